/*
 * Drives paging of the wallet transaction history. It reads the user's phone, the page size and
 * the page number from the model, fetches one page through WalletConnection, then stores the items
 * in the model and pushes them to the view. The model's wait and end flags gate further requests,
 * so userScrolledForNewData starts a fetch only when none is in flight and more pages may exist.
 */
package com.zalvitro.fragment.user.wallet.report;

import android.view.View;

import com.zalvitro.R;
import com.zalvitro.base.BaseSubscriber;
import com.zalvitro.connection.customerWallet.WalletConnection;
import com.zalvitro.interfaces.webservice.BaseResponseInterface;
import com.zalvitro.model.webapiresponse.wallet.GetTransactionHistoryResponse;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

class WalletReportListPresenter implements WalletReportListContract.Presenter, WalletReportListContract.ModelPresenter {

    private WalletReportListContract.View mView;
    private WalletReportListContract.Model mModel;
    private final WalletConnection connection;

    public WalletReportListPresenter(WalletReportListFragment view) {
        this.mView = view;
        this.mModel = new WalletReportListModel(this);
        connection = new WalletConnection<>();
    }

    public WalletReportListContract.Model getModel() {
        return mModel;
    }


    public WalletReportListContract.View getView() {
        return mView;
    }


    @Override
    public void viewCreated() {
        // Setup must come before the first request, so the adapter exists when results arrive.
        getView().initSwipeRefreshLayout(R.color.colorPrimary);
        getView().initList();
        requestGetReportList();

    }


    private void requestGetReportList() {

        // Set before the call so scroll events during the request are ignored.
        getModel().setWaitForResponseServer(true);

        getView().setSwipeLayoutRefreshStatus(true);

        // The returned subscription is handed to the model through addDispose.
        getModel().addDispose(this.connection.call(
                connection.getTransactionHistory(getModel().getUserInfo().getMobilePhone(), getModel().getPageSize(), getModel().getPageNumber()),
                new BaseResponseInterface() {
                    @Override
                    public void onDataReceived(BaseSubscriber baseSubscriber, Object response) {
                        getView().setSwipeLayoutRefreshStatus(false);

                        final GetTransactionHistoryResponse.DataBean dataBean = ((GetTransactionHistoryResponse) response).getData();


                        // An empty page ends paging and disables the refresh layout. Only on page
                        // 1 does it mean there are no transactions at all, so the no-result view
                        // is shown then. The wait flag stays set on this path, but the end flag
                        // already blocks further requests.
                        if (dataBean.getItems() == null || dataBean.getItems().size() == 0) {
                            getView().setSwipeLayoutEnableStatus(false);
                            getModel().setListReachEnd(true);

                            if (getModel().getPageNumber() == 1)
                                getView().showNoResult(View.VISIBLE);
                            return;
                        }

                        getView().showNoResult(View.INVISIBLE);
                        getModel().addTransactionToList(dataBean.getItems());
                        mView.updateList(dataBean.getItems());
                        getView().setSwipeListDirection(SwipyRefreshLayoutDirection.BOTTOM);
                        // Example with page size 10: page 1 returns 10 items, so the next page is
                        // 2 and paging continues. Page 2 returns 4 items, so the next page becomes
                        // 3, but 4 < 10 marks the end and disables the refresh layout.
                        getModel().setPageNumber(getModel().getPageNumber() + 1);
                        if (dataBean.getItems().size() < getModel().getPageSize()) {
                            getModel().setListReachEnd(true);
                            getView().setSwipeLayoutEnableStatus(false);
                        }
                        // Cleared here after a page with items (and on error), so the next scroll can fetch
                        // again.
                        getModel().setWaitForResponseServer(false);
                    }

                    @Override
                    public void onErrorReceived(BaseSubscriber baseSubscriber, Throwable throwable) {
                        getView().setSwipeLayoutRefreshStatus(false);
                        getModel().setWaitForResponseServer(false);

                        // The page number is not advanced on error, so the next scroll retries the
                        // same page; the cause's message is shown when it has one.
                        final Throwable toast = (throwable.getCause() != null && throwable.getCause().getMessage() != null) ? throwable.getCause() : throwable;

                        mView.toast(toast.getMessage());
                    }
                }));
    }


    @Override
    public void userScrolledForNewData() {

        if (!getModel().isListReachEnd() && !getModel().isWaitForResponseServer()) {
            requestGetReportList();
        }
    }
}
