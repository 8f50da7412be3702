package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Stub shop server, places area: cities, sectors and their parts, and the stores that deliver to them.
 */
class PlacesApi {

    /**
     * A location belongs to the nearest sector part no farther than this.
     */
    static final double COVERED_KM = 6;

    static void register(StubServer server) {
        server.route("POST", "/C/Location/GetStore", PlacesApi::getStore);
        server.route("GET", "/C/Location/GetCities", PlacesApi::cities);
        server.route("GET", "/C/Location/GetCitiesV2", PlacesApi::citiesWithLocation);
        server.route("GET", "/C/Location/GetSectorPart", PlacesApi::sectorParts);
        server.route("POST", "/C/Location/GetStoreTypesV2", PlacesApi::storeTypes);
        server.route("GET", "/C/Content/GetSlider/{group}/{deviceType}", PlacesApi::slider);
        server.route("GET", "/C/CustomerAccount/CustomerAddressList/{customerId}", PlacesApi::addresses);
        server.route("POST", "/C/Checkout/CustomerAddressList2", PlacesApi::storeAddresses);
        server.route("POST", "/C/CustomerAccount/AddAddress", PlacesApi::addAddress);
        server.route("POST", "/C/CustomerAccount/SetDefaultAddress/{addressId}", PlacesApi::setDefaultAddress);
        server.route("DELETE", "/C/CustomerAccount/DeleteAddress/{id}", PlacesApi::deleteAddress);
    }

    /**
     * The cities (City: id, name, provinceName) whose name or province holds the filter; all of them without one.
     */
    private static StubServer.Reply cities(StubServer.Request request) {
        String filter = request.str("filter");
        JsonArray cities = new JsonArray();
        for (JsonObject city : request.state().table("cities")) {
            if (filter == null || city.get("name").getAsString().contains(filter.trim())
                    || city.get("provinceName").getAsString().contains(filter.trim())) {
                JsonObject row = new JsonObject();
                row.add("id", city.get("id"));
                row.add("name", city.get("name"));
                row.add("provinceName", city.get("provinceName"));
                cities.add(row);
            }
        }
        return StubServer.ok(cities);
    }

    /**
     * CityChooserResponse: {cities: [{id, name, lat, lng}]}, the cities with their centres for the map.
     */
    private static StubServer.Reply citiesWithLocation(StubServer.Request request) {
        JsonArray cities = new JsonArray();
        for (JsonObject city : request.state().table("cities")) {
            JsonObject row = new JsonObject();
            for (String key : new String[]{"id", "name", "lat", "lng"}) {
                row.add(key, city.get(key));
            }
            cities.add(row);
        }
        JsonObject data = new JsonObject();
        data.add("cities", cities);
        return StubServer.ok(data);
    }

    /**
     * The sector parts of a city as City rows (id, name), those whose name holds the filter; all without one.
     */
    private static StubServer.Reply sectorParts(StubServer.Request request) {
        State state = request.state();
        long cityId = request.lng("cityId", 0);
        if (state.find("cities", cityId) == null)
            return StubServer.fail("شهر انتخاب شده معتبر نیست", 404, null);
        String filter = request.str("filter");
        JsonArray parts = new JsonArray();
        for (JsonObject sector : state.table("sectors")) {
            if (sector.get("cityId").getAsLong() != cityId)
                continue;
            for (JsonElement e : sector.getAsJsonArray("parts")) {
                JsonObject part = e.getAsJsonObject();
                if (filter == null || part.get("name").getAsString().contains(filter.trim())) {
                    JsonObject row = new JsonObject();
                    row.add("id", part.get("id"));
                    row.add("name", part.get("name"));
                    parts.add(row);
                }
            }
        }
        return StubServer.ok(parts);
    }

    /**
     * The store types (StoreTypeData: storeTypeId, storeType, imageUrl) of the stores that deliver to a location.
     */
    private static StubServer.Reply storeTypes(StubServer.Request request) {
        State state = request.state();
        JsonObject[] located = locate(state, 0, request.dbl("latitude", Double.NaN), request.dbl("longitude", Double.NaN));
        if (located == null)
            return StubServer.fail("این محدوده تحت پوشش فروشگاه‌ها نیست", 10, null);
        JsonArray types = new JsonArray();
        for (JsonObject type : state.table("storeTypes")) {
            boolean serves = false;
            for (JsonObject store : state.table("stores")) {
                serves |= store.get("storeTypeId").getAsLong() == type.get("id").getAsLong()
                        && store.getAsJsonArray("sectorIds").contains(located[0].get("id"));
            }
            if (serves) {
                JsonObject row = new JsonObject();
                row.add("storeTypeId", type.get("id"));
                row.add("storeType", type.get("name"));
                row.add("imageUrl", type.get("imageUrl"));
                types.add(row);
            }
        }
        if (types.size() == 0)
            return StubServer.fail("در این محدوده فروشگاهی فعال نیست", 11, null);
        return StubServer.ok(types);
    }

