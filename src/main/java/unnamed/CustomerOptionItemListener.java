/*
 * Handles a pick in the customer action dialog: position 0, 1 or 2 starts NewLead, ViewTask or
 * AddTaskOfLead, each with the selected customer under the "SELECTED_LEADCUSTOMER" extra. The
 * record is looked up again through the parent CustomerOptionClickListener's row tag and data. The
 * dialog is then closed.
 */
package unnamed;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.tool.egrccrm.ui.AddTaskOfLead;
import com.tool.egrccrm.ui.NewLead;
import com.tool.egrccrm.ui.ViewTask;

class CustomerOptionItemListener implements AdapterView.OnItemClickListener {
    final Dialog dialog;
    final CustomerOptionClickListener parent;

    CustomerOptionItemListener(CustomerOptionClickListener parentListener, Dialog d) {
        parent = parentListener;
        dialog = d;
    }

    @Override
    public void onItemClick(AdapterView<?> parentView, View view, int position, long id) {
        Intent intent;
        switch (position) {
            case 0:
                intent = new Intent(parent.activity, NewLead.class);
                // Only this case passes the control-area string; cases 1 and 2 pass the whole
                // record, so the same key carries different types to different screens.
                intent.putExtra("SELECTED_LEADCUSTOMER", parent.customerData.getResponseCustomerData().get((Integer) parent.row.getTag()).getsControlArea());
                parent.activity.startActivity(intent);
                break;
            case 1:
                intent = new Intent(parent.activity, ViewTask.class);
                intent.putExtra("SELECTED_LEADCUSTOMER", parent.customerData.getResponseCustomerData().get((Integer) parent.row.getTag()));
                parent.activity.startActivity(intent);
                break;
            case 2:
                intent = new Intent(parent.activity, AddTaskOfLead.class);
                intent.putExtra("SELECTED_LEADCUSTOMER", parent.customerData.getResponseCustomerData().get((Integer) parent.row.getTag()));
                parent.activity.startActivity(intent);
                break;

        }
        // Reached for every position, including one outside 0 to 2 that starts nothing, so the
        // menu always closes after a pick.
        dialog.dismiss();
    }
}
