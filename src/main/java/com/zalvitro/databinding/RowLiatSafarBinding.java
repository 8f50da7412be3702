/*
 * Wraps a row layout whose root is a CustomCardView with no child views bound, so the binding
 * carries only the root. inflate loads R.layout.row_liat_safar. bind only checks the root for null
 * and casts it, throwing a NullPointerException with the message rootView when it is null.
 */
package com.zalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalvitro.R;
import com.zalvitro.customview.CustomCardView;

public final class RowLiatSafarBinding implements ViewBinding {
    @NonNull
    private final CustomCardView rootView;

    private RowLiatSafarBinding(@NonNull CustomCardView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public CustomCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static RowLiatSafarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowLiatSafarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.row_liat_safar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowLiatSafarBinding bind(@NonNull View rootView) {
        // No children are looked up, so this null check and the cast below are the only
        // validation.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new RowLiatSafarBinding((CustomCardView) rootView);
    }
}
