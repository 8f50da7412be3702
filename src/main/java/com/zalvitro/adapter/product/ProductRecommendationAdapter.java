/*
 * Binds a list of Products into product rows, each showing a title, prices, a discount badge, a
 * thumbnail and a basket quantity counter. Each bind wires the row's click handlers. The add
 * button and the plus control first check per-category purchase limits against cart quantities
 * read from the local product database, then update the on-screen counter and pass the change to
 * BasketHelper; the minus and remove controls lower the counter. Cart quantities live both on the
 * Products item and in local Product rows written by addUserToDB, which posts sticky EventBus
 * messages with the basket count. A SharedPreferences file named "me" receives flags written by
 * the handlers.
 */
package com.zalvitro.adapter.product;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.jakewharton.rxbinding2.view.RxView;
import com.mapbox.mapboxsdk.Mapbox;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.zalvitro.R;
import com.zalvitro.customview.CustomImageView;
import com.zalvitro.customview.CustomTextView;
import com.zalvitro.customview.CustomTextViewBold;
import com.zalvitro.customview.CustomToast;
import com.zalvitro.helperclass.BasketHelper;
import com.zalvitro.interfaces.basket.BasketCountInterface;
import com.zalvitro.model.eventbus.BasketRemoveItemEventBuss;
import com.zalvitro.model.product.Products;
import com.zalvitro.repository.place.PlaceBL;
import com.zalvitro.repository.products.Limits;
import com.zalvitro.repository.products.LimitsDatabaseManager;
import com.zalvitro.repository.products.Product;
import com.zalvitro.repository.products.ProductDatabaseManager;
import com.zalvitro.utility.EventForCatDetail;
import com.zalvitro.utility.EventForProductDetails;
import com.zalvitro.utility.FontManager;
import com.zalvitro.utility.MessageEvent;
import com.zalvitro.utility.TextUtil;
import com.zalvitro.utility.firebase_events.AddToCartInUsualProductsTapped;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * The constructor keeps the caller's list reference rather than a copy, so setList and add change
 * that same list object, and so does anything else holding it.
 */
public class ProductRecommendationAdapter extends RecyclerView.Adapter<ProductRecommendationAdapter.ProductViewHolder>
{
    /**
     * This empty list is replaced by the constructor argument before the adapter is used.
     */
    private List<Products> mSubCategories = new ArrayList();
    private View.OnClickListener clickListener;
    /**
     * Optional; when it is null, the plus and minus success callbacks post
     * BasketRemoveItemEventBuss instead, but only when the returned count is 0.
     */
    OnBasketChangeListener basketChangeListener;
    /**
     * Null until the first onCreateViewHolder call; binding, animations, toasts, preferences and
     * analytics all read it from here.
     */
    Context mContext;
    /**
     * Reopened on every bind and then read or written by the click handlers of the row being
     * bound.
     */
    private SharedPreferences settings;


    /**
     * No copy is made, so later setList and add calls also modify the list passed in here.
     */
    public ProductRecommendationAdapter(List<Products> mSubCategories, View.OnClickListener clickListener) {
        this.mSubCategories=mSubCategories;
        this.clickListener=clickListener;
    }

    public void setBasketChangeListener(OnBasketChangeListener basketChangeListener) {
        this.basketChangeListener = basketChangeListener;
    }

