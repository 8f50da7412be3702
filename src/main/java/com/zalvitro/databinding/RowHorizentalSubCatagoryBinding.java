/*
 * Wraps a row layout whose root is a CustomCardView holding a single CustomTextView, so callers
 * get that text view as a typed field instead of looking it up themselves. Both inflate overloads
 * build the view tree from R.layout.row_horizental_sub_catagory and pass its root to bind. bind is
 * also the entry point when the tree already exists. It fails fast: a missing child raises a
 * NullPointerException naming the field, and a root of another type raises a ClassCastException.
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
import com.zalvitro.customview.CustomTextView;

public final class RowHorizentalSubCatagoryBinding implements ViewBinding {
    /**
     * Kept private and reached only through getRoot, which narrows the ViewBinding return type to
     * CustomCardView.
     */
    @NonNull
    private final CustomCardView rootView;

    @NonNull
    public final CustomTextView customTextViewHorisontalSubCategory;

    private RowHorizentalSubCatagoryBinding(@NonNull CustomCardView rootView,
            @NonNull CustomTextView customTextViewHorisontalSubCategory) {
        this.rootView = rootView;
        this.customTextViewHorisontalSubCategory = customTextViewHorisontalSubCategory;
    }

    @Override
    @NonNull
    public CustomCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static RowHorizentalSubCatagoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowHorizentalSubCatagoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.row_horizental_sub_catagory, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowHorizentalSubCatagoryBinding bind(@NonNull View rootView) {

        int id;
        String missingId;
        // The label lets a failed lookup jump straight to the throw below, carrying the field name
        // last stored in missingId.
        missingId: {
            id = R.id.customTextView_horisontal_sub_category;
            missingId = "customTextViewHorisontalSubCategory";
            @Nullable CustomTextView customTextViewHorisontalSubCategory = rootView.findViewById(id);
            if (customTextViewHorisontalSubCategory == null) {
                break missingId;
            }

            return new RowHorizentalSubCatagoryBinding((CustomCardView) rootView,
                    customTextViewHorisontalSubCategory);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
