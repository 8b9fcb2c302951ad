/*
 * Shows the four-action menu for a lead's stage row. It is a cancelable dialog with no title bar,
 * headed with the stage name. The row's tag, cast to Integer, indexes the stage list, and that
 * record also decides the last label. Item clicks go to StageOptionItemListener. Exceptions while
 * building the dialog are logged under the activity's log tag, and no dialog appears.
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
import com.tool.egrccrm.pojo.PojoViewStagesOfLead;
import com.tool.egrccrm.ui.ViewStagesOfLead;

public class StageOptionClickListener implements View.OnClickListener {
    final PojoViewStagesOfLead stagesData;
    final TableRow row;
    final ViewStagesOfLead activity;

    public StageOptionClickListener(ViewStagesOfLead stagesOfLead, PojoViewStagesOfLead viewStagesOfLead, TableRow tableRow) {
        activity = stagesOfLead;
        stagesData = viewStagesOfLead;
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
            // The heading uses the stage-specific format string, with a space added in front of
            // the stage name.
            title.setText(String.format(activity.getResources().getString(R.string.chooseactionstage), " " + stagesData.getResponseData().get((Integer) row.getTag()).getsStage()));
            // Positions 0 to 2 are fixed. Position 3 is always present, but its text depends on
            // whether the stage is completed.
            String[] listItems = new String[4];
            listItems[0] = "Edit";
            listItems[1] = "Add Task";
            listItems[2] = "View Tasks";
            // A completed-by value of 0 counts as not completed; any other value, for example 15,
            // shows "Already Complete".
            if(stagesData.getResponseData().get((Integer) row.getTag()).getiCompletedBy() == 0)
            {
                listItems[3] = "Mark Stage as Completed";
            }
            else
            {
                // Only the label changes here; handling of position 3 is left to
                // StageOptionItemListener.
                listItems[3] = "Already Complete";
            }
            ArrayAdapter<String> adapter = new ArrayAdapter<String>(
                    activity,
                    android.R.layout.simple_list_item_1,
                    listItems);
            lv.setAdapter(adapter);
            // StageOptionItemListener receives this listener and the dialog so it can read the
            // row and dismiss it.
            lv.setOnItemClickListener(new StageOptionItemListener(this, dialog));
            dialog.show();

        } catch (Exception e) {
            AppLog.error(ViewStagesOfLead.getLogTag(activity), e.getMessage());
        }

    }

}
