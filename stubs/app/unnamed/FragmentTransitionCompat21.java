// Plain stand-in for the support library's fragment transitions; no screen uses it.
package unnamed;

import android.view.View;

public class FragmentTransitionCompat21 {
    /** Plain stand-in for the view retriever of a fragment transition. */
    public interface ViewRetriever {
        View getView();
    }
}
