package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

/**
 * One-shot listener. It detaches itself before the first draw, then passes state, container id
 * and transition back to the record.
 */
class PreDrawListener implements ViewTreeObserver.OnPreDrawListener {

    final int containerId;
    final View view;
    final BackStackRecord.TransitionState state;
    final BackStackRecord record;
    final Object transition;

    PreDrawListener(BackStackRecord record, View view, BackStackRecord.TransitionState state, int containerId, Object transition) {
        this.record = record;
        this.view = view;
        this.state = state;
        this.containerId = containerId;
        this.transition = transition;
    }

    @Override
    public boolean onPreDraw() {
        view.getViewTreeObserver().removeOnPreDrawListener(this);
        BackStackRecord.excludeHiddenFragments(record, state, containerId, transition);
        // Returning true lets the pending draw go ahead.
        return true;
    }
}
