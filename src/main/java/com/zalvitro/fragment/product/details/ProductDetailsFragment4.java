/*
 * Runs the product detail screen as the view half of a presenter pair. onViewCreated builds
 * ProductDetailsPresenter and hands it a product id or a parcelled Products from the arguments.
 * The presenter then fills the layout through setTextView, setVisibility, initSlider and the init*
 * list methods. The add, plus, minus and remove controls read cart rows and category limits from
 * two local database managers, total the quantity per category and compare it with the limit for
 * the first place's store type, then pass the count widgets to BasketHelper. EventBus delivers
 * basket and refresh events to the presenter between onStart and onStop, and
 * EventForProductDetails updates quantities in the similar-products list kept in theList.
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
import com.zalvitro.customview.CustomLinearLayout;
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

public class ProductDetailsFragment4 extends MasterFragment implements ProductDetailsContract.View {

    /**
     * Argument key for a product id string; onViewCreated checks it first and falls back to
     * PRODUCTS only when this entry is absent.
     */
    public static final String ID = "id";
    /**
     * Argument key for a parcelled Products, read only when the bundle has no ID entry.
     */
    public static final String PRODUCTS = "products";

    /**
     * Assigned in onViewCreated; the click handlers and the basket event subscribers dereference
     * it, so they depend on the view having been created first.
     */
    ProductDetailsContract.Presenter mPresenter;
    /**
     * Assigned together with theList in initSimilarProduct; since theList starts empty, onEvent
     * finds no match and never touches this adapter before that call.
     */
    private ProductAdapterSimilarProd adapter;

    private ConstraintLayout productFeaturesContainer;
    private ConstraintLayout productDescriptionContainer;
    private ConstraintLayout productFeatureListContainer;
    private RecyclerView recyclerViewProductFeatureList;
    private ImageView productFeatureListColExpButton;
    private View productFeatureDivider;
    private TextView textViewProductDescription;
    private ImageView productDescriptionColExpButton;
    /**
     * Open state of the description and feature-list sections; each container click flips its flag
     * after showing or hiding the body and turning its arrow.
     */
    private boolean isProductFeatureDescriptionOpened = false;
    private boolean isProductFeatureListOpened = false;
    /**
     * Counts how many of the two sections, feature list and description, received content; the
     * divider between them is shown only when it reaches 2.
     */
    private short productFeaturesCounter = 0;
    private ProductFeaturesAdapter productFeaturesAdapter;
    /**
     * Three-second timer started by the minus control; the previous one is cancelled before a new
     * one is assigned, so only the latest keeps ticking.
     */
    private CountDownTimer timer;

    @BindView(R.id.fragment_product_details_title)
    CustomTextViewBold headerTitle;

    @BindView(R.id.ll_row_product_add_to_basket)
    View llAddToBasket;

    @BindView(R.id.tv_product_details_title)
    CustomTextViewMedium tvTitle;

    @BindView(R.id.iv_row_produc_add_to_basket)
    View ivAddToBasket;

    @BindView(R.id.recyclerView_product_details_supplementary)
    RecyclerView recyclerViewSupplementary;

    @BindView(R.id.recyclerView_product_details_offer)
    RecyclerView recyclerViewOffer;

    @BindView(R.id.recyclerView_product_details_similar)
    RecyclerView recyclerViewProductList;

    @BindView(R.id.ll_product_details_price)
    View llPrice;

    @BindView(R.id.tv_product_details_oldPrice)
    CustomTextViewBold tvOldPrice;

    @BindView(R.id.tv_product_details_newPrice)
    CustomTextViewBold tvNewPrice;

    @BindView(R.id.tv_row_produc_add_to_basket)
    CustomTextView tvAddToBasket;

    @BindView(R.id.tv_products_details_rate)
    CustomTextViewBold tvRate;

    @BindView(R.id.tv_products_details_comment_count)
    CustomTextView tvCommentCount;

    @BindView(R.id.tv_products_details_user_recommended)
    CustomTextView tvRecommended;

    @BindView(R.id.textview_product_details_toolbar_basket_count)
    CustomTextView tvBasketCount;

    @BindView(R.id.ll_product_details_similar)
    View llSimilar;

    @BindView(R.id.ll_container_noResult_supplementary)
    View llNoResult;

    @BindView(R.id.ll_container_noResult_similar)
    View llNoResultSimilar;

    @BindView(R.id.ll_product_details_more)
    CustomLinearLayout lMore;

    @BindView(R.id.layoutMojoodkonesh)
    CustomFrameLayout mojoodKonesh;

    @BindView(R.id.tv_product_no_quantity)
    CustomTextViewBold tvNoQuantity;

    @BindView(R.id.fragment_product_details_offer_target)
    View offerTarget;

    @BindView(R.id.viewFlipper_details)
    ViewFlipper mSlider;

    @BindView(R.id.fragment_product_details_discount_target)
    View discountTarget;

    @BindView(R.id.nestedScrollView_product_details)
    NestedScrollView nestedScrollView;

    @BindView(R.id.fragment_product_details_discount)
    CustomTextViewBold discountTextView;

    @BindView(R.id.fragment_product_details_ll_rate_product)
    LinearLayout llRateProduct;

    @BindView(R.id.btn_product_details_share)
    ImageView share;

    @BindView(R.id.ll_row_product_add_to_basket2)
    LinearLayout lAdd;

    @BindView(R.id.tv_new_count)
    TextView tvCountFake;

    @BindView(R.id.l_add)
    LinearLayout lAdds;

    @BindView(R.id.l_minus)
    LinearLayout lMinus;

    @BindView(R.id.tv_count)
    TextView tvCounts;

    @BindView(R.id.cons_count)
    ConstraintLayout consCount;

    @BindView(R.id.iv_prev)
    ImageView ivPrev;

    @BindView(R.id.iv_next)
    ImageView ivNext;

    @BindView(R.id.iv_add)
    ImageView ivAdd;

    @BindView(R.id.pageIndicatorView)
    PageIndicatorView pageIndicatorView;

    @BindView(R.id.fragment_product_details_progress)
    ProgressBar progressBar;

    @BindView(R.id.fragment_product_details_progress_sup)
    ProgressBar progressBarSup;

    @BindView(R.id.iv_minus)
    ImageView ivMinus;

    @BindView(R.id.iv_remove)
    ImageView ivRemove;

    @BindView(R.id.l_new_count)
    LinearLayout lNewCount;

    @BindView(R.id.view)
    View view;

    /**
     * Builds the fragment for a product known only by id; onViewCreated later passes that id to
     * the presenter.
     */
    public static ProductDetailsFragment4 newInstance(String s) {
        Bundle bundle = new Bundle();
        bundle.putString(ID, s);
        ProductDetailsFragment4 fragment = new ProductDetailsFragment4();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Builds the fragment from an already loaded product; showFragmentProductDetails uses this
     * overload when a list item opens another product.
     */
    public static ProductDetailsFragment4 newInstance(Products products) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(PRODUCTS, products);
        ProductDetailsFragment4 fragment = new ProductDetailsFragment4();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Forwards each bound click to the matching presenter action; the layoutMojoodkonesh tap only
     * shows a toast and calls nothing else.
     */
    @OnClick({R.id.btn_fr_product_details_back, R.id.btn_product_details_basket, R.id.btn_product_details_share,
            R.id.contaner_comment_product_details, R.id.layoutMojoodkonesh, R.id.ll_product_details_more,
            R.id.ll_product_details_supplement})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_fr_product_details_back:
                mPresenter.onClickBackButton();
                break;
            case R.id.btn_product_details_basket:
                mPresenter.onClickButtonBasket();
                break;
            case R.id.btn_product_details_share:
                mPresenter.onClickButtonShare();
                break;
            case R.id.contaner_comment_product_details:
                mPresenter.onClickButtonShowComment();
                break;
            case R.id.ll_product_details_more:
                mPresenter.onClickMoreButton();
                break;
            case R.id.ll_product_details_supplement:
                mPresenter.onClickSupplementButton();
                break;
            case R.id.layoutMojoodkonesh:
                toast("درخواست شما ثبت شد");
                break;
        }

    }

    /**
     * Stores 0 under tab_flag when the argument is 0 and 1 for any other value; exceptions from
     * the preference provider are printed and ignored. onViewCreated writes 1 and onDestroyView
     * writes 0.
     */
    private void setFlag(int one){
        try{
        SharedPreferenceManagerProvider sharedPreferenceManagerProvider=new SharedPreferenceManagerProvider();
        if(one==0){
        sharedPreferenceManagerProvider.provideSharedPreferences().setIntValue("tab_flag",0);
        }else{
        sharedPreferenceManagerProvider.provideSharedPreferences().setIntValue("tab_flag",1);
        }
        }catch(Exception e){
        e.printStackTrace();
        }
        }

