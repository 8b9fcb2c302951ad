/*
 * Loads one lead's details from the server when opened and lets the user fill in and submit its
 * EMD data. onCreate binds the views, fills each unit spinner from R.array.unit and the mode
 * spinner from R.array.paymentmode, reads the lead id from the intent and calls loadLeadDetail
 * (request 1029). onResponse branches on the request id: 1029 fills the read-only lead fields, and
 * 1027 reports the save and closes the screen. setsubdate and setsubdate1 set dateTarget so
 * populateDate knows which date field to fill, and those dates go out with the form when onClick
 * submits request 1027.
 */
package com.tool.egrccrm.ui;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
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
import com.tool.egrccrm.pojo.PojoGetLeadDetailResponse;
import com.tool.egrccrm.pojo.PojoSaveNewLead;

import unnamed.AppLog;
import unnamed.DateUtils;
import unnamed.JsonParser;
import unnamed.NewEmdDatePicker;
import unnamed.ResponseListener;
import unnamed.ServerRequestTask;

/**
 * Shows the details of a lead and lets the user enter its EMD details,
 * which are then sent to the server.
 * 
 */
public class NEWEMD extends BaseActivity implements View.OnClickListener,
		ResponseListener {
	/**
	 * Free-text form fields whose text is sent unchanged; only emdAmountInput must be non-blank
	 * before submitting.
	 */
	private EditText issuingBankInput, emdAmountInput, emdInFavourInput,
			referenceNoInput, payableAtInput, participant1Input,
			participant1AmountInput, participant2Input,
			participant2AmountInput, participant3Input,
			participant3AmountInput, participant4Input,
			participant4AmountInput, participant5Input,
			participant5AmountInput, tenderAwardedInput,
			tenderAwardedValueInput, remarkInput;
	/**
	 * unitSpinner gives the tender-awarded unit, each participant spinner that participant's unit,
	 * and paymentModeSpinner the mode; toAmountUnitCode and toPaymentModeCode turn the selected
	 * texts into codes.
	 */
	private Spinner unitSpinner, paymentModeSpinner, participant1UnitSpinner,
			participant2UnitSpinner, participant3UnitSpinner,
			participant4UnitSpinner, participant5UnitSpinner;
	private Button submitButton;
	/**
	 * Read-only lead fields filled from the 1029 reply; estimatedValueView's text is also sent
	 * back as EstimatedValue on submit.
	 */
	private TextView clientNameView, contactPersonView, addressView,
			leadTitleView, leadReferenceView, estimatedValueView,
			contractValueView, contractPeriodView, openingDateView,
			emdRequiredOnView, emdCollectionView;
	/**
	 * Chooses the field the next populateDate call fills: 1 for EMD required on, 2 for EMD
	 * collection; any other value, including the initial 0, changes nothing.
	 */
	private int dateTarget;
	/**
	 * Dates in year-month-day form for the request; each stays null until its date has been
	 * picked.
	 */
	private String emdRequiredOnDate, emdCollectionDate;
	/**
	 * Lead id from the SELECTED_VIEWLEADID extra, sent as LeadID in both requests; it stays null
	 * when the intent has no extras.
	 */
	private String leadId;
	private Context context;
	private String logTag = NEWEMD.class.getSimpleName();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.setContentView(R.layout.newemd);
		super.onCreate(savedInstanceState);

		submitButton = (Button) this.findViewById(R.id.btn_submit);
		submitButton.setOnClickListener(this);

		// Texts
		clientNameView = (TextView) this.findViewById(R.id.tv_clientnamevalue);
		contactPersonView = (TextView) this
				.findViewById(R.id.tv_contactpersondetails);
		addressView = (TextView) this.findViewById(R.id.tv_addressvalue);
		leadTitleView = (TextView) this.findViewById(R.id.tv_leadtitle);
		leadReferenceView = (TextView) this.findViewById(R.id.tv_leadrefvalue);
		estimatedValueView = (TextView) this
				.findViewById(R.id.tv_esitmatedvalue);
		contractValueView = (TextView) this.findViewById(R.id.tv_contractvalue);
		contractPeriodView = (TextView) this
				.findViewById(R.id.tv_periodofcontract);
		openingDateView = (TextView) this.findViewById(R.id.tv_dateopeningtender);

		// Although their ids start with et_, the two date fields are held as TextViews and only
		// populateDate writes them.
		emdRequiredOnView = (TextView) this.findViewById(R.id.et_emdrequiredon);

		emdCollectionView = (TextView) this
				.findViewById(R.id.et_emdcollectiondate);

		emdAmountInput = (EditText) this.findViewById(R.id.et_emdamount);

		emdInFavourInput = (EditText) this.findViewById(R.id.et_emdinfavour);

		referenceNoInput = (EditText) this.findViewById(R.id.et_referenceno);

		payableAtInput = (EditText) this.findViewById(R.id.et_payableat);

		issuingBankInput = (EditText) this.findViewById(R.id.et_emdissuingbank);

		participant1Input = (EditText) this.findViewById(R.id.et_p1);

		participant1AmountInput = (EditText) this.findViewById(R.id.et_rp1);

		participant2Input = (EditText) this.findViewById(R.id.et_p2);

		participant2AmountInput = (EditText) this.findViewById(R.id.et_rp2);

		participant3Input = (EditText) this.findViewById(R.id.et_p3);

		participant3AmountInput = (EditText) this.findViewById(R.id.et_rp3);

		participant4Input = (EditText) this.findViewById(R.id.et_p4);
		participant4AmountInput = (EditText) this.findViewById(R.id.et_rp4);
		participant5Input = (EditText) this.findViewById(R.id.et_p5);

		participant5AmountInput = (EditText) this.findViewById(R.id.et_rp5);

		tenderAwardedInput = (EditText) this.findViewById(R.id.et_tenderawarded);

		tenderAwardedValueInput = (EditText) this
				.findViewById(R.id.et_tenderawardedvalue);

		emdCollectionView = (TextView) this
				.findViewById(R.id.et_emdcollectiondate);

		remarkInput = (EditText) this.findViewById(R.id.et_remark);

		// Spinners
		unitSpinner = (Spinner) this.findViewById(R.id.sp_unit);
		// Each spinner gets its own adapter over the same R.array.unit entries; a selected text
		// must be exactly "Cr", "Lac" or "Thousand" for toAmountUnitCode to return a non-empty
		// code.
		ArrayAdapter<CharSequence> adapter = ArrayAdapter
				.createFromResource(this, R.array.unit,
						android.R.layout.simple_spinner_item);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		unitSpinner.setAdapter(adapter);

		// Selected text must be exactly "Online", "Cash" or "DD" for toPaymentModeCode to return a
		// code.
		paymentModeSpinner = (Spinner) this.findViewById(R.id.sp_mode);
		ArrayAdapter<CharSequence> adapterPaymentMode = ArrayAdapter
				.createFromResource(this, R.array.paymentmode,
						android.R.layout.simple_spinner_item);
		adapterPaymentMode
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		paymentModeSpinner.setAdapter(adapterPaymentMode);

		participant1UnitSpinner = (Spinner) this.findViewById(R.id.sp_up1);
		ArrayAdapter<CharSequence> adapterP1 = ArrayAdapter
				.createFromResource(this, R.array.unit,
						android.R.layout.simple_spinner_item);
		adapterP1
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		participant1UnitSpinner.setAdapter(adapterP1);

		participant2UnitSpinner = (Spinner) this.findViewById(R.id.sp_up2);
		ArrayAdapter<CharSequence> adapterP2 = ArrayAdapter
				.createFromResource(this, R.array.unit,
						android.R.layout.simple_spinner_item);
		adapterP2
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		participant2UnitSpinner.setAdapter(adapterP2);

		participant3UnitSpinner = (Spinner) this.findViewById(R.id.sp_up3);
		ArrayAdapter<CharSequence> adapterP3 = ArrayAdapter
				.createFromResource(this, R.array.unit,
						android.R.layout.simple_spinner_item);
		adapterP3
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		participant3UnitSpinner.setAdapter(adapterP3);

		participant4UnitSpinner = (Spinner) this.findViewById(R.id.sp_up4);
		ArrayAdapter<CharSequence> adapterP4 = ArrayAdapter
				.createFromResource(this, R.array.unit,
						android.R.layout.simple_spinner_item);
		adapterP4
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		participant4UnitSpinner.setAdapter(adapterP4);

		participant5UnitSpinner = (Spinner) this.findViewById(R.id.sp_up5);
		ArrayAdapter<CharSequence> adapterP5 = ArrayAdapter
				.createFromResource(this, R.array.unit,
						android.R.layout.simple_spinner_item);
		adapterP5
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		participant5UnitSpinner.setAdapter(adapterP5);

		progressDialog = new ProgressDialog(this);
		progressDialog.setTitle(getResources().getString(R.string.wait));
		progressDialog.setCancelable(false);

		context = this;
		// If the extra is absent, getStringExtra returns null, so leadId can still be null when
		// loadLeadDetail runs.
		if (this.getIntent().getExtras() != null) {
			try {
				AppLog.info(logTag, "prepare Lead to be edited");
				leadId = this.getIntent().getStringExtra("SELECTED_VIEWLEADID");
			} catch (Exception ex) {
				AppLog.error(logTag, ex.getMessage());
			}

		}
		// The detail request starts on every create, with or without a lead id.
		loadLeadDetail();
	}

	/**
	 * convert amount unit text to symbol
	 * 
	 * @param amount
	 *            String Text
	 * @return String symbol
	 */
	private String toAmountUnitCode(String amount) {
		// Exact, case-sensitive match: "Lac" gives "L", while "lac" or any unlisted text gives an
		// empty string.
		if (amount.compareTo("Cr") == 0)
			return "C";
		else if (amount.compareTo("Lac") == 0)
			return "L";
		else if (amount.compareTo("Thousand") == 0)
			return "T";
		else
			return "";
	}

	/**
	 * Requests the lead's details under request id 1029, sending the fixed Type "T" and the risk
	 * area and company ids saved at login; the reply arrives in onResponse.
	 */
	private void loadLeadDetail() {
		if (progressDialog != null)
			progressDialog.show();
		AppLog.info(logTag, " getLeadDetail method invoked");
		String[] paraName = { "LeadID", "Type", "RiskAreaID", "CompanyID" };
		String[] valuesarr = {
				leadId,
				"T",
				MyApplication.getInstance().getPrefs().getString("iUserRiskAreaID"),
				MyApplication.getInstance().getPrefs().getString("CompanyID") };
		try {
			ServerRequestTask requestTask = new ServerRequestTask(this,
					1029, paraName, valuesarr);
			requestTask.execute("GetLeadDetail");
		} catch (Exception e) {
			// Without this the non-cancelable dialog would stay up after a failed launch.
			progressDialog.dismiss();
			AppLog.error(logTag, " Error while executing getLeadDetail task");
		}
	}

	/**
	 * convert payment mode text to symbol
	 * 
	 * @param paymentMode
	 *            Text
	 * @return String symbol
	 */
	private String toPaymentModeCode(String paymentMode) {
		// Same exact-match rule: "DD" gives "D", and unlisted text gives an empty string.
		if (paymentMode.compareTo("Online") == 0)
			return "O";
		else if (paymentMode.compareTo("Cash") == 0)
			return "C";
		else if (paymentMode.compareTo("DD") == 0)
			return "D";
		else
			return "";
	}

	/**
	 * Only the EMD amount is required, and whitespace-only text counts as empty; every other field
	 * may be blank when submitting.
	 */
	private boolean validateEmdAmount() {
		boolean isOk = false;
		if (this.emdAmountInput.getText().toString().trim().compareTo("") == 0) {
			Toast.makeText(this, "Please enter EMD amount", Toast.LENGTH_SHORT)
					.show();
		} else
			isOk = true;

		return isOk;
	}

	/**
	 * Shows the picked date in the field chosen by dateTarget and keeps it
	 * for the request
	 */
	public void populateDate(int year, int month, int day) {
		try {
			AppLog.info(logTag, "Populating date");
			// Month and day are zero-padded to two digits: month 3 and day 15 become "03" and
			// "15", so the stored value reads year-03-15, while the field shows the day, the
			// DateUtils.monthName text and the year.
			String monthS = String.valueOf(month);
			String dayS = String.valueOf(day);
			if (monthS.length() == 1)
				monthS = "0" + monthS;
			if (dayS.length() == 1)
				dayS = "0" + dayS;

			// dateTarget, set by setsubdate or setsubdate1, decides which field and which stored
			// date change.
			switch (dateTarget) {
			case 1:
				emdRequiredOnView.setText(dayS + "-"
						+ DateUtils.monthName(month) + "-" + year);
				emdRequiredOnDate = year + "-" + monthS + "-" + dayS;
				break;

			case 2:
				emdCollectionView.setText(dayS + "-"
						+ DateUtils.monthName(month) + "-" + year);
				emdCollectionDate = year + "-" + monthS + "-" + dayS;
				break;

			default:
				break;
			}
		} catch (Exception e) {
			AppLog.error(logTag, e.getMessage());
		}
	}

	/**
	 * Callback method for server Response All changes has to be reflected here
	 * 
	 * @param result
	 *            server Response
	 * @param reqId
	 *            Request ID
	 */
	@Override
	public void onResponse(String result, int reqId) {
		// Dismissed first, so the dialog never outlives any reply, including the sentinel strings
		// and a null result.
		if (progressDialog != null)
			progressDialog.dismiss();

		// The "NOINTERNET" and "Error" strings are handled before any parsing; a null result gets
		// no message.
		if (result != null && result.compareTo("NOINTERNET") == 0)
			Toast.makeText(this, getString(R.string.checkinternet),
					Toast.LENGTH_LONG).show();
		else if (result != null && result.compareTo("Error") == 0)
			Toast.makeText(this, "Error in connection", Toast.LENGTH_LONG)
					.show();
		else if (result != null) {
			AppLog.info(logTag, result);

			// 1027 is the EMD save sent by onClick.
			if (reqId == 1027) {
				try {
					PojoSaveNewLead response = new JsonParser().parse(result,
							PojoSaveNewLead.class);
					// The server's ResponseData text is shown as the message and the screen
					// closes; a null parse result leaves the screen open with no message.
					if (response != null) {
						Toast.makeText(this, response.getResponseData(),
								Toast.LENGTH_LONG).show();
						finish();
					}
				} catch (Exception e) {
					AppLog.error("Invalid JSON");
					Toast.makeText(this, "Error in connection",
							Toast.LENGTH_LONG).show();
				}
			}
			// 1029 is the detail request from loadLeadDetail; a reqId can match only one of the
			// two branches.
			if (reqId == 1029) {
				try {
					PojoGetLeadDetailResponse response = new JsonParser()
							.parse(result, PojoGetLeadDetailResponse.class);

					// Only the first lead record is shown; an empty or missing list leaves every
					// field as it was.
					if (response.getResponseLeadData() != null
							&& response.getResponseLeadData().size() > 0) {
						clientNameView.setText(response.getResponseLeadData()
								.get(0).getsControlArea());
						// Each field is switched to black text once server data is placed in it.
						clientNameView.setTextColor(Color.BLACK);

						contactPersonView.setText(response
								.getResponseLeadData().get(0)
								.getsControlPoint());
						contactPersonView.setTextColor(Color.BLACK);

						addressView.setText(response.getResponseLeadData()
								.get(0).getsDescription2());
						addressView.setTextColor(Color.BLACK);

						leadTitleView.setText(response.getResponseLeadData()
								.get(0).getsLeadTitle());
						leadTitleView.setTextColor(Color.BLACK);

						leadReferenceView.setText(response
								.getResponseLeadData().get(0).getiLeadID());
						leadReferenceView.setTextColor(Color.BLACK);

						estimatedValueView.setText(response
								.getResponseLeadData().get(0).getAmount());
						estimatedValueView.setTextColor(Color.BLACK);

						contractValueView.setText(response
								.getResponseLeadData().get(0).getEMD());
						contractValueView.setTextColor(Color.BLACK);

						// Period text is built from dYear and dMonth, e.g. "Year :2  Month: 6".
						contractPeriodView.setText("Year :"
								+ response.getResponseLeadData().get(0)
										.getdYear() + "  Month: "
								+ response.getResponseLeadData().get(0)
										.getdMonth());
						contractPeriodView.setTextColor(Color.BLACK);

						openingDateView.setText(response.getResponseLeadData()
								.get(0).getsPreTenderDate());
						openingDateView.setTextColor(Color.BLACK);

					}
				} catch (Exception e) {
					AppLog.error("Invalid JSON");
					Toast.makeText(this, "Error in connection",
							Toast.LENGTH_LONG).show();
				}
			}
		}
	}

	/**
	 * Click listener for button click
	 */
	@Override
	public void onClick(View v) {
		// The amount check runs only for the submit button, and a blank amount stops the request
		// after its toast.
		if (v.getId() == submitButton.getId() && validateEmdAmount()) {
			if (progressDialog != null)
				progressDialog.show();
			AppLog.info(logTag, " AddLeadEMD method invoked");
			// paraName and valuesarr are matched by position, 33 entries each in the same order,
			// so a field added to one must go into the same slot of the other.
			String[] paraName = { "LeadID", "EMDID", "EstimatedValue",
					"EstimatedValueUnit", "EMDAmount", "EMDfavourof",
					"EMDModeofpayment", "EMDPaybleat", "EMDRequiredOnDate",
					"EMDIssuebank", "Participant1", "Participant1Amount",
					"Participant1Unit", "Participant2", "Participant2Amount",
					"Participant2Unit", "Participant3", "Participant3Amount",
					"Participant3Unit", "Participant4", "Participant4Amount",
					"Participant4Unit", "Participant5", "Participant5Amount",
					"Participant5Unit", "TendeAwardedTo",
					"TenderAwarderValue", "TenderAwardedUnit",
					"EMDCollectionDate", "Remark", "UserID", "CompanyID",
					"RiskAreaID" };
			// EMDID is always "0", and EstimatedValueUnit is always "C", the code toAmountUnitCode
			// returns for "Cr"; EstimatedValue is whatever text the detail reply put in
			// estimatedValueView, the two dates are null if never picked, and UserID, saved as an
			// int at login, is turned into text here.
			String[] valuesarr = {
					this.leadId,
					"0",
					this.estimatedValueView.getText().toString(),
					"C",
					this.emdAmountInput.getText().toString(),
					emdInFavourInput.getText().toString(),
					toPaymentModeCode(paymentModeSpinner.getSelectedItem()
							.toString()),
					payableAtInput.getText().toString(),
					this.emdRequiredOnDate,
					this.issuingBankInput.getText().toString(),
					participant1Input.getText().toString(),
					participant1AmountInput.getText().toString(),
					toAmountUnitCode(participant1UnitSpinner
							.getSelectedItem().toString()),
					participant2Input.getText().toString(),
					participant2AmountInput.getText().toString(),
					toAmountUnitCode(participant2UnitSpinner
							.getSelectedItem().toString()),
					participant3Input.getText().toString(),
					participant3AmountInput.getText().toString(),
					toAmountUnitCode(participant3UnitSpinner
							.getSelectedItem().toString()),
					participant4Input.getText().toString(),
					participant4AmountInput.getText().toString(),
					toAmountUnitCode(participant4UnitSpinner
							.getSelectedItem().toString()),
					participant5Input.getText().toString(),
					participant5AmountInput.getText().toString(),
					toAmountUnitCode(participant5UnitSpinner
							.getSelectedItem().toString()),
					tenderAwardedInput.getText().toString(),
					tenderAwardedValueInput.getText().toString(),
					toAmountUnitCode(this.unitSpinner.getSelectedItem()
							.toString()),
					this.emdCollectionDate,
					this.remarkInput.getText().toString(),
					MyApplication.getInstance().getPrefs().getInt("UserID")+"",
					MyApplication.getInstance().getPrefs().getString("CompanyID"),
					MyApplication.getInstance().getPrefs()
							.getString("iUserRiskAreaID") };
			try {
				// This activity is the listener, so the reply returns through onResponse with
				// reqId 1027.
				ServerRequestTask requestTask = new ServerRequestTask(this,
						1027, paraName, valuesarr);
				requestTask.execute("AddLeadEMD");
			} catch (Exception e) {
				// Without this the non-cancelable dialog would stay up after a failed launch.
				progressDialog.dismiss();
				AppLog.error(logTag, " Error while executing getUserList task");
			}
		}

	}

	/**
	 * Set date for EMD required on
	 * 
	 * @param view
	 */
	public void setsubdate(View view) {
		// dateTarget 1 routes the next populateDate call to the EMD required on field and
		// emdRequiredOnDate.
		new NewEmdDatePicker().show(getSupportFragmentManager(), "DatePicker");
		dateTarget = 1;
	}

	/**
	 * Set date for EMD collection
	 * 
	 * @param view
	 */
	public void setsubdate1(View view) {
		new NewEmdDatePicker().show(getSupportFragmentManager(), "DatePicker");
		// dateTarget 2 routes the next populateDate call to the collection field and
		// emdCollectionDate.
		dateTarget = 2;
	}
}
