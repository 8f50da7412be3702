/*
 * Wraps a SharedPreferences for int values, reusing the one Editor created in the constructor for
 * every write.
 */
package com.zalvitro.utility.preference;

import android.content.SharedPreferences;

public class SharedPreferenceManager {

    SharedPreferences sharedPreferences;
    SharedPreferences.Editor sharedPreferencesEditor;

    public SharedPreferenceManager(SharedPreferences sharedPreferencesValue) {
        this.sharedPreferences = sharedPreferencesValue;
        this.sharedPreferencesEditor = sharedPreferences.edit();
    }

    public int  setIntValue(String key, int value) {
        sharedPreferencesEditor.putInt(key,value);
        sharedPreferencesEditor.apply();
        // Returns the value it was given, not a value read back, so callers can chain on it.
        return value ;
    }

    public int getIntValue(String key, int defaultValue) {
        return sharedPreferences.getInt(key,defaultValue);
    }
}
