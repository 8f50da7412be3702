/*
 * Callback whose SetReplaceDone signals a finished replace, alongside the inherited error
 * callbacks.
 */
package com.zalvitro.model.basket;

import com.zalvitro.interfaces.WebApiErrorInterface;

public interface WebApiSetReplaceInterface extends WebApiErrorInterface {
    void SetReplaceDone();

}
