/*
 * Looks up the values of a server enum by name with a GET query and passes the response's
 * getData() to the listener.
 */
package com.zalvitro.connection;

import com.zalvitro.base.MasterRetrofitConnection;
import com.zalvitro.interfaces.webservice.WebApiValuesGetEnumNamesInterface;
import com.zalvitro.model.webapiresponse.ValuesGetEnumNamesResponse;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The values of a server enum by name, e.g. "ReplaceItemMethodCode" or "ProductSort". Callers
 * name the result type as the type argument; FaqConnection reuses ValuesGetEnumNamesAPI.
 */
public class ValuesGetEnumNamesConnection<T> extends MasterRetrofitConnection<WebApiValuesGetEnumNamesInterface> {

    /**
     * The name travels as a query parameter, so "ProductSort" requests
     * /Values/GetEnumNames?name=ProductSort. Retrofit leaves a null name out of the query. This
     * class uses a different base host from the other connections here.
     */
    public Disposable getValuesGetEnumNames(String name) {
        return initRetrofit("https://api.shop.example/")
                .create(ValuesGetEnumNamesAPI.class)
                .getValuesGetEnumNames(name)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(this::handleResponse, this::handleError);
    }

    /**
     * The class's own T never reaches this callback, because the listener type is fixed to
     * WebApiValuesGetEnumNamesInterface.
     */
    public void handleResponse(ValuesGetEnumNamesResponse response) {
        if (responseIsOk(response) && mWebApiListener != null) {
            mWebApiListener.dataReceive(response.getData());
        }
    }

    /**
     * This interface is public, unlike the other Api interfaces here, so code outside this class
     * can create it with its own Retrofit instance.
     */
    public interface ValuesGetEnumNamesAPI {
        @GET("/Values/GetEnumNames")
        Observable<ValuesGetEnumNamesResponse> getValuesGetEnumNames(@Query("name") String name);
    }
}
