/*
 * Callback that receives a price as a boxed Long, which can be null.
 */
package com.zalvitro.interfaces;

public interface ChargeListFragmentInterface {
    void onItemChargeClick(Long price);
}
