/*
 * Click callback carrying the view, the position, the transaction and a type string.
 */
package com.zalvitro.interfaces;

import android.view.View;

import com.zalvitro.model.Transaction;

public interface PayOnlineListener {
    void onClick(View view, int position, Transaction orderModelRecs, String type);
}
