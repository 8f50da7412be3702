/*
 * Fetches every address of a customer through AddressConnection's Api and passes the whole
 * response to the listener's dataReceive.
 */
package com.zalvitro.connection.address;

import com.zalvitro.base.MasterRetrofitConnection;
import com.zalvitro.model.WebApiAddressNewInterface;
import com.zalvitro.model.webapiresponse.address.AddressListResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * All addresses of a customer, reported through the listener.
 */
public class NewAddressConnection<T extends WebApiAddressNewInterface> extends MasterRetrofitConnection<T> {

    /**
     * The id is a path segment, so 42 requests /C/CustomerAccount/CustomerAddressList/42/.
     * Retrofit rejects a null customerId instead of sending it.
     */
    public Disposable getInfo(Long customerId) {
        return initRetrofit("https://app.shop.example/")
                .create(AddressConnection.Api.class)
                .getAll(customerId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(this::handleResponse, this::handleError);
    }

    /**
     * Nothing is reported when responseIsOk rejects the response or no listener is attached.
     */
    public void handleResponse(AddressListResponse response) {
        if (responseIsOk(response) && mWebApiListener != null) {
            mWebApiListener.dataReceive(response);
        }
    }
}
