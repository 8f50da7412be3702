/*
 * Receives untyped API data or a Throwable, each tagged with a BaseSubscriber, and exposes its
 * fragment view and a visibility flag.
 */
package com.zalvitro.interfaces;

import com.zalvitro.base.BaseSubscriber;

public interface CustomMasterPresenter {
    void

    onDataReceived(BaseSubscriber subscriberName, Object object);

    void onErrorReceived(BaseSubscriber subscriberName, Throwable throwable);

    MasterFragmentInterface getView();

    boolean isFragmentVisible();
}
