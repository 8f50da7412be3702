/*
 * Coordinates the change-password flow between the fragment and the model. When the view is
 * created it either shows the login dialog, if the model has no user, or attaches emptiness and
 * length validators to the fields. On send it checks the fields in a fixed order, stopping at the
 * first failure with an animation, and only then shows a loading dialog and calls the model. The
 * model's callbacks dismiss that dialog, and success also saves the password date, shows a toast
 * and leaves the screen.
 */
package com.zalvitro.fragment.user.changePass;

import android.widget.Toast;

import com.zalvitro.R;
import com.zalvitro.base.MasterApplication;
import com.zalvitro.utility.METValidatorHelper;

import java.util.Date;

class ChangePasswordPresenter implements ChangePasswordContract.Presenter, ChangePasswordContract.ModelPresenter {

    private ChangePasswordContract.View mView;

    private ChangePasswordContract.Model mModel;

    ChangePasswordPresenter(ChangePasswordContract.View view) {
        mView = view;
        mModel = new ChangePasswordModel(this);
    }

    private ChangePasswordContract.View getView() {
        return mView;
    }

    private ChangePasswordContract.Model getModel() {
        return mModel;
    }

    //--------------- Presenter ------------------
    @Override
    public void viewCreated() {
        getView().init();
        if (getModel().getUserInfo() == null) {
            getView().showLoginDialogMessage();
        } else {
            addValidatorForInputBoxes();
        }
    }

    @Override
    public void clickButtonChangePass() {
        String newPass = getView().getInputBoxValue(ChangePasswordContract.EditTextType.newPass);
        String oldPass = getView().getInputBoxValue(ChangePasswordContract.EditTextType.oldPass);
        // The user id is read before any validation, so this step needs getUserInfo to return a
        // user.
        Long id = getModel().getUserInfo().getId();

        // Checks run in order: old-password validators, retype validators, retype equal to new,
        // then old different from new.
        if (!getView().validateInputBox(ChangePasswordContract.EditTextType.oldPass)) {
            getView().animateInputBox(ChangePasswordContract.EditTextType.oldPass);
            return;
        } else if (!getView().validateInputBox(ChangePasswordContract.EditTextType.newPassRetype)) {
            getView().animateInputBox(ChangePasswordContract.EditTextType.newPassRetype);
            return;
        } else if (!getView().validatePasswordFieldsForEqualText(METValidatorHelper.equalChecker(newPass, "پسوردها یکسان نیستند"))) {
            getView().animateInputBox(ChangePasswordContract.EditTextType.newPassRetype);
            return;
        } else if (!getView().validatePasswordOldWithNewPass(METValidatorHelper.notEqualChecker(oldPass, "یکسان بودن پسورد قدیم و جدید"))) {
            getView().animateInputBox(ChangePasswordContract.EditTextType.newPassRetype);
            getView().animateInputBox(ChangePasswordContract.EditTextType.newPass);
            getView().animateInputBox(ChangePasswordContract.EditTextType.oldPass);
            return;

        } else {
            getView().showLoadingDialog("در حال تغییر رمز عبور در سرور ...");
            getModel().changePassWithServer(id, oldPass, newPass);
        }
    }

    @Override
    public void buttonToolbarBackClicked() {
        getView().popBackStack();
    }


    //------------- private method ------
    private void addValidatorForInputBoxes() {

        //oldpass
        getView().addInputBoxValidator(ChangePasswordContract.EditTextType.oldPass,
                METValidatorHelper.EmptyChecker("رمز عبور قبلی نمیتواند خالی باشد."));

        //newpass
        getView().addInputBoxValidator(ChangePasswordContract.EditTextType.newPass,
                METValidatorHelper.EmptyChecker("رمز عبور نمی تواند خالی باشد"));
        getView().addInputBoxValidator(ChangePasswordContract.EditTextType.newPass,
                METValidatorHelper.LessLengthChecker("رمز عبور حداقل 6 حرف می باشد", 6));

        //newpassretype
        getView().addInputBoxValidator(ChangePasswordContract.EditTextType.newPassRetype,
                METValidatorHelper.EmptyChecker("تکرار رمز عبور نمی تواند خالی باشد"));
        getView().addInputBoxValidator(ChangePasswordContract.EditTextType.newPassRetype,
                METValidatorHelper.LessLengthChecker("تکرار رمز عبور حداقل 6 حرف می باشد", 6));
    }

    @Override
    public void webApiChangePassSuccessfulResult(long newPasswordDateEpoch) {
        getView().dismissLoadingDialog();
        // The epoch is stored as its decimal string, since the preference setter takes a String.
        getModel().setPasswordEpochDate("" + newPasswordDateEpoch);
        getView().toast(R.string.chengePass_success, Toast.LENGTH_SHORT);
        // Leaving the screen happens only on success; after an error the typed values stay for
        // another try.
        getView().popBackStack();
    }

    @Override
    public void webApiChangePassErrorHappend(String message) {
        getView().dismissLoadingDialog();
        getView().toast(message, Toast.LENGTH_SHORT);
    }

    @Override
    public void WebApiDataTimeSuccessFulResult(int epoch) {
        Date date = new Date();
        // Casting to long before multiplying by 1000 turns seconds into milliseconds without int
        // overflow: 1,700,000,000 seconds times 1000 is far past the int limit of about 2.1
        // billion.
        date.setTime(((long) epoch) * 1000);
        MasterApplication.epochTime.setTime(date);
    }

    @Override
    public void WebApiDataTimeErrorHappened(String message) {
        getView().toast(message);
    }
}
