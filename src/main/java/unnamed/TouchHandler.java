/*
 * Turns touch events on a chart view into panning, pinch zoom and zoom button taps. Pan and Zoom
 * helpers are created only when the renderer enables them. handleTouch keeps the last positions of
 * up to two pointers between move events, so each move is applied relative to the previous one,
 * and every applied move repaints the view.
 */
package unnamed;

import android.graphics.RectF;
import android.view.MotionEvent;

import org.achartengine.GraphicalView;

public class TouchHandler implements ITouchHandler {
	private float lastX;
	private float lastY;
	private float lastX2;
	private float lastY2;
	private RectF zoomRect = new RectF();
	private GraphicalView chartView;
	private DefaultRenderer renderer;
	private Pan panner;
	private Zoom zoomer;

	public TouchHandler(GraphicalView chartView, AbstractChart chart) {
		this.chartView = chartView;
		this.zoomRect = this.chartView.getZoomRectangle();
		if (chart instanceof XYChart) {
			this.renderer = ((XYChart) chart).getRenderer();
		} else {
			// Any chart that is not an XYChart must be a RoundChart, or this cast fails.
			this.renderer = ((RoundChart) chart).getRenderer();
		}
		if (this.renderer.isPanEnabled()) {
			panner = new Pan(chart);
		}
		if (this.renderer.isZoomEnabled()) {
			zoomer = new Zoom(chart, true, 1.0f);
		}
	}

	private void zoomBy(float factor, int axis) {
		// The factor is clamped to [0.9, 1.1] and then applied only when strictly inside that
		// range. A ratio such as 1.5 is clamped to 1.1 and dropped, so only small changes per
		// event reach the zoomer.
		factor = Math.min(Math.max(factor, 0.9f), 1.1f);
		if (factor > 0.9 && factor < 1.1) {
			zoomer.setZoomRate(factor);
			zoomer.apply(axis);
		}
	}

	@Override
	public boolean handleTouch(MotionEvent event) {
		int action = event.getAction();
		if (renderer != null && action == MotionEvent.ACTION_MOVE) {
			if (lastX >= 0 || lastY >= 0) {
				float x = event.getX(0);
				float y = event.getY(0);
				if (event.getPointerCount() > 1
						&& (lastX2 >= 0 || lastY2 >= 0)
						&& renderer.isZoomEnabled()) {

					float x2 = event.getX(1);
					float y2 = event.getY(1);
					float spreadX = Math.abs(x - x2);
					float spreadY = Math.abs(y - y2);
					float previousSpreadX = Math.abs(lastX - lastX2);
					float previousSpreadY = Math.abs(lastY - lastY2);
					// The slopes compare each pointer's movement since the last event. Nearly
					// horizontal moves zoom axis 1 by the X spread ratio, and nearly vertical ones
					// zoom axis 2 by the Y spread ratio. Anything else zooms axis 0, using the
					// first pointer's dominant direction to pick the ratio.
					float slope1 = Math.abs(y - lastY) / Math.abs(x - lastX);
					float slope2 = Math.abs(y2 - lastY2) / Math.abs(x2 - lastX2);
					if (slope1 <= 0.25 && slope2 <= 0.25) {
						float zoomRatio = (spreadX / previousSpreadX);
						zoomBy(zoomRatio, 1);
					} else if (slope1 >= 3.73 && slope2 >= 3.73) {
						float zoomRatio = (spreadY / previousSpreadY);
						zoomBy(zoomRatio, 2);
					} else {
						float deltaX = Math.abs(x - lastX);
						float deltaY = Math.abs(y - lastY);
						float zoomRatio = deltaX >= deltaY ? spreadX
								/ previousSpreadX : spreadY
								/ previousSpreadY;
						zoomBy(zoomRatio, 0);
					}				
					lastX2 = x2;
					lastY2 = y2;
				} else if (renderer.isPanEnabled()) {
					panner.apply(lastX, lastY, x, y);
					// A single-pointer pan clears the stored second-pointer position.
					lastX2 = 0;
					lastY2 = 0;
				}
				lastX = x;
				lastY = y;
				chartView.repaint();
				return true;
			}
		} else if (action == MotionEvent.ACTION_DOWN) {
			lastX = event.getX(0);
			lastY = event.getY(0);
			// Taps inside the zoom rectangle are split into thirds: with left 0 and width 90, x
			// below 30 zooms in, x below 60 zooms out and the rest resets.
			if (renderer != null && renderer.isZoomEnabled()
					&& zoomRect.contains(lastX, lastY)) {
				if (lastX < zoomRect.left + zoomRect.width() / 3) {
					chartView.zoomIn();
				} else if (lastX < zoomRect.left + zoomRect.width() * 2 / 3) {
					chartView.zoomOut();
				} else {
					chartView.zoomReset();
				}
				return true;
			}
		} else if (action == MotionEvent.ACTION_UP
				|| action == MotionEvent.ACTION_POINTER_UP) {
			lastX = 0;
			lastY = 0;
			lastX2 = 0;
			lastY2 = 0;
			// After one of several fingers lifts, lastX and lastY become -1, so moves are ignored
			// until the next ACTION_DOWN.
			if (action == MotionEvent.ACTION_POINTER_UP) {
				lastX = -1;
				lastY = -1;
			}
		}
		// Unhandled events are reported as consumed only when clicks are disabled.
		return !renderer.isClickEnabled();
	}
}
