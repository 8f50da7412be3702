/*
 * Shows one product's details screen and lets the user add, raise, lower or remove its quantity in
 * the cart. The fragment acts as the view of a presenter: onViewCreated binds the views, creates
 * the presenter, passes it either a product id or a parcelled Products from the arguments, and the
 * presenter then pushes text, visibility and product lists back through the contract methods.
 * Before any quantity increase, the add handlers sum the cart quantities of same-category products
 * from the local product database and compare that sum with category limits from the local limits
 * database. The actual basket changes are handed to BasketHelper dialogs, whose callbacks update
 * the counter views and post EventBus messages. EventBus is registered only between onStart and
 * onStop, and onEvent uses those messages to update cart quantities in the similar-products list.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

/**
 * Implements the product details view contract; every contract method here either sets view state
 * or opens another fragment, while clicks and EventBus messages are forwarded to mPresenter.
 */
public class ProductDetailsFragment2 extends MasterFragment implements ProductDetailsContract.View {

    @BindView(R.id.btn_product_details_share)
    ImageView share;
    @BindView(R.id.recyclerView_product_details_similar)
    RecyclerView recyclerViewProductList;
    @BindView(R.id.tv_product_details_newPrice)
    CustomTextViewBold tvNewPrice;
    @BindView(R.id.tv_product_details_oldPrice)
    CustomTextViewBold tvOldPrice;
    @BindView(R.id.tv_product_details_title)
    CustomTextViewMedium tvTitle;
    @BindView(R.id.fragment_product_details_progress)
    ProgressBar progressBar;
    @BindView(R.id.fragment_product_details_progress_sup)
    ProgressBar progressBarSup;
    @BindView(R.id.recyclerView_product_details_supplementary)
    RecyclerView recyclerViewSupplementary;
    @BindView(R.id.viewFlipper_details)
    ViewFlipper mSlider;
    @BindView(R.id.recyclerView_product_details_offer)
    RecyclerView recyclerViewOffer;
    @BindView(R.id.tv_product_no_quantity)
    CustomTextViewBold tvNoQuantity;
    @BindView(R.id.fragment_product_details_title)
    CustomTextViewBold headerTitle;
    @BindView(R.id.tv_products_details_rate)
    CustomTextViewBold tvRate;
    @BindView(R.id.ll_product_details_similar)
    View llSimilar;
    @BindView(R.id.tv_products_details_comment_count)
    CustomTextView tvCommentCount;
    @BindView(R.id.tv_products_details_user_recommended)
    CustomTextView tvRecommended;
    @BindView(R.id.tv_row_produc_add_to_basket)
    CustomTextView tvAddToBasket;
    @BindView(R.id.textview_product_details_toolbar_basket_count)
    CustomTextView tvBasketCount;
    @BindView(R.id.ll_row_product_add_to_basket)
    View llAddToBasket;
    @BindView(R.id.iv_row_produc_add_to_basket)
    View ivAddToBasket;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.fragment_product_details_discount_target)
    View discountTarget;
    @BindView(R.id.fragment_product_details_discount)
    CustomTextViewBold discountTextView;
    @BindView(R.id.fragment_product_details_offer_target)
    View offerTarget;
    @BindView(R.id.ll_product_details_price)
    View llPrice;
    @BindView(R.id.cons_count)
    ConstraintLayout consCount;
    @BindView(R.id.iv_minus)
    ImageView ivMinus;
    @BindView(R.id.iv_prev)
    ImageView ivPrev;
    @BindView(R.id.iv_next)
    ImageView ivNext;
    @BindView(R.id.pageIndicatorView)
    PageIndicatorView pageIndicatorView;
    @BindView(R.id.l_minus)
    LinearLayout lMinus;
    @BindView(R.id.tv_count)
    TextView tvCounts;
    @BindView(R.id.iv_remove)
    ImageView ivRemove;
    @BindView(R.id.l_add)
    LinearLayout lAdds;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.l_new_count)
    LinearLayout lNewCount;
    @BindView(R.id.tv_new_count)
    TextView tvCountFake;
    @BindView(R.id.ll_row_product_add_to_basket2)
    LinearLayout lAdd;
    @BindView(R.id.ll_container_noResult_similar)
    View llNoResultSimilar;
    @BindView(R.id.ll_container_noResult_supplementary)
    View llNoResult;
    @BindView(R.id.fragment_product_details_ll_rate_product)
    LinearLayout llRateProduct;
    /**
     * Visible only when setVisibilityPrice receives addReq true; clicking it just shows a fixed
     * toast through onClick.
     */
    @BindView(R.id.layoutMojoodkonesh)
    CustomFrameLayout mojoodKonesh;
    @BindView(R.id.nestedScrollView_product_details)
    NestedScrollView nestedScrollView;

    /**
     * Views of the collapsible description and feature-list section, looked up with findViewById
     * in onViewCreated instead of through ButterKnife.
     */
    private ConstraintLayout productFeaturesContainer;
    private ConstraintLayout productDescriptionContainer;
    private ConstraintLayout productFeatureListContainer;
    private View productFeatureDivider;
    private ImageView productDescriptionColExpButton;
    private ImageView productFeatureListColExpButton;
    private TextView textViewProductDescription;
    private RecyclerView recyclerViewProductFeatureList;
    /**
     * Open state of the two collapsible panels; each click listener flips its flag after changing
     * the views, so the flag always describes the state now on screen.
     */
    private boolean isProductFeatureDescriptionOpened = false;
    private boolean isProductFeatureListOpened = false;
    /**
     * Counts how many of the description and the feature list arrived non-empty; the divider
     * between them is shown only when this reaches 2.
     */
    private short productFeaturesCounter = 0;
    private ProductFeaturesAdapter productFeaturesAdapter;

    private Unbinder mUnbinder;
    /**
     * Hide-check timer for the minus button; each new minus tap cancels the previous timer before
     * starting another.
     */
    private CountDownTimer timer;

    /**
     * Similar products currently on screen; initSimilarProduct replaces it, and onEvent changes
     * the cart quantities of its entries by name.
     */
    private List<Products> theList = new ArrayList();
    /**
     * Stays null until initSimilarProduct runs; onEvent only calls it after finding a name match
     * in theList, which starts empty.
     */
    private ProductAdapterSimilarProd adapter;

    /**
     * Argument keys written by the two newInstance factories and read back in onViewCreated.
     */
    public static final String ID = "id";
    public static final String PRODUCTS = "products";
    ProductDetailsContract.Presenter mPresenter;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is inflated without attaching it; binding and all setup happen in
        // onViewCreated.
        return inflater.inflate(R.layout.fragment_product_details2, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Stores tab_flag 1 in shared preferences for as long as this view exists; onDestroyView
        // stores 0.
        setFlag(1);
        // Binding must come first because every annotated field below is null until this call; the
        // unbinder is kept so onDestroyView can release the views.
        mUnbinder = ButterKnife.bind(ProductDetailsFragment2.this, view);
        mPresenter = new ProductDetailsPresenter(this);
        // An ID argument wins over PRODUCTS: with an id the presenter loads the product by id,
        // otherwise it gets the parcelled Products; with no arguments at all neither setter is
        // called.
        if (getArguments() != null) {
            if (getArguments().get(ID) != null) {
                mPresenter.setProductIdFromIntent(getArguments().getString(ID));
            } else {
                mPresenter.setProductsFromIntent((Products) getArguments().getParcelable(PRODUCTS));
            }
        }
        // Font index 0 from FontManager is the same face later applied to tvCounts.
        tvCountFake.setTypeface(FontManager.getInstance().getFont(0));

        productFeaturesContainer = (ConstraintLayout) view.findViewById(R.id.constraintLayout_productFeaturesContainer);
        productDescriptionContainer = (ConstraintLayout) view.findViewById(R.id.constraintLayout_productDescriptionContainer);
        productFeatureListContainer = (ConstraintLayout) view.findViewById(R.id.constraintLayout_productFeatureListContainer);
        productFeatureDivider = (View) view.findViewById(R.id.view_productDescription_divider);
        productDescriptionColExpButton = (ImageView) view.findViewById(R.id.imageView_productFeature_descriptionColExpButton);
        productFeatureListColExpButton = (ImageView) view.findViewById(R.id.imageView_productFeature_featureListColExpButton);
        textViewProductDescription = (TextView) view.findViewById(R.id.textView_productFeature_descriptionDetail);
        recyclerViewProductFeatureList = view.findViewById(R.id.recyclerView_productFeaturesList);
        // The feature list's own size does not depend on its content, which lets RecyclerView skip
        // full relayouts when items change.
        recyclerViewProductFeatureList.setHasFixedSize(true);
        // Tapping the header toggles the description: closed shows the text and turns the arrow
        // 180 degrees, open hides it and turns the arrow back to 0.
        productDescriptionContainer.setOnClickListener(v -> {
            if(isProductFeatureDescriptionOpened) {
                textViewProductDescription.setVisibility(View.GONE);
                productDescriptionColExpButton.setRotation(0);
            } else {
                textViewProductDescription.setVisibility(View.VISIBLE);
                productDescriptionColExpButton.setRotation(180);
            }
            isProductFeatureDescriptionOpened = !isProductFeatureDescriptionOpened;
        });
        // Same toggle pattern as the description panel, applied to the feature list and its arrow.
        productFeatureListContainer.setOnClickListener(v -> {
            if(isProductFeatureListOpened) {
                recyclerViewProductFeatureList.setVisibility(View.GONE);
                productFeatureListColExpButton.setRotation(0);
            } else {
                recyclerViewProductFeatureList.setVisibility(View.VISIBLE);
                productFeatureListColExpButton.setRotation(180);
            }
            isProductFeatureListOpened = !isProductFeatureListOpened;
        });

        // Runs after binding and argument handling; the code below calls
        // mPresenter.getProductsMine() without a null check, so the presenter must hold a product
        // by this point.
        mPresenter.viewCreated();

        // Kiosk mode removes the share button entirely.
        if (Constants.isKioskEnabled()) share.setVisibility(View.GONE);
        // The rating row follows the remote configuration flag, GONE when the flag is off.
        if (Configs.getConfigs().isShowProductRate()) {
            llRateProduct.setVisibility(View.VISIBLE);
        } else {
            llRateProduct.setVisibility(View.GONE);
        }

        // The counter is reset before both requests, so the divider decision counts only this
        // load; the answers come back through onProductFeaturesProvided and
        // onProductDescriptionProvided.
        productFeaturesCounter = 0;
        mPresenter.getProductFeatureList();
        mPresenter.getProductDescription();

        // First add of the product: logs an analytics event, checks the category limit, then
        // switches from the add button to the quantity counter and asks BasketHelper to add one
        // package.
        RxView.clicks(lAdd)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {

                    // The event carries id, name, okPrice and the discount from
                    // getDiscountPercent; with price 200000 and okPrice 150000 it sends 25.
                    new AddToCartInProductActivityTapped(requireContext(), mPresenter.getProductsMine().getId(),
                            mPresenter.getProductsMine().getName(), String.valueOf(mPresenter.getProductsMine().getOkPrice()),
                            String.valueOf(getDiscountPercent(mPresenter.getProductsMine().getPrice(), mPresenter.getProductsMine().getOkPrice()))).sendEvent();

                    mPresenter.getProductsMine().getMaxOrderLimit();

                    // Quantity already in the cart for products of the same categories
                    List<Product> products = getAllUsers();
                    int patExist = 0;

                    // A cart row counts when its C3 id or its C4 id matches this product and it
                    // has a positive quantity; e.g. rows holding 2 and 3 of the same C3 category
                    // give patExist 5.
                    for (int i = 0; i < products.size(); i++) {
                        if ((products.get(i).getC3Id() == mPresenter.getProductsMine().getC3Id() || products.get(i).getC4Id() == mPresenter.getProductsMine().getC4Id()) && products.get(i).getShoppingCartQuantity() > 0) {
                            patExist = patExist + products.get(i).getShoppingCartQuantity();
                        }
                    }

                    // limitExist becomes 1 if any limit row has the first place's store type and a
                    // category id equal to this product's C3 or C4 id.
                    List<Limits> limits1 = getAllLimits();
                    int limitExist = 0;

                    for (int j = 0; j < limits1.size(); j++) {
                        if (PlaceBL.getInstance().getFirstPlace().getStoreTypeId() == limits1.get(j).getStoreTypeId() && (mPresenter.getProductsMine().getC3Id() == limits1.get(j).getCategoryId() || mPresenter.getProductsMine().getC4Id() == limits1.get(j).getCategoryId())) {
                            limitExist = 1;
                        }
                    }


                    // cfbv turns true when a matching limit row has maximumOrder not above
                    // patExist; with maximumOrder 5, a patExist of 5 blocks the add and 4 lets it
                    // through.
                    boolean cfbv = false;
                    if (limitExist != 0) {
                        for (int i = 0; i < getAllLimits().size(); i++) {
                            if ((getAllLimits().get(i).getCategoryId() == mPresenter.getProductsMine().getC3Id() || getAllLimits().get(i).getCategoryId() == mPresenter.getProductsMine().getC4Id()) && getAllLimits().get(i).getStoreTypeId() == PlaceBL.getInstance().getFirstPlace().getStoreTypeId()) {
                                if (patExist >= getAllLimits().get(i).getMaximumOrder()) {
                                    cfbv = true;
                                }
                            }
                        }
                    }


                    // When blocked, only a short toast naming the category and patExist appears;
                    // no view or basket state changes.
                    if (cfbv) {
                        toast("برای " + mPresenter.getProductsMine().getCategoryName() + " امکان خرید بیش از " + patExist + " عدد وجود ندارد", Toast.LENGTH_SHORT);

                    } else {
                        tvCounts.setText("" + (1 * mPresenter.getProductsMine().getNoInPackage()));
                        mPresenter.getProductsMine().getShoppingCartQuantity();
                        // Quantity buttons are disabled before the dialog runs so no other change
                        // starts during the add.
                        ivAdd.setEnabled(false);
                        ivRemove.setEnabled(false);
                        ivMinus.setEnabled(false);
                        tvCounts.setText("1");
                        // The counter ends up showing one package's quantity, e.g. 6 when
                        // noInPackage is 6.
                        tvCounts.setText("" + mPresenter.getProductsMine().getNoInPackage());


                        consCount.setVisibility(View.VISIBLE);


                        // INVISIBLE rather than GONE keeps the add button's space, so the counter
                        // appears in the same place without shifting the layout.
                        lAdd.setVisibility(View.INVISIBLE);

                        // BasketHelper receives the views and the product and reports the result
                        // through these callbacks; only the success and error callbacks do
                        // anything here.
                        BasketHelper.getInstance().showDialogCount(getActivity(), lAdd, consCount, tvCounts, ivRemove, ivMinus, mPresenter.getProductsMine(), new BasketCountInterface() {
                            @Override
                            public void WebApiChangeBasketSuccessFulResult() {

                            }

                            @Override
                            public void WebApiAddItemToBasketSuccessfulResult(int count) {

                                // On success the in-memory product records one package in the
                                // cart, and the plus control is disabled when maxOrderLimit is
                                // already reached: limit 6 with a package of 6 disables it, limit
                                // 12 keeps it enabled.
                                mPresenter.getProductsMine().setShoppingCartQuantity(1 * mPresenter.getProductsMine().getNoInPackage());
                                tvCounts.setVisibility(View.VISIBLE);
                                int maxValue = mPresenter.getProductsMine().getMaxOrderLimit();
                                if (maxValue <= mPresenter.getProductsMine().getShoppingCartQuantity()) {
                                    lAdds.setEnabled(false);
                                    ivAdd.setImageResource(R.drawable.samplusdis);
                                } else {
                                    lAdds.setEnabled(true);
                                    ivAdd.setImageResource(R.drawable.samplus);
                                }


                            }

                            @Override
                            public void WebApiAddItemToBasketErrorHappened(String error) {
                                // The error text from the basket call is shown as is.
                                toast(error, Toast.LENGTH_SHORT);
                            }

                            @Override
                            public void BeforeCallService() {

                            }
                        });
                    }
                });
        // Adds one more package to a product already in the cart, after the same same-category
        // limit check as the first add.
        RxView.clicks(lAdds)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    List<Product> products = getAllUsers();
                    int patExist = 0;

                    for (int i = 0; i < products.size(); i++) {
                        if ((products.get(i).getC3Id() == mPresenter.getProductsMine().getC3Id() || products.get(i).getC4Id() == mPresenter.getProductsMine().getC4Id()) && products.get(i).getShoppingCartQuantity() > 0) {
                            patExist = patExist + products.get(i).getShoppingCartQuantity();
                        }
                    }


                    mPresenter.getProductsMine();

                    List<Limits> limits1 = getAllLimits();
                    int limitExist = 0;

                    for (int i = 0; i < limits1.size(); i++) {
                        if (PlaceBL.getInstance().getFirstPlace().getStoreTypeId() == limits1.get(i).getStoreTypeId() && (mPresenter.getProductsMine().getC3Id() == limits1.get(i).getCategoryId() || mPresenter.getProductsMine().getC4Id() == limits1.get(i).getCategoryId())) {
                            limitExist = 1;
                        }
                    }


                    boolean cfbv = false;
                    if (limitExist != 0) {
                        for (int i = 0; i < getAllLimits().size(); i++) {
                            if ((getAllLimits().get(i).getCategoryId() == mPresenter.getProductsMine().getC3Id() || getAllLimits().get(i).getCategoryId() == mPresenter.getProductsMine().getC4Id()) && getAllLimits().get(i).getStoreTypeId() == PlaceBL.getInstance().getFirstPlace().getStoreTypeId()) {
                                if (patExist >= getAllLimits().get(i).getMaximumOrder()) {
                                    cfbv = true;
                                }
                            }
                        }
                    }


                    if (cfbv) {
                        toast("برای " + mPresenter.getProductsMine().getCategoryName() + " امکان خرید بیش از " + patExist + " عدد وجود ندارد", Toast.LENGTH_SHORT);

                    } else {

                        // The new count is the counter text plus one package, e.g. 6 + 6 = 12;
                        // tvCountFake mirrors it, and itemCount keeps that value for the limit
                        // comparison in the callback.
                        tvCounts.setText(Integer.parseInt(tvCounts.getText().toString()) + (1 * mPresenter.getProductsMine().getNoInPackage()) + "");
                        tvCountFake.setText(Integer.parseInt(tvCounts.getText().toString()) + "");
                        int itemCount = Integer.parseInt(tvCounts.getText().toString());

                        // showDialogCountAdd performs the increase; the callbacks below react to
                        // its result.
                        BasketHelper.getInstance().showDialogCountAdd(getActivity(), lAdd, consCount, tvCounts, ivRemove, ivMinus, mPresenter.getProductsMine(), new BasketCountInterface() {
                            @Override
                            public void WebApiChangeBasketSuccessFulResult() {

                            }

                            @Override
                            public void WebApiAddItemToBasketSuccessfulResult(int count) {

                                // Both events are keyed by the title text; onEvent in this
                                // fragment updates only similar-list entries whose name equals
                                // that text.
                                EventBus.getDefault().post(new EventForProductDetails(tvTitle.getText().toString(), Integer.parseInt(tvCounts.getText().toString())));
                                EventBus.getDefault().post(new EventForBasketCount(tvTitle.getText().toString(), Integer.parseInt(tvCounts.getText().toString())));

                                tvCounts.setVisibility(View.VISIBLE);
                                ivMinus.setEnabled(true);
                                ivAdd.setEnabled(true);
                                ivRemove.setEnabled(true);
                                // A count below 1 brings back the add button and hides the
                                // new-count row.
                                if (Integer.parseInt(tvCounts.getText().toString()) < 1) {
                                    lNewCount.setVisibility(View.INVISIBLE);
                                    lAdd.setVisibility(View.VISIBLE);
                                }
                                // Compares the limit with the count taken at click time: limit 12
                                // with itemCount 12 disables the plus button.
                                if (mPresenter.getProductsMine().getMaxOrderLimit() <= itemCount) {
                                    lAdds.setEnabled(false);
                                    ivAdd.setImageResource(R.drawable.samplusdis);
                                } else {
                                    lAdds.setEnabled(true);
                                    ivAdd.setImageResource(R.drawable.samplus);
                                }

                            }

                            @Override
                            public void WebApiAddItemToBasketErrorHappened(String error) {
                                toast(error, Toast.LENGTH_SHORT);
                            }

                            @Override
                            public void BeforeCallService() {

                            }
                        });
                    }
                });

        // Lowers the count by one package, clamped at zero by Math.max: 12 with a package of 6
        // gives 6, and 4 with a package of 6 gives 0 rather than -2.
        RxView.clicks(lMinus)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    tvCounts.setText(Math.max(0, Integer.parseInt(tvCounts.getText().toString()) - (1 * mPresenter.getProductsMine().getNoInPackage())) + "");
                    tvCountFake.setText(Integer.parseInt(tvCounts.getText().toString()) + "");

                    // Reaching zero hides the counter immediately, before the basket call returns.
                    if (Integer.parseInt(tvCounts.getText().toString()) == 0) {
                        consCount.setVisibility(View.INVISIBLE);
                    }

                    // Each tap cancels the earlier timer and starts a fresh one lasting 3000 ms
                    // with 1000 ms ticks; every tick hides the counter again if its text reads 0,
                    // and parse failures are printed and ignored.
                    if (timer != null) {
                        timer.cancel();
                    }
                    timer = new CountDownTimer(3000, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            try {
                                if (Integer.parseInt(tvCounts.getText().toString()) == 0)
                                    consCount.setVisibility(View.INVISIBLE);
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }

                        @Override
                        public void onFinish() {
                        }
                    };
                    timer.start();

                    // showDialogCountMinus performs the decrease; on success only
                    // EventForProductDetails is posted, unlike the add path, which also posts
                    // EventForBasketCount.
                    BasketHelper.getInstance().showDialogCountMinus(getActivity(), lAdd, consCount, tvCounts, ivRemove, ivMinus, mPresenter.getProductsMine(), new BasketCountInterface() {
                        @Override
                        public void WebApiChangeBasketSuccessFulResult() {

                        }

                        @Override
                        public void WebApiAddItemToBasketSuccessfulResult(int count) {


                            EventBus.getDefault().post(new EventForProductDetails(tvTitle.getText().toString(), Integer.parseInt(tvCounts.getText().toString())));

                            tvCounts.setVisibility(View.VISIBLE);
                            ivMinus.setEnabled(true);
                            ivAdd.setEnabled(true);
                            ivRemove.setEnabled(true);
                            // A count below 1 hides both the counter and the new-count row and
                            // shows the add button again.
                            if (Integer.parseInt(tvCounts.getText().toString()) < 1) {
                                lNewCount.setVisibility(View.INVISIBLE);
                                consCount.setVisibility(View.INVISIBLE);
                                lAdd.setVisibility(View.VISIBLE);
                            }
                            // The plus control is re-enabled without a limit check because the
                            // quantity has just gone down.
                            lAdds.setEnabled(true);
                            ivAdd.setImageResource(R.drawable.samplus);


                        }

                        @Override
                        public void WebApiAddItemToBasketErrorHappened(String error) {
                            toast(error, Toast.LENGTH_SHORT);
                        }

                        @Override
                        public void BeforeCallService() {

                        }
                    });
                });

        // Removes a single unit rather than a whole package; a count of 0 is left unchanged, then
        // the same minus dialog runs.
        RxView.clicks(ivRemove)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {

                    if (Integer.parseInt(tvCounts.getText().toString()) >= 1) {
                        tvCounts.setText(Integer.parseInt(tvCounts.getText().toString()) - 1 + "");
                    }

                    BasketHelper.getInstance().showDialogCountMinus(getActivity(), lAdd, consCount, tvCounts, ivRemove, ivMinus, mPresenter.getProductsMine(), new BasketCountInterface() {
                        @Override
                        public void WebApiChangeBasketSuccessFulResult() {

                        }

                        @Override
                        public void WebApiAddItemToBasketSuccessfulResult(int count) {
                            // Only success reacts here, by syncing the similar list; errors from
                            // this path are not shown.
                            EventBus.getDefault().post(new EventForProductDetails(tvTitle.getText().toString(), Integer.parseInt(tvCounts.getText().toString())));
                        }

                        @Override
                        public void WebApiAddItemToBasketErrorHappened(String error) {

                        }

                        @Override
                        public void BeforeCallService() {

                        }
                    });
                });
        // Sets the plus control's starting state from the loaded product: maxOrderLimit 10 with 10
        // already in the cart shows it disabled.
        tvCounts.setTypeface(FontManager.getInstance().getFont(0));
        int maxValue = mPresenter.getProductsMine().getMaxOrderLimit();
        if (maxValue <= mPresenter.getProductsMine().getShoppingCartQuantity()) {
            lAdds.setEnabled(false);
            ivAdd.setImageResource(R.drawable.samplusdis);
        } else {
            lAdds.setEnabled(true);
            ivAdd.setImageResource(R.drawable.samplus);
        }
        if (lAdd.getVisibility() != View.VISIBLE) {
            int pro = mPresenter.getProductsMine().getMaxOrderLimit();
            if (pro <= mPresenter.getProductsMine().getShoppingCartQuantity()) {
                lAdds.setEnabled(false);
                ivAdd.setImageResource(R.drawable.samplusdis);
            } else {
                lAdds.setEnabled(true);
                ivAdd.setImageResource(R.drawable.samplus);
            }
        }
        // A product with state code 0 has its add button removed from the layout, so it cannot be
        // added from this screen.
        int statCode = mPresenter.getProductsMine().getStateCode();
        if (statCode == 0) {
            lAdd.setVisibility(View.GONE);
        }
    }

    /**
     * Writes tab_flag as 0 when flag is 0 and as 1 for any other value; failures while reaching
     * preferences are printed and swallowed.
     */
    private void setFlag(int flag) {
        try {
            SharedPreferenceManagerProvider mSharedPreferenceManager = new SharedPreferenceManagerProvider();
            if (flag == 0) {
                mSharedPreferenceManager.provideSharedPreferences().setIntValue("tab_flag", 0);
            } else {
                mSharedPreferenceManager.provideSharedPreferences().setIntValue("tab_flag", 1);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment instance survives configuration changes, but onViewCreated still creates a
        // new presenter for every new view.
        setRetainInstance(true);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // unbind comes last because it clears the bound views, which the steps before it may still
        // touch.
        setFlag(0);
        mPresenter.onDestroy();
        mUnbinder.unbind();
    }

    @Override
    public void initSimilarProduct(List<Products> products) {
        progressBar.setVisibility(View.GONE);
        recyclerViewProductList.setLayoutManager(new LinearLayoutManager(getActivity(),
                RecyclerView.HORIZONTAL, true));

        // Copy cart quantities from the local database onto the similar products
        List<Product> products2 = getAllUsers();
        for (int y = 0; y < products2.size(); y++) {
            for (int j = 0; j < products.size(); j++) {
                // Rows are matched by name only; when several local rows share a name, the last
                // one read decides the quantity.
                if (products2.get(y).getName().equals(products.get(j).getName())) {
                    products.get(j).setShoppingCartQuantity(products2.get(y).getShoppingCartQuantity());
                }
            }
        }

        // theList is the same list object the adapter shows, so changes made in onEvent are
        // visible to the adapter after notifyItemChanged.
        theList = products;

        adapter = new ProductAdapterSimilarProd(
                products,
                view -> {
                    Products products1 = (Products) view.getTag();
                    mPresenter.onClickItemProducts(products1);
                });
        recyclerViewProductList.setAdapter(adapter);

    }

    /**
     * Routes the bound buttons to presenter actions; layoutMojoodkonesh only shows a fixed toast.
     */
    @OnClick({R.id.btn_product_details_basket, R.id.btn_product_details_share, R.id.ll_product_details_more, R.id.ll_product_details_similar,
            R.id.btn_fr_product_details_back, R.id.ll_product_details_supplement, R.id.contaner_comment_product_details, R.id.layoutMojoodkonesh})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_product_details_basket:
                mPresenter.onClickButtonBasket();
                break;
            case R.id.btn_product_details_share:
                mPresenter.onClickButtonShare();
                break;
            case R.id.ll_product_details_more:
                mPresenter.onClickMoreButton();
                break;
            case R.id.ll_product_details_supplement:
                mPresenter.onClickSupplementButton();
                break;
            case R.id.btn_fr_product_details_back:
                mPresenter.onClickBackButton();
                break;
            case R.id.contaner_comment_product_details:
                mPresenter.onClickButtonShowComment();
                break;
            case R.id.layoutMojoodkonesh:
                toast("درخواست شما ثبت شد");
                break;
        }
    }

    @Override
    public TextView getTvAddToBasket() {
        return tvAddToBasket;
    }

    @Override
    public CustomTextView getTvBasketCount() {
        return tvBasketCount;
    }

    /**
     * Maps each text type to its view; PRICE fills the old-price view and OKPRICE the new-price
     * view.
     */
    @Override
    public void setTextView(TextViewType type, String text) {
        switch (type) {
            case TITLE:
                tvTitle.setText(text);
                break;
            case PRICE:
                tvOldPrice.setText(text);
                break;
            case OKPRICE:
                tvNewPrice.setText(text);
                break;
            case RECOMMENDED:
                tvRecommended.setText(text);
                break;
            case RATE:
                tvRate.setText(text);
                break;
            case CATEGORY_AME:
                headerTitle.setText(text);
                break;
            case COMMENT_COUNT:
                tvCommentCount.setText(text);
                break;
            case ADDTOBASKET:
                tvAddToBasket.setText(text);
                break;
            case BASKETCOUNT:
                tvBasketCount.setText(text);
                break;
        }
    }

    @Override
    public void showFragmentProductDetails(Products products) {
        try {
            // Opens another details screen for the chosen product in the main container under the
            // tag "ProductDetailsFragment"; failures are printed and swallowed.
            goToFragment(ProductDetailsFragment2.newInstance(products),
                    "ProductDetailsFragment",
                    R.id.fr_activity_main_container);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Builds a fragment that loads its product by id; onViewCreated prefers this argument when
     * present.
     */
    public static ProductDetailsFragment2 newInstance(String id) {

        Bundle args = new Bundle();
        args.putString(ID, id);
        ProductDetailsFragment2 fragment = new ProductDetailsFragment2();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Builds a fragment from a parcelled product; used only when no ID argument is set.
     */
    public static ProductDetailsFragment2 newInstance(Products products) {

        Bundle args = new Bundle();
        args.putParcelable(PRODUCTS, products);
        ProductDetailsFragment2 fragment = new ProductDetailsFragment2();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * For SIMILAR and SUPPLEMENTARY the value applies to the no-result view, and VISIBLE also
     * hides that list's progress bar; PRICE toggles the whole container that holds the old price.
     */
    @Override
    public void setVisibility(ViewType type, int visible) {
        switch (type) {
            case SIMILAR:
                if (visible == View.VISIBLE)
                    progressBar.setVisibility(View.GONE);
                llNoResultSimilar.setVisibility(visible);
                break;
            case SUPPLEMENTARY:
                if (visible == View.VISIBLE)
                    progressBarSup.setVisibility(View.GONE);
                llNoResult.setVisibility(visible);
                break;
            case OFFER:
                offerTarget.setVisibility(visible);
                break;
            case PRICE:
                ((ViewGroup) tvOldPrice.getParent()).setVisibility(visible);
                break;
        }
    }

    @Override
    public void showFragmentComment(Products products) {
        // The comments screen replaces this one in the main container; if the activity has no such
        // container, nothing happens.
        View view = getActivity().findViewById(R.id.fr_activity_main_container);
        if (view == null) return;
        goToFragmentWithReplacingCurrent(CommentMainFragment.newInstance(products),
                "CommentMainFragment",
                view.getId());
    }

    /**
     * Hides the progress bar and creates the adapter and layout manager only on the first call;
     * later calls just swap the adapter's list.
     */
    @Override
    public void initSupplementaryProduct(List<Products> products) {

        progressBarSup.setVisibility(View.GONE);

        if (recyclerViewSupplementary.getAdapter() == null) {
            recyclerViewSupplementary.setLayoutManager(new LinearLayoutManager(getActivity(),
                    RecyclerView.HORIZONTAL, false));

            recyclerViewSupplementary.setAdapter(new ProductAdapter(products, view -> {
                Products products1 = (Products) view.getTag();
                mPresenter.onClickItemProducts(products1);
            }));

        } else {
            ((ProductAdapter) recyclerViewSupplementary.getAdapter()).setList(products);
        }
    }

    /**
     * Integer percent off, truncated: 199000 and 149000 give 100*50000/199000 = 25. It returns 0
     * when either price is 0 or okPrice is not lower, and the long arithmetic keeps 100 *
     * difference from overflowing int.
     */
    private static int getDiscountPercent(long normalPrice, long okPrice) {
        if (normalPrice != 0
                && okPrice != 0
                && okPrice < normalPrice) {
            return (int) ((100 * (normalPrice - okPrice)) / normalPrice);
        }
        return 0;
    }

    @Override
    public void showDiscountBadge(int discountPercent) {
        // The percent is formatted with the discount_percent string resource before the badge is
        // shown.
        discountTextView.setText(
                getString(R.string.discount_percent, discountPercent)
        );
        discountTarget.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideDiscountBadge() {
        discountTarget.setVisibility(View.GONE);
    }

    @Override
    public void setVisibilityPrice(boolean hasQuantity, String itemsNoInPackage, boolean addReq) {
        if (hasQuantity) {
            tvNoQuantity.setVisibility(View.INVISIBLE);
            llPrice.setVisibility(View.VISIBLE);
        } else {
            tvNoQuantity.setVisibility(View.VISIBLE);
            tvNoQuantity.setText(itemsNoInPackage);
            llPrice.setVisibility(View.INVISIBLE);
        }
        if (addReq) {
          mojoodKonesh.setVisibility(View.VISIBLE);
        } else {
            mojoodKonesh.setVisibility(View.INVISIBLE);
        }

    }

    /**
     * Same create-once-then-setList pattern as the supplementary list, without a progress bar.
     */
    @Override
    public void initOfferProduct(List<Products> products) {
        if (recyclerViewOffer.getAdapter() == null) {
            recyclerViewOffer.setLayoutManager(new LinearLayoutManager(getActivity(),
                    RecyclerView.HORIZONTAL, false));

            recyclerViewOffer.setAdapter(new ProductAdapter(products, view -> {
                Products products1 = (Products) view.getTag();

                mPresenter.onClickItemProducts(products1);

            }));
        } else {
            ((ProductAdapter) recyclerViewOffer.getAdapter()).setList(products);
        }
    }

    @Override
    public View getViewAddToBasket() {
        return lAdd;
    }

    @Override
    public void showChorveAddBasket(int num) {

    }

    @Override
    public void showProductMoreListFragment(String id, long categoryId, String title) {
        try {
            goToFragmentWithoutRemovingCurrent(ProductMoreListFragment.newInstance(id, categoryId, title),
                    "ProductDetailsFragment",
                    R.id.fr_activity_main_container);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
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
    public void updateBasketCount(int count) {

    }

    @Override
    public ImageView getImageViewMinus() {
        return ivMinus;
    }

    @Override
    public void connectInternet() {
    }

    @Override
    public void disConnectInternet() {
    }

    /**
     * Sticky subscriptions on the main thread: on every register in onStart, the last posted event
     * of each of these three types is delivered again.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onReciveMessage(BasketAddItemEventBus basketResponse) {
        mPresenter.onReceiveEventChangeBasket(basketResponse.getmCountBasket());
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onReciveMessage(EventBusProductDetails message) {
        mPresenter.onReceiveEventReferesh(message);
    }


    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onReciveMessage(BasketChangeItem message) {

        mPresenter.onReceiveEventBasketChangeItem(message);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        mPresenter.viewCreated();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing always posts a search-update event so other screens can refresh.
        EventBus.getDefault().post(new EventBusProductSearchUpdate());
    }

    @Override
    public void changeColorBackground(int count) {
    }

    @Override
    public void onStop() {
        // Unregistering in onStop pairs with registering in onStart, so events reach this fragment
        // only while it is started.
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }


    /**
     * Reads every cart product row from the local database on each call, using the application
     * context obtained through Mapbox.
     */
    public List<Product> getAllUsers() {
        ProductDatabaseManager dbManager = ProductDatabaseManager.getInstance(Mapbox.getApplicationContext());
        List<Product> products = dbManager.getAllUsers();
        return products;
    }

    /**
     * Reads every category limit row on each call; the limit loops in the click handlers call it
     * again on every iteration.
     */
    public List<Limits> getAllLimits() {
        LimitsDatabaseManager dbManager = LimitsDatabaseManager.getInstance(Mapbox.getApplicationContext());
        List<Limits> products = dbManager.getAllUsers();
        return products;
    }

    /**
     * Default thread mode, so it runs on whatever thread posts the event.
     */
    @Subscribe
    public void onEvent(EventForProductDetails message) {
        boolean ssk = false;

        // Update the cart quantity of the matching similar product and refresh its row
        int posotion = 0;
        // Every entry with the matching name gets the new quantity, but posotion keeps only the
        // last match, so only that row is redrawn.
        if (theList != null) {
            for (int i = 0; i < theList.size(); i++) {
                if (theList.get(i).getName().equals(message.getMessage())) {
                    theList.get(i).setShoppingCartQuantity(message.getCounter());
                    posotion = i;
                    ssk = true;
                }
            }
        }
        if (ssk) {
            adapter.notifyItemChanged(posotion);
        }
    }

    @Override
    public final void initSlider(final ViewFlipper viewFlipper, List<String> urls) {
        if (viewFlipper == null)
            return;
        try {
            viewFlipper.removeAllViews();
        } catch (Exception ex) {
            return;
        }
        if (urls.size() > 0) {
            // A single image hides both arrows; two or more images show them again in the branch
            // below.
            if (urls.size() == 1) {
                ivPrev.setVisibility(View.GONE);
                ivNext.setVisibility(View.GONE);
            }
            for (int i = 0; i < urls.size(); i++) {
                // Each url gets "/500/500" appended before loading; with no urls, a single image
                // view is added with the literal "no_mage" as its source.
                viewFlipper.addView(makeImageViewForSlider(urls.get(i) + "/500/500"));
            }
        } else
            viewFlipper.addView(makeImageViewForSlider("no_mage"));
        if (urls.size() > 1) {
            ivPrev.setVisibility(View.VISIBLE);
            ivNext.setVisibility(View.VISIBLE);

            // The indicator gets one dot per image and starts on the first one.
            pageIndicatorView.setCount(urls.size());
            pageIndicatorView.setVisibility(View.VISIBLE);
            viewFlipper.setFlipInterval(5000);
            viewFlipper.setInAnimation(getActivity(), R.anim.in_from_right);
            viewFlipper.setOutAnimation(getActivity(), R.anim.out_to_left);

            pageIndicatorView.setSelected(0);

            // A tap on the flipper moves the indicator to the child currently displayed.
            viewFlipper.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (pageIndicatorView != null)
                        pageIndicatorView.setSelected(viewFlipper.getDisplayedChild());
                }
            });

            ivPrev.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    viewFlipper.showPrevious();
                }
            });
            ivNext.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    viewFlipper.showNext();
                }
            });
            // These fade animations replace the slide ones set above, so they are what the flipper
            // uses; the listener below is attached to this fade-in animation.
            viewFlipper.setInAnimation(getActivity(), R.anim.fade_in);
            viewFlipper.setOutAnimation(getActivity(), R.anim.fade_out);

            viewFlipper.getInAnimation().setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {


                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // After each transition ends, the indicator follows the displayed child, which
                    // keeps it in step with the arrow buttons.
                    if (pageIndicatorView != null)
                        pageIndicatorView.setSelected(viewFlipper.getDisplayedChild());
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
        } else {
            pageIndicatorView.setVisibility(View.GONE);
        }
    }

    @Override
    public ViewFlipper getSlider() {
        return mSlider;
    }

    private CustomImageView makeImageViewForSlider(String url) {
        // Built on the application context, filling the slider in both directions and stretched
        // with FIT_XY.
        CustomImageView imageView = new CustomImageView(getContext().getApplicationContext());
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        imageView.setLayoutParams(new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        ));

        // Glide caches both source and transformed data on disk, shows ic_no_image_product when
        // the load fails, and applies no transformation.
        Glide.with(getFragment())
                .load(url)
                .apply(new RequestOptions()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .error(R.drawable.ic_no_image_product)
                        .dontTransform())
                .into(imageView);

        // A debounced tap opens the image at the same url in an ImageDialog.
        imageView.setOnClickListener(new DebouncedOnClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                new ImageDialog(getContext(), url).show();
            }
        });

        return imageView;
    }

    @Override
    public void onProductFeaturesProvided(List<ProductFeature> productFeaturesList) {
        if(productFeaturesList != null && !productFeaturesList.isEmpty()) {
            productFeaturesCounter++;
            productFeaturesContainer.setVisibility(View.VISIBLE);
            productFeatureListContainer.setVisibility(View.VISIBLE);
            if(productFeaturesCounter == 2) productFeatureDivider.setVisibility(View.VISIBLE);

            productFeaturesAdapter = new ProductFeaturesAdapter(getContext(), productFeaturesList);
            recyclerViewProductFeatureList.setLayoutManager(new LinearLayoutManager(recyclerViewProductFeatureList.getContext()));
            recyclerViewProductFeatureList.setAdapter(productFeaturesAdapter);
        } else {
            productFeatureListContainer.setVisibility(View.GONE);
            productFeatureDivider.setVisibility(View.GONE);
        }
    }

    @Override
    public void onProductDescriptionProvided(String productDescription) {
        // Same counting as the feature list: a non-empty description shows its panel and adds one,
        // while null or empty hides the panel and the divider.
        if (productDescription != null && !productDescription.isEmpty()) {
            productFeaturesCounter++;
            productFeaturesContainer.setVisibility(View.VISIBLE);
            productDescriptionContainer.setVisibility(View.VISIBLE);
            if(productFeaturesCounter == 2) productFeatureDivider.setVisibility(View.VISIBLE);
            textViewProductDescription.setText(productDescription);
        } else {
            productDescriptionContainer.setVisibility(View.GONE);
            productFeatureDivider.setVisibility(View.GONE);
        }
    }

    @Override
    public void setScrollPos(int y) {
        // Jumps straight to the given vertical offset without animation.
        nestedScrollView.setScrollY(y);
    }

}
