/*
 * Contracts for the login screen: a View the screen implements, a Presenter that receives user
 * events, a Model that does network, database and preference work, and a ModelPresenter through
 * which the Model reports results. Control runs from the View to the Presenter, and from the
 * Presenter into the Model. The network calls return nothing directly. Their outcomes come back
 * later through the ModelPresenter callbacks, which the presenter turns into View calls such as
 * navigation or dialogs.
 */
package com.zalvitro.fragment.user.login;

import com.zalvitro.interfaces.MasterFragmentInterface;
import com.zalvitro.model.Place;
import com.zalvitro.model.User;
import com.zalvitro.repository.place.PlaceBL;
import com.zalvitro.utility.UserLocationHelper;

import me.omidh.ripplevalidatoredittext.validator.RVEValidator;

class LoginContract {

    /**
     * Chooses which of the two input boxes a validator, validation or animation call on the View
     * acts on.
     */
    enum EditTextType {
        UserName, Pass
    }

    /**
     * Operations the login screen offers, covering input access, validation feedback, navigation
     * and dialogs.
     */
    interface View extends MasterFragmentInterface {
        String getUserName();

        String getPassWord();

        void goToForgetPassFragment();

        void addInputBoxValidator(EditTextType type, RVEValidator... validators);

        Boolean validateInputBox(EditTextType type);

        void animateInputBox(EditTextType type);

        void goToMainActivity();

        void setUserName(String userName);

        void showVerifyCodeFragment(String realMobile);

        void showActivityPlaceChooser();

        void hideKeyBoard();

        void addTextWatcherForMobile();

        void showFragmentSignup();

        void showDialogActiveContact();

        void goToBasketFragment();

        void showPassword();

        void setTextViewsPaintFlags();

        void setHintUserName();

        void goToSignUpFragment();

        @Override
        boolean checkAndRequestPermissions();
    }


    /**
     * User and lifecycle events the screen forwards. The View calls viewCreated once its widgets
     * are bound.
     */
    interface Presenter {

        void buttonLoginClicked();

        void buttonSignUpClicked();

        void buttonForgetPassClicked();

        void buttonToolbarBackPressed();

        void buttonShowSignupClick();

        void userEnteredPhone();


        void onClickSendSmsActiveContact();

        void buttonShowPasswordClicked();

        void viewCreated();

    }

    /**
     * Work behind the login screen. The calls that reach a server report back only through
     * ModelPresenter, never through a return value.
     */
    interface Model {

        /**
         * The result comes back asynchronously as loginDone, webApiLoginUserIsNotActive or
         * errorInConnection on the ModelPresenter.
         */
        void loginFromServer(String userName, String passWord, String getUUID, Place place);

        PlaceBL getPlace();

        /**
         * A flag that is only stored and read back through setWait; nothing in the Model acts on
         * it.
         */
        boolean isWait();

        void setWait(boolean isWait);

        void saveUserInfoAtDb(User userInfo);

        UserLocationHelper getUserLocationHelper();

        User getUserInfo();

        void setFireBaseTokenStatusAtSharedPreference();

        void saveUserPhoneAtSharedPreference(String userName);

        String getUUID();

        void savePasswordAtSharedPreference(String passWord);

        /**
         * The outcome arrives as WebApiSendCodeSuccessFulResult with the mobile number, or as
         * WebApiSendCodErrorHappened.
         */
        void sendVerificationCode(String userName);

        void setVerificationMobileAtSharedPreference(String userName);

        void unSetFcmToken(Long id, String fireBaseToken, String getUUID, int apiVersion);

        void setFcmToken(boolean b);

        void getTimeFromServer();

        void setPasswordEpochDate(String passwordEpochDate);

        void saveToken(String token);
    }

    /**
     * Callbacks the Model invokes when a web call finishes, so the presenter can update the View.
     */
    interface ModelPresenter {

        void errorInConnection(String tag);

        void webApiLoginUserIsNotActive();

        void WebApiSendCodeSuccessFulResult(String result);

        void WebApiSendCodErrorHappened(String tag);

        void WebApiDataTimeErrorHappened(String timeTag);

        void WebApiDataTimeSuccessFulResult(int result);

        void webApiVerificationCodeErrorHappened(String tag);

        void webApiVerificationCodeSuccessfulResult();

        void loginDone(User user, Place place);
    }
}
