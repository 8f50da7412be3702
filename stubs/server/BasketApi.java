/*
 * Answers the app's basket, checkout and payment calls against the shared State: register binds
 * each route to a handler that reads and rewrites State's tables in place. The cart handlers first
 * resolve the owner through owner(), which refuses a customerId that is not the signed-in user's
 * and a guest without an anonymousCode. They then work on that owner's lines in one store through
 * lines, line and setQuantity, capping each quantity with limit, which combines the product's own
 * limit, its stock, whether the store type sells the root category, and orderLimits. toOrder
 * checks the cart, address, payment type, stock, shipping type, slot or hour, coupon and points
 * before it writes the order. It then takes the wallet amount, the points and the stock, uses up
 * the coupon and removes the lines. A gateway payment needs startPayment to insert a pending row,
 * then approve to mark it, then one gateway visit to settle it as paid or failed; later visits
 * only report that result.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Stub shop server, basket area: the cart (and moving it to another store), its delivery schedule and shipping
 * types, coupons, club points, payment types and placing the order, paying it from the wallet or through the bank's
 * gateway.
 * <p>
 * Table "cartItems" holds the cart lines ({customerId (0 for a guest), anonymousCode, storeId, productId, quantity,
 * replaceItemMethodCode, replacements}), "carts" the id of a customer's cart in a store (the app's shoppingCartId).
 * Orders are written to "orders" in the orders area's shape, the wallet is the wallet area's "wallets", gateway
 * payments are kept in "payments".
 * <p>
 * The gateway (/payment/MobileStartPayment) stands in for the bank's payment page: no payment is ever made; it
 * answers "not paid", unless a test has called {@link #approve} for the order, and sends the customer back to the
 * app through the link zalvitro://bank?success=..&id=<order>&pId=<customer>.
 */
public class BasketApi {

    private static final ZoneId TEHRAN = ZoneId.of("Asia/Tehran");
    private static final SecureRandom RANDOM = new SecureRandom();

    static void register(StubServer server) {
        server.route("POST", "/C/ShoppingCart/GetShoppingCartItemsByCustomerId", BasketApi::basket);
        server.route("GET", "/C/ShoppingCart/GetCustomerShoppingCartItemsForReact", BasketApi::basket);
        server.route("POST", "/C/ShoppingCart/GetShoppingCartCount",
                r -> StubServer.ok(lines(r.state(), owner(r), store(r.state(), r.lng("storeId", 0))).size()));
        server.route("POST", "/C/ShoppingCart/AddToShoppingCart", BasketApi::add);
        server.route("POST", "/C/ShoppingCart/AddToShoppingCartV3", BasketApi::addAll);
        server.route("POST", "/C/ShoppingCart/DeleteByCustomerId", BasketApi::deleteAll);
        server.route("POST", "/C/ShoppingCart/GetReplacementProduct", BasketApi::replacements);
        server.route("POST", "/C/ShoppingCart/SetReplaceShoppingCartItem", BasketApi::setReplacement);
        server.route("POST", "/AdminShoppingCart/ShoppingLogAndroid", BasketApi::log);
        server.route("POST", "/C/ShoppingCart/ChangeShoppingCartStore", BasketApi::changeStore);
        server.route("GET", "/C/ShoppingCart/GetShoppingTime", r -> {
            JsonObject time = new JsonObject();
            time.addProperty("shoppingTimeEpoch", ZonedDateTime.now(TEHRAN).toEpochSecond());
            return StubServer.ok(time);
        });
        server.route("GET", "/Order/GetScheduleActiveShoppingCartCustomer", BasketApi::schedule);
        server.route("GET", "/C/Checkout/DeliveryTimes", BasketApi::deliveryTimes);
        server.route("POST", "/C/ShoppingCart/IsDiscountCouponValid", BasketApi::coupon);
        server.route("POST", "/C/Club/PointPreviewList", BasketApi::pointPreview);
        server.route("GET", "/C/CustomerPayment/GetPaymentList", BasketApi::paymentTypes);
        server.route("POST", "/C/ShoppingCart/ShoppingToOrder", r -> toOrder(r, false));
        server.route("POST", "/C/ShoppingCart/ShoppingToOrderV2", r -> toOrder(r, true));
        server.route("POST", "/C/CustomerPayment/StartWalletPayment", BasketApi::walletPayment);
        server.route("POST", "/C/CustomerPayment/EncryptPayment", r -> StubServer.ok(startPayment(r).get("token")));
        server.route("POST", "/C/CustomerPayment/StartPayment", r -> {
            JsonObject payment = startPayment(r);
            JsonObject data = new JsonObject();
            data.add("paymentDetailId", payment.get("id"));
            data.add("resNumtring", payment.get("token"));
            data.addProperty("terminalIdtring", "POS-" + payment.get("posId").getAsLong());
            data.add("amount", payment.get("amount"));
            return StubServer.ok(data);
        });
        server.route("GET", "/payment/MobileStartPayment", BasketApi::gateway);
        server.route("GET", "/payment/MobileStartPaymentV2", BasketApi::gateway);
        server.route("GET", "/C/CustomerOrder/GetOrderPaymentDetailSummary", BasketApi::paymentSummary);
    }

    /**
     * For tests only (the bank's "paid"): the next visit of the order's gateway page pays it.
     */
    public static void approve(State state, long orderId) {
        for (JsonObject payment : state.table("payments")) {
            if (payment.get("orderId").getAsLong() == orderId && payment.get("status").getAsString().equals("pending"))
                payment.addProperty("approved", true);
        }
    }

    /**
     * The store of the customer's (or guest's) cart when it holds anything, else 0; for the places area, which tells
     * the app that the cart must move when that store does not deliver to the place asked for.
     */
    static long cartStoreId(State state, long customerId, String anonymousCode) {
        for (JsonObject line : state.table("cartItems")) {
            if (owns(line, customerId, anonymousCode))
                return line.get("storeId").getAsLong();
        }
        return 0;
    }

    // ------------------------------------------------------------------ the cart

    private static StubServer.Reply basket(StubServer.Request request) {
        return StubServer.ok(basket(request.state(), owner(request), store(request.state(), request.lng("storeId", 0))));
    }

    /**
     * Sets one product's quantity (0 removes it) and, when shoppingTypeId is a replace method, what to do if it runs
     * out; replies with the line and the number of lines.
     */
    private static StubServer.Reply add(StubServer.Request request) {
        State state = request.state();
        Owner owner = owner(request);
        JsonObject store = store(state, request.lng("storeId", 0));
        JsonObject product = product(state, request.lng("productId", 0));
        int quantity = (int) request.lng("quantity", -1);
        if (quantity < 0)
            return StubServer.fail("تعداد کالا معتبر نیست", 400, null);
        int limit = limit(state, product, store);
        if (quantity > limit)
            return StubServer.fail(limit == 0 ? unavailable(product) : "حداکثر تعداد قابل سفارش «"
                    + name(product) + "» " + limit + " عدد است", 409, null);
        JsonObject line = setQuantity(state, owner, store, product, quantity);
        int method = (int) request.lng("shoppingTypeId", -1);
        if (line != null && method > 0) {
            if (replaceMethod(state, method) == null)
                return StubServer.fail("روش جایگزینی معتبر نیست", 400, null);
            line.addProperty("replaceItemMethodCode", method);
        }
        JsonObject data = new JsonObject();
        data.add("shoppingCartItem", line == null ? null : item(state, line, store, cartId(state, owner, store)));
        data.addProperty("count", lines(state, owner, store).size());
        return StubServer.ok(data);
    }

