/*
 * Connects CreditCardFragment's annotated fields and its click handler to views in the inflated
 * layout, and undoes that on unbind. The constructor looks up each required view, assigns it to
 * the fragment and attaches click listeners that call the fragment's onClick. Unbind nulls those
 * fields and detaches the listeners.
 */
package com.zalvitro.fragment.user.customercreditcard.creditcard;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvitro.R;
import com.zalvitro.customview.CustomImageView;

public class CreditCardFragment_ViewBinding implements Unbinder {
  private CreditCardFragment target;

  /**
   * Both clicked views are kept so unbind can remove their listeners.
   */
  private View view7f0a0238;

  private View view7f0a0239;

  @UiThread
  public CreditCardFragment_ViewBinding(final CreditCardFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.creditcard_recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.noResult = Utils.findRequiredView(source, R.id.ll_container_noResult, "field 'noResult'");
    target.noInternet = Utils.findRequiredView(source, R.id.ll_no_internet, "field 'noInternet'");
    // One lookup serves both the addImageView field and its click listener.
    view = Utils.findRequiredView(source, R.id.fragment_add_card, "field 'addImageView' and method 'onClick'");
    target.addImageView = Utils.castView(view, R.id.fragment_add_card, "field 'addImageView'", CustomImageView.class);
    view7f0a0238 = view;
    // Clicks pass through a debouncing listener, which drops repeated clicks that arrive in quick
    // succession before onClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_back, "method 'onClick'");
    view7f0a0239 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CreditCardFragment target = this.target;
    // A second unbind call fails here, because the first call clears the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.noResult = null;
    target.noInternet = null;
    target.addImageView = null;

    view7f0a0238.setOnClickListener(null);
    view7f0a0238 = null;
    view7f0a0239.setOnClickListener(null);
    view7f0a0239 = null;
  }
}
