/*
 * Handles a tap in a stage's action dialog, where positions 0 to 3 open the stage editor, add a
 * task, list tasks and change status. Each screen gets the lead from ViewStagesOfLead.getLead and,
 * from parent.stagesData, the stage picked by the row tag, under SELECTED_LEADTOEDIT and
 * SELECTED_STAGETOEDIT. Adding a task and changing status go ahead only while getiCompletedBy() is
 * 0. The dialog is dismissed after every tap.
 */
package unnamed;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.tool.egrccrm.pojo.PojoViewStagesOfLead;
import com.tool.egrccrm.ui.AddStagesOfLead;
import com.tool.egrccrm.ui.AddTaskOfLead;
import com.tool.egrccrm.ui.ConvertStatus;
import com.tool.egrccrm.ui.ViewStagesOfLead;
import com.tool.egrccrm.ui.ViewTask;

 class StageOptionItemListener implements AdapterView.OnItemClickListener{
     /**
      * Supplies the activity that starts each screen, the row whose tag selects the stage and the
      * stage data.
      */
     final StageOptionClickListener parent;
    /**
     * The dialog that lists these positions; it is closed at the end of onItemClick.
     */
    final Dialog dialog;

    StageOptionItemListener(StageOptionClickListener stageOptionClickListener, Dialog customDialog) {
        parent = stageOptionClickListener;
        dialog = customDialog;
    }

    @Override
    public void onItemClick(AdapterView<?> parentView, View view, int position, long id)
    {
        // Every case reads the stage by the Integer tag on parent.row, so that tag must hold the
        // row's index into the stage list.
        switch(position)
        {
        case 0:
            Intent addStageIntent = new Intent(parent.activity, AddStagesOfLead.class);
            addStageIntent.putExtra("SELECTED_LEADTOEDIT", ViewStagesOfLead.getLead(parent.activity));
            addStageIntent.putExtra("SELECTED_STAGETOEDIT", parent.stagesData.getResponseData().get((Integer) parent.row.getTag()));
            parent.activity.startActivity(addStageIntent);
            break;

        case 1:
            PojoViewStagesOfLead.StagesofLead stage = parent.stagesData.getResponseData().get((Integer) parent.row.getTag());
            // A non-zero value takes the else branch, and the toast tells the user no task can be
            // added.
            if(stage.getiCompletedBy() == 0)
            {
                Intent addTaskIntent = new Intent(parent.activity, AddTaskOfLead.class);
                addTaskIntent.putExtra("SELECTED_LEADTOEDIT", ViewStagesOfLead.getLead(parent.activity));
                addTaskIntent.putExtra("SELECTED_STAGETOEDIT", parent.stagesData.getResponseData().get((Integer) parent.row.getTag()));
                parent.activity.startActivity(addTaskIntent);
            } else
            {
                Toast.makeText(parent.activity, "Task cannot be added since stage is complete.", Toast.LENGTH_LONG).show();
            }
            break;

        case 2:
            Intent viewTaskIntent = new Intent(parent.activity, ViewTask.class);
            viewTaskIntent.putExtra("SELECTED_LEADTOEDIT", ViewStagesOfLead.getLead(parent.activity));
            viewTaskIntent.putExtra("SELECTED_STAGETOEDIT", parent.stagesData.getResponseData().get((Integer) parent.row.getTag()));
            parent.activity.startActivity(viewTaskIntent);
            break;

        case 3:
            PojoViewStagesOfLead.StagesofLead stageToComplete = parent.stagesData.getResponseData().get((Integer) parent.row.getTag());
            // Unlike case 1, a non-zero value here gives no message; the dialog just closes.
            if(stageToComplete.getiCompletedBy() == 0)
            {
                Intent statusIntent = new Intent(parent.activity, ConvertStatus.class);
                statusIntent.putExtra("SELECTED_LEADTOEDIT", ViewStagesOfLead.getLead(parent.activity));
                statusIntent.putExtra("SELECTED_STAGETOEDIT", parent.stagesData.getResponseData().get((Integer) parent.row.getTag()));
                parent.activity.startActivity(statusIntent);
            }
            break;

        // Positions past 3 only close the dialog.
        default:
            break;
        }
        dialog.dismiss();
    }
}
