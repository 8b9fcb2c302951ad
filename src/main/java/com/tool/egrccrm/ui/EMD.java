/*
 * Lists leads whose EMD entries await approval as rows of a table. On start it sends one request
 * with fixed filters plus the signed-in user's IDs. The reply is parsed and, if it holds any
 * entries, the table is rebuilt from scratch with one row per entry. Each row carries its index as
 * a tag and a click listener that receives the whole parsed reply and the row, so the index links
 * the row back to its entry.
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
import unnamed.EmdOptionClickListener;

public class EMD extends BaseActivity implements ResponseListener {
	private String tag = UserList.class.getSimpleName();
	private Context context;

	private void loadLeadEmdForApproval() {
		if (progressDialog != null)
			progressDialog.show();
		AppLog.debug(tag, " getUserList method invoked");

		// Names and values pair by index, ten each. Lead and ActionDate are empty, ControlAreaID
		// is 0, LeadStatusID is 1 and cType is E. UserID appears twice, once as AssignUserID.
		String[] tags = { "Lead", "ControlAreaID", "ActionDate", "LeadStatusID", "AssignUserID", "cType", "CompanyID", "UserRoleID", "RiskAreaID", "UserID" };
		String[] values = { "", 0 + "", "", 1 + "", MyApplication.getInstance().getPrefs().getInt("UserID") + "", "E", MyApplication.getInstance().getPrefs().getString("CompanyID"), MyApplication.getInstance().getPrefs().getString("UserRoleID"), MyApplication.getInstance().getPrefs().getString("iUserRiskAreaID"),
				MyApplication.getInstance().getPrefs().getInt("UserID") + "" };

		try {
			new ServerRequestTask(EMD.this, 1026, tags, values).execute("GetLeadEMDforApproval");
		} catch (Exception e) {
			// Runs only if starting the task throws; because the dialog is not cancellable, it has
			// to be dismissed here.
			progressDialog.dismiss();
			AppLog.error(tag, " Error while executing getUserList task");
		}
	}

	@Override
	public void onResponse(String response, int responseCode) {
		if (progressDialog != null)
			progressDialog.dismiss();

		// Literal replies are matched first; only other non-null text is parsed as JSON.
		if (response != null && response.compareTo("NOINTERNET") == 0) {
			Toast.makeText(EMD.this, getString(R.string.checkinternet), Toast.LENGTH_LONG).show();
		} else if (response != null && response.compareTo("Error") == 0) {
			Toast.makeText(EMD.this, "Error in connection", Toast.LENGTH_LONG).show();
		} else if (response != null) {
			AppLog.debug(tag, response);

			if (responseCode == 1026) {
				try {
					PojoLeadEMDData leadEMDData = new JsonParser().parse(response, PojoLeadEMDData.class);

					// A null or empty list leaves the table as it was, without any message.
					if (leadEMDData.getResponseLeadEMDData() != null && leadEMDData.getResponseLeadEMDData().size() > 0) {
						AppLog.debug(tag, "Setting customer adapter");
						TableLayout tlTable = (TableLayout) findViewById(R.id.tbl_user);

						// The header is looked up before removeAllViews, then re-added so it stays
						// the first row and a reload does not stack duplicate rows.
						TableRow tableRow = (TableRow) findViewById(R.id.tr_tableheader);

						tlTable.removeAllViews();

						tlTable.addView(tableRow);

						for (int i = 0; i < leadEMDData.getResponseLeadEMDData().size(); i++) {
							// Eleven cells per row, added in a fixed order that has to match the
							// header row's columns; inserting a column means changing both.
							TableRow tr = new TableRow(EMD.this);

							TextView lead = new TextView(EMD.this);
							lead.setBackgroundResource(R.drawable.cell_shape);
							lead.setText(leadEMDData.getResponseLeadEMDData().get(i).getsLeadTitle());
							lead.setTextColor(Color.BLUE);
							tr.addView(lead);

							TextView controlArea = new TextView(EMD.this);
							controlArea.setBackgroundResource(R.drawable.cell_shape);
							controlArea.setText(leadEMDData.getResponseLeadEMDData().get(i).getsControlArea());
							controlArea.setTextColor(Color.BLACK);
							tr.addView(controlArea);

							TextView controlPoint = new TextView(EMD.this);
							controlPoint.setBackgroundResource(R.drawable.cell_shape);
							controlPoint.setText(leadEMDData.getResponseLeadEMDData().get(i).getsControlPoint());
							controlPoint.setTextColor(Color.BLACK);
							tr.addView(controlPoint);

							TextView createdDate = new TextView(EMD.this);
							createdDate.setBackgroundResource(R.drawable.cell_shape);
							createdDate.setText(leadEMDData.getResponseLeadEMDData().get(i).getdCreatedDate());
							createdDate.setTextColor(Color.BLACK);
							tr.addView(createdDate);

							TextView emdAmount = new TextView(EMD.this);
							emdAmount.setBackgroundResource(R.drawable.cell_shape);
							emdAmount.setText(leadEMDData.getResponseLeadEMDData().get(i).getAmount());
							emdAmount.setTextColor(Color.BLACK);
							tr.addView(emdAmount);

							TextView leadType = new TextView(EMD.this);
							leadType.setBackgroundResource(R.drawable.cell_shape);
							leadType.setText(leadEMDData.getResponseLeadEMDData().get(i).getLeadType());
							leadType.setTextColor(Color.BLACK);
							tr.addView(leadType);

							TextView assignedTo = new TextView(EMD.this);
							assignedTo.setBackgroundResource(R.drawable.cell_shape);
							assignedTo.setText(leadEMDData.getResponseLeadEMDData().get(i).getsAssignUser());
							assignedTo.setTextColor(Color.BLACK);
							tr.addView(assignedTo);

							TextView finalStage = new TextView(EMD.this);
							finalStage.setBackgroundResource(R.drawable.cell_shape);
							finalStage.setText(leadEMDData.getResponseLeadEMDData().get(i).getLastCompletedStage());
							finalStage.setTextColor(Color.BLACK);
							tr.addView(finalStage);

							TextView currentStage = new TextView(EMD.this);
							currentStage.setBackgroundResource(R.drawable.cell_shape);
							// This column is always left blank.
							currentStage.setText("");
							currentStage.setTextColor(Color.BLACK);
							tr.addView(currentStage);

							TextView hodStatus = new TextView(EMD.this);
							hodStatus.setBackgroundResource(R.drawable.cell_shape);
							// Only the exact string "1" counts as approved; null, "0" or any other
							// value shows Not Approved. The VC column below uses the same rule.
							if (leadEMDData.getResponseLeadEMDData().get(i).getiHODApprovedStatus() != null && leadEMDData.getResponseLeadEMDData().get(i).getiHODApprovedStatus().compareTo("1") == 0) {
								hodStatus.setText("Approved");
							} else {
								hodStatus.setText("Not Approved");
							}

							hodStatus.setTextColor(Color.BLACK);
							tr.addView(hodStatus);

							TextView vcStatus = new TextView(EMD.this);
							vcStatus.setBackgroundResource(R.drawable.cell_shape);
							if (leadEMDData.getResponseLeadEMDData().get(i).getiVCApproveStatus() != null && leadEMDData.getResponseLeadEMDData().get(i).getiVCApproveStatus().compareTo("1") == 0) {
								vcStatus.setText("Approved");
							} else {
								vcStatus.setText("Not Approved");
							}

							vcStatus.setTextColor(Color.BLACK);
							tr.addView(vcStatus);

							// The tag is the row's position in the response list, so the first row
							// added maps to entry 0. It stays aligned because rows are added in
							// list order.
							tr.setTag(i);
							tr.setOnClickListener(new EmdOptionClickListener(EMD.this, leadEMDData, tr));
							tlTable.addView(tr);
						}
					}

				} catch (Exception e) {
					// Also catches a null parse result or any failure while building rows, and
					// reports it as a connection error.
					AppLog.error("Invalid JSON");
					Toast.makeText(EMD.this, "Error in connection", Toast.LENGTH_LONG).show();
				}
			}
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.setContentView(R.layout.emd);
		super.onCreate(savedInstanceState);

		progressDialog = new ProgressDialog(this);
		progressDialog.setTitle(getResources().getString(R.string.wait));
		progressDialog.setCancelable(false);
		context = this;

		loadLeadEmdForApproval();

	}

	/**
	 * Static accessor that returns the log tag of the given instance.
	 */
	public static String getTag(EMD child){
		return child.tag;
	}
}
