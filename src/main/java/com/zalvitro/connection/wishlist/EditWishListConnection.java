/*
 * Changes an existing wishlist folder by POSTing its id with the new name, description and
 * customer id. It reuses the folder-creation response type and listener interface. editWishList
 * sends on IO, and on the main thread handleResponse notifies the listener without data when
 * responseIsOk accepts the reply.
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

public class EditWishListConnection<T extends WebApiCreateWishListInterface> extends MasterRetrofitConnection<T> {
    public EditWishListConnection() {
    }


    interface EditWishListApi {
        /**
         * The request goes to EditFolder even though the Java method is named CreateWishList; only
         * the annotation decides the endpoint.
         */
        @POST(value = "/C/Wishlist/EditFolder")
        Observable<GetCreateWishListRespons> CreateWishList(@Body RequestBody body);

    }



    public Disposable editWishList(Long id, Long customerId, String description, String name) {

        JSONObject jsonObject = new JSONObject();
        try {
            // id selects the folder to change; if id or customerId is null, that key is left out
            // of the body, because org.json drops keys that are put with null.
            jsonObject.put("id", id);
            jsonObject.put("name", name);
            jsonObject.put("description", description);
            jsonObject.put("customerId", customerId);

        } catch (JSONException e) {
            e.printStackTrace();
        }


        return initRetrofit("https://api.shop.example/")
                .create(EditWishListApi.class)
                .CreateWishList(makeRequestBody(jsonObject))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(this::handleResponse,this::handleError);



    }



    public void handleResponse(GetCreateWishListRespons getCreateWishListRespons) {

        if (responseIsOk(getCreateWishListRespons)) {

            // As in folder creation, the listener is called without a null check and without data,
            // so it must be attached first.
            mWebApiListener.dataReceive();

        }

    }

}
