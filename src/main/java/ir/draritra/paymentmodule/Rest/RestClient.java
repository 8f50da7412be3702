/*
 * Sends each request body as JSON by POST to the base URL plus a path, on OkHttp's threads. Each
 * outcome is turned into exactly one call to onSuccess or onError, posted to the main looper.
 * requestChargeItems and requestTopupItems are thin wrappers that route post's result into the
 * SadadPay callback or the topup listener; neither uses its activity argument.
 */
package ir.draritra.paymentmodule.Rest;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;

import ir.draritra.paymentmodule.Model.request.ChargeItemsRequest;
import ir.draritra.paymentmodule.Model.request.topup.items.TopupItemsRequest;
import ir.draritra.paymentmodule.Model.response.BaseResponse;
import ir.draritra.paymentmodule.Model.response.ChargeItemsResponse;
import ir.draritra.paymentmodule.Model.response.topup.items.TopupItemsResponse;
import ir.draritra.paymentmodule.SadadPay;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Calls to the module's server: JSON posts whose answers (a BaseResponse) come back on the main thread, through
 * onSuccess when resCode is 0, else through onError with the server's description.
 */
public class RestClient {
    /**
     * Shown whenever no usable answer arrived: a network failure, a non-2xx status, or a body that
     * does not parse as the expected type.
     */
    static final String CONNECTION_ERROR = "خطا در ارتباط با سرور پرداخت";
    private static final Gson GSON = new Gson();
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    public static void requestChargeItems(Activity activity, ChargeItemsRequest request, SadadPay.GetAvailableChargeItemsCallback callback) {
        post("api/v0/Charge/Items", request, ChargeItemsResponse.class, new RestCallbacks.Listener<ChargeItemsResponse>() {
            @Override
            public void onError(String errorMessage) {
                callback.onGetAvailableChargeItemsCallbackError(errorMessage);
            }

            @Override
            public void onSuccess(ChargeItemsResponse res) {
                // Only the item list reaches the caller. It can be null if the answer had no items
                // field, since Gson leaves absent fields unset.
                callback.onGetAvailableChargeItemsCallbackSuccess(res.getItems());
            }
        });
    }

    public static void requestTopupItems(Activity activity, TopupItemsRequest request, RestCallbacks.ResponseListener listener) {
        post("api/v0/Topup/Items", request, TopupItemsResponse.class, new RestCallbacks.Listener<TopupItemsResponse>() {
            @Override
            public void onError(String errorMessage) {
                listener.onError(errorMessage);
            }

            @Override
            public void onSuccess(TopupItemsResponse res) {
                listener.onSuccess(res);
            }
        });
    }

    public static <T extends BaseResponse> void post(String path, Object body, Class<T> type, RestCallbacks.Listener<T> listener) {
        // The Handler is bound to the main looper whatever thread calls post, so every listener
        // call lands on the UI thread even though OkHttp answers on its own threads.
        Handler main = new Handler(Looper.getMainLooper());
        Request request = new Request.Builder()
                .url(RestConfig.baseUrl() + path)
                .post(RequestBody.create(JSON, GSON.toJson(body)))
                .build();
        // RestConfig.client() builds a fresh OkHttpClient for each call, which picks up any
        // interceptor set before this call.
        RestConfig.client().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                main.post(() -> listener.onError(CONNECTION_ERROR));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                T result = null;
                // try-with-resources closes the response and its body on every path, including
                // when parsing throws.
                try (Response r = response) {
                    if (r.isSuccessful()) {
                        result = GSON.fromJson(r.body().string(), type);
                    }
                } catch (RuntimeException notJson) {
                    result = null;
                }
                // This final copy exists because the lambda below can capture only effectively
                // final locals.
                T answer = result;
                main.post(() -> {
                    if (answer == null) {
                        listener.onError(CONNECTION_ERROR);
                    } else if (answer.getResCode() != 0) {
                        listener.onError(answer.getDescription());
                    } else {
                        listener.onSuccess(answer);
                    }
                });
            }
        });
    }
}
