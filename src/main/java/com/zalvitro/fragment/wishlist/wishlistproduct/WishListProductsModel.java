/*
 * Holds screen state for the presenter: the wish-list items passed in and a waiting flag. It
 * starts product searches and relays their results or errors to the presenter. User info, device
 * id, store id and subscription handling are inherited from MasterFragmentModel.
 */
package com.zalvitro.fragment.wishlist.wishlistproduct;

import com.zalvitro.base.MasterFragmentModel;
import com.zalvitro.connection.product.ProductSearchConnection;
import com.zalvitro.interfaces.webservice.product.WebApiProductSearchInterface;
import com.zalvitro.model.wishlist.WishListItem;

import java.util.ArrayList;
import java.util.List;

class WishListProductsModel extends MasterFragmentModel implements WishListProductsContract.Model {

    private WishListProductsContract.ModelPresenter mModelPresenter;
    /**
     * Starts empty; setWishListItem replaces the reference rather than copying, so the model works
     * on the very list taken from the arguments.
     */
    private ArrayList<WishListItem> mWishList = new ArrayList<>();
    /**
     * True while a search is outstanding; only the presenter sets and reads it.
     */
    private boolean mWaiting;

    WishListProductsModel(WishListProductsContract.ModelPresenter modelPresenter) {
        mModelPresenter = modelPresenter;
    }

    @Override
    public void getProductByTextSearch(Long id, String uuid, int storeId, List<WishListItem> products, int from, int to) {
        // A new connection per call, whose listener forwards success and error straight to the
        // presenter.
        ProductSearchConnection connection = new ProductSearchConnection();
        connection.setWebApiListener(new WebApiProductSearchInterface() {
            @Override
            public void dataReceive(List<WishListItem> products) {
                mModelPresenter.WebApiProductSearchSuccessFulResult(products);
            }

            @Override
            public void errorInWebservice(String message) {
                mModelPresenter.WebApiProductSearchErrorHappened(message);
            }
        });

        // The returned Disposable goes to addDispose, so cancelDispose can later cancel it with
        // the model's other subscriptions.
        addDispose(connection.getProductSearch(id, uuid, storeId, products, from, to));
    }

    @Override
    public void setWishListItem(ArrayList<WishListItem> wishItemListFromIntent) {
        mWishList = wishItemListFromIntent;
    }

    @Override
    public List<WishListItem> getWishList() {
        return mWishList;
    }

    @Override
    public boolean isWaiting() {
        return mWaiting;
    }

    @Override
    public void setWaiting(boolean b) {
        mWaiting = b;
    }
}
