// Plain stand-in for the chart library's base of x/y charts; no screen uses it.
package unnamed;

public abstract class AxisChart extends ChartRenderer {
	protected RendererSettings seriesRenderer;

	public RendererSettings getSeriesRenderer() {
		return seriesRenderer;
	}
}
