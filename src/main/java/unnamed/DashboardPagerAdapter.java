package unnamed;

import android.support.v4.app.Fragment;

import java.util.List;

public class DashboardPagerAdapter extends BaseFragmentPagerAdapter {
    
    private List<android.support.v4.app.Fragment> fragments;
    public DashboardPagerAdapter(BaseFragmentManager fm, List<Fragment>
            fragments) {
        super(fm);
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
