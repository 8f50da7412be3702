/*
 * Keeps the paging and argument state of the more-list screen and starts its two server requests.
 * Between requests, the presenter reads and updates the page number, the waiting flag and the
 * end-of-list flag. Each fetch method creates a connection and attaches a listener that forwards
 * the result list or error message to the presenter through ModelPresenter. It then passes the
 * returned Disposable to addDispose from MasterFragmentModel. User info, store id, UUID, basket
 * helper and cancelDispose also come from that base class.
 */
package com.zalvitro.fragment.product.morelist;

import com.zalvitro.base.MasterFragmentModel;
import com.zalvitro.connection.product.AlternativeSameProductConnection;
import com.zalvitro.connection.product.SupplementaryCategoryProductConnection;
import com.zalvitro.interfaces.webservice.product.WebApiAlternativeSameProductInterface;
import com.zalvitro.model.product.Products;

import java.util.List;

class ProductMoreListModel extends MasterFragmentModel implements ProductMoreListContract.Model {

    private ProductMoreListContract.ModelPresenter mModelPresenter;
    /**
     * Pages count from 1. The presenter resets this to 1 on refresh and adds one after each
     * non-empty page.
     */
    private int mPageNumber = 1;
    private String mType;
    /**
     * True while a request is pending. The presenter uses it to ignore scroll-triggered requests.
     */
    private boolean mWaitForResponseServer;
    /**
     * Changed only through setListReachEnd, and the presenter only ever sets it to true, after a
     * page shorter than getPageSize.
     */
    private boolean mListEndReachIndex;
    private String mTitle;
    private long mProductId;

    ProductMoreListModel(ProductMoreListContract.ModelPresenter modelPresenter) {
        mModelPresenter = modelPresenter;
    }

    @Override
    public void setType(String type) {
        mType = type;
    }
    @Override
    public String getType() {
        return mType;
    }

    @Override
    public int getPageNumber() {
        return mPageNumber;
    }
    @Override
    public void setPageNumber(int pageNumber) {
        mPageNumber = pageNumber;
    }
    @Override
    public void addPageNumber() {
        mPageNumber++;
    }

    @Override
    public void setWaitForResponseServer(boolean waitForResponseServer) {
        mWaitForResponseServer = waitForResponseServer;
    }
    @Override
    public boolean isWaitForResponseServer() {
        return mWaitForResponseServer;
    }

    @Override
    public boolean isListReachEnd() {
        return mListEndReachIndex;
    }
    @Override
    public void setListReachEnd(boolean listReachEnd) {
        mListEndReachIndex = listReachEnd;
    }
    @Override
    public int getPageSize(){ return 10; }

    @Override
    public void getSimilarProductsFromServer(Long userId, String UUID, long mPageId, int storeId, int pageNumber, int pageSize, boolean isDeviceConnectedToInternet) {
        // Each call builds a fresh connection and listener. The connectivity flag is passed
        // straight through to the connection.
        AlternativeSameProductConnection getAlternativeSameProduct = new AlternativeSameProductConnection();
        getAlternativeSameProduct.setWebApiListener(new WebApiAlternativeSameProductInterface() {
            @Override
            public void dataReceive(List<Products> m) {
                mModelPresenter.WebApiSimilarProductSuccessFulResult(m);
            }
            @Override
            public void errorInWebservice(String message) {
                mModelPresenter.WebApiSimilarProductErrorHappened(message);
            }
        });
        // The returned Disposable goes to addDispose so that cancelDispose can reach this request.
        addDispose(getAlternativeSameProduct.getAlternativeSameProduct(userId, UUID, mPageId, storeId, pageNumber, pageSize, isDeviceConnectedToInternet));
    }
    @Override
    public void getSupplementaryFromServer(Long userId, String UUID, long mPageId, int storeId, int pageNumber, int pageSize) {
        SupplementaryCategoryProductConnection getSupplementoryProduct = new SupplementaryCategoryProductConnection();
        // The supplementary connection reuses the alternative-product listener interface but
        // reports through the Supplementary callbacks.
        getSupplementoryProduct.setWebApiListener(new WebApiAlternativeSameProductInterface() {
            @Override
            public void dataReceive(List<Products> m) {
                mModelPresenter.WebApiSupplementarySuccessFulResult(m);
            }
            @Override
            public void errorInWebservice(String message) {
                mModelPresenter.WebApiSupplementaryErrorHappened(message);
            }
        });
        // Registered like the alternative request, so cancelDispose covers whichever type is in
        // use.
        addDispose(getSupplementoryProduct.getSupplementaryCategory(userId, UUID, mPageId, storeId, pageNumber, pageSize));
    }

    @Override
    public void setProductId(long productId) {
        mProductId = productId;
    }
    @Override
    public long getProductId() {
        return mProductId;
    }

    @Override
    public void setTitle(String title) {
        mTitle = title;
    }
    @Override
    public String getTitle() {
        return mTitle;
    }

}
