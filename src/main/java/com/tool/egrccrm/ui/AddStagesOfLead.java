/*
 * Lets the user attach a stage, with a completion date and an hour and minute, to a lead passed in
 * through the launching intent. onCreate wires the form, pre-fills it from the intent's lead and
 * optional stage, and then loadStages asks the server for the lead's stages (request code 1014).
 * onResponse fills the stage spinner and the parallel stageIds array from that reply. A submit
 * click validates the form and sends request 1007, whose successful reply closes the screen.
 * Picked dates come back through onDateSet, routed by datePickerTarget, which setcompletiondate
 * sets.
 */
package com.tool.egrccrm.ui;

import android.app.ProgressDialog;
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
import com.tool.egrccrm.pojo.PojoGetStageByLead;
import com.tool.egrccrm.pojo.PojoLeadGridListing;
import com.tool.egrccrm.pojo.PojoSaveNewLead;
import com.tool.egrccrm.pojo.PojoViewStagesOfLead;

import unnamed.AppLog;
import unnamed.DateUtils;
import unnamed.JsonParser;
import unnamed.ResponseListener;
import unnamed.ServerRequestTask;
import unnamed.StagesDatePickerDialog;

public class AddStagesOfLead extends BaseActivity implements View.OnClickListener, ResponseListener {

	/**
	 * Log tag; equals the simple class name.
	 */
	private String tag = AddStagesOfLead.class.getSimpleName();
	private Spinner stageSpinner;
	private Spinner hourSpinner;
	private Spinner minuteSpinner;
	private TextView completionDateView;
	private EditText leadValueField;
	private EditText customerValueField;
	/**
	 * Lead taken from the SELECTED_LEADTOEDIT extra; loadStages and onClick both read its ID, so
	 * both depend on it having been set.
	 */
	private PojoLeadGridListing.Leads_GridListing selectedLead;
	private Button submitButton;
	/**
	 * Present only when a SELECTED_STAGETOEDIT extra exists; when set, its date, hour, minute and
	 * stage ID preselect the form.
	 */
	private PojoViewStagesOfLead.StagesofLead selectedStage;

	/**
	 * Parallel to the stage spinner's entries: index 0 is the placeholder and index i+1 holds the
	 * ID of the i-th stage in the reply, so the spinner's selected position indexes it directly.
	 * Null until a stage reply with a list arrives.
	 */
	private String[] stageIds;
	/**
	 * Which view receives the date picker result; 1 is the completion date
	 */
	private int datePickerTarget;

	private int hourToPosition(String hour) {
		int hh = 0;
		// the hour spinner starts at 09
		if (hour.compareTo("09") != 0) {
			try {
				// Maps an hour to its spinner position by offset, e.g. "11" gives 2 and "13" gives
				// 4.
				hh = Integer.parseInt(hour) - 9;

			}catch (Exception e) {
				// Reached only when parsing throws, e.g. a null hour that onCreate passed in as
				// the text "null"; hh then stays 0 unless the string equals one of the values
				// below.
				AppLog.error(tag, "errr"+e.getMessage());
				
				
				if (hour.compareTo("15") == 0) {
					hh = 1;
				}else if (hour.compareTo("30") == 0) {
					hh = 2;
				}else if (hour.compareTo("45") == 0) {
					hh = 3;
				}
			}
		}
		
		return hh;
	}
	
	/**
	 * Maps a quarter-hour string to its spinner position: "00" gives 0, "15" 1, "30" 2, "45" 3;
	 * any other text, such as "10", also gives 0.
	 */
	private int minuteToPosition(String minute) {
		int mm = 0;
		if (minute.compareTo("00") != 0) {
			if (minute.compareTo("15") == 0) {
				mm = 1;
			}else if (minute.compareTo("30") == 0) {
				mm = 2;
			}else if (minute.compareTo("45") == 0) {
				mm = 3;
			}
		}
		
		return mm;
	}
	
