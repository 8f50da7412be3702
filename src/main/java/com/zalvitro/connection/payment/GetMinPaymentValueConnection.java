/*
 * Asks the server for a minimum payment value described by a MinPaymentValueObject and reports an
 * accepted reply to the listener. getMinPaymentValue turns the object into JSON text with Gson and
 * parses it back into a JSONObject for makeRequestBody. It then posts the request on the IO
 * scheduler, and handleResponse delivers the reply on the main thread.
 */
package com.zalvitro.connection.payment;

import com.google.gson.GsonBuilder;
import com.zalvitro.base.MasterRetrofitConnection;
import com.zalvitro.interfaces.payment.GetMinPaymentValueWebApiInterface;
import com.zalvitro.model.payment.MinPaymentValueObject;
import com.zalvitro.model.payment.MinPaymentValueResponse;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.RequestBody;

import org.json.JSONObject;

import retrofit2.http.Body;
import retrofit2.http.POST;

public class GetMinPaymentValueConnection<T extends GetMinPaymentValueWebApiInterface> extends MasterRetrofitConnection<T> {

    public Disposable getMinPaymentValue(MinPaymentValueObject object) {
        JSONObject jo = new JSONObject();
        try {
            // The default Gson omits null fields, so unset fields never reach the body. If
            // serialising or parsing throws, jo keeps the empty object created above and the
            // server receives {}.
            String jsonInString = new GsonBuilder().create().toJson(object);
            jo = new JSONObject(jsonInString);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        final FlatApi interfaceApi = initRetrofit("https://api.shop.example/").create(FlatApi.class);
        return interfaceApi.getDetail(makeRequestBody(jo))
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(response -> this.handleResponse(response), this::handleError);
    }

    private void handleResponse(MinPaymentValueResponse response) {
        // Replies that fail responseIsOk are dropped here without calling the listener.
        if (responseIsOk(response)) {
            ((GetMinPaymentValueWebApiInterface) this.mWebApiListener).getValueSuccess(response);
        }
    }

    interface FlatApi {
        @POST("/C/Payment/GetMinPaymentValue")
        Observable<MinPaymentValueResponse> getDetail(
                @Body RequestBody paymentObject
        );
    }
}
