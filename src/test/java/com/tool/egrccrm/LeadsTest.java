/*
 * Covers leads as an admin logged in before each test: creating them, listing them by owner,
 * status and date, refusing bad input, editing, reassigning and changing status. filledNewLead
 * fills the new-lead form field by field, in the order the screen reveals them. listing drives
 * ViewLeadFilter and builds ViewLeadData from the intent it starts, and option taps a listing row
 * and picks from its options dialog to reach the edit, reassign or status screens. Server answers
 * arrive asynchronously, so each step that needs loaded data first waits with waitFor. select also
 * insists that a spinner is visible before choosing from it.
 */
package com.tool.egrccrm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TextView;

import com.tool.egrccrm.ui.ConvertStatus;
import com.tool.egrccrm.ui.NewLead;
import com.tool.egrccrm.ui.ReassignUser;
import com.tool.egrccrm.ui.ViewLeadData;
import com.tool.egrccrm.ui.ViewLeadFilter;
import com.tool.egrccrm.ui.Welcome;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

public class LeadsTest extends AppTest {
    /**
     * Rebuilt before every test from a fresh login, so no test sees another's Welcome.
     */
    private Welcome welcome;

    @Before
    public void logInAsAdmin() {
        welcome = Robolectric.buildActivity(Welcome.class, logIn("admin", "admin123")).setup().get();
    }

    @Test
    public void newLeadsOfTwoCustomersShowInTheListingFilteredByTheirDate() {
        // Customer position 1 with category position 2 shows three service entries in ll_service,
        // and owner position 3 appears in the listing as "Meera Ops".
        NewLead forMeera = filledNewLead(1, "Pune Parking Guards");
        select(forMeera.findViewById(R.id.sp_category), 2);
        assertEquals(3, ((ViewGroup) forMeera.findViewById(R.id.ll_service)).getChildCount());
        select(forMeera.findViewById(R.id.sp_leadowner), 3);
        submit(forMeera);
        submit(filledNewLead(2, "Acme Lobby Cleaning"));
        // All owners, status position 0, date 20-Mar-2026: both new leads show, and the seeded
        // 2016 lead is filtered out by the date.
        String rows = rows(listing(0, 0, true).get());
        assertTrue(rows, rows.contains("Pune Parking Guards|Pune Municipal Corp|R. Kulkarni|20-Mar-2026||Warm|Meera Ops"));
        assertTrue(rows, rows.contains("Acme Lobby Cleaning|Acme Industries Pvt Ltd|S. Rao|20-Mar-2026"));
        assertFalse(rows, rows.contains("PMC Security Tender 2016"));
        // Owner position 3 keeps Meera's lead and drops the one left with the default owner.
        rows = rows(listing(3, 0, true).get());
        assertTrue(rows, rows.contains("Pune Parking Guards") && !rows.contains("Acme Lobby Cleaning"));
    }

    @Test
    public void duplicateTitleIsRefusedAndAMissingFieldShowsItsMessage() {
        // The title differs from the seeded "PMC Security Tender 2016" only in case, yet it is
        // refused. The check happens on the server's answer, hence the wait for the toast.
        NewLead lead = filledNewLead(1, "pmc security tender 2016");
        lead.findViewById(R.id.btn_submit).performClick();
        waitFor(() -> "Lead title already exists.Please select another title!".equals(lastToast()));
        ((ViewGroup) lead.findViewById(R.id.ll_service)).getChildAt(0).performClick();
        lead.findViewById(R.id.btn_submit).performClick();
        assertEquals("Please select services", lastToast());
        // A fresh form is submitted with no customer picked. The wait for the customer list makes
        // sure the refusal comes from the empty choice, not from a list that has not loaded.
        NewLead empty = (NewLead) open(welcome, R.id.rl_newlead);
        waitFor(() -> ((Spinner) empty.findViewById(R.id.sp_customer)).getCount() > 1);
        empty.findViewById(R.id.btn_submit).performClick();
        assertEquals("Please select customer", lastToast());
        assertFalse(lead.isFinishing() || empty.isFinishing());
    }

