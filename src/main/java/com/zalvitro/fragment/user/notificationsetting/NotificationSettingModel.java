/*
 * Makes the two notification-settings requests through NotificationSettingConnection: loading the
 * groups and channel flags, and saving a selection. Each subscription is registered with
 * addDispose so it can be cancelled together with the others, and each result goes back to the
 * presenter through ModelPresenter. The model also holds the last list set by the presenter and
 * the wait flag that stops saves while the switches are being set from code.
 */
package com.zalvitro.fragment.user.notificationsetting;

import com.zalvitro.base.BaseSubscriber;
import com.zalvitro.base.MasterFragmentModel;
import com.zalvitro.connection.notidfication.NotificationSettingConnection;
import com.zalvitro.interfaces.webservice.BaseResponseInterface;
import com.zalvitro.model.notification.CustomerNotificationSetting;
import com.zalvitro.model.notification.NotificationGroup;
import com.zalvitro.model.webapiresponse.notification.NotificationSettingResponse;

import java.util.List;

import org.json.JSONArray;

class NotificationSettingModel extends MasterFragmentModel implements NotificationSettingContract.Model
{
    private NotificationSettingContract.ModelPresenter mModelPresenter;
    private List<NotificationGroup> mItemsList;
    /**
     * The wait flag is true only while the presenter copies the server's channel flags into the
     * switches.
     */
    private boolean wait;

    NotificationSettingModel(NotificationSettingContract.ModelPresenter modelPresenter)
    {
        this.mModelPresenter = modelPresenter;
    }

    @Override
    public void getNotificationListFromServer(long userId)
    {
        NotificationSettingConnection conn = new NotificationSettingConnection();
        addDispose(conn.call(
                conn.getAllNotificationSetting(userId),
                new BaseResponseInterface()
                {
                    @Override
                    public void onDataReceived(BaseSubscriber e, Object data)
                    {
                        // The response is cast to NotificationSettingResponse, and its data
                        // supplies both the group list and the customer's channel flags.
                        NotificationSettingResponse response = (NotificationSettingResponse) data;
                        List<NotificationGroup> notificationGroupList = response.data.notificationGroup;
                        CustomerNotificationSetting customerNotificationSetting = response.data.customerNotificationSetting;
                        mModelPresenter.WebApiNotificationListSuccessFulResult(notificationGroupList , customerNotificationSetting);
                    }

                    @Override
                    public void onErrorReceived(BaseSubscriber e, Throwable throwable)
                    {
                        // The error is unwrapped by one level, so a wrapped network error reports
                        // the inner message. The message passed on can be null.
                        throwable = (throwable.getCause() != null ? throwable.getCause() : throwable);
                        mModelPresenter.WebApiNotificationListErrorHappened(throwable.getMessage());
                    }
                }));
    }

    @Override
    public void saveNotificationListFromServer(long userId, JSONArray jsonArray, boolean productExist, boolean touchMore, boolean packageDeliver)
    {
        NotificationSettingConnection conn = new NotificationSettingConnection();
        addDispose(conn.call(
                conn.save(userId, jsonArray, productExist, touchMore, packageDeliver),
                new BaseResponseInterface()
                {
                    @Override
                    public void onDataReceived(BaseSubscriber e, Object response)
                    {
                        // The save response body is not read; the presenter reloads the list
                        // instead.
                        mModelPresenter.WebApiSaveNotificationSuccessFulResult();
                    }

                    @Override
                    public void onErrorReceived(BaseSubscriber e, Throwable throwable)
                    {
                        throwable = (throwable.getCause() != null ? throwable.getCause() : throwable);
                        mModelPresenter.WebApiSaveNotificationErrorHappened(throwable.getMessage());
                    }
                }));
    }

    @Override
    public void setItems(List<NotificationGroup> itemsList)
    {
        this.mItemsList = itemsList;
    }

    @Override
    public List<NotificationGroup> getItems()
    {
        return mItemsList;
    }

    @Override
    public boolean isWait()
    {
        return wait;
    }

    @Override
    public void setWait(boolean booleanFlag)
    {
        this.wait = booleanFlag;
    }

}
