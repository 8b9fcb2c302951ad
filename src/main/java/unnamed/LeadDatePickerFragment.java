package unnamed;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.support.v4.app.DialogFragment;
import android.os.Bundle;
import android.widget.DatePicker;

import com.tool.egrccrm.ui.NewLead;

import java.util.Calendar;

public class LeadDatePickerFragment extends DialogFragment implements DatePickerDialog.OnDateSetListener {
    /**
     * The picker opens on today's date taken from the device's default calendar.
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Use the current date as the default date in the picker
        final Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DAY_OF_MONTH);

        // Create a new instance of DatePickerDialog and return it
        return new DatePickerDialog(getActivity(), this, year, month, day);
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int day) {
        // DatePicker months run 0 to 11, so 1 is added; picking March gives month 2 and passes 3.
        // The screen that shows the picker, which Android may have recreated since it opened.
        ((NewLead) getActivity()).applyPickedDate(year,month+1,day);
    }
}
