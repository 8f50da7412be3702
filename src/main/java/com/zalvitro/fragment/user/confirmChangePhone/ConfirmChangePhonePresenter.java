/*
 * Connects the confirmation fragment to its model. When the view is created it shows the stored
 * number and starts the countdown. On submit it shows a loading dialog and sends the number with
 * the typed code. On a response it writes the number into the user record and navigates away. It
 * creates its model in the constructor, passing itself to it.
 */
package com.zalvitro.fragment.user.confirmChangePhone;

import com.zalvitro.R;
import com.zalvitro.base.BaseSubscriber;
import com.zalvitro.base.CustomMasterFragmentPresenter;
import com.zalvitro.model.User;
import com.zalvitro.repository.UserBL;

class ConfirmChangePhonePresenter extends CustomMasterFragmentPresenter implements ConfirmChangePhoneContract.Presenter, ConfirmChangePhoneContract.ModelPresenter {

    private ConfirmChangePhoneContract.View mView;
    private ConfirmChangePhoneContract.Model mModel;

    ConfirmChangePhonePresenter(ConfirmChangePhoneContract.View view){
        mView = view;
        mModel = new ConfirmChangePhoneModel(this);
    }

    @Override
    public ConfirmChangePhoneContract.View getView() {
        return mView;
    }

    @Override
    public void onDataReceived(BaseSubscriber baseSubscriber, Object data) {
        // Any successful response closes the loading dialog and leaves two screens back; the new
        // number is kept, so the screens showing the user read it back
        User user = getModel().getUserInfo();
        user.setMobilePhone(getModel().getNewPhoneNumber());
        user.setUserName(getModel().getNewPhoneNumber());
        UserBL.getInstance().updateUserInfo(user);
        getView().dismissLoadingDialog();
        getView().goToProfileFragment();
    }

    @Override
    public ConfirmChangePhoneContract.Model getModel() {
        return mModel;
    }

    @Override
    public void viewCreated() {
        getView().setPhoneNumber(getModel().getNewPhoneNumber());
        // The arguments (0, 0) give the fragment's three-minute countdown.
        getView().initChronometer(0,0);
    }

    @Override
    public void onDestroy() {
        getModel().cancelDispose();
    }

    @Override
    public void onClickSubmit() {
        // The dialog is shown first; onDataReceived dismisses it once a response arrives.
        getView().showLoadingDialog(R.string.loading);
        getModel().requestChangeUserName(getModel().getNewPhoneNumber(),getView().getVerificationCode());
    }

    @Override
    public void setNewPhoneNumber(String newUserName) {
        getModel().setNewPhoneNumber(newUserName);
    }
}
