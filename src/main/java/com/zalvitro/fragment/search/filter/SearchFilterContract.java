/*
 * Declares a minimal MVP contract for the search filter screen: only lifecycle calls and RxJava
 * disposal tracking, while View and ModelPresenter add no methods.
 */
package com.zalvitro.fragment.search.filter;

import com.zalvitro.interfaces.MasterFragmentInterface;

import io.reactivex.disposables.Disposable;

class SearchFilterContract {

    interface Presenter {
        void viewCreated();

        void onDestroy();
    }

    interface View extends MasterFragmentInterface {

    }


    interface Model {
        void cancelDispose();

        void addDispose(Disposable disposable);

    }

    interface ModelPresenter {

    }
}
