/*
 * Exposes the dialog_confirm layout's button card, button text, message text and title text as
 * typed fields under a ScrollView root. Both inflate overloads inflate without attaching and then
 * funnel into bind. bind looks up the four IDs under the root, constructs the binding once all
 * four are found, and otherwise throws a NullPointerException naming the first missing field.
 */
package com.zalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalvitro.R;
import com.zalvitro.customview.CustomCardView;
import com.zalvitro.customview.CustomTextView;

public final class DialogConfirmBinding implements ViewBinding {
    /**
     * The root is a ScrollView, unlike the linear and constraint layout roots of the other dialog
     * bindings. bind casts to ScrollView, so binding a root of any other type fails.
     */
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final CustomCardView dialogConfirmButtonTarget;

    @NonNull
    public final CustomTextView textViewDialogButton;

    @NonNull
    public final CustomTextView textViewDialogMessage;

    @NonNull
    public final CustomTextView textViewDialogTitle;

    private DialogConfirmBinding(@NonNull ScrollView rootView,
            @NonNull CustomCardView dialogConfirmButtonTarget,
            @NonNull CustomTextView textViewDialogButton,
            @NonNull CustomTextView textViewDialogMessage,
            @NonNull CustomTextView textViewDialogTitle) {
        this.rootView = rootView;
        this.dialogConfirmButtonTarget = dialogConfirmButtonTarget;
        this.textViewDialogButton = textViewDialogButton;
        this.textViewDialogMessage = textViewDialogMessage;
        this.textViewDialogTitle = textViewDialogTitle;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false, and the optional attach happens on the next line.
        // attachToParent set to true with a null parent throws from addView.
        View root = inflater.inflate(R.layout.dialog_confirm, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogConfirmBinding bind(@NonNull View rootView) {
        // Breaks out at the first missing view, with its field name in missingId.
        int id;
        String missingId;
        missingId: {
            id = R.id.dialog_confirm_button_target;
            missingId = "dialogConfirmButtonTarget";
            CustomCardView dialogConfirmButtonTarget = rootView.findViewById(id);
            if (dialogConfirmButtonTarget == null) {
                break missingId;
            }

            id = R.id.textView_dialog_button;
            missingId = "textViewDialogButton";
            CustomTextView textViewDialogButton = rootView.findViewById(id);
            if (textViewDialogButton == null) {
                break missingId;
            }

            // These two IDs are shared with the other dialog bindings. Because findViewById
            // searches only under rootView, each binding finds the views of its own layout.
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

            // All four lookups passed. Returning here skips the throw, and a non-ScrollView root
            // fails the cast.
            return new DialogConfirmBinding((ScrollView) rootView, dialogConfirmButtonTarget,
                    textViewDialogButton, textViewDialogMessage, textViewDialogTitle);
        }
        // Only a break reaches this line. If textView_dialog_button is missing, missingId is
        // "textViewDialogButton" and the message lookups after it never run.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
