package com.zalvitro.model.transaction;

/**
 * An addition to an order's total (shipping, packing, ...) with its reason.
 */
public class ExtendedOrder {
    private int value;
    private int reasonCode;
    private String reasonTitle;

    public int getValue() {
        return value;
    }

    public int getReasonCode() {
        return reasonCode;
    }

    public String getReasonTitle() {
        return reasonTitle;
    }
}
