/*
 * Caches serialized objects by URL, both in a map held by the singleton and in the private "CACHE"
 * SharedPreferences file. saveCache wraps the Gson JSON of an object with its save time in
 * seconds. getCache reads the memory copy first and falls back to the stored copy. It returns the
 * data only while the entry is younger than the requested age, and clear empties both layers.
 */
package com.zalvitro.utility.preference;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.zalvitro.base.MasterApplication;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CachePreference {


    private static final String KEY = "CACHE";
    private static CachePreference sInstance;
    /**
     * Set once, on the first getInstance call, from the application context, so MasterApplication
     * must already be available then.
     */
    private SharedPreferences sharedPreferences;
    private HashMap<String, String> cacheMap = new HashMap<>();

    private CachePreference() {
    }

    public static CachePreference getInstance() {
        if (sInstance == null) {
            sInstance = new CachePreference();
            sInstance.sharedPreferences = MasterApplication.getInstance().getSharedPreferences(KEY,
                    Context.MODE_PRIVATE);
        }
        return sInstance;
    }

    public String getCache(String url, long age) {
        String cache;
        if (cacheMap.containsKey(url))
            cache = cacheMap.get(url);
        else
            cache = getInstance().sharedPreferences.getString(url, "");

        if (cache.isEmpty())
            return null;

        try {
            JSONObject cacheObject = new JSONObject(cache);
            // An age of 0 means no expiry. Otherwise the entry is used only while it was saved
            // within the last age seconds. Saved at 1000 with age 60, it is returned at 1050 (990
            // < 1000) but not at 1070 (1010 is not < 1000).
            if (age == 0 || (System.currentTimeMillis() / 1000) - age < cacheObject.getLong("time")) {
                String data = cacheObject.getString("data");
                cacheMap.put(url, cacheObject.toString());
                return data;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return null;
    }

    public <T> T getCache(Class<T> classOfT, String url, long age) {
        return (new Gson()).fromJson(getCache(url, age), classOfT);
    }


    public void saveCache(String url, Object data) {
        JSONObject object = new JSONObject();
        try {
            object.put("time", System.currentTimeMillis() / 1000);
            String dataJson = new Gson().toJson(data);
            try {
                JSONObject json = new JSONObject(dataJson);
                object.put("data", json);
            } catch (JSONException e) {
                // Gson output of a list or array is a JSON array, so it is parsed as one when the
                // object parse fails.
                JSONArray json = new JSONArray(dataJson);
                object.put("data", json);
                e.printStackTrace();
            }
            // the in-memory cache holds the same {time, data} wrapper as the stored preference
            cacheMap.put(url, object.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        getInstance().sharedPreferences.edit().putString(url, object.toString()).apply();
    }

    public void clear() {
        cacheMap.clear();
        getInstance().sharedPreferences.edit().clear().apply();
    }

}
