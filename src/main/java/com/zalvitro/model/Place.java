/*
 * Holds a delivery place and the store serving it. It is used both as a store row in lists and,
 * through ORMLite, as a stored row of the place table. Each field marked @DatabaseField becomes a
 * column named after the field. clicked is unmarked, so it is never stored and reads back false.
 * The sector, sector part and customer ids are boxed and can be null for "not set", while cityId
 * and storeId default to 0. No field is marked as id.
 */
package com.zalvitro.model;

import com.j256.ormlite.field.DatabaseField;

/**
 * The chosen delivery place (city, sector, sector part) and the store serving it; also a store row of the store lists.
 * Kept as the single row of the place table (ORMLite).
 */
public class Place {
    @DatabaseField
    private int storeId;
    @DatabaseField
    private String storeName;
    @DatabaseField
    private int storeTypeId;
    @DatabaseField
    private String storeType;
    /**
     * Boxed, so it can hold null, which ORMLite stores as a null column; the int cityId cannot
     * hold null.
     */
    @DatabaseField
    private Integer sectorId;
    @DatabaseField
    private String sectorName;
    @DatabaseField
    private Long sectorPartId;
    @DatabaseField
    private String sectorPartName;
    @DatabaseField
    private int cityId;
    @DatabaseField
    private String cityName;
    /**
     * Boxed, so it is null when no customer id has been set.
     */
    @DatabaseField
    private Long customerId;
    /**
     * A plain double, so with lng it defaults to 0.0, and an unset place reads as latitude 0 and
     * longitude 0.
     */
    @DatabaseField
    private double lat;
    @DatabaseField
    private double lng;
    @DatabaseField
    private String description;
    @DatabaseField
    private String imageUrl;
    /**
     * Has no setter, and neither do showOneHourDelivery and oneHourDeliveryDescription. A copy
     * made through the setters therefore leaves these three unchanged; only something that writes
     * the fields directly, such as ORMLite reading a row, fills them.
     */
    @DatabaseField
    private String firstDeliveryTime;
    @DatabaseField
    private boolean showOneHourDelivery;
    @DatabaseField
    private String oneHourDeliveryDescription;
    /**
     * A UI selection flag only. It is not a column, so it is lost when the place is stored and
     * reloaded.
     */
    private boolean clicked;

    public int getStoreId() {
        return storeId;
    }

    public void setStoreId(int storeId) {
        this.storeId = storeId;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public int getStoreTypeId() {
        return storeTypeId;
    }

    public void setStoreTypeId(int storeTypeId) {
        this.storeTypeId = storeTypeId;
    }

    public String getStoreType() {
        return storeType;
    }

    public void setStoreType(String storeType) {
        this.storeType = storeType;
    }

    public Integer getSectorId() {
        return sectorId;
    }

    public void setSectorId(Integer sectorId) {
        this.sectorId = sectorId;
    }

    public String getSectorName() {
        return sectorName;
    }

    public void setSectorName(String sectorName) {
        this.sectorName = sectorName;
    }

    public Long getSectorPartId() {
        return sectorPartId;
    }

    public void setSectorPartId(Long sectorPartId) {
        this.sectorPartId = sectorPartId;
    }

    public String getSectorPartName() {
        return sectorPartName;
    }

    public void setSectorPartName(String sectorPartName) {
        this.sectorPartName = sectorPartName;
    }

    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public Long getCustomerId() {
        return customerId;
    }

    public void setCustomerId(Long customerId) {
        this.customerId = customerId;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getFirstDeliveryTime() {
        return firstDeliveryTime;
    }

    public boolean isShowOneHourDelivery() {
        return showOneHourDelivery;
    }

    public String getOneHourDeliveryDescription() {
        return oneHourDeliveryDescription;
    }

    public boolean isClicked() {
        return clicked;
    }

    public void setClicked(boolean clicked) {
        this.clicked = clicked;
    }
}
