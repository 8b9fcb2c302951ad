/*
 * Shows the main menu screen and, when the launching intent carries login info, copies each screen
 * permission into the app's preferences. Every menu tap then checks the matching preference for
 * the exact text "true" before it opens a screen. On create it also starts the token registration
 * service when Google Play services are available. The receiver built there listens for
 * "registrationComplete" broadcasts only between onResume and onPause. That receiver can call
 * login, which shows the shared progress dialog and sends the stored credentials; onResponse
 * closes the dialog and reports the outcome.
 */
package com.tool.egrccrm.ui;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.tool.egrccrm.MyApplication;
import com.tool.egrccrm.R;
import com.tool.egrccrm.gcm.RegistrationIntentService;
import com.tool.egrccrm.pojo.PojoLogin;

import unnamed.AppLog;
import unnamed.DateUtils;
import unnamed.JsonParser;
import unnamed.ResponseListener;
import unnamed.ServerRequestTask;
import unnamed.TokenBroadcastReceiver;

public class Welcome extends BaseActivity implements View.OnClickListener, ResponseListener {
    /**
     * Menu tiles; each is looked up in onCreate and handled by onClick, which matches the tapped
     * view by its id.
     */
    private RelativeLayout newLeadLayout, viewLeadLayout, reportsLayout, userListLayout, pagLayout;
    private RelativeLayout customerViewLayout, emdLayout, tenderFeeLayout;
    private String tag = Welcome.class.getSimpleName();
    /**
     * Created in onCreate, which runs before onResume, so registerReceiver always has a receiver
     * to register.
     */
    private BroadcastReceiver registrationReceiver;

    /** Lets the registration receiver read this screen's log tag. */
    public static String getTag(Welcome welcome) {
        return welcome.tag;
    }

    /** Lets the registration receiver start the login request. */
    public static void startLogin(Welcome welcome) {
        welcome.login();
    }

    @Override
    public void onBackPressed() {
        // Back opens the logout dialog instead of leaving this screen directly.
        DateUtils.showLogoutDialog(Welcome.this, false);
    }

