/*
 * Stand-in for the three servers the app talks to, for tests and local runs only (it is not part
 * of the app):
 *   - the CMS            /Mobile/Request.asmx/<Action>  (network/routes MapRouter, OtpRouter; ResponseModel)
 *   - the core API       /api/v1.0/...                  (the other network/routes; ApiResponse)
 *   - the billing hub    /ws/...                        (net.melsafen.jhub.service.JHubService; Son* JSON)
 *   - media files        /media/<name>                  (the files that the data names, generated here; uploaded photos)
 * all on one loopback port. State lives in memory, seeded from stubs/server/data.json, and every
 * answer is computed from it. Purchases stay unpaid until a test calls markPaid(phone); the OTP
 * codes it issues reach a test through lastOtpCode(phone).
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Function;
import javax.imageio.ImageIO;

public class StubServer {

    public static final String CMS = "/Mobile/Request.asmx/";
    public static final String API = "/api/v1.0/";
    public static final String HUB = "/ws/";
    public static final String MEDIA = "/media/";

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    static final long CODE_LIFE_MS = 10 * 60 * 1000;

    // Persian texts the app shows from Message / errorDetail.
    static final String OK = "عملیات با موفقیت انجام شد";
    static final String CODE_SENT = "کد تأیید ارسال شد";
    static final String BAD_CODE = "کد تأیید نادرست است یا منقضی شده است";
    static final String BAD_PHONE = "شماره تلفن نامعتبر است";
    static final String LOGIN_FIRST = "ابتدا وارد حساب کاربری شوید";
    static final String NOT_FOUND = "مورد درخواستی پیدا نشد";
    static final String UNPAID = "پرداخت انجام نشد";
    static final String BAD_CLIENT = "کلاینت نامعتبر است";
    static final String BAD_LOGIN = "نام کاربری یا رمز عبور نادرست است";
    static final String EXISTS = "این شماره قبلاً ثبت شده است";
    static final String NOT_VERIFIED = "حساب کاربری تأیید نشده است";
    static final String EMPTY = "متن نظر خالی است";
    static final String BAD_PASSWORD = "رمز عبور کنونی نادرست است";
    static final String NOT_SUBSCRIBED = "اشتراک شما فعال نیست";

    /** A user, keyed by phone without the leading 0 (e.g. 9120000001). */
    static final class Account {
        int id;
        String phone, firstName = "", lastName = "", email = "", avatar = "", password, fcmId, hubUser;
        boolean verified, paid;
        long created = System.currentTimeMillis(), updated = created, paidAt;
    }

    /** A content comment (contentId > 0) or a business review (businessId > 0). */
    static final class Comment {
        int id, userId, contentId, businessId, parentId, likes, dislikes;
        String name, avatar, body;
        float point;
        long time;
    }

    static final class Order {
        int id;
        String phone;
        int total;
        boolean paid;
    }

    record Reply(int code, String type, byte[] body, Map<String, String> headers) {
        static Reply json(Object o) {
            return new Reply(200, "application/json; charset=utf-8", GSON.toJson(o).getBytes(StandardCharsets.UTF_8), Map.of());
        }
    }

    final HttpServer http;
    final ExecutorService executor;
    final SecureRandom random = new SecureRandom();
    boolean verbose;

    // Seed data.
    final String clientId, clientSecret;
    final double originLat, originLng;
    final List<JsonObject> categories = new ArrayList<>(), contents = new ArrayList<>(), providers = new ArrayList<>(),
            packages = new ArrayList<>(), qualities = new ArrayList<>();
    final Map<String, JsonObject> pages = new HashMap<>();
    /** callerId → the public key (X.509, Base64) that the hub checks its requests' "sign" with. */
    final Map<String, String> hubKeys = new HashMap<>();
    /** Media name → the attachment it belongs to (null for pictures), and the content. */
    final Map<String, JsonObject[]> media = new LinkedHashMap<>();
    final Map<String, byte[]> mediaBytes = new HashMap<>();
    final List<String> mediaFetches = new ArrayList<>();

    // Live state.
    final Map<String, Account> accounts = new LinkedHashMap<>();
    final List<Comment> comments = new ArrayList<>();
    final Map<String, String> tokens = new HashMap<>(), devices = new HashMap<>(), tickets = new HashMap<>();
    final Map<String, String> codes = new HashMap<>();
    final Map<String, Long> codeExpiry = new HashMap<>();
    final Map<Integer, Order> orders = new HashMap<>();
    final Map<String, Map<String, List<String>>> lastQueries = new HashMap<>();
    final Map<Long, Object[]> factors = new HashMap<>();
    int nextAccountId = 1, nextCommentId = 1, nextOrderId = 1;
    long nextFactorId = 1;

    // ---------------------------------------------------------------- API for tests

    public StubServer(int port, Path dataFile) throws IOException {
        JsonObject data = new JsonParser().parse(new String(Files.readAllBytes(dataFile), StandardCharsets.UTF_8)).getAsJsonObject();
        JsonObject client = data.getAsJsonObject("client");
        clientId = System.getProperty("stubserver.clientId", str(client, "clientId"));
        clientSecret = System.getProperty("stubserver.clientSecret", str(client, "clientSecret"));
        JsonObject origin = data.getAsJsonObject("origin");
        originLat = origin.get("Lat").getAsDouble();
        originLng = origin.get("Lng").getAsDouble();
        addAll(data, "categories", categories);
        addAll(data, "contents", contents);
        addAll(data, "providers", providers);
        addAll(data, "packages", packages);
        addAll(data, "qualities", qualities);
        for (Map.Entry<String, JsonElement> e : data.getAsJsonObject("pages").entrySet())
            pages.put(e.getKey().toLowerCase(Locale.ROOT), e.getValue().getAsJsonObject());
        for (Map.Entry<String, JsonElement> e : data.getAsJsonObject("hubKeys").entrySet())
            hubKeys.put(e.getKey(), e.getValue().getAsString());
        for (JsonElement e : data.getAsJsonArray("users")) {
            JsonObject u = e.getAsJsonObject();
            Account a = account(phone(str(u, "PhoneNo")), true);
            a.firstName = str(u, "FirstName");
            a.lastName = str(u, "LastName");
            a.email = str(u, "Email");
            a.password = str(u, "Password");
            a.verified = true;
        }
        for (JsonElement e : data.getAsJsonArray("comments")) {
            JsonObject o = e.getAsJsonObject();
            Comment c = new Comment();
            c.id = o.get("ID").getAsInt();
            c.contentId = num(o, "ContentID");
            c.businessId = num(o, "BusinessID");
            c.parentId = num(o, "ParentID");
            c.likes = num(o, "LikeCount");
            c.name = str(o, "Name");
            c.avatar = "";
            c.body = str(o, "Comment");
            c.point = o.has("Point") ? o.get("Point").getAsFloat() : 0;
            c.time = o.get("CreateDate").getAsLong();
            comments.add(c);
            nextCommentId = Math.max(nextCommentId, c.id + 1);
        }
        collectMedia(data, null);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(executor);
        http.createContext("/", this::handle);
    }

    /** The data file: system property stubserver.data, else stubs/server/data.json under user.dir. */
    public static Path defaultDataFile() {
        return Paths.get(System.getProperty("user.dir")).resolve(System.getProperty("stubserver.data", "stubs/server/data.json"));
    }

    public static StubServer start(int port) throws IOException {
        return start(port, defaultDataFile());
    }

    public static StubServer start(int port, Path dataFile) throws IOException {
        StubServer s = new StubServer(port, dataFile);
        s.http.start();
        return s;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** http://127.0.0.1:PORT (no trailing slash). */
    public String baseUrl() {
        return "http://127.0.0.1:" + port();
    }

    public String cmsUrl() {
        return baseUrl() + CMS;
    }

    public String apiUrl() {
        return baseUrl() + API;
    }

    /** Base URL of the billing hub, with the trailing slash URLFactory.baseUrl needs. */
    public String hubUrl() {
        return baseUrl() + "/";
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    /** Test-only: the last code issued to this phone (any form: 0912..., 912..., +98912...), or null. */
    public synchronized String lastOtpCode(String phone) {
        return codes.get(phone(phone));
    }

    /** Test-only: marks the user paid (creating it if needed): packages Available, hub paid. */
    public synchronized void markPaid(String phone) {
        Account a = account(phone(phone), true);
        a.paid = true;
        a.paidAt = System.currentTimeMillis();
    }

    /** Test-only: the query and form fields of the last request to this path (e.g. API + "search/businesses/page"), or null. */
    public synchronized Map<String, List<String>> lastQuery(String path) {
        return lastQueries.get(path);
    }

    /** Test-only: the user's subscription ends (creating the user if needed). */
    public synchronized void markUnpaid(String phone) {
        account(phone(phone), true).paid = false;
    }

    /** Test-only: a video added to the category meanwhile, newest of all; returns its id. */
    public synchronized int addVideo(int categoryId, String title) {
        int id = 0;
        for (JsonObject c : contents) id = Math.max(id, num(c, "ContentID") + 1);
        contents.add(GSON.toJsonTree(m("ContentID", id, "Title", title, "Type", 2, "CreateDate", System.currentTimeMillis(),
                "Categories", List.of(categoryId), "Tags", List.of(), "Attachments", List.of())).getAsJsonObject());
        return id;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        StubServer s = start(port, args.length > 1 ? Paths.get(args[1]) : defaultDataFile());
        s.verbose = true;
        System.out.println("CMS      " + s.cmsUrl());
        System.out.println("core API " + s.apiUrl());
        System.out.println("hub      " + s.hubUrl() + "ws/...");
        System.out.println("media    " + s.baseUrl() + MEDIA);
    }

    // ---------------------------------------------------------------- HTTP plumbing

    /** One request: query + form fields, or a JSON body (unwrapped from {"request": ...}). */
    static final class Req {
        final HttpExchange ex;
        final String method;
        final Map<String, List<String>> fields = new LinkedHashMap<>();
        JsonObject body;
        /** The body as sent, for an uploaded file and the hub's signature. */
        final byte[] raw;

        Req(HttpExchange ex) throws IOException {
            this.ex = ex;
            method = ex.getRequestMethod().toUpperCase(Locale.ROOT);
            parseForm(ex.getRequestURI().getRawQuery(), fields);
            raw = ex.getRequestBody().readAllBytes();
            String s = new String(raw, StandardCharsets.UTF_8).trim();
            if (s.startsWith("{")) {
                body = new JsonParser().parse(s).getAsJsonObject();
                JsonElement inner = get(body, "request");
                if (inner != null && inner.isJsonObject()) body = inner.getAsJsonObject();
            } else if (!s.isEmpty() && !String.valueOf(h("Content-Type")).startsWith("image/")) {
                parseForm(s, fields);
            }
        }

        String h(String name) {
            String v = ex.getRequestHeaders().getFirst(name);
            return v == null || v.trim().isEmpty() ? null : v.trim();
        }

        /** A field by name, case-insensitive, from the JSON body, the form or the query. */
        String p(String... keys) {
            for (String key : keys) {
                JsonElement e = body == null ? null : get(body, key);
                if (e != null && !e.isJsonNull()) return e.isJsonPrimitive() ? e.getAsString() : e.toString();
                for (Map.Entry<String, List<String>> f : fields.entrySet())
                    if (f.getKey().equalsIgnoreCase(key) && !f.getValue().isEmpty()) return f.getValue().get(0);
            }
            return null;
        }

        List<String> list(String key) {
            List<String> out = new ArrayList<>();
            JsonElement e = body == null ? null : get(body, key);
            if (e != null && e.isJsonArray()) for (JsonElement x : e.getAsJsonArray()) out.add(x.getAsString());
            else if (e != null && !e.isJsonNull()) out.addAll(Arrays.asList(e.getAsString().split(",")));
            for (Map.Entry<String, List<String>> f : fields.entrySet())
                if (f.getKey().equalsIgnoreCase(key)) for (String v : f.getValue()) out.addAll(Arrays.asList(v.split(",")));
            out.replaceAll(String::trim);
            out.removeIf(String::isEmpty);
            return out;
        }

        int i(String key, int def) {
            String v = p(key);
            try {
                return v == null ? def : (int) Double.parseDouble(v);
            } catch (NumberFormatException e) {
                return def;
            }
        }
    }

    static void parseForm(String raw, Map<String, List<String>> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            into.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
        }
    }

    void handle(HttpExchange ex) throws IOException {
        Reply rep;
        try {
            Req r = new Req(ex);
            String path = ex.getRequestURI().getPath();
            synchronized (this) {
                lastQueries.put(path, r.fields);
                if (path.startsWith(CMS)) rep = cms(path.substring(CMS.length()), r);
                else if (path.startsWith(API)) rep = api(path.substring(API.length()), r);
                else if (path.startsWith(HUB)) rep = hub(path.substring(HUB.length()), r);
                else if (path.startsWith(MEDIA)) rep = media(path.substring(MEDIA.length()), r);
                else rep = null;
            }
            if (rep == null) rep = new Reply(404, "text/plain", "Not Found".getBytes(StandardCharsets.UTF_8), Map.of());
        } catch (RuntimeException e) {
            e.printStackTrace();
            rep = new Reply(500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8), Map.of());
        }
        try (ex) {
            ex.getResponseHeaders().set("Content-Type", rep.type());
            rep.headers().forEach(ex.getResponseHeaders()::set);
            boolean head = "HEAD".equalsIgnoreCase(ex.getRequestMethod());
            ex.sendResponseHeaders(rep.code(), head ? -1 : rep.body().length == 0 ? -1 : rep.body().length);
            if (!head && rep.body().length > 0) try (OutputStream os = ex.getResponseBody()) {
                os.write(rep.body());
            }
        }
    }

    // ---------------------------------------------------------------- CMS (ResponseModel)

    static Reply cmsOk(Object result, String message, Integer totalPages) {
        return Reply.json(m("Status", 1, "Message", message, "Result", result, "TotalPages", totalPages));
    }

    static Reply cmsFail(String message) {
        return Reply.json(m("Status", -1, "Message", message));
    }

    Reply cms(String action, Req r) {
        // The CMS interceptor is not in the tree; its client headers are checked when it sends them.
        if (r.h("clientId") != null && !clientOk(r)) return cmsFail(BAD_CLIENT);
        Account me = userOf(r);
        String phone = phone(r.p("Phone", "Username", "PhoneNo"));
        switch (action.toLowerCase(Locale.ROOT)) {
            case "getcategorylist": {
                List<JsonObject> list = sorted(categories, "CategoryID", r.p("OrderBy"), r.p("Order"));
                int size = r.i("PageSize", 0);
                return cmsOk(m("GetCategoryList", map(page(list, r.i("PageIndex", 0), size), this::category)), OK, pages(list.size(), size));
            }
            case "getcontentlist": {
                int cat = r.i("RequestID", 0), type = r.i("RequestType", 0);
                if (cat > 0 && find(categories, "CategoryID", cat) == null) return cmsFail(NOT_FOUND);
                List<JsonObject> list = new ArrayList<>();
                for (JsonObject c : contents)
                    if ((cat <= 0 || inCategory(c, cat)) && (type <= 0 || num(c, "Type") == type)) list.add(c);
                list = sorted(list, "ContentID", r.p("OrderBy"), r.p("Order"));
                int size = r.i("PageSize", 0);
                return cmsOk(m("GetContentList", map(page(list, r.i("PageIndex", 0), size), c -> content(c, me))), OK, pages(list.size(), size));
            }
            case "getcontent": {
                JsonObject c = find(contents, "ContentID", r.i("RequestID", r.i("ContentID", 0)));
                if (c == null) return cmsFail(NOT_FOUND);
                c.addProperty("ViewCount", num(c, "ViewCount") + 1);
                return cmsOk(content(c, me), OK, null);
            }
            case "getcommentlist": {
                int id = r.i("RequestID", r.i("ContentID", 0)), size = r.i("PageSize", 0);
                List<Comment> top = new ArrayList<>();
                for (Comment c : newestFirst()) if (c.contentId == id && c.parentId == 0) top.add(c);
                return cmsOk(m("GetCommentList", map(page(top, r.i("PageIndex", 0), size), this::commentItem)), OK, pages(top.size(), size));
            }
            case "addcomment": {
                if (me == null) return cmsFail(LOGIN_FIRST);
                JsonObject c = find(contents, "ContentID", r.i("ContentID", r.i("RequestID", 0)));
                if (c == null) return cmsFail(NOT_FOUND);
                String text = r.p("Comment", "Body");
                if (text == null || text.trim().isEmpty()) return cmsFail(EMPTY);
                return cmsOk(commentItem(addComment(me, num(c, "ContentID"), 0, r.i("ParentID", 0), text, 0)), OK, null);
            }
            case "getpage": {
                String key = r.p("RequestSearch");
                JsonObject page = key == null ? null : pages.get(key.toLowerCase(Locale.ROOT));
                return page == null ? cmsFail(NOT_FOUND) : cmsOk(m("Title", str(page, "Title"), "Body", str(page, "Body")), OK, null);
            }
            case "registergcm": {
                String id = r.p("DeviceId", "Token");
                if (id == null) return cmsFail(NOT_FOUND);
                if (me != null) me.fcmId = id;
                return cmsOk(id, OK, null);
            }
            case "checkcustomerstatus": {
                Account a = phone == null ? null : accounts.get(phone);
                if (phone == null) return cmsFail(BAD_PHONE);
                if (a == null || !a.paid) return cmsFail(NOT_SUBSCRIBED);
                return cmsOk(m("PhoneNo", "0" + phone, "IsRegistered", a != null, "Available", a != null && a.paid), OK, null);
            }
            case "updatecustomerprofile": {
                if (me == null) return cmsFail(LOGIN_FIRST);
                updateProfile(me, r);
                return cmsOk(user(me, r.h("Token")), OK, null);
            }
            case "uploadcustomeravatar":
                return uploadAvatar(me, r);
            case "registercustomer":
            case "requestotpcode": {
                if (phone == null) return cmsFail(BAD_PHONE);
                issueCode(account(phone, true));
                return cmsOk(null, CODE_SENT, null);
            }
            case "confirmotpcode":
            case "logincustomer": {
                if (phone == null) return cmsFail(BAD_PHONE);
                Account a = accounts.get(phone);
                String code = r.p("Code");
                if (code == null && a != null && a == me) return cmsOk(user(a, r.h("Token")), OK, null);
                if (a == null || !checkCode(phone, code)) return cmsFail(BAD_CODE);
                a.verified = true;
                return cmsOk(user(a, newToken(a, r)), OK, null);
            }
            case "getpackagelist": {
                Account a = me != null ? me : userOfToken(r.p("Token"));
                return cmsOk(m("GetPackageList", map(packages, p -> pkg(p, a != null && a.paid))), OK, null);
            }
            case "detectoperator": {
                String p = phone != null ? phone : me != null ? me.phone : null;
                int op = operator(p);
                return cmsOk(m("IsMCI", op == 1, "MSISDN", p == null ? "" : "0" + p, "Operator", op), OK, null);
            }
            case "unsubscribepackage": {
                Account a = phone != null ? accounts.get(phone) : me;
                if (a == null) return cmsFail(NOT_FOUND);
                a.paid = false;
                return cmsOk(null, OK, null);
            }
            case "shoppingaddtoorder": {
                if (me == null) return cmsFail(LOGIN_FIRST);
                Order o = new Order();
                for (JsonObject p : packages)
                    if (r.list("PackagesSKU").contains(str(p, "SKU")) || r.list("PackagesId").contains(String.valueOf(num(p, "ID"))))
                        o.total += num(p, "Price");
                for (String id : r.list("ContentsId")) {
                    JsonObject c = find(contents, "ContentID", (int) Double.parseDouble(id));
                    if (c != null) o.total += num(c, "Price");
                }
                if (o.total == 0) return cmsFail(NOT_FOUND);
                o.id = nextOrderId++;
                o.phone = me.phone;
                orders.put(o.id, o);
                return cmsOk(m("StatusCode", 200, "StatusMessage", OK, "OrderId", o.id, "TotalPrice", o.total), OK, null);
            }
            case "shoppingpayorder": {
                Order o = orders.get(r.i("OrderID", 0));
                if (o == null || me == null || !o.phone.equals(me.phone)) return cmsFail(NOT_FOUND);
                // Payment is never taken here: an order counts as paid only for a user a test marked paid.
                if (!me.paid) return cmsFail(UNPAID);
                o.paid = true;
                return cmsOk(m("OrderId", o.id, "TotalPrice", o.total), OK, null);
            }
            default:
                return null;
        }
    }

    Map<String, Object> category(JsonObject c) {
        return m("CategoryID", num(c, "CategoryID"), "Title", str(c, "Title"), "ParentID", num(c, "ParentID"),
                "Image", url(str(c, "Image")), "ZoneID", num(c, "ZoneID"), "IsSelected", false,
                "SectionPriority", num(c, "SectionPriority"), "IsFollowed", false);
    }

    boolean inCategory(JsonObject content, int cat) {
        for (JsonElement e : content.getAsJsonArray("Categories")) {
            JsonObject c = find(categories, "CategoryID", e.getAsInt());
            if (e.getAsInt() == cat || (c != null && num(c, "ParentID") == cat)) return true;
        }
        return false;
    }

    /** ContentResponse; Available and attachment Available follow the viewer's payment. */
    Map<String, Object> content(JsonObject c, Account viewer) {
        int id = num(c, "ContentID");
        boolean open = num(c, "Price") == 0 || (viewer != null && viewer.paid);
        List<Object> cats = new ArrayList<>(), atts = new ArrayList<>(), quals = new ArrayList<>();
        for (JsonElement e : c.getAsJsonArray("Categories")) cats.add(category(find(categories, "CategoryID", e.getAsInt())));
        List<Integer> used = new ArrayList<>();
        for (JsonElement e : c.getAsJsonArray("Attachments")) {
            JsonObject a = e.getAsJsonObject();
            List<Object> files = new ArrayList<>();
            for (JsonElement fe : a.getAsJsonArray("Files")) {
                JsonObject f = fe.getAsJsonObject();
                String path = str(f, "Path");
                if (!used.contains(num(f, "Quality"))) used.add(num(f, "Quality"));
                files.add(m("Path", url(path), "Quality", num(f, "Quality"), "ViewCount", num(c, "ViewCount"),
                        "UniqueId", id * 100 + num(a, "PartNo") * 10 + num(f, "Quality"),
                        "FileExtension", path.substring(path.lastIndexOf('.') + 1), "Thumbnail", url(str(a, "thumb")),
                        "Type", num(a, "Type"), "ContentID", id));
            }
            JsonObject first = a.getAsJsonArray("Files").get(0).getAsJsonObject();
            boolean free = a.get("IsFree").getAsBoolean() || a.get("IsDemo").getAsBoolean();
            atts.add(m("PartNo", num(a, "PartNo"), "Available", open || free, "IsFree", a.get("IsFree").getAsBoolean(),
                    "IsDemo", a.get("IsDemo").getAsBoolean(), "Duration", num(a, "Duration"), "Title", str(a, "Title"),
                    "Description", str(a, "Description"), "Type", num(a, "Type"), "Path", url(str(first, "Path")),
                    "ViewCount", num(c, "ViewCount"), "thumb", url(str(a, "thumb")), "Files", files,
                    "Quality", quality(num(first, "Quality"))));
        }
        for (int q : used) quals.add(quality(q));
        List<Object> tags = new ArrayList<>();
        for (JsonElement e : c.getAsJsonArray("Tags")) tags.add(m("TagId", num(e.getAsJsonObject(), "TagId"), "Name", str(e.getAsJsonObject(), "Name")));
        int count = 0;
        for (Comment k : comments) if (k.contentId == id) count++;
        return m("ContentID", id, "Title", str(c, "Title"), "Body", str(c, "Body"), "Summary", str(c, "Summary"),
                "ThumbImage", url(str(c, "ThumbImage")), "Price", num(c, "Price"), "Type", num(c, "Type"),
                "CommentPermission", num(c, "CommentPermission"), "CommentCount", count, "FavoriteStatus", false,
                "LikeStatus", false, "LikeCount", num(c, "LikeCount"), "ViewCount", num(c, "ViewCount"),
                "CreateDate", c.get("CreateDate").getAsLong(), "Author", str(c, "Author"), "AssetDomain", baseUrl() + MEDIA,
                "Available", open, "Categories", cats, "AttachmentList", atts, "AttachmentQuality", quals, "TagList", tags,
                "Properties", c.get("Properties"));
    }

    Map<String, Object> quality(int id) {
        JsonObject q = find(qualities, "Id", id);
        return m("Id", id, "Text", q == null ? String.valueOf(id) : str(q, "Text"));
    }

    Map<String, Object> commentItem(Comment c) {
        List<Object> replies = new ArrayList<>();
        for (Comment k : comments) if (k.parentId == c.id) replies.add(commentItem(k));
        JsonObject content = find(contents, "ContentID", c.contentId);
        return m("ID", c.id, "Name", c.name, "Comment", c.body, "ParentID", c.parentId, "CreateDate", date(c.time),
                "LikeCount", c.likes, "Dislike", c.dislikes, "AvatarUrl", url(c.avatar), "ContentID", c.contentId,
                "Title", content == null ? "" : str(content, "Title"), "Type", content == null ? 0 : num(content, "Type"), "Replies", replies);
    }

    Map<String, Object> pkg(JsonObject p, boolean available) {
        Map<String, Object> out = m();
        for (Map.Entry<String, JsonElement> e : p.entrySet()) out.put(e.getKey(), e.getValue().getAsString());
        out.put("ID", num(p, "ID"));
        out.put("Price", num(p, "Price"));
        out.put("ThumbImageUrl", url(str(p, "ThumbImageUrl")));
        out.put("LargeImageUrl", url(str(p, "LargeImageUrl")));
        out.put("Available", available);
        return out;
    }

    /** Both the CMS User/OtpResponse and the core API user. */
    Map<String, Object> user(Account a, String token) {
        return m("CustomerID", a.id, "Id", a.id, "Token", token, "PhoneNo", "0" + a.phone, "UserName", "0" + a.phone,
                "Name", (a.firstName + " " + a.lastName).trim(), "FirstName", a.firstName, "LastName", a.lastName,
                "Email", a.email, "AvatarUrl", url(a.avatar), "InviteCode", Integer.toString(a.id * 7919 + 100000, 36).toUpperCase(Locale.ROOT),
                "CreateDate", (int) (a.created / 1000), "UpdateDate", (int) (a.updated / 1000));
    }

    void updateProfile(Account a, Req r) {
        a.firstName = r.p("FirstName") != null ? r.p("FirstName") : a.firstName;
        a.lastName = r.p("LastName") != null ? r.p("LastName") : a.lastName;
        a.email = r.p("Email") != null ? r.p("Email") : a.email;
        a.updated = System.currentTimeMillis();
    }

    /** The uploaded photo becomes a served file and the user's avatar; the answer is the user. */
    Reply uploadAvatar(Account me, Req r) {
        if (me == null) return cmsFail(LOGIN_FIRST);
        if (r.raw.length == 0) return cmsFail(NOT_FOUND);
        String name = "avatar-" + me.id + "-" + (mediaBytes.size() + 1) + "." + r.h("Content-Type").substring(6);
        media.put(name, new JsonObject[] {null, null});
        mediaBytes.put(name, r.raw);
        me.avatar = "media/" + name;
        me.updated = System.currentTimeMillis();
        return cmsOk(user(me, r.h("Token")), OK, null);
    }

    /** Operator by prefix: 1 MCI (91x, 990-994), 2 Irancell (90x, 93x), 3 Rightel (92x), 0 unknown. */
    static int operator(String phone) {
        if (phone == null || phone.length() < 3) return 0;
        String p2 = phone.substring(0, 2);
        if (p2.equals("91") || phone.startsWith("99")) return 1;
        if (p2.equals("90") || p2.equals("93")) return 2;
        return p2.equals("92") ? 3 : 0;
    }

    // ---------------------------------------------------------------- core API (ApiResponse)

    static Reply apiOk(Map<String, Object> result, Integer totalPages) {
        return Reply.json(m("StatusCode", 200, "Message", OK, "Result", result, "TotalPages", totalPages));
    }

    static Reply apiFail(int code, String message) {
        return Reply.json(m("StatusCode", code, "Message", message));
    }

    static Reply apiPage(List<?> all, Req r, Function<Object, Object> f) {
        int size = r.i("size", 10);
        List<Object> data = new ArrayList<>();
        for (Object o : page(all, r.i("index", 0), size)) data.add(f.apply(o));
        return apiOk(m("Data", data, "TotalPages", pages(all.size(), size)), pages(all.size(), size));
    }

    Reply api(String path, Req r) {
        if (!clientOk(r)) return apiFail(401, BAD_CLIENT);
        String[] s = path.split("/");
        boolean get = r.method.equals("GET"), post = r.method.equals("POST");
        Account me = userOf(r);
        if (get && path.equals("categories/page")) {
            List<JsonObject> list = sorted(categories, "CategoryID", r.p("orderby"), "asc");
            return apiPage(list, r, c -> dataCategory((JsonObject) c));
        }
        if (get && s.length == 2 && s[0].equals("businesses")) {
            JsonObject p = find(providers, "Id", parseInt(s[1]));
            return p == null ? apiFail(404, NOT_FOUND) : apiOk(provider(p, lat(r), lng(r)), null);
        }
        if (get && s.length == 4 && s[0].equals("businesses") && s[2].equals("reviews") && s[3].equals("page")) {
            int id = parseInt(s[1]);
            if (find(providers, "Id", id) == null) return apiFail(404, NOT_FOUND);
            List<Comment> list = new ArrayList<>();
            for (Comment c : newestFirst()) if (c.businessId == id) list.add(c);
            return apiPage(list, r, c -> review((Comment) c));
        }
        if (get && path.equals("contents/comments/page")) {
            int id = r.i("contentId", 0);
            List<Comment> list = new ArrayList<>();
            for (Comment c : newestFirst()) if (c.contentId == id) list.add(c);
            return apiPage(list, r, c -> review((Comment) c));
        }
        if (post && path.equals("contents/comments")) {
            if (me == null) return apiFail(401, LOGIN_FIRST);
            JsonObject c = find(contents, "ContentID", r.i("ContentId", 0));
            String body = r.p("Body");
            if (c == null) return apiFail(404, NOT_FOUND);
            if (body == null || body.trim().isEmpty()) return apiFail(400, EMPTY);
            Comment added = addComment(me, num(c, "ContentID"), 0, r.i("ReplyTo", 0), body, 0);
            return apiPage(List.of(added), r, k -> review((Comment) k));
        }
        if (get && path.equals("search/businesses/page")) {
            double lat = lat(r), lng = lng(r);
            List<String> cats = r.list("categoryIds"), genders = r.list("genderType");
            int geo = r.i("GeoId", 0);
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject p : providers) {
                boolean catOk = cats.isEmpty();
                for (JsonElement e : p.getAsJsonArray("Categories")) catOk |= cats.contains(e.getAsString());
                if (catOk && (geo == 0 || num(p, "GeoId") == geo) && (genders.isEmpty() || genders.contains(String.valueOf(num(p, "GenderType")))))
                    list.add(p);
            }
            if ("distance".equalsIgnoreCase(r.p("orderby")))
                list.sort(Comparator.comparingDouble(p -> km(lat, lng, p)));
            return apiPage(list, r, p -> provider((JsonObject) p, lat, lng));
        }
        if (post && path.equals("notifications/register")) {
            String id = r.p("FcmId");
            if (id == null) return apiFail(400, NOT_FOUND);
            if (me != null) me.fcmId = id;
            return apiOk(m("FcmId", id), null);
        }
        if (post && s.length == 2 && s[0].equals("users")) return users(s[1], r, me);
        return null;
    }

    Reply users(String action, Req r, Account me) {
        String key = r.p("EmailOrCellPhone", "Cellphone", "CellPhone", "Phone", "UserName", "userkey");
        Account a = key == null ? null : key.contains("@") ? byEmail(key) : accounts.get(phone(key));
        switch (action.toLowerCase(Locale.ROOT)) {
            case "signup": {
                String password = r.p("Password");
                if (key == null || password == null) return apiFail(400, BAD_PHONE);
                if (a != null && a.verified) return apiFail(409, EXISTS);
                if (a == null) a = account(phone(key), true);
                if (a == null) return apiFail(400, BAD_PHONE);
                a.password = password;
                if (r.p("Email") != null) a.email = r.p("Email");
                if (r.p("Name") != null) a.firstName = r.p("Name");
                issueCode(a);
                return apiOk(user(a, null), null);
            }
            case "verify":
                if (a == null || !checkCode(a.phone, r.p("VerificationCode", "Code"))) return apiFail(400, BAD_CODE);
                a.verified = true;
                return apiOk(user(a, newToken(a, r)), null);
            case "signin":
                if (a == null || a.password == null || !a.password.equals(r.p("Password"))) return apiFail(401, BAD_LOGIN);
                if (!a.verified) return apiFail(403, NOT_VERIFIED);
                return apiOk(user(a, newToken(a, r)), null);
            case "forgot":
                if (a == null) return apiFail(404, NOT_FOUND);
                issueCode(a);
                return apiOk(user(a, null), null);
            case "resetpassword": {
                String np = r.p("newpassword");
                if (a == null || np == null || !checkCode(a.phone, r.p("resettoken"))) return apiFail(400, BAD_CODE);
                a.password = np;
                a.verified = true;
                codes.remove(a.phone);
                return apiOk(user(a, Boolean.parseBoolean(r.p("loginIfSuccess")) ? newToken(a, r) : null), null);
            }
            case "changepassword": {
                // Only the token tells who asks; the other sessions end, the asking one stays.
                me = userOfToken(r.h("Token"));
                if (me == null) return apiFail(401, LOGIN_FIRST);
                String np = r.p("newpassword");
                if (me.password != null && !me.password.equals(r.p("oldpassword"))) return apiFail(400, BAD_PASSWORD);
                if (np == null || np.isEmpty()) return apiFail(400, BAD_PASSWORD);
                me.password = np;
                if (Boolean.parseBoolean(r.p("SignOutAllSessions"))) {
                    tokens.values().removeIf(me.phone::equals);
                    devices.values().removeIf(me.phone::equals);
                    tokens.put(r.h("Token"), me.phone);
                }
                return apiOk(user(me, r.h("Token")), null);
            }
            default:
                return null;
        }
    }

    Map<String, Object> dataCategory(JsonObject c) {
        String image = url(str(c, "Image"));
        return m("Id", num(c, "CategoryID"), "ParentId", num(c, "ParentID"), "Photo", image, "ThumbnailPath", image, "Title", str(c, "Title"));
    }

    Map<String, Object> review(Comment c) {
        String[] name = c.name.split(" ", 2);
        return m("Id", c.id, "Body", c.body, "CreatedAt", (int) (c.time / 1000), "Point", c.point,
                "ReviewerUser", m("Id", c.userId, "FirstName", name[0], "LastName", name.length > 1 ? name[1] : "", "Avatar", url(c.avatar)));
    }

    Map<String, Object> provider(JsonObject p, double lat, double lng) {
        int id = num(p, "Id"), n = 0;
        float sum = 0;
        for (Comment c : comments) if (c.businessId == id) {
            sum += c.point;
            n++;
        }
        JsonObject owner = p.getAsJsonObject("Owner");
        return m("Id", id, "Title", str(p, "Title"), "Address", str(p, "Address"),
                "Location", m("Lat", p.get("Lat").getAsString(), "Lng", p.get("Lng").getAsString()),
                "Distance", m("Value", String.format(Locale.ROOT, "%.1f", km(lat, lng, p)), "UnitName", "کیلومتر", "UnitSymbol", "km"),
                "Avatar", url(str(p, "Avatar")), "Owner", m("Id", num(owner, "Id"), "FirstName", str(owner, "FirstName"), "LastName", str(owner, "LastName")),
                "PhoneNo", str(p, "PhoneNo"), "Fax", str(p, "Fax"), "Email", str(p, "Email"), "Website", str(p, "Website"),
                "Rate", n == 0 ? "0" : String.format(Locale.ROOT, "%.1f", sum / n));
    }

    double lat(Req r) {
        return parseDouble(r.p("lat"), originLat);
    }

    double lng(Req r) {
        return parseDouble(r.p("lng"), originLng);
    }

    /** Great-circle distance in km from (lat, lng) to the provider. */
    static double km(double lat, double lng, JsonObject p) {
        double la = Math.toRadians(p.get("Lat").getAsDouble() - lat), lo = Math.toRadians(p.get("Lng").getAsDouble() - lng);
        double h = Math.pow(Math.sin(la / 2), 2) + Math.cos(Math.toRadians(lat)) * Math.cos(Math.toRadians(p.get("Lat").getAsDouble())) * Math.pow(Math.sin(lo / 2), 2);
        return 6371 * 2 * Math.asin(Math.sqrt(h));
    }

    // ---------------------------------------------------------------- billing hub (Son* JSON)

    static Reply hubOk(Map<String, Object> fields) {
        fields.put("errorCode", 0);
        return Reply.json(fields);
    }

    static Reply hubFail(int code, String detail) {
        return Reply.json(m("errorCode", code, "errorDetail", detail));
    }

    Reply hub(String path, Req r) {
        if (r.h("stan") == null || !signed(r)) return hubFail(403, BAD_CLIENT);
        String ticket = r.h("ticket");
        Account a = ticket == null ? null : accounts.get(tickets.get(ticket));
        if (ticket != null && a == null) return hubFail(401, LOGIN_FIRST);
        JsonObject pk = r.p("sku") != null ? find(packages, "SKU", r.p("sku")) : null;
        switch (path) {
            case "account/msisdn":
                // The number of a loopback caller is unknown, so none is offered.
                return hubOk(m("errorDetail", ""));
            case "account/query":
                if (a == null) return hubFail(401, LOGIN_FIRST);
                return hubOk(m("userCode", a.hubUser, "cellPhoneNo", "0" + a.phone, "mtnNum", "0" + a.phone, "mtnVerify", a.hubUser != null,
                        "email", a.email, "firstName", a.firstName, "lastName", a.lastName, "profileId", (long) a.id, "type", "MTN"));
            case "mtn/regsign": {
                String p = phone(r.p("mtnNum"));
                if (p == null) return hubFail(400, BAD_PHONE);
                Account u = account(p, true);
                if (u.hubUser == null) u.hubUser = "u" + (100000 + u.id);
                issueCode(u);
                return hubOk(m("profileId", (long) u.id, "userName", u.hubUser, "firstName", u.firstName, "lastName", u.lastName, "type", "MTN"));
            }
            case "mtn/verifysign": {
                Account u = accounts.get(phone(r.p("mtnNum")));
                if (u == null || u.hubUser == null || !u.hubUser.equals(r.p("username")) || !checkCode(u.phone, r.p("mtnCode")))
                    return hubFail(400, BAD_CODE);
                String t = token();
                tickets.put(t, u.phone);
                return hubOk(m("username", u.hubUser, "ticket", t));
            }
            case "inApp2/query":
                if (pk == null) return hubFail(254, NOT_FOUND);
                return hubOk(hubContent(pk, a != null && a.paid, r.p("packageName")));
            case "inApp2/skuDetails": {
                List<String> skus = new ArrayList<>(), details = new ArrayList<>();
                for (String sku : r.list("skuList")) {
                    JsonObject p = find(packages, "SKU", sku.replaceAll("[\\[\\]\"]", ""));
                    if (p == null) continue;
                    skus.add(str(p, "SKU"));
                    details.add(GSON.toJson(m("productId", str(p, "SKU"), "type", r.p("type") == null ? "subs" : r.p("type"),
                            "price", num(p, "Price") + " ریال", "price_amount_micros", num(p, "Price") * 1000000L, "price_currency_code", "IRR",
                            "title", str(p, "PackageName"), "description", str(p, "PackageDescription"))));
                }
                return hubOk(m("skus", skus, "details", details));
            }
            case "inApp2/purchases": {
                if (a == null) return hubFail(401, LOGIN_FIRST);
                List<String> skus = new ArrayList<>(), purchases = new ArrayList<>(), signatures = new ArrayList<>();
                if (a.paid) for (JsonObject p : packages) {
                    skus.add(str(p, "SKU"));
                    purchases.add(GSON.toJson(m("orderId", "order-" + a.id + "-" + num(p, "ID"), "packageName", r.p("packageName"),
                            "productId", str(p, "SKU"), "purchaseTime", a.paidAt, "purchaseState", 0, "developerPayload", "",
                            "purchaseToken", purchaseToken(a, p))));
                    // The hub signs nothing here; a signature is never what makes a purchase paid.
                    signatures.add("");
                }
                return hubOk(m("skus", skus, "purchases", purchases, "signatures", signatures));
            }
            case "inApp2/consumePurchase":
            case "inApp2/cancelRenewSubscribe": {
                if (a == null) return hubFail(401, LOGIN_FIRST);
                JsonObject bought = null;
                if (a.paid) for (JsonObject p : packages) if (purchaseToken(a, p).equals(r.p("purchaseToken"))) bought = p;
                if (bought == null) return hubFail(404, NOT_FOUND);
                return hubOk(m("uuid", (long) num(bought, "ID"), "packageName", r.p("packageName"), "title", str(bought, "PackageName"),
                        "cost", (long) num(bought, "Price")));
            }
            case "factor/make": {
                if (a == null) return hubFail(401, LOGIN_FIRST);
                JsonObject p = find(packages, "ID", r.i("articleId", 0));
                if (p == null) return hubFail(254, NOT_FOUND);
                long id = nextFactorId++;
                factors.put(id, new Object[] {a.phone, p});
                return hubOk(m("factorId", id));
            }
            case "factor/payByMtn": {
                Object[] f = factors.get((long) r.i("factorId", 0));
                if (a == null || f == null || !a.phone.equals(f[0])) return hubFail(404, NOT_FOUND);
                // No payment is taken: the factor stays unpaid unless a test marked the user paid.
                return a.paid ? hubOk(m()) : hubFail(402, UNPAID);
            }
            default:
                return null;
        }
    }

    /** "sign": SHA256withRSA, with the caller's key, over the body, the ticket and the stan as sent. */
    boolean signed(Req r) {
        String key = hubKeys.get(r.h("callerId"));
        if (key == null || r.h("sign") == null) return false;
        try {
            Signature s = Signature.getInstance("SHA256withRSA");
            s.initVerify(KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(Base64.getDecoder().decode(key))));
            s.update((new String(r.raw, StandardCharsets.UTF_8) + (r.h("ticket") == null ? "" : r.h("ticket")) + r.h("stan")).getBytes(StandardCharsets.UTF_8));
            return s.verify(Base64.getDecoder().decode(r.h("sign")));
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            return false;
        }
    }

    Map<String, Object> hubContent(JsonObject p, boolean paid, String packageName) {
        return m("uuid", (long) num(p, "ID"), "articleId", (long) num(p, "ID"), "title", str(p, "PackageName"),
                "shortDesc", str(p, "PackageDescription"), "description", str(p, "PackageDescription"), "type", "subs",
                "packageName", packageName, "cost", (long) num(p, "Price"), "paid", paid, "renewable", true, "trial", false);
    }

    static String purchaseToken(Account a, JsonObject p) {
        return "pt-" + a.id + "-" + num(p, "ID") + "-" + a.paidAt;
    }

    // ---------------------------------------------------------------- media

    /** Test-only: the media files fetched so far, each as "name Token DeviceId" (the headers it came with). */
    public synchronized List<String> mediaFetches() {
        return new ArrayList<>(mediaFetches);
    }

    Reply media(String name, Req r) {
        mediaFetches.add(name + " " + r.h("Token") + " " + r.h("DeviceId"));
        JsonObject[] owner = media.get(name);
        if (owner == null) return null;
        if (owner[0] != null && !owner[0].get("IsFree").getAsBoolean() && !owner[0].get("IsDemo").getAsBoolean() && num(owner[1], "Price") > 0) {
            Account a = userOf(r);
            if (a == null || !a.paid) return new Reply(403, "text/plain", UNPAID.getBytes(StandardCharsets.UTF_8), Map.of());
        }
        byte[] all = mediaBytes.computeIfAbsent(name, StubServer::generate);
        String type = name.endsWith(".mp4") ? "video/mp4" : name.endsWith(".mp3") ? "audio/mpeg" : "image/png";
        String range = r.h("Range");
        if (range != null && range.startsWith("bytes=")) {
            String[] se = range.substring(6).split("-", -1);
            int start = se[0].isEmpty() ? Math.max(0, all.length - parseInt(se[1])) : parseInt(se[0]);
            int end = se[0].isEmpty() || se[1].isEmpty() ? all.length - 1 : Math.min(all.length - 1, parseInt(se[1]));
            if (start >= all.length || start > end)
                return new Reply(416, type, new byte[0], Map.of("Content-Range", "bytes */" + all.length));
            return new Reply(206, type, Arrays.copyOfRange(all, start, end + 1),
                    Map.of("Content-Range", "bytes " + start + "-" + end + "/" + all.length, "Accept-Ranges", "bytes"));
        }
        return new Reply(200, type, all, Map.of("Accept-Ranges", "bytes"));
    }

    /** Small files made from the name: a PNG picture, or an MP4/MP3-headed run of bytes. */
    static byte[] generate(String name) {
        Random rnd = new Random(name.hashCode());
        try {
            if (name.endsWith(".mp4") || name.endsWith(".mp3")) {
                byte[] payload = new byte[16 * 1024];
                rnd.nextBytes(payload);
                if (name.endsWith(".mp3")) return payload;
                ByteBuffer b = ByteBuffer.allocate(24 + 8 + payload.length);
                b.putInt(24).put("ftypisom".getBytes(StandardCharsets.US_ASCII)).putInt(0x200).put("isommp41".getBytes(StandardCharsets.US_ASCII));
                b.putInt(8 + payload.length).put("mdat".getBytes(StandardCharsets.US_ASCII)).put(payload);
                return b.array();
            }
            BufferedImage img = new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB);
            Graphics2D g = img.createGraphics();
            g.setColor(Color.getHSBColor(rnd.nextFloat(), 0.45f, 0.85f));
            g.fillRect(0, 0, 96, 96);
            g.setColor(Color.WHITE);
            g.fillOval(28, 28, 40, 40);
            g.dispose();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Every "media/..." string of the data becomes a served file; attachment files keep their attachment. */
    void collectMedia(JsonElement e, JsonObject content) {
        if (e.isJsonObject()) {
            JsonObject o = e.getAsJsonObject();
            if (o.has("ContentID") && o.has("Attachments")) content = o;
            if (o.has("Files") && o.has("IsFree"))
                for (JsonElement f : o.getAsJsonArray("Files")) media.put(str(f.getAsJsonObject(), "Path").substring(6), new JsonObject[] {o, content});
            for (Map.Entry<String, JsonElement> x : o.entrySet()) collectMedia(x.getValue(), content);
        } else if (e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) collectMedia(x, content);
        } else if (e.isJsonPrimitive() && e.getAsString().startsWith("media/")) {
            media.putIfAbsent(e.getAsString().substring(6), new JsonObject[] {null, content});
        }
    }

    // ---------------------------------------------------------------- users, codes, tokens

    Account account(String phone, boolean create) {
        if (phone == null) return null;
        Account a = accounts.get(phone);
        if (a == null && create) {
            a = new Account();
            a.id = nextAccountId++;
            a.phone = phone;
            accounts.put(phone, a);
        }
        return a;
    }

    Account byEmail(String email) {
        for (Account a : accounts.values()) if (email.equalsIgnoreCase(a.email)) return a;
        return null;
    }

    /** The caller: by its Token header, else by the DeviceId a login bound (the core API sends no token). */
    Account userOf(Req r) {
        Account a = userOfToken(r.h("Token"));
        if (a == null && r.h("DeviceId") != null) a = accounts.get(devices.get(r.h("DeviceId")));
        return a;
    }

    Account userOfToken(String token) {
        return token == null ? null : accounts.get(tokens.get(token));
    }

    boolean clientOk(Req r) {
        return clientId.equals(r.h("clientId")) && clientSecret.equals(r.h("ClientSecret"));
    }

    String token() {
        byte[] b = new byte[16];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    String newToken(Account a, Req r) {
        String t = token();
        tokens.put(t, a.phone);
        if (r.h("DeviceId") != null) devices.put(r.h("DeviceId"), a.phone);
        return t;
    }

    void issueCode(Account a) {
        String code = String.format("%05d", random.nextInt(100000));
        codes.put(a.phone, code);
        codeExpiry.put(a.phone, System.currentTimeMillis() + CODE_LIFE_MS);
        if (verbose) System.out.println("code for 0" + a.phone + ": " + code);
    }

    boolean checkCode(String phone, String code) {
        return code != null && code.trim().equals(codes.get(phone)) && System.currentTimeMillis() < codeExpiry.get(phone);
    }

    Comment addComment(Account a, int contentId, int businessId, int parentId, String body, float point) {
        Comment c = new Comment();
        c.id = nextCommentId++;
        c.contentId = contentId;
        c.userId = a.id;
        c.businessId = businessId;
        c.parentId = parentId;
        String name = (a.firstName + " " + a.lastName).trim();
        c.name = name.isEmpty() ? "0" + a.phone.substring(0, Math.min(3, a.phone.length())) + "***" : name;
        c.avatar = a.avatar;
        c.body = body.trim();
        c.point = point;
        c.time = System.currentTimeMillis();
        comments.add(c);
        return c;
    }

    List<Comment> newestFirst() {
        List<Comment> list = new ArrayList<>(comments);
        list.sort(Comparator.comparingLong((Comment c) -> c.time).reversed());
        return list;
    }

    // ---------------------------------------------------------------- small helpers

    /** Digits of a phone without country code or leading 0 (9121234567), or null. */
    static String phone(String s) {
        if (s == null) return null;
        String d = s.replaceAll("\\D", "");
        if (d.startsWith("98") && d.length() == 12) d = d.substring(2);
        if (d.startsWith("0")) d = d.substring(1);
        return d.length() < 6 ? null : d;
    }

    String url(String path) {
        return path == null || path.isEmpty() ? "" : path.startsWith("media/") ? baseUrl() + "/" + path : path;
    }

    static String date(long ms) {
        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ROOT).format(new Date(ms));
    }

    static <T> List<T> page(List<T> all, int index, int size) {
        if (size <= 0) return new ArrayList<>();
        int from = Math.max(0, index) * size;
        return from >= all.size() ? new ArrayList<>() : new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    static int pages(int count, int size) {
        return size <= 0 ? (count > 0 ? 1 : 0) : (count + size - 1) / size;
    }

    /** Sorted by the id field ("id", default), CreateDate or Title; "desc" reverses. */
    static List<JsonObject> sorted(List<JsonObject> list, String idKey, String orderBy, String order) {
        String by = orderBy == null ? "" : orderBy.toLowerCase(Locale.ROOT);
        Comparator<JsonObject> cmp = by.equals("createdate") ? Comparator.comparingLong(o -> o.has("CreateDate") ? o.get("CreateDate").getAsLong() : 0)
                : by.equals("title") ? Comparator.comparing(o -> str(o, "Title")) : Comparator.comparingInt(o -> num(o, idKey));
        List<JsonObject> out = new ArrayList<>(list);
        out.sort("desc".equalsIgnoreCase(order) ? cmp.reversed() : cmp);
        return out;
    }

    static <T> List<Object> map(List<T> list, Function<T, Object> f) {
        List<Object> out = new ArrayList<>();
        for (T t : list) out.add(f.apply(t));
        return out;
    }

    static JsonObject find(List<JsonObject> list, String key, Object value) {
        for (JsonObject o : list) if (o.has(key) && o.get(key).getAsString().equals(String.valueOf(value))) return o;
        return null;
    }

    static void addAll(JsonObject data, String key, List<JsonObject> into) {
        for (JsonElement e : data.getAsJsonArray(key)) into.add(e.getAsJsonObject());
    }

    static JsonElement get(JsonObject o, String key) {
        for (Map.Entry<String, JsonElement> e : o.entrySet()) if (e.getKey().equalsIgnoreCase(key)) return e.getValue();
        return null;
    }

    static String str(JsonObject o, String key) {
        return o != null && o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    static int num(JsonObject o, String key) {
        return o != null && o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsInt() : 0;
    }

    static int parseInt(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (RuntimeException e) {
            return -1;
        }
    }

    static double parseDouble(String s, double def) {
        try {
            return s == null || s.isEmpty() ? def : Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return def;
        }
    }

    /** An insertion-ordered map from key, value pairs; null values are left out of the JSON. */
    static Map<String, Object> m(Object... kv) {
        Map<String, Object> out = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) out.put((String) kv[i], kv[i + 1]);
        return out;
    }
}
