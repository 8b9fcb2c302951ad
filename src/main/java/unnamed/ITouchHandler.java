/*
 * Declares one method that takes a touch event and returns a boolean.
 */
package unnamed;

import android.view.MotionEvent;

public interface ITouchHandler {
	boolean handleTouch(MotionEvent event);
}
