/*
 * Binds the return_order_items layout, rooted in a CustomLinearLayout, to five typed fields: two
 * Buttons, a RecyclerView and two CustomTextViews. inflate creates the view tree and passes its
 * root to bind, which looks up each child by ID in declaration order. bind then either builds the
 * binding or throws, naming the first absent view.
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

public final class ReturnOrderItemsBinding implements ViewBinding {
  @NonNull
  private final CustomLinearLayout rootView;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final Button btnReturn;

  @NonNull
  public final RecyclerView returnRecycler;

  @NonNull
  public final CustomTextView textViewDialogMessage;

  @NonNull
  public final CustomTextView textViewDialogTitle;

  private ReturnOrderItemsBinding(@NonNull CustomLinearLayout rootView, @NonNull Button btnBack,
      @NonNull Button btnReturn, @NonNull RecyclerView returnRecycler,
      @NonNull CustomTextView textViewDialogMessage, @NonNull CustomTextView textViewDialogTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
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
  public static ReturnOrderItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the tree comes back detached and its root layout params go
    // unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReturnOrderItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning this layout's root rather than parent; addView
    // attaches it only on request.
    View root = inflater.inflate(R.layout.return_order_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReturnOrderItemsBinding bind(@NonNull View rootView) {
    // Each view's field name is recorded before its lookup so a missing one can be reported.
    String missingId;
    // Breaking out of this block is the only way to reach the throw; a full pass returns from
    // inside it.
    missingId: {
      missingId = "btnBack";
      Button btnBack = rootView.findViewById(R.id.btn_back);
      if (btnBack == null) {
        break missingId;
      }

      missingId = "btnReturn";
      Button btnReturn = rootView.findViewById(R.id.btn_return);
      if (btnReturn == null) {
        break missingId;
      }

      missingId = "returnRecycler";
      RecyclerView returnRecycler = rootView.findViewById(R.id.return_recycler);
      if (returnRecycler == null) {
        break missingId;
      }

      missingId = "textViewDialogMessage";
      CustomTextView textViewDialogMessage = rootView.findViewById(R.id.textView_dialog_message);
      if (textViewDialogMessage == null) {
        break missingId;
      }

      missingId = "textViewDialogTitle";
      CustomTextView textViewDialogTitle = rootView.findViewById(R.id.textView_dialog_title);
      if (textViewDialogTitle == null) {
        break missingId;
      }

      // The root is cast to CustomLinearLayout only after all five children are found.
      return new ReturnOrderItemsBinding((CustomLinearLayout) rootView, btnBack, btnReturn,
          returnRecycler, textViewDialogMessage, textViewDialogTitle);
    }
    // Example: with btn_return absent, btnBack is found, missingId becomes "btnReturn", the
    // remaining three lookups are skipped, and the exception message ends in "btnReturn".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
