/*
 * Wraps the row_finger layout, which exposes only its CustomLinearLayout root, with no child views
 * to look up. The inflate overloads create the view and bind wraps it after a null check.
 */
package com.zalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalvitro.R;
import com.zalvitro.customview.CustomLinearLayout;

public final class RowFingerBinding implements ViewBinding {
    @NonNull
    private final CustomLinearLayout rootView;

    private RowFingerBinding(@NonNull CustomLinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public CustomLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RowFingerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowFingerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.row_finger, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowFingerBinding bind(@NonNull View rootView) {
        // With no children to search, this explicit check is the only way bind rejects bad input.
        // A null view throws here rather than at the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A non-null root of any other type than CustomLinearLayout throws ClassCastException
        // here.
        return new RowFingerBinding((CustomLinearLayout) rootView);
    }
}
