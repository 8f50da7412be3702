/*
 * Holds the product id for the replacement list and performs the server fetch. Each fetch builds a
 * new connection and attaches a listener that forwards either the list or the error message to the
 * presenter callback. It registers the returned disposable so that the presenter's onDestroy can
 * cancel it. getUserInfo, getStoreId and the disposable methods come from the base model.
 */
package com.zalvitro.fragment.bascket.replacelist;

import com.zalvitro.base.MasterFragmentModel;
import com.zalvitro.connection.basket.GetReplacementProductConnection;
import com.zalvitro.interfaces.basket.WebApiGetReplacementInterface;
import com.zalvitro.model.basket.ReplaceProduct;

import java.util.List;

class ReplaceListModel extends MasterFragmentModel implements ReplaceListContract.Model {

    private ReplaceListContract.ModelPresenter mModelPresenter;
    /**
     * Stays 0 until setProductId is called.
     */
    private int mProductId;

    ReplaceListModel(ReplaceListContract.ModelPresenter modelPresenter) {
        this.mModelPresenter = modelPresenter;
    }

    @Override
    public void getReplacementProductFromServer(Long customerId, long orderId, int storeId, String uUID, int skip, int take) {
        GetReplacementProductConnection getReplacementProductConnection = new GetReplacementProductConnection<>();
        // The listener must be attached before the request starts, because results are delivered
        // only through it.
        getReplacementProductConnection.setWebApiListener(new WebApiGetReplacementInterface() {
            @Override
            public void dataReceive(List<ReplaceProduct> data) {
                mModelPresenter.WebApiReplaceProductSuccessFulResult(data);
            }

            @Override
            public void errorInWebservice(String errorMessageEn) {
                mModelPresenter.WebApiReplaceProductErrorHappened(errorMessageEn);
            }
        });

        // Registering the disposable links this request to cancelDispose, which the presenter
        // calls when the view is destroyed.
        addDispose(getReplacementProductConnection.getGetReplacementProduct(customerId,
                orderId,
                storeId,
                uUID,
                skip,
                take));
    }


    @Override
    public void setProductId(int productId) {
        this.mProductId = productId;
    }

    @Override
    public int getProductId() {
        return mProductId;
    }
}
