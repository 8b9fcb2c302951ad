/*
 * Tests the PAG listing reached from the Welcome tile, logged in as admin. pagList builds PAGList
 * from the intent the tile started, waits for its adapter, and then populates the ListView so its
 * row views exist for getChildAt. option taps a row's options link and picks from the dialog,
 * returning the intent started by the listing activity, which is the ListView's context. The tests
 * check the two seeded rows, the detail and approval-status popups, the attachment link, the
 * refusal when a PAG has no attachment, and a task added from a PAG.
 */
package com.tool.egrccrm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.tool.egrccrm.ui.AddTaskOfLead;
import com.tool.egrccrm.ui.PAGList;
import com.tool.egrccrm.ui.ViewTask;
import com.tool.egrccrm.ui.Welcome;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

public class PagTest extends AppTest {

    /** Logs in as admin, taps the PAG tile on Welcome and waits for the listing. */
    private static ListView pagList() {
        Welcome welcome = Robolectric.buildActivity(Welcome.class, logIn("admin", "admin123")).setup().get();
        welcome.findViewById(R.id.rl_pag).performClick();
        Intent intent = started(welcome);
        assertEquals(PAGList.class.getName(), intent.getComponent().getClassName());
        ListView list = Robolectric.buildActivity(PAGList.class, intent).setup().get().findViewById(R.id.lv_pag);
        waitFor(() -> list.getAdapter() != null);
        // Under Robolectric a ListView lays out no child rows on its own; populateItems creates
        // them, and without it getChildAt would return null.
        shadowOf(list).populateItems();
        return list;
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }


    /** Opens the row's options and picks one: 0 View Tasks, 1 New Task. */
    private static Intent option(ListView list, int row, int item) {
        list.getChildAt(row).findViewById(R.id.tv_showoption).performClick();
        Dialog options = ShadowDialog.getLatestDialog();
        ListView lv = options.findViewById(R.id.lv);
        // Fills the options list so performItemClick has rows to click.
        shadowOf(lv).populateItems();
        shadowOf(lv).performItemClick(item);
        return shadowOf((Activity) list.getContext()).getNextStartedActivity();
    }

    @Test
    public void listShowsTheSeededPags() {
        ListView list = pagList();
        // Exactly two seeded PAGs, in order 9001 then 9002.
        assertEquals(2, list.getAdapter().getCount());
        View row = list.getChildAt(0);
        assertEquals("9001", text(row, R.id.tv_pagno));
        assertEquals("PMC Security Tender 2016", text(row, R.id.tv_lead));
        assertEquals("Pune Municipal Corp", text(row, R.id.tv_customer));
        assertEquals("04-Mar-2016", text(row, R.id.tv_pagdate));
        assertEquals("06-Mar-2016", text(row, R.id.tv_revisedate));
        assertEquals("Asha Admin", text(row, R.id.tv_aprover));
        assertEquals("9002", text(list.getChildAt(1), R.id.tv_pagno));
        assertEquals("Acme Office Cleaning", text(list.getChildAt(1), R.id.tv_lead));
    }

    @Test
    public void listClosedBeforeItsAnswerLeavesNoWaitDialogShowing() {
        Welcome welcome = Robolectric.buildActivity(Welcome.class, logIn("admin", "admin123")).setup().get();
        welcome.findViewById(R.id.rl_pag).performClick();
        // The replacement executor drops every task, so the listing's request never finishes and
        // only its wait dialog is left showing.
        ShadowPausedAsyncTask.overrideExecutor(request -> { }); // the listing's answer is still on its way
        ActivityController<PAGList> pags = Robolectric.buildActivity(PAGList.class, started(welcome)).setup();
        Dialog wait = ShadowDialog.getLatestDialog();
        assertTrue(wait.isShowing());
        // Destroying the activity must dismiss that dialog even though no answer ever arrived.
        pags.destroy();
        assertFalse(wait.isShowing());
    }

