/*
 * Serves a caller-supplied list of fragments to a view pager: page i is the fragment at index i,
 * and the page count is the list size.
 */
package unnamed;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

public class DashboardPagerAdapter extends FragmentPagerAdapter {
    
    private List<android.support.v4.app.Fragment> fragments;
    public DashboardPagerAdapter(FragmentManager fm, List<Fragment>
            fragments) {
        super(fm);
        // The list is kept by reference, not copied.
        this.fragments = fragments;
    }
    @Override
    public android.support.v4.app.Fragment getItem(int position) {
        return this.fragments.get(position);
    }
    
    @Override
    public int getCount() {
        return this.fragments.size();
    }
    
}
