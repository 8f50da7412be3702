/*
 * Android fragment that shows the wallet transaction report as a vertical list and forwards
 * lifecycle and scroll events to its presenter. onViewCreated binds the layout's views, creates
 * the presenter and tells it the view exists. The presenter then calls back into the view methods
 * to set up the list and refresh indicator and to push each loaded page. Scrolling to the end of
 * the list asks the presenter for more data, and the back button pops the fragment off the back
 * stack.
 */
package com.zalvitro.fragment.user.wallet.report;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.zalvitro.R;
import com.zalvitro.adapter.WalletChargeReportListAdapter;
import com.zalvitro.base.MasterFragment;
import com.zalvitro.model.webapiresponse.wallet.GetTransactionHistoryResponse;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.List;

public class WalletReportListFragment extends MasterFragment implements WalletReportListContract.View {

    private WalletReportListContract.Presenter mPresenter;
    private Unbinder mUnbinder;
    @BindView(R.id.fragment_wallet_charge_list_recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.swipyRefresh_wallet_charge_list)
    SwipyRefreshLayout swipeRefreshLayout;
    @BindView(R.id.ll_container_noResult)
    View noResult;
    private WalletChargeReportListAdapter adapter;

    public static WalletReportListFragment newInstance() {

        Bundle bundle = new Bundle();
        WalletReportListFragment fragment = new WalletReportListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @OnClick(R.id.fragment_back)
    public void onClick(android.view.View view) {
        switch (view.getId()) {
            case R.id.fragment_back:
                popBackStack();
                break;
        }
    }

    @Override
    public android.view.View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_wallet_charge_list, container, false);
    }

    @Override
    public void onViewCreated(android.view.View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must come before creating the presenter, because viewCreated immediately calls
        // initList and other methods that use the bound fields. Each call builds a fresh presenter
        // and model, so paging starts again at page 1.
        mUnbinder = ButterKnife.bind(this, view);
        mPresenter = new WalletReportListPresenter(this);
        mPresenter.viewCreated();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keep this fragment instance across configuration changes.
        setRetainInstance(true);
    }

    @Override
    public void initSwipeRefreshLayout(int... colorResourceId) {
        swipeRefreshLayout.setColorSchemeResources(colorResourceId);
    }

    @Override
    public void initList() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // initList must run before any updateList, since updateList reaches this adapter through
        // the RecyclerView.
        adapter = new WalletChargeReportListAdapter();
        recyclerView.setAdapter(adapter);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (recyclerView.getLayoutManager() != null &&
                        recyclerView.getAdapter() != null) {

                    // Example: 6 children visible starting at position 4 with 10 items loaded
                    // gives 6 + 4 >= 10, so the presenter is asked for more. It ignores the
                    // request while one is in flight or the end was reached, so repeated scroll
                    // callbacks only start one fetch.
                    int visibleItemCount = recyclerView.getLayoutManager().getChildCount();
                    int totalItemCount = recyclerView.getLayoutManager().getItemCount();
                    int firstVisibleItemPosition =
                            ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();

                    // if item is last item and needs to refresh list
                    if ((visibleItemCount + firstVisibleItemPosition) >= totalItemCount) {
                        mPresenter.userScrolledForNewData();
                    }
                }
            }
        });
    }

    @Override
    public void updateList(List<GetTransactionHistoryResponse.DataBean.ItemsBean> getTransactionHistoryResponse) {
        // Receives only the items of the latest page, not the model's accumulated list; the null
        // check covers calls arriving after the bindings were cleared.
        if (recyclerView != null) {
            ((WalletChargeReportListAdapter) recyclerView.getAdapter()).updateList(getTransactionHistoryResponse);
        }
    }


    @Override
    public void onDestroy() {
        // Unbinding sets the bound fields to null, which is why the setters below check for null;
        // a second unbind throws.
        mUnbinder.unbind();
        super.onDestroy();
    }

    @Override
    public void setSwipeLayoutRefreshStatus(final boolean enable) {
        try {
            // The Handler posts to the calling thread's looper and applies the state after 50 ms;
            // the runnable re-checks the field because the view may have been unbound in the
            // meantime.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (swipeRefreshLayout != null) {
                        swipeRefreshLayout.setRefreshing(enable);
                    }
                }
            }, 50);
        } catch (Exception ignored) {
        }
    }

    @Override
    public void setSwipeListDirection(SwipyRefreshLayoutDirection direction) {
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setDirection(direction);
        }
    }

    @Override
    public void setSwipeLayoutEnableStatus(boolean enable) {
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setEnabled(enable);
        }

    }

    @Override
    public void showNoResult(int visibility) {
        noResult.setVisibility(visibility);
    }

}
