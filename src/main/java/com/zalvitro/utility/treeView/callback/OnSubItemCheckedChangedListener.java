/*
 * SubLevelAdapter calls this after it has written the SubLevel's checked flag.
 */
package com.zalvitro.utility.treeView.callback;

import com.zalvitro.utility.treeView.model.SubLevel;

public interface OnSubItemCheckedChangedListener {
    void onItemCheckedChanged(SubLevel subLevel, boolean isChecked);
}
