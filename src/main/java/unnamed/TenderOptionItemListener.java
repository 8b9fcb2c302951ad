/*
 * Handles the single item of the tender-fee menu. It checks the row's EMD count again: when the
 * count is the text "0" it starts NEWTender, and otherwise ViewTender. Both screens get the lead
 * ID under "SELECTED_VIEWLEADID". The row and data come from the parent
 * TenderfeeOptionClickListener, and the dialog closes after any click.
 */
package unnamed;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.tool.egrccrm.ui.NEWTender;
import com.tool.egrccrm.ui.ViewTender;

class TenderOptionItemListener implements AdapterView.OnItemClickListener {
    final Dialog dialog;
    final TenderfeeOptionClickListener parent;

    TenderOptionItemListener(TenderfeeOptionClickListener parentListener, Dialog d) {
        parent = parentListener;
        dialog = d;
    }

    @Override
    public void onItemClick(AdapterView<?> parentView, View view, int position, long id) {
        Intent intent;
        switch (position) {
            case 0:
                // This is the same test TenderfeeOptionClickListener uses to choose the label, so
                // "New Tender Fees" leads to NEWTender and "View Tender Fees" to ViewTender as
                // long as the data is unchanged.
                if (parent.data.getResponseLeadEMDData().get((Integer) parent.row.getTag()).getEmdcount().compareTo("0") == 0) {
                    intent = new Intent(parent.tenderfee, NEWTender.class);
                    intent.putExtra("SELECTED_VIEWLEADID", parent.data.getResponseLeadEMDData().get((Integer) parent.row.getTag()).getiLeadID());
                    parent.tenderfee.startActivity(intent);
                } else {
                    intent = new Intent(parent.tenderfee, ViewTender.class);
                    intent.putExtra("SELECTED_VIEWLEADID", parent.data.getResponseLeadEMDData().get((Integer) parent.row.getTag()).getiLeadID());
                    parent.tenderfee.startActivity(intent);
                }
                break;
        }
        // Runs for any position, so the dialog closes even if a position other than 0 were ever
        // clicked.
        dialog.dismiss();
    }
}
