/*
 * Fetches the user list from the server and shows it as a table with one row per user. onCreate
 * builds a progress dialog that can't be cancelled, then calls loadUserList. loadUserList shows
 * the dialog and starts a GetUserList request tagged 1013. The request task calls back onResponse,
 * which dismisses the dialog and either shows a toast for the two error sentinels or parses the
 * JSON and rebuilds the table. Each row carries its position as a tag and an EmailClickListener
 * that holds the whole parsed list.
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
import com.tool.egrccrm.pojo.PojoReassignGetList;

import unnamed.AppLog;
import unnamed.EmailClickListener;
import unnamed.JsonParser;
import unnamed.ResponseListener;
import unnamed.ServerRequestTask;

public class UserList extends BaseActivity implements ResponseListener {
	/**
	 * Created in onCreate before the first request, shown while a request runs, and dismissed by
	 * onResponse, by the failure path in loadUserList, or by onDestroy.
	 */
	private ProgressDialog loadingDialog;
	/**
	 * Set to this activity in onCreate, so getContext returns null for an instance whose onCreate
	 * has not yet run.
	 */
	private Context context;
	private String tag = UserList.class.getSimpleName();

	private void loadUserList() {
		if (loadingDialog != null) {
			loadingDialog.show();
		}
		AppLog.debug(tag, " getUserList method invoked");
		// key and value are parallel arrays: each value is sent under the key at the same index,
		// so both arrays must change together.
		String[] key = new String[] { "CreatedByUserID", "CreatedByAdminUserID", "RiskAreaID", "CompanyID", "UserRoleID" };
		// The stored integer UserID becomes a string by concatenation with "", so 42 becomes "42".
		// CreatedByAdminUserID is always sent as "0".
		String[] value = new String[] { "" + MyApplication.getInstance().getPrefs().getInt("UserID"), "0", MyApplication.getInstance().getPrefs().getString("iUserRiskAreaID"), MyApplication.getInstance().getPrefs().getString("CompanyID"),
				MyApplication.getInstance().getPrefs().getString("UserRoleID") };
		try {
			// The code 1013 comes back as requestCode in onResponse and selects the table-building
			// branch there.
			new ServerRequestTask(this, 1013, key, value).execute("GetUserList");
		} catch (Exception e) {
			// If the task cannot be started, no response will arrive to dismiss the dialog, so it
			// is dismissed here.
			loadingDialog.dismiss();
			AppLog.error(tag, " Error while executing getUserList task");
		}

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
	public void onResponse(String strResult, int requestCode) {
		// The dialog is dismissed before the result is examined, so each outcome below ends the
		// wait state.
		if (loadingDialog != null) {
			loadingDialog.dismiss();
		}
		// "NOINTERNET" and "Error" are sentinel strings from the request task, not JSON. A null
		// result falls through all three branches and shows nothing.
		if (strResult != null && strResult.compareTo("NOINTERNET") == 0) {
			Toast.makeText(UserList.this, getString(R.string.checkinternet), Toast.LENGTH_LONG).show();
		} else if (strResult != null && strResult.compareTo("Error") == 0) {
			Toast.makeText(UserList.this, "Error in connection", Toast.LENGTH_LONG).show();
		} else if (strResult != null) {
			AppLog.debug(tag, strResult);
			PojoReassignGetList pojoReassignGetList = null;
			// Responses with any other request code are only logged.
			if (requestCode == 1013) {
				try {
					JsonParser jsonParser = new JsonParser();
					pojoReassignGetList = jsonParser.parse(strResult, PojoReassignGetList.class);
					// An absent or empty list leaves the table as it was, including rows from an
					// earlier response. A null parse result throws here and is reported by the
					// catch below.
					if (pojoReassignGetList.getResponseData() != null && pojoReassignGetList.getResponseData().size() > 0) {
						AppLog.debug(tag, "Setting customer adapter");
						TableLayout tl = (TableLayout) findViewById(R.id.tbl_user);
						// The header row is looked up before removeAllViews, because once removed
						// it is no longer in the view tree for findViewById to find. Re-adding it
						// keeps the header as the first row, and clearing first stops a repeated
						// response from duplicating rows.
						TableRow th = (TableRow) findViewById(R.id.tr_tableheader);
						tl.removeAllViews();
						tl.addView(th);
						for (int i = 0; i < pojoReassignGetList.getResponseData().size(); i++) {
							// Seven cells are added in a fixed order that must match the header
							// columns: name, email, report-to ID, reporting manager ID, mobile,
							// organization and facility. Only the name is drawn in blue.
							TableRow tr = new TableRow(this);
							TextView nametv = new TextView(this);
							nametv.setBackgroundResource(R.drawable.cell_shape);
							nametv.setText(pojoReassignGetList.getResponseData().get(i).getsName());
							nametv.setTextColor(Color.BLUE);
							tr.addView(nametv);

							TextView emailtv = new TextView(this);
							emailtv.setBackgroundResource(R.drawable.cell_shape);
							emailtv.setText(pojoReassignGetList.getResponseData().get(i).getsEmail());
							emailtv.setTextColor(Color.BLACK);
							tr.addView(emailtv);

							TextView reporttotv = new TextView(this);
							reporttotv.setBackgroundResource(R.drawable.cell_shape);
							reporttotv.setText(pojoReassignGetList.getResponseData().get(i).getiReportToID());
							reporttotv.setTextColor(Color.BLACK);
							tr.addView(reporttotv);

							TextView reportingmanagertv = new TextView(this);
							reportingmanagertv.setBackgroundResource(R.drawable.cell_shape);
							reportingmanagertv.setText(pojoReassignGetList.getResponseData().get(i).getiReportingManagerID());
							reportingmanagertv.setTextColor(Color.BLACK);
							tr.addView(reportingmanagertv);

							TextView mobiletv = new TextView(this);
							mobiletv.setBackgroundResource(R.drawable.cell_shape);
							mobiletv.setText(pojoReassignGetList.getResponseData().get(i).getsMobile());
							mobiletv.setTextColor(Color.BLACK);
							tr.addView(mobiletv);

							TextView orgtv = new TextView(this);
							orgtv.setBackgroundResource(R.drawable.cell_shape);
							orgtv.setText(pojoReassignGetList.getResponseData().get(i).getOrganization());
							orgtv.setTextColor(Color.BLACK);
							tr.addView(orgtv);

							TextView faciltv = new TextView(this);
							faciltv.setBackgroundResource(R.drawable.cell_shape);
							faciltv.setText(pojoReassignGetList.getResponseData().get(i).getsFacility());
							faciltv.setTextColor(Color.BLACK);
							tr.addView(faciltv);

							// The row position lets the click listener find the selected user
							tr.setTag(i);
							tr.setOnClickListener(new EmailClickListener(this, pojoReassignGetList));
							tl.addView(tr);
						}
					}
				} catch (Exception e) {
					// Any parse or view error, including a null parse result, ends here with the
					// same toast used for connection errors.
					AppLog.error("Invalid JSON");
					Toast.makeText(UserList.this, "Error in connection", Toast.LENGTH_LONG).show();
				}
			}

		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.setContentView(R.layout.viewuser);
		super.onCreate(savedInstanceState);
		// The dialog must exist before loadUserList runs, because that method shows it.
		loadingDialog = new ProgressDialog(this);
		loadingDialog.setTitle(getResources().getString(R.string.wait));
		loadingDialog.setCancelable(false);
		this.context = this;
		loadUserList();
	}

	/**
	 * Static accessors that read the private tag and context fields of the given instance.
	 */
	public static String getTag(UserList child){
		return child.tag;
	}

	public static Context getContext(UserList child){
		return child.context;
	}
}
