/*
 * Stand-in for the JSON serializer the payment module's card to card screen imports as
 * thirdparty.serialization.core.ObjectSerializer (a library no registry serves under this name): serialize(Object)
 * writes JSON through Gson.
 */
package thirdparty.serialization.core;

import com.google.gson.Gson;

public class ObjectSerializer {
    public String serialize(Object value) {
        return new Gson().toJson(value);
    }
}
