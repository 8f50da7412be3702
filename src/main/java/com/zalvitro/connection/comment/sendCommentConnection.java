/*
 * Posts one comment on a product and tells the listener only that it was accepted.
 * sendCommentProductsById sends the three values as form fields on the io scheduler.
 * handleResponse then calls sendCommentDone on the main thread without passing any response data,
 * and errors go to the inherited handleError.
 */
package com.zalvitro.connection.comment;

import com.zalvitro.base.MasterRetrofitConnection;
import com.zalvitro.interfaces.webservice.comment.WebApisendCommentProductsByIdInterface;
import com.zalvitro.model.webapiresponse.NewCommentRespons;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Posts a customer's comment on a product, as a form like the rate and recommend requests.
 */
public class sendCommentConnection<T extends WebApisendCommentProductsByIdInterface> extends MasterRetrofitConnection<T> {

    public Disposable sendCommentProductsById(Long customerId, long productId, String comment) {
        return initRetrofit("https://app.shop.example/").create(sendCommentAPI.class)
                .sendComment(customerId, productId, comment)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(this::handleResponse, this::handleError);
    }

    /**
     * The reply is not read beyond responseIsOk; a rejected reply or a missing listener means no
     * callback at all.
     */
    public void handleResponse(NewCommentRespons response) {
        if (responseIsOk(response) && mWebApiListener != null) {
            mWebApiListener.sendCommentDone();
        }
    }

    interface sendCommentAPI {
        /**
         * With FormUrlEncoded the fields form the body: customerId 5, productId 42 and comment
         * "Nice" go out as customerId=5&productId=42&description=Nice, so the comment travels
         * under the name description.
         */
        @FormUrlEncoded
        @POST("/C/ProductReview/Comment")
        Observable<NewCommentRespons> sendComment(@Field("customerId") Long customerId,
                                                  @Field("productId") long productId,
                                                  @Field("description") String description);
    }
}
