/*
 * Holds a zoom rectangle together with X and Y scale factors, read only through getters.
 */
package unnamed;

import android.graphics.RectF;

public class ZoomState {
	private RectF rect;
	private double scaleX;
	private double scaleY;

	public ZoomState(RectF rect, double scaleX, double scaleY) {
		this.rect = rect;
		this.scaleX = scaleX;
		this.scaleY = scaleY;
	}

	public RectF getRect() {
		return rect;
	}

	public double getScaleX() {
		return scaleX;
	}

	public double getScaleY() {
		return scaleY;
	}
}