    @Test
    public void detailAndStatusPopupsShowTheStoredFigures() {
        View row = pagList().getChildAt(0);
        row.findViewById(R.id.tv_showdetail).performClick();
        // The detail popup fills in asynchronously; the test waits until its layout holds
        // tv_department.
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.tv_department) != null);
        View detail = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertEquals("HR", text(detail, R.id.tv_department));
        assertEquals("Approved", text(detail, R.id.tv_status));
        // The approval date is shown as year-month-day, unlike the day-month-year dates in the
        // listing rows.
        assertEquals("2016-03-04", text(detail, R.id.tv_approvaldate));
        assertEquals("Asha Admin", text(detail, R.id.tv_approvedby));

        row.findViewById(R.id.tv_showstatus).performClick();
        View status = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // ids and want are paired by index. For example, ids[1] (tv_hr) must read want[1],
        // "Approved", across all nine approvals.
        int[] ids = {R.id.tv_hod, R.id.tv_hr, R.id.tv_purchase, R.id.tv_payroll, R.id.tv_commercial,
                R.id.tv_accounttax, R.id.tv_cseceratary, R.id.tv_finance, R.id.tv_vc};
        String[] want = {"Not Approved", "Approved", "Approved", "Not Approved", "Approved",
                "Not Approved", "Not Approved", "Approved", "Not Approved"};
        for (int i = 0; i < ids.length; i++)
            assertEquals(want[i], text(status, ids[i]));
    }

    @Test
    public void attachmentOpensTheServedFileOrShowsNoAttachment() throws Exception {
        ListView list = pagList();
        list.getChildAt(0).findViewById(R.id.tv_showattachment).performClick();
        // For a PAG with a file, the link starts ACTION_VIEW with a URL. The test then fetches
        // that URL itself to check the served file.
        Intent view = started((Activity) list.getContext());
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        HttpURLConnection http = (HttpURLConnection) new URL(view.getData().toString()).openConnection();
        assertEquals(200, http.getResponseCode());
        assertEquals("application/pdf", http.getContentType());
        try (InputStream in = http.getInputStream()) {
            // A PDF begins with the bytes "%PDF". ISO-8859-1 maps each byte to one char, so four
            // bytes compare as four characters.
            assertEquals("%PDF", new String(in.readNBytes(4), "ISO-8859-1"));
        }

        // The second PAG has no file: its link is hidden, yet a click on it still shows the "No
        // attachment available" toast.
        View none = list.getChildAt(1).findViewById(R.id.tv_showattachment);
        assertEquals(View.GONE, none.getVisibility());
        none.performClick();
        assertEquals("No attachment available", lastToast());
        // Passes row 1's view, whose link is GONE, as the recycled view for row 0. The adapter
        // must set the link VISIBLE again instead of keeping the recycled state.
        View reused = list.getAdapter().getView(0, list.getChildAt(1), list);
        assertEquals(View.VISIBLE, reused.findViewById(R.id.tv_showattachment).getVisibility());
    }

    @Test
    public void taskAddedFromAPagShowsInThatPagsTasks() {
        ListView list = pagList();
        // Option 1 opens AddTaskOfLead with the PAG's lead title already filled in.
        AddTaskOfLead add = open(AddTaskOfLead.class, option(list, 0, 1));
        assertEquals("PMC Security Tender 2016", ((EditText) add.findViewById(R.id.et_leadvalue)).getText().toString());
        ((EditText) add.findViewById(R.id.et_taskdescription)).setText("Collect PAG approvals");
        // Months are zero-based, so both dates fall in March 2016, with the start two days before
        // completion.
        pickDate(add, R.id.dt_completiondate, 2016, 2, 22);
        pickDate(add, R.id.dt_startdate, 2016, 2, 20);
        submit(add);

        ViewTask tasks = open(ViewTask.class, option(list, 0, 0));
        TableLayout table = tasks.findViewById(R.id.tbl_leadtask);
        waitFor(() -> table.getChildCount() > 1);
        // Exactly the header plus one row, so the new task is the only task of this PAG.
        assertEquals(2, table.getChildCount());
        assertEquals("Collect PAG approvals", cell((TableRow) table.getChildAt(1), 0));
    }
}
