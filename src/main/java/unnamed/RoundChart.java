/*
 * Base for round charts that gives every series the same 10-pixel square legend marker. It stores
 * a renderer, returned by getRenderer, and point size and offset values for subclasses.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

public abstract class RoundChart extends AbstractChart {
	protected int pointSize;
	protected int pointOffset;

	@Override
	public int getLegendShapeWidth(int series) {
		// Matches the 10-pixel legend marker drawn in drawLegendShape.
		return 10;
	}

	protected DefaultRenderer renderer;

	public DefaultRenderer getRenderer() {
		return renderer;
	}

	@Override
	public void drawLegendShape(Canvas canvas, SimpleSeriesRenderer seriesRenderer,
			float x, float y, int seriesIndex, Paint paint) {
		// Draws a 10 by 10 square whose left edge is x, centered vertically on y.
		canvas.drawRect((x), (y - 5), (x + 10), (y + 5), paint);
	}

	public int getPointSize() {
		return pointSize;
	}

	public void setPointSize(int pointSize) {
		this.pointSize = pointSize;
	}

	public int getPointOffset() {
		return pointOffset;
	}

	public void setPointOffset(int pointOffset) {
		this.pointOffset = pointOffset;
	}
}
