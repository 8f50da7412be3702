/*
 * Posts a card, given as a ready JSONObject, to the save endpoint and reports the server's verdict
 * to the listener from MasterRetrofitConnection.
 */
package com.zalvitro.connection.customercreditcard;

import com.zalvitro.base.MasterRetrofitConnection;
import com.zalvitro.interfaces.webservice.card.SendCardToServerInterface;
import com.zalvitro.model.webapiresponse.card.SaveCustomerCardResponse;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.RequestBody;

import org.json.JSONObject;

import retrofit2.http.Body;
import retrofit2.http.POST;

public class SaveCustomerCardConnection<T extends SendCardToServerInterface> extends MasterRetrofitConnection<T> {

    private final SaveCustomerCardApi interfaceApi = initRetrofit("https://app.shop.example/").create(SaveCustomerCardApi.class);

    interface SaveCustomerCardApi {
        @POST("/C/CustomerCard/Save")
        Observable<SaveCustomerCardResponse> saveCard(@Body RequestBody bodyCustomerCard);
    }

    /**
     * This method adds no keys of its own, so every field the server needs must already be in
     * object.
     */
    public Disposable SaveCustomerCard(JSONObject object) {

        // The network call runs on the io scheduler and the response is handled on the Android
        // main thread. Failures go to the inherited handleError.
        return interfaceApi.saveCard(makeRequestBody(object))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(response -> handleResponse(response), this::handleError);
    }

    private void handleResponse(SaveCustomerCardResponse saveCustomerCardResponse) {
        if (mWebApiListener == null) return;

        // Only a response with its success flag set reaches dataReceived. Otherwise its message
        // goes to errorInWebservice, and with no listener nothing is reported.
        if (saveCustomerCardResponse.getSuccess())
            mWebApiListener.dataReceived(saveCustomerCardResponse);
        else
            mWebApiListener.errorInWebservice(saveCustomerCardResponse.getMessage());
    }

}
