/*
 * Wraps the row_group_expandable_delivery_time layout, a CustomLinearLayout root holding one
 * CustomTextViewBold. The inflate overloads build the view and pass it to bind. bind finds the
 * single child by ID and throws a NullPointerException naming it when it is absent.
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
import com.zalvitro.customview.CustomTextViewBold;

public final class RowGroupExpandableDeliveryTimeBinding implements ViewBinding {
    @NonNull
    private final CustomLinearLayout rootView;

    @NonNull
    public final CustomTextViewBold tvRowGroupExpandableDeliveryTime;

    private RowGroupExpandableDeliveryTimeBinding(@NonNull CustomLinearLayout rootView,
            @NonNull CustomTextViewBold tvRowGroupExpandableDeliveryTime) {
        this.rootView = rootView;
        this.tvRowGroupExpandableDeliveryTime = tvRowGroupExpandableDeliveryTime;
    }

    @Override
    @NonNull
    public CustomLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RowGroupExpandableDeliveryTimeBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent, so the root is neither attached nor given container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowGroupExpandableDeliveryTimeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params, and attachment is done manually below. Parent must be
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.row_group_expandable_delivery_time, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowGroupExpandableDeliveryTimeBinding bind(@NonNull View rootView) {
        // Each lookup records its field name; the first missing view breaks out and is reported.
        int id;
        String missingId;
        missingId: {
            // As the only lookup, this is the only way the missing-view exception can arise, and
            // it then always names tvRowGroupExpandableDeliveryTime.
            id = R.id.tv_row_group_expandable_delivery_time;
            missingId = "tvRowGroupExpandableDeliveryTime";
            CustomTextViewBold tvRowGroupExpandableDeliveryTime = rootView.findViewById(id);
            if (tvRowGroupExpandableDeliveryTime == null) {
                break missingId;
            }

            // The cast requires a CustomLinearLayout root, otherwise ClassCastException.
            return new RowGroupExpandableDeliveryTimeBinding((CustomLinearLayout) rootView,
                    tvRowGroupExpandableDeliveryTime);
        }
        // Reached only through the break above, when the single text view was not found.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
