/*
 * Keeps NewLead's selected-services collection in step with one checkbox: checking adds the box's
 * tag as a string, and unchecking removes that same string. The collection is reached through the
 * NewLead held by the given NewLeadServiceSelectedListener.
 */
package unnamed;

import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.tool.egrccrm.ui.NewLead;

class ServiceCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    final CheckBox checkBox;
    final NewLeadServiceSelectedListener serviceSelectedListener;

    ServiceCheckedChangeListener(NewLeadServiceSelectedListener selectedListener, CheckBox checkBox) {
        this.serviceSelectedListener = selectedListener;
        this.checkBox = checkBox;
    }


    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            // Concatenating with "" turns the tag into text, so a null tag becomes "null", and the
            // add and remove calls use the same key.
            NewLead.getSelectedServices(serviceSelectedListener.newLead).add(checkBox.getTag() + "");
        } else {
            NewLead.getSelectedServices(serviceSelectedListener.newLead).remove(checkBox.getTag() + "");
        }
    }
}
