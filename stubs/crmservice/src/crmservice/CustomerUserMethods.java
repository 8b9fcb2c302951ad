// Test/dev replacement of the CRM web service (not the real service): GetUserList,
// GetCustomerListing and GetDashboard (whose lists also feed the six dashboard pages).
package crmservice;

import java.time.LocalDate;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

class CustomerUserMethods {
    static final String USER = "sUserRole iUserRoleID sUserRoleDescription iUserRoleID1 iReportToID iParentUserRoleID"
            + " iOrganizationID iRiskAreaID iCompanyID iUserID sFacility sEmail sTelephone sMobile sName sUserName sPassword"
            + " btUserStatus iCreatedByUserID iCreatedByAdminUserID dCreatedDate iUserId1 iUserId2 iCompanyID1 iRiskAreaID2"
            + " iLanguageID iRiskAreaId1 CreatedDate CreatedDate2 English West EmailReminder btEmail btEmailReminder"
            + " btSMSonetimepassword btSmsReminder btUserRoleStatus sSignature iAdminLanguageID LanguageName dLastLoginDate"
            + " Company iRiskAreawiseUserRoleID displayorder organization UserRole dCreatedDate1 dRevisedDate UserStatus"
            + " LAStLoginDate iParentUserRoleID1 iReportingManagerID";
    static final String CUSTOMER = "btControlAreaStatus btControlAreaStatus1 ControlArea_displayorder displayorder"
            + " Facility_displayorder id NoControlPoint Object_displayorder Region_displayorder value dCreatedDate dRevisedDate"
            + " iCompanyID iControlAreaID iCountryID iCountryID1 iDocumentID iFacilityID iFacilityID1 iLeadCount iObjectID"
            + " iObjectID1 iProbabilityid iRegionID iRegionID1 iRiskAreaID iSegmentID iThreatid iTypeId iUserID sAddress sAreaNo"
            + " sCSTNo sCompany sControlArea sCountry sDocumentNo sFacility sFax sIncidentType sMobileNo sObject sPanNo sRegion"
            + " sServiceTax sTanNo sTelephoneNo sType sWctNo sWebsite";

    static Object call(Store s, String m, Map<String, String> p) {
        switch (m) {
            case "GetUserList": {
                List<Map<String, Object>> rows = new ArrayList<>();
                for (Map<String, String> u : s.list("users")) {
                    Map<String, Object> v = new LinkedHashMap<>(u);
                    v.put("iUserID", u.get("UserID"));
                    v.put("iUserRoleID", u.get("UserRoleID"));
                    v.put("UserRole", u.get("sUserRole"));
                    v.put("iReportToID", u.get("iReportingManagerID"));
                    v.put("iParentUserRoleID", s.field("users", "UserID", u.get("iReportingManagerID"), "UserRoleID").isEmpty()
                            ? "0" : s.field("users", "UserID", u.get("iReportingManagerID"), "UserRoleID"));
                    v.put("iRiskAreaID", u.get("iUserRiskAreaID"));
                    v.put("iCompanyID", u.get("CompanyID"));
                    v.put("sUserName", u.get("userName"));
                    v.put("Company", u.get("organization"));
                    v.put("btUserStatus", "True");
                    v.put("UserStatus", "Active");
                    v.put("displayorder", String.valueOf(rows.size() + 1));
                    v.remove("Password");
                    rows.add(Store.pick(v, USER));
                }
                Map<String, Object> a = Store.ok(m);
                a.put("responseData", rows);
                return a;
            }
            case "GetCustomerListing": {
                String search = Store.s(p.get("Search")).toLowerCase();
                List<Map<String, Object>> rows = new ArrayList<>();
                for (Map<String, String> c : s.list("customers")) {
                    String id = c.get("iControlAreaID");
                    if (Store.given(p.get("ControlAreaID")) && !Store.same(id, p.get("ControlAreaID"))) continue;
                    if (Store.given(p.get("StateID")) && !Store.same(c.get("iObjectID"), p.get("StateID"))) continue;
                    if (Store.given(p.get("SectorID")) && !Store.same(c.get("iSegmentID"), p.get("SectorID"))) continue;
                    if (!search.isEmpty() && !c.get("sControlArea").toLowerCase().contains(search)) continue;
                    Map<String, Object> v = new LinkedHashMap<>(c);
                    v.put("id", id);
                    v.put("value", c.get("sControlArea"));
                    v.put("btControlAreaStatus", "True");
                    v.put("NoControlPoint", String.valueOf(s.where("contacts", r -> Store.same(r.get("iControlAreaID"), id)).size()));
                    v.put("iLeadCount", String.valueOf(s.where("leads", r -> Store.same(r.get("iCustomerID"), id)).size()));
                    v.put("iCountryID", s.field("states", "iObjectID", c.get("iObjectID"), "iCountryID"));
                    v.put("sCountry", "India");
                    v.put("sObject", s.field("states", "iObjectID", c.get("iObjectID"), "sObject"));
                    v.put("sType", s.field("segments", "iSegmentID", c.get("iSegmentID"), "sSegment"));
                    rows.add(Store.pick(v, CUSTOMER));
                }
                Map<String, Object> a = Store.ok(m);
                a.put("responseCustomerData", rows);
                return a;
            }
            case "GetDashboard":
                return dashboard(s, Store.s(p.get("UserID")));
            default:
                return null;
        }
    }

