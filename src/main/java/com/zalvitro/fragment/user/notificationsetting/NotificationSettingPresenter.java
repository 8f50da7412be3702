/*
 * Controls the notification-settings screen. viewCreated loads the user's groups and channel flags
 * from the server. Every change to a switch or a row is turned into a JSON array of group ids and
 * saved through the model, and each successful save reloads the list so the screen shows the
 * server's state. The model's wait flag is set while the loaded flags are copied into the
 * switches, so those changes are not sent back as saves.
 */
package com.zalvitro.fragment.user.notificationsetting;

import com.zalvitro.model.User;
import com.zalvitro.model.notification.CustomerNotificationSetting;
import com.zalvitro.model.notification.NotificationGroup;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import org.json.JSONArray;

class NotificationSettingPresenter implements NotificationSettingContract.Presenter, NotificationSettingContract.ModelPresenter
{
    private NotificationSettingContract.View mView;
    private NotificationSettingContract.Model mModel;

    NotificationSettingPresenter(NotificationSettingContract.View view)
    {
        this.mView = view;
        this.mModel = new NotificationSettingModel(this);
    }

    private NotificationSettingContract.View getView()
    {
        return mView;
    }

    private NotificationSettingContract.Model getModel()
    {
        return mModel;
    }

    @Override
    public void viewCreated()
    {

        // The request starts before initView attaches the listeners, and its result always arrives
        // later on the main thread.
        getListFromServer();
        getView().initView();
    }

    private void getListFromServer()
    {
        getView().showLoadingDialog("در حال دریافت اطلاعات ...");

        // The user id comes from the stored user info.
        User user = getModel().getUserInfo();
        getModel().getNotificationListFromServer(user.getId());
    }

    @Override
    public void onDestroy()
    {
        getModel().cancelDispose();
    }

    @Override
    public void onClickBack()
    {
        getView().popBackStack();
    }

    @Override
    public void switchCompatAll(boolean isChecked)
    {
        JSONArray jsonArray = new JSONArray();
        // Turning the all switch on sends every loaded group id, for example [3, 7] for groups 3
        // and 7. Turning it off sends an empty array.
        if (isChecked)
        {
            // If no list has been loaded yet, turning the switch on does nothing.
            if (getModel().getItems() == null)
                return;
            // The ids are collected on the io scheduler, and completion is handled on the main
            // thread, so the save starts only after every id is in the array. Errors are ignored.
            Observable.fromIterable(getModel().getItems())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(notifications ->
                    {
                        jsonArray.put(notifications.getId());
                    }, e ->
                    {
                    }, () ->
                    {
                        saveToSarver(jsonArray);
                    });
        } else
        {
            saveToSarver(jsonArray);
        }
    }

    private void saveToSarver(JSONArray jsonArray)
    {
        getView().showLoadingDialog("در حال ثبت ...");
        User user = getModel().getUserInfo();

        // The flags are positional: SMS goes to productExist, TELEGRAM to touchMore, and EMAIL to
        // packageDeliver.
        boolean productExist = getView().isChecked(NotificationSettingContract.SwitchCompatType.SMS);
        boolean touchMore = getView().isChecked(NotificationSettingContract.SwitchCompatType.TELEGRAM);
        boolean packageDeliver = getView().isChecked(NotificationSettingContract.SwitchCompatType.EMAIL);

        mModel.saveNotificationListFromServer(user.getId(), jsonArray, productExist, touchMore, packageDeliver);
    }

    @Override
    public void onClickItem(List<NotificationGroup> notificationGroupList)
    {
        JSONArray jsonArray = new JSONArray();

        // Only groups the customer selected are sent. With two selected groups out of five, the
        // array holds two ids.
        Observable.fromIterable(notificationGroupList)
                .filter(NotificationGroup::isCustomerSelected)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(notifications ->
                {
                    jsonArray.put(notifications.getId());
                }, e ->
                {
                }, () ->
                {
                    saveToSarver(jsonArray);
                });
    }

    @Override
    public void sendStateNotification()
    {
        if (getModel().isWait()) //if is wait do not save to server
            return;
        if (getView().getList() != null)
        {
            onClickItem(getView().getList());
        }
    }

    @Override
    public void WebApiNotificationListSuccessFulResult(List<NotificationGroup> notificationGroup, CustomerNotificationSetting customerNotificationSetting)
    {
        getView().dismissLoadingDialog();
        getModel().setItems(notificationGroup);
        getView().initList(notificationGroup);
        // The wait flag makes sendStateNotification return early while setChecked fires the switch
        // listeners, and it is cleared once all three switches are set.
        getModel().setWait(true);
        getView().setChecked(NotificationSettingContract.SwitchCompatType.SMS, customerNotificationSetting.isByNotification());
        getView().setChecked(NotificationSettingContract.SwitchCompatType.EMAIL, customerNotificationSetting.isByEmail());
        getView().setChecked(NotificationSettingContract.SwitchCompatType.TELEGRAM, customerNotificationSetting.isByTelegram());
        getModel().setWait(false);
    }

    @Override
    public void WebApiNotificationListErrorHappened(String error)
    {
        getView().dismissLoadingDialog();
        getView().toast(error);
    }

    @Override
    public void WebApiSaveNotificationSuccessFulResult()
    {
        getView().dismissLoadingDialog();
        // After each successful save the list and switches are reloaded, so the screen reflects
        // what the server stored.
        getListFromServer();
    }

    @Override
    public void WebApiSaveNotificationErrorHappened(String error)
    {
        getView().dismissLoadingDialog();
        getView().toast(error);
    }
}