@Override
public View onCreateView(LayoutInflater inflater,ViewGroup container,Bundle savedInstanceState){

        // Inflates without attaching to the container; Butter Knife binds the returned view later,
        // in onViewCreated.
        return inflater.inflate(R.layout.fragment_product_details,container,false);
        }
/**
 * Released in onDestroyView, after the presenter has been destroyed.
 */
private Unbinder mUnbinder;
/**
 * Similar products currently shown; initSimilarProduct replaces it, and onEvent edits quantities
 * inside it.
 */
private List<Products> theList=new ArrayList<>();

@Override
public void onViewCreated(View view,Bundle savedInstanceState){
        super.onViewCreated(view,savedInstanceState);
        setFlag(1);

        mUnbinder=ButterKnife.bind(this,view);
        // The presenter gets this fragment as its view before any argument is passed to it, so its
        // setter callbacks already have a target.
        mPresenter=new ProductDetailsPresenter(this);

        if(getArguments()!=null){
        // An id argument wins; otherwise the parcelled product is used, and with no arguments at
        // all the presenter receives neither.
        if(getArguments().get(ID)!=null){
        mPresenter.setProductIdFromIntent(getArguments().getString(ID));
        }else{
        mPresenter.setProductsFromIntent(getArguments().getParcelable(PRODUCTS));
        }
        }

        // INVISIBLE hides the more-link but keeps its space in the layout.
        lMore.setVisibility(View.INVISIBLE);

        tvCountFake.setTypeface(FontManager.getInstance().getFont(0));

        // These feature-section views are looked up by id instead of bound, and must be assigned
        // before getProductFeatureList and getProductDescription are requested below, because
        // their callbacks use them.
        productFeaturesContainer = view.findViewById(R.id.constraintLayout_productFeaturesContainer);
        productDescriptionContainer = view.findViewById(R.id.constraintLayout_productDescriptionContainer);
        productFeatureListContainer = view.findViewById(R.id.constraintLayout_productFeatureListContainer);
        productFeatureDivider = view.findViewById(R.id.view_productDescription_divider);
        productDescriptionColExpButton = view.findViewById(R.id.imageView_productFeature_descriptionColExpButton);
        productFeatureListColExpButton = view.findViewById(R.id.imageView_productFeature_featureListColExpButton);
        textViewProductDescription = view.findViewById(R.id.textView_productFeature_descriptionDetail);
        recyclerViewProductFeatureList = view.findViewById(R.id.recyclerView_productFeaturesList);
        recyclerViewProductFeatureList.setHasFixedSize(true);

        // When the section is open, a tap hides the text and resets the arrow to 0 degrees; when
        // it is closed, a tap shows the text and turns the arrow 180 degrees.
        productDescriptionContainer.setOnClickListener(view1->{
        if(isProductFeatureDescriptionOpened){
        textViewProductDescription.setVisibility(View.GONE);
        productDescriptionColExpButton.setRotation(0f);
        }else{
        textViewProductDescription.setVisibility(View.VISIBLE);
        productDescriptionColExpButton.setRotation(180f);
        }
        isProductFeatureDescriptionOpened=!isProductFeatureDescriptionOpened;
        });

        productFeatureListContainer.setOnClickListener(view1->{
        if(isProductFeatureListOpened){
        recyclerViewProductFeatureList.setVisibility(View.GONE);
        productFeatureListColExpButton.setRotation(0f);
        }else{
        recyclerViewProductFeatureList.setVisibility(View.VISIBLE);
        productFeatureListColExpButton.setRotation(180f);
        }
        isProductFeatureListOpened=!isProductFeatureListOpened;
        });


        mPresenter.viewCreated();

        // Kiosk mode hides the share button; the config flag then decides whether the rating row
        // is shown or removed with GONE.
        if(Constants.isKioskEnabled()){
        share.setVisibility(View.GONE);
        }

        if(Configs.getConfigs().isShowProductRate()){
        llRateProduct.setVisibility(View.VISIBLE);
        }else{
        llRateProduct.setVisibility(View.GONE);
        }
        // Reset just before the two requests so that their callbacks count from zero for this
        // view.
        productFeaturesCounter = 0;
        mPresenter.getProductFeatureList();
        mPresenter.getProductDescription();
        // Add button: sends an analytics event with id, name, price and discount percent, then
        // runs the category-limit check before it opens the count panel.
        RxView.clicks(lAdd)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(o->{
        // The discount percent comes from getDiscountPercent; for example, price 2000 and okPrice
        // 1500 give 25.
        new AddToCartInProductActivityTapped(
        requireContext(),
        mPresenter.getProductsMine().getId(),
        mPresenter.getProductsMine().getName(),
        String.valueOf(mPresenter.getProductsMine().getOkPrice()),
        String.valueOf(getDiscountPercent(
        mPresenter.getProductsMine().getPrice(),
        mPresenter.getProductsMine().getOkPrice()))
        ).sendEvent();
        mPresenter.getProductsMine().getMaxOrderLimit();

        // quantity already in the cart for this product's categories
        List<Product> list=getAllUsers();
        // Adds up the cart quantities of rows that share either category id with this product; a
        // row matching both ids is still counted once, and rows with zero or negative quantity are
        // skipped. Rows of 2 and 3 in the same C3 give 5.
        int count=0;
        for(int i=0;i<list.size();i++){
        if(
        list.get(i).getC3Id() ==mPresenter.getProductsMine().getC3Id() ||
        list.get(i).getC4Id() ==mPresenter.getProductsMine().getC4Id()){

        if(list.get(i).getShoppingCartQuantity()>0){

        count +=list.get(i).getShoppingCartQuantity();
        }
        }
        }

        // whether a category limit applies to the current store type
        List<Limits> list1=getAllLimits();
        // check turns true when any limit row matches both the first place's store type and one of
        // the product's two category ids.
        boolean check=false;
        for(int i=0;i<list1.size();i++){
        if((PlaceBL.getInstance().getFirstPlace().getStoreTypeId()==list1.get(i).getStoreTypeId()) &&
        ((mPresenter.getProductsMine().getC3Id() ==list1.get(i).getCategoryId() ||
        mPresenter.getProductsMine().getC4Id() ==list1.get(i).getCategoryId()))){
        check=true;
        }
        }
        // rom is set when the summed count reaches the maximum of any matching limit row; with a
        // maximum of 5, a count of 5 blocks the purchase and a count of 4 does not.
        boolean rom=false;
        if(check){
        // Repeats the store-type and category match, calling getAllLimits again on each access,
        // and compares count with each matching getMaximumOrder.
        for(int i=0;i<getAllLimits().size();i++){
        if(((getAllLimits().get(i).getCategoryId() ==mPresenter.getProductsMine().getC3Id()) ||
        getAllLimits().get(i).getCategoryId() ==mPresenter.getProductsMine().getC4Id()) &&
        (getAllLimits().get(i).getStoreTypeId()==PlaceBL.getInstance().getFirstPlace().getStoreTypeId())){

        if(count>=getAllLimits().get(i).getMaximumOrder()){
        rom=true;
        }
        }
        }
        }

        if(rom==true){
        // The toast shows the summed count, not the limit value.
        toast("برای "+mPresenter.getProductsMine().getCategoryName()+" امکان خرید بیش از "+ count +" عدد وجود ندارد",Toast.LENGTH_SHORT);
        }else{
        // The count view ends up showing getNoInPackage, since the last of these setText calls
        // wins over the earlier ones.
        tvCounts.setText(mPresenter.getProductsMine().getNoInPackage()*1+"");
        int mohammad=mPresenter.getProductsMine().getShoppingCartQuantity();
        // The plus, remove and minus images stay disabled while the panel opens; the success
        // callbacks of the plus and minus handlers enable them again.
        ivAdd.setEnabled(false);
        ivRemove.setEnabled(false);
        ivMinus.setEnabled(false);
        tvCounts.setText("1");
        tvCounts.setText(""+mPresenter.getProductsMine().getNoInPackage());
        // Swaps the add button for the count panel; INVISIBLE keeps lAdd's space in the layout.
        consCount.setVisibility(View.VISIBLE);
        lAdd.setVisibility(View.INVISIBLE);


        // BasketHelper gets the add view, the panel, its count widgets and the product, and
        // reports back through the BasketCountInterface callbacks.
        BasketHelper.getInstance().showDialogCount(getActivity(),lAdd,consCount,tvCounts,ivRemove,ivMinus,mPresenter.getProductsMine(),new BasketCountInterface(){
@Override
public void WebApiAddItemToBasketSuccessfulResult(int number){

        // On success the stored cart quantity becomes one package, getNoInPackage times 1, taken
        // from the product and not from number.
        mPresenter.getProductsMine().setShoppingCartQuantity(mPresenter.getProductsMine().getNoInPackage()*Integer.parseInt("1"));
        tvCounts.setVisibility(View.VISIBLE);

        // Plus is disabled with the grey icon once the limit is at or below the stored quantity; a
        // limit of 6 with 6 per package disables it right after the first add.
        if(mPresenter.getProductsMine().getMaxOrderLimit() <=mPresenter.getProductsMine().getShoppingCartQuantity()){
        lAdds.setEnabled(false);
        ivAdd.setImageResource(R.drawable.samplusdis);
        }else{
        lAdds.setEnabled(true);
        ivAdd.setImageResource(R.drawable.samplus);
        }
        }

@Override
public void WebApiAddItemToBasketErrorHappened(String message){

        toast(message,Toast.LENGTH_SHORT);
        }

@Override
public void WebApiChangeBasketSuccessFulResult(){

        }

@Override
public void BeforeCallService(){


        }
        });
        }
        });

        // Plus control: runs the same sum-and-limit check as the add button, then adds one package
        // to the shown count and opens the add dialog.
        RxView.clicks(lAdds)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(o->{

        List<Product> list=getAllUsers();
        int count=0;
        for(int i=0;i<list.size();i++){
        if(
        list.get(i).getC3Id() ==mPresenter.getProductsMine().getC3Id() ||
        list.get(i).getC4Id() ==mPresenter.getProductsMine().getC4Id()){

        if(list.get(i).getShoppingCartQuantity()>0){

        count +=list.get(i).getShoppingCartQuantity();
        }
        }
        }

        mPresenter.getProductsMine();

        List<Limits> list1=getAllLimits();
        boolean check=false;
        for(int i=0;i<list1.size();i++){
        if((PlaceBL.getInstance().getFirstPlace().getStoreTypeId()==list1.get(i).getStoreTypeId()) &&
        ((mPresenter.getProductsMine().getC3Id() ==list1.get(i).getCategoryId() ||
        mPresenter.getProductsMine().getC4Id() ==list1.get(i).getCategoryId()))){
        check=true;
        }
        }
        boolean rom=false;
        if(check){
        for(int i=0;i<getAllLimits().size();i++){
        if(((getAllLimits().get(i).getCategoryId() ==mPresenter.getProductsMine().getC3Id()) ||
        getAllLimits().get(i).getCategoryId() ==mPresenter.getProductsMine().getC4Id()) &&
        (getAllLimits().get(i).getStoreTypeId()==PlaceBL.getInstance().getFirstPlace().getStoreTypeId())){

        if(count>=getAllLimits().get(i).getMaximumOrder()){
        rom=true;
        }
        }
        }
        }

        if(rom==true){
        toast("برای "+mPresenter.getProductsMine().getCategoryName()+" امکان خرید بیش از "+ count +" عدد وجود ندارد",Toast.LENGTH_SHORT);
        }else{

        // The new count is the shown count plus getNoInPackage, for example 6 with 6 per package
        // becomes 12, and tvCountFake mirrors it.
        tvCounts.setText(""+(Integer.parseInt(tvCounts.getText().toString())+(Integer.parseInt("1")*mPresenter.getProductsMine().getNoInPackage())));
        tvCountFake.setText(""+Integer.parseInt(tvCounts.getText().toString()));
        // mic keeps the count as it stood right after the increment, before the service answers;
        // the limit check in the success callback uses it instead of the product's stored
        // quantity.
        int mic=Integer.parseInt(tvCounts.getText().toString());
        BasketHelper.getInstance().showDialogCountAdd(getActivity(),lAdd,consCount,tvCounts,ivRemove,ivMinus,mPresenter.getProductsMine(),new BasketCountInterface(){
@Override
public void WebApiAddItemToBasketSuccessfulResult(int numberBasket){

        // Posts the title and the new count on two event types; this fragment's own onEvent also
        // receives the first one while registered, and matches it by name against the similar
        // list.
        EventBus.getDefault().post(new EventForProductDetails(tvTitle.getText().toString(),Integer.parseInt(tvCounts.getText().toString())));
        EventBus.getDefault().post(new EventForBasketCount(tvTitle.getText().toString(),Integer.parseInt(tvCounts.getText().toString())));

        tvCounts.setVisibility(View.VISIBLE);
        ivMinus.setEnabled(true);
        ivAdd.setEnabled(true);
        ivRemove.setEnabled(true);
        // A count below 1 hides the new-count layout and brings back the add button.
        if(Integer.parseInt(tvCounts.getText().toString())<1){
        lNewCount.setVisibility(View.INVISIBLE);
        lAdd.setVisibility(View.VISIBLE);
        }
        // With a limit of 12 and mic of 12, plus turns grey and disabled; with mic of 6 it stays
        // enabled.
        if(mPresenter.getProductsMine().getMaxOrderLimit() <=mic){
        lAdds.setEnabled(false);
        ivAdd.setImageResource(R.drawable.samplusdis);
        }else{
        lAdds.setEnabled(true);
        ivAdd.setImageResource(R.drawable.samplus);
        }


        }

@Override
public void WebApiAddItemToBasketErrorHappened(String message){

        toast(message,Toast.LENGTH_SHORT);
        }

@Override
public void WebApiChangeBasketSuccessFulResult(){


        }

@Override
public void BeforeCallService(){


        }
        });
        }
        });


        // Minus control: lowers the shown count with no category-limit lookup, restarts the hide
        // timer, then calls BasketHelper's minus dialog.
        RxView.clicks(lMinus)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(o->{

        // Subtracts one package, stopping at 0. The panel is hidden only when the result is exactly 0.
        tvCounts.setText(""+Math.max(0,Integer.parseInt(tvCounts.getText().toString())-(Integer.parseInt("1")*mPresenter.getProductsMine().getNoInPackage())));
        // tvCountFake mirrors the clamped value; a count of 4 with 6 per package becomes 0 instead
        // of -2.
        tvCountFake.setText(""+Integer.parseInt(tvCounts.getText().toString()));
        if(Integer.parseInt(tvCounts.getText().toString())==0){
        consCount.setVisibility(View.INVISIBLE);
        }

        // Cancelling the earlier timer stops rapid taps from leaving several timers ticking at
        // once.
        if(timer!=null){
        timer.cancel();
        }
        // For three seconds, once a second, the panel is hidden again if the count reads 0; a text
        // that does not parse as a number is printed and ignored.
        timer=new CountDownTimer(3000,1000){

@Override
public void onTick(long millisUntilFinished){

        try{
        if(Integer.parseInt(tvCounts.getText().toString())==0){
        consCount.setVisibility(View.INVISIBLE);
        }
        }catch(Exception e){
        e.printStackTrace();
        }


        }

@Override
public void onFinish(){

        }
        }.start();

        // Success posts only EventForProductDetails, not EventForBasketCount, and re-enables plus
        // without consulting the limit.
        BasketHelper.getInstance().showDialogCountMinus(getActivity(),lAdd,consCount,tvCounts,ivRemove,ivMinus,mPresenter.getProductsMine(),new BasketCountInterface(){
@Override
public void WebApiAddItemToBasketSuccessfulResult(int numberBasket){

        EventBus.getDefault().post(new EventForProductDetails(tvTitle.getText().toString(),Integer.parseInt(tvCounts.getText().toString())));

        tvCounts.setVisibility(View.VISIBLE);
        ivMinus.setEnabled(true);
        ivAdd.setEnabled(true);
        ivRemove.setEnabled(true);
        // Below 1, this path also hides the count panel, which the plus path leaves alone.
        if(Integer.parseInt(tvCounts.getText().toString())<1){
        lNewCount.setVisibility(View.INVISIBLE);
        consCount.setVisibility(View.INVISIBLE);
        lAdd.setVisibility(View.VISIBLE);

        }

        lAdds.setEnabled(true);
        ivAdd.setImageResource(R.drawable.samplus);

        }

@Override
public void WebApiAddItemToBasketErrorHappened(String message){

        toast(message,Toast.LENGTH_SHORT);
        }

@Override
public void WebApiChangeBasketSuccessFulResult(){


        }

@Override
public void BeforeCallService(){


        }
        });
        });

        // Remove image: subtracts 1, not a package, and only when the count is at least 1, so it
        // stops at 0; 6 becomes 5. Errors reported by BasketHelper are not shown here.
        RxView.clicks(ivRemove)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(o->{

        if(Integer.parseInt(tvCounts.getText().toString())>=1){
        tvCounts.setText(""+(Integer.parseInt(tvCounts.getText().toString())-(Integer.parseInt("1"))));
        }

        BasketHelper.getInstance().showDialogCountMinus(getActivity(),lAdd,consCount,tvCounts,ivRemove,ivMinus,mPresenter.getProductsMine(),new BasketCountInterface(){
@Override
public void WebApiAddItemToBasketSuccessfulResult(int numberBasket){

        EventBus.getDefault().post(new EventForProductDetails(tvTitle.getText().toString(),Integer.parseInt(tvCounts.getText().toString())));
        }

@Override
public void WebApiAddItemToBasketErrorHappened(String message){


        }

@Override
public void WebApiChangeBasketSuccessFulResult(){


        }

@Override
public void BeforeCallService(){


        }
        });
        });

        tvCounts.setTypeface(FontManager.getInstance().getFont(0));

        // Initial state of plus: disabled with the grey icon when the stored cart quantity already
        // meets or exceeds getMaxOrderLimit.
        if(mPresenter.getProductsMine().getMaxOrderLimit()<=mPresenter.getProductsMine().getShoppingCartQuantity()){
        lAdds.setEnabled(false);
        ivAdd.setImageResource(R.drawable.samplusdis);
        }else{
        lAdds.setEnabled(true);
        ivAdd.setImageResource(R.drawable.samplus);
        }

        // The plus control is adjusted again while the add button is not visible.
        if(lAdd.getVisibility()!=View.VISIBLE){

        if(mPresenter.getProductsMine().getMaxOrderLimit() <=mPresenter.getProductsMine().getShoppingCartQuantity()){
        lAdds.setEnabled(false);
        ivAdd.setImageResource(R.drawable.samplusdis);
        }else{
        lAdds.setEnabled(true);
        ivAdd.setImageResource(R.drawable.samplus);
        }
        }

        // State code 0 removes the add button entirely with GONE, after all the listeners above
        // are set.
        if(mPresenter.getProductsMine().getStateCode()==0){
        lAdd.setVisibility(View.GONE);
        }

        }

