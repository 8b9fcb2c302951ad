/*
 * Maps a pick in the lead action dialog to a screen. Positions 0 to 6 start NewLead, ReassignUser,
 * ViewStagesOfLead, AddStagesOfLead, ViewTask, AddTaskOfLead and ConvertStatus. Each screen
 * receives the selected lead record under "SELECTED_LEADTOEDIT". The record is looked up again
 * from the parent LeadOptionClickListener's listing and row tag. The dialog is dismissed after
 * every pick, whether or not a screen opened.
 */
package unnamed;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.tool.egrccrm.ui.AddStagesOfLead;
import com.tool.egrccrm.ui.AddTaskOfLead;
import com.tool.egrccrm.ui.ConvertStatus;
import com.tool.egrccrm.ui.NewLead;
import com.tool.egrccrm.ui.ReassignUser;
import com.tool.egrccrm.ui.ViewStagesOfLead;
import com.tool.egrccrm.ui.ViewTask;

class LeadOptionItemListener implements AdapterView.OnItemClickListener {
    final Dialog dialog;
    final LeadOptionClickListener parent;

    LeadOptionItemListener(LeadOptionClickListener parentListener, Dialog d) {
        parent = parentListener;
        dialog = d;
    }

    @Override
    public void onItemClick(AdapterView<?> parentView, View view, int position, long id) {
        Intent intent;
        switch (position) {
            case 0:
                // NewLead is also started from the customer menu, but under the
                // "SELECTED_LEADCUSTOMER" key; here it gets the full lead record under this key.
                intent = new Intent(parent.activity, NewLead.class);
                intent.putExtra("SELECTED_LEADTOEDIT", parent.listing.getResponseData().get((Integer) parent.row.getTag()));
                parent.activity.startActivity(intent);
                break;
            case 1:
                intent = new Intent(parent.activity, ReassignUser.class);
                intent.putExtra("SELECTED_LEADTOEDIT", parent.listing.getResponseData().get((Integer) parent.row.getTag()));
                parent.activity.startActivity(intent);
                break;
            case 2:
                intent = new Intent(parent.activity, ViewStagesOfLead.class);
                intent.putExtra("SELECTED_LEADTOEDIT", parent.listing.getResponseData().get((Integer) parent.row.getTag()));
                parent.activity.startActivity(intent);
                break;
            case 3:
                intent = new Intent(parent.activity, AddStagesOfLead.class);
                // A new stage is allowed only when the uncompleted-stage count equals the text
                // "0". Because compareTo compares strings, a count of "2" shows the toast, and so
                // would "00" or " 0".
                if (parent.listing.getResponseData().get((Integer) parent.row.getTag()).getUncompletedStageCount().compareTo("0") == 0) {
                    intent.putExtra("SELECTED_LEADTOEDIT", parent.listing.getResponseData().get((Integer) parent.row.getTag()));
                    parent.activity.startActivity(intent);
                } else {
                    // In this branch the intent built above is dropped, and no screen opens.
                    Toast.makeText(parent.activity,"Please complete previous stage before adding new.", Toast.LENGTH_LONG).show();
                }
            break;
            case 4:
                intent = new Intent(parent.activity, ViewTask.class);
                intent.putExtra("SELECTED_LEADTOEDIT", parent.listing.getResponseData().get((Integer) parent.row.getTag()));
                parent.activity.startActivity(intent);
            break;
            case 5:
                intent = new Intent(parent.activity, AddTaskOfLead.class);
                intent.putExtra("SELECTED_LEADTOEDIT", parent.listing.getResponseData().get((Integer) parent.row.getTag()));
                parent.activity.startActivity(intent);
                break;
            case 6:
                intent = new Intent(parent.activity, ConvertStatus.class);
                intent.putExtra("SELECTED_LEADTOEDIT", parent.listing.getResponseData().get((Integer) parent.row.getTag()));
                parent.activity.startActivity(intent);
                break;

        }
        // Also runs after the toast, so the menu closes even when adding a stage was refused.
        dialog.dismiss();
    }
}
