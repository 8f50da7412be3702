/*
 * Model base that hands wrapped Observable or Single requests to the connection a subclass
 * supplies, passes each returned Disposable to addDispose, and receives the outcome back as the
 * BaseResponseInterface callback. Results and errors reach the presenter only while its fragment
 * is visible, so responses that arrive after the fragment is hidden are dropped.
 */
package com.zalvitro.base;

import com.zalvitro.interfaces.CustomMasterModelInterface;
import com.zalvitro.interfaces.CustomMasterPresenter;
import com.zalvitro.interfaces.webservice.BaseResponseInterface;

public abstract class CustomMasterFragmentModel<T extends CustomMasterRetrofitConnection> extends MasterFragmentModel implements BaseResponseInterface, CustomMasterModelInterface {

    @Override
    public <S> void callApi(CustomObservable<S> observable) {
        addDispose(getConnection().call(observable, this));
    }

    @Override
    public <S> void callApi(CustomSingleList<S> customSingleList) {
        addDispose(getConnection().call(customSingleList, this));
    }

    public abstract T getConnection();


    @Override
    public void onDataReceived(BaseSubscriber subscriber, Object data) {
        // Visibility is checked when the response arrives, not when the request was made.
        if (getPresenter().isFragmentVisible()) {
            getPresenter().onDataReceived(subscriber, data);
        }
    }

    @Override
    public void onErrorReceived(BaseSubscriber subscriber, Throwable error) {
        if (getPresenter().isFragmentVisible()) {
            getPresenter().onErrorReceived(subscriber, error);
        }
    }

    public abstract CustomMasterPresenter getPresenter();
}
