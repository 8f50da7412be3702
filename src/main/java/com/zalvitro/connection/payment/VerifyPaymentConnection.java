/*
 * Verifies a payment by posting terminal, STAN, reference and mobile fields to /SepQRVerify, then
 * passes an accepted reply to the listener. Unlike the other connections, verify builds its own
 * OkHttp client and Retrofit instance instead of calling initRetrofit. That setup uses a lenient
 * Gson converter, a Stetho network interceptor and 60-second connect and read timeouts. The
 * request runs on the IO scheduler, and handleResponse delivers on the main thread.
 */
package com.zalvitro.connection.payment;

import com.facebook.stetho.okhttp3.StethoInterceptor;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.zalvitro.base.MasterRetrofitConnection;
import com.zalvitro.interfaces.payment.VerifyPaymentWebApiInterface;
import com.zalvitro.model.payment.VerifyResponse;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.POST;

public class VerifyPaymentConnection<T extends VerifyPaymentWebApiInterface> extends MasterRetrofitConnection<T> {

    public Disposable verify(String termId, String STANNumber, String refNo, String mobileNo) {
        JSONObject jo = new JSONObject();
        try {
            // The keys mix snake_case with STANNumber. A null argument leaves its key out, because
            // JSONObject.put removes a key given null.
            jo.put("term_id", termId);
            jo.put("ref_no", refNo);
            jo.put("STANNumber", STANNumber);
            jo.put("mobile_no", mobileNo);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The body is built directly as JSON text with a UTF-8 charset instead of going through
        // makeRequestBody.
        RequestBody userParams = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jo.toString());

        // Lenient mode lets Gson accept malformed replies, such as unquoted names, that strict
        // parsing would reject.
        Gson gson = new GsonBuilder()
                .setLenient()
                .create();
        // A new client is built on every verify call. The 60-second limits apply to connecting and
        // to each read, not to the whole call.
        final OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .addNetworkInterceptor(new StethoInterceptor())
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .build();
        final FlatApi interfaceApi = new Retrofit.Builder()
                .baseUrl("https://api.shop.example/")
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(okHttpClient)
                .build()
                .create(FlatApi.class);
        return interfaceApi.verify(userParams)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(response -> this.handleResponse(response), this::handleError);
    }

    private void handleResponse(VerifyResponse response) {
        if (responseIsOk(response)) {
            ((VerifyPaymentWebApiInterface) this.mWebApiListener).onResponse(response);
        }
    }

    interface FlatApi {
        @POST("/SepQRVerify")
        Observable<VerifyResponse> verify(
                @Body RequestBody userParams
        );
    }
}
