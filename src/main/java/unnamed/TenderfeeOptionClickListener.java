/*
 * Opens a one-item action menu for a lead row on the tender-fee screen, headed with the lead
 * title. The item reads "New Tender Fees" when the row's EMD count is the text "0", and "View
 * Tender Fees" otherwise. The row's tag, cast to Integer, indexes the EMD data list, and
 * TenderOptionItemListener reads that entry again to choose the screen. Errors while building the
 * dialog are logged under the screen's tag, and no dialog is shown.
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
import com.tool.egrccrm.pojo.PojoLeadEMDData;
import com.tool.egrccrm.ui.Tenderfee;

public class TenderfeeOptionClickListener implements View.OnClickListener {
    final PojoLeadEMDData data;
    final TableRow row;
    final Tenderfee tenderfee;

    public TenderfeeOptionClickListener(Tenderfee activity, PojoLeadEMDData leadEMDData, TableRow tableRow) {
        tenderfee = activity;
        data = leadEMDData;
        row = tableRow;
    }

    @Override
    public void onClick(View v) {
        try {
            final Dialog dialog = new Dialog(tenderfee);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.customleadoption);
            ListView lv = (ListView) dialog.findViewById(R.id.lv);
            dialog.setCancelable(true);
            TextView title = (TextView) dialog.findViewById(R.id.title);
            // The generic action format string is used, with a space placed before the lead title.
            title.setText(String.format(tenderfee.getResources().getString(R.string.chooseaction), " " + data.getResponseLeadEMDData().get((Integer) row.getTag()).getsLeadTitle()));
            String[] listItems = new String[1];
            // This is a string comparison: "0" gives the New label, while "3" or "00" give the
            // View label.
            if (data.getResponseLeadEMDData().get((Integer) row.getTag()).getEmdcount().compareTo("0") == 0) {
                listItems[0] = "New Tender Fees";
            } else {
                listItems[0] = "View Tender Fees";
            }
            ArrayAdapter<String> adapter = new ArrayAdapter<String>(tenderfee, android.R.layout.simple_list_item_1, listItems);
            lv.setAdapter(adapter);
            // The item handler repeats the EMD-count test through this listener, so the label and
            // the screen that opens stay matched.
            lv.setOnItemClickListener(new TenderOptionItemListener(this, dialog));
            dialog.show();
        } catch (Exception e) {
            AppLog.error(Tenderfee.getTag(tenderfee), e.getMessage());
        }
    }
}
