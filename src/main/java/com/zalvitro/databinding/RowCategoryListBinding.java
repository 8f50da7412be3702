/*
 * Binds a row_category_list view tree whose root is a ConstraintLayout, exposing a bold text view
 * and an image view found inside it. inflate builds the tree and passes it to bind. bind looks up
 * both views in order and throws a NullPointerException naming the first absent one. Only then
 * does it cast the root and construct the binding.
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
import com.zalvitro.customview.CustomImageView;
import com.zalvitro.customview.CustomTextViewBold;

/**
 * ViewBinding for row_category_list using nested null checks.
 */
public final class RowCategoryListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Looked up first in bind, so when both views are missing the error names this field.
     */
    @NonNull
    public final CustomTextViewBold customTextViewRowHorisontalCategory;

    @NonNull
    public final CustomImageView imageviewListMallCategoryCategoryicon;

    private RowCategoryListBinding(@NonNull ConstraintLayout rootView,
            @NonNull CustomTextViewBold customTextViewRowHorisontalCategory,
            @NonNull CustomImageView imageviewListMallCategoryCategoryicon) {
        this.rootView = rootView;
        this.customTextViewRowHorisontalCategory = customTextViewRowHorisontalCategory;
        this.imageviewListMallCategoryCategoryicon = imageviewListMallCategoryCategoryicon;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RowCategoryListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates against parent for layout parameters but never lets the inflater attach; addView
     * attaches only when attachToParent is true, which then requires a non-null parent.
     */
    @NonNull
    public static RowCategoryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.row_category_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowCategoryListBinding bind(@NonNull View rootView) {
        CustomTextViewBold customTextViewRowHorisontalCategory = rootView.findViewById(R.id.customTextView_row_horisontal_category);
        if (customTextViewRowHorisontalCategory != null) {
            CustomImageView imageviewListMallCategoryCategoryicon = rootView.findViewById(R.id.imageview_list_mall_category_categoryicon);
            if (imageviewListMallCategoryCategoryicon != null) {
                // The ConstraintLayout cast is the last step; a root of another class gives
                // ClassCastException even though both child views were found.
                return new RowCategoryListBinding((ConstraintLayout) rootView, customTextViewRowHorisontalCategory, imageviewListMallCategoryCategoryicon);
            }
            throw new NullPointerException("Missing required view with ID: ".concat("imageviewListMallCategoryCategoryicon"));
        }
        // The message uses the field name, so a missing customTextView_row_horisontal_category
        // reads "Missing required view with ID: customTextViewRowHorisontalCategory".
        throw new NullPointerException("Missing required view with ID: ".concat("customTextViewRowHorisontalCategory"));
    }
}
