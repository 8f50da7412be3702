/*
 * Connects IntroActivity's annotated fields and click handler to views in its layout, and undoes
 * that in unbind. The constructor looks up each view by id, casting it to the declared field type.
 * It routes clicks on both buttons to onViewClicked, and unbind clears the same fields and
 * listeners. unbind may succeed only once per instance.
 */
package com.zalvitro.activity.intro;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvitro.R;
import com.zalvitro.customview.CustomFrameLayout;
import com.rd.PageIndicatorView;

public class IntroActivity_ViewBinding implements Unbinder {
  private IntroActivity target;

  /**
   * Kept only so that unbind can detach the listener set on this view.
   */
  private View view7f0a0060;

  /**
   * Kept for the same reason, for the second button.
   */
  private View view7f0a00b1;

  @UiThread
  public IntroActivity_ViewBinding(IntroActivity target) {
    // Searches from the window's decor view, so setContentView must already have run or the
    // required views are not found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IntroActivity_ViewBinding(final IntroActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field, if the id is absent or the view has another
    // type.
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager_intro, "field 'viewpager'", ViewPager.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", CustomFrameLayout.class);
    target.pageIndicatorView = Utils.findRequiredViewAsType(source, R.id.pageIndicatorView_intro, "field 'pageIndicatorView'", PageIndicatorView.class);
    view = Utils.findRequiredView(source, R.id.activity_intro_finish, "method 'onViewClicked'");
    view7f0a0060 = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_goto_next_step, "method 'onViewClicked'");
    view7f0a00b1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    IntroActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewpager = null;
    target.root = null;
    target.pageIndicatorView = null;

    view7f0a0060.setOnClickListener(null);
    view7f0a0060 = null;
    view7f0a00b1.setOnClickListener(null);
    view7f0a00b1 = null;
  }
}
