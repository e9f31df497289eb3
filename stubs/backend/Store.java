/*
 * Stand-in for the app's REST backend (plus the WeChat and AMap web APIs), written for tests and the
 * start command. This file holds the in-memory state and the helpers the route files share.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.text.SimpleDateFormat;
import java.util.*;
import java.util.concurrent.ThreadLocalRandom;

/** Everything one server instance remembers. Callers lock the instance while they use it. */
final class Store {
    static final long SMS_TTL_MILLIS = 5 * 60 * 1000;
    static final String PIXEL_PNG =
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==";

    long seq = 1000;
    final Map<Long, User> users = new LinkedHashMap<>();
    final Map<String, Long> tokens = new HashMap<>();
    final Map<String, Sms> sms = new HashMap<>();
    final Map<Long, JsonObject> addresses = new LinkedHashMap<>();
    final Map<Long, Order> orders = new LinkedHashMap<>();
    final Map<String, FileItem> files = new LinkedHashMap<>();
    final Map<Long, JsonObject> applications = new LinkedHashMap<>();
    final Map<String, JsonArray> runPrices = new HashMap<>();
    final List<JsonObject> banners = new ArrayList<>(), suggestions = new ArrayList<>();
    final List<JsonObject> payments = new ArrayList<>(), withdrawals = new ArrayList<>();
    final String imageId;

    static final class User {
        long id;
        int type = 1;
        String phone, password, nickName, headImage, openId, sex, birthday, jobNumber;
        String position, positionTime, bankAccount, bankAccountName;
        boolean online;
        double balance;
    }

    /** kind "3" is a customer's errand order, kind "2" a merchant's delivery order. */
    static final class Order {
        long id, userId;
        Long riderId;
        String kind, type, code, content, remark, localPath, pickUpTime, createTime, updateTime;
        String status = "0", prevStatus, payType, collectionFeeFlag;
        JsonObject address, pickUp, evaluation;
        final List<JsonObject> goods = new ArrayList<>();
        final Set<Long> refusedBy = new HashSet<>();
        double runFee, collectionFee;
        Integer distance;
        boolean paid;
    }

    record FileItem(String id, String name, String type, byte[] bytes, long userId) {}

    record Sms(String code, long at) {}

    Store() {
        imageId = addFile("banner.png", "image/png", Base64.getDecoder().decode(PIXEL_PNG), 0).id();
        for (String b : new String[] {"0新用户立减", "0同城急送", "0商家入驻", "1骑手招募"}) {
            banners.add(obj("id", String.valueOf(next()), "position", b.substring(0, 1), "title", b.substring(1),
                    "fileId", imageId, "sort", banners.size() + 1));
        }
        // price tiers {km, base price, price per extra km}; the app shows the last one as "km 以上"
        runPrices.put("2", tiers("2", new double[][] {{3, 6, 0}, {5, 9, 0}, {5, 9, 2}}));
        runPrices.put("3", tiers("3", new double[][] {{3, 8, 0}, {5, 12, 0}, {5, 12, 3}}));
    }

    private JsonArray tiers(String type, double[][] rows) {
        JsonArray a = new JsonArray();
        for (double[] t : rows) {
            a.add(obj("id", String.valueOf(next()), "type", type, "distance", (int) t[0], "basePrice", t[1], "unitPrice", t[2]));
        }
        return a;
    }

