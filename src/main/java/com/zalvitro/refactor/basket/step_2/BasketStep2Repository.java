/*
 * Wraps eight server connections and turns their callbacks into LiveData streams. The constructor
 * creates all streams first, then builds each connection with a listener. Each listener posts
 * either a success value or an error message, wrapped in an Event, to its own pair of streams.
 * Callers start a request through the FromServer or ApiCall methods and observe the matching
 * read-only getters; every request method returns void, so results come only through the streams.
 * User id, phone and store id are read from the UserBL and PlaceBL singletons at the moment each
 * request starts.
 */
package com.zalvitro.refactor.basket.step_2;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.zalvitro.connection.address.AddressConnectionNew;
import com.zalvitro.connection.basket.EncryptPaymentConnectionNew;
import com.zalvitro.connection.basket.IsDiscountCouponValidConnectionNew;
import com.zalvitro.connection.basket.PaymentTypeConnection;
import com.zalvitro.connection.basket.ShoppingToOrderConnection;
import com.zalvitro.connection.basket.ShoppingToOrderConnectionV2;
import com.zalvitro.connection.basket.StartWalletPaymentConnectionNew;
import com.zalvitro.connection.customerWallet.WalletConnectionNew;
import com.zalvitro.interfaces.webservice.WebApiAddressListInterface;
import com.zalvitro.interfaces.webservice.WebApiWalletInterface;
import com.zalvitro.interfaces.webservice.basket.PaymentTypeResponse;
import com.zalvitro.interfaces.webservice.basket.WebApiDiscountCouponInterface;
import com.zalvitro.interfaces.webservice.basket.WebApiEncryptPaymentInterfaceNew;
import com.zalvitro.interfaces.webservice.basket.WebApiPaymentListInterface;
import com.zalvitro.interfaces.webservice.basket.WebApiShoppingToOrderInterface;
import com.zalvitro.interfaces.webservice.basket.WebApiShoppingToOrderInterfaceV2;
import com.zalvitro.interfaces.webservice.basket.WebApiStartWalletPaymentInterface;
import com.zalvitro.model.DiscountCode;
import com.zalvitro.model.ShippingCostSettings;
import com.zalvitro.model.Transaction;
import com.zalvitro.model.inappapiresponse.StartWalletPaymentResponse;
import com.zalvitro.model.webapiresponse.basket.BasketAddressListResponse;
import com.zalvitro.model.webapiresponse.basket.ShoppingToOrderResponse;
import com.zalvitro.model.webapiresponse.wallet.GetCreditResponse;
import com.zalvitro.repository.UserBL;
import com.zalvitro.repository.place.PlaceBL;
import com.zalvitro.utility.Event;

import java.util.ArrayList;
import java.util.List;

public class BasketStep2Repository {

    //region [Private and Internal Members]
    /********************************************************************
     *  [Private and Internal Members]
     ********************************************************************/

    // region [Connection Objects]

    private AddressConnectionNew mAddressConnection;
    /**
     * Each connection is built once in the constructor with its listener attached, and that same
     * object serves every later request of its kind.
     */
    private IsDiscountCouponValidConnectionNew mDiscountCouponValidationConnection;
    private WalletConnectionNew mWalletConnection;
    private PaymentTypeConnection mPaymentTypeConnection;
    private ShoppingToOrderConnection mShoppingToOrderConnection;
    private ShoppingToOrderConnectionV2 mShoppingToOrderConnectionV2;
    private EncryptPaymentConnectionNew encryptPaymentConnection;
    private StartWalletPaymentConnectionNew startWalletPaymentConnection;

    // endregion [Connection Objects]

    // region [Live Data Objects]

    private MutableLiveData<Event<BasketAddressListResponse>> _addressListSuccessfulResponse;
    /**
     * Each request kind owns two streams: one for the success value and one for the message text
     * from errorInWebservice.
     */
    private MutableLiveData<Event<String>> _addressListErrorHappened;

    /**
     * Carries only the first DiscountCode of a non-empty server list.
     */
    private MutableLiveData<Event<DiscountCode>> _discountCodeValidationSuccessfulResponse;
    private MutableLiveData<Event<String>> _discountCodeValidationErrorHappened;

