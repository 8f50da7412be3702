/*
 * Presenter that links ChangePhoneFragment and ChangePhoneModel, creating the model with itself as
 * owner. When the view is ready it fills in the current number. On submit it shows a loading
 * dialog and starts the change request. The result comes back through onDataReceived, where a
 * RequestChangeUserNameResponse closes the dialog and opens the confirmation screen.
 */
package com.zalvitro.fragment.user.changePhone;

import com.zalvitro.R;
import com.zalvitro.base.BaseSubscriber;
import com.zalvitro.base.CustomMasterFragmentPresenter;
import com.zalvitro.model.webapiresponse.RequestChangeUserNameResponse;

class ChangePhonePresenter extends CustomMasterFragmentPresenter implements ChangePhoneContract.Presenter, ChangePhoneContract.ModelPresenter {

    private ChangePhoneContract.View mView;
    private ChangePhoneContract.Model mModel;

    ChangePhonePresenter(ChangePhoneContract.View view) {
        mView = view;
        mModel = new ChangePhoneModel(this);
    }

    @Override
    public ChangePhoneContract.View getView() {
        return mView;
    }

    @Override
    public void onDataReceived(BaseSubscriber subscriber, Object result) {
        // Only RequestChangeUserNameResponse results are acted on; any other result type is
        // ignored.
        if (result instanceof RequestChangeUserNameResponse) {
            onChangeUserNameResponse((RequestChangeUserNameResponse) result);
        }
    }

    private void onChangeUserNameResponse(RequestChangeUserNameResponse response) {
        getView().dismissLoadingDialog();
        getView().showConfirmFragment();
    }

    @Override
    public ChangePhoneContract.Model getModel() {
        return mModel;
    }

    @Override
    public void viewCreated() {
        // The current user name is shown as the phone number.
        getView().setPhoneNumber(getModel().getUserInfo().getUserName());
    }

    @Override
    public void onDestroy() {
         getModel().cancelDispose();
    }

    @Override
    public void onClickSubmit() {
        // The dialog opens before the request so that the response handler can dismiss it.
        getView().showLoadingDialog(R.string.loading);
        getModel().requestChangeUsername(getView().getPhoneNumber(), getView().getPassword());
    }

    @Override
    public void showPasswordButtonClicked() {
        getView().showPassword();
    }
}
