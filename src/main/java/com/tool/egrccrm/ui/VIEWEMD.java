/*
 * Shows a lead's details and its EMD record, with a form path that sends the EMD back to the
 * server. onCreate binds every field and fills the unit and payment-mode spinners from string
 * arrays. It then reads the lead ID from the SELECTED_VIEWLEADID extra, hides the submit button
 * and calls loadLeadDetail, which sends GetLeadDetail tagged 1029. onResponse fills the read-only
 * lead views from the first lead record and the form from the first EMD record, turning stored
 * codes into spinner positions with unitIndex and paymentModeIndex. onClick reverses this with
 * unitCode and paymentModeCode and sends AddLeadEMD tagged 1027, whose reply is shown as a toast.
 */
package com.tool.egrccrm.ui;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.tool.egrccrm.MyApplication;
import com.tool.egrccrm.R;
import com.tool.egrccrm.pojo.PojoGetLeadDetailResponse;
import com.tool.egrccrm.pojo.PojoSaveNewLead;

import unnamed.AppLog;
import unnamed.JsonParser;
import unnamed.ResponseListener;
import unnamed.ServerRequestTask;

/**
 * OnClickListener serves the submit button, and ResponseListener receives the replies to both
 * server requests, told apart by their request codes.
 */
public class VIEWEMD extends BaseActivity implements OnClickListener, ResponseListener {
	private ProgressDialog loadingDialog;
	private Context context;
	/**
	 * Taken from the SELECTED_VIEWLEADID extra. It stays null when the intent has no extras or
	 * lacks that key, and is then sent as a null LeadID.
	 */
	private String leadId;

	/**
	 * clientName through tenderOpeningDate show data from the first lead record of the 1029 reply.
	 * emdAmount onward hold the EMD record and are filled from the first EMD record.
	 */
	private TextView clientName;
	private TextView contactPersonDetails;
	private TextView address;
	private TextView leadTitle;
	private TextView leadReference;
	private TextView estimatedValue;
	private TextView contractValue;
	private TextView contractPeriod;
	private TextView tenderOpeningDate;
	private TextView emdAmount;
	private TextView emdInFavour;
	private TextView referenceNo;
	private TextView emdPayableAt;
	private TextView emdRequiredOn;
	private TextView emdIssuingBank;
	private TextView participant1;
	private TextView participant1Amount;
	private TextView participant2;
	private TextView participant2Amount;
	private TextView participant3;
	private TextView participant3Amount;
	private TextView participant4;
	private TextView participant4Amount;
	private TextView participant5;
	private TextView participant5Amount;
	private TextView tenderAwardedTo;
	private TextView tenderAwardedValue;
	private TextView emdCollectionDate;
	private TextView remark;
	/**
	 * unitSpinner and the five participant unit spinners all use R.array.unit, and
	 * paymentModeSpinner uses R.array.paymentmode. Each spinner gets its own adapter.
	 */
	private Spinner unitSpinner;
	private Spinner paymentModeSpinner;
	private Spinner participant1UnitSpinner;
	private Spinner participant2UnitSpinner;
	private Spinner participant3UnitSpinner;
	private Spinner participant4UnitSpinner;
	private Spinner participant5UnitSpinner;

	private Button submitButton;
	private String tag = VIEWEMD.class.getSimpleName();

	// Maps a unit code to its position in the unit spinner
	private int unitIndex(String unit) {
		// For example, "L" gives 2, and any other code, such as "", gives 0. A null code throws
		// NullPointerException from compareTo, which the catch in onResponse turns into the
		// connection-error toast.
		if (unit.compareTo("C") == 0)
			return 1;
		else if (unit.compareTo("L") == 0)
			return 2;
		else if (unit.compareTo("T") == 0)
			return 3;
		else
			return 0;
	}

