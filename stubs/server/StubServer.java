package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.lang.reflect.InvocationTargetException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Stand-in for the app's shop backend (the hosts app.shop.example, api.shop.example, zalvitroApp.zalvitro.com and
 * app.store.example), which can't be had: a small HTTP server (the JDK's HttpServer and Gson) over in-memory state
 * seeded from seed.json (see State). The app is pointed at it through the system property zalvitro.server, read in
 * MasterRetrofitConnection.initRetrofit, so it sees the Retrofit paths and ignores the host.
 * <p>
 * This file holds the http plumbing, the router, the JSON replies and the token lookup. Each area of the shop has
 * its own file with a {@code static void register(StubServer server)} adding its routes (see AREAS).
 */
public class StubServer {

    /**
     * The area classes (package server) whose routes are registered; one that is not there yet is skipped.
     */
    private static final String[] AREAS = {"StartApi", "PlacesApi", "ImagesApi", "AccountsApi", "CatalogueApi",
            "BasketApi", "OrdersApi", "WalletApi", "SupportApi", "ProductApi", "PaymentModuleApi", "PushApi"};

    public static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    public interface Handler {
        Reply handle(Request request) throws Exception;
    }

    private final HttpServer http;
    private final State state;
    private final List<Route> routes = new ArrayList<>();

    private StubServer(HttpServer http) {
        this.http = http;
        this.state = new State(url(), AREAS);
    }

    /**
     * Starts the server on 127.0.0.1 and the given port (0: any free port) with all areas registered.
     */
    public static StubServer start(int port) {
        HttpServer http;
        try {
            http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        StubServer server = new StubServer(http);
        for (String area : AREAS) {
            try {
                Class.forName(StubServer.class.getPackage().getName() + "." + area)
                        .getDeclaredMethod("register", StubServer.class).invoke(null, server);
            } catch (ClassNotFoundException notYetWritten) {
                // this area has no endpoints yet
            } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
                throw new IllegalStateException("cannot register " + area, e);
            }
        }
        // No executor: one thread answers the requests in turn, so the state needs no locking.
        http.createContext("/", server::serve);
        http.start();
        return server;
    }

