/*
 * Shows a paged list of products related to one product, as the passive view of the presenter.
 * onViewCreated reads the arguments packed by newInstance and hands them to a new presenter. The
 * presenter fetches pages and calls back into refreshList, the swipe-layout setters and
 * showNoResult. Each received page gets its cart quantities copied, by name, from the local
 * product database, and a scroll listener asks for the next page at the bottom of the list.
 * EventBus subscriptions, active between onStart and onStop, keep quantities and the list in step
 * with basket changes elsewhere.
 */
package com.zalvitro.fragment.product.morelist;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.mapbox.mapboxsdk.Mapbox;
import com.zalvitro.R;
import com.zalvitro.adapter.product.ProductListCategoryAdapter;
import com.zalvitro.base.MasterFragment;
import com.zalvitro.customview.CustomTextView;
import com.zalvitro.customview.CustomTextViewBold;
import com.zalvitro.fragment.product.details.ProductDetailsFragment;
import com.zalvitro.model.eventbus.BasketChangeItem;
import com.zalvitro.model.product.Products;
import com.zalvitro.model.webapiresponse.eventbus.BasketAddItemEventBus;
import com.zalvitro.repository.products.Product;
import com.zalvitro.repository.products.ProductDatabaseManager;
import com.zalvitro.utility.EventForProductDetails;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ProductMoreListFragment extends MasterFragment implements ProductMoreListContract.View {

    /**
     * Argument keys written by newInstance and read back in onViewCreated.
     */
    public static final String TITLE = "title";
    public static final String TYPE = "type";
    public static final String PRODUCTID = "productid";

    private Unbinder mUnbinder;
    private ProductMoreListContract.Presenter mPresenter;
    @BindView(R.id.recyclerView_more_list)
    RecyclerView recyclerViewProduct;

    @BindView(R.id.swipyRefreshLayout_more_list)
    SwipyRefreshLayout swipeRefreshLayout;

    @BindView(R.id.ll_container_noResult)
    View noResult;
    @BindView(R.id.textview_toolbar_more_list_basket_count)
    CustomTextView tvBasketCount;

    private ProductListCategoryAdapter adapter;
    /**
     * Products currently shown. onEvent searches it by name to update one cart quantity.
     */
    private List<Products> lastList = new ArrayList<>();
    private boolean isFirst = false;
    @BindView(R.id.btn_fr_product_more_title)
    CustomTextViewBold tvTitle;


    public ProductMoreListFragment() {

    }

    /**
     * Builds a fragment for a list type, a source product id and a toolbar title, carried in the
     * arguments bundle that onViewCreated reads.
     */
    public static ProductMoreListFragment newInstance(String type,long productId, String title) {
        Bundle args = new Bundle();
        args.putString(TYPE, type);
        args.putLong(PRODUCTID, productId);
        args.putString(TITLE, title);
        ProductMoreListFragment fragment = new ProductMoreListFragment();
        fragment.setArguments(args);

        return fragment;
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_more_list, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mUnbinder = ButterKnife.bind(this, view);
        // A new presenter is made each time the view is created, and onDestroyView tells it to
        // dispose its requests, so the two stay paired.
        mPresenter = new ProductMoreListPresenter(this);

        // Without arguments, viewCreated is never called, so no request is made and the list stays
        // empty.
        if (getArguments() != null) {
            mPresenter.setTypeFromServer(getArguments().getString(TYPE));
            mPresenter.setProductIdFromIntent(getArguments().getLong(PRODUCTID));
            mPresenter.setTitleFromIntent(getArguments().getString(TITLE));
            mPresenter.viewCreated();
        }
    }

    @Override
    public void showProductMoreListFragment(String type,long productId, String titleMore) {
        try {
            // Opens another more-list for a different product on top of this one, leaving this
            // fragment in the back stack.
            goToFragmentWithoutRemovingCurrent((ProductMoreListFragment.newInstance(type,productId, titleMore)), "ProductDetailsFragment", R.id.fr_activity_main_container);
        }catch (Exception e){e.printStackTrace();}
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The instance is kept across configuration changes, but the view and the presenter are
        // still rebuilt in onViewCreated.
        setRetainInstance(true);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The presenter cancels outstanding requests and posts a sticky BasketChangeItem before
        // the bound views are released.
        mPresenter.onDestroy();
        mUnbinder.unbind();
    }

    @Override
    public void refreshList(List<Products> list) {
        // The first call (no adapter yet) builds the layout manager, adapter and scroll listener.
        // Later calls append to the existing adapter.
        if (recyclerViewProduct.getAdapter() == null) {
            List<Product> allUsers = getAllUsers();
            // Copies stored cart quantities onto products with the same name. For example, a
            // stored "Milk" with quantity 2 sets quantity 2 on every "Milk" in this page. The work
            // grows as the database size times the page size.
            for (int i = 0; i < allUsers.size(); i++) {
                for (int j = 0; j<list.size(); j++) {
                    if (allUsers.get(i).getName().equals(list.get(j).getName())) {
                        list.get(j).setShoppingCartQuantity(allUsers.get(i).getShoppingCartQuantity());

                    }
                }
            }
            lastList = list;
            recyclerViewProduct.setLayoutManager(new LinearLayoutManager(getContext().getApplicationContext()));
            // Row clicks and more-button clicks go to the presenter, which reads the Products from
            // the clicked view's tag.
            adapter = new ProductListCategoryAdapter(lastList, v -> mPresenter.onclickItem(v), v -> mPresenter.onClickMoreButton(v));
            recyclerViewProduct.setAdapter(adapter);
            recyclerViewProduct.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);

                    // Request the next page once the last item is on screen
                    if (recyclerView.getLayoutManager() != null && recyclerView.getAdapter() != null) {
                        int displayChildCount = recyclerView.getLayoutManager().getChildCount();
                        int itemCount = recyclerView.getLayoutManager().getItemCount();
                        int firstReferenceViewIndex = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                        // Example: 5 visible children starting at position 15, with 20 items,
                        // gives 20 >= 20, so a request is asked for. The presenter's wait flag
                        // drops the repeated scroll events that follow.
                        int allCountView = displayChildCount + firstReferenceViewIndex;

                        if (allCountView >= itemCount) {
                            mPresenter.userScrolledForNewData();
                        }
                    }
                }
            });
        } else {
            List<Product> allUsers = getAllUsers();
            for (int i = 0; i < allUsers.size(); i++) {
                for (int j = 0; j<list.size(); j++) {
                    if (allUsers.get(i).getName().equals(list.get(j).getName())) {
                        list.get(j).setShoppingCartQuantity(allUsers.get(i).getShoppingCartQuantity());
                    }
                }
            }
            // lastList is the adapter's own list, every page received so far (a refresh's empty
            // list starts it anew), so onEvent can update any listed item.
            ((ProductListCategoryAdapter) recyclerViewProduct.getAdapter()).addList(list);
            lastList = adapter.getDataSet();
        }
    }

    /**
     * Reads every stored product from the local database, reached through the Mapbox application
     * context.
     */
    public List<Product> getAllUsers() {
        return ProductDatabaseManager.getInstance(Mapbox.getApplicationContext()).getAllUsers();
    }

    @Override
    public void showFragmentProductDetails(Products products) {
        try {
            // Opens the detail screen for the tapped product on top of this list.
            goToFragmentWithoutRemovingCurrent((ProductDetailsFragment.newInstance(products)), "ProductDetailsFragment", R.id.fr_activity_main_container);
        }catch (Exception e){e.printStackTrace();}
    }

    @Override
    public void initSwipeLayout(int... colors) {

        swipeRefreshLayout.setColorSchemeResources(colors);
    }

    @Override
    public void setSwipeLayoutRefreshStatus(final boolean enable) {

        try {
            // The refreshing state is applied 50 ms later on the calling thread's looper. The null
            // check covers views that were unbound in the meantime.
            new Handler().postDelayed(() -> {
                if (swipeRefreshLayout != null) {
                    swipeRefreshLayout.setRefreshing(enable);
                }
            }, 50);
        } catch (Exception e) {
        }
    }

    @Override
    public void setSwipeListDirection(SwipyRefreshLayoutDirection direction) {
        swipeRefreshLayout.setDirection(direction);
    }

    @Override
    public void setSwipeLayoutEnableStatus(boolean enable) {
        swipeRefreshLayout.setEnabled(enable);
    }

    @Override
    public void showNoResult(int visibility) {
        // Takes a View visibility constant; the presenter passes GONE or VISIBLE.
        noResult.setVisibility(visibility);
    }

    @Override
    public void setTvTitle(String title) {
        tvTitle.setText(title);
    }

    @OnClick({R.id.btn_fr_product_more_back, R.id.btn_toolbar_more_list_basket})
    public void onClick(View view) {

        // Both toolbar buttons share this handler, and the view id picks the action.
        switch (view.getId()) {
            case R.id.btn_fr_product_more_back:
                mPresenter.onClickBack();
                break;
            case R.id.btn_toolbar_more_list_basket:
                mPresenter.onClickBasket();
                break;
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        // Events are received only while started. Sticky subscribers below also get the last
        // posted event of their type at this registration.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();

        EventBus.getDefault().unregister(this);
    }

    /**
     * Sticky, so the latest basket count is delivered again on each onStart.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onReciveMessage(BasketAddItemEventBus countbasketEventBus) {
        mPresenter.onReceiveEventChangeBasket(countbasketEventBus.getmCountBasket());
    }

    @Override
    public TextView getBasketItemCount() {
        return tvBasketCount;
    }

    /**
     * Sticky, so a BasketChangeItem posted by another more-list's onDestroy reaches this one when
     * it starts again, and it reloads from page 1 with fresh quantities.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onRecieveEvent(BasketChangeItem basketChangeItem) {
        mPresenter.refreshPage();
    }

    @Subscribe
    public void onEvent(EventForProductDetails event) {
        // Not sticky, so only events posted while started arrive. Every product whose name equals
        // the event message gets the event counter as its quantity, and the last matching row is
        // redrawn.
        boolean flag = false;
        int number = 0;
        if (lastList != null) {
            for (int i = 0; i < lastList.size(); i++) {
                if (lastList.get(i).getName().equals(event.getMessage())) {
                    lastList.get(i).setShoppingCartQuantity(event.getCounter());
                    flag = true;
                    number = i;

                }
            }
        }
        if(flag)
        adapter.notifyItemChanged(number);
    }

}