    /**
     * The image links of a slider group (rows of "sliders" whose group is the one asked, or that name none), in
     * display order.
     */
    private static StubServer.Reply slider(StubServer.Request request) {
        String group = request.require("group");
        JsonArray urls = new JsonArray();
        request.state().table("sliders").stream()
                .filter(s -> !s.has("group") || s.get("group").getAsString().equalsIgnoreCase(group))
                .sorted(Comparator.comparingLong(s -> s.get("displayOrder").getAsLong()))
                .forEach(s -> urls.add(s.get("imageUrl")));
        return StubServer.ok(urls);
    }

    // ------------------------------------------------------------------ addresses

    /**
     * The logged-in customer, who must be the one the request names (when it names one).
     */
    private static JsonObject customer(StubServer.Request request) {
        JsonObject user = request.requireUser();
        long customerId = request.lng("customerId", 0);
        if (customerId != 0 && customerId != user.get("id").getAsLong())
            throw new StubServer.Failure("دسترسی به آدرس‌های این مشتری ممکن نیست", 403);
        return user;
    }

    /**
     * The customer's address with the id, or a refusal.
     */
    private static JsonObject ownAddress(StubServer.Request request, String idName) {
        JsonObject user = customer(request);
        JsonObject address = request.state().find("addresses", request.lng(idName, 0));
        if (address == null || address.get("customerId").getAsLong() != user.get("id").getAsLong())
            throw new StubServer.Failure("آدرس پیدا نشد", 404);
        return address;
    }

    /**
     * An address row as the app's Address: with the customer's, city's, sector's and sector part's names.
     */
    private static JsonObject asAddress(State state, JsonObject row) {
        JsonObject address = row.deepCopy();
        JsonObject user = state.find("users", row.get("customerId").getAsLong());
        if (user != null)
            address.addProperty("customerName", user.get("firstName").getAsString() + " " + user.get("lastName").getAsString());
        JsonObject city = state.find("cities", row.get("cityId").getAsLong());
        if (city != null)
            address.add("cityName", city.get("name"));
        JsonObject[] located = locate(state, row.get("sectorPartId").getAsLong(), Double.NaN, Double.NaN);
        if (located != null) {
            address.add("sectorName", located[0].get("name"));
            address.add("sectorPartName", located[1].get("name"));
        }
        return address;
    }

