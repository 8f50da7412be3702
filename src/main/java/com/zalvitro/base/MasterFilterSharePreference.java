/*
 * Base for preference-backed filter stores: the constructor opens a private SharedPreferences file
 * named prefName from the application context, and clear removes the given keys in one editor
 * batch written asynchronously by apply; subclasses implement isFilter.
 */
package com.zalvitro.base;

import android.content.Context;
import android.content.SharedPreferences;

public abstract class MasterFilterSharePreference<T> {


    T mInstans;
    protected final SharedPreferences sharedPreferences;


    public MasterFilterSharePreference(T instans, String prefName) {
        this.mInstans = instans;
        Context mContext = MasterApplication.getInstance();
        this.sharedPreferences = mContext.getSharedPreferences(prefName, Context.MODE_PRIVATE);
    }

    public abstract boolean isFilter();

    public void clear(String... array) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        for (String s : array) {
            editor.remove(s);
        }
        editor.apply();
    }

    final SharedPreferences getSharedPreferences() {
        return sharedPreferences;
    }
}
