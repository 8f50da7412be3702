/*
 * Sends a DELETE carrying the given id as the customerId query parameter and reports the outcome
 * through the listener inherited from MasterRetrofitConnection. The work runs on the io scheduler
 * and delivery happens on the Android main thread. The Disposable returned by DeleteCustomerCard
 * lets the caller stop a pending request.
 */
package com.zalvitro.connection.customercreditcard;

import com.zalvitro.base.MasterRetrofitConnection;
import com.zalvitro.interfaces.webservice.card.DeleteCreditCardInterface;
import com.zalvitro.model.webapiresponse.card.DeleteCustomerCardResponse;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.http.DELETE;
import retrofit2.http.Query;

public class DeleteCustomerCardConnection<T extends DeleteCreditCardInterface> extends MasterRetrofitConnection<T> {

    private final CustomerCardApi interfaceApi = initRetrofit("https://app.shop.example/").create(CustomerCardApi.class);

    interface CustomerCardApi {
        @DELETE("/C/CustomerCard/Delete")
        Observable<DeleteCustomerCardResponse> deleteCustomerCard(@Query("customerId") Long customerId);
    }

    public Disposable DeleteCustomerCard(Long customerId) {

        return interfaceApi.deleteCustomerCard(customerId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(response -> handleResponse(response), this::handleError);
    }

    private void handleResponse(DeleteCustomerCardResponse deleteCustomerCardResponse) {
        if (mWebApiListener == null) return;

        // getSuccess decides the route. True passes the whole response to dataReceived; false
        // passes only its message to errorInWebservice. Nothing is sent when no listener is set.
        if (deleteCustomerCardResponse.getSuccess())
            mWebApiListener.dataReceived(deleteCustomerCardResponse);
        else
            mWebApiListener.errorInWebservice(deleteCustomerCardResponse.getMessage());
    }

}
