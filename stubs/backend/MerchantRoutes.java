/*
 * Stand-in for the app's REST backend (plus the WeChat and AMap web APIs), written for tests and the
 * start command: the merchant side (application, run prices, delivery orders, unpaid orders, history).
 */
package backend;

import static backend.Req.check;
import static backend.Store.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.*;
import java.util.function.Predicate;

/**
 * Registers the merchant handlers: price tables and quotes, store applications, and delivery
 * orders that a merchant submits, cancels, re-points and lists. These orders are kind "2" and are
 * priced by straight-line distance from the pick-up address to the delivery address. The history
 * handler sums the totals of delivered orders between optional date bounds, which are compared as
 * text prefixes.
 */
final class MerchantRoutes {
    private MerchantRoutes() {
    }

    static void register(Map<String, BackendServer.Handler> m) {
        m.put("/runPrice/findRunPrice", r -> {
            JsonArray tiers = r.s.runPrices.get(r.need("type"));
            return tiers == null ? new JsonArray() : tiers;
        });
        m.put("/runPrice/calculation", r -> {
            r.user("userId");
            double d = meters(r.need("origins"), r.need("destination"));
            check(d >= 0, "1001", "坐标格式应为 经度,纬度");
            int meters = (int) Math.round(d);
            return obj("walking", meters, "distance", meters, "cost", money(r.s.price("2", meters)));
        });
        m.put("/storeApple/apple", r -> {
            var u = r.user();
            var old = r.s.applications.get(u.id);
            check(u.type != 2, "1003", "您已经是商家");
            check(old == null || !"0".equals(str(old, "status")), "1003", "申请正在审核中");
            r.need("name");
            r.need("address");
            UserRoutes.phone(r.need("phone"));
            var a = r.s.record(r, u.id);
            a.addProperty("status", "0");
            r.s.applications.put(u.id, a);
            return "申请已提交，请等待审核";
        });

        // ---- delivery orders
        m.put("/storeOrder/submitOrder", r -> {
            var u = r.merchant("userId");
            var to = r.address("addressId", u.id);
            var from = store(r.s, u, str(to, "id"));
            check(from != null, "1003", "请先设置店铺地址");
            var o = r.s.newOrder("2", u.id);
            o.type = "1";
            o.address = to.deepCopy();
            o.pickUp = from.deepCopy();
            o.collectionFee = r.str("collectionFee") == null ? 0 : r.money("collectionFee");
            o.collectionFeeFlag = o.collectionFee > 0 ? "0" : null;
            o.pickUpTime = r.str("pickUpTime");
            o.content = o.remark = r.str("remark");
            reprice(r.s, o);
            r.s.orders.put(o.id, o);
            return String.valueOf(o.id);
        });
        m.put("/storeOrder/cancelOrder", r -> {
            var o = own(r);
            check(o.status.equals("0"), "1003", o.status.equals("5") ? "订单已取消" : "骑手已接单，请联系骑手取消");
            o.status = "5";
            o.updateTime = now();
            return "订单已取消";
        });
        m.put("/storeOrder/updateStoreAddress", r -> {
            var o = own(r);
            check(o.status.equals("0") || o.status.equals("1"), "1003", "骑手已取货，不能修改取货地址");
            o.pickUp = r.address("addressId", o.userId).deepCopy();
            if (!o.paid) {
                reprice(r.s, o);
            }
            o.updateTime = now();
            return "取货地址已修改";
        });
        m.put("/storeOrder/findOrder", r -> {
            var u = r.merchant("userId");
            var states = r.list("state");
            var rows = orders(r.s, u, o -> states.isEmpty() || states.contains(o.status)).stream()
                    .map(o -> r.s.view(o, null)).toList();
            return page(rows, r.num("pageNum", 1), r.num("pageSize", 10));
        });
        m.put("/storeOrder/finaUnpaidOrderList", r -> {
            var u = r.merchant("userId");
            return orders(r.s, u, o -> !o.paid && !o.status.equals("5")).stream().map(o -> r.s.view(o, null)).toList();
        });
        m.put("/storeOrder/findOrderHistory", r -> {
            var u = r.merchant("userId");
            String start = r.str("startTime"), end = r.str("endTime");
            check(start == null || end == null || start.compareTo(end) <= 0, "1001", "开始日期不能晚于结束日期");
            var done = orders(r.s, u, o -> o.status.equals("4")
                    && (start == null || cut(o.createTime, start).compareTo(start) >= 0)
                    && (end == null || cut(o.createTime, end).compareTo(end) <= 0));
            double wages = done.stream().mapToDouble(r.s::total).sum();
            var rows = done.stream().map(o -> r.s.view(o, null)).toList();
            return obj("pageInfo", page(rows, r.num("pageNum", 1), r.num("pageSize", 10)),
                    "unitQuantityWagesVO", obj("totalWages", round2(wages), "unitQuantity", done.size()));
        });
    }

    /** The merchant's own orders that pass the filter, newest first. */
    private static List<Store.Order> orders(Store s, Store.User u, Predicate<Store.Order> filter) {
        return s.find(o -> o.kind.equals("2") && o.userId == u.id && filter.test(o));
    }

    private static Store.Order own(Req r) {
        var u = r.merchant("userId");
        var o = r.s.order(r.id("orderId"));
        check(o.kind.equals("2") && o.userId == u.id, "1004", "无权操作该订单");
        return o;
    }

    /**
     * Where riders pick up: the address from the merchant's application, else the merchant's default
     * address (other than the one being delivered to).
     */
    private static JsonObject store(Store s, Store.User u, String receivingId) {
        var own = s.addressesOf(u.id).stream().filter(a -> !str(a, "id").equals(receivingId)).toList();
        return s.applications.containsKey(u.id) ? s.applications.get(u.id) : own.isEmpty() ? null : own.get(0);
    }

    private static void reprice(Store s, Store.Order o) {
        double d = meters(pos(o.pickUp), pos(o.address));
        o.distance = d < 0 ? null : (int) Math.round(d);
        o.runFee = s.price("2", Math.max(d, 0));
    }

    /** The time cut to the bound's length, so "yyyy-MM-dd" bounds compare whole days. */
    private static String cut(String time, String bound) {
        return time.substring(0, Math.min(time.length(), bound.length()));
    }
}
