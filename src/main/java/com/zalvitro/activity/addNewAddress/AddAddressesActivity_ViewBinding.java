/*
 * Looks up the activity's views by id, stores them in its annotated fields, and attaches click
 * listeners that route both the add and back buttons to the activity's onClick. unbind reverses
 * this by clearing the fields and the listeners, and it may run only once.
 */
package com.zalvitro.activity.addNewAddress;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvitro.R;

public class AddAddressesActivity_ViewBinding implements Unbinder {
    private AddAddressesActivity target;

    private View mainAddressAddView;
    private View mainAddressBackView;

    /**
     * Uses the window's decor view as the search root, so the content view has to be set already.
     */
    public AddAddressesActivity_ViewBinding(AddAddressesActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AddAddressesActivity_ViewBinding(final AddAddressesActivity target, View source) {
        this.target = target;

        View view;
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.main_address_fragment_recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.mainAddressTarget = Utils.findRequiredView(source, R.id.main_address_target, "field 'mainAddressTarget'");
        view = Utils.findRequiredView(source, R.id.main_address_add, "method 'onClick'");
        mainAddressAddView = view;
        // ButterKnife's debouncing listener suppresses rapid repeated clicks before calling
        // doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.main_address_back, "method 'onClick'");
        mainAddressBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        AddAddressesActivity target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.mainAddressTarget = null;

        // Removing the listeners drops the views' references to the activity, which the listeners
        // capture.
        mainAddressAddView.setOnClickListener(null);
        mainAddressAddView = null;
        mainAddressBackView.setOnClickListener(null);
        mainAddressBackView = null;
    }
}