	private void loadStages() {
		// Shown before dispatch; onResponse dismisses it, or the catch below does when the task
		// cannot start.
		if (progressDialog != null)
			progressDialog.show();
		AppLog.debug(tag, " invoke getStagesByLead method invoked");
		String[] paramTypes = { "LeadID", "RiskAreaID", "CompanyID" };
		// Names and values are matched by index, so both arrays must keep the same length and
		// order; risk area and company come from stored preferences.
		String[] paramValues = { selectedLead.getiLeadID(), MyApplication.getInstance().getPrefs().getString("iUserRiskAreaID"), MyApplication.getInstance().getPrefs().getString("CompanyID") };
		try {
			new ServerRequestTask(this, 1014, paramTypes,paramValues).execute("GetStagesByLead");
		} catch (Exception e) {
			progressDialog.dismiss();
			AppLog.error(tag, " Error while executing getStagesByLead task");
		}
	}
	
	private boolean validateInput() {
		boolean valid = false;
		// Checks run in order and only the first failure is reported; position 0 is the
		// placeholder entry, so an empty stage list, whose adapter holds only that entry, always
		// fails here.
		if (stageSpinner.getSelectedItemPosition() == 0)
			Toast.makeText(this, "Please select stage", Toast.LENGTH_LONG).show();
		else if(completionDateView.getText().toString().compareTo("") == 0)
			Toast.makeText(this, "Please select completion date", Toast.LENGTH_LONG).show();
			
		else
			valid = true;
		return valid;
	}
	
	public void onDateSet(int year, int month, int day) {
		// Day and month are zero-padded to two digits; day 5 becomes "05", so the text reads 05-,
		// then DateUtils.monthName(month), then the year.
		String mnt=String.valueOf(month);
		String dt=String.valueOf(day);
		if (mnt.length() == 1) {
			mnt="0"+ mnt;
		}
		if (dt.length()== 1) {
			dt="0"+dt;
		}
		// Only target 1 writes anything; any other value of datePickerTarget drops the picked
		// date.
		switch (datePickerTarget) {
		
		case 1:
			completionDateView.setText(dt + "-" + DateUtils.monthName(month)+ "-" + year);
			break;
	
		default:
			break;
		}
	}

