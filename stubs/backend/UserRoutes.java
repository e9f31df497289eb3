/*
 * Stand-in for the app's REST backend (plus the WeChat web API), written for tests and the start
 * command. This file answers the customer side: SMS codes, sign-up and login, WeChat, addresses,
 * orders, files, banners, suggestions, evaluations and payment.
 */
package backend;

import static backend.Req.fail;
import static backend.Store.obj;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

final class UserRoutes {
    private static final Set<String> SMS_TYPES = Set.of("1", "2", "3", "4");
    private static final Set<String> FIXED_ADDRESS_KEYS = Set.of("id", "userId", "createTime", "createBy", "delFlag");

    private UserRoutes() {
    }

    static void register(Map<String, BackendServer.Handler> m) {
        // ---- account
        m.put("/sms/sendSmsCode", r -> {
            String phone = phone(r.need("phone")), type = r.need("type");
            if (!SMS_TYPES.contains(type)) {
                throw fail("1001", "验证码类型错误");
            }
            boolean known = r.s.userByPhone(phone) != null;
            if (known && (type.equals("1") || type.equals("4"))) {
                throw fail("1003", type.equals("1") ? "该手机号已注册" : "该手机号已绑定其他账号");
            }
            if (!known && (type.equals("2") || type.equals("3"))) {
                throw fail("1002", "该手机号未注册");
            }
            BackendServer.log("SMS code for " + phone + " (type " + type + "): " + r.s.newSms(phone, type));
            return "验证码已发送";
        });
        m.put("/register/userRegister", r -> {
            String phone = phone(r.need("phone")), password = password(r.need("password"));
            if (r.s.userByPhone(phone) != null) {
                throw fail("1003", "该手机号已注册");
            }
            r.s.checkSms(phone, "1", r.need("code"));
            return String.valueOf(r.s.addUser(phone, password, 1).id);
        });
        m.put("/user/forgetPassword", r -> {
            String phone = phone(r.need("phone")), password = password(r.need("password"));
            Store.User u = r.s.userByPhone(phone);
            if (u == null) {
                throw fail("1002", "该手机号未注册");
            }
            r.s.checkSms(phone, "3", r.need("code"));
            u.password = password;
            r.s.tokens.values().removeIf(id -> id == u.id);
            return "密码已重置，请重新登录";
        });
        m.put("/login/pwdLogin", r -> {
            Store.User u = r.s.userByPhone(r.need("phone"));
            if (u == null) {
                throw fail("1002", "该手机号未注册");
            }
            if (!r.need("password").equals(u.password)) {
                throw fail("1003", "密码错误");
            }
            return r.s.userModel(u, r.s.login(u));
        });
        m.put("/login/weChatLogin", r -> {
            String openId = first(r.str("openId"), r.str("openid"));
            if (openId == null) {
                throw fail("1001", "缺少参数 openId");
            }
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
            String phone = phone(r.need("phone"));
            Store.User owner = r.s.userByPhone(phone);
            if (owner != null && owner != u) {
                throw fail("1003", "该手机号已绑定其他账号");
            }
            String password = r.str("password") == null ? null : password(r.str("password"));
            r.s.checkSms(phone, "4", r.need("code"));
            u.phone = phone;
            u.password = password == null ? u.password : password;
            return "绑定成功";
        });
        m.put("/sns/userinfo", r -> {
            String token = r.str("access_token"), openId = r.str("openid");
            if (token == null || openId == null) {
                return new BackendServer.Raw(obj("errcode", token == null ? 41001 : 41009,
                        "errmsg", token == null ? "access_token missing" : "missing openid"));
            }
            String tail = openId.substring(Math.max(0, openId.length() - 4));
            return new BackendServer.Raw(obj("openid", openId, "nickname", "微信用户" + tail, "sex", "1",
                    "province", "湖南", "city", "长沙", "country", "中国", "headimgurl", r.base + "files/" + r.s.imageId,
                    "privilege", new JsonArray(), "unionid", "union-" + openId));
        });

        // ---- addresses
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
            JsonObject a = r.address("id", u.id);
            r.s.addresses.remove(Long.parseLong(Store.str(a, "id")));
            r.s.setDefault(u.id, 0);
            return "删除成功";
        });

        // ---- files, banners, suggestions
        m.put("/file/orderFileUpload", r -> {
            Store.User u = r.user("userId");
            Store.FileItem f = r.files.values().stream().findFirst().orElseThrow(() -> fail("1001", "缺少上传文件"));
            if (f.bytes().length == 0) {
                throw fail("1001", "上传文件为空");
            }
            Store.FileItem kept = r.s.addFile(f.name(), f.type(), f.bytes(), u.id);
            String url = r.base + "files/" + kept.id();
            return obj("id", kept.id(), "fileName", kept.name(), "url", url, "localPath", url, "size", f.bytes().length);
        });
        m.put("/adInfo/findAdInfo", r -> {
            String position = r.str("position");
            return r.s.banners.stream().filter(b -> position == null || position.equals(Store.str(b, "position")))
                    .map(b -> {
                        JsonObject v = b.deepCopy();
                        v.addProperty("imgUrl", r.base + "files/" + Store.str(b, "fileId"));
                        return v;
                    }).toList();
        });
        m.put("/suggest/addSuggest", r -> {
            Store.User u = r.user("userId");
            String content = r.need("content");
            if (content.length() > 500) {
                throw fail("1001", "反馈内容不能超过 500 字");
            }
            r.s.suggestions.add(obj("id", r.s.next(), "userId", u.id, "content", content, "createTime", Store.now()));
            return "感谢您的反馈";
        });

        // ---- customer orders
        m.put("/userOrder/submitOrder", r -> {
            Store.User u = r.user("userId");
            if (u.type != 1) {
                throw fail("1004", "仅普通用户可以下单");
            }
            Store.Order o = r.s.newOrder("3", u.id);
            o.type = r.need("type");
            o.content = r.str("content");
            o.remark = r.str("remark");
            if (o.type.equals("1") && o.content == null) {
                throw fail("1001", "请填写订单内容");
            } else if (o.type.equals("2")) {
                Store.FileItem f = r.s.files.get(r.need("volFileId"));
                if (f == null || f.userId() != u.id) {
                    throw fail("1002", "语音文件不存在");
                }
                o.localPath = r.base + "files/" + f.id();
            } else if (!o.type.equals("1")) {
                throw fail("1001", "订单类型错误");
            }
            if (r.str("userAddrId") == null) {
                throw fail("1001", "请选择收货地址");
            }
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
        m.put("/userOrder/cancelOrder", r -> {
            Store.User u = r.user("userId");
            Store.Order o = r.s.order(r.id("orderId"));
            if (o.userId != u.id) {
                throw fail("1004", "无权操作该订单");
            }
            o.updateTime = Store.now();
            switch (o.status) {
                case "0" -> {
                    o.status = "5";
                    return "订单已取消";
                }
                case "1", "2", "3" -> {
                    o.prevStatus = o.status;
                    o.status = "7";
                    return "已申请取消，等待骑手确认";
                }
                case "7" -> throw fail("1003", "已申请取消，请等待骑手处理");
                default -> throw fail("1003", "订单当前状态不能取消");
            }
        });
        m.put("/orderEvaluate/add", r -> {
            Store.User u = r.user("userId");
            Store.Order o = r.s.order(r.id("orderId"));
            if (o.userId != u.id) {
                throw fail("1004", "无权评价该订单");
            }
            if (!o.status.equals("4")) {
                throw fail("1003", "订单未完成，不能评价");
            }
            if (o.evaluation != null) {
                throw fail("1003", "该订单已评价");
            }
            // the app rates 0 good, 1 normal, 2 bad
            int stars = r.num("starsNum", -1);
            if (stars < 0 || stars > 2) {
                throw fail("1001", "请选择评价");
            }
            String rider = r.str("leggerId");
            if (rider != null && !rider.equals(String.valueOf(o.riderId))) {
                throw fail("1001", "骑手与订单不符");
            }
            o.evaluation = obj("orderId", o.id, "leggerId", o.riderId, "starsNum", stars, "content", r.str("content"),
                    "createTime", Store.now());
            return "评价成功";
        });
        m.put("/orderEvaluate", r -> {
            r.user();
            return r.s.order(r.id("orderId")).evaluation != null;
        });

        // ---- payment: creates a payment that stays unpaid until the test calls BackendServer.markPaid
        m.put("/weChatPay/unifiedOrder", r -> {
            JsonObject pay = pay(r, "wechat");
            String nonce = UUID.randomUUID().toString().replace("-", "").substring(0, 16);
            String stamp = String.valueOf(System.currentTimeMillis() / 1000);
            String prepay = "wx" + Store.str(pay, "payId");
            return Map.of("appid", "stand-in", "partnerid", "stand-in", "prepayid", prepay, "package", "Sign=WXPay",
                    "noncestr", nonce, "timestamp", stamp, "sign", Integer.toHexString((prepay + nonce + stamp).hashCode()));
        });
        m.put("/alipay/appPay", r -> {
            JsonObject pay = pay(r, "alipay");
            String biz = obj("out_trade_no", pay.get("payId"), "total_amount", pay.get("amount"), "subject", "跑腿订单").toString();
            String info = "app_id=stand-in&method=alipay.trade.app.pay&charset=utf-8&biz_content="
                    + URLEncoder.encode(biz, StandardCharsets.UTF_8);
            return info + "&sign=" + Integer.toHexString(info.hashCode());
        });
    }

    /** Checks that every order can be paid by this user now, and records an unpaid payment for them. */
    private static JsonObject pay(Req r, String channel) {
        Store.User u = r.user("userId");
        List<String> ids = r.list("orderIds");
        if (ids.isEmpty()) {
            throw fail("1001", "请选择要支付的订单");
        }
        double amount = 0;
        for (String id : ids) {
            Store.Order o;
            try {
                o = r.s.order(Long.parseLong(id));
            } catch (NumberFormatException e) {
                throw fail("1002", "订单不存在");
            }
            if (o.userId != u.id) {
                throw fail("1004", "无权支付该订单");
            }
            if (o.paid || o.status.equals("5")) {
                throw fail("1003", "订单 " + o.code + (o.paid ? " 已支付" : " 已取消"));
            }
            if (o.kind.equals("3") && !o.status.equals("2")) {
                throw fail("1003", "订单 " + o.code + " 尚未发起收款");
            }
            amount += r.s.total(o);
        }
        JsonObject pay = obj("payId", "P" + r.s.next(), "channel", channel, "type", r.str("type"), "userId", u.id,
                "orderIds", String.join(",", ids), "amount", Store.money(amount), "status", "NOTPAY",
                "createTime", Store.now());
        r.s.payments.add(pay);
        return pay;
    }

    static String phone(String phone) {
        if (!phone.matches("1\\d{10}")) {
            throw fail("1001", "手机号格式错误");
        }
        return phone;
    }

    private static String password(String password) {
        if (password.length() < 6 || password.length() > 20) {
            throw fail("1001", "密码长度须为 6 到 20 位");
        }
        return password;
    }

    private static String first(String... values) {
        for (String v : values) {
            if (v != null) {
                return v;
            }
        }
        return null;
    }
}
