/*
 * Holds typed references to the views of the fragment_setting layout. An instance comes either
 * from inflate, which builds the layout and hands its root to bind, or from bind called directly
 * on a view tree that already exists. bind looks up thirteen child views by ID in a fixed order
 * and constructs the binding only when every one is found; otherwise it throws a
 * NullPointerException naming the first missing field. Once built, the object does not change:
 * every reference is final and is set only by the private constructor.
 */
package com.zalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.zalvitro.R;
import com.zalvitro.customview.CustomFrameLayout;
import com.zalvitro.customview.CustomImageView;
import com.zalvitro.customview.CustomLinearLayout;
import com.zalvitro.customview.CustomTextView;

public final class FragmentSettingBinding implements ViewBinding {
  /**
   * Top of the inflated tree. bind casts the view it receives to CustomLinearLayout to fill this
   * field, so the layout's root element has to be of that type.
   */
  @NonNull
  private final CustomLinearLayout rootView;

  /**
   * The public fields are in alphabetical order of their names, and that order also matches the
   * constructor parameters and the lookup sequence in bind.
   */
  @NonNull
  public final AppBarLayout appBarLayoutTransaction;

  @NonNull
  public final CustomFrameLayout btnTransactionBasket;

  @NonNull
  public final CustomImageView imageviewToolbarSettingBack;

  @NonNull
  public final RecyclerView recyclerViewNotificationSetting;

  @NonNull
  public final SwitchCompat switchCompatRowSettingEmail;

  @NonNull
  public final SwitchCompat switchCompatRowSettingSms;

  @NonNull
  public final SwitchCompat switchCompatRowSettingTelegram;

  @NonNull
  public final CustomTextView textviewHomeMainToolbarBasketNumber;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CustomTextView tvRowNotifSettingTitleEmail;

  @NonNull
  public final CustomTextView tvRowNotifSettingTitleSms;

  @NonNull
  public final CustomTextView tvRowNotifSettingTitleTelegram;

  @NonNull
  public final SwitchCompat witchCompatNotifSettingAll;

  /**
   * Private, so instances come only from bind, which has already confirmed that every argument is
   * a non-null view under rootView; the constructor itself performs no checks.
   */
  private FragmentSettingBinding(@NonNull CustomLinearLayout rootView,
      @NonNull AppBarLayout appBarLayoutTransaction, @NonNull CustomFrameLayout btnTransactionBasket,
      @NonNull CustomImageView imageviewToolbarSettingBack,
      @NonNull RecyclerView recyclerViewNotificationSetting,
      @NonNull SwitchCompat switchCompatRowSettingEmail,
      @NonNull SwitchCompat switchCompatRowSettingSms,
      @NonNull SwitchCompat switchCompatRowSettingTelegram,
      @NonNull CustomTextView textviewHomeMainToolbarBasketNumber, @NonNull Toolbar toolbar,
      @NonNull CustomTextView tvRowNotifSettingTitleEmail,
      @NonNull CustomTextView tvRowNotifSettingTitleSms,
      @NonNull CustomTextView tvRowNotifSettingTitleTelegram,
      @NonNull SwitchCompat witchCompatNotifSettingAll) {
    this.rootView = rootView;
    this.appBarLayoutTransaction = appBarLayoutTransaction;
    this.btnTransactionBasket = btnTransactionBasket;
    this.imageviewToolbarSettingBack = imageviewToolbarSettingBack;
    this.recyclerViewNotificationSetting = recyclerViewNotificationSetting;
    this.switchCompatRowSettingEmail = switchCompatRowSettingEmail;
    this.switchCompatRowSettingSms = switchCompatRowSettingSms;
    this.switchCompatRowSettingTelegram = switchCompatRowSettingTelegram;
    this.textviewHomeMainToolbarBasketNumber = textviewHomeMainToolbarBasketNumber;
    this.toolbar = toolbar;
    this.tvRowNotifSettingTitleEmail = tvRowNotifSettingTitleEmail;
    this.tvRowNotifSettingTitleSms = tvRowNotifSettingTitleSms;
    this.tvRowNotifSettingTitleTelegram = tvRowNotifSettingTitleTelegram;
    this.witchCompatNotifSettingAll = witchCompatNotifSettingAll;
  }

