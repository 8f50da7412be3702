/*
 * Wraps a loading row whose ConstraintLayout root has no bound children, so the binding holds only
 * the root. inflate loads R.layout.row_loading. bind checks the root for null, throwing a
 * NullPointerException with the message rootView, then casts it to ConstraintLayout.
 */
package com.zalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalvitro.R;

public final class RowLoadingBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private RowLoadingBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RowLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowLoadingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.row_loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowLoadingBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any other type fails this cast with ClassCastException; since no children are
        // looked up, the layout's contents below the root are not checked.
        return new RowLoadingBinding((ConstraintLayout) rootView);
    }
}
