package com.zalvitro.customview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Recycler view that asks for the next page when the list is scrolled to its end. After a request
 * it stays locked until setLockedPagination(false); an emptied list starts again from page 1.
 */
public class PagingRecyclerView extends RecyclerView {

    public interface OnRequestGetDataListener {
        void onRequestGetData(int page);
    }

    private OnRequestGetDataListener listener;
    private boolean locked;
    private int page = 1;

    public PagingRecyclerView(Context context) {
        super(context);
    }

    public PagingRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public PagingRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setOnRequestGetDataListener(OnRequestGetDataListener listener) {
        this.listener = listener;
    }

    public void setLockedPagination(boolean locked) {
        this.locked = locked;
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        if (getAdapter() == null || getAdapter().getItemCount() == 0) {
            page = 1;
            return;
        }
        if (!locked && listener != null && dy > 0 && !canScrollVertically(1)) {
            locked = true;
            listener.onRequestGetData(++page);
        }
    }
}
