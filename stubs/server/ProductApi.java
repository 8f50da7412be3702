/*
 * Serves the shop app's product, review, wish list, content, message and discount routes from
 * in-memory State tables; register binds each route to a static handler. Handlers read their rows
 * through request.state(), narrow them by product id (rowsOf) or by the calling customer, and
 * change those rows in place or add new ones, so a later request sees the change. product() turns
 * a products row into the app's product object, folding in the request store's order limit and the
 * review totals, and productPage pages the list routes through it. Lookups that find nothing, or
 * rows that belong to another customer, end the request by throwing StubServer.Failure with a
 * message and a status code.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.function.Predicate;

/**
 * Stub shop server, product area: a product's details (by id, long description, features, similar /
 * supplementary / offer products), its reviews (comments, rates, recommends), wish list folders and items with
 * the product search behind them, contents (help, FAQ) and enum names, about-us, the customer's messages, gift
 * discount codes and the discount road. Rows: seed.json's products, categories, stores, contents, about, and
 * seed-ProductApi.json (productFeatures, productDetails, comments, rates, recommends, wishlists, wishlistItems,
 * messages, customerDiscounts, enumNames, discountRoad).
 */
class ProductApi {

    static void register(StubServer server) {
        server.route("GET", "/C/ProductSearch/GetProductById", ProductApi::productById);
        server.route("GET", "/Product/GetProductDetail/productId", ProductApi::productDetail);
        server.route("GET", "/Product/GetAllProperty/productId", ProductApi::productFeatures);
        server.route("GET", "/C/ProductSearch/GetAlternativeSameProductInCategory", r -> related(r, false));
        server.route("GET", "/C/ProductSearch/GetSupplementaryCategoryProduct", r -> related(r, true));
        server.route("GET", "/C/ShoppingCart/GetProductOffer", ProductApi::productOffers);
        server.route("GET", "/C/ProductSearch/ProductSearch", ProductApi::productSearch);
        server.route("POST", "/C/ProductReview/GetCommentByProductId", ProductApi::comments);
        server.route("POST", "/C/ProductReview/Comment", ProductApi::addComment);
        server.route("POST", "/C/ProductReview/DoRate", ProductApi::rate);
        server.route("POST", "/C/ProductReview/DoRecommend", ProductApi::recommend);
        server.route("GET", "/C/Wishlist/GetFolders/{customerId}", ProductApi::folders);
        server.route("POST", "/C/Wishlist/NewFolder", ProductApi::saveFolder);
        server.route("POST", "/C/Wishlist/EditFolder", ProductApi::saveFolder);
        server.route("DELETE", "/C/Wishlist/DeleteFolder/{customerId}/{wishlistFolderId}", ProductApi::deleteFolder);
        server.route("GET", "/C/Wishlist/GetWishlistItems/{customerId}/{wishlistFolderId}", ProductApi::items);
        server.route("POST", "/C/Wishlist/AddWishlistItem", ProductApi::addItem);
        server.route("POST", "/C/Wishlist/EditWishlistItem", ProductApi::editItem);
        server.route("DELETE", "/C/Wishlist/DeleteWishlistItem/{customerId}/{id}", ProductApi::deleteItem);
        server.route("GET", "/C/Content/GetContent/{type}/{key}", ProductApi::content);
        server.route("GET", "/Values/GetEnumNames", ProductApi::enumNames);
        server.route("GET", "/C/Content/MobileAboutUs", ProductApi::about);
        server.route("GET", "/Message/GetCustomerAllMessageById", ProductApi::messages);
        server.route("GET", "/Message/ReadCustomerMessages", ProductApi::readMessage);
        server.route("GET", "/C/Notification/GetById/{id}", ProductApi::messageById);
        server.route("DELETE", "/C/Notification/Delete/{id}", ProductApi::deleteMessage);
        server.route("GET", "/C/CustomerDiscount/GetCustomerDiscountCode/{customerId}", ProductApi::discounts);
        server.route("GET", "/C/ProductSearch/GetDiscountRoad", ProductApi::discountRoad);
    }

    // ------------------------------------------------------------------ products

