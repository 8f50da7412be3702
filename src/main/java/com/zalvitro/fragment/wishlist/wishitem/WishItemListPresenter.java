/*
 * Mediates between the wish-item screen and its model. viewCreated fetches the items and sets the
 * title. Clicks, swipes and voice input on the screen become add, edit or delete requests, and
 * model callbacks update the view. Fetch, typed add and edit open a loading dialog first, and
 * every response callback dismisses it. Successful add, delete and edit all call getFromServer, so
 * the shown list is rebuilt from a fresh fetch. setWishListFromIntent must run before viewCreated,
 * since the title and the fetch, add and edit requests all read the model's wish list.
 */
package com.zalvitro.fragment.wishlist.wishitem;

import android.view.View;

import com.zalvitro.model.User;
import com.zalvitro.model.wishlist.GetAddWishItemRespons;
import com.zalvitro.model.wishlist.WishList;
import com.zalvitro.model.wishlist.WishListItem;

import java.util.List;

class WishItemListPresenter implements WishItemListContract.Presenter, WishItemListContract.ModelPresenter {

    private WishItemListContract.View mView;
    private WishItemListContract.Model mModel;

    WishItemListPresenter(WishItemListContract.View view) {
        mView = view;
        // The model gets this presenter as its callback target, so the two are created as a pair.
        mModel = new WishItemListModel(this);
    }

    private WishItemListContract.View getView() {
        return mView;
    }

    private WishItemListContract.Model getModel() {
        return mModel;
    }

    @Override
    public void viewCreated() {
        getFromServer();
        // The wish list must already be set through setWishListFromIntent, or getName is called on
        // null here.
        getView().setWishItemTitle(getModel().getWishList().getName());
    }

    private void getFromServer() {
        User user = getModel().getUserInfo();
        // With no logged-in user, nothing is fetched and no loading dialog opens, so the list
        // stays as it was.
        if (user != null) {
            mView.showLoadingDialog("در حال دریافت اطلاعات ...");
            getModel().getWishItemListFromServer(user.getId(), getModel().getWishList().getId());
        }
    }

    @Override
    public void onDestroy() {
        getModel().cancelDispose();
    }

    @Override
    public void onClickButtonBack() {
        getView().popBackStack();
    }

    @Override
    public void onClickButtonAdd() {
        // A logged-in user gets the add dialog with null. By contrast, onSwipeEdit passes the
        // swiped item to the same dialog.
        if (getModel().getUserInfo() != null)
            getView().showDialogAddWishItem(null);
        else
            getView().showLoginDialogMessage();
    }

    @Override
    public void addWishListClick(String title) {
        mView.showLoadingDialog("در حال افزودن ...");
        User user = getModel().getUserInfo();
        if (user != null) {
            mModel.addWishList(user.getId(), getModel().getWishList().getId(), title);
        }
    }

    @Override
    public void setWishListFromIntent(WishList mWishListItem) {
        mModel.setWishList(mWishListItem);
    }

    @Override
    public void onSwipeDelete(int position) {

        mView.showDialogDelete(position);
    }

    @Override
    public void onSwipeEdit(int position) {

        // Editing reuses the add dialog and passes it the item found at this adapter position.
        mView.showDialogAddWishItem(mView.getWishItemFromAdapter(position));
    }

    @Override
    public void editWishListClick(WishListItem item) {
        User user = getModel().getUserInfo();
        mView.showLoadingDialog("در حال ویرایش ...");
        getModel().editWishListFromServer(user.getId(), getModel().getWishList().getId(), item.getId(), item.getSearchkey());
    }

    @Override
    public void onClickBuyList() {
        // Only the list held from the last successful fetch is checked; with zero items a toast is
        // shown instead of the products screen.
        List<WishListItem> wishItem = getModel().getWishListItem();
        if (wishItem.size() > 0) {
            getView().showFragmentWishListProducts(wishItem);
        } else {
            mView.toast("لطفا نام کالا را وارد کنید.");
        }
    }

    @Override
    public void onClickWishListItem(WishList mWishList) {
    }

    @Override
    public void onClickDeleteItem(int position) {
        User user = getModel().getUserInfo();
        if (user != null) {
            // The row leaves the adapter right after the request is sent, without waiting for the
            // server; the success callback then refetches the list.
            mModel.deleteWishItem(user.getId(), (int) getView().getWishItemIdFromAdapter(position));
            mView.deleteWishItemFromAdapter(position);
        }

    }

    @Override
    public void onClickVoiceSearch() {
        if (getView().checkAndRequestRecordPermissions())
            getView().showDialogVoiceSearch();
    }

    @Override
    public void onReceiveVoiceTextSearch(String key) {

        User user = getModel().getUserInfo();
        if (user != null) {

            // Removes whitespace, no-break spaces and, because it sits inside the brackets, the
            // pipe character. For example, "12 34" becomes "1234", which is numeric and replaces
            // key. "red apple" becomes "redapple", which fails isNumeric, so the original key is
            // sent with its spaces.
            String str = key.replaceAll("[\\s|\\u00A0]+", "");

            if (isNumeric(str))
                key = str;

            mModel.addWishList(user.getId(), getModel().getWishList().getId(), key);
        }
    }

    public boolean isNumeric(String strNum) {
        // Accepts an optional sign, optional digits, an optional dot and at least one final digit.
        // "-3.5" and ".5" pass, while "5." and the empty string fail.
        return (strNum != null && strNum.matches("[-+]?\\d*\\.?\\d+"));
    }

    // *********************** Web Api Response ********************************
    @Override
    public void WebApiWishItemSuccessFulResult(List<WishListItem> wishItemList) {
        mView.dismissLoadingDialog();
        getModel().setWishListItem(wishItemList);

        // Null and empty results both show the no-result view and hide the buy button.
        if (wishItemList != null && wishItemList.size() > 0) {
            mView.initList(getModel().getWishListItem());
            mView.setVisibilityNoResult(WishItemListContract.VisibilityType.NO_RESULT, View.INVISIBLE);
            mView.setVisibilityNoResult(WishItemListContract.VisibilityType.BTN_LIST, View.VISIBLE);
        } else {
            mView.setVisibilityNoResult(WishItemListContract.VisibilityType.NO_RESULT, View.VISIBLE);
            mView.setVisibilityNoResult(WishItemListContract.VisibilityType.BTN_LIST, View.INVISIBLE);
        }
    }

    @Override
    public void WebApiWishItemListErrorHappened(String errorMessage) {
        mView.dismissLoadingDialog();
        mView.toast(errorMessage);
    }

    @Override
    public void WEbApiAddWishSuccessFulResult(GetAddWishItemRespons result) {
        mView.dismissLoadingDialog();
        // The add response body is not read; a fresh fetch redraws the list from the server.
        getFromServer();
    }

    @Override
    public void WebApiAddWishItemErrorHappened(String errorMessage) {
        mView.dismissLoadingDialog();
        mView.toast(errorMessage);
    }


    @Override
    public void WEbApiDeleteWishSuccessFulResult() {
        mView.dismissLoadingDialog();
        getFromServer();
    }

    @Override
    public void WebApiDeleteWishItemListErrorHappened(String errorMessage) {
        mView.dismissLoadingDialog();
    }

    @Override
    public void WEbApiEditWishSuccessFulResult() {
        mView.dismissLoadingDialog();
        getFromServer();
    }

    @Override
    public void WebApiEditWishItemListErrorHappened(String errorMessage) {
        mView.dismissLoadingDialog();
        mView.toast(errorMessage);
    }

}
