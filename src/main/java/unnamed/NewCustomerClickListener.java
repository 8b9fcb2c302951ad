/*
 * Click listener that stores a NewCustomer reference but leaves onClick empty, so clicks through
 * it do nothing.
 */
package unnamed;

import android.view.View;

import com.tool.egrccrm.ui.NewCustomer;

public class NewCustomerClickListener implements View.OnClickListener {
    final NewCustomer newCustomer;
    
    public NewCustomerClickListener(NewCustomer newCustomer) {
        this.newCustomer = newCustomer;
    }
    
    @Override
    public void onClick(View v) { }
}
