/*
 * Drives a lead form that both creates a new lead and edits an existing one, depending on whether
 * a serialized lead arrives in the intent. onCreate binds every view, gives each spinner a fixed
 * resource adapter, and then calls fetchNewLeadData, which sends request 1003 ("GetNewLead"). The
 * 1003 reply fills the server-backed spinners and stores parallel id arrays; in edit mode it also
 * prefills text fields and preselects entries. Pressing submit checks that those id arrays exist,
 * builds position-paired key and value arrays, and sends request 1004 ("SaveNewLead"); a SUCCESS
 * reply closes the screen. Two date fields are filled through a shared picker, with dateTarget
 * recording which field the next applyDate call writes to.
 */
package com.tool.egrccrm.ui;

import android.app.ProgressDialog;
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
import com.tool.egrccrm.pojo.PojoLeadGridListing;
import com.tool.egrccrm.pojo.PojoNewLeadData;
import com.tool.egrccrm.pojo.PojoSaveNewLead;

import unnamed.EditLeadDatePicker;
import unnamed.EditLeadItemSelectedListener;
import unnamed.AppLog;
import unnamed.JsonParser;
import unnamed.ResponseListener;
import unnamed.ServerRequestTask;

/**
 * Replies arrive through onResponse, which branches on the request codes this class itself passes
 * to ServerRequestTask: 1003 for the form's lookup lists and 1004 for the save.
 */
public class EditLead extends BaseActivity implements View.OnClickListener, ResponseListener {

	/**
	 * Written by setsubdate and setbiddate and read by applyDate; while it holds any other value,
	 * such as the initial 0, applyDate writes to neither field.
	 */
	private int dateTarget;// 1: submission date, 2: pre bid date

	private String tag = EditLead.class.getSimpleName();

	private EditText et_leadtitle, et_leadaddress, et_contactaddress, et_leaddescription, et_tendervalue,
			et_tenderdocfee, et_emd, et_securitydeposit;
	private Spinner sp_state, sp_customer, sp_contactperson, sp_vertical, sp_service, sp_category, sp_source, sp_year,
			sp_month, sp_type, sp_leadfrequency, sp_secdeposunit, sp_tenderdocunit, sp_tenderunit, sp_leadowner,
			sp_tenderdocfeemode, sp_emdunit;
	private TextView dt_submissiondate, dt_prebid;
	private Button btn_submit;


	/**
	 * Each array runs parallel to its spinner's labels: index 0 holds "0" for the "Select" entry,
	 * and index i+1 holds the id of server item i, so a spinner position indexes its array
	 * directly. Each stays null until a 1003 reply brings a non-empty list.
	 */
	private String[] customerIds, contactPersonIds, stateIds, sourceIds, userIds;

	/**
	 * Null means create mode. When set, it supplies the LeadID sent on save, drives the prefill
	 * and preselection in the 1003 handler, and picks the success message.
	 */
	private PojoLeadGridListing.Leads_GridListing editingLead;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.setContentView(R.layout.newlead);
		super.onCreate(savedInstanceState);

		// Not cancelable, so it blocks the form until a reply arrives. It is shown by
		// fetchNewLeadData and onClick and dismissed at the start of onResponse or when starting a
		// task throws.
		progressDialog = new ProgressDialog(EditLead.this);
		progressDialog.setTitle(getResources().getString(R.string.wait));
		progressDialog.setCancelable(false);

		dt_submissiondate = (TextView) findViewById(R.id.dt_submissiondate);
		dt_prebid = (TextView) findViewById(R.id.dt_prebid);

		btn_submit = (Button) findViewById(R.id.btn_submit);
		btn_submit.setOnClickListener(this);

