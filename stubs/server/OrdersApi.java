/*
 * Routes the order endpoints over the shared State tables, first moving seed orders' negative
 * epochs, and a zero or missing creation epoch, to seconds before the server's start. Reads pass
 * through ownOrder, which throws a 404 Failure unless the signed-in user owns the order, then
 * through view, which copies the row and adds state codes, titles, Persian-calendar dates and
 * can-cancel and can-return flags. Changes edit the stored rows in place: cancelling sets status
 * 90, payment on delivery sets 11, and re-shopping and returns add cartItems and returnOrders
 * rows, a return making the state code 62.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Stub shop server, orders area: a customer's order history and details, cancelling, re-shopping an order into the
 * cart, returns, the active orders shown on the home screen and the change of an unpaid order to payment on
 * delivery.
 * <p>
 * Table "orders" holds one row per order in the shape the app reads (and the basket area writes on placing one):
 * the fields of the app's Transaction ("paymentTypeId" 1 online, 2 on delivery, 3 wallet), "statusCode" (0 awaiting online payment, 11 registered, 61 delivered,
 * 90 cancelled), "createdOnEpoch"/"deliveredOnEpoch" (seconds, 0 not delivered), "orderItem" (Products-shaped lines)
 * and "extendedOrder". The state titles, dates as text, what may be done with the order and the full-version view
 * are computed here from that row. Table "returnOrders" holds the return requests, "cartItems" the cart lines that
 * re-shopping writes.
 */
class OrdersApi {

    private static final ZoneId TEHRAN = ZoneId.of("Asia/Tehran");
    /**
     * The refusal of a request that names another customer.
     */
    private static final String NOT_YOURS = "دسترسی به سفارش‌های این مشتری ممکن نیست";

    static void register(StubServer server) {
        long now = now();
        // A seed order's epochs at or below zero are seconds before the server's start.
        for (JsonObject order : server.state().table("orders")) {
            for (String key : new String[]{"createdOnEpoch", "deliveredOnEpoch"}) {
                long epoch = order.has(key) ? order.get(key).getAsLong() : 0;
                if (epoch < 0 || key.equals("createdOnEpoch") && epoch == 0)
                    order.addProperty(key, now + epoch);
            }
        }
        server.route("GET", "/C/CustomerOrder/GetOrderByCustomerId", OrdersApi::list);
        server.route("GET", "/C/CustomerOrder/GetTotalCustomerOrderSummary", OrdersApi::total);
        server.route("GET", "/C/CustomerOrder/GetCustomerOrderSummary/{orderId}", OrdersApi::details);
        server.route("GET", "/C/CustomerOrder/GetCustomerOrderSummaryFullVersion/{orderId}", OrdersApi::fullVersion);
        server.route("GET", "/C/CustomerOrder/GetCancelOrderReasons", r -> StubServer.ok(r.state().table("cancelReasons")));
        server.route("POST", "/C/CustomerOrder/CancelOrder", OrdersApi::cancel);
        server.route("POST", "/C/CustomerOrder/ReShoppingByOrder", OrdersApi::reShop);
        server.route("GET", "/C/CustomerReturnOrder/GetReturnedReasons", r -> StubServer.ok(r.state().table("returnReasons")));
        server.route("GET", "/ReturnOrder/IsActiveSheba",
                r -> StubServer.ok(r.state().record("returnSettings").get("shebaRefund").getAsBoolean()));
        server.route("POST", "/ReturnOrder/returnOrderRequestV3", OrdersApi::returnOrder);
        server.route("GET", "/ReturnOrder/GetByIdv2", OrdersApi::returnOfPart);
        server.route("GET", "/ReturnOrder/GetReturnOrderItem", OrdersApi::returnItems);
        server.route("DELETE", "/ReturnOrder/Delete", OrdersApi::deleteReturn);
        server.route("GET", "/Order/GetActiveOrders", OrdersApi::activeOrders);
        server.route("POST", "/Order/ChangeOrderToOflineByCustomer", OrdersApi::toPaymentOnDelivery);
    }

    // ------------------------------------------------------------------ reading

