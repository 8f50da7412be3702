/*
 * Binds the order detail screen layout to typed references so callers reach its widgets without
 * repeated lookups. Both inflate overloads build the view tree from the layout resource and hand
 * its root to bind. bind finds each required child by ID, casts it to its widget class and passes
 * all of them, with the root, to the private constructor. Because bind is the only caller of that
 * constructor, every instance holds non-null views from a single tree. A layout lacking any of the
 * listed IDs makes bind throw instead of returning a partial binding.
 */
package com.zalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.zalvitro.R;
import com.zalvitro.customview.CustomCardView;
import com.zalvitro.customview.CustomFrameLayout;
import com.zalvitro.customview.CustomImageView;
import com.zalvitro.customview.CustomLinearLayout;
import com.zalvitro.customview.CustomTextView;
import com.zalvitro.customview.CustomTextViewBold;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

/**
 * Final and created only through the static factories; the public fields are references into the
 * same tree held by rootView, not copies, so changes made through them act on that tree.
 */
public final class ActivityOrderDetailBinding implements ViewBinding {
  /**
   * Root of the inflated tree, exposed only through getRoot; typed as CustomLinearLayout because
   * bind casts the view it receives to that class.
   */
  @NonNull
  private final CustomLinearLayout rootView;

  @NonNull
  public final CustomLinearLayout ContainerTransactionDetailsExtendedOrder;

  @NonNull
  public final AppBarLayout appBarLayoutTransaction;

  @NonNull
  public final CustomTextView btnPayment;

  @NonNull
  public final CustomTextView btnTransactionDetalsCallcenter;

  @NonNull
  public final CustomTextView btnTransactionDetalsReorder;

  @NonNull
  public final CustomTextView changePaymentType;

  @NonNull
  public final CustomFrameLayout containerTransactonDetailsProducts;

  /**
   * A plain ImageView, unlike the other image field typed as CustomImageView, so the cast in bind
   * accepts any ImageView subclass under this ID.
   */
  @NonNull
  public final ImageView imageViewShareTransferCode;

  @NonNull
  public final CustomImageView imageviewToolbarTransactionBack;

  @NonNull
  public final CustomLinearLayout linearLayoutAddressContainer;

  @NonNull
  public final CustomLinearLayout linearLayoutDeliveryTimeContainer;

  @NonNull
  public final CustomLinearLayout linearLayoutTrackNumberContainer;

  @NonNull
  public final CustomLinearLayout linearLayoutTransferCodeContainer;

  /**
   * Progress widget from the materialprogressbar library rather than the platform ProgressBar; the
   * cast in bind needs the layout element under this ID to be that library class or a subclass of
   * it.
   */
  @NonNull
  public final MaterialProgressBar progressTransactionDetails;

  @NonNull
  public final RecyclerView recyclerViewTransactionDetails;

  @NonNull
  public final CustomTextViewBold textViewOrderState;

  @NonNull
  public final CustomTextView textViewOrderStateDescription;

  @NonNull
  public final CustomTextView textViewOrderStateLabel;

  @NonNull
  public final CustomTextView tvTransactionDetailsAddress2;

  @NonNull
  public final CustomTextView tvTransactionDetailsDeliveryCode;

  @NonNull
  public final CustomTextViewBold tvTransactionDetailsFinalPrice;

  @NonNull
  public final CustomTextView tvTransactionDetailsNumber;

  @NonNull
  public final CustomTextViewBold tvTransactionDetailsOkPrice;

  @NonNull
  public final CustomTextView tvTransactionDetailsPrice;

  /**
   * Typed as a card view despite the tv prefix shared with the neighbouring text fields, so
   * callers get CustomCardView methods; the cast in bind fails with ClassCastException if the
   * element under tv_transaction_details_showAll is any other class.
   */
  @NonNull
  public final CustomCardView tvTransactionDetailsShowAll;

  @NonNull
  public final CustomTextView tvTransactionDetailsSumPrice;

