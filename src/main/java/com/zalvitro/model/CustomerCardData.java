/*
 * Carries a saved bank card between Android components as a Parcelable. writeToParcel writes the
 * five strings, and the protected constructor, reached through CREATOR, reads them back in the
 * same order.
 */
package com.zalvitro.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A bank card the customer saved.
 */
public class CustomerCardData implements Parcelable {
    private String code;
    private String firstName;
    private String lastName;
    private String bankName;
    private String imageUrl;

    public CustomerCardData() {
    }

    /**
     * Reads in exactly the order writeToParcel writes. Swapping any two lines would silently put,
     * for example, the bank name into lastName, with no error raised.
     */
    protected CustomerCardData(Parcel in) {
        code = in.readString();
        firstName = in.readString();
        lastName = in.readString();
        bankName = in.readString();
        imageUrl = in.readString();
    }

    /**
     * The Android framework calls this to rebuild cards from a Parcel, and calls newArray to size
     * arrays of them.
     */
    public static final Creator<CustomerCardData> CREATOR = new Creator<CustomerCardData>() {
        @Override
        public CustomerCardData createFromParcel(Parcel in) {
            return new CustomerCardData(in);
        }

        @Override
        public CustomerCardData[] newArray(int size) {
            return new CustomerCardData[size];
        }
    };

    /**
     * Returns 0 because no field is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(code);
        dest.writeString(firstName);
        dest.writeString(lastName);
        dest.writeString(bankName);
        dest.writeString(imageUrl);
    }

    public String getCode() {
        return code;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getBankName() {
        return bankName;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
