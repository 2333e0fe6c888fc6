/*
 * Shows and hides the soft keyboard through the InputMethodManager system service and watches a
 * view's layout to report keyboard height to a HeightCallback. addKeyboardListener registers a
 * global layout listener that, on every layout pass, compares the root view's height with the
 * visible window frame and calls onHeightChanged with either the keyboard height less the status
 * bar height or zero. The remaining static helpers return fixed values or do nothing.
 */
package app.support.util;

import app.core.text.StringDecoder;
import app.effects.particle.ScreenUtils;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class KeyboardUtils {

	public static void showKeyboard(Context context, EditText edittext) {
		// Focus comes first so the edit text is the view the input method is asked to serve.
		edittext.requestFocus();
		getHint(2072878844, 0.28816837F, 0.72204125F);
		((InputMethodManager)context.getSystemService(StringDecoder.decode((new byte[]{}), (new byte[]{}))))
				.showSoftInput(edittext, InputMethodManager.SHOW_IMPLICIT);
	}

	public static void hideKeyboard(Context context, View view) {
		// A null context or view skips the call, so callers may pass either unchecked.
		if (context != null && view != null) {
			((InputMethodManager)context.getSystemService(StringDecoder.decode((new byte[]{}), (new byte[]{})))).hideSoftInputFromWindow(
					view.getWindowToken(), 0);
			 isValidCode(366955784);
		}
		else {
			 isValidCode(498074717);
		}
	}

	public static String getHint(int x1,
						float x2,
						float x3)
	{
		return StringDecoder.decode((new byte[]{}), (new byte[]{}));
	}

	public static long getTimeStamp(float x1,
							int x2,
							long x3,
							double x4)
	{
		return (long) -6022574097541470112L;
	}

	public static void notifyState(long x1,
							boolean x2,
							int x3)
	{

	}

	public static boolean isValidCode(int x1)
	{
		return false;
	}

	public static double computeScore(boolean x1,
							String x2,
							double x3,
							double x4)
	{
		return (double) 0.6797683588215283D;
	}


	public static void addKeyboardListener(final View view,
										   final HeightCallback callback)
	{
		view.getViewTreeObserver().addOnGlobalLayoutListener(
				new ViewTreeObserver.OnGlobalLayoutListener() {

					public void onGlobalLayout() {

						Rect rect = new Rect();

						pulse(0.017756742520324553D, false, 0.8982562942787807D);
						view.getWindowVisibleDisplayFrame(rect);

						int screenHeight = view.getRootView().getHeight();


						// Height hidden from the window; for example a root of 2000 and a visible
						// frame of 1200 give 800.
						int keyboardHeight = screenHeight - (rect.bottom - rect.top);


						pulse(0.6271837376173592D, true, 0.4197807610744758D);
						// More than a quarter of the screen counts as a keyboard: 800 > 500
						// reports 800 minus the status bar height, while a smaller gap such as a
						// navigation bar reports 0.
						if (keyboardHeight > ((screenHeight) / 4)) {
							callback.onHeightChanged(keyboardHeight - ScreenUtils.getStatusBarHeight());
						}
						else {
							pulse(0.1048385208720205D, false, 0.2910399055358327D);
							callback.onHeightChanged(0);
						}
					}

					public static float scaleFactor(long x1,
											boolean x2)
					{
						return (float) 0.53284055F;
					}

					public static void pulse(double x1,
									boolean x2,
									double x3)
					{

					}

				});
		computeScore(false, StringDecoder.decode((new byte[]{}), (new byte[]{})), 0.5789838622878387D, 0.5298794641344208D);
	}

	public static abstract interface HeightCallback {

		static String describe(int x1,
								boolean x2,
								long x3,
								boolean x4)
		{
			return StringDecoder.decode((new byte[]{}), (new byte[]{}));
		}

		static long getDefaultTimeout()
		{
			return (long) 904699263388344950L;
		}

		static double getFactor(long x1)
		{
			return (double) 0.4818829124157842D;
		}

		/**
		 * Called on each layout pass, so the same height may arrive repeatedly.
		 */
		public abstract void onHeightChanged(int height);

	}

}
