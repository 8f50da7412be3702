package com.zalvitro.helperclass;

import com.zalvitro.core.Enums;
import com.zalvitro.model.product.Products;

/**
 * A screen to open later (after login, or when a push opens the app): the route type and the
 * product it concerns. The home screen consumes it.
 */
public class RouteHelper {

    private static RouteHelper instance;

    private Enums.RouteType type;
    private Products products;

    private RouteHelper() {
    }

    public static synchronized RouteHelper getInstance() {
        if (instance == null) {
            instance = new RouteHelper();
        }
        return instance;
    }

    public Enums.RouteType getType() {
        return type;
    }

    public void setType(Enums.RouteType type) {
        this.type = type;
    }

    public Products getProducts() {
        return products;
    }

    public void setProducts(Products products) {
        this.products = products;
    }
}
