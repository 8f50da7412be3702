/*
 * Connects the category fragment to CategoryModel. It starts a load when the view is created, on
 * swipe refresh and when connectivity returns. It shows the refresh spinner for each load, hides
 * it when a model callback arrives, and passes results to the view. Clicks become analytics events
 * and navigation, or a login prompt when no user is stored.
 */
package com.zalvitro.fragment.category.main;

import android.view.View;

import com.zalvitro.core.Constants;
import com.zalvitro.helperclass.BasketHelper;
import com.zalvitro.model.Category;
import com.zalvitro.utility.EventAnalytic;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

class CategoryPresenter implements CategoryContract.Presenter, CategoryContract.ModelPresenter {

    private CategoryContract.View mView;
    private CategoryContract.Model mModel;

    CategoryPresenter(CategoryContract.View view) {
        mView = view;
        mModel = new CategoryModel(this);
    }

    private CategoryContract.View getView() {
        return mView;
    }

    private CategoryContract.Model getModel() {
        return mModel;
    }


    @Override
    public void viewCreated() {
        // initView installs the refresh listener before loading starts. The load then keeps the
        // spinner visible until a model callback clears it.
        getView().checkInternetConnection();
        getView().initView();
        getDataFromServer();
        // In kiosk mode the profile icon is hidden entirely.
        getView().setProfileVisibility(Constants.isKioskEnabled() ? View.GONE : View.VISIBLE);
        getView().showUserIconLogin(getModel().getUserInfo() != null);
    }

    private void getDataFromServer() {
        // The basket count request is given the fragment's count TextView directly, not routed
        // through the ModelPresenter basket callbacks.
        BasketHelper.getInstance().getBasketItemCountFromServer(getView().getBasketItemCount(), null);
        getView().showSwipeRefresh(true);
        getModel().getCategoryFromServer();
    }

    @Override
    public void onDestroy() {
        getModel().cancelDispose();
    }

    @Override
    public void onClickItemCategory(List<Category> list, Category item) {
        Map<String, String> aditionalAttribute = new HashMap<>();
        aditionalAttribute.put("Category_Name", item.getName());
        // The attribute key is USER_ATTRIBUTE_CATEGORY_NAME followed by the category name, which
        // gives one key per distinct name.
        saveAttribute(item);
        EventAnalytic.send("ZALVITRO_Category_Item_Selected|symog|1", aditionalAttribute, null);
        getView().showFragmentCategoryPage2(list, item);
    }

    private static final String USER_ATTRIBUTE_CATEGORY_NAME = "دسته_بندی:";

    private void saveAttribute(Category item) {
        EventAnalytic.saveIncrementUserAttribute(USER_ATTRIBUTE_CATEGORY_NAME + item.getName());
    }

    @Override
    public void connectInternet() {
        getView().setLlInternetState(View.INVISIBLE);
        getDataFromServer();
    }

    @Override
    public void disConnectInternet() {
        // The offline banner appears only when the grid is empty. If categories are already shown,
        // losing the connection leaves the screen unchanged.
        if (!getView().isViewFilled()) {
            getView().setLlInternetState(View.VISIBLE);
        }
    }

    @Override
    public void WebApiCategorySuccessFulResult(List<Category> list) {
        getView().showSwipeRefresh(false);
        getView().initCategory(list);
    }

    @Override
    public void WebApiCategoryErrorHappened(String msg) {
        // An error only stops the spinner, and the grid keeps whatever it showed before.
        getView().showSwipeRefresh(false);
    }

    @Override
    public void onReceiveEventChangeBasket(int count) {
    }

    @Override
    public void onClickBasket() {
        BasketHelper.getInstance().showBasket(getView().getFragment().getActivity());
    }

    @Override
    public void onClickProfile() {
        // A stored user counts as logged in, which matches the icon choice made in viewCreated.
        if (getModel().getUserInfo() != null)
            getView().showProfile();
        else
            getView().showLoginDialogMessage();
    }

    @Override
    public void onSwipeRefresh() {
        getDataFromServer();
    }

    @Override
    public void WebApiBasketCountErrorHappened(String msg) {

    }

    @Override
    public void WebApiBasketCountSuccessfulResult(int count) {
    }
}
