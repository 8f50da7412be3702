/*
 * Fetches one page of succeeded payments for a contact and hands the reply to the listener.
 * getList builds a JSON body from the id, type and paging values and posts it on the IO scheduler.
 * handleResponse then forwards replies that pass responseIsOk on the main thread.
 */
package com.zalvitro.connection.payment;

import com.zalvitro.base.MasterRetrofitConnection;
import com.zalvitro.interfaces.payment.GetSucceededPaymentWebApiInterface;
import com.zalvitro.model.payment.GetSucceededPaymentResponse;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.http.Body;
import retrofit2.http.POST;

public class GetSucceededPaymentConnection<T extends GetSucceededPaymentWebApiInterface> extends MasterRetrofitConnection<T> {

    public Disposable getList(long id, String type, int pageNumber, int pageSize) {
        JSONObject jo = new JSONObject();
        try {
            // These keys are capitalised. A null type leaves Type out, because JSONObject.put
            // removes a key given null. For example, pageNumber 2 and pageSize 10 yield
            // "PageNumber":2 and "PageSize":10 beside ContactId.
            jo.put("ContactId", id);
            jo.put("Type", type);
            jo.put("PageNumber", pageNumber);
            jo.put("PageSize", pageSize);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        final FlatApi interfaceApi = initRetrofit("https://api.shop.example/").create(FlatApi.class);
        return interfaceApi.verify(makeRequestBody(jo))
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(response -> this.handleResponse(response), this::handleError);
    }

    /**
     * The listener is called only for replies accepted by responseIsOk. A network or parse failure
     * goes to handleError instead.
     */
    private void handleResponse(GetSucceededPaymentResponse response) {
        if (responseIsOk(response)) {
            ((GetSucceededPaymentWebApiInterface) this.mWebApiListener).onResponse(response);
        }
    }

    interface FlatApi {
        @POST("/C/Payment/GetSucceededPayment")
        Observable<GetSucceededPaymentResponse> verify(
                @Body RequestBody userParams
        );
    }
}
