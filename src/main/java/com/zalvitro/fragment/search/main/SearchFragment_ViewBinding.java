/*
 * Uses ButterKnife to bind the views of a SearchFragment layout to the fragment's fields and to
 * route clicks from eight views to the fragment's one onClick method. The constructor resolves
 * every view under source by id and checks types where a field needs one. It then attaches
 * debouncing listeners; three of the clickable views are also stored on the fragment, including
 * the search button as btnSearchImage. unbind undoes both steps: it first nulls the fragment's
 * fields, then detaches the listeners through the binding's own view references. One instance
 * serves one inflated layout, and unbind may run only once.
 */
package com.zalvitro.fragment.search.main;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvitro.R;
import com.zalvitro.customview.CustomImageView;
import com.zalvitro.customview.CustomRecyclerView;
import com.zalvitro.customview.CustomTextView;
import com.zalvitro.customview.CustomTextViewMedium;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.rengwuxian.materialedittext.MaterialEditText;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public class SearchFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null here marks the binding as already
   * unbound.
   */
  private SearchFragment target;

  /**
   * Kept for each clickable view, whether or not the fragment also has a field for it, because
   * unbind nulls the fragment's fields before it reaches the listeners.
   */
  private View sortTargetView;
  private View userImageView;
  private View filterTargetView;
  private View searchButtonView;
  private View barcodeButtonView;
  private View voiceSearchButtonView;
  private View toolbarSearchBasketButtonView;
  private View backButtonView;

  /**
   * target is final because each anonymous listener captures it. A layout lacking any listed id
   * makes findRequiredView throw IllegalStateException quoting the field or method text, so
   * construction either binds everything or fails.
   */
  public SearchFragment_ViewBinding(final SearchFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerViewSearch = Utils.findRequiredViewAsType(source, R.id.recyclerView_search, "field 'recyclerViewSearch'", RecyclerView.class);
    target.searchTarget = Utils.findRequiredView(source, R.id.fragment_search_search_target, "field 'searchTarget'");
    target.searchHeader = Utils.findRequiredView(source, R.id.fragment_search_header, "field 'searchHeader'");
    target.sortTypeTv = Utils.findRequiredViewAsType(source, R.id.fragment_search_sort_type, "field 'sortTypeTv'", CustomTextViewMedium.class);
    view = Utils.findRequiredView(source, R.id.ll_sort, "field 'sortTarget' and method 'onClick'");
    target.sortTarget = view;
    sortTargetView = view;
    // The debouncing listener ignores a click that arrives while an earlier debounced click is
    // still being handled, then passes the clicked view to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.headerTitle = Utils.findRequiredViewAsType(source, R.id.fragment_search_title, "field 'headerTitle'", CustomTextView.class);
    target.recyclerViewSearchList = Utils.findRequiredViewAsType(source, R.id.recyclerView_search_product, "field 'recyclerViewSearchList'", CustomRecyclerView.class);
    // consSearch is bound only as a field; it gets no listener and so needs no separate reference
    // for unbind.
    target.consSearch = Utils.findRequiredViewAsType(source, R.id.cons_search, "field 'consSearch'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.imageview_search_user, "field 'imageViewUser' and method 'onClick'");
    target.imageViewUser = Utils.castView(view, R.id.imageview_search_user, "field 'imageViewUser'", CustomImageView.class);
    userImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvBasketCount = Utils.findRequiredViewAsType(source, R.id._toolbar_basket_count, "field 'tvBasketCount'", CustomTextView.class);
    target.searchView = Utils.findRequiredViewAsType(source, R.id.et_add_comment_descrption, "field 'searchView'", MaterialEditText.class);
    target.btnClearSearch = Utils.findRequiredView(source, R.id.btn_search_clear, "field 'btnClearSearch'");
    target.progreeSearch = Utils.findRequiredViewAsType(source, R.id.progress_search_main, "field 'progreeSearch'", MaterialProgressBar.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout_home, "field 'swipeRefreshLayout'", SwipyRefreshLayout.class);
    target.llNoResult = Utils.findRequiredView(source, R.id.ll_container_noResult, "field 'llNoResult'");
    target.llInternetState = Utils.findRequiredView(source, R.id.ll_no_internet, "field 'llInternetState'");
    view = Utils.findRequiredView(source, R.id.fragment_search_target_filter, "field 'filterTarget' and method 'onClick'");
    target.filterTarget = view;
    filterTargetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.goToTop = Utils.findRequiredView(source, R.id.go_to_top, "field 'goToTop'");
    target.goToTopClickable = Utils.findRequiredView(source, R.id.go_to_top_clickable, "field 'goToTopClickable'");
    target.filterIndicator = Utils.findRequiredViewAsType(source, R.id.imageView_filterIndicator, "field 'filterIndicator'", ImageView.class);
    target.searchBanner = Utils.findRequiredViewAsType(source, R.id.imageView_banner_search, "field 'searchBanner'", ImageView.class);
    // btn_search is both a fragment field and a click source: the same view is cast to ImageView
    // for btnSearchImage and kept in searchButtonView for its listener.
    view = Utils.findRequiredView(source, R.id.btn_search, "field 'btnSearchImage' and method 'onClick'");
    target.btnSearchImage = Utils.castView(view, R.id.btn_search, "field 'btnSearchImage'", ImageView.class);
    searchButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // From here on, the buttons are only click sources; after the constructor returns, only the
    // binding's fields refer to them.
    view = Utils.findRequiredView(source, R.id.btn_home_barcode, "method 'onClick'");
    barcodeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_voic_search, "method 'onClick'");
    voiceSearchButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_toolbar_search_basket, "method 'onClick'");
    toolbarSearchBasketButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // With the back button, eight views call target.onClick, and each passes its own view, so
    // onClick has to branch on which view was tapped.
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    backButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Because the field is nulled before any clearing, a repeat call fails fast: the first call
    // leaves this.target null, so the second throws IllegalStateException.
    SearchFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this block all 22 fragment fields that the constructor set are null, so fragment code
    // touching them after unbind gets null.
    target.recyclerViewSearch = null;
    target.searchTarget = null;
    target.searchHeader = null;
    target.sortTypeTv = null;
    target.sortTarget = null;
    target.headerTitle = null;
    target.recyclerViewSearchList = null;
    target.consSearch = null;
    target.imageViewUser = null;
    target.tvBasketCount = null;
    target.searchView = null;
    target.btnClearSearch = null;
    target.progreeSearch = null;
    target.swipeRefreshLayout = null;
    target.llNoResult = null;
    target.llInternetState = null;
    target.filterTarget = null;
    target.goToTop = null;
    target.goToTopClickable = null;
    target.filterIndicator = null;
    target.searchBanner = null;
    target.btnSearchImage = null;

    // Detaching each listener removes the view's link to the fragment through the anonymous
    // listener. These fields are the only handles left, since the matching fragment fields were
    // nulled above.
    sortTargetView.setOnClickListener(null);
    sortTargetView = null;
    userImageView.setOnClickListener(null);
    userImageView = null;
    filterTargetView.setOnClickListener(null);
    filterTargetView = null;
    searchButtonView.setOnClickListener(null);
    searchButtonView = null;
    barcodeButtonView.setOnClickListener(null);
    barcodeButtonView = null;
    voiceSearchButtonView.setOnClickListener(null);
    voiceSearchButtonView = null;
    toolbarSearchBasketButtonView.setOnClickListener(null);
    toolbarSearchBasketButtonView = null;
    backButtonView.setOnClickListener(null);
    backButtonView = null;
  }
}
