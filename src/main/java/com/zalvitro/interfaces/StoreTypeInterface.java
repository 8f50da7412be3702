package com.zalvitro.interfaces;

import com.zalvitro.model.StoreTypeData;

import java.util.List;

/**
 * Define methods used to notify observers of store type.
 */
public interface StoreTypeInterface {

    /**
     * Notify all observers about store types.
     *
     * @param storeTypes
     *          get store type from this parameter
     */
    void getStoreTypes(List<StoreTypeData> storeTypes);
}
