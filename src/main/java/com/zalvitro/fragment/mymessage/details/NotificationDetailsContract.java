/*
 * Groups the four roles of the notification-details screen: the fragment implements View, the
 * presenter implements both Presenter and ModelPresenter, and the model reports back through
 * ModelPresenter with either a notification or an error message. Model also holds the requested id
 * and the disposables of running requests.
 */
package com.zalvitro.fragment.mymessage.details;

import com.zalvitro.interfaces.MasterFragmentInterface;
import com.zalvitro.model.Notification;

import io.reactivex.disposables.Disposable;

class NotificationDetailsContract {

    interface Model {

        void getNotificationDetails(long id);

        long getId();

        void setId(long id);

        void cancelDispose();

        void addDispose(Disposable disposable);

    }

    interface ModelPresenter {

        void WebApiNotificationByIdSuccessFulResult(Notification notification);

        void WEbApiNotificationByIdErrorHappened(String message);

    }

    interface Presenter {

        void viewCreated();

        void setIdFromIntent(long id);

        void onClickButtonBack();

        void onDestroy();

    }

    interface View extends MasterFragmentInterface {

        void setTvTitle(String title);

        void setTextViewDescription(String description);

        void setImage(String image);

    }

}
