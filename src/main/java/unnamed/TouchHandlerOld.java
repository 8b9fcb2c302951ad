/*
 * Single-pointer touch handling for a chart view: dragging pans through a Pan helper created when
 * the renderer enables panning. Taps in the zoom rectangle zoom in, zoom out or reset. lastX and
 * lastY hold the previous position, so each move pans from there and repaints the view.
 */
package unnamed;

import android.graphics.RectF;
import android.view.MotionEvent;

import org.achartengine.GraphicalView;

public class TouchHandlerOld implements ITouchHandler {
	private float lastX;
	private float lastY;
	private RectF zoomRect = new RectF();
	private GraphicalView chartView;
	private DefaultRenderer renderer;
	private Pan panner;

	public TouchHandlerOld(GraphicalView chartView, AbstractChart chart) {
		this.chartView = chartView;
		this.zoomRect = this.chartView.getZoomRectangle();
		if (chart instanceof XYChart) {
			this.renderer = ((XYChart) chart).getRenderer();
		} else {
			this.renderer = ((RoundChart) chart).getRenderer();
		}
		if (this.renderer.isPanEnabled()) {
			panner = new Pan(chart);
		}
	}

	@Override
	public boolean handleTouch(MotionEvent event) {
		int action = event.getAction();
		if (renderer != null && action == MotionEvent.ACTION_MOVE) {
			if (lastX >= 0 || lastY >= 0) {
				float x = event.getX();
				float y = event.getY();
				if (renderer.isPanEnabled()) {
					panner.apply(lastX, lastY, x, y);
				}
				lastX = x;
				lastY = y;
				chartView.repaint();
				return true;
			}
		} else if (action == MotionEvent.ACTION_DOWN) {
			lastX = event.getX();
			lastY = event.getY();
			if (renderer != null && renderer.isZoomEnabled()
					&& zoomRect.contains(lastX, lastY)) {
				// Uses the same thirds as TouchHandler: the left third zooms in, the middle third
				// zooms out and the right third resets.
				if (lastX < zoomRect.left + zoomRect.width() / 3) {
					chartView.zoomIn();
				} else if (lastX < zoomRect.left + zoomRect.width() * 2 / 3) {
					chartView.zoomOut();
				} else {
					chartView.zoomReset();
				}
				return true;
			}
		} else if (action == MotionEvent.ACTION_UP) {
			lastX = 0;
			lastY = 0;
		}
		// Unhandled events count as consumed only when clicks are disabled.
		return !renderer.isClickEnabled();
	}
}
