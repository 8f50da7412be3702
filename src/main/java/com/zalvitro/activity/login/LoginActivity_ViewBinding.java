/*
 * Binds LoginActivity's annotated fields to its layout and wires the back image's click to
 * onViewClicked. unbind nulls those fields and removes the listener. Each lookup throws if its id
 * is missing, so the layout must contain all five ids.
 */
package com.zalvitro.activity.login;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvitro.R;
import com.zalvitro.customview.CustomFrameLayout;
import com.zalvitro.customview.CustomImageView;
import com.zalvitro.customview.CustomTextViewBold;
import com.zalvitro.customview.CustomViewFlipper;
import com.rd.PageIndicatorView;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * Held only so that unbind can remove the click listener from the back view.
   */
  private View view7f0a0061;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Searches from the decor view, so this must follow setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.viewContainer = Utils.findRequiredViewAsType(source, R.id.view_login_container, "field 'viewContainer'", CustomFrameLayout.class);
    target.mSlider = Utils.findRequiredViewAsType(source, R.id.viewFlipper_login, "field 'mSlider'", CustomViewFlipper.class);
    target.pageIndicatorView = Utils.findRequiredViewAsType(source, R.id.pageIndicatorView, "field 'pageIndicatorView'", PageIndicatorView.class);
    // The back view is both a field and a click source, so it is found once and cast separately.
    // castView throws, naming the field, if the view is not a CustomImageView.
    view = Utils.findRequiredView(source, R.id.activity_login_back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.activity_login_back, "field 'back'", CustomImageView.class);
    view7f0a0061 = view;
    // Debounced, so quick repeated taps reach onViewClicked once, which in turn calls
    // onBackPressed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.header = Utils.findRequiredViewAsType(source, R.id.activity_login_header, "field 'header'", CustomTextViewBold.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // Nulling target first makes a repeated unbind throw rather than clear twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewContainer = null;
    target.mSlider = null;
    target.pageIndicatorView = null;
    target.back = null;
    target.header = null;

    view7f0a0061.setOnClickListener(null);
    view7f0a0061 = null;
  }
}
