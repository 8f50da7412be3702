/*
 * Defines the four interfaces of one payment report list screen. ReportListFragment implements
 * View, ReportListPresenter implements Presenter and ModelPresenter, and ReportListModel
 * implements Model. Calls run from the view to the presenter, and from the presenter to the model,
 * which fetches one page of succeeded payments. The model answers through ModelPresenter, and the
 * presenter then drives the view again.
 */
package com.zalvitro.fragment.user.paymentService.reportList;

import android.app.Activity;

import androidx.annotation.ColorRes;

import com.zalvitro.interfaces.MasterFragmentInterface;
import com.zalvitro.model.User;
import com.zalvitro.model.payment.GetSucceededPaymentResponse;

import java.util.List;

class ReportListContract {

    interface View extends MasterFragmentInterface {
        /**
         * Takes color resource ids, which are passed straight to the swipe layout's spinner
         * colors.
         */
        void initSwipeRefreshLayout(@ColorRes int... color);

        void initList(List<GetSucceededPaymentResponse.DataBean.GetSucceededPaymentItemBean> itemBeans, String chargeReportType);

        /**
         * True stops the list from asking for more pages; the presenter locks it while a request
         * runs and after a short page.
         */
        void setLockPagination(boolean isLocked);

        void addItems(List<GetSucceededPaymentResponse.DataBean.GetSucceededPaymentItemBean> itemBeans);

        void clearItems();

        void setSwipeRefreshStatus(boolean isRefresh);

        /**
         * visibility is an android.view.View constant; VISIBLE shows the error panel with the
         * given text in place of the list.
         */
        void changeRetryViewVisibility(int visibility, String error);

        void hideKeyboard(Activity activity);

        void refreshData();

        void notifyDataSetChangedList();
    }

    interface Presenter {

        void viewCreated();

        void onRequestGetPaginatedData(int page);

        void refreshData();

        void changeRetryViewVisibility(int visibility, String error);

        void setChargeReportTypeFromIntent(String chargeReportType);

        void onShareButtonClicked(android.view.View view);

        void onCopyCodeClicked(GetSucceededPaymentResponse.DataBean.GetSucceededPaymentItemBean  getSucceededPaymentItemBean);

    }

    interface ModelPresenter {
        void onSuccessResponse(GetSucceededPaymentResponse data);

        void errorInWebservice(String error);

    }

    interface Model {
        void getReportListFromServer(long userId, String chargeReportType, int pageIndex, int pageSize);

        String getChargeReportType();

        void setChargeReportType(String chargeReportType);

        int getPageNumber();

        void setPageNumber(int pageNumber);

        int getPageSize();

        void setPageSize(int pageSize);

        User getUserInfo();
    }

}
