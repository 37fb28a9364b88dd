// Stand-in for the app's back end (login, work orders, uploads, messages, start pages, pop-ups,
// permissions, update check), which can't be had here. Plain JDK HttpServer + Gson, state kept in
// memory and seeded from seed.json on the class path. Binds 127.0.0.1 only.
package standin.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The stand-in back end. Every reply is computed from the in-memory state and the request.
 *
 * <p>"Envelope" below is {"result":"success","message":"ok","code":200,"msg":"ok","data":DATA}.
 * Errors are HTTP 4xx with {"result":"error","message":"..."}: 401 for a missing or unknown token
 * on the calls marked (token) and for a wrong user name/password, 400 for a malformed request,
 * 404 for any other method/path. Tokens go in "Authorization: Bearer &lt;t&gt;" (E21 sends the
 * bare token); both tokens of a login (data.token and data.accessData.token) are accepted.
 * Repeated slashes in a path are treated as one.
 * <pre>
 * E1  GET  /agile_access/dingding/login ?code=&amp;platform=  envelope, DATA = UserInfo with fresh tokens;
 *          unknown code: HTTP 200 {"result":"error","message":m,"msg":m,"code":"500"}
 * E2  POST /agile_access/appLogin {sysUserName,password}   envelope, DATA = UserInfo; wrong: 401
 * E3  GET  /api/sys/getServers                             envelope, DATA = [{name,address,dd_appid}]
 * E5  GET  /api/oporders/getids (token)                    envelope, DATA = [{objectId,modifiedTime,type,tmpl}] of the user's open orders
 * E6  POST /api/oporders/getDetailByIds (token) {ids:[{objectId}]}  envelope, DATA = [WorkSheetDetail] for the asked ids, in order
 * E7  POST /api/oporders/submitStd (token) {objs:[WorkTask]}        envelope, DATA = [objectId accepted]; marks those orders done
 * E8  POST /api/oporders/uploadFile (token) multipart               envelope, DATA = [{"AttachmentId"}]
 * E9  POST /api/oporders/submitOpenSub (token) {objs:[BranchWorkTask]}  envelope, DATA = [{SchemaCode,ObjectId,CkSchemaCode,OpCkItems:[{ObjectId}]}], index-matched
 * E10 GET  /api/users/logout (token)                       envelope, DATA = null; revokes both tokens of that login
 * E11 POST /agile_access/resource/getAppTree (token)       envelope, DATA = [PermissionBean tree]
 * E12 POST /agile-owner-assistant/api/startPage/getPageDetail {client,pageType}  envelope, DATA = page or null
 * E13 POST /agile-owner-assistant/api/startPage/getScreenPage {client,pageType}  same as E12
 *          page = {pageId,client,pageType,urls:[{imageUrl}],manageUrl,pageStartTime,pageEndTime}
 * E14 POST /agile-owner-assistant/admin/popups/getPopups (token) {popupsType}
 *          envelope, DATA = {popupListOne:[all active pop-ups of that type], popupListEvertDay:[those with timeType "02"]};
 *          a "userId" header that is not the user's sysUserId gives HTTP 200 {"code":"403","msg":m,"data":null}
 * E15 POST /work-order-center/admin/pendingOrder/app/count (token)  envelope, DATA = 6 x {orderCount}:
 *          all (sum), waitCheck, waitDistribute, followingUp, waitReply, waitAcceptance
 * E16 POST /work-order-center/admin/suspend/currentUserSuspendCount (token)  envelope, DATA = {"count":"n"}
 * E17 POST /m/api/merchant/Jpush/getJPushList (token) {targetId,categoryCode,page,limit}
 *          envelope, DATA = {"list":[MsgItem],"total":n,"page":p,"limit":l}; newest first, cleared ones left out
 * E18 POST /m/api/merchant/Jpush/getCategoryUnReadNum (token) {targetId,categoryCodeList}
 *          envelope, DATA = [{categoryCode,categoryName,unReadNum}] in the asked order
 * E19 POST /m/api/merchant/Jpush/readJPush (token) {uid,id,status}         envelope, DATA = number of messages changed
 * E20 POST /m/api/merchant/Jpush/cancelShow (token) {uid,status,categoryList}  envelope, DATA = number of messages cleared
 * E21 POST /work-order-center/admin/acceptance/cacheApplyForAcceptance (token) multipart (files + "params")
 *          envelope, DATA = "acc-N" (the new acceptance id)
 * D1  GET  /files/NAME.png                                 the image bytes (images sit next to this class)
 * U1  GET  /agile_access/app/check/queryVersion ?versionCode=&amp;appKey=
 *          envelope, DATA = {hasUpdate,versionCode,versionName,updateContent,downloadUrl,forceUpdate,apkSize,apkMd5,appKey}
 *          (hasUpdate = newest versionCode &gt; the asked one; DATA = null for another appKey). The
 *          download URL is not served: there is no package to hand out.
 * </pre>
 */
