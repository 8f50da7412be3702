/*
 * Drives the transaction screen by turning view events into model requests and model replies into
 * view updates. viewCreated sets the refresh colours and requests the totals and the first page.
 * Scrolling loads further pages through getFromServer, and the waiting flag keeps that to one
 * request at a time. refreshTransactions clears the list and restarts at page 1. Each page reply
 * stops the spinners, clears the waiting flag, decides from its size whether the list has ended,
 * appends the rows and advances the page. A pay tap fetches a token and opens the bank page in a
 * browser.
 */
package com.zalvitro.fragment.transaction.main;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import com.mapbox.mapboxsdk.Mapbox;
import com.zalvitro.R;
import com.zalvitro.model.Transaction;
import com.zalvitro.model.User;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.List;

class TransactionPresenter implements TransactionContract.Presenter, TransactionContract.ModelPresenter {

    private TransactionContract.Model mModel;
    private TransactionContract.View mView;

    TransactionPresenter(TransactionContract.View view) {
        this.mView = view;
        // The model gets this presenter as its ModelPresenter, so its replies come back here.
        this.mModel = new TransactionModel(this);
    }

    private TransactionContract.View getView() {
        return mView;
    }

    private TransactionContract.Model getModel() {
        return mModel;
    }

    @Override
    public void viewCreated() {
        getView().initSwipeRefreshLayout(R.color.md_red_500);
        User user = getModel().getUserInfo();
        if (user != null) {
            // Totals are requested only when user info is available.
            getModel().getTotalTransactionFromServer(user.getId(), "", "", "", "");
        }
        getFromServer();
    }

    @Override
    public void onDestroy() {
        getModel().cancelDispose();
    }

    @Override
    public void onClickBack() {
        getView().popBackStack();
    }

    @Override
    public void onClickItemTransaction(View v) {
        // The tapped row's view tag holds its Transaction.
        Transaction transaction = (Transaction) v.getTag();
        getView().showFragmentTransactionDetails(transaction);
    }

    @Override
    public void onConnectInternet() {
        getView().setVisibility(TransactionContract.ViewType.VIEW_NO_INTERNET, View.GONE);
        getFromServer();
    }

    @Override
    public void userScrolledForNewData() {
        // Both flags must be clear. No page is requested once a short page has arrived, and no
        // second request starts while one is in flight.
        if (!getModel().isListReachEnd() && !getModel().isWaitForResponseServer()) {
            this.getFromServer();
        }
    }

    @Override
    public void onClickShowDetails(View v) {
        Transaction transaction = (Transaction) v.getTag();
        getView().showFragmentTransactionDetails(transaction);
    }

    @Override
    public void onClickShowBasket() {
        getModel().getBasketHelper().showBasket(getView().getFragment().getActivity());
    }

    @Override
    public void onClickSafir() {
        getView().showFragmentSafir();
    }

    @Override
    public void onClickPayOnline(Transaction transaction) {
        // Starts the token request; the reply lands in WebApiEncryptPaymentSuccessFulResult or
        // WebApiEncryptPaymentErrorHappened.
        getModel().EncryptPaymentFromServer(transaction.getId(), 2, 2);
    }
    @Override
    public void WebApiTransactionSuccessFulResult(List<Transaction> transactionList, long totalRecords) {
        getView().setSwipeLayoutRefreshStatus(false);
        getView().setPullToRefreshStatus(false);
        getModel().setWaitForResponseServer(false);

        // An empty page ends paging. The no-result panel appears only when this was the first
        // page, so an empty later page leaves the rows already shown in place.
        if (transactionList == null || transactionList.size() == 0) {

            getModel().setListReachEnd(true);
            getView().setSwipeLayoutEnableStatus(false);

            if (getModel().getPageNumber() == 1)
                getView().setVisibility(TransactionContract.ViewType.VIEW_NO_RESULT, View.VISIBLE);
            return;
        }

        // A short page still has its rows shown and its page advanced, but it ends paging. With 5
        // rows per page: page 1 returns 5 rows and the page becomes 2; page 2 returns 3 rows, the
        // end flag is set, and page 3 is never requested.
        if (transactionList.size() < getModel().getRowNumber()) {
            getModel().setListReachEnd(true);
            getView().setSwipeLayoutEnableStatus(false);
        }

        getView().setVisibility(TransactionContract.ViewType.VIEW_NO_RESULT, View.GONE);
        getView().updateList(transactionList, totalRecords);
        // After the first page, the swipe layout refreshes from the bottom only.
        getView().setSwipeListDirection(SwipyRefreshLayoutDirection.BOTTOM);
        getModel().addPagingIndex();
    }

    @Override
    public void WebApiTransactionErrorHappened(String errorType) {
        getView().setSwipeLayoutRefreshStatus(false);
        getModel().setWaitForResponseServer(false);
        // The error text is shown as the model passed it.
        getView().toast(errorType);
    }

    @Override
    public void WebApiTotalTransactionSuccessFulResult(long totalBuy, long totalDisCount) {
        getView().initTotalTransactionReport(totalBuy, totalDisCount);

    }

    @Override
    public void WebApiTotalTransactionErrorHappened(String errorType) {
    }

    private void getFromServer() {
        User user = getModel().getUserInfo();
        if (user != null) {
            if (!getModel().isWaitForResponseServer()) {
                // During a wait this call only turns the spinner on. The flag is set after the
                // check, so the first call still gets through.
                getModel().getTransactionHistoryFromServer(user.getId(), getModel().getPageNumber(), getModel().getRowNumber());
            }
        }
        getView().setSwipeLayoutRefreshStatus(true);
        getModel().setWaitForResponseServer(true);
    }

    @Override
    public void refreshTransactions() {
        getView().clearItems();
        User user = getModel().getUserInfo();
        if (user != null) {
            // A page still in flight is cancelled, so that it is not appended to the cleared list.
            getModel().cancelDispose();
            // restart paging from the first page
            getModel().setPageNumber(1);
            getModel().setListReachEnd(false);
            getModel().getTotalTransactionFromServer(user.getId(), "", "", "", "");
            // Page 1 is requested directly, skipping getFromServer's waiting check, since the old
            // request has just been cancelled.
            getModel().getTransactionHistoryFromServer(user.getId(), 1, getModel().getRowNumber());
        }
        getModel().setWaitForResponseServer(true);
    }

    @Override
    public void WebApiEncryptPaymentSuccessFulResult(String token) {
        SharedPreferences sahredPrefrence = Mapbox.getApplicationContext().getSharedPreferences("me", Context.MODE_PRIVATE);
        // Records in the "me" preferences that a payment was started from this screen.
        sahredPrefrence.edit().putBoolean("pay_in_trans_detail",true).apply();
        getView().dismissLoadingDialog();
        // Builds the start-payment address from the configured web site, with the token as a query
        // parameter.
        String url = getModel().getConfigs().getWebSite() + "/payment/MobileStartPaymentV2?token=" + token;
        getView().showBrowserForBank(url);
    }

    @Override
    public void WebApiEncryptPaymentErrorHappened(String message) {
        getView().dismissLoadingDialog();
        getView().toast(message);
    }



}
