package com.zalvitro.connection;

import com.zalvitro.connection.wishlist.GetStoreBySectorIdConnection2;
import com.zalvitro.interfaces.webservice.WebApiGetStoreIdInterface;
import com.zalvitro.model.Place;
import com.zalvitro.model.PlaceNew;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;

/**
 * The store lookup of GetStoreBySectorIdConnection2 under the name the place screens use.
 */
public class GetStoreBySectorIdConnection<T extends WebApiGetStoreIdInterface> extends GetStoreBySectorIdConnection2<T> {

    public Disposable getStoreBySectorId(Long customerId, Long sectorPartId, Double lat, Double lng, String anonymousCode, Place place) {
        return getStore(customerId, sectorPartId, lat, lng, anonymousCode, place);
    }

    /**
     * Every store of the reply as the server sends it, its delivery times included (the home reads the first one's).
     */
    @Override
    public List<Place> map(List<PlaceNew> list) {
        return new ArrayList<>(list);
    }
}
