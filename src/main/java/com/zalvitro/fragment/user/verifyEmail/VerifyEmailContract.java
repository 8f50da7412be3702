/*
 * Declares the four interfaces that split email confirmation into a view, a presenter and a model.
 * The fragment implements View and forwards clicks and lifecycle events to Presenter, the
 * presenter drives Model, and Model reports web results back through ModelPresenter.
 */
package com.zalvitro.fragment.user.verifyEmail;

import com.zalvitro.interfaces.MasterFragmentInterface;
import com.zalvitro.model.User;

import io.reactivex.disposables.Disposable;

class VerifyEmailContract {

    /**
     * Callbacks the model fires when the confirm request or the profile-refresh request succeeds
     * or fails.
     */
    interface ModelPresenter {
        void WebApiConfirmEmailSuccessFulResult(String success);

        void WebApiConfirmEmailErrorHappened(String error);

        void WebApiRefreshProfileSuccessFulResult(User user);

        void WebApiRefreshProfileErrorHappened(String error);
    }

    interface Model {
        void confirmFromServer(long userId, String verifyCode);

        void refreshProfile(Long userId);

        void addDispose(Disposable disposable);

        void cancelDispose();

        void saveUserInfoAtDb(User user);
    }

    interface View extends MasterFragmentInterface {
        void setVisibilityBtnConfirm(int visible);

        void setTextChrometer(String time);

        void dismisDialog();

        void goToMainActivity();
    }

    interface Presenter {
        void onDestroy();

        void onPause();

        void onResume();

        void buttonVerifyClicked(String verifyCode);

        void buttonToolbarBack();

        void viewCreated();
    }
}
