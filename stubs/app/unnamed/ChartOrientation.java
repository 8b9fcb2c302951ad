// Plain stand-in for the chart library's x/y chart orientation; no screen uses it.
package unnamed;

public enum ChartOrientation {
	HORIZONTAL, VERTICAL
}
