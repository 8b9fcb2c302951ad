/*
 * Shows the stage history of one lead as a table. onCreate reads the lead passed in the intent
 * extra "SELECTED_LEADTOEDIT" and then calls loadLeadStages, which sends request code 1006 through
 * ServerRequestTask. onResponse is called back with the response text and that code, clears the
 * table, and adds one clickable row per stage. The lead field is the shared state: loadLeadStages
 * and the static getters read it, so it has to be set before the first request.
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
import com.tool.egrccrm.pojo.PojoLeadGridListing.Leads_GridListing;
import com.tool.egrccrm.pojo.PojoViewStagesOfLead;

import unnamed.JsonParser;
import unnamed.AppLog;
import unnamed.ResponseListener;
import unnamed.ServerRequestTask;
import unnamed.StageOptionClickListener;

public class ViewStagesOfLead extends BaseActivity implements View.OnClickListener,
		ResponseListener {

	private String logTag = ViewStagesOfLead.class.getSimpleName();
	/**
	 * Lead whose stages are listed, set once in onCreate from the intent; it stays null when the
	 * extra is missing or is not a Leads_GridListing, because the cast failure is caught and only
	 * logged.
	 */
	private Leads_GridListing lead;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.viewstagesoflead);
		super.onCreate(savedInstanceState);
		progressDialog = new ProgressDialog(this);
		progressDialog.setTitle(getResources().getString(R.string.wait));
		// The user cannot dismiss the dialog; here only onResponse or a failed task start closes
		// it.
		progressDialog.setCancelable(false);
		// get Lead Info from Lead Grid
		if (getIntent().getExtras() != null) {
			try {
				AppLog.debug(logTag, "prepare Lead to be edited");
				lead = (Leads_GridListing) getIntent().getSerializableExtra(
						"SELECTED_LEADTOEDIT");
				if (lead != null) {
					AppLog.debug(logTag, lead.getiLeadID());
				}
			} catch (Exception exp) {
				AppLog.error(logTag,
						"Error to parse lead to edit" + exp.getMessage());
			}
		}
		// Android calls onResume right after onCreate, so a new activity sends this request twice;
		// each reply rebuilds the whole table, so the second replaces the first rather than adding
		// rows.
		loadLeadStages();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Reloads on each return to the screen so the table shows the server's current stages.
		loadLeadStages();
	}

	/**
	 * Shows the dialog and requests stages of the current lead with request code 1006, which
	 * onResponse matches. StageID "0" is sent with every request. The lead must not be null,
	 * because lead.getiLeadID() is read with no check.
	 */
	private void loadLeadStages() {
		if (progressDialog != null) {
			progressDialog.show();
		}
		AppLog.debug(logTag, " invoke getLeadsStage_Listing method invoked");
		String[] keys = { "StageID", "LeadID", "RiskAreaID", "CompanyID" };
		String[] values = {
				"0",
				lead.getiLeadID(),
				MyApplication.getInstance().getPrefs()
						.getString("iUserRiskAreaID"),
				MyApplication.getInstance().getPrefs()
						.getString("CompanyID") };
		try {
			ServerRequestTask task = new ServerRequestTask(this,
					1006, keys, values);
			task.execute("ViewStagesOfLead");
		} catch (Exception exp) {
			// The dialog is closed here because onResponse, which would otherwise dismiss it, may
			// not be reached when the task cannot be created or started.
			progressDialog.dismiss();
			AppLog.error(logTag, " Error while executing getLeadsStage_Listing task");
		}
	}

	@Override
	public void onResponse(String strResponse, int requestCode) {
		if (progressDialog != null) {
			progressDialog.dismiss();
		}
		// Failures arrive as the plain strings "NOINTERNET" and "Error"; each gets a toast and
		// leaves the table as it was, while any other text, null included, goes to the parse
		// branch.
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
				if (requestCode == 1006
						&& strResponse != null) {
					JsonParser jsonParse = new JsonParser();
					PojoViewStagesOfLead viewResponse = jsonParse.parse(
							strResponse, PojoViewStagesOfLead.class);
					// A reply whose message is not "SUCCESS" leaves the current rows in place
					// without telling the user; a null message throws into the catch below.
					if (viewResponse != null
							&& viewResponse.getResponseMessage().compareTo(
									"SUCCESS") == 0) {
						TableLayout stk = (TableLayout) findViewById(R.id.tbl_leadstage);
						TableRow tbrow0 = (TableRow) findViewById(R.id.tr_tableheader);
						// removeAllViews also detaches the header row, which was looked up just
						// before and is re-added first, so the header stays on top and stale rows
						// go; an empty list leaves only the header.
						stk.removeAllViews();
						stk.addView(tbrow0);

						for (int iCounter = 0; iCounter < viewResponse
								.getResponseData().size(); iCounter++) {
							TableRow tbrow = new TableRow(this);
							TextView stageView = new TextView(this);
							stageView.setBackgroundResource(R.drawable.cell_shape);
							stageView.setText(viewResponse.getResponseData()
									.get(iCounter).getsStage());
							stageView.setTextColor(Color.BLUE);
							tbrow.addView(stageView);
							TextView assignUserView = new TextView(this);
							assignUserView.setBackgroundResource(R.drawable.cell_shape);
							assignUserView.setText(viewResponse.getResponseData()
									.get(iCounter).getsAssignUser());
							tbrow.addView(assignUserView);
							TextView createdDateView = new TextView(this);
							createdDateView.setBackgroundResource(R.drawable.cell_shape);
							createdDateView.setText(viewResponse.getResponseData()
									.get(iCounter).getdCreatedDate());
							tbrow.addView(createdDateView);

							TextView completionDateView = new TextView(this);
							completionDateView.setBackgroundResource(R.drawable.cell_shape);
							completionDateView.setText(viewResponse.getResponseData()
									.get(iCounter).getdCompletionDate());
							tbrow.addView(completionDateView);

							TextView completedDateView = new TextView(this);
							completedDateView.setBackgroundResource(R.drawable.cell_shape);
							completedDateView.setText(viewResponse.getResponseData()
									.get(iCounter).getdCompletedDate());
							tbrow.addView(completedDateView);
							

							// The tag is the row's index into getResponseData(), so the third
							// stage gets tag 2; StageOptionClickListener receives that same
							// response and the row, so tag and data stay in step.
							tbrow.setTag(iCounter);
							tbrow.setOnClickListener(new StageOptionClickListener(
									this, viewResponse, tbrow));
							stk.addView(tbrow);
						}
					}
				}
			} catch (Exception exp) {
				// Parse failures and missing views both land here and are reported as a connection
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
	 * @return the lead of the given activity
	 */
	public static Leads_GridListing getLead(ViewStagesOfLead activity) {
		// Static accessor for other classes holding the activity; it returns null before onCreate
		// has stored a lead or when the extra was absent.
		return activity.lead;
	}

	/**
	 * @return the log tag of the given activity
	 */
	public static String getLogTag(ViewStagesOfLead activity) {
		return activity.logTag;
	}
}
