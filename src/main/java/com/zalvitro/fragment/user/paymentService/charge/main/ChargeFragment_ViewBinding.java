/*
 * Binds ChargeFragment's view fields and click handling to the inflated layout, then tears them
 * down. The constructor finds each view by id, casts it to the field's type and assigns it on the
 * target. For the two radio buttons, the contact icon and the back arrow, it also installs a
 * listener that calls target.onClick. unbind nulls every field and clears those four listeners, so
 * the fragment keeps no view references once its view is destroyed.
 */
package com.zalvitro.fragment.user.paymentService.charge.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.zalvitro.R;
import com.zalvitro.customview.CustomEditText;
import com.zalvitro.customview.CustomTextViewBold;

public class ChargeFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind; a null value then marks the bindings as already cleared.
   */
  private ChargeFragment target;

  /**
   * The four clickable views are kept here so unbind can remove their listeners.
   */
  private View viewCodeCharge;
  private View viewTopupCharge;
  private View viewContact;
  private View viewBack;

  @UiThread
  public ChargeFragment_ViewBinding(final ChargeFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has the wrong
    // type. The quoted description names the field in that error.
    target.mSmartTabLayout = Utils.findRequiredViewAsType(source, R.id.fragment_charge_viewpager_tab, "field 'mSmartTabLayout'", SmartTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.fragment_charge_viewpager, "field 'mViewPager'", ViewPager.class);
    target.radioGroupChargeType = Utils.findRequiredViewAsType(source, R.id.fragment_charge_radiogroup_charge_type, "field 'radioGroupChargeType'", RadioGroup.class);
    // The description names both the field and onClick because this view also receives the click
    // listener set just below.
    View view = Utils.findRequiredView(source, R.id.fragment_charge_radiobutton_code_charge, "field 'radioButtonCodeCharge' and method 'onClick'");
    target.radioButtonCodeCharge = Utils.castView(view, R.id.fragment_charge_radiobutton_code_charge, "field 'radioButtonCodeCharge'", RadioButton.class);
    viewCodeCharge = view;
    // The debouncing listener drops a rapid repeat click, so one tap triggers onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_charge_radiobutton_topup_charge, "field 'radioButtonTopupCharge' and method 'onClick'");
    target.radioButtonTopupCharge = Utils.castView(view, R.id.fragment_charge_radiobutton_topup_charge, "field 'radioButtonTopupCharge'", RadioButton.class);
    viewTopupCharge = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_charge_image_view_contact, "field 'imageViewContact' and method 'onClick'");
    target.imageViewContact = Utils.castView(view, R.id.fragment_charge_image_view_contact, "field 'imageViewContact'", ImageView.class);
    viewContact = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.editTextMobileNumber = Utils.findRequiredViewAsType(source, R.id.fragment_charge_edit_text_mobile_number, "field 'editTextMobileNumber'", CustomEditText.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.fragment_charge_textview_toolbar_title, "field 'tvTitle'", CustomTextViewBold.class);
    view = Utils.findRequiredView(source, R.id.fragment_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.fragment_back, "field 'ivBack'", ImageView.class);
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Any subclass that overrides unbind must call this version.
   */
  @Override
  @CallSuper
  public void unbind() {
    ChargeFragment target = this.target;
    // A second unbind throws instead of passing silently, so a double call is caught right away.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSmartTabLayout = null;
    target.mViewPager = null;
    target.radioGroupChargeType = null;
    target.radioButtonCodeCharge = null;
    target.radioButtonTopupCharge = null;
    target.imageViewContact = null;
    target.editTextMobileNumber = null;
    target.tvTitle = null;
    target.ivBack = null;

    // Listeners are cleared before the references are dropped, so the views no longer reach the
    // fragment through them.
    viewCodeCharge.setOnClickListener(null);
    viewCodeCharge = null;
    viewTopupCharge.setOnClickListener(null);
    viewTopupCharge = null;
    viewContact.setOnClickListener(null);
    viewContact = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
