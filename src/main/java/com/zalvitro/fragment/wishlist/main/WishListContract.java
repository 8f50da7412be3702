/*
 * Declares the contracts of the wishlist screen. The view forwards clicks, swipes, refreshes and
 * connectivity changes to the presenter, and the presenter asks the model for server work:
 * loading, adding, editing and deleting lists, and fetching content by type. The model reports
 * each outcome through a matching success or error callback in ModelPresenter, and the presenter
 * then updates the view. The model also declares addDispose and cancelDispose for tracking
 * requests.
 */
package com.zalvitro.fragment.wishlist.main;

import android.widget.TextView;

import com.zalvitro.interfaces.MasterFragmentInterface;
import com.zalvitro.model.User;
import com.zalvitro.model.coontent.Content;
import com.zalvitro.model.wishlist.WishList;

import io.reactivex.disposables.Disposable;

import java.util.List;

class WishListContract {
    interface Presenter {
        void viewCreated();

        void onClickBackButton();

        void onClickHelp();

        void onClickProfile();

        void onClickButtonAddWishList();

        void onClickWishListItem(WishList wishList);

        void onReceiveEventChangeBasket(int orderCount);

        void onClickBasket();

        void onClickDeleteItem(int itemId);

        void onRefreshLayout();

        void onClickDeleteWishListItem(int wishListId);

        void onClickEditWishList(WishList wishList);

        /**
         * Takes a list position, while onClickDeleteItem and onClickDeleteWishListItem take ids.
         */
        void onSwipeDelete(int position);

        void onClickAddWishListClick(String title, String description);

        /**
         * Uses a long id, while the delete callbacks above take an int.
         */
        void onClickEditWishListClick(long wishListId, String title, String description);

        void onDestroy();

        void connectInternet();

        void disConnectInternet();
    }

    interface Model {
        void getWishListFromServer(Long id);

        void addWishList(Long itemId, String title, String description);

        User getUserInfo();

        void DeleteListByItemToServer(Long wishListId, int itemId);

        void editWishList(Long wishListId, Long itemId, String title, String description);

        void getContentByTypeFromServer(int contentType, String treeCode);

        void addDispose(Disposable subscribe);

        void cancelDispose();
    }

    interface ModelPresenter {
        /**
         * Every server operation has a success and error pair; error callbacks carry only a
         * message string.
         */
        void WebApiWishListSuccessFulResult(List<WishList> response);

        void WebApiWishListErrorHappened(String errorMessage);

        void WebApiDeleteItemSuccessFulResult();

        void WebApiDeleteErrorHappened(String errorMessage);

        void WebApiEditWishListSuccessFulResult();

        void WebApiEditWishListErrorHappened(String errorMessage);

        void WebApiAddWishListSuccessFulResult();

        void WebApiAddWishListErrorHappened(String errorMessage);

        void WebApiContentSuccessFulResult(List<Content> contents);

        void WebApiContentErrorHappened(String errorMessage);
    }

    interface View extends MasterFragmentInterface {
        /**
         * Takes an int visibility value, unlike showUserIconLogin and showRefreshVisibility, which
         * take booleans.
         */
        void setVisibilityInternetState(int visibilityInternetState);

        void showContainerNoItem(int visibilityContainerNoItem);

        void initView();

        TextView getBasketItemCount();

        void initList(List<WishList> wishLists);

        void showDialogDelete(int wishListId);

        /**
         * Takes an int and returns a long, matching the long and Long ids used by the edit calls
         * and the model.
         */
        long getWishListId(int wishListId);

        void deleteItem(int itemPosition);

        void showDialogAddWishItem(WishList wishList);

        void showWishItemFragment(WishList wishList);

        void showProfile();

        void showUserIconLogin(boolean isVisible);

        boolean isFilled();

        /**
         * Redeclares a method already inherited from MasterFragmentInterface, as the Override
         * annotation shows.
         */
        @Override
        void checkInternetConnection();

        void showRefreshVisibility(boolean state);

        void showFragmentHelpHome(Content listContents);
    }
}
