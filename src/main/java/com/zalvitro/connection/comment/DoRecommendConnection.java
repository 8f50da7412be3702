/*
 * Records whether a customer recommends a product by posting to DoRecommend, then tells the
 * listener the action is done. sendRecommend sends the three values as form fields, off the main
 * thread. handleResponse reads nothing from the response body; it calls DoRecommendDone once
 * responseIsOk accepts the response and a listener is set.
 */
package com.zalvitro.connection.comment;

import com.zalvitro.base.MasterRetrofitConnection;
import com.zalvitro.interfaces.webservice.comment.WebApDoRecommendInterface;
import com.zalvitro.model.webapiresponse.DoRecommendRespons;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public class DoRecommendConnection<T extends WebApDoRecommendInterface> extends MasterRetrofitConnection<T> {


    public DoRecommendConnection() {

    }

    /**
     * customerId is a boxed Long, and Retrofit leaves a null Field out of the form body.
     * isRecommend is sent as the text true or false.
     */
    public Disposable sendRecommend(Long customerId, long productId, boolean isRecommend) {
        return initRetrofit("https://app.shop.example/").create(DoRecommendAPI.class)
                .DoRecommend(customerId, productId, isRecommend)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(this::handleResponse, this::handleError);
    }

    /**
     * No data is passed on, so the listener learns only that the call succeeded. Failures go to
     * the inherited handleError instead.
     */
    public void handleResponse(DoRecommendRespons respons) {
        if (responseIsOk(respons)) {
            if (mWebApiListener != null)
                mWebApiListener.DoRecommendDone();
        }
    }

    interface DoRecommendAPI {
        @FormUrlEncoded
        @POST("/C/ProductReview/DoRecommend")
        Observable<DoRecommendRespons> DoRecommend(@Field("customerId") Long customerId,
                                                   @Field("productId") long productId,
                                                   @Field("isRecommend") boolean isRecommend);
    }

}
