/*
 * Activity screen that collects a sales lead's details, fills its drop-downs from server replies
 * and submits the lead, either as a new lead or as an edit of a lead passed in through the intent.
 * onCreate gives every spinner a starting adapter and sends the form-data request (code 1003).
 * onResponse then handles each reply by its request code, swapping in new adapters and id arrays
 * whose index matches the spinner position. Submitting runs validateForm and then a title check
 * (1020); only a reply without the duplicate-title text leads to the save request (1004), after
 * which the screen closes. Static helpers give other classes access to private fields and start
 * the contact (1011) and existing-lead (1010) requests.
 */
package com.tool.egrccrm.ui;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import com.tool.egrccrm.MyApplication;
import com.tool.egrccrm.R;
import com.tool.egrccrm.pojo.PojoContactStateDetail;
import com.tool.egrccrm.pojo.PojoExistingLeadOfCustomer;
import com.tool.egrccrm.pojo.PojoExistingLeadOfCustomer.ExistingDataService;
import com.tool.egrccrm.pojo.PojoLeadGridListing;
import com.tool.egrccrm.pojo.PojoLeadGridListing.Leads_GridListing;
import com.tool.egrccrm.pojo.PojoNewLeadData;
import com.tool.egrccrm.pojo.PojoNewLeadData.DataCategories;
import com.tool.egrccrm.pojo.PojoNewLeadData.DataSector;
import com.tool.egrccrm.pojo.PojoNewLeadData.DataServices;
import com.tool.egrccrm.pojo.PojoSaveNewLead;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppLog;
import unnamed.DateUtils;
import unnamed.DismissOnClickListener;
import unnamed.JsonParser;
import unnamed.LeadDatePickerFragment;
import unnamed.NewLeadCategorySelectedListener;
import unnamed.NewLeadSectorSelectedListener;
import unnamed.NewLeadServiceSelectedListener;
import unnamed.NewLeadSpinnerListener;
import unnamed.ResponseListener;
import unnamed.ServerRequestTask;

/**
 * Allows user to enter details of a lead
 */
