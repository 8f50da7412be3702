/*
 * Binds an image row whose RelativeLayout root contains a CustomImageView and a ProgressBar,
 * letting callers reach both without their own lookups. The inflate overloads create
 * R.layout.row_image_list and forward the root to bind. bind looks up the image first, then the
 * progress bar, and throws a NullPointerException naming whichever one is missing first.
 */
package com.zalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalvitro.R;
import com.zalvitro.customview.CustomImageView;

public final class RowImageListBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CustomImageView rowImageListImage;

    /**
     * Typed as the platform ProgressBar rather than a custom view, so the layout element with this
     * id must be a ProgressBar or a subclass of it.
     */
    @NonNull
    public final ProgressBar rowImageListProgress;

    private RowImageListBinding(@NonNull RelativeLayout rootView,
            @NonNull CustomImageView rowImageListImage,
            @NonNull ProgressBar rowImageListProgress) {
        this.rootView = rootView;
        this.rowImageListImage = rowImageListImage;
        this.rowImageListProgress = rowImageListProgress;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RowImageListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowImageListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.row_image_list, parent, false);
        // Attachment happens here, after inflation, so the value passed to bind is the row and not
        // the parent; attaching requires parent to be non-null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowImageListBinding bind(@NonNull View rootView) {

        int id;
        String missingId;
        missingId: {
            id = R.id.row_image_list_image;
            missingId = "rowImageListImage";
            @Nullable CustomImageView rowImageListImage = rootView.findViewById(id);
            if (rowImageListImage == null) {
                break missingId;
            }

            id = R.id.row_image_list_progress;
            missingId = "rowImageListProgress";
            // If the image lookup above succeeded but this returns null, the exception names
            // rowImageListProgress, since missingId was overwritten just before.
            @Nullable ProgressBar rowImageListProgress = rootView.findViewById(id);
            if (rowImageListProgress == null) {
                break missingId;
            }

            return new RowImageListBinding((RelativeLayout) rootView, rowImageListImage,
                    rowImageListProgress);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
