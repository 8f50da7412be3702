package com.zalvitro.interfaces.webservice;

import com.zalvitro.base.BaseSubscriber;

/**
 * Passing the subscriber lets one handler shared by several requests tell them apart.
 */
public interface BaseResponseInterface {
    void onDataReceived(BaseSubscriber subscriber, Object object);

    void onErrorReceived(BaseSubscriber baseSubscriber, Throwable throwable);
}
