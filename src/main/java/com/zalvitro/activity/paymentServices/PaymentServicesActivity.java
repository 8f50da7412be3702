package com.zalvitro.activity.paymentServices;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;

import com.zalvitro.R;
import com.zalvitro.base.MasterApplication;
import com.zalvitro.base.MasterDrawerActivity;
import com.zalvitro.fragment.user.paymentService.main.PaymentServiceFragment;
import com.zalvitro.utility.StateMaintainer;

public class PaymentServicesActivity extends MasterDrawerActivity implements PaymentServicesContract.View {
    private final String ActivityName = PaymentServicesActivity.class.getName();
    private final StateMaintainer mStateMaintainer = new StateMaintainer(getSupportFragmentManager(), ActivityName);
    public static String setPaymentSecondType;
    public static String paymentSecondType;
    public static int version;
    public static String responseCode;
    public static String token;
    public static int amount;
    public static String orderId;
    public static String contactId;
    public static String mobile;
    private PaymentServicesContract.Presenter mPresenter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_service);
        ButterKnife.bind(this);
        setTopStatusBarGradient();

        initializePresenter();

        mPresenter.viewCreated();
        if (android.os.Build.VERSION.SDK_INT >= 21) {
            getActivity().getWindow().setStatusBarColor(ContextCompat.getColor(getActivity(), R.color.primary_dark));
        }


    }

    public void setTopStatusBarGradient() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            Drawable background = MasterApplication.getInstance().getDrawable(R.drawable.shape_gradiant_toolbar);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(MasterApplication.getInstance().getResourceColor(R.color.transparent));
            window.setBackgroundDrawable(background);
        }
    }

    /**
     * Restore the retained Presenter, if any. else create a new one!.
     */
    private void initializePresenter() {
        if (mStateMaintainer.firstTimeIn()) {
            makeNewPresenter();
        } else {
            mPresenter = (PaymentServicesContract.Presenter) mStateMaintainer.get(ActivityName);
            if (mPresenter == null) {
                makeNewPresenter();
            }
        }
    }

    @Override
    public void initView() {
    }



    @Override
    protected void onStop() {
        super.onStop();
        mStateMaintainer.put(mPresenter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (android.os.Build.VERSION.SDK_INT >= 21) {
            getActivity().getWindow().setStatusBarColor(ContextCompat.getColor(getActivity(), R.color.primary_dark));
        }
    }

    private void makeNewPresenter() {
        mPresenter = new PaymentServicesPresenter(this);
        mStateMaintainer.put(mPresenter);
    }

    @Override
    public void showFragmentPaymentServices() {
        goToFragmentWithoutRemovingCurrent(new PaymentServiceFragment(), "PaymentServiceFragment", R.id.frameLayout_container);
    }

    @Override
    public void onBackPressed() {
        if (getSupportFragmentManager().getBackStackEntryCount() > 1)
            getSupportFragmentManager().popBackStack();
        else
            super.onBackPressed();

        if (android.os.Build.VERSION.SDK_INT >= 21)
            getActivity().getWindow().setStatusBarColor(getResources().getColor(R.color.primary_dark));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        responseCode = String.valueOf(resultCode);

        billResult(requestCode, resultCode, data);

    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode, Bundle options) {
        if (Build.VERSION.SDK_INT >= 16) {
            super.startActivityForResult(intent, requestCode, options);
        }
    }

    private void billResult(int requestCode, int resultCode, Intent data) {

        mPresenter.onBillResult(requestCode, data);

    }

}
