/*
 * Runs the splash screen's startup step. It first removes old log files, then opens Welcome if the
 * stored "ISLOGIN" preference is the text "true", and Login otherwise. Last, it finishes the
 * splash screen. A failure while cleaning logs is logged and does not stop the navigation.
 */
package unnamed;

import android.content.Intent;

import com.tool.egrccrm.MyApplication;
import com.tool.egrccrm.ui.Login;
import com.tool.egrccrm.ui.Splash;
import com.tool.egrccrm.ui.Welcome;

public class SplashStartupTask implements Runnable {
    final Splash splash;

    public SplashStartupTask(Splash splash) {
        this.splash = splash;
    }

    @Override
    public void run() {
        try {
            AppLog.info(Splash.getTag(splash) + " Splash screen Invoked");
            AppLog.info(Splash.getTag(splash) + " Removing old log files");
            LogCleaner.removeOldLogs(splash);
        } catch (Exception e) {
            AppLog.error(Splash.getTag(splash) + " Error old log files " + e.getMessage());
        }

        // This is an exact text match, so any other value, such as "TRUE", goes to Login.
        if (MyApplication.getInstance().getPrefs().getString("ISLOGIN").compareTo("true") == 0) {
            splash.startActivity(new Intent(splash, Welcome.class));
        } else {
            splash.startActivity(new Intent(splash, Login.class));
        }
        // Finishing after starting the next screen keeps the splash screen off the back stack.
        splash.finish();
    }
}
