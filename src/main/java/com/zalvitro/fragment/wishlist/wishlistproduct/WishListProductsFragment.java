/*
 * Hosts the wish-list products screen. It reads a wish-list item list from its arguments, gives it
 * to a presenter created with each view, and lets the presenter drive loading. For each search key
 * in the results, showProducts inflates one titled horizontal row and appends it to the container,
 * so rows accumulate until the presenter clears the container. Toolbar clicks, product card
 * clicks, a row's more button and sticky basket events received between onStart and onStop all go
 * to the presenter.
 */
package com.zalvitro.fragment.wishlist.wishlistproduct;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Parcelable;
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

import com.zalvitro.R;
import com.zalvitro.adapter.wishlist.WishProductsAdapter;
import com.zalvitro.base.MasterFragment;
import com.zalvitro.customview.CustomLinearLayout;
import com.zalvitro.customview.CustomTextView;
import com.zalvitro.fragment.product.details.ProductDetailsFragment;
import com.zalvitro.fragment.search.main.SearchFragment;
import com.zalvitro.model.eventbus.BasketChangeItem;
import com.zalvitro.model.eventbus.SearchListEventBus;
import com.zalvitro.model.product.Products;
import com.zalvitro.model.webapiresponse.eventbus.BasketAddItemEventBus;
import com.zalvitro.model.wishlist.WishListItem;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WishListProductsFragment extends MasterFragment implements WishListProductsContract.View {

    /**
     * Bundle key under which newInstance stores the items and onViewCreated reads them back.
     */
    public static final String LIST = "list";
    @BindView(R.id.ll_container_wish_list_products)
    CustomLinearLayout llContainer;
    @BindView(R.id.textview_Wish_list_toolbar_basket_count)
    CustomTextView tvBasketCount;
    private WishListProductsContract.Presenter mPresenter;
    private Unbinder mUnbinder;

    public static WishListProductsFragment newInstance(List<WishListItem> wishListItems) {
        Bundle args = new Bundle();
        // The cast requires the caller to pass an ArrayList of Parcelable items; any other List
        // implementation throws ClassCastException here.
        args.putParcelableArrayList(LIST, (ArrayList<? extends Parcelable>) wishListItems);
        WishListProductsFragment fragment = new WishListProductsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_wish_list_product, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mUnbinder = ButterKnife.bind(this, view);
        // A new presenter, and with it a new model whose waiting flag is false, is made each time
        // the view is created, so a recreated view starts a fresh load.
        mPresenter = new WishListProductsPresenter(this);
        // Without arguments no list is set and viewCreated is not called, so the container stays
        // empty.
        if (getArguments() != null) {
            mPresenter.setWishItemListFromIntent(getArguments().getParcelableArrayList(LIST));
            mPresenter.viewCreated();
        }
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps this fragment object across configuration changes; its views are still destroyed
        // and recreated, which re-runs onViewCreated.
        setRetainInstance(true);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The presenter cancels pending work through the model before ButterKnife clears the bound
        // fields.
        mPresenter.onDestroy();
        mUnbinder.unbind();
    }

    @SuppressLint("InflateParams")
    @Override
    public void showProducts(List<Products> products, String title) {

        // Inflated without a parent because the row is added to llContainer at the end; each call
        // appends one more row below the earlier ones.
        View view = getLayoutInflater().inflate(R.layout.row_wish_list_products, null);
        TextView textView = view.findViewById(R.id.tv_row_wish_list_products);
        View viewNoResult = view.findViewById(R.id.ll_container_noResult);
        View iMore = view.findViewById(R.id.row_wish_list_products_more);
        // The more button opens a search only when the row has products; for a null or empty list
        // it is removed from layout.
        if (products != null && products.size() > 0) {
            iMore.setOnClickListener(v -> mPresenter.onClickMoreButton(title));
        } else {
            iMore.setVisibility(View.GONE);
        }

        textView.setText(title);

        RecyclerView recyclerView = view.findViewById(R.id.recyclerView_row_wish_products);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext().getApplicationContext(), LinearLayoutManager.HORIZONTAL, false));
        // The no-result panel starts INVISIBLE and becomes visible only when there is nothing to
        // list; in that case no adapter is set.
        viewNoResult.setVisibility(View.INVISIBLE);
        if (products != null && products.size() > 0) {
            // Each card click passes the clicked view to the presenter, which reads the Products
            // item from its tag.
            recyclerView.setAdapter(new WishProductsAdapter(products, v -> mPresenter.onClickProduct(v)));
        } else {
            //show no result
            viewNoResult.setVisibility(View.VISIBLE);
        }
        llContainer.addView(view);
    }

    @OnClick({R.id.btn_toolbar_Wish_list_basket, R.id.imageview_wishlistitemproduct_toolbar_back})
    public void onClick(View view) {
        // Both toolbar controls share this handler; the view id selects basket or back.
        switch (view.getId()) {
            case R.id.btn_toolbar_Wish_list_basket: {
                mPresenter.onClickBasket();
                break;
            }
            case R.id.imageview_wishlistitemproduct_toolbar_back: {
                mPresenter.onClickBack();
                break;
            }
        }
    }

    @Override
    public void showFragmentProductDetails(Products products) {
        try {
            // Replaces this screen in the main container; any exception is printed and the current
            // screen stays.
            goToFragmentWithReplacingCurrent(ProductDetailsFragment.newInstance(products), "ProductDetailsFragment", R.id.fr_activity_main_container);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered only while started, so events posted while stopped are missed unless they are
        // sticky; sticky ones are delivered on registration, on the main thread.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onReceiveMessage(BasketAddItemEventBus eventBus) {
        // The basket count is passed on to the presenter.
        mPresenter.onReceiveEventChangeBasket(eventBus.getmCountBasket());
    }

    @Override
    public TextView getBasketItemCount() {
        return tvBasketCount;
    }

    @Override
    public CustomLinearLayout getLlContainer() {
        return llContainer;
    }

    @Override
    public void goToSearchFragment(SearchListEventBus searchListEventBus) {
        // Adds the search screen on top and keeps this one, unlike product details, which replaces
        // it.
        goToFragmentWithoutRemovingCurrent(SearchFragment.newInstance(searchListEventBus), "SearchFragmentWishList", R.id.fr_activity_main_container);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onReceiveMessage(BasketChangeItem eventBus) {
        // A basket change re-runs the presenter's load, which clears and rebuilds every row; being
        // sticky, the last such event also arrives on each onStart.
        mPresenter.onReceiveItemBasketChange();
    }
}
