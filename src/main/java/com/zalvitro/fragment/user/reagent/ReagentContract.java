/*
 * Groups the interfaces that tie the invite-code screen together: the fragment implements View,
 * the presenter implements Presenter and ModelPresenter, and the model implements Model and is
 * reached only through the presenter.
 */
package com.zalvitro.fragment.user.reagent;

import com.zalvitro.interfaces.CustomMasterModelInterface;
import com.zalvitro.interfaces.CustomMasterPresenter;
import com.zalvitro.interfaces.MasterFragmentInterface;
import com.zalvitro.model.User;

import io.reactivex.disposables.Disposable;

class ReagentContract {
    interface View extends MasterFragmentInterface {
        String getInviteFriendCode();
        void hideSaveTarget();
        void showInvitedTarget(String invitee);
        void clearSaveInventieCode();
    }

    interface Presenter extends CustomMasterPresenter {

        void onVerifyInviteCodeClicked();
        void refreshUi();
        void onDestroy();
        void onClickBack();
        void viewCreated();

    }
    interface ModelPresenter{

    }
    interface Model extends CustomMasterModelInterface{

        /**
         * Takes the current user's id and the typed invite code; the presenter supplies the id
         * from getUserInfo.
         */
        void saveInventeeToServer(long id, String code);
        void cancelDispose();
        void addDispose(Disposable disposable);
        User getUserInfo();

    }
}
