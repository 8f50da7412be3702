/*
 * Declares the four roles of the change-password screen and the enum naming its three input boxes.
 * The presenter drives the screen through View, asks Model for the current user and for the server
 * request, and Model answers later through ModelPresenter, which the same presenter also
 * implements.
 */
package com.zalvitro.fragment.user.changePass;

import com.zalvitro.interfaces.MasterFragmentInterface;
import com.zalvitro.model.User;
import com.rengwuxian.materialedittext.validation.METValidator;

class ChangePasswordContract {
    interface Model {
        User getUserInfo();

        void changePassWithServer(Long userId, String oldPass, String NewPass);

        void setPasswordEpochDate(String epochDate);

        String getUserPhone();
    }

    /**
     * The change-password pair is called by the model when the server request succeeds or fails;
     * the success value is the new password date as an epoch number.
     */
    interface ModelPresenter {

        void webApiChangePassSuccessfulResult(long newPasswordDateEpoch);

        void webApiChangePassErrorHappend(String message);

        void WebApiDataTimeSuccessFulResult(int epoch);

        void WebApiDataTimeErrorHappened(String message);

    }

    interface View extends MasterFragmentInterface {
        String getInputBoxValue(EditTextType type);

        void init();

        Boolean validateInputBox(EditTextType type);

        void animateInputBox(EditTextType type);

        void addInputBoxValidator(EditTextType type, METValidator validator);

        Boolean validatePasswordFieldsForEqualText(METValidator validator);

        @Override
        void popBackStack();

        boolean validatePasswordOldWithNewPass(METValidator validator);

    }

    interface Presenter {

        void viewCreated();

        void clickButtonChangePass();

        void buttonToolbarBackClicked();
    }

    enum EditTextType {
        oldPass,
        newPass,
        newPassRetype
    }
}
