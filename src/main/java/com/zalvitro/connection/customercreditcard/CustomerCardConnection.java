/*
 * Loads the cards stored for a customer id with a GET and routes the answer to the listener from
 * MasterRetrofitConnection. The call runs on the io scheduler, the result is handled on the
 * Android main thread, and errors go to the inherited handleError. A response whose success flag
 * is false is reported as a webservice error carrying its message, not as data.
 */
package com.zalvitro.connection.customercreditcard;

import com.zalvitro.base.MasterRetrofitConnection;
import com.zalvitro.interfaces.webservice.card.GetCreditCardByCustomerIdInterface;
import com.zalvitro.model.webapiresponse.card.CustomerCardByCustomerIdResponse;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.http.GET;
import retrofit2.http.Query;

public class CustomerCardConnection<T extends GetCreditCardByCustomerIdInterface> extends MasterRetrofitConnection<T> {

    private final CustomerCardApi interfaceApi = initRetrofit("https://app.shop.example/").create(CustomerCardApi.class);

    interface CustomerCardApi {
        @GET("/C/CustomerCard/GetByCustomerId")
        Observable<CustomerCardByCustomerIdResponse> getByCustomerId(@Query("customerId") Long customerId);
    }

    public Disposable GetCustomerCardByCustomerId(Long customerId) {

        return interfaceApi.getByCustomerId(customerId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(response -> handleResponse(response), this::handleError);
    }

    private void handleResponse(CustomerCardByCustomerIdResponse customerCardByCustomerIdResponse) {
        // If no listener is attached, the response is dropped with no further handling.
        if (mWebApiListener == null) return;

        if (customerCardByCustomerIdResponse.getSuccess())
            mWebApiListener.dataReceived(customerCardByCustomerIdResponse);
        else
            mWebApiListener.errorInWebservice(customerCardByCustomerIdResponse.getMessage());
    }

}
