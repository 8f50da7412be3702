/*
 * Binds dialog_city and gives typed access to a back image, a MaterialEditText, a
 * MaterialProgressBar and a RecyclerView. inflate produces the tree without letting the inflater
 * attach it, adds it to the parent itself when asked, and then hands the root to bind. bind checks
 * the four child IDs in order and builds the binding from them, or throws a NullPointerException
 * naming the first one that is absent.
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
import com.rengwuxian.materialedittext.MaterialEditText;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public final class DialogCityBinding implements ViewBinding {
    /**
     * Private root, typed as CustomLinearLayout to match the cast in bind.
     */
    @NonNull
    private final CustomLinearLayout rootView;

    @NonNull
    public final CustomImageView btnDialogCityBack;

    @NonNull
    public final MaterialEditText materialEditTextRowCity;

    @NonNull
    public final MaterialProgressBar progressDialogRowCity;

    @NonNull
    public final RecyclerView recyclerViewRowCity;

    /**
     * Private, so bind is the only way to obtain an instance, and it passes only non-null views.
     */
    private DialogCityBinding(@NonNull CustomLinearLayout rootView,
            @NonNull CustomImageView btnDialogCityBack,
            @NonNull MaterialEditText materialEditTextRowCity,
            @NonNull MaterialProgressBar progressDialogRowCity,
            @NonNull RecyclerView recyclerViewRowCity) {
        this.rootView = rootView;
        this.btnDialogCityBack = btnDialogCityBack;
        this.materialEditTextRowCity = materialEditTextRowCity;
        this.progressDialogRowCity = progressDialogRowCity;
        this.recyclerViewRowCity = recyclerViewRowCity;
    }

    @Override
    @NonNull
    public CustomLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCityBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so any layout_ attributes on the root get no parent to apply
        // to.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the root. When attachToParent is true, parent must be
        // non-null for the addView below.
        View root = inflater.inflate(R.layout.dialog_city, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCityBinding bind(@NonNull View rootView) {
        // Breaks out at the first missing view, with its field name in missingId.
        int id;
        String missingId;
        missingId: {
            id = R.id.btn_dialog_city_back;
            missingId = "btnDialogCityBack";
            CustomImageView btnDialogCityBack = rootView.findViewById(id);
            if (btnDialogCityBack == null) {
                break missingId;
            }

            id = R.id.materialEditText_row_city;
            missingId = "materialEditTextRowCity";
            MaterialEditText materialEditTextRowCity = rootView.findViewById(id);
            if (materialEditTextRowCity == null) {
                break missingId;
            }

            id = R.id.progress_dialog_row_city;
            missingId = "progressDialogRowCity";
            // The view under this ID must be the library's MaterialProgressBar. A plain platform
            // ProgressBar here would fail the implicit cast with ClassCastException.
            MaterialProgressBar progressDialogRowCity = rootView.findViewById(id);
            if (progressDialogRowCity == null) {
                break missingId;
            }

            id = R.id.recyclerView_row_city;
            missingId = "recyclerViewRowCity";
            RecyclerView recyclerViewRowCity = rootView.findViewById(id);
            if (recyclerViewRowCity == null) {
                break missingId;
            }

            // Reached only when all four lookups succeeded. The root must be a CustomLinearLayout,
            // or the cast throws.
            return new DialogCityBinding((CustomLinearLayout) rootView, btnDialogCityBack,
                    materialEditTextRowCity, progressDialogRowCity, recyclerViewRowCity);
        }
        // Only a break reaches this line. With the RecyclerView missing, the first three lookups
        // pass and the message ends in "recyclerViewRowCity".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