    long next() {
        return ++seq;
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    // ---- users, tokens and SMS codes

    User addUser(String phone, String password, int type) {
        User u = new User();
        u.id = next();
        u.phone = phone;
        u.password = password;
        u.nickName = phone == null ? "微信用户" : "用户" + phone.substring(Math.max(0, phone.length() - 4));
        users.put(u.id, u);
        setType(u, type);
        return u;
    }

    /** Riders get a job number; a merchant's pending application counts as approved. */
    void setType(User u, int type) {
        u.type = type;
        if (type == 3 && u.jobNumber == null) {
            u.jobNumber = String.valueOf(10000 + u.id);
        }
        if (type == 2 && applications.containsKey(u.id)) {
            applications.get(u.id).addProperty("status", "1");
        }
    }

    User userByPhone(String phone) {
        return users.values().stream().filter(u -> phone.equals(u.phone)).findFirst().orElse(null);
    }

    User userByToken(String token) {
        return users.get(tokens.get(token));
    }

    String login(User u) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, u.id);
        return token;
    }

    JsonObject userModel(User u, String token) {
        return obj("id", u.id, "birthday", u.birthday, "headImage", u.headImage, "jobNumber", u.jobNumber,
                "nickName", u.nickName, "openId", u.openId, "token", token, "phone", u.phone, "sex", u.sex,
                "userType", String.valueOf(u.type));
    }

    String newSms(String phone, String type) {
        String code = String.format("%06d", ThreadLocalRandom.current().nextInt(1_000_000));
        sms.put(phone + "/" + type, new Sms(code, System.currentTimeMillis()));
        return code;
    }

    String smsCode(String phone, String type) {
        return sms.containsKey(phone + "/" + type) ? sms.get(phone + "/" + type).code() : null;
    }

    /** A code is good for one use within its lifetime. */
    void checkSms(String phone, String type, String code) {
        Sms s = sms.get(phone + "/" + type);
        Req.check(s != null && s.code().equals(code), "1003", "验证码错误");
        sms.remove(phone + "/" + type);
        Req.check(System.currentTimeMillis() - s.at() <= SMS_TTL_MILLIS, "1003", "验证码已过期，请重新获取");
    }

    // ---- addresses and files

    /** The default address first, then the newest. */
    List<JsonObject> addressesOf(long userId) {
        return addresses.values().stream().filter(a -> String.valueOf(userId).equals(str(a, "userId")))
                .sorted(Comparator.comparing((JsonObject a) -> !"1".equals(str(a, "defaultFlag")))
                        .thenComparing(a -> -Long.parseLong(str(a, "id"))))
                .toList();
    }

    /** Makes the address the user's only default; id 0 only makes sure some address is the default. */
    void setDefault(long userId, long id) {
        List<JsonObject> own = addressesOf(userId);
        if (id == 0 && (own.isEmpty() || "1".equals(str(own.get(0), "defaultFlag")))) {
            return;
        }
        String chosen = id == 0 ? str(own.get(own.size() - 1), "id") : String.valueOf(id);
        own.forEach(a -> a.addProperty("defaultFlag", chosen.equals(str(a, "id")) ? "1" : "0"));
    }

    FileItem addFile(String name, String type, byte[] bytes, long userId) {
        FileItem f = new FileItem(String.valueOf(next()), name, type, bytes, userId);
        files.put(f.id(), f);
        return f;
    }

    // ---- orders

    Order newOrder(String kind, long userId) {
        Order o = new Order();
        o.id = next();
        o.kind = kind;
        o.userId = userId;
        o.createTime = o.updateTime = now();
        o.code = o.createTime.replaceAll("\\D", "") + o.id;
        return o;
    }

    Order order(long id) {
        Req.check(orders.containsKey(id), "1002", "订单不存在");
        return orders.get(id);
    }

    double goodsAmount(Order o) {
        return o.goods.stream().mapToDouble(g -> g.get("price").getAsDouble()).sum();
    }

    /** What the payer owes: run fee plus goods for errands, the run fee alone for merchant orders. */
    double total(Order o) {
        return "3".equals(o.kind) ? o.runFee + goodsAmount(o) : o.runFee;
    }

    /** The order as the app's list models read it; riderPos, when given, sets the distance of open offers. */
    JsonObject view(Order o, String riderPos) {
        User owner = users.get(o.userId), rider = o.riderId == null ? null : users.get(o.riderId);
        double d = riderPos == null || !"0".equals(o.status) ? -1 : meters(riderPos, pos(o.pickUp != null ? o.pickUp : o.address));
        String distance = d >= 0 ? String.valueOf(Math.round(d)) : o.distance == null ? null : o.distance.toString();
        String id = String.valueOf(o.id);
        JsonObject v = obj("orderId", id, "id", id, "code", o.code, "status", o.status, "orderType", o.kind,
                "type", o.type, "content", o.content, "remark", o.remark, "userId", String.valueOf(o.userId),
                "phone", owner == null ? null : owner.phone, "localPath", o.localPath, "pickUpTime", o.pickUpTime,
                "createTime", o.createTime, "updateTime", o.updateTime, "distance", distance,
                "runFee", money(o.runFee), "goodsCountAmount", money(goodsAmount(o)), "collectionFee", money(o.collectionFee),
                "totalFee", money(total(o)), "collectionFeeFlag", o.collectionFeeFlag, "payStatus", o.paid ? "1" : "0",
                "payType", o.payType, "evaluated", o.evaluation != null,
                "addressVO", o.address, "receivingAddress", o.address, "pickUpAddress", o.pickUp);
        if (rider != null) {
            v.add("leggerVO", obj("userId", String.valueOf(rider.id), "phone", rider.phone, "jobNumber", rider.jobNumber,
                    "nickName", rider.nickName));
        }
        JsonArray goods = new JsonArray();
        o.goods.forEach(goods::add);
        v.add("orderDetailVOList", goods);
        return v;
    }

    boolean markPaid(long id) {
        Order o = orders.get(id);
        if (o != null) {
            o.paid = true;
            o.payType = o.payType == null ? "online" : o.payType;
            o.updateTime = now();
        }
        return o != null;
    }

    // ---- prices and places

    /** Price for a distance: the first tier that covers it, else the last tier's base plus its price per extra km. */
    double price(String type, double meters) {
        JsonArray tiers = runPrices.get(type);
        double km = meters / 1000;
        for (int i = 0; i < tiers.size() - 1; i++) {
            JsonObject t = tiers.get(i).getAsJsonObject();
            if (km <= t.get("distance").getAsDouble()) {
                return t.get("basePrice").getAsDouble();
            }
        }
        JsonObject last = tiers.get(tiers.size() - 1).getAsJsonObject();
        double extra = Math.max(0, Math.ceil(km - last.get("distance").getAsDouble()));
        return last.get("basePrice").getAsDouble() + extra * last.get("unitPrice").getAsDouble();
    }

    /** "lng,lat" → {lng, lat}, or null when it is not a valid position. */
    static double[] point(String s) {
        try {
            String[] p = s.split(",");
            double lng = Double.parseDouble(p[0].trim()), lat = Double.parseDouble(p[1].trim());
            return p.length == 2 && Math.abs(lng) <= 180 && Math.abs(lat) <= 90 ? new double[] {lng, lat} : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** Great-circle distance in metres between two "lng,lat" positions, or -1 if either is missing. */
    static double meters(String a, String b) {
        double[] p = point(a), q = point(b);
        if (p == null || q == null) {
            return -1;
        }
        double dLat = Math.toRadians(q[1] - p[1]), dLng = Math.toRadians(q[0] - p[0]);
        double h = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(p[1])) * Math.cos(Math.toRadians(q[1])) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(h));
    }

    static String pos(JsonObject address) {
        return address == null ? null : str(address, "longitude") + "," + str(address, "latitude");
    }

    // ---- small JSON helpers

    static String str(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static String money(double v) {
        return String.format("%.2f", v);
    }

    static double round2(double v) {
        return Double.parseDouble(money(v));
    }

    /** Builds an object from key/value pairs; null values are left out, other non-JSON values become text. */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            String k = (String) kv[i];
            Object v = kv[i + 1];
            if (v instanceof JsonElement e) {
                o.add(k, e);
            } else if (v instanceof Number n) {
                o.addProperty(k, n);
            } else if (v instanceof Boolean b) {
                o.addProperty(k, b);
            } else if (v != null) {
                o.addProperty(k, v.toString());
            }
        }
        return o;
    }

    /** One page of rows in the shape the app's PagingSources read (data, totalPage, ...). */
    static JsonObject page(List<JsonObject> rows, int pageNum, int pageSize) {
        int size = Math.max(1, Math.min(pageSize, 100)), num = Math.max(1, pageNum), total = rows.size();
        JsonArray data = new JsonArray();
        rows.stream().skip((long) (num - 1) * size).limit(size).forEach(data::add);
        return obj("data", data, "pageNum", num, "pageSize", size, "total", total, "totalPage", (total + size - 1) / size);
    }
}
