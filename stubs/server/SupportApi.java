package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Base64;
import java.util.Comparator;
import java.util.List;

/**
 * Stub shop server, support area: the case (complaint) types and sub types, by store type too, a customer's cases,
 * the orders a case can be about, and filing a new case with its picture and voice attachments.
 * <p>
 * Table "caseTypes" holds {caseTypeCode, caseTypeName, storeTypeIds, subItems: [{requestCategoryCode,
 * requestCategoryName}]}; table "cases" the cases as the app reads them (CasesResponse GetContactCaseBean) with their
 * "customerId"; table "caseFiles" the attachments, served at /C/Case/File/{id}.
 */
class SupportApi {

    /**
     * statusCode of a case no one has answered yet (Enums.ResponseRequestType.NotAnswered).
     */
    private static final int NOT_ANSWERED = 2;

    static void register(StubServer server) {
        long now = OrdersApi.now();
        // A seed case's time at or below zero is seconds before the server's start.
        for (JsonObject row : server.state().table("cases")) {
            if (row.get("requestDateTimeEpoth").getAsLong() <= 0)
                row.addProperty("requestDateTimeEpoth", now + row.get("requestDateTimeEpoth").getAsLong());
        }
        server.route("GET", "/C/Case/GetCaseTypes", r -> StubServer.ok(caseTypes(r.state(), 0)));
        server.route("GET", "/C/Case/GetCaseTypesV2", r -> StubServer.ok(caseTypes(r.state(), r.lng("storeTypeId", -1))));
        server.route("GET", "/C/Case/GetCaseSubTypes", r -> StubServer.ok(caseType(r.state(), 0, r.lng("casetypeCode", 0)).get("subItems")));
        server.route("GET", "/C/Case/GetCaseSubTypesV2",
                r -> StubServer.ok(caseType(r.state(), r.lng("storeTypeId", -1), r.lng("casetypeCode", 0)).get("subItems")));
        server.route("GET", "/C/Case/GetCases", SupportApi::cases);
        server.route("POST", "/C/Case/GetLastOrder", SupportApi::lastOrders);
        server.route("POST", "/C/Case/NewCaseV2", SupportApi::newCase);
        server.route("GET", "/C/Case/File/{id}", SupportApi::file);
    }

    /**
     * The case types (without their sub types) that a store type offers; storeTypeId 0 gives all.
     */
    private static JsonArray caseTypes(State state, long storeTypeId) {
        JsonArray types = new JsonArray();
        for (JsonObject row : state.table("caseTypes")) {
            if (storeTypeId == 0 || offers(row, storeTypeId)) {
                JsonObject type = new JsonObject();
                type.add("caseTypeCode", row.get("caseTypeCode"));
                type.add("caseTypeName", row.get("caseTypeName"));
                types.add(type);
            }
        }
        return types;
    }

    private static boolean offers(JsonObject caseType, long storeTypeId) {
        for (JsonElement id : caseType.getAsJsonArray("storeTypeIds")) {
            if (id.getAsLong() == storeTypeId)
                return true;
        }
        return false;
    }

    private static JsonObject caseType(State state, long storeTypeId, long code) {
        for (JsonObject row : state.table("caseTypes")) {
            if (row.get("caseTypeCode").getAsLong() == code && (storeTypeId == 0 || offers(row, storeTypeId)))
                return row;
        }
        throw new StubServer.Failure("نوع درخواست یافت نشد", 404);
    }

