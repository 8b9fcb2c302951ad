// Plain stand-in for the chart library's pan tool; no screen uses it.
package unnamed;

public class PanTool {
	public PanTool(ChartRenderer chart) {
	}

	public void apply(float oldX, float oldY, float newX, float newY) {
		// The stand-in charts have no axis range to move.
	}
}
