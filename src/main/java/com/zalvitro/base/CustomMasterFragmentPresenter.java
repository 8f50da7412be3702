/*
 * Presenter base that turns model callbacks into view actions. An error becomes a toast and closes
 * the loading dialog. A retry dialog can replay the same wrapped request through the model, and a
 * delayed loading dialog appears only if it is still wanted. isFragmentVisible is the check the
 * model makes before it delivers any result.
 */
package com.zalvitro.base;

import com.zalvitro.R;
import com.zalvitro.interfaces.CustomMasterModelInterface;
import com.zalvitro.interfaces.CustomMasterPresenter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.util.AppendOnlyLinkedArrayList;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public abstract class CustomMasterFragmentPresenter implements CustomMasterPresenter {
    @Override
    public void onErrorReceived(BaseSubscriber subscriber, Throwable error) {
        // Uses the cause's message whenever a cause exists, and the error's own message otherwise.
        getView().toast(error.getCause() == null ? error.getMessage() : error.getCause().getMessage());
        getView().dismissLoadingDialog();
        error.printStackTrace();
    }

    protected void showRetryDialog(BaseSubscriber subscriber, Throwable error) {
        if (getAutoRetry(subscriber, error)) {
            Throwable throwable = error.getCause() != null ? error.getCause() : error;

            String message = throwable.getMessage();
            // Retry passes the same BaseSubscriber back to callApi, so the original request and
            // its data are sent again unchanged; the other button only closes the dialog.
            getView().showRetryDialog(getView().getStringFromResource(R.string.error), message,
                    (dialog, which) -> callApi(subscriber), (dialog, which) -> dialog.dismiss());
        }
    }

    protected boolean getAutoRetry(BaseSubscriber subscriber, Throwable error) {
        if (subscriber != null && error != null) {
            return true;
        }

        return false;
    }

    protected void callApi(BaseSubscriber subscriber) {
        getView().showLoadingDialog(R.string.loading);
        if (subscriber instanceof CustomObservable) {
            getModel().callApi((CustomObservable) subscriber);
        } else if (subscriber instanceof CustomSingleList) {
            getModel().callApi((CustomSingleList) subscriber);
        }
    }


    @Override
    public boolean isFragmentVisible() {
        return getView() != null && getView().getFragment() != null && getView().getFragment().isVisible();
    }


    protected abstract CustomMasterModelInterface getModel();

    protected void showLoadingDialogWithDelay(AppendOnlyLinkedArrayList.NonThrowingPredicate<Boolean> requester) {
        // Waits 500 ms on the IO scheduler, then moves to the main thread and shows the dialog
        // only if the fragment is still visible and requester still returns true, so a response
        // that arrives first can cancel the dialog by making requester return false.
        Observable.just(true)
                .delay(500, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(o -> CustomMasterFragmentPresenter.this.isFragmentVisible())
                .filter(requester)
                .doOnNext(aBoolean -> CustomMasterFragmentPresenter.this.getView().showLoadingDialog(CustomMasterFragmentPresenter.this.getView().getStringFromResource(R.string.loading)))
                .subscribe();
    }

}
