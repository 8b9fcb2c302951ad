package unnamed;

import android.support.v4.app.Fragment;
import android.view.View;

/**
 * Gives a view retriever access to a fragment's root view; this can be null before onCreateView runs
 * or after the view is destroyed.
 */
class FragmentViewRetriever implements FragmentTransitionCompat21.ViewRetriever {
    final BackStackRecord owner;
    final Fragment fragment;

    FragmentViewRetriever(BackStackRecord owner, Fragment fragment) {
        this.owner = owner;
        this.fragment = fragment;
    }

    @Override
    public View getView() {
        // Read at call time, so it reflects the fragment's current view, not the one at
        // construction.
        return fragment.getView();
    }
}
