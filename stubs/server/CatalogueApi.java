package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/**
 * Stub shop server, catalogue area: categories, home sliders and banners, the home product rows, special offers,
 * recommendations, search suggestions and the product filter (search with filter, sort and pages). A store carries
 * the products whose root category its store type lists. Product rows are those of ProductApi.product, so lists
 * and the details screen agree.
 */
class CatalogueApi {

    /**
     * Values of the "ProductSort" list (seed enumNames); a home row's typeCode is the sort that lists it in full.
     */
    static final int BEST_SELLING = 1;
    static final int NEWEST = 2;
    static final int MOST_DISCOUNT = 3;
    static final int CHEAPEST = 4;
    static final int DEAREST = 5;

    static void register(StubServer server) {
        server.route("GET", "/C/Category/GetRootsByStore", CatalogueApi::roots);
        server.route("GET", "/C/Category/GetChild", CatalogueApi::children);
        server.route("GET", "/C/Category/GetLevel", CatalogueApi::level);
        server.route("GET", "/C/Category/GetAncestors", CatalogueApi::ancestors);
        server.route("GET", "/MediaAdmin/GetSliderImagesByCategoryId/{categoryId}", CatalogueApi::categorySliders);
        server.route("GET", "/images/{name}/{width}/{height}", ImagesApi::image);
        server.route("GET", "/C/Content/GetSliderWithLink/{group}/{deviceType}/{storeTypeId}", CatalogueApi::sliders);
        server.route("GET", "/C/MobileHome/GetInfo", CatalogueApi::info);
        server.route("GET", "/C/MobileHome/GetAverageSales", r -> homeRow(r, BEST_SELLING));
        server.route("GET", "/C/MobileHome/GetNewProduct", r -> homeRow(r, NEWEST));
        server.route("GET", "/C/MobileHome/GetMostDiscount", r -> homeRow(r, MOST_DISCOUNT));
        server.route("GET", "/C/MobileHome/GetSpecificOffer", CatalogueApi::specialOffers);
        server.route("GET", "/C/ProductRecommendation/GetProductRecommendationForMobile", CatalogueApi::recommendations);
        server.route("GET", "/C/ProductSearch/ProductSearchSuggestionV2/{storeId}/{filter}", CatalogueApi::suggestions);
        server.route("POST", "/C/ProductSearch/ProductFilter", CatalogueApi::filter);
        server.route("POST", "/C/ProductSearch/ProductFilterForNewAndroid", CatalogueApi::filter);
    }

    // ------------------------------------------------------------------ categories

    /**
     * The root categories the store's type carries, in display order (CategoryRespons: key "Data").
     */
    private static StubServer.Reply roots(StubServer.Request request) {
        State state = request.state();
        JsonArray carried = storeType(state, store(state, request.lng("storeId", 0))).getAsJsonArray("categoryIds");
        return categories(state, c -> c.get("parentId").getAsLong() == 0 && has(carried, c.get("id").getAsLong()));
    }

    private static StubServer.Reply children(StubServer.Request request) {
        State state = request.state();
        long parentId = category(state, request.lng("parentId", 0)).get("id").getAsLong();
        return categories(state, c -> c.get("parentId").getAsLong() == parentId);
    }

    private static StubServer.Reply categories(State state, Predicate<JsonObject> which) {
        JsonArray list = new JsonArray();
        state.table("categories").stream().filter(which)
                .sorted(Comparator.comparingLong(c -> c.get("displayOrder").getAsLong()))
                .forEach(c -> list.add(categoryJson(state, c)));
        JsonObject body = new JsonObject();
        body.addProperty("success", true);
        body.addProperty("message", "");
        body.addProperty("errorCode", 0);
        body.add("Data", list);
        return StubServer.json(body);
    }

    /**
     * CategoryLevel: the depth of the category (1 for a root) and its name.
     */
    private static StubServer.Reply level(StubServer.Request request) {
        State state = request.state();
        JsonObject category = category(state, request.lng("categoryId", 0));
        JsonObject level = new JsonObject();
        level.addProperty("level", levelOf(state, category));
        level.add("name", category.get("name"));
        return StubServer.ok(level);
    }

