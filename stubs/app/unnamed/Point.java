// Plain stand-in for the chart library's screen point; no screen uses it.
package unnamed;

public class Point {
}
