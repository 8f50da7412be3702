/*
 * Runs the product search screen as the view half of a presenter pair. The presenter is created in
 * onViewCreated and drives the screen through the SearchContract.View methods. Typed text is
 * debounced into a suggestion list, and a submitted query is broadcast as a sticky EventBus event.
 * Result pages pile up in myList, with basket quantities copied from the local product database,
 * and the scroll flag allows only one next-page request per delivered page. Views must be bound
 * before the presenter is made, and EventBus subscribers only fire between onStart and onStop.
 */
package com.zalvitro.fragment.search.main;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.speech.RecognizerIntent;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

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
import com.bumptech.glide.Glide;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.mapbox.mapboxsdk.Mapbox;
import com.mikepenz.materialdrawer.Drawer;
import com.mikepenz.materialdrawer.DrawerBuilder;
import com.zalvitro.R;
import com.zalvitro.adapter.RadioGroupAdapterOld;
import com.zalvitro.adapter.product.ProductListCategoryAdapter;
import com.zalvitro.adapter.product.SearchAdapter;
import com.zalvitro.base.MasterFragment;
import com.zalvitro.core.Enums;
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
import com.zalvitro.model.eventbus.EventForSearchBox;
import com.zalvitro.model.eventbus.OnSearchBarClickEvent;
import com.zalvitro.model.eventbus.SearchListEventBus;
import com.zalvitro.model.product.Products;
import com.zalvitro.model.product.SearchProduct;
import com.zalvitro.model.webapiresponse.eventbus.BasketAddItemEventBus;
import com.zalvitro.repository.products.Product;
import com.zalvitro.repository.products.ProductDatabaseManager;
import com.zalvitro.utility.EventAnalytic;
import com.zalvitro.utility.EventForCatDetail;
import com.zalvitro.utility.EventForProductDetails;
import com.zalvitro.utility.EventForProductInSearch;
import com.zalvitro.utility.PermissionUtil;
import com.zalvitro.utility.RaianraikaIntent;
import com.zalvitro.utility.Singleton;
import com.zalvitro.utility.SoundRecognizerDialog;
import com.zalvitro.utility.firebase_events.AutoSuggestionEventHandler;
import com.zalvitro.utility.firebase_events.SortByItemTappedEventHandler;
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

public class SearchFragment extends MasterFragment implements SearchContract.View, TextView.OnEditorActionListener {
    /**
     * Request code passed to requestPermissions for the microphone and matched again in
     * onRequestPermissionsResult.
     */
    public static final int VOICE_SEARCH_REQUEST_CODE = 10089;
    /**
     * Argument key under which newInstance stores the Parcelable search event that onViewCreated
     * reads back.
     */
    public static final String SEARCH_EVENT = "SEARCH_EVENT";
    public static final String SEARCH_FRAGMENT_BARCODE = "SEARCH_FRAGMENT_BARCODE";
    public static final String KEY_WORD = "WORD";
    public static final String KEY_CATEGORY = "CATEGORY";
    public static final String KEY_BRAND = "BRAND";
    @BindView(R.id.recyclerView_search_product)
    CustomRecyclerView recyclerViewSearchList;
    @BindView(R.id._toolbar_basket_count)
    CustomTextView tvBasketCount;
    @BindView(R.id.imageview_search_user)
    CustomImageView imageViewUser;
    @BindView(R.id.progress_search_main)
    MaterialProgressBar progreeSearch;
    @BindView(R.id.et_add_comment_descrption)
    MaterialEditText searchView;
    @BindView(R.id.recyclerView_search)
    RecyclerView recyclerViewSearch;
    @BindView(R.id.ll_no_internet)
    View llInternetState;
    @BindView(R.id.btn_search)
    ImageView btnSearchImage;
    @BindView(R.id.imageView_banner_search)
    ImageView searchBanner;
    @BindView(R.id.fragment_search_target_filter)
    View filterTarget;
    @BindView(R.id.imageView_filterIndicator)
    ImageView filterIndicator;
    @BindView(R.id.ll_sort)
    View sortTarget;
    @BindView(R.id.btn_search_clear)
    View btnClearSearch;
    @BindView(R.id.fragment_search_sort_type)
    CustomTextViewMedium sortTypeTv;
    @BindView(R.id.ll_container_noResult)
    View llNoResult;
    @BindView(R.id.go_to_top)
    View goToTop;
    @BindView(R.id.go_to_top_clickable)
    View goToTopClickable;
    @BindView(R.id.fragment_search_search_target)
    View searchTarget;
    @BindView(R.id.fragment_search_header)
    View searchHeader;
    @BindView(R.id.fragment_search_title)
    CustomTextView headerTitle;
    @BindView(R.id.swipeRefreshLayout_home)
    SwipyRefreshLayout swipeRefreshLayout;
    /**
     * Built by initDrawer; openDrawer and closeDrawer dereference it, so initDrawer has to run
     * before either is called.
     */
    Drawer drawer;
    @BindView(R.id.cons_search)
    ConstraintLayout consSearch;
    /**
     * Last suggestion list shown by updateSearchView, kept so the EventForProductDetails handler
     * can put it back into the suggestion adapter.
     */
    List<SearchProduct> recyclerList;
    private Unbinder mUnbinder;
    private SearchContract.Presenter mPresenter;
    private TreeView drawerFilter;
    /**
     * Starts true, is set false by each RefreshProductList and set true again when filters are
     * applied; the presenter reads it through getRefreshing.
     */
    private boolean refreshing = true;
    /**
     * Paging gate: RefreshProductList sets it true after each page, and the scroll listener clears
     * it before asking for the next page, so one delivered page allows at most one new request.
     */
    private boolean scroll;
    /**
     * Only ever reset to false in onActivityResult for request codes other than 102.
     */
    private boolean barcodeFlag;
    /**
     * Null until the first RefreshProductList call builds it; getAdapter returns null before then.
     */
    private ProductListCategoryAdapter adapter;
    /**
     * Every product page delivered so far, in arrival order; the result adapter reads it directly,
     * and it is emptied only when the "clicked_after" preference is set.
     */
    private ArrayList<Products> myList = new ArrayList<>();
    private ArrayList<Products> theList = new ArrayList<>();
    private ArrayList<Products> savedList = new ArrayList<>();

