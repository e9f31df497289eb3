/*
 * Stand-in for the app's REST backend, written for tests and the start command. This file answers
 * the merchant side: application, run prices and the price calculation, delivery orders, unpaid
 * orders and the order history with its totals.
 */
package backend;

import static backend.Req.check;
import static backend.Store.obj;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.*;
import java.util.function.Predicate;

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
            double d = Store.meters(r.need("origins"), r.need("destination"));
            check(d >= 0, "1001", "坐标格式应为 经度,纬度");
            int meters = (int) Math.round(d);
            return obj("walking", meters, "distance", meters, "cost", Store.money(r.s.price("2", meters)));
        });
        m.put("/storeApple/apple", r -> {
            Store.User u = r.user();
            JsonObject old = r.s.applications.get(u.id);
            check(u.type != 2, "1003", "您已经是商家");
            check(old == null || !"0".equals(Store.str(old, "status")), "1003", "申请正在审核中");
            r.need("name");
            r.need("address");
            UserRoutes.phone(r.need("phone"));
            JsonObject a = r.p.deepCopy();
            a.addProperty("id", String.valueOf(r.s.next()));
            a.addProperty("userId", String.valueOf(u.id));
            a.addProperty("status", "0");
            a.addProperty("createTime", Store.now());
            r.s.applications.put(u.id, a);
            return "申请已提交，请等待审核";
        });

        // ---- delivery orders
        m.put("/storeOrder/submitOrder", r -> {
            Store.User u = r.merchant("userId");
            JsonObject to = r.address("addressId", u.id);
            JsonObject from = store(r.s, u, Store.str(to, "id"));
            check(from != null, "1003", "请先设置店铺地址");
            Store.Order o = r.s.newOrder("2", u.id);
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
            Store.Order o = own(r);
            check(o.status.equals("0"), "1003", o.status.equals("5") ? "订单已取消" : "骑手已接单，请联系骑手取消");
            o.status = "5";
            o.updateTime = Store.now();
            return "订单已取消";
        });
        m.put("/storeOrder/updateStoreAddress", r -> {
            Store.Order o = own(r);
            check(o.status.equals("0") || o.status.equals("1"), "1003", "骑手已取货，不能修改取货地址");
            o.pickUp = r.address("addressId", o.userId).deepCopy();
            if (!o.paid) {
                reprice(r.s, o);
            }
            o.updateTime = Store.now();
            return "取货地址已修改";
        });
        m.put("/storeOrder/findOrder", r -> {
            Store.User u = r.merchant("userId");
            List<String> states = r.list("state");
            List<JsonObject> rows = orders(r.s, u, o -> states.isEmpty() || states.contains(o.status)).stream()
                    .map(o -> r.s.view(o, null)).toList();
            return Store.page(rows, r.num("pageNum", 1), r.num("pageSize", 10));
        });
        m.put("/storeOrder/finaUnpaidOrderList", r -> {
            Store.User u = r.merchant("userId");
            return orders(r.s, u, o -> !o.paid && !o.status.equals("5")).stream().map(o -> settleRow(r.s, o)).toList();
        });
        m.put("/storeOrder/findOrderHistory", r -> {
            Store.User u = r.merchant("userId");
            String start = r.str("startTime"), end = r.str("endTime");
            check(start == null || end == null || start.compareTo(end) <= 0, "1001", "开始日期不能晚于结束日期");
            List<Store.Order> done = orders(r.s, u, o -> o.status.equals("4")
                    && (start == null || cut(o.createTime, start).compareTo(start) >= 0)
                    && (end == null || cut(o.createTime, end).compareTo(end) <= 0));
            double wages = done.stream().mapToDouble(r.s::total).sum();
            List<JsonObject> rows = done.stream().map(o -> settleRow(r.s, o)).toList();
            return obj("pageInfo", Store.page(rows, r.num("pageNum", 1), r.num("pageSize", 10)),
                    "unitQuantityWagesVO", obj("totalWages", Store.round2(wages), "unitQuantity", done.size()));
        });
    }

    /** The merchant's own orders that pass the filter, newest first. */
    private static List<Store.Order> orders(Store s, Store.User u, Predicate<Store.Order> filter) {
        return s.orders.values().stream().filter(o -> o.kind.equals("2") && o.userId == u.id).filter(filter)
                .sorted(Comparator.comparingLong((Store.Order o) -> -o.id)).toList();
    }

    private static Store.Order own(Req r) {
        Store.User u = r.merchant("userId");
        Store.Order o = r.s.order(r.id("orderId"));
        check(o.kind.equals("2") && o.userId == u.id, "1004", "无权操作该订单");
        return o;
    }

    /**
     * Where riders pick up: the address from the merchant's application, else the merchant's default
     * address (other than the one being delivered to).
     */
    private static JsonObject store(Store s, Store.User u, String receivingId) {
        JsonObject app = s.applications.get(u.id);
        if (app != null) {
            return app;
        }
        return s.addressesOf(u.id).stream().filter(a -> !Store.str(a, "id").equals(receivingId)).findFirst().orElse(null);
    }

    private static void reprice(Store s, Store.Order o) {
        double d = Store.meters(Store.pos(o.pickUp), Store.pos(o.address));
        o.distance = d < 0 ? null : (int) Math.round(d);
        o.runFee = s.price("2", Math.max(d, 0));
    }

    /** A row of the settle and history lists (numbers, as MerchantSettleAccountsModel reads them). */
    private static JsonObject settleRow(Store s, Store.Order o) {
        return obj("id", String.valueOf(o.id), "code", o.code, "status", o.status, "createTime", o.createTime,
                "receivingAddress", o.address, "collectionFee", Store.round2(o.collectionFee),
                "totalFee", Store.round2(s.total(o)), "runFee", Store.round2(o.runFee));
    }

    /** The time cut to the bound's length, so "yyyy-MM-dd" bounds compare whole days. */
    private static String cut(String time, String bound) {
        return time.substring(0, Math.min(time.length(), bound.length()));
    }
}
