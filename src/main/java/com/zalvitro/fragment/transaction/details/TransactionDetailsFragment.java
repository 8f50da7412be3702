/*
 * Shows one order's details and runs its actions, implementing TransactionDetailsContract.View for
 * a TransactionDetailsPresenter that holds the order data and most server calls. onViewCreated
 * binds the views, creates the presenter and starts loading, either from a Transaction in the
 * arguments or from an order id string. The view methods overridden here then fill the screen:
 * product list, prices, status texts and which action buttons show. Clicks go to the presenter.
 * The cancel, return and refund dialogs share state through fields such as reasonId, reasonTitle,
 * counted, returnItemsList and etDes, which returnOrder finally reads to send the return request
 * through a ReturnOrderConnection.
 */
package com.zalvitro.fragment.transaction.details;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.snackbar.Snackbar;
import com.zalvitro.R;
import com.zalvitro.adapter.ReturnItems2Adapter;
import com.zalvitro.adapter.ReturnItemsAdapter;
import com.zalvitro.adapter.basket.BasketStep3Adapter;
import com.zalvitro.base.MasterFragment;
import com.zalvitro.connection.returnOrder.ReturnOrderConnection;
import com.zalvitro.customview.CustomEditText;
import com.zalvitro.customview.CustomFrameLayout;
import com.zalvitro.customview.CustomLinearLayout;
import com.zalvitro.customview.CustomTextView;
import com.zalvitro.customview.CustomTextViewBold;
import com.zalvitro.customview.CustomToast;
import com.zalvitro.customview.ReOrderDialog;
import com.zalvitro.interfaces.ReturnItemClickListener;
import com.zalvitro.interfaces.WebApiReturnOrderInterface;
import com.zalvitro.model.GetFullVersionResponse;
import com.zalvitro.model.GetReturnItemResponse;
import com.zalvitro.model.ReturnItemsModel;
import com.zalvitro.model.ReturnOrderInputData;
import com.zalvitro.model.Transaction;
import com.zalvitro.model.eventbus.EventBusEditOrderAcceptClicked;
import com.zalvitro.model.product.Products;
import com.zalvitro.model.transaction.CancelOrderReasonsResponse;
import com.zalvitro.model.transaction.ExtendedOrder;
import com.zalvitro.repository.UserBL;
import com.zalvitro.utility.FontManager;
import com.zalvitro.utility.RaianraikaIntent;
import com.zalvitro.utility.TextUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The instance is retained across configuration changes (see onCreate), so non-view fields keep
 * their values while the bound views are rebuilt in onViewCreated and released in onDestroyView.
 */
public class TransactionDetailsFragment extends MasterFragment implements TransactionDetailsContract.View {

    /**
     * Argument key used by both factories. It holds either an order id String or a Transaction
     * parcelable, and onViewCreated checks the parcelable form first.
     */
    public static final String ORDER = "order";
    @BindView(R.id.container_transacton_details_products)
    CustomFrameLayout llContainer;
    @BindView(R.id.Container_transaction_details_extendedOrder)
    CustomLinearLayout llContainerExtendedOrder;
    @BindView(R.id.progress_transaction_details)
    MaterialProgressBar materialProgressBar;
    @BindView(R.id.recyclerView_transaction_details)
    RecyclerView recyclerView;

    @BindView(R.id.tv_transaction_details_finalPrice)
    CustomTextViewBold tvFinalPrice;
    @BindView(R.id.tv_transaction_details_OkPrice)
    CustomTextViewBold tvOkPrice;
    @BindView(R.id.tv_transaction_details_price)
    CustomTextView tvPrice;
    @BindView(R.id.tv_transaction_details_trackingCode)
    CustomTextView tvTrackngCode;
    @BindView(R.id.tv_transaction_details_sumPrice)
    CustomTextView tvSumPrice;
    @BindView(R.id.tv_transaction_shipping_type)
    CustomTextView transactionShippingType;
    @BindView(R.id.tv_transaction_details_delivery_code)
    CustomTextView tvDeliveryCode;
    @BindView(R.id.tv_transaction_details_address2)
    CustomTextView tvAddress2;

    @BindView(R.id.btn_transaction_details_return)
    TextView btnReturn;
    @BindView(R.id.btn_transaction_detals_reorder)
    TextView btnReOrder;
    @BindView(R.id.btn_payment)
    TextView cvPayment;
    @BindView(R.id.changePaymentType)
    TextView changePaymentType;
    @BindView(R.id.btn_transaction_detals_callcenter)
    View btnCallCenter;
    @BindView(R.id.btn_transaction_detals_cancel)
    View btnCancel;
    @BindView(R.id.container_returnOrder)
    CardView returnOrderContainer;

    @BindView(R.id.textView_orderState)
    TextView textViewOrderState;
    @BindView(R.id.textView_orderState_description)
    TextView textViewOrderStateDescription;
    @BindView(R.id.orderActionButtonsContainer)
    ConstraintLayout orderActionButtonsContainer;
    @BindView(R.id.tv_transaction_details_number)
    CustomTextView tvNumber;

    @BindView(R.id.scrollView)
    NestedScrollView nestedScrollView;

    /**
     * Description box of the return-reason dialog. It is assigned only when that dialog is built
     * in showReturnOrderDialog, and returnOrder reads the request description from it.
     */
    private EditText etDes;
    private Unbinder mUnbinder;
    private TransactionDetailsContract.Presenter mPresenter;
    /**
     * Refund-type dialog, kept in a field so that both callbacks of the return request in
     * returnOrder can dismiss it.
     */
    private AlertDialog chooseReturnMoneyTypeDialog;


    /**
     * One row per product shown in the return dialog, in the same order as the products. Each
     * row's count is the quantity the user chose to return, and returnOrder reads these counts by
     * position.
     */
    private ArrayList<ReturnItemsModel> returnItemsList = new ArrayList<>();


    private ReturnItemsAdapter adapter;
    private ReturnItems2Adapter adapter2;

    /**
     * Latest product list from refreshProduct. returnOrder pairs each position here with the same
     * position in returnItemsList and in the presenter's order items.
     */
    private List<Products> myList = new ArrayList<>();
    private MaterialDialog returnDialog;
    private MaterialDialog returnItemDialog;
    private MaterialDialog cancelDialog;
    private MaterialDialog returnReasonsDialog;

