/*
 * Handles the notification screen's user actions and web results. The fragment creates it in
 * onViewCreated, and it creates its model with itself as the result listener. It therefore sits
 * between the two: view events become model requests, and model callbacks become view updates.
 * Opening the screen sets up the list and then loads notifications. Tapping a row shows its
 * details in a bottom sheet and marks it read on the server, while swiping it deletes it on the
 * server.
 */
package com.zalvitro.fragment.mymessage.main;

import android.text.util.Linkify;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.zalvitro.R;
import com.zalvitro.model.Notification;
import com.zalvitro.model.webapiresponse.notification.NotifResponse;
import com.zalvitro.repository.UserBL;
import com.zalvitro.utility.FontManager;

import java.util.List;

class NotifiCationMainPresenter implements NotifiCationMainContract.Presenter, NotifiCationMainContract.ModelPresenter {
    private NotifiCationMainContract.View mView;
    private NotifiCationMainContract.Model mModel;
    /**
     * Holds the most recently built dialog; a new dialog is built on each tap.
     */
    private BottomSheetDialog bottomSheetDialog;

    NotifiCationMainPresenter(NotifiCationMainContract.View view) {
        mView = view;
        mModel = new NotifiCationMainModel(NotifiCationMainPresenter.this);
    }

    private NotifiCationMainContract.View getView() {
        return mView;
    }

    private NotifiCationMainContract.Model getModel() {
        return mModel;
    }

    @Override
    public void viewCreated() {
        // initVew must run first, because updateList fills the list only once an adapter is set.
        getView().initVew();
        getFromServer();
    }

    @Override
    public void onDestroy() {
        getModel().cancelDispose();
    }

    @Override
    public void onClickNotificationItem(Notification notification) {
        showBottomSheetDialog(notification);
        // Only unread items are reported; on success the model posts the counter event.
        if(!notification.isRead()){
           mModel.setNotifRead(UserBL.getInstance().getFirstUser().getId(),notification.getId());
        }
    }

    @Override
    public void WebApiNotifSuccessFulResult(NotifResponse notifResponse) {
        // A null response still reaches setDataToList, which then shows the empty state.
        getView().dismissLoadingDialog();
        getView().setDataToList(notifResponse);
    }


    @Override
    public void WebApiNotifcationErrorHappened(String errorInWebservice) {
        getView().setSwipeLayoutEnableStatus(false);
        getView().setSwipeLayoutRefreshStatus(false);
        getView().toast(errorInWebservice);
    }

    @Override
    public void WebApiNotificationSuccessFulResult(List<Notification> results) {

    }

    @Override
    public void WebApiDeleteNotificationSuccessFulResult() {

    }

    @Override
    public void WebApiDeleteNotifcationErrorHappened(String errorInWebservice) {
        getView().toast(errorInWebservice);
        // The swiped row was already taken out of the adapter; loading the list again brings it
        // back.
        getFromServer();
    }

    @Override
    public void userScrolledForNewData() {
        // Returns early at the end of the list, or while a request is still pending.
        if (getModel().isListReachEnd()) {
            return;
        }

        if (getModel().isWaitForResponseServer()) {
            return;
        }
    }

    @Override
    public void onClickButtonBack() {
        getView().popBackStack();
    }

    @Override
    public void onSwipeDelete(long id) {
        // The fragment has already removed the row from its adapter before calling this, so the
        // delete request goes out after the row is gone.
        getModel().deleteNotificationFromServer(id);
        getView().deleteNotificationFromAdapter();
    }


    public void getFromServer() {
        // Without stored user info no request is made, and the list stays as initVew set it up.
        if (getModel().getUserInfo()!=null) {
            getModel().getNotif();
        }
    }

    private void showBottomSheetDialog(Notification notification) {
        // Built on the fragment's activity, which must still be attached when the row is tapped.
        bottomSheetDialog = new BottomSheetDialog(getView().getFragment().getActivity());
        bottomSheetDialog.setContentView(R.layout.bottom_sheet_dialog);

        Button btn_close = bottomSheetDialog.findViewById(R.id.btn_close);
        btn_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheetDialog.dismiss();
            }
        });

        TextView title = bottomSheetDialog.findViewById(R.id.tv_title);
        TextView description = bottomSheetDialog.findViewById(R.id.tv_des);
        TextView time = bottomSheetDialog.findViewById(R.id.tv_time);
        TextView date = bottomSheetDialog.findViewById(R.id.tv_date);
        title.setTypeface(FontManager.getInstance().getFont(0));
        description.setTypeface(FontManager.getInstance().getFont(0));
        date.setTypeface(FontManager.getInstance().getFont(0));
        time.setTypeface(FontManager.getInstance().getFont(0));

        title.setText(notification.getTitle());
        description.setText(notification.getDescription());

        // The last five characters of the creation timestamp hold the time, the rest the date
        String str_time = notification.getCreatedOn().substring(notification.getCreatedOn().length() - 5);
        // For a createdOn of 16 characters, the time is characters 11 to 15 and the date is
        // characters 0 to 10. A value shorter than 5 characters makes substring throw.
        String str_date = notification.getCreatedOn().substring(0,notification.getCreatedOn().length() -5);

        time.setText(str_time);
        date.setText(str_date);

        // Runs after setText because Linkify scans the text the view currently holds.
        Linkify.addLinks(description, Linkify.ALL);
        bottomSheetDialog.show();

    }
}
