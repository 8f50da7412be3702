/*
 * Carries either the parameters of a product search, chosen by its search type, or a ready list of
 * products with a title, and can cross Android component boundaries as a Parcelable. CREATOR
 * rebuilds an instance through the protected Parcel constructor, which reads fields in exactly the
 * order writeToParcel writes them: product id, sort id, product list, title, category id, type
 * code, offer type. Search type and the daily-offer flag are not written, so after a parcel round
 * trip they come back as null and false.
 */
package com.zalvitro.model.eventbus;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalvitro.core.Enums;
import com.zalvitro.model.product.Products;

import java.util.List;

public class SearchListEventBus implements Parcelable {

    /**
     * Parcelable requires this factory; createFromParcel delegates to the Parcel constructor, and
     * newArray returns an array of the requested size with every slot null.
     */
    public static final Creator<SearchListEventBus> CREATOR = new Creator<SearchListEventBus>() {
        @Override
        public SearchListEventBus createFromParcel(Parcel in) {
            return new SearchListEventBus(in);
        }

        @Override
        public SearchListEventBus[] newArray(int size) {
            return new SearchListEventBus[size];
        }
    };
    private long productId;
    /**
     * Starts at -1 for instances built by the public constructors; the Parcel constructor
     * overwrites it with whatever value was written.
     */
    private int sortId = -1;
    private List<Products> products;
    private String title;
    private int categoryId;
    private int typeCode;
    private int offerType;
    public Enums.SearchType searchType;
    private boolean isDailyOffer = false;

    /**
     * Each read here must match writeToParcel field by field, since a parcel has no field names
     * and reading out of order would shift every later value. The product list is rebuilt through
     * Products.CREATOR.
     */
    protected SearchListEventBus(Parcel in) {
        productId = in.readLong();
        sortId = in.readInt();
        products = in.createTypedArrayList(Products.CREATOR);
        title = in.readString();
        categoryId = in.readInt();
        typeCode = in.readInt();
        offerType = in.readInt();
    }

    public SearchListEventBus(Enums.SearchType type) {
        searchType = type;
    }

    public SearchListEventBus(List<Products> products, String title) {
        this.products = products;
        this.title = title;
    }

    public List<Products> getProducts() {
        return products;
    }

    public String getTitle() {
        return title;
    }

    public long getProductId() {
        return productId;
    }

    public int getSortId() {
        return sortId;
    }

    public void setProductId(long productId) {
        this.productId = productId;
    }

    public void setSortId(int sortId) {
        this.sortId = sortId;
    }

    public void setProducts(List<Products> products) {
        this.products = products;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Enums.SearchType getSearchType() {
        return searchType;
    }

    public void setSearchType(Enums.SearchType searchType) {
        this.searchType = searchType;
    }

    public int getCategoryId() {
        return categoryId;
    }

    /**
     * Takes a long but stores an int, and the cast keeps only the low 32 bits, so 4294967297 is
     * stored as 1 and 3000000000 as a negative number.
     */
    public void setCategoryId(long categoryId) {
        this.categoryId = (int) categoryId;
    }

    public boolean isDailyOffer() {
        return isDailyOffer;
    }

    public void setDailyOffer(boolean dailyOffer) {
        isDailyOffer = dailyOffer;
    }

    public int getTypeCode() {
        return typeCode;
    }

    public void setTypeCode(int typeCode) {
        this.typeCode = typeCode;
    }

    public int getOfferType() {
        return offerType;
    }

    public void setOfferType(int offerType) {
        this.offerType = offerType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(productId);
        dest.writeInt(sortId);
        dest.writeTypedList(products);
        dest.writeString(title);
        dest.writeInt(categoryId);
        dest.writeInt(typeCode);
        dest.writeInt(offerType);
    }
}
