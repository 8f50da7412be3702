/*
 * Binds a category row whose CustomCardView root holds a CustomTextView and a CustomImageView.
 * Inflation goes through R.layout.row_horizontal_category_list and ends in bind, which resolves
 * both children by id in a fixed order before building the binding. The first absent child stops
 * the lookup and produces a NullPointerException whose message carries that field's name. The
 * binding is built only when both lookups succeed.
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
import com.zalvitro.customview.CustomImageView;
import com.zalvitro.customview.CustomTextView;

public final class RowHorizontalCategoryListBinding implements ViewBinding {
    @NonNull
    private final CustomCardView rootView;

    @NonNull
    public final CustomTextView customTextViewRowHorisontalCategory;

    @NonNull
    public final CustomImageView imageRowHorizontalList;

    private RowHorizontalCategoryListBinding(@NonNull CustomCardView rootView,
            @NonNull CustomTextView customTextViewRowHorisontalCategory,
            @NonNull CustomImageView imageRowHorizontalList) {
        this.rootView = rootView;
        this.customTextViewRowHorisontalCategory = customTextViewRowHorisontalCategory;
        this.imageRowHorizontalList = imageRowHorizontalList;
    }

    @Override
    @NonNull
    public CustomCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static RowHorizontalCategoryListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowHorizontalCategoryListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false here makes inflate return the row itself rather than parent, which bind
        // needs as its root; parent, when given, still supplies the layout params the row is
        // measured with.
        View root = inflater.inflate(R.layout.row_horizontal_category_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowHorizontalCategoryListBinding bind(@NonNull View rootView) {

        int id;
        String missingId;
        missingId: {
            id = R.id.customTextView_row_horisontal_category;
            // missingId is set before each lookup so that, when this one fails, the message reads
            // "Missing required view with ID: customTextViewRowHorisontalCategory".
            missingId = "customTextViewRowHorisontalCategory";
            @Nullable CustomTextView customTextViewRowHorisontalCategory = rootView.findViewById(id);
            if (customTextViewRowHorisontalCategory == null) {
                break missingId;
            }

            id = R.id.image_row_horizontal_list;
            missingId = "imageRowHorizontalList";
            @Nullable CustomImageView imageRowHorizontalList = rootView.findViewById(id);
            if (imageRowHorizontalList == null) {
                break missingId;
            }

            // The cast requires the layout's root element to be a CustomCardView; any other root
            // type fails here with ClassCastException.
            return new RowHorizontalCategoryListBinding((CustomCardView) rootView,
                    customTextViewRowHorisontalCategory, imageRowHorizontalList);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
