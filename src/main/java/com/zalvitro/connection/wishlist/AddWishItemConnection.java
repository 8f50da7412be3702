/*
 * Adds one wish item to a folder. AddWishItem builds a JSON body and POSTs it. The request runs on
 * the IO scheduler, and the reply is passed to handleResponse, or a failure to the inherited
 * handleError, on the Android main thread.
 */
package com.zalvitro.connection.wishlist;

import com.zalvitro.base.MasterRetrofitConnection;
import com.zalvitro.interfaces.webservice.wishlist.WebApiAddWishItemInterface;
import com.zalvitro.model.wishlist.GetAddWishItemRespons;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.RequestBody;

import org.json.JSONObject;

import retrofit2.http.Body;
import retrofit2.http.POST;

public class AddWishItemConnection<T extends WebApiAddWishItemInterface> extends MasterRetrofitConnection<T> {


    /**
     * Unlike the other wishlist handlers, this one does not check responseIsOk, so the listener
     * also gets replies that report failure; mWebApiListener must be set before the reply arrives.
     */
    private void handleResponse(GetAddWishItemRespons addWishItemRespons) {
        mWebApiListener.dataReceive(addWishItemRespons);
    }

    interface AddWishItemApi {
        @POST(value = "/C/Wishlist/AddWishlistItem")
        Observable<GetAddWishItemRespons> AddWishItem(@Body RequestBody body);
    }

    public Disposable AddWishItem(Long customerId, int wishlistFolderId, String searchKey) {

        AddWishItemApi api = initRetrofit("https://api.shop.example/").create(AddWishItemApi.class);

        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("customerId", customerId);
            jsonObject.put("wishlistFolderId", wishlistFolderId);
            jsonObject.put("searchkey", searchKey);
            // bulkMode is sent as true on every call, since no parameter controls it.
            jsonObject.put("bulkMode", true);

        } catch (Exception e) {
            // A failed put is only printed, and the request is still sent with the keys that were
            // added before the failure.
            e.printStackTrace();

        }

        // The returned Disposable is the caller's only handle on the request; disposing it stops
        // the pending callback.
        return api.AddWishItem(makeRequestBody(jsonObject))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(this::handleResponse,this::handleError);

    }

}
