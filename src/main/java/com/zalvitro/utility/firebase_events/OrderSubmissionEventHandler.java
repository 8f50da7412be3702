/*
 * Analytics event for a placed order, logged under the name purchase. It carries the transaction
 * id, currency, value, shipping cost, coupon, delivery schedule and payment type id.
 */
package com.zalvitro.utility.firebase_events;

import android.content.Context;
import android.os.Bundle;

public class OrderSubmissionEventHandler extends MasterFirebaseEventHandler {

    private final long transactionId;
    private final long value;
    private final long shipping;
    private final String coupon;
    private final String deliverySchedule;
    private final int paymentTypeId;

    public OrderSubmissionEventHandler(final Context context,
                                       final long transactionId, final long value,
                                       final long shipping, final String coupon,
                                       final String deliverySchedule, final int paymentTypeId) {
        super(context);
        this.transactionId = transactionId;
        this.value = value;
        this.shipping = shipping;
        this.coupon = coupon;
        this.deliverySchedule = deliverySchedule;
        this.paymentTypeId = paymentTypeId;
    }

    @Override
    protected Bundle createBundle() {
        final Bundle bundle = new Bundle();
        bundle.putLong("transaction_id", transactionId);
        // Currency is fixed to IRR, the ISO 4217 code, for every order.
        bundle.putString("currency", CURRENCY);
        // Value and shipping are longs, so only whole amounts can be logged.
        bundle.putLong("value", value);
        bundle.putLong("shipping", shipping);
        bundle.putString("coupon", coupon);
        bundle.putString("delivery_schedule", deliverySchedule);
        // Payment type is logged as the numeric id passed in, under the key payment_type.
        bundle.putInt("payment_type", paymentTypeId);
        return bundle;
    }

    @Override
    protected String getEventName() {
        return "purchase";
    }

    private static final String CURRENCY = "IRR";
}