public class StandInServer {

    private static final String JSON_TYPE = "application/json;charset=utf-8";
    private static final Pattern FILE_NAME = Pattern.compile("[A-Za-z0-9_-]+\\.(png|jpg)");
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    /** One file part received by uploadFile (E8) or cacheApplyForAcceptance (E21). */
    public static final class Upload {
        public final String path;              // endpoint it came to
        public final String field;             // form field of the file part
        public final String fileName;
        public final Map<String, String> form;  // text parts of the same request
        public final byte[] data;

        Upload(String path, String field, String fileName, Map<String, String> form, byte[] data) {
            this.path = path;
            this.field = field;
            this.fileName = fileName;
            this.form = Collections.unmodifiableMap(form);
            this.data = data;
        }
    }

    private interface Handler {
        JsonElement handle(Req req);
    }

    private static final class Route {
        final boolean auth;
        final Handler handler;

        Route(boolean auth, Handler handler) {
            this.auth = auth;
            this.handler = handler;
        }
    }

    // A reply that is not an envelope (errors, images, the odd raw shape)
    private static final class Raw extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status;
        final byte[] body;
        final String type;

        Raw(int status, byte[] body, String type) {
            super(null, null, false, false);
            this.status = status;
            this.body = body;
            this.type = type;
        }
    }

    private final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private final SecureRandom random = new SecureRandom();
    private final Map<String, Route> routes = new HashMap<>();
    private HttpServer http;
    private ExecutorService pool;
    private String self;       // http://127.0.0.1:<port>, no trailing slash
    private volatile boolean verbose;

    // State
    private JsonObject seed;
    private final Map<String, String> tokens = new HashMap<>();    // token -> userId
    private final Map<String, String> siblings = new HashMap<>();  // T1 <-> T2 of one login
    private final Set<String> doneOrders = new HashSet<>();
    private final Set<String> clearedMessages = new HashSet<>();
    private final Map<String, JsonObject> subOrders = new LinkedHashMap<>();
    private final List<JsonObject> stdSubmissions = new ArrayList<>();
    private final List<JsonObject> subSubmissions = new ArrayList<>();
    private final List<JsonObject> acceptances = new ArrayList<>();
    private final List<Upload> uploads = new ArrayList<>();
    private int seq;

    private StandInServer() {
        on("GET /agile_access/dingding/login", false, this::dingLogin);
        on("POST /agile_access/appLogin", false, this::appLogin);
        on("GET /api/sys/getServers", false, req -> seed.get("servers").deepCopy());
        on("GET /api/oporders/getids", true, this::getIds);
        on("POST /api/oporders/getDetailByIds", true, this::getDetails);
        on("POST /api/oporders/submitStd", true, this::submitStd);
        on("POST /api/oporders/uploadFile", true, this::uploadFile);
        on("POST /api/oporders/submitOpenSub", true, this::submitOpenSub);
        on("GET /api/users/logout", true, this::logout);
        on("POST /agile_access/resource/getAppTree", true, req -> seed.get("appTree").deepCopy());
        on("POST /agile-owner-assistant/api/startPage/getPageDetail", false, this::startPage);
        on("POST /agile-owner-assistant/api/startPage/getScreenPage", false, this::startPage);
        on("POST /agile-owner-assistant/admin/popups/getPopups", true, this::popups);
        on("POST /work-order-center/admin/pendingOrder/app/count", true, this::pendingCount);
        on("POST /work-order-center/admin/suspend/currentUserSuspendCount", true, this::suspendCount);
        on("POST /m/api/merchant/Jpush/getJPushList", true, this::jpushList);
        on("POST /m/api/merchant/Jpush/getCategoryUnReadNum", true, this::unreadNum);
        on("POST /m/api/merchant/Jpush/readJPush", true, this::readJPush);
        on("POST /m/api/merchant/Jpush/cancelShow", true, this::cancelShow);
        on("POST /work-order-center/admin/acceptance/cacheApplyForAcceptance", true, this::acceptance);
        on("GET /agile_access/app/check/queryVersion", false, this::queryVersion);
    }

    private void on(String key, boolean auth, Handler handler) {
        routes.put(key, new Route(auth, handler));
    }

    // ---- life cycle ----

    /** Starts a server on 127.0.0.1 at the given port (0 = any free port). */
    public static StandInServer start(int port) {
        StandInServer s = new StandInServer();
        try {
            s.http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        s.self = "http://127.0.0.1:" + s.http.getAddress().getPort();
        s.load();
        s.pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stand-in-server");
            t.setDaemon(true);
            return t;
        });
        s.http.setExecutor(s.pool);
        s.http.createContext("/", s::serve);
        s.http.start();
        return s;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** "http://127.0.0.1:&lt;port&gt;/" */
    public String baseUrl() {
        return self + "/";
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** Runs alone: args[0] = port (0 or none = any free port); prints the base URL. */
    public static void main(String[] args) {
        StandInServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        s.verbose = true;
        System.out.println(s.baseUrl());
    }

    private void load() {
        try (InputStream in = StandInServer.class.getResourceAsStream("seed.json")) {
            if (in == null) {
                throw new IllegalStateException("seed.json not on the class path");
            }
            String text = new String(in.readAllBytes(), StandardCharsets.UTF_8).replace("${self}", self);
            seed = JsonParser.parseString(text).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    // ---- what tests may read ----

    /** WorkTask objects received by submitStd, as sent. */
    public synchronized List<JsonObject> submittedTasks() {
        return copies(stdSubmissions);
    }

    /** BranchWorkTask objects received by submitOpenSub, as sent. */
    public synchronized List<JsonObject> submittedSubOrders() {
        return copies(subSubmissions);
    }

    /** Acceptance requests (E21): {acceptanceId, userId, params, files:{field:[names]}}. */
    public synchronized List<JsonObject> acceptances() {
        return copies(acceptances);
    }

    /** Files received by uploadFile and cacheApplyForAcceptance. */
    public synchronized List<Upload> uploads() {
        return new ArrayList<>(uploads);
    }

    /** Whether a submitStd has marked the order done. */
    public synchronized boolean isDone(String objectId) {
        return doneOrders.contains(objectId);
    }

    /** A message as stored (readStatus included) plus "cleared"; null if unknown. */
    public synchronized JsonObject message(String id) {
        JsonObject m = find(seed.getAsJsonArray("messages"), "id", id);
        if (m == null) {
            return null;
        }
        JsonObject c = m.deepCopy();
        c.addProperty("cleared", clearedMessages.contains(id));
        return c;
    }

    // ---- test hooks ----

    /** The versionCode queryVersion offers. */
    public synchronized void setVersionCode(int versionCode) {
        seed.getAsJsonObject("version").addProperty("versionCode", versionCode);
    }

    /** The time window of the start page of that pageType. */
    public synchronized void setPageTime(String pageType, String start, String end) {
        JsonObject page = find(seed.getAsJsonArray("startPages"), "pageType", pageType);
        page.addProperty("pageStartTime", start);
        page.addProperty("pageEndTime", end);
    }

    // ---- HTTP plumbing ----

    private final class Req {
        final String method;
        final String path;
        final Map<String, String> query = new HashMap<>();
        final Headers headers;
        final byte[] body;
        JsonObject user;
        private JsonObject json;

        Req(HttpExchange ex, byte[] body) {
            this.method = ex.getRequestMethod().toUpperCase(Locale.ROOT);
            // A path starting "//" parses as an authority: put it back
            URI uri = ex.getRequestURI();
            String p = uri.getRawPath() == null ? "" : uri.getRawPath();
            if (uri.getScheme() == null && uri.getRawAuthority() != null) {
                p = "/" + uri.getRawAuthority() + p;
            }
            this.path = p.replaceAll("/{2,}", "/");
            this.headers = ex.getRequestHeaders();
            this.body = body;
            String q = ex.getRequestURI().getRawQuery();
            if (q != null) {
                for (String pair : q.split("&")) {
                    int eq = pair.indexOf('=');
                    String k = eq < 0 ? pair : pair.substring(0, eq);
                    String v = eq < 0 ? "" : pair.substring(eq + 1);
                    query.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
                }
            }
        }

        // The JSON body; an empty or "null" body counts as {}
        JsonObject json() {
            if (json == null) {
                String text = new String(body, StandardCharsets.UTF_8).trim();
                JsonElement e;
                try {
                    e = text.isEmpty() ? JsonNull.INSTANCE : JsonParser.parseString(text);
                } catch (JsonParseException ex) {
                    throw error(400, "请求体不是JSON");
                }
                if (!e.isJsonNull() && !e.isJsonObject()) {
                    throw error(400, "请求体应为JSON对象");
                }
                json = e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
            }
            return json;
        }

        String token() {
            String a = headers.getFirst("Authorization");
            if (a == null) {
                return "";
            }
            a = a.trim();
            if (a.regionMatches(true, 0, "Bearer", 0, 6)) {
                a = a.substring(6).trim();
            }
            return a;
        }

        String uid() {
            return userId(user);
        }
    }

    private void serve(HttpExchange ex) throws IOException {
        int status;
        byte[] out;
        String type;
        try {
            Req req = new Req(ex, ex.getRequestBody().readAllBytes());
            try {
                JsonElement data = dispatch(req);
                JsonObject env = new JsonObject();
                env.addProperty("result", "success");
                env.addProperty("message", "ok");
                env.addProperty("code", 200);
                env.addProperty("msg", "ok");
                env.add("data", data == null ? JsonNull.INSTANCE : data);
                status = 200;
                out = gson.toJson(env).getBytes(StandardCharsets.UTF_8);
                type = JSON_TYPE;
            } catch (Raw r) {
                status = r.status;
                out = r.body;
                type = r.type;
            }
            if (verbose) {
                System.out.println(req.method + " " + req.path + " -> " + status);
            }
        } catch (RuntimeException e) {
            status = 500;
            out = errorBody(String.valueOf(e));
            type = JSON_TYPE;
            e.printStackTrace();
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
        ex.close();
    }

    private JsonElement dispatch(Req req) {
        if ("GET".equals(req.method) && req.path.startsWith("/files/")) {
            return file(req.path.substring("/files/".length()));
        }
        Route route = routes.get(req.method + " " + req.path);
        if (route == null) {
            throw error(404, "接口不存在: " + req.path);
        }
        synchronized (this) {
            if (route.auth) {
                String uid = tokens.get(req.token());
                req.user = uid == null ? null : find(seed.getAsJsonArray("users"), u -> uid.equals(userId(u)));
                if (req.user == null) {
                    throw error(401, "登录已失效，请重新登录");
                }
            }
            return route.handler.handle(req);
        }
    }

    private byte[] errorBody(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("result", "error");
        o.addProperty("message", message);
        return gson.toJson(o).getBytes(StandardCharsets.UTF_8);
    }

    private Raw error(int status, String message) {
        return new Raw(status, errorBody(message), JSON_TYPE);
    }

    private Raw raw(JsonObject body) {
        return new Raw(200, gson.toJson(body).getBytes(StandardCharsets.UTF_8), JSON_TYPE);
    }

    // D1: images next to this class on the class path
    private JsonElement file(String name) {
        if (!FILE_NAME.matcher(name).matches()) {
            throw error(404, "文件不存在: " + name);
        }
        try (InputStream in = StandInServer.class.getResourceAsStream(name)) {
            if (in == null) {
                throw error(404, "文件不存在: " + name);
            }
            throw new Raw(200, in.readAllBytes(), name.endsWith(".png") ? "image/png" : "image/jpeg");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    // ---- login ----

    private JsonElement appLogin(Req req) {
        JsonObject b = req.json();
        String name = str(b, "sysUserName");
        String password = str(b, "password");
        JsonObject u = find(seed.getAsJsonArray("users"), x -> name != null && name.equals(str(x, "sysUserName"))
                && str(x, "password") != null && str(x, "password").equals(password));
        if (u == null) {
            throw error(401, "用户名/密码不正确!");
        }
        return login(u);
    }

    private JsonElement dingLogin(Req req) {
        String code = req.query.get("code");
        JsonObject u = find(seed.getAsJsonArray("users"), x -> code != null && x.getAsJsonArray("dingCodes").contains(new JsonPrimitive(code)));
        if (u == null) {
            // The app reads "msg" of a 200 reply without a user
            JsonObject o = new JsonObject();
            o.addProperty("result", "error");
            o.addProperty("message", "钉钉授权无效，请重新授权");
            o.addProperty("code", "500");
            o.addProperty("msg", "钉钉授权无效，请重新授权");
            throw raw(o);
        }
        return login(u);
    }

    // Issues a fresh token pair (T1 = token, T2 = accessData.token) for the user
    private JsonObject login(JsonObject u) {
        String t1 = newToken();
        String t2 = newToken();
        tokens.put(t1, userId(u));
        tokens.put(t2, userId(u));
        siblings.put(t1, t2);
        siblings.put(t2, t1);
        JsonObject info = u.getAsJsonObject("info").deepCopy();
        info.addProperty("token", t1);
        JsonObject access = new JsonObject();
        access.addProperty("sysUserId", str(u, "sysUserId"));
        access.addProperty("token", t2);
        access.addProperty("refreshToken", newToken());
        info.add("accessData", access);
        return info;
    }

    private JsonElement logout(Req req) {
        String t = req.token();
        tokens.remove(t);
        String other = siblings.remove(t);
        if (other != null) {
            tokens.remove(other);
            siblings.remove(other);
        }
        return null;
    }

    // ---- work orders ----

    private JsonElement getIds(Req req) {
        JsonArray out = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("orders")) {
            JsonObject o = e.getAsJsonObject();
            if (assigned(o, req.uid()) && !doneOrders.contains(str(o, "ObjectId"))) {
                JsonObject b = new JsonObject();
                b.addProperty("objectId", str(o, "ObjectId"));
                b.addProperty("modifiedTime", str(o, "ModifiedTime"));
                b.addProperty("type", str(o, "Type"));
                b.addProperty("tmpl", str(o, "Tmpl"));
                out.add(b);
            }
        }
        return out;
    }

    private JsonElement getDetails(Req req) {
        JsonArray out = new JsonArray();
        for (JsonElement e : array(req.json(), "ids")) {
            String id = e.isJsonObject() ? first(e.getAsJsonObject(), "objectId", "ObjectId")
                    : e.isJsonPrimitive() ? e.getAsString() : null;
            JsonObject o = order(id);
            if (o != null && assigned(o, req.uid())) {
                out.add(o.deepCopy());
            }
        }
        return out;
    }

    private JsonElement submitStd(Req req) {
        JsonArray accepted = new JsonArray();
        for (JsonElement e : array(req.json(), "objs")) {
            if (!e.isJsonObject()) {
                continue;
            }
            JsonObject task = e.getAsJsonObject();
            stdSubmissions.add(task.deepCopy());
            String id = first(task, "objectId", "ObjectId");
            JsonObject o = order(id);
            if (o == null || !assigned(o, req.uid()) || !"std".equals(str(o, "Tmpl"))) {
                continue;
            }
            complete(o, task, req.uid());
            accepted.add(id);
        }
        return accepted;
    }

    // Marks the order done and copies the results of the task into it
    private void complete(JsonObject o, JsonObject task, String uid) {
        doneOrders.add(str(o, "ObjectId"));
        String executor = first(task, "practicalExecutor", "PracticalExecutor");
        o.addProperty("PracticalExecutor", executor != null ? executor : uid);
        o.addProperty("ActualStartDate", first(task, "actualStartDate", "ActualStartDate"));
        o.addProperty("TimeOfCompletion", first(task, "timeOfCompletion", "TimeOfCompletion"));
        o.addProperty("Remarks", first(task, "remarks", "Remarks"));
        o.addProperty("WOStatus", "已完成");
        o.addProperty("ModifiedTime", now());
        boolean abnormal = false;
        for (JsonElement c : array(task, "ckItems")) {
            if (!c.isJsonObject()) {
                continue;
            }
            JsonObject ck = c.getAsJsonObject();
            JsonObject item = find(o.getAsJsonArray("OpCKItems"), "ObjectId", first(ck, "objectId", "ObjectId"));
            if (item == null) {
                continue;
            }
            item.addProperty("Result", str(ck, "result"));
            item.addProperty("Memo", str(ck, "memo"));
            String flag = first(ck, "abnormal", "isAbnormal");
            item.addProperty("IsAbnormal", "true".equals(flag));
            abnormal |= "true".equals(flag);
        }
        o.addProperty("IsAbnormal", abnormal);
    }

    private JsonElement submitOpenSub(Req req) {
        JsonArray objs = array(req.json(), "objs");
        // Check every parent first: the reply must match the request one to one
        for (JsonElement e : objs) {
            String parentId = e.isJsonObject() ? first(e.getAsJsonObject(), "openOpOrderId", "OpenOpOrderId") : null;
            JsonObject p = order(parentId);
            if (p == null || !assigned(p, req.uid()) || !"open".equals(str(p, "Tmpl"))) {
                throw error(400, "开口工单不存在: " + parentId);
            }
        }
        JsonArray out = new JsonArray();
        for (JsonElement e : objs) {
            JsonObject task = e.getAsJsonObject();
            subSubmissions.add(task.deepCopy());
            JsonObject parent = order(first(task, "openOpOrderId", "OpenOpOrderId"));
            JsonObject r = new JsonObject();
            r.addProperty("SchemaCode", str(parent, "OpenSubSchemaCode"));
            r.addProperty("ObjectId", "sub-" + (++seq));
            r.addProperty("CkSchemaCode", subCkSchema(parent));
            JsonArray items = new JsonArray();
            for (int i = 0; i < array(task, "ckItems").size(); i++) {
                JsonObject item = new JsonObject();
                item.addProperty("ObjectId", "subck-" + (++seq));
                items.add(item);
            }
            r.add("OpCkItems", items);
            JsonObject stored = r.deepCopy();
            stored.addProperty("OpenOpOrderId", str(parent, "ObjectId"));
            stored.add("task", task.deepCopy());
            subOrders.put(str(r, "ObjectId"), stored);
            JsonElement count = parent.get("MoCount");
            parent.addProperty("MoCount", (count == null || count.isJsonNull() ? 0 : count.getAsInt()) + 1);
            parent.addProperty("ModifiedTime", now());
            out.add(r);
        }
        return out;
    }

    // The check-item schema of the parent's sub-orders, from its check items
    private static String subCkSchema(JsonObject parent) {
        for (JsonElement c : array(parent, "OpCKItems")) {
            String s = str(c.getAsJsonObject(), "OpenSubCkSchemaCode");
            if (s != null && !s.isEmpty()) {
                return s;
            }
        }
        return str(parent, "CkSchemaCode");
    }

    private JsonElement uploadFile(Req req) {
        Map<String, String> form = new LinkedHashMap<>();
        List<Part> files = parts(req, form);
        if (files.isEmpty()) {
            throw error(400, "缺少文件");
        }
        JsonArray out = new JsonArray();
        for (Part p : files) {
            uploads.add(new Upload(req.path, p.name, p.fileName, form, p.data));
            JsonObject a = new JsonObject();
            a.addProperty("AttachmentId", "att-" + (++seq));
            out.add(a);
        }
        return out;
    }

    private JsonElement acceptance(Req req) {
        Map<String, String> form = new LinkedHashMap<>();
        List<Part> files = parts(req, form);
        String params = form.get("params");
        if (params == null) {
            throw error(400, "缺少params");
        }
        JsonObject record = new JsonObject();
        String id = "acc-" + (++seq);
        record.addProperty("acceptanceId", id);
        record.addProperty("userId", req.uid());
        try {
            record.add("params", JsonParser.parseString(params));
        } catch (JsonParseException e) {
            record.addProperty("params", params);
        }
        JsonObject names = new JsonObject();
        for (Part p : files) {
            uploads.add(new Upload(req.path, p.name, p.fileName, form, p.data));
            if (!names.has(p.name)) {
                names.add(p.name, new JsonArray());
            }
            names.getAsJsonArray(p.name).add(p.fileName);
        }
        record.add("files", names);
        acceptances.add(record);
        return new JsonPrimitive(id);
    }

    // ---- home, permissions, start pages, update ----

    private JsonElement startPage(Req req) {
        JsonObject b = req.json();
        String client = str(b, "client");
        String type = str(b, "pageType");
        JsonObject page = find(seed.getAsJsonArray("startPages"), p -> type != null && type.equals(str(p, "pageType"))
                && (client == null || client.equals(str(p, "client"))));
        return page == null ? null : page.deepCopy();
    }

    private JsonElement popups(Req req) {
        String sid = req.headers.getFirst("userId");
        if (sid != null && !sid.equals(str(req.user, "sysUserId"))) {
            JsonObject o = new JsonObject();
            o.addProperty("code", "403");
            o.addProperty("msg", "无权访问");
            o.add("data", JsonNull.INSTANCE);
            throw raw(o);
        }
        String type = str(req.json(), "popupsType");
        JsonArray once = new JsonArray();
        JsonArray daily = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("popups")) {
            JsonObject p = e.getAsJsonObject();
            if ((type == null || type.equals(str(p, "popupsType"))) && "1".equals(str(p, "status"))
                    && !"1".equals(str(p, "isDelete"))) {
                once.add(p.deepCopy());
                if ("02".equals(str(p, "timeType"))) {
                    daily.add(p.deepCopy());
                }
            }
        }
        JsonObject data = new JsonObject();
        data.add("popupListOne", once);
        data.add("popupListEvertDay", daily);
        return data;
    }

    private JsonElement pendingCount(Req req) {
        JsonObject c = req.user.getAsJsonObject("pendingOrders");
        String[] keys = {"waitCheck", "waitDistribute", "followingUp", "waitReply", "waitAcceptance"};
        JsonArray out = new JsonArray();
        int all = 0;
        for (String k : keys) {
            all += c.get(k).getAsInt();
        }
        out.add(count(all));
        for (String k : keys) {
            out.add(count(c.get(k).getAsInt()));
        }
        return out;
    }

    private static JsonObject count(int n) {
        JsonObject o = new JsonObject();
        o.addProperty("orderCount", n);
        return o;
    }

    private JsonElement suspendCount(Req req) {
        JsonObject o = new JsonObject();
        o.addProperty("count", String.valueOf(req.user.get("suspendCount").getAsInt()));
        return o;
    }

    private JsonElement queryVersion(Req req) {
        JsonObject v = seed.getAsJsonObject("version");
        String key = req.query.get("appKey");
        if (key != null && !key.isEmpty() && !key.equals(str(v, "appKey"))) {
            return null;
        }
        JsonObject d = v.deepCopy();
        d.addProperty("hasUpdate", v.get("versionCode").getAsInt() > toInt(req.query.get("versionCode"), 0));
        return d;
    }

    // ---- messages ----

    // The mobile the messages are for: the request's, else the user's
    private String target(Req req, String key) {
        String t = str(req.json(), key);
        return t != null && !t.isEmpty() ? t : str(req.user.getAsJsonObject("info"), "mobile");
    }

    private List<JsonObject> visibleMessages(String target, String category) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("messages")) {
            JsonObject m = e.getAsJsonObject();
            if (target.equals(str(m, "targetId")) && category.equals(str(m, "categoryCode"))
                    && !clearedMessages.contains(str(m, "id"))) {
                list.add(m);
            }
        }
        return list;
    }

    private JsonElement jpushList(Req req) {
        String category = str(req.json(), "categoryCode");
        List<JsonObject> list = visibleMessages(target(req, "targetId"), category == null ? "" : category);
        list.sort((a, b) -> String.valueOf(str(b, "sendTimeStr")).compareTo(String.valueOf(str(a, "sendTimeStr"))));
        int page = Math.max(1, toInt(str(req.json(), "page"), 1));
        int limit = Math.max(1, toInt(str(req.json(), "limit"), 10));
        JsonArray items = new JsonArray();
        for (int i = (page - 1) * limit; i < Math.min(list.size(), page * limit); i++) {
            items.add(list.get(i).deepCopy());
        }
        JsonObject data = new JsonObject();
        data.add("list", items);
        data.addProperty("total", list.size());
        data.addProperty("page", page);
        data.addProperty("limit", limit);
        return data;
    }

    private JsonElement unreadNum(Req req) {
        String target = target(req, "targetId");
        JsonArray codes = array(req.json(), "categoryCodeList");
        JsonArray categories = seed.getAsJsonArray("msgCategories");
        if (codes.size() == 0) {
            for (JsonElement c : categories) {
                codes.add(str(c.getAsJsonObject(), "categoryCode"));
            }
        }
        JsonArray out = new JsonArray();
        for (JsonElement c : codes) {
            String code = c.getAsString();
            JsonObject cat = find(categories, "categoryCode", code);
            int unread = 0;
            for (JsonObject m : visibleMessages(target, code)) {
                if (!"1".equals(str(m, "readStatus"))) {
                    unread++;
                }
            }
            JsonObject o = new JsonObject();
            o.addProperty("categoryCode", code);
            o.addProperty("categoryName", cat == null ? code : str(cat, "categoryName"));
            o.addProperty("unReadNum", unread);
            out.add(o);
        }
        return out;
    }

    private JsonElement readJPush(Req req) {
        String target = target(req, "uid");
        String id = str(req.json(), "id");
        String status = str(req.json(), "status");
        JsonObject m = find(seed.getAsJsonArray("messages"), "id", id);
        if (m == null || !target.equals(str(m, "targetId"))) {
            return new JsonPrimitive(0);
        }
        m.addProperty("readStatus", status == null ? "1" : status);
        return new JsonPrimitive(1);
    }

    private JsonElement cancelShow(Req req) {
        String target = target(req, "uid");
        int n = 0;
        for (JsonElement c : array(req.json(), "categoryList")) {
            for (JsonObject m : visibleMessages(target, c.getAsString())) {
                clearedMessages.add(str(m, "id"));
                n++;
            }
        }
        return new JsonPrimitive(n);
    }

    // ---- multipart/form-data ----

    private static final class Part {
        String name;
        String fileName;
        byte[] data;
    }

    // File parts are returned; text parts go into form
    private List<Part> parts(Req req, Map<String, String> form) {
        String type = req.headers.getFirst("Content-Type");
        Matcher bm = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(type == null ? "" : type);
        if (!bm.find()) {
            throw error(400, "需要multipart/form-data");
        }
        byte[] body = req.body;
        byte[] delim = ("--" + bm.group(1)).getBytes(StandardCharsets.ISO_8859_1);
        byte[] blank = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        List<Part> files = new ArrayList<>();
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                break;  // closing delimiter
            }
            int headEnd = indexOf(body, blank, start);
            int next = headEnd < 0 ? -1 : indexOf(body, delim, headEnd + 4);
            if (next < 0) {
                throw error(400, "multipart格式错误");
            }
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            Part p = new Part();
            p.name = headerParam(head, "name");
            p.fileName = headerParam(head, "filename");
            p.data = Arrays.copyOfRange(body, headEnd + 4, Math.max(headEnd + 4, next - 2));
            if (p.fileName != null) {
                files.add(p);
            } else if (p.name != null) {
                form.put(p.name, new String(p.data, StandardCharsets.UTF_8));
            }
            pos = next;
        }
        return files;
    }

    private static String headerParam(String head, String key) {
        Matcher m = Pattern.compile("(?i);\\s*" + key + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    // ---- small helpers ----

    private JsonObject order(String id) {
        return id == null ? null : find(seed.getAsJsonArray("orders"), "ObjectId", id);
    }

    private static boolean assigned(JsonObject order, String uid) {
        JsonArray executors = array(order, "AppointedExecutor");
        return executors.contains(new JsonPrimitive(uid));
    }

    private static String userId(JsonObject user) {
        return str(user.getAsJsonObject("info"), "userId");
    }

    private String newToken() {
        byte[] b = new byte[16];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) {
            sb.append(String.format("%02x", x));
        }
        return sb.toString();
    }

    private static String now() {
        return LocalDateTime.now().format(TIME);
    }

    private interface Test {
        boolean ok(JsonObject o);
    }

    private static JsonObject find(JsonArray array, Test test) {
        for (JsonElement e : array) {
            if (e.isJsonObject() && test.ok(e.getAsJsonObject())) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject find(JsonArray array, String key, String value) {
        return value == null ? null : find(array, o -> value.equals(str(o, key)));
    }

    // A member as a string (null if absent or null)
    private static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        if (e == null || e.isJsonNull()) {
            return null;
        }
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static String first(JsonObject o, String... keys) {
        for (String k : keys) {
            String v = str(o, k);
            if (v != null) {
                return v;
            }
        }
        return null;
    }

    // A member as an array (empty if absent or not an array)
    private static JsonArray array(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    private static int toInt(String s, int fallback) {
        try {
            return s == null ? fallback : Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static List<JsonObject> copies(List<JsonObject> list) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : list) {
            out.add(o.deepCopy());
        }
        return out;
    }
}
