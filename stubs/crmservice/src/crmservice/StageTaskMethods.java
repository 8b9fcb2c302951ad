// Test/dev replacement of the CRM web service (not the real service): lead stages and tasks
// (ViewStagesOfLead, GetStagesByLead, AddStagesOfLead, UpdateStageCompletion, ViewTaskOfLead,
// AddTaskOfLeadStages, UpdateTaskOfLeadStages, UpdateTaskCompletion).
package crmservice;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class StageTaskMethods {
    static final String STAGE = "#iLeadID #iLeadID1 #iStageID #iStageID1 sStage iType #iAssignUserID sAssignUser dCreatedDate"
            + " dCreatedDate1 #dCreatedBy dCompletionDate dCompletionDate1 dCompletionDate2 dCompletedDate dCompletedDate1"
            + " #iCompletedBy #iHH #iHH1 #iMM #iMM1 #Probability #iServiceVerticalID #iControlAreaID #iSectorID sRemark"
            + " sDocumentName sDocumentPath ?btIsDefault ?btIncidentPriorityStatus #displayorder";
    static final String TASK = "iTaskID iParentTaskID iTaskChildID TaskEntity sTaskEntity iTaskEntityID iLeadID sLeadTitle"
            + " iStageID iStageID1 sStage iControlAreaID sControlArea iControlAreaTypeID iOpportunityID iPagID sTaskDesc"
            + " iTaskTypeId sTaskType iAssignID sAssignUser StartDate EndDate dCompletionDate dCompletionDate2"
            + " dCompletionDateTime2 dStageCompletionDate iHH iMM btCompleted btTaskStatus iMeetingStatusID dCompletedDate"
            + " dCompletedDate2 iCompletedBy sRemark iCreatedBy CreatedOnDate dCreatedDate dCreatedDate2 dRevisedDate"
            + " iRevisedBy iCompanyID iRiskAreaID iDisplayorder sDocumentName sDocumentPath sDocumentPath1";

    static Object call(Store s, String m, Map<String, String> p) {
        switch (m) {
            case "ViewStagesOfLead": {
                List<Map<String, Object>> rows = new ArrayList<>();
                for (Map<String, String> st : s.where("leadStages", r -> Store.same(r.get("iLeadID"), p.get("LeadID"))))
                    if (!Store.given(p.get("StageID")) || Store.same(st.get("iStageID"), p.get("StageID")))
                        rows.add(Store.pick(stageView(s, st, rows.size() + 1), STAGE));
                Map<String, Object> a = Store.ok(m);
                a.put("responseData", rows);
                return a;
            }
            case "GetStagesByLead": {
                List<Map<String, Object>> rows = new ArrayList<>();
                for (Map<String, String> ms : s.list("stageMaster")) {
                    Map<String, Object> r = Store.pick(ms, "iStageID sStage Probability CompletionDate iServiceVerticalID iSectorID btIsDefault btIncidentPriorityStatus");
                    for (Map<String, String> st : s.where("leadStages", x -> Store.same(x.get("iLeadID"), p.get("LeadID"))))
                        if (Store.same(st.get("iStageID"), ms.get("iStageID"))) r.put("CompletionDate", st.get("dCompletionDate"));
                    rows.add(r);
                }
                Map<String, Object> a = Store.ok(m);
                a.put("responseData", rows);
                return a;
            }
            case "AddStagesOfLead": {
                Map<String, String> lead = s.find("leads", "iLeadID", p.get("LeadID"));
                if (lead == null || s.find("stageMaster", "iStageID", p.get("StageID")) == null)
                    return Store.msg(m, false, "Invalid stage");
                Map<String, String> st = stage(s, p);
                boolean isNew = st == null;
                if (isNew) {
                    st = new LinkedHashMap<>();
                    st.put("iLeadID", lead.get("iLeadID"));
                    st.put("iStageID", String.valueOf(Store.num(p.get("StageID"))));
                    st.put("dCreatedDate", Store.today());
                    st.put("dCreatedBy", String.valueOf(Store.num(p.get("UserID"))));
                    st.put("iCompletedBy", "0");
                    st.put("dCompletedDate", "");
                    st.put("sRemark", "");
                    s.list("leadStages").add(st);
                }
                st.put("dCompletionDate", Store.day(p.get("CompletionDate")));
                st.put("iHH", Store.s(p.get("Hours")).isEmpty() ? "9" : p.get("Hours"));
                st.put("iMM", Store.s(p.get("Minutes")).isEmpty() ? "0" : p.get("Minutes"));
                st.put("iAssignUserID", Store.given(p.get("AssignUserID")) ? p.get("AssignUserID") : lead.get("iAssignUserID"));
                return Store.msg(m, true, isNew ? "Stage added successfully" : "Stage updated successfully");
            }
            case "UpdateStageCompletion": {
                Map<String, String> st = stage(s, p);
                if (st == null) return Store.msg(m, false, "Stage not found");
                String by = Store.given(p.get("UserID")) ? p.get("UserID")
                        : s.field("leads", "iLeadID", st.get("iLeadID"), "iAssignUserID");
                st.put("iCompletedBy", String.valueOf(Math.max(1, Store.num(by))));
                st.put("dCompletedDate", Store.today());
                st.put("sRemark", Store.s(p.get("Remark")));
                return Store.msg(m, true, "Stage marked as completed");
            }
            case "ViewTaskOfLead": {
                String e = Store.s(p.get("TaskEntity")), lead = p.get("LeadID");
                List<Map<String, Object>> rows = new ArrayList<>();
                for (Map<String, String> t : s.list("tasks")) {
                    boolean ofLead = Store.given(lead) && Store.same(t.get("iLeadID"), lead);
                    boolean hit = switch (e) {
                        case "S" -> ofLead && Store.same(t.get("iStageID"), p.get("StageID"));
                        case "P" -> ofLead && "P".equals(t.get("TaskEntity"));
                        case "C" -> "C".equals(t.get("TaskEntity")) && Store.same(t.get("iControlAreaID"), p.get("ControlAreaID"));
                        default -> ofLead;
                    };
                    if (!hit) continue;
                    Map<String, Object> r = Store.pick(taskView(s, t), TASK);
                    if (Store.s(t.get("dCompletionDate")).isEmpty()) r.put("dCompletionDate", null); // open task, no date yet
                    rows.add(r);
                }
                Map<String, Object> a = Store.ok(m);
                a.put("responseData", rows);
                return a;
            }
            case "AddTaskOfLeadStages":
            case "UpdateTaskOfLeadStages": {
                boolean add = m.startsWith("Add");
                String desc = Store.s(p.get("TaskDesc")).isEmpty() ? Store.s(p.get("Task")) : Store.s(p.get("TaskDesc"));
                if (desc.isEmpty() || Store.parse(p.get("CompletionDate")) == null)
                    return Store.msg(m, false, "Task description and dates are required");
                Map<String, String> t = add ? null : s.find("tasks", "iTaskID", p.get("TaskID"));
                if (!add && t == null) return Store.msg(m, false, "Task not found");
                if (add) {
                    t = new LinkedHashMap<>();
                    t.put("iTaskID", s.nextId("tasks", "iTaskID", 7001));
                    t.put("btCompleted", "0");
                    t.put("iMeetingStatusID", "0");
                    t.put("sRemark", "");
                    t.put("iCompletedBy", "0");
                    t.put("dCompletedDate", "");
                    t.put("iCreatedBy", String.valueOf(Store.num(Store.given(p.get("CreatedBy")) ? p.get("CreatedBy") : p.get("UserID"))));
                    t.put("dCreatedDate", Store.today());
                    s.list("tasks").add(t);
                }
                Map<String, String> lead = Store.given(p.get("LeadID")) ? s.find("leads", "iLeadID", p.get("LeadID")) : null;
                String e = Store.s(p.get("TaskEntity"));
                t.put("TaskEntity", !e.isEmpty() ? e : lead != null ? "L" : "C");
                t.put("iLeadID", lead == null ? "0" : lead.get("iLeadID"));
                t.put("iStageID", String.valueOf(Store.num(p.get("StageID"))));
                t.put("iControlAreaID", Store.given(p.get("ControlAreaID")) ? String.valueOf(Store.num(p.get("ControlAreaID")))
                        : lead != null ? lead.get("iCustomerID") : "0");
                t.put("sTaskDesc", desc);
                t.put("iTaskTypeId", String.valueOf(Store.num(p.get("TaskTypeID"))));
                t.put("iAssignID", Store.given(p.get("AssignID")) ? String.valueOf(Store.num(p.get("AssignID")))
                        : lead != null ? lead.get("iAssignUserID") : String.valueOf(Store.num(p.get("UserID"))));
                t.put("dCompletionDate", Store.day(p.get("CompletionDate")));
                t.put("StartDate", Store.parse(p.get("StartDate")) == null ? t.get("dCompletionDate") : Store.day(p.get("StartDate")));
                t.put("iHH", Store.s(p.get("Hours")).isEmpty() ? "09" : Store.s(p.get("Hours")));
                t.put("iMM", Store.s(p.get("Minutes")).isEmpty() ? "00" : Store.s(p.get("Minutes")));
                t.put("btTaskStatus", Store.s(p.get("TaskStatus")).isEmpty() ? "1" : Store.s(p.get("TaskStatus")));
                t.put("iCompanyID", Store.s(p.get("CompanyID")));
                t.put("iRiskAreaID", Store.s(p.get("RiskAreaID")));
                t.put("dRevisedDate", Store.today());
                return Store.msg(m, true, add ? "Task saved successfully" : "Task updated successfully");
            }
            case "UpdateTaskCompletion": {
                Map<String, String> t = s.find("tasks", "iTaskID", p.get("TaskID"));
                if (t == null) return Store.msg(m, false, "Task not found");
                t.put("btCompleted", "1");
                t.put("sRemark", Store.s(p.get("Remark")));
                t.put("iCompletedBy", String.valueOf(Store.num(p.get("UserID"))));
                t.put("dCompletedDate", Store.today());
                if (s.field("taskTypes", "iTaskTypeID", t.get("iTaskTypeId"), "sTaskType").contains("Meeting") && Store.given(p.get("MeetingStatusID")))
                    t.put("iMeetingStatusID", String.valueOf(Store.num(p.get("MeetingStatusID"))));
                return Store.msg(m, true, "Task status changed successfully");
            }
            default:
                return null;
        }
    }

    /** The lead stage keyed by the request's (LeadID, StageID), or null. */
    static Map<String, String> stage(Store s, Map<String, String> p) {
        for (Map<String, String> st : s.list("leadStages"))
            if (Store.same(st.get("iLeadID"), p.get("LeadID")) && Store.same(st.get("iStageID"), p.get("StageID"))) return st;
        return null;
    }

    static Map<String, Object> stageView(Store s, Map<String, String> st, int order) {
        Map<String, Object> v = new LinkedHashMap<>(st);
        Map<String, String> ms = s.find("stageMaster", "iStageID", st.get("iStageID"));
        Map<String, String> lead = s.find("leads", "iLeadID", st.get("iLeadID"));
        String cust = lead == null ? "0" : lead.get("iCustomerID");
        String firstProduct = lead == null ? "" : lead.get("Productsids").split(",")[0];
        v.put("iLeadID1", st.get("iLeadID"));
        v.put("iStageID1", st.get("iStageID"));
        v.put("sStage", ms == null ? "" : ms.get("sStage"));
        v.put("Probability", ms == null ? "0" : ms.get("Probability"));
        v.put("btIsDefault", ms == null ? "false" : ms.get("btIsDefault"));
        v.put("btIncidentPriorityStatus", ms == null ? "false" : ms.get("btIncidentPriorityStatus"));
        v.put("iType", "L");
        v.put("sAssignUser", s.userName(st.get("iAssignUserID")));
        v.put("dCreatedDate1", Store.iso(st.get("dCreatedDate")));
        v.put("dCompletionDate1", Store.iso(st.get("dCompletionDate")));
        v.put("dCompletionDate2", st.get("dCompletionDate"));
        v.put("dCompletedDate1", Store.iso(st.get("dCompletedDate")));
        v.put("iHH1", st.get("iHH"));
        v.put("iMM1", st.get("iMM"));
        v.put("iServiceVerticalID", s.field("products", "iProductID", firstProduct, "iProductCategoryID"));
        v.put("iControlAreaID", cust);
        v.put("iSectorID", s.field("customers", "iControlAreaID", cust, "iSegmentID"));
        v.put("displayorder", String.valueOf(order));
        return v;
    }

    static Map<String, Object> taskView(Store s, Map<String, String> t) {
        Map<String, Object> v = new LinkedHashMap<>(t);
        String e = t.get("TaskEntity");
        v.put("sTaskEntity", switch (e) { case "S" -> "Stage"; case "P" -> "PAG"; case "C" -> "Customer"; default -> "Lead"; });
        v.put("sLeadTitle", s.field("leads", "iLeadID", t.get("iLeadID"), "sLeadTitle"));
        v.put("iStageID1", t.get("iStageID"));
        v.put("sStage", Store.given(t.get("iStageID")) ? s.field("stageMaster", "iStageID", t.get("iStageID"), "sStage") : "");
        v.put("sControlArea", s.field("customers", "iControlAreaID", t.get("iControlAreaID"), "sControlArea"));
        v.put("sTaskType", s.field("taskTypes", "iTaskTypeID", t.get("iTaskTypeId"), "sTaskType"));
        v.put("sAssignUser", s.userName(t.get("iAssignID")));
        v.put("EndDate", t.get("dCompletionDate"));
        v.put("dCompletionDate2", Store.iso(t.get("dCompletionDate")));
        v.put("dCompletionDateTime2", Store.iso(t.get("dCompletionDate")));
        Map<String, String> st = stage(s, Map.of("LeadID", Store.s(t.get("iLeadID")), "StageID", Store.s(t.get("iStageID"))));
        v.put("dStageCompletionDate", st == null ? "" : st.get("dCompletionDate"));
        v.put("dCompletedDate2", Store.iso(t.get("dCompletedDate")));
        v.put("CreatedOnDate", t.get("dCreatedDate"));
        v.put("dCreatedDate2", Store.iso(t.get("dCreatedDate")));
        v.put("iDisplayorder", t.get("iTaskID"));
        for (String k : "iParentTaskID iTaskChildID iTaskEntityID iControlAreaTypeID iOpportunityID iPagID iRevisedBy".split(" "))
            v.put(k, "0");
        return v;
    }
}
