/*
 * Stand-in for the app's REST backend (plus the WeChat and AMap web APIs), written for tests and the
 * start command: one request's parameters (query, form, JSON, multipart) and its token.
 */
package backend;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.net.URLDecoder;
import java.util.*;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** All parameters of a request merged into one object {@code p}, plus uploaded files by part name. */
final class Req {
    /**
     * Built once per request: the query string is read first, then the body as multipart, JSON or
     * form text, all into one parameter object in which a later source overwrites an earlier one
     * of the same name. The accessors validate values and throw ApiError with the app's codes. The
     * user, rider and merchant methods resolve the token header against the Store and check any
     * user id the request claims.
     */
    final Store s;
    final String base;
    final Headers headers;
    final JsonObject p = new JsonObject();
    final Map<String, Store.FileItem> files = new LinkedHashMap<>();

    /** A failure the app shows: BaseModel code and msg. */
    @SuppressWarnings("serial")
    static final class ApiError extends RuntimeException {
        final String code;

        ApiError(String code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    static ApiError fail(String code, String msg) {
        return new ApiError(code, msg);
    }

    /** Fails with the code and message unless ok. */
    static void check(boolean ok, String code, String msg) {
        if (!ok) {
            throw fail(code, msg);
        }
    }

    Req(HttpExchange ex, Store s, String base) throws IOException {
        this.s = s;
        this.base = base;
        this.headers = ex.getRequestHeaders();
        form(ex.getRequestURI().getRawQuery());
        byte[] body = ex.getRequestBody().readAllBytes();
        String type = Objects.toString(headers.getFirst("Content-Type"), ""), text = new String(body, UTF_8).trim();
        if (type.toLowerCase().startsWith("multipart/") || text.startsWith("--")) {
            multipart(body, type);
        } else if (text.startsWith("{")) {
            try {
                JsonParser.parseString(text).getAsJsonObject().entrySet().forEach(e -> p.add(e.getKey(), e.getValue()));
            } catch (RuntimeException e) {
                throw fail("1001", "请求体不是合法的 JSON");
            }
        } else {
            form(text);
        }
    }

    private void form(String raw) {
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                p.addProperty(decode(pair.substring(0, eq)), decode(pair.substring(eq + 1)));
            }
        }
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, UTF_8);
        } catch (IllegalArgumentException e) {
            return s;
        }
    }

    /** Text parts become parameters; parts with a file name are kept as files. */
    private void multipart(byte[] body, String type) {
        String all = new String(body, ISO_8859_1);
        Matcher b = Pattern.compile("boundary=\"?([^\";]+)").matcher(type);
        String delim = "\r\n--" + (b.find() ? b.group(1) : all.substring(2, Math.max(2, all.indexOf("\r\n"))));
        all = "\r\n" + all;
        for (int i = all.indexOf(delim), head, end; i >= 0 && !all.startsWith("--", i + delim.length()); i = end) {
            head = all.indexOf("\r\n\r\n", i + delim.length());
            end = head < 0 ? -1 : all.indexOf(delim, head);
            if (end < 0) {
                break;
            }
            String h = new String(all.substring(i, head).getBytes(ISO_8859_1), UTF_8);
            String name = attr(h, "(?<![a-z])name="), file = attr(h, "filename="), ct = attr(h, "content-type: *");
            byte[] data = Arrays.copyOfRange(body, head + 2, end - 2);
            if (file != null) {
                String fileType = Objects.toString(ct, "application/octet-stream");
                files.put(name, new Store.FileItem(null, decode(file), fileType, data, 0));
            } else if (name != null) {
                p.addProperty(name, new String(data, UTF_8));
            }
        }
    }

    private static String attr(String head, String key) {
        Matcher m = Pattern.compile("(?i)" + key + "\"?([^\"\\r\\n;]*)").matcher(head);
        return m.find() ? m.group(1).trim() : null;
    }

    // ---- parameters

    /** The trimmed value, or null when absent, empty or the text "null" (the app sends that for no user). */
    String str(String k) {
        JsonElement e = p.get(k);
        String v = e == null || e.isJsonNull() ? "" : e.isJsonArray() ? String.join(",", list(k))
                : e.isJsonPrimitive() ? e.getAsString().trim() : e.toString();
        return v.isEmpty() || v.equals("null") ? null : v;
    }

    String need(String k) {
        check(str(k) != null, "1001", "缺少参数 " + k);
        return str(k);
    }

    /** A JSON array or a comma-separated text as a list. */
    List<String> list(String k) {
        JsonElement e = p.get(k);
        List<String> out = new ArrayList<>();
        if (e != null && e.isJsonArray()) {
            e.getAsJsonArray().forEach(x -> out.add(x.isJsonPrimitive() ? x.getAsString() : ""));
        } else if (e != null && !e.isJsonNull()) {
            out.addAll(Arrays.asList(e.getAsString().split(",")));
        }
        out.replaceAll(String::trim);
        out.removeIf(String::isEmpty);
        return out;
    }

    int num(String k, int def) {
        check(str(k) == null || str(k).matches("-?\\d{1,9}"), "1001", k + " 必须是整数");
        return str(k) == null ? def : Integer.parseInt(str(k));
    }

    long id(String k) {
        check(need(k).matches("\\d{1,18}"), "1001", k + " 格式错误");
        return Long.parseLong(str(k));
    }

    /** A non-negative amount of money with at most two decimals. */
    double money(String k) {
        check(need(k).matches("\\d{1,9}(\\.\\d{1,2})?"), "1001", k + " 金额格式错误");
        return Double.parseDouble(str(k));
    }

    // ---- who is asking

    /**
     * The user the token header names, or the 403 reply that sends the app to login. A user id the
     * request names under one of the claim keys must be that user's.
     */
    Store.User user(String... claimKeys) {
        Store.User u = s.userByToken(Objects.toString(headers.getFirst("token"), ""));
        check(u != null, "403", "登录已失效，请重新登录");
        for (String k : claimKeys) {
            check(str(k) == null || str(k).equals(String.valueOf(u.id)), "1004", "无权以其他用户身份操作");
        }
        return u;
    }

    Store.User rider(String... claimKeys) {
        Store.User u = user(claimKeys);
        check(u.type == 3, "1004", "仅骑手可以操作");
        return u;
    }

    Store.User merchant(String... claimKeys) {
        Store.User u = user(claimKeys);
        check(u.type == 2, "1004", "仅商家可以操作");
        return u;
    }

    /** The address named by the key, which must belong to one of the owners. */
    JsonObject address(String key, long... owners) {
        JsonObject a = s.addresses.get(id(key));
        check(a != null, "1002", "地址不存在");
        String owner = Store.str(a, "userId");
        check(Arrays.stream(owners).anyMatch(o -> String.valueOf(o).equals(owner)), "1004", "无权使用该地址");
        return a;
    }
}
