// Test/dev replacement of the CRM web service (not the real service): the in-memory store,
// loaded from the classpath resource /crm-seed.json, plus the helpers every method class shares.
package crmservice;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Predicate;

/** Tables of rows; every row is a map of String to String, as in the seed file. */
public class Store {
    final Map<String, List<Map<String, String>>> tables = new LinkedHashMap<>();

    Store() {
        try (Reader r = new InputStreamReader(Store.class.getResourceAsStream("/crm-seed.json"), StandardCharsets.UTF_8)) {
            JsonObject seed = JsonParser.parseReader(r).getAsJsonObject();
            for (Map.Entry<String, JsonElement> t : seed.entrySet()) {
                if (!t.getValue().isJsonArray()) continue;
                List<Map<String, String>> rows = new ArrayList<>();
                for (JsonElement e : t.getValue().getAsJsonArray()) {
                    Map<String, String> row = new LinkedHashMap<>();
                    for (Map.Entry<String, JsonElement> f : e.getAsJsonObject().entrySet())
                        row.put(f.getKey(), f.getValue().isJsonNull() ? "" : f.getValue().getAsString());
                    rows.add(row);
                }
                tables.put(t.getKey(), rows);
            }
        } catch (Exception e) {
            throw new IllegalStateException("cannot load crm-seed.json", e);
        }
    }

    // ---- table access ----
    List<Map<String, String>> list(String table) {
        return tables.computeIfAbsent(table, k -> new ArrayList<>());
    }

    List<Map<String, String>> where(String table, Predicate<Map<String, String>> p) {
        List<Map<String, String>> out = new ArrayList<>();
        for (Map<String, String> r : list(table)) if (p.test(r)) out.add(r);
        return out;
    }

    /** First row whose key equals value as a number (or as text when not numeric); null if none. */
    Map<String, String> find(String table, String key, String value) {
        for (Map<String, String> r : list(table)) if (same(r.get(key), value)) return r;
        return null;
    }

    String nextId(String table, String key, int first) {
        int max = first - 1;
        for (Map<String, String> r : list(table)) max = Math.max(max, num(r.get(key)));
        return String.valueOf(max + 1);
    }

    String field(String table, String key, String value, String field) {
        Map<String, String> r = find(table, key, value);
        return r == null || r.get(field) == null ? "" : r.get(field);
    }

    String userName(String id) { return field("users", "UserID", id, "sName"); }

    // ---- derived lead view (all Strings; each answer picks the keys its Pojo declares) ----
    Map<String, Object> leadView(Map<String, String> l) {
        Map<String, Object> v = new LinkedHashMap<>(l);
        String id = l.get("iLeadID");
        Map<String, String> cust = find("customers", "iControlAreaID", l.get("iCustomerID"));
        Map<String, String> contact = find("contacts", "iControlPointID", l.get("iContactPersonID"));
        List<Map<String, String>> stages = where("leadStages", s -> same(s.get("iLeadID"), id));
        String last = "", lastDate = "";
        int open = 0;
        for (Map<String, String> s : stages) {
            if (num(s.get("iCompletedBy")) == 0) { open++; continue; }
            String d = isoDay(s.get("dCompletedDate"));
            if (d.compareTo(lastDate) >= 0) { lastDate = d; last = field("stageMaster", "iStageID", s.get("iStageID"), "sStage"); }
        }
        String action = s(l.get("ActionDate"));
        v.put("LastCompletedStage", last);
        v.put("OpportunityStage", last);
        v.put("UncompletedStageCount", String.valueOf(open));
        v.put("LeadType", switch (s(l.get("Type"))) { case "1" -> "Warm"; case "2" -> "Cold"; case "3" -> "Hot"; default -> ""; });
        v.put("PAGStatus", where("pags", p -> same(p.get("iLeadID"), id)).isEmpty() ? "0" : "1");
        String prods = s(l.get("Productsids"));
        v.put("ProductCount", String.valueOf(prods.isEmpty() ? 0 : prods.split(",").length));
        v.put("ProductCount1", "0");
        v.put("ProductCount2", "0");
        v.put("dActionDate", action);
        v.put("dActionDate2", iso(action));
        v.put("dCreatedDate", action);
        v.put("iObjectID", s(l.get("iLeadStateID")));
        v.put("iDisplayOrder", "0");
        v.put("iCostID", "0");
        v.put("iProbID", "0");
        v.put("sAssignUser", userName(l.get("iAssignUserID")));
        v.put("sControlArea", cust == null ? "" : cust.get("sControlArea"));
        v.put("sControlPoint", contact == null ? "" : contact.get("sControlPoint"));
        v.put("sDescription2", contact == null ? "" : contact.get("sDescription"));
        v.put("sType", cust != null && "2".equals(cust.get("iSegmentID")) ? "E" : "T");
        v.put("sDocumentName", "");
        v.put("sDocumentPath", "");
        return v;
    }

