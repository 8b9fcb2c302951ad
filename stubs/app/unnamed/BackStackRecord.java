// Plain stand-in for the support library's fragment back-stack record; no screen uses it.
package unnamed;

public class BackStackRecord {
    static void excludeHiddenFragments(BackStackRecord record, TransitionState state, int containerId, Object transition) {
        // The stand-in record has no hidden fragments to exclude.
    }

    /** Plain stand-in for the record's transition state. */
    public class TransitionState {
    }
}
