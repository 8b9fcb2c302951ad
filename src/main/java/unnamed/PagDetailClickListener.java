package unnamed;

import android.view.View;
import android.widget.TextView;

import com.tool.egrccrm.pojo.PojoGetPAGListing;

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
    public void onClick(View view1)
    {
        // Both IDs are turned into strings with a leading "" append, so a lead ID of 42 is sent as
        // "42".
        this.adapter.fetchLeadForPag((new StringBuilder()).append("").append(((PojoGetPAGListing.PAGData)this.adapter.pags.get(((Integer)this.view.getTag()).intValue())).getiLeadID()).toString(), (new StringBuilder()).append("").append(((PojoGetPAGListing.PAGData)this.adapter.pags.get(((Integer)this.view.getTag()).intValue())).getiCustomerID()).toString());
    }
}
