/*
 * Exercises the Welcome home screen and its side menu under Robolectric: which tiles a user may
 * open, the drawer's header and title, the help page, logout with its confirmation dialog,
 * password change, and push-token registration. Each test logs in through the inherited logIn and
 * builds Welcome from the intent it returns. From there, menuRow opens the drawer and clicks a
 * row, and the intent it reads back is opened as the next screen. Login state is checked through
 * the application's prefs ("ISLOGIN", "DeviceID"), and the inherited service is queried for the
 * device id it recorded per user.
 */
package com.tool.egrccrm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.tool.egrccrm.gcm.RegistrationIntentService;
import com.tool.egrccrm.ui.BaseActivity;
import com.tool.egrccrm.ui.Changepassword;
import com.tool.egrccrm.ui.Help;
import com.tool.egrccrm.ui.Login;
import com.tool.egrccrm.ui.Splash;
import com.tool.egrccrm.ui.UserList;
import com.tool.egrccrm.ui.ViewCustomer;
import com.tool.egrccrm.ui.Welcome;

import java.lang.reflect.Field;
import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

public class HomeMenuTest extends AppTest {

    /** Logs in and opens Welcome, with no toast and no started screen left from before. */
    private static ActivityController<Welcome> home(String user, String password) {
        // logIn yields the intent that a successful login started, and Welcome is built from it.
        Intent intent = logIn(user, password);
        // The queue of started intents belongs to the application. Without clearing it, the
        // Welcome launch left by the login would be the first intent a test reads back, in place
        // of the one Welcome itself starts.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        return Robolectric.buildActivity(Welcome.class, intent).setup();
    }

    /**
     * Drops the controller; use home() when a test must drive Welcome's lifecycle, as the logout
     * test does.
     */
    private static Welcome welcome(String user, String password) {
        return home(user, password).get();
    }

    /** Opens the side menu with the action bar's home button and clicks one of its rows. */
    private static Intent menuRow(BaseActivity a, int row) {
        // Pressing android.R.id.home toggles the drawer. The two asserts pin the order: open
        // before the row click, closed after it.
        shadowOf(a).clickMenuItem(android.R.id.home);
        assertTrue(a.drawerLayout.isDrawerOpen(a.sliderMenuList));
        shadowOf(a.sliderMenuList).performItemClick(row);
        assertFalse(a.drawerLayout.isDrawerOpen(a.sliderMenuList));
        // Null when the row starts nothing, as the logout row does while it only shows its
        // confirmation (see the logout test).
        return shadowOf(a).getNextStartedActivity();
    }

    /**
     * Reads the message before clicking, because the click may dismiss the dialog; the caller
     * compares the returned text with the prompt it expects.
     */
    private static String clickOn(Dialog dialog, int button) {
        String text = ((TextView) dialog.findViewById(R.id.tv_textdialog)).getText().toString();
        dialog.findViewById(button).performClick();
        return text;
    }

    @Test
    public void tileOpensOnlyWithItsPermission() {
        // With only one permission, the user-list tile is refused with a toast and starts nothing,
        // while the customer tile still opens ViewCustomer.
        Welcome meera = welcome("meera", "meera123"); // only "Control Area"
        meera.findViewById(R.id.rl_userlist).performClick();
        assertEquals("You do not have access to this menu option", lastToast());
        assertNull(started(meera));
        meera.findViewById(R.id.rl_customerview).performClick();
        assertEquals(ViewCustomer.class.getName(), started(meera).getComponent().getClassName());

        // The same tile opens UserList for admin, so the refusal above depends on the user's
        // permissions and not on the tile.
        Welcome admin = welcome("admin", "admin123");
        admin.findViewById(R.id.rl_userlist).performClick();
        assertEquals(UserList.class.getName(), started(admin).getComponent().getClassName());
    }

    @Test
    public void sideMenuShowsTheUserAndItsTitleFollowsTheDrawer() {
        Welcome w = welcome("rahul", "rahul123");
        // Row 0 of the menu adapter is a header; its title is "Welcome" and the user name, joined
        // by two spaces.
        View first = w.sliderMenuList.getAdapter().getView(0, null, w.sliderMenuList);
        assertEquals("Welcome  rahul", ((TextView) first.findViewById(R.id.title)).getText().toString());
        // Opening the drawer swaps the action-bar title to "eGRC CRM", and closing it restores the
        // screen's own title, here "Tiles".
        w.setTitle("Tiles");
        shadowOf(w).clickMenuItem(android.R.id.home);
        assertEquals("eGRC CRM", w.getActionBar().getTitle().toString());
        shadowOf(w).clickMenuItem(android.R.id.home);
        assertEquals("Tiles", w.getActionBar().getTitle().toString());

        // Row 3 opens Help, and Help's row 1 leads back to Welcome. FLAG_ACTIVITY_CLEAR_TOP makes
        // the existing Welcome come forward and drops the screens above it, in place of stacking a
        // second copy.
        Help help = open(Help.class, menuRow(w, 3));
        Intent home = menuRow(help, 1);
        assertEquals(Welcome.class.getName(), home.getComponent().getClassName());
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    }

    @Test
    public void helpLoadsItsPage() throws Exception {
        Help help = open(Help.class, menuRow(welcome("rahul", "rahul123"), 3));
        String url = shadowOf((WebView) help.findViewById(R.id.wv_help)).getLastLoadedUrl();
        // The asset must also be packaged: AssetManager.open throws if help.html is absent, which
        // fails the test.
        assertEquals("file:///android_asset/help.html", url);
        help.getAssets().open("help.html").close();
    }

