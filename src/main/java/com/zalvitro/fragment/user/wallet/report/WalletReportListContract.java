/*
 * Declares the three roles of the wallet transaction report screen. The view renders a paged list
 * inside a pull-to-refresh layout. The presenter reacts to the view being created and to scrolling
 * near the end of the list. The model keeps the paging state and the loaded items between
 * requests.
 */
package com.zalvitro.fragment.user.wallet.report;

import com.zalvitro.interfaces.MasterFragmentInterface;
import com.zalvitro.model.User;
import com.zalvitro.model.webapiresponse.wallet.GetTransactionHistoryResponse;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import io.reactivex.disposables.Disposable;

import java.util.List;

class WalletReportListContract {

    interface Model {
        int getPageNumber();

        /**
         * Page numbers are 1-based, and the value is the next page to request rather than the last
         * one loaded.
         */
        void setPageNumber(int PageNumber);

        boolean isListReachEnd();

        void setListReachEnd(boolean listReachEnd);

        void setWaitForResponseServer(boolean waitForResponseServer);

        boolean isWaitForResponseServer();

        int getPageSize();

        List<GetTransactionHistoryResponse.DataBean.ItemsBean> getTransactionHistoryResponse();

        void addTransactionToList(List<GetTransactionHistoryResponse.DataBean.ItemsBean> transactionHistoryResponse);

        User getUserInfo();

        void addDispose(Disposable d);
    }

    interface Presenter {

        void viewCreated();

        void userScrolledForNewData();
    }

    interface View extends MasterFragmentInterface {
        void initList();

        void initSwipeRefreshLayout(int... colorResourceId);

        void updateList(List<GetTransactionHistoryResponse.DataBean.ItemsBean> getTransactionHistoryResponse);

        void setSwipeLayoutRefreshStatus(boolean enable);

        void setSwipeListDirection(SwipyRefreshLayoutDirection direction);

        void setSwipeLayoutEnableStatus(boolean enable);

        /**
         * Takes an Android View visibility constant such as View.VISIBLE or View.INVISIBLE.
         */
        void showNoResult(int visibility);
    }

    interface ModelPresenter {
    }

}
