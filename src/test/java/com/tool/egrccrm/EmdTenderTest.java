/*
 * Tests the EMD and tender-fee flows end to end. A list opened from Welcome shows each lead's fee,
 * a row tap offers one option, and the form it opens saves through the service. Reopening the list
 * then turns the option from New to View, and the view screen shows the saved values. A third test
 * recreates each form while its date picker is open and checks that a missing amount or issuing
 * bank is still refused with nothing saved. Lists load from the service when built, so the tests
 * reopen them from the same Welcome rather than reuse an old instance.
 */
package com.tool.egrccrm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TextView;

import com.tool.egrccrm.ui.EMD;
import com.tool.egrccrm.ui.NEWEMD;
import com.tool.egrccrm.ui.NEWTender;
import com.tool.egrccrm.ui.Tenderfee;
import com.tool.egrccrm.ui.VIEWEMD;
import com.tool.egrccrm.ui.ViewTender;
import com.tool.egrccrm.ui.Welcome;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import unnamed.ServerRequestTask;

public class EmdTenderTest extends AppTest {
    /**
     * The title of the lead that saveLeadNeedingEmd creates; rows are found by this text in their
     * first column.
     */
    private static final String NEW_LEAD = "Metro CCTV 2016";
    /**
     * A seeded lead with a tender fee of 25 and no tender-fee record yet, so its option starts as
     * New Tender Fees.
     */
    private static final String SEED_LEAD = "PMC Security Tender 2016";

    /**
     * The seed's only lead with an EMD already has its EMD record, so a second lead needing an EMD
     * (and a tender fee) is saved through the service first, with the method NewLead uses.
     */
    private static void saveLeadNeedingEmd() {
        // The parameters pair by index, with values[i] sent under names[i], so the two arrays must
        // keep the same length and order. EMD "2" is what the EMD list later shows for this lead.
        String[] names = {"LeadID", "LeadTitle", "CustomerID", "ContactPerson", "Amount", "AmountUnit", "EMD", "EMDUnit",
                "TenderFee", "TenderFeeUnit", "AssignUserID", "LeadStateID"};
        String[] values = {"", NEW_LEAD, "103", "1003", "1.2", "C", "2", "L", "10", "T", "1", "3"};
        String[] answer = new String[1];
        // The listener runs on the main looper, so waitFor's idling is what delivers the answer;
        // 1004 is only handed back as requestId.
        new ServerRequestTask((r, id) -> answer[0] = r, 1004, names, values).execute("SaveNewLead");
        waitFor(() -> answer[0] != null);
        // Passing the answer as the message shows the service's text if the save failed.
        assertTrue(answer[0], answer[0].contains("SUCCESS"));
    }

    private static Welcome welcome() {
        return Robolectric.buildActivity(Welcome.class, logIn("admin", "admin123")).setup().get();
    }

    /** Builds the activity that the given one started last, checking its class. */
    private static <T extends Activity> T open(Activity from, Class<T> type) {
        // getNextStartedActivity removes the intent it returns, so each started screen is opened
        // once and the next call sees the following start.
        return open(type, shadowOf(from).getNextStartedActivity());
    }

    /** Opens the list from its Welcome tile and waits for its rows. */
    private static <T extends Activity> T openList(Welcome welcome, int tile, Class<T> type) {
        welcome.findViewById(tile).performClick();
        T list = open(welcome, type);
        TableLayout table = list.findViewById(R.id.tbl_user);
        // Child 0 is the header row, so more than one child means rows have arrived.
        waitFor(() -> table.getChildCount() > 1);
        return list;
    }

    /** The list's fee column: "EMD Amount" or "Tender Fee". */
    private static String fee(Activity list, String lead) {
        // Column 4 holds the fee; row() waits until the lead's row is present.
        return cell(row(list, R.id.tbl_user, lead), 4);
    }

    /** Taps the lead's row, picks the one option its dialog offers and returns that option. */
    private static String pick(Activity list, String lead) {
        row(list, R.id.tbl_user, lead).performClick();
        ListView options = ShadowDialog.getLatestDialog().findViewById(R.id.lv);
        String option = (String) options.getAdapter().getItem(0);
        // The tap starts the form and dismisses the dialog; the returned label tells whether New
        // or View was offered.
        shadowOf(options).performItemClick(0);
        return option;
    }

