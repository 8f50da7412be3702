package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import static server.State.str;

/**
 * Stub shop server, wallet area: the customer's wallet (table "wallets": one row per customerId with its "credit" in
 * rials and its "transactions", newest last; the basket's wallet payment reads and debits the same rows), its charge
 * amounts, its history, credit transfers to another customer, the wallet's charge gateway, and the payment services
 * (phone charge, internet package, bill) saved, reported and listed for the customer.
 * <p>
 * The charge gateway (the page PaymentWaitingActivity opens in a browser) asks the same stand-in bank as the payment
 * module's server: it credits the wallet only when a test has made that bank pay (see PaymentModuleApi), and sends
 * the browser back to the app's RedirectUri with result=1 (paid) or result=0.
 */
class WalletApi {
    private static final SecureRandom RANDOM = new SecureRandom();

    static void register(StubServer server) {
        server.route("POST", "/C/CustomerWallet/GetCredit", WalletApi::getCredit);
        server.route("POST", "/C/CustomerWallet/GetCreditRange", WalletApi::getCreditRange);
        server.route("POST", "/C/CustomerWallet/GetTransactionHistory", WalletApi::history);
        server.route("POST", "/C/CustomerWallet/RequestTransferCredit", WalletApi::requestTransfer);
        server.route("POST", "/C/CustomerWallet/ConfirmTransferCredit", WalletApi::confirmTransfer);
        server.route("GET", "/payment/MobileStartPaymentWalletV3", WalletApi::chargeGateway);
        server.route("POST", "/C/Payment/SavePayment", WalletApi::savePayment);
        server.route("POST", "/C/Payment/PaymentReport", WalletApi::paymentReport);
        server.route("POST", "/C/Payment/GetSucceededPayment", WalletApi::succeededPayments);
    }

    /**
     * The customer's wallet row, made with no credit on first use.
     */
    static JsonObject wallet(State state, long customerId) {
        for (JsonObject row : state.table("wallets")) {
            if (row.get("customerId").getAsLong() == customerId)
                return row;
        }
        JsonObject row = new JsonObject();
        row.addProperty("customerId", customerId);
        row.addProperty("credit", 0);
        row.add("transactions", new JsonArray());
        state.table("wallets").add(row);
        return row;
    }

    /**
     * Adds cash (less than 0 takes it) to the wallet, with a line in its history.
     */
    static void move(JsonObject wallet, long cash, String description) {
        wallet.addProperty("credit", wallet.get("credit").getAsLong() + cash);
        JsonObject line = new JsonObject();
        line.addProperty("cash", cash);
        line.addProperty("createdOn", now());
        line.addProperty("description", description);
        wallet.getAsJsonArray("transactions").add(line);
    }

