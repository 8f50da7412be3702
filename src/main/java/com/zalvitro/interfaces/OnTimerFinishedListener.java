package com.zalvitro.interfaces;

/**
 * Callback fired when the timer of a timed question dialog is up.
 */
public interface OnTimerFinishedListener {

    /*
     * Called when time is up
     */
    void onFinished();
}
