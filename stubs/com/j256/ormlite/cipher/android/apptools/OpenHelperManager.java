/*
 * Stand-in for the ORMLite SQLCipher OpenHelperManager (not served): hands on to the served plain ORMLite
 * OpenHelperManager (ormlite-android), which keeps one shared, use-counted helper.
 */
package com.j256.ormlite.cipher.android.apptools;

import android.content.Context;

public class OpenHelperManager {

    public static <T extends OrmLiteSqliteOpenHelper> T getHelper(Context context, Class<T> openHelperClass) {
        return com.j256.ormlite.android.apptools.OpenHelperManager.getHelper(context, openHelperClass);
    }

    public static void releaseHelper() {
        com.j256.ormlite.android.apptools.OpenHelperManager.releaseHelper();
    }
}
