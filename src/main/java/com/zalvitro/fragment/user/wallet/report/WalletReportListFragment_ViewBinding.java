/*
 * Connects a WalletReportListFragment to its inflated layout. The constructor looks up the list,
 * the refresh layout and the no-result container by id, stores them in the fragment's fields, and
 * wires the back button to the fragment's onClick. unbind undoes all of this and may run only
 * once.
 */
package com.zalvitro.fragment.user.wallet.report;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvitro.R;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;

public class WalletReportListFragment_ViewBinding implements Unbinder {
  private WalletReportListFragment target;

  /**
   * Kept so unbind can detach the click listener from the back button.
   */
  private View view7f0a0239;

  public WalletReportListFragment_ViewBinding(final WalletReportListFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.fragment_wallet_charge_list_recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipyRefresh_wallet_charge_list, "field 'swipeRefreshLayout'", SwipyRefreshLayout.class);
    target.noResult = Utils.findRequiredView(source, R.id.ll_container_noResult, "field 'noResult'");
    view = Utils.findRequiredView(source, R.id.fragment_back, "method 'onClick'");
    view7f0a0239 = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap does not pop the back
    // stack twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    WalletReportListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.swipeRefreshLayout = null;
    target.noResult = null;

    view7f0a0239.setOnClickListener(null);
    view7f0a0239 = null;
  }
}