    private static List<JsonObject> addressesOf(State state, JsonObject user) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject row : state.table("addresses")) {
            if (row.get("customerId").getAsLong() == user.get("id").getAsLong())
                list.add(row);
        }
        return list;
    }

    /**
     * All addresses of the logged-in customer.
     */
    private static StubServer.Reply addresses(StubServer.Request request) {
        State state = request.state();
        JsonArray list = new JsonArray();
        addressesOf(state, customer(request)).forEach(row -> list.add(asAddress(state, row)));
        return StubServer.ok(list);
    }

    /**
     * One page (pageNumber from 1) of the customer's addresses that the store (storeId, when given) delivers to.
     */
    private static StubServer.Reply storeAddresses(StubServer.Request request) {
        State state = request.state();
        JsonObject user = customer(request);
        JsonObject store = state.find("stores", request.lng("storeId", 0));
        List<JsonObject> delivered = addressesOf(state, user).stream()
                .filter(row -> store == null || store.getAsJsonArray("sectorIds").contains(row.get("sectorId")))
                .collect(Collectors.toList());
        JsonArray list = new JsonArray();
        request.page(delivered, 10).forEach(row -> list.add(asAddress(state, row)));
        return StubServer.ok(list);
    }

    /**
     * Saves an address (Address fields plus customerId and transferee; an id of the customer's edits that one):
     * the address text, plaque, transferee and a location inside a covered sector part are required. When the
     * request names the sector of the current place (sectorId) and the address lies in another sector, nothing is
     * saved: errorCode 20 with the places that serve the address. Replies with the address id.
     */
    private static StubServer.Reply addAddress(StubServer.Request request) {
        State state = request.state();
        JsonObject user = customer(request);
        String text = request.str("address");
        JsonObject configs = state.record("configs");
        int minimum = configs.has("minimumCharForAddress") ? configs.get("minimumCharForAddress").getAsInt() : 1;
        if (text == null || text.trim().length() < minimum)
            return StubServer.fail("تعداد حروف آدرس می بایست حداقل " + minimum + " حرف باشد", 400, null);
        if (request.str("plaque") == null || request.str("plaque").trim().isEmpty())
            return StubServer.fail("لطفا پلاک را وارد کنید", 400, null);
        String transferee = request.str("transferee");
        if (transferee == null || transferee.trim().isEmpty())
            return StubServer.fail("لطفا نام تحویل گیرنده را وارد کنید", 400, null);
        String mobile = request.str("mobilePhone");
        if (mobile != null && !mobile.matches("09\\d{9}"))
            return StubServer.fail("شماره موبایل تحویل گیرنده معتبر نیست", 400, null);
        double lat = request.dbl("lat", 0);
        double lng = request.dbl("lng", 0);
        JsonObject[] located = lat == 0 || lng == 0 ? null : locate(state, 0, lat, lng);
        if (located == null)
            return StubServer.fail("محل آدرس تحت پوشش فروشگاه‌ها نیست؛ محل را روی نقشه مشخص کنید", 10, null);
        long sectorId = request.lng("sectorId", 0);
        if (sectorId != 0 && sectorId != located[0].get("id").getAsLong()) {
            return StubServer.fail("این آدرس خارج از محدوده فروشگاه فعلی شماست. فروشگاه شما به فروشگاه محدوده این آدرس تغییر کند؟",
                    20, places(state, located, lat, lng, 0, user.get("id").getAsLong()));
        }
        long id = request.lng("id", 0);
        JsonObject row = id == 0 ? new JsonObject() : ownAddress(request, "id");
        row.addProperty("customerId", user.get("id").getAsLong());
        row.addProperty("transferee", transferee.trim());
        row.addProperty("mobilePhone", mobile == null ? user.get("mobilePhone").getAsString() : mobile);
        row.addProperty("address", text.trim());
        row.addProperty("plaque", request.str("plaque").trim());
        row.addProperty("unit", request.str("unit") == null ? "" : request.str("unit").trim());
        row.addProperty("lat", lat);
        row.addProperty("lng", lng);
        row.add("cityId", located[0].get("cityId"));
        row.add("sectorId", located[0].get("id"));
        row.add("sectorPartId", located[1].get("id"));
        if (id == 0) {
            row.addProperty("isDefault", addressesOf(state, user).isEmpty());
            state.insert("addresses", row);
        }
        return StubServer.ok(row.get("id").getAsLong());
    }

    /**
     * Makes one of the customer's addresses the default one (and no other).
     */
    private static StubServer.Reply setDefaultAddress(StubServer.Request request) {
        JsonObject address = ownAddress(request, "addressId");
        for (JsonObject row : addressesOf(request.state(), customer(request))) {
            row.addProperty("isDefault", row == address);
        }
        return StubServer.ok(null, "آدرس پیش فرض ثبت شد");
    }

    private static StubServer.Reply deleteAddress(StubServer.Request request) {
        JsonObject address = ownAddress(request, "id");
        request.state().table("addresses").remove(address);
        return StubServer.ok(null, "آدرس حذف شد");
    }

    /**
     * The stores that deliver to a sector part (given by sectorPartId, else found from latitude/longitude or
     * anonymousCurrentLocation.lat/lng), as places (PlaceNew) at that point when it lies in the part's sector, else at
     * the part's own point: the store type of anonymousCurrentLocation first,
     * then by store type and distance. When the customer's (or guest's) cart is in a store that is not among them,
     * errorCode 20 with the places: the cart must move.
     */
    private static StubServer.Reply getStore(StubServer.Request request) {
        State state = request.state();
        JsonElement currentElement = request.json().get("anonymousCurrentLocation");
        JsonObject current = currentElement != null && currentElement.isJsonObject()
                ? currentElement.getAsJsonObject() : new JsonObject();
        double lat = request.dbl("latitude", current.has("lat") ? current.get("lat").getAsDouble() : Double.NaN);
        double lng = request.dbl("longitude", current.has("lng") ? current.get("lng").getAsDouble() : Double.NaN);
        JsonObject[] located = locate(state, request.lng("sectorPartId", 0), lat, lng);
        if (located == null)
            return StubServer.fail("این محدوده تحت پوشش فروشگاه‌ها نیست", 10, null);
        JsonObject part = located[1];
        if (!inSector(state, located, lat, lng)) {
            lat = part.get("lat").getAsDouble();
            lng = part.get("lng").getAsDouble();
        }
        long wantedType = current.has("storeTypeId") ? current.get("storeTypeId").getAsLong() : 0;
        JsonArray places = places(state, located, lat, lng, wantedType, request.lng("customerId", 0));
        if (places.size() == 0)
            return StubServer.fail("در این محدوده فروشگاهی فعال نیست", 11, null);
        long cartStore = BasketApi.cartStoreId(state, request.lng("customerId", 0), request.str("anonymousCode"));
        boolean served = cartStore == 0;
        for (JsonElement place : places)
            served |= place.getAsJsonObject().get("storeId").getAsLong() == cartStore;
        if (!served)
            return StubServer.fail("فروشگاه سبد خرید شما به این محدوده ارسال ندارد؛ سبد خرید منتقل می‌شود", 20, places);
        return StubServer.ok(places);
    }

    /**
     * The stores that deliver to a located {sector, part}, as places (PlaceNew) at lat/lng: the store type wantedType
     * first, then by store type and distance.
     */
    static JsonArray places(State state, JsonObject[] located, double lat, double lng, long wantedType, long customerId) {
        JsonObject sector = located[0];
        JsonObject part = located[1];
        double fromLat = lat;
        double fromLng = lng;
        List<JsonObject> stores = new ArrayList<>();
        for (JsonObject store : state.table("stores")) {
            for (JsonElement id : store.getAsJsonArray("sectorIds")) {
                if (id.getAsLong() == sector.get("id").getAsLong())
                    stores.add(store);
            }
        }
        stores.sort(Comparator.<JsonObject, Boolean>comparing(s -> s.get("storeTypeId").getAsLong() != wantedType)
                .thenComparingLong(s -> s.get("storeTypeId").getAsLong())
                .thenComparingDouble(s -> km(fromLat, fromLng, s.get("lat").getAsDouble(), s.get("lng").getAsDouble())));

        JsonObject city = state.find("cities", sector.get("cityId").getAsLong());
        JsonArray places = new JsonArray();
        for (JsonObject store : stores) {
            JsonObject type = state.find("storeTypes", store.get("storeTypeId").getAsLong());
            JsonObject place = new JsonObject();
            if (customerId > 0)
                place.addProperty("customerId", customerId);
            place.addProperty("cityId", city.get("id").getAsLong());
            place.addProperty("cityName", city.get("name").getAsString());
            place.addProperty("sectorId", sector.get("id").getAsLong());
            place.addProperty("sectorName", sector.get("name").getAsString());
            place.addProperty("sectorPartId", part.get("id").getAsLong());
            place.addProperty("sectorPartName", part.get("name").getAsString());
            place.addProperty("lat", lat);
            place.addProperty("lng", lng);
            place.addProperty("storeId", store.get("id").getAsLong());
            place.addProperty("storeName", store.get("name").getAsString());
            place.addProperty("storeTypeId", type.get("id").getAsLong());
            place.addProperty("storeType", type.get("name").getAsString());
            place.addProperty("imageUrl", type.get("imageUrl").getAsString());
            place.addProperty("description", store.get("address").getAsString());
            boolean oneHour = store.get("oneHourDelivery").getAsBoolean();
            place.addProperty("showOneHourDelivery", oneHour);
            place.addProperty("oneHourDeliveryDescription", oneHour ? "ارسال یک‌ساعته" : "");
            place.addProperty("firstDeliveryTime", firstDeliveryTime(store));
            places.add(place);
        }
        return places;
    }

    /**
     * {sector, part} of the sector part with the id (when > 0), else of the part nearest to lat/lng within
     * COVERED_KM; null when there is none.
     */
    static JsonObject[] locate(State state, long sectorPartId, double lat, double lng) {
        JsonObject[] best = null;
        double bestKm = COVERED_KM;
        for (JsonObject sector : state.table("sectors")) {
            for (JsonElement e : sector.getAsJsonArray("parts")) {
                JsonObject part = e.getAsJsonObject();
                if (sectorPartId > 0) {
                    if (part.get("id").getAsLong() == sectorPartId)
                        return new JsonObject[]{sector, part};
                } else if (!Double.isNaN(lat) && !Double.isNaN(lng)) {
                    double d = km(lat, lng, part.get("lat").getAsDouble(), part.get("lng").getAsDouble());
                    if (d <= bestKm) {
                        bestKm = d;
                        best = new JsonObject[]{sector, part};
                    }
                }
            }
        }
        return best;
    }

    /**
     * Whether lat/lng is located in the located sector (false when it is not given).
     */
    static boolean inSector(State state, JsonObject[] located, double lat, double lng) {
        JsonObject[] at = locate(state, 0, lat, lng);
        return at != null && at[0].get("id").equals(located[0].get("id"));
    }

    /**
     * Great-circle distance in km.
     */
    static double km(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * 6371 * Math.asin(Math.sqrt(a));
    }

    /**
     * The store's first free two-hour delivery slot: two hours from now (Tehran time) if it ends by closing time,
     * else the morning after.
     */
    static String firstDeliveryTime(JsonObject store) {
        int open = store.get("openHour").getAsInt();
        int close = store.get("closeHour").getAsInt();
        int start = Math.max(LocalTime.now(ZoneId.of("Asia/Tehran")).getHour() + 2, open + 1);
        if (start + 2 <= close)
            return "امروز ساعت " + start + " تا " + (start + 2);
        return "فردا ساعت " + (open + 1) + " تا " + (open + 3);
    }
}
