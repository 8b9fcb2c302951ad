/*
 * Handles a tap in the task options dialog. Position 0 opens AddTaskOfLead with the customer,
 * lead, stage and PAG read from the activity through ViewTask's static getters, plus the tapped
 * task. Position 1 opens TaskCompletion, but only while the task's completed flag is "0". Any
 * other position does nothing, and the dialog is dismissed after every tap.
 */
package unnamed;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.tool.egrccrm.ui.AddTaskOfLead;
import com.tool.egrccrm.ui.TaskCompletion;
import com.tool.egrccrm.ui.ViewTask;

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
        if (position == 0) {
            Intent addTaskIntent = new Intent(parent.activity, AddTaskOfLead.class);
            // SELECTED_ISEDIT is the inverse of the loaded flag: it is true exactly when
            // ViewTask.getLoaded returns false.
            if (ViewTask.getLoaded(parent.activity)) {
                addTaskIntent.putExtra("SELECTED_ISEDIT", false);
            } else {
                addTaskIntent.putExtra("SELECTED_ISEDIT", true);
            }
            addTaskIntent.putExtra("SELECTED_LEADCUSTOMER", ViewTask.getCustomer(parent.activity));
            addTaskIntent.putExtra("SELECTED_LEADTOEDIT", ViewTask.getLead(parent.activity));
            addTaskIntent.putExtra("SELECTED_STAGETOEDIT", ViewTask.getStage(parent.activity));
            // The row's tag must be an Integer index into taskData's list; a tag of any other type
            // would throw ClassCastException here.
            addTaskIntent.putExtra("SELECTED_TASKTOEDIT", parent.taskData.getResponseData().get((Integer) parent.row.getTag()));
            addTaskIntent.putExtra("SELECTED_PAG", ViewTask.getPagData(parent.activity));
            // This extra is added only when the label at position 0 is exactly "View", so one
            // position serves both labels.
            if (options[position].compareTo("View") == 0) {
                addTaskIntent.putExtra("SELECTED_ISEDITVIEW", ViewTask.getPendingRefresh(parent.activity));
            }
            parent.activity.startActivity(addTaskIntent);
        } else {
            switch (position) {
                case 1: {
                    // A task whose flag is anything other than "0" gets no screen, but the dialog
                    // still closes below.
                    if (parent.taskData.getResponseData().get((Integer) parent.row.getTag()).getBtCompleted().compareTo("0") == 0) {
                        Intent taskCompletionIntent = new Intent(parent.activity, TaskCompletion.class);
                        taskCompletionIntent.putExtra("SELECTED_LEADTOEDIT", ViewTask.getLead(parent.activity));
                        taskCompletionIntent.putExtra("SELECTED_TASKTOEDIT", parent.taskData.getResponseData().get((Integer) parent.row.getTag()));
                        parent.activity.startActivity(taskCompletionIntent);
                    }
                    break;
                }
            }

        }
        dialog.dismiss();
    }
}
