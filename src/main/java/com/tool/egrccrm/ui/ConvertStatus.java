/*
 * Lets the user either move a lead to a new status or mark one of its stages complete, then posts
 * the change to the server and closes on success. onCreate fills the lead fields from the intent
 * and, when a stage extra is present, swaps the status picker for the stage label. onClick picks
 * the server method from the same stageToEdit check. onResponse parses the reply for either
 * request code, shows the server's message and finishes the activity.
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
import android.widget.TextView;
import android.widget.Toast;

import com.tool.egrccrm.MyApplication;
import com.tool.egrccrm.R;
import com.tool.egrccrm.pojo.PojoLeadGridListing.Leads_GridListing;
import com.tool.egrccrm.pojo.PojoSaveNewLead;
import com.tool.egrccrm.pojo.PojoViewStagesOfLead.StagesofLead;

import unnamed.JsonParser;
import unnamed.AppLog;
import unnamed.ResponseListener;
import unnamed.ServerRequestTask;

public class ConvertStatus extends BaseActivity implements ResponseListener,
		View.OnClickListener {
	private String tag = ConvertStatus.class.getSimpleName();
	private Spinner statusSpinner;

	private Button submitButton;
	private LinearLayout statusLayout, stageLayout;
	private EditText customerValueField, leadValueField, remarkField;
	private TextView stageValueView;
	/**
	 * Set only from the SELECTED_LEADTOEDIT intent extra in onCreate; both submit branches read
	 * its lead ID.
	 */
	private Leads_GridListing leadToEdit;
	/**
	 * Null unless a stage extra was passed; a non-null value switches the screen into
	 * stage-completion mode for both the layout and the submit request.
	 */
	private StagesofLead stageToEdit;

	@Override
	public void onResponse(String response, int requestCode) {

		// The dialog is shown on submit, so it is dismissed first whatever the reply is.
		if (progressDialog != null)
			progressDialog.dismiss();
		// The two literal replies are checked before any parsing; compareTo returning 0 means the
		// strings are equal. Any other non-null text is treated as JSON.
		if (response != null && response.compareTo("NOINTERNET") == 0) {
			Toast.makeText(ConvertStatus.this,
					getString(R.string.checkinternet), Toast.LENGTH_LONG)
					.show();
		} else if (response != null && response.compareTo("Error") == 0) {
			Toast.makeText(ConvertStatus.this, "Error in connection",
					Toast.LENGTH_LONG).show();
		} else if (response != null) {
			AppLog.debug(tag, response);

			// 1015: lead status update, 1019: stage completion update
			if (requestCode == 1015
					|| requestCode == 1019) {
				AppLog.debug(tag, "Response found for convert status");
				try {
					PojoSaveNewLead postData = new JsonParser().parse(response,
							PojoSaveNewLead.class);

					// Only a parsed reply with a non-null message counts as success; otherwise
					// nothing is shown and the screen stays open so the user can submit again.
					if (postData != null && postData.getResponseData() != null) {
						Toast.makeText(ConvertStatus.this,
								postData.getResponseData(), Toast.LENGTH_LONG)
								.show();
						finish();

					}
				} catch (Exception e) {
					// Any parse failure, including a reply that is not JSON, lands here and is
					// reported as a connection error.
					AppLog.error("Invalid JSON");
					Toast.makeText(ConvertStatus.this, "Error in connection",
							Toast.LENGTH_LONG).show();
				}
			}
		}
	}

	@Override
	public void onClick(View view) {
		if (view.getId() == submitButton.getId()) {
			if (progressDialog != null)
				progressDialog.show();
			AppLog.debug(tag, " convert status method invoked");

			// This is the same test onCreate uses to hide the status spinner, so the request sent
			// matches the controls the user saw.
			if (stageToEdit != null) {
			
				String[] paramNames = { "LeadID", "StageID", "Remark", "Documentname", "DocumentPath", "FileSize", "UserID", "RiskAreaID", "CompanyID" };
				// Values line up by index with the names in paramNames, so both arrays must keep the
				// same order and length. The three document fields are sent as empty strings.
				String[] paramValues = { leadToEdit.getiLeadID(),
						stageToEdit.getiStageID() + "",
						remarkField.getText().toString(),
						"",
						"",
						"",
						MyApplication.getInstance().getPrefs().getInt("UserID") + "",
						MyApplication.getInstance().getPrefs().getString("iUserRiskAreaID"),
						MyApplication.getInstance().getPrefs().getString("CompanyID") };

				try {
					new ServerRequestTask(ConvertStatus.this,
							1019, paramNames, paramValues)
							.execute("UpdateStageCompletion");
				} catch (Exception e) {
					// Reached only if starting the task throws. No reply will arrive, so the
					// non-cancellable dialog must be closed here or it would stay up.
					progressDialog.dismiss();
					AppLog.error(tag,
							" Error while executing conver status task");
				}
			} else {
				String[] paramNames = { "LeadID", "LeadStatus", "Remark", "UserID", "RiskAreaID", "CompanyID" };
				// Spinner positions are zero-based but the status sent is one-based: choosing the
				// first entry in R.array.status (position 0) sends "1", and the third sends "3".
				// Reordering that array changes which status each choice sends.
				String[] paramValues = {
						leadToEdit.getiLeadID(),
						statusSpinner.getSelectedItemPosition() + 1 + "",
						remarkField.getText().toString(),
						MyApplication.getInstance().getPrefs().getInt("UserID") + "",
						MyApplication.getInstance().getPrefs()
								.getString("iUserRiskAreaID"),
						MyApplication.getInstance().getPrefs().getString("CompanyID") };

				try {
					new ServerRequestTask(ConvertStatus.this,
							1015, paramNames, paramValues)
							.execute("UpdateLeadStatus");
				} catch (Exception e) {
					progressDialog.dismiss();
					AppLog.error(tag,
							" Error while executing conver status task");
				}
			}
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.setContentView(R.layout.convertstatus);

		super.onCreate(savedInstanceState);

		// Non-cancellable, so it blocks the screen from submit until onResponse or a failed launch
		// dismisses it.
		progressDialog = new ProgressDialog(this);
		progressDialog.setTitle(getResources().getString(R.string.wait));
		progressDialog.setCancelable(false);

		submitButton = (Button) findViewById(R.id.btn_submit);
		submitButton.setOnClickListener(this);
		customerValueField = (EditText) findViewById(R.id.et_customervalue);
		leadValueField = (EditText) findViewById(R.id.et_leadvalue);
		remarkField = (EditText) findViewById(R.id.et_remark);

		statusSpinner = (Spinner) findViewById(R.id.sp_status);

		// Entries come from R.array.status; their order defines the numeric status sent in
		// onClick.
		ArrayAdapter<CharSequence> adapter = ArrayAdapter
				.createFromResource(this, R.array.status,
						android.R.layout.simple_spinner_item);
		adapter
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		statusSpinner.setAdapter(adapter);

		stageLayout = (LinearLayout) findViewById(R.id.ll_stage);
		statusLayout = (LinearLayout) findViewById(R.id.ll_status);
		stageValueView = (TextView) findViewById(R.id.tv_stagevalue);

		if (getIntent().getExtras() != null) {

			try {
				AppLog.debug(tag, "prepare Lead to be edited");
				leadToEdit = (Leads_GridListing) getIntent().getSerializableExtra("SELECTED_LEADTOEDIT");

				if (leadToEdit != null) {
					AppLog.debug(tag, leadToEdit.getiLeadID());
					customerValueField.setText(leadToEdit.getsControlArea());
					leadValueField.setText(leadToEdit.getsLeadTitle());
					
				}

				// Read separately from the lead; a missing stage extra leaves stageToEdit null and
				// the status layout visible.
				stageToEdit = (StagesofLead) getIntent().getSerializableExtra("SELECTED_STAGETOEDIT");

				if (stageToEdit != null) {
					stageLayout.setVisibility(View.VISIBLE);
					stageValueView.setText(stageToEdit.getsStage());
					statusLayout.setVisibility(View.GONE);
				}
			} catch (Exception e) {
				// A bad extra is only logged; the screen still opens with whatever fields were
				// filled before the failure.
				AppLog.error(tag, "Error to parse lead to edit" + e.getMessage());
			}
		}

	}
}
