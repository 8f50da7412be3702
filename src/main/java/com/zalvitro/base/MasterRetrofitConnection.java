/*
 * Sets up the shared plumbing for the app's web API connections: it builds a Retrofit client with
 * Gson conversion and RxJava 2 call adapters, holds the endpoint paths as string constants, and
 * turns responses and throwables into error messages for a listener of type K. The OkHttp client
 * in initRetrofit chains three interceptors: one adds the bearer token and device headers, one
 * retries a 401 once after refreshing the token, and one logs unexpected status codes to
 * Crashlytics. Subclasses set the listener first, then create their API from initRetrofit and
 * report failures through responseIsOk, sendError and handleError. Cached replies can be read back
 * as Observables, and an expired session can send the user back to the login screen.
 */
package com.zalvitro.base;

import android.content.Intent;
import android.os.Build;
import android.provider.Settings;
import android.util.Base64;
import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import com.zalvitro.R;
import com.zalvitro.activity.login.LoginActivity;
import com.zalvitro.connection.user.RefreshTokenConnection;
import com.zalvitro.interfaces.LogoutUserListener;
import com.zalvitro.interfaces.WebApiErrorInterface;
import com.zalvitro.model.BaseServerResponse;
import com.zalvitro.model.Configs;
import com.zalvitro.model.webapiresponse.SetCustomerTokenResponse;
import com.zalvitro.utility.LoginHelper;
import com.zalvitro.utility.preference.CachePreference;
import com.zalvitro.utility.preference.MyPreference;

import io.reactivex.Observable;
import io.reactivex.exceptions.Exceptions;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.nio.charset.Charset;
import java.security.cert.CertificateException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import okhttp3.CertificatePinner;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.internal.http2.ConnectionShutdownException;
import okhttp3.internal.http2.StreamResetException;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Base for typed connection classes; K is the listener that receives error text, so each subclass
 * can give it extra callbacks while this class only uses errorInWebservice.
 */
public abstract class MasterRetrofitConnection<K extends WebApiErrorInterface> {

    /**
     * Receives full stack traces from logError at SEVERE level, in addition to the standard error
     * output.
     */
    private static final Logger LOGGER = Logger.getLogger(MasterRetrofitConnection.class.getName());
    /**
     * Target of every sendError call; while it is null, error messages are dropped without notice.
     */
    protected K mWebApiListener;
    /**
     * Static, so the ten-second gap in checkAndGotoLoginActivity is shared by all connection
     * instances; it starts at 0 so the first call always passes the time check.
     */
    private static long lastRedirectTime = 0;
    /**
     * Set only while the token refresh call is running on this thread, so that the refresh
     * request's own 401 does not start a second, nested refresh.
     */
    private static final ThreadLocal<Boolean> refreshingToken = new ThreadLocal<>();
    /**
     * Application captured when the object is built; it supplies the package name for the
     * User-Agent and the context that starts the login activity.
     */
    private MasterApplication instance = MasterApplication.getInstance();

    /**
     * Returns a Base64 HMAC-SHA256 signature, or an empty string if anything fails (for example a
     * key that is not valid Base64), after printing the stack trace.
     */
    public static String encode(String key, String data) {
        try {
            Mac sha256_HMAC = Mac.getInstance("HmacSHA256");
            // The key argument is Base64 text; its decoded bytes are the HMAC key.
            SecretKeySpec secret_key = new SecretKeySpec(Base64.decode(key, Base64.NO_WRAP), sha256_HMAC.getAlgorithm());
            sha256_HMAC.init(secret_key);

            // The MAC runs over the Base64 form of the UTF-8 data, not the raw bytes: for data
            // "ab" the signed input is the four characters "YWI=".
            byte[] bytes = sha256_HMAC.doFinal(Base64.encode(data.getBytes(Charset.forName("UTF-8")), Base64.NO_WRAP));

            // A 32-byte HMAC-SHA256 result becomes 44 Base64 characters with no line breaks.
            return Base64.encodeToString(bytes, Base64.NO_WRAP);
        } catch (Exception e) {

            e.printStackTrace();
        }
        return "";
    }


    public void add() {

    }

