/*
 * Fetches the customer listing for the logged-in user and shows it as rows of a table below a
 * fixed header row. onCreate builds a non-cancelable progress dialog and calls loadCustomers,
 * which shows the dialog and starts a ServerRequestTask with request code 1025. The task reports
 * back through onResponse, which dismisses the dialog and turns the sentinel strings NOINTERNET
 * and Error into toasts. Any other non-null reply is parsed, the table is rebuilt, and each row
 * gets a click listener that holds the whole parsed response.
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
import com.tool.egrccrm.pojo.PojoGetCustomerData;

import unnamed.AppLog;
import unnamed.CustomerOptionClickListener;
import unnamed.JsonParser;
import unnamed.ResponseListener;
import unnamed.ServerRequestTask;

public class ViewCustomer extends BaseActivity implements
			ResponseListener
{
	private String tag = ViewCustomer.class.getSimpleName();
	private Context context;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.setContentView(R.layout.viewcustomer);
		super.onCreate(savedInstanceState);
		progressDialog = new ProgressDialog(ViewCustomer.this);
		progressDialog.setTitle(getResources().getString(R.string.wait));
		progressDialog.setCancelable(false);
		context = this;
		loadCustomers();
	}
	
	private void loadCustomers()
	{
		if(progressDialog!=null)
			progressDialog.show();
		
		AppLog.debug(tag, " getCustomer method invoked");
		// paramName and paramValue are paired by position, so both arrays must keep the same
		// length and order. Here the twelve names get the stored company, risk area, user and role
		// ids, then "0" for every geographic, control area and sector filter, "1" for
		// ControlAreaStatus and an empty Search.
		String[] paramName = new String[] { "CompanyID", "RiskAreaID",
			"UserID", "UserRoleID","CountryID", "RegionID", "ZoneID", "StateID",
			"ControlAreaID", "ControlAreaStatus", "SectorID", "Search"
		};
		
		String[] paramValue = new String[] {
					 MyApplication.getInstance().getPrefs()
								.getString("CompanyID"),
								MyApplication.getInstance().getPrefs()
								.getString("iUserRiskAreaID"),
								MyApplication.getInstance().getPrefs()
								.getInt("UserID")+"",
								MyApplication.getInstance().getPrefs().getString("UserRoleID"),"0","0","0","0","0","1","0","" };
		
		try {
			
			// Request code 1025 is what onResponse checks before parsing, so a change here must be
			// matched there.
			new ServerRequestTask(this, 1025,
					paramName, paramValue).execute("GetCustomerListing");
			
		} catch (Exception e) {
			// Closes the dialog opened above when the task cannot be started; no table is built on
			// this path.
			progressDialog.dismiss();
			AppLog.error(tag, " Error while executing getUserList task");
		}
	}
	

	@Override
	public void onResponse(String json, int reqCode) {
		
		// The dialog is dismissed before any branch runs, so it closes for sentinel strings, parse
		// failures and a null json alike.
		if(progressDialog!=null)
			progressDialog.dismiss();
		
		if(json !=null && json .compareTo("NOINTERNET")==0 ){
			Toast.makeText(this, getString(R.string.checkinternet),
				        Toast.LENGTH_LONG).show();
		}else if(json!=null && json.compareTo("Error")==0){
			Toast.makeText(this,"Error in connection",
			        Toast.LENGTH_LONG).show();
		}else if (json != null) {
			AppLog.debug(tag, json);

			if(reqCode==1025)
			{
				try
				{
					JsonParser jsonParser = new JsonParser();
					PojoGetCustomerData customerData=jsonParser.parse(json,PojoGetCustomerData.class);
					
					// A missing or empty list leaves the table as it was, including rows from an
					// earlier load.
					if(customerData.getResponseCustomerData()!=null && customerData.getResponseCustomerData().size()>0){
						
						AppLog.debug(tag, "Setting customer adapter");
						
						TableLayout table = (TableLayout)findViewById(R.id.tbl_user);
						TableRow tableHeader=(TableRow)findViewById(R.id.tr_tableheader);
						
						// The header row is looked up before removeAllViews and added back first,
						// so it stays at the top while every data row is dropped and rebuilt.
						table.removeAllViews();
						table.addView(tableHeader);	
						

						for(int i=0;i<customerData.getResponseCustomerData().size();i++){
							
							TableRow row = new TableRow(this);
							
							//Control Area
							TextView tvcontrol=new TextView(this);
						    tvcontrol.setBackgroundResource(R.drawable.cell_shape);
							tvcontrol.setText(customerData.getResponseCustomerData().get(i).getsControlArea());
							tvcontrol.setTextColor(Color.BLUE);
							row.addView(tvcontrol);
							
							//Facility
							TextView tvfacility=new TextView(this);
							tvfacility.setBackgroundResource(R.drawable.cell_shape);
							tvfacility.setText(customerData.getResponseCustomerData().get(i).getsFacility());
							tvfacility.setTextColor(Color.BLACK);
							row.addView(tvfacility);	
							
							//Object
							TextView tvobject=new TextView(this);
							tvobject.setBackgroundResource(R.drawable.cell_shape);
							tvobject.setText(customerData.getResponseCustomerData().get(i).getsObject());
							tvobject.setTextColor(Color.BLACK);
							row.addView(tvobject);	
							
							//Incident Type
							TextView tvincidentType=new TextView(this);
							tvincidentType.setBackgroundResource(R.drawable.cell_shape);
							tvincidentType.setText(customerData.getResponseCustomerData().get(i).getsIncidentType());
							tvincidentType.setTextColor(Color.BLACK);
							row.addView(tvincidentType);	
							
							//Type
							TextView tvtype=new TextView(this);
							tvtype.setBackgroundResource(R.drawable.cell_shape);
							tvtype.setText(customerData.getResponseCustomerData().get(i).getsType());
							tvtype.setTextColor(Color.BLACK);
							row.addView(tvtype);		
						
							
							// The tag is the row's index in getResponseCustomerData(), so the
							// third row gets 2; the listener is handed the same response together
							// with the row carrying that tag.
							row.setTag(i);
							row.setOnClickListener(new CustomerOptionClickListener(this,customerData,row));
							
							// Add the TableRow to the TableLayout
							table.addView(row);
						}
	
					}
				
				}catch(Exception ex){
					// A parse failure or any exception while building rows shows the same toast as
					// a connection error, and rows already added before the exception stay in the
					// table.
					AppLog.error("Invalid JSON");
					Toast.makeText(this,"Error in connection",
					        Toast.LENGTH_LONG).show();
				}
			}
		}
	}

	/**
	 * Static accessor returning the given instance's log tag, which is this class's simple name.
	 */
	public static String getTag(ViewCustomer child){
		return child.tag;
	}
}
