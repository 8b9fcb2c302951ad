/*
 * When a position above 0 is chosen, resets the vertical spinner and asks NewLead to load existing
 * lead data and contact details for that position's customer id. It switches estimate mode on only
 * for segment id "2", then rebuilds the vertical spinner from the sectors of the same segment.
 * Position 0 does nothing. The vertical names and NewLead's vertical id array are built in step,
 * and both start with "Select" and "0".
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.tool.egrccrm.pojo.PojoNewLeadData;
import com.tool.egrccrm.ui.NewLead;

public class NewLeadSectorSelectedListener implements AdapterView.OnItemSelectedListener {
    final NewLead newLead;
    final PojoNewLeadData leadData;
    
    public NewLeadSectorSelectedListener(NewLead newLead, PojoNewLeadData pojoNewLead) {
        this.newLead = newLead;
        this.leadData = pojoNewLead;
    }
    
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        int selectedPosition = position;
        if (selectedPosition > 0) {
            NewLead.getVerticalSpinner(newLead).setSelection(0);
            NewLead.callGetExistingLeadData(this.newLead, NewLead.getCustomerIds(this.newLead)[position]);
            NewLead.callLoadContactStateDetails(this.newLead);
            // Segment ids are compared as text, so only exactly "2" turns estimate mode on.
            if (NewLead.getSegmentIds(this.newLead)[position].compareTo("2") == 0)
                NewLead.setEstimateMode(newLead, true);
            else
                NewLead.setEstimateMode(newLead, false);
            // This runs after the mode is set, so the estimate or tender fields are updated for
            // the new mode.
            NewLead.callUpdateEstimateOrTenderFields(this.newLead);
            
            // Size starts at 1 for the "Select" slot. With sector segments 2, 1, 2 and a selected
            // segment of "2", it ends at 3, giving "Select", then the first and third sectors.
            int size = 1;
            for (int i = 0; i < leadData.getResponseDataSector().size(); i++) {
                PojoNewLeadData.DataSector dataSector = leadData.getResponseDataSector().get(i);
                // The segment is read again from the customer spinner's current position, not from
                // the position argument.
                if (NewLead.getSegmentIds(this.newLead)[NewLead.getCustomerSpinner(this.newLead).getSelectedItemPosition()].compareTo(dataSector.getiSegmentId() +
                        "") == 0)
                    size++;
            }
            
            String[] values = new String[size];
            NewLead.setVerticalIds(this.newLead, new String[size]);
            
            values[0] = "Select";
            NewLead.getVerticalIds(this.newLead)[0] = "0";
            int k = 0;
            for (int i = 0; i < leadData.getResponseDataSector().size(); i++) {
                PojoNewLeadData.DataSector dataSector = leadData.getResponseDataSector().get(i);
                if (NewLead.getSegmentIds(this.newLead)[NewLead.getCustomerSpinner(this.newLead).getSelectedItemPosition()].compareTo(dataSector.getiSegmentId() +
                        "") == 0) {
                    values[k + 1] = dataSector.getsServiceVertical();
                    NewLead.getVerticalIds(this.newLead)[k + 1] = dataSector.getiServiceVerticalID() +
                            "";
                    k++;
                }
            }
            ArrayAdapter<String> adapter = new ArrayAdapter<String>(this.newLead,
                    android.R.layout.simple_list_item_1, android.R.id.text1, values);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            NewLead.getVerticalSpinner(this.newLead).setAdapter(adapter);
        }
    }
    
    @Override
    public void onNothingSelected(AdapterView<?> parent) { }
}
