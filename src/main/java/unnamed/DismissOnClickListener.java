/*
 * Closes the dialog it was given when the bound view is clicked, and does nothing else.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import com.tool.egrccrm.ui.NewLead;

public class DismissOnClickListener implements View.OnClickListener {
    final NewLead lead;
    final Dialog dialog;

    public DismissOnClickListener(NewLead newLead, Dialog d) {
        this.lead=newLead;
        dialog=d;

    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
