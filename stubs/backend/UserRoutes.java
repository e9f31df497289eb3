/*
 * Stand-in for the app's REST backend (plus the WeChat web API), written for tests and the start
 * command. This file answers the customer side: SMS codes, sign-up and login, WeChat, addresses,
 * orders, files, banners, suggestions, evaluations and payment.
 */
package backend;

import static backend.Req.check;
import static backend.Req.fail;
import static backend.Store.obj;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.*;

final class UserRoutes {
    private static final Set<String> FIXED_ADDRESS_KEYS = Set.of("id", "userId", "createTime", "createBy", "delFlag");

    private UserRoutes() {
    }

    static void register(Map<String, BackendServer.Handler> m) {
        // ---- account; SMS code types: 1 register, 2 login, 3 reset password, 4 bind phone
        m.put("/sms/sendSmsCode", r -> {
            String phone = phone(r.need("phone")), type = r.need("type");
            boolean known = r.s.userByPhone(phone) != null;
            check(Set.of("1", "2", "3", "4").contains(type), "1001", "验证码类型错误");
            check(!known || type.equals("2") || type.equals("3"), "1003", type.equals("1") ? "该手机号已注册" : "该手机号已绑定其他账号");
            check(known || type.equals("1") || type.equals("4"), "1002", "该手机号未注册");
            BackendServer.log("SMS code for " + phone + " (type " + type + "): " + r.s.newSms(phone, type));
            return "验证码已发送";
        });
        m.put("/register/userRegister", r -> {
            String phone = phone(r.need("phone")), password = password(r.need("password"));
            check(r.s.userByPhone(phone) == null, "1003", "该手机号已注册");
            r.s.checkSms(phone, "1", r.need("code"));
            return String.valueOf(r.s.addUser(phone, password, 1).id);
        });
        m.put("/user/forgetPassword", r -> {
            String phone = phone(r.need("phone")), password = password(r.need("password"));
            Store.User u = r.s.userByPhone(phone);
            check(u != null, "1002", "该手机号未注册");
            r.s.checkSms(phone, "3", r.need("code"));
            u.password = password;
            r.s.tokens.values().removeIf(id -> id == u.id);
            return "密码已重置，请重新登录";
        });
        m.put("/login/pwdLogin", r -> {
            Store.User u = r.s.userByPhone(r.need("phone"));
            check(u != null, "1002", "该手机号未注册");
            check(r.need("password").equals(u.password), "1003", "密码错误");
            return r.s.userModel(u, r.s.login(u));
        });
        m.put("/login/weChatLogin", r -> {
            String openId = first(r.str("openId"), r.str("openid"));
            check(openId != null, "1001", "缺少参数 openId");
            Store.User u = r.s.users.values().stream().filter(x -> openId.equals(x.openId)).findFirst().orElse(null);
            if (u == null) {
                u = r.s.addUser(null, null, 1);
                u.openId = openId;
                u.nickName = first(r.str("nickName"), r.str("nickname"), u.nickName);
                u.headImage = first(r.str("headImage"), r.str("headimgurl"));
                u.sex = r.str("sex");
            }
            return r.s.userModel(u, r.s.login(u));
        });
        m.put("/user/bindPhone", r -> {
            Store.User u = r.user("userId");
            String phone = phone(r.need("phone")), password = r.str("password");
            Store.User owner = r.s.userByPhone(phone);
            check(owner == null || owner == u, "1003", "该手机号已绑定其他账号");
            u.password = password == null ? u.password : password(password);
            r.s.checkSms(phone, "4", r.need("code"));
            u.phone = phone;
            return "绑定成功";
        });
        // WeChat's sns/userinfo: a profile for whatever access_token and openid it is given
        m.put("/sns/userinfo", r -> {
            String token = r.str("access_token"), openId = r.str("openid");
            if (token == null || openId == null) {
                return new BackendServer.Raw(obj("errcode", 41001, "errmsg", "access_token or openid missing"));
            }
            return new BackendServer.Raw(obj("openid", openId, "nickname", "微信用户" + openId.substring(Math.max(0, openId.length() - 4)),
                    "sex", "1", "province", "湖南", "city", "长沙", "country", "中国", "headimgurl", r.base + "files/" + r.s.imageId,
                    "privilege", new JsonArray(), "unionid", "union-" + openId));
        });

        // ---- addresses; defaultFlag "1" marks the one default address
        m.put("/address/findUserAddress", r -> r.s.addressesOf(r.user("userId").id));
        m.put("/address/addUserAddress", r -> {
            Store.User u = r.user("userId");
            r.need("address");
            JsonObject a = r.p.deepCopy();
            long id = r.s.next();
            a.addProperty("id", String.valueOf(id));
            a.addProperty("userId", String.valueOf(u.id));
            a.addProperty("delFlag", "0");
            a.addProperty("createTime", Store.now());
            r.s.addresses.put(id, a);
            r.s.setDefault(u.id, "1".equals(r.str("defaultFlag")) ? id : 0);
            return String.valueOf(id);
        });
        m.put("/address/updateAddress", r -> {
            Store.User u = r.user("userId");
            JsonObject a = r.address("id", u.id);
            r.p.entrySet().stream().filter(e -> !FIXED_ADDRESS_KEYS.contains(e.getKey()) && !e.getValue().isJsonNull())
                    .forEach(e -> a.add(e.getKey(), e.getValue()));
            a.addProperty("updateTime", Store.now());
            r.s.setDefault(u.id, "1".equals(r.str("defaultFlag")) ? Long.parseLong(Store.str(a, "id")) : 0);
            return "修改成功";
        });
        m.put("/address/deleteUserAddress", r -> {
            Store.User u = r.user();
            r.s.addresses.remove(Long.parseLong(Store.str(r.address("id", u.id), "id")));
            r.s.setDefault(u.id, 0);
            return "删除成功";
        });

        // ---- files, banners, suggestions
        m.put("/file/orderFileUpload", r -> {
            Store.User u = r.user("userId");
            Store.FileItem f = r.files.values().stream().findFirst().orElseThrow(() -> fail("1001", "缺少上传文件"));
            check(f.bytes().length > 0, "1001", "上传文件为空");
            Store.FileItem kept = r.s.addFile(f.name(), f.type(), f.bytes(), u.id);
            String url = r.base + "files/" + kept.id();
            return obj("id", kept.id(), "fileName", kept.name(), "url", url, "localPath", url, "size", f.bytes().length);
        });
        m.put("/adInfo/findAdInfo", r -> {
            String position = r.str("position");
            return r.s.banners.stream().filter(b -> position == null || position.equals(Store.str(b, "position"))).map(b -> {
                JsonObject v = b.deepCopy();
                v.addProperty("imgUrl", r.base + "files/" + Store.str(b, "fileId"));
                return v;
            }).toList();
        });
        m.put("/suggest/addSuggest", r -> {
            Store.User u = r.user("userId");
            r.s.suggestions.add(obj("id", r.s.next(), "userId", u.id, "content", r.need("content"), "createTime", Store.now()));
            return "感谢您的反馈";
        });

        // ---- customer orders: type "1" text, "2" voice (volFileId names an uploaded file)
        m.put("/userOrder/submitOrder", r -> {
            Store.User u = r.user("userId");
            check(u.type == 1, "1004", "仅普通用户可以下单");
            Store.Order o = r.s.newOrder("3", u.id);
            o.type = r.need("type");
            o.content = r.str("content");
            o.remark = r.str("remark");
            check(o.type.equals("1") || o.type.equals("2"), "1001", "订单类型错误");
            check(o.type.equals("2") || o.content != null, "1001", "请填写订单内容");
            if (o.type.equals("2")) {
                Store.FileItem f = r.s.files.get(r.need("volFileId"));
                check(f != null && f.userId() == u.id, "1002", "语音文件不存在");
                o.localPath = r.base + "files/" + f.id();
            }
            check(r.str("userAddrId") != null, "1001", "请选择收货地址");
            o.address = r.address("userAddrId", u.id).deepCopy();
            o.runFee = r.s.price("3", 0);
            r.s.orders.put(o.id, o);
            return String.valueOf(o.id);
        });
        m.put("/userOrder/findOrderList", r -> {
            Store.User u = r.user("userId");
            List<String> status = r.list("status");
            List<JsonObject> rows = r.s.orders.values().stream()
                    .filter(o -> o.kind.equals("3") && o.userId == u.id && (status.isEmpty() || status.contains(o.status)))
                    .sorted(Comparator.comparingLong((Store.Order o) -> -o.id)).map(o -> r.s.view(o, null)).toList();
            return Store.page(rows, r.num("pageNum", 1), r.num("pageSize", 10));
        });
        // before a rider takes it the order is cancelled; after, the rider is asked (status 7)
        m.put("/userOrder/cancelOrder", r -> {
            Store.User u = r.user("userId");
            Store.Order o = r.s.order(r.id("orderId"));
            check(o.userId == u.id, "1004", "无权操作该订单");
            check(!o.status.equals("7"), "1003", "已申请取消，请等待骑手处理");
            check(List.of("0", "1", "2", "3").contains(o.status), "1003", "订单当前状态不能取消");
            o.updateTime = Store.now();
            o.prevStatus = o.status;
            o.status = o.status.equals("0") ? "5" : "7";
            return o.status.equals("5") ? "订单已取消" : "已申请取消，等待骑手确认";
        });
        m.put("/orderEvaluate/add", r -> {
            Store.User u = r.user("userId");
            Store.Order o = r.s.order(r.id("orderId"));
            int stars = r.num("starsNum", 0);
            String rider = r.str("leggerId");
            check(o.userId == u.id, "1004", "无权评价该订单");
            check(o.status.equals("4"), "1003", "订单未完成，不能评价");
            check(o.evaluation == null, "1003", "该订单已评价");
            check(stars >= 1 && stars <= 5, "1001", "评分须为 1 到 5 星");
            check(rider == null || rider.equals(String.valueOf(o.riderId)), "1001", "骑手与订单不符");
            o.evaluation = obj("orderId", o.id, "leggerId", o.riderId, "starsNum", stars, "content", r.str("content"),
                    "createTime", Store.now());
            return "评价成功";
        });
        m.put("/orderEvaluate", r -> {
            r.user();
            return r.s.order(r.id("orderId")).evaluation != null;
        });

        // ---- payment: records a payment that stays unpaid until the test calls BackendServer.markPaid
        m.put("/weChatPay/unifiedOrder", r -> {
            String prepay = "wx" + Store.str(pay(r, "wechat"), "payId");
            String nonce = UUID.randomUUID().toString().substring(0, 8), stamp = String.valueOf(System.currentTimeMillis() / 1000);
            return Map.of("appid", "stand-in", "partnerid", "stand-in", "prepayid", prepay, "package", "Sign=WXPay",
                    "noncestr", nonce, "timestamp", stamp, "sign", Integer.toHexString((prepay + nonce + stamp).hashCode()));
        });
        m.put("/alipay/appPay", r -> {
            JsonObject pay = pay(r, "alipay");
            String info = "app_id=stand-in&method=alipay.trade.app.pay&out_trade_no=" + Store.str(pay, "payId")
                    + "&total_amount=" + Store.str(pay, "amount");
            return info + "&sign=" + Integer.toHexString(info.hashCode());
        });
    }

