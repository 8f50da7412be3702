/*
 * View binding for the basket fragment layout: inflate loads the layout, and bind resolves a
 * button, a back icon, a title and a subtitle under a ConstraintLayout root. bind checks them in
 * order and either builds the binding or throws a NullPointerException naming the first view it
 * could not find.
 */
package com.zalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalvitro.R;

public final class ActivityFragBasketBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAct;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances exist only after bind has found all four views; the title and subtitle
   * parameters are both TextViews, so their order must match the call in bind.
   */
  private ActivityFragBasketBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnAct,
      @NonNull ImageView ivBack, @NonNull TextView tvSubTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnAct = btnAct;
    this.ivBack = ivBack;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFragBasketBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent means the two-argument path never calls addView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFragBasketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root itself; when attachToParent is
    // true it is added to parent afterward, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_frag_basket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFragBasketBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported.
    String missingId;
    // The lookup order sets which name is reported: if btn_act and tv_title are both missing, the
    // message names btnAct.
    missingId: {
      missingId = "btnAct";
      Button btnAct = (Button) rootView.findViewById(R.id.btn_act);
      if (btnAct == null) {
        break missingId;
      }

      missingId = "ivBack";
      // The iv_back id is also used by the city chooser layout, but the search is limited to
      // rootView's tree, so only this layout's view is found.
      ImageView ivBack = (ImageView) rootView.findViewById(R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      missingId = "tvSubTitle";
      TextView tvSubTitle = (TextView) rootView.findViewById(R.id.tv_sub_title);
      if (tvSubTitle == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = (TextView) rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast needs rootView to be a ConstraintLayout, or it throws ClassCastException.
      return new ActivityFragBasketBinding((ConstraintLayout) rootView, btnAct, ivBack, tvSubTitle,
          tvTitle);
    }
    // For example, a layout lacking tv_sub_title gives "Missing required view with ID:
    // tvSubTitle".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
