/*
 * Wraps the row_credit layout, exposing its root ConstraintLayout, a CustomButton and four
 * CustomTextViews as final fields. Inflation goes through one of two inflate overloads and always
 * ends in bind, which can also wrap a view inflated elsewhere. bind checks the five children in
 * declaration order and throws on the first absent one, so a binding is never partly filled.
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
import com.zalvitro.customview.CustomButton;
import com.zalvitro.customview.CustomTextView;

public final class RowCreditBinding implements ViewBinding {
    /**
     * Private, so callers reach the root only through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CustomButton btnRemove;

    @NonNull
    public final CustomTextView tvCard;

    @NonNull
    public final CustomTextView tvDate;

    @NonNull
    public final CustomTextView tvPrice;

    @NonNull
    public final CustomTextView tvStatus;

    private RowCreditBinding(@NonNull ConstraintLayout rootView, @NonNull CustomButton btnRemove,
            @NonNull CustomTextView tvCard, @NonNull CustomTextView tvDate,
            @NonNull CustomTextView tvPrice, @NonNull CustomTextView tvStatus) {
        this.rootView = rootView;
        this.btnRemove = btnRemove;
        this.tvCard = tvCard;
        this.tvDate = tvDate;
        this.tvPrice = tvPrice;
        this.tvStatus = tvStatus;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RowCreditBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the root gets no container layout params and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowCreditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params, but attachment is manual below. For that reason
        // attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.row_credit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowCreditBinding bind(@NonNull View rootView) {
        // Each lookup records its field name; the first missing view breaks out and is reported.
        int id;
        String missingId;
        missingId: {
            // Order matters only for the error. With tvDate absent, btnRemove and tvCard are
            // found, tvPrice and tvStatus are never searched, and the message ends with tvDate.
            id = R.id.btn_remove;
            missingId = "btnRemove";
            CustomButton btnRemove = rootView.findViewById(id);
            if (btnRemove == null) {
                break missingId;
            }

            id = R.id.tv_card;
            missingId = "tvCard";
            CustomTextView tvCard = rootView.findViewById(id);
            if (tvCard == null) {
                break missingId;
            }

            id = R.id.tv_date;
            missingId = "tvDate";
            CustomTextView tvDate = rootView.findViewById(id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tv_price;
            missingId = "tvPrice";
            CustomTextView tvPrice = rootView.findViewById(id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tv_status;
            missingId = "tvStatus";
            CustomTextView tvStatus = rootView.findViewById(id);
            if (tvStatus == null) {
                break missingId;
            }

            // The cast requires the layout root to be a ConstraintLayout, otherwise
            // ClassCastException is thrown once all five children are found.
            return new RowCreditBinding((ConstraintLayout) rootView, btnRemove, tvCard, tvDate,
                    tvPrice, tvStatus);
        }
        // Only a break reaches this line, and missingId then holds the field name of the view that
        // was not found.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
