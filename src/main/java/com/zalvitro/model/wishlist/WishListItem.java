/*
 * Holds an item's int id, its searchkey and the list of similar products, and is Parcelable like
 * WishList; searchkey and similarProducts have setters, so a caller can change them after the item
 * is built.
 */
package com.zalvitro.model.wishlist;

import android.os.Parcel;
import android.os.Parcelable;
import com.zalvitro.model.product.Products;

import java.util.List;

/**
 * An item of a wish list: a search key and the products found for it.
 */
public class WishListItem implements Parcelable {
    private int id;
    private String searchkey;
    private List<Products> similarProducts;

    public WishListItem() {
    }

    protected WishListItem(Parcel in) {
        id = in.readInt();
        searchkey = in.readString();
        // Pairs with writeTypedList below: the count comes first, then each Products is rebuilt
        // with Products.CREATOR; a null list is written as -1 and read back as null, not as an
        // empty list.
        similarProducts = in.createTypedArrayList(Products.CREATOR);
    }

    public static final Creator<WishListItem> CREATOR = new Creator<WishListItem>() {
        @Override
        public WishListItem createFromParcel(Parcel in) {
            return new WishListItem(in);
        }

        @Override
        public WishListItem[] newArray(int size) {
            return new WishListItem[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(searchkey);
        dest.writeTypedList(similarProducts);
    }

    public int getId() {
        return id;
    }

    public String getSearchkey() {
        return searchkey;
    }

    public void setSearchkey(String searchkey) {
        this.searchkey = searchkey;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it show in this item.
     */
    public List<Products> getSimilarProducts() {
        return similarProducts;
    }

    public void setSimilarProducts(List<Products> similarProducts) {
        this.similarProducts = similarProducts;
    }
}
