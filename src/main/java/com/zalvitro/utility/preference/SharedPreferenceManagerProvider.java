package com.zalvitro.utility.preference;

import android.content.Context;
import android.content.SharedPreferences;

import com.zalvitro.base.MasterApplication;

public class SharedPreferenceManagerProvider {


    /**
     * Returns null if opening the "teeest" preferences fails, so callers must check for null. The
     * preferences come from MasterApplication, so they are there however the app was entered.
     */
    public SharedPreferenceManager provideSharedPreferences() {
        SharedPreferenceManager sharedPreferenceManager;

        try {
            SharedPreferences sharedPreferences = MasterApplication.getInstance().getSharedPreferences(
                    "teeest", Context.MODE_PRIVATE);

            sharedPreferenceManager = new SharedPreferenceManager(sharedPreferences);

        } catch (Exception e) {
            e.printStackTrace() ;
            sharedPreferenceManager = null;
        }

        return sharedPreferenceManager;
    }

}
