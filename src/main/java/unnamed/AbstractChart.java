/*
 * Base for charts drawn on an Android canvas: subclasses draw the series and the legend shapes,
 * and this class lays out the legend, draws multi-line text, draws clipped polylines and fills
 * backgrounds. drawLegend calls back into getLegendShapeWidth and drawLegendShape for each shown
 * series. It uses isBeyondLimit, which consults isVertical, to decide where rows wrap. The Paint
 * passed in is shared: these methods change its color, alignment, text size and style and leave it
 * changed for the caller.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Align;
import android.graphics.Paint.Style;
import android.graphics.Path;
import android.graphics.Rect;

import java.io.Serializable;
import java.text.NumberFormat;

public abstract class AbstractChart implements Serializable {
	/**
	 * Width in pixels of the legend marker for a series; drawLegend adds it to each item's width
	 * and text offset.
	 */
	public abstract int getLegendShapeWidth(int series);

	public abstract void drawSeries(Canvas canvas, int left, int top,
			int width, int height, Paint paint);

	/**
	 * Lays out legend items left to right and wraps to a new row when an item would pass the
	 * limit; with calculate true nothing is drawn and only the height is measured. Returns the
	 * rows height plus one legend text size, rounded: with text size 12 and two rows this is 32 +
	 * 12 + 12 = 56.
	 */
	protected int drawLegend(Canvas canvas, DefaultRenderer renderer,
			String[] titles, int left, int right, int top,
			int width, int height, int legendHeight, Paint paint,
			boolean calculate) {
		int firstRowOffset = 32;
		float rowsHeight = 32;
		if (renderer.isShowLegend()) {
			float x = left;
			float y = top + height - legendHeight + firstRowOffset;
			paint.setTextAlign(Align.LEFT);
			paint.setTextSize(renderer.getLegendTextSize());
			// Series without a title, and titles without a series renderer, are skipped.
			int seriesCount = Math.min(titles.length, renderer.getSeriesRendererCount());
			for (int i = 0; i < seriesCount; i++) {
				SimpleSeriesRenderer r = renderer.getSeriesRendererAt(i);
				float shapeWidth = getLegendShapeWidth(i);
				if (r.isShowLegendItem()) {
					String label = titles[i];
					// Series colors are used only when titles and renderers match one to one;
					// otherwise every item is light gray.
					if (titles.length == renderer.getSeriesRendererCount()) {
						paint.setColor(r.getColor());
					} else {
						paint.setColor(Color.LTGRAY);
					}
					float[] widths = new float[label.length()];
					paint.getTextWidths(label, widths);

					float sum = 0;
					for (float value : widths) {
						sum += value;
					}
					// Item width is shape + text + 10: 5 pixels between the shape and the text,
					// and 5 after the text.
					float itemWidth = 10 + shapeWidth + sum;
					float itemEnd = x + itemWidth;
					// The first item never wraps, so an oversized first label stays on row one and
					// is truncated below.
					if (i > 0
							&& isBeyondLimit(itemEnd, renderer,right,width)) {
						x = left;
						y += renderer.getLegendTextSize();
						rowsHeight += renderer.getLegendTextSize();
						itemEnd = x + itemWidth;
					}
					// If the item is still too wide after wrapping, the label is cut to what fits
					// in the remaining width and an ellipsis is added; breakText writes into
					// widths, which is no longer needed by then.
					if (isBeyondLimit(itemEnd, renderer,right,width)) {
						float availableWidth = right - x - shapeWidth - 10;
						if(isVertical(renderer))
							availableWidth =  width - x - shapeWidth - 10;
								
						int charsThatFit = paint.breakText(label, true,
								availableWidth, widths);
						label = label.substring(0, charsThatFit) + "...";
					}
					if (!calculate) {
						drawLegendShape(canvas, r, x, y, i, paint);
						drawText(canvas, label, x + shapeWidth + 5, y + 5,
								paint);
					}
					// Advances by the untruncated width, so a truncated item still reserves its
					// full measured width.
					x += itemWidth;
				}
			}
		}
		return Math.round(rowsHeight + renderer.getLegendTextSize());
	}

	public boolean isVertical(DefaultRenderer renderer) {
		// Vertical only for XY settings with VERTICAL orientation. In that case width is
		// the limit instead of right.
		return renderer instanceof XYMultipleSeriesRenderer
				&& ((XYMultipleSeriesRenderer) renderer).getOrientation()==XYMultipleSeriesRenderer.Orientation.VERTICAL;
	}

	/**
	 * Compares against width for vertical XY charts and against right for all others.
	 */
	protected boolean isBeyondLimit(float itemEnd, DefaultRenderer renderer, int right, int width) {
		
		boolean exceeds = itemEnd > right;
		if(isVertical(renderer)){
			 exceeds = itemEnd > width;
		}
		
		return exceeds;
	}

	/**
	 * An explicit legend height wins, unless the legend is shown and that height is 0. With the
	 * legend hidden but labels shown, the result is label size * 4/3 + extraHeight. For example, size
	 * 12 gives 16 + extraHeight.
	 */
	protected int computeLegendHeight(DefaultRenderer renderer, int defaultHeight, float extraHeight) {
		int legendHeight = renderer.getLegendHeight();
		if (renderer.isShowLegend() && legendHeight == 0) {
			legendHeight = defaultHeight;
		}
		if (!renderer.isShowLegend() && renderer.isShowLabels()) {
			legendHeight = (int) (renderer.getLabelsTextSize() * 4f / 3f + extraHeight);
		}
		return legendHeight;
	}

	/**
	 * Uses the format when one is given; otherwise whole values print without a decimal part (3.0
	 * gives 3) and other values use Double's string form (2.5 gives 2.5).
	 */
	protected String formatValue(NumberFormat format, double value) {
		if (format != null) {
			return format.format(value);
		}
		if (value == Math.round(value)) {
			return Math.round(value) + "";
		}
		return value + "";
	}

	public abstract void drawLegendShape(Canvas canvas, SimpleSeriesRenderer seriesRenderer,
			float x, float y, int seriesIndex, Paint paint);

	/**
	 * Draws each newline-separated line, moving down by that line's bounding height plus 5: with
	 * 10-pixel-high lines the second baseline is at y + 15. Null text draws nothing.
	 */
	protected void drawText(Canvas canvas, String text, float x, float y,
			Paint paint) {
		if (text != null) {
			String[] lines = text.split("\n");
			Rect bound = new Rect();
			float currentY = 0;
			for (int i = 0; i < lines.length; i++) {

				canvas.drawText(lines[i], (x), currentY + (y), paint);
				paint.getTextBounds(lines[i], 0, lines[i].length(), bound);
				currentY += bound.height() + 5;
			}

		}
	}

	/**
	 * Builds one path through the (x, y) pairs in points and clips each segment to the canvas's
	 * vertical range; fewer than two points draws nothing. With isRect the segments are chained
	 * and the path returns to the first, unclipped point; otherwise each segment starts with its
	 * own moveTo.
	 */
	protected void drawLines(Canvas canvas, float[] points, Paint paint,
			boolean isRect) {
		Path path = new Path();
		int height = canvas.getHeight();
		int width = canvas.getWidth();
		if (points.length >= 4) {
			float[] result = clipLine(points[0], points[1], points[2],
					points[3], height, width);
			path.moveTo(result[0], result[1]);
			path.lineTo(result[2], result[3]);
			for (int i = 4, length = points.length; i < length; i += 2) {
				// Skips segments whose two y values are both above the top or both below the
				// bottom.
				if (((points[i - 1] < 0) && (points[i + 1] < 0))
						|| ((points[i - 1] > height) && (points[i + 1] > height))) {
					continue;
				}
				result = clipLine(points[i - 2], points[i - 1], points[i],
						points[i + 1], height, width);
				if (!isRect) {
					path.moveTo(result[0], result[1]);
				}
				path.lineTo(result[2], result[3]);

			}
			if (isRect)
				path.lineTo(points[0], points[1]);// CLOSE LINE
			canvas.drawPath(path, paint);
		}
	}

	// clips the segment at y = 0 and y = bottomBorder, keeping clipped x within [0, xMax]
	private static float[] clipLine(float x0, float y0, float x1, float y1,
			int bottomBorder, int xMax) {
		float clippedX0;
		float clippedY0;
		float clippedX1 = 0;
		float clippedY1;
		if (y0 > bottomBorder) {
			float k = (y1 - y0) / (x1 - x0);
			clippedX0 = (bottomBorder - y0 + k * x0) / k;
			clippedY0 = bottomBorder;
			if (clippedX0 < 0) {
				clippedY0 = y0 - k * x0;
				clippedX0 = 0;
			} else if (clippedX0 > xMax) {
				clippedX0 = xMax;
				clippedY0 = xMax * k + y0 - k * x0;
			}
		} else if (y0 < 0) {
			// k is the segment slope. The start moves to where the line meets the border, and if
			// that lies outside [0, xMax] x is clamped and y is recomputed on the line. Example:
			// (0, -10) to (10, 10) gives k = 2 and a clipped start of (5, 0).
			float k = (y1 - y0) / (x1 - x0);
			clippedX0 = (-y0 + k * x0) / k;
			if (clippedX0 < 0) {
				clippedY0 = y0 - k * x0;
				clippedX0 = 0;
			} else if (clippedX0 > xMax) {
				clippedX0 = xMax;
				clippedY0 = xMax * k + y0 - k * x0;
			} else {
				clippedY0 = 0;
			}
		} else {
			clippedY0 = y0;
			clippedX0 = x0;
		}
		// The end point is clipped against the borders along the same line.
		if (y1 > bottomBorder) {
			float k = (y1 - y0) / (x1 - x0);
			float crossX = (bottomBorder - y0 + k * x0) / k;
			clippedY1 = bottomBorder;
			if (crossX < 0) {
				clippedY1 = y0 - k * x0;
			} else if (crossX > xMax) {
				clippedX1 = xMax;
				clippedY1 = xMax * k + y0 - k * x0;
			} else {
				clippedX1 = crossX;
			}
		} else if (y1 < 0) {
			float k = (y1 - y0) / (x1 - x0);
			float crossX = (-y0 + k * x0) / k;
			if (crossX < 0) {
				clippedX1 = 0;
				clippedY1 = y0 - k * x0;
			} else if (crossX > xMax) {
				clippedX1 = xMax;
				clippedY1 = xMax * k + y0 - k * x0;
			} else {
				clippedX1 = crossX;
				clippedY1 = 0;
			}
		} else {
			clippedX1 = x1;
			clippedY1 = y1;
		}
		return new float[] { clippedX0, clippedY0, clippedX1, clippedY1 };
	}

	/**
	 * Fills the area only when the renderer applies a background or newColor is set; newColor
	 * makes color take precedence over the renderer's background color.
	 */
	protected void drawBackground(DefaultRenderer renderer, Canvas canvas,
			int x, int y, int width, int height, Paint paint,
			boolean newColor, int color) {
		if (renderer.isApplyBackgroundColor() || newColor) {
			if (newColor) {
				paint.setColor(color);
			} else {
				paint.setColor(renderer.getBackgroundColor());
			}
			paint.setStyle(Style.FILL);
			canvas.drawRect(x, y, x + width, y + height, paint);
		}
	}

	/**
	 * Returns no selection by default.
	 */
	public SeriesSelection getTooltip(Point entry) {
		return null;
	}

	/**
	 * NaN, either infinity and exactly Double.MAX_VALUE all count as invalid.
	 */
	public boolean isInvalid(double value) {
		return Double.isNaN(value) || Double.isInfinite(value)|| value==Double.MAX_VALUE;
	}
}