    /**
     * The whole basket as the app keeps it: each product's quantity is set (0 removes it); a quantity above what the
     * store allows is lowered and a product it does not sell is dropped, each with a note in the message. The
     * customer keeps one cart: lines left in another store are dropped. Replies with all the cart's lines.
     */
    private static StubServer.Reply addAll(StubServer.Request request) {
        State state = request.state();
        if (!request.body().isJsonArray() || request.body().getAsJsonArray().size() == 0)
            return StubServer.ok(new JsonArray());
        JsonArray items = request.body().getAsJsonArray();
        JsonObject first = items.get(0).getAsJsonObject();
        long customerId = first.has("customerId") && !first.get("customerId").isJsonNull() ? first.get("customerId").getAsLong() : 0;
        Owner owner = owner(request, customerId, null);
        JsonObject store = store(state, first.get("storeId").getAsLong());
        state.table("cartItems").removeIf(line -> owns(line, owner) && !same(line.get("storeId"), store.get("id")));
        List<String> notes = new ArrayList<>();
        for (JsonElement element : items) {
            JsonObject item = element.getAsJsonObject();
            JsonObject product = state.find("products", item.get("productId").getAsLong());
            if (product == null) {
                notes.add("کالای " + item.get("productId").getAsLong() + " دیگر عرضه نمی‌شود");
                continue;
            }
            int quantity = Math.max(0, item.get("quantity").getAsInt());
            int limit = limit(state, product, store);
            if (quantity > limit) {
                notes.add(limit == 0 ? unavailable(product) : "تعداد «" + name(product) + "» به " + limit + " کاهش یافت");
                quantity = limit;
            }
            setQuantity(state, owner, store, product, quantity);
        }
        JsonArray data = new JsonArray();
        long cartId = cartId(state, owner, store);
        for (JsonObject line : lines(state, owner, store)) {
            JsonObject row = new JsonObject();
            row.add("shoppingCartItem", item(state, line, store, cartId));
            data.add(row);
        }
        return StubServer.ok(data, String.join("\n", notes));
    }

    private static StubServer.Reply deleteAll(StubServer.Request request) {
        Owner owner = owner(request);
        long storeId = request.lng("storeId", 0);
        request.state().table("cartItems").removeIf(line -> owns(line, owner)
                && (storeId <= 0 || line.get("storeId").getAsLong() == storeId));
        return StubServer.ok(null, "سبد خرید حذف شد");
    }

    /**
     * The store's other products of the same category, in stock, with the quantity and priority already chosen as
     * replacements of the cart's line.
     */
    private static StubServer.Reply replacements(StubServer.Request request) {
        State state = request.state();
        Owner owner = owner(request);
        JsonObject store = store(state, request.lng("storeId", 0));
        JsonObject product = product(state, request.lng("productId", 0));
        JsonObject line = line(state, owner, store, product);
        int size = (int) Math.max(1, request.lng("pageSize", 20));
        int skip = (int) Math.max(0, request.lng("pageNumber", 1) - 1) * size;
        JsonArray data = new JsonArray();
        for (JsonObject other : state.table("products")) {
            if (other == product || !same(other.get("categoryId"), product.get("categoryId"))
                    || limit(state, other, store) == 0 || skip-- > 0 || data.size() == size)
                continue;
            JsonObject chosen = replacement(line, other.get("id").getAsLong());
            JsonObject row = new JsonObject();
            row.add("id", other.get("id"));
            row.add("name", other.get("name"));
            row.add("thumbImage", other.get("thumbImage"));
            row.add("price", other.get("price"));
            row.addProperty("okPrice", ProductApi.okPrice(other));
            row.add("discountPercent", other.get("discountPercent"));
            row.addProperty("maxOrderLimit", limit(state, other, store));
            row.addProperty("quantity", chosen == null ? 0 : chosen.get("quantity").getAsInt());
            row.addProperty("priority", chosen == null ? 0 : chosen.get("priority").getAsInt());
            data.add(row);
        }
        return StubServer.ok(data);
    }

    /**
     * Chooses (quantity > 0) or drops a replacement (shoppingTypeId: the replacing product, unitId: its priority) for
     * a product of the cart.
     */
    private static StubServer.Reply setReplacement(StubServer.Request request) {
        State state = request.state();
        Owner owner = owner(request);
        JsonObject store = store(state, request.lng("storeId", 0));
        JsonObject line = line(state, owner, store, product(state, request.lng("productId", 0)));
        if (line == null)
            return StubServer.fail("این کالا در سبد خرید شما نیست", 404, null);
        JsonObject other = product(state, request.lng("shoppingTypeId", 0));
        if (other.get("id").getAsLong() == line.get("productId").getAsLong()
                || !same(other.get("categoryId"), state.find("products", line.get("productId").getAsLong()).get("categoryId")))
            return StubServer.fail("این کالا نمی‌تواند جایگزین شود", 409, null);
        int quantity = (int) request.lng("quantity", 0);
        if (quantity < 0 || quantity > limit(state, other, store))
            return StubServer.fail("تعداد کالای جایگزین معتبر نیست", 409, null);
        if (!line.has("replacements"))
            line.add("replacements", new JsonArray());
        JsonArray replacements = line.getAsJsonArray("replacements");
        JsonObject chosen = replacement(line, other.get("id").getAsLong());
        if (chosen != null)
            replacements.remove(chosen);
        if (quantity > 0) {
            chosen = new JsonObject();
            chosen.add("productId", other.get("id"));
            chosen.addProperty("quantity", quantity);
            chosen.addProperty("priority", request.lng("unitId", 0));
            replacements.add(chosen);
        }
        return StubServer.ok(null);
    }

    /**
     * The app reports each opening of the old basket screen with the customer's id as the body.
     */
    private static StubServer.Reply log(StubServer.Request request) {
        if (!request.body().isJsonPrimitive())
            return StubServer.fail("مشتری مشخص نشده است", 400, null);
        long customerId = request.body().getAsLong();
        JsonObject row = new JsonObject();
        row.addProperty("customerId", customerId);
        row.addProperty("lines", request.state().table("cartItems").stream().filter(l -> owns(l, customerId, null)).count());
        row.addProperty("atEpoch", ZonedDateTime.now(TEHRAN).toEpochSecond());
        request.state().insert("shoppingLogs", row);
        return StubServer.ok(null);
    }

