package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.UUID;

/**
 * Stand-in for the payment module's server (the module ir.draritra.paymentmodule, whose RestConfig host the setting
 * zalvitro.server points here): the operators' charges, direct charges and internet packages, the merchants that
 * may take payments, card payments of bills, charges and packages, saved cards, and card to card transfers. Its
 * answers are the module's own: {"resCode":0,"description":"",...}, any other resCode being a refusal told in
 * description. Seed rows: seed-PaymentModuleApi.json.
 * <p>
 * The bank behind it is a plain stand-in, never a real payment: it checks the card's form (a 16 digit number with
 * its Luhn digit, PIN2, CVV2, expiry) and then answers NOT PAID (resCode 51). It answers paid only after a test's
 * own call sets the record "paymentBank" to {"paid": true} on the server's state ({@link #setBankPays}); no request
 * can set it. The wallet's charge gateway (WalletApi) asks the same bank.
 */
class PaymentModuleApi {
    private static final SecureRandom RANDOM = new SecureRandom();

    static void register(StubServer server) {
        server.route("POST", "/api/v0/Charge/Items", r -> ok(items(r.state(), "moduleChargeItems")));
        server.route("POST", "/api/v0/Topup/Items", PaymentModuleApi::topupItems);
        server.route("POST", "/api/v0/Payment/Init", PaymentModuleApi::init);
        server.route("POST", "/api/v0/Payment/Pay", PaymentModuleApi::pay);
        server.route("POST", "/api/v0/Card/Save", PaymentModuleApi::saveCard);
        server.route("POST", "/api/v0/CardToCard/Init", PaymentModuleApi::cardToCardInit);
        server.route("POST", "/api/v0/CardToCard/Request", PaymentModuleApi::cardToCardRequest);
        server.route("POST", "/api/v0/CardToCard/Confirm", PaymentModuleApi::cardToCardConfirm);
    }

    /**
     * For tests only: makes the stand-in bank answer paid (true) or not paid (false, as it starts).
     */
    static void setBankPays(State state, boolean paid) {
        state.record("paymentBank").addProperty("paid", paid);
    }

    /**
     * Whether the stand-in bank pays: only after a test set it (see the top of this file).
     */
    static boolean bankPays(State state) {
        JsonElement paid = state.record("paymentBank").get("paid");
        return paid != null && paid.getAsBoolean();
    }

    // ------------------------------------------------------------------ replies

    static class Refusal extends RuntimeException {
        final int code;

