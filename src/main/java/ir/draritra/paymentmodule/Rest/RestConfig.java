package ir.draritra.paymentmodule.Rest;

import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

/**
 * The module's server and HTTP client. The setting "zalvitro.server" (a base URL), which points the app's shop
 * hosts at another server, points this one there too.
 */
public class RestConfig {
    private static final String BASE_URL = "https://pay.bank.example/";
    private static Interceptor interceptor;

    public static void setInterceptor(Interceptor interceptor) {
        RestConfig.interceptor = interceptor;
    }

    static String baseUrl() {
        return System.getProperty("zalvitro.server", BASE_URL);
    }

    static OkHttpClient client() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS);
        if (interceptor != null) {
            builder.addInterceptor(interceptor);
        }
        return builder.build();
    }
}
