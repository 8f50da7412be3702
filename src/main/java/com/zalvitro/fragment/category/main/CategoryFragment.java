/*
 * Shows the main category grid. On each view creation it binds the views and builds a new
 * CategoryPresenter, which drives loading and calls back into the View methods here. Those methods
 * show the list, the refresh spinner, the offline banner and the user icon. Clicks on grid items,
 * the basket button and the profile icon are forwarded to the presenter, and navigation replaces
 * the current fragment in a container. While started, the fragment also listens on the default
 * EventBus for sticky basket and category-change events.
 */
package com.zalvitro.fragment.category.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.zalvitro.R;
import com.zalvitro.adapter.CategoryAdapter;
import com.zalvitro.base.MasterFragment;
import com.zalvitro.customview.CustomImageView;
import com.zalvitro.customview.CustomTextView;
import com.zalvitro.fragment.category.subcatgory.SubCategoryFragment;
import com.zalvitro.fragment.user.profile.ProfileFragment;
import com.zalvitro.model.Category;
import com.zalvitro.model.eventbus.CatChangeEvent;
import com.zalvitro.model.webapiresponse.eventbus.BasketAddItemEventBus;
import com.zalvitro.utility.EventAnalytic;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CategoryFragment extends MasterFragment implements CategoryContract.View {

    @BindView(R.id.recyclerView_fr_category)
    RecyclerView recyclerView;
    @BindView(R.id.tv_category_main_toolbar_basket_number)
    CustomTextView tvBasketCount;
    @BindView(R.id.swiprefresh_category_main)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.imageview_toolbar_home_profile)
    CustomImageView imageViewUser;
    @BindView(R.id.ll_no_internet)
    View llInternetState;


    private Unbinder mUnbinder;
    private CategoryContract.Presenter mPresenter;
    /**
     * Holds the last list shown in the grid. The item click listener reads this field rather than
     * its captured list, so the list passed onward always matches the latest initCategory call.
     */
    private List<Category> mCategoryList;

    public CategoryFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_category, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views must be bound before the presenter is built, because viewCreated at once calls
        // initView and other methods that use the bound fields.
        mUnbinder = ButterKnife.bind(this, view);
        mPresenter = new CategoryPresenter(this);
        mPresenter.viewCreated();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The retained instance survives configuration changes but its view does not, so
        // onViewCreated runs again and creates a fresh presenter for each new view.
        setRetainInstance(true);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pending model subscriptions are cancelled through the presenter before unbind clears the
        // bound view fields.
        mPresenter.onDestroy();
        mUnbinder.unbind();
    }

    @Override
    public void initCategory(List<Category> list) {
        mCategoryList = list;
        // The first call creates a two-column grid and an adapter. Later calls, from refreshes or
        // a CatChangeEvent, only swap the adapter's list, so the layout manager and click listener
        // are reused.
        if (recyclerView.getAdapter() == null) {
            recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
            CategoryAdapter mAdapter = new CategoryAdapter(list, v -> {
                Category categoryItem = (Category) v.getTag();
                mPresenter.onClickItemCategory(mCategoryList, categoryItem);
            });
            recyclerView.setAdapter(mAdapter);
        } else {
            ((CategoryAdapter) recyclerView.getAdapter()).setList(list);
        }
    }

    @Override
    public void showFragmentCategoryPage2(List<Category> list, Category item) {
        // The sub-category page receives the whole current list, plus the chosen item's id as an
        // Integer and its large image.
        SubCategoryFragment subCategoryFragment = SubCategoryFragment.newInstance(list, Integer.valueOf(item.getId()), item.getLargeImage());
        goToFragmentWithReplacingCurrent(subCategoryFragment, "SubCategoryFragment", R.id.container_category);
    }


    @OnClick({R.id.btn_toolbar_home_basket, R.id.imageview_toolbar_home_profile})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.btn_toolbar_home_basket:
                mPresenter.onClickBasket();
                break;
            case R.id.imageview_toolbar_home_profile:
                mPresenter.onClickProfile();
        }
    }

    @Override
    public void connectInternet() {
        mPresenter.connectInternet();
    }

    @Override
    public void disConnectInternet() {
        mPresenter.disConnectInternet();
    }

    @Override
    public void updateBasketCount(int count) {
    }

    @Override
    public void showSwipeRefresh(boolean state) {
        // The null check covers calls that arrive after onDestroyView, when unbind has set the
        // bound fields to null. One example is a model result delivered after the view is gone.
        if (swipeRefreshLayout != null)
            swipeRefreshLayout.setRefreshing(state);
    }

    @Override
    public void initView() {
        swipeRefreshLayout.setOnRefreshListener(() -> mPresenter.onSwipeRefresh());
    }

    @Override
    public void onStop() {
        // Events are delivered only between onStart and onStop. Both subscribers are sticky, so on
        // every register the latest event of each type is delivered again.
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }


    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onReciveMessage(BasketAddItemEventBus item) {
        mPresenter.onReceiveEventChangeBasket(item.getmCountBasket());
    }

    @Override
    public void setLlInternetState(int visibility) {
        llInternetState.setVisibility(visibility);
    }

    @Override
    public boolean isViewFilled() {
        // Returns true only when an adapter is set and holds at least one item. disConnectInternet
        // uses this to show the offline banner only over an empty grid.
        return recyclerView.getAdapter() != null && recyclerView.getAdapter().getItemCount() > 0;
    }

    @Override
    public TextView getBasketItemCount() {
        return tvBasketCount;
    }

    @Override
    public void showUserIconLogin(boolean isLogin) {
        // The tint is applied on every call. The filled icon is then chosen for a logged-in user
        // and the outline icon otherwise.
        imageViewUser.setColorFilter(getResources().getColor(R.color.colorPrimary));
        if (isLogin) {
            imageViewUser.setImageResource(R.drawable.ic_vector_user_full);
        } else {
            imageViewUser.setImageResource(R.drawable.ic_vector_user);
        }
    }

    @Override
    public void showProfile() {
        EventAnalytic.send("ZALVITRO_Profile_Loaded|raqzx|0");
        ProfileFragment profileFragment = new ProfileFragment();
        goToFragmentWithReplacingCurrent(profileFragment, "ProfileFragment", R.id.fr_activity_main_container);
    }

    @Override
    public void setProfileVisibility(int visibility) {
        imageViewUser.setVisibility(visibility);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onReciveMessage(CatChangeEvent item) {
        // A category-change event replaces the grid contents through the same path as a server
        // result.
        initCategory(item.getList());
    }
}
