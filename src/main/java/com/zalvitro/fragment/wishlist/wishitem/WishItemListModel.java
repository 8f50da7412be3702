/*
 * Holds the wish list being shown and its fetched items, and issues four server calls for the
 * list's items: fetch, add, delete and edit. Each call builds a fresh connection and attaches a
 * listener that forwards success or error to the presenter's matching callback. It then hands the
 * call's result to addDispose, so the presenter's onDestroy, through cancelDispose, reaches every
 * request made here. The model never stores fetched items on its own; the presenter pushes them
 * back through setWishListItem.
 */
package com.zalvitro.fragment.wishlist.wishitem;

import com.zalvitro.base.MasterFragmentModel;
import com.zalvitro.connection.wishlist.AddWishItemConnection;
import com.zalvitro.connection.wishlist.DeleteWishItemConnection;
import com.zalvitro.connection.wishlist.EditWishListItemConnection;
import com.zalvitro.connection.wishlist.WishListItemConnection;
import com.zalvitro.interfaces.webservice.wishlist.WebApiAddWishItemInterface;
import com.zalvitro.interfaces.webservice.wishlist.WebApiDeleteWishItemInterface;
import com.zalvitro.interfaces.webservice.wishlist.WebApiEditWishItemInterface;
import com.zalvitro.interfaces.webservice.wishlist.WebApiWishListItemInterface;
import com.zalvitro.model.wishlist.GetAddWishItemRespons;
import com.zalvitro.model.wishlist.WishList;
import com.zalvitro.model.wishlist.WishListItem;

import java.util.ArrayList;
import java.util.List;

class WishItemListModel extends MasterFragmentModel implements WishItemListContract.Model {

    private WishList mWishList;
    /**
     * Starts as an empty list, not null, so the presenter's buy-list check sees zero items before
     * the first fetch has returned.
     */
    private List<WishListItem> mWishListItem = new ArrayList<>();
    /**
     * The presenter passes itself here, and every listener in this class reports to it.
     */
    private WishItemListContract.ModelPresenter mModelPresenter;

    WishItemListModel(WishItemListContract.ModelPresenter presenter) {
        mModelPresenter = presenter;
    }

    @Override
    public void setWishList(WishList wishList) {
        mWishList = wishList;
    }

    @Override
    public WishList getWishList() {
        return mWishList;
    }


    @Override
    public void getWishItemListFromServer(Long userId, int wishListId) {
        // A new connection per request means each listener sees only the outcome of this one
        // request: dataReceive gets the item list and errorInWebservice gets a message.
        WishListItemConnection connection = new WishListItemConnection<>();
        connection.setWebApiListener(new WebApiWishListItemInterface() {
            @Override
            public void dataReceive(List<WishListItem> wishListItemList) {
                mModelPresenter.WebApiWishItemSuccessFulResult(wishListItemList);
            }

            @Override
            public void errorInWebservice(String errorMessage) {
                mModelPresenter.WebApiWishItemListErrorHappened(errorMessage);
            }
        });
        // The returned handle goes to addDispose, the same path every request here uses, so the
        // presenter's cancelDispose covers it too.
        addDispose(connection.getWishListItem(userId, wishListId));
    }

    @Override
    public void addWishList(Long userId, int wishListId, String searchKey) {
        AddWishItemConnection connection = new AddWishItemConnection<>();
        connection.setWebApiListener(new WebApiAddWishItemInterface() {
            @Override
            public void dataReceive(GetAddWishItemRespons result) {
                mModelPresenter.WEbApiAddWishSuccessFulResult(result);
            }

            @Override
            public void errorInWebservice(String errorMessage) {
                mModelPresenter.WebApiAddWishItemErrorHappened(errorMessage);
            }
        });
        // searchKey is the item's text, either typed or dictated. The success callback carries the
        // server's add response, which the presenter uses only as a cue to refetch.
        addDispose(connection.AddWishItem(userId, wishListId, searchKey));
    }

    @Override
    public void deleteWishItem(Long userId, int itemId) {
        DeleteWishItemConnection connection = new DeleteWishItemConnection<>();
        connection.setWebApiListener(new WebApiDeleteWishItemInterface() {
            @Override
            public void dataReceive() {
                // Delete and edit successes carry no data, so the presenter learns the new state
                // only by fetching the list again.
                mModelPresenter.WEbApiDeleteWishSuccessFulResult();
            }

            @Override
            public void errorInWebservice(String errorMessage) {
                mModelPresenter.WebApiDeleteWishItemListErrorHappened(errorMessage);
            }
        });
        addDispose(connection.getDeleteWishItem(userId, itemId));
    }

    @Override
    public void editWishListFromServer(Long userId, int wishListId, int wishListItemId, String name) {
        EditWishListItemConnection connection = new EditWishListItemConnection<>();
        connection.setWebApiListener(new WebApiEditWishItemInterface() {
            @Override
            public void dataReceive() {
                mModelPresenter.WEbApiEditWishSuccessFulResult();
            }

            @Override
            public void errorInWebservice(String errorMessage) {
                mModelPresenter.WebApiEditWishItemListErrorHappened(errorMessage);
            }
        });
        // An edit needs both the list id and the item id; name is the item's new search key.
        addDispose(connection.editWishItem(userId, wishListId, wishListItemId, name));
    }

    @Override
    public void setWishListItem(List<WishListItem> wishListItem) {
        // Replaces the reference as given, without copying the list.
        mWishListItem = wishListItem;
    }

    @Override
    public List<WishListItem> getWishListItem() {
        return mWishListItem;
    }

}
