/*
 * Drives a product search screen: typed text feeds a debounced suggestion stream, and picking a
 * suggestion, pressing search, choosing a sort or filter, or receiving a posted Intent resets
 * paging and asks the shared SearchViewModel for a product search. LiveData observers apply the
 * paged results to the list, track paging state and re-apply cart quantities. Cart quantities are
 * matched by product name between mEventList, seeded from the local product database and updated
 * through EventBus, and the adapter's items. Analytics events are built from the current input
 * text, and several of them need mCurrentSort, which is set only once the sort observer has fired.
 * Input is briefly locked whenever the code itself writes the search text, so that text is not
 * sent for suggestions.
 */
package com.zalvitro.fragment.new_search;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.Glide;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.zalvitro.R;
import com.zalvitro.adapter.RadioGroupAdapterOld;
import com.zalvitro.adapter.product.ProductListCategoryAdapter;
import com.zalvitro.adapter.product.SearchAdapter;
import com.zalvitro.base.MasterFragment;
import com.zalvitro.databinding.SearchFragmentBinding;
import com.zalvitro.fragment.new_search.filter.FilterFragment;
import com.zalvitro.fragment.product.details.ProductDetailsFragment;
import com.zalvitro.interfaces.SearchFragmentInterface;
import com.zalvitro.model.basket.ShoppingType;
import com.zalvitro.model.product.Products;
import com.zalvitro.model.product.SearchProduct;
import com.zalvitro.model.webapiresponse.GetSliderWithLinkResponse;
import com.zalvitro.repository.products.Product;
import com.zalvitro.repository.products.ProductDatabaseManager;
import com.zalvitro.utility.EventForCatDetail;
import com.zalvitro.utility.PaginationListener;
import com.zalvitro.utility.RaianraikaIntent;
import com.zalvitro.utility.Singleton;
import com.zalvitro.utility.firebase_events.AddToCartTappedEventHandler;
import com.zalvitro.utility.firebase_events.AutoSuggestionEventHandler;
import com.zalvitro.utility.firebase_events.ProductImpressionEventHandler;
import com.zalvitro.utility.firebase_events.ProductViewTappedEventHandler;
import com.zalvitro.utility.firebase_events.SearchAutoSuggestedImpression;
import com.zalvitro.utility.firebase_events.SearchAutoSuggestedItemTapped;
import com.zalvitro.utility.firebase_events.SearchIconTappedEventHandler;
import com.zalvitro.utility.firebase_events.SearchKeyboardIconTapped;
import com.zalvitro.utility.firebase_events.SortByItemTappedEventHandler;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SearchFragment extends MasterFragment implements SearchFragmentInterface {
    /**
     * Extra keys read by onReceiveSearchIntent; the banner handler writes the same literal
     * strings, so a banner tap that posts an Intent lands here.
     */
    private static final String KEY_CATEGORY = "CATEGORY";
    private static final String KEY_BRAND = "BRAND";
    private static final String KEY_WORD = "WORD";
    /**
     * Compared with SearchProduct.getSearchSuggestionType() in onSuggestionClick to choose how the
     * picked suggestion narrows the search.
     */
    private static final int SUGGESTION_TYPE_PRODUCT = 0;
    private static final int SUGGESTION_TYPE_CATEGORY = 1;
    private static final int SUGGESTION_TYPE_BRAND = 2;

    /**
     * Text shorter than this, such as a single letter, hides the suggestion panel instead of
     * requesting suggestions.
     */
    private static final int SEARCH_INPUT_MIN_CHARACTER = 2;
    /**
     * Debounce window in milliseconds; it is shorter than the 1000 ms input lock, so a text change
     * made while locked reaches the filter while the lock is still active.
     */
    private static final int SEARCH_INPUT_DELAY = 500;
    private SearchViewModel mViewModel;
    private SearchFragmentBinding mBinding;
    private LinearLayoutManager mProductSearchListLayoutManager;
    private ProductListCategoryAdapter mProductListAdapter;
    private SearchAdapter mSearchSuggestionAdapter;
    /**
     * Set false by lockInputTemporary and back to true one second later; while false, the
     * suggestion stream drops every text change.
     */
    private boolean mIsInputUnlocked = true;
    /**
     * Set true when a next page is requested and back to false only after a non-empty page
     * arrives; PaginationListener reads it through isLoading.
     */
    private boolean mIsLoading = false;
    /**
     * True once the server's current page number equals its page count.
     */
    private boolean mIsLastPage = false;
    private Sort mCurrentSort;
    private CompositeDisposable mCompositeDisposable;
    /**
     * Cart state keyed by product name, with at most one entry per name added through onEvent;
     * checkShoppingCart copies its counters onto matching list items.
     */
    private final List<EventForCatDetail> mEventList = new ArrayList<>();


    public static SearchFragment newInstance() {
        return new SearchFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment returns the root view itself; the binding is
        // nulled in onDestroyView, so it is only valid between these two callbacks.
        mBinding = SearchFragmentBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mBinding = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Order matters: initValues creates the adapters, layout manager and disposable container
        // that initHandlers and the observers use.
        initValues();
        initHandlers();
        subscribeObservers();
    }

    private void initValues() {
        // The ViewModel is scoped to the activity, so other fragments with the same scope, such as
        // the filter screen, see the same search state.
        mViewModel = new ViewModelProvider(requireActivity()).get(SearchViewModel.class);
        mCompositeDisposable = new CompositeDisposable();
        initProductSearchList();
        initSuggestionList();
        loadFromBasket();
    }

    private void loadFromBasket() {
        ProductDatabaseManager productDatabaseManager = ProductDatabaseManager.getInstance(requireContext());

        // Only rows with a non-zero cart quantity are kept, each stored as name plus quantity for
        // later name matching.
        List<Product> people = productDatabaseManager.getAllUsers();

        for (Product product : people) {
            if (product.getShoppingCartQuantity() != 0) {
                mEventList.add(new EventForCatDetail(product.getName(), product.getShoppingCartQuantity()));
            }
        }
    }

    private static int getDiscountPercent(long price, long okPrice) {
        // Returns 0 when either price is 0 or okPrice is not below price; otherwise truncates,
        // e.g. price 2000 and okPrice 1500 give 500*100/2000 = 25, and 1999 with 1000 gives
        // 99900/1999 = 49.
        return (price == 0 || okPrice == 0 || okPrice >= price) ? 0 : (int) (((price - okPrice) * 100) / price);
    }

    private void initProductSearchList() {
        this.mProductListAdapter = new ProductListCategoryAdapter(
                this,
                new ArrayList<>(),
                v -> {
                    // The tapped row carries its Products item in the view tag; the tap event is
                    // sent before navigating, and a failure to open the details screen is caught
                    // and printed.
                    final Products item = (Products) v.getTag();
                    sendProductViewTappedEvent(item);
                    try {
                        goToFragmentWithoutRemovingCurrent(ProductDetailsFragment.newInstance(item), "ProductDetailsFragment", R.id.fr_activity_main_container);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                },
                v -> {
                    // Todo on addToCart clicked
                }
        );
        // The same layout manager is handed to PaginationListener in initHandlers, which is why it
        // is kept in a field.
        this.mProductSearchListLayoutManager = new LinearLayoutManager(mBinding.rvSearchList.getContext());
        mBinding.rvSearchList.setLayoutManager(mProductSearchListLayoutManager);
        mBinding.rvSearchList.setAdapter(mProductListAdapter);
    }

    private void sendProductViewTappedEvent(Products item) {
        // The rank comes from the Singleton value set in onSuggestionClick, so it reflects the
        // last suggestion tapped, not this product's row.
        new ProductViewTappedEventHandler(
                requireContext(),
                getSearchInputString(),
                item.getId(),
                item.getName(),
                String.valueOf(item.getOkPrice()),
                String.valueOf(getDiscountPercent(item.getPrice(), item.getOkPrice())),
                Singleton.getInstance().selectedSearchResultItemRankInList,
                mCurrentSort.getId(),
                item.getCategoryName(),
                item.getCategoryId()
        ).sendEvent();
    }

    @Override
    public void onItemAddToCartClicked(Products item) {
        // The category id is narrowed to int here, while the other events pass it through
        // unchanged.
        new AddToCartTappedEventHandler(
                requireContext(),
                getSearchInputString(),
                item.getId(),
                item.getName(),
                String.valueOf(item.getOkPrice()),
                mCurrentSort.getId(),
                String.valueOf(getDiscountPercent(item.getPrice(), item.getOkPrice())),
                item.getCategoryName(),
                (int) item.getCategoryId(),
                item.getPositionInList()
        );
    }

    private void initSuggestionList() {
        this.mSearchSuggestionAdapter = new SearchAdapter(
                new ArrayList<>(),
                v -> onSuggestionClick((SearchProduct) v.getTag())
        );
        LinearLayoutManager layoutManager = new LinearLayoutManager(mBinding.rvSearchSuggestion.getContext());
        mBinding.rvSearchSuggestion.setLayoutManager(layoutManager);
        mBinding.rvSearchSuggestion.setAdapter(mSearchSuggestionAdapter);
    }

    private void initHandlers() {
        mBinding.btnSearch.setOnClickListener(view -> {
            onSearchButtonClick();
            new SearchIconTappedEventHandler(requireContext(), getSearchInputString()).sendEvent();
        });

        // Emissions pass only after the text has stayed unchanged for 500 ms; the filter then
        // shows the panel and spinner and lets text through when it has at least two characters
        // and input is unlocked, and otherwise hides the panel and the spinner. For example,
        // typing "a" then "ab" quickly yields one check for "ab", which requests suggestions.
        mCompositeDisposable.add(RxTextView.textChanges(mBinding.etSearchInput)
                .subscribeOn(Schedulers.io())
                .debounce(SearchFragment.SEARCH_INPUT_DELAY, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .filter(charSequence -> {
                    if (charSequence.length() >= SEARCH_INPUT_MIN_CHARACTER && mIsInputUnlocked) {
                        mBinding.clSearchSuggestionContainer.setVisibility(View.VISIBLE);
                        showSearchInputLoading();
                        return true;
                    } else {
                        mBinding.clSearchSuggestionContainer.setVisibility(View.GONE);
                        hideSearchInputLoading();
                        return false;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onSearchTextInput));

        // The listener calls back into this fragment's paging flags and onPaging to fetch the next
        // page.
        mBinding.rvSearchList.addOnScrollListener(new PaginationListener(mProductSearchListLayoutManager) {
            @Override
            protected boolean isLastPage() {
                return mIsLastPage;
            }

            @Override
            protected boolean isLoading() {
                return mIsLoading;
            }

            @Override
            protected void loadMoreItems() {
                onPaging();
            }
        });

        // Only the keyboard search action is consumed; other editor actions return false and keep
        // their default handling.
        mBinding.etSearchInput.setOnEditorActionListener((textView, i, keyEvent) -> {
            if (i == EditorInfo.IME_ACTION_SEARCH) {
                onSearchButtonClick();
                sendSearchKeyboardIconTappedEvent();
                return true;
            }
            return false;
        });

        // Clearing the text also feeds an empty string through the suggestion stream, whose filter
        // then hides the panel as well.
        mBinding.btnClearSearchInput.setOnClickListener(view -> {
            clearSearchInputText();
            mBinding.clSearchSuggestionContainer.setVisibility(View.GONE);
        });

        mBinding.llFilter.setOnClickListener(view -> goToFragmentWithoutRemovingCurrent(FilterFragment.newInstance(), "FilterFragment", R.id.fr_activity_main_container));
    }

    private void clearSearchInputText() {
        if (mBinding.etSearchInput.getText() != null) {
            mBinding.etSearchInput.getText().clear();
        }
    }

    private void hideSearchInputLoading() {
        // The spinner and the clear button take turns: one is visible while the other is gone.
        mBinding.btnClearSearchInput.setVisibility(View.VISIBLE);
        mBinding.progressSearchInput.setVisibility(View.GONE);
    }

    private void showSearchInputLoading() {
        mBinding.btnClearSearchInput.setVisibility(View.GONE);
        mBinding.progressSearchInput.setVisibility(View.VISIBLE);
    }

    private void sendSearchKeyboardIconTappedEvent() {
        new SearchKeyboardIconTapped(requireContext(), getSearchInputString()).sendEvent();
    }

    @Override
    public void onStart() {
        super.onStart();
        // EventBus delivery to onReceiveMessage and onEvent happens only between onStart and
        // onStop.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    private void subscribeObservers() {
        // This is the only place mCurrentSort is assigned, and it also updates the sort label.
        mViewModel.getSort().observe(getViewLifecycleOwner(), sort -> {
            mBinding.fragmentSearchSortType.setText(sort.getName());
            mCurrentSort = sort;
        });

        mViewModel.getSearchText().observe(getViewLifecycleOwner(), str -> {
            // Locking before setText keeps the programmatic text change out of the suggestion
            // stream.
            lockInputTemporary();
            mBinding.etSearchInput.setText(str);
        });

        // A filter chosen elsewhere restarts the search from page 1 via onFilterClicked.
        mViewModel.updatedFilter().observe(getViewLifecycleOwner(), this::onFilterClicked);

        subscribeProductSearchObservers();
        subscribeSearchSuggestionObservers();
        subscribeSortListObservers();
    }

    private void subscribeSortListObservers() {
        // The sort button gets a click handler only after a sort list has arrived; each new list
        // replaces the handler, and the dialog marks mCurrentSort's id as active.
        mViewModel.getSortListResponse().observe(getViewLifecycleOwner(), sorts -> mBinding.llSort.setOnClickListener(view -> showDialogSort(sorts, mCurrentSort.getId())));
        mViewModel.getSortListError().observe(getViewLifecycleOwner(), s -> dismissLoadingDialog());
    }

    private void subscribeProductSearchObservers() {
        mViewModel.getProductFilterResponse().observe(getViewLifecycleOwner(), filterResponse -> {
            dismissLoadingDialog();
            List<Products> items = filterResponse.getData().getDataTableResult().getItems();
            // The server's page number becomes the ViewModel's current page, and then it is
            // incremented so it names the next page to request. Example with 3 pages: response
            // page 2 gives mIsLastPage false, current page 3, and 3 <= 3 so showLoading runs
            // again; response page 3 gives mIsLastPage true, current page 4, and showLoading is
            // skipped.
            mViewModel.setCurrentPage(filterResponse.getData().getDataTableResult().getCurrentPageNumber());

            int totalPage = filterResponse.getData().getDataTableResult().getPageCount();
            mIsLastPage = totalPage == mViewModel.getCurrentPage();

            // Any result, empty or not, closes the suggestion panel.
            mBinding.clSearchSuggestionContainer.setVisibility(View.GONE);

            if (items != null && !items.isEmpty()) {
                mBinding.llSortFilterContainer.setVisibility(View.VISIBLE);
                mBinding.rvSearchList.setVisibility(View.VISIBLE);
                mBinding.llContainerNoResult.setVisibility(View.INVISIBLE);
                mViewModel.setCurrentPage(mViewModel.getCurrentPage() + 1);
                if (mViewModel.getCurrentPage() != 1) {
                    mProductListAdapter.hideLoading();
                }

                mProductListAdapter.addList(items);
                if (mViewModel.getCurrentPage() <= totalPage) {
                    mProductListAdapter.showLoading();
                }
                mIsLoading = false;
                // Newly added items start without cart data, so the stored quantities are copied
                // onto them after each page.
                checkShoppingCart();
            } else {
                // An empty page swaps the list and the sort/filter bar for the no-result view;
                // mIsLoading is left as it was.
                mBinding.llSortFilterContainer.setVisibility(View.GONE);
                mBinding.rvSearchList.setVisibility(View.INVISIBLE);
                mBinding.llContainerNoResult.setVisibility(View.VISIBLE);
            }
        });
        mViewModel.getProductFilterError().observe(getViewLifecycleOwner(), s -> dismissLoadingDialog());
    }

    private void subscribeSearchSuggestionObservers() {
        mViewModel.getSearchSuggestionResponse().observe(getViewLifecycleOwner(), list -> {
            // A non-empty list sends both analytics events, shows the panel, stops the spinner and
            // refreshes the banner; an empty list only hides the panel.
            if (!list.isEmpty()) {
                sendSearchAutoSuggestedImpressionEvent(list);
                sendAutoSuggestionEvent(list);
                mBinding.clSearchSuggestionContainer.setVisibility(View.VISIBLE);
                hideSearchInputLoading();
                mSearchSuggestionAdapter.setList(list);
                loadSuggestionViewBanner();
            } else {
                mBinding.clSearchSuggestionContainer.setVisibility(View.GONE);
            }
        });
        mViewModel.getSearchSuggestionError().observe(getViewLifecycleOwner(), s -> {
            hideSearchInputLoading();
            mBinding.clSearchSuggestionContainer.setVisibility(View.GONE);
        });
    }

    private void loadSuggestionViewBanner() {
        // The banner is loaded only when it exists and has a non-empty path; otherwise the image
        // and its click handler are left unchanged.
        if (Singleton.getInstance().getSearchBanner() == null
                || Singleton.getInstance().getSearchBanner().getPath() == null
                || Singleton.getInstance().getSearchBanner().getPath().isEmpty()) {
            return;
        }

        Glide.with(requireContext()).load(Singleton.getInstance().getSearchBanner().getPath()).into(mBinding.ivSearchBanner);
        mBinding.ivSearchBanner.setOnClickListener(view -> onAdvertisingBannerClick(Singleton.getInstance().getSearchBanner()));
    }

    private void sendAutoSuggestionEvent(List<SearchProduct> list) {
        new AutoSuggestionEventHandler(
                requireContext(),
                getSearchInputString(),
                list.size()
        ).sendEvent();
    }

    private void sendSearchAutoSuggestedImpressionEvent(List<SearchProduct> list) {
        SearchAutoSuggestedImpression event = new SearchAutoSuggestedImpression(requireContext());
        // One event object is reused: its fields are overwritten and it is sent once per
        // suggestion, off the main thread.
        mCompositeDisposable.add(
                Observable
                        .fromIterable(list)
                        .subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.io())
                        .subscribe(data -> {
                            // Ranks are 1-based from the list index; the rank stored on the item
                            // is the one onSuggestionClick later reports for a tap.
                            data.setRankInList(list.indexOf(data) + 1); // SearchAutoSuggestionRank in list
                            event.setSearchItemName(data.getName()); // SearchName
                            event.setSearchItemRank(data.getRankInList()); // SearchAutoSuggestionRank in list
                            event.setSearchTerm(getSearchInputString()); // SearchTerm
                            event.setSearchItemType(data.getSearchSuggestionType()); // SearchItemType
                            event.sendEvent();
                        })
        );
    }

    // Param holds "key:value" pairs separated by '-': c = category, b = brand, k = word, l = web link
    private void onAdvertisingBannerClick(GetSliderWithLinkResponse.DataBean item) {
        // Example: "c:12-k:shoes" puts CATEGORY "12" and WORD "shoes" into one Intent and posts
        // it. The first "l" segment opens its value in a browser and ends parsing without posting
        // anything; a segment with no colon aborts the whole parse, and unknown keys are skipped.
        int hasFilter = 0;
        if (item.getParam() == null)
            return;
        String[] splitFilters = item.getParam().trim().split("-");
        if (splitFilters.length <= 0)
            return;
        Intent message = new Intent();
        for (String filter : splitFilters) {
            String[] kvFilters = filter.split(":");
            if (kvFilters.length < 2)
                return;

            String key = kvFilters[0].toLowerCase();
            // The value is everything after the first colon, so values that themselves contain
            // colons, such as web links, stay whole.
            String value = filter.substring(filter.indexOf(":") + 1);
            switch (key) {
                case "c":
                    message.putExtra("CATEGORY", value);
                    hasFilter = 1;
                    break;
                case "b":
                    message.putExtra("BRAND", value);
                    hasFilter = 1;
                    break;
                case "k":
                    message.putExtra("WORD", value);
                    hasFilter = 1;
                    break;
                case "l":
                    openWebLink(value);
                    return;
            }
        }
        // The posted Intent reaches onReceiveMessage of any registered subscriber, this fragment
        // included while it is started.
        if (hasFilter == 1) {
            EventBus.getDefault().post(message);
        }
    }

    private void openWebLink(String link) {
        new RaianraikaIntent(getActivity()).openLinkInBrowser(link);
    }

    private void onPaging() {
        // Impressions are sent for the items already shown before the next page is requested.
        sendProductImpressionEvent();
        mIsLoading = true;
        mViewModel.productSearch();
    }

    private void sendProductImpressionEvent() {
        mCompositeDisposable.add(Observable.fromIterable(mProductListAdapter.getDataSet())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .filter(item -> !item.isVisited() && item.getId() != 0)
                .subscribe(item -> {
                    new ProductImpressionEventHandler(
                            requireContext(),
                            getSearchInputString(),
                            item.getId(),
                            item.getName(),
                            item.getPositionInList(),
                            String.valueOf(item.getOkPrice()),
                            String.valueOf(getDiscountPercent(item.getPrice(), item.getOkPrice())),
                            mCurrentSort.getId(),
                            item.getCategoryName(),
                            item.getCategoryId()
                    ).sendEvent();
                    item.setVisited(true);
                })
        );
    }

    private String getSearchInputString() {
        // An absent Editable is treated as an empty string, so callers always get a non-null
        // value.
        return mBinding.etSearchInput.getText() != null ? mBinding.etSearchInput.getText().toString() : "";
    }

    private void onSuggestionClick(SearchProduct item) {
        // Stored so the product view event sent later from the results list carries this rank.
        Singleton.getInstance().selectedSearchResultItemRankInList = item.getPositionInList(); // get selected item positon in list
        new SearchAutoSuggestedItemTapped(
                requireContext(),
                getSearchInputString().trim(),
                item.getSearchSuggestionType(),
                item.getName(),
                item.getRankInList()
        ).sendEvent();

        // Page, filter and sort are reset before the suggestion adds its own id, so it replaces
        // any earlier narrowing rather than adding to it.
        mViewModel.setCurrentPage(1);
        mViewModel.resetFilter();
        mViewModel.updateSort(new Sort());

        switch (item.getSearchSuggestionType()) {
            case SUGGESTION_TYPE_PRODUCT:
                // A product suggestion keeps the typed text as the query and adds its id to the
                // category ids, while category and brand suggestions search by their own name.
                mViewModel.setSearchText(getSearchInputString());
                mViewModel.getFilter().getCategoryIds().add(item.getId());
                break;
            case SUGGESTION_TYPE_CATEGORY:
                mViewModel.setSearchText(item.getName());
                mViewModel.getFilter().getCategoryIds().add(item.getId());
                break;
            case SUGGESTION_TYPE_BRAND:
                mViewModel.setSearchText(item.getName());
                mViewModel.getFilter().getBrandIds().add(item.getId());
                break;
        }
        mBinding.clSearchSuggestionContainer.setVisibility(View.GONE);
        mProductListAdapter.clear();
        showLoadingDialog("");
        mViewModel.productSearch();
        // Locks input after the search starts, so text written back for this search does not
        // reopen suggestions.
        lockInputTemporary();
        hideKeyboard(requireView());
    }

    private void onSearchButtonClick() {
        // Pressing search always starts fresh: page 1, default filter and sort, and an emptied
        // list, before the typed text is stored and searched.
        mViewModel.setCurrentPage(1);
        mViewModel.resetFilter();
        mViewModel.updateSort(new Sort());
        mProductListAdapter.clear();
        mBinding.clSearchSuggestionContainer.setVisibility(View.GONE);
        mViewModel.setSearchText(getSearchInputString());
        if (isSearchInputValid()) {
            hideKeyboard(requireView());
            showLoadingDialog("");
            mViewModel.productSearch();
        }
    }

    private boolean isSearchInputValid() {
        // Todo check input is search word valid

        return true;
    }

    private void onSearchTextInput(CharSequence str) {
        mViewModel.searchSuggestions(str.toString());
    }

    private void onFilterClicked(Filter filter) {
        // Shared by the filter observer and onReceiveSearchIntent; the search text is left as it
        // is, so a search from an Intent runs with the empty text set before the call.
        showLoadingDialog("");
        mProductListAdapter.clear();
        mViewModel.setCurrentPage(1);
        mViewModel.setFilter(filter);
        mViewModel.productSearch();
    }

    private void onSortClicked(Sort sort) {
        showLoadingDialog("");
        mProductListAdapter.clear();
        mViewModel.setCurrentPage(1);
        mViewModel.updateSort(sort);
        mViewModel.productSearch();
    }

    private void lockInputTemporary() {
        mIsInputUnlocked = false;
        // The lock lasts 1000 ms, longer than the 500 ms debounce, so the text change that caused
        // it is filtered out; the handler runs on the calling thread's looper, here the main
        // thread.
        new Handler(Looper.myLooper()).postDelayed(() -> mIsInputUnlocked = true, 1000);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The container is disposed only once the fragment itself is destroyed, which stops the
        // text stream and any pending analytics work.
        if (mCompositeDisposable != null && !mCompositeDisposable.isDisposed()) {
            mCompositeDisposable.dispose();
        }
    }

    public void showDialogSort(List<ShoppingType> shoppingTypes, int activeId) {
        final int RADIO_GROUP_ACTION_TYPE = 1; // 1 -> sort
        View dialogView = getLayoutInflater().inflate(R.layout.row_sort_level3_category, null);
        MaterialDialog materialDialog = new MaterialDialog.Builder(requireContext())
                .customView(dialogView, false)
                .cancelable(true)
                .show();

        // The -1 values are ViewGroup.LayoutParams.MATCH_PARENT, making the dialog fill the
        // window.
        materialDialog.getWindow().setLayout(-1, -1);

        RecyclerView recyclerView = (RecyclerView) materialDialog.findViewById(R.id.recyclerView_row_sort);
        ImageView backImageView = (ImageView) materialDialog.findViewById(R.id.imageView_backButton);
        backImageView.setOnClickListener(view -> materialDialog.dismiss());

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(new RadioGroupAdapterOld(
                shoppingTypes,
                activeId,
                RADIO_GROUP_ACTION_TYPE,
                view -> {
                    // The picked ShoppingType becomes a new Sort with its value as id and its name
                    // as label, and the search restarts from page 1.
                    ShoppingType shoppingType = (ShoppingType) view.getTag();
                    sendSortByItemTappedEvent(shoppingType);
                    materialDialog.dismiss();
                    Sort sort = new Sort();
                    sort.setId(shoppingType.getValue());
                    sort.setName(shoppingType.getName());
                    onSortClicked(sort);
                })
        );
    }

    private void sendSortByItemTappedEvent(ShoppingType item) {
        new SortByItemTappedEventHandler(requireContext(), getSearchInputString(), item.getValue()).sendEvent();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveMessage(Intent intent) {
        onReceiveSearchIntent(intent);
    }

    private void onReceiveSearchIntent(Intent intent) {
        // Only one key is used, with brand first, then category, then word; for example an Intent
        // with both BRAND and CATEGORY filters by brand only. Ids come as comma-separated text,
        // e.g. "3,7" becomes [3, 7], and each piece must parse as a long.
        if (intent.hasExtra(KEY_BRAND)) {
            List<Long> brandIds = new ArrayList<>();
            for (String s : intent.getStringExtra(KEY_BRAND).split(",")) {
                brandIds.add(Long.valueOf(s));
            }
            Filter filter = new Filter();
            filter.setBrandIds(brandIds);
            mViewModel.setSearchText("");
            onFilterClicked(filter);
        } else if (intent.hasExtra(KEY_CATEGORY)) {
            List<Long> categoryIds = new ArrayList<>();
            for (String s : intent.getStringExtra(KEY_CATEGORY).split(",")) {
                categoryIds.add(Long.valueOf(s));
            }
            Filter filter = new Filter();
            filter.setCategoryIds(categoryIds);
            mViewModel.setSearchText("");
            onFilterClicked(filter);
        } else if (intent.hasExtra(KEY_WORD)) {
            String word = intent.getStringExtra(KEY_WORD);
            // Locks before writing the text, then onSearchButtonClick reads that same text back as
            // the query.
            lockInputTemporary();
            mBinding.etSearchInput.setText(word);
            onSearchButtonClick();
        }
    }

    private void checkShoppingCart() {
        List<Products> dataSet = mProductListAdapter.getDataSet();
        if (dataSet == null || dataSet.isEmpty())
            return;
        // Every stored entry is compared with every list item by exact name; a match sets both
        // quantity fields and refreshes only that row.
        for (EventForCatDetail event : mEventList) {
            for (int i = 0; i < dataSet.size(); i++) {
                if (event.getMessage().equals(dataSet.get(i).getName())) {
                    dataSet.get(i).setShoppingCartQuantity(event.getCounter());
                    dataSet.get(i).setQuantity(event.getCounter());
                    mProductListAdapter.notifyItemChanged(i);
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(final EventForCatDetail event) {
        // Entries are matched by message, the product name: a known name gets its counter
        // overwritten, a new name is appended, and then the list is updated.
        EventForCatDetail getMessage = null;
        for (EventForCatDetail item : mEventList) {
            if (item.getMessage().equals(event.getMessage())) {
                getMessage = item;
                break;
            }
        }
        if (getMessage == null) {
            mEventList.add(event);
        } else {
            getMessage.setCounter(event.getCounter());
        }

        checkShoppingCart();
    }
}
