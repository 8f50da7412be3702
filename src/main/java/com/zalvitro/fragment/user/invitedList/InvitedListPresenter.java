/*
 * Loads the invited list when the view is created and decides what the view shows. If a user is
 * stored, it requests the list by the user's mobile phone and schedules a loading dialog;
 * otherwise it asks the view to show a login message. Replies arrive in onDataReceived or
 * onErrorReceived, and both set dataReceived so that the dialog predicate stops reporting a
 * pending request.
 */
package com.zalvitro.fragment.user.invitedList;

import com.zalvitro.base.BaseSubscriber;
import com.zalvitro.base.CustomMasterFragmentPresenter;
import com.zalvitro.model.User;
import com.zalvitro.model.webapiresponse.invite.InvitedListResponse;

import java.util.List;

class InvitedListPresenter extends CustomMasterFragmentPresenter implements InvitedListContract.Presenter, InvitedListContract.ModelPresenter {
    private InvitedListContract.View mView;
    private InvitedListContract.Model mModel;
    private boolean dataReceived = false;

    InvitedListPresenter(InvitedListContract.View mView) {
        this.mView = mView;
        this.mModel = new InvitedListModel(this);
    }

    @Override
    public InvitedListContract.View getView() {
        return mView;
    }

    @Override
    public void onDataReceived(BaseSubscriber onSubscribe, Object response) {
        dataReceived = true;
        // Other response types only set the flag.
        if (response instanceof InvitedListResponse)
            onReceiveInviteList(((InvitedListResponse) response).getData());
    }

    @Override
    public void onErrorReceived(BaseSubscriber onSubscribe, Throwable t) {
        super.onErrorReceived(onSubscribe, t);
        dataReceived = true;
    }

    private void onReceiveInviteList(List<InvitedListResponse.DataBean> data) {
        getView().dismissLoadingDialog();
        // An empty list shows the placeholder; a list of two items, for example, goes to
        // fillRecyclerView.
        if (data.size() == 0) {
            getView().showNothing();
        } else {
            getView().fillRecyclerView(data);
        }
    }

    @Override
    public InvitedListContract.Model getModel() {
        return mModel;
    }

    @Override
    public void viewCreated() {
        // Runs first, so the list exists before any reply can fill it.
        getView().initRecyclerView();
        User user = getModel().getUserInfo();
        if (user != null) {
            getModel().getInvitedListFromServer(user.getMobilePhone());
            showLoadingDialogWithDelay(aBoolean -> !dataReceived);
        } else {
            getView().showLoginDialogMessage();
        }
    }

    @Override
    public void onDestroy() {
        // Cancels requests still pending when the view is torn down.
        getModel().cancelDispose();
    }

    @Override
    public void onBackButtonClicked() {
        getView().popBackStack();
    }
}
