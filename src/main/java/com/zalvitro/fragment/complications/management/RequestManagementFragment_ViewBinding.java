/*
 * Connects RequestManagementFragment's annotated fields and click handler to views of the inflated
 * layout. The constructor looks up each required view by id, stores the add and filter buttons,
 * tab strip and pager in the fragment, and routes clicks on the add, filter and back buttons to
 * the fragment's onClick. unbind undoes this by clearing the fragment's fields and removing the
 * three listeners, and may only be called once.
 */
package com.zalvitro.fragment.complications.management;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.zalvitro.R;
import com.zalvitro.customview.CustomImageView;

public class RequestManagementFragment_ViewBinding implements Unbinder {
    private RequestManagementFragment target;

    /**
     * The clickable views are kept here so unbind can detach their listeners.
     */
    private View view7f0a0323;
    private View view7f0a0324;
    private View view7f0a0322;

    public RequestManagementFragment_ViewBinding(final RequestManagementFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails if the id is absent from the layout; the text names the field and
        // method for that error message.
        view = Utils.findRequiredView(source, R.id.imageview_request_management_toolbar_add, "field 'ivToolbarSubmit' and method 'onClick'");
        target.ivToolbarSubmit = Utils.castView(view, R.id.imageview_request_management_toolbar_add, "field 'ivToolbarSubmit'", CustomImageView.class);
        view7f0a0323 = view;
        // The debouncing listener drops rapid repeat clicks before forwarding one to the fragment.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tab = Utils.findRequiredViewAsType(source, R.id.tab_request_management, "field 'tab'", SmartTabLayout.class);
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager_request_management, "field 'viewpager'", ViewPager.class);
        view = Utils.findRequiredView(source, R.id.imageview_request_management_toolbar_filter, "field 'ivFilter' and method 'onClick'");
        target.ivFilter = Utils.castView(view, R.id.imageview_request_management_toolbar_filter, "field 'ivFilter'", CustomImageView.class);
        view7f0a0324 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The back button has no field and is bound only for its click.
        view = Utils.findRequiredView(source, R.id.imageview_request_management_back, "method 'onClick'");
        view7f0a0322 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        RequestManagementFragment target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivToolbarSubmit = null;
        target.tab = null;
        target.viewpager = null;
        target.ivFilter = null;

        view7f0a0323.setOnClickListener(null);
        view7f0a0323 = null;
        view7f0a0324.setOnClickListener(null);
        view7f0a0324 = null;
        view7f0a0322.setOnClickListener(null);
        view7f0a0322 = null;
    }
}
