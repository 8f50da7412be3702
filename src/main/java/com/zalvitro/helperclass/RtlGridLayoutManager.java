/*
 * A GridLayoutManager that always lays its grid out right to left, whatever the device's layout
 * direction.
 */
package com.zalvitro.helperclass;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;

public class RtlGridLayoutManager extends GridLayoutManager {

    public RtlGridLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public RtlGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    public RtlGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount,orientation,reverseLayout);
    }

    /**
     * Returning true always makes columns fill from the right edge, and this does not depend on
     * the RecyclerView's own direction.
     */
    @Override
    protected boolean isLayoutRTL() {
        return true;
    }
}