    /**
     * A seed "products" row as the app's Products: okPrice after the discount; the order limit is the smallest of
     * the product's, the stock and the request store's type limit for the category (0 when the store's type does
     * not carry the category); the rate figures from the reviews, with the request customer's own rate/recommend.
     */
    public static JsonObject product(StubServer.Request request, JsonObject row) {
        State state = request.state();
        long id = row.get("id").getAsLong();
        long price = row.get("price").getAsLong();
        int discount = row.get("discountPercent").getAsInt();
        int stock = row.get("stock").getAsInt();
        JsonObject category = state.find("categories", row.get("categoryId").getAsLong());
        long rootId = rootOf(state, category.get("id").getAsLong());
        int limit = Math.min(row.get("maxOrderLimit").getAsInt(), stock);
        JsonObject store = state.find("stores", request.lng("storeId", 0));
        if (store != null) {
            long typeId = store.get("storeTypeId").getAsLong();
            if (!CatalogueApi.has(state.find("storeTypes", typeId).getAsJsonArray("categoryIds"), rootId))
                limit = 0;
            for (JsonObject l : state.table("orderLimits")) {
                if (l.get("storeTypeId").getAsLong() == typeId && l.get("categoryId").getAsLong() == category.get("id").getAsLong())
                    limit = Math.min(limit, l.get("maximumOrder").getAsInt());
            }
        }
        JsonObject p = new JsonObject();
        p.addProperty("id", id);
        p.addProperty("productId", id);
        p.addProperty("name", row.get("name").getAsString());
        p.addProperty("productName", row.get("name").getAsString());
        p.addProperty("price", price);
        p.addProperty("okPrice", okPrice(row));
        p.addProperty("discountPercent", discount);
        p.addProperty("categoryId", category.get("id").getAsLong());
        p.addProperty("categoryName", category.get("name").getAsString());
        p.addProperty("c3Id", rootId);
        p.addProperty("c4Id", category.get("id").getAsLong());
        p.addProperty("brandName", row.get("brandName").getAsString());
        p.addProperty("maxOrderLimit", limit);
        p.addProperty("noInPackage", row.get("noInPackage").getAsInt());
        p.addProperty("statusCode", stock > 0 ? 10 : 0);
        p.addProperty("stateCode", limit > 0 ? 1 : 0);
        p.addProperty("caption", stock > 0 ? "" : "تمام شد");
        p.addProperty("thumbImage", row.get("thumbImage").getAsString());
        JsonArray images = new JsonArray();
        images.add(row.get("thumbImage").getAsString());
        p.add("fullImage", images);
        p.addProperty("description", row.get("description").getAsString());
        p.addProperty("shortDescription", row.get("description").getAsString());
        p.addProperty("webLink", "zalvitro/product/" + id);
        if (store != null)
            p.addProperty("storeId", store.get("id").getAsLong());
        long customerId = customerId(request);
        int rates = 0;
        int sum = 0;
        for (JsonObject rate : rowsOf(state, "rates", id)) {
            rates++;
            sum += rate.get("rate").getAsInt();
            if (rate.get("customerId").getAsLong() == customerId)
                p.addProperty("customerRateValue", rate.get("rate").getAsInt());
        }
        p.addProperty("rateCount", rates);
        p.addProperty("avgRate", rates == 0 ? 0 : Math.round(sum * 10f / rates) / 10f);
        int recommends = 0;
        for (JsonObject recommend : rowsOf(state, "recommends", id)) {
            boolean yes = recommend.get("isRecommend").getAsBoolean();
            recommends += yes ? 1 : 0;
            if (recommend.get("customerId").getAsLong() == customerId)
                p.addProperty("isCustomerRecommended", yes);
        }
        p.addProperty("recommendCount", recommends);
        return p;
    }

    private static StubServer.Reply productById(StubServer.Request request) {
        return StubServer.ok(product(request, productRow(request)));
    }

    private static StubServer.Reply productDetail(StubServer.Request request) {
        JsonObject row = productRow(request);
        for (JsonObject detail : rowsOf(request.state(), "productDetails", row.get("id").getAsLong()))
            return StubServer.ok(detail.get("text").getAsString());
        return StubServer.ok(row.get("description").getAsString());
    }

