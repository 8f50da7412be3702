/*
 * Groups the model, view and presenter interfaces of the invited-list screen, so the fragment,
 * presenter and model reach each other only through these types. ModelPresenter declares nothing;
 * the presenter implements it together with Presenter.
 */
package com.zalvitro.fragment.user.invitedList;

import com.zalvitro.interfaces.CustomMasterModelInterface;
import com.zalvitro.interfaces.CustomMasterPresenter;
import com.zalvitro.interfaces.MasterFragmentInterface;
import com.zalvitro.model.User;
import com.zalvitro.model.webapiresponse.invite.InvitedListResponse;

import io.reactivex.disposables.Disposable;

import java.util.List;

class InvitedListContract {

    interface Model extends CustomMasterModelInterface {
        void getInvitedListFromServer(String username);

        User getUserInfo();

        void addDispose(Disposable disposable);

        void cancelDispose();

    }

    interface View extends MasterFragmentInterface {
        void initRecyclerView();

        /**
         * Replaces the shown items with the given list.
         */
        void fillRecyclerView(List<InvitedListResponse.DataBean> body);

        /**
         * Called when the server returns an empty list.
         */
        void showNothing();
    }

    interface Presenter extends CustomMasterPresenter {
        void onDestroy();

        void onBackButtonClicked();

        void viewCreated();
    }


    interface ModelPresenter {

    }
}
