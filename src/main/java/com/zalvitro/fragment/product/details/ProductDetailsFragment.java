/*
 * Shows one product's detail screen: an image slider, prices and a discount badge, collapsible
 * description and feature panels, similar, supplementary and offer lists, and a basket quantity
 * stepper. onViewCreated creates a ProductDetailsPresenter, hands it the product id or parcelled
 * Products from the arguments, and the presenter then fills the screen through the
 * ProductDetailsContract.View callbacks. The stepper keeps its count only in the text of tvCounts:
 * add, plus, minus and remove clicks parse and rewrite that text, check category limits against
 * the local Product and Limits tables, then pass the views to BasketHelper, whose callbacks adjust
 * them and post EventBus events. EventBus registration lasts from onStart to onStop, and onEvent
 * keeps the similar-products quantities in step with those events. setFlag writes "tab_flag" as 1
 * while the view exists and 0 once it is destroyed.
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

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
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
import com.zalvitro.utility.firebase_events.AddToCartInProductActivityTapped;
import com.zalvitro.utility.preference.SharedPreferenceManagerProvider;
import com.rd.PageIndicatorView;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ProductDetailsFragment extends MasterFragment implements ProductDetailsContract.View {

    /**
     * Argument key for a product id string; onViewCreated checks this key first and uses PRODUCTS
     * only when it is absent.
     */
    public static final String ID = "id";
    /**
     * Argument key for a parcelled Products object, stored by newInstance(Products).
     */
    public static final String PRODUCTS = "products";
    /**
     * Created anew in each onViewCreated; every click handler, EventBus subscription and contract
     * callback dereferences it, so none of them may run before the view is created.
     */
    ProductDetailsContract.Presenter mPresenter;
    /**
     * Outer panel holding the description and feature list sections; it is made visible by
     * whichever of onProductDescriptionProvided or onProductFeaturesProvided first receives
     * non-empty data.
     */
    private ConstraintLayout productFeaturesContainer;
    private ConstraintLayout productDescriptionContainer;
    private ConstraintLayout productFeatureListContainer;
    private ProductFeaturesAdapter productFeaturesAdapter;
    /**
     * Container of the quantity stepper; shown when the first add click succeeds and hidden again
     * when the count in tvCounts reaches zero.
     */
    @BindView(R.id.cons_count)
    ConstraintLayout consCount;
    @BindView(R.id.ll_container_noResult_supplementary)
    View llNoResult;
    @BindView(R.id.tv_row_produc_add_to_basket)
    CustomTextView tvAddToBasket;
    @BindView(R.id.textview_product_details_toolbar_basket_count)
    CustomTextView tvBasketCount;
    @BindView(R.id.tv_products_details_user_recommended)
    CustomTextView tvRecommended;
    @BindView(R.id.tv_products_details_comment_count)
    CustomTextView tvCommentCount;
    @BindView(R.id.tv_products_details_rate)
    CustomTextViewBold tvRate;

    @BindView(R.id.ll_row_product_add_to_basket)
    View llAddToBasket;

    @BindView(R.id.iv_row_produc_add_to_basket)
    View ivAddToBasket;

    @BindView(R.id.tv_product_details_newPrice)
    CustomTextViewBold tvNewPrice;
    @BindView(R.id.tv_product_details_oldPrice)
    CustomTextViewBold tvOldPrice;

    @BindView(R.id.fragment_product_details_title)
    CustomTextViewBold headerTitle;

    /**
     * Shown or hidden by setVisibilityPrice from its isAvailable flag; its click only shows a
     * toast.
     */
    @BindView(R.id.layoutMojoodkonesh)
    CustomFrameLayout mojoodKonesh;
    @BindView(R.id.tv_product_details_title)
    CustomTextViewMedium tvTitle;

    @BindView(R.id.nestedScrollView_product_details)
    NestedScrollView nestedScrollView;

    @BindView(R.id.ll_product_details_price)
    View llPrice;

    @BindView(R.id.ll_product_details_similar)
    View llSimilar;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.view)
    View view;

    @BindView(R.id.ll_container_noResult_similar)
    View llNoResultSimilar;

    @BindView(R.id.fragment_product_details_offer_target)
    View offerTarget;

    @BindView(R.id.fragment_product_details_ll_rate_product)
    LinearLayout llRateProduct;

    @BindView(R.id.fragment_product_details_discount_target)
    View discountTarget;

    @BindView(R.id.fragment_product_details_progress_sup)
    ProgressBar progressBarSup;
    @BindView(R.id.fragment_product_details_progress)
    ProgressBar progressBar;

    @BindView(R.id.recyclerView_product_details_supplementary)
    RecyclerView recyclerViewSupplementary;
    @BindView(R.id.recyclerView_product_details_similar)
    RecyclerView recyclerViewProductList;
    @BindView(R.id.recyclerView_product_details_offer)
    RecyclerView recyclerViewOffer;
    /**
     * Looked up by id in onViewCreated rather than bound; the feature list header click toggles
     * its visibility.
     */
    private RecyclerView recyclerViewProductFeatureList;
    @BindView(R.id.tv_product_no_quantity)
    CustomTextViewBold tvNoQuantity;
    private Unbinder mUnbinder;
    private ProductAdapterSimilarProd adapter;
    private TextView textViewProductDescription;
    private ImageView productDescriptionColExpButton;

    @BindView(R.id.iv_minus)
    ImageView ivMinus;
    @BindView(R.id.iv_remove)
    ImageView ivRemove;
    @BindView(R.id.iv_add)
    ImageView ivAdd;

    /**
     * Holds the stepper quantity as text. The add, plus, minus and remove handlers read the
     * current count by parsing this text, so it must always hold an integer or Integer.parseInt
     * throws inside the click subscription.
     */
    @BindView(R.id.tv_count)
    TextView tvCounts;
    /**
     * Items shown by the similar-products adapter; initSimilarProduct replaces it and onEvent
     * patches quantities in it by product name.
     */
    private List<Products> theList = new ArrayList<>();


    private ImageView productFeatureListColExpButton;
    private View productFeatureDivider;
    /**
     * Expanded state of the description and feature list sections; each header click shows or
     * hides its section, then flips its flag.
     */
    private boolean isProductFeatureDescriptionOpened = false;
    private boolean isProductFeatureListOpened = false;
    /**
     * Counts how many of the two sections (features and description) have received content; the
     * divider between them is shown only when the count reaches 2.
     */
    private short productFeaturesCounter = 0;
    @BindView(R.id.fragment_product_details_discount)
    CustomTextViewBold discountTextView;
    @BindView(R.id.btn_product_details_share)
    ImageView share;
    @BindView(R.id.l_minus)
    LinearLayout lMinus;
    @BindView(R.id.ll_row_product_add_to_basket2)
    LinearLayout lAdd;

    @BindView(R.id.l_new_count)
    LinearLayout lNewCount;
    @BindView(R.id.l_add)
    LinearLayout lAdds;
    /**
     * Mirror of tvCounts, rewritten after plus and minus clicks.
     */
    @BindView(R.id.tv_new_count)
    TextView tvCountFake;
    @BindView(R.id.pageIndicatorView)
    PageIndicatorView pageIndicatorView;
    @BindView(R.id.iv_next)
    ImageView ivNext;
    @BindView(R.id.iv_prev)
    ImageView ivPrev;

    @BindView(R.id.viewFlipper_details)
    ViewFlipper mSlider;
    /**
     * Countdown started by the minus click; the previous one is cancelled first so only one runs
     * at a time.
     */
    private CountDownTimer timer;


    /**
     * Stores the id under ID; onViewCreated passes it to the presenter through
     * setProductIdFromIntent.
     */
    public static ProductDetailsFragment newInstance(String param1) {
        Bundle args = new Bundle();
        args.putString(ID, param1);
        ProductDetailsFragment fragment = new ProductDetailsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Stores the product under PRODUCTS so the presenter gets the full object at once;
     * showFragmentProductDetails opens related items this way.
     */
    public static ProductDetailsFragment newInstance(Products param1) {
        Bundle args = new Bundle();
        args.putParcelable(PRODUCTS, param1);
        ProductDetailsFragment fragment = new ProductDetailsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public android.view.View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates without attaching to the container; ButterKnife binds the fields later in
        // onViewCreated, once the view exists.
        return inflater.inflate(R.layout.fragment_product_details, container, false);
    }

    /**
     * Returns the whole-number share by which okPrice undercuts oldPrice, truncated by integer
     * division. Example: old 12000 and ok 9000 give (3000 * 100) / 12000 = 25. Multiplying by 100
     * before dividing keeps the precision, and it is done in long before the cast. A zero price or
     * an okPrice not below oldPrice gives 0, which also rules out division by zero.
     */
    private static int getDiscountPercent(final long oldPrice, final long okPrice) {
        if (oldPrice == 0 || okPrice == 0 || okPrice >= oldPrice) {
            return 0;
        } else {
            return (int) ((oldPrice - okPrice) * 100 / oldPrice);
        }
    }

    /**
     * Writes 0 under "tab_flag" when id is 0 and 1 for any other value; any exception from the
     * preference provider is printed and swallowed.
     */
    private void setFlag(int id) {
        try {
            SharedPreferenceManagerProvider provider = new SharedPreferenceManagerProvider();

            if (id == 0) {
                provider.provideSharedPreferences().setIntValue("tab_flag", 0);
            } else {
                provider.provideSharedPreferences().setIntValue("tab_flag", 1);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onViewCreated(android.view.View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Paired with setFlag(0) in onDestroyView, so the flag reads 1 only while this view
        // exists.
        setFlag(1);
        // Binding must come before any use of a @BindView field below; the Unbinder is kept for
        // onDestroyView.
        mUnbinder = ButterKnife.bind(this, view);

        // The presenter must exist before the arguments are passed to it.
        mPresenter = new ProductDetailsPresenter(this);

        if (getArguments() != null) {

            // get(ID) tests only whether the key is present. Without it the parcelled product is
            // passed, which is null if that key is missing too.
            if (getArguments().get(ID) != null) {
                mPresenter.setProductIdFromIntent(getArguments().getString(ID));
            } else {
                mPresenter.setProductsFromIntent((Products) getArguments().getParcelable(PRODUCTS));
            }
        }
        // Font index 0 from FontManager is applied to both count views; tvCounts gets the same
        // font at the end of this method.
        tvCountFake.setTypeface(FontManager.getInstance().getFont(0));

        // These panel views are looked up by id, not bound, and must be assigned before the
        // presenter's feature and description callbacks use them.
        productFeaturesContainer = view.findViewById(R.id.constraintLayout_productFeaturesContainer);
        productDescriptionContainer = view.findViewById(R.id.constraintLayout_productDescriptionContainer);
        productFeatureListContainer = view.findViewById(R.id.constraintLayout_productFeatureListContainer);
        productFeatureDivider = view.findViewById(R.id.view_productDescription_divider);

        productDescriptionColExpButton = view.findViewById(R.id.imageView_productFeature_descriptionColExpButton);
        productFeatureListColExpButton = view.findViewById(R.id.imageView_productFeature_featureListColExpButton);

        textViewProductDescription = view.findViewById(R.id.textView_productFeature_descriptionDetail);
        recyclerViewProductFeatureList = view.findViewById(R.id.recyclerView_productFeaturesList);
        // The feature list's own size does not change with its contents, which lets the
        // RecyclerView skip relayout of itself on item changes.
        recyclerViewProductFeatureList.setHasFixedSize(true);

        // The arrow is rotated 180 degrees while the description is open and 0 while closed; the
        // flag is flipped after the views change.
        productDescriptionContainer.setOnClickListener(view1 -> {
            if (isProductFeatureDescriptionOpened) {
                textViewProductDescription.setVisibility(android.view.View.GONE);
                productDescriptionColExpButton.setRotation(0);

            } else {
                textViewProductDescription.setVisibility(android.view.View.VISIBLE);
                productDescriptionColExpButton.setRotation(180);

            }
            isProductFeatureDescriptionOpened = !isProductFeatureDescriptionOpened;
        });

        // Same toggle as the description header, for the feature RecyclerView.
        productFeatureListContainer.setOnClickListener(view1 -> {
            if (isProductFeatureListOpened) {
                recyclerViewProductFeatureList.setVisibility(android.view.View.GONE);
                productFeatureListColExpButton.setRotation(0);

            } else {
                recyclerViewProductFeatureList.setVisibility(android.view.View.VISIBLE);
                productFeatureListColExpButton.setRotation(180);
            }
            isProductFeatureListOpened = !isProductFeatureListOpened;
        });

        // Runs after the product is set and the panel views are in place, since the presenter's
        // callbacks may touch both.
        mPresenter.viewCreated();

        if (Constants.isKioskEnabled()) {
            this.share.setVisibility(android.view.View.GONE);
        }

        // Showing the rating row depends only on the global Configs flag, not on the product.
        if (Configs.getConfigs().isShowProductRate()) {
            this.llRateProduct.setVisibility(android.view.View.VISIBLE);
        } else {
            this.llRateProduct.setVisibility(android.view.View.GONE);
        }

        // Reset before the two requests so the divider logic starts from zero; each non-empty
        // reply increments it.
        productFeaturesCounter = 0;
        mPresenter.getProductFeatureList();
        mPresenter.getProductDescription();

        // First add tap. It sends an analytics event with the product id, name, okPrice and
        // discount percent, then checks category limits before adding one package to the basket.
        RxView.clicks(lAdd)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    new AddToCartInProductActivityTapped(requireContext(),
                            mPresenter.getProductsMine().getId(),
                            mPresenter.getProductsMine().getName(),
                            String.valueOf(mPresenter.getProductsMine().getOkPrice()),
                            String.valueOf(getDiscountPercent(mPresenter.getProductsMine().getPrice(),
                                    mPresenter.getProductsMine().getOkPrice()))
                    ).sendEvent();

                    mPresenter.getProductsMine().getMaxOrderLimit();


                    // All rows of the local product table, read again on every tap so quantities
                    // changed elsewhere are counted.
                    List<Product> listP = getAllUsers();

                    // Sum of cart quantities of products in the same category
                    int fl = 0;
                    // A row counts when it shares either the C3 or the C4 category id with this
                    // product. Example: rows holding 2 and 3 in the same C3 category give fl = 5;
                    // rows with quantity 0 or less add nothing.
                    for (int j = 0; j < listP.size(); j++) {
                        if (listP.get(j).getC3Id() == mPresenter.getProductsMine().getC3Id() || listP.get(j).getC4Id() == mPresenter.getProductsMine().getC4Id()) {
                            if (listP.get(j).getShoppingCartQuantity() > 0)
                                fl += listP.get(j).getShoppingCartQuantity();
                        }
                    }

                    List<Limits> limits = getAllLimits();

                    // Block adding once the category limit of the current store type is reached
                    boolean hasPass = false;
                    // hasPass turns true when some limit row matches the first place's store type
                    // and either category id of the product; pass turns true when such a row has
                    // maximumOrder at or below fl. Example: maximumOrder 5 and fl 5 set pass, so
                    // the tap only shows the toast.
                    boolean pass = false;
                    for (int i = 0; i < limits.size(); i++)
                        if (PlaceBL.getInstance().getFirstPlace().getStoreTypeId() == limits.get(i).getStoreTypeId() &&
                                (mPresenter.getProductsMine().getC3Id() == limits.get(i).getCategoryId() || mPresenter.getProductsMine().getC4Id() == limits.get(i).getCategoryId()))
                            hasPass = true;

                    if (hasPass) {
                        for (int i = 0; i < getAllLimits().size(); i++)
                            if ((getAllLimits().get(i).getCategoryId() == mPresenter.getProductsMine().getC3Id() ||
                                    getAllLimits().get(i).getCategoryId() == mPresenter.getProductsMine().getC4Id()
                            ) && getAllLimits().get(i).getStoreTypeId() == PlaceBL.getInstance().getFirstPlace().getStoreTypeId() && fl >= getAllLimits().get(i).getMaximumOrder()) {
                                pass = true;
                            }
                    }

                    // The toast names the category and includes fl; nothing is sent to the basket
                    // on this branch.
                    if (pass) {
                        toast("برای " + mPresenter.getProductsMine().getCategoryName() + " امکان خرید بیش از " + fl + " عدد وجود ندارد", android.widget.Toast.LENGTH_SHORT);
                    } else {
                        // The count starts at one package, e.g. "6" when NoInPackage is 6. The
                        // stepper buttons are disabled and the add area is swapped for the count
                        // container before BasketHelper is called.
                        tvCounts.setText(mPresenter.getProductsMine().getNoInPackage() * 1 + "");
                        mPresenter.getProductsMine().getShoppingCartQuantity();
                        ivAdd.setEnabled(false);
                        ivRemove.setEnabled(false);
                        ivMinus.setEnabled(false);

                        tvCounts.setText("1");
                        tvCounts.setText(mPresenter.getProductsMine().getNoInPackage() + "");
                        consCount.setVisibility(android.view.View.VISIBLE);
                        lAdd.setVisibility(android.view.View.INVISIBLE);

                        // BasketHelper receives the views so it can change them itself; the
                        // callback below updates the product and the plus control when the add
                        // succeeds.
                        BasketHelper.getInstance().showDialogCount(getActivity(), lAdd, consCount, tvCounts,
                                ivRemove, ivMinus, mPresenter.getProductsMine(), new BasketCountInterface() {
                                    @Override
                                    public void WebApiAddItemToBasketSuccessfulResult(int response) {
                                        // Records one package as the product's cart quantity, then
                                        // compares it to the order limit. Example: MaxOrderLimit 6
                                        // and a package of 6 disable the plus control and show the
                                        // greyed icon.
                                        mPresenter.getProductsMine().setShoppingCartQuantity
                                                (mPresenter.getProductsMine().getNoInPackage() * 1);

                                        tvCounts.setVisibility(android.view.View.VISIBLE);

                                        if (mPresenter.getProductsMine().getMaxOrderLimit() <= mPresenter.getProductsMine().getShoppingCartQuantity()) {
                                            lAdds.setEnabled(false);
                                            ivAdd.setImageResource(R.drawable.samplusdis);

                                        } else {
                                            lAdds.setEnabled(true);
                                            ivAdd.setImageResource(R.drawable.samplus);
                                        }
                                    }

                                    // No work is needed before the call or after a basket change
                                    // on this path.
                                    @Override
                                    public void BeforeCallService() {

                                    }

                                    @Override
                                    public void WebApiChangeBasketSuccessFulResult() {

                                    }

                                    // The error text from BasketHelper is shown as is.
                                    @Override
                                    public void WebApiAddItemToBasketErrorHappened(String result) {
                                        toast(result, android.widget.Toast.LENGTH_SHORT);

                                    }
                                });
                    }

                });
        // Plus tap. It repeats the category limit check of the first add, then adds one more
        // package.
        RxView.clicks(lAdds)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    int fl = 0;

                    List<Product> listP = getAllUsers();
                    for (int j = 0; j < listP.size(); j++) {
                        if (listP.get(j).getC3Id() == mPresenter.getProductsMine().getC3Id() || listP.get(j).getC4Id() == mPresenter.getProductsMine().getC4Id()) {
                            if (listP.get(j).getShoppingCartQuantity() > 0)
                                fl += listP.get(j).getShoppingCartQuantity();
                        }
                    }
                    mPresenter.getProductsMine();

                    List<Limits> limits = getAllLimits();


                    boolean hasPass = false;
                    boolean pass = false;
                    for (int i = 0; i < limits.size(); i++)
                        if (PlaceBL.getInstance().getFirstPlace().getStoreTypeId() == limits.get(i).getStoreTypeId() &&
                                (mPresenter.getProductsMine().getC3Id() == limits.get(i).getCategoryId() || mPresenter.getProductsMine().getC4Id() == limits.get(i).getCategoryId()))
                            hasPass = true;

                    if (hasPass) {
                        for (int i = 0; i < getAllLimits().size(); i++)
                            if ((getAllLimits().get(i).getCategoryId() == mPresenter.getProductsMine().getC3Id() ||
                                    getAllLimits().get(i).getCategoryId() == mPresenter.getProductsMine().getC4Id()
                            ) && getAllLimits().get(i).getStoreTypeId() == PlaceBL.getInstance().getFirstPlace().getStoreTypeId() && fl >= getAllLimits().get(i).getMaximumOrder()) {
                                pass = true;
                            }
                    }
                    if (pass) {
                        toast("برای " + mPresenter.getProductsMine().getCategoryName() + " امکان خرید بیش از " + fl + " عدد وجود ندارد", android.widget.Toast.LENGTH_SHORT);
                    } else {
                        // Adds one package to the parsed count, e.g. 6 becomes 12 with a package
                        // of 6, and copies the result into tvCountFake.
                        tvCounts.setText((Integer.parseInt(tvCounts.getText().toString()) + (mPresenter.getProductsMine().getNoInPackage() * 1)) + "");
                        tvCountFake.setText(Integer.parseInt(tvCounts.getText().toString()) + "");

                        // ds keeps the count requested by this tap, so the limit check after
                        // success uses it even if tvCounts changes meanwhile.
                        int ds = Integer.parseInt(tvCounts.getText().toString());
                        BasketHelper.getInstance().showDialogCountAdd(getActivity(), lAdd, consCount,
                                tvCounts, ivRemove, ivMinus, mPresenter.getProductsMine(), new BasketCountInterface() {
                                    @Override
                                    public void WebApiAddItemToBasketSuccessfulResult(int response) {
                                        // Posts EventForProductDetails, which onEvent here uses to
                                        // update the matching similar item, and
                                        // EventForBasketCount, both keyed by the product title and
                                        // carrying the new count.
                                        org.greenrobot.eventbus.EventBus.getDefault().
                                                post(new EventForProductDetails(tvTitle.getText().toString(), Integer.parseInt(tvCounts.getText().toString())));
                                        org.greenrobot.eventbus.EventBus. getDefault().post(new EventForBasketCount (tvTitle.getText().toString(),
                                                Integer.parseInt(tvCounts.getText().toString())));

                                        tvCounts.setVisibility(android.view.View.VISIBLE);
                                        ivMinus.setEnabled(true);
                                        ivAdd.setEnabled(true);
                                        ivRemove.setEnabled(true);

                                        // A count below 1 swaps the stepper back for the add
                                        // button.
                                        if (Integer.parseInt(tvCounts.getText().toString()) < 1) {
                                            lNewCount.setVisibility(android.view.View.INVISIBLE);
                                            lAdd.setVisibility(android.view.View.VISIBLE);
                                        }

                                        // Example: MaxOrderLimit 12 and ds 12 disable the plus
                                        // control; ds 6 keeps it enabled.
                                        if (mPresenter.getProductsMine().getMaxOrderLimit() <= ds) {
                                            lAdds.setEnabled(false);
                                            ivAdd.setImageResource(R.drawable.samplusdis);

                                        } else {
                                            lAdds.setEnabled(true);
                                            ivAdd.setImageResource(R.drawable.samplus);
                                        }

                                    }

                                    @Override
                                    public void BeforeCallService() {

                                    }

                                    @Override
                                    public void WebApiChangeBasketSuccessFulResult() {

                                    }

                                    @Override
                                    public void WebApiAddItemToBasketErrorHappened(String result) {
                                        toast(result, android.widget.Toast.LENGTH_SHORT);

                                    }
                                });
                    }

                });
        RxView.clicks(lMinus)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(o -> {
            // Minus removes one whole package: 12 with a package of 6 becomes 6. It stops at 0,
            // as a count lowered by the remove button may be less than a package.
            tvCounts.setText(Math.max(0, Integer.parseInt(tvCounts.getText().toString()) - (mPresenter.getProductsMine().getNoInPackage() * 1)) + "");
            tvCountFake.setText(Integer.parseInt(tvCounts.getText().toString()) + "");

            // At zero the container is hidden at once; the timer below repeats this check while
            // the basket request runs.
            if (Integer.parseInt(tvCounts.getText().toString()) == 0) {
                consCount.setVisibility(android.view.View.INVISIBLE);
            }

            if (timer != null) {
                timer.cancel();
            }

            // Runs for 3 seconds, ticking once per second, and hides the container on any tick
            // where the count reads zero; a parse failure is printed and the tick skipped.
            // onFinish does nothing.
            timer = new CountDownTimer(3000, 1000) {
                public void onTick(long millisUntilFinished) {
                    try {
                        if (Integer.parseInt(tvCounts.getText().toString()) == 0) {
                            consCount.setVisibility(android.view.View.INVISIBLE);

                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                public void onFinish() {

                }
            }.start();

            // Sends the decrease through BasketHelper with the same views as the add paths.
            BasketHelper.getInstance().showDialogCountMinus(getActivity(), lAdd, consCount, tvCounts,
                    ivRemove, ivMinus, mPresenter.getProductsMine(), new BasketCountInterface() {
                        @Override
                        public void WebApiAddItemToBasketSuccessfulResult(int response) {
                            // Only EventForProductDetails is posted on decrease; the plus path
                            // also posts EventForBasketCount.
                            org.greenrobot.eventbus.EventBus. getDefault().post(new EventForProductDetails (tvTitle.getText().toString(),
                                    Integer.parseInt(tvCounts.getText().toString())));

                            tvCounts.setVisibility(android.view.View.VISIBLE);
                            ivMinus.setEnabled(true);
                            ivAdd.setEnabled(true);
                            ivRemove.setEnabled(true);

                            // A count below 1 hides the stepper and its containers and shows the
                            // add button again.
                            if (Integer.parseInt(tvCounts.getText().toString()) < 1) {
                                lNewCount.setVisibility(android.view.View.INVISIBLE);
                                consCount.setVisibility(android.view.View.INVISIBLE);

                                lAdd.setVisibility(android.view.View.VISIBLE);
                            }


                            // After a decrease the plus control is re-enabled with its normal
                            // icon, without a limit check.
                            lAdds.setEnabled(true);
                            ivAdd.setImageResource(R.drawable.samplus);
                        }

                        @Override
                        public void BeforeCallService() {

                        }

                        @Override
                        public void WebApiChangeBasketSuccessFulResult() {

                        }

                        @Override
                        public void WebApiAddItemToBasketErrorHappened(String result) {
                            toast(result, android.widget.Toast.LENGTH_SHORT);

                        }
                    });
        });


        // Remove tap lowers the count by a single unit, not a package, and only when it is at
        // least 1, so the count never goes below 0. Example: 6 becomes 5, which the minus
        // comment's floor at 0 relies on.
        RxView.clicks(ivRemove).observeOn(AndroidSchedulers.mainThread()).subscribe(o -> {
            if (Integer.parseInt(tvCounts.getText().toString()) >= 1) {
                tvCounts.setText((Integer.parseInt(tvCounts.getText().toString()) - 1) + "");
            }
            BasketHelper.getInstance().showDialogCountMinus(getActivity(), lAdd, consCount, tvCounts,
                    ivRemove, ivMinus, mPresenter.getProductsMine(), new BasketCountInterface() {
                        @Override
                        public void WebApiAddItemToBasketSuccessfulResult(int response) {

                            // On success only the similar-products event is posted; the stepper
                            // views are left as BasketHelper set them.
                            org.greenrobot.eventbus.EventBus.getDefault().post(new EventForProductDetails(tvTitle.getText().toString()
                                    , Integer.parseInt(tvCounts.getText().toString())));


                        }

                        @Override
                        public void BeforeCallService() {

                        }

                        @Override
                        public void WebApiChangeBasketSuccessFulResult() {

                        }

                        // Errors from this path are not shown.
                        @Override
                        public void WebApiAddItemToBasketErrorHappened(String result) {

                        }
                    });


        });
        tvCounts.setTypeface(FontManager.getInstance().getFont(0));

        // Opened by a product id (a link or a push), the product comes later with the details reply.
        if (mPresenter.getProductsMine() == null)
            return;

        // Sets the starting state of the plus control from the product's cart quantity. Example:
        // MaxOrderLimit 10 and quantity 10 disable it and show the greyed icon.
        if (mPresenter.getProductsMine().getMaxOrderLimit() <= mPresenter.getProductsMine().getShoppingCartQuantity()) {
            lAdds.setEnabled(false);
            ivAdd.setImageResource(R.drawable.samplusdis);

        } else {
            lAdds.setEnabled(true);
            ivAdd.setImageResource(R.drawable.samplus);
        }

        if (lAdd.getVisibility() != 0) {
            if (mPresenter.getProductsMine().getMaxOrderLimit() <= mPresenter.getProductsMine().getShoppingCartQuantity()) {
                lAdds.setEnabled(false);
                ivAdd.setImageResource(R.drawable.samplusdis);

            } else {
                lAdds.setEnabled(true);
                ivAdd.setImageResource(R.drawable.samplus);
            }

        }

        // A state code of 0 removes the add button from the layout with GONE, so no first add can
        // be tapped.
        if (mPresenter.getProductsMine().getStateCode() == 0) {
            lAdd.setVisibility(android.view.View.GONE);

        }

    }


    /**
     * Dispatches the bound clicks by view id; an id with no case does nothing. The availability
     * layout only shows a confirmation toast, and each other case hands the tap to the presenter.
     */
    @OnClick({2131361966, 2131362779, 2131361982, 2131362787, 2131362788, 2131362158, 2131362783, 2131361980,
            2131362440, 2131362706})
    public void onClick(android.view.View view) {
        switch (view.getId()) {
            case R.id.layoutMojoodkonesh: {
                toast("درخواست شما ثبت شد");

                break;
            }
            case R.id.btn_fr_product_details_back: {
                mPresenter.onClickBackButton();
                break;
            }
            case R.id.ll_product_details_more: {
                mPresenter.onClickMoreButton();
                break;
            }
            case R.id.ll_product_details_supplement: {
                mPresenter.onClickSupplementButton();
                break;
            }
            case R.id.contaner_comment_product_details: {
                mPresenter.onClickButtonShowComment();
                break;
            }
            case R.id.btn_product_details_basket: {
                mPresenter.onClickButtonBasket();
                break;
            }
            case R.id.btn_product_details_share: {
                mPresenter.onClickButtonShare();
                break;
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Retaining the instance keeps fields such as theList and the timer across configuration
        // changes; the view and presenter are still recreated in onViewCreated.
        super.onCreate(savedInstanceState);


        setRetainInstance(true);


    }

    /**
     * Resets the tab flag, lets the presenter release its work, then unbinds, after which
     * ButterKnife clears the bound view fields.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        setFlag(0);
        mPresenter.onDestroy();
        mUnbinder.unbind();
    }

    /**
     * Hides the spinner and lists items horizontally with reverseLayout set. Before display, each
     * item takes the cart quantity of a local row with the same name. Example: a local row named
     * like an item with quantity 3 sets that item to 3; items without a match keep their own
     * quantity. A new adapter replaces the old one each call.
     */
    @Override
    public void initSimilarProduct(List<Products> products) {
        progressBar.setVisibility(android.view.View.GONE);
        recyclerViewProductList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, true));

        List<Product> listProductsLocal = getAllUsers();

        for (int i = 0; i < listProductsLocal.size(); i++) {
            for (int j = 0; j < products.size(); j++) {
                // Matching is by name only, so every item sharing a name gets the same quantity.
                if (listProductsLocal.get(i).getName().equals(products.get(j).getName()))
                    products.get(j).setShoppingCartQuantity(listProductsLocal.get(i).getShoppingCartQuantity());
            }
        }
        theList = products;

        // Taps forward the Products stored in the row's tag to the presenter.
        adapter = new ProductAdapterSimilarProd(products, view -> {

            Products item = (Products) view.getTag();
            mPresenter.onClickItemProducts(item);
        });
        recyclerViewProductList.setAdapter(adapter);
    }


    /**
     * Replaces the current fragment with the comment screen in the main container; any exception,
     * including a missing activity, is printed and ignored.
     */
    @Override
    public void showFragmentComment(Products products) {
        try {
            android.view.View container = getActivity().findViewById(R.id.fr_activity_main_container);
            goToFragmentWithReplacingCurrent(CommentMainFragment.newInstance(products), "CommentMainFragment", container.getId());
        } catch (Exception w) {
            w.printStackTrace();
        }
    }

    /**
     * Non-empty features increment the counter and show both panels, with the divider only on the
     * second non-empty reply. Example: features arrive first with counter 1, no divider; a
     * description then makes it 2 and the divider appears. Null or empty input hides the list
     * section and the divider. A new adapter is built on each call.
     */
    @Override
    public void onProductFeaturesProvided(List<ProductFeature> list) {
        if (list != null && !list.isEmpty()) {
            productFeaturesCounter++;
            productFeaturesContainer.setVisibility(android.view.View.VISIBLE);
            productFeatureListContainer.setVisibility(android.view.View.VISIBLE);
            if (productFeaturesCounter == 2) {
                productFeatureDivider.setVisibility(android.view.View.VISIBLE);
            }

            productFeaturesAdapter = new ProductFeaturesAdapter(getContext(), list);
            recyclerViewProductFeatureList.setLayoutManager(new LinearLayoutManager(recyclerViewProductFeatureList.getContext()));
            recyclerViewProductFeatureList.setAdapter(productFeaturesAdapter);
        } else {
            productFeatureListContainer.setVisibility(android.view.View.GONE);
            productFeatureDivider.setVisibility(android.view.View.GONE);
        }
    }

    /**
     * Mirrors onProductFeaturesProvided for the description text; null or empty text hides the
     * description section and the divider.
     */
    @Override
    public void onProductDescriptionProvided(String description) {
        if (description != null && !description.isEmpty()) {
            productFeaturesCounter++;
            productFeaturesContainer.setVisibility(android.view.View.VISIBLE);
            productDescriptionContainer.setVisibility(android.view.View.VISIBLE);
            if (productFeaturesCounter == 2) {
                productFeatureDivider.setVisibility(android.view.View.VISIBLE);
            }
            textViewProductDescription.setText(description);
        } else {
            productDescriptionContainer.setVisibility(android.view.View.GONE);
            productFeatureDivider.setVisibility(android.view.View.GONE);
        }
    }

    /**
     * Opens another detail screen for the given product through goToFragment; failures are printed
     * and ignored.
     */
    @Override
    public void showFragmentProductDetails(Products products) {
        try {
            goToFragment(ProductDetailsFragment.newInstance(products), "ProductDetailsFragment", R.id.fr_activity_main_container);
        } catch (Exception w) {
            w.printStackTrace();
        }

    }

    /**
     * Opens the more-list screen on top of this one, so this fragment stays for the back step;
     * failures are printed and ignored.
     */
    @Override
    public void showProductMoreListFragment(String query, long categoryId, String title) {
        try {
            goToFragmentWithoutRemovingCurrent(ProductMoreListFragment.newInstance(query, categoryId, title),
                    "ProductDetailsFragment", R.id.fr_activity_main_container);
        } catch (Exception w) {
            w.printStackTrace();
        }
    }

    /**
     * Routes presenter text to one view per type; PRICE fills the old (crossed) price and OKPRICE
     * the new one.
     */
    @Override
    public void setTextView(TextViewType type, String txt) {
        switch (type) {
            case CATEGORY_AME: {
                headerTitle.setText(txt);
                break;
            }
            case TITLE: {
                tvTitle.setText(txt);
                break;
            }
            case PRICE: {
                tvOldPrice.setText(txt);
                break;
            }
            case OKPRICE: {
                tvNewPrice.setText(txt);
                break;
            }
            case RATE: {
                tvRate.setText(txt);
                break;
            }
            case COMMENT_COUNT: {
                tvCommentCount.setText(txt);
                break;
            }
            case RECOMMENDED: {
                tvRecommended.setText(txt);
                break;
            }

            case ADDTOBASKET: {
                tvAddToBasket.setText(txt);
                break;
            }
            case BASKETCOUNT: {
                tvBasketCount.setText(txt);
                break;
            }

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
     * Hidden views use INVISIBLE, so the price row and availability layout keep their space.
     * Without a price, the text passed in priceIsNull is shown instead of the price row.
     */
    @Override
    public void setVisibilityPrice(boolean isPriceVisible, String priceIsNull, boolean isAvailable) {
        if (isPriceVisible) {
            tvNoQuantity.setVisibility(android.view.View.INVISIBLE);
            llPrice.setVisibility(android.view.View.VISIBLE);

        } else {
            tvNoQuantity.setVisibility(android.view.View.VISIBLE);
            tvNoQuantity.setText(priceIsNull);
            llPrice.setVisibility(android.view.View.INVISIBLE);
        }

        if (isAvailable){
            mojoodKonesh.setVisibility(android.view.View.VISIBLE);
        }else {
            mojoodKonesh.setVisibility(android.view.View.INVISIBLE);
        }
    }

    /**
     * A visibility of 0 is View.VISIBLE: when the no-result view becomes visible its spinner is
     * hidden. OFFER and PRICE only set the given visibility, PRICE on the old price's parent view.
     */
    @Override
    public void setVisibility(ViewType type, int visibility) {
        switch (type) {
            case SIMILAR: {
                if (visibility == 0)
                    progressBar.setVisibility(android.view.View.GONE);
                llNoResultSimilar.setVisibility(visibility);
                break;
            }
            case SUPPLEMENTARY: {
                if (visibility == 0)
                    progressBarSup.setVisibility(android.view.View.GONE);
                llNoResult.setVisibility(visibility);
                break;
            }
            case OFFER: {
                offerTarget.setVisibility(visibility);
                break;
            }
            case PRICE: {
                ((ViewGroup) tvOldPrice.getParent()).setVisibility(visibility);
                break;
            }
        }
    }


    /**
     * The first call creates the horizontal layout and adapter; later calls hand the new list to
     * the existing adapter through setList, so scroll and layout are kept.
     */
    @Override
    public void initSupplementaryProduct(List<Products> products) {
        progressBarSup.setVisibility(android.view.View.GONE);


        if (recyclerViewSupplementary.getAdapter() == null) {
            recyclerViewSupplementary.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
            recyclerViewSupplementary.setAdapter(new ProductAdapter(products, view -> {

                Products item = (Products) view.getTag();
                mPresenter.onClickItemProducts(item);
            }));
        } else {
            ((ProductAdapter) recyclerViewSupplementary.getAdapter()).setList(products);
        }
    }

    /**
     * Same create-or-update logic as the supplementary list, without a spinner to hide.
     */
    @Override
    public void initOfferProduct(List<Products> products) {


        if (recyclerViewOffer.getAdapter() == null) {
            recyclerViewOffer.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
            recyclerViewOffer.setAdapter(new ProductAdapter(products, view -> {

                Products item = (Products) view.getTag();
                mPresenter.onClickItemProducts(item);
            }));
        } else {
            ((ProductAdapter) recyclerViewOffer.getAdapter()).setList(products);
        }
    }

    /**
     * These accessors give the presenter the same stepper views the click handlers read and write,
     * so any text set in tvCounts through them must stay an integer.
     */
    @Override
    public android.view.View getViewAddToBasket() {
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
     * Sticky subscriptions run on the main thread; the latest sticky event of each type is
     * delivered on registration in onStart, so a change posted while stopped still reaches the
     * presenter on return.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onReciveMessage(BasketAddItemEventBus response) {
        mPresenter.onReceiveEventChangeBasket(response.getmCountBasket());

    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onReciveMessage(EventBusProductDetails response) {
        mPresenter.onReceiveEventReferesh(response);

    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onReciveMessage(BasketChangeItem response) {
        mPresenter.onReceiveEventBasketChangeItem(response);

    }

    /**
     * Every pause posts a search update event, whether or not the basket changed.
     */
    @Override
    public void onPause() {
        super.onPause();
        org.greenrobot.eventbus.EventBus.getDefault().post(new EventBusProductSearchUpdate());
    }

    @Override
    public void onStop() {
        // Unregistering before super.onStop, with registration after super.onStart, limits all
        // subscriptions to the started state.
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Override
    public void onStart() {
        super.onStart();
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
    }

    /**
     * These contract callbacks do nothing on this screen.
     */
    @Override
    public void changeColorBackground(int color) {

    }

    @Override
    public void updateBasketCount(int count) {

    }

    @Override
    public void connectInternet() {

    }

    @Override
    public void disConnectInternet() {

    }

    @Override
    public void showChorveAddBasket(int check) {

    }


    @Override
    public void showDiscountBadge(int offer) {
        // The percent is formatted into a string resource and the badge shown; hideDiscountBadge
        // removes it from the layout with GONE.
        discountTextView.setText(getString(R.string.discount_percent, offer));
        discountTarget.setVisibility(android.view.View.VISIBLE);
    }

    @Override
    public void hideDiscountBadge() {
        discountTarget.setVisibility(android.view.View.GONE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any returning activity result, whatever its codes, makes the presenter run its view
        // setup again.
        mPresenter.viewCreated();
    }


    public List<Product> getAllUsers() {
        // Reads every row of the local product table through the Mapbox application context; it
        // runs on the main thread on each call, including every click.
        return ProductDatabaseManager.getInstance(Mapbox.getApplicationContext()).getAllUsers();
    }

    public List<Limits> getAllLimits() {
        // Reads every category limit row from the local limits table, with the same context and
        // thread as getAllUsers.
        return LimitsDatabaseManager.getInstance(Mapbox.getApplicationContext()).getAllUsers();
    }

    /**
     * Uses the default thread mode, so it runs on the thread that posted the event, and it is not
     * sticky. Each similar item whose name equals the event title takes the new count; index keeps
     * the last match, and only that position is redrawn.
     */
    @Subscribe
    public void onEvent(EventForProductDetails message) {
        String mtitle = message.getMessage();
        int c = message.getCounter();
        boolean flag = false;
        int index = 0;
        if (theList != null) {
            for (int i = 0; i < theList.size(); i++) {
                if (theList.get(i).getName().equals(mtitle)) {
                    theList.get(i).setShoppingCartQuantity(c);
                    flag = true;
                    index = i;
                }
            }

        }

        // flag is set only on a match, which needs a non-empty theList, and initSimilarProduct
        // sets theList and adapter together.
        if (flag) {
            adapter.notifyItemChanged(index);
        }
    }

    @Override
    public ViewFlipper getSlider() {
        return mSlider;
    }

    /**
     * Returns early when there is no flipper or when clearing it throws. Each image URL gets
     * "/500/500" appended before loading. An empty list still adds one view loaded from a fixed
     * string, so the slider is never blank, and a failed load shows the error drawable set in
     * makeImageViewForSlider.
     */
    @Override
    public final void initSlider(ViewFlipper viewFlipper, List<String> images) {

        if (viewFlipper == null) {
            return;
        }

        try {

            viewFlipper.removeAllViews();

        } catch (Exception e) {
            return;
        }


        if (images.size() > 0) {
            // One image hides both arrows; more than one shows them below.
            if (images.size() == 1) {
                ivPrev.setVisibility(android.view.View.GONE);
                ivNext.setVisibility(android.view.View.GONE);
            }
            for (int i = 0; i < images.size(); i++) {
                viewFlipper.addView(makeImageViewForSlider(images.get(i) + "/500/500"));
            }

        } else {
            viewFlipper.addView(makeImageViewForSlider("no_mage"));
        }


        // With several images the indicator count equals the image count, e.g. 3 images give 3
        // dots starting at the first.
        if (images.size() > 1) {
            ivPrev.setVisibility(android.view.View.VISIBLE);
            ivNext.setVisibility(android.view.View.VISIBLE);
            pageIndicatorView.setCount(images.size());
            pageIndicatorView.setVisibility(android.view.View.VISIBLE);
            // Auto start is off, so the 5000 ms interval only matters if startFlipping is called.
            viewFlipper.setFlipInterval(5000);
            viewFlipper.setAutoStart(false);
            ivPrev.setOnClickListener(new android.view.View.OnClickListener() {
                @Override
                public void onClick(android.view.View view) {
                    viewFlipper.showPrevious();
                }
            });

            ivNext.setOnClickListener(new android.view.View.OnClickListener() {
                @Override
                public void onClick(android.view.View view) {
                    viewFlipper.showNext();
                }
            });

            // The animations must be set before getInAnimation is used below, which would
            // otherwise return null.
            viewFlipper.setInAnimation(getActivity(), R.anim.fade_in);
            viewFlipper.setOutAnimation(getActivity(), R.anim.fade_out);

            pageIndicatorView.setSelected(0);


            viewFlipper.setOnClickListener(view -> {
                if (pageIndicatorView != null) {
                    pageIndicatorView.setSelected(viewFlipper.getDisplayedChild());
                }

            });

            // After each fade-in ends, the indicator is moved to the child now shown, so arrow
            // taps keep it in step.
            viewFlipper.getInAnimation().setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    if (pageIndicatorView != null) {
                        pageIndicatorView.setSelected(viewFlipper.getDisplayedChild());
                    }
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });


        } else {
            // With one image or none the indicator is removed from the layout.
            pageIndicatorView.setVisibility(android.view.View.GONE);
        }

    }

    /**
     * Builds one full-size slide on the application context. Glide caches both source and result
     * on disk, skips transformations so FIT_XY alone stretches the image to fill, and shows the
     * product placeholder drawable if the load fails.
     */
    private CustomImageView makeImageViewForSlider(String url) {

        CustomImageView iv = new CustomImageView(getContext().getApplicationContext());
        iv.setScaleType(ImageView.ScaleType.FIT_XY);
        iv.setLayoutParams(new LinearLayout.LayoutParams(
                android.view.ViewGroup.LayoutParams.MATCH_PARENT,
                android.view.ViewGroup.LayoutParams.MATCH_PARENT));

        RequestOptions options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .error(R.drawable.ic_no_image_product)
                .dontTransform();

        Glide.with(getFragment())
                .load(url)
                .apply(options)
                .into(iv);

        return iv;
    }

    @Override
    public void setScrollPos(int height) {
        // Sets the scroll offset directly, without animation.
        nestedScrollView.setScrollY(height);
    }

}
