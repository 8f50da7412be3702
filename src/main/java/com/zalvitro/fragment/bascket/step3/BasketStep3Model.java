/*
 * Provides the server calls and stored state behind the third basket step. Each server method
 * creates a new connection and attaches a listener that passes the success or error on to the
 * ModelPresenter given in the constructor, then starts the request. Most of these methods hand the
 * returned disposable to addDispose, but passwordChangeChecked and EncryptPaymentFromServer go
 * through the connection's call method instead. State is also shared through process-wide
 * singletons: ShoppingToOrder writes the created order into BasketSingleton, and
 * EncryptPaymentFromServer writes a Pos into Singleton. The remaining getters and setters hold
 * screen state that the presenter stores here and reads back: the credit response, the shipping
 * cost and its settings, and the payment-type flag.
 */
package com.zalvitro.fragment.bascket.step3;

import com.zalvitro.base.BaseSubscriber;
import com.zalvitro.base.MasterFragmentModel;
import com.zalvitro.connection.basket.BasketItemConnection;
import com.zalvitro.connection.basket.EncryptPaymentConnection;
import com.zalvitro.connection.basket.ShoppingToOrderConnection;
import com.zalvitro.connection.basket.ShoppingToOrderConnectionV2;
import com.zalvitro.connection.basket.StartPaymentInAppConnection;
import com.zalvitro.connection.basket.StartWalletPaymentConnection;
import com.zalvitro.connection.user.PasswordChangedConnection;
import com.zalvitro.interfaces.LogoutUserListener;
import com.zalvitro.interfaces.webservice.BaseResponseInterface;
import com.zalvitro.interfaces.webservice.basket.InAppApiStartPaymentInterface;
import com.zalvitro.interfaces.webservice.basket.WebApiBasketItemInterface;
import com.zalvitro.interfaces.webservice.basket.WebApiShoppingToOrderInterface;
import com.zalvitro.interfaces.webservice.basket.WebApiShoppingToOrderInterfaceV2;
import com.zalvitro.model.Configs;
import com.zalvitro.model.Pos;
import com.zalvitro.model.ShippingCostSettings;
import com.zalvitro.model.Transaction;
import com.zalvitro.model.basket.Basket;
import com.zalvitro.model.inappapiresponse.StartPaymentInAppResponse;
import com.zalvitro.model.webapiresponse.ConfigResponse;
import com.zalvitro.model.webapiresponse.PasswordChangedResponse;
import com.zalvitro.model.webapiresponse.basket.EncryptPaymentResponse;
import com.zalvitro.model.webapiresponse.basket.ShoppingToOrderResponse;
import com.zalvitro.model.webapiresponse.wallet.GetCreditResponse;
import com.zalvitro.utility.BasketSingleton;
import com.zalvitro.utility.LoginHelper;
import com.zalvitro.utility.Singleton;
import com.zalvitro.utility.preference.MyPreference;

import java.util.ArrayList;

class BasketStep3Model extends MasterFragmentModel implements BasketStep3Contract.Model {

    /**
     * Receives every success and error callback from the requests below; it is set once in the
     * constructor and never replaced.
     */
    private BasketStep3Contract.ModelPresenter mModelPresenter;
    /**
     * Only stored here through setCreditResponse and returned by getCreditResponse; no request in
     * this class fills it, so it stays null until a caller sets it.
     */
    private GetCreditResponse creditResponse;
    /**
     * Starts false and changes only through setSelectedPaymentType.
     */
    private boolean isSelectedPaymentType = false;
    /**
     * Defaults to 0 until setShippingCost is called.
     */
    private long shippingCost;
    /**
     * Null until setShoppingCostFrom is called; the getter returns this same list reference, not a
     * copy.
     */
    private ArrayList<ShippingCostSettings> shippingCostSettings;


    BasketStep3Model(BasketStep3Contract.ModelPresenter mModelPresenter) {
        this.mModelPresenter = mModelPresenter;
    }