	private void loadLeadDetail() {
		if (loadingDialog != null) {
			loadingDialog.show();
		}
		AppLog.debug(tag, " getLeadDetail method invoked");
		// key and value are parallel by index, and Type is always sent as "E".
		String[] key = new String[] { "LeadID", "Type", "RiskAreaID", "CompanyID" };
		String[] value = new String[] { leadId, "E", MyApplication.getInstance().getPrefs().getString("iUserRiskAreaID"), MyApplication.getInstance().getPrefs().getString("CompanyID") };
		try {
			// 1029 comes back as responseCode and selects the detail-filling branch of onResponse.
			new ServerRequestTask(this, 1029, key, value).execute("GetLeadDetail");
		} catch (Exception e) {
			// With the task not started, no response will dismiss the dialog, so it is dismissed
			// here.
			loadingDialog.dismiss();
			AppLog.error(tag, " Error while executing getLeadDetail task");
		}
	}

	// Maps a unit spinner label to the code sent to the server
	private String unitCode(String unit) {
		// The inverse of unitIndex, working on labels: "Lac" gives "L", and any unmatched label
		// gives "". A position set by unitIndex maps back to the same code only if R.array.unit
		// holds Cr, Lac and Thousand at positions 1 to 3.
		if (unit.compareTo("Cr") == 0)
			return "C";
		else if (unit.compareTo("Lac") == 0)
			return "L";
		else if (unit.compareTo("Thousand") == 0)
			return "T";
		else
			return "";
	}

	/**
	 * Acts as the gate for onClick: it returns false and shows a short toast when the EMD amount
	 * is blank.
	 */
	private boolean validateEmdAmount() {

		// Trimming makes an entry of only spaces, such as "   ", count as empty.
		if (emdAmount.getText().toString().trim().compareTo("") == 0) {
			Toast.makeText(VIEWEMD.this, "Please enter EMD amount", Toast.LENGTH_SHORT).show();
			return false;
		}
		return true;
	}

	private String paymentModeCode(String paymentmode) {
		// Turns the payment-mode spinner label into the code sent as EMDModeofpayment. "DD" gives
		// "D", and any unmatched label gives "".
		if (paymentmode.compareTo("Online") == 0)
			return "O";
		else if (paymentmode.compareTo("Cash") == 0)
			return "C";
		else if (paymentmode.compareTo("DD") == 0)
			return "D";
		else
			return "";
	}

	private int paymentModeIndex(String paymentmode) {
		// The inverse of paymentModeCode: the stored code "D" selects position 3, and an unknown
		// code selects position 0. A null code throws into the catch in onResponse.
		if (paymentmode.compareTo("O") == 0)
			return 1;
		else if (paymentmode.compareTo("C") == 0)
			return 2;
		else if (paymentmode.compareTo("D") == 0)
			return 3;
		else
			return 0;
	}

	@Override
	protected void onDestroy() {
		// Dismissing here keeps a dialog that is still showing from outliving the activity's
		// window.
		if (loadingDialog != null) {
			loadingDialog.dismiss();
		}
		super.onDestroy();
	}

