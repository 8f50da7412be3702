package server;

import com.google.gson.JsonObject;

import java.util.List;

/**
 * Stub shop server, push area: the devices' notification tokens ("notificationTokens" table: token, customerId,
 * anonymousCode, deviceTypeCode). A token is registered for a customer or, before login, for the device's anonymous
 * code; a token stands in one registration at a time.
 */
class PushApi {

    static void register(StubServer server) {
        server.route("POST", "/C/NotificationToken/SetCustomerToken", PushApi::setToken);
        server.route("POST", "/C/NotificationToken/UnSetCustomerToken", PushApi::unSetToken);
    }

    private static StubServer.Reply setToken(StubServer.Request request) {
        State state = request.state();
        String token = request.require("token");
        long customerId = request.lng("customerId", 0);
        String anonymousCode = request.str("anonymousCode");
        if (customerId == 0 && anonymousCode == null)
            throw new StubServer.Failure("مشتری یا کد ناشناس ارسال نشده است", 400);
        if (customerId != 0 && state.find("users", customerId) == null)
            throw new StubServer.Failure("مشتری یافت نشد", 404);
        List<JsonObject> tokens = state.table("notificationTokens");
        tokens.removeIf(row -> row.get("token").getAsString().equals(token));
        JsonObject row = new JsonObject();
        row.addProperty("token", token);
        if (customerId != 0)
            row.addProperty("customerId", customerId);
        row.addProperty("anonymousCode", anonymousCode);
        row.addProperty("deviceTypeCode", request.lng("deviceTypeCode", 0));
        tokens.add(row);
        return StubServer.ok(null);
    }

    /**
     * Takes the token off the customer it was registered for.
     */
    private static StubServer.Reply unSetToken(StubServer.Request request) {
        String token = request.require("token");
        long customerId = request.lng("customerId", 0);
        boolean removed = request.state().table("notificationTokens").removeIf(row ->
                row.get("token").getAsString().equals(token)
                        && (row.has("customerId") ? row.get("customerId").getAsLong() : 0) == customerId);
        if (!removed)
            throw new StubServer.Failure("این توکن برای این مشتری ثبت نشده است", 404);
        return StubServer.ok(null);
    }
}
