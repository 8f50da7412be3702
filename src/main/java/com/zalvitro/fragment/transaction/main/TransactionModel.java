/*
 * Holds the list's paging state and issues the three server requests for the transaction screen,
 * passing each reply to the ModelPresenter given to the constructor. The history and totals
 * subscriptions are registered through addDispose so that cancelDispose can stop them. The
 * presenter reads and updates the paging flags between calls: it sends the current page and row
 * count, then either advances the page or marks the end, depending on how many rows came back.
 */
package com.zalvitro.fragment.transaction.main;

import com.zalvitro.base.BaseSubscriber;
import com.zalvitro.base.MasterFragmentModel;
import com.zalvitro.connection.basket.EncryptPaymentConnection;
import com.zalvitro.connection.transaction.TotalCustomerOrderConnection;
import com.zalvitro.connection.transaction.TransactionConnection;
import com.zalvitro.interfaces.webservice.BaseResponseInterface;
import com.zalvitro.interfaces.webservice.WebApiTotalCustomerOrderInterface;
import com.zalvitro.model.Configs;
import com.zalvitro.model.webapiresponse.ConfigResponse;
import com.zalvitro.model.webapiresponse.TransactionResponse;
import com.zalvitro.model.webapiresponse.basket.EncryptPaymentResponse;
import com.zalvitro.utility.preference.MyPreference;

class TransactionModel extends MasterFragmentModel implements TransactionContract.Model {

    private TransactionContract.ModelPresenter mModelPresenter;
    /**
     * mListEndReachIndex becomes true once a short or empty page has arrived;
     * mWaitForResponseServer is true while a history request is outstanding.
     */
    private boolean mListEndReachIndex, mWaitForResponseServer;
    /**
     * Page size: a reply with fewer rows than this marks the end of the list.
     */
    private final int mRowNumber = 5;
    /**
     * Pages are numbered from 1, and a refresh resets the number to 1.
     */
    private int mPageNumber = 1;

    TransactionModel(TransactionContract.ModelPresenter model) {
        this.mModelPresenter = model;
    }

    @Override
    public void getTransactionHistoryFromServer(long userId, int pageNumber, int rowNumber) {
        TransactionConnection<TransactionResponse> connection = new TransactionConnection<>();
        // The subscription is registered for cancellation, so onDestroy or a refresh can drop a
        // reply that is still in flight.
        addDispose(connection.call(connection.getAll(userId, pageNumber, rowNumber), new BaseResponseInterface<TransactionResponse>() {
            @Override
            public void onDataReceived(BaseSubscriber<TransactionResponse> baseSubscriber, TransactionResponse response) {
                // items and totalRecords are forwarded as received; the presenter treats a null or
                // empty items list as the end of the list.
                mModelPresenter.WebApiTransactionSuccessFulResult(response.data.items, response.data.totalRecords);
            }

            @Override
            public void onErrorReceived(BaseSubscriber<TransactionResponse> baseSubscriber, Throwable e) {
                // Only the exception message reaches the presenter, which shows it as a toast.
                mModelPresenter.WebApiTransactionErrorHappened(e.getMessage());
            }
        }));
    }

    @Override
    public boolean isWaitForResponseServer() {
        return mWaitForResponseServer;
    }

    @Override
    public void setWaitForResponseServer(boolean mWaitForResponseServer) {
        this.mWaitForResponseServer = mWaitForResponseServer;
    }

    @Override
    public int getRowNumber() {
        return mRowNumber;
    }

    @Override
    public int getPageNumber() {
        return mPageNumber;
    }

    @Override
    public void setPageNumber(int mPageNumber) {
        this.mPageNumber = mPageNumber;
    }

    @Override
    public void addPagingIndex() {
        this.mPageNumber++;
    }

    @Override
    public int getPagingIndex() {
        // Returns the same counter as getPageNumber.
        return mPageNumber;
    }

    @Override
    public boolean isListReachEnd() {
        return mListEndReachIndex;
    }

    @Override
    public void setListReachEnd(boolean mListEndReachIndex) {
        this.mListEndReachIndex = mListEndReachIndex;
    }

    @Override
    public void getTotalTransactionFromServer(long userId, String providerId, String productId,
                                              String dateFrom, String dateTo) {
        TotalCustomerOrderConnection connection = new TotalCustomerOrderConnection<>();

        // The listener is set before the request starts, because it is what receives the totals.
        connection.setWebApiListener(new WebApiTotalCustomerOrderInterface() {
            @Override
            public void dataReceive(long allBuy, long allDiscount) {
                mModelPresenter.WebApiTotalTransactionSuccessFulResult(allBuy, allDiscount);
            }

            @Override
            public void errorInWebservice(String errorMessage) {
                mModelPresenter.WebApiTotalTransactionErrorHappened(errorMessage);

            }
        });

        // The returned subscription is kept, so cancelDispose also stops the totals request.
        addDispose(connection.getTotalCustomerOrder(userId, providerId, productId, dateFrom, dateTo));
    }

    @Override
    public void EncryptPaymentFromServer(long transactionId, int paymentGatewayId, int orderType) {
        EncryptPaymentConnection<EncryptPaymentResponse> connection = new EncryptPaymentConnection<>();

        connection.call(connection.getEncriptPayment(transactionId, paymentGatewayId, orderType),
                new BaseResponseInterface<EncryptPaymentResponse>() {
                    @Override
                    public void onDataReceived(BaseSubscriber<EncryptPaymentResponse> baseSubscriber,
                                               EncryptPaymentResponse result) {

                        // result.data is the token that the presenter appends to the payment
                        // address.
                        mModelPresenter.WebApiEncryptPaymentSuccessFulResult(result.data);
                    }

                    @Override
                    public void onErrorReceived(BaseSubscriber<EncryptPaymentResponse> baseSubscriber,
                                                Throwable e) {
                        mModelPresenter.WebApiEncryptPaymentErrorHappened(e.getMessage());
                    }
                });
    }

    @Override
    public ConfigResponse.Configs getConfigs() {
        // Reads the shared Configs holder on each call; the presenter uses its web site address to
        // build the payment URL.
        return Configs.getConfigs();
    }

    public String getPasswordEpochDate() {
        return MyPreference.getInstance().getPasswordEpchoDate();
    }
}
