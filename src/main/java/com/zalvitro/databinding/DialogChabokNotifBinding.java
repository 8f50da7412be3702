/*
 * Holds typed references into the dialog_chabok_notif layout: body and title text views, a
 * CustomImageView, a plain ImageView and a CustomRecyclerView. Callers either inflate, which
 * inflates detached and then calls bind, or call bind on a tree they already have. bind resolves
 * the five child IDs under the root in order. It builds the binding only when all five exist;
 * otherwise it throws a NullPointerException naming the first absent field.
 */
package com.zalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalvitro.R;
import com.zalvitro.customview.CustomImageView;
import com.zalvitro.customview.CustomLinearLayout;
import com.zalvitro.customview.CustomRecyclerView;
import com.zalvitro.customview.CustomTextView;

public final class DialogChabokNotifBinding implements ViewBinding {
    /**
     * Private root, exposed as a CustomLinearLayout through getRoot.
     */
    @NonNull
    private final CustomLinearLayout rootView;

    @NonNull
    public final CustomTextView dialogChabokNotifBody;

    @NonNull
    public final ImageView dialogChabokNotifButton;

    @NonNull
    public final CustomRecyclerView dialogChabokNotifButtons;

    @NonNull
    public final CustomImageView dialogChabokNotifImage;

    @NonNull
    public final CustomTextView dialogChabokNotifTitle;

    /**
     * Only bind calls this constructor, once every child has been found, so no field is ever
     * assigned null.
     */
    private DialogChabokNotifBinding(@NonNull CustomLinearLayout rootView,
            @NonNull CustomTextView dialogChabokNotifBody,
            @NonNull ImageView dialogChabokNotifButton,
            @NonNull CustomRecyclerView dialogChabokNotifButtons,
            @NonNull CustomImageView dialogChabokNotifImage,
            @NonNull CustomTextView dialogChabokNotifTitle) {
        this.rootView = rootView;
        this.dialogChabokNotifBody = dialogChabokNotifBody;
        this.dialogChabokNotifButton = dialogChabokNotifButton;
        this.dialogChabokNotifButtons = dialogChabokNotifButtons;
        this.dialogChabokNotifImage = dialogChabokNotifImage;
        this.dialogChabokNotifTitle = dialogChabokNotifTitle;
    }

    @Override
    @NonNull
    public CustomLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogChabokNotifBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so the root stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogChabokNotifBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so the inflater only borrows layout params from parent.
        // Adding the root is left to the next line, and parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_chabok_notif, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogChabokNotifBinding bind(@NonNull View rootView) {
        // Breaks out at the first missing view, with its field name in missingId.
        int id;
        String missingId;
        missingId: {
            id = R.id.dialog_chabok_notif_body;
            missingId = "dialogChabokNotifBody";
            CustomTextView dialogChabokNotifBody = rootView.findViewById(id);
            if (dialogChabokNotifBody == null) {
                break missingId;
            }

            id = R.id.dialog_chabok_notif_button;
            missingId = "dialogChabokNotifButton";
            // dialog_chabok_notif_button and dialog_chabok_notif_buttons are separate IDs. The
            // first must resolve to an ImageView and the second to a CustomRecyclerView, and a
            // view of the wrong class under either ID throws ClassCastException on assignment.
            ImageView dialogChabokNotifButton = rootView.findViewById(id);
            if (dialogChabokNotifButton == null) {
                break missingId;
            }

            id = R.id.dialog_chabok_notif_buttons;
            missingId = "dialogChabokNotifButtons";
            CustomRecyclerView dialogChabokNotifButtons = rootView.findViewById(id);
            if (dialogChabokNotifButtons == null) {
                break missingId;
            }

            id = R.id.dialog_chabok_notif_image;
            missingId = "dialogChabokNotifImage";
            CustomImageView dialogChabokNotifImage = rootView.findViewById(id);
            if (dialogChabokNotifImage == null) {
                break missingId;
            }

            id = R.id.dialog_chabok_notif_title;
            missingId = "dialogChabokNotifTitle";
            CustomTextView dialogChabokNotifTitle = rootView.findViewById(id);
            if (dialogChabokNotifTitle == null) {
                break missingId;
            }

            // Reached only when all five lookups succeeded. The cast requires the root to be a
            // CustomLinearLayout.
            return new DialogChabokNotifBinding((CustomLinearLayout) rootView,
                    dialogChabokNotifBody, dialogChabokNotifButton, dialogChabokNotifButtons,
                    dialogChabokNotifImage, dialogChabokNotifTitle);
        }
        // Only a break reaches this line. If dialog_chabok_notif_image is absent, the three
        // lookups before it pass and the message reads "Missing required view with ID:
        // dialogChabokNotifImage".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
