/*
 * Carries one product through three paths: a mapper fills it from server replies, ORMLite stores
 * its annotated fields as table columns, and Parcelable lets it cross Android components.
 * writeToParcel and the Parcel constructor must list all forty-three fields in one order. Only the
 * annotated fields survive a database round trip. Many fields have setters, while some are
 * read-only and can be filled only reflectively or from a parcel.
 */
package com.zalvitro.model.product;

import android.os.Parcel;
import android.os.Parcelable;
import com.j256.ormlite.field.DatabaseField;

import java.util.List;

/**
 * A product of a store as the server sends it (lists, details, basket items). The fields marked for ORMLite
 * are also the columns of the locally cached basket rows (repository.products.Product).
 */
public class Products implements Parcelable {
    @DatabaseField
    private long id;
    @DatabaseField
    private long productId;
    @DatabaseField
    private String name;
    @DatabaseField
    private String productName;
    @DatabaseField
    private long price;
    @DatabaseField
    private long okPrice;
    @DatabaseField
    private int quantity;
    @DatabaseField
    private int shoppingCartQuantity;
    @DatabaseField
    private int shoppingCartId;
    @DatabaseField
    private int storeId;
    @DatabaseField
    private long categoryId;
    @DatabaseField
    private String categoryName;
    @DatabaseField
    private long c3Id;
    @DatabaseField
    private long c4Id;
    @DatabaseField
    private long brandId;
    @DatabaseField
    private String brandName;
    @DatabaseField
    private int maxOrderLimit;
    private int maximumOrderWholesale;
    private int noInPackage;
    private int lowMargin;
    @DatabaseField
    private int discountPercent;
    @DatabaseField
    private String thumbImage;
    /**
     * fullImage is a list and is not annotated, so of the images only thumbImage survives a
     * database round trip.
     */
    private List<String> fullImage;
    @DatabaseField
    private String description;
    private String shortDescription;
    private String caption;
    private String webLink;
    @DatabaseField
    private String createdOn;
    @DatabaseField
    private int stateCode;
    /**
     * statusCode is not stored, while stateCode above is a column. The two are separate values,
     * and neither is derived from the other.
     */
    private int statusCode;
    @DatabaseField
    private int replaceItemMethodCode;
    private String replaceItemMethodTitle;
    private int replaceItemsCount;
    @DatabaseField
    private boolean supplier;
    @DatabaseField
    private String supplierName;
    /**
     * The rating fields and the customer's own rate are not stored and have no setters, so besides
     * the Parcel constructor only reflective filling can give them values.
     */
    private float avgRate;
    private int rateCount;
    private int recommendCount;
    private int customerRateValue;
    private boolean isCustomerRecommended;
    /**
     * positionInList, visited and enable are not stored, so they exist only in memory and in
     * parcels and are lost when a product is loaded from the table.
     */
    private int positionInList;
    private boolean visited;
    private boolean enable;

    /**
     * The no-argument constructor leaves every field at its default. ORMLite needs such a
     * constructor to build objects for rows, and reflective mappers use it too.
     */
    public Products() {
    }

