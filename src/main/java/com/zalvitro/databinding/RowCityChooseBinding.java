/*
 * Wraps the row_city_choose layout so callers reach its root ConstraintLayout, an inner
 * ConstraintLayout, an ImageView and a TextView through final fields. Either inflate overload
 * builds the tree and passes it to bind. bind looks up each child by ID once and throws as soon as
 * one is absent, so a returned binding always holds all three views.
 */
package com.zalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalvitro.R;

public final class RowCityChooseBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout consLayout;

    @NonNull
    public final ImageView ivSelected;

    @NonNull
    public final TextView tvName;

    private RowCityChooseBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout consLayout, @NonNull ImageView ivSelected,
            @NonNull TextView tvName) {
        this.rootView = rootView;
        this.consLayout = consLayout;
        this.ivSelected = ivSelected;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RowCityChooseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowCityChooseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater take layout params from the
        // parent without attaching, and the attach then happens by hand below. Parent must
        // therefore be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.row_city_choose, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowCityChooseBinding bind(@NonNull View rootView) {
        // Each lookup records its field name; the first missing view breaks out and is reported.
        int id;
        String missingId;
        missingId: {
            id = R.id.cons_layout;
            missingId = "consLayout";
            ConstraintLayout consLayout = rootView.findViewById(id);
            if (consLayout == null) {
                break missingId;
            }

            id = R.id.iv_selected;
            missingId = "ivSelected";
            ImageView ivSelected = rootView.findViewById(id);
            if (ivSelected == null) {
                break missingId;
            }

            id = R.id.tv_name;
            missingId = "tvName";
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            // The cast expects the layout's root element to be a ConstraintLayout. Any other root
            // throws ClassCastException here, after every child was already found.
            return new RowCityChooseBinding((ConstraintLayout) rootView, consLayout, ivSelected,
                    tvName);
        }
        // Reached only through a break, with missingId holding the field name of the first child
        // whose lookup returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
