/*
 * Selection listener that keeps an EditLead reference but leaves both callbacks empty, so a
 * selection made through it triggers no action.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.tool.egrccrm.ui.EditLead;

public class EditLeadItemSelectedListener implements AdapterView.OnItemSelectedListener {
    final EditLead editLead;
    
    public EditLeadItemSelectedListener(EditLead editLead) {
        this.editLead = editLead;
    }
    
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) { }
    
    @Override
    public void onNothingSelected(AdapterView<?> parent) { }
}
