/*
 * Tests the stages and tasks of a lead, reached through the lead listing's options as an admin.
 * listing builds ViewLeadData directly from the extras the filter screen would send and waits for
 * a known row. leadOption picks an option on one lead's row, and option taps any table row and
 * picks from the dialog it opens, returning the started intent or null when the option only shows
 * a message. Tests add and complete a stage, refuse a new stage while one is open, and add, edit
 * and complete tasks, including the cases of a missing description, a missing remark and a missing
 * completion date.
 */
package com.tool.egrccrm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TableRow;
import android.widget.TextView;

import com.tool.egrccrm.pojo.PojoViewStagesOfLead.StagesofLead;
import com.tool.egrccrm.ui.AddStagesOfLead;
import com.tool.egrccrm.ui.AddTaskOfLead;
import com.tool.egrccrm.ui.ConvertStatus;
import com.tool.egrccrm.ui.TaskCompletion;
import com.tool.egrccrm.ui.ViewLeadData;
import com.tool.egrccrm.ui.ViewStagesOfLead;
import com.tool.egrccrm.ui.ViewTask;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Stages and tasks of a lead, reached from the lead listing's options (2 to 6). */
public class StagesTasksTest extends AppTest {
    /**
     * Seeded leads: ACME accepts a new stage, while PMC has an open stage, so adding one there is
     * refused.
     */
    private static final String ACME = "Acme Office Cleaning", PMC = "PMC Security Tender 2016";
    /**
     * Positions in the lead options dialog; position 6, the status change, is not used here.
     */
    private static final int VIEW_STAGES = 2, NEW_STAGE = 3, VIEW_TASKS = 4, NEW_TASK = 5;

