/*
 * Groups the interfaces of the forgotten-password screen. The fragment implements View,
 * ForgetPassPresenter implements both Presenter and ModelPresenter, and ForgetPassModel implements
 * Model and reports the web call's outcome back through ModelPresenter. Requests go from presenter
 * to model, and replies go from model to presenter to view.
 */
package com.zalvitro.fragment.user.forgetpass;

import com.zalvitro.interfaces.MasterFragmentInterface;

import me.omidh.ripplevalidatoredittext.validator.RVEValidator;

class ForgetPassContract {

    /**
     * Request code that the presenter's onActivityResult compares against.
     */
    static int IntentCodeVerifyPasswordActivity = 150;


    interface Presenter {
        void viewCreated();

        void onActivityResult(int requestCode, int resultCode);

        void buttonToolbarBackClicked();

        void buttonSendCodeClicked();
    }


    interface Model {
        void sendVerificationCode(String phone);

        void savePhoneAtSharedPreference(String phone);

        void setPhone(String str);

        String getPhone();
    }

    interface View extends MasterFragmentInterface {
        void finishFragmentAndGoBack();

        String getInputMobile();

        void goToRecoverPassFragment(String phoneNumber);

        void addInputBoxValidator(final RVEValidator... rveValidators);

        Boolean validateInputBox();

        void animateInputBox();


    }


    interface ModelPresenter {
        void WebApiSendCodeSuccessFulResult(String message);

        void WebApiSendCodErrorHappened(String error);

    }
}
