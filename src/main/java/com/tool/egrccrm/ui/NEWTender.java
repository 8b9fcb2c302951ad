/*
 * Shows a lead's details for a tender and collects the payment instrument details (issuing bank,
 * favour of, payable at, EMD amount, required-on date, remark) to save against it. onCreate binds
 * the views, reads the lead id from the launching intent and calls loadLeadDetail, which sends
 * request 1029; onResponse fills the read-only fields from the first record of that reply. The
 * required-on date comes from NewTenderDatePicker through setsubdate and setDate, which share
 * pendingDateField to pick the target field. onClick validates the inputs and sends request 1028,
 * and a parsed reply to that request shows its message and closes the screen.
 */
package com.tool.egrccrm.ui;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.tool.egrccrm.MyApplication;
import com.tool.egrccrm.R;
import com.tool.egrccrm.pojo.PojoGetLeadDetailResponse;
import com.tool.egrccrm.pojo.PojoSaveNewLead;

import unnamed.DateUtils;
import unnamed.JsonParser;
import unnamed.NewTenderDatePicker;
import unnamed.ResponseListener;
import unnamed.AppLog;
import unnamed.ServerRequestTask;

public class NEWTender extends BaseActivity implements View.OnClickListener, ResponseListener {


	private Context context;

	private Button submitButton;

	private TextView clientName;
	private TextView contactPerson;
	private TextView address;

	private TextView leadTitle;
	private TextView leadReference;
	private TextView estimatedValue;
	private TextView contractValue;
	private TextView contractPeriod;
	private TextView tenderOpeningDate;
	private TextView tenderFee;
	private TextView informOffice;
	private EditText issuingBank;
	private EditText favourOf;
	private EditText payableAt;
	private EditText remark;
	private EditText emdAmount;
	private TextView requiredOnView;

	/**
	 * Lead id taken from the launching intent and sent as LeadID in both requests; it stays null
	 * when the intent carries no extras.
	 */
	private String leadId;
	/**
	 * Year-month-day text written by setDate; it is null until a date is picked, and
	 * validateInputs rejects that.
	 */
	private String requiredOnDate;
	/**
	 * Tells setDate which field to write; only the value 1 (required-on) is handled, and any other
	 * value leaves the views unchanged.
	 */
	private int pendingDateField;

	private String TAG = NEWTender.class.getSimpleName();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.setContentView(R.layout.newtender);
		super.onCreate(savedInstanceState);

		submitButton = (Button) findViewById(R.id.btn_submit);
		submitButton.setOnClickListener(this);

		clientName = (TextView) findViewById(R.id.tv_clientnamevalue);
		contactPerson = (TextView) findViewById(R.id.tv_contactpersondetails);
		address = (TextView) findViewById(R.id.tv_addressvalue);
		leadTitle = (TextView) findViewById(R.id.tv_leadtitle);
		leadReference = (TextView) findViewById(R.id.tv_leadrefvalue);
		estimatedValue = (TextView) findViewById(R.id.tv_esitmatedvalue);
		contractValue = (TextView) findViewById(R.id.tv_contractvalue);
		contractPeriod = (TextView) findViewById(R.id.tv_periodofcontract);

		tenderOpeningDate = (TextView) findViewById(R.id.tv_dateopeningtender);
		tenderFee = (TextView) findViewById(R.id.et_tdf);
		informOffice = (TextView) findViewById(R.id.et_informoff);

		issuingBank = (EditText) findViewById(R.id.et_issuingbank);
		emdAmount = (EditText) findViewById(R.id.et_emdamount);
		favourOf = (EditText) findViewById(R.id.et_favourof);
		payableAt = (EditText) findViewById(R.id.et_payableat);
		remark = (EditText) findViewById(R.id.et_remark);
		requiredOnView = (TextView) findViewById(R.id.et_requiredon);

		// progressDialog is not declared in this class, so it comes from the base class; with
		// setCancelable(false) the back key does not close it while a request runs, and each
		// onResponse dismisses it.
		progressDialog = new ProgressDialog(this);
		progressDialog.setTitle(getResources().getString(R.string.wait));
		progressDialog.setCancelable(false);

		context = this;

