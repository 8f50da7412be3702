/*
 * Pairs a property description with its value. Both are set only by the constructor and have no
 * setters, so an instance does not change after creation.
 */
package com.zalvitro.model.product;

/**
 * A property of a product and its value.
 */
public class ProductFeature {
    private String propertyDescription;
    private String value;

    public String getPropertyDescription() {
        return propertyDescription;
    }

    public String getValue() {
        return value;
    }

    public ProductFeature(String propertyDescription, String value) {
        this.propertyDescription = propertyDescription;
        this.value = value;
    }
}