    /**
     * The product's brand, category and package count, then its own features.
     */
    private static StubServer.Reply productFeatures(StubServer.Request request) {
        JsonObject row = productRow(request);
        JsonArray features = new JsonArray();
        features.add(feature("برند", row.get("brandName").getAsString()));
        features.add(feature("دسته‌بندی", request.state().find("categories", row.get("categoryId").getAsLong()).get("name").getAsString()));
        features.add(feature("تعداد در بسته", row.get("noInPackage").getAsString()));
        for (JsonObject f : rowsOf(request.state(), "productFeatures", row.get("id").getAsLong()))
            features.add(feature(f.get("propertyDescription").getAsString(), f.get("value").getAsString()));
        return StubServer.ok(features);
    }

    private static JsonObject feature(String name, String value) {
        JsonObject f = new JsonObject();
        f.addProperty("propertyDescription", name);
        f.addProperty("value", value);
        return f;
    }

    /**
     * Similar products: the others of the product's category; supplementary: those of the other categories under
     * the same parent. Only what the request's store carries, a page of them.
     */
    private static StubServer.Reply related(StubServer.Request request, boolean supplementary) {
        JsonObject row = productRow(request);
        State state = request.state();
        long categoryId = row.get("categoryId").getAsLong();
        long parentId = state.find("categories", categoryId).get("parentId").getAsLong();
        return StubServer.ok(productPage(request, p -> p != row && (supplementary
                ? p.get("categoryId").getAsLong() != categoryId && state.find("categories", p.get("categoryId").getAsLong()).get("parentId").getAsLong() == parentId
                : p.get("categoryId").getAsLong() == categoryId), null));
    }

    /**
     * The discounted products other than the given one, the largest discount first.
     */
    private static StubServer.Reply productOffers(StubServer.Request request) {
        JsonObject row = productRow(request);
        return StubServer.ok(productPage(request, p -> p != row && p.get("discountPercent").getAsInt() > 0,
                Comparator.comparingInt(p -> -p.get("discountPercent").getAsInt())));
    }

    /**
     * The products whose name, brand or category holds every word of searchText (Arabic and Persian letter
     * forms alike).
     */
    private static StubServer.Reply productSearch(StubServer.Request request) {
        String[] words = CatalogueApi.normal(request.require("searchText")).split(" ");
        State state = request.state();
        return StubServer.ok(productPage(request, p -> CatalogueApi.containsAll(p.get("name").getAsString() + " "
                + p.get("brandName").getAsString() + " "
                + state.find("categories", p.get("categoryId").getAsLong()).get("name").getAsString(), words), null));
    }