		// Extras can exist without the "SELECTED_LEADTOEDIT" key; getSerializableExtra then
		// returns null and the screen stays in create mode.
		if (this.getIntent().getExtras() != null) {
			// getting edit lead object if the page is invoked to edit
			try {
				AppLog.debug(tag, "prepare Lead to be edited");
				// An object of another type makes this cast throw ClassCastException, which the
				// catch below logs, leaving editingLead null.
				editingLead = (PojoLeadGridListing.Leads_GridListing) this.getIntent().getSerializableExtra(
						"SELECTED_LEADTOEDIT");
				if (editingLead != null) {
					AppLog.debug(tag, editingLead.getiLeadID());
				}
			} catch (Exception ex) {
				AppLog.error(tag, "Error to parse lead to edit" + ex.getMessage());
			}
		}

		et_leadtitle = (EditText) findViewById(R.id.et_leadtitle);
		et_leadaddress = (EditText) findViewById(R.id.et_leadaddress);
		et_contactaddress = (EditText) findViewById(R.id.et_contactaddress);
		et_leaddescription = (EditText) findViewById(R.id.et_leaddescription);
		et_tendervalue = (EditText) findViewById(R.id.et_tendervalue);
		et_tenderdocfee = (EditText) findViewById(R.id.et_tenderdocfee);
		et_emd = (EditText) findViewById(R.id.et_emd);
		et_securitydeposit = (EditText) findViewById(R.id.et_securitydeposit);

		// Every spinner first gets an adapter built from a resource array. For state, customer,
		// contact, vertical, category, service, source and owner, the 1003 handler may later
		// replace it with server data.
		sp_state = (Spinner) findViewById(R.id.sp_state);
		ArrayAdapter<CharSequence> adapterSate = ArrayAdapter.createFromResource(this, R.array.select,
				android.R.layout.simple_spinner_item);
		adapterSate.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		sp_state.setAdapter(adapterSate);

		sp_customer = (Spinner) findViewById(R.id.sp_customer);
		ArrayAdapter<CharSequence> adaptercustomer = ArrayAdapter.createFromResource(this, R.array.select,
				android.R.layout.simple_spinner_item);
		adaptercustomer.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		sp_customer.setAdapter(adaptercustomer);
		// The customer spinner is the only one given a selection listener, and the listener
		// receives this activity.
		sp_customer.setOnItemSelectedListener(new EditLeadItemSelectedListener(this));

		sp_contactperson = (Spinner) findViewById(R.id.sp_contactperson);
		ArrayAdapter<CharSequence> adaptercontactperson = ArrayAdapter.createFromResource(this, R.array.select,
				android.R.layout.simple_spinner_item);
		adaptercontactperson.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		sp_contactperson.setAdapter(adaptercontactperson);

		sp_vertical = (Spinner) findViewById(R.id.sp_vertical);
		ArrayAdapter<CharSequence> adaptervertical = ArrayAdapter.createFromResource(this, R.array.select,
				android.R.layout.simple_spinner_item);
		adaptervertical.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		sp_vertical.setAdapter(adaptervertical);

		sp_category = (Spinner) findViewById(R.id.sp_category);
		ArrayAdapter<CharSequence> adapterCategory = ArrayAdapter.createFromResource(this, R.array.select,
				android.R.layout.simple_spinner_item);
		adapterCategory.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		sp_category.setAdapter(adapterCategory);

		sp_service = (Spinner) findViewById(R.id.sp_service);
		ArrayAdapter<CharSequence> adapterservice = ArrayAdapter.createFromResource(this, R.array.select,
				android.R.layout.simple_spinner_item);
		adapterservice.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		sp_service.setAdapter(adapterservice);

		sp_source = (Spinner) findViewById(R.id.sp_source);
		ArrayAdapter<CharSequence> adaptersource = ArrayAdapter.createFromResource(this, R.array.select,
				android.R.layout.simple_spinner_item);
		adaptersource.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		sp_source.setAdapter(adaptersource);

		// Type, frequency, month, year, the unit spinners and the payment-mode spinner keep their
		// resource arrays for good. Their selected text is sent directly or mapped through the
		// to...Code helpers, never through an id array.
		sp_type = (Spinner) findViewById(R.id.sp_type);
		ArrayAdapter<CharSequence> adapterType = ArrayAdapter.createFromResource(this, R.array.type,
				android.R.layout.simple_spinner_item);
		adapterType.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		sp_type.setAdapter(adapterType);

