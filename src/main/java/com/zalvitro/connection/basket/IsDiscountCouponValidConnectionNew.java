/*
 * Sends the coupon check at once through IsDiscountCouponValidConnection's Api and body(), off the
 * main thread. It then hands the reply's data to the listener on the main thread.
 */
package com.zalvitro.connection.basket;

import com.zalvitro.base.MasterRetrofitConnection;
import com.zalvitro.interfaces.webservice.basket.WebApiDiscountCouponInterface;
import com.zalvitro.model.webapiresponse.basket.DiscountCodeResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Same request as IsDiscountCouponValidConnection, reported through the listener.
 */
public class IsDiscountCouponValidConnectionNew<T extends WebApiDiscountCouponInterface> extends MasterRetrofitConnection<T> {

    /**
     * Takes the same arguments in the same order as the other class, so the JSON body is
     * identical. The returned Disposable stops delivery to the handlers.
     */
    public Disposable getDiscountCouponProduct(String code, long orderId, Long customerId, String anonymousCode, long storeId) {
        return initRetrofit("https://app.shop.example/")
                .create(IsDiscountCouponValidConnection.Api.class)
                .isValid(makeRequestBody(IsDiscountCouponValidConnection.body(code, orderId, customerId, anonymousCode, storeId)))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(this::handleResponse, this::handleError);
    }

    /**
     * Forwards response.data only after responseIsOk passes and when a listener is set.
     */
    public void handleResponse(DiscountCodeResponse response) {
        if (responseIsOk(response) && mWebApiListener != null) {
            mWebApiListener.dataReceive(response.data);
        }
    }
}