    /**
     * The categories above the given one, the root first.
     */
    private static StubServer.Reply ancestors(StubServer.Request request) {
        State state = request.state();
        JsonArray list = new JsonArray();
        for (JsonObject c : lineage(state, category(state, request.lng("categoryId", 0)))) {
            list.add(categoryJson(state, c));
        }
        list.remove(list.size() - 1);
        return StubServer.ok(list);
    }

    /**
     * The slider images (CategorySliderModel) of a category page: the home sliders and banners that lead to the
     * category or to one above it.
     */
    private static StubServer.Reply categorySliders(StubServer.Request request) {
        State state = request.state();
        List<Long> lineage = new ArrayList<>();
        for (JsonObject c : lineage(state, category(state, request.lng("categoryId", 0)))) {
            lineage.add(c.get("id").getAsLong());
        }
        JsonArray images = new JsonArray();
        for (JsonObject banner : banners(state, "MobileHome", 0)) {
            if (lineage.contains(categoryOfParam(banner.get("param").getAsString())))
                images.add(sliderImage(banner.get("path").getAsString()));
        }
        for (JsonObject banner : banners(state, "Banners", 0)) {
            if (lineage.contains(categoryOfParam(banner.get("param").getAsString())))
                images.add(sliderImage(banner.get("path").getAsString()));
        }
        return StubServer.ok(images);
    }

    private static JsonObject sliderImage(String path) {
        JsonObject image = new JsonObject();
        image.addProperty("path", path);
        return image;
    }

    private static JsonObject categoryJson(State state, JsonObject row) {
        JsonObject c = new JsonObject();
        long parentId = row.get("parentId").getAsLong();
        c.add("id", row.get("id"));
        c.add("name", row.get("name"));
        c.addProperty("description", "");
        c.add("icon", row.get("icon"));
        c.add("smallimage", row.get("icon"));
        // the app asks for the large image at a size: <largeImage>/300/300
        c.add("largeImage", row.get("icon"));
        c.addProperty("level", levelOf(state, row));
        c.addProperty("parentId", parentId);
        c.addProperty("parentName", parentId == 0 ? "" : state.find("categories", parentId).get("name").getAsString());
        return c;
    }

    private static JsonObject category(State state, long id) {
        JsonObject category = state.find("categories", id);
        if (category == null)
            throw new StubServer.Failure("دسته‌بندی پیدا نشد", 404);
        return category;
    }

    /**
     * The category and those above it, the root first.
     */
    private static List<JsonObject> lineage(State state, JsonObject category) {
        List<JsonObject> lineage = new ArrayList<>();
        for (JsonObject c = category; c != null; c = state.find("categories", c.get("parentId").getAsLong())) {
            lineage.add(0, c);
        }
        return lineage;
    }

    private static int levelOf(State state, JsonObject category) {
        return lineage(state, category).size();
    }

    // ------------------------------------------------------------------ sliders, banners, home

    /**
     * GetSliderWithLinkResponse.DataBean rows of a group for a store type: "MobileHome" the home slider, "Banners"
     * the home banners (priority 1 top, 2 under the slider, 3 under the special offers, 4 under most discount,
     * 5 under best selling, 6 the search box; the caption of a second or third banner of a slot picks its place: "2" the
     * second half, "1" the full width). A param is "c:categoryIds", "b:brandIds", "k:word" or "l:link".
     */
    private static StubServer.Reply sliders(StubServer.Request request) {
        String group = request.require("group");
        if (!group.equalsIgnoreCase("MobileHome") && !group.equalsIgnoreCase("Banners"))
            throw new StubServer.Failure("گروه اسلایدر " + group + " تعریف نشده است", 404);
        return StubServer.ok(banners(request.state(), group, request.lng("storeTypeId", 0)));
    }

