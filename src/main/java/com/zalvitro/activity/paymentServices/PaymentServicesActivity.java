/*
 * Hosts the payment service screens in one drawer activity. On creation it restores or builds a
 * presenter, and the presenter asks the view to open the service fragment named by the launching
 * intent's extra, or the services menu when that extra is absent or unknown. Back presses pop
 * stacked fragments, and the activity finishes once the fragment back stack empties. Results from
 * started activities go to the fragment in the container, or otherwise to the presenter for
 * reporting. Static fields carry payment data that the presenter reads when a result arrives
 * without an Intent.
 */
package com.zalvitro.activity.paymentServices;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.zalvitro.R;
import com.zalvitro.base.MasterApplication;
import com.zalvitro.base.MasterDrawerActivity;
import com.zalvitro.fragment.user.paymentService.bill.BillFragment;
import com.zalvitro.fragment.user.paymentService.charge.main.ChargeFragment;
import com.zalvitro.fragment.user.paymentService.internetPackages.main.InternetPackagesFragment;
import com.zalvitro.fragment.user.paymentService.main.PaymentServiceFragment;
import com.zalvitro.fragment.user.paymentService.report.ReportFragment;
import com.zalvitro.utility.StateMaintainer;

public class PaymentServicesActivity extends MasterDrawerActivity implements PaymentServicesContract.View {
    /**
     * Extra naming the service screen to open (SERVICE_CHARGE, ...); without it the services menu opens.
     */
    public static final String EXTRA_SERVICE = "service";
    public static final String SERVICE_CHARGE = "charge";
    public static final String SERVICE_INTERNET = "internet";
    public static final String SERVICE_BILL = "bill";
    public static final String SERVICE_REPORT = "report";
    private final String ActivityName = PaymentServicesActivity.class.getName();
    /**
     * Keyed by the class name and built at field initialisation, so it exists before onCreate; it
     * keeps the presenter across activity recreation.
     */
    private final StateMaintainer mStateMaintainer = new StateMaintainer(getSupportFragmentManager(), ActivityName);
    /**
     * Read by the presenter as the report's second payment type.
     */
    public static String setPaymentSecondType;
    public static String paymentSecondType;
    public static int version;
    /**
     * Result code of the last started activity, written by onActivityResult; with token and amount
     * it fills the report when the result has no Intent.
     */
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

        // The presenter must exist before viewCreated runs, since that call opens the first
        // fragment.
        initializePresenter();
        // The screen closes with its last fragment (a service screen pops itself when done).
        getSupportFragmentManager().addOnBackStackChangedListener(() -> {
            if (getSupportFragmentManager().getBackStackEntryCount() == 0)
                finish();
        });

        mPresenter.viewCreated();
        if (android.os.Build.VERSION.SDK_INT >= 21) {
            getActivity().getWindow().setStatusBarColor(ContextCompat.getColor(getActivity(), R.color.primary_dark));
        }


    }

    public void setTopStatusBarGradient() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            // The gradient becomes the window background while the status bar is made transparent,
            // so the gradient shows behind the bar.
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
        // On a later entry the retained presenter is rebound to this new activity instance; if
        // none was kept, a new one is made.
        if (mStateMaintainer.firstTimeIn()) {
            makeNewPresenter();
        } else {
            mPresenter = (PaymentServicesContract.Presenter) mStateMaintainer.get(ActivityName);
            if (mPresenter == null) {
                makeNewPresenter();
            } else {
                mPresenter.setView(this);
            }
        }
    }

    @Override
    public void initView() {
    }



    @Override
    protected void onStop() {
        super.onStop();
        // The presenter is stored on every stop so that a recreated activity can pick it up in
        // initializePresenter.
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
        // String.valueOf turns a missing extra into the text "null", which matches no constant and
        // so selects the menu fragment; this also keeps equals from being called on null.
        String service = String.valueOf(getIntent().getStringExtra(EXTRA_SERVICE));
        Fragment fragment = service.equals(SERVICE_CHARGE) ? new ChargeFragment()
                : service.equals(SERVICE_INTERNET) ? new InternetPackagesFragment()
                : service.equals(SERVICE_BILL) ? new BillFragment()
                : service.equals(SERVICE_REPORT) ? new ReportFragment() : new PaymentServiceFragment();
        // The tag is the fragment's simple class name, for example "ChargeFragment" for the charge
        // service.
        goToFragmentWithoutRemovingCurrent(fragment, fragment.getClass().getSimpleName(), R.id.frameLayout_container);
    }

    @Override
    public void onBackPressed() {
        // With two or more entries only the top screen is popped; with fewer, the default back
        // handling runs.
        if (getSupportFragmentManager().getBackStackEntryCount() > 1)
            getSupportFragmentManager().popBackStack();
        else
            super.onBackPressed();

        // The dark status bar colour is set again after every back press, matching onResume.
        if (android.os.Build.VERSION.SDK_INT >= 21)
            getActivity().getWindow().setStatusBarColor(getResources().getColor(R.color.primary_dark));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Kept as a string so the presenter can fall back to it when the result carries no data.
        responseCode = String.valueOf(resultCode);

        // The payment module answers this activity; the service screen that started it reads and reports the
        // result, else the activity reports it.
        Fragment current = getSupportFragmentManager().findFragmentById(R.id.frameLayout_container);
        if (current != null)
            current.onActivityResult(requestCode, resultCode, data);
        else
            billResult(requestCode, resultCode, data);
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode, Bundle options) {
        // The request is forwarded only on API 16 and above; on older versions nothing is started.
        if (Build.VERSION.SDK_INT >= 16) {
            super.startActivityForResult(intent, requestCode, options);
        }
    }

    /**
     * Only the request code and data reach the presenter; without data, the presenter reads the
     * result code from responseCode instead.
     */
    private void billResult(int requestCode, int resultCode, Intent data) {

        mPresenter.onBillResult(requestCode, data);

    }

}
