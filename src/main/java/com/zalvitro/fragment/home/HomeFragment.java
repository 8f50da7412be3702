/*
 * Home screen of the app, acting as the view half of a presenter pair: it binds the layout,
 * creates HomePresenter and turns the presenter's callbacks into product rows, special offers, a
 * slider, advertising banners, an active-order panel, search suggestions, and store and address
 * dialogs. Basket quantities shown on product cards are copied from the local product database
 * read through getAllUsers. Each product list is kept in a field so that later basket events can
 * update its badges in place. Much of the coordination runs over the default EventBus: the
 * fragment registers when its view is inflated, unregisters in onDestroyView, and reacts through
 * several sticky subscribers to basket, order, address and store-type events. User actions go to
 * the presenter, which calls back into the View methods here to navigate or show dialogs.
 */
package com.zalvitro.fragment.home;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.speech.RecognizerIntent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.PermissionChecker;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.mapbox.mapboxsdk.Mapbox;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.zalvitro.R;
import com.zalvitro.activity.main.GetActivrEvent;
import com.zalvitro.activity.main.MainActivity;
import com.zalvitro.activity.placeactivity.PlaceChooserActivity;
import com.zalvitro.adapter.CustomSliderAdapter;
import com.zalvitro.adapter.HorizontalCategoryAdapter;
import com.zalvitro.adapter.StoreAdapter;
import com.zalvitro.adapter.home.SpecialOffersAdapter;
import com.zalvitro.adapter.place.AddressAdapter;
import com.zalvitro.adapter.product.ProductAdapter;
import com.zalvitro.adapter.product.ProductRecommendationAdapter;
import com.zalvitro.adapter.product.SearchAdapter;
import com.zalvitro.base.MasterFragment;
import com.zalvitro.connection.active_orders.GetActiveOrdersResponse;
import com.zalvitro.connection.basket.AddBasketItemConnectionV2;
import com.zalvitro.connection.basket.newStyleProduct;
import com.zalvitro.core.Constants;
import com.zalvitro.core.Enums;
import com.zalvitro.customview.CustomButton;
import com.zalvitro.customview.CustomImageView;
import com.zalvitro.customview.CustomLinearLayout;
import com.zalvitro.customview.CustomTextView;
import com.zalvitro.customview.CustomTextViewBold;
import com.zalvitro.customview.PriceTextView;
import com.zalvitro.fragment.address.add.AddAddressFragment;
import com.zalvitro.fragment.address.main.MainAddressFragment;
import com.zalvitro.fragment.category.listcategory.ListCategoryFragment;
import com.zalvitro.fragment.category.subcatgory.SubCategoryFragment;
import com.zalvitro.fragment.comment.add.AddCommentFragment;
import com.zalvitro.fragment.help.home.HelpHomeFragment;
import com.zalvitro.fragment.product.details.ProductDetailsFragment;
import com.zalvitro.fragment.road.DiscountRoadFragment;
import com.zalvitro.fragment.search.main.SearchFragment;
import com.zalvitro.fragment.user.profile.ProfileFragment;
import com.zalvitro.helperclass.BasketHelper;
import com.zalvitro.interfaces.DeleteBasketByCustomerCallBack;
import com.zalvitro.interfaces.OnAddressSubItemClickListener;
import com.zalvitro.model.Category;
import com.zalvitro.model.Configs;
import com.zalvitro.model.ErrorResponse;
import com.zalvitro.model.Place;
import com.zalvitro.model.User;
import com.zalvitro.model.address.Address;
import com.zalvitro.model.coontent.Content;
import com.zalvitro.model.eventbus.BasketChangeItem;
import com.zalvitro.model.eventbus.BasketChangeItemV2;
import com.zalvitro.model.eventbus.ChangeViewPagePage;
import com.zalvitro.model.eventbus.EventBusChangeOrder;
import com.zalvitro.model.eventbus.EventForCancelling;
import com.zalvitro.model.eventbus.EventForNotif;
import com.zalvitro.model.eventbus.OnlyUpdateBasketItem;
import com.zalvitro.model.eventbus.ResetAllProductBadgesEvent;
import com.zalvitro.model.eventbus.SearchListEventBus;
import com.zalvitro.model.eventbus.StoreTypeSelected;
import com.zalvitro.model.eventbus.UpdateAddressFromProfileEvent;
import com.zalvitro.model.product.Products;
import com.zalvitro.model.product.SearchProduct;
import com.zalvitro.model.webapiresponse.GetSliderWithLinkResponse;
import com.zalvitro.model.webapiresponse.eventbus.BasketAddItemEventBus;
import com.zalvitro.model.webapiresponse.home.SpecialOffer;
import com.zalvitro.model.webapiresponse.notification.NotifResponse;
import com.zalvitro.refactor.see_all.SeeAllActivity;
import com.zalvitro.repository.UserBL;
import com.zalvitro.repository.place.PlaceBL;
import com.zalvitro.repository.products.Product;
import com.zalvitro.repository.products.ProductDatabaseManager;
import com.zalvitro.utility.ChangeShoppingCartSingleton;
import com.zalvitro.utility.EventAnalytic;
import com.zalvitro.utility.EventForProductDetails;
import com.zalvitro.utility.FontManager;
import com.zalvitro.utility.KeyboardHelper;
import com.zalvitro.utility.MessageEvent;
import com.zalvitro.utility.PermissionUtil;
import com.zalvitro.utility.RaianraikaIntent;
import com.zalvitro.utility.Singleton;
import com.zalvitro.utility.SoundRecognizerDialog;
import com.zalvitro.utility.firebase_events.AutoSuggestionEventHandler;
import com.zalvitro.utility.preference.SharedPreferenceManagerProvider;
import com.zalvitro.utility.preference.SharedPreferencesConstants;
import com.zalvitro.utility.preference.ShowCase;
import com.rd.PageIndicatorView;
import com.rengwuxian.materialedittext.MaterialEditText;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import ss.com.bannerslider.Slider;

import static android.Manifest.permission.RECORD_AUDIO;
import static android.content.Context.MODE_PRIVATE;
import static android.view.View.GONE;
import static android.view.View.INVISIBLE;
import static android.view.View.VISIBLE;
import static androidx.recyclerview.widget.LinearLayoutManager.HORIZONTAL;

public class HomeFragment extends MasterFragment implements HomeContract.View {
    /**
     * Used as the permission request code in checkAndRequestRecordPermissions and as the request
     * code onActivityResult checks for recognizer results, so one value links both paths;
     * onRequestPermissionsResult opens the voice dialog again only when it sees this code.
     */
    public static final int VOICE_SEARCH_REQUEST_CODE = 10004;
    @BindView(R.id.viewFlipper_home)
    Slider mSlider;

    @BindView(R.id.imageview_toolbar_home_profile)
    CustomImageView imageViewUser;

    @BindView(R.id.recyclerView_search)
    RecyclerView recyclerViewSearch;

    @BindView(R.id.recyclerView_productRecommendation)
    RecyclerView rvProductRecommendation;

    @BindView(R.id.tv_productRecommendationLabel)
    TextView tvProductRecommendationLabel;

    @BindView(R.id.l_search)
    CustomLinearLayout lSearch;

    @BindView(R.id.recyclerView_specialOffer)
    RecyclerView rvSpecialOffer;

    @BindView(R.id.l_select_add)
    LinearLayout lSelectAdd;

    @BindView(R.id.txt_store)
    TextView txtStore;

    @BindView(R.id.txt_buy)
    TextView txtBuy;

    @BindView(R.id.cons_order)
    ConstraintLayout consOrder;

    @BindView(R.id.cons_store)
    ConstraintLayout consStore;

    @BindView(R.id.txt_status)
    TextView txtStatus;

    @BindView(R.id.tv_status)
    TextView tvStatus;

    @BindView(R.id.tv_store_loc)
    TextView tvStoreLoc;

    @BindView(R.id.tv_store)
    TextView tvStore;

    @BindView(R.id.iv_store_loc)
    ImageView ivStoreLoc;

    /**
     * Frame that setDiscountRoadVisibility shows or hides and that onclick routes to the
     * presenter's road handler when tapped.
     */
    @BindView(R.id.animation_view_frame)
    ViewGroup animationView;

    @BindView(R.id.tv_detail)
    TextView tvDetail;

    /**
     * Handle on the "me" preference file, assigned in onViewCreated. The product-row builders
     * write their "*_cont" flags through it, so none of them may run before onViewCreated has set
     * it.
     */
    private SharedPreferences settings;

    @BindView(R.id.iv_detail)
    ImageView ivDetail;

    @BindView(R.id.nested_scroll_view)
    NestedScrollView scrollView;

    /**
     * Presenter-controlled panel; setLlInternetState passes the presenter's visibility constant
     * straight to it.
     */
    @BindView(R.id.ll_no_internet)
    View llInternetState;

    /**
     * Container of the main product row; isViewFilled reports the home page as filled when it has
     * any child, and removeProduct clears it together with the new and most-discount containers.
     */
    @BindView(R.id.ll_product_showOnHomePage)
    CustomLinearLayout ll_product_showOnHomePage;

    @BindView(R.id.ll_new_product_showOnHomePage)
    CustomLinearLayout ll_new_product_showOnHomePage;

    /**
     * Handed to the presenter through getProgressBar; this class never changes its visibility
     * itself.
     */
    @BindView(R.id.progress_new_product)
    ProgressBar progressBarNewProduct;

    @BindView(R.id.ll_most_discount_product_showOnHomePage)
    CustomLinearLayout ll_most_discount_product_showOnHomePage;


    @BindView(R.id.searchView_layour_home)
    MaterialEditText searchView;

    @BindView(R.id.fragment_home_purchase_price)
    PriceTextView textViewPurchasePrice;

    @BindView(R.id.spinner_home)
    AppCompatSpinner spinner;

    @BindView(R.id.swip_refresh_home)
    SwipeRefreshLayout swipeRefreshLayout;

    @BindView(R.id.recyclerView_fr_home_category)
    RecyclerView recyclerViewCategory;

    @BindView(R.id.progress_home_search)
    MaterialProgressBar progressSearch;

    @BindView(R.id.btn_home_search)
    View btnSearch;

    @BindView(R.id.btn_clear_textSearch)
    View btnClearSearch;

    @BindView(R.id.textview_home_main_toolbar_basket_count)
    CustomTextView tvBasketCount;

    @BindView(R.id.pageIndicatorView)
    PageIndicatorView pageIndicatorView;

    @BindView(R.id.imageView_banner_search)
    ImageView imageViewSearchBanner;

    /**
     * Its layout height is animated between minTopBannerHeight and maxTopBannerHeight by
     * expandTopBanner and collapseTopBanner as the page scrolls.
     */
    @BindView(R.id.imageView_banner_1)
    ImageView imageViewTopBanner;

    /**
     * Each banner section has four views; the init*Banners methods pass the "1_banner1" view as
     * the first button slot, "1_banner2" as the second button slot, "2_banner1" as the first full
     * slot and "2_banner2" as the second full slot of loadAdvertisingBanners.
     */
    @BindView(R.id.imageView_underSlider1_banner1)
    ImageView imageViewUnderSlider1Banner1;

    @BindView(R.id.imageView_underSlider1_banner2)
    ImageView imageViewUnderSlider1Banner2;

    @BindView(R.id.imageView_underSlider2_banner1)
    ImageView imageViewUnderSlider2Banner1;

    @BindView(R.id.imageView_underSlider2_banner2)
    ImageView imageViewUnderSlider2Banner2;

    @BindView(R.id.imageView_underSpecialOffer1_banner1)
    ImageView imageViewUnderSpecialOffer1Banner1;

    @BindView(R.id.imageView_underSpecialOffer1_banner2)
    ImageView imageViewUnderSpecialOffer1Banner2;

    @BindView(R.id.imageView_underSpecialOffer2_banner1)
    ImageView imageViewUnderSpecialOffer2Banner1;

    @BindView(R.id.imageView_underSpecialOffer2_banner2)
    ImageView imageViewUnderSpecialOffer2Banner2;

    @BindView(R.id.imageView_underMostDiscount1_banner1)
    ImageView imageViewUnderMostDiscount1Banner1;

    @BindView(R.id.imageView_underMostDiscount1_banner2)
    ImageView imageViewUnderMostDiscount1Banner2;

    @BindView(R.id.imageView_underMostDiscount2_banner1)
    ImageView imageViewUnderMostDiscount2Banner1;

    @BindView(R.id.imageView_underMostDiscount2_banner2)
    ImageView imageViewUnderMostDiscount2Banner2;

    @BindView(R.id.imageView_underMostSell1_banner1)
    ImageView imageViewUnderMostSell1Banner1;

    @BindView(R.id.imageView_underMostSell1_banner2)
    ImageView imageViewUnderMostSell1Banner2;

    @BindView(R.id.imageView_underMostSell2_banner1)
    ImageView imageViewUnderMostSell2Banner1;

    @BindView(R.id.imageView_underMostSell2_banner2)
    ImageView imageViewUnderMostSell2Banner2;

    /**
     * Created anew in every onViewCreated; because the instance is retained across configuration
     * changes, this field is replaced each time the view is rebuilt.
     */
    HomeContract.Presenter mPresenter;
    private Unbinder mUnbinder;
    UserBL<User> instance;
    private AddressAdapter addressAdapter;
    private BottomSheetDialog bottomSheetDialog;
    /**
     * Full-screen store list built by showDialogTypeStores; hiddenDialog dismisses it, so
     * hiddenDialog must only be called after that dialog has been created.
     */
    Dialog typeStoreDialog;
    /**
     * Starts as an empty Place and is replaced by each Place delivered to storeTypesClicked;
     * showActivityMain posts whatever it holds as a sticky StoreTypeSelected event.
     */
    Place storeTypeSelected = new Place();
    private ArrayList<Address> addressList;
    /**
     * Gate for the store dialog's submit button: showDialogTypeStores clears it before showing the
     * list and storeTypesClicked sets it when a Place event arrives.
     */
    private boolean storeSelected;
    /**
     * Checked and cleared in onActivityResult for results other than voice search; while true, a
     * returned result moves the search cursor to the end of the text.
     */
    private boolean barcodeFlag;
    /**
     * Collapsed height of the top banner, set to 0 in onViewCreated; scroll positions above it
     * collapse the banner.
     */
    private float minTopBannerHeight;
    /**
     * Expanded height, read once from the banner's layout params in onViewCreated before any
     * animation has changed them.
     */
    private float maxTopBannerHeight;
    /**
     * Set false when a fade starts and true when it ends, so expand and collapse ignore requests
     * while a fade is running.
     */
    private boolean isTopBannerAnimationFinished = true;

