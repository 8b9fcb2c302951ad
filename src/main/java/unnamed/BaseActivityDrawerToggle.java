/*
 * Keeps the action bar title and options menu in step with the navigation drawer: opening shows
 * the activity's initial title, closing restores its current title, and each change asks the
 * activity to rebuild its menu.
 */
package unnamed;

import android.app.Activity;
import android.support.v4.app.ActionBarDrawerToggle;
import android.support.v4.widget.DrawerLayout;
import android.view.View;

import com.tool.egrccrm.ui.BaseActivity;

public class BaseActivityDrawerToggle extends ActionBarDrawerToggle {
    final BaseActivity activity;
    
    public BaseActivityDrawerToggle(BaseActivity activity, Activity hostActivity, DrawerLayout layout,
            int drawerImageRes, int openDescRes, int closeDescRes) {
        super(hostActivity, layout, drawerImageRes, openDescRes, closeDescRes);
        this.activity = activity;
    }
    
    @Override
    public void onDrawerClosed(View v) {
        activity.getActionBar().setTitle(BaseActivity.getCurrentTitle(activity));
        // Rebuilding the menu lets its items reflect the drawer's new state.
        activity.invalidateOptionsMenu();
    }
    
    @Override
    public void onDrawerOpened(View v) {
        activity.getActionBar().setTitle(BaseActivity.getInitialTitle(activity));
        activity.invalidateOptionsMenu();
    }
}
