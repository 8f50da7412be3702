/*
 * Defines the roles of the discount screen as nested interfaces: the fragment implements View, the
 * presenter implements Presenter and ModelPresenter, and the model implements Model. The presenter
 * takes lifecycle and user events from the view, asks the model for data, and pushes lists, switch
 * state and placeholder visibility back to the view.
 */
package com.zalvitro.fragment.giftDiscount;

import com.zalvitro.interfaces.CustomMasterModelInterface;
import com.zalvitro.interfaces.CustomMasterPresenter;
import com.zalvitro.interfaces.MasterFragmentInterface;
import com.zalvitro.model.Discount;

import io.reactivex.disposables.Disposable;

import java.util.List;

class GiftDiscountContract {

    interface View extends MasterFragmentInterface {

        void viewCardList(List<Discount> discountList);

        void setNothingVisibility(boolean visib);

        void setEnable(boolean enbl);
    }

    interface Presenter extends CustomMasterPresenter {

        void viewCreated();

        void onDestroy();

        void retryViewCreated();

        void buttonToolbarBackClicked();

        void swichChangeStatus(boolean status);
    }

    interface Model extends CustomMasterModelInterface {

        void getDiscountFromServer(long id);

        int getStatusRetry();

        void setStatusRetry(int x);

        void addDispose(Disposable disposable);

        void cancelDispose();

        List<Discount> getListDiscount();

        void setListDiscount(List<Discount> list);

        List<Discount> getActiveDiscount();

        List<Discount> getDisableDiscount();
    }

    /**
     * Declares no methods; the presenter implements it alongside Presenter.
     */
    interface ModelPresenter {
    }

}
