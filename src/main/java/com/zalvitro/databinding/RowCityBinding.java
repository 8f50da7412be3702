/*
 * Binds a row_city view tree with a ConstraintLayout root and one text view inside it. inflate
 * builds the tree, and bind looks up the text view, throwing a NullPointerException named after
 * its field if it is absent, before casting the root.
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
import com.zalvitro.customview.CustomTextView;

/**
 * ViewBinding for row_city.
 */
public final class RowCityBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CustomTextView textViewRowCity;

    private RowCityBinding(@NonNull ConstraintLayout rootView,
            @NonNull CustomTextView textViewRowCity) {
        this.rootView = rootView;
        this.textViewRowCity = textViewRowCity;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RowCityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; addView does so only when attachToParent is true, which
        // then needs parent to be non-null.
        View root = inflater.inflate(R.layout.row_city, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowCityBinding bind(@NonNull View rootView) {
        CustomTextView textViewRowCity = rootView.findViewById(R.id.textView_rowCity);
        if (textViewRowCity != null) {
            // The cast follows the successful lookup, so a root that is not a ConstraintLayout
            // throws ClassCastException here.
            return new RowCityBinding((ConstraintLayout) rootView, textViewRowCity);
        }
        throw new NullPointerException("Missing required view with ID: ".concat("textViewRowCity"));
    }
}
