/*
 * Wraps the row_dialog_replace layout: a CustomLinearLayout root with an AppBarLayout, a Toolbar,
 * a CustomImageView, an inner CustomLinearLayout and a RecyclerView. inflate creates the views and
 * bind finds the five children by ID, in field order. bind throws a NullPointerException naming
 * the first child it cannot find. A successful bind therefore guarantees every public field is
 * non-null for the life of the binding.
 */
package com.zalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.zalvitro.R;
import com.zalvitro.customview.CustomImageView;
import com.zalvitro.customview.CustomLinearLayout;

public final class RowDialogReplaceBinding implements ViewBinding {
    /**
     * Private, so the root is reached through getRoot as the ViewBinding contract requires.
     */
    @NonNull
    private final CustomLinearLayout rootView;

    @NonNull
    public final AppBarLayout appBarLayoutProduct;

    @NonNull
    public final CustomImageView btnFrDialogReplaceBack;

    @NonNull
    public final CustomLinearLayout llContainerNoResult;

    @NonNull
    public final RecyclerView recyclerViewRowDialogReplace;

    @NonNull
    public final Toolbar toolbar;

    private RowDialogReplaceBinding(@NonNull CustomLinearLayout rootView,
            @NonNull AppBarLayout appBarLayoutProduct,
            @NonNull CustomImageView btnFrDialogReplaceBack,
            @NonNull CustomLinearLayout llContainerNoResult,
            @NonNull RecyclerView recyclerViewRowDialogReplace, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.appBarLayoutProduct = appBarLayoutProduct;
        this.btnFrDialogReplaceBack = btnFrDialogReplaceBack;
        this.llContainerNoResult = llContainerNoResult;
        this.recyclerViewRowDialogReplace = recyclerViewRowDialogReplace;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public CustomLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RowDialogReplaceBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached and without container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowDialogReplaceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Layout params come from parent while the attach is done by hand. A true attachToParent
        // with a null parent throws at addView.
        View root = inflater.inflate(R.layout.row_dialog_replace, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowDialogReplaceBinding bind(@NonNull View rootView) {
        // Each lookup records its field name; the first missing view breaks out and is reported.
        int id;
        String missingId;
        missingId: {
            // appBarLayoutProduct is checked first, so when it is absent the exception names it
            // even if other children are absent too.
            id = R.id.appBarLayout_product;
            missingId = "appBarLayoutProduct";
            AppBarLayout appBarLayoutProduct = rootView.findViewById(id);
            if (appBarLayoutProduct == null) {
                break missingId;
            }

            id = R.id.btn_fr_dialog_replace_back;
            missingId = "btnFrDialogReplaceBack";
            CustomImageView btnFrDialogReplaceBack = rootView.findViewById(id);
            if (btnFrDialogReplaceBack == null) {
                break missingId;
            }

            id = R.id.ll_container_noResult;
            missingId = "llContainerNoResult";
            CustomLinearLayout llContainerNoResult = rootView.findViewById(id);
            if (llContainerNoResult == null) {
                break missingId;
            }

            id = R.id.recyclerView_row_dialog_replace;
            missingId = "recyclerViewRowDialogReplace";
            RecyclerView recyclerViewRowDialogReplace = rootView.findViewById(id);
            if (recyclerViewRowDialogReplace == null) {
                break missingId;
            }

            // The Toolbar lookup is the last. Reaching it means the four earlier views were all
            // found, and failing it yields the message ending in toolbar.
            id = R.id.toolbar;
            missingId = "toolbar";
            Toolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            // The cast requires the root element to be a CustomLinearLayout. It runs only after
            // all five lookups succeed, so a wrong root type surfaces as ClassCastException, not
            // as a missing view.
            return new RowDialogReplaceBinding((CustomLinearLayout) rootView, appBarLayoutProduct,
                    btnFrDialogReplaceBack, llContainerNoResult, recyclerViewRowDialogReplace,
                    toolbar);
        }
        // missingId here is the field name set just before the failed lookup, never an ID number.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