    /**
     * The customer's orders, newest first, a page at a time (pages from 1).
     */
    private static StubServer.Reply list(StubServer.Request request) {
        JsonObject user = request.customer(NOT_YOURS);
        List<JsonObject> orders = ordersOf(request.state(), user.get("id").getAsLong());
        JsonArray items = new JsonArray();
        for (JsonObject order : request.page(orders, 10)) {
            JsonObject row = view(request.state(), order);
            row.remove("orderItem");
            row.remove("extendedOrder");
            items.add(row);
        }
        JsonObject data = new JsonObject();
        data.add("items", items);
        data.addProperty("totalRecords", orders.size());
        return StubServer.ok(data);
    }

    /**
     * What the customer has bought and saved over the orders that were not cancelled.
     */
    private static StubServer.Reply total(StubServer.Request request) {
        JsonObject user = request.customer(NOT_YOURS);
        long count = 0, price = 0, saved = 0;
        for (JsonObject order : ordersOf(request.state(), user.get("id").getAsLong())) {
            if (status(order) == 90)
                continue;
            count++;
            price += order.get("orderTotalPay").getAsLong();
            saved += order.get("saved").getAsLong();
        }
        JsonObject row = new JsonObject();
        row.addProperty("orderCount", count);
        row.addProperty("price", price);
        row.addProperty("saved", saved);
        JsonArray data = new JsonArray();
        data.add(row);
        return StubServer.ok(data);
    }

    private static StubServer.Reply details(StubServer.Request request) {
        return StubServer.ok(withParts(view(request.state(), ownOrder(request, request.lng("orderId", 0)))));
    }

    /**
     * An order's reply as the app reads it: {order, orderItem, extendedOrder}, the lines and the extra rows moved out
     * of the order.
     */
    static JsonObject withParts(JsonObject order) {
        JsonObject data = new JsonObject();
        data.add("orderItem", order.remove("orderItem"));
        data.add("extendedOrder", order.remove("extendedOrder"));
        data.add("order", order);
        return data;
    }

    /**
     * The order with its one part (the order part id is the order id), its lines, payments and whether its return
     * window has closed.
     */
    private static StubServer.Reply fullVersion(StubServer.Request request) {
        State state = request.state();
        JsonObject row = ownOrder(request, request.lng("orderId", 0));
        JsonObject order = view(state, row);
        JsonArray lines = order.remove("orderItem").getAsJsonArray();
        JsonElement extended = order.remove("extendedOrder");
        int status = status(row);
        JsonObject user = state.find("users", row.get("customerId").getAsLong());
        order.addProperty("customerFirstName", user.get("firstName").getAsString());
        order.addProperty("customerLastName", user.get("lastName").getAsString());
        order.addProperty("customerStatusCode", order.get("stateCodeTitle").getAsString());
        order.addProperty("statusCodeDescription", statusDescription(status));
        order.addProperty("statusCodeType", status == 0 ? 0 : status == 11 ? 1 : status == 90 ? 2 : 3);
        order.addProperty("canPayment", status == 0);
        order.addProperty("deliverTime", row.get("customerDesiredDeliveryTime").getAsString());

        JsonObject part = new JsonObject();
        for (String key : new String[]{"storeId", "storeName", "deliveryCode", "stateCode", "stateCodeTitle", "statusCodeTitle",
                "shippingTypeCode", "shippingTypeTitle", "deliveredDate", "canCancel"})
            part.add(key, order.get(key));
        part.addProperty("orderPartId", row.get("id").getAsLong());
        part.addProperty("orderId", row.get("id").getAsLong());
        part.addProperty("orderPartTitle", row.get("storeName").getAsString());
        part.addProperty("customOrderPartNumber", row.get("customOrderNumber").getAsString());
        part.addProperty("sumPrice", row.get("sumPrice").getAsLong());
        part.addProperty("sumOkPrice", row.get("orderTotal").getAsLong());
        part.addProperty("orderPartTotalPay", row.get("orderTotalPay").getAsLong());
        part.addProperty("deliveryTime", row.get("customerDesiredDeliveryTime").getAsString());
        JsonArray parts = new JsonArray();
        parts.add(part);

        JsonObject pending = returnOf(state, row.get("id").getAsLong());
        JsonArray items = new JsonArray();
        for (JsonElement element : lines) {
            JsonObject line = element.getAsJsonObject().deepCopy();
            long quantity = line.get("quantity").getAsLong();
            long returned = pending == null ? 0 : returnedQuantity(pending, line.get("id").getAsLong());
            line.addProperty("orderId", row.get("id").getAsLong());
            line.addProperty("orderPartId", row.get("id").getAsLong());
            line.addProperty("rowPrice", line.get("price").getAsLong() * quantity);
            line.addProperty("rowOkPrice", line.get("okPrice").getAsLong() * quantity);
            line.addProperty("returnQuantity", returned);
            line.addProperty("finalQuantity", quantity - returned);
            items.add(line);
        }
        JsonObject payment = new JsonObject();
        payment.addProperty("orderId", row.get("id").getAsLong());
        payment.addProperty("paymentTypeId", row.get("paymentTypeId").getAsInt());
        payment.addProperty("paymentTypeName", order.get("orderTypeCodeTitle").getAsString());
        payment.addProperty("amount", row.get("orderTotalPay").getAsLong());
        payment.addProperty("isCash", row.get("paymentTypeId").getAsInt() == 2);
        JsonArray payments = new JsonArray();
        payments.add(payment);

        JsonObject data = new JsonObject();
        data.add("order", order);
        data.add("orderPart", parts);
        data.add("orderItem", items);
        data.add("extendedOrder", extended);
        data.add("paymentType", payments);
        data.addProperty("morethan24hours", returnWindowClosed(state, row));
        return StubServer.ok(data);
    }

