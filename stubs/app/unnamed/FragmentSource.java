// Plain stand-in for the support library's fragment back-stack record; no screen uses it.
package unnamed;

public class FragmentSource {
    static void excludeHiddenFragments(FragmentSource record, StateHolder state, int containerId, Object transition) {
        // The stand-in record has no hidden fragments to exclude.
    }
}
