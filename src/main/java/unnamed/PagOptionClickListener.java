/*
 * When a row's option view is tapped, opens a title-less dialog headed with the row's lead title.
 * The dialog lists two actions, and taps on them go to PagOptionItemListener, which also receives
 * the dialog so it can close it.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.tool.egrccrm.R;

/**
 * Shows the two-item action dialog for a PAG row; the order of the items fixes the positions that
 * PagOptionItemListener handles.
 */
class PagOptionClickListener implements android.view.View.OnClickListener {
    /**
     * Supplies the context for the dialog and the pags list that the tag indexes into.
     */
    final PagListAdapter adapter;
    /**
     * The tapped row's option view; its Integer tag holds the row position set in
     * PagListAdapter.getView.
     */
    final TextView view;

    PagOptionClickListener(PagListAdapter adapter, TextView view)
    {
        this.adapter = adapter;
        this.view = view;
    }

    @Override
    public void onClick(View v)
    {
        final Dialog dialog = new Dialog(this.adapter.context);
        // The feature must be requested before setContentView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.customleadoption);
        ListView lv = (ListView)dialog.findViewById(R.id.lv);
        dialog.setCancelable(true);
        TextView title = (TextView)dialog.findViewById(R.id.title);
        // The chooseaction string is formatted with the lead title as its single argument.
        title.setText(String.format(this.adapter.context.getString(R.string.chooseaction), new Object[] {
            this.adapter.pags.get((Integer) this.view.getTag()).getsLeadTitle()
        }));
        String options[] = new String[2];
        options[0] = "View Tasks";
        options[1] = "New Task";
        // The item listener reads positions 0 and 1, so the labels here must stay in that order.
        lv.setAdapter(new ArrayAdapter<String>(this.adapter.context, android.R.layout.simple_list_item_1, options));
        lv.setOnItemClickListener(new PagOptionItemListener(this, dialog));
        dialog.show();
    }
}
