/*
 * Shows one category's products as a list, with a horizontal strip of sibling categories, a side
 * filter drawer, sort and basket controls. The fragment is a passive view: onViewCreated binds the
 * views, creates a ListCategoryPresenter, hands it the bundle ids and calls viewCreated. The
 * presenter then drives the screen through the View methods below, such as refreshList,
 * initListCategory, initDrawer and fillDrawer. Products build up in myList, the same list the
 * adapter shows, and the refreshing flag decides whether the next batch replaces or extends it.
 * Basket events reach the presenter only between onStart and onStop, while the fragment is
 * registered on EventBus.
 */
package com.zalvitro.fragment.category.listcategory;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.afollestad.materialdialogs.MaterialDialog;
import com.crystal.crystalrangeseekbar.widgets.CrystalRangeSeekbar;
import com.mikepenz.materialdrawer.Drawer;
import com.mikepenz.materialdrawer.DrawerBuilder;
import com.zalvitro.R;
import com.zalvitro.adapter.RadioGroupAdapterOld;
import com.zalvitro.adapter.TagAdapter;
import com.zalvitro.adapter.product.ProductListCategoryAdapter;
import com.zalvitro.base.MasterDrawerActivity;
import com.zalvitro.base.MasterFragment;
import com.zalvitro.customview.CustomLinearLayout;
import com.zalvitro.customview.CustomRecyclerView;
import com.zalvitro.customview.CustomTextView;
import com.zalvitro.customview.CustomTextViewBold;
import com.zalvitro.customview.CustomTextViewMedium;
import com.zalvitro.fragment.product.details.ProductDetailsFragment3;
import com.zalvitro.fragment.product.morelist.ProductMoreListFragment;
import com.zalvitro.model.Category;
import com.zalvitro.model.basket.ShoppingType;
import com.zalvitro.model.eventbus.BasketChangeItem;
import com.zalvitro.model.product.Products;
import com.zalvitro.model.webapiresponse.eventbus.BasketAddItemEventBus;
import com.zalvitro.utility.EventForCatDetail;
import com.zalvitro.utility.treeView.TreeView;
import com.zalvitro.utility.treeView.model.FirstLevel;
import com.zalvitro.utility.treeView.model.SubLevel;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ListCategoryFragment extends MasterFragment
        implements ListCategoryContract.View {

    /**
     * Bundle keys read in onViewCreated. newInstance writes "id" and "imageTitle" as literals that
     * equal CHAID_ID and IMAGE_TITLE, so renaming a constant alone would break the lookup.
     */
    public static final String PARENT_ID = "parentid";
    public static final String CHAID_ID = "id";
    public static final String IMAGE_TITLE = "imageTitle";
    @BindView(R.id.recyclerView_fr_list_category_tag)
    RecyclerView recyclerViewTagList;
    @BindView(R.id.recyclerView_fr_list_category_product)
    CustomRecyclerView recyclerViewProduct;
    @BindView(R.id.tv_lst_category_toolbar_basket_number)
    CustomTextView tvBasketCount;
    @BindView(R.id.tv_title_page)
    CustomTextViewBold tvTitlePage;
    @BindView(R.id.progress_list_category)
    MaterialProgressBar progressBar;
    @BindView(R.id.swipyRefresh_list_category)
    SwipyRefreshLayout swipeRefreshLayout;
    @BindView(R.id.ll_container_noResult)
    View noResult;
    @BindView(R.id.fragment_list_category_sort_type)
    CustomTextViewMedium sortTypeTv;
    @BindView(R.id.go_to_top)
    View goToTop;
    @BindView(R.id.go_to_top_clickable)
    View goToTopClickable;
    @BindView(R.id.imageView_filterIndicator)
    ImageView filterIndicator;
    /**
     * Built in initDrawer. openDrawer and closeDrawer dereference it, so they must only run after
     * initDrawer.
     */
    Drawer drawer;
    private ListCategoryContract.Presenter mPresenter;
    private CustomLinearLayout myLayout;
    private Unbinder mUnbinder;
    private TreeView drawerFilter;
    private CheckBox checkBoxHasQuantity;
    private CrystalRangeSeekbar reangBar;
    private View ViewDrawer;
    /**
     * Created on the first refreshList that finds the product list without an adapter, and it
     * wraps myList itself.
     */
    private ProductListCategoryAdapter adapter;
    private TagAdapter tagAdapter;
    private View viewFooter;
    private boolean scroll = false;
    /**
     * Holds the tag-strip scroll subscriptions from initListCategory and is cleared on each
     * onResume.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * The adapter is given this same instance, so adding to it and then notifying updates the
     * rows. onEvent also edits entries in place.
     */
    private ArrayList<Products> myList = new ArrayList<>();
    /**
     * When true, the next refreshList empties the list before adding. The filter apply callback
     * sets it, and the presenter sets it through setRefreshing.
     */
    private boolean refreshing = true;
    private boolean refreshing2 = true;

    public ListCategoryFragment() {
    }

    /**
     * The category list is copied into an ArrayList because putParcelableArrayList needs one, so
     * Category must be Parcelable.
     */
    public static ListCategoryFragment newInstance(List<Category> catagoryList, int parentId, int id, String imageTitle) {
        Bundle args = new Bundle();
        args.putParcelableArrayList("listCatagory", new ArrayList<>(catagoryList));
        args.putInt("id", id);
        args.putInt(PARENT_ID, parentId);
        args.putString("imageTitle", imageTitle);
        ListCategoryFragment fragment = new ListCategoryFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fargment_list_category, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding has to come before the presenter exists, because viewCreated can call straight
        // back into methods that touch bound views.
        mUnbinder = ButterKnife.bind(this, view);
        mPresenter = new ListCategoryPresenter(this);

        // The ids and title are passed before viewCreated so the presenter has them when it starts
        // loading.
        if (getArguments() != null) {
            mPresenter.setChildId(getArguments().getInt(CHAID_ID));
            mPresenter.setParentId(getArguments().getInt(PARENT_ID));
            mPresenter.pSetImageViewTitle(getArguments().getString(IMAGE_TITLE));
        }

        mPresenter.viewCreated();
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment instance, with myList, adapter and flags, survives activity recreation,
        // while onCreateView and onViewCreated run again. The new view therefore gets a fresh
        // presenter and, on the next refreshList, a fresh adapter over the kept list.
        setRetainInstance(true);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mPresenter.onDestroy();
        mUnbinder.unbind();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // clear disposes the pending subscriptions but leaves the container usable for later ones.
        compositeDisposable.clear();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Asks the host activity to show its tab bar again when this screen stops being in front.
        if (getActivity() instanceof MasterDrawerActivity) {
            ((MasterDrawerActivity) getActivity()).showTab();
        }
    }


    @Override
    public void setTextTitle(String title) {
        tvTitlePage.setText(title);
    }

    @Override
    public boolean getRefreshing() {
        return refreshing;
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        this.refreshing = refreshing;
    }

    @Override
    public boolean getRefreshing2() {
        return refreshing2;
    }

    @Override
    public void setRefreshing2(boolean refreshing2) {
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
    public void updateBasketCount(int count) {
    }

    @Override
    public void getListProductSecondaryRecycler(int position, List<Products> productses) {
        // Stores the extra product list for the row at position and redraws only that row. The
        // call is ignored until the adapter exists.
        if (adapter != null) {
            adapter.setSecondaryList(position, productses);
            adapter.notifyItemChanged(position);
        }
    }

    @Override
    public void initListCategory(List<Category> categoryList, Integer parent) {

        if (recyclerViewTagList != null) {
            // The adapter is attached only once. Later calls only scroll the strip to the parent
            // category.
            if (recyclerViewTagList.getAdapter() == null) {
                recyclerViewTagList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
                tagAdapter = new TagAdapter(parent, categoryList, view -> {
                    if (recyclerViewTagList.getAdapter() != null)
                        mPresenter.pSetSelect(true);
                    mPresenter.onClickTagItem(view);
                });
                recyclerViewTagList.setAdapter(tagAdapter);
            }

            // Emits each index from 0 to size-1 and scrolls to every index whose category id
            // equals parent. For example, with ids 4, 7, 9 and parent 7, it scrolls to position 1.
            // An empty list emits nothing. Each scroll runs on the main thread.
            Observable.range(0, categoryList.size())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(integer -> {
                        if (categoryList.get(integer).getId() == parent) {
                            try {
                                recyclerViewTagList.scrollToPosition(integer);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                    }, e -> {
                    }, () -> {
                    }, disposable -> compositeDisposable.add(disposable));

        }
    }

    @Override
    public void refreshList(List<Products> productsList) {
        setScroll(true);                                     // for detect scroll for new data

        // Replace mode empties the list. In append mode the new batch goes after the current rows.
        if (refreshing) {
            // The adapter holds myList; its clear also drops the old rows' open similar-product lists.
            if (adapter != null)
                adapter.clear();
            else
                myList.clear();                         // need to clear array list because user use more than one filter
        }
        // A null or empty batch adds nothing, so after a clear the list stays empty.
        if (productsList != null && productsList.size() > 0) {

            for (int i = 0; i < productsList.size(); i++) {
                myList.add(productsList.get(i));
            }
        }
        // An adapter already on the list only needs notifying. Otherwise this is the first batch
        // for this view, and the adapter, layout and scroll listener are set up once.
        if (recyclerViewProduct != null && recyclerViewProduct.getAdapter() != null) {
            adapter.notifyDataSetChanged();
        } else {
            if (recyclerViewProduct != null) {
                if (recyclerViewProduct.getAdapter() == null) {

                    recyclerViewProduct.setLayoutManager(new LinearLayoutManager(getContext()));
                    // Row clicks and the more button are forwarded to the presenter with the
                    // clicked view.
                    adapter = new ProductListCategoryAdapter(myList, v -> mPresenter.onclickItem(v), view -> {
                        mPresenter.onClickMoreButton(view);
                    });
                    recyclerViewProduct.setAdapter(adapter);
                    recyclerViewProduct.setScrollTopView(goToTop);
                    recyclerViewProduct.setScrollTopClickableView(goToTopClickable);

                    recyclerViewProduct.addOnScrollListener(new RecyclerView.OnScrollListener() {
                        @Override
                        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                            super.onScrolled(recyclerView, dx, dy);
                            // let's ensure the layout manager and adapter are set
                            if (recyclerView.getLayoutManager() != null && recyclerView.getAdapter() != null) {

                                // Treats the end as reached when the visible child count plus the
                                // first visible position is at least the item count. For example,
                                // 5 visible with the first at 15 out of 20 gives 20 >= 20. The
                                // check can pass on several scroll events in a row, so the
                                // presenter may be asked more than once per end reached.
                                if ((recyclerView.getLayoutManager().getChildCount() + ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition()) >= recyclerView.getLayoutManager().getItemCount()) {

                                    // A zero-delay post makes the presenter run after the current
                                    // onScrolled callback returns, not inside it.
                                    Handler handler = new Handler();
                                    long delayInMilliseconds = 0;
                                    handler.postDelayed(new Runnable() {
                                        public void run() {
                                            mPresenter.userScrolledForNewData();
                                        }
                                    }, delayInMilliseconds);

                                }
                            }
                        }
                    });

                }
            }
        }
    }

    @Override
    public void showFragmentProductDetails(Products item) {
        try {
            // Opens details in the container that holds this fragment's view, keeping this list
            // underneath. Any exception, such as a missing view, is swallowed.
            goToFragmentWithoutRemovingCurrent(ProductDetailsFragment3.newInstance(item), "ProductDetailsFragment", ((ViewGroup) getView().getParent()).getId());
        } catch (Exception ignored) {

        }
    }

    @Override
    public void showProductMoreListFragment(String coentUnit, long min_order, String name) {
        // Into the container that holds this list, as the details screen goes.
        goToFragmentWithoutRemovingCurrent(ProductMoreListFragment.newInstance(coentUnit, min_order, name), "ProductDetailsFragment", ((ViewGroup) getView().getParent()).getId());
    }

    @Override
    public int getRoot() {
        // The activity view id that initDrawer attaches the filter drawer to.
        return R.id.rootview_filter;
    }


    @Override
    public View makeDrawerViewFilter() {
        drawerFilter = new TreeView(getActivity());
        // On apply, the next list is marked to replace the current one. The indicator is hidden,
        // then shown if any sub-item of the first or second filter group is checked, if state is
        // true, or if min or max does not equal 0. For example, nothing checked, state false and
        // both bounds 0 leaves it hidden. With fewer than two groups, the
        // IndexOutOfBoundsException is caught and the presenter is not called.
        drawerFilter.setOnApplyButtonClicked((firstLevels, min, max, state) -> {
            try {
                setRefreshing(true);
                if (filterIndicator != null)
                    filterIndicator.setVisibility(View.INVISIBLE);
                for (SubLevel setingParentCateory : firstLevels.get(0).getSubCategories()) {
                    if (setingParentCateory.isChecked()) {
                        filterIndicator.setVisibility(View.VISIBLE);
                        break;
                    }
                }

                for (SubLevel setingParentCateory : firstLevels.get(1).getSubCategories()) {
                    if (setingParentCateory.isChecked()) {
                        filterIndicator.setVisibility(View.VISIBLE);
                        break;
                    }
                }

                try {
                    if (state || !max.equals(0) || !min.equals(0))
                        filterIndicator.setVisibility(View.VISIBLE);

                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Reached only after both group lookups succeeded, so the presenter gets the same
                // values the indicator was judged on.
                mPresenter.onApplyButtonClicked(firstLevels, min, max, state);

            } catch (IndexOutOfBoundsException e) {
                e.printStackTrace();
            }
        });
        return drawerFilter;
    }

    @Override
    public TreeView getDrawerFilter() {
        return drawerFilter;
    }

    @Override
    public void fillDrawer(List<FirstLevel> treeItem) {

        // A non-cancelable loading dialog with a transparent window covers the drawer while its
        // tree is being filled.
        final View view = View.inflate(getActivity(), R.layout.dialog_loading, null);
        MaterialDialog dialog = new MaterialDialog.Builder(getActivity())
                .cancelable(false)
                .customView(view, false)
                .build();

        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dialog.show();

        // Steps spaced 100 ms apart on the main thread: fill the tree, open the drawer, then
        // dismiss the dialog. This happens about 100, 200 and 300 ms after the dialog shows.
        dialog.setOnShowListener(dialog1
                -> Observable.just(true)
                .delay(100, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnNext(aBoolean1 -> drawerFilter.fillDrawerItems(treeItem))
                .delay(100, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(aBoolean1 -> openDrawer())
                .delay(100, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(aBoolean1 -> dialog1.dismiss())
                .subscribe());


    }

    @Override
    public void openDrawer() {
        // Needs drawer from initDrawer, and the tree filled by fillDrawer if it is to show items.
        drawer.openDrawer();
    }

    @Override
    public void closeDrawer() {
        drawer.closeDrawer();
    }

    @OnClick({R.id.imageview_subcategory_toolbar_back, R.id.ll_basket, R.id.ll_filter, R.id.ll_sort})
    public void onclick(View view) {
        // The generated binding routes clicks on the four @OnClick views here, and each id maps to
        // one presenter action.
        switch (view.getId()) {
            case R.id.imageview_subcategory_toolbar_back:
                mPresenter.onClickBack();
                break;
            case R.id.ll_basket:
                mPresenter.onClickBasket();
                break;
            case R.id.ll_filter:
                mPresenter.onClickFilterTarget();
                break;
            case R.id.ll_sort:
                mPresenter.onClickSort();
                break;
        }
    }


    @Override
    public void showDialogSort(List<ShoppingType> shoppingTypeList, int pos) {

        // A full-screen sort dialog lists the sort types with the one at pos pre-selected.
        View view = getLayoutInflater().inflate(R.layout.row_sort_level3_category, null);

        MaterialDialog dialog = new MaterialDialog.Builder(getContext())
                .customView(view, false)
                .cancelable(true)
                .show();
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        RecyclerView recyclerViewDialog = (RecyclerView) dialog.findViewById(R.id.recyclerView_row_sort);
        ImageView imageView = (ImageView) dialog.findViewById(R.id.imageView_backButton);


        imageView.setOnClickListener(view1 -> dialog.dismiss());
        recyclerViewDialog.setLayoutManager(new LinearLayoutManager(getContext()));

        recyclerViewDialog.setAdapter(new RadioGroupAdapterOld(shoppingTypeList, pos, 1, v -> {
            // Each row's tag holds its ShoppingType. The dialog closes before the presenter gets
            // the chosen value and name.
            ShoppingType shoppingType = (ShoppingType) v.getTag();

            dialog.dismiss();

            mPresenter.selectSortType(shoppingType.getValue(), shoppingType.getName());

        }));
    }

    @Override
    public void showProgressBar(int visible) {
        if (progressBar != null) {
            progressBar.setVisibility(visible);
        }
    }

    @Override
    public void initSwipeLayout(@ColorRes int... colorResIds) {
        swipeRefreshLayout.setColorSchemeResources(colorResIds);
    }

    @Override
    public void setSwipeLayoutRefreshStatus(final boolean status) {
        try {
            // The spinner state is applied 50 ms later, and the null check covers the view being
            // unbound in that gap.
            new Handler().postDelayed(() -> {
                if (swipeRefreshLayout != null)
                    swipeRefreshLayout.setRefreshing(status);
            }, 50);
        } catch (Exception ignored) {

        }
    }

    @Override
    public void setSwipeListDirection(SwipyRefreshLayoutDirection direction) {
        swipeRefreshLayout.setDirection(direction);
    }

    @Override
    public void setSwipeLayoutEnableStatus(boolean enable) {
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setEnabled(enable);
        }
    }

    @Override
    public void showNoResult(int visible) {
        noResult.setVisibility(visible);
    }

    @Override
    public void updateTagList(List<Integer> selectedItem) {
        // Passes the selected ids to the tag adapter and redraws the whole strip.
        if (tagAdapter != null) {
            tagAdapter.setSelectedItems(selectedItem);
            tagAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public CrystalRangeSeekbar getRange() {
        return reangBar;
    }

    @Override
    public CheckBox getHasQuantity() {
        return checkBoxHasQuantity;
    }

    @Override
    public TextView getTextViewCount() {
        return tvBasketCount;
    }

    @Override
    public void setSortType(String title) {
        // Returns quietly once the view is unbound. Otherwise it sets the label and makes it
        // visible.
        if (sortTypeTv == null)
            return;
        sortTypeTv.setText(title);
        sortTypeTv.setVisibility(View.VISIBLE);
    }


    @Override
    public void initDrawer() {

        // The drawer root is looked up in the activity layout, not in this fragment's view. The
        // drawer's custom content is the filter tree from makeDrawerViewFilter.
        ViewGroup coordinator = (ViewGroup) requireActivity().findViewById(getRoot());

        drawer = new DrawerBuilder()
                .withActivity(getActivity())
                .withRootView(coordinator)
                .withDisplayBelowStatusBar(true)
                .withTranslucentStatusBar(false)
                .withDrawerGravity(5)
                .withCustomView(makeDrawerViewFilter())
                .buildForFragment();

    }


    /**
     * Sticky, so the last posted event of this type is delivered on register, on the main thread.
     * The basket count goes to the presenter.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onReciveMessage(BasketAddItemEventBus basketAddItemEventBus) {
        mPresenter.onReceiveEventChangeBasket(basketAddItemEventBus.getmCountBasket());

    }

    /**
     * Any basket change, including a sticky one delivered on register, makes the presenter reload.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onReciveMessage(BasketChangeItem basketChangeItem) {
        mPresenter.refresh();
    }

    @Override
    public void onStop() {
        // Unregistering here pairs with onStart, so basket events are received only while the
        // fragment is started.
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Subscribe
    public void onEvent(EventForCatDetail event) {

        // Events whose counter is -77 are skipped.
        if (event.getCounter() != -77) {
            boolean flag = false;
            int position = 0;
            if (myList != null) {

                // Products are matched by name against the event message. With duplicate names,
                // every match gets the new quantity, but only the last matched position is
                // redrawn.
                for (int i = 0; i < myList.size(); i++) {
                    if (myList.get(i).getName().equals(event.getMessage())) {
                        myList.get(i).setShoppingCartQuantity(event.getCounter());
                        flag = true;
                        position = i;
                    }
                }
            }

            if (flag)
                adapter.notifyItemChanged(position);

        }

    }


}
