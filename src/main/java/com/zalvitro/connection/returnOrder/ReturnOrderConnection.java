/*
 * Submits a return-order request and reports the server's success flag. returnOrder posts the
 * ReturnOrderInputData object as the request body, with the call running on an IO thread. The
 * reply is handled on the main thread by handleResponse, or by the inherited handleError on
 * failure.
 */
package com.zalvitro.connection.returnOrder;

import com.zalvitro.base.MasterRetrofitConnection;
import com.zalvitro.interfaces.WebApiReturnOrderInterface;
import com.zalvitro.model.ReturnOrderInputData;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import org.json.JSONObject;

import retrofit2.http.Body;
import retrofit2.http.POST;

public class ReturnOrderConnection<T extends WebApiReturnOrderInterface> extends MasterRetrofitConnection<T> {

    public Disposable returnOrder(@Body ReturnOrderInputData data) {
        ReturnOrder myAPI = initRetrofit("https://app.shop.example/").create(ReturnOrder.class);
        JSONObject jsonParam = new JSONObject();
        return myAPI.returnOrder(data)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(this::handleResponse, this::handleError);
    }

    public void handleResponse(SetAvailableResponse response) {
        // Only when responseIsOk accepts the reply is getSuccess passed on through getResult;
        // otherwise the listener hears nothing from this method.
        if (responseIsOk(response)) {
            mWebApiListener.getResult(response.getSuccess());
        }
    }


    interface ReturnOrder {
        @POST("/ReturnOrder/returnOrderRequestV3")
        Observable<SetAvailableResponse> returnOrder(@Body ReturnOrderInputData json);
    }


}
