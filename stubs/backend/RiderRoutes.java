/*
 * Stand-in for the app's REST backend, written for tests and the start command. This file answers
 * the rider ("legger") side: online state, position, order lists and counts, the order steps,
 * transfers, cancel requests, balance, bank account and withdrawal.
 *
 * Order status: 0 waiting in the hall, 1 taken, 2 goods bought / payment asked, 3 on the way,
 * 4 delivered, 5 cancelled, 7 customer asked to cancel (the rider answers).
 */
package backend;

import static backend.Req.check;
import static backend.Req.fail;
import static backend.Store.obj;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.*;

final class RiderRoutes {
    /** The rider screen's tabs and the statuses each one lists. */
    private static final String[][] TABS = {{"0", "0"}, {"2", "1,2"}, {"3", "3"}, {"4", "4"}, {"7", "7"}};

    private RiderRoutes() {
    }

    static void register(Map<String, BackendServer.Handler> m) {
        m.put("/legger/onOffline", r -> {
            Store.User u = r.rider("leggerId");
            String status = r.need("status").toLowerCase();
            check(List.of("0", "1", "true", "false", "on", "off").contains(status), "1001", "status 只能是 1（上线）或 0（下线）");
            u.online = List.of("1", "true", "on").contains(status);
            return u.online ? "已上线" : "已下线";
        });
        m.put("/legger/updatePosition", r -> {
            Store.User u = r.rider("leggerId");
            check(Store.point(r.need("position")) != null, "1001", "位置格式应为 经度,纬度");
            u.position = r.need("position");
            u.positionTime = Store.now();
            return "位置已更新";
        });
        m.put("/legger/getPosition", r -> {
            r.user();
            Store.User x = r.s.users.get(r.id("leggerId"));
            check(x != null && x.type == 3, "1002", "骑手不存在");
            check(x.position != null, "1002", "暂无骑手位置");
            return obj("jobNumber", x.jobNumber, "phone", x.phone, "position", x.position, "updateTime", x.positionTime, "userId", x.id);
        });
        m.put("/legger/orders", r -> {
            Store.User u = r.rider("leggerId", "userId");
            List<JsonObject> rows = orders(r.s, u, r.list("status"), r.str("type")).stream().map(o -> r.s.view(o, u.position)).toList();
            return Store.page(rows, r.num("pageNum", 1), r.num("pageSize", 10));
        });
        m.put("/legger/findOrderStatusCount", r -> {
            Store.User u = r.rider("leggerId", "userId");
            JsonArray out = new JsonArray();
            for (String[] tab : TABS) {
                int n = orders(r.s, u, Arrays.asList(tab[1].split(",")), r.str("type")).size();
                out.add(obj("status", tab[0], "count", String.valueOf(n)));
            }
            return out;
        });

        // ---- order steps
        m.put("/legger/takeOrder", r -> {
            Store.User u = r.rider("leggerId");
            Store.Order o = r.s.order(r.id("orderId"));
            check(u.online, "1003", "请先上线再接单");
            check(o.status.equals("0") && o.riderId == null, "1003", "订单已被接走或已取消");
            o.riderId = u.id;
            return step(o, "1", "接单成功");
        });
        m.put("/legger/refuseOrder", r -> {
            Store.User u = r.rider("leggerId");
            Store.Order o = r.s.order(r.id("orderId"));
            check(o.status.equals("0"), "1003", "只能拒绝待接的订单");
            o.refusedBy.add(u.id);
            return "已拒单";
        });
        m.put("/legger/cancelOrder", r -> {
            Store.Order o = mine(r, "1");
            check(!o.paid, "1003", "订单已支付，不能取消");
            return step(o, "5", "订单已取消");
        });
        m.put("/legger/addGoods", r -> {
            Store.Order o = mine(r, "1", "2", "3");
            double price = r.money("price");
            String position = r.str("position");
            check(!o.paid, "1003", "订单已支付，不能再添加商品");
            check(price > 0, "1001", "商品金额必须大于 0");
            check(position == null || Store.point(position) != null, "1001", "位置格式应为 经度,纬度");
            o.goods.add(obj("id", String.valueOf(r.s.next()), "address", r.str("address"), "position", position,
                    "price", Store.money(price), "createTime", Store.now()));
            return step(o, o.status, "商品已添加");
        });
        m.put("/legger/requestForPay", r -> step(settle(r), "2", "已向用户发起收款"));
        m.put("/legger/cashConsume", r -> {
            Store.Order o = settle(r);
            o.paid = true;
            o.payType = "cash";
            return step(o, "2", "已确认现金收款");
        });
        m.put("/legger/finishReceiveGoods", r -> {
            Store.Order o = mine(r, "1", "2");
            check(o.kind.equals("2") || o.status.equals("2"), "1003", "请先添加商品并发起收款");
            check(o.kind.equals("2") || o.paid, "1003", "用户尚未支付");
            return step(o, "3", "已取货");
        });
        m.put("/legger/delivered", r -> {
            Store.Order o = mine(r, "3");
            r.s.users.get(o.riderId).balance += o.runFee;
            o.collectionFeeFlag = o.collectionFee > 0 ? "1" : null;
            return step(o, "4", "已送达");
        });
        m.put("/legger/updateReceiveAddr", r -> {
            Store.Order o = mine(r, "1", "2", "3");
            o.address = r.address("addrId", o.riderId, o.userId).deepCopy();
            return step(o, o.status, "收货地址已修改");
        });
        m.put("/legger/handleOrderCancelApply", r -> {
            Store.Order o = mine(r, "7");
            return switch (r.need("action")) {
                case "1" -> step(o, "5", "已同意取消");
                case "2" -> step(o, o.prevStatus, "已拒绝取消");
                default -> throw fail("1001", "action 只能是 1（同意）或 2（拒绝）");
            };
        });

        // ---- transfers: /transferOrder names the rider by phone, /transferOrderByJobNum by job number;
        // both take either, as the app picks the endpoint by its own guess at what was typed
        m.put("/legger/transferOrder", r -> transfer(r, r.need("phone")));
        m.put("/legger/transferOrderByJobNum", r -> transfer(r, r.need("jobNumber")));
        m.put("/legger/transferOrderToHall", r -> {
            Store.Order o = mine(r, "1", "2");
            check(!o.paid, "1003", "订单已支付，不能转回大厅");
            o.refusedBy.add(o.riderId);
            o.riderId = null;
            return step(o, "0", "已转回大厅");
        });

        // ---- money: riders earn the run fee of each order they deliver
        m.put("/cashApply/balanceInfo", r -> {
            Store.User u = r.rider("userId", "leggerId");
            return obj("bankAccount", Objects.toString(u.bankAccount, ""), "bankAccountName", Objects.toString(u.bankAccountName, ""),
                    "banlance", Store.round2(u.balance), "jobNumber", u.jobNumber, "nickName", u.nickName, "phone", u.phone, "userId", u.id);
        });
        m.put("/cashApply/updateBankAccount", r -> {
            Store.User u = r.rider("userId");
            String account = r.need("bankAccount").replace(" ", "");
            check(account.matches("\\d{12,19}"), "1001", "银行卡号格式错误");
            u.bankAccountName = r.need("bankAccountName");
            u.bankAccount = account;
            return "银行卡已保存";
        });
        m.put("/cashApply/submit", r -> {
            Store.User u = r.rider("userId");
            double fee = r.money("fee");
            check(u.bankAccount != null, "1003", "请先绑定银行卡");
            check(u.bankAccount.equals(r.need("bankAccount").replace(" ", "")), "1003", "银行卡号与绑定的不一致");
            check(fee > 0, "1001", "提现金额必须大于 0");
            check(fee <= Store.round2(u.balance), "1003", "余额不足");
            u.balance -= fee;
            r.s.withdrawals.add(obj("id", r.s.next(), "userId", u.id, "bankAccount", u.bankAccount, "fee", Store.money(fee),
                    "createTime", Store.now()));
            return "提现申请已提交";
        });
    }

