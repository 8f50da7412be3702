/*
 * Shows one product's details screen: an image slider, price and discount badge, collapsible
 * feature and description panels, similar, supplementary and offer lists, and a cart counter that
 * adds or removes the product in package-sized steps. A ProductDetailsPresenter created in
 * onViewCreated loads the product from either an id or a Products argument. It pushes text,
 * visibility and lists back through the View callbacks, and reads the counter views through the
 * getters here. Before calling BasketHelper, the add and plus clicks total the cart quantities of
 * the same category from the local product database and check that total against category limits
 * for the first place's store type. Cart changes travel over EventBus, and this fragment only
 * receives events between onStart and onStop.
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
import com.zalvitro.model.eventbus.BasketChangeEvent;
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

public class BasketItemFragment extends MasterFragment implements ProductDetailsContract.View {

    /**
     * Argument keys. onViewCreated uses the ID entry when it is present and non-null, and
     * otherwise reads the PRODUCTS parcelable.
     */
    public static final String ID = "id";
    public static final String PRODUCTS = "products";
    private ConstraintLayout productFeaturesContainer;
    private ConstraintLayout productDescriptionContainer;
    private ConstraintLayout productFeatureListContainer;
    private View productFeatureDivider;
    private ImageView productDescriptionColExpButton;
    private ImageView productFeatureListColExpButton;
    private TextView textViewProductDescription;
    private RecyclerView recyclerViewProductFeatureList;
    ProductDetailsContract.Presenter mPresenter;
    private Unbinder mUnbinder;
    @BindView(R.id.nestedScrollView_product_details) NestedScrollView nestedScrollView;
    @BindView(R.id.recyclerView_product_details_similar) RecyclerView recyclerViewProductList;
    @BindView(R.id.recyclerView_product_details_supplementary) RecyclerView recyclerViewSupplementary;
    @BindView(R.id.recyclerView_product_details_offer) RecyclerView recyclerViewOffer;

    @BindView(R.id.fragment_product_details_title) CustomTextViewBold headerTitle;
    @BindView(R.id.tv_product_details_title) CustomTextViewMedium tvTitle;
    @BindView(R.id.tv_product_details_newPrice) CustomTextViewBold tvNewPrice;
    @BindView(R.id.tv_product_details_oldPrice) CustomTextViewBold tvOldPrice;
    @BindView(R.id.viewFlipper_details) ViewFlipper mSlider;
    @BindView(R.id.textview_product_details_toolbar_basket_count) CustomTextView tvBasketCount;
    @BindView(R.id.tv_products_details_rate) CustomTextViewBold tvRate;
    @BindView(R.id.tv_products_details_comment_count) CustomTextView tvCommentCount;
    @BindView(R.id.tv_products_details_user_recommended) CustomTextView tvRecommended;
    @BindView(R.id.fragment_product_details_progress) ProgressBar progressBar;
    @BindView(R.id.fragment_product_details_progress_sup) ProgressBar progressBarSup;
    @BindView(R.id.tv_row_produc_add_to_basket) CustomTextView tvAddToBasket;
    @BindView(R.id.btn_product_details_share) ImageView share;
    @BindView(R.id.ll_container_noResult_similar) View llNoResultSimilar;
    @BindView(R.id.ll_container_noResult_supplementary) View llNoResult;
    @BindView(R.id.ll_row_product_add_to_basket2) LinearLayout lAdd;
    @BindView(R.id.iv_minus) ImageView ivMinus;
    @BindView(R.id.iv_remove) ImageView ivRemove;
    @BindView(R.id.tv_count) TextView tvCounts;
    @BindView(R.id.iv_add) ImageView ivAdd;
    @BindView(R.id.fragment_product_details_discount) CustomTextViewBold discountTextView;
    @BindView(R.id.fragment_product_details_discount_target) View discountTarget;
    @BindView(R.id.fragment_product_details_offer_target) View offerTarget;
    @BindView(R.id.pageIndicatorView) PageIndicatorView pageIndicatorView;
    @BindView(R.id.ll_product_details_price) View llPrice;
    @BindView(R.id.ll_row_product_add_to_basket) View llAddToBasket;
    @BindView(R.id.iv_row_produc_add_to_basket) View ivAddToBasket;
    @BindView(R.id.tv_product_no_quantity) CustomTextViewBold tvNoQuantity;
    @BindView(R.id.layoutMojoodkonesh) CustomFrameLayout mojoodKonesh;
    @BindView(R.id.l_new_count) LinearLayout lNewCount;
    @BindView(R.id.cons_count) ConstraintLayout consCount;
    @BindView(R.id.l_add) LinearLayout lAdds;
    @BindView(R.id.l_minus) LinearLayout lMinus;
    @BindView(R.id.tv_new_count) TextView tvCountFake;
    @BindView(R.id.fragment_product_details_ll_rate_product) LinearLayout llRateProduct;
    @BindView(R.id.ll_product_details_similar) View llSimilar;
    /**
     * Products last shown in the similar list. onEvent searches it by name, so it starts as an
     * empty list rather than null and must stay in step with the adapter.
     */
    private List<Products> theList = new ArrayList<>();
    /**
     * Only one hide-check timer runs at a time, because the minus handler cancels the previous
     * timer before it starts a new one.
     */
    private CountDownTimer timer;
    private boolean isProductFeatureDescriptionOpened = false;
    private boolean isProductFeatureListOpened = false;
    /**
     * Counts how many of the two panels (feature list, description) arrived non-empty. The divider
     * between them appears only when this reaches 2.
     */
    private short productFeaturesCounter = 0;
    private ProductFeaturesAdapter productFeaturesAdapter;
    private ProductAdapterSimilarProd adapter;


    /**
     * Builds the fragment from a product id only, and the presenter resolves the rest.
     */
    public static BasketItemFragment newInstance(String id) {
        Bundle args = new Bundle();
        args.putString(ID, id);
        BasketItemFragment fragment = new BasketItemFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Builds the fragment from a Products parcelable that already holds the product data.
     */
    public static BasketItemFragment newInstance(Products products) {
        Bundle args = new Bundle();
        args.putParcelable(PRODUCTS, products);
        BasketItemFragment fragment = new BasketItemFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Whole percent off, truncated by integer division. For example, price 1000 and offer 750 give
     * (250*100)/1000 = 25, and price 3 with offer 2 gives 100/3 = 33. A zero price or offer, or an
     * offer at or above the price, gives 0, which also keeps the division away from zero.
     */
    private static int getDiscountPercent(long price, long offerPrice) {
        if (price == 0 || offerPrice == 0 || offerPrice >= price)
            return 0;
        return (int) (((price - offerPrice) * 100) / price);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        return inflater.inflate(R.layout.fragment_product_details,container,false);
    }

    /**
     * Stores the shared-preference int "tab_flag": 0 for a flag of 0 and 1 for any other value.
     * Any exception from the preference provider is printed and swallowed, so a failure here never
     * stops view setup or teardown.
     */
    private void setFlag(int flag){
        try {
            SharedPreferenceManagerProvider sharedInstances = new SharedPreferenceManagerProvider();
            if (flag == 0){
                sharedInstances.provideSharedPreferences().setIntValue("tab_flag" ,0);
            } else{
                sharedInstances.provideSharedPreferences().setIntValue("tab_flag" ,1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Marks this screen as open. onDestroyView writes 0 back.
        setFlag(1);
        // Binding has to happen before any @BindView field is touched below and before the
        // presenter can call the view getters.
        mUnbinder = ButterKnife.bind(this, view);
        mPresenter = new ProductDetailsPresenter(this);

        if (getArguments() != null) {
            // The id path wins whenever an ID entry exists. Otherwise the Products parcelable is
            // used, which may be null if neither key was supplied.
            if (getArguments().get(ID) != null) {
                mPresenter.setProductIdFromIntent(getArguments().getString(ID));
            } else {
                mPresenter.setProductsFromIntent((Products) getArguments().getParcelable(PRODUCTS));
            }
        }

        tvCountFake.setTypeface(FontManager.getInstance().getFont(0));

        productFeaturesContainer = view.findViewById(R.id.constraintLayout_productFeaturesContainer);
        productDescriptionContainer = view.findViewById(R.id.constraintLayout_productDescriptionContainer);
        productFeatureListContainer = view.findViewById(R.id.constraintLayout_productFeatureListContainer);
        productFeatureDivider = view.findViewById(R.id.view_productDescription_divider);
        productDescriptionColExpButton = view.findViewById(R.id.imageView_productFeature_descriptionColExpButton);
        productFeatureListColExpButton = view.findViewById(R.id.imageView_productFeature_featureListColExpButton);
        textViewProductDescription = view.findViewById(R.id.textView_productFeature_descriptionDetail);
        recyclerViewProductFeatureList = view.findViewById(R.id.recyclerView_productFeaturesList);
        recyclerViewProductFeatureList.setHasFixedSize(true);

        // Toggles the description body. The flag flips after the visibility change, so the first
        // tap opens the panel and turns the arrow to 180 degrees, and the second tap closes it
        // again.
        productDescriptionContainer.setOnClickListener((view1 -> {
            if (isProductFeatureDescriptionOpened) {
                textViewProductDescription.setVisibility(View.GONE);
                productDescriptionColExpButton.setRotation(0);
            } else {
                textViewProductDescription.setVisibility(View.VISIBLE);
                productDescriptionColExpButton.setRotation(180);
            }

            isProductFeatureDescriptionOpened = !isProductFeatureDescriptionOpened;
        }));

        // Toggles the feature list the same way as the description panel, using its own flag.
        productFeatureListContainer.setOnClickListener((view1 -> {
            if (isProductFeatureListOpened) {
                recyclerViewProductFeatureList.setVisibility(View.GONE);
                productFeatureListColExpButton.setRotation(0);
            } else {
                recyclerViewProductFeatureList.setVisibility(View.VISIBLE);
                productFeatureListColExpButton.setRotation(180);
            }

            isProductFeatureListOpened = !isProductFeatureListOpened;
        }));

        mPresenter.viewCreated();

        if (Constants.isKioskEnabled()) {
            share.setVisibility(View.GONE);
        }

        if (Configs.getConfigs().isShowProductRate())
            llRateProduct.setVisibility(View.VISIBLE);
        else llRateProduct.setVisibility(View.GONE);

        // Reset before both requests so that the divider test in onProductFeaturesProvided and
        // onProductDescriptionProvided counts only the answers for this view.
        productFeaturesCounter = 0;
        mPresenter.getProductFeatureList();
        mPresenter.getProductDescription();

        // The first add tap. It logs the analytics event with the product id, name, price and
        // discount percent, then checks the category limit before the counter is shown.
        RxView.clicks(lAdd).observeOn(AndroidSchedulers.mainThread()).subscribe(unit -> {
            AddToCartInProductActivityTapped addToCartInProductActivityTapped =
                    new AddToCartInProductActivityTapped(requireContext(), mPresenter.getProductsMine().getId()
                            , mPresenter.getProductsMine().getName()
                            , String.valueOf(mPresenter.getProductsMine().getOkPrice())
                            , String.valueOf(getDiscountPercent(mPresenter.getProductsMine().getPrice(), mPresenter.getProductsMine().getOkPrice())));
            addToCartInProductActivityTapped.sendEvent();
            int limit;
            limit = mPresenter.getProductsMine().getMaxOrderLimit();

            // Reads every cart row from the local database on each tap, so the sum reflects
            // changes made elsewhere in the app.
            List<Product> list = BasketItemFragment.this.getAllUsers();

            // Quantity already in the cart for products of the same category
            int sum = 0;
            // A row counts when it shares either the C3 or the C4 id with this product and has a
            // positive quantity. For example, a row with C3 5 and quantity 2 plus a row with C4 9
            // and quantity 3 give sum 5 for a product with C3 5 and C4 9.
            for (int i = 0; i < list.size(); i++) {
                if ((list.get(i).getC3Id() == mPresenter.getProductsMine().getC3Id()
                        || list.get(i).getC4Id() == mPresenter.getProductsMine().getC4Id())
                        && list.get(i).getShoppingCartQuantity() > 0) {
                    sum += list.get(i).getShoppingCartQuantity();
                }
            }
            List<Limits> limits = getAllLimits();
            boolean flag = false;
            // flag becomes true if any limit row matches the first place's store type and either
            // category id of this product.
            for (int i = 0; i < limits.size(); i++) {
                if (PlaceBL.getInstance().getFirstPlace().getStoreTypeId() == limits.get(i).getStoreTypeId() &&
                        (mPresenter.getProductsMine().getC3Id() == limits.get(i).getCategoryId() ||
                                mPresenter.getProductsMine().getC4Id() == limits.get(i).getCategoryId())) {
                    flag = true;
                }
            }
            boolean ok = false;
            if (flag) {
                for (int i = 0; i < getAllLimits().size(); i++) {
                    if ((getAllLimits().get(i).getCategoryId() == mPresenter.getProductsMine().getC3Id() ||
                            getAllLimits().get(i).getCategoryId() == mPresenter.getProductsMine().getC4Id())
                            && getAllLimits().get(i).getStoreTypeId() == PlaceBL.getInstance().getFirstPlace().getStoreTypeId()) {
                        // Blocks the add when the category total has already reached a matching
                        // limit. With maximumOrder 5 and sum 5, ok becomes true and the toast is
                        // shown instead of adding.
                        if (sum >= getAllLimits().get(i).getMaximumOrder()) {
                            ok = true;
                        }
                    }
                }
            }
            if (ok) {
                // Toast text is built from the category name and the current sum, and nothing is
                // added to the basket.
                toast("برای " + mPresenter.getProductsMine().getCategoryName() + " امکان خرید بیش از " + sum + " عدد وجود ندارد", 0);
            } else {
                tvCounts.setText("" + mPresenter.getProductsMine().getNoInPackage() * 1);
                int a = 0;
                if (mPresenter.getProductsMine().getShoppingCartQuantity() == 0) {
                    a = 1;
                }
                // The counter controls stay disabled until the basket call answers, so the user
                // cannot stack taps onto a pending add.
                ivAdd.setEnabled(false);
                ivRemove.setEnabled(false);
                ivMinus.setEnabled(false);
                tvCounts.setText("1");
                // The counter starts at one package. For example, noInPackage 6 shows "6".
                tvCounts.setText("" + mPresenter.getProductsMine().getNoInPackage());
                consCount.setVisibility(View.VISIBLE);
                lAdd.setVisibility(View.INVISIBLE);
                // BasketHelper receives the views it needs to update and reports back through this
                // callback. Only the success and error paths do anything here.
                BasketHelper.getInstance().showDialogCount(getActivity(), lAdd, consCount, tvCounts, ivRemove, ivMinus, mPresenter.getProductsMine(), new BasketCountInterface() {
                    @Override
                    public void BeforeCallService() {

                    }

                    @Override
                    public void WebApiAddItemToBasketSuccessfulResult(int basketCunt) {
                        // Mirrors the new quantity into the presenter's product so that later
                        // limit comparisons use it.
                        mPresenter.getProductsMine().setShoppingCartQuantity(mPresenter.getProductsMine().getNoInPackage() * 1);
                        tvCounts.setVisibility(View.VISIBLE);
                        // Disables plus once the quantity reaches the product's own limit. With
                        // maxOrderLimit 6 and one package of 6, 6 <= 6 disables it.
                        if (mPresenter.getProductsMine().getMaxOrderLimit() <= mPresenter.getProductsMine().getShoppingCartQuantity()) {
                            lAdds.setEnabled(false);
                            ivAdd.setImageResource(R.drawable.samplusdis);
                        } else {
                            lAdds.setEnabled(true);
                            ivAdd.setImageResource(R.drawable.samplus);
                        }
                    }

                    @Override
                    public void WebApiAddItemToBasketErrorHappened(String message) {
                        toast(message, 0);
                    }

                    @Override
                    public void WebApiChangeBasketSuccessFulResult() {

                    }
                });


            }
        });
        // Plus tap. It runs the same category-limit check as the first add, then raises the
        // counter by one package.
        RxView.clicks(lAdds).observeOn(AndroidSchedulers.mainThread()).subscribe(unit -> {
            List<Product> list = BasketItemFragment.this.getAllUsers();

            int sum = 0;
            for (int i = 0; i < list.size(); i++) {
                if ((list.get(i).getC3Id() == mPresenter.getProductsMine().getC3Id()
                        || list.get(i).getC4Id() == mPresenter.getProductsMine().getC4Id())
                        && list.get(i).getShoppingCartQuantity() > 0 ) {
                    sum += list.get(i).getShoppingCartQuantity();
                }
            }

            Products product = mPresenter.getProductsMine();

            List<Limits> limits = getAllLimits();
            boolean flag = false;
            for (int i = 0; i < limits.size(); i++) {
                if (PlaceBL.getInstance().getFirstPlace().getStoreTypeId() == limits.get(i).getStoreTypeId() &&
                        (mPresenter.getProductsMine().getC3Id() == limits.get(i).getCategoryId() ||
                                mPresenter.getProductsMine().getC4Id() == limits.get(i).getCategoryId())) {
                    flag = true;
                }
            }

            boolean ok = false;
            if (flag) {
                for (int i = 0; i < getAllLimits().size(); i++) {
                    if ((getAllLimits().get(i).getCategoryId() == mPresenter.getProductsMine().getC3Id() ||
                            getAllLimits().get(i).getCategoryId() == mPresenter.getProductsMine().getC4Id())
                            && getAllLimits().get(i).getStoreTypeId() == PlaceBL.getInstance().getFirstPlace().getStoreTypeId()) {
                        if (sum >= getAllLimits().get(i).getMaximumOrder()) {
                            ok = true;
                        }
                    }
                }
            }

            if (ok) {
                toast("برای " + mPresenter.getProductsMine().getCategoryName() + " امکان خرید بیش از " + sum + " عدد وجود ندارد", 0);
            } else {


                // New count is the shown count plus one package. For example, "2" with noInPackage
                // 2 becomes "4". The value is parsed from the TextView, so the displayed text is
                // the source of truth here.
                tvCounts.setText("" + (Integer.parseInt(tvCounts.getText().toString()) + mPresenter.getProductsMine().getNoInPackage() * 1));

                // tvCountFake mirrors the real counter text.
                tvCountFake.setText("" + Integer.parseInt(tvCounts.getText().toString()));
                // Captured at click time, so the callback compares the limit against this count
                // and not against whatever the counter shows when the reply arrives.
                final int itemCount = Integer.parseInt(tvCounts.getText().toString());

                BasketHelper.getInstance().showDialogCountAdd(getActivity(), lAdd, consCount, tvCounts, ivRemove, ivMinus, mPresenter.getProductsMine(), new BasketCountInterface() {
                    @Override
                    public void BeforeCallService() {

                    }

                    @Override
                    public void WebApiAddItemToBasketSuccessfulResult(int basketCunt) {
                        // Posts the title and new count so listeners such as onEvent in this
                        // fragment can update rows matched by name.
                        EventBus.getDefault().post(new EventForProductDetails(tvTitle.getText().toString(), Integer.parseInt(tvCounts.getText().toString())));
                        EventBus.getDefault().post(new EventForBasketCount(tvTitle.getText().toString(), Integer.parseInt(tvCounts.getText().toString())));
                        tvCounts.setVisibility(View.VISIBLE);
                        ivMinus.setEnabled(true);
                        ivAdd.setEnabled(true);
                        ivRemove.setEnabled(true);
                        // A count below 1 after the reply hides the counter and brings back the
                        // add button.
                        if (Integer.parseInt(tvCounts.getText().toString()) < 1) {
                            lNewCount.setVisibility(View.INVISIBLE);
                            lAdd.setVisibility(View.VISIBLE);
                        }
                        // With maxOrderLimit 4 and itemCount 4, plus is disabled and shows the
                        // disabled icon. With itemCount 2 it stays enabled.
                        if (mPresenter.getProductsMine().getMaxOrderLimit() <= itemCount) {
                            lAdds.setEnabled(false);
                            ivAdd.setImageResource(R.drawable.samplusdis);
                        } else {
                            lAdds.setEnabled(true);
                            ivAdd.setImageResource(R.drawable.samplus);
                        }
                    }

                    @Override
                    public void WebApiAddItemToBasketErrorHappened(String message) {
                        toast(message, 0);
                    }

                    @Override
                    public void WebApiChangeBasketSuccessFulResult() {

                    }
                });
            }
        });
        // Minus tap. This path does not need the category limit check, because it only lowers the
        // quantity.
        RxView.clicks(lMinus).observeOn(AndroidSchedulers.mainThread()).subscribe(unit -> {
            // Subtracts one package, stopping at zero like the single-step removal below.
            tvCounts.setText("" + Math.max(0, (Integer.parseInt(tvCounts.getText().toString()) - (mPresenter.getProductsMine().getNoInPackage() * 1))));
            // Keeps tvCountFake in step with the clamped counter, for example 3 minus a package of
            // 2 gives 1, and 1 minus 2 gives 0.
            tvCountFake.setText("" + Integer.parseInt(tvCounts.getText().toString()));
            // Hides the counter right away when it reaches zero.
            if (Integer.parseInt(tvCounts.getText().toString()) == 0) {
                consCount.setVisibility(View.INVISIBLE);
            }
            if (timer != null) timer.cancel();
            // For three seconds, the timer checks once per second whether the counter has dropped
            // to zero and hides it if so, which covers the counter reaching zero while this
            // request is still running. Parse errors on a tick are printed and skipped.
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
            // The minus reply re-enables all controls and always re-enables plus, because a
            // decrease can only move the quantity further from the limit.
            BasketHelper.getInstance().showDialogCountMinus(getActivity(), lAdd, consCount, tvCounts, ivRemove, ivMinus, mPresenter.getProductsMine(), new BasketCountInterface() {
                @Override
                public void BeforeCallService() {

                }

                @Override
                public void WebApiAddItemToBasketSuccessfulResult(int basketCunt) {
                    EventBus.getDefault().post(new EventForProductDetails(tvTitle.getText().toString(), Integer.parseInt(tvCounts.getText().toString())));
                    tvCounts.setVisibility(View.VISIBLE);
                    ivMinus.setEnabled(true);
                    ivAdd.setEnabled(true);
                    ivRemove.setEnabled(true);
                    // At zero the counter views are hidden and the add button comes back, so the
                    // next tap goes through the first-add path again.
                    if (Integer.parseInt(tvCounts.getText().toString()) < 1) {
                        lNewCount.setVisibility(View.INVISIBLE);
                        consCount.setVisibility(View.INVISIBLE);
                        lAdd.setVisibility(View.VISIBLE);
                    }

                    lAdds.setEnabled(true);
                    ivAdd.setImageResource(R.drawable.samplus);


                }

                @Override
                public void WebApiAddItemToBasketErrorHappened(String message) {
                    toast(message, 0);
                }

                @Override
                public void WebApiChangeBasketSuccessFulResult() {

                }
            });
        });
        // Remove tap. It lowers the shown count by exactly 1, and only when it is at least 1, so
        // the value never goes negative.
        RxView.clicks(ivRemove).observeOn(AndroidSchedulers.mainThread()).subscribe(unit -> {
            if (Integer.parseInt(tvCounts.getText().toString()) >= 1) {
                tvCounts.setText("" + (Integer.parseInt(tvCounts.getText().toString()) - 1));
            }
            BasketHelper.getInstance().showDialogCountMinus(getActivity(), lAdd, consCount, tvCounts, ivRemove, ivMinus, mPresenter.getProductsMine(), new BasketCountInterface() {
                @Override
                public void BeforeCallService() {

                }

                // Success only broadcasts the new count, and errors from this call are dropped
                // without a toast.
                @Override
                public void WebApiAddItemToBasketSuccessfulResult(int basketCunt) {
                    EventBus.getDefault().post(new EventForProductDetails(tvTitle.getText().toString(), Integer.parseInt(tvCounts.getText().toString())));
                }

                @Override
                public void WebApiAddItemToBasketErrorHappened(String message) {

                }

                @Override
                public void WebApiChangeBasketSuccessFulResult() {

                }
            });
        });
        // Initial plus gating from the cart quantity known when the view is built, before any tap.
        tvCounts.setTypeface(FontManager.getInstance().getFont(0));
        {
            if (mPresenter.getProductsMine().getMaxOrderLimit() <= mPresenter.getProductsMine().getShoppingCartQuantity()) {
                lAdds.setEnabled(false);
                ivAdd.setImageResource(R.drawable.samplusdis);
            } else {
                lAdds.setEnabled(true);
                ivAdd.setImageResource(R.drawable.samplus);
            }
            // While the add button is hidden (the counter is in use), the plus control gets the
            // same limit gating.
            if (lAdd.getVisibility() != View.VISIBLE) {
                if (mPresenter.getProductsMine().getMaxOrderLimit() <= mPresenter.getProductsMine().getShoppingCartQuantity()) {
                    lAdds.setEnabled(false);
                    ivAdd.setImageResource(R.drawable.samplusdis);
                } else {
                    lAdds.setEnabled(true);
                    ivAdd.setImageResource(R.drawable.samplus);
                }
            }
        }

        // A product whose state code is 0 gets no add button at all.
        if (mPresenter.getProductsMine().getStateCode() == 0) {
            lAdd.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment instance survives configuration changes, so fields such as theList, timer
        // and the presenter reference outlive the view. onViewCreated rebuilds the views and the
        // presenter each time.
        setRetainInstance(true);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Undoes setFlag(1). The presenter is released before ButterKnife unbinds, so the
        // presenter stops before the bound views go away.
        setFlag(0);
        mPresenter.onDestroy();
        mUnbinder.unbind();
    }


    /**
     * Fills the similar-products row. It is horizontal with reverseLayout set to true, so items
     * run from the end edge.
     */
    @Override
    public void initSimilarProduct(List<Products> list) {
        progressBar.setVisibility(View.GONE);
        recyclerViewProductList.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, true));
        List<Product> mUser = this.getAllUsers();

        // Copies cart quantities onto the incoming list by exact name match. If several cart rows
        // share a name, the last one in the database order wins.
        for (int u = 0; u < mUser.size(); u++) {
            for (int b = 0; b < list.size(); b++) {
                if (mUser.get(u).getName().equals(list.get(b).getName())) {
                    list.get(b).setShoppingCartQuantity(mUser.get(u).getShoppingCartQuantity());
                }
            }
        }
        // Kept so onEvent can later find rows by name in the same list the adapter shows.
        theList = list;

        // A new adapter is built on every call, and tapping an item passes its Products tag to the
        // presenter.
        adapter = new ProductAdapterSimilarProd(list, view -> {
            Products product = (Products) view.getTag();
            mPresenter.onClickItemProducts(product);


        });
        recyclerViewProductList.setAdapter(adapter);
    }

    @Override
    public void showFragmentComment(Products id) {
        try {
            View view = getActivity().findViewById(R.id.fr_activity_main_container);
            goToFragmentWithReplacingCurrent(CommentMainFragment.newInstance(id), "CommentMainFragment", view.getId());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onProductFeaturesProvided(List<ProductFeature> productFeatures) {
        // A non-empty list counts as one of the two panels. A null or empty list hides the list
        // panel and the divider.
        if (productFeatures != null && !productFeatures.isEmpty()) {
            productFeaturesCounter++;
            productFeaturesContainer.setVisibility(View.VISIBLE);
            productFeatureListContainer.setVisibility(View.VISIBLE);
            if (productFeaturesCounter == 2) productFeatureDivider.setVisibility(View.VISIBLE);

            productFeaturesAdapter = new ProductFeaturesAdapter(getContext(), productFeatures);
            recyclerViewProductFeatureList.setLayoutManager(new LinearLayoutManager(recyclerViewProductFeatureList.getContext()));
            recyclerViewProductFeatureList.setAdapter(productFeaturesAdapter);
        } else {
            productFeatureListContainer.setVisibility(View.GONE);
            productFeatureDivider.setVisibility(View.GONE);
        }
    }

    @Override
    public void onProductDescriptionProvided(String description) {
        // Same counting rule as the feature list. The divider shows only when the second non-empty
        // panel arrives, whichever order they come in.
        if (description != null && !description.isEmpty()) {
            productFeaturesCounter++;
            productFeaturesContainer.setVisibility(View.VISIBLE);
            productDescriptionContainer.setVisibility(View.VISIBLE);
            if (productFeaturesCounter == 2) productFeatureDivider.setVisibility(View.VISIBLE);

            textViewProductDescription.setText(description);
        } else {
            productDescriptionContainer.setVisibility(View.GONE);
            productFeatureDivider.setVisibility(View.GONE);
        }
    }


    @Override
    public void showFragmentProductDetails(Products products) {
        try {
            goToFragment(BasketItemFragment.newInstance(products), "ProductDetailsFragment", R.id.fr_activity_main_container);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setTextView(TextViewType type, String text) {
        switch (type) {
            case TITLE:
                tvTitle.setText(text);
                break;
            case CATEGORY_AME:
                headerTitle.setText(text);
                break;
            case PRICE:
                tvOldPrice.setText(text);
                break;
            case OKPRICE:
                tvNewPrice.setText(text);
                break;
            case ADDTOBASKET:
                tvAddToBasket.setText(text);
                break;
            case BASKETCOUNT:
                tvBasketCount.setText(text);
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
        }
    }
    /**
     * These getters hand the counter views to the presenter so it can drive the same widgets the
     * click handlers change.
     */
    @Override
    public View getViewAddToBasket(){
        return lAdd;
    }
    @Override
    public ConstraintLayout getViewCons(){
        return consCount;
    }
    @Override
    public TextView getTextViewCons(){
        return tvCounts;
    }
    @Override
    public ImageView getImageViewRemove(){
        return ivRemove;
    }
    @Override
    public ImageView getIvAdd(){
        return ivAdd;
    }
    @Override
    public ImageView getImageViewMinus(){
        return ivMinus;
    }


    /**
     * All cart rows from ProductDatabaseManager, opened with Mapbox's stored application context.
     * Each call reads the whole set again.
     */
    public List<Product> getAllUsers() {
        return ProductDatabaseManager.getInstance(Mapbox.getApplicationContext()).getAllUsers();
    }
    @Override
    public void changeColorBackground(int colorResId) {
    }


    @Override
    public TextView getTvAddToBasket() {
        return tvAddToBasket;
    }

    @Override
    public CustomTextView getTvBasketCount() {
        return tvBasketCount;
    }

    @Override
    public void setVisibilityPrice(boolean isAval, String noAval, boolean isMoreExit) {
        if (isAval) {
            tvNoQuantity.setVisibility(View.INVISIBLE);
            llPrice.setVisibility(View.VISIBLE);
        } else {
            tvNoQuantity.setVisibility(View.VISIBLE);
            tvNoQuantity.setText(noAval);
            llPrice.setVisibility(View.INVISIBLE);
        }

        if (isMoreExit) {
            mojoodKonesh.setVisibility(View.VISIBLE);

        } else {
            mojoodKonesh.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void setVisibility(ViewType type, int visibility) {
        switch (type) {
            case OFFER:
                offerTarget.setVisibility(visibility);
                break;
            case SIMILAR:
                if (visibility == View.VISIBLE)
                    progressBar.setVisibility(View.GONE);
                llNoResultSimilar.setVisibility(visibility);
                break;
            case SUPPLEMENTARY:
                if (visibility == View.VISIBLE)
                    progressBarSup.setVisibility(View.GONE);
                llNoResult.setVisibility(visibility);
                break;
            case PRICE:
                ((ViewGroup) tvOldPrice.getParent()).setVisibility(visibility);

                break;
        }
    }


    @Override
    public void initSupplementaryProduct(List<Products> list) {
        progressBarSup.setVisibility(View.GONE);
        if (recyclerViewSupplementary.getAdapter() == null) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false);
            recyclerViewSupplementary.setLayoutManager(linearLayoutManager);
            ProductAdapter adapter = new ProductAdapter(list, view -> {
                Products product = (Products) view.getTag();
                mPresenter.onClickItemProducts(product);
            });
            recyclerViewSupplementary.setAdapter(adapter);
        } else
            ((ProductAdapter) recyclerViewSupplementary.getAdapter()).setList(list);
    }


    @OnClick({2131361966, 2131362779, 2131361982, 2131362787, 2131362788, 2131362158, 2131362783, 2131361980,
            2131362440, 2131362706})
    public void onClick(View view) {
        // Dispatches by view id. Every id except layoutMojoodkonesh goes to a presenter action,
        // layoutMojoodkonesh only shows a confirmation toast, and ids with no case do nothing.
        switch (view.getId()) {
            case R.id.btn_fr_product_details_back:
                mPresenter.onClickBackButton();

                break;
            case R.id.btn_product_details_share:
                mPresenter.onClickButtonShare();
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
            case R.id.contaner_comment_product_details:
                mPresenter.onClickButtonShowComment();
                break;
            case R.id.layoutMojoodkonesh:
                toast("درخواست شما ثبت شد");
                break;

        }
    }

    /**
     * Every category limit row, read from LimitsDatabaseManager each time it is called. The add
     * and plus handlers call it once per loop step.
     */
    public List<Limits> getAllLimits() {
        return LimitsDatabaseManager.getInstance(Mapbox.getApplicationContext()).getAllUsers();
    }

    /**
     * Uses EventBus's default thread mode, so it runs on the posting thread. It sets the counter
     * on every name match in theList, and index ends on the last match, which is the row that gets
     * notified.
     */
    @Subscribe()
    public void onEvent(EventForProductDetails eventForProductDetails) {
        int index = -1;
        boolean isProductFound = false;
        if (theList != null) {
            for (int i = 0; i < theList.size(); i++) {
                if (theList.get(i).getName().equals(eventForProductDetails.getMessage())) {
                    isProductFound = true;
                    index = i;
                    theList.get(index).setShoppingCartQuantity(eventForProductDetails.getCounter());
                }
            }
        }

        // adapter is only touched when a match exists. Because theList starts empty, no match is
        // possible before initSimilarProduct has created the adapter.
        if (isProductFound) {
            adapter.notifyItemChanged(index);
        }

    }
    /**
     * Same reuse rule as initSupplementaryProduct: the adapter is built once and later lists go
     * through setList.
     */
    @Override
    public void initOfferProduct(List<Products> list) {
        if (recyclerViewOffer.getAdapter() == null) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false);
            recyclerViewOffer.setLayoutManager(linearLayoutManager);
            ProductAdapter adapter = new ProductAdapter(list, view -> {
                Products product = (Products) view.getTag();
                mPresenter.onClickItemProducts(product);
            });
            recyclerViewOffer.setAdapter(adapter);
        } else
            ((ProductAdapter) recyclerViewOffer.getAdapter()).setList(list);
    }


    /**
     * Sticky subscribers receive the last posted event of their type as soon as register runs in
     * onStart, and they are delivered on the main thread so the presenter can update views.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onReciveMessage(BasketAddItemEventBus event) {
        mPresenter.onReceiveEventChangeBasket(event.getmCountBasket());
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onReciveMessage(EventBusProductDetails event) {
        mPresenter.onReceiveEventReferesh(event);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onReciveMessage(BasketChangeItem event) {
        mPresenter.onReceiveEventBasketChangeItem(event);
    }

    @Override
    public void connectInternet() {

    }

    @Override
    public void updateBasketCount(int basketCount) {

    }

    @Override
    public void showChorveAddBasket(int counter) {

    }

    @Override
    public void disConnectInternet() {

    }



    @Override
    public void onPause() {
        super.onPause();
        // Leaving the screen posts a search refresh and a sticky basket-change event. The sticky
        // event is still delivered to subscribers that register later.
        EventBus.getDefault().post(new EventBusProductSearchUpdate());
        EventBus.getDefault().postSticky(new BasketChangeEvent());
    }

    @Override
    public void onStop() {
        // Unregisters before super.onStop, mirroring onStart, so events only arrive while the
        // fragment is started.
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    public void showProductMoreListFragment(String name, long id, String description) {
        try {
            goToFragmentWithoutRemovingCurrent(ProductMoreListFragment.newInstance(name, id, description), "ProductDetailsFragment", R.id.fr_activity_main_container);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showDiscountBadge(int percent) {
        // Fills the percent into the discount_percent string resource before showing the badge.
        discountTextView.setText(getString(R.string.discount_percent, percent));
        discountTarget.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideDiscountBadge() {
        discountTarget.setVisibility(View.GONE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reruns the presenter's setup after any returned activity result, whatever the request or
        // result code.
        mPresenter.viewCreated();
    }

    @Override
    public ViewFlipper getSlider() {
        return mSlider;
    }

    @Override
    public final void initSlider(ViewFlipper flipper, List<String> imageUrl) {
        // A null flipper or a failure while clearing it leaves the slider unchanged.
        if (flipper == null) return;
        try {
            flipper.removeAllViews();
        } catch (Exception ignore) {
            return;
        }

        if (imageUrl.size() > 0) {
            for (int i = 0; i < imageUrl.size(); i++) {
                // Each URL gets "/500/500" appended before loading.
                flipper.addView(makeImageViewForSlider(imageUrl.get(i) + "/500/500"));
            }
        } else {
            // With no URLs, a single fixed placeholder value is loaded. If it does not load, the
            // error drawable set in makeImageViewForSlider is shown.
            flipper.addView(makeImageViewForSlider("no_mage"));
        }

        // Auto-flipping and the indicator apply only to two or more images. One image or none
        // hides the indicator and leaves the flipper still.
        if (imageUrl.size() > 1) {
            pageIndicatorView.setCount(imageUrl.size());
            pageIndicatorView.setVisibility(View.VISIBLE);
            // Flips every 5000 ms. The in animation is set before getInAnimation is read below,
            // which would otherwise return null.
            flipper.setFlipInterval(5000);
            flipper.setAutoStart(true);
            flipper.startFlipping();
            flipper.setInAnimation(getActivity(), R.anim.in_from_right);
            flipper.setOutAnimation(getActivity(), R.anim.out_to_left);
            pageIndicatorView.setSelected(0);
            // A tap stops flipping, advances one image and restarts, so the next automatic flip
            // comes a full interval after the tap. It then syncs the indicator to the shown child.
            flipper.setOnClickListener(v -> {
                flipper.stopFlipping();
                flipper.showNext();
                flipper.startFlipping();
                if (pageIndicatorView != null)
                    pageIndicatorView.setSelected(flipper.getDisplayedChild());
            });
            flipper.getInAnimation().setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    if (pageIndicatorView != null)
                        pageIndicatorView.setSelected(flipper.getDisplayedChild());
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
        } else {
            pageIndicatorView.setVisibility(View.GONE);
        }
    }

    private CustomImageView makeImageViewForSlider(final String url) {
        // The view uses the application context rather than the activity. FIT_XY stretches each
        // image to fill the flipper.
        CustomImageView imageView = new CustomImageView(getContext().getApplicationContext());
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        imageView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        // Caches both source and resized data on disk, shows ic_no_image_product on failure, and
        // skips Glide's default transformations.
        RequestOptions options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .error(R.drawable.ic_no_image_product)
                .dontTransform();
        Glide.with(getFragment()).load(url).apply(options).into(imageView);
        // A debounced tap opens the full image dialog for the same URL, so rapid taps open only
        // one dialog.
        imageView.setOnClickListener(new DebouncedOnClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                new ImageDialog(BasketItemFragment.this.getContext(), url).show();
            }
        });

        return imageView;
    }

    @Override
    public void setScrollPos(int y) {
        // Restores a vertical scroll offset supplied by the presenter.
        nestedScrollView.setScrollY(y);
    }
}
