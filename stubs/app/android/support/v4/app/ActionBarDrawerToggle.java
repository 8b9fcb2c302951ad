// Small working replacement of the support library's drawer toggle for the action bar (not in
// support-v4 r7): the home button opens and closes the drawer and shows the drawer indicator.
package android.support.v4.app;

import android.app.Activity;
import android.content.res.Configuration;
import android.support.v4.widget.DrawerLayout;
import android.view.MenuItem;
import android.view.View;

public class ActionBarDrawerToggle implements DrawerLayout.DrawerListener {
    private final Activity activity;
    private final DrawerLayout layout;
    private int indicatorRes;

    /**
     * This stub ignores both description ids; the library sets them as the home button's
     * description.
     */
    public ActionBarDrawerToggle(Activity activity, DrawerLayout layout, int drawerImageRes, int openDescRes,
            int closeDescRes) {
        this.activity = activity;
        this.layout = layout;
        this.indicatorRes = drawerImageRes;
    }

    public void syncState() {
        activity.getActionBar().setHomeAsUpIndicator(indicatorRes);
    }

    public void setHomeAsUpIndicator(int resId) {
        indicatorRes = resId;
        syncState();
    }

    public void onConfigurationChanged(Configuration newConfig) {
        syncState();
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        View drawer = layout.findDrawer();
        if (item == null || item.getItemId() != android.R.id.home || drawer == null)
            return false;
        if (layout.isDrawerOpen(drawer))
            layout.closeDrawer(drawer);
        else
            layout.openDrawer(drawer);
        return true;
    }

    @Override
    public void onDrawerOpened(View drawerView) {
    }

    @Override
    public void onDrawerClosed(View drawerView) {
    }
}
