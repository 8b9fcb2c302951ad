/*
 * Shows the seven-action menu for a lead table row. It is a cancelable dialog with no title bar,
 * headed with the lead title from the row's record. The row's tag, cast to Integer, indexes the
 * listing's response data, both here and again in LeadOptionItemListener when an item is picked.
 * Any failure while building the dialog, such as a tag that is not an Integer, is logged, and no
 * menu appears.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TableRow;
import android.widget.TextView;

import com.tool.egrccrm.R;
import com.tool.egrccrm.pojo.PojoLeadGridListing;
import com.tool.egrccrm.ui.ViewLeadData;

public class LeadOptionClickListener implements View.OnClickListener {
    final PojoLeadGridListing listing;
    final TableRow row;
    final ViewLeadData activity;

    public LeadOptionClickListener(ViewLeadData viewLeadData, PojoLeadGridListing leadGridListing, TableRow tableRow) {
        activity = viewLeadData;
        listing = leadGridListing;
        row = tableRow;
    }

    @Override
    public void onClick(View v) {
        try {

            final Dialog dialog = new Dialog(activity);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.customleadoption);
            ListView lv = (ListView) dialog.findViewById(R.id.lv);

            dialog.setCancelable(true);
            TextView title = (TextView) dialog.findViewById(R.id.title);
            // A space is put in front of the lead title before it fills the format string's slot.
            title.setText(String.format(activity.getResources().getString(R.string.chooseaction), " " + listing.getResponseData().get((Integer) row.getTag()).getsLeadTitle()));
            // The order of these seven labels must match cases 0 to 6 in LeadOptionItemListener;
            // moving a label without moving its case sends the user to the wrong screen.
            String[] listItems = new String[7];
            listItems[0] = "Edit";
            listItems[1] = "Reassign Owner";
            listItems[2] = "View Stages";
            listItems[3] = "New Stage";
            listItems[4] = "View Tasks";
            listItems[5] = "New Task";
            listItems[6] = "Convert Status";
            ArrayAdapter<String> adapter = new ArrayAdapter<String>(
                    activity,
                    android.R.layout.simple_list_item_1,
                    listItems);
            lv.setAdapter(adapter);
            // The item handler gets this listener so it can resolve the same row, and the dialog
            // so it can close it.
            lv.setOnItemClickListener(new LeadOptionItemListener(this, dialog));
            dialog.show();

        } catch (Exception e) {
            AppLog.error(ViewLeadData.getTag(activity), e.getMessage());
        }

    }

}