    /** Leads a user may see: all for role 1 (or an unknown/empty user), else the ones assigned to or created by him. */
    List<Map<String, String>> leadsOf(String userId) {
        Map<String, String> u = find("users", "UserID", userId);
        if (u == null || "1".equals(u.get("UserRoleID"))) return list("leads");
        return where("leads", l -> same(l.get("iAssignUserID"), userId) || same(l.get("iCreatedByID"), userId));
    }

    // ---- answers ----
    static Map<String, Object> ok(String method) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("requestType", method);
        m.put("responseCode", 1);
        m.put("responseMessage", "SUCCESS");
        return m;
    }

    static Map<String, Object> msg(String method, boolean success, String text) {
        Map<String, Object> m = ok(method);
        if (!success) { m.put("responseCode", 0); m.put("responseMessage", "FAILURE"); }
        m.put("responseData", text);
        return m;
    }

    /** Copies the space-separated keys from src ("" when missing); prefix # = int, % = double, ? = boolean. */
    static Map<String, Object> pick(Map<String, ?> src, String keys) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (String k : keys.trim().split("\\s+")) {
            char c = k.charAt(0);
            String key = c == '#' || c == '%' || c == '?' ? k.substring(1) : k;
            Object o = src.get(key);
            String t = o == null ? "" : o.toString();
            m.put(key, c == '#' ? (Object) num(t) : c == '%' ? (Object) dbl(t)
                    : c == '?' ? (Object) (t.equalsIgnoreCase("true") || t.equals("1")) : t);
        }
        return m;
    }

    static List<Map<String, Object>> pickAll(List<? extends Map<String, ?>> rows, String keys) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, ?> r : rows) out.add(pick(r, keys));
        return out;
    }

    // ---- values ----
    static String s(String v) { return v == null || v.equals("null") ? "" : v.trim(); }

    static int num(String v) {
        try { return (int) Double.parseDouble(s(v)); } catch (NumberFormatException e) { return 0; }
    }

    static double dbl(String v) {
        try { return Double.parseDouble(s(v)); } catch (NumberFormatException e) { return 0; }
    }

    static boolean same(String a, String b) {
        a = s(a); b = s(b);
        if (a.equalsIgnoreCase(b)) return true;
        try { return Double.parseDouble(a) == Double.parseDouble(b); } catch (NumberFormatException e) { return false; }
    }

    static boolean given(String id) { return num(id) != 0; }

    /** Amount in Cr from a value and its unit C/L/T. */
    static double crore(String amount, String unit) {
        double f = switch (s(unit)) { case "L" -> 0.01; case "T" -> 0.0001; default -> 1; };
        return dbl(amount) * f;
    }

    // ---- dates: requests come as dd-MMM-yyyy, dd-MM-yyyy, yyyy-MM-dd[T..]; answers use dd-MMM-yyyy ----
    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("dd-MMM-yyyy", Locale.ENGLISH);

    static LocalDate parse(String v) {
        v = s(v);
        if (v.isEmpty()) return null;
        try {
            if (v.contains("T")) v = v.substring(0, v.indexOf('T'));
            String[] p = v.split("[-/ ]");
            if (p.length != 3) return null;
            if (p[0].length() == 4) return LocalDate.of(Integer.parseInt(p[0]), Integer.parseInt(p[1]), Integer.parseInt(p[2]));
            if (p[1].length() == 3) return LocalDate.parse(p[0] + "-" + p[1].substring(0, 1).toUpperCase()
                    + p[1].substring(1).toLowerCase() + "-" + p[2], DateTimeFormatter.ofPattern("d-MMM-yyyy", Locale.ENGLISH));
            return LocalDate.of(Integer.parseInt(p[2]), Integer.parseInt(p[1]), Integer.parseInt(p[0]));
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** dd-MMM-yyyy for any accepted date; "" stays "", unreadable text is kept as sent. */
    static String day(String v) {
        LocalDate d = parse(v);
        return d == null ? s(v) : d.format(DAY);
    }

    static String iso(String v) {
        LocalDate d = parse(v);
        return d == null ? "" : d + "T00:00:00";
    }

    static String isoDay(String v) {
        LocalDate d = parse(v);
        return d == null ? "" : d.toString();
    }

    static String today() { return LocalDate.now().format(DAY); }
}
