package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import static server.State.str;

/**
 * Stub shop server, accounts area: password and OTP login, sign-up and its mobile confirmation, password reset and
 * change, token refresh, the log of the customer's entries, the customer's profile, phone and email changes,
 * invitees, notification settings, bank cards and the refund requests to them. Customers are rows of the "users"
 * table; a confirmation code goes out as State.makeOtp prints it.
 */
class AccountsApi {

    private static final String MOBILE = "09\\d{9}";
    private static final String EMAIL = "[^@\\s]+@[^@\\s]+\\.[^@\\s]+";
    /**
     * A refund request's status as the app shows it; one the customer made and may still delete.
     */
    private static final String REFUND_PENDING = "ثبت شده توسط مشتری";

    static void register(StubServer server) {
        server.route("POST", "/C/CustomerAccount/Login", AccountsApi::login);
        server.route("POST", "/C/CustomerAccount/IsShowConfirmTerms", AccountsApi::isShowConfirmTerms);
        server.route("POST", "/C/CustomerAccount/OTPRegister", AccountsApi::otpRegister);
        server.route("POST", "/C/CustomerAccount/ConfirmMobileRegister", AccountsApi::confirmMobile);
        server.route("POST", "/C/CustomerAccount/Register", AccountsApi::signUp);
        server.route("GET", "/C/CustomerAccount/MobileExist/{mobile}", AccountsApi::mobileExist);
        server.route("GET", "/C/CustomerAccount/ResetPassword/{mobile}", AccountsApi::resetPassword);
        server.route("POST", "/C/CustomerAccount/ConfirmResetPassword", AccountsApi::confirmResetPassword);
        server.route("POST", "/C/CustomerAccount/RefreshToken", AccountsApi::refreshToken);
        server.route("GET", "/C/CustomerAccount/GetCustomerInfo/{customerId}", AccountsApi::customerInfo);
        server.route("POST", "/C/CustomerAccount/UpdateCustomer", AccountsApi::updateCustomer);
        server.route("POST", "/C/CustomerAccount/IsProfileComplete", AccountsApi::isProfileComplete);
        server.route("GET", "/C/CustomerAccount/IsPasswordChanged", AccountsApi::isPasswordChanged);
        server.route("POST", "/C/CustomerAccount/ChangePassword", AccountsApi::changePassword);
        server.route("POST", "/C/CustomerAccount/RequestChangeUserName", AccountsApi::requestChangeMobile);
        server.route("POST", "/C/CustomerAccount/ChangeUserName", AccountsApi::changeMobile);
        server.route("GET", "/C/CustomerAccount/SendEmailValidationCode/{customerId}/{email}", AccountsApi::sendEmailCode);
        server.route("GET", "/C/CustomerAccount/ConfirmEmailValidationCode/{customerId}/{code}", AccountsApi::confirmEmail);
        server.route("GET", "/C/CustomerAccount/GetPoint/{customerId}", AccountsApi::point);
        server.route("POST", "/Checker/CustomerLoginHistory", AccountsApi::loginHistory);
        server.route("GET", "/C/CustomerAccount/GetCustomerInvitee/{mobile}", AccountsApi::invitees);
        server.route("POST", "/C/CustomerAccount/SaveInvitee", AccountsApi::saveInvitee);
        server.route("GET", "/C/Notification/GetCustomerNotificationSetting/{customerId}", AccountsApi::notificationSetting);
        server.route("POST", "/C/Notification/SaveCustomerNotificationGroup", AccountsApi::saveNotificationSetting);
        server.route("GET", "/C/CustomerCard/GetBankCardDescription", AccountsApi::cardDescription);
        server.route("GET", "/C/CustomerCard/GetByCustomerId", AccountsApi::cards);
        server.route("POST", "/C/CustomerCard/Save", AccountsApi::saveCard);
        server.route("DELETE", "/C/CustomerCard/Delete", AccountsApi::deleteCard);
        server.route("GET", "/Order/GetCustomerCashMandeh", AccountsApi::refundable);
        server.route("POST", "/Refund/GetAll", AccountsApi::refunds);
        server.route("POST", "/Refund/RefundByCustomer", AccountsApi::requestRefund);
        server.route("GET", "/Refund/DeleteRefund", AccountsApi::deleteRefund);
    }

    // ------------------------------------------------------------------ helpers

