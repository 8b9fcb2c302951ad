// Small working replacement of the support library's DrawerLayout (not in support-v4 r7): a frame
// whose child with layout_gravity start is the drawer, shown while open and hidden while closed.
package android.support.v4.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

public class DrawerLayout extends FrameLayout {
    private DrawerListener listener;

    public interface DrawerListener {
        void onDrawerOpened(View drawerView);

        void onDrawerClosed(View drawerView);
    }

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        View drawer = findDrawer();
        if (drawer != null)
            drawer.setVisibility(View.GONE);
    }

    public void setDrawerListener(DrawerListener listener) {
        this.listener = listener;
    }

    public View findDrawer() {
        for (int i = 0; i < getChildCount(); i++) {
            int gravity = ((LayoutParams) getChildAt(i).getLayoutParams()).gravity;
            if (gravity != -1 && (Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.LEFT) == Gravity.LEFT)
                return getChildAt(i);
        }
        return null;
    }

    public boolean isDrawerOpen(View drawerView) {
        return drawerView.getVisibility() == View.VISIBLE;
    }

    /**
     * Unlike the support library, which slides the drawer in with an animation, this stub only
     * makes the drawer VISIBLE, brings it to the front and calls the listener at once.
     */
    public void openDrawer(View drawerView) {
        if (isDrawerOpen(drawerView))
            return;
        drawerView.setVisibility(View.VISIBLE);
        drawerView.bringToFront();
        if (listener != null)
            listener.onDrawerOpened(drawerView);
    }

    public void closeDrawer(View drawerView) {
        if (!isDrawerOpen(drawerView))
            return;
        drawerView.setVisibility(View.GONE);
        if (listener != null)
            listener.onDrawerClosed(drawerView);
    }
}
