/*
 * Holds typed references to the views of the payment_shore layout so callers need not look each
 * one up. Either inflate overload builds the view tree from that layout and passes its root to
 * bind. bind looks up six children by resource ID in a fixed order and constructs the binding only
 * when every lookup succeeds. When one is absent, bind throws a NullPointerException naming the
 * first missing field, and the views after it are not searched. getRoot returns the
 * NestedScrollView that bind was given.
 */
package com.zalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.zalvitro.R;
import com.zalvitro.customview.CustomLinearLayout;
import com.zalvitro.customview.CustomTextView;
import com.zalvitro.customview.CustomTextViewBold;

/**
 * The constructor is private, so instances come only from bind, and each field is final and set
 * once from a lookup that was checked for null.
 */
public final class PaymentShoreBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final CustomLinearLayout containerPaymentShare;

  @NonNull
  public final CustomTextView tvPaymentFactor;

  @NonNull
  public final CustomTextView tvPaymentMessage;

  @NonNull
  public final CustomTextView tvPaymentPlace;

  @NonNull
  public final CustomTextViewBold tvPaymentPrice;

  @NonNull
  public final CustomTextViewBold tvPaymentTrakingCode;

  private PaymentShoreBinding(@NonNull NestedScrollView rootView,
      @NonNull CustomLinearLayout containerPaymentShare, @NonNull CustomTextView tvPaymentFactor,
      @NonNull CustomTextView tvPaymentMessage, @NonNull CustomTextView tvPaymentPlace,
      @NonNull CustomTextViewBold tvPaymentPrice,
      @NonNull CustomTextViewBold tvPaymentTrakingCode) {
    this.rootView = rootView;
    this.containerPaymentShare = containerPaymentShare;
    this.tvPaymentFactor = tvPaymentFactor;
    this.tvPaymentMessage = tvPaymentMessage;
    this.tvPaymentPlace = tvPaymentPlace;
    this.tvPaymentPrice = tvPaymentPrice;
    this.tvPaymentTrakingCode = tvPaymentTrakingCode;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentShoreBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout attributes have no container to be resolved against,
    // and the returned tree is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentShoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so inflate returns the layout's own root rather than parent;
    // parent still supplies layout params, and the addView below does the attaching so bind
    // receives the root.
    View root = inflater.inflate(R.layout.payment_shore, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentShoreBinding bind(@NonNull View rootView) {
    // Each view's field name is recorded before its lookup so a missing one can be reported.
    String missingId;
    // Only a break leaves this labelled block without returning, so the throw below runs solely
    // when a lookup gave null.
    missingId: {
      missingId = "containerPaymentShare";
      CustomLinearLayout containerPaymentShare = rootView.findViewById(R.id.container_payment_share);
      if (containerPaymentShare == null) {
        break missingId;
      }

      missingId = "tvPaymentFactor";
      CustomTextView tvPaymentFactor = rootView.findViewById(R.id.tv_payment_factor);
      if (tvPaymentFactor == null) {
        break missingId;
      }

      missingId = "tvPaymentMessage";
      CustomTextView tvPaymentMessage = rootView.findViewById(R.id.tv_payment_message);
      if (tvPaymentMessage == null) {
        break missingId;
      }

      missingId = "tvPaymentPlace";
      CustomTextView tvPaymentPlace = rootView.findViewById(R.id.tv_payment_place);
      if (tvPaymentPlace == null) {
        break missingId;
      }

      missingId = "tvPaymentPrice";
      CustomTextViewBold tvPaymentPrice = rootView.findViewById(R.id.tv_payment_price);
      if (tvPaymentPrice == null) {
        break missingId;
      }

      missingId = "tvPaymentTrakingCode";
      CustomTextViewBold tvPaymentTrakingCode = rootView.findViewById(R.id.tv_payment_traking_code);
      if (tvPaymentTrakingCode == null) {
        break missingId;
      }

      // The cast comes after all six lookups; a root that is not a NestedScrollView fails here
      // with ClassCastException rather than with the missing-view message.
      return new PaymentShoreBinding((NestedScrollView) rootView, containerPaymentShare,
          tvPaymentFactor, tvPaymentMessage, tvPaymentPlace, tvPaymentPrice, tvPaymentTrakingCode);
    }
    // Example: if tv_payment_price is absent, the four lookups before it succeed, missingId stays
    // "tvPaymentPrice", the tvPaymentTrakingCode lookup is skipped, and the message is "Missing
    // required view with ID: tvPaymentPrice".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
