/*
 * Runs the final checkout step of the basket, where the buyer picks a payment type, applies a
 * discount code, club points or wallet balance, and submits the order. The fragment is the passive
 * view for BasketStep3Presenter: the presenter pushes texts, lists and visibility through the
 * contract methods, and click and switch handlers call back into it. Shared order state lives in
 * BasketSingleton: the total receipt, discount code, chosen payment type and wallet balance are
 * read and written by both sides. EventBus messages arrive only between onStart and onStop. They
 * deliver the basket item report and the discount-code result, and they force the pay-by-wallet
 * switch to recompute.
 */
package com.zalvitro.fragment.bascket.step3;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.mapbox.mapboxsdk.Mapbox;
import com.zalvitro.R;
import com.zalvitro.activity.order_detail.OrderDetailActivity;
import com.zalvitro.activity.payment_waiting.PaymentWaitingActivity;
import com.zalvitro.adapter.basket.ClubAdapter;
import com.zalvitro.adapter.basket.RadioButtonPaymentTypeAdapter;
import com.zalvitro.base.MasterFragment;
import com.zalvitro.customview.CustomCardView;
import com.zalvitro.customview.CustomTextView;
import com.zalvitro.customview.CustomTextViewBold;
import com.zalvitro.helperclass.BasketHelper;
import com.zalvitro.interfaces.PaymentTypeClick;
import com.zalvitro.model.Configs;
import com.zalvitro.model.Pos;
import com.zalvitro.model.ProductItem;
import com.zalvitro.model.ShippingCostSettings;
import com.zalvitro.model.Transaction;
import com.zalvitro.model.basket.PaymentType;
import com.zalvitro.model.eventbus.BasketChangeItem;
import com.zalvitro.model.eventbus.BasketItemsReportEvent;
import com.zalvitro.model.eventbus.EventBusRefreshHybridSwitch;
import com.zalvitro.model.eventbus.RefreshEvent;
import com.zalvitro.model.icrm.Icrm;
import com.zalvitro.model.product.Products;
import com.zalvitro.repository.products.Product;
import com.zalvitro.repository.products.ProductDatabaseManager;
import com.zalvitro.utility.BasketSingleton;
import com.zalvitro.utility.FontManager;
import com.zalvitro.utility.METValidatorHelper;
import com.zalvitro.utility.MessageEvent;
import com.zalvitro.utility.RaianraikaIntent;
import com.zalvitro.utility.TextUtil;
import com.zalvitro.utility.firebase_events.OrderSubmissionEventHandler;
import com.zalvitro.utility.preference.MyPreference;
import com.rengwuxian.materialedittext.MaterialEditText;
import com.rengwuxian.materialedittext.validation.METValidator;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BasketStep3Fragment extends MasterFragment implements BasketStep3Contract.View {

    /**
     * Bundle keys: newInstance writes the last two and onViewCreated reads them back, so the
     * fragment must be created through newInstance or getArguments() returns null.
     */
    public static final String LIST = "list";
    public static final String SHIPPING_COST_SETTINGS = "SHIPPING_COST_SETTINGS";
    public static final String SHIPPING_COST = "SHIPPING_COST";
    @BindView(R.id.tv_basket_count)
    CustomTextView tvBasketCount;
    @BindView(R.id.tv_row_basket_step3_discount)
    CustomTextView tvDiscount;
    @BindView(R.id.tv_row_basket_step3_sumprice)
    CustomTextView tvSumPrice;
    @BindView(R.id.tv_row_basket_step1_transfer)
    CustomTextView tvTransferCost;
    @BindView(R.id.tv_discount_icrm)
    CustomTextView tvIcrm;
    @BindView(R.id.tv_row_basket_step1_club_discount)
    CustomTextView tvClubDiscount;
    @BindView(R.id.tv_row_basket_step1_discount_code)
    CustomTextView tvDiscountCode;
    @BindView(R.id.recyclerVew_step3_payment_type)
    RecyclerView recyclerViewClubType;
    @BindView(R.id.recyclerView_payment_type)
    RecyclerView recyclerView;
    @BindView(R.id.recyclerView_step3_pos)
    RecyclerView recyclerViewPos;
    @BindView(R.id.tv_row_basket_step3_price_total)
    CustomTextView tvTotalPrice;
    @BindView(R.id.tv_row_basket_step3_pymentPrice)
    CustomTextViewBold tvPaymentPrice;
    @BindView(R.id.txt_pay)
    CustomTextView txtPay;
    @BindView(R.id.tv_discount_ok)
    CustomTextView tvOkClub;
    @BindView(R.id.sppiner_step3_gift_code)
    MaterialEditText etDiscountCode;
    @BindView(R.id.fragment_step3_final_confirm)
    CustomTextView tvFinalConfirm;
    @BindView(R.id.btn_send_discount_code)
    CustomTextView ivDiscountCode;
    @BindView(R.id.fragment_step3_credit)
    CustomTextView creditView;
    @BindView(R.id.et_step2_description)
    MaterialEditText etDescription;
    @BindView(R.id.container_row_basket_step1_wallet_row)
    View llWalletRow;
    @BindView(R.id.fragment_step3_wallet_value)
    CustomTextView walletValue;
    @BindView(R.id.container_price_details)
    View containerPriceDetails;
    @BindView(R.id.iv_container_price_details)
    View ivContainerPriceDetails;
    @BindView(R.id.container_step3_gift_code)
    View llContainerDiscountCode;
    @BindView(R.id.container_row_basket_step1_discount_code)
    View llContainerTvDiscountCode;
    @BindView(R.id.switch1)
    Switch paySwitch;
    @BindView(R.id.container_step3_club_discount)
    View containerClubDiscount;
    @BindView(R.id.tv_balance)
    TextView tvBalance;
    @BindView(R.id.tv_step3_icrm_ponit)
    CustomTextView tvIcrmPoint;
    @BindView(R.id.row_basket_step1_club_discount)
    View rowClubDiscount;
    @BindView(R.id.fragment_step3_logout)
    View logoutView;
    @BindView(R.id.switchCompate_step3)
    SwitchCompat switchCLubUse;
    @BindView(R.id.progress_step2_icrm)
    MaterialProgressBar progressBar;
    @BindView(R.id.imageview_toolbar_basket3_profile)
    View backButton;

    /**
     * Static, so it outlives any one instance; onClick sets it when confirming with an unapplied
     * discount code, and the EventForDiscount handler reads it to decide whether to go on to
     * submission.
     */
    public static boolean mustGoToDoneStep = false;
    /**
     * Same list instance the payment adapter shows; toggling setEnabled or setClicked on its items
     * and then calling notifyDataSetChanged is how the radio list is redrawn.
     */
    private ArrayList<PaymentType> myPaymentTypeList = new ArrayList<>();
    private BasketStep3Contract.Presenter mPresenter;
    private Unbinder mUnbinder;
    /**
     * Re-entrance guard for the discount-code TextWatcher, because clearing the field from inside
     * afterTextChanged fires the watcher again.
     */
    private boolean bind;
    private RadioButtonPaymentTypeAdapter adapter;
    private List<Products> products;
    private boolean ifBtnDiscountClicked = false;
    /**
     * Filled from the displayed price texts by updateEventValues and reported with the order
     * submission event.
     */
    private long shippingPrice;
    private long sumPrice;
    private CustomCardView btnConfirm;
    /**
     * Set once the order has been submitted, so onPause stops notifying the presenter while the
     * activity is being finished.
     */
    private boolean lockOnPause;


    public static BasketStep3Fragment newInstance(ArrayList<ShippingCostSettings> shippingItemListJson, long shippingCost) {
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList(SHIPPING_COST_SETTINGS, shippingItemListJson);
        bundle.putLong(SHIPPING_COST, shippingCost);
        BasketStep3Fragment fragment = new BasketStep3Fragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Returns the code string of the discount applied in BasketSingleton, or null when no discount
     * object is stored.
     */
    private static String getDiscountCode() {
        if (BasketSingleton.getInstance().getDiscountCode() != null)
            return BasketSingleton.getInstance().getDiscountCode().getCode();
        else
            return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_step3, container, false);
        // Looked up by hand rather than through ButterKnife so it is available to the presenter
        // through btnConfirm().
        btnConfirm = view.findViewById(R.id.btn_goto_step_done);
        return view;
    }

    @Override
    public void setBackButtonVisibility(int visibility) {
        backButton.setVisibility(visibility);
    }

    @Override
    public Switch returnSwitch() {
        return paySwitch;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views must be bound before the presenter is created, because viewCreated calls back into
        // setTextView, initView and similar methods.
        mUnbinder = ButterKnife.bind(this, view);
        mPresenter = new BasketStep3Presenter(this);
        mPresenter.setShoppingCostFromIntent(getArguments().getParcelableArrayList(SHIPPING_COST_SETTINGS));
        mPresenter.setShippingCostFromIntent(getArguments().getLong(SHIPPING_COST));
        mPresenter.viewCreated();
        // Adds the shipping cost from the arguments to the running receipt total, so
        // onSwitchChange's payable amount includes shipping; for example 480000 plus 20000
        // shipping gives 500000.
        BasketSingleton.getInstance().setTotalRecipt(BasketSingleton.getInstance().getTotalRecipt() + getArguments().getLong(SHIPPING_COST));
        tvBalance.setTypeface(FontManager.getInstance().getFont(0));
        // Installed after viewCreated so the switch listener is live once the presenter has set up
        // the payment list.
        switchFunction();
        etDiscountCode.setTypeface(FontManager.getInstance().getFont(0));
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fields such as the adapter and payment list survive configuration changes while only the
        // view hierarchy is rebuilt.
        setRetainInstance(true);//تا هنگامی که حذف شود
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Order matters: the presenter is released before the views are unbound, and resetAdapter
        // then clears click and enabled flags on the retained list.
        mPresenter.onDestroy();
        mUnbinder.unbind();

        resetAdapter();
    }

    @Override
    public void updateEventValues() {
        try {
            // Recovers numbers from formatted display text by removing the currency word, the
            // separator and dots before parsing; for example "1.250.000" parses to 1250000.
            sumPrice = Long.parseLong(tvPaymentPrice.getText().toString()
                    .replaceAll("ریال", "")
                    .replaceAll("،", "")
                    .replaceAll("\\.", "")
                    .trim());
            shippingPrice = Long.parseLong(tvTransferCost.getText().toString()
                    .replaceAll("ریال", "")
                    .replaceAll("،", "")
                    .replaceAll("\\.", "")
                    .trim());
        } catch (Exception e) {
            // On any parse failure both fields keep their previous values.
            e.printStackTrace();
        }
    }

    @Override
    public void showFragmentBasketDone(Transaction trans) {
        // Blocks the presenter's pause handling, since leaving the screen here is a deliberate
        // exit after a successful order.
        lockOnPause = true;
        String message;
        try {
            // Any missing schedule date or time throws here and the event message falls back to an
            // empty string.
            message = BasketSingleton.getInstance().getSelectedScheduleDate().getDateStr() + " " + BasketSingleton.getInstance().getSelectedScheduleTime().getTitle();
        } catch (Exception e) {
            e.printStackTrace();
            message = "";
        }

        // The submission event uses sumPrice and shippingPrice as last captured by
        // updateEventValues, not values recomputed here.
        new OrderSubmissionEventHandler(requireContext(), trans.getId(), sumPrice, shippingPrice, getDiscountCode(), message, trans.getPaymentTypeId()).sendEvent();

        startActivity(new Intent(requireContext(), OrderDetailActivity.class));
        // Finishing the host activity removes the whole basket flow from the back stack once the
        // order detail screen is opened.
        requireActivity().finish();
    }

    /**
     * Maps basket Products to ProductItem, replacing a null name with an empty string; a null list
     * yields an empty list, not null.
     */
    private List<ProductItem> toProductItemList(List<Products> list) {

        if (list == null)
            return new ArrayList<>();

        List<ProductItem> items = new ArrayList<>();

        for (Products product : list) {

            ProductItem item;

            item = new ProductItem(
                    product.getProductId(),
                    product.getProductName() != null ? product.getProductName() : "",
                    product.getQuantity(),
                    product.getPrice(),
                    product.getOkPrice(),
                    getDiscountPercent(product.getPrice(), product.getOkPrice())
            );

            items.add(item);
        }

        return items;
    }

    /**
     * Percent saving from the list price to the final price, truncated toward zero; price 200000
     * and okPrice 150000 give (50000*100)/200000 = 25, and price 3 with okPrice 2 gives 33.
     */
    private int getDiscountPercent(long price, long okPrice) {

        // Zero price would divide by zero and zero okPrice means no final price, so both report no
        // discount.
        if (price == 0 || okPrice == 0)
            return 0;

        // A final price equal to or above the list price is not a discount and would otherwise
        // give zero or a negative percent.
        if (okPrice >= price)
            return 0;

        // The multiplication is done in long before the cast, so large prices do not overflow int
        // mid-calculation.
        return (int) (((price - okPrice) * 100) / price);
    }

    @Override
    public void setCredit(String credit) {
        creditView.setText(credit);
    }

    @OnClick({R.id.btn_goto_step_done, R.id.imageview_toolbar_basket3_profile, R.id.btn_send_discount_code, R.id.btn_back_step3, R.id.fragment_step3_logout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_goto_step_done:
                // The "ifBtnDiscountClicked" flag is written by the EventForDiscount handler once
                // a code has been applied.
                SharedPreferences sp = Mapbox.getApplicationContext().getSharedPreferences("me", Context.MODE_PRIVATE);
                // A typed but not yet applied discount code is applied first; the submit then
                // continues in onEvent(EventForDiscount) because mustGoToDoneStep is set.
                if (etDiscountCode.getText().toString().trim().length() != 0 && !sp.getBoolean("ifBtnDiscountClicked", false)) {
                    // Applying the code before submission only makes sense once a payment type
                    // exists, so the user is asked to choose one first.
                    if (mPresenter.isSelectedPaymentType()) {
                        mustGoToDoneStep = true;
                        mPresenter.onClickSendDiscountCode();
                    } else {
                        toast("لظفا نحوه پرداخت را انتخاب نمایید");
                    }
                } else {
                    // With no pending code, or one already applied, the presenter submits
                    // directly.
                    mPresenter.onClickStepDone();
                }
                break;
            case R.id.btn_back_step3:
            case R.id.imageview_toolbar_basket3_profile:
                // Clears click and enabled state on the payment list before the presenter
                // navigates back, so the list starts clean if the step is shown again.
                resetAdapter();
                mPresenter.onClickBack();
                break;
            case R.id.btn_send_discount_code:
                mPresenter.onClickSendDiscountCode();
                break;
            case R.id.fragment_step3_logout:
                mPresenter.onLogoutClicked();
                break;
        }
    }

    @Override
    public void setupUI(boolean enable, View... views) {
        for (View view : views) {
            if (!(view instanceof EditText)) {
                // The listener returns false, so touches are never consumed and still reach the
                // view's own handling.
                view.setOnTouchListener(new View.OnTouchListener() {
                    public boolean onTouch(View v, MotionEvent event) {
                        return false;
                    }
                });
            }
            if (!enable) return;
            // With enable true, every ViewGroup is walked recursively so each descendant gets the
            // same listener.
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    View innerView = ((ViewGroup) view).getChildAt(i);
                    setupUI(true, innerView);
                }
            }
        }
    }

    @Override
    public void setTextView(BasketStep3Contract.TextViewType type, String str) {
        switch (type) {
            case BASKETCOUNT:
                tvBasketCount.setText(str);
                break;
            case DISCOUNT:
                tvDiscount.setText(str);
                break;
            case PRICE_TOTAL:
                tvTotalPrice.setText(str);
                break;
            case PAYMENTPRCE:
                tvPaymentPrice.setText(str);
                break;
            case SUMPRICE:
                tvSumPrice.setText(str);
                break;
            case TRANSFER_COST:
                tvTransferCost.setText(str);
                break;
            case ICRMDISCOUNT:
                tvIcrm.setText(str);
                break;
            case DISCOUNTOK:
                tvOkClub.setText(str);
                break;
            case ICRM_POINT:
                tvIcrmPoint.setText(str);
                break;
            case CLUBDISCOUNT:
                tvClubDiscount.setText(str);
                break;
            case DISCOUNT_CODE:
                tvDiscountCode.setText(str);
                break;
        }
    }

    @Override
    public void setDiscountCode(String discountCode) {
        etDiscountCode.setText(discountCode);
    }

    @Override
    public void initView(boolean show) {
        // The arrow rotation doubles as the expanded state: 90 means open and a tap collapses the
        // details and turns it to 270, while 270 means closed and a tap expands and turns it back;
        // other angles do nothing.
        ivContainerPriceDetails.setOnClickListener(view12 -> {
            if (ivContainerPriceDetails.getRotation() == 90) {
                containerPriceDetails.setVisibility(View.GONE);
                ivContainerPriceDetails.setRotation(ivContainerPriceDetails.getRotation() + 180);
            } else if (ivContainerPriceDetails.getRotation() == 270) {
                containerPriceDetails.setVisibility(View.VISIBLE);
                ivContainerPriceDetails.setRotation(ivContainerPriceDetails.getRotation() - 180);
            }
        });


        ((ViewGroup) (switchCLubUse.getParent())).setVisibility(
                show
                        && !TextUtils.isEmpty(MyPreference.getInstance().getAlternativeId()) ?
                        View.VISIBLE : View.GONE);

        // Every change of the club switch, including setChecked from initClubView, is forwarded to
        // the presenter.
        switchCLubUse.setOnCheckedChangeListener((buttonView, isChecked) -> mPresenter.onCheckedChangeIcrmUse(isChecked));

        // Pressing Enter on key down applies the code and consumes the event; the matching key up
        // and every other key are left to the field.
        etDiscountCode.setOnKeyListener((view, i, keyEvent) -> {
            if (keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                if (i == KeyEvent.KEYCODE_ENTER) {
                    mPresenter.onClickSendDiscountCode();
                    return true;
                }
            }
            return false;
        });

        etDiscountCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Rejects any character in the Arabic-script letter and digit ranges by clearing
                // the whole field, not just the offending character.
                Pattern pa = Pattern.compile("[آ-ی٠-۹]");
                if (pa.matcher(editable).find()) {
                    if (bind)
                        return;

                    bind = true;
                    etDiscountCode.setText("");
                    // Keeps the cursor at the end of the now empty text.
                    etDiscountCode.setSelection(etDiscountCode.getText().length());
                    toast("لطفا انگلیسی تایپ کنید.", Toast.LENGTH_SHORT);
                    bind = false;
                }
                // The send-code button is enabled only while the field holds text, so an empty
                // code cannot be submitted by button.
                ivDiscountCode.setEnabled(!etDiscountCode.getText().toString().isEmpty());
            }
        });
    }

    @Override
    public void initPaymentType(List<PaymentType> list, PaymentType selectedPaymentType) {
        // The cast needs the presenter to pass an ArrayList; every item starts disabled until the
        // wallet switch logic enables them.
        myPaymentTypeList = (ArrayList<PaymentType>) list;
        for (int i = 0; i < myPaymentTypeList.size(); i++) {
            myPaymentTypeList.get(i).setEnabled(false);
        }
        if (recyclerView != null) {
            // The adapter is built only once; later calls only replace the list reference and
            // disable its items.
            if (recyclerView.getAdapter() == null) {
                recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

                if (selectedPaymentType == null) {
                    // With no prior selection the first entry is preselected, so an empty list
                    // fails here.
                    selectedPaymentType = myPaymentTypeList.get(0);
                }

                PaymentTypeClick paymentTypeClick = (v, position, paymentType, str) -> {
                    // Clears any point-of-sale choice left from a previously clicked type before
                    // storing the new one.
                    resetSelectedPoses();
                    BasketSingleton.getInstance().setPaymentType(paymentType);
                    mPresenter.setSelectedPaymentType(true);
                    paymentType.setClicked(true);
                    // The online flag and the second credit-card flag are set opposite to each
                    // other, chosen by whether the type name contains the given word.
                    if (!paymentType.getPaymentTypeName().contains("محل")) {
                        BasketSingleton.getInstance().getPaymentType().setOnline(true);
                        BasketSingleton.getInstance().setPayByCreditCard2(false);
                    } else {
                        BasketSingleton.getInstance().setPayByCreditCard2(true);
                        BasketSingleton.getInstance().getPaymentType().setOnline(false);
                    }

                    // Keeps the radio behaviour: only the clicked position stays marked.
                    for (int i1 = 0; i1 < myPaymentTypeList.size(); i1++) {
                        if (i1 != position) {
                            myPaymentTypeList.get(i1).setClicked(false);
                        }
                    }

                    if (paymentType.isOnline()) {
                        // With the wallet switch on, the online type keeps only its first
                        // point-of-sale method; with it off, the method list is restored from the
                        // first base type that is online and has methods.
                        if (returnSwitch().isChecked()) {
                            List<Pos> list1 = new ArrayList<>();
                            list1.add(paymentType.getOnlineMethods().get(0));
                            paymentType.setOnlineMethods(list1);
                        } else {
                            try {
                                for (PaymentType type : BasketSingleton.getInstance().getBasePaymentType()) {
                                    if (type.isOnline() && type.getOnlineMethods() != null && !type.getOnlineMethods().isEmpty()) {
                                        List<Pos> list1 = type.getOnlineMethods();
                                        paymentType.setOnlineMethods(list1);
                                        break;
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    adapter.notifyDataSetChanged();
                };

                // The literal 1 is passed through to the adapter unchanged.
                adapter = new RadioButtonPaymentTypeAdapter(myPaymentTypeList, selectedPaymentType, 1, paymentTypeClick);
                recyclerView.setAdapter(adapter);
            }
        }
    }

    /**
     * Takes the first type in BasketHelper's list that has online methods and clears the click
     * mark on each of its POS entries; when none has methods nothing changes.
     */
    private void resetSelectedPoses() {
        List<Pos> posList = null;
        List<PaymentType> basePaymentType = BasketHelper.getInstance().getPaymentType();
        for (PaymentType type : basePaymentType) {
            if (type.getOnlineMethods() != null && !type.getOnlineMethods().isEmpty()) {
                posList = type.getOnlineMethods();
                break;
            }
        }

        if (posList != null) {
            for (Pos pos : posList)
                pos.setClicked(false);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (!lockOnPause)
            mPresenter.onPaused();
    }

    @Override
    public CustomCardView btnConfirm() {
        return btnConfirm;
    }

    @Override
    public TextView tvBalance() {
        return tvBalance;
    }

    @Override
    public MaterialEditText getEtDescription() {
        return etDescription;
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void initClub(List<Icrm> clubList) {
        // The last club in the list becomes the active one in BasketSingleton, so an empty list
        // throws here.
        BasketSingleton.getInstance().setClub(clubList.get(clubList.size() - 1));
        // The adapter is created on first call; later calls hand the new list to the existing one.
        if (recyclerViewClubType.getAdapter() == null) {
            recyclerViewClubType.setLayoutManager(new LinearLayoutManager(getActivity()));
            ClubAdapter clubAdapter = new ClubAdapter(clubList, view -> {
                mPresenter.onClickClub(view);
                // Redraws the club list after the presenter has handled the selection.
                recyclerViewClubType.getAdapter().notifyDataSetChanged();
            });
            recyclerViewClubType.setAdapter(clubAdapter);
        } else {
            ((ClubAdapter) recyclerViewClubType.getAdapter()).setList(clubList);
        }
    }

    @Override
    public void setVisibility(BasketStep3Contract.VisibilityType type, int visibility) {
        switch (type) {
            case CLUB:
                recyclerViewClubType.setVisibility(visibility);
                tvClubDiscount.setVisibility(visibility);
                rowClubDiscount.setVisibility(visibility);
                break;
            case POS:
                recyclerViewPos.setVisibility(visibility);
                break;
            case TV_DISCOUNTCODE:
                llContainerTvDiscountCode.setVisibility(visibility);
                break;
            case ROW_CLUB_DISCOUNT:
                containerClubDiscount.setVisibility(visibility);
                break;
            case PROGRESSCLUB:
                // Null check lets this be called when the progress bar is not bound.
                if (progressBar != null) {
                    progressBar.setVisibility(visibility);
                }
        }
    }

    @Override
    public void LogoutUser() {
        // Non-cancelable and not auto-dismissed, so the only way out is the button, which asks the
        // presenter to clear the local database.
        MaterialDialog.Builder builder = new MaterialDialog.Builder(getActivity())
                .title("خطای سیستم")
                .content("رمز شما تغییر کرده است. لطفا دوبار وارد شوید.")
                .typeface(FontManager.getInstance().getIranSans(), FontManager.getInstance().getIranSans())
                .buttonsGravity(GravityEnum.CENTER)
                .autoDismiss(false)
                .cancelable(false)
                .positiveText("متوجه شدم")
                .onPositive((dialog, which) -> {
                    mPresenter.onClickClearDataBase();
                });
        builder.show();
    }

    @Override
    public void showShoppingErrorDialog(String error) {

        // Expects "message#id1,id2,..."; for "Out of stock#12,45" the dialog shows "Out of stock"
        // and on confirm removes products 12 and 45.
        int firstRow = error.indexOf("#");
        MaterialDialog.Builder builder = new MaterialDialog.Builder(getActivity())
                .content(error.substring(0, firstRow))
                .autoDismiss(false)
                .cancelable(false)
                .positiveText("متوجه شدم")
                .typeface(FontManager.getInstance().getIranSans(), FontManager.getInstance().getIranSans())
                .onPositive((dialog, which) -> {
                    List<Product> users = getAllUsers();
                    String[] productIds = error.substring(firstRow + 1).split(",");
                    for (int i = 0; i < productIds.length; i++) {
                        // Each id must be numeric, and it matches a stored product by either its
                        // product id or its row id.
                        int productId = Integer.parseInt(productIds[i]);
                        for (int j = 0; j < users.size(); j++) {
                            if (users.get(j).getProductId() == productId || users.get(j).getId() == productId) {
                                String name = users.get(j).getName();
                                String productName = users.get(j).getProductName();
                                // The row is deleted by its name when longer than one character,
                                // otherwise by product name; quantities are zeroed and a sticky
                                // BasketChangeItem tells other screens.
                                if (name != null && name.length() > 1) {
                                    ProductDatabaseManager.getInstance(Mapbox.getApplicationContext()).deleteUser(name);
                                    users.get(j).setQuantity(0);
                                    users.get(j).setShoppingCartQuantity(0);
                                    EventBus.getDefault().postSticky(new BasketChangeItem(users.get(j)));

                                } else if (productName != null && productName.length() > 1) {
                                    ProductDatabaseManager.getInstance(Mapbox.getApplicationContext()).deleteUser(productName);
                                    users.get(j).setQuantity(0);
                                    users.get(j).setShoppingCartQuantity(0);
                                    EventBus.getDefault().postSticky(new BasketChangeItem(users.get(j)));
                                }
                            }
                        }
                    }
                    // Sticky posts let screens that subscribe later still receive the refresh and
                    // the new basket count.
                    EventBus.getDefault().postSticky(new RefreshEvent());
                    EventBus.getDefault().postSticky(new MessageEvent("basket_count", getAllUsers().size()));
                    // Resets the "once_clicked" flag before finishing the activity.
                    getActivity().getSharedPreferences("me", Context.MODE_PRIVATE).edit().putBoolean("once_clicked", false).apply();
                    dialog.dismiss();
                    getActivity().finish();
                });
        builder.show();
    }

    @Override
    public void showShoppingErrorToast(String productsCantable) {
        toast(productsCantable);
    }


    public List<Product> getAllUsers() {
        return ProductDatabaseManager.getInstance(Mapbox.getApplicationContext())
                .getAllUsers();
    }

    @Override
    public MaterialEditText getEtDiscountCode() {
        return etDiscountCode;
    }

    @Override
    public CustomTextView getIvDiscountCode() {
        return ivDiscountCode;
    }

    @Override
    public void showBrowserForBank(String payUrl) {

        String message;
        // Only the date is null-checked here; the time is read whenever a date exists.
        if (BasketSingleton.getInstance().getSelectedScheduleDate() != null)
            message = BasketSingleton.getInstance().getSelectedScheduleDate().getDateStr() + " " + BasketSingleton.getInstance().getSelectedScheduleTime().getTitle();
        else
            message = "";


        new OrderSubmissionEventHandler(requireContext(),
                BasketSingleton.getInstance().getOrder().getId(),
                sumPrice,
                shippingPrice,
                getDiscountCode(),
                message,
                BasketSingleton.getInstance().getOrder().getPaymentTypeId()).sendEvent();

        // The order detail screen is started and this activity finished before the bank page opens
        // in the browser.
        startActivity(new Intent(requireContext(), OrderDetailActivity.class));
        requireActivity().finish();

        new RaianraikaIntent(getContext()).openLinkInBrowser(payUrl);
    }

    @Override
    public void initClubView(boolean isEnable) {
        switchCLubUse.setChecked(isEnable);
    }

    @Override
    public void showWalletRow(boolean isVisible) {
        try {
            // The catch covers calls made when the view is not available.
            llWalletRow.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setWalletValue(String walletValue1) {
        walletValue.setText(walletValue1);
    }

    @Override
    public void showAskRemoveDiscountDialog() {
        new MaterialDialog.Builder(getActivity())
                .title("حذف کد تخفیف")
                .cancelable(true)
                .autoDismiss(true)
                .typeface(FontManager.getInstance().getIranSansMedium(), FontManager.getInstance().getIranSans())
                .content("آیا می خواهید کد تخفیف خود را حذف نمایید؟")
                .positiveText("بله")
                .onPositive((dialog, which) -> {
                    dialog.dismiss();
                    mPresenter.onClickedRemoveDiscountCode();
                })
                .negativeText("خیر")
                .onNegative((dialog, which) -> dialog.dismiss()).show();
    }

    @Override
    public void showVerifiedMessage() {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 6544 is the request code goForWalletCharge uses, so a return from wallet charging
        // refreshes the wallet from the server.
        if (requestCode == 6544) {
            mPresenter.getWalletFromServer(true);
        }
    }

    @Override
    public void showLogoutButton() {
        logoutView.setVisibility(View.VISIBLE);
    }

    @Override
    public void addInputBoxValidator(METValidator... validators) {
        for (METValidator validator : validators) {
            etDescription.addValidator(validator);
        }
    }

    @Override
    public boolean validateInputBox() {
        return etDescription.validate();
    }

    @Override
    public void addValidatorForInputBoxes() {
        // The maximum description length comes from the server configuration, and validateInputBox
        // enforces it.
        int textLimit = Configs.getConfigs().getCaseCharacterLimit();

        METValidator[] validators =
                {METValidatorHelper.MaxLengthChecker("شما بیشتر از حد مجاز حرف وارد نموده اید", textLimit)};
        addInputBoxValidator(validators);
    }

    @Override
    public void animateInputBox() {
        YoYo.with(Techniques.Tada).playOn(etDescription);
    }

    private void switchFunction() {
        paySwitch.setTypeface(FontManager
                .getInstance().getFont(0));

        // User toggles recompute the payment split and redraw the list; the event path below
        // passes false and redraws itself.
        paySwitch.setOnCheckedChangeListener((buttonView, isChecked) -> onSwitchChange(isChecked, true));
    }

    /**
     * Splits the payable amount between wallet and payment types. Example: receipt 500000 and code
     * discount 50000 give finalAmount 450000; with wallet 300000 the switch on shows 150000 still
     * to pay and enables the payment types, while with wallet 600000 it shows 0 to pay and 450000
     * taken from the wallet.
     */
    private void onSwitchChange(boolean isChecked, boolean refreshAdapter) {
        long codeDiscountPrice = BasketSingleton.getInstance().getDiscountCode() == null
                ? 0 : BasketSingleton.getInstance().getDiscountCode().getDiscountAmount();
        long walletAmount = BasketSingleton.getInstance().getWalletBalance();
        long payableAmount = BasketSingleton.getInstance().getTotalRecipt();
        long finalAmount;

        try {
            finalAmount = payableAmount - codeDiscountPrice;
            // Nothing changes before initPaymentType has built the adapter.
            if (adapter == null)
                return;

            if (!isChecked) {
                List<PaymentType> basePaymentTypes = BasketSingleton.getInstance().getBasePaymentType();

                for (int i = 0; i < myPaymentTypeList.size(); i++) {
                    myPaymentTypeList.get(i).setEnabled(false);
                    myPaymentTypeList.get(i).setClicked(false);
                }
                // Copies the online methods of the first base type that has any into the entry at
                // the same index of the displayed list.
                for (int i = 0; i < basePaymentTypes.size(); i++) {
                    if (basePaymentTypes.get(i).isOnline() && basePaymentTypes.get(i).getOnlineMethods() != null && !basePaymentTypes.get(i).getOnlineMethods().isEmpty()) {
                        myPaymentTypeList.get(i).setOnlineMethods(basePaymentTypes.get(i).getOnlineMethods());
                        break;
                    }
                }

                recyclerView.setVisibility(View.VISIBLE);
                txtPay.setVisibility(View.VISIBLE);
                BasketSingleton.getInstance().setPayByCreditCard(false);
                walletValue.setText(walletAmount + " ریال");
                // The second setText replaces the first, so the formatted amount is what shows.
                walletValue.setText(String.format("%s ريال", TextUtil.getCurrencyFormat(walletAmount)));
                tvPaymentPrice.setText(String.format("%s ريال", TextUtil.getCurrencyFormat(finalAmount)));
                showWalletRow(false);

                mPresenter.setSelectedPaymentType(false);
            } else
            //switch is on
            {
                // reset payment types
                for (int i = 0; i < myPaymentTypeList.size(); i++) {
                    myPaymentTypeList.get(i).setClicked(false);
                }

                BasketSingleton.getInstance().setPayByCreditCard(true);
                if (walletAmount > 0) {

                    // show wallet balance
                    showWalletRow(true);

                    // if total price is greater than wallet balance
                    if (finalAmount > walletAmount) {
                        mPresenter.setSelectedPaymentType(false);
                        // show payment types
                        recyclerView.setVisibility(View.VISIBLE);
                        txtPay.setVisibility(View.VISIBLE);

                        // unlock payment types
                        for (int i = 0; i < myPaymentTypeList.size(); i++) {
                            myPaymentTypeList.get(i).setEnabled(true);
                        }

                        // show remaining price to be paid
                        tvPaymentPrice.setText(String.format("%s ريال", TextUtil.getCurrencyFormat(finalAmount - walletAmount)));
                        walletValue.setText(String.format("%s ريال", TextUtil.getCurrencyFormat(walletAmount)));
                    }
                    // if total price is not greater than wallet amount
                    else {
                        // The whole amount is covered by the wallet, so no online payment is
                        // needed and the order counts as having a payment selection.
                        BasketSingleton.getInstance().getPaymentType().setOnline(false);
                        mPresenter.setSelectedPaymentType(true);

                        // reset payment types
                        for (int i = 0; i < myPaymentTypeList.size(); i++) {
                            myPaymentTypeList.get(i).setEnabled(false);
                            myPaymentTypeList.get(i).setClicked(false);
                        }

                        // hide payment types
                        recyclerView.setVisibility(View.GONE);
                        txtPay.setVisibility(View.GONE);

                        // set price to zero for payment
                        tvPaymentPrice.setText(String.format("%s ريال", TextUtil.getCurrencyFormat(0)));
                        // show amount paid from wallet
                        walletValue.setText(String.format("%s ريال", TextUtil.getCurrencyFormat(finalAmount)));
                    }
                } else {
                    showWalletRow(false);
                    // With no wallet balance the switch is turned back off, which fires the
                    // listener again and runs the off branch.
                    paySwitch.setChecked(false);
                }

            }

            if (refreshAdapter)
                adapter.notifyDataSetChanged();

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onStop() {
        // Unregistering before super.onStop keeps EventBus from delivering to a stopped fragment.
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering delivers any pending sticky events, such as the basket report, right away on
        // the main thread.
        EventBus.getDefault().register(this);
    }

    @Override
    public void goForWalletCharge(long walletValue, String mobile) {
        Intent intent = new Intent(getContext(), PaymentWaitingActivity.class);
        intent.putExtra("amount", walletValue);
        intent.putExtra("mobile", mobile);
        startActivityForResult(intent, 6544);
    }

    /**
     * Clears click and enabled state on every payment type; the adapter is null until
     * initPaymentType builds it, and the catch covers that.
     */
    private void resetAdapter() {
        for (int i = 0; i < myPaymentTypeList.size(); i++) {
            myPaymentTypeList.get(i).setClicked(false);
            myPaymentTypeList.get(i).setEnabled(false);
        }
        try {
            adapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventRefreshHybridSwitch(EventBusRefreshHybridSwitch event) {
        if (paySwitch != null) {
            // Runs the opposite switch state first and, 800 ms later, the real one, so the views
            // and payment list are fully recomputed from current values without toggling the
            // switch.
            onSwitchChange(!paySwitch.isChecked(), false);
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                if (paySwitch != null) {
                    try {
                        onSwitchChange(paySwitch.isChecked(), false);
                        adapter.notifyDataSetChanged();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }, 800);
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(BasketItemsReportEvent event) {
        // The sticky report is removed so it is not delivered again at the next onStart.
        EventBus.getDefault().removeStickyEvent(event);
        products = event.getData().getItems();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(EventForDiscount event) {
        // When the discount was applied as part of confirming, submission continues; otherwise the
        // applied state is saved for the next confirm click to see.
        if (mustGoToDoneStep)
            mPresenter.onClickStepDone();
        else
            Mapbox.getApplicationContext().getSharedPreferences("me", Context.MODE_PRIVATE)
                    .edit().putBoolean("ifBtnDiscountClicked", true).apply();
    }
}
