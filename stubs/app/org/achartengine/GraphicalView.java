// Plain stand-in for the chart library's chart view; no screen uses it.
package org.achartengine;

import android.content.Context;
import android.graphics.RectF;
import android.view.View;

import unnamed.ChartRedrawTask;

public class GraphicalView extends View {
	private RectF zoomRectangle = new RectF();

	public GraphicalView(Context context) {
		super(context);
	}

	public RectF getZoomRectangle() {
		return zoomRectangle;
	}

	/**
	 * Only repaints; the library's view also zooms the chart.
	 */
	public void zoomIn() {
		repaint();
	}

	public void zoomOut() {
		repaint();
	}

	public void zoomReset() {
		repaint();
	}

	public void repaint() {
		post(new ChartRedrawTask(this));
	}
}
