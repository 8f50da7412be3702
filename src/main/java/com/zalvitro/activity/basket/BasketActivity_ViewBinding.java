/*
 * Binds BasketActivity's views by id. It stores the delete view in btnDelete and routes clicks on
 * that view and on the toolbar image to target.onClick through DebouncingOnClickListener. unbind
 * reverses this by clearing the field and both listeners, and it can run only once.
 */
package com.zalvitro.activity.basket;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvitro.R;

public class BasketActivity_ViewBinding implements Unbinder {
    private BasketActivity target;

    private View view2131362604;
    private View view2131362786;

    public BasketActivity_ViewBinding(BasketActivity target) {
        // The one-argument form binds against the window's decor view, so both ids must exist
        // somewhere in the activity's view tree.
        this(target, target.getWindow().getDecorView());
    }

    public BasketActivity_ViewBinding(final BasketActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing, and the description string names the field
        // and method in that error.
        view = Utils.findRequiredView(source, R.id.ll_row_basket_step1_delete, "field 'btnDelete' and method 'onClick'");
        target.btnDelete = view;
        view2131362786 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.imageview_toolbar_basket_profile, "method 'onClick'");
        view2131362604 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        BasketActivity target = this.target;
        // A second unbind throws, because target is set to null by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnDelete = null;

        // Removing the listeners means the views no longer hold references back to the activity.
        view2131362786.setOnClickListener(null);
        view2131362786 = null;
        view2131362604.setOnClickListener(null);
        view2131362604 = null;
    }
}