  /**
   * Returns the same root on every call, typed as CustomLinearLayout so callers need no cast.
   */
  @Override
  @NonNull
  public CustomLinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no container to build layout parameters from, so the
   * root's own layout_width and layout_height are not applied until it is added somewhere.
   */
  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout's own root rather than parent. parent
    // is still passed so the root gets layout parameters suited to that container; any attaching
    // happens separately below.
    View root = inflater.inflate(R.layout.fragment_setting, parent, false);
    // When attachToParent is true, parent must be non-null, because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if a view is missing the root is already inside parent when
    // the exception is thrown.
    return bind(root);
  }

  /**
   * findViewById searches the root and all its descendants, so the thirteen views may be nested at
   * any depth.
   */
  @NonNull
  public static FragmentSettingBinding bind(@NonNull View rootView) {
    // Each lookup records the binding field name reported when its view is missing.
    int id;
    String missingId;
    // The labeled block works as a forward jump. Each failed lookup breaks to the throw below,
    // while the success path returns from inside, so the throw is reached only through a break.
    missingId: {
      // Lookups stop at the first miss. If both textviewHomeMainToolbarBasketNumber and toolbar
      // were absent, the message would name textviewHomeMainToolbarBasketNumber, because that one
      // is checked earlier.
      id = R.id.appBarLayout_transaction;
      missingId = "appBarLayoutTransaction";
      AppBarLayout appBarLayoutTransaction = rootView.findViewById(id);
      if (appBarLayoutTransaction == null) {
        break missingId;
      }

      id = R.id.btn_transaction_basket;
      missingId = "btnTransactionBasket";
      CustomFrameLayout btnTransactionBasket = rootView.findViewById(id);
      if (btnTransactionBasket == null) {
        break missingId;
      }

      id = R.id.imageview_toolbar_setting_back;
      missingId = "imageviewToolbarSettingBack";
      CustomImageView imageviewToolbarSettingBack = rootView.findViewById(id);
      if (imageviewToolbarSettingBack == null) {
        break missingId;
      }

      id = R.id.recyclerView_notificationSetting;
      missingId = "recyclerViewNotificationSetting";
      RecyclerView recyclerViewNotificationSetting = rootView.findViewById(id);
      if (recyclerViewNotificationSetting == null) {
        break missingId;
      }

      id = R.id.switchCompat_row_setting_email;
      missingId = "switchCompatRowSettingEmail";
      SwitchCompat switchCompatRowSettingEmail = rootView.findViewById(id);
      if (switchCompatRowSettingEmail == null) {
        break missingId;
      }

      id = R.id.switchCompat_row_setting_sms;
      missingId = "switchCompatRowSettingSms";
      SwitchCompat switchCompatRowSettingSms = rootView.findViewById(id);
      if (switchCompatRowSettingSms == null) {
        break missingId;
      }

      id = R.id.switchCompat_row_setting_telegram;
      missingId = "switchCompatRowSettingTelegram";
      SwitchCompat switchCompatRowSettingTelegram = rootView.findViewById(id);
      if (switchCompatRowSettingTelegram == null) {
        break missingId;
      }

      id = R.id.textview_home_main_toolbar_basket_number;
      missingId = "textviewHomeMainToolbarBasketNumber";
      CustomTextView textviewHomeMainToolbarBasketNumber = rootView.findViewById(id);
      if (textviewHomeMainToolbarBasketNumber == null) {
        break missingId;
      }

      id = R.id.toolbar;
      missingId = "toolbar";
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_row_notif_setting_title_email;
      missingId = "tvRowNotifSettingTitleEmail";
      CustomTextView tvRowNotifSettingTitleEmail = rootView.findViewById(id);
      if (tvRowNotifSettingTitleEmail == null) {
        break missingId;
      }

      id = R.id.tv_row_notif_setting_title_sms;
      missingId = "tvRowNotifSettingTitleSms";
      CustomTextView tvRowNotifSettingTitleSms = rootView.findViewById(id);
      if (tvRowNotifSettingTitleSms == null) {
        break missingId;
      }

      id = R.id.tv_row_notif_setting_title_telegram;
      missingId = "tvRowNotifSettingTitleTelegram";
      CustomTextView tvRowNotifSettingTitleTelegram = rootView.findViewById(id);
      if (tvRowNotifSettingTitleTelegram == null) {
        break missingId;
      }

      // This is the last lookup; getting past it means all thirteen returned views.
      id = R.id.witchCompat_notif_setting_all;
      missingId = "witchCompatNotifSettingAll";
      SwitchCompat witchCompatNotifSettingAll = rootView.findViewById(id);
      if (witchCompatNotifSettingAll == null) {
        break missingId;
      }

      // A root of any other type fails here with ClassCastException rather than the
      // NullPointerException below. The cast is reached only after every child lookup has
      // succeeded.
      return new FragmentSettingBinding((CustomLinearLayout) rootView, appBarLayoutTransaction,
          btnTransactionBasket, imageviewToolbarSettingBack, recyclerViewNotificationSetting,
          switchCompatRowSettingEmail, switchCompatRowSettingSms, switchCompatRowSettingTelegram,
          textviewHomeMainToolbarBasketNumber, toolbar, tvRowNotifSettingTitleEmail,
          tvRowNotifSettingTitleSms, tvRowNotifSettingTitleTelegram, witchCompatNotifSettingAll);
    }
    // A removed or renamed ID therefore shows up at bind time, naming the field whose lookup
    // failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
