/*
 * Lists users from a reply to request 1024 in a table showing each user's name, email, two parent
 * role ids and mobile. onCreate only sets the layout and the wait dialog. onResponse dismisses the
 * dialog, handles the sentinel replies and, for task 1024, rebuilds the table rows. Each row
 * carries its list index as a tag and gets a NewCustomerClickListener.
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

import com.tool.egrccrm.R;
import com.tool.egrccrm.pojo.PojoReassignGetList;

import unnamed.AppLog;
import unnamed.JsonParser;
import unnamed.NewCustomerClickListener;
import unnamed.ResponseListener;

public class NewCustomer extends BaseActivity implements ResponseListener {


	private Context context;

	private String TAG = NewCustomer.class.getSimpleName();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.setContentView(R.layout.newcustomer);
		super.onCreate(savedInstanceState);

		progressDialog = new ProgressDialog(this);
		progressDialog.setTitle(getResources().getString(R.string.wait));
		progressDialog.setCancelable(false);

		context = this;
	}

	/**
	 * A null response only dismisses the dialog, and task ids other than 1024 are ignored.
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
			// request code 1024: user list
			if (task_id == 1024) {
				try {
					JsonParser jsonParser = new JsonParser();
					PojoReassignGetList responseUserList = jsonParser.parse(
							response, PojoReassignGetList.class);
					// A null parse result throws and is reported by the catch; an empty list
					// leaves the table as it was.
					if (responseUserList.getResponseData() != null
							&& responseUserList.getResponseData().size() > 0) {
						AppLog.debug(TAG, "Setting customer adapter");
						// The header row is looked up before removeAllViews and added back first,
						// so old data rows are cleared while the header stays at the top.
						TableLayout tablelayout = (TableLayout) findViewById(R.id.tbl_user);
						TableRow tableHead = (TableRow) findViewById(R.id.tr_tableheader);
						tablelayout.removeAllViews();
						tablelayout.addView(tableHead);

						// Builds one row per record with five cells in column order; the name cell
						// is blue and the rest are black.
						for (int i = 0; i < responseUserList.getResponseData()
								.size(); i++) {
							TableRow tableRow = new TableRow(this);

							TextView tv = new TextView(this);
							tv.setBackgroundResource(R.drawable.cell_shape);
							tv.setText(responseUserList.getResponseData()
									.get(i).getsName());
							tv.setTextColor(Color.BLUE);

							tableRow.addView(tv);

							tv = new TextView(this);
							tv.setBackgroundResource(R.drawable.cell_shape);
							tv.setText(responseUserList.getResponseData()
									.get(i).getsEmail());
							tv.setTextColor(Color.BLACK);
							tableRow.addView(tv);

							tv = new TextView(this);
							tv.setBackgroundResource(R.drawable.cell_shape);
							// This column shows iParentUserRoleID and the next iParentUserRoleID1.
							tv.setText(responseUserList.getResponseData()
									.get(i).getiParentUserRoleID());
							tv.setTextColor(Color.BLACK);
							tableRow.addView(tv);

							tv = new TextView(this);
							tv.setBackgroundResource(R.drawable.cell_shape);
							tv.setText(responseUserList.getResponseData()
									.get(i).getiParentUserRoleID1());
							tv.setTextColor(Color.BLACK);
							tableRow.addView(tv);

							tv = new TextView(this);
							tv.setBackgroundResource(R.drawable.cell_shape);
							tv.setText(responseUserList.getResponseData()
									.get(i).getsMobile());
							tv.setTextColor(Color.BLACK);
							tableRow.addView(tv);

							// The tag is the record's position in the response list, so each row
							// view carries the index of its record.
							tableRow.setTag(i);
							tableRow.setOnClickListener(new NewCustomerClickListener(
									this));
							tablelayout.addView(tableRow);
						}
					}
				} catch (Exception e) {
					AppLog.error("Invalid JSON");
					Toast.makeText(this, "Error in connection",
							Toast.LENGTH_LONG).show();
				}
			}
		}
	}

}
