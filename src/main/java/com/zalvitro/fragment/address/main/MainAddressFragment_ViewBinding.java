/*
 * Connects a MainAddressFragment to the views found under a source view. The constructor assigns
 * four views to the fragment's fields and gives four other views click listeners that forward to
 * the fragment's onClick. It keeps the fragment and the four clickable views so that unbind can
 * later detach the listeners and null the fragment's fields. unbind works only once; a second call
 * throws.
 */
package com.zalvitro.fragment.address.main;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvitro.R;
import com.zalvitro.customview.CustomTextView;

public class MainAddressFragment_ViewBinding implements Unbinder {
    /**
     * Holds the bound fragment until unbind; a null value here means the bindings are already
     * cleared.
     */
    private MainAddressFragment target;

    /**
     * The four clickable views are kept only so that unbind can remove their listeners.
     */
    private View view7f0a0404;
    private View view7f0a0405;
    private View view7f0a0378;
    private View view7f0a012a;

    public MainAddressFragment_ViewBinding(final MainAddressFragment target, View source) {
        this.target = target;

        // Each required lookup fails at once if the id is missing or has the wrong type, and the
        // quoted string names the field in the error message.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.main_address_fragment_recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.mainAddressTarget = Utils.findRequiredView(source, R.id.main_address_target, "field 'mainAddressTarget'");
        target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tvAdd'", CustomTextView.class);
        target.chooseFromMapButton = Utils.findRequiredViewAsType(source, R.id.textView_chooseFromMap, "field 'chooseFromMapButton'", CustomTextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.main_address_add, "method 'onClick'");
        view7f0a0404 = view;
        // A debouncing listener ignores further clicks until the first one has been handled, so a
        // fast double tap reaches onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.main_address_back, "method 'onClick'");
        view7f0a0405 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.l_add, "method 'onClick'");
        view7f0a0378 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.chooseFromMap_Button, "method 'onClick'");
        view7f0a012a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MainAddressFragment target = this.target;
        // Guards against a second unbind, which would otherwise dereference the nulled click views
        // below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared first, so any later unbind call hits the guard above.
        this.target = null;

        target.recyclerView = null;
        target.mainAddressTarget = null;
        target.tvAdd = null;
        target.chooseFromMapButton = null;

        // Removing each listener drops the anonymous listener, which holds a reference to the
        // fragment, so the views stop keeping it reachable.
        view7f0a0404.setOnClickListener(null);
        view7f0a0404 = null;
        view7f0a0405.setOnClickListener(null);
        view7f0a0405 = null;
        view7f0a0378.setOnClickListener(null);
        view7f0a0378 = null;
        view7f0a012a.setOnClickListener(null);
        view7f0a012a = null;
    }
}
