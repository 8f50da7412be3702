/*
 * Callback that gives a clicked sub-item's position and its group position.
 */
package com.zalvitro.interfaces;

public interface OnAddressSubItemClickListener {
    public void onSubItemCLicked(int position, int groupPosition);
}
