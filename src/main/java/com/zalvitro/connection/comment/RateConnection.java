/*
 * Sends a customer's rating of a product to the DoRate endpoint and tells the listener through
 * sendRateDone when responseIsOk accepts the reply. The request runs on the io scheduler, and the
 * outcome is handled on the main thread.
 */
package com.zalvitro.connection.comment;

import com.zalvitro.base.MasterRetrofitConnection;
import com.zalvitro.interfaces.webservice.comment.WebApSendRateInterface;
import com.zalvitro.model.webapiresponse.comment.sendRateRespons;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public class RateConnection<T extends WebApSendRateInterface> extends MasterRetrofitConnection<T> {


    public RateConnection() {

    }

    /**
     * rate is posted as given, with no range check here. A null customerId is left out of the
     * form.
     */
    public Disposable sendRate(Long customerId, long productId, int rate) {
        return initRetrofit("https://app.shop.example/").create(sendRateAPI.class)
                .sendRate(customerId, productId, rate)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(this::handleResponse, this::handleError);
    }

    /**
     * Nothing in the response is read beyond responseIsOk. The listener is told only that the
     * rating went through.
     */
    public void handleResponse(sendRateRespons respons) {
        if (responseIsOk(respons)) {
            if (mWebApiListener != null)
                mWebApiListener.sendRateDone();
        }
    }

    /**
     * For customer 5, product 12 and rate 4, the form body is customerId=5&productId=12&rate=4.
     */
    interface sendRateAPI {
        @FormUrlEncoded
        @POST("/C/ProductReview/DoRate")
        Observable<sendRateRespons> sendRate(@Field("customerId") Long customerId,
                                             @Field("productId") long productId,
                                             @Field("rate") int rate);
    }

}