    /**
     * Sends the order request and picks the presenter callback from the transaction type and the
     * basket state. For example, transactiontypeId 1 goes to
     * WebApiShoppingToOrderSuccessFulResult, while transactiontypeId 2 goes to the V3 callback
     * when BasketSingleton.isType3() is true and to the V2 callback when it is false.
     */
    @Override
    public void ShoppingToOrder(int StoreId, int ShippingTypeId, String AddressId, String DeliveryDate, long TotalPrice, int transactiontypeId, Long CodeTakhfif, Long AppliedDiscountId, long WalletAmount, long OnlineAmount, long CashAmount, ArrayList<ShippingCostSettings> shippingCostfromSettings) {
        ShoppingToOrderConnection shoppingToOrderConnection = new ShoppingToOrderConnection();
        shoppingToOrderConnection.setWebApiListener(new WebApiShoppingToOrderInterface() {
            @Override
            public void errorInWebservice(String message) {
                mModelPresenter.WebApiShoppingToOrderErrorHappened(message);
            }

            @Override
            public void dataReceive(Transaction order) {
                // The order is stored before any presenter callback runs, so each of the three
                // callbacks can already read it back through getBasketSingleton().
                getBasketSingleton().setOrder(order);
                if (transactiontypeId == 1) {
                    mModelPresenter.WebApiShoppingToOrderSuccessFulResult(order);
                } else {
                    if (BasketSingleton.getInstance().isType3()) {
                        mModelPresenter.WebApiShoppingToOrderSuccessFulResultV3(order);
                    } else {
                        mModelPresenter.WebApiShoppingToOrderSuccessFulResultV2(order);
                    }
                }
            }
        });
        addDispose(shoppingToOrderConnection.ShoppingToOrder(StoreId, ShippingTypeId, AddressId, DeliveryDate, TotalPrice, transactiontypeId, CodeTakhfif, AppliedDiscountId, WalletAmount, OnlineAmount, CashAmount, shippingCostfromSettings));
    }

    /**
     * Takes the same arguments as ShoppingToOrder, but passes the whole ShoppingToOrderResponse to
     * one success callback. It does not write to BasketSingleton and does not branch on
     * transactiontypeId.
     */
    @Override
    public void ShoppingToOrderV2(int StoreId, int ShippingTypeId, String AddressId, String DeliveryDate, long TotalPrice, int transactiontypeId, Long CodeTakhfif, Long AppliedDiscountId, long WalletAmount, long OnlineAmount, long CashAmount, ArrayList<ShippingCostSettings> shippingCostfromSettings) {
        ShoppingToOrderConnectionV2 shoppingToOrderConnectionV2 = new ShoppingToOrderConnectionV2();
        shoppingToOrderConnectionV2.setWebApiListener(new WebApiShoppingToOrderInterfaceV2() {
            @Override
            public void errorInWebservice(String message) {
                mModelPresenter.webApiShoppingToOrderV2ErrorHappened(message);
            }

            @Override
            public void dataReceive(ShoppingToOrderResponse response) {
                mModelPresenter.WebApiShoppingToOrderV2SuccessFulResult(response);
            }
        });
        addDispose(shoppingToOrderConnectionV2.ShoppingToOrder(StoreId, ShippingTypeId, AddressId, DeliveryDate, TotalPrice, transactiontypeId, CodeTakhfif, AppliedDiscountId, WalletAmount, OnlineAmount, CashAmount, shippingCostfromSettings));
    }

    /**
     * Fetches the basket's items for the given basket and user and passes the Basket to
     * WebApiBasketItemSuccessFulResult.
     */
    @Override
    public void getBasketItemFromServerOld(Long BasketId, String UserId, int outPutType) {
        BasketItemConnection mBasketItemConnection = new BasketItemConnection();
        mBasketItemConnection.setWebApiListener(new WebApiBasketItemInterface() {
            @Override
            public void dataReceive(Basket mBasket) {
                mModelPresenter.WebApiBasketItemSuccessFulResult(mBasket);
            }

            @Override
            public void errorInWebservice(String message) {
            }
        });
        addDispose(mBasketItemConnection.getBasketItem(BasketId, UserId, outPutType));
    }


    @Override
    public void StartPaymentInApp(long amount, int OrderId, int BankId) {
        StartPaymentInAppConnection startPaymentInAppConnection = new StartPaymentInAppConnection();
        startPaymentInAppConnection.setWebApiListener(new InAppApiStartPaymentInterface() {
            @Override
            public void dataReceive(StartPaymentInAppResponse data) {
                mModelPresenter.InAppApiStartPaymentSuccessFulResult(data);
            }

            @Override
            public void errorInWebservice(String message) {
                mModelPresenter.InAppApiStartPaymentErrorHappened(message);
            }
        });
        addDispose(startPaymentInAppConnection.StartPaymentInApp(amount, OrderId, BankId));
    }

