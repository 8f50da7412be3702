/*
 * Holds one basket line to be serialised. The class has only setters, so its values are read from
 * the fields by reflection rather than through getters.
 */
package com.zalvitro.connection.basket;

/**
 * One basket line as sent to AddToShoppingCartV3; Gson writes the fields as they are named.
 */
public class newStyleProduct {

    /**
     * Primitive fields are written even when never set, as 0 or false. Only customerId and
     * supplierName can be null, and a default Gson omits null fields.
     */
    private long sectorId;
    private long sectorPartId;
    private long storeId;
    private long productStoreId;
    private Long customerId;
    private long productId;
    private int quantity;
    private int shoppingCartQuantity;
    private int replaceItemMethodCode;
    /**
     * The field is named isSupplier, so that is the JSON key Gson writes, even though the setter
     * is setSupplier.
     */
    private boolean isSupplier;
    private String supplierName;

    public void setSectorId(long sectorId) {
        this.sectorId = sectorId;
    }

    public void setSectorPartId(long sectorPartId) {
        this.sectorPartId = sectorPartId;
    }

    public void setStoreId(long storeId) {
        this.storeId = storeId;
    }

    public void setProductStoreId(long productStoreId) {
        this.productStoreId = productStoreId;
    }

    public void setCustomerId(Long customerId) {
        this.customerId = customerId;
    }

    public void setProductId(long productId) {
        this.productId = productId;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setShoppingCartQuantity(int shoppingCartQuantity) {
        this.shoppingCartQuantity = shoppingCartQuantity;
    }

    public void setReplaceItemMethodCode(int replaceItemMethodCode) {
        this.replaceItemMethodCode = replaceItemMethodCode;
    }

    public void setSupplier(boolean supplier) {
        isSupplier = supplier;
    }

    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }
}
