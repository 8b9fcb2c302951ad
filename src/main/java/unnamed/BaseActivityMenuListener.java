/*
 * Handles taps on the drawer's slide-out menu list by position, opening the matching screen or the
 * logout dialog, then closing the drawer.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.tool.egrccrm.ui.BaseActivity;
import com.tool.egrccrm.ui.Changepassword;
import com.tool.egrccrm.ui.Help;
import com.tool.egrccrm.ui.Welcome;

public class BaseActivityMenuListener implements AdapterView.OnItemClickListener {
    final BaseActivity activity;
    
    private BaseActivityMenuListener(BaseActivity activity) {
        this.activity = activity;
    }
    
    public BaseActivityMenuListener(BaseActivity activity, BaseActivityDrawerToggle
            baseActivityDrawerToggle) {
        // The toggle argument is not kept; only the activity is stored.
        this(activity);
    }
    
    @Override
    public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
        Intent intent;
        // Positions 1 to 4 are handled; position 0 and any other position start nothing, but the
        // drawer still closes below.
        switch (position) {
            case 1:
                intent = new Intent(activity, Welcome.class);
                // Clearing the top drops the screens stacked above an existing Welcome screen
                // instead of pushing a new copy on top of them.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                
                activity.startActivity(intent);
                break;
            case 2:
                intent = new Intent(activity, Changepassword.class);
                activity.startActivity(intent);
                
                break;
            case 4:
                DateUtils.showLogoutDialog(activity, true);
                break;
            case 3:
                
                intent = new Intent(activity, Help.class);
                activity.startActivity(intent);
            
            
        }
        
        activity.drawerLayout.closeDrawer(activity.sliderMenuList);
        
    }
}
