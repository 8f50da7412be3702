/*
 * Defines the MVP contract for the first step of mobile-number login. The fragment implements
 * View, and the presenter implements both Presenter, which the fragment drives, and
 * ModelPresenter, through which the model reports asynchronous web-call results. Control runs View
 * → Presenter → Model, and results come back Model → ModelPresenter → View. KEY_MOBILE is the
 * intent-extra key under which the typed number is returned to a target fragment when the screen
 * is reopened in returning mode.
 */
package com.zalvitro.fragment.user.otpLogin.step1;

import com.mapbox.mapboxsdk.geometry.LatLng;
import com.zalvitro.interfaces.MasterFragmentInterface;
import com.zalvitro.model.User;
import com.zalvitro.model.webapiresponse.ShowConfirmTermResponse;
import com.zalvitro.model.webapiresponse.contentconfirm.ShowContentConfirmTermResponse;

public class OtpLoginStep1Contract {

    public static final String KEY_RETURNING = "KEY_RETURNING";
    /**
     * Extra key used by the presenter when it hands the entered number back to the target fragment
     * through onActivityResult.
     */
    public static final String KEY_MOBILE = "KEY_MOBILE";

    /**
     * Screen operations the presenter calls; dialog, toast, loading and back-stack helpers come
     * from MasterFragmentInterface.
     */
    interface View extends MasterFragmentInterface {

        void goToMainActivity();

        void setMaxMobileCharacterNumber(int number);

        void showOtpLoginStep2Fragment(String mobile);

        void showErrorMessage(String message);

        void showVerification();

        void showContentcomfirmTerm(String msg, String title);

        void hideLoginForm();
    }

    interface Presenter {
        void viewCreated();

        void setReturningFromIntent(boolean isReturning);

        void buttonSubmitMobileClicked();

        void onLocationPicked(com.google.android.gms.maps.model.LatLng latLng, String originalAddress);

        void onCedarLocationPicked(LatLng latLng, String originalAddress);

        String getMobile();

        void setMobile(String mobile);

        void callShowConfirmTermApi();

        void callShowContentConfirmTermApi();
    }

    /**
     * Holds the entered number and the returning flag, and starts the network, database and
     * preference work; it does not return results directly.
     */
    interface Model {

        String getMobile();

        void setMobile(String mobile);

        boolean isReturning();

        void setReturning(boolean isReturning);

        void getShowConfirmTerm(String mobile);

        void getShowContentConfirmTerm();

        void loginFromServer(String mobileNumber, String code);

        void saveUserInfoAtDb(User user);

        void saveToken(String token);

        void deleteBasketByCustomer(User user);
    }


    /**
     * Callbacks the model invokes from its web-API listeners, one success or error method per
     * request it issues.
     */
    interface ModelPresenter {
        void loginDone(User user);
        void webApiLoginUserIsNotActive();
        void errorInLogin(String errorMessage);
        void successDeleteBasketByCustomer(User user);
        void errorDeleteBasketByCustomer(String message);
        void WebApiGetShowConfirmCodeSuccessful(ShowConfirmTermResponse showConfirmTermResponse);
        void WebApiGetVerificationCodeErrorHappened(String message);
        void WebApiGetShowContentConfirmSuccessful(ShowContentConfirmTermResponse showContentConfirmTermResponse);
        void WebApiShowContentConfirmErrorHappened(String message);

    }

}
