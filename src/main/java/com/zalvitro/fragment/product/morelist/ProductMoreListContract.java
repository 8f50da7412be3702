/*
 * Declares the four interfaces of the more-list screen. The fragment implements View,
 * ProductMoreListModel implements Model, and ProductMoreListPresenter implements both Presenter
 * and ModelPresenter. The presenter passes user actions and lifecycle calls to the model. The
 * model reports each server result or error back through the ModelPresenter callbacks, and the
 * presenter turns those into View calls.
 */
package com.zalvitro.fragment.product.morelist;

import android.widget.TextView;

import com.zalvitro.helperclass.BasketHelper;
import com.zalvitro.interfaces.MasterFragmentInterface;
import com.zalvitro.model.User;
import com.zalvitro.model.product.Products;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import io.reactivex.disposables.Disposable;

import java.util.List;

class ProductMoreListContract {

    /**
     * Screen operations the presenter drives. getBasketItemCount hands out the toolbar counter
     * view itself instead of setting its text.
     */
    interface View extends MasterFragmentInterface {

        void showProductMoreListFragment(String type,long productId, String title);
        void showFragmentProductDetails(Products products);
        void initSwipeLayout(int... colors);
        void setSwipeLayoutRefreshStatus(boolean enable);
        void setSwipeLayoutEnableStatus(boolean enable);
        void refreshList(List<Products> list);
        void showNoResult(int visibility);
        void setTvTitle(String title);
        void setSwipeListDirection(SwipyRefreshLayoutDirection bottom);
        TextView getBasketItemCount();
    }

    /**
     * Holds the paging state (page number, fixed page size, end-of-list and waiting flags) and the
     * list's type, product id and title, and starts the two server requests.
     */
    interface Model {

        void setType(String type);
        String getType();
        int getPageNumber();
        void setPageNumber(int PageNumber);
        void addPageNumber();
        boolean isWaitForResponseServer();
        void setWaitForResponseServer(boolean waitForResponseServer);
        boolean isListReachEnd();
        void setListReachEnd(boolean listReachEnd);
        int getPageSize();
        String getUUID();
        void setProductId(long productId);
        long getProductId();
        void setTitle(String title);
        String getTitle();
        void cancelDispose();
        BasketHelper getBasketHelper();
        int getStoreId();
        User getUserInfo();
        void addDispose(Disposable connection);
        /**
         * Both fetch methods take every request value as an argument. They return nothing, and
         * their outcome arrives later through a ModelPresenter callback.
         */
        void getSimilarProductsFromServer(Long userId, String UUID, long mPageId, int storeId, int pageNumber, int pageSize,
                        boolean isDeviceConnectedToInternet);

        void getSupplementaryFromServer(Long userId, String UUID, long mPageId, int storeId, int pageNumber,
                        int pageSize);
    }

    /**
     * Entry points the fragment calls. The three argument setters must run before viewCreated,
     * because viewCreated issues the first request with the type and product id they store.
     */
    interface Presenter {
        void onReceiveEventChangeBasket(int countBasketItems);
        void viewCreated();
        void onDestroy();
        void onClickBack();
        void setTypeFromServer(String type);
        void getProductFromServer();
        void userScrolledForNewData();
        void onclickItem(android.view.View v);
        void setProductIdFromIntent(long productId);
        void onClickMoreButton(android.view.View v);
        void setTitleFromIntent(String stringExtra);
        void onClickBasket();
        void refreshPage();
    }

    /**
     * Callbacks the model invokes when a request succeeds or fails. The presenter sends both
     * success callbacks to one shared page handler.
     */
    interface ModelPresenter { 
        void WebApiSimilarProductSuccessFulResult(List<Products> list);
        void WebApiSimilarProductErrorHappened(String message);
        void WebApiSupplementarySuccessFulResult(List<Products> list);
        void WebApiSupplementaryErrorHappened(String message);
    }

}
