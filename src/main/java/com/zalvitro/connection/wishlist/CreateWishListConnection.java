/*
 * Creates a wishlist folder by POSTing the name, description and customer id as JSON, then tells
 * the listener only that it worked. createWishList runs the call on the IO scheduler, and
 * handleResponse or the inherited handleError runs on the main thread.
 */
package com.zalvitro.connection.wishlist;

import com.zalvitro.base.MasterRetrofitConnection;
import com.zalvitro.interfaces.webservice.wishlist.WebApiCreateWishListInterface;
import com.zalvitro.model.webapiresponse.wishlist.GetCreateWishListRespons;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.http.Body;
import retrofit2.http.POST;

public class CreateWishListConnection<T extends WebApiCreateWishListInterface> extends MasterRetrofitConnection<T> {
    public CreateWishListConnection() {
    }

    public Disposable createWishList(Long customerId,String description,String name) {

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("name", name);
            jsonObject.put("description", description);
            jsonObject.put("customerId", customerId);

        } catch (JSONException e) {
            // On a JSONException the request is still sent, without the key that failed or any key
            // after it.
            e.printStackTrace();
        }

        // subscribeOn takes effect wherever it sits in the chain, so the network call runs on IO
        // even though observeOn comes first.
        return initRetrofit("https://api.shop.example/")
                .create(CreateWishListApi.class)
                .CreateWishList(makeRequestBody(jsonObject))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(this::handleResponse,this::handleError);



    }

    public void handleResponse(GetCreateWishListRespons getCreateWishListRespons) {
        // A reply that fails responseIsOk gets no listener call here; on success dataReceive takes
        // no arguments, so none of the new folder's data is passed on.
        if (responseIsOk(getCreateWishListRespons)) {

            // mWebApiListener is not null-checked here, so a listener must be attached before the
            // reply arrives.
            mWebApiListener.dataReceive();

        }

    }


    interface CreateWishListApi {
        @POST("/C/Wishlist/NewFolder")
        Observable<GetCreateWishListRespons> CreateWishList(@Body RequestBody body);
    }

}