    private static boolean verified(JsonObject user) {
        return !user.has("mobileVerified") || user.get("mobileVerified").getAsBoolean();
    }

    /**
     * The customer as the app's User reads it: no password; the invite code is made on first need.
     */
    private static JsonObject customer(JsonObject user) {
        if (!user.has("uniqueCode"))
            user.addProperty("uniqueCode", "Z" + (1000 + user.get("id").getAsLong()));
        if (!user.has("userName"))
            user.addProperty("userName", str(user, "mobilePhone"));
        JsonObject copy = user.deepCopy();
        for (String hidden : new String[]{"password", "pendingEmail", "pendingMobile", "mobileVerified"})
            copy.remove(hidden);
        return copy;
    }

    /**
     * The customer with a new token, as a login answers.
     */
    private static JsonObject loggedIn(State state, JsonObject user) {
        JsonObject customer = customer(user);
        customer.addProperty("token", state.issueToken(user.get("id").getAsLong()));
        return customer;
    }

    /**
     * The request's own customer; a customer id in the request (name) must be that customer's.
     */
    private static JsonObject self(StubServer.Request request, String name) {
        JsonObject user = request.requireUser();
        String id = name == null ? null : request.str(name);
        if (id != null && (long) Double.parseDouble(id) != user.get("id").getAsLong())
            throw new StubServer.Failure("دسترسی به اطلاعات این کاربر مجاز نیست", 403);
        return user;
    }

    private static String mobile(StubServer.Request request, String name) {
        String mobile = request.str(name);
        if (mobile == null || !mobile.matches(MOBILE))
            throw new StubServer.Failure("شماره همراه معتبر نیست", 10);
        return mobile;
    }

    private static String newPassword(String password) {
        if (password == null || password.length() < 6)
            throw new StubServer.Failure("رمز عبور باید حداقل ۶ کاراکتر باشد", 1);
        return password;
    }

    // ------------------------------------------------------------------ login

    /**
     * With mobileNumber and password: the customer (with a new token) and the place (PlaceNew) of the store of
     * anonymousCurrentLocation, as the place lookups give it;
     * an unconfirmed mobile gets errorCode 10. Without them: a guest session token for anonymousCode.
     */
    private static StubServer.Reply login(StubServer.Request request) {
        State state = request.state();
        JsonObject data = new JsonObject();
        String mobile = request.str("mobileNumber");
        if (mobile == null) {
            String anonymousCode = request.require("anonymousCode");
            String token = state.issueToken(0);
            JsonObject guest = new JsonObject();
            guest.addProperty("token", token);
            guest.addProperty("anonymousCode", anonymousCode);
            state.table("guestTokens").add(guest);
            JsonObject customer = new JsonObject();
            customer.addProperty("token", token);
            data.add("customer", customer);
            return StubServer.ok(data);
        }
        JsonObject user = state.userByMobile(mobile);
        if (user == null || !String.valueOf(request.str("password")).equals(str(user, "password")))
            return StubServer.fail("شماره همراه یا رمز عبور اشتباه است", 1, null);
        if (!verified(user))
            return StubServer.fail("شماره همراه شما هنوز تایید نشده است", 10, null);
        data.add("customer", loggedIn(state, user));
        JsonElement location = request.json().get("anonymousCurrentLocation");
        if (location != null && location.isJsonObject()) {
            JsonObject sent = location.getAsJsonObject();
            double lat = sent.get("lat").getAsDouble();
            double lng = sent.get("lng").getAsDouble();
            long sectorPartId = sent.has("sectorPartId") ? sent.get("sectorPartId").getAsLong() : 0;
            JsonObject[] located = PlacesApi.locate(state, sectorPartId, lat, lng);
            JsonArray places = located == null ? new JsonArray()
                    : PlacesApi.places(state, located, lat, lng, 0, user.get("id").getAsLong());
            for (JsonElement place : places) {
                if (place.getAsJsonObject().get("storeId").getAsLong() == sent.get("storeId").getAsLong())
                    data.add("location", place);
            }
        }
        return StubServer.ok(data);
    }

    /**
     * True when the mobile number has no confirmed account yet: the terms are to be accepted first.
     */
    private static StubServer.Reply isShowConfirmTerms(StubServer.Request request) {
        JsonObject user = request.state().userByMobile(request.str("mobile"));
        return StubServer.ok(user == null || !verified(user));
    }

