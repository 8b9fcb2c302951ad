/*
 * Lets the signed-in user set a new password. The form shows the stored UserID, checks the new and
 * confirmation fields, and sends the user id and new password to the ChangeUserPassword call under
 * request code 1017. After a parsed reply, onResponse shows the server's message on success or a
 * stock error on failure, and closes the screen unless a successful reply carries no message.
 * Connection sentinels and parse errors leave the screen open.
 */
package com.tool.egrccrm.ui;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.tool.egrccrm.MyApplication;
import com.tool.egrccrm.R;
import com.tool.egrccrm.pojo.PojoSaveNewLead;

import unnamed.AppLog;
import unnamed.JsonParser;
import unnamed.ResponseListener;
import unnamed.ServerRequestTask;

public class Changepassword extends BaseActivity implements View.OnClickListener,ResponseListener{
    private EditText usernameInput;
    private EditText newPasswordInput;
    private EditText confirmPasswordInput;
    private Button submitButton;
    private String logTag=Changepassword.class.getSimpleName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The content view goes first because BaseActivity.onCreate looks up the drawer views in
        // it.
        super.setContentView(R.layout.changepassword);
        super.onCreate(savedInstanceState);
        //progressdialog init
        progressDialog = new ProgressDialog(Changepassword.this);
        progressDialog.setTitle(getResources()
                .getString(R.string.wait));
        progressDialog.setCancelable(false);

        submitButton=(Button)findViewById(R.id.btn_submit);
        submitButton.setOnClickListener(this);

        usernameInput=(EditText)findViewById(R.id.et_username);
        // The field shows the numeric UserID from preferences. Its text is not read on submit,
        // which always sends the stored id.
        usernameInput.setText(""+MyApplication
            .getInstance().getPrefs().getInt("UserID"));
        newPasswordInput=(EditText)findViewById(R.id.et_newpassword);
        confirmPasswordInput=(EditText)findViewById(R.id.et_confirmpassword);




    }

    @Override
    public void onResponse(String response, int reqcode) {


        if (progressDialog != null) {
            progressDialog.dismiss();
        }

        // "NOINTERNET" and "Error" are sentinel replies checked before any JSON parsing; neither
        // closes the screen.
        if (response != null && response.compareTo("NOINTERNET") == 0) {
            Toast.makeText(Changepassword.this, getString(R.string.checkinternet), Toast.LENGTH_LONG)
                    .show();

        } else if (response != null && response.compareTo("Error") == 0) {
            Toast.makeText(Changepassword.this, "Error in connection", Toast.LENGTH_LONG).show();

        } else if (response != null) {
            AppLog.debug(logTag, response);

            if (reqcode == 1017) {
                AppLog.debug(logTag, "Response found for reassign user");
                try {
                    PojoSaveNewLead changeResult = new JsonParser().parse(response, PojoSaveNewLead.class);
                    // A SUCCESS reply closes the screen only when it carries responseData to show;
                    // otherwise the form stays open.
                    if (changeResult != null && changeResult.getResponseMessage().compareTo("SUCCESS") == 0) {

                        if (changeResult.getResponseData()!=null ) {
                            Toast.makeText(Changepassword.this, changeResult.getResponseData(), Toast.LENGTH_LONG)
                                    .show();
                            finish();
                        }


                    } else  {

                            // Any other responseMessage shows the change error and also closes the
                            // screen.
                            Toast.makeText(Changepassword.this, getString(R.string.errorinchange), Toast.LENGTH_LONG)
                                    .show();
                        finish();
                        }
                } catch (Exception e) {
                    // Malformed JSON or a null responseMessage lands here and keeps the screen
                    // open.
                    AppLog.error("Invalid JSON");
                    Toast.makeText(Changepassword.this, "Error in connection", Toast.LENGTH_LONG).show();

                }
            }

        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId()== submitButton.getId()) {

            // Entries of only spaces are rejected by the trimmed checks. The match test and the
            // value sent use the untrimmed text, so "abc " and "abc" do not match.
            if (newPasswordInput.getText().toString().trim().compareTo("") == 0) {
                Toast.makeText(Changepassword.this, getString(R.string.enternewpassowrd), Toast.LENGTH_LONG).show();
            } else if (confirmPasswordInput.getText().toString().trim().compareTo("") == 0) {
                Toast.makeText(Changepassword.this, getString(R.string.enterconfirmpassword), Toast.LENGTH_LONG).show();
            }else if (confirmPasswordInput.getText().toString().compareTo(newPasswordInput.getText().toString())!=0) {
                Toast.makeText(Changepassword.this, getString(R.string.notmatch), Toast.LENGTH_LONG).show();
            }else{


                if (progressDialog != null) {
                    progressDialog.show();
                }

                AppLog.debug(logTag, " SUBMIT CHANGEPASSWORD method invoked");

                // Keys pair by position with paramValues.
                String[] paramNames = { "UserID", "PASsword"};

                String[] paramValues = { MyApplication
                        .getInstance().getPrefs().getInt("UserID") + "",newPasswordInput.getText().toString()
                       };

                try {

                    new ServerRequestTask(Changepassword.this, 1017, paramNames, paramValues).execute
                            ("ChangeUserPassword");

                } catch (Exception e) {
                    // If the request cannot start, no reply will come, so the dialog is closed
                    // here.
                    progressDialog.dismiss();
                    AppLog.error(logTag, " Error while executing changepassword task");

                }
            }
        }
    }
}
