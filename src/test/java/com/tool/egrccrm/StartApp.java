/*
 * Each screen is opened from an intent and its visible texts are printed to standard output. start
 * advances Splash, shows the screen it started and, when the login property is given, fills and
 * submits that screen's form. show opens an intent, prints the screen's name and title, and hands
 * its window's view tree to print, which walks it depth first.
 */
package com.tool.egrccrm;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.tool.egrccrm.ui.Splash;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * Starts the app in its host: Robolectric launches Splash, the manifest's launcher, with the web
 * service's replacement running, and prints the screen that opens. With -Dlogin=user:password it
 * then logs in on that screen and prints the next one. Run by the README's start command.
 */
public class StartApp extends AppTest {

    @Test
    public void start() {
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        // Three seconds of main-looper time lets Splash start its next screen, whose intent
        // getNextStartedActivity then takes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Activity screen = show(shadowOf(splash).getNextStartedActivity());
        // The value is split at its first colon, so "a:b:c" logs in as user "a" with password
        // "b:c". A value without a colon, or a screen without btn_login, skips the login.
        String login = System.getProperty("login", "");
        if (login.contains(":") && screen.findViewById(R.id.btn_login) != null) {
            ((EditText) screen.findViewById(R.id.et_username)).setText(login.substring(0, login.indexOf(':')));
            ((EditText) screen.findViewById(R.id.et_password)).setText(login.substring(login.indexOf(':') + 1));
            screen.findViewById(R.id.btn_login).performClick();
            // A login ends either in a started screen or in a toast. The started screen is shown;
            // otherwise the toast text is printed.
            waitFor(() -> started(screen) != null || lastToast() != null);
            if (started(screen) != null)
                show(started(screen));
            else
                System.out.println("Toast: " + lastToast());
        }
    }

    private static Activity show(Intent intent) {
        Activity screen = open(intent);
        System.out.println("Screen: " + screen.getClass().getSimpleName() + " - " + screen.getTitle());
        print(screen.getWindow().getDecorView(), "  ");
        return screen;
    }

    /**
     * A view that is not VISIBLE hides its whole subtree. Every TextView subclass, such as
     * EditText or Button, prints its text, or its hint in brackets when the text is empty (a
     * missing hint prints "(null)"). Children are printed with the same indent at every depth.
     */
    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE)
            return;
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            String shown = text.getText().length() > 0 ? text.getText().toString() : "(" + text.getHint() + ")";
            System.out.println(indent + view.getClass().getSimpleName() + ": " + shown);
        }
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                print(((ViewGroup) view).getChildAt(i), indent);
    }
}
