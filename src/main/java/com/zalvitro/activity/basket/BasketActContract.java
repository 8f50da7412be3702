/*
 * Declares the view, model, presenter and model-to-presenter callback interfaces for a screen
 * whose actions lead to basket, profile, wallet and related fragments. Each interface handles one
 * concern: UI, data access or decisions. The view forwards clicks and lifecycle events to
 * Presenter. Presenter calls Model for stored user data, configuration, basket state and server
 * requests, and Model answers asynchronous requests through ModelPresenter. VisibilityType names
 * the two sections whose visibility can be set.
 */
package com.zalvitro.activity.basket;

import androidx.appcompat.widget.SwitchCompat;

import com.zalvitro.customview.CustomTextView;
import com.zalvitro.helperclass.BasketHelper;
import com.zalvitro.interfaces.LogoutUserListener;
import com.zalvitro.interfaces.MasterFragmentInterface;
import com.zalvitro.model.User;
import com.zalvitro.model.basket.Basket;
import com.zalvitro.model.webapiresponse.ConfigResponse;
import com.zalvitro.model.webapiresponse.icrm.GetPointResponse;
import com.zalvitro.utility.BasketSingleton;

import io.reactivex.disposables.Disposable;

class BasketActContract {


    /**
     * Implemented by BasketActFragment, where each showFragment method puts a different fragment
     * into the main container.
     */
    interface View extends MasterFragmentInterface
    {
        /**
         * In BasketActFragment, passing true also walks each view's child hierarchy, while false
         * handles only the first view passed.
         */
        void setupUI(boolean enable,android.view.View... v);

        void setVisibility(VisibilityType type,int visibility);

        void setEmailText(User user);

        void onClickBack();

        void showFragmentWallet();

        void showFragmentCreditCard();

        void showFragmentDiscount();

        void showFragmentBasket();

        void showFragmentUpdateProfile();

        void showFragmentMyAddresses();

        void showFragmentNotificationSetting();

        void showFragmentMyComplications();

        void showFragmentInvite();

        void showFragmentReagent();

        void updateBasketCount(int count);

        void showFragmentNotification();

        void logoutUser();

        void showActivityChooserPlace();

        void showFragmentTransaction();

        void onBackPressed();

        void setVisibility(boolean Visible);

        void setTvPoint(String point);

        void setCredit(String credit);

        void verifyEmail();

        void LogoutApp();

        void goToFragmentVerifyEmailTwo();

        void gotoHelpFragment();

        void showAboutFragment();

        void setTextSectorName(String name);

        void setTextViewName(String text);

        /**
         * Returns the root view, so code holding only this contract can reach it.
         */
        android.view.View getView();

        CustomTextView getTvBasketCount();

        SwitchCompat getSwitchCompatFingerPrinter();
    }


    /**
     * Callbacks the model invokes when a server request finishes, paired as success and error for
     * basket count, points, profile refresh and email sending; errors arrive as strings.
     */
    interface ModelPresenter
    {
        void WebApiBasketCountSuccessfulResult(int count);
        void WebApiBasketCountErrorHappened(String error);
        void WebApiGetPointSuccessFulResult(GetPointResponse getPointResponse);
        void WebApiGetPintErrorHappned(String error);
        void WebApiRefreshProfileSuccessFulResult(User user);
        void WebApiRefreshProfileErrorHappened(String error);
        void WebApiSendEmailSuccessFulResult(String message,String mobile);
        void WebApiSendEmailErrorHappened(String message);
    }

    /**
     * Data access for the screen: local user and configuration reads, basket state, the can-back
     * flag, fingerprint settings, and server requests whose results come back through
     * ModelPresenter.
     */
    interface Model
    {
        User getUserInfo();

        void getConfigsFromServer();

        Basket getBasket();

        void setBasket(Basket basket);

        boolean isCanBack();

        void setCanBack(boolean value);

        void refreshProfile(Long customerId);

        void sendEmailToServer(long customerId,String email);

        void addDispose(Disposable disposable);

        void cancelDispose();

        ConfigResponse.Configs getConfigs();

        void setFingerPrintAuth(boolean result);

        boolean isBindFinger();

        boolean isFingerPrint();

        void setBindFinger(boolean result);

        int getStoreId();

        void saveUserInfoAtDb(User user);

        void logOutUser(LogoutUserListener logoutUserListener);

        String getUUID();

        void getPointFromServer(Long customerId);

        BasketSingleton getBasketSingleton();

        BasketHelper getBasketHelper();
    }

    /**
     * Entry points the view calls: viewCreated once the view exists, onDestroy when it goes away,
     * and handlers for clicks and received events.
     */
    interface Presenter
    {
        void viewCreated();

        void onClickBasket();

        void resetLogoutTimer();


        void onClickButtonTransaction();

        void onClickDeleteBasket();

        void onClickUpdateProfileButton();

        void onClickButtonAddress() ;

        void onClickButtonCreditCard() ;

        void onClickButtonDiscount() ;

        void onClickButtonComplication();

        void onClickButtonRequest();

        void onClickButtonInvite();

        void onClickReagent();

        void onClickNotificationSetting();

        void onClickNotification();

        void onClickContainerSectorName();

        void onclickButtonExit();

        void onClickWallet();

        void onBackPressed();

        void onDestroy();

        void onEventReceiveCanBack();

        void onEventReceive(Basket basket);

        void btnClickHelp();

        void onClickAbout();

        void onClickBackButton();

        void btnClickSendVerifyEmail();

        /**
         * Called from the fragment's sticky EventBus subscriber with the basket item count carried
         * by the event.
         */
        void onReceiveEventChangeBasket(int count);

        void onLogoutClicked();

        void onClickBack();

    }

    /**
     * Selects which of the two sections setVisibility(VisibilityType, int) applies its visibility
     * value to.
     */
    enum VisibilityType
    {
        POINT_CLUB,
        FINGER_PRINTER
    }


}