    /**
     * The six banner lists are final and cleared then refilled by initAdvertisingBanners, so
     * listeners that read them later, such as the search banner click, see the current contents.
     */
    private final List<GetSliderWithLinkResponse.DataBean> searchBannerList = new ArrayList<>();
    private final List<GetSliderWithLinkResponse.DataBean> topBannerList = new ArrayList<>();
    private final List<GetSliderWithLinkResponse.DataBean> underSliderBannerList = new ArrayList<>();
    private final List<GetSliderWithLinkResponse.DataBean> underSpecialOfferBannerList = new ArrayList<>();
    private final List<GetSliderWithLinkResponse.DataBean> underMostDiscountBannerList = new ArrayList<>();
    private final List<GetSliderWithLinkResponse.DataBean> underMostSellBannerList = new ArrayList<>();


    @SuppressLint("ClickableViewAccessibility")
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Registration here pairs with the unregister in onDestroyView, so each created view has
        // exactly one registration.
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        EventBus.getDefault().register(this);
        return view;
    }


    @Override
    public void onViewCreated(@NonNull View viewToBind, Bundle savedInstanceState) {
        super.onViewCreated(viewToBind, savedInstanceState);
        // Three seconds after the view is created a notification event with a null response is
        // posted as sticky, so a subscriber that registers later still receives it.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                EventBus.getDefault().postSticky(new EventForNotif(null));
            }
        }, 3000);
        settings = getActivity().getSharedPreferences("me", MODE_PRIVATE);
        // The discount-button flag in "me" is reset on every view creation, so it only reflects
        // clicks made since this view appeared.
        settings.edit().putBoolean("ifBtnDiscountClicked", false).apply();
        // Views are bound before the presenter is created so that any view callback the presenter
        // makes from viewCreated or refreshStore finds the bound fields set.
        mUnbinder = ButterKnife.bind(this, viewToBind);
        mPresenter = new HomePresenter(this);
        mPresenter.viewCreated();
        mPresenter.refreshStore(getContext());
        minTopBannerHeight = 0.0f;
        // The current layout height becomes the expanded size; for example a banner laid out at
        // 180 px gives an animation range of 0 to 180.
        maxTopBannerHeight = imageViewTopBanner.getLayoutParams().height;
        // Store label is "city,sector" from the stored place info; the BasketChangeItem and
        // UpdateAddressFromProfileEvent handlers rebuild it the same way.
        tvStore.setText(PlaceBL.getInstance().getPlaceInfo().getCityName() + "," + PlaceBL.getInstance().getPlaceInfo().getSectorName());
        tvStoreLoc.setText(PlaceBL.getInstance().getPlaceInfo().getStoreType());

        SharedPreferences sPref = getActivity().getSharedPreferences("me", MODE_PRIVATE);
        // Store image URL written by storeTypesClicked; with no stored value an empty string is
        // handed to Glide.
        String storeImage = sPref.getString("store_pic", "");
        Glide.with(getActivity())
                .load(storeImage)
                .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).dontTransform())
                .into(ivStoreLoc);

        tvStore.setTypeface(FontManager.getInstance().getFont(0));
        tvStoreLoc.setTypeface(FontManager.getInstance().getFont(0));
        txtBuy.setTypeface(FontManager.getInstance().getFont(0));
        txtStore.setTypeface(FontManager.getInstance().getFont(1));

        SharedPreferences sPref17 = getActivity().getSharedPreferences("me", MODE_PRIVATE);
        // The "notif_me" counter in "me" is set back to 0 whenever the home view is created.
        sPref17.edit().putInt("notif_me", 0).apply();

        // Touching the search box clears its focus and posts a sticky SearchPageEvent; returning
        // false lets the touch continue, so the click binding in onclick still fires.
        searchView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                searchView.clearFocus();
                EventBus.getDefault().postSticky(new SearchPageEvent("basket_count"));
                return false;
            }
        });
        // onCreateView has normally registered already, and EventBus throws when the same
        // subscriber registers twice, so registration happens here only if it has not.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Tapping the store panel first sends the local basket to the server through addToBasket,
        // then asks the presenter to resolve the current place's coordinates.
        consStore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addToBasket();
                storeBox();

                // Clearing this flag makes showDialogMessageChangeSector use the store-change
                // wording rather than the address-change wording.
                ChangeShoppingCartSingleton.getInstance().setUserComesFromAddressList(false);
            }
        });

        rvSpecialOffer.setHasFixedSize(true);
        // Nested scrolling is off so the outer NestedScrollView handles vertical scrolling for the
        // special-offer list.
        rvSpecialOffer.setNestedScrollingEnabled(false);


        // Before opening the address list the basket is sent to the server, and the singleton
        // flags record that the user came from the main page and not from login.
        lSelectAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addToBasket();
                goToFragmentWithReplacingCurrent(new MainAddressFragment(), "MainAddressFragment", R.id.fr_activity_main_container);
                Singleton.getInstance().setUserComesFromMainPage(true);
                Singleton.getInstance().setUserComesFromLogin(false);
            }
        });

        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

                // True only when the scroll view's bottom edge meets its last child's bottom: a
                // child bottom of 3000 px, a height of 1000 px and scrollY of 2000 px give 0, so
                // the presenter is told the end was reached.
                if ((scrollView.getChildAt(scrollView.getChildCount() - 1).getBottom() - (scrollView.getHeight() + scrollView.getScrollY())) == 0) {
                    mPresenter.onScrollMainPage();
                }

                // With minTopBannerHeight at 0, any downward scroll collapses the banner;
                // scrolling back to 0 from a non-zero position, for example from 40 to 0, expands
                // it.
                if (scrollY > minTopBannerHeight) {
                    collapseTopBanner();
                } else if (oldScrollY != 0) {
                    expandTopBanner();
                }

            }
        });
        // The address bottom sheet is a one-shot request: the flag is cleared first, and the
        // "come_first" and "order_submit" flags each suppress one showing and are cleared when
        // they do.
        if (sPref.getBoolean("show_bottom_address", false)) {
            sPref.edit().putBoolean("show_bottom_address", false).apply();
            if (sPref.getBoolean("come_first", false)) {
                sPref.edit().putBoolean("come_first", false).apply();
            } else {
                if (sPref17.getBoolean("order_submit", false)) {
                    sPref17.edit().putBoolean("order_submit", false).apply();
                } else {
                    showAddressSheet();
                }
            }
        }

    }

    /**
     * Animates the top banner open only when no fade is running and its height is exactly the
     * collapsed value; a banner already open or mid-animation is left alone. Height grows over 300
     * ms while the fade-in lasts 220 ms, and the busy flag follows the fade, so a later request is
     * still held back by the height check until the banner is fully collapsed.
     */
    private void expandTopBanner() {
        if (isTopBannerAnimationFinished) {
            if (imageViewTopBanner.getLayoutParams().height == minTopBannerHeight) {
                // Integer steps between the stored sizes, for example 0 up to 180; each update
                // writes the new height and requests a layout so the banner grows on screen.
                ValueAnimator animator = ValueAnimator.ofInt((int) minTopBannerHeight, (int) maxTopBannerHeight);
                animator.addUpdateListener(updatedAnimation -> {
                    imageViewTopBanner.getLayoutParams().height = (int) updatedAnimation.getAnimatedValue();
                    imageViewTopBanner.requestLayout();
                });

                animator.setInterpolator(new DecelerateInterpolator());
                animator.setDuration(300);

                AlphaAnimation fadeInAnimation = new AlphaAnimation(0f, 1f);
                fadeInAnimation.setDuration(220);
                // fillAfter keeps the view at full opacity after the fade ends instead of snapping
                // back to its pre-animation alpha.
                fadeInAnimation.setFillAfter(true);
                fadeInAnimation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                        isTopBannerAnimationFinished = false;
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        isTopBannerAnimationFinished = true;
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });

                animator.start();
                imageViewTopBanner.startAnimation(fadeInAnimation);
            }
        }
    }

    /**
     * Mirror of expandTopBanner: runs only when idle and the banner is exactly at its expanded
     * height, shrinking it to 0 over 250 ms while fading it out over 220 ms.
     */
    private void collapseTopBanner() {
        if (isTopBannerAnimationFinished) {
            if (imageViewTopBanner.getLayoutParams().height == maxTopBannerHeight) {
                ValueAnimator animator = ValueAnimator.ofInt((int) maxTopBannerHeight, (int) minTopBannerHeight);
                animator.addUpdateListener(updatedAnimation -> {
                    // An exception in one update frame is printed and that frame is skipped; later
                    // frames still run.
                    try {
                        imageViewTopBanner.getLayoutParams().height = (int) updatedAnimation.getAnimatedValue();
                        imageViewTopBanner.requestLayout();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                });

                animator.setInterpolator(new DecelerateInterpolator());
                animator.setDuration(250);

                AlphaAnimation fadeOutAnimation = new AlphaAnimation(1f, 0f);
                fadeOutAnimation.setDuration(220);
                // fillAfter keeps the banner transparent after the fade, so it stays hidden until
                // a fade-in runs.
                fadeOutAnimation.setFillAfter(true);
                fadeOutAnimation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                        isTopBannerAnimationFinished = false;
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        isTopBannerAnimationFinished = true;
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });

                animator.start();
                imageViewTopBanner.startAnimation(fadeOutAnimation);
            }
        }
    }

    /**
     * Sticky so a reset posted while this fragment was not registered is still applied; removing
     * it afterwards stops the same reset from running again when the view is recreated and
     * re-registers.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(ResetAllProductBadgesEvent event) {
        resetAllProductItemBadges();
        EventBus.getDefault().removeStickyEvent(event);
    }

    /**
     * Not sticky and runs on the posting thread. A counter of -77 only asks the presenter to
     * refresh its flag; any other counter is written as the cart quantity of every product whose
     * name equals the event message, in each of the stored lists.
     */
    @Subscribe
    public void onEvent(EventForProductDetails eventForProductDetails) {
        if (eventForProductDetails.getCounter() == -77) {
            mPresenter.rereshFlag();
        } else {

            // index is shared by all the scans, but each notify uses it only when its own scan
            // matched, so it holds that list's last matching position; with two equal names only
            // the later one is notified.
            int index = 0;
            boolean notify1 = false;
            if (theDailyProductsList != null) {
                for (int i = 0; i < theDailyProductsList.size(); i++) {
                    if (theDailyProductsList.get(i).getName().equals(eventForProductDetails.getMessage())) {
                        theDailyProductsList.get(i).setShoppingCartQuantity(eventForProductDetails.getCounter());
                        index = i;
                        notify1 = true;
                    }
                }
            }

            if (notify1) {
                // Special-offer items are refreshed through the special-offers adapter, which
                // holds those sections, rather than through a per-list product adapter.
                specialOffersAdapter.notifyProductAdapter(index);
            }

            boolean notify2 = false;
            if (theDailyProductsList2 != null) {
                for (int i = 0; i < theDailyProductsList2.size(); i++) {
                    if (theDailyProductsList2.get(i).getName().equals(eventForProductDetails.getMessage())) {
                        theDailyProductsList2.get(i).setShoppingCartQuantity(eventForProductDetails.getCounter());
                        index = i;
                        notify2 = true;
                    }
                }
            }
            if (notify2) {
                specialOffersAdapter.notifyProductAdapter(index);
            }

            boolean notify3 = false;
            if (theDailyProductsList3 != null) {
                for (int i = 0; i < theDailyProductsList3.size(); i++) {
                    if (theDailyProductsList3.get(i).getName().equals(eventForProductDetails.getMessage())) {
                        theDailyProductsList3.get(i).setShoppingCartQuantity(eventForProductDetails.getCounter());
                        index = i;
                        notify3 = true;
                    }
                }
            }
            if (notify3) {
                specialOffersAdapter.notifyProductAdapter(index);
            }

            boolean changed = false;
            if (theMostProductsList != null) {
                for (int i = 0; i < theMostProductsList.size(); i++) {
                    if (theMostProductsList.get(i).getName().equals(eventForProductDetails.getMessage())) {
                        theMostProductsList.get(i).setShoppingCartQuantity(eventForProductDetails.getCounter());
                        index = i;
                        changed = true;
                    }
                }
            }
            if (changed) {
                mostAdapter.notifyItemChanged(index);
            }

            boolean changed1 = false;
            if (theJetProductsList != null) {
                for (int i = 0; i < theJetProductsList.size(); i++) {
                    if (theJetProductsList.get(i).getName().equals(eventForProductDetails.getMessage())) {
                        theJetProductsList.get(i).setShoppingCartQuantity(eventForProductDetails.getCounter());
                        index = i;
                        changed1 = true;
                    }
                }
            }
            if (changed1) {
                jetAdapter.notifyItemChanged(index);
            }

            boolean changed2 = false;
            if (theNewProductsList != null) {
                for (int i = 0; i < theNewProductsList.size(); i++) {
                    if (theNewProductsList.get(i).getName().equals(eventForProductDetails.getMessage())) {
                        theNewProductsList.get(i).setShoppingCartQuantity(eventForProductDetails.getCounter());
                        index = i;
                        changed2 = true;
                    }
                }
            }
            if (changed2) {
                newAdapter.notifyItemChanged(index);
            }

            boolean changed3 = false;
            if (theOfferProductsList != null) {
                for (int i = 0; i < theOfferProductsList.size(); i++) {
                    if (theOfferProductsList.get(i).getName().equals(eventForProductDetails.getMessage())) {
                        theOfferProductsList.get(i).setShoppingCartQuantity(eventForProductDetails.getCounter());
                        index = i;
                        changed3 = true;
                    }
                }
            }
            if (changed3) {
                offerAdapter.notifyItemChanged(index);
            }

            boolean changed4 = false;
            if (theProductsList != null) {
                for (int i = 0; i < theProductsList.size(); i++) {
                    if (theProductsList.get(i).getName().equals(eventForProductDetails.getMessage())) {
                        theProductsList.get(i).setShoppingCartQuantity(eventForProductDetails.getCounter());
                        index = i;
                        changed4 = true;
                    }
                }
            }
            if (changed4) {
                prodAdapter.notifyItemChanged(index);
            }

        }


    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment instance survives configuration changes, so product lists, adapters and
        // banner lists outlive the view, while view-bound parts are rebuilt through onCreateView
        // and onViewCreated.
        setRetainInstance(true);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The presenter is stopped first while views are still bound, then views are unbound, and
        // only then is the subscriber unregistered, so no event reaches it after the view is gone.
        mPresenter.onDestroy();
        mUnbinder.unbind();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void initView() {


        // Pull-to-refresh only stops the spinner straight away; no reload is started from this
        // listener.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            swipeRefreshLayout.setRefreshing(false);
        });

        swipeRefreshLayout.setColorScheme(R.color.md_amber_400, R.color.md_red_400, R.color.md_blue_400, R.color.md_green_400);

    }

    /**
     * Posts the response as a sticky event when at least one notification is unread; for three
     * items with one unread it posts once. When all are read nothing is posted, and any exception,
     * for example from a null data list, is printed and ignored.
     */
    @Override
    public void setRedDotForNotif(NotifResponse response) {
        boolean unRead = false;
        try {
            for (int i = 0; i < response.data.size(); i++) {
                if (!response.data.get(i).isReaded()) {
                    unRead = true;
                }
            }
            if (unRead) {
                EventBus.getDefault().postSticky(new EventForNotif(response));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void activeOrders(GetActiveOrdersResponse list) {
        // With exactly one active order the status pill shows that order's state title under a
        // fixed label.
        if (list.getData() != null && list.getData().size() == 1) {
            consOrder.setVisibility(View.VISIBLE);
            tvStatus.setVisibility(View.VISIBLE);
            tvStatus.setText(list.getData().get(0).getStateCodeTitle());
            txtStatus.setText("وضعیت سفارش: ");

            // The order's state code picks the pill's background drawable; codes not listed fall
            // back to the ready background.
            if (list.getData().get(0).getStateCode() == 1) {
                tvStatus.setBackgroundResource(R.drawable.btn_oval_pay);
            } else if (list.getData().get(0).getStateCode() == 4) {
                tvStatus.setBackgroundResource(R.drawable.btn_oval_peyk);
            } else if (list.getData().get(0).getStateCode() == 41) {
                tvStatus.setBackgroundResource(R.drawable.btn_oval_peyk);
            } else if (list.getData().get(0).getStateCode() == 62 || list.getData().get(0).getStateCode() == 63) {
                tvStatus.setBackgroundResource(R.drawable.btn_oval_returned);
            } else {
                tvStatus.setBackgroundResource(R.drawable.btn_oval_ready);

            }

            tvStatus.setTypeface(FontManager.getInstance().getFont(0));
            txtStatus.setTypeface(FontManager.getInstance().getFont(0));
            tvDetail.setTypeface(FontManager.getInstance().getFont(0));


            tvDetail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    GetActivrEvent event = new GetActivrEvent();
                    if (list.getData().size() == 1) {
                        event.setCount(1);
                    } else {
                        event.setCount(77);
                    }
                    EventBus.getDefault().post(event);
                }
            });

            ivDetail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventBus.getDefault().post(new GetActivrEvent());
                }
            });

        } else if (list.getData() != null && list.getData().size() > 1) {
            // With more than one order the pill keeps its space but is hidden, and the label shows
            // the order count, for example 3, inside a fixed sentence.
            consOrder.setVisibility(View.VISIBLE);
            tvStatus.setText(list.getData().get(0).getStateCodeTitle());
            tvStatus.setVisibility(View.INVISIBLE);

            txtStatus.setText("شما " + String.valueOf(list.getData().size()) + " سفارش فعال دارید");
            tvStatus.setTypeface(FontManager.getInstance().getFont(0));
            txtStatus.setTypeface(FontManager.getInstance().getFont(0));
            tvDetail.setTypeface(FontManager.getInstance().getFont(0));

            tvDetail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventBus.getDefault().post(new GetActivrEvent());
                }
            });

            ivDetail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventBus.getDefault().post(new GetActivrEvent());
                }
            });

        } else {
            // A null or empty order list hides the whole order panel.
            consOrder.setVisibility(View.GONE);

        }


    }

    @Override
    public CustomLinearLayout getNewLinear() {
        return ll_new_product_showOnHomePage;
    }

    @Override
    public CustomLinearLayout getMostLinear() {
        return ll_product_showOnHomePage;
    }

    /**
     * The sticky basket and store-type events are posted before MainActivity is restarted, so the
     * new activity's subscribers receive them on registration; the current activity is then
     * finished.
     */
    @Override
    public void showActivityMain() {
        EventBus.getDefault().postSticky(new BasketChangeItem());
        EventBus.getDefault().postSticky(new StoreTypeSelected(storeTypeSelected));
        Intent intent = new Intent(getActivity(), MainActivity.class);
        getActivity().startActivity(intent);
        getActivity().finish();

    }

    @Override
    public void hiddenDialog() {
        typeStoreDialog.dismiss();
    }

    /**
     * First call builds a reversed horizontal list and adapter; later calls keep the existing
     * adapter and layout manager and only hand it the new categories.
     */
    @Override
    public void initCategoryProduct(List<Category> listCategories) {

        if (recyclerViewCategory.getAdapter() == null) {
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
            mLayoutManager.setReverseLayout(true);
            recyclerViewCategory.setLayoutManager(mLayoutManager);
            HorizontalCategoryAdapter adapter = new HorizontalCategoryAdapter(listCategories, v -> {
                Category category = (Category) v.getTag();
                mPresenter.onClickCategoryHorizontalList(category);
            });

            recyclerViewCategory.setAdapter(adapter);
            recyclerViewCategory.getLayoutManager().scrollToPosition(1073741823);
            recyclerViewCategory.setNestedScrollingEnabled(false);
        } else {
            HorizontalCategoryAdapter adapter = (HorizontalCategoryAdapter) recyclerViewCategory.getAdapter();
            adapter.setList(listCategories);
        }

    }


    @Override
    public void onClickHomeMoreButton(List<Products> productList, int colId, String title) {
        mPresenter.onClickHomeMoreButton(productList, colId, title);
    }

    private List<Products> theProductsList;
    private ProductAdapter prodAdapter;

    /**
     * Shows the main product row: every product's cart quantity is reset to 0 and then copied from
     * the local database by name, the list is stored for later badge updates, and a freshly
     * inflated row replaces whatever the container held. For products [A, B] and database rows [B
     * qty 2], A ends with 0 and B with 2; if the database held two rows named B, the later one's
     * quantity wins.
     */
    @Override
    public void initProductList(List<Products> productList, int colId, String title) {
        List<Product> list = getAllUsers();

        // Resetting first means a product with no database row shows 0 rather than a quantity left
        // on the object from an earlier call.
        for (int i = 0; i < productList.size(); i++) {
            productList.get(i).setShoppingCartQuantity(0);
        }

        for (int i = 0; i < productList.size(); i++) {
            for (int j = 0; j < list.size(); j++) {
                if (productList.get(i).getName().equals(list.get(j).getName())) {
                    productList.get(i).setShoppingCartQuantity(list.get(j).getShoppingCartQuantity());
                }
            }
        }

        this.theProductsList = productList;
        // The row is inflated with no parent, so its root layout params from the XML are not
        // applied when it is added to the container.
        View cal = this.getLayoutInflater().inflate(R.layout.row_show_on_homepage, null);
        RecyclerView recyclerView = cal.findViewById(R.id.recyclerView_product_showOnHomePage);
        CustomTextViewBold tx = cal.findViewById(R.id.tv_show_on_home_page_title);
        View viewMoreButton = cal.findViewById(R.id.ll_show_on_home_more);
        // The column id is stored on the more button and also captured by its listener, which
        // hands the list, id and title to the presenter.
        viewMoreButton.setTag(colId);
        viewMoreButton.setOnClickListener(v -> mPresenter.onClickHomeMoreButton(productList, colId, title));

        if (title != null) {
            tx.setText(title);
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), HORIZONTAL, false);
        // Reversed horizontal layout starts the row from the other end, giving a right-to-left
        // order.
        linearLayoutManager.setReverseLayout(true);
        recyclerView.setLayoutManager(linearLayoutManager);
        // Clearing first makes repeated calls replace the row instead of stacking another one.
        ll_product_showOnHomePage.removeAllViews();
        ll_product_showOnHomePage.addView(cal);
        prodAdapter = new ProductAdapter(productList, v -> {
            Products product = (Products) v.getTag();
            mPresenter.onClickShowProductDetails(product);
        });
        recyclerView.setAdapter(prodAdapter);

        // After 100 ms the page is scrolled 200 px further down; an exception, for example once
        // the view is gone, is printed.
        new Handler().postDelayed(() -> {
            try {
                scrollView.smoothScrollTo(0, scrollView.getScrollY() + 200);
            } catch (Exception z) {
                z.printStackTrace();
            }
        }, 100);
        // Every row builder reports the list, column id and title to the listener, if one was set
        // through setOnProductListAddedListener.
        if (onProductListAddedListener != null) {
            onProductListAddedListener.onAdded(productList, colId, title);
        }
        // Marks in "me" that this row has been filled; the other builders set their own "*_cont"
        // keys the same way.
        settings.edit().putInt("prod_cont", 1).apply();

    }


    /**
     * Same quantity sync and row building as initProductList, storing the list in
     * theNewProductsList and showing the new-products container before adding the row.
     */
    @Override
    public void initNewProductList(List<Products> productList, int colId, String title) {
        List<Product> list = getAllUsers();

        for (int i = 0; i < productList.size(); i++) {
            productList.get(i).setShoppingCartQuantity(0);
        }

        for (int i = 0; i < productList.size(); i++) {
            for (int j = 0; j < list.size(); j++) {
                if (productList.get(i).getName().equals(list.get(j).getName())) {
                    productList.get(i).setShoppingCartQuantity(list.get(j).getShoppingCartQuantity());
                }
            }
        }

        this.theNewProductsList = productList;
        View cal = this.getLayoutInflater().inflate(R.layout.row_show_on_homepage, null);
        RecyclerView recyclerView = cal.findViewById(R.id.recyclerView_product_showOnHomePage);
        CustomTextViewBold tx = cal.findViewById(R.id.tv_show_on_home_page_title);
        View viewMoreButton = cal.findViewById(R.id.ll_show_on_home_more);
        viewMoreButton.setTag(colId);
        viewMoreButton.setOnClickListener(v -> mPresenter.onClickHomeMoreButton(productList, colId, title));

        if (title != null) {
            tx.setText(title);
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), HORIZONTAL, false);
        linearLayoutManager.setReverseLayout(true);
        recyclerView.setLayoutManager(linearLayoutManager);
        newAdapter = new ProductAdapter(productList, v -> {
            Products product = (Products) v.getTag();
            mPresenter.onClickShowProductDetails(product);
        });
        recyclerView.setAdapter(newAdapter);
        ll_new_product_showOnHomePage.removeAllViews();
        ll_new_product_showOnHomePage.setVisibility(View.VISIBLE);
        ll_new_product_showOnHomePage.addView(cal);

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    scrollView.smoothScrollTo(0, scrollView.getScrollY() + 200);
                } catch (Exception z) {
                    z.printStackTrace();
                }
            }
        }, 100);
        if (onProductListAddedListener != null) {
            onProductListAddedListener.onAdded(productList, colId, title);
        }
        settings.edit().putInt("new_cont", 1).apply();
    }


    private List<Products> theNewProductsList;


    /**
     * Callback receiving each product list right after a row for it has been built, together with
     * its column id and title.
     */
    public static interface OnProductListAddedListener {
        void onAdded(List<Products> list, int colId, String title);

    }

    /**
     * Null until setOnProductListAddedListener is called, in which case the row builders skip the
     * callback.
     */
    OnProductListAddedListener onProductListAddedListener;

    /**
     * Same quantity sync as the other builders, keeping the list in theOfferProductsList and its
     * adapter in offerAdapter so basket events can update its badges.
     */
    @Override
    public void initOfferProductList(List<Products> productList, int colId, String title) {

        List<Product> list = getAllUsers();

        for (int i = 0; i < productList.size(); i++) {
            productList.get(i).setShoppingCartQuantity(0);
        }

        for (int i = 0; i < productList.size(); i++) {
            for (int j = 0; j < list.size(); j++) {
                if (productList.get(i).getName().equals(list.get(j).getName())) {
                    productList.get(i).setShoppingCartQuantity(list.get(j).getShoppingCartQuantity());
                }
            }
        }

        this.theOfferProductsList = productList;
        View cal = this.getLayoutInflater().inflate(R.layout.row_show_on_homepage, null);
        RecyclerView recyclerView = cal.findViewById(R.id.recyclerView_product_showOnHomePage);
        CustomTextViewBold tx = cal.findViewById(R.id.tv_show_on_home_page_title);
        View viewMoreButton = cal.findViewById(R.id.ll_show_on_home_more);
        viewMoreButton.setTag(colId);
        viewMoreButton.setOnClickListener(v -> mPresenter.onClickHomeMoreButton(productList, colId, title));
        if (title != null) {
            tx.setText(title);
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), HORIZONTAL, false);
        linearLayoutManager.setReverseLayout(true);
        recyclerView.setLayoutManager(linearLayoutManager);
        offerAdapter = new ProductAdapter(productList, v -> {
            Products product = (Products) v.getTag();
            mPresenter.onClickShowProductDetails(product);
        });
        recyclerView.setAdapter(offerAdapter);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    scrollView.smoothScrollTo(0, scrollView.getScrollY() + 200);
                } catch (Exception z) {
                    z.printStackTrace();
                }

            }
        }, 100);
        if (onProductListAddedListener != null) {
            onProductListAddedListener.onAdded(productList, colId, title);
        }
        settings.edit().putInt("offer_cont", 1).apply();

    }


    private List<Products> theOfferProductsList;
    private List<Products> theJetProductsList;


    /**
     * Same quantity sync and adapter setup as the other builders, with the list kept in
     * theJetProductsList and the adapter in jetAdapter.
     */
    @Override
    public void initJetPrintProductList(List<Products> productList, int colId, String title) {
        List<Product> list = getAllUsers();

        for (int i = 0; i < productList.size(); i++) {
            productList.get(i).setShoppingCartQuantity(0);
        }

        for (int i = 0; i < productList.size(); i++) {
            for (int j = 0; j < list.size(); j++) {
                if (productList.get(i).getName().equals(list.get(j).getName())) {
                    productList.get(i).setShoppingCartQuantity(list.get(j).getShoppingCartQuantity());
                }
            }
        }

        this.theJetProductsList = productList;
        View cal = this.getLayoutInflater().inflate(R.layout.row_show_on_homepage, null);
        RecyclerView recyclerView = cal.findViewById(R.id.recyclerView_product_showOnHomePage);
        CustomTextViewBold tx = cal.findViewById(R.id.tv_show_on_home_page_title);
        View viewMoreButton = cal.findViewById(R.id.ll_show_on_home_more);
        viewMoreButton.setTag(colId);
        viewMoreButton.setOnClickListener(v -> mPresenter.onClickHomeMoreButton(productList, colId, title));
        if (title != null) {
            tx.setText(title);
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), HORIZONTAL, false);
        linearLayoutManager.setReverseLayout(true);
        recyclerView.setLayoutManager(linearLayoutManager);
        jetAdapter = new ProductAdapter(productList, v -> {
            Products product = (Products) v.getTag();
            mPresenter.onClickShowProductDetails(product);
        });
        recyclerView.setAdapter(jetAdapter);

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    scrollView.smoothScrollTo(0, scrollView.getScrollY() + 200);
                } catch (Exception z) {
                    z.printStackTrace();
                }
            }

        }, 100);
        if (onProductListAddedListener != null) {
            onProductListAddedListener.onAdded(productList, colId, title);
        }
        settings.edit().putInt("jet_print_cont", 1).apply();


    }

    private ProductAdapter jetAdapter;


    /**
     * The discount-road entry is shown or hidden from the current Configs on every resume, so a
     * change in that setting appears when the user returns.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (Configs.getConfigs().isActiveDiscountRoad()) {
            setDiscountRoadVisibility(View.VISIBLE);
        } else {
            setDiscountRoadVisibility(View.GONE);
        }
    }

    /**
     * Builds the daily-offer row like the other builders, keeping the list in
     * theDailyProductsList; unlike most of them it schedules no page scroll.
     */
    @Override
    public void initDailyOfferProductList(List<Products> productList, int colId, String title) {
        List<Product> list = getAllUsers();

        for (int i = 0; i < productList.size(); i++) {
            productList.get(i).setShoppingCartQuantity(0);
        }

        for (int i = 0; i < productList.size(); i++) {
            for (int j = 0; j < list.size(); j++) {
                if (productList.get(i).getName().equals(list.get(j).getName())) {
                    productList.get(i).setShoppingCartQuantity(list.get(j).getShoppingCartQuantity());
                }
            }
        }
        this.theDailyProductsList = productList;
        View cal = this.getLayoutInflater().inflate(R.layout.row_show_on_homepage, null);
        RecyclerView recyclerView = cal.findViewById(R.id.recyclerView_product_showOnHomePage);
        CustomTextViewBold tx = cal.findViewById(R.id.tv_show_on_home_page_title);
        View viewMoreButton = cal.findViewById(R.id.ll_show_on_home_more);
        viewMoreButton.setTag(colId);
        viewMoreButton.setOnClickListener(v -> mPresenter.onClickHomeMoreButton(productList, colId, title));
        if (title != null) {
            tx.setText(title);
        }

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), HORIZONTAL, false);
        linearLayoutManager.setReverseLayout(true);
        recyclerView.setLayoutManager(linearLayoutManager);
        dailyAdapter = new ProductAdapter(productList, v -> {
            Products product = (Products) v.getTag();
            mPresenter.onClickShowProductDetails(product);
        });

        recyclerView.setAdapter(dailyAdapter);

        if (onProductListAddedListener != null) {
            onProductListAddedListener.onAdded(productList, colId, title);
        }
        settings.edit().putInt("daily_offer_cont", 1).apply();

    }

    private ProductAdapter dailyAdapter;


    private ProductRecommendationAdapter productRecommendationAdapter;
    /**
     * Recommendation list kept for badge updates and resets; stays null until
     * fillProductRecommendation receives a non-empty list.
     */
    private List<Products> productRecommendationList;


    /**
     * Item lists of the first and second special-offer sections, shared with theSpecProductsList
     * so badge changes show through the special-offers adapter.
     */
    private List<Products> theDailyProductsList;
    private List<Products> theDailyProductsList2;
    private List<Products> theDailyProductsList3;


    /**
     * Same quantity sync and row building, kept in theMostProductsList and mostAdapter; the row
     * replaces the contents of the most-discount container, which is made visible.
     */
    @Override
    public void mostDiscountProductList(List<Products> productList, int colId, String title) {

        List<Product> list = getAllUsers();

        for (int i = 0; i < productList.size(); i++) {
            productList.get(i).setShoppingCartQuantity(0);
        }

        for (int i = 0; i < productList.size(); i++) {
            for (int j = 0; j < list.size(); j++) {
                if (productList.get(i).getName().equals(list.get(j).getName())) {
                    productList.get(i).setShoppingCartQuantity(list.get(j).getShoppingCartQuantity());
                }
            }
        }

        this.theMostProductsList = productList;
        View cal = this.getLayoutInflater().inflate(R.layout.row_show_on_homepage, null);
        CustomTextViewBold tx = cal.findViewById(R.id.tv_show_on_home_page_title);
        View viewMoreButton = cal.findViewById(R.id.ll_show_on_home_more);
        viewMoreButton.setTag(colId);
        viewMoreButton.setOnClickListener(v -> mPresenter.onClickHomeMoreButton(productList, colId, title));
        if (title != null) {
            tx.setText(title);
        }

        RecyclerView recyclerView = cal.findViewById(R.id.recyclerView_product_showOnHomePage);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), HORIZONTAL, false);
        linearLayoutManager.setReverseLayout(true);
        recyclerView.setLayoutManager(linearLayoutManager);
        mostAdapter = new ProductAdapter(productList, v -> {
            Products product = (Products) v.getTag();
            mPresenter.onClickShowProductDetails(product);
        });
        recyclerView.setAdapter(mostAdapter);

        ll_most_discount_product_showOnHomePage.removeAllViews();
        ll_most_discount_product_showOnHomePage.setVisibility(View.VISIBLE);
        ll_most_discount_product_showOnHomePage.addView(cal);

        if (onProductListAddedListener != null) {
            onProductListAddedListener.onAdded(productList, colId, title);
        }

        settings.edit().putInt("most_discount_cont", 1).apply();
    }

    /**
     * The first section is required: an empty specList throws before anything is shown. The second
     * section's quantity sync and list field are wrapped in try blocks, so a missing second
     * section is printed and skipped. Sections after the second are passed to the adapter without
     * quantity sync.
     */
    @Override
    public void fillSpecialOffers(List<SpecialOffer> specList) {
        List<Product> list = getAllUsers();
        for (int i = 0; i < specList.get(0).getItems().size(); i++) {
            specList.get(0).getItems().get(i).setShoppingCartQuantity(0);
        }

        for (int i = 0; i < specList.get(0).getItems().size(); i++) {
            for (int j = 0; j < list.size(); j++) {
                if (specList.get(0).getItems().get(i).getName().equals(list.get(j).getName())) {
                    specList.get(0).getItems().get(i).setShoppingCartQuantity(list.get(j).getShoppingCartQuantity());
                }
            }
        }

        try {
            // The database list is read again before syncing the second section, so it reflects
            // the current rows.
            list.clear();
            list = getAllUsers();
            for (int i = 0; i < specList.get(1).getItems().size(); i++) {
                specList.get(1).getItems().get(i).setShoppingCartQuantity(0);
            }

            for (int i = 0; i < specList.get(1).getItems().size(); i++) {
                for (int j = 0; j < list.size(); j++) {
                    if (specList.get(1).getItems().get(i).getName().equals(list.get(j).getName())) {
                        specList.get(1).getItems().get(i).setShoppingCartQuantity(list.get(j).getShoppingCartQuantity());
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        this.theSpecProductsList = specList;

        // The section item lists are kept so that badge events can change quantities and notify
        // the adapter at a position without rebuilding it.
        theDailyProductsList = specList.get(0).getItems();

        try {
            theDailyProductsList2 = specList.get(1).getItems();
            specList.get(1).setItems(theDailyProductsList2);
        } catch (Exception e) {
            e.printStackTrace();
        }

        specList.get(0).setItems(theDailyProductsList);

        // The first listener opens the tapped product; the second reads the SpecialOffer tag on a
        // "show all" button and passes its items, display name, type code and type to the
        // presenter.
        specialOffersAdapter = new SpecialOffersAdapter(specList, v -> {
            Products product = (Products) v.getTag();
            mPresenter.onClickShowProductDetails(product);
        }, v -> {
            SpecialOffer specialOffer = (SpecialOffer) v.getTag();
            mPresenter.onClickShowAllSpecialOfferButton(specialOffer.getItems(), specialOffer.getDisplayName(), specialOffer.getTypeCode(), specialOffer.getType());
        });
        // The special-offer sections are stacked with a vertical manager; scrolling is done by the
        // outer scroll view.
        LinearLayoutManager layoutManager = new LinearLayoutManager(rvSpecialOffer.getContext());
        rvSpecialOffer.setLayoutManager(layoutManager);
        rvSpecialOffer.setAdapter(specialOffersAdapter);
    }

    private ProductAdapter mostAdapter;
    private ProductAdapter newAdapter;
    private ProductAdapter offerAdapter;

    private SpecialOffersAdapter specialOffersAdapter;
    private List<Products> theMostProductsList;
    private List<SpecialOffer> theSpecProductsList;


    public void setOnProductListAddedListener(OnProductListAddedListener onProductListAddedListener) {
        this.onProductListAddedListener = onProductListAddedListener;
    }


    @Override
    public ProfileFragment showProfile() {
        // An analytics event is sent before the profile fragment replaces the home container; the
        // new fragment is returned to the caller.
        EventAnalytic.send("ZALVITRO_Profile_Loaded|raqzx|0");
        ProfileFragment profileFragment = new ProfileFragment();
        goToFragmentWithReplacingCurrent(profileFragment, "ProfileFragment", R.id.container_home);
        return profileFragment;
    }

    @Override
    public Slider getSlider() {
        return mSlider;
    }


    /**
     * Every bound click is forwarded to the presenter, which decides what to show; ids with no
     * case below do nothing here.
     */
    @OnClick({R.id.btn_toolbar_home_basket, R.id.searchView_layour_home, R.id.btn_toolbar_chooser_place, R.id.imageview_toolbar_home_profile,
            R.id.btn_voic_search, R.id.btn_home_help, R.id.btn_home_barcode, R.id.btn_clear_textSearch, R.id.animation_view_frame,
            R.id.btn_home_search})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.btn_toolbar_home_basket:
                mPresenter.onClickButtonBasket();
                break;

            case R.id.btn_toolbar_chooser_place:
                mPresenter.onClickToolbarChooserPlace();
                break;

            case R.id.imageview_toolbar_home_profile:
                mPresenter.onClickProfileButton();
                break;

            case R.id.btn_voic_search:
                mPresenter.onClickButtonVoiceSearch(view);
                break;

            case R.id.btn_home_help:
                mPresenter.onClickHelp();
                break;

            case R.id.searchView_layour_home:
                mPresenter.onClickSearchEditText(view);
                break;

            case R.id.btn_home_barcode:
                mPresenter.onClickButtonBarCode(view);
                break;

            case R.id.btn_clear_textSearch:
                mPresenter.clearSearchList();
                break;

            case R.id.animation_view_frame:
                mPresenter.onClickRoad();
                break;
        }
    }

    @Override
    public void showChooserPlace() {
        Intent intent = new Intent(getActivity(), PlaceChooserActivity.class);
        // The demo view mode is set in the singleton before the place chooser starts, and this
        // activity is finished so going back does not return to it.
        Singleton.getInstance().setDemoView(2);
        getActivity().startActivity(intent);
        getActivity().finish();
    }

    @Override
    public void showFragmentProductDetails(Products products) {
        // Any exception while replacing the container is printed and the current screen stays.
        try {
            goToFragmentWithReplacingCurrent(ProductDetailsFragment.newInstance(products), "ProductDetailsFragment", R.id.container_home);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showUserIconLogin(boolean isLogin) {

        // The icon is tinted with the primary colour in both states; only the drawable changes
        // with login state.
        imageViewUser.setColorFilter(getResources().getColor(R.color.colorPrimary));
        if (isLogin) {
            imageViewUser.setImageResource(R.drawable.ic_vector_user_full);
        } else {
            imageViewUser.setImageResource(R.drawable.ic_vector_user);
        }


    }

    /**
     * Sets up search suggestions: an empty adapter is attached, text changes of two or more
     * characters start a presenter search, and the keyboard search action opens the full search
     * page for texts of three or more characters.
     */
    @Override
    public void initSearchView() {

        SearchAdapter searchViewAdapter = new SearchAdapter(new ArrayList<>(), v -> {
            SearchProduct product = (SearchProduct) v.getTag();
            // The tapped suggestion's position is stored in the singleton before the presenter
            // handles it, and the search banner is hidden.
            Singleton.getInstance().selectedSearchResultItemRankInList = product.getPositionInList();
            imageViewSearchBanner.setVisibility(View.GONE);
            mPresenter.onClickSearchItem(product);
        });
        recyclerViewSearch.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerViewSearch.setAdapter(searchViewAdapter);
        // A one-character text such as "a" is filtered out and leaves the list as it is; "ab"
        // shows the list, the clear button and the search banner if there is one, then searches.
        // Results are handled on the main thread.
        RxTextView.textChanges(searchView)
                .filter(search -> search.length() > 1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(search -> {
                    btnClearSearch.setVisibility(VISIBLE);
                    recyclerViewSearch.setVisibility(VISIBLE);

                    if (!searchBannerList.isEmpty()) {
                        imageViewSearchBanner.setVisibility(VISIBLE);

                        // The banner shown under search is the first entry of the priority-6 list
                        // filled by initAdvertisingBanners; with no such entry it stays hidden.
                        Glide.with(requireContext())
                                .load(searchBannerList.get(0).getPath())
                                .into(imageViewSearchBanner);

                        imageViewSearchBanner.setOnClickListener(view ->
                                mPresenter.onAdvertisingBannerClick(searchBannerList.get(0)));
                    }

                    mPresenter.searchProductByString(search.toString());
                });

        searchView.setOnEditorActionListener((textView, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Only texts longer than two characters start a full search: a sticky page change
                // to index 3 and a sticky text search event carrying the query are posted, the box
                // is cleared, and the progress indicator is hidden two seconds later.
                if (searchView.getText().toString().length() > 2) {
                    EventBus.getDefault().postSticky(new ChangeViewPagePage(3));
                    SearchListEventBus searchBus = new SearchListEventBus(Enums.SearchType.TEXT);
                    searchBus.setTitle(searchView.getText().toString());
                    EventBus.getDefault().postSticky(searchBus);
                    clearSearch();
                    new Handler().postDelayed(() -> {
                        showProgressSearch(false);
                    }, 2000);
                    return true;
                } else {
                    // Shorter texts show a fixed toast and fall through to return false, so the
                    // keyboard handles the action normally.
                    toast("وارد کردن حداقل دو کاراکتر اجباریست.");
                }
            }
            return false;
        });
    }


    /**
     * Casts the list's adapter to SearchAdapter, so it must run after initSearchView has attached
     * one.
     */
    @Override
    public void clearSearch() {
        searchView.setText("");
        ((SearchAdapter) recyclerViewSearch.getAdapter()).setList(new ArrayList<>());
        btnClearSearch.setVisibility(GONE);
        recyclerViewSearch.setVisibility(GONE);
        imageViewSearchBanner.setVisibility(GONE);
    }

    @Override
    public void updateSearchView(List<SearchProduct> searchProducts) {

        // An auto-suggestion analytics event is sent only when there are results, carrying the
        // current query and the result count.
        if (!searchProducts.isEmpty()) {
            AutoSuggestionEventHandler autoSuggestionEventHandler =
                    new AutoSuggestionEventHandler(requireContext(), searchView.getText().toString(), searchProducts.size());

            autoSuggestionEventHandler.sendEvent();
        }


        if (recyclerViewSearch.getAdapter() != null) {
            ((SearchAdapter) recyclerViewSearch.getAdapter()).setList(searchProducts);
        }
    }

    /**
     * INVISIBLE rather than GONE keeps both views' space, so the toolbar does not shift when
     * progress and the search button swap.
     */
    @Override
    public void showProgressSearch(boolean value) {
        if (value) {
            progressSearch.setVisibility(VISIBLE);
            btnSearch.setVisibility(INVISIBLE);
        } else {
            progressSearch.setVisibility(INVISIBLE);
            btnSearch.setVisibility(VISIBLE);

        }
    }

    @Override
    public void showFragmentListCategory(List<Category> listCategories, int colId, int typeOfFragmnet, String title) {
        // The keyboard is hidden before the category list replaces the home container.
        KeyboardHelper.hideKeyboard(getActivity());
        goToFragmentWithReplacingCurrent(ListCategoryFragment.newInstance(listCategories, colId, typeOfFragmnet, title), "ListCategoryFragment", R.id.container_home);
    }

    @Override
    public void showFragmentBarcodeReader() {

    }

    @Override
    public void showCategory(SearchProduct product) {

    }


    @Override
    public void showRefreshIcon(boolean value) {
        // ButterKnife sets bound fields to null on unbind, so this guards calls that arrive after
        // the view is destroyed.
        if (this.swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(value);
        }
    }

    @Override
    public void connectInternet() {
        // Forwards only while attached to an activity; the disconnect path below forwards without
        // that check.
        if (getActivity() != null)
            mPresenter.connectInternet();
    }

    @Override
    public void disConnectInternet() {
        mPresenter.disConnectInternet();
    }


    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void removeProduct() {
        // Only the first container is checked for null before all three product containers are
        // cleared.
        if (ll_product_showOnHomePage != null) {
            ll_product_showOnHomePage.removeAllViews();
            ll_most_discount_product_showOnHomePage.removeAllViews();
            ll_new_product_showOnHomePage.removeAllViews();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onStart() {
        super.onStart();
    }


    /**
     * Sticky, so a basket count posted before this view registered is still passed to the
     * presenter.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onReciveMessage(BasketAddItemEventBus itemEventBus) {
        mPresenter.onReceiveEventChangeBasket(itemEventBus.getmCountBasket());
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onReciveMessage(EventForCancelling cancelling) {
        mPresenter.cancellOrderEvent();
    }


    /**
     * Only the store label is refreshed here; product badges are handled by the BasketChangeItemV2
     * subscriber below.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onReciveMessage(BasketChangeItem item) {
        tvStore.setText(PlaceBL.getInstance().getPlaceInfo().getCityName() + "," + PlaceBL.getInstance().getPlaceInfo().getSectorName());
    }

    /**
     * Product badges are updated first, then the store label is refreshed from the place info.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onReciveMessage(BasketChangeItemV2 item) {
        updateBadgesOfItems(item);
        tvStore.setText(PlaceBL.getInstance().getPlaceInfo().getCityName() + "," + PlaceBL.getInstance().getPlaceInfo().getSectorName());
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onReciveMessage(OnlyUpdateBasketItem item) {
        mPresenter.onRefreshOnlyBasketCount();
    }


    /**
     * Recognized text goes to the presenter; recognizer errors are ignored, so the dialog shows no
     * error state from here.
     */
    @Override
    public void showDialogVoiceSearch() {
        SoundRecognizerDialog srd = new SoundRecognizerDialog(getContext());

        srd.setRecognitionListener(new SoundRecognizerDialog.SoundRecognizerDialogListener() {
            @Override
            public void onResult(String text) {
                mPresenter.onReceiveVoiceTextSearch(text);
            }

            @Override
            public void onError(int errorCode) {
            }
        });
        srd.setTitle("نام محصول یا دست بندی ");
        srd.show();
    }

    /**
     * Returns true when audio recording is already allowed; otherwise starts the permission
     * request and returns false, and the answer arrives in onRequestPermissionsResult.
     */
    @Override
    public boolean checkAndRequestRecordPermissions() {
        int recordAudioPermission = PermissionChecker.checkSelfPermission(getContext(), RECORD_AUDIO);
        if (recordAudioPermission == PermissionChecker.PERMISSION_GRANTED) {
            return true;
        } else {
            requestPermissions(new String[]{RECORD_AUDIO}, VOICE_SEARCH_REQUEST_CODE);
            return false;
        }

    }

    /**
     * Matches an optional sign, optional digits, an optional dot and at least one digit: "12",
     * "-3.5" and ".5" match, while "12." and "" do not.
     */
    public boolean isNumeric(String string) {
        return string != null && string.matches("[-+]?\\d*\\.?\\d+");
    }

    @Override
    public void setLlInternetState(int visibilityState) {

        llInternetState.setVisibility(visibilityState);
    }

    /**
     * The presenter is asked to refresh the main page for every returned result, before the
     * request code is checked.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        mPresenter.onRefreshMainPage();
        if (requestCode == VOICE_SEARCH_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK && null != data) {
                ArrayList<String> result = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                // The first entry of the recognizer's result list is used as the search text.
                mPresenter.onReceiveVoiceTextSearch(result.get(0));
            }
        } else {
            if (null != data && barcodeFlag) {
                try {
                    barcodeFlag = false;
                    // For other results, while barcodeFlag is set, the flag is cleared and the
                    // cursor moved to the end of the search text; failures are ignored.
                    searchView.setSelection(searchView.getText().length());
                } catch (Exception ignored) {
                }
            }
        }

    }

    @Override
    public boolean isViewFilled() {
        return ll_product_showOnHomePage.getChildCount() > 0;
    }


    @Override
    public void showFragmentHelpHome(Content item) {
        goToFragmentWithReplacingCurrent(HelpHomeFragment.newInstance(item), "HelpHomeFragment", R.id.container_home);

    }

    @Override
    public TextView getTextViewBasketCount() {
        return tvBasketCount;
    }

    @Override
    public String getSearchText() {
        return searchView.getText().toString();
    }

    @Override
    public void updateBasketCount(int qty) {
    }


    @Override
    public void setSearchText(String s) {
        // Removes spaces, no-break spaces and pipe characters; the stripped text is used only if
        // it is numeric. "12 345" becomes "12345", while "milk bottle" keeps its space because
        // "milkbottle" is not numeric. The chosen text is shown and searched.
        String trimmed = s.replaceAll("[\\s|\\u00A0]+", "");
        if (isNumeric(trimmed)) {
            s = trimmed;
        }
        searchView.setText(s);
        mPresenter.searchProductByString(s);
    }

    @Override
    public void showFragmentCategoryPage2(List<Category> listCategories, Category category) {
        // The sub-category page receives the whole category list plus the tapped category's id and
        // large image.
        goToFragmentWithReplacingCurrent(SubCategoryFragment.newInstance(listCategories, category.getId(), category.getLargeImage()), "SubCategoryFragment", R.id.container_home);
    }

    @Override
    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return swipeRefreshLayout;
    }

    @Override
    public void initSpinner() {

    }

    @Override
    public void setCaption(String text) {

    }

    @Override
    public ProgressBar getProgressBar() {
        return progressBarNewProduct;
    }


    @Override
    public void setStoreName(String s) {
    }

    @Override
    public void goToSearchFragment(SearchListEventBus searchBus) {
        // The search page is opened over the main container without removing the current fragment,
        // so back returns here.
        goToFragmentWithoutRemovingCurrent(SearchFragment.newInstance(searchBus), "SearchFragment", R.id.fr_activity_main_container);
    }

    @Override
    public void goToSearchFragmentV2(SearchListEventBus searchBus) {
        // The see-all screen is given the search title, the daily-offer flag, offer type, type
        // code and sort id under fixed bundle keys.
        Intent intent = new Intent(requireContext(), SeeAllActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("title", searchBus.getTitle());
        bundle.putBoolean("isSpecialOffer", searchBus.isDailyOffer());
        bundle.putInt("offerType", searchBus.getOfferType());
        bundle.putInt("typeCode", searchBus.getTypeCode());
        bundle.putInt("sortType", searchBus.getSortId());
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public void showDialogChangeBasket(String s, List<Place> places, Long id, double lat, double lon) {
        // The dialog cannot be cancelled and does not dismiss itself, so only the positive button
        // closes it, after which the presenter receives the place id and coordinates.
        new MaterialDialog.Builder(getActivity())
                .autoDismiss(false)
                .cancelable(false)
                .typeface(FontManager.getInstance().getIranSans(), FontManager.getInstance().getIranSans())
                .content(s).title("تغییر محله")
                .positiveText("باشه")
                .onPositive((dialog, which) -> {
                    dialog.dismiss();
                    mPresenter.onPositiveDialog(id, lat, lon);
                }).show();
    }

    @Override
    public void displayShowCaseView(View view, String title, String description) {
        ShowCase.displayShowCaseView(getActivity(), view, title, description);
    }

    @Override
    public PageIndicatorView getPageIndicatorView() {
        return pageIndicatorView;
    }

    @Override
    public void LogoutUser() {

        // A blocking dialog that can only be closed by its button, which dismisses it and sends
        // the user to the login activity.
        new MaterialDialog.Builder(getFragment().getActivity())
                .title("خطای سیستم")
                .content("رمز شما تغییر کرده است. لطفا دوبار وارد شوید.")
                .typeface(FontManager.getInstance().getIranSans(), FontManager.getInstance().getIranSans())
                .buttonsGravity(GravityEnum.CENTER)
                .autoDismiss(false)
                .cancelable(false)
                .positiveText("متوجه شدم")
                .onPositive((dialog, which) -> {
                    dialog.dismiss();
                    gotoActivtyLogin();
                }).show();


    }

    @Override
    public void showDialogMessageChangeSector() {

        // Basket items are requested from the presenter before the message is shown.
        mPresenter.getBasketItem();

        String content = "کاربر عزیز\n"
                + "پس از تغییر فروشگاه توسط شما، "
                + "برخی اقلام موجود در سبد خریدتان دچار تغییراتی شده است ."
                + "\nلطفا این تغییرات را مشاهده و بررسی کنید .";

        // When the user came from the address list the address-change wording replaces the default
        // store-change wording.
        if (ChangeShoppingCartSingleton.getInstance().isUserComesFromAddressList()) {
            content = "کاربر عزیز\n" +
                    "پس از تغییر آدرس محل دریافت سفارش توسط شما، " +
                    "برخی اقلام موجود در سبد خریدتان دچار تغییراتی شده است ." +
                    "\nلطفا این تغییرات را مشاهده و بررسی کنید .";
        }


        new MaterialDialog.Builder(getActivity())
                .typeface(FontManager.getInstance().getIranSans(), FontManager.getInstance().getIranSans())
                .content(content)
                .positiveText("متوجه شدم")
                .onPositive((dialog, which) -> {
                    dialog.dismiss();
                }).show();


    }

    @Override
    public void showDialogChangeSector(String s, List<Place> listNewPlace) {
        // Closing with the positive button passes the new places to the presenter.
        new MaterialDialog.Builder(getActivity())
                .typeface(FontManager.getInstance().getIranSans(), FontManager.getInstance().getIranSans())
                .content(s)
                .positiveText("متوجه شدم")
                .onPositive((dialog, which) -> {
                    dialog.dismiss();
                    mPresenter.onClickPositiveChangeSector(listNewPlace);
                }).show();

    }

    @Override
    public void showFragmentAddButton(Products products) {
        // The container id is looked up in the activity's view, so it only resolves when the host
        // layout contains that container.
        View mFrameLayout = getActivity().findViewById(R.id.fr_activity_main_container);
        goToFragmentWithReplacingCurrent(AddCommentFragment.newInstance(products), "AddCommentFragment", mFrameLayout.getId());
    }

    @Override
    public void setProfileButtonVisibility(int visibility) {
        imageViewUser.setVisibility(visibility);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case VOICE_SEARCH_REQUEST_CODE:
                // Voice search opens only when every requested permission was granted and the
                // recheck confirms it; otherwise a not-granted message lists the permissions.
                if (PermissionUtil.isGrantedAll(grantResults) && checkAndRequestRecordPermissions()) {
                    showDialogVoiceSearch();
                } else {
                    PermissionUtil.showHasNotPermission(getContext(), permissions);
                }
        }
    }

    @Override
    public void initSlider(List<String> list, int time) {

        // The page indicator is shown only for more than one slide; with one slide it keeps its
        // current visibility.
        if (pageIndicatorView != null && list.size() > 1) {
            pageIndicatorView.setCount(list.size());
            pageIndicatorView.setVisibility(VISIBLE);
        }

        sliderAdapter = new CustomSliderAdapter(list);
        sliderAdapter.setScaleType(ImageView.ScaleType.FIT_CENTER);
        mSlider.setAdapter(sliderAdapter);
        mSlider.setInterval(time);
        mSlider.setLoopSlides(true);
        // Slide taps reach the presenter only when the adapter has at least one image string.
        mSlider.setOnSlideClickListener(position -> {
            if (sliderAdapter.getStrings() != null && sliderAdapter.getStrings().size() > 0) {
                mPresenter.onBannerClick(position);
            }
        });
        if (pageIndicatorView != null) {
            mSlider.setSlideChangeListener(position -> {
                if (pageIndicatorView != null) {
                    pageIndicatorView.setSelected(position);
                }
            });
        }

    }

    @Override
    public void openWebLink(String link) {
        new RaianraikaIntent(getActivity()).openLinkInBrowser(link);
    }

    @Override
    public void openFilterFragment(Intent intent) {
        ((MainActivity) getActivity()).changePage(3);
        EventBus.getDefault().post(intent);
    }

    private CustomSliderAdapter sliderAdapter;

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onReceiveMessage(EventBusChangeOrder event) {
        // The sticky event is removed after handling so the order change is applied once and not
        // again on re-registration.
        mPresenter.onChangeOrder();
        EventBus.getDefault().removeStickyEvent(event);
    }

    /**
     * Not sticky, so only address changes posted while registered refresh the store name and type
     * labels.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveMessage(UpdateAddressFromProfileEvent event) {
        String store = PlaceBL.getInstance().getPlaceInfo().getCityName() + "," + PlaceBL.getInstance().getPlaceInfo().getSectorName();
        tvStore.setText(store);
        String storeType = PlaceBL.getInstance().getPlaceInfo().getStoreType();
        tvStoreLoc.setText(storeType);

    }

    @Override
    public void setPurchasePrice(long priceNeededForFreeShipping) {
        // The amount is shown as a plain decimal string, for example 150000 becomes "150000".
        textViewPurchasePrice.setText(priceNeededForFreeShipping + "");
    }

    @Override
    public void setDiscountRoadVisibility(int visible) {
        animationView.setVisibility(visible);
    }

    @Override
    public void goToRoadDiscountFragment() {
        goToFragmentWithoutRemovingCurrent(DiscountRoadFragment.newInstance(), "DiscountRoadFragment", R.id.fr_activity_main_container);
    }

    @Override
    public void handleStoreFullCapacityMessage(boolean show) {
        // This layout is looked up from the root view on each call instead of through a bound
        // field.
        ConstraintLayout storeCapacityFull = requireView().findViewById(R.id.constraintLayout_storeCapacityFull);
        if (show) {
            storeCapacityFull.setVisibility(VISIBLE);
        } else {
            storeCapacityFull.setVisibility(GONE);
        }
    }

    /**
     * Sorts the banners into section lists by priority and fills the sections once the stream
     * completes. The lists are cleared in onSubscribe, so a second call replaces the previous
     * banners instead of adding to them.
     */
    @Override
    public void initAdvertisingBanners(List<GetSliderWithLinkResponse.DataBean> bannerList) {

        Observable.fromIterable(bannerList)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<GetSliderWithLinkResponse.DataBean>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        topBannerList.clear();
                        underSliderBannerList.clear();
                        underSpecialOfferBannerList.clear();
                        underMostDiscountBannerList.clear();
                        underMostSellBannerList.clear();
                        searchBannerList.clear();
                    }

                    @Override
                    public void onNext(@NonNull GetSliderWithLinkResponse.DataBean dataBean) {
                        // Priorities 1 to 6 map to top, under-slider, under-special-offer,
                        // under-most-discount, under-most-sell and search; any other priority,
                        // such as 7, is dropped.
                        switch (dataBean.getPriority()) {
                            case 1:
                                topBannerList.add(dataBean);
                                break;
                            case 2:
                                underSliderBannerList.add(dataBean);
                                break;
                            case 3:
                                underSpecialOfferBannerList.add(dataBean);
                                break;
                            case 4:
                                underMostDiscountBannerList.add(dataBean);
                                break;
                            case 5:
                                underMostSellBannerList.add(dataBean);
                                break;
                            case 6:
                                searchBannerList.add(dataBean);
                                // The singleton keeps the last priority-6 banner seen, while this
                                // fragment uses the first one in searchBannerList.
                                Singleton.getInstance().setSearchBanner(dataBean);
                                break;
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {
                        // Sections are filled only on completion; if the stream ends with an
                        // error, nothing is shown and the error is printed.
                        initTopBanner(topBannerList);
                        initUnderSliderBanners(underSliderBannerList);
                        initUnderSpecialOfferBanners(underSpecialOfferBannerList);
                        initUnderMostDiscountBanners(underMostDiscountBannerList);
                        initUnderMostSellBanners(underMostSellBannerList);
                    }
                });


    }

    @Override
    public void fillProductRecommendation(List<Products> tempProductRecommendationList) {

        // A null or empty list hides the recommendation label and leaves the stored list and
        // adapter untouched.
        if (tempProductRecommendationList != null && !tempProductRecommendationList.isEmpty()) {
            tvProductRecommendationLabel.setVisibility(VISIBLE);
            this.productRecommendationList = tempProductRecommendationList;

            List<Product> list = getAllUsers();

            // Same reset-then-copy quantity sync by name as the product rows.
            for (int i = 0; i < tempProductRecommendationList.size(); i++) {
                tempProductRecommendationList.get(i).setShoppingCartQuantity(0);
            }

            for (int i = 0; i < tempProductRecommendationList.size(); i++) {
                for (int j = 0; j < list.size(); j++) {
                    if (tempProductRecommendationList.get(i).getName().equals(list.get(j).getName())) {
                        tempProductRecommendationList.get(i).setShoppingCartQuantity(list.get(j).getShoppingCartQuantity());
                    }
                }
            }

            productRecommendationAdapter = new ProductRecommendationAdapter(tempProductRecommendationList, view -> {
                Products product = (Products) view.getTag();
                mPresenter.onClickShowProductDetails(product);
            });

            // The constructor's third argument reverses the layout, matching the reversed rows
            // elsewhere.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(rvProductRecommendation.getContext(), LinearLayoutManager.HORIZONTAL, true);
            rvProductRecommendation.setLayoutManager(linearLayoutManager);
            rvProductRecommendation.setAdapter(productRecommendationAdapter);
        } else {
            tvProductRecommendationLabel.setVisibility(GONE);
        }

    }

    /**
     * Fills one banner section from its list. The first banner always goes into the first button
     * slot. The remaining slots depend on the list size and on the captions "1" and "2" of the
     * later banners. Sizes of 1 or above 4 fill only the first slot. Click listeners pass the
     * tapped banner to the presenter.
     */
    private void loadAdvertisingBanners(ImageView imageViewButton1,
                                        ImageView imageViewButton2,
                                        ImageView imageViewFull1,
                                        ImageView imageViewFull2,
                                        List<GetSliderWithLinkResponse.DataBean> bannerList) {

        // The section is filled only while all four views are non-null and hidden, so once any
        // slot is shown, later calls leave that section as it is.
        if (imageViewButton1 != null && imageViewButton2 != null && imageViewFull1 != null && imageViewFull2 != null
                && imageViewButton1.getVisibility() != VISIBLE && imageViewButton2.getVisibility() != VISIBLE
                && imageViewFull1.getVisibility() != VISIBLE && imageViewFull2.getVisibility() != VISIBLE) {
            imageViewButton1.setVisibility(VISIBLE);
            Glide.with(requireContext())
                    .load(bannerList.get(0).getPath())
                    .into(imageViewButton1);
            imageViewButton1.setOnClickListener(clickedView ->
                    mPresenter.onAdvertisingBannerClick(bannerList.get(0)));

            // Two banners: caption "2" on the second puts it in the second button slot, caption
            // "1" puts it in the first full slot, anything else leaves it hidden.
            switch (bannerList.size()) {
                case 2:
                    if (bannerList.get(1).getCaption() != null && bannerList.get(1).getCaption().equals("2")) {
                        imageViewButton2.setVisibility(VISIBLE);
                        Glide.with(requireContext()).load(bannerList.get(1).getPath()).into(imageViewButton2);
                        imageViewButton2.setOnClickListener(clickedView ->
                                mPresenter.onAdvertisingBannerClick(bannerList.get(1)));
                    } else if (bannerList.get(1).getCaption() != null && bannerList.get(1).getCaption().equals("1")) {
                        imageViewFull1.setVisibility(View.VISIBLE);
                        Glide.with(requireContext()).load(bannerList.get(1).getPath()).into(imageViewFull1);
                        imageViewFull1.setOnClickListener(clickedView ->
                                mPresenter.onAdvertisingBannerClick(bannerList.get(1)));
                    }
                    break;
                case 3:
                    // Three banners with captions "2","2" fill both full slots; "2","1" puts the
                    // second banner in the second button slot and the third in the first full
                    // slot; a second banner captioned "1" fills only the first full slot.
                    if (bannerList.get(1).getCaption() != null && bannerList.get(1).getCaption().equals("2") &&
                            (bannerList.get(2).getCaption() != null && bannerList.get(2).getCaption().equals("2"))) {
                        imageViewFull1.setVisibility(View.VISIBLE);
                        imageViewFull2.setVisibility(View.VISIBLE);
                        Glide.with(requireContext()).load(bannerList.get(1).getPath()).into(imageViewFull1);
                        Glide.with(requireContext()).load(bannerList.get(2).getPath()).into(imageViewFull2);
                        imageViewFull1.setOnClickListener(clickedView ->
                                mPresenter.onAdvertisingBannerClick(bannerList.get(1)));
                        imageViewFull2.setOnClickListener(clickedView ->
                                mPresenter.onAdvertisingBannerClick(bannerList.get(2)));
                    } else if (bannerList.get(1).getCaption() != null && bannerList.get(1).getCaption().equals("2") &&
                            (bannerList.get(2).getCaption() != null && bannerList.get(2).getCaption().equals("1"))) {
                        imageViewButton2.setVisibility(View.VISIBLE);
                        imageViewFull1.setVisibility(View.VISIBLE);
                        Glide.with(requireContext()).load(bannerList.get(1).getPath()).into(imageViewButton2);
                        Glide.with(requireContext()).load(bannerList.get(2).getPath()).into(imageViewFull1);
                        imageViewButton2.setOnClickListener(clickedView ->
                                mPresenter.onAdvertisingBannerClick(bannerList.get(1)));
                        imageViewFull1.setOnClickListener(clickedView ->
                                mPresenter.onAdvertisingBannerClick(bannerList.get(2)));
                    } else if (bannerList.get(1).getCaption() != null && bannerList.get(1).getCaption().equals("1")) {
                        imageViewFull1.setVisibility(View.VISIBLE);
                        Glide.with(requireContext()).load(bannerList.get(1).getPath()).into(imageViewFull1);
                        imageViewFull1.setOnClickListener(clickedView ->
                                mPresenter.onAdvertisingBannerClick(bannerList.get(1)));
                    }
                    break;
                case 4:
                    // Four banners fill every slot in list order and the captions are not
                    // consulted.
                    imageViewButton2.setVisibility(VISIBLE);
                    imageViewFull1.setVisibility(VISIBLE);
                    imageViewFull2.setVisibility(VISIBLE);
                    Glide.with(requireContext()).load(bannerList.get(1).getPath()).into(imageViewButton2);
                    Glide.with(requireContext()).load(bannerList.get(2).getPath()).into(imageViewFull1);
                    Glide.with(requireContext()).load(bannerList.get(3).getPath()).into(imageViewFull2);
                    imageViewButton2.setOnClickListener(clickedView ->
                            mPresenter.onAdvertisingBannerClick(bannerList.get(1)));
                    imageViewFull1.setOnClickListener(clickedView ->
                            mPresenter.onAdvertisingBannerClick(bannerList.get(2)));
                    imageViewFull2.setOnClickListener(clickedView ->
                            mPresenter.onAdvertisingBannerClick(bannerList.get(3)));
                    break;
            }
        }
    }

    /**
     * Skips null or empty lists, so a section without banners stays hidden.
     */
    private void initUnderSliderBanners(List<GetSliderWithLinkResponse.DataBean> bannerList) {
        if (bannerList != null && !bannerList.isEmpty()) {
            loadAdvertisingBanners(
                    imageViewUnderSlider1Banner1, imageViewUnderSlider1Banner2,
                    imageViewUnderSlider2Banner1, imageViewUnderSlider2Banner2,
                    bannerList);
        }
    }

    /**
     * Same as the under-slider section, using the under-special-offer views.
     */
    private void initUnderSpecialOfferBanners(List<GetSliderWithLinkResponse.DataBean> bannerList) {
        if (bannerList != null && !bannerList.isEmpty()) {
            loadAdvertisingBanners(
                    imageViewUnderSpecialOffer1Banner1, imageViewUnderSpecialOffer1Banner2,
                    imageViewUnderSpecialOffer2Banner1, imageViewUnderSpecialOffer2Banner2,
                    bannerList);
        }
    }

    /**
     * Same pattern for the under-most-discount views.
     */
    private void initUnderMostDiscountBanners(List<GetSliderWithLinkResponse.DataBean> bannerList) {
        if (bannerList != null && !bannerList.isEmpty()) {
            loadAdvertisingBanners(
                    imageViewUnderMostDiscount1Banner1, imageViewUnderMostDiscount1Banner2,
                    imageViewUnderMostDiscount2Banner1, imageViewUnderMostDiscount2Banner2,
                    bannerList);
        }
    }

    /**
     * Same pattern for the under-most-sell views.
     */
    private void initUnderMostSellBanners(List<GetSliderWithLinkResponse.DataBean> bannerList) {
        if (bannerList != null && !bannerList.isEmpty()) {
            loadAdvertisingBanners(
                    imageViewUnderMostSell1Banner1, imageViewUnderMostSell1Banner2,
                    imageViewUnderMostSell2Banner1, imageViewUnderMostSell2Banner2,
                    bannerList);
        }
    }

    /**
     * Shows the first top banner and runs expandTopBanner, which animates only if the banner
     * currently sits at the collapsed height of 0; extra top banners are ignored.
     */
    private void initTopBanner(List<GetSliderWithLinkResponse.DataBean> bannerList) {
        if (bannerList != null && !bannerList.isEmpty()) {
            imageViewTopBanner.setVisibility(VISIBLE);
            expandTopBanner();
            Glide.with(requireContext()).load(bannerList.get(0).getPath()).into(imageViewTopBanner);
            imageViewTopBanner.setOnClickListener(clickedView ->
                    mPresenter.onAdvertisingBannerClick(bannerList.get(0)));
        }
    }


    private void storeBox() {
        // The current place's latitude and longitude are passed to the presenter with the label
        // "address".
        LatLng latLng = new LatLng(PlaceBL.getInstance().getPlaceInfo().getLat(), PlaceBL.getInstance().getPlaceInfo().getLng());
        mPresenter.onCedarLocationPicked(latLng, "address");
    }


    /**
     * Sticky, so a Place posted before registration is still received. Each Place becomes the
     * selected store, marks a selection as made, loads its image into the store icon and saves
     * that image URL as "store_pic" for the next onViewCreated.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void storeTypesClicked(Place place) {
        this.storeTypeSelected = place;
        storeSelected = true;

        Glide.with(getActivity())
                .load(place.getImageUrl())
                .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).dontTransform())
                .into(ivStoreLoc);

        SharedPreferences sPref12 = getActivity().getSharedPreferences("me", MODE_PRIVATE);
        sPref12.edit().putString("store_pic", place.getImageUrl()).apply();

    }


    /**
     * Builds a full-screen, non-cancelable store list. The list is sorted by store type id and
     * shown with the current first place's type pre-marked. Submit only acts after
     * storeTypesClicked has reported a selection. It saves the chosen type id and hands the chosen
     * Place to the presenter, asking for confirmation first when that id is 5.
     */
    @SuppressLint("RestrictedApi")
    @Override
    public void showDialogTypeStores(List<Place> placeList) {
        // Logs the global coordinates and the user id, or null when there is no user.
        Log.v("storeTypePost", Constants.LAT + " " + Constants.LONGG + "\n" + (Constants.USER == null ? null : Constants.USER.getId()));
        typeStoreDialog = new Dialog(requireContext(), android.R.style.Theme_Light_NoTitleBar_Fullscreen);
        typeStoreDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        typeStoreDialog.setCancelable(false);
        typeStoreDialog.setContentView(R.layout.activity_store_choose);
        RecyclerView recyclerView = typeStoreDialog.findViewById(R.id.recyclerView);
        List<Place> storeTypesList = new ArrayList<>();
        // The adapter starts with an empty list that is filled after the dialog is shown, followed
        // by notifyDataSetChanged.
        StoreAdapter adapter = new StoreAdapter(getContext(), storeTypesList);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);
        TextView submit = typeStoreDialog.findViewById(R.id.submitStore);
        TextView back = typeStoreDialog.findViewById(R.id.tv_back);
        TextView mainText = typeStoreDialog.findViewById(R.id.tv_txt);
        TextView storeNum = typeStoreDialog.findViewById(R.id.tv_store_count);
        LinearLayout lBack = typeStoreDialog.findViewById(R.id.l_return);

        submit.setTypeface(FontManager.getInstance().getFont(0));
        back.setTypeface(FontManager.getInstance().getFont(0));
        storeNum.setTypeface(FontManager.getInstance().getFont(0));
        mainText.setTypeface(FontManager.getInstance().getFont(0));

        // With a null or empty list the count line is hidden; otherwise it shows the count inside
        // a fixed sentence.
        if (placeList == null || placeList.size() < 1) {
            storeNum.setVisibility(View.INVISIBLE);
        } else {
            storeNum.setText(placeList.size() + " فروشگاه در محدوده شما موجود است");
        }
        // Back only dismisses the dialog; no selection is saved.
        lBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                typeStoreDialog.dismiss();
            }
        });
        submit.setOnClickListener(v -> {
            if (storeSelected) {
                final SharedPreferences[] sPref11 = new SharedPreferences[1];
                sPref11[0] = getActivity().getSharedPreferences("me", MODE_PRIVATE);
                // A flag in "me" records that category data must be reset because a store is being
                // chosen.
                sPref11[0].edit().putBoolean("reset_cat_data", true).apply();

                // This local int holds the chosen Place's type id and hides the field of the same
                // name, which is still reached through this.storeTypeSelected.
                int storeTypeSelected = this.storeTypeSelected.getStoreTypeId();

                // When the current place's store type id is 5, the server basket is deleted before
                // switching; failures and an already-empty basket each show a toast, and success
                // does nothing more.
                if (PlaceBL.getInstance().getPlaceInfo().getStoreTypeId() == 5) {
                    BasketHelper.getInstance().deleteBasketByCustomer(requireContext(), new DeleteBasketByCustomerCallBack() {
                        @Override
                        public void onSuccess() {
                        }

                        @Override
                        public void onFailed(ErrorResponse errorResponse) {
                            Toast.makeText(requireContext(), errorResponse.getMessage(), Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onEmptyBasket() {
                            Toast.makeText(requireContext(), "سبد خرید شما قبلاً خالی شده است.", Toast.LENGTH_SHORT).show();
                        }
                    });
                }

                // A chosen type id of 5 needs confirmation in a separate dialog; other ids are
                // saved and sent to the presenter at once.
                if (storeTypeSelected == 5) {
                    // The confirmation dialog is kept in its own local, so typeStoreDialog still
                    // refers to the full-screen store list that hiddenDialog dismisses.
                    Dialog businessDialog = new MaterialDialog.Builder(getContext()).cancelable(true).autoDismiss(true).customView(R.layout.dialog_zalvitro_business, false).show();
                    //noinspection ConstantConditions
                    businessDialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

                    CustomButton confirm = businessDialog.findViewById(R.id.btn_confirm);
                    CustomButton deny = businessDialog.findViewById(R.id.btn_deny);

                    deny.setOnClickListener(view -> {
                        businessDialog.dismiss();
                    });

                    // Confirm saves the type id in preferences, reads it back for the log, hands
                    // the Place to the presenter and closes the dialog; an exception shows the
                    // "choose a store" toast instead.
                    confirm.setOnClickListener(view -> {
                        try {
                            SharedPreferenceManagerProvider sharedPreferenceManagerProvider = new SharedPreferenceManagerProvider();

                            sharedPreferenceManagerProvider.provideSharedPreferences().setIntValue(SharedPreferencesConstants.storeTypeId, storeTypeSelected);
                            int storeTypeIdFromPrefs = sharedPreferenceManagerProvider.provideSharedPreferences().getIntValue(SharedPreferencesConstants.storeTypeId, 0);

                            Log.i("storeTypeId", "storeTypeIdFromPrefs 2 :" + storeTypeIdFromPrefs);
                            Log.i("StoreTypeId", "storeTypeId : " + storeTypeSelected);


                            mPresenter.storeTypeSelected(this.storeTypeSelected);
                        } catch (Exception e) {
                            e.printStackTrace();
                            toast("لطفا فروشگاه مورد نظر خود را انتخاب کنید");
                        }

                        businessDialog.dismiss();
                    });
                } else {
                    // Same save, log and presenter call as the confirm path, with no confirmation.
                    try {


                        SharedPreferenceManagerProvider sharedPreferenceManagerProvider = new SharedPreferenceManagerProvider();

                        sharedPreferenceManagerProvider.provideSharedPreferences().setIntValue(SharedPreferencesConstants.storeTypeId, storeTypeSelected);
                        int storeTypeIdFromPrefs = sharedPreferenceManagerProvider.provideSharedPreferences().getIntValue(SharedPreferencesConstants.storeTypeId, 0);

                        Log.i("storeTypeId", "storeTypeIdFromPrefs 2 :" + storeTypeIdFromPrefs);
                        Log.i("StoreTypeId", "storeTypeId : " + storeTypeSelected);

                        mPresenter.storeTypeSelected(this.storeTypeSelected);
                    } catch (Exception e) {
                        e.printStackTrace();
                        toast("لطفا فروشگاه مورد نظر خود را انتخاب کنید");
                    }
                }
            } else {
                // Submitting before any Place event arrived shows a fixed toast and keeps the
                // dialog open.
                toast("لطفا فروشگاه مورد نظر خود را انتخاب کنید");
            }


        });

        // Cleared before showing so the user must pick again, even if an earlier sticky Place had
        // set it.
        storeSelected = false;
        typeStoreDialog.show();

        // sort stores by type id
        Collections.sort(placeList, new Comparator<Place>() {
            @Override
            public int compare(Place o1, Place o2) {
                // Ascending by store type id, so places with ids 3, 1, 2 are listed as 1, 2, 3.
                return Integer.valueOf(o1.getStoreTypeId()).compareTo(o2.getStoreTypeId());
            }
        });

        storeTypesList.addAll(placeList);
        // Places whose store type id equals the first stored place's type are marked clicked; all
        // others are unmarked.
        for (int i = 0; i < storeTypesList.size(); i++) {
            if (storeTypesList.get(i).getStoreTypeId() == PlaceBL.getInstance().getFirstPlace().getStoreTypeId()) {
                storeTypesList.get(i).setClicked(true);
            } else {
                storeTypesList.get(i).setClicked(false);
            }
        }
        adapter.notifyDataSetChanged();


    }

    /**
     * Sends the whole local basket to the server in one call: one request item per database row,
     * carrying the current place's sector, sector part and store ids, the customer id, the row's
     * product id, store id, quantity and supplier data.
     */
    private void addToBasket() {

        AddBasketItemConnectionV2 connectionV2 = new AddBasketItemConnectionV2<>();

        ArrayList<newStyleProduct> list = new ArrayList<>();

        List<Product> users = getAllUsers();

        for (int i = 0; i < users.size(); i++) {
            newStyleProduct product = new newStyleProduct();
            product.setSectorId(PlaceBL.getInstance().getFirstPlace().getSectorId());
            product.setSectorPartId(PlaceBL.getInstance().getFirstPlace().getSectorPartId());
            product.setStoreId(PlaceBL.getInstance().getFirstPlace().getStoreId());
            // This store id is overwritten a few lines below with the row's own store id, so the
            // row's value is what gets sent.
            product.setProductStoreId(PlaceBL.getInstance().getFirstPlace().getStoreId());
            // The customer id comes from the UserBL singleton; if that throws, the instance field
            // is tried, and if that also throws the item is sent without one.
            try {
                product.setCustomerId(UserBL.getInstance().getFirstUser().getId());
            } catch (Exception e) {
                e.printStackTrace();

                try {
                    product.setCustomerId(instance.getFirstUser().getId());
                } catch (Exception x) {
                    x.printStackTrace();
                }

            }

            product.setProductId(users.get(i).getProductId());

            product.setProductStoreId(users.get(i).getStoreId());
            // The row's cart quantity is sent both as quantity and as cart quantity.
            product.setQuantity(users.get(i).getShoppingCartQuantity());
            product.setShoppingCartQuantity(users.get(i).getShoppingCartQuantity());
            product.setReplaceItemMethodCode(-1);

            product.setSupplier(users.get(i).isSupplier());
            product.setSupplierName(users.get(i).getSupplierName());
            list.add(product);
        }

        connectionV2.addBasketItem(list);
    }

    /**
     * Sets every stored product's cart quantity to 0 and refreshes each adapter. Lists still null,
     * because their rows were never built, are skipped along with their adapters.
     */
    private void resetAllProductItemBadges() {

        if (productRecommendationList != null) {
            for (int i = 0; i < productRecommendationList.size(); i++) {
                productRecommendationList.get(i).setShoppingCartQuantity(0);
            }

            productRecommendationAdapter.notifyDataSetChanged();
        }


        if (theDailyProductsList != null) {
            for (int i = 0; i < theDailyProductsList.size(); i++) {
                theDailyProductsList.get(i).setShoppingCartQuantity(0);
            }

            // The zeroed list is set back on the first special-offer section before the adapter is
            // notified.
            theSpecProductsList.get(0).setItems(theDailyProductsList);

            specialOffersAdapter.notifyDataSetChanged();
        }


        if (theDailyProductsList2 != null) {
            for (int i = 0; i < theDailyProductsList2.size(); i++) {
                theDailyProductsList2.get(i).setShoppingCartQuantity(0);
            }

            theSpecProductsList.get(1).setItems(theDailyProductsList2);

            specialOffersAdapter.notifyDataSetChanged();
        }


        if (theMostProductsList != null) {
            for (int i = 0; i < theMostProductsList.size(); i++) {
                theMostProductsList.get(i).setShoppingCartQuantity(0);
            }
            mostAdapter.notifyDataSetChanged();
        }

        if (theJetProductsList != null) {
            for (int i = 0; i < theJetProductsList.size(); i++) {
                theJetProductsList.get(i).setShoppingCartQuantity(0);
            }
            jetAdapter.notifyDataSetChanged();
        }

        if (theNewProductsList != null) {
            for (int i = 0; i < theNewProductsList.size(); i++) {
                theNewProductsList.get(i).setShoppingCartQuantity(0);
            }
            newAdapter.notifyDataSetChanged();
        }

        if (theOfferProductsList != null) {
            for (int i = 0; i < theOfferProductsList.size(); i++) {
                theOfferProductsList.get(i).setShoppingCartQuantity(0);
            }
            offerAdapter.notifyDataSetChanged();
        }

        if (theProductsList != null) {
            for (int i = 0; i < theProductsList.size(); i++) {
                theProductsList.get(i).setShoppingCartQuantity(0);
            }
            prodAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Applies one basket change to every stored list. A quantity of -77 only asks the presenter to
     * refresh its flag. Otherwise each product whose name equals the changed item's name or
     * product name takes its cart quantity, and the matching adapter is notified at the last
     * matching position.
     */
    private void updateBadgesOfItems(BasketChangeItemV2 item) {
        if (item.getItem().getQuantity() == -77) {
            mPresenter.rereshFlag();
        } else {

            int index = 0;
            boolean recommendationNotify = false;
            if (productRecommendationList != null) {
                for (int i = 0; i < productRecommendationList.size(); i++) {
                    // Both names are compared because the basket item may carry either; for item
                    // name "Milk", a product named "Milk" matches whichever field holds it.
                    if (productRecommendationList.get(i).getName().equals(item.getItem().getName()) ||
                            productRecommendationList.get(i).getName().equals(item.getItem().getProductName())) {
                        productRecommendationList.get(i).setShoppingCartQuantity(item.getItem().getShoppingCartQuantity());
                        index = i;
                        recommendationNotify = true;
                    }
                }
            }

            if (recommendationNotify) {
                productRecommendationAdapter.notifyItemChanged(index);
            }


            boolean dailyNotify = false;
            if (theDailyProductsList != null) {
                for (int i = 0; i < theDailyProductsList.size(); i++) {
                    if (theDailyProductsList.get(i).getName().equals(item.getItem().getName()) ||
                            theDailyProductsList.get(i).getName().equals(item.getItem().getProductName())) {
                        theDailyProductsList.get(i).setShoppingCartQuantity(item.getItem().getShoppingCartQuantity());
                        index = i;
                        dailyNotify = true;
                    }
                }
            }

            if (dailyNotify) {
                // The updated list is set back on its special-offer section before the adapter is
                // told which item changed.
                theSpecProductsList.get(0).setItems(theDailyProductsList);

                if (dailyNotify) {
                    specialOffersAdapter.notifyProductAdapter(index);
                }

            }

            boolean dailyNotify2 = false;
            if (theDailyProductsList2 != null) {
                for (int i = 0; i < theDailyProductsList2.size(); i++) {
                    if (theDailyProductsList2.get(i).getName().equals(item.getItem().getName()) ||
                            theDailyProductsList2.get(i).getName().equals(item.getItem().getProductName())) {
                        theDailyProductsList2.get(i).setShoppingCartQuantity(item.getItem().getShoppingCartQuantity());
                        index = i;
                        dailyNotify2 = true;
                    }
                }
            }

            if (dailyNotify2) {
                theSpecProductsList.get(1).setItems(theDailyProductsList2);

                if (dailyNotify2) {
                    specialOffersAdapter.notifyProductAdapter(index);
                }

            }


            boolean changedIndexFound = false;

            if (theMostProductsList != null) {
                for (int i = 0; i < theMostProductsList.size(); i++) {
                    if (theMostProductsList.get(i).getName().equals(item.getItem().getName()) ||
                            theMostProductsList.get(i).getName().equals(item.getItem().getProductName())) {
                        theMostProductsList.get(i).setShoppingCartQuantity(item.getItem().getShoppingCartQuantity());
                        index = i;
                        changedIndexFound = true;
                    }
                }
            }

            if (changedIndexFound) {
                mostAdapter.notifyItemChanged(index);
            }

            boolean changedIndexFound1 = false;
            if (theJetProductsList != null) {
                for (int i = 0; i < theJetProductsList.size(); i++) {
                    if (theJetProductsList.get(i).getName().equals(item.getItem().getName()) ||
                            theJetProductsList.get(i).getName().equals(item.getItem().getProductName())) {
                        theJetProductsList.get(i).setShoppingCartQuantity(item.getItem().getShoppingCartQuantity());
                        index = i;
                        changedIndexFound1 = true;

                    }
                }
            }

            if (changedIndexFound1) {
                jetAdapter.notifyItemChanged(index);
            }

            boolean changedIndexFound2 = false;
            if (theNewProductsList != null) {
                for (int i = 0; i < theNewProductsList.size(); i++) {
                    if (theNewProductsList.get(i).getName().equals(item.getItem().getName()) ||
                            theNewProductsList.get(i).getName().equals(item.getItem().getProductName())) {
                        theNewProductsList.get(i).setShoppingCartQuantity(item.getItem().getShoppingCartQuantity());
                        index = i;
                        changedIndexFound2 = true;
                    }
                }
            }

            if (changedIndexFound2) {
                newAdapter.notifyItemChanged(index);
            }

            boolean changedIndexFound3 = false;
            if (theOfferProductsList != null) {
                for (int i = 0; i < theOfferProductsList.size(); i++) {
                    if (theOfferProductsList.get(i).getName().equals(item.getItem().getName()) ||
                            theOfferProductsList.get(i).getName().equals(item.getItem().getProductName())) {
                        theOfferProductsList.get(i).setShoppingCartQuantity(item.getItem().getShoppingCartQuantity());
                        index = i;
                        changedIndexFound3 = true;
                    }
                }
            }

            if (changedIndexFound3) {
                offerAdapter.notifyItemChanged(index);
            }


            boolean changedIndexFound4 = false;
            if (theProductsList != null) {
                for (int i = 0; i < theProductsList.size(); i++) {
                    if (theProductsList.get(i).getName().equals(item.getItem().getName()) ||
                            theProductsList.get(i).getName().equals(item.getItem().getProductName())) {
                        theProductsList.get(i).setShoppingCartQuantity(item.getItem().getShoppingCartQuantity());
                        index = i;
                        changedIndexFound4 = true;
                    }
                }
            }

            if (changedIndexFound4) {
                prodAdapter.notifyItemChanged(index);
            }
        }
    }

    /**
     * Deletes the local row by product name, then recomputes the badge count and posts it as a
     * sticky "basket_count" message when the delete returns 0 or 1; other return values post
     * nothing. The delete result is returned.
     */
    public int removeItemFromDatabase(Product user) {
        int last = ProductDatabaseManager.getInstance(Mapbox.getApplicationContext()).deleteUser(user.getName());

        if (last == 0) {

            int sum = 0;
            String temp = "";

            List<Product> list = getAllUsers();

            // Counts rows with quantity above 0, skipping a row whose name equals the row just
            // before it: names A, A, B with quantities 2, 3, 0 give 1, since the second A is
            // skipped and B is empty.
            for (int i = 0; i < list.size(); i++) {
                if (!temp.equals(list.get(i).getName())) {
                    if (list.get(i).getShoppingCartQuantity() > 0) {
                        ++sum;
                    }
                }
                temp = list.get(i).getName();
            }
            EventBus.getDefault().postSticky(new MessageEvent("basket_count", sum));


        } else if (last == 1) {
            int sum = 0;
            String temp = "";
            List<Product> list = getAllUsers();

            for (int i = 0; i < list.size(); i++) {
                if (!temp.equals(list.get(i).getName())) {
                    if (list.get(i).getShoppingCartQuantity() > 0) {
                        ++sum;
                    }
                }
                temp = list.get(i).getName();
            }
            EventBus.getDefault().postSticky(new MessageEvent("basket_count", sum));

        }
        return last;
    }

    public List<Product> getAllUsers() {
        // The database manager is obtained with the application context held by Mapbox, so it
        // relies on Mapbox having been initialised earlier.
        return ProductDatabaseManager.getInstance(Mapbox.getApplicationContext()).getAllUsers();
    }


    /**
     * Adds a product to the local database with zero quantities, then posts sticky
     * BasketChangeItemV2 and BasketChangeItem events so badge and label subscribers, including
     * this fragment, refresh.
     */
    final void addItemToDatabase(Products product) {

        Product user = new Product();
        user.setName(product.getName());
        user.setShoppingCartQuantity(0);
        user.setQuantity(0);
        user.setProductId(product.getId());
        user.setC3Id(product.getC3Id());
        user.setC4Id(product.getC4Id());
        // A non-zero product id from the source replaces the id set above and also becomes the
        // row's own id.
        if (product.getProductId() != 0) {
            user.setId(product.getProductId());
            user.setProductId(product.getProductId());
        }
        addUserToDB(user);
        EventBus.getDefault().postSticky(new BasketChangeItemV2(product));
        EventBus.getDefault().postSticky(new BasketChangeItem(product));

    }


    /**
     * Inserts the row and then posts a sticky "basket_count" message computed the same way as in
     * removeItemFromDatabase; all return values lead to the same recount, and the insert result is
     * returned.
     */
    public int addUserToDB(Product user) {
        boolean addStatus = true;

        int last = ProductDatabaseManager.getInstance(Mapbox.getApplicationContext()).insertUserItem(user, addStatus);
        if (last == 0) {
            String temp = "";
            int sum = 0;
            List<Product> list = getAllUsers();

            for (int i = 0; i < list.size(); i++) {
                if (!temp.equals(list.get(i).getName())) {
                    if (list.get(i).getShoppingCartQuantity() > 0) {
                        ++sum;
                    }
                }
                temp = list.get(i).getName();
            }
            EventBus.getDefault().postSticky(new MessageEvent("basket_count", sum));

        } else if (last == 1) {
            String temp = "";
            int sum = 0;
            List<Product> list = getAllUsers();

            for (int i = 0; i < list.size(); i++) {
                if (!temp.equals(list.get(i).getName())) {
                    if (list.get(i).getShoppingCartQuantity() > 0) {
                        ++sum;
                    }
                }
                temp = list.get(i).getName();
            }
            EventBus.getDefault().postSticky(new MessageEvent("basket_count", sum));

        } else {
            String temp = "";
            int sum = 0;
            List<Product> list = getAllUsers();

            for (int i = 0; i < list.size(); i++) {
                if (!temp.equals(list.get(i).getName())) {
                    if (list.get(i).getShoppingCartQuantity() > 0) {
                        ++sum;
                    }
                }
                temp = list.get(i).getName();
            }
            EventBus.getDefault().postSticky(new MessageEvent("basket_count", sum));

        }

        return last;

    }


    /**
     * Builds the address bottom sheet with an empty list; fillAddressList later fills that list,
     * so it must run after this method. Picking an address tells the presenter and closes the
     * sheet, the add row opens the add-address page and the map button opens the place chooser.
     */
    private void showAddressSheet() {
        bottomSheetDialog = new BottomSheetDialog(getActivity());
        bottomSheetDialog.setContentView(R.layout.address_bottom_sheet);
        // Not cancelable, so the sheet closes only by choosing an address or tapping add or the map.
        bottomSheetDialog.setCancelable(false);
        RecyclerView recyclerView = bottomSheetDialog.findViewById(R.id.main_address_fragment_recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setHasFixedSize(true);
        // A new list on every showing, shared with the adapter so fillAddressList can fill it in
        // place.
        addressList = new ArrayList<>();
        addressAdapter = new AddressAdapter(addressList,
                this, false);
        // A row tap selects that address and closes the sheet; the radio button selects without
        // closing it.
        addressAdapter.setOnItemClickListener((parent, view, position, id) -> {
            mPresenter.onItemClicked(position);
            bottomSheetDialog.dismiss();
        });
        addressAdapter.setOnSubItemClickListener(new OnAddressSubItemClickListener() {
            @Override
            public void onSubItemCLicked(int which, int position) {
                switch (which) {
                    case R.id.row_add_address_list_edit:
                        mPresenter.onEditClicked(position);
                        break;

                    // Removal goes through the presenter, which can ask for confirmation through
                    // showRemoveDialog.
                    case R.id.row_add_address_list_remove:
                        mPresenter.oRemoveClicked(position);
                        break;

                    case R.id.row_add_address_list_radio:
                        mPresenter.onItemClicked(position);
                        break;
                }
            }
        });

        ScaleInAnimationAdapter animationAdapter = new ScaleInAnimationAdapter(addressAdapter);
        animationAdapter.setFirstOnly(true);
        recyclerView.setAdapter(addressAdapter);

        // Adding an address closes the sheet and opens the add-address page over the main
        // container with "basket" as its first argument.
        ConstraintLayout add = bottomSheetDialog.findViewById(R.id.l_add);
        add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheetDialog.dismiss();
                goToFragmentWithoutRemovingCurrent(AddAddressFragment.newInstance("basket", null, null), "AddAddressFragment", R.id.fr_activity_main_container);
            }
        });
        // Choosing from the map closes the sheet, records that the user came from the address
        // list, and starts the place chooser without finishing this activity.
        bottomSheetDialog.findViewById(R.id.chooseFromMap_Button).setOnClickListener(v -> {
            bottomSheetDialog.dismiss();
            Singleton.getInstance().setUserComesFromAddressList(true);
            startActivity(new Intent(getActivity(), PlaceChooserActivity.class));
        });
        bottomSheetDialog.show();
    }

    @Override
    public void goToAddAddressFragment(Address address) {
        try {
            AddAddressFragment x = new AddAddressFragment();
            Bundle bundle = new Bundle();
            bundle.putParcelable("ADDRESS", address);
            x.setArguments(bundle);
            if (Singleton.getInstance().isUserComesFromLogin) {
                goToFragmentWithReplacingCurrent(x, "AddAddressFragment", R.id.fr_addressList_container);
            } else
                goToFragmentWithReplacingCurrent(x, "AddAddressFragment", R.id.fr_activity_main_container);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void showRemoveDialog(final int position) {
        // Confirmation cannot be cancelled by tapping outside; yes sends the position to the
        // presenter, no only closes the dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.AlertDialogTheme);
        builder.setMessage(R.string.removeContent)
                .setCancelable(false)
                .setPositiveButton("بله", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        mPresenter.onPositiveRemoveClicked(position);
                        dialog.dismiss();
                    }
                })
                .setNegativeButton("خیر", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                });
        AlertDialog alert = builder.create();
        alert.show();
        // The window size is set after show so the dialog is 300 by 120 dp on screen.
        alert.getWindow().setLayout(dpToPx(300), dpToPx(120));
    }

    /**
     * Converts using the system display density: at density 2.0, 300 dp becomes 600 px; the result
     * is truncated toward zero.
     */
    public int dpToPx(int dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density);
    }

    /**
     * Inverse of dpToPx with truncation: 3 px at density 2.0 gives 1 dp.
     */
    public int pxToDp(int px) {
        return (int) (px / Resources.getSystem().getDisplayMetrics().density);
    }

    /**
     * Replaces the sheet's list contents in place and scrolls to the first default address, or to
     * position 0 when none is default. Requires showAddressSheet to have created the list, adapter
     * and sheet.
     */
    @Override
    public void fillAddressList(List<Address> list) {
        addressList.clear();
        addressList.addAll(list);

        int finalPos = 0;
        // The first default wins; for defaults at positions 2 and 4, position 2 is used.
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getIsDefault()) {
                finalPos = i;
                break;
            }
        }

        int finalPos1 = finalPos;
        // The scroll runs 300 ms later so the adapter notification below has taken effect and the
        // rows exist.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                RecyclerView recyclerView = bottomSheetDialog.findViewById(R.id.main_address_fragment_recycler_view);
                recyclerView.smoothScrollToPosition(finalPos1);
            }
        }, 300);

        addressAdapter.notifyDataSetChanged();
    }
}
