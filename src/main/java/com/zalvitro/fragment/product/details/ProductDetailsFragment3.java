/*
 * Shows one product's detail screen: an image slider, price and discount, description and feature
 * sections, related product lists, and a quantity control that adds to or removes from the basket.
 * A presenter built in onViewCreated holds the product and calls back into the view methods here
 * to fill text, lists, visibility and the slider. Add, plus, minus and remove taps arrive through
 * RxView click streams. Add and plus first sum basket quantities from the local product database
 * for items sharing a category id and check that sum against category limits for the first place's
 * store type, then hand the views to a basket helper whose callbacks update the controls and post
 * events. EventBus delivery runs between onStart and onStop, and a preference flag is 1 while the
 * view exists and 0 after it is destroyed.
 */
package com.zalvitro.fragment.product.details;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.jakewharton.rxbinding2.view.RxView;
import com.mapbox.mapboxsdk.Mapbox;
import com.zalvitro.R;
import com.zalvitro.adapter.product.ProductAdapter;
import com.zalvitro.adapter.product.ProductAdapterSimilarProd;
import com.zalvitro.adapter.product.ProductFeaturesAdapter;
import com.zalvitro.base.MasterFragment;
import com.zalvitro.core.Constants;
import com.zalvitro.customview.CustomFrameLayout;
import com.zalvitro.customview.CustomImageView;
import com.zalvitro.customview.CustomTextView;
import com.zalvitro.customview.CustomTextViewBold;
import com.zalvitro.customview.CustomTextViewMedium;
import com.zalvitro.customview.DebouncedOnClickListener;
import com.zalvitro.fragment.bascket.step1.EventForBasketCount;
import com.zalvitro.fragment.comment.main.CommentMainFragment;
import com.zalvitro.fragment.product.morelist.ProductMoreListFragment;
import com.zalvitro.helperclass.BasketHelper;
import com.zalvitro.interfaces.basket.BasketCountInterface;
import com.zalvitro.model.Configs;
import com.zalvitro.model.eventbus.BasketChangeItem;
import com.zalvitro.model.eventbus.EventBusProductDetails;
import com.zalvitro.model.eventbus.EventBusProductSearchUpdate;
import com.zalvitro.model.product.ProductFeature;
import com.zalvitro.model.product.Products;
import com.zalvitro.model.webapiresponse.eventbus.BasketAddItemEventBus;
import com.zalvitro.repository.place.PlaceBL;
import com.zalvitro.repository.products.Limits;
import com.zalvitro.repository.products.LimitsDatabaseManager;
import com.zalvitro.repository.products.Product;
import com.zalvitro.repository.products.ProductDatabaseManager;
import com.zalvitro.utility.EventForProductDetails;
import com.zalvitro.utility.FontManager;
import com.zalvitro.utility.ImageDialog;
import com.zalvitro.utility.firebase_events.AddToCartInProductActivityTapped;
import com.zalvitro.utility.preference.SharedPreferenceManagerProvider;
import com.rd.PageIndicatorView;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ProductDetailsFragment3 extends MasterFragment implements ProductDetailsContract.View {


    /**
     * Argument key for a product id string; onViewCreated checks it before PRODUCTS, so it wins
     * when both are present.
     */
    public static final String ID = "id";

    /**
     * Argument key for a parcelable Products, read only when the bundle has no value under ID.
     */
    public static final String PRODUCTS = "products";


    /**
     * Builds the screen for a product known only by id; onViewCreated passes the id to the
     * presenter through setProductIdFromIntent.
     */
    public static ProductDetailsFragment3 newInstance(String id) {
        Bundle bundle = new Bundle();
        bundle.putString(ID, id);
        ProductDetailsFragment3 fragment = new ProductDetailsFragment3();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Builds the screen around an already loaded Products object; showFragmentProductDetails uses
     * this to open a related product.
     */
    public static ProductDetailsFragment3 newInstance(Products products) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(PRODUCTS, products);
        ProductDetailsFragment3 fragment = new ProductDetailsFragment3();
        fragment.setArguments(bundle);
        return fragment;
    }

    private Unbinder mUnbinder;

    /**
     * Created anew in each onViewCreated with this fragment as its view; every click handler and
     * callback here reads the current product through getProductsMine().
     */
    ProductDetailsContract.Presenter mPresenter;

    private TextView textViewProductDescription;
    private RecyclerView recyclerViewProductFeatureList;
    private ProductFeaturesAdapter productFeaturesAdapter;
    private ConstraintLayout productFeaturesContainer, productDescriptionContainer, productFeatureListContainer;
    private View productFeatureDivider;
    private ImageView productDescriptionColExpButton, productFeatureListColExpButton;
    /**
     * Open state of the description and feature list sections; both start closed and each header
     * tap flips one of them along with its arrow rotation.
     */
    private boolean isProductFeatureDescriptionOpened = false;
    private boolean isProductFeatureListOpened = false;
    /**
     * Counts how many of the two feature sections, list and description, arrived with content; the
     * divider between them is shown only when it reaches 2.
     */
    private short productFeaturesCounter = 0;

    /**
     * Row holding the minus, count and plus controls; it takes the place of the add button lAdd
     * once the product is in the basket.
     */
    @BindView(R.id.cons_count)
    ConstraintLayout consCount;

    @BindView(R.id.fragment_product_details_discount_target)
    View discountTarget;

    @BindView(R.id.fragment_product_details_discount)
    CustomTextViewBold discountTextView;

    @BindView(R.id.layoutMojoodkonesh)
    CustomFrameLayout mojoodKonesh;

    @BindView(R.id.fragment_product_details_title)
    CustomTextViewBold headerTitle;

    @BindView(R.id.tv_product_no_quantity)
    CustomTextViewBold tvNoQuantity;

    @BindView(R.id.iv_prev)
    ImageView ivPrev;

    @BindView(R.id.iv_next)
    ImageView ivNext;

    @BindView(R.id.l_add)
    LinearLayout lAdds;

    @BindView(R.id.btn_product_details_share)
    ImageView share;

    @BindView(R.id.pageIndicatorView)
    PageIndicatorView pageIndicatorView;

    @BindView(R.id.viewFlipper_details)
    ViewFlipper mSlider;

    /**
     * Plus icon; the limit checks swap it between the samplus and samplusdis drawables together
     * with enabling or disabling lAdds.
     */
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.tv_count)
    TextView tvCounts;

    /**
     * Mirrors tvCounts after each plus or minus tap and gets the first font from FontManager in
     * onViewCreated.
     */
    @BindView(R.id.tv_new_count)
    TextView tvCountFake;

    @BindView(R.id.iv_remove)
    ImageView ivRemove;

    @BindView(R.id.iv_minus)
    ImageView ivMinus;

    /**
     * Tap target of the minus control; each tap takes off one whole package.
     */
    @BindView(R.id.l_minus)
    LinearLayout lMinus;

    /**
     * Started by the minus control; kept in a field so the next minus tap can cancel the running
     * timer before starting a new one.
     */
    private CountDownTimer timer;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_product_details3, container, false);
    }


    /**
     * Stores "tab_flag" in shared preferences as 0 for a flag of 0 and as 1 for any other value.
     * Exceptions are printed and swallowed so the lifecycle callbacks that call this keep going.
     */
    private void setFlag(int flag) {
        try {
            SharedPreferenceManagerProvider sharedPreferenceManagerProvider = new SharedPreferenceManagerProvider();
            if (flag == 0) {
                sharedPreferenceManagerProvider.provideSharedPreferences().setIntValue("tab_flag", 0);
            } else {
                sharedPreferenceManagerProvider.provideSharedPreferences().setIntValue("tab_flag", 1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);



        // Marks the screen as open; onDestroyView sets the flag back to 0.
        setFlag(1);
        // Binding has to come before any @BindView field is touched below, including inside the
        // presenter's viewCreated callbacks.
        mUnbinder = ButterKnife.bind(this, view);
        mPresenter = new ProductDetailsPresenter(this);
        // The id path wins: if the bundle holds a value under ID the presenter gets the id,
        // otherwise it gets the PRODUCTS parcelable, which getParcelable returns as null when that
        // key is absent too.
        if (getArguments() != null) {
            if (getArguments().get(ID) != null) {
                mPresenter.setProductIdFromIntent(getArguments().getString(ID));
            } else {
                mPresenter.setProductsFromIntent((Products) getArguments().getParcelable(PRODUCTS));
            }

        }
        tvCountFake.setTypeface(FontManager.getInstance().getFont(0));

        // These views are looked up by id instead of being bound, so they must be found here
        // before the listeners below are attached.
        productFeaturesContainer = view.findViewById(R.id.constraintLayout_productFeaturesContainer);
        productDescriptionContainer = view.findViewById(R.id.constraintLayout_productDescriptionContainer);
        productFeatureListContainer = view.findViewById(R.id.constraintLayout_productFeatureListContainer);
        productFeatureDivider = view.findViewById(R.id.view_productDescription_divider);
        productDescriptionColExpButton = view.findViewById(R.id.imageView_productFeature_descriptionColExpButton);
        productFeatureListColExpButton = view.findViewById(R.id.imageView_productFeature_featureListColExpButton);
        textViewProductDescription = (TextView) view.findViewById(R.id.textView_productFeature_descriptionDetail);
        recyclerViewProductFeatureList = (RecyclerView) view.findViewById(R.id.recyclerView_productFeaturesList);
        recyclerViewProductFeatureList.setHasFixedSize(true);
        // The first tap shows the description and turns its arrow 180 degrees, the next tap hides
        // it and resets the arrow to 0, and the flag flips after each tap.
        productDescriptionContainer.setOnClickListener(v -> {
            if (isProductFeatureDescriptionOpened) {
                //hide description
                textViewProductDescription.setVisibility(View.GONE);
                productDescriptionColExpButton.setRotation(0);
            } else {
                //show desc
                textViewProductDescription.setVisibility(View.VISIBLE);
                productDescriptionColExpButton.setRotation(180f);
            }
            isProductFeatureDescriptionOpened = !isProductFeatureDescriptionOpened;
        });
        // Same toggle for the feature list: it is made visible with the arrow turned 180 degrees,
        // then hidden again with the arrow back at 0.
        productFeatureListContainer.setOnClickListener(v -> {
            if (isProductFeatureListOpened) {
                //hide product feature list
                recyclerViewProductFeatureList.setVisibility(View.GONE);
                productFeatureListColExpButton.setRotation(0);
            } else {
                //show product feature list
                recyclerViewProductFeatureList.setVisibility(View.VISIBLE);
                productFeatureListColExpButton.setRotation(180f);
            }
            isProductFeatureListOpened = !isProductFeatureListOpened;
        });

        // The presenter is told the view is ready only after it has received the id or product
        // above.
        mPresenter.viewCreated();
        // In kiosk mode the share button is removed.
        if (Constants.isKioskEnabled()) {

            share.setVisibility(View.GONE);
        }
        // Config decides whether the product rating row is shown.
        if (Configs.getConfigs().isShowProductRate()) {
            llRateProduct.setVisibility(View.VISIBLE);

        } else {

            llRateProduct.setVisibility(View.GONE);
        }

        //product feature
        productFeaturesCounter = 0;//reset the counter before fetching
        // The counter was reset just above so these two requests can bring it to 2; each provider
        // callback increments it only when its content is not empty.
        mPresenter.getProductFeatureList();
        mPresenter.getProductDescription();
        //end product feature


        RxView.clicks(lAdd).
                observeOn(AndroidSchedulers.mainThread()).
                        subscribe(o ->
                {
                    // First add tap: sends an analytics event with the product's id, name, okPrice
                    // and discount percent, then runs the category limit check before opening the
                    // basket count flow. With price 20000 and okPrice 15000 the percent sent is
                    // "25".
                    AddToCartInProductActivityTapped addToCartInProductActivityTapped =
                            new AddToCartInProductActivityTapped(requireContext(),
                                    mPresenter.getProductsMine().getId(),
                                    mPresenter.getProductsMine().getName(),
                                    String.valueOf(mPresenter.getProductsMine().getOkPrice()),
                                    String.valueOf(getDiscountPercent(mPresenter.getProductsMine().getPrice(),
                                            mPresenter.getProductsMine().getOkPrice())));
                    addToCartInProductActivityTapped.sendEvent();
                    mPresenter.getProductsMine().getMaxOrderLimit();
                    // Reads every product row from the local database and sums the cart quantities
                    // of rows whose C3Id or C4Id equals this product's, skipping quantities of 0
                    // or less. Two rows in the same C3Id category with quantities 2 and 3 give res
                    // 5.
                    List<Product> u = getAllUsers();
                    int res = 0;

                    for (int i = 0; i < u.size(); i++) {
                        if (u.get(i).getC3Id() == mPresenter.getProductsMine().getC3Id()
                                || u.get(i).getC4Id() == mPresenter.getProductsMine().getC4Id()) {

                            if (u.get(i).getShoppingCartQuantity() > 0)
                                res = res + u.get(i).getShoppingCartQuantity();
                        }
                    }


                    // This first pass only decides whether any limit row matches both the store
                    // type of PlaceBL's first place and one of the product's category ids.
                    List<Limits> product = getAllLimits();

                    boolean list = false;
                    for (int i = 0; i < product.size(); i++) {

                        if (PlaceBL.getInstance().getFirstPlace().getStoreTypeId() == product.get(i).getStoreTypeId() &&

                                (mPresenter.getProductsMine().getC3Id() == product.get(i).getCategoryId()
                                        || mPresenter.getProductsMine().getC4Id() == product.get(i).getCategoryId())) {
                            list = true;

                        }

                    }
                    // The second pass compares the summed quantity with every matching row; limit
                    // turns true when res reaches or passes any row's maximumOrder, for example
                    // res 5 against a maximum of 5.
                    boolean limit = false;
                    if (list) {
                        for (int i = 0; i < getAllLimits().size(); i++) {
                            if (getAllLimits().get(i).getCategoryId() == mPresenter.getProductsMine().getC3Id()
                                    || getAllLimits().get(i).getCategoryId() == mPresenter.getProductsMine().getC4Id()) {

                                if (getAllLimits().get(i).getStoreTypeId() == PlaceBL.getInstance().getFirstPlace().getStoreTypeId()) {

                                    if (res >= getAllLimits().get(i).getMaximumOrder()) {

                                        {
                                            limit = true;
                                        }

                                    }
                                }
                            }

                        }
                    }
                    // When a limit is hit, a short toast names the category and the summed
                    // quantity, and nothing is sent to the basket.
                    if (limit) {
                        toast("برای " + mPresenter.getProductsMine().getCategoryName() +
                                " امکان خرید بیش از " + res + " عدد وجود ندارد", Toast.LENGTH_SHORT);
                    } else {

                        // Otherwise the count shows one package, the plus, minus and remove icons
                        // are disabled until the helper answers, and the count row takes the place
                        // of the add button.
                        tvCounts.setText(mPresenter.getProductsMine().getNoInPackage() + "");

                        mPresenter.getProductsMine().getShoppingCartQuantity();
                        ivAdd.setEnabled(false);
                        ivRemove.setEnabled(false);
                        ivMinus.setEnabled(false);
                        tvCounts.setText("1");
                        tvCounts.setText(mPresenter.getProductsMine().getNoInPackage() + "");
                        consCount.setVisibility(View.VISIBLE);
                        lAdd.setVisibility(View.INVISIBLE);

                        // BasketHelper gets the views themselves so it can change them while it
                        // works; this anonymous callback only handles the outcome.
                        BasketHelper.getInstance().
                                showDialogCount(getActivity(), lAdd, consCount, tvCounts, ivRemove, ivMinus
                                        , mPresenter.getProductsMine(), new BasketCountInterface() {
                                            @Override
                                            public void BeforeCallService() {

                                            }

                                            @Override
                                            public void WebApiAddItemToBasketSuccessfulResult(int countBasket) {
                                                // On success the product's cart quantity becomes one
                                                // package, and plus is disabled once the max order
                                                // limit is reached: a limit of 2 with noInPackage 2
                                                // disables it, a limit of 6 leaves it enabled.
                                                mPresenter.getProductsMine().setShoppingCartQuantity(mPresenter.getProductsMine().getNoInPackage());

                                                tvCounts.setVisibility(View.VISIBLE);

                                                if (mPresenter.getProductsMine().getMaxOrderLimit() <= mPresenter.getProductsMine().getShoppingCartQuantity()) {
                                                    lAdds.setEnabled(false);
                                                    ivAdd.setImageResource(R.drawable.samplusdis);

                                                } else {
                                                    lAdds.setEnabled(true);
                                                    ivAdd.setImageResource(R.drawable.samplus);
                                                }
                                            }

                                            @Override
                                            public void WebApiAddItemToBasketErrorHappened(String errorMessage) {

                                                // A failed request only shows the error message; the
                                                // controls disabled above stay as the helper left
                                                // them.
                                                toast(errorMessage, Toast.LENGTH_SHORT);
                                            }


                                            @Override
                                            public void WebApiChangeBasketSuccessFulResult() {

                                            }
                                        });

                    }

                });

        RxView.clicks(lAdds).
                observeOn(AndroidSchedulers.mainThread()).
                        subscribe(o ->
                {
                    // Plus tap: repeats the add handler's category sum and limit check before
                    // raising the count.
                    List<Product> u = getAllUsers();
                    int res = 0;

                    for (int i = 0; i < u.size(); i++) {
                        if (u.get(i).getC3Id() == mPresenter.getProductsMine().getC3Id()
                                || u.get(i).getC4Id() == mPresenter.getProductsMine().getC4Id()) {

                            if (u.get(i).getShoppingCartQuantity() > 0)
                                res = res + u.get(i).getShoppingCartQuantity();
                        }
                    }


                    mPresenter.getProductsMine();
                    List<Limits> product2 = getAllLimits();

                    boolean list = false;
                    for (int i = 0; i < product2.size(); i++) {

                        if (PlaceBL.getInstance().getFirstPlace().getStoreTypeId() == product2.get(i).getStoreTypeId() &&

                                (mPresenter.getProductsMine().getC3Id() == product2.get(i).getCategoryId()
                                        || mPresenter.getProductsMine().getC4Id() == product2.get(i).getCategoryId())) {
                            list = true;

                        }

                    }
                    boolean limit = false;
                    if (list) {
                        for (int i = 0; i < getAllLimits().size(); i++) {
                            if (getAllLimits().get(i).getCategoryId() == mPresenter.getProductsMine().getC3Id()
                                    || getAllLimits().get(i).getCategoryId() == mPresenter.getProductsMine().getC4Id()) {

                                if (getAllLimits().get(i).getStoreTypeId() == PlaceBL.getInstance().getFirstPlace().getStoreTypeId()) {

                                    if (res >= getAllLimits().get(i).getMaximumOrder()) {
                                        limit = true;

                                    }
                                }
                            }

                        }
                    }
                    if (limit) {
                        toast("برای " + mPresenter.getProductsMine().getCategoryName() +
                                " امکان خرید بیش از " + res + " عدد وجود ندارد", Toast.LENGTH_SHORT);
                    } else {

                        // The count goes up by one package, worked out from the shown text: 2 with
                        // noInPackage 2 becomes 4. tvCounts must hold an integer or parseInt
                        // throws. itemCount keeps the new value for the limit check in the
                        // callback.
                        tvCounts.setText(Integer.parseInt(tvCounts.getText().toString()) + mPresenter.getProductsMine().getNoInPackage() + "");
                        tvCountFake.setText(Integer.parseInt(tvCounts.getText().toString()) + "");
                        int itemCount = Integer.parseInt(tvCounts.getText().toString());
                        BasketHelper.getInstance().
                                showDialogCountAdd(getActivity(), lAdd, consCount, tvCounts, ivRemove, ivMinus
                                        , mPresenter.getProductsMine(), new BasketCountInterface() {
                                            @Override
                                            public void BeforeCallService() {

                                            }

                                            @Override
                                            public void WebApiAddItemToBasketSuccessfulResult(int countBasket) {
                                                // Posts the product title with the new count as two
                                                // event types so both kinds of listener can sync;
                                                // this fragment's own onEvent also gets the first
                                                // one and updates a similar product matched by name.
                                                EventBus.getDefault().post(new EventForProductDetails(tvTitle.getText().toString(), Integer.parseInt(tvCounts.getText().toString())));
                                                EventBus.getDefault().post(new EventForBasketCount(tvTitle.getText().toString(), Integer.parseInt(tvCounts.getText().toString())));
                                                tvCounts.setVisibility(View.VISIBLE);
                                                ivMinus.setEnabled(true);
                                                ivAdd.setEnabled(true);
                                                ivRemove.setEnabled(true);
                                                // A count below 1 swaps the count row back for the
                                                // add button.
                                                if(Integer.parseInt(tvCounts.getText().toString())<1){
                                                    lNewCount.setVisibility(View.INVISIBLE);
                                                    lAdd.setVisibility(View.VISIBLE);
                                                }

                                                // Compares the limit with itemCount captured before
                                                // the request, not with the text as it stands when
                                                // the callback runs.
                                                if (mPresenter.getProductsMine().getMaxOrderLimit() <= itemCount) {
                                                    lAdds.setEnabled(false);
                                                    ivAdd.setImageResource(R.drawable.samplusdis);

                                                } else {
                                                    lAdds.setEnabled(true);
                                                    ivAdd.setImageResource(R.drawable.samplus);
                                                }
                                            }

                                            @Override
                                            public void WebApiAddItemToBasketErrorHappened(String errorMessage) {

                                                toast(errorMessage, Toast.LENGTH_SHORT);
                                            }


                                            @Override
                                            public void WebApiChangeBasketSuccessFulResult() {

                                            }
                                        });
                    }

                });

        RxView.clicks(lMinus).
                observeOn(AndroidSchedulers.mainThread()).
                        subscribe(o ->
                {

                    // Takes off one package, stopping at 0: 4 with noInPackage 2 becomes 2. Reaching
                    // 0 hides the count row at once.
                    tvCounts.setText(Math.max(0, Integer.parseInt(tvCounts.getText().toString()) - mPresenter.getProductsMine().getNoInPackage()) + "");

                    // The mirror label follows the reduced count.
                    tvCountFake.setText(Integer.parseInt(tvCounts.getText().toString()) + "");
                    if (Integer.parseInt(tvCounts.getText().toString()) == 0) {

                        consCount.setVisibility(View.INVISIBLE);

                    }
                    // Any earlier timer is cancelled so only one re-check runs at a time.
                    if (timer != null) {
                        timer.cancel();
                    }
                    // For three seconds, ticking every second, the timer checks the count again
                    // and hides the count row if it reads 0. A parse failure is printed and
                    // ignored.
                    timer = new CountDownTimer(3000, 1000) {
                        @Override
                        public void onTick(long l) {
                            try {

                                if (Integer.parseInt(tvCounts.getText().toString()) == 0) {

                                    consCount.setVisibility(View.INVISIBLE);

                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onFinish() {


                        }
                    };
                    timer.start();
                    // The reduced count is handed to the helper's minus flow with the same views
                    // as the add flow.
                    BasketHelper.getInstance().
                            showDialogCountMinus(getActivity(), lAdd, consCount, tvCounts, ivRemove, ivMinus
                                    , mPresenter.getProductsMine(), new BasketCountInterface() {
                                        @Override
                                        public void BeforeCallService() {

                                        }

                                        @Override
                                        public void WebApiAddItemToBasketSuccessfulResult(int countBasket) {
                                            // On success the new count is posted and all three
                                            // icons are enabled again. A count below 1 hides both
                                            // count rows and shows the add button. Plus is always
                                            // enabled again, since the count has only gone down.
                                            EventBus.getDefault().post(new EventForProductDetails(tvTitle.getText().toString(), Integer.parseInt(tvCounts.getText().toString())));
                                            tvCounts.setVisibility(View.VISIBLE);
                                            ivMinus.setEnabled(true);
                                            ivAdd.setEnabled(true);
                                            ivRemove.setEnabled(true);
                                            if(Integer.parseInt(tvCounts.getText().toString())<1){
                                                lNewCount.setVisibility(View.INVISIBLE);
                                                consCount.setVisibility(View.INVISIBLE);
                                                lAdd.setVisibility(View.VISIBLE);
                                            }

                                            lAdds.setEnabled(true);
                                            ivAdd.setImageResource(R.drawable.samplus);
                                        }

                                        @Override
                                        public void WebApiAddItemToBasketErrorHappened(String errorMessage) {

                                            toast(errorMessage, Toast.LENGTH_SHORT);
                                        }


                                        @Override
                                        public void WebApiChangeBasketSuccessFulResult() {

                                        }
                                    });

                });

        RxView.clicks(ivRemove).
                observeOn(AndroidSchedulers.mainThread()).
                        subscribe(o ->
                {
                    // Remove takes off a single unit rather than a package and never goes below 0:
                    // 1 becomes 0 and 0 stays 0. The helper's minus flow is called either way.
                    if (Integer.parseInt(tvCounts.getText().toString()) >= 1) {
                        tvCounts.setText((Integer.parseInt(tvCounts.getText().toString()) - 1) + "");
                    }
                    BasketHelper.getInstance().
                            showDialogCountMinus(getActivity(), lAdd, consCount, tvCounts, ivRemove, ivMinus
                                    , mPresenter.getProductsMine(), new BasketCountInterface() {
                                        @Override
                                        public void BeforeCallService() {

                                        }

                                        @Override
                                        public void WebApiAddItemToBasketSuccessfulResult(int countBasket) {
                                            // Only success posts the new count; an error shows
                                            // nothing here.
                                            EventBus.getDefault().post(new EventForProductDetails(tvTitle.getText().toString(), Integer.parseInt(tvCounts.getText().toString())));

                                        }

                                        @Override
                                        public void WebApiAddItemToBasketErrorHappened(String errorMessage) {


                                        }


                                        @Override
                                        public void WebApiChangeBasketSuccessFulResult() {

                                        }
                                    });

                });
        tvCounts.setTypeface(FontManager.getInstance().getFont(0));
        // Starting plus state comes from the product's stored cart quantity against its max order
        // limit: a limit of 10 with quantity 4 keeps plus enabled, and a limit of 4 with quantity
        // 4 disables it.
        if (mPresenter.getProductsMine().getMaxOrderLimit() <= mPresenter.getProductsMine().getShoppingCartQuantity()) {
            lAdds.setEnabled(false);
            ivAdd.setImageResource(R.drawable.samplusdis);

        } else {
            lAdds.setEnabled(true);
            ivAdd.setImageResource(R.drawable.samplus);
        }

        // The same limit rule is applied to the plus control again while the add button is not
        // visible at this point.
        if (lAdd.getVisibility() != View.VISIBLE) {
            if (mPresenter.getProductsMine().getMaxOrderLimit() <= mPresenter.getProductsMine().getShoppingCartQuantity()) {
                lAdds.setEnabled(false);
                ivAdd.setImageResource(R.drawable.samplusdis);

            } else {
                lAdds.setEnabled(true);
                ivAdd.setImageResource(R.drawable.samplus);
            }
        }
        // A state code of 0 removes the add button with GONE, so it takes up no space.
        if (mPresenter.getProductsMine().getStateCode() == 0) {

            lAdd.setVisibility(View.GONE);
        }


    }

    /**
     * No-result views for the similar and supplementary lists; setVisibility toggles them by
     * ViewType.
     */
    @BindView(R.id.ll_container_noResult_similar)
    View llNoResultSimilar;

    @BindView(R.id.ll_container_noResult_supplementary)
    View llNoResult;

    /**
     * Scroll container whose vertical position setScrollPos sets directly.
     */
    @BindView(R.id.nestedScrollView_product_details)
    NestedScrollView nestedScrollView;

    @BindView(R.id.view)
    View view;



    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Retaining the instance keeps fields such as theList and adapter through configuration
        // changes; the view is still rebuilt, so onViewCreated binds again and creates a new
        // presenter.
        super.onCreate(savedInstanceState);
        setRetainInstance(true);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the open flag, tells the presenter, and then unbinds; bound fields must not be
        // used after this point.
        setFlag(0);
        mPresenter.onDestroy();
        mUnbinder.unbind();


    }





    @BindView(R.id.fragment_product_details_progress)
    ProgressBar progressBar;

    /**
     * Hides the progress bar and lays the similar list out horizontally in reverse order.
     * Quantities from the local database are copied onto the incoming items by exact name match,
     * checking every database row against every item.
     */
    @Override
    public void initSimilarProduct(List<Products> list) {
        progressBar.setVisibility(View.GONE);

        recyclerViewProductList.setLayoutManager(new LinearLayoutManager(getActivity(),
                LinearLayoutManager.HORIZONTAL, true));

        List<Product> product = getAllUsers();
        for (int i = 0; i < product.size(); i++) {
            for (int j = 0; j < list.size(); j++) {
                if (product.get(i).getName().equals(list.get(j).getName())) {
                    list.get(j).setShoppingCartQuantity(product.get(i).getShoppingCartQuantity());
                }
            }
        }
        // Kept so onEvent can update cart quantities in place and redraw the right row.
        theList = list;

        // A tapped item's tag holds its Products, which goes to the presenter;
        // showFragmentProductDetails is the view call that opens such a product.
        adapter = new ProductAdapterSimilarProd(
                list,
                view1 -> {
                    Products products = (Products) view1.getTag();
                    mPresenter.onClickItemProducts(products);
                });
        recyclerViewProductList.setAdapter(adapter);


    }


    @Override
    public void showFragmentComment(Products products) {
        try {
            View container = getActivity().findViewById(R.id.fr_activity_main_container);
            goToFragmentWithoutRemovingCurrent(CommentMainFragment.newInstance(products), "CommentMainFragment", container.getId());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //product feature
    @Override
    public void onProductFeaturesProvided(List<ProductFeature> productFeatureList) {
        // A non-empty list counts toward the divider, shows the outer and list containers, and
        // gets a new adapter on each call. A null or empty list hides the list container and the
        // divider.
        if (productFeatureList != null && !productFeatureList.isEmpty()) {
            productFeaturesCounter++;
            productFeaturesContainer.setVisibility(View.VISIBLE);
            productFeatureListContainer.setVisibility(View.VISIBLE);
            if (productFeaturesCounter == 2) {
                productFeatureDivider.setVisibility(View.VISIBLE);
            }
            productFeaturesAdapter = new ProductFeaturesAdapter(getContext(), productFeatureList);
            recyclerViewProductFeatureList.setLayoutManager(new LinearLayoutManager(recyclerViewProductFeatureList.getContext()));
            recyclerViewProductFeatureList.setAdapter(productFeaturesAdapter);
        } else {
            productFeatureListContainer.setVisibility(View.GONE);
            productFeatureDivider.setVisibility(View.GONE);
        }

    }

    @Override
    public void onProductDescriptionProvided(String productDescription) {
        // Same pattern for the description: non-empty text counts toward the divider and fills the
        // label, while null or empty text hides the description container and the divider.
        if (productDescription != null && !productDescription.isEmpty()) {
            productFeaturesCounter++;
            productFeaturesContainer.setVisibility(View.VISIBLE);
            productDescriptionContainer.setVisibility(View.VISIBLE);
            if (productFeaturesCounter == 2) {
                productFeatureDivider.setVisibility(View.VISIBLE);
            }
            textViewProductDescription.setText(productDescription);
        } else {
            productDescriptionContainer.setVisibility(View.GONE);
            productFeatureDivider.setVisibility(View.GONE);
        }
    }
    //end product feature


    @Override
    public void showFragmentProductDetails(Products products) {
        // A related product replaces this screen through goToFragment, using a new instance built
        // from the Products object; failures are printed and ignored.
        try {
            goToFragment(newInstance(products), "ProductDetailsFragment",
                    R.id.fr_activity_main_container);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setTextView(TextViewType textViewType, String text) {
        // Sends presenter text to the matching label; CATEGORY_AME goes to the header title, and a
        // type without a case changes nothing.
        switch (textViewType) {
            case CATEGORY_AME:
                headerTitle.setText(text);
                break;
            case TITLE:
                tvTitle.setText(text);
                break;
            case PRICE:

                tvOldPrice.setText(text);
                break;
            case OKPRICE:

                tvNewPrice.setText(text);
                break;
            case RATE:
                tvRate.setText(text);
                break;
            case COMMENT_COUNT:
                tvCommentCount.setText(text);
                break;
            case RECOMMENDED:
                tvRecommended.setText(text);
                break;
            case ADDTOBASKET:
                tvAddToBasket.setText(text);
                break;
            case BASKETCOUNT:
                tvBasketCount.setText(text);
                break;
        }
    }

    /**
     * These contract callbacks do nothing in this view.
     */
    @Override
    public void changeColorBackground(int color) {

    }

    @Override
    public void updateBasketCount(int basketCount) {

    }

    @Override
    public void connectInternet() {

    }

    @Override
    public void disConnectInternet() {

    }

    /**
     * Loads all product rows from the local product database, using Mapbox's application context
     * to reach the manager; the limit checks and initSimilarProduct rely on it.
     */
    public List<Product> getAllUsers() {
        return ProductDatabaseManager.getInstance(Mapbox.getApplicationContext()).getAllUsers();
    }


    /**
     * These getters give the presenter direct access to the basket label and the toolbar count.
     */
    @Override
    public TextView getTvAddToBasket() {
        return tvAddToBasket;
    }

    @Override
    public CustomTextView getTvBasketCount() {
        return tvBasketCount;
    }

    @Override
    public void setVisibilityPrice(boolean price, String tvNoQuantityText, boolean layoutMojoodkonesh) {
        // When price is true the price row is shown and the no-quantity text hidden; when false
        // the given text replaces it. INVISIBLE keeps the layout space, so the swap does not shift
        // other views.
        if (price) {
            tvNoQuantity.setVisibility(View.INVISIBLE);
            llPrice.setVisibility(View.VISIBLE);
        } else {

            tvNoQuantity.setVisibility(View.VISIBLE);
            tvNoQuantity.setText(tvNoQuantityText);
            llPrice.setVisibility(View.INVISIBLE);


        }

        // The layoutMojoodkonesh frame is toggled on its own, independent of the price flag.
        if (layoutMojoodkonesh) {
            mojoodKonesh.setVisibility(View.VISIBLE);
        } else {
            mojoodKonesh.setVisibility(View.INVISIBLE);

        }
    }

    @Override
    public void setVisibility(ViewType viewType, int visibility) {
        // Showing the no-result view for SIMILAR or SUPPLEMENTARY also hides that list's progress
        // bar. PRICE toggles the parent of the old price label, and an unlisted type changes
        // nothing.
        switch (viewType) {
            case SIMILAR:

                if(visibility == View.VISIBLE){
                    progressBar.setVisibility(View.GONE);
                }
                llNoResultSimilar.setVisibility(visibility);
                break;
            case SUPPLEMENTARY:
                if(visibility == View.VISIBLE){
                    progressBarSup.setVisibility(View.GONE);
                }
                llNoResult.setVisibility(visibility);
                break;
            case OFFER:
                offerTarget.setVisibility(visibility);
                break;
            case PRICE:
                ((ViewGroup) tvOldPrice.getParent()).setVisibility(visibility);
                break;
        }
    }

    @Override
    public void initSupplementaryProduct(List<Products> list) {
        // The first call creates the layout manager and adapter; later calls pass the new list to
        // the existing adapter through setList.
        progressBarSup.setVisibility(View.GONE);
        if (recyclerViewSupplementary.getAdapter() == null) {

            recyclerViewSupplementary.setLayoutManager(new LinearLayoutManager(getActivity(),
                    LinearLayoutManager.HORIZONTAL, false));

            recyclerViewSupplementary.setAdapter(new ProductAdapter(
                    list,
                    view1 -> {
                        Products products = (Products) view1.getTag();
                        mPresenter.onClickItemProducts(products);
                    }));

        } else {

            ((ProductAdapter) recyclerViewSupplementary.getAdapter()).setList(list);
        }

    }

    @Override
    public void initOfferProduct(List<Products> list) {
        // Offer list follows the same rule as the supplementary list but has no progress bar of
        // its own.
        if (recyclerViewOffer.getAdapter() == null) {
            recyclerViewOffer.setLayoutManager(new LinearLayoutManager(getActivity(),
                    LinearLayoutManager.HORIZONTAL, false));
            recyclerViewOffer.setAdapter(new ProductAdapter(
                    list,
                    view1 -> {
                        Products products = (Products) view1.getTag();
                        mPresenter.onClickItemProducts(products);
                    }));
        } else {
            ((ProductAdapter) recyclerViewOffer.getAdapter()).setList(list);

        }

    }

    /**
     * These getters expose the add button, count row, count text and icons so the presenter can
     * drive the basket controls.
     */
    @Override
    public View getViewAddToBasket() {

        return lAdd;
    }

    @Override
    public ConstraintLayout getViewCons() {
        return consCount;
    }

    @Override
    public TextView getTextViewCons() {
        return tvCounts;
    }

    @Override
    public ImageView getImageViewRemove() {
        return ivRemove;
    }

    @Override
    public ImageView getIvAdd() {
        return ivAdd;
    }

    @Override
    public ImageView getImageViewMinus() {
        return ivMinus;
    }

    /**
     * Sticky subscribers on the main thread: at each register in onStart the latest event of each
     * type is delivered again, and it is forwarded to the presenter. An event posted before this
     * screen opened still arrives.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onReciveMessage(BasketAddItemEventBus basketAddItemEventBus) {
        {
            mPresenter.onReceiveEventChangeBasket(basketAddItemEventBus.getmCountBasket());
        }

    }

    /**
     * Refresh events are passed to the presenter unchanged.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onReciveMessage(EventBusProductDetails eventBusProductDetails) {

        mPresenter.onReceiveEventReferesh(eventBusProductDetails);
    }

    /**
     * Basket item changes are passed to the presenter unchanged.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onReciveMessage(BasketChangeItem basketChangeItem) {

        mPresenter.onReceiveEventBasketChangeItem(basketChangeItem);
    }








    /**
     * Returns the discount as a whole percent, truncated toward zero. Either price being 0, or
     * okPrice not lower than price, gives 0. For 30000 and 20000 it computes 10000 * 100 / 30000 =
     * 33.
     */
    private static int getDiscountPercent(long price, long okPrice) {
        if (price == 0 || okPrice == 0 || okPrice >= price) {
            return 0;
        }
        return (int) ((price - okPrice) * 100 / price);
    }

    /**
     * Bound views for the similar section, the price labels, title, rate and related lists follow.
     */
    @BindView(R.id.ll_product_details_similar)
    View llSimilar;


    @BindView(R.id.tv_product_details_oldPrice)
    CustomTextViewBold tvOldPrice;

    @BindView(R.id.tv_product_details_newPrice)
    CustomTextViewBold tvNewPrice;

    @BindView(R.id.ll_product_details_price)
    View llPrice;

    @BindView(R.id.tv_product_details_title)
    CustomTextViewMedium tvTitle;

    @BindView(R.id.tv_products_details_rate)
    CustomTextViewBold tvRate;

    @BindView(R.id.fragment_product_details_ll_rate_product)
    LinearLayout llRateProduct;

    @BindView(R.id.recyclerView_product_details_offer)
    RecyclerView recyclerViewOffer;

    @BindView(R.id.recyclerView_product_details_similar)
    RecyclerView recyclerViewProductList;

    /**
     * The add button lAdd and its count row are the views handed to BasketHelper.
     */
    @BindView(R.id.iv_row_produc_add_to_basket)
    View ivAddToBasket;

    @BindView(R.id.ll_row_product_add_to_basket)
    View llAddToBasket;

    @BindView(R.id.ll_row_product_add_to_basket2)
    LinearLayout lAdd;

    @BindView(R.id.l_new_count)
    LinearLayout lNewCount;


    @BindView(R.id.tv_row_produc_add_to_basket)
    CustomTextView tvAddToBasket;

    @BindView(R.id.textview_product_details_toolbar_basket_count)
    CustomTextView tvBasketCount;

    @BindView(R.id.fragment_product_details_offer_target)
    View offerTarget;

    @BindView(R.id.recyclerView_product_details_supplementary)
    RecyclerView recyclerViewSupplementary;

    @BindView(R.id.fragment_product_details_progress_sup)
    ProgressBar progressBarSup;



    @BindView(R.id.tv_products_details_comment_count)
    CustomTextView tvCommentCount;


    @BindView(R.id.tv_products_details_user_recommended)
    CustomTextView tvRecommended;


    /**
     * Items shown by the similar adapter. It starts empty, so onEvent matches nothing until
     * initSimilarProduct fills it.
     */
    private List<Products> theList = new ArrayList<>();

    /**
     * Set only in initSimilarProduct; onEvent touches it only after a match, and a match needs
     * theList to have been filled by that same method.
     */
    private ProductAdapterSimilarProd adapter;

    @Override
    public ViewFlipper getSlider() {
        return mSlider;
    }

    @Override
    public final void initSlider(ViewFlipper slider, final List<String> list) {

        // A null slider leaves the screen unchanged.
        if (slider == null) {
            return;
        }
        try {
            slider.removeAllViews();// removing the views can crash; give up on the slider if it does
        } catch (Exception e) {
            return;
        }
        // Each image string gets "/500/500" appended before loading. An empty list gets a single
        // placeholder view whose load failure shows the no-image drawable.
        if (list.size() > 0) {
            // With one image there is nothing to page through, so the arrows are hidden.
            if (list.size() == 1) {
                ivPrev.setVisibility(View.GONE);
                ivNext.setVisibility(View.GONE);
            }
            for (int i = 0; i < list.size(); i++) {
                CustomImageView imageView_ = makeImageViewForSlider(list.get(i)+"/500/500");
                slider.addView(imageView_);
            }
        } else {

            slider.addView(makeImageViewForSlider("no_mage"));
        }
        // More than one image shows the arrows and one indicator dot per image, starts on dot 0
        // and sets a 5000 ms flip interval.
        if (list.size() > 1) {
            ivPrev.setVisibility(View.VISIBLE);
            ivNext.setVisibility(View.VISIBLE);
            pageIndicatorView.setCount(list.size()); // specify total count of indicators
            pageIndicatorView.setVisibility(View.VISIBLE);

            slider.setFlipInterval(5000);
            pageIndicatorView.setSelected(0);
            // Tapping the slider syncs the indicator to the child currently shown.
            slider.setOnClickListener(v -> {
                if (pageIndicatorView != null) {
                    pageIndicatorView.setSelected(slider.getDisplayedChild());
                }
            });

            // The arrows move the flipper one child back or forward; ViewFlipper wraps around, so
            // next from the last of 3 images shows image 0.
            ivPrev.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    slider.showPrevious();
                }
            });
            ivNext.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    slider.showNext();
                }
            });


            // Animations are set before getInAnimation() is read, because the listener is attached
            // to that animation object.
            slider.setInAnimation(getActivity(), R.anim.fade_in);
            slider.setOutAnimation(getActivity(), R.anim.fade_out);
            slider.getInAnimation().setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // After each fade-in ends the indicator follows the displayed child; the null
                    // check covers a call after the view is gone.
                    if (pageIndicatorView != null) {
                        pageIndicatorView.setSelected(slider.getDisplayedChild());
                    }
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
        } else {
            // With one image or none the indicator is hidden.
            pageIndicatorView.setVisibility(View.GONE);
        }

    }

    /**
     * Builds one full-size slider page from the application context with FIT_XY scaling. Glide
     * caches on disk, falls back to the no-image drawable on failure and applies no
     * transformation. A debounced tap opens ImageDialog with the same string.
     */
    private CustomImageView makeImageViewForSlider(final String image) {

        CustomImageView imageView_ = new CustomImageView(getContext().getApplicationContext());
        imageView_.setScaleType(ImageView.ScaleType.FIT_XY);
        imageView_.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT));
        final RequestOptions options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .error(R.drawable.ic_no_image_product).dontTransform();
        Glide.with(getFragment())
                .load(image)
                .apply(options)
                .into(imageView_);
        imageView_.setOnClickListener(new DebouncedOnClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                new ImageDialog(getContext(), image).show();
            }
        });
        return imageView_;
    }

    @Override
    public void setScrollPos(int scrollPos) {
        // Sets the vertical scroll directly, with no animation.
        nestedScrollView.setScrollY(scrollPos);
    }

    @Override
    public void showChorveAddBasket(int count) {

    }

    @OnClick({2131361966, 2131362779, 2131361982, 2131362787, 2131362788, 2131362158, 2131362783, 2131361980,
            2131362440, 2131362706})
    public void onClick(View view) {
        // Taps on the bound views are routed by id to presenter actions; an id without a case does
        // nothing here.
        switch (view.getId()) {
            case R.id.btn_fr_product_details_back:
                mPresenter.onClickBackButton();
                break;
            case R.id.btn_product_details_basket:
                mPresenter.onClickButtonBasket();
                break;
            case R.id.ll_product_details_supplement:
                mPresenter.onClickSupplementButton();
                break;
            case R.id.ll_product_details_more:
                mPresenter.onClickMoreButton();
                break;
            case R.id.btn_product_details_share:
                mPresenter.onClickButtonShare();
                break;


            case R.id.contaner_comment_product_details:
                mPresenter.onClickButtonShowComment();
                break;
            // This one is handled locally with a toast and no presenter call.
            case R.id.layoutMojoodkonesh:
                toast("درخواست شما ثبت شد");
                break;

        }
    }

    @Override
    public void showProductMoreListFragment(final String name, final long typeId, final String url) {
        try {


            // The more-list screen is opened above this one, which stays in the back stack;
            // failures are printed and ignored.
            goToFragmentWithoutRemovingCurrent(
                    ProductMoreListFragment.newInstance(name, typeId, url),
                    "ProductDetailsFragment",
                    R.id.fr_activity_main_container);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showDiscountBadge(int discount) {
        // The percent is put into the discount_percent string resource before the badge is shown.
        discountTextView.setText(getString(R.string.discount_percent, discount));
        discountTarget.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideDiscountBadge() {
        discountTarget.setVisibility(View.GONE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Coming back from another activity runs viewCreated again so the presenter can refill the
        // screen.
        mPresenter.viewCreated();

    }


    /**
     * Loads all category limit rows from the local limits database; both limit checks call it.
     */
    public List<Limits> getAllLimits() {
        return LimitsDatabaseManager.getInstance(Mapbox.getApplicationContext()).getAllUsers();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration lasts from onStart to onStop, so events posted while the screen is stopped
        // are missed unless they are sticky.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {

        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Subscribe
    public void onEvent(EventForProductDetails eventForProductDetails) {
        // Updates every similar item whose name equals the event message and redraws the position
        // of the last match; index 0 is never used when nothing matches.
        boolean message = false;
        int index = 0;
        if (theList != null) {
            for (int i = 0; i < theList.size(); i++) {
                if (theList.get(i).getName().equals(eventForProductDetails.getMessage())) {
                    theList.get(i).setShoppingCartQuantity(eventForProductDetails.getCounter());
                    message = true;
                    index = i;
                }
            }
        }
        if (message) {

            adapter.notifyItemChanged(index);
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        // A new EventBusProductSearchUpdate is posted at every pause, before onStop unregisters
        // this fragment.
        EventBus.getDefault().post(new EventBusProductSearchUpdate());

    }
}
