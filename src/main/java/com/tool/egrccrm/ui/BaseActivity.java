/*
 * Base screen for the app's activities. In onCreate it builds the navigation drawer and a shared
 * non-cancelable progress dialog, and it sets up title tracking; on resume it closes itself when
 * the stored ISLOGIN flag is "false". Subclasses must set a content view containing drawer_layout
 * and list_slidermenu before calling super.onCreate, because initNavDrawer looks those views up
 * right away. setTitle is overridden to record the current title as well as show it on the action
 * bar.
 */
package com.tool.egrccrm.ui;

import android.app.ActionBar;
import android.app.ProgressDialog;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActionBarDrawerToggle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.widget.DrawerLayout;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ListView;

import com.tool.egrccrm.MyApplication;
import com.tool.egrccrm.R;

import java.util.ArrayList;

import unnamed.BaseActivityDrawerToggle;
import unnamed.BaseActivityMenuListener;
import unnamed.DrawerItem;
import unnamed.DrawerListAdapter;

public class BaseActivity extends FragmentActivity {

    protected ProgressDialog progressDialog;
    private String logTag = BaseActivity.class.getSimpleName();
    private CharSequence initialTitle;
    private CharSequence currentTitle;
    private String[] navDrawerItems;
    private TypedArray navDrawerIcons;
    public DrawerLayout drawerLayout;
    public ListView sliderMenuList;
    private ArrayList<DrawerItem> navItemList;
    private DrawerListAdapter drawerAdapter;
    private ActionBarDrawerToggle drawerToggle;

    /**
     * Static accessors read the titles of a given instance. initialTitle is the activity title
     * when the drawer was built, and currentTitle is the last value passed to setTitle.
     */
    public static CharSequence getCurrentTitle(BaseActivity ba) {
        return ba.currentTitle;
    }

    /**
     * Builds six drawer entries from the nav_drawer_items and nav_drawer_icons arrays, so the item
     * array needs at least six entries. The first label has the stored userName appended after two
     * spaces, and a missing icon resource yields -1.
     */
    private void initNavDrawer(Bundle savedInstanceState) {
        currentTitle = initialTitle = getTitle();
        navDrawerItems = getResources().getStringArray(
                R.array.nav_drawer_items);
        navDrawerIcons = getResources().obtainTypedArray(
                R.array.nav_drawer_icons);
        drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        sliderMenuList = (ListView) findViewById(R.id.list_slidermenu);
        navItemList = new ArrayList<DrawerItem>();
        // adding nav items
        navItemList.add(new DrawerItem(navDrawerItems[0] + "  "
                + MyApplication.getInstance().getPrefs().getString("userName"),
                navDrawerIcons.getResourceId(0, -1)));
        navItemList.add(new DrawerItem(navDrawerItems[1], navDrawerIcons
                .getResourceId(1, -1)));
        navItemList.add(new DrawerItem(navDrawerItems[2], navDrawerIcons
                .getResourceId(2, -1)));
        navItemList.add(new DrawerItem(navDrawerItems[3], navDrawerIcons
                .getResourceId(3, -1)));
        navItemList.add(new DrawerItem(navDrawerItems[4], navDrawerIcons
                .getResourceId(4, -1)));
        navItemList.add(new DrawerItem(navDrawerItems[5], navDrawerIcons
                .getResourceId(5, -1)));
        // All icon ids are read before recycle, since a recycled TypedArray must not be used
        // again.
        navDrawerIcons.recycle();
        sliderMenuList.setOnItemClickListener(new BaseActivityMenuListener(this,
                null));
        drawerAdapter = new DrawerListAdapter(getApplicationContext(),
                navItemList);
        sliderMenuList.setAdapter(drawerAdapter);
        getActionBar().setDisplayHomeAsUpEnabled(true);
        getActionBar().setDisplayShowHomeEnabled(true);
        getActionBar().setDisplayOptions(
                ActionBar.DISPLAY_SHOW_HOME | ActionBar.DISPLAY_SHOW_TITLE | ActionBar.DISPLAY_SHOW_CUSTOM);
        // setHomeButtonEnabled and setIcon are only called from API level 14 on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            getActionBar().setHomeButtonEnabled(true);
            getActionBar().setIcon(R.mipmap.ic_launcher);
        }

        drawerToggle = new BaseActivityDrawerToggle(BaseActivity.this, this,
                drawerLayout, R.mipmap.ic_drawer,
                R.string.app_name,
                R.string.app_name);
        // The toggle listens for the drawer opening and closing, and draws the drawer icon as the
        // home indicator.
        drawerLayout.setDrawerListener(drawerToggle);
        drawerToggle.setHomeAsUpIndicator(R.mipmap.ic_drawer);

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Pass any configuration change to the drawer toggles
        drawerToggle.onConfigurationChanged(newConfig);
    }

    public static CharSequence getInitialTitle(BaseActivity ba) {
        return ba.initialTitle;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        progressDialog = new ProgressDialog(BaseActivity.this);
        progressDialog.setTitle(getResources().getString(R.string.wait));
        progressDialog.setCancelable(false);

        initNavDrawer(savedInstanceState);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Pass the event to the drawer toggle; its result is not used
        if (drawerToggle.onOptionsItemSelected(item)) {
        }

        // Every item is reported as handled, whether or not the drawer toggle consumed it.
        return true;
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Sync the toggle state after onRestoreInstanceState has occurred.
        drawerToggle.syncState();
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        drawerLayout.isDrawerOpen(sliderMenuList);
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each resume starts with the drawer closed and the toggle icon in step with it.
        drawerLayout.closeDrawer(sliderMenuList);
        drawerToggle.syncState();
        // The stored login flag is checked on every resume, so any screen left in the back stack
        // finishes once the flag reads "false".
        if(MyApplication.getInstance().getPrefs().getString("ISLOGIN").compareTo("false")==0){
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed before destruction, since a dialog still showing when its
        // activity is destroyed leaks its window.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public void setTitle(CharSequence title) {
        // Kept in currentTitle so that getCurrentTitle returns what was last shown.
        currentTitle = title;
        getActionBar().setTitle(currentTitle);
    }

}
