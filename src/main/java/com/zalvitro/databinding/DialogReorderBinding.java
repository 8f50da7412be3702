/*
 * Binds the dialog_reorder layout, a LinearLayout with accept, cancel and message text views.
 * Inflating hands the root to bind, which looks the three views up by ID. It returns a binding
 * only if all exist and otherwise throws a NullPointerException naming the first one missing.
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
import com.zalvitro.customview.CustomTextView;

public final class DialogReorderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Accept and cancel are bound as CustomTextView, not as buttons.
   */
  @NonNull
  public final CustomTextView textViewAcceptButton;

  @NonNull
  public final CustomTextView textViewCancelButton;

  @NonNull
  public final CustomTextView textViewMessage;

  private DialogReorderBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView textViewAcceptButton,
      @NonNull CustomTextView textViewCancelButton, @NonNull CustomTextView textViewMessage) {
    this.rootView = rootView;
    this.textViewAcceptButton = textViewAcceptButton;
    this.textViewCancelButton = textViewCancelButton;
    this.textViewMessage = textViewMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReorderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false; the optional addView afterwards requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_reorder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReorderBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up, reported if it is missing.
    String missingId;
    // If textView_cancelButton is absent, the accept lookup succeeds, the name becomes
    // "textViewCancelButton" and the break skips the message lookup.
    missingId: {
      missingId = "textViewAcceptButton";
      CustomTextView textViewAcceptButton = rootView.findViewById(R.id.textView_acceptButton);
      if (textViewAcceptButton == null) {
        break missingId;
      }

      missingId = "textViewCancelButton";
      CustomTextView textViewCancelButton = rootView.findViewById(R.id.textView_cancelButton);
      if (textViewCancelButton == null) {
        break missingId;
      }

      missingId = "textViewMessage";
      CustomTextView textViewMessage = rootView.findViewById(R.id.textView_message);
      if (textViewMessage == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, or it throws ClassCastException.
      return new DialogReorderBinding((LinearLayout) rootView, textViewAcceptButton,
          textViewCancelButton, textViewMessage);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
