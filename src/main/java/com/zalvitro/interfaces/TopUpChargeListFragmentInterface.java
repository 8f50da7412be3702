package com.zalvitro.interfaces;

import ir.draritra.paymentmodule.Model.TopupItem;

/**
 * Define methods used to notify observers of Topup charge item.
 */

public interface TopUpChargeListFragmentInterface {
    /**
     * Notify all observers about a clicked charge item.
     *
     * @param item
     *            report TopupItem item to observer
     */
    void onItemChargeClick(TopupItem item);

}