	@Override
	public void onResponse(String strResult, int responseCode) {
		// Dismissed before the result is examined, so each outcome ends the wait. A null result
		// then shows nothing.
		if (loadingDialog != null) {
			loadingDialog.dismiss();
		}
		if (strResult != null && strResult.compareTo("NOINTERNET") == 0) {
			Toast.makeText(VIEWEMD.this, getString(R.string.checkinternet), Toast.LENGTH_LONG).show();
		} else if (strResult != null && strResult.compareTo("Error") == 0) {
			Toast.makeText(VIEWEMD.this, "Error in connection", Toast.LENGTH_LONG).show();
		} else if (strResult != null) {
			AppLog.debug(tag, strResult);
			// The two request codes are checked independently, and a reply with any other code is
			// only logged.
			if (responseCode == 1027) {
				try {
					JsonParser jsonParser = new JsonParser();
					PojoSaveNewLead response = jsonParser.parse(strResult, PojoSaveNewLead.class);
					if (response != null) {
						// The save reply's response data is shown to the user exactly as received.
						Toast.makeText(VIEWEMD.this, response.getResponseData(), Toast.LENGTH_LONG).show();
					}
				} catch (Exception e) {
					// A save reply that fails to parse ends here with the same toast used for
					// connection errors.
					AppLog.error("Invalid JSON");
					Toast.makeText(VIEWEMD.this, "Error in connection", Toast.LENGTH_LONG).show();
				}

			}
			if (responseCode == 1029) {
				PojoGetLeadDetailResponse leadResponse = null;
				try {
					JsonParser jsonParser = new JsonParser();
					leadResponse = jsonParser.parse(strResult, PojoGetLeadDetailResponse.class);
					// Only the first lead record is used. An absent or empty list leaves these
					// views unchanged, and a null parse result throws into the catch below.
					if (leadResponse.getResponseLeadData() != null && leadResponse.getResponseLeadData().size() > 0) {

						clientName.setText(leadResponse.getResponseLeadData().get(0).getsControlArea());
						clientName.setTextColor(Color.BLACK);

						contactPersonDetails.setText(leadResponse.getResponseLeadData().get(0).getsControlPoint());
						contactPersonDetails.setTextColor(Color.BLACK);

						address.setText(leadResponse.getResponseLeadData().get(0).getsDescription2());
						address.setTextColor(Color.BLACK);

						leadTitle.setText(leadResponse.getResponseLeadData().get(0).getsLeadTitle());
						leadTitle.setTextColor(Color.BLACK);

						leadReference.setText(leadResponse.getResponseLeadData().get(0).getiLeadID());
						leadReference.setTextColor(Color.BLACK);

						estimatedValue.setText(leadResponse.getResponseLeadData().get(0).getAmount());
						estimatedValue.setTextColor(Color.BLACK);

						contractValue.setText(leadResponse.getResponseLeadData().get(0).getEMD());
						contractValue.setTextColor(Color.BLACK);

						// Year and month are joined into one line, so year 2 and month 6 give
						// "Year :2  Month: 6".
						contractPeriod.setText("Year :" + leadResponse.getResponseLeadData().get(0).getdYear() + "  Month: " + leadResponse.getResponseLeadData().get(0).getdMonth());
						contractPeriod.setTextColor(Color.BLACK);

						tenderOpeningDate.setText(leadResponse.getResponseLeadData().get(0).getsPreTenderDate());
						tenderOpeningDate.setTextColor(Color.BLACK);
					}

					// Checked separately from the lead data, so a reply with a lead but no EMD
					// record fills only the lead views.
					if (leadResponse.getResponseEMDData() != null && leadResponse.getResponseEMDData().size() > 0) {
						// Stored codes become spinner positions, so "T" selects position 3.
						// setSelection needs that position to exist in R.array.unit.
						int unitindex = unitIndex(leadResponse.getResponseEMDData().get(0).getcTenderAwardedUnit());
						unitSpinner.setSelection(unitindex);
						// The same lookup for payment mode, so "O" selects position 1.
						int paymentmodeindex = paymentModeIndex(leadResponse.getResponseEMDData().get(0).getEMDModeofpayment());
						paymentModeSpinner.setSelection(paymentmodeindex);
						emdAmount.setText(leadResponse.getResponseEMDData().get(0).getEMDAmount());
						emdInFavour.setText(leadResponse.getResponseEMDData().get(0).getEMDfavourof());
						// The reference number is the EMD's cheque or draft number.
						referenceNo.setText(leadResponse.getResponseEMDData().get(0).getChqNumber());
						emdPayableAt.setText(leadResponse.getResponseEMDData().get(0).getEMDPaybleat());
						emdRequiredOn.setText(leadResponse.getResponseEMDData().get(0).getEMDRequiredOnDate());
						emdIssuingBank.setText(leadResponse.getResponseEMDData().get(0).getEMDIssuebank());
						// Participants 1 to 5 each fill a name, an amount and a unit position from
						// their own fields of the same EMD record.
						participant1.setText(leadResponse.getResponseEMDData().get(0).getsParticipant1());
						participant1Amount.setText(leadResponse.getResponseEMDData().get(0).getiParticipant1Amount());
						int participant1unitindex = unitIndex(leadResponse.getResponseEMDData().get(0).getcParticipant1Unit());
						participant1UnitSpinner.setSelection(participant1unitindex);
						participant2.setText(leadResponse.getResponseEMDData().get(0).getsParticipant2());
						participant2Amount.setText(leadResponse.getResponseEMDData().get(0).getiParticipant2Amount());
						int participant2unitindex = unitIndex(leadResponse.getResponseEMDData().get(0).getcParticipant2Unit());
						participant2UnitSpinner.setSelection(participant2unitindex);
						participant3.setText(leadResponse.getResponseEMDData().get(0).getsParticipant3());
						participant3Amount.setText(leadResponse.getResponseEMDData().get(0).getiParticipant3Amount());
						int participant3unitindex = unitIndex(leadResponse.getResponseEMDData().get(0).getcParticipant3Unit());
						participant3UnitSpinner.setSelection(participant3unitindex);
						participant4.setText(leadResponse.getResponseEMDData().get(0).getsParticipant4());
						participant4Amount.setText(leadResponse.getResponseEMDData().get(0).getiParticipant4Amount());
						int participant4unitindex = unitIndex(leadResponse.getResponseEMDData().get(0).getcParticipant4Unit());
						participant4UnitSpinner.setSelection(participant4unitindex);
						participant5.setText(leadResponse.getResponseEMDData().get(0).getsParticipant5());
						participant5Amount.setText(leadResponse.getResponseEMDData().get(0).getiParticipant5Amount());
						int participant5unitindex = unitIndex(leadResponse.getResponseEMDData().get(0).getcParticipant5Unit());
						participant5UnitSpinner.setSelection(participant5unitindex);
						tenderAwardedTo.setText(leadResponse.getResponseEMDData().get(0).getsTendeAwardedTo());
						tenderAwardedValue.setText(leadResponse.getResponseEMDData().get(0).getiTenderAwarderValue());
						emdCollectionDate.setText(leadResponse.getResponseEMDData().get(0).getdEMDCollectionDate());
						remark.setText(leadResponse.getResponseEMDData().get(0).getsRemark());
					}

				} catch (Exception e) {
					// Parse failures, null records and null unit or payment codes all end here
					// with the connection-error toast. Fields set before the failure keep their
					// new values.
					AppLog.error("Invalid JSON");
					Toast.makeText(VIEWEMD.this, "Error in connection", Toast.LENGTH_LONG).show();
				}
			}

		}

	}

