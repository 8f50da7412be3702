/*
 * Stand-in for the obfuscated JSON mapper the payment module imports as a.a.a.f (a minified library that no
 * registry serves under this name): a(Object) writes JSON and a(String, Class) reads it, through Gson.
 */
package a.a.a;

import com.google.gson.Gson;

public class f {
    private final Gson gson = new Gson();

    public String a(Object value) {
        return gson.toJson(value);
    }

    public <T> T a(String json, Class<T> type) {
        return gson.fromJson(json, type);
    }
}
