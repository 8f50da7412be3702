/*
 * Wraps the views of the fragment_bill layout in one object, so callers reach them through final
 * fields instead of repeated lookups. Either inflate overload builds the layout and hands its root
 * to bind. bind fetches each of its twelve required children by id in a fixed order and constructs
 * the holder only after all of them are found. The first id it cannot find aborts the whole bind
 * with a NullPointerException naming that field, so a holder never exists with a null field.
 * Fields never change after construction and point at the same view objects that live in the
 * inflated tree.
 */
package com.zalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.zalvitro.R;
import com.zalvitro.customview.CustomButton;
import com.zalvitro.customview.CustomEditText;
import com.zalvitro.customview.CustomImageView;
import com.zalvitro.customview.CustomLinearLayout;
import com.zalvitro.customview.CustomTextView;

/**
 * Holds one reference per required view: the top view is private and reached through getRoot, and
 * the others are public final fields.
 */
public final class FragmentBillBinding implements ViewBinding {
  /**
   * The view that was passed to bind, cast to FrameLayout; it is the top of the tree, not the
   * child found under the rootView id.
   */
  @NonNull
  private final FrameLayout rootView_;

  @NonNull
  public final AppBarLayout appBarLayoutTransaction;

  @NonNull
  public final CustomImageView fragmentBack;

  @NonNull
  public final CustomButton fragmentBillButtonBillPay;

  @NonNull
  public final CustomEditText fragmentBillEdittextBillCode;

  @NonNull
  public final CustomEditText fragmentBillEdittextBillPayment;

  @NonNull
  public final CustomTextView fragmentBillPayAmount;

  @NonNull
  public final CustomLinearLayout fragmentBillScan;

  @NonNull
  public final AppCompatImageView fragmentBillServiceImage;

  @NonNull
  public final LinearLayout fragmentBillServiceImageLl;

  @NonNull
  public final CustomTextView fragmentBillServiceType;

