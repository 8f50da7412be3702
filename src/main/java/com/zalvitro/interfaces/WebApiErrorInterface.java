/*
 * Base error callback that most web API callbacks in this package extend.
 */
package com.zalvitro.interfaces;

public interface WebApiErrorInterface {
    void errorInWebservice(String error);
}
