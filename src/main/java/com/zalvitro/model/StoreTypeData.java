package com.zalvitro.model;

/**
 * A store type (chain) serving a location.
 */
public class StoreTypeData {
    private int storeTypeId;

    public int getStoreTypeId() {
        return storeTypeId;
    }
}
