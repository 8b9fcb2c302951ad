package unnamed;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.support.v4.app.DialogFragment;
import android.os.Bundle;
import android.widget.DatePicker;

import com.tool.egrccrm.ui.NEWTender;

import java.util.Calendar;

@SuppressLint("ValidFragment")
public class NewTenderDatePicker extends DialogFragment
        implements DatePickerDialog.OnDateSetListener {
    final NEWTender newTender;
    
    // Android recreates the picker through this constructor after a rotation or a restart.
    public NewTenderDatePicker() {
        this(null);
    }
    
    public NewTenderDatePicker(NEWTender newTender) {
        this.newTender = newTender;
    }
    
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
        // The screen that shows the picker now, which after a recreation is not the one given.
        ((NEWTender) getActivity()).setDate(year, month + 1, day);
    }
}
