/*
 * Turns the signup-done screen's events into navigation calls on the View. It uses its own
 * SignupDoneModel to read the store id and to dispose pending work when the view is destroyed.
 */
package com.zalvitro.fragment.user.signupdone;

class SignupDonePresenter implements SignupDoneContract.Presenter, SignupDoneContract.ModelPresenter {
    private SignupDoneContract.View mView;
    private SignupDoneContract.Model mModel;


    SignupDonePresenter(SignupDoneContract.View view) {
        mView = view;
        mModel = new SignupDoneModel(this);
    }

    private SignupDoneContract.View getView() {
        return mView;
    }

    private SignupDoneContract.Model getModel() {
        return mModel;
    }

    @Override
    public void onDestroy() {
        getModel().cancelDispose();
    }

    @Override
    public void onClickNotNow() {
        getView().showFragmentNotNow();
    }

    @Override
    public void viewCreated() {
    }

    @Override
    public void onClickUpdateProfile() {
        // without a chosen store the user has to pick a place first
        if (getModel().getStoreId() > 0) {
            getView().showFragmentUpdateProfile();
        } else {
            getView().showActivityPlaceChooser();
        }
    }
}
