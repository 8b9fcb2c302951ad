package unnamed;

import android.view.MotionEvent;

/**
 * Returns true when the event was consumed.
 */
public interface TouchHandler {
	boolean handleTouch(MotionEvent event);
}
