/*
 * Binds the fargment_list_category layout, rooted in a CustomFrameLayout, to a holder of nineteen
 * named views drawn from several libraries. These include an AppBarLayout and Toolbar, a
 * SwipyRefreshLayout, two recycler views, a MaterialProgressBar, a FloatingActionButton and
 * assorted custom views. As in the dialog holders, inflate produces the tree, bind looks each view
 * up in field order, and the private constructor receives them all at once, so a holder never
 * exists with a field left null. The first view not found aborts binding with a
 * NullPointerException naming that field.
 */
package com.zalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.github.clans.fab.FloatingActionButton;
import com.google.android.material.appbar.AppBarLayout;
import com.zalvitro.R;
import com.zalvitro.customview.CustomFrameLayout;
import com.zalvitro.customview.CustomImageView;
import com.zalvitro.customview.CustomLinearLayout;
import com.zalvitro.customview.CustomRecyclerView;
import com.zalvitro.customview.CustomTextView;
import com.zalvitro.customview.CustomTextViewBold;
import com.zalvitro.customview.CustomTextViewMedium;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public final class FargmentListCategoryBinding implements ViewBinding {
    /**
     * Same class as goToTop, llBasket and rootviewFilter; getRoot returns it with that type.
     */
    @NonNull
    private final CustomFrameLayout rootView;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final CustomTextViewMedium fragmentListCategorySortType;

    @NonNull
    public final CustomFrameLayout goToTop;

    /**
     * This is the com.github.clans.fab FloatingActionButton, not the Material Components class of
     * the same simple name. The cast in bind checks against this class, so the layout's view must
     * be it or a subclass.
     */
    @NonNull
    public final FloatingActionButton goToTopClickable;

    @NonNull
    public final CustomImageView imageViewFilter;

    /**
     * A plain ImageView, unlike the CustomImageView fields beside it, so any ImageView in the
     * layout under this ID satisfies its lookup.
     */
    @NonNull
    public final ImageView imageViewFilterIndicator;

    @NonNull
    public final CustomImageView imageviewSubcategoryToolbarBack;

    @NonNull
    public final CustomFrameLayout llBasket;

    @NonNull
    public final CustomLinearLayout llContainerNoResult;

    @NonNull
    public final CustomLinearLayout llFilter;

    @NonNull
    public final CustomLinearLayout llSort;

    @NonNull
    public final MaterialProgressBar progressListCategory;

    @NonNull
    public final CustomRecyclerView recyclerViewFrListCategoryProduct;

    /**
     * Typed as the androidx RecyclerView, while the product list uses CustomRecyclerView; each
     * lookup casts to its own declared type.
     */
    @NonNull
    public final RecyclerView recyclerViewFrListCategoryTag;

    @NonNull
    public final CustomFrameLayout rootviewFilter;

    @NonNull
    public final SwipyRefreshLayout swipyRefreshListCategory;

    /**
     * The appcompat Toolbar, not android.widget.Toolbar; the layout's view must be of this class
     * for the cast in bind to pass.
     */
    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final CustomTextView tvLstCategoryToolbarBasketNumber;

    @NonNull
    public final CustomTextViewBold tvTitlePage;

    /**
     * Nineteen views arrive positionally. goToTop, llBasket and rootviewFilter share
     * CustomFrameLayout with the root. The two CustomImageViews and the three CustomLinearLayouts
     * also share types, so reordering any of those arguments would compile and attach fields to
     * the wrong views.
     */
    private FargmentListCategoryBinding(@NonNull CustomFrameLayout rootView,
            @NonNull AppBarLayout appBarLayout, @NonNull CustomTextViewMedium fragmentListCategorySortType,
            @NonNull CustomFrameLayout goToTop, @NonNull FloatingActionButton goToTopClickable,
            @NonNull CustomImageView imageViewFilter, @NonNull ImageView imageViewFilterIndicator,
            @NonNull CustomImageView imageviewSubcategoryToolbarBack, @NonNull CustomFrameLayout llBasket,
            @NonNull CustomLinearLayout llContainerNoResult, @NonNull CustomLinearLayout llFilter,
            @NonNull CustomLinearLayout llSort, @NonNull MaterialProgressBar progressListCategory,
            @NonNull CustomRecyclerView recyclerViewFrListCategoryProduct,
            @NonNull RecyclerView recyclerViewFrListCategoryTag, @NonNull CustomFrameLayout rootviewFilter,
            @NonNull SwipyRefreshLayout swipyRefreshListCategory, @NonNull Toolbar toolbar,
            @NonNull CustomTextView tvLstCategoryToolbarBasketNumber,
            @NonNull CustomTextViewBold tvTitlePage) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.fragmentListCategorySortType = fragmentListCategorySortType;
        this.goToTop = goToTop;
        this.goToTopClickable = goToTopClickable;
        this.imageViewFilter = imageViewFilter;
        this.imageViewFilterIndicator = imageViewFilterIndicator;
        this.imageviewSubcategoryToolbarBack = imageviewSubcategoryToolbarBack;
        this.llBasket = llBasket;
        this.llContainerNoResult = llContainerNoResult;
        this.llFilter = llFilter;
        this.llSort = llSort;
        this.progressListCategory = progressListCategory;
        this.recyclerViewFrListCategoryProduct = recyclerViewFrListCategoryProduct;
        this.recyclerViewFrListCategoryTag = recyclerViewFrListCategoryTag;
        this.rootviewFilter = rootviewFilter;
        this.swipyRefreshListCategory = swipyRefreshListCategory;
        this.toolbar = toolbar;
        this.tvLstCategoryToolbarBasketNumber = tvLstCategoryToolbarBasketNumber;
        this.tvTitlePage = tvTitlePage;
    }

    /**
     * Narrows the View return type of ViewBinding to CustomFrameLayout, so callers can use
     * frame-layout methods without a cast.
     */
    @Override
    @NonNull
    public CustomFrameLayout getRoot() {
        return rootView;
    }

    /**
     * No parent is given, so the root has no container layout params until something adds it.
     */
    @NonNull
    public static FargmentListCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true requires a non-null parent.
     */
    @NonNull
    public static FargmentListCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false, so the returned view is the layout root that bind casts, while
        // parent still supplies its layout params.
        View root = inflater.inflate(R.layout.fargment_list_category, parent, false);
        // Adding after inflation keeps the parent-derived layout params and still leaves the
        // binding pointing at the layout root rather than at parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * findViewById searches rootView and its descendants, so the views need not be direct
     * children. Each result is cast to its local's type, so a view under the right ID but of
     * another class throws ClassCastException instead of the error below.
     */
    @NonNull
    public static FargmentListCategoryBinding bind(@NonNull View rootView) {
        // Each missing view leaves the block with its field name set for the error below.
        int id;
        String missingId;
        // Nineteen lookups run in field order, and binding stops at the first that finds nothing.
        // If the layout lacked both ll_filter and toolbar, the message would end in llFilter,
        // since that lookup comes earlier, and toolbar would never be searched.
        missingId: {
            id = R.id.appBarLayout;
            missingId = "appBarLayout";
            AppBarLayout appBarLayout = rootView.findViewById(id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.fragment_list_category_sort_type;
            missingId = "fragmentListCategorySortType";
            CustomTextViewMedium fragmentListCategorySortType = rootView.findViewById(id);
            if (fragmentListCategorySortType == null) {
                break missingId;
            }

            id = R.id.go_to_top;
            missingId = "goToTop";
            CustomFrameLayout goToTop = rootView.findViewById(id);
            if (goToTop == null) {
                break missingId;
            }

            id = R.id.go_to_top_clickable;
            missingId = "goToTopClickable";
            FloatingActionButton goToTopClickable = rootView.findViewById(id);
            if (goToTopClickable == null) {
                break missingId;
            }

            id = R.id.imageView_filter;
            missingId = "imageViewFilter";
            CustomImageView imageViewFilter = rootView.findViewById(id);
            if (imageViewFilter == null) {
                break missingId;
            }

            id = R.id.imageView_filterIndicator;
            missingId = "imageViewFilterIndicator";
            ImageView imageViewFilterIndicator = rootView.findViewById(id);
            if (imageViewFilterIndicator == null) {
                break missingId;
            }

            id = R.id.imageview_subcategory_toolbar_back;
            missingId = "imageviewSubcategoryToolbarBack";
            CustomImageView imageviewSubcategoryToolbarBack = rootView.findViewById(id);
            if (imageviewSubcategoryToolbarBack == null) {
                break missingId;
            }

            id = R.id.ll_basket;
            missingId = "llBasket";
            CustomFrameLayout llBasket = rootView.findViewById(id);
            if (llBasket == null) {
                break missingId;
            }

            id = R.id.ll_container_noResult;
            missingId = "llContainerNoResult";
            CustomLinearLayout llContainerNoResult = rootView.findViewById(id);
            if (llContainerNoResult == null) {
                break missingId;
            }

            id = R.id.ll_filter;
            missingId = "llFilter";
            CustomLinearLayout llFilter = rootView.findViewById(id);
            if (llFilter == null) {
                break missingId;
            }

            id = R.id.ll_sort;
            missingId = "llSort";
            CustomLinearLayout llSort = rootView.findViewById(id);
            if (llSort == null) {
                break missingId;
            }

            id = R.id.progress_list_category;
            missingId = "progressListCategory";
            MaterialProgressBar progressListCategory = rootView.findViewById(id);
            if (progressListCategory == null) {
                break missingId;
            }

            id = R.id.recyclerView_fr_list_category_product;
            missingId = "recyclerViewFrListCategoryProduct";
            CustomRecyclerView recyclerViewFrListCategoryProduct = rootView.findViewById(id);
            if (recyclerViewFrListCategoryProduct == null) {
                break missingId;
            }

            id = R.id.recyclerView_fr_list_category_tag;
            missingId = "recyclerViewFrListCategoryTag";
            RecyclerView recyclerViewFrListCategoryTag = rootView.findViewById(id);
            if (recyclerViewFrListCategoryTag == null) {
                break missingId;
            }

            id = R.id.rootview_filter;
            missingId = "rootviewFilter";
            CustomFrameLayout rootviewFilter = rootView.findViewById(id);
            if (rootviewFilter == null) {
                break missingId;
            }

            id = R.id.swipyRefresh_list_category;
            missingId = "swipyRefreshListCategory";
            SwipyRefreshLayout swipyRefreshListCategory = rootView.findViewById(id);
            if (swipyRefreshListCategory == null) {
                break missingId;
            }

            id = R.id.toolbar;
            missingId = "toolbar";
            Toolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_lst_category_toolbar_basket_number;
            missingId = "tvLstCategoryToolbarBasketNumber";
            CustomTextView tvLstCategoryToolbarBasketNumber = rootView.findViewById(id);
            if (tvLstCategoryToolbarBasketNumber == null) {
                break missingId;
            }

            id = R.id.tv_title_page;
            missingId = "tvTitlePage";
            CustomTextViewBold tvTitlePage = rootView.findViewById(id);
            if (tvTitlePage == null) {
                break missingId;
            }

            // Reached only when all nineteen lookups found a view. The root cast comes last, so a
            // root that is not a CustomFrameLayout but also has missing children reports the
            // missing child instead.
            return new FargmentListCategoryBinding((CustomFrameLayout) rootView, appBarLayout,
                    fragmentListCategorySortType, goToTop, goToTopClickable, imageViewFilter, imageViewFilterIndicator,
                    imageviewSubcategoryToolbarBack, llBasket, llContainerNoResult, llFilter, llSort,
                    progressListCategory, recyclerViewFrListCategoryProduct, recyclerViewFrListCategoryTag,
                    rootviewFilter, swipyRefreshListCategory, toolbar, tvLstCategoryToolbarBasketNumber, tvTitlePage);
        }
        // The message carries the Java field name held in missingId, such as tvTitlePage, not the
        // resource name tv_title_page.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
