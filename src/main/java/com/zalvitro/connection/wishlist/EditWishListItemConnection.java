/*
 * Updates an existing wish item by POSTing its id, customer id, folder id and searchkey as JSON.
 * editWishItem sends on the IO scheduler. On the main thread, handleResponse notifies the listener
 * without data when responseIsOk accepts the reply, and the inherited handleError handles
 * failures.
 */
package com.zalvitro.connection.wishlist;

import com.zalvitro.base.MasterRetrofitConnection;
import com.zalvitro.interfaces.webservice.wishlist.WebApiEditWishItemInterface;
import com.zalvitro.model.wishlist.GetEditWishItemRespons;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.RequestBody;

import org.json.JSONObject;

import retrofit2.http.Body;
import retrofit2.http.POST;

public class EditWishListItemConnection<T extends WebApiEditWishItemInterface> extends MasterRetrofitConnection<T> {


    public EditWishListItemConnection() {
    }

    interface EditWishItemApi {
        /**
         * Without a leading slash this path resolves relative to the base URL; because the base
         * ends in "/" and has no path, it reaches the same host root as the slash-prefixed
         * endpoints.
         */
        @POST("C/Wishlist/EditWishlistItem")
        Observable<GetEditWishItemRespons> EditWishItem(@Body RequestBody body);
    }


    /**
     * The two int ids come in the order folder then item, and are sent as wishlistFolderId and id,
     * so swapping them at the call site sends the wrong values.
     */
    public Disposable editWishItem(Long customerId, int wishlistFolderId, int id, String searchkey) {


        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("id", id);
            jsonObject.put("customerId", customerId);
            jsonObject.put("wishlistFolderId", wishlistFolderId);
            jsonObject.put("searchkey", searchkey);

        } catch (Exception e) {
            // Any exception from the puts is only printed, and the edit is still sent with the
            // keys added so far.
            e.printStackTrace();
        }


        return initRetrofit("https://api.shop.example/")
                .create(EditWishItemApi.class)
                .EditWishItem(makeRequestBody(jsonObject))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(this::handleResponse,this::handleError);


    }

    public void handleResponse(GetEditWishItemRespons editWishItemRespons) {

        if (responseIsOk(editWishItemRespons)) {

            // mWebApiListener is not null-checked, so it must be set before the reply arrives.
            mWebApiListener.dataReceive();

        }

    }

}