    /**
     * Sends a login code to the mobile number (a new number must have accepted the terms); data: the code's lifetime
     * in seconds.
     */
    private static StubServer.Reply otpRegister(StubServer.Request request) {
        State state = request.state();
        String mobile = mobile(request, "mobile");
        JsonObject user = state.userByMobile(mobile);
        if ((user == null || !verified(user)) && !"true".equals(request.str("confirmTerms")))
            return StubServer.fail("برای ثبت نام، قوانین و مقررات را بپذیرید", 10, null);
        state.makeOtp(mobile);
        JsonObject configs = state.record("configs");
        return StubServer.ok(configs.has("validationExpirationTimeInSecond")
                ? configs.get("validationExpirationTimeInSecond").getAsInt() : 120);
    }

    /**
     * The code sent to the mobile number logs its customer in (made now for a new number) and confirms the number.
     */
    private static StubServer.Reply confirmMobile(StubServer.Request request) {
        State state = request.state();
        String mobile = request.require("mobileNumber");
        if (!state.useOtp(mobile, request.str("Code")))
            return StubServer.fail("کد تایید وارد شده صحیح نیست", 1, null);
        JsonObject user = state.userByMobile(mobile);
        if (user == null) {
            user = new JsonObject();
            user.addProperty("userName", mobile);
            user.addProperty("mobilePhone", mobile);
            user.addProperty("customerType", 1);
            user.addProperty("walletCredit", 0);
            user.addProperty("point", 0);
            state.insert("users", user);
        }
        user.addProperty("mobileVerified", true);
        return StubServer.ok(loggedIn(state, user), "خوش آمدید");
    }

    /**
     * A new customer, whose mobile number is confirmed by the code sent now; data: the new customer id. The
     * problems found are answered as a list in data; a number registered but not confirmed gets errorCode 10.
     */
    private static StubServer.Reply signUp(StubServer.Request request) {
        State state = request.state();
        String mobile = request.str("mobileNumber");
        JsonObject existing = state.userByMobile(mobile);
        if (existing != null && !verified(existing))
            return StubServer.fail("این شماره ثبت شده ولی تایید نشده است", 10, null);
        JsonArray errors = new JsonArray();
        if (request.str("firstName") == null || request.str("lastName") == null)
            errors.add("نام و نام خانوادگی را وارد کنید");
        if (mobile == null || !mobile.matches(MOBILE))
            errors.add("شماره همراه معتبر نیست");
        else if (existing != null)
            errors.add("این شماره همراه قبلا ثبت شده است");
        String password = request.str("password");
        if (password == null || password.length() < 6)
            errors.add("رمز عبور باید حداقل ۶ کاراکتر باشد");
        else if (!password.equals(request.str("confirmPassword")))
            errors.add("تکرار رمز عبور یکسان نیست");
        String email = request.str("emailAddress");
        if (email != null && !email.matches(EMAIL))
            errors.add("ایمیل معتبر نیست");
        if (errors.size() > 0)
            return StubServer.fail(errors.get(0).getAsString(), 1, errors);
        JsonObject user = new JsonObject();
        user.addProperty("userName", mobile);
        user.addProperty("mobilePhone", mobile);
        user.addProperty("password", password);
        user.addProperty("firstName", request.str("firstName"));
        user.addProperty("lastName", request.str("lastName"));
        user.addProperty("emailAddress", email);
        user.addProperty("genderCode", request.lng("gender", 0));
        user.addProperty("customerType", 1);
        user.addProperty("walletCredit", 0);
        user.addProperty("point", 0);
        user.addProperty("mobileVerified", false);
        state.insert("users", user);
        state.makeOtp(mobile);
        return StubServer.ok(user.get("id").getAsLong(), "کد تایید به شماره همراه شما ارسال شد");
    }

    private static StubServer.Reply mobileExist(StubServer.Request request) {
        return StubServer.json(request.state().userByMobile(request.str("mobile")) != null);
    }

    /**
     * Sends a code to a registered mobile number, for a new password or to confirm the number.
     */
    private static StubServer.Reply resetPassword(StubServer.Request request) {
        String mobile = request.str("mobile");
        if (request.state().userByMobile(mobile) == null)
            return StubServer.fail("کاربری با این شماره همراه ثبت نشده است", 1, null);
        request.state().makeOtp(mobile);
        return StubServer.ok(null, "کد تایید ارسال شد");
    }

