/*
 * Inflates the row_store_choose layout and binds it. inflate builds the view tree and passes it to
 * bind, which looks up twelve descendants by ID in a fixed order and stops at the first that is
 * missing. Only when all twelve are found does the private constructor run, so every public field
 * of an instance holds a view from the same tree as the root.
 */
package com.zalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalvitro.R;

public final class RowStoreChooseBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it as a ConstraintLayout so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView description;

  /**
   * Typed like the root; if the root view itself carried the item ID, findViewById would return
   * the root and both fields would refer to one view.
   */
  @NonNull
  public final ConstraintLayout item;

  @NonNull
  public final ImageView ivClock;

  @NonNull
  public final ImageView ivFast;

  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final LinearLayout lClick;

  @NonNull
  public final LinearLayout lFast;

  @NonNull
  public final ImageView storeLogo;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvSlogan;

  @NonNull
  public final TextView tvStoreLocale;

  @NonNull
  public final TextView tvTime;

  /**
   * Called only from bind, after every lookup returned non-null, which is what keeps the NonNull
   * fields true.
   */
  private RowStoreChooseBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView description, @NonNull ConstraintLayout item, @NonNull ImageView ivClock,
      @NonNull ImageView ivFast, @NonNull ImageView ivSelected, @NonNull LinearLayout lClick,
      @NonNull LinearLayout lFast, @NonNull ImageView storeLogo, @NonNull TextView title,
      @NonNull TextView tvSlogan, @NonNull TextView tvStoreLocale, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.description = description;
    this.item = item;
    this.ivClock = ivClock;
    this.ivFast = ivFast;
    this.ivSelected = ivSelected;
    this.lClick = lClick;
    this.lFast = lFast;
    this.storeLogo = storeLogo;
    this.title = title;
    this.tvSlogan = tvSlogan;
    this.tvStoreLocale = tvStoreLocale;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowStoreChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowStoreChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the layout parameters here; passing false defers
    // attaching to the addView below, which then needs parent to be non-null.
    View root = inflater.inflate(R.layout.row_store_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowStoreChooseBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported.
    String missingId;
    // Lookups run in the order of the fields and the first null ends the search: if description
    // and item are found but ivClock is not, the message names ivClock and the other nine views
    // are never searched.
    missingId: {
      missingId = "description";
      TextView description = rootView.findViewById(R.id.description);
      if (description == null) {
        break missingId;
      }

      missingId = "item";
      ConstraintLayout item = rootView.findViewById(R.id.item);
      if (item == null) {
        break missingId;
      }

      missingId = "ivClock";
      ImageView ivClock = rootView.findViewById(R.id.iv_clock);
      if (ivClock == null) {
        break missingId;
      }

      missingId = "ivFast";
      ImageView ivFast = rootView.findViewById(R.id.iv_fast);
      if (ivFast == null) {
        break missingId;
      }

      missingId = "ivSelected";
      ImageView ivSelected = rootView.findViewById(R.id.iv_selected);
      if (ivSelected == null) {
        break missingId;
      }

      missingId = "lClick";
      LinearLayout lClick = rootView.findViewById(R.id.l_click);
      if (lClick == null) {
        break missingId;
      }

      missingId = "lFast";
      LinearLayout lFast = rootView.findViewById(R.id.l_fast);
      if (lFast == null) {
        break missingId;
      }

      missingId = "storeLogo";
      ImageView storeLogo = rootView.findViewById(R.id.storeLogo);
      if (storeLogo == null) {
        break missingId;
      }

      missingId = "title";
      TextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      missingId = "tvSlogan";
      TextView tvSlogan = rootView.findViewById(R.id.tv_slogan);
      if (tvSlogan == null) {
        break missingId;
      }

      missingId = "tvStoreLocale";
      TextView tvStoreLocale = rootView.findViewById(R.id.tv_store_locale);
      if (tvStoreLocale == null) {
        break missingId;
      }

      missingId = "tvTime";
      TextView tvTime = rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException even after all
      // twelve lookups succeed.
      return new RowStoreChooseBinding((ConstraintLayout) rootView, description, item, ivClock,
          ivFast, ivSelected, lClick, lFast, storeLogo, title, tvSlogan, tvStoreLocale, tvTime);
    }
    // The message uses the field name recorded before the lookup, such as tvStoreLocale for the
    // lookup of tv_store_locale, not the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
