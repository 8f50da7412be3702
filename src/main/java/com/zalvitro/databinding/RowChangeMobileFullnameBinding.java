/*
 * Binds a row_change_mobile_fullname view tree under a CardView root, exposing two text views and
 * two edit texts found inside it. The inflate overloads build the tree and hand it to bind, which
 * searches the four IDs in a fixed order. bind throws a NullPointerException naming the first
 * missing view. Only after all four are found does it cast the root and call the private
 * constructor, leaving final references and no further lookups.
 */
package com.zalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.zalvitro.R;
import com.zalvitro.customview.CustomEditText;
import com.zalvitro.customview.CustomTextView;

/**
 * ViewBinding for row_change_mobile_fullname using nested null checks.
 */
public final class RowChangeMobileFullnameBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    /**
     * Checked first in bind; the cancel button, mobile field and name field follow in that order,
     * which decides the name in the error when several are absent.
     */
    @NonNull
    public final CustomTextView rowChangeMobileFullnameApplyBtn;

    @NonNull
    public final CustomTextView rowChangeMobileFullnameCancelBtn;

    @NonNull
    public final CustomEditText rowChangeMobileFullnameEtMobile;

    @NonNull
    public final CustomEditText rowChangeMobileFullnameEtName;

    private RowChangeMobileFullnameBinding(@NonNull CardView rootView,
            @NonNull CustomTextView rowChangeMobileFullnameApplyBtn,
            @NonNull CustomTextView rowChangeMobileFullnameCancelBtn,
            @NonNull CustomEditText rowChangeMobileFullnameEtMobile,
            @NonNull CustomEditText rowChangeMobileFullnameEtName) {
        this.rootView = rootView;
        this.rowChangeMobileFullnameApplyBtn = rowChangeMobileFullnameApplyBtn;
        this.rowChangeMobileFullnameCancelBtn = rowChangeMobileFullnameCancelBtn;
        this.rowChangeMobileFullnameEtMobile = rowChangeMobileFullnameEtMobile;
        this.rowChangeMobileFullnameEtName = rowChangeMobileFullnameEtName;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    /**
     * Same as the three-argument overload with a null parent and no attachment, so the root is
     * created without container layout parameters.
     */
    @NonNull
    public static RowChangeMobileFullnameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowChangeMobileFullnameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.row_change_mobile_fullname, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowChangeMobileFullnameBinding bind(@NonNull View rootView) {
        // Example: if only row_change_mobile_fullname_et_name is missing, the first three lookups
        // succeed and the exception reads "Missing required view with ID:
        // rowChangeMobileFullnameEtName", which uses the field name rather than the resource name.
        CustomTextView rowChangeMobileFullnameApplyBtn = rootView.findViewById(R.id.row_change_mobile_fullname_apply_btn);
        if (rowChangeMobileFullnameApplyBtn != null) {
            CustomTextView rowChangeMobileFullnameCancelBtn = rootView.findViewById(R.id.row_change_mobile_fullname_cancel_btn);
            if (rowChangeMobileFullnameCancelBtn != null) {
                CustomEditText rowChangeMobileFullnameEtMobile = rootView.findViewById(R.id.row_change_mobile_fullname_et_mobile);
                if (rowChangeMobileFullnameEtMobile != null) {
                    CustomEditText rowChangeMobileFullnameEtName = rootView.findViewById(R.id.row_change_mobile_fullname_et_name);
                    if (rowChangeMobileFullnameEtName != null) {
                        // The CardView cast comes last, so a root of another type throws
                        // ClassCastException after all child lookups pass.
                        return new RowChangeMobileFullnameBinding((CardView) rootView, rowChangeMobileFullnameApplyBtn, rowChangeMobileFullnameCancelBtn, rowChangeMobileFullnameEtMobile, rowChangeMobileFullnameEtName);
                    }
                    throw new NullPointerException("Missing required view with ID: ".concat("rowChangeMobileFullnameEtName"));
                }
                throw new NullPointerException("Missing required view with ID: ".concat("rowChangeMobileFullnameEtMobile"));
            }
            throw new NullPointerException("Missing required view with ID: ".concat("rowChangeMobileFullnameCancelBtn"));
        }
        throw new NullPointerException("Missing required view with ID: ".concat("rowChangeMobileFullnameApplyBtn"));
    }
}
