/*
 * Fetches one return order by order-part id and passes the whole response to a
 * WebApiGetByIdInterface listener. getInfo builds the client on each call and performs the GET on
 * an IO thread. It delivers to handleResponse, or to the inherited handleError, on the main
 * thread.
 */
package com.zalvitro.connection.returnOrder;

import com.zalvitro.base.CustomMasterRetrofitConnection;
import com.zalvitro.interfaces.webservice.product.WebApiGetByIdInterface;
import com.zalvitro.model.GetByIdResponse;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.http.GET;
import retrofit2.http.Query;

public class GetReturnByIdConnection<T extends WebApiGetByIdInterface> extends CustomMasterRetrofitConnection<T> {

    public Disposable getInfo(@Query("orderPartId") long orderPartId) {
        Api myAPI = initRetrofit("https://app.shop.example/").create(Api.class);
        // For orderPartId 8 the request is GET /ReturnOrder/GetByIdv2?orderPartId=8.
        return myAPI.getList(orderPartId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(this::handleResponse, this::handleError);
    }

    public void handleResponse(GetByIdResponse response) {
        // Skipped silently when responseIsOk rejects the reply or no listener is attached.
        if (responseIsOk(response) && mWebApiListener != null) {
            mWebApiListener.dataReceive(response);
        }
    }


    interface Api {
        @GET("/ReturnOrder/GetByIdv2")
        Observable<GetByIdResponse> getList(@Query("orderPartId") long orderPartId);


    }

}
