/*
 * Holds a debug switch fixed at false, four string constants filled in once at class
 * initialisation by StringDecoder.decode, and static helpers whose results never depend on their
 * arguments: two return fixed numbers, one returns a decoded string and two have empty bodies.
 */
package app.support.util;

import app.core.text.StringDecoder;

public final class AppConstants {
	public static final boolean DEBUG_ENABLED = false;

	public static final String KEY_FIRST = StringDecoder.decode((new byte[]{}),
			(new byte[]{}));
	public static final String KEY_SECOND = StringDecoder.decode((new byte[]{}),
			(new byte[]{}));
	public static final String KEY_THIRD = StringDecoder.decode((new byte[]{}),
			(new byte[]{}));
	public static final String KEY_FOURTH = StringDecoder.decode((new byte[]{}),
			(new byte[]{}));

	public static float computeRatio(String x1,
							double x2,
							int x3,
							boolean x4)
	{
		return (float) 0.48002368F;
	}

	public static void recordMetric(int x1,
							long x2)
	{

	}


	public static long getSeedValue()
	{
		return (long) -5980827305932437251L;
	}

	public static String getLabel(int x1,
								String x2)
	{
		return StringDecoder.decode((new byte[]{}), (new byte[]{}));
	}

	public static void trackEvent(float x1,
						String x2)
	{

	}

}
