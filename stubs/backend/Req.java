/*
 * Stand-in for the app's REST backend (plus the WeChat and AMap web APIs), written for tests and the
 * start command. This file reads one request: query, form, JSON or multipart body, and the token.
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.math.BigDecimal;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.*;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** All parameters of a request merged into one object {@code p}, plus uploaded files by part name. */
final class Req {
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
            throw new ApiError(code, msg);
        }
    }

    Req(HttpExchange ex, Store s, String base) throws IOException {
        this.s = s;
        this.base = base;
        this.headers = ex.getRequestHeaders();
        form(ex.getRequestURI().getRawQuery());
        byte[] body = ex.getRequestBody().readAllBytes();
        String type = Objects.toString(headers.getFirst("Content-Type"), "");
        String text = new String(body, StandardCharsets.UTF_8).trim();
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
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                p.addProperty(decode(pair.substring(0, eq)), decode(pair.substring(eq + 1)));
            }
        }
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return s;
        }
    }

    /** Text parts become parameters; parts with a file name are kept as files. */
    private void multipart(byte[] body, String type) {
        String all = new String(body, StandardCharsets.ISO_8859_1);
        Matcher b = Pattern.compile("boundary=\"?([^\";]+)").matcher(type);
        String delim = "--" + (b.find() ? b.group(1) : all.substring(2, Math.max(2, all.indexOf("\r\n"))));
        int i = all.indexOf(delim);
        while (i >= 0 && !all.startsWith("--", i + delim.length())) {
            int head = all.indexOf("\r\n\r\n", i);
            int end = head < 0 ? -1 : all.indexOf("\r\n" + delim, head + 4);
            if (end < 0) {
                break;
            }
            String h = all.substring(i + delim.length(), head);
            String name = attr(h, "(?<![a-z])name"), file = attr(h, "filename");
            byte[] data = Arrays.copyOfRange(body, head + 4, end);
            if (file != null) {
                Matcher ct = Pattern.compile("(?i)content-type:\\s*([^\\r\\n]+)").matcher(h);
                String fileName = decode(new String(file.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
                files.put(name, new Store.FileItem(null, fileName, ct.find() ? ct.group(1).trim()
                        : "application/octet-stream", data, 0));
            } else if (name != null) {
                p.addProperty(name, new String(data, StandardCharsets.UTF_8));
            }
            i = end + 2;
        }
    }

    private static String attr(String head, String key) {
        Matcher m = Pattern.compile("(?i)" + key + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }

    // ---- parameters

    /** The trimmed value, or null when absent, empty or the text "null" (the app sends that for no user). */
    String str(String k) {
        JsonElement e = p.get(k);
        if (e == null || e.isJsonNull()) {
            return null;
        }
        String v = e.isJsonPrimitive() ? e.getAsString() : e.isJsonArray() ? String.join(",", list(k)) : e.toString();
        v = v.trim();
        return v.isEmpty() || v.equals("null") ? null : v;
    }

    String need(String k) {
        String v = str(k);
        check(v != null, "1001", "缺少参数 " + k);
        return v;
    }

    /** A JSON array or a comma-separated text as a list. */
    List<String> list(String k) {
        List<String> out = new ArrayList<>();
        JsonElement e = p.get(k);
        if (e != null && e.isJsonArray()) {
            e.getAsJsonArray().forEach(x -> out.add(x.isJsonNull() ? "" : x.getAsString().trim()));
        } else if (e != null && !e.isJsonNull()) {
            out.addAll(Arrays.asList(e.getAsString().split(",")));
        }
        out.replaceAll(String::trim);
        out.removeIf(String::isEmpty);
        return out;
    }

    int num(String k, int def) {
        String v = str(k);
        try {
            return v == null ? def : new BigDecimal(v).intValueExact();
        } catch (ArithmeticException | NumberFormatException e) {
            throw fail("1001", k + " 必须是整数");
        }
    }

    long id(String k) {
        try {
            return Long.parseLong(need(k));
        } catch (NumberFormatException e) {
            throw fail("1001", k + " 格式错误");
        }
    }

    /** A non-negative amount of money. */
    double money(String k) {
        try {
            double v = new BigDecimal(need(k)).doubleValue();
            if (v >= 0) {
                return v;
            }
        } catch (NumberFormatException ignored) {
            // reported below
        }
        throw fail("1001", k + " 金额格式错误");
    }

    // ---- who is asking

    /**
     * The user the token header names, or the 403 reply that sends the app to login. A user id the
     * request claims under one of the given keys must be that user's.
     */
    Store.User user(String... claimKeys) {
        String token = headers.getFirst("token");
        Store.User u = token == null ? null : s.userByToken(token);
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

    /** An address of the given user (or of one of the other allowed owners). */
    JsonObject address(String key, long... owners) {
        JsonObject a = s.addresses.get(id(key));
        check(a != null, "1002", "地址不存在");
        for (long owner : owners) {
            if (String.valueOf(owner).equals(Store.str(a, "userId"))) {
                return a;
            }
        }
        throw fail("1004", "无权使用该地址");
    }
}
