/*
 * Shows the user's transactions in a RecyclerView that loads more pages on scroll, with two
 * refresh widgets and a totals panel. Every click and scroll is forwarded to a
 * TransactionPresenter created in onViewCreated. The presenter calls back through the View methods
 * to fill the list, toggle placeholders and spinners, and open the details, SafirDetailsFragment
 * or bank pages. The first updateList builds the adapter and the scroll listener; later calls only
 * append rows. A sticky GetActiveEventDetail event can make the screen open its first row by
 * itself.
 */
package com.zalvitro.fragment.transaction.main;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.zalvitro.R;
import com.zalvitro.activity.main.GetActiveEventDetail;
import com.zalvitro.adapter.TransactionAdapter;
import com.zalvitro.base.MasterFragment;
import com.zalvitro.customview.CustomTextViewBold;
import com.zalvitro.fragment.safir.main.SafirDetailsFragment;
import com.zalvitro.fragment.transaction.details.TransactionDetailsFragment;
import com.zalvitro.interfaces.PayOnlineListener;
import com.zalvitro.model.Transaction;
import com.zalvitro.utility.RaianraikaIntent;
import com.zalvitro.utility.TextUtil;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TransactionFragment extends MasterFragment implements TransactionContract.View {

    @BindView(R.id.recyclerView_transaction) RecyclerView recyclerView;
    @BindView(R.id.ll_container_noResult) View noResult;
    @BindView(R.id.ll_no_internet) View noInternet;
    @BindView(R.id.swipeRefresh_transaction) SwipyRefreshLayout swipeRefreshLayout;
    @BindView(R.id.tv_transaction_list_allBuy) CustomTextViewBold tvAllBuy;
    @BindView(R.id.tv_transaction_list_allDiscount) CustomTextViewBold tvAllDiscount;
    @BindView(R.id.container_transaction_total_report) View llContainerTotal;
    @BindView(R.id.pullToRefresh) SwipeRefreshLayout pullToRefresh;

    private Unbinder mUnbinder;
    private TransactionContract.Presenter mPresenter;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_transaction, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views must be bound before the presenter is created, because viewCreated immediately
        // calls initSwipeRefreshLayout on these fields.
        mUnbinder = ButterKnife.bind(this, view);
        mPresenter = new TransactionPresenter(this);
        mPresenter.viewCreated();
        try {
            // With setRetainInstance a configuration change skips onDestroy, so onViewCreated runs
            // again while the fragment is still registered. EventBus throws on that second
            // register, and the catch absorbs it. Registering also delivers any pending sticky
            // GetActiveEventDetail to onEvent.
            EventBus.getDefault().register(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps this instance across configuration changes, so onDestroy, and with it the
        // unregister, runs only when the fragment is finally destroyed.
        setRetainInstance(true);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pending server calls are cancelled before the views are unbound, so no reply arrives to
        // touch fields that are already null.
        mPresenter.onDestroy();
        mUnbinder.unbind();
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void showBrowserForBank(String url) {
        RaianraikaIntent raianraikaIntent = new RaianraikaIntent(getContext());
        raianraikaIntent.openLinkInBrowser(url);
    }

    @Override
    public void updateList(List<Transaction> transactionList, long totalRecords) {
        // A tap on a row's pay button goes to the presenter, which requests a payment token for
        // that transaction.
        PayOnlineListener payOnlineListener = new PayOnlineListener() {
            @Override
            public void onClick(View view, int position, Transaction transaction, String button) {
                mPresenter.onClickPayOnline(transaction);
            }
        };

        // The adapter is null only for the first page. The layout manager, adapter and scroll
        // listener are therefore set up once, and later pages are appended with addList.
        if (((TransactionAdapter) recyclerView.getAdapter()) == null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext().getApplicationContext()));
            recyclerView.setAdapter(new TransactionAdapter(transactionList, totalRecords,
                    view -> mPresenter.onClickItemTransaction(view),
                    view -> mPresenter.onClickSafir(), payOnlineListener,
                    view -> mPresenter.onClickShowDetails(view)));

            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    if (recyclerView.getLayoutManager() != null && recyclerView.getAdapter() != null) {
                        int visibleItemCount = recyclerView.getLayoutManager().getChildCount();
                        int totalItemCount = recyclerView.getLayoutManager().getItemCount();
                        int pastVisibleItems = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                        // Fires when the last item is visible. For example, with 5 items, first
                        // visible position 2 and 3 rows on screen, 3 + 2 = 5 >= 5. It fires on
                        // every scroll event at the bottom, so the presenter's end-of-list and
                        // waiting flags are what stop duplicate page requests.
                        if (visibleItemCount + pastVisibleItems >= totalItemCount) {
                            //User scrolled to bottom of the list
                            mPresenter.userScrolledForNewData();
                        }
                    }
                }
            });
        } else
            ((TransactionAdapter) recyclerView.getAdapter()).addList(transactionList);
    }

    @Override
    public void clearItems() {
        TransactionAdapter a = (TransactionAdapter) recyclerView.getAdapter();
        if (a != null)
            a.clearItems();
    }

    @Override
    public void showFragmentTransactionDetails(Transaction transaction) {
        goToFragmentWithReplacingCurrent(TransactionDetailsFragment.newInstance(transaction), "TransactionDetailsFragment", R.id.fr_activity_main_container);

        // The opened transaction's id is also stored as order_id in the private "me" preferences.
        SharedPreferences sahredPrefrence = getActivity().getSharedPreferences("me", Context.MODE_PRIVATE);
        sahredPrefrence.edit().putLong("order_id", transaction.getId()).apply();
    }

    @Override
    public void connectInternet() {
        mPresenter.onConnectInternet();
    }

    @Override
    public void disConnectInternet() {

    }

    @Override
    public void setVisibility(TransactionContract.ViewType viewType, int visibility) {
        switch (viewType) {
            case VIEW_NO_RESULT:
                noResult.setVisibility(visibility);
                break;
            case VIEW_NO_INTERNET:
                noInternet.setVisibility(visibility);
                break;
        }
    }

    @Override
    public void setSwipeLayoutRefreshStatus(boolean value) {
        // The change is posted 50 ms later on the calling thread's looper; the null check covers
        // views that were unbound in the meantime.
        try {
            new Handler().postDelayed(() -> {
                if (swipeRefreshLayout != null)
                    swipeRefreshLayout.setRefreshing(value);
            }, 50);

        } catch (Exception ignored) {
        }
    }

    @Override
    public void setPullToRefreshStatus(boolean value) {
        try {
            new Handler().postDelayed(() -> {
                if (pullToRefresh != null)
                    pullToRefresh.setRefreshing(value);
            }, 50);

        } catch (Exception ignored) {
        }
    }

    @Override
    public void setSwipeListDirection(SwipyRefreshLayoutDirection swipyRefreshLayoutDirection) {
        if (swipeRefreshLayout != null)
            swipeRefreshLayout.setDirection(swipyRefreshLayoutDirection);
    }

    @Override
    public void setSwipeLayoutEnableStatus(boolean b) {
        swipeRefreshLayout.setEnabled(b);
    }

    @Override
    public void showFragmentSafir() {
        // Replaces the current fragment inside the container that holds this fragment's root view.
        goToFragmentWithReplacingCurrent(new SafirDetailsFragment(), "SafirDetailsFragment", ((ViewGroup) getView().getParent()).getId());
    }

    @Override
    public void initTotalTransactionReport(long totalBuy, long totalDiscount) {
        llContainerTotal.setVisibility(View.VISIBLE);
        tvAllBuy.setText(TextUtil.getCurrencyFormat(totalBuy));
        tvAllDiscount.setText(TextUtil.getCurrencyFormat(totalDiscount));
    }

    /**
     * Both refresh widgets share the colours, but only the pull-to-refresh widget gets a listener,
     * which reloads from the first page.
     */
    @Override
    public void initSwipeRefreshLayout(int... value) {
        swipeRefreshLayout.setColorSchemeResources(value);
        pullToRefresh.setColorSchemeResources(value);
        pullToRefresh.setOnRefreshListener(() -> mPresenter.refreshTransactions());
    }

    @OnClick({R.id.btn_transaction_basket, R.id.imageview_toolbar_transaction_back})
    public void init(View view) {
        switch (view.getId()) {
            case R.id.btn_transaction_basket:
                this.mPresenter.onClickShowBasket();
                break;
            case R.id.imageview_toolbar_transaction_back:
                this.mPresenter.onClickBack();
                break;
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(GetActiveEventDetail event) {
        // Checks once a second for up to 15 seconds. When the event's count is 1, it clicks the
        // first row, which opens that transaction's details, and then stops. If no row exists yet,
        // getChildAt returns null, the exception is caught, and the next tick tries again.
        new CountDownTimer(15000, 1000) {

            public void onTick(long millisUntilFinished) {
                try {
                    if (event.getCount() == 1) {
                        recyclerView.getChildAt(0).performClick();
                        cancel();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            public void onFinish() {
            }
        }.start();
    }
}
