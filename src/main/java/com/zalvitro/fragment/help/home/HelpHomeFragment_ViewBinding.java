/*
 * Connects HelpHomeFragment to its layout. The constructor sets recyclerView and routes clicks on
 * the back button to onClick. unbind clears the field, removes the listener and drops the target,
 * so a second unbind throws.
 */
package com.zalvitro.fragment.help.home;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvitro.R;

public class HelpHomeFragment_ViewBinding implements Unbinder {
  private HelpHomeFragment target;

  private View view2131361972;

  public HelpHomeFragment_ViewBinding(final HelpHomeFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.main_help_recycler_view, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_help_home_s_back, "method 'onClick'");
    view2131361972 = view;
    // DebouncingOnClickListener ignores repeat clicks that come in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HelpHomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerView = null;

    // The button is kept in a field only so its listener can be removed here.
    view2131361972.setOnClickListener(null);
    view2131361972 = null;

    this.target = null;
  }
}
