/*
 * Connects the basket's second step screen to BasketStep2Repository. The call* methods pull
 * arguments out of a Shopping or Basket and start repository requests. Results come back through
 * eight success/error pairs of LiveData. The constructor wires each pair once, so that each
 * private MediatorLiveData forwards whatever its repository source emits via postValue, and the
 * public getters hand those mediators out typed as plain LiveData. The repository is the only
 * shared state: a screen observes a pair, calls the matching call* method and reads the outcome
 * from that pair.
 */
package com.zalvitro.refactor.basket.step_2;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.zalvitro.interfaces.webservice.basket.PaymentTypeResponse;
import com.zalvitro.model.DiscountCode;
import com.zalvitro.model.Transaction;
import com.zalvitro.model.basket.Basket;
import com.zalvitro.model.inappapiresponse.StartWalletPaymentResponse;
import com.zalvitro.model.webapiresponse.basket.BasketAddressListResponse;
import com.zalvitro.model.webapiresponse.basket.ShoppingToOrderResponse;
import com.zalvitro.model.webapiresponse.wallet.GetCreditResponse;
import com.zalvitro.refactor.basket.Shopping;
import com.zalvitro.utility.Event;

/**
 * As an AndroidViewModel, one instance outlives a recreated screen, so the wired pairs and their
 * last values survive configuration changes.
 */
public class BasketStep2ViewModel extends AndroidViewModel {

    /**
     * Created with the view model and never replaced; every observe* method subscribes to its
     * streams and every call* method starts its requests, so a request's outcome lands on the pair
     * wired to the same repository stream.
     */
    private final BasketStep2Repository basketStep2Repository = new BasketStep2Repository();

    /**
     * Each operation gets a success mediator and an error mediator that carries a String; all
     * sixteen fields are assigned in the constructor, so the getters never return null.
     */
    private MediatorLiveData<Event<BasketAddressListResponse>> _addressListSuccessfulResponse;
    private MediatorLiveData<Event<String>> _addressListErrorHappened;

    private MediatorLiveData<Event<GetCreditResponse>> _walletCreditSuccessfulResponse;
    private MediatorLiveData<Event<String>> _walletCreditErrorHappened;

    private MediatorLiveData<Event<PaymentTypeResponse>> _paymentTypeSuccessfulResponse;
    private MediatorLiveData<Event<String>> _paymentTypeErrorHappened;

    private MediatorLiveData<Event<Transaction>> _shoppingToOrderSuccessfulResponse;
    private MediatorLiveData<Event<String>> _shoppingToOrderErrorHappened;


    /**
     * Same request inputs as the pair above, but success carries a ShoppingToOrderResponse rather
     * than a Transaction.
     */
    private MediatorLiveData<Event<ShoppingToOrderResponse>> _shoppingToOrderV2SuccessfulResponse;
    private MediatorLiveData<Event<String>> _shoppingToOrderV2ErrorHappened;

    private MediatorLiveData<Event<String>> _encryptPaymentSuccessfulResponse;
    private MediatorLiveData<Event<String>> _encryptPaymentErrorHappened;

    private MediatorLiveData<Event<StartWalletPaymentResponse>> _startWalletPaymentSuccessfulResponse;
    private MediatorLiveData<Event<String>> _startWalletPaymentErrorHappened;

    private MediatorLiveData<Event<DiscountCode>> _discountCodeValidationSuccessfulResponse;
    private MediatorLiveData<Event<String>> _discountCodeValidationErrorHappened;


    public BasketStep2ViewModel(Application app) {
        super(app);

        // Each observe* call creates and wires its own independent pair, so their order does not
        // matter, but all must finish here because the getters return these fields directly.
        observeAddressList();
        observeWalletCredit();
        observeDiscountCodeValidation();
        observePaymentTypeList();

        observeEncryptPayment();
        observeStartWalletPayment();
        observeShoppingToOrder();
        observeShoppingToOrderV2();
    }

    /**
     * Both mediators forward through postValue, which queues delivery onto the main thread; if two
     * values arrive before it runs, observers see only the later one. A mediator listens to its
     * source only while it has an active observer, so a result emitted while the screen is stopped
     * is delivered once it becomes active again.
     */
    private void observeAddressList() {
        _addressListSuccessfulResponse = new MediatorLiveData<>();
        _addressListErrorHappened = new MediatorLiveData<>();

        _addressListSuccessfulResponse.addSource(
                basketStep2Repository.addressListSuccessfulResponse(),
                _addressListSuccessfulResponse::postValue
        );

        _addressListErrorHappened.addSource(
                basketStep2Repository.addressListErrorHappened(),
                _addressListErrorHappened::postValue
        );
    }

    /**
     * Wired the same way as the address pair, from the repository's wallet credit streams.
     */
    private void observeWalletCredit() {
        _walletCreditSuccessfulResponse = new MediatorLiveData<>();
        _walletCreditErrorHappened = new MediatorLiveData<>();

        _walletCreditSuccessfulResponse.addSource(
                basketStep2Repository.walletCreditSuccessfulResponse(),
                _walletCreditSuccessfulResponse::postValue
        );

        _walletCreditErrorHappened.addSource(
                basketStep2Repository.walletCreditErrorHappened(),
                _walletCreditErrorHappened::postValue
        );
    }

