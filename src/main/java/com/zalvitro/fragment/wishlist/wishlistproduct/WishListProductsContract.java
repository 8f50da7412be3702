/*
 * Declares the roles of the wish-list products screen and how they call each other. The view draws
 * product rows and navigates, and the presenter reacts to lifecycle, clicks and bus events. The
 * model holds the wish-list items and a waiting flag, and it starts searches. Search results
 * return from the model through a separate callback interface, so the presenter implements two of
 * these interfaces.
 */
package com.zalvitro.fragment.wishlist.wishlistproduct;

import android.widget.TextView;

import com.zalvitro.customview.CustomLinearLayout;
import com.zalvitro.interfaces.MasterFragmentInterface;
import com.zalvitro.model.User;
import com.zalvitro.model.eventbus.SearchListEventBus;
import com.zalvitro.model.product.Products;
import com.zalvitro.model.wishlist.WishListItem;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

class WishListProductsContract {
    /**
     * Implemented by the fragment; the presenter reaches layout objects such as the row container
     * through these getters instead of holding views itself.
     */
    interface View extends MasterFragmentInterface {

        void showProducts(List<Products> list, String title);

        TextView getBasketItemCount();

        CustomLinearLayout getLlContainer();

        void goToSearchFragment(SearchListEventBus searchListEventBus);

        void showFragmentProductDetails(Products products);

    }

    interface Presenter {
        void viewCreated();

        void onDestroy();

        void onClickBack();

        void setWishItemListFromIntent(ArrayList<WishListItem> wishItemListFromIntent);

        void onClickProduct(android.view.View view);

        void onClickBasket();

        void onReceiveItemBasketChange();

        void onReceiveEventChangeBasket(int count);

        void onClickMoreButton(String title);

        void onReceiveVoiceTextSearch(String text);
    }

    interface Model {
        void addDispose(Disposable disposable);

        void cancelDispose();

        /**
         * Returns nothing; the outcome arrives later through the ModelPresenter callbacks. fromRec
         * and toRec bound the requested range, and the presenter passes 1 and 30.
         */
        void getProductByTextSearch(Long aLong, String uuid, int storeId, List<WishListItem> stringSearchList, int fromRec, int toRec);

        void setWishListItem(ArrayList<WishListItem> wishListItem);

        List<WishListItem> getWishList();

        /**
         * Guard flag used by the presenter to keep a second search from starting while one is
         * outstanding.
         */
        boolean isWaiting();

        void setWaiting(boolean waiting);

        User getUserInfo();

        String getUUID();

        int getStoreId();
    }

    interface ModelPresenter{

        void WebApiProductSearchSuccessFulResult(List<WishListItem> wishListItems);

        void WebApiProductSearchErrorHappened(String s);
    }
}
