/*
 * Gives typed access to the six child views of the payment_end_step layout, whose root is a
 * NestedScrollView: a CustomLinearLayout container and five text views, two of them
 * CustomTextViewBold. inflate builds the view tree and passes its root to bind. bind finds each
 * view by ID and either returns a holder with all six set or throws a NullPointerException naming
 * the first one absent.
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

public final class PaymentEndStepBinding implements ViewBinding {
  /**
   * Top element returned by getRoot. bind casts it to NestedScrollView, so the layout must keep a
   * scroll view at its root.
   */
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

  /**
   * These two fields are typed CustomTextViewBold, so the views with their IDs must be that class
   * or a subclass. A plain CustomTextView there fails the cast inside bind.
   */
  @NonNull
  public final CustomTextViewBold tvPaymentPrice;

  @NonNull
  public final CustomTextViewBold tvPaymentTrakingCode;

  private PaymentEndStepBinding(@NonNull NestedScrollView rootView,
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
  public static PaymentEndStepBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent means the root receives no container layout parameters and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentEndStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root that bind expects. If
    // attachToParent is true, parent must be non-null for the addView that follows.
    View root = inflater.inflate(R.layout.payment_end_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentEndStepBinding bind(@NonNull View rootView) {
    // Breaks out with the field name of the first missing view.
    int id;
    String missingId;
    // The return at the end is reached only when all six lookups succeed; each break skips it and
    // leads to the throw.
    missingId: {
      id = R.id.container_payment_share;
      missingId = "containerPaymentShare";
      CustomLinearLayout containerPaymentShare = rootView.findViewById(id);
      if (containerPaymentShare == null) {
        break missingId;
      }

      id = R.id.tv_payment_factor;
      missingId = "tvPaymentFactor";
      CustomTextView tvPaymentFactor = rootView.findViewById(id);
      if (tvPaymentFactor == null) {
        break missingId;
      }

      id = R.id.tv_payment_message;
      missingId = "tvPaymentMessage";
      CustomTextView tvPaymentMessage = rootView.findViewById(id);
      if (tvPaymentMessage == null) {
        break missingId;
      }

      id = R.id.tv_payment_place;
      missingId = "tvPaymentPlace";
      CustomTextView tvPaymentPlace = rootView.findViewById(id);
      if (tvPaymentPlace == null) {
        break missingId;
      }

      id = R.id.tv_payment_price;
      missingId = "tvPaymentPrice";
      CustomTextViewBold tvPaymentPrice = rootView.findViewById(id);
      if (tvPaymentPrice == null) {
        break missingId;
      }

      id = R.id.tv_payment_traking_code;
      missingId = "tvPaymentTrakingCode";
      CustomTextViewBold tvPaymentTrakingCode = rootView.findViewById(id);
      if (tvPaymentTrakingCode == null) {
        break missingId;
      }

      return new PaymentEndStepBinding((NestedScrollView) rootView, containerPaymentShare,
          tvPaymentFactor, tvPaymentMessage, tvPaymentPlace, tvPaymentPrice, tvPaymentTrakingCode);
    }
    // Only one name is ever reported. If tv_payment_price and tv_payment_traking_code are both
    // missing, the fifth lookup breaks out, the message ends with tvPaymentPrice, and the last ID
    // is never searched for.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