    /**
     * Stores the event in the arguments so that onViewCreated can replay it to the presenter; a
     * screen opened this way starts its search without waiting for a sticky event.
     */
    public static SearchFragment newInstance(SearchListEventBus searchListEventBus) {
        SearchFragment SearchFragment = new SearchFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(SEARCH_EVENT, searchListEventBus);
        SearchFragment.setArguments(bundle);
        return SearchFragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_search, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding comes first so every @BindView field is set before the presenter is created and
        // told the view exists.
        mUnbinder = ButterKnife.bind(this, view);
        mPresenter = new SearchPresenter(this);
        mPresenter.viewCreated();

        // cameFromBundle is called before the event is handed over, and both calls happen only
        // when the argument is present.
        if (getArguments() != null && getArguments().get(SEARCH_EVENT) != null) {
            mPresenter.cameFromBundle();
            mPresenter.onReceiveEventSearchList((SearchListEventBus) getArguments().get(SEARCH_EVENT));
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment object and its fields (myList, adapter, flags) survive configuration
        // changes, but the view is rebuilt, so onViewCreated runs again and creates a new
        // presenter.
        setRetainInstance(true);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Filters are cleared each time the screen pauses; drawerFilter is created by
        // makeDrawerViewFilter, so the drawer must have been built before the first pause.
        drawerFilter.resetFilters();
        filterIndicator.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The presenter is shut down before unbinding, so it is stopped before ButterKnife sets
        // the view fields back to null.
        mPresenter.onDestroy();
        mUnbinder.unbind();
    }

    @Override
    public ProductListCategoryAdapter getAdapter() {
        return adapter;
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
    public int getRoot() {
        // Id of the layout that initDrawer uses as the drawer's root view.
        return R.id.rootview;
    }

    @Override
    public ConstraintLayout getSearchCons() {
        return consSearch;
    }

    @Override
    public List<Products> getMyList() {
        return myList;
    }

    @Override
    public void initList() {

    }

    /**
     * One handler for all listed ids; each id maps to a single presenter call, and any other id
     * falls through to the default case and does nothing.
     */
    @OnClick({R.id.btn_home_barcode, R.id.btn_toolbar_search_basket, R.id.btn_search, R.id.back, R.id.btn_voic_search, R.id.fragment_search_target_filter, R.id.ll_sort, R.id.imageview_search_user})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_voic_search:
                mPresenter.onClickButtonVoiceSearch();
                break;
            case R.id.btn_home_barcode:
                mPresenter.onClickButtonBarCode();
                break;
            case R.id.btn_search:
                mPresenter.onClickButtonSearch();
                break;
            case R.id.fragment_search_target_filter:
                mPresenter.onClickFilterTarget();
                break;
            case R.id.ll_sort:
                mPresenter.onSortClicked();
                break;
            case R.id.btn_toolbar_search_basket:
                mPresenter.onClickBasket();
                break;
            case R.id.imageview_search_user:
                mPresenter.onClickProfileFragment();
                break;
            case R.id.back:
                mPresenter.onBackClicked();
                break;
            default:
                break;
        }
    }

