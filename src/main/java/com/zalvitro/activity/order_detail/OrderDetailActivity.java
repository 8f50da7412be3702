/*
 * Shows a placed order and hands its logic to OrderDetailPresenter through the OrderDetailContract
 * view methods. onCreate binds the layout and calls the presenter's create(). The presenter
 * answers with onTransactionFetched, which passes the transaction back, asks for the views to be
 * filled and requests the full version of the order, the kind of response updateViews reads. The
 * presenter then writes text, visibility, extra charge rows and the product list through the
 * setters here, and clicks and dialog answers go back to it. The return-order callbacks only show
 * a toast.
 */
package com.zalvitro.activity.order_detail;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.afollestad.materialdialogs.MaterialDialog;
import com.zalvitro.R;
import com.zalvitro.activity.main.MainActivity;
import com.zalvitro.adapter.basket.BasketStep3Adapter;
import com.zalvitro.base.MasterActivity;
import com.zalvitro.customview.CustomFrameLayout;
import com.zalvitro.customview.CustomLinearLayout;
import com.zalvitro.customview.CustomTextView;
import com.zalvitro.customview.CustomTextViewBold;
import com.zalvitro.model.GetFullVersionResponse;
import com.zalvitro.model.GetReturnItemResponse;
import com.zalvitro.model.Transaction;
import com.zalvitro.model.eventbus.EventBusGoToBasket;
import com.zalvitro.model.product.Products;
import com.zalvitro.model.transaction.CancelOrderReasonsResponse;
import com.zalvitro.model.transaction.ExtendedOrder;
import com.zalvitro.repository.UserBL;
import com.zalvitro.utility.FontManager;
import com.zalvitro.utility.RaianraikaIntent;
import com.zalvitro.utility.TextUtil;

import java.util.ArrayList;
import java.util.List;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

import org.greenrobot.eventbus.EventBus;

/**
 * The order just placed (started with no extras after checkout): the presenter fetches the customer's latest order,
 * then its summary and full version. The activity form of fragment/transaction/details; its layout has no cancel or
 * return buttons, so those flows are made from the order history.
 */
public class OrderDetailActivity extends MasterActivity implements OrderDetailContract.View {

    /**
     * Views the presenter writes through setTextViewByType, setVisibilityView, updateViews and the
     * list and row methods below.
     */
    RecyclerView recyclerView;
    CustomTextView tvTrackngCode;
    CustomTextView tvNumber;
    MaterialProgressBar materialProgressBar;
    CustomTextView tvPrice;
    CustomTextViewBold tvOkPrice;
    CustomTextViewBold tvFinalPrice;
    CustomFrameLayout llContainer;
    CustomLinearLayout llContainerExtendedOrder;
    CustomTextView tvAddress2;
    CustomTextView tvSumPrice;
    CustomTextView tvDeliveryCode;
    CustomTextView btnReOrder;
    CustomTextView transactionShippingType;
    CustomTextView cvPayment;
    CustomTextView cvChangePaymentType;
    LinearLayout trakNumberContainer;
    LinearLayout transferCodeContainer;
    TextView textViewOrderState;
    TextView textViewOrderStateDescription;