    /** Checks that this user may pay every order now (errands once the rider asked for payment). */
    private static JsonObject pay(Req r, String channel) {
        Store.User u = r.user("userId");
        List<String> ids = r.list("orderIds");
        check(!ids.isEmpty(), "1001", "请选择要支付的订单");
        double amount = 0;
        for (String id : ids) {
            check(id.matches("\\d{1,18}"), "1002", "订单不存在");
            Store.Order o = r.s.order(Long.parseLong(id));
            check(o.userId == u.id, "1004", "无权支付该订单");
            check(!o.paid && !o.status.equals("5"), "1003", "订单 " + o.code + (o.paid ? " 已支付" : " 已取消"));
            check(o.kind.equals("2") || o.status.equals("2"), "1003", "订单 " + o.code + " 尚未发起收款");
            amount += r.s.total(o);
        }
        JsonObject pay = obj("payId", "P" + r.s.next(), "channel", channel, "type", r.str("type"), "userId", u.id,
                "orderIds", String.join(",", ids), "amount", Store.money(amount), "status", "NOTPAY", "createTime", Store.now());
        r.s.payments.add(pay);
        return pay;
    }

    static String phone(String phone) {
        check(phone.matches("1\\d{10}"), "1001", "手机号格式错误");
        return phone;
    }

    private static String password(String password) {
        check(password.length() >= 6 && password.length() <= 20, "1001", "密码长度须为 6 到 20 位");
        return password;
    }

    private static String first(String... values) {
        return Arrays.stream(values).filter(Objects::nonNull).findFirst().orElse(null);
    }
}
