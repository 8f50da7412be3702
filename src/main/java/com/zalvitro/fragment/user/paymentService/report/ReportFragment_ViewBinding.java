/*
 * Binds ReportFragment's view fields and its back-button click from an inflated view, and clears
 * them again. The constructor looks up each view by id, failing if one is missing or of the wrong
 * type. Clicks on the back button go through a debouncing listener to target.onClick. unbind nulls
 * every bound field and detaches that listener. It can succeed only once, because a second call
 * finds target null and throws.
 */
package com.zalvitro.fragment.user.paymentService.report;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.zalvitro.R;
import com.zalvitro.customview.CustomTextView;

public class ReportFragment_ViewBinding implements Unbinder {
  private ReportFragment target;

  /**
   * Keeps the back button so unbind can remove its click listener.
   */
  private View view7f0a0237;

  @UiThread
  public ReportFragment_ViewBinding(final ReportFragment target, View source) {
    this.target = target;

    View view;
    target.mSmartTabLayout = Utils.findRequiredViewAsType(source, R.id.fragment_charge_report_viewpager_tab, "field 'mSmartTabLayout'", SmartTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.fragment_charge_report_viewpager, "field 'mViewPager'", ViewPager.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.fragment_charge_report_textview_toolbar_title, "field 'tvTitle'", CustomTextView.class);
    // One lookup serves both the ivBack field and the click handler, so the same view is cast and
    // given a listener.
    view = Utils.findRequiredView(source, R.id.fragment_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.fragment_back, "field 'ivBack'", ImageView.class);
    view7f0a0237 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSmartTabLayout = null;
    target.mViewPager = null;
    target.tvTitle = null;
    target.ivBack = null;

    view7f0a0237.setOnClickListener(null);
    view7f0a0237 = null;
  }
}