		// Without extras leadId stays null and loadLeadDetail still runs with that value; a
		// failure reading the extra is only logged.
		if (getIntent().getExtras() != null) {
			try {
				AppLog.debug(TAG, "prepare Lead to be edited");
				leadId = getIntent().getStringExtra("SELECTED_VIEWLEADID");
			} catch (Exception ex) {
				AppLog.error(TAG, ex.getMessage());
			}
		}
		loadLeadDetail();
	}

	/**
	 * Shows the wait dialog and starts request 1029 (GetLeadDetail) for this lead with type "T";
	 * the reply arrives in onResponse, which dismisses the dialog.
	 */
	private void loadLeadDetail() {
		if (progressDialog != null) {
			progressDialog.show();
		}

		AppLog.debug(TAG, " getLeadDetail method invoked");

		// param_names and param_values are parallel arrays: each value is sent under the name at
		// the same index, so both must change together.
		String[] param_names = { "LeadID", "Type", "RiskAreaID", "CompanyID" };
		String[] param_values = {
				leadId,
				"T",
				MyApplication.getInstance().getPrefs()
						.getString("iUserRiskAreaID"),
				MyApplication.getInstance().getPrefs()
						.getString("CompanyID"),

		};

		try {
			// request code 1029: lead detail
			ServerRequestTask server_request = new ServerRequestTask(this,
					1029, param_names, param_values);
			server_request.execute(new String[] { "GetLeadDetail" });
		} catch (Exception ex) {
			// If the task cannot start, no reply will come to dismiss the dialog, so it is
			// dismissed here.
			progressDialog.dismiss();
			AppLog.error(TAG, " Error while executing getLeadDetail task");
		}
	}

	/**
	 * Checks the required inputs in order and shows a toast only for the first empty one,
	 * returning false; whitespace-only text counts as empty, and EMD amount and remark are not
	 * checked.
	 */
	private boolean validateInputs() {
		boolean isValid = false;
		if (issuingBank.getText().toString().trim().compareTo("") == 0) {
			Toast.makeText(this, "Enter name for Issuing Bank",
					Toast.LENGTH_LONG).show();
		} else if (favourOf.getText().toString().trim().compareTo("") == 0) {
			Toast.makeText(this, "Enter value for Favour Of", Toast.LENGTH_LONG)
					.show();
		} else if (payableAt.getText().toString().trim().compareTo("") == 0) {
			Toast.makeText(this, "Enter value for Payable at.",
					Toast.LENGTH_LONG).show();
		} else if (requiredOnDate == null || requiredOnDate.compareTo("") == 0) {
			Toast.makeText(this, "Enter Required On", Toast.LENGTH_LONG).show();
		} else {
			isValid = true;
		}
		return isValid;
	}

	/**
	 * Opens the date picker and marks the required-on field as the target for the next setDate
	 * call.
	 */
	public void setsubdate(View v) {

		// To set Id for selection of field
		new NewTenderDatePicker().show(getSupportFragmentManager(), "DatePicker");
		pendingDateField = 1;

	}

	/**
	 * Pads month and day to two digits, then writes a display form to the view and the stored form
	 * to the field named by pendingDateField. For year 2021, month 11, day 7: month stays "11",
	 * day becomes "07", and the view shows "07-" plus DateUtils.monthName(11) plus "-2021".
	 */
	public void setDate(int year, int month, int day) {
		try {
			AppLog.debug(TAG, "Populating date");
			String dateofMonth = String.valueOf(month);
			String dateofDay = String.valueOf(day);
			if (dateofMonth.length() == 1) {
				dateofMonth = "0" + month;
			}
			if (dateofDay.length() == 1) {
				dateofDay = "0" + dateofDay;
			}
			switch (pendingDateField) {
			case 1:
				requiredOnView.setText(dateofDay + "-"
						+ DateUtils.monthName(month) + "-" + year);
				// The stored value is year-month-day: for year 2020, day 5, month 3 it is "2020-03-05".
				requiredOnDate = year + "-" + dateofMonth + "-" + dateofDay;
				break;
			}
		} catch (Exception e) {
			AppLog.error(TAG, e.getMessage());
		}
	}

	/**
	 * Dismisses the dialog first, then checks for the sentinel replies "NOINTERNET" and "Error"
	 * before any parsing; a null response only dismisses the dialog.
	 */
	@Override
	public void onResponse(String response, int task_id) {
		if (progressDialog != null) {
			progressDialog.dismiss();
		}
		if (response != null && response.compareTo("NOINTERNET") == 0) {
			Toast.makeText(this, getString(R.string.checkinternet),
					Toast.LENGTH_LONG).show();
		} else if (response != null && response.compareTo("Error") == 0) {
			Toast.makeText(this, "Error in connection", Toast.LENGTH_LONG)
					.show();
		} else if (response != null) {
			AppLog.debug(TAG, response);
			// request code 1028: tender saved
			if (task_id == 1028) {
				try {
					JsonParser jsonParser = new JsonParser();
					PojoSaveNewLead pleadResponse = jsonParser.parse(response,
							PojoSaveNewLead.class);
					// A null parse result leaves the screen open with no message; otherwise the
					// server's message is shown and the activity finishes.
					if (pleadResponse != null) {
						Toast.makeText(this, pleadResponse.getResponseData(),
								Toast.LENGTH_LONG).show();
						finish();
					}

				} catch (Exception e) {
					AppLog.error("Invalid JSON");
					Toast.makeText(this, "Error in connection",
							Toast.LENGTH_LONG).show();
				}
			}

			if (task_id == 1029) {
				try {
					JsonParser jsonParser = new JsonParser();
					PojoGetLeadDetailResponse pleadResponse = jsonParser
							.parse(response, PojoGetLeadDetailResponse.class);

					// A null parse result throws here and is reported by the catch below; an empty
					// record list leaves the fields as they were, and only the first record is
					// used.
					if (pleadResponse.getResponseLeadData() != null
							&& pleadResponse.getResponseLeadData().size() > 0) {

						clientName
								.setText(pleadResponse.getResponseLeadData()
										.get(0).getsControlArea());
						clientName.setTextColor(Color.BLACK);

						contactPerson.setText(pleadResponse
								.getResponseLeadData().get(0)
								.getsControlPoint());
						contactPerson.setTextColor(Color.BLACK);

						address.setText(pleadResponse.getResponseLeadData()
								.get(0).getsDescription2());
						address.setTextColor(Color.BLACK);

						leadTitle.setText(pleadResponse.getResponseLeadData()
								.get(0).getsLeadTitle());
						leadTitle.setTextColor(Color.BLACK);

						leadReference.setText(pleadResponse
								.getResponseLeadData().get(0).getiLeadID());
						leadReference.setTextColor(Color.BLACK);

						estimatedValue.setText(pleadResponse
								.getResponseLeadData().get(0).getAmount());
						estimatedValue.setTextColor(Color.BLACK);

						contractValue.setText(pleadResponse
								.getResponseLeadData().get(0).getEMD());
						contractValue.setTextColor(Color.BLACK);

						// Both parts of the period go on one line, e.g. year 2 and month 6 give
						// "Year :2  Month: 6".
						contractPeriod.setText("Year :"
								+ pleadResponse.getResponseLeadData().get(0)
										.getdYear()
								+ "  Month: "
								+ pleadResponse.getResponseLeadData().get(0)
										.getdMonth());
						contractPeriod.setTextColor(Color.BLACK);

						tenderOpeningDate.setText(pleadResponse
								.getResponseLeadData().get(0)
								.getsPreTenderDate());
						tenderOpeningDate.setTextColor(Color.BLACK);

						// The empty-string prefix turns the fee into text before setText, whatever
						// type the getter returns.
						tenderFee
								.setText(""
										+ pleadResponse
												.getResponseLeadData().get(0)
												.getiTenderFee());
						// Always shows "Online"; this value does not come from the reply.
						informOffice.setText("Online");

					}

				} catch (Exception e) {
					AppLog.error("Invalid JSON");
					Toast.makeText(this, "Error in connection",
							Toast.LENGTH_LONG).show();
				}
			}
		}

	}

	@Override
	public void onClick(View v) {
		// Only the submit button is handled; other clicks do nothing.
		if (v.getId() == submitButton.getId()) {
			if (validateInputs()) {
				if (progressDialog != null) {
					progressDialog.show();
				}

				AppLog.debug(TAG, " AddLeadEMD method invoked");

				// Names and values pair by index; UserID is read from prefs as an int and turned
				// into text with the empty-string prefix.
				String[] param_names = { "LeadID",
						"EMDAmount", "TFissuebank", "TFfavourat",
						"TFPayableat", "RequiredOnDate", "Remark",
						"UserID", "CompanyID",
						"RiskAreaID" };
				String[] param_values = {
						leadId,
						emdAmount.getText().toString(),
						issuingBank.getText().toString(),
						favourOf.getText().toString(),
						payableAt.getText().toString(),
						requiredOnDate,
						remark.getText().toString(),
						""
								+ MyApplication.getInstance().getPrefs()
										.getInt("UserID"),
						MyApplication.getInstance().getPrefs()
								.getString("CompanyID"),
						MyApplication.getInstance().getPrefs()
								.getString("iUserRiskAreaID"),

				};

				try {
					ServerRequestTask server_request = new ServerRequestTask(
							this, 1028, param_names,
							param_values);
					server_request
							.execute(new String[] { "AddLeadTender" });
				} catch (Exception ex) {
					// Dismissed here because no reply will arrive if the task fails to start.
					progressDialog.dismiss();
					AppLog.error(TAG, " Error while executing getUserList task");
				}

			}
		}
	}
}
