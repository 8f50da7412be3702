/*
 * Wraps the views of the fragment_card_add layout in one object with a final field per required
 * view. The inflate overloads create the layout from the LayoutInflater and pass its root to bind.
 * bind looks up twenty-eight children by id, one after another, and builds the holder only after
 * every one of them is found. It stops at the first missing id and throws a NullPointerException
 * that names the field, so no partly filled holder is ever returned. The holder keeps the very
 * views that sit in the inflated tree, so changes made through its fields show up on screen.
 */
package com.zalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.zalvitro.R;
import com.zalvitro.customview.CustomButton;
import com.zalvitro.customview.CustomFrameLayout;
import com.zalvitro.customview.CustomImageView;
import com.zalvitro.customview.CustomLinearLayout;
import com.zalvitro.customview.CustomTextView;
import com.rengwuxian.materialedittext.MaterialEditText;

/**
 * Holds twenty-nine references: the private top view and twenty-eight public children, all
 * assigned once in the constructor.
 */
public final class FragmentCardAddBinding implements ViewBinding {
  /**
   * The exact view bind received, cast to CustomFrameLayout; it differs from the public rootview
   * field, which is found by id.
   */
  @NonNull
  private final CustomFrameLayout rootView;

  @NonNull
  public final CustomTextView addCardDescription;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CustomButton btnWalletReq;

  @NonNull
  public final CustomButton customButtonFrCardFilterJv;

  @NonNull
  public final CustomButton customButtonFrCardSendBtn;

  @NonNull
  public final MaterialEditText customEditTextCardLastname;

  @NonNull
  public final MaterialEditText customEditTextCardName;

  @NonNull
  public final CustomTextView customTextView4;

  @NonNull
  public final CustomImageView fragmentBack;

  @NonNull
  public final CustomLinearLayout layout1;

  @NonNull
  public final CustomLinearLayout layout2;

  @NonNull
  public final CustomLinearLayout layout3;

  @NonNull
  public final CustomLinearLayout layout4;

  /**
   * The four card-number fields are separate lookups of four distinct ids, with suffixes none, 1,
   * 2 and 3; nothing in this class links them to each other.
   */
  @NonNull
  public final MaterialEditText matrialEditTextCardNumber;

  @NonNull
  public final MaterialEditText matrialEditTextCardNumber1;

  @NonNull
  public final MaterialEditText matrialEditTextCardNumber2;

  @NonNull
  public final MaterialEditText matrialEditTextCardNumber3;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CustomTextView rialMark;

  /**
   * Differs from the private rootView only by letter case; it comes from R.id.rootview, and since
   * findViewById also matches the view itself, it can be the same object as getRoot() if the root
   * has that id.
   */
  @NonNull
  public final CustomFrameLayout rootview;

  @NonNull
  public final HorizontalScrollView scrollhor;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CustomTextView tvPay;

  @NonNull
  public final CustomTextView tvWallet;

  /**
   * view1 to view4 are typed as plain View, so callers get only the base View methods unless they
   * cast.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  /**
   * Private, so the only route in is bind, which null-checks each of the twenty-nine arguments
   * first; the argument order must match the field assignments below.
   */
  private FragmentCardAddBinding(@NonNull CustomFrameLayout rootView,
      @NonNull CustomTextView addCardDescription, @NonNull AppBarLayout appBarLayout,
      @NonNull CustomButton btnWalletReq, @NonNull CustomButton customButtonFrCardFilterJv,
      @NonNull CustomButton customButtonFrCardSendBtn,
      @NonNull MaterialEditText customEditTextCardLastname,
      @NonNull MaterialEditText customEditTextCardName, @NonNull CustomTextView customTextView4,
      @NonNull CustomImageView fragmentBack, @NonNull CustomLinearLayout layout1,
      @NonNull CustomLinearLayout layout2, @NonNull CustomLinearLayout layout3,
      @NonNull CustomLinearLayout layout4, @NonNull MaterialEditText matrialEditTextCardNumber,
      @NonNull MaterialEditText matrialEditTextCardNumber1,
      @NonNull MaterialEditText matrialEditTextCardNumber2,
      @NonNull MaterialEditText matrialEditTextCardNumber3, @NonNull RecyclerView recyclerView,
      @NonNull CustomTextView rialMark, @NonNull CustomFrameLayout rootview,
      @NonNull HorizontalScrollView scrollhor, @NonNull Toolbar toolbar,
      @NonNull CustomTextView tvPay, @NonNull CustomTextView tvWallet, @NonNull View view1,
      @NonNull View view2, @NonNull View view3, @NonNull View view4) {
    this.rootView = rootView;
    this.addCardDescription = addCardDescription;
    this.appBarLayout = appBarLayout;
    this.btnWalletReq = btnWalletReq;
    this.customButtonFrCardFilterJv = customButtonFrCardFilterJv;
    this.customButtonFrCardSendBtn = customButtonFrCardSendBtn;
    this.customEditTextCardLastname = customEditTextCardLastname;
    this.customEditTextCardName = customEditTextCardName;
    this.customTextView4 = customTextView4;
    this.fragmentBack = fragmentBack;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.layout4 = layout4;
    this.matrialEditTextCardNumber = matrialEditTextCardNumber;
    this.matrialEditTextCardNumber1 = matrialEditTextCardNumber1;
    this.matrialEditTextCardNumber2 = matrialEditTextCardNumber2;
    this.matrialEditTextCardNumber3 = matrialEditTextCardNumber3;
    this.recyclerView = recyclerView;
    this.rialMark = rialMark;
    this.rootview = rootview;
    this.scrollhor = scrollhor;
    this.toolbar = toolbar;
    this.tvPay = tvPay;
    this.tvWallet = tvWallet;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
  }

