/*
 * Describes one home-page row: int type, typeCode and displayOrder, a displayName and its product
 * list; items is the only field with a setter, so a caller can swap a row's products while the
 * other fields stay as received.
 */
package com.zalvitro.model.webapiresponse.home;

import com.zalvitro.model.product.Products;

import java.util.List;

/**
 * A special offer row of the home page and its products.
 */
public class SpecialOffer {
    private int type;
    private int typeCode;
    private int displayOrder;
    private String displayName;
    private List<Products> items;

    public int getType() {
        return type;
    }

    public int getTypeCode() {
        return typeCode;
    }

    public int getDisplayOrder() {
        return displayOrder;
    }

    public String getDisplayName() {
        return displayName;
    }

    public List<Products> getItems() {
        return items;
    }

    public void setItems(List<Products> items) {
        this.items = items;
    }
}