    /** Opens the form that the list started, taps the date field and recreates the form, as a rotation would. */
    private static <T extends Activity> T rotatedWithDatePicker(Activity list, Class<T> type, int dateField) {
        // This consumes the list's pending start intent, so open(list, ...) must not have taken it
        // already.
        ActivityController<T> form = Robolectric.buildActivity(type, shadowOf(list).getNextStartedActivity()).setup();
        form.get().findViewById(dateField).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // recreate destroys the form and rebuilds it from its saved state while the picker is
        // open; the caller then checks that the rebuilt form still loads and validates.
        return form.recreate().get();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static void type(Activity a, int id, String value) {
        ((EditText) a.findViewById(id)).setText(value);
    }


    @Test
    public void newEmdIsSavedAndThenShownByViewEmd() {
        // Runs before logging in, so the new lead is already in the EMD list when the list loads.
        saveLeadNeedingEmd();
        Welcome welcome = welcome();
        EMD list = openList(welcome, R.id.rl_emd, EMD.class);
        // The list shows the EMD amount saved with the lead, without its unit.
        assertEquals("2", fee(list, NEW_LEAD));
        assertEquals("New EMD", pick(list, NEW_LEAD));
        NEWEMD form = open(list, NEWEMD.class);
        waitFor(() -> text(form, R.id.tv_leadtitle).equals(NEW_LEAD));
        assertEquals("Delhi Metro Rail", text(form, R.id.tv_clientnamevalue));
        type(form, R.id.et_emdamount, "2.75");
        type(form, R.id.et_tenderawardedvalue, "95");
        ((Spinner) form.findViewById(R.id.sp_unit)).setSelection(2);
        type(form, R.id.et_emdinfavour, "DMRC");
        type(form, R.id.et_payableat, "Delhi");
        type(form, R.id.et_emdissuingbank, "HDFC Connaught Place");
        type(form, R.id.et_p1, "G4S");
        ((Spinner) form.findViewById(R.id.sp_mode)).setSelection(3);
        ((Spinner) form.findViewById(R.id.sp_up1)).setSelection(1);
        type(form, R.id.et_remark, "EMD by DD");
        // The picker's month counts from 0, so 10 is the eleventh month, which the asserted field
        // text shows as its three-letter name.
        pickDate(form, R.id.et_emdrequiredon, 2016, 10, 9);
        assertEquals("09-Nov-2016", text(form, R.id.et_emdrequiredon));
        // submit waits for the form to finish and returns the last toast, here the success
        // message.
        assertEquals("EMD details saved successfully", submit(form));

        // A freshly built list reloads from the service, and now that the lead has an EMD record
        // its option reads View EMD.
        list = openList(welcome, R.id.rl_emd, EMD.class);
        assertEquals("View EMD", pick(list, NEW_LEAD));
        VIEWEMD view = open(list, VIEWEMD.class);
        waitFor(() -> text(view, R.id.et_emdissuingbank).equals("HDFC Connaught Place"));
        assertEquals(NEW_LEAD, text(view, R.id.tv_leadtitle));
        assertEquals("DMRC", text(view, R.id.et_emdinfavour));
        assertEquals("Delhi", text(view, R.id.et_payableat));
        assertEquals("2.75", text(view, R.id.et_emdamount));
        // No reference number was typed, so the field comes back empty.
        assertEquals("", text(view, R.id.et_referenceno));
        assertEquals("09-Nov-2016", text(view, R.id.et_emdrequiredon));
        assertEquals("95", text(view, R.id.et_tenderawardedvalue));
        assertEquals("Lac", ((Spinner) view.findViewById(R.id.sp_unit)).getSelectedItem());
        assertEquals("G4S", text(view, R.id.et_p1));
        assertEquals("DD", ((Spinner) view.findViewById(R.id.sp_mode)).getSelectedItem());
        assertEquals("Cr", ((Spinner) view.findViewById(R.id.sp_up1)).getSelectedItem());
        assertEquals("EMD by DD", text(view, R.id.et_remark));
    }

    @Test
    public void newTenderFeeIsSavedAndThenShownByViewTender() {
        Welcome welcome = welcome();
        Tenderfee list = openList(welcome, R.id.rl_tenderfee, Tenderfee.class);
        // The seeded lead's tender fee, read from the fee column.
        assertEquals("25", fee(list, SEED_LEAD));
        assertEquals("New Tender Fees", pick(list, SEED_LEAD));
        NEWTender form = open(list, NEWTender.class);
        // The form prefills the fee field from the lead; waiting for it makes sure the lead data
        // has loaded before anything is typed.
        waitFor(() -> text(form, R.id.et_tdf).equals("25"));
        assertEquals(SEED_LEAD, text(form, R.id.tv_leadtitle));
        type(form, R.id.et_issuingbank, "SBI Shivajinagar");
        type(form, R.id.et_favourof, "PMC Pune");
        type(form, R.id.et_payableat, "Pune");
        // The amount typed into et_emdamount replaces the prefilled 25, as the view later shows
        // "30" in et_tdf.
        type(form, R.id.et_emdamount, "30");
        type(form, R.id.et_remark, "Fee by DD");
        // Month 9 counts from 0, so the view later shows the tenth month.
        pickDate(form, R.id.et_requiredon, 2016, 9, 5);
        assertEquals("Tender fee details saved successfully", submit(form));

        list = openList(welcome, R.id.rl_tenderfee, Tenderfee.class);
        assertEquals("View Tender Fees", pick(list, SEED_LEAD));
        ViewTender view = open(list, ViewTender.class);
        waitFor(() -> text(view, R.id.et_issuingbank).equals("SBI Shivajinagar"));
        assertEquals(SEED_LEAD, text(view, R.id.tv_leadtitle));
        assertEquals("30", text(view, R.id.et_tdf));
        assertEquals("PMC Pune", text(view, R.id.et_favourof));
        assertEquals("Pune", text(view, R.id.et_payableat));
        assertEquals("05-Oct-2016", text(view, R.id.et_requiredon));
        assertEquals("Fee by DD", text(view, R.id.et_remark));
    }

    @Test
    public void newEmdWithoutAmountAndNewTenderFeeWithoutBankAreRefused() {
        // The EMD check needs a lead without an EMD record, which the seed alone does not have.
        saveLeadNeedingEmd();
        Welcome welcome = welcome();
        EMD emdList = openList(welcome, R.id.rl_emd, EMD.class);
        pick(emdList, NEW_LEAD);
        // The picker was left open across the recreate; every later step runs on the rebuilt form.
        NEWEMD emd = rotatedWithDatePicker(emdList, NEWEMD.class, R.id.et_emdrequiredon);
        waitFor(() -> text(emd, R.id.tv_leadtitle).equals(NEW_LEAD));
        type(emd, R.id.et_emdissuingbank, "HDFC");
        emd.findViewById(R.id.btn_submit).performClick();
        // Only the issuing bank was filled, so validation stops at the amount; the toast is read
        // at once, without waiting.
        assertEquals("Please enter EMD amount", lastToast());

        Tenderfee tenderList = openList(welcome, R.id.rl_tenderfee, Tenderfee.class);
        pick(tenderList, SEED_LEAD);
        NEWTender tender = rotatedWithDatePicker(tenderList, NEWTender.class, R.id.et_requiredon);
        waitFor(() -> text(tender, R.id.et_tdf).equals("25"));
        type(tender, R.id.et_favourof, "PMC Pune");
        // The favour name and date are filled but the issuing bank is left empty, so the refusal
        // must name the bank.
        pickDate(tender, R.id.et_requiredon, 2016, 2, 14);
        tender.findViewById(R.id.btn_submit).performClick();
        assertEquals("Enter name for Issuing Bank", lastToast());

        // Both options still read New, which shows that neither refused form saved a record.
        assertEquals("New EMD", pick(openList(welcome, R.id.rl_emd, EMD.class), NEW_LEAD));
        assertEquals("New Tender Fees", pick(openList(welcome, R.id.rl_tenderfee, Tenderfee.class), SEED_LEAD));
    }
}
