/*
 * Read-only record of a presented member: name, primary mobile, first transaction date text and
 * earned points. Nothing shown assigns the fields, so an instance made with new holds null text
 * and 0 points.
 */
package com.zalvitro.model;

/**
 * Model class for presenters presentedMembers
 *
 */
public class PresentedMember {
    private String FullContactName;
    private String PrimaryMobile;
    private String FirstTransactionDate;
    private int EarnedPoint;

    public String getFullContactName() {
        return FullContactName;
    }

    public String getPrimaryMobile() {
        return PrimaryMobile;
    }

    public String getFirstTransactionDate() {
        return FirstTransactionDate;
    }

    public int getEarnedPoint() {
        return EarnedPoint;
    }
}
