/*
 * Wraps the inflated fragment_invited_list layout and holds typed references to eight of its
 * views, so callers read fields instead of calling findViewById themselves. The inflate methods
 * inflate the layout and pass its root to bind, and bind can also be called directly on a tree
 * that is already inflated. bind looks up every view by ID in a fixed order and builds the object
 * only when all of them are found. The first missing view ends the lookup with a
 * NullPointerException that names it.
 */
package com.zalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.zalvitro.R;
import com.zalvitro.customview.CustomImageView;
import com.zalvitro.customview.CustomLinearLayout;
import com.zalvitro.customview.CustomTextView;

/**
 * Every field is final and set once by the private constructor, so an instance stays tied to the
 * one view tree it was bound to.
 */
public final class FragmentInvitedListBinding implements ViewBinding {
  /**
   * Private so callers go through getRoot, which returns it with its concrete CoordinatorLayout
   * type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayoutTransaction;

  @NonNull
  public final CustomImageView fragmentBack;

  @NonNull
  public final CustomTextView fragmentInvitedListFirstBuyDate;

  @NonNull
  public final CustomTextView fragmentInvitedListName;

  @NonNull
  public final CustomTextView fragmentInvitedListPhoneNumber;

  @NonNull
  public final RecyclerView fragmentInvitedListRecyclerView;

  @NonNull
  public final CustomLinearLayout nothing;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument.
   */
  private FragmentInvitedListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayoutTransaction, @NonNull CustomImageView fragmentBack,
      @NonNull CustomTextView fragmentInvitedListFirstBuyDate,
      @NonNull CustomTextView fragmentInvitedListName,
      @NonNull CustomTextView fragmentInvitedListPhoneNumber,
      @NonNull RecyclerView fragmentInvitedListRecyclerView, @NonNull CustomLinearLayout nothing,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayoutTransaction = appBarLayoutTransaction;
    this.fragmentBack = fragmentBack;
    this.fragmentInvitedListFirstBuyDate = fragmentInvitedListFirstBuyDate;
    this.fragmentInvitedListName = fragmentInvitedListName;
    this.fragmentInvitedListPhoneNumber = fragmentInvitedListPhoneNumber;
    this.fragmentInvitedListRecyclerView = fragmentInvitedListRecyclerView;
    this.nothing = nothing;
    this.toolbar = toolbar;
  }

  /**
   * Returns the same view bind received, already cast, so callers need no cast of their own.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params derived from a container.
   */
  @NonNull
  public static FragmentInvitedListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is handed to
   * parent.addView.
   */
  @NonNull
  public static FragmentInvitedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params suited to
    // parent while the check below decides on attaching; the call then returns the layout's own
    // root, not parent.
    View root = inflater.inflate(R.layout.fragment_invited_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInvitedListBinding bind(@NonNull View rootView) {
    // Both locals are reassigned before each lookup, so after a failed lookup they still describe
    // the view that was not found.
    int id;
    String missingView;
    // A failed lookup breaks out of this labeled block to the throw below; only a complete set of
    // views reaches the return inside it.
    missingId: {
      id = R.id.appBarLayout_transaction;
      missingView = "appBarLayoutTransaction";
      // findViewById searches rootView and its descendants and returns null when no view has the
      // ID; a view of another type with this ID would throw ClassCastException on this assignment.
      AppBarLayout appBarLayoutTransaction = rootView.findViewById(id);
      if (appBarLayoutTransaction == null) {
        break missingId;
      }

      id = R.id.fragment_back;
      missingView = "fragmentBack";
      CustomImageView fragmentBack = rootView.findViewById(id);
      if (fragmentBack == null) {
        break missingId;
      }

      id = R.id.fragment_invited_list_first_buy_date;
      missingView = "fragmentInvitedListFirstBuyDate";
      CustomTextView fragmentInvitedListFirstBuyDate = rootView.findViewById(id);
      if (fragmentInvitedListFirstBuyDate == null) {
        break missingId;
      }

      id = R.id.fragment_invited_list_name;
      missingView = "fragmentInvitedListName";
      CustomTextView fragmentInvitedListName = rootView.findViewById(id);
      if (fragmentInvitedListName == null) {
        break missingId;
      }

      id = R.id.fragment_invited_list_phone_number;
      missingView = "fragmentInvitedListPhoneNumber";
      CustomTextView fragmentInvitedListPhoneNumber = rootView.findViewById(id);
      if (fragmentInvitedListPhoneNumber == null) {
        break missingId;
      }

      id = R.id.fragment_invited_list_recycler_view;
      missingView = "fragmentInvitedListRecyclerView";
      RecyclerView fragmentInvitedListRecyclerView = rootView.findViewById(id);
      if (fragmentInvitedListRecyclerView == null) {
        break missingId;
      }

      id = R.id.nothing;
      missingView = "nothing";
      CustomLinearLayout nothing = rootView.findViewById(id);
      if (nothing == null) {
        break missingId;
      }

      id = R.id.toolbar;
      missingView = "toolbar";
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a CoordinatorLayout, otherwise
      // ClassCastException is thrown here.
      return new FragmentInvitedListBinding((CoordinatorLayout) rootView, appBarLayoutTransaction,
          fragmentBack, fragmentInvitedListFirstBuyDate, fragmentInvitedListName,
          fragmentInvitedListPhoneNumber, fragmentInvitedListRecyclerView, nothing, toolbar);
    }
    // Example: if the tree lacked fragment_back, lookup stops at the second step and the message
    // ends in "fragmentBack", the field name rather than the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingView));
  }
}