    /**
     * Moves the customer's (or guest's) cart to the store chosen for a place: anonymousCurrentLocation's store when it
     * delivers there, else the store whose id comes as sectorPartId (as the place chooser sends it), else the first
     * store that delivers to the sector part (sectorPartId, else anonymousCurrentLocation's, else the one at
     * latitude/longitude). Lines the new store does not sell are
     * dropped, named in the message; quantities keep to its limits. Replies with the new place (PlaceNew), at
     * latitude/longitude when it lies in the place's sector, else at its sector part's point.
     */
    private static StubServer.Reply changeStore(StubServer.Request request) {
        State state = request.state();
        Owner owner = owner(request);
        JsonElement currentElement = request.json().get("anonymousCurrentLocation");
        JsonObject current = currentElement != null && currentElement.isJsonObject() ? currentElement.getAsJsonObject() : new JsonObject();
        long sectorPartId = request.lng("sectorPartId", 0);
        JsonObject store = state.find("stores", number(current, "storeId"));
        boolean storeSent = false;
        if (store == null && number(current, "sectorPartId") == 0) {
            store = state.find("stores", sectorPartId);
            storeSent = store != null;
        }
        JsonObject[] located = PlacesApi.locate(state, storeSent ? 0 : sectorPartId > 0 ? sectorPartId : number(current, "sectorPartId"),
                request.dbl("latitude", Double.NaN), request.dbl("longitude", Double.NaN));
        if (located == null && store != null) {
            for (JsonObject s : state.table("sectors")) {
                if (has(store.getAsJsonArray("sectorIds"), s.get("id")))
                    located = new JsonObject[]{s, s.getAsJsonArray("parts").get(0).getAsJsonObject()};
            }
        }
        if (located == null)
            return StubServer.fail("این محدوده تحت پوشش فروشگاه‌ها نیست", 10, null);
        if (store == null || !has(store.getAsJsonArray("sectorIds"), located[0].get("id"))) {
            store = null;
            for (JsonObject s : state.table("stores")) {
                if (store == null && has(s.getAsJsonArray("sectorIds"), located[0].get("id")))
                    store = s;
            }
            if (store == null)
                return StubServer.fail("در این محدوده فروشگاهی فعال نیست", 11, null);
        }
        List<String> dropped = new ArrayList<>();
        for (JsonObject line : new ArrayList<>(state.table("cartItems"))) {
            if (!owns(line, owner) || same(line.get("storeId"), store.get("id")))
                continue;
            JsonObject product = state.find("products", line.get("productId").getAsLong());
            state.table("cartItems").remove(line);
            int limit = product == null ? 0 : limit(state, product, store);
            if (limit == 0) {
                dropped.add(product == null ? line.get("productId").getAsString() : name(product));
                continue;
            }
            JsonObject moved = line(state, owner, store, product);
            setQuantity(state, owner, store, product, Math.min(limit, line.get("quantity").getAsInt()
                    + (moved == null ? 0 : moved.get("quantity").getAsInt())));
        }
        JsonObject part = located[1];
        JsonObject city = state.find("cities", located[0].get("cityId").getAsLong());
        JsonObject type = state.find("storeTypes", store.get("storeTypeId").getAsLong());
        JsonObject place = new JsonObject();
        if (owner.customerId > 0)
            place.addProperty("customerId", owner.customerId);
        place.add("cityId", city.get("id"));
        place.add("cityName", city.get("name"));
        place.add("sectorId", located[0].get("id"));
        place.add("sectorName", located[0].get("name"));
        place.add("sectorPartId", part.get("id"));
        place.add("sectorPartName", part.get("name"));
        double lat = request.dbl("latitude", Double.NaN);
        double lng = request.dbl("longitude", Double.NaN);
        boolean sentPoint = PlacesApi.inSector(state, located, lat, lng);
        place.addProperty("lat", sentPoint ? lat : part.get("lat").getAsDouble());
        place.addProperty("lng", sentPoint ? lng : part.get("lng").getAsDouble());
        place.add("storeId", store.get("id"));
        place.add("storeName", store.get("name"));
        place.add("storeTypeId", type.get("id"));
        place.add("storeType", type.get("name"));
        place.add("imageUrl", type.get("imageUrl"));
        place.add("description", store.get("address"));
        JsonArray data = new JsonArray();
        data.add(place);
        return StubServer.ok(data, dropped.isEmpty() ? "سبد خرید شما به «" + name(store) + "» منتقل شد"
                : "این کالاها در «" + name(store) + "» عرضه نمی‌شوند و از سبد شما حذف شدند: " + String.join("، ", dropped));
    }

    // ------------------------------------------------------------------ schedule, shipping, coupon, payment types

    /**
     * The customer's carts that hold anything, one part per store: its lines, the delivery days with their free
     * slots, and the shipping types with their cost for the cart's total.
     */
    private static StubServer.Reply schedule(StubServer.Request request) {
        State state = request.state();
        Owner owner = new Owner(request.customer().get("id").getAsLong(), null);
        JsonArray parts = new JsonArray();
        int count = 0;
        for (JsonObject store : cartStores(state, owner.customerId)) {
            long cartId = cartId(state, owner, store);
            JsonArray items = new JsonArray();
            for (JsonObject line : lines(state, owner, store)) {
                items.add(item(state, line, store, cartId));
                count++;
            }
            JsonArray days = new JsonArray();
            for (JsonObject day : days(state, store)) {
                JsonObject row = new JsonObject();
                row.add("dateStr", day.get("dateStr"));
                row.add("ranges", day.get("ranges"));
                days.add(row);
            }
            JsonObject part = new JsonObject();
            part.add("storeId", store.get("id"));
            part.add("title", store.get("name"));
            part.addProperty("buttonText", "انتخاب زمان ارسال");
            part.add("items", items);
            part.add("deliverTimes", days);
            part.add("shippingCostSettings", shipping(state, store, total(state, owner, store)[1]));
            parts.add(part);
        }
        if (count == 0)
            return StubServer.fail("سبد خرید شما خالی است", 404, null);
        JsonObject data = new JsonObject();
        data.addProperty("itemCount", count);
        data.add("partItems", parts);
        return StubServer.ok(data);
    }

    /**
     * The delivery days of the customer's cart (DeliveryDate) with their slots (DeliveryTime).
     */
    private static StubServer.Reply deliveryTimes(StubServer.Request request) {
        State state = request.state();
        List<JsonObject> stores = cartStores(state, request.customer().get("id").getAsLong());
        if (stores.isEmpty())
            return StubServer.fail("سبد خرید شما خالی است", 404, null);
        JsonArray data = new JsonArray();
        for (JsonObject day : days(state, stores.get(0))) {
            JsonArray times = new JsonArray();
            for (JsonElement element : day.getAsJsonArray("ranges")) {
                JsonObject range = element.getAsJsonObject();
                JsonObject time = new JsonObject();
                time.add("title", range.get("title"));
                time.add("startEpoch", range.get("startEpoch"));
                time.addProperty("startDate", clock(range.get("startEpoch").getAsLong()));
                time.add("endEpoch", range.get("endEpoch"));
                time.addProperty("endDate", clock(range.get("endEpoch").getAsLong()));
                time.addProperty("selectTitle", day.get("dateStr").getAsString() + " " + range.get("title").getAsString());
                times.add(time);
            }
            day.remove("ranges");
            day.add("items", times);
            data.add(day);
        }
        return StubServer.ok(data);
    }

