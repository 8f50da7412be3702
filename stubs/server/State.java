package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.concurrent.ConcurrentHashMap;

/**
 * In-memory state of the stub shop server (see StubServer). It starts from seed.json: each top-level array is a
 * table of JSON rows (stores, products, users, ...), each top-level object a single record (configs, ...);
 * "{server}" in the seed stands for this server's URL, so image links point back at it. Tables that the seed does
 * not hold are made on first use. Tokens and OTP codes are kept here too, readable by tests.
 */
public class State {

    private final Map<String, List<JsonObject>> tables = new HashMap<>();
    private final Map<String, JsonObject> records = new HashMap<>();
    private final Map<String, Long> tokens = new ConcurrentHashMap<>();
    private final Map<String, String> otps = new ConcurrentHashMap<>();
    private final Map<String, Long> otpExpiry = new ConcurrentHashMap<>();
    private final SecureRandom random = new SecureRandom();

    State(String serverUrl, String[] areas) {
        load(seedText("seed.json"), serverUrl);
        for (String area : areas) {
            load(seedText("seed-" + area + ".json"), serverUrl);
        }
    }

    /**
     * Adds a seed file's tables and records; an area's own seed file (seed-AreaApi.json) adds rows to the tables.
     */
    private void load(String text, String serverUrl) {
        if (text == null)
            return;
        text = text.replace("{server}", serverUrl.substring(0, serverUrl.length() - 1));
        for (Entry<String, JsonElement> e : JsonParser.parseString(text).getAsJsonObject().entrySet()) {
            if (e.getValue().isJsonArray()) {
                List<JsonObject> rows = table(e.getKey());
                e.getValue().getAsJsonArray().forEach(row -> rows.add(row.getAsJsonObject()));
            } else {
                records.put(e.getKey(), e.getValue().getAsJsonObject());
            }
        }
    }

    /**
     * A seed file from the classpath (a test resource in the build), else from stubs/server/; null if neither has it.
     */
    private static String seedText(String name) {
        try (InputStream in = State.class.getResourceAsStream("/" + name)) {
            if (in != null)
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            if (!Files.exists(Paths.get("stubs", "server", name)))
                return null;
            return Files.readString(Paths.get("stubs", "server", name), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public List<JsonObject> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    public JsonObject record(String name) {
        return records.computeIfAbsent(name, k -> new JsonObject());
    }

    /**
     * The row of the table whose "id" is the given one, or null.
     */
    public JsonObject find(String table, long id) {
        for (JsonObject row : table(table)) {
            if (row.has("id") && row.get("id").getAsLong() == id)
                return row;
        }
        return null;
    }

    /**
     * Adds the row with the next free "id" (one more than the largest) and returns it.
     */
    public JsonObject insert(String table, JsonObject row) {
        long id = 0;
        for (JsonObject r : table(table)) {
            id = Math.max(id, r.get("id").getAsLong());
        }
        row.addProperty("id", id + 1);
        table(table).add(row);
        return row;
    }

    /**
     * A new token for the customer, valid until revoked.
     */
    public String issueToken(long userId) {
        byte[] bytes = new byte[24];
        random.nextBytes(bytes);
        StringBuilder token = new StringBuilder();
        for (byte b : bytes) {
            token.append(String.format("%02x", b));
        }
        tokens.put(token.toString(), userId);
        return token.toString();
    }

    public void revokeToken(String token) {
        tokens.remove(token);
    }

    /**
     * The customer row ("users" table) that holds the token, or null.
     */
    public JsonObject userByToken(String token) {
        Long id = tokens.get(token);
        return id == null ? null : find("users", id);
    }

    /**
     * The customer row ("users" table) with the mobile number, or null.
     */
    public JsonObject userByMobile(String mobile) {
        for (JsonObject user : table("users")) {
            if (mobile != null && mobile.equals(str(user, "mobilePhone")))
                return user;
        }
        return null;
    }

    /**
     * A row's value as text; null when the row lacks it or holds JSON null.
     */
    static String str(JsonObject row, String key) {
        JsonElement v = row.get(key);
        return v == null || v.isJsonNull() ? null : v.getAsString();
    }

    /**
     * Makes a new code for the mobile number, of the configured length and valid for the configured time, prints it
     * ("OTP <mobile> <code>") since no SMS goes out, and keeps it as the number's only valid code.
     */
    public String makeOtp(String mobile) {
        JsonObject configs = record("configs");
        int length = configs.has("lengthValidationCode") ? configs.get("lengthValidationCode").getAsInt() : 5;
        long seconds = configs.has("validationExpirationTimeInSecond")
                ? configs.get("validationExpirationTimeInSecond").getAsLong() : 120;
        StringBuilder code = new StringBuilder();
        code.append(1 + random.nextInt(9));
        while (code.length() < length) {
            code.append(random.nextInt(10));
        }
        otps.put(mobile, code.toString());
        otpExpiry.put(mobile, System.currentTimeMillis() + seconds * 1000);
        System.out.println("OTP " + mobile + " " + code);
        return code.toString();
    }

    /**
     * The mobile number's current code, or null.
     */
    public String otp(String mobile) {
        return otps.get(mobile);
    }

    /**
     * True, and the code is used up, when it is the mobile number's current code and has not expired.
     */
    public boolean useOtp(String mobile, String code) {
        return code != null && otpExpiry.getOrDefault(mobile, 0L) >= System.currentTimeMillis()
                && otps.remove(mobile, code);
    }
}
