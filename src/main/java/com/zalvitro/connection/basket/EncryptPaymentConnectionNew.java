/*
 * Sends the encrypt-payment request at once, reusing EncryptPaymentConnection's Api and body(),
 * and passes the token data to the listener. The call runs on the io scheduler, and its result is
 * handled on the main thread.
 */
package com.zalvitro.connection.basket;

import com.zalvitro.base.MasterRetrofitConnection;
import com.zalvitro.interfaces.webservice.basket.WebApiEncryptPaymentInterfaceNew;
import com.zalvitro.model.webapiresponse.basket.EncryptPaymentResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Same request as EncryptPaymentConnection; the listener gets the token.
 */
public class EncryptPaymentConnectionNew<T extends WebApiEncryptPaymentInterfaceNew> extends MasterRetrofitConnection<T> {

    /**
     * walletFlag is passed in the paymentGatewayId position of body(), so it reaches the server
     * under the paymentGatewayId key, widened to long.
     */
    public Disposable getPaymentToken(long orderId, int walletFlag, int deviceType) {
        return initRetrofit("https://app.shop.example/")
                .create(EncryptPaymentConnection.Api.class)
                .encryptPayment(makeRequestBody(EncryptPaymentConnection.body(orderId, walletFlag, deviceType)))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(this::handleResponse, this::handleError);
    }

    /**
     * Forwards only response.data, and only when responseIsOk passes and a listener is set.
     */
    public void handleResponse(EncryptPaymentResponse response) {
        if (responseIsOk(response) && mWebApiListener != null) {
            mWebApiListener.dataReceive(response.data);
        }
    }
}
