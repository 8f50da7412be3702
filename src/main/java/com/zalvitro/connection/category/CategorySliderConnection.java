/*
 * Loads the slider images of a category. getInfo calls the path-based endpoint, and handleResponse
 * unwraps the list from the nested SliderResponse before giving it to the listener. The request
 * runs on the io scheduler, the callbacks run on the main thread, and failures go to the inherited
 * handleError.
 */
package com.zalvitro.connection.category;

import com.zalvitro.base.MasterRetrofitConnection;
import com.zalvitro.interfaces.WebApiGetSliderInterface;
import com.zalvitro.model.BaseServerResponse;
import com.zalvitro.model.CategorySliderModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Path;

/**
 * The slider images of a category. Callers name the result type as the type argument.
 */
public class CategorySliderConnection<T> extends MasterRetrofitConnection<WebApiGetSliderInterface> {

    public Disposable getInfo(int categoryId) {
        return initRetrofit("https://app.shop.example/")
                .create(Api.class)
                .getSlider(categoryId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(this::handleResponse, this::handleError);
    }

    /**
     * Passes response.data as it arrived, with no null or empty check; nothing is sent when
     * responseIsOk rejects the reply or no listener is set.
     */
    public void handleResponse(SliderResponse response) {
        if (responseIsOk(response) && mWebApiListener != null) {
            mWebApiListener.dataReceive(response.data);
        }
    }

    interface Api {
        /**
         * The id is put into the path, so categoryId 12 gives
         * MediaAdmin/GetSliderImagesByCategoryId/12, resolved under the base URL because the path
         * has no leading slash.
         */
        @GET("MediaAdmin/GetSliderImagesByCategoryId/{categoryId}")
        Observable<SliderResponse> getSlider(@Path("categoryId") int categoryId);
    }

    /**
     * Extends BaseServerResponse so the reply can go through responseIsOk; data holds the image
     * list read from the body.
     */
    static class SliderResponse extends BaseServerResponse {
        List<CategorySliderModel> data;
    }
}
