/*
 * Wraps the row_extended_order layout, a CustomLinearLayout root with two CustomTextViews exposed
 * as final fields. The inflate overloads create the views and delegate to bind. bind finds both
 * children by ID, or throws naming the first absent one.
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
import com.zalvitro.customview.CustomTextView;

public final class RowExtendedOrderBinding implements ViewBinding {
    /**
     * Private, so the root is reached only through getRoot.
     */
    @NonNull
    private final CustomLinearLayout rootView;

    @NonNull
    public final CustomTextView tvRowExtendedOrderValue;

    @NonNull
    public final CustomTextView tvRowExtendedorderTitle;

    /**
     * Only bind constructs instances, after confirming both text views exist.
     */
    private RowExtendedOrderBinding(@NonNull CustomLinearLayout rootView,
            @NonNull CustomTextView tvRowExtendedOrderValue,
            @NonNull CustomTextView tvRowExtendedorderTitle) {
        this.rootView = rootView;
        this.tvRowExtendedOrderValue = tvRowExtendedOrderValue;
        this.tvRowExtendedorderTitle = tvRowExtendedorderTitle;
    }

    @Override
    @NonNull
    public CustomLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RowExtendedOrderBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is left detached and without container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowExtendedOrderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent provides layout params, and the attach happens afterwards by hand. A null parent
        // with attachToParent true throws at addView.
        View root = inflater.inflate(R.layout.row_extended_order, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowExtendedOrderBinding bind(@NonNull View rootView) {
        // Each lookup records its field name; the first missing view breaks out and is reported.
        int id;
        String missingId;
        missingId: {
            // The value view is checked before the title. If both are absent, the exception names
            // tvRowExtendedOrderValue.
            id = R.id.tv_row_extended_order_value;
            missingId = "tvRowExtendedOrderValue";
            CustomTextView tvRowExtendedOrderValue = rootView.findViewById(id);
            if (tvRowExtendedOrderValue == null) {
                break missingId;
            }

            id = R.id.tv_row_extendedorder_title;
            missingId = "tvRowExtendedorderTitle";
            CustomTextView tvRowExtendedorderTitle = rootView.findViewById(id);
            if (tvRowExtendedorderTitle == null) {
                break missingId;
            }

            // Requires the root to be a CustomLinearLayout, otherwise ClassCastException.
            return new RowExtendedOrderBinding((CustomLinearLayout) rootView,
                    tvRowExtendedOrderValue, tvRowExtendedorderTitle);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
