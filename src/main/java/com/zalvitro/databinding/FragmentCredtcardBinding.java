/*
 * Holds typed references to the views of the fragment_credtcard layout, whose top-level view is a
 * FrameLayout. inflate builds the view tree and passes its root to bind. bind looks up eight IDs
 * in order and throws a NullPointerException naming the first one absent. When all eight are
 * found, bind passes them to the private constructor. The returned object exposes the views as
 * final fields and the top-level view through getRoot.
 */
package com.zalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.zalvitro.R;
import com.zalvitro.customview.CustomImageView;
import com.zalvitro.customview.CustomLinearLayout;

public final class FragmentCredtcardBinding implements ViewBinding {
  /**
   * The top-level view, private and returned by getRoot. It is distinct from the public field
   * rootview, whose name differs only in case.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayoutTransaction;

  @NonNull
  public final RecyclerView creditcardRecyclerview;

  @NonNull
  public final CustomImageView fragmentAddCard;

  @NonNull
  public final CustomImageView fragmentBack;

  @NonNull
  public final CustomLinearLayout llContainerNoResult;

  @NonNull
  public final CustomLinearLayout llNoInternet;

  /**
   * Found by R.id.rootview. findViewById checks rootView itself first, so if the top-level view
   * carries this ID, this field and getRoot() refer to the same view.
   */
  @NonNull
  public final FrameLayout rootview;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so instances come only from bind. The parameters rootView and rootview are different
   * arguments, assigned to different fields.
   */
  private FragmentCredtcardBinding(@NonNull FrameLayout rootView,
      @NonNull AppBarLayout appBarLayoutTransaction,
      @NonNull RecyclerView creditcardRecyclerview,
      @NonNull CustomImageView fragmentAddCard, @NonNull CustomImageView fragmentBack,
      @NonNull CustomLinearLayout llContainerNoResult,
      @NonNull CustomLinearLayout llNoInternet, @NonNull FrameLayout rootview,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayoutTransaction = appBarLayoutTransaction;
    this.creditcardRecyclerview = creditcardRecyclerview;
    this.fragmentAddCard = fragmentAddCard;
    this.fragmentBack = fragmentBack;
    this.llContainerNoResult = llContainerNoResult;
    this.llNoInternet = llNoInternet;
    this.rootview = rootview;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching. The caller must add getRoot() to a container.
   */
  @NonNull
  public static FragmentCredtcardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCredtcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps root as the inflated layout root for bind. With attachToParent
    // true, parent must be non-null for the following addView.
    View root = inflater.inflate(R.layout.fragment_credtcard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only searches rootView's subtree, so it also works on an already inflated copy of this layout.
   */
  @NonNull
  public static FragmentCredtcardBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    int id;
    String missingId;
    missingId: {
      id = R.id.appBarLayout_transaction;
      missingId = "appBarLayoutTransaction";
      AppBarLayout appBarLayoutTransaction = rootView.findViewById(id);
      if (appBarLayoutTransaction == null) {
        break missingId;
      }

      id = R.id.creditcard_recyclerview;
      missingId = "creditcardRecyclerview";
      RecyclerView creditcardRecyclerview = rootView.findViewById(id);
      if (creditcardRecyclerview == null) {
        break missingId;
      }

      id = R.id.fragment_add_card;
      missingId = "fragmentAddCard";
      CustomImageView fragmentAddCard = rootView.findViewById(id);
      if (fragmentAddCard == null) {
        break missingId;
      }

      id = R.id.fragment_back;
      missingId = "fragmentBack";
      CustomImageView fragmentBack = rootView.findViewById(id);
      if (fragmentBack == null) {
        break missingId;
      }

      id = R.id.ll_container_noResult;
      missingId = "llContainerNoResult";
      CustomLinearLayout llContainerNoResult = rootView.findViewById(id);
      if (llContainerNoResult == null) {
        break missingId;
      }

      id = R.id.ll_no_internet;
      missingId = "llNoInternet";
      CustomLinearLayout llNoInternet = rootView.findViewById(id);
      if (llNoInternet == null) {
        break missingId;
      }

      // The lookup uses the child-or-self search of findViewById, so a missing R.id.rootview
      // breaks out here with missingId set to "rootview".
      id = R.id.rootview;
      missingId = "rootview";
      FrameLayout rootview = rootView.findViewById(id);
      if (rootview == null) {
        break missingId;
      }

      id = R.id.toolbar;
      missingId = "toolbar";
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. The cast throws ClassCastException if the
      // top-level view is not a FrameLayout.
      return new FragmentCredtcardBinding((FrameLayout) rootView, appBarLayoutTransaction,
          creditcardRecyclerview, fragmentAddCard, fragmentBack, llContainerNoResult, llNoInternet,
          rootview, toolbar);
    }
    // Example: if R.id.ll_no_internet is absent, the first five lookups pass and the message ends
    // in llNoInternet. rootview and toolbar are never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
