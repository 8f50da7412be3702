/*
 * Contract for the replacement-product list. The view's fragment asks the presenter to load data.
 * The model fetches from the server and reports back through ModelPresenter. The presenter then
 * hands the list and product id to the view.
 */
package com.zalvitro.fragment.bascket.replacelist;

import com.zalvitro.interfaces.MasterFragmentInterface;
import com.zalvitro.model.User;
import com.zalvitro.model.basket.ReplaceProduct;

import io.reactivex.disposables.Disposable;

import java.util.List;

class ReplaceListContract {

    interface Model {

        int getProductId();

        void setProductId(int productId);

        void getReplacementProductFromServer(Long customerId, long orderId, int storeId, String uUID, int skip, int take);

        void addDispose(Disposable disposable);

        void cancelDispose();

        User getUserInfo();

        int getStoreId();
    }

    interface ModelPresenter {

        void WebApiReplaceProductSuccessFulResult(List<ReplaceProduct> data);

        void WebApiReplaceProductErrorHappened(String s);
    }

    interface View extends MasterFragmentInterface {

        /**
         * productId is a long here while the model stores an int, so the value is widened on the
         * way through.
         */
        void initView(List<ReplaceProduct> data, long productId);
    }

    interface Presenter {

        void setProductId(int productId);

        void viewCreated();

        void onDestroy();
    }
}