    /** The GetDashboard answer for a user (an empty or unknown user sees every lead). */
    static Map<String, Object> dashboard(Store s, String user) {
        List<Map<String, String>> leads = s.leadsOf(user);
        String won = "";
        for (Map<String, String> st : s.list("leadStatuses")) if (st.get("sStatus").equals("Won")) won = st.get("id");
        Map<String, Object> a = Store.ok("GetDashboard");
        List<Map<String, Object>> types = new ArrayList<>(), statuses = new ArrayList<>(), sectors = new ArrayList<>();
        String[][] kinds = {{"1", "Tender", "T", "#FF00FF"}, {"2", "Estimate", "E", "#00FF00"}};
        for (String[] k : kinds) {
            int n = 0;
            for (Map<String, String> l : leads)
                if (Store.same(l.get("iLeadStatusID"), "1") && s.leadView(l).get("sType").equals(k[2])) n++;
            types.add(Store.pick(Map.of("id", k[0], "sType", k[1], "Count", n, "ColorCode", k[3], "iLeadStatusID", "1"),
                    "#id sType %Count ColorCode iLeadStatusID"));
        }
        for (Map<String, String> st : s.list("leadStatuses")) {
            long n = leads.stream().filter(l -> Store.same(l.get("iLeadStatusID"), st.get("id"))).count();
            statuses.add(Store.pick(Map.of("id", st.get("id"), "sType", st.get("sStatus"), "Count", n, "ColorCode", st.get("ColorCode")),
                    "#id sType %Count ColorCode"));
        }
        for (Map<String, String> sg : s.list("segments")) {
            long n = leads.stream().filter(l -> Store.same(l.get("iLeadStatusID"), "1") && Store.same(
                    s.field("customers", "iControlAreaID", l.get("iCustomerID"), "iSegmentID"), sg.get("iSegmentID"))).count();
            sectors.add(Store.pick(Map.of("id", sg.get("iSegmentID"), "sType", sg.get("sSegment"), "Count", n, "ColorCode",
                    sg.get("ColorCode"), "iLeadStatusID", "1"), "#id sType %Count ColorCode iLeadStatusID"));
        }
        a.put("responseDataLeadType", types);
        a.put("responseDataLeadStatus", statuses);
        a.put("responseDataSector", sectors);

        // calendar: per (date, Task|Stage): all, open and due today or later, open and overdue
        Map<String, int[]> cal = new TreeMap<>();
        Map<String, String> u = s.find("users", "UserID", user);
        boolean all = u == null || "1".equals(u.get("UserRoleID"));
        for (Map<String, String> t : s.list("tasks"))
            if (all || Store.same(t.get("iAssignID"), user) || Store.same(t.get("iCreatedBy"), user)
                    || leads.stream().anyMatch(l -> Store.same(l.get("iLeadID"), t.get("iLeadID"))))
                count(cal, t.get("dCompletionDate"), "Task", t.get("btCompleted").equals("1"));
        for (Map<String, String> st : s.list("leadStages"))
            if (leads.stream().anyMatch(l -> Store.same(l.get("iLeadID"), st.get("iLeadID"))))
                count(cal, st.get("dCompletionDate"), "Stage", Store.given(st.get("iCompletedBy")));
        List<Map<String, Object>> calendar = new ArrayList<>();
        for (Map.Entry<String, int[]> e : cal.entrySet()) {
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("dControlDate", Store.day(e.getKey().substring(0, 10)));
            r.put("Type", e.getKey().substring(11));
            r.put("ControlCount", String.valueOf(e.getValue()[0]));
            r.put("FutureControlCount", String.valueOf(e.getValue()[1]));
            r.put("NotControlCount", String.valueOf(e.getValue()[2]));
            calendar.add(r);
        }
        a.put("responseDataCalendar", calendar);

        // won leads: top performers and the amounts per month and segment (in Cr)
        Map<String, Double> byUser = new LinkedHashMap<>();
        Map<Integer, double[]> byMonth = new TreeMap<>();
        for (Map<String, String> l : leads) {
            if (won.isEmpty() || !Store.same(l.get("iLeadStatusID"), won)) continue;
            double cr = Store.crore(l.get("Amount"), l.get("AmountUnit"));
            byUser.merge(l.get("iAssignUserID"), cr, Double::sum);
            LocalDate d = Store.parse(l.get("ActionDate"));
            int seg = Store.num(s.field("customers", "iControlAreaID", l.get("iCustomerID"), "iSegmentID"));
            if (d != null && seg >= 1 && seg <= 3) byMonth.computeIfAbsent(d.getMonthValue(), k -> new double[3])[seg - 1] += cr;
        }
        List<Map<String, Object>> top = new ArrayList<>();
        byUser.entrySet().stream().sorted(Map.Entry.<String, Double>comparingByValue().reversed()).forEach(e -> {
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("iUserID", e.getKey());
            r.put("sName", s.userName(e.getKey()));
            r.put("sFacility", s.field("users", "UserID", e.getKey(), "sFacility"));
            r.put("Amount", round(e.getValue()));
            r.put("Amount2", String.valueOf(round(e.getValue())));
            top.add(r);
        });
        a.put("responseDataTopPerformer", top);
        List<Map<String, Object>> yearly = new ArrayList<>();
        for (Map.Entry<Integer, double[]> e : byMonth.entrySet()) {
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("iMonth", e.getKey());
            r.put("sMonth", java.time.Month.of(e.getKey()).getDisplayName(TextStyle.SHORT, Locale.ENGLISH));
            r.put("orderby", yearly.size() + 1);
            r.put("GovtAmount", round(e.getValue()[0]));
            r.put("PrivateAmount", round(e.getValue()[1]));
            r.put("PublicSectorAmount", round(e.getValue()[2]));
            yearly.add(r);
        }
        a.put("responseDataYearlyAchievement", yearly);
        return a;
    }