    /** The rider's orders in the statuses; "0" means hall offers this rider, online, has not refused. */
    private static List<Store.Order> orders(Store s, Store.User u, List<String> statuses, String kind) {
        return s.orders.values().stream().filter(o -> kind == null || kind.equals(o.kind))
                .filter(o -> statuses.isEmpty() ? Objects.equals(o.riderId, u.id) : statuses.stream().anyMatch(st -> st.equals("0")
                        ? o.status.equals("0") && o.riderId == null && u.online && !o.refusedBy.contains(u.id)
                        : st.equals(o.status) && Objects.equals(o.riderId, u.id)))
                .sorted(Comparator.comparingLong((Store.Order o) -> -o.id)).toList();
    }

    /** The order named by orderId, which must be the calling rider's and in one of the statuses. */
    private static Store.Order mine(Req r, String... statuses) {
        Store.User u = r.rider("leggerId");
        Store.Order o = r.s.order(r.id("orderId"));
        check(Objects.equals(o.riderId, u.id), "1004", "这不是您的订单");
        check(Arrays.asList(statuses).contains(o.status), "1003", "订单当前状态不能进行此操作");
        return o;
    }

    /** Sets an unpaid errand's run fee from the last place goods were bought to the delivery address. */
    private static Store.Order settle(Req r) {
        Store.Order o = mine(r, "1", "2");
        check(o.kind.equals("3"), "1003", "商家订单由商家结算，无需向收货人收款");
        check(!o.paid, "1003", "订单已支付");
        String from = o.goods.stream().map(g -> Store.str(g, "position")).filter(Objects::nonNull).reduce((a, b) -> b).orElse(null);
        double d = Store.meters(from, Store.pos(o.address));
        o.distance = d < 0 ? null : (int) Math.round(d);
        o.runFee = r.s.price("3", Math.max(d, 0));
        return o;
    }

    private static String step(Store.Order o, String status, String message) {
        o.status = status;
        o.updateTime = Store.now();
        return message;
    }

    private static String transfer(Req r, String who) {
        Store.Order o = mine(r, "1", "2", "3");
        Store.User to = r.s.users.values().stream().filter(x -> x.type == 3 && (who.equals(x.phone) || who.equals(x.jobNumber)))
                .findFirst().orElseThrow(() -> fail("1002", "未找到该骑手"));
        check(to.id != o.riderId, "1003", "不能转给自己");
        o.riderId = to.id;
        return step(o, o.status, "已转给骑手 " + to.jobNumber);
    }
}
