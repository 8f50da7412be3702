/*
 * Stores the loaded discount list and starts the request that fetches it. getDiscountFromServer
 * passes the request for a user id to the inherited callApi, and the presenter stores the response
 * with setListDiscount. The active and disabled subsets are filtered anew from a copy of the
 * stored list on every call.
 */
package com.zalvitro.fragment.giftDiscount;

import com.zalvitro.base.CustomMasterFragmentModel;
import com.zalvitro.base.CustomMasterRetrofitConnection;
import com.zalvitro.connection.DiscountConnection;
import com.zalvitro.interfaces.CustomMasterPresenter;
import com.zalvitro.interfaces.WebApiErrorInterface;
import com.zalvitro.model.Discount;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;

class GiftDiscountModel extends CustomMasterFragmentModel implements GiftDiscountContract.Model {

    private List<Discount> discountList;
    private int mStatusRetry;
    private GiftDiscountContract.Presenter mPresenter;
    private final DiscountConnection<WebApiErrorInterface> discountConnection = new DiscountConnection<>();

    GiftDiscountModel(GiftDiscountContract.Presenter mPresenter) {
        this.mPresenter = mPresenter;
    }

    @Override
    public CustomMasterRetrofitConnection getConnection() {
        return discountConnection;
    }

    @Override
    public CustomMasterPresenter getPresenter() {
        return mPresenter;
    }


    @Override
    public void getDiscountFromServer(long id) {
        callApi(discountConnection.getAll(id));
    }

    @Override
    public int getStatusRetry() {
        return mStatusRetry;
    }

    @Override
    public void setStatusRetry(int x) {
        mStatusRetry = x;
    }

    @Override
    public List<Discount> getListDiscount() {
        return discountList;
    }

    @Override
    public void setListDiscount(List<Discount> list) {
        discountList = list;
    }

    @Override
    public List<Discount> getActiveDiscount() {
        try {
            // If no list has been set, copying throws and null is returned rather than an empty
            // list. Example: three discounts with two active yield a new two-element list.
            return Flowable.fromIterable(new ArrayList<>(discountList))
                    .filter(d -> d.isIsActive()).toList().blockingGet();
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public List<Discount> getDisableDiscount() {
        // Same filter inverted but with no catch, so a list must have been set first.
        return Flowable.fromIterable(new ArrayList<>(discountList))
                .filter(d -> !d.isIsActive()).toList().blockingGet();
    }
}
