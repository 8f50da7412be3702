/*
 * Renders a list of Products as product rows in a RecyclerView, showing name, prices, discount
 * badge, image and a basket counter panel. Each bind sets up click handlers. The add-to-basket
 * button checks per-category purchase limits against locally stored basket rows and the store
 * type, seeds the counter, and later writes the quantity to the local product database. The plus,
 * minus and remove controls change the shown count and pass the row's views to BasketHelper
 * dialogs, whose callbacks update the item and notify a listener or EventBus. The text in tvCount
 * is the working quantity: handlers parse it, change it and copy it back into the item.
 * addUserToDB recounts basket entries after each insert and posts a sticky basket-count event.
 */
package com.zalvitro.adapter.product;

import android.annotation.SuppressLint;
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

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Adapter that holds the list passed to its constructor by reference, so setList and add change
 * that same caller-owned list instance.
 */
public class ProductAdapter extends RecyclerView.Adapter<ProductAdapter.ProductViewHolder> {

    /**
     * Events
     */
    private View.OnClickListener clickListener;


    /**
     * Members
     */
    private List<Products> mSubCategories = new ArrayList<>();
    /**
     * Set in onCreateViewHolder from the parent view and used by binding for preferences,
     * animations, toasts and fonts. It is null until the first view holder is created, so every
     * bind depends on that call having happened first.
     */
    Context mContext;
    /**
     * Reopened on every bind. Handlers store the "hg" flag and the "hg2" product name here.
     */
    private SharedPreferences settings;


    /**
     * The list is stored as given rather than copied, so later setList and add calls also change
     * the list the caller still holds.
     */
    public ProductAdapter(List<Products> mSubCategories, View.OnClickListener clickListener) {
        this.mSubCategories = mSubCategories;
        this.clickListener = clickListener;
    }


