/*
 * Binds an invited-person row whose CustomCardView root holds one CustomImageView and three
 * CustomTextViews. Both inflate overloads go through R.layout.row_invited_list and finish in bind.
 * bind resolves the image first and then the three text views, stopping at the first miss with a
 * NullPointerException that names the field. Fields are final and set once, so one lookup pass per
 * inflated row is enough.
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
import com.zalvitro.customview.CustomImageView;
import com.zalvitro.customview.CustomTextView;

public final class RowInvitedListBinding implements ViewBinding {
    @NonNull
    private final CustomCardView rootView;

    /**
     * The id name is just image, so the lookup takes whichever view findViewById returns first for
     * that id within this row's tree.
     */
    @NonNull
    public final CustomImageView image;

    @NonNull
    public final CustomTextView rowInvitedListFirstBuy;

    @NonNull
    public final CustomTextView rowInvitedListFullName;

    @NonNull
    public final CustomTextView rowInvitedListPhoneNumber;

    private RowInvitedListBinding(@NonNull CustomCardView rootView,
            @NonNull CustomImageView image,
            @NonNull CustomTextView rowInvitedListFirstBuy,
            @NonNull CustomTextView rowInvitedListFullName,
            @NonNull CustomTextView rowInvitedListPhoneNumber) {
        this.rootView = rootView;
        this.image = image;
        this.rowInvitedListFirstBuy = rowInvitedListFirstBuy;
        this.rowInvitedListFullName = rowInvitedListFullName;
        this.rowInvitedListPhoneNumber = rowInvitedListPhoneNumber;
    }

    @Override
    @NonNull
    public CustomCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static RowInvitedListBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the row detached and without container layout params; the caller must add
        // getRoot() to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowInvitedListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.row_invited_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowInvitedListBinding bind(@NonNull View rootView) {

        int id;
        String missingId;
        missingId: {
            // Searching starts at rootView, so only views inside this row are considered, never
            // views elsewhere on the screen.
            id = R.id.image;
            missingId = "image";
            @Nullable CustomImageView image = rootView.findViewById(id);
            if (image == null) {
                break missingId;
            }

            id = R.id.row_invited_list_first_buy;
            missingId = "rowInvitedListFirstBuy";
            @Nullable CustomTextView rowInvitedListFirstBuy = rootView.findViewById(id);
            if (rowInvitedListFirstBuy == null) {
                break missingId;
            }

            id = R.id.row_invited_list_full_name;
            missingId = "rowInvitedListFullName";
            @Nullable CustomTextView rowInvitedListFullName = rootView.findViewById(id);
            if (rowInvitedListFullName == null) {
                break missingId;
            }

            id = R.id.row_invited_list_phone_number;
            missingId = "rowInvitedListPhoneNumber";
            @Nullable CustomTextView rowInvitedListPhoneNumber = rootView.findViewById(id);
            if (rowInvitedListPhoneNumber == null) {
                break missingId;
            }

            return new RowInvitedListBinding((CustomCardView) rootView, image,
                    rowInvitedListFirstBuy, rowInvitedListFullName, rowInvitedListPhoneNumber);
        }
        // The message combines a fixed prefix with the field name; for example, a row lacking only
        // the phone number view reports rowInvitedListPhoneNumber, since the earlier lookups
        // already passed.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
