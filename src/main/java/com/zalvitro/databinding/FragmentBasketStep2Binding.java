/*
 * Gives typed, direct access to the views of the fragment_basket_step2 layout, so callers need not
 * look each one up by id. A caller either uses an inflate overload, which inflates the layout and
 * hands its root to bind, or calls bind on a root it already has. bind looks up every view by id
 * under that root in a fixed order. It stops at the first lookup that returns null and throws.
 * Otherwise it passes all views to the private constructor, which stores them in final fields.
 * getRoot then returns the root the lookups ran against, which must be a ConstraintLayout.
 */
package com.zalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cedarstudios.cedarmapssdk.MapView;
import com.zalvitro.R;
import com.zalvitro.customview.CustomCardView;
import com.zalvitro.customview.CustomImageView;
import com.zalvitro.customview.CustomTextView;
import com.zalvitro.customview.CustomTextViewBold;

/**
 * Instances are built only through bind, so every instance holds a non-null reference in each
 * field. The references are final and never re-pointed, so a new view hierarchy needs a new
 * binding.
 */
public final class FragmentBasketStep2Binding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot. bind fills it by casting the view it was given, so
     * the object the lookups searched is the same one getRoot returns.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Bound from R.id.cl_addressContainer. The container fields below follow the same pattern:
     * each holds the result of one findViewById call in bind, cast to the declared type.
     */
    @NonNull
    public final ConstraintLayout clAddressContainer;

    @NonNull
    public final ConstraintLayout clApplyDiscountContainer;

    @NonNull
    public final ConstraintLayout clDiscountCodeContainer;

    @NonNull
    public final ConstraintLayout clFinalPriceContainer;

    @NonNull
    public final ConstraintLayout clPaymentContainer;

    @NonNull
    public final ConstraintLayout clPaymentTypeInPlaceContainer;

    @NonNull
    public final ConstraintLayout clPaymentTypeOnlineContainer;

    @NonNull
    public final ConstraintLayout clPaymentTypeWalletContainer;

    @NonNull
    public final ConstraintLayout clProfitContainer;

    @NonNull
    public final ConstraintLayout clRemoveDiscountContainer;

    @NonNull
    public final ConstraintLayout clTotalPaymentContainer;

    @NonNull
    public final ConstraintLayout clTotalPriceContainer;

    @NonNull
    public final ConstraintLayout clTransferCostContainer;

    /**
     * Declared as the app's CustomCardView, unlike cvShoppingOperationsContainer, which is the
     * androidx CardView. The layout must use these exact classes or subclasses, or the cast in
     * bind fails.
     */
    @NonNull
    public final CustomCardView cvHeader;

    @NonNull
    public final CardView cvShoppingOperationsContainer;

    @NonNull
    public final ImageView ivApplyDiscountLogo;

    /**
     * Typed as CustomImageView while the other image fields are plain ImageView, so code using it
     * can reach that class's own members. The cast in bind requires the layout element to be that
     * class or a subclass.
     */
    @NonNull
    public final CustomImageView ivBack;

    @NonNull
    public final ImageView ivInPlacePaymentType;

    @NonNull
    public final ImageView ivOnlinePaymentType;

    /**
     * The removal area binds two separate ImageViews, iv_removeDiscountCodeButton and
     * iv_removeDiscountLogo. Both are required, so dropping either from the layout makes bind
     * throw.
     */
    @NonNull
    public final ImageView ivRemoveDiscountCodeButton;

    @NonNull
    public final ImageView ivRemoveDiscountLogo;

    /**
     * Bound from R.id.iv_showHidePosListButton. The binding does not show or hide rvPosList and
     * keeps no state about either view.
     */
    @NonNull
    public final ImageView ivShowHidePosListButton;

    /**
     * Bound from R.id.iv_updateWalletCreditButton. The binding attaches no click listener to this
     * or any other view, so each button-like field does nothing until the caller sets one.
     */
    @NonNull
    public final ImageView ivUpdateWalletCreditButton;

    @NonNull
    public final ImageView ivWalletPaymentType;

    /**
     * The two LinearLayout fields come from ll_contentsContainer and ll_factorDetailsContainer.
     * The binding only finds them and sets no orientation or children.
     */
    @NonNull
    public final LinearLayout llContentsContainer;

    @NonNull
    public final LinearLayout llFactorDetailsContainer;

    /**
     * Typed as the MapView from the com.cedarstudios.cedarmapssdk package and bound from
     * R.id.mapView. The binding does nothing to the map beyond finding it, so any setup is left to
     * the caller.
     */
    @NonNull
    public final MapView mapView;

    /**
     * The two payment-type radio buttons come from rb_paymentType_inPlace and
     * rb_paymentType_online. The binding sets no checked state and groups them in no way, so any
     * exclusivity comes from the layout or the caller.
     */
    @NonNull
    public final RadioButton rbPaymentTypeInPlace;

    @NonNull
    public final RadioButton rbPaymentTypeOnline;

    /**
     * Bound from R.id.rv_posList. No adapter or layout manager is set here, so the list shows
     * nothing until the caller supplies them.
     */
    @NonNull
    public final RecyclerView rvPosList;

    /**
     * This is the framework android.widget.Switch, not an androidx switch class. The cast in bind
     * fails with ClassCastException if the layout holds a switch class that is neither this one
     * nor a subclass of it.
     */
    @NonNull
    public final Switch swWalletPaymentEnable;

    /**
     * The four numbered text views map to R.id.textView1, textView2, textView4 and textView5. This
     * binding has no textView3 field.
     */
    @NonNull
    public final CustomTextView textView1;

    @NonNull
    public final CustomTextView textView2;

    @NonNull
    public final CustomTextView textView4;

    @NonNull
    public final CustomTextView textView5;

    @NonNull
    public final CustomTextView tvAddress;

    @NonNull
    public final CustomTextView tvAppliedDiscountCode;

    /**
     * Several text fields, this one included, are CustomTextViewBold rather than CustomTextView.
     * Changing the class of such an element in the layout without changing the field type breaks
     * the cast in bind.
     */
    @NonNull
    public final CustomTextViewBold tvApplyDiscountCodeButton;

    @NonNull
    public final CustomTextView tvDiscountCode;

    @NonNull
    public final CustomTextView tvDiscountCodeLabel;

    @NonNull
    public final CustomTextView tvDiscountCodeMessage;

    @NonNull
    public final CustomTextViewBold tvDiscountCodeTitle;

    @NonNull
    public final CustomTextView tvDiscountPercent;

    @NonNull
    public final CustomTextView tvEditAddress;

    @NonNull
    public final CustomTextView tvFinalPrice;

    @NonNull
    public final CustomTextView tvFinalPriceLabel;

    @NonNull
    public final CustomTextView tvInPlacePaymentTypeLabel;

    @NonNull
    public final CustomTextView tvInPlacePaymentTypeMessage;

    @NonNull
    public final CustomTextView tvOnlinePaymentTypeTitle;

    /**
     * Bound from R.id.tv_open_factor_details_label, the only id here written with underscores
     * between all its words, while the field name is camel case like the rest.
     */
    @NonNull
    public final CustomTextView tvOpenFactorDetailsLabel;

    @NonNull
    public final CustomTextViewBold tvPaymentButton;

    @NonNull
    public final CustomTextViewBold tvPaymentTypeLabel;

    @NonNull
    public final CustomTextView tvPhoneNumber;

    /**
     * Bound from R.id.tv_priceUnit_label. tvTransferCostPriceUnitLabel reads a separate id,
     * tv_transferCostPriceUnitLabel, so the two unit labels are distinct views that can hold
     * different text.
     */
    @NonNull
    public final CustomTextView tvPriceUnitLabel;

    @NonNull
    public final CustomTextView tvProfit;

    @NonNull
    public final CustomTextView tvProfitLabel;

    @NonNull
    public final CustomTextView tvProfitPercent;

    @NonNull
    public final CustomTextViewBold tvRemoveDiscountCodeTitle;

    @NonNull
    public final CustomTextViewBold tvTitle;

    @NonNull
    public final CustomTextView tvTotalPayment;

    @NonNull
    public final CustomTextView tvTotalPaymentDesc;

    @NonNull
    public final CustomTextView tvTotalPaymentLabel;

    /**
     * Unlike tvFinalPrice and tvTotalPayment, this field is typed CustomTextViewBold, so the
     * layout element for tv_totalPrice must be that class or a subclass.
     */
    @NonNull
    public final CustomTextViewBold tvTotalPrice;

    @NonNull
    public final CustomTextView tvTransferCost;

    @NonNull
    public final CustomTextView tvTransferCostLabel;

    @NonNull
    public final CustomTextView tvTransferCostPriceUnitLabel;

    /**
     * Like every text field here, its text is left as the layout sets it; the binding never reads
     * or writes view state.
     */
    @NonNull
    public final CustomTextView tvWalletCredit;

    @NonNull
    public final CustomTextView tvWalletCreditLabel;

    @NonNull
    public final CustomTextView tvWalletCreditUnitLabel;

    @NonNull
    public final CustomTextView tvWalletPaymentTypeLabel;

    /**
     * The only field typed as plain View. bind assigns it from findViewById without a cast, so the
     * layout may use any view class for R.id.view_shadow.
     */
    @NonNull
    public final View viewShadow;

    /**
     * Private, so that only bind can create instances, after checking every lookup. Parameters are
     * positional and many share a type (14 ConstraintLayout in a row, for instance). Swapping two
     * of them in the call from bind still compiles and silently binds a field to the wrong view.
     */
    private FragmentBasketStep2Binding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clAddressContainer,
            @NonNull ConstraintLayout clApplyDiscountContainer,
            @NonNull ConstraintLayout clDiscountCodeContainer,
            @NonNull ConstraintLayout clFinalPriceContainer,
            @NonNull ConstraintLayout clPaymentContainer,
            @NonNull ConstraintLayout clPaymentTypeInPlaceContainer,
            @NonNull ConstraintLayout clPaymentTypeOnlineContainer,
            @NonNull ConstraintLayout clPaymentTypeWalletContainer,
            @NonNull ConstraintLayout clProfitContainer,
            @NonNull ConstraintLayout clRemoveDiscountContainer,
            @NonNull ConstraintLayout clTotalPaymentContainer,
            @NonNull ConstraintLayout clTotalPriceContainer,
            @NonNull ConstraintLayout clTransferCostContainer, @NonNull CustomCardView cvHeader,
            @NonNull CardView cvShoppingOperationsContainer, @NonNull ImageView ivApplyDiscountLogo,
            @NonNull CustomImageView ivBack, @NonNull ImageView ivInPlacePaymentType,
            @NonNull ImageView ivOnlinePaymentType,
            @NonNull ImageView ivRemoveDiscountCodeButton,
            @NonNull ImageView ivRemoveDiscountLogo, @NonNull ImageView ivShowHidePosListButton,
            @NonNull ImageView ivUpdateWalletCreditButton, @NonNull ImageView ivWalletPaymentType,
            @NonNull LinearLayout llContentsContainer,
            @NonNull LinearLayout llFactorDetailsContainer, @NonNull MapView mapView,
            @NonNull RadioButton rbPaymentTypeInPlace, @NonNull RadioButton rbPaymentTypeOnline,
            @NonNull RecyclerView rvPosList, @NonNull Switch swWalletPaymentEnable,
            @NonNull CustomTextView textView1, @NonNull CustomTextView textView2,
            @NonNull CustomTextView textView4, @NonNull CustomTextView textView5,
            @NonNull CustomTextView tvAddress, @NonNull CustomTextView tvAppliedDiscountCode,
            @NonNull CustomTextViewBold tvApplyDiscountCodeButton,
            @NonNull CustomTextView tvDiscountCode, @NonNull CustomTextView tvDiscountCodeLabel,
            @NonNull CustomTextView tvDiscountCodeMessage,
            @NonNull CustomTextViewBold tvDiscountCodeTitle,
            @NonNull CustomTextView tvDiscountPercent, @NonNull CustomTextView tvEditAddress,
            @NonNull CustomTextView tvFinalPrice, @NonNull CustomTextView tvFinalPriceLabel,
            @NonNull CustomTextView tvInPlacePaymentTypeLabel,
            @NonNull CustomTextView tvInPlacePaymentTypeMessage,
            @NonNull CustomTextView tvOnlinePaymentTypeTitle,
            @NonNull CustomTextView tvOpenFactorDetailsLabel,
            @NonNull CustomTextViewBold tvPaymentButton,
            @NonNull CustomTextViewBold tvPaymentTypeLabel, @NonNull CustomTextView tvPhoneNumber,
            @NonNull CustomTextView tvPriceUnitLabel, @NonNull CustomTextView tvProfit,
            @NonNull CustomTextView tvProfitLabel, @NonNull CustomTextView tvProfitPercent,
            @NonNull CustomTextViewBold tvRemoveDiscountCodeTitle,
            @NonNull CustomTextViewBold tvTitle, @NonNull CustomTextView tvTotalPayment,
            @NonNull CustomTextView tvTotalPaymentDesc,
            @NonNull CustomTextView tvTotalPaymentLabel,
            @NonNull CustomTextViewBold tvTotalPrice, @NonNull CustomTextView tvTransferCost,
            @NonNull CustomTextView tvTransferCostLabel,
            @NonNull CustomTextView tvTransferCostPriceUnitLabel,
            @NonNull CustomTextView tvWalletCredit, @NonNull CustomTextView tvWalletCreditLabel,
            @NonNull CustomTextView tvWalletCreditUnitLabel,
            @NonNull CustomTextView tvWalletPaymentTypeLabel, @NonNull View viewShadow) {
        // Plain assignments with no null checks. The constructor relies on bind to pass only
        // non-null views, which its early exits guarantee.
        this.rootView = rootView;
        this.clAddressContainer = clAddressContainer;
        this.clApplyDiscountContainer = clApplyDiscountContainer;
        this.clDiscountCodeContainer = clDiscountCodeContainer;
        this.clFinalPriceContainer = clFinalPriceContainer;
        this.clPaymentContainer = clPaymentContainer;
        this.clPaymentTypeInPlaceContainer = clPaymentTypeInPlaceContainer;
        this.clPaymentTypeOnlineContainer = clPaymentTypeOnlineContainer;
        this.clPaymentTypeWalletContainer = clPaymentTypeWalletContainer;
        this.clProfitContainer = clProfitContainer;
        this.clRemoveDiscountContainer = clRemoveDiscountContainer;
        this.clTotalPaymentContainer = clTotalPaymentContainer;
        this.clTotalPriceContainer = clTotalPriceContainer;
        this.clTransferCostContainer = clTransferCostContainer;
        this.cvHeader = cvHeader;
        this.cvShoppingOperationsContainer = cvShoppingOperationsContainer;
        this.ivApplyDiscountLogo = ivApplyDiscountLogo;
        this.ivBack = ivBack;
        this.ivInPlacePaymentType = ivInPlacePaymentType;
        this.ivOnlinePaymentType = ivOnlinePaymentType;
        this.ivRemoveDiscountCodeButton = ivRemoveDiscountCodeButton;
        this.ivRemoveDiscountLogo = ivRemoveDiscountLogo;
        this.ivShowHidePosListButton = ivShowHidePosListButton;
        this.ivUpdateWalletCreditButton = ivUpdateWalletCreditButton;
        this.ivWalletPaymentType = ivWalletPaymentType;
        this.llContentsContainer = llContentsContainer;
        this.llFactorDetailsContainer = llFactorDetailsContainer;
        this.mapView = mapView;
        this.rbPaymentTypeInPlace = rbPaymentTypeInPlace;
        this.rbPaymentTypeOnline = rbPaymentTypeOnline;
        this.rvPosList = rvPosList;
        this.swWalletPaymentEnable = swWalletPaymentEnable;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.tvAddress = tvAddress;
        this.tvAppliedDiscountCode = tvAppliedDiscountCode;
        this.tvApplyDiscountCodeButton = tvApplyDiscountCodeButton;
        this.tvDiscountCode = tvDiscountCode;
        this.tvDiscountCodeLabel = tvDiscountCodeLabel;
        this.tvDiscountCodeMessage = tvDiscountCodeMessage;
        this.tvDiscountCodeTitle = tvDiscountCodeTitle;
        this.tvDiscountPercent = tvDiscountPercent;
        this.tvEditAddress = tvEditAddress;
        this.tvFinalPrice = tvFinalPrice;
        this.tvFinalPriceLabel = tvFinalPriceLabel;
        this.tvInPlacePaymentTypeLabel = tvInPlacePaymentTypeLabel;
        this.tvInPlacePaymentTypeMessage = tvInPlacePaymentTypeMessage;
        this.tvOnlinePaymentTypeTitle = tvOnlinePaymentTypeTitle;
        this.tvOpenFactorDetailsLabel = tvOpenFactorDetailsLabel;
        this.tvPaymentButton = tvPaymentButton;
        this.tvPaymentTypeLabel = tvPaymentTypeLabel;
        this.tvPhoneNumber = tvPhoneNumber;
        this.tvPriceUnitLabel = tvPriceUnitLabel;
        this.tvProfit = tvProfit;
        this.tvProfitLabel = tvProfitLabel;
        this.tvProfitPercent = tvProfitPercent;
        this.tvRemoveDiscountCodeTitle = tvRemoveDiscountCodeTitle;
        this.tvTitle = tvTitle;
        this.tvTotalPayment = tvTotalPayment;
        this.tvTotalPaymentDesc = tvTotalPaymentDesc;
        this.tvTotalPaymentLabel = tvTotalPaymentLabel;
        this.tvTotalPrice = tvTotalPrice;
        this.tvTransferCost = tvTransferCost;
        this.tvTransferCostLabel = tvTransferCostLabel;
        this.tvTransferCostPriceUnitLabel = tvTransferCostPriceUnitLabel;
        this.tvWalletCredit = tvWalletCredit;
        this.tvWalletCreditLabel = tvWalletCreditLabel;
        this.tvWalletCreditUnitLabel = tvWalletCreditUnitLabel;
        this.tvWalletPaymentTypeLabel = tvWalletPaymentTypeLabel;
        this.viewShadow = viewShadow;
    }

    /**
     * Implements ViewBinding.getRoot with the narrower ConstraintLayout return type, so callers
     * get the root without a cast. It returns the view passed to bind, not the parent given to
     * inflate.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment. With a null parent, LayoutInflater ignores the
     * layout attributes on the root element, so whoever later adds the root to a container
     * supplies or defaults its LayoutParams.
     */
    @NonNull
    public static FragmentBasketStep2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout, optionally attaches it to parent, and binds it. Unless attachToParent
     * is true, a non-null parent is used only to build the root's layout parameters.
     */
    @NonNull
    public static FragmentBasketStep2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, even when attachToParent is true. With true,
        // LayoutInflater would return parent instead of the layout root, and bind would then run
        // its lookups and root cast against the wrong view.
        View root = inflater.inflate(R.layout.fragment_basket_step2, parent, false);
        // With attachToParent true, parent must be non-null, since addView is called on it;
        // inflate(inflater, null, true) throws NullPointerException here. Example:
        // inflate(inflater, container, true) inflates with container's params, appends the root as
        // container's last child, then binds.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after attachment, so when a view is absent the exception is thrown only
        // after the root has already been added to parent.
        return bind(root);
    }

    /**
     * Looks up each view under rootView by its id with findViewById. That call searches rootView
     * and its descendants and returns the first match, so if an id appears twice, the first view
     * found is bound.
     */
    @NonNull
    public static FragmentBasketStep2Binding bind(@NonNull View rootView) {
        // Name of the binding field whose view is looked up next; reported if it is missing.
        String missingName;
        // A labeled block used as a forward jump. Every failed lookup runs break missingId, which
        // skips the return at the end of the block and reaches the throw, so no null view ever
        // reaches the constructor.
        missingId: {
            // missingName is set before each lookup. Because this first assignment runs before any
            // break, the value is never null when the throw reads it.
            missingName = "clAddressContainer";
            // Each cast happens before the null check. A null result casts without error, while a
            // view of an unrelated class throws ClassCastException here instead of the
            // NullPointerException below.
            ConstraintLayout clAddressContainer = (ConstraintLayout) rootView.findViewById(R.id.cl_addressContainer);
            if (clAddressContainer == null) {
                break missingId;
            }

            missingName = "clApplyDiscountContainer";
            ConstraintLayout clApplyDiscountContainer = (ConstraintLayout) rootView.findViewById(R.id.cl_applyDiscountContainer);
            if (clApplyDiscountContainer == null) {
                break missingId;
            }

            missingName = "clDiscountCodeContainer";
            ConstraintLayout clDiscountCodeContainer = (ConstraintLayout) rootView.findViewById(R.id.cl_discountCodeContainer);
            if (clDiscountCodeContainer == null) {
                break missingId;
            }

            missingName = "clFinalPriceContainer";
            ConstraintLayout clFinalPriceContainer = (ConstraintLayout) rootView.findViewById(R.id.cl_finalPriceContainer);
            if (clFinalPriceContainer == null) {
                break missingId;
            }

            missingName = "clPaymentContainer";
            ConstraintLayout clPaymentContainer = (ConstraintLayout) rootView.findViewById(R.id.cl_paymentContainer);
            if (clPaymentContainer == null) {
                break missingId;
            }

            missingName = "clPaymentTypeInPlaceContainer";
            ConstraintLayout clPaymentTypeInPlaceContainer = (ConstraintLayout) rootView.findViewById(R.id.cl_paymentTypeInPlaceContainer);
            if (clPaymentTypeInPlaceContainer == null) {
                break missingId;
            }

            missingName = "clPaymentTypeOnlineContainer";
            ConstraintLayout clPaymentTypeOnlineContainer = (ConstraintLayout) rootView.findViewById(R.id.cl_paymentTypeOnlineContainer);
            if (clPaymentTypeOnlineContainer == null) {
                break missingId;
            }

            missingName = "clPaymentTypeWalletContainer";
            // The id differs in form from the field name, with _container as a separate part.
            // missingName still holds the field name, so an error message reports
            // clPaymentTypeWalletContainer, not the id.
            ConstraintLayout clPaymentTypeWalletContainer = (ConstraintLayout) rootView.findViewById(R.id.cl_paymentTypeWallet_container);
            if (clPaymentTypeWalletContainer == null) {
                break missingId;
            }

            missingName = "clProfitContainer";
            ConstraintLayout clProfitContainer = (ConstraintLayout) rootView.findViewById(R.id.cl_profitContainer);
            if (clProfitContainer == null) {
                break missingId;
            }

            missingName = "clRemoveDiscountContainer";
            ConstraintLayout clRemoveDiscountContainer = (ConstraintLayout) rootView.findViewById(R.id.cl_removeDiscountContainer);
            if (clRemoveDiscountContainer == null) {
                break missingId;
            }

            missingName = "clTotalPaymentContainer";
            ConstraintLayout clTotalPaymentContainer = (ConstraintLayout) rootView.findViewById(R.id.cl_totalPaymentContainer);
            if (clTotalPaymentContainer == null) {
                break missingId;
            }

            missingName = "clTotalPriceContainer";
            ConstraintLayout clTotalPriceContainer = (ConstraintLayout) rootView.findViewById(R.id.cl_totalPriceContainer);
            if (clTotalPriceContainer == null) {
                break missingId;
            }

            missingName = "clTransferCostContainer";
            ConstraintLayout clTransferCostContainer = (ConstraintLayout) rootView.findViewById(R.id.cl_transferCostContainer);
            if (clTransferCostContainer == null) {
                break missingId;
            }

            missingName = "cvHeader";
            // Lookups run in alphabetical order of field name, not layout order, so when several
            // views are absent, the first field name alphabetically is the one reported. For
            // example, if both tv_address and view_shadow are absent, the message names tvAddress.
            CustomCardView cvHeader = (CustomCardView) rootView.findViewById(R.id.cv_header);
            if (cvHeader == null) {
                break missingId;
            }

            missingName = "cvShoppingOperationsContainer";
            CardView cvShoppingOperationsContainer = (CardView) rootView.findViewById(R.id.cv_shoppingOperationsContainer);
            if (cvShoppingOperationsContainer == null) {
                break missingId;
            }

            missingName = "ivApplyDiscountLogo";
            ImageView ivApplyDiscountLogo = (ImageView) rootView.findViewById(R.id.iv_applyDiscountLogo);
            if (ivApplyDiscountLogo == null) {
                break missingId;
            }

            missingName = "ivBack";
            CustomImageView ivBack = (CustomImageView) rootView.findViewById(R.id.iv_back);
            if (ivBack == null) {
                break missingId;
            }

            missingName = "ivInPlacePaymentType";
            ImageView ivInPlacePaymentType = (ImageView) rootView.findViewById(R.id.iv_inPlacePaymentType);
            if (ivInPlacePaymentType == null) {
                break missingId;
            }

            missingName = "ivOnlinePaymentType";
            ImageView ivOnlinePaymentType = (ImageView) rootView.findViewById(R.id.iv_onlinePaymentType);
            if (ivOnlinePaymentType == null) {
                break missingId;
            }

            missingName = "ivRemoveDiscountCodeButton";
            ImageView ivRemoveDiscountCodeButton = (ImageView) rootView.findViewById(R.id.iv_removeDiscountCodeButton);
            if (ivRemoveDiscountCodeButton == null) {
                break missingId;
            }

            missingName = "ivRemoveDiscountLogo";
            ImageView ivRemoveDiscountLogo = (ImageView) rootView.findViewById(R.id.iv_removeDiscountLogo);
            if (ivRemoveDiscountLogo == null) {
                break missingId;
            }

            missingName = "ivShowHidePosListButton";
            ImageView ivShowHidePosListButton = (ImageView) rootView.findViewById(R.id.iv_showHidePosListButton);
            if (ivShowHidePosListButton == null) {
                break missingId;
            }

            missingName = "ivUpdateWalletCreditButton";
            ImageView ivUpdateWalletCreditButton = (ImageView) rootView.findViewById(R.id.iv_updateWalletCreditButton);
            if (ivUpdateWalletCreditButton == null) {
                break missingId;
            }

            missingName = "ivWalletPaymentType";
            ImageView ivWalletPaymentType = (ImageView) rootView.findViewById(R.id.iv_walletPaymentType);
            if (ivWalletPaymentType == null) {
                break missingId;
            }

            missingName = "llContentsContainer";
            LinearLayout llContentsContainer = (LinearLayout) rootView.findViewById(R.id.ll_contentsContainer);
            if (llContentsContainer == null) {
                break missingId;
            }

            missingName = "llFactorDetailsContainer";
            LinearLayout llFactorDetailsContainer = (LinearLayout) rootView.findViewById(R.id.ll_factorDetailsContainer);
            if (llFactorDetailsContainer == null) {
                break missingId;
            }

            missingName = "mapView";
            // The id and the field name are the same, R.id.mapView. If it is absent, the message
            // reads "Missing required view with ID: mapView".
            MapView mapView = (MapView) rootView.findViewById(R.id.mapView);
            if (mapView == null) {
                break missingId;
            }

            missingName = "rbPaymentTypeInPlace";
            // The radio-button ids put an underscore before the variant, rb_paymentType_inPlace
            // and rb_paymentType_online, while the field names drop it.
            RadioButton rbPaymentTypeInPlace = (RadioButton) rootView.findViewById(R.id.rb_paymentType_inPlace);
            if (rbPaymentTypeInPlace == null) {
                break missingId;
            }

            missingName = "rbPaymentTypeOnline";
            RadioButton rbPaymentTypeOnline = (RadioButton) rootView.findViewById(R.id.rb_paymentType_online);
            if (rbPaymentTypeOnline == null) {
                break missingId;
            }

            missingName = "rvPosList";
            // Only presence is checked for every view, not visibility or content, so a view marked
            // GONE in the layout still binds.
            RecyclerView rvPosList = (RecyclerView) rootView.findViewById(R.id.rv_posList);
            if (rvPosList == null) {
                break missingId;
            }

            missingName = "swWalletPaymentEnable";
            Switch swWalletPaymentEnable = (Switch) rootView.findViewById(R.id.sw_walletPaymentEnable);
            if (swWalletPaymentEnable == null) {
                break missingId;
            }

            missingName = "textView1";
            // For ids without a type prefix, the field name matches the id exactly, as here and
            // for mapView.
            CustomTextView textView1 = (CustomTextView) rootView.findViewById(R.id.textView1);
            if (textView1 == null) {
                break missingId;
            }

            missingName = "textView2";
            CustomTextView textView2 = (CustomTextView) rootView.findViewById(R.id.textView2);
            if (textView2 == null) {
                break missingId;
            }

            missingName = "textView4";
            CustomTextView textView4 = (CustomTextView) rootView.findViewById(R.id.textView4);
            if (textView4 == null) {
                break missingId;
            }

            missingName = "textView5";
            CustomTextView textView5 = (CustomTextView) rootView.findViewById(R.id.textView5);
            if (textView5 == null) {
                break missingId;
            }

            missingName = "tvAddress";
            CustomTextView tvAddress = (CustomTextView) rootView.findViewById(R.id.tv_address);
            if (tvAddress == null) {
                break missingId;
            }

            missingName = "tvAppliedDiscountCode";
            CustomTextView tvAppliedDiscountCode = (CustomTextView) rootView.findViewById(R.id.tv_appliedDiscountCode);
            if (tvAppliedDiscountCode == null) {
                break missingId;
            }

            missingName = "tvApplyDiscountCodeButton";
            CustomTextViewBold tvApplyDiscountCodeButton = (CustomTextViewBold) rootView.findViewById(R.id.tv_applyDiscountCodeButton);
            if (tvApplyDiscountCodeButton == null) {
                break missingId;
            }

            missingName = "tvDiscountCode";
            CustomTextView tvDiscountCode = (CustomTextView) rootView.findViewById(R.id.tv_discountCode);
            if (tvDiscountCode == null) {
                break missingId;
            }

            missingName = "tvDiscountCodeLabel";
            CustomTextView tvDiscountCodeLabel = (CustomTextView) rootView.findViewById(R.id.tv_discountCodeLabel);
            if (tvDiscountCodeLabel == null) {
                break missingId;
            }

            missingName = "tvDiscountCodeMessage";
            // Id tv_discountCode_message, with an underscore before message. The neighbouring
            // title uses tv_discountCode_title and the removal title uses
            // tv_removeDiscountCode_title.
            CustomTextView tvDiscountCodeMessage = (CustomTextView) rootView.findViewById(R.id.tv_discountCode_message);
            if (tvDiscountCodeMessage == null) {
                break missingId;
            }

            missingName = "tvDiscountCodeTitle";
            CustomTextViewBold tvDiscountCodeTitle = (CustomTextViewBold) rootView.findViewById(R.id.tv_discountCode_title);
            if (tvDiscountCodeTitle == null) {
                break missingId;
            }

            missingName = "tvDiscountPercent";
            CustomTextView tvDiscountPercent = (CustomTextView) rootView.findViewById(R.id.tv_discountPercent);
            if (tvDiscountPercent == null) {
                break missingId;
            }

            missingName = "tvEditAddress";
            CustomTextView tvEditAddress = (CustomTextView) rootView.findViewById(R.id.tv_editAddress);
            if (tvEditAddress == null) {
                break missingId;
            }

            missingName = "tvFinalPrice";
            CustomTextView tvFinalPrice = (CustomTextView) rootView.findViewById(R.id.tv_finalPrice);
            if (tvFinalPrice == null) {
                break missingId;
            }

            missingName = "tvFinalPriceLabel";
            CustomTextView tvFinalPriceLabel = (CustomTextView) rootView.findViewById(R.id.tv_finalPriceLabel);
            if (tvFinalPriceLabel == null) {
                break missingId;
            }

            missingName = "tvInPlacePaymentTypeLabel";
            CustomTextView tvInPlacePaymentTypeLabel = (CustomTextView) rootView.findViewById(R.id.tv_inPlacePaymentTypeLabel);
            if (tvInPlacePaymentTypeLabel == null) {
                break missingId;
            }

            missingName = "tvInPlacePaymentTypeMessage";
            CustomTextView tvInPlacePaymentTypeMessage = (CustomTextView) rootView.findViewById(R.id.tv_inPlacePaymentTypeMessage);
            if (tvInPlacePaymentTypeMessage == null) {
                break missingId;
            }

            missingName = "tvOnlinePaymentTypeTitle";
            CustomTextView tvOnlinePaymentTypeTitle = (CustomTextView) rootView.findViewById(R.id.tv_onlinePaymentTypeTitle);
            if (tvOnlinePaymentTypeTitle == null) {
                break missingId;
            }

            missingName = "tvOpenFactorDetailsLabel";
            CustomTextView tvOpenFactorDetailsLabel = (CustomTextView) rootView.findViewById(R.id.tv_open_factor_details_label);
            if (tvOpenFactorDetailsLabel == null) {
                break missingId;
            }

            missingName = "tvPaymentButton";
            CustomTextViewBold tvPaymentButton = (CustomTextViewBold) rootView.findViewById(R.id.tv_paymentButton);
            if (tvPaymentButton == null) {
                break missingId;
            }

            missingName = "tvPaymentTypeLabel";
            CustomTextViewBold tvPaymentTypeLabel = (CustomTextViewBold) rootView.findViewById(R.id.tv_paymentTypeLabel);
            if (tvPaymentTypeLabel == null) {
                break missingId;
            }

            missingName = "tvPhoneNumber";
            CustomTextView tvPhoneNumber = (CustomTextView) rootView.findViewById(R.id.tv_phoneNumber);
            if (tvPhoneNumber == null) {
                break missingId;
            }

            missingName = "tvPriceUnitLabel";
            CustomTextView tvPriceUnitLabel = (CustomTextView) rootView.findViewById(R.id.tv_priceUnit_label);
            if (tvPriceUnitLabel == null) {
                break missingId;
            }

            missingName = "tvProfit";
            CustomTextView tvProfit = (CustomTextView) rootView.findViewById(R.id.tv_profit);
            if (tvProfit == null) {
                break missingId;
            }

            missingName = "tvProfitLabel";
            CustomTextView tvProfitLabel = (CustomTextView) rootView.findViewById(R.id.tv_profitLabel);
            if (tvProfitLabel == null) {
                break missingId;
            }

            missingName = "tvProfitPercent";
            CustomTextView tvProfitPercent = (CustomTextView) rootView.findViewById(R.id.tv_profitPercent);
            if (tvProfitPercent == null) {
                break missingId;
            }

            missingName = "tvRemoveDiscountCodeTitle";
            CustomTextViewBold tvRemoveDiscountCodeTitle = (CustomTextViewBold) rootView.findViewById(R.id.tv_removeDiscountCode_title);
            if (tvRemoveDiscountCodeTitle == null) {
                break missingId;
            }

            missingName = "tvTitle";
            CustomTextViewBold tvTitle = (CustomTextViewBold) rootView.findViewById(R.id.tv_title);
            if (tvTitle == null) {
                break missingId;
            }

            missingName = "tvTotalPayment";
            CustomTextView tvTotalPayment = (CustomTextView) rootView.findViewById(R.id.tv_totalPayment);
            if (tvTotalPayment == null) {
                break missingId;
            }

            missingName = "tvTotalPaymentDesc";
            CustomTextView tvTotalPaymentDesc = (CustomTextView) rootView.findViewById(R.id.tv_totalPaymentDesc);
            if (tvTotalPaymentDesc == null) {
                break missingId;
            }

            missingName = "tvTotalPaymentLabel";
            CustomTextView tvTotalPaymentLabel = (CustomTextView) rootView.findViewById(R.id.tv_totalPaymentLabel);
            if (tvTotalPaymentLabel == null) {
                break missingId;
            }

            missingName = "tvTotalPrice";
            CustomTextViewBold tvTotalPrice = (CustomTextViewBold) rootView.findViewById(R.id.tv_totalPrice);
            if (tvTotalPrice == null) {
                break missingId;
            }

            missingName = "tvTransferCost";
            CustomTextView tvTransferCost = (CustomTextView) rootView.findViewById(R.id.tv_transferCost);
            if (tvTransferCost == null) {
                break missingId;
            }

            missingName = "tvTransferCostLabel";
            CustomTextView tvTransferCostLabel = (CustomTextView) rootView.findViewById(R.id.tv_transferCostLabel);
            if (tvTransferCostLabel == null) {
                break missingId;
            }

            missingName = "tvTransferCostPriceUnitLabel";
            CustomTextView tvTransferCostPriceUnitLabel = (CustomTextView) rootView.findViewById(R.id.tv_transferCostPriceUnitLabel);
            if (tvTransferCostPriceUnitLabel == null) {
                break missingId;
            }

            missingName = "tvWalletCredit";
            CustomTextView tvWalletCredit = (CustomTextView) rootView.findViewById(R.id.tv_walletCredit);
            if (tvWalletCredit == null) {
                break missingId;
            }

            missingName = "tvWalletCreditLabel";
            CustomTextView tvWalletCreditLabel = (CustomTextView) rootView.findViewById(R.id.tv_walletCreditLabel);
            if (tvWalletCreditLabel == null) {
                break missingId;
            }

            missingName = "tvWalletCreditUnitLabel";
            CustomTextView tvWalletCreditUnitLabel = (CustomTextView) rootView.findViewById(R.id.tv_walletCreditUnitLabel);
            if (tvWalletCreditUnitLabel == null) {
                break missingId;
            }

            missingName = "tvWalletPaymentTypeLabel";
            CustomTextView tvWalletPaymentTypeLabel = (CustomTextView) rootView.findViewById(R.id.tv_walletPaymentTypeLabel);
            if (tvWalletPaymentTypeLabel == null) {
                break missingId;
            }

            missingName = "viewShadow";
            // No cast, so this lookup cannot throw ClassCastException; only the view's absence can
            // make it fail.
            View viewShadow = rootView.findViewById(R.id.view_shadow);
            if (viewShadow == null) {
                break missingId;
            }

            // Reached only when every lookup above has succeeded. rootView is cast to
            // ConstraintLayout here, after all lookups, so a root of another class fails with
            // ClassCastException only at this point, even when every child view exists.
            return new FragmentBasketStep2Binding((ConstraintLayout) rootView, clAddressContainer,
                    clApplyDiscountContainer, clDiscountCodeContainer, clFinalPriceContainer,
                    clPaymentContainer, clPaymentTypeInPlaceContainer, clPaymentTypeOnlineContainer,
                    clPaymentTypeWalletContainer, clProfitContainer, clRemoveDiscountContainer,
                    clTotalPaymentContainer, clTotalPriceContainer, clTransferCostContainer,
                    cvHeader, cvShoppingOperationsContainer, ivApplyDiscountLogo, ivBack,
                    ivInPlacePaymentType, ivOnlinePaymentType, ivRemoveDiscountCodeButton,
                    ivRemoveDiscountLogo, ivShowHidePosListButton, ivUpdateWalletCreditButton,
                    ivWalletPaymentType, llContentsContainer, llFactorDetailsContainer, mapView,
                    rbPaymentTypeInPlace, rbPaymentTypeOnline, rvPosList, swWalletPaymentEnable,
                    textView1, textView2, textView4, textView5, tvAddress, tvAppliedDiscountCode,
                    tvApplyDiscountCodeButton, tvDiscountCode, tvDiscountCodeLabel,
                    tvDiscountCodeMessage, tvDiscountCodeTitle, tvDiscountPercent, tvEditAddress,
                    tvFinalPrice, tvFinalPriceLabel, tvInPlacePaymentTypeLabel,
                    tvInPlacePaymentTypeMessage, tvOnlinePaymentTypeTitle, tvOpenFactorDetailsLabel,
                    tvPaymentButton, tvPaymentTypeLabel, tvPhoneNumber, tvPriceUnitLabel, tvProfit,
                    tvProfitLabel, tvProfitPercent, tvRemoveDiscountCodeTitle, tvTitle,
                    tvTotalPayment, tvTotalPaymentDesc, tvTotalPaymentLabel, tvTotalPrice,
                    tvTransferCost, tvTransferCostLabel, tvTransferCostPriceUnitLabel,
                    tvWalletCredit, tvWalletCreditLabel, tvWalletCreditUnitLabel,
                    tvWalletPaymentTypeLabel, viewShadow);
        }
        // The message names the binding field, not the resource id: an absent R.id.tv_walletCredit
        // gives "Missing required view with ID: tvWalletCredit". NullPointerException is
        // unchecked, so callers need no try block and an absent view surfaces as an exception from
        // inflate or bind.
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
