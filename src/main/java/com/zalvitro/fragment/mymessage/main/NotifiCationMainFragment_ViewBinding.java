/*
 * Connects NotifiCationMainFragment to its inflated layout. The constructor looks up the list view
 * and the empty-state view by id and stores them in the fragment's fields. It also routes clicks
 * on the back button to the fragment's onClick through a listener that ignores rapid repeat
 * clicks. unbind undoes all three bindings and may run only once; a second call throws.
 */
package com.zalvitro.fragment.mymessage.main;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvitro.R;

public class NotifiCationMainFragment_ViewBinding implements Unbinder {
  private NotifiCationMainFragment target;

  private View backButtonView;

  public NotifiCationMainFragment_ViewBinding(final NotifiCationMainFragment target, View source) {
    this.target = target;

    View view;
    // The description string names the field in the exception thrown when the layout lacks this
    // id.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.tv_main_notificaton, "field 'recyclerView'", RecyclerView.class);
    target.noResult = Utils.findRequiredView(source, R.id.ll_container_noResult, "field 'noResult'");
    view = Utils.findRequiredView(source, R.id.imageview_profile_toolbar_back, "method 'onClick'");
    backButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    NotifiCationMainFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.noResult = null;

    backButtonView.setOnClickListener(null);
    backButtonView = null;
  }
}
