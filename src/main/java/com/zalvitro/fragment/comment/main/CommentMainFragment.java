/*
 * Hosts the product comment screen: it inflates the layout, binds its views, creates a presenter
 * and forwards lifecycle, click and scroll events to it. It also exposes setters the presenter
 * calls to fill the header, the comment list and the pull-to-refresh layout. The product arrives
 * as a Parcelable argument, and setProductsFromIntent runs before viewCreated because viewCreated
 * reads the product at once. A new presenter is built on each onViewCreated, and in onDestroyView
 * the model's subscriptions are cancelled before the views are unbound.
 */
package com.zalvitro.fragment.comment.main;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.zalvitro.R;
import com.zalvitro.adapter.CommentAdapter;
import com.zalvitro.base.MasterFragment;
import com.zalvitro.customview.CustomImageView;
import com.zalvitro.customview.CustomTextView;
import com.zalvitro.customview.CustomTextViewBold;
import com.zalvitro.fragment.comment.add.AddCommentFragment;
import com.zalvitro.model.Comment;
import com.zalvitro.model.product.Products;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.List;

public class CommentMainFragment extends MasterFragment implements CommentMainContract.View {

    /**
     * Argument key under which newInstance stores the product and onViewCreated reads it back.
     */
    public static final String PRODUCTS = "products";

    @BindView(R.id.recyclerview_fragment_comment_list)
    RecyclerView recyclerView;

    @BindView(R.id.tv_comment_main_title)
    CustomTextViewBold tvTitle;

    @BindView(R.id.tv_comment_main_rate)
    CustomTextViewBold tvRate;

    @BindView(R.id.tv_comment_main_description)
    CustomTextView tvDescription;

    @BindView(R.id.ratngBar_comment_main)
    AppCompatRatingBar ratingBar;

    @BindView(R.id.tv_comment_main_Recommended)
    CustomTextView tvRecommended;

    @BindView(R.id.tv_comment_main_count)
    CustomTextView tvCommentCount;

    @BindView(R.id.swipyRefresh_comment)
    SwipyRefreshLayout swipeRefreshLayout;

    @BindView(R.id.ll_container_noResult)
    View noResult;

    @BindView(R.id.image_comment_main)
    CustomImageView image;

    private CommentMainContract.Presenter mPresenter;
    private Unbinder mUnbinder;

