/*
 * Drives the wish-list screen. It receives user actions from the view and sends server requests to
 * a model it builds itself, passing itself in. The model reports back through the WebApi
 * callbacks, which update the view. Most actions first check `getUserInfo()`: a signed-in user
 * gets the request, and a guest gets the login dialog or nothing. Each successful add, edit or
 * delete calls `getWishListFromServer()` again, so the list shown is rebuilt from the server
 * rather than patched in place.
 */
package com.zalvitro.fragment.wishlist.main;

import android.view.View;

import com.zalvitro.helperclass.BasketHelper;
import com.zalvitro.model.User;
import com.zalvitro.model.coontent.Content;
import com.zalvitro.model.wishlist.WishList;

import java.util.List;

/**
 * Implements both the view-facing and the model-facing interfaces, so the model built in the
 * constructor reports its results back to this same instance.
 */
class WishListPresenter implements WishListContract.Presenter, WishListContract.ModelPresenter {

    private WishListContract.View mView;
    private WishListContract.Model mModel;

    WishListPresenter(WishListContract.View view) {
        this.mView = view;
        // The model receives `this` as its callback target, so every server result for this screen
        // returns to this presenter.
        this.mModel = new WishListModel(this);
    }

    private WishListContract.View getView() {
        return mView;
    }

    private WishListContract.Model getModel() {
        return mModel;
    }

    @Override
    public void viewCreated() {
        // The connectivity check and the fetch start before `initView()`; the login icon is then
        // shown according to whether a user is stored.
        getView().checkInternetConnection();
        getWishListFromServer();
        getView().initView();
        getView().showUserIconLogin(getModel().getUserInfo() != null);
    }

    @Override
    public void onDestroy() {
        getModel().cancelDispose();
    }

    @Override
    public void onClickBackButton() {
        getView().popBackStack();
    }

    @Override
    public void onClickWishListItem(WishList wishList) {
        getView().showWishItemFragment(wishList);
    }

    @Override
    public void onClickButtonAddWishList() {
        if (getModel().getUserInfo() != null) {
            // Passing null opens the dialog in add mode; `onClickEditWishList` passes an existing
            // `WishList` to open it in edit mode.
            getView().showDialogAddWishItem(null);
        } else {
            getView().showLoginDialogMessage();
        }
    }

    @Override
    public void onClickAddWishListClick(String title, String discription) {
        User user = getModel().getUserInfo();
        if (user != null) {
            // The model takes the user id, then the description, then the title, which is the
            // reverse of this method's own title-then-description order.
            getModel().addWishList(
                    user.getId(),
                    discription,
                    title
            );
        } else {
            getView().showLoginDialogMessage();
        }
    }

    @Override
    public void onClickEditWishListClick(long wishlistId, String title, String discription) {
        User user = getModel().getUserInfo();
        if (user != null) {
            getModel().editWishList(
                    wishlistId,
                    user.getId(),
                    discription,
                    title
            );
        } else {
            getView().showLoginDialogMessage();
        }
    }

    @Override
    public void onClickDeleteWishListItem(int position) {
        getView().showDialogDelete(position);
    }

    @Override
    public void onClickEditWishList(WishList wishList) {
        getView().showDialogAddWishItem(wishList);
    }

    @Override
    public void onSwipeDelete(int position) {
        getView().showDialogDelete(position);
    }

    @Override
    public void onRefreshLayout() {
        if (getModel().getUserInfo() != null) {
            getWishListFromServer();
        } else {
            getView().showRefreshVisibility(false);
        }
    }

    @Override
    public void connectInternet() {
        getView().setVisibilityInternetState(View.INVISIBLE);
        getWishListFromServer();
    }

    @Override
    public void disConnectInternet() {
        // The offline banner is shown only when nothing is listed yet, and the empty-list
        // placeholder is hidden so the two do not overlap. A filled list stays visible with the
        // banner hidden.
        if (!getView().isFilled()) {
            getView().setVisibilityInternetState(View.VISIBLE);
            getView().showContainerNoItem(View.GONE);
        } else {
            getView().setVisibilityInternetState(View.INVISIBLE);
        }
    }

