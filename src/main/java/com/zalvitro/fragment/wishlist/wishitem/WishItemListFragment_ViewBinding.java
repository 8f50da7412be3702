/*
 * Binds a WishItemListFragment to its layout. The constructor looks up the list, the title, the
 * empty-state view and the buy button from the root view, and attaches click handlers to four
 * views that all forward to the fragment's single onClick. It keeps the clickable views in fields
 * so that unbind can later clear the fragment's references and remove the listeners.
 */
package com.zalvitro.fragment.wishlist.wishitem;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvitro.R;
import com.zalvitro.customview.CustomTextViewBold;

public class WishItemListFragment_ViewBinding implements Unbinder {
    private WishItemListFragment target;
    /**
     * The buy button is stored both in the fragment and here; the other three fields keep the
     * back, voice-search and add views only so that unbind can remove their listeners.
     */
    private View view7f0a009d;
    private View view7f0a0335;
    private View view7f0a00e8;
    private View view7f0a0334;

    public WishItemListFragment_ViewBinding(final WishItemListFragment target, View source) {
        this.target = target;

        View view;
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView_wish_list_item, "field 'recyclerView'", RecyclerView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_wish_item_title, "field 'tvTitle'", CustomTextViewBold.class);
        target.noResult = Utils.findRequiredView(source, R.id.ll_wish_list_nolistItem, "field 'noResult'");
        // findRequiredView throws if the id is absent from the layout, so a missing view fails
        // when binding rather than later as a null field.
        view = Utils.findRequiredView(source, R.id.btn_buy_list, "field 'btnList' and method 'onClick'");
        target.btnList = view;
        view7f0a009d = view;
        // The debouncing listener drops a click that arrives too soon after the previous one, so a
        // double tap reaches onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.imageview_wishlistitem_toolbar_back, "method 'onClick'");
        view7f0a0335 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_wishlist_voice_search, "method 'onClick'");
        view7f0a00e8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.imageview_wishlistitem_toolbar_add, "method 'onClick'");
        view7f0a0334 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        WishItemListFragment target = this.target;
        // A null target means the binding has already been cleared. Because target is nulled
        // first, a second unbind call hits this check and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.tvTitle = null;
        target.noResult = null;
        target.btnList = null;

        // Removing the listeners stops the views from holding the anonymous classes that reference
        // the fragment.
        view7f0a009d.setOnClickListener(null);
        view7f0a009d = null;
        view7f0a0335.setOnClickListener(null);
        view7f0a0335 = null;
        view7f0a00e8.setOnClickListener(null);
        view7f0a00e8 = null;
        view7f0a0334.setOnClickListener(null);
        view7f0a0334 = null;
    }
}
