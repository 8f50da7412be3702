/*
 * Declares the interfaces of the phone-code verification screen. The fragment is the View, and the
 * presenter implements both Presenter and ModelPresenter. The model keeps the phone number and an
 * int, sends the code, and reports back through ModelPresenter.
 */
package com.zalvitro.fragment.user.verifycode;

import com.zalvitro.interfaces.MasterFragmentInterface;
import com.zalvitro.model.User;
import com.rengwuxian.materialedittext.validation.METValidator;

class VerifyCodeContract {

    /**
     * Picks which input box a View method acts on; the fragment handles only Code, and Password
     * falls to its defaults.
     */
    enum EditTextType {
        Code,
        Password
    }

    interface ModelPresenter {
        void WebApiNewVerifyCodeSuccessFullResult(User user);

        void WebApiNewVerifyCodeErrorHappened(String error);
    }

    interface Model {
        void sendNewVerifyCode(String userPhone, String code);

        String getUserPhone();

        void setMobileNumberForVerify(String string);

        /**
         * The presenter stores the user id from the arguments here.
         */
        void setCode(int code);

        int getCode();

        void savePasswordAtSharedPreference(String password);

        void saveUserInfoAtDb(User user);
    }

    interface View extends MasterFragmentInterface {
        String getInputBoxValue(EditTextType type);

        void addInputBoxValidator(EditTextType type, METValidator validator);

        Boolean validateInputBox(EditTextType type);

        void animateInputBox(EditTextType type);

        void initChronometer(long count, long start);

        void setTopTitle(String text);

        void showSendCode();

        void showRetrySendCode();

        void showFragmentSignupDone(User user);

        void backToLoginActivity();
    }

    interface Presenter {
        void buttonVerifyClicked();

        void buttonToolbarBackPressed();

        void viewCreated();

        void setPhoneNumberFromIntent(String stringExtra);

        void setUserIdFromIntent(int intExtra);
    }
}
