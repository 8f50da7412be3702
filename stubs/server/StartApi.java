package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Stub shop server, start-up area: what the splash and the intro ask for (mobile config, current version, order
 * limits, intro content).
 */
class StartApi {

    static void register(StubServer server) {
        server.route("GET", "/C/Content/MobileConfig/{deviceType}", StartApi::mobileConfig);
        server.route("GET", "/C/Content/MobileCurrentVersion/{deviceType}", StartApi::currentVersion);
        server.route("GET", "/C/MobileHome/GetCateGoryOrderLimite", StartApi::orderLimits);
        server.route("GET", "/C/Content/GetAllContent", StartApi::introContent);
    }

    /**
     * ConfigResponse.Configs: the shop's settings.
     */
    private static StubServer.Reply mobileConfig(StubServer.Request request) {
        return StubServer.ok(request.state().record("configs"));
    }

    /**
     * VersionAppControl of the device type: version (a version code), requireUpdate, description, downloadLink.
     */
    private static StubServer.Reply currentVersion(StubServer.Request request) {
        long deviceType = request.lng("deviceType", 4);
        for (JsonObject row : request.state().table("versions")) {
            if (row.get("deviceType").getAsLong() == deviceType) {
                JsonObject version = row.deepCopy();
                version.remove("deviceType");
                return StubServer.ok(version);
            }
        }
        return StubServer.fail("نسخه‌ای برای این نوع دستگاه ثبت نشده است", 404, null);
    }

    /**
     * The most of one category a customer may order at a store type: storeTypeId, categoryId, maximumOrder and the
     * category's name; optionally of one store type only.
     */
    private static StubServer.Reply orderLimits(StubServer.Request request) {
        State state = request.state();
        long storeTypeId = request.lng("storeTypeId", 0);
        JsonArray limits = new JsonArray();
        for (JsonObject row : state.table("orderLimits")) {
            if (storeTypeId != 0 && row.get("storeTypeId").getAsLong() != storeTypeId)
                continue;
            JsonObject limit = row.deepCopy();
            JsonObject category = state.find("categories", row.get("categoryId").getAsLong());
            limit.addProperty("name", category == null ? "" : category.get("name").getAsString());
            limits.add(limit);
        }
        return StubServer.ok(limits);
    }

    /**
     * The intro pages (contents with key "Intro") in display order, at most pageSize of them, as
     * AllContentResponse.DataBean: title, message, image and bgimage (the content's first and second image).
     */
    private static StubServer.Reply introContent(StubServer.Request request) {
        List<JsonObject> pages = request.state().table("contents").stream()
                .filter(c -> c.get("key").getAsString().equals("Intro"))
                .sorted(Comparator.comparingLong(c -> c.get("displayOrder").getAsLong()))
                .limit(request.lng("pageSize", Long.MAX_VALUE))
                .map(c -> {
                    JsonArray images = c.getAsJsonArray("images");
                    JsonObject page = new JsonObject();
                    page.add("title", c.get("title"));
                    page.add("message", c.get("message"));
                    page.addProperty("image", images.size() > 0 ? images.get(0).getAsString() : "");
                    page.addProperty("bgimage", images.size() > 1 ? images.get(1).getAsString() : "");
                    return page;
                })
                .collect(Collectors.toList());
        return StubServer.ok(pages);
    }
}
