/*
 * Turns Base64 image strings into drawables sized for the device screen, returning null instead of
 * throwing on any failure. decodeDrawable fixes the source density, and decodeDrawableScaled does
 * the decoding and scaling. It relies on closeQuietly to release the stream on every path.
 */
package app.ads;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapFactory.Options;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import app.strings.StringDecoder;
import app.support.util.Base64Codec;

import java.io.ByteArrayInputStream;
import java.io.Closeable;
import java.io.InputStream;

/**
 * Decodes images embedded as encoded strings into density-scaled drawables.
 */
public class InlineDrawables {

	/**
	 * Set once in the static initializer through StringDecoder.decode.
	 */
	public static final String encodedValueOne;
	public static final String encodedValueTwo;
	public static final String encodedValueThree;

	static {

		encodedValueOne = StringDecoder.decode(new byte[] {

		}, new byte[] {

		});

		encodedValueTwo = StringDecoder.decode(new byte[] {

		}, new byte[] {

		});

		encodedValueThree = StringDecoder.decode(new byte[] {

		}, new byte[] {

		});

	}

	public static Drawable decodeDrawable(final String encodedImage, final Context ctx) {
		// 2 * 240 = 480 dpi, so on a 240 dpi screen the image is drawn at half its pixel size.
		return decodeDrawableScaled(encodedImage, ctx, 2 * 240);
	}

	public static Drawable decodeDrawableScaled(final String encodedImage, final Context ctx, final int targetDensity) {
		Drawable result = null;
		InputStream is = null;
		try {
			is = new ByteArrayInputStream(Base64Codec.decode(encodedImage));
			// scale the image correctly
			final Options bitmapOptions = new Options();

			// Zero or negative densities fall back to DENSITY_HIGH (240 dpi).
			if (targetDensity <= 0) {
				bitmapOptions.inDensity = DisplayMetrics.DENSITY_HIGH;
			} else {
				bitmapOptions.inDensity = targetDensity;
			}
			// BitmapFactory scales by target/source; for example, 320 / 480 gives two-thirds size.
			bitmapOptions.inTargetDensity = ctx.getResources().getDisplayMetrics().densityDpi;

			final Bitmap bitmap = BitmapFactory.decodeStream(is, null, bitmapOptions);
			result = new BitmapDrawable(ctx.getResources(), bitmap);
		} catch (final Throwable t) {
			// fail silently
		} finally {
			// This runs after both success and any caught Throwable, so the stream is always
			// closed.
			closeQuietly(is);
		}
		// This is null when decoding or any earlier step threw.
		return result;
	}

	/**
	 * A null argument is ignored, and any error from close is swallowed.
	 */
	public static void closeQuietly(final Closeable closeable) {
		try {
			if (closeable != null) {
				closeable.close();
			}
		} catch (final Throwable t) {
			// fail silently
		}
	}

}
