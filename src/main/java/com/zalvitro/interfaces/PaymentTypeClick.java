/*
 * Click callback carrying the view, the position, the payment type and a type string.
 */
package com.zalvitro.interfaces;

import android.view.View;

import com.zalvitro.model.basket.PaymentType;

public interface PaymentTypeClick {
    void onClick(View view, int position, PaymentType paymentType, String type);
}
