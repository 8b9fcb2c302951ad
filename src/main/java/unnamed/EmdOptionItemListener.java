/*
 * Handles a tap in the EMD options dialog, and only position 0 does anything. That tap reads the
 * lead at the index stored in the parent listener's row tag. It opens NEWEMD when that lead's EMD
 * count is "0" and VIEWEMD otherwise, passing the lead id either way. The dialog is dismissed
 * after every tap, whatever its position.
 */
package unnamed;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.tool.egrccrm.ui.NEWEMD;
import com.tool.egrccrm.ui.VIEWEMD;

class EmdOptionItemListener implements AdapterView.OnItemClickListener {
    final EmdOptionClickListener parentListener;
    final Dialog dialog;
    
    EmdOptionItemListener(EmdOptionClickListener parentListener, Dialog dialog) {
        this.parentListener = parentListener;
        this.dialog = dialog;
    }
    
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        switch (position) {
            case 0:
                // The count is compared as text, so only exactly "0" means no EMD yet; "00" or "
                // 0" would open the view screen instead.
                if (parentListener.leadData.getResponseLeadEMDData().get((Integer) parentListener.row.getTag()).getEmdcount().compareTo("0") == 0) {
                    Intent intent = new Intent(parentListener.emdActivity, NEWEMD.class);
                    intent.putExtra("SELECTED_VIEWLEADID",
                            parentListener.leadData.getResponseLeadEMDData().get((Integer) parentListener.row.getTag()).getiLeadID());
                    parentListener.emdActivity.startActivity(intent);
                } else {
                    Intent intent = new Intent(parentListener.emdActivity, VIEWEMD.class);
                    intent.putExtra("SELECTED_VIEWLEADID",
                            parentListener.leadData.getResponseLeadEMDData().get((Integer) parentListener.row.getTag()).getiLeadID());
                    parentListener.emdActivity.startActivity(intent);
                }
                break;
            
            default:
        }
        
        dialog.dismiss();
    }
}
