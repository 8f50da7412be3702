/*
 * Fetches a customer's basket with a GET query instead of a JSON body, and passes the response's
 * data to the listener.
 */
package com.zalvitro.connection.basket;

import com.zalvitro.base.MasterRetrofitConnection;
import com.zalvitro.interfaces.webservice.basket.WebApiBasketItemInterface;
import com.zalvitro.model.webapiresponse.basket.BasketItemRespons;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Fetches a customer's basket in a store for the newer basket screens.
 */
public class BasketItemConnectionNew<T extends WebApiBasketItemInterface> extends MasterRetrofitConnection<T> {

    /**
     * Both ids go in the query string: customerId 42 and storeId 3 request
     * /C/ShoppingCart/GetCustomerShoppingCartItemsForReact?customerId=42&storeId=3. Retrofit omits
     * a null customerId, and storeId is an int here while the other basket calls take a long.
     */
    public Disposable getBasketItem(Long customerId, int storeId) {
        return initRetrofit("https://app.shop.example/")
                .create(Api.class)
                .getBasketItem(customerId, storeId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(this::handleResponse, this::handleError);
    }

    /**
     * Uses the same response type and listener call as BasketItemConnection, so one listener can
     * serve both classes.
     */
    public void handleResponse(BasketItemRespons response) {
        if (responseIsOk(response) && mWebApiListener != null) {
            mWebApiListener.dataReceive(response.data);
        }
    }

    interface Api {
        @GET("/C/ShoppingCart/GetCustomerShoppingCartItemsForReact")
        Observable<BasketItemRespons> getBasketItem(@Query("customerId") Long customerId, @Query("storeId") int storeId);
    }
}
