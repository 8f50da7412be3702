/*
 * Lets the user edit a copy of the shared search filter (stock switch, price range, brands and
 * categories). The copy is handed back through setUpdatedFilter when the user applies or removes
 * all. Backing out drops the copy, because edits go only to mTempFilter. Each product filter
 * response raises the known maximum price and rebinds the brand and category buttons to that
 * response's lists. The pickers are full-screen dialogs, opened after an RxJava pass marks each
 * item selected if its id is already in mTempFilter. Their set buttons then replace the matching
 * id list.
 */
package com.zalvitro.fragment.new_search.filter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvitro.R;
import com.zalvitro.base.MasterFragment;
import com.zalvitro.databinding.FragmentFilterBinding;
import com.zalvitro.fragment.new_search.Filter;
import com.zalvitro.fragment.new_search.SearchViewModel;
import com.zalvitro.model.product.BrandProduct;
import com.zalvitro.model.webapiresponse.product.ProductFilterRespons;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class FilterFragment extends MasterFragment {

    private SearchViewModel mViewModel;

    private FragmentFilterBinding mBinding;
    private Filter mTempFilter;
    private CompositeDisposable compositeDisposable;
    /**
     * Highest limitMaxPrice seen so far; starts at 0 and only grows while this fragment instance
     * lives.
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
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Order matters: initValues creates mTempFilter, the view model and the disposable
        // container that the handlers and observers below use.
        initValues();
        initHandlers();
        subscribeObservers();
    }

    private void initValues() {
        compositeDisposable = new CompositeDisposable();
        // Scoped to the activity, so this fragment gets the same instance as the activity's other
        // fragments.
        mViewModel = new ViewModelProvider(requireActivity()).get(SearchViewModel.class);
        copyFilterValues(mViewModel.getFilter());
        mBinding.swHasQuantity.setChecked(mTempFilter.hasQuantity());
    }

    private void copyFilterValues(Filter originalFilter) {
        // The fresh Filter's id lists are filled with addAll, so edits here never touch the
        // original lists. This needs new Filter() to provide non-null id lists.
        mTempFilter = new Filter();
        mTempFilter.setHasQuantity(originalFilter.hasQuantity());
        mTempFilter.setMaxPrice(originalFilter.getMaxPrice());
        mTempFilter.setMinPrice(originalFilter.getMinPrice());
        mTempFilter.getBrandIds().addAll(originalFilter.getBrandIds());
        mTempFilter.getCategoryIds().addAll(originalFilter.getCategoryIds());
    }

    private void initHandlers() {
        mBinding.swHasQuantity.setOnCheckedChangeListener((buttonView, isChecked) -> mTempFilter.setHasQuantity(isChecked));
        mBinding.tvApplyFilterButton.setOnClickListener(v -> {
            // The mTempFilter object itself is passed on, so the view model ends up holding it.
            mViewModel.setUpdatedFilter(mTempFilter);
            popBackStack();
        });
        mBinding.tvRemoveAllButton.setOnClickListener(v -> {
            // Removing all publishes the cleared filter the same way as applying does.
            mTempFilter.clear();
            mViewModel.setUpdatedFilter(mTempFilter);
            popBackStack();
        });
        mBinding.tvResetPriceButton.setOnClickListener(v -> {
            // Resets the bar to 0..mMaxPrice. mTempFilter's prices are not set here; they change
            // only through the range listener.
            mBinding.seekPriceRange.setMaxValue(mMaxPrice);
            mBinding.seekPriceRange.setMaxStartValue(mMaxPrice);
            mBinding.seekPriceRange.setMinStartValue(0);
            mBinding.seekPriceRange.apply();
        });
        mBinding.ivBackButton.setOnClickListener(v -> popBackStack());
    }

    private void subscribeObservers() {
        mViewModel.getProductFilterResponse().observe(getViewLifecycleOwner(), response -> {
            // Keeps the largest limit seen, so a narrower later result never shrinks the bar.
            // Example: limits 900 then 400 leave the maximum at 900.
            mMaxPrice = Math.max(response.getData().limitMaxPrice, mMaxPrice);
            List<BrandProduct> brands = response.getData().getBrands();
            List<ProductFilterRespons.CategoriesBean> categories = response.getData().getCategories();
            mBinding.tvMaxPrice.setText(String.valueOf(mMaxPrice));
            mBinding.tvMinPrice.setText("0");
            mBinding.seekPriceRange.setMaxValue(mMaxPrice);
            // A stored maximum of 0 starts the thumb at the full maximum. Example: stored 0 with
            // limit 900 starts at 900; stored 300 starts at 300.
            mBinding.seekPriceRange.setMaxStartValue(mTempFilter.getMaxPrice() != 0 ? mTempFilter.getMaxPrice() : mMaxPrice);
            mBinding.seekPriceRange.setMinStartValue(mTempFilter.getMinPrice());
            mBinding.seekPriceRange.apply();
            // Every move writes both ends into mTempFilter, so an untouched end is saved as its
            // current value too.
            mBinding.seekPriceRange.setOnRangeSeekbarChangeListener((minValue, maxValue) -> {
                mTempFilter.setMinPrice(minValue.longValue());
                mTempFilter.setMaxPrice(maxValue.longValue());
                mBinding.tvMinPrice.setText(String.valueOf(minValue.longValue()));
                mBinding.tvMaxPrice.setText(String.valueOf(maxValue.longValue()));
            });
            // Rebound on every response so the buttons use that response's lists; before the first
            // response no listener is set here.
            mBinding.tvCategoriesButton.setOnClickListener(v -> {
                onCategoriesClick(categories);
            });
            mBinding.tvBrandsButton.setOnClickListener(v -> {
                initBrandsList(brands, mTempFilter.getBrandIds());
            });
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Disposing cancels pending list builds, so their subscribe callbacks cannot open a dialog
        // after the view is gone.
        compositeDisposable.dispose();
        // Dropped so the fragment no longer holds the destroyed view hierarchy.
        mBinding = null;
    }

    private void onCategoriesClick(List<ProductFilterRespons.CategoriesBean> categories) {
        // Keeps only level 4 categories, emitting them on an io thread, then opens the picker on
        // the main thread. Example: levels [2, 4, 4, 3] leave two categories.
        compositeDisposable.add(Observable
                .fromIterable(categories)
                .subscribeOn(Schedulers.io())
                .filter(category -> category.getLevel() == 4)
                .toList()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(level4Categories -> {
                    initCategoriesList(level4Categories, mTempFilter.getCategoryIds());
                }));
    }

    private void showBrands(List<BrandProduct> brands) {
        // Filled only when the set button is pressed, then used to replace mTempFilter's brand
        // list as a whole.
        List<Long> tempIds = new ArrayList<>();
        View view = getLayoutInflater().inflate(R.layout.dialog_filter_brands, null);
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(requireContext(), R.style.fullScreenDialog);
        dialogBuilder.setView(view);
        RecyclerView rvBrands = view.findViewById(R.id.rv_brands);
        TextView tvSetFilterButton = view.findViewById(R.id.tv_setFilterButton);
        ImageView ivBackButton = view.findViewById(R.id.iv_backButton);
        BrandsAdapter brandsAdapter = new BrandsAdapter(brands);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(rvBrands.getContext());
        // A pool size of 0 for view type 0 means rows scrolled away are not kept for reuse.
        rvBrands.getRecycledViewPool().setMaxRecycledViews(0, 0);
        rvBrands.setLayoutManager(linearLayoutManager);
        rvBrands.setAdapter(brandsAdapter);
        AlertDialog dialog = dialogBuilder.create();
        dialog.show();
        // Read after show, when the dialog has its window, then widened to fill the screen.
        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
            layoutParams.copyFrom(dialog.getWindow().getAttributes());
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(layoutParams);
        }
        tvSetFilterButton.setOnClickListener(v -> {
            // Reads the flags BrandsAdapter wrote onto these same objects. Example: brands 1, 2, 3
            // with 1 and 3 checked give [1, 3].
            for (BrandProduct brand : brands) {
                if (brand.isSelected()) {
                    tempIds.add(brand.getBrandId());
                }
            }
            mTempFilter.setBrandIds(tempIds);
            dialog.dismiss();
        });
        // Back leaves mTempFilter unchanged; the flags stay on the objects until initBrandsList
        // resets them next time.
        ivBackButton.setOnClickListener(v -> dialog.dismiss());
    }

    private void showCategories(List<ProductFilterRespons.CategoriesBean> categories) {
        // Same flow as showBrands, but it replaces mTempFilter's category ids.
        List<Long> tempIds = new ArrayList<>();
        View view = getLayoutInflater().inflate(R.layout.dialog_filter_categories, null);
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(requireContext(), R.style.fullScreenDialog);
        dialogBuilder.setView(view);
        RecyclerView rvCategories = view.findViewById(R.id.rv_categories);
        TextView tvSetFilterButton = view.findViewById(R.id.tv_setFilterButton);
        ImageView ivBackButton = view.findViewById(R.id.iv_backButton);
        CategoriesAdapter categoriesAdapter = new CategoriesAdapter(categories);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(rvCategories.getContext());
        rvCategories.getRecycledViewPool().setMaxRecycledViews(0, 0);
        rvCategories.setLayoutManager(linearLayoutManager);
        rvCategories.setAdapter(categoriesAdapter);
        AlertDialog dialog = dialogBuilder.create();
        dialog.show();
        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
            layoutParams.copyFrom(dialog.getWindow().getAttributes());
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(layoutParams);
        }
        tvSetFilterButton.setOnClickListener(v -> {
            for (ProductFilterRespons.CategoriesBean category : categories) {
                if (category.isSelected()) {
                    tempIds.add(category.getCategoryId());
                }
            }
            mTempFilter.setCategoryIds(tempIds);
            dialog.dismiss();
        });
        ivBackButton.setOnClickListener(v -> dialog.dismiss());
    }

    private void initBrandsList(List<BrandProduct> brands, List<Long> selectedIds) {
        // observeOn comes before map, so only the emission starts on io; the flag updates and the
        // dialog run on the main thread.
        compositeDisposable.add(Observable
                .fromIterable(brands)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(brand -> {
                    // The flag is cleared first, then set to true only if its id is selected.
                    brand.setSelected(false);
                    // Linear scan per brand, so cost grows with brands times selected ids.
                    // Example: ids [4, 9] mark brand 9 and leave brand 5 unselected.
                    for (int i = 0; i < selectedIds.size(); i++) {
                        if(brand.getBrandId() == selectedIds.get(i)){
                            brand.setSelected(true);
                            break;
                        }
                    }
                    return brand;
                })
                .toList().subscribe(tempBrands -> {
                    showBrands(tempBrands);
                }));
    }

    private void initCategoriesList(List<ProductFilterRespons.CategoriesBean> categories, List<Long> selectIds) {
        // Same marking as initBrandsList, applied to the level 4 categories that onCategoriesClick
        // passes in.
        compositeDisposable.add(Observable
                .fromIterable(categories)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(category -> {
                    // Cleared first so a flag from an earlier dialog does not survive once its id
                    // is gone from selectIds.
                    category.setSelected(false);
                    for (int i = 0; i < selectIds.size(); i++) {
                        if(category.getCategoryId() == selectIds.get(i)){
                            category.setSelected(true);
                            break;
                        }
                    }
                    return category;
                })
                .toList().subscribe(tempCategories -> {
                    showCategories(tempCategories);
                }));
    }

}