    /**
     * Builds the suggestion adapter, wires the debounced text stream and the keyboard search
     * action, and hooks up the clear button; it must run before clearSearch or updateSearchView
     * can do anything.
     */
    @Override
    public void initSearchView() {
        // Each row's tag holds its SearchProduct. The rank goes into Singleton and the IME flag is
        // set before setText, because setText itself emits into the text stream below.
        SearchAdapter adapter = new SearchAdapter(new ArrayList<>(), view -> {
            SearchProduct searchModel = (SearchProduct) view.getTag();
            mPresenter.setClickedOnSearchIME(true);
            Singleton.getInstance().selectedSearchResultItemRankInList = searchModel.getPositionInList();
            mPresenter.onClickSearchItem(searchModel);
            searchView.setText(searchModel.getName());
            searchBanner.setVisibility(View.GONE);
        });
        recyclerViewSearch.setLayoutManager(new LinearLayoutManager(getContext().getApplicationContext()));
        recyclerViewSearch.setAdapter(adapter);
        // debounce passes a value only after 500 ms with no further typing, so quickly typing
        // "shoe" gives one emission, "shoe". Debounce delivers on RxJava's computation scheduler,
        // which is why the filter hides views through runOnUiThread.
        RxTextView.textChanges(searchView)
                .debounce(500, TimeUnit.MILLISECONDS)
                .filter(s -> {
                    // Two or more characters pass: "ab" reaches the subscriber, while "" or "a"
                    // hides the suggestion list, its container, the banner and the clear button
                    // and emits nothing.
                    if (s.length() > 1) {
                        return true;
                    } else {
                        requireActivity().runOnUiThread(new Runnable() {
                            public void run() {
                                if (recyclerViewSearch != null) {
                                    recyclerViewSearch.setVisibility(View.GONE);
                                }
                                // A failure to hide the container is printed and does not stop the
                                // banner and clear button from being hidden.
                                try {
                                    consSearch.setVisibility(View.GONE);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                searchBanner.setVisibility(View.GONE);
                                btnClearSearch.setVisibility(View.GONE);
                            }
                        });

                        return false;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(s -> {
                    // The null check covers emissions that arrive after onDestroyView, when unbind
                    // has set the bound fields to null.
                    if (btnClearSearch != null) {
                        btnClearSearch.setVisibility(View.VISIBLE);
                        recyclerViewSearch.setVisibility(View.VISIBLE);
                        consSearch.setVisibility(View.VISIBLE);
                        searchView.setHint(getString(R.string.home_search_placeholder));
                        mPresenter.searchProductByString(s.toString());
                    }
                });
        // The keyboard search action needs at least three characters. It posts a sticky page
        // change to 3 and a TEXT search event carrying the query; this fragment's own
        // SearchListEventBus subscriber also receives it while registered. It then clears the box
        // and hides the progress 2 seconds later.
        searchView.setOnEditorActionListener((textView, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (searchView.getText().toString().length() > 2) {
                    EventBus.getDefault().postSticky(new ChangeViewPagePage(3));
                    SearchListEventBus eventBus = new SearchListEventBus(Enums.SearchType.TEXT);
                    eventBus.setTitle(searchView.getText().toString());
                    EventBus.getDefault().postSticky(eventBus);
                    clearSearch();
                    new Handler().postDelayed(() -> showProgressSearch(false), 2000);
                    return true;
                } else {
                    // Shorter input only shows a toast, and the method returns false so the
                    // keyboard action is not consumed.
                    toast("وارد کردن حداقل دو کاراکتر اجباریست.");
                }
            }
            return false;
        });
        // The clear button empties the box the same way a successful keyboard search does.
        btnClearSearch.setOnClickListener(view -> clearSearch());
    }

    /**
     * Does nothing until initSearchView has attached the suggestion adapter. setText("") also
     * emits into the text stream, whose filter then hides the suggestion views again after the
     * debounce.
     */
    @Override
    public void clearSearch() {
        if (recyclerViewSearch != null && recyclerViewSearch.getAdapter() != null) {
            searchView.setText("");
            searchView.setHint(getString(R.string.home_search_placeholder));
            ((SearchAdapter) recyclerViewSearch.getAdapter()).setList(new ArrayList<>());
            btnClearSearch.setVisibility(View.GONE);
            searchBanner.setVisibility(View.GONE);
            consSearch.setVisibility(View.GONE);
        }

    }

    @Override
    public boolean getRefreshing() {
        return refreshing;
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        this.refreshing = refreshing;
    }

    /**
     * Hides the suggestion views but leaves the text and the adapter contents as they are.
     */
    @Override
    public void clearSearchRecyclerView() {
        recyclerViewSearch.setVisibility(View.GONE);
        consSearch.setVisibility(View.GONE);
        searchBanner.setVisibility(View.GONE);
    }

    /**
     * Sends an analytics event with the current query and the number of suggestions when there are
     * any, then shows the list. If the box has been emptied in the meantime, everything is hidden
     * again, so late results do not reopen the panel.
     */
    @Override
    public void updateSearchView(List<SearchProduct> list, String text) {
        if (!list.isEmpty()) {
            List<Long> productIds = new ArrayList<>();
            List<String> productNames = new ArrayList<>();

            for (SearchProduct item : list) {
                productIds.add(item.getId());
            }

            for (SearchProduct item : list) {
                productNames.add(item.getName());
            }

            AutoSuggestionEventHandler handler = new AutoSuggestionEventHandler(
                    requireContext(),
                    searchView.getText().toString(),
                    list.size()
            );
            handler.sendEvent();
        }
        if (recyclerViewSearch.getAdapter() != null) {
            recyclerViewSearch.setVisibility(View.VISIBLE);
            consSearch.setVisibility(View.VISIBLE);
            searchBanner.setVisibility(View.VISIBLE);
            recyclerList = list;
            ((SearchAdapter) recyclerViewSearch.getAdapter()).setList(recyclerList);
            // The banner image and its click handler are set only when Singleton holds a banner
            // with a non-empty path; otherwise the banner view keeps whatever image it had.
            if (Singleton.getInstance().getSearchBanner() != null && Singleton.getInstance().getSearchBanner().getPath() != null && !Singleton.getInstance().getSearchBanner().getPath().isEmpty()) {
                Glide.with(requireContext()).load(Singleton.getInstance().getSearchBanner().getPath()).into(searchBanner);
                searchBanner.setOnClickListener(view -> mPresenter.onAdvertisingBannerClick(Singleton.getInstance().getSearchBanner()));
            }
        }
        // Runs after the list is shown, so an empty query always ends with the suggestion views
        // hidden.
        if (getStringSearchText().isEmpty()) {
            recyclerViewSearch.setVisibility(View.GONE);
            consSearch.setVisibility(View.GONE);
            searchBanner.setVisibility(View.GONE);
            btnClearSearch.setVisibility(View.GONE);
        }
    }

    /**
     * The progress bar and the clear button take turns: exactly one of them is visible after each
     * call.
     */
    @Override
    public void showProgressSearch(boolean showProgress) {
        if (showProgress) {
            progreeSearch.setVisibility(View.VISIBLE);
            btnClearSearch.setVisibility(View.INVISIBLE);
        } else {
            progreeSearch.setVisibility(View.INVISIBLE);
            btnClearSearch.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showFragmentListCategory(List<Category> list, int position, int level, String title) {
        goToFragmentWithReplacingCurrent(ListCategoryFragment.newInstance(list, position, level, title), "ListCategoryFragment", R.id.fr_activity_main_container);
    }

    @Override
    public void showFragmentProductDetails(Products product) {
        try {
            // Navigation failures are printed rather than thrown, so a failed transaction leaves
            // the search screen in place.
            goToFragmentWithoutRemovingCurrent(ProductDetailsFragment.newInstance(product), "ProductDetailsFragment", R.id.fr_activity_main_container);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void showFragmentProductDetails() {
        goToFragmentWithReplacingCurrent(new ProductDetailsFragment(), "ProductDetailsFragment", R.id.fr_activity_main_container);
    }

    @Override
    public void showFragmentBarcodeReader() {

    }

    @Override
    public void showUserIconLogin(boolean isLogin) {
        // The primary color tint is applied on every call, whatever the login state.
        imageViewUser.setColorFilter(getResources().getColor(R.color.colorPrimary));
        if (isLogin)
            imageViewUser.setImageResource(R.drawable.ic_vector_user_full);
        else
            imageViewUser.setImageResource(R.drawable.ic_vector_user);
    }

    @Override
    public String getStringSearchText() {
        return searchView.getText().toString();
    }

    /**
     * Despite its name, this sets the actual text and moves the cursor to the end; an empty string
     * is ignored. The new text also goes through the debounced stream.
     */
    @Override
    public void setSearchHint(String hint) {
        if (hint.length() > 0) {
            searchView.setText(hint);
            searchView.setSelection(hint.length());
        }
    }

    @Override
    public void setSortType(String type) {
        // The null check keeps a late call after unbind from failing.
        if (sortTypeTv != null) {
            sortTypeTv.setText(type);
            sortTypeTv.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setBadgeFilterNumber(int number) {

    }

    @Override
    public void showFragmentProfile() {
        EventAnalytic.send("ZALVITRO_Profile_Loaded|raqzx|0");
        goToFragmentWithReplacingCurrent(new ProfileFragment(), "ProfileFragment", R.id.fr_activity_main_container);
    }

    @Override
    public void onStop() {
        // Unregistered before super.onStop; while stopped, sticky events are kept by EventBus and
        // delivered at the next register.
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering here delivers any pending sticky events, such as a search posted from
        // another page, as soon as the screen starts.
        EventBus.getDefault().register(this);
    }

    @Override
    public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        // Clicks the first visible suggestion row, which runs the suggestion click handler set in
        // initSearchView.
        recyclerViewSearch.getChildAt(0).performClick();
        return true;
    }

    /**
     * Receives Intents posted on the bus, including the one onSearchBannerClicked posts, and
     * passes them to the presenter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveMessage(Intent intent) {
        mPresenter.onReceiveSearchIntent(intent);
    }

    /**
     * Sticky, so the latest basket count is delivered on each register even if it was posted while
     * the screen was stopped.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onReceiveMessage(BasketAddItemEventBus event) {
        mPresenter.onReceiveEventChangeBasket(event.getmCountBasket());
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onReceiveMessage(SearchListEventBus event) {
        // The sticky event is removed first so the next register in onStart does not replay the
        // same search. Setting the text also feeds the debounced stream, and the suggestion views
        // are hidden afterwards.
        EventBus.getDefault().removeStickyEvent(event);
        searchView.setText(event.getTitle());
        mPresenter.setClickedOnSearchIME(true);
        mPresenter.onReceiveEventSearchList(event);
        recyclerViewSearch.setVisibility(View.GONE);
        consSearch.setVisibility(View.GONE);
        searchBanner.setVisibility(View.GONE);
    }

    @Override
    public void initSwipeLayout(int... colors) {
        swipeRefreshLayout.setColorSchemeResources(colors);
        swipeRefreshLayout.setOnRefreshListener(new SwipyRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(SwipyRefreshLayoutDirection direction) {
                mPresenter.onRefreshSwipeLayout();
            }
        });
    }

    @Override
    public void setSwipeLayoutRefreshStatus(boolean isRefresh) {
        // Sets the refresh state 100 ms later on the main thread; the null check covers a view
        // destroyed during that delay.
        Observable.just(true).delay(100, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(aBoolean -> {
            if (swipeRefreshLayout != null)
                swipeRefreshLayout.setRefreshing(isRefresh);
        });
    }

    @Override
    public void setSwipeListDirection(SwipyRefreshLayoutDirection top) {
        swipeRefreshLayout.setDirection(top);
    }

    @Override
    public void setSwipeLayoutEnableStatus(boolean isEnable) {
        swipeRefreshLayout.setEnabled(isEnable);
    }

    @Override
    public void showNoResult(int visibility) {
        llNoResult.setVisibility(visibility);
    }

    /**
     * A recognized phrase goes to the presenter as a search; recognizer errors are ignored.
     */
    @Override
    public void showDialogVoiceSearch() {
        SoundRecognizerDialog recognizerDialog = new SoundRecognizerDialog(getContext());
        recognizerDialog.setRecognitionListener(new SoundRecognizerDialog.SoundRecognizerDialogListener() {
            @Override
            public void onResult(String result) {
                mPresenter.onReceiveVoiceTextSearch(result);
            }

            @Override
            public void onError(int error) {

            }
        });
        recognizerDialog.setTitle("نام محصول یا دسته بندی ");
        recognizerDialog.show();
    }

    /**
     * Returns true only when the microphone permission is already held; otherwise it starts the
     * system request and returns false, and the answer arrives in onRequestPermissionsResult.
     */
    @Override
    public boolean checkAndRequestRecordPermissions() {
        int recordPermission = PermissionChecker.checkSelfPermission(getContext(), Manifest.permission.RECORD_AUDIO);
        if (recordPermission != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.RECORD_AUDIO}, VOICE_SEARCH_REQUEST_CODE);
            return false;
        } else {
            return true;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == VOICE_SEARCH_REQUEST_CODE) {
            // checkAndRequestRecordPermissions is evaluated only when every result is granted; on
            // any denial the helper reports the missing permissions instead.
            if (PermissionUtil.isGrantedAll(grantResults) && checkAndRequestRecordPermissions()) {
                showDialogVoiceSearch();
            } else {
                PermissionUtil.showHasNotPermission(getContext(), permissions);
            }
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 102 carries speech recognizer results, and only the first entry is
        // searched. Any other successful result just clears barcodeFlag.
        if (requestCode == 102) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                ArrayList<String> text = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                mPresenter.onReceiveVoiceTextSearch(text.get(0));
            }
        } else {
            if (resultCode == Activity.RESULT_OK && data != null) {
                if (barcodeFlag) {
                    barcodeFlag = false;
                }
            }
        }

    }

    @Override
    public void setLlInternetState(int visibility) {
        llInternetState.setVisibility(visibility);
    }

    @Override
    public void initDrawer() {
        // Needs getView to be non-null. makeDrawerViewFilter is called while building, so this
        // also creates drawerFilter, which onPause, resetFilter, fillDrawer and
        // setMaxFilterSeekValue all depend on.
        ViewGroup root = (ViewGroup) getView().findViewById(getRoot());
        drawer = new DrawerBuilder()
                .withActivity(getActivity())
                .withRootView(root)
                .withDisplayBelowStatusBar(true)
                .withTranslucentStatusBar(false)
                .withDrawerGravity(Gravity.RIGHT)
                .withCustomView(makeDrawerViewFilter())
                .buildForFragment();
    }

    @Override
    public View makeDrawerViewFilter() {
        drawerFilter = new TreeView(getActivity());
        // When Apply is pressed, the indicator is hidden and then shown if anything is selected.
        // Group 0 and group 1 are checked for any ticked sub-item, and each check sits in its own
        // try, so a list with only one group still reaches the price, stock and presenter step.
        drawerFilter.setOnApplyButtonClicked((allCategoryList, minValue, maxValue, inStock) -> {
            setRefreshing(true);
            filterIndicator.setVisibility(View.INVISIBLE);
            try {
                FirstLevel category = allCategoryList.get(0);
                for (SubLevel c : category.getSubCategories()) {
                    if (c.isChecked()) {
                        filterIndicator.setVisibility(View.VISIBLE);
                        break;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                FirstLevel brand = allCategoryList.get(1);
                for (SubLevel b : brand.getSubCategories()) {
                    if (b.isChecked()) {
                        filterIndicator.setVisibility(View.VISIBLE);
                        break;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                // The indicator is also shown when the stock option is on or either bound differs
                // from 0, and then the selection goes to the presenter.
                if (inStock || !maxValue.equals(0) || !minValue.equals(0))
                    filterIndicator.setVisibility(View.VISIBLE);
                mPresenter.onApplyButtonClicked(allCategoryList, minValue, maxValue, inStock);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        return drawerFilter;
    }

    @Override
    public void openDrawer() {
        drawer.openDrawer();
    }

    /**
     * Shows a non-cancelable loading dialog with a transparent background. When it is shown, three
     * steps each wait 100 ms on the main thread: fill the tree, open the drawer, dismiss the
     * dialog.
     */
    @Override
    public void fillDrawer(List<FirstLevel> categorylist) {
        View convertView = View.inflate(getActivity(), R.layout.dialog_loading, null);
        final MaterialDialog dialog = new MaterialDialog.Builder(getActivity()).cancelable(false).customView(convertView, false).build();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
        dialog.setOnShowListener(dialogInterface ->
                Observable.just(true)
                        .delay(100, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .doOnNext(test -> drawerFilter.fillDrawerItems(categorylist))
                        .delay(100, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnNext(test -> openDrawer())
                        .delay(100, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnNext(test -> dialogInterface.dismiss())
                        .subscribe()
        );
    }

    @Override
    public void closeDrawer() {
        drawer.closeDrawer();
    }

    @Override
    public void setMaxFilterSeekValue(long value) {
        drawerFilter.setMaxSeekBar(value);
    }

    @Override
    public void hideSearchBar() {
        searchTarget.setVisibility(View.GONE);
    }

    @Override
    public void setHeaderTitle(String headerTitle) {
        this.headerTitle.setText(headerTitle);
    }

    @Override
    public void showDialogSort(List<ShoppingType> list, int selectedPos) {
        // A full-screen dialog lists the sort options; each row's tag is its ShoppingType.
        View convertView = getLayoutInflater().inflate(R.layout.row_sort_level3_category, null);
        final MaterialDialog dialog = new MaterialDialog.Builder(getContext()).customView(convertView, false).cancelable(true).show();
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        RecyclerView recyclerView_row_sort = (RecyclerView) dialog.findViewById(R.id.recyclerView_row_sort);
        ImageView imageView_backButton = (ImageView) dialog.findViewById(R.id.imageView_backButton);
        imageView_backButton.setOnClickListener(view -> dialog.dismiss());
        recyclerView_row_sort.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView_row_sort.setAdapter(new RadioGroupAdapterOld(list, selectedPos, 1, view -> {
            ShoppingType shoppingType = (ShoppingType) view.getTag();
            // Tapping an option sends an analytics event with the current query and the option
            // value, closes the dialog and only then passes the value and name to the presenter.
            SortByItemTappedEventHandler sortByItemTappedEventHandler = new SortByItemTappedEventHandler(
                    requireContext(),
                    searchView.getText().toString(),
                    shoppingType.getValue()
            );
            sortByItemTappedEventHandler.sendEvent();

            dialog.dismiss();
            mPresenter.selectSortType(shoppingType.getValue(), shoppingType.getName());
        }));
    }

    @Override
    public void setHeaderVisibility(boolean isSearchBar) {
        // The header and the search bar are shown one at a time: true shows the header and hides
        // the search bar.
        searchHeader.setVisibility(isSearchBar ? View.VISIBLE : View.GONE);
        searchTarget.setVisibility(isSearchBar ? View.GONE : View.VISIBLE);
    }

    @Override
    public void resetFilter() {
        // Clears the drawer's selections and hides the indicator, the same as onPause does.
        drawerFilter.resetFilters();
        filterIndicator.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onSearchBannerClicked(Intent streamURL) {
        // The posted Intent comes back to this fragment's Intent subscriber while it is registered
        // and reaches presenter.onReceiveSearchIntent.
        EventBus.getDefault().post(streamURL);
    }

    @Override
    public void openWebLink(String link) {
        new RaianraikaIntent(getActivity()).openLinkInBrowser(link);
    }

    @Override
    public CustomTextView getTvBasketCount() {
        return tvBasketCount;
    }

    public void onItemAddToCartClicked(Products products) {

    }

    /**
     * Reads every locally stored product through ProductDatabaseManager, using the application
     * context taken from Mapbox; RefreshProductList uses it to copy basket quantities.
     */
    public List<Product> getAllUsers() {

        List<Product> data = ProductDatabaseManager.getInstance(Mapbox.getApplicationContext()).getAllUsers();
        return data;
    }

    /**
     * Takes one page of results. On the first call (no adapter yet) it sets up the list,
     * scroll-to-top views, adapter and paging listener; later calls append to myList. Either way
     * it clears refreshing, re-enables paging and schedules a search bar click.
     */
    @Override
    public void RefreshProductList(List<Products> mProductList) {
        refreshing=false;
        if (recyclerViewSearchList != null && recyclerViewSearchList.getAdapter() == null) {
            recyclerViewSearchList.setLayoutManager(new LinearLayoutManager(getActivity()));
            recyclerViewSearchList.setScrollTopView(goToTop);
            recyclerViewSearchList.setScrollTopClickableView(goToTopClickable);
            // The first page is copied into myList, which the new adapter then wraps.
            if (mProductList != null && mProductList.size() > 0) {
                for (int i = 0; i < mProductList.size(); i++) {
                    myList.add(mProductList.get(i));
                }
            }
            // sync basket quantities with the locally stored products
            List<Product> contats = getAllUsers();
            // Quantities are zeroed and then copied from stored products with the same name, e.g.
            // page [A, B] with stored [B qty 2] gives A 0, B 2. If two stored products share a
            // name, the later one wins.
            for (int i = 0; i < myList.size(); i++) {
                myList.get(i).setShoppingCartQuantity(0);
            }
            for (int i = 0; i < myList.size(); i++) {
                for (int j = 0; j < contats.size(); j++) {
                    if (myList.get(i).getName().equals(contats.get(j).getName())) {
                        myList.get(i).setShoppingCartQuantity(contats.get(j).getShoppingCartQuantity());
                    }
                }
            }
            // A row tap opens details for the product in its tag; the more button hands the view
            // to the presenter.
            adapter = new ProductListCategoryAdapter(this, myList, view -> {
                Products products = (Products) view.getTag();
                mPresenter.onClickShowProductDetails(products);
            }, view -> mPresenter.onClickMoreButton(view));
            recyclerViewSearchList.setAdapter(adapter);
            // Paging trigger: when the visible count plus the first visible position reaches the
            // total, e.g. 5 + 15 >= 20, a check runs 200 ms later. Only the first check after a
            // page finds scroll true, so repeated scroll callbacks cause one request.
            recyclerViewSearchList.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);


                    if (recyclerView.getLayoutManager() != null && recyclerView.getAdapter() != null) {

                        int visibleItemCount = recyclerView.getLayoutManager().getChildCount();
                        int totalItemCount = recyclerView.getLayoutManager().getItemCount();
                        int pastVisibleItems = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                        SharedPreferences pref = Mapbox.getApplicationContext().getSharedPreferences("me", Context.MODE_PRIVATE);

                        // reached the end of the list: request the next page
                        if ((visibleItemCount + pastVisibleItems) >= totalItemCount) {


                            final Handler handler = new Handler();
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if (isScroll()) {
                                        setScroll(false);
                                        mPresenter.userScrolledForNewData();
                                    }
                                }
                            }, 200);

                        }
                    }
                }
            });

        } else {
            SharedPreferences pref = Mapbox.getApplicationContext().getSharedPreferences("me", Context.MODE_PRIVATE);
            // When the "clicked_after" preference is set, earlier pages are discarded before this
            // page is added, and the flag is written back to false so the reset happens once.
            boolean am_i_clicked = pref.getBoolean("clicked_after", false);
            if (am_i_clicked) {
                myList.clear();
                try {

                    recyclerViewSearchList.getAdapter().notifyDataSetChanged();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                SharedPreferences.Editor editor = pref.edit();
                editor.putBoolean("clicked_after", false);
                editor.apply();
            }
            if (recyclerViewSearchList != null) {

                // The new page gets the same zero-then-match-by-name quantity sync as the first
                // page before it is appended to myList.
                List<Product> contats = getAllUsers();
                for (int i = 0; i < mProductList.size(); i++) {
                    mProductList.get(i).setShoppingCartQuantity(0);
                }
                for (int i = 0; i < mProductList.size(); i++) {
                    for (int j = 0; j < contats.size(); j++) {
                        if (mProductList.get(i).getName().equals(contats.get(j).getName())) {
                            mProductList.get(i).setShoppingCartQuantity(contats.get(j).getShoppingCartQuantity());
                        }

                    }
                }
                if (mProductList != null && mProductList.size() > 0) {
                    for (int i = 0; i < mProductList.size(); i++) {
                        myList.add(mProductList.get(i));
                    }
                }
            }
        }
        // Re-opens the paging gate now that a page has arrived.
        setScroll(true);

        Handler mHandler = new Handler(Looper.myLooper());
        // One second later a sticky search bar click event is posted; onReceiveEvent below removes
        // it and clicks the search box.
        mHandler.postDelayed(() -> EventBus.getDefault().postSticky(new OnSearchBarClickEvent()), 1000);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(OnSearchBarClickEvent onSearchBarClickEvent) {
        // Removed first so the click is not repeated on the next register.
        EventBus.getDefault().removeStickyEvent(onSearchBarClickEvent);
        searchView.performClick();
    }

    @Override
    public void showProductMoreListFragment(String title, long id, String path) {
        try {
            // Shown on top of the current screen; navigation failures are printed and ignored.
            goToFragmentWithoutRemovingCurrent(ProductMoreListFragment.newInstance(title, id, path), "ProductDetailsFragment", R.id.fr_activity_main_container);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveTransferableSearchItemEvent(EventBusTransferableSearchItem eventBus) {

    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onReciveMessage(BasketChangeItem basketChangeItem) {

        // Asks the presenter to refresh 1.5 s after a basket change. The sticky event is not
        // removed here, so each later register delivers it again.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                mPresenter.refreshList();
            }
        }, 1500);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onReciveMessage(EventForSearchBox eventForSearchBox) {
        // Emptying the box also runs through the debounced stream and hides the suggestions; the
        // sticky event is then removed so it fires once.
        searchView.setText("");

        EventBus.getDefault().removeStickyEvent(eventForSearchBox);


    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveEvent(ChangeViewPagePage eventBus) {
        // Page number 3 is the value the keyboard search posts, so a new text search also clears
        // the filter drawer.
        if (eventBus.getPageNumber() == 3)
            resetFilter();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveProductDetailsClosedEvent(EventBusProductSearchUpdate eventBusProductDetailsClickedOn) {

        // Redraws every product row so changed quantities show.
        if (adapter != null)
            adapter.notifyDataSetChanged();

    }

    /**
     * No thread mode is given, so this runs on the posting thread. A counter of -77 is ignored.
     * Every product whose name matches gets the new count, but only the last match is redrawn,
     * e.g. matches at 2 and 7 update both and notify only 7.
     */
    @Subscribe
    public void onEvent(EventForCatDetail event) {

        if (event.getCounter() != -77) {
            boolean issinlist = false;
            int pos = 0;
            if (myList != null) {
                for (int i = 0; i < myList.size(); i++) {
                    if (myList.get(i).getName().equals(event.getMessage())) {
                        myList.get(i).setShoppingCartQuantity(event.getCounter());
                        myList.get(i).setQuantity(event.getCounter());
                        issinlist = true;
                        pos = i;
                    }
                }
            }

            if (issinlist) {
                adapter.notifyItemChanged(pos);
            }
        }
    }

    @Subscribe
    public void onEvent(EventForProductInSearch event) {
        // Empties the suggestion list, redraws the product list and shows a short toast.
        Toast.makeText(getActivity(), "search", Toast.LENGTH_SHORT).show();
        ((SearchAdapter) recyclerViewSearch.getAdapter()).setList(new ArrayList<>());
        recyclerViewSearchList.getAdapter().notifyDataSetChanged();
    }

    @Subscribe
    public void onEvent(EventForProductDetails event) {
        // Puts the saved suggestion list back into the suggestion adapter and redraws the product
        // list.
        Toast.makeText(getActivity(), "search", Toast.LENGTH_SHORT).show();
        ((SearchAdapter) recyclerViewSearch.getAdapter()).setList(recyclerList);
        recyclerViewSearchList.getAdapter().notifyDataSetChanged();
    }


}
