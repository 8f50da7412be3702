/*
 * Binds the views of the transaction-details fragment layout to typed final fields, so callers
 * reach each view without doing their own lookups. An instance comes either from inflate, which
 * builds R.layout.fragment_transaction_details, or from bind, which wraps a view tree that already
 * exists; both paths end in bind. bind looks up every required view by ID in a fixed order and
 * passes them all to the private constructor, so an instance only exists when every field is
 * non-null. If any lookup comes back empty, no instance is built and bind throws with the name of
 * the missing field.
 */
package com.zalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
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
 * Instances never change: every field is final and set once in the constructor, so a binding
 * describes only the view tree it was built from, and a fresh inflation needs a fresh binding.
 */
public final class FragmentTransactionDetailsBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed only through getRoot; bind casts the root
   * view to ConstraintLayout, so the layout's top-level element must be one or bind fails with a
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is typed to the exact class that bind assigns into it; findViewById's
   * generic result is cast on assignment, so if the layout declares an incompatible class for an
   * ID, bind fails with a ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final CustomLinearLayout ContainerTransactionDetailsExtendedOrder;

  @NonNull
  public final AppBarLayout appBarLayoutTransaction;

  @NonNull
  public final CustomTextView btnPayment;

  @NonNull
  public final CustomTextView btnTransactionDetailsReturn;

  @NonNull
  public final CustomTextView btnTransactionDetalsCallcenter;

  @NonNull
  public final CustomTextView btnTransactionDetalsCancel;

  @NonNull
  public final CustomTextView btnTransactionDetalsReorder;

  @NonNull
  public final CustomTextView changePaymentType;

  /**
   * Bound as a plain CardView rather than one of the custom view classes, so only CardView methods
   * are available on it.
   */
  @NonNull
  public final CardView containerReturnOrder;

  @NonNull
  public final CustomFrameLayout containerTransactonDetailsProducts;

  /**
   * Bound as a plain ImageView, unlike imageviewToolbarTransactionBack, which is a
   * CustomImageView.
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

  @NonNull
  public final ConstraintLayout orderActionButtonsContainer;

  @NonNull
  public final MaterialProgressBar progressTransactionDetails;

  @NonNull
  public final RecyclerView recyclerViewTransactionDetails;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Bound as CustomTextViewBold, while the neighbouring label and description are CustomTextView;
   * the layout has to keep these classes in step with the declared field types.
   */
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
   * Despite the tv prefix, the bound view is a CustomCardView, so text-view methods are not
   * available on this field.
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
   * Private, so an instance can only be obtained through bind (directly or through inflate), which
   * has already checked every argument for null before it gets here.
   */
  private FragmentTransactionDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomLinearLayout ContainerTransactionDetailsExtendedOrder,
      @NonNull AppBarLayout appBarLayoutTransaction, @NonNull CustomTextView btnPayment,
      @NonNull CustomTextView btnTransactionDetailsReturn,
      @NonNull CustomTextView btnTransactionDetalsCallcenter,
      @NonNull CustomTextView btnTransactionDetalsCancel,
      @NonNull CustomTextView btnTransactionDetalsReorder,
      @NonNull CustomTextView changePaymentType, @NonNull CardView containerReturnOrder,
      @NonNull CustomFrameLayout containerTransactonDetailsProducts,
      @NonNull ImageView imageViewShareTransferCode,
      @NonNull CustomImageView imageviewToolbarTransactionBack,
      @NonNull CustomLinearLayout linearLayoutAddressContainer,
      @NonNull CustomLinearLayout linearLayoutDeliveryTimeContainer,
      @NonNull CustomLinearLayout linearLayoutTrackNumberContainer,
      @NonNull CustomLinearLayout linearLayoutTransferCodeContainer,
      @NonNull ConstraintLayout orderActionButtonsContainer,
      @NonNull MaterialProgressBar progressTransactionDetails,
      @NonNull RecyclerView recyclerViewTransactionDetails, @NonNull NestedScrollView scrollView,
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
    // The constructor only stores references; it does no lookups or checks of its own and relies
    // entirely on bind for them.
    this.rootView = rootView;
    this.ContainerTransactionDetailsExtendedOrder = ContainerTransactionDetailsExtendedOrder;
    this.appBarLayoutTransaction = appBarLayoutTransaction;
    this.btnPayment = btnPayment;
    this.btnTransactionDetailsReturn = btnTransactionDetailsReturn;
    this.btnTransactionDetalsCallcenter = btnTransactionDetalsCallcenter;
    this.btnTransactionDetalsCancel = btnTransactionDetalsCancel;
    this.btnTransactionDetalsReorder = btnTransactionDetalsReorder;
    this.changePaymentType = changePaymentType;
    this.containerReturnOrder = containerReturnOrder;
    this.containerTransactonDetailsProducts = containerTransactonDetailsProducts;
    this.imageViewShareTransferCode = imageViewShareTransferCode;
    this.imageviewToolbarTransactionBack = imageviewToolbarTransactionBack;
    this.linearLayoutAddressContainer = linearLayoutAddressContainer;
    this.linearLayoutDeliveryTimeContainer = linearLayoutDeliveryTimeContainer;
    this.linearLayoutTrackNumberContainer = linearLayoutTrackNumberContainer;
    this.linearLayoutTransferCodeContainer = linearLayoutTransferCodeContainer;
    this.orderActionButtonsContainer = orderActionButtonsContainer;
    this.progressTransactionDetails = progressTransactionDetails;
    this.recyclerViewTransactionDetails = recyclerViewTransactionDetails;
    this.scrollView = scrollView;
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
   * Returns the same ConstraintLayout that bind received, typed more narrowly than View through a
   * covariant override of ViewBinding.getRoot.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent: the root gets no layout params from a container and is not attached
   * anywhere, so placing getRoot() in a hierarchy is left to the caller.
   */
  @NonNull
  public static FragmentTransactionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates and binds in one step; parent may be null only when attachToParent is false, because
   * the attach branch calls parent.addView.
   */
  @NonNull
  public static FragmentTransactionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root from that container, while
    // false stops the inflater from attaching it; with true the inflater would return parent
    // instead of the layout root, so attaching is done below and the returned view is always the
    // layout root.
    View root = inflater.inflate(R.layout.fragment_transaction_details, parent, false);
    // addView with a single argument appends root as the last child of parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so when attachToParent is true and a view is missing, the
    // exception is thrown with root already added to parent.
    return bind(root);
  }

  /**
   * Wraps an existing view tree; rootView must be the layout's ConstraintLayout root itself, not a
   * container holding it, because it is cast and stored as the root. Lookups use
   * rootView.findViewById, which searches rootView and its descendants, so a view may sit anywhere
   * inside the tree.
   */
  @NonNull
  public static FragmentTransactionDetailsBinding bind(@NonNull View rootView) {
    // Holds the resource ID of the lookup in progress; only missingName reaches the thrown
    // message.
    int id;
    // Field name of the first required view that is missing from the layout.
    String missingName;
    // The labeled block gives every failure a single exit: a null lookup breaks out to the throw
    // after the block, while the success path returns from inside it, so the throw is reached only
    // when some view is missing.
    missingId: {
      // Each step sets id and missingName before calling findViewById, so when a check breaks out
      // they already describe the view that failed. The checks run in this fixed order and stop at
      // the first miss, so only one missing view is ever reported even when several are absent.
      id = R.id.Container_transaction_details_extendedOrder;
      missingName = "ContainerTransactionDetailsExtendedOrder";
      CustomLinearLayout ContainerTransactionDetailsExtendedOrder = rootView.findViewById(id);
      if (ContainerTransactionDetailsExtendedOrder == null) {
        break missingId;
      }

      id = R.id.appBarLayout_transaction;
      missingName = "appBarLayoutTransaction";
      AppBarLayout appBarLayoutTransaction = rootView.findViewById(id);
      if (appBarLayoutTransaction == null) {
        break missingId;
      }

      // For example, if the first two views are found but btn_payment is not, the block breaks
      // here with missingName "btnPayment" and bind throws "Missing required view with ID:
      // btnPayment"; no later ID is looked up.
      id = R.id.btn_payment;
      missingName = "btnPayment";
      CustomTextView btnPayment = rootView.findViewById(id);
      if (btnPayment == null) {
        break missingId;
      }

      id = R.id.btn_transaction_details_return;
      missingName = "btnTransactionDetailsReturn";
      CustomTextView btnTransactionDetailsReturn = rootView.findViewById(id);
      if (btnTransactionDetailsReturn == null) {
        break missingId;
      }

      id = R.id.btn_transaction_detals_callcenter;
      missingName = "btnTransactionDetalsCallcenter";
      CustomTextView btnTransactionDetalsCallcenter = rootView.findViewById(id);
      if (btnTransactionDetalsCallcenter == null) {
        break missingId;
      }

      id = R.id.btn_transaction_detals_cancel;
      missingName = "btnTransactionDetalsCancel";
      CustomTextView btnTransactionDetalsCancel = rootView.findViewById(id);
      if (btnTransactionDetalsCancel == null) {
        break missingId;
      }

      id = R.id.btn_transaction_detals_reorder;
      missingName = "btnTransactionDetalsReorder";
      CustomTextView btnTransactionDetalsReorder = rootView.findViewById(id);
      if (btnTransactionDetalsReorder == null) {
        break missingId;
      }

      id = R.id.changePaymentType;
      missingName = "changePaymentType";
      CustomTextView changePaymentType = rootView.findViewById(id);
      if (changePaymentType == null) {
        break missingId;
      }

      id = R.id.container_returnOrder;
      missingName = "containerReturnOrder";
      CardView containerReturnOrder = rootView.findViewById(id);
      if (containerReturnOrder == null) {
        break missingId;
      }

      id = R.id.container_transacton_details_products;
      missingName = "containerTransactonDetailsProducts";
      CustomFrameLayout containerTransactonDetailsProducts = rootView.findViewById(id);
      if (containerTransactonDetailsProducts == null) {
        break missingId;
      }

      id = R.id.imageView_shareTransferCode;
      missingName = "imageViewShareTransferCode";
      ImageView imageViewShareTransferCode = rootView.findViewById(id);
      if (imageViewShareTransferCode == null) {
        break missingId;
      }

      id = R.id.imageview_toolbar_transaction_back;
      missingName = "imageviewToolbarTransactionBack";
      CustomImageView imageviewToolbarTransactionBack = rootView.findViewById(id);
      if (imageviewToolbarTransactionBack == null) {
        break missingId;
      }

      id = R.id.linearLayout_addressContainer;
      missingName = "linearLayoutAddressContainer";
      CustomLinearLayout linearLayoutAddressContainer = rootView.findViewById(id);
      if (linearLayoutAddressContainer == null) {
        break missingId;
      }

      id = R.id.linearLayout_deliveryTimeContainer;
      missingName = "linearLayoutDeliveryTimeContainer";
      CustomLinearLayout linearLayoutDeliveryTimeContainer = rootView.findViewById(id);
      if (linearLayoutDeliveryTimeContainer == null) {
        break missingId;
      }

      id = R.id.linearLayout_trackNumberContainer;
      missingName = "linearLayoutTrackNumberContainer";
      CustomLinearLayout linearLayoutTrackNumberContainer = rootView.findViewById(id);
      if (linearLayoutTrackNumberContainer == null) {
        break missingId;
      }

      id = R.id.linearLayout_transferCodeContainer;
      missingName = "linearLayoutTransferCodeContainer";
      CustomLinearLayout linearLayoutTransferCodeContainer = rootView.findViewById(id);
      if (linearLayoutTransferCodeContainer == null) {
        break missingId;
      }

      id = R.id.orderActionButtonsContainer;
      missingName = "orderActionButtonsContainer";
      ConstraintLayout orderActionButtonsContainer = rootView.findViewById(id);
      if (orderActionButtonsContainer == null) {
        break missingId;
      }

      id = R.id.progress_transaction_details;
      missingName = "progressTransactionDetails";
      MaterialProgressBar progressTransactionDetails = rootView.findViewById(id);
      if (progressTransactionDetails == null) {
        break missingId;
      }

      id = R.id.recyclerView_transaction_details;
      missingName = "recyclerViewTransactionDetails";
      RecyclerView recyclerViewTransactionDetails = rootView.findViewById(id);
      if (recyclerViewTransactionDetails == null) {
        break missingId;
      }

      id = R.id.scrollView;
      missingName = "scrollView";
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.textView_orderState;
      missingName = "textViewOrderState";
      CustomTextViewBold textViewOrderState = rootView.findViewById(id);
      if (textViewOrderState == null) {
        break missingId;
      }

      id = R.id.textView_orderState_description;
      missingName = "textViewOrderStateDescription";
      CustomTextView textViewOrderStateDescription = rootView.findViewById(id);
      if (textViewOrderStateDescription == null) {
        break missingId;
      }

      id = R.id.textView_orderState_label;
      missingName = "textViewOrderStateLabel";
      CustomTextView textViewOrderStateLabel = rootView.findViewById(id);
      if (textViewOrderStateLabel == null) {
        break missingId;
      }

      id = R.id.tv_transaction_details_address2;
      missingName = "tvTransactionDetailsAddress2";
      CustomTextView tvTransactionDetailsAddress2 = rootView.findViewById(id);
      if (tvTransactionDetailsAddress2 == null) {
        break missingId;
      }

      id = R.id.tv_transaction_details_delivery_code;
      missingName = "tvTransactionDetailsDeliveryCode";
      CustomTextView tvTransactionDetailsDeliveryCode = rootView.findViewById(id);
      if (tvTransactionDetailsDeliveryCode == null) {
        break missingId;
      }

      id = R.id.tv_transaction_details_finalPrice;
      missingName = "tvTransactionDetailsFinalPrice";
      CustomTextViewBold tvTransactionDetailsFinalPrice = rootView.findViewById(id);
      if (tvTransactionDetailsFinalPrice == null) {
        break missingId;
      }

      id = R.id.tv_transaction_details_number;
      missingName = "tvTransactionDetailsNumber";
      CustomTextView tvTransactionDetailsNumber = rootView.findViewById(id);
      if (tvTransactionDetailsNumber == null) {
        break missingId;
      }

      id = R.id.tv_transaction_details_OkPrice;
      missingName = "tvTransactionDetailsOkPrice";
      CustomTextViewBold tvTransactionDetailsOkPrice = rootView.findViewById(id);
      if (tvTransactionDetailsOkPrice == null) {
        break missingId;
      }

      id = R.id.tv_transaction_details_price;
      missingName = "tvTransactionDetailsPrice";
      CustomTextView tvTransactionDetailsPrice = rootView.findViewById(id);
      if (tvTransactionDetailsPrice == null) {
        break missingId;
      }

      // The found view is cast to CustomCardView on assignment, which matches the field type
      // above.
      id = R.id.tv_transaction_details_showAll;
      missingName = "tvTransactionDetailsShowAll";
      CustomCardView tvTransactionDetailsShowAll = rootView.findViewById(id);
      if (tvTransactionDetailsShowAll == null) {
        break missingId;
      }

      id = R.id.tv_transaction_details_sumPrice;
      missingName = "tvTransactionDetailsSumPrice";
      CustomTextView tvTransactionDetailsSumPrice = rootView.findViewById(id);
      if (tvTransactionDetailsSumPrice == null) {
        break missingId;
      }

      id = R.id.tv_transaction_details_trackingCode;
      missingName = "tvTransactionDetailsTrackingCode";
      CustomTextView tvTransactionDetailsTrackingCode = rootView.findViewById(id);
      if (tvTransactionDetailsTrackingCode == null) {
        break missingId;
      }

      // Last check; passing it means every lookup returned a non-null view.
      id = R.id.tv_transaction_shipping_type;
      missingName = "tvTransactionShippingType";
      CustomTextView tvTransactionShippingType = rootView.findViewById(id);
      if (tvTransactionShippingType == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast of rootView to ConstraintLayout happens
      // here, after the lookups, so a root of another type fails with ClassCastException only once
      // all views have been found, and a missing view is reported first.
      return new FragmentTransactionDetailsBinding((ConstraintLayout) rootView,
          ContainerTransactionDetailsExtendedOrder, appBarLayoutTransaction, btnPayment,
          btnTransactionDetailsReturn, btnTransactionDetalsCallcenter, btnTransactionDetalsCancel,
          btnTransactionDetalsReorder, changePaymentType, containerReturnOrder,
          containerTransactonDetailsProducts, imageViewShareTransferCode,
          imageviewToolbarTransactionBack, linearLayoutAddressContainer,
          linearLayoutDeliveryTimeContainer, linearLayoutTrackNumberContainer,
          linearLayoutTransferCodeContainer, orderActionButtonsContainer,
          progressTransactionDetails, recyclerViewTransactionDetails, scrollView,
          textViewOrderState, textViewOrderStateDescription, textViewOrderStateLabel,
          tvTransactionDetailsAddress2, tvTransactionDetailsDeliveryCode,
          tvTransactionDetailsFinalPrice, tvTransactionDetailsNumber, tvTransactionDetailsOkPrice,
          tvTransactionDetailsPrice, tvTransactionDetailsShowAll, tvTransactionDetailsSumPrice,
          tvTransactionDetailsTrackingCode, tvTransactionShippingType);
    }
    // Reached only through break missingId, and the message carries the field name held in
    // missingName, for example "Missing required view with ID: scrollView".
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