/**
 * A retained instance keeps this object and its fields across configuration changes; onViewCreated
 * still builds a new presenter each time the view is created.
 */
@Override
public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setRetainInstance(true);
        }

/**
 * Clears the tab flag, destroys the presenter, then releases the Butter Knife bindings, in that
 * order.
 */
@Override
public void onDestroyView(){
        super.onDestroyView();
        setFlag(0);

        mPresenter.onDestroy();

        mUnbinder.unbind();

        }

/**
 * Hides the spinner and lays out the similar list horizontally in reverse order.
 */
@Override
public void initSimilarProduct(List<Products> list){

        progressBar.setVisibility(View.GONE);

        recyclerViewProductList.setLayoutManager(new LinearLayoutManager(getActivity(),RecyclerView.HORIZONTAL,true));

        // copy cart quantities from the local database onto the matching products
        List<Product> list1=getAllUsers();
        // Matches by product name, not id, so every similar product with that name gets the
        // quantity; if several cart rows share a name, the last one wins.
        for(int i=0;i<list1.size();i++){
        for(int j=0;j<list.size();j++){
        if(list1.get(i).getName().equals(list.get(j).getName())){
        list.get(j).setShoppingCartQuantity(list1.get(i).getShoppingCartQuantity());
        }
        }
        }

        // theList is the same list handed to the adapter; onEvent edits its items and then
        // notifies the adapter by index.
        theList=list;
        // Each row's tag carries its Products, and a click passes it to the presenter.
        adapter=new ProductAdapterSimilarProd(list,view->{
        Products products=(Products)view.getTag();
        mPresenter.onClickItemProducts(products);
        });
        recyclerViewProductList.setAdapter(adapter);

        }