  @NonNull
  public final CustomTextView tvTransactionDetailsTrackingCode;

  @NonNull
  public final CustomTextView tvTransactionShippingType;

  /**
   * Private, so bind is the only way to build an instance. Many parameters share the type
   * CustomTextView, so swapping two of them at the call in bind would still compile but wire a
   * field to the wrong widget; the argument order there has to match this parameter list exactly.
   */
  private ActivityOrderDetailBinding(@NonNull CustomLinearLayout rootView,
      @NonNull CustomLinearLayout ContainerTransactionDetailsExtendedOrder,
      @NonNull AppBarLayout appBarLayoutTransaction, @NonNull CustomTextView btnPayment,
      @NonNull CustomTextView btnTransactionDetalsCallcenter,
      @NonNull CustomTextView btnTransactionDetalsReorder,
      @NonNull CustomTextView changePaymentType,
      @NonNull CustomFrameLayout containerTransactonDetailsProducts,
      @NonNull ImageView imageViewShareTransferCode,
      @NonNull CustomImageView imageviewToolbarTransactionBack,
      @NonNull CustomLinearLayout linearLayoutAddressContainer,
      @NonNull CustomLinearLayout linearLayoutDeliveryTimeContainer,
      @NonNull CustomLinearLayout linearLayoutTrackNumberContainer,
      @NonNull CustomLinearLayout linearLayoutTransferCodeContainer,
      @NonNull MaterialProgressBar progressTransactionDetails,
      @NonNull RecyclerView recyclerViewTransactionDetails,
      @NonNull CustomTextViewBold textViewOrderState,
      @NonNull CustomTextView textViewOrderStateDescription,
      @NonNull CustomTextView textViewOrderStateLabel,
      @NonNull CustomTextView tvTransactionDetailsAddress2,
      @NonNull CustomTextView tvTransactionDetailsDeliveryCode,
      @NonNull CustomTextViewBold tvTransactionDetailsFinalPrice,
      @NonNull CustomTextView tvTransactionDetailsNumber,
      @NonNull CustomTextViewBold tvTransactionDetailsOkPrice,
      @NonNull CustomTextView tvTransactionDetailsPrice,
      @NonNull CustomCardView tvTransactionDetailsShowAll,
      @NonNull CustomTextView tvTransactionDetailsSumPrice,
      @NonNull CustomTextView tvTransactionDetailsTrackingCode,
      @NonNull CustomTextView tvTransactionShippingType) {
    // Plain assignments with no checks; that no field is null follows entirely from the lookups in
    // bind.
    this.rootView = rootView;
    this.ContainerTransactionDetailsExtendedOrder = ContainerTransactionDetailsExtendedOrder;
    this.appBarLayoutTransaction = appBarLayoutTransaction;
    this.btnPayment = btnPayment;
    this.btnTransactionDetalsCallcenter = btnTransactionDetalsCallcenter;
    this.btnTransactionDetalsReorder = btnTransactionDetalsReorder;
    this.changePaymentType = changePaymentType;
    this.containerTransactonDetailsProducts = containerTransactonDetailsProducts;
    this.imageViewShareTransferCode = imageViewShareTransferCode;
    this.imageviewToolbarTransactionBack = imageviewToolbarTransactionBack;
    this.linearLayoutAddressContainer = linearLayoutAddressContainer;
    this.linearLayoutDeliveryTimeContainer = linearLayoutDeliveryTimeContainer;
    this.linearLayoutTrackNumberContainer = linearLayoutTrackNumberContainer;
    this.linearLayoutTransferCodeContainer = linearLayoutTransferCodeContainer;
    this.progressTransactionDetails = progressTransactionDetails;
    this.recyclerViewTransactionDetails = recyclerViewTransactionDetails;
    this.textViewOrderState = textViewOrderState;
    this.textViewOrderStateDescription = textViewOrderStateDescription;
    this.textViewOrderStateLabel = textViewOrderStateLabel;
    this.tvTransactionDetailsAddress2 = tvTransactionDetailsAddress2;
    this.tvTransactionDetailsDeliveryCode = tvTransactionDetailsDeliveryCode;
    this.tvTransactionDetailsFinalPrice = tvTransactionDetailsFinalPrice;
    this.tvTransactionDetailsNumber = tvTransactionDetailsNumber;
    this.tvTransactionDetailsOkPrice = tvTransactionDetailsOkPrice;
    this.tvTransactionDetailsPrice = tvTransactionDetailsPrice;
    this.tvTransactionDetailsShowAll = tvTransactionDetailsShowAll;
    this.tvTransactionDetailsSumPrice = tvTransactionDetailsSumPrice;
    this.tvTransactionDetailsTrackingCode = tvTransactionDetailsTrackingCode;
    this.tvTransactionShippingType = tvTransactionShippingType;
  }

