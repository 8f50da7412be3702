/*
 * Binds one store_list_item layout, rooted in an androidx CardView, to seven child views: a Lottie
 * animation, description and title text, a RelativeLayout item, a RadioButton, a logo ImageView
 * and a plain View. The three-argument inflate takes the parent whose layout params the root
 * should receive and hands the inflated root to bind. bind finds the children by id in declaration
 * order and throws on the first missing one, so each field of a returned instance is non-null.
 */
package com.zalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.zalvitro.R;

public final class StoreListItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final TextView description;

  @NonNull
  public final RelativeLayout item;

  @NonNull
  public final RadioButton radio;

  @NonNull
  public final ImageView storeLogo;

  @NonNull
  public final TextView title;

  /**
   * Typed as plain View, so callers get no widget-specific methods without a cast, and a view of
   * any class under R.id.view satisfies the lookup.
   */
  @NonNull
  public final View view;

  private StoreListItemBinding(@NonNull CardView rootView,
      @NonNull LottieAnimationView animationView, @NonNull TextView description,
      @NonNull RelativeLayout item, @NonNull RadioButton radio, @NonNull ImageView storeLogo,
      @NonNull TextView title, @NonNull View view) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.description = description;
    this.item = item;
    this.radio = radio;
    this.storeLogo = storeLogo;
    this.title = title;
    this.view = view;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent false, the root takes layout params from parent but stays detached; with
   * true, this method calls addView on parent, which must then be non-null.
   */
  @NonNull
  public static StoreListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.store_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreListItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    int id;
    String missingId;
    missingId: {
      id = R.id.animationView;
      missingId = "animationView";
      // LottieAnimationView comes from the Lottie library; a view of another class under
      // R.id.animationView fails this assignment with ClassCastException rather than reaching the
      // null check.
      LottieAnimationView animationView = rootView.findViewById(id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.description;
      missingId = "description";
      TextView description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      id = R.id.item;
      missingId = "item";
      RelativeLayout item = rootView.findViewById(id);
      if (item == null) {
        break missingId;
      }

      id = R.id.radio;
      missingId = "radio";
      RadioButton radio = rootView.findViewById(id);
      if (radio == null) {
        break missingId;
      }

      id = R.id.storeLogo;
      missingId = "storeLogo";
      ImageView storeLogo = rootView.findViewById(id);
      if (storeLogo == null) {
        break missingId;
      }

      id = R.id.title;
      missingId = "title";
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view;
      missingId = "view";
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      return new StoreListItemBinding((CardView) rootView, animationView, description, item, radio,
          storeLogo, title, view);
    }
    // Example: with radio absent, animationView, description and item are found, missingId is
    // "radio" when the block breaks, and the message is "Missing required view with ID: radio".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
