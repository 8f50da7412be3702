package com.zalvitro.utility.preference;

import android.content.Context;
import android.content.SharedPreferences;

import com.zalvitro.config.ApplicationProvider;

public class SharedPreferenceManagerProvider {


    /**
     * Returns null if opening the "teeest" preferences fails, so callers must check for null. The
     * preferences come from ApplicationProvider.application, not MasterApplication.
     */
    public SharedPreferenceManager provideSharedPreferences() {
        SharedPreferenceManager sharedPreferenceManager;

        try {
            SharedPreferences sharedPreferences = ApplicationProvider.application.getSharedPreferences(
                    "teeest", Context.MODE_PRIVATE);

            sharedPreferenceManager = new SharedPreferenceManager(sharedPreferences);

        } catch (Exception e) {
            e.printStackTrace() ;
            sharedPreferenceManager = null;
        }

        return sharedPreferenceManager;
    }

}
