/*
 * Exposes the customer wallet calls: starting a credit top-up, requesting and confirming a credit
 * transfer, fetching credit, paging transaction history and fetching the credit range. Most
 * methods build a JSONObject, turn it into a body with makeRequestBody, and return the Observable
 * wrapped in a CustomObservable for the caller to subscribe to. The top-up and credit-range calls
 * send their values as query parameters instead. The proxy is created once per instance and is
 * also handed out through getInterfaceApi.
 */
package com.zalvitro.connection.customerWallet;

import com.zalvitro.base.CustomMasterRetrofitConnection;
import com.zalvitro.base.CustomObservable;
import com.zalvitro.interfaces.WebApiErrorInterface;
import com.zalvitro.model.webapiresponse.wallet.ConfirmTransferCreditResponse;
import com.zalvitro.model.webapiresponse.wallet.GetCreditRangeResponse;
import com.zalvitro.model.webapiresponse.wallet.GetCreditResponse;
import com.zalvitro.model.webapiresponse.wallet.GetTransactionHistoryResponse;
import com.zalvitro.model.webapiresponse.wallet.RequestAddCreditResponseNew;
import com.zalvitro.model.webapiresponse.wallet.RequestTransferCreditResponse;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

public class WalletConnection<T> extends CustomMasterRetrofitConnection<WebApiErrorInterface> {

    private final Api interfaceApi = initRetrofit("https://app.shop.example/").create(Api.class);

    public Api getInterfaceApi() {
        return interfaceApi;
    }

    interface Api {
        @GET
        Observable<RequestAddCreditResponseNew> requestAddCreditNew(@retrofit2.http.Url String url, @Query("Amount") String amount,
                                                                    @Query("CustomerMobile") String customerMobile, @Query("RedirectUri") String ResourceNumber);

        @POST("/C/CustomerWallet/RequestTransferCredit")
        Observable<RequestTransferCreditResponse> requestTransferCredit(@Body RequestBody requestTransferCredit);

        @POST("/C/CustomerWallet/ConfirmTransferCredit")
        Observable<ConfirmTransferCreditResponse> confirmTransferCreditResponse(@Body RequestBody confirmTransferCredit);

        @POST("/C/CustomerWallet/GetCredit")
        Observable<GetCreditResponse> getCreditResponse(@Body RequestBody customerMobileKey);

        @POST("/C/CustomerWallet/GetTransactionHistory")
        Observable<GetTransactionHistoryResponse> getTransactionHistory(@Body RequestBody getTransactionHistory);

        /**
         * This POST has no body. The mobile number travels only as the CustomerMobile query
         * parameter.
         */
        @POST("/C/CustomerWallet/GetCreditRange")
        Observable<GetCreditRangeResponse> getCreditRangeResponse(@Query("CustomerMobile") String customerMobile);
    }

    public CustomObservable  requestAddCreditNew(String customerMobile, long amount) {
        // The amount is sent as its decimal string, so 150000 becomes "150000". The last argument
        // fills the RedirectUri query parameter.
        return new CustomObservable<>(interfaceApi.requestAddCreditNew("https://shop.example/payment/MobileStartPaymentWalletV2", String.valueOf(amount), customerMobile, "https://shop.example/account/login"));
    }

    public CustomObservable requestTransferCredit(String customerMobile, String toCustomerMobile, long mount, String resNum) {
        JSONObject jo = new JSONObject();
        try {
            jo.put("customerMobile", customerMobile);
            jo.put("toCustomerMobile", toCustomerMobile);
            // deviceTypeCode is always 2 here, and the mount argument is written under the key
            // amount.
            jo.put("deviceTypeCode", 2);
            jo.put("amount", mount);
            jo.put("resNum", resNum);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return new CustomObservable<>(interfaceApi.requestTransferCredit(makeRequestBody(jo)));
    }

    public CustomObservable  confirmTransferCreditResponse(String customerMobile, String resNum, String refNum) {
        JSONObject jo = new JSONObject();
        try {
            jo.put("customerMobile", customerMobile);
            jo.put("refNum", refNum);
            jo.put("resNum", resNum);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return new CustomObservable<>(interfaceApi.confirmTransferCreditResponse(makeRequestBody(jo)));
    }

    public CustomObservable  getCreditResponse(String customerMobile) {
        JSONObject jo = new JSONObject();
        try {
            jo.put("customerMobile", customerMobile);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return new CustomObservable<>(interfaceApi.getCreditResponse(makeRequestBody(jo)));
    }

    public CustomObservable getTransactionHistory(String CustomerMobile, int pageSize, int pageNumber) {
        JSONObject jo = new JSONObject();
        try {
            // pageNumber and pageSize pass through unchecked. Because fromDate is a fixed value,
            // every query spans from that instant up to today.
            jo.put("pageNumber", pageNumber);
            jo.put("pageSize", pageSize);
            jo.put("customerMobile", CustomerMobile);
            jo.put("fromDate", "2015-11-17T06:13:44.344Z");
            // The date part comes from the device's default time zone. The time is fixed text
            // ending in a literal Z, so the range ends at the last millisecond of today as
            // written, with no conversion to UTC.
            jo.put("toDate", new SimpleDateFormat("yyyy-MM-dd'T'23:59:59.999'Z'", Locale.US).format(new Date()));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return new CustomObservable<>(interfaceApi.getTransactionHistory(makeRequestBody(jo)));
    }

    public CustomObservable getCreditRangeResponse(String CustomerMobile) {
        return new CustomObservable<>(interfaceApi.getCreditRangeResponse(CustomerMobile));
    }
}
