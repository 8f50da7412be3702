package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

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
    }

    /**
     * The stores that deliver to a sector part (given by sectorPartId, else found from latitude/longitude or
     * anonymousCurrentLocation.lat/lng), as places (PlaceNew): the store type of anonymousCurrentLocation first,
     * then by store type and distance.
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
        JsonObject sector = located[0];
        JsonObject part = located[1];
        if (Double.isNaN(lat) || Double.isNaN(lng)) {
            lat = part.get("lat").getAsDouble();
            lng = part.get("lng").getAsDouble();
        }
        long wantedType = current.has("storeTypeId") ? current.get("storeTypeId").getAsLong() : 0;
        double fromLat = lat;
        double fromLng = lng;
        List<JsonObject> stores = new ArrayList<>();
        for (JsonObject store : state.table("stores")) {
            for (JsonElement id : store.getAsJsonArray("sectorIds")) {
                if (id.getAsLong() == sector.get("id").getAsLong())
                    stores.add(store);
            }
        }
        if (stores.isEmpty())
            return StubServer.fail("در این محدوده فروشگاهی فعال نیست", 11, null);
        stores.sort(Comparator.<JsonObject, Boolean>comparing(s -> s.get("storeTypeId").getAsLong() != wantedType)
                .thenComparingLong(s -> s.get("storeTypeId").getAsLong())
                .thenComparingDouble(s -> km(fromLat, fromLng, s.get("lat").getAsDouble(), s.get("lng").getAsDouble())));

        JsonObject city = state.find("cities", sector.get("cityId").getAsLong());
        long customerId = request.lng("customerId", 0);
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
        return StubServer.ok(places);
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
