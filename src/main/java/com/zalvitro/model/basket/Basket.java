/*
 * Holds a shopping basket's three price totals and its product list, and lets Android pass it
 * between components as a Parcelable. writeToParcel and the Parcel constructor must handle the
 * fields in the same order: three longs, then the typed list. The CREATOR rebuilds each instance
 * through that constructor.
 */
package com.zalvitro.model.basket;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalvitro.model.product.Products;

import java.util.List;

public class Basket implements Parcelable {
    private long totalPrice;
    private long totalOkPrice;
    /**
     * No setter exists for this total, so within this class only the Parcel constructor fills it.
     */
    private long totalDiscountPrice;
    private List<Products> items;

    public long getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(long totalPrice) {
        this.totalPrice = totalPrice;
    }

    public long getTotalOkPrice() {
        return totalOkPrice;
    }

    public void setTotalOkPrice(long totalOkPrice) {
        this.totalOkPrice = totalOkPrice;
    }

    protected Basket(Parcel in) {
        totalPrice = in.readLong();
        totalOkPrice = in.readLong();
        totalDiscountPrice = in.readLong();
        // Rebuilds each element with the Products creator; a list written as null comes back as
        // null.
        items = in.createTypedArrayList(Products.CREATOR);
    }

    public List<Products> getItems() {
        return items;
    }

    public void setItems(List<Products> items) {
        this.items = items;
    }

    public long getTotalDiscountPrice() {
        return totalDiscountPrice;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(totalPrice);
        dest.writeLong(totalOkPrice);
        dest.writeLong(totalDiscountPrice);
        dest.writeTypedList(items);
    }

    @SuppressWarnings("unused")
    public static final Creator<Basket> CREATOR = new Creator<Basket>() {
        @Override
        public Basket createFromParcel(Parcel in) {
            return new Basket(in);
        }

        @Override
        public Basket[] newArray(int size) {
            return new Basket[size];
        }
    };

    public Basket() {

    }
}
