// Test/dev replacement of the CRM web service (not the real service): LoginInfo and ChangeUserPassword.
package crmservice;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

class LoginMethods {
    static Object call(Store s, String m, Map<String, String> p) {
        switch (m) {
            case "LoginInfo": {
                Map<String, String> u = null;
                for (Map<String, String> r : s.list("users"))
                    if (r.get("userName").equalsIgnoreCase(Store.s(p.get("userName")))) u = r;
                if (u == null || Store.s(p.get("userName")).isEmpty() || !u.get("Password").equals(p.getOrDefault("Password", ""))) {
                    Map<String, Object> a = Store.ok(m);
                    a.put("responseCode", 0);
                    a.put("responseMessage", "Invalid user name or password");
                    a.put("responseData", null);
                    a.put("responsePermission", null);
                    return a;
                }
                String device = Store.s(p.get("DeviceID"));
                if (!device.isEmpty()) u.put("DeviceID", device);
                Map<String, Object> a = Store.ok(m);
                Map<String, Object> row = Store.pick(u, "#UserID UserRoleID ZonelID iUserRiskAreaID CompanyID");
                row.put("UserName", u.get("sName"));
                a.put("responseData", List.of(row));
                List<Map<String, Object>> perms = new ArrayList<>();
                for (Map<String, String> r : s.list("permissions"))
                    if (Store.same(r.get("UserID"), u.get("UserID"))) perms.add(Store.pick(r, "Id Screen Permission"));
                a.put("responsePermission", perms);
                return a;
            }
            case "ChangeUserPassword": {
                Map<String, String> u = s.find("users", "UserID", p.get("UserID"));
                String pw = p.getOrDefault("PASsword", "");
                if (u == null || pw.isEmpty()) return Store.msg(m, false, "Password not changed");
                u.put("Password", pw);
                return Store.msg(m, true, "Password changed successfully");
            }
            default:
                return null;
        }
    }
}
