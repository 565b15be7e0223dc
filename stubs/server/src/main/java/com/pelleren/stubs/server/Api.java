// Stand-in for the loyalty API server: the routes and the in-memory state behind them.
package com.pelleren.stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pelleren.stubs.server.Server.ApiError;
import com.pelleren.stubs.server.Server.Req;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Api {
    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==");
    private static final String WRONG_LOGIN = "invalid username or password";
    private static final String WRONG_CURRENT_PASSWORD =
            "\u0e01\u0e23\u0e38\u0e13\u0e32\u0e40\u0e02\u0e49\u0e32\u0e2a\u0e39\u0e48\u0e23\u0e30\u0e1a\u0e1a\u0e01\u0e48\u0e2d\u0e19\u0e43\u0e0a\u0e49\u0e07\u0e32\u0e19\u0e1f\u0e31\u0e07\u0e01\u0e4c\u0e0a\u0e31\u0e48\u0e19";

    interface Handler {
        Object run(Req r, Account me, String[] g);
    }

    private record Route(String method, Pattern path, boolean auth, Handler h) {
    }

    static final class Otp {
        final String refcode;
        final String otp;

        Otp(String refcode, String otp) {
            this.refcode = refcode;
            this.otp = otp;
        }
    }

    static final class Account {
        JsonObject p;
        String password;
        long points;
        String status;
        String facebookId;
        JsonObject consent;
        JsonArray pets;
        JsonArray notifications;
        final JsonArray purchases = new JsonArray();
        final JsonArray pointLog = new JsonArray();
        final JsonArray coupons = new JsonArray();
        final JsonArray transfers = new JsonArray();
        final JsonArray helps = new JsonArray();
        final Map<String, Long> nextRedeem = new HashMap<>();

        String id() {
            return str(p, "userId");
        }

        String mobile() {
            return str(p, "contact_Number");
        }

        String userCode() {
            return str(p, "userCode");
        }

        JsonObject ext() {
            return p.getAsJsonObject("ExtensionJsonProperty");
        }

        String type() {
            return str(ext(), "registerType");
        }

        String name() {
            return (str(p, "firstName") + " " + str(p, "lastName")).trim();
        }

        JsonObject dump() {
            JsonObject o = p.deepCopy();
            o.addProperty("points", points);
            o.addProperty("status", status);
            o.add("consent", consent);
            o.add("pets", pets);
            o.add("purchases", purchases);
            o.add("pointLog", pointLog);
            o.add("notifications", notifications);
            o.add("transfers", transfers);
            o.add("helps", helps);
            return o;
        }
    }

    boolean verbose;
    final Map<String, Otp> otps = new HashMap<>();
    private final JsonObject seed;
    final JsonObject app;
    private final List<Account> accounts = new ArrayList<>();
    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, JsonObject> campaigns = new LinkedHashMap<>();
    private final Map<String, JsonObject> products = new HashMap<>();
    private final Set<String> ownerUsed = new HashSet<>();
    private final Set<String> shopUsed = new HashSet<>();
    private final Set<String> customerCodesUsed = new HashSet<>();
    private final Map<String, Set<String>> likes = new HashMap<>();
    final Map<String, JsonArray> comments = new HashMap<>();
    final Map<String, JsonArray> replies = new HashMap<>();
    private final Map<String, byte[]> pictures = new HashMap<>();
    final JsonArray tracked = new JsonArray();
    private final List<Route> routes = new ArrayList<>();
    private final SecureRandom random = new SecureRandom();
    private int seq = 1000;

    Api() {
        try (InputStream in = Api.class.getResourceAsStream("/seed.json")) {
            seed = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        app = seed.getAsJsonObject("app");
        for (JsonElement e : seed.getAsJsonArray("accounts")) {
            JsonObject o = e.getAsJsonObject();
            Account a = new Account();
            a.p = o.getAsJsonObject("profile").deepCopy();
            a.password = str(o, "password");
            a.points = o.get("points").getAsLong();
            a.status = str(o, "status");
            a.consent = o.getAsJsonObject("consent").deepCopy();
            a.pets = o.getAsJsonArray("pets").deepCopy();
            a.notifications = o.getAsJsonArray("notifications").deepCopy();
            for (JsonElement n : a.notifications) n.getAsJsonObject().addProperty("createTime", now());
            accounts.add(a);
        }
        for (JsonElement e : seed.getAsJsonArray("campaigns")) campaigns.put(str(e.getAsJsonObject(), "id"), e.getAsJsonObject().deepCopy());
        for (JsonElement e : seed.getAsJsonArray("products")) products.put(str(e.getAsJsonObject(), "qr"), e.getAsJsonObject());
        routes();
    }

    // ---------------------------------------------------------------- routing

    private void on(String method, String path, boolean auth, Handler h) {
        routes.add(new Route(method, Pattern.compile(path), auth, h));
    }

    Object dispatch(Req r) {
        if (verbose) System.out.println(r.method + " " + r.path + " " + r.params.keySet());
        for (Route route : routes) {
            if (!route.method.equals(r.method)) continue;
            Matcher m = route.path.matcher(r.path);
            if (!m.matches()) continue;
            String[] g = new String[m.groupCount()];
            for (int i = 0; i < g.length; i++) g[i] = m.group(i + 1);
            Account me = session(r);
            if (route.auth) {
                if (me == null) throw new ApiError(401, "401", "unauthorized");
                if (!"active".equals(me.status)) throw new ApiError(403, "403", "account is " + me.status);
            }
            return route.h.run(r, me, g);
        }
        throw new ApiError(404, "404", "no route " + r.method + " " + r.path);
    }

    private Account session(Req r) {
        String id = r.token == null ? null : tokens.get(r.token);
        return id == null ? null : accounts.stream().filter(a -> a.id().equals(id)).findFirst().orElse(null);
    }

    private void routes() {
        // auth and session
        on("POST", "api/auth/login_username", false, (r, me, g) -> login(r, byMobile(first(r.p("username"), r.p("contact_number"))), r.p("password")));
        on("POST", "api/auth/device_login", false, (r, me, g) -> login(r, accounts.stream()
                .filter(a -> r.p("uuid") != null && r.p("uuid").equals(str(a.p, "uuid"))).findFirst().orElse(null), null));
        on("POST", "api/auth/(login|google_login|line_login)", false, (r, me, g) -> socialLogin(r, me));
        on("DELETE", "api/auth/facebook", true, (r, me, g) -> {
            me.facebookId = null;
            return loginModel(r, me, r.token);
        });
        on("POST", "api/auth/device_resume", false, (r, me, g) -> resume(r, me));
        on("POST", "api/auth/logout", false, (r, me, g) -> {
            tokens.remove(r.token);
            return new JsonObject();
        });
        on("POST", "api/auth/otp", false, (r, me, g) -> issueOtp(r.p("contact_number")));
        on("POST", "api/auth/otp/confirm", false, (r, me, g) -> {
            checkOtp(r.p("contact_number"), r.p("refcode"), r.p("otp"), false);
            return obj("success", true);
        });
        on("POST", "modules/royalcanin/main/register", false, (r, me, g) -> register(r));
        on("GET", "modules/petcare/auth/verifyregister", false, (r, me, g) -> verifyRegister(r));
        on("GET", "modules/petcare/data/workplace", false, (r, me, g) -> {
            JsonObject w = workplace(r.p("shopCode"));
            return w == null ? obj("status", "error", "message", "shop code not found")
                    : obj("status", "success", "canRegister", true, "workPlace", str(w, "workPlace"), "refCode", str(w, "shopCode"));
        });
        on("GET", "modules/royalcanin/profile/verify_contactnumber", false, (r, me, g) -> {
            if (byMobile(r.p("contactNumber")) == null) throw new ApiError(401, "401", "contact number not found");
            return issueOtp(r.p("contactNumber"));
        });
        on("POST", "modules/royalcanin/profile/forget_password", false, (r, me, g) -> {
            Account a = byMobile(r.p("contactNumber"));
            if (a == null) throw new ApiError(401, "401", "contact number not found");
            checkOtp(a.mobile(), r.p("refcode"), r.p("otp"), true);
            a.password = need(r, "newPassword");
            return obj("success", true);
        });
        on("POST", "modules/petclub/profile/me/change_mobile", true, (r, me, g) -> changeMobile(r, me));

        // consent, deactivation
        on("GET", "api/consent", true, (r, me, g) -> me.consent);
        on("POST", "api/consent", true, (r, me, g) -> {
            me.consent.addProperty("TermAndCondition", r.p("termandcondition", str(me.consent, "TermAndCondition")));
            me.consent.addProperty("DataPrivacy", r.p("dataprivacy", str(me.consent, "DataPrivacy")));
            return me.consent;
        });
        on("DELETE", "api/consent", true, (r, me, g) -> {
            if ("true".equals(r.p("block"))) me.status = "blocked";
            return obj("success", true);
        });
        on("POST", "modules/petclub/deactivate", true, (r, me, g) -> {
            me.status = "deactivated";
            return obj("success", true);
        });
        on("POST", "modules/royalcanin/profile/me/unsubscribe", true, (r, me, g) -> {
            me.p.addProperty("isNotificationEnable", false);
            return obj("success", true);
        });

        // profile
        on("GET", "api/profile/me", true, (r, me, g) -> profile(r, me));
        on("POST", "api/profile/me", true, (r, me, g) -> updateProfile(r, me));
        on("POST", "api/profile/me/language", true, (r, me, g) -> {
            me.p.addProperty("locale", need(r, "language"));
            return profile(r, me);
        });
        on("POST", "api/profile/me/notification", true, (r, me, g) -> {
            me.p.addProperty("isNotificationEnable", Boolean.parseBoolean(need(r, "enable")));
            return profile(r, me);
        });
        on("POST", "api/profile/me/shipping", true, (r, me, g) -> {
            for (String k : r.params.keySet()) if (k.startsWith("shipping")) me.p.addProperty(k, r.p(k));
            return profile(r, me);
        });
        on("POST", "api/profile/me/change_password", true, (r, me, g) -> {
            if (!me.password.equals(r.p("current"))) throw new ApiError(401, "401", WRONG_CURRENT_PASSWORD);
            me.password = need(r, "change");
            return obj("success", true);
        });
        on("GET", "api/profile/me/points", true, (r, me, g) -> obj("points", me.points, "time", now()));
        on("GET", "api/profile/([^/]+)/picture(?:/.*)?", false, (r, me, g) -> pictures.getOrDefault("profile-" + g[0], PNG));
        on("GET", "api/cart/count", true, (r, me, g) -> obj("cartCount", 0));
        on("GET", "modules/royalcanin/tier", true, (r, me, g) -> tier(me));
        on("GET", "modules/royalcanin/tier/config", false, (r, me, g) -> seed.getAsJsonArray("tiers"));

        // content
        on("GET", "api/dashboard/([^/]+)", false, (r, me, g) -> dashboard(r, g[0]));
        on("GET", "api/campaign/menu", false, (r, me, g) -> seed.getAsJsonObject("menus").has(r.p("config", ""))
                ? seed.getAsJsonObject("menus").get(r.p("config")) : new JsonArray());
        on("GET", "api/campaign", false, (r, me, g) -> campaignList(r, me));
        on("GET", "api/campaign/qr", false, (r, me, g) -> campaigns.values().stream()
                .filter(c -> str(c, "qrCode").equals(r.p("code"))).findFirst()
                .map(c -> detail(r, me, c)).orElseThrow(() -> new ApiError(404, "404", "campaign not found")));
        on("GET", "api/campaign/([^/]+)", false, (r, me, g) -> detail(r, me, campaign(g[0])));
        on("GET", "api/campaign/([^/]+)/picture", false, (r, me, g) -> PNG);
        on("GET", "api/picture/([^/]+)", false, (r, me, g) -> {
            byte[] b = pictures.get(g[0]);
            if (b == null) throw new ApiError(404, "404", "no picture");
            return b;
        });
        on("POST", "api/campaign/([^/]+)/like", true, (r, me, g) -> like(me, campaign(g[0]), true));
        on("DELETE", "api/campaign/([^/]+)/like", true, (r, me, g) -> like(me, campaign(g[0]), false));
        on("POST", "api/campaign/([^/]+)/share", true, (r, me, g) -> obj("success", true, "id", campaign(g[0]).get("id")));
        on("POST", "api/campaign/([^/]+)/redeem", true, (r, me, g) -> redeem(r, me, campaign(g[0])));
        on("GET", "api/redeem/history", true, (r, me, g) -> history(r, me));
        on("POST", "api/redeem/([^/]+)/use", true, (r, me, g) -> {
            JsonObject p = find(me.purchases, "redeemKey", g[0]);
            if (p == null) throw new ApiError(404, "404", "redeem key not found");
            if (p.get("isUsed").getAsBoolean()) return p; // a used coupon shows its code again (history "show code")
            p.addProperty("isUsed", true);
            p.addProperty("IsUsed", true);
            p.addProperty("useDate", now());
            return p;
        });
        on("GET", "api/log/points", true, (r, me, g) -> pointLog(r, me));
        on("GET", "api/place", false, (r, me, g) -> seed.getAsJsonArray("places"));
        on("GET", "config/royalcanin/zone.json", false, (r, me, g) -> seed.getAsJsonArray("zones"));
        on("GET", "config/petclub/state_city.json", false, (r, me, g) -> seed.getAsJsonArray("states"));

        // notifications
        on("GET", "api/notification", true, (r, me, g) -> notifications(me));
        on("POST", "api/notification/([^/]+)/read", true, (r, me, g) -> {
            JsonObject n = find(me.notifications, "rowKey", g[0]);
            if (n == null) throw new ApiError(404, "404", "notification not found");
            n.addProperty("isRead", true);
            return obj("success", true);
        });
        on("POST", "api/notification/track", false, (r, me, g) -> {
            tracked.add(obj("id", need(r, "id"), "type", need(r, "type"), "userId", me == null ? "" : me.id()));
            return obj("success", true);
        });

        // comments and help chat
        on("GET", "api/buzz/([^/]+)/comments", false, (r, me, g) -> page(comments.getOrDefault(g[0], new JsonArray()), r.p("lastRowKey")));
        on("POST", "api/buzz/([^/]+)/comments", true, (r, me, g) -> {
            JsonObject c = post(r, me, "comment");
            c.addProperty("buzzKey", str(c, "rowKey"));
            c.addProperty("isHeader", true);
            comments.computeIfAbsent(g[0], k -> new JsonArray()).add(c);
            return c;
        });
        on("GET", "api/help/code", true, (r, me, g) -> obj("code", "HELP-" + me.id())); // each user's own help ID
        on("GET", "api/help", true, (r, me, g) -> me.helps);
        on("POST", "api/help", true, (r, me, g) -> {
            JsonObject h = post(r, me, "help");
            h.addProperty("buzzKey", str(h, "rowKey"));
            h.addProperty("isHeader", true);
            me.helps.add(h);
            JsonObject ack = obj("rowKey", "R" + (++seq), "message", "Thank you, our team will reply soon.", "name", "Support",
                    "isAdmin", true, "createdTime", now(), "buzzKey", str(h, "rowKey"));
            replies.computeIfAbsent(str(h, "rowKey"), k -> new JsonArray()).add(ack);
            h.addProperty("commentCount", 1);
            return h;
        });
        on("GET", "api/help/([^/]+)/replies", true, (r, me, g) -> replies.getOrDefault(g[0], new JsonArray()));
        on("POST", "api/help/([^/]+)/replies", true, (r, me, g) -> {
            JsonObject c = post(r, me, "reply");
            c.addProperty("buzzKey", g[0]);
            replies.computeIfAbsent(g[0], k -> new JsonArray()).add(c);
            JsonObject h = find(me.helps, "rowKey", g[0]);
            if (h != null) h.addProperty("commentCount", h.get("commentCount").getAsInt() + 1);
            return c;
        });

        // pets
        on("GET", "modules/petcare/userpet", true, (r, me, g) -> obj("status", "success", "pets", petsOut(r, me)));
        on("POST", "modules/petcare/userpet", true, (r, me, g) -> savePet(r, me, null));
        on("GET", "modules/petcare/userpet/([^/]+)", true, (r, me, g) -> obj("status", "success", "pet", petOut(r, pet(me, g[0]))));
        on("PUT", "modules/petcare/userpet/([^/]+)", true, (r, me, g) -> savePet(r, me, pet(me, g[0])));
        on("DELETE", "modules/petcare/userpet/([^/]+)", true, (r, me, g) -> {
            me.pets.remove(pet(me, g[0]));
            return obj("status", "success");
        });
        on("GET", "modules/petcare/lookup", false, (r, me, g) -> lookup());
        on("GET", "modules/petcare/lookup/petage", false, (r, me, g) -> obj("status", "success",
                "petAge", petAge(r.p("petType", ""), parseLong(r.p("birthdate"), 0))));

        // points: collect, shop scan, customer codes, transfer
        on("POST", "modules/royalcanin/couponowner/validate", true, (r, me, g) -> validate(need(r, "code"), r.p("serial")));
        on("POST", "modules/royalcanin/couponowner/shop", true, (r, me, g) -> {
            Account shop = byUserCode(r.p("usercode"));
            if (shop == null || "petowner".equals(shop.type())) throw new ApiError(404, "404", "shop not found");
            return obj("name", str(shop.p, "shopCode") + " " + str(shop.p, "workPlace"), "code", shop.userCode());
        });
        on("POST", "modules/royalcanin/couponowner/process", true, (r, me, g) -> collect(r, me));
        on("GET", "modules/royalcanin/couponowner", true, (r, me, g) -> page(newestFirst(me.coupons), r.p("lastrowkey")));
        on("POST", "modules/royalcanin/coupon/process", true, (r, me, g) -> shopScan(r, me));
        on("POST", "modules/royalcaninwallet/main/redeem", true, (r, me, g) -> customerCode(me, need(r, "code")));
        on("POST", "modules/royalcanin/main/verify_transfer", true, (r, me, g) -> transfer(r, me, false));
        on("POST", "modules/royalcanin/main/transfer_points", true, (r, me, g) -> transfer(r, me, true));
        on("GET", "modules/royalcanin/main/transfer_history", true, (r, me, g) -> skip(newestFirst(me.transfers), (int) parseLong(r.p("skip"), 0)));
    }

    // ---------------------------------------------------------------- auth

    private Object login(Req r, Account a, String password) {
        if (a == null || (password != null && !a.password.equals(password))) throw new ApiError(401, "401", WRONG_LOGIN);
        if (!"active".equals(a.status)) throw new ApiError(403, "403", "account is " + a.status);
        if (r.p("uuid") != null) a.p.addProperty("uuid", r.p("uuid"));
        String token = UUID.randomUUID().toString();
        tokens.put(token, a.id());
        return loginModel(r, a, token);
    }

    private Object socialLogin(Req r, Account me) {
        String social = first(r.p("access_token"), r.p("id_token"));
        if (social == null || social.isEmpty()) throw new ApiError(401, "401", "unauthorized");
        Account linked = accounts.stream().filter(a -> social.equals(a.facebookId)).findFirst().orElse(null);
        if (linked != null && me != null && linked != me) throw new ApiError(409, "1904", "this account is already connected");
        if (linked == null && me != null) {
            me.facebookId = social;
            linked = me;
        }
        if (linked == null) throw new ApiError(409, "2123", "not registered");
        return login(r, linked, null);
    }

    private JsonObject loginModel(Req r, Account a, String token) {
        JsonObject detail = obj("registerType", a.type(), "ewalletToken", token,
                "isConfirmationProfile", bool(a.ext(), "IsConfirmationProfile"), "IsConfirmationProfile", bool(a.ext(), "IsConfirmationProfile"),
                "isConfirmationPetProfile", bool(a.ext(), "IsConfirmationPetProfile"), "IsConfirmationPetProfile", bool(a.ext(), "IsConfirmationPetProfile"),
                "masterData", obj("branch", str(a.p, "workPlace")));
        JsonArray topics = new JsonArray();
        topics.add(a.type());
        return obj("token", token, "userId", a.id(), "userCode", a.userCode(), "usercode", a.userCode(), "detail", detail,
                "account", obj("facebookId", a.facebookId), "topics", topics, "version", version(r));
    }

    private Object resume(Req r, Account me) {
        if (r.token != null && !r.token.isEmpty()) {
            if (me == null) throw new ApiError(401, "401", "unauthorized");
            if (!"active".equals(me.status)) throw new ApiError(403, "403", "account is " + me.status);
            JsonObject m = loginModel(r, me, r.token);
            m.addProperty("termandcondition", str(app, "termandcondition"));
            return m;
        }
        return obj("version", version(r), "termandcondition", str(app, "termandcondition"));
    }

    private JsonObject version(Req r) {
        Matcher m = Pattern.compile("(\\d+(?:\\.\\d+)*)$").matcher(r.p("client_version", ""));
        String mine = m.find() ? m.group(1) : str(app, "latestVersion");
        boolean allow = compare(mine, str(app, "minVersion")) >= 0;
        boolean hasNew = compare(mine, str(app, "latestVersion")) < 0;
        return obj("isAllowUse", allow, "isHasNewVersion", hasNew,
                "latestVersion", str(app, "latestVersion"), "resumeTimerMinutes", app.get("resumeTimerMinutes"),
                "welcomePageTime", app.get("welcomePageTime"),
                "termandcondition", str(app, "termandcondition"));
    }

    private static int compare(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = Integer.compare(i < x.length ? Integer.parseInt(x[i]) : 0, i < y.length ? Integer.parseInt(y[i]) : 0);
            if (d != 0) return d;
        }
        return 0;
    }

    private JsonObject issueOtp(String mobile) {
        if (mobile == null || mobile.isEmpty()) throw new ApiError(400, "400", "contact number is required");
        StringBuilder ref = new StringBuilder();
        for (int i = 0; i < 4; i++) ref.append((char) ('A' + random.nextInt(26)));
        Otp o = new Otp(ref.toString(), String.format("%06d", random.nextInt(1_000_000)));
        otps.put(mobile, o);
        if (verbose) System.out.println("OTP for " + mobile + ": " + o.otp + " (ref " + o.refcode + ")");
        return obj("success", true, "refcode", o.refcode, "refCode", o.refcode, "contact_number", mobile, "expiredate", now() + 300);
    }

    private void checkOtp(String mobile, String refcode, String otp, boolean consume) {
        Otp o = mobile == null ? null : otps.get(mobile);
        if (o == null || !o.refcode.equals(refcode) || !o.otp.equals(otp)) throw new ApiError(409, "2091", "incorrect OTP");
        if (consume) otps.remove(mobile);
    }

    private Object register(Req r) {
        String mobile = need(r, "contact_number");
        if (byMobile(mobile) != null) throw new ApiError(401, "401", "this username has already been taken.");
        String password = need(r, "password");
        if (!password.equals(r.p("confirmpassword"))) throw new ApiError(400, "400", "passwords do not match");
        JsonObject info = r.p("info") == null ? new JsonObject() : JsonParser.parseString(r.p("info")).getAsJsonObject();
        String type = info.has("registerType") ? str(info, "registerType") : "petowner";
        JsonObject work = null;
        if (!"petowner".equals(type) && (work = workplace(str(info, "shopCode"))) == null) throw new ApiError(404, "404", "shop code not found");
        String ref = r.p("refusercode", "");
        if (!ref.isEmpty() && byUserCode(ref) == null) throw new ApiError(404, "404", "referral code not found");
        checkOtp(mobile, r.p("refcode"), r.p("otp"), true);
        Account a = new Account();
        String id = String.valueOf(300000 + (++seq));
        a.p = obj("userId", id, "userCode", ("petowner".equals(type) ? "OW" : "SH") + seq, "contact_Number", mobile,
                "firstName", r.p("firstname", ""), "lastName", r.p("lastname", ""), "email", r.p("email", ""),
                "birthDate", parseLong(r.p("birthdate"), 0), "isNotificationEnable", true, "locale", 1054,
                "uuid", r.p("uuid"));
        JsonObject ext = obj("registerType", type, "petTypes", str(info, "petTypes"), "referralType", ref.isEmpty() ? "" : "user",
                "IsConfirmationProfile", false, "IsConfirmationPetProfile", false);
        if (work != null) {
            a.p.addProperty("shopCode", str(work, "shopCode"));
            a.p.addProperty("workPlace", str(work, "workPlace"));
            ext.addProperty("shopCode", str(work, "shopCode"));
        }
        a.p.add("ExtensionJsonProperty", ext);
        a.password = password;
        a.status = "active";
        a.consent = obj("TermAndCondition", r.p("termandcondition", ""), "DataPrivacy", r.p("dataprivacy", ""));
        a.pets = new JsonArray();
        a.notifications = new JsonArray();
        accounts.add(a);
        notify(a, "Welcome to the pet club!");
        if ("petowner".equals(type) && campaigns.containsKey("106")) // the first-login voucher and the second coupon
            for (int i = 0; i < 2; i++) addPurchase(r, a, campaigns.get("106"), "purchase_coupon");
        return obj("userId", id, "status", "success", "canRegister", true, "message", "registered", "workPlace", work == null ? null : str(work, "workPlace"));
    }

    private Object verifyRegister(Req r) {
        JsonObject w = workplace(r.p("shopCode"));
        if (w == null) return obj("status", "error", "canRegister", false, "message", "shop code not found");
        if (byMobile(r.p("contactNumber")) != null) return obj("status", "error", "canRegister", false, "message", "this username has already been taken.");
        return obj("status", "success", "canRegister", true, "refCode", str(w, "shopCode"), "workPlace", str(w, "workPlace"));
    }

    private Object changeMobile(Req r, Account me) {
        String mobile = need(r, "contact_number");
        Account other = byMobile(mobile);
        if (other != null && other != me) throw new ApiError(409, "2078", "contact number already used");
        if (!me.password.equals(r.p("password"))) throw new ApiError(401, "401", WRONG_LOGIN);
        checkOtp(mobile, r.p("refcode"), r.p("otp"), true);
        me.p.addProperty("contact_Number", mobile);
        String token = UUID.randomUUID().toString();
        tokens.put(token, me.id());
        return obj("success", true, "token", token, "contact_Number", mobile);
    }

    // ---------------------------------------------------------------- profile

    private JsonObject profile(Req r, Account me) {
        JsonObject o = me.p.deepCopy();
        o.remove("uuid");
        // The number as dialled at home (60123456789 -> 0123456789, 6581234567 -> 81234567), as the app's readers take it.
        o.addProperty("contact_Number", me.mobile().startsWith("60") ? me.mobile().substring(1) : me.mobile().replaceFirst("^(65|673)", ""));
        o.addProperty("displayName", me.name());
        o.addProperty("name", me.name()); // the tier screen reads name
        o.addProperty("points", me.points);
        o.add("pets", petsOut(r, me));
        return o;
    }

    private Object updateProfile(Req r, Account me) {
        Map<String, String> keys = new HashMap<>();
        for (String k : me.p.keySet()) keys.put(k.toLowerCase().replace("_", ""), k);
        for (String k : List.of("firstName", "lastName", "email", "address", "zipcode", "gender", "birthDate", "provinceCode",
                "provinceName", "districtCode", "districtName", "subDistrictCode", "subDistrictName", "workPlace"))
            keys.putIfAbsent(k.toLowerCase(), k);
        for (String k : r.params.keySet()) {
            String field = keys.get(k.toLowerCase().replace("_", ""));
            if (field == null || field.equals("userId") || field.equals("userCode") || field.equals("contact_Number")) continue;
            if (field.equals("birthDate")) me.p.addProperty(field, parseLong(r.p(k), 0));
            else me.p.addProperty(field, r.p(k));
        }
        String extra = r.p("extendjsonstring");
        if (extra != null && !extra.isEmpty()) {
            boolean before = bool(me.ext(), "IsConfirmationProfile") && bool(me.ext(), "IsConfirmationPetProfile");
            JsonObject e = JsonParser.parseString(extra).getAsJsonObject();
            for (String k : e.keySet()) me.ext().add(k, e.get(k));
            if (!before && bool(me.ext(), "IsConfirmationProfile") && bool(me.ext(), "IsConfirmationPetProfile"))
                earn(me, app.get("profileConfirmPoints").getAsLong(), "Profile confirmed", null);
        }
        byte[] photo = first(r.files.get("data"), r.files.get("photo"), r.files.get("image"));
        if (photo != null) pictures.put("profile-" + me.id(), photo);
        return profile(r, me);
    }

    private JsonObject tier(Account me) {
        JsonObject t = null;
        for (JsonElement e : seed.getAsJsonArray("tiers"))
            if (me.points >= e.getAsJsonObject().get("Min").getAsLong()) t = e.getAsJsonObject();
        int year = LocalDate.now(ZoneOffset.UTC).getYear();
        return obj("tier", str(t, "Detail"), "points", me.points,
                "start", LocalDate.of(year, 1, 1).atStartOfDay().toEpochSecond(ZoneOffset.UTC),
                "end", LocalDate.of(year + 1, 1, 1).atStartOfDay().toEpochSecond(ZoneOffset.UTC) - 1);
    }

    // ---------------------------------------------------------------- campaigns

    private JsonObject campaign(String id) {
        JsonObject c = campaigns.get(id);
        if (c == null) throw new ApiError(404, "404", "campaign not found");
        return c;
    }

    private JsonArray dashboard(Req r, String config) {
        JsonObject all = seed.getAsJsonObject("dashboards");
        JsonArray out = all.has(config) ? all.getAsJsonArray(config).deepCopy() : new JsonArray();
        for (JsonElement e : out) fillDashboard(r, e.getAsJsonObject());
        return out;
    }

    private void fillDashboard(Req r, JsonObject d) {
        if (!d.has("image_url") && d.has("id")) d.addProperty("image_url", r.base() + "api/campaign/" + str(d, "id") + "/picture");
        if (d.has("subcampaigndetails")) for (JsonElement e : d.getAsJsonArray("subcampaigndetails")) fillDashboard(r, e.getAsJsonObject());
    }

    private JsonArray campaignList(Req r, Account me) {
        String config = r.p("config", ""), cat = r.p("cat", "");
        JsonArray out = new JsonArray();
        for (JsonObject c : campaigns.values()) {
            boolean inConfig = config.isEmpty() || c.getAsJsonArray("configs").contains(new com.google.gson.JsonPrimitive(config));
            if (inConfig && (cat.isEmpty() || cat.equals(str(c, "categoryId")))) out.add(campaignOut(r, me, c));
        }
        int top = (int) parseLong(r.p("top"), 0);
        if (top <= 0) top = 25; // the server's page when the app leaves it the choice (the app pages by 25)
        JsonArray paged = skip(out, (int) parseLong(r.p("skip"), 0));
        if (paged.size() <= top) return paged;
        JsonArray cut = new JsonArray();
        for (int i = 0; i < top; i++) cut.add(paged.get(i));
        return cut;
    }

    private JsonObject campaignOut(Req r, Account me, JsonObject c) {
        JsonObject o = c.deepCopy();
        String id = str(c, "id");
        String image = r.base() + "api/campaign/" + id + "/picture";
        o.addProperty("ID", Integer.parseInt(id));
        o.addProperty("categoryID", str(c, "categoryId"));
        o.addProperty("fullImageUrl", image);
        o.addProperty("image_url", image);
        o.addProperty("line1", str(c, "name"));
        o.addProperty("pointType", "point");
        o.addProperty("currentDate", now());
        o.addProperty("dayRemain", Math.max(0, (c.get("expireDate").getAsLong() - now()) / 86400));
        o.addProperty("qty", c.has("quantity") ? c.get("quantity").getAsLong() - c.get("itemCountSold").getAsLong() : 0);
        o.addProperty("peopleLike", likes.getOrDefault(id, Set.of()).size());
        o.addProperty("isLike", me != null && likes.getOrDefault(id, Set.of()).contains(me.id()));
        o.addProperty("buzz", comments.getOrDefault(id, new JsonArray()).size());
        return o;
    }

    private JsonObject detail(Req r, Account me, JsonObject c) {
        JsonObject o = campaignOut(r, me, c);
        String id = str(c, "id");
        long count = 0;
        if (me != null) for (JsonElement p : me.purchases) if (id.equals(str(p.getAsJsonObject(), "id"))) count++;
        long next = me == null ? 0 : me.nextRedeem.getOrDefault(id, 0L);
        o.addProperty("redeemCount", count);
        o.addProperty("nextRedeemDate", next > now() ? next : 0);
        o.addProperty("isConditionPass", true);
        o.addProperty("defaultPrivilegeMessage", str(c, "privilegeMessage"));
        JsonArray pics = new JsonArray();
        pics.add(obj("id", id, "fullImageUrl", str(o, "fullImageUrl")));
        o.add("pictures", pics);
        return o;
    }

    private Object like(Account me, JsonObject c, boolean like) {
        Set<String> s = likes.computeIfAbsent(str(c, "id"), k -> new HashSet<>());
        if (like) s.add(me.id());
        else s.remove(me.id());
        return obj("success", true, "isLike", like, "peopleLike", s.size());
    }

    private Object redeem(Req r, Account me, JsonObject c) {
        String id = str(c, "id");
        long cost = sizePoints(r, c);
        long count = 0;
        for (JsonElement p : me.purchases) if (id.equals(str(p.getAsJsonObject(), "id"))) count++;
        if (c.get("expireDate").getAsLong() < now()) throw new ApiError(409, "1424", "campaign expired");
        if (me.points < cost) throw new ApiError(409, "1409", "points not enough");
        if (c.has("quantity") && c.get("itemCountSold").getAsLong() >= c.get("quantity").getAsLong())
            throw new ApiError(409, "1406", "sold out");
        if (c.has("redeemMostPerPerson") && c.get("redeemMostPerPerson").getAsLong() > 0 && count >= c.get("redeemMostPerPerson").getAsLong())
            throw new ApiError(409, "1410", "redeem limit per person reached");
        if (me.nextRedeem.getOrDefault(id, 0L) > now()) throw new ApiError(409, "1422", "next redeem date not reached");
        boolean delivery = c.has("delivered") && c.get("delivered").getAsBoolean();
        if (delivery && r.p("shippingAddress", "").isEmpty() && str(me.p, "shippingAddress").isEmpty())
            throw new ApiError(400, "400", "shipping address is required");
        if (c.has("quantity")) c.addProperty("itemCountSold", c.get("itemCountSold").getAsLong() + 1);
        if (c.has("nextRedeemDays") && c.get("nextRedeemDays").getAsLong() > 0)
            me.nextRedeem.put(id, now() + c.get("nextRedeemDays").getAsLong() * 86400);
        if (cost > 0) earn(me, -cost, "Redeem", c);
        JsonObject p = addPurchase(r, me, c, "purchase");
        p.addProperty("pointPerUnit", cost);
        for (String k : List.of("shippingFirstName", "shippingLastName", "shippingAddress", "shippingZipcode", "shippingProvinceName", "shippingDistrictName"))
            p.addProperty(k, r.p(k, str(me.p, k)));
        for (String k : List.of("name", "color", "priority")) if (r.p(k) != null) p.addProperty("style_" + k, r.p(k));
        return p;
    }

    /** The points of the size picked in the request (a subitem of the style named by "color"), else the campaign's price. */
    private static long sizePoints(Req r, JsonObject c) {
        JsonObject style = c.getAsJsonObject("subCampaignStyle");
        if (style != null && style.has("styles"))
            for (JsonElement s : style.getAsJsonArray("styles"))
                if (str(s.getAsJsonObject(), "name").equalsIgnoreCase(r.p("color", "")))
                    for (JsonElement size : s.getAsJsonObject().getAsJsonArray("subitems"))
                        if (str(size.getAsJsonObject(), "name").equalsIgnoreCase(r.p("name", "")) && size.getAsJsonObject().has("points"))
                            return size.getAsJsonObject().get("points").getAsLong();
        return c.get("pointPerUnit").getAsLong();
    }

    private JsonObject addPurchase(Req r, Account me, JsonObject c, String historyType) {
        String serial = Long.toString(Math.abs(random.nextLong()), 36).toUpperCase().substring(0, 8);
        JsonObject p = campaignOut(r, me, c);
        p.remove("configs");
        p.addProperty("serial", serial);
        p.addProperty("redeemKey", "RK" + (++seq));
        p.addProperty("redeemDate", now());
        p.addProperty("expireIn", 30L * 86400);
        p.addProperty("isUsed", false);
        p.addProperty("IsUsed", false);
        p.addProperty("isDelivered", false);
        p.addProperty("IsDelivered", false);
        p.addProperty("historyType", historyType);
        me.purchases.add(p);
        return p;
    }

    private JsonArray history(Req r, Account me) {
        String type = r.p("type", "purchase");
        JsonArray out = new JsonArray();
        for (int i = me.purchases.size() - 1; i >= 0; i--) {
            JsonObject p = me.purchases.get(i).getAsJsonObject();
            if (!"purchase_coupon".equals(type) || type.equals(str(p, "historyType"))) out.add(p);
        }
        return skip(out, (int) parseLong(r.p("skip"), 0));
    }

    private JsonArray pointLog(Req r, Account me) {
        String status = r.p("status", ""), month = r.p("month", "");
        JsonArray out = new JsonArray();
        for (int i = me.pointLog.size() - 1; i >= 0; i--) {
            JsonObject l = me.pointLog.get(i).getAsJsonObject();
            long pts = l.get("points").getAsLong();
            if ((status.equals("burn") || status.equals("use")) && pts >= 0 || status.equals("earn") && pts < 0) continue;
            if (month.length() >= 7 && !Instant.ofEpochSecond(l.get("timestamp").getAsLong()).toString().startsWith(month.substring(0, 7))) continue;
            out.add(l);
        }
        return page(out, r.p("lastKey"));
    }

    private void earn(Account a, long points, String detail, JsonObject campaign) {
        a.points += points;
        JsonObject l = obj("rowKey", "L" + (++seq), "points", points, "pointsEarn", points, "detail", detail,
                "timestamp", now()); // no "info": the owner's log reads it as a drawable id
        if (campaign != null) {
            l.addProperty("campaignId", str(campaign, "id"));
            l.addProperty("campaignName", str(campaign, "name"));
        }
        a.pointLog.add(l);
    }

    private void notify(Account a, String message) {
        a.notifications.add(obj("rowKey", "N" + (++seq), "objectType", "message", "message", message, "createTime", now()));
    }

    private JsonArray notifications(Account me) {
        JsonArray out = new JsonArray();
        for (int i = me.notifications.size() - 1; i >= 0; i--) {
            JsonObject n = me.notifications.get(i).getAsJsonObject();
            boolean read = bool(n, "isRead");
            out.add(obj("rowKey", str(n, "rowKey"), "objectType", str(n, "objectType"), "IsRead", read, "isRead", read,
                    "createTime", n.get("createTime"),
                    "object", obj("id", str(n, "id"), "IID", str(n, "id"), "message", str(n, "message"),
                            "nName", str(n, "message"), "url", str(n, "url"), "buzzKey", str(n, "buzzKey"))));
        }
        return out;
    }

    private JsonObject post(Req r, Account me, String kind) {
        String key = "R" + (++seq);
        JsonObject c = obj("rowKey", key, "message", r.p("message", ""), "name", me.name(), "userId", me.id(),
                "isAdmin", false, "createdTime", now(), "commentCount", 0);
        byte[] img = first(r.files.get("image"), r.files.get("data"));
        if (img != null) {
            pictures.put(kind + "-" + key, img);
            c.addProperty("imageUrl", r.base() + "api/picture/" + kind + "-" + key);
        }
        return c;
    }

    // ---------------------------------------------------------------- pets

    private JsonObject pet(Account me, String id) {
        JsonObject p = find(me.pets, "id", id);
        if (p == null) throw new ApiError(404, "404", "pet not found");
        return p;
    }

    private JsonArray petsOut(Req r, Account me) {
        JsonArray out = new JsonArray();
        for (JsonElement e : me.pets) out.add(petOut(r, e.getAsJsonObject()));
        return out;
    }

    private JsonObject petOut(Req r, JsonObject p) {
        JsonObject o = p.deepCopy();
        o.add("petAge", petAge(str(p, "petType"), p.has("birthdate") ? p.get("birthdate").getAsLong() : 0));
        o.addProperty("petPhotoUrl", pictures.containsKey("pet-" + str(p, "id")) ? r.base() + "api/picture/pet-" + str(p, "id") : "");
        return o;
    }

    private Object savePet(Req r, Account me, JsonObject pet) {
        if (pet == null) {
            pet = obj("id", String.valueOf(++seq), "createTimestamp", now());
            me.pets.add(pet);
        }
        for (String k : List.of("petName", "petType", "petBreed", "lifeStyle", "specialCare", "useMostFoodType", "useMostBrand", "gender", "vetFrequency"))
            if (r.p(k) != null) pet.addProperty(k, r.p(k));
        if (r.p("birthdate") != null) pet.addProperty("birthdate", parseLong(r.p("birthdate"), 0));
        if (!r.p("isNeutered", "").isEmpty()) pet.addProperty("isNeutered", Boolean.parseBoolean(r.p("isNeutered")));
        if ("true".equals(r.p("setDefault"))) for (JsonElement e : me.pets) e.getAsJsonObject().addProperty("setDefault", false);
        if (r.p("setDefault") != null) pet.addProperty("setDefault", Boolean.parseBoolean(r.p("setDefault")));
        if (r.files.containsKey("photo")) pictures.put("pet-" + str(pet, "id"), r.files.get("photo"));
        return obj("status", "success", "pet", petOut(r, pet));
    }

    private JsonObject lookup() {
        JsonObject out = obj("status", "success");
        JsonObject l = seed.getAsJsonObject("lookup");
        for (String k : l.keySet()) {
            JsonArray items = new JsonArray();
            int order = 0;
            for (JsonElement e : l.getAsJsonArray(k)) {
                JsonObject i = e.getAsJsonObject().deepCopy();
                i.addProperty("displayOrder", ++order);
                i.addProperty("isActive", true);
                i.addProperty("thaiName", str(i, "englishName"));
                i.addProperty("type", k);
                items.add(i);
            }
            out.add(k, items);
        }
        return out;
    }

    private JsonObject petAge(String petType, long birthdate) {
        LocalDate born = Instant.ofEpochSecond(birthdate).atZone(ZoneOffset.UTC).toLocalDate();
        LocalDate today = LocalDate.now(ZoneOffset.UTC);
        long months = birthdate <= 0 ? 0 : Math.max(0, java.time.temporal.ChronoUnit.MONTHS.between(born, today));
        JsonArray stages = seed.getAsJsonObject("lifeStages").getAsJsonArray("cat".equals(petType) ? "cat" : "dog");
        JsonObject stage = stages.get(stages.size() - 1).getAsJsonObject();
        for (JsonElement e : stages) if (months < e.getAsJsonObject().get("toMonths").getAsLong()) {
            stage = e.getAsJsonObject();
            break;
        }
        JsonObject o = stage.deepCopy();
        o.remove("toMonths");
        o.addProperty("thaiLifeStage", str(stage, "englishLifeStage"));
        o.addProperty("thaiAgeRange", str(stage, "englishAgeRange"));
        o.add("currentAge", obj("year", months / 12, "month", months % 12));
        return o;
    }

    // ---------------------------------------------------------------- collecting and moving points

    private JsonObject validate(String qr, String serial) {
        JsonObject prod = products.get(qr);
        String status;
        if (prod == null) status = "NotFound";
        else if (ownerUsed.contains(qr)) status = "Used";
        else if (serial == null) status = "Available";
        else if (products.values().stream().noneMatch(p -> str(p, "barcode").equals(serial))) status = "ProductNotFound";
        else if (!str(prod, "barcode").equals(serial)) status = "ProductNotMatch";
        else status = "Available";
        JsonObject result = obj("status", status);
        if (prod != null) {
            result.addProperty("points", prod.get("points").getAsInt());
            result.add("product", productOut(prod));
        }
        return obj("code", qr, "serial", serial, "result", result, "quota", 10, "error_count", 0);
    }

    private static JsonObject productOut(JsonObject prod) {
        return obj("name", str(prod, "name"), "weight", prod.get("weight"), "image", "", "points", prod.get("points"));
    }

    private Object collect(Req r, Account me) {
        Account shop = r.p("usercode", "").isEmpty() ? null : byUserCode(r.p("usercode"));
        if (shop != null && "petowner".equals(shop.type())) shop = null;
        boolean firstEver = me.coupons.size() == 0;
        JsonObject txs = new JsonObject();
        JsonArray traces = new JsonArray();
        long earned = 0;
        int ok = 0;
        for (String t : r.all("transactions[]")) {
            String[] parts = t.split("\\|", 2);
            String qr = parts[0], serial = parts.length > 1 ? parts[1] : "";
            JsonObject v = validate(qr, serial).getAsJsonObject("result");
            String status = str(v, "status");
            JsonObject prod = products.get(qr);
            JsonObject tx = obj("status", "Available".equals(status) ? "Success" : status, "note", "");
            if (prod != null) tx.add("product", productOut(prod));
            if ("Available".equals(status)) {
                ownerUsed.add(qr);
                long pts = prod.get("points").getAsLong();
                earned += pts;
                ok++;
                earn(me, pts, "Collect points", null);
                JsonArray tt = new JsonArray();
                if (shop != null) {
                    long ref = app.get("referralPoints").getAsLong();
                    earn(shop, ref, "Customer referral", null);
                    tt.add(obj("id", "RoyalCaninCouponOwnerReferalPoints", "points", ref));
                }
                tx.addProperty("points", pts);
                tx.addProperty("pointsEarn", pts);
                tx.add("detail", obj("ShopCode", shop == null ? "" : str(shop.p, "shopCode"), "Serial", serial, "Name", str(prod, "name"),
                        "Points", pts, "ProductPoints", pts, "Type", 1, "buzzebees", obj("points", String.valueOf(me.points), "traces", tt)));
                me.coupons.add(obj("Id", qr, "RowKey", "C" + (++seq), "PartitionKey", me.id(), "Code", qr, "Name", str(prod, "name"),
                        "ProductName", str(prod, "name"), "ProductSerial", serial, "Points", pts, "PointsEarn", pts,
                        "ProductPoints", pts, "ProductWeight", prod.get("weight"), "UserCode", shop == null ? "" : shop.userCode(),
                        "Type", 1, "UsedDate", now(), "Timestamp", now(), "ProductImage", ""));
            } else {
                tx.addProperty("points", 0);
                tx.addProperty("pointsEarn", 0);
            }
            txs.add(qr, tx);
        }
        JsonObject out = obj("Count", ok, "quota", 10, "error_count", 0, "transactions", txs);
        if (firstEver && ok > 0) {
            long bonus = app.get("firstCollectPoints").getAsLong();
            earn(me, bonus, "First collect", null);
            earned += bonus;
            traces.add(obj("id", "RoyalCaninCouponOwnerPointsFirst", "points", bonus));
            out.add("missionfirst", obj("buzzebees", obj("points", String.valueOf(bonus))));
        }
        out.add("buzzebees", obj("points", String.valueOf(me.points), "description", earned + " points", "traces", traces));
        return out;
    }

    private Object shopScan(Req r, Account me) {
        JsonObject codes = new JsonObject();
        for (String code : r.all("codes[]")) {
            JsonObject prod = products.get(code);
            if (codes.has(code)) continue;
            if (prod == null) codes.add(code, obj("status", "NotFound"));
            else if (!shopUsed.add(code)) codes.add(code, obj("status", "Used"));
            else {
                long pts = prod.get("shopPoints").getAsLong();
                earn(me, pts, "Scan product", null);
                codes.add(code, obj("status", "Success", "points", String.valueOf(pts)));
            }
        }
        return obj("codes", codes, "error_count", 0, "buzzebees", obj("points", me.points));
    }

    private Object customerCode(Account me, String code) {
        JsonObject c = null;
        for (JsonElement e : seed.getAsJsonArray("customerCodes")) if (code.equals(str(e.getAsJsonObject(), "code"))) c = e.getAsJsonObject();
        if (c == null) throw new ApiError(404, "404", "code not found");
        if (!customerCodesUsed.add(code)) throw new ApiError(409, "2048", "code already used");
        JsonObject o = c.deepCopy();
        o.addProperty("success", true);
        o.addProperty("serial", code);
        o.addProperty("isUsed", true);
        o.addProperty("useDate", now());
        o.addProperty("merchant", str(me.p, "workPlace"));
        o.addProperty("branchId", str(me.p, "shopCode"));
        return o;
    }

    private Object transfer(Req r, Account me, boolean commit) {
        Account target = byUserCode(need(r, "refusercode"));
        if (target == null) throw new ApiError(404, "404", "referral code not found");
        if (target == me || !"active".equals(target.status)) throw new ApiError(403, "403", "referral code not valid");
        long pts = parseLong(r.p("points"), -1);
        if (pts <= 0) throw new ApiError(400, "400", "invalid points");
        if (me.points < pts) throw new ApiError(409, "1302", "points not enough");
        if (commit) {
            earn(me, -pts, "Transfer Points", null);
            earn(target, pts, "Transfer Points", null);
            notify(target, "You received " + pts + " points from " + str(me.p, "workPlace"));
            String pair = me.userCode() + "|" + target.userCode();
            me.transfers.add(transferRow(me, target, pts, "transfer", pair));
            target.transfers.add(transferRow(target, me, pts, "earn", pair));
        }
        return obj("success", true, "current_points", String.valueOf(me.points),
                "src_userId", me.id(), "src_name", me.name(), "src_shop_code", str(me.p, "shopCode"),
                "src_shop_branch", str(me.p, "workPlace"), "src_shop_brand", str(me.p, "workPlace"), "src_shopId", str(me.p, "shopCode"),
                "target_userId", target.id(), "target_name", target.name(), "target_shop_code", str(target.p, "shopCode"),
                "target_shop_branch", str(target.p, "workPlace").isEmpty() ? target.name() : str(target.p, "workPlace"),
                "target_shop_brand", str(target.p, "workPlace"), "target_shopId", str(target.p, "shopCode"));
    }

    private JsonObject transferRow(Account owner, Account other, long pts, String type, String pair) {
        return obj("PartitionKey", owner.id(), "RowKey", "T" + (++seq), "BranchName", str(other.p, "workPlace").isEmpty() ? other.name() : str(other.p, "workPlace"),
                "Brand", str(other.p, "workPlace"), "CreateDate", now(), "Message", "Transfer Points", "Pair", pair, "Points", pts,
                "ReferralCode", other.userCode(), "ShopCode", str(other.p, "shopCode"), "Timestamp", now(), "Type", type, "ShopId", other.id());
    }

    // ---------------------------------------------------------------- helpers

    Account byMobile(String mobile) {
        return mobile == null ? null : accounts.stream().filter(a -> mobile.equals(a.mobile())).findFirst().orElse(null);
    }

    private Account byUserCode(String code) {
        return code == null ? null : accounts.stream().filter(a -> code.equalsIgnoreCase(a.userCode())).findFirst().orElse(null);
    }

    private JsonObject workplace(String shopCode) {
        for (JsonElement e : seed.getAsJsonArray("workplaces"))
            if (str(e.getAsJsonObject(), "shopCode").equalsIgnoreCase(shopCode == null ? "" : shopCode)) return e.getAsJsonObject();
        return null;
    }

    private static JsonObject find(JsonArray a, String key, String value) {
        for (JsonElement e : a) if (value.equals(str(e.getAsJsonObject(), key))) return e.getAsJsonObject();
        return null;
    }

    private static JsonArray skip(JsonArray a, int skip) {
        JsonArray out = new JsonArray();
        for (int i = Math.max(skip, 0); i < a.size(); i++) out.add(a.get(i));
        return out;
    }

    private static JsonArray newestFirst(JsonArray a) {
        JsonArray out = new JsonArray();
        for (int i = a.size() - 1; i >= 0; i--) out.add(a.get(i));
        return out;
    }

    private static JsonArray page(JsonArray a, String lastKey) {
        if (lastKey == null || lastKey.isEmpty()) return a;
        for (int i = 0; i < a.size(); i++)
            if (lastKey.equals(str(a.get(i).getAsJsonObject(), "rowKey")) || lastKey.equals(str(a.get(i).getAsJsonObject(), "RowKey")))
                return skip(a, i + 1);
        return a;
    }

    private static String need(Req r, String key) {
        String v = r.p(key);
        if (v == null || v.isEmpty()) throw new ApiError(400, "400", key + " is required");
        return v;
    }

    @SafeVarargs
    private static <T> T first(T... values) {
        for (T v : values) if (v != null) return v;
        return null;
    }

    private static long parseLong(String s, long def) {
        try {
            return s == null ? def : (long) Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return def;
        }
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }

    static String str(JsonObject o, String key) {
        return o == null || !o.has(key) || o.get(key).isJsonNull() ? "" : o.get(key).getAsString();
    }

    private static boolean bool(JsonObject o, String key) {
        return o != null && o.has(key) && !o.get(key).isJsonNull() && o.get(key).getAsBoolean();
    }

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            String k = (String) kv[i];
            Object v = kv[i + 1];
            if (v == null) continue;
            if (v instanceof JsonElement) o.add(k, (JsonElement) v);
            else if (v instanceof Number) o.addProperty(k, (Number) v);
            else if (v instanceof Boolean) o.addProperty(k, (Boolean) v);
            else o.addProperty(k, v.toString());
        }
        return o;
    }
}
