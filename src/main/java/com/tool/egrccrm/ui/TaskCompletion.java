/*
 * Records completion of a task with a remark and, for tasks whose type is "Meeting", a meeting
 * status, then sends it to the server. onCreate reads the lead and task from intent extras, shows
 * their details and hides rows that do not apply. onClick runs validateInput and sends request
 * 1018, and onResponse closes the screen only when the reply's message is "SUCCESS".
 * onDateSelected formats a picked date and uses pickerMode, set by setcompletiondate or
 * setstartdate when they open the picker, to choose which field receives it.
 */
package com.tool.egrccrm.ui;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.Toast;

import com.tool.egrccrm.MyApplication;
import com.tool.egrccrm.R;
import com.tool.egrccrm.pojo.PojoLeadGridListing.Leads_GridListing;
import com.tool.egrccrm.pojo.PojoSaveNewLead;
import com.tool.egrccrm.pojo.PojoViewTask;

import unnamed.JsonParser;
import unnamed.AppLog;
import unnamed.ResponseListener;
import unnamed.ServerRequestTask;
import unnamed.TaskCompletionDatePickerFragment;

public class TaskCompletion extends BaseActivity implements 			
		android.view.View.OnClickListener, ResponseListener {

	private String tag = TaskCompletion.class.getSimpleName();
	// Progress Dialog object
	
	// EditText objects of activity view
	private EditText leadTitleField, customerField, taskField, completionDateField, remarkField;
	
	// Buttons objects of activity view
	private Button submitButton;
	
	private Spinner meetingStatusSpinner;
	private LinearLayout meetingStatusLayout, customerLayout, leadLayout;
		
	// pojo objects to store data returned from the server
	private Leads_GridListing lead;	
	private PojoViewTask.ViewTask task;

	/**
	 * Which date the open picker is for: 1 from setcompletiondate, 2 from setstartdate. Only mode
	 * 1 writes to a field in onDateSelected.
	 */
	private int pickerMode;	
	
	/**
	 * Method is used to validate user entered data.
	 * It checks that data are not empty and valid
	 * 
	 * @return boolean
	 */
	private boolean validateInput() {
		// Checks run in order and stop at the first failure, so only one message shows: a remark
		// that is blank after trimming fails first, then a Meeting task still on the placeholder
		// status at position 0.
		boolean result = false;
		if (remarkField.getText().toString().trim().compareTo("") == 0) {
			Toast.makeText(this, "Remark is required", Toast.LENGTH_LONG).show();
		} else if(task.getsTaskType().trim().compareTo("Meeting")==0 && meetingStatusSpinner.getSelectedItemPosition()==0){
			Toast.makeText(this, "Please select meeting status", Toast.LENGTH_LONG).show();
		} else {
			result = true;
		}
		return result;
	}	

	/**
	 * Method is call so when the date was selected in the datepicker window.
	 *
	 * @param int year
	 * @param int month
	 * @param int day
	 */
	public void onDateSelected(int year, int month, int day) {		
		// Zero-pads month and day to two digits: month 3 and day 7 become "03" and "07", so the
		// field reads year + "-03-07"; values that already have two digits pass unchanged.
		String mm=String.valueOf(month);
	    String dd=String.valueOf(day);
	    
	    if(mm.length()==1){
	    	mm="0"+mm;
	    }
	    
	    if(dd.length()==1){
	    	dd="0"+dd;
	    }
	    
	    // Picks the target field from the mode set when the picker was opened; any other mode
	    // leaves every field untouched.
	    switch (pickerMode) {
			case 1:
				completionDateField.setText(year + "-" + mm  + "-" + dd);
				break;
		}
	}	
	
	public void setcompletiondate(View v) {
		new TaskCompletionDatePickerFragment().show(getSupportFragmentManager(), "DatePicker");
		// Mode 1 routes the date picked in this dialog to the completion date field.
		pickerMode=1;
	}
	
	public void setstartdate(View v) {
		new TaskCompletionDatePickerFragment().show(getSupportFragmentManager(), "DatePicker");
		pickerMode=2;
	}	

	@Override
	public void onResponse(String response, int responseCode) {
		if (progressDialog != null)
			progressDialog.dismiss();

		if (response != null && response.compareTo("NOINTERNET") == 0) {
			Toast.makeText(this, getString(R.string.checkinternet), Toast.LENGTH_LONG).show();
		} else if (response != null && response.compareTo("Error") == 0) {
			Toast.makeText(this, "Error in connection", Toast.LENGTH_LONG).show();
		} else if (response != null) {
			AppLog.info(tag, response);

			// 1018 is the code given to the completion request in onClick; replies with other
			// codes are ignored.
			if (responseCode == 1018) {
				try {
					PojoSaveNewLead responseObject = new JsonParser().parse(response, PojoSaveNewLead.class);
					// Success here needs the response message to equal "SUCCESS", not just a
					// parsed object; the response data is then shown as the toast text before the
					// screen closes.
					if (responseObject != null && responseObject.getResponseMessage().compareTo("SUCCESS")==0) {
						Toast.makeText(this, responseObject.getResponseData(), Toast.LENGTH_SHORT).show();	

						//finish this activity
						finish(); 
					} else {
						Toast.makeText(this, "Error while changing task status", Toast.LENGTH_LONG).show();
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
		if ((v.getId() == submitButton.getId()) && validateInput()) {
			if (progressDialog != null)
				progressDialog.show();

			AppLog.info(tag, " task completion of lead method invoked");

			// Tags and values are paired by index. Document name and path go empty and file size
			// "0", and the meeting status is sent as the spinner position itself, so tasks where
			// validateInput needs no choice send whatever the spinner holds, 0 unless changed.
			String[] tags = { "TaskID", "Remark", "Documentname", "DocumentPath", "FileSize",
					"MeetingStatusID", "RiskAreaID", "CompanyID", "UserID" };
			String[] values = { task.getiTaskID(), remarkField.getText().toString(), "", "", "0", 
					""+meetingStatusSpinner.getSelectedItemPosition(), 
					MyApplication.getInstance().getPrefs().getString("iUserRiskAreaID"),
					MyApplication.getInstance().getPrefs().getString("CompanyID"), 
					""+ MyApplication.getInstance().getPrefs().getInt("UserID")};
			
			// If building or starting the task throws, no reply will come back, so the dialog is
			// dismissed here.
			try {
				new ServerRequestTask(this, 1018, tags, values).execute("UpdateTaskCompletion");
			} catch (Exception e) {
				progressDialog.dismiss();
				AppLog.error(tag, " Error while executing task completion ");
			}
		}
	}

	// Called when the activity is first created.
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.setContentView(R.layout.taskcompletion);
		super.onCreate(savedInstanceState);
		
		progressDialog = new ProgressDialog(this);
		progressDialog.setTitle(getResources().getString(R.string.wait));
		progressDialog.setCancelable(false);

		// Initialize control referrence
		meetingStatusLayout = (LinearLayout)findViewById(R.id.ll_mstatus);
		leadTitleField = (EditText) findViewById(R.id.et_leadvalue);
		customerField = (EditText) findViewById(R.id.et_customervalue);
		taskField = (EditText) findViewById(R.id.et_taskvalue);
		completionDateField = (EditText) findViewById(R.id.et_completiondate);
		remarkField = (EditText) findViewById(R.id.et_remark);
		
		submitButton = (Button) findViewById(R.id.btn_submit);
		submitButton.setOnClickListener(this);

		customerLayout = (LinearLayout)findViewById(R.id.ll_customer);
		leadLayout = (LinearLayout)findViewById(R.id.ll_lead);
		
		meetingStatusSpinner=(Spinner)findViewById(R.id.sp_meetingstatus);
		// Meeting status choices come from a resource array; position 0 is treated by
		// validateInput as no choice.
		ArrayAdapter<CharSequence> meetingStatusAdapter = ArrayAdapter.createFromResource(this,
				R.array.meetinstatustype, android.R.layout.simple_spinner_item);
		// Specify the layout to use when the list of choices appears
		meetingStatusAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		// Apply the adapter to the spinner
		meetingStatusSpinner.setAdapter(meetingStatusAdapter);
		
		Bundle extras = getIntent().getExtras();

		// One try block covers the whole extras section, so an exception while reading the lead
		// also skips the task setup and leaves task null.
		try {
			// edit lead
			if (extras != null) {
				AppLog.info(tag, "prepare Lead to be edited");
				lead = (Leads_GridListing)getIntent().getSerializableExtra("SELECTED_LEADTOEDIT");
				// With a lead, its title and customer are shown but locked from editing; without
				// one, both the labelled rows and the fields themselves are hidden.
				if(lead != null){
					AppLog.info(tag, lead.getiLeadID());
					
					leadTitleField.setText(lead.getsLeadTitle());
					customerField.setText(lead.getsControlArea());
					
					leadTitleField.setEnabled(false);
					customerField.setEnabled(false);
				} else {
				    // hide lead and customer if no lead data passed
					leadLayout.setVisibility(View.GONE);
					leadTitleField.setVisibility(View.GONE);
					customerLayout.setVisibility(View.GONE);
					customerField.setVisibility(View.GONE);
				}
								
				//prepare task which was selected
				task = (PojoViewTask.ViewTask)getIntent().getSerializableExtra("SELECTED_TASKTOEDIT");
				if(task != null){
					AppLog.info(tag, "task to edit");
					
					taskField.setText(task.getsTaskDesc());
					// Prefilled from the task; picking a date replaces it with the padded
					// year-mm-dd text from onDateSelected.
					completionDateField.setText(task.getdCompletionDate());
					
					//hide meeting status row unless task type is meeting
					if(task.getsTaskType().trim().compareTo("Meeting")!=0){
						meetingStatusSpinner.setVisibility(View.GONE);
						meetingStatusLayout.setVisibility(View.GONE);
					}
				}
			}
		} catch (Exception ex) {
			AppLog.error(tag, "Error to parse lead to edit" + ex.getMessage());
		}
	}
}
