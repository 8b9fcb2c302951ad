/*
 * Click listener that dismisses the dialog it was built with, used for cancel buttons.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

final class DismissClickListener implements android.view.View.OnClickListener {
	final Dialog dialog;

	DismissClickListener(Dialog dialog) {
		this.dialog = dialog;
		
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
	}
}
