/*
 * Click callback carrying the view, the position, the return item model and a type string.
 */
package com.zalvitro.interfaces;

import android.view.View;

import com.zalvitro.model.ReturnItemsModel;

public interface ReturnItemClickListener {
    void onClick(View view, int position, ReturnItemsModel itemsModels, String type);
}