    private OrderDetailContract.Presenter mPresenter;
    private Unbinder mUnbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_detail);
        // The Unbinder is kept so onDestroy can release the binding.
        mUnbinder = ButterKnife.bind(this);
        // mPresenter is assigned before create() runs, because presenter callbacks such as
        // onTransactionFetched call back into mPresenter.
        mPresenter = new OrderDetailPresenter(this);
        mPresenter.create();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter is released before the binding, after the base class has closed its
        // loading dialog and network watch in super.onDestroy().
        mPresenter.onDestroy();
        mUnbinder.unbind();
    }

    /**
     * Maps each clickable view id to one presenter action; a click from any other id is ignored.
     */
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
            case R.id.changePaymentType:
                mPresenter.onChangePaymentTypeClick();
                break;
            case R.id.btn_transaction_detals_callcenter:
                mPresenter.onClickCallCenter();
                break;
            case R.id.btn_transaction_detals_reorder:
                mPresenter.onClickReOrder();
                break;
            case R.id.imageView_shareTransferCode:
                mPresenter.shareTransferCode();
                break;
        }
    }

    @Override
    public void onTransactionFetched(Transaction transaction) {
        // The transaction is handed back first so viewCreated can fill the views from it. The full
        // version is then requested with the order id and the id of UserBL's first user.
        mPresenter.setTransactionFromIntent(transaction);
        mPresenter.viewCreated();
        mPresenter.getFullVersion(transaction.getId(), UserBL.getInstance().getFirstUser().getId());
    }

    @Override
    public void setTextViewByType(OrderDetailContract.TextViewType textViewType, String value) {
        // Only the nine cases below write text; any other TextViewType, such as RE_ORDER, leaves
        // the views unchanged.
        switch (textViewType) {
            case TRACKNG_CODE:
                tvTrackngCode.setText(value);
                break;
            case NUMBER:
                tvNumber.setText(value);
                break;
            case PRICE:
                tvPrice.setText(value);
                break;
            case OK_PRICE:
                tvOkPrice.setText(value);
                break;
            case FINAL_PRICE:
                tvFinalPrice.setText(value);
                break;
            case ADDRESS2:
                tvAddress2.setText(value);
                break;
            case SUM_PRICE:
                tvSumPrice.setText(value);
                break;
            case DELIVERY_CODE:
                tvDeliveryCode.setText(value);
                break;
            case TRANSACTION_SHIPPING_TYPE:
                transactionShippingType.setText(value);
                break;
        }
    }

    @Override
    public void setVisibilityView(OrderDetailContract.TextViewType textViewType, int visibility) {
        // Visibility for the tracking and delivery codes goes to their whole containers, not to
        // tvTrackngCode or tvDeliveryCode; other types are ignored.
        switch (textViewType) {
            case RE_ORDER:
                btnReOrder.setVisibility(visibility);
                break;
            case TRACKNG_CODE:
                trakNumberContainer.setVisibility(visibility);
                break;
            case DELIVERY_CODE:
                transferCodeContainer.setVisibility(visibility);
                break;
        }
    }

    @Override
    public void clearViewExpandOrder() {
        // initExtendedOrder only appends, so the rows must be cleared before the list is filled
        // again or they would be shown twice.
        llContainerExtendedOrder.removeAllViews();
    }

    @Override
    public void initExtendedOrder(ExtendedOrder extendedOrder) {
        // The row is inflated with the container as parent for its layout params but not attached,
        // then added below. A reason code of 1 gives a title like " (+)  Shipping", and any other
        // code gives " (-)  Shipping". The value gets the currency format and a rial suffix.
        View row = getLayoutInflater().inflate(R.layout.row_extended_order, llContainerExtendedOrder, false);
        ((TextView) row.findViewById(R.id.tv_row_extendedorder_title)).setText(
                String.format(extendedOrder.getReasonCode() == 1 ? " (+)  %s" : " (-)  %s", extendedOrder.getReasonTitle()));
        ((TextView) row.findViewById(R.id.tv_row_extended_order_value)).setText(
                TextUtil.getCurrencyFormat(extendedOrder.getValue()) + " ريال ");
        llContainerExtendedOrder.addView(row);
    }

    /**
     * As in the order history's details: the order can be paid while waiting for payment, changed to payment on
     * delivery at 1 and 31, and ordered again once done.
     */
    @Override
    public void updateViews(GetFullVersionResponse response) {
        // Example: status 31 shows the order button as edit order, plus the pay and change-payment
        // buttons. Status 22 hides the order button but shows pay. An unlisted status such as 50
        // shows reorder and hides both payment buttons.
        int statusCode = response.getDataX().getOrder().getStatusCode();
        switch (statusCode) {
            case 0: case 10: case 11: case 21: case 22: case 23: case 32: case 41: case 42:
                btnReOrder.setVisibility(View.GONE);
                break;
            case 1: case 31:
                btnReOrder.setVisibility(View.VISIBLE);
                btnReOrder.setText("ویرایش سفارش");
                break;
            default:
                btnReOrder.setVisibility(View.VISIBLE);
                btnReOrder.setText("سفارش مجدد");
        }
        // Payable statuses are 0, 1, 10, 31 and 21 to 23. Statuses 11, 32, 41 and 42 hide both the
        // order button and payment.
        boolean payable = statusCode == 0 || statusCode == 1 || statusCode == 10 || statusCode == 31
                || (statusCode >= 21 && statusCode <= 23);
        cvPayment.setVisibility(payable ? View.VISIBLE : View.GONE);
        cvChangePaymentType.setVisibility(statusCode == 1 || statusCode == 31 ? View.VISIBLE : View.GONE);
        // Status text is replaced only when the response carries it, so a null keeps what the view
        // showed before.
        if (response.getDataX().getOrder().getCustomerStatusCode() != null)
            textViewOrderState.setText(response.getDataX().getOrder().getCustomerStatusCode());
        if (response.getDataX().getOrder().getStatusCodeDescription() != null)
            textViewOrderStateDescription.setText(response.getDataX().getOrder().getStatusCodeDescription());
    }

    @Override
    public void updateViewsOnCancelOrder() {
        // After a cancel both payment buttons go; the order button keeps its state.
        cvPayment.setVisibility(View.GONE);
        cvChangePaymentType.setVisibility(View.GONE);
    }

    @Override
    public void showBrowserForBank(String url) {
        new RaianraikaIntent(this).openLinkInBrowser(url);
    }

    @Override
    public void refreshProduct(List<Products> products) {
        // The first call sets the layout manager and adapter, and later calls only swap the list.
        // notShowAll is therefore set from the first list alone: true for three products, false
        // for two.
        if (recyclerView.getAdapter() == null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            BasketStep3Adapter adapter = new BasketStep3Adapter(products);
            adapter.notShowAll(products.size() > 2);
            recyclerView.setAdapter(adapter);
        } else {
            ((BasketStep3Adapter) recyclerView.getAdapter()).setList(products);
        }
    }

    @Override
    public void setHeightContainerProducts() {
        // Before any list has arrived there is no adapter and nothing changes. Otherwise the full
        // list is redrawn and the show-all label hidden.
        BasketStep3Adapter adapter = (BasketStep3Adapter) recyclerView.getAdapter();
        if (adapter != null) {
            adapter.notShowAll(false);
            adapter.notifyDataSetChanged();
            findViewById(R.id.tv_transaction_details_showAll).setVisibility(View.GONE);
        }
    }

    @Override
    public void showReOrderDialog() {
        // Only the positive answer does anything: it sends the re-order request through the
        // presenter.
        showQuestionDialog("سفارش مجدد", "کالاهای این سفارش به سبد خرید شما اضافه شوند؟",
                v -> mPresenter.reOrderToServer(), null);
    }

    @Override
    public void goToBasket() {
        // The event is posted sticky so a subscriber that registers later still receives it.
        // CLEAR_TOP with SINGLE_TOP reuses a running MainActivity and closes the screens above it.
        EventBus.getDefault().postSticky(new EventBusGoToBasket());
        startActivity(new Intent(this, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
        finish();
    }

    @Override
    public void showDialogGoToBasket() {
        // No dialog is shown; the user goes straight to the basket.
        goToBasket();
    }

    @Override
    public void cancelOrder() {
        // Cancelling starts by asking the presenter for the cancel response.
        mPresenter.getCancelOrderResponse();
    }

    @Override
    public void showSelectOrderCancelReason(CancelOrderReasonsResponse response) {
        // Titles keep the response order, so the index the dialog reports matches the position in
        // response.getData().
        List<String> titles = new ArrayList<>();
        for (CancelOrderReasonsResponse.DataBean reason : response.getData()) {
            titles.add(reason.getName());
        }
        new MaterialDialog.Builder(this)
                .typeface(FontManager.getInstance().getIranSansMedium(), FontManager.getInstance().getIranSans())
                .title("دلیل لغو سفارش")
                .items(titles)
                .itemsCallbackSingleChoice(-1, (dialog, view, which, text) -> {
                    // No item is preselected, and autoDismiss(false) keeps the dialog open after a
                    // choice. The dialog itself is passed on with the chosen text and index.
                    mPresenter.cancelOrderToServer(String.valueOf(text), which, dialog);
                    return true;
                })
                .autoDismiss(false)
                .positiveText("لغو سفارش")
                .show();
    }

    @Override
    public void returnOrder(String reason) {
        // Any reason is ignored; the toast says returns are made from the order history.
        toast("مرجوعی سفارش از بخش سوابق خرید انجام می شود.");
    }

    @Override
    public void showReturnOrderDialog(String[] strings, List<Products> products) {
        // Return dialogs are not shown here; each return entry point ends in the same toast.
        returnOrder(null);
    }

    @Override
    public void showItems(GetReturnItemResponse getReturnedItemsResponse) {
        returnOrder(null);
    }

    @Override
    public void showReturnMoneyDialog() {
        returnOrder(null);
    }

    /**
     * There is nothing to close, since this screen opens no return dialog.
     */
    @Override
    public void dismissReturnDialog() {
    }

    @Override
    public void onBackClicked() {
        finish();
    }

    @Override
    public MaterialProgressBar getMaterialProgressBar() {
        return materialProgressBar;
    }
}