    private static StubServer.Reply confirmResetPassword(StubServer.Request request) {
        State state = request.state();
        String mobile = request.str("mobileNumber");
        JsonObject user = state.userByMobile(mobile);
        String password = newPassword(request.str("newPassword"));
        if (user == null || !state.useOtp(mobile, request.str("code")))
            return StubServer.fail("کد تایید وارد شده صحیح نیست", 1, null);
        user.addProperty("password", password);
        user.addProperty("lastUpdatePasswordEpoch", System.currentTimeMillis() / 1000);
        user.addProperty("mobileVerified", true);
        return StubServer.ok(null, "رمز عبور شما تغییر کرد");
    }

    /**
     * A known token (a customer's or a guest's) is replaced by a new one.
     */
    private static StubServer.Reply refreshToken(StubServer.Request request) {
        State state = request.state();
        String token = request.require("token");
        JsonObject user = state.userByToken(token);
        JsonObject fresh = new JsonObject();
        if (user != null) {
            fresh = customer(user);
            fresh.addProperty("token", state.issueToken(user.get("id").getAsLong()));
        } else {
            JsonObject guest = state.table("guestTokens").stream()
                    .filter(g -> token.equals(str(g, "token"))).findFirst().orElse(null);
            if (guest == null)
                return StubServer.fail("توکن معتبر نیست", 401, null);
            guest.addProperty("token", state.issueToken(0));
            fresh.add("token", guest.get("token"));
        }
        state.revokeToken(token);
        return StubServer.ok(fresh);
    }

    // ------------------------------------------------------------------ profile

    private static StubServer.Reply customerInfo(StubServer.Request request) {
        return StubServer.ok(customer(self(request, "customerId")));
    }

    /**
     * Saves the editable fields of the posted User; a new email address is to be confirmed again.
     */
    private static StubServer.Reply updateCustomer(StubServer.Request request) {
        JsonObject user = self(request, "id");
        String first = request.str("firstName");
        String last = request.str("lastName");
        if (first == null || last == null)
            return StubServer.fail("نام و نام خانوادگی را وارد کنید", 1, null);
        String email = request.str("emailAddress");
        if (email != null && !email.matches(EMAIL))
            return StubServer.fail("ایمیل معتبر نیست", 1, null);
        if (email == null ? str(user, "emailAddress") != null : !email.equals(str(user, "emailAddress")))
            user.addProperty("emailVerified", false);
        user.addProperty("firstName", first);
        user.addProperty("lastName", last);
        user.addProperty("emailAddress", email);
        user.addProperty("genderCode", request.lng("genderCode", 0));
        user.addProperty("birthDate", request.str("birthDate"));
        user.addProperty("birthDateEpoch", request.lng("birthDateEpoch", 0));
        return StubServer.ok(null, "اطلاعات شما با موفقیت ثبت شد");
    }

    private static StubServer.Reply isProfileComplete(StubServer.Request request) {
        JsonObject user = self(request, "customerId");
        return StubServer.ok(str(user, "firstName") != null && str(user, "lastName") != null);
    }

    /**
     * True when the password changed after the given login time (epoch seconds).
     */
    private static StubServer.Reply isPasswordChanged(StubServer.Request request) {
        JsonObject user = request.state().find("users", request.lng("customerId", 0));
        if (user == null)
            return StubServer.fail("کاربر یافت نشد", 404, null);
        long changed = user.has("lastUpdatePasswordEpoch") ? user.get("lastUpdatePasswordEpoch").getAsLong() : 0;
        return StubServer.ok(changed > request.lng("epochLoginDate", 0));
    }

    private static StubServer.Reply changePassword(StubServer.Request request) {
        JsonObject user = self(request, "customerId");
        if (!String.valueOf(request.str("currentPassword")).equals(str(user, "password")))
            return StubServer.fail("رمز عبور فعلی اشتباه است", 1, null);
        user.addProperty("password", newPassword(request.str("newPassword")));
        user.addProperty("lastUpdatePasswordEpoch", System.currentTimeMillis() / 1000);
        JsonObject data = new JsonObject();
        data.add("lastUpdatePasswordEpoch", user.get("lastUpdatePasswordEpoch"));
        return StubServer.ok(data, "رمز عبور شما تغییر کرد");
    }

