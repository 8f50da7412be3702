/*
 * Keeps one process-wide ConfigResponse.Configs. setConfigs writes it as JSON to MyPreference and
 * caches it in a static field, and getConfigs returns the cache or, while it is null, rebuilds it
 * from the stored JSON.
 */
package com.zalvitro.model;

import com.google.gson.Gson;
import com.zalvitro.model.webapiresponse.ConfigResponse;
import com.zalvitro.utility.preference.MyPreference;

public class Configs {
    private static ConfigResponse.Configs configs;
    public static void setConfigs(ConfigResponse.Configs configs){
        Gson gson = new Gson();
        // Persisting before caching means the same value is what a later process reloads from
        // storage.
        MyPreference.getInstance().setConfigs(gson.toJson(configs));

        Configs.configs = configs;

    }

    public static ConfigResponse.Configs getConfigs(){
        // The storage read repeats on every call while the cache stays null, for example when
        // nothing has ever been saved.
        if (configs == null){
            configs = getConfigsFromStorage();
        }
        return configs;
    }

    private static ConfigResponse.Configs getConfigsFromStorage(){
        String s = MyPreference.getInstance().getConfigs();
        Gson gson = new Gson();
        // Gson.fromJson returns null for null or empty input, so getConfigs can return null before
        // any setConfigs call.
        return gson.fromJson(s, ConfigResponse.Configs.class);
    }
}