    private ArrayAdapter spinnerArdapter;
    /**
     * Running total of units selected across all rows of the return dialog. It is reset to 0 each
     * time that dialog opens and must be non-zero before the reason dialog can appear.
     */
    private int counted = 0;

    /**
     * Return request body, held for the fragment's lifetime and filled by returnOrder just before
     * each send.
     */
    private ReturnOrderInputData data = new ReturnOrderInputData();
    /**
     * Per-item entries of the return request, rebuilt from scratch on every returnOrder call.
     */
    private ArrayList<ReturnOrderInputData.ReturnItemsBean> myList2 = new ArrayList<>();
    /**
     * Selected reason id, where -1 means none. Both the cancel-reason sheet and the return-reason
     * spinner write it, and the spinner stores its position here, so the value reflects whichever
     * dialog set it last.
     */
    private int reasonId = -1;
    /**
     * Title of the picked cancel reason; showFinalBottomSheet inserts it into its message.
     */
    private String reasonTitle;
    /**
     * Adapter of the cancel-reason sheet, kept in a field so the row click listener can refresh
     * it.
     */
    private OrderReasonsAdapter reasonAdapter;

    /**
     * Created once and reused for every reorder click on an order with status code 1.
     */
    private ReOrderDialog reOrderDialog = new ReOrderDialog();

    /**
     * Builds the fragment for an order known only by its id. The id must parse as a long, because
     * onViewCreated passes it to Long.parseLong.
     */
    public static TransactionDetailsFragment newInstance(String id) {
        Bundle args = new Bundle();
        args.putString(ORDER, id);
        TransactionDetailsFragment fragment = new TransactionDetailsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Builds the fragment from a full Transaction, which lets onViewCreated skip the lookup by id.
     */
    public static TransactionDetailsFragment newInstance(Transaction transaction) {
        Bundle args = new Bundle();
        args.putParcelable(ORDER, transaction);
        TransactionDetailsFragment fragment = new TransactionDetailsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_transaction_details, container, false);
    }

    /**
     * With a Transaction argument, the presenter receives it directly, and full details are
     * requested using the order_id stored in the "me" preferences (0 if absent), not the
     * transaction's own id. With only an id string, the presenter is asked to load the transaction
     * and the same id is parsed for the full-details request; onTransactionFetched does the
     * remaining setup once a Transaction arrives. With no arguments, nothing is loaded.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views are bound before any presenter call, since the view methods the presenter can
        // trigger use the bound fields.
        mUnbinder = ButterKnife.bind(this, view);
        mPresenter = new TransactionDetailsPresenter(this);

        if (getArguments() != null) {
            if (getArguments().getParcelable(ORDER) != null) {
                mPresenter.setTransactionFromIntent((Transaction) getArguments().getParcelable(ORDER));
                mPresenter.viewCreated();
                SharedPreferences prefsNumber = getActivity().getSharedPreferences("me", Context.MODE_PRIVATE);
                mPresenter.getFullVersion(prefsNumber.getLong("order_id", 0), UserBL.getInstance().getFirstUser().getId());
            } else if (getArguments().getString(ORDER) != null) {
                mPresenter.setTransactionByIdFromIntent(getArguments().getString(ORDER));
                mPresenter.getFullVersion(Long.parseLong(getArguments().getString(ORDER)), UserBL.getInstance().getFirstUser().getId());
            }
        }
    }

    /**
     * setRetainInstance keeps this instance and its non-view state through configuration changes;
     * the presenter itself is recreated on every onViewCreated.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRetainInstance(true);

    }

    /**
     * The subscription is active only between onStart and onStop, so an
     * EventBusEditOrderAcceptClicked posted while the fragment is stopped is not delivered to
     * onEvent.
     */
    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * The first call installs a layout manager that refuses both scroll directions, so the list
     * lays out at full height inside the outer NestedScrollView. It also creates a
     * BasketStep3Adapter that collapses when there are more than two products: 3 items gives
     * notShowAll(true), 2 gives false. Later calls only swap the list and leave that collapse
     * setting as it was.
     */
    @Override
    public void refreshProduct(List<Products> list) {
        this.myList = list;
        if (recyclerView.getAdapter() == null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext().getApplicationContext(), RecyclerView.VERTICAL, false) {
                @Override
                public boolean canScrollHorizontally() {
                    return false;
                }

                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            BasketStep3Adapter adapter = new BasketStep3Adapter(list);
            // Collapse mode is decided once, here. setHeightContainerProducts is the only place in
            // this class that turns it off again.
            adapter.notShowAll(list.size() > 2);
            recyclerView.setAdapter(adapter);
        } else {
            ((BasketStep3Adapter) recyclerView.getAdapter()).setList(list);
        }

    }


