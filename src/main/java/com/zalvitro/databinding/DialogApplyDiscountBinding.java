/*
 * Gives typed access to the children of the dialog_apply_discount layout: a discount-code input,
 * apply and cancel buttons, a progress bar, an error icon and message, and a title. Both inflate
 * overloads end in bind, which looks up each child by ID under the given root and builds the
 * object only when all eight are found. The root and every field are final and set once in the
 * private constructor, so a binding always refers to a single view tree.
 */
package com.zalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalvitro.R;
import com.zalvitro.customview.CustomEditText;
import com.zalvitro.customview.CustomTextView;
import com.zalvitro.customview.CustomTextViewBold;

public final class DialogApplyDiscountBinding implements ViewBinding {
    /**
     * Kept private and typed as ConstraintLayout. It is the same view that was passed to bind, and
     * callers reach it only through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clApplyDiscountContainer;

    @NonNull
    public final CustomEditText etDiscountCodeInput;

    @NonNull
    public final ImageView ivErrorIcon;

    @NonNull
    public final ProgressBar progress;

    @NonNull
    public final CustomTextViewBold tvApplyButton;

    @NonNull
    public final CustomTextViewBold tvCancelButton;

    @NonNull
    public final CustomTextView tvErrorMessage;

    @NonNull
    public final CustomTextViewBold tvTitle;

    private DialogApplyDiscountBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clApplyDiscountContainer, @NonNull CustomEditText etDiscountCodeInput,
            @NonNull ImageView ivErrorIcon, @NonNull ProgressBar progress,
            @NonNull CustomTextViewBold tvApplyButton, @NonNull CustomTextViewBold tvCancelButton,
            @NonNull CustomTextView tvErrorMessage, @NonNull CustomTextViewBold tvTitle) {
        this.rootView = rootView;
        this.clApplyDiscountContainer = clApplyDiscountContainer;
        this.etDiscountCodeInput = etDiscountCodeInput;
        this.ivErrorIcon = ivErrorIcon;
        this.progress = progress;
        this.tvApplyButton = tvApplyButton;
        this.tvCancelButton = tvCancelButton;
        this.tvErrorMessage = tvErrorMessage;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogApplyDiscountBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the inflated root gets no layout params from a parent and stays
        // detached until the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogApplyDiscountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // A given parent only supplies layout params here. attachToRoot is always false, so
        // attaching happens in the next step instead. When attachToParent is true, parent must not
        // be null, or addView throws.
        View root = inflater.inflate(R.layout.dialog_apply_discount, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogApplyDiscountBinding bind(@NonNull View rootView) {
        // Breaks out at the first missing view, with its field name in missingId.
        int id;
        String missingId;
        missingId: {
            id = R.id.cl_applyDiscountContainer;
            missingId = "clApplyDiscountContainer";
            // findViewById searches rootView and its descendants and returns null when no view has
            // this ID. The result is cast to the declared type, so a view of another class under
            // this ID throws ClassCastException rather than breaking out.
            ConstraintLayout clApplyDiscountContainer = rootView.findViewById(id);
            if (clApplyDiscountContainer == null) {
                break missingId;
            }

            id = R.id.et_discountCodeInput;
            missingId = "etDiscountCodeInput";
            CustomEditText etDiscountCodeInput = rootView.findViewById(id);
            if (etDiscountCodeInput == null) {
                break missingId;
            }

            id = R.id.iv_errorIcon;
            missingId = "ivErrorIcon";
            ImageView ivErrorIcon = rootView.findViewById(id);
            if (ivErrorIcon == null) {
                break missingId;
            }

            id = R.id.progress;
            missingId = "progress";
            ProgressBar progress = rootView.findViewById(id);
            if (progress == null) {
                break missingId;
            }

            id = R.id.tv_applyButton;
            missingId = "tvApplyButton";
            CustomTextViewBold tvApplyButton = rootView.findViewById(id);
            if (tvApplyButton == null) {
                break missingId;
            }

            id = R.id.tv_cancelButton;
            missingId = "tvCancelButton";
            CustomTextViewBold tvCancelButton = rootView.findViewById(id);
            if (tvCancelButton == null) {
                break missingId;
            }

            id = R.id.tv_errorMessage;
            missingId = "tvErrorMessage";
            CustomTextView tvErrorMessage = rootView.findViewById(id);
            if (tvErrorMessage == null) {
                break missingId;
            }

            id = R.id.tv_title;
            missingId = "tvTitle";
            CustomTextViewBold tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // This line is reached only when all eight lookups succeeded, and returning skips the
            // throw below. rootView must itself be a ConstraintLayout, or this cast fails.
            return new DialogApplyDiscountBinding((ConstraintLayout) rootView,
                    clApplyDiscountContainer, etDiscountCodeInput, ivErrorIcon, progress,
                    tvApplyButton, tvCancelButton, tvErrorMessage, tvTitle);
        }
        // Only a break reaches this line. For example, if the layout lacked tv_title, the first
        // seven lookups pass, missingId is "tvTitle" and the message reads "Missing required view
        // with ID: tvTitle". When several views are missing, only the first in lookup order is
        // named.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
