/*
 * Binds MapActivity's OK button and toolbar back image to its onclick method through debouncing
 * click listeners. It keeps references to both views so unbind can detach them. Both views are
 * required, and findRequiredView fails if either id is absent from the given root.
 */
package com.zalvitro.activity.placemap;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvitro.R;

public class MapActivity_ViewBinding implements Unbinder {
  private MapActivity target;

  private View viewBtnPlaceMap;

  private View viewToolbarMapBack;

  public MapActivity_ViewBinding(MapActivity target) {
    // Without an explicit root, the views are looked up under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public MapActivity_ViewBinding(final MapActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_place_map, "method 'onclick'");
    viewBtnPlaceMap = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onclick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.imageview_toolbar_map_back, "method 'onclick'");
    viewToolbarMapBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onclick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewBtnPlaceMap.setOnClickListener(null);
    viewBtnPlaceMap = null;
    viewToolbarMapBack.setOnClickListener(null);
    viewToolbarMapBack = null;
  }
}