    private MutableLiveData<Event<GetCreditResponse>> _walletCreditSuccessfulResponse;
    private MutableLiveData<Event<String>> _walletCreditErrorHappened;

    private MutableLiveData<Event<PaymentTypeResponse>> _paymentTypeSuccessfulResponse;
    private MutableLiveData<Event<String>> _paymentTypeErrorHappened;

    /**
     * Both checkout versions exist side by side. V1 success carries a Transaction and V2 success a
     * ShoppingToOrderResponse, and their errors go to separate streams.
     */
    private MutableLiveData<Event<Transaction>> _shoppingToOrderSuccessfulResponse;
    private MutableLiveData<Event<String>> _shoppingToOrderErrorHappened;

    private MutableLiveData<Event<ShoppingToOrderResponse>> _shoppingToOrderV2SuccessfulResponse;
    private MutableLiveData<Event<String>> _shoppingToOrderV2ErrorHappened;

    /**
     * The success value is the String received by dataReceive, passed through unchanged.
     */
    private MutableLiveData<Event<String>> _encryptPaymentSuccessfulResponse;
    private MutableLiveData<Event<String>> _encryptPaymentErrorHappened;

    private MutableLiveData<Event<StartWalletPaymentResponse>> _startWalletPaymentSuccessfulResponse;
    private MutableLiveData<Event<String>> _startWalletPaymentErrorHappened;


    // endregion [Live Data Objects]

    // endregion [Private and Internal Members]

    // region [Constructors]
    /********************************************************************
     *  -- Constructor --
     ********************************************************************/
    public BasketStep2Repository() {
        // initLiveData runs first so all sixteen streams exist before any listener can post to
        // them or any getter returns them.
        initLiveData();
        initAddressConnection();
        initDiscountCouponValidationConnection();
        initWalletConnection();
        initPaymentTypeConnection();
        initShoppingToOrderConnection();
        initShoppingToOrderConnectionV2();
        initEncryptPaymentConnection();
        initStartWalletPaymentConnection();
    }
    // endregion [Constructors]

    // region [Initiation]
    /********************************************************************
     *  -- Init Live Data Objects--
     ********************************************************************/
    private void initLiveData() {
        // All streams start with no value, so a new observer receives nothing until the first
        // matching callback posts.
        _addressListSuccessfulResponse = new MutableLiveData<>();
        _addressListErrorHappened = new MutableLiveData<>();

        _walletCreditSuccessfulResponse = new MutableLiveData<>();
        _walletCreditErrorHappened = new MutableLiveData<>();

        _paymentTypeSuccessfulResponse = new MutableLiveData<>();
        _paymentTypeErrorHappened = new MutableLiveData<>();

        _shoppingToOrderSuccessfulResponse = new MutableLiveData<>();
        _shoppingToOrderErrorHappened = new MutableLiveData<>();

        _shoppingToOrderV2SuccessfulResponse = new MutableLiveData<>();
        _shoppingToOrderV2ErrorHappened = new MutableLiveData<>();

        _encryptPaymentSuccessfulResponse = new MutableLiveData<>();
        _encryptPaymentErrorHappened = new MutableLiveData<>();

        _startWalletPaymentSuccessfulResponse = new MutableLiveData<>();
        _startWalletPaymentErrorHappened = new MutableLiveData<>();

        _discountCodeValidationSuccessfulResponse = new MutableLiveData<>();
        _discountCodeValidationErrorHappened = new MutableLiveData<>();

    }

    /********************************************************************
     *  -- Init Address List Server API Call--
     ********************************************************************/
    private void initAddressConnection() {

        // Address list results and errors go to the address stream pair.
        mAddressConnection = new AddressConnectionNew<>();
        mAddressConnection.setWebApiListener(new WebApiAddressListInterface() {
            @Override
            public void onResponse(BasketAddressListResponse output) {

                // postValue hands the value to the main thread, so listeners may run on any
                // thread. If several posts land before the main thread runs, observers see only
                // the last one.
                _addressListSuccessfulResponse.postValue(new Event<>(output));
            }

            @Override
            public void errorInWebservice(String message) {

                _addressListErrorHappened.postValue(new Event<>(message));
            }
        });

    }

