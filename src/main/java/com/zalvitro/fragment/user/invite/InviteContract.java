/*
 * Declares the parts of the invite screen. The fragment implements View, InvitePresenter
 * implements Presenter, and the model implements Model on top of CustomMasterModelInterface. The
 * model also tracks Rx disposables, answers a showcase check keyed by a string, returns the
 * current user, and sends an invite code for a user id. ModelPresenter declares no methods.
 */
package com.zalvitro.fragment.user.invite;

import com.zalvitro.interfaces.CustomMasterModelInterface;
import com.zalvitro.interfaces.CustomMasterPresenter;
import com.zalvitro.interfaces.MasterFragmentInterface;
import com.zalvitro.model.User;

import io.reactivex.disposables.Disposable;

class InviteContract {

    interface Presenter extends CustomMasterPresenter {
        void viewCreated();

        /**
         * The fragment calls onDestroy from its onDestroyView and onDestroyed from its own
         * onDestroy.
         */
        void onDestroy();

        void onInvitedListClicked(android.view.View view);

        void onBackButtonClicked();

        void onVerifyInviteCodeClicked();

        void onDestroyed();

        void onShareButtonClicked();
    }


    interface View extends MasterFragmentInterface {

        void showInvitedListFragment();

        void setCode(String code);

        String getInviteFriendCode();

        void hideSaveTarget();

        boolean checkAndRequestWritePermissions();

        android.view.View getShareButtonView();
    }

    interface Model extends CustomMasterModelInterface {
        void addDispose(Disposable subscribe);

        void cancelDispose();

        boolean canShowCaseDisplay(String inviteFragVisits);

        User getUserInfo();

        void saveInventeeToServer(long userId, String inviteCode);
    }

    interface ModelPresenter {
    }
}
