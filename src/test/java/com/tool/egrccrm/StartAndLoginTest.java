/*
 * Checks the app's start and login flow under Robolectric by launching screens and reading the
 * results back. Splash is built fresh for each check, and its main looper is advanced three
 * seconds to see which activity it starts. Login goes through the inherited logIn helper against
 * the running service, and a failed login gives null. Outcomes are read from the preference store
 * held by MyApplication and from the last toast. That store is not reset between the two Splash
 * launches in one test, so a value written after the first launch is seen by the second.
 */
package com.tool.egrccrm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.EditText;

import com.tool.egrccrm.ui.Login;
import com.tool.egrccrm.ui.Splash;
import com.tool.egrccrm.ui.Welcome;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import unnamed.PreferenceStore;

public class StartAndLoginTest extends AppTest {

    /**
     * Builds and sets up a new Splash and lets the main looper run everything posted within three
     * seconds. It then requires Splash to be finishing and returns the class name of the activity
     * it started.
     */
    private static String splashOpens() {
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(splash.isFinishing());
        return started(splash).getComponent().getClassName();
    }

    @Test
    public void splashOpensLoginUntilLoggedInThenWelcome() {
        // The first launch runs with ISLOGIN unset and must open Login. Writing the string "true"
        // to the same store then makes the second launch open Welcome.
        assertEquals(Login.class.getName(), splashOpens());
        MyApplication.getInstance().getPrefs().putString("ISLOGIN", "true");
        assertEquals(Welcome.class.getName(), splashOpens());
    }

    @Test
    public void loginStoresTheUsersIdsAndPermissionsAndOpensWelcome() {
        Intent welcome = logIn("rahul", "rahul123");
        assertEquals(Welcome.class.getName(), welcome.getComponent().getClassName());
        PreferenceStore prefs = MyApplication.getInstance().getPrefs();
        assertEquals(2, prefs.getInt("UserID"));
        assertEquals("2", prefs.getString("UserRoleID"));
        assertEquals("1", prefs.getString("CompanyID"));
        assertEquals("true", prefs.getString("ISLOGIN"));
        // After a login the Password entry must be the empty string, not the typed password.
        assertEquals("", prefs.getString("Password"));
        // The permission flags are checked only after Welcome is set up with the intent Login
        // started. For this user they must read Lead Management "true" and User "false".
        Robolectric.buildActivity(Welcome.class, welcome).setup();
        assertEquals("true", prefs.getString("Lead Management"));
        assertEquals("false", prefs.getString("User"));
    }

    @Test
    public void wrongPasswordShowsInvalidLogin() {
        // The wrong password contains XML special characters, so the request must still reach the
        // service intact; since no screen is started, logIn gives null.
        assertNull(logIn("rahul", "<wrong & bad>"));
        assertEquals("Invalid user name or password", lastToast());
        // A failed login must leave ISLOGIN at the empty string the store gives for it.
        assertEquals("", MyApplication.getInstance().getPrefs().getString("ISLOGIN"));
    }

    @Test
    public void emptyUserNameOrPasswordShowsItsMessageAndSendsNothing() {
        Login login = Robolectric.buildActivity(Login.class).setup().get();
        login.findViewById(R.id.btn_login).performClick();
        assertEquals("Please enter user name", lastToast());
        ((EditText) login.findViewById(R.id.et_username)).setText("rahul");
        login.findViewById(R.id.btn_login).performClick();
        assertEquals("Please enter password", lastToast());
        // Both clicks stop at the field checks, so no dialog may have been shown.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void loginWithoutTheServiceOrANetworkTellsTheUser() {
        // Stopping the service leaves the network up, which must give "Error in connection".
        // Turning the default network off afterwards must give the check-internet string instead.
        service.stop();
        assertNull(logIn("rahul", "rahul123"));
        assertEquals("Error in connection", lastToast());
        Context app = RuntimeEnvironment.getApplication();
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setDefaultNetworkActive(false);
        assertNull(logIn("rahul", "rahul123"));
        assertEquals(app.getString(R.string.checkinternet), lastToast());
    }
}