    /**
     * A code for the cart (orderId: its shoppingCartId): DiscountCode with the amount taken off this cart.
     */
    private static StubServer.Reply coupon(StubServer.Request request) {
        State state = request.state();
        Owner owner = owner(request);
        JsonObject cart = state.find("carts", request.lng("orderId", 0));
        if (cart == null || !owns(cart, owner))
            return StubServer.fail("سبد خرید پیدا نشد", 404, null);
        String code = request.str("code");
        if (code == null)
            return StubServer.fail("کد تخفیف را وارد کنید", 400, null);
        JsonObject row = null;
        for (JsonObject d : state.table("customerDiscounts")) {
            if (d.get("code").getAsString().equalsIgnoreCase(code.trim()))
                row = d;
        }
        long total = total(state, owner, store(state, cart.get("storeId").getAsLong()))[1];
        checkCoupon(row, owner.customerId, total);
        JsonObject discount = new JsonObject();
        discount.add("id", row.get("id"));
        discount.add("code", row.get("code"));
        discount.add("name", row.get("name"));
        discount.addProperty("discountAmount", Math.min(total, row.get("discountAmount").getAsLong()));
        discount.addProperty("isActive", true);
        JsonArray data = new JsonArray();
        data.add(discount);
        return StubServer.ok(data);
    }

    /**
     * Refuses a code that is unknown or another customer's, used up, expired, or above the cart's total.
     */
    private static void checkCoupon(JsonObject row, long customerId, long total) {
        if (row == null || row.get("customerId").getAsLong() != 0 && row.get("customerId").getAsLong() != customerId)
            throw new StubServer.Failure("کد تخفیف معتبر نیست", 404);
        if (row.get("isUsed").getAsBoolean() || row.get("remain").getAsInt() <= 0)
            throw new StubServer.Failure("این کد تخفیف قبلا استفاده شده است", 409);
        if (row.get("expirationDate").getAsString().compareTo(new SimpleDateFormat("yyyy/MM/dd").format(new Date())) < 0)
            throw new StubServer.Failure("مهلت استفاده از این کد تخفیف گذشته است", 409);
        if (total < row.get("minimumFactoreAmount").getAsLong())
            throw new StubServer.Failure("حداقل مبلغ خرید برای این کد تخفیف " + money(row.get("minimumFactoreAmount").getAsLong()) + " است", 409);
    }

    /**
     * What the customer's club points (users' "point"), each worth clubSettings.pointValue rials, take off the
     * purchase (totalPayWithoutDelivery) for each way of using them (CalculateRedeemPointType 1 club, 2 special, 3
     * both; the state holds no special discounts); nothing when the customer does not use them (isClub false).
     */
    private static StubServer.Reply pointPreview(StubServer.Request request) {
        JsonObject user = request.customer();
        long value = request.state().record("clubSettings").get("pointValue").getAsLong();
        long points = Boolean.parseBoolean(request.str("isClub"))
                ? Math.min(number(user, "point"), request.lng("totalPayWithoutDelivery", 0) / value) : 0;
        String[] titles = {"امتیاز باشگاه", "تخفیف ویژه", "امتیاز باشگاه و تخفیف ویژه"};
        JsonArray rows = new JsonArray();
        for (int type = 1; type <= 3; type++) {
            long used = type == 2 ? 0 : points;
            JsonObject row = new JsonObject();
            row.addProperty("calculateRedeemPointType", titles[type - 1]);
            row.addProperty("calculateRedeemPointTypeInt", type);
            row.addProperty("consumedPoint", used);
            row.addProperty("pointDiscount", used * value);
            row.addProperty("totalDiscount", used * value);
            row.addProperty("displayText", used + " امتیاز");
            rows.add(row);
        }
        JsonObject data = new JsonObject();
        data.add("calculateRedeemPointInfo", rows);
        return StubServer.ok(data);
    }

    /**
     * The enabled payment types with their gateways; a kiosk (kiosk -1) pays on delivery only.
     */
    private static StubServer.Reply paymentTypes(StubServer.Request request) {
        request.customer();
        JsonArray data = new JsonArray();
        for (JsonObject type : request.state().table("paymentTypes")) {
            if (type.get("isEnabled").getAsBoolean() && !(request.lng("kiosk", 0) == -1 && type.get("isOnline").getAsBoolean()))
                data.add(type);
        }
        return StubServer.ok(data);
    }

    // ------------------------------------------------------------------ the order

