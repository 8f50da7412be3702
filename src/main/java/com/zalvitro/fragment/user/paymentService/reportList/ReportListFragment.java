/*
 * Hosts the paged payment report list. It inflates the layout, binds its views, builds a
 * ReportListPresenter, hands it the report type from the arguments and then calls viewCreated. The
 * presenter calls back into the View methods here to set up the adapter, append pages, toggle the
 * refresh spinner, lock paging and swap between the list and the error panel. User actions such as
 * pull to refresh, reaching a new page, share and copy are forwarded to the presenter. The
 * instance is retained across configuration changes while its views are rebuilt.
 */
package com.zalvitro.fragment.user.paymentService.reportList;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;

import androidx.annotation.ColorRes;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.zalvitro.R;
import com.zalvitro.adapter.ChargeReportListAdapter;
import com.zalvitro.base.MasterFragment;
import com.zalvitro.customview.CustomTextView;
import com.zalvitro.customview.PagingRecyclerView;
import com.zalvitro.model.payment.GetSucceededPaymentResponse;

import java.util.List;

public class ReportListFragment extends MasterFragment implements ReportListContract.View {

    @BindView(R.id.fragment_report_list_recycler_view)
    PagingRecyclerView recyclerView;
    @BindView(R.id.fragment_report_list_try_again_error)
    CustomTextView customTextViewError;
    @BindView(R.id.fragment_report_list_error)
    LinearLayout linearLayoutError;
    @BindView(R.id.fragment_report_list_swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;

    private Unbinder mUnbinder;
    private ReportListContract.Presenter mPresenter;
    private ChargeReportListAdapter adapter;


    /**
     * The type is stored under the same key that onViewCreated reads back, so the two strings must
     * stay equal.
     */
    public static ReportListFragment newInstance(String chargeReportType) {

        Bundle args = new Bundle();

        args.putString("CHARGE_REPORT_TYPE", chargeReportType);
        ReportListFragment fragment = new ReportListFragment();
        fragment.setArguments(args);


        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_report_list, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must come before the presenter's viewCreated, which uses the swipe layout and
        // recycler view right away.
        mUnbinder = ButterKnife.bind(this, view);
        // A new presenter, and with it a new model, is made for every view, so the page number
        // starts again at 1 after each recreation.
        mPresenter = new ReportListPresenter(this);
        // Without arguments the report type stays null and is passed on as null to the server
        // request.
        if (getArguments() != null) {

            mPresenter.setChargeReportTypeFromIntent(getArguments().getString("CHARGE_REPORT_TYPE"));

        }
        mPresenter.viewCreated();

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps this object, and so the adapter field, alive across configuration changes while
        // the views are recreated; the second branch of initList depends on this.
        setRetainInstance(true);
    }

    @Override
    public void initSwipeRefreshLayout(@ColorRes int... color) {
        swipeRefreshLayout.setColorSchemeResources(color);
        // A pull restarts the list from page 1 through the presenter.
        swipeRefreshLayout.setOnRefreshListener(() -> mPresenter.refreshData());
    }

    @Override
    public void initList(List<GetSucceededPaymentResponse.DataBean.GetSucceededPaymentItemBean> itemBeans, String chargeReportType) {
        // A null list does nothing at all, not even installing the paging listener.
        if (itemBeans != null) {
            if (adapter == null) {

                recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                // The item click callback is empty; only share and copy actions reach the
                // presenter.
                adapter = new ChargeReportListAdapter(itemBeans, reportListItemBean -> {
                }, chargeReportType);

                // On the first call from viewCreated the list is empty, so the swipe layout starts
                // hidden and addItems shows it once data arrives.
                if (itemBeans.size() == 0) {

                    swipeRefreshLayout.setVisibility(View.GONE);

                } else {

                    mPresenter.changeRetryViewVisibility(View.INVISIBLE, "");
                    swipeRefreshLayout.setVisibility(View.VISIBLE);

                }

                adapter.setShareListener(view -> mPresenter.onShareButtonClicked(view));

                adapter.setOnCopyClickListener(getSucceededPaymentItemBean -> mPresenter.onCopyCodeClicked(getSucceededPaymentItemBean));

                recyclerView.setAdapter(adapter);
                adapter.notifyDataSetChanged();

            } else {

                // A retained adapter whose views were rebuilt is not yet attached to the new
                // RecyclerView, so it is attached here.
                if (recyclerView.getAdapter() == null) {
                    recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                    recyclerView.setAdapter(adapter);
                }
                // Replaces the adapter's contents rather than appending to them.
                adapter.clearItems();
                adapter.addItems(itemBeans);
                // In this branch an empty list shows the error panel with the fixed no-result
                // text, while the first branch only hides the swipe layout.
                if (itemBeans.size() == 0) {

                    mPresenter.changeRetryViewVisibility(View.VISIBLE, "موردی یافت نشد");

                    swipeRefreshLayout.setVisibility(View.GONE);

                } else {

                    mPresenter.changeRetryViewVisibility(View.INVISIBLE, "");
                    swipeRefreshLayout.setVisibility(View.VISIBLE);

                }

            }
            // Reaching a new page asks the presenter for that page number; the listener is set
            // again on every non-null call.
            recyclerView.setOnRequestGetDataListener(page -> mPresenter.onRequestGetPaginatedData(page));
        }

    }

    @Override
    public void setLockPagination(boolean isLocked) {
        recyclerView.setLockedPagination(isLocked);
    }

    @Override
    public void addItems(List<GetSucceededPaymentResponse.DataBean.GetSucceededPaymentItemBean> itemBeans) {

        // Needs initList to have created the adapter first, because adapter is not null-checked
        // here.
        adapter.addItems(itemBeans);
        // Visibility follows only the size of this batch, not the number of items already shown.
        if (itemBeans.size() > 0) {

            swipeRefreshLayout.setVisibility(View.VISIBLE);

        } else {

            swipeRefreshLayout.setVisibility(View.GONE);

        }

    }

    @Override
    public void clearItems() {
        adapter.clearItems();
    }

    @Override
    public void setSwipeRefreshStatus(boolean isRefresh) {
        swipeRefreshLayout.setRefreshing(isRefresh);
    }

    @Override
    public void changeRetryViewVisibility(int visibility, String error) {
        // After onDestroy unbinds, the bound fields are null, so a late call from the presenter is
        // ignored here.
        if (recyclerView != null) {
            // VISIBLE shows the error panel and hides the list; any other value, INVISIBLE
            // included, shows the list and removes the error panel.
            if (visibility == View.VISIBLE) {
                linearLayoutError.setVisibility(visibility);
                recyclerView.setVisibility(View.GONE);
                YoYo.with(Techniques.FadeInDown).playOn(recyclerView);
                customTextViewError.setText(error);
            } else {
                recyclerView.setVisibility(View.VISIBLE);
                linearLayoutError.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void hideKeyboard(Activity activity) {
        // Check if no view has focus:
        View view = activity.getCurrentFocus();
        // The keyboard is hidden through the focused view's window token; with nothing focused
        // there is nothing to hide.
        if (view != null) {
            InputMethodManager inputManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @Override
    public void refreshData() {
        // Lets other code start the same reload as pull to refresh.
        mPresenter.refreshData();
    }

    @Override
    public void onDestroy() {
        // Sets the bound view fields back to null, which is what the null checks in
        // changeRetryViewVisibility and notifyDataSetChangedList guard against.
        mUnbinder.unbind();
        super.onDestroy();
    }

    @Override
    public void notifyDataSetChangedList() {
        if (recyclerView != null) {
            // This needs an adapter already attached, which initList does on its first non-null
            // call for each view.
            recyclerView.getAdapter().notifyDataSetChanged();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }
}