    private void observeDiscountCodeValidation() {
        _discountCodeValidationSuccessfulResponse = new MediatorLiveData<>();
        _discountCodeValidationErrorHappened = new MediatorLiveData<>();

        _discountCodeValidationSuccessfulResponse.addSource(
                basketStep2Repository.discountCodeValidationSuccessfulResponse(),
                _discountCodeValidationSuccessfulResponse::postValue
        );

        _discountCodeValidationErrorHappened.addSource(
                basketStep2Repository.discountCodeValidationErrorHappened(),
                _discountCodeValidationErrorHappened::postValue
        );
    }

    private void observePaymentTypeList() {
        _paymentTypeSuccessfulResponse = new MediatorLiveData<>();
        _paymentTypeErrorHappened = new MediatorLiveData<>();

        _paymentTypeSuccessfulResponse.addSource(
                basketStep2Repository.paymentTypeSuccessfulResponse(),
                _paymentTypeSuccessfulResponse::postValue
        );

        _paymentTypeErrorHappened.addSource(
                basketStep2Repository.paymentTypeErrorHappened(),
                _paymentTypeErrorHappened::postValue
        );
    }

    private void observeEncryptPayment() {
        _encryptPaymentSuccessfulResponse = new MediatorLiveData<>();
        _encryptPaymentErrorHappened = new MediatorLiveData<>();

        _encryptPaymentSuccessfulResponse.addSource(
                basketStep2Repository.encryptPaymentSuccessfulResponse(),
                _encryptPaymentSuccessfulResponse::postValue
        );

        _encryptPaymentErrorHappened.addSource(
                basketStep2Repository.encryptPaymentErrorHappened(),
                _encryptPaymentErrorHappened::postValue
        );
    }

    private void observeStartWalletPayment() {
        _startWalletPaymentSuccessfulResponse = new MediatorLiveData<>();
        _startWalletPaymentErrorHappened = new MediatorLiveData<>();

        _startWalletPaymentSuccessfulResponse.addSource(
                basketStep2Repository.startWalletPaymentSuccessfulResponse(),
                _startWalletPaymentSuccessfulResponse::postValue
        );

        _startWalletPaymentErrorHappened.addSource(
                basketStep2Repository.startWalletPaymentErrorHappened(),
                _startWalletPaymentErrorHappened::postValue
        );
    }

    private void observeShoppingToOrder() {
        _shoppingToOrderSuccessfulResponse = new MediatorLiveData<>();
        _shoppingToOrderErrorHappened = new MediatorLiveData<>();

        _shoppingToOrderSuccessfulResponse.addSource(
                basketStep2Repository.shoppingToOrderSuccessfulResponse(),
                _shoppingToOrderSuccessfulResponse::postValue
        );

        _shoppingToOrderErrorHappened.addSource(
                basketStep2Repository.shoppingToOrderErrorHappened(),
                _shoppingToOrderErrorHappened::postValue
        );
    }

    /**
     * Kept apart from observeShoppingToOrder because the V2 success stream carries a different
     * type.
     */
    private void observeShoppingToOrderV2() {
        _shoppingToOrderV2SuccessfulResponse = new MediatorLiveData<>();
        _shoppingToOrderV2ErrorHappened = new MediatorLiveData<>();

        _shoppingToOrderV2SuccessfulResponse.addSource(
                basketStep2Repository.shoppingToOrderV2SuccessfulResponse(),
                _shoppingToOrderV2SuccessfulResponse::postValue
        );

        _shoppingToOrderV2ErrorHappened.addSource(
                basketStep2Repository.shoppingToOrderV2ErrorHappened(),
                _shoppingToOrderV2ErrorHappened::postValue
        );
    }

    /**
     * Returns without sending a request, and without posting to either address stream, when the
     * shopping has no store place. The boxed sector id is unboxed with intValue(), so it must not
     * be null.
     */
    public void callGetAddressListApi(Shopping shopping) {
        if (shopping.isStorePlaceNull()) return;

        basketStep2Repository.getAddressListFromServer(
                shopping.getStorePlace().getSectorId().intValue(),
                shopping.getStorePlace().getSectorPartId()
        );
    }

    /**
     * A null basket, a null item list or an empty one returns silently and posts neither discount
     * event, so the screen gets no feedback in that case. The code string is forwarded exactly as
     * given.
     */
    public void callDiscountValidationApi(String discountCode, Basket basket) {
        if (basket == null || basket.getItems() == null || basket.getItems().isEmpty()) return;

        // The cart id comes from the first item only, so every item is taken to share one cart.
        basketStep2Repository.discountCodeValidationApiCall(
                discountCode,
                basket.getItems().get(0).getShoppingCartId()
        );
    }

    /**
     * Takes no arguments; the outcome arrives on the wallet credit pair.
     */
    public void callGetWalletCreditApi() {
        basketStep2Repository.getWalletCreditFromServer();
    }