/**
 * Adds the comment screen inside the main container without removing this one; a missing activity
 * or container throws, and the exception is printed and swallowed.
 */
@Override
public void showFragmentComment(Products products){
        try{

        View parentLayout=getActivity().findViewById(R.id.fr_activity_main_container);
        goToFragmentWithoutRemovingCurrent(CommentMainFragment.newInstance(products),"CommentMainFragment",parentLayout.getId());

        }catch(Exception e){
        e.printStackTrace();

        }
        }

/**
 * A null or empty list hides the feature section and the divider; otherwise it raises
 * productFeaturesCounter and shows the list. Features first, counter 1, then a description,
 * counter 2, makes the divider appear.
 */
@Override
public void onProductFeaturesProvided(List<ProductFeature> pProductFeatures){
        if(pProductFeatures == null || pProductFeatures.isEmpty()){
        productFeatureListContainer.setVisibility(View.GONE);
        productFeatureDivider.setVisibility(View.GONE);
        }else{
        productFeaturesCounter++;
        productFeaturesContainer.setVisibility(View.VISIBLE);
        productFeatureListContainer.setVisibility(View.VISIBLE);
        if(productFeaturesCounter==2){
        productFeatureDivider.setVisibility(View.VISIBLE);
        }
        productFeaturesAdapter=new ProductFeaturesAdapter(getContext(),pProductFeatures);
        recyclerViewProductFeatureList.setLayoutManager(new LinearLayoutManager(recyclerViewProductFeatureList.getContext()));
        recyclerViewProductFeatureList.setAdapter(productFeaturesAdapter);
        }
        }

