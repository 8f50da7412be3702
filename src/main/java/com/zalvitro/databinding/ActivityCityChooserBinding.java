/*
 * View binding for the city chooser layout: it inflates the layout and resolves sixteen required
 * child views under a RelativeLayout root. These are two lists, two header rows with their labels
 * and arrows, a search field, a back icon, a bottom bar with a choose button, and a return row.
 * Both inflate overloads end in bind, which looks the views up one by one in declaration order.
 * bind hands them to the private constructor only when all are present and otherwise throws at the
 * first gap. The binding keeps no state beyond these final references.
 */
package com.zalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zalvitro.R;

public final class ActivityCityChooserBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView allRecycler;

  @NonNull
  public final Button btnChoose;

  @NonNull
  public final ConstraintLayout consHead;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivArrow2;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout lAll;

  @NonNull
  public final LinearLayout lBottom;

  @NonNull
  public final RelativeLayout lMost;

  @NonNull
  public final LinearLayout lReturn;

  @NonNull
  public final RecyclerView mostRecycler;

  /**
   * Typed as the androidx.appcompat SearchView, so the cast in bind fails with ClassCastException
   * if the layout places the framework android.widget.SearchView under this id.
   */
  @NonNull
  public final SearchView search;

  @NonNull
  public final TextView tvTxtCity;

  @NonNull
  public final TextView tvTxtReturn;

  @NonNull
  public final TextView txtAll;

  @NonNull
  public final TextView txtMost;

  /**
   * The parameter order must match the argument order in bind, since several parameters share a
   * type: two RecyclerViews, three ImageViews, four TextViews.
   */
  private ActivityCityChooserBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView allRecycler, @NonNull Button btnChoose,
      @NonNull ConstraintLayout consHead, @NonNull ImageView ivArrow, @NonNull ImageView ivArrow2,
      @NonNull ImageView ivBack, @NonNull RelativeLayout lAll, @NonNull LinearLayout lBottom,
      @NonNull RelativeLayout lMost, @NonNull LinearLayout lReturn,
      @NonNull RecyclerView mostRecycler, @NonNull SearchView search, @NonNull TextView tvTxtCity,
      @NonNull TextView tvTxtReturn, @NonNull TextView txtAll, @NonNull TextView txtMost) {
    this.rootView = rootView;
    this.allRecycler = allRecycler;
    this.btnChoose = btnChoose;
    this.consHead = consHead;
    this.ivArrow = ivArrow;
    this.ivArrow2 = ivArrow2;
    this.ivBack = ivBack;
    this.lAll = lAll;
    this.lBottom = lBottom;
    this.lMost = lMost;
    this.lReturn = lReturn;
    this.mostRecycler = mostRecycler;
    this.search = search;
    this.tvTxtCity = tvTxtCity;
    this.tvTxtReturn = tvTxtReturn;
    this.txtAll = txtAll;
    this.txtMost = txtMost;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCityChooserBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with no attach, so the two-argument path never calls addView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCityChooserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the returned view as the layout root, which bind needs for its cast to
    // RelativeLayout.
    View root = inflater.inflate(R.layout.activity_city_chooser, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCityChooserBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported.
    String missingId;
    // The lookups stop at the first miss: if ivArrow and txtMost are both absent, only ivArrow is
    // reported, because it is checked fourth and txtMost last.
    missingId: {
      missingId = "allRecycler";
      RecyclerView allRecycler = (RecyclerView) rootView.findViewById(R.id.all_recycler);
      if (allRecycler == null) {
        break missingId;
      }

      missingId = "btnChoose";
      Button btnChoose = (Button) rootView.findViewById(R.id.btn_choose);
      if (btnChoose == null) {
        break missingId;
      }

      missingId = "consHead";
      ConstraintLayout consHead = (ConstraintLayout) rootView.findViewById(R.id.cons_head);
      if (consHead == null) {
        break missingId;
      }

      missingId = "ivArrow";
      ImageView ivArrow = (ImageView) rootView.findViewById(R.id.iv_arrow);
      if (ivArrow == null) {
        break missingId;
      }

      missingId = "ivArrow2";
      // A separate id from iv_arrow, so the two arrow fields are always two distinct lookups.
      ImageView ivArrow2 = (ImageView) rootView.findViewById(R.id.iv_arrow2);
      if (ivArrow2 == null) {
        break missingId;
      }

      missingId = "ivBack";
      ImageView ivBack = (ImageView) rootView.findViewById(R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      missingId = "lAll";
      RelativeLayout lAll = (RelativeLayout) rootView.findViewById(R.id.l_all);
      if (lAll == null) {
        break missingId;
      }

      missingId = "lBottom";
      LinearLayout lBottom = (LinearLayout) rootView.findViewById(R.id.l_bottom);
      if (lBottom == null) {
        break missingId;
      }

      missingId = "lMost";
      RelativeLayout lMost = (RelativeLayout) rootView.findViewById(R.id.l_most);
      if (lMost == null) {
        break missingId;
      }

      missingId = "lReturn";
      LinearLayout lReturn = (LinearLayout) rootView.findViewById(R.id.l_return);
      if (lReturn == null) {
        break missingId;
      }

      missingId = "mostRecycler";
      RecyclerView mostRecycler = (RecyclerView) rootView.findViewById(R.id.most_recycler);
      if (mostRecycler == null) {
        break missingId;
      }

      missingId = "search";
      SearchView search = (SearchView) rootView.findViewById(R.id.search);
      if (search == null) {
        break missingId;
      }

      missingId = "tvTxtCity";
      TextView tvTxtCity = (TextView) rootView.findViewById(R.id.tv_txt_city);
      if (tvTxtCity == null) {
        break missingId;
      }

      missingId = "tvTxtReturn";
      TextView tvTxtReturn = (TextView) rootView.findViewById(R.id.tv_txt_return);
      if (tvTxtReturn == null) {
        break missingId;
      }

      missingId = "txtAll";
      TextView txtAll = (TextView) rootView.findViewById(R.id.txt_all);
      if (txtAll == null) {
        break missingId;
      }

      missingId = "txtMost";
      TextView txtMost = (TextView) rootView.findViewById(R.id.txt_most);
      if (txtMost == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups return non-null; the cast throws ClassCastException
      // if the root is not a RelativeLayout.
      return new ActivityCityChooserBinding((RelativeLayout) rootView, allRecycler, btnChoose,
          consHead, ivArrow, ivArrow2, ivBack, lAll, lBottom, lMost, lReturn, mostRecycler, search,
          tvTxtCity, tvTxtReturn, txtAll, txtMost);
    }
    // The message holds the field name, for example "Missing required view with ID: tvTxtReturn"
    // when tv_txt_return is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
