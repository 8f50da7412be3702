/*
 * Fetches the content items for a type and key and hands the listener only the items list.
 * ContentResponse overrides getData so the nested data object can be read as Items. ContentAPI is
 * public so other connections can build calls from it.
 */
package com.zalvitro.connection;

import com.zalvitro.base.MasterRetrofitConnection;
import com.zalvitro.interfaces.webservice.WebApiContentInterface;
import com.zalvitro.model.BaseServerResponse;
import com.zalvitro.model.coontent.Content;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Path;

/**
 * The contents of a type and key, e.g. getContent(3, "policy"); FaqConnection reuses ContentAPI.
 */
public class ContentConnection<T extends WebApiContentInterface> extends MasterRetrofitConnection<T> {

    /**
     * type is widened to Long because the path parameter is declared as Long. For example,
     * getContent(3, "policy") requests /C/Content/GetContent/3/policy.
     */
    public Disposable getContent(int type, String key) {
        return initRetrofit("https://api.shop.example/")
                .create(ContentAPI.class)
                .getContent((long) type, key)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(this::handleResponse, this::handleError);
    }

    /**
     * The listener gets the items list unwrapped from the data object, and only for replies that
     * responseIsOk accepts.
     */
    public void handleResponse(ContentResponse response) {
        if (responseIsOk(response) && mWebApiListener != null) {
            mWebApiListener.dataReceive(response.getData().getItems());
        }
    }

    public interface ContentAPI {
        @GET("/C/Content/GetContent/{type}/{key}")
        Observable<ContentResponse> getContent(@Path("type") Long type, @Path("key") String key);
    }

    /**
     * Narrows the base reply's data to Items, so getData gives the nested object with no cast.
     */
    public static class ContentResponse extends BaseServerResponse {
        private Items data;

        @Override
        public Items getData() {
            return data;
        }
    }

    /**
     * The shape of the data object in the reply: a single items list.
     */
    public static class Items {
        private List<Content> items;

        public List<Content> getItems() {
            return items;
        }
    }
}
