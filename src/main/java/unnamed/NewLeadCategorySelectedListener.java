/*
 * Reacts to a vertical choice by rebuilding the category spinner with the categories of that
 * vertical. A vertical can only be chosen after a customer; otherwise the user is told to pick one
 * and the vertical spinner is reset. The category names and NewLead's category id array are
 * rebuilt together. Index i of the spinner and index i of the id array describe the same category,
 * with "Select" and "0" at index 0.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import com.tool.egrccrm.pojo.PojoNewLeadData;
import com.tool.egrccrm.ui.NewLead;

public class NewLeadCategorySelectedListener implements AdapterView.OnItemSelectedListener {
    final NewLead newLead;
    final PojoNewLeadData leadData;
    
    public NewLeadCategorySelectedListener(NewLead newLead, PojoNewLeadData pojoNewLead) {
        this.newLead = newLead;
        this.leadData = pojoNewLead;
    }
    
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        int selectedPosition = position;
        // Position 0 is the placeholder entry, so it never triggers the customer check.
        if (selectedPosition > 0 && NewLead.getCustomerSpinner(this.newLead).getSelectedItemPosition() == 0) {
            Toast.makeText(this.newLead, "Please select customer", Toast.LENGTH_LONG).show();
            NewLead.getCustomerSpinner(this.newLead).requestFocus();
            NewLead.getVerticalSpinner(newLead).setSelection(0);
        } else {
            try {
                int count = 0;
                // This first pass counts matches to size the arrays. For vertical id "7" and
                // categories with parent ids 7, 3, 7, the count is 2 and the arrays get 3 slots.
                for (int j = 0; j < NewLead.getCategories(this.newLead).size(); j++) {
                    PojoNewLeadData.DataCategories dataCategories = NewLead.getCategories(this.newLead).get(j);
                    if (dataCategories.getiProductCategoryID().compareTo(NewLead.getVerticalIds(this.newLead)[selectedPosition]) == 0)
                        count++;
                }
                
                int selectedCategoryPosition = 0, cnt = 0;
                
                String[] values = new String[count + 1];
                // The id array is replaced, not cleared, so ids from an earlier list are never
                // reused at a new position.
                NewLead.setCategoryIds(this.newLead, new String[count + 1]);
                
                values[0] = "Select";
                NewLead.getCategoryIds(this.newLead)[0] = "0";
                for (int i = 0; i < leadData.getResponseDataCategories().size(); i++) {
                    PojoNewLeadData.DataCategories dataCategories = NewLead.getCategories(this.newLead)
                            .get(i);
                    if (dataCategories.getiProductCategoryID().compareTo(NewLead.getVerticalIds(this.newLead)[selectedPosition]) == 0) {
                        values[cnt + 1] = dataCategories.getsProductSubCategory();
                        NewLead.getCategoryIds(this.newLead)[cnt + 1] = dataCategories.getiProductSubCategoryID() +
                                "";
                        // A category already saved on the lead becomes the preselected entry; if
                        // several match, the last one wins.
                        if (NewLead.getSubCategoryIds(this.newLead).contains(dataCategories.getiProductSubCategoryID() +
                                ""))
                            selectedCategoryPosition = cnt + 1;
                        cnt++;
                    }
                }
                
                ArrayAdapter<String> adapter = new ArrayAdapter<>(this.newLead, android.R.layout.simple_list_item_1, android.R.id.text1, values);
                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                NewLead.getCategorySpinner(this.newLead).setAdapter(adapter);
                
                if (selectedCategoryPosition <=
                        NewLead.getCategorySpinner(this.newLead).getAdapter().getCount())
                    NewLead.getCategorySpinner(this.newLead).setSelection(selectedCategoryPosition);
            } catch (Exception ex) {
                // Errors are logged, and the spinner keeps its old list, though by then the
                // category id array may already be replaced.
                AppLog.error(NewLead.getTag(this.newLead), ex.getMessage());
            }
        }
    }
    
    @Override
    public void onNothingSelected(AdapterView<?> parent) { }
}