    @Override
    public void onClickDeleteItem(int position) {
        User user = getModel().getUserInfo();
        if (user != null) {
            // Sends the delete with the row's id narrowed to int, then removes the row locally
            // without waiting for the server. The success callback then refetches the whole list.
            // A guest gets no request and no dialog.
            getModel().DeleteListByItemToServer(
                    user.getId(),
                    (int) getView().getWishListId(position));
            getView().deleteItem(position);
        }
    }

    @Override
    public void WebApiWishListSuccessFulResult(List<WishList> wishListItem) {
        // Stops the connectivity watch and both loading indicators. A non-empty result fills the
        // list; a null or empty result shows the no-item placeholder instead.
        getView().disposInternet();
        getView().showRefreshVisibility(false);
        getView().dismissLoadingDialog();
        if (wishListItem != null && wishListItem.size() > 0) {
            getView().setVisibilityInternetState(View.INVISIBLE);
            getView().showContainerNoItem(View.INVISIBLE);
            getView().initList(wishListItem);
        } else {
            getView().setVisibilityInternetState(View.INVISIBLE);
            getView().showContainerNoItem(View.VISIBLE);
        }
    }

    @Override
    public void WebApiWishListErrorHappened(String message) {
        // Only the loading indicators are cleared; the error message is not shown to the user.
        getView().showRefreshVisibility(false);
        getView().dismissLoadingDialog();
    }

    @Override
    public void WebApiAddWishListSuccessFulResult() {
        getView().dismissLoadingDialog();
        getWishListFromServer();
    }

    @Override
    public void WebApiAddWishListErrorHappened(String errorMessage) {
        getView().dismissLoadingDialog();
        getView().toast(errorMessage);
    }

    /**
     * Does nothing for a guest, so the refresh indicator is raised only when a request is actually
     * sent.
     */
    public void getWishListFromServer() {
        User user = getModel().getUserInfo();
        if (user != null) {
            getView().showRefreshVisibility(true);
            getModel().getWishListFromServer(user.getId());
        }
    }

    @Override
    public void WebApiDeleteItemSuccessFulResult() {
        getView().dismissLoadingDialog();
        getWishListFromServer();
    }

    @Override
    public void WebApiDeleteErrorHappened(String errorMessage) {
        getView().dismissLoadingDialog();
        getView().toast(errorMessage);
    }

    @Override
    public void onClickHelp() {
        getView().showLoadingDialog("در حال دریافت اطلاعات ...");
        // The request uses content type 1 with a fixed key; the loading dialog shown first is
        // closed by either content callback.
        getModel().getContentByTypeFromServer(1, "MobileHomeHelp");

    }

    @Override
    public void onClickProfile() {
        if (getModel().getUserInfo() != null) {
            getView().showProfile();
        } else {
            getView().showLoginDialogMessage();
        }
    }

    @Override
    public void onClickBasket() {
        // The basket is opened through the shared helper singleton, using the activity that hosts
        // this view's fragment.
        BasketHelper.getInstance().showBasket(getView().getFragment().getActivity());
    }

    @Override
    public void WebApiContentSuccessFulResult(List<Content> contentList) {
        getView().dismissLoadingDialog();
        // Only the first content entry opens the help page; an empty or null list just closes the
        // loading dialog.
        if (contentList != null && contentList.size() > 0) {
            getView().showFragmentHelpHome(contentList.get(0));
        }
    }

    @Override
    public void WebApiContentErrorHappened(String errorMessage) {
        getView().dismissLoadingDialog();
        getView().toast(errorMessage);
    }

    @Override
    public void WebApiEditWishListSuccessFulResult() {
        getView().dismissLoadingDialog();
        getWishListFromServer();
    }

    @Override
    public void WebApiEditWishListErrorHappened(String errorMessage) {
        getView().dismissLoadingDialog();
    }

    @Override
    public void onReceiveEventChangeBasket(int typeSizing) {

    }
}
