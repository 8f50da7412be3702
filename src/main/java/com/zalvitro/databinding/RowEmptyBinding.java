/*
 * Wraps the row_empty layout, a CustomLinearLayout root holding two ImageViews, a TextView, an
 * inner CustomLinearLayout, a CustomRadioButton, a CustomTextView and a RecyclerView. The inflate
 * overloads build this tree and pass it to bind. bind resolves the seven children in a fixed order
 * and aborts at the first absent one. Callers then use the final fields directly, and getRoot
 * returns the tree to attach or display.
 */
package com.zalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zalvitro.R;
import com.zalvitro.customview.CustomLinearLayout;
import com.zalvitro.customview.CustomRadioButton;
import com.zalvitro.customview.CustomTextView;

public final class RowEmptyBinding implements ViewBinding {
    /**
     * Private and distinct from the public layout field. The root is exposed only through getRoot.
     */
    @NonNull
    private final CustomLinearLayout rootView;

    @NonNull
    public final ImageView ivArrow;

    @NonNull
    public final ImageView ivPay;

    /**
     * Looked up by its own ID inside the root, unlike rootView, which is the view bind received.
     */
    @NonNull
    public final CustomLinearLayout layout;

    @NonNull
    public final CustomRadioButton radioButtonSort;

    @NonNull
    public final RecyclerView recyclerViewStep3Pos;

    @NonNull
    public final CustomTextView rowSortRadiobuttonDescription;

    @NonNull
    public final TextView tvPay;

    /**
     * Private; bind is the only caller, and it checks all seven views before calling.
     */
    private RowEmptyBinding(@NonNull CustomLinearLayout rootView, @NonNull ImageView ivArrow,
            @NonNull ImageView ivPay, @NonNull CustomLinearLayout layout,
            @NonNull CustomRadioButton radioButtonSort,
            @NonNull RecyclerView recyclerViewStep3Pos,
            @NonNull CustomTextView rowSortRadiobuttonDescription, @NonNull TextView tvPay) {
        this.rootView = rootView;
        this.ivArrow = ivArrow;
        this.ivPay = ivPay;
        this.layout = layout;
        this.radioButtonSort = radioButtonSort;
        this.recyclerViewStep3Pos = recyclerViewStep3Pos;
        this.rowSortRadiobuttonDescription = rowSortRadiobuttonDescription;
        this.tvPay = tvPay;
    }

    @Override
    @NonNull
    public CustomLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RowEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        // Builds the row with no parent, so no container layout params are applied and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowEmptyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching keeps its layout params. Parent must be
        // non-null whenever attachToParent is true, because addView is then called on it.
        View root = inflater.inflate(R.layout.row_empty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowEmptyBinding bind(@NonNull View rootView) {
        // Each lookup records its field name; the first missing view breaks out and is reported.
        int id;
        String missingId;
        missingId: {
            // With seven lookups in sequence, the first null wins. If radioButtonSort were absent,
            // ivArrow, ivPay and layout would be found, the last three never searched, and the
            // message would end in radioButtonSort.
            id = R.id.iv_arrow;
            missingId = "ivArrow";
            ImageView ivArrow = rootView.findViewById(id);
            if (ivArrow == null) {
                break missingId;
            }

            id = R.id.iv_pay;
            missingId = "ivPay";
            ImageView ivPay = rootView.findViewById(id);
            if (ivPay == null) {
                break missingId;
            }

            id = R.id.layout;
            missingId = "layout";
            CustomLinearLayout layout = rootView.findViewById(id);
            if (layout == null) {
                break missingId;
            }

            id = R.id.radioButton_sort;
            missingId = "radioButtonSort";
            CustomRadioButton radioButtonSort = rootView.findViewById(id);
            if (radioButtonSort == null) {
                break missingId;
            }

            id = R.id.recyclerView_step3_pos;
            missingId = "recyclerViewStep3Pos";
            RecyclerView recyclerViewStep3Pos = rootView.findViewById(id);
            if (recyclerViewStep3Pos == null) {
                break missingId;
            }

            id = R.id.row_sort_radiobutton_description;
            missingId = "rowSortRadiobuttonDescription";
            CustomTextView rowSortRadiobuttonDescription = rootView.findViewById(id);
            if (rowSortRadiobuttonDescription == null) {
                break missingId;
            }

            id = R.id.tv_pay;
            missingId = "tvPay";
            TextView tvPay = rootView.findViewById(id);
            if (tvPay == null) {
                break missingId;
            }

            // The cast assumes a CustomLinearLayout root, and any other root type throws
            // ClassCastException at this point.
            return new RowEmptyBinding((CustomLinearLayout) rootView, ivArrow, ivPay, layout,
                    radioButtonSort, recyclerViewStep3Pos, rowSortRadiobuttonDescription, tvPay);
        }
        // Entered only via a break, carrying the field name of the view that findViewById could
        // not locate.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