    /**
     * The cart (shoppingCartId) as an order: to the customer's address in the store's area, by a shipping type the
     * store offers (in one of its free slots for a scheduled one), with a valid coupon (discountCodeId), when every
     * line is still in stock; else refused, naming the products that are not ("...#id,id", which the app takes out
     * of the basket). The club points used (pointDiscount), which the customer must have, are taken off as
     * pointPreview values them. Paid on delivery (paymentTypeId 2) it is registered at once; online (1) and by wallet
     * (3) it awaits payment. V2 pays what it can from the wallet at once and the rest on delivery.
     */
    private static StubServer.Reply toOrder(StubServer.Request request, boolean walletFirst) {
        State state = request.state();
        JsonObject user = request.customer();
        Owner owner = new Owner(user.get("id").getAsLong(), null);
        JsonObject cart = state.find("carts", request.lng("shoppingCartId", 0));
        if (cart == null || !owns(cart, owner.customerId, null))
            return StubServer.fail("سبد خرید پیدا نشد", 404, null);
        JsonObject store = store(state, cart.get("storeId").getAsLong());
        List<JsonObject> lines = lines(state, owner, store);
        if (lines.isEmpty())
            return StubServer.fail("سبد خرید شما خالی است", 409, null);
        JsonObject address = state.find("addresses", request.lng("addressId", 0));
        if (address == null || address.get("customerId").getAsLong() != owner.customerId)
            return StubServer.fail("آدرس تحویل را انتخاب کنید", 400, null);
        if (!has(store.getAsJsonArray("sectorIds"), address.get("sectorId")))
            return StubServer.fail("این آدرس در محدوده ارسال " + name(store) + " نیست", 409, null);
        int paymentTypeId = (int) request.lng("paymentTypeId", 0);
        JsonObject paymentType = state.find("paymentTypes", paymentTypeId);
        if (paymentTypeId != 3 && (paymentType == null || !paymentType.get("isEnabled").getAsBoolean()))
            return StubServer.fail("نوع پرداخت را انتخاب کنید", 400, null);

        List<String> missing = new ArrayList<>();
        JsonArray orderItems = new JsonArray();
        for (JsonObject line : lines) {
            JsonObject product = state.find("products", line.get("productId").getAsLong());
            if (product == null || line.get("quantity").getAsInt() > limit(state, product, store)) {
                missing.add(line.get("productId").getAsString());
                continue;
            }
            JsonObject item = new JsonObject();
            item.addProperty("id", line.get("id").getAsLong());
            item.add("productId", product.get("id"));
            item.add("productName", product.get("name"));
            item.add("name", product.get("name"));
            item.add("price", product.get("price"));
            item.addProperty("okPrice", ProductApi.okPrice(product));
            item.add("quantity", line.get("quantity"));
            item.add("storeId", store.get("id"));
            item.add("thumbImage", product.get("thumbImage"));
            orderItems.add(item);
        }
        if (!missing.isEmpty())
            return StubServer.fail("موجودی برخی کالاهای سبد شما کافی نیست#" + String.join(",", missing), 409, null);
        long[] total = total(state, owner, store);

        JsonElement settings = request.json().get("shippingCostSettings");
        if (settings == null || !settings.isJsonArray() || settings.getAsJsonArray().size() == 0)
            return StubServer.fail("نوع ارسال را انتخاب کنید", 400, null);
        JsonObject chosen = settings.getAsJsonArray().get(0).getAsJsonObject();
        JsonObject shipping = null;
        for (JsonElement s : shipping(state, store, total[1])) {
            if (s.getAsJsonObject().get("id").getAsLong() == chosen.get("shippingCostSettingsId").getAsLong())
                shipping = s.getAsJsonObject();
        }
        if (shipping == null)
            return StubServer.fail("نوع ارسال را انتخاب کنید", 400, null);
        String deliveryTime = shipping.get("title").getAsString();
        if (shipping.get("typeCode").getAsInt() == 2) {
            deliveryTime = null;
            for (JsonObject day : days(state, store)) {
                for (JsonElement range : day.getAsJsonArray("ranges")) {
                    JsonObject r = range.getAsJsonObject();
                    if (r.get("startEpoch").getAsLong() == number(chosen, "shippingStartTimeEpoch")
                            && r.get("endEpoch").getAsLong() == number(chosen, "shippingFinishTimeEpoch"))
                        deliveryTime = day.get("dateStr").getAsString() + " " + r.get("title").getAsString();
                }
            }
            if (deliveryTime == null)
                return StubServer.fail("زمان ارسال انتخاب شده دیگر آزاد نیست؛ زمان دیگری انتخاب کنید", 409, null);
        } else {
            int hour = ZonedDateTime.now(TEHRAN).getHour();
            if (hour < store.get("openHour").getAsInt() || hour + 1 >= store.get("closeHour").getAsInt())
                return StubServer.fail("ارسال یک ساعته در این ساعت ممکن نیست", 409, null);
        }

        JsonObject coupon = null;
        if (request.lng("discountCodeId", 0) > 0) {
            coupon = state.find("customerDiscounts", request.lng("discountCodeId", 0));
            checkCoupon(coupon, owner.customerId, total[1]);
        }
        long discount = coupon == null ? 0 : Math.min(total[1], coupon.get("discountAmount").getAsLong());
        long points = request.lng("pointDiscount", 0);
        if (points < 0 || points > number(user, "point"))
            return StubServer.fail("امتیاز باشگاه مشتریان شما کافی نیست", 409, null);
        long club = Math.min(total[1] - discount, points * state.record("clubSettings").get("pointValue").getAsLong());
        long cost = shipping.get("cost").getAsLong();
        long pay = total[1] + cost - discount - club;
        long wallet = walletFirst ? Math.min(credit(state, owner.customerId), pay) : 0;

        JsonArray extended = new JsonArray();
        extended.add(extended(cost, 1, "هزینه ارسال"));
        if (discount > 0)
            extended.add(extended(discount, 2, "کد تخفیف " + coupon.get("code").getAsString()));
        if (wallet > 0)
            extended.add(extended(wallet, 3, "پرداخت از کیف پول"));
        if (club > 0)
            extended.add(extended(club, 4, "امتیاز باشگاه مشتریان"));

        JsonObject sector = null;
        JsonObject part = null;
        for (JsonObject s : state.table("sectors")) {
            if (same(s.get("id"), address.get("sectorId"))) {
                sector = s;
                for (JsonElement p : s.getAsJsonArray("parts")) {
                    if (same(p.getAsJsonObject().get("id"), address.get("sectorPartId")))
                        part = p.getAsJsonObject();
                }
            }
        }
        String transferee = request.str("transferee");
        JsonObject order = new JsonObject();
        order.addProperty("customerId", owner.customerId);
        order.add("storeId", store.get("id"));
        order.add("storeName", store.get("name"));
        order.add("storeTypeId", store.get("storeTypeId"));
        order.addProperty("customerName", WalletApi.name(user));
        order.add("customerAddressId", address.get("id"));
        order.addProperty("customerAddress", text(address, "address") + "، پلاک " + text(address, "plaque") + "، واحد " + text(address, "unit"));
        order.addProperty("transferee", transferee != null ? transferee : text(address, "transferee"));
        order.addProperty("sectorName", sector == null ? "" : sector.get("name").getAsString());
        order.addProperty("sectorPartName", part == null ? "" : part.get("name").getAsString());
        order.addProperty("deliveryCode", String.valueOf(1000 + RANDOM.nextInt(9000)));
        order.addProperty("paymentTypeId", walletFirst ? wallet == pay ? 3 : 2 : paymentTypeId);
        order.add("shippingTypeCode", shipping.get("typeCode"));
        order.add("shippingTypeTitle", shipping.get("title"));
        order.addProperty("customerDesiredDeliveryTime", deliveryTime);
        order.addProperty("description", request.str("description") == null ? "" : request.str("description"));
        order.addProperty("statusCode", walletFirst || paymentTypeId == 2 ? 11 : 0);
        order.addProperty("createdOnEpoch", ZonedDateTime.now(TEHRAN).toEpochSecond());
        order.addProperty("deliveredOnEpoch", 0);
        order.addProperty("sumPrice", total[0]);
        order.addProperty("orderTotal", total[1]);
        order.addProperty("orderDiscount", total[0] - total[1]);
        order.addProperty("saved", total[0] - total[1] + discount + club);
        order.addProperty("orderTotalPay", pay);
        order.addProperty("walletAmount", wallet);
        order.add("shoppingCartId", cart.get("id"));
        order.add("orderItem", orderItems);
        order.add("extendedOrder", extended);
        state.insert("orders", order);
        order.addProperty("customOrderNumber", "ZL-" + order.get("id").getAsLong());

        debit(state, order, wallet);
        user.addProperty("point", number(user, "point") - points);
        for (JsonObject line : lines) {
            JsonObject product = state.find("products", line.get("productId").getAsLong());
            product.addProperty("stock", product.get("stock").getAsInt() - line.get("quantity").getAsInt());
        }
        state.table("cartItems").removeAll(lines);
        if (coupon != null) {
            coupon.addProperty("remain", coupon.get("remain").getAsInt() - 1);
            coupon.addProperty("isUsed", coupon.get("remain").getAsInt() == 0);
        }
        return StubServer.ok(OrdersApi.withParts(order.deepCopy()));
    }

