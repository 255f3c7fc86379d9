// Stand-in of the app's backend, used by the tests and the app's start: the server's in-memory
// state (users, SMS codes, applications, orders with their instalment plans, bank cards,
// suggestions, uploads) and the data read from stubs/server/data. Guard reads and writes with
// synchronized (store) while requests may be running.
package com.dalvetor.stubserver;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class Store {
    public final Map<String, User> usersByPhone = new LinkedHashMap<>();
    /** mtId to the code issued under it. */
    public final Map<String, SmsCode> smsCodes = new LinkedHashMap<>();
    public final Map<String, Application> applications = new LinkedHashMap<>();
    /** txnId to order. */
    public final Map<String, Order> orders = new LinkedHashMap<>();
    /** card id to card. */
    public final Map<String, BankCard> bankCards = new LinkedHashMap<>();
    public final List<Suggestion> suggestions = new ArrayList<>();
    public final List<Map<String, String>> operations = new ArrayList<>();
    /** path under fileserver/ ("upload/...") to the stored file. */
    public final Map<String, Upload> uploads = new LinkedHashMap<>();
    /** randomKey (pay password reset) to its grant. */
    public final Map<String, ResetKey> resetKeys = new LinkedHashMap<>();
    public final List<Merchant> merchants = new ArrayList<>();
    /** "PROVINCE", "CITY", "AREA" to that level's entries. */
    public final Map<String, List<Area>> areas = new LinkedHashMap<>();
    /** The server's today; tests may move it. */
    public LocalDate today = null;
    int seq = 10000;

    public LocalDate today() {
        return today != null ? today : LocalDate.now();
    }

    String nextId(String prefix) {
        return prefix + (++seq);
    }

    public User userByUid(String uid) {
        if (uid == null) return null;
        for (User u : usersByPhone.values()) if (uid.equals(u.uid)) return u;
        return null;
    }

    public Merchant merchant(String mbid) {
        for (Merchant m : merchants) if (m.mbid.equals(mbid)) return m;
        return null;
    }

    public List<BankCard> cardsOf(String uid) {
        List<BankCard> list = new ArrayList<>();
        for (BankCard c : bankCards.values()) if (c.uid.equals(uid)) list.add(c);
        return list;
    }

    public List<Order> ordersOf(String uid) {
        List<Order> list = new ArrayList<>();
        for (Order o : orders.values()) if (o.uid.equals(uid)) list.add(o);
        return list;
    }

    public static final class User {
        public String uid, phone, nick, name, idcard, idCardUrl, headUrl, headPhoto, qq, weixin;
        public String job, unitName, unitAddress, unitAddressDetail, address, addressDetail, civilState, afterTaxIn;
        public String payPwdHash, isApplied = "N", createTime;
        public List<Contact> contacts = new ArrayList<>();
        public int points;
        /** yyyy-MM-dd of each sign-in. */
        public List<String> signDates = new ArrayList<>();
    }

    public static final class Contact {
        public String name, phone, relation;
    }

    public static final class SmsCode {
        public String mtId, phone, type, code;
        public long expiresAt;
        public boolean used;
    }

    public static final class Application {
        public String applyId, uid, prodCode, device, mobileNo, applyCity, devicePosition, createTime, isApplied;
        public String realName, idCardNo, idCardUrl, headUrl, blackBox, terminalType;
        public String mid, versionType;
        public double applyAmount;
        public int periods;
        public String job, organName, organAddress, liveAddress, civilState, afterTaxIncome, waiterId, addressBookApproved;
        public List<Contact> contacts = new ArrayList<>();
        public List<Map<String, String>> quests = new ArrayList<>();
        public boolean submitted;
        /** null until queried: "0" approved, "2" refused. */
        public String result;
        public String txnId;
    }

    public static final class Order {
        public String txnId, uid, applyId, mbid, merchName, merchAddress, merchLogo, prodCode, versionType, applyTime;
        public double amount, fee;
        public int periods, deductDay;
        public List<Instalment> plan = new ArrayList<>();
        public List<String> cardIds = new ArrayList<>();
    }

    public static final class Instalment {
        public LocalDate date;
        public double principal, fee, sum;
        public boolean paid;
    }

    public static final class BankCard {
        public String id, uid, applyId, cardNumber, cardType, cardName, bankName, bankCode, cardPhone, cvv2, term;
        public long createTime;
    }

    public static final class Suggestion {
        public String uid, contact, suggestion, time;
    }

    public static final class Upload {
        public String path, originalName, contentType;
        public byte[] bytes;
    }

    public static final class ResetKey {
        public String key, uid;
        public long expiresAt;
        public boolean used;
    }

    /** As in data/merchants.json. */
    public static final class Merchant {
        public String mbid, merchantName, merchantShortName, merchantLogo, merchantType, merchantAddress;
        public String perTradelowestAmount, perTradeHighestAmount;
        public List<Rate> periodsAndRates = new ArrayList<>();
        public List<Staff> staff = new ArrayList<>();

        public Rate rate(int periods) {
            for (Rate r : periodsAndRates) if (r.periods.equals(String.valueOf(periods))) return r;
            return null;
        }
    }

    public static final class Rate {
        public String periods, userRate, merchantRate;
    }

    public static final class Staff {
        public String name, telphone, mbpid;
    }

    /** As in data/areas.json. */
    public static final class Area {
        public String itemNo, itemName, parentItemNo;
    }
}