    /**
     * Prints the trace to standard error and also writes the same text through the class logger,
     * so it shows up in either place.
     */
    public static void logError(Throwable throwable) {
        throwable.printStackTrace();
        // StringWriter plus PrintWriter capture the whole trace, causes included, as one string
        // for the logger.
        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);
        throwable.printStackTrace(pw);
        LOGGER.log(Level.SEVERE, sw.toString());
    }

    /**
     * Replaces any earlier listener; only one listener at a time receives errors.
     */
    public void setWebApiListener(K webApiListener) {
        mWebApiListener = webApiListener;
    }

    /**
     * Writes the same field as setWebApiListener, so whichever of the two is called last wins.
     */
    public void setInAppApiListener(K webApiListener) {
        mWebApiListener = webApiListener;
    }

    /**
     * Reports true only for a non-null response whose success flag is true; a null response gives
     * false without sending any message.
     */
    protected <F extends BaseServerResponse> boolean responseIsOk(BaseServerResponse response) {

        if (response == null) {
            return false;
        }
        try {
            // A server-side failure passes the server's own message text on to the listener.
            if (!response.getSuccess()) {

                sendError(response.getMessage());
                return false;
            }

        } catch (Exception ex) {
            // If reading the success flag or message throws, the listener gets the generic
            // parsing-error text instead and the result is false.
            sendError(getString(R.string.message_webservice_error_parsing));
            return false;
        }

        return true;
    }

    /**
     * Looks up string resources through the application, so it works without an Activity context.
     */
    public String getString(int strId) {
        return MasterApplication.getInstance().getString(strId);
    }

    /**
     * Single exit point for error text to the listener; callers do not need to check for null
     * first.
     */
    protected void sendError(String err) {
        if (mWebApiListener != null) {
            mWebApiListener.errorInWebservice(err);
        }
    }


    /**
     * Endpoint paths grouped by server area; a path that starts with "/" resolves from the host
     * root and drops any path in the base URL, while one without it (such as
     * "C/Category/GetLevel") is appended to the base URL's path.
     */
    public static class C {


        public class Checkout {
            public static final String ShippingType = "/C/Checkout/ShippingType";
            public static final String CustomerAddressList = "/C/Checkout/CustomerAddressList2";
            public static final String DeliveryTimes = "/C/Checkout/DeliveryTimes";
        }

        public class Order {
            public static final String GetScheduleActiveShoppingCartCustomer = "/Order/GetScheduleActiveShoppingCartCustomer";
        }


        public class SupplementaryCategory {
            public static final String SupplementaryCategory = "/C/ProductSearch/GetSupplementaryCategoryProduct/";
        }

        public class About {

            public static final String MobileAboutUsGet = "/C/Content/MobileAboutUs?deviceType=2";

        }

        public class Club {

            public static final String PointPreviewList = "/C/Club/PointPreviewList";
            public static final String PointPreview = "/C/Club/PointPreview";
        }

        public class Invite {
            public static final String CustomerInvitee = "/C/CustomerAccount/GetCustomerInvitee/{mobileNumber}";
            public static final String SaveInvitee = "/C/CustomerAccount/SaveInvitee";
        }

        public class CustomerPayment {
            public static final String StartWalletPayment = "/C/CustomerPayment/StartWalletPayment";
            public static final String EncryptPayment = "/C/CustomerPayment/EncryptPayment";
            public final static String CHANGE_PAYMENT_TYPE = "/Order/ChangeOrderToOflineByCustomer";
        }


        public class NotificationToken {
            public static final String SetCustomerToken = "/C/NotificationToken/SetCustomerToken";
            public static final String UnSetCustomerToken = "/C/NotificationToken/UnSetCustomerToken";
        }

        public class Notification {
            public static final String GetByCustomerId = "/C/Notification/GetByCustomerId";
            public static final String Delete = "/C/Notification/Delete";
            public static final String GetById = "/C/Notification/GetById";
            public static final String GetCustomerNotificationSetting = "/C/Notification/GetCustomerNotificationSetting";
            public static final String SaveCustomerNotificationGroup = "/C/Notification/SaveCustomerNotificationGroup";
            public static final String SetNotificationRead = "Message/ReadCustomerMessages";
            public static final String GetCustomerNotificationGroup = "Message/GetCustomerAllMessageById";

        }

        public class CustomerReturnOrder {
            public static final String GetReturnedReasons = "/C/CustomerReturnOrder/GetReturnedReasons";
            public static final String SaveRequest = "/C/CustomerReturnOrder/SaveRequest";
            public static final String GetActiveOrders = "/Order/GetActiveOrders";
        }

        public class CustomerOrder {
            public static final String GetCustomerOrderSummary = "/C/CustomerOrder/GetCustomerOrderSummary";
            public static final String GetTotalCustomerOrderSummary = "/C/CustomerOrder/GetTotalCustomerOrderSummary";
            public static final String GetOrderPaymentDetailSummary = "/C/CustomerOrder/GetOrderPaymentDetailSummary";
            public static final String GetOrderByCustomerId = "/C/CustomerOrder/GetOrderByCustomerId";
            public static final String CancelOrder = "/C/CustomerOrder/CancelOrder";
            public static final String CancelOrderReasons = "/C/CustomerOrder/GetCancelOrderReasons";
            public static final String ReShoppingByOrder = "/C/CustomerOrder/ReShoppingByOrder";
            public static final String GET_PAY = "/Order/GetCustomerCashMandeh";

        }

        /**
         * Unlike most sibling groups this one is a static nested class, so it can be referenced
         * from static contexts without an enclosing C instance.
         */
        public static class CustomerAccount {
            public static final String Login = "/C/CustomerAccount/Login";

            public static final String IsProfileComplete = "/C/CustomerAccount/IsProfileComplete";
            public static final String RefreshToken = "/C/CustomerAccount/RefreshToken";
            public static final String GetCustomerInfo = "/C/CustomerAccount/GetCustomerInfo";
            public static final String UpdateCustomer = "/C/CustomerAccount/UpdateCustomer";
            public static final String ResetPassword = "/C/CustomerAccount/ResetPassword";
            public static final String IsPasswordChanged = "/C/CustomerAccount/IsPasswordChanged";
            public static final String ConfirmResetPassword = "/C/CustomerAccount/ConfirmResetPassword";
            public static final String ChangePassword = "/C/CustomerAccount/ChangePassword";
            public static final String Register = "/C/CustomerAccount/Register";
            public static final String MobileExist = "C/CustomerAccount/MobileExist";
            public static final String EmailExist = "C/CustomerAccount/EmailExist";
            public static final String ConfirmMobileRegister = "/C/CustomerAccount/ConfirmMobileRegister";

            public static final String OTPRegister = "/C/CustomerAccount/OTPRegister";
            public static final String KioskLogin = "/C/CustomerAccount/LoginKiosk";
            public static final String ShowConfirm = "/C/CustomerAccount/IsShowConfirmTerms";
            public static final String ShowContentConfirm = "/C/Content/GetContent/3/Policy?pageSize=1";
            public static final String GetPoint = "/C/CustomerAccount/GetPoint";
        }

        public class ChangePhone {

            public static final String ChangeUserName = "/C/CustomerAccount/ChangeUserName";
            public static final String RequestChangeUserName = "/C/CustomerAccount/RequestChangeUserName";

        }

        public class Address {
            public static final String All = "/C/CustomerAccount/CustomerAddressList/{customerId}/";
            public static final String Save = "/C/CustomerAccount/AddAddress/";
            public static final String SECTOR_PART_BY_LOCATION = "/C/Location/GetSectorPartByLocation/{latitude}/{longitude}";

            public static final String SET_AS_DEFAULT = "/C/CustomerAccount/SetDefaultAddress/{addressId}/";

            public final static String DELETE = "/C/CustomerAccount/DeleteAddress/{id}/";
        }

        public class Email {
            public final static String SendEmail = "/C/CustomerAccount/SendEmailValidationCode";
            public final static String ConfirmEmail = "/C/CustomerAccount/ConfirmEmailValidationCode";
        }

        public class Location {
            public final static String GetCustomerCurrentLocation = "/C/Location/GetCustomerCurrentLocation";
            public final static String GetCities = "/C/Location/GetCities";
            public final static String GetStore = "/C/Location/GetStore";
            public final static String GetSectorPart = "/C/Location/GetSectorPart";

            public final static String GetStoreTypes = "/C/Location/GetStoreTypesV2";
        }

        public class Category {
            public final static String GetLevel = "C/Category/GetLevel";
            public final static String GetRoots = "C/Category/GetRoots";
            public final static String GetRootsByStore = "/C/Category/GetRootsByStore";

            public final static String GetChild = "C/Category/GetChild";
            public final static String GetAncestors = "C/Category/GetAncestors";
        }

        public class Content {
            public final static String GetContent = "/C/Content/GetContent";
            public final static String GetSlider = "/C/Content/GetSlider";
            public final static String GetSliderWithLink = "/C/Content/GetSliderWithLink";
            public final static String GetAllContent = "/C/Content/GetAllContent";
            public final static String MobileCurrentVersion = "/C/Content/MobileCurrentVersion/{deviceType}";
            public final static String GetStoreTypes = "/C/Location/GetStoreTypes";
            public static final String ADVERTISING_BANNERS = "/C/Content/GetSliderWithLink/Banners/0";
            public final static String PRODUCT_RECOMMENDATION = "/C/ProductRecommendation/GetProductRecommendationForMobile";


        }

        public class ProductReview {
            public final static String Comment = "/C/ProductReview/Comment";
            public final static String GetCommentByProductId = "/C/ProductReview/GetCommentByProductId";
            public final static String DoRate = "/C/ProductReview/DoRate";
            public final static String DoRecommend = "/C/ProductReview/DoRecommend";
        }

        public class Wishlist {
            public static final String GetFolders = "/C/Wishlist/GetFolders";
            public static final String GetWishlistItems = "/C/Wishlist/GetWishlistItems";
            public static final String AddWishlistItem = "/C/Wishlist/AddWishlistItem";
            public static final String NewFolder = "/C/Wishlist/NewFolder";

            public static final String DeleteFolder = "/C/Wishlist/DeleteFolder/";
            public static final String DeleteWishlistItem = "/C/Wishlist/DeleteWishlistItem";
            public static final String EditFolder = "/C/Wishlist/EditFolder";
            public static final String EditWishlistItem = "C/Wishlist/EditWishlistItem";
        }

        public class Wallet {

            public static final String GetTransactionHistory = "/C/CustomerWallet/GetTransactionHistory";
            public static final String GetCredit = "/C/CustomerWallet/GetCredit";
            public static final String RequestTransferCredit = "/C/CustomerWallet/RequestTransferCredit";
            public static final String ConfirmTransferCredit = "/C/CustomerWallet/ConfirmTransferCredit";
            public static final String RequestAddCredit = "/C/CustomerWallet/RequestAddCredit";
            public static final String ConfirmAddCredit = "/C/CustomerWallet/ConfirmAddCredit";
            public static final String GetCreditRange = "/C/CustomerWallet/GetCreditRange";

        }

        public class Complication {
            public static final String NEW_CASE = "/C/Case/NewCaseV2";
            public static final String CASE_TYPES = "/C/Case/GetCaseTypes";
            public static final String CASES = "/C/Case/GetCases/";
            public static final String CASE_TYPES_V2 = "/C/Case/GetCaseTypesV2";
            public static final String CASE_SUB_TYPES = "/C/Case/GetCaseSubTypes/";
            public static final String CASE_SUB_TYPES_V2 = "/C/Case/GetCaseSubTypesV2/";
        }

        public class ShoppingCart {
            public static final String AddToShoppingCart = "/C/ShoppingCart/AddToShoppingCart";
            public static final String AddToShoppingCartV2 = "/C/ShoppingCart/AddToShoppingCartV3";

            public static final String GetShoppingCartItemsByCustomerId = "/C/ShoppingCart/GetShoppingCartItemsByCustomerId";
            public static final String GetCustomerShoppingCartItemsForReact = "/C/ShoppingCart/GetCustomerShoppingCartItemsForReact";
            public static final String GetProductOffer = "/C/ShoppingCart/GetProductOffer";

            public static final String ProcessGatewayResult = "/C/CustomerPayment/ProcessGatewayResult";

            public static final String ShoppingToOrderV2 = "/C/ShoppingCart/ShoppingToOrderV2";

            public static final String ShoppingToOrder = "/C/ShoppingCart/ShoppingToOrder";
            public static final String GetShoppingTime = "/C/ShoppingCart/GetShoppingTime";
            public static final String GetReplacementProduct = "/C/ShoppingCart/GetReplacementProduct";
            public static final String SetReplaceShoppingCartItem = "/C/ShoppingCart/SetReplaceShoppingCartItem";
            public static final String DeleteByCustomerId = "/C/ShoppingCart/DeleteByCustomerId";
            public static final String StartPaymentInApp = "/C/CustomerPayment/StartPayment";
            public static final String IsDiscountCouponValid = "/C/ShoppingCart/IsDiscountCouponValid";

            public static final String ChangeShoppingCartStore = "/C/ShoppingCart/ChangeShoppingCartStore";
            public static final String GetShoppingCartCount = "C/ShoppingCart/GetShoppingCartCount";
            public static final String SendBasketLog = "/AdminShoppingCart/ShoppingLogAndroid";

        }

        public class ProductSearch {

            public final static String ProductSearch = "/C/ProductSearch/ProductSearch/";
            public final static String Home = "/C/ProductSearch/Home";

            public final static String NewHome = "/C/ProductSearch/NewMobileHome";
            public final static String MobileHome = "/C/ProductSearch/MobileHome";
            public static final String ProductFilter = "/C/ProductSearch/ProductFilter";
            public static final String ProductFilterNew = "/C/ProductSearch/ProductFilterForNewAndroid";

            public static final String ProductSearchSuggestion = "C/ProductSearch/ProductSearchSuggestionV2";
            public final static String DailyOfferProduct = "/C/MobileHome/GetDailyOffer";
            public static final String OfferProduct = "/C/MobileHome/GetProductOffer";
            public static final String JetPrintProduct = "/C/MobileHome/GetJetPrint";
            public static final String MostDiscount = "/C/MobileHome/GetMostDiscount";


            public static final String AverageSale = "/C/MobileHome/GetAverageSales";
            public static final String NewProduct = "/C/MobileHome/GetNewProduct";
            public static final String SPECIAL_OFFERS = "/C/MobileHome/GetSpecificOffer";
            public final static String GetDiscountRoad = "/C/ProductSearch/GetDiscountRoad";
            public final static String GetLimits = "/C/MobileHome/GetCateGoryOrderLimite";
            public final static String GetInfo = "/C/MobileHome/GetInfo";
            public final static String GetProductById = "/C/ProductSearch/GetProductById";
            public final static String GetAlternativeSameProductInCategory = "C/ProductSearch/GetAlternativeSameProductInCategory";

            public final static String GET_PRODUCT_FEATURES = "/Product/GetAllProperty/productId";
            public final static String GET_PRODUCT_DESCRIPTION = "/Product/GetProductDetail/productId";


        }

        public class CustomerDiscount {
            public static final String CustomerUsableDiscount = "C/CustomerDiscount/CustomerUsableDiscount";
        }

        public class Discount {
            public final static String GetCustomerDiscount = "/C/CustomerDiscount/GetCustomerDiscountCode/customerId";
        }

        public class ConfigApi {
            public final static String ALL = "/C/Content/MobileConfig/4";
        }

        public class PaymentType {
            public static final String GetPaymentList = "/C/CustomerPayment/GetPaymentList";
        }

        public class PosDetail {
            public static final String GetAll = "/C/PosDetail/GetPaymentList";
        }

        public class CustomerCard {
            public static final String Save = "/C/CustomerCard/Save";
            public static final String GetByCustomerId = "/C/CustomerCard/GetByCustomerId";
            public static final String GetBankCardDescription = "/C/CustomerCard/GetBankCardDescription";
            public static final String Delete = "/C/CustomerCard/Delete";

        }

        public class ShippingCost {

            public static final String GetShoppingCostMethod = "/C/ShippingCost/GetShoppingCostMethod";
        }

    }


    /**
     * Path outside the grouped constants, for reading enum names from the server.
     */
    public static class Values {
        public static final String GetEnumNames = "/Values/GetEnumNames";
    }


    /**
     * Protected so only subclasses reach these paths; the same resolution rule as in C applies to
     * the leading slash.
     */
    protected static class Url {


        public static class Accounts {
            public final static String LOGIN_USER = "/Accounts/LoginUser";
        }


        public static class Transaction {
            public final static String TRANSACTION_HISTORY = "PointManagement/GetTransactionHistory";
        }

        public static class Payment {
            public final static String GET_SUCCEEDED_PAYMENT = "/C/Payment/GetSucceededPayment";
            public final static String PAYMENT_REPORT = "/C/Payment/PaymentReport";
            public final static String SAVE_PAYMENT = "/C/Payment/SavePayment";
            public final static String PAYMENT_VERIFY = "/SepQRVerify";
            public final static String GET_MIN_PAYMENT_VALUE = "/C/Payment/GetMinPaymentValue";

        }

        public final static String PayReq = "/Refund/RefundByCustomer";
        public static final String GET_PAU_USER = "/Order/GetCustomerCashMandeh";
        public final static String GET_LAST_ORDERS = "C/Case/GetLastOrder";
        public final static String DeleteReturn = "/ReturnOrder/Delete";
        public final static String GET_ALL_REQ = "/Refund/GetAll";
        public final static String DeletePayReq = "/Refund/DeleteRefund";
        public final static String CHECK_RETURN_ORDER_TYPE = "ReturnOrder/IsActiveSheba";


        public final static String GetCities = "/C/Location/GetCitiesV2";
        public final static String GetSlider = "MediaAdmin/GetSliderImagesByCategoryId/{categoryId}";

        public final static String RETURN_ORDER = "/ReturnOrder/returnOrderRequestV3";
        public final static String GetById = "/ReturnOrder/GetByIdv2";
        public final static String GetReturnItems = "/ReturnOrder/GetReturnOrderItem";

        public final static String GetSummaryFullVersion = "/C/CustomerOrder/GetCustomerOrderSummaryFullVersion/{orderId}";

        public final static String GetAllV2 = "ReturnOrder/GetAllV2";

    }


    /**
     * Lazily reads a cached JSON string on each subscription and emits at most one decoded object;
     * an empty cache result completes with no items, so it can be put ahead of a network
     * Observable.
     */
    protected <T> Observable<T> getCacheObservable(Class<T> cls, final String prefKey) {
        return Observable.create(emitter -> {
            // getCacheTime() is passed along with the key, so a subclass that overrides it changes
            // the lifetime the cache lookup is asked to honour.
            String cacheString = CachePreference.getInstance().getCache(prefKey, getCacheTime());
            if (cacheString == null) {
                emitter.onComplete();
            } else {

                // If the cached text does not match cls, Gson throws inside Observable.create, and
                // RxJava routes that to onError rather than crashing the caller.
                emitter.onNext(new Gson().fromJson(cacheString, cls));
                emitter.onComplete();
            }
        });
    }

    /**
     * Same as the Class overload but takes a reflective Type, so generic targets such as a list of
     * models can be decoded.
     */
    protected <T> Observable<T> getCacheObservable(Type cls, final String prefKey) {
        return Observable.create(emitter -> {
            String cacheString = CachePreference.getInstance().getCache(prefKey, getCacheTime());
            if (cacheString == null) {
                emitter.onComplete();
            } else {

                emitter.onNext(new Gson().fromJson(cacheString, cls));
                emitter.onComplete();
            }
        });
    }


    /**
     * Default value handed to the cache lookup; subclasses override it to keep entries longer or
     * shorter.
     */
    protected int getCacheTime() {
        return 20;
    }

    /**
     * Logs the JSON at debug level under the same tag as makeRequestBody2, then sends it as UTF-8
     * JSON.
     */
    protected RequestBody makeRequestBody(JSONObject params) {
        Log.d("iCRM_Body", params.toString());
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), params.toString());
    }

    /**
     * ArrayList.toString joins the JSONObject texts inside brackets, so two objects {"a":1} and
     * {"b":2} give [{"a":1}, {"b":2}], which is valid JSON array text.
     */
    protected RequestBody makeRequestBody2(ArrayList<JSONObject> objects) {
        Log.d("iCRM_Body", objects.toString());
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), objects.toString());
    }

    /**
     * Hook for parameters every request should carry; the default only turns null into an empty
     * object and returns any other object unchanged.
     */
    protected JSONObject addMainVariables(JSONObject params) {

        if (params == null) {
            params = new JSONObject();
        }

        return params;
    }

    /**
     * Seconds, as applied with TimeUnit.SECONDS in initRetrofit; subclasses can override this and
     * the two getters below for slow endpoints.
     */
    protected long getConnectTimeout() {
        return 30;
    }

    /**
     * Read timeout in seconds, double the connect and write defaults, to allow for slow server
     * replies.
     */
    protected int getReadTimeout() {
        return 60;
    }

    protected int getWriteTimeout() {
        return 30;
    }


    public static OkHttpClient.Builder getUnsafeOkHttpClient2() {
        try {
            // Create a trust manager that does not validate certificate chains
            final TrustManager[] trustAllCerts = new TrustManager[]{
                    new X509TrustManager() {
                        @Override
                        public void checkClientTrusted(
                                java.security.cert.X509Certificate[] chain,
                                String authType) throws CertificateException {
                        }


                        @Override
                        public void checkServerTrusted(
                                java.security.cert.X509Certificate[] chain,
                                String authType) throws CertificateException {
                        }

                        @Override
                        public java.security.cert.X509Certificate[] getAcceptedIssuers() {
                            return new java.security.cert.X509Certificate[]{};
                        }
                    }
            };
            // Install the all-trusting trust manager
            final SSLContext sslContext = SSLContext.getInstance("TLS");
            sslContext.init(null, trustAllCerts, new java.security.SecureRandom());
            // Create an ssl socket factory with our all-trusting manager
            final javax.net.ssl.SSLSocketFactory sslSocketFactory = sslContext.getSocketFactory();
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            builder.sslSocketFactory(sslSocketFactory, (X509TrustManager) trustAllCerts[0]);
            builder.hostnameVerifier(new HostnameVerifier() {
                @Override
                public boolean verify(String hostname, SSLSession session) {
                    return true;
                }
            });
            return builder;

        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Declared to return a Response so interceptor code can call it, but it always throws,
     * carrying the localized authorization-required message in an AuthorizeError.
     */
    private Response onAuthorizationFailed() {
        throw Exceptions.propagate(new AuthorizeError(getString(R.string.authorization_required)));
    }

    /**
     * The shop server's address: the fixed host, unless the setting "zalvitro.server" (a system property
     * holding a base URL such as http://127.0.0.1:8080/) points every host at another server.
     */
    public static String serverUrl(String baseUrl) {
        return System.getProperty("zalvitro.server", baseUrl);
    }

    /**
     * Builds a new client and Retrofit instance on every call, so each call gets its own
     * connection pool and interceptor chain; the base URL, possibly replaced by serverUrl, must
     * end with "/" or Retrofit's builder rejects it.
     */
    protected Retrofit initRetrofit(String baseUrl) {
        baseUrl = serverUrl(baseUrl);
        // Lenient Gson accepts slightly malformed JSON from the server instead of failing the
        // call.
        Gson gson = new GsonBuilder()
                .setLenient()
                .create();

        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(getConnectTimeout(), TimeUnit.SECONDS);
        builder.writeTimeout(getWriteTimeout(), TimeUnit.SECONDS);
        builder.readTimeout(getReadTimeout(), TimeUnit.SECONDS);
        // Lets OkHttp retry silently on some connection-level failures before the interceptors
        // below ever see an error.
        builder.retryOnConnectionFailure(true);

        // Network interceptor: it runs after the application interceptors below, so the request it
        // sees already carries the added headers, and it sees every redirect hop separately.
        builder.addNetworkInterceptor(chain -> {

            Request request = chain.request();
            Response response = chain.proceed(request);

            // Only 200 and 401 count as normal here; any other code, for example 204, 404 or 500,
            // writes the URL and request headers to the Crashlytics log.
            ArrayList<Integer> itWhiteCodes = new ArrayList<>(Arrays.asList(HttpURLConnection.HTTP_UNAUTHORIZED, HttpURLConnection.HTTP_OK));
            if (!itWhiteCodes.contains(response.code())) {
                FirebaseCrashlytics.getInstance().log("url:" + request.url().toString() + "\n" + request.headers().toString());
            }

            return response;
        });
        // Application interceptor added before the header interceptor, so it wraps it; both its
        // first attempt and its retry pass through the header interceptor, which reads the token
        // afresh each time.
        builder.interceptors().add(chain -> {

            Request request = chain.request();
            Response response = chain.proceed(request);

            // Skipped while refreshingToken is set, which is the case only during the refresh
            // request itself, so a 401 from the refresh endpoint cannot recurse.
            if (!response.isSuccessful() && response.code() == HttpURLConnection.HTTP_UNAUTHORIZED && refreshingToken.get() == null) {
                // refresh the token, then retry the request
                Retrofit retrofit2 = initRetrofit("https://app.shop.example/");

                // The refresh API comes from a fresh client with the same interceptors, so the
                // refresh request also carries the current token and device headers.
                RefreshTokenConnection.Api refreshTokenApi = retrofit2.create(RefreshTokenConnection.Api.class);

                try {
                    JSONObject params = new JSONObject();
                    // Sends the current stored token to the refresh endpoint.
                    params.put("token", MyPreference.getInstance().getToken());
                    try {

                        Observable<SetCustomerTokenResponse> observable = refreshTokenApi.get(makeRequestBody(params));
                        SetCustomerTokenResponse res;
                        // The flag is set right before the blocking call; with the default RxJava
                        // 2 call adapter the request runs on this same thread, so the ThreadLocal
                        // is visible inside the nested interceptor.
                        refreshingToken.set(Boolean.TRUE);
                        try {
                            // Blocks this OkHttp thread until the refresh finishes; an empty or
                            // failed stream throws and falls into the catch below.
                            res = observable.blockingSingle();
                        } finally {
                            // Cleared in finally so a failed refresh cannot leave the thread
                            // marked as refreshing for later requests.
                            refreshingToken.remove();
                        }

                        // On success the new token is stored, and the retry below picks it up
                        // through the header interceptor.
                        if (res.getSuccess()) {
                            MyPreference.getInstance().setToken(res.getData().getToken());
                        } else {
                            // An unsuccessful refresh throws; that throw is caught just below,
                            // which calls onAuthorizationFailed again, so the error still leaves
                            // the interceptor and fails the original call.
                            onAuthorizationFailed();
                        }

                    } catch (Exception e) {
                        // Any failure of the refresh call itself, including a timeout, also ends
                        // the original request with the authorization error.
                        onAuthorizationFailed();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // The first 401 response is closed before retrying so its connection is released.
                response.close();
                // The retry goes out once only, since this branch is not re-entered for the second
                // response; a second 401 is returned to the caller as is.
                response = chain.proceed(request);
            }

            return response;

        });
        // Adds auth and device headers only when a non-empty token is stored; with no token the
        // request goes out unchanged.
        builder.addInterceptor(chain -> {
            Request request;
            String userToken = MyPreference.getInstance().getToken();
            // Both null and the empty string count as "no token".
            if (userToken != null && !userToken.equals("")) {


                // A user who is not logged in while the remote config has OTP registration active
                // does not get the stored token; the header is then built from null.
                if (!MyPreference.getInstance().isLogin() && Configs.getConfigs() != null && Configs.getConfigs().isActiveOTPRegister()) {
                    userToken = null;

                } else {
                    userToken = MyPreference.getInstance().getToken();
                }

                // Besides the bearer token, each request carries the device's ANDROID_ID as a
                // correlation header and a comma-separated User-Agent of the form Android,<SDK
                // level>,<app version>,<brand>,<model>,<package>, e.g. Android,30,...
                request = chain.request().newBuilder().addHeader("Authorization", "Bearer " + userToken)
                        .addHeader("correlation", Settings.Secure
                                .getString(MasterApplication.getInstance().getApplicationContext().getContentResolver(), Settings.Secure.ANDROID_ID))
                        .addHeader("User-Agent", "Android," + Build.VERSION.SDK_INT + ","
                                + "3.7.7" + "," + Build.BRAND + "," + Build.MODEL + "," + instance.getPackageName())
                        .build();

            } else {
                request = chain.request();
            }

            return chain.proceed(request);
        });

        // The pin is checked only for connections to that host name; when serverUrl redirects
        // requests to another host, OkHttp does not apply it.
        CertificatePinner certificatePinner = new CertificatePinner.Builder()
                .add("app.shop.example", "sha256/ujMs81VWlI6DrtjH8TKXDHdAX6OvVPK3bkQ5S8mPDmQ=")
                .build();
        builder.certificatePinner(certificatePinner);

        OkHttpClient client = builder.build();
        Retrofit retrofit;
        // RxJava 2 adapters let API interfaces return Observables, and the Gson converter uses the
        // lenient instance built above.
        retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(client)
                .build();
        return retrofit;
    }

    /**
     * Logs every throwable, then maps a few known network failures to messages for the listener;
     * any other type is only logged and the listener hears nothing.
     */
    public void handleError(Throwable throwable) {

        MasterRetrofitConnection.logError(throwable);

        // A connect, read or write timeout longer than the limits from the getters above shows the
        // localized network-error text.
        if (throwable instanceof SocketTimeoutException) {

            sendError(MasterApplication.getInstance().getString(R.string
                    .message_webservice_error_network));

        } else if (throwable instanceof StreamResetException || throwable instanceof ConnectionShutdownException) {
            // HTTP/2 stream resets and connection shutdowns both get the same retry prompt.
            sendError("لطفا دوباره تلاش کنید");
        } else if (throwable.getCause() != null && throwable.getCause() instanceof AuthorizeError) {
            // Checks the cause rather than the throwable itself, which matches an AuthorizeError
            // that reaches the subscriber wrapped in another exception; the listener receives the
            // authorization-required message.
            sendError(throwable.getCause().getMessage());
            System.exit(0);
        } else if (throwable instanceof UnknownHostException) {
            // A failed DNS lookup usually means there is no network connection.
            sendError("اینترنت قطع است.");
        }

    }

    /**
     * Logs the user out and opens the login screen, at most once per ten seconds and never while
     * the login activity is already active.
     */
    public void checkAndGotoLoginActivity() {

        long now = System.currentTimeMillis();
        // With a redirect at time 0, a call at 5000 ms is skipped (5000 is not over 10000), while
        // one at 10001 ms goes through.
        if (now - lastRedirectTime > 10000L) {
            if (!LoginActivity.IS_ACTIVE) {
                // Stamped before logout starts, so a failed logout still blocks further attempts
                // for the next ten seconds.
                lastRedirectTime = now;
                LoginHelper.getInstance().logoutUser(new LogoutUserListener() {
                    @Override
                    public void onSuccess() {
                        // The activity is started from the application context, which is why
                        // FLAG_ACTIVITY_NEW_TASK is required.
                        Intent i = new Intent(instance, LoginActivity.class);
                        // CLEAR_TASK drops the existing task, so Back from the login screen does
                        // not return to screens from the expired session.
                        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        instance.startActivity(i);
                    }

                    @Override
                    public void onError(String error) {

                    }
                });
            }
        }
    }


}
