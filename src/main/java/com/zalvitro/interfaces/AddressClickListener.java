/*
 * Click callback carrying the view, the list position, the address record and a type string.
 */
package com.zalvitro.interfaces;

import android.view.View;

import com.zalvitro.model.AddressModelRec;

public interface AddressClickListener {
    void onClick(View view, int position, AddressModelRec addressModelRecs, String type);
}
