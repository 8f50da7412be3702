/*
 * Holds the screen's paging state and report type, and runs the network request for one page of
 * succeeded payments. Each request builds a fresh GetSucceededPaymentConnection whose listener
 * forwards the reply or the error text to the ModelPresenter given at construction. Results
 * therefore arrive only through those callbacks. getUserInfo comes from MasterFragmentModel, since
 * this class does not declare it.
 */
package com.zalvitro.fragment.user.paymentService.reportList;

import com.zalvitro.base.MasterFragmentModel;
import com.zalvitro.connection.payment.GetSucceededPaymentConnection;
import com.zalvitro.interfaces.payment.GetSucceededPaymentWebApiInterface;
import com.zalvitro.model.payment.GetSucceededPaymentResponse;

class ReportListModel extends MasterFragmentModel implements ReportListContract.Model {


    private String chargeReportType;
    /**
     * Pages count from 1; the presenter compares this value with 1 to decide whether an empty
     * reply means there is no data at all.
     */
    private int pageNumber = 1;
    /**
     * Also serves as the last-page threshold: a reply with fewer items than this locks pagination.
     */
    private int pageSize = 10;
    private ReportListContract.ModelPresenter mModelPresenter;


    ReportListModel(ReportListContract.ModelPresenter mModelPresenter) {
        this.mModelPresenter = mModelPresenter;
    }

    public String getChargeReportType() {
        return chargeReportType;
    }

    public void setChargeReportType(String chargeReportType) {
        this.chargeReportType = chargeReportType;
    }

    public int getPageNumber() {
        return pageNumber;
    }

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    @Override
    public void getReportListFromServer(long userId, String chargeReportType, int pageNumber, int pageSize) {
        GetSucceededPaymentConnection getSucceededPaymentConnection = new GetSucceededPaymentConnection();
        getSucceededPaymentConnection.setWebApiListener(new GetSucceededPaymentWebApiInterface() {
            @Override
            public void onResponse(GetSucceededPaymentResponse data) {
                mModelPresenter.onSuccessResponse(data);
            }

            @Override
            public void errorInWebservice(String error) {
                mModelPresenter.errorInWebservice(error);
            }
        });
        getSucceededPaymentConnection.getList(userId, chargeReportType, pageNumber, pageSize);
    }
}
