/*
 * Posts a paged address query to the same endpoint that AddressConnection's paged getAll uses and
 * passes the whole response to onResponse.
 */
package com.zalvitro.connection.address;

import com.zalvitro.base.MasterRetrofitConnection;
import com.zalvitro.interfaces.webservice.WebApiAddressListInterface;
import com.zalvitro.model.webapiresponse.basket.BasketAddressListResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One page of the customer's addresses near a location, for the newer basket screens.
 */
public class AddressConnectionNew<T extends WebApiAddressListInterface> extends MasterRetrofitConnection<T> {

    /**
     * Unlike AddressConnection's paged getAll, this body carries latitude and longitude in place
     * of sectorId and cityId, all in one flat object.
     */
    public Disposable getList(Long customerId, int pageNumber, int pageSize, long latitude, long longitude, long storeId) {
        JSONObject body = new JSONObject();
        try {
            // A null customerId leaves its key out, because org.json removes a mapping that is set
            // to null.
            body.put("customerId", customerId);
            body.put("pageNumber", pageNumber);
            body.put("pageSize", pageSize);
            body.put("latitude", latitude);
            body.put("longitude", longitude);
            body.put("storeId", storeId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Reuses AddressConnection.Api, which is reachable because both classes share this
        // package, so both calls depend on one endpoint definition.
        return initRetrofit("https://app.shop.example/")
                .create(AddressConnection.Api.class)
                .getBasketAddresses(makeRequestBody(body))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(this::handleResponse, this::handleError);
    }

    /**
     * onResponse receives the full response only if responseIsOk accepts it and a listener is set.
     */
    public void handleResponse(BasketAddressListResponse response) {
        if (responseIsOk(response) && mWebApiListener != null) {
            mWebApiListener.onResponse(response);
        }
    }
}
