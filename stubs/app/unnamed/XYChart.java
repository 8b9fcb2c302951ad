// Plain stand-in for the chart library's base of x/y charts; no screen uses it.
package unnamed;

public abstract class XYChart extends AbstractChart {
	protected DefaultRenderer renderer;

	public DefaultRenderer getRenderer() {
		return renderer;
	}
}
