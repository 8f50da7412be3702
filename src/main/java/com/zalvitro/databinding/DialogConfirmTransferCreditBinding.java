/*
 * Binds dialog_confirm_transfer_credit, exposing two CustomCardView actions plus message and title
 * text views. inflate inflates without attaching, optionally adds the root to the parent, and
 * calls bind. bind resolves the four IDs beneath the root in a fixed order. It constructs the
 * binding with all four or throws a NullPointerException naming the first missing one, so every
 * final field is always set.
 */
package com.zalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalvitro.R;
import com.zalvitro.customview.CustomCardView;
import com.zalvitro.customview.CustomLinearLayout;
import com.zalvitro.customview.CustomTextView;

public final class DialogConfirmTransferCreditBinding implements ViewBinding {
    /**
     * Private CustomLinearLayout root, returned unchanged by getRoot.
     */
    @NonNull
    private final CustomLinearLayout rootView;

    /**
     * Both action fields, cancel and ok, are CustomCardView. bind rejects a layout where either ID
     * holds another view class, because the implicit cast throws.
     */
    @NonNull
    public final CustomCardView dialogConfirmTransferCreditCancel;

    @NonNull
    public final CustomCardView dialogConfirmTransferCreditOk;

    @NonNull
    public final CustomTextView textViewDialogMessage;

    @NonNull
    public final CustomTextView textViewDialogTitle;

    /**
     * Called only from bind, after every lookup has returned a view.
     */
    private DialogConfirmTransferCreditBinding(@NonNull CustomLinearLayout rootView,
            @NonNull CustomCardView dialogConfirmTransferCreditCancel,
            @NonNull CustomCardView dialogConfirmTransferCreditOk,
            @NonNull CustomTextView textViewDialogMessage,
            @NonNull CustomTextView textViewDialogTitle) {
        this.rootView = rootView;
        this.dialogConfirmTransferCreditCancel = dialogConfirmTransferCreditCancel;
        this.dialogConfirmTransferCreditOk = dialogConfirmTransferCreditOk;
        this.textViewDialogMessage = textViewDialogMessage;
        this.textViewDialogTitle = textViewDialogTitle;
    }

    @Override
    @NonNull
    public CustomLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogConfirmTransferCreditBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent and no attaching, so the caller decides where the root goes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogConfirmTransferCreditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater does not attach the root. The next line does, and it needs a non-null
        // parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_confirm_transfer_credit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogConfirmTransferCreditBinding bind(@NonNull View rootView) {
        // Breaks out at the first missing view, with its field name in missingId.
        int id;
        String missingId;
        missingId: {
            id = R.id.dialog_confirm_transfer_credit_cancel;
            missingId = "dialogConfirmTransferCreditCancel";
            CustomCardView dialogConfirmTransferCreditCancel = rootView.findViewById(id);
            if (dialogConfirmTransferCreditCancel == null) {
                break missingId;
            }

            id = R.id.dialog_confirm_transfer_credit_ok;
            missingId = "dialogConfirmTransferCreditOk";
            CustomCardView dialogConfirmTransferCreditOk = rootView.findViewById(id);
            if (dialogConfirmTransferCreditOk == null) {
                break missingId;
            }

            // Same message and title IDs as DialogConfirmBinding and
            // DialogCancelOrderReasonBinding. The search is scoped to rootView, so these IDs
            // cannot pick up views from another dialog.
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

            // Reached only with all four views found. The root must be a CustomLinearLayout, or
            // this cast throws.
            return new DialogConfirmTransferCreditBinding((CustomLinearLayout) rootView,
                    dialogConfirmTransferCreditCancel, dialogConfirmTransferCreditOk,
                    textViewDialogMessage, textViewDialogTitle);
        }
        // Only a break reaches this line. For example, if dialog_confirm_transfer_credit_ok is
        // missing, the cancel lookup passes and the message reads "Missing required view with ID:
        // dialogConfirmTransferCreditOk".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
