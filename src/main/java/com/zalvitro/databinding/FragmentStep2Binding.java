/*
 * Gives typed references to the views of the fragment_step2 layout, so calling code reads fields
 * instead of searching by id. inflate builds the tree from R.layout.fragment_step2, adds it to a
 * parent only when asked, and passes the root to bind. bind looks up 44 child views under that
 * root in a fixed order and stops at the first one that is absent. Only when all are found does it
 * call the private constructor, which fills the final fields. getRoot returns the root layout, and
 * since every field is final nothing changes after construction.
 */
package com.zalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.zalvitro.R;
import com.zalvitro.customview.CustomCardView;
import com.zalvitro.customview.CustomImageView;
import com.zalvitro.customview.CustomLinearLayout;
import com.zalvitro.customview.CustomTextView;
import com.zalvitro.customview.CustomTextViewBold;
import com.rengwuxian.materialedittext.MaterialEditText;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public final class FragmentStep2Binding implements ViewBinding {
  /**
   * Root of the bound tree, taken from the view given to bind after a cast rather than found by
   * id; getRoot hands it back, and every other field is a view found somewhere below it.
   */
  @NonNull
  private final CustomLinearLayout rootView;

  /**
   * Each public field below is final and set once by the constructor from a lookup in bind, so it
   * is non-null for the life of the binding and is the very view instance held in the layout tree.
   */
  @NonNull
  public final CustomLinearLayout addressLinear;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CustomCardView btnBackStep2;

  @NonNull
  public final CustomImageView btnBasket2NameEdit;

  @NonNull
  public final CustomCardView btnGotoNextStep3;

  /**
   * The two AppCompatCheckBox fields come from ids checkbox_use_icrm and
   * checkbox_use_special_discount; their checked state lives in the views, and this class keeps no
   * copy of it.
   */
  @NonNull
  public final AppCompatCheckBox checkboxUseIcrm;

  @NonNull
  public final AppCompatCheckBox checkboxUseSpecialDiscount;

  @NonNull
  public final CustomLinearLayout containerBasket2Time;

  @NonNull
  public final CustomLinearLayout containerPriceDetails;

  @NonNull
  public final CustomLinearLayout containerStep2Discount;

  /**
   * Declared as CustomTextView, so the view with id contaner_basket2_edit_address must be that
   * class or its lookup in bind fails on the cast.
   */
  @NonNull
  public final CustomTextView contanerBasket2EditAddress;

  /**
   * Typed as the MaterialEditText from the com.rengwuxian.materialedittext library; any text
   * entered is read from this view, since the binding stores none itself.
   */
  @NonNull
  public final MaterialEditText etStep2Description;

  @NonNull
  public final CustomLinearLayout fragmentStep2AddressWrapper;

  @NonNull
  public final CustomCardView fragmentStep2Logout;

  @NonNull
  public final CustomTextView fragmentStep2LowMarginMessage;

  /**
   * A NestedScrollView; views placed inside it are still reached directly through their own
   * fields, not through this one.
   */
  @NonNull
  public final NestedScrollView fragmentStep2Scroll;

  @NonNull
  public final CustomImageView imageviewToolbarBasketStep1Back;

  @NonNull
  public final CustomImageView ivContainerPriceDetails;

  @NonNull
  public final CustomImageView ivEdit;

  /**
   * ivStep1, ivStep2 and ivStep3 are three separate CustomImageView lookups with ids iv_step_1,
   * iv_step_2 and iv_step_3.
   */
  @NonNull
  public final CustomImageView ivStep1;

  @NonNull
  public final CustomImageView ivStep2;

  @NonNull
  public final CustomImageView ivStep3;

  @NonNull
  public final CustomLinearLayout linearAddress;

  @NonNull
  public final CustomLinearLayout linearAddressAll;

  /**
   * Typed as MaterialProgressBar from the me.zhanghai.android.materialprogressbar library, so the
   * layout must declare exactly that class for this id.
   */
  @NonNull
  public final MaterialProgressBar progressStep2Icrm;

  /**
   * Two RecyclerView fields, bound from recyclerView_basket_step2 and
   * recyclerView_basket_step2_schedule; this class sets no adapter or layout manager on either of
   * them.
   */
  @NonNull
  public final RecyclerView recyclerViewBasketStep2;

  @NonNull
  public final RecyclerView recyclerViewBasketStep2Schedule;

  @NonNull
  public final RelativeLayout rlCover;

  /**
   * This is the androidx.appcompat Toolbar, not android.widget.Toolbar, so code that receives it
   * must expect the AppCompat type.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CustomTextView tv1;

  @NonNull
  public final CustomTextView tvBasket2DeliveryName;

  @NonNull
  public final CustomTextView tvBasketCount;

  @NonNull
  public final CustomTextView tvBasketStep2Deliverytime;

  /**
   * tvBasketStep2Placename and tvRowBasketStep2PymentPrice are CustomTextViewBold while the other
   * text fields are CustomTextView; the declared class must match the layout for the lookup to
   * succeed.
   */
  @NonNull
  public final CustomTextViewBold tvBasketStep2Placename;

  @NonNull
  public final CustomTextView tvDiscountIcrm;

  @NonNull
  public final CustomTextView tvDiscountOk;

  @NonNull
  public final CustomTextView tvRowBasketStep1Transfer;

  @NonNull
  public final CustomTextView tvRowBasketStep2Discount;

  @NonNull
  public final CustomTextView tvRowBasketStep2PriceTotal;

  @NonNull
  public final CustomTextViewBold tvRowBasketStep2PymentPrice;

  @NonNull
  public final CustomTextView tvRowBasketStep2Sumprice;

  /**
   * Declared as CustomLinearLayout rather than a text view type, so only layout methods are
   * available through this field.
   */
  @NonNull
  public final CustomLinearLayout tvStep2AddAddress;

  @NonNull
  public final CustomTextView tvStep2Addreess;

  @NonNull
  public final CustomTextView txtReciverMobile;

  /**
   * Private, so bind is the only way to get an instance; it does no null checks because bind calls
   * it only after every lookup returned non-null. Many parameters share a type, so a swapped
   * argument at the call in bind would still compile; the order here and there must stay matched.
   */
  private FragmentStep2Binding(@NonNull CustomLinearLayout rootView,
      @NonNull CustomLinearLayout addressLinear, @NonNull AppBarLayout appBarLayout,
      @NonNull CustomCardView btnBackStep2, @NonNull CustomImageView btnBasket2NameEdit,
      @NonNull CustomCardView btnGotoNextStep3, @NonNull AppCompatCheckBox checkboxUseIcrm,
      @NonNull AppCompatCheckBox checkboxUseSpecialDiscount,
      @NonNull CustomLinearLayout containerBasket2Time,
      @NonNull CustomLinearLayout containerPriceDetails,
      @NonNull CustomLinearLayout containerStep2Discount,
      @NonNull CustomTextView contanerBasket2EditAddress,
      @NonNull MaterialEditText etStep2Description,
      @NonNull CustomLinearLayout fragmentStep2AddressWrapper,
      @NonNull CustomCardView fragmentStep2Logout,
      @NonNull CustomTextView fragmentStep2LowMarginMessage,
      @NonNull NestedScrollView fragmentStep2Scroll,
      @NonNull CustomImageView imageviewToolbarBasketStep1Back,
      @NonNull CustomImageView ivContainerPriceDetails, @NonNull CustomImageView ivEdit,
      @NonNull CustomImageView ivStep1, @NonNull CustomImageView ivStep2,
      @NonNull CustomImageView ivStep3, @NonNull CustomLinearLayout linearAddress,
      @NonNull CustomLinearLayout linearAddressAll,
      @NonNull MaterialProgressBar progressStep2Icrm,
      @NonNull RecyclerView recyclerViewBasketStep2,
      @NonNull RecyclerView recyclerViewBasketStep2Schedule, @NonNull RelativeLayout rlCover,
      @NonNull Toolbar toolbar, @NonNull CustomTextView tv1,
      @NonNull CustomTextView tvBasket2DeliveryName, @NonNull CustomTextView tvBasketCount,
      @NonNull CustomTextView tvBasketStep2Deliverytime,
      @NonNull CustomTextViewBold tvBasketStep2Placename, @NonNull CustomTextView tvDiscountIcrm,
      @NonNull CustomTextView tvDiscountOk, @NonNull CustomTextView tvRowBasketStep1Transfer,
      @NonNull CustomTextView tvRowBasketStep2Discount,
      @NonNull CustomTextView tvRowBasketStep2PriceTotal,
      @NonNull CustomTextViewBold tvRowBasketStep2PymentPrice,
      @NonNull CustomTextView tvRowBasketStep2Sumprice,
      @NonNull CustomLinearLayout tvStep2AddAddress, @NonNull CustomTextView tvStep2Addreess,
      @NonNull CustomTextView txtReciverMobile) {
    // The root is stored apart from the 44 child views assigned below, one assignment per field.
    this.rootView = rootView;
    this.addressLinear = addressLinear;
    this.appBarLayout = appBarLayout;
    this.btnBackStep2 = btnBackStep2;
    this.btnBasket2NameEdit = btnBasket2NameEdit;
    this.btnGotoNextStep3 = btnGotoNextStep3;
    this.checkboxUseIcrm = checkboxUseIcrm;
    this.checkboxUseSpecialDiscount = checkboxUseSpecialDiscount;
    this.containerBasket2Time = containerBasket2Time;
    this.containerPriceDetails = containerPriceDetails;
    this.containerStep2Discount = containerStep2Discount;
    this.contanerBasket2EditAddress = contanerBasket2EditAddress;
    this.etStep2Description = etStep2Description;
    this.fragmentStep2AddressWrapper = fragmentStep2AddressWrapper;
    this.fragmentStep2Logout = fragmentStep2Logout;
    this.fragmentStep2LowMarginMessage = fragmentStep2LowMarginMessage;
    this.fragmentStep2Scroll = fragmentStep2Scroll;
    this.imageviewToolbarBasketStep1Back = imageviewToolbarBasketStep1Back;
    this.ivContainerPriceDetails = ivContainerPriceDetails;
    this.ivEdit = ivEdit;
    this.ivStep1 = ivStep1;
    this.ivStep2 = ivStep2;
    this.ivStep3 = ivStep3;
    this.linearAddress = linearAddress;
    this.linearAddressAll = linearAddressAll;
    this.progressStep2Icrm = progressStep2Icrm;
    this.recyclerViewBasketStep2 = recyclerViewBasketStep2;
    this.recyclerViewBasketStep2Schedule = recyclerViewBasketStep2Schedule;
    this.rlCover = rlCover;
    this.toolbar = toolbar;
    this.tv1 = tv1;
    this.tvBasket2DeliveryName = tvBasket2DeliveryName;
    this.tvBasketCount = tvBasketCount;
    this.tvBasketStep2Deliverytime = tvBasketStep2Deliverytime;
    this.tvBasketStep2Placename = tvBasketStep2Placename;
    this.tvDiscountIcrm = tvDiscountIcrm;
    this.tvDiscountOk = tvDiscountOk;
    this.tvRowBasketStep1Transfer = tvRowBasketStep1Transfer;
    this.tvRowBasketStep2Discount = tvRowBasketStep2Discount;
    this.tvRowBasketStep2PriceTotal = tvRowBasketStep2PriceTotal;
    this.tvRowBasketStep2PymentPrice = tvRowBasketStep2PymentPrice;
    this.tvRowBasketStep2Sumprice = tvRowBasketStep2Sumprice;
    this.tvStep2AddAddress = tvStep2AddAddress;
    this.tvStep2Addreess = tvStep2Addreess;
    this.txtReciverMobile = txtReciverMobile;
  }

  /**
   * Returns the same rootView on every call, which is how this class meets the ViewBinding
   * contract; the whole tree hangs from this one view.
   */
  @Override
  @NonNull
  public CustomLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStep2Binding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false means the root gets no LayoutParams from a parent and is not
    // attached anywhere; the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, because LayoutInflater returns the parent instead of the
    // new root when it attaches, and bind would then search and cast the wrong view; a non-null
    // parent still supplies LayoutParams.
    View root = inflater.inflate(R.layout.fragment_step2, parent, false);
    if (attachToParent) {
      // Adding the view after inflation keeps root as the value handed to bind. When
      // attachToParent is true, parent must be non-null, since addView is called on it directly.
      parent.addView(root);
    }
    // Any exception from bind passes straight out of inflate; when attachToParent was true, the
    // view has already been added to parent by then.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds these ids, whether or not it came from inflate here, but
   * rootView itself must be a CustomLinearLayout for the final cast.
   */
  @NonNull
  public static FragmentStep2Binding bind(@NonNull View rootView) {
    // Every view is required; the first one that is missing aborts binding with its field name.
    int id;
    // Set before each lookup so that, when a break leaves the block, it names the field whose
    // lookup just failed; id is kept in step with it, but only the name reaches the message.
    String missingName;
    // Labeled block: any break jumps past the return straight to the throw, so the constructor
    // runs only if all 44 lookups succeed.
    missingId: {
      id = R.id.addressLinear;
      missingName = "addressLinear";
      // findViewById searches rootView and its descendants and returns null when nothing matches;
      // the assignment casts the result, so a view with this id but another class throws
      // ClassCastException instead of reaching the null check.
      CustomLinearLayout addressLinear = rootView.findViewById(id);
      if (addressLinear == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      missingName = "appBarLayout";
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      // The reported name is the field name, not the resource name: if btn_back_step2 were absent,
      // the message would end with "btnBackStep2", and none of the lookups after it would run.
      id = R.id.btn_back_step2;
      missingName = "btnBackStep2";
      CustomCardView btnBackStep2 = rootView.findViewById(id);
      if (btnBackStep2 == null) {
        break missingId;
      }

      id = R.id.btn_basket2_name_edit;
      missingName = "btnBasket2NameEdit";
      CustomImageView btnBasket2NameEdit = rootView.findViewById(id);
      if (btnBasket2NameEdit == null) {
        break missingId;
      }

      id = R.id.btn_goto_next_step3;
      missingName = "btnGotoNextStep3";
      CustomCardView btnGotoNextStep3 = rootView.findViewById(id);
      if (btnGotoNextStep3 == null) {
        break missingId;
      }

      id = R.id.checkbox_use_icrm;
      missingName = "checkboxUseIcrm";
      AppCompatCheckBox checkboxUseIcrm = rootView.findViewById(id);
      if (checkboxUseIcrm == null) {
        break missingId;
      }

      id = R.id.checkbox_use_special_discount;
      missingName = "checkboxUseSpecialDiscount";
      AppCompatCheckBox checkboxUseSpecialDiscount = rootView.findViewById(id);
      if (checkboxUseSpecialDiscount == null) {
        break missingId;
      }

      id = R.id.container_basket2_time;
      missingName = "containerBasket2Time";
      CustomLinearLayout containerBasket2Time = rootView.findViewById(id);
      if (containerBasket2Time == null) {
        break missingId;
      }

      id = R.id.container_price_details;
      missingName = "containerPriceDetails";
      CustomLinearLayout containerPriceDetails = rootView.findViewById(id);
      if (containerPriceDetails == null) {
        break missingId;
      }

      id = R.id.container_step2_discount;
      missingName = "containerStep2Discount";
      CustomLinearLayout containerStep2Discount = rootView.findViewById(id);
      if (containerStep2Discount == null) {
        break missingId;
      }

      id = R.id.contaner_basket2_edit_address;
      missingName = "contanerBasket2EditAddress";
      CustomTextView contanerBasket2EditAddress = rootView.findViewById(id);
      if (contanerBasket2EditAddress == null) {
        break missingId;
      }

      id = R.id.et_step2_description;
      missingName = "etStep2Description";
      MaterialEditText etStep2Description = rootView.findViewById(id);
      if (etStep2Description == null) {
        break missingId;
      }

      id = R.id.fragment_step2_address_wrapper;
      missingName = "fragmentStep2AddressWrapper";
      CustomLinearLayout fragmentStep2AddressWrapper = rootView.findViewById(id);
      if (fragmentStep2AddressWrapper == null) {
        break missingId;
      }

      id = R.id.fragment_step2_logout;
      missingName = "fragmentStep2Logout";
      CustomCardView fragmentStep2Logout = rootView.findViewById(id);
      if (fragmentStep2Logout == null) {
        break missingId;
      }

      id = R.id.fragment_step2_low_margin_message;
      missingName = "fragmentStep2LowMarginMessage";
      CustomTextView fragmentStep2LowMarginMessage = rootView.findViewById(id);
      if (fragmentStep2LowMarginMessage == null) {
        break missingId;
      }

      id = R.id.fragment_step2_scroll;
      missingName = "fragmentStep2Scroll";
      NestedScrollView fragmentStep2Scroll = rootView.findViewById(id);
      if (fragmentStep2Scroll == null) {
        break missingId;
      }

      id = R.id.imageview_toolbar_basket_step1_back;
      missingName = "imageviewToolbarBasketStep1Back";
      CustomImageView imageviewToolbarBasketStep1Back = rootView.findViewById(id);
      if (imageviewToolbarBasketStep1Back == null) {
        break missingId;
      }

      id = R.id.iv_container_price_details;
      missingName = "ivContainerPriceDetails";
      CustomImageView ivContainerPriceDetails = rootView.findViewById(id);
      if (ivContainerPriceDetails == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      missingName = "ivEdit";
      CustomImageView ivEdit = rootView.findViewById(id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.iv_step_1;
      missingName = "ivStep1";
      CustomImageView ivStep1 = rootView.findViewById(id);
      if (ivStep1 == null) {
        break missingId;
      }

      id = R.id.iv_step_2;
      missingName = "ivStep2";
      CustomImageView ivStep2 = rootView.findViewById(id);
      if (ivStep2 == null) {
        break missingId;
      }

      id = R.id.iv_step_3;
      missingName = "ivStep3";
      CustomImageView ivStep3 = rootView.findViewById(id);
      if (ivStep3 == null) {
        break missingId;
      }

      id = R.id.linear_address;
      missingName = "linearAddress";
      CustomLinearLayout linearAddress = rootView.findViewById(id);
      if (linearAddress == null) {
        break missingId;
      }

      id = R.id.linear_address_all;
      missingName = "linearAddressAll";
      CustomLinearLayout linearAddressAll = rootView.findViewById(id);
      if (linearAddressAll == null) {
        break missingId;
      }

      id = R.id.progress_step2_icrm;
      missingName = "progressStep2Icrm";
      MaterialProgressBar progressStep2Icrm = rootView.findViewById(id);
      if (progressStep2Icrm == null) {
        break missingId;
      }

      // The id constant uses the resource's own mixed-case spelling, recyclerView_basket_step2,
      // and must match the layout exactly.
      id = R.id.recyclerView_basket_step2;
      missingName = "recyclerViewBasketStep2";
      RecyclerView recyclerViewBasketStep2 = rootView.findViewById(id);
      if (recyclerViewBasketStep2 == null) {
        break missingId;
      }

      id = R.id.recyclerView_basket_step2_schedule;
      missingName = "recyclerViewBasketStep2Schedule";
      RecyclerView recyclerViewBasketStep2Schedule = rootView.findViewById(id);
      if (recyclerViewBasketStep2Schedule == null) {
        break missingId;
      }

      id = R.id.rl_cover;
      missingName = "rlCover";
      RelativeLayout rlCover = rootView.findViewById(id);
      if (rlCover == null) {
        break missingId;
      }

      id = R.id.toolbar;
      missingName = "toolbar";
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_1;
      missingName = "tv1";
      CustomTextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_basket2_delivery_name;
      missingName = "tvBasket2DeliveryName";
      CustomTextView tvBasket2DeliveryName = rootView.findViewById(id);
      if (tvBasket2DeliveryName == null) {
        break missingId;
      }

      id = R.id.tv_basket_count;
      missingName = "tvBasketCount";
      CustomTextView tvBasketCount = rootView.findViewById(id);
      if (tvBasketCount == null) {
        break missingId;
      }

      id = R.id.tv_basket_step2_deliverytime;
      missingName = "tvBasketStep2Deliverytime";
      CustomTextView tvBasketStep2Deliverytime = rootView.findViewById(id);
      if (tvBasketStep2Deliverytime == null) {
        break missingId;
      }

      id = R.id.tv_basket_step2_placename;
      missingName = "tvBasketStep2Placename";
      CustomTextViewBold tvBasketStep2Placename = rootView.findViewById(id);
      if (tvBasketStep2Placename == null) {
        break missingId;
      }

      id = R.id.tv_discount_icrm;
      missingName = "tvDiscountIcrm";
      CustomTextView tvDiscountIcrm = rootView.findViewById(id);
      if (tvDiscountIcrm == null) {
        break missingId;
      }

      // Worked case: if tv_discount_ok is absent but the 35 earlier ids resolve, id becomes
      // R.id.tv_discount_ok, missingName becomes "tvDiscountOk", the lookup returns null, and bind
      // throws "Missing required view with ID: tvDiscountOk". If tv_1 were missing too, only "tv1"
      // would be reported, since it is checked first.
      id = R.id.tv_discount_ok;
      missingName = "tvDiscountOk";
      CustomTextView tvDiscountOk = rootView.findViewById(id);
      if (tvDiscountOk == null) {
        break missingId;
      }

      id = R.id.tv_row_basket_step1_transfer;
      missingName = "tvRowBasketStep1Transfer";
      CustomTextView tvRowBasketStep1Transfer = rootView.findViewById(id);
      if (tvRowBasketStep1Transfer == null) {
        break missingId;
      }

      id = R.id.tv_row_basket_step2_discount;
      missingName = "tvRowBasketStep2Discount";
      CustomTextView tvRowBasketStep2Discount = rootView.findViewById(id);
      if (tvRowBasketStep2Discount == null) {
        break missingId;
      }

      id = R.id.tv_row_basket_step2_price_total;
      missingName = "tvRowBasketStep2PriceTotal";
      CustomTextView tvRowBasketStep2PriceTotal = rootView.findViewById(id);
      if (tvRowBasketStep2PriceTotal == null) {
        break missingId;
      }

      id = R.id.tv_row_basket_step2_pymentPrice;
      missingName = "tvRowBasketStep2PymentPrice";
      CustomTextViewBold tvRowBasketStep2PymentPrice = rootView.findViewById(id);
      if (tvRowBasketStep2PymentPrice == null) {
        break missingId;
      }

      id = R.id.tv_row_basket_step2_sumprice;
      missingName = "tvRowBasketStep2Sumprice";
      CustomTextView tvRowBasketStep2Sumprice = rootView.findViewById(id);
      if (tvRowBasketStep2Sumprice == null) {
        break missingId;
      }

      id = R.id.tv_step2_add_address;
      missingName = "tvStep2AddAddress";
      CustomLinearLayout tvStep2AddAddress = rootView.findViewById(id);
      if (tvStep2AddAddress == null) {
        break missingId;
      }

      id = R.id.tv_step2_addreess;
      missingName = "tvStep2Addreess";
      CustomTextView tvStep2Addreess = rootView.findViewById(id);
      if (tvStep2Addreess == null) {
        break missingId;
      }

      // Last lookup; once it passes, every local holds a non-null view of its declared class.
      id = R.id.txt_reciver_mobile;
      missingName = "txtReciverMobile";
      CustomTextView txtReciverMobile = rootView.findViewById(id);
      if (txtReciverMobile == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a CustomLinearLayout; any other root class
      // throws ClassCastException here even though all children were found. The arguments follow
      // the constructor's parameter order one for one.
      return new FragmentStep2Binding((CustomLinearLayout) rootView, addressLinear, appBarLayout,
          btnBackStep2, btnBasket2NameEdit, btnGotoNextStep3, checkboxUseIcrm,
          checkboxUseSpecialDiscount, containerBasket2Time, containerPriceDetails,
          containerStep2Discount, contanerBasket2EditAddress, etStep2Description,
          fragmentStep2AddressWrapper, fragmentStep2Logout, fragmentStep2LowMarginMessage,
          fragmentStep2Scroll, imageviewToolbarBasketStep1Back, ivContainerPriceDetails, ivEdit,
          ivStep1, ivStep2, ivStep3, linearAddress, linearAddressAll, progressStep2Icrm,
          recyclerViewBasketStep2, recyclerViewBasketStep2Schedule, rlCover, toolbar, tv1,
          tvBasket2DeliveryName, tvBasketCount, tvBasketStep2Deliverytime, tvBasketStep2Placename,
          tvDiscountIcrm, tvDiscountOk, tvRowBasketStep1Transfer, tvRowBasketStep2Discount,
          tvRowBasketStep2PriceTotal, tvRowBasketStep2PymentPrice, tvRowBasketStep2Sumprice,
          tvStep2AddAddress, tvStep2Addreess, txtReciverMobile);
    }
    // Reached only through a break; concat appends the field name to the fixed prefix, so the
    // message carries a field name, not a numeric id, despite its wording. A caller that catches
    // this gets no binding at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
