/*
 * Fetches one notification by id and reports the outcome to the presenter through ModelPresenter:
 * a received notification goes to the success callback and an error text goes to the error
 * callback. Each fetch opens a new connection, and the Disposable it returns is registered through
 * addDispose so that cancelDispose can stop it.
 */
package com.zalvitro.fragment.mymessage.details;

import com.zalvitro.base.MasterFragmentModel;
import com.zalvitro.connection.notidfication.NotificationByIdConnection;
import com.zalvitro.interfaces.webservice.notification.WebApiNotificationByIdInterface;
import com.zalvitro.model.Notification;

class NotificationDetailsModel extends MasterFragmentModel implements NotificationDetailsContract.Model {

    private NotificationDetailsContract.ModelPresenter mModelPresenter;
    /**
     * Id of the notification to show, held between setIdFromIntent and viewCreated;
     * getNotificationDetails takes its id as a parameter rather than reading this field.
     */
    private long mId;

    NotificationDetailsModel(NotificationDetailsContract.ModelPresenter mModelPresenter) {
        this.mModelPresenter = mModelPresenter;
    }


    @Override
    public void setId(long id) {
        mId = id;
    }

    @Override
    public long getId() {
        return mId;
    }

    @Override
    public void getNotificationDetails(long id) {
        NotificationByIdConnection<Notification> notificationNotificationByIdConnection = new NotificationByIdConnection<>();
        notificationNotificationByIdConnection.setWebApiListener(new WebApiNotificationByIdInterface() {
            @Override
            public void dataReceive(Notification result) {
                mModelPresenter.WebApiNotificationByIdSuccessFulResult(result);
            }

            @Override
            public void errorInWebservice(String error) {
                mModelPresenter.WEbApiNotificationByIdErrorHappened(error);
            }
        });
        addDispose(notificationNotificationByIdConnection.getNotificationById(id));
    }
}
