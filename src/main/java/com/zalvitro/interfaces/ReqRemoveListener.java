/*
 * Click callback carrying the view, the position, the credit request model and a type string.
 */
package com.zalvitro.interfaces;

import android.view.View;

import com.zalvitro.model.product.CreditRequestModel;

public interface ReqRemoveListener {
    void onClick(View view, int position, CreditRequestModel creditRequestModel, String type);
}
