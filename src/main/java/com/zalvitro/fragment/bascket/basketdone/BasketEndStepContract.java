/*
 * Groups the view, presenter and model interfaces of the final basket step. The presenter exposes
 * only lifecycle hooks, and the model only registers and cancels disposables.
 */
package com.zalvitro.fragment.bascket.basketdone;

import com.zalvitro.interfaces.MasterFragmentInterface;

import io.reactivex.disposables.Disposable;

class BasketEndStepContract {

    interface View extends MasterFragmentInterface {

    }

    interface ModelPresenter {

    }

    interface Presenter {

        void viewCreated();

        void onDestroy();

    }

    interface Model {

        void addDispose(Disposable disposable);

        void cancelDispose();

    }

}
