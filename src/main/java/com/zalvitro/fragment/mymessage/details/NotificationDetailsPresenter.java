/*
 * Coordinates the notification-details screen: it builds and owns its model, turns view events
 * into model calls, and turns model callbacks into view updates. setIdFromIntent must come before
 * viewCreated, because viewCreated reads the id back from the model; otherwise the model's default
 * id of zero is requested.
 */
package com.zalvitro.fragment.mymessage.details;

import com.zalvitro.model.Notification;

class NotificationDetailsPresenter implements NotificationDetailsContract.Presenter
        ,NotificationDetailsContract.ModelPresenter{

    private NotificationDetailsContract.View mView;
    private NotificationDetailsContract.Model mModel;

    NotificationDetailsPresenter(NotificationDetailsContract.View mView) {
        this.mView = mView;
        this.mModel=new NotificationDetailsModel(this);
    }

    private NotificationDetailsContract.View getView() {
        return mView;
    }

    private NotificationDetailsContract.Model getModel() {
        return mModel;
    }


    @Override
    public void viewCreated() {
        // Both result callbacks close the loading dialog opened here, whether the fetch succeeds
        // or fails.
        getView().showLoadingDialog("\u062f\u0631 \u062d\u0627\u0644 \u062f\u0631\u06cc\u0627\u0641\u062a \u0627\u0637\u0644\u0627\u0639\u0627\u062a...");
        getModel().getNotificationDetails(getModel().getId());
    }

    @Override
    public void onDestroy() {
        getModel().cancelDispose();
    }

    @Override
    public void setIdFromIntent(long id) {
        getModel().setId(id);
    }

    @Override
    public void onClickButtonBack() {
        getView().popBackStack();
    }

    @Override
    public void WebApiNotificationByIdSuccessFulResult(Notification result) {
        getView().dismissLoadingDialog();
        // A null result only closes the dialog and leaves the views unchanged.
        if (result != null) {
            getView().setTvTitle(result.getTitle());
            getView().setTextViewDescription(result.getDescription());
            // Missing or empty image urls are skipped, so the image view keeps whatever state it
            // had.
            if(result.getImage() != null && result.getImage().length() > 0)
                getView().setImage(result.getImage());
        }
    }

    @Override
    public void WEbApiNotificationByIdErrorHappened(String message) {
        getView().dismissLoadingDialog();
        getView().toast(message);
    }
}
