/*
 * Carries a wish list's int id, name and description and implements Parcelable so it can travel
 * between Android components: writeToParcel writes the three fields, and the protected constructor
 * reads them back when CREATOR rebuilds the object.
 */
package com.zalvitro.model.wishlist;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A wish list of the customer.
 */
public class WishList implements Parcelable {
    private int id;
    private String name;
    private String description;

    public WishList() {
    }

    /**
     * Reads must follow writeToParcel's order, int id then name then description; swapping two
     * lines would put the name into description or misread the int.
     */
    protected WishList(Parcel in) {
        id = in.readInt();
        name = in.readString();
        description = in.readString();
    }

    public static final Creator<WishList> CREATOR = new Creator<WishList>() {
        @Override
        public WishList createFromParcel(Parcel in) {
            return new WishList(in);
        }

        @Override
        public WishList[] newArray(int size) {
            return new WishList[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeString(description);
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }
}
