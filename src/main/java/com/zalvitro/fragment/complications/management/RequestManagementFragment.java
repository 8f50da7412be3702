/*
 * Hosts the request-management screen: a tab strip over a view pager with one page per case type,
 * plus back, filter and add toolbar buttons. Views are bound on inflate, then a fresh presenter is
 * built in onViewCreated and told the view exists, and it calls back here to fill the pager,
 * select a page, tint the filter icon or navigate. The fragment listens on the default EventBus
 * only between onStart and onStop and forwards submitted-request and filter events to the
 * presenter. When the fragment is destroyed, the presenter clears the stored filters.
 */
package com.zalvitro.fragment.complications.management;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.zalvitro.R;
import com.zalvitro.adapter.viewpager.RequestManagementAdapter;
import com.zalvitro.base.MasterFragment;
import com.zalvitro.core.Enums;
import com.zalvitro.customview.CustomImageView;
import com.zalvitro.fragment.complications.filter.RequestFilterFragment;
import com.zalvitro.fragment.complications.submit.SubmitRequestFragment;
import com.zalvitro.model.complication.CaseTypesListResponse;
import com.zalvitro.model.eventbus.EventBusRequestFilter;
import com.zalvitro.model.eventbus.EventBusSubmitRequest;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RequestManagementFragment extends MasterFragment implements RequestManagementContract.View {

    private RequestManagementContract.Presenter mPresenter;


    @BindView(R.id.imageview_request_management_toolbar_add)
    CustomImageView ivToolbarSubmit;

    @BindView(R.id.tab_request_management)
    SmartTabLayout tab;
    @BindView(R.id.viewpager_request_management)
    ViewPager viewpager;
    @BindView(R.id.imageview_request_management_toolbar_filter)
    CustomImageView ivFilter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_request_management, container, false);
        // The unbinder is kept so onDestroyView can release the bound views and click listeners.
        mUnBinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A new presenter, and with it a new model, is created each time the view is created, so
        // the per-model request type starts as null again while the static case lists persist.
        mPresenter = new RequestManagementPresenter(this);
        mPresenter.viewCreated();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment object is retained across configuration changes, but its view is still
        // rebuilt, so onViewCreated and presenter creation run again.
        setRetainInstance(true);
    }

    /**
     * A plain subscription, not sticky, so a submit event is only received while the fragment is
     * registered between onStart and onStop.
     */
    @Subscribe
    public void newRequestEventReceived(EventBusSubmitRequest updateFavoritesEventBus) {
        mPresenter.newSubmitRequestItemReceived(updateFavoritesEventBus);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mUnBinder.unbind();
    }

    @Override
    public void initViewPagerAdapter(List<CaseTypesListResponse.DataBean> data) {
        // Any exception while building the adapter is printed and not rethrown.
        try {
            viewpager.setAdapter(new RequestManagementAdapter(
                    getChildFragmentManager(), data));
            // ViewPager keeps up to five pages on each side of the current one alive instead of
            // recreating them on swipe.
            viewpager.setOffscreenPageLimit(5);
            tab.setViewPager(viewpager);
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
    }

    @Override
    public void showCaseTypes(List<CaseTypesListResponse.DataBean> data) {
    }

    @Override
    public void setPosition(int position) {
        viewpager.setCurrentItem(position);
    }

    @Override
    public void goToSubmitNewRequestFragment(Enums.RequestType first) {
        // Opens the submit screen for the chosen type, passing its numeric code from getType().
        this.goToFragmentWithReplacingCurrent(SubmitRequestFragment.newInstance(first.getType()), "RequestManagementFragment", R.id.view_request_container);
    }

    @Override
    public void showFragmentFilter() {
        goToFragment(new RequestFilterFragment(), "RequestFilterFragment", R.id.view_request_container);
    }

    @OnClick({R.id.imageview_request_management_back, R.id.imageview_request_management_toolbar_filter, R.id.imageview_request_management_toolbar_add})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imageview_request_management_back:
                mPresenter.onBackButtonClicked();
                break;
            case R.id.imageview_request_management_toolbar_add:
                // Sends the visible page index so the presenter can pick the matching request
                // type.
                mPresenter.buttonAddClicked(viewpager.getCurrentItem());
                break;
            case R.id.imageview_request_management_toolbar_filter:
                mPresenter.buttonFilterClicked();
                break;
        }
    }

    @Override
    public void setColorFilterIcon(boolean isFilter) {
        // The full icon marks an active filter, the outline icon marks none.
        if (isFilter) {
            ivFilter.setImageResource(R.drawable.vector_icon_filter_full);
        } else {
            ivFilter.setImageResource(R.drawable.vector_icon_filter);
        }
    }

    /**
     * Casts the pager's adapter, so initViewPagerAdapter must have set one before this is called.
     */
    @Override
    public void resetAdapter() {
        ((RequestManagementAdapter) viewpager.getAdapter()).refreshDataList();
    }

    /**
     * Sticky, so a filter event posted while the fragment was stopped is delivered on
     * registration; it runs on the main thread because it changes the icon.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageRecived(EventBusRequestFilter eventBusRequestFilter) {
        mPresenter.onMessageEventFilterMap();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The check avoids a second register call, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Lets the presenter clear the stored request filters.
        mPresenter.onDestroy();
    }


}