  /**
   * Returns the stored root each time, with the narrower CustomLinearLayout return type that the
   * ViewBinding override allows, so callers need no cast.
   */
  @Override
  @NonNull
  public CustomLinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout's root gets no layout params from a container and is
   * left unattached, for a tree that the caller installs itself.
   */
  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, even when attachToParent is true, so that LayoutInflater
    // returns this layout's root rather than parent; parent is still passed so the root's layout
    // attributes become LayoutParams of the parent's type.
    View root = inflater.inflate(R.layout.activity_order_detail, parent, false);
    // Attaching happens here, after inflation, so the returned root and the attached view are the
    // same object; parent must be non-null whenever this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binds against the inflated root, not parent, so lookups stay inside this layout's own tree
    // even after it has been added to a larger one.
    return bind(root);
  }

  /**
   * Also usable on a tree inflated elsewhere. rootView must itself be a CustomLinearLayout, but
   * that cast is checked only after every lookup has succeeded, so a wrong root type surfaces as
   * ClassCastException at the end rather than as a missing view.
   */
  @NonNull
  public static ActivityOrderDetailBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so a missing view can be reported by name.
    String missingName;
    // A failed lookup breaks out of this labeled block to the throw after it, with missingName
    // still holding the name set just before; the block cannot be left by falling through because
    // its last statement is a return.
    missingId: {
      missingName = "ContainerTransactionDetailsExtendedOrder";
      // findViewById searches rootView and its descendants and returns null when no view has the
      // ID; a view with the ID but of another class fails the cast with ClassCastException instead
      // of taking the null path.
      CustomLinearLayout ContainerTransactionDetailsExtendedOrder = (CustomLinearLayout) rootView.findViewById(R.id.Container_transaction_details_extendedOrder);
      if (ContainerTransactionDetailsExtendedOrder == null) {
        break missingId;
      }

      // Lookups run in a fixed sequence and stop at the first absence, so when several IDs are
      // missing only the earliest in this sequence is named in the exception.
      missingName = "appBarLayoutTransaction";
      AppBarLayout appBarLayoutTransaction = (AppBarLayout) rootView.findViewById(R.id.appBarLayout_transaction);
      if (appBarLayoutTransaction == null) {
        break missingId;
      }

      // Example: if the layout holds the first two IDs but not btn_payment, missingName is
      // "btnPayment" when the break runs, and the exception message ends in btnPayment.
      missingName = "btnPayment";
      CustomTextView btnPayment = (CustomTextView) rootView.findViewById(R.id.btn_payment);
      if (btnPayment == null) {
        break missingId;
      }

      missingName = "btnTransactionDetalsCallcenter";
      CustomTextView btnTransactionDetalsCallcenter = (CustomTextView) rootView.findViewById(R.id.btn_transaction_detals_callcenter);
      if (btnTransactionDetalsCallcenter == null) {
        break missingId;
      }

      missingName = "btnTransactionDetalsReorder";
      CustomTextView btnTransactionDetalsReorder = (CustomTextView) rootView.findViewById(R.id.btn_transaction_detals_reorder);
      if (btnTransactionDetalsReorder == null) {
        break missingId;
      }

      missingName = "changePaymentType";
      CustomTextView changePaymentType = (CustomTextView) rootView.findViewById(R.id.changePaymentType);
      if (changePaymentType == null) {
        break missingId;
      }

      missingName = "containerTransactonDetailsProducts";
      CustomFrameLayout containerTransactonDetailsProducts = (CustomFrameLayout) rootView.findViewById(R.id.container_transacton_details_products);
      if (containerTransactonDetailsProducts == null) {
        break missingId;
      }

      missingName = "imageViewShareTransferCode";
      ImageView imageViewShareTransferCode = (ImageView) rootView.findViewById(R.id.imageView_shareTransferCode);
      if (imageViewShareTransferCode == null) {
        break missingId;
      }

      missingName = "imageviewToolbarTransactionBack";
      CustomImageView imageviewToolbarTransactionBack = (CustomImageView) rootView.findViewById(R.id.imageview_toolbar_transaction_back);
      if (imageviewToolbarTransactionBack == null) {
        break missingId;
      }

      missingName = "linearLayoutAddressContainer";
      CustomLinearLayout linearLayoutAddressContainer = (CustomLinearLayout) rootView.findViewById(R.id.linearLayout_addressContainer);
      if (linearLayoutAddressContainer == null) {
        break missingId;
      }

      missingName = "linearLayoutDeliveryTimeContainer";
      CustomLinearLayout linearLayoutDeliveryTimeContainer = (CustomLinearLayout) rootView.findViewById(R.id.linearLayout_deliveryTimeContainer);
      if (linearLayoutDeliveryTimeContainer == null) {
        break missingId;
      }

      missingName = "linearLayoutTrackNumberContainer";
      CustomLinearLayout linearLayoutTrackNumberContainer = (CustomLinearLayout) rootView.findViewById(R.id.linearLayout_trackNumberContainer);
      if (linearLayoutTrackNumberContainer == null) {
        break missingId;
      }

      missingName = "linearLayoutTransferCodeContainer";
      CustomLinearLayout linearLayoutTransferCodeContainer = (CustomLinearLayout) rootView.findViewById(R.id.linearLayout_transferCodeContainer);
      if (linearLayoutTransferCodeContainer == null) {
        break missingId;
      }

      missingName = "progressTransactionDetails";
      MaterialProgressBar progressTransactionDetails = (MaterialProgressBar) rootView.findViewById(R.id.progress_transaction_details);
      if (progressTransactionDetails == null) {
        break missingId;
      }

      missingName = "recyclerViewTransactionDetails";
      // The binding only locates the list; it sets no adapter or layout manager, so those are left
      // to the caller.
      RecyclerView recyclerViewTransactionDetails = (RecyclerView) rootView.findViewById(R.id.recyclerView_transaction_details);
      if (recyclerViewTransactionDetails == null) {
        break missingId;
      }

      missingName = "textViewOrderState";
      CustomTextViewBold textViewOrderState = (CustomTextViewBold) rootView.findViewById(R.id.textView_orderState);
      if (textViewOrderState == null) {
        break missingId;
      }

      missingName = "textViewOrderStateDescription";
      CustomTextView textViewOrderStateDescription = (CustomTextView) rootView.findViewById(R.id.textView_orderState_description);
      if (textViewOrderStateDescription == null) {
        break missingId;
      }

      missingName = "textViewOrderStateLabel";
      CustomTextView textViewOrderStateLabel = (CustomTextView) rootView.findViewById(R.id.textView_orderState_label);
      if (textViewOrderStateLabel == null) {
        break missingId;
      }

      missingName = "tvTransactionDetailsAddress2";
      CustomTextView tvTransactionDetailsAddress2 = (CustomTextView) rootView.findViewById(R.id.tv_transaction_details_address2);
      if (tvTransactionDetailsAddress2 == null) {
        break missingId;
      }

      missingName = "tvTransactionDetailsDeliveryCode";
      CustomTextView tvTransactionDetailsDeliveryCode = (CustomTextView) rootView.findViewById(R.id.tv_transaction_details_delivery_code);
      if (tvTransactionDetailsDeliveryCode == null) {
        break missingId;
      }

      missingName = "tvTransactionDetailsFinalPrice";
      CustomTextViewBold tvTransactionDetailsFinalPrice = (CustomTextViewBold) rootView.findViewById(R.id.tv_transaction_details_finalPrice);
      if (tvTransactionDetailsFinalPrice == null) {
        break missingId;
      }

      missingName = "tvTransactionDetailsNumber";
      CustomTextView tvTransactionDetailsNumber = (CustomTextView) rootView.findViewById(R.id.tv_transaction_details_number);
      if (tvTransactionDetailsNumber == null) {
        break missingId;
      }

      missingName = "tvTransactionDetailsOkPrice";
      CustomTextViewBold tvTransactionDetailsOkPrice = (CustomTextViewBold) rootView.findViewById(R.id.tv_transaction_details_OkPrice);
      if (tvTransactionDetailsOkPrice == null) {
        break missingId;
      }

      missingName = "tvTransactionDetailsPrice";
      CustomTextView tvTransactionDetailsPrice = (CustomTextView) rootView.findViewById(R.id.tv_transaction_details_price);
      if (tvTransactionDetailsPrice == null) {
        break missingId;
      }

      missingName = "tvTransactionDetailsShowAll";
      CustomCardView tvTransactionDetailsShowAll = (CustomCardView) rootView.findViewById(R.id.tv_transaction_details_showAll);
      if (tvTransactionDetailsShowAll == null) {
        break missingId;
      }

      missingName = "tvTransactionDetailsSumPrice";
      CustomTextView tvTransactionDetailsSumPrice = (CustomTextView) rootView.findViewById(R.id.tv_transaction_details_sumPrice);
      if (tvTransactionDetailsSumPrice == null) {
        break missingId;
      }

      missingName = "tvTransactionDetailsTrackingCode";
      CustomTextView tvTransactionDetailsTrackingCode = (CustomTextView) rootView.findViewById(R.id.tv_transaction_details_trackingCode);
      if (tvTransactionDetailsTrackingCode == null) {
        break missingId;
      }

      missingName = "tvTransactionShippingType";
      // Last lookup: reaching the return below means every required view was found.
      CustomTextView tvTransactionShippingType = (CustomTextView) rootView.findViewById(R.id.tv_transaction_shipping_type);
      if (tvTransactionShippingType == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the local variables go to the constructor in its
      // parameter order, with the cast root first.
      return new ActivityOrderDetailBinding((CustomLinearLayout) rootView,
          ContainerTransactionDetailsExtendedOrder, appBarLayoutTransaction, btnPayment,
          btnTransactionDetalsCallcenter, btnTransactionDetalsReorder, changePaymentType,
          containerTransactonDetailsProducts, imageViewShareTransferCode,
          imageviewToolbarTransactionBack, linearLayoutAddressContainer,
          linearLayoutDeliveryTimeContainer, linearLayoutTrackNumberContainer,
          linearLayoutTransferCodeContainer, progressTransactionDetails,
          recyclerViewTransactionDetails, textViewOrderState, textViewOrderStateDescription,
          textViewOrderStateLabel, tvTransactionDetailsAddress2, tvTransactionDetailsDeliveryCode,
          tvTransactionDetailsFinalPrice, tvTransactionDetailsNumber, tvTransactionDetailsOkPrice,
          tvTransactionDetailsPrice, tvTransactionDetailsShowAll, tvTransactionDetailsSumPrice,
          tvTransactionDetailsTrackingCode, tvTransactionShippingType);
    }
    // The message carries the binding's field name, not the resource ID name, so
    // "btnTransactionDetalsReorder" points to the ID btn_transaction_detals_reorder in the layout;
    // it is thrown as NullPointerException even though the cause is an absent view rather than a
    // null argument.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
