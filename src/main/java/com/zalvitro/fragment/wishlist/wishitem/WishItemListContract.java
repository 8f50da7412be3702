/*
 * Defines the model-view-presenter contract for the screen that lists the items of one wish list.
 * The fragment implements `View`, and the presenter handles the user events in `Presenter`. The
 * presenter calls `Model` for stored state and server requests, and the model answers through
 * `ModelPresenter`. Control runs from view to presenter to model, and back through the presenter
 * to the view.
 */
package com.zalvitro.fragment.wishlist.wishitem;

import com.zalvitro.interfaces.MasterFragmentInterface;
import com.zalvitro.model.User;
import com.zalvitro.model.wishlist.GetAddWishItemRespons;
import com.zalvitro.model.wishlist.WishList;
import com.zalvitro.model.wishlist.WishListItem;

import io.reactivex.disposables.Disposable;

import java.util.List;

class WishItemListContract {

    /**
     * Also inherits the shared fragment operations from `MasterFragmentInterface`.
     */
    interface View extends MasterFragmentInterface {

        /**
         * A null argument opens the dialog for a new item; a non-null one opens it pre-filled for
         * editing that item.
         */
        void showDialogAddWishItem(WishListItem wishListItem);

        void initList(List<WishListItem> wishListItem);

        void setWishItemTitle(String title);

        WishListItem getWishItemFromAdapter(int id);

        long getWishItemIdFromAdapter(int position);

        void showFragmentWishListProducts(List<WishListItem> WishList);

        void showDialogVoiceSearch();

        void showDialogDelete(int pos);

        boolean checkAndRequestRecordPermissions();

        void deleteWishItemFromAdapter(int position);

        /**
         * `visibilityType` picks which widget to change; `visibility` is one of the Android view
         * visibility constants.
         */
        void setVisibilityNoResult(VisibilityType visibilityType, int visibility);

    }

    /**
     * `BTN_LIST` targets the buy-list button and `NO_RESULT` targets the empty-list placeholder.
     */
    enum VisibilityType {
        BTN_LIST, NO_RESULT
    }


    interface Presenter {

        void onClickButtonAdd();

        void viewCreated();

        void onClickDeleteItem(int position);

        void onClickWishListItem(WishList wishitem);

        void onClickButtonBack();

        void addWishListClick(String wishListItem);

        void editWishListClick(WishListItem wishListItem);

        void setWishListFromIntent(WishList wishList);

        void onClickBuyList();

        void onClickVoiceSearch();

        void onReceiveVoiceTextSearch(String text);

        void onSwipeDelete(int position);

        void onSwipeEdit(int position);

        void onDestroy();

    }

    interface Model {
        /**
         * User ids are passed as boxed `Long`, while wish-item and category ids are passed as
         * `int`.
         */
        void addWishList(Long id, int categoryId, String searchKey);

        void deleteWishItem(Long id, int wishItemId);

        void editWishListFromServer(Long userId, int wishItemId, int categoryId, String searchKey);

        void setWishListItem(List<WishListItem> wishListItem);

        void getWishItemListFromServer(Long useId, int wishListId);

        List<WishListItem> getWishListItem();

        WishList getWishList();

        User getUserInfo();

        /**
         * Collects the RxJava subscriptions the model opens; `cancelDispose` pairs with it for
         * teardown.
         */
        void addDispose(Disposable disposable);

        void cancelDispose();

        void setWishList(WishList wishList);
    }

    /**
     * Results of the model's server calls. The add-success callback carries the server response
     * object, while the delete-success and edit-success callbacks carry nothing.
     */
    interface ModelPresenter {

        void WebApiDeleteWishItemListErrorHappened(String message);
        void WebApiWishItemListErrorHappened(String errorMessage);
        void WebApiWishItemSuccessFulResult(List<WishListItem> wishListItem);
        void WebApiEditWishItemListErrorHappened(String errorMessage);
        void WebApiAddWishItemErrorHappened(String errorMessage);
        void WEbApiDeleteWishSuccessFulResult();
        void WEbApiAddWishSuccessFulResult(GetAddWishItemRespons getAddWishItemRespons);
        void WEbApiEditWishSuccessFulResult();
    }
}
