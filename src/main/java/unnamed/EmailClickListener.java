/*
 * Opens an app chooser to email one user from the reassign list. The clicked view's tag is turned
 * into a string, parsed as an int and used to index the list's response data for the address. That
 * address is logged and placed in the send intent. A non-numeric tag or an out-of-range index
 * throws, and the exception is only logged.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.tool.egrccrm.pojo.PojoReassignGetList;
import com.tool.egrccrm.ui.UserList;

public class EmailClickListener implements View.OnClickListener {
    final UserList userList;
    final PojoReassignGetList reassignList;

    public EmailClickListener(UserList userList, PojoReassignGetList reassignUserList) {
        this.userList = userList;
        reassignList = reassignUserList;
    }

    @Override
    public void onClick(View v) {
        try {

            AppLog.info(UserList.getTag(userList), "Email to: " + reassignList.getResponseData().get(Integer.parseInt("" + v.getTag())).getsEmail());
            Intent sendIntent = new Intent(Intent.ACTION_SEND);
            sendIntent.setType("plain/text");
            // EXTRA_EMAIL takes an array of recipients, so the single address is wrapped in a
            // one-element array.
            sendIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{reassignList.getResponseData().get(Integer.parseInt("" + v.getTag())).getsEmail()});
            UserList.getContext(userList).startActivity(Intent.createChooser(sendIntent, "Sending email..."));

        } catch (Exception e) {
            AppLog.error(UserList.getTag(userList), e.getMessage());
        }
    }
}
