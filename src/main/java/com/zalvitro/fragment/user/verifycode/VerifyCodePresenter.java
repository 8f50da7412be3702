/*
 * Connects the code screen's view and model. viewCreated sets up the title, countdown and
 * validator; buttonVerifyClicked checks the input and asks the model to send it; the
 * ModelPresenter callbacks finish sign-up or show the error. The presenter creates its own model
 * and passes itself as that model's listener.
 */
package com.zalvitro.fragment.user.verifycode;

import com.zalvitro.model.User;
import com.zalvitro.utility.LoginHelper;
import com.zalvitro.utility.METValidatorHelper;
import com.zalvitro.utility.preference.MyPreference;

class VerifyCodePresenter implements VerifyCodeContract.Presenter, VerifyCodeContract.ModelPresenter {

    private VerifyCodeContract.View mView;
    private VerifyCodeContract.Model model;

    VerifyCodePresenter(VerifyCodeContract.View view) {
        mView = view;
        model = new VerifyCodeModel(this);
    }

    private VerifyCodeContract.View getView() {
        return mView;
    }

    private VerifyCodeContract.Model getModel() {
        return model;
    }

    @Override
    public void buttonVerifyClicked() {
        // Sends when the code has at least five characters or passes the box's validators, the
        // only one added here coming from EmptyChecker. The validators run only for shorter input,
        // and a failing code plays a Tada animation on the box instead.
        if (getView().getInputBoxValue(VerifyCodeContract.EditTextType.Code).length() >= 5 ||
                getView().validateInputBox(VerifyCodeContract.EditTextType.Code)) {

            String code = getView().getInputBoxValue(VerifyCodeContract.EditTextType.Code);
            String userPhone = getModel().getUserPhone();

            getModel().sendNewVerifyCode(userPhone, code);

        } else {
            getView().animateInputBox(VerifyCodeContract.EditTextType.Code);
        }
    }

    @Override
    public void WebApiNewVerifyCodeSuccessFullResult(User user) {
        getView().dismissLoadingDialog();
        getView().showFragmentSignupDone(user);
        // After navigating, the token is stored, the user is saved locally, and LoginHelper is
        // told to log the user in.
        MyPreference.getInstance().setToken(user.getToken());
        getModel().saveUserInfoAtDb(user);
        LoginHelper.getInstance().loginUser();
    }

    @Override
    public void WebApiNewVerifyCodeErrorHappened(String error) {
        getView().dismissLoadingDialog();
        getView().toast(error);
    }

    @Override
    public void viewCreated() {
        getView().setTopTitle(getModel().getUserPhone());
        // Starts the three-minute countdown traced in the fragment.
        getView().initChronometer(0, 0);
        addValidatorForInputBoxes();
    }

    @Override
    public void setPhoneNumberFromIntent(String stringExtra) {
        getModel().setMobileNumberForVerify(stringExtra);
    }

    @Override
    public void buttonToolbarBackPressed() {
        getView().popBackStack();
    }

    @Override
    public void setUserIdFromIntent(int intExtra) {
        getModel().setCode(intExtra);
    }

    private void addValidatorForInputBoxes() {
        getView().addInputBoxValidator(VerifyCodeContract.EditTextType.Code, METValidatorHelper.EmptyChecker("کد اعتبار سنجی نمی تواند خالی باشد"));
    }
}
