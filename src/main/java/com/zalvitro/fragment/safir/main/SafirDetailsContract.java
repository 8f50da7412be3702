/*
 * Declares the MVP contract for the Safir details screen: the fragment implements View,
 * SafirDetailsPresenter implements both Presenter and ModelPresenter, and SafirDetailsModel
 * implements Model, with the presenter calling into both sides.
 */
package com.zalvitro.fragment.safir.main;

import com.google.android.gms.maps.GoogleMap;
import com.zalvitro.customview.CustomTextView;
import com.zalvitro.helperclass.BasketHelper;
import com.zalvitro.interfaces.MasterFragmentInterface;

import io.reactivex.disposables.Disposable;

class SafirDetailsContract {

    interface Presenter {
        void viewCreated();

        void onDestroy();

        void onReceiveEventChangeBasket(int basketCount);

        void onClickBasket();

        void onMapAsync(GoogleMap googleMap);

        void onClickBack();
    }

    interface View extends MasterFragmentInterface {
        CustomTextView getTvCountItemBasket();

        void initMap();
    }

    interface Model {
        void cancelDispose();

        void addDispose(Disposable disposable);

        BasketHelper getBasketHelper();
    }

    /**
     * No callbacks are declared, so the model has nothing it can call on the presenter.
     */
    interface ModelPresenter {

    }
}
