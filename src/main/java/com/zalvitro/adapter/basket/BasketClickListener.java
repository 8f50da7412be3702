/*
 * Reports a basket row's view, position, product and action string.
 */
package com.zalvitro.adapter.basket;

import android.view.View;

import com.zalvitro.model.product.Products;

public interface BasketClickListener {
    void onClick(View view, int position, Products products, String action);
}
