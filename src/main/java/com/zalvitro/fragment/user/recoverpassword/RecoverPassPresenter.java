/*
 * Drives the password-recovery screen. When the view is created, it attaches validators to the
 * view's input boxes. When the recover button is pressed, it checks the code and both password
 * fields and hands the phone, new password and code to the model. The model it constructs reports
 * back through the verifyWebservice and WebApiDataTime callbacks, which close the loading dialog
 * and then either return to login or show the error. The phone number is held only in the model,
 * so setPhoneFromIntent must run before viewCreated for the title to show it.
 */
package com.zalvitro.fragment.user.recoverpassword;

import android.widget.Toast;

import com.zalvitro.base.MasterApplication;

import java.util.Date;

import me.omidh.ripplevalidatoredittext.RVEValidatorFactory;
import me.omidh.ripplevalidatoredittext.validator.RVEValidator;

class RecoverPassPresenter implements RecoverPassContract.ModelPresenter, RecoverPassContract.Presenter {

    private RecoverPassContract.View mView;
    private RecoverPassContract.Model model;

    RecoverPassPresenter(RecoverPassContract.View mView) {
        this.mView = mView;
        // Passes itself so the model can call the ModelPresenter callbacks in this class.
        this.model = new RecoverPassModel(this);
    }

    ////////////////////// helper methods ///////////////////////

    private RecoverPassContract.View getView() {
        return mView;
    }

    private RecoverPassContract.Model getModel() {
        return model;
    }

    ////////////////////// presenter method ///////////////////////

    @Override
    public void verifyWebserviceDone() {
        getView().dismissLoadingDialog();
        getView().toast("پسورد با موفقیت تغییر کرد", Toast.LENGTH_LONG);
        getView().backToLoginActivity();
    }

    @Override
    public void verifyWebserviceError(String error) {
        getView().dismissLoadingDialog();
        getView().toast(error, Toast.LENGTH_LONG);
    }

    @Override
    public void buttonRecoverPassClicked() {
        // All three values are read before any check runs, and pass1 is later used as the
        // reference value for the equality validator.
        String pass1 = getView().getInputBoxValue(RecoverPassContract.EditTextType.Pass);
        String pass2 = getView().getInputBoxValue(RecoverPassContract.EditTextType.PassRetype);
        String code = getView().getInputBoxValue(RecoverPassContract.EditTextType.Code);
        String userPhone = getModel().getUserPhone();

        // Checks run in a fixed order: code, then password, then retype, then equality. The first
        // failure animates only that box and returns, so one click flags at most one field.
        if (!getView().validateInputBox(RecoverPassContract.EditTextType.Code)) {
            getView().animateInputBox(RecoverPassContract.EditTextType.Code);
            return;
        }
        if (!getView().validateInputBox(RecoverPassContract.EditTextType.Pass)) {
            getView().animateInputBox(RecoverPassContract.EditTextType.Pass);
            return;
        }
        if (!getView().validateInputBox(RecoverPassContract.EditTextType.PassRetype)) {
            getView().animateInputBox(RecoverPassContract.EditTextType.PassRetype);
            return;
        }

        // validator type 3: retyped password must equal pass1
        if (!getView().validatePasswordFieldsForEqualText(RVEValidatorFactory.getValidator(3, "پسوردها یکسان نیستند", pass1))) {
            getView().animateInputBox(RecoverPassContract.EditTextType.PassRetype);
            return;
        }

        // inputs are valid
        getView().showLoadingDialog("در حال تغییر رمز عبور در سرور ...");
        getModel().verifyPassWithServer(userPhone, pass1, code);
    }

    @Override
    public void viewCreated() {
        addValidatorForInputBoxes();
        getView().initChronometer();
        getView().setTopTitle(getModel().getUserPhone());
    }

    @Override
    public void setPhoneFromIntent(String phone) {
        getModel().setUserPhone(phone);
    }

    @Override
    public void buttonToolbarBackPressed() {
        getView().popBackStack();
    }

    // validator types: 2 = required, 4 = minimum length
    private void addValidatorForInputBoxes() {
        getView().addInputBoxValidator(RecoverPassContract.EditTextType.Code,
                RVEValidatorFactory.getValidator(2, "کد اعتبار سنجی نمی تواند خالی باشد", null)
        );

        // The same value of 6 feeds both the length validator and its message, so the text always
        // matches the rule. Each password box gets its length check before its required check.
        Integer minLength = 6;
        getView().addInputBoxValidator(RecoverPassContract.EditTextType.Pass,
                RVEValidatorFactory.getValidator(4, "رمز عبور حداقل " + minLength + " حرف می باشد", minLength),
                RVEValidatorFactory.getValidator(2, "رمز عبور نمی تواند خالی باشد", null)
        );
        getView().addInputBoxValidator(RecoverPassContract.EditTextType.PassRetype,
                RVEValidatorFactory.getValidator(4, "تکرار رمز عبور حداقل " + minLength + " حرف می باشد", minLength),
                RVEValidatorFactory.getValidator(2, "تکرار رمز عبور نمی تواند خالی باشد", null)
        );
    }

    @Override
    public void WebApiDataTimeSuccessFulResult(int time) {
        java.util.Date d = new java.util.Date();
        // The server value is in seconds, and multiplying by 1000L does the product in long. So
        // 3,000,000 seconds becomes 3,000,000,000 ms instead of wrapping past the int limit of
        // 2,147,483,647.
        d.setTime(time * 1000L);
        // The converted time goes into the shared MasterApplication.epochTime, not into this
        // screen's state.
        MasterApplication.epochTime.setTime(d);
    }

    @Override
    public void WebApiDataTimeErrorHappened(String error) {
        getView().toast(error);
    }
}
