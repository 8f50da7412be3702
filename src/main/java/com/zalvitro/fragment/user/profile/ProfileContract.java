/*
 * Defines the contracts that connect the profile screen's parts. ProfileFragment implements View
 * and forwards each click and lifecycle step to a Presenter. The Presenter uses a Model for stored
 * user data, fingerprint settings and server requests. Server outcomes come back through
 * ModelPresenter as paired success and error callbacks for basket count, email sending, profile
 * refresh and points. VisibilityType names the two sections whose visibility the presenter can
 * switch.
 */
package com.zalvitro.fragment.user.profile;

import androidx.appcompat.widget.SwitchCompat;

import com.zalvitro.customview.CustomTextView;
import com.zalvitro.interfaces.MasterFragmentInterface;
import com.zalvitro.model.User;
import com.zalvitro.model.webapiresponse.ConfigResponse;
import com.zalvitro.model.webapiresponse.icrm.GetPointResponse;

import io.reactivex.disposables.Disposable;

class ProfileContract {

    /**
     * Picks the container that View.setVisibility changes: POINT_CLUB maps to the point-club
     * container and FINGER_PRINTER to the fingerprint container in ProfileFragment.
     */
    enum VisibilityType {
        POINT_CLUB,
        FINGER_PRINTER
    }

    /**
     * ProfileFragment creates the presenter in onViewCreated and calls viewCreated right away,
     * then onResumed on each resume and onDestroy when its views are torn down.
     */
    interface Presenter {

        void viewCreated();

        void onClickUpdateProfileButton();

        void onClickReagent();

        void onClickButtonAddress();

        void onClickButtonTransaction();

        void onClickButtonComplication();

        void btnClickHelp();

        void onReceiveEventChangeBasket(int countBasket);

        void onClickButtonInvite();

        void onClickButtonDiscount();

        void onClickService();

        void btnClickSendVerifyEmail();

        void onClickBasket();

        void onResumed();

        void onDestroy();

        void onClickAbout();

        void onClickNotificationSetting();

        void onClickBack();

        void onclickButtonExit();

        void onClickWallet();

        void onClickNotification();

        void onClickButtonCreditCard();

        void onClickButtonRequest();

        void onClickContainerSectorName();
    }

    interface View extends MasterFragmentInterface {

        void verifyEmail();
        void showFragmentWallet();

        void showFragmentService();

        void setCredit(String credit);

        void showFragmentTransaction();

        void showFragmentCreditCard();

        void showFragmentUpdateProfile();

        void showFragmentReagent();

        void setTextViewName(String name);

        void logoutUser();

        void showFragmentMyAddresses();

        void showFragmentNotification();

        void setTextSectorName(String userInfo);

        void showActivityChooserPlace();

        void showFragmentMyComplications();

        void LogoutApp();

        /**
         * Returns the bound widget itself, so the caller changes it directly; after the fragment's
         * views are unbound it is null.
         */
        CustomTextView getTvBasketCount();

        void showFragmentInvite();

        void showFragmentDiscount();

        void goToFragmentVerifyEmailTwo();

        void gotoHelpFragment();

        void updateBasketCount(int mCountBasket);

        void showAboutFragment();

        void setEmailText(User getUserInfo);

        /**
         * ProfileFragment passes the int straight to android.view.View.setVisibility, so it takes
         * VISIBLE, INVISIBLE or GONE.
         */
        void setVisibility(VisibilityType visibilityType, int visibility);

        /**
         * Like getTvBasketCount, this gives the presenter the live switch rather than a value.
         */
        SwitchCompat getSwitchCompatFingerPrinter();

        void showFragmentNotificationSetting();

        void setTvPoint(String point);
    }

    /**
     * Callbacks through which the model reports server results, with one success and one error
     * method for each request kind.
     */
    interface ModelPresenter {

        void WebApiBasketCountSuccessfulResult(int countBasket);

        void WebApiBasketCountErrorHappened(String onFailureError);

        void WebApiSendEmailSuccessFulResult(String noInternetConnectionException, String noInternetConnectionException1);

        void WebApiSendEmailErrorHappened(String onError);

        void WebApiRefreshProfileSuccessFulResult(User getUserInfo);

        void WebApiRefreshProfileErrorHappened(String onError);

        void WebApiGetPintErrorHappned(String onError);

        void WebApiGetPointSuccessFulResult(GetPointResponse getPointResponse);
    }

    /**
     * Holds the stored user, store id, device UUID and fingerprint flags, and starts the server
     * requests whose results arrive through ModelPresenter.
     */
    interface Model {
        ConfigResponse.Configs getConfigs();

        void getConfigsFromServer();

        void getPointFromServer(Long userId);

        void cancelDispose();

        /**
         * Takes the Disposable of a started Rx request; cancelDispose is the matching call that
         * releases what was added.
         */
        void addDispose(Disposable disposable);

        void sendEmailToServer(long userId, String email);

        void refreshProfile(Long useId);

        void setFingerPrintAuth(boolean hasFingerPrintPermission);

        void setBindFinger(boolean hasFingerPrintPermission);

        User getUserInfo();

        int getStoreId();

        void saveUserInfoAtDb(User getUserInfo);

        String getUUID();

        boolean isFingerPrint();

        boolean isBindFinger();
    }
}
