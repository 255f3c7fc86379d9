// Stand-in of the app's backend, used by the tests and the app's start: the endpoints under
// appfrontservice/app/<group>/<action>. Each answer is computed from the request and the Store.
package com.dalvetor.stubserver;

import com.dalvetor.stubserver.Store.*;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

final class Api {
    static final long SMS_LIFETIME_MS = 10 * 60 * 1000L, RESET_KEY_LIFETIME_MS = 30 * 60 * 1000L;
    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    static final DateTimeFormatter DOT_DAY = DateTimeFormatter.ofPattern("yyyy.MM.dd");
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private final Store store;
    private final SecureRandom random = new SecureRandom();

    Api(Store store) {
        this.store = store;
    }

    /** A refusal: answered with code 1 and this message. */
    static final class Refusal extends RuntimeException {
        private static final long serialVersionUID = 1L;

        Refusal(String msg) {
            super(msg);
        }
    }

    /** The request body, read by field name (the first present of the names given). */
    static final class Req {
        final JsonObject json;

        Req(JsonObject json) {
            this.json = json == null ? new JsonObject() : json;
        }

        String s(String... keys) {
            for (String k : keys) {
                JsonElement e = json.get(k);
                if (e != null && !e.isJsonNull()) return e.isJsonPrimitive() ? e.getAsString() : e.toString();
            }
            return null;
        }

        String need(String what, String... keys) {
            String v = s(keys);
            if (v == null || v.trim().isEmpty()) throw new Refusal(what);
            return v.trim();
        }

        List<Req> list(String key) {
            List<Req> out = new ArrayList<>();
            JsonElement e = json.get(key);
            if (e != null && e.isJsonArray())
                for (JsonElement i : (JsonArray) e) out.add(new Req(i.isJsonObject() ? i.getAsJsonObject() : null));
            return out;
        }
    }

    /** Answers one call of group/action; the caller holds the store's lock. */
    Map<String, Object> call(String path, Req r) {
        try {
            switch (path) {
                case "user/sendMsgCode": return sendMsgCode(r);
                case "user/loginStep1": return ok(map("isFirstLogin", findUser(r.need("请输入手机号", "phone")) == null ? "Y" : "N"));
                case "user/login": return login(r);
                case "user/checkQQ": return checkBound(r.need("缺少QQ授权信息", "qq"), true);
                case "user/checkWechat": return checkBound(r.need("缺少微信授权信息", "weixin"), false);
                case "user/myInfo": return myInfo(user(r));
                case "user/getUserInfoByUid": return ok(profile(user(r)));
                case "user/modifyUserInfo": return modifyUserInfo(r);
                case "user/modifyNickname": user(r).nick = r.need("请输入昵称", "nick"); return ok(null);
                case "user/updateHeadPhoto": user(r).headPhoto = r.need("请上传头像", "headPhoto"); return ok(null);
                case "user/getJifen": return ok(map("totalPoint", user(r).points, "signDates", user(r).signDates));
                case "user/checkUserSign": return ok(map("isMarked", signedToday(user(r)) ? "1" : "0"));
                case "user/userSign": return userSign(r);
                case "user/saveSuggestion": return saveSuggestion(r);
                case "user/modifyPayPwd": return modifyPayPwd(r);
                case "user/findForgotPayPwd": return findForgotPayPwd(r);
                case "user/resetPayPwd": return resetPayPwd(r);
                case "user/checkPayPwd": return checkPayPwd(r);
                case "apply/addPayPwd": return addPayPwd(r);
                case "user/addOperate": return addOperate(r);
                case "user/fillUserInfo": return fillUserInfo(r);
                case "user/queryOrders": return queryOrders(r);
                case "user/orderDetail": return orderDetail(r);
                case "user/orderPlan": return orderPlan(r);
                case "area/areaList": return areaList(r);
                case "bankCard/queryBankCardList": return queryBankCardList(r);
                case "bankCard/addBank": return addBank(r);
                case "bankCard/deleteBank": return deleteBank(r);
                case "apply/startApply": return startApply(r);
                case "apply/step2": return step2(r);
                case "apply/step3": return step3(r);
                case "apply/step4": return step4(r);
                case "apply/step5": return step5(r);
                case "apply/step6": return step6(r);
                case "apply/step7": return step7(r);
                case "apply/getMerchantDetail": return ok(merchantDetail(merchant(r)));
                case "apply/getExclusive": return getExclusive(r);
                case "apply/showApplyPlan": return showApplyPlan(r);
                case "apply/queryApplyResult": return queryApplyResult(r);
                default: return null;
            }
        } catch (Refusal e) {
            return reply(1, e.getMessage(), null);
        }
    }

