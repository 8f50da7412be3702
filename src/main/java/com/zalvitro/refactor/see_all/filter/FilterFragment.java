/*
 * Lets the user edit a product filter on a working copy and hand it back to the activity-scoped
 * SeeAllViewModel. onViewCreated copies the view model's current filter into mTempFilter, wires
 * the buttons, then observes the filter response, which supplies the price ceiling, brands and
 * categories. The price bar, the stock switch and two full-screen selection dialogs all write into
 * mTempFilter; each dialog is reached through an Rx chain that first marks every item selected or
 * not from the ids in mTempFilter. Apply and Remove All pass mTempFilter to setUpdatedFilter and
 * pop the fragment, while the back arrow pops without passing it.
 */
package com.zalvitro.refactor.see_all.filter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvitro.R;
import com.zalvitro.base.MasterFragment;
import com.zalvitro.databinding.FragmentFilterBinding;
import com.zalvitro.fragment.new_search.Filter;
import com.zalvitro.model.product.BrandProduct;
import com.zalvitro.model.webapiresponse.product.ProductFilterRespons;
import com.zalvitro.refactor.see_all.SeeAllViewModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class FilterFragment extends MasterFragment {
    private SeeAllViewModel mViewModel;
    private FragmentFilterBinding mBinding;
    /**
     * Working copy of the view model's filter; every control on this screen edits it, and it
     * reaches the view model only through setUpdatedFilter.
     */
    private Filter mTempFilter;

    /**
     * Created anew in initValues on each view creation, because onDestroyView disposes it and a
     * disposed CompositeDisposable disposes anything added afterwards.
     */
    private CompositeDisposable compositeDisposable;

    /**
     * Largest price limit seen in any filter response so far; starts at 0, only grows, and sets
     * the top of the price bar.
     */
    private long mMaxPrice;

    public static FilterFragment newInstance() {
        return new FilterFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentFilterBinding.inflate(inflater, container, false);

        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Order matters: the handlers and the observer read mTempFilter, mViewModel and
        // compositeDisposable, which initValues sets up.
        initValues();
        initHandlers();
        subscribeObservers();
    }

    private void initValues() {
        compositeDisposable = new CompositeDisposable();

        // Scoped to the activity, so this fragment shares one SeeAllViewModel, with its filter and
        // filter response, with other fragments of the same activity.
        mViewModel = new ViewModelProvider(requireActivity()).get(SeeAllViewModel.class);

        Filter recentFilter = mViewModel.getFilter();
        copyFilterValues(recentFilter);

        mBinding.swHasQuantity.setChecked(mTempFilter.hasQuantity());
    }

    /**
     * Builds a new Filter and adds the ids into its lists instead of editing recentFilter in
     * place, so changes here stay out of the view model until a button passes mTempFilter on.
     */
    private void copyFilterValues(Filter recentFilter) {
        mTempFilter = new Filter();
        mTempFilter.setHasQuantity(recentFilter.hasQuantity());
        mTempFilter.setMaxPrice(recentFilter.getMaxPrice());
        mTempFilter.setMinPrice(recentFilter.getMinPrice());
        mTempFilter.getBrandIds().addAll(recentFilter.getBrandIds());
        mTempFilter.getCategoryIds().addAll(recentFilter.getCategoryIds());
    }

    private void initHandlers() {
        mBinding.swHasQuantity.setOnCheckedChangeListener((buttonView, isChecked) -> mTempFilter.setHasQuantity(isChecked));

        // Hands over the working copy itself, then leaves the screen.
        mBinding.tvApplyFilterButton.setOnClickListener(v -> {
            mViewModel.setUpdatedFilter(mTempFilter);
            popBackStack();
        });

        // Applies the cleared working copy at once and leaves, without waiting for Apply.
        mBinding.tvRemoveAllButton.setOnClickListener(v -> {
            mTempFilter.clear();

            mViewModel.setUpdatedFilter(mTempFilter);
            popBackStack();
        });

        // Moves the bar back to the full range from 0 to mMaxPrice; with a ceiling of 500 the
        // thumbs go to 0 and 500.
        mBinding.tvResetPriceButton.setOnClickListener(v -> {
            mBinding.seekPriceRange.setMaxValue(mMaxPrice);
            mBinding.seekPriceRange.setMaxStartValue(mMaxPrice);
            mBinding.seekPriceRange.setMinStartValue(0);
            mBinding.seekPriceRange.apply();
        });

        // Leaves without calling setUpdatedFilter, so the edits in the working copy are dropped.
        mBinding.ivBackButton.setOnClickListener(v -> popBackStack());
    }

    private void subscribeObservers() {
        mViewModel.getProductFilterResponse().observe(getViewLifecycleOwner(), productFilterRespons -> {
            // Keeps the largest limit seen: with mMaxPrice at 500 and a new limitMaxPrice of 300,
            // it stays 500.
            mMaxPrice = Math.max(productFilterRespons.getData().limitMaxPrice, mMaxPrice);
            List<BrandProduct> brands = productFilterRespons.getData().getBrands();
            List<ProductFilterRespons.CategoriesBean> categories = productFilterRespons.getData().getCategories();

            mBinding.tvMaxPrice.setText(String.valueOf(mMaxPrice));
            mBinding.tvMinPrice.setText(String.valueOf(0));
            mBinding.seekPriceRange.setMaxValue(mMaxPrice);
            // A max price of 0 means no upper bound was chosen yet
            mBinding.seekPriceRange.setMaxStartValue(mTempFilter.getMaxPrice() != 0
                    ? mTempFilter.getMaxPrice()
                    : mMaxPrice);
            mBinding.seekPriceRange.setMinStartValue(mTempFilter.getMinPrice());
            mBinding.seekPriceRange.apply();

            // Set again on each response; every drag writes both ends into mTempFilter and into
            // the two labels.
            mBinding.seekPriceRange.setOnRangeSeekbarChangeListener((minValue, maxValue) -> {
                mTempFilter.setMinPrice(minValue.longValue());
                mTempFilter.setMaxPrice(maxValue.longValue());

                mBinding.tvMinPrice.setText(String.valueOf(minValue.longValue()));
                mBinding.tvMaxPrice.setText(String.valueOf(maxValue.longValue()));
            });

            // Re-bound on each response so the buttons use the brand and category lists of the
            // latest one.
            mBinding.tvCategoriesButton.setOnClickListener(v -> onCategoriesClick(categories));
            mBinding.tvBrandsButton.setOnClickListener(v -> initBrandsList(brands, mTempFilter.getBrandIds()));
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Cancels any list chain still running so it cannot open a dialog after the view is gone.
        compositeDisposable.dispose();
        mBinding = null;
    }

    /**
     * Keeps only level-4 categories, off the main thread, and passes that shorter list to
     * initCategoriesList; categories at other levels never appear in the dialog.
     */
    private void onCategoriesClick(List<ProductFilterRespons.CategoriesBean> categories) {
        compositeDisposable.add(Observable
                .fromIterable(categories)
                .subscribeOn(Schedulers.io())
                .filter(categoriesBean -> categoriesBean.getLevel() == 4)
                .toList()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(filteredCategories -> initCategoriesList(filteredCategories, mTempFilter.getCategoryIds())));
    }

    private void showBrands(List<BrandProduct> brandProduct) {
        // A fresh list per dialog; it replaces the filter's brand ids only when the set button is
        // pressed.
        List<Long> selectedBrandIds = new ArrayList<>();

        View view = getLayoutInflater().inflate(R.layout.dialog_filter_brands, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext(), R.style.fullScreenDialog);
        builder.setView(view);

        RecyclerView rvBrands = view.findViewById(R.id.rv_brands);
        TextView tvSetFilterButton = view.findViewById(R.id.tv_setFilterButton);
        ImageView ivBackButton = view.findViewById(R.id.iv_backButton);

        BrandsAdapter adapter = new BrandsAdapter(brandProduct);
        LinearLayoutManager manager = new LinearLayoutManager(rvBrands.getContext());

        // The adapter uses the single view type 0, and a pool size of 0 keeps no detached rows of
        // that type for reuse.
        rvBrands.getRecycledViewPool().setMaxRecycledViews(0, 0);
        rvBrands.setLayoutManager(manager);
        rvBrands.setAdapter(adapter);

        AlertDialog dialog = builder.create();
        dialog.show();
        // Stretched to full screen after show(); the width is then set again through a copy of the
        // window's attributes.
        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
            layoutParams.copyFrom(dialog.getWindow().getAttributes());
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;

            window.setAttributes(layoutParams);
        }

        // Collects every brand whose flag is set, whether by initBrandsList or by the user, and
        // replaces the filter's brand ids with them, so an id for a brand absent from brandProduct
        // is dropped.
        tvSetFilterButton.setOnClickListener(v -> {
            for (BrandProduct brand : brandProduct) {
                if (brand.isSelected())
                    selectedBrandIds.add(brand.getBrandId());
            }

            mTempFilter.setBrandIds(selectedBrandIds);

            dialog.dismiss();
        });

        // Closing here leaves mTempFilter's ids as they were; flags the user changed stay on the
        // objects until the next opening resets them in initBrandsList.
        ivBackButton.setOnClickListener(v -> dialog.dismiss());
    }

    /**
     * Same flow as showBrands for categories; since only level-4 categories reach here, saving
     * drops any selected id of another level.
     */
    private void showCategories(List<ProductFilterRespons.CategoriesBean> categoriesBeans) {
        List<Long> selectedCategoryIds = new ArrayList<>();

        View view = getLayoutInflater().inflate(R.layout.dialog_filter_categories, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext(), R.style.fullScreenDialog);
        builder.setView(view);

        RecyclerView rvCategories = view.findViewById(R.id.rv_categories);
        TextView tvSetFilterButton = view.findViewById(R.id.tv_setFilterButton);
        ImageView ivBackButton = view.findViewById(R.id.iv_backButton);

        CategoriesAdapter adapter = new CategoriesAdapter(categoriesBeans);
        LinearLayoutManager manager = new LinearLayoutManager(rvCategories.getContext());

        rvCategories.getRecycledViewPool().setMaxRecycledViews(0, 0);
        rvCategories.setLayoutManager(manager);
        rvCategories.setAdapter(adapter);

        AlertDialog dialog = builder.create();
        dialog.show();
        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
            layoutParams.copyFrom(dialog.getWindow().getAttributes());
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;

            window.setAttributes(layoutParams);
        }

        tvSetFilterButton.setOnClickListener(v -> {
            for (ProductFilterRespons.CategoriesBean category : categoriesBeans) {
                if (category.isSelected())
                    selectedCategoryIds.add(category.getCategoryId());
            }

            mTempFilter.setCategoryIds(selectedCategoryIds);

            dialog.dismiss();
        });

        ivBackButton.setOnClickListener(v -> dialog.dismiss());
    }

    /**
     * Marks each brand selected or not from mSelectedBrandIds, then opens the dialog on the same,
     * now marked, objects. observeOn comes before map, so the marking runs on the main thread,
     * where the adapter later reads the flags.
     */
    private void initBrandsList(List<BrandProduct> brands, List<Long> mSelectedBrandIds) {
        compositeDisposable.add(Observable
                .fromIterable(brands)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(brandProduct -> {
                    // Clears the flag, then sets it only for ids that are still selected, so a
                    // flag left from an earlier opening does not stay set.
                    brandProduct.setSelected(false);
                    // Linear search per brand: n brands and k selected ids cost up to n times k
                    // checks; with ids [7, 9], brand 9 matches on the second pass and stops the
                    // loop.
                    for (int i = 0; i < mSelectedBrandIds.size(); i++) {
                        if (brandProduct.getBrandId() == mSelectedBrandIds.get(i)) {
                            brandProduct.setSelected(true);
                            break;
                        }
                    }

                    return brandProduct;
                })
                .toList()
                .subscribe(this::showBrands));
    }

    /**
     * Category counterpart of initBrandsList, fed the level-4 list from onCategoriesClick, with
     * the same main-thread marking before showCategories.
     */
    private void initCategoriesList(List<ProductFilterRespons.CategoriesBean> categories, List<Long> selectedCategoryIds) {
        compositeDisposable.add(Observable
                .fromIterable(categories)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(categoriesBean -> {
                    // Clears the flag, then sets it only for ids that are still selected, so a
                    // flag left from an earlier opening does not stay set.
                    categoriesBean.setSelected(false);
                    // Stops at the first matching id, so a duplicate id in the list changes
                    // nothing.
                    for (int i = 0; i < selectedCategoryIds.size(); i++) {
                        if (categoriesBean.getCategoryId() == selectedCategoryIds.get(i)) {
                            categoriesBean.setSelected(true);
                            break;
                        }
                    }

                    return categoriesBean;
                })
                .toList()
                .subscribe(this::showCategories));
    }
}
