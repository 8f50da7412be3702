package com.zalvitro.customview;

import android.os.SystemClock;
import android.view.View;

/**
 * Click listener that ignores a click coming less than a second after the last one it passed on,
 * so a double tap does not start the same action twice.
 */
public abstract class DebouncedOnClickListener implements View.OnClickListener {

    private static final long MIN_INTERVAL_MS = 1000;
    private long lastClickTime;

    public abstract void onDebouncedClick(View v);

    @Override
    public final void onClick(View v) {
        long now = SystemClock.elapsedRealtime();
        if (lastClickTime == 0 || now - lastClickTime >= MIN_INTERVAL_MS) {
            lastClickTime = now;
            onDebouncedClick(v);
        }
    }
}
