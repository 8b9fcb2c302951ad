/*
 * Handles a tap in the PAG action dialog. Position 0 opens ViewTask and position 1 opens
 * AddTaskOfLead, each given the selected PAGData as the SELECTED_PAG extra; any other position
 * only closes the dialog.
 */
package unnamed;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.tool.egrccrm.ui.AddTaskOfLead;
import com.tool.egrccrm.ui.ViewTask;

class PagOptionItemListener implements android.widget.AdapterView.OnItemClickListener {
    final PagOptionClickListener parent;
    final Dialog dialog;

    PagOptionItemListener(PagOptionClickListener pagOptionClickListener, Dialog customDialog) {
        parent = pagOptionClickListener;
        dialog = customDialog;
    }

    @Override
    public void onItemClick(AdapterView<?> parentView, View view, int position, long id)
    {
        switch(position)
        {
        case 0:
            Intent viewTaskIntent = new Intent(parent.adapter.context, ViewTask.class);
            // The tag is read back through its text, so the Integer 3 becomes "3" and then the
            // index 3, which matches the position set in PagListAdapter.getView.
            viewTaskIntent.putExtra("SELECTED_PAG", parent.adapter.pags.get(Integer.parseInt("" + parent.view.getTag())));
            parent.adapter.context.startActivity(viewTaskIntent);
            break;

        case 1:
            Intent addTaskIntent = new Intent(parent.adapter.context, AddTaskOfLead.class);
            addTaskIntent.putExtra("SELECTED_PAG", parent.adapter.pags.get(Integer.parseInt("" + parent.view.getTag())));
            parent.adapter.context.startActivity(addTaskIntent);
            break;
        }
        // Runs after every position, including ones no case handles.
        dialog.dismiss();
    }
}
