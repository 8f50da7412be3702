/*
 * Holds the comment screen's state and makes its two web requests. The state is the current
 * product, the next page number, the accumulated comments and two flags. Each request builds a
 * fresh connection and registers a listener that forwards the result or error message to the
 * presenter. The returned Disposable goes to addDispose so that cancelDispose can stop the request
 * later. Only the comment request sets the waiting flag, which the presenter checks before asking
 * for another page.
 */
package com.zalvitro.fragment.comment.main;

import com.zalvitro.base.MasterFragmentModel;
import com.zalvitro.connection.comment.CommentProductsConnection;
import com.zalvitro.connection.product.ProductByIdConnection;
import com.zalvitro.interfaces.webservice.comment.WebApiCommentProductsByIdInterface;
import com.zalvitro.interfaces.webservice.product.WebApiProductByIdInterface;
import com.zalvitro.model.Comment;
import com.zalvitro.model.product.Products;

import java.util.ArrayList;
import java.util.List;

class CommentMainModel extends MasterFragmentModel implements CommentMainContract.Model {
    private CommentMainContract.ModelPresenter mModelPresenter;
    private Products mProducts;
    private boolean mWaitForResponseServer;
    private int mPageNumber;
    /**
     * Set by the presenter once a short page arrives; nothing shown resets it to false, so this
     * model fetches no further pages after that.
     */
    private boolean mListEndReachIndex;
    private final int mRowNumber;
    private List<Comment> mCommentList;

    CommentMainModel(CommentMainContract.ModelPresenter modelPresenter) {
        // With 20 rows per page, a response of fewer than 20 comments marks the last page.
        mRowNumber = 20;
        // Page numbering starts at 1, and the presenter treats an empty page 1 as having no
        // comments at all.
        mPageNumber = 1;
        mCommentList = new ArrayList<>();
        this.mModelPresenter = modelPresenter;
    }

    @Override
    public void setProducts(Products products) {
        this.mProducts = products;
    }

    @Override
    public Products getProducts() {
        return mProducts;
    }

    @Override
    public void getCommentByProductsId(long pageNumber, int mPageNumber, int rowNumber) {
        CommentProductsConnection commentProductsConnection = new CommentProductsConnection();

        commentProductsConnection.setWebApiListener(new WebApiCommentProductsByIdInterface() {
            @Override
            public void dataReceive(List<Comment> response) {
                // Cleared in both callbacks so that neither a result nor an error leaves later
                // scroll requests blocked.
                mWaitForResponseServer = false;
                mModelPresenter.WebApiCommentProductsSuccessFulResult(response);
            }

            @Override
            public void errorInWebservice(String errmessage) {
                mWaitForResponseServer = false;
                mModelPresenter.WebApiCommentProductsErrorHappened(errmessage);
            }
        });
        // block further page requests until this one answers
        mWaitForResponseServer = true;
        addDispose(commentProductsConnection.getCommentProductsById(pageNumber, mPageNumber, rowNumber));
    }

    @Override
    public void getProductDetailsFromServer(long productId,int storeId,Long userId, String uuid) {
        ProductByIdConnection productByIdConnection = new ProductByIdConnection();

        productByIdConnection.setWebApiListener(new WebApiProductByIdInterface() {
            @Override
            public void dataReceive(Products response) {
                mModelPresenter.WebApiProductsDetailsSuccessfulResult(response);
            }

            @Override
            public void errorInWebservice(String errMessage) {
                mModelPresenter.WebApiProductsDetailsErrorHappened(errMessage);
            }
        });
        addDispose(productByIdConnection.getProductById(productId,storeId,userId,uuid));
    }

    @Override
    public boolean isWaitForResponseServer() {
        return mWaitForResponseServer;
    }

    @Override
    public int getPageNumber() {
        return mPageNumber;
    }

    @Override
    public void setPageNumber(int i) {
        this.mPageNumber = i;
    }

    @Override
    public void addPagingIndex() {
        // The presenter calls this only after a non-empty page, so the counter points at the next
        // page to fetch: after pages 1 and 2 arrive it is 3.
        mPageNumber++;
    }

    /**
     * Returns the same counter as getPageNumber.
     */
    @Override
    public int getPagingIndex() {
        return mPageNumber;
    }

    @Override
    public boolean isListReachEnd() {
        return mListEndReachIndex;
    }

    @Override
    public void setListReachEnd(boolean b) {
        this.mListEndReachIndex = b;
    }

    @Override
    public List<Comment> getCommentList() {
        return mCommentList;
    }

    @Override
    public void addCommentList(List<Comment> comments) {
        // Appends, keeping earlier pages in arrival order.
        mCommentList.addAll(comments);
    }

    @Override
    public int getRowNumber() {
        return mRowNumber;
    }

}