    /**
     * Use this instead of the constructor so the product travels in the arguments Bundle and is
     * available again when the fragment is recreated.
     */
    public static CommentMainFragment newInstance(Products products) {
        Bundle args = new Bundle();
        args.putParcelable(PRODUCTS, products);
        CommentMainFragment fragment = new CommentMainFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_comment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mUnbinder = ButterKnife.bind(this, view);

        // A new presenter, and with it a new model at page 1 with an empty comment list, is
        // created every time the view is created, so paging restarts after a view rebuild.
        mPresenter = new CommentMainPresenter(this);

        // viewCreated reads the product's id, so it runs only when arguments can supply a product;
        // without them the list is never initialised.
        if (getArguments() != null) {
            mPresenter.setProductsFromIntent(getArguments().getParcelable(PRODUCTS));
            mPresenter.viewCreated();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the fragment instance across configuration changes; its views are still destroyed
        // and rebuilt, which is why the presenter is recreated in onViewCreated.
        setRetainInstance(true);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // The model's collected subscriptions are handed to cancelDispose before unbind sets the
        // bound view fields to null.
        mPresenter.onDestroy();
        mUnbinder.unbind();
    }

    /**
     * Sets up a vertical list with an empty adapter and a scroll listener that asks the presenter
     * for the next page once the last item is on screen.
     */
    @Override
    public void initCommentList() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(new CommentAdapter());
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (recyclerView.getLayoutManager() == null) {
                    return;
                }
                if (recyclerView.getAdapter() == null) {
                    return;
                }

                int visibleItemCount = recyclerView.getLayoutManager().getChildCount();
                int totalItemCount = recyclerView.getLayoutManager().getItemCount();
                int firstVisibleItemPosition = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();

                // True when the last adapter item is visible. For example, with 20 items, 6
                // visible children and the first visible at position 14, 6 + 14 = 20 >= 20. It
                // stays true on every scroll callback at the end, so the presenter filters the
                // repeats.
                if ((visibleItemCount + firstVisibleItemPosition) >= totalItemCount) {
                    mPresenter.userScrolledForNewData();
                }
            }
        });
    }

    /**
     * Both buttons share one handler; the clicked view's id picks the presenter call.
     */
    @OnClick({R.id.btn_fr_comment_back, R.id.btn_comment_add})
    public void onClick(android.view.View view) {
        switch (view.getId()) {
            case R.id.btn_comment_add: {
                mPresenter.clickAddButton();
                break;
            }
            case R.id.btn_fr_comment_back: {
                mPresenter.onclickBack();
                break;
            }
        }
    }

    @Override
    public void showFragmentAddButton(Products products) {
        // Replaces content in the activity's main container rather than inside this fragment, so
        // the add-comment screen takes over the whole container; the fragment must be attached for
        // getActivity to return it.
        android.view.View container = getActivity().findViewById(R.id.fr_activity_main_container);
        goToFragmentWithReplacingCurrent(AddCommentFragment.newInstance(products), "AddCommentFragment", container.getId());
    }

    @Override
    public void setTextViewByType(CommentMainContract.EditTextType type, String text) {
        switch (type) {
            case RATE: {
                tvRate.setText(text);
                break;
            }
            case TITLE: {
                tvTitle.setText(text);
                break;
            }
            case DESCRIPTION: {
                tvDescription.setText(text);
                break;
            }
            case COMMENT_COUNT: {
                tvCommentCount.setText(text);
                break;
            }
            case COMMENT_RECOMMENDED: {
                tvRecommended.setText(text);
                break;
            }
        }
    }

    @Override
    public void setRate(float rate) {
        ratingBar.setRating(rate);
    }

    @Override
    public void initSwipeLayout(int... colors) {
        swipeRefreshLayout.setColorSchemeResources(colors);
    }

    @Override
    public void setSwipeLayoutRefreshStatus(final boolean status) {
        try {
            // The change is posted 50 ms later through a Handler on the calling thread's Looper;
            // the null check covers views unbound during that delay.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (swipeRefreshLayout != null)
                        swipeRefreshLayout.setRefreshing(status);
                }
            }, 50);
        } catch (Exception e) {
        }
    }

    @Override
    public void setSwipeListDirection(SwipyRefreshLayoutDirection direction) {
        if (swipeRefreshLayout != null)
            swipeRefreshLayout.setDirection(direction);
    }

    @Override
    public void setSwipeLayoutEnableStatus(boolean b) {
        if (swipeRefreshLayout != null)
            swipeRefreshLayout.setEnabled(b);
    }

    @Override
    public void showNoResult(int visible) {
        // Takes a View visibility constant such as View.VISIBLE or View.INVISIBLE.
        noResult.setVisibility(visible);
    }

    @Override
    public void updateList(List<Comment> commentList) {
        // Appends the page to the adapter rather than replacing its contents; the adapter must be
        // the CommentAdapter set in initCommentList for the cast to hold.
        if (recyclerView != null) {
            ((CommentAdapter) recyclerView.getAdapter()).add(commentList);
        }
    }

    @Override
    public void loadImage(String url) {
        // Loads asynchronously into the header image through Universal Image Loader's shared
        // instance, which must have been initialised before this call.
        ImageLoader.getInstance().displayImage(url,image);
    }

    /**
     * Connectivity callbacks required by the inherited contract; this screen takes no action on
     * either.
     */
    @Override
    public void connectInternet() {

    }

    @Override
    public void disConnectInternet() {

    }


}
