/*
 * Shows lead EMD entries awaiting approval as a table with one row per entry. onCreate sets up the
 * progress dialog and calls loadLeadEmdList, which sends request 1026. onResponse parses the
 * reply, clears the table down to its header row and builds a row of eleven text cells for each
 * entry. Each row is tagged with its list index and gets a TenderfeeOptionClickListener holding
 * the whole parsed response, so a tap can be tied back to its entry. The dialog shown before the
 * request is dismissed at the start of each response.
 */
package com.tool.egrccrm.ui;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import com.tool.egrccrm.MyApplication;
import com.tool.egrccrm.R;
import com.tool.egrccrm.pojo.PojoLeadEMDData;

import unnamed.JsonParser;
import unnamed.AppLog;
import unnamed.ResponseListener;
import unnamed.ServerRequestTask;
import unnamed.TenderfeeOptionClickListener;

public class Tenderfee extends BaseActivity implements ResponseListener {
	private String tag = UserList.class.getSimpleName();
	private Context context;
	// Progress Dialog object

	// Requests the lead EMD entries awaiting approval.
	private void loadLeadEmdList() {
		if (progressDialog != null)
			progressDialog.show();

		AppLog.info(tag, " getUserList method invoked");

		String[] tags = { "Lead", "ControlAreaID", "ActionDate", "LeadStatusID", "AssignUserID", "cType", "CompanyID",
				"UserRoleID", "RiskAreaID", "UserID" };
		// Paired by index with tags: Lead and ActionDate go empty, ControlAreaID "0", LeadStatusID
		// "1" and cType "T"; the signed-in user's ID fills both AssignUserID and UserID, and the
		// rest come from saved preferences.
		String[] values = { "", "0", "", "1", "" + MyApplication.getInstance().getPrefs().getInt("UserID"), "T",
				MyApplication.getInstance().getPrefs().getString("CompanyID"),
				MyApplication.getInstance().getPrefs().getString("UserRoleID"),
				MyApplication.getInstance().getPrefs().getString("iUserRiskAreaID"),
				"" + MyApplication.getInstance().getPrefs().getInt("UserID") };

		// If building or starting the task throws, no reply will come back, so the dialog shown
		// above is dismissed here.
		try {
			new ServerRequestTask(this, 1026, tags, values).execute("GetLeadEMDforApproval");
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
		// null response only dismisses the dialog.
		if (response != null && response.compareTo("NOINTERNET") == 0) {
			Toast.makeText(this, getString(R.string.checkinternet), Toast.LENGTH_LONG).show();
		} else if (response != null && response.compareTo("Error") == 0) {
			Toast.makeText(this, "Error in connection", Toast.LENGTH_LONG).show();
		} else if (response != null) {
			AppLog.info(tag, response);
			// 1026 is the only code sent from this screen, so it is the only reply handled.
			if (responseCode == 1026) {
				try {
					PojoLeadEMDData responseObject = new JsonParser().parse(response, PojoLeadEMDData.class);
					// An empty or missing list returns without touching the table, so it keeps
					// whatever rows it already had.
					if (responseObject.getResponseLeadEMDData() != null && responseObject.getResponseLeadEMDData().size()>0) {
						AppLog.info(tag, "Setting customer adapter");	
						
						// The header row is looked up before the table is cleared, so it can be
						// added back as the first child after removeAllViews; this keeps a reload
						// from stacking duplicate rows.
						TableLayout tab = (TableLayout) findViewById(R.id.tbl_user);
						TableRow trow = (TableRow) findViewById(R.id.tr_tableheader);
						tab.removeAllViews();
		
						// Add the header row
						tab.addView(trow);
		
						// Cells are added in a fixed order: title, control area, control point,
						// created date, amount, lead type, assigned user, last completed stage, an
						// empty action cell, HOD status and VC status; this order must line up
						// with the header row's columns.
						for (int i = 0; i < responseObject.getResponseLeadEMDData().size(); i++) {
		
							// Set data values in row
							TableRow dataRow = new TableRow(this);
		
							// Define the Lead Title row
							TextView leadtitlerow = new TextView(this);
							leadtitlerow.setBackgroundResource(R.drawable.cell_shape);
							leadtitlerow.setText(responseObject.getResponseLeadEMDData().get(i).getsLeadTitle());
							// The lead title is the only cell drawn in blue, setting it apart from
							// the black data cells.
							leadtitlerow.setTextColor(Color.BLUE);
							dataRow.addView(leadtitlerow);
		
							// Define the Control Area row
							TextView ctrlarearow = new TextView(this);
							ctrlarearow.setBackgroundResource(R.drawable.cell_shape);
							ctrlarearow.setText(responseObject.getResponseLeadEMDData().get(i).getsControlArea());
							ctrlarearow.setTextColor(Color.BLACK);
							dataRow.addView(ctrlarearow);
		
							// Define the Control Point row
							TextView ctrlpointrow = new TextView(this);
							ctrlpointrow.setBackgroundResource(R.drawable.cell_shape);
							ctrlpointrow.setText(responseObject.getResponseLeadEMDData().get(i).getsControlPoint());
							ctrlpointrow.setTextColor(Color.BLACK);
							dataRow.addView(ctrlpointrow);
		
							// Define the Created Date row
							TextView createddaterow = new TextView(this);
							createddaterow.setBackgroundResource(R.drawable.cell_shape);
							createddaterow.setText(responseObject.getResponseLeadEMDData().get(i).getdCreatedDate());
							createddaterow.setTextColor(Color.BLACK);
							dataRow.addView(createddaterow);
		
							// Define the EMD row
							TextView emdrow = new TextView(this);
							emdrow.setBackgroundResource(R.drawable.cell_shape);
							emdrow.setText(responseObject.getResponseLeadEMDData().get(i).getAmount());
							emdrow.setTextColor(Color.BLACK);
							dataRow.addView(emdrow);
		
							// Define the Lead Type row
							TextView leadtyperow = new TextView(this);
							leadtyperow.setBackgroundResource(R.drawable.cell_shape);
							leadtyperow.setText(responseObject.getResponseLeadEMDData().get(i).getLeadType());
							leadtyperow.setTextColor(Color.BLACK);
							dataRow.addView(leadtyperow);
		
							// Define the Assign User row
							TextView assignuserrow = new TextView(this);
							assignuserrow.setBackgroundResource(R.drawable.cell_shape);
							assignuserrow.setText(responseObject.getResponseLeadEMDData().get(i).getsAssignUser());
							assignuserrow.setTextColor(Color.BLACK);
							dataRow.addView(assignuserrow);
		
							// Define the Last Stage row
							TextView laststagerow = new TextView(this);
							laststagerow.setBackgroundResource(R.drawable.cell_shape);
							laststagerow.setText(responseObject.getResponseLeadEMDData().get(i).getLastCompletedStage());
							laststagerow.setTextColor(Color.BLACK);
							dataRow.addView(laststagerow);
		
							// Define the Action row
							TextView actionrow = new TextView(this);
							actionrow.setBackgroundResource(R.drawable.cell_shape);
							// Kept as an empty cell so the row has as many cells as the header has
							// columns.
							actionrow.setText("");
							actionrow.setTextColor(Color.BLACK);
							dataRow.addView(actionrow);
							
							// Define the HOD Status row
							TextView hodstatusrow = new TextView(this);
							hodstatusrow.setBackgroundResource(R.drawable.cell_shape);
							// Only the string "1" counts as approved; null, "0" or any other value
							// shows "Not Approved".
							if(responseObject.getResponseLeadEMDData().get(i).getiHODApprovedStatus()!=null && responseObject.getResponseLeadEMDData().get(i).getiHODApprovedStatus().compareTo("1")==0){
								hodstatusrow.setText("Approved");
							}else{
								hodstatusrow.setText("Not Approved");
							}
							hodstatusrow.setTextColor(Color.BLACK);
							dataRow.addView(hodstatusrow);
							
							// Define the VC Status row
							TextView vcstatusrow = new TextView(this);
							vcstatusrow.setBackgroundResource(R.drawable.cell_shape);
							// Same rule as the HOD status: only "1" reads as "Approved", and null
							// or any other value reads as "Not Approved".
							if(responseObject.getResponseLeadEMDData().get(i).getiVCApproveStatus()!=null && responseObject.getResponseLeadEMDData().get(i).getiVCApproveStatus().compareTo("1")==0){
								vcstatusrow.setText("Approved");
							}else{
								vcstatusrow.setText("Not Approved");
							}
							vcstatusrow.setTextColor(Color.BLACK);
							dataRow.addView(vcstatusrow);							
							
							// Tag data row with its index
							dataRow.setTag(i);
							
							//set data row listener
							dataRow.setOnClickListener(new TenderfeeOptionClickListener(this, responseObject, dataRow));
							
							// Add data row to tab
							tab.addView(dataRow);
						}
		
					}
				} catch (Exception e) {
					// Any exception while parsing or building rows lands here; rows already added
					// before the failure stay in the table.
					AppLog.error("Invalid JSON");
					Toast.makeText(this, "Error in connection", Toast.LENGTH_LONG).show();
				}
			}
		}
	}

	// Called when the activity is first created.
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.setContentView(R.layout.tenderfee);
		super.onCreate(savedInstanceState);

		progressDialog = new ProgressDialog(this);
		progressDialog.setTitle(getResources().getString(R.string.wait));
		// Not cancelable, so the screen stays blocked until onResponse or the failure branch
		// dismisses it.
		progressDialog.setCancelable(false);

		context = Tenderfee.this;
		// Runs on every creation, so a recreated activity fetches and rebuilds the table again.
		loadLeadEmdList();
	}
	
	/**
	 * Static accessor for the tag string this class uses in its log lines.
	 */
	public static String getTag(Tenderfee child){
		return child.tag;
	}	
}
