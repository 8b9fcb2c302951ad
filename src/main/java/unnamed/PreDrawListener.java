package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

/**
 * One-shot listener. It detaches itself before the first draw, then passes holder, position and
 * payload back to the owner.
 */
class PreDrawListener implements ViewTreeObserver.OnPreDrawListener {

    final int position;
    final View view;
    final StateHolder holder;
    final FragmentSource owner;
    final Object payload;

    PreDrawListener(FragmentSource fragmentsource, View view, StateHolder holder, int position, Object obj) {
        owner = fragmentsource;
        this.view = view;
        this.holder = holder;
        this.position = position;
        this.payload = obj;
    }

    @Override
    public boolean onPreDraw() {
        view.getViewTreeObserver().removeOnPreDrawListener(this);
        FragmentSource.excludeHiddenFragments(owner, holder, position, payload);
        // Returning true lets the pending draw go ahead.
        return true;
    }
}