  /**
   * Result of looking up R.id.rootView under the root, kept apart from rootView_; a view's
   * findViewById also matches the view itself, so this can be the same object as getRoot() if the
   * root carries that id.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so bind is the only way to build one, and bind has already null-checked every
   * argument before it gets here.
   */
  private FragmentBillBinding(@NonNull FrameLayout rootView_,
      @NonNull AppBarLayout appBarLayoutTransaction, @NonNull CustomImageView fragmentBack,
      @NonNull CustomButton fragmentBillButtonBillPay,
      @NonNull CustomEditText fragmentBillEdittextBillCode,
      @NonNull CustomEditText fragmentBillEdittextBillPayment,
      @NonNull CustomTextView fragmentBillPayAmount,
      @NonNull CustomLinearLayout fragmentBillScan,
      @NonNull AppCompatImageView fragmentBillServiceImage,
      @NonNull LinearLayout fragmentBillServiceImageLl,
      @NonNull CustomTextView fragmentBillServiceType, @NonNull FrameLayout rootView,
      @NonNull Toolbar toolbar) {
    this.rootView_ = rootView_;
    this.appBarLayoutTransaction = appBarLayoutTransaction;
    this.fragmentBack = fragmentBack;
    this.fragmentBillButtonBillPay = fragmentBillButtonBillPay;
    this.fragmentBillEdittextBillCode = fragmentBillEdittextBillCode;
    this.fragmentBillEdittextBillPayment = fragmentBillEdittextBillPayment;
    this.fragmentBillPayAmount = fragmentBillPayAmount;
    this.fragmentBillScan = fragmentBillScan;
    this.fragmentBillServiceImage = fragmentBillServiceImage;
    this.fragmentBillServiceImageLl = fragmentBillServiceImageLl;
    this.fragmentBillServiceType = fragmentBillServiceType;
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  /**
   * Returns the same object bind received, so it can be handed back wherever the top view of this
   * layout is needed.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView_;
  }

  /**
   * Inflates with no parent, so layout_ attributes on the XML root are not turned into layout
   * params for any container.
   */
  @NonNull
  public static FragmentBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for that parent from the XML
    // without attaching the view; attaching, if asked for, happens by hand just below.
    View root = inflater.inflate(R.layout.fragment_bill, parent, false);
    // With attachToParent true the parent must not be null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBillBinding bind(@NonNull View rootView) {
    // Set to a field name just before each lookup, so after a failed lookup it names that view;
    // for example, a missing fragment_bill_scan leaves "fragmentBillScan" here, which is the field
    // name and not the resource id.
    String missingId;
    // Each break leaves this labelled block early, skipping the remaining lookups and the
    // constructor and landing on the throw below.
    missing: {
      missingId = "appBarLayoutTransaction";
      AppBarLayout appBarLayoutTransaction = rootView.findViewById(R.id.appBarLayout_transaction);
      if (appBarLayoutTransaction == null) {
        break missing;
      }

      missingId = "fragmentBack";
      CustomImageView fragmentBack = rootView.findViewById(R.id.fragment_back);
      if (fragmentBack == null) {
        break missing;
      }

      missingId = "fragmentBillButtonBillPay";
      CustomButton fragmentBillButtonBillPay = rootView.findViewById(R.id.fragment_bill_button_bill_pay);
      if (fragmentBillButtonBillPay == null) {
        break missing;
      }

      missingId = "fragmentBillEdittextBillCode";
      CustomEditText fragmentBillEdittextBillCode = rootView.findViewById(R.id.fragment_bill_edittext_bill_code);
      if (fragmentBillEdittextBillCode == null) {
        break missing;
      }

      missingId = "fragmentBillEdittextBillPayment";
      CustomEditText fragmentBillEdittextBillPayment = rootView.findViewById(R.id.fragment_bill_edittext_bill_payment);
      if (fragmentBillEdittextBillPayment == null) {
        break missing;
      }

      missingId = "fragmentBillPayAmount";
      CustomTextView fragmentBillPayAmount = rootView.findViewById(R.id.fragment_bill_pay_amount);
      if (fragmentBillPayAmount == null) {
        break missing;
      }

      missingId = "fragmentBillScan";
      CustomLinearLayout fragmentBillScan = rootView.findViewById(R.id.fragment_bill_scan);
      if (fragmentBillScan == null) {
        break missing;
      }

      missingId = "fragmentBillServiceImage";
      AppCompatImageView fragmentBillServiceImage = rootView.findViewById(R.id.fragment_bill_service_image);
      if (fragmentBillServiceImage == null) {
        break missing;
      }

      missingId = "fragmentBillServiceImageLl";
      LinearLayout fragmentBillServiceImageLl = rootView.findViewById(R.id.fragment_bill_service_image_ll);
      if (fragmentBillServiceImageLl == null) {
        break missing;
      }

      missingId = "fragmentBillServiceType";
      CustomTextView fragmentBillServiceType = rootView.findViewById(R.id.fragment_bill_service_type);
      if (fragmentBillServiceType == null) {
        break missing;
      }

      // The local is named rootView1 so that it does not shadow the rootView parameter that the
      // lookups run against.
      missingId = "rootView";
      FrameLayout rootView1 = rootView.findViewById(R.id.rootView);
      if (rootView1 == null) {
        break missing;
      }

      missingId = "toolbar";
      Toolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missing;
      }

      // Reached only when all twelve lookups found a view; the cast throws ClassCastException if
      // the root passed in is not a FrameLayout.
      return new FragmentBillBinding((FrameLayout) rootView, appBarLayoutTransaction, fragmentBack,
          fragmentBillButtonBillPay, fragmentBillEdittextBillCode, fragmentBillEdittextBillPayment,
          fragmentBillPayAmount, fragmentBillScan, fragmentBillServiceImage,
          fragmentBillServiceImageLl, fragmentBillServiceType, rootView1, toolbar);
    }
    // Only reachable through a break, so missingId holds the first view not found, giving messages
    // such as "Missing required view with ID: toolbar".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
