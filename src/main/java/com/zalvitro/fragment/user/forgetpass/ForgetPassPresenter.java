/*
 * Runs the forgotten-password flow between the fragment and ForgetPassModel. On send it validates
 * the mobile field, converts the digits, shows a loading dialog and asks the model to request a
 * code. The model's callback then closes the dialog. On error it toasts the message; on success it
 * saves the phone number, toasts and moves to the recovery screen.
 */
package com.zalvitro.fragment.user.forgetpass;

import android.widget.Toast;

import com.zalvitro.utility.DigitHelper;

import me.omidh.ripplevalidatoredittext.RVEValidatorFactory;

class ForgetPassPresenter implements ForgetPassContract.Presenter, ForgetPassContract.ModelPresenter {

    private ForgetPassContract.View mView;
    private ForgetPassContract.Model model;

    ForgetPassPresenter(ForgetPassContract.View view) {
        mView = view;
        // The presenter passes itself as the ModelPresenter, so the model's web results come back
        // here.
        model = new ForgetPassModel(this);

    }


    private ForgetPassContract.View getView() {
        return mView;
    }

    private ForgetPassContract.Model getModel() {
        return model;
    }

    @Override
    public void buttonSendCodeClicked() {

        // An invalid field only plays the shake animation, and nothing is sent.
        if (!getView().validateInputBox()) {
            getView().animateInputBox();
            return;
        }

        String phone = getView().getInputMobile();

        // Converting here means the request and the number saved later both use the converted
        // form.
        phone = DigitHelper.convertArabicToEnglish(phone);

        String messageContent = "ارسال درخواست کد اعتبار سنجی به سرور";
        getView().showLoadingDialog(messageContent);

        // Stored before sending because the success callback reads the number from the model, not
        // from the field.
        getModel().setPhone(phone);
        getModel().sendVerificationCode(phone);
    }

    @Override
    public void viewCreated() {
        addValidatorForInputBoxes();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode) {
        if (requestCode == ForgetPassContract.IntentCodeVerifyPasswordActivity) {

        }
    }

    @Override
    public void buttonToolbarBackClicked() {
        getView().popBackStack();
    }




    private void addValidatorForInputBoxes() {
        // Attaches four validators, each with a factory type code, an error message and an
        // argument: null for the first two, 11 for the third and "09" for the fourth.
        getView().addInputBoxValidator(
                RVEValidatorFactory.getValidator(2, "شماره تماس نمی تواند خالی باشد", null),
                RVEValidatorFactory.getValidator(7, "ساختار شماره همراه صحیح نیست", null),
                RVEValidatorFactory.getValidator(4, "شماره همراه حداقل 11 حرف می باشد",11),
                RVEValidatorFactory.getValidator(5, "شماره همراه با 09 شروع می شود", "09")
        );

    }

    /*
    Events from model
     */
    @Override
    public void WebApiSendCodeSuccessFulResult(String message) {
        // Dismissed first on both outcomes so the dialog opened in buttonSendCodeClicked always
        // closes.
        getView().dismissLoadingDialog();
        final String phone = getModel().getPhone();
        getModel().savePhoneAtSharedPreference(phone);
        String messageContent = "کد به زودی برای شما ارسال خواهد شد";
        getView().toast(messageContent, Toast.LENGTH_LONG);
        getView().goToRecoverPassFragment(phone);

    }

    @Override
    public void WebApiSendCodErrorHappened(String error) {
        getView().dismissLoadingDialog();
        getView().toast(error,Toast.LENGTH_LONG);

    }

}
