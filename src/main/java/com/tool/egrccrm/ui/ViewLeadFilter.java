/*
 * Collects lead filter criteria and opens ViewLeadData with them as intent extras. onCreate wires
 * up the title field, a date display, and customer, status and owner spinners with placeholder
 * adapters, then calls loadNewLeadData. That method shows the progress dialog and requests the
 * customer and user lists with code 1003. onResponse swaps in adapters built from those lists and
 * fills customerIds and ownerIds, so that spinner positions map to server ids. onClick either
 * resets fields or packs the selections into an intent, while setdate and updateDate share
 * dateTarget to route a picked date into dateDisplay.
 */
package com.tool.egrccrm.ui;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.tool.egrccrm.MyApplication;
import com.tool.egrccrm.R;
import com.tool.egrccrm.pojo.PojoNewLeadData;

import unnamed.AppLog;
import unnamed.JsonParser;
import unnamed.LeadFilterDatePickerFragment;
import unnamed.ResponseListener;
import unnamed.ServerRequestTask;

public class ViewLeadFilter extends BaseActivity implements
			View.OnClickListener,ResponseListener
{
	
	private String tag = Welcome.class.getSimpleName();
	private Button filterButton,resetButton;
	private EditText leadTitleInput;
	private Spinner customerSpinner;
	private Spinner statusSpinner;
	private Spinner ownerSpinner;
	/**
	 * Parallel to the spinner entries, so index i holds the id of entry i; each array stays null
	 * until its list arrives in onResponse.
	 */
	private String[] customerIds,ownerIds;
	
    private TextView dateDisplay;
    /**
     * Selects the field that updateDate writes to; it is 0 until setdate sets it to 1, and
     * updateDate ignores any other value.
     */
    private int dateTarget;
    
    
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.setContentView(R.layout.viewleadfilter);
		 super.onCreate(savedInstanceState);
		
		progressDialog = new ProgressDialog(ViewLeadFilter.this);
		progressDialog.setTitle(getResources().getString(R.string.wait));
		progressDialog.setCancelable(false);
		
		dateDisplay = (TextView)findViewById(R.id.dateDisplay);
		
		leadTitleInput=(EditText)findViewById(R.id.et_leadtitle);
		
	
		customerSpinner=(Spinner)findViewById(R.id.sp_customer);
        // Until the customer list loads, this spinner shows the entries of R.array.select while
        // customerIds is still null.
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(
        		this, R.array.select, android.R.layout.simple_spinner_item);   
        // Specify the layout too use when list of choices appears
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // Apply the adapter to the spinner
        customerSpinner.setAdapter(adapter);
        
        
        statusSpinner=(Spinner)findViewById(R.id.sp_status);
        // The status spinner's position plus 1 is the status value sent to ViewLeadData, which
        // looks up the label in this same array.
        ArrayAdapter<CharSequence> adapterstatus = ArrayAdapter.createFromResource(
        		this, R.array.status, android.R.layout.simple_spinner_item);   
        // Specify the layout too use when list of choices appears
        adapterstatus.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // Apply the adapter to the spinner
        statusSpinner.setAdapter(adapterstatus);
       
        ownerSpinner=(Spinner)findViewById(R.id.sp_leadowner);
        // Placeholder shown until the owner list arrives; ownerIds stays null until then, and
        // filtering sends owner "0".
        String[] ownerStr={"All"};
        ArrayAdapter<String> adapterowner = new ArrayAdapter<String>(
        		this,android.R.layout.simple_list_item_1, android.R.id.text1, ownerStr);   
        // Specify the layout too use when list of choices appears
        adapterowner.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // Apply the adapter to the spinner
        ownerSpinner.setAdapter(adapterowner);
        
        
        filterButton=(Button)findViewById(R.id.btn_filter);
        filterButton.setOnClickListener(this);
        resetButton=(Button)findViewById(R.id.btn_reset);
        resetButton.setOnClickListener(this);
       
        //load new lead data to populate spinner
        loadNewLeadData();
	}
	
	private void loadNewLeadData()
	{
		if(progressDialog!=null)
			progressDialog.show();
		
		AppLog.debug(tag, " invokeNewLeadDataService method invoked");
		// The four names pair by position with values read from stored preferences.
		String[] paramName = new String[] { "ZoneId","UserID",
					 "CompanyID","RiskAreaID"};
		
		String[] paramValue = new String[] {  MyApplication.getInstance().getPrefs()
					.getString("ZonelID"), MyApplication.getInstance().getPrefs()
					.getInt("UserID")+"", MyApplication.getInstance().getPrefs()
					.getString("CompanyID"),MyApplication.getInstance().getPrefs()
					.getString("iUserRiskAreaID") };
		try {
			
			// Request code 1003 is the one onResponse checks before filling the spinners.
			new ServerRequestTask(this, 1003,
					paramName, paramValue).execute("GetNewLead");
			
		} catch (Exception e) {
			// Closes the dialog when the task cannot be started; the spinners then keep their
			// placeholder entries.
			progressDialog.dismiss();
			AppLog.error(tag, " Error while executing invokeNewLeadDataService task");
		}
	}
	
	@Override
	public void onClick(View v) {

		// Reset clears the title, returns the customer spinner to its first entry and empties the
		// date display.
		if(v.getId() == resetButton.getId()){
			leadTitleInput.setText("");
			customerSpinner.setSelection(0);
			dateDisplay.setText("");
		}
		
		if(v.getId() == filterButton.getId()){
			
			Intent leadlistingPage=new Intent(this, ViewLeadData.class);
			leadlistingPage.putExtra("SELECTED_LEADTITILE",leadTitleInput.getText().toString());
			
			// Position 0 is the "Select" entry, so no customer extra is sent and ViewLeadData
			// keeps its default "0". Position 2 sends customerIds[2], the control area id of the
			// second loaded customer.
			if(customerSpinner.getSelectedItemPosition()>0)
			leadlistingPage.putExtra("SELECTED_LEADCUSTOMEID",customerIds[customerSpinner.getSelectedItemPosition()]);
			
			leadlistingPage.putExtra("SELECTED_LEADSUBMISSIONDATE",dateDisplay.getText().toString());
			// Position 0 becomes "1" and position 2 becomes "3", matching the 1-based statuses
			// ViewLeadData expects.
			leadlistingPage.putExtra("SELECTED_LEADSTATUS",""+(1+statusSpinner.getSelectedItemPosition()));
			// Before the owner list loads, ownerIds is null and the "All" placeholder sends "0".
			leadlistingPage.putExtra("SELECTED_LEADOWNER",ownerIds!=null?ownerIds[ownerSpinner.getSelectedItemPosition()]:"0");
			startActivity(leadlistingPage);		
		}
		
	}
	
	//on submission date click
 	  public void setdate(View view) 
   	  {
            // Shows the date picker and marks the submission date display as updateDate's target.
            LeadFilterDatePickerFragment newFragment = new LeadFilterDatePickerFragment();
            newFragment.show(getSupportFragmentManager(), "DatePicker");
            dateTarget=1;       
  	  }
	 
    public void updateDate(int y, int m, int d) {
    	
    	// Single-digit parts are zero-padded, so m=3 and d=7 become "03" and "07", giving a
    	// year-month-day string joined by dashes; m is used as passed, with no offset added.
    	String month=String.valueOf(m);
    	String day=String.valueOf(d);
    	//format month
    	if(month.length()==1)
    	month="0"+month;
    	
    	//format day
    	if(day.length()==1)
    		day="0"+day;
    	
        // Only target 1 has a case, so any other dateTarget leaves dateDisplay unchanged.
        switch(dateTarget) {
           case 1: dateDisplay.setText(y+ "-" + month + "-" + day);
       }
    }

	@Override
	public void onResponse(String json, int reqCode) {
		// The dialog is dismissed first, so every outcome, including a null json, closes it.
		if(progressDialog!=null)
			progressDialog.dismiss();
		
		if(json !=null && json .compareTo("NOINTERNET")==0 ){
			Toast.makeText(this, getString(R.string.checkinternet),
				        Toast.LENGTH_LONG).show();
		}else if(json!=null && json.compareTo("Error")==0){
			Toast.makeText(this,"Error in connection",
			        Toast.LENGTH_LONG).show();
		}else if (json != null) {
			AppLog.debug(tag, json);

			if(reqCode==1003)
			{
				try
				{
					JsonParser jsonParser = new JsonParser();
					PojoNewLeadData response=jsonParser.parse(json,PojoNewLeadData.class);
					
					if(response.getResponseDataCustomer()!=null && response.getResponseDataCustomer().size()>0 ){
						
						AppLog.debug(tag, "Setting customer adapter");
						//Customer
						String[] customerStr=new String[response.getResponseDataCustomer().size()+1];
						customerIds =new String[response.getResponseDataCustomer().size()+1];	
						customerStr[0]="Select";
						customerIds[0]="0";
						for(int i=0;i<response.getResponseDataCustomer().size();i++){
							customerStr[i+1]=response.getResponseDataCustomer().get(i).getsControlArea();
							customerIds[i+1]=response.getResponseDataCustomer().get(i).getiControlAreaID()+"";
						}
				
						ArrayAdapter<String> adapter = new ArrayAdapter<String>(
					    		this,android.R.layout.simple_list_item_1, android.R.id.text1, customerStr);   
					    adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
						customerSpinner.setAdapter(adapter);
						customerSpinner.setSelection(0);
					}
					
					// The owner list has no placeholder, so spinner position i is user i. The
					// selection starts on the entry whose id equals the stored UserID, or on
					// position 0 if none matches; if several match, the last one wins.
					if(response.getResponseUserList()!=null && response.getResponseUserList().size()>0){
						
						AppLog.debug(tag, "Setting owner adapter");
						String[] ownerStr=new String[response.getResponseUserList().size()];
						ownerIds =new String[response.getResponseUserList().size()];	
						
						int ownerSelectedPos=0;
						for(int i=0;i<response.getResponseUserList().size();i++){
							
							ownerStr[i]=response.getResponseUserList().get(i).getsName();
							ownerIds[i]=response.getResponseUserList().get(i).getiUserID()+"";
							
							if(MyApplication.getInstance().getPrefs().getInt("UserID")==response.getResponseUserList().get(i).getiUserID())
								ownerSelectedPos=i;
						}
				
						ArrayAdapter<String> adapter = new ArrayAdapter<String>(
					    		this,android.R.layout.simple_list_item_1, android.R.id.text1, ownerStr);   
					    adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
						ownerSpinner.setAdapter(adapter);
						ownerSpinner.setSelection(ownerSelectedPos);
					
					}
	
		
				}catch(Exception ex){
					// A parse failure or any other exception shows the connection error toast, and
					// a spinner already updated before the exception keeps its new adapter.
					AppLog.error("Invalid JSON");
					Toast.makeText(this,"Error in connection",
					        Toast.LENGTH_LONG).show();
				}
			}
		}
	}
}
