/*
 * Wraps the bottom_sheet_dialog_reasons layout so callers reach its two buttons, recycler view and
 * text view through typed fields instead of repeated lookups. Instances come only from bind, which
 * either inflate overload feeds after inflating. bind looks up each required child under the given
 * root in a fixed order and throws if one is absent, so a returned object holds all four views.
 * The root itself must be a LinearLayout.
 */
package com.zalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zalvitro.R;

public final class BottomSheetDialogReasonsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView tvTxt;

  private BottomSheetDialogReasonsBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnConfirm, @NonNull RecyclerView recyclerview, @NonNull TextView tvTxt) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.recyclerview = recyclerview;
    this.tvTxt = tvTxt;
  }

  /**
   * Returns the narrower LinearLayout type rather than the View the interface declares, so callers
   * need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetDialogReasonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, only supplies layout parameters during inflation; attaching is done
   * separately by addView, so attachToParent true needs a non-null parent.
   */
  @NonNull
  public static BottomSheetDialogReasonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_dialog_reasons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetDialogReasonsBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first missing view.
    int id;
    String missingId;
    missingId: {
      id = R.id.btn_cancel;
      missingId = "btnCancel";
      Button btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      missingId = "btnConfirm";
      Button btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      missingId = "recyclerview";
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.tv_txt;
      missingId = "tvTxt";
      TextView tvTxt = rootView.findViewById(id);
      if (tvTxt == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new BottomSheetDialogReasonsBinding((LinearLayout) rootView, btnCancel, btnConfirm,
          recyclerview, tvTxt);
    }
    // For example, a root holding btn_cancel but lacking btn_confirm ends with the message Missing
    // required view with ID: btnConfirm.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
