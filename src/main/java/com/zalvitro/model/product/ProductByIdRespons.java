/*
 * Carries a single Products payload in the public field data.
 */
package com.zalvitro.model.product;

import com.zalvitro.model.BaseServerResponse;

public class ProductByIdRespons extends BaseServerResponse {
    public Products data;
}
