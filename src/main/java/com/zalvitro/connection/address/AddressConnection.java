package com.zalvitro.connection.address;

import com.zalvitro.base.CustomMasterRetrofitConnection;
import com.zalvitro.base.CustomObservable;
import com.zalvitro.interfaces.WebApiErrorInterface;
import com.zalvitro.model.address.Address;
import com.zalvitro.model.address.DeleteAddressResponse;
import com.zalvitro.model.address.SetAsDefaultResponse;
import com.zalvitro.model.webapiresponse.address.AddressListResponse;
import com.zalvitro.model.webapiresponse.basket.BasketAddressListResponse;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * The customer's addresses, used through call()/callApi(). Callers name a response or listener
 * type as the type argument. delete and setDefaultAddress carry the address and the row position
 * as the request's data, so the presenter can find the row again.
 */
public class AddressConnection<T> extends CustomMasterRetrofitConnection<WebApiErrorInterface> {

    /**
     * One page of the addresses, with whether each lies in the area of the given store.
     */
    public CustomObservable getAll(Long customerId, int pageNumber, int pageSize, long sectorId, Long cityId, long storeId) {
        JSONObject body = new JSONObject();
        try {
            body.put("customerId", customerId);
            body.put("pageNumber", pageNumber);
            body.put("pageSize", pageSize);
            body.put("sectorId", sectorId);
            body.put("cityId", cityId);
            body.put("storeId", storeId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return new CustomObservable<>(api().getBasketAddresses(makeRequestBody(body)));
    }

    public CustomObservable getAll(Long customerId) {
        return new CustomObservable<>(api().getAll(customerId));
    }

    public CustomObservable delete(Address address) {
        return new CustomObservable<>(api().delete(address.getId()), address);
    }

    public CustomObservable setDefaultAddress(long addressId, int position) {
        return new CustomObservable<>(api().setDefault(addressId), position);
    }

    private Api api() {
        return initRetrofit("https://app.shop.example/").create(Api.class);
    }

    interface Api {
        @POST("/C/Checkout/CustomerAddressList2")
        Observable<BasketAddressListResponse> getBasketAddresses(@Body RequestBody body);

        @GET("/C/CustomerAccount/CustomerAddressList/{customerId}/")
        Observable<AddressListResponse> getAll(@Path("customerId") Long customerId);

        @DELETE("/C/CustomerAccount/DeleteAddress/{id}/")
        Observable<DeleteAddressResponse> delete(@Path("id") long id);

        @POST("/C/CustomerAccount/SetDefaultAddress/{addressId}/")
        Observable<SetAsDefaultResponse> setDefault(@Path("addressId") long addressId);
    }
}
