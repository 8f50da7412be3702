/*
 * Binds each basket product to a row_basket_step1 row with its name, prices, thumbnail, quantity
 * controls and chosen replacement method, and turns taps on those controls into basket requests
 * through the BasketHelper singleton. onBindViewHolder fills the row from its Products item, sets
 * the add button's enabled state from the order limits, and wires click streams. Their callbacks
 * update the row, write the server's quantity back into the same Products object and post
 * BasketRemoveItemEventBuss on the default EventBus. The list is the caller's own list object,
 * which setList and clearList change in place before refreshing the whole adapter. The fragment
 * given at construction supplies the activity, resources, loading dialog and toasts that the
 * callbacks use.
 */
package com.zalvitro.adapter.basket;

import android.os.CountDownTimer;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.jakewharton.rxbinding2.view.RxView;
import com.mapbox.mapboxsdk.Mapbox;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.zalvitro.R;
import com.zalvitro.base.MasterApplication;
import com.zalvitro.base.MasterFragment;
import com.zalvitro.customview.CustomCardView;
import com.zalvitro.customview.CustomImageView;
import com.zalvitro.customview.CustomTextView;
import com.zalvitro.customview.CustomTextViewBold;
import com.zalvitro.customview.CustomTextViewMedium;
import com.zalvitro.customview.CustomToast;
import com.zalvitro.helperclass.BasketHelper;
import com.zalvitro.interfaces.basket.BasketCountInterface;
import com.zalvitro.interfaces.basket.BasketInterface;
import com.zalvitro.model.basket.ShoppingType;
import com.zalvitro.model.eventbus.BasketRemoveItemEventBuss;
import com.zalvitro.model.product.Products;
import com.zalvitro.repository.products.Limits;
import com.zalvitro.repository.products.LimitsDatabaseManager;
import com.zalvitro.repository.products.Product;
import com.zalvitro.repository.products.ProductDatabaseManager;
import com.zalvitro.utility.FontManager;
import com.zalvitro.utility.MessageEvent;
import com.zalvitro.utility.TextUtil;
import com.zalvitro.utility.preference.ShowCase;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * Adapter positions map straight to indices of mList, so getItemCount, onBindViewHolder and the
 * row click all read the same list.
 */
public class BasketStep1Adapter extends RecyclerView.Adapter<BasketStep1Adapter.TransactionAdapterViewHolder> {

    private View.OnClickListener mListener;
    /**
     * Attached to each row's replace-product card, whose tag is set to the bound Products item so
     * this listener can tell which product was tapped.
     */
    private View.OnClickListener showFragmentListener;
    /**
     * Receives taps on a whole row together with its adapter position, the item at that position
     * and the action name select.
     */
    private BasketClickListener mListener2;
    final MasterFragment mContext;
    private int countColor;
    /**
     * Read only when a view holder is constructed, so a later change through setActiveCallMe
     * reaches rows inflated afterwards and leaves rows that already exist as they are.
     */
    private boolean isActiveCallMe;

    /**
     * The same list object the caller passed in. setList and clearList change its contents and
     * never replace the reference, so the caller's list stays in step with the adapter.
     */
    private List<Products> mList;

    public void setCountColor(int countColor) {
        this.countColor = countColor;
    }

    /**
     * Holds the looked-up views of one row. The row-level click is attached once here, while every
     * other listener is attached again on each bind.
     */
    class TransactionAdapterViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final CustomTextViewMedium tvTitle;
        final ImageView ivMinus, ivRemove;
        private final ImageView ivRemoveItem;
        final ImageView ivAdd;
        final LinearLayout lAdd;
        final LinearLayout lMinus;
        final TextView tvCount;
        private final CustomTextView tvDescription;
        private final View llButtonBuy;
        final ConstraintLayout consCount;
        private final LinearLayout llPrice;
        private final ConstraintLayout consLayout;
        private final CustomTextView tvPrice;
        private final CustomTextViewBold tvOkPrice;
        private final CustomImageView image;
        private final View llDeleteItem;
        final CustomTextView tvReplacement;
        private final View llReplace;
        final CustomCardView btnReplaceProduct;
        final View progressReplace;
        final View ivProgressReplace;
        private final CustomTextView tvReplace;
        private final LinearLayout callMeRoot;

        /**
         * Cancelled at the start of each add tap when it is not null.
         */
        private CountDownTimer timer;

