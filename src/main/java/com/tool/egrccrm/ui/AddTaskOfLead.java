/*
 * Shows a form for adding or editing a task tied to a lead, a lead stage, a PAG entry or a
 * customer, depending on which serialized extras the launching intent carries. onCreate fills and
 * locks the context fields from those extras. The two date pickers report to onDateSet, which
 * keeps the display text, the ISO strings and the start/completion order in fields. onClick
 * validates that state and posts twenty positional key/value pairs to the server. The reply comes
 * back through onResponse under request code 1008 for both the add and the update call, and the
 * screen closes on success.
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
import com.tool.egrccrm.pojo.PojoGetCustomerData;
import com.tool.egrccrm.pojo.PojoGetPAGListing;
import com.tool.egrccrm.pojo.PojoLeadGridListing;
import com.tool.egrccrm.pojo.PojoSaveNewLead;
import com.tool.egrccrm.pojo.PojoViewStagesOfLead;
import com.tool.egrccrm.pojo.PojoViewTask;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import unnamed.AppLog;
import unnamed.DateUtils;
import unnamed.JsonParser;
import unnamed.ResponseListener;
import unnamed.ServerRequestTask;
import unnamed.TaskDatePickerDialog;

public class AddTaskOfLead  extends BaseActivity implements View.OnClickListener, ResponseListener {

    private LinearLayout stageLayout;
    private LinearLayout stageDateLayout;

    private LinearLayout leadLayout;
    private EditText leadValueInput;
    private EditText customerValueInput;
    private EditText stageValueInput;
    private EditText stageDateInput;

    private TextView completionDateView;
    private TextView startDateView;
    private TextView taskDescriptionInput;
    private Button submitButton;
    private String logTag = AddTaskOfLead.class.getSimpleName();

    /**
     * ISO-style date strings sent to the server, such as "2024-03-07T00:00:00"; they stay empty
     * until a date is picked or read from the edited task.
     */
    private String completionIsoDate;
    private String startIsoDate;
    /**
     * Result of completion.compareTo(start) from the last date pick: -1 when completion is
     * earlier, 0 for the same day, 1 when later. It starts at 0, and validateInput only rejects
     * -1.
     */
    private int dateComparison;
    /**
     * Set from the SELECTED_ISEDIT extra. Together with a non-null taskItem it chooses the update
     * call over the add call, and for customer tasks it skips trimming the dates to the day only.
     */
    private boolean isEdit=false;

    /**
     *  0-none
     *  1-completion date
     *  2-start date
     */
    private int datePickerTarget;
    /**
     * Any of these context objects may come from the intent and all are read. When several are
     * present, the later ones in onCreate decide the title and field text, and the later ones in
     * onClick decide the entity code.
     */
    private PojoLeadGridListing.Leads_GridListing leadItem;
    private PojoViewStagesOfLead.StagesofLead stageItem;
    private PojoViewTask.ViewTask taskItem;
    private PojoGetPAGListing.PAGData pagItem;
    private PojoGetCustomerData.CustomerData customerData;
    private Spinner hourSpinner;
    private Spinner minuteSpinner;

    private Spinner taskTypeSpinner;
    /**
     * When true the submit button is hidden, so nothing can be sent from this screen.
     */
    private boolean isEditView=false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set before super.onCreate because BaseActivity.onCreate looks up the
        // drawer views in it; with no content view yet those lookups would return null and the
        // drawer setup would fail.
        super.setContentView(R.layout.addtaskoflead);
        super.onCreate(savedInstanceState);

        //progressDialog init
        progressDialog = new ProgressDialog(AddTaskOfLead.this);
        // The dialog built here replaces the one the base class just created, so onClick,
        // onResponse and BaseActivity.onDestroy all act on this instance.
        progressDialog.setTitle(getResources()
                .getString(R.string.wait));
        // Not cancelable, so the user cannot dismiss it while a request runs; only onResponse or a
        // failed execute closes it.
        progressDialog.setCancelable(false);

        stageLayout=(LinearLayout)findViewById(R.id.ll_stageonaddtask);
        stageDateLayout=(LinearLayout)findViewById(R.id.ll_stagecdate);
        leadLayout=(LinearLayout)findViewById(R.id.ll_lead);
        leadValueInput=(EditText)findViewById(R.id.et_leadvalue);
        customerValueInput=(EditText)findViewById(R.id.et_customervalue);
        stageValueInput=(EditText)findViewById(R.id.et_stagevalue);
        stageDateInput=(EditText)findViewById(R.id.et_stagecdate);
        completionDateView = (TextView) findViewById(R.id.dt_completiondate);
        startDateView=(TextView)findViewById(R.id.dt_startdate);
        taskDescriptionInput=(EditText)findViewById(R.id.et_taskdescription);
        submitButton=(Button)findViewById(R.id.btn_submit);
        submitButton.setOnClickListener(this);
        // Both ISO dates start empty rather than null, because onDateSet and the customer branch
        // of onClick call trim and split on them.
        startIsoDate="";
        completionIsoDate="";

        hourSpinner = (Spinner) findViewById(R.id.sp_hour);
        // Create an ArrayAdapter using the string array and a default spinner layout
        ArrayAdapter<CharSequence> hours_adapter = ArrayAdapter.createFromResource(this,
                R.array.hh, android.R.layout.simple_spinner_item);
        // Specify the layout to use when the list of choices appears
        hours_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // Apply the adapter to the spinner
        hourSpinner.setAdapter(hours_adapter);

        minuteSpinner = (Spinner) findViewById(R.id.sp_minute);
        // Create an ArrayAdapter using the string array and a default spinner layout
        ArrayAdapter<CharSequence> minute_adapter = ArrayAdapter.createFromResource(this,
                R.array.mm, android.R.layout.simple_spinner_item);
        // Specify the layout to use when the list of choices appears
        minute_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // Apply the adapter to the spinner
        minuteSpinner.setAdapter(minute_adapter);

        taskTypeSpinner = (Spinner) findViewById(R.id.sp_tasktype);
        // Create an ArrayAdapter using the string array and a default spinner layout
        ArrayAdapter<CharSequence> tasktype_adapter = ArrayAdapter.createFromResource(this,
                R.array.tasktype, android.R.layout.simple_spinner_item);
        // Specify the layout to use when the list of choices appears
        tasktype_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // Apply the adapter to the spinner
        taskTypeSpinner.setAdapter(tasktype_adapter);
        // Defaults to the third task type. Position 0 is refused by validateInput, and the
        // selected position itself is sent as TaskTypeID.
        taskTypeSpinner.setSelection(2);

        Bundle bd=getIntent().getExtras();
        // Everything below runs in one try. A thrown exception, for example a substring on a start
        // date shorter than 11 characters, is logged and skips the rest of the extras.
        try {
            //edit lead
            if (bd != null) {
                AppLog.debug(logTag, "prepare Lead to be edited");
                // The booleans are read from the intent directly; the bundle only tells whether
                // any extras were passed at all.
                isEdit=getIntent().getBooleanExtra("SELECTED_ISEDIT",false);
                isEditView=getIntent().getBooleanExtra("SELECTED_ISEDITVIEW",false);
                if(isEditView){
                    submitButton.setVisibility(View.GONE);
                }
                // A lead shows its title and control area as fixed context that the user cannot
                // edit.
                leadItem = (PojoLeadGridListing.Leads_GridListing) getIntent().getSerializableExtra("SELECTED_LEADTOEDIT");

                if (leadItem != null) {

                    AppLog.debug(logTag, leadItem.getiLeadID());
                    leadValueInput.setText(leadItem.getsLeadTitle());
                    customerValueInput.setText(leadItem.getsControlArea());
                    leadValueInput.setEnabled(false);
                    customerValueInput.setEnabled(false);
                    // Titles are set in the order lead, stage, PAG, customer, so the last context
                    // present decides the final title.
                    if(isEdit){
                        setTitle("Edit task for lead "+leadItem.getsLeadTitle());
                    }else{
                        setTitle("New task for lead "+leadItem.getsLeadTitle());
                    }
                }
                stageItem = (PojoViewStagesOfLead.StagesofLead) getIntent().getSerializableExtra("SELECTED_STAGETOEDIT");

                if (stageItem != null) {
                    // The stage rows are made visible only when a stage is passed.
                    stageLayout.setVisibility(View.VISIBLE);
                    stageDateLayout.setVisibility(View.VISIBLE);
                    stageValueInput.setText(stageItem.getsStage());
                    // The stage date is expected in a fixed-width "dd?MMM?yyyy" shape, e.g. "05
                    // Jan 2024..." shows as "05-Jan-2024"; a missing or shorter string is shown
                    // as it is, so the remaining extras are still read.
                    String stageDate = stageItem.getdCompletionDate();
                    stageDateInput.setText(stageDate == null || stageDate.length() < 11 ? stageDate : stageDate.substring(0,2)+"-"+stageDate.substring(3,6)+"-"+stageDate.substring(7,11));
                    if(isEdit){
                        setTitle("Edit task for stage "+stageItem.getsStage());
                    }else{
                        setTitle("New task for stage "+stageItem.getsStage());
                    }

                }

                taskItem=(PojoViewTask.ViewTask) getIntent().getSerializableExtra("SELECTED_TASKTOEDIT");

                // Restoring both the display and ISO form of each date lets the task be
                // resubmitted without picking dates again. dateComparison stays 0 here, so
                // restored dates pass the order check until a new date is picked.
                if (taskItem != null) {
                    AppLog.debug(logTag,"task to edit");
                    taskDescriptionInput.setText(taskItem.getsTaskDesc());
                    // Same fixed-width reading as the stage date: characters 0-1 are the day, 3-5
                    // the month name and 7-10 the year, so "05 Jan 2024" shows as "05-Jan-2024".
                    startDateView.setText(taskItem.getStartDate().substring(0,2)+"-"+taskItem.getStartDate().substring(3,6)+"-"+taskItem.getStartDate().substring(7,11));
                    // Rebuilds the ISO form from the same fixed-width text: "05 Jan 2024" gives
                    // "2024-" + monthToNumber("Jan") + "-05T00:00:00".
                    startIsoDate=taskItem.getStartDate().substring(7,11)+"-"+DateUtils.monthToNumber(taskItem.getStartDate().substring(3,6))+"-"+taskItem.getStartDate().substring(0,2)+"T00:00:00";
                    // An open task may have no completion date yet; it is then left to be picked.
                    if (taskItem.getdCompletionDate() != null) {
                        completionDateView.setText(taskItem.getdCompletionDate().substring(0,2)+"-"+taskItem.getdCompletionDate().substring(3,6)+"-"+taskItem.getdCompletionDate().substring(7,11));
                        completionIsoDate=taskItem.getdCompletionDate().substring(7,11)+"-"+DateUtils.monthToNumber(taskItem.getdCompletionDate().substring(3,6))+"-"+taskItem.getdCompletionDate().substring(0,2)+"T00:00:00";
                    }
                    // Hour and minute strings map to spinner positions through hourToIndex and
                    // minuteToIndex; unknown values fall back to position 0.
                    hourSpinner.setSelection(hourToIndex(taskItem.getiHH()));
                    minuteSpinner.setSelection(minuteToIndex(taskItem.getiMM()));
                    //try to select task type
                    try {
                        // The type id is used directly as the spinner position, matching onClick,
                        // which sends the position back as TaskTypeID. A non-numeric id is logged
                        // and the default selection stays.
                        taskTypeSpinner.setSelection(Integer.parseInt(taskItem.getiTaskTypeId()));
                    }catch (Exception e){
                        AppLog.debug(logTag,"Error into type selection");
                    }
                }

                // A PAG entry replaces the lead's title and control area text when both extras
                // were passed.
                pagItem=(PojoGetPAGListing.PAGData) getIntent().getSerializableExtra("SELECTED_PAG");
                if (pagItem!=null){
                    if(isEdit){
                        setTitle("Edit PAG task for lead "+pagItem.getsLeadTitle());
                    }else{
                        setTitle("New PAG task for lead "+pagItem.getsLeadTitle());
                    }
                    AppLog.debug(logTag, ""+pagItem.getiLeadID());
                    leadValueInput.setText(pagItem.getsLeadTitle());
                    customerValueInput.setText(pagItem.getsControlArea());
                    leadValueInput.setEnabled(false);
                    customerValueInput.setEnabled(false);
                }
                //task for customer
                customerData=(PojoGetCustomerData.CustomerData)getIntent().getSerializableExtra("SELECTED_LEADCUSTOMER");
                // A customer task has no lead, so the lead row is hidden and only the customer's
                // control area is shown.
                if(customerData!=null){
                    if(isEdit){
                        setTitle("Edit Task for Customer -"+customerData.getsControlArea());
                    }else{
                        setTitle("New Task for Customer -"+customerData.getsControlArea());
                    }
                    customerValueInput.setText(customerData.getsControlArea());
                    leadLayout.setVisibility(View.GONE);
                }
            }
        }catch (Exception e){
            AppLog.error(logTag,"Error to parse lead to edit"+e.getMessage());
        }
    }

    /**
     * Maps an hour string to its spinner position as hour minus 9, for "09"/"9" through "24": "14"
     * gives 5 and "24" gives 15. Any other text, such as "08" or "7", gives 0, and a null hour
     * throws, which onCreate's try catches.
     */
    private int hourToIndex(String hour){
        int index=0;
        if(hour.compareTo("09")==0 || hour.compareTo("9")==0){
            index=0;
        }else if(hour.compareTo("10")==0){
            index=1;
        }else if(hour.compareTo("11")==0){
            index=2;
        }else if(hour.compareTo("12")==0){
            index=3;
        }else if(hour.compareTo("13")==0){
            index=4;
        }else if(hour.compareTo("14")==0){
            index=5;
        }else if(hour.compareTo("15")==0){
            index=6;
        }else if(hour.compareTo("16")==0){
            index=7;
        }else if(hour.compareTo("17")==0){
            index=8;
        }else if(hour.compareTo("18")==0){
            index=9;
        }else if(hour.compareTo("19")==0){
            index=10;
        }else if(hour.compareTo("20")==0){
            index=11;
        }else if(hour.compareTo("21")==0){
            index=12;
        }else if(hour.compareTo("22")==0){
            index=13;
        }else if(hour.compareTo("23")==0){
            index=14;
         }else if(hour.compareTo("24")==0){
             index=15;
        }
        return index;
    }

    /**
     * Maps minutes in quarter-hour steps to positions 0 to 3: "00" or "0" gives 0 and "30" gives
     * 2. Any other value, such as "10", also gives 0.
     */
    private int minuteToIndex(String minute){
        int index=0;
        if(minute.compareTo("00")==0 || minute.compareTo("0")==0){
            index=0;
        }else if(minute.compareTo("15")==0){
            index=1;
        }else if(minute.compareTo("30")==0){
            index=2;
        }else if(minute.compareTo("45")==0){
            index=3;
        }
        return index;
    }


    /**
     * Opens the date picker and marks the completion date as its target (1). onDateSet reads
     * datePickerTarget only when the user confirms a date, so setting it after show is still in
     * time.
     */
    public void setcompletiondate(View v) {
        new TaskDatePickerDialog().show(getSupportFragmentManager(), "DatePicker");
        datePickerTarget = 1;
    }

    /**
     * Same as setcompletiondate, but it targets the start date (2).
     */
    public void setstartdate(View v) {
        new TaskDatePickerDialog().show(getSupportFragmentManager(), "DatePicker");
        datePickerTarget = 2;
    }

    /**
     * Receives the picked date, writes it to the targeted view as "dd-<month name>-yyyy" and to
     * the matching ISO field, then recomputes dateComparison. For 2024, 3, 7 the month and day
     * become "03" and "07", giving "2024-03-07T00:00:00".
     */
    public void onDateSet(int yy, int mm, int dd) {

        String month = String.valueOf(mm);
        String day = String.valueOf(dd);
        // Only the leading yyyy-MM-dd part is parsed, because DateFormat.parse(String) ignores the
        // trailing "T00:00:00".
        DateFormat dateFormat=new SimpleDateFormat("yyyy-MM-dd");

        if (month.length() == 1) {
            month = "0" + month;
        }
        if (day.length() == 1) {
            day = "0" + day;
        }
        // A target of 0, with no picker opened yet, matches no case, so the date is dropped.
        switch (datePickerTarget) {
            case 1:
                completionDateView.setText(day + "-" + DateUtils.monthName( mm )+ "-" + yy);
                completionIsoDate=yy+"-"+month+"-"+day+"T00:00:00";
                //comparing dates

                try {

                    // The dates are compared only once a start date exists; otherwise
                    // dateComparison keeps its last value.
                    if(startIsoDate.trim().compareTo("")!=0) {
                        Date date1 = dateFormat.parse(startIsoDate);
                        Date date2 = dateFormat.parse(completionIsoDate);
                        // Date.compareTo yields exactly -1, 0 or 1, which validateInput relies on
                        // when it tests for -1.
                        this.dateComparison = date2.compareTo(date1);
                        AppLog.debug(logTag, "" + dateComparison);

                    }
                }catch (ParseException pe){
                    pe.printStackTrace();
                }catch(Exception e){
                    AppLog.error(logTag,e.getMessage());
                }
                break;
            case 2:
                startDateView.setText(day + "-" + DateUtils.monthName( mm )+ "-" + yy);
                startIsoDate=yy+"-"+month+"-"+day+"T00:00:00";
                try {
                    // This check always passes, since the start date was just set. If no
                    // completion date has been picked yet, parsing "" throws ParseException, which
                    // is caught and leaves dateComparison unchanged.
                    if(startIsoDate.trim().compareTo("")!=0) {
                        Date date1 = dateFormat.parse(startIsoDate);
                        Date date2 = dateFormat.parse(completionIsoDate);
                        this.dateComparison = date2.compareTo(date1);
                        AppLog.debug(logTag, "" + dateComparison);
                    }
                }catch (ParseException pe){
                    pe.printStackTrace();
                }
                break;
        }
    }

    /**
     * Checks the fields in a fixed order and toasts only the first failure. Dates are tested
     * through their display text, not the ISO fields. The order test uses the dateComparison
     * cached by onDateSet, so a completion on the same day as the start is allowed.
     */
    private boolean validateInput(){
        boolean valid=false;

        if (taskDescriptionInput.getText().toString().trim().compareTo("") == 0) {
            Toast.makeText(AddTaskOfLead.this, getString(R.string.enterdesc), Toast.LENGTH_LONG).show();
        } else if (startDateView.getText().toString().compareTo("") == 0) {
            Toast.makeText(AddTaskOfLead.this, getString(R.string.selectsdate), Toast.LENGTH_LONG).show();
        } else if (completionDateView.getText().toString().compareTo("") == 0) {
            Toast.makeText(AddTaskOfLead.this, getString(R.string.selectcdate), Toast.LENGTH_LONG).show();
        }else if(dateComparison==-1){
            Toast.makeText(AddTaskOfLead.this, getString(R.string.invaliddate), Toast.LENGTH_LONG).show();
        }else if(taskTypeSpinner.getSelectedItemPosition()==0) {
            Toast.makeText(AddTaskOfLead.this, getString(R.string.selecttype), Toast.LENGTH_LONG).show();
        }else {
           valid = true;
        }

        return  valid;
    }

    @Override
    public void onResponse(String response, int reqcode) {

        if (progressDialog != null) {
            progressDialog.dismiss();
        }

        if (response != null && response.compareTo("NOINTERNET") == 0) {
            Toast.makeText(AddTaskOfLead.this, getString(R.string.checkinternet), Toast.LENGTH_LONG).show();

        } else if (response != null && response.compareTo("Error") == 0) {
            Toast.makeText(AddTaskOfLead.this, "Error in connection", Toast.LENGTH_LONG).show();

        } else if (response != null) {
            AppLog.debug(logTag, response);

            if (reqcode == 1008) {

                try {
                    PojoSaveNewLead pojo_savelead = new JsonParser().parse(response, PojoSaveNewLead.class);
                    // On SUCCESS the server's responseData text is shown and the screen closes;
                    // any other message keeps the form open for another try.
                    if (pojo_savelead != null && pojo_savelead.getResponseMessage().compareTo("SUCCESS") == 0) {
                        Toast.makeText(AddTaskOfLead.this, pojo_savelead.getResponseData(), Toast.LENGTH_SHORT).show();
                        //finishing this activity
                        finish();
                    } else {
                        Toast.makeText(AddTaskOfLead.this, "Error while adding stage", Toast.LENGTH_LONG).show();
                    }
                } catch (Exception e) {
                    // A parse failure or a null responseMessage ends here and is reported as a
                    // connection error.
                    AppLog.error("Invalid JSON");
                    Toast.makeText(AddTaskOfLead.this, "Error in connection", Toast.LENGTH_LONG).show();

                }
            }

        }
    }

    @Override
    public void onClick(View v) {

        // Only the submit button is handled, and validateInput shows its own message when it
        // fails.
        if (v.getId() == submitButton.getId()) {

           //if validation is ok

            if (validateInput()) {
                //if valid input
                if (progressDialog != null) {
                    progressDialog.show();
                }

                AppLog.debug(logTag, " Addstages of lead method invoked");

                // tmpKey and tmpValue pair up by position, twenty entries each, so a key that is
                // added or moved must be matched at the same index in tmpValue.
                String[] tmpKey = {"TaskID", "TaskEntity", "TaskDesc", "Task", "UserID",
                        "LeadID", "StageID", "ControlAreaID", "PagID", "OpportunityID", "AssignID", "CompletionDate",
                        "Hours", "Minutes", "StartDate", "TaskStatus", "TaskTypeID", "RiskAreaID", "CompanyID", "CreatedBy" };

                //setting entity

                String taskEntity="L";
                // Ids default to "0" when no context supplies them. pagId and opportunity are not
                // changed below and are always sent as "0".
                String stageId="0";
                String taskId="0";
                String pagId="0";
                String leadId="0";
                String customerId="0";
                String assignId="0";
                String opportunity="0";

                // The entity code starts as "L" and is overridden in order: "S" for a stage with a
                // positive id, "P" for a PAG entry, then "C" for a customer. For example, a stage
                // plus a PAG entry gives "P".
                if(stageItem!=null){
                    if(stageItem.getiStageID()>0){
                        taskEntity="S";
                        stageId=stageItem.getiStageID()+"";
                    }
                }
                if(taskItem!=null){
                    // An edited task keeps its own id; for a new task the id stays "0".
                    taskId=taskItem.getiTaskID();
                }
                if(pagItem!=null){
                    taskEntity="P";
                }

                if(leadItem!=null){
                    leadId=leadItem.getiLeadID();
                    customerId=leadItem.getiCustomerID();
                    assignId=leadItem.getiAssignUserID();
                }
                // PAG ids replace any lead ids, since they are applied afterwards.
                if(pagItem!=null){
                    leadId=pagItem.getiLeadID()+"";
                    customerId=pagItem.getiCustomerID()+"";
                    assignId=pagItem.getiAssignUserID()+"";
                }
                // A customer task clears the lead id and assigns the task to the signed-in UserID.
                if(customerData!=null){
                    taskEntity="C";
                    customerId=customerData.getiControlAreaID();
                    leadId="0";
                    assignId=MyApplication.getInstance().getPrefs().getInt("UserID")+"";
                    // New customer tasks send day-only dates, so "2024-03-07T00:00:00" becomes
                    // "2024-03-07". The fields themselves are rewritten, but split on a string
                    // with no "T" returns it whole, so a repeated submit sends the same value.
                    if(!isEdit){
                        completionIsoDate=completionIsoDate.split("T")[0];
                        startIsoDate=startIsoDate.split("T")[0];
                    }
                }

                // The description fills both TaskDesc and Task. TaskStatus is always "1",
                // TaskTypeID is the spinner position, and the rest come from the app's stored
                // preferences.
                String[] tmpValue = {taskId, taskEntity, taskDescriptionInput.getText().toString(), taskDescriptionInput.getText().toString(), MyApplication
                        .getInstance().getPrefs().getInt("UserID") + "",
                        leadId,stageId ,customerId, pagId,opportunity,
                         assignId, completionIsoDate, hourSpinner.getSelectedItem().toString(),
                        minuteSpinner.getSelectedItem().toString(), startIsoDate, "1", taskTypeSpinner.getSelectedItemPosition()+"",
                        MyApplication.getInstance().getPrefs().getString("iUserRiskAreaID"), MyApplication
                        .getInstance().getPrefs().getString("CompanyID"), MyApplication
                        .getInstance().getPrefs().getInt("UserID") + "" };

                try{
                    // The update call is made only when an actual task is being edited; isEdit
                    // without a taskItem falls through to the add call.
                    if(isEdit && taskItem!=null) {
                        new ServerRequestTask(AddTaskOfLead.this, 1008, tmpKey, tmpValue).execute
                                ("UpdateTaskOfLeadStages");
                    }else {
                        new ServerRequestTask(AddTaskOfLead.this, 1008, tmpKey, tmpValue).execute
                                ("AddTaskOfLeadStages");
                    }
                } catch (Exception e) {
                    // If starting the request throws, no reply will arrive, so the non-cancelable
                    // dialog is closed here.
                    progressDialog.dismiss();
                    AppLog.error(logTag, " Error while executing Addstages lEAD ");

                }

            }

        }
    }
}
