package unnamed;

import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;

import com.tool.egrccrm.pojo.PojoNewLeadData;
import com.tool.egrccrm.ui.NewLead;

/**
 * When a category is picked that has not been picked before, records its id in NewLead's
 * added-category list. It then adds a check box to the service layout for each service of that
 * category. Boxes whose product id is among the lead's saved product ids start checked, and their
 * ids go into the selected services. Each box then gets a ServiceCheckedChangeListener, which
 * holds this listener and the box.
 */
public class NewLeadServiceSelectedListener implements AdapterView.OnItemSelectedListener {
    final NewLead newLead;
    final PojoNewLeadData leadData;
    
    public NewLeadServiceSelectedListener(NewLead newLead, PojoNewLeadData pojoNewLead) {
        this.newLead = newLead;
        this.leadData = pojoNewLead;
    }
    
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, final long id) {
        int selectedPosition = position;
        // Position 0 and an already picked category are ignored, so picking the same category
        // twice never adds its boxes a second time.
        if (selectedPosition > 0 && !NewLead.getAddedCategoryIds(newLead).contains(NewLead.getCategoryIds(newLead)[selectedPosition])) {
            // The id is recorded before the boxes are built, so if building fails partway the
            // category still counts as added and is not retried.
            NewLead.getAddedCategoryIds(this.newLead)
                    .add(NewLead.getCategoryIds(this.newLead)[selectedPosition]);
            int countService = 0;
            try {
                int size = 0;
                
                for (int i = 0; i < NewLead.getServices(this.newLead).size(); i++) {
                    PojoNewLeadData.DataServices dataServices = NewLead.getServices(this.newLead).get(i);
                    if (NewLead.getAddedCategoryIds(this.newLead).contains(dataServices.getiProductSubCategoryID()))
                        size++;
                }
                
                String[] serviceValues = new String[size + 1];
                
                serviceValues[0] = "Select";
                
                for (int j = 0; j < leadData.getResponseDataServices().size(); j++) {
                    PojoNewLeadData.DataServices dataServices = NewLead.getServices(this.newLead)
                            .get(j);
                    // Only the services of the category just picked are added; earlier picks
                    // already have their check boxes.
                    if (NewLead.getCategoryIds(this.newLead)[selectedPosition].equals(dataServices.getiProductSubCategoryID() +
                            "")) {
                        serviceValues[countService + 1] = dataServices.getsProduct();
                        countService++;
                        final CheckBox checkBox = new CheckBox(this.newLead);
                        // The tag is the product id as an Integer; its string form, such as "15"
                        // for id 15, is what goes into the selected services.
                        checkBox.setTag(Integer.valueOf(dataServices.getiProductID()));
                        checkBox.setText(dataServices.getsProduct());
                        if (NewLead.getProductIds(this.newLead)
                                .contains(dataServices.getiProductID() + "")) {
                            checkBox.setChecked(true);
                            NewLead.getSelectedServices(this.newLead).add(checkBox.getTag() + "");
                            if (!NewLead.getAddedCategoryIds(this.newLead)
                                    .contains(dataServices.getiProductSubCategoryID()))
                                NewLead.getAddedCategoryIds(this.newLead)
                                        .add(dataServices.getiProductSubCategoryID());
                        }
                        NewLead.getServiceLayout(this.newLead).addView(checkBox);
                        // The listener is attached after setChecked, so pre-checking a saved
                        // product does not report a change.
                        checkBox.setOnCheckedChangeListener(new ServiceCheckedChangeListener(this, checkBox));
                    }
                }
            } catch (Exception e) {
                AppLog.error(NewLead.getTag(this.newLead), e.getMessage());
            }
        }
    }
    
    @Override
    public void onNothingSelected(AdapterView<?> parent) { }
}
