/*
 * Error callback that passes a message together with the View refreshSnackBt.
 */
package com.zalvitro.interfaces;

import android.view.View;

public interface WebApiReqError {
    void errorInWebservice(String error, View refreshSnackBt);
}