    // ---- envelope and small helpers

    static Map<String, Object> reply(int code, String msg, Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", code);
        m.put("msg", msg);
        if (data != null) m.put("data", data);
        return m;
    }

    static Map<String, Object> ok(Object data) {
        return reply(0, "成功", data);
    }

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    static String hash(String s) {
        try {
            byte[] d = MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8));
            StringBuilder b = new StringBuilder();
            for (byte x : d) b.append(String.format("%02x", x));
            return b.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static double money(long cents) {
        return cents / 100.0;
    }

    static String num(double v) {
        return v == Math.rint(v) ? String.valueOf((long) v) : String.valueOf(v);
    }

    static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }

    static String digits(String s) {
        return s == null ? "" : s.replaceAll("\\D", "");
    }

    String now() {
        return LocalDateTime.now().format(TIME);
    }

    User findUser(String phone) {
        return phone == null ? null : store.usersByPhone.get(phone.trim());
    }

    User user(Req r) {
        User u = store.userByUid(r.s("uid"));
        if (u == null) throw new Refusal("用户不存在，请重新登录");
        return u;
    }

    Application application(Req r) {
        Application a = store.applications.get(r.s("applyId"));
        if (a == null) throw new Refusal("申请不存在");
        return a;
    }

    Merchant merchant(Req r) {
        Merchant m = store.merchant(String.valueOf(r.s("mbid", "mid")));
        if (m == null) throw new Refusal("商户不存在");
        return m;
    }

    /** Consumes the SMS code issued under mtId to phone for that purpose, or refuses. */
    void useSmsCode(String mtId, String phone, String type, String code) {
        SmsCode c = mtId == null ? null : store.smsCodes.get(mtId);
        if (blank(code)) throw new Refusal("请输入验证码");
        if (c == null || !c.phone.equals(phone) || !c.type.equals(type)) throw new Refusal("请先获取验证码");
        if (c.used || System.currentTimeMillis() > c.expiresAt) throw new Refusal("验证码已失效，请重新获取");
        if (!c.code.equals(code.trim())) throw new Refusal("验证码错误");
        c.used = true;
    }

    // ---- user

    Map<String, Object> sendMsgCode(Req r) {
        String phone = r.need("请输入手机号", "mobile");
        if (!phone.matches("^1[34578]\\d{9}$")) throw new Refusal("手机号格式不正确");
        String type = blank(r.s("type")) ? "login" : r.s("type");
        SmsCode c = new SmsCode();
        c.mtId = UUID.randomUUID().toString().replace("-", "");
        c.phone = phone;
        c.type = type;
        c.code = String.format("%06d", random.nextInt(1000000));
        c.expiresAt = System.currentTimeMillis() + SMS_LIFETIME_MS;
        store.smsCodes.put(c.mtId, c);
        // The code is only printed to standard output here; no text message reaches the phone.
        System.out.println("SMS to " + phone + ": " + c.code);
        return ok(map("mtId", c.mtId));
    }

    Map<String, Object> login(Req r) {
        String type = r.s("loginType"), code = r.s("validateCode");
        String qq = r.s("qq"), wx = r.s("weixinOpenId");
        User u;
        if (blank(code) && ("2".equals(type) || "3".equals(type))) {
            u = boundUser("2".equals(type) ? qq : wx, "2".equals(type));
            if (u == null) throw new Refusal("该账号尚未绑定手机号");
        } else {
            String phone = r.need("请输入手机号", "phone");
            User other = "2".equals(type) ? boundUser(qq, true) : "3".equals(type) ? boundUser(wx, false) : null;
            if (other != null && !other.phone.equals(phone)) throw new Refusal("该账号已绑定其他手机号");
            useSmsCode(r.s("mtId"), phone, "login", code);
            u = findUser(phone);
            if (u == null) {
                u = new User();
                u.uid = store.nextId("");
                u.phone = phone;
                u.createTime = now();
                store.usersByPhone.put(phone, u);
            }
            if ("2".equals(type) && !blank(qq)) u.qq = qq;
            if ("3".equals(type) && !blank(wx)) u.weixin = wx;
        }
        Map<String, Object> info = map("uid", u.uid, "phone", u.phone, "name", u.name, "nick", u.nick,
                "weixin", u.weixin, "qq", u.qq, "idcard", u.idcard, "job", u.job, "unitName", u.unitName,
                "unitAddress", u.unitAddress, "civilState", u.civilState, "afterTaxIn", u.afterTaxIn,
                "address", u.address, "createTime", u.createTime, "realNameAuth", u.name == null ? "N" : "Y");
        return ok(map("userinfo", info));
    }

    User boundUser(String openId, boolean qq) {
        if (blank(openId)) return null;
        for (User u : store.usersByPhone.values()) if (openId.equals(qq ? u.qq : u.weixin)) return u;
        return null;
    }

    /** qqIsBound (weixinIsBound) "0" when a user is bound to the openid (the app then logs in with it), else "1". */
    Map<String, Object> checkBound(String openId, boolean qq) {
        User u = boundUser(openId, qq);
        String key = qq ? "qqIsBound" : "weixinIsBound";
        return ok(u == null ? map(key, "1") : map(key, "0", "uid", u.uid, "phone", u.phone));
    }

    Map<String, Object> myInfo(User u) {
        LocalDate today = store.today(), monthEnd = today.withDayOfMonth(today.lengthOfMonth());
        long debt = 0, thisMonth = 0, overdue = 0;
        int open = 0, applies = 0;
        for (Order o : store.ordersOf(u.uid)) {
            boolean unpaid = false;
            for (Instalment i : o.plan) {
                if (i.paid) continue;
                unpaid = true;
                long c = Math.round(i.sum * 100);
                debt += c;
                if (!i.date.isAfter(monthEnd)) thisMonth += c;
                if (i.date.isBefore(today)) overdue += c;
            }
            if (unpaid) open++;
        }
        for (Application a : store.applications.values()) if (a.uid.equals(u.uid)) applies++;
        return ok(map("uid", u.uid, "phone", u.phone, "headPhoto", u.headPhoto, "isApplied", u.isApplied,
                "isSigned", signedToday(u) ? "1" : "0", "afterTaxIn", u.afterTaxIn, "totalPoint", u.points,
                "bankCardNum", store.cardsOf(u.uid).size(), "applyNum", applies, "remainApplyNum", open,
                "remainDebtTotalAmount", money(debt), "currRepayAmount", money(thisMonth), "overdueAmount", money(overdue)));
    }

    Map<String, Object> profile(User u) {
        List<Object> contacts = new ArrayList<>();
        for (Contact c : u.contacts) contacts.add(map("name", c.name, "phone", c.phone, "relation", c.relation, "uid", u.uid));
        return map("uid", u.uid, "phone", u.phone, "nick", u.nick, "headPhoto", u.headPhoto, "name", u.name,
                "idcard", u.idcard, "weixin", u.weixin, "qq", u.qq, "job", u.job, "unitName", u.unitName,
                "unitAddress", u.unitAddress, "unitAddressDetail", u.unitAddressDetail, "address", u.address,
                "addressDetail", u.addressDetail, "civilState", u.civilState, "afterTaxIn", u.afterTaxIn,
                "isApplied", u.isApplied, "realNameAuth", u.name == null ? "N" : "Y", "createTime", u.createTime,
                "userECbean", contacts);
    }

    Map<String, Object> modifyUserInfo(Req r) {
        User u = user(r);
        String afterTaxIn = r.s("afterTaxIn");
        if (afterTaxIn != null) {
            try {
                if (Double.parseDouble(afterTaxIn) < 0) throw new NumberFormatException();
            } catch (NumberFormatException e) {
                throw new Refusal("请输入正确的月收入");
            }
            u.afterTaxIn = afterTaxIn;
        }
        if (r.s("nick") != null) u.nick = r.s("nick");
        if (r.s("headPhoto") != null) u.headPhoto = r.s("headPhoto");
        return ok(null);
    }

    boolean signedToday(User u) {
        return u.signDates.contains(store.today().format(DAY));
    }

    Map<String, Object> userSign(Req r) {
        User u = user(r);
        if (signedToday(u)) throw new Refusal("今天已经签到过了");
        int points;
        try {
            points = Integer.parseInt(r.need("签到积分有误", "markNum"));
        } catch (NumberFormatException e) {
            throw new Refusal("签到积分有误");
        }
        u.signDates.add(store.today().format(DAY));
        u.points += points;
        return ok(map("totalPoint", u.points));
    }

    Map<String, Object> saveSuggestion(Req r) {
        Suggestion s = new Suggestion();
        s.suggestion = r.need("请输入您的意见", "suggestion");
        s.uid = r.s("uid");
        s.contact = r.s("contact");
        s.time = now();
        store.suggestions.add(s);
        return ok(null);
    }

    static String payPwd(Req r, String... keys) {
        String p = r.need("请输入支付密码", keys);
        if (!p.matches("\\d{6}")) throw new Refusal("支付密码为6位数字");
        return p;
    }

    Map<String, Object> modifyPayPwd(Req r) {
        User u = user(r);
        if (u.payPwdHash == null) throw new Refusal("您还未设置支付密码");
        if (!hash(r.need("请输入原支付密码", "oldPwd")).equals(u.payPwdHash)) throw new Refusal("原支付密码错误");
        u.payPwdHash = hash(payPwd(r, "newPwd"));
        return ok(null);
    }

    Map<String, Object> findForgotPayPwd(Req r) {
        User u = user(r);
        String phone = r.need("请输入手机号", "phone");
        BankCard c = store.bankCards.get(r.s("bankCardId"));
        if (c == null || !c.uid.equals(u.uid) || !digits(r.s("bankCardNo")).equals(c.cardNumber)) throw new Refusal("银行卡信息不正确");
        if (!phone.equals(u.phone) && !phone.equals(c.cardPhone)) throw new Refusal("手机号与账户不符");
        if (u.name == null || u.idcard == null || !u.name.equals(String.valueOf(r.s("realName")).trim())
                || !u.idcard.equalsIgnoreCase(String.valueOf(r.s("userIdCardNo")).trim())) throw new Refusal("姓名或身份证号不正确");
        useSmsCode(r.s("mtId"), phone, "transPwd", r.s("validateCode"));
        ResetKey k = new ResetKey();
        k.key = UUID.randomUUID().toString().replace("-", "");
        k.uid = u.uid;
        k.expiresAt = System.currentTimeMillis() + RESET_KEY_LIFETIME_MS;
        store.resetKeys.put(k.key, k);
        return ok(map("randomKey", k.key));
    }

    Map<String, Object> resetPayPwd(Req r) {
        User u = user(r);
        ResetKey k = store.resetKeys.get(r.s("randomKey"));
        if (k == null || k.used || !k.uid.equals(u.uid) || System.currentTimeMillis() > k.expiresAt) throw new Refusal("验证已失效，请重新验证");
        u.payPwdHash = hash(payPwd(r, "newPwd"));
        k.used = true;
        return ok(null);
    }

    Map<String, Object> checkPayPwd(Req r) {
        User u = user(r);
        if (u.payPwdHash == null) throw new Refusal("您还未设置支付密码");
        if (!hash(r.need("请输入支付密码", "pwd")).equals(u.payPwdHash)) throw new Refusal("支付密码错误");
        return ok(null);
    }

    Map<String, Object> addPayPwd(Req r) {
        User u = user(r);
        if (u.payPwdHash != null) throw new Refusal("支付密码已设置");
        u.payPwdHash = hash(payPwd(r, "pwd"));
        return ok(null);
    }

    Map<String, Object> addOperate(Req r) {
        List<Req> items = r.list("userOperateBeanList");
        if (items.isEmpty()) throw new Refusal("没有操作记录");
        for (Req i : items) {
            Map<String, String> op = new LinkedHashMap<>();
            for (String k : i.json.keySet()) op.put(k, i.s(k));
            store.operations.add(op);
        }
        return ok(null);
    }

    /** CompleteUserInfoBean: only the values sent are stored (its numbers may come as ints). */
    Map<String, Object> fillUserInfo(Req r) {
        User u = user(r);
        if (r.s("name") != null) u.name = r.s("name");
        if (r.s("idcard") != null) u.idcard = r.s("idcard");
        if (r.s("job") != null) u.job = r.s("job");
        if (r.s("unitName") != null) u.unitName = r.s("unitName");
        if (r.s("unitAddress") != null) u.unitAddress = u.unitAddressDetail = r.s("unitAddress");
        if (r.s("civilState") != null) u.civilState = r.s("civilState");
        if (r.s("afterTaxIn") != null) u.afterTaxIn = r.s("afterTaxIn");
        if (r.s("address") != null) u.address = u.addressDetail = r.s("address");
        List<Req> ec = r.list("userECbean");
        if (!ec.isEmpty()) {
            u.contacts.clear();
            for (Req c : ec) u.contacts.add(contact(c.s("Name"), c.s("Phone"), c.s("Relation")));
        }
        return ok(null);
    }

    static Contact contact(String name, String phone, String relation) {
        Contact c = new Contact();
        c.name = name;
        c.phone = phone;
        c.relation = relation;
        return c;
    }

    // ---- orders

    Map<String, Object> orderSummary(Order o) {
        LocalDate today = store.today();
        Instalment next = null;
        long rest = 0;
        int restPeriods = 0;
        boolean overdue = false;
        for (Instalment i : o.plan) {
            if (i.paid) continue;
            if (next == null) next = i;
            rest += Math.round(i.sum * 100);
            restPeriods++;
            overdue |= i.date.isBefore(today);
        }
        return map("txnId", o.txnId, "merchId", o.mbid, "merchName", o.merchName, "merchAddress", o.merchAddress,
                "merchLogo", o.merchLogo, "periods", o.periods, "syPeriods", restPeriods, "deductDay", o.deductDay,
                "currAmount", next == null ? 0.0 : next.sum, "nextDeductDate", next == null ? "" : next.date.format(DAY),
                "remainderDays", next == null ? 0 : (int) ChronoUnit.DAYS.between(today, next.date),
                "syAmount", money(rest), "allFee", next == null ? 0.0 : next.fee, "odState", overdue ? "1" : "0");
    }

    Order order(Req r) {
        Order o = store.orders.get(r.s("txnid"));
        if (o == null) throw new Refusal("订单不存在");
        return o;
    }

    Map<String, Object> queryOrders(Req r) {
        User u = user(r);
        String status = blank(r.s("status")) ? "all" : r.s("status");
        List<Object> list = new ArrayList<>();
        for (Order o : store.ordersOf(u.uid)) {
            Map<String, Object> s = orderSummary(o);
            boolean finished = (Integer) s.get("syPeriods") == 0;
            if (status.equals("all") || status.equals("unfinish") && !finished || status.equals("end") && finished) list.add(s);
        }
        return ok(list);
    }

    Map<String, Object> orderDetail(Req r) {
        Order o = order(r);
        Map<String, Object> d = orderSummary(o);
        d.put("applyTime", o.applyTime);
        d.put("prodCode", o.prodCode);
        d.put("versionType", o.versionType);
        d.put("startDate", o.plan.get(0).date.format(DOT_DAY));
        d.put("endDate", o.plan.get(o.plan.size() - 1).date.format(DOT_DAY));
        d.put("fqAmount", o.amount);
        d.put("handFee", o.fee);
        List<Object> cards = new ArrayList<>();
        for (String id : o.cardIds) {
            BankCard c = store.bankCards.get(id);
            if (c != null) cards.add(map("tbid", c.id, "txnid", o.txnId, "applyid", o.applyId, "uid", c.uid,
                    "cardNo", c.cardNumber, "cardType", c.cardType, "valid", "1", "bankName", c.bankName,
                    "createTime", c.createTime, "updateTime", c.createTime));
        }
        d.put("bankCards", cards);
        return ok(d);
    }

    Map<String, Object> orderPlan(Req r) {
        return ok(planList(order(r).plan));
    }

    static List<Object> planList(List<Instalment> plan) {
        List<Object> list = new ArrayList<>();
        for (Instalment i : plan) list.add(map("deductDate", i.date.format(DAY), "deductSum", i.sum));
        return list;
    }

    /**
     * The instalment plan: fee = amount × userRate; principal and fee are spread evenly in cents,
     * the remainder going to the last instalment; one instalment a month from the month after start.
     */
    static List<Instalment> plan(double amount, int periods, double userRate, LocalDate start) {
        long principal = Math.round(amount * 100), fee = Math.round(amount * userRate * 100);
        int day = Math.min(start.getDayOfMonth(), 28);
        List<Instalment> plan = new ArrayList<>();
        for (int k = 0; k < periods; k++) {
            Instalment i = new Instalment();
            boolean last = k == periods - 1;
            long p = last ? principal - principal / periods * (periods - 1) : principal / periods;
            long f = last ? fee - fee / periods * (periods - 1) : fee / periods;
            i.date = start.plusMonths(k + 1).withDayOfMonth(day);
            i.principal = money(p);
            i.fee = money(f);
            i.sum = money(p + f);
            plan.add(i);
        }
        return plan;
    }

    // ---- area and bank cards

    Map<String, Object> areaList(Req r) {
        List<Area> level = store.areas.get(r.need("缺少区域级别", "codeNo"));
        if (level == null) throw new Refusal("区域级别不正确");
        return ok(level);
    }

    Map<String, Object> queryBankCardList(Req r) {
        List<Object> list = new ArrayList<>();
        for (BankCard c : store.cardsOf(user(r).uid))
            list.add(map("id", c.id, "cardType", c.cardType, "cardNumber", c.cardNumber, "cardName", c.cardName, "bankName", c.bankName));
        return ok(list);
    }

    Map<String, Object> deleteBank(Req r) {
        User u = user(r);
        BankCard c = store.bankCards.get(r.s("id"));
        if (c == null || !c.uid.equals(u.uid)) throw new Refusal("银行卡不存在");
        store.bankCards.remove(c.id);
        return ok(null);
    }

    Map<String, Object> addBank(Req r) {
        String uid = r.s("uid"), applyId = r.s("applyId");
        if (uid == null && applyId != null && store.applications.containsKey(applyId)) uid = store.applications.get(applyId).uid;
        User u = store.userByUid(uid);
        if (u == null) throw new Refusal("用户不存在，请重新登录");
        String number = digits(r.need("请输入银行卡号", "cardNum"));
        if (number.length() < 16 || number.length() > 19) throw new Refusal("银行卡号格式不正确");
        String type = "credit".equals(r.s("cardType")) ? "C" : "D";
        if ("C".equals(type) && (blank(r.s("cvv2")) || blank(r.s("term")))) throw new Refusal("请输入信用卡有效期和CVV2");
        for (BankCard c : store.cardsOf(u.uid)) if (c.cardNumber.equals(number)) throw new Refusal("该银行卡已绑定");
        // Outside an application the card is confirmed by the code sent to its reserved phone.
        if (applyId == null) useSmsCode(r.s("mtId"), r.need("请输入手机号", "cardPhone"), "bindCard", r.s("validateCode"));
        BankCard c = new BankCard();
        c.id = store.nextId("");
        c.uid = u.uid;
        c.applyId = applyId;
        c.cardNumber = number;
        c.cardType = type;
        c.cardName = r.s("cardName");
        c.bankName = r.s("bankName");
        c.bankCode = r.s("bankCode");
        c.cardPhone = r.s("cardPhone");
        c.cvv2 = r.s("cvv2");
        c.term = r.s("term");
        c.createTime = System.currentTimeMillis();
        store.bankCards.put(c.id, c);
        Map<String, Object> m = ok(null);
        m.put("keyId", c.id);
        return m;
    }

    // ---- apply

    Map<String, Object> startApply(Req r) {
        User u = user(r);
        Application a = new Application();
        a.applyId = store.nextId("AP");
        a.uid = u.uid;
        a.prodCode = r.s("prodCode");
        a.device = r.s("device");
        a.mobileNo = r.s("mobileNo");
        a.applyCity = r.s("applyCity");
        a.devicePosition = r.s("devicePosition");
        a.isApplied = r.s("isApplied");
        a.createTime = now();
        // A user verified before skips the identity step: the application takes the stored identity.
        a.realName = u.name;
        a.idCardNo = u.idcard;
        a.idCardUrl = u.idCardUrl;
        a.headUrl = u.headUrl;
        store.applications.put(a.applyId, a);
        return ok(map("applyId", a.applyId));
    }

    Map<String, Object> step2(Req r) {
        Application a = application(r);
        String name = r.need("请输入姓名", "realName"), id = r.need("请输入身份证号", "idCardNo").toUpperCase();
        if (!id.matches("\\d{17}[\\dX]")) throw new Refusal("身份证号格式不正确");
        String idUrl = r.need("请上传身份证照片", "idCardUrl"), headUrl = r.need("请上传头像照片", "headUrl");
        if (!store.uploads.containsKey(idUrl) || !store.uploads.containsKey(headUrl)) throw new Refusal("照片未上传");
        User u = store.userByUid(a.uid);
        a.realName = u.name = name;
        a.idCardNo = u.idcard = id;
        a.idCardUrl = u.idCardUrl = idUrl;
        a.headUrl = u.headUrl = headUrl;
        a.blackBox = r.s("blackBox");
        a.terminalType = r.s("terminalType");
        return ok(null);
    }

    /** Links the merchant; amount and periods stored before (step 4 may come first) must fit it. */
    Map<String, Object> step3(Req r) {
        Application a = application(r);
        Merchant m = merchant(r);
        if (a.periods != 0) checkTerms(m, a.applyAmount, a.periods);
        a.mid = m.mbid;
        a.versionType = r.s("versionType");
        return ok(null);
    }

    /** Amount and periods, checked against the merchant once one is linked (step 3 checks them then). */
    Map<String, Object> step4(Req r) {
        Application a = application(r);
        Merchant m = store.merchant(String.valueOf(a.mid));
        double amount;
        int periods;
        try {
            amount = Double.parseDouble(r.need("请输入申请金额", "applyAmount"));
            periods = Integer.parseInt(r.need("请选择分期期数", "periods"));
        } catch (NumberFormatException e) {
            throw new Refusal("申请金额或期数不正确");
        }
        if (m != null) checkTerms(m, amount, periods);
        a.applyAmount = amount;
        a.periods = periods;
        return ok(null);
    }

    static void checkTerms(Merchant m, double amount, int periods) {
        if (amount < Double.parseDouble(m.perTradelowestAmount) || amount > Double.parseDouble(m.perTradeHighestAmount))
            throw new Refusal("申请金额应在" + m.perTradelowestAmount + "到" + m.perTradeHighestAmount + "元之间");
        if (m.rate(periods) == null) throw new Refusal("该商户不支持" + periods + "期");
    }

    Map<String, Object> step5(Req r) {
        Application a = application(r);
        User u = store.userByUid(a.uid);
        List<Req> contacts = r.list("contacts");
        if (contacts.isEmpty()) throw new Refusal("请添加联系人");
        a.job = r.s("job");
        a.organName = r.need("请输入单位名称", "organName");
        a.organAddress = r.need("请输入单位地址", "organAddress");
        a.liveAddress = r.need("请输入居住地址", "liveAddress");
        a.civilState = r.s("civilState");
        a.afterTaxIncome = r.s("afterTaxIncome");
        a.waiterId = r.s("waiterId");
        a.addressBookApproved = r.s("addressBookApproved");
        a.versionType = r.s("versionType") != null ? r.s("versionType") : a.versionType;
        a.contacts.clear();
        for (Req c : contacts) a.contacts.add(contact(c.s("name"), c.s("phone"), c.s("relation")));
        u.job = a.job;
        u.unitName = a.organName;
        u.unitAddressDetail = a.organAddress;
        u.unitAddress = a.organAddress.replace("|", "");
        u.addressDetail = a.liveAddress;
        u.address = a.liveAddress.replace("|", "");
        u.civilState = a.civilState;
        if (!blank(a.afterTaxIncome)) u.afterTaxIn = a.afterTaxIncome;
        u.contacts = new ArrayList<>(a.contacts);
        return ok(null);
    }

    Map<String, Object> step6(Req r) {
        Application a = application(r);
        List<Req> quests = r.list("quests");
        if (quests.isEmpty()) throw new Refusal("请回答问题");
        a.quests.clear();
        for (Req q : quests) a.quests.add(new LinkedHashMap<>(map2("questId", q.s("questId"), "answerId", q.s("answerId"))));
        return ok(null);
    }

    static Map<String, String> map2(String k1, String v1, String k2, String v2) {
        Map<String, String> m = new LinkedHashMap<>();
        m.put(k1, v1);
        m.put(k2, v2);
        return m;
    }

    /** Final submission: refused while a part is missing. */
    Map<String, Object> step7(Req r) {
        Application a = application(r);
        User u = store.userByUid(a.uid);
        String missing = missing(a, u);
        if (missing != null) throw new Refusal(missing);
        a.submitted = true;
        return ok(map("applyId", a.applyId));
    }

    /** What the application still lacks, or null when it is complete. */
    String missing(Application a, User u) {
        if (a.realName == null || a.idCardNo == null) return "请先完成实名认证";
        if (a.mid == null) return "请先选择商户";
        if (a.periods == 0) return "请先填写申请金额和期数";
        if (a.organName == null || a.contacts.isEmpty()) return "请先填写个人资料";
        if (store.cardsOf(u.uid).isEmpty()) return "请先绑定银行卡";
        if (u.payPwdHash == null) return "请先设置支付密码";
        return null;
    }

    static Map<String, Object> merchantDetail(Merchant m) {
        return map("merchantShortName", m.merchantShortName, "merchantName", m.merchantName, "merchantLogo", m.merchantLogo,
                "merchantType", m.merchantType, "perTradeHighestAmount", m.perTradeHighestAmount,
                "perTradelowestAmount", m.perTradelowestAmount, "periodsAndRates", m.periodsAndRates);
    }

    Map<String, Object> getExclusive(Req r) {
        return ok(merchant(r).staff);
    }

    /** The plan of the application's amount and periods at its merchant's rate, as if approved today. */
    Map<String, Object> showApplyPlan(Req r) {
        Application a = application(r);
        Merchant m = store.merchant(String.valueOf(a.mid));
        if (m == null) throw new Refusal("请先选择商户");
        Rate rate = m.rate(a.periods);
        if (a.applyAmount <= 0 || rate == null) throw new Refusal("请先填写申请金额和期数");
        LocalDate today = store.today();
        List<Instalment> plan = plan(a.applyAmount, a.periods, Double.parseDouble(rate.userRate), today);
        long total = 0;
        for (Instalment i : plan) total += Math.round(i.sum * 100);
        return ok(map("applyAmount", (int) Math.round(a.applyAmount), "timesAmount", plan.get(0).sum, "periods", a.periods,
                "fee", money(total - Math.round(a.applyAmount * 100)), "deductDate", plan.get(0).date.getDayOfMonth(),
                "preAuthorizationDate", today.format(DAY), "preAuthorizationDeduct", num(plan.get(0).sum),
                "preAuthorizationAmount", num(money(total)), "kaFirstDeduct", plan.get(0).date.format(DAY),
                "plan", planList(plan)));
    }

    /** Approves a complete application once, creating its order; "2" with the reason otherwise. */
    Map<String, Object> queryApplyResult(Req r) {
        Application a = application(r);
        User u = store.userByUid(a.uid);
        if (a.txnId == null) {
            String missing = missing(a, u);
            if (missing != null) {
                a.result = "2";
                return reply(0, missing, map("result", "2", "applyId", a.applyId));
            }
            a.txnId = makeOrder(a).txnId;
            a.result = "0";
            u.isApplied = "Y";
        }
        return ok(map("result", "0", "applyId", a.applyId, "txnId", a.txnId));
    }

    /** The order of an approved application: its plan from amount, periods and the merchant's rate for them. */
    Order makeOrder(Application a) {
        Merchant m = store.merchant(a.mid);
        Order o = new Order();
        o.txnId = "T" + store.today().format(DateTimeFormatter.BASIC_ISO_DATE) + store.nextId("");
        o.uid = a.uid;
        o.applyId = a.applyId;
        o.mbid = m.mbid;
        o.merchName = m.merchantName;
        o.merchAddress = m.merchantAddress;
        o.merchLogo = m.merchantLogo;
        o.prodCode = a.prodCode;
        o.versionType = a.versionType;
        o.applyTime = a.createTime;
        o.amount = a.applyAmount;
        o.periods = a.periods;
        o.plan = plan(a.applyAmount, a.periods, Double.parseDouble(m.rate(a.periods).userRate), store.today());
        o.deductDay = o.plan.get(0).date.getDayOfMonth();
        for (Instalment i : o.plan) o.fee += i.fee;
        o.fee = Math.round(o.fee * 100) / 100.0;
        for (BankCard c : store.cardsOf(a.uid)) o.cardIds.add(c.id);
        store.orders.put(o.txnId, o);
        return o;
    }
}
