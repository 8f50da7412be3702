/*
 * Defines the roles of the product comment screen and the header slots it fills. The fragment
 * implements View. The model holds paging state and makes the web calls. The presenter implements
 * both Presenter, for user and lifecycle events from the view, and ModelPresenter, for web results
 * from the model. Requests go from view to presenter to model to server, and results come back
 * from model to presenter to view.
 */
package com.zalvitro.fragment.comment.main;

import com.zalvitro.interfaces.MasterFragmentInterface;
import com.zalvitro.model.Comment;
import com.zalvitro.model.User;
import com.zalvitro.model.product.Products;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import io.reactivex.disposables.Disposable;

import java.util.List;

class CommentMainContract {
    /**
     * Everything the presenter drives on screen. The popBackStack, toast and dismissLoadingDialog
     * calls the presenter also uses come from the inherited MasterFragmentInterface.
     */
    interface View extends MasterFragmentInterface {
        void initCommentList();

        void showFragmentAddButton(Products products);

        void setTextViewByType(EditTextType type, String text);

        void setRate(float rate);

        void initSwipeLayout(int... colors);

        void setSwipeLayoutRefreshStatus(boolean status);

        void setSwipeListDirection(SwipyRefreshLayoutDirection bottom);

        void setSwipeLayoutEnableStatus(boolean b);

        void showNoResult(int visible);

        void updateList(List<Comment> commentList);

        void loadImage(String url);
    }

    interface Model {
        void setProducts(Products products);

        Products getProducts();

        /**
         * The first argument is the product id, the second the page to fetch and the third the
         * page size; the result arrives later through ModelPresenter, not as a return value.
         */
        void getCommentByProductsId(long pageNumber, int mPageNumber, int rowNumber);

        void getProductDetailsFromServer(long productId,int storeId,Long userId, String uuid);

        /**
         * True from the moment a comment page request is sent until its success or error callback
         * runs; the presenter uses it to drop overlapping scroll requests.
         */
        boolean isWaitForResponseServer();

        int getPageNumber();

        void setPageNumber(int i);

        void addPagingIndex();

        int getPagingIndex();

        boolean isListReachEnd();

        void setListReachEnd(boolean b);

        List<Comment> getCommentList();

        void addCommentList(List<Comment> comments);

        int getRowNumber();

        User getUserInfo();

        int getStoreId();

        String getUUID();

        void cancelDispose();

        void addDispose(Disposable disposable);
    }

    interface Presenter {
        void viewCreated();

        void onDestroy();

        void clickAddButton();

        void setProductsFromIntent(Products products);

        void userScrolledForNewData();

        void onclickBack();
    }

    /**
     * Callbacks the model invokes when a web call finishes, one success and one error entry for
     * each of the two requests.
     */
    interface ModelPresenter {

        void WebApiCommentProductsSuccessFulResult(List<Comment> list);

        void WebApiCommentProductsErrorHappened(String s);

        void WebApiProductsDetailsSuccessfulResult(Products products);

        void WebApiProductsDetailsErrorHappened(String s);
    }

    /**
     * Selects which header text view setTextViewByType writes; each constant maps to exactly one
     * view in the fragment.
     */
    enum EditTextType {
        RATE, TITLE, DESCRIPTION, COMMENT_COUNT, COMMENT_RECOMMENDED
    }
}
