/*
 * Holds one customer comment on a product for reading only: the author's name, the creation time
 * kept as unparsed text, and the comment body.
 */
package com.zalvitro.model;

/**
 * A customer's comment on a product.
 */
public class Comment {
    private String customerName;
    private String createdOn;
    private String description;

    public String getCustomerName() {
        return customerName;
    }

    public String getCreatedOn() {
        return createdOn;
    }

    public String getDescription() {
        return description;
    }
}
