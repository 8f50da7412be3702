/*
 * Drives the discount screen. It asks the model to fetch the current user's discounts, handles the
 * response in onDataReceived by storing it and updating the view, and re-renders the list when the
 * switch changes. A checked switch shows active discounts; an unchecked one shows the whole list.
 */
package com.zalvitro.fragment.giftDiscount;

import com.zalvitro.base.BaseSubscriber;
import com.zalvitro.base.CustomMasterFragmentPresenter;
import com.zalvitro.model.Discount;
import com.zalvitro.model.webapiresponse.DiscountResponse;
import com.zalvitro.repository.UserBL;

import java.util.ArrayList;
import java.util.List;

class GiftDiscountPresenter extends CustomMasterFragmentPresenter implements GiftDiscountContract.Presenter, GiftDiscountContract.ModelPresenter {

    private GiftDiscountContract.View mView;
    private GiftDiscountContract.Model mModel;

    GiftDiscountPresenter(GiftDiscountContract.View view) {
        mView = view;
        mModel = new GiftDiscountModel(this);
    }

    @Override
    public GiftDiscountContract.View getView() {
        return mView;
    }

    @Override
    public void onDataReceived(BaseSubscriber subscriber, Object value) {
        if (value instanceof DiscountResponse) {
            getView().dismissLoadingDialog();
            List<Discount> list = ((DiscountResponse) value).getData();
            // An empty response shows the placeholder, yet the list is still stored and its empty
            // active subset is still rendered.
            getView().setNothingVisibility(list.size() == 0);
            getModel().setListDiscount(list);
            if (getModel().getActiveDiscount() != null) {
                getView().viewCardList(getModel().getActiveDiscount());
                // If the switch was unchecked, this fires its listener, and swichChangeStatus
                // renders the active list again.
                getView().setEnable(true);
            }
        }
    }

    @Override
    public GiftDiscountContract.Model getModel() {
        return mModel;
    }

    @Override
    public void viewCreated() {
        getView().showLoadingDialog("در حال دریافت اطلاعات ...");
        getModel().getDiscountFromServer(UserBL.getInstance().getUserInfo().getId());
    }

    @Override
    public void onDestroy() {
        getModel().cancelDispose();
    }

    @Override
    public void retryViewCreated() {
        getView().showLoadingDialog("در حال دریافت اطلاعات ...");
        // Sends the same request as viewCreated, with the loading dialog shown again.
        getModel().getDiscountFromServer(UserBL.getInstance().getUserInfo().getId());
    }

    @Override
    public void buttonToolbarBackClicked() {
        getView().popBackStack();
    }

    @Override
    public void swichChangeStatus(boolean status) {
        List<Discount> list = new ArrayList<>();
        // Example: with 3 discounts of which 2 are active, checked shows 2 and unchecked shows 3.
        // Before any data arrives both getters yield null, so the empty list is rendered and the
        // loading dialog is dismissed.
        if (status && getModel().getActiveDiscount() != null) {
            list = getModel().getActiveDiscount();
        } else if (getModel().getListDiscount() != null) {
            list = getModel().getListDiscount();
        }
        if (list != null) {
            getView().viewCardList(list);
            getView().dismissLoadingDialog();
        }
    }
}
