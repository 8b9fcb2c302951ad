/*
 * When a customer row's option control is clicked, this builds a cancelable dialog with no title
 * bar that lists three actions. The dialog's heading is the row's control-area value set into a
 * format string. The row's tag, cast to Integer, picks the customer record.
 * CustomerOptionItemListener later reads the same activity, data and row fields to start the
 * chosen screen. Any exception while building the dialog is only logged, and no dialog appears.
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
import com.tool.egrccrm.pojo.PojoGetCustomerData;
import com.tool.egrccrm.ui.ViewCustomer;

public class CustomerOptionClickListener implements View.OnClickListener {
    final PojoGetCustomerData customerData;
    final TableRow row;
    final ViewCustomer activity;

    public CustomerOptionClickListener(ViewCustomer viewCustomer, PojoGetCustomerData data, TableRow tableRow) {
        activity = viewCustomer;
        customerData = data;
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
            // The row tag must be an Integer within the list's range; a missing or differently
            // typed tag throws here, and the catch below logs it.
            title.setText(String.format(activity.getResources().getString(R.string.chooseactionc), " " + customerData.getResponseCustomerData().get((Integer) row.getTag()).getsControlArea()));
            // These positions 0 to 2 must line up with the switch cases in
            // CustomerOptionItemListener; reordering one without the other opens the wrong screen.
            String[] listItems = new String[3];
            listItems[0] = "New Lead";
            listItems[1] = "View Tasks";
            listItems[2] = "New Task";
            ArrayAdapter<String> adapter = new ArrayAdapter<String>(
                    activity,
                    android.R.layout.simple_list_item_1,
                    listItems);
            lv.setAdapter(adapter);
            // Passing this listener gives the item handler the row and data at click time, and
            // passing the dialog lets it close the menu.
            lv.setOnItemClickListener(new CustomerOptionItemListener(this, dialog));
            dialog.show();

        } catch (Exception e) {
            AppLog.error(ViewCustomer.getTag(activity), e.getMessage());
        }

    }

}
