/*
 * Lists the tasks attached to a lead, a PAG entry, a stage or a customer, whichever the caller
 * passed in the intent. onCreate reads up to four extras into fields and titles the screen.
 * loadTasks turns those fields into the request parameters for code 1009, and onResponse rebuilds
 * the task table from the reply with one clickable row per task. The four fields are the state
 * loadTasks depends on, so they must be read before the first request; onResume repeats the
 * request on every return to the screen.
 */
package com.tool.egrccrm.ui;

import android.app.ProgressDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import com.tool.egrccrm.MyApplication;
import com.tool.egrccrm.R;
import com.tool.egrccrm.pojo.PojoGetCustomerData.CustomerData;
import com.tool.egrccrm.pojo.PojoGetPAGListing.PAGData;
import com.tool.egrccrm.pojo.PojoLeadGridListing.Leads_GridListing;
import com.tool.egrccrm.pojo.PojoViewStagesOfLead.StagesofLead;
import com.tool.egrccrm.pojo.PojoViewTask;

import unnamed.JsonParser;
import unnamed.AppLog;
import unnamed.ResponseListener;
import unnamed.ServerRequestTask;
import unnamed.TaskOptionClickListener;

public class ViewTask extends BaseActivity implements View.OnClickListener,
		ResponseListener {

	private String logTag = ViewTask.class.getSimpleName();
	/**
	 * Each of the four context fields below is null unless its extra was sent; more than one may
	 * be set, and loadTasks combines them.
	 */
	private Leads_GridListing lead;
	private PAGData pagData;
	private StagesofLead stage;
	private CustomerData customer;
	private boolean pendingRefresh = false;
	private boolean loaded = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.viewtask);
		super.onCreate(savedInstanceState);

		progressDialog = new ProgressDialog(this);
		progressDialog.setTitle(getResources().getString(R.string.wait));
		progressDialog.setCancelable(false);
		// get Lead Info from Lead Grid
		if (getIntent().getExtras() != null) {
			// All four extras are read in one try, so a failed cast on one skips the reads after
			// it, leaving those fields null.
			try {
				AppLog.debug(logTag, "prepare Lead to be edited");
				lead = (Leads_GridListing) getIntent().getSerializableExtra(
						"SELECTED_LEADTOEDIT");
				if (lead != null) {
					AppLog.debug(logTag, lead.getiLeadID());
					// Each later extra overwrites this title, so the shown title follows the last
					// non-null one in the order lead, PAG, stage, customer.
					setTitle("View Tasks for Lead -" + lead.getsLeadTitle());
				}
				// Retrieving Data from PAG Grid
				pagData = (PAGData) getIntent().getSerializableExtra(
						"SELECTED_PAG");
				if (pagData != null) {
					setTitle("PAG Tasks for Lead -" + pagData.getsLeadTitle());
				}
				stage = (StagesofLead) getIntent().getSerializableExtra(
						"SELECTED_STAGETOEDIT");
				if (stage != null) {
					setTitle("Tasks for Stage -" + stage.getsStage());
				}
				customer = (CustomerData) getIntent().getSerializableExtra(
						"SELECTED_LEADCUSTOMER");
				if (customer != null) {
					setTitle("Tasks for Customer -" + customer.getsControlArea());
				}
			} catch (Exception exp) {
				AppLog.error(logTag, "Error to parse lead to edit" + exp.getMessage());
			}
		}
		loadTasks();
	}

	@Override
	protected void onResume() {
		super.onResume();
		loadTasks();
	}

	private void loadTasks() {
		if (progressDialog != null) {
			progressDialog.show();
		}
		AppLog.debug(logTag, " invoke viewtask method invoked");
		String[] keys = { "TaskEntity", "TaskEntityID", "TaskID",
				"ControlAreaID", "LeadID", "StageID", "OpportunityID",
				"PagID", "RiskAreaID", "CompanyID", "UserID" };

		// Defaults sent when no context is present: empty type, LeadID and StageID "0", and empty
		// ControlAreaID.
		String strType = "";
		String strLeadID = "0";
		String strStageID = "0";
		String strcontrolAreaID = "";
		// The checks run in order and later ones win for the values they touch. With a lead and a
		// stage, for example, the type ends as "S", StageID comes from the stage, and LeadID and
		// ControlAreaID still come from the lead; a customer then switches the type to "C" and
		// replaces only ControlAreaID.
		if (lead != null) {
			strcontrolAreaID = lead.getiCustomerID();
			strLeadID = lead.getiLeadID();
			strType = "L";

		}
		// The PAG entry replaces both lead-derived IDs; joining with "" turns its values into
		// strings.
		if (pagData != null) {
			strcontrolAreaID = "" + pagData.getiCustomerID();
			strLeadID = "" + pagData.getiLeadID();
			strType = "P";

		}

		if (stage != null) {
			strStageID = "" + stage.getiStageID();
			strType = "S";

		}
		if(customer != null){
			strType = "C"; // Customer type
			strcontrolAreaID = customer.getiControlAreaID();
		}
		// Values pair with keys by position, eleven each: TaskEntityID, TaskID, OpportunityID and
		// PagID are the literal "0", and UserID is the stored int as text; reordering either array
		// shifts every later parameter.
		String[] values = { strType, "0", "0", strcontrolAreaID, strLeadID,
				strStageID, "0", "0",
				MyApplication.getInstance().getPrefs()
						.getString("iUserRiskAreaID"),
				MyApplication.getInstance().getPrefs()
						.getString("CompanyID"),
				MyApplication.getInstance().getPrefs()
						.getInt("UserID") + "" };
		try {
			// Request code 1009 is what onResponse checks before parsing.
			ServerRequestTask task = new ServerRequestTask(this,
					1009, keys, values);
			task.execute("ViewTaskOfLead");
		} catch (Exception exp) {
			progressDialog.dismiss();
			AppLog.error(logTag, " Error while executing view task task");
		}
	}

	@Override
	public void onResponse(String strResponse, int requestCode) {
		if (progressDialog != null) {
			progressDialog.dismiss();
		}
		if (strResponse != null
				&& strResponse.compareTo("NOINTERNET") == 0) {
			Toast.makeText(this, getString(R.string.checkinternet),
					Toast.LENGTH_LONG).show();
		} else if (strResponse != null
				&& strResponse.compareTo("Error") == 0) {
			Toast.makeText(this,
					"Error in connection",
					Toast.LENGTH_LONG).show();
		} else {
			try {
				if (requestCode == 1009
						&& strResponse != null) {
					JsonParser jsonParse = new JsonParser();
					PojoViewTask viewResponse = jsonParse.parse(
							strResponse, PojoViewTask.class);
					// A reply not marked "SUCCESS" leaves the current rows untouched with no
					// message; a null message throws into the catch below.
					if (viewResponse != null
							&& viewResponse.getResponseMessage().compareTo(
									"SUCCESS") == 0) {
						TableLayout stk = (TableLayout) findViewById(R.id.tbl_leadtask);
						TableRow tbrow0 = (TableRow) findViewById(R.id.tr_tableheader);
						// removeAllViews detaches the header as well, so it is put back first and
						// only task rows are rebuilt; an empty task list leaves just the header.
						stk.removeAllViews();
						stk.addView(tbrow0);

						for (int iCounter = 0; iCounter < viewResponse
								.getResponseData().size(); iCounter++) {
							TableRow tbrow = new TableRow(this);
							TextView descriptionView = new TextView(this);
							descriptionView.setBackgroundResource(R.drawable.cell_shape);
							descriptionView.setText(viewResponse.getResponseData()
									.get(iCounter).getsTaskDesc());
							descriptionView.setTextColor(Color.BLUE);
							tbrow.addView(descriptionView);
							TextView assignUserView = new TextView(this);
							assignUserView.setBackgroundResource(R.drawable.cell_shape);
							assignUserView.setText(viewResponse.getResponseData()
									.get(iCounter).getsAssignUser());
							tbrow.addView(assignUserView);

							TextView taskTypeView = new TextView(this);
							taskTypeView.setBackgroundResource(R.drawable.cell_shape);
							try {
								// iTaskTypeId is used as an index into the tasktype array
								// resource, so "2" shows entry 2. A value of 0 or less leaves the
								// cell blank. A non-numeric ID or an index past the array end is
								// caught here silently, which also leaves the cell blank while the
								// rest of the row is still built.
								String[] arrayTaskType = getResources()
										.getStringArray(R.array.tasktype);
								int nTaskType = Integer.parseInt(viewResponse
										.getResponseData().get(iCounter)
										.getiTaskTypeId());
								if (nTaskType > 0) {
									taskTypeView.setText(arrayTaskType[nTaskType]);
								}
							} catch (Exception exp) {
							}
							tbrow.addView(taskTypeView);

							TextView startDateView = new TextView(this);
							startDateView.setBackgroundResource(R.drawable.cell_shape);
							// The start date is shown as received, unlike the completion date
							// below, which is cut to its date part.
							startDateView.setText(viewResponse.getResponseData()
									.get(iCounter).getStartDate());
							tbrow.addView(startDateView);
							TextView completionDateView = new TextView(this);
							completionDateView.setBackgroundResource(R.drawable.cell_shape);
							// Keeps only the date part of a timestamp. For example,
							// "2016-03-01T00:00:00" becomes "2016-03-01". A task without a completion
							// date yet (null) leaves the cell empty.
							String strDate = viewResponse.getResponseData()
									.get(iCounter).getdCompletionDate();
							completionDateView.setText(strDate != null && strDate.contains("T") ? viewResponse
									.getResponseData().get(iCounter)
									.getdCompletionDate().split("T")[0] : strDate);
							tbrow.addView(completionDateView);

							// The row's tag is its index in getResponseData(), which
							// TaskOptionClickListener gets along with the response.
							tbrow.setTag(iCounter);
							tbrow.setOnClickListener(new TaskOptionClickListener(
									this, viewResponse, tbrow));
							stk.addView(tbrow);

						}
					}
				}
			} catch (Exception exp) {
				// Parse failures and missing views both end here and are shown as a connection
				// error.
				AppLog.error(logTag, exp.getMessage());
				Toast.makeText(this, "Error in connection", Toast.LENGTH_LONG)
						.show();
			}
		}
	}

	@Override
	public void onClick(View v) {

	}

	/**
	 * @return the lead
	 */
	public static Leads_GridListing getLead(ViewTask task) {
		// These static accessors read or set this activity's fields through the given instance;
		// the context getters return whatever onCreate stored, or null if nothing was.
		return task.lead;
	}

	/**
	 * @return the loaded
	 */
	public static boolean getLoaded(ViewTask task) {
		return task.loaded;
	}

	/**
	 * @param loaded the loaded to set
	 */
	public static boolean setLoaded(ViewTask task, boolean loaded) {
		task.loaded = loaded;
		return loaded;
	}

	/**
	 * @param pendingRefresh the pendingRefresh to set
	 */
	public static boolean setPendingRefresh(ViewTask task, boolean pendingRefresh) {
		task.pendingRefresh = pendingRefresh;
		return pendingRefresh;
	}

	/**
	 * @return the pagData
	 */
	public static PAGData getPagData(ViewTask task) {
		return task.pagData;
	}

	/**
	 * @return the stage
	 */
	public static StagesofLead getStage(ViewTask task) {
		return task.stage;
	}

	/**
	 * @return the pendingRefresh
	 */
	public static boolean getPendingRefresh(ViewTask task) {
		return task.pendingRefresh;
	}

	/**
	 * @return the customer
	 */
	public static CustomerData getCustomer(ViewTask task) {
		return task.customer;
	}

	/**
	 * @return the log tag
	 */
	public static String getLogTag(ViewTask task) {
		return task.logTag;
	}
}
