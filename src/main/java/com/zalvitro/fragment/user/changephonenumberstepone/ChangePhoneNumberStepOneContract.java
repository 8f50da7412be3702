/*
 * Declares the roles for the first step of changing a phone number. The View owns two validated
 * input boxes and navigation, and the Presenter handles user actions and the lifecycle. The Model
 * fetches user info, server time, rules and a verification code. Its results return through
 * ModelPresenter, which has one success callback and one error callback per request.
 */
package com.zalvitro.fragment.user.changephonenumberstepone;

import com.zalvitro.interfaces.MasterFragmentInterface;
import com.zalvitro.model.Rule;
import com.zalvitro.model.User;

import me.omidh.ripplevalidatoredittext.validator.RVEValidator;

class ChangePhoneNumberStepOneContract {

    interface View extends MasterFragmentInterface{

        void animateInputBox(EditTextType editTextType);

        /**
         * Attaches one or more validators to the box chosen by editTextType.
         */
        void addInputBoxValidator(EditTextType editTextType, RVEValidator... rveValidator);

        Boolean validateInputBox(EditTextType editTextType);

        String getEditText(EditTextType editTextType);

        void setPhoneNumber(String number);

        void gotoFragmentChangePhoneNmberSetpOne();

        void goToFragmentChangePhone(Rule rule);

        void showFragmentVerifyCode(String number);

        void popBackStack();
    }

    interface Presenter {

        void viewCreated();

        void onAcceptRule();

        void onRejectRule();

        void onBackClicked();

        void onClickButtonChangePhone();

        void onStop();
    }

    interface Model {

        User getUserInfo();

        void getTimeFromServer();

        void getRuleFromServer(int ruleType);

        int getRuleType();

        /**
         * hashValue and codeType are passed through to the connection unchanged.
         */
        void getVerifyCodeChangeNumber(String oldNumber, String oldNumberPassword, String newNumber, String hashValue,int codeType);

    }

    interface ModelPresenter {

        void WebApiChangePhoneErrorHappened(String errorMessage);

        void webApiChangePhoneSuccessfulResult();

        /**
         * The server time arrives as an int count of seconds; the presenter converts it to
         * milliseconds.
         */
        void WebApiDataTimeSuccessFulResult(int currentTime);

        void WebApiDataTimeErrorHappened(String message);

        void WEbApiRuleSuccessFulResult(Rule result);

        void WEbApiRuleErrorHappened(String message);
    }

    /**
     * Picks which input box a View call acts on.
     */
    enum EditTextType {
        PASSWORD,NEW_NUMBER
    }
}
