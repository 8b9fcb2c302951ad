// Plain stand-in for the chart library's renderer settings; no screen uses it.
package unnamed;

import android.graphics.Color;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * This stub has no setters, so every setting keeps its default and the series list stays empty,
 * unlike the chart library's renderer, whose settings and series can be changed.
 */
public class DefaultRenderer implements Serializable {
	private boolean showLegend = true;
	private float legendTextSize = 12;
	private int legendHeight = 0;
	private boolean showLabels = true;
	private float labelsTextSize = 10;
	private boolean applyBackgroundColor = false;
	private int backgroundColor = Color.BLACK;
	private boolean panEnabled = true;
	private boolean zoomEnabled = true;
	private boolean clickEnabled = false;
	private List<SimpleSeriesRenderer> seriesSettings = new ArrayList<SimpleSeriesRenderer>();

	public boolean isShowLegend() {
		return showLegend;
	}

	public float getLegendTextSize() {
		return legendTextSize;
	}

	public int getSeriesRendererCount() {
		return seriesSettings.size();
	}

	public SimpleSeriesRenderer getSeriesRendererAt(int index) {
		return seriesSettings.get(index);
	}

	public int getLegendHeight() {
		return legendHeight;
	}

	public boolean isShowLabels() {
		return showLabels;
	}

	public float getLabelsTextSize() {
		return labelsTextSize;
	}

	public boolean isApplyBackgroundColor() {
		return applyBackgroundColor;
	}

	public int getBackgroundColor() {
		return backgroundColor;
	}

	public boolean isPanEnabled() {
		return panEnabled;
	}

	public boolean isZoomEnabled() {
		return zoomEnabled;
	}

	public boolean isClickEnabled() {
		return clickEnabled;
	}
}
