// Test/dev replacement of the CRM web service (not the real service): EMD and tender-fee records
// (GetLeadEMDforApproval, AddLeadEMD, AddLeadTender, GetLeadDetail).
package crmservice;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class FeeMethods {
    static final String EMD_ROW = "Amount EMD LastCompletedStage LeadType PAGStatus PreBidDate RefContactNo SecurityDeposit"
            + " UncompletedStageCount dActionDate dActionDate2 dCreatedDate dHODApprovedDate dMonth dRevisedDate"
            + " dVCApprovedDate dYear emdcount iAssignUserID iCompanyID iContactPersonID iCostID iCreatedByID iCustomerID"
            + " iDisplayOrder iHODApprovedStatus iLeadID iProbID iRiskAreaID iTenderFee iVCApproveStatus iVCApprovedBy"
            + " sAssignUser sControlArea sControlPoint sDescription sDocumentName sDocumentPath sLeadTitle sReferredBy";
    static final String LEAD_INFO = "dActionDate dCreatedDate dMonth dRevisedDate dYear iAssignUserID iCompanyID"
            + " iContactPersonID iCostID iCreatedByID iCustomerID iDisplayOrder iFileSize iHistory iLeadID iLeadStateID"
            + " iLeadStatusID iProbID iRiskAreaID iStatus iTenderFee sAccountsEmail sAddress sAmountUnit sApprovalUser"
            + " sApproverEmail sAssignUser sControlArea sControlPoint sDescription sDescription2 sDocumentName sDocumentPath"
            + " sEMDUnit sLeadOwnerEmail sLeadTitle sMonth sPreTenderDate sReferredBy sRemark sTFPaymentMode sTenderFeeUnit"
            + " sType sVCEmail sVCUser sYear cLeadFrequency Amount AmountUnit EMD EMDUnit PreBidDate RefContactNo"
            + " SecDepositUnit SecurityDeposit TFPaymentMode TenderFeeUnit";
    static final String FEE = "AccBankName AccStatus AccStatusByUserID AccStatusDate ChqDate ChqNumber EMDAmount EMDIssuebank"
            + " EMDModeofpayment EMDPaybleat EMDRequiredOnDate emdrequireddate EMDfavourof emdcollectiondate HODApprovedDate"
            + " HODStatus PaidAmount PaymentType RecAmount RecoverBankName RecoverPaymentType RecoveredChequeNo RecoveredDate"
            + " TFPayableat TFfavourat TFissuebank TenderFeeModeOfPayment VCApprovedDate VCStatus cEstimatedValueUnit"
            + " cParticipant1Unit cParticipant2Unit cParticipant3Unit cParticipant4Unit cParticipant5Unit cTenderAwardedUnit"
            + " cType dCreatedDate dEMDCollectionDate dHODApprovedDate dRequiredOnDate dReviseDate dVCApprovedDate iCreatedBy"
            + " iEMDID iEstimatedValue iHODApprovedBy iHODApprovedStatus iLeadID iParticipant1Amount iParticipant2Amount"
            + " iParticipant3Amount iParticipant4Amount iParticipant5Amount iTenderAwarderValue iTenderFee iVCApproveStatus"
            + " iVCApprovedBy sHODRemark sParticipant1 sParticipant2 sParticipant3 sParticipant4 sParticipant5 sRemark"
            + " sTendeAwardedTo sVCRemark";

    static Object call(Store s, String m, Map<String, String> p) {
        switch (m) {
            case "GetLeadEMDforApproval": {
                String type = Store.s(p.get("cType")).toUpperCase(), title = Store.s(p.get("Lead")).toLowerCase();
                String date = Store.isoDay(p.get("ActionDate"));
                String user = Store.given(p.get("AssignUserID")) ? p.get("AssignUserID") : Store.s(p.get("UserID"));
                List<Map<String, Object>> rows = new ArrayList<>();
                for (Map<String, String> l : s.leadsOf(user)) {
                    String need = type.equals("E") ? l.get("EMD") : type.equals("T") ? l.get("iTenderFee") : "";
                    if (Store.dbl(need) == 0) continue;
                    if (Store.given(p.get("LeadStatusID")) && !Store.same(l.get("iLeadStatusID"), p.get("LeadStatusID"))) continue;
                    if (Store.given(p.get("ControlAreaID")) && !Store.same(l.get("iCustomerID"), p.get("ControlAreaID"))) continue;
                    if (!title.isEmpty() && !l.get("sLeadTitle").toLowerCase().contains(title)) continue;
                    if (!date.isEmpty() && !date.equals(Store.isoDay(l.get("ActionDate")))) continue;
                    List<Map<String, String>> fees = fees(s, l.get("iLeadID"), type);
                    Map<String, Object> v = s.leadView(l);
                    v.put("emdcount", String.valueOf(fees.size()));
                    v.put("Amount", need);
                    Map<String, String> f = fees.isEmpty() ? Map.of() : fees.get(0);
                    for (String k : "iHODApprovedStatus iVCApproveStatus iVCApprovedBy dHODApprovedDate dVCApprovedDate".split(" "))
                        v.put(k, f.getOrDefault(k, k.endsWith("Status") ? "0" : ""));
                    rows.add(Store.pick(v, EMD_ROW));
                }
                Map<String, Object> a = Store.ok(m);
                a.put("responseLeadEMDData", rows);
                return a;
            }
            case "AddLeadEMD":
            case "AddLeadTender": {
                Map<String, String> l = s.find("leads", "iLeadID", p.get("LeadID"));
                if (l == null) return Store.msg(m, false, "Lead not found");
                boolean emd = m.equals("AddLeadEMD");
                String type = emd ? "E" : "T";
                List<Map<String, String>> old = fees(s, l.get("iLeadID"), type);
                Map<String, String> f = old.isEmpty() ? new LinkedHashMap<>() : old.get(0);
                if (old.isEmpty()) {
                    f.put("iEMDID", s.nextId("fees", "iEMDID", 8001));
                    f.put("iLeadID", l.get("iLeadID"));
                    f.put("cType", type);
                    f.put("dCreatedDate", Store.today());
                    f.put("iCreatedBy", String.valueOf(Store.num(p.get("UserID"))));
                    f.put("iHODApprovedStatus", "0");
                    f.put("iVCApproveStatus", "0");
                    f.put("HODStatus", "Pending");
                    f.put("VCStatus", "Pending");
                    s.list("fees").add(f);
                } else {
                    f.put("dReviseDate", Store.today());
                }
                String required = emd ? p.get("EMDRequiredOnDate") : p.get("RequiredOnDate");
                f.put("EMDAmount", Store.s(p.get("EMDAmount")));
                f.put("EMDRequiredOnDate", Store.day(required));
                f.put("dRequiredOnDate", Store.day(required));
                f.put("emdrequireddate", Store.iso(required));
                f.put("sRemark", Store.s(p.get("Remark")));
                f.put("iTenderFee", l.get("iTenderFee"));
                if (emd) {
                    String[][] map = {{"iEstimatedValue", "EstimatedValue"}, {"cEstimatedValueUnit", "EstimatedValueUnit"},
                            {"EMDfavourof", "EMDfavourof"}, {"EMDModeofpayment", "EMDModeofpayment"}, {"EMDPaybleat", "EMDPaybleat"},
                            {"EMDIssuebank", "EMDIssuebank"}, {"sTendeAwardedTo", "TendeAwardedTo"},
                            {"iTenderAwarderValue", "TenderAwarderValue"}, {"cTenderAwardedUnit", "TenderAwardedUnit"}};
                    for (String[] x : map) f.put(x[0], Store.s(p.get(x[1])));
                    for (int i = 1; i <= 5; i++) {
                        f.put("sParticipant" + i, Store.s(p.get("Participant" + i)));
                        f.put("iParticipant" + i + "Amount", Store.s(p.get("Participant" + i + "Amount")));
                        f.put("cParticipant" + i + "Unit", Store.s(p.get("Participant" + i + "Unit")));
                    }
                    f.put("dEMDCollectionDate", Store.day(p.get("EMDCollectionDate")));
                    f.put("emdcollectiondate", Store.iso(p.get("EMDCollectionDate")));
                } else {
                    for (String k : new String[]{"TFissuebank", "TFfavourat", "TFPayableat"}) f.put(k, Store.s(p.get(k)));
                    f.put("TenderFeeModeOfPayment", l.get("TFPaymentMode"));
                    f.put("iEstimatedValue", l.get("Amount"));
                }
                return Store.msg(m, true, emd ? "EMD details saved successfully" : "Tender fee details saved successfully");
            }
            case "GetLeadDetail": {
                Map<String, String> l = s.find("leads", "iLeadID", p.get("LeadID"));
                Map<String, Object> a = Store.ok(m);
                List<Map<String, Object>> lead = new ArrayList<>(), fee = new ArrayList<>();
                if (l == null) {
                    a.put("responseCode", 0);
                    a.put("responseMessage", "FAILURE");
                } else {
                    Map<String, Object> v = s.leadView(l);
                    String approver = "";
                    for (Map<String, String> u : s.list("users")) if (approver.isEmpty() && "1".equals(u.get("UserRoleID"))) approver = u.get("UserID");
                    v.put("sApprovalUser", s.userName(approver));
                    v.put("sVCUser", s.userName(approver));
                    v.put("sApproverEmail", s.field("users", "UserID", approver, "sEmail"));
                    v.put("sVCEmail", s.field("users", "UserID", approver, "sEmail"));
                    v.put("sLeadOwnerEmail", s.field("users", "UserID", l.get("iAssignUserID"), "sEmail"));
                    v.put("sAmountUnit", l.get("AmountUnit"));
                    v.put("sEMDUnit", l.get("EMDUnit"));
                    v.put("sTFPaymentMode", l.get("TFPaymentMode"));
                    v.put("sTenderFeeUnit", l.get("TenderFeeUnit"));
                    v.put("sMonth", l.get("dMonth"));
                    v.put("sYear", l.get("dYear"));
                    v.put("sPreTenderDate", l.get("PreBidDate"));
                    v.put("iStatus", "1");
                    v.put("iFileSize", "0");
                    v.put("iHistory", "0");
                    lead.add(Store.pick(v, LEAD_INFO));
                    for (Map<String, String> f : fees(s, l.get("iLeadID"), Store.s(p.get("Type")).toUpperCase()))
                        fee.add(Store.pick(f, FEE));
                }
                a.put("responseLeadData", lead);
                a.put("responseEMDData", fee);
                return a;
            }
            default:
                return null;
        }
    }

    static List<Map<String, String>> fees(Store s, String leadId, String type) {
        return s.where("fees", f -> Store.same(f.get("iLeadID"), leadId) && type.equalsIgnoreCase(f.get("cType")));
    }
}
