/*
 * Wraps the row_dialog_chooser_number_item layout, whose root is a CustomLinearLayout holding a
 * CustomImageView and a RecyclerView. The inflate overloads build the tree and defer to bind. bind
 * resolves both children by ID, or throws naming the first that is absent. The resulting final
 * fields let callers wire the image view and the list without further lookups.
 */
package com.zalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zalvitro.R;
import com.zalvitro.customview.CustomImageView;
import com.zalvitro.customview.CustomLinearLayout;

public final class RowDialogChooserNumberItemBinding implements ViewBinding {
    @NonNull
    private final CustomLinearLayout rootView;

    @NonNull
    public final CustomImageView btnChooserNumberBack;

    @NonNull
    public final RecyclerView sppinerRowDialogNumberItem;

    /**
     * Private; instances come only from bind, which has already checked both views for null.
     */
    private RowDialogChooserNumberItemBinding(@NonNull CustomLinearLayout rootView,
            @NonNull CustomImageView btnChooserNumberBack,
            @NonNull RecyclerView sppinerRowDialogNumberItem) {
        this.rootView = rootView;
        this.btnChooserNumberBack = btnChooserNumberBack;
        this.sppinerRowDialogNumberItem = sppinerRowDialogNumberItem;
    }

    @Override
    @NonNull
    public CustomLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RowDialogChooserNumberItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and no attach, so the root keeps only the layout params its own layout
        // declares.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowDialogChooserNumberItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used for layout params only, and adding happens separately. Parent must be
        // non-null if attachToParent is true.
        View root = inflater.inflate(R.layout.row_dialog_chooser_number_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowDialogChooserNumberItemBinding bind(@NonNull View rootView) {
        // Each lookup records its field name; the first missing view breaks out and is reported.
        int id;
        String missingId;
        missingId: {
            id = R.id.btn_chooser_number_back;
            missingId = "btnChooserNumberBack";
            CustomImageView btnChooserNumberBack = rootView.findViewById(id);
            if (btnChooserNumberBack == null) {
                break missingId;
            }

            // Reached only when btnChooserNumberBack was found. If this lookup fails as well, the
            // exception names sppinerRowDialogNumberItem.
            id = R.id.sppiner_row_dialog_number_item;
            missingId = "sppinerRowDialogNumberItem";
            RecyclerView sppinerRowDialogNumberItem = rootView.findViewById(id);
            if (sppinerRowDialogNumberItem == null) {
                break missingId;
            }

            // The root must be a CustomLinearLayout for this cast to succeed, otherwise
            // ClassCastException follows.
            return new RowDialogChooserNumberItemBinding((CustomLinearLayout) rootView,
                    btnChooserNumberBack, sppinerRowDialogNumberItem);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
