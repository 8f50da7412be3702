/*
 * Drives the more-list screen. It stores the fragment arguments in the model, requests pages of
 * the chosen list type, and turns each server result into view updates. The model's wait flag
 * keeps scrolling from starting a second request while one is pending. The page number advances
 * per non-empty page, and a short page marks the end of the list and disables the swipe layout.
 * refreshPage restarts from page 1 after a basket change. onDestroy posts a sticky
 * BasketChangeItem that the more-list fragment subscribes to.
 */
package com.zalvitro.fragment.product.morelist;

import android.view.View;

import com.zalvitro.R;
import com.zalvitro.model.User;
import com.zalvitro.model.eventbus.BasketChangeItem;
import com.zalvitro.model.product.Products;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

class ProductMoreListPresenter implements ProductMoreListContract.Presenter, ProductMoreListContract.ModelPresenter {
    private ProductMoreListContract.View mView;
    private ProductMoreListContract.Model mModel;

    ProductMoreListPresenter(ProductMoreListContract.View view) {
        mView = view;
        mModel = new ProductMoreListModel(this);
    }

    private ProductMoreListContract.View getView() {return mView;}
    private ProductMoreListContract.Model getModel() {return mModel;}

    @Override
    public void viewCreated() {
        // Called after the argument setters. The wait flag is set before the first request so that
        // scrolling during it adds no second one.
        getView().initSwipeLayout(R.color.md_amber_400, R.color.md_red_400, R.color.md_blue_400, R.color.md_green_400);
        getModel().setWaitForResponseServer(true);
        getProductFromServer();
        getView().setTvTitle(getModel().getTitle());
    }

    @Override
    public void onDestroy() {
        getModel().cancelDispose();
        // Sticky, so a more-list further down the back stack receives it when it starts again and
        // reloads.
        EventBus.getDefault().postSticky(new BasketChangeItem());
    }
    @Override
    public void onClickBack() {
        getView().popBackStack();
    }

    @Override
    public void setTypeFromServer(String type) {
        getModel().setType(type);
    }

    @Override
    public void WebApiSimilarProductSuccessFulResult(List<Products> m) {
        initData(m);
    }
    @Override
    public void WebApiSimilarProductErrorHappened(String message) {
        // The page number was not advanced, so clearing the wait flag lets the next scroll retry
        // the same page.
        getModel().setWaitForResponseServer(false);
        getView().setSwipeLayoutRefreshStatus(false);
        getView().toast(message);
    }

    @Override
    public void WebApiSupplementarySuccessFulResult(List<Products> m) {
        initData(m);
    }
    /**
     * Shared handler for both list types. A page of 10 items is shown and the page number
     * advances. A page of 7 (under the size of 10) is also shown and additionally marks the end
     * and disables the swipe layout. A null or empty page only shows the no-result view when page
     * 1 was asked for.
     */
    private void initData(List<Products> m) {
        getModel().setWaitForResponseServer(false);
        getView().setSwipeLayoutRefreshStatus(false);

        if (m != null && m.size() > 0) {
            getView().refreshList(m);
            getModel().addPageNumber();
            // Once items exist, the swipe layout is set to pull from the bottom.
            getView().setSwipeListDirection(SwipyRefreshLayoutDirection.BOTTOM);
            getView().showNoResult(View.GONE);
            if (!(m.size() >= getModel().getPageSize())) {
                getModel().setListReachEnd(true);
                getView().setSwipeLayoutEnableStatus(false);
            }
        } else {
            if (getModel().getPageNumber() == 1) {
                getView().showNoResult(View.VISIBLE);
            }
        }
    }
    @Override
    public void WebApiSupplementaryErrorHappened(String message) {
        getModel().setWaitForResponseServer(false);
        getView().setSwipeLayoutRefreshStatus(false);
        getView().toast(message);
    }


    @Override
    public void userScrolledForNewData() {
        // getProductFromServer does not set the wait flag itself, so it is set here before the request.
        if (!getModel().isListReachEnd() && !getModel().isWaitForResponseServer()) {
            getModel().setWaitForResponseServer(true);
            getProductFromServer();
        }
    }

    @Override
    public void onclickItem(View v) {
        // Row views carry their Products in the tag, so any other tag type fails the cast.
        Products model = (Products) v.getTag();
        getView().showFragmentProductDetails(model);
    }

    @Override
    public void setProductIdFromIntent(long mProductId) {
        getModel().setProductId(mProductId);
    }
    @Override
    public void onClickMoreButton(View view) {
        Products model = (Products) view.getTag();
        // Example title: the supplementary label, then " - ", then the product name. The new list
        // keeps this list's type but uses the clicked product's id.
        String titleMore = getView().getStringFromResource(R.string.supplementary_products) + " - " + model.getName();
        getView().showProductMoreListFragment(getModel().getType(),model.getId(), titleMore);
    }

    @Override
    public void setTitleFromIntent(String title) {
        getModel().setTitle(title);
    }
    @Override
    public void onClickBasket() {
        getModel().getBasketHelper().showBasket(getView().getFragment().getActivity());
    }


    @Override
    public void onReceiveEventChangeBasket(int countBasketItems) {
    }
    @Override
    public void refreshPage() {
        // A page still on its way (viewCreated's first one) is dropped, so page 1 is shown once.
        getModel().cancelDispose();
        getView().refreshList(new ArrayList<>());
        getModel().setPageNumber(1);
        // Cancelling first, then resetting the page to 1 and setting the wait flag, makes the
        // reload ask for page 1. The spinner stays until initData or an error handler clears it.
        getModel().setWaitForResponseServer(true);
        getView().setSwipeLayoutRefreshStatus(true);
        getProductFromServer();
    }
    @Override
    public void getProductFromServer() {
        // Without stored user info, the request is sent with a null user id.
        User userInfo = getModel().getUserInfo();
        Long userId = null;
        if (userInfo != null)
            userId = userInfo.getId();
        int storeId = getModel().getStoreId();

        // Only the types "Supplementary" and "Alternative" start a request; any other type sends
        // nothing.
        if (getModel().getType().equals("Supplementary")) {
            getModel().getSupplementaryFromServer(userId, getModel().getUUID(), getModel().getProductId(), storeId, getModel().getPageNumber(), getModel().getPageSize());
        } else if (getModel().getType().equals("Alternative")) {
            getModel().getSimilarProductsFromServer(userId, getModel().getUUID(), getModel().getProductId(), storeId, getModel().getPageNumber(), getModel().getPageSize(),true);
        }
    }
}