    @Before
    public void logInAsAdmin() {
        // Only the login's side effects matter here. The loop drains every started intent so that
        // later reads return only what a listing or a screen started in the test.
        logIn("admin", "admin123");
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null)
            ;
    }

    @Test
    public void stageIsAddedShownAndCompleted() {
        AddStagesOfLead add = open(AddStagesOfLead.class, leadOption(ACME, NEW_STAGE));
        Spinner stages = add.findViewById(R.id.sp_stages);
        waitFor(() -> stages.getCount() > 1);
        // Stage position 3 is the one the listing then shows as "Bid Submission".
        stages.setSelection(3);
        // Month 3 is zero-based April, so cell 3 of the stage row reads "20-Apr-2016".
        pickDate(add, R.id.dt_completiondate, 2016, 3, 20);
        assertEquals("Stage added successfully", submit(add));

        ViewStagesOfLead view = open(ViewStagesOfLead.class, leadOption(ACME, VIEW_STAGES));
        TableRow row = row(view, R.id.tbl_leadstage, "Bid Submission");
        assertEquals("20-Apr-2016", cell(row, 3));
        // Stage-row option 3 opens ConvertStatus to mark the stage complete, with a remark.
        ConvertStatus complete = open(ConvertStatus.class, option(view, row, 3));
        ((EditText) complete.findViewById(R.id.et_remark)).setText("Bid sent");
        assertEquals("Stage marked as completed", submit(complete));

        // After completion, cell 7 of the lead's listing row names the stage, and the stage's cell
        // 4 is no longer empty.
        assertEquals("Bid Submission", cell(row(listing(), R.id.tbl_viewlead, ACME), 7));
        view = open(ViewStagesOfLead.class, leadOption(ACME, VIEW_STAGES));
        assertFalse(cell(row(view, R.id.tbl_leadstage, "Bid Submission"), 4).isEmpty());
    }

    @Test
    public void newStageIsRefusedWhileOneIsOpen() {
        // With PMC's stage still open, the option starts nothing and explains why in a toast.
        assertNull(leadOption(PMC, NEW_STAGE));
        assertEquals("Please complete previous stage before adding new.", lastToast());
    }

    @Test
    public void taskIsAddedEditedShownAndCompleted() {
        AddTaskOfLead add = open(AddTaskOfLead.class, leadOption(ACME, NEW_TASK));
        ((EditText) add.findViewById(R.id.et_taskdescription)).setText("Site survey");
        // Zero-based months: completion 12-Apr-2016 and start 10-Apr-2016.
        pickDate(add, R.id.dt_completiondate, 2016, 3, 12);
        pickDate(add, R.id.dt_startdate, 2016, 3, 10);
        assertEquals("Task saved successfully", submit(add));

        ViewTask tasks = open(ViewTask.class, leadOption(ACME, VIEW_TASKS));
        TableRow row = row(tasks, R.id.tbl_leadtask, "Site survey");
        // On a task row, option 0 opens the task for editing and option 1 opens its completion;
        // the edit form shows the saved completion date.
        AddTaskOfLead edit = open(AddTaskOfLead.class, option(tasks, row, 0));
        assertEquals("12-Apr-2016", ((TextView) edit.findViewById(R.id.dt_completiondate)).getText().toString());
        ((EditText) edit.findViewById(R.id.et_taskdescription)).setText("Site survey with client");
        assertEquals("Task updated successfully", submit(edit));

        tasks = open(ViewTask.class, leadOption(ACME, VIEW_TASKS));
        row = row(tasks, R.id.tbl_leadtask, "Site survey with client");
        // The saved start date, 10-Apr-2016, shows in cell 3.
        assertEquals("Meeting", cell(row, 2));
        assertEquals("10-Apr-2016", cell(row, 3));
        TaskCompletion done = open(TaskCompletion.class, option(tasks, row, 1));
        ((EditText) done.findViewById(R.id.et_remark)).setText("Surveyed");
        ((Spinner) done.findViewById(R.id.sp_meetingstatus)).setSelection(1);
        assertEquals("Task status changed successfully", submit(done));

        tasks = open(ViewTask.class, leadOption(ACME, VIEW_TASKS));
        // Once the task is complete, option 1 starts nothing, and its label in the dialog becomes
        // "Task is already Complete".
        assertNull(option(tasks, row(tasks, R.id.tbl_leadtask, "Site survey with client"), 1));
        ListView options = ShadowDialog.getLatestDialog().findViewById(R.id.lv);
        assertEquals("Task is already Complete", options.getItemAtPosition(1));
    }

    @Test
    public void taskWithoutDescriptionAndCompletionWithoutRemarkShowTheirMessages() {
        AddTaskOfLead add = open(AddTaskOfLead.class, leadOption(ACME, NEW_TASK));
        add.findViewById(R.id.btn_submit).performClick();
        assertEquals("Please enter task description", lastToast());
        // An empty description is refused and the form stays open.
        assertFalse(add.isFinishing());

        ViewTask tasks = open(ViewTask.class, leadOption(PMC, VIEW_TASKS));
        TaskCompletion done = open(TaskCompletion.class,
                option(tasks, row(tasks, R.id.tbl_leadtask, "Call client for pre-bid queries"), 1));
        done.findViewById(R.id.btn_submit).performClick();
        assertEquals("Remark is required", lastToast());
        assertFalse(done.isFinishing());
    }

    @Test
    public void openTaskWithoutCompletionDateIsListed() {
        ViewTask tasks = open(ViewTask.class, leadOption(PMC, VIEW_TASKS));
        // A task with no completion date is still listed, with cell 4 left empty.
        assertEquals("", cell(row(tasks, R.id.tbl_leadtask, "Collect tender result"), 4));
    }

    @Test
    public void taskOfAStageWithoutCompletionDateIsEdited() {
        ViewStagesOfLead stages = open(ViewStagesOfLead.class, leadOption(PMC, VIEW_STAGES));
        // Stage-row option 2 opens the tasks of that stage.
        ViewTask tasks = open(ViewTask.class, option(stages, row(stages, R.id.tbl_leadstage, "Pre-bid Meeting"), 2));
        Intent intent = option(tasks, row(tasks, R.id.tbl_leadtask, "Pre-bid meeting at PMC office"), 0);
        // The edit intent carries the stage as a Serializable extra. Blanking its completion date
        // and putting it back covers a stage without one; the form must still load the task and
        // save it.
        StagesofLead stage = (StagesofLead) intent.getSerializableExtra("SELECTED_STAGETOEDIT");
        stage.setdCompletionDate("");
        AddTaskOfLead edit = open(AddTaskOfLead.class, intent.putExtra("SELECTED_STAGETOEDIT", stage));
        assertEquals("Pre-bid meeting at PMC office", ((TextView) edit.findViewById(R.id.et_taskdescription)).getText().toString());
        assertEquals("Task updated successfully", submit(edit));
    }

    /** The lead listing as ViewLeadFilter opens it for open leads of any owner, once its rows show. */
    private static ViewLeadData listing() {
        // Building the listing straight from these extras skips the filter screen and its
        // owner-list request. Owner "0" is the All position.
        Intent filter = new Intent().putExtra("SELECTED_LEADTITILE", "").putExtra("SELECTED_LEADSUBMISSIONDATE", "")
                .putExtra("SELECTED_LEADSTATUS", "1").putExtra("SELECTED_LEADOWNER", "0");
        ViewLeadData listing = Robolectric.buildActivity(ViewLeadData.class, filter).setup().get();
        // The row lookup serves only as a wait until the answer has filled the table; its result
        // is not needed.
        row(listing, R.id.tbl_viewlead, PMC);
        return listing;
    }

    /** Picks a lead option in the listing; the intent it starts, or null. */
    private static Intent leadOption(String lead, int position) {
        // A fresh listing on every call, so its rows reflect changes made earlier in the same
        // test.
        ViewLeadData listing = listing();
        return option(listing, row(listing, R.id.tbl_viewlead, lead), position);
    }

    /** Taps a table row and the option at position in the dialog it opens; the intent started, or null. */
    private static Intent option(Activity screen, TableRow row, int position) {
        row.performClick();
        ListView options = ShadowDialog.getLatestDialog().findViewById(R.id.lv);
        // With a null view, ListView.performItemClick calls the item-click listener directly.
        options.performItemClick(null, position, position);
        // Null when the chosen option only showed a message.
        return shadowOf(screen).getNextStartedActivity();
    }

    /** The row whose first cell shows text, once the answer has filled the table. */
}
