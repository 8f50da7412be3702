/*
 * Loads one page of reviews for a product from GetCommentByProductId and passes the page's items
 * to the listener. getCommentProductsById posts productId, pageNumber and pageSize as a
 * form-encoded body and runs the call on the io scheduler. The response then goes on the main
 * thread to handleResponse, or a failure to the inherited handleError.
 */
package com.zalvitro.connection.comment;

import com.zalvitro.base.MasterRetrofitConnection;
import com.zalvitro.interfaces.webservice.comment.WebApiCommentProductsByIdInterface;
import com.zalvitro.model.webapiresponse.comment.CommentProductsByIdRespons;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public class CommentProductsConnection<T extends WebApiCommentProductsByIdInterface> extends MasterRetrofitConnection<T> {

    public CommentProductsConnection() {
    }

    /**
     * Page numbering and size limits are left to the server; the values are sent unchanged.
     */
    public Disposable getCommentProductsById(long productId, int pageNumber, int pageSize) {
        return initRetrofit("https://app.shop.example/").create(CommentProductsByIdAPI.class)
                .getCommentProductsById(productId, pageNumber, pageSize)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(this::handleResponse, this::handleError);
    }

    /**
     * Only the items list of the page data reaches the listener, and only after responseIsOk
     * accepts the response and a listener is set.
     */
    public void handleResponse(CommentProductsByIdRespons respons) {
        if (responseIsOk(respons)) {
            if (mWebApiListener != null)
                mWebApiListener.dataReceive(respons.data.items);
        }
    }

    interface CommentProductsByIdAPI {
        /**
         * Retrofit needs FormUrlEncoded on any method whose parameters use Field. With it,
         * productId 9, pageNumber 1 and pageSize 10 are sent as
         * productId=9&pageNumber=1&pageSize=10.
         */
        @FormUrlEncoded
        @POST("/C/ProductReview/GetCommentByProductId")
        Observable<CommentProductsByIdRespons> getCommentProductsById(@Field("productId") long productId,
                                                                      @Field("pageNumber") int pageNumber,
                                                                      @Field("pageSize") int pageSize);
    }
}
