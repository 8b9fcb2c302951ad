/*
 * Every public method funnels into write with a level and a tag, and the one-argument forms use
 * DEFAULT_TAG. write prints to logcat first, then opens, appends to and closes the day file for
 * each line, so the day is worked out per call.
 */
package unnamed;

import android.util.Log;

import com.tool.egrccrm.MyApplication;

import java.io.File;
import java.io.FileWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Static logger: writes each line to logcat and appends it to the day's log file in the app's
 * "logs" folder. A null message is logged as "null"; logging never throws.
 */
public final class AppLog {
    static final String DEFAULT_TAG = "egrccrm";
    static final String LOG_DIR = "logs";

    public static void debug(String tag, String msg) {
        write(Log.DEBUG, tag, msg);
    }

    public static void info(String tag, String msg) {
        write(Log.INFO, tag, msg);
    }

    public static void info(String msg) {
        write(Log.INFO, DEFAULT_TAG, msg);
    }

    public static void error(String tag, String msg) {
        write(Log.ERROR, tag, msg);
    }

    public static void error(String msg) {
        write(Log.ERROR, DEFAULT_TAG, msg);
    }

    private static void write(int level, String tag, String msg) {
        String text = String.valueOf(msg);
        // A null tag is replaced for logcat only; the file line below writes the tag as given,
        // which string concatenation shows as "null".
        Log.println(level, tag == null ? DEFAULT_TAG : tag, text);
        try {
            File dir = logDir();
            // Until the Application's onCreate has set the instance, there is no files folder, so
            // lines go to logcat only.
            if (dir == null)
                return;
            Date now = new Date();
            String day = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(now);
            FileWriter out = new FileWriter(new File(dir, day + ".log"), true);
            out.write(new SimpleDateFormat("HH:mm:ss", Locale.US).format(now) + " " + tag + ": " + text + "\n");
            out.close();
        } catch (Exception e) {
            Log.e(DEFAULT_TAG, "Error writing log file " + e.getMessage());
        }
    }

    static File logDir() {
        if (MyApplication.getInstance() == null)
            return null;
        File dir = new File(MyApplication.getInstance().getFilesDir(), LOG_DIR);
        dir.mkdirs();
        return dir;
    }
}