    /**
     * Takes no arguments; the outcome arrives on the payment type pair.
     */
    public void callGetPaymentTypesApi() {
        basketStep2Repository.getPaymentTypesFromServer();
    }

    /**
     * Unlike the address and discount calls, there is no guard here. The basket must have at least
     * one item (the first gives the cart id), and the address and shopping time must be set, or
     * this throws before any request is made. With no discount code, 0L is sent as its id.
     */
    public void callShoppingToOrderApi(Shopping shopping) {
        basketStep2Repository.shoppingToOrderApiCall(
                shopping.getBasket().getItems().get(0).getShoppingCartId(),
                shopping.getAddress().getId(),
                shopping.getAddress().getTransferee(),
                shopping.getSelectedPaymentTypeId(),
                shopping.getDiscountCode() != null ? shopping.getDiscountCode().getId() : 0L,
                shopping.getShoppingTime().getShoppingTimeEpoch(),
                shopping.getShippingCostSettings()
        );
    }

    /**
     * Sends exactly the same seven arguments as callShoppingToOrderApi and has the same
     * preconditions; only the repository call differs, so the outcome is read from the V2 pair.
     */
    public void callShoppingToOrderV2Api(Shopping shopping) {
        basketStep2Repository.shoppingToOrderV2ApiCall(
                shopping.getBasket().getItems().get(0).getShoppingCartId(),
                shopping.getAddress().getId(),
                shopping.getAddress().getTransferee(),
                shopping.getSelectedPaymentTypeId(),
                shopping.getDiscountCode() != null ? shopping.getDiscountCode().getId() : 0L,
                shopping.getShoppingTime().getShoppingTimeEpoch(),
                shopping.getShippingCostSettings()
        );
    }

    /**
     * Neither argument is checked here; both go to the repository unchanged, and the outcome
     * arrives on the encrypt payment pair.
     */
    public void callEncryptPaymentApi(long transactionId, int serviceType) {
        basketStep2Repository.encryptPaymentApiCall(transactionId, serviceType);
    }

    /**
     * The outcome arrives on the start wallet payment pair.
     */
    public void callStartWalletPaymentApi(long transactionId) {
        basketStep2Repository.startWalletPaymentApiCall(transactionId);
    }

    /**
     * Every getter returns the same mediator on each call, widened to LiveData so observers cannot
     * set values; a screen that subscribes after a request finished still receives the most recent
     * value.
     */
    public LiveData<Event<BasketAddressListResponse>> addressListSuccessfulResponse() {
        return _addressListSuccessfulResponse;
    }

    public LiveData<Event<String>> addressListErrorHappened() {
        return _addressListErrorHappened;
    }

    public LiveData<Event<GetCreditResponse>> walletCreditSuccessfulResponse() {
        return _walletCreditSuccessfulResponse;
    }

    public LiveData<Event<String>> walletCreditErrorHappened() {
        return _walletCreditErrorHappened;
    }

    public LiveData<Event<PaymentTypeResponse>> paymentTypeSuccessfulResponse() {
        return _paymentTypeSuccessfulResponse;
    }

    public LiveData<Event<String>> paymentTypeErrorHappened() {
        return _paymentTypeErrorHappened;
    }

    /**
     * Fed by callShoppingToOrderApi requests; the order comes back as a Transaction.
     */
    public LiveData<Event<Transaction>> shoppingToOrderSuccessfulResponse() {
        return _shoppingToOrderSuccessfulResponse;
    }

    public LiveData<Event<String>> shoppingToOrderErrorHappened() {
        return _shoppingToOrderErrorHappened;
    }

    public LiveData<Event<ShoppingToOrderResponse>> shoppingToOrderV2SuccessfulResponse() {
        return _shoppingToOrderV2SuccessfulResponse;
    }

    public LiveData<Event<String>> shoppingToOrderV2ErrorHappened() {
        return _shoppingToOrderV2ErrorHappened;
    }

    /**
     * Success is a String, the same type as the error, so the two streams are told apart only by
     * which getter was observed.
     */
    public LiveData<Event<String>> encryptPaymentSuccessfulResponse() {
        return _encryptPaymentSuccessfulResponse;
    }

    public LiveData<Event<String>> encryptPaymentErrorHappened() {
        return _encryptPaymentErrorHappened;
    }

    public LiveData<Event<StartWalletPaymentResponse>> startWalletPaymentSuccessfulResponse() {
        return _startWalletPaymentSuccessfulResponse;
    }

    public LiveData<Event<String>> startWalletPaymentErrorHappened() {
        return _startWalletPaymentErrorHappened;
    }

    /**
     * A call that stops at the basket guard in callDiscountValidationApi fires neither this stream
     * nor the error stream.
     */
    public LiveData<Event<DiscountCode>> discountCodeValidationSuccessfulResponse() {
        return _discountCodeValidationSuccessfulResponse;
    }

    public LiveData<Event<String>> discountCodeValidationErrorHappened() {
        return _discountCodeValidationErrorHappened;
    }
}
