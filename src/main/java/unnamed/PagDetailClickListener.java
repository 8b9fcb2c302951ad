package unnamed;

import android.view.View;
import android.widget.TextView;

/**
 * Opens the lead detail popup for the tapped PAG row, using the row index stored on the view's
 * tag.
 */
class PagDetailClickListener implements android.view.View.OnClickListener {
    final PagListAdapter adapter;
    final TextView view;

    PagDetailClickListener(PagListAdapter adapter, TextView view)
    {
        this.adapter = adapter;
        this.view = view;
    }

    @Override
    public void onClick(View v)
    {
        // Both IDs are sent as their decimal text, so a lead ID of 42 is sent as "42".
        this.adapter.fetchLeadForPag("" + this.adapter.pags.get((Integer) this.view.getTag()).getiLeadID(), "" + this.adapter.pags.get((Integer) this.view.getTag()).getiCustomerID());
    }
}
