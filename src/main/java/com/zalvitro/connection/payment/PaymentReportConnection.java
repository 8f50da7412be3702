/*
 * Reports a payment to the server by posting a Gson-serialised PaymentReportObject and notifies
 * the listener on success. The listener type is fixed to PaymentReportWebApiInterface through the
 * base class. PaymentReport builds the body and subscribes on the IO scheduler, and handleResponse
 * receives the reply on the main thread.
 */
package com.zalvitro.connection.payment;

import com.google.gson.GsonBuilder;
import com.zalvitro.base.MasterRetrofitConnection;
import com.zalvitro.interfaces.payment.PaymentReportWebApiInterface;
import com.zalvitro.model.BaseServerResponse;
import com.zalvitro.model.payment.PaymentReportObject;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.RequestBody;

import org.json.JSONObject;

import retrofit2.http.Body;
import retrofit2.http.POST;

public class PaymentReportConnection<T> extends MasterRetrofitConnection<PaymentReportWebApiInterface> {

    public Disposable PaymentReport(PaymentReportObject obj) {
        JSONObject jo = new JSONObject();
        try {
            // makeRequestBody is given a JSONObject, so the Gson text is parsed back into one. On
            // any exception, the empty object created above is sent as {}, and null fields are
            // omitted by the default Gson.
            String jsonInString = new GsonBuilder().create().toJson(obj);
            jo = new JSONObject(jsonInString);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        final FlatApi interfaceApi = initRetrofit("https://api.shop.example/").create(FlatApi.class);
        return interfaceApi.getDetail(makeRequestBody(jo))
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(response -> this.handleResponse(response), this::handleError);
    }

    private void handleResponse(BaseServerResponse response) {
        // Only a reply passing responseIsOk reaches onSuccess. Failed requests go to handleError.
        if (responseIsOk(response)) {
            ((PaymentReportWebApiInterface) this.mWebApiListener).onSuccess(response);
        }
    }

    interface FlatApi {
        @POST("/C/Payment/PaymentReport")
        Observable<BaseServerResponse> getDetail(
                @Body RequestBody paymentObject
        );
    }
}
