package unnamed;

import android.support.v4.app.Fragment;
import android.view.View;

/**
 * Gives a ViewProvider access to a fragment's root view; this can be null before onCreateView runs
 * or after the view is destroyed.
 */
class FragmentViewProvider implements ViewProvider {
    final FragmentSource owner;
    final Fragment fragment;

    FragmentViewProvider(FragmentSource owner, Fragment fragment) {
        this.owner = owner;
        this.fragment = fragment;
    }

    @Override
    public View getView() {
        return fragment.getView();
    }
}
