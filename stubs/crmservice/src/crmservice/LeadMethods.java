// Test/dev replacement of the CRM web service (not the real service): the lead form lookups and
// lead methods (GetNewLead, SaveNewLead, Leads_GridListing, GetExistingLeadsOfCustomer,
// GetContactStateDetailsOnCustomer, CheckLeadTitle, ReAssignUser, UpdateLeadStatus).
package crmservice;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class LeadMethods {
    static final String GRID = "Amount AmountUnit EMD EMDUnit LastCompletedStage LeadCreatedDate LeadType OpportunityStage"
            + " PAGStatus PreBidDate ProductCount ProductCount1 ProductCount2 RefContactNo SecDepositUnit SecurityDeposit"
            + " TFPaymentMode TenderFeeUnit UncompletedStageCount cLeadFrequency dActionDate dActionDate2 dCreatedDate dMonth"
            + " dRevisedDate dYear iAssignUserID iCompanyID iContactPersonID iCostID iCreatedByID iCustomerID iDisplayOrder"
            + " iLeadID iLeadStateID iObjectID iProbID iRiskAreaID iTenderFee sAddress sAssignUser sControlArea"
            + " sControlPoint sDescription sDocumentName sDocumentPath sLeadTitle sReferredBy sType";
    static final String EXISTING = GRID.replace(" LastCompletedStage", "").replace(" OpportunityStage", "")
            .replace(" PAGStatus", "").replace(" UncompletedStageCount", "").replace(" iAssignUserID", "")
            .replace(" iProbID", "");

    static Object call(Store s, String m, Map<String, String> p) {
        switch (m) {
            case "GetNewLead": return newLead(s, m);
            case "SaveNewLead": return save(s, m, p);
            case "Leads_GridListing": {
                String owner = p.get("AssignUserID"), cust = p.get("ControlAreaID"), status = p.get("LeadStatusID");
                String title = Store.s(p.get("Lead")).toLowerCase(), date = Store.isoDay(p.get("ActionDate"));
                List<Map<String, Object>> rows = new ArrayList<>();
                for (Map<String, String> l : s.list("leads")) {
                    if (Store.given(owner) && !Store.same(l.get("iAssignUserID"), owner)) continue;
                    if (Store.given(cust) && !Store.same(l.get("iCustomerID"), cust)) continue;
                    if (Store.given(status) && !Store.same(l.get("iLeadStatusID"), status)) continue;
                    if (!title.isEmpty() && !l.get("sLeadTitle").toLowerCase().contains(title)) continue;
                    if (!date.isEmpty() && !date.equals(Store.isoDay(l.get("ActionDate")))) continue;
                    rows.add(Store.pick(s.leadView(l), GRID));
                }
                Map<String, Object> a = Store.ok(m);
                a.put("responseData", rows);
                return a;
            }
            case "GetExistingLeadsOfCustomer": {
                String lead = p.get("LeadID");
                List<Map<String, Object>> others = new ArrayList<>(), services = new ArrayList<>();
                for (Map<String, String> l : s.list("leads"))
                    if (Store.same(l.get("iCustomerID"), p.get("CustomerID")) && !Store.same(l.get("iLeadID"), lead))
                        others.add(Store.pick(s.leadView(l), EXISTING));
                Map<String, String> own = Store.given(lead) ? s.find("leads", "iLeadID", lead) : null;
                if (own != null) for (String id : own.get("Productsids").split(",")) {
                    Map<String, String> pr = s.find("products", "iProductID", id);
                    if (pr == null) continue;
                    Map<String, Object> r = new LinkedHashMap<>();
                    r.put("Expr1", pr.get("iProductID"));
                    r.put("iLeadID", own.get("iLeadID"));
                    r.put("iProductCategoryID", pr.get("iProductCategoryID"));
                    r.put("iProductSubCategoryID", pr.get("iProductSubCategoryID"));
                    r.put("iProductid", pr.get("iProductID"));
                    r.put("sProduct", pr.get("sProduct"));
                    r.put("sProductCategory", s.field("verticals", "iProductCategoryID", pr.get("iProductCategoryID"), "sProductCategory"));
                    r.put("sProductSubCategory", s.field("categories", "iProductSubCategoryID", pr.get("iProductSubCategoryID"), "sProductSubCategory"));
                    services.add(r);
                }
                Map<String, Object> a = Store.ok(m);
                a.put("responseData", others);
                a.put("responseDataService", services);
                return a;
            }
            case "GetContactStateDetailsOnCustomer": {
                Map<String, String> c = s.find("customers", "iControlAreaID", p.get("ControlAreaID"));
                List<Map<String, Object>> rows = new ArrayList<>();
                if (c != null) for (Map<String, String> cp : s.where("contacts", r -> Store.same(r.get("iControlAreaID"), c.get("iControlAreaID")))) {
                    Map<String, Object> r = Store.pick(cp, "#iControlPointID sControlPoint sDescription sDesignation iControlAreaID");
                    r.put("iObjectID", c.get("iObjectID"));
                    r.put("sObject", s.field("states", "iObjectID", c.get("iObjectID"), "sObject"));
                    rows.add(r);
                }
                Map<String, Object> a = Store.ok(m);
                a.put("responseData", rows);
                return a;
            }
            case "CheckLeadTitle": {
                String t = Store.s(p.get("LeadTitle"));
                for (Map<String, String> l : s.list("leads"))
                    if (!t.isEmpty() && l.get("sLeadTitle").trim().equalsIgnoreCase(t) && Store.same(l.get("iCustomerID"), p.get("CustomerID")))
                        return Store.msg(m, true, "Lead Title Exist.");
                return Store.msg(m, true, "Lead Title Available.");
            }
            case "ReAssignUser": {
                Map<String, String> l = s.find("leads", "iLeadID", p.get("LeadID"));
                Map<String, String> u = s.find("users", "UserID", p.get("AssignUserID"));
                if (l == null || u == null) return Store.msg(m, false, "Lead could not be reassigned");
                l.put("iAssignUserID", u.get("UserID"));
                l.put("dRevisedDate", Store.today());
                return Store.msg(m, true, "Lead reassigned to " + u.get("sName"));
            }
            case "UpdateLeadStatus": {
                Map<String, String> l = s.find("leads", "iLeadID", p.get("LeadID"));
                if (l == null || s.find("leadStatuses", "id", p.get("LeadStatus")) == null)
                    return Store.msg(m, false, "Lead status not updated");
                l.put("iLeadStatusID", String.valueOf(Store.num(p.get("LeadStatus"))));
                l.put("sRemark", Store.s(p.get("Remark")));
                l.put("dRevisedDate", Store.today());
                return Store.msg(m, true, "Lead status updated successfully");
            }
            default:
                return null;
        }
    }

    static Object newLead(Store s, String m) {
        Map<String, Object> a = Store.ok(m);
        a.put("responseDataState", Store.pickAll(s.list("states"), "#iCountryID #iObjectID sObject"));
        a.put("responseDataCustomer", Store.pickAll(s.list("customers"), "#iControlAreaID sControlArea iSegmentID iObjectID sAreaNo"));
        a.put("responseDataContactPerson", Store.pickAll(s.list("contacts"), "#iControlPointID sControlPoint iControlAreaID sDescription sDesignation"));
        List<Map<String, Object>> verticals = Store.pickAll(s.list("verticals"), "#iProductCategoryID sProductCategory");
        for (Map<String, Object> v : verticals) v.put("sProductCategoryDescription", v.get("sProductCategory"));
        a.put("responseDataSerVerticals", verticals);
        List<Map<String, Object>> sectors = new ArrayList<>();
        for (Map<String, String> r : s.list("sectors")) {
            Map<String, Object> x = Store.pick(r, "#iSegmentId #iServiceVerticalID");
            x.put("sSegment", s.field("segments", "iSegmentID", r.get("iSegmentId"), "sSegment"));
            x.put("sServiceVertical", s.field("verticals", "iProductCategoryID", r.get("iServiceVerticalID"), "sProductCategory"));
            sectors.add(x);
        }
        a.put("responseDataSector", sectors);
        List<Map<String, Object>> cats = Store.pickAll(s.list("categories"), "iProductCategoryID #iProductSubCategoryID sProductSubCategory");
        for (Map<String, Object> c : cats) c.put("sProductSubCategoryDescription", c.get("sProductSubCategory"));
        a.put("responseDataCategories", cats);
        List<Map<String, Object>> prods = Store.pickAll(s.list("products"), "#iProductID iProductSubCategoryID iProductCategoryID sProduct");
        for (Map<String, Object> x : prods) { x.put("sProductDescription", x.get("sProduct")); x.put("sProductNo", "P-" + x.get("iProductID")); }
        a.put("responseDataServices", prods);
        List<Map<String, Object>> src = Store.pickAll(s.list("sources"), "#iSourceId sSource");
        for (Map<String, Object> x : src) x.put("sSourceDescription", x.get("sSource"));
        a.put("responseDataSource", src);
        List<Map<String, Object>> users = new ArrayList<>(), owners = new ArrayList<>();
        for (Map<String, String> u : s.list("users")) users.add(Store.pick(Map.of("iUserID", u.get("UserID"), "sName", u.get("sName")), "#iUserID sName sSignature"));
        a.put("responseDataUsers", users);
        owners.add(new LinkedHashMap<>(Map.of("iUserID", 0, "sName", "All", "iReportingManagerID", 0, "sReportingManager", "")));
        for (Map<String, String> u : s.list("users")) {
            Map<String, Object> x = Store.pick(Map.of("iUserID", u.get("UserID"), "sName", u.get("sName"), "iReportingManagerID",
                    u.get("iReportingManagerID"), "sReportingManager", s.userName(u.get("iReportingManagerID"))),
                    "#iUserID sName #iReportingManagerID sReportingManager");
            owners.add(x);
        }
        a.put("responseUserList", owners);
        List<Map<String, Object>> types = Store.pickAll(s.list("taskTypes"), "#iTaskTypeID sTaskType");
        for (Map<String, Object> x : types) x.put("btStatus", true);
        a.put("responseDataTaskType", types);
        List<Map<String, Object>> ms = Store.pickAll(s.list("meetingStatuses"), "#id sMeetingStatus");
        for (Map<String, Object> x : ms) x.put("btStatus", true);
        a.put("responseDataTaskMeetingType", ms);
        return a;
    }

    static Object save(Store s, String m, Map<String, String> p) {
        String title = Store.s(p.get("LeadTitle"));
        if (title.isEmpty() || s.find("customers", "iControlAreaID", p.get("CustomerID")) == null)
            return Store.msg(m, false, "Customer and lead title are required");
        Map<String, String> l = Store.given(p.get("LeadID")) ? s.find("leads", "iLeadID", p.get("LeadID")) : null;
        boolean isNew = l == null;
        if (isNew) {
            l = new LinkedHashMap<>();
            l.put("iLeadID", s.nextId("leads", "iLeadID", 5001));
            l.put("iLeadStatusID", "1");
            l.put("LeadCreatedDate", Store.today());
            l.put("Productsids", "");
            l.put("sRemark", "");
            s.list("leads").add(l);
        }
        String[][] map = {{"sLeadTitle", "LeadTitle"}, {"iCustomerID", "CustomerID"}, {"sDescription", "Description"},
                {"iContactPersonID", "ContactPerson"}, {"sReferredBy", "ReferredBy"}, {"RefContactNo", "RefContactNo"},
                {"Amount", "Amount"}, {"iAssignUserID", "AssignUserID"}, {"iCreatedByID", "CreatedByID"},
                {"iRiskAreaID", "RiskAreaID"}, {"iCompanyID", "CompanyID"}, {"EMD", "EMD"},
                {"SecurityDeposit", "SecurityDeposit"}, {"dYear", "dYear"}, {"dMonth", "dMonth"},
                {"AmountUnit", "AmountUnit"}, {"EMDUnit", "EMDUnit"}, {"SecDepositUnit", "SecDepositUnit"},
                {"Type", "Type"}, {"sAddress", "Address"}, {"iTenderFee", "TenderFee"}, {"TenderFeeUnit", "TenderFeeUnit"},
                {"TFPaymentMode", "TFPaymentMode"}, {"iLeadStateID", "LeadStateID"}, {"cLeadFrequency", "LeadFrequency"}};
        for (String[] f : map) l.put(f[0], Store.s(p.get(f[1])));
        if (l.get("iCreatedByID").isEmpty() || l.get("iCreatedByID").equals("0")) l.put("iCreatedByID", l.get("iAssignUserID"));
        if (l.get("Type").equals("0")) l.put("Type", "");
        l.put("ActionDate", Store.day(p.get("ActionDate")));
        l.put("PreBidDate", Store.day(p.get("PreBidDate")));
        l.put("dRevisedDate", Store.today());
        StringBuilder ids = new StringBuilder();
        for (String id : Store.s(p.get("Productsids")).split(","))
            if (s.find("products", "iProductID", id.trim()) != null) ids.append(ids.length() > 0 ? "," : "").append(id.trim());
        if (ids.length() > 0 || isNew) l.put("Productsids", ids.toString());
        return Store.msg(m, true, isNew ? "Lead saved successfully. Lead ID: " + l.get("iLeadID") : "Lead updated successfully");
    }
}
