/*
 * Carries out the notification screen's web requests and keeps its paging state. Each request
 * method builds a new connection object, gives it a listener, starts the request and hands the
 * returned Disposable to addDispose. The list, delete and getNotif listeners forward their outcome
 * to the ModelPresenter given to the constructor. Marking a notification read instead posts an
 * EventBus event. Paging uses a single counter that starts at 1, an end-of-list flag and a fixed
 * row count of 30.
 */
package com.zalvitro.fragment.mymessage.main;

import com.zalvitro.base.MasterFragmentModel;
import com.zalvitro.connection.notidfication.DeleteNotificatiConnection;
import com.zalvitro.connection.notidfication.GetNotifConnection;
import com.zalvitro.connection.notidfication.NotificationConnection;
import com.zalvitro.connection.notidfication.SetNotificationRead;
import com.zalvitro.interfaces.webservice.WebApiNotificationInterface;
import com.zalvitro.interfaces.webservice.notification.WebApiDeleteNotificatiInterface;
import com.zalvitro.interfaces.webservice.wishlist.NotiReadfResponse;
import com.zalvitro.interfaces.webservice.wishlist.WebApiGetNotifInterface;
import com.zalvitro.interfaces.webservice.wishlist.WebApiSetNotifRead;
import com.zalvitro.model.Notification;
import com.zalvitro.model.eventbus.CounterNotif;
import com.zalvitro.model.webapiresponse.notification.NotifResponse;
import com.zalvitro.repository.UserBL;

import io.reactivex.disposables.Disposable;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

class NotifiCationMainModel extends MasterFragmentModel implements NotifiCationMainContract.Model {
    /**
     * Receives every request outcome except the mark-read result; the presenter passes itself in
     * as this listener.
     */
    private NotifiCationMainContract.ModelPresenter mModelPresenter;
    private boolean mWaitForResponseServer;
    /**
     * Fixed page size of 30 rows, exposed through getRowNumber.
     */
    private final int mRowNumber = 30;
    /**
     * getPageNumber and getPagingIndex both read this counter, and addPagingIndex and
     * addPageNumber both advance it. Calling one of each starting from 1 therefore leaves it at 3.
     */
    private int mPageNumber = 1;
    /**
     * Set through setListReachEnd; the presenter's userScrolledForNewData returns early while it
     * is true.
     */
    private boolean mListEndReachIndex;
    private List<Notification> mNotificationList;

    NotifiCationMainModel(NotifiCationMainContract.ModelPresenter modelPresenter) {
        mModelPresenter = modelPresenter;
    }

    @Override
    public void getNotificationFromServer(Long userId, int page, int pageId, boolean refresh) {
        // A new connection is created on each call, so each request has its own listener.
        NotificationConnection notifcationConnection = new NotificationConnection();
        notifcationConnection.setWebApiListener(new WebApiNotificationInterface() {
            @Override
            public void dataReceive(List<Notification> results) {
                mModelPresenter.WebApiNotificationSuccessFulResult(results);
            }

            @Override
            public void errorInWebservice(String error) {
                mModelPresenter.WebApiNotifcationErrorHappened(error);
            }
        });
        Disposable disposable = notifcationConnection.getNotification(userId, page, pageId, refresh);
        // The Disposable joins the same store used by every request here; the presenter calls
        // cancelDispose when the fragment's view is destroyed.
        addDispose(disposable);
    }

    @Override
    public boolean isWaitForResponseServer() {
        return mWaitForResponseServer;
    }

    @Override
    public int getPageNumber() {
        return mPageNumber;
    }

    @Override
    public void setPageNumber(int pageNumber) {
        this.mPageNumber = pageNumber;
    }

    @Override
    public void addPagingIndex() {
        mPageNumber++;
    }

    @Override
    public int getPagingIndex() {
        return mPageNumber;
    }

    @Override
    public boolean isListReachEnd() {
        return mListEndReachIndex;
    }

    @Override
    public void setListReachEnd(boolean value) {
        mListEndReachIndex = value;
    }

    @Override
    public void addNotification(List<Notification> notifications) {
        // Replaces the stored reference; the given list is neither copied nor merged with earlier
        // pages.
        mNotificationList = notifications;
    }

    @Override
    public void deleteNotificationFromServer(long id) {
        DeleteNotificatiConnection deleteNotificatiConnection = new DeleteNotificatiConnection();
        deleteNotificatiConnection.setWebApiListener(new WebApiDeleteNotificatiInterface() {
            @Override
            public void dataReceive() {
                mModelPresenter.WebApiDeleteNotificationSuccessFulResult();
            }

            @Override
            public void errorInWebservice(String error) {
                mModelPresenter.WebApiDeleteNotifcationErrorHappened(error);
            }
        });
        // The id is the one the fragment read from the swiped or removed row.
        Disposable disposable = deleteNotificatiConnection.getDeleteNotification(id);
        addDispose(disposable);
    }

    @Override
    public void addPageNumber() {
        mPageNumber++;
    }

    @Override
    public int getRowNumber() {
        return mRowNumber;
    }



    @Override
    public void getNotif() {
        // This call always uses the first stored user's id, not a caller-supplied one. Errors
        // are forwarded to the presenter's notification error callback.
        GetNotifConnection notifConnection = new GetNotifConnection();
        notifConnection.setWebApiListener(new WebApiGetNotifInterface() {
            @Override
            public void dataReceive(NotifResponse notifResponse) {
                mModelPresenter.WebApiNotifSuccessFulResult(notifResponse);
            }

            @Override
            public void errorInWebservice(String error) {
                mModelPresenter.WebApiNotifcationErrorHappened(error);
            }
        });
        Disposable disposable = notifConnection.getNotif(UserBL.getInstance().getFirstUser().getId());
        addDispose(disposable);
    }

    @Override
    public void setNotifRead(Long userId,Long id) {
        SetNotificationRead setNotificationRead=new SetNotificationRead();
        setNotificationRead.setWebApiListener(new WebApiSetNotifRead() {
            @Override
            public void dataReceive(NotiReadfResponse notiReadfResponse) {
                // Sticky posting keeps the latest CounterNotif on the default EventBus, so
                // subscribers registered later still receive it; the response body is not read.
                EventBus.getDefault().postSticky(new CounterNotif());
            }

            @Override
            public void errorInWebservice(String error) {

            }
        });
        Disposable disposable=setNotificationRead.setNotif(userId,id);
        addDispose(disposable);

    }
}