  /**
   * Returns the top view bind was given, the same object as the private rootView field.
   */
  @Override
  @NonNull
  public CustomFrameLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attaching, so layout_ attributes on the XML root give no layout
   * params.
   */
  @NonNull
  public static FragmentCardAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates, optionally attaches, then binds; a failing bind throws after the view may already
   * have been added to parent.
   */
  @NonNull
  public static FragmentCardAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the inflater can build matching layout params, but false so it does not
    // attach; attaching is decided on the next line.
    View root = inflater.inflate(R.layout.fragment_card_add, parent, false);
    // A true flag with a null parent fails at addView, so callers asking to attach must supply a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup runs against rootView, and the order below sets which missing view gets reported
   * when several are absent: only the earliest one is named.
   */
  @NonNull
  public static FragmentCardAddBinding bind(@NonNull View rootView) {
    // Updated before each lookup to that view's field name, not its resource id; for example,
    // R.id.btn_wallet_req is reported as "btnWalletReq".
    String missingId;
    // A break out of this block skips every later lookup and the constructor, and jumps straight
    // to the throw.
    missing: {
      // The first lookup; a layout lacking add_card_description fails here, before any other id is
      // checked.
      missingId = "addCardDescription";
      CustomTextView addCardDescription = rootView.findViewById(R.id.add_card_description);
      if (addCardDescription == null) {
        break missing;
      }

      missingId = "appBarLayout";
      AppBarLayout appBarLayout = rootView.findViewById(R.id.appBarLayout);
      if (appBarLayout == null) {
        break missing;
      }

      missingId = "btnWalletReq";
      CustomButton btnWalletReq = rootView.findViewById(R.id.btn_wallet_req);
      if (btnWalletReq == null) {
        break missing;
      }

      missingId = "customButtonFrCardFilterJv";
      CustomButton customButtonFrCardFilterJv = rootView.findViewById(R.id.customButton_fr_card_filter_jv);
      if (customButtonFrCardFilterJv == null) {
        break missing;
      }

      missingId = "customButtonFrCardSendBtn";
      CustomButton customButtonFrCardSendBtn = rootView.findViewById(R.id.customButton_fr_card_send_btn);
      if (customButtonFrCardSendBtn == null) {
        break missing;
      }

      missingId = "customEditTextCardLastname";
      // The value is assigned to a MaterialEditText local; if the layout holds a different view
      // class under this id, the assignment throws ClassCastException instead of finding null.
      MaterialEditText customEditTextCardLastname = rootView.findViewById(R.id.custom_edit_text_card_lastname);
      if (customEditTextCardLastname == null) {
        break missing;
      }

      missingId = "customEditTextCardName";
      MaterialEditText customEditTextCardName = rootView.findViewById(R.id.custom_edit_text_card_name);
      if (customEditTextCardName == null) {
        break missing;
      }

      missingId = "customTextView4";
      CustomTextView customTextView4 = rootView.findViewById(R.id.customTextView4);
      if (customTextView4 == null) {
        break missing;
      }

      missingId = "fragmentBack";
      CustomImageView fragmentBack = rootView.findViewById(R.id.fragment_back);
      if (fragmentBack == null) {
        break missing;
      }

      missingId = "layout1";
      CustomLinearLayout layout1 = rootView.findViewById(R.id.layout1);
      if (layout1 == null) {
        break missing;
      }

      missingId = "layout2";
      CustomLinearLayout layout2 = rootView.findViewById(R.id.layout2);
      if (layout2 == null) {
        break missing;
      }

      missingId = "layout3";
      CustomLinearLayout layout3 = rootView.findViewById(R.id.layout3);
      if (layout3 == null) {
        break missing;
      }

      missingId = "layout4";
      CustomLinearLayout layout4 = rootView.findViewById(R.id.layout4);
      if (layout4 == null) {
        break missing;
      }

      missingId = "matrialEditTextCardNumber";
      MaterialEditText matrialEditTextCardNumber = rootView.findViewById(R.id.matrialEditText_card_number);
      if (matrialEditTextCardNumber == null) {
        break missing;
      }

      missingId = "matrialEditTextCardNumber1";
      MaterialEditText matrialEditTextCardNumber1 = rootView.findViewById(R.id.matrialEditText_card_number1);
      if (matrialEditTextCardNumber1 == null) {
        break missing;
      }

      missingId = "matrialEditTextCardNumber2";
      MaterialEditText matrialEditTextCardNumber2 = rootView.findViewById(R.id.matrialEditText_card_number2);
      if (matrialEditTextCardNumber2 == null) {
        break missing;
      }

      missingId = "matrialEditTextCardNumber3";
      MaterialEditText matrialEditTextCardNumber3 = rootView.findViewById(R.id.matrialEditText_card_number3);
      if (matrialEditTextCardNumber3 == null) {
        break missing;
      }

      missingId = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(R.id.recycler_view);
      if (recyclerView == null) {
        break missing;
      }

      missingId = "rialMark";
      CustomTextView rialMark = rootView.findViewById(R.id.rialMark);
      if (rialMark == null) {
        break missing;
      }

      // Looked up like any child even though it may be the root itself, so the root must carry
      // R.id.rootview or have a descendant with it.
      missingId = "rootview";
      CustomFrameLayout rootview = rootView.findViewById(R.id.rootview);
      if (rootview == null) {
        break missing;
      }

      missingId = "scrollhor";
      HorizontalScrollView scrollhor = rootView.findViewById(R.id.scrollhor);
      if (scrollhor == null) {
        break missing;
      }

      missingId = "toolbar";
      Toolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missing;
      }

      missingId = "tvPay";
      CustomTextView tvPay = rootView.findViewById(R.id.tv_pay);
      if (tvPay == null) {
        break missing;
      }

      missingId = "tvWallet";
      CustomTextView tvWallet = rootView.findViewById(R.id.tv_wallet);
      if (tvWallet == null) {
        break missing;
      }

      // The last four lookups; a layout missing view3 fails with "view3" only after every earlier
      // view was found.
      missingId = "view1";
      View view1 = rootView.findViewById(R.id.view1);
      if (view1 == null) {
        break missing;
      }

      missingId = "view2";
      View view2 = rootView.findViewById(R.id.view2);
      if (view2 == null) {
        break missing;
      }

      missingId = "view3";
      View view3 = rootView.findViewById(R.id.view3);
      if (view3 == null) {
        break missing;
      }

      missingId = "view4";
      View view4 = rootView.findViewById(R.id.view4);
      if (view4 == null) {
        break missing;
      }

      // Reached only when all twenty-eight lookups succeeded; the cast throws ClassCastException
      // if the root given to bind is not a CustomFrameLayout.
      return new FragmentCardAddBinding((CustomFrameLayout) rootView, addCardDescription,
          appBarLayout, btnWalletReq, customButtonFrCardFilterJv, customButtonFrCardSendBtn,
          customEditTextCardLastname, customEditTextCardName, customTextView4, fragmentBack,
          layout1, layout2, layout3, layout4, matrialEditTextCardNumber, matrialEditTextCardNumber1,
          matrialEditTextCardNumber2, matrialEditTextCardNumber3, recyclerView, rialMark, rootview,
          scrollhor, toolbar, tvPay, tvWallet, view1, view2, view3, view4);
    }
    // Only reachable by a break, so missingId names the first absent view, e.g. "Missing required
    // view with ID: tvPay".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
