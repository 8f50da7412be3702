/*
 * Binds a row_charge_report_list_item view tree under a CardView root and exposes sixteen views
 * from inside it. Most are CustomTextView fields, alongside plain TextView, ImageView,
 * RoundedImageView and LinearLayout ones. Either inflate overload builds the tree from the layout
 * resource and passes it to bind. bind looks up the sixteen IDs one after another, each inside the
 * success branch of the one before, so the first absent ID ends the search with a
 * NullPointerException naming its field. Only when all sixteen are found is the root cast to
 * CardView and the private constructor called; every field is then final and no further lookups
 * run.
 */
package com.zalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.zalvitro.R;
import com.zalvitro.customview.CustomTextView;

/**
 * ViewBinding for row_charge_report_list_item using nested null checks.
 */
public final class RowChargeReportListItemBinding implements ViewBinding {
    /**
     * Returned unchanged by getRoot; it is the view passed to bind, narrowed to CardView by a cast
     * that runs after every child lookup.
     */
    @NonNull
    private final CardView rootView;

    /**
     * First in the lookup order, so a tree missing every required view produces an error naming
     * this field.
     */
    @NonNull
    public final CustomTextView rowChargeReportListItemAmount;

    /**
     * Typed as TextView rather than CustomTextView, so the lookup accepts any TextView at this ID;
     * a view of some other class there fails at the assignment in bind with ClassCastException.
     */
    @NonNull
    public final TextView rowChargeReportListItemChargePin;

    @NonNull
    public final CustomTextView rowChargeReportListItemChargeSerial;

    @NonNull
    public final ImageView rowChargeReportListItemCopy;

    @NonNull
    public final ImageView rowChargeReportListItemExpander;

    /**
     * Typed as RoundedImageView from the roundedimageview library, so the view at this ID must be
     * of that class or a subclass for the assignment in bind to succeed.
     */
    @NonNull
    public final RoundedImageView rowChargeReportListItemImage;

    @NonNull
    public final CustomTextView rowChargeReportListItemMobileNumber;

    @NonNull
    public final CustomTextView rowChargeReportListItemPaymentDate;

    @NonNull
    public final CustomTextView rowChargeReportListItemPaymentNumber;

    @NonNull
    public final CustomTextView rowChargeReportListItemPaymentProvider;

    @NonNull
    public final CustomTextView rowChargeReportListItemReceiptNumber;

    @NonNull
    public final CustomTextView rowChargeReportListItemReferenceNo;

    @NonNull
    public final CustomTextView rowChargeReportListItemSecondPaymentType;

    @NonNull
    public final ImageView rowChargeReportListItemShare;

    /**
     * A LinearLayout container rather than a text or image view; bind requires it like every other
     * field, so a layout variant without it cannot be bound.
     */
    @NonNull
    public final LinearLayout rowChargeReportListItemToggle;

    /**
     * Last in the lookup order, so it is searched only after the fifteen views before it have all
     * been found.
     */
    @NonNull
    public final CustomTextView rowChargeReportListItemTraceNumber;

    /**
     * Private; bind is the only caller and passes the root plus sixteen views already checked for
     * null, in the same order as the parameters.
     */
    private RowChargeReportListItemBinding(@NonNull CardView rootView,
            @NonNull CustomTextView rowChargeReportListItemAmount,
            @NonNull TextView rowChargeReportListItemChargePin,
            @NonNull CustomTextView rowChargeReportListItemChargeSerial,
            @NonNull ImageView rowChargeReportListItemCopy,
            @NonNull ImageView rowChargeReportListItemExpander,
            @NonNull RoundedImageView rowChargeReportListItemImage,
            @NonNull CustomTextView rowChargeReportListItemMobileNumber,
            @NonNull CustomTextView rowChargeReportListItemPaymentDate,
            @NonNull CustomTextView rowChargeReportListItemPaymentNumber,
            @NonNull CustomTextView rowChargeReportListItemPaymentProvider,
            @NonNull CustomTextView rowChargeReportListItemReceiptNumber,
            @NonNull CustomTextView rowChargeReportListItemReferenceNo,
            @NonNull CustomTextView rowChargeReportListItemSecondPaymentType,
            @NonNull ImageView rowChargeReportListItemShare,
            @NonNull LinearLayout rowChargeReportListItemToggle,
            @NonNull CustomTextView rowChargeReportListItemTraceNumber) {
        this.rootView = rootView;
        this.rowChargeReportListItemAmount = rowChargeReportListItemAmount;
        this.rowChargeReportListItemChargePin = rowChargeReportListItemChargePin;
        this.rowChargeReportListItemChargeSerial = rowChargeReportListItemChargeSerial;
        this.rowChargeReportListItemCopy = rowChargeReportListItemCopy;
        this.rowChargeReportListItemExpander = rowChargeReportListItemExpander;
        this.rowChargeReportListItemImage = rowChargeReportListItemImage;
        this.rowChargeReportListItemMobileNumber = rowChargeReportListItemMobileNumber;
        this.rowChargeReportListItemPaymentDate = rowChargeReportListItemPaymentDate;
        this.rowChargeReportListItemPaymentNumber = rowChargeReportListItemPaymentNumber;
        this.rowChargeReportListItemPaymentProvider = rowChargeReportListItemPaymentProvider;
        this.rowChargeReportListItemReceiptNumber = rowChargeReportListItemReceiptNumber;
        this.rowChargeReportListItemReferenceNo = rowChargeReportListItemReferenceNo;
        this.rowChargeReportListItemSecondPaymentType = rowChargeReportListItemSecondPaymentType;
        this.rowChargeReportListItemShare = rowChargeReportListItemShare;
        this.rowChargeReportListItemToggle = rowChargeReportListItemToggle;
        this.rowChargeReportListItemTraceNumber = rowChargeReportListItemTraceNumber;
    }

