/*
 * Binds the views of the inflated basket-step layout to typed final fields, so callers can reach
 * each view without repeated lookups. Both inflate overloads inflate
 * R.layout.fragment_basket_step1, optionally add the result to a parent, and then pass the root to
 * bind. bind looks up every required view by ID in a fixed order. It either builds the binding
 * through the private constructor or throws a NullPointerException naming the first view it could
 * not find. The binding only holds references: every field is assigned once in the constructor,
 * and the root must be a ConstraintLayout for the final cast in bind to succeed.
 */
package com.zalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zalvitro.R;
import com.zalvitro.customview.CustomCardView;
import com.zalvitro.customview.CustomTextView;
import com.zalvitro.customview.CustomTextViewBold;

/**
 * Implements the ViewBinding contract, whose single method is getRoot. Instances can only come
 * from bind, directly or through inflate, because the constructor is private.
 */
public final class FragmentBasketStep1Binding implements ViewBinding {
  /**
   * The view that was passed to bind, already cast to ConstraintLayout. It stays private and is
   * exposed only through getRoot, unlike the public view fields below.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every public field here, this is non-null when the binding exists, because bind gives up
   * before construction if any lookup returns null.
   */
  @NonNull
  public final ConstraintLayout clDiscountCodeContainer;

  @NonNull
  public final ConstraintLayout clEmptyShoppingCartMessageContainer;

  @NonNull
  public final ConstraintLayout clFinalPriceContainer;

  @NonNull
  public final ConstraintLayout clProfitContainer;

  @NonNull
  public final ConstraintLayout clTotalPaymentContainer;

  @NonNull
  public final ConstraintLayout clTotalPriceContainer;

  @NonNull
  public final ConstraintLayout clTransferCostContainer;

  /**
   * This is the project's CustomCardView, while the next field is androidx CardView. Each field's
   * type must match the class used in the layout: findViewById returns a generic type, so
   * assigning it to a local of the wrong type in bind throws ClassCastException there.
   */
  @NonNull
  public final CustomCardView cvHeader;

  @NonNull
  public final CardView cvShoppingOperationsContainer;

  @NonNull
  public final ImageView ivEmptyShoppingCart;

  @NonNull
  public final ImageView ivMessageIcon;

  @NonNull
  public final ImageView ivStoreLogo;

  @NonNull
  public final LinearLayout llContentsContainer;

  @NonNull
  public final LinearLayout llFactorDetailsContainer;

  /**
   * The ID used for this lookup is written R.id.rvBasketItems, with no underscore prefix, so
   * renaming the layout ID means regenerating this field's name as well.
   */
  @NonNull
  public final RecyclerView rvBasketItems;

  /**
   * The names come straight from layout IDs as they stand; only the IDs that bind looks up get a
   * field.
   */
  @NonNull
  public final CustomTextView textView1;

  @NonNull
  public final CustomTextView textView2;

  @NonNull
  public final CustomTextView textView4;

  @NonNull
  public final CustomTextView textView5;

  /**
   * This field is typed CustomTextViewBold while its neighbours are CustomTextView. Swapping the
   * class in the layout without changing this type makes bind fail with a cast error.
   */
  @NonNull
  public final CustomTextViewBold tvApplyOrderButton;

  @NonNull
  public final CustomTextViewBold tvDeliverScheduleButton;

  @NonNull
  public final CustomTextView tvDiscountCode;

  @NonNull
  public final CustomTextView tvDiscountCodeLabel;

  @NonNull
  public final CustomTextView tvDiscountPercent;

  @NonNull
  public final CustomTextViewBold tvEmptyShoppingCartMessage1;

  @NonNull
  public final CustomTextView tvEmptyShoppingCartMessage2;

  @NonNull
  public final CustomTextView tvFinalPrice;

  @NonNull
  public final CustomTextView tvFinalPriceLabel;

  @NonNull
  public final CustomTextView tvItemsCount;

  @NonNull
  public final CustomTextViewBold tvItemsTitle;

  @NonNull
  public final CustomTextView tvOpenFactorDetailsLabel;

  @NonNull
  public final CustomTextView tvPriceUnitLabel;

  @NonNull
  public final CustomTextView tvProfit;

