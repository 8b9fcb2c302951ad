// Plain stand-in for the chart library's selected series and point; no screen uses it.
package unnamed;

public class SeriesSelection {
}