    /********************************************************************
     *  -- Init Discount Coupon Validation Server API Call--
     ********************************************************************/
    private void initDiscountCouponValidationConnection() {

        mDiscountCouponValidationConnection = new IsDiscountCouponValidConnectionNew<>();
        mDiscountCouponValidationConnection.setWebApiListener(new WebApiDiscountCouponInterface() {
            @Override
            public void dataReceive(List<DiscountCode> data) {

                // A null or empty list posts to neither stream, so an observer of this request
                // gets no signal at all for that response.
                if (data != null && !data.isEmpty())
                    _discountCodeValidationSuccessfulResponse.postValue(new Event<>(data.get(0)));
            }

            @Override
            public void errorInWebservice(String message) {

                _discountCodeValidationErrorHappened.postValue(new Event<>(message));
            }
        });

    }

    /********************************************************************
     *  -- Init Wallet Server API Call--
     ********************************************************************/
    private void initWalletConnection() {

        mWalletConnection = new WalletConnectionNew<>();
        mWalletConnection.setWebApiListener(new WebApiWalletInterface() {
            @Override
            public void onResponse(GetCreditResponse output) {

                _walletCreditSuccessfulResponse.postValue(new Event<>(output));
            }

            @Override
            public void errorInWebservice(String message) {

                _walletCreditErrorHappened.postValue(new Event<>(message));
            }
        });

    }

    /********************************************************************
     *  -- Init Payment Type List Server API Call--
     ********************************************************************/
    private void initPaymentTypeConnection() {

        mPaymentTypeConnection = new PaymentTypeConnection<>();
        mPaymentTypeConnection.setWebApiListener(new WebApiPaymentListInterface() {
            @Override
            public void onPaymentLisProvided(PaymentTypeResponse data) {

                // The whole response is forwarded as received; choosing among payment types is
                // left to the observer.
                _paymentTypeSuccessfulResponse.postValue(new Event<>(data));
            }

            @Override
            public void errorInWebservice(String message) {

                _paymentTypeErrorHappened.postValue(new Event<>(message));
            }
        });

    }

    /********************************************************************
     *  -- Init Order Checkout Server API Call--
     ********************************************************************/
    private void initShoppingToOrderConnection() {

        mShoppingToOrderConnection = new ShoppingToOrderConnection();
        mShoppingToOrderConnection.setWebApiListener(new WebApiShoppingToOrderInterface() {
            @Override
            public void dataReceive(Transaction data) {

                _shoppingToOrderSuccessfulResponse.postValue(new Event<>(data));
            }

            @Override
            public void errorInWebservice(String message) {

                _shoppingToOrderErrorHappened.postValue(new Event<>(message));
            }
        });

    }

    /********************************************************************
     *  -- Init Order Checkout V2 Server API Call--
     ********************************************************************/
    private void initShoppingToOrderConnectionV2() {

        mShoppingToOrderConnectionV2 = new ShoppingToOrderConnectionV2();
        mShoppingToOrderConnectionV2.setWebApiListener(new WebApiShoppingToOrderInterfaceV2() {
            @Override
            public void dataReceive(ShoppingToOrderResponse data) {

                _shoppingToOrderV2SuccessfulResponse.postValue(new Event<>(data));
            }

            @Override
            public void errorInWebservice(String message) {

                _shoppingToOrderV2ErrorHappened.postValue(new Event<>(message));
            }
        });

    }

    /********************************************************************
     *  -- Init Encrypt Payment Server API Call--
     ********************************************************************/
    private void initEncryptPaymentConnection() {

        encryptPaymentConnection = new EncryptPaymentConnectionNew<>();
        encryptPaymentConnection.setWebApiListener(new WebApiEncryptPaymentInterfaceNew() {
            @Override
            public void dataReceive(String data) {

                _encryptPaymentSuccessfulResponse.postValue(new Event<>(data));
            }

            @Override
            public void errorInWebservice(String message) {

                _encryptPaymentErrorHappened.postValue(new Event<>(message));
            }
        });

    }

