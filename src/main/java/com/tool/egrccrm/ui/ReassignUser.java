/*
 * Lets the user pick another user for a lead passed in through the intent and sends the
 * reassignment to the server. onCreate fills the read-only lead details, installs a placeholder
 * spinner adapter and then calls loadUserList, which sends request 1013. onResponse turns that
 * reply into spinner entries plus a parallel userIds array, with the lead's current assignee
 * preselected. onClick reads the spinner position back through userIds and sends request 1012, and
 * a reply carrying response data closes the screen. Both requests share one progress dialog, which
 * is shown before sending and dismissed at the start of each response.
 */
package com.tool.egrccrm.ui;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import com.tool.egrccrm.MyApplication;
import com.tool.egrccrm.R;
import com.tool.egrccrm.pojo.PojoLeadGridListing;
import com.tool.egrccrm.pojo.PojoLeadGridListing.Leads_GridListing;
import com.tool.egrccrm.pojo.PojoReassignGetList;
import com.tool.egrccrm.pojo.PojoSaveNewLead;

import unnamed.JsonParser;
import unnamed.AppLog;
import unnamed.ResponseListener;
import unnamed.ServerRequestTask;

// Screen to reassign a lead to another user
public class ReassignUser extends BaseActivity implements android.view.View.OnClickListener, ResponseListener {

	private String tag = ReassignUser.class.getSimpleName();
	private EditText customerField, leadField ;
	private Spinner assignSpinner;
	private Button submitButton;
	
	private PojoLeadGridListing.Leads_GridListing lead;
	/**
	 * Server user IDs in spinner order: index 0 holds "0" for the "Select" entry and index i+1
	 * holds the ID of list item i, so a spinner position maps straight to an ID. Stays null until
	 * a non-empty user list arrives.
	 */
	private String[] userIds;
	
	// Progress Dialog object

	// Requests the list of users the lead can be assigned to.
	private void loadUserList() {
		if (progressDialog != null)
			progressDialog.show();

		AppLog.info(tag, " getUserList method invoked");

		// Tags and values are parallel arrays paired by index; CreatedByAdminUserID is always sent
		// as "0" and the rest come from saved preferences.
		String[] tags = { "CreatedByUserID", "CreatedByAdminUserID", "RiskAreaID", "CompanyID", "UserRoleID"};
		String[] values = { "" + MyApplication.getInstance().getPrefs().getInt("UserID"),
				"0", MyApplication.getInstance().getPrefs().getString("iUserRiskAreaID"),
				MyApplication.getInstance().getPrefs().getString("CompanyID"),
				MyApplication.getInstance().getPrefs().getString("UserRoleID")};

		// If building or starting the task throws, no reply will come back, so the dialog shown
		// above is dismissed here instead.
		try {
			new ServerRequestTask(this, 1013, tags, values).execute("GetUserList");
		} catch (Exception e) {
			progressDialog.dismiss();
			AppLog.error(tag, " Error while executing getUserList task");
		}
	}

