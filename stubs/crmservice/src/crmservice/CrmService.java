// Test/dev replacement of the CRM web service (not the real service): HTTP server, SOAP 1.1
// parsing and dispatch, the six dashboard pages and the PAG attachment download.
package crmservice;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

import javax.xml.parsers.DocumentBuilderFactory;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class CrmService {
    static final String NS = "http://tempuri.org/";
    static final String XSI = "http://www.w3.org/2001/XMLSchema-instance";
    static final String[] PAGES = {"dashboardleadtype.aspx", "dashboardleadstatus.aspx",
            "dashboardsectorwiseopportunity.aspx", "dashboardcalendar.aspx",
            "dashboardsectorwiserevenue.aspx", "dashboardupcomingrenewal.aspx"};

    private final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private final Store store = new Store();
    private final HttpServer server;

    private CrmService(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts the service on localhost:port with a fresh store loaded from the seed. */
    public static CrmService start(int port) {
        try {
            return new CrmService(port);
        } catch (IOException e) {
            throw new IllegalStateException("cannot start the CRM service on port " + port, e);
        }
    }

    /** Stops the service and releases the port at once. */
    public void stop() { server.stop(0); }

    public int port() { return server.getAddress().getPort(); }

    /** The push token last sent with LoginInfo for that user name, or null if none was sent. */
    public String deviceIdOf(String userName) {
        synchronized (store) {
            for (Map<String, String> u : store.list("users"))
                if (u.get("userName").equalsIgnoreCase(userName) && !Store.s(u.get("DeviceID")).isEmpty()) return u.get("DeviceID");
            return null;
        }
    }

    public static void main(String[] args) {
        CrmService s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("CRM service on http://localhost:" + s.port() + "/Service.asmx");
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            synchronized (store) {
                if (ex.getRequestMethod().equalsIgnoreCase("POST")) soap(ex);
                else get(ex);
            }
        } catch (Exception e) {
            send(ex, 500, "text/xml; charset=utf-8", fault("Server", String.valueOf(e)));
        } finally {
            ex.close();
        }
    }

    private void soap(HttpExchange ex) throws Exception {
        Element method;
        try {
            DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
            f.setNamespaceAware(true);
            javax.xml.parsers.DocumentBuilder db = f.newDocumentBuilder();
            db.setErrorHandler(null);
            Document doc = db.parse(ex.getRequestBody());
            method = firstChild(child(doc.getDocumentElement(), "Body"));
        } catch (Exception e) {
            send(ex, 500, "text/xml; charset=utf-8", fault("Client", "Bad SOAP request: " + e.getMessage()));
            return;
        }
        if (method == null) {
            send(ex, 500, "text/xml; charset=utf-8", fault("Client", "No method in the SOAP body"));
            return;
        }
        String name = method.getLocalName();
        Map<String, String> p = new LinkedHashMap<>();
        for (Node n = method.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (!(n instanceof Element e)) continue;
            boolean nil = "true".equals(e.getAttributeNS(XSI, "nil")) || "true".equals(e.getAttributeNS(XSI, "null"));
            p.put(e.getLocalName(), nil ? "" : e.getTextContent().trim());
        }
        String host = ex.getRequestHeaders().getFirst("Host");
        p.put("#base", "http://" + (host == null ? "localhost:" + port() : host));
        Object answer = dispatch(name, p);
        if (answer == null) {
            send(ex, 500, "text/xml; charset=utf-8", fault("Client", "Unknown method: " + name));
            return;
        }
        String ns = method.getNamespaceURI() == null ? NS : method.getNamespaceURI();
        send(ex, 200, "text/xml; charset=utf-8", "<?xml version=\"1.0\" encoding=\"utf-8\"?>"
                + "<soap:Envelope xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\""
                + " xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\">"
                + "<soap:Body><" + name + "Response xmlns=\"" + esc(ns) + "\"><" + name + "Result>"
                + esc(gson.toJson(answer)) + "</" + name + "Result></" + name + "Response></soap:Body></soap:Envelope>");
    }

    private Object dispatch(String m, Map<String, String> p) {
        Object a = LoginMethods.call(store, m, p);
        if (a == null) a = LeadMethods.call(store, m, p);
        if (a == null) a = StageTaskMethods.call(store, m, p);
        if (a == null) a = CustomerUserMethods.call(store, m, p);
        if (a == null) a = FeeMethods.call(store, m, p);
        if (a == null) a = PagMethods.call(store, m, p);
        return a;
    }

    private void get(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        String lower = path.toLowerCase();
        String query = ex.getRequestURI().getRawQuery();
        String user = "";
        if (query != null) for (String kv : query.split("&"))
            if (kv.toLowerCase().startsWith("userid=")) user = URLDecoder.decode(kv.substring(7), StandardCharsets.UTF_8);
        for (int i = 0; i < PAGES.length; i++) {
            if (lower.endsWith("/" + PAGES[i])) {
                send(ex, 200, "text/html; charset=utf-8", page(i, user));
                return;
            }
        }
        int slash = path.lastIndexOf('/');
        if (lower.contains("/documents/pag/") && slash >= 0) {
            String file = URLDecoder.decode(path.substring(slash + 1), StandardCharsets.UTF_8);
            byte[] body = PagMethods.attachment(store, file);
            if (body != null) {
                send(ex, 200, file.toLowerCase().endsWith(".pdf") ? "application/pdf" : "text/plain; charset=utf-8", body);
                return;
            }
        }
        send(ex, 404, "text/plain; charset=utf-8", "Not found: " + path);
    }

    /** One dashboard page: an HTML table computed from the store for that user. */
    private String page(int i, String user) {
        Map<String, Object> d = CustomerUserMethods.dashboard(store, user);
        String[] titles = {"Lead Type", "Lead Status", "Opportunity (Sector Wise)", "Task and Stage Calendar",
                "Yearly Achievement (In Cr)", "Upcoming Renewal"};
        Object rows = switch (i) {
            case 0 -> d.get("responseDataLeadType");
            case 1 -> d.get("responseDataLeadStatus");
            case 2 -> d.get("responseDataSector");
            case 3 -> d.get("responseDataCalendar");
            case 4 -> d.get("responseDataYearlyAchievement");
            default -> CustomerUserMethods.renewals(store, user);
        };
        StringBuilder b = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>")
                .append(titles[i]).append("</title></head><body><h3>").append(titles[i])
                .append("</h3><table border=\"1\" cellpadding=\"4\">");
        List<?> list = (List<?>) rows;
        if (list.isEmpty()) b.append("<tr><td>No data</td></tr>");
        for (int r = 0; r < list.size(); r++) {
            Map<?, ?> row = (Map<?, ?>) list.get(r);
            if (r == 0) {
                b.append("<tr>");
                for (Object k : row.keySet()) b.append("<th>").append(esc(k.toString())).append("</th>");
                b.append("</tr>");
            }
            b.append("<tr>");
            for (Object v : row.values()) b.append("<td>").append(esc(String.valueOf(v))).append("</td>");
            b.append("</tr>");
        }
        return b.append("</table></body></html>").toString();
    }

    private static Element child(Element e, String local) {
        for (Node n = e == null ? null : e.getFirstChild(); n != null; n = n.getNextSibling())
            if (n instanceof Element c && local.equals(c.getLocalName())) return c;
        return null;
    }

    private static Element firstChild(Element e) {
        for (Node n = e == null ? null : e.getFirstChild(); n != null; n = n.getNextSibling())
            if (n instanceof Element c) return c;
        return null;
    }

    private static String fault(String code, String text) {
        return "<?xml version=\"1.0\" encoding=\"utf-8\"?><soap:Envelope xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\">"
                + "<soap:Body><soap:Fault><faultcode>soap:" + code + "</faultcode><faultstring>" + esc(text)
                + "</faultstring></soap:Fault></soap:Body></soap:Envelope>";
    }

    static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    private static void send(HttpExchange ex, int code, String type, String body) throws IOException {
        send(ex, code, type, body.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream o = ex.getResponseBody()) { o.write(body); }
    }
}
