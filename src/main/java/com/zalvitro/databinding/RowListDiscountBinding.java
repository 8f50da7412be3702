/*
 * Binds a row whose CustomCardView root holds fifteen required children: one CustomImageView, four
 * CustomLinearLayouts, three Guidelines and seven CustomTextViews. inflate loads
 * R.layout.row_list_discount and ends in bind, which resolves the children in field order,
 * updating id and missingId before each findViewById. The first null breaks out of the labeled
 * block into a NullPointerException naming that field. Only a full set of fifteen reaches the
 * constructor, so no public field of a returned binding is null.
 */
package com.zalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.zalvitro.R;
import com.zalvitro.customview.CustomCardView;
import com.zalvitro.customview.CustomImageView;
import com.zalvitro.customview.CustomLinearLayout;
import com.zalvitro.customview.CustomTextView;

public final class RowListDiscountBinding implements ViewBinding {
    /**
     * Held privately and returned by getRoot as CustomCardView, narrower than the View declared by
     * ViewBinding.
     */
    @NonNull
    private final CustomCardView rootView;

    @NonNull
    public final CustomImageView customImageView;

    @NonNull
    public final CustomLinearLayout customLinearLayout;

    /**
     * customLinearLayout7 and customLinearLayout8 are ids distinct from customLinearLayout, and
     * all three must exist in the layout.
     */
    @NonNull
    public final CustomLinearLayout customLinearLayout7;

    @NonNull
    public final CustomLinearLayout customLinearLayout8;

    @NonNull
    public final CustomTextView descDiscount;

    /**
     * Typed as the androidx Guideline; each of the three guideline ids must resolve to a
     * Guideline, or the assignment in bind fails with ClassCastException.
     */
    @NonNull
    public final Guideline guideline;

    @NonNull
    public final Guideline guideline2;

    @NonNull
    public final Guideline guideline3;

    /**
     * Typed as CustomTextView, so the element with id imgCopy must be a CustomTextView or a
     * subclass of it.
     */
    @NonNull
    public final CustomTextView imgCopy;

    @NonNull
    public final CustomTextView isUsedDesc;

    @NonNull
    public final CustomTextView rowCode;

    @NonNull
    public final CustomTextView rowExpireDate;

    @NonNull
    public final CustomTextView rowListDiscountMinBuy;

    @NonNull
    public final CustomTextView rowListDiscountPrice;

    /**
     * A CustomLinearLayout separate from the rowCode text view; both are required.
     */
    @NonNull
    public final CustomLinearLayout rowListDiscountRowCodeLl;

    /**
     * Sixteen parameters: the root followed by the fifteen children, in the same order bind uses
     * when calling it.
     */
    private RowListDiscountBinding(@NonNull CustomCardView rootView,
            @NonNull CustomImageView customImageView,
            @NonNull CustomLinearLayout customLinearLayout,
            @NonNull CustomLinearLayout customLinearLayout7,
            @NonNull CustomLinearLayout customLinearLayout8,
            @NonNull CustomTextView descDiscount, @NonNull Guideline guideline,
            @NonNull Guideline guideline2, @NonNull Guideline guideline3,
            @NonNull CustomTextView imgCopy, @NonNull CustomTextView isUsedDesc,
            @NonNull CustomTextView rowCode, @NonNull CustomTextView rowExpireDate,
            @NonNull CustomTextView rowListDiscountMinBuy,
            @NonNull CustomTextView rowListDiscountPrice,
            @NonNull CustomLinearLayout rowListDiscountRowCodeLl) {
        this.rootView = rootView;
        this.customImageView = customImageView;
        this.customLinearLayout = customLinearLayout;
        this.customLinearLayout7 = customLinearLayout7;
        this.customLinearLayout8 = customLinearLayout8;
        this.descDiscount = descDiscount;
        this.guideline = guideline;
        this.guideline2 = guideline2;
        this.guideline3 = guideline3;
        this.imgCopy = imgCopy;
        this.isUsedDesc = isUsedDesc;
        this.rowCode = rowCode;
        this.rowExpireDate = rowExpireDate;
        this.rowListDiscountMinBuy = rowListDiscountMinBuy;
        this.rowListDiscountPrice = rowListDiscountPrice;
        this.rowListDiscountRowCodeLl = rowListDiscountRowCodeLl;
    }