    /**
     * Reads the fields back in the exact order and types that writeToParcel writes them. Adding,
     * removing or reordering a field on only one side shifts every later read and corrupts the
     * object.
     */
    protected Products(Parcel in) {
        id = in.readLong();
        productId = in.readLong();
        name = in.readString();
        productName = in.readString();
        price = in.readLong();
        okPrice = in.readLong();
        quantity = in.readInt();
        shoppingCartQuantity = in.readInt();
        shoppingCartId = in.readInt();
        storeId = in.readInt();
        categoryId = in.readLong();
        categoryName = in.readString();
        c3Id = in.readLong();
        c4Id = in.readLong();
        brandId = in.readLong();
        brandName = in.readString();
        maxOrderLimit = in.readInt();
        maximumOrderWholesale = in.readInt();
        noInPackage = in.readInt();
        lowMargin = in.readInt();
        discountPercent = in.readInt();
        thumbImage = in.readString();
        // createStringArrayList matches writeStringList, so a null fullImage stays null and an
        // empty list stays empty.
        fullImage = in.createStringArrayList();
        description = in.readString();
        shortDescription = in.readString();
        caption = in.readString();
        webLink = in.readString();
        createdOn = in.readString();
        stateCode = in.readInt();
        statusCode = in.readInt();
        replaceItemMethodCode = in.readInt();
        replaceItemMethodTitle = in.readString();
        replaceItemsCount = in.readInt();
        // Booleans travel as one byte each, written as 1 or 0; any non-zero byte reads back as
        // true.
        supplier = in.readByte() != 0;
        supplierName = in.readString();
        avgRate = in.readFloat();
        rateCount = in.readInt();
        recommendCount = in.readInt();
        customerRateValue = in.readInt();
        isCustomerRecommended = in.readByte() != 0;
        positionInList = in.readInt();
        visited = in.readByte() != 0;
        enable = in.readByte() != 0;
    }

