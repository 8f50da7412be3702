/*
 * Loads the items of a return order identified by both an order-part id and a return-order id,
 * forwarding the parsed response to a WebApiGetReturnItems listener. Each getInfo call builds its
 * own client. The network work runs on an IO thread and results come back on the main thread.
 */
package com.zalvitro.connection.returnOrder;

import com.zalvitro.base.CustomMasterRetrofitConnection;
import com.zalvitro.interfaces.webservice.product.WebApiGetReturnItems;
import com.zalvitro.model.GetReturnItemResponse;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.http.GET;
import retrofit2.http.Query;

public class GetReturnOrderItemConnection<T extends WebApiGetReturnItems> extends CustomMasterRetrofitConnection<T> {

    public Disposable getInfo(@Query("orderPartId") long orderPartId, @Query("returnOrderId") long returnOrderId) {
        Api myAPI = initRetrofit("https://app.shop.example/").create(Api.class);
        // Arguments map by position to the two query names, so (3, 11) gives
        // ?orderPartId=3&returnOrderId=11. Swapping them queries a different record without any
        // error.
        return myAPI.getList(orderPartId, returnOrderId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(this::handleResponse, this::handleError);
    }

    public void handleResponse(GetReturnItemResponse response) {
        if (responseIsOk(response) && mWebApiListener != null) {
            mWebApiListener.dataReceive(response);
        }
    }

    interface Api {
        @GET("/ReturnOrder/GetReturnOrderItem")
        Observable<GetReturnItemResponse> getList(@Query("orderPartId") long orderPartId, @Query("returnOrderId") long returnOrderId);
    }
}
