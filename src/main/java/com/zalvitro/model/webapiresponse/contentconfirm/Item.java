/*
 * Data object for one content item read through Gson. Each field is bound by @SerializedName to
 * the JSON key of the same name and marked @Expose, so it is kept even when Gson is built to skip
 * unexposed fields. Every field is a boxed or reference type, so any key missing from the JSON
 * leaves null. Plain get and set pairs expose every field without validation.
 */
package com.zalvitro.model.webapiresponse.contentconfirm;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Item {

    /**
     * Boxed Integer rather than int, so an absent id stays null instead of 0, and unboxing it into
     * an int then throws NullPointerException.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("type")
    @Expose
    private Integer type;
    @SerializedName("typeTitle")
    @Expose
    private String typeTitle;
    @SerializedName("reference")
    @Expose
    private String reference;
    @SerializedName("displayOrder")
    @Expose
    private Integer displayOrder;
    /**
     * Typed as Object, so Gson fills it with whatever generic value it builds from the JSON: a map
     * for an object, a list for an array, a Double for a number, a String, or null.
     */
    @SerializedName("images")
    @Expose
    private Object images;
    @SerializedName("functionality")
    @Expose
    private Object functionality;
    @SerializedName("functionalityTitle")
    @Expose
    private String functionalityTitle;
    /**
     * Three platform flags. Being Boolean, each may be null, and using one directly in an if
     * condition would then throw NullPointerException.
     */
    @SerializedName("forIOS")
    @Expose
    private Boolean forIOS;
    @SerializedName("forAndroid")
    @Expose
    private Boolean forAndroid;
    @SerializedName("forWeb")
    @Expose
    private Boolean forWeb;
    @SerializedName("createdBy")
    @Expose
    private Integer createdBy;
    @SerializedName("createdByName")
    @Expose
    private Object createdByName;
    /**
     * Kept as the raw String from the JSON, since no date parsing happens in this class.
     */
    @SerializedName("createdOn")
    @Expose
    private String createdOn;
    @SerializedName("modifiedBy")
    @Expose
    private Integer modifiedBy;
    @SerializedName("modifiedByName")
    @Expose
    private Object modifiedByName;
    @SerializedName("modifiedOn")
    @Expose
    private String modifiedOn;
    @SerializedName("stateCode")
    @Expose
    private Integer stateCode;
    @SerializedName("stateCodeTitle")
    @Expose
    private String stateCodeTitle;
    /**
     * Unlike stateCode, this is an untyped Object, so callers must check its runtime type before
     * use.
     */
    @SerializedName("statusCode")
    @Expose
    private Object statusCode;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getTypeTitle() {
        return typeTitle;
    }

    public void setTypeTitle(String typeTitle) {
        this.typeTitle = typeTitle;
    }

    public String getReference() {
        return reference;
    }

    public void setReference(String reference) {
        this.reference = reference;
    }

    public Integer getDisplayOrder() {
        return displayOrder;
    }

    public void setDisplayOrder(Integer displayOrder) {
        this.displayOrder = displayOrder;
    }

    /**
     * Returns the same object that was stored, so if it is a map or list, changes made through the
     * result show up in this Item.
     */
    public Object getImages() {
        return images;
    }

    public void setImages(Object images) {
        this.images = images;
    }

    public Object getFunctionality() {
        return functionality;
    }

    public void setFunctionality(Object functionality) {
        this.functionality = functionality;
    }

    public String getFunctionalityTitle() {
        return functionalityTitle;
    }

    public void setFunctionalityTitle(String functionalityTitle) {
        this.functionalityTitle = functionalityTitle;
    }

    /**
     * Returns the stored Boolean as is. Null means the key was absent or null, not false.
     */
    public Boolean getForIOS() {
        return forIOS;
    }

    public void setForIOS(Boolean forIOS) {
        this.forIOS = forIOS;
    }

    public Boolean getForAndroid() {
        return forAndroid;
    }

    public void setForAndroid(Boolean forAndroid) {
        this.forAndroid = forAndroid;
    }

    public Boolean getForWeb() {
        return forWeb;
    }

    public void setForWeb(Boolean forWeb) {
        this.forWeb = forWeb;
    }

    public Integer getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(Integer createdBy) {
        this.createdBy = createdBy;
    }

    public Object getCreatedByName() {
        return createdByName;
    }

    public void setCreatedByName(Object createdByName) {
        this.createdByName = createdByName;
    }

    public String getCreatedOn() {
        return createdOn;
    }

    public void setCreatedOn(String createdOn) {
        this.createdOn = createdOn;
    }

    public Integer getModifiedBy() {
        return modifiedBy;
    }

    public void setModifiedBy(Integer modifiedBy) {
        this.modifiedBy = modifiedBy;
    }

    public Object getModifiedByName() {
        return modifiedByName;
    }

    public void setModifiedByName(Object modifiedByName) {
        this.modifiedByName = modifiedByName;
    }

    public String getModifiedOn() {
        return modifiedOn;
    }

    public void setModifiedOn(String modifiedOn) {
        this.modifiedOn = modifiedOn;
    }

    /**
     * Returns the numeric stateCode, while its text form is carried separately in stateCodeTitle.
     */
    public Integer getStateCode() {
        return stateCode;
    }

    public void setStateCode(Integer stateCode) {
        this.stateCode = stateCode;
    }

    public String getStateCodeTitle() {
        return stateCodeTitle;
    }

    public void setStateCodeTitle(String stateCodeTitle) {
        this.stateCodeTitle = stateCodeTitle;
    }

    public Object getStatusCode() {
        return statusCode;
    }

    /**
     * Accepts any object without type checks, matching the untyped field.
     */
    public void setStatusCode(Object statusCode) {
        this.statusCode = statusCode;
    }

}
