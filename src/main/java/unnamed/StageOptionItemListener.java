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

import java.io.Serializable;

 /**
  * Handles a pick from the stage options dialog; the list position alone picks the action, so the
  * order of items shown in that dialog must match these cases.
  */
 class StageOptionItemListener implements AdapterView.OnItemClickListener{
     final StageOptionClickListener holder;
    final Dialog dialog;

    StageOptionItemListener(StageOptionClickListener stageOptionClickListener, Dialog customDialog) {
        holder = stageOptionClickListener;
        dialog = customDialog;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterview, View view, int i, long l)
    {
        // Every case reads the stage by the Integer tag on holder.row, so that tag must hold the
        // row's index into the stage list.
        switch(i)
        {
        case 0:
            Intent addStageIntent = new Intent(holder.activity, AddStagesOfLead.class);
            addStageIntent.putExtra("SELECTED_LEADTOEDIT", ViewStagesOfLead.getLead(holder.activity));
            addStageIntent.putExtra("SELECTED_STAGETOEDIT", (Serializable)holder.stagesData.getResponseData().get(((Integer)holder.row.getTag()).intValue()));
            holder.activity.startActivity(addStageIntent);
            break;

        // Adding a task is offered only while getiCompletedBy() is 0; any other value shows a
        // toast instead.
        case 1:
            PojoViewStagesOfLead.StagesofLead stage = (PojoViewStagesOfLead.StagesofLead)holder.stagesData.getResponseData().get(((Integer)holder.row.getTag()).intValue());
            if(stage.getiCompletedBy() == 0)
            {
                Intent addTaskIntent = new Intent(holder.activity, AddTaskOfLead.class);
                addTaskIntent.putExtra("SELECTED_LEADTOEDIT", ViewStagesOfLead.getLead(holder.activity));
                addTaskIntent.putExtra("SELECTED_STAGETOEDIT", (Serializable)holder.stagesData.getResponseData().get(((Integer)holder.row.getTag()).intValue()));
                holder.activity.startActivity(addTaskIntent);
            } else
            {
                // The literal 1 is Toast.LENGTH_LONG.
                Toast.makeText(holder.activity, "Task cannot be added since stage is complete.", 1).show();
            }
            break;

        case 2:
            Intent addViewTaskIntent = new Intent(holder.activity, ViewTask.class);
            addViewTaskIntent.putExtra("SELECTED_LEADTOEDIT", ViewStagesOfLead.getLead(holder.activity));
            addViewTaskIntent.putExtra("SELECTED_STAGETOEDIT", (Serializable)holder.stagesData.getResponseData().get(((Integer)holder.row.getTag()).intValue()));
            holder.activity.startActivity(addViewTaskIntent);
            break;

        // Same completion check as case 1, but a completed stage is skipped silently with no
        // toast.
        case 3:
            PojoViewStagesOfLead.StagesofLead stage2 = (PojoViewStagesOfLead.StagesofLead)holder.stagesData.getResponseData().get(((Integer)holder.row.getTag()).intValue());
            if(stage2.getiCompletedBy() == 0)
            {
                Intent statustIntent = new Intent(holder.activity, ConvertStatus.class);
                statustIntent.putExtra("SELECTED_LEADTOEDIT", ViewStagesOfLead.getLead(holder.activity));
                statustIntent.putExtra("SELECTED_STAGETOEDIT", (Serializable)holder.stagesData.getResponseData().get(((Integer)holder.row.getTag()).intValue()));
                holder.activity.startActivity(statustIntent);
            }
            break;

        default:
            break;
        }
        // Runs after every branch, including positions with no action, so the dialog always
        // closes.
        dialog.dismiss();
    }
}
