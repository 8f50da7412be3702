/*
 * Wraps one inflated fragment_safir view tree and exposes nine of its views as typed, non-null
 * final fields. inflate builds the tree from the layout resource, optionally adds it to a parent,
 * and hands the root to bind; bind can also be called directly on a tree inflated elsewhere. bind
 * looks each view up by id under the root, stops at the first one not found, and otherwise passes
 * them all to the private constructor. Every field is set once there, so a binding always
 * describes exactly the tree it was built from.
 */
package com.zalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.maps.MapView;
import com.google.android.material.appbar.AppBarLayout;
import com.zalvitro.R;
import com.zalvitro.customview.CustomFrameLayout;
import com.zalvitro.customview.CustomImageView;
import com.zalvitro.customview.CustomLinearLayout;
import com.zalvitro.customview.CustomTextView;

public final class FragmentSafirBinding implements ViewBinding {
  /**
   * This is the same object that was passed to bind, narrowed to CustomLinearLayout; it is reached
   * only through getRoot.
   */
  @NonNull
  private final CustomLinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayoutTransaction;

  @NonNull
  public final CustomImageView btnSafirBack;

  @NonNull
  public final CustomFrameLayout btnTransactionBasket;

  @NonNull
  public final CustomLinearLayout containerTransactionBasket;

  @NonNull
  public final CustomImageView imageviewToolbarTransactionBack;

  @NonNull
  public final MapView mapviewSafir;

  @NonNull
  public final AppCompatRatingBar ratngBarCommentMain;

  @NonNull
  public final CustomTextView textviewSafirToolbarBasketNumber;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so instances come only from bind, which has already proved every argument non-null;
   * the constructor itself checks nothing.
   */
  private FragmentSafirBinding(@NonNull CustomLinearLayout rootView,
      @NonNull AppBarLayout appBarLayoutTransaction, @NonNull CustomImageView btnSafirBack,
      @NonNull CustomFrameLayout btnTransactionBasket,
      @NonNull CustomLinearLayout containerTransactionBasket,
      @NonNull CustomImageView imageviewToolbarTransactionBack, @NonNull MapView mapviewSafir,
      @NonNull AppCompatRatingBar ratngBarCommentMain,
      @NonNull CustomTextView textviewSafirToolbarBasketNumber, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayoutTransaction = appBarLayoutTransaction;
    this.btnSafirBack = btnSafirBack;
    this.btnTransactionBasket = btnTransactionBasket;
    this.containerTransactionBasket = containerTransactionBasket;
    this.imageviewToolbarTransactionBack = imageviewToolbarTransactionBack;
    this.mapviewSafir = mapviewSafir;
    this.ratngBarCommentMain = ratngBarCommentMain;
    this.textviewSafirToolbarBasketNumber = textviewSafirToolbarBasketNumber;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CustomLinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater cannot build layout params for the root, so layout attributes on
   * the root tag are dropped.
   */
  @NonNull
  public static FragmentSafirBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSafirBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can derive the root's layout params from it; the
    // inflater never attaches the view itself, and attaching is done by the step below.
    View root = inflater.inflate(R.layout.fragment_safir, parent, false);
    // If attachToParent is true, parent must be non-null, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSafirBinding bind(@NonNull View rootView) {
    // Each view's field name is recorded before its lookup so the first missing one is reported.
    String missingId;
    // Example: if every lookup up to ratngBar_comment_main succeeds but
    // textview_safir_toolbar_basket_number is not found, missingId holds
    // "textviewSafirToolbarBasketNumber". The break then skips the toolbar lookup and the
    // constructor, and the throw after the block reports that name.
    missingId: {
      missingId = "appBarLayoutTransaction";
      // findViewById checks rootView itself and then its descendants; a view with this id but of
      // another class makes the assignment throw ClassCastException instead of taking the null
      // path.
      AppBarLayout appBarLayoutTransaction = rootView.findViewById(R.id.appBarLayout_transaction);
      if (appBarLayoutTransaction == null) {
        break missingId;
      }

      missingId = "btnSafirBack";
      CustomImageView btnSafirBack = rootView.findViewById(R.id.btn_safir_back);
      if (btnSafirBack == null) {
        break missingId;
      }

      missingId = "btnTransactionBasket";
      CustomFrameLayout btnTransactionBasket = rootView.findViewById(R.id.btn_transaction_basket);
      if (btnTransactionBasket == null) {
        break missingId;
      }

      missingId = "containerTransactionBasket";
      CustomLinearLayout containerTransactionBasket = rootView.findViewById(R.id.container_transaction_basket);
      if (containerTransactionBasket == null) {
        break missingId;
      }

      missingId = "imageviewToolbarTransactionBack";
      CustomImageView imageviewToolbarTransactionBack = rootView.findViewById(R.id.imageview_toolbar_transaction_back);
      if (imageviewToolbarTransactionBack == null) {
        break missingId;
      }

      missingId = "mapviewSafir";
      MapView mapviewSafir = rootView.findViewById(R.id.mapview_safir);
      if (mapviewSafir == null) {
        break missingId;
      }

      missingId = "ratngBarCommentMain";
      AppCompatRatingBar ratngBarCommentMain = rootView.findViewById(R.id.ratngBar_comment_main);
      if (ratngBarCommentMain == null) {
        break missingId;
      }

      missingId = "textviewSafirToolbarBasketNumber";
      CustomTextView textviewSafirToolbarBasketNumber = rootView.findViewById(R.id.textview_safir_toolbar_basket_number);
      if (textviewSafirToolbarBasketNumber == null) {
        break missingId;
      }

      missingId = "toolbar";
      Toolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all nine lookups found their view; the cast requires the root passed to
      // bind to be a CustomLinearLayout and throws ClassCastException otherwise.
      return new FragmentSafirBinding((CustomLinearLayout) rootView, appBarLayoutTransaction,
          btnSafirBack, btnTransactionBasket, containerTransactionBasket,
          imageviewToolbarTransactionBack, mapviewSafir, ratngBarCommentMain,
          textviewSafirToolbarBasketNumber, toolbar);
    }
    // The message names the Java field, not the resource id, for example "Missing required view
    // with ID: toolbar".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
