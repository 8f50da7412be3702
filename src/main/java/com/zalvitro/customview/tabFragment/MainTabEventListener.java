/*
 * Callback pair that MainTabFragment calls when a visible tab's fragment pauses or resumes.
 */
package com.zalvitro.customview.tabFragment;

public interface MainTabEventListener {
    void onPause();

    void onResume();

}