    private static String now() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date());
    }

    /**
     * The request's customer, who must be the one whose mobile number the request names.
     */
    private static JsonObject customer(StubServer.Request r, String mobileKey) {
        JsonObject user = r.requireUser();
        String mobile = r.str(mobileKey);
        if (mobile != null && !mobile.equals(user.get("mobilePhone").getAsString()))
            throw new StubServer.Failure("شماره موبایل با حساب کاربری شما یکی نیست", 403);
        return user;
    }

    private static long id(JsonObject row) {
        return row.get("id").getAsLong();
    }

    private static StubServer.Reply getCredit(StubServer.Request r) {
        JsonObject data = new JsonObject();
        data.addProperty("credit", wallet(r.state(), id(customer(r, "customerMobile"))).get("credit").getAsLong());
        return StubServer.ok(data);
    }

    private static StubServer.Reply getCreditRange(StubServer.Request r) {
        customer(r, "CustomerMobile");
        return StubServer.ok(r.state().table("walletRanges"));
    }

    /**
     * The wallet's lines between fromDate and toDate, newest first, one page (pageNumber from 1).
     */
    private static StubServer.Reply history(StubServer.Request r) {
        JsonObject wallet = wallet(r.state(), id(customer(r, "customerMobile")));
        String from = r.str("fromDate") == null ? "" : r.str("fromDate");
        String to = r.str("toDate") == null ? "9" : r.str("toDate");
        List<JsonElement> lines = new ArrayList<>();
        for (JsonElement line : wallet.getAsJsonArray("transactions")) {
            String on = line.getAsJsonObject().get("createdOn").getAsString();
            if (on.compareTo(from) >= 0 && on.compareTo(to) <= 0)
                lines.add(0, line);
        }
        JsonObject data = new JsonObject();
        data.add("items", page(lines, r.lng("pageNumber", 1), r.lng("pageSize", 10)));
        return StubServer.ok(data);
    }

    private static JsonArray page(List<JsonElement> rows, long pageNumber, long pageSize) {
        JsonArray page = new JsonArray();
        long start = Math.max(0, (pageNumber - 1) * pageSize);
        for (long i = start; i < rows.size() && i < start + pageSize; i++)
            page.add(rows.get((int) i));
        return page;
    }

    static String name(JsonObject user) {
        String first = user.has("firstName") ? user.get("firstName").getAsString() : "";
        String last = user.has("lastName") ? user.get("lastName").getAsString() : "";
        return (first + " " + last).trim();
    }

    private static StubServer.Reply requestTransfer(StubServer.Request r) {
        State state = r.state();
        JsonObject user = customer(r, "customerMobile");
        long amount = r.lng("amount", 0);
        String toMobile = r.str("toCustomerMobile");
        JsonObject to = toMobile == null ? null : state.userByMobile(toMobile);
        if (amount <= 0)
            return StubServer.fail("مبلغ انتقال را وارد کنید", 1, null);
        if (to == null)
            return StubServer.fail("مشتری با این شماره موبایل یافت نشد", 2, null);
        if (id(to) == id(user))
            return StubServer.fail("انتقال اعتبار به حساب خودتان ممکن نیست", 3, null);
        if (wallet(state, id(user)).get("credit").getAsLong() < amount)
            return StubServer.fail("اعتبار کیف پول شما کافی نیست", 4, null);
        JsonObject transfer = new JsonObject();
        transfer.addProperty("fromId", id(user));
        transfer.addProperty("toId", id(to));
        transfer.addProperty("amount", amount);
        transfer.addProperty("resNum", r.require("resNum"));
        transfer.addProperty("refNum", String.valueOf(100000 + RANDOM.nextInt(900000)));
        state.insert("walletTransfers", transfer);
        JsonObject data = new JsonObject();
        data.addProperty("refNum", transfer.get("refNum").getAsString());
        data.addProperty("description", "انتقال " + amount + " ریال از کیف پول شما به " + name(to) + " (" + toMobile
                + ") را تایید می‌کنید؟");
        return StubServer.ok(data);
    }

    private static StubServer.Reply confirmTransfer(StubServer.Request r) {
        State state = r.state();
        JsonObject user = customer(r, "customerMobile");
        JsonObject transfer = null;
        for (JsonObject t : state.table("walletTransfers")) {
            if (t.get("fromId").getAsLong() == id(user) && t.get("resNum").getAsString().equals(r.str("resNum"))
                    && t.get("refNum").getAsString().equals(r.str("refNum")) && !t.has("traceNo"))
                transfer = t;
        }
        if (transfer == null)
            return StubServer.fail("درخواست انتقال یافت نشد", 5, null);
        long amount = transfer.get("amount").getAsLong();
        JsonObject from = wallet(state, id(user));
        if (from.get("credit").getAsLong() < amount)
            return StubServer.fail("اعتبار کیف پول شما کافی نیست", 4, null);
        JsonObject to = state.find("users", transfer.get("toId").getAsLong());
        move(from, -amount, "انتقال اعتبار به " + name(to));
        move(wallet(state, id(to)), amount, "دریافت اعتبار از " + name(user));
        transfer.addProperty("traceNo", String.valueOf(100000000 + RANDOM.nextInt(900000000)));
        JsonObject data = new JsonObject();
        data.addProperty("traceNo", transfer.get("traceNo").getAsString());
        return StubServer.ok(data);
    }

    /**
     * The bank's page that charges the wallet of CustomerMobile with Amount rials, then sends the browser to
     * RedirectUri with result=1 when the bank paid, else result=0.
     */
    private static StubServer.Reply chargeGateway(StubServer.Request r) {
        State state = r.state();
        JsonObject user = r.str("CustomerMobile") == null ? null : state.userByMobile(r.str("CustomerMobile"));
        long amount = r.lng("Amount", 0);
        String back = r.require("RedirectUri");
        boolean paid = user != null && amount > 0 && PaymentModuleApi.bankPays(state);
        if (paid)
            move(wallet(state, id(user)), amount, "شارژ کیف پول");
        String target = back + (back.contains("?") ? "&" : "?") + "result=" + (paid ? 1 : 0);
        String page = "<html><head><meta http-equiv=\"refresh\" content=\"0;url=" + target + "\"></head><body>"
                + (paid ? "پرداخت انجام شد" : "پرداخت انجام نشد") + "</body></html>";
        return StubServer.bytes("text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
    }

    // ------------------------------------------------------------------ payment services

    private static final String[] SERVICE_TYPES = {"804320000", "804320001", "804320002"};

    /**
     * Saves a payment the customer is about to make through the payment module (an order waiting for its report).
     */
    private static StubServer.Reply savePayment(StubServer.Request r) {
        JsonObject user = r.requireUser();
        String type = r.str("PaymentType");
        if (type == null || !Arrays.asList(SERVICE_TYPES).contains(type))
            return StubServer.fail("نوع پرداخت معتبر نیست", 1, null);
        if (r.lng("ContactId", id(user)) != id(user))
            return StubServer.fail("این پرداخت متعلق به حساب شما نیست", 2, null);
        if (r.lng("Amount", 0) <= 0 && !type.equals("804320002"))
            return StubServer.fail("مبلغ پرداخت معتبر نیست", 3, null);
        JsonObject payment = r.json().deepCopy();
        payment.addProperty("customerId", id(user));
        payment.addProperty("status", "pending");
        payment.addProperty("createdOn", now());
        JsonObject saved = r.state().insert("servicePayments", payment);
        JsonObject data = new JsonObject();
        data.addProperty("Status", 0);
        data.addProperty("ShowMessage", false);
        data.addProperty("orderId", String.valueOf(id(saved)));
        return StubServer.ok(data);
    }

    /**
     * The payment module's result for a saved payment: succeeded only when the module's server holds that payment
     * (by its token, for this order) as paid; the charge PIN and receipt numbers are kept for the report list, and
     * the reports received are counted ("reports").
     */
    private static StubServer.Reply paymentReport(StubServer.Request r) {
        JsonObject user = r.requireUser();
        State state = r.state();
        JsonObject payment = state.find("servicePayments", r.lng("orderId", 0));
        if (payment == null || payment.get("customerId").getAsLong() != id(user))
            return StubServer.fail("پرداخت یافت نشد", 4, null);
        payment.addProperty("reports", payment.has("reports") ? payment.get("reports").getAsInt() + 1 : 1);
        JsonObject paid = null;
        for (JsonObject p : state.table("modulePayments")) {
            if (p.get("PaymentToken").getAsString().equals(r.str("token"))
                    && p.get("orderId").getAsString().equals(String.valueOf(id(payment))))
                paid = p;
        }
        if ("0".equals(r.str("responseCode")) && paid != null) {
            payment.addProperty("status", "succeeded");
            for (String key : new String[]{"referenceNo", "traceNo", "chargePin", "chargeSerial", "amount", "date"})
                if (paid.has(key))
                    payment.add(key, paid.get(key));
        } else if (!payment.get("status").getAsString().equals("succeeded")) {
            payment.addProperty("status", "failed");
        }
        return StubServer.ok(null);
    }

    private static StubServer.Reply succeededPayments(StubServer.Request r) {
        JsonObject user = r.requireUser();
        if (r.lng("ContactId", id(user)) != id(user))
            return StubServer.fail("این گزارش متعلق به حساب شما نیست", 2, null);
        String type = r.str("Type");
        List<JsonElement> rows = new ArrayList<>();
        for (JsonObject p : r.state().table("servicePayments")) {
            if (p.get("customerId").getAsLong() != id(user) || !p.get("status").getAsString().equals("succeeded")
                    || type != null && !type.equals(str(p, "PaymentType")))
                continue;
            JsonObject item = new JsonObject();
            item.addProperty("paymentDate", str(p, "date"));
            item.addProperty("persianPaymentDate", str(p, "date"));
            item.addProperty("paymentProvider", str(p, "PaymentProvider"));
            item.addProperty("paymentProviderCode", str(p, "PaymentProvider"));
            item.addProperty("secondPaymentType", str(p, "PaymentSecondType"));
            item.addProperty("mobileNumber", str(p, "Mobile"));
            item.addProperty("chargePin", str(p, "chargePin"));
            item.addProperty("chargeSerial", str(p, "chargeSerial"));
            item.addProperty("receiptNumber", str(p, "ReceiptNumber"));
            item.addProperty("paymentNumber", str(p, "PaymentNumber"));
            item.addProperty("traceNumber", str(p, "traceNo"));
            item.addProperty("referenceNo", str(p, "referenceNo"));
            item.addProperty("amount2", str(p, "amount"));
            rows.add(0, item);
        }
        JsonObject data = new JsonObject();
        data.add("getSucceededPaymentItem", page(rows, r.lng("PageNumber", 1), r.lng("PageSize", 10)));
        return StubServer.ok(data);
    }
}
