/*
 * Shows a paged list of products for one listing, either a normal sorted search or a special-offer
 * query, chosen from the arguments the host passes in. Requests go through an activity-scoped
 * SeeAllViewModel, and the fragment observes its LiveData to append pages, toggle the empty state
 * and track the current sort. A PaginationListener asks for the next page as the user scrolls,
 * using mIsLoading and mIsLastPage. Cart quantities are kept in mEventList, seeded from the local
 * product database and updated by EventBus events, and are copied onto matching list rows by
 * product name after every change.
 */
package com.zalvitro.refactor.see_all;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.zalvitro.R;
import com.zalvitro.adapter.RadioGroupAdapterOld;
import com.zalvitro.adapter.product.ProductListCategoryAdapter;
import com.zalvitro.base.MasterFragment;
import com.zalvitro.databinding.FragmentSeeAllBinding;
import com.zalvitro.fragment.new_search.Filter;
import com.zalvitro.fragment.new_search.Sort;
import com.zalvitro.fragment.product.details.ProductDetailsFragment;
import com.zalvitro.interfaces.SearchFragmentInterface;
import com.zalvitro.model.basket.ShoppingType;
import com.zalvitro.model.eventbus.SearchListEventBus;
import com.zalvitro.model.product.Products;
import com.zalvitro.refactor.see_all.filter.FilterFragment;
import com.zalvitro.repository.products.Product;
import com.zalvitro.repository.products.ProductDatabaseManager;
import com.zalvitro.utility.EventForCatDetail;
import com.zalvitro.utility.PaginationListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SeeAllFragment extends MasterFragment implements SearchFragmentInterface
{


    /**
     * Key under which newInstance stores its parcelable argument.
     */
    private static final String SEARCH_EVENT = "SEARCH_EVENT";
    private ProductListCategoryAdapter mProductListAdapter;
    /**
     * Remembered cart quantities keyed by product name (getMessage); checkShoppingCart applies
     * them to loaded rows.
     */
    private final List<EventForCatDetail> mEventList = new ArrayList<>();
    /**
     * True while a page request started by onPaging is in flight; every response or error clears
     * it so the scroll listener does not ask for the same page twice.
     */
    private boolean mIsLoading;
    /**
     * True once a response's page number equals its page count; it stops further paging.
     */
    private boolean mIsLastPage;
    private LinearLayoutManager mProductSearchListLayoutManager;
    /**
     * Copy of the view model's sort, kept by the sort observer so the sort dialog can preselect
     * its id.
     */
    private Sort mCurrentSort;
    private SeeAllViewModel mViewModel;
    private FragmentSeeAllBinding mBinding;

    public SeeAllFragment()
    {
    }

    /**
     * Builds a fragment carrying the given event under SEARCH_EVENT.
     */
    public static SeeAllFragment newInstance(SearchListEventBus searchListEventBus)
    {
        SeeAllFragment fragment = new SeeAllFragment();
        Bundle args = new Bundle();
        args.putParcelable(SEARCH_EVENT, searchListEventBus);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // The binding is held only between onCreateView and onDestroyView; observers use the view
        // lifecycle owner, so they stop before it is cleared.
        mBinding = FragmentSeeAllBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        // Dropping the binding lets the old view hierarchy be collected while the fragment
        // instance lives on.
        mBinding = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        // initValues must run first because it creates the view model and adapter that
        // initHandlers, the observers and onEvent's search all use.
        initValues();
        initHandlers();
        subscribeObservers();
        if (getArguments() != null)
        {
            // Arguments are the host's extras; they pick normal or special-offer mode and start
            // the first search.
            onEvent(getArguments());
        }

    }

    private void initValues()
    {
        // Scoped to the activity, so the view model, its page counter and its filter outlive this
        // fragment's view, and any fragment of the same activity that asks for SeeAllViewModel
        // gets this same instance.
        mViewModel = new ViewModelProvider(requireActivity()).get(SeeAllViewModel.class);
        initProductSearchList();
        loadFromBasket();
    }

    private void loadFromBasket()
    {
        // Seeds cart quantities from the local product table, keeping only rows whose cart
        // quantity is non-zero, keyed by product name.
        for (Product product : ProductDatabaseManager.getInstance(requireContext()).getAllUsers())
        {
            if (product.getShoppingCartQuantity() != 0)
            {
                EventForCatDetail eventForCatDetail = new EventForCatDetail(
                        product.getName(), product.getShoppingCartQuantity()
                );
                mEventList.add(eventForCatDetail);
            }
        }
    }

    private void initProductSearchList()
    {
        try
        {
            // The adapter starts empty and is filled page by page through addList; the first click
            // handler opens product details and the second does nothing.
            mProductListAdapter = new ProductListCategoryAdapter(
                    this,
                    new ArrayList<>(),
                    view ->
                    {
                        // Each row's view carries its Products item as its tag.
                        Products products = (
                                Products
                        ) view.getTag();
                        try
                        {
                            // Details are added in the fr_activity_main_container container,
                            // keeping this fragment underneath; a failure is only logged.
                            goToFragmentWithoutRemovingCurrent(
                                    ProductDetailsFragment.newInstance(products),
                                    "ProductDetailsFragment", R.id.fr_activity_main_container
                            );
                        } catch (Exception e)
                        {
                            e.printStackTrace();
                        }
                    },
                    view ->
                    {
                    }
            );

            // The same layout manager is passed to the PaginationListener in initHandlers.
            mProductSearchListLayoutManager = new LinearLayoutManager(mBinding.rvSearchList.getContext());
            mBinding.rvSearchList.setLayoutManager(mProductSearchListLayoutManager);
            mBinding.rvSearchList.setAdapter(mProductListAdapter);
        } catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    private void initHandlers()
    {
        // The listener receives the two flags through callbacks and calls loadMoreItems to fetch
        // the next page; both flags are updated in the response observers.
        mBinding.rvSearchList.addOnScrollListener(new PaginationListener(mProductSearchListLayoutManager)
        {
            @Override
            protected boolean isLastPage()
            {
                return mIsLastPage;
            }

            @Override
            protected boolean isLoading()
            {
                return mIsLoading;
            }

            @Override
            protected void loadMoreItems()
            {
                onPaging();
            }
        });

        mBinding.llFilter.setOnClickListener(view ->
        {
            // The filter screen is added on top of this one in the activity's fragment container.
            goToFragmentWithoutRemovingCurrent(FilterFragment.newInstance(), "FilterFragment", R.id.fragment_container_view);
        });

        mBinding.ivBack.setOnClickListener(view ->
        {
            // Back closes the whole activity rather than popping fragments.
            requireActivity().finish();
        });
    }


    @Override
    public void onStart()
    {
        super.onStart();
        // Registered only between onStart and onStop, so cart events posted while the fragment is
        // stopped are not received here.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop()
    {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    private void subscribeObservers()
    {
        // Fires at once with the view model's current sort (initially a default Sort) and again on
        // every updateSort, keeping the label and mCurrentSort in step.
        mViewModel.getSort().observe(getViewLifecycleOwner(), sort ->
        {
            mBinding.fragmentSearchSortType.setText(sort.getName());
            mCurrentSort = sort;
        });

        // A new filter value reruns the search from page 1; LiveData also replays an already-set
        // value to a recreated view.
        mViewModel.updatedFilter().observe(getViewLifecycleOwner(), this::onFilterClicked);

        subscribeProductSearchObservers();
        subscribeSortListObservers();
    }

    private void subscribeSortListObservers()
    {
        // The sort button gets its click handler only once the sort list has arrived; until then
        // this code sets none.
        mViewModel.getSortListResponse().observe(getViewLifecycleOwner(), types ->
                mBinding.llSort.setOnClickListener(view ->
                        showDialogSort(types, mCurrentSort.getId())));

        mViewModel.getSortListError().observe(getViewLifecycleOwner(), error ->
        {
            // An error only closes the loading dialog; the sort button is left without a handler.
            dismissLoadingDialog();
        });
    }

    private void subscribeProductSearchObservers()
    {
        // Handles every page response, whether it is the first page or a later one.
        mViewModel.getProductFilterResponse().observe(getViewLifecycleOwner(), productFilterRespons ->
        {
            dismissLoadingDialog();
            List<Products> products = productFilterRespons.getData().getDataTableResult().getItems();
            // Adopts the page number the server reports and compares it with the page count: page
            // 1 of 3 leaves mIsLastPage false, while page 3 of 3 makes it true.
            mViewModel.setCurrentPage(productFilterRespons.getData().getDataTableResult().getCurrentPageNumber());
            int pageCount = productFilterRespons.getData().getDataTableResult().getPageCount();
            mIsLastPage = pageCount == mViewModel.getCurrentPage();
            if (products != null && !products.isEmpty())
            {

                mBinding.llSortFilterContainer.setVisibility(View.VISIBLE);
                mBinding.rvSearchList.setVisibility(View.VISIBLE);
                mBinding.llContainerNoResult.setVisibility(View.INVISIBLE);
                // currentPage now names the next page to request: after page 1 of 3 it is 2, so
                // the next productSearch from onPaging asks for page 2.
                mViewModel.setCurrentPage(mViewModel.getCurrentPage() + 1);
                // After the increment this is 1 only if the server reported page 0; otherwise the
                // loading footer shown after the previous page is removed before the new rows are
                // appended.
                if (mViewModel.getCurrentPage() != 1)
                {
                    mProductListAdapter.hideLoading();
                }
                mProductListAdapter.addList(products);
                // The footer returns only while pages remain: with 3 pages, after page 2 the next
                // page is 3 <= 3 so it shows, but after page 3 the next page is 4 so it does not.
                if (mViewModel.getCurrentPage() <= pageCount)
                    mProductListAdapter.showLoading();

                mIsLoading = false;

                // New rows come straight from the server, so the known cart quantities are applied
                // again.
                checkShoppingCart();
            } else
            {
                // Null or empty items hide the list and the sort/filter bar and show the no-result
                // view; the page counter keeps the reported value.
                mBinding.llSortFilterContainer.setVisibility(View.GONE);
                mBinding.rvSearchList.setVisibility(View.INVISIBLE);
                mBinding.llContainerNoResult.setVisibility(View.VISIBLE);
                mIsLoading = false;
            }
        });

        // On error everything stays as it was except mIsLoading, so scrolling again retries the
        // same page.
        mViewModel.getProductFilterError().observe(getViewLifecycleOwner(), error ->
        {
            dismissLoadingDialog();
            mIsLoading = false;
        });
    }

    /**
     * Requests whatever page currentPage holds; the response observer advances it.
     */
    private void onPaging()
    {
        mIsLoading = true;
        mViewModel.productSearch();
    }

    /**
     * Starts a fresh search: the page goes back to 1, the filter is cleared in place, the sort is
     * replaced (null becomes a default Sort), and the list is emptied before the request.
     */
    private void triggerSearch(Sort sort)
    {
        showLoadingDialog("");
        mViewModel.setCurrentPage(1);
        mViewModel.resetFilter();
        if (sort == null)
            mViewModel.updateSort(new Sort());
        else
            mViewModel.updateSort(sort);
        mProductListAdapter.clear();
        hideKeyboard(requireView());
        mViewModel.productSearch();
    }

    /**
     * Replaces the whole filter object rather than merging into it, and keeps the current sort.
     */
    private void onFilterClicked(Filter filter)
    {
        showLoadingDialog("");
        mProductListAdapter.clear();
        mViewModel.setCurrentPage(1);
        mViewModel.setFilter(filter);
        mViewModel.productSearch();
    }

    /**
     * Keeps the current filter and restarts at page 1 with the chosen sort; updateSort also
     * refreshes the label through the sort observer.
     */
    private void onSortClicked(Sort sort)
    {
        showLoadingDialog("");
        mProductListAdapter.clear();
        mViewModel.setCurrentPage(1);
        mViewModel.updateSort(sort);
        mViewModel.productSearch();
    }

    /**
     * Opens a full-screen dialog that lists the sort options, with typeId marking the selected
     * one. Picking a row dismisses the dialog and reruns the search, using that option's value as
     * the sort id and its name as the label.
     */
    public void showDialogSort(List<ShoppingType> bind, int typeId)
    {

        View customView = getLayoutInflater().inflate(R.layout.row_sort_level3_category, null);

        MaterialDialog materialDialog = new MaterialDialog.Builder(requireContext()).customView(customView, false)
                .cancelable(true)
                .show();
        materialDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);

        RecyclerView recyclerView_row_sort = (
                RecyclerView
        ) materialDialog.findViewById(R.id.recyclerView_row_sort);
        ImageView imageView_backButton = (
                ImageView

        ) materialDialog.findViewById(R.id.imageView_backButton);

        imageView_backButton.setOnClickListener(view -> materialDialog.dismiss());
        recyclerView_row_sort.setLayoutManager(new LinearLayoutManager(getContext()));
        RadioGroupAdapterOld radioGroupAdapter = new RadioGroupAdapterOld(
                bind, typeId, 1, view ->
        {

            ShoppingType shoppingType = (
                    ShoppingType
            ) view.getTag();
            materialDialog.dismiss();
            Sort sort = new Sort();
            sort.setId(shoppingType.getValue());
            sort.setName(shoppingType.getName());
            onSortClicked(sort);

        }
        );
        recyclerView_row_sort.setAdapter(radioGroupAdapter);
    }

    @Override
    public void onItemAddToCartClicked(Products products)
    {

    }

    /**
     * Checks every remembered quantity against every loaded row. Each row whose name matches gets
     * the count copied into both of its quantity fields and is redrawn on its own; rows with no
     * match keep their values.
     */
    private void checkShoppingCart()
    {
        List<Products> all = mProductListAdapter.getDataSet();
        if (all != null && !all.isEmpty())
            for (EventForCatDetail eventForCatDetail : mEventList)
            {
                for (int i = 0; i < all.size(); i++)
                {
                    if (eventForCatDetail.getMessage().equals(all.get(i).getName()))
                    {
                        all.get(i).setShoppingCartQuantity(eventForCatDetail.getCounter());
                        all.get(i).setQuantity(eventForCatDetail.getCounter());
                        mProductListAdapter.notifyItemChanged(i);
                    }
                }
            }
    }

    public void onEvent(Bundle bundle)
    {

        mBinding.tvTitle.setText(bundle.getString(SeeAllActivity.KEY_SEARCH_TITLE));

        // Special offers search with a default sort and pass the offer type and type code; normal
        // listings use the given sort id, with the title as the sort label.
        if (bundle.getBoolean(SeeAllActivity.KEY_IS_SPECIAL_OFFER))
        {
            mViewModel.setSpecialOffer(true);
            mViewModel.setOfferType(bundle.getInt(SeeAllActivity.KEY_OFFER_TYPE));
            mViewModel.setTypeCode(bundle.getInt(SeeAllActivity.KEY_TYPE_CODE));
            triggerSearch(null);

        } else
        {
            mViewModel.setSpecialOffer(false);
            Sort sort = new Sort();
            sort.setId(bundle.getInt(SeeAllActivity.KEY_SORT_TYPE));
            sort.setName(bundle.getString(SeeAllActivity.KEY_SEARCH_TITLE));

            triggerSearch(sort);
        }
    }

    // Updates the remembered cart quantity of a product, or remembers it if new
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventForCatDetail event)
    {
        EventForCatDetail detail = null;
        for (EventForCatDetail eventForCatDetail : mEventList)
        {
            // Matched by product name, the same key checkShoppingCart uses.
            if (eventForCatDetail.getMessage().equals(event.getMessage()))
            {
                detail = eventForCatDetail;
                break;
            }
        }
        if (detail == null)
        {
            mEventList.add(event);
        } else
        {
            detail.setCounter(event.getCounter());
        }

        // Applies the changed quantity to rows already loaded; rows from later pages get it from
        // the response observer.
        checkShoppingCart();
    }
}