	@Override
	public void onResponse(String result, int reqType) {
		// Dismissed before any branch, so every reply, including null or a failure marker, clears
		// the dialog.
		if (progressDialog != null)
			progressDialog.dismiss();
		// The strings "NOINTERNET" and "Error" are treated as failure markers; a null result
		// dismisses the dialog and shows nothing.
		if (result != null && result.compareTo("NOINTERNET") == 0)
			Toast.makeText(this, getString(R.string.checkinternet), Toast.LENGTH_LONG).show();
		else if (result != null && result.compareTo("Error") == 0)
				Toast.makeText(this, "Error in connection", Toast.LENGTH_LONG).show();
		else if (result != null) {
			AppLog.debug(tag, result);
					
			if (reqType == 1007) {
				try {
					
					PojoSaveNewLead saveResp = new JsonParser().parse(result, PojoSaveNewLead.class);
					// A null response message throws inside this try and is reported as a
					// connection error by the catch; on SUCCESS the reply's data text is shown and
					// finish closes the screen.
					if (saveResp != null && saveResp.getResponseMessage().compareTo("SUCCESS") == 0) {
						Toast.makeText(this, saveResp.getResponseData(), Toast.LENGTH_SHORT).show();
						finish();
					}else {
						Toast.makeText(this, "Error while adding stage", Toast.LENGTH_LONG).show();
					}
				}catch (Exception e) {
					AppLog.error("Invalid JSON");
					Toast.makeText(this, "Error in connection", Toast.LENGTH_LONG).show();
				}
			}
			
			
			if (reqType == 1014) {
				AppLog.debug(tag, " Get stage by lead response found");
				try {
					PojoGetStageByLead lStages = new JsonParser()
							.parse(result, PojoGetStageByLead.class);
					
					// Null response data skips both branches, leaving the spinner with its adapter
					// from onCreate and stageIds unchanged.
					if (lStages.getResponseData() != null	&& lStages.getResponseData().size() > 0) {

						AppLog.debug(tag, "Setting stage adapter");
						int selection = 0;
						// Both arrays are one longer than the reply to hold the placeholder: for 3
						// stages each has length 4, and entries 1 to 3 mirror the reply.
						String[] stages = new String[lStages.getResponseData().size() + 1];
						stageIds = new String[lStages.getResponseData().size() + 1];
						stages[0] = "Select";
						stageIds[0] = "0";
						for (int i = 0; i < lStages.getResponseData()
								.size(); i++) {

							stages[i + 1] = lStages.getResponseData().get(i)
									.getsStage();

							stageIds[i + 1] = ""
									+ lStages.getResponseData().get(i)
											.getiStageID();
							
							
							// IDs are compared as strings; if the edited stage matches the reply's
							// second entry (i = 1), selection becomes 2 because of the placeholder
							// offset. When several entries match, the last one wins.
							if (selectedStage != null && (""+selectedStage.getiStageID()).equals(lStages.getResponseData().get(i)
											.getiStageID ())) {
								selection = i+1;	
							}
							
							// Sets the completion date when the stage list holds the same date
							// for a stage.
							if (selectedStage != null && (""+selectedStage.getdCompletionDate()).equals(lStages.getResponseData().get(i)
											.getCompletionDate ())) {
								// Writes the same value onCreate already showed, so this changes
								// nothing unless the user has picked another date in the meantime.
								completionDateView.setText(selectedStage.getdCompletionDate());
							}
							
							

						}
						
						
						ArrayAdapter<String> adapter = new ArrayAdapter<>(
								this, android.R.layout.simple_list_item_1,
								android.R.id.text1, stages);
						adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
						stageSpinner.setAdapter(adapter);
						// Position 0 when no stage matched leaves the placeholder chosen, so
						// validateInput still asks for a stage.
						stageSpinner.setSelection(selection);
						

					}
					
					if (lStages.getResponseData() != null	&& lStages.getResponseData().size() == 0) {
						
						String[] stages = new String[lStages.getResponseData().size() + 1];
						// With an empty list both arrays have one entry and stageIds[0] stays
						// null, but validateInput rejects position 0 before it could be sent.
						stageIds = new String[lStages.getResponseData().size() + 1];
						stages[0] = "Not Available";
						
						ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1,android.R.id.text1, stages);
						adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
						stageSpinner.setAdapter(adapter);
					}
				}catch (Exception e) {
					AppLog.error(tag, "Invalid JSON");
					Toast.makeText(this, "Error in connection", Toast.LENGTH_LONG).show();
				}
			}
		}
	}

	@Override
	public void onClick(View view) {
		if (view.getId() == submitButton.getId()) {
			if (validateInput()) {
				if (progressDialog != null)
					progressDialog.show();
				AppLog.debug(tag, " Addstages of lead method invoked");
				String[] paramTypes = { "LeadID", "StageID", "CompletionDate","AssignUserID", "Hours", "Minutes", "UserID","RiskAreaID", "CompanyID" };
				// The spinner position picks the matching ID from stageIds; the stored UserID
				// fills both AssignUserID and UserID, and hours and minutes are sent as the
				// spinners' displayed text.
				String[] paramValues = { selectedLead.getiLeadID(),stageIds[stageSpinner.getSelectedItemPosition()],
						completionDateView.getText().toString(), "" + MyApplication.getInstance().getPrefs().getInt("UserID"),
						hourSpinner.getSelectedItem().toString(),
						minuteSpinner.getSelectedItem().toString(),
						"" + MyApplication.getInstance().getPrefs().getInt("UserID"),
						MyApplication.getInstance().getPrefs().getString("iUserRiskAreaID"),
						MyApplication.getInstance().getPrefs().getString("CompanyID") };
				try {
					new ServerRequestTask(this,
							1007, paramTypes, paramValues)
							.execute("AddStagesOfLead");
				} catch (Exception e) {
					// No response will arrive when execute fails, so the dialog must be dismissed
					// here.
					progressDialog.dismiss();
					AppLog.error(tag, " Error while executing Addstages lEAD ");
				}
			}
			
		}

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.setContentView(R.layout.addstagesoflead);
		super.onCreate(savedInstanceState);


		// progressDialog is an inherited field; it cannot be cancelled, so the user waits until
		// onResponse dismisses it.
		progressDialog = new ProgressDialog(this);
		progressDialog.setTitle(getResources().getString(R.string.wait));
		progressDialog.setCancelable(false);
		
		// Lead and customer fields only display the chosen lead and are disabled below once it
		// loads.
		leadValueField = (EditText)findViewById(R.id.et_leadvalue); 
		customerValueField = (EditText)findViewById(R.id.et_customervalue); 
		
		completionDateView = (TextView)findViewById(R.id.dt_completiondate);
		submitButton = (Button)findViewById(R.id.btn_submit);
		submitButton.setOnClickListener(this);
		
		hourSpinner = (Spinner) findViewById(R.id.sp_hour);
		ArrayAdapter<CharSequence> hourAdapter = ArrayAdapter.createFromResource(this,R.array.hh, android.R.layout.simple_spinner_item);
		hourAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		hourSpinner.setAdapter(hourAdapter);
		
		

		minuteSpinner = (Spinner) findViewById(R.id.sp_minute);
		ArrayAdapter<CharSequence> minuteAdapter = ArrayAdapter.createFromResource(this,R.array.mm, android.R.layout.simple_spinner_item);
		minuteAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		minuteSpinner.setAdapter(minuteAdapter);
		
		stageSpinner = (Spinner) findViewById(R.id.sp_stages);
		// Initial adapter from a resource array, replaced once the stage reply arrives.
		ArrayAdapter<CharSequence> stageAdapter = ArrayAdapter.createFromResource(this,R.array.select, android.R.layout.simple_spinner_item);
		stageAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		stageSpinner.setAdapter(stageAdapter);
		
		if (getIntent().getExtras() != null) {
			try {
				AppLog.debug(tag, "prepare Lead to be edited");
				// A missing extra gives null; a value of another type throws ClassCastException,
				// which the catch logs, and that also skips the stage prefill.
				selectedLead = (PojoLeadGridListing.Leads_GridListing) getIntent().getSerializableExtra("SELECTED_LEADTOEDIT");
				if (selectedLead != null) {
					AppLog.debug(tag, selectedLead.getiLeadID());
					leadValueField.setText(selectedLead.getsLeadTitle());
					customerValueField.setText(selectedLead.getsControlArea());
					leadValueField.setEnabled(false);
					customerValueField.setEnabled(false);
				}
				selectedStage = (PojoViewStagesOfLead.StagesofLead) getIntent().getSerializableExtra("SELECTED_STAGETOEDIT");
				if (selectedStage != null) {
					completionDateView.setText(selectedStage.getdCompletionDate());
					
					// getiHH()+"" turns a null hour into "null", which hourToPosition maps to 0.
					hourSpinner.setSelection(hourToPosition(selectedStage.getiHH()+""));
					minuteSpinner.setSelection(minuteToPosition(selectedStage.getiMM()+""));
				}
				
			}catch (Exception e) {
				AppLog.error(tag, "Error to parse lead to edit"+e.getMessage());
			}
		}
		// Runs even without extras and reads selectedLead's ID.
		loadStages();
		

	}
	
	public void setcompletiondate(View view) {
		StagesDatePickerDialog newFragment = new StagesDatePickerDialog();
		newFragment.show(getSupportFragmentManager(), "DatePicker");
		// Set right after show; the dialog has to appear before the user can pick, so onDateSet
		// sees target 1.
		datePickerTarget = 1;
	}

}
