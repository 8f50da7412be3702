/*
 * Coordinates the replacement list. It stores the product id in the model and starts the fetch for
 * the logged-in user once the view is created. On either callback it first dismisses the loading
 * dialog, then shows the list or a toast with the error text.
 */
package com.zalvitro.fragment.bascket.replacelist;

import com.zalvitro.model.User;
import com.zalvitro.model.basket.ReplaceProduct;

import java.util.List;

class ReplaceListPresenter implements ReplaceListContract.Presenter, ReplaceListContract.ModelPresenter {

    private ReplaceListContract.View mView;
    private ReplaceListContract.Model mModel;

    ReplaceListPresenter(ReplaceListContract.View view) {
        this.mView = view;
        this.mModel = new ReplaceListModel(this);
    }

    private ReplaceListContract.View getView() {
        return mView;
    }

    private ReplaceListContract.Model getModel() {
        return mModel;
    }

    @Override
    public void setProductId(int productId) {
        getModel().setProductId(productId);
    }

    @Override
    public void viewCreated() {
        User user = getModel().getUserInfo();
        // With no user, no request is made and the list stays empty. The product id is passed in
        // the orderId position, along with an empty UUID, skip 1 and take 20.
        if (user != null)
            getModel().getReplacementProductFromServer(user.getId(), getModel().getProductId(), getModel().getStoreId(), "", 1, 20);
    }

    @Override
    public void onDestroy() {
        getModel().cancelDispose();
    }

    @Override
    public void WebApiReplaceProductSuccessFulResult(List<ReplaceProduct> data) {
        getView().dismissLoadingDialog();
        // The stored product id is sent along so the adapter knows which item is being replaced.
        getView().initView(data, getModel().getProductId());
    }

    @Override
    public void WebApiReplaceProductErrorHappened(String s) {
        getView().dismissLoadingDialog();
        getView().toast(s);
    }
}
