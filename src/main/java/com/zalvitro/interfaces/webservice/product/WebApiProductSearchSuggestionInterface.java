package com.zalvitro.interfaces.webservice.product;

import com.zalvitro.interfaces.WebApiErrorInterface;
import com.zalvitro.model.product.SearchProduct;

import java.util.List;

/**
 * Params : SearchProduct
 * Description ; when SearchProducts retrieved suessfully in web api
 */
public interface WebApiProductSearchSuggestionInterface extends WebApiErrorInterface {
    /**
     * Suggestions arrive as SearchProduct entries, distinct from WishListItem search results.
     */
    void dataReceive(List<SearchProduct> searchProducts);
}
