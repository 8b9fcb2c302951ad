/*
 * Age is judged by each file's last-modified time; a missing folder makes listFiles return null,
 * which ends the call.
 */
package unnamed;

import android.content.Context;

import java.io.File;

/**
 * Deletes the app's log files older than a week.
 */
public final class LogCleaner {
    /**
     * Seven days in milliseconds: 7 × 24 × 60 × 60 × 1000 = 604,800,000.
     */
    static final long KEEP_MILLIS = 7L * 24 * 60 * 60 * 1000;

    public static void removeOldLogs(Context context) {
        File[] files = new File(context.getFilesDir(), AppLog.LOG_DIR).listFiles();
        if (files == null)
            return;
        long oldest = System.currentTimeMillis() - KEEP_MILLIS;
        for (File f : files) {
            if (f.lastModified() < oldest)
                f.delete();
        }
    }
}