    /**
     * Uses the same listener type as StartPaymentInApp. Success goes to
     * WalletPaymentSuccessFulResult, but errors go to the same InAppApiStartPaymentErrorHappened
     * callback, so that callback alone does not show which of the two payments failed.
     */
    @Override
    public void StartWalletPayment(String Token, long amount, int OrderId, int BankId) {
        StartWalletPaymentConnection StartwalletPaymentConnection = new StartWalletPaymentConnection();
        StartwalletPaymentConnection.setWebApiListener(new InAppApiStartPaymentInterface() {
            @Override
            public void dataReceive(StartPaymentInAppResponse data) {
                mModelPresenter.WalletPaymentSuccessFulResult(data);
            }

            @Override
            public void errorInWebservice(String message) {
                mModelPresenter.InAppApiStartPaymentErrorHappened(message);
            }
        });
        // The fixed value 6 is sent after the amount on every wallet payment, and callers of this
        // method cannot change it.
        addDispose(StartwalletPaymentConnection.StartPaymentInApp(Token, amount, 6, OrderId, BankId));
    }

    /**
     * Returns the same shared instance that ShoppingToOrder writes the new order into.
     */
    @Override
    public BasketSingleton getBasketSingleton() {
        return BasketSingleton.getInstance();
    }

    /**
     * Sends the epoch date both as a string and as a Long to the check request, and forwards only
     * response.data on success.
     */
    @Override
    public void passwordChangeChecked(Long userId, String EpochDate, Long epochDate) {
        PasswordChangedConnection changedConnection = new PasswordChangedConnection();
        changedConnection.call(changedConnection.check(userId, EpochDate, epochDate), new BaseResponseInterface<PasswordChangedResponse>() {
            @Override
            public void onDataReceived(BaseSubscriber call, PasswordChangedResponse response) {
                mModelPresenter.WebApiPasswordChangeSuccessFulResult(response.data);
            }

            @Override
            public void onErrorReceived(BaseSubscriber call, Throwable t) {
                // When t carries no message but has a cause, the message of its cause is used instead.
                Throwable throwable = t.getMessage() == null && t.getCause() != null ? t.getCause() : t;
                mModelPresenter.WebApiPasswordChangeErrorHappened(throwable.getMessage());
            }
        });
    }

    /**
     * Logout is delegated to the LoginHelper singleton, which reports to the given listener; the
     * returned disposable is registered like the other requests.
     */
    @Override
    public void logOutUser(LogoutUserListener listener) {
        addDispose(LoginHelper.getInstance().logoutUser(listener));
    }

    @Override
    public ConfigResponse.Configs getConfigs() {
        return Configs.getConfigs();

    }

    @Override
    public String getPasswordEpochDate() {
        return MyPreference.getInstance().getPasswordEpchoDate();
    }

    /**
     * Records a Pos as the last payment details before the request is sent, so it is set even if
     * the request later fails. The error path forwards t.getMessage() directly, without the
     * fall-back to the cause used in passwordChangeChecked, so the message can be null.
     */
    @Override
    public void EncryptPaymentFromServer(long amount, int OrderId, int PaymentType) {
        Pos pos = new Pos();
        // The Pos id is filled with the order id, not with a Pos id from any list.
        pos.setId(OrderId);
        Singleton.getInstance().setLastPaymentPosDetails(pos);

        EncryptPaymentConnection connection = new EncryptPaymentConnection();
        connection.call(connection.getEncriptPayment(amount, OrderId, PaymentType), new BaseResponseInterface<EncryptPaymentResponse>() {
            @Override
            public void onDataReceived(BaseSubscriber call, EncryptPaymentResponse response) {
                mModelPresenter.WebApiEncryptPaymentSuccessFulResult(response.data);
            }

            @Override
            public void onErrorReceived(BaseSubscriber call, Throwable t) {
                mModelPresenter.WebApiEncryptPaymentErrorHappened(t.getMessage());
            }
        });
    }

    @Override
    public GetCreditResponse getCreditResponse() {
        return creditResponse;
    }

    @Override
    public void setCreditResponse(GetCreditResponse creditResponse) {
        this.creditResponse = creditResponse;
    }

    @Override
    public ArrayList<ShippingCostSettings> getShoppingCostFrom() {
        return shippingCostSettings;
    }

    @Override
    public void setShoppingCostFrom(ArrayList<ShippingCostSettings> shippingCostInformation) {
        this.shippingCostSettings = shippingCostInformation;
    }

    @Override
    public long getShippingCost() {
        return shippingCost;
    }

    @Override
    public void setShippingCost(long shippingCost) {
        this.shippingCost = shippingCost;
    }

    @Override
    public boolean isSelectedPaymentType() {
        return isSelectedPaymentType;
    }

    @Override
    public void setSelectedPaymentType(boolean selectedPaymentType) {
        isSelectedPaymentType = selectedPaymentType;
    }

}
