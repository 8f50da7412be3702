/*
 * Holds loyalty-point figures as long counts: points consumed and earned, total, point and special
 * discounts, and special points, together with a redeem-point type kept both as a string and as an
 * int, an image and a display text. Every numeric field has a getter and a setter, while image and
 * display text have getters only.
 */
package com.zalvitro.model.icrm;

public class Icrm {

    /**
     * Starts as the string None; this string and the int behind getType and setType are separate
     * fields, and setting one never updates the other.
     */
    private String calculateRedeemPointType = "None";
    private long consumedPoint;
    private long eranedPoint;
    private long totalDiscount;
    private long pointDiscount;
    private long specialDiscount;
    private long specialPoint;
    private int calculateRedeemPointTypeInt;
    private String image;
    private String displayText;

    public String getCalculateRedeemPointType() {
        return calculateRedeemPointType;
    }

    public void setCalculateRedeemPointType(String calculateRedeemPointType) {
        this.calculateRedeemPointType = calculateRedeemPointType;
    }

    public long getConsumedPoint() {
        return consumedPoint;
    }

    public void setConsumedPoint(long consumedPoint) {
        this.consumedPoint = consumedPoint;
    }

    public long getEranedPoint() {
        return eranedPoint;
    }

    public void setEranedPoint(long eranedPoint) {
        this.eranedPoint = eranedPoint;
    }

    public long getTotalDiscount() {
        return totalDiscount;
    }

    public void setTotalDiscount(long totalDiscount) {
        this.totalDiscount = totalDiscount;
    }

    public long getPointDiscount() {
        return pointDiscount;
    }

    public void setPointDiscount(long pointDiscount) {
        this.pointDiscount = pointDiscount;
    }

    public long getSpecialDiscount() {
        return specialDiscount;
    }

    public void setSpecialDiscount(long specialDiscount) {
        this.specialDiscount = specialDiscount;
    }

    public long getSpecialPoint() {
        return specialPoint;
    }

    public void setSpecialPoint(long specialPoint) {
        this.specialPoint = specialPoint;
    }

    /**
     * getType and setType read and write calculateRedeemPointTypeInt, not the string field, and
     * its value is 0 until set.
     */
    public int getType() {
        return calculateRedeemPointTypeInt;
    }

    public void setType(int type) {
        this.calculateRedeemPointTypeInt = type;
    }

    public String getImage() {
        return image;
    }

    public String getDisplayText() {
        return displayText;
    }
}
