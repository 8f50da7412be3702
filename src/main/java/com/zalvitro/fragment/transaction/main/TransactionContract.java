/*
 * Defines how the transaction-history screen is split up and how its parts talk to each other. The
 * fragment implements View. The presenter implements both Presenter, for user actions coming from
 * the view, and ModelPresenter, for server results coming from the model. The model implements
 * Model. Calls go from view to presenter to model, and each server reply comes back through a
 * ModelPresenter method that the presenter turns into View updates. The paging state lives in the
 * model: a page number, a fixed row count, an end-of-list flag and a waiting-for-reply flag.
 */
package com.zalvitro.fragment.transaction.main;

import com.zalvitro.helperclass.BasketHelper;
import com.zalvitro.interfaces.MasterFragmentInterface;
import com.zalvitro.model.Transaction;
import com.zalvitro.model.User;
import com.zalvitro.model.webapiresponse.ConfigResponse;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import io.reactivex.disposables.Disposable;

import java.util.List;

class TransactionContract {

    /**
     * Selects which placeholder setVisibility toggles: the empty-result panel or the offline
     * panel.
     */
    enum ViewType {
        VIEW_NO_RESULT, VIEW_NO_INTERNET
    }

    interface Model {

        /**
         * Advances the page number by one; the presenter calls it after each non-empty page has
         * been shown.
         */
        void addPagingIndex();

        int getPagingIndex();

        boolean isListReachEnd();

        boolean isWaitForResponseServer();

        int getPageNumber();

        void setListReachEnd(boolean listEndReachIndex);

        void setWaitForResponseServer(boolean WaitForResponseServer);

        void setPageNumber(int mPageNumber);

        /**
         * Cancels the requests collected through addDispose, so their replies no longer reach the
         * presenter.
         */
        void cancelDispose();

        void addDispose(Disposable subscribe);

        /**
         * The reply arrives later, through WebApiTransactionSuccessFulResult or
         * WebApiTransactionErrorHappened.
         */
        void getTransactionHistoryFromServer(long userid, int pagingIndex, int rowNumber);

        int getRowNumber();

        void EncryptPaymentFromServer(long transactionId,int paymentGatewayId,int orderType);

        void getTotalTransactionFromServer(long userId, String providerId, String productId,
                                           String dateFrom, String dateTo);

        User getUserInfo();

        ConfigResponse.Configs getConfigs();

        BasketHelper getBasketHelper();
    }

    interface Presenter {

        void userScrolledForNewData();

        void refreshTransactions();

        void onClickItemTransaction(android.view.View view);

        void onConnectInternet();

        void onClickBack();

        void onClickShowDetails(android.view.View view);

        void onDestroy();

        void viewCreated();

        void onClickShowBasket();

        void onClickSafir();

        void onClickPayOnline(Transaction transaction);
    }

    interface ModelPresenter {
        /**
         * totalRecords is handed on to the list adapter unchanged.
         */
        void WebApiTransactionSuccessFulResult(List<Transaction> transactionList,
                                               long totalRecords);

        void WebApiTransactionErrorHappened(String errorMessage);

        void WebApiTotalTransactionSuccessFulResult(long totalBuy, long totalDisCount);

        void WebApiTotalTransactionErrorHappened(String errorType);

        void  WebApiEncryptPaymentSuccessFulResult(String token);

        void WebApiEncryptPaymentErrorHappened(String error);
    }

    interface View extends MasterFragmentInterface {
        void updateList(List<Transaction> transactionList, long totalRecords);

        void setVisibility(ViewType viewType, int visibility);

        void showFragmentTransactionDetails(Transaction transaction);

        void clearItems();

        void setSwipeLayoutRefreshStatus(boolean value);

        void setPullToRefreshStatus(boolean value);

        void setSwipeListDirection(SwipyRefreshLayoutDirection both);

        void setSwipeLayoutEnableStatus(boolean b);

        void showFragmentSafir();

        void showBrowserForBank(String url);

        /**
         * Shows the totals panel with the two amounts the presenter passes, which are the total
         * bought and the total discount.
         */
        void initTotalTransactionReport(long millisecond, long orderId);

        void initSwipeRefreshLayout(int... colors);
    }
}
