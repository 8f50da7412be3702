/*
 * Data side of the signup-done screen, holding its presenter through ModelPresenter, which
 * declares no callbacks.
 */
package com.zalvitro.fragment.user.signupdone;

import com.zalvitro.base.MasterFragmentModel;

class SignupDoneModel extends MasterFragmentModel implements SignupDoneContract.Model {
    private SignupDoneContract.ModelPresenter mModelPresenter;


    SignupDoneModel(SignupDoneContract.ModelPresenter presenter) {
        mModelPresenter = presenter;
    }
}