    /**
     * The state of each open order of the customer with this mobile number: not yet delivered, or with a return
     * request that is still pending.
     */
    private static StubServer.Reply activeOrders(StubServer.Request request) {
        String mobile = request.require("mobile");
        JsonObject user = null;
        for (JsonObject row : request.state().table("users")) {
            if (mobile.equals(row.get("mobilePhone").getAsString()))
                user = row;
        }
        if (user == null)
            return StubServer.fail("مشتری با این شماره یافت نشد", 404, null);
        JsonArray data = new JsonArray();
        for (JsonObject order : ordersOf(request.state(), user.get("id").getAsLong())) {
            JsonObject view = view(request.state(), order);
            int state = view.get("stateCode").getAsInt();
            if (status(order) < 61 || state == 62) {
                JsonObject active = new JsonObject();
                active.addProperty("stateCode", state);
                active.addProperty("stateCodeTitle", view.get("stateCodeTitle").getAsString());
                data.add(active);
            }
        }
        return StubServer.ok(data);
    }

    // ------------------------------------------------------------------ changing

    private static StubServer.Reply cancel(StubServer.Request request) {
        JsonObject order = ownOrder(request, request.lng("orderId", 0));
        if (request.lng("customerId", 0) != order.get("customerId").getAsLong())
            return StubServer.fail("این سفارش متعلق به شما نیست", 403, null);
        if (!canCancel(order))
            return StubServer.fail("این سفارش دیگر قابل لغو نیست", 409, null);
        JsonObject reason = request.state().find("cancelReasons", request.lng("cancelOrderReasonId", 0));
        if (reason == null)
            return StubServer.fail("دلیل لغو سفارش را انتخاب کنید", 400, null);
        order.addProperty("statusCode", 90);
        order.addProperty("cancelOrderReasonId", reason.get("id").getAsLong());
        order.addProperty("cancelOrderReasonName", reason.get("name").getAsString());
        return StubServer.ok(null, "سفارش لغو شد");
    }

    /**
     * Puts the order's lines into the customer's cart of the given store (emptied first when cancelOldShoppingCart);
     * products that the shop no longer has are left out and named in the message.
     */
    private static StubServer.Reply reShop(StubServer.Request request) {
        State state = request.state();
        JsonObject order = ownOrder(request, request.lng("orderId", 0));
        long customerId = order.get("customerId").getAsLong();
        long storeId = request.lng("storeId", 0);
        if (state.find("stores", storeId) == null)
            return StubServer.fail("فروشگاه انتخاب نشده است", 400, null);
        if (Boolean.parseBoolean(request.str("cancelOldShoppingCart")))
            state.table("cartItems").removeIf(i -> i.get("customerId").getAsLong() == customerId
                    && i.get("storeId").getAsLong() == storeId);
        List<String> missing = new ArrayList<>();
        int added = 0;
        for (JsonElement element : order.getAsJsonArray("orderItem")) {
            JsonObject line = element.getAsJsonObject();
            long productId = line.get("productId").getAsLong();
            if (state.find("products", productId) == null) {
                missing.add(line.get("productName").getAsString());
                continue;
            }
            JsonObject item = null;
            for (JsonObject row : state.table("cartItems")) {
                if (row.get("customerId").getAsLong() == customerId && row.get("storeId").getAsLong() == storeId
                        && row.get("productId").getAsLong() == productId)
                    item = row;
            }
            if (item == null) {
                item = new JsonObject();
                item.addProperty("customerId", customerId);
                item.addProperty("storeId", storeId);
                item.addProperty("productId", productId);
                item.addProperty("quantity", 0);
                item.addProperty("replaceItemMethodCode", 1);
                state.insert("cartItems", item);
            }
            item.addProperty("quantity", item.get("quantity").getAsInt() + line.get("quantity").getAsInt());
            added++;
        }
        if (added == 0)
            return StubServer.fail("کالاهای این سفارش دیگر موجود نیستند", 410, null);
        return StubServer.ok(null, missing.isEmpty() ? "" : "این کالاها دیگر موجود نیستند: " + String.join("، ", missing));
    }