    /** Leads with a contract period, open or won, with the date their period ends (page 6). */
    static List<Map<String, Object>> renewals(Store s, String user) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, String> l : s.leadsOf(user)) {
            int y = Store.num(l.get("dYear")), mo = Store.num(l.get("dMonth"));
            LocalDate d = Store.parse(l.get("ActionDate"));
            if (d == null || y + mo == 0 || Store.num(l.get("iLeadStatusID")) > 2) continue;
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("Lead", l.get("sLeadTitle"));
            r.put("Customer", s.field("customers", "iControlAreaID", l.get("iCustomerID"), "sControlArea"));
            r.put("Owner", s.userName(l.get("iAssignUserID")));
            r.put("Start", Store.day(l.get("ActionDate")));
            r.put("Period", y + " Year(s) " + mo + " Month(s)");
            r.put("Renewal", d.plusYears(y).plusMonths(mo).format(Store.DAY));
            r.put("#key", d.plusYears(y).plusMonths(mo).toString());
            rows.add(r);
        }
        rows.sort(Comparator.comparing(r -> (String) r.get("#key")));
        rows.forEach(r -> r.remove("#key"));
        return rows;
    }

    private static void count(Map<String, int[]> cal, String date, String type, boolean done) {
        LocalDate d = Store.parse(date);
        if (d == null) return;
        int[] c = cal.computeIfAbsent(d + " " + type, k -> new int[3]);
        c[0]++;
        if (!done) c[d.isBefore(LocalDate.now()) ? 2 : 1]++;
    }

    private static double round(double v) { return Math.round(v * 10000) / 10000.0; }
}
