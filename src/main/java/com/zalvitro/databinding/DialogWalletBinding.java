/*
 * Wraps the dialog_wallet layout, whose root is a CustomLinearLayout, in a holder with three
 * CustomCardView fields. Inflation and binding follow the same path as the other holders: inflate,
 * optionally attach, then bind looks up all three cards and builds the holder only if each one is
 * found.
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

public final class DialogWalletBinding implements ViewBinding {
    @NonNull
    private final CustomLinearLayout rootView;

    @NonNull
    public final CustomCardView dialogWalletCancel;

    @NonNull
    public final CustomCardView dialogWalletTransfer;

    @NonNull
    public final CustomCardView dialogWalletWallet;

    /**
     * All three card parameters have the same type, so their order must match the call in bind; a
     * swap would still compile.
     */
    private DialogWalletBinding(@NonNull CustomLinearLayout rootView,
            @NonNull CustomCardView dialogWalletCancel, @NonNull CustomCardView dialogWalletTransfer,
            @NonNull CustomCardView dialogWalletWallet) {
        this.rootView = rootView;
        this.dialogWalletCancel = dialogWalletCancel;
        this.dialogWalletTransfer = dialogWalletTransfer;
        this.dialogWalletWallet = dialogWalletWallet;
    }

    @Override
    @NonNull
    public CustomLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogWalletBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so the call returns the layout root that bind needs;
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_wallet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogWalletBinding bind(@NonNull View rootView) {
        // Each missing view leaves the block with its field name set for the error below.
        int id;
        String missingId;
        // Lookups run cancel, transfer, then wallet, and the first absent one is the field named
        // in the exception.
        missingId: {
            id = R.id.dialog_wallet_cancel;
            missingId = "dialogWalletCancel";
            CustomCardView dialogWalletCancel = rootView.findViewById(id);
            if (dialogWalletCancel == null) {
                break missingId;
            }

            id = R.id.dialog_wallet_transfer;
            missingId = "dialogWalletTransfer";
            CustomCardView dialogWalletTransfer = rootView.findViewById(id);
            if (dialogWalletTransfer == null) {
                break missingId;
            }

            id = R.id.dialog_wallet_wallet;
            missingId = "dialogWalletWallet";
            CustomCardView dialogWalletWallet = rootView.findViewById(id);
            if (dialogWalletWallet == null) {
                break missingId;
            }

            // A root that is not a CustomLinearLayout raises ClassCastException here, and only
            // after all three cards were found.
            return new DialogWalletBinding((CustomLinearLayout) rootView, dialogWalletCancel, dialogWalletTransfer,
                    dialogWalletWallet);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
