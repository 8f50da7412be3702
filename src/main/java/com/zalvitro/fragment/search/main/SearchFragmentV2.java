/*
 * Runs the product search screen as the view side of a presenter pattern: it binds the layout,
 * creates a SearchPresenter and forwards clicks, typed text, voice results, filter and sort
 * choices, list scrolling and EventBus messages to it. The presenter calls back through the
 * SearchContract.View methods to fill the suggestion list, the paged product list, the filter
 * drawer and the sort dialog. The product list is backed by myList, which the adapter holds by
 * reference; each delivered page is appended to it after cart quantities are copied in by name
 * from the local product database. The scroll flag lets at most one next-page request run per
 * delivered page. Most view methods rely on onViewCreated having bound the views and created the
 * presenter, and EventBus messages only reach this fragment between onStart and onStop.
 */
package com.zalvitro.fragment.search.main;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.speech.RecognizerIntent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.PermissionChecker;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.afollestad.materialdialogs.MaterialDialog;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.mapbox.mapboxsdk.Mapbox;
import com.mikepenz.materialdrawer.Drawer;
import com.mikepenz.materialdrawer.DrawerBuilder;
import com.zalvitro.R;
import com.zalvitro.adapter.RadioGroupAdapterOld;
import com.zalvitro.adapter.product.ProductListCategoryAdapter;
import com.zalvitro.adapter.product.SearchAdapter;
import com.zalvitro.base.MasterFragment;
import com.zalvitro.customview.CustomImageView;
import com.zalvitro.customview.CustomRecyclerView;
import com.zalvitro.customview.CustomTextView;
import com.zalvitro.customview.CustomTextViewMedium;
import com.zalvitro.fragment.category.listcategory.ListCategoryFragment;
import com.zalvitro.fragment.product.details.ProductDetailsFragment;
import com.zalvitro.fragment.product.morelist.ProductMoreListFragment;
import com.zalvitro.fragment.user.profile.ProfileFragment;
import com.zalvitro.model.Category;
import com.zalvitro.model.basket.ShoppingType;
import com.zalvitro.model.eventbus.BasketChangeItem;
import com.zalvitro.model.eventbus.ChangeViewPagePage;
import com.zalvitro.model.eventbus.EventBusProductSearchUpdate;
import com.zalvitro.model.eventbus.EventBusTransferableSearchItem;
import com.zalvitro.model.eventbus.SearchListEventBus;
import com.zalvitro.model.product.Products;
import com.zalvitro.model.product.SearchProduct;
import com.zalvitro.model.webapiresponse.eventbus.BasketAddItemEventBus;
import com.zalvitro.repository.products.Product;
import com.zalvitro.repository.products.ProductDatabaseManager;
import com.zalvitro.utility.EventAnalytic;
import com.zalvitro.utility.EventForCatDetail;
import com.zalvitro.utility.EventForProductInSearch;
import com.zalvitro.utility.PermissionUtil;
import com.zalvitro.utility.SoundRecognizerDialog;
import com.zalvitro.utility.firebase_events.AutoSuggestionEventHandler;
import com.zalvitro.utility.treeView.TreeView;
import com.zalvitro.utility.treeView.model.FirstLevel;
import com.zalvitro.utility.treeView.model.SubLevel;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;
import com.rengwuxian.materialedittext.MaterialEditText;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The instance is retained across configuration changes (see onCreate), so fields such as myList
 * and adapter outlive the view, while the bound views and the presenter are rebuilt in every
 * onViewCreated.
 */
public class SearchFragmentV2 extends MasterFragment implements SearchContract.View {
    public static final String KEY_BRAND = "BRAND";
    public static final String KEY_CATEGORY = "CATEGORY";
    public static final String KEY_WORD = "WORD";
    public static final String SEARCH_EVENT = "SEARCH_EVENT";
    /**
     * Passed to requestPermissions in checkAndRequestRecordPermissions and matched again in
     * onRequestPermissionsResult, so both places must use this same value.
     */
    public static final int VOICE_SEARCH_REQUEST_CODE = 10089;

    public static final String SEARCH_FRAGMENT_BARCODE = "SEARCH_FRAGMENT_BARCODE";
    private Unbinder mUnbinder;
    private SearchContract.Presenter mPresenter;