    @Override
    @NonNull
    public CustomCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static RowListDiscountBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, no container layout params are applied and the row is not attached; the
        // caller adds getRoot() where needed.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowListDiscountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToRoot false returns the row root, which bind casts; the parent
        // only contributes layout params.
        View root = inflater.inflate(R.layout.row_list_discount, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowListDiscountBinding bind(@NonNull View rootView) {

        int id;
        String missingId;
        // Each block below follows the same pattern, so a new child needs its own id and missingId
        // assignment, lookup and null check, plus a matching constructor parameter and field.
        missingId: {
            id = R.id.customImageView;
            missingId = "customImageView";
            // findViewById searches rootView and its descendants, so only views inside this row
            // are candidates.
            @Nullable CustomImageView customImageView = rootView.findViewById(id);
            if (customImageView == null) {
                break missingId;
            }

            id = R.id.customLinearLayout;
            missingId = "customLinearLayout";
            @Nullable CustomLinearLayout customLinearLayout = rootView.findViewById(id);
            if (customLinearLayout == null) {
                break missingId;
            }

            id = R.id.customLinearLayout7;
            missingId = "customLinearLayout7";
            @Nullable CustomLinearLayout customLinearLayout7 = rootView.findViewById(id);
            if (customLinearLayout7 == null) {
                break missingId;
            }

            id = R.id.customLinearLayout8;
            missingId = "customLinearLayout8";
            @Nullable CustomLinearLayout customLinearLayout8 = rootView.findViewById(id);
            if (customLinearLayout8 == null) {
                break missingId;
            }

            id = R.id.desc_discount;
            missingId = "descDiscount";
            @Nullable CustomTextView descDiscount = rootView.findViewById(id);
            if (descDiscount == null) {
                break missingId;
            }

            // guideline, guideline2 and guideline3 are checked in that order; if only guideline2
            // is absent, the message names guideline2 after guideline has passed.
            id = R.id.guideline;
            missingId = "guideline";
            @Nullable Guideline guideline = rootView.findViewById(id);
            if (guideline == null) {
                break missingId;
            }

            id = R.id.guideline2;
            missingId = "guideline2";
            @Nullable Guideline guideline2 = rootView.findViewById(id);
            if (guideline2 == null) {
                break missingId;
            }

            id = R.id.guideline3;
            missingId = "guideline3";
            @Nullable Guideline guideline3 = rootView.findViewById(id);
            if (guideline3 == null) {
                break missingId;
            }

            // Expected as CustomTextView; a different view class with this id fails the assignment
            // rather than returning null.
            id = R.id.imgCopy;
            missingId = "imgCopy";
            @Nullable CustomTextView imgCopy = rootView.findViewById(id);
            if (imgCopy == null) {
                break missingId;
            }

            id = R.id.is_used_desc;
            missingId = "isUsedDesc";
            @Nullable CustomTextView isUsedDesc = rootView.findViewById(id);
            if (isUsedDesc == null) {
                break missingId;
            }

            // rowCode is the text view; the container with the similar name is looked up
            // separately at the end.
            id = R.id.row_code;
            missingId = "rowCode";
            @Nullable CustomTextView rowCode = rootView.findViewById(id);
            if (rowCode == null) {
                break missingId;
            }

            id = R.id.row_expire_date;
            missingId = "rowExpireDate";
            @Nullable CustomTextView rowExpireDate = rootView.findViewById(id);
            if (rowExpireDate == null) {
                break missingId;
            }

            id = R.id.row_list_discount_min_buy;
            missingId = "rowListDiscountMinBuy";
            @Nullable CustomTextView rowListDiscountMinBuy = rootView.findViewById(id);
            if (rowListDiscountMinBuy == null) {
                break missingId;
            }

            id = R.id.row_list_discount_price;
            missingId = "rowListDiscountPrice";
            @Nullable CustomTextView rowListDiscountPrice = rootView.findViewById(id);
            if (rowListDiscountPrice == null) {
                break missingId;
            }

            // The last lookup; reaching the return below means all fifteen children were found.
            id = R.id.row_list_discount_row_code_ll;
            missingId = "rowListDiscountRowCodeLl";
            @Nullable CustomLinearLayout rowListDiscountRowCodeLl = rootView.findViewById(id);
            if (rowListDiscountRowCodeLl == null) {
                break missingId;
            }

            // The cast requires the layout root to be a CustomCardView, matching the type getRoot
            // declares.
            return new RowListDiscountBinding((CustomCardView) rootView, customImageView,
                    customLinearLayout, customLinearLayout7, customLinearLayout8, descDiscount,
                    guideline, guideline2, guideline3, imgCopy, isUsedDesc, rowCode,
                    rowExpireDate, rowListDiscountMinBuy, rowListDiscountPrice,
                    rowListDiscountRowCodeLl);
        }
        // Runs only after a break, with missingId holding the first absent field, for example
        // "Missing required view with ID: rowExpireDate".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
