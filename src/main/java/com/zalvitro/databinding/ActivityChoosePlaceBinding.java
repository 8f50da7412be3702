/*
 * View binding for the choose place layout: inflate loads the layout, and bind finds its one inner
 * CustomLinearLayout container and pairs it with the root of the same type, throwing if the
 * container is missing.
 */
package com.zalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalvitro.R;
import com.zalvitro.customview.CustomLinearLayout;

public final class ActivityChoosePlaceBinding implements ViewBinding {
  @NonNull
  private final CustomLinearLayout rootView;

  /**
   * Found under the root by id, so it is a distinct lookup even though it has the root's type.
   */
  @NonNull
  public final CustomLinearLayout containerViewActivityChoosePlace;

  private ActivityChoosePlaceBinding(@NonNull CustomLinearLayout rootView,
      @NonNull CustomLinearLayout containerViewActivityChoosePlace) {
    this.rootView = rootView;
    this.containerViewActivityChoosePlace = containerViewActivityChoosePlace;
  }

  @Override
  @NonNull
  public CustomLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChoosePlaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChoosePlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the returned view is the layout root, which bind casts;
    // when asked, it is added to parent afterward, so parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_choose_place, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChoosePlaceBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported.
    String missingId;
    missingId: {
      missingId = "containerViewActivityChoosePlace";
      // The only child lookup, so the break below can only report this one name.
      CustomLinearLayout containerViewActivityChoosePlace = (CustomLinearLayout) rootView.findViewById(R.id.container_view_activity_choose_place);
      if (containerViewActivityChoosePlace == null) {
        break missingId;
      }

      // The cast requires rootView to be a CustomLinearLayout, or it throws ClassCastException.
      return new ActivityChoosePlaceBinding((CustomLinearLayout) rootView,
          containerViewActivityChoosePlace);
    }
    // Message example: "Missing required view with ID: containerViewActivityChoosePlace".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
