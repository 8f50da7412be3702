/*
 * Callback that receives the FirstLevel list, two Number bounds and the isClearME flag.
 */
package com.zalvitro.utility.treeView.callback;

import com.zalvitro.utility.treeView.model.FirstLevel;

import java.util.List;

public interface OnApplyButtonClicked {
    void onClick(List<FirstLevel> list, Number min, Number max, boolean isClearME);
}
