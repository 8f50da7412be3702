/*
 * Binds the dialog_cancel_order_reason layout and exposes its children as typed fields: a cancel
 * card, a MaterialEditText, an OK text view, a spinner, and message and title text views. inflate
 * always ends in bind, which resolves the six children by ID under the root in a fixed order. It
 * constructs the binding only if every child is present, so a binding is never partly filled. The
 * root must be a CustomLinearLayout.
 */
package com.zalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;

import com.zalvitro.R;
import com.zalvitro.customview.CustomCardView;
import com.zalvitro.customview.CustomLinearLayout;
import com.zalvitro.customview.CustomTextView;
import com.rengwuxian.materialedittext.MaterialEditText;

public final class DialogCancelOrderReasonBinding implements ViewBinding {
    /**
     * Private root. Its type matches both the cast in bind and the covariant return type of
     * getRoot.
     */
    @NonNull
    private final CustomLinearLayout rootView;

    @NonNull
    public final CustomCardView dialogCancelOrderCancel;

    @NonNull
    public final MaterialEditText dialogCancelOrderDesciption;

    @NonNull
    public final CustomTextView dialogCancelOrderOk;

    @NonNull
    public final AppCompatSpinner dialogCancelOrderSpinner;

    @NonNull
    public final CustomTextView textViewDialogMessage;

    @NonNull
    public final CustomTextView textViewDialogTitle;

    private DialogCancelOrderReasonBinding(@NonNull CustomLinearLayout rootView,
            @NonNull CustomCardView dialogCancelOrderCancel,
            @NonNull MaterialEditText dialogCancelOrderDesciption,
            @NonNull CustomTextView dialogCancelOrderOk,
            @NonNull AppCompatSpinner dialogCancelOrderSpinner,
            @NonNull CustomTextView textViewDialogMessage,
            @NonNull CustomTextView textViewDialogTitle) {
        this.rootView = rootView;
        this.dialogCancelOrderCancel = dialogCancelOrderCancel;
        this.dialogCancelOrderDesciption = dialogCancelOrderDesciption;
        this.dialogCancelOrderOk = dialogCancelOrderOk;
        this.dialogCancelOrderSpinner = dialogCancelOrderSpinner;
        this.textViewDialogMessage = textViewDialogMessage;
        this.textViewDialogTitle = textViewDialogTitle;
    }

    @Override
    @NonNull
    public CustomLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCancelOrderReasonBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root is left detached and receives no layout params from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCancelOrderReasonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches the root itself. When attachToParent is true, the next line
        // adds the root, and parent must then be non-null, or addView throws a
        // NullPointerException.
        View root = inflater.inflate(R.layout.dialog_cancel_order_reason, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCancelOrderReasonBinding bind(@NonNull View rootView) {
        // Breaks out at the first missing view, with its field name in missingId.
        int id;
        String missingId;
        missingId: {
            id = R.id.dialog_cancel_order_cancel;
            missingId = "dialogCancelOrderCancel";
            // Each lookup assigns id and missingId before the search, so a break always carries
            // the name of the view that was just tried.
            CustomCardView dialogCancelOrderCancel = rootView.findViewById(id);
            if (dialogCancelOrderCancel == null) {
                break missingId;
            }

            id = R.id.dialog_cancel_order_desciption;
            missingId = "dialogCancelOrderDesciption";
            MaterialEditText dialogCancelOrderDesciption = rootView.findViewById(id);
            if (dialogCancelOrderDesciption == null) {
                break missingId;
            }

            id = R.id.dialog_cancel_order_ok;
            missingId = "dialogCancelOrderOk";
            CustomTextView dialogCancelOrderOk = rootView.findViewById(id);
            if (dialogCancelOrderOk == null) {
                break missingId;
            }

            id = R.id.dialog_cancel_order_spinner;
            missingId = "dialogCancelOrderSpinner";
            AppCompatSpinner dialogCancelOrderSpinner = rootView.findViewById(id);
            if (dialogCancelOrderSpinner == null) {
                break missingId;
            }

            // textView_dialog_message and textView_dialog_title are also looked up by the confirm
            // dialog bindings. findViewById searches only under rootView, so these shared IDs
            // resolve to this layout's own views.
            id = R.id.textView_dialog_message;
            missingId = "textViewDialogMessage";
            CustomTextView textViewDialogMessage = rootView.findViewById(id);
            if (textViewDialogMessage == null) {
                break missingId;
            }

            id = R.id.textView_dialog_title;
            missingId = "textViewDialogTitle";
            CustomTextView textViewDialogTitle = rootView.findViewById(id);
            if (textViewDialogTitle == null) {
                break missingId;
            }

            // All six lookups succeeded, so this return leaves the labeled block before the throw.
            // A root that is not a CustomLinearLayout fails this cast with ClassCastException.
            return new DialogCancelOrderReasonBinding((CustomLinearLayout) rootView,
                    dialogCancelOrderCancel, dialogCancelOrderDesciption, dialogCancelOrderOk,
                    dialogCancelOrderSpinner, textViewDialogMessage, textViewDialogTitle);
        }
        // Only a break reaches this line. If the spinner is missing, the first three lookups pass
        // and the message ends in "dialogCancelOrderSpinner". The two text views after it are
        // never checked.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