    private static JsonArray productPage(StubServer.Request request, Predicate<JsonObject> which, Comparator<JsonObject> order) {
        State state = request.state();
        JsonObject store = state.find("stores", request.lng("storeId", 0));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject p : state.table("products")) {
            if (which.test(p) && (store == null || CatalogueApi.has(state.find("storeTypes", store.get("storeTypeId").getAsLong()).getAsJsonArray("categoryIds"),
                    rootOf(state, p.get("categoryId").getAsLong()))))
                rows.add(p);
        }
        if (order != null)
            rows.sort(order);
        JsonArray page = new JsonArray();
        for (JsonObject p : request.page(rows, 10))
            page.add(product(request, p));
        return page;
    }

    private static JsonObject productRow(StubServer.Request request) {
        JsonObject row = request.state().find("products", request.lng("productId", 0));
        if (row == null)
            throw new StubServer.Failure("کالا پیدا نشد", 404);
        return row;
    }

    // ------------------------------------------------------------------ reviews

    /**
     * The product's comments, the newest first: {items, toatlRecords, pageSize, currentPageNumber}.
     */
    private static StubServer.Reply comments(StubServer.Request request) {
        JsonObject row = productRow(request);
        List<JsonObject> all = rowsOf(request.state(), "comments", row.get("id").getAsLong());
        all.sort(Comparator.comparingLong(c -> -c.get("id").getAsLong()));
        JsonArray items = new JsonArray();
        for (JsonObject c : request.page(all, 20))
            items.add(c);
        JsonObject data = new JsonObject();
        data.add("items", items);
        data.addProperty("toatlRecords", all.size());
        data.addProperty("pageSize", request.lng("pageSize", 20));
        data.addProperty("currentPageNumber", request.lng("pageNumber", 1));
        return StubServer.ok(data);
    }

    private static StubServer.Reply addComment(StubServer.Request request) {
        JsonObject user = request.customer();
        JsonObject row = productRow(request);
        String text = request.str("description");
        if (text == null || text.trim().isEmpty())
            throw new StubServer.Failure("متن نظر را وارد کنید", 400);
        int limit = request.state().record("configs").get("commentCharacterLimit").getAsInt();
        if (text.trim().length() > limit)
            throw new StubServer.Failure("متن نظر حداکثر " + limit + " حرف است", 400);
        JsonObject comment = new JsonObject();
        comment.addProperty("productId", row.get("id").getAsLong());
        comment.addProperty("customerId", user.get("id").getAsLong());
        comment.addProperty("customerName", user.get("firstName").getAsString() + " " + user.get("lastName").getAsString());
        comment.addProperty("description", text.trim());
        comment.addProperty("createdOn", now());
        request.state().insert("comments", comment);
        return StubServer.ok(null, "نظر شما ثبت شد");
    }

    private static StubServer.Reply rate(StubServer.Request request) {
        JsonObject user = request.customer();
        JsonObject row = productRow(request);
        long rate = request.lng("rate", 0);
        if (rate < 1 || rate > 5)
            throw new StubServer.Failure("امتیاز باید از ۱ تا ۵ باشد", 400);
        review(request, "rates", user, row).addProperty("rate", rate);
        return StubServer.ok(null);
    }

    private static StubServer.Reply recommend(StubServer.Request request) {
        JsonObject user = request.customer();
        JsonObject row = productRow(request);
        review(request, "recommends", user, row).addProperty("isRecommend", Boolean.parseBoolean(request.require("isRecommend")));
        return StubServer.ok(null);
    }

    /**
     * The customer's row for the product in the table, made when there is none: one rate and one recommend each.
     */
    private static JsonObject review(StubServer.Request request, String table, JsonObject user, JsonObject product) {
        for (JsonObject r : rowsOf(request.state(), table, product.get("id").getAsLong())) {
            if (r.get("customerId").getAsLong() == user.get("id").getAsLong())
                return r;
        }
        JsonObject r = new JsonObject();
        r.addProperty("productId", product.get("id").getAsLong());
        r.addProperty("customerId", user.get("id").getAsLong());
        request.state().table(table).add(r);
        return r;
    }

    // ------------------------------------------------------------------ wish lists

    private static StubServer.Reply folders(StubServer.Request request) {
        JsonObject user = request.customer();
        JsonArray list = new JsonArray();
        for (JsonObject folder : request.state().table("wishlists")) {
            if (folder.get("customerId").getAsLong() == user.get("id").getAsLong())
                list.add(folder);
        }
        return StubServer.ok(list);
    }

    /**
     * NewFolder (no id) or EditFolder (the customer's folder id): a name is needed and is unique per customer.
     */
    private static StubServer.Reply saveFolder(StubServer.Request request) {
        JsonObject user = request.customer();
        String name = request.str("name");
        if (name == null || name.trim().isEmpty())
            throw new StubServer.Failure("نام لیست را وارد کنید", 400);
        JsonObject folder = request.str("id") == null ? null : folder(request, user, request.lng("id", 0));
        for (JsonObject other : request.state().table("wishlists")) {
            if (other != folder && other.get("customerId").equals(user.get("id")) && other.get("name").getAsString().equals(name.trim()))
                throw new StubServer.Failure("لیستی با این نام دارید", 409);
        }
        if (folder == null) {
            folder = new JsonObject();
            folder.addProperty("customerId", user.get("id").getAsLong());
            request.state().insert("wishlists", folder);
        }
        folder.addProperty("name", name.trim());
        folder.addProperty("description", request.str("description") == null ? "" : request.str("description").trim());
        return StubServer.ok(folder);
    }

    private static StubServer.Reply deleteFolder(StubServer.Request request) {
        JsonObject folder = folder(request, request.customer(), request.lng("wishlistFolderId", 0));
        request.state().table("wishlists").remove(folder);
        request.state().table("wishlistItems").removeIf(i -> i.get("wishlistFolderId").equals(folder.get("id")));
        return StubServer.ok(null);
    }

    private static StubServer.Reply items(StubServer.Request request) {
        JsonObject folder = folder(request, request.customer(), request.lng("wishlistFolderId", 0));
        JsonArray list = new JsonArray();
        for (JsonObject item : request.state().table("wishlistItems")) {
            if (item.get("wishlistFolderId").equals(folder.get("id")))
                list.add(item);
        }
        return StubServer.ok(list);
    }

    /**
     * Adds the search key to the folder; in bulk mode each of the names it joins with "و" or "," is an item.
     */
    private static StubServer.Reply addItem(StubServer.Request request) {
        JsonObject folder = folder(request, request.customer(), request.lng("wishlistFolderId", 0));
        String key = request.str("searchkey");
        List<String> names = new ArrayList<>();
        for (String name : key == null ? new String[0]
                : Boolean.parseBoolean(request.str("bulkMode")) ? key.split("\\s+و\\s+|[,،]") : new String[]{key}) {
            if (!name.trim().isEmpty())
                names.add(name.trim());
        }
        if (names.isEmpty())
            throw new StubServer.Failure("نام کالا را وارد کنید", 400);
        JsonArray added = new JsonArray();
        for (String name : names) {
            JsonObject item = new JsonObject();
            item.addProperty("wishlistFolderId", folder.get("id").getAsLong());
            item.addProperty("searchkey", name);
            added.add(request.state().insert("wishlistItems", item));
        }
        return StubServer.ok(added);
    }

    private static StubServer.Reply editItem(StubServer.Request request) {
        JsonObject item = item(request, request.customer(), request.lng("id", 0));
        String key = request.str("searchkey");
        if (key == null || key.trim().isEmpty())
            throw new StubServer.Failure("نام کالا را وارد کنید", 400);
        item.addProperty("searchkey", key.trim());
        return StubServer.ok(item);
    }

    private static StubServer.Reply deleteItem(StubServer.Request request) {
        request.state().table("wishlistItems").remove(item(request, request.customer(), request.lng("id", 0)));
        return StubServer.ok(null);
    }

    private static JsonObject folder(StubServer.Request request, JsonObject user, long id) {
        JsonObject folder = request.state().find("wishlists", id);
        if (folder == null || !folder.get("customerId").equals(user.get("id")))
            throw new StubServer.Failure("لیست خرید پیدا نشد", 404);
        return folder;
    }

    private static JsonObject item(StubServer.Request request, JsonObject user, long id) {
        JsonObject item = request.state().find("wishlistItems", id);
        if (item == null)
            throw new StubServer.Failure("کالای لیست پیدا نشد", 404);
        folder(request, user, item.get("wishlistFolderId").getAsLong());
        return item;
    }

    // ------------------------------------------------------------------ contents

    /**
     * The contents of the type and key, in display order ({items}); pageSize, when given, keeps the first ones.
     */
    private static StubServer.Reply content(StubServer.Request request) {
        long type = request.lng("type", 0);
        String key = request.require("key");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject c : request.state().table("contents")) {
            if (c.get("type").getAsLong() == type && c.get("key").getAsString().equalsIgnoreCase(key))
                rows.add(c);
        }
        rows.sort(Comparator.comparingInt(c -> c.get("displayOrder").getAsInt()));
        JsonArray items = new JsonArray();
        for (JsonObject c : rows.subList(0, (int) Math.min(rows.size(), request.lng("pageSize", rows.size()))))
            items.add(c);
        JsonObject data = new JsonObject();
        data.add("items", items);
        return StubServer.ok(data);
    }

    private static StubServer.Reply enumNames(StubServer.Request request) {
        String name = request.require("name");
        JsonArray values = new JsonArray();
        for (JsonObject e : request.state().table("enumNames")) {
            if (e.get("enumName").getAsString().equalsIgnoreCase(name))
                values.add(e);
        }
        if (values.size() == 0)
            throw new StubServer.Failure("نوع " + name + " تعریف نشده است", 404);
        return StubServer.ok(values);
    }

    /**
     * The about record with the app's (Android, deviceType 4) current version and its download link.
     */
    private static StubServer.Reply about(StubServer.Request request) {
        JsonObject data = request.state().record("about").deepCopy();
        for (JsonObject v : request.state().table("versions")) {
            if (v.get("deviceType").getAsLong() == 4) {
                JsonObject version = new JsonObject();
                version.addProperty("version", v.get("version").getAsInt());
                version.add("downloadLink", v.get("downloadLink"));
                data.add("currentVersion", version);
            }
        }
        return StubServer.ok(data);
    }

    // ------------------------------------------------------------------ messages

    private static StubServer.Reply messages(StubServer.Request request) {
        JsonObject user = request.customer();
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject m : request.state().table("messages")) {
            if (m.get("customerId").equals(user.get("id")))
                mine.add(m);
        }
        mine.sort(Comparator.comparingLong(m -> -m.get("id").getAsLong()));
        JsonArray list = new JsonArray();
        mine.forEach(list::add);
        return StubServer.ok(list);
    }

    private static StubServer.Reply readMessage(StubServer.Request request) {
        JsonObject message = message(request, request.lng("notificationId", 0));
        message.addProperty("readed", true);
        return StubServer.ok(message);
    }

    /**
     * A message as the app's Notification.
     */
    private static StubServer.Reply messageById(StubServer.Request request) {
        JsonObject message = message(request, request.lng("id", 0));
        JsonObject n = new JsonObject();
        n.add("id", message.get("id"));
        n.add("title", message.get("title"));
        n.add("description", message.get("body"));
        n.add("createdOn", message.get("createdOn"));
        n.add("read", message.get("readed"));
        return StubServer.ok(n);
    }

    private static StubServer.Reply deleteMessage(StubServer.Request request) {
        request.state().table("messages").remove(message(request, request.lng("id", 0)));
        return StubServer.ok(null);
    }

    private static JsonObject message(StubServer.Request request, long id) {
        JsonObject user = request.customer();
        JsonObject message = request.state().find("messages", id);
        if (message == null || !message.get("customerId").equals(user.get("id")))
            throw new StubServer.Failure("پیام پیدا نشد", 404);
        return message;
    }

    // ------------------------------------------------------------------ discounts

    /**
     * The customer's gift codes; a code is active while it is unused and not past its expiration date.
     */
    private static StubServer.Reply discounts(StubServer.Request request) {
        JsonObject user = request.customer();
        String today = new SimpleDateFormat("yyyy/MM/dd").format(new Date());
        JsonArray list = new JsonArray();
        for (JsonObject d : request.state().table("customerDiscounts")) {
            if (d.get("customerId").equals(user.get("id"))) {
                JsonObject code = d.deepCopy();
                code.addProperty("isActive", !d.get("isUsed").getAsBoolean() && d.get("expirationDate").getAsString().compareTo(today) >= 0);
                list.add(code);
            }
        }
        return StubServer.ok(list);
    }

    /**
     * The discount steps, and what the customer (none for a guest) has paid for orders so far.
     */
    private static StubServer.Reply discountRoad(StubServer.Request request) {
        long customerId = customerId(request);
        long paid = 0;
        for (JsonObject order : request.state().table("orders")) {
            if (order.has("customerId") && order.get("customerId").getAsLong() == customerId && order.has("orderTotalPay"))
                paid += order.get("orderTotalPay").getAsLong();
        }
        JsonObject data = new JsonObject();
        data.addProperty("purchasePrice", paid);
        data.add("ranges", request.state().record("discountRoad").get("ranges"));
        return StubServer.ok(data);
    }

    // ------------------------------------------------------------------ helpers

    /**
     * The price after the discount.
     */
    static long okPrice(JsonObject product) {
        long price = product.get("price").getAsLong();
        return price - price * product.get("discountPercent").getAsInt() / 100;
    }

    /**
     * The customer of the token, else 0 (a guest).
     */
    private static long customerId(StubServer.Request request) {
        JsonObject user = request.user();
        return user == null ? 0 : user.get("id").getAsLong();
    }

    private static List<JsonObject> rowsOf(State state, String table, long productId) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject r : state.table(table)) {
            if (r.get("productId").getAsLong() == productId)
                rows.add(r);
        }
        return rows;
    }

    private static long rootOf(State state, long categoryId) {
        JsonObject category = state.find("categories", categoryId);
        return category.get("parentId").getAsLong() == 0 ? categoryId : category.get("parentId").getAsLong();
    }

    private static String now() {
        return new SimpleDateFormat("yyyy/MM/dd HH:mm").format(new Date());
    }
}
