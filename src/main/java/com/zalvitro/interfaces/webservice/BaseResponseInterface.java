package com.zalvitro.interfaces.webservice;

import com.zalvitro.base.BaseSubscriber;

/**
 * Passing the subscriber lets one handler shared by several requests tell them apart. T is the
 * type of the reply; raw uses receive it as an Object.
 */
public interface BaseResponseInterface<T> {
    void onDataReceived(BaseSubscriber subscriber, T object);

    void onErrorReceived(BaseSubscriber baseSubscriber, Throwable throwable);
}
