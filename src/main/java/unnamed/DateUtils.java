/*
 * Static helpers for three-letter English month names, a logout confirmation dialog and a network
 * check. monthName and monthToNumber map between a month number from 1 to 12 and its abbreviation.
 * showLogoutDialog wires the dialog's buttons to LogoutClickListener and DismissClickListener.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.tool.egrccrm.R;

public class DateUtils {


	// month Name is in three alphabet
	public static String monthName(int month) {

		String monthName = "Jan";
		// Numbers outside 1 to 12, such as 0 or 13, fall back to Jan.
		switch (month) {
		case 1:
			monthName = "Jan";
			break;
		case 2:
			monthName = "Feb";
			break;
		case 3:
			monthName = "Mar";
			break;
		case 4:
			monthName = "Apr";
			break;
		case 5:
			monthName = "May";
			break;
		case 6:
			monthName = "Jun";
			break;
		case 7:
			monthName = "Jul";
			break;
		case 8:
			monthName = "Aug";
			break;
		case 9:
			monthName = "Sep";
			break;
		case 10:
			monthName = "Oct";
			break;
		case 11:
			monthName = "Nov";
			break;
		case 12:
			monthName = "Dec";
			break;
		default:
			monthName = "Jan";
			break;
		}

		return monthName;

	}
	
	//three alphabetic month name to number
	public static String monthToNumber(String month) {

		String number = "01";

		// Each line overwrites number only on an exact, case-sensitive match; any other text, such
		// as jan, leaves the default 01.
		number = month.compareTo("Jan") == 0 ? "01" : number;
		number = month.compareTo("Feb") == 0 ? "02" : number;
		number = month.compareTo("Mar") == 0 ? "03" : number;
		number = month.compareTo("Apr") == 0 ? "04" : number;
		number = month.compareTo("May") == 0 ? "05" : number;
		number = month.compareTo("Jun") == 0 ? "06" : number;
		number = month.compareTo("Jul") == 0 ? "07" : number;
		number = month.compareTo("Aug") == 0 ? "08" : number;
		number = month.compareTo("Sep") == 0 ? "09" : number;
		number = month.compareTo("Oct") == 0 ? "10" : number;
		number = month.compareTo("Nov") == 0 ? "11" : number;
		number = month.compareTo("Dec") == 0 ? "12" : number;
		
		return number;
	}
	
	
	//Util function to show logout dialog
	public static void showLogoutDialog(final Activity activity,final boolean clearLogin){
		
		// The dialog cannot be cancelled with back or an outside touch, so only its two buttons
		// close it.
		final Dialog dialog = new Dialog(activity);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.customdialog2);
		dialog.setCancelable(false);

		TextView tv = (TextView) dialog.findViewById(R.id.tv_textdialog);
		// Without clearLogin the message stays as the layout defines it.
		if(clearLogin)tv.setText(activity.getResources().getString(R.string.areyousurelogout));

		Button btnOk = (Button) dialog.findViewById(R.id.btn_ok);
		// OK finishes the activity and, with clearLogin, marks the user as logged out; Cancel only
		// dismisses the dialog.
		btnOk.setOnClickListener(new LogoutClickListener(activity, clearLogin));

		Button btnCancel = (Button) dialog.findViewById(R.id.btn_cancel);
		btnCancel.setOnClickListener(new DismissClickListener(dialog));
		dialog.show();
		
	}
	
	
	//Check network connectivity
	public static boolean isNetworkAvailable(Context context) {
	    ConnectivityManager connectivity = (ConnectivityManager) 
	          context.getSystemService(Context.CONNECTIVITY_SERVICE);
	    // Returns true as soon as any reported network is CONNECTED; a missing service or a
	    // missing list gives false.
	    if (connectivity != null) {
	          NetworkInfo[] networks = connectivity.getAllNetworkInfo();
	          if (networks != null) {
	                for (int i = 0; i < networks.length; i++) {
	                      if (networks[i].getState() == NetworkInfo.State.CONNECTED) {
	                            return true;
	                      }
	                }
	          }
	    }
	    return false;
	}
}