/**
 * Works like onProductFeaturesProvided for the description text; either section arriving empty
 * hides the shared divider.
 */
@Override
public void onProductDescriptionProvided(String pProductDescription){
        if(pProductDescription == null || pProductDescription.isEmpty()){
        productDescriptionContainer.setVisibility(View.GONE);
        productFeatureDivider.setVisibility(View.GONE);
        }else{
        productFeaturesCounter++;
        productFeaturesContainer.setVisibility(View.VISIBLE);
        productDescriptionContainer.setVisibility(View.VISIBLE);
        if(productFeaturesCounter==2){
        productFeatureDivider.setVisibility(View.VISIBLE);
        }
        textViewProductDescription.setText(pProductDescription);
        }
        }

/**
 * Uses goToFragment with a new instance built from the clicked product, whereas the comment and
 * more-list screens use goToFragmentWithoutRemovingCurrent.
 */
@Override
public void showFragmentProductDetails(Products products){

        try{
        goToFragment(newInstance(products),"ProductDetailsFragment",R.id.fr_activity_main_container);
        }catch(Exception e){
        e.printStackTrace();

        }

        }

/**
 * Routes presenter text to its view: PRICE fills the old-price view and OKPRICE the new-price
 * view. A type without a case is ignored.
 */
@Override
public void setTextView(TextViewType type,String text){
        switch(type){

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
 * Returns the cart rows from ProductDatabaseManager, created with the Mapbox application context;
 * the limit checks and the similar-list quantities read from here.
 */
public List<Product> getAllUsers(){

        return ProductDatabaseManager.getInstance(Mapbox.getApplicationContext()).getAllUsers();
        }

@Override
public TextView getTvAddToBasket(){

        return tvAddToBasket;
        }

@Override
public CustomTextView getTvBasketCount(){

        return tvBasketCount;
        }

/**
 * visibilty true shows the price row and hides the message; false shows massage in its place.
 * mojood separately shows or hides mojoodKonesh.
 */
@Override
public void setVisibilityPrice(boolean visibilty,final String massage,boolean mojood){
        if(visibilty==true){
        tvNoQuantity.setVisibility(View.INVISIBLE);
        llPrice.setVisibility(View.VISIBLE);
        }else{
        tvNoQuantity.setVisibility(View.VISIBLE);
        tvNoQuantity.setText(massage);
        llPrice.setVisibility(View.INVISIBLE);
        }
        if(mojood){
        mojoodKonesh.setVisibility(View.VISIBLE);
        }else{
        mojoodKonesh.setVisibility(View.INVISIBLE);
        }
        }

/**
 * For SIMILAR and SUPPLEMENTARY, VISIBLE shows the no-result layout and hides that section's
 * spinner, while other values leave the spinner as it is. PRICE sets the visibility of the old
 * price's parent layout.
 */
@Override
public void setVisibility(ViewType type,int visivbilty){
        switch(type){
        case SIMILAR:
        if(visivbilty==View.VISIBLE){
        progressBar.setVisibility(View.GONE);
        }
        llNoResultSimilar.setVisibility(visivbilty);
        break;
        case SUPPLEMENTARY:
        if(visivbilty==View.VISIBLE){
        progressBarSup.setVisibility(View.GONE);
        }
        llNoResult.setVisibility(visivbilty);
        break;
        case OFFER:
        offerTarget.setVisibility(visivbilty);
        break;
        case PRICE:
        ViewGroup viewGroup=(ViewGroup)tvOldPrice.getParent();
        viewGroup.setVisibility(visivbilty);
        break;
        }
        }

/**
 * The first call creates a horizontal list with a ProductAdapter; later calls pass the new list to
 * the existing adapter through setList.
 */
@Override
public void initSupplementaryProduct(List<Products> supplementary){
        progressBarSup.setVisibility(View.GONE);

        if(recyclerViewSupplementary.getAdapter()==null){
        recyclerViewSupplementary.setLayoutManager(new LinearLayoutManager(getActivity(),RecyclerView.HORIZONTAL,false));
        recyclerViewSupplementary.setAdapter(new ProductAdapter(supplementary,view->{
        Products products=(Products)view.getTag();
        mPresenter.onClickItemProducts(products);
        }));
        }else{
        ((ProductAdapter)recyclerViewSupplementary.getAdapter()).setList(supplementary);
        }

        }

/**
 * Same create-or-update pattern for offers, without any spinner.
 */
@Override
public void initOfferProduct(List<Products> offer){

        if(recyclerViewOffer.getAdapter()==null){
        recyclerViewOffer.setLayoutManager(new LinearLayoutManager(getActivity(),RecyclerView.HORIZONTAL,false));
        recyclerViewOffer.setAdapter(new ProductAdapter(offer,view->{
        Products products=(Products)view.getTag();
        mPresenter.onClickItemProducts(products);

        }));
        }else{
        ((ProductAdapter)recyclerViewOffer.getAdapter()).setList(offer);
        }

        }

/**
 * These getters expose the add button, the count panel and its widgets through the view contract.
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
 * Sticky subscribers on the main thread; registration happens in onStart, so a sticky event posted
 * earlier is still delivered once the fragment registers.
 */
@Subscribe(sticky=true,threadMode=ThreadMode.MAIN)
public void onReciveMessage(BasketAddItemEventBus event){
mPresenter.onReceiveEventChangeBasket(event.getmCountBasket());
}

@Subscribe(sticky=true,threadMode=ThreadMode.MAIN)
public void onReciveMessage(EventBusProductDetails eventBusProductDetails){
mPresenter.onReceiveEventReferesh(eventBusProductDetails);
}

@Subscribe(sticky=true,threadMode=ThreadMode.MAIN)
public void onReciveMessage(BasketChangeItem basketChangeItem){

        mPresenter.onReceiveEventBasketChangeItem(basketChangeItem);

        }

/**
 * Posts an EventBusProductSearchUpdate on every pause.
 */
@Override
public void onPause(){

        super.onPause();
        EventBus.getDefault().post(new EventBusProductSearchUpdate());

        }

/**
 * Unregistering here, paired with registering in onStart, means events arrive only while the
 * fragment is started.
 */
@Override
public void onStop(){
        EventBus.getDefault().unregister(this);
        super.onStop();
        }

@Override
public void onStart(){
        super.onStart();
        EventBus.getDefault().register(this);
        }

@Override
public void changeColorBackground(int number){


        }

@Override
public void connectInternet(){


        }

@Override
public void disConnectInternet(){


        }

@Override
public void showChorveAddBasket(int check){


        }

@Override
public void updateBasketCount(int count){


        }

/**
 * Opens the more-list screen without removing this one and passes it the tag string
 * ProductDetailsFragment.
 */
@Override
public void showProductMoreListFragment(String fileSize,long productId,String productName){
        try{

        goToFragmentWithoutRemovingCurrent(ProductMoreListFragment.newInstance(fileSize,productId,productName),
        "ProductDetailsFragment",
        R.id.fr_activity_main_container
        );

        }catch(Exception e){
        e.printStackTrace();

        }
        }

/**
 * Fills the discount string resource with the percent and shows its container; hideDiscountBadge
 * removes that container with GONE.
 */
@Override
public void showDiscountBadge(int discountPercent){
        this.discountTextView.setText(getString(R.string.discount_percent,discountPercent));
        this.discountTarget.setVisibility(View.VISIBLE);
        }

@Override
public void hideDiscountBadge(){
        this.discountTarget.setVisibility(View.GONE);
        }

/**
 * Any activity result, whatever its codes, makes the presenter run viewCreated again.
 */
@Override
public void onActivityResult(int requestCode,int resultCode,Intent data){
        super.onActivityResult(requestCode,resultCode,data);
        mPresenter.viewCreated();
        }

@Override
public ViewFlipper getSlider(){
        return mSlider;
        }

/**
 * Rebuilds the slider. A null flipper or a failing removeAllViews stops it early. Each URL gets
 * /500/500 appended, and an empty list adds one view that loads no_mage, which shows
 * ic_no_image_product if the load fails.
 */
@Override
public final void initSlider(final ViewFlipper viewFlipper,List<String> images){
final List<String> wImages=images;
if(viewFlipper==null)
        return;
        try{
        viewFlipper.removeAllViews();
        }catch(Exception e){
        return;
        }
        // With one image both arrows are hidden; with more than one the arrows show, the indicator
        // gets the image count, and taps, arrows and fades keep it in step.
        if(wImages.size()>0){
        if(wImages.size()==1){
        ivPrev.setVisibility(View.GONE);
        ivNext.setVisibility(View.GONE);
        }
        for(int i=0;i<wImages.size();i++){
        viewFlipper.addView(makeImageViewForSlider((wImages.get(i) + "/500/500")));
        }
        }else{
        viewFlipper.addView(makeImageViewForSlider("no_mage"));
        }
        if(wImages.size()>1){
        ivPrev.setVisibility(View.VISIBLE);
        ivNext.setVisibility(View.VISIBLE);
        pageIndicatorView.setCount(wImages.size());
        pageIndicatorView.setVisibility(View.VISIBLE);
        viewFlipper.setFlipInterval(5000);
        pageIndicatorView.setSelected(0);
        // Tapping the flipper only resyncs the indicator to the displayed child.
        viewFlipper.setOnClickListener(new View.OnClickListener() {

@Override
public void onClick(View v){
        if(pageIndicatorView!=null)
        pageIndicatorView.setSelected(viewFlipper.getDisplayedChild());
        }
        });

        ivPrev.setOnClickListener(new View.OnClickListener(){

@Override
public void onClick(View v){

        viewFlipper.showPrevious();

        }
        });

        ivNext.setOnClickListener(new View.OnClickListener(){
@Override
public void onClick(View v){
        viewFlipper.showNext();

        }
        });

        viewFlipper.setInAnimation(getActivity(),R.anim.fade_in);
        viewFlipper.setOutAnimation(getActivity(),R.anim.fade_out);

        // The indicator follows the end of each fade-in, so both arrow taps update it after the
        // transition.
        viewFlipper.getInAnimation().setAnimationListener(new Animation.AnimationListener(){
@Override
public void onAnimationStart(Animation animation){}

@Override
public void onAnimationEnd(Animation animation){
        if(pageIndicatorView!=null)
        pageIndicatorView.setSelected(viewFlipper.getDisplayedChild());
        }

@Override
public void onAnimationRepeat(Animation animation){}
        });
        }else{
        // With zero or one image the page indicator is hidden.
        pageIndicatorView.setVisibility(View.GONE);
        }
        }
/**
 * Creates a full-size view on the application context, loads the link through Glide with full disk
 * caching and no transformation, and opens ImageDialog with the same string on a debounced tap.
 */
private CustomImageView makeImageViewForSlider(String image){
final CustomImageView imageView=new CustomImageView(getContext().getApplicationContext());
final String wimageLink=image;
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        imageView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.MATCH_PARENT));
        Glide.with(getFragment()).load(wimageLink).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).error(R.drawable.ic_no_image_product).dontTransform()).into(imageView);
