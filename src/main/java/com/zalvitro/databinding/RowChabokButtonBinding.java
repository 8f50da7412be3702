/*
 * Binds a row_chabok_button view tree with a LinearLayout root and two child views, a card view
 * and a text view. Both inflate overloads lead into bind. bind finds the two views in order and
 * throws a NullPointerException naming the first one missing, before the root is cast.
 */
package com.zalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalvitro.R;
import com.zalvitro.customview.CustomCardView;
import com.zalvitro.customview.CustomTextView;

/**
 * ViewBinding for row_chabok_button using nested null checks.
 */
public final class RowChabokButtonBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CustomCardView dialogChabokNotifButton;

    @NonNull
    public final CustomTextView rowChabokButtonTitle;

    /**
     * Private; bind is the only caller and passes views it has already checked for null.
     */
    private RowChabokButtonBinding(@NonNull LinearLayout rootView,
            @NonNull CustomCardView dialogChabokNotifButton,
            @NonNull CustomTextView rowChabokButtonTitle) {
        this.rootView = rootView;
        this.dialogChabokNotifButton = dialogChabokNotifButton;
        this.rowChabokButtonTitle = rowChabokButtonTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RowChabokButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowChabokButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is fixed at false, so addView below is the only attachment; with
        // attachToParent true and parent null, addView throws NullPointerException.
        View root = inflater.inflate(R.layout.row_chabok_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowChabokButtonBinding bind(@NonNull View rootView) {
        CustomCardView dialogChabokNotifButton = rootView.findViewById(R.id.dialog_chabok_notif_button);
        if (dialogChabokNotifButton != null) {
            CustomTextView rowChabokButtonTitle = rootView.findViewById(R.id.row_chabok_button_title);
            if (rowChabokButtonTitle != null) {
                // The cast to LinearLayout happens after both lookups, so a root of another type
                // fails here with ClassCastException.
                return new RowChabokButtonBinding((LinearLayout) rootView, dialogChabokNotifButton, rowChabokButtonTitle);
            }
            throw new NullPointerException("Missing required view with ID: ".concat("rowChabokButtonTitle"));
        }
        throw new NullPointerException("Missing required view with ID: ".concat("dialogChabokNotifButton"));
    }
}
