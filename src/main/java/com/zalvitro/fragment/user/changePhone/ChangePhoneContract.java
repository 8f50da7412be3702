/*
 * Defines the three roles of the change-phone screen. The View supplies the typed phone number and
 * password and shows results. The Presenter reacts to lifecycle and button events. The Model holds
 * disposables, user info and the change request.
 */
package com.zalvitro.fragment.user.changePhone;

import com.zalvitro.interfaces.CustomMasterModelInterface;
import com.zalvitro.interfaces.CustomMasterPresenter;
import com.zalvitro.interfaces.MasterFragmentInterface;
import com.zalvitro.model.User;

import io.reactivex.disposables.Disposable;

class ChangePhoneContract {

    interface Presenter extends CustomMasterPresenter {

        void viewCreated();

        void onDestroy();

        void onClickSubmit();

        void showPasswordButtonClicked();
    }

    interface Model extends CustomMasterModelInterface{

        void addDispose(Disposable disposable);

        void cancelDispose();

        User getUserInfo();

        /**
         * Takes the new value typed in the phone field as userName, along with the password.
         */
        void requestChangeUsername(String userName, String password);
    }

    interface View extends MasterFragmentInterface {

        void showConfirmFragment();

        String getPhoneNumber();

        String getPassword();

        void setPhoneNumber(String userName);

        void showPassword();

    }

    interface ModelPresenter {

    }
}