    /**
     * A return request for lines of a delivered order, within the return window, one request an order.
     */
    private static StubServer.Reply returnOrder(StubServer.Request request) {
        State state = request.state();
        JsonObject order = ownOrder(request, request.lng("orderId", 0));
        if (request.lng("userId", 0) != order.get("customerId").getAsLong())
            return StubServer.fail("این سفارش متعلق به شما نیست", 403, null);
        if (status(order) != 61)
            return StubServer.fail("سفارش هنوز تحویل نشده است", 409, null);
        if (returnWindowClosed(state, order))
            return StubServer.fail("مهلت مرجوع کردن این سفارش گذشته است", 409, null);
        if (returnOf(state, order.get("id").getAsLong()) != null)
            return StubServer.fail("برای این سفارش قبلا درخواست مرجوعی ثبت شده است", 409, null);
        String sheba = request.str("sheba");
        if (sheba != null && !sheba.matches("[0-9]{24}"))
            return StubServer.fail("شماره شبا اشتباه است", 400, null);
        JsonElement asked = request.json().get("returnItems");
        if (asked == null || !asked.isJsonArray() || asked.getAsJsonArray().size() == 0)
            return StubServer.fail("کالایی برای مرجوعی انتخاب نشده است", 400, null);
        JsonArray items = new JsonArray();
        for (JsonElement element : asked.getAsJsonArray()) {
            JsonObject item = element.getAsJsonObject();
            JsonObject line = line(order, item.get("orderItemId").getAsLong());
            int quantity = item.get("quantity").getAsInt();
            if (line == null || line.get("productId").getAsLong() != item.get("productId").getAsLong())
                return StubServer.fail("این کالا در سفارش نیست", 400, null);
            if (quantity < 1 || quantity > line.get("quantity").getAsInt())
                return StubServer.fail("تعداد مرجوعی " + line.get("productName").getAsString() + " بیش از تعداد خرید است", 400, null);
            if (state.find("returnReasons", item.get("returnReasonId").getAsLong()) == null)
                return StubServer.fail("دلیل مرجوعی را انتخاب کنید", 400, null);
            items.add(item);
        }
        JsonObject row = new JsonObject();
        row.addProperty("orderId", order.get("id").getAsLong());
        row.addProperty("customerId", order.get("customerId").getAsLong());
        row.add("items", items);
        row.addProperty("description", request.str("description") == null ? "" : request.str("description"));
        if (sheba != null)
            row.addProperty("sheba", sheba);
        row.addProperty("createdOnEpoch", now());
        state.insert("returnOrders", row);
        return StubServer.ok(null, "درخواست مرجوعی ثبت شد");
    }

    /**
     * The return request of an order part, id 0 when there is none.
     */
    private static StubServer.Reply returnOfPart(StubServer.Request request) {
        JsonObject order = ownOrder(request, request.lng("orderPartId", 0));
        JsonObject pending = returnOf(request.state(), order.get("id").getAsLong());
        JsonObject data = new JsonObject();
        data.addProperty("id", pending == null ? 0 : pending.get("id").getAsLong());
        data.addProperty("stateCode", pending == null ? 0 : 1);
        data.addProperty("stateCodeOrderPart", status(order));
        return StubServer.ok(data);
    }

