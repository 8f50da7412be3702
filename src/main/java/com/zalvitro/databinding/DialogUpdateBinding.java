/*
 * Turns the inflated dialog_update layout into a holder of typed references to its ten named views
 * and its ConstraintLayout root. Both inflate overloads finish in bind, which looks each view up
 * by resource ID and passes them all to the private constructor at once, so a holder exists only
 * when every field is set. The first lookup that finds nothing ends binding with a
 * NullPointerException naming that field. Callers reach the views through the public final fields
 * and the root through getRoot.
 */
package com.zalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalvitro.R;
import com.zalvitro.customview.CustomButton;
import com.zalvitro.customview.CustomTextView;
import com.zalvitro.customview.CustomTextViewMedium;

public final class DialogUpdateBinding implements ViewBinding {
    /**
     * Kept private; getRoot returns it typed as ConstraintLayout, which narrows the View return
     * type of the ViewBinding interface.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout buttonContainer;

    @NonNull
    public final CustomButton buttonUpdateDialogCancelButton;

    @NonNull
    public final CustomButton buttonUpdateDialogUpdateButton;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final CustomTextView textViewUpdateDialogDate;

    @NonNull
    public final CustomTextViewMedium textViewUpdateDialogMessage1;

    @NonNull
    public final CustomTextView textViewUpdateDialogMessage2;

    @NonNull
    public final CustomTextView textViewUpdateDialogMessageContent;

    @NonNull
    public final CustomTextViewMedium textViewUpdateDialogVersion;

    /**
     * Stores views that bind has already found and checks nothing itself. Several parameters share
     * a type: the root and buttonContainer are both ConstraintLayout, the two buttons are
     * CustomButton and three text views are CustomTextView. A swapped argument would therefore
     * compile and bind a field to the wrong view.
     */
    private DialogUpdateBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout buttonContainer,
            @NonNull CustomButton buttonUpdateDialogCancelButton,
            @NonNull CustomButton buttonUpdateDialogUpdateButton, @NonNull ImageView imageView,
            @NonNull ScrollView scrollView, @NonNull CustomTextView textViewUpdateDialogDate,
            @NonNull CustomTextViewMedium textViewUpdateDialogMessage1,
            @NonNull CustomTextView textViewUpdateDialogMessage2,
            @NonNull CustomTextView textViewUpdateDialogMessageContent,
            @NonNull CustomTextViewMedium textViewUpdateDialogVersion) {
        this.rootView = rootView;
        this.buttonContainer = buttonContainer;
        this.buttonUpdateDialogCancelButton = buttonUpdateDialogCancelButton;
        this.buttonUpdateDialogUpdateButton = buttonUpdateDialogUpdateButton;
        this.imageView = imageView;
        this.scrollView = scrollView;
        this.textViewUpdateDialogDate = textViewUpdateDialogDate;
        this.textViewUpdateDialogMessage1 = textViewUpdateDialogMessage1;
        this.textViewUpdateDialogMessage2 = textViewUpdateDialogMessage2;
        this.textViewUpdateDialogMessageContent = textViewUpdateDialogMessageContent;
        this.textViewUpdateDialogVersion = textViewUpdateDialogVersion;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Same as the three-argument form with no parent, so the root gets no container layout params
     * and stays unattached.
     */
    @NonNull
    public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, since it is used to add the view.
     */
    @NonNull
    public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so inflate returns the layout's own root, which bind casts, rather
        // than parent; parent is still passed so the root's layout params come from it.
        View root = inflater.inflate(R.layout.dialog_update, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each findViewById result is cast to the local's declared type. A view found under the right
     * ID but of an incompatible class therefore throws ClassCastException rather than the
     * NullPointerException below.
     */
    @NonNull
    public static DialogUpdateBinding bind(@NonNull View rootView) {
        // Each missing view leaves the block with its field name set for the error below.
        int id;
        String missingId;
        // The block ends in return, so the throw is reached only through a break. With both
        // imageView and scrollView absent, the message names imageView, the earlier lookup, and
        // scrollView is never searched.
        missingId: {
            id = R.id.buttonContainer;
            missingId = "buttonContainer";
            ConstraintLayout buttonContainer = rootView.findViewById(id);
            if (buttonContainer == null) {
                break missingId;
            }

            id = R.id.button_updateDialog_cancelButton;
            missingId = "buttonUpdateDialogCancelButton";
            CustomButton buttonUpdateDialogCancelButton = rootView.findViewById(id);
            if (buttonUpdateDialogCancelButton == null) {
                break missingId;
            }

            id = R.id.button_updateDialog_updateButton;
            missingId = "buttonUpdateDialogUpdateButton";
            CustomButton buttonUpdateDialogUpdateButton = rootView.findViewById(id);
            if (buttonUpdateDialogUpdateButton == null) {
                break missingId;
            }

            id = R.id.imageView;
            missingId = "imageView";
            ImageView imageView = rootView.findViewById(id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.scrollView;
            missingId = "scrollView";
            ScrollView scrollView = rootView.findViewById(id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.textView_updateDialog_date;
            missingId = "textViewUpdateDialogDate";
            CustomTextView textViewUpdateDialogDate = rootView.findViewById(id);
            if (textViewUpdateDialogDate == null) {
                break missingId;
            }

            id = R.id.textView_updateDialog_message_1;
            missingId = "textViewUpdateDialogMessage1";
            CustomTextViewMedium textViewUpdateDialogMessage1 = rootView.findViewById(id);
            if (textViewUpdateDialogMessage1 == null) {
                break missingId;
            }

            id = R.id.textView_updateDialog_message_2;
            missingId = "textViewUpdateDialogMessage2";
            CustomTextView textViewUpdateDialogMessage2 = rootView.findViewById(id);
            if (textViewUpdateDialogMessage2 == null) {
                break missingId;
            }

            id = R.id.textView_updateDialog_messageContent;
            missingId = "textViewUpdateDialogMessageContent";
            CustomTextView textViewUpdateDialogMessageContent = rootView.findViewById(id);
            if (textViewUpdateDialogMessageContent == null) {
                break missingId;
            }

            id = R.id.textView_updateDialog_version;
            missingId = "textViewUpdateDialogVersion";
            CustomTextViewMedium textViewUpdateDialogVersion = rootView.findViewById(id);
            if (textViewUpdateDialogVersion == null) {
                break missingId;
            }

            // The root cast runs only after all ten lookups succeed, so missing children are
            // reported ahead of a wrong root type.
            return new DialogUpdateBinding((ConstraintLayout) rootView, buttonContainer,
                    buttonUpdateDialogCancelButton, buttonUpdateDialogUpdateButton, imageView, scrollView,
                    textViewUpdateDialogDate, textViewUpdateDialogMessage1, textViewUpdateDialogMessage2,
                    textViewUpdateDialogMessageContent, textViewUpdateDialogVersion);
        }
        // The message ends in the field name, for example buttonUpdateDialogCancelButton, not the
        // resource name button_updateDialog_cancelButton.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
