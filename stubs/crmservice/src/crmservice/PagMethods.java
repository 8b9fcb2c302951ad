// Test/dev replacement of the CRM web service (not the real service): PAG methods
// (GetLeadForPAGListing, GetLeadForPAGDetails) and the PAG attachment file served over GET.
package crmservice;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class PagMethods {
    static final String PAG = "#iPagId #iLeadID #iCustomerID #iAssignUserID sLeadTitle sControlArea sApprovalUser"
            + " sDocumentLeadOwnerPAGLatestFile dCreatedDate dRevisedDate dPAGCreatedDate2 dPAGRevisedDate2 #iHODStatus #iHRStatus"
            + " #iPurchaseStatus #iPayrollStatus #iCommercialStatus #iAccountsTaxStatus #iCompanySecretaryStatus"
            + " #iFinanceStatus #iPAGAcceptanceid";

    static Object call(Store s, String m, Map<String, String> p) {
        switch (m) {
            case "GetLeadForPAGListing": {
                List<Map<String, Object>> rows = new ArrayList<>();
                for (Map<String, String> g : s.list("pags")) {
                    Map<String, String> l = s.find("leads", "iLeadID", g.get("iLeadID"));
                    if (l == null) continue;
                    if (Store.given(p.get("LeadID")) && !Store.same(l.get("iLeadID"), p.get("LeadID"))) continue;
                    if (Store.given(p.get("CustomerID")) && !Store.same(l.get("iCustomerID"), p.get("CustomerID"))) continue;
                    Map<String, Object> v = new LinkedHashMap<>(g);
                    v.put("iCustomerID", l.get("iCustomerID"));
                    v.put("iAssignUserID", l.get("iAssignUserID"));
                    v.put("sLeadTitle", l.get("sLeadTitle"));
                    v.put("sControlArea", s.field("customers", "iControlAreaID", l.get("iCustomerID"), "sControlArea"));
                    v.put("sApprovalUser", s.userName(g.get("iApprovalUserID")));
                    String file = Store.s(g.get("sDocumentFile"));
                    v.put("sDocumentLeadOwnerPAGLatestFile", file.isEmpty() ? ""
                            : p.get("#base") + "/Documents/PAG/" + URLEncoder.encode(file, StandardCharsets.UTF_8).replace("+", "%20"));
                    v.put("dCreatedDate", Store.day(g.get("dCreatedDate")));
                    v.put("dRevisedDate", Store.day(g.get("dRevisedDate")));
                    v.put("dPAGCreatedDate2", dmy(g.get("dCreatedDate")));
                    v.put("dPAGRevisedDate2", dmy(g.get("dRevisedDate")));
                    rows.add(Store.pick(v, PAG));
                }
                Map<String, Object> a = Store.ok(m);
                a.put("responseData", rows);
                return a;
            }
            case "GetLeadForPAGDetails": {
                List<Map<String, Object>> rows = new ArrayList<>();
                Map<String, String> l = s.find("leads", "iLeadID", p.get("LeadID"));
                boolean match = l != null && (!Store.given(p.get("CustomerID")) || Store.same(l.get("iCustomerID"), p.get("CustomerID")));
                if (match) for (Map<String, String> g : s.where("pags", g -> Store.same(g.get("iLeadID"), l.get("iLeadID"))))
                    for (Map<String, String> st : s.where("pagSteps", x -> Store.same(x.get("iPagId"), g.get("iPagId")))) {
                        Map<String, Object> r = new LinkedHashMap<>();
                        r.put("sDepartment", st.get("sDepartment"));
                        r.put("sDocumentStatus", st.get("sDocumentStatus"));
                        r.put("dDocumentCreatedDate", Store.s(st.get("dDocumentCreatedDate")));
                        r.put("sApprovalUser", s.userName(st.get("iApprovalUserID")));
                        r.put("OperationUser", s.userName(st.get("iOperationUserID")));
                        rows.add(r);
                    }
                Map<String, Object> a = Store.ok(m);
                a.put("responseLeadPAG", rows);
                return a;
            }
            default:
                return null;
        }
    }

    /** The attachment named by a PAG (a one-page PDF for a .pdf name, else plain text), or null. */
    static byte[] attachment(Store s, String file) {
        for (Map<String, String> g : s.list("pags")) {
            if (Store.s(g.get("sDocumentFile")).isEmpty() || !g.get("sDocumentFile").equalsIgnoreCase(file)) continue;
            Map<String, String> l = s.find("leads", "iLeadID", g.get("iLeadID"));
            String[] lines = {"PAG " + g.get("iPagId") + " - " + (l == null ? "" : l.get("sLeadTitle")),
                    "Customer: " + (l == null ? "" : s.field("customers", "iControlAreaID", l.get("iCustomerID"), "sControlArea")),
                    "Approver: " + s.userName(g.get("iApprovalUserID")),
                    "Created: " + Store.day(g.get("dCreatedDate")) + "  Revised: " + Store.day(g.get("dRevisedDate"))};
            if (!file.toLowerCase().endsWith(".pdf")) return (String.join("\n", lines) + "\n").getBytes(StandardCharsets.UTF_8);
            StringBuilder text = new StringBuilder("BT /F1 12 Tf 50 800 Td 18 TL");
            for (String t : lines) text.append(" (").append(t.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")).append(") ' ");
            text.append("ET");
            String[] objs = {"<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                    "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                    "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream",
                    "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
            StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
            int[] at = new int[objs.length];
            for (int i = 0; i < objs.length; i++) {
                at[i] = pdf.length();
                pdf.append(i + 1).append(" 0 obj\n").append(objs[i]).append("\nendobj\n");
            }
            int xref = pdf.length();
            pdf.append("xref\n0 ").append(objs.length + 1).append("\n0000000000 65535 f \n");
            for (int o : at) pdf.append(String.format("%010d 00000 n \n", o));
            pdf.append("trailer\n<< /Size ").append(objs.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
            return pdf.toString().getBytes(StandardCharsets.ISO_8859_1);
        }
        return null;
    }

    private static String dmy(String v) {
        java.time.LocalDate d = Store.parse(v);
        return d == null ? "" : String.format("%02d-%02d-%d", d.getDayOfMonth(), d.getMonthValue(), d.getYear());
    }
}
