/*
 * Wraps an inflated row_card_list view tree under a CustomCardView root and exposes ten views
 * found inside it as final fields, so callers reach them without repeated lookups. Either inflate
 * overload builds the tree from the layout resource and hands it to bind. bind finds each child by
 * ID and stops at the first absent one with a NullPointerException. Only when all ten are found
 * does it cast the root and call the private constructor. After that the binding holds final
 * references and performs no further lookups.
 */
package com.zalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.zalvitro.R;
import com.zalvitro.customview.CustomCardView;
import com.zalvitro.customview.CustomImageView;
import com.zalvitro.customview.CustomLinearLayout;
import com.zalvitro.customview.CustomTextView;

/**
 * ViewBinding for row_card_list using nested null checks.
 */
public final class RowCardListBinding implements ViewBinding {
    /**
     * Returned by getRoot; it is the same object passed to bind, narrowed to CustomCardView by a
     * cast.
     */
    @NonNull
    private final CustomCardView rootView;

    @NonNull
    public final CustomCardView cardviewListCardAdd;

    @NonNull
    public final AppCompatImageView rowCardActionDelete;

    @NonNull
    public final AppCompatImageView rowCardActionEdit;

    @NonNull
    public final CustomLinearLayout rowCardActionLl;

    @NonNull
    public final CustomTextView rowCardBankName;

    @NonNull
    public final RelativeLayout rowCardContainer;

    @NonNull
    public final CustomLinearLayout rowCardGroup;

    @NonNull
    public final CustomImageView rowCardImage;

    @NonNull
    public final CustomTextView rowCardName;

    @NonNull
    public final CustomTextView rowCardNumber;

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null; the constructor itself only assigns.
     */
    private RowCardListBinding(@NonNull CustomCardView rootView,
            @NonNull CustomCardView cardviewListCardAdd,
            @NonNull AppCompatImageView rowCardActionDelete,
            @NonNull AppCompatImageView rowCardActionEdit,
            @NonNull CustomLinearLayout rowCardActionLl,
            @NonNull CustomTextView rowCardBankName,
            @NonNull RelativeLayout rowCardContainer,
            @NonNull CustomLinearLayout rowCardGroup,
            @NonNull CustomImageView rowCardImage,
            @NonNull CustomTextView rowCardName,
            @NonNull CustomTextView rowCardNumber) {
        this.rootView = rootView;
        this.cardviewListCardAdd = cardviewListCardAdd;
        this.rowCardActionDelete = rowCardActionDelete;
        this.rowCardActionEdit = rowCardActionEdit;
        this.rowCardActionLl = rowCardActionLl;
        this.rowCardBankName = rowCardBankName;
        this.rowCardContainer = rowCardContainer;
        this.rowCardGroup = rowCardGroup;
        this.rowCardImage = rowCardImage;
        this.rowCardName = rowCardName;
        this.rowCardNumber = rowCardNumber;
    }

    @Override
    @NonNull
    public CustomCardView getRoot() {
        return rootView;
    }

    /**
     * Same as inflate(inflater, null, false): with no parent the root is built without container
     * layout parameters and is not attached anywhere.
     */
    @NonNull
    public static RowCardListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowCardListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout parameters for the root;
        // attachToRoot is fixed at false, so any attachment happens through addView below.
        View root = inflater.inflate(R.layout.row_card_list, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it
        // directly; otherwise a NullPointerException is thrown before any binding is made.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any view tree, not only one from inflate, and does not modify it; each lookup
     * searches rootView and its descendants.
     */
    @NonNull
    public static RowCardListBinding bind(@NonNull View rootView) {
        // Each lookup sits inside the previous one's success branch, so checks run in the order
        // written and the first missing ID decides the exception. For example, if row_card_image
        // and row_card_number are both absent, the first seven lookups succeed, row_card_image
        // returns null and the message names rowCardImage; row_card_number is never searched.
        CustomCardView cardviewListCardAdd = rootView.findViewById(R.id.cardview_list_card_add);
        if (cardviewListCardAdd != null) {
            AppCompatImageView rowCardActionDelete = rootView.findViewById(R.id.row_card_action_delete);
            if (rowCardActionDelete != null) {
                AppCompatImageView rowCardActionEdit = rootView.findViewById(R.id.row_card_action_edit);
                if (rowCardActionEdit != null) {
                    CustomLinearLayout rowCardActionLl = rootView.findViewById(R.id.row_card_action_ll);
                    if (rowCardActionLl != null) {
                        CustomTextView rowCardBankName = rootView.findViewById(R.id.row_card_bank_name);
                        if (rowCardBankName != null) {
                            RelativeLayout rowCardContainer = rootView.findViewById(R.id.row_card_container);
                            if (rowCardContainer != null) {
                                CustomLinearLayout rowCardGroup = rootView.findViewById(R.id.row_card_group);
                                if (rowCardGroup != null) {
                                    CustomImageView rowCardImage = rootView.findViewById(R.id.row_card_image);
                                    if (rowCardImage != null) {
                                        CustomTextView rowCardName = rootView.findViewById(R.id.row_card_name);
                                        if (rowCardName != null) {
                                            CustomTextView rowCardNumber = rootView.findViewById(R.id.row_card_number);
                                            if (rowCardNumber != null) {
                                                // The cast runs only after all ten lookups succeed;
                                                // a root whose class is not CustomCardView then
                                                // fails with ClassCastException rather than the
                                                // missing-view message.
                                                return new RowCardListBinding((CustomCardView) rootView, cardviewListCardAdd, rowCardActionDelete, rowCardActionEdit, rowCardActionLl, rowCardBankName, rowCardContainer, rowCardGroup, rowCardImage, rowCardName, rowCardNumber);
                                            }
                                            // Messages carry the Java field name, not the resource
                                            // name, so a missing row_card_number reads "Missing
                                            // required view with ID: rowCardNumber".
                                            throw new NullPointerException("Missing required view with ID: ".concat("rowCardNumber"));
                                        }
                                        throw new NullPointerException("Missing required view with ID: ".concat("rowCardName"));
                                    }
                                    throw new NullPointerException("Missing required view with ID: ".concat("rowCardImage"));
                                }
                                throw new NullPointerException("Missing required view with ID: ".concat("rowCardGroup"));
                            }
                            throw new NullPointerException("Missing required view with ID: ".concat("rowCardContainer"));
                        }
                        throw new NullPointerException("Missing required view with ID: ".concat("rowCardBankName"));
                    }
                    throw new NullPointerException("Missing required view with ID: ".concat("rowCardActionLl"));
                }
                throw new NullPointerException("Missing required view with ID: ".concat("rowCardActionEdit"));
            }
            throw new NullPointerException("Missing required view with ID: ".concat("rowCardActionDelete"));
        }
        throw new NullPointerException("Missing required view with ID: ".concat("cardviewListCardAdd"));
    }
}
