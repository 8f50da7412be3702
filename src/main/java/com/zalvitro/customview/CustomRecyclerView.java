package com.zalvitro.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Recycler view with an optional "back to top" control: the scroll-top view shows once the list
 * is scrolled down by more than its own height, and a click on the clickable view scrolls back to
 * the first item.
 */
public class CustomRecyclerView extends RecyclerView {

    private View scrollTopView;

    public CustomRecyclerView(Context context) {
        super(context);
    }

    public CustomRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setScrollTopView(View view) {
        scrollTopView = view;
        updateScrollTopView();
    }

    public void setScrollTopClickableView(View view) {
        if (view != null) {
            view.setOnClickListener(v -> {
                stopScroll();
                scrollToPosition(0);
                updateScrollTopView();
            });
        }
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        updateScrollTopView();
    }

    private void updateScrollTopView() {
        if (scrollTopView != null) {
            boolean away = getHeight() > 0 && computeVerticalScrollOffset() > getHeight();
            scrollTopView.setVisibility(away ? View.VISIBLE : View.GONE);
        }
    }
}