	@Override
	public void onClick(View v) {
		// The amount check runs only for the submit button, and a failed check sends nothing and
		// leaves the dialog hidden.
		if (v.getId() == submitButton.getId() && validateEmdAmount()) {
			if (loadingDialog != null) {
				loadingDialog.show();
			}
			AppLog.debug(tag, " AddLeadEMD method invoked");
			// 33 keys are paired by index with the 33 values below. Adding a field means inserting
			// into both arrays at the same position.
			String[] key = new String[] { "LeadID", "EMDID", "EstimatedValue", "EstimatedValueUnit", "EMDAmount", "EMDfavourof", "EMDModeofpayment", "EMDPaybleat", "EMDRequiredOnDate", "EMDIssuebank",
					"Participant1", "Participant1Amount", "Participant1Unit", "Participant2", "Participant2Amount", "Participant2Unit", "Participant3", "Participant3Amount", "Participant3Unit",
					"Participant4", "Participant4Amount", "Participant4Unit", "Participant5", "Participant5Amount", "Participant5Unit", "TendeAwardedTo", "TenderAwarderValue", "TenderAwardedUnit",
					"EMDCollectionDate", "Remark", "UserID", "CompanyID", "RiskAreaID" };
			// EMDID is always "0" and EstimatedValueUnit always "C". EMDAmount takes the
			// contractValue text, which the 1029 reply filled from the lead's EMD field. Both date
			// keys get a fixed date string rather than a field's text.
			String[] value = new String[] { leadId, "0", estimatedValue.getText().toString(), "C", contractValue.getText().toString(), emdInFavour.getText().toString(),
					paymentModeCode(paymentModeSpinner.getSelectedItem().toString()), emdPayableAt.getText().toString(), "2016-02-25", emdIssuingBank.getText().toString(),
					participant1.getText().toString(), participant1Amount.getText().toString(), unitCode(participant1UnitSpinner.getSelectedItem().toString()), participant2.getText().toString(),
					participant2Amount.getText().toString(), unitCode(participant2UnitSpinner.getSelectedItem().toString()), participant3.getText().toString(),
					participant3Amount.getText().toString(), unitCode(participant3UnitSpinner.getSelectedItem().toString()), participant4.getText().toString(), participant4Amount.getText().toString(),
					unitCode(participant4UnitSpinner.getSelectedItem().toString()), participant5.getText().toString(), participant5Amount.getText().toString(),
					unitCode(participant5UnitSpinner.getSelectedItem().toString()), tenderAwardedTo.getText().toString(), tenderAwardedValue.getText().toString(),
					unitCode(unitSpinner.getSelectedItem().toString()), "2016-02-25", remark.getText().toString(), "" + MyApplication.getInstance().getPrefs().getInt("UserID"),
					MyApplication.getInstance().getPrefs().getString("CompanyID"), MyApplication.getInstance().getPrefs().getString("iUserRiskAreaID") };
			try {
				// 1027 routes the reply to the branch of onResponse that shows the server's
				// message.
				new ServerRequestTask(this, 1027, key, value).execute("AddLeadEMD");
			} catch (Exception e) {
				loadingDialog.dismiss();
				AppLog.error(tag, " Error while executing getUserList task");
			}
		}

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.setContentView(R.layout.viewemd);
		super.onCreate(savedInstanceState);
		// The button is bound and wired here, before any other view, and hidden near the end of
		// onCreate.
		submitButton = (Button) findViewById(R.id.btn_submit);
		submitButton.setOnClickListener(this);
		clientName = (TextView) findViewById(R.id.tv_clientnamevalue);
		contactPersonDetails = (TextView) findViewById(R.id.tv_contactpersondetails);
		address = (TextView) findViewById(R.id.tv_addressvalue);
		leadTitle = (TextView) findViewById(R.id.tv_leadtitle);
		leadReference = (TextView) findViewById(R.id.tv_leadrefvalue);
		estimatedValue = (TextView) findViewById(R.id.tv_esitmatedvalue);
		contractValue = (TextView) findViewById(R.id.tv_contractvalue);
		contractPeriod = (TextView) findViewById(R.id.tv_periodofcontract);
		tenderOpeningDate = (TextView) findViewById(R.id.tv_dateopeningtender);
		emdAmount = (TextView) findViewById(R.id.et_emdamount);
		emdInFavour = (TextView) findViewById(R.id.et_emdinfavour);
		referenceNo = (TextView) findViewById(R.id.et_referenceno);
		emdPayableAt = (TextView) findViewById(R.id.et_payableat);
		emdRequiredOn = (TextView) findViewById(R.id.et_emdrequiredon);
		emdIssuingBank = (TextView) findViewById(R.id.et_emdissuingbank);
		participant1 = (TextView) findViewById(R.id.et_p1);
		participant1Amount = (TextView) findViewById(R.id.et_rp1);
		participant2 = (TextView) findViewById(R.id.et_p2);
		participant2Amount = (TextView) findViewById(R.id.et_rp2);
		participant3 = (TextView) findViewById(R.id.et_p3);
		participant3Amount = (TextView) findViewById(R.id.et_rp3);
		participant4 = (TextView) findViewById(R.id.et_p4);
		participant4Amount = (TextView) findViewById(R.id.et_rp4);
		participant5 = (TextView) findViewById(R.id.et_p5);
		participant5Amount = (TextView) findViewById(R.id.et_rp5);
		tenderAwardedTo = (TextView) findViewById(R.id.et_tenderawarded);
		tenderAwardedValue = (TextView) findViewById(R.id.et_tenderawardedvalue);
		emdCollectionDate = (TextView) findViewById(R.id.et_emdcollectiondate);
		remark = (TextView) findViewById(R.id.et_remark);
		unitSpinner = (Spinner) findViewById(R.id.sp_unit);
		ArrayAdapter<CharSequence> unitAdapter = ArrayAdapter.createFromResource(this, R.array.unit, android.R.layout.simple_spinner_item);
		unitAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		unitSpinner.setAdapter(unitAdapter);
		paymentModeSpinner = (Spinner) findViewById(R.id.sp_mode);
		ArrayAdapter<CharSequence> paymentModeAdapter = ArrayAdapter.createFromResource(this, R.array.paymentmode, android.R.layout.simple_spinner_item);
		paymentModeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		paymentModeSpinner.setAdapter(paymentModeAdapter);
		// Participant 1 unit
		participant1UnitSpinner = (Spinner) findViewById(R.id.sp_up1);
		ArrayAdapter<CharSequence> participant1UnitAdapter = ArrayAdapter.createFromResource(this, R.array.unit, android.R.layout.simple_spinner_item);
		participant1UnitAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		participant1UnitSpinner.setAdapter(participant1UnitAdapter);
		// Participant 2 unit
		participant2UnitSpinner = (Spinner) findViewById(R.id.sp_up2);
		ArrayAdapter<CharSequence> participant2UnitAdapter = ArrayAdapter.createFromResource(this, R.array.unit, android.R.layout.simple_spinner_item);
		participant2UnitAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		participant2UnitSpinner.setAdapter(participant2UnitAdapter);
		// Participant 3 unit
		participant3UnitSpinner = (Spinner) findViewById(R.id.sp_up3);
		ArrayAdapter<CharSequence> participant3UnitAdapter = ArrayAdapter.createFromResource(this, R.array.unit, android.R.layout.simple_spinner_item);
		participant3UnitAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		participant3UnitSpinner.setAdapter(participant3UnitAdapter);
		// Participant 4 unit
		participant4UnitSpinner = (Spinner) findViewById(R.id.sp_up4);
		ArrayAdapter<CharSequence> participant4UnitAdapter = ArrayAdapter.createFromResource(this, R.array.unit, android.R.layout.simple_spinner_item);
		participant4UnitAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		participant4UnitSpinner.setAdapter(participant4UnitAdapter);
		// Participant 5 unit
		participant5UnitSpinner = (Spinner) findViewById(R.id.sp_up5);
		ArrayAdapter<CharSequence> participant5UnitAdapter = ArrayAdapter.createFromResource(this, R.array.unit, android.R.layout.simple_spinner_item);
		participant5UnitAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		participant5UnitSpinner.setAdapter(participant5UnitAdapter);
		// The dialog must exist before loadLeadDetail, which shows it.
		loadingDialog = new ProgressDialog(this);
		loadingDialog.setTitle(getResources().getString(R.string.wait));
		loadingDialog.setCancelable(false);
		this.context = this;
		// Extras are present but the key may be missing; getStringExtra then returns null, so
		// leadId still ends up null.
		if (getIntent().getExtras() != null) {
			try {
				AppLog.debug(tag, "prepare Lead to be edited");
				leadId = getIntent().getStringExtra("SELECTED_VIEWLEADID");
			} catch (Exception e) {
				AppLog.error(tag, e.getMessage());
			}
		}
		this.submitButton.setVisibility(View.GONE);
		// Called last, so every view that onResponse writes to is already bound when the reply
		// arrives.
		loadLeadDetail();
	}
}
