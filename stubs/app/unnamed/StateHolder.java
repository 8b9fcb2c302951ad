// Plain stand-in for the support library's fragment transition state; no screen uses it.
package unnamed;

public class StateHolder {
}
