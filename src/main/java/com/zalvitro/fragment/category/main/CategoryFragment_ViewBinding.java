/*
 * Connects CategoryFragment's annotated fields and click handler to the inflated layout. The
 * constructor looks up each required view, stores it in the fragment, and installs click listeners
 * on the profile icon and basket button that call onclick. unbind reverses this once, clearing the
 * fragment's fields and removing the listeners.
 */
package com.zalvitro.fragment.category.main;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvitro.R;
import com.zalvitro.customview.CustomImageView;
import com.zalvitro.customview.CustomTextView;

public class CategoryFragment_ViewBinding implements Unbinder {
    private CategoryFragment target;

    private View view7f0a032e;
    private View view7f0a00d9;

    @UiThread
    public CategoryFragment_ViewBinding(final CategoryFragment target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws an exception naming the field if the layout lacks that id,
        // so the layout and the field declarations must stay in step.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView_fr_category, "field 'recyclerView'", RecyclerView.class);
        target.tvBasketCount = Utils.findRequiredViewAsType(source, R.id.tv_category_main_toolbar_basket_number, "field 'tvBasketCount'", CustomTextView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swiprefresh_category_main, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        // The profile icon is both a bound field and a click target. One lookup serves both, and
        // the view is kept in view7f0a032e so its listener can be removed later.
        view = Utils.findRequiredView(source, R.id.imageview_toolbar_home_profile, "field 'imageViewUser' and method 'onclick'");
        target.imageViewUser = Utils.castView(view, R.id.imageview_toolbar_home_profile, "field 'imageViewUser'", CustomImageView.class);
        view7f0a032e = view;
        // DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap reaches
        // onclick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onclick(clicked);
            }
        });
        target.llInternetState = Utils.findRequiredView(source, R.id.ll_no_internet, "field 'llInternetState'");
        view = Utils.findRequiredView(source, R.id.btn_toolbar_home_basket, "method 'onclick'");
        view7f0a00d9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onclick(clicked);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        CategoryFragment target = this.target;
        // Clearing target on the first call makes a second unbind throw. The fragment calls unbind
        // once in each onDestroyView.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.tvBasketCount = null;
        target.swipeRefreshLayout = null;
        target.imageViewUser = null;
        target.llInternetState = null;

        view7f0a032e.setOnClickListener(null);
        view7f0a032e = null;
        view7f0a00d9.setOnClickListener(null);
        view7f0a00d9 = null;
    }
}
