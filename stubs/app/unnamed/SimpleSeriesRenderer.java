// Plain stand-in for the chart library's settings of one series; no screen uses it.
package unnamed;

import android.graphics.Color;

import java.io.Serializable;

public class SimpleSeriesRenderer implements Serializable {
	private boolean showLegendItem = true;
	private int color = Color.BLUE;

	public boolean isShowLegendItem() {
		return showLegendItem;
	}

	public int getColor() {
		return color;
	}
}
