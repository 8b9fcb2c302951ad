// Plain stand-in for the chart library's settings of an x/y chart; no screen uses it.
package unnamed;

public class XYRendererSettings extends RendererSettings {
	private ChartOrientation orientation = ChartOrientation.HORIZONTAL;

	public ChartOrientation getOrientation() {
		return orientation;
	}
}
