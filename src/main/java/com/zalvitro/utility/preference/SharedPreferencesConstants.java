/*
 * Holds a store type id in a mutable static field, starting as "Store_TypeId" until setStoreTypeId
 * replaces it.
 */
package com.zalvitro.utility.preference;

public class SharedPreferencesConstants {

    public static String storeTypeId = "Store_TypeId";

    public static void setStoreTypeId(String storeTypeId) {
        SharedPreferencesConstants.storeTypeId = storeTypeId;
    }

    public static String getStoreTypeId() {
        return storeTypeId;
    }
}
