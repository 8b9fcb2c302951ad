/*
 * When a broadcast arrives, reads sentTokenToServer from the default shared preferences, which is
 * false when unset. True logs a message and starts login through Welcome.startLogin; false only
 * logs the token error message.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.preference.PreferenceManager;

import com.tool.egrccrm.R;
import com.tool.egrccrm.ui.Welcome;

public class TokenBroadcastReceiver extends BroadcastReceiver {
    /**
     * Supplies the log tag, the message strings and the target of startLogin.
     */
    final Welcome activity;

    public TokenBroadcastReceiver(Welcome welcome) {
        activity = welcome;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (PreferenceManager.getDefaultSharedPreferences(context).getBoolean("sentTokenToServer", false)) {
            AppLog.debug(Welcome.getTag(activity), activity.getString(R.string.gcm_send_message));
            Welcome.startLogin(activity);
        } else {
            AppLog.debug(Welcome.getTag(activity), activity.getString(R.string.token_error_message));
        }
    }
}
