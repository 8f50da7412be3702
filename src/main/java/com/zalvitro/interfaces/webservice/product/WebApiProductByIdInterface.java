package com.zalvitro.interfaces.webservice.product;

import com.zalvitro.interfaces.WebApiErrorInterface;
import com.zalvitro.model.product.Products;

/**
 * Params : Products
 * Description ; when products retrieved suessfully in web api
 */
public interface WebApiProductByIdInterface extends WebApiErrorInterface {
    /**
     * Receives a single Products instance; the list form is in
     * WebApiAlternativeSameProductInterface.
     */
    void dataReceive(Products product);
}
