/*
 * Binds dialog_delivery_time, whose one required child is an ExpandableListView under a
 * ConstraintLayout root. inflate inflates without attaching, optionally adds the root to the
 * parent, and passes it to bind, which fails fast if that child is absent.
 */
package com.zalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalvitro.R;

public final class DialogDeliveryTimeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Despite its name, this field holds an ExpandableListView, and bind casts the found view to
     * that class.
     */
    @NonNull
    public final ExpandableListView recyclerViewDialogDeliveryTime;

    private DialogDeliveryTimeBinding(@NonNull ConstraintLayout rootView,
            @NonNull ExpandableListView recyclerViewDialogDeliveryTime) {
        this.rootView = rootView;
        this.recyclerViewDialogDeliveryTime = recyclerViewDialogDeliveryTime;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogDeliveryTimeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogDeliveryTimeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so parent only lends layout params. parent must be
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_delivery_time, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogDeliveryTimeBinding bind(@NonNull View rootView) {
        // With a single required view, bind checks it directly instead of using a labeled block,
        // and it throws at once with the field name when the ID is absent.
        int id = R.id.recyclerView_dialog_delivery_time;
        ExpandableListView recyclerViewDialogDeliveryTime = rootView.findViewById(id);
        if (recyclerViewDialogDeliveryTime == null) {
            String missingId = "recyclerViewDialogDeliveryTime";
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The root must be a ConstraintLayout, or this cast throws ClassCastException.
        return new DialogDeliveryTimeBinding((ConstraintLayout) rootView, recyclerViewDialogDeliveryTime);
    }
}