    /**
     * Pays a payable order from the customer's wallet: the app's wallet route ({orderId, transactionType
     * 3, ...}), or the old basket's ({mobile, orderId, transactionType 6, ...}, answered as an in-app payment).
     */
    private static StubServer.Reply walletPayment(StubServer.Request request) {
        State state = request.state();
        JsonObject user = request.requireUser();
        JsonObject order = toPay(state, user, request.lng("orderId", 0));
        boolean inApp = request.lng("transactionType", 0) == 6;
        if (inApp && !text(user, "mobilePhone").equals(request.str("mobile")))
            return StubServer.fail("شماره موبایل با حساب کاربری یکی نیست", 403, null);
        long due = order.get("orderTotalPay").getAsLong() - number(order, "walletAmount");
        if (credit(state, user.get("id").getAsLong()) < due)
            return StubServer.fail("اعتبار کیف پول شما کافی نیست", 409, null);
        debit(state, order, due);
        order.addProperty("walletAmount", order.get("orderTotalPay").getAsLong());
        order.addProperty("paymentTypeId", 3);
        order.addProperty("statusCode", 11);
        JsonObject data = new JsonObject();
        if (inApp) {
            data.add("paymentDetailId", order.get("id"));
            data.add("resNumtring", order.get("customOrderNumber"));
            data.addProperty("terminalIdtring", "WALLET");
            data.addProperty("amount", due);
        } else {
            data.addProperty("success", true);
            data.add("errors", new JsonArray());
        }
        return StubServer.ok(data);
    }

    /**
     * A gateway payment of a payable order (orderId, paymentGatewayId: one of the online payment type's
     * gateways): its token opens the bank's page.
     */
    private static JsonObject startPayment(StubServer.Request request) {
        State state = request.state();
        JsonObject user = request.requireUser();
        JsonObject order = toPay(state, user, request.lng("orderId", 0));
        long posId = request.lng("paymentGatewayId", 0);
        boolean known = false;
        for (JsonObject type : state.table("paymentTypes")) {
            if (type.get("isOnline").getAsBoolean() && type.get("isEnabled").getAsBoolean()) {
                for (JsonElement pos : type.getAsJsonArray("onlineMethods"))
                    known |= pos.getAsJsonObject().get("id").getAsLong() == posId;
            }
        }
        if (!known)
            throw new StubServer.Failure("درگاه پرداخت را انتخاب کنید", 400);
        StringBuilder token = new StringBuilder();
        for (int i = 0; i < 16; i++) {
            token.append(Integer.toHexString(RANDOM.nextInt(16)));
        }
        JsonObject payment = new JsonObject();
        payment.addProperty("token", token.toString());
        payment.add("orderId", order.get("id"));
        payment.add("customerId", user.get("id"));
        payment.addProperty("amount", order.get("orderTotalPay").getAsLong() - number(order, "walletAmount"));
        payment.addProperty("posId", posId);
        payment.addProperty("status", "pending");
        return state.insert("payments", payment);
    }

    /**
     * The bank's page for a payment token: a page that sends the customer back to the app with the result.
     */
    private static StubServer.Reply gateway(StubServer.Request request) {
        State state = request.state();
        JsonObject payment = null;
        for (JsonObject p : state.table("payments")) {
            if (p.get("token").getAsString().equals(request.str("token")))
                payment = p;
        }
        if (payment == null)
            return page("تراکنش پیدا نشد", null);
        JsonObject order = state.find("orders", payment.get("orderId").getAsLong());
        if (payment.get("status").getAsString().equals("pending")) {
            boolean paid = payment.has("approved") && payable(order);
            payment.addProperty("status", paid ? "paid" : "failed");
            if (paid) {
                payment.addProperty("traceNo", 100000 + RANDOM.nextInt(900000));
                order.addProperty("statusCode", 11);
                order.addProperty("paymentTypeId", 1);
            }
        }
        boolean paid = payment.get("status").getAsString().equals("paid");
        String link = "zalvitro://bank?success=" + paid + "&id=" + order.get("id").getAsLong() + "&pId="
                + order.get("customerId").getAsLong() + (paid ? "" : "&err=" + java.net.URLEncoder.encode("پرداخت انجام نشد", StandardCharsets.UTF_8).replace("+", "%20"));
        return page(paid ? "پرداخت با موفقیت انجام شد" : "پرداخت انجام نشد", link);
    }

    private static StubServer.Reply page(String message, String link) {
        String back = link == null ? "" : "<meta http-equiv=\"refresh\" content=\"0;url=" + link + "\"><a href=\"" + link + "\">بازگشت به فروشگاه</a>";
        return StubServer.bytes("text/html; charset=utf-8", ("<html><head>" + back + "</head><body><p>" + message
                + "</p></body></html>").getBytes(StandardCharsets.UTF_8));
    }

    /**
     * The payment of the customer's order (Order: price, customOrderNumber, traceNo, deliveryCode).
     */
    private static StubServer.Reply paymentSummary(StubServer.Request request) {
        State state = request.state();
        JsonObject user = request.requireUser();
        JsonObject order = state.find("orders", request.lng("orderId", 0));
        if (order == null || order.get("customerId").getAsLong() != user.get("id").getAsLong()
                || request.lng("customerId", 0) > 0 && request.lng("customerId", 0) != user.get("id").getAsLong())
            return StubServer.fail("سفارش پیدا نشد", 404, null);
        JsonObject row = new JsonObject();
        row.add("price", order.get("orderTotalPay"));
        row.add("customOrderNumber", order.get("customOrderNumber"));
        row.add("deliveryCode", order.get("deliveryCode"));
        for (JsonObject payment : state.table("payments")) {
            if (same(payment.get("orderId"), order.get("id")) && payment.has("traceNo"))
                row.add("traceNo", payment.get("traceNo"));
        }
        JsonArray data = new JsonArray();
        data.add(row);
        return StubServer.ok(data);
    }

    /**
     * The customer's order, which must be payable (see payable).
     */
    private static JsonObject toPay(State state, JsonObject user, long orderId) {
        JsonObject order = state.find("orders", orderId);
        if (order == null || order.get("customerId").getAsLong() != user.get("id").getAsLong())
            throw new StubServer.Failure("سفارش پیدا نشد", 404);
        if (!payable(order))
            throw new StubServer.Failure("این سفارش در انتظار پرداخت نیست", 409);
        return order;
    }

    /**
     * An order awaiting payment, or one to be paid on delivery that is not delivered yet (the orders list offers to
     * pay it online).
     */
    private static boolean payable(JsonObject order) {
        int status = order.get("statusCode").getAsInt();
        return status == 0 || status == 11 && order.get("paymentTypeId").getAsInt() == 2;
    }