    /**
     * The presenter is notified before unbinding, while the view fields are still set.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mPresenter.onDestroy();
        mUnbinder.unbind();
    }

    /**
     * Routes a string from the presenter to the matching text view. Exceptions are caught and
     * printed, so a call after onDestroyView, when the bound fields are null, has no visible
     * effect. Enum values without a case are ignored.
     */
    @Override
    public void setTextViewByType(TransactionDetailsContract.TextViewType itemType, String textToSet) {
        try {
            switch (itemType) {
                case TRACKNG_CODE:
                    tvTrackngCode.setText(textToSet);
                    break;
                case NUMBER:
                    tvNumber.setText(textToSet);
                    break;
                case PRICE:
                    tvPrice.setText(textToSet);
                    break;
                case OK_PRICE:
                    tvOkPrice.setText(textToSet);
                    break;
                case FINAL_PRICE:
                    tvFinalPrice.setText(textToSet);
                    break;
                case ADDRESS2:
                    tvAddress2.setText(textToSet);
                    break;
                case SUM_PRICE:
                    tvSumPrice.setText(textToSet);
                    break;
                case DELIVERY_CODE:
                    tvDeliveryCode.setText(textToSet);
                    break;
                case TRANSACTION_SHIPPING_TYPE:
                    transactionShippingType.setText(textToSet);
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Exposes bound views so the presenter can drive progress and the return label directly. Both
     * getters return null after unbind.
     */
    @Override
    public MaterialProgressBar getMaterialProgressBar() {
        return materialProgressBar;
    }

    @Override
    public TextView getReturnTextView() {
        return btnReturn;
    }

    /**
     * Confirmation sheet shown after a cancel. Its message embeds reasonTitle as chosen in
     * showReasonsDialog, and its single button only dismisses the sheet.
     */
    @Override
    public void showFinalBottomSheet() {
        final BottomSheetDialog dialog = new BottomSheetDialog(getActivity());
        dialog.setContentView(R.layout.bottom_sheet_dialog_final);

        final Button btnConfirm = dialog.findViewById(R.id.btn_confirm);
        final TextView tvReason = dialog.findViewById(R.id.tv_reason);
        final TextView tvText = dialog.findViewById(R.id.tv_txt);

        tvReason.setText("به دلیل '"+ reasonTitle+"' سفارش شما لغو شد.");

        btnConfirm.setTypeface(FontManager.getInstance().getFont(0));
        tvReason.setTypeface(FontManager.getInstance().getFont(0));
        tvText.setTypeface(FontManager.getInstance().getFont(0));

        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.show();

    }

    /**
     * Expands the product list. It turns off the adapter's collapse mode, lets the container wrap
     * its content again and hides the show-all link. It does nothing until refreshProduct has set
     * an adapter.
     */
    @Override
    public void setHeightContainerProducts() {
        BasketStep3Adapter adapter = ((BasketStep3Adapter) recyclerView.getAdapter());
        if (adapter != null) {
            adapter.notShowAll(false);
            adapter.notifyDataSetChanged();
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
            );
            llContainer.setLayoutParams(layoutParams);
            // The show-all link is looked up through getView() rather than bound, so this line
            // needs the fragment's view to exist.
            getView().findViewById(R.id.tv_transaction_details_showAll).setVisibility(View.GONE);
        }

    }

    /**
     * Appends one row to llContainerExtendedOrder per call, so a set of rows must be cleared with
     * clearViewExpandOrder before it is added again. The value is parsed with Integer.valueOf and
     * shown currency-formatted; a non-numeric value throws, the exception is caught, and no row is
     * added.
     */
    @Override
    public void initExtendedOrder(ExtendedOrder data) {
        try {
            View view = getLayoutInflater().inflate(R.layout.row_extended_order, null);
            CustomTextView tvValue = view.findViewById(R.id.tv_row_extended_order_value);
            CustomTextView tvTitle = view.findViewById(R.id.tv_row_extendedorder_title);
            tvValue.setText(TextUtil.getCurrencyFormat(Integer.valueOf(data.getValue())) + " ريال ");
            // Code 1 is an addition, shown grey with (+). Codes 2 to 4 are deductions, shown red
            // with (-). Any other code keeps the layout's default colours and leaves the title
            // text unset.
            switch (data.getReasonCode()) {
                case 1:
                    tvValue.setTextColor(getResources().getColor(R.color.md_grey_700));
                    tvTitle.setTextColor(getResources().getColor(R.color.md_grey_700));
                    tvTitle.setText(String.format(" (+)  %s", data.getReasonTitle()));
                    break;
                case 2:
                    tvTitle.setText(String.format(" (-)  %s", data.getReasonTitle()));
                    tvValue.setTextColor(getResources().getColor(R.color.md_red_500));
                    tvTitle.setTextColor(getResources().getColor(R.color.md_red_500));
                    break;
                case 3:
                    tvTitle.setText(String.format(" (-)  %s", data.getReasonTitle()));
                    tvValue.setTextColor(getResources().getColor(R.color.md_red_500));
                    tvTitle.setTextColor(getResources().getColor(R.color.md_red_500));
                    break;
                case 4:
                    tvTitle.setText(String.format(" (-)  %s", data.getReasonTitle()));
                    tvValue.setTextColor(getResources().getColor(R.color.md_red_500));
                    tvTitle.setTextColor(getResources().getColor(R.color.md_red_500));
                    break;
            }
            llContainerExtendedOrder.addView(view);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Single handler for the toolbar back icon and every action button. Most cases forward
     * straight to the presenter.
     */
    @OnClick({R.id.btn_transaction_details_return, R.id.btn_transaction_detals_cancel, R.id.imageview_toolbar_transaction_back, R.id.tv_transaction_details_showAll, R.id.btn_payment, R.id.btn_transaction_detals_callcenter, R.id.btn_transaction_detals_reorder,  R.id.imageView_shareTransferCode, R.id.changePaymentType})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imageview_toolbar_transaction_back:
                mPresenter.onClickBack();
                break;
            case R.id.tv_transaction_details_showAll:
                mPresenter.onClickShowAll();
                break;
            case R.id.btn_payment:
                mPresenter.onClickPayOnline();
                break;
            case R.id.btn_transaction_details_return:
                // The return button's label decides the mode: a label containing that word passes
                // 0, any other label passes 1. The presenter can change this label through
                // getReturnTextView, which in turn changes this branch.
                if (btnReturn.getText().toString().contains("کالا")) {
                    mPresenter.onClickReturn(0);
                } else {
                    mPresenter.onClickReturn(1);
                }
                break;
            case R.id.btn_transaction_detals_callcenter:
                mPresenter.onClickCallCenter();
                break;
            case R.id.btn_transaction_detals_cancel:
                mPresenter.onClickCancel();
                break;
            case R.id.btn_transaction_detals_reorder:
                // For an order with status code 1, the reorder button acts as an edit (see
                // updateViews) and first shows ReOrderDialog. The break inside the if leaves the
                // switch, and the server call later comes from onEvent. Any other status, or a
                // full version not yet loaded, reorders at once.
                if (mPresenter.getCurrentFullVersion() != null) {
                    if (mPresenter.getCurrentFullVersion().getOrder().getStatusCode() == 1) {
                        reOrderDialog.show(getParentFragmentManager(), "ReOrderAcceptance");
                        break;
                    }
                }
                mPresenter.reOrderToServer();
                break;

            case R.id.changePaymentType:
                mPresenter.onChangePaymentTypeClick();
                break;
            case R.id.imageView_shareTransferCode:
                mPresenter.shareTransferCode(getContext());
        }
    }

    /**
     * Shows the order's customer status text and its description; a null value keeps whatever text
     * was already there. The colour pair comes from the status type: 0 uses the CTA colour for
     * both, 1 uses CTA and black, 2 uses blue and black, 3 uses blue for both. Other types keep
     * the current colours.
     */
    private void updateMessageStatus(GetFullVersionResponse data) {
        String statusDescription = data.getDataX().getOrder().getCustomerStatusCode();
        String statusCodeDescription = data.getDataX().getOrder().getStatusCodeDescription();
        int type = data.getDataX().getOrder().getStatusCodeType();
        if (statusDescription != null) {
            textViewOrderState.setText(statusDescription);
        }
        if (statusCodeDescription != null) {
            textViewOrderStateDescription.setText(statusCodeDescription);
        }
        switch (type) {
            case 0:
                textViewOrderState.setTextColor(ResourcesCompat.getColor(getResources(), R.color.color_new_cta, null));
                textViewOrderStateDescription.setTextColor(ResourcesCompat.getColor(getResources(), R.color.color_new_cta, null));
                break;
            case 1:
                textViewOrderState.setTextColor(ResourcesCompat.getColor(getResources(), R.color.color_new_cta, null));
                textViewOrderStateDescription.setTextColor(ResourcesCompat.getColor(getResources(), R.color.colorZalvitroBlack, null));
                break;
            case 2:
                textViewOrderState.setTextColor(ResourcesCompat.getColor(getResources(), R.color.color_new_zalvitro_blue, null));
                textViewOrderStateDescription.setTextColor(ResourcesCompat.getColor(getResources(), R.color.colorZalvitroBlack, null));
                break;
            case 3:
                textViewOrderState.setTextColor(ResourcesCompat.getColor(getResources(), R.color.color_new_zalvitro_blue, null));
                textViewOrderStateDescription.setTextColor(ResourcesCompat.getColor(getResources(), R.color.color_new_zalvitro_blue, null));
                break;
        }
    }

    /**
     * ThreadMode.MAIN delivers this on the main thread, so the presenter call runs there whichever
     * thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventBusEditOrderAcceptClicked message) {
        mPresenter.reOrderToServer();
    }

    /**
     * Hiding the button also zeroes the scroll view's padding; showing it again does not restore
     * that padding.
     */
    private void setReturnButtonVisibility(boolean visibility) {
        if (visibility) {
            btnReturn.setVisibility(View.VISIBLE);
            returnOrderContainer.setVisibility(View.VISIBLE);
        } else {
            btnReturn.setVisibility(View.GONE);
            returnOrderContainer.setVisibility(View.GONE);
            nestedScrollView.setPadding(0,0,0,0);

        }
    }

    /**
     * Sets which action buttons appear from the order status code, then refreshes the status
     * texts. Codes 2 to 6 only hide cancel and pay, leaving reorder, change-payment, return
     * visibility and constraints as an earlier call set them. The reorder button is anchored to
     * change-payment only for 1 and 31, where both are visible; the other full branches except 21
     * anchor it to cancel.
     */
    @Override
    public void updateViews(GetFullVersionResponse data) {
        int statusCode = data.getDataX().getOrder().getStatusCode();
        switch (statusCode) {
            case 0:
                btnReOrder.setVisibility(View.GONE);
                btnCancel.setVisibility(View.VISIBLE);
                cvPayment.setVisibility(View.VISIBLE);
                changePaymentType.setVisibility(View.GONE);
                connectReorderButtonToCancelButton();
                setReturnButtonVisibility(false);
                break;
            // Codes 1 and 31 turn reorder into an edit action with its own label and also allow
            // changing the payment type. Return stays hidden.
            case 1:
            case 31:
                btnReOrder.setVisibility(View.VISIBLE);
                btnReOrder.setText("ویرایش سفارش");
                btnCancel.setVisibility(View.GONE);
                cvPayment.setVisibility(View.VISIBLE);
                changePaymentType.setVisibility(View.VISIBLE);
                connectReorderButtonToChangePaymentTypeButton();
                setReturnButtonVisibility(false);
                break;
            case 2:
                btnCancel.setVisibility(View.GONE);
                cvPayment.setVisibility(View.GONE);
                break;
            case 3:
                btnCancel.setVisibility(View.GONE);
                cvPayment.setVisibility(View.GONE);
                break;
            case 4:
                btnCancel.setVisibility(View.GONE);
                cvPayment.setVisibility(View.GONE);
                break;
            case 5:
                btnCancel.setVisibility(View.GONE);
                cvPayment.setVisibility(View.GONE);
                break;
            case 6:
                btnCancel.setVisibility(View.GONE);
                cvPayment.setVisibility(View.GONE);
                break;
            case 10:
                btnReOrder.setVisibility(View.GONE);
                btnCancel.setVisibility(View.VISIBLE);
                cvPayment.setVisibility(View.VISIBLE);
                changePaymentType.setVisibility(View.GONE);
                connectReorderButtonToCancelButton();
                setReturnButtonVisibility(false);
                break;
            case 11:
                btnReOrder.setVisibility(View.GONE);
                btnCancel.setVisibility(View.VISIBLE);
                cvPayment.setVisibility(View.GONE);
                changePaymentType.setVisibility(View.GONE);
                connectReorderButtonToCancelButton();
                setReturnButtonVisibility(true);
                break;
            // Code 21 is the only full branch that leaves the reorder constraint untouched.
            case 21:
                btnReOrder.setVisibility(View.GONE);
                btnCancel.setVisibility(View.GONE);
                cvPayment.setVisibility(View.VISIBLE);
                changePaymentType.setVisibility(View.GONE);
                setReturnButtonVisibility(true);
                break;
            case 22:
            case 23:
                btnReOrder.setVisibility(View.GONE);
                btnCancel.setVisibility(View.GONE);
                cvPayment.setVisibility(View.VISIBLE);
                changePaymentType.setVisibility(View.GONE);
                connectReorderButtonToCancelButton();
                setReturnButtonVisibility(true);
                break;
            case 32:
            case 41:
            case 42:
                btnReOrder.setVisibility(View.GONE);
                btnCancel.setVisibility(View.GONE);
                cvPayment.setVisibility(View.GONE);
                changePaymentType.setVisibility(View.GONE);
                connectReorderButtonToCancelButton();
                setReturnButtonVisibility(true);
                break;
            // Codes 51, 52 and 61 offer reorder under its reorder label together with the return
            // option. Cancel, pay and change-payment stay hidden.
            case 51:
            case 52:
            case 61:
                btnReOrder.setVisibility(View.VISIBLE);
                btnReOrder.setText("سفارش مجدد");
                btnCancel.setVisibility(View.GONE);
                cvPayment.setVisibility(View.GONE);
                changePaymentType.setVisibility(View.GONE);
                connectReorderButtonToCancelButton();
                setReturnButtonVisibility(true);
                break;
            // Any unlisted code, for example 7, ends here: reorder is visible and cancel, pay,
            // change-payment and return are all hidden.
            default:
                btnReOrder.setVisibility(View.VISIBLE);
                btnReOrder.setText("سفارش مجدد");
                btnCancel.setVisibility(View.GONE);
                cvPayment.setVisibility(View.GONE);
                changePaymentType.setVisibility(View.GONE);
                connectReorderButtonToCancelButton();
                setReturnButtonVisibility(false);
                break;
        }
        // Runs after every branch, including codes 2 to 6, so the status texts are always
        // refreshed.
        updateMessageStatus(data);
    }

    /**
     * Copies the container's current constraints, attaches the reorder button's left edge to the
     * cancel button's right edge with no margin, and applies the result. Constraints not named
     * here are kept.
     */
    private void connectReorderButtonToCancelButton() {
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(orderActionButtonsContainer);
        constraintSet.connect(R.id.btn_transaction_detals_reorder, ConstraintSet.LEFT, R.id.btn_transaction_detals_cancel, ConstraintSet.RIGHT, 0);
        constraintSet.applyTo(orderActionButtonsContainer);
    }

    /**
     * Same approach as connectReorderButtonToCancelButton, but the reorder button is anchored to
     * the change-payment button instead.
     */
    private void connectReorderButtonToChangePaymentTypeButton() {
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(orderActionButtonsContainer);
        constraintSet.connect(R.id.btn_transaction_detals_reorder, ConstraintSet.LEFT, R.id.changePaymentType, ConstraintSet.RIGHT, 0);
        constraintSet.applyTo(orderActionButtonsContainer);
    }

    /**
     * Finishes the id-only path from onViewCreated. The fetched transaction goes to the presenter,
     * then view setup and the full-details request run using the transaction's own id.
     */
    @Override
    public void onTransactionFetched(Transaction transaction) {
        mPresenter.setTransactionFromIntent(transaction);
        mPresenter.viewCreated();
        mPresenter.getFullVersion(transaction.getId(), UserBL.getInstance().getFirstUser().getId());
    }

    /**
     * Asks whether the refund goes to the wallet or to a bank account. Switching away from bank
     * clears the sheba field, so a wallet submit never carries leftover input.
     */
    @Override
    public void showReturnMoneyDialog() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(requireContext());
        View returnMoneyDialogView = getLayoutInflater().inflate(R.layout.dialog_return_money, null);

        RadioGroup returnMoneyType = returnMoneyDialogView.findViewById(R.id.radioGroup_returnMoneyType);
        ConstraintLayout shebaContainer = returnMoneyDialogView.findViewById(R.id.constraintLayout_shebaContainer);
        CustomEditText inputSheba = returnMoneyDialogView.findViewById(R.id.editText_inputSheba);
        TextView submitButton = returnMoneyDialogView.findViewById(R.id.textView_submitButton);
        RadioButton walletButton = returnMoneyDialogView.findViewById(R.id.radioButton_typeWallet);
        RadioButton typeBankButton = returnMoneyDialogView.findViewById(R.id.radioButton_typeBank);
        dialogBuilder.setView(returnMoneyDialogView);

        returnMoneyType.setOnCheckedChangeListener((radioGroup, typeId) -> {
            if (typeId == R.id.radioButton_typeBank) {
                shebaContainer.setVisibility(View.VISIBLE);
            } else {
                inputSheba.getText().clear();
                shebaContainer.setVisibility(View.GONE);
            }
        });

        chooseReturnMoneyTypeDialog = dialogBuilder.create();
        // A transparent window background lets the rounded shape of the custom layout show instead
        // of the default dialog frame.
        chooseReturnMoneyTypeDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        chooseReturnMoneyTypeDialog.show();

        // Bank with exactly 24 characters submits the sheba. Bank with 23 or 25 characters shows
        // an error toast, and so does bank with an empty field. Any other state, including no
        // radio checked, submits null, which returnOrder's success path reports as a wallet
        // refund.
        submitButton.setOnClickListener(view1 -> {
            if (typeBankButton.isChecked() && !(inputSheba.getText().toString()).isEmpty()) {
                if (inputSheba.getText().toString().length() == 24) {
                    returnOrder(inputSheba.getText().toString());
                } else {
                    CustomToast.showToast(returnMoneyDialogView.getContext(), "شماره شبا اشتباه است", 0);
                }
            } else if (typeBankButton.isChecked() && inputSheba.getText().toString().isEmpty()) {
                CustomToast.showToast(returnMoneyDialogView.getContext(), "شماره شبا را وارد کنید", 0);
            } else {
                returnOrder(null);
            }
        });

    }

    /**
     * Type 1 fills the wallet texts and type 2 the bank texts; any other value keeps the layout's
     * default texts. The dialog cannot be cancelled, so the done button is the only exit, and it
     * also leaves the screen via onBackPressed.
     */
    private void showReturnMoneySuccessDialog(int type) {
        AlertDialog.Builder successDialogBuilder = new AlertDialog.Builder(requireContext());
        View returnMoneySuccessDialogView = getLayoutInflater().inflate(R.layout.dialog_return_money_success, null);
        TextView doneButton = returnMoneySuccessDialogView.findViewById(R.id.textView_submitButton);
        TextView headerView = returnMoneySuccessDialogView.findViewById(R.id.textView_returnMoneyDialog_header);
        TextView contentView = returnMoneySuccessDialogView.findViewById(R.id.textView_returnMoneyDialog_content);
        successDialogBuilder.setView(returnMoneySuccessDialogView);

        if (type == 1) {
            headerView.setText("واریز مبلغ مرجوعی به کیف پول");
            contentView.setText("مشتری گرامی\nمبلغ مرجوعی سفارش تا حداکثر 24 ساعت آینده به کیف پول شما منتقل خواهد شد");
        } else if (type == 2) {
            headerView.setText("واریز مبلغ مرجوعی به حساب بانکی");
            contentView.setText("مشتری گرامی\nمبلغ مرجوعی سفارش تا حداکثر 24 ساعت آینده به حساب شما شباء خواهد شد");
        }

        successDialogBuilder.setCancelable(false);
        AlertDialog successDialog = successDialogBuilder.create();
        successDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        successDialog.show();

        doneButton.setOnClickListener(v -> {
            successDialog.dismiss();
            requireActivity().onBackPressed();
        });
    }

    /**
     * RETURN toggles the button and its card together. CALL_CENTER checks for a null binding
     * first. Other types are ignored.
     */
    @Override
    public void setVisibilityView(TransactionDetailsContract.TextViewType item, int visibility) {
        switch (item) {
            case RETURN:
                btnReturn.setVisibility(visibility);
                returnOrderContainer.setVisibility(visibility);
                break;
            case CALL_CENTER:
                if (btnCallCenter != null) btnCallCenter.setVisibility(visibility);
                break;
        }
    }

    /**
     * Shows a fixed success or failure message through the inherited toast helper.
     */
    @Override
    public void showToast(boolean isSuccess) {
        if (isSuccess)
            toast("عملیات با موفقیت انجام شد", Toast.LENGTH_SHORT);
        else
            toast("خطایی رخ داده است", Toast.LENGTH_SHORT);

    }

    /**
     * Removes every row initExtendedOrder added. It is skipped once the view is unbound.
     */
    @Override
    public void clearViewExpandOrder() {
        if (llContainerExtendedOrder != null)
            llContainerExtendedOrder.removeAllViews();
    }


    @Override
    public void cancelOrder() {
        mPresenter.getCancelOrderResponse();
    }


    /**
     * Hands the returned items to showDialog.
     */
    @Override
    public void showItems(GetReturnItemResponse response) {
        showDialog(response.getDataX().getItems());
    }


    /**
     * Hands the cancel reasons to showReasonsDialog.
     */
    @Override
    public void showSelectOrderCancelReason(CancelOrderReasonsResponse response) {
        showReasonsDialog(response);
    }

    /**
     * Bottom sheet listing the cancel reasons as single-choice rows. Picking a row stores its id
     * and title in reasonId and reasonTitle. Confirm refuses while reasonId is still -1; otherwise
     * it sends the cancel with those values and closes the sheet.
     */
    private void showReasonsDialog(CancelOrderReasonsResponse response) {

        final BottomSheetDialog dialog = new BottomSheetDialog(getActivity());
        dialog.setContentView(R.layout.bottom_sheet_dialog_reasons);

        // Dialog Buttons
        final Button btnCancel = dialog.findViewById(R.id.btn_cancel);
        final Button btnConfirm = dialog.findViewById(R.id.btn_confirm);
        final TextView tvText = dialog.findViewById(R.id.tv_txt);

        // Set Font for buttons & texts
        btnCancel.setTypeface(FontManager.getInstance().getFont(0));
        btnConfirm.setTypeface(FontManager.getInstance().getFont(0));
        tvText.setTypeface(FontManager.getInstance().getFont(0));

        // Listeners
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (reasonId == -1) {
                    toast("لطفا دلیل لغو سفارش را تعیین کنید", Toast.LENGTH_SHORT);
                } else {
                    mPresenter.cancelOrderToServer(reasonTitle, reasonId, cancelDialog);
                    dialog.dismiss();
                }

            }
        });

        // Each reason starts unselected. The list is local, but the click listener captures it and
        // changes it in place.
        ArrayList<ReasonModel> addressList = new ArrayList<>();
        for (int i = 0; i < response.getData().size(); i++) {
            ReasonModel reasonModel = new ReasonModel();
            reasonModel.setClicked(false);
            reasonModel.setTitle(response.getData().get(i).getName());
            reasonModel.setId(response.getData().get(i).getId());
            addressList.add(reasonModel);

        }

        RecyclerView recyclerView = dialog.findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setHasFixedSize(true);


        ReasonClickListener clickListener = new ReasonClickListener() {
            @Override
            public void onClick(View view, int pos, ReasonModel reasonModel, String name) {


                // Every row is cleared before the tapped one is marked, so at most one row shows
                // as selected. For example, tapping row 2 after row 0 unmarks row 0.
                for (int i = 0; i < addressList.size(); i++) {
                    addressList.get(i).setClicked(false);
                }

                addressList.get(pos).setClicked(true);

                reasonId = reasonModel.getId();
                reasonTitle = reasonModel.getTitle();

                // Errors from the refresh are printed and ignored; the stored id and title are
                // already set by then.
                try {
                    reasonAdapter.notifyDataSetChanged();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

            }
        };

        // Assigned to the field before use, so the listener above, which reads reasonAdapter,
        // refreshes this adapter.
        reasonAdapter = new OrderReasonsAdapter(addressList, this, clickListener);
        recyclerView.setAdapter(reasonAdapter);
        reasonAdapter.notifyDataSetChanged();


        dialog.show();
    }

    /**
     * First step of a return: lists each product with a counter capped at its ordered quantity.
     * The return button is blocked with a snackbar once the presenter reports that 24 hours have
     * passed since delivery. It does nothing while counted is 0, and otherwise swaps to a reason
     * dialog whose spinner must leave the placeholder before confirm is enabled.
     */
    @Override
    public void showReturnOrderDialog(String[] array_items, List<Products> products) {
        final View view = View.inflate(getActivity(), R.layout.dialog_return_order2, null);
        returnDialog = new MaterialDialog.Builder(getActivity()).
                cancelable(true).
                customView(view, false)
                .show();

        returnDialog.setOnDismissListener(dialog -> {

        });

        RecyclerView recyclerView = view.findViewById(R.id.return_recycler);


        // This local btnReturn is the dialog's own button and shadows the field of the same name;
        // the counter listener below relabels this one.
        Button btnReturn = view.findViewById(R.id.btn_return);
        btnReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // getTimeMili is called on each press, immediately before the 24-hour check.
                mPresenter.getTimeMili();
                if (mPresenter.checkIs24HoursPassed()) {
                    Snackbar.make(view, "از زمان تحویل سفارش شما 24 ساعت گذشته است و شامل مرجوعی نمی شود", Snackbar.LENGTH_SHORT).show();
                } else {


                    // counted is the total chosen across all rows; with nothing chosen, the press
                    // is ignored.
                    if (counted != 0) {
                        returnDialog.dismiss();
                        View view = View.inflate(getActivity(), R.layout.dialog_return_order_reason, null);
                        // etDes is captured here for returnOrder, which reads the description from
                        // it.
                        etDes = view.findViewById(R.id.et_des);
                        Button btnConfirm = view.findViewById(R.id.btn_confirm);
                        btnConfirm.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                returnReasonsDialog.dismiss();
                                mPresenter.checkReturnOrderType();

                            }
                        });
                        returnReasonsDialog = new MaterialDialog.Builder(getActivity()).
                                cancelable(true).
                                customView(view, false)
                                .show();

                        returnReasonsDialog.setOnDismissListener(dialog -> {

                        });

                        String[] array_items = {"انتخاب کنید", "عدم حضور مشتری", "درخواست مشتری", "تاریخ انقضا", "فاصله از تاریخ تولید/نظر مشتری", "اشتباه عکس/اطلاعات سایت", "ضایعات یا دفرمه شدن کالا حین حمل/سفیر", "ارسال اشتباه/سفیر یا تحویلدار", "کیفیت محصول", "نظر مشتری", "مغایرت قیمت", "اشتباه مشتری"};

                        Spinner spinner = view.findViewById(R.id.spinner_status_available_delivery);
                        spinnerArdapter = new ArrayAdapter<>(getContext(), R.layout.spinner_item, array_items);
                        spinnerArdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        spinner.setAdapter(spinnerArdapter);
                        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                // reasonId becomes the spinner position: index 0 is the
                                // placeholder, and positions 1 to 11 are the reasons later sent as
                                // the return reason id.
                                reasonId = parent.getSelectedItemPosition();
                                // Selecting the placeholder disables and relabels confirm; any
                                // real reason enables it.
                                if (parent.getSelectedItemPosition() != 0) {
                                    btnConfirm.setText("تایید و نهایی کردن");
                                    btnConfirm.setBackgroundResource(R.drawable.btn_shape_kamron2);
                                    btnConfirm.setClickable(true);
                                    btnConfirm.setEnabled(true);

                                } else {
                                    btnConfirm.setText("ابتدا دلیل مرجوعی را انتخاب کنید");
                                    btnConfirm.setBackgroundResource(R.color.disable);
                                    btnConfirm.setClickable(false);
                                    btnConfirm.setEnabled(false);
                                }
                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> parent) {

                            }
                        });


                    }

                }


            }
        });


        // Reset for each new dialog, to match the zeroed row counts built below.
        counted = 0;

        ReturnItemClickListener clickListener = new ReturnItemClickListener() {
            @Override
            public void onClick(View view, int pos, ReturnItemsModel returnItemsModel, String text) {
                // A row's count stays between 0 and its total. For a product ordered twice, plus
                // then plus gives count 2 and counted 2, and a third plus changes nothing. counted
                // moves only when a count does, so it equals the sum of the row counts.
                if (text.equals("plus")) {
                    if (returnItemsModel.getCount() < returnItemsModel.getTotalCount()) {
                        returnItemsModel.setCount(returnItemsModel.getCount() + 1);
                        counted++;
                        adapter.notifyItemChanged(pos);

                        btnReturn.setText("مرجوعی(" + counted + " عدد)");
                    }
                } else {
                    if (returnItemsModel.getCount() > 0) {
                        returnItemsModel.setCount(returnItemsModel.getCount() - 1);
                        counted--;
                        adapter.notifyItemChanged(pos);
                        btnReturn.setText("مرجوعی(" + counted + " عدد)");

                    }
                }
            }
        };

        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter wraps the shared returnItemsList, which is cleared and refilled in place
        // below and then refreshed.
        adapter = new ReturnItemsAdapter(returnItemsList, clickListener, getActivity());
        recyclerView.setAdapter(adapter);

        returnItemsList.clear();
        // Rows follow the order of the products list; returnOrder later indexes them by the same
        // positions as myList.
        for (int i = 0; i < products.size(); i++) {
            ReturnItemsModel returnItemsModel = new ReturnItemsModel();
            returnItemsModel.setName(products.get(i).getProductName());
            returnItemsModel.setCount(0);
            returnItemsModel.setCounted(0);
            returnItemsModel.setTotalCount(products.get(i).getQuantity());
            returnItemsModel.setPrice(products.get(i).getPrice());
            returnItemsModel.setPic(products.get(i).getThumbImage());
            returnItemsList.add(returnItemsModel);

        }
        adapter.notifyDataSetChanged();

    }

    /**
     * Dismisses the first return dialog only if it exists and is still showing.
     */
    @Override
    public void dismissReturnDialog(){
        if (returnDialog != null)
            if (returnDialog.isShowing())
                returnDialog.dismiss();
    }


    /**
     * Shows the items already returned for this order, listing only those with a return quantity
     * above zero. The rows are read-only, since no click listener is passed. Its return button
     * asks the presenter to delete the return whose id is stored as return_order_id in the "me"
     * preferences, or 0 if absent.
     */
    private void showDialog(List<GetReturnItemResponse.DataBean.ItemsBean> items) {
        ArrayList<ReturnItemsModel> list = new ArrayList<>();

        final View view = View.inflate(getActivity(), R.layout.return_order_items, null);

        returnItemDialog = new MaterialDialog.Builder(getActivity()).
                cancelable(true)
                .customView(view, false)
                .show();

        returnItemDialog.setOnDismissListener(dialog -> {

        });

        RecyclerView recyclerView = view.findViewById(R.id.return_recycler);
        Button btnReturn = view.findViewById(R.id.btn_return);

        Button btnBack = view.findViewById(R.id.btn_back);



        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                returnItemDialog.dismiss();

            }
        });

        btnReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferences prefsNumber = getActivity().getSharedPreferences("me", Context.MODE_PRIVATE);
                mPresenter.deleteReturn(prefsNumber.getLong("return_order_id", 0), returnItemDialog);
            }
        });

        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter2 = new ReturnItems2Adapter(list, null, getActivity());
        recyclerView.setAdapter(adapter2);


        list.clear();
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getReturnQuantity() > 0) {
                ReturnItemsModel returnItemsModel = new ReturnItemsModel();
                returnItemsModel.setName(items.get(i).getName());
                returnItemsModel.setCount(0);
                returnItemsModel.setCounted(0);
                returnItemsModel.setTotalCount(items.get(i).getReturnQuantity());
                returnItemsModel.setPrice(items.get(i).getOkPrice());
                // Finds the picture by matching productId in the presenter's parallel id and image
                // lists. With several matches the last one wins; with none, the row has no
                // picture.
                for (int j = 0; j < mPresenter.getIndexes().size(); j++) {
                    if (mPresenter.getIndexes().get(j) == items.get(i).getProductId()) {
                        returnItemsModel.setPic(mPresenter.getImages().get(j));
                    }
                }
                list.add(returnItemsModel);
            }

        }
        adapter2.notifyDataSetChanged();
    }



    /**
     * Builds and sends the return request, checking the 24-hour limit again first. One item entry
     * is added for each row with a count above zero, taking the order item id from the presenter's
     * model, the product and store ids from myList at the same position, the chosen quantity and
     * reasonId. A loading dialog shows until either callback runs, and both callbacks also close
     * the refund-type dialog.
     */
    @Override
    public void returnOrder(String sheba) {

        if (mPresenter.checkIs24HoursPassed()) {
            Snackbar.make(requireView(), "از زمان تحویل سفارش شما 24 ساعت گذشته است و شامل مرجوعی نمی شود", Snackbar.LENGTH_SHORT).show();
        } else {
            // Cleared first so that entries from an earlier attempt are not sent again.
            myList2.clear();
            for (int i = 0; i < myList.size(); i++) {
                if (returnItemsList.get(i).getCount() > 0) {
                    // This local data is a per-item bean and shadows the request field until the
                    // loop ends.
                    ReturnOrderInputData.ReturnItemsBean data = new ReturnOrderInputData.ReturnItemsBean();
                    data.setOrderItemId(mPresenter.getMyModel().getOrderItem().get(i).getId());
                    data.setProductId(myList.get(i).getProductId());
                    data.setProductStoreId(myList.get(i).getStoreId());
                    data.setQuantity(returnItemsList.get(i).getCount());
                    data.setReturnReasonId(reasonId);
                    myList2.add(data);
                }
            }

            ReturnOrderConnection connection = new ReturnOrderConnection();
            connection.setWebApiListener(new WebApiReturnOrderInterface() {
                @Override
                public void getResult(Boolean aBoolean) {
                    dismissLoadingDialog();
                    Snackbar.make(requireView(), "درخواست مرجوعی با موفقیت ثبت شد", Snackbar.LENGTH_SHORT).show();
                    // A null or empty sheba means a wallet refund, so the wallet text (type 1) is
                    // shown; otherwise the bank text (type 2) is shown.
                    if (sheba == null || sheba.isEmpty()) {
                        showReturnMoneySuccessDialog(1);
                    } else {
                        showReturnMoneySuccessDialog(2);
                    }
                    chooseReturnMoneyTypeDialog.dismiss();
                }
                @Override
                public void errorInWebservice(String error) {
                    dismissLoadingDialog();
                    Snackbar.make(requireView(), error, Snackbar.LENGTH_SHORT).show();
                    chooseReturnMoneyTypeDialog.dismiss();
                }
            });

            data.setAddress("");
            data.setDeliveryMobile("");
            // The user and order ids come from the user repository and the presenter's loaded
            // model, so both must be available before this point.
            data.setUserId(UserBL.getInstance().getUserInfo().getId());
            data.setOrderId(mPresenter.getMyModel().getOrder().getId());
            data.setDeliveryTime("");

            String strDeliveryTime = "";
            String strDate = "";
            String strHour = "";
            // The timestamp is built by hand from the device's current local time, with each part
            // zero-padded to two digits. For example, an hour of 9 becomes "09" and a minute of 30
            // stays "30".
            Calendar c = Calendar.getInstance();

            // Delivery time as yyyy-MM-ddTHH:mm:ssZ
            strHour += c.get(Calendar.YEAR);
            strHour += "-";
            // Calendar.MONTH is zero-based, so month value 2 becomes "3" after the +1 and "03"
            // after padding.
            String t = "" + (c.get(Calendar.MONTH) + 1);
            strHour += (t.length() == 1 ? "0" + t : t);
            strHour += "-";
            t = "" + c.get(Calendar.DAY_OF_MONTH);
            strHour += (t.length() == 1 ? "0" + t : t);
            strHour += "T";
            t = "" + c.get(Calendar.HOUR_OF_DAY);
            strHour += (t.length() == 1 ? "0" + t : t);
            strHour += ":";
            t = "" + c.get(Calendar.MINUTE);
            strHour += (t.length() == 1 ? "0" + t : t);
            strHour += ":";
            t = "" + c.get(Calendar.SECOND);
            strHour += (t.length() == 1 ? "0" + t : t);
            strHour += "Z";

            strDeliveryTime = strDate += strHour;
            // Attaches the item entries rebuilt above.
            data.setReturnItems(myList2);
            data.setDeliveryTime(strDeliveryTime);
            data.setOperatorId(3L);
            data.setDeliveryName("");
            data.setStoreBoxTrackingNo("");
            // etDes must have been set by the reason dialog in showReturnOrderDialog before this
            // runs.
            data.setDescription(etDes.getText().toString().trim());
            data.setAdminDescription("");
            // Order part id comes from the same presenter model as the order id.
            data.setOrderPartId(mPresenter.getMyModel().getOrderPartId());

            // The sheba is attached only for a bank refund.
            if (sheba != null && !sheba.isEmpty()) {
                data.setSheba(sheba);
            }


            // The loading dialog is shown just before the asynchronous call and dismissed in both
            // callbacks above.
            showLoadingDialog("");
            connection.returnOrder(data);


        }


    }


    /**
     * Opens the given url outside the app through RaianraikaIntent's openLinkInBrowser.
     */
    @Override
    public void showBrowserForBank(String url) {
        new RaianraikaIntent(requireContext()).openLinkInBrowser(url);
    }

}
