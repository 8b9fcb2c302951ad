/*
 * Shows the tender and EMD details of one lead as read-only fields. onCreate binds the text views,
 * reads the lead ID passed as "SELECTED_VIEWLEADID", hides the submit button and calls
 * loadLeadDetail, which sends request code 1029. onResponse fills the lead fields from the first
 * lead record of the reply and the EMD fields from the first EMD record. The submit path in
 * onClick sends the EMD fields with request code 1028; onResponse shows that reply as a toast and
 * closes the screen. The leadId field ties both requests together.
 */
package com.tool.egrccrm.ui;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.tool.egrccrm.MyApplication;
import com.tool.egrccrm.R;
import com.tool.egrccrm.pojo.PojoGetLeadDetailResponse;
import com.tool.egrccrm.pojo.PojoSaveNewLead;

import unnamed.JsonParser;
import unnamed.AppLog;
import unnamed.ResponseListener;
import unnamed.ServerRequestTask;

public class ViewTender extends BaseActivity implements View.OnClickListener,
		ResponseListener {

	private String logTag = ViewTender.class.getSimpleName();
	/**
	 * Lead ID string from the intent; null when no extras were passed.
	 */
	private String leadId;
	private TextView requiredOnDate;
	private TextView informOffDate;
	/**
	 * EMD fields are filled from the reply's EMD data and read back by onClick when the form is
	 * submitted.
	 */
	private TextView emdAmount;
	private TextView issuingBank;
	private TextView favourOf;
	private TextView payableAt;
	private TextView remark;
	// Lead Details Field
	private TextView clientName;
	private TextView contactPerson;
	private TextView address;
	private TextView leadTitle;
	private TextView leadReference;
	private TextView estimatedValue;
	private TextView contractValue;
	private TextView contractPeriod;
	private TextView openingDate;
	private Button submitButton;
	private Context context;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.viewtender);
		super.onCreate(savedInstanceState);
		submitButton = (Button) findViewById(R.id.btn_submit);
		submitButton.setOnClickListener(this);
		requiredOnDate = (TextView) findViewById(R.id.et_requiredon);
		informOffDate = (TextView) findViewById(R.id.et_informoff);
		// initialize Lead Detail View
		clientName = (TextView) findViewById(R.id.tv_clientnamevalue);
		contactPerson = (TextView) findViewById(R.id.tv_contactpersondetails);
		address = (TextView) findViewById(R.id.tv_addressvalue);
		leadTitle = (TextView) findViewById(R.id.tv_leadtitle);
		leadReference = (TextView) findViewById(R.id.tv_leadrefvalue);
		estimatedValue = (TextView) findViewById(R.id.tv_esitmatedvalue);
		contractValue = (TextView) findViewById(R.id.tv_contractvalue);
		contractPeriod = (TextView) findViewById(R.id.tv_periodofcontract);
		openingDate = (TextView) findViewById(R.id.tv_dateopeningtender);

		// intialzing Edit Text EMD Amount
		emdAmount = (TextView) findViewById(R.id.et_tdf);
		issuingBank = (TextView) findViewById(R.id.et_issuingbank);
		favourOf = (TextView) findViewById(R.id.et_favourof);
		payableAt = (TextView) findViewById(R.id.et_payableat);
		remark = (TextView) findViewById(R.id.et_remark);

		progressDialog = new ProgressDialog(this);
		progressDialog.setTitle(getResources().getString(R.string.wait));
		progressDialog.setCancelable(false);
		context = this;
		// capture lead from previous activity
		if (getIntent().getExtras() != null) {
			try {
				AppLog.debug(logTag, "prepare Lead to be edited");
				leadId = getIntent()
						.getStringExtra("SELECTED_VIEWLEADID");

			} catch (Exception exp) {
				AppLog.error(logTag, exp.getMessage());
			}
		}
		// Hiding the button leaves the screen display-only; onClick's submit branch runs only when
		// this button is visible and tapped.
		submitButton.setVisibility(View.GONE);
		loadLeadDetail();
	}

	private void loadLeadDetail() {
		if (progressDialog != null) {
			progressDialog.show();
		}
		AppLog.debug(logTag, " getLeadDetail method invoked");
		String[] keys = { "LeadID", "Type", "RiskAreaID", "CompanyID" };
		// Values pair with keys by position; here RiskAreaID comes before CompanyID, the reverse
		// of onClick's request.
		String[] values = {leadId,
				"T",
				MyApplication.getInstance().getPrefs()
						.getString("iUserRiskAreaID"),
				MyApplication.getInstance().getPrefs()
						.getString("CompanyID") };
		try {
			// Code 1029 routes the reply to the detail-filling branch of onResponse.
			ServerRequestTask task = new ServerRequestTask(this,
					1029, keys, values);
			task.execute("GetLeadDetail");
		} catch (Exception exp) {
			progressDialog.dismiss();
			AppLog.error(logTag, " Error while executing getLeadDetail task");
		}
	}

	private boolean isValid() {
		// Accepts every form as it stands, so onClick sends the field texts as typed.
		return true;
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
		} else if (strResponse != null) {
			// A null response skips everything below, and only the dialog is closed; other text is
			// logged and handled by the branch matching its request code.
			AppLog.debug(logTag, strResponse);
			if (requestCode == 1028) {
				try {
					JsonParser jsonParse = new JsonParser();
					PojoSaveNewLead leadResponse = jsonParse.parse(strResponse,
							PojoSaveNewLead.class);
					// A parsed save reply shows its response data as the toast text and closes the
					// screen; a null parse result leaves the screen open with no message.
					if (leadResponse != null) {
						Toast.makeText(this, leadResponse.getResponseData(),
								Toast.LENGTH_LONG).show();
						finish();
					}
				} catch (Exception jex) {
					AppLog.error("Invalid JSON");
					Toast.makeText(this,
							"Error in connection",
							Toast.LENGTH_LONG).show();
				}
			}
			if (requestCode == 1029) {
				try {
					JsonParser jsonParse = new JsonParser();
					PojoGetLeadDetailResponse leadResponse = jsonParse.parse(
							strResponse, PojoGetLeadDetailResponse.class);

					// Only the first lead record is used, and each view filled from it is turned
					// black. A missing or empty list leaves the lead views as laid out. A null
					// leadResponse throws on this call, and the catch below shows a connection
					// error.
					if (leadResponse.getResponseLeadData()!= null && leadResponse.getResponseLeadData().size() > 0) {
						clientName
								.setText(leadResponse
										.getResponseLeadData()
										.get(0)
										.getsControlArea());
						clientName.setTextColor(Color.BLACK);
						
						contactPerson.setText(leadResponse
								.getResponseLeadData().get(0)
								.getsControlPoint());
						contactPerson.setTextColor(Color.BLACK);
						address.setText(leadResponse.getResponseLeadData()
								.get(0).getsDescription2());
						address.setTextColor(Color.BLACK);

						leadTitle.setText(leadResponse.getResponseLeadData()
								.get(0).getsLeadTitle());
						leadTitle.setTextColor(Color.BLACK);
						leadReference.setText(leadResponse
								.getResponseLeadData().get(0).getiLeadID());
						leadReference.setTextColor(Color.BLACK);

						// Views and getters pair as coded: estimatedValue shows Amount, and
						// contractValue shows EMD.
						estimatedValue.setText(leadResponse
								.getResponseLeadData().get(0).getAmount());
						estimatedValue.setTextColor(Color.BLACK);

						contractValue.setText(leadResponse
								.getResponseLeadData().get(0).getEMD());
						contractValue.setTextColor(Color.BLACK);

						// Joins year and month into one line, so getdYear "2" and getdMonth "6"
						// give "Year :2  Month: 6".
						contractPeriod.setText("Year :"
								+ leadResponse.getResponseLeadData().get(0)
										.getdYear() + "  Month: "
								+ leadResponse.getResponseLeadData().get(0)
										.getdMonth());
						contractPeriod.setTextColor(Color.BLACK);
						openingDate.setText(leadResponse.getResponseLeadData()
								.get(0).getsPreTenderDate());
						openingDate.setTextColor(Color.BLACK);
					}
					// The EMD list is checked on its own, so a reply with lead data but no EMD
					// data still fills the lead section; informOffDate is set to a fixed "NA"
					// whenever EMD data is present.
					if (leadResponse.getResponseEMDData()!= null && leadResponse.getResponseEMDData().size() > 0) {

						emdAmount.setText(leadResponse.getResponseEMDData()
								.get(0).getEMDAmount());
						informOffDate.setText("NA");
						remark.setText(leadResponse.getResponseEMDData().get(0)
								.getsRemark());
						issuingBank.setText(leadResponse.getResponseEMDData()
								.get(0).getTFissuebank());
						favourOf.setText(leadResponse.getResponseEMDData()
								.get(0).getTFfavourat());
						payableAt.setText(leadResponse.getResponseEMDData()
								.get(0).getTFPayableat());
						requiredOnDate.setText(leadResponse.getResponseEMDData()
								.get(0).getdRequiredOnDate());
					}
				} catch (Exception jex) {
					AppLog.error("Invalid JSON");
					Toast.makeText(this,
							"Error in connection",
							Toast.LENGTH_LONG).show();
				}
			}
		}
	}

	@Override
	public void onClick(View v) {
		// Comparing ids means only the submit button starts the save; other clicks do nothing.
		if (v.getId() == submitButton.getId()) {
			if (isValid()) {
				if (progressDialog != null) {
					progressDialog.show();
				}
				AppLog.debug(logTag, " AddLeadEMD method invoked");
				// Ten keys pair by position with the values below, and the last three are UserID,
				// CompanyID and RiskAreaID in that order, so editing one array means editing the
				// other.
				String[] keys = { "LeadID", "EMDAmount", "TFissuebank",
						"TFfavourat", "TFPayableat", "RequiredOnDate",
						"Remark", "UserID", "CompanyID", "RiskAreaID" };
				String[] values = {
						leadId ,
						emdAmount.getText().toString(),
						issuingBank.getText().toString(),
						favourOf.getText().toString(),
						payableAt.getText().toString(),
						"2016-02-25",
						remark.getText().toString(),
						MyApplication.getInstance().getPrefs()
								.getInt("UserID")
								+ "",
						MyApplication.getInstance().getPrefs()
								.getString("CompanyID"),
						MyApplication.getInstance().getPrefs()
								.getString("iUserRiskAreaID") };

				try {
					// Code 1028 sends the reply to the save branch of onResponse, which closes the
					// activity once the reply parses.
					ServerRequestTask task = new ServerRequestTask(this,
							1028, keys, values);
					task.execute("AddLeadTender");
				} catch (Exception exp) {
					// Only a failure to build or start the task is caught here, so the dialog is
					// closed directly.
					progressDialog.dismiss();
					AppLog.error(logTag, " Error while executing getUserList task");
				}

			}
		}
	}
}
