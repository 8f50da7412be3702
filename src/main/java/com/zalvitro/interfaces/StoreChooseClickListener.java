/*
 * Click callback carrying the view, the position, the store choice record and a type string.
 */
package com.zalvitro.interfaces;

import android.view.View;

import com.zalvitro.model.StoreChooseModelRec;

public interface StoreChooseClickListener {
    void onClick(View view, int position, StoreChooseModelRec storeChooseModelRec, String type);
}
