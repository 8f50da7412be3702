/*
 * Wraps the row_comment layout, giving callers typed final references to its root
 * ConstraintLayout, one CustomImageView, two CustomTextViews and one CustomTextViewBold. Both
 * inflate overloads create the view tree and then delegate to bind. bind resolves the four
 * children in a fixed order and stops at the first one that is absent. Because construction is
 * private and goes only through bind, every instance holds non-null views.
 */
package com.zalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalvitro.R;
import com.zalvitro.customview.CustomImageView;
import com.zalvitro.customview.CustomTextView;
import com.zalvitro.customview.CustomTextViewBold;

public final class RowCommentBinding implements ViewBinding {
    /**
     * Private, so the root is handed out only through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CustomImageView imageRowCommentList;

    @NonNull
    public final CustomTextView tvRowCommentDate;

    @NonNull
    public final CustomTextView tvRowCommentDescription;

    @NonNull
    public final CustomTextViewBold tvRowCommentTitle;

    private RowCommentBinding(@NonNull ConstraintLayout rootView,
            @NonNull CustomImageView imageRowCommentList, @NonNull CustomTextView tvRowCommentDate,
            @NonNull CustomTextView tvRowCommentDescription,
            @NonNull CustomTextViewBold tvRowCommentTitle) {
        this.rootView = rootView;
        this.imageRowCommentList = imageRowCommentList;
        this.tvRowCommentDate = tvRowCommentDate;
        this.tvRowCommentDescription = tvRowCommentDescription;
        this.tvRowCommentTitle = tvRowCommentTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RowCommentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflating with a null parent means the root's layout params come from the layout alone
        // rather than from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowCommentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is deferred so the inflater can still read layout params from parent. When
        // attachToParent is true, parent must not be null, because addView is called on it
        // directly.
        View root = inflater.inflate(R.layout.row_comment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowCommentBinding bind(@NonNull View rootView) {
        // Each lookup records its field name; the first missing view breaks out and is reported.
        int id;
        String missingId;
        missingId: {
            // Lookups run in field order. If tvRowCommentDate were absent, only
            // imageRowCommentList would have been found, the description and title would never be
            // searched, and the exception would name tvRowCommentDate.
            id = R.id.image_row_comment_list;
            missingId = "imageRowCommentList";
            CustomImageView imageRowCommentList = rootView.findViewById(id);
            if (imageRowCommentList == null) {
                break missingId;
            }

            id = R.id.tv_row_comment_date;
            missingId = "tvRowCommentDate";
            CustomTextView tvRowCommentDate = rootView.findViewById(id);
            if (tvRowCommentDate == null) {
                break missingId;
            }

            id = R.id.tv_row_comment_description;
            missingId = "tvRowCommentDescription";
            CustomTextView tvRowCommentDescription = rootView.findViewById(id);
            if (tvRowCommentDescription == null) {
                break missingId;
            }

            id = R.id.tv_row_comment_title;
            missingId = "tvRowCommentTitle";
            // The bold text view is looked up last, so a layout missing both it and an earlier
            // child reports the earlier one.
            CustomTextViewBold tvRowCommentTitle = rootView.findViewById(id);
            if (tvRowCommentTitle == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout. A layout with a different root element fails
            // here with ClassCastException rather than the missing-view message.
            return new RowCommentBinding((ConstraintLayout) rootView, imageRowCommentList,
                    tvRowCommentDate, tvRowCommentDescription, tvRowCommentTitle);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
