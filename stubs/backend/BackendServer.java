/*
 * Stand-in for the app's REST backend (plus the WeChat and AMap web APIs), written for tests and the
 * start command: the HTTP server on 127.0.0.1, its test hooks and the reply envelope.
 */
package backend;

import static java.nio.charset.StandardCharsets.UTF_8;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.*;
import java.util.concurrent.*;
import java.util.function.Function;

/**
 * {@code BackendServer.start(0)} serves on an ephemeral port at {@link #url()}; {@code main} takes a port.
 * Backend replies are the app's BaseModel {msg, code, data}, code "0000" on success.
 */
public final class BackendServer {
    /**
     * Routes every request path on a local HttpServer through one map of handlers that the route
     * classes fill, and answers with JSON. Each handler runs while holding the monitor of the
     * current Store. Because reset swaps in a new Store, a request that is already running keeps
     * the old one. The test helpers read and change that same Store under its lock, and the static
     * helpers search every running server, the most recently started first. An error thrown as
     * Req.ApiError becomes a reply carrying its own code, and any other exception becomes a 500
     * reply.
     */
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final List<BackendServer> RUNNING = new CopyOnWriteArrayList<>();

    private final Map<String, Handler> routes = new HashMap<>();
    private final ExecutorService pool = Executors.newCachedThreadPool();
    private final HttpServer http;
    private volatile Store store = new Store();
    private volatile int minVersion;

    interface Handler {
        Object handle(Req r) throws Exception;
    }

    private BackendServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        http.setExecutor(pool);
        UserRoutes.register(routes);
        RiderRoutes.register(routes);
        MerchantRoutes.register(routes);
        Pois.register(routes);
    }

    /** Starts a server on 127.0.0.1; port 0 picks a free port. */
    public static BackendServer start(int port) throws IOException {
        BackendServer server = new BackendServer(port);
        server.http.start();
        RUNNING.add(0, server);
        log("listening on " + server.url());
        return server;
    }

    /** "http://127.0.0.1:PORT/": the value for rainbow.backend.url, rainbow.wechat.url and rainbow.amap.url. */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        RUNNING.remove(this);
        http.stop(0);
        pool.shutdownNow();
    }

    /** Forgets every user, token, code, address, order, file and payment, and the minimum version. */
    public void reset() {
        store = new Store();
        minVersion = 0;
    }

    /** Requests whose "version" header is below this get the app's 9001 version prompt; 0 turns it off. */
    public void setMinVersion(int version) {
        minVersion = version;
    }

    /** Creates an account directly, e.g. a rider (3) or merchant (2), which the API cannot make. Returns its id. */
    public long createUser(String phone, String password, int userType) {
        return locked(st -> {
            Req.check(st.userByPhone(phone) == null, "1003", "phone already registered: " + phone);
            return st.addUser(phone, password, userType).id;
        });
    }

    /** Sets an account's role (1 customer, 2 merchant, 3 rider); type 2 also approves a merchant application. */
    public boolean setUserType(String phone, int userType) {
        return locked(st -> {
            Store.User u = st.userByPhone(phone);
            if (u != null) {
                st.setType(u, userType);
            }
            return u != null;
        });
    }

    /** The code last sent to the phone for a purpose (1 register, 2 login, 3 reset password, 4 bind phone), or null. */
    public static String smsCode(String phone, String type) {
        return RUNNING.stream().map(s -> s.locked(st -> st.smsCode(phone, type))).filter(Objects::nonNull)
                .findFirst().orElse(null);
    }

    /** The feedback texts received, oldest first. */
    public List<String> suggestions() {
        Store st = store;
        synchronized (st) {
            return st.suggestions.stream().map(s -> Store.str(s, "content")).toList();
        }
    }

    /** The test's stand-in for the payment provider's notice: marks the order paid. False if there is no such order. */
    public static boolean markPaid(String orderId) {
        return RUNNING.stream().anyMatch(s -> s.locked(st -> st.markPaid(Long.parseLong(orderId.trim()))));
    }

    /** The payments asked for the order, oldest first, as "channel status" (e.g. "alipay NOTPAY"). */
    public List<String> payments(String orderId) {
        return locked(st -> st.payments.stream().filter(p -> List.of(Store.str(p, "orderIds").split(",")).contains(orderId))
                .map(p -> Store.str(p, "channel") + " " + Store.str(p, "status")).toList());
    }

    /** The order's stored evaluation as JSON (starsNum, content...), or null. */
    public String evaluation(String orderId) {
        return locked(st -> Objects.toString(st.order(Long.parseLong(orderId)).evaluation, null));
    }

    private <T> T locked(Function<Store, T> work) {
        Store st = store;
        synchronized (st) {
            return work.apply(st);
        }
    }

    public static void main(String[] args) throws Exception {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        Thread.currentThread().join();
    }

    static void log(String message) {
        System.out.println("[backend] " + message);
    }

    private void serve(HttpExchange ex) throws IOException {
        Store st = store;
        String path = ex.getRequestURI().getPath();
        String host = ex.getRequestHeaders().getFirst("Host");
        String base = host == null ? url() : "http://" + host + "/";
        int status = 200;
        String type = "application/json;charset=UTF-8";
        byte[] out;
        try {
            Store.FileItem file = path.startsWith("/files/") ? locked(x -> x.files.get(path.substring(7))) : null;
            Handler h = routes.get(path);
            if (file != null) {
                out = file.bytes();
                type = file.type();
            } else if (h == null) {
                status = 404;
                out = model("404", "接口不存在: " + path, null);
            } else {
                Req r = new Req(ex, st, base);
                if (!external(path) && tooOld(r)) {
                    out = model("9001", "当前版本过低，请升级到最新版本", GSON.toJsonTree(base + "download/app.apk"));
                } else {
                    JsonElement data;
                    synchronized (st) {
                        data = GSON.toJsonTree(h.handle(r));
                    }
                    out = external(path) ? bytes(data) : model("0000", "success", data);
                }
            }
        } catch (Req.ApiError e) {
            out = model(e.code, e.getMessage(), null);
        } catch (Exception e) {
            status = 500;
            out = model("500", "服务器内部错误: " + e, null);
            e.printStackTrace();
        }
        String shown = type.startsWith("application/json") ? new String(out, UTF_8) : out.length + " bytes";
        shown = shown.substring(0, Math.min(150, shown.length()));
        log(ex.getRequestMethod() + " " + path + " -> " + status + " " + shown);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    /** The WeChat and AMap stand-ins: not the app's backend, so no version check and no BaseModel wrapper. */
    private static boolean external(String path) {
        return path.startsWith("/sns/") || path.startsWith("/v3/");
    }

    private boolean tooOld(Req r) {
        try {
            String v = r.headers.getFirst("version");
            return minVersion > 0 && v != null && Integer.parseInt(v.trim()) < minVersion;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    private static byte[] model(String code, String msg, JsonElement data) {
        return bytes(Store.obj("msg", msg, "code", code, "data", data));
    }

    private static byte[] bytes(JsonElement json) {
        return GSON.toJson(json).getBytes(UTF_8);
    }
}
