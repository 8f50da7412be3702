/*
 * Presenter for the first phone-change step, answering View events and Model callbacks. A submit
 * validates both boxes, normalises their digits and encrypts the password. Back and rule rejection
 * pop the screen, and stop closes the loading dialog. A verification-code success opens the verify
 * screen for the typed number. An error shows a toast and refreshes the server time. A fetched
 * rule opens the change-phone screen.
 */
package com.zalvitro.fragment.user.changephonenumberstepone;

import com.zalvitro.base.MasterApplication;
import com.zalvitro.model.Rule;
import com.zalvitro.model.User;
import com.zalvitro.utility.DigitHelper;
import com.zalvitro.utility.SecurityHelper;

import java.util.Date;

import me.omidh.ripplevalidatoredittext.RVEValidatorFactory;

class ChangePhoneNumberStepOnePresenter implements ChangePhoneNumberStepOneContract.Presenter, ChangePhoneNumberStepOneContract.ModelPresenter {

    private ChangePhoneNumberStepOneContract.View mView;
    private ChangePhoneNumberStepOneContract.Model mModel;

    ChangePhoneNumberStepOnePresenter(ChangePhoneNumberStepOneContract.View view) {
        mView = view;
        mModel = new ChangePhoneNumberStepOneModel(this);
    }

    private ChangePhoneNumberStepOneContract.View getView() {
        return mView;
    }

    private ChangePhoneNumberStepOneContract.Model getModel() {
        return mModel;
    }

    @Override
    public void onClickButtonChangePhone() {
        // The password box is checked first, and each failure returns at once, so the number box
        // is checked only after the password passes.
        if (!getView().validateInputBox(ChangePhoneNumberStepOneContract.EditTextType.PASSWORD))
            return;
        if (!getView().validateInputBox(ChangePhoneNumberStepOneContract.EditTextType.NEW_NUMBER))
            return;

        String newNumber = getView().getEditText(ChangePhoneNumberStepOneContract.EditTextType.NEW_NUMBER);
        // Password digits pass through DigitHelper.convertArabicToEnglish before SecurityHelper
        // encrypts them. The number gets the same digit conversion but stays plain.
        String newNumberPassword = SecurityHelper.getInstance().encrypt(DigitHelper.convertArabicToEnglish(getView().getEditText(ChangePhoneNumberStepOneContract.EditTextType.PASSWORD)));
                         newNumber   =   DigitHelper.convertArabicToEnglish(newNumber);

        User userInfo = getModel().getUserInfo();
    }

    @Override
    public void onBackClicked() {
        getView().popBackStack();
    }

    @Override
    public void onStop() {
        getView().dismissLoadingDialog();
    }

    @Override
    public void onAcceptRule() {


    }

    @Override
    public void onRejectRule() {
        getView().popBackStack();
    }

    @Override
    public void viewCreated() {

    }

    @Override
    public void webApiChangePhoneSuccessfulResult() {
        getView().showFragmentVerifyCode(getView().getEditText(ChangePhoneNumberStepOneContract.EditTextType.NEW_NUMBER));
        getView().dismissLoadingDialog();
    }

    @Override
    public void WebApiChangePhoneErrorHappened(String errorMessage) {
       // A failed request also refreshes the server time before the error is shown.
       getModel().getTimeFromServer();
       getView().toast(errorMessage);
       getView().dismissLoadingDialog();
    }

    private void addValidatorForInputBoxes() {
        // Each validator pairs a factory type code with an error message and an optional
        // parameter: 8 for the password, and 11 and "09" for the number.
        getView().addInputBoxValidator(ChangePhoneNumberStepOneContract.EditTextType.PASSWORD,
                RVEValidatorFactory.getValidator(2, "رمز عبور نمیتواند خالی باشد.", null),
                RVEValidatorFactory.getValidator(4, "رمز عبور نمیتواند کمتر از 8 رقم باشد.", 8)
        );
        getView().addInputBoxValidator(ChangePhoneNumberStepOneContract.EditTextType.NEW_NUMBER,
                RVEValidatorFactory.getValidator(2, "شماره تلفن جدید نمیتواند خالی باشد.", null),
                RVEValidatorFactory.getValidator(4, "شماره تلفن نمیتواند کمتر 11 رقم باشد.", 11),
                RVEValidatorFactory.getValidator(5, "شماره تلفن با 09 شروع می شود.", "09"),
                RVEValidatorFactory.getValidator(7, "ساختار شماره تلفن همراه اشتباه است.", null)
        );
    }



    @Override
    public void WebApiDataTimeSuccessFulResult(int currentTime) {
        Date date = new Date();
        // Converts seconds to milliseconds. The cast to long comes before the multiply because int
        // arithmetic overflows for any value above 2,147,483. For example, 3,000,000 s gives
        // 3,000,000,000 ms, beyond the int maximum of 2,147,483,647.
        date.setTime(((long) currentTime * 1000));
        // Written to the static MasterApplication.epochTime, so the value outlives this presenter.
        MasterApplication.epochTime.setTime(date);
    }

    @Override
    public void WebApiDataTimeErrorHappened(String message) {
        getView().toast(message);
    }



    @Override
    public void WEbApiRuleSuccessFulResult(Rule result) {
        // The loading dialog closes before navigating to the change-phone screen with the fetched
        // rule.
        getView().dismissLoadingDialog();
        getView().goToFragmentChangePhone(result);
    }

    @Override
    public void WEbApiRuleErrorHappened(String message) {
        getView().dismissLoadingDialog();
        getView().toast(message);
    }
}