    @Test
    public void filterTappedWithoutTheOwnerListOpensTheListingForAllOwners() {
        // With the server stopped, the owner list never loads, but the filter button must still
        // open the listing with owner "0", the All position.
        service.stop();
        ViewLeadFilter filter = (ViewLeadFilter) open(welcome, R.id.rl_viewlead);
        waitFor(() -> "Error in connection".equals(lastToast()));
        filter.findViewById(R.id.btn_filter).performClick();
        assertEquals("0", started(filter).getStringExtra("SELECTED_LEADOWNER"));
    }

    @Test
    public void editOpensTheLeadInTheFormAndSavingUpdatesIt() {
        // Option 0 opens NewLead in edit mode. The form fills in asynchronously, so the test waits
        // until both the title and the service entries are present.
        ViewLeadData list = listing(0, 0, false).get();
        NewLead edit = (NewLead) option(list, "PMC Security Tender 2016", 0);
        EditText title = edit.findViewById(R.id.et_leadtitle);
        waitFor(() -> title.getText().length() > 0 && ((LinearLayout) edit.findViewById(R.id.ll_service)).getChildCount() > 0);
        assertEquals("Pune Municipal Corp", ((Spinner) edit.findViewById(R.id.sp_customer)).getSelectedItem());
        assertEquals("Maharashtra", ((Spinner) edit.findViewById(R.id.sp_state)).getSelectedItem());
        assertEquals("01-Mar-2016", ((TextView) edit.findViewById(R.id.dt_submissiondate)).getText().toString());
        title.setText("PMC Security Tender 2017");
        assertEquals("Lead updated successfully", submit(edit));
        String rows = rows(listing(0, 0, false).get());
        // Only the title changed; customer, date, the 2.5 value, status and owner keep their
        // values.
        assertTrue(rows, rows.contains("PMC Security Tender 2017|Pune Municipal Corp|R. Kulkarni|01-Mar-2016|2.5|Warm|Asha Admin"));
        assertFalse(rows, rows.contains("PMC Security Tender 2016"));
    }

    @Test
    public void reassignChangesTheOwnerTheListingShows() {
        // The controller is kept so that the same listing can be driven through its lifecycle
        // after the reassignment.
        ActivityController<ViewLeadData> list = listing(0, 0, false);
        ReassignUser reassign = (ReassignUser) option(list.get(), "PMC Security Tender 2016", 1);
        Spinner to = reassign.findViewById(R.id.sp_assignto);
        waitFor(() -> to.getCount() > 1);
        // The target spinner starts on the lead's current owner. Position 3 is "Meera Ops", as in
        // the first test.
        assertEquals("Asha Admin", to.getSelectedItem());
        select(to, 3);
        assertEquals("Lead reassigned to Meera Ops", submit(reassign));
        // Drives the listing through stop, restart and resume, as when the user returns to it; the
        // wait below then expects the row to show the new owner.
        list.pause().stop().restart().start().resume();
        waitFor(() -> rows(list.get()).contains("PMC Security Tender 2016|Pune Municipal Corp|R. Kulkarni|01-Mar-2016|2.5|Warm|Meera Ops"));
    }

    @Test
    public void changedStatusMovesTheLeadToThatStatusListing() {
        ActivityController<ViewLeadData> open = listing(0, 0, false);
        // Option 6 opens ConvertStatus. Moving the lead to status position 1 removes it from the
        // status-0 listing and makes it appear under status 1.
        ConvertStatus status = (ConvertStatus) option(open.get(), "Acme Office Cleaning", 6);
        select(status.findViewById(R.id.sp_status), 1);
        ((EditText) status.findViewById(R.id.et_remark)).setText("Order received");
        assertEquals("Lead status updated successfully", submit(status));
        open.pause().stop().restart().start().resume();
        waitFor(() -> !rows(open.get()).contains("Acme Office Cleaning"));
        assertTrue(rows(listing(0, 1, false).get()).contains("Acme Office Cleaning"));
    }