    @Override
    public ProductViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Captures the context once a parent exists, because the constructor receives none.
        mContext = parent.getContext();
        return new ProductViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_product, parent, false));
    }

    /**
     * Optional listener. When it is null, the plus and minus success callbacks post a
     * BasketRemoveItemEventBuss, but only when the count returned by the service is zero.
     */
    OnBasketChangeListener basketChangeListener;
    public void setBasketChangeListener(OnBasketChangeListener basketChangeListener) {
        this.basketChangeListener = basketChangeListener;
    }

    @SuppressLint({"SetTextI18n", "ClickableViewAccessibility", "CheckResult", "WrongViewCast"})
    @Override
    public void onBindViewHolder(final ProductViewHolder holder, int position) {
        // Preferences are fetched again on every bind, so handlers created in earlier binds share
        // the same field.
        settings = mContext.getSharedPreferences("me", 0);
        final Products item = mSubCategories.get(position);
        holder.tvTitle.setText(item.getName());
        //Check Discount and no store

        ((ViewGroup) holder.tvOldPrice.getParent()).setVisibility(item.getDiscountPercent() > 0
                && item.getMaxOrderLimit() != 0 ? View.VISIBLE : View.INVISIBLE);
        // The old price shows the list price and the new price shows the ok price with a currency
        // suffix. Both are formatted by TextUtil.getCurrencyFormat from a Long.
        holder.tvOldPrice.setText(TextUtil.getCurrencyFormat(Long.valueOf(item.getPrice())));
        holder.tvNewPrice.setText(TextUtil.getCurrencyFormat(Long.valueOf(item.getOkPrice())) + " ریال ");
        // The item is stored as the tag so the shared clickListener can recover which Products row
        // was tapped.
        holder.itemView.setTag(item);
        holder.itemView.setOnClickListener(clickListener);

        // These font choices are temporary, because both counters are reset to font 0 near the end
        // of the bind.
        holder.tvCount.setTypeface(FontManager.getInstance().getFont(0));
        holder.tvCountFake.setTypeface(FontManager.getInstance().getFont(2));

        // A missing or empty thumbnail leaves str at its initial value, so ImageLoader never
        // receives a null URI from here.
        String str = "";
        if (item.getThumbImage() != null && item.getThumbImage().length() > 0) {
            str = item.getThumbImage();
        }

        ImageLoader.getInstance().displayImage(str, holder.image);

        holder.btnAddBasket.setTag(item);
        // Opens the counter panel. It runs on a user tap and also when the add-to-basket handler
        // calls performClick for an item whose cart quantity is zero.
        holder.lNewCount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Items with state code 0 ignore the tap completely.
                if (item.getStateCode() == 0) return;

                // For a first-time add, every item in the list is marked disabled through
                // setEnable(false) and this row's plus, minus and remove icons are disabled. The
                // count is then seeded with one package, for example "6" when the package holds 6
                // units.
                if (item.getShoppingCartQuantity() == 0) {

                    for (int i = 0; i < mSubCategories.size(); i++) {
                        mSubCategories.get(i).setEnable(false);
                    }
                    holder.ivAdd.setEnabled(false);
                    holder.ivRemoveBasket.setEnabled(false);
                    holder.ivMinus.setEnabled(false);


                    holder.tvCount.setText("" + item.getNoInPackage());

                    holder.consCount.setVisibility(View.VISIBLE);
                    Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.anim_right);
                    holder.consCount.startAnimation(animation);
                    holder.btnAddBasket.setVisibility(View.INVISIBLE);
                } else {


                    // The item is already in the basket, so the loading animation is hidden, the
                    // controls are re-enabled and the stored cart quantity is shown.
                    holder.loading.setVisibility(View.INVISIBLE);
                    holder.tvCount.setVisibility(View.VISIBLE);
                    holder.ivAdd.setEnabled(true);
                    holder.ivRemoveBasket.setEnabled(true);
                    holder.ivMinus.setEnabled(true);
                    holder.tvCount.setText("" + item.getShoppingCartQuantity());


                    holder.consCount.setVisibility(View.VISIBLE);
                    Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.anim_right);
                    holder.consCount.startAnimation(animation);
                    holder.btnAddBasket.setVisibility(View.INVISIBLE);
                }

                // Whichever branch ran, the panel ends up visible and both the add button and
                // lNewCount end up hidden.
                holder.consCount.setVisibility(View.VISIBLE);
                holder.btnAddBasket.setVisibility(View.INVISIBLE);
                holder.lNewCount.setVisibility(View.INVISIBLE);

                if (Integer.parseInt(holder.tvCount.getText().toString()) != 1) {
                    Integer.parseInt(holder.tvCount.getText().toString());
                }

                // Cancels any running countdown so that each holder has at most one active timer
                // across repeated taps.
                if (holder.timer != null)
                    holder.timer.cancel();

                // A 3-second timer that ticks each second and keeps lNewCount hidden on every tick
                // during the countdown.
                holder.timer = new CountDownTimer(3000, 1000) {

                    @Override
                    public void onTick(long millisUntilFinished) {
                        holder.lNewCount.setVisibility(View.INVISIBLE);
                    }

                    @Override
                    public void onFinish() {
                        holder.tvCount.getText().toString().equals("0");
                    }
                }.start();

            }
        });

        // Handles the add-to-basket button. Events are observed on the main thread because the
        // handler changes views directly.
        RxView.clicks(holder.btnAddBasket)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {

                    if (item.getStateCode() == 0) return;


                    //-------------------
                    List<Product> product = getAllUsers();
                    int sumproduct = 0;
                    for (int i = 0; i < product.size(); i++) {
                        if (product.get(i).getC3Id() == item.getC3Id() || product.get(i).getC4Id() == item.getC4Id()) {
                            if (product.get(i).getShoppingCartQuantity() > 0) {
                                sumproduct = sumproduct + product.get(i).getShoppingCartQuantity();
                            }
                        }

                    }
                    // flag is set when any stored limit matches the store type of the first place
                    // and either of the item's category ids.
                    List<Limits> limits = getAllLimits();
                    boolean flag = false;

                    for (int i = 0; i < limits.size(); i++) {
                        if (PlaceBL.getInstance().getFirstPlace().getStoreTypeId() == limits.get(i).getStoreTypeId()) {
                            if (item.getC3Id() == limits.get(i).getCategoryId() || item.getC4Id() == limits.get(i).getCategoryId()) {
                                flag = true;
                            }

                        }

                    }

                    boolean falg_limit = false;
                    String titleLimit = "";
                    // Second pass, run only when a limit applies. A limit whose maximumOrder is at
                    // or below sumproduct blocks the add, and its name is kept; if several limits
                    // match, the last one found wins. For example, maximumOrder 5 with sumproduct
                    // 5 blocks the add. getAllLimits is called again for each access inside the
                    // loop.
                    if (flag) {
                        for (int i = 0; i < getAllLimits().size(); i++) {
                            if ((getAllLimits().get(i).getCategoryId() == item.getC3Id() || getAllLimits().get(i).getCategoryId() == item.getC4Id())
                                    &&
                                    getAllLimits().get(i).getStoreTypeId() == PlaceBL.getInstance().getFirstPlace().getStoreTypeId()) {
                                if (sumproduct >= getAllLimits().get(i).getMaximumOrder()) {
                                    falg_limit = true;
                                    titleLimit = getAllLimits().get(i).getName();
                                }
                            }
                        }
                    }
                    // Shows a toast built from the limit's name and the current category total.
                    // Nothing is changed in the basket.
                    if (falg_limit) {
                        CustomToast.showToast(mContext, "برای " + titleLimit + " امکان خرید بیش از " + sumproduct + " عدد وجود ندارد", 0);
                    } else {
                        if (falg_limit == false) {
                            // Package size 1 or less is checked against the retail max order
                            // limit, and larger packages against the wholesale maximum. Plus is
                            // disabled when a single package already equals that maximum; for
                            // example, a package of 1 with a max of 1 disables plus.
                            if (item.getNoInPackage() <= 1) {

                                if (item.getMaxOrderLimit() == item.getNoInPackage() * 1) {

                                    holder.lAdd.setEnabled(false);
                                    holder.ivAdd.setImageResource(R.drawable.samplusdis);
                                } else {
                                    holder.lAdd.setEnabled(true);
                                    holder.ivAdd.setImageResource(R.drawable.samplus);
                                }
                            } else if (item.getNoInPackage() > 1) {

                                //check wholeSale
                                if (item.getMaximumOrderWholesale() == item.getNoInPackage() * 1) {

                                    holder.lAdd.setEnabled(false);
                                    holder.ivAdd.setImageResource(R.drawable.samplusdis);
                                } else {
                                    holder.lAdd.setEnabled(true);
                                    holder.ivAdd.setImageResource(R.drawable.samplus);
                                }
                            }
                            // Records this product's name under "hg2" in preferences.
                            settings.edit().putString("hg2", item.getProductName()).apply();
                            // The counter starts at exactly one package.
                            holder.tvCount.setText("" + item.getNoInPackage() * 1);
                            holder.tvCount.setVisibility(View.VISIBLE);
                            // When the item is not yet in the basket, opening the panel is
                            // delegated to the lNewCount click handler, which also disables all
                            // list items.
                            if (item.getShoppingCartQuantity() == 0) {

                                holder.lNewCount.performClick();
                            } else {
                                holder.loading.setVisibility(View.INVISIBLE);
                                holder.lNewCount.setVisibility(View.INVISIBLE);

                                holder.tvCount.setVisibility(View.VISIBLE);
                                holder.ivAdd.setEnabled(true);
                                holder.ivRemoveBasket.setEnabled(true);
                                holder.ivMinus.setEnabled(true);
                                try {
                                    holder.tvCount.setText(item.getNoInPackage());
                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                }
                                holder.consCount.setVisibility(View.VISIBLE);
                                Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.anim_right);
                                holder.consCount.startAnimation(animation);
                                holder.btnAddBasket.setVisibility(View.INVISIBLE);
                            }
                            // After 200 ms, the value then shown in tvCount is parsed, stored as
                            // the item's cart quantity and persisted through addItemToDatabase.
                            // Any change to tvCount made within that delay is what gets saved.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    item.setShoppingCartQuantity(Integer.parseInt(holder.tvCount.getText().toString()));
                                    addItemToDatabase(item);
                                }
                            }, 200);
                        }

                    }
                });

        // Handles the plus control. Before incrementing, it runs the same state-code check and the
        // same category-limit check as the add-to-basket button.
        RxView.clicks(holder.lAdd)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {

                    if (item.getStateCode() == 0) return;

                    //-------------------
                    List<Product> product = getAllUsers();
                    int sumproduct = 0;
                    for (int i = 0; i < product.size(); i++) {
                        if (product.get(i).getC3Id() == item.getC3Id() || product.get(i).getC4Id() == item.getC4Id()) {
                            if (product.get(i).getShoppingCartQuantity() > 0) {
                                sumproduct = sumproduct + product.get(i).getShoppingCartQuantity();
                            }
                        }

                    }
                    List<Limits> limits = getAllLimits();
                    boolean flag = false;

                    for (int i = 0; i < limits.size(); i++) {
                        if (PlaceBL.getInstance().getFirstPlace().getStoreTypeId() == limits.get(i).getStoreTypeId()) {
                            if (item.getC3Id() == limits.get(i).getCategoryId() || item.getC4Id() == limits.get(i).getCategoryId()) {
                                flag = true;
                            }

                        }

                    }

                    boolean falg_limit = false;
                    String titleLimit = "";
                    if (flag) {
                        for (int i = 0; i < getAllLimits().size(); i++) {
                            if ((getAllLimits().get(i).getCategoryId() == item.getC3Id() || getAllLimits().get(i).getCategoryId() == item.getC4Id())
                                    &&
                                    getAllLimits().get(i).getStoreTypeId() == PlaceBL.getInstance().getFirstPlace().getStoreTypeId()) {
                                if (sumproduct >= getAllLimits().get(i).getMaximumOrder()) {
                                    falg_limit = true;
                                    titleLimit = getAllLimits().get(i).getName();
                                }
                            }
                        }
                    }
                    if (falg_limit) {
                        CustomToast.showToast(mContext, "برای " + titleLimit + " امکان خرید بیش از " + sumproduct + " عدد وجود ندارد", 0);
                    } else {
                        if (falg_limit == false) {
                            // Plus is disabled when the item's current quantity plus one package
                            // reaches the max order limit. For example, with max 10, quantity 6
                            // and package 4, the sum is 10, which is at or above 10, so plus is
                            // disabled after this press. The check uses the item's quantity as it
                            // was before this press.
                            if (item.getMaxOrderLimit() <= (item.getShoppingCartQuantity() + (item.getNoInPackage() * 1))) {

                                holder.lAdd.setEnabled(false);
                                holder.ivAdd.setImageResource(R.drawable.samplusdis);
                            } else {

                                holder.lAdd.setEnabled(true);
                                holder.ivAdd.setImageResource(R.drawable.samplus);
                            }
                            settings.edit().putBoolean("hg", false).apply();

                            // Raises the shown count by one package size. tvCountFake then mirrors
                            // the new value.
                            holder.tvCount.setText("" + (Integer.parseInt(holder.tvCount.getText().toString()) + (item.getNoInPackage() * 1)));
                            holder.tvCountFake.setText("" + (Integer.parseInt(holder.tvCount.getText().toString())));

                            // BasketHelper receives the row's views and the item. Its callbacks
                            // restore the controls once the service answers.
                            BasketHelper.getInstance().showDialogCountAdd(mContext, holder.btnAddBasket, holder.consCount, holder.tvCount, holder.ivRemoveBasket, holder.ivMinus, item, new BasketCountInterface() {

                                @Override
                                public void WebApiAddItemToBasketSuccessfulResult(int apiBasketCount) {
                                    holder.loading.setVisibility(View.INVISIBLE);
                                    holder.tvCount.setVisibility(View.VISIBLE);
                                    holder.ivMinus.setEnabled(true);
                                    holder.ivAdd.setEnabled(true);
                                    holder.ivRemoveBasket.setEnabled(true);
                                    // If the count has dropped below one package, the panel
                                    // collapses and the add-to-basket button is shown again.
                                    if (Integer.parseInt(holder.tvCount.getText().toString()) < (item.getNoInPackage() * 1)) {
                                        holder.lNewCount.setVisibility(View.INVISIBLE);
                                        holder.consCount.setVisibility(View.INVISIBLE);
                                        holder.tvCountFake.setVisibility(View.INVISIBLE);
                                        holder.btnAddBasket.setVisibility(View.VISIBLE);
                                    }

                                    item.setShoppingCartQuantity(apiBasketCount - 1);

                                    // A registered listener takes priority. Otherwise a removal
                                    // event is posted on EventBus, but only when the service
                                    // reports a count of zero.
                                    if(basketChangeListener!=null) basketChangeListener.onBasketChanged(item);
                                    else if(apiBasketCount == 0)EventBus.getDefault().post(new BasketRemoveItemEventBuss());

                                }

                                @Override
                                public void WebApiAddItemToBasketErrorHappened(String message) {
                                    // Service errors are shown as a toast, and the shown count
                                    // stays as it is.
                                    CustomToast.showToast(mContext, message, 0);
                                }

                                @Override
                                public void WebApiChangeBasketSuccessFulResult() {

                                }

                                @Override
                                public void BeforeCallService() {

                                }
                            });

                        }


                    }
                });
        // Handles the minus control. Unlike plus, it skips the state-code and limit checks. It
        // subtracts one package from the shown count, stores the result in the item before the
        // dialog runs, and re-enables plus. For example, a count of 8 with a package of 4 becomes
        // 4.
        RxView.clicks(holder.lMinus)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    settings.edit().putBoolean("hg", false).apply();
                    item.setShoppingCartQuantity(Integer.parseInt(holder.tvCount.getText().toString()) - (item.getNoInPackage() * 1));
                    holder.tvCount.setText("" + (Integer.parseInt(holder.tvCount.getText().toString()) - (item.getNoInPackage() * 1)));
                    holder.tvCountFake.setText("" + (Integer.parseInt(holder.tvCount.getText().toString())));
                    holder.ivAdd.setImageResource(R.drawable.samplus);
                    holder.lAdd.setEnabled(true);
                    BasketHelper.getInstance().showDialogCountMinus(mContext, holder.btnAddBasket, holder.consCount, holder.tvCount, holder.ivRemoveBasket, holder.ivMinus, item, new BasketCountInterface() {
                        @Override
                        public void WebApiAddItemToBasketSuccessfulResult(int apiCount) {
                            holder.loading.setVisibility(View.INVISIBLE);
                            holder.tvCount.setVisibility(View.VISIBLE);
                            holder.ivMinus.setEnabled(true);
                            holder.ivAdd.setEnabled(true);
                            holder.ivRemoveBasket.setEnabled(true);
                            // Once the shown count falls below 1, the panel hides and the
                            // add-to-basket button comes back.
                            if (Integer.parseInt(holder.tvCount.getText().toString()) < 1) {
                                holder.lNewCount.setVisibility(View.INVISIBLE);
                                holder.consCount.setVisibility(View.INVISIBLE);
                                holder.tvCountFake.setVisibility(View.INVISIBLE);
                                holder.btnAddBasket.setVisibility(View.VISIBLE);
                            }

                            if(basketChangeListener!=null) basketChangeListener.onBasketChanged(item);
                            else if(apiCount == 0)EventBus.getDefault().post(new BasketRemoveItemEventBuss());
                        }

                        @Override
                        public void WebApiAddItemToBasketErrorHappened(String message) {
                            CustomToast.showToast(mContext, message, 0);
                        }

                        @Override
                        public void WebApiChangeBasketSuccessFulResult() {

                        }

                        @Override
                        public void BeforeCallService() {

                        }
                    });
                });

        // The remove icon lowers the count by one unit rather than one package. It never goes
        // below zero, and at zero the row returns to the add-to-basket button.
        RxView.clicks(holder.ivRemoveBasket)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    if (Integer.parseInt(holder.tvCount.getText().toString()) >= 1) {


                        holder.tvCount.setText("" + (Integer.parseInt(holder.tvCount.getText().toString()) - 1));
                    }
                    if (holder.tvCount.getText().toString().equals("0")) {
                        holder.consCount.setVisibility(View.INVISIBLE);
                        holder.tvCountFake.setVisibility(View.INVISIBLE);
                        holder.btnAddBasket.setVisibility(View.VISIBLE);
                        holder.lNewCount.setVisibility(View.INVISIBLE);
                    }
                    BasketHelper.getInstance().showDialogCountMinus(mContext, holder.btnAddBasket, holder.consCount, holder.tvCount, holder.ivRemoveBasket, holder.ivMinus, item, new BasketCountInterface() {
                        @Override
                        public void WebApiAddItemToBasketSuccessfulResult(int count) {
                            // On success, the item takes the count returned by the service, and a
                            // sticky product-details event is posted with the item's name and 0.
                            item.setShoppingCartQuantity(count);
                            EventBus.getDefault().postSticky(new EventForProductDetails(item.getName(), 0));
                        }

                        @Override
                        public void WebApiAddItemToBasketErrorHappened(String message) {
                            CustomToast.showToast(mContext, message, 0);
                        }

                        @Override
                        public void WebApiChangeBasketSuccessFulResult() {

                        }

                        @Override
                        public void BeforeCallService() {

                        }
                    });
                });

        // Sets the initial row state from the item's cart quantity: a positive quantity shows the
        // counter panel with that number, otherwise the add-to-basket button is shown.
        if (item.getShoppingCartQuantity() > 0) {
            BasketHelper.getInstance().updateUI(holder.btnAddBasket, 1, item.getShoppingCartQuantity(), false);
            holder.ivChorve.setVisibility(View.VISIBLE);
            holder.consCount.setVisibility(View.VISIBLE);
            holder.tvCount.setText("" + item.getShoppingCartQuantity());
            holder.tvCountFake.setText("" + item.getShoppingCartQuantity());
            holder.btnAddBasket.setVisibility(View.INVISIBLE);
        } else {
            BasketHelper.getInstance().updateUI(holder.btnAddBasket, 0, 0, false);
            holder.ivChorve.setVisibility(View.GONE);
            holder.consCount.setVisibility(View.INVISIBLE);
            holder.tvCountFake.setVisibility(View.INVISIBLE);
            holder.btnAddBasket.setVisibility(View.VISIBLE);
            holder.lNewCount.setVisibility(View.INVISIBLE);

        }

        // A max order limit of 0 replaces the price block with the no-quantity view. The same zero
        // value also hides the discount badge and the old price.
        if (item.getMaxOrderLimit() == 0) {
            holder.noQuantity.setVisibility(View.VISIBLE);
            holder.llPrice.setVisibility(View.INVISIBLE);
        } else {
            holder.noQuantity.setVisibility(View.INVISIBLE);
            holder.llPrice.setVisibility(View.VISIBLE);
        }

        if (item.getDiscountPercent() > 0 && item.getMaxOrderLimit() != 0) {

            // The badge text is formatted through the discount_percent string resource, using the
            // item's discount percent.
            holder.discountTextView.setText(holder.discountTextView.getResources()
                    .getString(R.string.discount_percent, item.getDiscountPercent()));
            holder.discountTarget.setVisibility(View.VISIBLE);

        } else {
            holder.discountTarget.setVisibility(View.INVISIBLE);
        }

        // The title typeface is loaded from assets again on every bind.
        Typeface custom_font = Typeface.createFromAsset(mContext.getAssets(), "fonts/iran_sans_mobile_medium.ttf");
        holder.tvTitle.setTypeface(custom_font);

        // When the caption contains the given marker text, the add button and the counter panel
        // are hidden whatever the cart quantity is.
        if (item.getCaption().contains("تمام")) {
            holder.btnAddBasket.setVisibility(View.INVISIBLE);
            holder.consCount.setVisibility(View.INVISIBLE);
            holder.tvCountFake.setVisibility(View.INVISIBLE);
        } else {
            if (item.getShoppingCartQuantity() != 0) {
                if (settings.getBoolean("hg", false)) {
                    if (settings.getString("hg2", "").equals(item.getProductName())) {

                    }
                }

            }
        }

        // Overrides the fonts set at the start of the bind, so both counters end up with font 0.
        holder.tvCountFake.setTypeface(FontManager.getInstance().getFont(0));
        holder.tvCount.setTypeface(FontManager.getInstance().getFont(0));


        // Plus starts disabled when the cart quantity already meets or exceeds the max order
        // limit. An item with a limit of 0 always starts with plus disabled.
        if (item.getMaxOrderLimit() <= item.getShoppingCartQuantity()) {

            holder.lAdd.setEnabled(false);
            holder.ivAdd.setImageResource(R.drawable.samplusdis);
        } else {

            holder.lAdd.setEnabled(true);
            holder.ivAdd.setImageResource(R.drawable.samplus);
        }


        //Show count item - flag_cat
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                try {
                    // After 300 ms, the stored basket rows are read again. The panel is shown only
                    // if a row with the same name has a positive quantity, which overrides the
                    // visibility chosen earlier in the bind. Any exception is printed and the row
                    // is left as it was.
                    boolean flag_cat = false;
                    List<Product> product = getAllUsers();
                    for (int i = 0; i < product.size(); i++) {
                        if (product.get(i).getName().equals(item.getName())) {

                            if (product.get(i).getShoppingCartQuantity()>0){
                                flag_cat = true;
                            }
                        }
                    }
                    if (flag_cat == false) {
                        holder.consCount.setVisibility(View.INVISIBLE);
                        holder.tvCountFake.setVisibility(View.INVISIBLE);
                        holder.btnAddBasket.setVisibility(View.VISIBLE);
                    } else {
                        holder.consCount.setVisibility(View.VISIBLE);
                        holder.btnAddBasket.setVisibility(View.INVISIBLE);
                    }

                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }, 300);
    }


    @Override
    public int getItemCount() {
        // The row count is always the current size of the shared list.
        return mSubCategories.size();
    }


    /**
     * Replaces the contents of the held list in place and redraws every row.
     */
    public void setList(List<Products> list) {
        mSubCategories.clear();
        mSubCategories.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * A non-empty batch is appended and only the new range is announced. For example, 10 existing
     * items plus 5 new ones notify 5 insertions starting at position 10. An empty batch goes
     * through setList, which clears the adapter.
     */
    public void add(List<Products> subCategories) {
        if (subCategories.size() > 0) {
            int sizeBefore = mSubCategories.size();
            mSubCategories.addAll(subCategories);
            notifyItemRangeInserted(sizeBefore, subCategories.size());
        } else
            setList(subCategories);
    }


    /**
     * Caches every view of a product row once, so binding does no lookups.
     */
    class ProductViewHolder extends RecyclerView.ViewHolder {

        /**
         * Views
         */
        private final TextView tvTitle;
        final TextView tvCount, tvCountFake;
        private final CustomTextViewBold tvOldPrice;
        private final CustomTextViewBold tvNewPrice;
        private final CustomTextView tvAddBasket;
        private final View noQuantity, llPrice, discountTarget, ivChorve;
        private final CustomTextViewBold discountTextView;
        private final CustomImageView image;
        final ImageView ivAdd, ivMinus, ivRemoveBasket;
        final LinearLayout btnAddBasket;
        final ConstraintLayout consCount;
        private LinearLayout lAdd, lMinus;
        LinearLayout lNewCount;
        LottieAnimationView loading;
        /**
         * Per-row countdown kept across binds, so the lNewCount handler can cancel the previous
         * timer before starting a new one.
         */
        private CountDownTimer timer;

        public ProductViewHolder(View itemView) {
            super(itemView);
            tvTitle = (TextView) itemView.findViewById(R.id.tv_row_product_title);
            consCount = (ConstraintLayout) itemView.findViewById(R.id.cons_count);
            tvOldPrice = (CustomTextViewBold) itemView.findViewById(R.id.tv_row_product_oldPrice);
            tvNewPrice = (CustomTextViewBold) itemView.findViewById(R.id.tv_row_product_newPrice);
            tvCount = (TextView) itemView.findViewById(R.id.tv_count);
            tvCountFake = (TextView) itemView.findViewById(R.id.tv_new_count);
            lNewCount = (LinearLayout) itemView.findViewById(R.id.l_new_count);
            image = (CustomImageView) itemView.findViewById(R.id.imageView_row_product);
            ivAdd = (ImageView) itemView.findViewById(R.id.iv_add);
            ivMinus = (ImageView) itemView.findViewById(R.id.iv_minus);
            ivRemoveBasket = (ImageView) itemView.findViewById(R.id.iv_remove);
            btnAddBasket = (LinearLayout) itemView.findViewById(R.id.ll_row_product_add_to_basket);
            tvAddBasket = (CustomTextView) itemView.findViewById(R.id.tv_row_produc_add_to_basket);
            ivChorve = itemView.findViewById(R.id.iv_row_produc_add_to_basket);
            noQuantity = itemView.findViewById(R.id.tv_row_product_noQuantity);
            llPrice = itemView.findViewById(R.id.ll_row_product_price);
            discountTarget = itemView.findViewById(R.id.row_product_discount_target);
            discountTextView = (CustomTextViewBold) itemView.findViewById(R.id.row_product_discount);
            loading = (LottieAnimationView) itemView.findViewById(R.id.loading);
            lAdd = (LinearLayout) itemView.findViewById(R.id.l_add);
            lMinus = (LinearLayout) itemView.findViewById(R.id.l_minus);
        }
    }

    //region Data Base
    /**
     * Data Base
     */
    public List<Product> getAllUsers() {
        // Reads the locally stored basket rows through ProductDatabaseManager, using the Mapbox
        // application context. The limit checks and basket counts all work on this result.
        return ProductDatabaseManager.getInstance(Mapbox.getApplicationContext()).getAllUsers();
    }

    /**
     * Reads the stored category purchase limits through LimitsDatabaseManager's getAllUsers.
     */
    public List<Limits> getAllLimits() {
        return LimitsDatabaseManager.getInstance(Mapbox.getApplicationContext()).getAllUsers();
    }

    /**
     * add Item to database
     */
    final void addItemToDatabase(Products productItem) {

        // Builds the stored basket row from the item's name, cart quantity, id and both category
        // ids. These fields are the ones the limit checks and counts read later.
        Product basketItems = new Product();
        basketItems.setName(productItem.getName());
        basketItems.setShoppingCartQuantity(productItem.getShoppingCartQuantity());
        basketItems.setProductId(productItem.getId());
        basketItems.setC3Id(productItem.getC3Id());
        basketItems.setC4Id(productItem.getC4Id());

        addUserToDB(basketItems);
    }


    public int addUserToDB(Product user) {


        // The insert result k selects the branch below. Every branch recounts the basket, and only
        // k == 0 also posts a category-detail event.
        int k = ProductDatabaseManager.getInstance(Mapbox.getApplicationContext()).insertUserItem(user, true);

        if (k == 0) {
            try {
                String lastTitle = "";
                int sumBasket = 0;
                List<Product> productBases = getAllUsers();
                for (int i = 0; i < productBases.size(); i++) {

                    // Counts rows with a positive quantity, skipping a row whose name equals the
                    // row just before it. For example, names A(2), A(1), B(0), C(3) give 2. If
                    // A(0) is followed by A(1), the second row is skipped, so A is not counted at
                    // all.
                    if (!lastTitle.equals(productBases.get(i).getName())) {

                        if (productBases.get(i).getShoppingCartQuantity() > 0) {
                            sumBasket++;
                        }
                    }
                    lastTitle = productBases.get(i).getName();
                }
                // Posts the total as a sticky "basket_count" event, so subscribers that register
                // later still receive the latest value.
                EventBus.getDefault().postSticky(new MessageEvent("basket_count", sumBasket));

                // Only on this branch, the item's name and stored quantity are posted as a sticky
                // category-detail event.
                EventBus.getDefault().postSticky(new EventForCatDetail(user.getName(), user.getShoppingCartQuantity()));
            } catch (Exception ex) {
                ex.printStackTrace();
            }

        } else if (k == 1) {
            try {
                String lastTitle = "";
                int sumBasket = 0;
                List<Product> productBases = getAllUsers();
                for (int i = 0; i < productBases.size(); i++) {

                    if (!lastTitle.equals(productBases.get(i).getName())) {

                        if (productBases.get(i).getShoppingCartQuantity() > 0) {
                            sumBasket++;
                        }
                    }
                    lastTitle = productBases.get(i).getName();
                }
                EventBus.getDefault().postSticky(new MessageEvent("basket_count", sumBasket));

            } catch (Exception ex) {
                ex.printStackTrace();
            }
        } else {
            try {
                String lastTitle = "";
                int sumBasket = 0;
                List<Product> productBases = getAllUsers();
                for (int i = 0; i < productBases.size(); i++) {

                    if (!lastTitle.equals(productBases.get(i).getName())) {

                        if (productBases.get(i).getShoppingCartQuantity() > 0) {
                            sumBasket++;
                        }
                    }
                    lastTitle = productBases.get(i).getName();
                }
                EventBus.getDefault().postSticky(new MessageEvent("basket_count", sumBasket));
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        // Returns the database insert result unchanged to the caller.
        return k;
    }
    //endregion

    public interface OnBasketChangeListener{
        /**
         * Called with the changed item after a successful plus or minus service call.
         */
        void onBasketChanged(Products products);

    }
}