		sp_leadfrequency = (Spinner) findViewById(R.id.sp_leadfrequency);
		ArrayAdapter<CharSequence> adapterleadfrequency = ArrayAdapter.createFromResource(this, R.array.leadfrequency,
				android.R.layout.simple_spinner_item);
		adapterleadfrequency.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		sp_leadfrequency.setAdapter(adapterleadfrequency);

		sp_month = (Spinner) findViewById(R.id.sp_month);
		ArrayAdapter<CharSequence> adaptermonth = ArrayAdapter.createFromResource(this, R.array.month,
				android.R.layout.simple_spinner_item);
		adaptermonth.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		sp_month.setAdapter(adaptermonth);

		sp_year = (Spinner) findViewById(R.id.sp_year);
		ArrayAdapter<CharSequence> adapteryear = ArrayAdapter.createFromResource(this, R.array.year,
				android.R.layout.simple_spinner_item);
		adapteryear.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		sp_year.setAdapter(adapteryear);

		sp_secdeposunit = (Spinner) findViewById(R.id.sp_secdepositunit);
		ArrayAdapter<CharSequence> adaptersecdepositunit = ArrayAdapter.createFromResource(this, R.array.unit,
				android.R.layout.simple_spinner_item);
		adaptersecdepositunit.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		sp_secdeposunit.setAdapter(adaptersecdepositunit);

		sp_tenderdocunit = (Spinner) findViewById(R.id.sp_tenderdocfeeunit);
		ArrayAdapter<CharSequence> adaptertenderdocfeeunit = ArrayAdapter.createFromResource(this, R.array.unit,
				android.R.layout.simple_spinner_item);
		adaptertenderdocfeeunit.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		sp_tenderdocunit.setAdapter(adaptertenderdocfeeunit);

		sp_tenderunit = (Spinner) findViewById(R.id.sp_tenderunit);
		ArrayAdapter<CharSequence> adaptertenderunit = ArrayAdapter.createFromResource(this, R.array.unit,
				android.R.layout.simple_spinner_item);
		adaptertenderunit.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		sp_tenderunit.setAdapter(adaptertenderunit);

		sp_leadowner = (Spinner) findViewById(R.id.sp_leadowner);
		ArrayAdapter<CharSequence> adpaterleadowner = ArrayAdapter.createFromResource(this, R.array.select,
				android.R.layout.simple_spinner_item);
		adpaterleadowner.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		sp_leadowner.setAdapter(adpaterleadowner);

		sp_tenderdocfeemode = (Spinner) findViewById(R.id.sp_tenderdocfeemode);
		ArrayAdapter<CharSequence> adpatertenderdocfeemode = ArrayAdapter.createFromResource(this, R.array.paymentmode,
				android.R.layout.simple_spinner_item);
		adpatertenderdocfeemode.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		sp_tenderdocfeemode.setAdapter(adpatertenderdocfeemode);

		sp_emdunit = (Spinner) findViewById(R.id.sp_emdUnit);
		ArrayAdapter<CharSequence> adpateremdunit = ArrayAdapter.createFromResource(this, R.array.unit,
				android.R.layout.simple_spinner_item);
		adpateremdunit.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		sp_emdunit.setAdapter(adpateremdunit);

