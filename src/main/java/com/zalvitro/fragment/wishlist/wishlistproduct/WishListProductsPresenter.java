/*
 * Drives the wish-list products screen. It loads similar products for all wish-list items in one
 * search, draws one row per returned item, and turns clicks into navigation. The model's waiting
 * flag blocks a second load while one runs. The flag is set before the request and cleared on
 * success, on error, or at once when the list is empty. A basket change event starts the same load
 * again, which rebuilds every row.
 */
package com.zalvitro.fragment.wishlist.wishlistproduct;

import android.view.View;

import com.zalvitro.R;
import com.zalvitro.core.Enums;
import com.zalvitro.helperclass.BasketHelper;
import com.zalvitro.model.User;
import com.zalvitro.model.eventbus.SearchListEventBus;
import com.zalvitro.model.product.Products;
import com.zalvitro.model.wishlist.WishListItem;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

class WishListProductsPresenter implements WishListProductsContract.Presenter, WishListProductsContract.ModelPresenter {

    private WishListProductsContract.View mView;
    private WishListProductsContract.Model mModel;

    WishListProductsPresenter(WishListProductsContract.View view) {
        mView = view;
        mModel = new WishListProductsModel(this);
    }

    private WishListProductsContract.View getView() {
        return mView;
    }

    private WishListProductsContract.Model getModel() {
        return mModel;
    }


    /**
     * Clears the container and requests similar products for the wish list items,
     * unless a request is already running.
     */
    @Override
    public void viewCreated() {
        // If a basket event arrives during a load, this call returns without effect, so that
        // change does not start a second request.
        if (!getModel().isWaiting()) {
            getModel().setWaiting(true);
            // Cleared before requesting because results are appended row by row; without this a
            // reload would duplicate every row.
            getView().getLlContainer().removeAllViews();
            List<WishListItem> list = getModel().getWishList();
            if (list.size() > 0) {
                User userInfo = getModel().getUserInfo();
                getView().showLoadingDialog(R.string.loading);
                // The user id is null when no user info exists; records 1 to 30 are requested,
                // covering all items in one call.
                getModel().getProductByTextSearch(userInfo != null ? userInfo.getId() : null, getModel().getUUID(), getModel().getStoreId(), list, 1, 30);
            } else {
                getModel().setWaiting(false);
            }
        }
    }

    @Override
    public void onDestroy() {
        getModel().cancelDispose();
    }

    @Override
    public void onClickBack() {
        getView().popBackStack();
    }

    @Override
    public void setWishItemListFromIntent(ArrayList<WishListItem> wishItemListFromIntent) {
        getModel().setWishListItem(wishItemListFromIntent);
    }

    @Override
    public void onClickProduct(View v) {
        // Product cards carry their Products item as the view tag; a view without a tag is
        // ignored.
        Products product = (Products) v.getTag();
        if (product != null)
            getView().showFragmentProductDetails(product);
    }

    @Override
    public void onClickBasket() {
        // The basket is shown on the activity that hosts this screen.
        BasketHelper.getInstance().showBasket(getView().getFragment().getActivity());
    }

    @Override
    public void onReceiveEventChangeBasket(int count) {
    }

    @Override
    public void onReceiveItemBasketChange() {
        viewCreated();
    }

    @Override
    public void onClickMoreButton(String title) {
        SearchListEventBus searchListEventBus = new SearchListEventBus(Enums.SearchType.TEXT);
        searchListEventBus.setTitle(title);
        getView().goToSearchFragment(searchListEventBus);
    }

    @Override
    public void onReceiveVoiceTextSearch(String text) {
        //not needed in this class
    }

    @Override
    public void WebApiProductSearchSuccessFulResult(List<WishListItem> wishListItems) {
        getView().dismissLoadingDialog();
        // Rows are drawn in a subscription observed on the main thread, so showProducts touches
        // views on the UI thread whichever thread delivered the result. The waiting flag is
        // cleared at once, possibly before the rows appear.
        Observable.just(true)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(aBoolean -> {
            for (WishListItem item : wishListItems) {
                // One row per returned item, titled with its search key; an item with no similar
                // products gets a row showing the no-result panel.
                getView().showProducts(item.getSimilarProducts(), item.getSearchkey());
            }
        });
        getModel().setWaiting(false);
    }

    @Override
    public void WebApiProductSearchErrorHappened(String s) {
        // On error the dialog is closed and the message is toasted; no rows are added, and
        // clearing the flag lets the next basket event retry.
        getView().dismissLoadingDialog();
        getView().toast(s);
        getModel().setWaiting(false);
    }
}
