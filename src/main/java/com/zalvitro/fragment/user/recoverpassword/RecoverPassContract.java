/*
 * Declares the parts of the password-recovery screen: the View fragment, the Presenter it drives,
 * a Model that keeps the phone number and calls the server, and ModelPresenter, through which the
 * model reports results back.
 */
package com.zalvitro.fragment.user.recoverpassword;

import com.zalvitro.interfaces.MasterFragmentInterface;

import me.omidh.ripplevalidatoredittext.validator.RVEValidator;

class RecoverPassContract {
    /**
     * Picks which of the three input boxes a View call acts on: the verification code, the new
     * password or its retype.
     */
    enum EditTextType {
        Code, Pass, PassRetype
    }

    interface View extends MasterFragmentInterface {
        String getInputBoxValue(EditTextType type);

        void addInputBoxValidator(EditTextType type, RVEValidator... validators);

        Boolean validateInputBox(EditTextType type);

        void animateInputBox(EditTextType type);

        void initChronometer();

        Boolean validatePasswordFieldsForEqualText(RVEValidator validator);

        void backToLoginActivity();

        void setTopTitle(String msg);
    }

    interface Presenter {
        void viewCreated();

        void setPhoneFromIntent(String data);

        void buttonRecoverPassClicked();

        void buttonToolbarBackPressed();
    }

    interface Model {
        void verifyPassWithServer(String code, String pw1, String pw2);

        String getUserPhone();

        void setUserPhone(String phone);

    }

    interface ModelPresenter {
        void verifyWebserviceError(String errMsg);

        void WebApiDataTimeSuccessFulResult(int msg);

        void WebApiDataTimeErrorHappened(String errMsg);

        void verifyWebserviceDone();


    }
}