    private static StubServer.Reply cases(StubServer.Request request) {
        JsonObject user = request.requireUser();
        if (request.lng("customerId", 0) != user.get("id").getAsLong())
            return StubServer.fail("دسترسی به درخواست‌های این مشتری ممکن نیست", 403, null);
        JsonArray list = new JsonArray();
        List<JsonObject> rows = new java.util.ArrayList<>(request.state().table("cases"));
        rows.sort(Comparator.comparingLong((JsonObject c) -> c.get("requestDateTimeEpoth").getAsLong()).reversed());
        for (JsonObject row : rows) {
            if (row.get("customerId").getAsLong() == user.get("id").getAsLong()) {
                JsonObject bean = row.deepCopy();
                bean.addProperty("requestDateTime", OrdersApi.persianDate(row.get("requestDateTimeEpoth").getAsLong()));
                list.add(bean);
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("status", 1);
        data.addProperty("showMessage", "");
        data.add("getContactCase", list);
        return StubServer.ok(data);
    }

    /**
     * The customer's latest orders that a case can be about, newest first.
     */
    private static StubServer.Reply lastOrders(StubServer.Request request) {
        JsonObject user = request.requireUser();
        if (request.lng("CustomerId", 0) != user.get("id").getAsLong())
            return StubServer.fail("دسترسی به سفارش‌های این مشتری ممکن نیست", 403, null);
        JsonArray data = new JsonArray();
        List<JsonObject> orders = OrdersApi.ordersOf(request.state(), user.get("id").getAsLong());
        for (JsonObject order : orders.subList(0, Math.min(5, orders.size()))) {
            JsonObject row = new JsonObject();
            row.add("storeTypeId", order.get("storeTypeId"));
            row.add("customOrderNumber", order.get("customOrderNumber"));
            row.add("storeName", order.get("storeName"));
            data.add(row);
        }
        return StubServer.ok(data);
    }

    /**
     * Files a case (NewCaseRequest): a known type and one of its sub types for the store type, a description within
     * the configured length, attachments of a known kind.
     */
    private static StubServer.Reply newCase(StubServer.Request request) {
        State state = request.state();
        JsonObject user = request.requireUser();
        if (request.lng("customerId", 0) != user.get("id").getAsLong())
            return StubServer.fail("دسترسی به حساب این مشتری ممکن نیست", 403, null);
        long storeTypeId = request.lng("storeTypeId", 0);
        if (state.find("storeTypes", storeTypeId) == null)
            return StubServer.fail("سفارش مورد نظر را انتخاب کنید", 400, null);
        JsonObject type = caseType(state, storeTypeId, request.lng("caseTypeCode", 0));
        JsonObject sub = null;
        for (JsonElement item : type.getAsJsonArray("subItems")) {
            if (item.getAsJsonObject().get("requestCategoryCode").getAsLong() == request.lng("caseSubTypeCode", 0))
                sub = item.getAsJsonObject();
        }
        if (sub == null)
            return StubServer.fail("موضوع درخواست را انتخاب کنید", 400, null);
        String description = request.str("messageDescription");
        if (description == null || description.trim().isEmpty())
            return StubServer.fail("متن درخواست را وارد کنید", 400, null);
        int limit = state.record("configs").get("caseCharacterLimit").getAsInt();
        if (description.trim().length() > limit)
            return StubServer.fail("متن درخواست حداکثر " + limit + " حرف است", 400, null);

        JsonArray files = new JsonArray();
        String[][] attachments = {{request.str("fileType"), request.str("fileString"), "png jpg jpeg"},
                {request.str("voiceFileExtention"), request.str("voiceFileBase64Stream"), "wav amr m4a mp3"}};
        for (String[] attachment : attachments) {
            if (attachment[0] == null || attachment[1] == null)
                continue;
            if (!(" " + attachment[2] + " ").contains(" " + attachment[0].toLowerCase() + " "))
                return StubServer.fail("نوع فایل پیوست پشتیبانی نمی‌شود", 400, null);
            JsonObject stored = new JsonObject();
            stored.addProperty("type", attachment[0].toLowerCase());
            stored.addProperty("bytes", attachment[1].replaceAll("\\s", ""));
            state.insert("caseFiles", stored);
            JsonObject file = new JsonObject();
            file.addProperty("id", stored.get("id").getAsString());
            file.addProperty("type", attachment[0].toLowerCase());
            file.addProperty("url", state.record("configs").get("webSite").getAsString() + "/C/Case/File/" + stored.get("id").getAsLong());
            files.add(file);
        }

        JsonObject row = new JsonObject();
        row.addProperty("customerId", user.get("id").getAsLong());
        row.addProperty("storeTypeId", storeTypeId);
        row.addProperty("requestDateTimeEpoth", OrdersApi.now());
        row.add("caseTypeCode", type.get("caseTypeCode"));
        row.add("caseTypeCaption", type.get("caseTypeName"));
        row.addProperty("requestCategoryCode", sub.get("requestCategoryCode").getAsString());
        row.add("requestCategoryName", sub.get("requestCategoryName"));
        row.addProperty("statusCode", NOT_ANSWERED);
        row.addProperty("statusName", "پاسخ داده نشده");
        row.addProperty("description", description.trim());
        row.addProperty("response", "");
        row.add("caseFiles", files);
        state.insert("cases", row);
        row.addProperty("trackingCode", "CS-" + (1000 + row.get("id").getAsLong()));
        return StubServer.ok(null, "درخواست شما با کد رهگیری " + row.get("trackingCode").getAsString() + " ثبت شد");
    }

    private static StubServer.Reply file(StubServer.Request request) {
        JsonObject stored = request.state().find("caseFiles", request.lng("id", 0));
        if (stored == null)
            return StubServer.fail("فایل یافت نشد", 404, null);
        String type = stored.get("type").getAsString();
        String mime = type.equals("png") ? "image/png" : type.startsWith("jp") ? "image/jpeg" : "audio/" + type;
        return StubServer.bytes(mime, Base64.getDecoder().decode(stored.get("bytes").getAsString()));
    }
}
