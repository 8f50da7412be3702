/*
 * Defines the pieces of the notification-settings screen and how they talk to each other. View is
 * the fragment, Presenter receives user actions from it, Model makes the server calls and caches
 * the loaded groups and a wait flag, and ModelPresenter carries the server results back to the
 * presenter. SwitchCompatType names the three channel switches used by setChecked and isChecked.
 */
package com.zalvitro.fragment.user.notificationsetting;

import com.zalvitro.interfaces.MasterFragmentInterface;
import com.zalvitro.model.User;
import com.zalvitro.model.notification.CustomerNotificationSetting;
import com.zalvitro.model.notification.NotificationGroup;

import io.reactivex.disposables.Disposable;

import java.util.List;

import org.json.JSONArray;

class NotificationSettingContract
{
    interface View extends MasterFragmentInterface
    {
        void initView();

        void initList(List<NotificationGroup> notificationGroupList);

        /**
         * Sets the switch for the given channel.
         */
        void setChecked(SwitchCompatType type, boolean checked);

        /**
         * Reads the current state of the switch for the given channel.
         */
        boolean isChecked(SwitchCompatType type);

        List<NotificationGroup> getList();
    }

    interface Presenter
    {
        void viewCreated();

        void onDestroy();

        void onClickBack();

        void switchCompatAll(boolean checked);

        void onClickItem(List<NotificationGroup> notificationGroupList);

        void sendStateNotification();
    }

    interface Model
    {
        /**
         * Sends the ids of the selected groups as a JSON array together with the three channel
         * flags.
         */
        void saveNotificationListFromServer(long userId, JSONArray jsonArray, boolean productExist, boolean touchMore, boolean packageDeliver);

        void getNotificationListFromServer(long userId);

        User getUserInfo();

        /**
         * Subscriptions are collected here so that cancelDispose can stop every pending request
         * together.
         */
        void addDispose(Disposable disposable);

        void cancelDispose();

        void setItems(List<NotificationGroup> mItemsList);

        List<NotificationGroup> getItems();

        /**
         * While the wait flag is true, changes to the switches must not trigger a save.
         */
        boolean isWait();

        void setWait(boolean booleanFlag);
    }

    interface ModelPresenter
    {

        void WebApiNotificationListSuccessFulResult(List<NotificationGroup> notificationGroups, CustomerNotificationSetting customerNotificationSetting);

        void WebApiNotificationListErrorHappened(String error);

        void WebApiSaveNotificationSuccessFulResult();

        void WebApiSaveNotificationErrorHappened(String error);

    }

    /**
     * Each value maps to one channel switch in the fragment.
     */
    public enum SwitchCompatType
    {
        TELEGRAM, SMS, EMAIL
    }
}
