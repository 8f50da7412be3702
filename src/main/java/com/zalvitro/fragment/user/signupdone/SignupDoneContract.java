/*
 * Declares the contract for the screen shown after signup: the fragment View forwards clicks to
 * the Presenter, which asks the Model for a store id and tells the View where to navigate.
 */
package com.zalvitro.fragment.user.signupdone;

import com.zalvitro.interfaces.MasterFragmentInterface;

import io.reactivex.disposables.Disposable;

class SignupDoneContract {
    interface Presenter {
        void onDestroy();

        void onClickNotNow();

        void viewCreated();

        void onClickUpdateProfile();
    }

    interface View extends MasterFragmentInterface {

        void showFragmentUpdateProfile();

        void showFragmentNotNow();

        void showActivityPlaceChooser();

    }

    interface Model {
        void addDispose(Disposable disposable);

        void cancelDispose();

        int getStoreId();

    }
    interface ModelPresenter{

    }
}
