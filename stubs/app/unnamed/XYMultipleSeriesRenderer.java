// Plain stand-in for the chart library's settings of an x/y chart; no screen uses it.
package unnamed;

public class XYMultipleSeriesRenderer extends DefaultRenderer {
	private Orientation orientation = Orientation.HORIZONTAL;

	public Orientation getOrientation() {
		return orientation;
	}

	public enum Orientation {
		HORIZONTAL, VERTICAL
	}
}
