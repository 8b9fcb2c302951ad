// Plain stand-in for the support library's fragment view retriever; no screen uses it.
package unnamed;

import android.view.View;

public interface ViewProvider {
    View getView();
}
