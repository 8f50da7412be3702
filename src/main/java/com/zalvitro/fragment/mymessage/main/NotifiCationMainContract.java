/*
 * Declares the four roles of the notification list screen and how they talk to each other. The
 * fragment implements View, the presenter implements both Presenter and ModelPresenter, and the
 * model implements Model. User actions flow from View to Presenter, and the presenter asks the
 * Model to start web requests or to read paging state. When a request succeeds or fails, the Model
 * calls back through ModelPresenter, and the presenter then updates the View.
 */
package com.zalvitro.fragment.mymessage.main;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvitro.interfaces.MasterFragmentInterface;
import com.zalvitro.model.Notification;
import com.zalvitro.model.User;
import com.zalvitro.model.webapiresponse.notification.NotifResponse;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import io.reactivex.disposables.Disposable;

import java.util.List;

class NotifiCationMainContract {

    /**
     * MasterFragmentInterface supplies the further view calls the presenter uses, such as
     * dismissing the loading dialog, showing toasts, popping the back stack and getting the
     * fragment.
     */
    interface View extends MasterFragmentInterface {

        void initVew();

        void deleteNotificationFromAdapter();

        void initSwipeLayout(int... swipeDirection);

        RecyclerView getRecycler();

        void setDataToList(NotifResponse notifResponse);

        void setSwipeLayoutEnableStatus(boolean status);

        void setSwipeLayoutRefreshStatus(boolean status);

        void updateList(List<Notification> results);

        void showNoResult(int strId);

        void setSwipeListDirection(SwipyRefreshLayoutDirection swipeDirection);

        void showFragmentNotificationDetails(long id);
    }

    interface Presenter {

        void viewCreated();

        void onDestroy();

        void onClickNotificationItem(Notification notification);

        void userScrolledForNewData();

        void onClickButtonBack();

        void onSwipeDelete(long id);
    }

    /**
     * The paging methods and the request methods live together here, so one model object holds
     * both the page state and the requests in flight.
     */
    interface Model {


        void getNotificationFromServer(Long userId, int page, int pageId, boolean refresh);

        void cancelDispose();

        boolean isWaitForResponseServer();

        int getPageNumber();

        void setPageNumber(int pageNumber);

        void addPagingIndex();

        int getPagingIndex();

        boolean isListReachEnd();

        void setListReachEnd(boolean value);

        void addNotification(List<Notification> notifications);

        void deleteNotificationFromServer(long id);

        void setNotifRead(Long userId,Long id);

        void addPageNumber();

        void getNotif();

        void addDispose(Disposable disposable);

        int getRowNumber();

        User getUserInfo();
    }

    /**
     * Each method is called by the model from a connection listener once that connection's request
     * ends; the presenter passes itself to the model to receive them.
     */
    interface ModelPresenter {

        void WebApiNotificationSuccessFulResult(List<Notification> notifications);

        void WebApiNotifcationErrorHappened(String errorInWebservice);

        void WebApiDeleteNotificationSuccessFulResult();

        void WebApiDeleteNotifcationErrorHappened(String errorInWebservice);

        void WebApiNotifSuccessFulResult(NotifResponse notifResponse);
    }
}