    // ------------------------------------------------------------------ helpers

    /**
     * {customerId} of the request's cart (customerId, which must be the token's customer) or {0} for a guest's
     * (anonymousCode).
     */
    private static final class Owner {
        final long customerId;
        final String anonymousCode;

        Owner(long customerId, String anonymousCode) {
            this.customerId = customerId;
            this.anonymousCode = customerId > 0 ? null : anonymousCode;
        }
    }

    private static Owner owner(StubServer.Request request) {
        return owner(request, request.lng("customerId", 0), request.str("anonymousCode"));
    }

    private static Owner owner(StubServer.Request request, long customerId, String anonymousCode) {
        if (customerId > 0) {
            if (request.requireUser().get("id").getAsLong() != customerId)
                throw new StubServer.Failure("این سبد خرید متعلق به شما نیست", 403);
        } else if (anonymousCode == null) {
            throw new StubServer.Failure("مشتری مشخص نشده است", 400);
        }
        return new Owner(customerId, anonymousCode);
    }

    private static boolean owns(JsonObject row, Owner owner) {
        return owns(row, owner.customerId, owner.anonymousCode);
    }

    private static boolean owns(JsonObject row, long customerId, String anonymousCode) {
        long rowCustomer = row.has("customerId") ? row.get("customerId").getAsLong() : 0;
        return customerId > 0 ? rowCustomer == customerId
                : rowCustomer == 0 && row.has("anonymousCode") && row.get("anonymousCode").getAsString().equals(anonymousCode);
    }

    private static JsonObject store(State state, long storeId) {
        JsonObject store = state.find("stores", storeId);
        if (store == null)
            throw new StubServer.Failure("فروشگاه مشخص نشده است.", 400);
        return store;
    }

    private static JsonObject product(State state, long productId) {
        JsonObject product = state.find("products", productId);
        if (product == null)
            throw new StubServer.Failure("کالا پیدا نشد", 404);
        return product;
    }

    private static String name(JsonObject row) {
        return row.get("name").getAsString();
    }

    private static String unavailable(JsonObject product) {
        return product.get("stock").getAsInt() <= 0 ? "موجودی «" + name(product) + "» به پایان رسیده است"
                : "«" + name(product) + "» در این فروشگاه عرضه نمی‌شود";
    }

    /**
     * The most of the product the store takes in one order: the product's limit, its stock and the store type's
     * limit for its category; 0 when the store's type does not sell the category.
     */
    private static int limit(State state, JsonObject product, JsonObject store) {
        int limit = Math.max(0, Math.min(product.get("maxOrderLimit").getAsInt(), product.get("stock").getAsInt()));
        JsonObject category = state.find("categories", product.get("categoryId").getAsLong());
        JsonObject root = category;
        while (root != null && root.get("parentId").getAsLong() != 0) {
            root = state.find("categories", root.get("parentId").getAsLong());
        }
        JsonObject type = state.find("storeTypes", store.get("storeTypeId").getAsLong());
        if (root == null || !has(type.getAsJsonArray("categoryIds"), root.get("id")))
            return 0;
        for (JsonObject l : state.table("orderLimits")) {
            if (same(l.get("storeTypeId"), type.get("id")) && same(l.get("categoryId"), category.get("id")))
                limit = Math.min(limit, l.get("maximumOrder").getAsInt());
        }
        return limit;
    }

    private static List<JsonObject> lines(State state, Owner owner, JsonObject store) {
        List<JsonObject> lines = new ArrayList<>();
        for (JsonObject line : state.table("cartItems")) {
            if (owns(line, owner) && same(line.get("storeId"), store.get("id")))
                lines.add(line);
        }
        return lines;
    }

    private static JsonObject line(State state, Owner owner, JsonObject store, JsonObject product) {
        for (JsonObject line : lines(state, owner, store)) {
            if (same(line.get("productId"), product.get("id")))
                return line;
        }
        return null;
    }

    private static JsonObject setQuantity(State state, Owner owner, JsonObject store, JsonObject product, int quantity) {
        JsonObject line = line(state, owner, store, product);
        if (quantity == 0) {
            state.table("cartItems").remove(line);
            return null;
        }
        if (line == null) {
            line = new JsonObject();
            line.addProperty("customerId", owner.customerId);
            if (owner.anonymousCode != null)
                line.addProperty("anonymousCode", owner.anonymousCode);
            line.add("storeId", store.get("id"));
            line.add("productId", product.get("id"));
            line.addProperty("replaceItemMethodCode", 1);
            state.insert("cartItems", line);
        }
        line.addProperty("quantity", quantity);
        return line;
    }

