/*
 * Opens a title-less action dialog for the tapped task row, with the task description in the title
 * and two labels chosen from the task's state. The labels and two ViewTask flags, set through
 * setLoaded and setPendingRefresh, depend on the task type. If the type contains "Meeting", the
 * choice switches on getiMeetingStatusID; otherwise it depends on whether getBtCompleted is "0".
 * Item taps go to TaskOptionItemListener along with the labels. Any exception while building the
 * dialog is logged under ViewTask's log tag, and the dialog is not shown.
 */
package unnamed;

import android.app.Dialog;
import android.content.res.Resources;
import android.view.View;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TableRow;
import android.widget.TextView;

import com.tool.egrccrm.R;
import com.tool.egrccrm.pojo.PojoViewTask;
import com.tool.egrccrm.ui.ViewTask;

 public class TaskOptionClickListener implements android.view.View.OnClickListener{
    final PojoViewTask taskData;
    final ViewTask activity;
    /**
     * Its tag must be an Integer index into taskData's response list; every lookup in onClick uses
     * it.
     */
    final TableRow row;

    public TaskOptionClickListener(ViewTask viewTask, PojoViewTask responseData, TableRow tableRow)
    {
        activity = viewTask;
        taskData = responseData;
        row = tableRow;
    }

    @Override
    public void onClick(View view)
    {
        try
        {
            final Dialog dialog = new Dialog(activity);
            // The feature must be requested before setContentView.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.customleadoption);
            ListView lv = (ListView)dialog.findViewById(R.id.lv);
            dialog.setCancelable(true);
            TextView title = (TextView)dialog.findViewById(R.id.title);
            Resources res = activity.getResources();
            // The description is given a leading space before it fills the chooseactiontask format
            // string.
            title.setText(String.format(res.getString(R.string.chooseactiontask), new Object[] {
                " " + taskData.getResponseData().get((Integer) row.getTag()).getsTaskDesc()
            }));
            // Always exactly two entries; TaskOptionItemListener maps position 0 and 1 to its own
            // actions.
            final String options[] = new String[2];
            options[0] = "Edit";
            options[1] = "Convert Status";
            // The match is case-sensitive but can fall anywhere, so a type "Team Meeting" counts
            // as a meeting while "meeting" does not.
            if(taskData.getResponseData().get((Integer) row.getTag()).getsTaskType().trim().contains("Meeting"))
            {
                // Loaded is cleared first; among meetings, only status 2 and 3 set it back to
                // true.
                ViewTask.setLoaded(activity, false);
                // The status ID is held as text; non-numeric text throws NumberFormatException,
                // which the catch below logs. Any number other than 0 to 3 keeps the Edit and
                // Convert Status labels and leaves pending refresh unchanged.
                switch(Integer.parseInt(taskData.getResponseData().get((Integer) row.getTag()).getiMeetingStatusID()))
                {
                case 0:
                    options[0] = "Edit";
                    ViewTask.setPendingRefresh(activity, false);
                    options[1] = "Mark Complete";
                    break;

                // Status 1 differs from 2 and 3 by its View label, by setting pending refresh to
                // true and by leaving loaded false.
                case 1:
                    options[0] = "View";
                    ViewTask.setPendingRefresh(activity, true);
                    options[1] = "Task is already Complete";
                    break;

                case 2:
                    ViewTask.setLoaded(activity, true);
                    options[0] = "Edit";
                    ViewTask.setPendingRefresh(activity, false);
                    options[1] = "Task is already Complete";
                    break;

                case 3:
                    options[0] = "Edit";
                    ViewTask.setPendingRefresh(activity, false);

                    ViewTask.setLoaded(activity, true);
                    options[1] = "Task is already Complete";
                    break;

                default:
                    break;
                }
            } else
            {
                ViewTask.setLoaded(activity, false);
                // Only the exact text "0" counts as not completed; anything else, such as " 0" or
                // "false", takes the completed branch.
                if(taskData.getResponseData().get((Integer) row.getTag()).getBtCompleted().compareTo("0") == 0)
                {
                    options[0] = "Edit";
                    ViewTask.setPendingRefresh(activity, false);
                    options[1] = "Mark Complete";
                } else
                {
                    options[0] = "View";
                    ViewTask.setPendingRefresh(activity, true);
                    options[1] = "Task is already Complete";
                }
            }
            lv.setAdapter(new ArrayAdapter<String>(activity, android.R.layout.simple_list_item_1, options));
            // The labels are passed along so the item listener can see which text each position
            // showed.
            lv.setOnItemClickListener(new TaskOptionItemListener(this, options, dialog));

            dialog.show();
        }
        catch(Exception ex)
        {
            AppLog.error(ViewTask.getLogTag(activity), ex.getMessage());
        }
    }

}
