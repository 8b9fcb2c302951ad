/*
 * Fetches the PAG lead listing for the user id kept in prefs and binds it to a ListView with
 * PagListAdapter. onCreate finds the list and calls loadPagList, which sends request 1016
 * (GetLeadForPAGListing). onResponse dismisses the wait dialog and reacts to the sentinel replies;
 * on a "SUCCESS" message, it replaces the adapter with one over the returned data.
 */
package com.tool.egrccrm.ui;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.Toast;

import com.tool.egrccrm.MyApplication;
import com.tool.egrccrm.R;
import com.tool.egrccrm.pojo.PojoGetPAGListing;

import unnamed.AppLog;
import unnamed.JsonParser;
import unnamed.PagListAdapter;
import unnamed.ResponseListener;
import unnamed.ServerRequestTask;

public class PAGList extends BaseActivity implements View.OnClickListener,
		ResponseListener {


	private Context context;

	private ListView listView;

	private PagListAdapter adapter;

	private String TAG = PAGList.class.getSimpleName();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.setContentView(R.layout.paglist);
		super.onCreate(savedInstanceState);

		progressDialog = new ProgressDialog(this);
		progressDialog.setTitle(getResources().getString(R.string.wait));
		progressDialog.setCancelable(false);

		context = this;

		listView = (ListView) findViewById(R.id.lv_pag);

		loadPagList();
	}

	/**
	 * Opens the wait dialog and starts request 1016 with LeadID and CustomerID fixed at "0"; the
	 * other values are read from prefs and pair with the names by index.
	 */
	private void loadPagList() {
		if (progressDialog != null) {
			progressDialog.show();
		}

		AppLog.debug(TAG, " invoke getPagList method invoked");

		String[] param_names = { "LeadID", "CustomerID",
				"UserID", "RiskAreaID",
				"CompanyID" };
		String[] param_values = {
				"0",
				"0",
				""
						+ MyApplication.getInstance().getPrefs()
								.getInt("UserID"),
				MyApplication.getInstance().getPrefs()
						.getString("iUserRiskAreaID"),
				MyApplication.getInstance().getPrefs()
						.getString("CompanyID"), };

		try {
			// request code 1016: PAG listing
			ServerRequestTask server_request = new ServerRequestTask(this,
					1016, param_names, param_values);
			server_request
					.execute(new String[] { "GetLeadForPAGListing" });
		} catch (Exception ex) {
			// If the task fails to start no reply will arrive, so the dialog is closed here.
			progressDialog.dismiss();
			AppLog.error(TAG, " Error while executing paglist task");
		}

	}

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
		} else if (task_id == 1016 && response != null) {
			try {
				JsonParser jsonParser = new JsonParser();
				PojoGetPAGListing ppaglistResponse = jsonParser.parse(response,
						PojoGetPAGListing.class);

				// Only a "SUCCESS" message updates the list; a null message throws on compareTo
				// and ends in the catch, which logs it and shows a toast.
				if (ppaglistResponse != null
						&& ppaglistResponse.getResponseMessage().compareTo(
								"SUCCESS") == 0) {
					adapter = new PagListAdapter(context,
							ppaglistResponse.getResponseData());
					listView.setAdapter(adapter);
				}

			} catch (Exception e) {
				AppLog.error(TAG, e.getMessage());
				Toast.makeText(this, "Error in connection", Toast.LENGTH_LONG)
						.show();
			}
		}
	}

	@Override
	public void onClick(View v) {

	}

}
