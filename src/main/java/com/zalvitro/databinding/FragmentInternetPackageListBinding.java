/*
 * Binds fragment_internet_package_list, whose root is a LinearLayout, to eight typed fields, among
 * them a RecyclerView and a SearchableSpinner. The inflate overloads build the view tree, attach
 * it to a parent only on request, and pass it to bind. bind resolves each id in a fixed order,
 * aborts with NullPointerException at the first absent one, and otherwise constructs the object.
 * The instance keeps only view references set once in the private constructor, so all of its
 * public fields are non-null.
 */
package com.zalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zalvitro.R;
import com.zalvitro.customview.CustomTextView;
import com.zalvitro.customview.searchablespinnerlibrary.SearchableSpinner;

public final class FragmentInternetPackageListBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts whatever view it receives to LinearLayout and fails with
   * ClassCastException for any other type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView buttonNewsTryAgainError;

  @NonNull
  public final RecyclerView chargeListGrid;

  @NonNull
  public final FrameLayout fragmentChargeSnackbarShowCanUseChargeExpand;

  @NonNull
  public final CustomTextView fragmentPackageInternetHint;

  /**
   * Typed as the app's SearchableSpinner; bind assigns the found view to this type, so a view of
   * another class under that id fails with ClassCastException during bind.
   */
  @NonNull
  public final SearchableSpinner fragmentPackageInternetSpinner;

  @NonNull
  public final ImageView fragmentPackageInternetSpinnerGo;

  @NonNull
  public final ImageView snackbarShowCanUseChargeArrow;

  /**
   * Also a LinearLayout, but found by the id view_news_connection_error under the root, so it is a
   * separate object from rootView unless the root itself carries that id.
   */
  @NonNull
  public final LinearLayout viewNewsConnectionError;

  private FragmentInternetPackageListBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView buttonNewsTryAgainError, @NonNull RecyclerView chargeListGrid,
      @NonNull FrameLayout fragmentChargeSnackbarShowCanUseChargeExpand,
      @NonNull CustomTextView fragmentPackageInternetHint,
      @NonNull SearchableSpinner fragmentPackageInternetSpinner,
      @NonNull ImageView fragmentPackageInternetSpinnerGo,
      @NonNull ImageView snackbarShowCanUseChargeArrow,
      @NonNull LinearLayout viewNewsConnectionError) {
    this.rootView = rootView;
    this.buttonNewsTryAgainError = buttonNewsTryAgainError;
    this.chargeListGrid = chargeListGrid;
    this.fragmentChargeSnackbarShowCanUseChargeExpand = fragmentChargeSnackbarShowCanUseChargeExpand;
    this.fragmentPackageInternetHint = fragmentPackageInternetHint;
    this.fragmentPackageInternetSpinner = fragmentPackageInternetSpinner;
    this.fragmentPackageInternetSpinnerGo = fragmentPackageInternetSpinnerGo;
    this.snackbarShowCanUseChargeArrow = snackbarShowCanUseChargeArrow;
    this.viewNewsConnectionError = viewNewsConnectionError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInternetPackageListBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attachment; the caller adds getRoot() wherever it
    // belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInternetPackageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here, so the inflater returns the layout root itself; the parent, if
    // any, only provides layout parameters.
    View root = inflater.inflate(R.layout.fragment_internet_package_list, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, otherwise addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInternetPackageListBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, throws with its binding name.
    String missingId;
    // Label for the block that every failed check exits; the return at its end runs only when all
    // eight lookups succeed.
    missingId: {
      // Set ahead of each lookup, so a break leaves the name of the field that failed. With
      // charge_list_grid absent, for example, the message ends in chargeListGrid, and the later
      // views are not looked up at all.
      missingId = "buttonNewsTryAgainError";
      CustomTextView buttonNewsTryAgainError = rootView.findViewById(R.id.button_news_try_again_error);
      if (buttonNewsTryAgainError == null) {
        break missingId;
      }

      missingId = "chargeListGrid";
      RecyclerView chargeListGrid = rootView.findViewById(R.id.charge_list_grid);
      if (chargeListGrid == null) {
        break missingId;
      }

      missingId = "fragmentChargeSnackbarShowCanUseChargeExpand";
      // Lookups are confined to rootView's subtree, so ids with the same names in other layouts do
      // not interfere.
      FrameLayout fragmentChargeSnackbarShowCanUseChargeExpand = rootView.findViewById(R.id.fragment_charge_snackbar_show_can_use_charge_expand);
      if (fragmentChargeSnackbarShowCanUseChargeExpand == null) {
        break missingId;
      }

      missingId = "fragmentPackageInternetHint";
      CustomTextView fragmentPackageInternetHint = rootView.findViewById(R.id.fragment_package_internet_hint);
      if (fragmentPackageInternetHint == null) {
        break missingId;
      }

      missingId = "fragmentPackageInternetSpinner";
      SearchableSpinner fragmentPackageInternetSpinner = rootView.findViewById(R.id.fragment_package_internet_spinner);
      if (fragmentPackageInternetSpinner == null) {
        break missingId;
      }

      missingId = "fragmentPackageInternetSpinnerGo";
      ImageView fragmentPackageInternetSpinnerGo = rootView.findViewById(R.id.fragment_package_internet_spinner_go);
      if (fragmentPackageInternetSpinnerGo == null) {
        break missingId;
      }

      missingId = "snackbarShowCanUseChargeArrow";
      ImageView snackbarShowCanUseChargeArrow = rootView.findViewById(R.id.snackbar_show_can_use_charge_arrow);
      if (snackbarShowCanUseChargeArrow == null) {
        break missingId;
      }

      missingId = "viewNewsConnectionError";
      LinearLayout viewNewsConnectionError = rootView.findViewById(R.id.view_news_connection_error);
      if (viewNewsConnectionError == null) {
        break missingId;
      }

      return new FragmentInternetPackageListBinding((LinearLayout) rootView,
          buttonNewsTryAgainError, chargeListGrid, fragmentChargeSnackbarShowCanUseChargeExpand,
          fragmentPackageInternetHint, fragmentPackageInternetSpinner,
          fragmentPackageInternetSpinnerGo, snackbarShowCanUseChargeArrow, viewNewsConnectionError);
    }
    // The message uses the Java field name, not the resource id name, e.g. viewNewsConnectionError
    // rather than view_news_connection_error.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
