/*
 * Keeps one process-wide Retrofit client. Its OkHttp layer uses 20-second connect, write and read
 * timeouts and adds JSON Accept and Content-Type headers and a Bearer Authorization header to each
 * request. Subclasses get service proxies from getClient(Class, Context). Request enqueues a
 * fireApi call and sorts the outcome into the apiResponseHandler callbacks.
 */
package com.zalvitro.connection.config;

import android.content.Context;

import com.zalvitro.utility.preference.MyPreference;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Response;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public abstract class RetrofitHandler {

    public static Context context;
    public static final String BASE_URL = "https://app.shop.example/";
    private static final String CONTENT_TYPE = "application/json";

    private static Retrofit retrofit;

    /**
     * Creates the shared instance lazily. Only the first call's baseUrl takes effect, and later
     * calls return the cached client whatever URL they pass.
     */
    public static Retrofit getClient(String baseUrl) {
        if (retrofit == null) {

            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(okClient(context))
                    .build();
        }
        return retrofit;
    }

    private static OkHttpClient okClient(Context context) {
        return new OkHttpClient.Builder()
                .connectTimeout(20, TimeUnit.SECONDS)
                .writeTimeout(20, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        // getServerKey runs on every request, not once when the client is built,
                        // so a token saved later is used without rebuilding Retrofit.
                        return chain.proceed(chain.request().newBuilder()
                                .addHeader("Accept", CONTENT_TYPE)
                                .addHeader("Content-Type", CONTENT_TYPE)
                                .addHeader("Authorization", getServerKey(context))
                                .build());
                    }

                })
                .build();
    }

    /**
     * The context stored here reaches the HTTP client only when this call is the one that first
     * builds the shared Retrofit instance.
     */
    protected static <apiInterface> apiInterface getClient(Class<apiInterface> classType, Context ctx) {
        context = ctx;
        return getClient(BASE_URL).create(classType);
    }

    protected static <apiModel> void FireException(apiResponseHandler<apiModel> responseHandler, Exception exception) {
        if(responseHandler != null)
            responseHandler.onException(exception);
    }

    /**
     * An exception thrown while creating or enqueuing the call goes to onException. Network or
     * conversion failures arrive later in onFailure. A response with a status outside 200 to 299
     * goes to onFail with its code. If the handler is null, every outcome is dropped silently.
     */
    protected static <apiModel> void Request(fireApi api, apiResponseHandler<apiModel> responseHandler) {
        try {
            api.Fire().enqueue(new Callback<apiModel>() {
                @Override
                public void onResponse(Call<apiModel> call, retrofit2.Response<apiModel> response) {
                    if (responseHandler != null) {
                        if (response.isSuccessful())
                            responseHandler.onSuccess(response.body());
                        else
                            responseHandler.onFail(response.code(), response.errorBody().toString());
                    }
                }

                @Override
                public void onFailure(Call<apiModel> call, Throwable t) {
                    if (responseHandler != null) responseHandler.onFailure(t);
                }
            });
        }catch (Exception ex) {
            if(responseHandler != null)
                responseHandler.onException(ex);
        }
    }

    /**
     * This assigns the static field, so it changes the context for all RetrofitHandler users, not
     * just this instance.
     */
    public void setContext(Context context) {
        this.context = context;
    }

    private static String getServerKey( Context context) {


        return "Bearer " + MyPreference.getInstance().getToken();
    }

    public interface fireApi<apiModel> {
        Call<apiModel> Fire();
    }

    public interface apiResponseHandler<apiModel> {
        void onSuccess(apiModel data);

        void onFail(int code, String message);

        void onFailure(Throwable t);

        void onException(Exception ex);
    }
}