    @Override
    public ProductViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The context is taken from the RecyclerView parent, so it is whatever context that view
        // was inflated with.
        mContext=parent.getContext();
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_product, parent, false);
        return new ProductViewHolder(itemView);
    }
    @Override
    public void onBindViewHolder(final ProductViewHolder holder, int position) {
        settings = mContext.getSharedPreferences("me", Context.MODE_PRIVATE);

        final Products item = mSubCategories.get(position);
        holder.tvTitle.setText(item.getName());

        ((ViewGroup)holder.tvOldPrice.getParent()).setVisibility((item.getDiscountPercent() > 0 &&item.getMaxOrderLimit()!=0)?View.VISIBLE:View.INVISIBLE);
        // The old-price row's parent was made visible just above only when the discount is above 0
        // and the max order limit is nonzero; INVISIBLE keeps its layout space so the row height
        // does not change.
        holder.tvOldPrice.setText(TextUtil.getCurrencyFormat(Long.valueOf(item.getPrice())));
        // Both prices go through Long.valueOf before currency formatting; the new price also gets
        // a fixed currency suffix appended.
        holder.tvNewPrice.setText(TextUtil.getCurrencyFormat(Long.valueOf(item.getOkPrice())) + " ریال ");
        // The item is stored as the row tag so the shared clickListener can find which product was
        // tapped.
        holder.itemView.setTag(item);
        holder.itemView.setOnClickListener(clickListener);
        holder.tvCount.setTypeface(FontManager.getInstance().getFont(0));
        holder.tvCountFake.setTypeface(FontManager.getInstance().getFont(2));

        // The URL stays "" when the thumbnail is null or has length 0; otherwise the thumbnail
        // string is passed to ImageLoader as is.
        String url = "";

        if (item.getThumbImage()!=null&&item.getThumbImage().length()>0) {
            url = item.getThumbImage();
        }
        ImageLoader.getInstance().displayImage(url, holder.image);

        holder.btnAddBasket.setTag(item);

        // Opens the counter panel; besides direct taps, the add-button handler calls performClick
        // on this view when the cart quantity is 0.
        holder.lNewCount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Products whose state code is 0 ignore the tap entirely.
                if (item.getStateCode()==0){
                    return;
                }

                // First add: the loop disables every product in the list, not just this one, then
                // the counter is pre-filled with one package size and slid in while the add button
                // is hidden.
                if (item.getShoppingCartQuantity()==0){
                    for (int x=0 ; x< mSubCategories.size() ;x++){

                        mSubCategories.get(x).setEnable(false);

                    }
                    holder.ivAdd.setEnabled(false);
                    holder.ivRemoveBasket.setEnabled(false);
                    holder.ivMinus.setEnabled(false);
                    holder.tvCount.setText(item.getNoInPackage()+"");
                    holder.consCount.setVisibility(View.VISIBLE);
                    Animation anim = AnimationUtils.loadAnimation(mContext, R.anim.anim_right);
                    holder.consCount.startAnimation(anim);
                    holder.btnAddBasket.setVisibility(View.INVISIBLE);

                }else {
                    // Already in the cart: the loading animation is hidden, the controls are
                    // re-enabled and the counter shows the stored cart quantity.
                    holder.loading.setVisibility(View.INVISIBLE);
                    holder.tvCount.setVisibility(View.VISIBLE);
                    holder.ivAdd.setEnabled(true);
                    holder.ivRemoveBasket.setEnabled(true);
                    holder.ivMinus.setEnabled(true);
                    holder.tvCount.setText(item.getShoppingCartQuantity()+"");
                    holder.consCount.setVisibility(View.VISIBLE);
                    Animation anim = AnimationUtils.loadAnimation(mContext, R.anim.anim_right);
                    holder.consCount.startAnimation(anim);
                    holder.btnAddBasket.setVisibility(View.INVISIBLE);
                }

                // These visibility changes run after either branch, so the counter panel ends up
                // shown and this view hidden whatever the quantity was.
                holder.consCount.setVisibility(View.VISIBLE);
                holder.btnAddBasket.setVisibility(View.INVISIBLE);
                holder.lNewCount.setVisibility(View.INVISIBLE);

                if (Integer.parseInt(holder.tvCount.getText().toString()) != 1) {

                    if (Integer.parseInt(holder.tvCount.getText().toString()) == 1) {

                    }

                }
                // Cancels the holder's previous timer so that repeated taps keep at most one timer
                // per row; the new one runs 3 s and hides this view on each 1 s tick.
                if (holder.timer != null) {
                    holder.timer.cancel();
                }
                holder.timer = new CountDownTimer(3000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        holder.lNewCount.setVisibility(View.INVISIBLE);

                    }
                    @Override
                    public void onFinish() {

                        if (holder.tvCount.getText().toString().equals("0")) {

                        }

                    }
                }.start();

            }
        });



        // Add-to-basket taps arrive through RxView on the main thread; the handler first checks
        // the category limit, then starts the counter at one package.
        RxView.clicks(holder.btnAddBasket)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    if (item.getStateCode()==0){
                        return;
                    }
                    // total cart quantity of products in the same category
                    List<Product> allUser1 = getAllUsers();
                    // Sums cart quantities of stored rows sharing this item's C3 or C4 id; for
                    // example rows with quantities 2 and 3 in the same C3 give ok = 5, and rows at
                    // 0 or below add nothing.
                    int ok = 0;
                    for (int i = 0; i < allUser1.size(); i++) {

                        if (allUser1.get(i).getC3Id() == item.getC3Id() ||allUser1.get(i).getC4Id() == item.getC4Id()) {

                            if ( allUser1.get(i).getShoppingCartQuantity() > 0) {

                                ok = ok + allUser1.get(i).getShoppingCartQuantity();
                            }
                        }
                    }
                    // l becomes true when any limit row matches both the first place's store type
                    // and either of the item's category ids.
                    List<Limits> allLimits = getAllLimits();
                    boolean l = false;
                    for (int i = 0; i < allLimits.size(); i++) {

                        if (((PlaceBL.getInstance().getFirstPlace().getStoreTypeId())) == allLimits.get(i).getStoreTypeId() && (item.getC3Id() == allLimits.get(i).getCategoryId() ||item.getC4Id()== allLimits.get(i).getCategoryId())){
                            l=true;

                        }
                    }
                    boolean x=false;
                    String nameLimt="";
                    // Runs only when a matching limit exists; the last limit row that matches and
                    // has maximumOrder <= ok supplies the name, so a limit of 5 with ok = 5 blocks
                    // the add.
                    if(l){
                        for(int i=0;i<getAllLimits().size();i++){

                            if((getAllLimits().get(i).getCategoryId()== item.getC3Id() || getAllLimits().get(i).getCategoryId()== item.getC4Id() ) && (getAllLimits().get(i).getStoreTypeId()==PlaceBL.getInstance().getFirstPlace().getStoreTypeId())  && (ok >= getAllLimits().get(i).getMaximumOrder())){
                                nameLimt=getAllLimits().get(i).getName();
                                x=true;
                            }

                        }

                    }
                    // Shows a toast built from the limit name and ok, then stops before the
                    // counter or the database change.
                    if(x){
                        CustomToast.showToast(mContext, "برای " + nameLimt + " امکان خرید بیش از "+ok+" عدد وجود ندارد", 0);

                        return;
                    }



                    if(!x){

                        // Single units are capped by maxOrderLimit and packs of more than one by
                        // maximumOrderWholesale; plus is disabled when the cap equals one package,
                        // e.g. a pack of 6 with a wholesale maximum of 6.
                        if (item.getNoInPackage() <= 1) {

                            if (item.getMaxOrderLimit() == item.getNoInPackage() * 1) {
                                holder.lAdd.setEnabled(false);
                                holder.ivAdd.setImageResource(R.drawable.samplusdis);
                            } else {
                                holder.lAdd.setEnabled(true);
                                holder.ivAdd.setImageResource(R.drawable.samplus);
                            }


                        } else if (item.getNoInPackage() > 1) {

                            if (item.getMaximumOrderWholesale() == item.getNoInPackage() * 1) {
                                holder.lAdd.setEnabled(false);
                                holder.ivAdd.setImageResource(R.drawable.samplusdis);
                            } else {
                                holder.lAdd.setEnabled(true);
                                holder.ivAdd.setImageResource(R.drawable.samplus);
                            }

                        }


                        // Records this product's name under "hg2" in the "me" preferences.
                        settings.edit().putString("hg2", item.getProductName()).apply();


                        // Every first add starts at exactly one package, e.g. 6 for a pack of 6.
                        holder.tvCount.setText(""+item.getNoInPackage() * 1);


                        holder.tvCount.setVisibility(View.VISIBLE);

                        // With nothing in the cart, the counter-panel click handler does the
                        // first-add layout, including disabling every item.
                        if (item.getShoppingCartQuantity()==0){



                            holder.lNewCount.performClick();
                        }else {
                            // Otherwise the counter is shown at one package size with its controls
                            // enabled.
                            holder.loading.setVisibility(View.INVISIBLE);
                            holder.lNewCount.setVisibility(View.INVISIBLE);
                            holder.tvCount.setVisibility(View.VISIBLE);
                            holder.ivAdd.setEnabled(true);
                            holder.ivRemoveBasket.setEnabled(true);
                            holder.ivMinus.setEnabled(true);
                            try {
                                holder.tvCount.setText(item.getNoInPackage()+"");
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            holder.consCount.setVisibility(View.VISIBLE);
                            Animation anim = AnimationUtils.loadAnimation(mContext, R.anim.anim_right);
                            holder.consCount.startAnimation(anim);
                            holder.btnAddBasket.setVisibility(View.INVISIBLE);

                        }



                        // After 200 ms the counter text is parsed as the new cart quantity and
                        // written to the database, so the value saved is whatever tvCount holds at
                        // that moment.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                item.setShoppingCartQuantity(Integer.parseInt(holder.tvCount.getText().toString()));

                                addItemToDatabase(item);


                            }
                        }, 200);


                    }

                    // Logs the analytics event unless the handler returned early for state code 0
                    // or a reached limit.
                    sendAddToCartEvent(item);
                });




        // The plus control repeats the same category-limit check as the add button before adding
        // one more package.
        RxView.clicks(holder.lAdd)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {



                    if (item.getStateCode()==0){
                        return;
                    }
                    // total cart quantity of products in the same category
                    List<Product> allUser1 = getAllUsers();
                    int ok = 0;
                    for (int i = 0; i < allUser1.size(); i++) {

                        if (allUser1.get(i).getC3Id() == item.getC3Id() ||allUser1.get(i).getC4Id() == item.getC4Id()) {

                            if ( allUser1.get(i).getShoppingCartQuantity() > 0) {

                                ok = ok + allUser1.get(i).getShoppingCartQuantity();
                            }
                        }
                    }
                    List<Limits> allLimits = getAllLimits();
                    boolean l = false;
                    for (int i = 0; i < allLimits.size(); i++) {

                        if (((PlaceBL.getInstance().getFirstPlace().getStoreTypeId())) == allLimits.get(i).getStoreTypeId() && (item.getC3Id() == allLimits.get(i).getCategoryId() ||item.getC4Id()== allLimits.get(i).getCategoryId())){
                            l=true;

                        }
                    }
                    boolean x=false;
                    String nameLimt="";
                    if(l){
                        for(int i=0;i<getAllLimits().size();i++){

                            if((getAllLimits().get(i).getCategoryId()== item.getC3Id() || getAllLimits().get(i).getCategoryId()== item.getC4Id() ) && (getAllLimits().get(i).getStoreTypeId()==PlaceBL.getInstance().getFirstPlace().getStoreTypeId())  && (ok >= getAllLimits().get(i).getMaximumOrder())){
                                nameLimt=getAllLimits().get(i).getName();
                                x=true;
                            }

                        }

                    }
                    if(x){
                        CustomToast.showToast(mContext, "برای " + nameLimt + " امکان خرید بیش از "+ok+" عدد وجود ندارد", 0);

                        return;
                    }





                    // Disables plus once one more package would reach the limit; with a limit of
                    // 10, quantity 4 and a pack of 6, 10 <= 10 disables it.
                    if (item.getMaxOrderLimit()<= item.getShoppingCartQuantity() + item.getNoInPackage() * 1){
                        holder.lAdd.setEnabled(false);
                        holder.ivAdd.setImageResource(R.drawable.samplusdis);

                    }else {
                        holder.lAdd.setEnabled(true);
                        holder.ivAdd.setImageResource(R.drawable.samplus);
                    }

                    // Clears the "hg" flag in the "me" preferences.
                    settings.edit().putBoolean("hg", false).apply();






                    // Adds one package to the displayed count, e.g. 6 + 6 = 12, and mirrors the
                    // result into tvCountFake.
                    holder.tvCount.setText(""+(Integer.parseInt(holder.tvCount.getText().toString()) + item.getNoInPackage() * 1));

                    holder.tvCountFake.setText(""+Integer.parseInt(holder.tvCount.getText().toString()));

                    // BasketHelper receives the row views and the item; this callback then
                    // restores the controls once the basket call reports back.
                    BasketHelper.getInstance().showDialogCountAdd(mContext, holder.btnAddBasket, holder.consCount, holder.tvCount, holder.ivRemoveBasket, holder.ivMinus,item, new BasketCountInterface() {

                        @Override
                        public void WebApiAddItemToBasketSuccessfulResult(int count) {

                            holder.loading.setVisibility(View.INVISIBLE);
                            holder.tvCount.setVisibility(View.VISIBLE);

                            holder.ivMinus.setEnabled(true);
                            holder.ivAdd.setEnabled(true);
                            holder.ivRemoveBasket.setEnabled(true);

                            // If the counter ended below one package, the counter panel is hidden
                            // and the add button comes back.
                            if (Integer.parseInt(holder.tvCount.getText().toString())<(item.getNoInPackage() * 1)){


                                holder.lNewCount.setVisibility(View.INVISIBLE);
                                holder.consCount.setVisibility(View.INVISIBLE);

                                holder.tvCountFake.setVisibility(View.INVISIBLE);

                                holder.btnAddBasket.setVisibility(View.VISIBLE);

                            }

                            // The item's quantity is set to the returned count minus 1 before
                            // listeners are told.
                            item.setShoppingCartQuantity(count - 1);
                            // A registered listener is always told of the change; without one,
                            // only a count of 0 posts a basket-removal event.
                            if (basketChangeListener != null) {
                                basketChangeListener.onBasketChanged(item);
                            } else {
                                if (count == 0)
                                {
                                    EventBus.getDefault().post(new BasketRemoveItemEventBuss());
                                }

                            }


                        }

                        @Override
                        public void WebApiAddItemToBasketErrorHappened(String error) {

                            // The error text from the basket call is shown unchanged.
                            CustomToast.showToast(mContext, error, 0);

                        }

                        @Override
                        public void BeforeCallService() {

                        }

                        @Override
                        public void WebApiChangeBasketSuccessFulResult() {

                        }
                    });

                    sendAddToCartEvent(item);
                });


        // Minus sets the item quantity to the counter minus one package before updating the
        // counter, e.g. 12 with a pack of 6 gives 6 for both; there is no lower bound here.
        RxView.clicks(holder.lMinus)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {

                    settings.edit().putBoolean("hg", false).apply();



                    item.setShoppingCartQuantity(Integer.parseInt(holder.tvCount.getText().toString()) - item.getNoInPackage() * 1);


                    holder.tvCount.setText(""+(Integer.parseInt(holder.tvCount.getText().toString()) - item.getNoInPackage() * 1));
                    holder.tvCountFake.setText(""+Integer.parseInt(holder.tvCount.getText().toString()));

                    // Taking a package away always re-enables plus, since the quantity is now
                    // below any cap that had been reached.
                    holder.ivAdd.setImageResource(R.drawable.samplus);
                    holder.lAdd.setEnabled(true);


                    BasketHelper.getInstance().showDialogCountMinus(mContext, holder.btnAddBasket, holder.consCount, holder.tvCount, holder.ivRemoveBasket, holder.ivMinus, item, new BasketCountInterface() {

                        @Override
                        public void WebApiAddItemToBasketSuccessfulResult(int count) {


                            holder.loading.setVisibility(View.INVISIBLE);
                            holder.tvCount.setVisibility(View.VISIBLE);

                            holder.ivMinus.setEnabled(true);
                            holder.ivAdd.setEnabled(true);
                            holder.ivRemoveBasket.setEnabled(true);

                            // A counter below 1 after the call hides the counter panel and shows
                            // the add button again.
                            if (Integer.parseInt(holder.tvCount.getText().toString())<1){


                                holder.lNewCount.setVisibility(View.INVISIBLE);
                                holder.consCount.setVisibility(View.INVISIBLE);

                                holder.tvCountFake.setVisibility(View.INVISIBLE);

                                holder.btnAddBasket.setVisibility(View.VISIBLE);

                            }

                            // Same notification rule as plus: the listener if set, otherwise a
                            // removal event only when count is 0.
                            if (basketChangeListener != null) {
                                basketChangeListener.onBasketChanged(item);
                            } else {
                                if (count == 0)
                                {
                                    EventBus.getDefault().post(new BasketRemoveItemEventBuss());
                                }

                            }

                        }

                        @Override
                        public void WebApiAddItemToBasketErrorHappened(String error) {

                            CustomToast.showToast(mContext, error, 0);

                        }

                        @Override
                        public void BeforeCallService() {

                        }

                        @Override
                        public void WebApiChangeBasketSuccessFulResult() {

                        }
                    });
                });

        // Remove lowers the counter by 1, not by a package size, and does not go below 0.
        RxView.clicks(holder.ivRemoveBasket)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {

                    if (Integer.parseInt(holder.tvCount.getText().toString()) >= 1) {

                        holder.tvCount.setText(""+(Integer.parseInt(holder.tvCount.getText().toString()) - 1));
                    }



                    // At exactly "0" the counter panel is hidden and the add button is shown.
                    if (holder.tvCount.getText().toString().equals("0")) {

                        holder.consCount.setVisibility(View.INVISIBLE);
                        holder.tvCountFake.setVisibility(View.INVISIBLE);

                        holder.btnAddBasket.setVisibility(View.VISIBLE);
                        holder.lNewCount.setVisibility(View.INVISIBLE);
                    }

                    BasketHelper.getInstance().showDialogCountMinus(mContext, holder.btnAddBasket, holder.consCount, holder.tvCount, holder.ivRemoveBasket, holder.ivMinus, item, new BasketCountInterface() {

                        @Override
                        public void WebApiAddItemToBasketSuccessfulResult(int count) {

                            // Stores the returned count as the item's quantity and posts a sticky
                            // product-details event with the item name and 0.
                            item.setShoppingCartQuantity(count);
                            EventBus.getDefault().postSticky(new EventForProductDetails(item.getName(),0));

                        }

                        @Override
                        public void WebApiAddItemToBasketErrorHappened(String error) {

                            CustomToast.showToast(mContext, error, 0);

                        }

                        @Override
                        public void BeforeCallService() {

                        }

                        @Override
                        public void WebApiChangeBasketSuccessFulResult() {

                        }
                    });
                });

        //data set in view
        if (item.getShoppingCartQuantity() > 0) {

            //  update ui
            BasketHelper.getInstance().updateUI(holder.btnAddBasket, 1, item.getShoppingCartQuantity(),false);

            // The cart icon on the add button is shown only for products already in the cart.
            holder.ivChorve.setVisibility(View.VISIBLE);

            holder.consCount.setVisibility(View.VISIBLE);
            // The counter and its mirror both show the stored cart quantity.
            holder.tvCount.setText(""+(item.getShoppingCartQuantity()));
            holder.tvCountFake.setText(""+(item.getShoppingCartQuantity()));
            holder.btnAddBasket.setVisibility(View.INVISIBLE);
        }
        else {
            // update ui
            BasketHelper.getInstance().updateUI(holder.btnAddBasket, 0, 0,false);

            // GONE here, unlike the INVISIBLE used elsewhere, so the icon gives up its space in
            // the button.
            holder.ivChorve.setVisibility(View.GONE);

            holder.consCount.setVisibility(View.INVISIBLE);

            holder.tvCountFake.setVisibility(View.INVISIBLE);

            holder.btnAddBasket.setVisibility(View.VISIBLE);
            holder.lNewCount.setVisibility(View.INVISIBLE);
        }


        // A max order limit of 0 replaces the price block with the no-quantity label.
        if (item.getMaxOrderLimit() == 0) {


            holder.noQuantity.setVisibility(View.VISIBLE);
            holder.llPrice.setVisibility(View.INVISIBLE);


        } else {


            holder.noQuantity.setVisibility(View.INVISIBLE);
            holder.llPrice.setVisibility(View.VISIBLE);


        }




        // The discount badge uses the same condition as the old-price row, a discount above 0 and
        // a nonzero limit.
        if (item.getDiscountPercent() > 0 &&item.getMaxOrderLimit()!=0) {

            // The discount percent fills a formatted string resource.
            String disCount = holder.discountTextView.getResources().getString(R.string.discount_percent, item.getDiscountPercent());

            holder.discountTextView.setText(disCount);

            holder.discountTarget.setVisibility(View.VISIBLE);

        } else {
            holder.discountTarget.setVisibility(View.INVISIBLE);
        }


        // The typeface is loaded from assets again on every bind.
        Typeface font2 = Typeface.createFromAsset(mContext.getAssets(), "fonts/iran_sans_mobile_medium.ttf");
        holder.tvTitle.setTypeface(font2);

        // When the caption contains the given word, the add button and both counters are hidden,
        // overriding the visibility set above.
        if (item.getCaption().contains("تمام")) {
            holder.btnAddBasket.setVisibility(View.INVISIBLE);

            holder.consCount.setVisibility(View.INVISIBLE);

            holder.tvCountFake.setVisibility(View.INVISIBLE);
        } else {
            if (item.getShoppingCartQuantity() == 0) {


            } else if (settings.getBoolean("hg", false)) {

                if (settings.getString("hg2", "").equals(item.getProductName())) {

                }
            }
        }
        holder.tvCountFake.setTypeface(FontManager.getInstance().getFont(0));
        holder.tvCount.setTypeface(FontManager.getInstance().getFont(0));
        // Plus starts disabled when the stored quantity is already at or above the limit, e.g.
        // limit 10 and quantity 10.
        if (item.getMaxOrderLimit() <= item.getShoppingCartQuantity()) {
            holder.lAdd.setEnabled(false);
            holder.ivAdd.setImageResource(R.drawable.samplusdis);
        } else {
            holder.lAdd.setEnabled(true);
            holder.ivAdd.setImageResource(R.drawable.samplus);
        }

        // 300 ms after binding, the database is checked by product name; any row with a positive
        // quantity shows the counter, otherwise the add button; failures are only logged.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                try {

                    List<Product> allUsers = getAllUsers();
                    boolean x = false;
                    for (int i = 0; i < allUsers.size(); i++) {

                        if (allUsers.get(i).getName().equals(item.getName())) {
                            if (allUsers.get(i).getShoppingCartQuantity() > 0) {
                                x = true;
                            }
                        }
                    }
                    if (!x) {
                        holder.consCount.setVisibility(View.INVISIBLE);
                        holder.tvCountFake.setVisibility(View.INVISIBLE);
                        holder.btnAddBasket.setVisibility(View.VISIBLE);
                    } else {

                        holder.consCount.setVisibility(View.VISIBLE);
                        holder.btnAddBasket.setVisibility(View.INVISIBLE);
                    }
                } catch (Exception w) {
                    w.printStackTrace();
                }

            }
        }, 300);

    }

    /**
     * Sends id, name, the price as text and the discount percent as text; any exception from the
     * event is printed and ignored.
     */
    private void sendAddToCartEvent(Products product) {
        try {
            new AddToCartInUsualProductsTapped(mContext,
                    product.getId(),
                    product.getName(),
                    String.valueOf(product.getOkPrice()),
                    String.valueOf(product.getDiscountPercent()))
                    .sendEvent();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // The count is read live from the shared list, so outside changes to it show up here.
        return mSubCategories.size();
    }

    /**
     * subCategories must be a different list object from mSubCategories, since clear runs before
     * addAll and would otherwise empty both.
     */
    public void setList(List<Products> subCategories) {
        mSubCategories.clear();
        mSubCategories.addAll(subCategories);

        notifyDataSetChanged();
    }
    /**
     * Non-empty input is appended with a range insert starting at the old size, e.g. 10 items plus
     * 5 notifies positions 10 to 14; empty input goes to setList, which clears the adapter.
     */
    public void add(List<Products> categories) {
        if (categories.size() > 0) {
            int positionStart = mSubCategories.size();
            mSubCategories.addAll(categories);
            notifyItemRangeInserted(positionStart, categories.size());
        } else {
            setList(categories);
        }
    }
    /**
     * Reads every stored cart Product row through the database manager, using the Mapbox
     * application context.
     */
    public List<Product> getAllUsers() {
        return ProductDatabaseManager.getInstance(Mapbox.getApplicationContext()).getAllUsers();
    }
    /**
     * Reads the category limit rows from the limits database manager, using the same application
     * context.
     */
    public List<Limits> getAllLimits() {
        return LimitsDatabaseManager.getInstance(Mapbox.getApplicationContext()).getAllUsers();
    }

    /**
     * Copies name, cart quantity, id, C3 and C4 ids into a new Product row and stores it.
     */
    final void addItemToDatabase(Products adapterProduct) {

        Product product = new Product();

        product.setName(adapterProduct.getName());

        product.setShoppingCartQuantity(adapterProduct.getShoppingCartQuantity());

        product.setProductId(adapterProduct.getId());
        product.setC3Id(adapterProduct.getC3Id());
        product.setC4Id(adapterProduct.getC4Id());

        addUserToDB(product);

    }

    /**
     * The insert result picks the branch; each branch posts a sticky basket_count, and result 0
     * also posts the item's name and quantity for the category detail screen.
     */
    public int addUserToDB(Product product) {

        int o = ProductDatabaseManager.getInstance(Mapbox.getApplicationContext()).insertUserItem(product, true);
        if (o == 0) {




            try {

                // Counts rows whose name differs from the previous row's and whose quantity is
                // positive; names A, A, B with quantities 1, 2, 0 give 1, since the second A
                // repeats and B is 0.
                List<Product> allUsers = getAllUsers();
                String name = "";
                int sum = 0;
                for (int i = 0; i < allUsers.size(); i++) {
                    if (!name.equals(allUsers.get(i).getName())) {
                        if (allUsers.get(i).getShoppingCartQuantity() > 0) {
                            sum = sum + 1;
                        }
                    }
                    name = allUsers.get(i).getName();
                }
                // Sticky posts keep the latest value so subscribers registering later still
                // receive it.
                EventBus.getDefault().postSticky(new MessageEvent("basket_count", sum));

                // Sent only for result 0, carrying the product name and its stored quantity.
                EventBus.getDefault().postSticky(new EventForCatDetail(product.getName(),product.getShoppingCartQuantity()));



            } catch (Exception ee) {

                ee.printStackTrace();

            }

        } else if (o == 1) {
            try {

                // Same counting rule as above; result 1 sends only the basket count.
                List<Product> allUsers = getAllUsers();
                String name = "";
                int sum = 0;
                for (int i = 0; i < allUsers.size(); i++) {

                    if (!name.equals(allUsers.get(i).getName())) {
                        if (allUsers.get(i).getShoppingCartQuantity() > 0) {
                            sum = sum + 1;
                        }
                    }
                    name = allUsers.get(i).getName();
                }
                EventBus.getDefault().postSticky(new MessageEvent("basket_count", sum));

            } catch (Exception ee) {

                ee.printStackTrace();

            }


        } else {

            try {


                // Any other result also recounts with the same rule and sends only the basket
                // count.
                List<Product> allUsers = getAllUsers();
                String name = "";
                int sum = 0;
                for (int i = 0; i < allUsers.size(); i++) {


                    if (!name.equals(allUsers.get(i).getName())) {
                        if (allUsers.get(i).getShoppingCartQuantity() > 0) {
                            sum = sum + 1;
                        }
                    }
                    name = allUsers.get(i).getName();
                }
                EventBus.getDefault().postSticky(new MessageEvent("basket_count", sum));

            } catch (Exception ee) {

                ee.printStackTrace();

            }


        }
        // The database result code is passed back unchanged to the caller.
        return o;
    }

    /**
     * Implemented by screens that want the changed product after a plus or minus basket call
     * succeeds.
     */
    public interface OnBasketChangeListener {
        void onBasketChanged(Products product);
    }

    /**
     * Holds the row's views plus the per-row countdown timer used by the counter-panel handler.
     */
    class ProductViewHolder extends RecyclerView.ViewHolder {


        private final TextView tvTitle;
        final ConstraintLayout consCount;
        private final CustomTextViewBold tvOldPrice;
        private final CustomTextViewBold tvNewPrice;
        final TextView tvCount;
        final TextView tvCountFake;

        LinearLayout lNewCount;

        private final CustomImageView image;
        final ImageView ivAdd;
        final ImageView ivMinus;

        final ImageView ivRemoveBasket;
        final LinearLayout btnAddBasket;
        private final CustomTextView tvAddBasket;

        private final View ivChorve;
        private final View noQuantity;
        private final View llPrice;
        private final View discountTarget;
        private final CustomTextViewBold discountTextView;
        LottieAnimationView loading;
        private LinearLayout lAdd;
        private LinearLayout lMinus;



        /**
         * Kept on the holder so a later tap on the same row can cancel the timer that is still
         * running.
         */
        private CountDownTimer timer;

        /**
         * Looks up every row view once per holder; the ids come from the row_product layout
         * inflated in onCreateViewHolder.
         */
        public ProductViewHolder(View itemView) {
            super(itemView);

            tvTitle = itemView.findViewById(R.id.tv_row_product_title);

            consCount = itemView.findViewById(R.id.cons_count);

            tvOldPrice = itemView.findViewById(R.id.tv_row_product_oldPrice);
            tvNewPrice = itemView.findViewById(R.id.tv_row_product_newPrice);
            tvCount = itemView.findViewById(R.id.tv_count);

            tvCountFake = itemView.findViewById(R.id.tv_new_count);

            lNewCount = itemView.findViewById(R.id.l_new_count);

            image = itemView.findViewById(R.id.imageView_row_product);
            ivAdd = itemView.findViewById(R.id.iv_add);
            ivMinus = itemView.findViewById(R.id.iv_minus);
            ivRemoveBasket = itemView.findViewById(R.id.iv_remove);

            btnAddBasket = itemView.findViewById(R.id.ll_row_product_add_to_basket);
            tvAddBasket = itemView.findViewById(R.id.tv_row_produc_add_to_basket);
            ivChorve = itemView.findViewById(R.id.iv_row_produc_add_to_basket);

            noQuantity = itemView.findViewById(R.id.tv_row_product_noQuantity);
            llPrice = itemView.findViewById(R.id.ll_row_product_price);

            discountTarget = itemView.findViewById(R.id.row_product_discount_target);
            discountTextView = itemView.findViewById(R.id.row_product_discount);

            loading = itemView.findViewById(R.id.loading);

            lAdd = itemView.findViewById(R.id.l_add);
            lMinus = itemView.findViewById(R.id.l_minus);
        }

    }
}
