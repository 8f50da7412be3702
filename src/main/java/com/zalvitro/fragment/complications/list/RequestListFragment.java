/*
 * Shows a list of cases of one type, taken from the fragment arguments, in a RecyclerView, along
 * with a retry view and a no-result view. The presenter is created in onViewCreated, gets the
 * type, and then drives the list. Item and attachment clicks and the retry button go to the
 * presenter. EventBus events for a new request and for an applied filter also go to the presenter,
 * but only while the fragment is started.
 */
package com.zalvitro.fragment.complications.list;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.afollestad.materialdialogs.MaterialDialog;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.zalvitro.R;
import com.zalvitro.adapter.RequestListAdapter;
import com.zalvitro.base.MasterFragment;
import com.zalvitro.customview.CustomTextView;
import com.zalvitro.model.complication.CasesResponse;
import com.zalvitro.model.complication.ComplicationRequest;
import com.zalvitro.model.eventbus.EventBusRequestFilter;
import com.zalvitro.model.eventbus.EventBusSubmitRequest;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RequestListFragment extends MasterFragment implements RequestListContract.View {

    @BindView(R.id.view_request_connection_error)
    View retryView;
    @BindView(R.id.view_no_result)
    View noResult;
    @BindView(R.id.button_request_try_again_error)
    CustomTextView tvErrorRetry;
    @BindView(R.id.recyclerView_fr_request_list)
    RecyclerView rvRequestList;
    private Unbinder unbinder;
    private RequestListContract.Presenter mPresenter;

    /**
     * The type is stored under "type" and read back in onViewCreated.
     */
    public static RequestListFragment newInstance(int toFragment) {

        Bundle args = new Bundle();
        args.putInt("type", toFragment);
        RequestListFragment fragment = new RequestListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment instance survives configuration changes, but a new presenter is still
        // created each time the view is created.
        setRetainInstance(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_request_list, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Unbinding sets the bound views to null, which is why the view methods below check for null
     * before using them.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        mPresenter.viewDetached();
    }

    @Override
    public void initSwipeLayout(int... colorScheme) {

    }

    /**
     * Unregistering in onStop means no events are received while the fragment is not visible.
     */
    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    /**
     * With no thread mode given, this runs on the thread that posted the event.
     */
    @Subscribe
    public void newRequestEventReceived(EventBusSubmitRequest requestEventBus) {
        mPresenter.newSubmitRequestItemReceived(requestEventBus);
    }

    /**
     * The type is set before viewCreated, because viewCreated starts loading for that type.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mPresenter = new RequestListPresenter(this);
        if (getArguments() != null)
            mPresenter.setTypeFromIntent(getArguments().getInt("type"));
        mPresenter.viewCreated();

    }

    /**
     * Puts a new adapter in place each time, so any list shown before is dropped. Clicks on an
     * item go to the presenter as a response dialog request, and clicks on an attachment go to it
     * as an attachment request.
     */
    @Override
    public void initList(List<CasesResponse.DataBean.GetContactCaseBean> list) {

        try {
            if (rvRequestList != null) {
                rvRequestList.setLayoutManager(new LinearLayoutManager(getActivity()));
                rvRequestList.setAdapter(
                        new RequestListAdapter(list, new RequestListAdapter.onClickRequestItem() {
                            @Override
                            public void onClickItem(CasesResponse.DataBean.GetContactCaseBean bean) {
                                mPresenter.listRequestItemClicked(bean);

                            }

                            @Override
                            public void onClickAttach(ComplicationRequest request) {
                                mPresenter.onAttachClick(request);
                            }


                        }));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showAttachmentDialog(final ComplicationRequest request) {

    }

    /**
     * Builds a cancelable dialog from a layout that shows the case's tracking code, request date
     * and response text.
     */
    @Override
    public void showResponse(CasesResponse.DataBean.GetContactCaseBean bean) {
        View view = View.inflate(getActivity(), R.layout.dialog_respons, null);
        ((CustomTextView) view.findViewById(R.id.textview_news_toolbar_title)).setText(bean.getTrackingCode());
        ((CustomTextView) view.findViewById(R.id.customTextView_dialog_request_respon_date)).setText(bean.getRequestDateTime());
        ((CustomTextView) view.findViewById(R.id.customTextView_dialog_request_respon_desc)).setText(bean.getResponse());

        new MaterialDialog.Builder(getContext())
                .customView(view, false)
                .cancelable(true)
                .show();
    }


    /**
     * Delivered on the main thread, because handling it redraws the list views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageRecived(EventBusRequestFilter filter) {
        mPresenter.onMessageEventFilter(filter);
    }


    /**
     * The animation and error text are applied only when the view is shown; hiding it only changes
     * visibility.
     */
    @Override
    public void changeRetryViewVisibility(int visibility, String text) {
        if (retryView != null) {
            retryView.setVisibility(visibility);
            if (visibility == View.VISIBLE) {
                YoYo.with(Techniques.FadeInDown).playOn(retryView);
                tvErrorRetry.setText(text);
            }
        }
    }

    /**
     * Casts the adapter set by initList, so initList must have run first.
     */
    @Override
    public void refreshAdapter(List<CasesResponse.DataBean.GetContactCaseBean> list) {
        ((RequestListAdapter) rvRequestList.getAdapter()).updateList(list);
    }


    @OnClick({R.id.button_request_try_again})
    public void onClick(android.view.View view) {
        switch (view.getId()) {
            case R.id.button_request_try_again:
                mPresenter.buttonRetryClick();
                break;
        }
    }

    /**
     * Public entry point for other screens to redraw the list from the cached cases.
     */
    public void refreshDataList() {
        mPresenter.onGetRefreshSignal();
    }

    @Override
    public void noResult(int visibility) {
        noResult.setVisibility(visibility);
    }


}
