/*
 * Binds an internet package row: a LinearLayout root with eight required children, namely a nested
 * LinearLayout, a plain View, an ImageView, three CustomTextViews and two CustomLinearLayouts.
 * inflate creates R.layout.row_internet_package_list and finishes in bind, the only place the
 * constructor is called. bind resolves the children in field order, overwriting id and missingId
 * before each findViewById. The first null result breaks out of the labeled block and throws a
 * NullPointerException naming that field. Only when all eight are found does the constructor run,
 * so no public field of a returned binding is null.
 */
package com.zalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalvitro.R;
import com.zalvitro.customview.CustomLinearLayout;
import com.zalvitro.customview.CustomTextView;

public final class RowInternetPackageListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * A LinearLayout distinct from the root; the root itself is reached through getRoot, not this
     * field.
     */
    @NonNull
    public final LinearLayout androidGridviewCustomLayout;

    /**
     * Declared as View, so any widget type in the layout satisfies the lookup; callers needing a
     * specific subclass must cast.
     */
    @NonNull
    public final View dashedLine;

    @NonNull
    public final ImageView gridviewImage;

    @NonNull
    public final CustomTextView gridviewTextBuy;

    @NonNull
    public final CustomTextView gridviewTextCost;

    @NonNull
    public final CustomLinearLayout gridviewTextCostLl;

    @NonNull
    public final CustomTextView gridviewTextDesc;

    @NonNull
    public final CustomLinearLayout linearLayout;

    private RowInternetPackageListBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout androidGridviewCustomLayout, @NonNull View dashedLine,
            @NonNull ImageView gridviewImage, @NonNull CustomTextView gridviewTextBuy,
            @NonNull CustomTextView gridviewTextCost,
            @NonNull CustomLinearLayout gridviewTextCostLl,
            @NonNull CustomTextView gridviewTextDesc,
            @NonNull CustomLinearLayout linearLayout) {
        this.rootView = rootView;
        this.androidGridviewCustomLayout = androidGridviewCustomLayout;
        this.dashedLine = dashedLine;
        this.gridviewImage = gridviewImage;
        this.gridviewTextBuy = gridviewTextBuy;
        this.gridviewTextCost = gridviewTextCost;
        this.gridviewTextCostLl = gridviewTextCostLl;
        this.gridviewTextDesc = gridviewTextDesc;
        this.linearLayout = linearLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RowInternetPackageListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowInternetPackageListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.row_internet_package_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowInternetPackageListBinding bind(@NonNull View rootView) {

        int id;
        String missingId;
        missingId: {
            id = R.id.android_gridview_custom_layout;
            missingId = "androidGridviewCustomLayout";
            // findViewById searches rootView and its descendants, so the match must sit inside
            // this row; a view of another class with this id fails the assignment with
            // ClassCastException instead of returning null.
            @Nullable LinearLayout androidGridviewCustomLayout = rootView.findViewById(id);
            if (androidGridviewCustomLayout == null) {
                break missingId;
            }

            id = R.id.dashed_line;
            missingId = "dashedLine";
            @Nullable View dashedLine = rootView.findViewById(id);
            if (dashedLine == null) {
                break missingId;
            }

            id = R.id.gridview_image;
            missingId = "gridviewImage";
            @Nullable ImageView gridviewImage = rootView.findViewById(id);
            if (gridviewImage == null) {
                break missingId;
            }

            id = R.id.gridview_text_buy;
            missingId = "gridviewTextBuy";
            @Nullable CustomTextView gridviewTextBuy = rootView.findViewById(id);
            if (gridviewTextBuy == null) {
                break missingId;
            }

            id = R.id.gridview_text_cost;
            missingId = "gridviewTextCost";
            @Nullable CustomTextView gridviewTextCost = rootView.findViewById(id);
            if (gridviewTextCost == null) {
                break missingId;
            }

            id = R.id.gridview_text_cost_ll;
            missingId = "gridviewTextCostLl";
            @Nullable CustomLinearLayout gridviewTextCostLl = rootView.findViewById(id);
            if (gridviewTextCostLl == null) {
                break missingId;
            }

            id = R.id.gridview_text_desc;
            missingId = "gridviewTextDesc";
            @Nullable CustomTextView gridviewTextDesc = rootView.findViewById(id);
            if (gridviewTextDesc == null) {
                break missingId;
            }

            // The layout id keeps the camel-case name linearLayout, so the field name matches the
            // id name exactly.
            id = R.id.linearLayout;
            missingId = "linearLayout";
            @Nullable CustomLinearLayout linearLayout = rootView.findViewById(id);
            if (linearLayout == null) {
                break missingId;
            }

            // Argument order must match the constructor's parameter list; the eight children
            // follow the same order as the lookups above.
            return new RowInternetPackageListBinding((LinearLayout) rootView,
                    androidGridviewCustomLayout, dashedLine, gridviewImage, gridviewTextBuy,
                    gridviewTextCost, gridviewTextCostLl, gridviewTextDesc, linearLayout);
        }
        // Reached only through a break; missingId then holds the first absent field, for example
        // "Missing required view with ID: dashedLine" when only that view is missing.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