    /**
     * The password confirms the customer; a code goes to the new number. data: the code's lifetime in seconds.
     */
    private static StubServer.Reply requestChangeMobile(StubServer.Request request) {
        State state = request.state();
        JsonObject user = self(request, "Id");
        String mobile = mobile(request, "UserName");
        if (str(user, "password") != null && !str(user, "password").equals(request.str("Password")))
            return StubServer.fail("رمز عبور اشتباه است", 1, null);
        if (state.userByMobile(mobile) != null)
            return StubServer.fail("این شماره همراه قبلا ثبت شده است", 1, null);
        user.addProperty("pendingMobile", mobile);
        state.makeOtp(mobile);
        return StubServer.ok(180, "کد تایید به شماره جدید ارسال شد");
    }

    private static StubServer.Reply changeMobile(StubServer.Request request) {
        State state = request.state();
        JsonObject user = self(request, "Id");
        String mobile = request.str("UserName");
        if (mobile == null || !mobile.equals(str(user, "pendingMobile"))
                || !state.useOtp(mobile, request.str("ValidationCode")))
            return StubServer.fail("کد تایید وارد شده صحیح نیست", 1, null);
        user.remove("pendingMobile");
        user.addProperty("mobilePhone", mobile);
        user.addProperty("userName", mobile);
        return StubServer.ok(null, "شماره همراه شما تغییر کرد");
    }

    private static StubServer.Reply sendEmailCode(StubServer.Request request) {
        JsonObject user = self(request, "customerId");
        String email = request.str("email");
        if (email == null || !email.matches(EMAIL))
            return StubServer.fail("ایمیل معتبر نیست", 1, null);
        user.addProperty("pendingEmail", email);
        request.state().makeOtp(email);
        return StubServer.ok(email, "کد تایید به ایمیل شما ارسال شد");
    }

    private static StubServer.Reply confirmEmail(StubServer.Request request) {
        JsonObject user = self(request, "customerId");
        String email = str(user, "pendingEmail");
        if (email == null || !request.state().useOtp(email, request.str("code")))
            return StubServer.fail("کد تایید وارد شده صحیح نیست", 1, null);
        user.remove("pendingEmail");
        user.addProperty("emailAddress", email);
        user.addProperty("emailVerified", true);
        return StubServer.ok(null, "ایمیل شما تایید شد");
    }

    private static StubServer.Reply point(StubServer.Request request) {
        JsonObject user = self(request, "customerId");
        return StubServer.ok(user.has("point") ? user.get("point").getAsLong() : 0);
    }

    /**
     * Notes the customer's entry into the app (after a login, or on a start while logged in) in "loginHistory": when,
     * and the device and app that its headers name.
     */
    private static StubServer.Reply loginHistory(StubServer.Request request) {
        JsonObject user = self(request, "customerId");
        JsonObject row = new JsonObject();
        row.add("customerId", user.get("id"));
        row.addProperty("device", request.header("correlation"));
        row.addProperty("userAgent", request.header("User-Agent"));
        row.addProperty("atEpoch", OrdersApi.now());
        request.state().insert("loginHistory", row);
        return StubServer.ok(null);
    }

    // ------------------------------------------------------------------ invite

    /**
     * The customers who named this mobile number's customer as their inviter.
     */
    private static StubServer.Reply invitees(StubServer.Request request) {
        JsonObject user = self(request, null);
        if (!String.valueOf(request.str("mobile")).equals(str(user, "mobilePhone")))
            return StubServer.fail("دسترسی به اطلاعات این کاربر مجاز نیست", 403, null);
        String code = str(customer(user), "uniqueCode");
        JsonArray list = new JsonArray();
        for (JsonObject other : request.state().table("users")) {
            if (code.equals(str(other, "invitee"))) {
                JsonObject row = new JsonObject();
                row.add("firstName", other.get("firstName"));
                row.add("lastName", other.get("lastName"));
                row.add("mobileNumber", other.get("mobilePhone"));
                row.add("firstBuyDate", other.get("firstBuyDate"));
                list.add(row);
            }
        }
        return StubServer.ok(list);
    }

