/*
 * Binds the dialog_add_wish_folder layout, a CustomLinearLayout root containing two
 * MaterialEditText fields for a folder title and description. bind looks up the description field
 * before the title field and throws on the first missing one. Both inflate overloads inflate the
 * layout and delegate to bind.
 */
package com.zalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalvitro.R;
import com.zalvitro.customview.CustomLinearLayout;
import com.rengwuxian.materialedittext.MaterialEditText;

public final class DialogAddWishFolderBinding implements ViewBinding {
  @NonNull
  private final CustomLinearLayout rootView;

  /**
   * Declared and checked before the title field, so it is the one named when both are missing.
   */
  @NonNull
  public final MaterialEditText tvDialogWishFolderDescription;

  @NonNull
  public final MaterialEditText tvDialogWishFolderTitle;

  private DialogAddWishFolderBinding(@NonNull CustomLinearLayout rootView,
      @NonNull MaterialEditText tvDialogWishFolderDescription,
      @NonNull MaterialEditText tvDialogWishFolderTitle) {
    this.rootView = rootView;
    this.tvDialogWishFolderDescription = tvDialogWishFolderDescription;
    this.tvDialogWishFolderTitle = tvDialogWishFolderTitle;
  }

  @Override
  @NonNull
  public CustomLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddWishFolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddWishFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes only layout parameters here; attaching happens in the following step
    // and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_add_wish_folder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddWishFolderBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first missing view.
    int id;
    String missingId;
    missingId: {
      id = R.id.tv_dialog_wish_folder_description;
      missingId = "tvDialogWishFolderDescription";
      MaterialEditText tvDialogWishFolderDescription = rootView.findViewById(id);
      if (tvDialogWishFolderDescription == null) {
        break missingId;
      }

      id = R.id.tv_dialog_wish_folder_title;
      missingId = "tvDialogWishFolderTitle";
      MaterialEditText tvDialogWishFolderTitle = rootView.findViewById(id);
      if (tvDialogWishFolderTitle == null) {
        break missingId;
      }

      // Reached only when both edit texts were found; the cast requires the root to be a
      // CustomLinearLayout.
      return new DialogAddWishFolderBinding((CustomLinearLayout) rootView,
          tvDialogWishFolderDescription, tvDialogWishFolderTitle);
    }
    // Example: a root with the description but no title throws Missing required view with ID:
    // tvDialogWishFolderTitle.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
