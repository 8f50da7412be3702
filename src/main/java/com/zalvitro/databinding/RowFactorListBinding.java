/*
 * Wraps the row_factor_list layout, a CustomLinearLayout root holding five CustomTextViews exposed
 * as final fields. Both inflate overloads build the tree and then call bind. bind resolves the
 * five views in declaration order and throws, naming the first absent one, before any binding is
 * created. Every binding returned therefore has all five text views set.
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

public final class RowFactorListBinding implements ViewBinding {
    /**
     * Private; callers use getRoot to reach the root view.
     */
    @NonNull
    private final CustomLinearLayout rootView;

    @NonNull
    public final CustomTextView tvRowFactorListBrand;

    @NonNull
    public final CustomTextView tvRowFactorListCount;

    @NonNull
    public final CustomTextView tvRowFactorListNumber;

    @NonNull
    public final CustomTextView tvRowFactorListPrce;

    @NonNull
    public final CustomTextView tvRowFactorListProductName;

    /**
     * Private, so instances exist only after bind has found every child.
     */
    private RowFactorListBinding(@NonNull CustomLinearLayout rootView,
            @NonNull CustomTextView tvRowFactorListBrand,
            @NonNull CustomTextView tvRowFactorListCount,
            @NonNull CustomTextView tvRowFactorListNumber,
            @NonNull CustomTextView tvRowFactorListPrce,
            @NonNull CustomTextView tvRowFactorListProductName) {
        this.rootView = rootView;
        this.tvRowFactorListBrand = tvRowFactorListBrand;
        this.tvRowFactorListCount = tvRowFactorListCount;
        this.tvRowFactorListNumber = tvRowFactorListNumber;
        this.tvRowFactorListPrce = tvRowFactorListPrce;
        this.tvRowFactorListProductName = tvRowFactorListProductName;
    }

    @Override
    @NonNull
    public CustomLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RowFactorListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so no container layout params and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowFactorListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent with attachToRoot false keeps the parent's layout params while
        // leaving the attach to the check below. That check needs a non-null parent.
        View root = inflater.inflate(R.layout.row_factor_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowFactorListBinding bind(@NonNull View rootView) {
        // Each lookup records its field name; the first missing view breaks out and is reported.
        int id;
        String missingId;
        missingId: {
            // The first null lookup ends the block. If tvRowFactorListPrce were absent, the brand,
            // count and number views would be found, the product name never searched, and the
            // message would name tvRowFactorListPrce.
            id = R.id.tv_row_factor_list_brand;
            missingId = "tvRowFactorListBrand";
            CustomTextView tvRowFactorListBrand = rootView.findViewById(id);
            if (tvRowFactorListBrand == null) {
                break missingId;
            }

            id = R.id.tv_row_factor_list_count;
            missingId = "tvRowFactorListCount";
            CustomTextView tvRowFactorListCount = rootView.findViewById(id);
            if (tvRowFactorListCount == null) {
                break missingId;
            }

            id = R.id.tv_row_factor_list_number;
            missingId = "tvRowFactorListNumber";
            CustomTextView tvRowFactorListNumber = rootView.findViewById(id);
            if (tvRowFactorListNumber == null) {
                break missingId;
            }

            id = R.id.tv_row_factor_list_prce;
            missingId = "tvRowFactorListPrce";
            CustomTextView tvRowFactorListPrce = rootView.findViewById(id);
            if (tvRowFactorListPrce == null) {
                break missingId;
            }

            id = R.id.tv_row_factor_list_productName;
            missingId = "tvRowFactorListProductName";
            CustomTextView tvRowFactorListProductName = rootView.findViewById(id);
            if (tvRowFactorListProductName == null) {
                break missingId;
            }

            // The cast needs a CustomLinearLayout root. A different root type throws
            // ClassCastException only after all five lookups succeed.
            return new RowFactorListBinding((CustomLinearLayout) rootView, tvRowFactorListBrand,
                    tvRowFactorListCount, tvRowFactorListNumber, tvRowFactorListPrce,
                    tvRowFactorListProductName);
        }
        // missingId at this point is the field name assigned just before the lookup that returned
        // null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
