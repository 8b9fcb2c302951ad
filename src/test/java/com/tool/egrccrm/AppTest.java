package com.tool.egrccrm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.tool.egrccrm.ui.Login;

import crmservice.CrmService;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Runs the app in Robolectric with the CRM web service's replacement listening where the app's
 * service_url setting points.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected CrmService service;

    @Before
    public void startService() {
        // The port must match the app's service_url setting. The dashboard test expects URLs on
        // localhost:8089.
        service = CrmService.start(8089);
    }

    @After
    public void stopService() {
        service.stop();
    }

    /** Runs the main looper until the condition holds: answers arrive from a background task. */
    public static void waitFor(BooleanSupplier condition) {
        // 500 rounds with a 20 ms sleep each give about 10 s, plus idle time, before the test
        // fails.
        for (int i = 0; i < 500; i++) {
            // Idling runs the tasks that background work has posted to the main looper, such as
            // result callbacks.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean())
                return;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        assertTrue("timed out", false);
    }

    /** The activity that the given one started last, or null. */
    public static Intent started(Activity activity) {
        // This peeks without removing, so repeated calls return the same intent until something
        // consumes it.
        return shadowOf(activity).peekNextStartedActivity();
    }

    public static String lastToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Waits for the table's row whose first cell shows that text, and returns it. */
    public static TableRow row(Activity screen, int table, String text) {
        TableLayout t = screen.findViewById(table);
        // The one-element array holds the result, because the lambda can only capture effectively
        // final locals.
        TableRow[] found = new TableRow[1];
        waitFor(() -> {
            // Row 0 is the header, so the search starts at 1. If several rows match, the last one
            // wins.
            for (int i = 1; i < t.getChildCount(); i++)
                if (cell((TableRow) t.getChildAt(i), 0).equals(text))
                    found[0] = (TableRow) t.getChildAt(i);
            return found[0] != null;
        });
        return found[0];
    }

    public static String cell(TableRow row, int column) {
        return ((TextView) row.getChildAt(column)).getText().toString();
    }

    /** Taps the screen's submit button, waits for the screen to close and returns the toast it left. */
    public static String submit(Activity screen) {
        screen.findViewById(R.id.btn_submit).performClick();
        // A screen that refuses its input stays open, so this wait times out instead of returning.
        waitFor(screen::isFinishing);
        return lastToast();
    }

    /** Taps a date field and picks that date (month from 0) in the date picker that opens. */
    public static void pickDate(Activity screen, int field, int year, int month, int day) {
        screen.findViewById(field).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // This cast assumes that the field's click opened a DatePickerDialog and that it is the
        // newest dialog.
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(year, month, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Builds, as Android would, the screen that the intent starts. */
    @SuppressWarnings("unchecked")
    public static Activity open(Intent intent) {
        try {
            // The intent must name an explicit component, or getComponent() returns null.
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Builds the screen that the intent starts, checking that it is of that type. */
    public static <T extends Activity> T open(Class<T> type, Intent intent) {
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return type.cast(open(intent));
    }

    /** Logs in through the Login screen and returns the intent that opens Welcome. */
    public static Intent logIn(String userName, String password) {
        // Clearing old screens and toasts keeps a previous login's results from ending the wait
        // below at once.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        ShadowToast.reset();
        Login login = Robolectric.buildActivity(Login.class).setup().get();
        ((EditText) login.findViewById(R.id.et_username)).setText(userName);
        ((EditText) login.findViewById(R.id.et_password)).setText(password);
        login.findViewById(R.id.btn_login).performClick();
        // A failed login shows a toast and starts nothing, so this then returns null.
        waitFor(() -> started(login) != null || lastToast() != null);
        return started(login);
    }
}
