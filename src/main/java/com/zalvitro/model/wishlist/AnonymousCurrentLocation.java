/*
 * Holds a single store type id, which stays 0 until the setter is called.
 */
package com.zalvitro.model.wishlist;

public class AnonymousCurrentLocation {

    private int storeTypeId;

    public int getSotoreTypeId() {
        return storeTypeId;
    }

    public void setSotoreTypeId(int storeTypeId) {
        this.storeTypeId = storeTypeId;
    }
}
