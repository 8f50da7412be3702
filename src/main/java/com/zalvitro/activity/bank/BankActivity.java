/*
 * Shows the outcome of a payment. It is started through start with a Transaction extra, and it
 * gets its presenter the same way as the other screens, new or reused through StateMaintainer
 * under the class name. It then hands the presenter the launching intent and calls viewCreated.
 * The presenter calls back to show a success dialog (order number, price, delivery code) or an
 * error dialog, or to go to login or the splash screen. The success dialog can save its own view
 * as a JPEG on external storage and share it, and one of its paths empties the locally stored
 * basket products.
 */
package com.zalvitro.activity.bank;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.zalvitro.R;
import com.zalvitro.activity.login.LoginActivity;
import com.zalvitro.activity.splash.SplashActivity;
import com.zalvitro.base.MasterActivity;
import com.zalvitro.core.Constants;
import com.zalvitro.customview.CustomTextView;
import com.zalvitro.customview.CustomTextViewBold;
import com.zalvitro.helperclass.BasketHelper;
import com.zalvitro.model.Transaction;
import com.zalvitro.model.basket.Order;
import com.zalvitro.repository.products.Product;
import com.zalvitro.repository.products.ProductDatabaseManager;
import com.zalvitro.utility.BasketSingleton;
import com.zalvitro.utility.EventAnalytic;
import com.zalvitro.utility.FontManager;
import com.zalvitro.utility.RaianraikaIntent;
import com.zalvitro.utility.StateMaintainer;
import com.zalvitro.utility.TextUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class BankActivity extends MasterActivity implements BankContract.View {


    private final String ActivityName = BankActivity.class.getName();
    private final StateMaintainer mStateMaintainer = new StateMaintainer(getSupportFragmentManager(), ActivityName);
    /**
     * Extra key that start uses for the Transaction; the whole intent is later handed to the
     * presenter.
     */
    public static final String ORDER = "order";
    private BankContract.Presenter mPresenter;


    /**
     * putExtra accepts the Transaction only because it is Parcelable or Serializable.
     */
    public static void start(Context context,Transaction order){
        Intent intent = new Intent(context, BankActivity.class);
        intent.putExtra(ORDER,order);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bank);
        ButterKnife.bind(this);
        // The presenter must exist before the intent is handed over and viewCreated runs, since
        // both calls go through it.
        initializePresenter();
        mPresenter.setParamFromIntent(getIntent());
        mPresenter.viewCreated();
    }

    private void initializePresenter() {
        // Same three-way choice as the other screens: a new presenter on first entry, reuse with
        // setView on recreation, and a new one if the stored entry is missing.
        if (mStateMaintainer.firstTimeIn()) {
            makeNewPresenter();
        } else {
            mPresenter = (BankContract.Presenter) mStateMaintainer.get(ActivityName);
            if (mPresenter == null) {
                makeNewPresenter();
            } else {
                mPresenter.setView(this);
            }
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The presenter is stored again on every stop so a recreated activity finds this instance.
        mStateMaintainer.put(mPresenter);
    }

    private void makeNewPresenter() {
        mPresenter = new BankPresenter(this);
        mStateMaintainer.put(mPresenter);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPresenter.onDestroy();
    }


    /**
     * Called with the order, the user's full name and a national code; nationalCode is not placed
     * in either dialog.
     */
    @Override
    public void showDialogPaymentInfo(Order orderInfo, String fullName, String nationalCode) {

        SharedPreferences prefs = getApplicationContext().getSharedPreferences("me", 0);
        // A boolean in the shared preferences file "me" picks which of two dialog layouts is used;
        // it reads false when never set.
        boolean transDetail = prefs.getBoolean("pay_in_trans_detail", false);



        if(transDetail){
            // The flag is cleared first, so the next call takes the other branch unless something
            // sets it again; this branch also leaves the local basket products in place.
            prefs.edit().putBoolean("pay_in_trans_detail", false).apply();

            // Both branches send the same analytics event and Adjust event before building their
            // dialog.
            EventAnalytic.send("ZALVITRO_Purchase_Done|bffzy|1");
            AdjustEvent adjustEvent = new AdjustEvent("ADJUST_EVENT_TOKEN");
            Adjust.trackEvent(adjustEvent);

            Log.d("Adjust", "Successful PAYMENT adjust event tracked.");

            // The dialog is neither auto-dismissed nor cancelable, so its positive button is the
            // only way out; that button dismisses it and notifies the presenter.
            MaterialDialog dialog = new MaterialDialog.Builder(getActivity())
                    .autoDismiss(false)
                    .cancelable(false)
                    .typeface(FontManager.getInstance().getIranSansMedium(), FontManager.getInstance().getIranSans())
                    .customView(R.layout.payment_shore, false)
                    .positiveText("متوجه شدم")
                    .onPositive((dialog1, which) -> {
                        dialog1.dismiss();
                        mPresenter.onClickPaymentDialog();
                    })
                    .build();

            // A transparent window background and no dimming behind it leave only the custom
            // layout visible.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.getWindow().clearFlags(
                    WindowManager.LayoutParams.FLAG_DIM_BEHIND);

            dialog.show();


            CustomTextView tv_factor = (CustomTextView) dialog.findViewById(R.id.tv_payment_factor);
            CustomTextViewBold tv_price = (CustomTextViewBold) dialog.findViewById(R.id.tv_payment_price);
            CustomTextView tv_payment_message = (CustomTextView) dialog.findViewById(R.id.tv_payment_message);
            CustomTextView tv_payment_place = (CustomTextView) dialog.findViewById(R.id.tv_payment_place);
            CustomTextViewBold tv_deliveryCode = (CustomTextViewBold) dialog.findViewById(R.id.tv_payment_traking_code);

            // Kiosk mode hides the share container with INVISIBLE, so it keeps its space in the
            // layout; the click listener below is still attached.
            if (Constants.isKioskEnabled()) {
                LinearLayout container_payment_share = (LinearLayout) dialog.findViewById(R.id.container_payment_share);
                container_payment_share.setVisibility(View.INVISIBLE);
            }

            // Captures only the dialog's custom view, not the whole screen.
            dialog.findViewById(R.id.container_payment_share).setOnClickListener(v -> {
                takeScreenshot(dialog.getCustomView());
            });

            // The place line is hidden, and the message, order number, formatted price and
            // delivery code are filled in.
            tv_payment_place.setVisibility(View.GONE);
            tv_payment_message.setText(fullName + " عزیز لطفا پس از دریافت سفارش به صورت کامل ، کدتحویل خود را به سفیر اکالا ارائه دهید");
            tv_factor.setText("شمار فاکتور : " + orderInfo.getCustomOrderNumber());
            // The price goes through Integer.valueOf before TextUtil.getCurrencyFormat formats it
            // for display.
            tv_price.setText("مبلغ : " + TextUtil.getCurrencyFormat(Integer.valueOf(orderInfo.getPrice())) + " ریال");
            tv_deliveryCode.setText(orderInfo.getDeliveryCode());
        } else {
            // Removes every stored basket product from the local database before this dialog
            // appears.
            deleteBasketItemsFromDatabase();

            EventAnalytic.send("ZALVITRO_Purchase_Done|bffzy|1");
            AdjustEvent adjustEvent = new AdjustEvent("ADJUST_EVENT_TOKEN");
            Adjust.trackEvent(adjustEvent);
            Log.d("Adjust", "Successful PAYMENT adjust event tracked.");

            // Same setup as the other branch except for the payment_end_step layout.
            MaterialDialog dialog = new MaterialDialog.Builder(getActivity())
                    .autoDismiss(false)
                    .cancelable(false)
                    .typeface(FontManager.getInstance().getIranSansMedium(), FontManager.getInstance().getIranSans())
                    .customView(R.layout.payment_end_step, false)
                    .positiveText("متوجه شدم")
                    .onPositive((dialog1, which) -> {
                        dialog1.dismiss();
                        mPresenter.onClickPaymentDialog();
                    })
                    .build();

            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.getWindow().clearFlags(
                    WindowManager.LayoutParams.FLAG_DIM_BEHIND);

            dialog.show();


            CustomTextView tv_factor = (CustomTextView) dialog.findViewById(R.id.tv_payment_factor);
            CustomTextViewBold tv_price = (CustomTextViewBold) dialog.findViewById(R.id.tv_payment_price);
            CustomTextView tv_payment_message = (CustomTextView) dialog.findViewById(R.id.tv_payment_message);
            CustomTextView tv_payment_place = (CustomTextView) dialog.findViewById(R.id.tv_payment_place);
            CustomTextViewBold tv_deliveryCode = (CustomTextViewBold) dialog.findViewById(R.id.tv_payment_traking_code);

            if (Constants.isKioskEnabled()) {
                LinearLayout container_payment_share = (LinearLayout) dialog.findViewById(R.id.container_payment_share);
                container_payment_share.setVisibility(View.INVISIBLE);
            }

            dialog.findViewById(R.id.container_payment_share).setOnClickListener(v -> {
                takeScreenshot(dialog.getCustomView());
            });

            tv_payment_place.setVisibility(View.GONE);
            tv_payment_message.setText(fullName + " عزیز لطفا پس از دریافت سفارش به صورت کامل ، کدتحویل خود را به سفیر اکالا ارائه دهید");
            tv_factor.setText("شمار فاکتور : " + orderInfo.getCustomOrderNumber());
            tv_price.setText("مبلغ : " + TextUtil.getCurrencyFormat(Integer.valueOf(orderInfo.getPrice())) + " ریال");
            tv_deliveryCode.setText(orderInfo.getDeliveryCode());
        }
    }

    @Override
    public void showDialogErrorPayment(String error) {

        // Like the success dialog, this one closes only through its button, which passes control
        // to the presenter's onClickErrorDialog.
        MaterialDialog dialog = new MaterialDialog.Builder(getActivity())
                .autoDismiss(false)
                .cancelable(false)
                .typeface(FontManager.getInstance().getIranSans(), FontManager.getInstance().getIranSans())
                .content(error)
                .positiveText("متوجه شدم")
                .buttonsGravity(GravityEnum.CENTER)
                .onPositive((dialog1, which) -> {
                    dialog1.dismiss();
                    mPresenter.onClickErrorDialog();
                })
                .show();
    }

    @Override
    public void startApp() {
        // Empties both basket holders before restarting from the splash screen.
        BasketSingleton.getInstance().clear();
        BasketHelper.clear();
        Intent intent = new Intent(this, SplashActivity.class);
        // NEW_TASK with CLEAR_TASK removes this screen and everything under it from the task, so
        // back cannot return here.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    public void takeScreenshot(View view) {
        Date now = new Date();
        DateFormat.format("yyyy-MM-dd_hh:mm:ss", now);

        // Requests storage permission if it is not yet granted; the capture below runs whatever
        // the answer, and any failure ends in the catch.
        checkAndRequestPermissions();

        try {
            // The file name is the Date's toString for the capture time plus ".jpg", placed at the
            // root of external storage.
            String mPath = Environment.getExternalStorageDirectory().toString() + "/" + now + ".jpg";
            // The drawing cache is enabled only long enough to copy it into a new bitmap, then
            // disabled again.
            view.setDrawingCacheEnabled(true);
            Bitmap bitmap = Bitmap.createBitmap(view.getDrawingCache());
            view.setDrawingCacheEnabled(false);

            File imageFile = new File(mPath);
            FileOutputStream outputStream = new FileOutputStream(imageFile);
            int quality = 100;
            // 100 is the highest JPEG quality setting.
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, outputStream);
            outputStream.flush();
            outputStream.close();
            // Shared only after the stream is flushed and closed, so the file is complete.
            openScreenshot(imageFile);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    public void gotoActivtyLogin() {

        Intent intent = new Intent(getActivity(), LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        // Uses the same task-clearing flags as startApp, so login becomes the only screen in the
        // task.
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    @Override
    public void callOnBack() {
        // Runs the inherited back handling so the presenter can trigger it.
        super.onBackPressed();
    }

    private void openScreenshot(File imageFile) {
        // A file Uri for the saved JPEG is handed to RaianraikaIntent's shareImage.
        Uri uri = Uri.fromFile(imageFile);
        RaianraikaIntent raianraikaIntent = new RaianraikaIntent(getActivity());
        raianraikaIntent.shareImage(uri);
    }

    @Override
    public boolean checkAndRequestPermissions() {
        // Returns true only when WRITE_EXTERNAL_STORAGE is already granted; otherwise it starts
        // the system request with code 100 and returns false before the user answers.
        int message = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE);

        List<String> listPermissionsNeeded = new ArrayList<>();

        if (message != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        if (!listPermissionsNeeded.isEmpty()) {
            ActivityCompat.requestPermissions(getActivity(), listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]), 100);
            return false;
        }
        return true;
    }


    private void deleteBasketItemsFromDatabase(){
        // The list holds Product entries, and each is deleted from ProductDatabaseManager by its
        // getName value.
        List<Product> user = getAllUsers();

        for (int i=0; i< user.size(); i++){
            remoeveUserFromDb(user.get(i));
        }
    }

    /**
     * Returns the value deleteUser reports for that name.
     */
    public int remoeveUserFromDb(Product user) {
        return ProductDatabaseManager.getInstance(getApplicationContext()).deleteUser(user.getName());
    }

    public List<Product> getAllUsers() {
        return ProductDatabaseManager.getInstance(getApplicationContext()).getAllUsers();
    }
}