    /**
     * The lines of the order part's return request, with what is returned and what stays; the app names the return
     * by its order (returnOrderId: the order's id).
     */
    private static StubServer.Reply returnItems(StubServer.Request request) {
        JsonObject order = ownOrder(request, request.lng("orderPartId", 0));
        JsonObject pending = returnOf(request.state(), order.get("id").getAsLong());
        if (pending == null || order.get("id").getAsLong() != request.lng("returnOrderId", 0))
            return StubServer.fail("درخواست مرجوعی یافت نشد", 404, null);
        JsonArray items = new JsonArray();
        long returnTotal = 0;
        for (JsonElement element : order.getAsJsonArray("orderItem")) {
            JsonObject line = element.getAsJsonObject();
            long quantity = line.get("quantity").getAsLong();
            long okPrice = line.get("okPrice").getAsLong();
            long returned = returnedQuantity(pending, line.get("id").getAsLong());
            JsonObject item = new JsonObject();
            item.addProperty("id", line.get("id").getAsLong());
            item.addProperty("productId", line.get("productId").getAsLong());
            item.addProperty("name", line.get("productName").getAsString());
            item.addProperty("quantity", quantity);
            item.addProperty("okPrice", okPrice);
            item.addProperty("orderRowPrice", okPrice * quantity);
            item.addProperty("returnQuantity", returned);
            item.addProperty("returnRowPrice", okPrice * returned);
            item.addProperty("finalQuantity", quantity - returned);
            item.addProperty("finalRowPrice", okPrice * (quantity - returned));
            items.add(item);
            returnTotal += okPrice * returned;
        }
        JsonObject total = new JsonObject();
        total.addProperty("orderId", order.get("id").getAsLong());
        total.addProperty("orderPartId", order.get("id").getAsLong());
        total.addProperty("orderTotal", order.get("orderTotalPay").getAsLong());
        total.addProperty("newOrderTotal", order.get("orderTotalPay").getAsLong() - returnTotal);
        JsonObject data = new JsonObject();
        data.add("total", total);
        data.add("items", items);
        return StubServer.ok(data);
    }

    private static StubServer.Reply deleteReturn(StubServer.Request request) {
        JsonObject user = request.requireUser();
        JsonObject pending = request.state().find("returnOrders", request.lng("id", 0));
        if (pending == null || pending.get("customerId").getAsLong() != user.get("id").getAsLong())
            return StubServer.fail("درخواست مرجوعی یافت نشد", 404, null);
        request.state().table("returnOrders").remove(pending);
        return StubServer.ok(null, "درخواست مرجوعی حذف شد");
    }

    /**
     * An order that waits for its online payment is paid on delivery instead.
     */
    private static StubServer.Reply toPaymentOnDelivery(StubServer.Request request) {
        JsonObject order = ownOrder(request, request.lng("orderId", 0));
        if (status(order) != 0)
            return StubServer.fail("روش پرداخت این سفارش قابل تغییر نیست", 409, null);
        order.addProperty("statusCode", 11);
        order.addProperty("paymentTypeId", 2);
        return StubServer.ok(null, "پرداخت سفارش در محل انجام می‌شود");
    }

    // ------------------------------------------------------------------ helpers

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    /**
     * The order of that id if it is the request's customer's.
     */
    private static JsonObject ownOrder(StubServer.Request request, long orderId) {
        JsonObject user = request.requireUser();
        JsonObject order = request.state().find("orders", orderId);
        if (order == null || order.get("customerId").getAsLong() != user.get("id").getAsLong())
            throw new StubServer.Failure("سفارش یافت نشد", 404);
        return order;
    }

    static List<JsonObject> ordersOf(State state, long customerId) {
        List<JsonObject> orders = new ArrayList<>();
        for (JsonObject order : state.table("orders")) {
            if (order.get("customerId").getAsLong() == customerId)
                orders.add(order);
        }
        orders.sort(Comparator.comparingLong((JsonObject o) -> o.get("createdOnEpoch").getAsLong()).reversed());
        return orders;
    }

    private static int status(JsonObject order) {
        return order.get("statusCode").getAsInt();
    }

    private static boolean canCancel(JsonObject order) {
        return status(order) == 0 || status(order) == 11;
    }

    private static boolean returnWindowClosed(State state, JsonObject order) {
        long delivered = order.has("deliveredOnEpoch") ? order.get("deliveredOnEpoch").getAsLong() : 0;
        long hours = state.record("returnSettings").get("returnHours").getAsLong();
        return delivered > 0 && now() - delivered > hours * 3600;
    }

