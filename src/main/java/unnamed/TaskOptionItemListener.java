package unnamed;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.tool.egrccrm.pojo.PojoViewTask;
import com.tool.egrccrm.ui.AddTaskOfLead;
import com.tool.egrccrm.ui.TaskCompletion;
import com.tool.egrccrm.ui.ViewTask;

import java.io.Serializable;

/**
 * Acts on the option picked in the task dialog, reading the state flags that
 * TaskOptionClickListener stored on the activity.
 */
class TaskOptionItemListener implements AdapterView.OnItemClickListener {
    final TaskOptionClickListener parent;
    final String[] options;
    final Dialog dialog;

    TaskOptionItemListener(TaskOptionClickListener parent, String[] options, Dialog dialog) {
        this.parent = parent;
        this.options = options;
        this.dialog = dialog;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // Position 0 is "Edit" or "View"; both open AddTaskOfLead, and edit mode is the inverse of
        // the activity's loaded flag.
        if (position == 0) {
            Intent addtaskIntent = new Intent(parent.activity, AddTaskOfLead.class);
            if (ViewTask.getLoaded(parent.activity)) {
                addtaskIntent.putExtra("SELECTED_ISEDIT", false);
            } else {
                addtaskIntent.putExtra("SELECTED_ISEDIT", true);
            }
            addtaskIntent.putExtra("SELECTED_LEADCUSTOMER", ViewTask.getCustomer(parent.activity));
            addtaskIntent.putExtra("SELECTED_LEADTOEDIT", ViewTask.getLead(parent.activity));
            addtaskIntent.putExtra("SELECTED_STAGETOEDIT", ViewTask.getStage(parent.activity));
            addtaskIntent.putExtra("SELECTED_TASKTOEDIT", (Serializable) parent.taskData.getResponseData().get(((Integer) parent.row.getTag()).intValue()));
            addtaskIntent.putExtra("SELECTED_PAG", ViewTask.getPagData(parent.activity));
            // The pending-refresh flag is passed only when the label is "View", that is for
            // completed tasks.
            if (options[position].compareTo("View") == 0) {
                addtaskIntent.putExtra("SELECTED_ISEDITVIEW", ViewTask.getPendingRefresh(parent.activity));
            }
            parent.activity.startActivity(addtaskIntent);
        } else {
            switch (position) {
                case 1: {
                    // The completed field is checked again here, so labels like "Task is already
                    // Complete" start nothing and just close the dialog.
                    if (((PojoViewTask.ViewTask) parent.taskData.getResponseData().get(((Integer) parent.row.getTag()).intValue())).getBtCompleted().compareTo("0") == 0) {
                        Intent taskCompTaskIntent = new Intent(parent.activity, TaskCompletion.class);
                        taskCompTaskIntent.putExtra("SELECTED_LEADTOEDIT", ViewTask.getLead(parent.activity));
                        taskCompTaskIntent.putExtra("SELECTED_TASKTOEDIT", (Serializable) parent.taskData.getResponseData().get(((Integer) parent.row.getTag()).intValue()));
                        parent.activity.startActivity(taskCompTaskIntent);
                    }
                    break;
                }
            }

        }
        dialog.dismiss();
    }
}
