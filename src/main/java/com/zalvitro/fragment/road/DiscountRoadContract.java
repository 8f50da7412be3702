/*
 * Declares the contract between the parts of the discount road screen. DiscountRoadFragment
 * implements View, DiscountRoadPresenter implements Presenter and ModelPresenter, and
 * DiscountRoadModel implements Model. The presenter builds and animates the road through the View
 * calls. The view reports lifecycle, back presses, finished row animations and price taps back
 * through Presenter.
 */
package com.zalvitro.fragment.road;

import com.zalvitro.interfaces.CustomMasterModelInterface;
import com.zalvitro.interfaces.CustomMasterPresenter;
import com.zalvitro.interfaces.MasterFragmentInterface;
import com.zalvitro.model.webapiresponse.productSearch.GetDiscountRoadResponse;

import io.reactivex.disposables.Disposable;

class DiscountRoadContract {
    interface View extends MasterFragmentInterface {
        void addImageRow(int index, Integer widgetId, int previousWidgetId, boolean isLast);

        void addPriceRow(int index, Integer imageId, Integer nextImageId, Integer id, long price);

        void addLabelRow(int index, Integer labelId, Integer priceId, GetDiscountRoadResponse.DataBean.RangesBean item, Integer imageId, Integer nextImageId);

        /**
         * endProgress is the number of steps to fill on that row. When the animation completes,
         * the view calls Presenter.onCompleteAnim with the same index.
         */
        void animateRow(int index, Integer imageId, int endProgress);

        void addFlag(int index, int imageId);

        void setLabelVisibility(Integer labelId, Integer priceId);

        void setHeaderLabel(long purchasePrice);

        void animatePrice(Integer integer);

        void toggleLabelVisibility(int labelId, int priceId);
    }

    interface Presenter extends CustomMasterPresenter {

        void viewCreated();

        void onDestroy();

        void onBackButtonPressed();

        void onCompleteAnim(int index);

        void onPriceClicked(int index);
    }

    interface ModelPresenter {

    }

    interface Model extends CustomMasterModelInterface {
        void addDispose(Disposable disposable);

        void cancelDispose();
    }
}