    @BindView(R.id.btn_search_clear)
    View btnClearSearch;
    @BindView(R.id.recyclerView_search)
    RecyclerView recyclerViewSearch;
    @BindView(R.id.et_add_comment_descrption)
    MaterialEditText searchView;
    @BindView(R.id.progress_search_main)
    MaterialProgressBar progreeSearch;

    @BindView(R.id.recyclerView_search_product)
    CustomRecyclerView recyclerViewSearchList;
    @BindView(R.id.go_to_top)
    View goToTop;
    @BindView(R.id.fragment_search_header)
    View searchHeader;
    @BindView(R.id.go_to_top_clickable)
    View goToTopClickable;
    /**
     * Stays null until RefreshProductList builds the product list for the first time, so
     * showDialogSort, the EventBus handlers and anything else that notifies it depend on a page
     * having arrived first.
     */
    private ProductListCategoryAdapter adapter;
    /**
     * Built by makeDrawerViewFilter, which initDrawer calls; onPause and resetFilter use it, so
     * initDrawer has to have run before the fragment is paused.
     */
    private TreeView drawerFilter;
    /**
     * Paging gate: false until a page has been appended in the second branch of
     * RefreshProductList, then consumed, and set back to false, by the delayed runnable in the
     * list scroll listener.
     */
    private boolean scroll;
    @BindView(R.id.fragment_search_search_target)
    View searchTarget;

    @BindView(R.id.imageview_search_user)
    CustomImageView imageViewUser;
    @BindView(R.id.fragment_search_target_filter)
    View filterTarget;
    @BindView(R.id.ll_sort)
    View sortTarget;
    @BindView(R.id.fragment_search_sort_type)
    CustomTextViewMedium sortTypeTv;

    @BindView(R.id.imageView_filterIndicator)
    ImageView filterIndicator;

    @BindView(R.id.swipeRefreshLayout_home)
    SwipyRefreshLayout swipeRefreshLayout;
    @BindView(R.id.ll_no_internet)
    View llInternetState;
    @BindView(R.id.ll_container_noResult)
    View llNoResult;
    @BindView(R.id._toolbar_basket_count)
    CustomTextView tvBasketCount;
    @BindView(R.id.fragment_search_title)
    CustomTextView headerTitle;
    /**
     * Starts true, is set true when filters are applied and set false whenever RefreshProductList
     * delivers a page; the presenter reads it through getRefreshing.
     */
    private boolean refreshing = true;

    /**
     * Shared with ProductListCategoryAdapter by reference, so every add or clear here shows up on
     * the next notify; getMyList exposes the same object, and showDialogSort clears it.
     */
    private ArrayList<Products> myList = new ArrayList<>();
    private ArrayList<Products> theList = new ArrayList<>();
    private boolean firstTime = true;
    private ArrayList<Products> savedList = new ArrayList<>();


    /**
     * Stores the event as a parcelable under SEARCH_EVENT; onViewCreated reads it back and hands
     * it to the presenter through the same handler that sticky EventBus events use.
     */
    public static SearchFragmentV2 newInstance(SearchListEventBus searchListEventBus) {
        SearchFragmentV2 searchFragmentV2 = new SearchFragmentV2();
        Bundle args = new Bundle();
        args.putParcelable(SEARCH_EVENT, searchListEventBus);
        searchFragmentV2.setArguments(args);
        return searchFragmentV2;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_search, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding runs before the presenter is created, so any view method the presenter calls
        // from viewCreated finds the annotated fields already set.
        mUnbinder = ButterKnife.bind(this, view);
        mPresenter = new SearchPresenter(this);
        mPresenter.viewCreated();
        // When arguments carry a search event, the presenter is first told the data came from the
        // bundle and then receives the event itself.
        if (getArguments() != null && getArguments().get(SEARCH_EVENT) != null) {
            mPresenter.cameFromBundle();
            mPresenter.onReceiveEventSearchListV2((SearchListEventBus) getArguments().get(SEARCH_EVENT));
        }
        // Paging stays off until the first page has been shown, so early scroll callbacks cannot
        // request more data.
        setScroll(false);
    }

