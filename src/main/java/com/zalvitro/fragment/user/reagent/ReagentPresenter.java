/*
 * Runs the invite-code screen. On creation, and after a successful save, it checks the stored user
 * for an invitee; if one exists, it shows it and hides the entry area. A verify click sends the
 * user id and the digit-converted code through the model. dataReceived, set on either a response
 * or an error, stops the delayed loading dialog once the call has answered.
 */
package com.zalvitro.fragment.user.reagent;

import com.zalvitro.base.BaseSubscriber;
import com.zalvitro.base.CustomMasterFragmentPresenter;
import com.zalvitro.model.SaveInvitedResponse;
import com.zalvitro.utility.DigitHelper;

class ReagentPresenter extends CustomMasterFragmentPresenter implements ReagentContract.Presenter, ReagentContract.ModelPresenter{
    private ReagentContract.View mView;
    private ReagentContract.Model mModel;
    private boolean dataReceived;

    ReagentPresenter(ReagentContract.View mView) {
        this.mView = mView;
        mModel = new ReagentModel(this);

    }

    @Override
    public ReagentContract.View getView() {
        return mView;
    }

    @Override
    protected ReagentContract.Model getModel() {
        return mModel;
    }

    @Override
    public void viewCreated() {
        refreshUi();
    }

    @Override
    public void refreshUi() {
        // A null or empty invitee leaves the view unchanged, so the entry area stays visible.
        if (getModel().getUserInfo().getInvitee() != null && !getModel().getUserInfo().getInvitee().isEmpty()) {
            getView().showInvitedTarget(getModel().getUserInfo().getInvitee());
            getView().hideSaveTarget();
        }
    }

    @Override
    public void onDestroy() {
        getModel().cancelDispose();
    }

    @Override
    public void onDataReceived(BaseSubscriber baseSubscriber, Object data) {
        dataReceived = true;
        // Only a SaveInvitedResponse closes the dialog, shows the fixed toast and leaves the
        // screen; any other data only sets the flag.
        if (data instanceof SaveInvitedResponse) {
            refreshUi();
            getView().dismissLoadingDialog();
            getView().toast("با موفقیت انجام شد.");
            getView().popBackStack();
        }
    }

    @Override
    public void onErrorReceived(BaseSubscriber mainSubscriber, Throwable e) {
        super.onErrorReceived(mainSubscriber, e);
        dataReceived = true;
    }

    @Override
    public void onVerifyInviteCodeClicked() {
        String inviteCode = DigitHelper.convertArabicToEnglish(getView().getInviteFriendCode());
        getModel().saveInventeeToServer(getModel().getUserInfo().getId(), inviteCode);
        // The request is sent first; the predicate yields true only while neither onDataReceived
        // nor onErrorReceived has run.
        showLoadingDialogWithDelay(aLong -> !dataReceived);
    }

    @Override
    public void onClickBack() {
        getView().popBackStack();
    }
}