    private static JsonObject replacement(JsonObject line, long productId) {
        if (line != null && line.has("replacements")) {
            for (JsonElement r : line.getAsJsonArray("replacements")) {
                if (r.getAsJsonObject().get("productId").getAsLong() == productId)
                    return r.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject replaceMethod(State state, int value) {
        for (JsonObject e : state.table("enumNames")) {
            if (e.get("enumName").getAsString().equals("ReplaceItemMethodCode") && e.get("value").getAsInt() == value)
                return e;
        }
        return null;
    }

    /**
     * The id of the customer's (or guest's) cart in the store (the app's shoppingCartId), made on first use.
     */
    private static long cartId(State state, Owner owner, JsonObject store) {
        for (JsonObject cart : state.table("carts")) {
            if (owns(cart, owner) && same(cart.get("storeId"), store.get("id")))
                return cart.get("id").getAsLong();
        }
        JsonObject cart = new JsonObject();
        cart.addProperty("customerId", owner.customerId);
        if (owner.anonymousCode != null)
            cart.addProperty("anonymousCode", owner.anonymousCode);
        cart.add("storeId", store.get("id"));
        return state.insert("carts", cart).get("id").getAsLong();
    }

    /**
     * A cart line as the app's Products.
     */
    private static JsonObject item(State state, JsonObject line, JsonObject store, long cartId) {
        JsonObject product = state.find("products", line.get("productId").getAsLong());
        JsonObject category = state.find("categories", product.get("categoryId").getAsLong());
        JsonObject method = replaceMethod(state, line.get("replaceItemMethodCode").getAsInt());
        JsonObject p = new JsonObject();
        p.add("id", product.get("id"));
        p.add("productId", product.get("id"));
        p.add("name", product.get("name"));
        p.add("productName", product.get("name"));
        p.add("price", product.get("price"));
        p.addProperty("okPrice", ProductApi.okPrice(product));
        p.add("discountPercent", product.get("discountPercent"));
        p.add("quantity", line.get("quantity"));
        p.add("shoppingCartQuantity", line.get("quantity"));
        p.addProperty("shoppingCartId", cartId);
        p.add("storeId", store.get("id"));
        p.add("categoryId", category.get("id"));
        p.add("categoryName", category.get("name"));
        p.add("brandName", product.get("brandName"));
        p.addProperty("maxOrderLimit", limit(state, product, store));
        p.add("noInPackage", product.get("noInPackage"));
        p.add("thumbImage", product.get("thumbImage"));
        p.add("description", product.get("description"));
        p.add("replaceItemMethodCode", line.get("replaceItemMethodCode"));
        p.addProperty("replaceItemMethodTitle", method == null ? "" : method.get("name").getAsString());
        p.addProperty("replaceItemsCount", line.has("replacements") ? line.getAsJsonArray("replacements").size() : 0);
        return p;
    }

    /**
     * Basket: the lines with their totals before (totalPrice) and after (totalOkPrice) the products' discounts.
     */
    private static JsonObject basket(State state, Owner owner, JsonObject store) {
        long cartId = cartId(state, owner, store);
        JsonArray items = new JsonArray();
        long[] total = new long[2];
        for (JsonObject line : lines(state, owner, store)) {
            JsonObject item = item(state, line, store, cartId);
            total[0] += item.get("price").getAsLong() * item.get("quantity").getAsInt();
            total[1] += item.get("okPrice").getAsLong() * item.get("quantity").getAsInt();
            items.add(item);
        }
        JsonObject basket = new JsonObject();
        basket.addProperty("totalPrice", total[0]);
        basket.addProperty("totalOkPrice", total[1]);
        basket.addProperty("totalDiscountPrice", total[0] - total[1]);
        basket.add("items", items);
        return basket;
    }

    /**
     * {total before, after the products' discounts} of the cart.
     */
    private static long[] total(State state, Owner owner, JsonObject store) {
        JsonObject basket = basket(state, owner, store);
        return new long[]{basket.get("totalPrice").getAsLong(), basket.get("totalOkPrice").getAsLong()};
    }

    private static List<JsonObject> cartStores(State state, long customerId) {
        List<JsonObject> stores = new ArrayList<>();
        for (JsonObject line : state.table("cartItems")) {
            JsonObject store = state.find("stores", line.get("storeId").getAsLong());
            if (owns(line, customerId, null) && !stores.contains(store))
                stores.add(store);
        }
        return stores;
    }

    /**
     * The shipping types of the store (one-hour delivery only where the store has it) with their cost for a cart of
     * the total: a scheduled delivery is free from basketSettings.freeShippingFrom on.
     */
    private static JsonArray shipping(State state, JsonObject store, long total) {
        JsonArray types = new JsonArray();
        for (JsonObject s : state.table("shippingSettings")) {
            if (s.get("oneHourOnly").getAsBoolean() && !store.get("oneHourDelivery").getAsBoolean())
                continue;
            long cost = s.get("typeCode").getAsInt() == 2
                    && total >= state.record("basketSettings").get("freeShippingFrom").getAsLong() ? 0 : s.get("cost").getAsLong();
            JsonObject type = s.deepCopy();
            type.remove("oneHourOnly");
            type.addProperty("cost", cost);
            type.addProperty("costDesc", cost == 0 ? "رایگان" : money(cost));
            types.add(type);
        }
        return types;
    }

    /**
     * The store's delivery days from today with their free slots (slotHours long, from opening to closing time,
     * starting at least an hour from now): {dateStr, date, dateEpoch, ranges: [{title, startEpoch, endEpoch}]}.
     */
    private static List<JsonObject> days(State state, JsonObject store) {
        JsonObject settings = state.record("basketSettings");
        int hours = settings.get("slotHours").getAsInt();
        ZonedDateTime now = ZonedDateTime.now(TEHRAN);
        String[] weekdays = {"دوشنبه", "سه‌شنبه", "چهارشنبه", "پنجشنبه", "جمعه", "شنبه", "یکشنبه"};
        List<JsonObject> days = new ArrayList<>();
        for (int d = 0; d < settings.get("scheduleDays").getAsInt(); d++) {
            LocalDate date = now.toLocalDate().plusDays(d);
            JsonArray ranges = new JsonArray();
            for (int h = store.get("openHour").getAsInt(); h + hours <= store.get("closeHour").getAsInt(); h += hours) {
                ZonedDateTime start = date.atStartOfDay(TEHRAN).plusHours(h);
                if (start.isBefore(now.plusHours(1)))
                    continue;
                JsonObject range = new JsonObject();
                range.addProperty("title", "ساعت " + h + " تا " + (h + hours));
                range.addProperty("startEpoch", start.toEpochSecond());
                range.addProperty("endEpoch", start.plusHours(hours).toEpochSecond());
                ranges.add(range);
            }
            if (ranges.size() == 0)
                continue;
            DayOfWeek weekday = date.getDayOfWeek();
            JsonObject day = new JsonObject();
            day.addProperty("dateStr", d == 0 ? "امروز" : d == 1 ? "فردا" : weekdays[weekday.getValue() - 1]);
            day.addProperty("date", date.toString().replace('-', '/'));
            day.addProperty("dateEpoch", date.atStartOfDay(TEHRAN).toEpochSecond());
            day.add("ranges", ranges);
            days.add(day);
        }
        return days;
    }

    private static long number(JsonObject row, String key) {
        return row.has(key) && !row.get(key).isJsonNull() ? row.get(key).getAsLong() : 0;
    }

    private static String text(JsonObject row, String key) {
        return row.has(key) && !row.get(key).isJsonNull() ? row.get(key).getAsString() : "";
    }

    private static boolean same(JsonElement a, JsonElement b) {
        return a != null && b != null && a.getAsLong() == b.getAsLong();
    }

    private static boolean has(JsonArray ids, JsonElement id) {
        for (JsonElement e : ids) {
            if (same(e, id))
                return true;
        }
        return false;
    }

    private static String clock(long epoch) {
        ZonedDateTime t = java.time.Instant.ofEpochSecond(epoch).atZone(TEHRAN);
        return String.format("%02d:%02d", t.getHour(), t.getMinute());
    }

    private static JsonObject extended(long value, int reasonCode, String title) {
        JsonObject row = new JsonObject();
        row.addProperty("value", value);
        row.addProperty("reasonCode", reasonCode);
        row.addProperty("reasonTitle", title);
        return row;
    }

    private static String money(long amount) {
        return String.format("%,d ریال", amount);
    }

    /**
     * The customer's wallet credit (table "wallets" of the wallet area; none is 0).
     */
    private static long credit(State state, long customerId) {
        for (JsonObject wallet : state.table("wallets")) {
            if (wallet.get("customerId").getAsLong() == customerId)
                return wallet.get("credit").getAsLong();
        }
        return 0;
    }

    /**
     * Takes the amount for the order from the customer's wallet, with a line in the wallet's history.
     */
    private static void debit(State state, JsonObject order, long amount) {
        if (amount > 0)
            WalletApi.move(WalletApi.wallet(state, order.get("customerId").getAsLong()), -amount,
                    "پرداخت سفارش " + order.get("customOrderNumber").getAsString());
    }
}
