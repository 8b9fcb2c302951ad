/*
 * Drives three screens reached from Welcome against the service replacement that AppTest starts:
 * the customer table and its New Lead option, the user table and its mail chooser, and the
 * dashboard pager's six chart pages. Each test logs in, taps one Welcome tile and builds the
 * screen that the tap started. It then waits for the table or adapter that fills from a background
 * call before asserting. The expected rows and figures come from the replacement's seed data.
 */
package com.tool.egrccrm;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.tool.egrccrm.ui.Dashboard;
import com.tool.egrccrm.ui.NewLead;
import com.tool.egrccrm.ui.ViewCustomer;
import com.tool.egrccrm.ui.UserList;
import com.tool.egrccrm.ui.Welcome;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import unnamed.DashboardPagerAdapter;

public class CustomersUsersDashboardTest extends AppTest {

    /** Logs in, taps a Welcome tile and builds the screen it starts. */
    private static <T extends Activity> T openFromWelcome(String user, String password, int tile, Class<T> screen) {
        // Building Welcome from the login's intent keeps whatever extras Login put into it, just
        // as a real start would.
        Welcome welcome = Robolectric.buildActivity(Welcome.class, logIn(user, password)).setup().get();
        welcome.findViewById(tile).performClick();
        // open checks the started class before building it, so a tile that starts a different
        // screen fails here.
        return open(screen, started(welcome));
    }

    private static String cell(TableLayout table, int row, int column) {
        return cell((TableRow) table.getChildAt(row), column);
    }

    @Test
    public void customerTableListsSeededCustomersAndItsOptionStartsALeadForThatCustomer() {
        ViewCustomer customers = openFromWelcome("admin", "admin123", R.id.rl_customerview, ViewCustomer.class);
        TableLayout table = customers.findViewById(R.id.tbl_user);
        // Child 0 is the header row, so more than one child means the service's rows have arrived.
        waitFor(() -> table.getChildCount() > 1);
        // The header plus three seeded customers.
        assertEquals(4, table.getChildCount());
        assertEquals("Pune Municipal Corp", cell(table, 1, 0));
        assertEquals("Acme Industries Pvt Ltd", cell(table, 2, 0));
        assertEquals("Private", cell(table, 2, 4));
        assertEquals("Delhi Metro Rail", cell(table, 3, 0));

        // Child 2 is the second customer; tapping it opens an options dialog whose title carries
        // that customer's name.
        table.getChildAt(2).performClick();
        Dialog options = ShadowDialog.getLatestDialog();
        assertTrue(((TextView) options.findViewById(R.id.title)).getText().toString().contains("Acme Industries Pvt Ltd"));
        ListView list = options.findViewById(R.id.lv);
        assertEquals("New Lead", list.getAdapter().getItem(0));
        // Position 0 is New Lead; tapping it must start NewLead with the customer name as an extra
        // and close the dialog.
        list.performItemClick(null, 0, 0);
        Intent newLead = started(customers);
        assertEquals(NewLead.class.getName(), newLead.getComponent().getClassName());
        assertEquals("Acme Industries Pvt Ltd", newLead.getStringExtra("SELECTED_LEADCUSTOMER"));
        assertTrue(!options.isShowing());
        // Building NewLead from that intent checks that the customer spinner preselects the passed
        // name once its list has loaded.
        Spinner customer = Robolectric.buildActivity(NewLead.class, newLead).setup().get().findViewById(R.id.sp_customer);
        waitFor(() -> "Acme Industries Pvt Ltd".equals(customer.getSelectedItem()));
    }

    @Test
    public void userTableListsSeededUsersAndARowTapOffersAMailToThatAddress() {
        UserList users = openFromWelcome("admin", "admin123", R.id.rl_userlist, UserList.class);
        TableLayout table = users.findViewById(R.id.tbl_user);
        waitFor(() -> table.getChildCount() > 1);
        assertEquals(4, table.getChildCount());
        assertEquals("Asha Admin", cell(table, 1, 0));
        assertEquals("rahul@crm.example", cell(table, 2, 1));
        assertEquals("Meera Ops", cell(table, 3, 0));

        // Tapping a user row must offer a chooser wrapping an ACTION_SEND addressed only to that
        // user's mail.
        table.getChildAt(2).performClick();
        Intent chooser = started(users);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertArrayEquals(new String[]{"rahul@crm.example"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
    }

    @Test
    public void dashboardShowsSixPagesLoadingTheLoggedInUsersFiguresFromTheService() throws Exception {
        Dashboard dashboard = openFromWelcome("rahul", "rahul123", R.id.rl_reports, Dashboard.class);
        ViewPager pager = dashboard.findViewById(R.id.viewpager);
        // The adapter is set only after the service answers, so the test waits for the adapter
        // rather than for the view.
        waitFor(() -> pager.getAdapter() != null);
        DashboardPagerAdapter pages = (DashboardPagerAdapter) pager.getAdapter();
        assertEquals(6, pages.getCount());
        String[] paths = {"dashboardleadtype.aspx", "dashboardLeadStatus.aspx", "Dashboardsectorwiseopportunity.aspx",
                "dashboardcalendar.aspx", "Dashboardsectorwiserevenue.aspx", "dashboardUpcomingRenewal.aspx"};
        String[] figures = {"<td>Tender</td><td>1.0</td>", "<td>Open</td><td>2.0</td>", "<td>Private</td><td>1.0</td>",
                "<td>09-Mar-2016</td><td>Task</td><td>1</td>", "No data", "<td>Acme Office Cleaning</td><td>Acme Industries Pvt Ltd</td>"};
        // Selecting each page and then idling the looper lets its fragment create its view and
        // load its WebView.
        for (int i = 0; i < 6; i++) {
            pager.setCurrentItem(i);
            shadowOf(Looper.getMainLooper()).idle();
            WebView web = (WebView) ((ViewGroup) pages.getItem(i).getView()
                    .findViewById(R.id.ll_leadTypeChart)).getChildAt(0);
            String url = shadowOf(web).getLastLoadedUrl();
            // Every page URL must carry userid=2, the seeded id of the user logged in here, so the
            // figures belong to that user.
            assertEquals("http://localhost:8089/" + paths[i] + "?userid=2", url);
            // Robolectric's WebView does not render pages, so the page is fetched over HTTP to
            // check its content.
            String page = fetch(url);
            assertTrue(page, page.contains(figures[i]));
        }
    }

    /**
     * Fails unless the server answers 200, then reads the whole body as UTF-8; readAllBytes needs
     * Java 9 or later.
     */
    private static String fetch(String url) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        assertEquals(200, c.getResponseCode());
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
