/*
 * Binds the fragment's annotated view fields and the retry button click to views in the inflated
 * layout. It also undoes these bindings when the fragment calls unbind from onDestroyView. Each
 * view is required, so a layout without one of these ids fails at bind time.
 */
package com.zalvitro.fragment.complications.list;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvitro.R;
import com.zalvitro.customview.CustomTextView;

public class RequestListFragment_ViewBinding implements Unbinder {
  private RequestListFragment target;

  private View requestTryAgainView;

  /**
   * The click listener ignores fast repeated taps and then calls the fragment's onClick with the
   * clicked view.
   */
  public RequestListFragment_ViewBinding(final RequestListFragment target, View source) {
    this.target = target;

    View view;
    target.rvRequestList = Utils.findRequiredViewAsType(source, R.id.recyclerView_fr_request_list, "field 'rvRequestList'", RecyclerView.class);
    target.tvErrorRetry = Utils.findRequiredViewAsType(source, R.id.button_request_try_again_error, "field 'tvErrorRetry'", CustomTextView.class);
    target.retryView = Utils.findRequiredView(source, R.id.view_request_connection_error, "field 'retryView'");
    target.noResult = Utils.findRequiredView(source, R.id.view_no_result, "field 'noResult'");
    view = Utils.findRequiredView(source, R.id.button_request_try_again, "method 'onClick'");
    requestTryAgainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Can run only once: the target is cleared first, so a second call throws. The fields and
   * listener are set to null so the destroyed view is not held.
   */
  @Override
  public void unbind() {
    RequestListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvRequestList = null;
    target.tvErrorRetry = null;
    target.retryView = null;
    target.noResult = null;

    requestTryAgainView.setOnClickListener(null);
    requestTryAgainView = null;
  }
}
