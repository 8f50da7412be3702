/*
 * Carries one Place chosen at construction, readable through its getter and not replaceable
 * afterwards.
 */
package com.zalvitro.model.eventbus;

import com.zalvitro.model.Place;

public class StoreTypeSelected {
    private Place storeTypeData;

    public StoreTypeSelected(Place storeTypeData) {
        this.storeTypeData = storeTypeData;
    }

    public Place getStoreTypeData() {
        return storeTypeData;
    }
}