    /**
     * The group's banners for a store type (0: all); one that leads to a category the store type does not carry is
     * left out.
     */
    private static List<JsonObject> banners(State state, String group, long storeTypeId) {
        List<JsonObject> list = new ArrayList<>();
        if (group.equalsIgnoreCase("MobileHome")) {
            state.table("sliders").stream().sorted(Comparator.comparingLong(s -> s.get("displayOrder").getAsLong()))
                    .forEach(s -> list.add(banner(s.get("imageUrl").getAsString(), paramOf(s.get("link").getAsString()),
                            s.get("title").getAsString(), s.get("displayOrder").getAsInt())));
        } else {
            for (JsonObject b : state.table("banners")) {
                long type = b.get("storeTypeId").getAsLong();
                if (type == 0 || storeTypeId == 0 || type == storeTypeId)
                    list.add(banner(b.get("imageUrl").getAsString(), b.get("param").getAsString(),
                            b.get("caption").getAsString(), b.get("priority").getAsInt()));
            }
        }
        JsonObject type = state.find("storeTypes", storeTypeId);
        if (type != null) {
            list.removeIf(b -> {
                JsonObject category = state.find("categories", categoryOfParam(b.get("param").getAsString()));
                return category != null && !has(type.getAsJsonArray("categoryIds"), lineage(state, category).get(0).get("id").getAsLong());
            });
        }
        return list;
    }

    private static JsonObject banner(String path, String param, String caption, int priority) {
        JsonObject b = new JsonObject();
        b.addProperty("path", path);
        b.addProperty("param", param);
        b.addProperty("caption", caption);
        b.addProperty("priority", priority);
        return b;
    }

    /**
     * A slider's link as a banner param: a category link of the app opens that category's products.
     */
    private static String paramOf(String link) {
        if (link.isEmpty())
            return "";
        String category = "zalvitro://category/";
        return link.startsWith(category) ? "c:" + link.substring(category.length()) : "l:" + link;
    }

    /**
     * The first category id of a "c:" param, else 0.
     */
    private static long categoryOfParam(String param) {
        for (String pair : param.split("-")) {
            if (pair.startsWith("c:"))
                return Long.parseLong(pair.substring(2).split(",")[0]);
        }
        return 0;
    }

    /**
     * UserInfoModel.DataBean: page size of the home rows, map flag, the purchase that ships free, and whether the
     * discount road is shown.
     */
    private static StubServer.Reply info(StubServer.Request request) {
        State state = request.state();
        JsonObject home = state.record("mobileHome");
        JsonObject configs = state.record("configs");
        JsonObject info = new JsonObject();
        info.add("pageSize", home.get("pageSize"));
        info.add("mapConfig", home.get("mapConfig"));
        info.add("purchasePrice", home.get("purchasePrice"));
        info.addProperty("canShowDiscountRoad", configs.has("isActiveDiscountRoad") && configs.get("isActiveDiscountRoad").getAsBoolean() ? 1 : 0);
        return StubServer.ok(info);
    }

    /**
     * ProductSearchMobileHomeResponse: one row (SpecialOffer) of the store's products in the given order, a page of
     * them, titled with the sort's name; its typeCode is the sort, so "see all" lists the same order.
     */
    private static StubServer.Reply homeRow(StubServer.Request request, int sort) {
        State state = request.state();
        JsonObject store = store(state, request.lng("storeId", 0));
        List<JsonObject> rows = storeProducts(state, store);
        if (sort == MOST_DISCOUNT)
            rows.removeIf(p -> p.get("discountPercent").getAsInt() == 0);
        rows.sort(order(state, sort));
        JsonObject row = new JsonObject();
        row.addProperty("type", 0);
        row.addProperty("typeCode", sort);
        row.addProperty("displayOrder", sort);
        row.addProperty("displayName", sortName(state, sort));
        row.add("items", products(request, request.page(rows, 10)));
        JsonArray mobileHomes = new JsonArray();
        mobileHomes.add(row);
        JsonObject data = new JsonObject();
        data.add("purchasePrice", state.record("mobileHome").get("purchasePrice"));
        data.add("mobileHomes", mobileHomes);
        return StubServer.ok(data);
    }

    /**
     * SpecialOffersResponse: the offers (seed specialOffers) with the store's products among theirs, a page each;
     * an offer the store has none of is left out.
     */
    private static StubServer.Reply specialOffers(StubServer.Request request) {
        State state = request.state();
        JsonObject store = store(state, request.lng("storeId", 0));
        JsonArray offers = new JsonArray();
        state.table("specialOffers").stream().sorted(Comparator.comparingLong(o -> o.get("displayOrder").getAsLong())).forEach(o -> {
            List<JsonObject> rows = offerProducts(state, store, o);
            if (rows.isEmpty())
                return;
            JsonObject offer = new JsonObject();
            offer.add("type", o.get("type"));
            offer.add("typeCode", o.get("typeCode"));
            offer.add("displayOrder", o.get("displayOrder"));
            offer.add("displayName", o.get("displayName"));
            offer.add("items", products(request, request.page(rows, 10)));
            offers.add(offer);
        });
        JsonObject data = new JsonObject();
        data.add("specialOffers", offers);
        return StubServer.ok(data);
    }

