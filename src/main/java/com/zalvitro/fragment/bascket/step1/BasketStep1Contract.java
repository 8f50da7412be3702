/*
 * Contract for the first basket step, which shows basket items, totals, offers and replacement
 * choices and leads either to step 2 or to phone and OTP login. The view forwards lifecycle,
 * click, refresh and basket-change events to the Presenter. The Presenter drives the Model, which
 * fetches the basket, offers, replacements, addresses and profile state, and also handles login,
 * tokens, fingerprint settings and logout. The Model's results come back through the
 * ModelPresenter callbacks. The public constants are request codes that this screen shares with
 * the screens it opens.
 */
package com.zalvitro.fragment.bascket.step1;

import com.zalvitro.base.BaseSubscriber;
import com.zalvitro.helperclass.BasketHelper;
import com.zalvitro.helperclass.PlaceHelper;
import com.zalvitro.interfaces.LogoutUserListener;
import com.zalvitro.interfaces.MasterFragmentInterface;
import com.zalvitro.interfaces.webservice.basket.NewWebApiData;
import com.zalvitro.model.Place;
import com.zalvitro.model.User;
import com.zalvitro.model.address.Address;
import com.zalvitro.model.basket.Basket;
import com.zalvitro.model.basket.ReplaceProduct;
import com.zalvitro.model.product.Products;
import com.zalvitro.model.webapiresponse.IsProfileCompleteResponse;
import com.zalvitro.repository.place.PlaceBL;
import com.zalvitro.utility.BasketSingleton;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class BasketStep1Contract {

    /**
     * Request codes identifying results from step 2 and from the two OTP screens; all three values
     * must stay distinct.
     */
    public static final int REQUEST_CODE_BASKET_STEP2 = 33333;
    public static final int REQUEST_CODE_OTP_STEP1 = 111111;
    public static final int REQUEST_CODE_OTP_STEP2 = 22222;

    /**
     * Selects which text field setTexView writes; each constant stands for one label on the view.
     */
    enum TextViewType {
        ICRMDISCOUNT,
        JASHNVARE,
        BASKETCOUNT,
        DISCOUNT,
        PRICE_TOTAL,
        PAYMENTPRCE,
        SUMPRICE,
        TRANSFER_COST,
        DISCOUNTOK;
    }

    /**
     * Receives view lifecycle and user events plus login outcomes, and exposes the current basket
     * data to callers.
     */
    interface Presenter {

        void viewCreated();

        void onResumed();

        void onDestroy();

        void goBackFromStep2();

        void onSuccessOtpLogin();

        void onClickBack();

        void onClickDeleteBasket();

        void onClickNext();

        void onClickItemProducts(Products products);

        void onClickReplaceProduct();

        void onEnterPhoneOtp(String phone);

        void onClickButtonGotoNextStep();

        void ShowFragmentReplaceProduct(android.view.View view);

        void onRefreshList();

        void onReceiveEventChangeItemBasket();

        void onReceiveEventRemoveItemBasket();

        void onLogoutClicked();

        void loginDone(User userInfo);

        void errorInLogin(String errorMessage);

        void webApiLoginUserIsNotActive();

        void resetLogoutTimer();

        NewWebApiData.DataBean getCurrentBasket();
    }

    /**
     * Rendering side of the step, covering lists, totals, dialogs, visibility and navigation to
     * other screens. Shared loading and toast methods come from MasterFragmentInterface.
     */
    interface View extends MasterFragmentInterface {

        void showFragmentProductDetails(Products product);

        void openEnterPhoneFragment();

        void openOtpStep2Fragment(String phone);

        void setVisibility(boolean visibility);

        void gotoStep2(Basket basket);

        List<Products> getListItems();

        void initList(List<Products> data, boolean fromFirst);

        void setTexView(TextViewType type, String value);

        void showDialogReplaceProduct(List<ReplaceProduct> data, long productId);

        void showDialogAddressError();

        void ShowFragmentReplaceProduct(int productId);

        void setTargetVisibility(int show);

        void initView();

        void showDialogFingerPrints(boolean isSetting);

        void setRefreshSwipe(boolean b);

        void showLogoutButton();

        /**
         * Takes a variable number of views together with a flag.
         */
        void setupUI(boolean isLog, android.view.View... temp);

        void setOfferVisibility(int visible);

        void initOfferProduct(List<Products> data);

        void gotoUpdateProfileFragment();
    }

    /**
     * Owns the state and I/O of the step, including the waiting and returned-from-step-2 flags,
     * the basket, helpers, user and store data, and the fingerprint setting. It also makes the
     * server calls, whose disposables are tracked with addDispose so that cancelDispose can stop
     * them.
     */
    interface Model {

        PlaceHelper getPlaceHelper();

        PlaceBL<Place> getPlaceBL();

        BasketHelper getBasketHelper();

        Basket getBasketList();

        void setBasketList(Basket model);

        void setWaiting(boolean waiting);

        void setReturnedFromStep2(boolean returnedFromStep2);

        void loginFromServer(String phone, String password);

        void saveToken(String nickName);

        void saveUserInfoAtDb(User loginResult);

        void sendBasketLog(Long customerId);

        void addDispose(Disposable disposable);

        void cancelDispose();

        boolean isWaiting();

        /**
         * The two basket fetch variants take identical arguments, so callers choose between them
         * by name alone.
         */
        void getBasketItemFromServerOld(Long customerId, String uuid, int storeId);

        void getBasketItemFromServer(Long customerId, String uuid, int storeId);

        String getUUID();

        int getStoreId();

        User getUserInfo();

        void getProductOfferFromServer(Long customerId, String uUID, int storeId, int skip, int take);

        /**
         * Has the same argument order as the replacement-list model's fetch.
         */
        void getReplacementProductFromServer(Long customerId, long orderId, int storeId, String uUID, int skip, int take);

        boolean isReturnedFromStep2();

        void checkIsProfileComplete(long customerId);

        void getAddressListFromServer(Long customerId, int maxRecords, int pageIndex, long storeId, Long customerAddressId, long cityId);

        boolean isFingerPrint();

        void setFingerPrintAuth(boolean fingerPrintAuth);

        void logOutUser(LogoutUserListener listener);

        NewWebApiData.DataBean getCurrentBasketData();

        BasketSingleton getBasketSingleton();

    }

    /**
     * Callbacks the model invokes. Most server calls have a success and an error method. Login
     * adds a separate inactive-user case. The address list has only a success method, which also
     * receives the subscriber. The profile check reports failure as a Throwable rather than a
     * message.
     */
    interface ModelPresenter {

        void loginDone(User result);

        void errorInLogin(String errorMessageEn);

        void webApiLoginUserIsNotActive();

        void WebApiBasketItemSuccessFulResult(Basket data);

        void WebApiBasketItemErrorHappened(String errorMessageEn);

        void WebApiProductOfferSuccessFulResult(List<Products> data);

        /**
         * Unlike the replacement-list screen's callback, the product id arrives together with the
         * data.
         */
        void WebApiReplaceProductSuccessFulResult(List<ReplaceProduct> data, long productId);

        void WebApiProductOfferErrorHappened(String s);

        void WebApiReplaceProductErrorHappened(String s);

        void WebApiAddressListSuccessFulResult(BaseSubscriber baseSubscriber, List<Address> addresses);

        void checkIsProfileCompleteResponse(IsProfileCompleteResponse response);

        void checkIsProfileCompleteFailed(Throwable e);
    }


}
