/*
 * Callback that passes the product whose add-to-cart action was clicked.
 */
package com.zalvitro.interfaces;

import com.zalvitro.model.product.Products;

public interface SearchFragmentInterface {
    void onItemAddToCartClicked(Products productswithReqCount);
}