    private static List<JsonObject> offerProducts(State state, JsonObject store, JsonObject offer) {
        List<JsonObject> carried = storeProducts(state, store);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement id : offer.getAsJsonArray("productIds")) {
            JsonObject p = state.find("products", id.getAsLong());
            if (carried.contains(p))
                rows.add(p);
        }
        return rows;
    }

    /**
     * ProductRecommendationResponse for a customer: the store's products in stock of the categories the customer
     * rated or recommended (other than those), then the store's best sellers; one entry, its store's products.
     */
    private static StubServer.Reply recommendations(StubServer.Request request) {
        State state = request.state();
        JsonObject customer = state.find("users", request.lng("customerId", 0));
        if (customer == null)
            throw new StubServer.Failure("مشتری پیدا نشد", 404);
        long customerId = customer.get("id").getAsLong();
        List<Long> seen = new ArrayList<>();
        List<Long> liked = new ArrayList<>();
        for (String table : new String[]{"rates", "recommends"}) {
            for (JsonObject r : state.table(table)) {
                if (r.get("customerId").getAsLong() == customerId) {
                    JsonObject p = state.find("products", r.get("productId").getAsLong());
                    seen.add(p.get("id").getAsLong());
                    liked.add(p.get("categoryId").getAsLong());
                }
            }
        }
        List<JsonObject> rows = storeProducts(state, store(state, request.lng("storeId", 0)));
        rows.removeIf(p -> p.get("stock").getAsInt() == 0 || seen.contains(p.get("id").getAsLong()));
        rows.sort(Comparator.<JsonObject, Boolean>comparing(p -> !liked.contains(p.get("categoryId").getAsLong()))
                .thenComparing(order(state, BEST_SELLING)));
        JsonObject storeProducts = new JsonObject();
        storeProducts.add("products", products(request, request.page(rows, 10)));
        JsonObject entry = new JsonObject();
        entry.add("store", storeProducts);
        JsonArray data = new JsonArray();
        data.add(entry);
        return StubServer.ok(data);
    }

    // ------------------------------------------------------------------ search

    /**
     * SearchProduct rows for the typed text: the text in each category that has matching products (type 0, id the
     * category), the categories (type 1) and brands (type 2) whose name holds it.
     */
    private static StubServer.Reply suggestions(StubServer.Request request) {
        State state = request.state();
        JsonObject store = store(state, request.lng("storeId", 0));
        String text = request.require("filter").trim();
        String[] words = normal(text).split(" ");
        JsonArray rows = new JsonArray();
        Map<Long, String> inCategories = new LinkedHashMap<>();
        for (JsonObject p : storeProducts(state, store)) {
            if (matches(state, p, words)) {
                JsonObject c = state.find("categories", p.get("categoryId").getAsLong());
                inCategories.put(c.get("id").getAsLong(), c.get("name").getAsString());
            }
        }
        inCategories.forEach((id, name) -> rows.add(suggestion(id, "در " + name, text, 0, text)));
        for (JsonObject c : state.table("categories")) {
            if (containsAll(c.get("name").getAsString(), words))
                rows.add(suggestion(c.get("id").getAsLong(), c.get("name").getAsString(), "دسته", 1, text));
        }
        for (JsonObject b : state.table("brands")) {
            if (containsAll(b.get("name").getAsString(), words))
                rows.add(suggestion(b.get("id").getAsLong(), b.get("name").getAsString(), "برند", 2, text));
        }
        for (int i = 0; i < rows.size(); i++) {
            rows.get(i).getAsJsonObject().addProperty("rankInList", i + 1);
        }
        return StubServer.ok(rows);
    }

    private static JsonObject suggestion(long id, String name, String description, int type, String keyword) {
        JsonObject s = new JsonObject();
        s.addProperty("id", id);
        s.addProperty("name", name);
        s.addProperty("description", description);
        s.addProperty("searchSuggestionType", type);
        s.addProperty("searchkeyword", keyword);
        return s;
    }

    /**
     * ProductFilterRespons: the store's products that hold every word of searchText (in name, brand or category),
     * under one of categoryId (or below it), of the special offer typeCode when IsDailyOffer; then of one of brandId,
     * in stock when hasQuantity, priced (after discount) from minPrice to maxPrice (0: no bound), in the sort's
     * order, a page of them. Brands, categories and the top price are those of the match before the narrowing.
     */
    private static StubServer.Reply filter(StubServer.Request request) {
        State state = request.state();
        JsonObject store = store(state, request.lng("storeId", 0));
        JsonObject body = request.json();
        String text = request.str("searchText");
        String[] words = text == null ? new String[0] : normal(text).split(" ");
        List<Long> categoryIds = ids(body, "categoryId");
        List<Long> brandIds = ids(body, "brandId");
        List<JsonObject> rows = storeProducts(state, store);
        if (Boolean.parseBoolean(request.str("IsDailyOffer"))) {
            long typeCode = request.lng("typeCode", 0);
            JsonObject offer = state.table("specialOffers").stream().filter(o -> o.get("typeCode").getAsLong() == typeCode)
                    .findFirst().orElseThrow(() -> new StubServer.Failure("پیشنهاد ویژه پیدا نشد", 404));
            rows = offerProducts(state, store, offer);
        }
        rows.removeIf(p -> !matches(state, p, words) || !categoryIds.isEmpty() && !under(state, p, categoryIds));

        Map<Long, JsonObject> brands = new LinkedHashMap<>();
        Map<Long, JsonObject> categories = new LinkedHashMap<>();
        long top = 0;
        for (JsonObject p : rows) {
            JsonObject brand = brandOf(state, p);
            if (brand != null)
                brands.computeIfAbsent(brand.get("id").getAsLong(), id -> {
                    JsonObject b = new JsonObject();
                    b.addProperty("brandId", id);
                    b.add("brandName", brand.get("name"));
                    return b;
                });
            for (JsonObject c : lineage(state, state.find("categories", p.get("categoryId").getAsLong()))) {
                categories.computeIfAbsent(c.get("id").getAsLong(), id -> {
                    JsonObject bean = new JsonObject();
                    bean.addProperty("categoryId", id);
                    bean.add("categoryName", c.get("name"));
                    // the levels of a product row's c3Id (a root) and c4Id (its child)
                    bean.addProperty("level", levelOf(state, c) + 2);
                    bean.add("parentCategoryId", c.get("parentId"));
                    return bean;
                });
            }
            top = Math.max(top, ProductApi.okPrice(p));
        }

        long min = request.lng("minPrice", 0);
        long max = request.lng("maxPrice", 0);
        boolean inStock = Boolean.parseBoolean(request.str("hasQuantity"));
        rows.removeIf(p -> !brandIds.isEmpty() && (brandOf(state, p) == null || !brandIds.contains(brandOf(state, p).get("id").getAsLong()))
                || inStock && p.get("stock").getAsInt() == 0
                || ProductApi.okPrice(p) < min || max > 0 && ProductApi.okPrice(p) > max);
        int sort = (int) request.lng("sort", 0);
        if (sort != 0)
            rows.sort(order(state, sort));

        int pageSize = pageSize(request);
        JsonObject table = new JsonObject();
        table.add("items", products(request, request.page(rows, 10)));
        table.addProperty("currentPageNumber", request.lng("pageNumber", 1));
        table.addProperty("pageCount", (rows.size() + pageSize - 1) / pageSize);
        JsonObject data = new JsonObject();
        data.add("dataTableResult", table);
        data.add("brands", StubServer.GSON.toJsonTree(brands.values()));
        data.add("categories", StubServer.GSON.toJsonTree(categories.values()));
        data.addProperty("limitMaxPrice", top);
        return StubServer.ok(data);
    }

    private static List<Long> ids(JsonObject body, String key) {
        List<Long> ids = new ArrayList<>();
        if (body.has(key) && body.get(key).isJsonArray()) {
            for (JsonElement e : body.getAsJsonArray(key)) {
                ids.add(e.getAsLong());
            }
        }
        return ids;
    }

    /**
     * True when every word is in the product's name, brand or the name of its category or one above it.
     */
    private static boolean matches(State state, JsonObject p, String[] words) {
        StringBuilder text = new StringBuilder(p.get("name").getAsString()).append(' ').append(p.get("brandName").getAsString());
        for (JsonObject c : lineage(state, state.find("categories", p.get("categoryId").getAsLong()))) {
            text.append(' ').append(c.get("name").getAsString());
        }
        return containsAll(text.toString(), words);
    }

    static boolean containsAll(String text, String[] words) {
        String haystack = normal(text);
        for (String word : words) {
            if (!haystack.contains(word))
                return false;
        }
        return true;
    }

    /**
     * Arabic and Persian letter forms alike, half-spaces as spaces, lower case, single spaces.
     */
    static String normal(String text) {
        return text.replace('ي', 'ی').replace('ك', 'ک').replace('\u200c', ' ').toLowerCase().trim().replaceAll("\\s+", " ");
    }

    private static boolean under(State state, JsonObject p, List<Long> categoryIds) {
        for (JsonObject c : lineage(state, state.find("categories", p.get("categoryId").getAsLong()))) {
            if (categoryIds.contains(c.get("id").getAsLong()))
                return true;
        }
        return false;
    }

    // ------------------------------------------------------------------ products of a store

    private static JsonObject store(State state, long storeId) {
        JsonObject store = state.find("stores", storeId);
        if (store == null)
            throw new StubServer.Failure("فروشگاه پیدا نشد", 404);
        return store;
    }

    private static JsonObject storeType(State state, JsonObject store) {
        return state.find("storeTypes", store.get("storeTypeId").getAsLong());
    }

    /**
     * The products of the root categories the store's type carries, in seed order.
     */
    private static List<JsonObject> storeProducts(State state, JsonObject store) {
        JsonArray carried = storeType(state, store).getAsJsonArray("categoryIds");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject p : state.table("products")) {
            if (has(carried, lineage(state, state.find("categories", p.get("categoryId").getAsLong())).get(0).get("id").getAsLong()))
                rows.add(p);
        }
        return rows;
    }

    private static Comparator<JsonObject> order(State state, int sort) {
        switch (sort) {
            case BEST_SELLING:
                return Comparator.comparingLong(p -> -sold(state, p));
            case NEWEST:
                return Comparator.comparingLong(p -> -p.get("id").getAsLong());
            case MOST_DISCOUNT:
                return Comparator.comparingInt(p -> -p.get("discountPercent").getAsInt());
            case CHEAPEST:
                return Comparator.comparingLong(ProductApi::okPrice);
            case DEAREST:
                return Comparator.comparingLong(p -> -ProductApi.okPrice(p));
            default:
                throw new StubServer.Failure("نوع مرتب‌سازی " + sort + " تعریف نشده است", 400);
        }
    }

    private static String sortName(State state, int sort) {
        for (JsonObject e : state.table("enumNames")) {
            if (e.get("enumName").getAsString().equals("ProductSort") && e.get("value").getAsInt() == sort)
                return e.get("name").getAsString();
        }
        return "";
    }

    private static long sold(State state, JsonObject p) {
        for (JsonObject s : state.table("productSales")) {
            if (s.get("productId").getAsLong() == p.get("id").getAsLong())
                return s.get("sold").getAsLong();
        }
        return 0;
    }

    private static JsonObject brandOf(State state, JsonObject p) {
        String name = p.get("brandName").getAsString();
        for (JsonObject b : state.table("brands")) {
            if (b.get("name").getAsString().equals(name))
                return b;
        }
        return null;
    }

    private static int pageSize(StubServer.Request request) {
        return (int) Math.max(1, request.lng("pageSize", 10));
    }

    private static JsonArray products(StubServer.Request request, List<JsonObject> rows) {
        JsonArray list = new JsonArray();
        for (JsonObject p : rows) {
            list.add(ProductApi.product(request, p));
        }
        return list;
    }

    static boolean has(JsonArray ids, long id) {
        for (JsonElement e : ids) {
            if (e.getAsLong() == id)
                return true;
        }
        return false;
    }
}
