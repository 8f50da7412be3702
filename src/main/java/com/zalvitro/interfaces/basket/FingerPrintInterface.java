/*
 * Callbacks for authentication failure, for completion, and for a request to show a dialog.
 */
package com.zalvitro.interfaces.basket;

public interface FingerPrintInterface {

    void onAuthenticationFailed();

    void onCompleted();

    void showDialog();
}
