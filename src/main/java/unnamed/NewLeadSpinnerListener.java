/*
 * Selection listener holding a NewLead reference with both callbacks empty, so any spinner using
 * it does nothing when its selection changes.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.tool.egrccrm.ui.NewLead;

public class NewLeadSpinnerListener implements AdapterView.OnItemSelectedListener {
    final NewLead newLead;
    
    public NewLeadSpinnerListener(NewLead newLead) {
        this.newLead = newLead;
    }
    
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) { }
    
    @Override
    public void onNothingSelected(AdapterView<?> parent) { }
}