    /**
     * Names the customer's inviter by the inviter's code (or mobile number), once.
     */
    private static StubServer.Reply saveInvitee(StubServer.Request request) {
        JsonObject user = self(request, "Id");
        String code = request.str("Invitee");
        if (str(user, "invitee") != null)
            return StubServer.fail("معرف شما قبلا ثبت شده است", 1, null);
        JsonObject inviter = null;
        for (JsonObject other : request.state().table("users")) {
            if (code != null && (code.equalsIgnoreCase(str(customer(other), "uniqueCode"))
                    || code.equals(str(other, "mobilePhone"))))
                inviter = other;
        }
        if (inviter == null)
            return StubServer.fail("کد معرف معتبر نیست", 1, null);
        if (inviter == user)
            return StubServer.fail("نمی‌توانید کد خودتان را وارد کنید", 1, null);
        user.addProperty("invitee", str(inviter, "uniqueCode"));
        return StubServer.ok(null, "معرف شما ثبت شد");
    }

    // ------------------------------------------------------------------ notification settings

    private static StubServer.Reply notificationSetting(StubServer.Request request) {
        JsonObject user = self(request, "customerId");
        JsonObject setting = user.has("notificationSetting") ? user.getAsJsonObject("notificationSetting") : null;
        JsonArray chosen = setting == null ? null : setting.getAsJsonArray("groups");
        JsonArray groups = new JsonArray();
        for (JsonObject group : request.state().table("notificationGroups")) {
            JsonObject row = group.deepCopy();
            row.addProperty("customerSelected", chosen == null || chosen.contains(group.get("id")));
            groups.add(row);
        }
        JsonObject channels = new JsonObject();
        for (String channel : new String[]{"byNotification", "byTelegram", "byEmail"})
            channels.addProperty(channel, setting == null || setting.get(channel).getAsBoolean());
        JsonObject data = new JsonObject();
        data.add("customerNotificationSetting", channels);
        data.add("notificationGroup", groups);
        return StubServer.ok(data);
    }

    private static StubServer.Reply saveNotificationSetting(StubServer.Request request) {
        JsonObject user = self(request, "customerId");
        JsonArray groups = new JsonArray();
        JsonElement posted = request.json().get("notificationGroup");
        if (posted != null && posted.isJsonArray()) {
            for (JsonElement id : posted.getAsJsonArray()) {
                if (request.state().find("notificationGroups", id.getAsLong()) == null)
                    return StubServer.fail("گروه اطلاع‌رسانی یافت نشد", 404, null);
                groups.add(id.getAsLong());
            }
        }
        JsonObject setting = new JsonObject();
        setting.add("groups", groups);
        for (String channel : new String[]{"byNotification", "byTelegram", "byEmail"})
            setting.addProperty(channel, "true".equals(request.str(channel)));
        user.add("notificationSetting", setting);
        return StubServer.ok(null, "تنظیمات ذخیره شد");
    }

    // ------------------------------------------------------------------ bank cards and refunds

    private static StubServer.Reply cardDescription(StubServer.Request request) {
        return StubServer.ok(str(request.state().record("cardRules"), "description"));
    }

    private static StubServer.Reply cards(StubServer.Request request) {
        JsonObject user = self(request, "customerId");
        JsonArray list = new JsonArray();
        for (JsonObject card : request.state().table("cards")) {
            if (card.get("customerId").getAsLong() == user.get("id").getAsLong())
                list.add(card);
        }
        return StubServer.ok(list);
    }

    /**
     * The customer's card (one a customer: saving replaces it): 16 digits passing the Luhn check, of a known bank.
     */
    private static StubServer.Reply saveCard(StubServer.Request request) {
        State state = request.state();
        JsonObject user = self(request, "customerId");
        String code = String.valueOf(request.str("code")).replaceAll("[\\s-]", "");
        if (!PaymentModuleApi.luhn(code))
            return StubServer.fail("شماره کارت معتبر نیست", 1, null);
        JsonObject bank = null;
        for (JsonElement b : state.record("cardRules").getAsJsonArray("banks")) {
            if (code.startsWith(str(b.getAsJsonObject(), "prefix")))
                bank = b.getAsJsonObject();
        }
        if (bank == null)
            return StubServer.fail("بانک صادرکننده این کارت پشتیبانی نمی‌شود", 1, null);
        if (request.str("firstName") == null || request.str("lastName") == null)
            return StubServer.fail("نام و نام خانوادگی صاحب کارت را وارد کنید", 1, null);
        long customerId = user.get("id").getAsLong();
        state.table("cards").removeIf(c -> c.get("customerId").getAsLong() == customerId);
        JsonObject card = new JsonObject();
        card.addProperty("customerId", customerId);
        card.addProperty("code", code);
        card.addProperty("firstName", request.str("firstName"));
        card.addProperty("lastName", request.str("lastName"));
        card.add("bankName", bank.get("name"));
        card.add("imageUrl", bank.get("imageUrl"));
        state.table("cards").add(card);
        return StubServer.ok(null, "کارت بانکی ثبت شد");
    }

