// Plain stand-in for the chart library's pan tool; no screen uses it.
package unnamed;

public class Pan {
	public Pan(AbstractChart chart) {
	}

	public void apply(float oldX, float oldY, float newX, float newY) {
		// The stand-in charts have no axis range to move.
	}
}
