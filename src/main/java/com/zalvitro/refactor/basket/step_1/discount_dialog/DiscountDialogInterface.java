/*
 * Callback receiving the non-empty code entered in ApplyDiscountDialog.
 */
package com.zalvitro.refactor.basket.step_1.discount_dialog;

public interface DiscountDialogInterface {
    void onDiscountApplyButtonClicked(String discountCode);
}