    private static JsonObject returnOf(State state, long orderId) {
        for (JsonObject row : state.table("returnOrders")) {
            if (row.get("orderId").getAsLong() == orderId)
                return row;
        }
        return null;
    }

    private static long returnedQuantity(JsonObject pending, long orderItemId) {
        long returned = 0;
        for (JsonElement item : pending.getAsJsonArray("items")) {
            if (item.getAsJsonObject().get("orderItemId").getAsLong() == orderItemId)
                returned += item.getAsJsonObject().get("quantity").getAsLong();
        }
        return returned;
    }

    private static JsonObject line(JsonObject order, long orderItemId) {
        for (JsonElement line : order.getAsJsonArray("orderItem")) {
            if (line.getAsJsonObject().get("id").getAsLong() == orderItemId)
                return line.getAsJsonObject();
        }
        return null;
    }

    /**
     * A copy of the order row with what the app reads beside the stored facts: state codes and titles, dates as
     * (Persian calendar) text, what may be done with the order.
     */
    static JsonObject view(State state, JsonObject row) {
        JsonObject order = row.deepCopy();
        int status = status(row);
        String title = status == 0 ? "در انتظار پرداخت" : status == 11 ? "ثبت شده" : status == 61 ? "تحویل شده" : "لغو شده";
        boolean pendingReturn = returnOf(state, row.get("id").getAsLong()) != null;
        order.addProperty("stateCode", pendingReturn ? 62 : status == 0 ? 1 : status == 11 ? 2 : status == 61 ? 6 : 9);
        order.addProperty("stateCodeTitle", pendingReturn ? "درخواست مرجوعی ثبت شده" : title);
        order.addProperty("statusCodeTitle", title);
        order.addProperty("createdOn", persianDate(row.get("createdOnEpoch").getAsLong()));
        long delivered = row.has("deliveredOnEpoch") ? row.get("deliveredOnEpoch").getAsLong() : 0;
        if (delivered > 0)
            order.addProperty("deliveredDate", persianDate(delivered));
        order.addProperty("canCancel", canCancel(row));
        order.addProperty("canCancelMessage", canCancel(row) ? "" : "این سفارش دیگر قابل لغو نیست");
        order.addProperty("canReturn", status == 61 && !pendingReturn && !returnWindowClosed(state, row));
        order.addProperty("canChangeOrder", false);
        int payment = row.get("paymentTypeId").getAsInt();
        order.addProperty("orderTypeCodeTitle", payment == 1 ? "پرداخت اینترنتی" : payment == 2 ? "پرداخت در محل" : "کیف پول");
        return order;
    }

    private static String statusDescription(int status) {
        switch (status) {
            case 0:
                return "برای ارسال سفارش، مبلغ آن را پرداخت کنید.";
            case 11:
                return "سفارش شما ثبت شد و به زودی آماده می‌شود.";
            case 61:
                return "سفارش به شما تحویل داده شد.";
            default:
                return "این سفارش لغو شده است.";
        }
    }

    /**
     * "yyyy/MM/dd HH:mm" in the Persian calendar, Tehran time.
     */
    static String persianDate(long epochSeconds) {
        ZonedDateTime t = Instant.ofEpochSecond(epochSeconds).atZone(TEHRAN);
        int[] before = {0, 31, 59, 90, 120, 151, 181, 212, 243, 273, 304, 334};
        int gy = t.getYear(), gm = t.getMonthValue(), gy2 = gm > 2 ? gy + 1 : gy;
        long days = 355666 + 365L * gy + (gy2 + 3) / 4 - (gy2 + 99) / 100 + (gy2 + 399) / 400 + t.getDayOfMonth() + before[gm - 1];
        long jy = -1595 + 33 * (days / 12053);
        days %= 12053;
        jy += 4 * (days / 1461);
        days %= 1461;
        if (days > 365) {
            jy += (days - 1) / 365;
            days = (days - 1) % 365;
        }
        long jm = days < 186 ? 1 + days / 31 : 7 + (days - 186) / 30;
        long jd = 1 + (days < 186 ? days % 31 : (days - 186) % 30);
        return String.format("%d/%02d/%02d %02d:%02d", jy, jm, jd, t.getHour(), t.getMinute());
    }
}