		// Called only after every view is bound, because the reply handler writes into these
		// spinners and text fields.
		fetchNewLeadData();
	}

	@Override
	public void onResponse(String result, int requestCode) {

		// Hide progress bar if invoked to show
		if (progressDialog != null)
			progressDialog.dismiss();

		// "NOINTERNET" and "Error" are sentinel results, each shown as a toast. A null result
		// reaches none of these branches, so apart from dismissing the dialog nothing happens.
		if (result != null && result.compareTo("NOINTERNET") == 0) {
			Toast.makeText(EditLead.this, getString(R.string.checkinternet), Toast.LENGTH_LONG).show();
		} else if (result != null && result.compareTo("Error") == 0) {
			Toast.makeText(EditLead.this, "Error in connection", Toast.LENGTH_LONG).show();
		} else if (result != null) {
			AppLog.debug(tag, result);

			// New lead detail data
			if (requestCode == 1003) {
				// Any exception while parsing or mapping, including a null response message from
				// the comparison below, lands in the outer catch and shows "Error in connection".
				try {
					PojoNewLeadData jsonResponse = new JsonParser().parse(result, PojoNewLeadData.class);

					// check if the edit object is present prefill the values in the page
					try {
						AppLog.debug(tag, "Fill Text fileds to edit");
						if (editingLead != null) {
							et_leadtitle.setText(editingLead.getsLeadTitle());
							et_leaddescription.setText(editingLead.getsDescription());
							et_tendervalue.setText(editingLead.getAmount());
							et_emd.setText(editingLead.getEMD());
							et_securitydeposit.setText(editingLead.getSecurityDeposit());
						}
					} catch (Exception ex) {
						AppLog.error(tag, "Error text filed edit " + ex.getMessage());
					}

					// Parse the lead form data
					if (jsonResponse != null
							&& jsonResponse.getResponseMessage().compareTo("SUCCESS") == 0) {
						// Map State
						if (jsonResponse.getResponseDataState() != null
								&& jsonResponse.getResponseDataState().size() > 0) {
							// Each array is one longer than the list to make room for the "Select"
							// slot. With three states, for example, both arrays have length 4, and
							// spinner position 2 maps to stateIds[2], the id of the second state.
							// An empty or null list keeps the placeholder adapter and leaves
							// stateIds null, so isFormValid rejects the form.
							String[] stateArray = new String[jsonResponse.getResponseDataState().size() + 1];
							stateIds = new String[jsonResponse.getResponseDataState().size() + 1];
							stateArray[0] = "Select";
							stateIds[0] = "0";
							for (int i = 0; i < jsonResponse.getResponseDataState().size(); i++) {
								stateArray[i + 1] = jsonResponse.getResponseDataState().get(i).getsObject();
								stateIds[i + 1] = "" + jsonResponse.getResponseDataState().get(i).getiObjectID();
							}

							ArrayAdapter<String> adapterState = new ArrayAdapter<String>(this,
									android.R.layout.simple_list_item_1, android.R.id.text1, stateArray);
							adapterState.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
							sp_state.setAdapter(adapterState);
						}

						// MAp Customer
						if (jsonResponse.getResponseDataCustomer() != null
								&& jsonResponse.getResponseDataCustomer().size() > 0) {

							AppLog.debug(tag, "Setting customer adapter");

							String[] customerArray = new String[jsonResponse.getResponseDataCustomer().size() + 1];
							customerIds = new String[jsonResponse.getResponseDataCustomer().size() + 1];
							customerArray[0] = "Select";
							customerIds[0] = "0";
							int customerSelection = 0;
							for (int i = 0; i < jsonResponse.getResponseDataCustomer().size(); i++) {
								customerArray[i + 1] = jsonResponse.getResponseDataCustomer().get(i)
										.getsControlArea();
								customerIds[i + 1] = "" + jsonResponse.getResponseDataCustomer().get(i)
										.getiControlAreaID();

								// The edited lead is matched by display name. A later match
								// overwrites an earlier one, so the last equal name wins, and with
								// no match the selection stays at 0 ("Select"). If the lead's
								// control area is null, compareTo throws and the outer catch
								// handles it.
								customerSelection = (editingLead != null && editingLead.getsControlArea().compareTo(
										"" + jsonResponse.getResponseDataCustomer().get(i).getsControlArea()) == 0) ? i + 1
										: customerSelection;
							}

							ArrayAdapter<String> customerAdapter = new ArrayAdapter<String>(this,
									android.R.layout.simple_list_item_1, android.R.id.text1, customerArray);
							customerAdapter
									.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
							sp_customer.setAdapter(customerAdapter);
							// The selection is applied to the adapter just installed. The index
							// already counts the "Select" slot, which is why the loop stores i +
							// 1.
							sp_customer.setSelection(customerSelection);
						}

						// Map contact person
						if (jsonResponse.getResponseDataContactPerson() != null
								&& jsonResponse.getResponseDataContactPerson().size() > 0) {

							AppLog.debug(tag, "Setting contact adapter");

							String[] contactPersonArray = new String[jsonResponse.getResponseDataContactPerson()
									.size() + 1];
							contactPersonIds = new String[jsonResponse.getResponseDataContactPerson().size() + 1];
							contactPersonArray[0] = "Select";
							contactPersonIds[0] = "0";
							int contactPersonIndex = 0;
							for (int i = 0; i < jsonResponse.getResponseDataContactPerson().size(); i++) {
								contactPersonArray[i + 1] = jsonResponse.getResponseDataContactPerson().get(i)
										.getsControlPoint();
								contactPersonIds[i + 1] = "" + jsonResponse.getResponseDataContactPerson().get(i)
										.getiControlPointID();

								// This follows the same rule as the customer match: compare by
								// name, last equal entry wins, 0 when none match.
								contactPersonIndex = (editingLead != null && editingLead.getsControlPoint().compareTo(
										"" + jsonResponse.getResponseDataContactPerson().get(i).getsControlPoint()) == 0) ? (i + 1)
										: contactPersonIndex;
							}

							ArrayAdapter<String> contactPersonAdapter = new ArrayAdapter<String>(this,
									android.R.layout.simple_list_item_1, android.R.id.text1, contactPersonArray);
							contactPersonAdapter
									.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
							sp_contactperson.setAdapter(contactPersonAdapter);
							sp_contactperson.setSelection(contactPersonIndex);
						}

						// Map product vertical
						if (jsonResponse.getResponseDataSerVerticals() != null
								&& jsonResponse.getResponseDataSerVerticals().size() > 0) {
							// This list and the category and service lists keep only labels. No id
							// array is built for them.
							String[] vertical = new String[jsonResponse.getResponseDataSerVerticals().size() + 1];
							vertical[0] = "Select";
							for (int i = 0; i < jsonResponse.getResponseDataSerVerticals().size(); i++) {
								vertical[i + 1] = jsonResponse.getResponseDataSerVerticals().get(i)
										.getsProductCategory();
							}

							ArrayAdapter<String> verticalAdapter = new ArrayAdapter<String>(this,
									android.R.layout.simple_list_item_1, android.R.id.text1, vertical);
							verticalAdapter
									.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
							sp_vertical.setAdapter(verticalAdapter);
						}

						// Map Product categories
						if (jsonResponse.getResponseDataCategories() != null
								&& jsonResponse.getResponseDataCategories().size() > 0) {
							String[] productCategory = new String[jsonResponse.getResponseDataCategories().size() + 1];
							productCategory[0] = "Select";
							for (int i = 0; i < jsonResponse.getResponseDataCategories().size(); i++) {
								productCategory[i + 1] = jsonResponse.getResponseDataCategories().get(i)
										.getsProductSubCategory();
							}

							ArrayAdapter<String> categoryAdapted = new ArrayAdapter<String>(this,
									android.R.layout.simple_list_item_1, android.R.id.text1, productCategory);
							categoryAdapted
									.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
							sp_category.setAdapter(categoryAdapted);
						}

						// Map service categories
						if (jsonResponse.getResponseDataServices() != null
								&& jsonResponse.getResponseDataServices().size() > 0) {
							String[] service = new String[jsonResponse.getResponseDataServices().size() + 1];
							service[0] = "Select";
							for (int i = 0; i < jsonResponse.getResponseDataServices().size(); i++) {
								service[i + 1] = jsonResponse.getResponseDataServices().get(i).getsProduct();
							}

							ArrayAdapter<String> serviceAdapter = new ArrayAdapter<String>(this,
									android.R.layout.simple_list_item_1, android.R.id.text1, service);
							serviceAdapter
									.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
							sp_service.setAdapter(serviceAdapter);
						}

						// Map Sources
						if (jsonResponse.getResponseDataSource() != null
								&& jsonResponse.getResponseDataSource().size() > 0) {

							AppLog.debug(tag, "Setting referred adapter");

							String[] sourceUserArray = new String[jsonResponse.getResponseDataSource().size() + 1];
							sourceIds = new String[jsonResponse.getResponseDataSource().size() + 1];
							sourceUserArray[0] = "Select";
							sourceIds[0] = "0";
							int referredByIndex = 0;
							for (int i = 0; i < jsonResponse.getResponseDataSource().size(); i++) {
								sourceUserArray[i + 1] = jsonResponse.getResponseDataSource().get(i).getsSource();
								sourceIds[i + 1] = "" + jsonResponse.getResponseDataSource().get(i).getiSourceId();

								// Unlike the customer and contact matches, the lead's referred-by
								// value is compared with the source id, not its label. For
								// example, a referred-by of "7" selects the entry whose
								// getiSourceId() is 7.
								referredByIndex = (editingLead != null && editingLead.getsReferredBy().compareTo(
										"" + jsonResponse.getResponseDataSource().get(i).getiSourceId()) == 0) ? i + 1
										: referredByIndex;
							}

							ArrayAdapter<String> sourceAdapter = new ArrayAdapter<String>(this,
									android.R.layout.simple_list_item_1, android.R.id.text1, sourceUserArray);
							sourceAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
							sp_source.setAdapter(sourceAdapter);
							sp_source.setSelection(referredByIndex);
						}

						// Map Users
						if (jsonResponse.getResponseDataUsers() != null
								&& jsonResponse.getResponseDataUsers().size() > 0) {
							// The owner list gets no preselection, so in edit mode the lead owner
							// starts at "Select", which sends "0" unless the user picks someone.
							String[] userArray = new String[jsonResponse.getResponseDataUsers().size() + 1];
							userIds = new String[jsonResponse.getResponseDataUsers().size() + 1];
							userArray[0] = "Select";
							userIds[0] = "0";

							for (int i = 0; i < jsonResponse.getResponseDataUsers().size(); i++) {
								userArray[i + 1] = jsonResponse.getResponseDataUsers().get(i).getsName();
								userIds[i + 1] = "" + jsonResponse.getResponseDataUsers().get(i).getiUserID();
							}

							ArrayAdapter<String> usersAdapter = new ArrayAdapter<String>(this,
									android.R.layout.simple_list_item_1, android.R.id.text1, userArray);
							usersAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
							sp_leadowner.setAdapter(usersAdapter);
						}
					} else {
						// This runs when the reply parsed but its message is not SUCCESS. A null
						// jsonResponse also lands here.
						Toast.makeText(EditLead.this, "Error while submitting lead information", Toast.LENGTH_LONG)
								.show();
					}
				} catch (Exception ex) {
					AppLog.error("Invalid JSON");
					Toast.makeText(EditLead.this, "Error in connection", Toast.LENGTH_LONG).show();
				}

			}

			// SAVE NEW LEAD
			if (requestCode == 1004) {

				// This parse is not wrapped in a try. When the reply is not SUCCESS, nothing is
				// shown and the activity stays open with the dialog already dismissed.
				PojoSaveNewLead pojoSaveNewLead = new JsonParser().parse(result, PojoSaveNewLead.class);

				if (pojoSaveNewLead != null && pojoSaveNewLead.getResponseMessage().compareTo("SUCCESS") == 0) {

					// In create mode the toast shows the server's response data; in edit mode it
					// shows a fixed message. Both then close the screen.
					if (this.editingLead == null) {
						Toast.makeText(EditLead.this, pojoSaveNewLead.getResponseData(),
								Toast.LENGTH_SHORT).show();
					} else {
						Toast.makeText(EditLead.this, "Lead updated successfully",
								Toast.LENGTH_SHORT).show();
					}

					EditLead.this.finish();
				}
			}
		}

	}

	@Override
	public void onClick(View view) {
		if (view.getId() == btn_submit.getId()) {
			// Validation must pass before any id array is indexed by spinner position below.
			if (isFormValid() == true) {

				if (progressDialog != null) {
					progressDialog.show();
				}

				AppLog.debug(tag, " Save New lead method invoked");

				// Position 1 sends "R" and position 2 sends "O"; any other position sends an empty
				// string.
				String frequency = "";
				if (sp_leadfrequency.getSelectedItemPosition() == 1) {
					frequency = "R";
				} else if (sp_leadfrequency.getSelectedItemPosition() == 2) {
					frequency = "O";
				}

				// invoke save lead service
				String[] parameterKeys = { "LeadID", "LeadTitle", "CustomerID", "Description", "ActionDate",
						"ContactPerson", "ReferredBy", "RefContactNo", "Amount", "AssignUserID", "DocumentName",
						"DocumentPath", "CreatedByID", "RiskAreaID", "CompanyID", "Productsids", "EMD",
						"SecurityDeposit", "PreBidDate", "dYear", "dMonth", "AmountUnit", "EMDUnit", "SecDepositUnit",
						"Type", "Address", "TenderFee", "TenderFeeUnit", "TFPaymentMode", "LeadStateID", "Multistate",
						"LeadFrequency" };
				// LeadID is "0" in create mode. The id lookups rely on each spinner's adapter
				// coming from the same reply as its id array; customer position 3, for example,
				// sends customerIds[3]. The two dates are sent as whatever text their TextViews
				// hold, in yyyy-MM-dd form once applyDate has written them. UserID is read from
				// preferences as an int; the other preference values are read as strings.
				String[] parameterValues = {
						editingLead != null ? editingLead.getiLeadID() : "0",
						et_leadtitle.getText().toString(),
						customerIds[sp_customer.getSelectedItemPosition()],
						et_leaddescription.getText().toString(),
						dt_submissiondate.getText().toString(),
						contactPersonIds[sp_contactperson.getSelectedItemPosition()],
						sourceIds[sp_source.getSelectedItemPosition()],
						"", // referred by txt field
						et_tendervalue.getText().toString(),
						"" + userIds[sp_leadowner.getSelectedItemPosition()], "", "",
						"" + MyApplication.getInstance().getPrefs().getInt("UserID"),
						MyApplication.getInstance().getPrefs().getString("iUserRiskAreaID"),
						MyApplication.getInstance().getPrefs().getString("CompanyID"), "",
						et_emd.getText().toString(),
						et_securitydeposit.getText().toString(),
						dt_prebid.getText().toString(),
						sp_year.getSelectedItem().toString(),
						sp_month.getSelectedItem().toString(),
						toUnitCode(sp_tenderunit.getSelectedItem().toString()),
						toUnitCode(sp_emdunit.getSelectedItem().toString()),
						toUnitCode(sp_secdeposunit.getSelectedItem().toString()),
						toTemperatureCode(sp_type.getSelectedItem().toString()),
						et_leadaddress.getText().toString(),
						et_tenderdocfee.getText().toString(),
						toUnitCode(sp_tenderdocunit.getSelectedItem().toString()),
						toPaymentModeCode(sp_tenderdocfeemode.getSelectedItem().toString()),
						stateIds[sp_state.getSelectedItemPosition()],
						"", // Multistate 
						frequency
				};
				// If building or starting the task throws, the dialog is dismissed so the form
				// becomes usable again. No request is sent in that case.
				try {
					ServerRequestTask task = new ServerRequestTask(EditLead.this,
							1004, parameterKeys, parameterValues);
					task.execute("SaveNewLead");
				} catch (Exception ex) {
					progressDialog.dismiss();
					AppLog.error(tag, " Error while executing SAVE NEW LEAD task");
				}
			}
		}

	}

	/**
	 * Form validation; only checks that the id lists from request 1003 have arrived.
	 * 
	 * @return false, after an error toast, while any id array is still null
	 */
	private boolean isFormValid() {
		// The id arrays stay null until request 1003 returns their lists, and onClick indexes them.
		if (customerIds == null || contactPersonIds == null || sourceIds == null || userIds == null
				|| stateIds == null) {
			Toast.makeText(this, "Error in connection", Toast.LENGTH_LONG).show();
			return false;
		}
		return true;
	}

	/**
	 * This is the only source of the 1003 lookup data, and it runs once from onCreate. The
	 * "ZoneId" value is read from the "ZonelID" preference key as it stands.
	 */
	private void fetchNewLeadData() {
		if (progressDialog != null)
			progressDialog.show();

		AppLog.debug(tag, " invokeNewLeadDataService method invoked");

		// invoke Lead detail service
		String[] parameterKeys = { "ZoneId", "UserID", "CompanyID", "RiskAreaID" };
		String[] parameterValues = { MyApplication.getInstance().getPrefs().getString("ZonelID"),
				"" + MyApplication.getInstance().getPrefs().getInt("UserID"),
				MyApplication.getInstance().getPrefs().getString("CompanyID"),
				MyApplication.getInstance().getPrefs().getString("iUserRiskAreaID") };
		// The task carries request code 1003, which routes its reply to the form-data branch of
		// onResponse.
		try {
			ServerRequestTask task = new ServerRequestTask(EditLead.this, 1003,
					parameterKeys, parameterValues);
			task.execute("GetNewLead");
		} catch (Exception ex) {
			progressDialog.dismiss();
			AppLog.error(tag, " Error while executing invokeNewLeadDataService task");
		}
	}

	/**
	 * The match is exact and case-sensitive: "Warm" gives "1", "Cold" gives "2", "Hot" gives "3",
	 * and any other label, such as a prompt entry, gives an empty string.
	 */
	private String toTemperatureCode(String str)
	{
		if (str.compareTo("Warm") == 0) return "1";
		else if(str.compareTo("Cold") == 0) return "2";
		else if (str.compareTo("Hot") == 0) return "3";
		else return "";
	}
	
	/**
	 * Like the other helpers, this matches the label exactly. For example, "Lac" gives "L", and an
	 * unrecognised label gives "".
	 */
	private String toUnitCode(String str)
	{
		if (str.compareTo("Cr") == 0) return "C";
		else if(str.compareTo("Lac") == 0) return "L";
		else if (str.compareTo("Thousand") == 0) return "T";
		else return "";
	}

	/**
	 * For example, "DD" gives "D"; any text other than the three listed gives "".
	 */
	private String toPaymentModeCode(String str)
	{
		if (str.compareTo("Online") == 0) return "O";
		else if (str.compareTo("Cash") == 0) return "C";
		else if (str.compareTo("DD") == 0) return "D";
		else return "";
	}
	
	
	/**
	 * Both date handlers open the same picker fragment under the same tag and differ only in the
	 * dateTarget they set.
	 */
	public void setsubdate(View view) {
		new EditLeadDatePicker().show(getSupportFragmentManager(), "DatePicker");
		this.dateTarget = 1;
	}

	public void setbiddate(View view) {
		new EditLeadDatePicker().show(getSupportFragmentManager(), "DatePicker");
		this.dateTarget = 2;
	}

	/**
	 * Month and day are left-padded to two digits; the month is used as received, with no offset
	 * added here. For example, year Y, month 3 and day 7 produce "Y-03-07". A two-digit value such
	 * as 11 is kept as is.
	 */
	public void applyDate(int year, int month, int day) {

		String ms, ds;
		ms = String.valueOf(month);
		ds = String.valueOf(day);

		if (ms.length() == 1)
			ms = "0" + ms;

		if (ds.length() == 1)
			ds = "0" + ds;

		// Routes the formatted date to whichever field the last setsubdate or setbiddate call
		// chose. Until one of them runs, dateTarget is 0 and nothing is written.
		switch (this.dateTarget) {
		case 1:
			dt_submissiondate.setText(year + "-" + ms + "-" + ds);
			break;
		case 2:
			dt_prebid.setText(year + "-" + ms + "-" + ds);
			break;
		default:
			break;
		}
	}
}