        public TransactionAdapterViewHolder(View view) {
            super(view);
            tvTitle = view.findViewById(R.id.tv_row_item_buy_title);
            ivMinus = view.findViewById(R.id.iv_minus);
            ivRemove = view.findViewById(R.id.iv_remove);
            ivRemoveItem = view.findViewById(R.id.iv_remove_item);
            ivAdd = view.findViewById(R.id.iv_add);
            lAdd = view.findViewById(R.id.l_add);
            lMinus = view.findViewById(R.id.l_minus);

            tvCount = view.findViewById(R.id.tv_count);
            tvDescription = view.findViewById(R.id.tv_row_item_buy_description);
            llButtonBuy = view.findViewById(R.id.ll_row_product_add_to_basket);

            consCount = view.findViewById(R.id.cons_count);

            llPrice = view.findViewById(R.id.ll_price);

            consLayout = view.findViewById(R.id.cons_layout);
            tvPrice = view.findViewById(R.id.tv_row_basket_step1_price_total);
            tvOkPrice = view.findViewById(R.id.tv_row_basket_step1_okPrice);
            image = view.findViewById(R.id.image_row_item_buy);
            llDeleteItem = view.findViewById(R.id.ll_row_basket_step1_delete);
            tvReplacement = view.findViewById(R.id.tv_row_basket_step1_replace);
            llReplace = view.findViewById(R.id.ll_row_basket_replace);
            btnReplaceProduct = view.findViewById(R.id.btn_row_basket1);
            progressReplace = view.findViewById(R.id.progress_dialog_row_basket1);
            ivProgressReplace = view.findViewById(R.id.mageView_dialog_row_basket1);
            tvReplace = view.findViewById(R.id.tv_row_basket_btnReplace);
            callMeRoot = view.findViewById(R.id.row_basket_step1_call_me_root);

            // INVISIBLE rather than GONE keeps the space the call-me area takes in the layout.
            callMeRoot.setVisibility(isActiveCallMe ? View.VISIBLE : View.INVISIBLE);
            // Taps on the row's main layout go to onClick below, not to any of the quantity
            // controls.
            consLayout.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            int position = getAdapterPosition();
            // getAdapterPosition returns NO_POSITION while a row is being removed or before layout
            // has caught up. Dropping the tap then keeps mList.get from being called with -1.
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            mListener2.onClick(v, position, mList.get(position), "select");
        }
    }

    public BasketStep1Adapter(MasterFragment context, List<Products> list, View.OnClickListener mListener,
                              View.OnClickListener mListener3, BasketClickListener mListener2) {
        // Defaults until setters are called: a black count color, and the call-me area hidden for
        // every holder created afterwards.
        countColor = R.color.black;
        isActiveCallMe = false;
        mContext = context;
        mList = list;
        this.mListener = mListener;
        this.showFragmentListener = mListener3;
        this.mListener2 = mListener2;
    }

    @Override
    public TransactionAdapterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the inflated view to the parent itself.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_basket_step1, parent, false);
        return new TransactionAdapterViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final TransactionAdapterViewHolder holder, int position) {

        final Products item = mList.get(position);

        // The block holding the list price shows only when okPrice is below price. For example,
        // price 120000 with okPrice 100000 shows it, and equal prices hide it but keep its space.
        if (item.getOkPrice() < item.getPrice()) {
            holder.llPrice.setVisibility(View.VISIBLE);
        } else {
            holder.llPrice.setVisibility(View.INVISIBLE);
        }

        holder.tvTitle.setText(item.getProductName());
        // Both prices are boxed with Long.valueOf before formatting, and only the okPrice text
        // gets the currency suffix appended.
        holder.tvPrice.setText("" + TextUtil.getCurrencyFormat(Long.valueOf(item.getPrice())));
        holder.tvOkPrice.setText(TextUtil.getCurrencyFormat(Long.valueOf(item.getOkPrice())) + " ریال ");
        // ImageLoader loads the thumbnail into the recycled image view, replacing whatever the
        // view showed for an earlier item.
        ImageLoader.getInstance().displayImage(item.getThumbImage(), holder.image);

        initDeletetButton(holder, position, item);


        // Sets the replacement method text at once if BasketHelper already holds the replacement
        // types, or fetches them first otherwise.
        getEnumReplaceFromServer(holder, item);
        BasketHelper.getInstance().updateUI(holder.llButtonBuy, 1, item.getQuantity(), false);

        initButtonReplace(holder, item);

        initBuyButtonClick(holder, item);

        // Only method code 2 shows the replace-product card at bind time. Any other code hides it
        // but keeps its space.
        if (item.getReplaceItemMethodCode() == 2) {
            holder.btnReplaceProduct.setVisibility(View.VISIBLE);
        } else {
            holder.btnReplaceProduct.setVisibility(View.INVISIBLE);
        }

        // A positive replacement count turns the card green with one label, and zero or fewer
        // turns it blue with the other label.
        if (item.getReplaceItemsCount() > 0) {
            holder.btnReplaceProduct.setCardBackgroundColor(mContext.getResources().getColor(R.color.md_green_500));
            holder.tvReplace.setText("کالای جایگزین شما");
        } else {
            holder.btnReplaceProduct.setCardBackgroundColor(mContext.getResources().getColor(R.color.md_blue_500));
            holder.tvReplace.setText("انتخاب کالای جایگزین");
        }

        // The tag carries the bound item to showFragmentListener. Setting it on every bind keeps a
        // recycled card from pointing at the product it showed before.
        holder.btnReplaceProduct.setTag(item);
        holder.btnReplaceProduct.setOnClickListener(showFragmentListener);

        // Shows the title stored on the item. fillReplacementTextView delivers through observeOn
        // on the main thread, so its matching type name arrives after this synchronous setText and
        // replaces it.
        holder.tvReplacement.setText(item.getReplaceItemMethodTitle());

        // tvCount must hold plain digits only, because every tap handler parses it back with
        // Integer.parseInt.
        holder.tvCount.setText(item.getQuantity() + "");

        // Above 1, minus replaces the remove icon. At 1 the remove icon is shown. At 0 or below,
        // the count block is hidden.
        if (item.getQuantity() > 1) {
            holder.consCount.setVisibility(View.VISIBLE);
            holder.ivRemove.setVisibility(View.INVISIBLE);
            holder.ivMinus.setVisibility(View.VISIBLE);
        } else if (item.getQuantity() == 1) {
            holder.consCount.setVisibility(View.VISIBLE);
            holder.ivRemove.setVisibility(View.VISIBLE);
            holder.ivMinus.setVisibility(View.INVISIBLE);
        } else {
            holder.consCount.setVisibility(View.INVISIBLE);
        }

        holder.tvCount.setTypeface(FontManager.getInstance().getFont(0));
        // Parsed from the text just set, so countBasket equals item.getQuantity().
        int countBasket = Integer.parseInt(holder.tvCount.getText().toString());

        // rule for count max buy
        if (item.getNoInPackage() <= 1) {
            if (item.getMaxOrderLimit() <= countBasket) {
                holder.lAdd.setEnabled(false);
                holder.ivAdd.setImageResource(R.drawable.samplusdis);
            } else {
                holder.lAdd.setEnabled(true);
                holder.ivAdd.setImageResource(R.drawable.samplus);
            }
        } else {
            if (item.getNoInPackage() > 1) {
                if (item.getMaximumOrderWholesale() <= countBasket) {
                    holder.lAdd.setEnabled(false);
                    holder.ivAdd.setImageResource(R.drawable.samplusdis);
                } else {
                    holder.lAdd.setEnabled(true);
                    holder.ivAdd.setImageResource(R.drawable.samplus);
                }
            }
        }

    }

    /**
     * While ShowCase.casShowCaseDisplay returns true for adapter_basket, a tap shows a hint on the
     * replacement text instead of the chooser. Otherwise, once BasketHelper has the replacement
     * types, the tap opens the chooser. Picking a type resends the item with its current quantity
     * and the type's value, and the item and row change only when the server reports success.
     */
    private void initButtonReplace(final TransactionAdapterViewHolder holder, Products item) {
        holder.llReplace.setOnClickListener(view -> {
            if (ShowCase.casShowCaseDisplay("adapter_basket")) {
                ShowCase.displayShowCaseView(mContext.getActivity(), holder.tvReplacement, "",
                        "در صورتی که کالای درخواستی شما موجود نبود, شما میتوانید 4 وضعیت را برای کالا مشخص کنید");
            } else {

                // With no replacement types cached the tap does nothing. The fetch is started from
                // getEnumReplaceFromServer during bind.
                if (BasketHelper.getInstance().getEnumReplace() != null) {

                    BasketHelper.getInstance().showDialogReplaceProduct(mContext.getActivity(), view1 -> {
                        // The chooser hands over the picked ShoppingType as the tag of the clicked
                        // view.
                        ShoppingType shoppingType = (ShoppingType) view1.getTag();
                        // The spinner replaces the icon until the success or error callback swaps
                        // them back.
                        holder.progressReplace.setVisibility(View.VISIBLE);
                        holder.ivProgressReplace.setVisibility(View.GONE);

                        // Passes the item's current quantity unchanged together with the chosen
                        // type's value.
                        BasketHelper.getInstance().addItemToBasketOld(item, null, null, null,
                                null, null, item.getQuantity(), shoppingType.getValue(),
                                new BasketCountInterface() {
                                    @Override
                                    public void BeforeCallService() {
                                    }

                                    @Override
                                    public void WebApiAddItemToBasketSuccessfulResult(int a) {
                                        // The item is changed only here, so a failed request
                                        // leaves the old method on both the item and the row.
                                        item.setReplaceItemMethodCode(shoppingType.getValue());
                                        item.setReplaceItemMethodTitle(shoppingType.getName());
                                        holder.tvReplacement.setText(item.getReplaceItemMethodTitle());
                                        // isNeedUIAction decides whether the replace-product card
                                        // shows. GONE here also removes its space, unlike the
                                        // INVISIBLE used at bind time.
                                        if (shoppingType.isNeedUIAction()) {
                                            holder.btnReplaceProduct.setVisibility(View.VISIBLE);
                                        } else {
                                            holder.btnReplaceProduct.setVisibility(View.GONE);
                                        }
                                        holder.progressReplace.setVisibility(View.GONE);
                                        holder.ivProgressReplace.setVisibility(View.VISIBLE);
                                    }

                                    @Override
                                    public void WebApiAddItemToBasketErrorHappened(String error) {
                                        holder.progressReplace.setVisibility(View.GONE);
                                        holder.ivProgressReplace.setVisibility(View.VISIBLE);
                                        CustomToast.showToast(mContext.getActivity(), "" + error, 0);
                                    }

                                    @Override
                                    public void WebApiChangeBasketSuccessFulResult() {
                                    }
                                });
                    });
                }
            }
        });
    }

    /**
     * Fills the replacement text from the cached types, or requests them first. The fetch reports
     * through BasketInterface, and its delete-success callback serves as the completion signal
     * here. On error the row keeps the title stored on the item. Each row bound before the types
     * arrive starts its own request, because the null check runs on every bind.
     */
    private void getEnumReplaceFromServer(final TransactionAdapterViewHolder holder, final Products item) {
        if (BasketHelper.getInstance().getEnumReplace() == null) {
            BasketHelper.getInstance().getEnumsFromServer(new BasketInterface() {
                @Override
                public void WebApiDeleteBasketSuccessFulResult() {
                    fillReplacementTextView(holder, item);
                }

                @Override
                public void WebApiDeleteBasketErrorHappened(String error) {

                }
            });

        } else {
            fillReplacementTextView(holder, item);
        }
    }


    /**
     * Subscribes click streams for the buy button and for the remove, add, minus and remove-icon
     * controls of this row. Each tap changes tvCount at once, then asks BasketHelper to update the
     * server. The callbacks store the server's quantity on the item and post
     * BasketRemoveItemEventBuss for EventBus subscribers. A new set of subscriptions is made on
     * every bind, and the returned Disposables are not kept.
     */
    private void initBuyButtonClick(TransactionAdapterViewHolder holder, Products item) {
        holder.llButtonBuy.setTag(item);
        RxView.clicks(holder.llButtonBuy).observeOn(AndroidSchedulers.mainThread())
                .subscribe(o1 -> {
                    // A maxOrderLimit of 0 shows a toast instead of the count dialog.
                    if (item.getMaxOrderLimit() != 0) {
                        BasketHelper.getInstance().showDialogCount(mContext.getActivity()
                                , holder.llButtonBuy, holder.consCount, holder.tvCount, holder.ivRemove,
                                holder.ivMinus, item
                                , "ارسال نشد", new BasketCountInterface() {
                                    @Override
                                    public void BeforeCallService() {
                                        // The loading dialog opens before the request and is
                                        // closed in both the success and the error callback.
                                        mContext.showLoadingDialog("لطفا منتظر باشید", true);

                                    }

                                    @Override
                                    public void WebApiAddItemToBasketSuccessfulResult(int a) {
                                        EventBus.getDefault().post(new BasketRemoveItemEventBuss());
                                        mContext.dismissLoadingDialog();

                                    }

                                    @Override
                                    public void WebApiAddItemToBasketErrorHappened(String error) {
                                        mContext.dismissLoadingDialog();

                                    }

                                    @Override
                                    public void WebApiChangeBasketSuccessFulResult() {
                                    }
                                });
                    } else {
                        mContext.toast("موجودی این کالا صفر می باشد");
                    }
                });

        // The count shows 0 before the request is sent. The error handler puts the old count back.
        RxView.clicks(holder.ivRemoveItem).observeOn(AndroidSchedulers.mainThread())
                .subscribe(o1 -> {
                    // shown keeps the count from before the tap so that the error path can restore
                    // it.
                    final int shown = Integer.parseInt(holder.tvCount.getText().toString());
                    item.getMaxOrderLimit();
                    holder.tvCount.setText("" + 0 + "");
                    // Copies the product name into the item's name field before BasketHelper
                    // receives the item.
                    item.setName(item.getProductName());

                    // Uses the application context, and passes consCount for both of the first two
                    // view arguments.
                    BasketHelper.getInstance().showDialogCountMinusOld(MasterApplication.getInstance().getApplicationContext(),

                            holder.consCount, holder.consCount, holder.tvCount, holder.ivRemove, holder.ivMinus
                            , item, new BasketCountInterface() {
                                @Override
                                public void BeforeCallService() {
                                }

                                @Override
                                public void WebApiAddItemToBasketSuccessfulResult(int a) {
                                    // Success sets the stored cart quantity to 0 whatever value
                                    // the server returns in a.
                                    item.setShoppingCartQuantity(0);
                                    EventBus.getDefault().post(new BasketRemoveItemEventBuss());

                                    // getAllUsers reads the products held by
                                    // ProductDatabaseManager. When none are left, a sticky
                                    // basket_count of 0 is posted, so subscribers that register
                                    // later also receive it.
                                    if (getAllUsers().size() == 0) {
                                        EventBus.getDefault().postSticky(new MessageEvent("basket_count", 0));
                                    }
                                }

                                @Override
                                public void WebApiAddItemToBasketErrorHappened(String error) {
                                    // BasketHelper lowers the shown count by one after this
                                    // callback, so the count from before the tap is put back
                                    // once it is done.
                                    holder.tvCount.post(() -> holder.tvCount.setText(shown + ""));
                                }

                                @Override
                                public void WebApiChangeBasketSuccessFulResult() {

                                }
                            });
                });


        RxView.clicks(holder.lAdd).observeOn(AndroidSchedulers.mainThread())
                .subscribe(o1 -> {
                    final int shown = Integer.parseInt(holder.tvCount.getText().toString());

                    // Checked before the count is raised. With a count of 4, noInPackage 1 and a
                    // limit of 5, 4 + 1 reaches 5, so ivAdd is disabled here.
                    if (item.getMaxOrderLimit() <= (Integer.parseInt(holder.tvCount.getText()
                            .toString()) + item.getNoInPackage())) {
                        holder.ivAdd.setEnabled(false);
                    }

                    item.getMaxOrderLimit();
                    // Adds noInPackage, or 1 when noInPackage is 0 or below. A count of 2 with
                    // noInPackage 6 becomes 8, and with noInPackage 0 it becomes 3.
                    holder.tvCount.setText("" + (Integer.parseInt(holder.tvCount.getText()
                            .toString()) + Math.max(1, item.getNoInPackage())) + "");
                    item.setName(item.getProductName());

                    if (holder.timer != null) {
                        holder.timer.cancel();
                    }
                    // Add and minus stay disabled until the server answers, so taps cannot queue
                    // up overlapping quantity requests. The success and error paths re-enable them.
                    holder.lAdd.setEnabled(false);
                    holder.ivAdd.setEnabled(false);
                    holder.lMinus.setEnabled(false);
                    // The Handler is bound to the main looper because the click is observed on the
                    // main thread. With the 1 ms delay, BasketHelper is called only after the
                    // current click handling has returned.
                    final Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {

                        @Override
                        public void run() {
                            // The quantity passed is item.getQuantity() + 1 whatever noInPackage
                            // is, while the shown count rose by Math.max(1, noInPackage).
                            BasketHelper.getInstance().showDialogCountAddOld(MasterApplication.getInstance().getApplicationContext(),

                                    item.getQuantity() + 1, holder.consCount, holder.consCount, holder.tvCount,
                                    holder.ivRemove, holder.ivMinus
                                    , item, new BasketCountInterface() {
                                        @Override
                                        public void BeforeCallService() {
                                        }

                                        @Override
                                        public void WebApiAddItemToBasketSuccessfulResult(int a) {
                                            holder.lAdd.setEnabled(true);
                                            holder.ivAdd.setEnabled(true);
                                            holder.lMinus.setEnabled(true);
                                            holder.ivMinus.setEnabled(true);
                                            // The server's quantity a becomes the cart quantity
                                            // and then decides the add button: at or above
                                            // maxOrderLimit it stays disabled with the greyed
                                            // icon.
                                            item.setShoppingCartQuantity(a);
                                            EventBus.getDefault().post(new BasketRemoveItemEventBuss());

                                            if (item.getMaxOrderLimit() <= item.getShoppingCartQuantity()) {
                                                holder.lAdd.setEnabled(false);
                                                holder.ivAdd.setImageResource(R.drawable.samplusdis);
                                            } else {
                                                holder.lAdd.setEnabled(true);
                                                holder.ivAdd.setImageResource(R.drawable.samplus);
                                            }
                                        }


                                        @Override
                                        public void WebApiAddItemToBasketErrorHappened(String error) {
                                            // BasketHelper lowers the shown count by one after
                                            // this callback, so the count from before the tap is
                                            // put back once it is done.
                                            holder.tvCount.post(() -> holder.tvCount.setText(shown + ""));
                                            // lAdd is not enabled here directly. The limit check
                                            // below sets it from the last stored cart quantity,
                                            // which this failed request left unchanged.
                                            holder.ivAdd.setEnabled(true);
                                            holder.lMinus.setEnabled(true);
                                            holder.ivMinus.setEnabled(true);
                                            if (item.getMaxOrderLimit() <= item.getShoppingCartQuantity()) {
                                                holder.lAdd.setEnabled(false);
                                                holder.ivAdd.setImageResource(R.drawable.samplusdis);
                                            } else {
                                                holder.lAdd.setEnabled(true);
                                                holder.ivAdd.setImageResource(R.drawable.samplus);
                                            }
                                        }

                                        @Override
                                        public void WebApiChangeBasketSuccessFulResult() {

                                        }
                                    });
                        }
                    }, 1);

                });

        RxView.clicks(holder.lMinus).observeOn(AndroidSchedulers.mainThread())
                .subscribe(o1 -> {
                    final int shown = Integer.parseInt(holder.tvCount.getText().toString());
                    item.getMaxOrderLimit();

                    // A displayed "0" is never decremented, so the count cannot go below zero from
                    // here. Otherwise it drops by noInPackage, and by 1 when that is 0.
                    if (!holder.tvCount.getText().toString().equals("0")) {
                        holder.tvCount.setText("" + (Integer.parseInt(holder.tvCount.getText()
                                .toString()) - Math.max(1, item.getNoInPackage())) + "");
                    }

                    // Copies the product name into the item's name field, as the other taps do,
                    // before BasketHelper receives the item.
                    item.setName(item.getProductName());

                    // These controls stay disabled until the server answers. The success and
                    // error handlers enable them again.
                    holder.lAdd.setEnabled(false);
                    holder.lMinus.setEnabled(false);
                    holder.ivMinus.setEnabled(false);

                    // Uses the fragment's context, while both remove paths pass the application
                    // context.
                    BasketHelper.getInstance().showDialogCountMinusOld(mContext.getContext(),
                            holder.consCount, holder.consCount, holder.tvCount, holder.ivRemove, holder.ivMinus
                            , item, new BasketCountInterface() {
                                @Override
                                public void BeforeCallService() {
                                }

                                @Override
                                public void WebApiAddItemToBasketSuccessfulResult(int a) {
                                    // Stores the server's quantity so that later add taps check
                                    // their limit against it.
                                    item.setShoppingCartQuantity(a);
                                    EventBus.getDefault().post(new BasketRemoveItemEventBuss());
                                    holder.lAdd.setEnabled(true);
                                    holder.ivAdd.setEnabled(true);
                                    holder.lMinus.setEnabled(true);
                                    holder.ivMinus.setEnabled(true);
                                }

                                @Override
                                public void WebApiAddItemToBasketErrorHappened(String error) {
                                    // BasketHelper shows the error and lowers the shown count by
                                    // one after this callback, so the count from before the tap is
                                    // put back once it is done.
                                    holder.tvCount.post(() -> holder.tvCount.setText(shown + ""));
                                    holder.lAdd.setEnabled(true);
                                    holder.ivAdd.setEnabled(true);
                                    holder.lMinus.setEnabled(true);
                                    holder.ivMinus.setEnabled(true);
                                }

                                @Override
                                public void WebApiChangeBasketSuccessFulResult() {

                                }
                            });

                });

        // Same flow as ivRemoveItem, except that the quantity returned by the server is stored
        // instead of a fixed 0 and no sticky basket_count is posted.
        RxView.clicks(holder.ivRemove).observeOn(AndroidSchedulers.mainThread())
                .subscribe(o1 -> {
                    final int shown = Integer.parseInt(holder.tvCount.getText().toString());
                    item.getMaxOrderLimit();
                    holder.tvCount.setText("" + 0 + "");
                    item.setName(item.getProductName());
                    BasketHelper.getInstance().showDialogCountMinusOld(MasterApplication.getInstance().getApplicationContext(), holder.consCount,
                            holder.consCount, holder.tvCount, holder.ivRemove, holder.ivMinus
                            , item, new BasketCountInterface() {
                                @Override
                                public void BeforeCallService() {
                                }

                                @Override
                                public void WebApiAddItemToBasketSuccessfulResult(int a) {

                                    // Keeps the server's quantity rather than forcing 0, so a
                                    // partial removal is stored as reported.
                                    item.setShoppingCartQuantity(a);
                                    EventBus.getDefault().post(new BasketRemoveItemEventBuss());
                                }

                                @Override
                                public void WebApiAddItemToBasketErrorHappened(String error) {
                                    // BasketHelper shows the error and lowers the shown count by
                                    // one after this callback, so the count from before the tap is
                                    // put back once it is done.
                                    holder.tvCount.post(() -> holder.tvCount.setText(shown + ""));
                                }

                                @Override
                                public void WebApiChangeBasketSuccessFulResult() {

                                }
                            });
                });

    }

    /**
     * Returns every product held by ProductDatabaseManager, opened with Mapbox's application
     * context. The remove-item path uses the size of this list to tell when the basket is empty.
     */
    public List<Product> getAllUsers() {
        return ProductDatabaseManager.getInstance(Mapbox.getApplicationContext()).getAllUsers();
    }

    /**
     * Walks the cached replacement types and sets the row text to the name of each type whose
     * value equals the item's method code. With several matches the last one wins, and with none
     * the text stays as it was. Iteration runs on an io thread and the setText calls run on the
     * main thread. It is reached only once getEnumReplace is known to be non-null on the cached
     * path, or after the fetch reports back.
     */
    private void fillReplacementTextView(final TransactionAdapterViewHolder holder, final Products item) {
        Observable.fromIterable(BasketHelper.getInstance().getEnumReplace())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(shoppingType -> shoppingType.getValue() == item.getReplaceItemMethodCode())
                .subscribeOn(Schedulers.io())
                .subscribe(shoppingType -> holder.tvReplacement.setText(shoppingType.getName()));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public List<Products> getList() {
        return mList;
    }

    /**
     * Copies the new items into the existing list rather than keeping the argument. Passing
     * getList() itself clears that very list before copying, which leaves it empty.
     */
    public void setList(List<Products> list) {
        mList.clear();
        mList.addAll(list);
        notifyDataSetChanged();
    }


    /**
     * Accepts a null list and still notifies the RecyclerView so that it redraws.
     */
    public void clearList() {
        if (mList != null) {
            mList.clear();
        }
        notifyDataSetChanged();
    }

    public boolean isActiveCallMe() {
        return isActiveCallMe;
    }

    /**
     * Existing rows are not refreshed. Only view holders constructed after this call read the new
     * value.
     */
    public void setActiveCallMe(boolean activeCallMe) {
        isActiveCallMe = activeCallMe;
    }

    private void initDeletetButton(TransactionAdapterViewHolder holder, int position, Products item) {


    }


    /**
     * Reads every Limits entry held by LimitsDatabaseManager, using Mapbox's application context
     * in the same way as getAllUsers.
     */
    public List<Limits> getAllLimits() {
        return LimitsDatabaseManager.getInstance(Mapbox.getApplicationContext()).getAllUsers();
    }
}
