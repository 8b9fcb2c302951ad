/*
 * Wrapper that reads and writes ints and strings in one shared preferences file named
 * MY_PREFERENCES. It uses the application context taken from MyApplication at construction.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.tool.egrccrm.MyApplication;

public class PreferenceStore {
	Context context;

	public PreferenceStore() {
		context = MyApplication.getInstance().getContext();
	}

	public int getInt(String key) {

		SharedPreferences prefs = context.getSharedPreferences(
				"MY_PREFERENCES", Context.MODE_APPEND);
		// Missing keys read as 0.
		return prefs.getInt(key, 0);
	}

	public void putInt(String key, int value) {

		SharedPreferences prefs = context.getSharedPreferences(
				"MY_PREFERENCES", Context.MODE_APPEND);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putInt(key, value);
		// commit writes synchronously on the calling thread, and its success result is ignored.
		editor.commit();
	}

	public void putString(String key, String value) {

		SharedPreferences prefs = context.getSharedPreferences(
				"MY_PREFERENCES", Context.MODE_APPEND);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putString(key, value);
		editor.commit();
	}

	public String getString(String key) {
		SharedPreferences prefs = context.getSharedPreferences(
				"MY_PREFERENCES", Context.MODE_APPEND);
		// Missing keys read as an empty string.
		return prefs.getString(key, "");
	}

}
