/*
 * Requests the bank card description with a parameterless GET and hands the outcome to the
 * listener from MasterRetrofitConnection. The proxy is created once when the object is built and
 * reused on each call.
 */
package com.zalvitro.connection.customercreditcard;

import com.zalvitro.base.MasterRetrofitConnection;
import com.zalvitro.interfaces.webservice.card.GetDescriptionInterface;
import com.zalvitro.model.webapiresponse.card.GetBankCardDescriptionResponse;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.http.GET;

public class GetBankCardDescriptionConnection<T extends GetDescriptionInterface> extends MasterRetrofitConnection<T> {

    private final GetBankCardDescriptionApi interfaceApi = initRetrofit("https://app.shop.example/").create(GetBankCardDescriptionApi.class);

    interface GetBankCardDescriptionApi {
        @GET("/C/CustomerCard/GetBankCardDescription")
        Observable<GetBankCardDescriptionResponse> getBankCardDescription();
    }

    /**
     * Subscribes on the io scheduler and observes on the main thread, so handleResponse runs on
     * the main thread. Keep the returned Disposable to cancel a pending request. Errors are passed
     * to the inherited handleError.
     */
    public Disposable GetCustomerCardDescription() {

        return interfaceApi.getBankCardDescription()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(response -> handleResponse(response), this::handleError);
    }

    private void handleResponse(GetBankCardDescriptionResponse getBankCardDescriptionResponse) {
        if (mWebApiListener == null) return;

        // A false success flag turns the reply into an errorInWebservice call carrying the
        // server's message. If no listener is set, the reply is dropped.
        if (getBankCardDescriptionResponse.getSuccess())
            mWebApiListener.dataReceived(getBankCardDescriptionResponse);
        else
            mWebApiListener.errorInWebservice(getBankCardDescriptionResponse.getMessage());
    }

}