imageView.setOnClickListener(new DebouncedOnClickListener(){

@Override
public void onDebouncedClick(View v){
        new ImageDialog(getContext(),image).show();
        }
});
return imageView;
}

@Override
public void setScrollPos(int i){
        nestedScrollView.setScrollY(i);

        }

    /**
     * Returns the category limit rows from LimitsDatabaseManager; the click handlers call this
     * again on each access inside their loops.
     */
    public List<Limits> getAllLimits(){

        return LimitsDatabaseManager.getInstance(Mapbox.getApplicationContext()).getAllUsers();
    }

    /**
     * Finds similar products whose name equals the event message and sets their quantity to the
     * counter, but notifies only the last matching index; matches at 1 and 4 change both items and
     * refresh only 4.
     */
    @Subscribe
    public void onEvent(EventForProductDetails messageEvent){
        boolean check=false;
        int index=0;
        if(theList!=null){
            for(int i=0;i<theList.size();i++){
                if(theList.get(i).getName().equals(messageEvent.getMessage())){
                    theList.get(i).setShoppingCartQuantity(messageEvent.getCounter());
                    check=true;
                    index=i;
                }
            }
        }

        if(check){
            adapter.notifyItemChanged(index);
        }
    }

    /**
     * Whole percent off, truncated: price 1999 and okPrice 1500 give 49900 / 1999 = 24. A zero
     * price, a zero okPrice or an okPrice at or above price gives 0, which also keeps the division
     * away from zero.
     */
    private static int getDiscountPercent(long price, long okPrice) {
        if (price == 0 ||
                okPrice == 0 ||
                okPrice >= price)
            return 0;
        return (int) ((price - okPrice) * 100 / price);
    }

}