    /**
     * Android finds this field by the name CREATOR to rebuild Products from a parcel, so it must
     * stay public static final.
     */
    public static final Creator<Products> CREATOR = new Creator<Products>() {
        @Override
        public Products createFromParcel(Parcel in) {
            return new Products(in);
        }

        @Override
        public Products[] newArray(int size) {
            // Returns an array of nulls of the requested size, as the Parcelable contract expects.
            return new Products[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero because no field holds a file descriptor.
        return 0;
    }

    /**
     * Writes all forty-three fields in declaration order. Every change here needs the same change
     * in the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeLong(productId);
        dest.writeString(name);
        dest.writeString(productName);
        dest.writeLong(price);
        dest.writeLong(okPrice);
        dest.writeInt(quantity);
        dest.writeInt(shoppingCartQuantity);
        dest.writeInt(shoppingCartId);
        dest.writeInt(storeId);
        dest.writeLong(categoryId);
        dest.writeString(categoryName);
        dest.writeLong(c3Id);
        dest.writeLong(c4Id);
        dest.writeLong(brandId);
        dest.writeString(brandName);
        dest.writeInt(maxOrderLimit);
        dest.writeInt(maximumOrderWholesale);
        dest.writeInt(noInPackage);
        dest.writeInt(lowMargin);
        dest.writeInt(discountPercent);
        dest.writeString(thumbImage);
        // writeStringList accepts null, so fullImage need not be set before parceling.
        dest.writeStringList(fullImage);
        dest.writeString(description);
        dest.writeString(shortDescription);
        dest.writeString(caption);
        dest.writeString(webLink);
        dest.writeString(createdOn);
        dest.writeInt(stateCode);
        dest.writeInt(statusCode);
        dest.writeInt(replaceItemMethodCode);
        dest.writeString(replaceItemMethodTitle);
        dest.writeInt(replaceItemsCount);
        // supplier, isCustomerRecommended, visited and enable are the four booleans, each packed
        // into a byte here and unpacked with != 0 in the constructor.
        dest.writeByte((byte) (supplier ? 1 : 0));
        dest.writeString(supplierName);
        dest.writeFloat(avgRate);
        dest.writeInt(rateCount);
        dest.writeInt(recommendCount);
        dest.writeInt(customerRateValue);
        dest.writeByte((byte) (isCustomerRecommended ? 1 : 0));
        dest.writeInt(positionInList);
        dest.writeByte((byte) (visited ? 1 : 0));
        dest.writeByte((byte) (enable ? 1 : 0));
    }

    /**
     * id and productId are separate fields with their own setters, and the class copies neither
     * into the other.
     */
    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getProductId() {
        return productId;
    }

    public void setProductId(long productId) {
        this.productId = productId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public long getPrice() {
        return price;
    }

    public void setPrice(long price) {
        this.price = price;
    }

    public long getOkPrice() {
        return okPrice;
    }

    public void setOkPrice(long okPrice) {
        this.okPrice = okPrice;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public int getShoppingCartQuantity() {
        return shoppingCartQuantity;
    }

    public void setShoppingCartQuantity(int shoppingCartQuantity) {
        this.shoppingCartQuantity = shoppingCartQuantity;
    }

    public int getShoppingCartId() {
        return shoppingCartId;
    }

    public void setShoppingCartId(int shoppingCartId) {
        this.shoppingCartId = shoppingCartId;
    }

    public int getStoreId() {
        return storeId;
    }

    public void setStoreId(int storeId) {
        this.storeId = storeId;
    }

    public long getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(long categoryId) {
        this.categoryId = categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public long getC3Id() {
        return c3Id;
    }

    public void setC3Id(long c3Id) {
        this.c3Id = c3Id;
    }

    public long getC4Id() {
        return c4Id;
    }

    public void setC4Id(long c4Id) {
        this.c4Id = c4Id;
    }

    public long getBrandId() {
        return brandId;
    }

    public void setBrandId(long brandId) {
        this.brandId = brandId;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public int getMaxOrderLimit() {
        return maxOrderLimit;
    }

    public void setMaxOrderLimit(int maxOrderLimit) {
        this.maxOrderLimit = maxOrderLimit;
    }

    /**
     * This getter and those of noInPackage, lowMargin, discountPercent, shortDescription, caption,
     * webLink, statusCode, replaceItemsCount and the rating fields have no setter, so code can
     * change those values only by building a new object.
     */
    public int getMaximumOrderWholesale() {
        return maximumOrderWholesale;
    }

    public int getNoInPackage() {
        return noInPackage;
    }

    public int getLowMargin() {
        return lowMargin;
    }

    public int getDiscountPercent() {
        return discountPercent;
    }

    public String getThumbImage() {
        return thumbImage;
    }

    public void setThumbImage(String thumbImage) {
        this.thumbImage = thumbImage;
    }

    /**
     * Returns the stored list itself, so changes made through it reach this product.
     */
    public List<String> getFullImage() {
        return fullImage;
    }

    public void setFullImage(List<String> fullImage) {
        this.fullImage = fullImage;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getShortDescription() {
        return shortDescription;
    }

    public String getCaption() {
        return caption;
    }

    public String getWebLink() {
        return webLink;
    }

    public String getCreatedOn() {
        return createdOn;
    }

    public void setCreatedOn(String createdOn) {
        this.createdOn = createdOn;
    }

    public int getStateCode() {
        return stateCode;
    }

    public void setStateCode(int stateCode) {
        this.stateCode = stateCode;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public int getReplaceItemMethodCode() {
        return replaceItemMethodCode;
    }

    public void setReplaceItemMethodCode(int replaceItemMethodCode) {
        this.replaceItemMethodCode = replaceItemMethodCode;
    }

    public String getReplaceItemMethodTitle() {
        return replaceItemMethodTitle;
    }

    public void setReplaceItemMethodTitle(String replaceItemMethodTitle) {
        this.replaceItemMethodTitle = replaceItemMethodTitle;
    }

    public int getReplaceItemsCount() {
        return replaceItemsCount;
    }

    public boolean isSupplier() {
        return supplier;
    }

    public void setSupplier(boolean supplier) {
        this.supplier = supplier;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }

    public float getAvgRate() {
        return avgRate;
    }

    public int getRateCount() {
        return rateCount;
    }

    public int getRecommendCount() {
        return recommendCount;
    }

    public int getCustomerRateValue() {
        return customerRateValue;
    }

    /**
     * The doubled Is comes from the field name isCustomerRecommended.
     */
    public boolean isIsCustomerRecommended() {
        return isCustomerRecommended;
    }

    public int getPositionInList() {
        return positionInList;
    }

    /**
     * Set by the caller after loading; the value is parceled but not stored in the table.
     */
    public void setPositionInList(int positionInList) {
        this.positionInList = positionInList;
    }

    public boolean isVisited() {
        return visited;
    }

    public void setVisited(boolean visited) {
        this.visited = visited;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }
}
