/*
 * Asks the club service for a preview of the point discount on an order. getPointDiscount packs
 * the customer, the order totals, two date fields and the club and plus flags into a JSON body. It
 * wraps the POST in a CustomObservable, and the service is created once in the constructor.
 */
package com.zalvitro.connection.icrm;

import com.zalvitro.base.CustomMasterRetrofitConnection;
import com.zalvitro.base.CustomObservable;
import com.zalvitro.interfaces.WebApiErrorInterface;
import com.zalvitro.model.webapiresponse.icrm.IcrmPointPreviewResponse;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import org.json.JSONObject;

import retrofit2.http.Body;
import retrofit2.http.POST;

public class IcrmPointPreviewConnection<T extends WebApiErrorInterface> extends CustomMasterRetrofitConnection<T> {

    private final IcrmPointPreviewApi interfaceApi;

    public IcrmPointPreviewConnection() {
        this.interfaceApi = initRetrofit("https://api.shop.example/").create(IcrmPointPreviewApi.class);
    }

    public IcrmPointPreviewApi getInterfaceApi() {
        return interfaceApi;
    }

    public CustomObservable getPointDiscount(long customerId, boolean isClubCustomer,boolean isPlusCustomer, long totalPriceWithDelivery, long allTotalPrice, String shoppingTypes, String deliveryTime) {
        JSONObject jsonObj = new JSONObject();
        // The totals are sent under different keys: totalPriceWithDelivery as
        // totalPayWithDelivery, and allTotalPrice as totalPayWithoutDelivery.
        try {
            jsonObj.put("customerId", customerId);
            jsonObj.put("totalPayWithDelivery", totalPriceWithDelivery);
            jsonObj.put("totalPayWithoutDelivery", allTotalPrice);
            jsonObj.put("saleDate", shoppingTypes);
            jsonObj.put("saleDateEpoch", deliveryTime);
            jsonObj.put("isClub", isClubCustomer);
            jsonObj.put("isPlus", isPlusCustomer);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new CustomObservable<>(interfaceApi.getAll(makeRequestBody(jsonObj)));
    }

    interface IcrmPointPreviewApi {
        @POST(value = "/C/Club/PointPreviewList")
        Observable<IcrmPointPreviewResponse> getAll(@Body RequestBody requestBody);
    }
}
