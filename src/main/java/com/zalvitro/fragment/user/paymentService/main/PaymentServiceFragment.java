/*
 * Shows the payment services screen: the wallet credit, the wallet and reports cards, and service
 * cards that each start PaymentServicesActivity with a service key. onViewCreated binds the views
 * and then builds a PaymentServicePresenter. The fragment forwards clicks and pull-to-refresh to
 * the presenter. The presenter calls back into the View methods to show credit or a dialog, or to
 * replace this fragment in R.id.rootView. EventBus registration between onStart and onStop lets
 * charge and credit-change events start a fresh credit read.
 */
package com.zalvitro.fragment.user.paymentService.main;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.zalvitro.R;
import com.zalvitro.activity.paymentServices.PaymentServicesActivity;
import com.zalvitro.base.MasterFragment;
import com.zalvitro.customview.CustomCardView;
import com.zalvitro.customview.CustomImageView;
import com.zalvitro.customview.CustomTextView;
import com.zalvitro.fragment.user.wallet.charge.WalletFragment;
import com.zalvitro.fragment.user.wallet.report.WalletReportListFragment;
import com.zalvitro.fragment.user.wallet.transferCredit.TransferCreditFragment;
import com.zalvitro.model.Configs;
import com.zalvitro.model.eventbus.EventBusChargeWallet;
import com.zalvitro.model.eventbus.EventBusRefreshCredit;
import com.zalvitro.utility.TextUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PaymentServiceFragment extends MasterFragment implements PaymentServiceContract.View {

    @BindView(R.id.fragment_payment_service_card_view_wallet)
    CustomCardView cardViewWallet;
    @BindView(R.id.fragment_payment_service_card_view_reports)
    CustomCardView cardViewReports;
    @BindView(R.id.item_payment_service_image_report)
    ImageView imageViewReports;
    @BindView(R.id.fragment_payment_service_credit)
    CustomTextView creditView;
    @BindView(R.id.nested_scroll_service)
    NestedScrollView nestedScrollView;
    @BindView(R.id.pullToRefresh)
    SwipeRefreshLayout pullToRefresh;
    @BindView(R.id.fragment_payment_service_wallet)
    View walletTarget;
    @BindView(R.id.imageview_profile_toolbar_back)
    CustomImageView ivBaack;
    /**
     * Assigned in onViewCreated, which runs before onStart registers the EventBus handlers that
     * call it.
     */
    private PaymentServiceContract.Presenter mPresenter;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_payment_service, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must happen first, because viewCreated at once calls back into bound views such
        // as pullToRefresh and walletTarget.
        mUnBinder = ButterKnife.bind(this, view);
        mPresenter = new PaymentServicePresenter(this);
        mPresenter.viewCreated();


        // setStatusBarColor exists only from API 21, so older devices keep their default bar
        // color.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            getFragment().getActivity().getWindow().setStatusBarColor(ContextCompat.getColor(getFragment().getActivity(), R.color.primary_dark));

        ivBaack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });
        // The wallet's credit offers its transfer and its charge.
        walletTarget.setOnClickListener(v -> mPresenter.paymentServiceWallet());
        // Each service card gets its own service key; see openService.
        openService(view, R.id.fragment_payment_service_card_view_charge, PaymentServicesActivity.SERVICE_CHARGE);
        openService(view, R.id.fragment_payment_service_card_view_internet, PaymentServicesActivity.SERVICE_INTERNET);
        openService(view, R.id.fragment_payment_service_card_view_bill, PaymentServicesActivity.SERVICE_BILL);
        openService(view, R.id.fragment_payment_service_card_view_payment_reports, PaymentServicesActivity.SERVICE_REPORT);
    }

    /**
     * A payment service opens in PaymentServicesActivity, which gets the payment module's result.
     */
    private void openService(View root, int cardId, String service) {
        // Each card id must exist under root, because findViewById's result is used without a null
        // check.
        root.findViewById(cardId).setOnClickListener(v -> startActivity(new Intent(getActivity(), PaymentServicesActivity.class)
                .putExtra(PaymentServicesActivity.EXTRA_SERVICE, service)));
    }

    @Override
    public void initSwipeRefresh(int... colors) {
        // The presenter passes color resource ids
        pullToRefresh.setColorSchemeResources(colors);
        // A pull starts a credit request and clears the spinner at once, so the spinner does not
        // wait for the response.
        pullToRefresh.setOnRefreshListener(() -> {
            mPresenter.getCredit();
            pullToRefresh.setRefreshing(false);
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment instance survives configuration changes but its view is rebuilt, so
        // onViewCreated binds again and creates a new presenter each time.
        setRetainInstance(true);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bindings and the two card click listeners that ButterKnife set; mUnBinder is
        // assigned in onViewCreated.
        mUnBinder.unbind();
    }

    /**
     * Delivered on the main thread, because the credit callbacks update views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPaymentDone(EventBusChargeWallet eventBusChargeWallet){
        mPresenter.getCredit();
    }

    /**
     * The wallet's credit changed (read again after a charge, or a transfer was done).
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onCreditChanged(EventBusRefreshCredit eventBusRefreshCredit) {
        mPresenter.getCredit();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Events arrive only while the fragment is started, so they never reach it after onStop.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }


    @Override
    public void setCredit(long credit) {
        // The currency format comes from TextUtil.getCurrencyFormat.
        creditView.setText(TextUtil.getCurrencyFormat(credit));
    }

    @OnClick({R.id.fragment_payment_service_card_view_wallet, R.id.fragment_payment_service_card_view_reports})
    public void onClick(View view) {
        // The reports card goes through the presenter to showReportFragment, which checks the
        // wallet flag. The wallet card goes through onClickedWallet to showWalletFragment.
        switch (view.getId()) {
            case R.id.fragment_payment_service_card_view_reports:
                mPresenter.paymentServiceReport();
                break;
            case R.id.fragment_payment_service_card_view_wallet:
                mPresenter.onClickedWallet();
                break;
        }
    }


    @Override
    public void setTvToolbarTitle(String title) {
    }

    @Override
    public void showReportFragment() {
        // The report list is a wallet report, so it opens only while the wallet is active;
        // otherwise a fixed toast message is shown.
        if (Configs.getConfigs().isActiveWallet())
            mPresenter.onClickedWalletReport();
        else
            toast("\u062f\u0631 \u062d\u0627\u0644 \u062d\u0627\u0636\u0631 \u06a9\u06cc\u0641 \u067e\u0648\u0644 \u0634\u0645\u0627 \u063a\u06cc\u0631 \u0641\u0639\u0627\u0644 \u0627\u0633\u062a");
    }

    @Override
    public void goToWalletReportFragment() {
        // Each navigation method replaces the current fragment inside R.id.rootView through
        // goToFragmentWithReplacingCurrent.
        goToFragmentWithReplacingCurrent(WalletReportListFragment.newInstance(), "ChargeFragment", R.id.rootView);
    }

    @Override
    public void showTransferFragment() {
        goToFragmentWithReplacingCurrent(TransferCreditFragment.newInstance(), "TransferCreditFragment", R.id.rootView);
    }

    @Override
    public void showWalletFragment() {
        goToFragmentWithReplacingCurrent(WalletFragment.newInstance(), "WalletFragment", R.id.rootView);
    }

    @Override
    public void showWalletDialog() {

        // The dialog is not cancelable, so it closes only through its own cancel, transfer or
        // wallet buttons.
        MaterialDialog dialog = new MaterialDialog.Builder(getActivity())
                .cancelable(false)
                .customView(R.layout.dialog_wallet, false)

                .show();

        View decor = dialog.getCustomView();
        // Button listeners are attached to the custom view 300 ms after the dialog is shown, not
        // at once.
        decor.postDelayed(() -> {

            View tvCancel = dialog.getCustomView().findViewById(R.id.dialog_wallet_cancel);
            View tvTransfer = dialog.getCustomView().findViewById(R.id.dialog_wallet_transfer);
            View tvWallet = dialog.getCustomView().findViewById(R.id.dialog_wallet_wallet);

            tvCancel.setOnClickListener(v -> dialog.dismiss());
            // Each choice asks the presenter to navigate and then dismisses the dialog.
            tvTransfer.setOnClickListener(v -> {
                mPresenter.onClickedTransfer();
                dialog.dismiss();
            });
            tvWallet.setOnClickListener(v -> {
                mPresenter.onClickedWallet();
                dialog.dismiss();
            });

        }, 300);


    }

    @Override
    public void initView(boolean reportEnabled, boolean walletEnabled) {

        // The services section is shown only when payment services are enabled.
        getView().findViewById(R.id.fragment_payment_service_services).setVisibility(reportEnabled ? View.VISIBLE : View.GONE);
        // With services off, the report icon is greyed. If the wallet is also off, the reports
        // card loses its click listener, including the bound onClick handler, and gets a grey
        // background.
        if (!reportEnabled) {
            imageViewReports.setColorFilter(getResources().getColor(R.color.md_grey_500));
            if (!walletEnabled) {
                cardViewReports.setOnClickListener(null);
                cardViewReports.setCardBackgroundColor(getResources().getColor(R.color.md_grey_100));
            }
        }

    }

    @Override
    public void setWalletVisibility(int visibility) {
        // Receives View.VISIBLE or View.GONE from the presenter.
        walletTarget.setVisibility(visibility);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Reapplied on every resume, not only at view creation.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            getActivity().getWindow().setStatusBarColor(ContextCompat.getColor(getActivity(), R.color.primary_dark));

    }
}