    @Override
    public void onClick(View v) {
        // Each branch checks one permission key. "Lead Management" gates new lead, view lead, PAG,
        // EMD and tender fee; "DashBoard" gates reports; "User" gates the user list; "Control
        // Area" gates the customer view.
        if (v.getId() == newLeadLayout.getId()) {
            // compareTo is case-sensitive, so a stored "True" or "1" is denied and shows the
            // no-access toast.
            if (MyApplication.getInstance().getPrefs().getString("Lead Management").compareTo("true") == 0) {
                Intent intent = new Intent(Welcome.this, NewLead.class);
                startActivity(intent);
            } else {
                Toast.makeText(Welcome.this, "You do not have access to this menu option", Toast.LENGTH_LONG).show();
            }
        } else if (v.getId() == viewLeadLayout.getId()) {
            if (MyApplication.getInstance().getPrefs().getString("Lead Management").compareTo("true") == 0) {
                Intent intent = new Intent(Welcome.this, ViewLeadFilter.class);
                startActivity(intent);
            } else {
                Toast.makeText(Welcome.this, "You do not have access to this menu option", Toast.LENGTH_LONG).show();
            }
        } else if (v.getId() == pagLayout.getId()) {
            if (MyApplication.getInstance().getPrefs().getString("Lead Management").compareTo("true") == 0) {
                Intent intent = new Intent(Welcome.this, PAGList.class);
                startActivity(intent);
            } else {
                Toast.makeText(Welcome.this, "You do not have access to this menu option", Toast.LENGTH_LONG).show();
            }
        } else if (v.getId() == reportsLayout.getId()) {
            if (MyApplication.getInstance().getPrefs().getString("DashBoard").compareTo("true") == 0) {
                Intent intent = new Intent(Welcome.this, Dashboard.class);
                startActivity(intent);
            } else {
                Toast.makeText(Welcome.this, "You do not have access to this menu option", Toast.LENGTH_LONG).show();
            }
        } else if (v.getId() == userListLayout.getId()) {
            if (MyApplication.getInstance().getPrefs().getString("User").compareTo("true") == 0) {
                Intent intent = new Intent(Welcome.this, UserList.class);
                startActivity(intent);
            } else {
                Toast.makeText(Welcome.this, "You do not have access to this menu option", Toast.LENGTH_LONG).show();
            }
        } else if (v.getId() == customerViewLayout.getId()) {
            if (MyApplication.getInstance().getPrefs().getString("Control Area").compareTo("true") == 0) {
                Intent intent = new Intent(Welcome.this, ViewCustomer.class);
                startActivity(intent);
            } else {
                Toast.makeText(Welcome.this, "You do not have access to this menu option", Toast.LENGTH_LONG).show();
            }
        } else if (v.getId() == emdLayout.getId()) {
            if (MyApplication.getInstance().getPrefs().getString("Lead Management").compareTo("true") == 0) {
                Intent intent = new Intent(Welcome.this, EMD.class);
                startActivity(intent);
            } else {
                Toast.makeText(Welcome.this, "You do not have access to this menu option", Toast.LENGTH_LONG).show();
            }
        } else if (v.getId() == tenderFeeLayout.getId()) {
            if (MyApplication.getInstance().getPrefs().getString("Lead Management").compareTo("true") == 0) {
                Intent intent = new Intent(Welcome.this, Tenderfee.class);
                startActivity(intent);
            } else {
                Toast.makeText(Welcome.this, "You do not have access to this menu option", Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.setContentView(R.layout.welcome);
        super.onCreate(savedInstanceState);
        // The dialog cannot be cancelled, so it stays up until onResponse runs or the login
        // task fails to start.
        progressDialog = new ProgressDialog(Welcome.this);
        progressDialog.setTitle(getResources().getString(R.string.wait));
        progressDialog.setCancelable(false);

        customerViewLayout = (RelativeLayout) findViewById(R.id.rl_customerview);
        customerViewLayout.setOnClickListener(this);

        tenderFeeLayout = (RelativeLayout) findViewById(R.id.rl_tenderfee);
        tenderFeeLayout.setOnClickListener(this);

        emdLayout = (RelativeLayout) findViewById(R.id.rl_emd);
        emdLayout.setOnClickListener(this);

        newLeadLayout = (RelativeLayout) findViewById(R.id.rl_newlead);
        newLeadLayout.setOnClickListener(this);
        viewLeadLayout = (RelativeLayout) findViewById(R.id.rl_viewlead);
        viewLeadLayout.setOnClickListener(this);
        pagLayout = (RelativeLayout) findViewById(R.id.rl_pag);
        pagLayout.setOnClickListener(this);

        reportsLayout = (RelativeLayout) findViewById(R.id.rl_reports);
        reportsLayout.setOnClickListener(this);

        // Permissions are written only when the intent has extras; without them the menu checks
        // whatever values the preferences already hold.
        if (getIntent().getExtras() != null) {
            try {
                AppLog.debug(tag, "prepare Lead to be edited");
                PojoLogin loginInfo = (PojoLogin) getIntent().getSerializableExtra("SELECTED_LOGININFO");
                // A null or empty permission list writes nothing.
                if (loginInfo != null && loginInfo.getResponsePermission() != null && loginInfo.getResponsePermission().size() > 0) {
                    for (int j = 0; j < loginInfo.getResponsePermission().size(); j++) {
                        PojoLogin.UserPermission permission = loginInfo.getResponsePermission().get(j);
                        // The screen name becomes the preference key, so a screen listed twice
                        // keeps the permission of its later entry.
                        MyApplication.getInstance().getPrefs().putString(permission.getScreen(), permission.getPermission());
                    }
                }
            } catch (Exception e) {
                // A failed cast or read is only logged; the screen still opens with the
                // preferences as they were.
                AppLog.error(tag, e.getMessage());
            }
        }

        userListLayout = (RelativeLayout) findViewById(R.id.rl_userlist);
        userListLayout.setOnClickListener(this);

        // Built before the Play services check, so a receiver exists even when the registration
        // service is not started.
        registrationReceiver = new TokenBroadcastReceiver(this);
        // The registration service starts only when Play services report success.
        if (checkPlayServices()) {
            Intent intent = new Intent(Welcome.this, RegistrationIntentService.class);
            startService(intent);
        }
    }

    @Override
    protected void onPause() {
        // Unregistering here means a registration broadcast sent while the screen is paused is not
        // received.
        unregisterReceiver();
        super.onPause();
    }

    protected void onResume() {
        super.onResume();
        registerReceiver();
    }

    private void login() {
        if (progressDialog != null) {
            progressDialog.show();
        }
        AppLog.debug(tag, " Login method invoked");
        // Names and values pair by index: userName with the stored userName, Password with the
        // application's password, DeviceID with the stored DeviceID.
        String params[] = {"userName", "Password", "DeviceID"};
        String paramsValue[] = {MyApplication.getInstance().getPrefs().getString("userName"),
                MyApplication.getInstance().getPassword(), MyApplication.getInstance().getPrefs().getString("DeviceID")};
        try {
            // Request id 1002 comes back as reqId in onResponse, which does not branch on it.
            ServerRequestTask serverRequestTask = new ServerRequestTask(Welcome.this, 1002, params, paramsValue);
            serverRequestTask.execute("LoginInfo");
        } catch (Exception e) {
            // If the task cannot be started, onResponse will never run, so the dialog is
            // closed here.
            progressDialog.dismiss();
            AppLog.error(tag, " Error while executing login task");
        }
    }

    private boolean checkPlayServices() {
        GoogleApiAvailability apiAvailability = GoogleApiAvailability.getInstance();
        int resultCode = apiAvailability.isGooglePlayServicesAvailable(Welcome.this);
        // On any non-success code the method returns false, so onCreate skips the registration
        // service.
        if (resultCode != ConnectionResult.SUCCESS) {
            if (apiAvailability.isUserResolvableError(resultCode)) {
                // 9000 is the request code passed with this error dialog.
                apiAvailability.getErrorDialog(Welcome.this, resultCode, 9000).show();
            } else {
                Log.i(tag, "This device is not supported.");
                // When the error cannot be resolved by the user, this screen is closed.
                finish();
            }
            return false;
        }
        return true;
    }

    @Override
    public void onResponse(String serverResponse, int reqId) {
        // Dismissed first, so every branch below, including a null response, leaves the dialog
        // closed.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        // "NOINTERNET" and "Error" are matched exactly before any parsing; a null response matches
        // no branch and only the dialog is dismissed.
        if (serverResponse != null && serverResponse.compareTo("NOINTERNET") == 0) {
            Toast.makeText(Welcome.this, getString(R.string.checkinternet), Toast.LENGTH_LONG).show();
        } else if (serverResponse != null && serverResponse.compareTo("Error") == 0) {
            Toast.makeText(Welcome.this, "Error in connection", Toast.LENGTH_LONG).show();
        } else if (serverResponse != null) {
            AppLog.debug(tag, serverResponse);
            try {
                JsonParser jsonParser = new JsonParser();
                PojoLogin loginResponse = jsonParser.parse(serverResponse, PojoLogin.class);
                if (loginResponse != null) {
                    // A null response message throws here and is caught below, showing the same
                    // toast as a parse failure.
                    if (loginResponse.getResponseMessage().compareTo("SUCCESS") == 0) {
                        // A SUCCESS with data only writes a log entry; nothing else on this screen
                        // changes.
                        if (loginResponse.getResponseData() != null && loginResponse.getResponseData().size() > 0) {
                            AppLog.debug(tag, "Device Token Regisered Successfully");
                        }
                    }
                }
            } catch (Exception e) {
                AppLog.error("Invalid JSON");
                Toast.makeText(Welcome.this, "Error in connection", Toast.LENGTH_LONG).show();
            }
        }
    }

    private void registerReceiver() {
        // Only local broadcasts with the action "registrationComplete" reach the receiver.
        LocalBroadcastManager.getInstance(this).registerReceiver(registrationReceiver, new IntentFilter("registrationComplete"));
    }

    private void unregisterReceiver() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(registrationReceiver);
    }
}