    @Test
    public void logoutClosesTheScreensAndTheNextStartOpensLogin() {
        ActivityController<Welcome> home = home("admin", "admin123");
        Welcome w = home.get();
        // Back on Welcome asks before exiting; Cancel must leave the activity running.
        w.onBackPressed();
        assertEquals("Do you want to exit the application?", clickOn(ShadowDialog.getLatestDialog(), R.id.btn_cancel));
        assertFalse(w.isFinishing());

        // Row 2 opens Changepassword. Row 4 is logout, which starts nothing until it is confirmed,
        // hence the null.
        Changepassword screen = open(Changepassword.class, menuRow(w, 2));
        assertNull(menuRow(screen, 4));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Are you sure you want to logout?", clickOn(dialog, R.id.btn_cancel));
        // Cancel only closes the dialog: the screen stays, and the stored login flag is still
        // "true".
        assertFalse(dialog.isShowing() || screen.isFinishing());
        assertEquals("true", MyApplication.getInstance().getPrefs().getString("ISLOGIN"));

        // OK finishes the current screen and sets the stored flag to "false".
        menuRow(screen, 4);
        clickOn(ShadowDialog.getLatestDialog(), R.id.btn_ok);
        assertTrue(screen.isFinishing());
        assertEquals("false", MyApplication.getInstance().getPrefs().getString("ISLOGIN"));
        home.pause().resume(); // the screen beneath closes as it comes back
        assertTrue(w.isFinishing());

        // With ISLOGIN now "false", Splash must hand over to Login. idleFor advances the main
        // looper's clock by three seconds and runs the delayed tasks due by then, so the timed
        // hand-off fires without real waiting.
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(Login.class.getName(), started(splash).getComponent().getClassName());
    }

    @Test
    public void changedPasswordIsNeededForTheNextLogin() {
        Changepassword screen = open(Changepassword.class, menuRow(welcome("admin", "admin123"), 2));
        // For admin the username field holds "1", not the login name.
        assertEquals("1", ((EditText) screen.findViewById(R.id.et_username)).getText().toString());
        ((EditText) screen.findViewById(R.id.et_newpassword)).setText("fresh9");
        ((EditText) screen.findViewById(R.id.et_confirmpassword)).setText("fresh9");
        // submit, from the base class, yields the message shown after pressing submit.
        assertEquals("Password changed successfully", submit(screen));

        // The old password is refused (logIn gives null with the error toast), and only the new
        // one reaches Welcome.
        assertNull(logIn("admin", "admin123"));
        assertEquals("Invalid user name or password", lastToast());
        assertEquals(Welcome.class.getName(), logIn("admin", "fresh9").getComponent().getClassName());
    }

    @Test
    public void emptyOrMismatchedPasswordIsRefusedWithItsMessage() {
        Changepassword screen = open(Changepassword.class, menuRow(welcome("rahul", "rahul123"), 2));
        // Checks run in order: an empty new password, then an empty confirmation, then a mismatch
        // ("fresh9" against "fresh8"). Each refusal keeps the screen open.
        screen.findViewById(R.id.btn_submit).performClick();
        assertEquals("Please enter new password", lastToast());
        ((EditText) screen.findViewById(R.id.et_newpassword)).setText("fresh9");
        screen.findViewById(R.id.btn_submit).performClick();
        assertEquals("Please confirm the new password", lastToast());
        ((EditText) screen.findViewById(R.id.et_confirmpassword)).setText("fresh8");
        screen.findViewById(R.id.btn_submit).performClick();
        assertEquals("Passwords do not match", lastToast());
        assertFalse(screen.isFinishing());
        // Every refused attempt left the stored password unchanged, so the original one still logs
        // in.
        assertEquals(Welcome.class.getName(), logIn("rahul", "rahul123").getComponent().getClassName());
    }

    @Test
    public void pushTokenIsRegisteredAndSentWithALogin() throws Exception {
        // support-v4's LocalBroadcastManager keeps the first test's application in a static field
        // that Robolectric does not reset, so its receivers would read that application's prefs.
        Field first = LocalBroadcastManager.class.getDeclaredField("mInstance");
        // Clearing mInstance makes the next LocalBroadcastManager.getInstance build a manager for
        // this test's application.
        first.setAccessible(true);
        first.set(null, null);
        Welcome w = welcome("admin", "admin123");
        // Welcome starts RegistrationIntentService when it is set up. Robolectric does not run
        // started services, so the test builds the service and calls handleIntent itself.
        Intent registration = shadowOf(w).getNextStartedService();
        assertEquals(RegistrationIntentService.class.getName(), registration.getComponent().getClassName());
        Robolectric.buildIntentService(RegistrationIntentService.class, registration).create().handleIntent();
        // Success is recorded in two places: "sentTokenToServer" in the default shared prefs, and
        // the token under "DeviceID" in the app's own prefs.
        assertTrue(PreferenceManager.getDefaultSharedPreferences(w).getBoolean("sentTokenToServer", false));
        String token = MyApplication.getInstance().getPrefs().getString("DeviceID");
        assertFalse(token.isEmpty());
        // The token reaches the server asynchronously, so waitFor polls until the service has a
        // device id for admin. That id must equal the locally stored token.
        waitFor(() -> service.deviceIdOf("admin") != null);
        assertEquals(token, service.deviceIdOf("admin"));
    }
}