    /** A new-lead form from the Welcome tile, filled for the customer at that position. */
    private NewLead filledNewLead(int customer, String title) {
        NewLead lead = (NewLead) open(welcome, R.id.rl_newlead);
        Spinner customers = lead.findViewById(R.id.sp_customer);
        waitFor(() -> customers.getCount() > 1);
        select(customers, customer);
        // Choosing a customer both shows a dialog and reveals ll_state. The test waits for both
        // before pressing OK, because the state spinner picked next must be visible for select.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && lead.findViewById(R.id.ll_state).getVisibility() == View.VISIBLE);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        select(lead.findViewById(R.id.sp_type), 1);
        select(lead.findViewById(R.id.sp_state), customer);
        ((EditText) lead.findViewById(R.id.et_leadtitle)).setText(title);
        ((EditText) lead.findViewById(R.id.et_leadaddress)).setText("Main gate");
        select(lead.findViewById(R.id.sp_vertical), 1);
        select(lead.findViewById(R.id.sp_category), 1);
        ViewGroup services = lead.findViewById(R.id.ll_service);
        waitFor(() -> services.getChildCount() > 0);
        services.getChildAt(0).performClick();
        // pickDate takes a zero-based month, so month 2 is March, and the field then reads
        // "20-Mar-2026".
        pickDate(lead, R.id.dt_submissiondate, 2026, 2, 20);
        assertEquals("20-Mar-2026", ((TextView) lead.findViewById(R.id.dt_submissiondate)).getText().toString());
        return lead;
    }

    /** The listing opened from the View Leads tile for that owner position (0 is All) and status position. */
    private ActivityController<ViewLeadData> listing(int owner, int status, boolean dated) {
        ViewLeadFilter filter = (ViewLeadFilter) open(welcome, R.id.rl_viewlead);
        Spinner owners = filter.findViewById(R.id.sp_leadowner);
        waitFor(() -> owners.getCount() > 1);
        select(owners, owner);
        select(filter.findViewById(R.id.sp_status), status);
        if (dated)
            pickDate(filter, R.id.dateDisplay, 2026, 2, 20);
        filter.findViewById(R.id.btn_filter).performClick();
        // The listing is built from the intent the filter started. Child 0 of the table is its
        // header, so more than one child means at least one lead row has arrived.
        ActivityController<ViewLeadData> c = Robolectric.buildActivity(ViewLeadData.class, started(filter)).setup();
        waitFor(() -> ((TableLayout) c.get().findViewById(R.id.tbl_viewlead)).getChildCount() > 1);
        return c;
    }

    /** Taps the listing row with that title and the option at that position; returns the screen it opens. */
    private static Activity option(ViewLeadData list, String title, int position) {
        // row, from the base class, finds the listing row whose first cell shows the title;
        // tapping it opens the options dialog.
        row(list, R.id.tbl_viewlead, title).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        shadowOf((ListView) dialog.findViewById(R.id.lv)).performItemClick(position);
        // Builds and returns the screen the chosen option started.
        return open(started(list));
    }

    /** Each table row as its cell texts joined by '|', one row a line. */
    private static String rows(ViewLeadData list) {
        TableLayout table = list.findViewById(R.id.tbl_viewlead);
        StringBuilder b = new StringBuilder();
        // Starts at 1 to skip the header row. A row with cells "A", "" and "B" becomes "A||B" and
        // a newline, so an empty cell still shows as two adjacent bars.
        for (int i = 1; i < table.getChildCount(); i++) {
            ViewGroup row = (ViewGroup) table.getChildAt(i);
            for (int j = 0; j < row.getChildCount(); j++)
                b.append(j > 0 ? "|" : "").append(((TextView) row.getChildAt(j)).getText());
            b.append('\n');
        }
        return b.toString();
    }

    private static Activity open(Activity from, int tile) {
        from.findViewById(tile).performClick();
        // Reading the next started intent also takes it off the queue, so a later call sees only
        // newer starts.
        return open(shadowOf(from).getNextStartedActivity());
    }

    /**
     * Picks an item as a user would, once the screen shows it: the selection reaches the listener
     * on the next layout pass.
     */
    private static void select(Spinner spinner, int position) {
        // The first idle lets a pending layout show the spinner, and the count wait covers items
        // that are still loading. The visibility check then fails the test rather than picking
        // from a spinner a user could not reach.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        waitFor(() -> spinner.getCount() > position);
        assertTrue("a user can't pick from a hidden spinner", spinner.isShown());
        spinner.setSelection(position);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

}
