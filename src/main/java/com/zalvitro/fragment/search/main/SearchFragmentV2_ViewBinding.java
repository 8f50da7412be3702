/*
 * Uses ButterKnife to put the views of a SearchFragmentV2 layout into the fragment's fields and to
 * send clicks from eight views to the fragment's single onClick method. The constructor looks up
 * each view under source by resource id and casts it where a field needs a specific type. It then
 * attaches debouncing click listeners, and unbind later reverses all of this. The binding keeps
 * its own reference to every clickable view, so it can still detach their listeners after the
 * fragment's fields are cleared. Create one instance per inflated layout, and call unbind once.
 */
package com.zalvitro.fragment.search.main;

import android.view.View;
import android.widget.ImageView;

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

public class SearchFragmentV2_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; a null here tells unbind that the bindings were
     * already cleared.
     */
    private SearchFragmentV2 target;
    /**
     * There is one field for each view that got a click listener, including five buttons with no
     * fragment field, so that unbind can reach every view to detach its listener.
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
     * Each lookup uses findRequiredView, which throws IllegalStateException quoting the given
     * field or method text if the id is not under source. A layout missing any of these ids
     * therefore fails here instead of leaving a null field.
     */
    public SearchFragmentV2_ViewBinding(SearchFragmentV2 target, View source) {
        this.target = target;

        View view;
        target.recyclerViewSearch = Utils.findRequiredViewAsType(source, R.id.recyclerView_search, "field 'recyclerViewSearch'", RecyclerView.class);
        target.searchTarget = Utils.findRequiredView(source, R.id.fragment_search_search_target, "field 'searchTarget'");
        target.searchHeader = Utils.findRequiredView(source, R.id.fragment_search_header, "field 'searchHeader'");
        target.sortTypeTv = Utils.findRequiredViewAsType(source, R.id.fragment_search_sort_type, "field 'sortTypeTv'", CustomTextViewMedium.class);
        // A view that is both a fragment field and a click source is stored twice, because unbind
        // nulls the fragment field before it removes the listener.
        view = Utils.findRequiredView(source, R.id.ll_sort, "field 'sortTarget' and method 'onClick'");
        target.sortTarget = view;
        sortTargetView = view;
        // The debouncing listener drops a click that arrives while an earlier debounced click is
        // still being handled. It forwards the clicked view itself, so onClick must tell its eight
        // sources apart, for example by the view's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.headerTitle = Utils.findRequiredViewAsType(source, R.id.fragment_search_title, "field 'headerTitle'", CustomTextView.class);
        target.recyclerViewSearchList = Utils.findRequiredViewAsType(source, R.id.recyclerView_search_product, "field 'recyclerViewSearchList'", CustomRecyclerView.class);
        view = Utils.findRequiredView(source, R.id.imageview_search_user, "field 'imageViewUser' and method 'onClick'");
        // castView checks the found view against CustomImageView and throws with the field text on
        // a mismatch; the listener still goes on the same view.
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
        // The remaining five buttons have no fragment field; after the constructor returns, only
        // this binding's fields refer to them.
        view = Utils.findRequiredView(source, R.id.btn_search, "method 'onClick'");
        searchButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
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
        // Tapping R.id.back calls target.onClick with the back view, the same entry point the
        // other seven listeners use.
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
        // The method reads target into a local before clearing the field, so it can still null the
        // fragment's views afterwards. For example, the first call sets this.target to null, and a
        // second call finds null and throws IllegalStateException.
        SearchFragmentV2 target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        // All 19 fragment fields that the constructor set are cleared here, so the fragment stops
        // holding views of a layout being discarded; fragment code that reads them after unbind
        // gets null.
        target.recyclerViewSearch = null;
        target.searchTarget = null;
        target.searchHeader = null;
        target.sortTypeTv = null;
        target.sortTarget = null;
        target.headerTitle = null;
        target.recyclerViewSearchList = null;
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

        // Each anonymous listener refers to the fragment, so removing it cuts that link from the
        // view; the binding then drops its own reference too.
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