    private static StubServer.Reply deleteCard(StubServer.Request request) {
        JsonObject user = self(request, "customerId");
        long customerId = user.get("id").getAsLong();
        if (!request.state().table("cards").removeIf(c -> c.get("customerId").getAsLong() == customerId))
            return StubServer.fail("کارتی ثبت نشده است", 404, null);
        return StubServer.ok(null, "کارت حذف شد");
    }

    /**
     * The customer's wallet credit less the refunds still waiting: what may yet be paid back to the card.
     */
    private static long refundable(State state, JsonObject user) {
        long credit = user.has("walletCredit") ? user.get("walletCredit").getAsLong() : 0;
        for (JsonObject refund : state.table("refunds")) {
            if (refund.get("customerId").getAsLong() == user.get("id").getAsLong()
                    && REFUND_PENDING.equals(str(refund, "statusCode")))
                credit -= refund.get("amount").getAsLong();
        }
        return credit;
    }

    private static StubServer.Reply refundable(StubServer.Request request) {
        JsonObject user = request.requireUser();
        if (!String.valueOf(request.str("customerMobile")).equals(str(user, "mobilePhone")))
            return StubServer.fail("دسترسی به اطلاعات این کاربر مجاز نیست", 403, null);
        return StubServer.ok(String.valueOf(refundable(request.state(), user)));
    }

    /**
     * The customer's refund requests, newest first, a page of them (searchList names A.CustomerId).
     */
    private static StubServer.Reply refunds(StubServer.Request request) {
        JsonObject user = request.requireUser();
        for (JsonElement search : request.json().getAsJsonArray("searchList")) {
            JsonObject s = search.getAsJsonObject();
            if ("A.CustomerId".equals(str(s, "searchField"))
                    && Long.parseLong(str(s, "searchValue")) != user.get("id").getAsLong())
                return StubServer.fail("دسترسی به اطلاعات این کاربر مجاز نیست", 403, null);
        }
        List<JsonObject> mine = request.state().table("refunds").stream()
                .filter(r -> r.get("customerId").getAsLong() == user.get("id").getAsLong())
                .sorted(Comparator.comparingLong((JsonObject r) -> r.get("id").getAsLong()).reversed())
                .collect(Collectors.toList());
        JsonObject data = new JsonObject();
        data.add("items", StubServer.GSON.toJsonTree(request.page(mine, 20)));
        return StubServer.ok(data);
    }

    private static StubServer.Reply requestRefund(StubServer.Request request) {
        State state = request.state();
        JsonObject user = self(request, "customerId");
        long amount = request.lng("amount", 0);
        String card = request.str("cardNumberAN");
        if (card == null || state.table("cards").stream().noneMatch(c -> card.equals(str(c, "code"))
                && c.get("customerId").getAsLong() == user.get("id").getAsLong()))
            return StubServer.fail("ابتدا کارت بانکی خود را ثبت کنید", 1, null);
        if (amount <= 0)
            return StubServer.fail("مبلغ را وارد کنید", 1, null);
        if (amount > refundable(state, user))
            return StubServer.fail("مبلغ درخواستی بیش از موجودی قابل برداشت است", 1, null);
        JsonObject refund = new JsonObject();
        refund.add("customerId", user.get("id"));
        refund.addProperty("cardNumber", card);
        refund.addProperty("amount", amount);
        refund.addProperty("statusCode", REFUND_PENDING);
        refund.addProperty("createOn", java.time.LocalDate.now().toString());
        state.insert("refunds", refund);
        return StubServer.ok(null, "درخواست شما ثبت شد");
    }

    private static StubServer.Reply deleteRefund(StubServer.Request request) {
        JsonObject user = request.requireUser();
        JsonObject refund = request.state().find("refunds", request.lng("id", 0));
        if (refund == null || refund.get("customerId").getAsLong() != user.get("id").getAsLong())
            return StubServer.fail("درخواست یافت نشد", 404, null);
        if (!REFUND_PENDING.equals(str(refund, "statusCode")))
            return StubServer.fail("این درخواست قابل حذف نیست", 1, null);
        request.state().table("refunds").remove(refund);
        return StubServer.ok(null, "درخواست حذف شد");
    }
}