	@Override
	public void onResponse(String response, int responseCode) {
		if (progressDialog != null)
			progressDialog.dismiss();

		// The sentinel strings "NOINTERNET" and "Error" are checked before any JSON parsing; a
		// null response does nothing beyond dismissing the dialog.
		if (response != null && response.compareTo("NOINTERNET") == 0) {
			Toast.makeText(this, getString(R.string.checkinternet), Toast.LENGTH_LONG).show();
		} else if (response != null && response.compareTo("Error") == 0) {
			Toast.makeText(this, "Error in connection", Toast.LENGTH_LONG).show();
		} else if (response != null) {
			AppLog.info(tag, response);
			// The code given to ServerRequestTask tells which request this reply answers: 1013 is
			// the user list, 1012 the reassignment.
			if(responseCode==1013){
				try {
					PojoReassignGetList responseObject = new JsonParser().parse(response, PojoReassignGetList.class);
					// An empty or missing list leaves the placeholder adapter from onCreate in
					// place and userIds unchanged.
					if (responseObject.getResponseData () != null && responseObject.getResponseData().size()>0) {
						AppLog.info(tag, "Setting customer adapter");	
						// Both arrays are one longer than the list so slot 0 can hold the
						// placeholder; with three users, users is {"Select", u1, u2, u3} and
						// userIds is {"0", id1, id2, id3}.
						String[]users=new String[responseObject.getResponseData().size()+1];
						userIds =new String[responseObject.getResponseData().size()+1];
						
						users[0] = "Select";
						userIds[0] = "0";
						// Stays 0, the placeholder, when no lead was passed or no user matches the
						// lead's current assignee.
						int idx = 0;
						for(int i=0; i<responseObject.getResponseData().size();i++){
							users[i+1]=responseObject.getResponseData().get(i).getsName();
							userIds[i+1] = ""+responseObject.getResponseData().get(i).getiUserID();
							// IDs are compared as strings, so the numeric user ID is turned into
							// text first; a match on list item 2 sets idx to 3 because of the
							// placeholder shift.
							if(lead!=null && lead.getiAssignUserID().compareTo(""+responseObject.getResponseData().get(i).getiUserID())==0){
								idx = i+1;
							}
						}
						
						ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
								android.R.layout.simple_list_item_1, android.R.id.text1, users);
						adapter
								.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
						assignSpinner.setAdapter(adapter);
						// Preselects the lead's current assignee so the user starts from who holds
						// the lead now.
						assignSpinner.setSelection(idx);
						
					}
				} catch (Exception e) {
					AppLog.error("Invalid JSON");
					Toast.makeText(this, "Error in connection", Toast.LENGTH_LONG).show();
				}
			}
			
			if(responseCode==1012){
				AppLog.info(tag, "Response found for reassign user");
				try {
					PojoSaveNewLead responseObject = new JsonParser().parse(response, PojoSaveNewLead.class);
					// Any non-null response data is shown as the message and ends the screen; the
					// response message field is not checked for this request.
					if (responseObject!=null && responseObject.getResponseData() != null) {
						Toast.makeText(this, responseObject.getResponseData(), Toast.LENGTH_LONG).show();
						finish();
					}
				} catch (Exception e) {
					AppLog.error("Invalid JSON");
					Toast.makeText(this, "Error in connection", Toast.LENGTH_LONG).show();
				}
			}
		}
	}

	@Override
	public void onClick(View v) {
		// On Submit button click
		if ((v.getId() == submitButton.getId())) {
			// Position 0 is the "Select" placeholder, so submitting requires a real user to be
			// chosen.
			if(assignSpinner.getSelectedItemPosition()==0){
				Toast.makeText(this, "Please select user", Toast.LENGTH_LONG).show();
			}else{
				if (progressDialog != null)
					progressDialog.show();

				AppLog.info(tag, " submit reassing user method invoked");


				String[] tags = { "LeadID", "AssignUserID", "UserID", "RiskAreaID", "CompanyID"};
				// The spinner position indexes userIds directly, which holds because both were
				// filled together in onResponse; UserID is the signed-in user from preferences,
				// not the new assignee.
				String[] values = { lead.getiLeadID(), userIds[assignSpinner.getSelectedItemPosition()], "" + MyApplication.getInstance().getPrefs().getInt("UserID"),
						MyApplication.getInstance().getPrefs().getString("iUserRiskAreaID"),
						MyApplication.getInstance().getPrefs().getString("CompanyID")};

				try {
					new ServerRequestTask(this, 1012, tags, values).execute("ReAssignUser");
				} catch (Exception e) {
					progressDialog.dismiss();
					AppLog.error(tag, " Error while executing reassign user task");
				}
			}			
		}
	}

   // Called when the activity is first created.
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.setContentView(R.layout.reassinguser);
		super.onCreate(savedInstanceState);
		
		progressDialog = new ProgressDialog(this);
		progressDialog.setTitle(getResources().getString(R.string.wait));
		progressDialog.setCancelable(false);

		// Initialize control referrence
		submitButton = (Button) findViewById(R.id.btn_submit);
		submitButton.setOnClickListener(this);
		
		customerField = (EditText) findViewById(R.id.et_customervalue);
		leadField = (EditText) findViewById(R.id.et_leadvalue);
		
		assignSpinner=(Spinner)findViewById(R.id.sp_assignto);
		// Placeholder entries shown until the user list from the server replaces this adapter.
		ArrayAdapter<CharSequence> assignadapter = ArrayAdapter.createFromResource(this,
				R.array.select, android.R.layout.simple_spinner_item);
		// Specify the layout to use when the list of choices appears
		assignadapter
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		// Apply the adapter to the spinner
		assignSpinner.setAdapter(assignadapter);

		Bundle extras = getIntent().getExtras();
		// edit lead for assigned user
		if (extras != null) {
			try {
				AppLog.info(tag, "prepare Lead to be edited");
				// The lead arrives as a serializable extra; if it is absent the fields stay empty
				// and lead stays null, so no assignee is preselected.
				lead = (Leads_GridListing) getIntent().getSerializableExtra("SELECTED_LEADTOEDIT");
				if (lead != null) {
					AppLog.info(tag, lead.getiLeadID());
					customerField.setText(lead.getsControlArea());
					leadField.setText(lead.getsLeadTitle());
				}
			} catch (Exception ex) {
				AppLog.error(tag, "Error to parse lead to edit" + ex.getMessage());
			}
		}
		
		// Sent only after the lead is read so that onResponse can match and preselect its current
		// assignee.
		loadUserList();
	}
}
