package com.zalvitro.interfaces.webservice.product;

import com.zalvitro.interfaces.WebApiErrorInterface;
import com.zalvitro.model.RelateProduct;

import java.util.List;

/**
 * Params : RelateProduct
 * Description ; when RelateProducts retrieved suessfully in web api
 */
public interface WebApiRelateProductInterface extends WebApiErrorInterface {
    /**
     * Related products arrive as a list of RelateProduct entries.
     */
    void dataReceive(List<RelateProduct> relateProducts);

}
