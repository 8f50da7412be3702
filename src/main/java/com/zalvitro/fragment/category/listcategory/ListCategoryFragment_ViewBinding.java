/*
 * Binds the list fragment's views by hand the way ButterKnife expects. The constructor looks up
 * each required view in source, stores it in the fragment's fields and attaches debounced click
 * listeners to four views that all call target.onclick. unbind reverses this: it nulls those
 * fields, detaches the listeners and marks the binding as cleared, so a second call throws.
 */
package com.zalvitro.fragment.category.listcategory;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvitro.R;
import com.zalvitro.customview.CustomRecyclerView;
import com.zalvitro.customview.CustomTextView;
import com.zalvitro.customview.CustomTextViewBold;
import com.zalvitro.customview.CustomTextViewMedium;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public class ListCategoryFragment_ViewBinding implements Unbinder {
    /**
     * Non-null while bound. unbind uses null here to detect a repeated call.
     */
    private ListCategoryFragment target;

    /**
     * References to the clickable views, kept so unbind can remove their listeners.
     */
    private View view2131362602;
    private View view2131362757;
    private View view2131362772;
    private View view2131362803;

    @UiThread
    public ListCategoryFragment_ViewBinding(final ListCategoryFragment target, View source) {
        this.target = target;

        View view;
        // The quoted field name is used in the exception raised when the view is missing or of the
        // wrong type.
        target.recyclerViewTagList = Utils.findRequiredViewAsType(source, R.id.recyclerView_fr_list_category_tag, "field 'recyclerViewTagList'", RecyclerView.class);
        target.recyclerViewProduct = Utils.findRequiredViewAsType(source, R.id.recyclerView_fr_list_category_product, "field 'recyclerViewProduct'", CustomRecyclerView.class);
        target.tvBasketCount = Utils.findRequiredViewAsType(source, R.id.tv_lst_category_toolbar_basket_number, "field 'tvBasketCount'", CustomTextView.class);
        target.tvTitlePage = Utils.findRequiredViewAsType(source, R.id.tv_title_page, "field 'tvTitlePage'", CustomTextViewBold.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_list_category, "field 'progressBar'", MaterialProgressBar.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipyRefresh_list_category, "field 'swipeRefreshLayout'", SwipyRefreshLayout.class);
        target.noResult = Utils.findRequiredView(source, R.id.ll_container_noResult, "field 'noResult'");
        target.sortTypeTv = Utils.findRequiredViewAsType(source, R.id.fragment_list_category_sort_type, "field 'sortTypeTv'", CustomTextViewMedium.class);
        target.goToTop = Utils.findRequiredView(source, R.id.go_to_top, "field 'goToTop'");
        target.goToTopClickable = Utils.findRequiredView(source, R.id.go_to_top_clickable, "field 'goToTopClickable'");
        target.filterIndicator = Utils.findRequiredViewAsType(source, R.id.imageView_filterIndicator, "field 'filterIndicator'", ImageView.class);
        // Each clickable view is looked up once, stored and given its own listener that forwards
        // to onclick.
        view = Utils.findRequiredView(source, R.id.imageview_subcategory_toolbar_back, "method 'onclick'");
        view2131362602 = view;
        // DebouncingOnClickListener drops rapid repeat clicks before they reach onclick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onclick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_basket, "method 'onclick'");
        view2131362757 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onclick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_filter, "method 'onclick'");
        view2131362772 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onclick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_sort, "method 'onclick'");
        view2131362803 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onclick(v);
            }
        });
    }

    @Override
    public void unbind() {
        ListCategoryFragment target = this.target;
        // A second unbind fails here before touching any field.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // These fields are null after onDestroyView, which is why fragment methods check them
        // before use.
        target.recyclerViewTagList = null;
        target.recyclerViewProduct = null;
        target.tvBasketCount = null;
        target.tvTitlePage = null;
        target.progressBar = null;
        target.swipeRefreshLayout = null;
        target.noResult = null;
        target.sortTypeTv = null;
        target.goToTop = null;
        target.goToTopClickable = null;
        target.filterIndicator = null;

        // Removing the listeners drops their references to the fragment along with the stored
        // views.
        view2131362602.setOnClickListener(null);
        view2131362602 = null;
        view2131362757.setOnClickListener(null);
        view2131362757 = null;
        view2131362772.setOnClickListener(null);
        view2131362772 = null;
        view2131362803.setOnClickListener(null);
        view2131362803 = null;
    }
}