    public static void main(String[] args) {
        StubServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("stub server at " + server.url());
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /**
     * The base URL to put in the system property zalvitro.server.
     */
    public String url() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    public State state() {
        return state;
    }

    /**
     * Adds a route. The pattern is a path such as "/C/Location/GetStore" or "/C/CustomerAccount/GetCustomerInfo/{id}";
     * segments match without regard to case or to leading, trailing and doubled slashes, {name} takes one segment.
     */
    public void route(String method, String pattern, Handler handler) {
        routes.add(new Route(method, segments(pattern), handler));
    }

    // ------------------------------------------------------------------ replies

    public static final class Reply {
        final int status;
        final String type;
        final byte[] body;

        Reply(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }
    }

    /**
     * {"success":true,"message":"","errorCode":0,"data":data}
     */
    public static Reply ok(Object data) {
        return ok(data, "");
    }

    public static Reply ok(Object data, String message) {
        return envelope(200, true, message, 0, data);
    }

    /**
     * A refused request as the shop server answers it: HTTP 200 with success false.
     */
    public static Reply fail(String message, int errorCode, Object data) {
        return envelope(200, false, message, errorCode, data);
    }

    /**
     * A body that is not the usual envelope (a bare Boolean, a list, ...).
     */
    public static Reply json(Object body) {
        return new Reply(200, "application/json; charset=utf-8", GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    public static Reply bytes(String type, byte[] body) {
        return new Reply(200, type, body);
    }

    private static Reply envelope(int status, boolean success, String message, int errorCode, Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("success", success);
        o.addProperty("message", message);
        o.addProperty("errorCode", errorCode);
        o.add("data", data == null ? JsonNull.INSTANCE : GSON.toJsonTree(data));
        return new Reply(status, "application/json; charset=utf-8", GSON.toJson(o).getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Thrown by a handler to refuse a request: answered as fail(message, errorCode, null).
     */
    public static class Failure extends RuntimeException {
        final int errorCode;

        public Failure(String message, int errorCode) {
            super(message);
            this.errorCode = errorCode;
        }
    }

    /**
     * Thrown when a request needs a logged-in customer and carries an unknown token: answered with HTTP 401, which
     * makes the app refresh its token.
     */
    public static class Unauthorized extends RuntimeException {
        Unauthorized() {
            super("توکن معتبر نیست");
        }
    }

    // ------------------------------------------------------------------ requests

    public final class Request {
        public final String method;
        public final String path;
        private final Map<String, String> params = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        private final Map<String, String> headers = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        private final JsonElement body;

        private Request(HttpExchange exchange, String text) {
            method = exchange.getRequestMethod();
            path = exchange.getRequestURI().getPath();
            exchange.getRequestHeaders().forEach((k, v) -> headers.put(k, v.get(0)));
            String type = headers.getOrDefault("Content-Type", "");
            JsonElement parsed = JsonNull.INSTANCE;
            if (type.contains("json") && !text.isEmpty()) {
                parsed = JsonParser.parseString(text);
                if (parsed.isJsonObject()) {
                    parsed.getAsJsonObject().entrySet().forEach(e -> {
                        if (e.getValue().isJsonPrimitive())
                            params.put(e.getKey(), e.getValue().getAsString());
                    });
                }
            } else if (type.contains("x-www-form-urlencoded")) {
                decode(text, params);
            }
            body = parsed;
            decode(exchange.getRequestURI().getRawQuery(), params);
        }

        public State state() {
            return state;
        }

        /**
         * The JSON body (JsonNull when there is none).
         */
        public JsonElement body() {
            return body;
        }

        /**
         * The JSON body as an object (empty when the body is not one).
         */
        public JsonObject json() {
            return body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
        }

        public String header(String name) {
            return headers.get(name);
        }

        /**
         * A parameter from the path, the query, a form body or the top level of a JSON body, any case;
         * null when absent, JSON null or empty.
         */
        public String str(String name) {
            String v = params.get(name);
            return v == null || v.isEmpty() || v.equals("null") ? null : v;
        }

        public String require(String name) {
            String v = str(name);
            if (v == null)
                throw new Failure("مقدار " + name + " ارسال نشده است", 400);
            return v;
        }

        public long lng(String name, long otherwise) {
            String v = str(name);
            try {
                return v == null ? otherwise : (long) Double.parseDouble(v);
            } catch (NumberFormatException e) {
                throw new Failure("مقدار " + name + " معتبر نیست", 400);
            }
        }

        public double dbl(String name, double otherwise) {
            String v = str(name);
            try {
                return v == null ? otherwise : Double.parseDouble(v);
            } catch (NumberFormatException e) {
                throw new Failure("مقدار " + name + " معتبر نیست", 400);
            }
        }

        /**
         * The customer of the request's "Authorization: Bearer <token>", or null.
         */
        public JsonObject user() {
            String auth = header("Authorization");
            return auth != null && auth.startsWith("Bearer ") ? state.userByToken(auth.substring(7).trim()) : null;
        }

        /**
         * The request's customer. Without a token (or with "Bearer null", as the app sends before login) the request
         * is refused as the shop refuses it; an unknown token gets HTTP 401, on which the app refreshes its token.
         */
        public JsonObject requireUser() {
            JsonObject user = user();
            if (user != null)
                return user;
            String auth = header("Authorization");
            if (auth == null || !auth.startsWith("Bearer ") || auth.substring(7).trim().equals("null"))
                throw new Failure("ابتدا وارد حساب کاربری خود شوید", 401);
            throw new Unauthorized();
        }

        /**
         * The request's customer (see requireUser), who must be the one whose id a customerId in the request names.
         */
        public JsonObject customer() {
            return customer("دسترسی به اطلاعات این مشتری ممکن نیست");
        }

        /**
         * As customer(), with the refusal (403) for a customerId that is another's.
         */
        public JsonObject customer(String refusal) {
            JsonObject user = requireUser();
            if (lng("customerId", user.get("id").getAsLong()) != user.get("id").getAsLong())
                throw new Failure(refusal, 403);
            return user;
        }

        /**
         * One page of the rows, as the request's pageNumber (from 1) and pageSize (size when not sent) ask.
         */
        public <T> List<T> page(List<T> rows, int size) {
            int pageSize = (int) Math.max(1, lng("pageSize", size));
            int from = (int) Math.max(0, (lng("pageNumber", 1) - 1) * pageSize);
            return from >= rows.size() ? new ArrayList<>() : rows.subList(from, Math.min(rows.size(), from + pageSize));
        }
    }

    private static void decode(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty())
            return;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    // ------------------------------------------------------------------ routing

    private static final class Route {
        final String method;
        final String[] segments;
        final Handler handler;

        Route(String method, String[] segments, Handler handler) {
            this.method = method;
            this.segments = segments;
            this.handler = handler;
        }

        boolean matches(String method, String[] path, Map<String, String> vars) {
            if (!this.method.equalsIgnoreCase(method) || path.length != segments.length)
                return false;
            for (int i = 0; i < path.length; i++) {
                if (segments[i].startsWith("{"))
                    vars.put(segments[i].substring(1, segments[i].length() - 1),
                            URLDecoder.decode(path[i], StandardCharsets.UTF_8));
                else if (!segments[i].equalsIgnoreCase(path[i]))
                    return false;
            }
            return true;
        }
    }

    private static String[] segments(String path) {
        return java.util.Arrays.stream(path.split("/")).filter(s -> !s.isEmpty()).toArray(String[]::new);
    }

    private void serve(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getRawPath();
        Reply reply;
        try {
            String text = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            reply = dispatch(exchange, method, path, text);
        } catch (Failure f) {
            reply = fail(f.getMessage(), f.errorCode, null);
        } catch (Unauthorized u) {
            reply = envelope(401, false, u.getMessage(), 401, null);
        } catch (Exception e) {
            e.printStackTrace();
            reply = envelope(500, false, e.toString(), 500, null);
        }
        System.out.println("[server] " + method + " " + path + " -> " + reply.status);
        exchange.getResponseHeaders().set("Content-Type", reply.type);
        exchange.sendResponseHeaders(reply.status, reply.body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(reply.body);
        }
    }

    private Reply dispatch(HttpExchange exchange, String method, String path, String text) throws Exception {
        String[] parts = segments(path);
        for (Route route : routes) {
            Map<String, String> vars = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
            if (route.matches(method, parts, vars)) {
                Request request = new Request(exchange, text);
                request.params.putAll(vars);
                return route.handler.handle(request);
            }
        }
        System.out.println("[server] no endpoint for " + method + " " + path);
        return envelope(404, false, "no endpoint for " + method + " " + path, 404, null);
    }
}
