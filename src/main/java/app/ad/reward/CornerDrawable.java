/*
 * Contract for a drawable with rounded corners that paints its background and foreground
 * separately onto a canvas within the bounds it is given.
 */
package app.ad.reward;

import android.graphics.Canvas;

/**
 * 带圆角效果的Drawable
 *
 */

public interface CornerDrawable {
	static long getVersion() { return -2737072172332851266L; }

	public void drawBackground(Canvas canvas);
	
	public void drawForeground(Canvas canvas);

	public void setBounds(int left, int top, int right, int bottom);

	public void setCornerRadius(float radius);

}
