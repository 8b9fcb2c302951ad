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
	public abstract int getItemWidth(int series);

	public abstract void drawSeries(Canvas canvas, int left, int top,
			int width, int height, Paint paint);

	/**
	 * Lays out legend items left to right and wraps to a new row when an item passes the limit.
	 * With calculate set it only measures. Returns the legend height: 32 plus one text size per
	 * wrapped row plus one more. For example, with size 12 and one wrap, 32 + 12 + 12 = 56.
	 */
	protected int drawLabels(Canvas canvas, DefaultRenderer seriesRenderer,
			String[] titles, int left, int right, int topScreen,
			int bottomScreen, int shift, int timeCount, Paint paint,
			boolean calculate) {
		int aim = 32;
		float top = 32;
		if (seriesRenderer.isShowLegend()) {
			float x = left;
			float y = topScreen + shift - timeCount + aim;
			paint.setTextAlign(Align.LEFT);
			paint.setTextSize(seriesRenderer.getLegendTextSize());
			// Only as many items as there are both titles and series settings.
			int seriand = Math.min(titles.length, seriesRenderer.getSeriesRendererCount());
			for (int i = 0; i < seriand; i++) {
				SimpleSeriesRenderer r = seriesRenderer.getSeriesRendererAt(i);
				float maxLabelWidth = getItemWidth(i);
				if (r.isShowLegendItem()) {
					String label = titles[i];
					// Series colours are used only when the counts match. Otherwise every item is
					// drawn light gray.
					if (titles.length == seriesRenderer.getSeriesRendererCount()) {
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
					// The marker width plus 10 spacing plus the text width. For example, a marker
					// of 10 and text of 40 give 60.
					float extraLabelWidth = 10 + maxLabelWidth + sum;
					float currentLabelWidth = x + extraLabelWidth;
					// The first item never wraps, so it may still need truncating below.
					if (i > 0
							&& isBeyondLimit(currentLabelWidth, seriesRenderer,right,bottomScreen)) {
						x = left;
						y += seriesRenderer.getLegendTextSize();
						top += seriesRenderer.getLegendTextSize();
						currentLabelWidth = x + extraLabelWidth;
					}
					if (isBeyondLimit(currentLabelWidth, seriesRenderer,right,bottomScreen)) {
						float store = 0f;
						 store = right - x - maxLabelWidth - 10;
						if(isVertical(seriesRenderer))
							store =  bottomScreen - x - maxLabelWidth - 10;
						float availableWidth =store;
								
						// The label is cut to the characters that fit, and "..." is appended after
						// them.
						int charToRemove = paint.breakText(label, true,
								availableWidth, widths);
						label = label.substring(0, charToRemove) + "...";
					}
					if (!calculate) {
						drawPoint(canvas, r, x, y, i, paint);
						drawText(canvas, label, x + maxLabelWidth + 5, y + 5,
								paint);
					}
					x += extraLabelWidth;
				}
			}
		}
		return Math.round(top + seriesRenderer.getLegendTextSize());
	}

	public boolean isVertical(DefaultRenderer seriesRenderer) {
		// Vertical only for XY settings with VERTICAL orientation. In that case bottomScreen is
		// the limit instead of right.
		return seriesRenderer instanceof XYMultipleSeriesRenderer
				&& ((XYMultipleSeriesRenderer) seriesRenderer).getOrientation()==XYMultipleSeriesRenderer.Orientation.VERTICAL;
	}

	protected boolean isBeyondLimit(float currentLabelWidth, DefaultRenderer seriesRenderer, int right, int bottomScreen) {
		
		boolean eh = currentLabelWidth > right;
		if(isVertical(seriesRenderer)){
			 eh = currentLabelWidth > bottomScreen;
		}
		
		return eh;
	}

	/**
	 * An explicit legend height wins, unless the legend is shown and that height is 0. With the
	 * legend hidden but labels shown, the result is label size * 4/3 + desired2. For example, size
	 * 12 gives 16 + desired2.
	 */
	protected int computeHeight(DefaultRenderer seriesRenderer, int desired, float desired2) {
		int top = seriesRenderer.getLegendHeight();
		if (seriesRenderer.isShowLegend() && top == 0) {
			top = desired;
		}
		if (!seriesRenderer.isShowLegend() && seriesRenderer.isShowLabels()) {
			top = (int) (seriesRenderer.getLabelsTextSize() * 4f / 3f + desired2);
		}
		return top;
	}

	protected String formatValue(NumberFormat format, double value) {
		if (format != null) {
			return format.format(value);
		}
		// Whole values print without ".0". For example, 3.0 gives "3" and 2.5 gives "2.5".
		if (value == Math.round(value)) {
			return Math.round(value) + "";
		}
		return value + "";
	}

	public abstract void drawPoint(Canvas canvas, SimpleSeriesRenderer seriesRenderer,
			float x, float y, int seriesIndex, Paint paint);

	protected void drawText(Canvas canvas, String text, float x, float y,
			Paint paint) {
		if (text != null) {
			// Each following line is drawn lower by the previous line's text height plus 5.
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
	 * points holds x,y pairs, and at least two points are needed. With isRect the path stays
	 * connected and closes back to the unclipped first point.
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
				// Skips segments whose two endpoints are both above 0 or both below the canvas
				// height.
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
		// Starts at 0 because the crossX < 0 branch below leaves it unset.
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
			float k = (y1 - y0) / (x1 - x0);
			// For example, (0,-10) to (10,10) has slope k = 2, so it crosses y = 0 at x = 5.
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

	protected void drawBackground(DefaultRenderer seriesRenderer, Canvas canvas,
			int x, int y, int width, int height, Paint paint,
			boolean newColor, int color) {
		if (seriesRenderer.isApplyBackgroundColor() || newColor) {
			if (newColor) {
				paint.setColor(color);
			} else {
				paint.setColor(seriesRenderer.getBackgroundColor());
			}
			paint.setStyle(Style.FILL);
			canvas.drawRect(x, y, x + width, y + height, paint);
		}
	}

	public SeriesSelection getTooltip(Point entry) {
		return null;
	}

	public boolean isInvalid(double temp) {
		// Double.MAX_VALUE counts as invalid, along with NaN and both infinities.
		return Double.isNaN(temp) || Double.isInfinite(temp)|| temp==Double.MAX_VALUE;
	}
}
