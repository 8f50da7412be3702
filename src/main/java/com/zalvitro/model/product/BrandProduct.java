/*
 * Holds one brand with its id and name, plus a selected flag that is the only value the class lets
 * code change.
 */
package com.zalvitro.model.product;

/**
 * A brand of a filtered product list.
 */
public class BrandProduct {
    private long brandId;
    private String brandName;
    private boolean selected;

    public long getBrandId() {
        return brandId;
    }

    public String getBrandName() {
        return brandName;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
