/*
 * Binds the dialog_return_order2 layout, whose root is a CustomLinearLayout, to fields for a
 * button, a RecyclerView and two text views. Callers either inflate through one of the inflate
 * methods or hand an existing root to bind. bind checks the four ids in a fixed order and throws
 * on the first absent one, so a returned binding has every field set.
 */
package com.zalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zalvitro.R;
import com.zalvitro.customview.CustomLinearLayout;
import com.zalvitro.customview.CustomTextView;

public final class DialogReturnOrder2Binding implements ViewBinding {
  @NonNull
  private final CustomLinearLayout rootView;

  @NonNull
  public final Button btnReturn;

  /**
   * This binding only finds the list; it sets no adapter on it, so the caller attaches one.
   */
  @NonNull
  public final RecyclerView returnRecycler;

  @NonNull
  public final CustomTextView textViewDialogMessage;

  @NonNull
  public final CustomTextView textViewDialogTitle;

  private DialogReturnOrder2Binding(@NonNull CustomLinearLayout rootView,
      @NonNull Button btnReturn, @NonNull RecyclerView returnRecycler,
      @NonNull CustomTextView textViewDialogMessage, @NonNull CustomTextView textViewDialogTitle) {
    this.rootView = rootView;
    this.btnReturn = btnReturn;
    this.returnRecycler = returnRecycler;
    this.textViewDialogMessage = textViewDialogMessage;
    this.textViewDialogTitle = textViewDialogTitle;
  }

  @Override
  @NonNull
  public CustomLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReturnOrder2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without container layout params; the caller attaches the returned
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReturnOrder2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the layout root rather than the parent. Attaching
    // is then done by addView, which needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.dialog_return_order2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReturnOrder2Binding bind(@NonNull View rootView) {
    // The field name of the view being looked up is kept to report a missing one.
    int id;
    String missingId;
    // Checks btn_return first, then the list, the message and the title. If both the message and
    // the title are absent, the error names only textViewDialogMessage, because the first break
    // ends the search.
    missingId: {
      id = R.id.btn_return;
      missingId = "btnReturn";
      Button btnReturn = rootView.findViewById(id);
      if (btnReturn == null) {
        break missingId;
      }

      id = R.id.return_recycler;
      missingId = "returnRecycler";
      RecyclerView returnRecycler = rootView.findViewById(id);
      if (returnRecycler == null) {
        break missingId;
      }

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

      // Reached once all four lookups succeed; the root must be a CustomLinearLayout, or this cast
      // throws ClassCastException.
      return new DialogReturnOrder2Binding((CustomLinearLayout) rootView, btnReturn, returnRecycler,
          textViewDialogMessage, textViewDialogTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
