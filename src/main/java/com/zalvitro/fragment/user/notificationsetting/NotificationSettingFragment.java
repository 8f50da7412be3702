/*
 * Shows the notification-settings screen. It inflates the layout, binds the views with
 * ButterKnife, creates a presenter each time the view is created, and forwards switch changes,
 * list clicks and the back button to that presenter. The presenter calls back into initView,
 * initList, setChecked and isChecked. onDestroyView tells the presenter to cancel its requests
 * before the bound views are released.
 */
package com.zalvitro.fragment.user.notificationsetting;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.zalvitro.R;
import com.zalvitro.adapter.NotificationSettingAdapter;
import com.zalvitro.base.MasterFragment;
import com.zalvitro.model.notification.NotificationGroup;

import java.util.ArrayList;
import java.util.List;

public class NotificationSettingFragment extends MasterFragment implements NotificationSettingContract.View
{
    @BindView(R.id.witchCompat_notif_setting_all)
    SwitchCompat switchCompatAll;
    @BindView(R.id.recyclerView_notificationSetting)
    RecyclerView recyclerView;
    @BindView(R.id.switchCompat_row_setting_email)
    SwitchCompat switchCompatEmail;
    @BindView(R.id.switchCompat_row_setting_sms)
    SwitchCompat switchCompatSMS;
    @BindView(R.id.switchCompat_row_setting_telegram)
    SwitchCompat switchCompatTelegram;

    private NotificationSettingContract.Presenter mPresenter;
    private Unbinder mUnbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_setting, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        // Binding must happen before the presenter starts, because viewCreated calls initView,
        // which uses the bound switches.
        mUnbinder = ButterKnife.bind(this, view);

        // Each new view gets a new presenter and model, so the cached groups and the wait flag
        // start empty.
        mPresenter = new NotificationSettingPresenter(this);

        mPresenter.viewCreated();
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The fragment instance is kept across configuration changes, but the view, and with it
        // the presenter, is rebuilt.
        setRetainInstance(true);
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        // The model's subscriptions are cancelled before unbind sets the view fields to null.
        mPresenter.onDestroy();
        mUnbinder.unbind();
    }

    @Override
    public void initView()
    {
        // The all switch passes its new state straight to the presenter, which either sends every
        // group id or sends an empty list.
        switchCompatAll.setOnCheckedChangeListener((buttonView, isChecked) -> mPresenter.switchCompatAll(isChecked));
        CompoundButton.OnCheckedChangeListener onCheckedChangeListener = (buttonView, newValue) -> mPresenter.sendStateNotification();
        View.OnClickListener onClickListener = v -> mPresenter.sendStateNotification();
        // Every channel switch sends the current state both when clicked and when its checked
        // state changes. The presenter's wait flag stops the changes that setChecked makes from
        // reaching the server.
        switchCompatTelegram.setOnClickListener(onClickListener);
        switchCompatSMS.setOnClickListener(onClickListener);
        switchCompatEmail.setOnClickListener(onClickListener);

        switchCompatTelegram.setOnCheckedChangeListener(onCheckedChangeListener);
        switchCompatEmail.setOnCheckedChangeListener(onCheckedChangeListener);
        switchCompatSMS.setOnCheckedChangeListener(onCheckedChangeListener);

    }


    @Override
    public void initList(List<NotificationGroup> notificationGroupList)
    {
        // The adapter is created only once. Later loads only replace its list, so the layout
        // manager and the row click handler stay in place.
        if (recyclerView.getAdapter() == null)
        {
            // init recyclerView
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            recyclerView.setAdapter(new NotificationSettingAdapter(notificationGroupList, v ->
            {
                // The clicked row's tag is cast to ArrayList, so the adapter must store the group
                // list there.
                ArrayList<NotificationGroup> notificationGroups = (ArrayList<NotificationGroup>) v.getTag();
                mPresenter.onClickItem(notificationGroups);
            }));
        } else
        {
            ((NotificationSettingAdapter) recyclerView.getAdapter()).setList(notificationGroupList);
        }
    }

    @Override
    public void setChecked(NotificationSettingContract.SwitchCompatType type, boolean checked)
    {
        switch (type)
        {
            case TELEGRAM:
                switchCompatTelegram.setChecked(checked);
                break;
            case SMS:
                switchCompatSMS.setChecked(checked);
                break;
            case EMAIL:
                switchCompatEmail.setChecked(checked);
                break;
        }
    }

    @Override
    public boolean isChecked(NotificationSettingContract.SwitchCompatType type)
    {
        // The default branch covers EMAIL.
        switch (type)
        {
            case SMS:
                return switchCompatSMS.isChecked();
            case TELEGRAM:
                return switchCompatTelegram.isChecked();
            default:
                return switchCompatEmail.isChecked();
        }
    }

    @OnClick({R.id.imageview_toolbar_setting_back})
    public void onClick(View view)
    {
        if (view.getId() == R.id.imageview_toolbar_setting_back)
        {
            mPresenter.onClickBack();
        }
    }

    @Override
    public List<NotificationGroup> getList()
    {
        // Returns null if there is no adapter yet or the adapter has no list. In that case
        // sendStateNotification sends nothing.
        if (recyclerView.getAdapter() != null && ((NotificationSettingAdapter) recyclerView.getAdapter()).getList() != null)
            return ((NotificationSettingAdapter) recyclerView.getAdapter()).getList();
        return null;
    }
}
