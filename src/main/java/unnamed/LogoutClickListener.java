/*
 * Click listener that finishes the activity and, when clearLogin is set, stores the string false
 * under ISLOGIN in the application's preferences.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.tool.egrccrm.MyApplication;

final class LogoutClickListener implements android.view.View.OnClickListener {
	final Activity activity;
	final boolean clearLogin;

	LogoutClickListener(Activity activity,boolean clearLogin) {
		this.activity = activity;
		this.clearLogin = clearLogin;
		
	}

	@Override
	public void onClick(View v) {
		activity.finish();
		if(clearLogin) MyApplication.getInstance().getPrefs().putString("ISLOGIN", "false");

	}
}
