/*
 * Holds the paging state of the wallet report: the fixed page size, the next page number, whether
 * the last page was seen, whether a request is outstanding, and every item loaded so far. It has
 * no logic of its own; the presenter reads and updates it around each request.
 */
package com.zalvitro.fragment.user.wallet.report;

import com.zalvitro.base.MasterFragmentModel;
import com.zalvitro.model.webapiresponse.wallet.GetTransactionHistoryResponse;

import java.util.ArrayList;
import java.util.List;

class WalletReportListModel extends MasterFragmentModel implements WalletReportListContract.Model {

    /**
     * Sent as the page size with each request; a returned page with fewer items than this marks
     * the end of the list.
     */
    private final int mPageSize = 10;
    private int mPageNumber = 1;
    private boolean mListEndReachIndex;
    private boolean mWaitForResponseServer;
    /**
     * Grows by whole pages and is never cleared; the getter returns this list itself, so callers
     * see later additions.
     */
    private List<GetTransactionHistoryResponse.DataBean.ItemsBean> listTransactionHistory = new ArrayList<>();
    private WalletReportListContract.ModelPresenter mModelPresenter;


    WalletReportListModel(WalletReportListContract.ModelPresenter mModelPresenter) {
        this.mModelPresenter = mModelPresenter;
    }

    @Override
    public int getPageNumber() {
        return mPageNumber;
    }

    @Override
    public void setPageNumber(int pageNumber) {
        this.mPageNumber = pageNumber;
    }

    @Override
    public boolean isListReachEnd() {
        return mListEndReachIndex;
    }

    @Override
    public void setListReachEnd(boolean listEndReachIndex) {
        this.mListEndReachIndex = listEndReachIndex;
    }

    @Override
    public boolean isWaitForResponseServer() {
        return mWaitForResponseServer;
    }

    @Override
    public void setWaitForResponseServer(boolean waitForResponseServer) {
        this.mWaitForResponseServer = waitForResponseServer;
    }

    @Override
    public List<GetTransactionHistoryResponse.DataBean.ItemsBean> getTransactionHistoryResponse() {
        return listTransactionHistory;
    }

    @Override
    public void addTransactionToList(List<GetTransactionHistoryResponse.DataBean.ItemsBean> transactionHistoryResponse) {
        listTransactionHistory.addAll(transactionHistoryResponse);
    }

    @Override
    public int getPageSize() {
        return mPageSize;
    }
}