    /********************************************************************
     *  -- Init Start Wallet Payment Server API Call--
     ********************************************************************/
    private void initStartWalletPaymentConnection() {

        startWalletPaymentConnection = new StartWalletPaymentConnectionNew();
        startWalletPaymentConnection.setWebApiListener(new WebApiStartWalletPaymentInterface() {
            @Override
            public void dataReceive(StartWalletPaymentResponse data) {

                _startWalletPaymentSuccessfulResponse.postValue(new Event<>(data));
            }

            @Override
            public void errorInWebservice(String message) {

                _startWalletPaymentErrorHappened.postValue(new Event<>(message));
            }
        });

    }

    // endregion [Initiation]

    // region [Server APIs Call]
    // region Address List
    public void getAddressListFromServer(long latitude, long longitude) {

        // Requests addresses for the current user near the given coordinates, with the fixed
        // arguments 1 and 20 and the current store id. The result arrives later on
        // addressListSuccessfulResponse or addressListErrorHappened.
        mAddressConnection.getList(
                UserBL.getInstance().getUserInfo().getId(),
                1,
                20,
                latitude,
                longitude,
                PlaceBL.getInstance().getPlaceInfo().getStoreId());
    }

    // endregion Address List

    // region Wallet
    public void getWalletCreditFromServer() {

        // Credit is looked up by the user's mobile phone, not by the user id that the other calls
        // send.
        mWalletConnection.getCredit(UserBL.getInstance().getUserInfo().getMobilePhone());
    }

    // endregion Wallet

    // region Payment Types
    public void getPaymentTypesFromServer() {

        // Passes the fixed values 0 and 177 with the current user id; the list arrives on the
        // payment type streams.
        mPaymentTypeConnection.getAll(0, 177, UserBL.getInstance().getUserInfo().getId());
    }

    // endregion Payment Types

    // region ShoppingToOrder
    public void shoppingToOrderApiCall(int deliveryType, int paymentTypeId, String notes, int addressId, long deliverTimeId, long sendOneHourStatus, List<ShippingCostSettings> settings) {

        // Sends the checkout with an empty string, two nulls and a zero in fixed slots, plus the
        // current user id. settings must be an ArrayList or null, because it is cast before the
        // call and any other List type throws ClassCastException here. Results go to the V1
        // streams.
        mShoppingToOrderConnection.ShoppingToOrder(
                deliveryType,
                paymentTypeId,
                "",
                notes,
                UserBL.getInstance().getUserInfo().getId(),
                addressId,
                null, null,
                deliverTimeId,
                0,
                sendOneHourStatus,
                (ArrayList<ShippingCostSettings>) settings
        );
    }

    // endregion ShoppingToOrder

    // region ShoppingToOrder V2
    public void shoppingToOrderV2ApiCall(int deliveryType, int paymentTypeId, String notes, int addressId, long deliverTimeId, long sendOneHourStatus, List<ShippingCostSettings> settings) {

        // Takes the same arguments as shoppingToOrderApiCall, including the ArrayList cast on
        // settings; only the connection differs, so results land on the V2 streams.
        mShoppingToOrderConnectionV2.ShoppingToOrder(
                deliveryType,
                paymentTypeId,
                "",
                notes,
                UserBL.getInstance().getUserInfo().getId(),
                addressId,
                null, null,
                deliverTimeId,
                0,
                sendOneHourStatus,
                (ArrayList<ShippingCostSettings>) settings
        );
    }

    // endregion ShoppingToOrder V2

    // region Encrypt Payment
    public void encryptPaymentApiCall(long orderId, int walletFlag) {

        // Fixed device type, the same value startWalletPaymentApiCall sends; the token string
        // arrives on encryptPaymentSuccessfulResponse.
        int deviceType = 4;

        encryptPaymentConnection.getPaymentToken(orderId, walletFlag, deviceType);
    }

    // endregion Encrypt Payment

    // region Start Wallet Payment
    public void startWalletPaymentApiCall(long orderId) {

        // Fixed transaction, item and device type values, sent unchanged with every wallet payment
        // start; only orderId varies.
        int transactionType = 3;
        int itemType = 210;
        int deviceType = 4;

        startWalletPaymentConnection.startWalletPayment(orderId, transactionType, itemType, deviceType);
    }

