/*
 * Callback that reports a FirstLevel node together with its new checked state.
 */
package com.zalvitro.utility.treeView.callback;

import com.zalvitro.utility.treeView.model.FirstLevel;

public interface OnItemCheckedChangedListener {
    void onItemCheckedChanged(FirstLevel firstLevel, boolean isChecked);
}