public class NewLead extends BaseActivity implements View.OnClickListener,
		ResponseListener {

	// Lead owner
	private Spinner leadOwnerSpinner;
	// State
	private Spinner stateSpinner;
	// Customer
	private Spinner customerSpinner;
	// Control point
	private Spinner contactSpinner;
	// Vertical
	private Spinner verticalSpinner;
	// Category
	private Spinner categorySpinner;
	// Service-spinner
	private Spinner serviceSpinner;
	// Source
	private Spinner sourceSpinner;
	// Lead type
	private Spinner typeSpinner;
	// Lead frequency
	private Spinner leadFrequencySpinner;
	// Month-picker
	private Spinner monthSpinner;
	// Year-picker
	private Spinner yearSpinner;
	// Security deposit unit
	private Spinner securityUnitSpinner;
	// Tender fee unit
	private Spinner tenderDocFeeUnitSpinner;
	// Tender fee mode
	private Spinner paymentModeSpinner;
	// Tender value unit
	private Spinner tenderUnitSpinner;

	// Lead title
	private EditText leadTitleField;
	// Lead Address
	private EditText leadAddressField;
	// Contact Address
	private EditText contactAddressField;
	// Description
	private EditText descriptionField;
	// Tender value
	private EditText tenderValueField;
	// Tender document fee
	private EditText tenderDocFeeField;
	// Emd
	private EditText emdField;
	// SecurityDeposit
	private EditText securityDepositField;
	// Emd-Unit
	private Spinner emdUnitSpinner;
	// Pre-bid-Date
	private TextView preBidDateView;

	/**
	 * submissionDateView's text is required by validateForm and sent as ActionDate. stateValueView
	 * shows the state name from the contact-details reply. tenderValueLabel switches between
	 * tender and estimate wording in updateEstimateOrTenderFields.
	 */
	private TextView submissionDateView, stateValueView, tenderValueLabel;
	/**
	 * onClick compares the clicked view's id with this button's id, so it is the only view this
	 * listener acts on.
	 */
	private Button submitButton;
	/**
	 * Chooses which view receives the next picked date: 1 for the submission date, 2 for the
	 * pre-bid date. It starts at 0, and applyPickedDate ignores any value other than 1 or 2.
	 */
	private int pickerTarget;

	// Will receive data from previous screen while editing a lead
	private PojoLeadGridListing.Leads_GridListing existingLead;

	/**
	 * Id arrays kept in step with spinner entries. Slot 0 holds "0" for the "Select" row and slot
	 * i+1 holds the id of reply item i, so a spinner position reads its id directly; for example,
	 * the third customer in the reply is at position 3 and customerIds[3]. segmentIds never sets
	 * slot 0, so it stays null. verticalIds and categoryIds are only assigned through
	 * setVerticalIds and setCategoryIds.
	 */
	private String[] stateIds, customerIds, contactIds, userIds, sourceIds,
			verticalIds, segmentIds, categoryIds;
	/**
	 * Sector list taken from the form-data reply when that reply carries verticals.
	 */
	private List<DataSector> sectors;
	/**
	 * Log tag for every AppLog call here, also returned by getTag.
	 */
	private String TAG = NewLead.class.getSimpleName();
	/**
	 * Categories and services from the form-data reply, returned to other classes by getCategories
	 * and getServices. They stay null when the reply has none.
	 */
	private List<DataCategories> categories;
	private List<DataServices> services;
	/**
	 * selectedServices is joined into the Productsids value and must be non-empty to pass
	 * validateForm; this class only reads it and hands it out through getSelectedServices.
	 * populateExistingLeadServices appends to productIds and, without repeats, to subCategoryIds.
	 * onCreate creates these lists once and never replaces them, so anyone holding a reference
	 * from a getter sees later changes.
	 */
	private List<String> addedCategoryIds, selectedServices, productIds, unusedList,
			subCategoryIds;
	/**
	 * Returned by getServiceLayout; nothing in this class changes it.
	 */
	private LinearLayout serviceLayout;

	/**
	 * Hidden state row, made visible once a contact-details reply with at least one row arrives.
	 */
	private LinearLayout stateLayout;

	/**
	 * When true, validateForm skips the tender document fee and EMD pairs and words its
	 * tender-value messages for an estimate. Only setEstimateMode changes it, and the layout
	 * follows only after updateEstimateOrTenderFields runs.
	 */
	private boolean estimateMode = false;

	/**
	 * Customer name from the intent extra. A customer row whose name equals it gets selected,
	 * overriding a match with the edited lead's customer on the same row.
	 */
	private String preselectedCustomer;

	/**
	 * Sections that updateEstimateOrTenderFields shows or hides according to estimateMode.
	 */
	private LinearLayout tenderDetailsLayout, preBidDateLayout, leadTypeLayout;

	private String unusedTextOne, unusedTextTwo;

	/**
	 * Call new lead webservice
	 */
	private void invokeNewLeadDataService() {
		// Request code 1003. Its reply fills the state, customer, contact, source and owner
		// spinners, and in edit mode the text fields too. The dialog shown here is dismissed at
		// the start of onResponse.
		if (progressDialog != null) {
			progressDialog.show();
		}
		AppLog.debug(TAG, " invokeNewLeadDataService method invoked");
		// Names and values are paired by position, so both arrays must keep the same order and
		// length. The int UserID preference becomes text through string concatenation.
		String[] params = new String[] { "ZoneId", "UserID", "CompanyID",
				"RiskAreaID" };
		String[] values = new String[] {
				MyApplication.getInstance().getPrefs().getString("ZonelID"),
				"" + MyApplication.getInstance().getPrefs().getInt("UserID"),
				MyApplication.getInstance().getPrefs().getString("CompanyID"),
				MyApplication.getInstance().getPrefs().getString("iUserRiskAreaID") };
		// If starting the task throws, the dialog is dismissed here so the non-cancelable dialog
		// does not stay on screen.
		try {
			new ServerRequestTask(this, 1003, params, values)
					.execute("GetNewLead");
		} catch (Exception e) {
			progressDialog.dismiss();
			AppLog.error(TAG, " Error while executing invokeNewLeadDataService task");
		}
	}

	/**
	 * Existing lead web-service
	 * 
	 * @param customerId
	 */
	private void getExistingLeadDataService(String customerId) {
		if (progressDialog != null) {
			progressDialog.show();
		}
		AppLog.debug(TAG, " getExistingLeadDataService method invoked");
		String[] params = new String[] { "LeadID", "RiskAreaID", "CompanyID",
				"CustomerID" };
		// Request code 1010. The lead id is "0" for a new lead and the edited lead's id otherwise;
		// customerId comes from callGetExistingLeadData.
		String[] values = new String[] {
				existingLead != null ? existingLead.getiLeadID() : "0",
				MyApplication.getInstance().getPrefs().getString("iUserRiskAreaID"),
				MyApplication.getInstance().getPrefs().getString("CompanyID"),
				customerId };
		try {
			new ServerRequestTask(this, 1010, params, values)
					.execute("GetExistingLeadsOfCustomer");
		} catch (Exception e) {
			progressDialog.dismiss();
			AppLog.error(TAG, " Error while executing getExistingLeadDataService task");
		}
	}

	/**
	 * Existing Lead webservice response
	 * 
	 * @param services
	 */
	private void populateExistingLeadServices(
			List<ExistingDataService> services) {

		try {
			AppLog.debug(TAG, "refreshing data");
			// Receives the 1010 reply's service list. Each entry adds its product id to
			// productIds, duplicates included, and adds its sub-category id to subCategoryIds only
			// if it is not already there. lastValidCategoryId ends up holding the category id of
			// the last entry: with entries of categories "4" then "9" it is "9", and an empty list
			// leaves it "0".
			if (services != null) {
				String lastValidCategoryId = "0";
				for (int i = 0; i < services.size(); i++) {
					ExistingDataService dataService = services.get(i);
					lastValidCategoryId = dataService.getiProductCategoryID();
					if (!subCategoryIds.contains(dataService
							.getiProductSubCategoryID()))
						subCategoryIds.add(dataService
								.getiProductSubCategoryID());
					productIds.add(dataService.getiProductid());
				}
				// Selects the vertical whose id equals that category id; if several ids match, the
				// last one wins. verticalIds must already be set through setVerticalIds. Otherwise
				// reading its length throws, and the catch below only logs the error.
				for (int i = 0; i < verticalIds.length; i++) {
					if (verticalIds[i].compareTo(lastValidCategoryId) == 0
							&& i <= verticalSpinner.getAdapter().getCount())
						verticalSpinner.setSelection(i);
				}
			}

		} catch (Exception e) {
			AppLog.error(TAG, e.getMessage());
		}

	}

	/**
	 * Check if lead title exists or not
	 */
	private void checkLeadTitle() {

		if (progressDialog != null) {
			progressDialog.show();
		}
		AppLog.debug(TAG, " lead title check method invoked");
		// Request code 1020. It sends the trimmed title and the selected customer's id, and
		// indexing customerIds needs the 1003 reply to have filled it. onResponse calls
		// saveNewLead only when this reply's data is not the duplicate-title text.
		String[] params = new String[] { "LeadTitle", "CustomerID",
				"RiskAreaID", "CompanyID" };
		String[] values = new String[] {
				leadTitleField.getText().toString().trim(),
				customerIds[customerSpinner.getSelectedItemPosition()],
				MyApplication.getInstance().getPrefs().getString("iUserRiskAreaID"),
				MyApplication.getInstance().getPrefs().getString("CompanyID") };
		try {
			new ServerRequestTask(this, 1020, params, values)
					.execute("CheckLeadTitle");
		} catch (Exception e) {
			progressDialog.dismiss();
			AppLog.error(TAG, " Error while executing lead title check");
		}
	}

	/**
	 * Save lead webservice call
	 */
	private void saveNewLead() {

		if (progressDialog != null) {
			progressDialog.show();
		}
		AppLog.debug(TAG, " Save New lead method invoked");
		// Maps the frequency position to a code: 0 gives "C", 1 gives "O", any other position
		// gives an empty string. frequencyToIndex does the reverse when editing.
		String leadFrequency = leadFrequencySpinner.getSelectedItemPosition() == 0 ? "C"
				: (leadFrequencySpinner.getSelectedItemPosition() == 1 ? "O"
						: "");
		AppLog.debug(TAG, selectedServices.toString());
		// Joins the selected service ids with commas and no trailing comma, so ["12","15","20"]
		// becomes "12,15,20". An empty list would give "", but validateForm rejects that before
		// this point.
		StringBuilder serviceBuilder = new StringBuilder();
		for (int i = 0; i < selectedServices.size(); i++) {

			if (i != selectedServices.size() - 1)
				serviceBuilder.append(selectedServices.get(i) + ",");
			else
				serviceBuilder.append(selectedServices.get(i));
		}
		// These 33 names pair by position with the 33 entries of values below. Adding or moving a
		// field means changing both arrays at the same index.
		String[] params = new String[] { "LeadID", "LeadTitle", "CustomerID",
				"Description", "ActionDate", "ContactPerson", "ReferredBy",
				"RefContactNo", "Amount", "AssignUserID", "DocumentName",
				"DocumentPath", "CreatedByID", "RiskAreaID", "CompanyID",
				"Productsids", "EMD", "SecurityDeposit", "PreBidDate", "dYear",
				"dMonth", "AmountUnit", "EMDUnit", "SecDepositUnit", "Type",
				"Address", "TenderFee", "TenderFeeUnit", "TFPaymentMode",
				"LeadStateID", "Multistate", "LeadFrequency", "FileSize" };
		// Ids are read from the id arrays at each spinner's position, so a spinner left on
		// position 0 sends "0". Unit, type and payment-mode labels are turned into codes by the
		// to... helpers. RefContactNo, DocumentName, DocumentPath, Multistate and FileSize are
		// sent empty.
		String[] values = {
				existingLead != null ? existingLead.getiLeadID() : "0",
				leadTitleField.getText().toString(),
				customerIds[customerSpinner.getSelectedItemPosition()],
				descriptionField.getText().toString(),
				submissionDateView.getText().toString(),
				contactIds[contactSpinner.getSelectedItemPosition()],
				sourceIds[sourceSpinner.getSelectedItemPosition()],
				"",
				tenderValueField.getText().toString(),
				""
						+ userIds[leadOwnerSpinner.getSelectedItemPosition()],
				"",
				"",
				""
						+ MyApplication.getInstance().getPrefs().getInt(
								"UserID"),
				MyApplication.getInstance().getPrefs().getString("iUserRiskAreaID"),
				MyApplication.getInstance().getPrefs().getString("CompanyID"),
				serviceBuilder.toString(), emdField.getText().toString(),
				securityDepositField.getText().toString(),
				preBidDateView.getText().toString(),
				yearSpinner.getSelectedItem().toString(),
				monthSpinner.getSelectedItem().toString(),
				toUnitLetter(tenderUnitSpinner.getSelectedItem().toString()),
				toUnitLetter(emdUnitSpinner.getSelectedItem().toString()),
				toUnitLetter(securityUnitSpinner.getSelectedItem().toString()),
				toLeadTypeCode(typeSpinner.getSelectedItem().toString()),
				leadAddressField.getText().toString(),
				tenderDocFeeField.getText().toString(),
				toUnitLetter(tenderDocFeeUnitSpinner.getSelectedItem()
						.toString()),
				toPaymentModeCode(paymentModeSpinner.getSelectedItem()
						.toString()), stateIds[stateSpinner
						.getSelectedItemPosition()], "", leadFrequency, "" };
		try {
			new ServerRequestTask(this, 1004, params, values)
					.execute("SaveNewLead");
		} catch (Exception e) {
			progressDialog.dismiss();
			AppLog.error(TAG, " Error while executing SAVE NEW LEAD task");
		}
	}

	/**
	 * @return code for the payment mode
	 */
	private String toPaymentModeCode(String string) {
		// Exact, case-sensitive label match: "Online" gives "O", "Cash" gives "C", "DD" gives "D",
		// and any other label gives an empty string.
		return string.compareTo("Online") == 0 ? "O" : (string
				.compareTo("Cash") == 0 ? "C" : (string.compareTo("DD") == 0 ? "D"
				: ""));
	}

	/**
	 * @return letter code for unit in spinner
	 */
	private String toUnitLetter(String string) {
		// "Cr" gives "C", "Lac" gives "L", "Thousand" gives "T", and any other label gives "".
		// unitLetterToIndex maps the letters back to positions 1 to 3, so "Lac" is saved as "L"
		// and shown again at position 2.
		return string.compareTo("Cr") == 0 ? "C" : (string.compareTo("Lac") == 0 ? "L"
				: (string.compareTo("Thousand") == 0 ? "T" : ""));
	}

	/**
	 * @return lead type code
	 */
	private String toLeadTypeCode(String type) {

		// "Warm" gives "1", "Cold" gives "2", "Hot" gives "3", and anything else gives "0". When
		// editing, the same digit is parsed and used as the typeSpinner position.
		return type.compareTo("Warm") == 0 ? "1" : (type.compareTo("Cold") == 0 ? "2"
				: (type.compareTo("Hot") == 0 ? "3" : "0"));
	}

	/**
	 * @return spinner index for the frequency code
	 */
	private int frequencyToIndex(String string) {

		// "C" gives 0 and "O" gives 1; any other code also gives 0, so an unknown stored frequency
		// shows the first entry.
		return string.compareTo("C") == 0 ? 0 : (string.compareTo("O") == 0 ? 1
				: 0);
	}

	/**
	 * @return spinner index for the unit letter
	 */
	private int unitLetterToIndex(String string) {
		// "C", "L" and "T" give 1, 2 and 3, and anything else gives 0. A null argument throws
		// because compareTo is called on it; in the edit prefill, that exception skips the rest of
		// the prefill.
		return string.compareTo("C") == 0 ? 1 : (string.compareTo("L") == 0 ? 2
				: (string.compareTo("T") == 0 ? 3 : 0));
	}

	/**
	 * @return mode-index
	 */
	private int paymentModeToIndex(String string) {
		// "O", "C" and "D" give 1, 2 and 3, the reverse of toPaymentModeCode; any other code gives
		// 0.
		return string.compareTo("O") == 0 ? 1 : (string.compareTo("C") == 0 ? 2
				: (string.compareTo("D") == 0 ? 3 : 0));
	}

	/**
	 * Each time a customer changes
	 */
	private void loadContactStateDetails() {

		if (progressDialog != null) {
			progressDialog.show();
		}
		AppLog.debug(TAG, " getGetContactStateDetailsOnCustomer method invoked");
		// Request code 1011, started through callLoadContactStateDetails. The selected customer's
		// id goes in as ControlAreaID and the other filters are "0". customerIds is indexed
		// outside the try, so the 1003 reply must have filled it first.
		String[] params = new String[] { "UserID", "UserRoleID", "CountryID",
				"RegionID", "FacilityID", "ObjectID", "ControlAreaID",
				"RiskAreaID", "CompanyID", "ControlPointPriorityLevelID" };
		String[] values = new String[] {
				""
						+ MyApplication.getInstance().getPrefs().getInt("UserID"),
				MyApplication.getInstance().getPrefs().getString("UserRoleID"),
				"0",
				"0",
				"0",
				"0",
				customerIds[customerSpinner.getSelectedItemPosition()],
				MyApplication.getInstance().getPrefs().getString("iUserRiskAreaID"),
				MyApplication.getInstance().getPrefs().getString("CompanyID"),
				"0" };
		try {
			new ServerRequestTask(this, 1011, params, values)
					.execute("GetContactStateDetailsOnCustomer");
		} catch (Exception e) {
			progressDialog.dismiss();
			AppLog.error(TAG,
					" Error while executing getGetContactStateDetailsOnCustomer task");
		}
	}

	/**
	 * While submitting, ensure validity of input
	 */
	private boolean validateForm() {

		// Checks run in a fixed order and only the first failure is reported, by a toast and
		// sometimes by moving focus. allFilled becomes true only when every check passes.
		boolean allFilled = false;

		// Position 0 of each spinner is its "Select" or first row, and these checks treat position
		// 0 as nothing chosen.
		if (customerSpinner.getSelectedItemPosition() == 0)
			Toast.makeText(this, "Please select customer", Toast.LENGTH_SHORT)
					.show();
		else if (stateSpinner.getSelectedItemPosition() == 0)
			Toast.makeText(this, "Please select state", Toast.LENGTH_SHORT)
					.show();
		else if (leadTitleField.getText().toString().compareTo("") == 0) {
			Toast.makeText(this, "Please enter lead title", Toast.LENGTH_SHORT)
					.show();
			leadTitleField.requestFocus();
		} else if (leadAddressField.getText().toString().compareTo("") == 0) {
			Toast.makeText(this, "Please enter lead address",
					Toast.LENGTH_SHORT).show();
			leadAddressField.requestFocus();
		} else if (verticalSpinner.getSelectedItemPosition() == 0)
			Toast.makeText(this, "Please select vertical", Toast.LENGTH_SHORT)
					.show();
		else if (categorySpinner.getSelectedItemPosition() == 0)
			Toast.makeText(this, "Please select category", Toast.LENGTH_SHORT)
					.show();
		else if (selectedServices.size() == 0)
			Toast.makeText(this, "Please select services", Toast.LENGTH_SHORT)
					.show();
		else if (submissionDateView.getText().toString().compareTo("") == 0)
			Toast.makeText(this, "Please select submission date",
					Toast.LENGTH_SHORT).show();
		else if (tenderValueField.getText().toString().trim().compareTo("") == 0
				&& tenderUnitSpinner.getSelectedItemPosition() > 0) {
			// Each value-and-unit pair must be both empty or both filled. A chosen unit with an
			// empty value asks for the value, and a value with the unit still at position 0 asks
			// for the unit. For example, tender value "5" with unit position 0 fails on the next
			// branch, and an empty value with unit "Lac" fails here. estimateMode only changes the
			// wording.
			if (estimateMode)
				Toast.makeText(this, "Enter value for Estimate",
						Toast.LENGTH_SHORT).show();
			else
				Toast.makeText(this, "Enter value for Tender",
						Toast.LENGTH_SHORT).show();
			tenderValueField.requestFocus();
		} else if (tenderValueField.getText().toString().trim().compareTo("") != 0
				&& tenderUnitSpinner.getSelectedItemPosition() == 0) {
			if (estimateMode)
				Toast.makeText(this, "Select unit for Estimate",
						Toast.LENGTH_SHORT).show();
			else
				Toast.makeText(this, "Select unit for Tender",
						Toast.LENGTH_SHORT).show();
		} else if (!estimateMode
				&& tenderDocFeeField.getText().toString().trim()
						.compareTo("") == 0
				&& tenderDocFeeUnitSpinner.getSelectedItemPosition() > 0) {
			// The tender document fee and EMD pairs are checked only outside estimate mode,
			// matching the sections updateEstimateOrTenderFields hides. The security deposit pair
			// further down is checked in both modes.
			Toast.makeText(this, "Enter value for Tender Document Fee",
					Toast.LENGTH_SHORT).show();
			tenderDocFeeField.requestFocus();
		} else if (!estimateMode
				&& tenderDocFeeField.getText().toString().trim()
						.compareTo("") != 0
				&& tenderDocFeeUnitSpinner.getSelectedItemPosition() == 0) {
			Toast.makeText(this, "Select unit for Tender Document Fee",
					Toast.LENGTH_SHORT).show();
		} else if (!estimateMode
				&& emdField.getText().toString().trim().compareTo("") == 0
				&& emdUnitSpinner.getSelectedItemPosition() > 0) {
			Toast.makeText(this, "Enter value for EMD", Toast.LENGTH_SHORT)
					.show();
			emdField.requestFocus();
		} else if (!estimateMode
				&& emdField.getText().toString().trim().compareTo("") != 0
				&& emdUnitSpinner.getSelectedItemPosition() == 0) {
			Toast.makeText(this, "Select unit for EMD", Toast.LENGTH_SHORT)
					.show();
		} else if (securityDepositField.getText().toString().trim()
				.compareTo("") == 0
				&& securityUnitSpinner.getSelectedItemPosition() > 0) {
			Toast.makeText(this, "Enter value for Security Deposit",
					Toast.LENGTH_SHORT).show();
			securityDepositField.requestFocus();
		} else if (securityDepositField.getText().toString().trim()
				.compareTo("") != 0
				&& securityUnitSpinner.getSelectedItemPosition() == 0) {
			Toast.makeText(this, "Select unit for Security Deposit",
					Toast.LENGTH_SHORT).show();
		} else if (leadOwnerSpinner.getSelectedItemPosition() == 0)
			Toast.makeText(this, "Please select lead owner", Toast.LENGTH_SHORT)
					.show();
		else if (typeSpinner.getSelectedItemPosition() == 0)
			Toast.makeText(this, "Please select type", Toast.LENGTH_SHORT)
					.show();
		else {
			// Contact, source, pre-bid date, month, year, frequency and description are not
			// checked, so they can be sent at their defaults.
			allFilled = true;
		}
		return allFilled;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.setContentView(R.layout.newlead);
		super.onCreate(savedInstanceState);

		// One non-cancelable progress dialog serves every request: each request method shows it
		// and onResponse dismisses it first.
		this.progressDialog = new ProgressDialog(this);
		this.progressDialog.setTitle(getResources().getString(R.string.wait));
		progressDialog.setCancelable(false);
		submissionDateView = (TextView) findViewById(R.id.dt_submissiondate);
		preBidDateView = (TextView) this.findViewById(R.id.dt_prebid);
		submitButton = (Button) findViewById(R.id.btn_submit);
		submitButton.setOnClickListener(this);

		stateLayout = (LinearLayout) findViewById(R.id.ll_state);
		tenderDetailsLayout = (LinearLayout) findViewById(R.id.ll_tdfeeAndEMd);
		preBidDateLayout = (LinearLayout) findViewById(R.id.ll_prebiddate);
		leadTypeLayout = (LinearLayout) findViewById(R.id.ll_leadtype);
		stateValueView = (TextView) findViewById(R.id.tv_statevalue);
		serviceLayout = (LinearLayout) findViewById(R.id.ll_service);
		tenderValueLabel = (TextView) findViewById(R.id.tv_tendervalue);
		// Created once and never reassigned, so the static getters return these same live lists.
		addedCategoryIds = new ArrayList<String>();
		selectedServices = new ArrayList<String>();
		productIds = new ArrayList<String>();
		subCategoryIds = new ArrayList<String>();
		unusedList = new ArrayList<String>();
		unusedTextOne = "";
		unusedTextTwo = "";

		// Any extras put the screen in edit mode: existingLead and preselectedCustomer are read
		// and the title changes. If reading the lead throws, the error is only logged,
		// existingLead stays null and the form acts as a new lead.
		if (getIntent().getExtras() != null) {

			try {
				AppLog.debug(TAG, "prepare Lead to be edited");
				existingLead = (Leads_GridListing) getIntent()
						.getSerializableExtra("SELECTED_LEADTOEDIT");
				preselectedCustomer = getIntent().getStringExtra(
						"SELECTED_LEADCUSTOMER");
				this.setTitle(getString(R.string.editlead));
				if (existingLead != null)
					AppLog.debug(TAG, existingLead.getiLeadID());
			} catch (Exception e) {
				AppLog.error(TAG,
						"Error to parse lead to edit" + e.getMessage());
			}
		}

		leadTitleField = (EditText) findViewById(R.id.et_leadtitle);
		leadAddressField = (EditText) findViewById(R.id.et_leadaddress);
		contactAddressField = (EditText) findViewById(R.id.et_contactaddress);
		descriptionField = (EditText) findViewById(R.id.et_leaddescription);
		tenderValueField = (EditText) findViewById(R.id.et_tendervalue);
		tenderDocFeeField = (EditText) findViewById(R.id.et_tenderdocfee);
		emdField = (EditText) findViewById(R.id.et_emd);
		securityDepositField = (EditText) findViewById(R.id.et_securitydeposit);

		// Every spinner first gets an adapter built from a resource array. The R.array.select ones
		// on the state, customer, contact, source and owner spinners are later replaced by the
		// 1003 and 1011 replies.
		stateSpinner = (Spinner) findViewById(R.id.sp_state);
		ArrayAdapter<CharSequence> stateAdapter = ArrayAdapter
				.createFromResource(this, R.array.select,
						android.R.layout.simple_spinner_item);
		stateAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		stateSpinner.setAdapter(stateAdapter);

		customerSpinner = (Spinner) findViewById(R.id.sp_customer);
		ArrayAdapter<CharSequence> customerAdapter = ArrayAdapter
				.createFromResource(this, R.array.select,
						android.R.layout.simple_spinner_item);
		customerAdapter
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		customerSpinner.setAdapter(customerAdapter);
		// This first listener is replaced by NewLeadSectorSelectedListener once the customer list
		// arrives in the 1003 reply.
		customerSpinner
				.setOnItemSelectedListener(new NewLeadSpinnerListener(this));

		contactSpinner = (Spinner) findViewById(R.id.sp_contactperson);
		ArrayAdapter<CharSequence> contactAdapter = ArrayAdapter
				.createFromResource(this, R.array.select,
						android.R.layout.simple_spinner_item);
		contactAdapter
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		contactSpinner.setAdapter(contactAdapter);

		verticalSpinner = (Spinner) findViewById(R.id.sp_vertical);
		ArrayAdapter<CharSequence> verticalAdapter = ArrayAdapter
				.createFromResource(this, R.array.select,
						android.R.layout.simple_spinner_item);
		verticalAdapter
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		verticalSpinner.setAdapter(verticalAdapter);

		categorySpinner = (Spinner) findViewById(R.id.sp_category);
		ArrayAdapter<CharSequence> categoryAdapter = ArrayAdapter
				.createFromResource(this, R.array.select,
						android.R.layout.simple_spinner_item);
		categoryAdapter
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		categorySpinner.setAdapter(categoryAdapter);

		serviceSpinner = (Spinner) findViewById(R.id.sp_service);
		ArrayAdapter<CharSequence> serviceAdapter = ArrayAdapter
				.createFromResource(this, R.array.select,
						android.R.layout.simple_spinner_item);
		serviceAdapter
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		serviceSpinner.setAdapter(serviceAdapter);

		sourceSpinner = (Spinner) findViewById(R.id.sp_source);
		ArrayAdapter<CharSequence> sourceAdapter = ArrayAdapter
				.createFromResource(this, R.array.select,
						android.R.layout.simple_spinner_item);
		sourceAdapter
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		sourceSpinner.setAdapter(sourceAdapter);

		// On save, the selected label is converted by toLeadTypeCode.
		typeSpinner = (Spinner) findViewById(R.id.sp_type);
		ArrayAdapter<CharSequence> typeAdapter = ArrayAdapter
				.createFromResource(this, R.array.type,
						android.R.layout.simple_spinner_item);
		typeAdapter
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		typeSpinner.setAdapter(typeAdapter);

		leadFrequencySpinner = (Spinner) findViewById(R.id.sp_leadfrequency);
		ArrayAdapter<CharSequence> frequencyAdapter = ArrayAdapter
				.createFromResource(this, R.array.leadfrequency,
						android.R.layout.simple_spinner_item);
		frequencyAdapter
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		leadFrequencySpinner.setAdapter(frequencyAdapter);

		monthSpinner = (Spinner) findViewById(R.id.sp_month);
		ArrayAdapter<CharSequence> monthAdapter = ArrayAdapter
				.createFromResource(this, R.array.month,
						android.R.layout.simple_spinner_item);
		monthAdapter
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		monthSpinner.setAdapter(monthAdapter);

		yearSpinner = (Spinner) findViewById(R.id.sp_year);
		ArrayAdapter<CharSequence> yearAdapter = ArrayAdapter
				.createFromResource(this, R.array.year,
						android.R.layout.simple_spinner_item);
		yearAdapter
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		yearSpinner.setAdapter(yearAdapter);

		// Four spinners use R.array.unit. Their labels go through toUnitLetter on save and
		// unitLetterToIndex when editing.
		securityUnitSpinner = (Spinner) findViewById(R.id.sp_secdepositunit);
		ArrayAdapter<CharSequence> securityUnitAdapter = ArrayAdapter
				.createFromResource(this, R.array.unit,
						android.R.layout.simple_spinner_item);
		securityUnitAdapter
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		securityUnitSpinner.setAdapter(securityUnitAdapter);

		tenderDocFeeUnitSpinner = (Spinner) findViewById(R.id.sp_tenderdocfeeunit);
		ArrayAdapter<CharSequence> tenderDocFeeUnitAdapter = ArrayAdapter
				.createFromResource(this, R.array.unit,
						android.R.layout.simple_spinner_item);
		tenderDocFeeUnitAdapter
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		tenderDocFeeUnitSpinner.setAdapter(tenderDocFeeUnitAdapter);

		tenderUnitSpinner = (Spinner) findViewById(R.id.sp_tenderunit);
		ArrayAdapter<CharSequence> tenderUnitAdapter = ArrayAdapter
				.createFromResource(this, R.array.unit,
						android.R.layout.simple_spinner_item);
		tenderUnitAdapter
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		tenderUnitSpinner.setAdapter(tenderUnitAdapter);

		leadOwnerSpinner = (Spinner) findViewById(R.id.sp_leadowner);
		ArrayAdapter<CharSequence> leadOwnerAdapter = ArrayAdapter
				.createFromResource(this, R.array.select,
						android.R.layout.simple_spinner_item);
		leadOwnerAdapter
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		leadOwnerSpinner.setAdapter(leadOwnerAdapter);

		// On save the label goes through toPaymentModeCode; when editing, paymentModeToIndex picks
		// the position.
		paymentModeSpinner = (Spinner) findViewById(R.id.sp_tenderdocfeemode);
		ArrayAdapter<CharSequence> paymentModeAdapter = ArrayAdapter
				.createFromResource(this, R.array.paymentmode,
						android.R.layout.simple_spinner_item);
		paymentModeAdapter
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		paymentModeSpinner.setAdapter(paymentModeAdapter);

		emdUnitSpinner = (Spinner) findViewById(R.id.sp_emdUnit);
		ArrayAdapter<CharSequence> emdUnitAdapter = ArrayAdapter
				.createFromResource(this, R.array.unit,
						android.R.layout.simple_spinner_item);
		emdUnitAdapter
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		emdUnitSpinner.setAdapter(emdUnitAdapter);

		// Start loading spinner values
		invokeNewLeadDataService();
	}

	/**
	 * Apply the date provided to the proper field Either for submission or
	 * pre-bid
	 */
	public void applyPickedDate(int year, int month, int day) {

		try {
			AppLog.debug(TAG, "Populating date");
			// Pad single-digit values with a leading zero
			String monthText = String.valueOf(month), dayText = String.valueOf(day);
			if (monthText.length() == 1)
				monthText = "0" + monthText;
			// A single-digit day gets a leading zero, so day 5 shows as "05". The text below is
			// the day, DateUtils.monthName(month) and the year, joined by hyphens.
			if (dayText.length() == 1)
				dayText = "0" + dayText;

			// pickerTarget chooses the view: 1 for submission, 2 for pre-bid. Any other value
			// drops the date, and exceptions are only logged.
			switch (pickerTarget) {
			case 1: // submission date
				submissionDateView.setText(dayText + "-"
						+ DateUtils.monthName(month) + "-" + year);
				break;
			case 2: // pre-bid date
				preBidDateView.setText(dayText + "-"
						+ DateUtils.monthName(month) + "-" + year);
				break;
			default:
				break;
			}

		} catch (Exception e) {
			AppLog.error(TAG, e.getMessage());
		}

	}

	/**
	 * Show date dialog to user
	 */
	public void setsubdate(View v) {
		// Opens the date picker and marks the submission view as the target. Both pickers use the
		// "DatePicker" tag, and only the most recent pickerTarget is used by applyPickedDate.
		new LeadDatePickerFragment().show(getSupportFragmentManager(),
				"DatePicker");
		pickerTarget = 1;
	}

	/**
	 * Show date dialog to user
	 */
	public void setbiddate(View v) {
		new LeadDatePickerFragment().show(getSupportFragmentManager(),
				"DatePicker");
		// Marks the pre-bid view as the target of the next applyPickedDate call.
		pickerTarget = 2;
	}

	@Override
	public void onClick(View v) {

		// When the submit button clicked
		if (v.getId() == submitButton.getId()) {
			// A valid form is not saved directly. The title check starts first, and its reply
			// calls saveNewLead.
			if (validateForm())
				checkLeadTitle();
		}
	}

	@Override
	public void onResponse(String response, int requestCode) {

		// Every reply, whatever its code, dismisses the shared dialog first.
		if (progressDialog != null) {
			progressDialog.dismiss();
		}

		// "NOINTERNET" and "Error" are treated as failure markers, not JSON. A null response skips
		// all of these branches and reaches the final else.
		if (response != null && response.compareTo("NOINTERNET") == 0)
			Toast.makeText(this,
					getString(R.string.checkinternet),
					Toast.LENGTH_LONG).show();
		else if (response != null && response.compareTo("Error") == 0)
			Toast.makeText(this, "Error in connection", Toast.LENGTH_LONG)
					.show();
		else if (response != null && response.compareTo("Error") != 0) {
			AppLog.debug(this.TAG, response);

			// Existing Lead Details
			if (requestCode == 1010) {

				try {

					// The popup is built whenever parsing gives a non-null object, but rows and
					// service data are added only on SUCCESS. The popup is shown only for a new
					// lead; in edit mode populateExistingLeadServices still runs and can change
					// the vertical selection.
					PojoExistingLeadOfCustomer existingLeads = new JsonParser().parse(response,
							PojoExistingLeadOfCustomer.class);

					if (existingLeads != null) {
						final Dialog dialog = new Dialog(this);
						dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
						dialog.setContentView(R.layout.existingleadpopup);
						dialog.setCancelable(true);

						if (existingLeads != null
								&& existingLeads.getResponseMessage().compareTo("SUCCESS") == 0) {

							populateExistingLeadServices(existingLeads
									.getResponseDataService());
							TableLayout tbl = (TableLayout) dialog
									.findViewById(R.id.tbl_existinglead);
							// One table row per existing lead, with title, assigned user and
							// address cells in that order.
							for (int i = 0; i < existingLeads.getResponseData().size(); i++) {

								TableRow row = new TableRow(this);
								TextView titleView = new TextView(this);
								titleView.setBackgroundResource(R.drawable.cell_shape);
								titleView.setText(existingLeads.getResponseData().get(i)
										.getsLeadTitle());
								row.addView(titleView);

								TextView assignUserView = new TextView(this);
								assignUserView.setBackgroundResource(R.drawable.cell_shape);
								assignUserView.setText(existingLeads.getResponseData().get(i)
										.getsAssignUser());
								row.addView(assignUserView);

								TextView addressView = new TextView(this);
								addressView.setBackgroundResource(R.drawable.cell_shape);
								addressView.setText(existingLeads.getResponseData().get(i)
										.getsAddress());
								row.addView(addressView);

								tbl.addView(row);
							}
						}

						Button okbutton = (Button) dialog
								.findViewById(R.id.btn_ok);
						okbutton.setOnClickListener(new DismissOnClickListener(
								NewLead.this, dialog));
						// Show dialog only if the screen defining a new lead
						// not an existing one
						if (existingLead == null) {
							dialog.show();
						}
					}

				} catch (Exception e) {
					AppLog.error(this.TAG, e.getMessage());
				}
			}

			// Contact list, state and contact address of the selected customer
			if (requestCode == 1011) {
				try {
					AppLog.debug(TAG,
							"Response found for REQUESTID_GETCONTACTSTATEDETAILSONCUSTOMER");
					PojoContactStateDetail contactStateDetail = new JsonParser()
							.parse(response, PojoContactStateDetail.class);

					// Only a SUCCESS reply with at least one row replaces the contacts. The new
					// contactIds array is built the same way as the others, with slot 0 "0".
					if (contactStateDetail != null
							&& contactStateDetail.getResponseMessage().compareTo(
									"SUCCESS") == 0) {

						if (contactStateDetail.getResponseData() != null
								&& contactStateDetail.getResponseData().size() > 0) {
							AppLog.debug(this.TAG, "Setting contact adapter");
							contactIds = new String[contactStateDetail
									.getResponseData().size() + 1];
							String[] contactNames = new String[contactStateDetail
									.getResponseData().size() + 1];
							contactNames[0] = "Select";
							contactIds[0] = "0";
							for (int i = 0; i < contactStateDetail.getResponseData()
									.size(); i++) {
								contactNames[i + 1] = contactStateDetail
										.getResponseData().get(i)
										.getsControlPoint();
								contactIds[i + 1] = ""
										+ contactStateDetail.getResponseData().get(i)
												.getiControlPointID();

							}
							ArrayAdapter<String> adapter = new ArrayAdapter<String>(
									this, android.R.layout.simple_list_item_1,
									android.R.id.text1, contactNames);
							adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
							contactSpinner.setAdapter(adapter);
							// With at least one row the adapter has two or more entries, so the
							// first real contact at position 1 is always selected. State name and
							// contact address come from the first row only.
							if (1 <= contactSpinner.getAdapter().getCount())
								contactSpinner.setSelection(1);
							stateLayout.setVisibility(View.VISIBLE);
							stateValueView
									.setText(contactStateDetail.getResponseData().get(0)
											.getsObject());
							contactAddressField.setText(contactStateDetail
									.getResponseData().get(0).getsDescription());
						}
					}

				} catch (Exception e) {
					AppLog.error(this.TAG, e.getMessage());
				}
			}

			// A new lead created
			if (requestCode == 1004) {

				try {
					AppLog.debug(this.TAG, "save new lead response found");
					// On SUCCESS, a new lead shows the server's message and an edit shows a fixed
					// text; either way finish() closes the screen. Any other result shows an error
					// and keeps the form open.
					PojoSaveNewLead newLeadSuccess = new JsonParser().parse(
							response, PojoSaveNewLead.class);
					if (newLeadSuccess != null
							&& newLeadSuccess.getResponseMessage().compareTo(
									"SUCCESS") == 0) {
						if (existingLead == null)
							Toast.makeText(this,
									newLeadSuccess.getResponseData(),
									Toast.LENGTH_SHORT).show();
						else
							Toast.makeText(this, "Lead updated successfully",
									Toast.LENGTH_SHORT).show();
						finish();
					} else {
						Toast.makeText(this,
								"Error while submitting lead information",
								Toast.LENGTH_LONG).show();
					}
				} catch (Exception e) {
					AppLog.error(this.TAG, e.getMessage());
				}
			}

			// Lead title check response
			if (requestCode == 1020) {

				try {
					PojoSaveNewLead leadTitleExist = new JsonParser().parse(
							response, PojoSaveNewLead.class);

					// Needs the exact text "Lead Title Exist."; any other data, null included,
					// goes on to save. If parsing returns null, this line throws, the catch only
					// logs, and nothing is saved or shown.
					if (leadTitleExist.getResponseData() != null
							&& leadTitleExist.getResponseData().compareTo(
									"Lead Title Exist.") == 0) {
						Toast.makeText(
								this,
								"Lead title already exists.Please select another title!",
								Toast.LENGTH_LONG).show();
					} else {
						saveNewLead();
					}
				} catch (Exception e) {
					AppLog.error(this.TAG, e.getMessage());
				}
			}

			// Data needed to fill the lead form
			if (requestCode == 1003) {

				try {
					PojoNewLeadData newLeadData = new JsonParser().parse(response,
							PojoNewLeadData.class);
					try {
						AppLog.debug(TAG, "Fill Text fileds to edit");
						// The edit prefill runs before the success check and while the state
						// spinner still has its starting adapter. State is therefore selected
						// again by id once its real adapter is set below.
						if (existingLead != null) {
							leadTitleField.setText(existingLead.getsLeadTitle());
							leadAddressField.setText(existingLead.getsAddress());
							descriptionField.setText(existingLead.getsDescription());

							// Ensure spinner position not out of range
							if (Integer.parseInt(existingLead.getiLeadStateID()) <= stateSpinner
									.getAdapter().getCount())
								stateSpinner
										.setSelection(Integer.parseInt(existingLead
												.getiLeadStateID()));
							tenderValueField.setText(existingLead.getAmount());

							// Stored unit letters become positions through unitLetterToIndex, so
							// "L" selects position 2.
							if (unitLetterToIndex(existingLead.getAmountUnit()) <= tenderUnitSpinner
									.getAdapter().getCount())
								tenderUnitSpinner.setSelection(unitLetterToIndex(existingLead
										.getAmountUnit()));
							tenderDocFeeField.setText(existingLead.getiTenderFee());

							if (unitLetterToIndex(existingLead.getTenderFeeUnit()) <= tenderDocFeeUnitSpinner.getAdapter().getCount())
								tenderDocFeeUnitSpinner
										.setSelection(unitLetterToIndex(existingLead
												.getTenderFeeUnit()));

							// paymentModeToIndex maps "O", "C" and "D" to positions 1 to 3.
							paymentModeSpinner
									.setSelection(paymentModeToIndex(existingLead
											.getTFPaymentMode()));
							emdField.setText(existingLead.getEMD());
							emdUnitSpinner.setSelection(unitLetterToIndex(existingLead
									.getEMDUnit()));

							securityDepositField.setText(existingLead
									.getSecurityDeposit());

							if (unitLetterToIndex(existingLead.getSecDepositUnit()) <= securityUnitSpinner
									.getAdapter().getCount())
								securityUnitSpinner
										.setSelection(unitLetterToIndex(existingLead
												.getSecDepositUnit()));

							preBidDateView.setText(existingLead.getPreBidDate());
							// The edited lead's created date fills the submission view, and that
							// text is sent back as ActionDate on save.
							submissionDateView.setText(existingLead
									.getdCreatedDate());

							// Ensure spinner position not out of range
							try {
								// The stored type label goes through toLeadTypeCode and the digit
								// becomes the position, so "Hot" gives 3. dYear and dMonth are
								// used as positions directly, the year only when it is 5 or less.
								// A non-numeric value throws, is logged, and skips the rest of
								// this inner block.
								if (Integer.parseInt(toLeadTypeCode(existingLead.getLeadType())) <= typeSpinner.getAdapter().getCount())
									typeSpinner.setSelection(Integer
											.parseInt(toLeadTypeCode(existingLead
													.getLeadType())));

								if (Integer.parseInt(existingLead.getdYear()) <= 5)
									yearSpinner.setSelection(Integer
											.parseInt(existingLead.getdYear()));

								if (Integer.parseInt(existingLead.getdMonth()) <= monthSpinner.getAdapter().getCount())
									monthSpinner.setSelection(Integer
											.parseInt(existingLead.getdMonth()));
							} catch (Exception e) {
								AppLog.error(TAG, e.getMessage());
							}

							// Ensure spinner position is valid
							if (frequencyToIndex(existingLead.getcLeadFrequency()) <= leadFrequencySpinner.getAdapter().getCount())
								leadFrequencySpinner.setSelection(frequencyToIndex(existingLead.getcLeadFrequency()));
						}
					} catch (Exception e) {
						AppLog.error(TAG, "Error text filed edit " + e.getMessage());
					}

					// A null parse or a message other than SUCCESS shows a toast and leaves every
					// spinner on its starting adapter.
					if (newLeadData == null
							|| newLeadData.getResponseMessage().compareTo(
									"SUCCESS") != 0) {
						Toast.makeText(this,
								"Error while submitting lead information",
								Toast.LENGTH_LONG).show();
					} else {
						try {
							// Provide a list of states applicable for drop down ui
							if (newLeadData.getResponseDataState() != null
									&& newLeadData.getResponseDataState().size() > 0) {
								// Names and ids are built side by side with a "Select"/"0" head
								// row, so three states give arrays of length 4.
								String[] stateNames = new String[newLeadData.getResponseDataState().size() + 1];
								stateIds = new String[newLeadData.getResponseDataState().size() + 1];
								stateNames[0] = "Select";
								stateIds[0] = "0";
								for (int i = 0; i < newLeadData
										.getResponseDataState().size(); i++) {
									stateNames[i + 1] = newLeadData
											.getResponseDataState().get(i)
											.getsObject();
									stateIds[i + 1] = ""
											+ newLeadData
													.getResponseDataState()
													.get(i).getiObjectID();
								}
								ArrayAdapter<String> adapter = new ArrayAdapter<String>(
										this,
										android.R.layout.simple_list_item_1,
										android.R.id.text1, stateNames);
								adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
								stateSpinner.setAdapter(adapter);

								// Keep the state of the lead being edited
								// selected
								try {
									AppLog.debug(TAG,
											"Keeping state selected");
									if (existingLead != null) {

										// This repeats the state selection because setAdapter just
										// replaced the placeholder adapter. The row is the one whose
										// id in stateIds is the lead's state id.
										int statePosition = java.util.Arrays.asList(stateIds)
												.indexOf(existingLead.getiLeadStateID());
										// indexOf gives -1 when the lead's state id is not in the
										// list, and the spinner then stays on its default
										// position.
										if (statePosition >= 0)
											stateSpinner.setSelection(statePosition);
									}
								} catch (Exception e) {
									AppLog.error(
											this.TAG,
											e.getMessage());
								}
							}

							// Customers list
							if (newLeadData.getResponseDataCustomer() != null
									&& newLeadData.getResponseDataCustomer()
											.size() > 0) {
								AppLog.debug(this.TAG,
										"Setting customer adapter");
								String[] customerNames = new String[newLeadData
										.getResponseDataCustomer().size() + 1];
								customerIds = new String[newLeadData
										.getResponseDataCustomer().size() + 1];
								segmentIds = new String[newLeadData
										.getResponseDataCustomer().size() + 1];
								customerNames[0] = "Select";
								customerIds[0] = "0";
								// Starts at 0, the "Select" row, and stays there when no row
								// matches.
								int customerSelectionIndex = 0;
								for (int i = 0; i < newLeadData
										.getResponseDataCustomer().size(); i++) {
									customerNames[i + 1] = newLeadData
											.getResponseDataCustomer().get(i)
											.getsControlArea();
									customerIds[i + 1] = ""
											+ newLeadData
													.getResponseDataCustomer()
													.get(i).getiControlAreaID();
									segmentIds[i + 1] = ""
											+ newLeadData
													.getResponseDataCustomer()
													.get(i).getiSegmentID();

									// Select the customer of the lead being
									// edited
									customerSelectionIndex = existingLead != null
											&& existingLead
													.getsControlArea()
													.compareTo(
															""
																	+ newLeadData
																			.getResponseDataCustomer()
																			.get(i)
																			.getsControlArea()) == 0 ? i + 1
											: customerSelectionIndex;

									// Maintains selection of previously selected
									// customer
									customerSelectionIndex = preselectedCustomer != null
											&& preselectedCustomer
													.compareTo(""
															+ newLeadData
																	.getResponseDataCustomer()
																	.get(i)
																	.getsControlArea()) == 0 ? i + 1
											: customerSelectionIndex;
								}
								ArrayAdapter<String> adapter = new ArrayAdapter<String>(
										this,
										android.R.layout.simple_list_item_1,
										android.R.id.text1, customerNames);
								adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
								customerSpinner.setAdapter(adapter);

								// Keep previous selection during lead edit
								if (customerSelectionIndex <= customerSpinner
										.getAdapter().getCount())
									customerSpinner
											.setSelection(customerSelectionIndex);
								// Replaces the listener set in onCreate; the new listener holds
								// the whole form-data reply.
								customerSpinner
										.setOnItemSelectedListener(new NewLeadSectorSelectedListener(
												this, newLeadData));
							}

							// Contact points
							if (newLeadData.getResponseDataContactPerson() != null
									&& newLeadData
											.getResponseDataContactPerson()
											.size() > 0) {
								try {
									AppLog.debug(this.TAG,
											"Setting contact adapter");
									String[] contactNames = new String[newLeadData
											.getResponseDataContactPerson()
											.size() + 1];
									contactIds = new String[newLeadData
											.getResponseDataContactPerson()
											.size() + 1];
									contactNames[0] = "Select";
									contactIds[0] = "0";
									int existingContactPos = 0;
									for (int i = 0; i < newLeadData
											.getResponseDataContactPerson()
											.size(); i++) {
										contactNames[i + 1] = newLeadData
												.getResponseDataContactPerson()
												.get(i).getsControlPoint();
										contactIds[i + 1] = ""
												+ newLeadData
														.getResponseDataContactPerson()
														.get(i)
														.getiControlPointID();
										// Contacts are matched to the edited lead by name; with no
										// match, position 0 stays selected.
										existingContactPos = existingLead != null
												&& existingLead
														.getsControlPoint()
														.compareTo(
																""
																		+ newLeadData
																				.getResponseDataContactPerson()
																				.get(i)
																				.getsControlPoint()) == 0 ? i + 1
												: existingContactPos;
									}
									ArrayAdapter<String> adapter = new ArrayAdapter<String>(
											this,
											android.R.layout.simple_list_item_1,
											android.R.id.text1, contactNames);
									adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
									contactSpinner.setAdapter(adapter);
									if (existingContactPos <= contactSpinner
											.getAdapter().getCount())
										contactSpinner
												.setSelection(existingContactPos);
								} catch (Exception e) {
									AppLog.error(this.TAG,
											e.getMessage());
								}
							}

							// Vertical spinner
							if (newLeadData.getResponseDataSerVerticals() != null
									&& newLeadData
											.getResponseDataSerVerticals()
											.size() > 0) {
								// This block leaves the vertical spinner's starting adapter in
								// place. It stores the sector list and attaches a listener that
								// holds the whole reply.
								try {
									AppLog.debug(this.TAG, "setting verticals");
									this.sectors = newLeadData
											.getResponseDataSector();
									verticalSpinner
											.setOnItemSelectedListener(new NewLeadCategorySelectedListener(
													this, newLeadData));
								} catch (Exception e) {
									AppLog.error(this.TAG,
											e.getMessage());
								}
							}

							// Categories spinner
							if (newLeadData.getResponseDataCategories() != null
									&& newLeadData.getResponseDataCategories()
											.size() > 0) {

								// Same pattern for categories: the list is kept for getCategories,
								// and the listener on the category spinner holds the reply.
								try {
									AppLog.debug(this.TAG, "setting categories");
									categories = newLeadData
											.getResponseDataCategories();
									this.categorySpinner
											.setOnItemSelectedListener(new NewLeadServiceSelectedListener(
													this, newLeadData));
								} catch (Exception e) {
									AppLog.error(this.TAG,
											e.getMessage());
								}
							}

							// Found service list
							if (newLeadData.getResponseDataServices() != null
									&& newLeadData.getResponseDataServices()
											.size() > 0) {
								try {
									AppLog.debug(this.TAG, "Setting services");
									// Stored for getServices; a failure here is logged only at
									// debug level.
									services = newLeadData
											.getResponseDataServices();

								} catch (Exception e) {
									AppLog.debug(this.TAG,
											e.getMessage());
								}
							}

							// Source spinner
							if (newLeadData.getResponseDataSource() != null
									&& newLeadData.getResponseDataSource()
											.size() > 0) {
								try {
									AppLog.debug(this.TAG,
											"Setting referred adapter");
									String[] sourceNames = new String[newLeadData
											.getResponseDataSource().size() + 1];
									sourceIds = new String[newLeadData
											.getResponseDataSource().size() + 1];
									sourceNames[0] = "Select";
									sourceIds[0] = "0";
									int existingSourcePos = 0;
									for (int i = 0; i < newLeadData
											.getResponseDataSource().size(); i++) {
										sourceNames[i + 1] = newLeadData
												.getResponseDataSource().get(i)
												.getsSource();
										sourceIds[i + 1] = ""
												+ newLeadData
														.getResponseDataSource()
														.get(i).getiSourceId();
										// A source row matches when the edited lead's referred-by
										// value equals the row's source id, compared as text.
										existingSourcePos = existingLead != null
												&& existingLead
														.getsReferredBy()
														.compareTo(
																""
																		+ newLeadData
																				.getResponseDataSource()
																				.get(i)
																				.getiSourceId()) == 0 ? i + 1
												: existingSourcePos;

									}
									ArrayAdapter<String> adapter = new ArrayAdapter<String>(
											this,
											android.R.layout.simple_list_item_1,
											android.R.id.text1, sourceNames);
									adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
									sourceSpinner.setAdapter(adapter);
									if (existingSourcePos <= sourceSpinner
											.getAdapter().getCount())
										sourceSpinner
												.setSelection(existingSourcePos);
								} catch (Exception e) {
									AppLog.error(this.TAG,
											e.getMessage());
								}
							}

							// Users spinner
							if (newLeadData.getResponseDataUsers() != null
									&& newLeadData.getResponseDataUsers()
											.size() > 0) {
								try {
									AppLog.debug(this.TAG, "setting users");
									String[] userNames = new String[newLeadData
											.getResponseDataUsers().size() + 1];
									userIds = new String[newLeadData
											.getResponseDataUsers().size() + 1];
									userNames[0] = "Select";
									userIds[0] = "0";
									int existingUserPos = 0;
									for (int i = 0; i < newLeadData
											.getResponseDataUsers().size(); i++) {
										userNames[i + 1] = newLeadData
												.getResponseDataUsers().get(i)
												.getsName();
										userIds[i + 1] = ""
												+ newLeadData
														.getResponseDataUsers()
														.get(i).getiUserID();
										// The owner defaults to the row whose user id equals the
										// logged-in UserID preference, in both new and edit modes;
										// the edited lead's own owner is not used here.
										existingUserPos = MyApplication
												.getInstance().getPrefs()
												.getInt("UserID") == newLeadData
												.getResponseDataUsers().get(i)
												.getiUserID() ? i + 1
												: existingUserPos;
									}
									ArrayAdapter<String> adapter = new ArrayAdapter<String>(
											this,
											android.R.layout.simple_list_item_1,
											android.R.id.text1, userNames);
									adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
									leadOwnerSpinner.setAdapter(adapter);
									if (existingUserPos <= leadOwnerSpinner
											.getAdapter().getCount())
										leadOwnerSpinner
												.setSelection(existingUserPos);
								} catch (Exception e) {
									AppLog.error(this.TAG,
											e.getMessage());
								}
							}
						} catch (Exception e) {
							AppLog.debug(this.TAG, e.getMessage());
						}
					}

				} catch (Exception e) {

					// Reached when parsing throws, or when a step outside the inner try blocks
					// fails; either way the user sees a connection error.
					AppLog.error("Invalid JSON");
					Toast.makeText(this, "Error in connection",
							Toast.LENGTH_LONG).show();
				}
			}
		} else {
			// Reached only when the response is null.
			Toast.makeText(this, "Error while creating new leaad",
					Toast.LENGTH_LONG).show();
		}
	}

	/**
	 * The static helpers from here down take the activity explicitly and give outside code access
	 * to its private fields and private request methods.
	 */
	public static String getTag(NewLead newLead) {

		return newLead.TAG;
	}

	public static Spinner getCustomerSpinner(NewLead newLead) {

		return newLead.customerSpinner;
	}

	/**
	 * Starts the 1011 request for the current customer; customerIds must already be filled.
	 */
	public static void callLoadContactStateDetails(NewLead newLead) {
		newLead.loadContactStateDetails();
	}

	public static Spinner getCategorySpinner(NewLead newLead) {

		return newLead.categorySpinner;
	}

	/**
	 * Returns the live list, not a copy.
	 */
	public static List getAddedCategoryIds(NewLead newLead) {

		return newLead.addedCategoryIds;
	}

	public static List<DataServices> getServices(NewLead newLead) {

		return newLead.services;
	}

	public static List getProductIds(NewLead newLead) {

		return newLead.productIds;
	}

	public static List getSelectedServices(NewLead newLead) {

		// The same list saveNewLead joins and validateForm requires to be non-empty.
		return newLead.selectedServices;
	}

	public static LinearLayout getServiceLayout(NewLead newLead) {

		return newLead.serviceLayout;
	}

	public static String[] getVerticalIds(NewLead newLead) {

		// Null until setVerticalIds is called.
		return newLead.verticalIds;
	}

	public static Spinner getVerticalSpinner(NewLead newLead) {

		return newLead.verticalSpinner;
	}

	/**
	 * Assigns the array and returns it. populateExistingLeadServices matches vertical ids against
	 * this array.
	 */
	public static String[] setVerticalIds(NewLead newLead, String[] verticalIds) {
		return newLead.verticalIds = verticalIds;
	}

	public static List<DataCategories> getCategories(NewLead newLead) {
		return newLead.categories;
	}

	public static String[] getCategoryIds(NewLead newLead) {
		return newLead.categoryIds;
	}

	public static String[] setCategoryIds(NewLead newLead, String[] categoryids) {
		// Stored for getCategoryIds; no other code in this class reads it.
		return newLead.categoryIds = categoryids;
	}

	public static String[] getSegmentIds(NewLead newLead) {
		// Slot 0 is null and slot i+1 holds the segment of customer row i, at the same index as
		// customerIds.
		return newLead.segmentIds;
	}

	public static String[] getCustomerIds(NewLead newLead) {
		return newLead.customerIds;
	}

	public static void callGetExistingLeadData(NewLead newLead,
			String customerIdByIndex) {

		// Starts the 1010 request for the given customer id.
		newLead.getExistingLeadDataService(customerIdByIndex);
	}

	public static List getSubCategoryIds(NewLead newLead) {

		return newLead.subCategoryIds;
	}

	public static void callUpdateEstimateOrTenderFields(NewLead newLead) {
		// Refreshes labels and sections from the current estimateMode. Call it after
		// setEstimateMode, because setting the flag alone does not change the layout.
		newLead.updateEstimateOrTenderFields();
	}

	private void updateEstimateOrTenderFields() {

		// Estimate mode hides the tender fee, EMD and pre-bid sections and shows lead type; tender
		// mode does the reverse. validateForm skips the same fee and EMD checks in estimate mode.
		if (estimateMode) {
			tenderValueLabel.setText("Estimate Value:");
			tenderDetailsLayout.setVisibility(View.GONE);
			preBidDateLayout.setVisibility(View.GONE);
			leadTypeLayout.setVisibility(View.VISIBLE);
		} else {
			tenderValueLabel.setText("Tender Value:");
			tenderDetailsLayout.setVisibility(View.VISIBLE);
			preBidDateLayout.setVisibility(View.VISIBLE);
			leadTypeLayout.setVisibility(View.GONE);
		}
	}

	public static boolean setEstimateMode(NewLead newLead, boolean estimateMode) {

		// Sets the flag and returns the new value; the layout waits for
		// updateEstimateOrTenderFields.
		return newLead.estimateMode = estimateMode;
	}
}
