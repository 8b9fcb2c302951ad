/*
 * Signs a user in. onClick checks both fields and starts a ServerRequestTask with request id 1002,
 * and onResponse parses the reply into a PojoLogin. On success the user's ids, name and login flag
 * go into the application-wide preferences, the password goes to MyApplication, and Welcome opens
 * with the parsed login. A non-cancelable progress dialog covers the request and is dismissed on
 * each reply, on a failed launch and in onDestroy.
 */
package com.tool.egrccrm.ui;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.tool.egrccrm.MyApplication;
import com.tool.egrccrm.R;
import com.tool.egrccrm.pojo.PojoLogin;

import unnamed.AppLog;
import unnamed.JsonParser;
import unnamed.ResponseListener;
import unnamed.ServerRequestTask;

/**
 * This class is used for user login for valid User s
 *
 */
public class Login extends Activity implements View.OnClickListener,
		ResponseListener {

	private EditText usernameInput, passwordInput;
	private Button loginButton;
	private ProgressDialog progressDialog;
	/**
	 * Tag for AppLog messages, taken from the runtime class name.
	 */
	private final String logTag = getClass().getSimpleName();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.login);
		setTitle(getString(R.string.title_activity_login));

		// When started with extra "finish" equal to "yes", the activity closes itself; finish()
		// only requests closing, so the rest of onCreate still runs.
		if (getIntent() != null) {
			if (getIntent().getExtras() != null) {
				String finish = getIntent().getExtras().getString("finish");
				if (finish != null) {
					if (finish.compareTo("yes") == 0)
						finish();
				}
			}
		}

		usernameInput = (EditText) findViewById(R.id.et_username);
		passwordInput = (EditText) findViewById(R.id.et_password);
		loginButton = (Button) findViewById(R.id.btn_login);
		// Non-cancelable, so the user cannot close it; each request path must dismiss it itself.
		progressDialog = new ProgressDialog(this);
		progressDialog.setTitle(getResources().getString(R.string.pleasewait));
		progressDialog.setCancelable(false);

		loginButton.setOnClickListener(this);
	}

	/**
	 * This method will validate user inputs
	 * 
	 * @return true if data is valid
	 */
	private boolean validateInput() {
		// Username is checked first, so at most one toast shows and focus moves to the first blank
		// field; whitespace-only input counts as blank.
		boolean isOk = false;
		if (usernameInput != null
				&& usernameInput.getText().toString().trim().compareTo("") == 0) {
			Toast.makeText(this,
					getResources().getString(R.string.enterusername),
					Toast.LENGTH_SHORT).show();
			usernameInput.requestFocus();
		} else if (passwordInput != null
				&& passwordInput.getText().toString().trim().compareTo("") == 0) {
			Toast.makeText(this,
					getResources().getString(R.string.enterpassword),
					Toast.LENGTH_SHORT).show();
			passwordInput.requestFocus();
		} else {
			isOk = true;
		}
		return isOk;
	}

	@Override
	protected void onDestroy() {
		// A dialog still showing when the activity is destroyed would leak its window.
		if (progressDialog != null) {
			progressDialog.dismiss();
		}
		super.onDestroy();
	}

	/**
	 * Callback method for get login response from server
	 * 
	 * @param result
	 *            String to be parsed
	 * @param reqId
	 *            Unique request ID
	 */
	@Override
	public void onResponse(String result, int reqId) {
		if (progressDialog != null)
			progressDialog.dismiss();
		// The "NOINTERNET" and "Error" replies are handled before any parsing; a null result only
		// dismisses the dialog.
		if (result != null && result.compareTo("NOINTERNET") == 0)
			Toast.makeText(this, getString(R.string.checkinternet),
					Toast.LENGTH_LONG).show();
		else if (result != null && result.compareTo("Error") == 0)
			Toast.makeText(this, "Error in connection", Toast.LENGTH_LONG)
					.show();
		else if (result != null) {
			AppLog.info(logTag, result);
			try {
				PojoLogin login_info = new JsonParser().parse(result,
						PojoLogin.class);
				// Success needs ResponseMessage exactly "SUCCESS" and at least one ResponseData
				// entry; only the first entry's ids are saved.
				if (login_info.getResponseData() == null)
					Toast.makeText(this, getString(R.string.invalidlogin),
							Toast.LENGTH_LONG).show();
				else if (login_info != null && login_info.getResponseMessage().compareTo("SUCCESS") == 0
						&& login_info.getResponseData() != null
						&& login_info.getResponseData().size() > 0) {

					// Other screens read these values back, e.g. NEWEMD sends UserID, CompanyID
					// and iUserRiskAreaID with its requests.
					MyApplication
							.getInstance()
							.getPrefs()
							.putString("userName", usernameInput.getText().toString());
					MyApplication
							.getInstance()
							.setPassword(passwordInput.getText().toString());
					MyApplication
							.getInstance()
							.getPrefs()
							.putInt("UserID",
									login_info.getResponseData().get(0)
											.getUserID());
					MyApplication
							.getInstance()
							.getPrefs()
							.putString("UserRoleID",
									login_info.getResponseData().get(0)
											.getUserRoleID());

					MyApplication
							.getInstance()
							.getPrefs()
							.putString("ZonelID",
									login_info.getResponseData().get(0)
											.getZonelID());

					MyApplication
							.getInstance()
							.getPrefs()
							.putString("iUserRiskAreaID",
									login_info.getResponseData().get(0)
											.getiUserRiskAreaID());

					MyApplication
							.getInstance()
							.getPrefs()
							.putString("CompanyID",
									login_info.getResponseData().get(0)
											.getCompanyID());

					MyApplication.getInstance().getPrefs().putString("ISLOGIN", "true");
					// launch welcome activity
					Intent intent = new Intent(this, Welcome.class);
					// putExtra accepts PojoLogin only as Serializable or Parcelable; finish()
					// keeps Back from returning to the login form.
					intent.putExtra("SELECTED_LOGININFO", login_info);
					startActivity(intent);
					finish();
				} else
					Toast.makeText(this, getString(R.string.invalidlogin),
							Toast.LENGTH_LONG).show();
			} catch (Exception e) {
				// Any exception while parsing or reading the reply is reported as an invalid
				// login, not as a connection error.
				AppLog.error("Invalid JSON");
				Toast.makeText(this, getString(R.string.invalidlogin),
						Toast.LENGTH_LONG).show();
			}
		}
	}

	/**
	 * Click listener method for login button click Will validate user and go
	 * for login request
	 */
	@Override
	public void onClick(View v) {
		if (v.getId() == loginButton.getId()) {
			if (validateInput()) {
				if (progressDialog != null)
					progressDialog.show();
				AppLog.info(logTag, " Login method invoked");
				// Names and values are matched by position; DeviceID is always sent empty.
				String[] paraName = { "userName", "Password", "DeviceID" };
				String[] valuesarr = { usernameInput.getText().toString(),
						passwordInput.getText().toString(), "" };
				try {
					// This activity is the listener, so the reply returns through onResponse with
					// reqId 1002.
					ServerRequestTask loginTask = new ServerRequestTask(
							this, 1002, paraName, valuesarr);
					loginTask.execute("LoginInfo");
				} catch (Exception e) {
					// Without this the non-cancelable dialog would stay up after a failed launch.
					progressDialog.dismiss();
					AppLog.error(logTag, " Error while executing login task");
				}
			}
		}

	}
}
