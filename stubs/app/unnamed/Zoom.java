// Plain stand-in for the chart library's zoom tool; no screen uses it.
package unnamed;

public class Zoom {
	private float zoomRate;

	public Zoom(AbstractChart chart, boolean zoomIn, float zoomRate) {
		this.zoomRate = zoomRate;
	}

	public void setZoomRate(float zoomRate) {
		this.zoomRate = zoomRate;
	}

	public void apply(int axis) {
		// The stand-in charts have no axis range to scale.
	}
}
