/*
 * Posts an address id to the set-default endpoint through AddressConnection's Api and passes the
 * whole response to onResponse.
 */
package com.zalvitro.connection.address;

import com.zalvitro.base.MasterRetrofitConnection;
import com.zalvitro.interfaces.webservice.WebApiSetDefaultAddressInterface;
import com.zalvitro.model.address.SetAsDefaultResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Makes an address the customer's default one. Callers may leave the listener unset.
 */
public class SetDefaultAddressConnection<T extends WebApiSetDefaultAddressInterface> extends MasterRetrofitConnection<T> {

    /**
     * The id is the only input and travels as a path segment, so 7 posts with no body to
     * /C/CustomerAccount/SetDefaultAddress/7/. The request runs on the io scheduler and the result
     * comes back on the main thread.
     */
    public Disposable setDefaultAddress(long addressId) {
        return initRetrofit("https://app.shop.example/")
                .create(AddressConnection.Api.class)
                .setDefault(addressId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(this::handleResponse, this::handleError);
    }

    /**
     * When no listener is set, a successful response is simply dropped here.
     */
    public void handleResponse(SetAsDefaultResponse response) {
        if (responseIsOk(response) && mWebApiListener != null) {
            mWebApiListener.onResponse(response);
        }
    }
}