  @NonNull
  public final CustomTextView tvProfitLabel;

  @NonNull
  public final CustomTextView tvProfitPercent;

  @NonNull
  public final CustomTextViewBold tvRemoveAllButton;

  @NonNull
  public final CustomTextViewBold tvStoreName;

  @NonNull
  public final CustomTextViewBold tvTitle;

  @NonNull
  public final CustomTextView tvTotalPayment;

  @NonNull
  public final CustomTextView tvTotalPaymentDesc;

  @NonNull
  public final CustomTextView tvTotalPaymentLabel;

  @NonNull
  public final CustomTextViewBold tvTotalPrice;

  @NonNull
  public final CustomTextView tvTransferCost;

  @NonNull
  public final CustomTextView tvTransferCostLabel;

  @NonNull
  public final CustomTextView tvTransferCostPriceUnitLabel;

  /**
   * Declared as plain View, so any view class in the layout satisfies this lookup; this is the one
   * field that cannot fail with a cast error, only with a missing ID.
   */
  @NonNull
  public final View viewShadow;

  /**
   * Called only from bind, with the arguments in exactly this order. Many parameters share a type,
   * so swapping two CustomTextView arguments still compiles but silently binds the wrong views to
   * the fields.
   */
  private FragmentBasketStep1Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDiscountCodeContainer,
      @NonNull ConstraintLayout clEmptyShoppingCartMessageContainer,
      @NonNull ConstraintLayout clFinalPriceContainer, @NonNull ConstraintLayout clProfitContainer,
      @NonNull ConstraintLayout clTotalPaymentContainer,
      @NonNull ConstraintLayout clTotalPriceContainer,
      @NonNull ConstraintLayout clTransferCostContainer, @NonNull CustomCardView cvHeader,
      @NonNull CardView cvShoppingOperationsContainer, @NonNull ImageView ivEmptyShoppingCart,
      @NonNull ImageView ivMessageIcon, @NonNull ImageView ivStoreLogo,
      @NonNull LinearLayout llContentsContainer, @NonNull LinearLayout llFactorDetailsContainer,
      @NonNull RecyclerView rvBasketItems, @NonNull CustomTextView textView1,
      @NonNull CustomTextView textView2, @NonNull CustomTextView textView4,
      @NonNull CustomTextView textView5, @NonNull CustomTextViewBold tvApplyOrderButton,
      @NonNull CustomTextViewBold tvDeliverScheduleButton, @NonNull CustomTextView tvDiscountCode,
      @NonNull CustomTextView tvDiscountCodeLabel, @NonNull CustomTextView tvDiscountPercent,
      @NonNull CustomTextViewBold tvEmptyShoppingCartMessage1,
      @NonNull CustomTextView tvEmptyShoppingCartMessage2, @NonNull CustomTextView tvFinalPrice,
      @NonNull CustomTextView tvFinalPriceLabel, @NonNull CustomTextView tvItemsCount,
      @NonNull CustomTextViewBold tvItemsTitle, @NonNull CustomTextView tvOpenFactorDetailsLabel,
      @NonNull CustomTextView tvPriceUnitLabel, @NonNull CustomTextView tvProfit,
      @NonNull CustomTextView tvProfitLabel, @NonNull CustomTextView tvProfitPercent,
      @NonNull CustomTextViewBold tvRemoveAllButton, @NonNull CustomTextViewBold tvStoreName,
      @NonNull CustomTextViewBold tvTitle, @NonNull CustomTextView tvTotalPayment,
      @NonNull CustomTextView tvTotalPaymentDesc, @NonNull CustomTextView tvTotalPaymentLabel,
      @NonNull CustomTextViewBold tvTotalPrice, @NonNull CustomTextView tvTransferCost,
      @NonNull CustomTextView tvTransferCostLabel,
      @NonNull CustomTextView tvTransferCostPriceUnitLabel, @NonNull View viewShadow) {
    // Each line stores a reference only. No view is created, copied or detached here, and the view
    // hierarchy still owns the views.
    this.rootView = rootView;
    this.clDiscountCodeContainer = clDiscountCodeContainer;
    this.clEmptyShoppingCartMessageContainer = clEmptyShoppingCartMessageContainer;
    this.clFinalPriceContainer = clFinalPriceContainer;
    this.clProfitContainer = clProfitContainer;
    this.clTotalPaymentContainer = clTotalPaymentContainer;
    this.clTotalPriceContainer = clTotalPriceContainer;
    this.clTransferCostContainer = clTransferCostContainer;
    this.cvHeader = cvHeader;
    this.cvShoppingOperationsContainer = cvShoppingOperationsContainer;
    this.ivEmptyShoppingCart = ivEmptyShoppingCart;
    this.ivMessageIcon = ivMessageIcon;
    this.ivStoreLogo = ivStoreLogo;
    this.llContentsContainer = llContentsContainer;
    this.llFactorDetailsContainer = llFactorDetailsContainer;
    this.rvBasketItems = rvBasketItems;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.tvApplyOrderButton = tvApplyOrderButton;
    this.tvDeliverScheduleButton = tvDeliverScheduleButton;
    this.tvDiscountCode = tvDiscountCode;
    this.tvDiscountCodeLabel = tvDiscountCodeLabel;
    this.tvDiscountPercent = tvDiscountPercent;
    this.tvEmptyShoppingCartMessage1 = tvEmptyShoppingCartMessage1;
    this.tvEmptyShoppingCartMessage2 = tvEmptyShoppingCartMessage2;
    this.tvFinalPrice = tvFinalPrice;
    this.tvFinalPriceLabel = tvFinalPriceLabel;
    this.tvItemsCount = tvItemsCount;
    this.tvItemsTitle = tvItemsTitle;
    this.tvOpenFactorDetailsLabel = tvOpenFactorDetailsLabel;
    this.tvPriceUnitLabel = tvPriceUnitLabel;
    this.tvProfit = tvProfit;
    this.tvProfitLabel = tvProfitLabel;
    this.tvProfitPercent = tvProfitPercent;
    this.tvRemoveAllButton = tvRemoveAllButton;
    this.tvStoreName = tvStoreName;
    this.tvTitle = tvTitle;
    this.tvTotalPayment = tvTotalPayment;
    this.tvTotalPaymentDesc = tvTotalPaymentDesc;
    this.tvTotalPaymentLabel = tvTotalPaymentLabel;
    this.tvTotalPrice = tvTotalPrice;
    this.tvTransferCost = tvTransferCost;
    this.tvTransferCostLabel = tvTransferCostLabel;
    this.tvTransferCostPriceUnitLabel = tvTransferCostPriceUnitLabel;
    this.viewShadow = viewShadow;
  }

  /**
   * Satisfies ViewBinding by returning the layout root rather than any parent it was added to.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object bind received. After either inflate call, that is the freshly
    // inflated layout root, not the parent.
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false. The result is therefore unattached, and
   * LayoutInflater has no parent from which to build layout params for the root element.
   */
  @NonNull
  public static FragmentBasketStep1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With a null parent and true, the addView
   * call below throws a NullPointerException.
   */
  @NonNull
  public static FragmentBasketStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachToRoot and attaches by hand afterwards. With true,
    // LayoutInflater would return the parent instead of the layout root, and bind would then cast
    // and search the wrong view. A non-null parent still supplies the layout params for the root.
    View root = inflater.inflate(R.layout.fragment_basket_step1, parent, false);
    if (attachToParent) {
      // Added after inflation, so the inflated root becomes the last child of parent.
      parent.addView(root);
    }
    // The lookups in bind start at the layout root and search only its own subtree, so finding the
    // views does not depend on the parent.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree contains every required ID, for example a root inflated
   * elsewhere. findViewById checks the view itself and then its descendants and returns the first
   * match, so a duplicated ID binds whichever copy is found first. A root that is not a
   * ConstraintLayout passes all the lookups and then fails at the cast in the return statement
   * with ClassCastException.
   */
  @NonNull
  public static FragmentBasketStep1Binding bind(@NonNull View rootView) {
    // Each lookup records its field name first, so a break reports the first missing view.
    String missingId;
    // A labelled block rather than a loop. A break skips the return and lands on the throw below,
    // while a normal pass returns from inside the block, so the throw runs only after a break.
    missingId: {
      // Assigned before the first lookup, so missingId is never null by the time a break can
      // occur. For example, if both cl_discountCodeContainer and tv_title were absent, the message
      // would name only clDiscountCodeContainer, because the first break ends the search.
      missingId = "clDiscountCodeContainer";
      ConstraintLayout clDiscountCodeContainer = rootView.findViewById(R.id.cl_discountCodeContainer);
      if (clDiscountCodeContainer == null) {
        break missingId;
      }

      missingId = "clEmptyShoppingCartMessageContainer";
      ConstraintLayout clEmptyShoppingCartMessageContainer = rootView.findViewById(R.id.cl_emptyShoppingCartMessageContainer);
      if (clEmptyShoppingCartMessageContainer == null) {
        break missingId;
      }

      missingId = "clFinalPriceContainer";
      ConstraintLayout clFinalPriceContainer = rootView.findViewById(R.id.cl_finalPriceContainer);
      if (clFinalPriceContainer == null) {
        break missingId;
      }

      missingId = "clProfitContainer";
      ConstraintLayout clProfitContainer = rootView.findViewById(R.id.cl_profitContainer);
      if (clProfitContainer == null) {
        break missingId;
      }

      missingId = "clTotalPaymentContainer";
      ConstraintLayout clTotalPaymentContainer = rootView.findViewById(R.id.cl_totalPaymentContainer);
      if (clTotalPaymentContainer == null) {
        break missingId;
      }

      missingId = "clTotalPriceContainer";
      ConstraintLayout clTotalPriceContainer = rootView.findViewById(R.id.cl_totalPriceContainer);
      if (clTotalPriceContainer == null) {
        break missingId;
      }

      missingId = "clTransferCostContainer";
      ConstraintLayout clTransferCostContainer = rootView.findViewById(R.id.cl_transferCostContainer);
      if (clTransferCostContainer == null) {
        break missingId;
      }

      missingId = "cvHeader";
      CustomCardView cvHeader = rootView.findViewById(R.id.cv_header);
      if (cvHeader == null) {
        break missingId;
      }

      missingId = "cvShoppingOperationsContainer";
      CardView cvShoppingOperationsContainer = rootView.findViewById(R.id.cv_shoppingOperationsContainer);
      if (cvShoppingOperationsContainer == null) {
        break missingId;
      }

      missingId = "ivEmptyShoppingCart";
      ImageView ivEmptyShoppingCart = rootView.findViewById(R.id.iv_emptyShoppingCart);
      if (ivEmptyShoppingCart == null) {
        break missingId;
      }

      missingId = "ivMessageIcon";
      ImageView ivMessageIcon = rootView.findViewById(R.id.iv_messageIcon);
      if (ivMessageIcon == null) {
        break missingId;
      }

      missingId = "ivStoreLogo";
      ImageView ivStoreLogo = rootView.findViewById(R.id.iv_storeLogo);
      if (ivStoreLogo == null) {
        break missingId;
      }

      missingId = "llContentsContainer";
      LinearLayout llContentsContainer = rootView.findViewById(R.id.ll_contentsContainer);
      if (llContentsContainer == null) {
        break missingId;
      }

      missingId = "llFactorDetailsContainer";
      LinearLayout llFactorDetailsContainer = rootView.findViewById(R.id.ll_factorDetailsContainer);
      if (llFactorDetailsContainer == null) {
        break missingId;
      }

      missingId = "rvBasketItems";
      // Each failing check stops all later lookups, so the views after this one are never searched
      // when it is missing.
      RecyclerView rvBasketItems = rootView.findViewById(R.id.rvBasketItems);
      if (rvBasketItems == null) {
        break missingId;
      }

      missingId = "textView1";
      CustomTextView textView1 = rootView.findViewById(R.id.textView1);
      if (textView1 == null) {
        break missingId;
      }

      missingId = "textView2";
      CustomTextView textView2 = rootView.findViewById(R.id.textView2);
      if (textView2 == null) {
        break missingId;
      }

      missingId = "textView4";
      CustomTextView textView4 = rootView.findViewById(R.id.textView4);
      if (textView4 == null) {
        break missingId;
      }

      missingId = "textView5";
      CustomTextView textView5 = rootView.findViewById(R.id.textView5);
      if (textView5 == null) {
        break missingId;
      }

      missingId = "tvApplyOrderButton";
      CustomTextViewBold tvApplyOrderButton = rootView.findViewById(R.id.tv_applyOrderButton);
      if (tvApplyOrderButton == null) {
        break missingId;
      }

      missingId = "tvDeliverScheduleButton";
      CustomTextViewBold tvDeliverScheduleButton = rootView.findViewById(R.id.tv_deliverScheduleButton);
      if (tvDeliverScheduleButton == null) {
        break missingId;
      }

      missingId = "tvDiscountCode";
      CustomTextView tvDiscountCode = rootView.findViewById(R.id.tv_discountCode);
      if (tvDiscountCode == null) {
        break missingId;
      }

      missingId = "tvDiscountCodeLabel";
      CustomTextView tvDiscountCodeLabel = rootView.findViewById(R.id.tv_discountCodeLabel);
      if (tvDiscountCodeLabel == null) {
        break missingId;
      }

      missingId = "tvDiscountPercent";
      CustomTextView tvDiscountPercent = rootView.findViewById(R.id.tv_discountPercent);
      if (tvDiscountPercent == null) {
        break missingId;
      }

      missingId = "tvEmptyShoppingCartMessage1";
      // The string recorded is the field name, not the resource name. To find this view in the
      // layout, search for tv_emptyShoppingCart_message_1 rather than tvEmptyShoppingCartMessage1.
      CustomTextViewBold tvEmptyShoppingCartMessage1 = rootView.findViewById(R.id.tv_emptyShoppingCart_message_1);
      if (tvEmptyShoppingCartMessage1 == null) {
        break missingId;
      }

      missingId = "tvEmptyShoppingCartMessage2";
      CustomTextView tvEmptyShoppingCartMessage2 = rootView.findViewById(R.id.tv_emptyShoppingCart_message_2);
      if (tvEmptyShoppingCartMessage2 == null) {
        break missingId;
      }

      missingId = "tvFinalPrice";
      CustomTextView tvFinalPrice = rootView.findViewById(R.id.tv_finalPrice);
      if (tvFinalPrice == null) {
        break missingId;
      }

      missingId = "tvFinalPriceLabel";
      CustomTextView tvFinalPriceLabel = rootView.findViewById(R.id.tv_finalPriceLabel);
      if (tvFinalPriceLabel == null) {
        break missingId;
      }

      missingId = "tvItemsCount";
      CustomTextView tvItemsCount = rootView.findViewById(R.id.tv_itemsCount);
      if (tvItemsCount == null) {
        break missingId;
      }

      missingId = "tvItemsTitle";
      CustomTextViewBold tvItemsTitle = rootView.findViewById(R.id.tv_itemsTitle);
      if (tvItemsTitle == null) {
        break missingId;
      }

      missingId = "tvOpenFactorDetailsLabel";
      // Same rule here: the recorded name tvOpenFactorDetailsLabel corresponds to the layout ID
      // tv_open_factor_details_label.
      CustomTextView tvOpenFactorDetailsLabel = rootView.findViewById(R.id.tv_open_factor_details_label);
      if (tvOpenFactorDetailsLabel == null) {
        break missingId;
      }

      missingId = "tvPriceUnitLabel";
      // The resource name tv_priceUnit_label mixes underscores and camel case, but the recorded
      // field name is still fully camel-cased.
      CustomTextView tvPriceUnitLabel = rootView.findViewById(R.id.tv_priceUnit_label);
      if (tvPriceUnitLabel == null) {
        break missingId;
      }

      missingId = "tvProfit";
      CustomTextView tvProfit = rootView.findViewById(R.id.tv_profit);
      if (tvProfit == null) {
        break missingId;
      }

      missingId = "tvProfitLabel";
      CustomTextView tvProfitLabel = rootView.findViewById(R.id.tv_profitLabel);
      if (tvProfitLabel == null) {
        break missingId;
      }

      missingId = "tvProfitPercent";
      CustomTextView tvProfitPercent = rootView.findViewById(R.id.tv_profitPercent);
      if (tvProfitPercent == null) {
        break missingId;
      }

      missingId = "tvRemoveAllButton";
      CustomTextViewBold tvRemoveAllButton = rootView.findViewById(R.id.tv_removeAllButton);
      if (tvRemoveAllButton == null) {
        break missingId;
      }

      missingId = "tvStoreName";
      CustomTextViewBold tvStoreName = rootView.findViewById(R.id.tv_storeName);
      if (tvStoreName == null) {
        break missingId;
      }

      missingId = "tvTitle";
      CustomTextViewBold tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      missingId = "tvTotalPayment";
      CustomTextView tvTotalPayment = rootView.findViewById(R.id.tv_totalPayment);
      if (tvTotalPayment == null) {
        break missingId;
      }

      missingId = "tvTotalPaymentDesc";
      CustomTextView tvTotalPaymentDesc = rootView.findViewById(R.id.tv_totalPaymentDesc);
      if (tvTotalPaymentDesc == null) {
        break missingId;
      }

      missingId = "tvTotalPaymentLabel";
      CustomTextView tvTotalPaymentLabel = rootView.findViewById(R.id.tv_totalPaymentLabel);
      if (tvTotalPaymentLabel == null) {
        break missingId;
      }

      missingId = "tvTotalPrice";
      CustomTextViewBold tvTotalPrice = rootView.findViewById(R.id.tv_totalPrice);
      if (tvTotalPrice == null) {
        break missingId;
      }

      missingId = "tvTransferCost";
      CustomTextView tvTransferCost = rootView.findViewById(R.id.tv_transferCost);
      if (tvTransferCost == null) {
        break missingId;
      }

      missingId = "tvTransferCostLabel";
      CustomTextView tvTransferCostLabel = rootView.findViewById(R.id.tv_transferCostLabel);
      if (tvTransferCostLabel == null) {
        break missingId;
      }

      missingId = "tvTransferCostPriceUnitLabel";
      CustomTextView tvTransferCostPriceUnitLabel = rootView.findViewById(R.id.tv_transferCostPriceUnitLabel);
      if (tvTransferCostPriceUnitLabel == null) {
        break missingId;
      }

      missingId = "viewShadow";
      // The last lookup. The lookups follow the field declaration order, and this order decides
      // which name a failure reports when several views are missing.
      View viewShadow = rootView.findViewById(R.id.view_shadow);
      if (viewShadow == null) {
        break missingId;
      }

      // Reached only when every lookup returned a non-null view. The argument list must match the
      // constructor's parameter order one-to-one, and the cast here is the only check on the
      // root's type.
      return new FragmentBasketStep1Binding((ConstraintLayout) rootView, clDiscountCodeContainer,
          clEmptyShoppingCartMessageContainer, clFinalPriceContainer, clProfitContainer,
          clTotalPaymentContainer, clTotalPriceContainer, clTransferCostContainer, cvHeader,
          cvShoppingOperationsContainer, ivEmptyShoppingCart, ivMessageIcon, ivStoreLogo,
          llContentsContainer, llFactorDetailsContainer, rvBasketItems, textView1, textView2,
          textView4, textView5, tvApplyOrderButton, tvDeliverScheduleButton, tvDiscountCode,
          tvDiscountCodeLabel, tvDiscountPercent, tvEmptyShoppingCartMessage1,
          tvEmptyShoppingCartMessage2, tvFinalPrice, tvFinalPriceLabel, tvItemsCount, tvItemsTitle,
          tvOpenFactorDetailsLabel, tvPriceUnitLabel, tvProfit, tvProfitLabel, tvProfitPercent,
          tvRemoveAllButton, tvStoreName, tvTitle, tvTotalPayment, tvTotalPaymentDesc,
          tvTotalPaymentLabel, tvTotalPrice, tvTransferCost, tvTransferCostLabel,
          tvTransferCostPriceUnitLabel, viewShadow);
    }
    // The message joins a fixed prefix with the recorded field name; for example, a missing
    // tv_title gives "Missing required view with ID: tvTitle". It is thrown as a
    // NullPointerException even though nothing was dereferenced, so callers that catch it see the
    // name rather than a stack of null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
