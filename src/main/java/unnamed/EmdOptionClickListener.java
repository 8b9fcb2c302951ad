/*
 * On a tap, opens a cancelable dialog with no title that lists one action for the lead in the
 * tapped table row. The action is New EMD when that lead's EMD count is the string "0", otherwise
 * View EMD. The row's tag is the lead's index into the response data list. The chosen item is
 * handled by EmdOptionItemListener, which is given this listener and the dialog.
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
import com.tool.egrccrm.ui.EMD;

public class EmdOptionClickListener implements View.OnClickListener {
    final EMD emdActivity;
    final PojoLeadEMDData leadData;
    final TableRow row;
    
    public EmdOptionClickListener(EMD emdActivity, PojoLeadEMDData leadData, TableRow row) {
        this.emdActivity = emdActivity;
        this.leadData = leadData;
        this.row = row;
    }
    
    @Override
    public void onClick(View v) {
        try {
            final Dialog dialog = new Dialog(emdActivity);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.customleadoption);
            
            ListView lv = (ListView) dialog.findViewById(R.id.lv);
            dialog.setCancelable(true);
            
            TextView title = (TextView) dialog.findViewById(R.id.title);
            // The chooseaction string is formatted with the lead title, prefixed with a space.
            title.setText(String.format(emdActivity.getResources().getString(R.string.chooseaction), " " + leadData.getResponseLeadEMDData()
                    .get((Integer) this.row.getTag())
                    .getsLeadTitle()));
            
            String[] listItems = new String[]{"New EMD"};
            // The count is compared as text, so only exactly "0" counts as none; "00" or " 0"
            // shows View EMD.
            if (leadData.getResponseLeadEMDData().get((Integer) this.row.getTag()).getEmdcount().compareTo("0") == 0)
                listItems[0] = "New EMD";
            else {
                listItems[0] = "View EMD";
            }
            
            ArrayAdapter<String> adapter = new ArrayAdapter<String>(emdActivity,
                    android.R.layout.simple_list_item_1, listItems);
            lv.setAdapter(adapter);
            
            lv.setOnItemClickListener(new EmdOptionItemListener(this, dialog));
            
            dialog.show();
        } catch (Exception ex) {
            // Any failure, such as a missing row tag or an index out of range, is only logged, and
            // the dialog is never shown.
            AppLog.error(EMD.getTag(emdActivity), ex.getMessage());
        }
    }
}
