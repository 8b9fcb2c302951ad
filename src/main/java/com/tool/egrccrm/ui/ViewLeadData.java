/*
 * Lists leads that match filter values received through the launching intent and draws them as
 * table rows. onCreate reads the title, submission date, status, owner and optional customer id
 * from the extras, sets the screen title from the status, then calls loadLeads. onResume calls
 * loadLeads again each time the activity comes back to the foreground. loadLeads shows the
 * progress dialog and posts the filter with request code 1005. onResponse dismisses the dialog,
 * handles the NOINTERNET and Error sentinels, and rebuilds the table only when the parsed response
 * message is SUCCESS.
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
import com.tool.egrccrm.pojo.PojoLeadGridListing;

import unnamed.AppLog;
import unnamed.JsonParser;
import unnamed.LeadOptionClickListener;
import unnamed.ResponseListener;
import unnamed.ServerRequestTask;

public class ViewLeadData extends BaseActivity implements
			View.OnClickListener,ResponseListener
{
	private String tag = ViewLeadData.class.getSimpleName();
	
	/**
	 * Defaults used when the activity starts without extras: empty title, date and owner, customer
	 * id "0" and status "1".
	 */
	private String leadTitle="";
	private String submissionDate="";
	private String customerId="0";
	private String leadStatus="1";
	private String leadOwner="";
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.setContentView(R.layout.viewleaddata);
		super.onCreate(savedInstanceState);
		progressDialog = new ProgressDialog(ViewLeadData.this);
		progressDialog.setTitle(getResources().getString(R.string.wait));
		progressDialog.setCancelable(false);
	
		
		if(getIntent().getExtras()!=null){
			try{
				AppLog.debug(tag, "Getting Values from Intent");
				// getStringExtra returns null for a missing key, so each of these assignments can
				// replace its default with null.
				leadTitle 	= getIntent().getStringExtra("SELECTED_LEADTITILE");
				submissionDate   = getIntent().getStringExtra("SELECTED_LEADSUBMISSIONDATE");
				leadStatus   = getIntent().getStringExtra("SELECTED_LEADSTATUS");
				leadOwner    = getIntent().getStringExtra("SELECTED_LEADOWNER");
				
				//set the string on the top of page
				String[] statusArray=getResources().getStringArray(R.array.status);
				setTitle(String.format(getResources().getString(R.string.view_leadtitile)," "+statusArray[Integer.parseInt(leadStatus)-1]));
				
				// An absent or empty customer id keeps the default "0".
				if(getIntent().getStringExtra("SELECTED_LEADCUSTOMEID")!=null && getIntent().getStringExtra("SELECTED_LEADCUSTOMEID").compareTo("")!=0)
					customerId   = getIntent().getStringExtra("SELECTED_LEADCUSTOMEID");
				
			}catch(Exception ex){
				AppLog.error(tag,ex.getMessage());
			}
		}
		
		loadLeads();

	}
	
	private void loadLeads()
	{
		if(progressDialog!=null)
			progressDialog.show();
		
		AppLog.debug(tag, " invoke getLeads_GridListing method invoked");
		
		// The ten names and values pair by position. customerId is sent as ControlAreaID, matching
		// the control area ids that ViewLeadFilter offers as customers, and Type is always "1".
		String[] paramName = new String[] { "AssignUserID","UserID",
					 "CompanyID","RiskAreaID","Lead","ControlAreaID","Type","LeadStatusID","ActionDate","UserRoleID"};
		
		String[] paramValue = new String[] {  ""+leadOwner,""+MyApplication.getInstance().getPrefs().getInt("UserID"),MyApplication.getInstance().getPrefs()
					.getString("CompanyID"),MyApplication.getInstance().getPrefs()
					.getString("iUserRiskAreaID"), leadTitle,customerId,"1",leadStatus,submissionDate,MyApplication.getInstance().getPrefs()
					.getString("UserRoleID")
					
		};
		try {
			// Request code 1005 must match the check in onResponse.
			new ServerRequestTask(this, 1005,
					paramName, paramValue).execute("Leads_GridListing");
			
		} catch (Exception e) {
			progressDialog.dismiss();
			AppLog.error(tag, " Error while executing getLeads_GridListing task");
		}
	}

	@Override
	public void onClick(View v) {
		
	}

	@Override
	public void onResponse(String json, int reqCode) {
		
		if(progressDialog!=null)
			progressDialog.dismiss();
		
		if(json !=null && json .compareTo("NOINTERNET")==0 ){
			Toast.makeText(this, getString(R.string.checkinternet),
				        Toast.LENGTH_LONG).show();
		}else if(json!=null && json.compareTo("Error")==0){
			Toast.makeText(this,"Error in connection",
			        Toast.LENGTH_LONG).show();
		}else if (json != null && reqCode==1005) {
	
			try
			{
					JsonParser jsonParser = new JsonParser();
					PojoLeadGridListing response=jsonParser.parse(json,PojoLeadGridListing.class);
					
					// Any message other than SUCCESS leaves the existing table untouched; a null
					// response message or null response data throws into the catch below.
					if(response!=null && response.getResponseMessage().compareTo("SUCCESS")==0 ){
						
						TableLayout table = (TableLayout)findViewById(R.id.tbl_viewlead);
						TableRow tableHeader=(TableRow)findViewById(R.id.tr_tableheader);
						
						// The header row is held by reference, removed along with everything else,
						// and added back first, so only the data rows are rebuilt.
						table.removeAllViews();
						table.addView(tableHeader);	
					
						for(int i=0;i<response.getResponseData().size();i++){
							
							TableRow row = new TableRow(this);
							// Each row gets a wrap-content width and a match-parent height; its
							// index tag (0 for the first entry) identifies the row's entry in
							// getResponseData().
							row.setTag(i);
							TableRow.LayoutParams layoutParams = new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT,TableRow.LayoutParams.MATCH_PARENT); 
							row.setLayoutParams(layoutParams);
							
							//Lead Title
							TextView tvLeadTitle=new TextView(this);
						    tvLeadTitle.setBackgroundResource(R.drawable.cell_shape);
						    tvLeadTitle.setText(response.getResponseData().get(i).getsLeadTitle());
						    tvLeadTitle.setTextColor(Color.BLUE);
						    tvLeadTitle.setTag(i);
					
							row.addView(tvLeadTitle);
							
							
							//Control Area
							TextView tvControlArea=new TextView(this);
							tvControlArea.setBackgroundResource(R.drawable.cell_shape);
							tvControlArea.setText(response.getResponseData().get(i).getsControlArea());			
							row.addView(tvControlArea);	
							
							//Control Point
							TextView tvControlPoint=new TextView(this);
							tvControlPoint.setBackgroundResource(R.drawable.cell_shape);
							tvControlPoint.setText(response.getResponseData().get(i).getsControlPoint());				
							row.addView(tvControlPoint);		
							
							//Created Date
							TextView tvCreatedDate=new TextView(this);
							tvCreatedDate.setBackgroundResource(R.drawable.cell_shape);
							// Only the text before the first T is kept, so a combined
							// date-and-time string shows just its date part, while a value without
							// T is shown unchanged.
							String sSubmissionDate=response.getResponseData().get(i).getdCreatedDate();
							
							if(response.getResponseData().get(i).getdCreatedDate().contains("T"))
								sSubmissionDate=response.getResponseData().get(i).getdCreatedDate().split("T")[0];				
							
							tvCreatedDate.setText(sSubmissionDate);
							row.addView(tvCreatedDate);		
							
							//Amount
							TextView tvAmount=new TextView(this);
							tvAmount.setBackgroundResource(R.drawable.cell_shape);
							tvAmount.setText(response.getResponseData().get(i).getAmount());				
							row.addView(tvAmount);	
							
							//Lead Type
							TextView tvLeadType=new TextView(this);
							tvLeadType.setBackgroundResource(R.drawable.cell_shape);
							tvLeadType.setText(response.getResponseData().get(i).getLeadType());				
							row.addView(tvLeadType);		
							
							//Assign User
							TextView tvAssignUser=new TextView(this);
							tvAssignUser.setBackgroundResource(R.drawable.cell_shape);
							tvAssignUser.setText(response.getResponseData().get(i).getsAssignUser());				
							row.addView(tvAssignUser);		
							
							//Last Completed Stage
							TextView tvLastCompletedStage=new TextView(this);
							tvLastCompletedStage.setBackgroundResource(R.drawable.cell_shape);
							tvLastCompletedStage.setText(response.getResponseData().get(i).getLastCompletedStage());				
							row.addView(tvLastCompletedStage);		
							
		
							// The listener receives the full response and the row, whose tag is
							// its index into getResponseData().
							row.setOnClickListener(new LeadOptionClickListener(this,response,row));
							
							// Add the TableRow to the TableLayout
							table.addView(row);
						}
	
					}
				
					
				
				}catch(Exception ex){
					// Any exception, including a failed parse, logs its message and shows the
					// connection error toast.
					AppLog.error(tag,ex.getMessage());
					Toast.makeText(this,"Error in connection",
					        Toast.LENGTH_LONG).show();
				}
			
		}
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		loadLeads();
	}

	/**
	 * Static accessor returning the given instance's log tag.
	 */
	public static String getTag(ViewLeadData child){
		return child.tag;
	}
}
