/*
 * Declares the MVP contract for confirming a phone number change: the View shows the target number
 * and a countdown and returns the typed code, the Presenter reacts to screen events, and the Model
 * holds the new number, sends the change request with the code and tracks RxJava disposables so
 * they can be cancelled together.
 */
package com.zalvitro.fragment.user.confirmChangePhone;

import com.zalvitro.interfaces.CustomMasterModelInterface;
import com.zalvitro.interfaces.CustomMasterPresenter;
import com.zalvitro.interfaces.MasterFragmentInterface;
import com.zalvitro.model.User;

import io.reactivex.disposables.Disposable;

class ConfirmChangePhoneContract {

    interface View extends MasterFragmentInterface {

        void goToProfileFragment();

        void setPhoneNumber(String phoneNumber);

        void initChronometer(long startTime, long endTime);

        String getVerificationCode();
    }

    interface ModelPresenter {

    }

    interface Presenter extends CustomMasterPresenter {

        void onClickSubmit();

        void setNewPhoneNumber(String phoneNumber);

        void viewCreated();

        void onDestroy();
    }

    interface Model extends CustomMasterModelInterface {

        /**
         * The first parameter is the new phone number, which the model sends along with the code.
         */
        void requestChangeUserName(String resource, String verificationCode);

        void setNewPhoneNumber(String phoneNumber);

        String getNewPhoneNumber();

        User getUserInfo();

        void cancelDispose();

        void addDispose(Disposable disposable);
    }
}