    // endregion Start Wallet Payment

    // region Discount Code Validation
    public void discountCodeValidationApiCall(String discountCode, long orderId) {

        // Checks the code against the order for the current user and store, with null in the
        // fourth slot. A valid code arrives as the first DiscountCode on the validation success
        // stream.
        mDiscountCouponValidationConnection.getDiscountCouponProduct(discountCode, orderId, UserBL.getInstance().getUserInfo().getId(), null, PlaceBL.getInstance().getPlaceInfo().getStoreId());
    }

    // endregion Discount Code Validation

    // endregion [Server APIs Call]

    // region [Public Methods]

    // region Address List
    public LiveData<Event<BasketAddressListResponse>> addressListSuccessfulResponse() {

        // Each getter returns the MutableLiveData typed as LiveData, so callers can observe but
        // not post, and every call returns the same instance.
        return _addressListSuccessfulResponse;
    }

    public LiveData<Event<String>> addressListErrorHappened() {

        return _addressListErrorHappened;
    }

    // endregion Address List

    // region Wallet
    public LiveData<Event<GetCreditResponse>> walletCreditSuccessfulResponse() {

        // Emits the GetCreditResponse from the phone-based credit lookup.
        return _walletCreditSuccessfulResponse;
    }

    public LiveData<Event<String>> walletCreditErrorHappened() {

        return _walletCreditErrorHappened;
    }

    // endregion Wallet

    // region Payment Type
    public LiveData<Event<PaymentTypeResponse>> paymentTypeSuccessfulResponse() {

        return _paymentTypeSuccessfulResponse;
    }

    public LiveData<Event<String>> paymentTypeErrorHappened() {

        return _paymentTypeErrorHappened;
    }

    // endregion Payment Type

    // region Order Checkout
    public LiveData<Event<Transaction>> shoppingToOrderSuccessfulResponse() {

        // Fed only by shoppingToOrderApiCall; V2 requests never post here.
        return _shoppingToOrderSuccessfulResponse;
    }

    public LiveData<Event<String>> shoppingToOrderErrorHappened() {

        return _shoppingToOrderErrorHappened;
    }

    // endregion Order Checkout

    // region Order Checkout V2
    public LiveData<Event<ShoppingToOrderResponse>> shoppingToOrderV2SuccessfulResponse() {

        // Fed only by shoppingToOrderV2ApiCall.
        return _shoppingToOrderV2SuccessfulResponse;
    }

    public LiveData<Event<String>> shoppingToOrderV2ErrorHappened() {

        return _shoppingToOrderV2ErrorHappened;
    }

    // endregion Order Checkout V2

    // region Encrypt Payment
    public LiveData<Event<String>> encryptPaymentSuccessfulResponse() {

        // Emits the token string produced for encryptPaymentApiCall.
        return _encryptPaymentSuccessfulResponse;
    }

    public LiveData<Event<String>> encryptPaymentErrorHappened() {

        return _encryptPaymentErrorHappened;
    }

    // endregion Encrypt Payment

    // region Start Wallet Payment
    public LiveData<Event<StartWalletPaymentResponse>> startWalletPaymentSuccessfulResponse() {

        // Emits the response to startWalletPaymentApiCall for the order it was given.
        return _startWalletPaymentSuccessfulResponse;
    }

    public LiveData<Event<String>> startWalletPaymentErrorHappened() {

        return _startWalletPaymentErrorHappened;
    }

    // endregion Start Wallet Payment

    // region Discount Code Validation
    public LiveData<Event<DiscountCode>> discountCodeValidationSuccessfulResponse() {

        // Never emits when the server returns a null or empty list.
        return _discountCodeValidationSuccessfulResponse;
    }

    public LiveData<Event<String>> discountCodeValidationErrorHappened() {

        // Carries the error text for a failed validation call; a null or empty list reaches
        // neither this stream nor the success stream.
        return _discountCodeValidationErrorHappened;
    }

    // endregion Discount Code Validation

    // endregion [Public Methods]

}