    /**
     * Built in initDrawer; openDrawer and closeDrawer call it directly, so they depend on
     * initDrawer having run.
     */
    Drawer drawer;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRetainInstance(true);
    }


    @Override
    public void onPause() {
        super.onPause();
        // Leaving the screen drops any active filter choices and hides the filter indicator, so
        // filters do not carry over when the user comes back.
        drawerFilter.resetFilters();
        filterIndicator.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The presenter is shut down before unbinding, while the bound views are still set.
        mPresenter.onDestroy();
        mUnbinder.unbind();
    }

    @Override
    public boolean isScroll() {
        return scroll;
    }

    @Override
    public void setScroll(boolean scroll) {
        this.scroll = scroll;
    }

    @Override
    public List<Products> getMyList() {
        return this.myList;
    }

    @Override
    public void showFragmentProductDetails() {
        try {
            // Navigation failures are caught and only printed, so the user stays on the search
            // screen.
            goToFragmentWithReplacingCurrent(new ProductDetailsFragment(), "ProductDetailsFragment", R.id.fr_activity_main_container);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showUserIconLogin(boolean isLogin) {
        // The primary-colour tint is applied on every call, and only the drawable changes between
        // the logged-in and logged-out icons.
        imageViewUser.setColorFilter(getResources().getColor(R.color.colorPrimary));
        if (isLogin) {
            imageViewUser.setImageResource(R.drawable.ic_vector_user_full);
        } else {
            imageViewUser.setImageResource(R.drawable.ic_vector_user);
        }
    }

    /**
     * One handler serves eight views; each id forwards to exactly one presenter method and holds
     * no logic of its own.
     */
    @OnClick({R.id.btn_toolbar_search_basket, R.id.back, R.id.btn_search, R.id.btn_home_barcode, R.id.btn_voic_search, R.id.imageview_search_user, R.id.fragment_search_target_filter, R.id.ll_sort})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_toolbar_search_basket:
                mPresenter.onClickBasket();
                break;
            case R.id.back:
                mPresenter.onBackClicked();
                break;
            case R.id.btn_search:
                mPresenter.onClickButtonSearch();
                break;
            case R.id.btn_home_barcode:
                mPresenter.onClickButtonBarCode();
                break;
            case R.id.btn_voic_search:
                mPresenter.onClickButtonVoiceSearch();
                break;
            case R.id.imageview_search_user:
                mPresenter.onClickProfileFragment();
                break;
            case R.id.fragment_search_target_filter:
                mPresenter.onClickFilterTarget();
                break;
            case R.id.ll_sort:
                mPresenter.onSortClicked();
                break;
        }
    }

    @Override
    public void initSearchView() {
        // Each suggestion row carries its SearchProduct in the view tag, and the click listener
        // reads it back from there.
        SearchAdapter adapter = new SearchAdapter(new ArrayList<>(), v -> {
            SearchProduct searchProduct = (SearchProduct) v.getTag();
            mPresenter.onClickSearchItem(searchProduct);
        });
        recyclerViewSearch.setLayoutManager(new LinearLayoutManager(getContext().getApplicationContext()));
        recyclerViewSearch.setAdapter(adapter);
        // Only texts longer than one character pass, and debounce waits for 2000 ms of quiet on
        // the main thread: typing "milk" quickly gives one search for "milk", while a single
        // letter never searches.
        RxTextView.textChanges(searchView)
                .filter(charSequence -> charSequence.length() > 1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .debounce(2000, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .subscribe(charSequence -> {
                    // ButterKnife sets bound fields to null on unbind, so this check drops a
                    // debounced emission that arrives after the view has been destroyed.
                    if (btnClearSearch != null) {
                        btnClearSearch.setVisibility(View.VISIBLE);
                        recyclerViewSearch.setVisibility(View.VISIBLE);
                        searchView.setHint(getString(R.string.home_search_placeholder));
                        mPresenter.searchProductByString(charSequence.toString());
                    }
                });
        btnClearSearch.setOnClickListener(v -> clearSearch());
        // The keyboard's search action behaves like the search button; other IME actions return
        // false and keep their default handling.
        searchView.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                mPresenter.onClickButtonSearch();
                return true;
            }
            return false;
        });
    }

    @Override
    public void clearSearch() {
        // Does nothing until initSearchView has set the suggestion adapter; otherwise it empties
        // the text and suggestions and hides the clear button.
        if (recyclerViewSearch != null && recyclerViewSearch.getAdapter() != null) {
            searchView.setText("");
            searchView.setHint(getString(R.string.home_search_placeholder));
            ((SearchAdapter) recyclerViewSearch.getAdapter()).setList(new ArrayList<>());
            btnClearSearch.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean getRefreshing() {
        return this.refreshing;
    }

    @Override
    public void setRefreshing(boolean value) {
        this.refreshing = value;

    }

    @Override
    public void clearSearchRecyclerView() {
        recyclerViewSearch.setVisibility(View.GONE);
    }

    @Override
    public void updateSearchView(List<SearchProduct> searchProductsList, String text) {
        // The analytics event uses the text currently in the search field and the number of
        // suggestions, and it is sent even when no adapter is set yet.
        new AutoSuggestionEventHandler(requireContext(),
                searchView.getText().toString(),
                searchProductsList.size()).sendEvent();
        if (recyclerViewSearch.getAdapter() != null) {
            recyclerViewSearch.setVisibility(View.VISIBLE);
            ((SearchAdapter) recyclerViewSearch.getAdapter()).setList(searchProductsList);
        }
    }

    @Override
    public void showProgressSearch(boolean show) {
        // The progress bar and the clear button take turns, so only one of the two is visible
        // while a suggestion search runs.
        if (show) {
            progreeSearch.setVisibility(View.VISIBLE);
            btnClearSearch.setVisibility(View.INVISIBLE);
        } else {
            progreeSearch.setVisibility(View.INVISIBLE);
            btnClearSearch.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showFragmentListCategory(List<Category> temp, int currentP, int positionTab, String title) {
        // Replaces the current fragment, unlike the product details and more-list screens, which
        // are added without removing this one.
        goToFragmentWithReplacingCurrent(ListCategoryFragment.newInstance(temp, currentP, positionTab, title),
                "ListCategoryFragment", R.id.fr_activity_main_container);
    }

    @Override
    public void showFragmentProductDetails(Products products) {
        try {
            // Added on top of this fragment, so the search results stay in place underneath the
            // details screen.
            goToFragmentWithoutRemovingCurrent(ProductDetailsFragment.newInstance(products), "ProductDetailsFragment", R.id.fr_activity_main_container);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public String getStringSearchText() {
        return searchView.getText().toString();
    }

    @Override
    public void setSearchHint(String text) {
        // Writes the search text, not the hint, and ignores an empty string; the cursor goes to
        // the end, so for "milk" the selection is set to 4.
        if (text.length() > 0) {
            searchView.setText(text);
            searchView.setSelection(text.length());
        }
    }

    @Override
    public void setSortType(String name) {
        // sortTypeTv can be null after unbind, so a late call from the presenter is ignored.
        if (sortTypeTv != null) {
            sortTypeTv.setText(name);
            sortTypeTv.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void showDialogVoiceSearch() {
        SoundRecognizerDialog soundRecognizerDialog = new SoundRecognizerDialog(getContext());
        soundRecognizerDialog.setRecognitionListener(new SoundRecognizerDialog.SoundRecognizerDialogListener() {
            @Override
            public void onResult(@Nullable String result) {
                mPresenter.onReceiveVoiceTextSearch(result);
            }

            @Override
            public void onError(int error) {

            }
        });
        soundRecognizerDialog.setTitle("نام محصول یا دسته بندی ");
        soundRecognizerDialog.show();
    }

    @Override
    public boolean checkAndRequestRecordPermissions() {
        // Returns true when RECORD_AUDIO is already granted; when it is not, it starts a
        // permission request and returns false, and the answer arrives in
        // onRequestPermissionsResult.
        boolean isDeneid = true;
        if (PermissionChecker.checkSelfPermission(getContext(), Manifest.permission.RECORD_AUDIO) != PermissionChecker.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.RECORD_AUDIO}, VOICE_SEARCH_REQUEST_CODE);
            isDeneid = false;
        }
        return isDeneid;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case VOICE_SEARCH_REQUEST_CODE: {
                // After a grant, the re-check finds the permission present, so it returns true
                // without asking again and the voice dialog opens; a denial is reported through
                // PermissionUtil instead.
                if (PermissionUtil.isGrantedAll(
                        grantResults) && checkAndRequestRecordPermissions()) {
                    showDialogVoiceSearch();
                } else {
                    PermissionUtil.showHasNotPermission(getContext(), permissions);
                }
                break;
            }
        }
    }

    @Override
    public void showFragmentProfile() {
        EventAnalytic.send("ZALVITRO_Profile_Loaded|raqzx|0");
        goToFragmentWithReplacingCurrent(new ProfileFragment(), "ProfileFragment", R.id.fr_activity_main_container);
    }


    @Override
    public void showFragmentBarcodeReader() {

    }

    private boolean barcodeFlag = false;


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // speech recognizer result
            case 102:
                // Only the first recognition result is used as the search text.
                if (resultCode == Activity.RESULT_OK && null != data) {
                    ArrayList<String> result = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                    mPresenter.onReceiveVoiceTextSearch(result.get(0));
                }
                break;
            default:
                if (resultCode == Activity.RESULT_OK && data != null && barcodeFlag) {
                    barcodeFlag = false;
                }
                break;
        }
    }

    @Override
    public void setLlInternetState(int state) {
        // Takes a View visibility constant such as View.VISIBLE or View.GONE and passes it through
        // unchanged.
        llInternetState.setVisibility(state);
    }

    @Override
    public void initDrawer() {
        // Needs getView to be non-null, so it must run after onCreateView; the drawer attaches to
        // the view whose id getRoot returns.
        ViewGroup container = getView().findViewById(getRoot());
        drawer = new DrawerBuilder()
                .withActivity(getActivity())
                .withRootView(container)
                .withDisplayBelowStatusBar(true)
                .withTranslucentStatusBar(false)
                .withDrawerGravity(Gravity.RIGHT)
                .withCustomView(makeDrawerViewFilter())
                .buildForFragment();
    }

    @Override
    public View makeDrawerViewFilter() {
        drawerFilter = new TreeView(getActivity());

        // On apply, the indicator is hidden first and then shown if any filter is active. For
        // example, with nothing checked in either group, onlyExist false and both bounds 0, it
        // stays hidden.
        drawerFilter.setOnApplyButtonClicked((firstLevels, minSeek, maxSeek, onlyExist) -> {
            setRefreshing(true);
            filterIndicator.setVisibility(View.INVISIBLE);
            // When non-empty, the list must hold at least two levels, because indexes 0 and 1 are
            // read as the two checkbox groups.
            if (firstLevels != null && !firstLevels.isEmpty()) {
                for (SubLevel type : firstLevels.get(0).getSubCategories()) {
                    if (type.isChecked()) {
                        filterIndicator.setVisibility(View.VISIBLE);
                        break;
                    }
                }

                for (SubLevel profit : firstLevels.get(1).getSubCategories()) {
                    if (profit.isChecked()) {
                        filterIndicator.setVisibility(View.VISIBLE);
                        break;
                    }
                }

                // A stock-only flag or a non-zero price bound counts as an active filter just like
                // a checked sub-level.
                if (onlyExist || !maxSeek.equals(0) || !minSeek.equals(0)) {
                    filterIndicator.setVisibility(View.VISIBLE);
                }
                // The presenter only receives the filter when firstLevels is non-empty; a null or
                // empty list only sets refreshing and leaves the indicator hidden.
                mPresenter.onApplyButtonClicked(firstLevels, minSeek, maxSeek, onlyExist);
            }
        });
        return drawerFilter;
    }

    @Override
    public void openDrawer() {
        drawer.openDrawer();
    }

    @Override
    public void fillDrawer(List<FirstLevel> categories) {
        // A non-cancelable transparent loading dialog covers the UI while the drawer is filled.
        View viewRoot = android.view.View.inflate(getActivity(), R.layout.dialog_loading, null);
        MaterialDialog dialog = new MaterialDialog.Builder(getActivity())
                .cancelable(false)
                .customView(viewRoot, false).build();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
        // Rx delay runs on a background scheduler by default, so each observeOn brings the next
        // step back to the main thread: after about 100 ms the items are filled, after another 100
        // ms the drawer opens, and after 100 ms more the dialog is dismissed.
        dialog.setOnShowListener(dialog1 -> Observable.just(true).delay(100, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnNext(b -> drawerFilter.fillDrawerItems(categories))
                .delay(100, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                .doOnNext(b -> openDrawer())
                .delay(100, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                .doOnNext(b -> dialog1.dismiss()).subscribe());
    }

    @Override
    public void closeDrawer() {
        drawer.closeDrawer();
    }

    @Override
    public void setMaxFilterSeekValue(long maxValue) {
        drawerFilter.setMaxSeekBar(maxValue);
    }

    @Override
    public void hideSearchBar() {
        // Hides the search bar only; setHeaderVisibility is the method that toggles header and
        // search bar together.
        searchTarget.setVisibility(View.GONE);
    }

    @Override
    public void setHeaderTitle(String title) {
        headerTitle.setText(title);
    }

    @Override
    public void showDialogSort(List<ShoppingType> types, int selectedType) {
        try {
            // The product list is emptied before the dialog shows, so every way out of the dialog
            // ends in a selectSortType call that lets the presenter load the list again.
            getMyList().clear();
            adapter.notifyDataSetChanged();
            View viewRoot = getLayoutInflater().inflate(R.layout.row_sort_level3_category, null);
            MaterialDialog dialog = new MaterialDialog.Builder(getContext())
                    .customView(viewRoot, false).cancelable(true).show();
            // Stretches the dialog window to fill the screen.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            // Cancelling or pressing back re-selects the current type under the label now shown,
            // so the emptied list is reloaded even when the user changes nothing.
            dialog.setOnCancelListener(d -> mPresenter.selectSortType(selectedType, sortTypeTv.getText().toString()));
            RecyclerView recyclerViewType = (RecyclerView) dialog.findViewById(R.id.recyclerView_row_sort);
            ImageView imageViewBack = (ImageView) dialog.findViewById(R.id.imageView_backButton);
            imageViewBack.setOnClickListener(v -> {
                dialog.dismiss();
                mPresenter.selectSortType(selectedType, sortTypeTv.getText().toString());
            });
            recyclerViewType.setLayoutManager(new LinearLayoutManager(getContext()));
            recyclerViewType.setAdapter(new RadioGroupAdapterOld(types, selectedType, 1,
                    v -> {
                        // Each sort row carries its ShoppingType in the view tag; its value and
                        // name go to the presenter, which is expected to call setSortType with the
                        // name.
                        ShoppingType shoppingTypes = (ShoppingType) v.getTag();
                        dialog.dismiss();
                        mPresenter.selectSortType(shoppingTypes.getValue(), shoppingTypes.getName());
                    }));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setHeaderVisibility(boolean visibility) {
        // The header and the search bar are mutually exclusive: exactly one of the two is visible
        // after each call.
        searchHeader.setVisibility(visibility ? View.VISIBLE : View.GONE);
        searchTarget.setVisibility(visibility ? View.GONE : View.VISIBLE);
    }

    @Override
    public void resetFilter() {
        drawerFilter.resetFilters();
        filterIndicator.setVisibility(View.INVISIBLE);
    }

    @Override
    public int getRoot() {
        return R.id.rootview;
    }


    @Override
    public void onStart() {
        super.onStart();
        // Registering here and unregistering in onStop means messages only arrive while the
        // fragment is started; sticky events posted while it was stopped are delivered when it
        // registers again.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveMessage(Intent intent) {
        // Search requests posted as Intent objects on the bus are handed straight to the
        // presenter.
        mPresenter.onReceiveSearchIntent(intent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onReceiveMessage(BasketAddItemEventBus event) {
        mPresenter.onReceiveEventChangeBasket(event.getmCountBasket());

    }


    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onReceiveMessage(SearchListEventBus searchListEventBus) {
        // The sticky event is removed before handling, so the next onStart does not replay the
        // same search; the suggestion list is then hidden.
        EventBus.getDefault().removeStickyEvent(searchListEventBus);
        mPresenter.onReceiveEventSearchListV2(searchListEventBus);
        recyclerViewSearch.setVisibility(View.INVISIBLE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveEvent(ChangeViewPagePage event) {
        // Filters are reset only when the page change reports page number 3; other pages leave
        // them alone.
        if (event.getPageNumber() == 3) {
            resetFilter();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveTransferableSearchItemEvent(EventBusTransferableSearchItem event) {
        clearSearch();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveProductDetailsClosedEvent(EventBusProductSearchUpdate event) {
        // Redraws the product rows after the details screen closes, since quantities in the shared
        // myList items may have changed.
        adapter.notifyDataSetChanged();
    }


    @Override
    public CustomTextView getTvBasketCount() {
        return tvBasketCount;
    }


    /**
     * Reads every row from the ProductDatabaseManager singleton through the application context;
     * RefreshProductList compares these rows to listed products by name to copy cart quantities.
     */
    public List<Product> getAllUsers() {
        ProductDatabaseManager manager = ProductDatabaseManager.getInstance(Mapbox.getApplicationContext());
        List<Product> users = manager.getAllUsers();
        return users;
    }

    @Override
    public void RefreshProductList(List<Products> arrayListProduct) {
        // Cleared on every delivered page, in both the first-page and the append branch.
        refreshing = false;
        // The first page arrives when the list has no adapter yet: layout, scroll-to-top views,
        // items, adapter and scroll listener are set up once. Later pages take the else branch and
        // are appended.
        if (recyclerViewSearchList != null && recyclerViewSearchList.getAdapter() == null) {
            recyclerViewSearchList.setLayoutManager(new LinearLayoutManager(getActivity()));
            recyclerViewSearchList.setScrollTopView(goToTop);
            recyclerViewSearchList.setScrollTopClickableView(goToTopClickable);

            if (arrayListProduct != null && arrayListProduct.size() > 0) {
                for (int i = 0; i < arrayListProduct.size(); i++) {
                    myList.add(arrayListProduct.get(i));
                }
            }

            // sync the cart quantities of the listed products with the local basket
            List<Product> address = getAllUsers();
            // Quantities are zeroed first, so a product that is no longer in the local basket
            // shows 0 and keeps no stale count.
            for (int i = 0; i < myList.size(); i++) {
                myList.get(i).setShoppingCartQuantity(0);
            }

            // Matching is by name; when several database rows share a name, the last one wins.
            // Example: a "milk" row stored with quantity 3 sets the listed "milk" item to 3.
            for (int i = 0; i < myList.size(); i++) {
                for (int j = 0; j < address.size(); j++) {
                    if (myList.get(i).getName().equals(address.get(j).getName())) {
                        myList.get(i).setShoppingCartQuantity(address.get(j).getShoppingCartQuantity());
                    }
                }
            }
            // The adapter keeps a reference to myList, so the else branch only appends to myList
            // and calls notifyDataSetChanged.
            adapter = new ProductListCategoryAdapter(myList, v -> {
                Products productList = (Products) v.getTag();
                mPresenter.onClickShowProductDetails(productList);
            }, v -> {
                mPresenter.onClickMoreButton(v);
            });
            recyclerViewSearchList.setAdapter(adapter);
            recyclerViewSearchList.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    if (recyclerView.getLayoutManager() == null || recyclerView.getAdapter() == null)
                        return;
                    int visibleItemCount = recyclerView.getLayoutManager().getChildCount();
                    int totalItemCount = recyclerView.getLayoutManager().getItemCount();
                    int pastVisiblesItems = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                    // reached the end of the list: load the next page
                    if (visibleItemCount + pastVisiblesItems >= totalItemCount) {
                        // Many scroll callbacks can each post a runnable in the 400 ms window, but
                        // the isScroll check lets only the first one through, because it sets the
                        // flag false before asking the presenter for the next page.
                        new Handler()
                                .postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (isScroll()) {
                                            setScroll(false);
                                            mPresenter.userScrolledForNewDataV2();
                                        }
                                    }
                                }, 400);
                    }
                }
            });

        } else {
            if (recyclerViewSearchList != null) {
                // When the "clicked_after" flag in the "me" preferences is set, the old items are
                // dropped so the new page replaces the list instead of extending it, and the flag
                // is cleared so this happens only once.
                SharedPreferences shp = Mapbox.getApplicationContext().getSharedPreferences("me", Context.MODE_PRIVATE);
                boolean clickedNow = shp.getBoolean("clicked_after", false);
                if(clickedNow) {
                    myList.clear();
                    shp.edit().putBoolean("clicked_after", false).apply();
                }

                // Same name-based quantity sync as the first branch, applied to the incoming page
                // before it is appended.
                List<Product> address = getAllUsers();
                for (int i = 0; i < arrayListProduct.size(); i++) {
                    arrayListProduct.get(i).setShoppingCartQuantity(0);
                }

                for (int i = 0; i < arrayListProduct.size(); i++) {
                    for (int j = 0; j < address.size(); j++) {
                        if (arrayListProduct.get(i).getName().equals(address.get(j).getName())) {
                            arrayListProduct.get(i).setShoppingCartQuantity(address.get(j).getShoppingCartQuantity());
                        }
                    }
                }

                if (arrayListProduct != null && arrayListProduct.size() > 0) {
                    for (int i = 0; i < arrayListProduct.size(); i++) {
                        myList.add(arrayListProduct.get(i));
                    }
                }

                adapter.notifyDataSetChanged();
            }
            // Re-arms paging after each later page, so the scroll listener may request the next
            // one.
            setScroll(true);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onReciveMessage(BasketChangeItem event) {
        // Waits 1500 ms and then asks the presenter to reload the list; every delivery of this
        // event schedules its own reload.
        new Handler().postDelayed(() -> mPresenter.refreshList(), 1500);
    }

    /**
     * Without a thread mode, this runs on the thread that posted the event. A counter of -77 is
     * ignored; otherwise every item whose name matches gets both quantities set.
     */
    @Subscribe
    public void onEvent(EventForCatDetail event) {
        if (event.getCounter() != -77) {
            boolean flag = false;
            int index = 0;
            if (myList != null) {
                for (int i = 0; i < myList.size(); i++) {
                    if (myList.get(i).getName().equals(event.getMessage())) {
                        myList.get(i).setShoppingCartQuantity(event.getCounter());
                        myList.get(i).setQuantity(event.getCounter());
                        flag = true;
                        index = i;
                    }
                }
            }
            // Only the last matching position is redrawn; an earlier row with the same name is
            // updated in myList but is not notified.
            if (flag)
                adapter.notifyItemChanged(index);
        }
    }

    @Subscribe
    public void onEvent(EventForProductInSearch event) {
        ((SearchAdapter) recyclerViewSearch.getAdapter()).setList(new ArrayList<>());
        recyclerViewSearchList.getAdapter().notifyDataSetChanged();
    }


    @Override
    public void showNoResult(int state) {
        // Takes a View visibility constant for the no-result container.
        llNoResult.setVisibility(state);
    }

    @Override
    public void showProductMoreListFragment(String catLevel, long cateId, String cateName) {
        try {
            goToFragmentWithoutRemovingCurrent(ProductMoreListFragment.newInstance(catLevel, cateId, cateName),
                    "ProductDetailsFragment", R.id.fr_activity_main_container);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setSwipeLayoutRefreshStatus(boolean isActive) {
        // The refresh indicator changes after about 100 ms on the main thread, and the null check
        // covers a view that was unbound during that delay.
        io.reactivex.Observable.just(true).delay(100, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe(bol -> {
                    if (swipeRefreshLayout != null)
                        swipeRefreshLayout.setRefreshing(isActive);
                });
    }

    @Override
    public void initSwipeLayout(int... color) {
        // The arguments are colour resource ids, not colour values.
        swipeRefreshLayout.setColorSchemeResources(color);
        swipeRefreshLayout.setOnRefreshListener(new SwipyRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(SwipyRefreshLayoutDirection direction) {
                // A pull from either direction triggers the same presenter refresh, since the
                // direction is not read here.
                mPresenter.onRefreshSwipeLayout();
            }
        });
    }

    @Override
    public void setSwipeListDirection(SwipyRefreshLayoutDirection both) {
        swipeRefreshLayout.setDirection(both);
    }

    @Override
    public void setSwipeLayoutEnableStatus(boolean isActive) {
        swipeRefreshLayout.setEnabled(isActive);
    }

    @Override
    public ConstraintLayout getSearchCons() {
        return null;
    }

    @Override
    public void onSearchBannerClicked(Intent intent) {

    }

    @Override
    public ProductListCategoryAdapter getAdapter() {
        return null;
    }

    @Override
    public void openWebLink(String link) {

    }

    @Override
    public void initList() {

    }

    @Override
    public void setBadgeFilterNumber(int count) {

    }
}