        Refusal(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    private static StubServer.Reply ok(JsonObject answer) {
        answer.addProperty("resCode", 0);
        answer.addProperty("description", "");
        return StubServer.json(answer);
    }

    private static StubServer.Reply refused(Refusal refusal) {
        JsonObject answer = new JsonObject();
        answer.addProperty("resCode", refusal.code);
        answer.addProperty("description", refusal.getMessage());
        return StubServer.json(answer);
    }

    private static JsonObject items(State state, String table) {
        JsonArray items = new JsonArray();
        state.table(table).forEach(items::add);
        JsonObject answer = new JsonObject();
        answer.add("items", items);
        return answer;
    }

    private static StubServer.Reply topupItems(StubServer.Request r) {
        String type = r.str("type");
        if ("1".equals(type))
            return ok(items(r.state(), "moduleTopupItems"));
        if ("2".equals(type))
            return ok(items(r.state(), "moduleInternetItems"));
        return refused(new Refusal(12, "نوع درخواست صحیح نیست"));
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString().trim();
    }

    private static long number(String digits) {
        try {
            return Long.parseLong(digits);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    // ------------------------------------------------------------------ payments

    /**
     * What a payment is for, from the request's "service": its merchant, type, amount and title.
     */
    private static final class Service {
        JsonObject merchant;
        int type;
        long amount;
        String name;
        JsonObject fields;
    }

    private static Service service(StubServer.Request r) {
        JsonElement element = r.json().get("service");
        if (element == null || !element.isJsonObject())
            throw new Refusal(10, "اطلاعات پرداخت ارسال نشده است");
        JsonObject fields = element.getAsJsonObject();
        Service service = new Service();
        service.fields = fields;
        long merchantId = number(str(fields, "merchantId"));
        long terminalId = number(str(fields, "terminalId"));
        for (JsonObject merchant : r.state().table("moduleMerchants")) {
            if (merchant.get("merchantId").getAsLong() == merchantId && merchant.get("terminalId").getAsLong() == terminalId)
                service.merchant = merchant;
        }
        if (service.merchant == null)
            throw new Refusal(2, "شماره پذیرنده یا ترمینال معتبر نیست");
        service.type = fields.has("type") ? fields.get("type").getAsInt() : 0;
        switch (service.type) {
            case 2: {
                String billId = String.valueOf(number(str(fields, "billId")));
                String payId = String.valueOf(number(str(fields, "payId")));
                if (!billValid(billId, payId))
                    throw new Refusal(20, "اطلاعات قبض صحیح نیست");
                for (JsonObject paid : r.state().table("modulePayments")) {
                    if (billId.equals(str(paid, "billId")) && payId.equals(str(paid, "payId")))
                        throw new Refusal(21, "این قبض قبلا پرداخت شده است");
                }
                service.amount = number(payId.substring(0, payId.length() - 5) + "000");
                service.name = "پرداخت قبض";
                break;
            }
            case 3:
                service.amount = fields.has("chargeAmount") ? fields.get("chargeAmount").getAsLong() : 0;
                if (fields.has("topupServiceCode") && !fields.get("topupServiceCode").isJsonNull()) {
                    JsonObject item = topup(r.state(), "moduleTopupItems", fields, service.amount);
                    service.name = str(item, "serviceName");
                } else {
                    boolean listed = false;
                    for (JsonObject group : r.state().table("moduleChargeItems")) {
                        if (str(group, "providerId").equals(str(fields, "providerId")))
                            for (JsonElement amount : group.getAsJsonArray("chargeAmount"))
                                listed |= amount.getAsLong() == service.amount;
                    }
                    if (!listed)
                        throw new Refusal(30, "شارژ انتخاب شده موجود نیست");
                }
                break;
            case 7: {
                JsonObject item = topup(r.state(), "moduleInternetItems", fields, -1);
                service.amount = item.get("amount").getAsLong();
                service.name = str(item, "serviceName");
                break;
            }
            case 1:
            case 4:
                service.amount = -1;
                break;
            default:
                throw new Refusal(11, "این خدمت پرداخت پشتیبانی نمی‌شود");
        }
        return service;
    }

    /**
     * The operator's direct charge or package with the service code (and the amount, unless it is -1).
     */
    private static JsonObject topup(State state, String table, JsonObject fields, long amount) {
        String provider = str(fields, "providerId");
        int code = fields.get("topupServiceCode").getAsInt();
        for (JsonObject group : state.table(table)) {
            if (provider.length() == 4 && provider.substring(1).equals(str(group, "providerId"))) {
                for (JsonElement e : group.getAsJsonArray("items")) {
                    JsonObject item = e.getAsJsonObject();
                    if (item.get("serviceCode").getAsInt() == code && (amount == -1 || item.get("amount").getAsLong() == amount))
                        return item;
                }
            }
        }
        throw new Refusal(31, table.equals("moduleInternetItems") ? "بسته اینترنت انتخاب شده موجود نیست" : "شارژ انتخاب شده موجود نیست");
    }

    /**
     * A bill id ends with a check digit over its other digits; a payment id ends with two: one over the payment id
     * before it, one over the bill id and the payment id before it.
     */
    static boolean billValid(String billId, String payId) {
        if (!billId.matches("\\d{6,13}") || !payId.matches("\\d{6,13}"))
            return false;
        int p = payId.length();
        return checkDigit(billId.substring(0, billId.length() - 1)) == billId.charAt(billId.length() - 1) - '0'
                && checkDigit(payId.substring(0, p - 2)) == payId.charAt(p - 2) - '0'
                && checkDigit(billId + payId.substring(0, p - 1)) == payId.charAt(p - 1) - '0';
    }

    private static int checkDigit(String digits) {
        int sum = 0;
        for (int i = digits.length() - 1, weight = 2; i >= 0; i--, weight = weight == 7 ? 2 : weight + 1)
            sum += (digits.charAt(i) - '0') * weight;
        return sum % 11 < 2 ? 0 : 11 - sum % 11;
    }

    static boolean luhn(String pan) {
        if (!pan.matches("\\d{16}"))
            return false;
        int sum = 0;
        for (int i = 0; i < 16; i++) {
            int digit = pan.charAt(15 - i) - '0';
            sum += i % 2 == 1 ? (digit * 2 > 9 ? digit * 2 - 9 : digit * 2) : digit;
        }
        return sum % 10 == 0;
    }

    private static JsonObject savedCard(State state, String appToken, String token) {
        for (JsonObject card : state.table("moduleCards")) {
            if (str(card, "appToken").equals(appToken) && str(card, "token").equals(token))
                return card;
        }
        throw new Refusal(13, "کارت ذخیره شده یافت نشد");
    }

    private static JsonArray cards(State state, String appToken) {
        JsonArray cards = new JsonArray();
        for (JsonObject card : state.table("moduleCards")) {
            if (str(card, "appToken").equals(appToken)) {
                JsonObject shown = new JsonObject();
                for (String key : new String[]{"token", "maskedPan", "hasExpireDate", "cardId"})
                    shown.add(key, card.get(key));
                cards.add(shown);
            }
        }
        return cards;
    }

    /**
     * Opens the payment screen: the merchant, full card entry, the device's saved cards, and for a direct charge or
     * an internet package its name and price.
     */
    private static StubServer.Reply init(StubServer.Request r) {
        try {
            Service service = service(r);
            JsonObject answer = new JsonObject();
            JsonObject merchant = new JsonObject();
            merchant.addProperty("name", str(service.merchant, "name"));
            answer.add("merchant", merchant);
            JsonObject validation = new JsonObject();
            validation.addProperty("chargeMode", 1);
            validation.addProperty("billMode", 1);
            answer.add("validation", validation);
            answer.add("cards", cards(r.state(), r.json().has("appToken") ? str(r.json(), "appToken") : ""));
            if (service.name != null && service.type != 2) {
                answer.addProperty("serviceName", service.name);
                answer.addProperty("amount", service.amount);
            }
            return ok(answer);
        } catch (Refusal refusal) {
            return refused(refusal);
        }
    }

    private static String digits(int count) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < count; i++)
            sb.append(RANDOM.nextInt(10));
        return sb.toString();
    }

    /**
     * The card's form, else a refusal; the card number to charge (a saved card's by its token).
     */
    private static String checkCard(State state, JsonObject card, String appToken) {
        String token = str(card, "token");
        String pan = token.isEmpty() ? str(card, "pan") : str(savedCard(state, appToken, token), "pan");
        if (!luhn(pan))
            throw new Refusal(14, "شماره کارت صحیح نیست");
        if (!str(card, "pin2").matches("\\d{5,12}"))
            throw new Refusal(55, "رمز دوم صحیح نیست");
        if (token.isEmpty() && (!str(card, "cvv2").matches("\\d{3,4}") || !str(card, "expireDate").matches("\\d{2}(0[1-9]|1[0-2])")))
            throw new Refusal(54, "CVV2 یا تاریخ انقضای کارت صحیح نیست");
        return pan;
    }

    private static StubServer.Reply pay(StubServer.Request r) {
        try {
            State state = r.state();
            Service service = service(r);
            JsonObject payment = r.json().has("payment") ? r.json().getAsJsonObject("payment") : new JsonObject();
            String appToken = str(r.json(), "appToken");
            String pan = checkCard(state, payment, appToken);
            long amount = number(str(payment, "amount"));
            if (service.amount != -1 && amount != service.amount || amount < 1000)
                throw new Refusal(13, "مبلغ صحیح نیست");
            if (!bankPays(state))
                throw new Refusal(51, "تراکنش ناموفق: بانک پرداخت را تایید نکرد");

            JsonObject info = new JsonObject();
            info.addProperty("amount", String.valueOf(amount));
            info.addProperty("PaymentToken", UUID.randomUUID().toString());
            info.addProperty("referenceNo", digits(12));
            info.addProperty("traceNo", digits(6));
            info.addProperty("bankName", str(service.merchant, "bank"));
            info.addProperty("transactionType", service.name == null ? "خرید" : service.name);
            info.addProperty("storeName", str(service.merchant, "name"));
            info.addProperty("terminalId", str(service.fields, "terminalId"));
            info.addProperty("merchantNo", str(service.fields, "merchantId"));
            info.addProperty("date", new SimpleDateFormat("yyyy/MM/dd HH:mm").format(new Date()));
            if (service.type == 2) {
                info.addProperty("billId", String.valueOf(number(str(service.fields, "billId"))));
                info.addProperty("payId", String.valueOf(number(str(service.fields, "payId"))));
            }
            if (service.type == 3 && service.name == null) {
                info.addProperty("chargePin", digits(16));
                info.addProperty("chargeSerial", digits(10));
            }
            JsonObject record = info.deepCopy();
            record.addProperty("orderId", str(r.json(), "orderId"));
            record.addProperty("pan", pan.substring(0, 6) + "******" + pan.substring(12));
            state.table("modulePayments").add(record);
            return ok(info);
        } catch (Refusal refusal) {
            return refused(refusal);
        }
    }

    private static StubServer.Reply saveCard(StubServer.Request r) {
        String pan = r.str("pan");
        String appToken = r.str("appToken");
        if (pan == null || !luhn(pan) || appToken == null)
            return refused(new Refusal(14, "شماره کارت صحیح نیست"));
        String expire = r.str("expireDate");
        State state = r.state();
        state.table("moduleCards").removeIf(card -> str(card, "appToken").equals(appToken) && str(card, "pan").equals(pan));
        JsonObject card = new JsonObject();
        card.addProperty("appToken", appToken);
        card.addProperty("token", UUID.randomUUID().toString());
        card.addProperty("cardId", digits(8));
        card.addProperty("pan", pan);
        card.addProperty("maskedPan", pan.substring(0, 6) + "******" + pan.substring(12));
        card.addProperty("expireDate", expire == null ? "" : expire);
        card.addProperty("hasExpireDate", expire != null);
        state.table("moduleCards").add(card);
        return ok(new JsonObject());
    }

    // ------------------------------------------------------------------ card to card

    private static JsonObject credentials(StubServer.Request r) {
        JsonElement element = r.json().get("credentials");
        JsonObject given = element != null && element.isJsonObject() ? element.getAsJsonObject() : new JsonObject();
        for (JsonObject user : r.state().table("moduleCardToCardUsers")) {
            if (str(user, "userName").equals(str(given, "userName")) && str(user, "password").equals(str(given, "password")))
                return given;
        }
        throw new Refusal(2, "نام کاربری یا رمز کارت به کارت معتبر نیست");
    }

    private static StubServer.Reply cardToCardInit(StubServer.Request r) {
        try {
            credentials(r);
            JsonObject answer = items(r.state(), "moduleBins");
            answer.add("bins", answer.remove("items"));
            answer.add("cards", cards(r.state(), str(r.json(), "appToken")));
            return ok(answer);
        } catch (Refusal refusal) {
            return refused(refusal);
        }
    }

    private static StubServer.Reply cardToCardRequest(StubServer.Request r) {
        try {
            State state = r.state();
            JsonObject credentials = credentials(r);
            JsonObject params = r.json().has("params") ? r.json().getAsJsonObject("params") : new JsonObject();
            String appToken = str(r.json(), "appToken");
            String cardId = str(params, "cardId");
            if (!cardId.isEmpty()) {
                for (JsonObject card : state.table("moduleCards"))
                    if (str(card, "appToken").equals(appToken) && str(card, "cardId").equals(cardId))
                        params.addProperty("token", str(card, "token"));
            }
            String pan = checkCard(state, params, appToken);
            String panTo = str(params, "panTo");
            long amount = number(str(params, "amount"));
            if (amount < 10000)
                throw new Refusal(13, "مبلغ صحیح نیست");
            JsonObject holder = null;
            for (JsonObject h : state.table("moduleCardHolders"))
                if (str(h, "pan").equals(panTo))
                    holder = h;
            if (holder == null || pan.equals(panTo))
                throw new Refusal(15, "کارت مقصد معتبر نیست");
            String phone = str(credentials, "phoneNumber");
            state.makeOtp(phone);
            JsonObject transfer = new JsonObject();
            transfer.addProperty("token", UUID.randomUUID().toString());
            transfer.addProperty("holderName", str(holder, "name"));
            transfer.addProperty("phoneNumber", phone);
            transfer.addProperty("amount", String.valueOf(amount));
            transfer.addProperty("panTo", panTo.substring(0, 6) + "******" + panTo.substring(12));
            state.table("moduleTransfers").add(transfer);
            JsonObject answer = new JsonObject();
            answer.addProperty("token", str(transfer, "token"));
            answer.addProperty("holderName", str(holder, "name"));
            return ok(answer);
        } catch (Refusal refusal) {
            return refused(refusal);
        }
    }

    private static StubServer.Reply cardToCardConfirm(StubServer.Request r) {
        try {
            State state = r.state();
            credentials(r);
            JsonObject transfer = null;
            for (JsonObject t : state.table("moduleTransfers"))
                if (str(t, "token").equals(r.str("token") == null ? "" : r.str("token")))
                    transfer = t;
            if (transfer == null)
                throw new Refusal(16, "درخواست انتقال یافت نشد");
            if (r.str("otp") == null || !state.useOtp(str(transfer, "phoneNumber"), r.str("otp")))
                throw new Refusal(17, "رمز پویا صحیح نیست");
            state.table("moduleTransfers").remove(transfer);
            if (!bankPays(state))
                throw new Refusal(51, "تراکنش ناموفق: بانک انتقال را تایید نکرد");
            JsonObject answer = new JsonObject();
            answer.addProperty("amount", str(transfer, "amount"));
            answer.addProperty("panTo", str(transfer, "panTo"));
            answer.addProperty("holderName", str(transfer, "holderName"));
            answer.addProperty("referenceNo", digits(12));
            answer.addProperty("date", new SimpleDateFormat("yyyy/MM/dd HH:mm").format(new Date()));
            return ok(answer);
        } catch (Refusal refusal) {
            return refused(refusal);
        }
    }
}
