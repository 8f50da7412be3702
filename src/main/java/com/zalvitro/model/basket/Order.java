/*
 * Holds a placed order's price, custom order number, optional trace number and delivery code, and
 * carries them through an Android Parcel in one fixed field order.
 */
package com.zalvitro.model.basket;

import android.os.Parcel;
import android.os.Parcelable;

public class Order implements Parcelable {

    /**
     * Price is an int here, while the basket totals are longs.
     */
    private int price;

    private String customOrderNumber;

    private Long traceNo;

    private String deliveryCode;

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public String getCustomOrderNumber() {
        return customOrderNumber;
    }

    public void setCustomOrderNumber(String customOrderNumber) {
        this.customOrderNumber = customOrderNumber;
    }

    public Long getTraceNo() {
        return traceNo;
    }

    public void setTraceNo(Long traceNo) {
        this.traceNo = traceNo;
    }

    public String getDeliveryCode() {
        return deliveryCode;
    }

    public void setDeliveryCode(String deliveryCode) {
        this.deliveryCode = deliveryCode;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.price);
        dest.writeString(this.customOrderNumber);
        // Parcel has no nullable long, so a missing trace number is written as 0L.
        dest.writeLong(this.traceNo != null ? this.traceNo : 0L);
        dest.writeString(this.deliveryCode);
    }

    public Order() {
    }

    protected Order(Parcel in) {
        this.price = in.readInt();
        this.customOrderNumber = in.readString();
        // The read value is boxed back, so a null traceNo returns as 0L, not null: an order built
        // with traceNo null and then parceled reports getTraceNo() equal to 0 afterwards.
        this.traceNo = in.readLong();
        this.deliveryCode = in.readString();
    }

    public static final Parcelable.Creator<Order> CREATOR = new Parcelable.Creator<Order>() {
        @Override
        public Order createFromParcel(Parcel source) {
            return new Order(source);
        }

        @Override
        public Order[] newArray(int size) {
            return new Order[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
