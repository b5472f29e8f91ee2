/*
 * Stand-in for the app's backend and web services (see StubServer): answers every endpoint the
 * app calls, by path (and by "page" for MyAccount), from in-memory state seeded from
 * stubs/server/data. Field names follow the app's models (Gson @SerializedName, Moshi @Json,
 * org.json reads). Replies of the app's own backend are {"status":"OK","result":{"success":1,
 * "message":...,...}} or {"status":"error","result":{"success":0,"message":...}}.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.ByteArrayOutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import java.util.zip.CRC32;
import java.util.zip.Deflater;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

final class Api {

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final String[] DAYS = {"sunday", "monday", "tuesday", "wednesday", "thursday", "friday", "saturday"};
    private static final byte[] SECRET = "stub-server-jwt-secret".getBytes(StandardCharsets.UTF_8);
    private static final String ASSETS = "https://assetscdn.foodplatform.example/uploads/";
    /** The Twilio account, API key and FCM push credential the app's backend signs voice access tokens with. */
    private static final String TWILIO_ACCOUNT = "AC5b1e0c2d7f3a49e8b6d0f1a2c3e4d5f6";
    private static final String TWILIO_KEY = "SK9f8e7d6c5b4a39281706f5e4d3c2b1a0";
    private static final String TWILIO_PUSH_CREDENTIAL = "CR0a1b2c3d4e5f60718293a4b5c6d7e8f9";

    private final JsonObject settings;
    private final List<JsonObject> stores, cuisines, banners, places;
    private final Map<String, List<JsonObject>> cols = new HashMap<>();
    private final Map<String, Integer> seq = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private final Map<String, String> fileTypes = new HashMap<>();
    private final Random rnd = new Random();

    Api(Path data) throws Exception {
        settings = read(data, "settings.json").getAsJsonObject();
        stores = items(data, "stores.json");
        cuisines = items(data, "cuisines.json");
        banners = items(data, "banners.json");
        places = items(data, "places.json");
        for (JsonObject s : stores) {
            for (JsonObject rv : list(s.get("reviews"))) {
                JsonObject v = rv.deepCopy();
                v.addProperty("store_id", (long) num(s, "id"));
                v.addProperty("review_type", "restaurant");
                insert("reviews", v);
            }
        }
        for (JsonObject c0 : items(data, "customers.json")) {
            JsonObject c = c0.deepCopy();
            c.addProperty("password", sha(str(c, "password")));
            String[][] seeds = {{"addresses", "addresses"}, {"cards", "cards"}, {"wallet_history", "wallet"}, {"reward_history", "rewards"}};
            for (String[] k : seeds) {
                for (JsonObject a : list(c.remove(k[0]))) {
                    a.addProperty("customer_id", (long) num(c, "id"));
                    insert(k[1], a);
                }
            }
            insert("customers", c);
        }
    }

    // ================================================================ dispatch

    synchronized Res handle(Req r) {
        String host = r.host, path = r.path;
        if (path.startsWith("/_stub/")) return admin(r);
        if (host.equals("maps.googleapis.com")) return path.contains("distancematrix") ? distanceMatrix(r) : geocode(r);
        if (host.equals("translation.googleapis.com")) {
            return path.endsWith("/detect") ? detect(r) : path.endsWith("/languages") ? languages() : translate(r);
        }
        if (host.equals("m.facebook.com")) return facebookDialog(r);
        if (host.equals("graph.facebook.com")) return graph(r);
        if (host.equals("ers.twilio.com")) return twilioRegistration(r);
        if (host.equals("eventgw.twilio.com")) return twilioEvents(r);
        if (host.equals("www.paypal.com")) return paypal(r);
        if (isFile(host, path)) return file(path);
        String key = path.replaceFirst("^/+", "").replaceFirst("^v1/", "").replaceFirst("/+$", "").toLowerCase(Locale.ROOT);
        switch (key) {
            case "sitesettings": case "getmystore": return settings();
            case "customerlogin": return login(r);
            case "customersignup": return signup(r);
            case "sociallogin": return socialLogin(r);
            case "forgetpassword": return forgotPassword(r);
            case "generateotp": return generateOtp(r);
            case "checkotp": return checkOtp(r);
            case "recreatetoken": return refreshToken(r);
            case "searches": return storeList(r);
            case "getsliders": case "sliders": case "mobilesliders": case "homesliders": return sliders(r);
            case "store/details": return storeDetails(r, true);
            case "menudetails": case "singlestoremenudetails": case "account/get_menu_details": return storeDetails(r, false);
            case "store/categories": return storeCategories(r);
            case "store/subcategories": return storeSubcategories(r);
            case "store/menus": return storeMenus(r);
            case "store/favouritemenus": return favouriteMenus(r);
            case "markitemfavourite": return markFavourite(r);
            case "account/search": return search(r);
            case "account/cuisine_restaurants": return cuisineRestaurants(r);
            case "productdetails": return productDetails(r);
            case "productsubaddon": return productSubAddon(r);
            case "getdeliverycharges": return deliveryCharges(r);
            case "getsurcharge": return surcharge();
            case "placeorder": case "checkout": return placeOrder(r);
            case "myaccount": return myAccount(r);
            case "getreviews": return getReviews(r);
            case "reportissue": return reportIssue(r);
            case "drivercurrentlocation": return driverLocation(r);
            case "customerarrivednotification": return customerArrived(r);
            case "bookatable": return bookTable(r);
            case "getpaymentgateways": return ok(o("data", str(settings, "gateway"), "message", "Payment gateway"));
            case "getsavedcards": return savedCards(r);
            case "addcards": return addCardPage(r);
            case "cardsuccess": case "cardfailure": return html(key.equals("cardsuccess") ? "Card added" : "Card not added", "");
            case "redeemtopupvoucher": return redeemVoucher(r);
            case "getrewards": return rewards(r, false);
            case "rewardhistory": return rewards(r, true);
            case "accesstoken": return voipToken(r);
            case "payment/create_payment_creditcard": return createPayment(r);
            default:
        }
        if (key.startsWith("transaction/")) return transactionPage(key.substring(12));
        if (key.equals("paymentcallback")) return html(r.s("status").equals("paid") ? "Payment successful" : "Payment failed", "");
        if (host.equals("shop.example") || host.equals("mealsite.example") || host.equals("share.foodapp.example")) return page(r);
        if (r.p.has("selectedLanguage")) return sliders(r);
        if (r.p.has("page")) return myAccount(r);
        return json(404, failBody("No such endpoint: " + path));
    }

    /** The MyAccount endpoint serves many jobs, told apart by "page" (and "addressAction"). */
    private Res myAccount(Req r) {
        String page = r.s("page").toLowerCase(Locale.ROOT);
        String addressAction = r.s("addressAction").toLowerCase(Locale.ROOT);
        if (page.equals("addressbook") && !addressAction.isEmpty()) page = addressAction;
        JsonObject c = customer(r);
        if (c == null) return fail("Unknown customer");
        switch (page) {
            case "orderlist": return ok(o("orderLists", orders(c), "message",
                    orders(c).isEmpty() ? "You have not placed any orders yet" : "Orders"));
            case "orderdetail": return orderDetail(r, c);
            case "customerdetails": return ok(o("CustomerDetails", profile(c), "message", "Customer details"));
            case "customerdetailsupdate": case "updateprofile": case "profileupdate": case "editprofile":
                return updateProfile(r, c);
            case "updateimage": case "profileimage": case "uploadimage": return updateImage(r, c);
            case "changepassword": return changePassword(r, c);
            case "addressbooklist": case "addresslist": return ok(o("addressBook", where("addresses", "customer_id", id(c)), "message", "Address book"));
            case "addressbookadd": return saveAddress(r, c, null);
            case "addressbookedit": {
                JsonObject a = own("addresses", r.s("addressBookId", "address_id", "id"), c);
                return a == null ? fail("Address not found") : saveAddress(r, c, a);
            }
            case "addressbookdelete": {
                JsonObject a = own("addresses", r.s("addressBookId", "address_id", "id"), c);
                if (a == null) return fail("Address not found");
                col("addresses").remove(a);
                return message("Address deleted successfully");
            }
            case "addressbookstatus": case "addressbookprimary": case "primaryaddress": {
                JsonObject a = own("addresses", r.s("addressBookId", "address_id", "id"), c);
                if (a == null) return fail("Address not found");
                if (page.equals("addressbookstatus")) {
                    a.addProperty("status", r.s("status").isEmpty() ? (str(a, "status").equals("1") ? "0" : "1") : r.s("status"));
                } else {
                    for (JsonObject x : where("addresses", "customer_id", id(c))) x.addProperty("primary", x == a ? "1" : "0");
                }
                return message("Address updated successfully");
            }
            case "mywallet": case "wallethistory": case "mywallethistory": case "getwallethistory":
                return ok(o("wallet_amount", money(num(c, "wallet")), "walletHistories",
                        reversed(where("wallet", "customer_id", id(c))), "message", "Wallet history"));
            case "mywalletaddmoney": return walletAddMoney(r, c);
            case "orderreview": case "courierreview": return review(r, c, page.equals("orderreview") ? "restaurant" : "driver");
            case "deletecard": {
                JsonObject card = own("cards", r.s("cardId", "card_id"), c);
                if (card == null) return fail("Card not found");
                col("cards").remove(card);
                return message("Card deleted successfully");
            }
            case "addcard": case "addstripecard": return addCard(r, c);
            case "bookinghistory": return bookingHistory(c);
            case "referralhistory": case "referhistory": case "myreferral": case "referfriend": return referrals(c);
            case "rewardhistory": case "myrewards": return rewards(r, true);
            case "vouchercode": case "applyvoucher": case "vouchercheck": case "checkvoucher": return voucherCheck(r);
            case "ordertrack": case "trackorder": return driverLocation(r);
            default: return fail("Unknown page " + r.s("page"));
        }
    }

    // ================================================================ settings and account

    private Res settings() {
        return ok(o("sitesettings", settings.get("sitesettings"), "languages", settings.get("languages"),
                "message", "Site settings"));
    }

    private Res login(Req r) {
        JsonObject c = findCustomer(r.s("username", "email"));
        if (c == null || !str(c, "password").equals(sha(r.s("password")))) return fail("Invalid email or password");
        c.addProperty("device_id", r.s("device_id"));
        return loginDetails(c, "Login successful");
    }

    private Res signup(Req r) {
        String email = r.s("username", "email"), phone = r.s("phone_number", "phone"), ref = r.s("referral_code");
        if (email.isEmpty() || r.s("password").isEmpty()) return fail("Email and password are required");
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) return fail("Please enter a valid email address");
        if (findCustomer(email) != null) return fail("An account with this email already exists");
        if (!phone.isEmpty() && findCustomer(phone) != null) return fail("This phone number is already registered");
        JsonObject referrer = ref.isEmpty() ? null : first("customers", x -> str(x, "referral_code").equalsIgnoreCase(ref));
        if (!ref.isEmpty() && referrer == null) return fail("Invalid referral code");
        JsonObject c = newCustomer(r.s("first_name"), r.s("last_name"), email, phone, r.s("user_country_code"), r.s("password"));
        if (referrer != null) {
            c.addProperty("referred_by", (long) num(referrer, "id"));
            insert("referrals", o("referrer_id", num(referrer, "id"), "customer_id", num(c, "id"), "status", "Joined", "created", now()));
        }
        return message("Registration successful. Welcome " + str(c, "first_name") + "!");
    }

    private Res socialLogin(Req r) {
        String email = r.s("username", "email");
        if (email.isEmpty()) return fail("An email address is required");
        JsonObject c = findCustomer(email);
        if (c == null) c = newCustomer(r.s("first_name"), r.s("last_name"), email, "", "", Long.toHexString(rnd.nextLong()));
        return loginDetails(c, "Login successful");
    }

    private Res forgotPassword(Req r) {
        JsonObject c = findCustomer(r.s("username", "email"));
        if (c == null) return fail("No account was found for this email address");
        insert("password_resets", o("customer_id", num(c, "id"), "code", String.format("%06d", rnd.nextInt(1000000)), "created", now()));
        return message("A link to reset your password has been sent to " + str(c, "email"));
    }

    private Res generateOtp(Req r) {
        JsonObject c = customer(r);
        if (c == null) c = findCustomer(r.s("username"));
        String phone = r.s("phone_number"), cc = r.s("user_country_code");
        if (phone.isEmpty() && c != null) {
            phone = str(c, "phone_number");
            cc = str(c, "user_country_code");
        }
        if (phone.isEmpty()) return fail("A phone number is required");
        String key = cc + phone, otp = String.format("%04d", rnd.nextInt(10000));
        col("otps").removeIf(x -> str(x, "phone").equals(key));
        insert("otps", o("phone", key, "otp", otp, "customer_id", c == null ? "" : id(c),
                "expires", System.currentTimeMillis() + 600_000L));
        return ok(o("message", "OTP sent to " + key, "otp", otp));
    }

    private Res checkOtp(Req r) {
        String key = r.s("user_country_code") + r.s("phone_number"), otp = r.s("otp");
        JsonObject c = customer(r);
        JsonObject rec = first("otps", x -> !key.isEmpty() && str(x, "phone").equals(key));
        if (rec == null && c != null) rec = first("otps", x -> str(x, "customer_id").equals(id(c)));
        if (rec == null || num(rec, "expires") < System.currentTimeMillis()) return fail("The OTP has expired, please request a new one");
        if (!str(rec, "otp").equals(otp)) return fail("Invalid OTP");
        col("otps").remove(rec);
        JsonObject owner = c != null ? c : byId("customers", str(rec, "customer_id"));
        if (owner != null) {
            owner.addProperty("phone_verified", "1");
            if (!r.s("phone_number").isEmpty()) {
                owner.addProperty("phone_number", r.s("phone_number"));
                owner.addProperty("user_country_code", r.s("user_country_code"));
            }
        }
        return message("Phone number verified");
    }

    private Res refreshToken(Req r) {
        JsonObject c = customer(r);
        if (c == null) return json(200, o("status", "error", "result", o("success", 0, "message", "Unknown customer")));
        return json(200, o("status", "OK", "result", o("success", 1, "message", "Token refreshed",
                "customerId", num(c, "id"), "token", token(c))));
    }

    private Res loginDetails(JsonObject c, String msg) {
        JsonObject d = claims(c);
        d.addProperty("token", token(c));
        d.addProperty("type", (int) num(c, "type"));
        d.addProperty("message", msg);
        return ok(d);
    }

    private JsonObject claims(JsonObject c) {
        return o("customerId", id(c), "first_user", orders(c).isEmpty() ? "Y" : "N", "firstName", str(c, "first_name"),
                "lastName", str(c, "last_name"), "email", str(c, "email"), "customerPhone", str(c, "phone_number"),
                "name", (str(c, "first_name") + " " + str(c, "last_name")).trim());
    }

    /** An HS256 JWT whose "data" claim holds what LoginSession.parseLogInData reads. */
    private String token(JsonObject c) {
        long now = System.currentTimeMillis() / 1000;
        return jwt(o("iss", "stub-server", "iat", now, "exp", now + 30L * 86400, "data", claims(c)));
    }

    static String jwt(JsonObject payload) {
        return jwt("{\"alg\":\"HS256\",\"typ\":\"JWT\"}", payload);
    }

    static String jwt(String header, JsonObject payload) {
        Base64.Encoder b = Base64.getUrlEncoder().withoutPadding();
        String head = b.encodeToString(header.getBytes(StandardCharsets.UTF_8));
        String body = b.encodeToString(GSON.toJson(payload).getBytes(StandardCharsets.UTF_8));
        return head + "." + body + "." + b.encodeToString(hmac(head + "." + body));
    }

    /** The customer id of a token this server signed and that has not expired, else null. */
    private String tokenCustomer(String t) {
        try {
            return tokenCustomer(t.split("\\."));
        } catch (RuntimeException e) {
            return null;
        }
    }

    private String tokenCustomer(String[] p) {
        if (p.length != 3) return null;
        if (!MessageDigest.isEqual(Base64.getUrlEncoder().withoutPadding().encode(hmac(p[0] + "." + p[1])),
                p[2].getBytes(StandardCharsets.US_ASCII))) return null;
        JsonObject pl = JsonParser.parseString(new String(Base64.getUrlDecoder().decode(p[1]), StandardCharsets.UTF_8)).getAsJsonObject();
        if (num(pl, "exp") < System.currentTimeMillis() / 1000.0) return null;
        return str(pl.getAsJsonObject("data"), "customerId");
    }

    /** The customer named by customer_id/user_id, else the one of the bearer token. */
    private JsonObject customer(Req r) {
        String cid = r.s("customer_id", "user_id", "customerId");
        JsonObject c = cid.isEmpty() ? null : byId("customers", cid);
        if (c == null && !r.token().isEmpty()) {
            String t = tokenCustomer(r.token());
            if (t != null) c = byId("customers", t);
        }
        return c;
    }

    private JsonObject findCustomer(String login) {
        if (login.isEmpty()) return null;
        return first("customers", c -> str(c, "email").equalsIgnoreCase(login) || str(c, "phone_number").equals(login)
                || (str(c, "user_country_code") + str(c, "phone_number")).equals(login));
    }

    private JsonObject newCustomer(String first, String last, String email, String phone, String cc, String pw) {
        JsonObject c = insert("customers", o("first_name", first, "last_name", last, "email", email, "phone_number", phone,
                "user_country_code", cc, "password", sha(pw), "type", 1, "image", "", "wallet", 0, "points", 0,
                "phone_verified", "0", "created", now()));
        c.addProperty("referral_code", (first.isEmpty() ? "USER" : first.toUpperCase(Locale.ROOT).replaceAll("[^A-Z]", "")) + id(c));
        return c;
    }

    private JsonObject profile(JsonObject c) {
        return o("id", num(c, "id"), "first_name", str(c, "first_name"), "last_name", str(c, "last_name"),
                "email", str(c, "email"), "phone_number", str(c, "phone_number"), "user_country_code", str(c, "user_country_code"),
                "image", str(c, "image"), "referral_code", str(c, "referral_code"), "wallet_amount", money(num(c, "wallet")),
                "reward_points", (int) num(c, "points"), "phone_verified", str(c, "phone_verified"), "type", (int) num(c, "type"));
    }

    private Res updateProfile(Req r, JsonObject c) {
        String email = r.s("customer_email", "email", "username"), phone = r.s("customer_phone", "phone_number");
        JsonObject other = email.isEmpty() ? null : findCustomer(email);
        if (other != null && other != c) return fail("An account with this email already exists");
        if (!email.isEmpty()) c.addProperty("email", email);
        if (!r.s("first_name").isEmpty()) c.addProperty("first_name", r.s("first_name"));
        if (!r.s("last_name").isEmpty()) c.addProperty("last_name", r.s("last_name"));
        if (!phone.isEmpty() && !phone.equals(str(c, "phone_number"))) {
            c.addProperty("phone_number", phone);
            c.addProperty("phone_verified", "0");
        }
        if (!r.s("user_country_code").isEmpty()) c.addProperty("user_country_code", r.s("user_country_code"));
        return ok(o("message", "Profile updated successfully", "CustomerDetails", profile(c)));
    }

    private Res updateImage(Req r, JsonObject c) {
        String b64 = r.s("image", "fileBase64", "profile_image");
        if (b64.isEmpty()) return fail("Please choose an image");
        String path = "/uploads/customers/" + id(c) + "_" + System.currentTimeMillis() + ".jpg";
        files.put(path, Base64.getMimeDecoder().decode(b64));
        fileTypes.put(path, "image/jpeg");
        c.addProperty("image", ASSETS.replace("/uploads/", "") + path);
        return ok(o("message", "Profile image updated", "image", str(c, "image")));
    }

    private Res changePassword(Req r, JsonObject c) {
        String old = r.s("oldpassword", "old_password", "current_password"), pw = r.s("password", "new_password", "newpassword");
        if (!str(c, "password").equals(sha(old))) return fail("The old password is incorrect");
        if (pw.length() < 6) return fail("The new password must have at least 6 characters");
        String confirm = r.s("confirm_password", "cpassword");
        if (!confirm.isEmpty() && !confirm.equals(pw)) return fail("The passwords do not match");
        c.addProperty("password", sha(pw));
        return message("Password changed successfully");
    }

    private Res saveAddress(Req r, JsonObject c, JsonObject a) {
        String address = r.s("address"), lat = r.s("sourcelatitude", "latitude"), lng = r.s("sourcelongitude", "longitude");
        if (address.isEmpty() || lat.isEmpty() || lng.isEmpty()) return fail("Please choose the address on the map");
        boolean add = a == null;
        if (add) a = insert("addresses", o("customer_id", num(c, "id"), "status", "1",
                "primary", where("addresses", "customer_id", id(c)).isEmpty() ? "1" : "0"));
        a.addProperty("title", r.s("title").isEmpty() ? "Home" : r.s("title"));
        a.addProperty("address", address);
        a.addProperty("flat_no", r.s("flat_no"));
        a.addProperty("latitude", lat);
        a.addProperty("longitude", lng);
        a.addProperty("postal_code", r.s("postal_code").isEmpty() ? "N/A" : r.s("postal_code"));
        return message(add ? "Address added successfully" : "Address updated successfully");
    }

    private Res referrals(JsonObject c) {
        JsonArray list = new JsonArray();
        for (JsonObject x : where("referrals", "referrer_id", id(c))) {
            JsonObject f = byId("customers", str(x, "customer_id"));
            if (f != null) list.add(o("name", (str(f, "first_name") + " " + str(f, "last_name")).trim(), "email", str(f, "email"),
                    "status", orders(f).isEmpty() ? "Joined" : "Ordered", "created", str(x, "created")));
        }
        return ok(o("referral_code", str(c, "referral_code"), "referral_url",
                "https://shop.example/pages/signup?ref=" + str(c, "referral_code"), "referrals", list, "message", "Referrals"));
    }

    // ================================================================ wallet, cards, rewards

    private void walletEntry(JsonObject c, double amount, String details, String purpose) {
        c.addProperty("wallet", round2(num(c, "wallet") + amount));
        insert("wallet", o("customer_id", num(c, "id"), "amount", money(Math.abs(amount)),
                "transaction_type", amount >= 0 ? "Credit" : "Debit", "transaction_details", details,
                "purpose", purpose, "created", now(), "balance", money(num(c, "wallet"))));
    }

    private Res walletAddMoney(Req r, JsonObject c) {
        double amount = r.d("amount", 0);
        if (amount <= 0) return fail("Please enter an amount greater than zero");
        JsonObject card = own("cards", r.s("card_id", "cardId"), c);
        if (card == null) return fail("Please select a valid card");
        walletEntry(c, amount, "Added by card ending " + str(card, "cardLast4"), "Top up");
        return ok(o("message", currency() + money(amount) + " has been added to your wallet", "wallet_amount", money(num(c, "wallet"))));
    }

    private Res redeemVoucher(Req r) {
        JsonObject c = customer(r);
        if (c == null) return fail("Unknown customer");
        String code = r.s("voucher_code");
        JsonObject v = null;
        for (JsonObject x : list(settings.get("topup_vouchers"))) if (str(x, "code").equalsIgnoreCase(code)) v = x;
        if (v == null) return fail("Invalid voucher code");
        JsonObject used = first("voucher_uses", x -> str(x, "code").equalsIgnoreCase(code) && str(x, "customer_id").equals(id(c)));
        if (used != null) return fail("You have already used this voucher");
        insert("voucher_uses", o("code", str(v, "code"), "customer_id", num(c, "id"), "created", now()));
        walletEntry(c, num(v, "amount"), "Voucher " + str(v, "code"), "Top up voucher");
        return ok(o("message", currency() + money(num(v, "amount")) + " has been added to your wallet", "wallet_amount", money(num(c, "wallet"))));
    }

    private Res voucherCheck(Req r) {
        String code = r.s("voucher_code", "code");
        double sub = r.d("order_sub_total", r.d("subtotal", 0));
        for (JsonObject v : list(settings.get("order_vouchers"))) {
            if (!str(v, "code").equalsIgnoreCase(code)) continue;
            if (sub < num(v, "min_order")) return fail("This voucher needs an order of at least " + currency() + money(num(v, "min_order")));
            boolean pct = str(v, "mode").equals("percentage");
            double amount = pct ? round2(sub * num(v, "value") / 100) : num(v, "value");
            return ok(o("message", "Voucher applied", "voucher_code", str(v, "code"), "voucher_mode", str(v, "mode"),
                    "voucher_percentage", pct ? num(v, "value") : 0, "voucher_amount", money(amount)));
        }
        return fail("Invalid voucher code");
    }

    private Res savedCards(Req r) {
        JsonObject c = customer(r);
        if (c == null) return fail("Unknown customer");
        JsonArray data = new JsonArray();
        for (JsonObject card : where("cards", "customer_id", id(c))) {
            data.add(o("gateway", str(settings, "gateway"), "userId", num(c, "id"), "cardId", num(card, "id"),
                    "vaultedShopperId", 5000 + (int) num(c, "id"), "cardType", str(card, "cardType"), "cardBrand", str(card, "cardBrand"),
                    "cardExpMonth", num(card, "cardExpMonth"), "cardExpYear", num(card, "cardExpYear"), "cardLast4", str(card, "cardLast4")));
        }
        return ok(o("data", data, "message", data.size() == 0 ? "No saved cards" : "Saved cards"));
    }

    /** Checks and stores a card; returns an error text or null. */
    private String storeCard(JsonObject c, String number, String month, String year, String holder) {
        number = number.replaceAll("[\\s-]", "");
        if (!luhn(number)) return "Invalid card number";
        int m = toInt(month), y = toInt(year);
        if (y < 100) y += 2000;
        Calendar now = Calendar.getInstance();
        if (m < 1 || m > 12 || y < now.get(Calendar.YEAR) || (y == now.get(Calendar.YEAR) && m < now.get(Calendar.MONTH) + 1)) {
            return "The card has expired";
        }
        String brand = number.startsWith("4") ? "Visa" : number.startsWith("5") ? "MasterCard" : number.startsWith("3") ? "American Express" : "Card";
        insert("cards", o("customer_id", num(c, "id"), "cardLast4", number.substring(number.length() - 4), "cardExpMonth", m,
                "cardExpYear", y, "cardBrand", brand, "cardType", "credit", "holder", holder));
        return null;
    }

    private Res addCard(Req r, JsonObject c) {
        String err = storeCard(c, r.s("card_number", "number", "cardNumber"), r.s("exp_month", "month", "cardExpMonth"),
                r.s("exp_year", "year", "cardExpYear"), r.s("name", "holder", "card_holder"));
        return err != null ? fail(err) : message("Card added successfully");
    }

    /** The gateway's add-card page (AddPaymentCard's WebView): a form; posting it stores the card. */
    private Res addCardPage(Req r) {
        String base = "https://" + r.host + "/v1/";
        if (r.method.equals("POST")) {
            String t = r.s("token");
            JsonObject c = t.isEmpty() ? customer(r) : byId("customers", String.valueOf(tokenCustomer(t)));
            String err = c == null ? "Unknown customer" : storeCard(c, r.s("card_number"), r.s("exp_month"), r.s("exp_year"), r.s("name"));
            Res res = html(err == null ? "Card added" : err, "");
            res.code = 302;
            res.headers.put("Location", base + (err == null ? "cardSuccess" : "cardFailure"));
            return res;
        }
        String fields = "<input type=hidden name=gateway value='" + esc(r.s("gateway")) + "'>"
                + "<input type=hidden name=token value='" + esc(r.s("token")) + "'>"
                + "<p>Name on card <input name=name></p><p>Card number <input name=card_number></p>"
                + "<p>Expiry month <input name=exp_month> year <input name=exp_year></p><p>CVC <input name=cvc></p>";
        return html("Add a card", "<form method=post action='" + base + "addCards'>" + fields + "<button>Save card</button></form>");
    }

    private Res createPayment(Req r) {
        JsonObject c = customer(r);
        if (c == null) return json(401, o("message", "Unknown customer"));
        if (!luhn(r.s("number").replaceAll("\\s", ""))) return json(400, o("message", "Invalid card number"));
        if (r.d("amount", 0) <= 0) return json(400, o("message", "Invalid amount"));
        JsonObject p = insert("payments", o("customer_id", num(c, "id"), "amount", r.d("amount", 0), "currency", r.s("currency"),
                "description", r.s("description"), "status", "initiated", "created", now()));
        return json(200, o("source", o("transaction_url", "https://payments-api.example/v1/transaction/" + id(p))));
    }

    private Res transactionPage(String pid) {
        JsonObject p = byId("payments", pid);
        if (p == null) return html("Payment not found", "");
        p.addProperty("status", "paid");
        // Ends on the callback address with the payment id and status, which CheckoutScreen's WebView watches for.
        Res res = html("Payment successful", "<p>" + esc(str(p, "currency")) + " " + money(num(p, "amount")) + " paid.</p>");
        res.code = 302;
        res.headers.put("Location", "https://payments-api.example/v1/paymentCallback?id=" + pid + "&status=paid");
        return res;
    }

    /**
     * PayPal's approval page (www.paypal.com/checkoutnow?amount=&currency=, in CheckoutScreen's
     * WebView): a form with the person's choice. Approving records the payment and returns to the
     * callback address with its transaction id and status=paid; cancelling returns with status=failed.
     */
    private Res paypal(Req r) {
        if (!r.path.equals("/checkoutnow")) return text(404, "Not found");
        String amount = r.s("amount"), currency = r.s("currency");
        if (r.method.equals("POST")) {
            String back = "https://payments-api.example/v1/paymentCallback?";
            Res res = html("Returning to the merchant", "");
            res.code = 302;
            if (r.s("decision").equals("approve")) {
                StringBuilder id = new StringBuilder();
                for (int i = 0; i < 17; i++) id.append("0123456789ABCDEFGHJKLMNPRSTUVWXY".charAt(rnd.nextInt(32)));
                insert("paypal_payments", o("transaction_id", id.toString(), "amount", amount, "currency", currency,
                        "status", "approved", "created", now()));
                res.headers.put("Location", back + "id=" + id + "&status=paid");
            } else {
                res.headers.put("Location", back + "status=failed");
            }
            return res;
        }
        return html("PayPal", "<p>Pay " + esc(currency) + esc(amount) + " to "
                + esc(str(settings.getAsJsonObject("sitesettings"), "site_name")) + "</p>"
                + "<form method=post action='https://" + r.host + r.path + "'>"
                + "<input type=hidden name=amount value='" + esc(amount) + "'><input type=hidden name=currency value='" + esc(currency) + "'>"
                + "<p><input type=radio name=decision value=cancel> Cancel and return to the merchant</p>"
                + "<p><input type=radio name=decision value=approve checked> Approve the payment</p>"
                + "<button>Continue</button></form>");
    }

    private Res rewards(Req r, boolean history) {
        JsonObject c = customer(r);
        if (c == null) return fail("Unknown customer");
        List<JsonObject> h = reversed(where("rewards", "customer_id", id(c)));
        double value = round2(num(c, "points") * num(settings, "reward_point_value"));
        return ok(o("total_points", (int) num(c, "points"), "reward_value", money(value),
                history ? "rewardHistory" : "rewards", h, "message", h.isEmpty() ? "No reward points yet" : "Reward points"));
    }

    // ================================================================ stores and menus

    private Res storeList(Req r) {
        double lat = r.d("sourcelatitude", Double.NaN), lng = r.d("sourcelongitude", Double.NaN);
        String q = r.s("search", "keyword", "searchText").toLowerCase(Locale.ROOT);
        List<JsonObject> found = ofType(r, near(lat, lng)).stream().filter(s -> q.isEmpty() || matches(s, q)).collect(Collectors.toList());
        int limit = Math.max(1, r.i("limit", 20)), page = Math.max(1, r.i("page", 1));
        JsonArray items = new JsonArray();
        for (JsonObject s : page(found, (page - 1) * limit, limit)) items.add(storeItem(s, lat, lng));
        JsonObject site = settings.getAsJsonObject("sitesettings");
        return ok(o("restaurantLists", items, "totalPage", (found.size() + limit - 1) / limit,
                "allCuisinesLists", cuisinesOf(found), "bannerLists", bannersFor(found),
                "siteSettings", o("site_currency", str(site, "site_currency"), "offline_status", str(site, "offline_status")),
                "message", found.isEmpty() ? "No restaurants found near you" : "Restaurants"));
    }

    private Res sliders(Req r) {
        double lat = r.d("sourcelatitude", Double.NaN), lng = r.d("sourcelongitude", Double.NaN);
        List<JsonObject> near = ofType(r, near(lat, lng));
        List<JsonObject> sections = new ArrayList<>();
        JsonArray offers = new JsonArray(), trending = new JsonArray(), all = new JsonArray(), dishes = new JsonArray(), categories = new JsonArray();
        for (JsonObject s : near) {
            // The offer banners show an offer's normal terms: a first-order-only offer has none.
            for (JsonObject of : offersOf(s, lat, lng, true)) if (str(of, "normal").equals("Y")) offers.add(of);
            if (str(s, "is_popular").equals("Yes")) trending.add(storeItem(s, lat, lng));
            all.add(storeItem(s, lat, lng));
            for (JsonObject m : list(s.get("menus"))) {
                if (str(m, "popular_dish").equals("Yes")) dishes.add(menuOut(s, m, customer(r)));
            }
        }
        if (!near.isEmpty()) {
            for (JsonObject cat : list(near.get(0).get("categories"))) {
                categories.add(o("category_id", num(cat, "category_id"), "category_name", str(cat, "category_name"), "image_path", str(cat, "image_path")));
            }
        }
        sections.add(o("section", str(settings, "search_hint"), "type", "search", "data", new JsonArray()));
        sections.add(o("section", "Offers for you", "type", "offer", "data", offers));
        sections.add(o("section", "Trending near you", "type", "restaurant", "data", trending));
        sections.add(o("section", "Cuisines", "type", "cuisine", "data", cuisinesOf(near)));
        sections.add(o("section", "Promotions", "type", "promo", "data", bannersFor(near)));
        sections.add(o("section", "Popular dishes", "type", "menu", "data", dishes));
        sections.add(o("section", "Categories", "type", "category", "data", categories));
        sections.add(o("section", "Deals", "type", "offers_banner", "data", offers));
        sections.add(o("section", "All restaurants", "type", "restaurant", "data", all));
        sections.removeIf(x -> !str(x, "type").equals("search") && x.getAsJsonArray("data").size() == 0);
        int limit = Math.max(1, r.i("limit", 4)), page = Math.max(1, r.i("page", 1));
        return ok(o("data", page(sections, (page - 1) * limit, limit), "totalPage", (sections.size() + limit - 1) / limit,
                "message", "Home sections"));
    }

    private Res storeDetails(Req r, boolean notFoundIs404) {
        JsonObject s = store(r.s("store_id", "restaurant_id", "resId", "resid", "res_id", "id"));
        if (s == null) return notFoundIs404 ? json(404, failBody("Store not found")) : fail("Store not found");
        double lat = r.d("source_latitude", r.d("sourcelatitude", Double.NaN));
        double lng = r.d("source_longitude", r.d("sourcelongitude", Double.NaN));
        JsonArray cats = new JsonArray();
        for (JsonObject cat : list(s.get("categories"))) {
            cats.add(o("category_id", num(cat, "category_id"), "category_name", str(cat, "category_name"),
                    "image_path", str(cat, "image_path")));
        }
        return ok(o("restDetails", restDetails(s, lat, lng, customer(r)), "categories", cats, "message", "Store details"));
    }

    private JsonObject restDetails(JsonObject s, double lat, double lng, JsonObject c) {
        JsonObject d = storeItem(s, lat, lng);
        for (String k : new String[]{"contact_address", "contact_email", "contact_name", "contact_phone", "restaurant_about",
                "restaurant_header_image", "restaurant_booktable", "reward_option", "reward_text", "drive_in", "eat_in"}) {
            d.addProperty(k, str(s, k));
        }
        int sid = (int) num(s, "id");
        d.addProperty("restaurant_phone", str(s, "contact_phone"));
        d.addProperty("distance", d.get("to_distance").getAsDouble());
        d.addProperty("free_delivery_charge", 0);
        d.addProperty("increase_delivery_charges", 0);
        d.addProperty("open", d.get("currentStatus").getAsString().equals("Open") ? 1 : 0);
        d.addProperty("first_user", c == null || orders(c).isEmpty() ? "Y" : "N");
        d.addProperty("shareUrl", str(s, "seo_url"));
        d.addProperty("seo_url", str(s, "seo_url"));
        d.addProperty("restaurant_tax", (int) num(s, "restaurant_tax"));
        d.addProperty("show_tax", (int) num(s, "show_tax"));
        d.addProperty("menu_image_path", "");
        d.addProperty("displayTimeSlots2", "NO");
        d.addProperty("show_second_timeslot", "NO");
        d.addProperty("sourcelatitude", str(s, "latitude"));
        d.addProperty("sourcelongitude", str(s, "longitude"));
        for (String day : DAYS) {
            boolean closed = contains(s.get("closed_days"), day);
            d.addProperty(day + "_first_opentime", str(s, "open_time"));
            d.addProperty(day + "_first_closetime", str(s, "close_time"));
            d.addProperty(day + "_second_opentime", "0:00 AM");
            d.addProperty(day + "_second_closetime", "0:00 AM");
            d.addProperty(day + "_status", closed ? "Close" : "Open");
        }
        d.add("offers", GSON.toJsonTree(offersOf(s, lat, lng, false)));
        JsonArray reviews = new JsonArray();
        for (JsonObject v : col("reviews")) {
            if (str(v, "review_type").equals("restaurant") && (int) num(v, "store_id") == sid) {
                reviews.add(o("id", num(v, "id"), "firstName", str(v, "firstName"), "message", str(v, "message"),
                        "rating", num(v, "rating"), "created", str(v, "created"), "review_type", "restaurant"));
            }
        }
        d.add("reviews", reviews);
        JsonArray pays = new JsonArray();
        for (JsonObject p : list(settings.get("payment_methods"))) {
            if (contains(s.get("payments"), str(p, "payment_slug"))) pays.add(p);
        }
        d.add("restaurant_payments", pays);
        JsonArray md = new JsonArray();
        for (JsonObject cat : list(s.get("categories"))) {
            int cid = (int) num(cat, "category_id");
            JsonArray menus = new JsonArray(), subs = new JsonArray();
            for (JsonObject m : list(s.get("menus"))) if ((int) num(m, "category_id") == cid) menus.add(menuOut(s, m, c));
            for (JsonObject sc : list(cat.get("subcategories"))) {
                JsonArray sm = new JsonArray();
                for (JsonObject m : list(s.get("menus"))) {
                    if ((int) num(m, "subcategory_id") == (int) num(sc, "id")) sm.add(menuOut(s, m, c));
                }
                subs.add(o("subcategory_id", num(sc, "id"), "category_id", cid, "name", str(sc, "name"), "menu", sm));
            }
            md.add(o("category_id", cid, "category_name", str(cat, "category_name"), "category_description", str(cat, "description"),
                    "image_path", str(cat, "image_path"), "status", "1", "delete_status", "N", "menu", menus, "subcategories", subs));
        }
        d.add("menusDetails", md);
        return d;
    }

    /** A store as the list models read it (RestaurantLists, RestaurantSearchResponse.Data, CuisineRestaurantList.Data). */
    private JsonObject storeItem(JsonObject s, double lat, double lng) {
        double km = km(lat, lng, s);
        String status = storeStatus(s);
        JsonArray names = new JsonArray();
        for (JsonObject cu : cuisines) if (contains(s.get("cuisines"), str(cu, "id"))) names.add(str(cu, "name"));
        List<String> n = new ArrayList<>();
        names.forEach(x -> n.add(x.getAsString()));
        return o("id", num(s, "id"), "restaurant_name", str(s, "restaurant_name"), "logo_name", str(s, "logo_name"),
                "restaurant_logo", ASSETS + "storeImages/" + str(s, "logo_name"), "restaurant_pickup", str(s, "restaurant_pickup"),
                "restaurant_delivery", str(s, "restaurant_delivery"), "estimate_time", (int) num(s, "estimate_time") + (int) Math.round(km * 2),
                "minimum_order", (int) num(s, "minimum_order"), "free_delivery", (int) num(s, "free_delivery"), "to_distance", round2(km),
                "cuisineLists", String.join(", ", n), "delivery_charge", s.get("delivery_charge"), "finalReview", rating(s),
                "currentStatus", status, "openlose", status.equals("Open") ? 1 : 0, "restaurant_menus", new JsonArray(),
                "restOffers", GSON.toJsonTree(offersOf(s, lat, lng, false)), "promotions", new JsonArray(),
                "reward_option", str(s, "reward_option"), "latitude", str(s, "latitude"), "longitude", str(s, "longitude"),
                "is_popular", str(s, "is_popular"), "is_verify", str(s, "is_verify"), "currency_symbol", currency(),
                "restaurant_about", str(s, "restaurant_about"));
    }

    private List<JsonObject> offersOf(JsonObject s, double lat, double lng, boolean withStore) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject of : list(s.get("offers"))) {
            JsonObject x = of.deepCopy();
            x.addProperty("restaurant_id", str(s, "id"));
            x.addProperty("offer_percentage", str(of, "normal_percentage"));
            x.addProperty("offer_price", str(of, "normal_price"));
            x.addProperty("heading", str(s, "restaurant_name"));
            x.addProperty("sub_heading", str(of, "normal_percentage") + "% off above " + currency() + str(of, "normal_price"));
            x.addProperty("created", str(of, "offer_from") + "T00:00:00");
            x.addProperty("modified", str(of, "offer_from") + "T00:00:00");
            if (withStore) x.add("restaurant", storeItem(s, lat, lng));
            out.add(x);
        }
        return out;
    }

    /** A menu as StoreMenuResponse.Menu / DishSearchResponse.Data / SliderMenuSectionResponse read it. */
    private JsonObject menuOut(JsonObject s, JsonObject m, JsonObject c) {
        JsonObject x = m.deepCopy();
        x.remove("addons");
        int id = (int) num(m, "id");
        double price = num(m, "price"), mrp = m.has("product_mrp") ? num(m, "product_mrp") : price;
        x.addProperty("restaurant_id", (long) num(s, "id"));
        x.addProperty("restaurant_name", str(s, "restaurant_name"));
        x.addProperty("currency_symbol", currency());
        x.addProperty("menu_image", ASSETS + "menuImages/" + str(m, "menu_image"));
        x.addProperty("menu_image_path", "");
        x.addProperty("favourite", c != null && favourite(c, id) ? "Y" : "N");
        x.addProperty("orginal_price", price);
        x.addProperty("product_mrp", mrp);
        x.addProperty("quantity", 0);
        x.addProperty("count", 0);
        x.addProperty("sortorder", id);
        x.addProperty("created", "2024-01-01T10:00:00");
        x.addProperty("modified", "2024-01-01T10:00:00");
        String[][] defaults = {{"menu_name_ar", ""}, {"menu_type", "veg"}, {"menu_addon", "No"}, {"price_option", "single"},
                {"popular_dish", "No"}, {"spicy_dish", "No"}, {"status", "1"}, {"delete_status", "N"}, {"product_vat", "0"},
                {"menu_ingredients", ""}, {"menu_calories", ""}, {"menu_disclaimer", ""}, {"menu_allergens", ""}};
        for (String[] dv : defaults) if (!x.has(dv[0])) x.addProperty(dv[0], dv[1]);
        if (!x.has("in_stock")) x.addProperty("in_stock", 1);
        if (!x.has("menu_qty")) x.addProperty("menu_qty", 99);
        if (!x.has("subcategory_id")) x.addProperty("subcategory_id", 0);
        JsonArray det = new JsonArray();
        List<JsonObject> variants = list(m.get("variants"));
        if (variants.isEmpty()) variants.add(o("id", id * 10, "sub_name", "Regular", "orginal_price", price));
        for (JsonObject v : variants) {
            det.add(o("id", num(v, "id"), "menu_id", id, "sub_name", str(v, "sub_name"), "orginal_price", num(v, "orginal_price"),
                    "product_mrp", num(v, "orginal_price"), "created", "2024-01-01T10:00:00", "modified", "2024-01-01T10:00:00"));
        }
        x.remove("variants");
        x.add("menu_details", det);
        return x;
    }

    private Res storeCategories(Req r) {
        JsonObject s = store(r.s("store_id"));
        if (s == null) return json(200, o("code", 404, "categories", new JsonArray(), "message", "Store not found"));
        JsonArray cats = new JsonArray();
        for (JsonObject cat : list(s.get("categories"))) {
            cats.add(o("category_id", num(cat, "category_id"), "category_name", str(cat, "category_name"),
                    "description", str(cat, "description"), "image_path", str(cat, "image_path")));
        }
        return json(200, o("code", 200, "categories", page(cats, r.i("offset", 0), r.i("limit", 100)), "message", "Categories"));
    }

    private Res storeSubcategories(Req r) {
        JsonObject s = store(r.s("store_id"));
        JsonArray subs = new JsonArray();
        int cid = r.i("category_id", 0);
        for (JsonObject cat : s == null ? new ArrayList<JsonObject>() : list(s.get("categories"))) {
            if ((int) num(cat, "category_id") != cid) continue;
            for (JsonObject sc : list(cat.get("subcategories"))) {
                subs.add(o("id", num(sc, "id"), "name", str(sc, "name"), "image_path", str(cat, "image_path")));
            }
        }
        return json(200, o("code", s == null ? 404 : 200, "subcategories", subs, "message", s == null ? "Store not found" : "Subcategories"));
    }

    private Res storeMenus(Req r) {
        JsonObject s = store(r.s("store_id"));
        if (s == null) return json(200, o("code", 404, "menu", new JsonArray(), "message", "Store not found"));
        int cid = r.i("category_id", 0), sub = r.i("subcategory_id", 0);
        JsonObject c = customer(r);
        JsonArray out = new JsonArray();
        for (JsonObject m : list(s.get("menus"))) {
            if ((cid == 0 || (int) num(m, "category_id") == cid) && (sub == 0 || (int) num(m, "subcategory_id") == sub)) out.add(menuOut(s, m, c));
        }
        return json(200, o("code", 200, "menu", page(out, r.i("offset", 0), r.i("limit", 500)), "message", "Menus"));
    }

    private Res favouriteMenus(Req r) {
        JsonObject s = store(r.s("store_id"));
        JsonObject c = customer(r);
        JsonArray out = new JsonArray();
        if (s != null && c != null) {
            for (JsonObject m : list(s.get("menus"))) if (favourite(c, (int) num(m, "id"))) out.add(menuOut(s, m, c));
        }
        return json(200, o("code", 200, "menu", page(out, r.i("offset", 0), r.i("limit", 500)),
                "message", out.size() == 0 ? "No favourites yet" : "Favourites"));
    }

    private Res markFavourite(Req r) {
        JsonObject c = customer(r);
        if (c == null) return json(200, o("success", "0", "message", "Please login to save your favourites"));
        int mid = r.i("menu_id", 0);
        if (menu(mid) == null) return json(200, o("success", "0", "message", "Menu item not found"));
        col("favourites").removeIf(f -> str(f, "customer_id").equals(id(c)) && (int) num(f, "menu_id") == mid);
        boolean add = r.i("is_favourite", 0) == 1;
        if (add) insert("favourites", o("customer_id", num(c, "id"), "menu_id", mid, "restaurant_id", r.s("restaurant_id")));
        return json(200, o("success", "1", "message", add ? "Added to your favourites" : "Removed from your favourites"));
    }

    private Res search(Req r) {
        double lat = r.d("sourcelatitude", Double.NaN), lng = r.d("sourcelongitude", Double.NaN);
        String type = r.s("type"), q = r.s("input").toLowerCase(Locale.ROOT);
        int off = r.i("offset", 0), lim = r.i("limit", 10);
        JsonArray data = new JsonArray();
        if (type.equals("cuisine")) {
            for (JsonObject cu : cuisines) {
                if (str(cu, "name").toLowerCase(Locale.ROOT).contains(q)) {
                    data.add(o("id", num(cu, "id"), "name", str(cu, "name"), "image", ASSETS + "cuisines/" + str(cu, "image")));
                }
            }
        } else {
            for (JsonObject s : ofType(r, near(lat, lng))) {
                if (type.equals("dish")) {
                    for (JsonObject m : list(s.get("menus"))) if (menuMatches(m, q)) data.add(menuOut(s, m, customer(r)));
                } else if (matches(s, q)) {
                    data.add(storeItem(s, lat, lng));
                }
            }
        }
        return ok(o("data", page(data, off, lim), "message", data.size() == 0 ? "No results" : "Search results"));
    }

    private Res cuisineRestaurants(Req r) {
        double lat = r.d("sourcelatitude", Double.NaN), lng = r.d("sourcelongitude", Double.NaN);
        // The feed's cuisine ids pass through Gson's untyped maps, so "1" may arrive as "1.0".
        String cid = String.valueOf(r.i("cuisine_id", 0));
        JsonArray data = new JsonArray();
        for (JsonObject s : ofType(r, near(lat, lng))) if (contains(s.get("cuisines"), cid)) data.add(storeItem(s, lat, lng));
        return ok(o("data", page(data, r.i("offset", 0), r.i("limit", 10)), "message", data.size() == 0 ? "No restaurants" : "Restaurants"));
    }

    private Res productDetails(Req r) {
        int mid = r.i("menu_id", r.i("product_id", r.i("productid", r.i("id", 0))));
        JsonObject m = menu(mid);
        if (m == null) return fail("Product not found");
        JsonObject s = storeOfMenu(mid);
        JsonObject out = menuOut(s, m, null);
        JsonArray variants = new JsonArray(), main = new JsonArray();
        for (JsonElement d : out.getAsJsonArray("menu_details")) {
            JsonObject v = d.getAsJsonObject();
            variants.add(o("id", str(v, "id"), "sub_name", str(v, "sub_name"), "orginal_price", money(num(v, "orginal_price"))));
        }
        for (JsonObject a : list(m.get("addons"))) {
            main.add(o("mainaddons_id", str(a, "mainaddons_id"), "mainaddons_name", str(a, "mainaddons_name"),
                    "mainaddons_count", str(a, "mainaddons_count"), "mainaddons_mini_count", str(a, "mainaddons_mini_count")));
        }
        JsonObject details = o("menu_name", str(out, "menu_name"), "price_option", str(out, "price_option"),
                "restaurant_id", str(s, "id"), "return_policy", "", "menu_image", str(out, "menu_image"), "menu_type", str(out, "menu_type"),
                "menu_addon", str(out, "menu_addon"), "category_id", str(out, "category_id"), "menu_size", "", "menu_weight", "",
                "menu_volume", "", "menu_length", "", "menu_width", "", "menu_height", "", "product_vat", str(out, "product_vat"),
                "menu_description", str(out, "menu_description"), "price", money(num(out, "price")));
        JsonArray images = new JsonArray();
        images.add(o("imgpath", str(out, "menu_image")));
        return ok(o("productDetails", o("Details", details, "menuImages", images, "variants", variants, "MainAddon", main),
                "message", "Product details"));
    }

    private Res productSubAddon(Req r) {
        String aid = r.s("mainaddons_id", "addon_id", "main_addon_id");
        for (JsonObject s : stores) {
            for (JsonObject m : list(s.get("menus"))) {
                for (JsonObject a : list(m.get("addons"))) {
                    if (str(a, "mainaddons_id").equals(aid)) {
                        JsonArray items = new JsonArray();
                        for (JsonObject it : list(a.get("items"))) {
                            items.add(o("subaddons_id", str(it, "subaddons_id"), "subaddons_name", str(it, "subaddons_name"),
                                    "subaddons_price", money(num(it, "subaddons_price")), "subaddons_max_quantity", str(it, "subaddons_max_quantity")));
                        }
                        return ok(o("productAddons", items, "mainaddons_name", str(a, "mainaddons_name"), "message", "Add-ons"));
                    }
                }
            }
        }
        return fail("Add-on not found");
    }

    // ================================================================ delivery and orders

    private Res deliveryCharges(Req r) {
        double slat = r.d("sourceLatitude", r.d("source_latitude", Double.NaN)), slng = r.d("sourceLongitude", r.d("source_longitude", Double.NaN));
        double dlat = r.d("destinationLatitude", r.d("destination_latitude", Double.NaN)), dlng = r.d("destinationLongitude", r.d("destination_longitude", Double.NaN));
        JsonObject s = store(r.s("restaurantId", "restaurant_id", "resid"));
        // A known store is the pickup place, so CheckoutScreen sends only the delivery place.
        if ((Double.isNaN(slat) && s == null) || Double.isNaN(dlat)) return fail("Pickup and delivery locations are required");
        JsonObject dl = settings.getAsJsonObject("delivery");
        if (s != null) {
            slat = num(s, "latitude");
            slng = num(s, "longitude");
        }
        double km = haversine(slat, slng, dlat, dlng);
        double max = s != null ? num(s, "delivery_radius_km") : num(dl, "max_km");
        if (km > max) return json(200, o("status", "OK", "result", o("success", 0, "message", "Sorry, this address is outside the delivery area"),
                "deliveryCharge", 0, "distance", round2(km)));
        double charge = round2((s != null ? num(s, "delivery_charge") : num(dl, "base_charge")) + num(dl, "per_km") * km);
        return json(200, o("status", "OK", "result", o("success", 1, "message", "Delivery charge", "distance", round2(km)),
                "deliveryCharge", charge, "distance", round2(km)));
    }

    private Res surcharge() {
        JsonObject sc = settings.getAsJsonObject("surcharge");
        int h = Calendar.getInstance().get(Calendar.HOUR_OF_DAY), from = (int) num(sc, "from_hour"), to = (int) num(sc, "to_hour");
        boolean active = from <= to ? (h >= from && h < to) : (h >= from || h < to);
        if (!active) return fail("No surcharge applies now");
        return ok(o("message", str(sc, "reason"), "data", o("id", 1, "city_id", 1, "surcharge_percentage", (int) num(sc, "percentage"),
                "surcharge_type", (int) num(sc, "type"), "surcharge_reason", str(sc, "reason"))));
    }

    private Res placeOrder(Req r) {
        JsonObject c = customer(r);
        if (c == null) return fail("Please login to place an order");
        JsonObject s = store(r.s("resid", "restaurant_id", "res_id", "resId"));
        JsonArray cart = new JsonArray();
        JsonElement cd = r.p.get("cartdetails");
        if (cd != null && cd.isJsonArray()) cart = cd.getAsJsonArray();
        else if (cd != null && cd.isJsonPrimitive() && cd.getAsString().trim().startsWith("[")) cart = JsonParser.parseString(cd.getAsString()).getAsJsonArray();
        if (cart.size() == 0) return fail("Your cart is empty");
        String orderType = r.s("order_type").equalsIgnoreCase("pickup") ? "PICKUP" : "DELIVERY";
        JsonObject address = own("addresses", r.s("delivery_id", "address_id"), c);
        if (orderType.equals("DELIVERY") && address == null && r.s("destination_latitude").isEmpty()) return fail("Please choose a delivery address");
        String fileName = r.s("fileName"), filePath = "";
        if (!r.s("fileBase64").isEmpty()) {
            // Photos under orderImages, where the order's line looks for them; voice orders under orderFiles.
            boolean audio = r.s("fileType").equals("audio");
            filePath = (audio ? "/uploads/orderFiles/" : "/uploads/orderImages/") + System.currentTimeMillis() + "_"
                    + (fileName.isEmpty() ? "file" : fileName.replaceAll("[^\\w.-]", "_"));
            files.put(filePath, Base64.getMimeDecoder().decode(r.s("fileBase64")));
            fileTypes.put(filePath, audio ? "audio/mp4" : "image/jpeg");
            filePath = ASSETS.replace("/uploads/", "") + filePath;
        }
        double sub = 0;
        JsonArray carts = new JsonArray();
        for (JsonElement e : cart) {
            JsonObject l = e.getAsJsonObject();
            double qty = Math.max(1, toDouble(str(l, "quantity"))), price = toDouble(str(l, "Menu_price", "menu_price"));
            double addon = toDouble(str(l, "Addon_price", "addon_price"));
            double total = l.has("Total") ? toDouble(str(l, "Total")) : (price + addon) * qty;
            sub += total;
            carts.add(o("menu_id", str(l, "menu_id"), "menu_name", str(l, "menu_name"), "menu_price", money(price),
                    "menu_size", str(l, "menu_size"), "menu_description", str(l, "instruction"), "menu_file_path", filePath,
                    "quantity", str(l, "quantity"), "subaddons_name", str(l, "Addon_name", "addon_name"), "total_price", money(total)));
        }
        sub = round2(sub);
        double taxPct = r.p.has("tax_percentage") ? r.d("tax_percentage", 0) : s == null ? 0 : num(s, "restaurant_tax");
        double tax = round2(sub * taxPct / 100), delivery = orderType.equals("PICKUP") ? 0 : r.d("delivery_charge", 0);
        double discount = r.d("voucher_amount", 0) + r.d("offer_amount", 0) + r.d("rewardPoint", 0), tip = r.d("tipamount", 0);
        double grand = round2(Math.max(0, sub + tax + delivery + tip - discount));
        String method = r.s("payment_method").isEmpty() ? "cod" : r.s("payment_method").toLowerCase(Locale.ROOT);
        double walletUsed = 0;
        if (method.equals("wallet") || r.s("split_payment").equalsIgnoreCase("Yes")) {
            walletUsed = method.equals("wallet") ? grand : Math.min(grand, num(c, "wallet"));
            if (walletUsed > num(c, "wallet") + 1e-9) return fail("Your wallet balance is too low for this order");
        }
        if (!method.equals("cod") && !method.equals("wallet") && !r.s("card_id").isEmpty() && own("cards", r.s("card_id"), c) == null) {
            return fail("Please select a valid card");
        }
        if (method.equals("paypal")) {
            // Paid on PayPal's page first: the order names the approved payment, used once.
            JsonObject paid = first("paypal_payments", x -> str(x, "transaction_id").equals(r.s("transaction_id")) && str(x, "status").equals("approved"));
            if (paid == null) return fail("The PayPal payment was not approved");
            paid.addProperty("status", "captured");
        }
        JsonObject ord = insert("orders", new JsonObject());
        String number = "ORD" + id(ord);
        if (walletUsed > 0) walletEntry(c, -walletUsed, "Order " + number, "Order payment");
        double srcLat = s != null ? num(s, "latitude") : r.d("source_latitude", 0), srcLng = s != null ? num(s, "longitude") : r.d("source_longitude", 0);
        String when = deliveryDate(r.s("delivery_date"));
        JsonObject add = o("customer_id", num(c, "id"), "store_id", s == null ? 0 : num(s, "id"), "order_number", number,
                "order_type", orderType, "status", "Pending", "payment_method", method,
                "payment_status", method.equals("cod") ? "NP" : "P", "transaction_id", r.s("transaction_id"), "accepted_time", "", "tip_amount", money(tip),
                "time_to_prepare", s == null ? "15" : str(s, "time_to_prepare"), "wallet_amount", money(walletUsed),
                "payment_wallet", walletUsed > 0 ? "Yes" : "No", "split_payment", walletUsed > 0 && !method.equals("wallet") ? "Yes" : "No",
                "voucher_code", r.s("voucher_code"), "voucher_amount", money(r.d("voucher_amount", 0)),
                "voucher_mode", r.s("voucher_mode"), "voucher_percentage", r.s("voucher_percentage"),
                "order_sub_total", money(sub), "order_grand_total", money(grand), "assoonas", r.s("assoonas").isEmpty() ? "Now" : r.s("assoonas"),
                "driver_id", "", "source_latitude", String.valueOf(srcLat), "source_longitude", String.valueOf(srcLng),
                "source_address", s != null ? str(s, "contact_address") : r.s("source_address"),
                "destination_latitude", address != null ? str(address, "latitude") : r.s("destination_latitude"),
                "destination_longitude", address != null ? str(address, "longitude") : r.s("destination_longitude"),
                "address", address != null ? (str(address, "flat_no") + " " + str(address, "address")).trim() : r.s("address"),
                "table_number", r.s("table_number"), "vehicle_number", r.s("vehicle_number"), "pickup_type", r.s("pickup_type"),
                "order_surcharge_type", "", "order_surcharge_amount", money(r.d("surcharge_amount", 0)),
                "order_surcharge_percentage", r.s("surcharge_percentage"), "offer_amount", money(r.d("offer_amount", 0)),
                "offer_percentage", r.s("offer_percentage"), "reward_offer", money(r.d("rewardPoint", 0)), "failed_reason", "",
                "delivery_charge", money(delivery), "tax_amount", money(tax), "tax_percentage", String.valueOf(taxPct),
                "order_description", r.s("order_description"), "order_mode", r.s("order_mode").isEmpty() ? "1" : r.s("order_mode"),
                "delivery_time", r.s("delivery_time").isEmpty() ? new SimpleDateFormat("h:mm a", Locale.US).format(new Date()) : r.s("delivery_time"),
                "delivery_date", when, "created", now(), "carts", carts);
        for (Map.Entry<String, JsonElement> e : add.entrySet()) ord.add(e.getKey(), e.getValue());
        int points = (int) Math.floor(grand * num(settings, "reward_points_per_unit"));
        ord.addProperty("order_point", String.valueOf(points));
        if (points > 0) {
            c.addProperty("points", (long) num(c, "points") + points);
            insert("rewards", o("customer_id", num(c, "id"), "order_id", id(ord), "order_number", number,
                    "restaurant_name", s == null ? "Courier" : str(s, "restaurant_name"), "points", points, "total_value", money(grand),
                    "type", "Earned", "payment_method", method, "created", now()));
        }
        int redeemed = (int) Math.round(r.d("rewardPoint", 0) / Math.max(0.0001, num(settings, "reward_point_value")));
        if (redeemed > 0) {
            c.addProperty("points", (long) Math.max(0, num(c, "points") - redeemed));
            insert("rewards", o("customer_id", num(c, "id"), "order_id", id(ord), "order_number", number,
                    "restaurant_name", s == null ? "Courier" : str(s, "restaurant_name"), "points", redeemed,
                    "total_value", money(grand), "type", "Redeemed", "payment_method", method, "created", now()));
        }
        return ok(o("order_id", num(ord, "id"), "order_number", number, "order_grand_total", money(grand), "message", "Your order has been placed"));
    }

    private List<JsonObject> orders(JsonObject c) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject x : reversed(where("orders", "customer_id", id(c)))) out.add(orderOut(x));
        return out;
    }

    private JsonObject orderOut(JsonObject x) {
        JsonObject d = x.deepCopy();
        JsonObject s = store(str(x, "store_id"));
        d.add("restaurant", o("id", s == null ? "" : str(s, "id"), "restaurant_name", s == null ? "Courier" : str(s, "restaurant_name"),
                "restaurant_phone", s == null ? "" : str(s, "contact_phone"), "contact_phone", s == null ? "" : str(s, "contact_phone"),
                "restaurant_logo", s == null ? ASSETS + "siteImages/logo.png" : ASSETS + "storeImages/" + str(s, "logo_name"),
                "contact_address", str(x, "source_address"), "show_tax", s == null ? 0 : (int) num(s, "show_tax")));
        JsonArray rv = new JsonArray();
        String rating = "";
        for (JsonObject v : where("reviews", "order_id", id(x))) {
            rv.add(o("created", utc(str(v, "created")), "modified", utc(str(v, "modified")), "customer_id", num(v, "customer_id"),
                    "driver_id", num(v, "driver_id"), "message", str(v, "message"), "order_id", num(v, "order_id"),
                    "rating", (int) num(v, "rating"), "review_type", str(v, "review_type")));
            if (str(v, "review_type").equals("restaurant")) rating = str(v, "rating");
        }
        d.add("reviews", rv);
        d.addProperty("rating", rating);
        if (!str(x, "driver_id").isEmpty()) {
            JsonObject dr = settings.getAsJsonObject("driver");
            d.add("driver", o("id", str(x, "driver_id"), "driver_name", str(dr, "driver_name"), "phone_number", str(dr, "phone_number"),
                    "driver_tracking", o("driver_latitude", str(x, "driver_latitude"), "driver_longitude", str(x, "driver_longitude"))));
        }
        return d;
    }

    private Res orderDetail(Req r, JsonObject c) {
        JsonObject x = own("orders", r.s("orderId", "order_id", "orderid"), c);
        if (x == null) return fail("Order not found");
        return ok(o("OrderDetail", orderOut(x), "message", "Order details"));
    }

    /** Moves an order to a status as the store and courier would (also reachable as POST /_stub/order-status). */
    synchronized void setSiteSetting(String key, int value) {
        settings.getAsJsonObject("sitesettings").addProperty(key, value);
    }

    synchronized void closeStore(int storeId) {
        JsonArray days = new JsonArray();
        for (String day : DAYS) days.add(day);
        store(String.valueOf(storeId)).add("closed_days", days);
    }

    synchronized int newestOrderId() {
        List<JsonObject> orders = col("orders");
        return orders.isEmpty() ? 0 : (int) num(orders.get(orders.size() - 1), "id");
    }

    synchronized String lastOtp() {
        List<JsonObject> otps = col("otps");
        return otps.isEmpty() ? null : str(otps.get(otps.size() - 1), "otp");
    }

    synchronized boolean setOrderStatus(int orderId, String status) {
        JsonObject x = byId("orders", String.valueOf(orderId));
        if (x == null) return false;
        x.addProperty("status", status);
        if (str(x, "accepted_time").isEmpty() && !status.equals("Pending")) {
            x.addProperty("accepted_time", new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).format(new Date()));
        }
        if (status.equals("Driver Accepted") || status.equals("Collected") || status.equals("Delivered")) {
            x.addProperty("driver_id", str(settings.getAsJsonObject("driver"), "id"));
            double f = status.equals("Driver Accepted") ? 0 : status.equals("Collected") ? 0.5 : 1;
            double sl = toDouble(str(x, "source_latitude")), sg = toDouble(str(x, "source_longitude"));
            double dl = toDouble(str(x, "destination_latitude").isEmpty() ? str(x, "source_latitude") : str(x, "destination_latitude"));
            double dg = toDouble(str(x, "destination_longitude").isEmpty() ? str(x, "source_longitude") : str(x, "destination_longitude"));
            x.addProperty("driver_latitude", String.valueOf(sl + (dl - sl) * f));
            x.addProperty("driver_longitude", String.valueOf(sg + (dg - sg) * f));
        }
        if (status.equals("Delivered")) x.addProperty("payment_status", "P");
        if (status.equals("Failed")) x.addProperty("failed_reason", "Cancelled by the store");
        return true;
    }

    private Res review(Req r, JsonObject c, String type) {
        JsonObject x = own("orders", r.s("order_id", "orderId"), c);
        if (x == null) return fail("Order not found");
        if (!str(x, "status").equals("Delivered")) return fail("You can review an order once it is delivered");
        int rating = r.i("rating", 0);
        if (rating < 1 || rating > 5) return fail("Please choose a rating from 1 to 5");
        if (first("reviews", v -> str(v, "order_id").equals(id(x)) && str(v, "review_type").equals(type)) != null) {
            return fail("You have already reviewed this order");
        }
        insert("reviews", o("order_id", num(x, "id"), "store_id", num(x, "store_id"), "customer_id", num(c, "id"),
                "driver_id", type.equals("driver") ? toInt(str(x, "driver_id")) : 0, "firstName", str(c, "first_name"),
                "message", r.s("message"), "rating", rating, "review_type", type, "created", now(), "modified", now()));
        return message("Thank you for your review");
    }

    private Res getReviews(Req r) {
        String oid = r.s("order_id", "orderId"), type = r.s("review_type").isEmpty() ? "restaurant" : r.s("review_type");
        JsonObject v = first("reviews", x -> str(x, "order_id").equals(oid) && str(x, "review_type").equals(type));
        if (v == null) return ok(o("message", "No review yet"));
        return ok(o("review", o("id", num(v, "id"), "message", str(v, "message"), "rating", (int) num(v, "rating"),
                "review_type", type, "created", str(v, "created")), "message", "Review"));
    }

    private Res reportIssue(Req r) {
        JsonObject c = customer(r);
        if (c == null) return fail("Unknown customer");
        JsonObject x = own("orders", r.s("order_id"), c);
        if (x == null) return fail("Order not found");
        if (r.s("reported_issue").isEmpty()) return fail("Please describe the issue");
        String file = "";
        if (!r.s("fileBase64").isEmpty()) {
            file = "/uploads/issues/" + id(x) + "_" + r.s("fileName").replaceAll("[^\\w.-]", "_");
            files.put(file, Base64.getMimeDecoder().decode(r.s("fileBase64")));
            fileTypes.put(file, "image/jpeg");
        }
        insert("issues", o("customer_id", num(c, "id"), "order_id", num(x, "id"), "reported_issue", r.s("reported_issue"), "file", file, "created", now()));
        return message("Thank you, your issue has been reported");
    }

    private Res driverLocation(Req r) {
        JsonObject x = byId("orders", r.s("order_id", "orderId", "orderid"));
        if (x == null || str(x, "driver_id").isEmpty()) return fail("No courier is assigned to this order yet");
        return ok(o("driver_latitude", str(x, "driver_latitude"), "driver_longitude", str(x, "driver_longitude"),
                "driver_tracking", o("driver_latitude", str(x, "driver_latitude"), "driver_longitude", str(x, "driver_longitude")),
                "status", str(x, "status"), "message", "Courier location"));
    }

    private Res customerArrived(Req r) {
        JsonObject x = byId("orders", r.s("order_id", "orderId", "orderid"));
        if (x == null) return fail("Order not found");
        x.addProperty("customer_arrived", "Yes");
        return message("The store has been told that you arrived");
    }

    // ================================================================ bookings

    private Res bookTable(Req r) {
        JsonObject s = store(r.s("store_id"));
        JsonObject c = customer(r);
        if (c == null) return bookingReply(false, "Please login to book a table");
        if (s == null || str(s, "restaurant_booktable").equalsIgnoreCase("NO")) return bookingReply(false, "This store does not take bookings");
        if (r.i("guest_count", 0) < 1 || r.s("booking_date").isEmpty() || r.s("booking_time").isEmpty()) {
            return bookingReply(false, "Please complete the booking form");
        }
        JsonObject b = insert("bookings", o("customer_id", num(c, "id"), "restaurant_id", num(s, "id"), "store_name", str(s, "restaurant_name"),
                "booking_date", r.s("booking_date"), "booking_time", r.s("booking_time"), "booking_email", r.s("booking_email"),
                "booking_phone", r.s("booking_phone"), "booking_instruction", r.s("booking_instruction"),
                "guest_count", r.i("guest_count", 0), "customer_name", r.s("customer_name"), "status", "Pending",
                "cancel_reason", "", "created", now(), "updated", now()));
        b.addProperty("booking_id", "BK" + id(b));
        return bookingReply(true, "Your table request has been sent to " + str(s, "restaurant_name"));
    }

    private Res bookingReply(boolean ok, String msg) {
        return json(200, o("status", ok ? "OK" : "error", "message", msg, "result", o("success", ok ? "1" : "0", "message", msg)));
    }

    private Res bookingHistory(JsonObject c) {
        JsonArray list = new JsonArray();
        for (JsonObject b : reversed(where("bookings", "customer_id", id(c)))) {
            JsonObject x = b.deepCopy();
            x.add("restaurant", o("id", num(b, "restaurant_id"), "restaurant_name", str(b, "store_name")));
            list.add(x);
        }
        String msg = list.size() == 0 ? "You have no bookings yet" : "Bookings";
        return json(200, o("status", "OK", "result", o("success", "1", "message", msg, "bookings", list)));
    }

    // ================================================================ maps, translation, VOIP, pages

    private Res geocode(Req r) {
        JsonArray results = new JsonArray();
        String ll = r.s("latlng"), address = r.s("address").toLowerCase(Locale.ROOT);
        if (!ll.isEmpty()) {
            String[] p = ll.split(",");
            double lat = toDouble(p[0]), lng = p.length > 1 ? toDouble(p[1]) : 0;
            JsonObject best = null;
            for (JsonObject pl : places) if (best == null || haversine(lat, lng, num(pl, "lat"), num(pl, "lng")) < haversine(lat, lng, num(best, "lat"), num(best, "lng"))) best = pl;
            // Beyond 25 km of every seeded place there is nothing to name: Google's empty answer.
            if (best != null && haversine(lat, lng, num(best, "lat"), num(best, "lng")) <= 25) results.add(place(best, lat, lng));
        } else {
            for (JsonObject pl : places) {
                String all = (str(pl, "street") + " " + str(pl, "area") + " " + str(pl, "city") + " " + str(pl, "postal_code")).toLowerCase(Locale.ROOT);
                if (!address.isEmpty() && (all.contains(address) || address.contains(str(pl, "city").toLowerCase(Locale.ROOT)))) {
                    results.add(place(pl, num(pl, "lat"), num(pl, "lng")));
                }
            }
        }
        return json(200, o("results", results, "status", results.size() == 0 ? "ZERO_RESULTS" : "OK"));
    }

    private JsonObject place(JsonObject pl, double lat, double lng) {
        int number = 1 + (int) (Math.abs(Math.round(lat * 1e4) * 31 + Math.round(lng * 1e4)) % 199);
        JsonArray comps = new JsonArray();
        String[][] parts = {{String.valueOf(number), "street_number"}, {str(pl, "street"), "route"}, {str(pl, "area"), "sublocality"},
                {str(pl, "city"), "locality"}, {str(pl, "county"), "administrative_area_level_2"},
                {str(pl, "state"), "administrative_area_level_1"}, {str(pl, "country"), "country"}, {str(pl, "postal_code"), "postal_code"}};
        for (String[] p : parts) {
            JsonArray types = new JsonArray();
            types.add(p[1]);
            types.add("political");
            comps.add(o("long_name", p[0], "short_name", p[0], "types", types));
        }
        String formatted = number + " " + str(pl, "street") + ", " + str(pl, "area") + ", " + str(pl, "city") + ", "
                + str(pl, "state") + " " + str(pl, "postal_code") + ", " + str(pl, "country");
        return o("formatted_address", formatted, "address_components", comps, "place_id", "stub-" + str(pl, "postal_code") + "-" + number,
                "geometry", o("location", o("lat", lat, "lng", lng), "location_type", "ROOFTOP"));
    }

    private Res distanceMatrix(Req r) {
        JsonArray rows = new JsonArray(), oa = new JsonArray(), da = new JsonArray();
        String[] origins = r.s("origins").split("\\|"), dests = r.s("destinations").split("\\|");
        for (String d : dests) da.add(d);
        for (String or : origins) {
            oa.add(or);
            JsonArray els = new JsonArray();
            for (String d : dests) {
                String[] a = or.split(","), b = d.split(",");
                if (a.length < 2 || b.length < 2) {
                    els.add(o("status", "NOT_FOUND"));
                    continue;
                }
                double km = haversine(toDouble(a[0]), toDouble(a[1]), toDouble(b[0]), toDouble(b[1]));
                long secs = Math.round(km / num(settings.getAsJsonObject("delivery"), "speed_kmh") * 3600) + 60;
                els.add(o("distance", o("text", String.format(Locale.US, "%.1f km", km), "value", Math.round(km * 1000)),
                        "duration", o("text", (secs + 59) / 60 + " mins", "value", secs), "status", "OK"));
            }
            rows.add(o("elements", els));
        }
        return json(200, o("origin_addresses", oa, "destination_addresses", da, "rows", rows, "status", "OK"));
    }

    private static List<String> texts(JsonElement q) {
        List<String> out = new ArrayList<>();
        if (q == null || q.isJsonNull()) return out;
        if (q.isJsonArray()) q.getAsJsonArray().forEach(e -> out.add(e.isJsonNull() ? "" : e.getAsString()));
        else {
            String s = q.getAsString();
            if (s.startsWith("[")) texts(JsonParser.parseString(s)).forEach(out::add);
            else out.add(s);
        }
        return out;
    }

    private static String language(String text) {
        if (text.matches("^\\[[a-z-]{2,5}] .*")) return text.substring(1, text.indexOf(']'));
        if (text.codePoints().anyMatch(cp -> cp >= 0x0600 && cp <= 0x06FF)) return "ar";
        return "en";
    }

    /** Machine translation stand-in: marks text with its target language ("[es] Pizza"); "en" takes the mark off. */
    private Res translate(Req r) {
        String target = r.s("target");
        JsonArray tr = new JsonArray();
        for (String t : texts(r.p.get("q"))) {
            String src = language(t), plain = t.replaceFirst("^\\[[a-z-]{2,5}] ", "");
            tr.add(o("translatedText", target.isEmpty() || target.equals("en") || target.equals(src) ? plain : "[" + target + "] " + plain,
                    "detectedSourceLanguage", src));
        }
        return json(200, o("data", o("translations", tr)));
    }

    private Res detect(Req r) {
        JsonArray det = new JsonArray();
        for (String t : texts(r.p.get("q"))) {
            JsonArray one = new JsonArray();
            one.add(o("language", language(t), "isReliable", true, "confidence", 1));
            det.add(one);
        }
        return json(200, o("data", o("detections", det)));
    }

    private Res languages() {
        return json(200, o("data", o("languages", settings.get("translation_languages"))));
    }

    /**
     * A Twilio access token for the calling identity, as the app's backend signs one with its Twilio
     * API key: header cty twilio-fpa;v=1, iss the key, sub the account, a voice grant with the push
     * credential for FCM (Twilio's registration service below checks it).
     */
    private Res voipToken(Req r) {
        String identity = r.s("identity");
        if (identity.isEmpty()) return text(400, "identity is required");
        long now = System.currentTimeMillis() / 1000;
        return text(200, jwt("{\"cty\":\"twilio-fpa;v=1\",\"typ\":\"JWT\",\"alg\":\"HS256\"}", o("jti", TWILIO_KEY + "-" + now,
                "iss", TWILIO_KEY, "sub", TWILIO_ACCOUNT, "iat", now, "exp", now + 3600, "grants", o("identity", identity,
                        "voice", o("incoming", o("allow", true), "push_credential_sid", TWILIO_PUSH_CREDENTIAL)))));
    }

    /**
     * Twilio's registration service (ers.twilio.com), as the Voice SDK calls it: POST
     * /v1/registrations?productId=voice, the access token in X-Twilio-Token, JSON {channel_type,
     * message_types, data{registration_id}}; binds the token's identity to that push address and
     * answers 201 with the binding's Location. A refused token gets 401 and Twilio's {code, message}.
     */
    private Res twilioRegistration(Req r) {
        if (!r.method.equals("POST") || !r.path.equals("/v1/registrations")) {
            return json(404, o("code", 20404, "message", "The requested resource " + r.path + " was not found", "status", 404));
        }
        JsonObject grants = new JsonObject();
        JsonObject refused = twilioTokenError(r, grants);
        if (refused != null) return json(401, refused);
        JsonObject data = r.p.has("data") && r.p.get("data").isJsonObject() ? r.p.getAsJsonObject("data") : new JsonObject();
        String channel = r.s("channel_type"), address = str(data, "registration_id");
        if (!r.s("productId").equals("voice") || !channel.equals("fcm") || address.isEmpty()) {
            return json(400, o("code", 20001, "message", "Invalid registration: productId voice, channel_type fcm and data.registration_id are required", "status", 400));
        }
        String identity = str(grants, "identity");
        JsonObject binding = first("voice_registrations", b -> str(b, "address").equals(address));
        if (binding == null) binding = insert("voice_registrations", o("address", address));
        binding.addProperty("identity", identity);
        binding.addProperty("binding_sid", "BS" + sha(address).substring(0, 32));
        Res res = json(201, o("identity", identity, "channel_type", channel, "address", address));
        res.headers.put("Location", "https://ers.twilio.com/v1/registrations/" + str(binding, "binding_sid"));
        return res;
    }

    /** Twilio's event gateway (eventgw.twilio.com), where the Voice SDK posts its events: 200 for a valid token, else 403. */
    private Res twilioEvents(Req r) {
        JsonObject refused = twilioTokenError(r, new JsonObject());
        if (refused != null) return json(403, refused);
        return json(200, new JsonObject());
    }

    /**
     * Checks X-Twilio-Token as Twilio does: a token signed with this server's key (/v1/accessToken),
     * Twilio's header, not expired, with an identity and a voice grant (copied into grants);
     * null when valid, else Twilio's error {code, message}.
     */
    private static JsonObject twilioTokenError(Req r, JsonObject grants) {
        String[] p = r.headers.getOrDefault("x-twilio-token", "").split("\\.");
        JsonObject head, body;
        try {
            head = JsonParser.parseString(new String(Base64.getUrlDecoder().decode(p[0]), StandardCharsets.UTF_8)).getAsJsonObject();
            body = JsonParser.parseString(new String(Base64.getUrlDecoder().decode(p[1]), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (RuntimeException e) {
            return o("code", 20101, "message", "Invalid Access Token");
        }
        if (p.length != 3 || !str(head, "cty").equals("twilio-fpa;v=1")) {
            return o("code", 20101, "message", "Invalid Access Token");
        }
        if (!MessageDigest.isEqual(Base64.getUrlEncoder().withoutPadding().encode(hmac(p[0] + "." + p[1])), p[2].getBytes(StandardCharsets.US_ASCII))
                || !str(body, "iss").equals(TWILIO_KEY) || !str(body, "sub").equals(TWILIO_ACCOUNT)) {
            return o("code", 20107, "message", "Invalid Access Token signature");
        }
        if (num(body, "exp") < System.currentTimeMillis() / 1000.0) {
            return o("code", 20104, "message", "Access Token expired or expiration date invalid");
        }
        JsonObject g = body.has("grants") && body.get("grants").isJsonObject() ? body.getAsJsonObject("grants") : new JsonObject();
        if (str(g, "identity").isEmpty() || !g.has("voice")) {
            return o("code", 20106, "message", "Invalid Access Token grants");
        }
        for (Map.Entry<String, JsonElement> e : g.entrySet()) grants.add(e.getKey(), e.getValue());
        return null;
    }

    private Res page(Req r) {
        String name = r.path.replaceFirst(".*/", "").replace('-', ' ');
        if (r.host.equals("share.foodapp.example")) {
            JsonObject s = first(stores, x -> str(x, "seo_url").equals(r.path.replaceFirst(".*/", "")));
            return html(s == null ? "Menu not found" : str(s, "restaurant_name"), s == null ? "" : "<p>" + esc(str(s, "restaurant_about")) + "</p>");
        }
        String site = str(settings.getAsJsonObject("sitesettings"), "site_name");
        return html(name.isEmpty() ? site : name.substring(0, 1).toUpperCase(Locale.ROOT) + name.substring(1),
                "<p>" + esc(site) + " - " + esc(name) + ".</p>");
    }

    private Res admin(Req r) {
        if (r.path.equals("/_stub/order-status")) {
            return setOrderStatus(r.i("order_id", 0), r.s("status")) ? message("Order status changed") : fail("Order not found");
        }
        return json(404, failBody("No such admin endpoint"));
    }

    private static boolean isFile(String host, String path) {
        return path.matches("(?i).*\\.(png|jpe?g|gif|webp|svg|m4a|aac|mp3|mp4)$") || path.contains("/uploads/")
                || host.equals("cdn.example") || host.equals("assets-cdn.example") || host.equals("images.pexels.com")
                || host.equals("assetscdn.foodplatform.example");
    }

    private Res file(String path) {
        Res res = new Res();
        res.code = 200;
        if (files.containsKey(path)) {
            res.body = files.get(path);
            res.type = fileTypes.get(path);
        } else {
            res.body = png(path.hashCode());
            res.type = "image/png";
        }
        return res;
    }

    /** A small solid-colour PNG (colour from the path), made without any imaging library. */
    static byte[] png(int seed) {
        int w = 96, h = 96;
        byte[] raw = new byte[h * (1 + w * 3)];
        for (int y = 0, i = 0; y < h; y++) {
            raw[i++] = 0;
            for (int x = 0; x < w; x++) {
                raw[i++] = (byte) (0x40 | (seed >> 16));
                raw[i++] = (byte) (0x40 | (seed >> 8));
                raw[i++] = (byte) (0x40 | seed);
            }
        }
        Deflater def = new Deflater();
        def.setInput(raw);
        def.finish();
        ByteArrayOutputStream z = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        while (!def.finished()) z.write(buf, 0, def.deflate(buf));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'}, 0, 8);
        chunk(out, "IHDR", new byte[]{0, 0, 0, (byte) w, 0, 0, 0, (byte) h, 8, 2, 0, 0, 0});
        chunk(out, "IDAT", z.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        int n = data.length;
        out.write(new byte[]{(byte) (n >>> 24), (byte) (n >>> 16), (byte) (n >>> 8), (byte) n}, 0, 4);
        out.write(t, 0, 4);
        out.write(data, 0, n);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        long v = crc.getValue();
        out.write(new byte[]{(byte) (v >>> 24), (byte) (v >>> 16), (byte) (v >>> 8), (byte) v}, 0, 4);
    }

    // ================================================================ store helpers

    private List<JsonObject> near(double lat, double lng) {
        double radius = num(settings.getAsJsonObject("delivery"), "search_radius_km");
        return stores.stream().filter(s -> Double.isNaN(lat) || Double.isNaN(lng) || km(lat, lng, s) <= radius)
                .sorted((a, b) -> Double.compare(km(lat, lng, a), km(lat, lng, b))).collect(Collectors.toList());
    }

    /** The stores serving the customer type the app sends (storeType, its more tab's switch: 1 or 2); all when none is sent. */
    private static List<JsonObject> ofType(Req r, List<JsonObject> list) {
        String type = String.valueOf(r.i("storeType", 0));
        return type.equals("0") ? list : list.stream().filter(s -> contains(s.get("store_types"), type)).collect(Collectors.toList());
    }

    private boolean matches(JsonObject s, String q) {
        if (q.isEmpty()) return true;
        if (str(s, "restaurant_name").toLowerCase(Locale.ROOT).contains(q)) return true;
        for (JsonObject cu : cuisines) {
            if (contains(s.get("cuisines"), str(cu, "id")) && str(cu, "name").toLowerCase(Locale.ROOT).contains(q)) return true;
        }
        return false;
    }

    private static boolean menuMatches(JsonObject m, String q) {
        return (str(m, "menu_name") + " " + str(m, "menu_description")).toLowerCase(Locale.ROOT).contains(q);
    }

    private JsonArray cuisinesOf(List<JsonObject> list) {
        JsonArray out = new JsonArray();
        for (JsonObject cu : cuisines) {
            if (list.stream().anyMatch(s -> contains(s.get("cuisines"), str(cu, "id")))) {
                String img = ASSETS + "cuisines/" + str(cu, "image");
                out.add(o("id", num(cu, "id"), "name", str(cu, "name"), "image", img));
            }
        }
        return out;
    }

    private JsonArray bannersFor(List<JsonObject> list) {
        JsonArray out = new JsonArray();
        for (JsonObject b : banners) {
            if (list.stream().anyMatch(s -> str(s, "id").equals(str(b, "restaurant_id")))) out.add(b.deepCopy());
        }
        return out;
    }

    private JsonObject store(String id) {
        if (id.isEmpty()) return null;
        int n = (int) toDouble(id);
        return first(stores, s -> (int) num(s, "id") == n);
    }

    private JsonObject storeOfMenu(int id) {
        return first(stores, s -> first(list(s.get("menus")), m -> (int) num(m, "id") == id) != null);
    }

    private JsonObject menu(int id) {
        JsonObject s = storeOfMenu(id);
        return s == null ? null : first(list(s.get("menus")), m -> (int) num(m, "id") == id);
    }

    private boolean favourite(JsonObject c, int menuId) {
        return first("favourites", f -> str(f, "customer_id").equals(id(c)) && (int) num(f, "menu_id") == menuId) != null;
    }

    private String rating(JsonObject s) {
        double sum = 0;
        int n = 0;
        for (JsonObject v : col("reviews")) {
            if (str(v, "review_type").equals("restaurant") && str(v, "store_id").equals(str(s, "id"))) {
                sum += num(v, "rating");
                n++;
            }
        }
        return n == 0 ? "0" : String.format(Locale.US, "%.1f", sum / n);
    }

    /** "Open", "Closed", "PreOrder" or "Busy" from the store's hours and the current time. */
    private String storeStatus(JsonObject s) {
        if (str(s, "busy").equals("Yes")) return "Busy";
        Calendar now = Calendar.getInstance();
        boolean open = false;
        if (!contains(s.get("closed_days"), DAYS[now.get(Calendar.DAY_OF_WEEK) - 1])) {
            int t = now.get(Calendar.HOUR_OF_DAY) * 60 + now.get(Calendar.MINUTE);
            open = t >= minutes(str(s, "open_time")) && t <= minutes(str(s, "close_time"));
        }
        return open ? "Open" : str(s, "pre_order").equals("Yes") ? "PreOrder" : "Closed";
    }

    private static int minutes(String hhmmA) {
        try {
            Calendar c = Calendar.getInstance();
            c.setTime(new SimpleDateFormat("hh:mm a", Locale.US).parse(hhmmA));
            return c.get(Calendar.HOUR_OF_DAY) * 60 + c.get(Calendar.MINUTE);
        } catch (Exception e) {
            return 0;
        }
    }

    private static double km(double lat, double lng, JsonObject s) {
        if (Double.isNaN(lat) || Double.isNaN(lng)) return 0;
        return haversine(lat, lng, num(s, "latitude"), num(s, "longitude"));
    }

    static double haversine(double la1, double lo1, double la2, double lo2) {
        double dLa = Math.toRadians(la2 - la1), dLo = Math.toRadians(lo2 - lo1);
        double a = Math.sin(dLa / 2) * Math.sin(dLa / 2)
                + Math.cos(Math.toRadians(la1)) * Math.cos(Math.toRadians(la2)) * Math.sin(dLo / 2) * Math.sin(dLo / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    private String currency() {
        return str(settings.getAsJsonObject("sitesettings"), "site_currency");
    }

    /** The requested delivery day ("dd-MM-yyyy") at now's time, as "yyyy-MM-dd'T'HH:mm:ss". */
    private static String deliveryDate(String ddMMyyyy) {
        String time = new SimpleDateFormat("HH:mm:ss", Locale.US).format(new Date());
        try {
            return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new SimpleDateFormat("dd-MM-yyyy", Locale.US).parse(ddMMyyyy)) + "T" + time;
        } catch (Exception e) {
            return now();
        }
    }

    // ================================================================ collections

    // ================================================================ Facebook (login dialog, Graph API)

    /**
     * Facebook's login dialog (dialog/oauth, shown by the SDK's web dialog): a form for email and
     * name; posting it makes (or finds) the Facebook user, gives a token and redirects to the
     * redirect_uri with it in the fragment (access_token, expires_in, signed_request with the
     * user_id, granted_scopes, state), as Facebook's dialog does.
     */
    private Res facebookDialog(Req r) {
        if (!r.path.endsWith("/dialog/oauth")) return graphError(404, "Unknown dialog " + r.path, "GraphMethodException", 100);
        StringBuilder query = new StringBuilder();
        for (Map.Entry<String, JsonElement> e : r.p.entrySet()) {
            if (e.getKey().equals("email") || e.getKey().equals("name")) continue;
            query.append(query.length() == 0 ? "?" : "&").append(enc(e.getKey())).append('=').append(enc(e.getValue().getAsString()));
        }
        String email = r.s("email"), name = r.s("name"), error = null;
        if (r.method.equals("POST")) {
            if (name.isEmpty()) error = "Enter your name";
            else if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) error = "Enter a valid email address";
            else {
                JsonObject u = first("facebook_users", x -> str(x, "email").equalsIgnoreCase(email));
                if (u == null) u = insert("facebook_users", o("email", email, "fb_id", String.valueOf(100000000000000L + rnd.nextInt(1000000000))));
                u.addProperty("name", name);
                long issued = System.currentTimeMillis() / 1000;
                String token = "EAA" + Long.toHexString(rnd.nextLong() & Long.MAX_VALUE) + Long.toHexString(rnd.nextLong() & Long.MAX_VALUE);
                insert("facebook_tokens", o("token", token, "user", id(u), "expires", issued + 5184000L));
                Base64.Encoder b64 = Base64.getUrlEncoder().withoutPadding();
                String payload = b64.encodeToString(o("algorithm", "HMAC-SHA256", "issued_at", issued,
                        "user_id", str(u, "fb_id")).toString().getBytes(StandardCharsets.UTF_8));
                String signed = b64.encodeToString(hmac(payload)) + "." + payload;
                Res res = html("Logged in", "");
                res.code = 302;
                res.headers.put("Location", r.s("redirect_uri") + "#access_token=" + enc(token) + "&expires_in=5184000"
                        + "&data_access_expiration_time=" + (issued + 7776000L) + "&signed_request=" + enc(signed)
                        + "&granted_scopes=" + enc(r.s("scope")) + "&denied_scopes=&state=" + enc(r.s("state")));
                return res;
            }
        }
        return html("Log in to Facebook", (error == null ? "" : "<p>" + esc(error) + "</p>")
                + "<form method=post action='https://" + r.host + r.path + esc(query.toString()) + "'>"
                + "<p>Email <input name=email value='" + esc(email) + "'></p><p>Name <input name=name value='" + esc(name) + "'></p>"
                + "<button>Log in</button></form>");
    }

    /** The Graph API's me (the token's user: id, name, first_name, last_name, email, as fields asks); other paths fail as Graph does. */
    private Res graph(Req r) {
        if (!r.path.matches("/(v\\d+\\.\\d+/)?me/?")) return graphError(400, "Unsupported request " + r.path, "GraphMethodException", 100);
        String t = r.s("access_token").isEmpty() ? r.token().replaceFirst("^OAuth\\s+", "") : r.s("access_token");
        JsonObject tok = first("facebook_tokens", x -> str(x, "token").equals(t));
        JsonObject u = tok == null || num(tok, "expires") < System.currentTimeMillis() / 1000 ? null : byId("facebook_users", str(tok, "user"));
        if (u == null) return graphError(400, "Invalid OAuth access token.", "OAuthException", 190);
        String name = str(u, "name");
        int space = name.indexOf(' ');
        JsonObject all = o("id", str(u, "fb_id"), "name", name, "first_name", space < 0 ? name : name.substring(0, space),
                "last_name", space < 0 ? "" : name.substring(space + 1), "email", str(u, "email"));
        JsonObject me = o("id", str(u, "fb_id"));
        for (String f : (r.s("fields").isEmpty() ? "name" : r.s("fields")).split(",")) {
            if (all.has(f.trim())) me.add(f.trim(), all.get(f.trim()));
        }
        return json(200, me);
    }

    private static Res graphError(int code, String msg, String type, int errorCode) {
        return json(code, o("error", o("message", msg, "type", type, "code", errorCode)));
    }

    private static String enc(String s) {
        return java.net.URLEncoder.encode(s, StandardCharsets.UTF_8);
    }

    private List<JsonObject> col(String name) {
        return cols.computeIfAbsent(name, k -> new ArrayList<>());
    }

    private JsonObject insert(String name, JsonObject x) {
        int next = seq.getOrDefault(name, name.equals("orders") ? 1001 : 1);
        if (x.has("id")) next = Math.max(next, (int) num(x, "id") + 1);
        else x.addProperty("id", next++);
        seq.put(name, next);
        col(name).add(x);
        return x;
    }

    private List<JsonObject> where(String name, String key, String value) {
        return col(name).stream().filter(x -> str(x, key).equals(value)).collect(Collectors.toList());
    }

    private JsonObject first(String name, Predicate<JsonObject> p) {
        return first(col(name), p);
    }

    private static JsonObject first(List<JsonObject> list, Predicate<JsonObject> p) {
        for (JsonObject x : list) if (p.test(x)) return x;
        return null;
    }

    private JsonObject byId(String name, String id) {
        if (id == null || id.isEmpty()) return null;
        return first(name, x -> str(x, "id").equals(id) || (num(x, "id") == toDouble(id) && toDouble(id) != 0));
    }

    /** An item of a collection that belongs to customer c. */
    private JsonObject own(String name, String id, JsonObject c) {
        JsonObject x = byId(name, id);
        return x != null && str(x, "customer_id").equals(id(c)) ? x : null;
    }

    private static <T> List<T> reversed(List<T> l) {
        List<T> out = new ArrayList<>(l);
        java.util.Collections.reverse(out);
        return out;
    }

    private static <T> List<T> page(List<T> l, int offset, int limit) {
        return l.subList(Math.min(Math.max(0, offset), l.size()), Math.min(l.size(), Math.max(0, offset) + Math.max(0, limit)));
    }

    private static JsonArray page(JsonArray a, int offset, int limit) {
        JsonArray out = new JsonArray();
        for (int i = Math.max(0, offset); i < a.size() && i < offset + limit; i++) out.add(a.get(i));
        return out;
    }

    // ================================================================ JSON and small helpers

    static JsonObject o(Object... kv) {
        JsonObject j = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) j.add((String) kv[i], el(kv[i + 1]));
        return j;
    }

    private static JsonElement el(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof Double && (Double) v == Math.rint((Double) v) && Math.abs((Double) v) < 1e15) return new JsonPrimitive(((Double) v).longValue());
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        if (v instanceof Collection) {
            JsonArray a = new JsonArray();
            for (Object x : (Collection<?>) v) a.add(el(x));
            return a;
        }
        return new JsonPrimitive(String.valueOf(v));
    }

    static List<JsonObject> list(JsonElement e) {
        List<JsonObject> out = new ArrayList<>();
        if (e != null && e.isJsonArray()) for (JsonElement x : e.getAsJsonArray()) if (x.isJsonObject()) out.add(x.getAsJsonObject());
        return out;
    }

    private static boolean contains(JsonElement arr, String v) {
        if (arr == null || !arr.isJsonArray()) return false;
        for (JsonElement x : arr.getAsJsonArray()) if (x.isJsonPrimitive() && x.getAsString().equalsIgnoreCase(v)) return true;
        return false;
    }

    /** The first of keys with a non-empty value, as text ("" if none). */
    static String str(JsonObject o, String... keys) {
        if (o == null) return "";
        for (String k : keys) {
            JsonElement e = o.get(k);
            if (e != null && e.isJsonPrimitive()) {
                JsonPrimitive p = e.getAsJsonPrimitive();
                String s = p.isNumber() && p.getAsDouble() == Math.rint(p.getAsDouble()) && Math.abs(p.getAsDouble()) < 1e15
                        ? String.valueOf(p.getAsLong()) : p.getAsString();
                if (!s.isEmpty()) return s;
            }
        }
        return "";
    }

    static double num(JsonObject o, String k) {
        return toDouble(str(o, k));
    }

    private static String id(JsonObject o) {
        return str(o, "id");
    }

    static double toDouble(String s) {
        try {
            return Double.parseDouble(s.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    private static int toInt(String s) {
        return (int) toDouble(s);
    }

    private static double round2(double v) {
        return Math.round(v * 100) / 100.0;
    }

    private static String money(double v) {
        return String.format(Locale.US, "%.2f", v);
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).format(new Date());
    }

    /** A local "yyyy-MM-dd'T'HH:mm:ss" time as UTC ISO-8601 (what Gson's Date reading takes). */
    private static String utc(String local) {
        try {
            SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
            f.setTimeZone(java.util.TimeZone.getTimeZone("UTC"));
            return f.format(new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).parse(local));
        } catch (Exception e) {
            return local;
        }
    }

    private static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("'", "&#39;").replace("\"", "&quot;");
    }

    static String sha(String s) {
        try {
            StringBuilder b = new StringBuilder();
            for (byte x : MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8))) b.append(String.format("%02x", x));
            return b.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] hmac(String s) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(SECRET, "HmacSHA256"));
            return mac.doFinal(s.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static boolean luhn(String n) {
        if (!n.matches("\\d{12,19}")) return false;
        int sum = 0;
        for (int i = 0; i < n.length(); i++) {
            int d = n.charAt(n.length() - 1 - i) - '0';
            if (i % 2 == 1) d = d * 2 > 9 ? d * 2 - 9 : d * 2;
            sum += d;
        }
        return sum % 10 == 0;
    }

    private static JsonElement read(Path dir, String name) throws Exception {
        return JsonParser.parseString(new String(Files.readAllBytes(dir.resolve(name)), StandardCharsets.UTF_8));
    }

    /** A data file is {"about": what it is, "items": [...]}. */
    private static List<JsonObject> items(Path dir, String name) throws Exception {
        return list(read(dir, name).getAsJsonObject().get("items"));
    }

    // ================================================================ replies

    private static JsonObject failBody(String msg) {
        return o("status", "error", "result", o("success", 0, "message", msg));
    }

    private static Res fail(String msg) {
        return json(200, failBody(msg));
    }

    private static Res ok(JsonObject result) {
        result.addProperty("success", 1);
        if (!result.has("message")) result.addProperty("message", "OK");
        return json(200, o("status", "OK", "result", result));
    }

    private static Res message(String msg) {
        return ok(o("message", msg));
    }

    static Res json(int code, JsonObject body) {
        Res r = new Res();
        r.code = code;
        r.type = "application/json; charset=utf-8";
        r.body = GSON.toJson(body).getBytes(StandardCharsets.UTF_8);
        return r;
    }

    private static Res text(int code, String body) {
        Res r = new Res();
        r.code = code;
        r.type = "text/plain; charset=utf-8";
        r.body = body.getBytes(StandardCharsets.UTF_8);
        return r;
    }

    private static Res html(String title, String body) {
        Res r = text(200, "<!doctype html><html><head><meta charset=utf-8><title>" + esc(title) + "</title></head><body><h1>"
                + esc(title) + "</h1>" + body + "</body></html>");
        r.type = "text/html; charset=utf-8";
        return r;
    }

    static final class Res {
        int code;
        String type;
        byte[] body;
        final Map<String, String> headers = new LinkedHashMap<>();
    }

    /** One request: host, path, headers and all parameters (query, form, JSON body) merged. */
    static final class Req {
        String method, host, path;
        final Map<String, String> headers = new HashMap<>();
        byte[] body = new byte[0];
        final JsonObject p = new JsonObject();

        void parse(String rawQuery) {
            form(rawQuery);
            String b = new String(body, StandardCharsets.UTF_8).trim();
            if (b.startsWith("{")) {
                try {
                    for (Map.Entry<String, JsonElement> e : JsonParser.parseString(b).getAsJsonObject().entrySet()) p.add(e.getKey(), e.getValue());
                } catch (Exception ignored) {
                }
            } else if (b.contains("=")) {
                form(b);
            }
        }

        private void form(String s) {
            if (s == null || s.isEmpty()) return;
            for (String kv : s.split("&")) {
                int i = kv.indexOf('=');
                String k = URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), StandardCharsets.UTF_8);
                p.addProperty(k, i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
            }
        }

        String s(String... keys) {
            return str(p, keys).trim();
        }

        double d(String key, double def) {
            String v = s(key);
            try {
                return v.isEmpty() ? def : Double.parseDouble(v);
            } catch (NumberFormatException e) {
                return def;
            }
        }

        int i(String key, int def) {
            return (int) d(key, def);
        }

        /** The Authorization header without its scheme ("Bearer x", "bearer x" and a bare token all give x). */
        String token() {
            String a = headers.getOrDefault("authorization", "").trim();
            return a.replaceFirst("(?i)^bearer\\s+", "").trim();
        }
    }
}
