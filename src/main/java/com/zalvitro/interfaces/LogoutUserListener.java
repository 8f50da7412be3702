/*
 * Outcome callback: onSuccess carries no data, and onError carries a message.
 */
package com.zalvitro.interfaces;

public interface LogoutUserListener {

    void onSuccess();
    void onError(String errorMessage);

}
