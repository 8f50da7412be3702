/*
 * Gives typed access to the dialog_filter_brands layout: a top CardView, a back ImageView, a
 * brands RecyclerView and a set-filter button, under a RelativeLayout root. inflate inflates
 * without attaching, adds the root to the parent when asked, and delegates to bind. bind finds the
 * four IDs under the root in order, builds the binding once all exist, and otherwise throws a
 * NullPointerException naming the first absent field.
 */
package com.zalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zalvitro.R;
import com.zalvitro.customview.CustomTextViewBold;

public final class DialogFilterBrandsBinding implements ViewBinding {
    /**
     * Private root, typed as RelativeLayout to match the cast in bind.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CardView cvTopContainer;

    @NonNull
    public final ImageView ivBackButton;

    @NonNull
    public final RecyclerView rvBrands;

    @NonNull
    public final CustomTextViewBold tvSetFilterButton;

    private DialogFilterBrandsBinding(@NonNull RelativeLayout rootView,
            @NonNull CardView cvTopContainer, @NonNull ImageView ivBackButton,
            @NonNull RecyclerView rvBrands, @NonNull CustomTextViewBold tvSetFilterButton) {
        this.rootView = rootView;
        this.cvTopContainer = cvTopContainer;
        this.ivBackButton = ivBackButton;
        this.rvBrands = rvBrands;
        this.tvSetFilterButton = tvSetFilterButton;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogFilterBrandsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is detached and gets no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogFilterBrandsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the root. A true attachToParent with a null parent throws
        // from addView on the next line.
        View root = inflater.inflate(R.layout.dialog_filter_brands, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogFilterBrandsBinding bind(@NonNull View rootView) {
        // Breaks out at the first missing view, with its field name in missingId.
        int id;
        String missingId;
        missingId: {
            id = R.id.cv_topContainer;
            missingId = "cvTopContainer";
            // The view under cv_topContainer must be an androidx CardView or a subclass of it, or
            // the assignment throws ClassCastException.
            CardView cvTopContainer = rootView.findViewById(id);
            if (cvTopContainer == null) {
                break missingId;
            }

            id = R.id.iv_backButton;
            missingId = "ivBackButton";
            ImageView ivBackButton = rootView.findViewById(id);
            if (ivBackButton == null) {
                break missingId;
            }

            id = R.id.rv_brands;
            missingId = "rvBrands";
            RecyclerView rvBrands = rootView.findViewById(id);
            if (rvBrands == null) {
                break missingId;
            }

            id = R.id.tv_setFilterButton;
            missingId = "tvSetFilterButton";
            CustomTextViewBold tvSetFilterButton = rootView.findViewById(id);
            if (tvSetFilterButton == null) {
                break missingId;
            }

            // Reached only after all four lookups succeeded. A root that is not a RelativeLayout
            // fails this cast.
            return new DialogFilterBrandsBinding((RelativeLayout) rootView, cvTopContainer,
                    ivBackButton, rvBrands, tvSetFilterButton);
        }
        // Only a break reaches this line. If rv_brands is missing, the card and back-button
        // lookups pass, the message ends in "rvBrands", and the button lookup never runs.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
