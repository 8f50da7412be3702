/*
 * Shows one category's sub-categories: a horizontal strip of categories, a vertical list of
 * sub-items, and a header that is either an image slider or a single image. The arguments stored
 * by newInstance are read in onViewCreated and pushed into the presenter, and then viewCreated is
 * called. The presenter is built with this fragment as its View, so results come back through the
 * View methods below. Bound views are null after onDestroyView, which is why several callbacks
 * check them first. Basket changes arrive as sticky EventBus events, but only between onStart and
 * onStop.
 */
package com.zalvitro.fragment.category.subcatgory;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.daimajia.slider.library.Animations.DescriptionAnimation;
import com.daimajia.slider.library.SliderLayout;
import com.daimajia.slider.library.SliderTypes.BaseSliderView;
import com.daimajia.slider.library.SliderTypes.TextSliderView;
import com.zalvitro.R;
import com.zalvitro.adapter.HorizentalSubCatagoryAdapter;
import com.zalvitro.adapter.SubCategoryAdapter;
import com.zalvitro.base.MasterFragment;
import com.zalvitro.customview.CustomImageView;
import com.zalvitro.customview.CustomTextView;
import com.zalvitro.fragment.category.listcategory.ListCategoryFragment;
import com.zalvitro.model.Category;
import com.zalvitro.model.CategorySliderModel;
import com.zalvitro.model.webapiresponse.eventbus.BasketAddItemEventBus;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SubCategoryFragment extends MasterFragment implements SubCategoryContract.View {

    /**
     * Bundle keys shared by newInstance and onViewCreated; both sides must use the same key.
     */
    public static final String LIST_CATEGORY = "listCatagory";
    public static final String ID = "id";
    public static final String IMAGE_TITLE = "imageTitle";
    @BindView(R.id.recyclerView_fr_sub_category)
    RecyclerView recyclerView;
    @BindView(R.id.recyclerView_sub_category_horizental)
    RecyclerView recyclerViewhorizental;
    @BindView(R.id.iv_sub_category)
    CustomImageView ivSubCategory;
    @BindView(R.id.progress_sub_category)
    MaterialProgressBar progressBar;
    @BindView(R.id.tv_sub_category_basket_number)
    CustomTextView tvBasketCount;
    /**
     * Found with findViewById in onCreateView rather than bound, so unbind does not clear this
     * field.
     */
    private SliderLayout mDemoSlider;
    private Unbinder mUnbinder;
    private SubCategoryContract.Presenter mPresenter;

    @Override
    public void connectInternet() {

    }

    @Override
    public void disConnectInternet() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sub_category, container, false);
        mDemoSlider = view.findViewById(R.id.slider);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding comes before creating the presenter and calling viewCreated, because the View
        // callbacks that may follow use the bound fields.
        mUnbinder = ButterKnife.bind(this, view);
        mPresenter = new SubCategoryPresenter(this);
        if (getArguments() != null) {
            // getInt returns 0 when the key is absent.
            mPresenter.pSetChildId(getArguments().getInt(ID));
            // Missing values become an empty list and an empty title. If there are no arguments at
            // all, the setters are skipped and only viewCreated runs.
            if (getArguments().getParcelableArrayList(LIST_CATEGORY) != null)
                mPresenter.pSetCatagorie(getArguments().getParcelableArrayList(LIST_CATEGORY));
            else
                mPresenter.pSetCatagorie(new ArrayList<>());

            if (getArguments().getString(IMAGE_TITLE) != null)
                mPresenter.pSetImageViewTitle(getArguments().getString(IMAGE_TITLE));
            else
                mPresenter.pSetImageViewTitle("");

        }
        mPresenter.viewCreated();
    }

    /**
     * putParcelableArrayList needs an ArrayList, hence the copy. putInt unboxes id, so a null id
     * throws NullPointerException. No title is stored, so onViewCreated substitutes an empty
     * string.
     */
    public static SubCategoryFragment newInstance(List<Category> categories, Integer id) {
        Bundle args = new Bundle();
        args.putParcelableArrayList(LIST_CATEGORY, new ArrayList<>(categories));
        args.putInt(ID, id);
        SubCategoryFragment fragment = new SubCategoryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Same as the two-argument factory, but it also stores the header image title.
     */
    public static SubCategoryFragment newInstance(List<Category> categories, Integer id, String imageTitle) {
        Bundle args = new Bundle();
        args.putParcelableArrayList(LIST_CATEGORY, new ArrayList<>(categories));
        args.putInt(ID, id);
        args.putString(IMAGE_TITLE, imageTitle);
        SubCategoryFragment fragment = new SubCategoryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps this fragment instance, and with it mPresenter, across configuration changes; the
        // views are still recreated each time.
        setRetainInstance(true);
    }

    @Override
    public void initChildCategory(List<Category> items) {
    }

    @Override
    public void setImageSubCategory(String path) {
        // Returns early after onDestroyView, when unbind has set this field to null. Otherwise it
        // shows the no-image drawable while path loads.
        if (ivSubCategory == null)
            return;
        Glide.with(ivSubCategory).load(path)
                .apply(new RequestOptions().placeholder(R.drawable.ic_no_image_slider))
                .into(ivSubCategory);
    }

    @Override
    public void updateBasketCount(int count) {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Presenter teardown runs before unbinding, while the views are still bound.
        mPresenter.onDestroy();
        mUnbinder.unbind();
    }

    @Override
    public void initCategory(List<Category> categories, Integer position) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        recyclerViewhorizental.setLayoutManager(layoutManager);
        // The adapter receives position to mark the selected tag, and taps on tags are sent to the
        // presenter.
        recyclerViewhorizental.setAdapter(new HorizentalSubCatagoryAdapter(position, categories, view -> mPresenter.onClickTagItem(view)));

        // Scroll the horizontal list to the selected category
        Observable.range(0, categories.size())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(observable -> {
                    // Each index from 0 to size-1 is checked on the main thread, and the null
                    // check skips indexes handled after unbind. For ids [5, 8, 12] and position 8,
                    // only index 1 matches and the list scrolls there.
                    if (recyclerViewhorizental != null && categories.get(observable).getId() == position) {
                        recyclerViewhorizental.scrollToPosition(observable);
                    }
                });
    }

    @Override
    public void initSubCategory(List<Category> items) {
        if (recyclerView == null)
            return;
        // The first call creates the adapter; later calls only replace its items. The click
        // listener keeps the list passed on that first call.
        if (recyclerView.getAdapter() == null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            recyclerView.setAdapter(new SubCategoryAdapter(view -> mPresenter.onClickSubItem(view, items), items));
            recyclerView.setHasFixedSize(true);
        } else
            ((SubCategoryAdapter) recyclerView.getAdapter()).updateItems(items);
    }

    @Override
    public void showFragmentListCategory(View view, List<com.zalvitro.model.Category> categories) {
        try {
            // The tapped view's tag must hold a Category. Any exception, including one from a null
            // tag or a tag of another type, is caught and nothing opens.
            com.zalvitro.model.Category category = (com.zalvitro.model.Category) view.getTag();
            // Opens ListCategoryFragment over this one in the main container, passing the full
            // list, the tapped category's id and name, and 0.
            goToFragmentWithoutRemovingCurrent(ListCategoryFragment.newInstance(categories, category.getId(), 0, category.getName()), "ListCategoryFragment", R.id.fr_activity_main_container);
        } catch (Exception e) {
        }
    }

    @Override
    public void showProgressBar(int state) {
        if (progressBar != null)
            progressBar.setVisibility(state);
    }


    @OnClick({R.id.imageview_subcategory_toolbar_back, R.id.btn_sub_category_basket})
    public void onclick(android.view.View view) {
        // Both bound click targets arrive here; any other id is ignored.
        switch (view.getId()) {
            case R.id.imageview_subcategory_toolbar_back:
                mPresenter.onClickBack();
                break;

            case R.id.btn_sub_category_basket:
                mPresenter.onClickShowBasket();
                break;
        }
    }

    @Override
    public CustomTextView getTvBasketCount() {
        return tvBasketCount;
    }

    @Override
    public void getSliderResponse(List<CategorySliderModel> categorySliderModelList) {
        initSlider(categorySliderModelList);
    }

    @Override
    public void onStop() {
        // Pairs with the register call in onStart, so events are delivered only while the fragment
        // is started.
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    /**
     * Because the subscription is sticky, the last posted BasketAddItemEventBus is delivered again
     * on each register in onStart, so the count is refreshed even if it changed while the fragment
     * was stopped. MAIN runs the handler on the UI thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onReciveMessage(BasketAddItemEventBus event) {
        mPresenter.onReceiveEventChangeBasket(event.getmCountBasket());
    }

    private void initSlider(List<CategorySliderModel> list) {
        // ivSubCategory serves as the check for a live view, since unbind does not clear
        // mDemoSlider.
        if (ivSubCategory == null)
            return;
        HashMap<String, Integer> file_maps = new HashMap<>();
        // For a non-empty list, the static image is hidden and one slide is added per entry,
        // showing its path scaled to fit. For example, two entries give two slides that change
        // every 4000 ms, with the accordion transform and an indicator at the bottom centre.
        if (list != null && list.size() > 0) {
            ivSubCategory.setVisibility(View.GONE);
            mDemoSlider.setVisibility(View.VISIBLE);
            for (int i = 0; i < list.size(); i++) {
                TextSliderView textSliderView = new TextSliderView(getActivity());
                textSliderView
                        .image(list.get(i).getPath())
                        .setScaleType(BaseSliderView.ScaleType.Fit);

                // Each slide carries a bundle that holds the key extra.
                textSliderView.bundle(new Bundle());
                textSliderView.getBundle().putString("extra", "name");
                mDemoSlider.addSlider(textSliderView);
            }
            mDemoSlider.setPresetTransformer(SliderLayout.Transformer.Accordion);
            mDemoSlider.setPresetIndicator(SliderLayout.PresetIndicators.Center_Bottom);
            mDemoSlider.setCustomAnimation(new DescriptionAnimation());
            mDemoSlider.setDuration(4000);

        } else {
            // A null or empty list falls back to the single image, whose picture is set separately
            // by setImageSubCategory.
            ivSubCategory.setVisibility(View.VISIBLE);
            mDemoSlider.setVisibility(View.GONE);
        }
    }
}
