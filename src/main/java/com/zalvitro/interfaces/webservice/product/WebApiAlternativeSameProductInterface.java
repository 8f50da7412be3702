package com.zalvitro.interfaces.webservice.product;

import com.zalvitro.interfaces.WebApiErrorInterface;
import com.zalvitro.model.product.Products;

import java.util.List;

/**
 * Params : Lists Products
 * Description ; when products retrieved suessfully in web api
 */
public interface WebApiAlternativeSameProductInterface extends WebApiErrorInterface {
    /**
     * Alternatives come as a list of Products, unlike the single-product callback.
     */
    void dataReceive(List<Products> products);
}