    /**
     * Satisfies ViewBinding by returning the stored CardView; the narrowed return type means
     * callers need no cast.
     */
    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    /**
     * Shorthand for inflate(inflater, null, false): with no parent the root is built without
     * container layout parameters and is not attached anywhere.
     */
    @NonNull
    public static RowChargeReportListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowChargeReportListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is fixed at false; passing parent here only lets the inflater create layout
        // parameters suited to that container, and attachment is left to addView below.
        View root = inflater.inflate(R.layout.row_charge_report_list_item, parent, false);
        // Requires a non-null parent when true, since addView is called on it directly; with
        // parent null this throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after addView, so when a required view is missing, the exception is thrown
        // with the inflated root already added to parent.
        return bind(root);
    }

    /**
     * Needs only a view tree, not necessarily one produced by inflate, and does not modify it;
     * each lookup searches rootView and its descendants.
     */
    @NonNull
    public static RowChargeReportListItemBinding bind(@NonNull View rootView) {
        // Lookup order: amount, charge pin, charge serial, copy, expander, image, mobile number,
        // payment date, payment number, payment provider, receipt number, reference no, second
        // payment type, share, toggle, trace number. If both share and trace number are absent,
        // thirteen lookups succeed, the fourteenth returns null and the error names
        // rowChargeReportListItemShare; trace number is never searched.
        CustomTextView rowChargeReportListItemAmount = rootView.findViewById(R.id.row_charge_report_list_item_amount);
        if (rowChargeReportListItemAmount != null) {
            TextView rowChargeReportListItemChargePin = rootView.findViewById(R.id.row_charge_report_list_item_charge_pin);
            if (rowChargeReportListItemChargePin != null) {
                CustomTextView rowChargeReportListItemChargeSerial = rootView.findViewById(R.id.row_charge_report_list_item_charge_serial);
                if (rowChargeReportListItemChargeSerial != null) {
                    ImageView rowChargeReportListItemCopy = rootView.findViewById(R.id.row_charge_report_list_item_copy);
                    if (rowChargeReportListItemCopy != null) {
                        ImageView rowChargeReportListItemExpander = rootView.findViewById(R.id.row_charge_report_list_item_expander);
                        if (rowChargeReportListItemExpander != null) {
                            RoundedImageView rowChargeReportListItemImage = rootView.findViewById(R.id.row_charge_report_list_item_image);
                            if (rowChargeReportListItemImage != null) {
                                CustomTextView rowChargeReportListItemMobileNumber = rootView.findViewById(R.id.row_charge_report_list_item_mobile_number);
                                if (rowChargeReportListItemMobileNumber != null) {
                                    CustomTextView rowChargeReportListItemPaymentDate = rootView.findViewById(R.id.row_charge_report_list_item_payment_date);
                                    if (rowChargeReportListItemPaymentDate != null) {
                                        CustomTextView rowChargeReportListItemPaymentNumber = rootView.findViewById(R.id.row_charge_report_list_item_payment_number);
                                        if (rowChargeReportListItemPaymentNumber != null) {
                                            CustomTextView rowChargeReportListItemPaymentProvider = rootView.findViewById(R.id.row_charge_report_list_item_payment_provider);
                                            if (rowChargeReportListItemPaymentProvider != null) {
                                                CustomTextView rowChargeReportListItemReceiptNumber = rootView.findViewById(R.id.row_charge_report_list_item_receipt_number);
                                                if (rowChargeReportListItemReceiptNumber != null) {
                                                    CustomTextView rowChargeReportListItemReferenceNo = rootView.findViewById(R.id.row_charge_report_list_item_reference_no);
                                                    if (rowChargeReportListItemReferenceNo != null) {
                                                        CustomTextView rowChargeReportListItemSecondPaymentType = rootView.findViewById(R.id.row_charge_report_list_item_second_payment_type);
                                                        if (rowChargeReportListItemSecondPaymentType != null) {
                                                            ImageView rowChargeReportListItemShare = rootView.findViewById(R.id.row_charge_report_list_item_share);
                                                            if (rowChargeReportListItemShare != null) {
                                                                LinearLayout rowChargeReportListItemToggle = rootView.findViewById(R.id.row_charge_report_list_item_toggle);
                                                                if (rowChargeReportListItemToggle != null) {
                                                                    CustomTextView rowChargeReportListItemTraceNumber = rootView.findViewById(R.id.row_charge_report_list_item_trace_number);
                                                                    if (rowChargeReportListItemTraceNumber != null) {
                                                                        // Reached only with all sixteen views non-null; the
                                                                        // CardView cast here is the last check, and a root
                                                                        // of another class raises ClassCastException instead
                                                                        // of the missing-view message.
                                                                        return new RowChargeReportListItemBinding((CardView) rootView, rowChargeReportListItemAmount, rowChargeReportListItemChargePin, rowChargeReportListItemChargeSerial, rowChargeReportListItemCopy, rowChargeReportListItemExpander, rowChargeReportListItemImage, rowChargeReportListItemMobileNumber, rowChargeReportListItemPaymentDate, rowChargeReportListItemPaymentNumber, rowChargeReportListItemPaymentProvider, rowChargeReportListItemReceiptNumber, rowChargeReportListItemReferenceNo, rowChargeReportListItemSecondPaymentType, rowChargeReportListItemShare, rowChargeReportListItemToggle, rowChargeReportListItemTraceNumber);
                                                                    }
                                                                    // Each message joins a fixed prefix with the
                                                                    // camelCase field name, so a missing
                                                                    // row_charge_report_list_item_trace_number reads
                                                                    // "Missing required view with ID:
                                                                    // rowChargeReportListItemTraceNumber", not the
                                                                    // resource name.
                                                                    throw new NullPointerException("Missing required view with ID: ".concat("rowChargeReportListItemTraceNumber"));
                                                                }
                                                                throw new NullPointerException("Missing required view with ID: ".concat("rowChargeReportListItemToggle"));
                                                            }
                                                            throw new NullPointerException("Missing required view with ID: ".concat("rowChargeReportListItemShare"));
                                                        }
                                                        throw new NullPointerException("Missing required view with ID: ".concat("rowChargeReportListItemSecondPaymentType"));
                                                    }
                                                    throw new NullPointerException("Missing required view with ID: ".concat("rowChargeReportListItemReferenceNo"));
                                                }
                                                throw new NullPointerException("Missing required view with ID: ".concat("rowChargeReportListItemReceiptNumber"));
                                            }
                                            throw new NullPointerException("Missing required view with ID: ".concat("rowChargeReportListItemPaymentProvider"));
                                        }
                                        throw new NullPointerException("Missing required view with ID: ".concat("rowChargeReportListItemPaymentNumber"));
                                    }
                                    throw new NullPointerException("Missing required view with ID: ".concat("rowChargeReportListItemPaymentDate"));
                                }
                                throw new NullPointerException("Missing required view with ID: ".concat("rowChargeReportListItemMobileNumber"));
                            }
                            throw new NullPointerException("Missing required view with ID: ".concat("rowChargeReportListItemImage"));
                        }
                        throw new NullPointerException("Missing required view with ID: ".concat("rowChargeReportListItemExpander"));
                    }
                    throw new NullPointerException("Missing required view with ID: ".concat("rowChargeReportListItemCopy"));
                }
                throw new NullPointerException("Missing required view with ID: ".concat("rowChargeReportListItemChargeSerial"));
            }
            throw new NullPointerException("Missing required view with ID: ".concat("rowChargeReportListItemChargePin"));
        }
        // Thrown when the very first lookup fails, for instance when bind is handed the root of a
        // different layout that has no row_charge_report_list_item_amount.
        throw new NullPointerException("Missing required view with ID: ".concat("rowChargeReportListItemAmount"));
    }
}
