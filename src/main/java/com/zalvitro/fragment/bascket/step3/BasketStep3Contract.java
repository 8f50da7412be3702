/*
 * Declares the model-view-presenter contract for the third basket step, where payment type, club
 * discount, discount code, wallet and order submission are handled. Model declares order, wallet,
 * payment and password requests plus cached basket, user, credit, shipping-cost and config data,
 * and ModelPresenter declares the matching success and error callbacks for those requests. View
 * exposes widgets and setters for the screen, and Presenter declares the user actions and
 * lifecycle events it receives. Two enums let one View method update or show any of many labels
 * and containers.
 */
package com.zalvitro.fragment.bascket.step3;

import android.widget.Switch;
import android.widget.TextView;

import com.zalvitro.customview.CustomCardView;
import com.zalvitro.customview.CustomTextView;
import com.zalvitro.helperclass.BasketHelper;
import com.zalvitro.interfaces.LogoutUserListener;
import com.zalvitro.interfaces.MasterFragmentInterface;
import com.zalvitro.model.ShippingCostSettings;
import com.zalvitro.model.Transaction;
import com.zalvitro.model.User;
import com.zalvitro.model.basket.Basket;
import com.zalvitro.model.basket.PaymentType;
import com.zalvitro.model.icrm.Icrm;
import com.zalvitro.model.inappapiresponse.StartPaymentInAppResponse;
import com.zalvitro.model.webapiresponse.ConfigResponse;
import com.zalvitro.model.webapiresponse.basket.ShoppingToOrderResponse;
import com.zalvitro.model.webapiresponse.wallet.GetCreditResponse;
import com.zalvitro.utility.BasketSingleton;
import com.rengwuxian.materialedittext.MaterialEditText;
import com.rengwuxian.materialedittext.validation.METValidator;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class BasketStep3Contract {

    /**
     * Paired int status codes; only 1 and 3 are declared here, so no other value has a named
     * constant in this contract.
     */
    public static final int STATUS_CODE_ONLINE = 1;
    public static final int STATUS_CODE_WALLET = 3;

    /**
     * Keys for View.setTextView, so one method can set the text of any of these labels instead of
     * one setter per label.
     */
    enum TextViewType {
        BASKETCOUNT,
        DISCOUNT,
        PRICE_TOTAL,
        PAYMENTPRCE,
        SUMPRICE,
        DELIVERYTIME,
        ADREESS,
        TRANSFER_COST,
        ICRMDISCOUNT,
        DISCOUNTOK,
        ICRM_POINT,
        CLUBDISCOUNT,
        DISCOUNT_CODE,
        DELIVERY_NAME
    }

    /**
     * Each request in Model has a success callback and an error callback here; errors arrive as a
     * plain message string.
     */
    interface ModelPresenter {

        void WebApiBasketItemSuccessFulResult(Basket basket);

        /**
         * The shopping-to-order result has three Transaction callbacks (plain, V2, V3) and a
         * separate callback taking a ShoppingToOrderResponse.
         */
        void WebApiShoppingToOrderSuccessFulResult(Transaction shoppingToOrderResponse);

        void WebApiShoppingToOrderSuccessFulResultV2(Transaction transaction);

        void WebApiShoppingToOrderSuccessFulResultV3(Transaction transaction);

        void WebApiShoppingToOrderV2SuccessFulResult(ShoppingToOrderResponse response);

        void WebApiEncryptPaymentSuccessFulResult(String Url);

        void WebApiShoppingToOrderErrorHappened(String message);

        void webApiShoppingToOrderV2ErrorHappened(String message);

        void WebApiEncryptPaymentErrorHappened(String message);

        void InAppApiStartPaymentErrorHappened(String message);

        void InAppApiStartPaymentSuccessFulResult(StartPaymentInAppResponse shoppingToOrderResponse);

        void WalletPaymentSuccessFulResult(StartPaymentInAppResponse response);

        void WebApiPasswordChangeSuccessFulResult(boolean status);

        void WebApiPasswordChangeErrorHappened(String message);
    }

    /**
     * The two order methods take the same twelve arguments, including shipping cost, wallet
     * amount, payable price and web price as long values and the shipping-cost settings list.
     */
    interface Model {

        void getBasketItemFromServerOld(Long basketId, String username, int StockId);

        /**
         * icrmId and clubId are boxed Long, so they may be null, unlike the primitive price and
         * cost arguments.
         */
        void ShoppingToOrder(int paymentType, int deliveryId, String description, String discountCode, long shippingCost, int walletStatusCode, Long icrmId, Long clubId, long Wallet, long payablePrice, long webPrice, ArrayList<ShippingCostSettings> shoppingCostSettings);

        void ShoppingToOrderV2(int paymentType, int deliveryId, String description, String discountCode, long shippingCost, int walletStatusCode, Long icrmId, Long clubId, long Wallet, long payablePrice, long webPrice, ArrayList<ShippingCostSettings> shoppingCostSettings);

        void StartWalletPayment(String TransferCode, long basketId, int addressId, int deliveryTypeId);

        void EncryptPaymentFromServer(long transactionId, int PaymentType, int addressId);

        void StartPaymentInApp(long transactionId, int PaymentType, int addressId);

        User getUserInfo();

        GetCreditResponse getCreditResponse();

        void setCreditResponse(GetCreditResponse creditResponse);

        BasketSingleton getBasketSingleton();

        BasketHelper getBasketHelper();

        /**
         * Logout reports completion through the given listener rather than a return value.
         */
        void logOutUser(LogoutUserListener logoutUserListener);

        void getConfigsFromServer();

        boolean isSelectedPaymentType();

        long getShippingCost();

        void setShippingCost(long shippingCost);

        ArrayList<ShippingCostSettings> getShoppingCostFrom();

        void setShoppingCostFrom(ArrayList<ShippingCostSettings> shoppingCostFrom);

        void setSelectedPaymentType(boolean selectedPaymentType);

        void passwordChangeChecked(Long basketId, String TransferCode, Long clubId);

        /**
         * Disposable is RxJava's handle for cancelling a subscription; addDispose takes one so it
         * can be held until cancelDispose is called.
         */
        void cancelDispose();

        void addDispose(Disposable d);

        String getPasswordEpochDate();

        ConfigResponse.Configs getConfigs();
    }

    /**
     * Extends MasterFragmentInterface, so an implementation must also meet that interface's
     * methods.
     */
    interface View extends MasterFragmentInterface {
        void initPaymentType(List<PaymentType> paymentTypeList, PaymentType currentPayment);

        void initClub(List<Icrm> icrmList);

        void initClubView(boolean visible);

        void initView(boolean isEmpty);

        /**
         * The varargs parameter accepts zero or more views, so a call may pass none.
         */
        void setupUI(boolean isChargeing, android.view.View... changeInputView);

        /**
         * Takes a VisibilityType key and an int visibility value, so one method can show or hide
         * any of the listed rows and containers.
         */
        void setVisibility(VisibilityType visibilityType, int visibility);

        void setTextView(TextViewType textViewType, String value);

        /**
         * Returns the Switch widget itself, so the caller can read or change its state directly.
         */
        Switch returnSwitch();

        void showShoppingErrorDialog(String message);

        void showShoppingErrorToast(String message);


        CustomTextView getIvDiscountCode();

        void setDiscountCode(String discoundcode);

        MaterialEditText getEtDiscountCode();

        MaterialEditText getEtDescription();

        void setCredit(String credit);

        void showBrowserForBank(String bankUrl);

        void animateInputBox();

        boolean validateInputBox();

        void addValidatorForInputBoxes();

        void LogoutUser();

        void showLogoutButton();

        void showFragmentBasketDone(Transaction transaction);

        void showVerifiedMessage();

        void showWalletRow(boolean visibility);

        /**
         * basketId is passed as a String here, while Model's wallet payment takes it as a long.
         */
        void goForWalletCharge(long currentAmount, String basketId);

        void setWalletValue(String currentCredit);

        void setBackButtonVisibility(int visibility);

        TextView tvBalance();

        //region setup validator
        void addInputBoxValidator(METValidator... mList);

        CustomCardView btnConfirm();

        void updateEventValues();
        //endregion

        //region setup ask remove discount dialog
        void showAskRemoveDiscountDialog();


        //endregion
    }

    /**
     * Presenter methods are entry points for clicks, checkbox changes and fragment lifecycle
     * events such as viewCreated, onPaused and onDestroy.
     */
    interface Presenter {
        void setPaymentType(PaymentType paymentType);

        void setShippingCostFromIntent(long shippingCost);

        void setShoppingCostFromIntent(ArrayList<ShippingCostSettings> shoppingCostFromIntent);

        void onCheckedChangeIcrmUse(boolean checked);

        /**
         * The boolean chooses whether to request the wallet from the server even when a value is
         * already held.
         */
        void getWalletFromServer(boolean forceGetWalletFromServer);

        boolean isSelectedPaymentType();

        void setSelectedPaymentType(boolean selectedPaymentType);

        void updateBasket();

        void onClickPay();

        void onClickClub(android.view.View view);

        void onClickBack();

        void onClickStepDone();

        void onClickSendDiscountCode();

        void onClickedRemoveDiscountCode();

        void onLogoutClicked();

        void onPaused();

        void onDestroy();

        void onClickClearDataBase();

        void viewCreated();
    }


    /**
     * Keys for View.setVisibility, each naming one row, container or progress bar whose visibility
     * the presenter can change.
     */
    enum VisibilityType {
        POS,
        PROGRESSCLUB,
        ROW_CLUB_DISCOUNT,
        CONTAINER_DISCOUNT_CODE,
        TV_DISCOUNTCODE,
        CLUB
    }
}
