/*
 * Runs the launch screen as the view half of an MVP pair. onCreate resets several flags in the
 * "me" preferences, gets or creates a presenter through StateMaintainer, hands it any notification
 * extras or "zalvitro" deep link, and then calls viewCreated so the presenter can drive the
 * screen. The presenter calls back into the View methods to play the intro video, show retry,
 * update or no-connection dialogs, open a URL, close the app or move on with goToNextActivity.
 * When a notification names a store type other than the first place's, the target intent is held
 * in myIntent while the presenter switches store, and startNotifAct launches it afterwards.
 * onCreate also posts a sticky basket count on EventBus and tags analytics and crash reports with
 * the user's mobile number.
 */
package com.zalvitro.activity.splash;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.VideoView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.Theme;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.zalvitro.R;
import com.zalvitro.base.MasterActivity;
import com.zalvitro.config.ApplicationProvider;
import com.zalvitro.customview.CustomButton;
import com.zalvitro.customview.CustomTextView;
import com.zalvitro.customview.CustomTextViewMedium;
import com.zalvitro.model.VersionAppControl;
import com.zalvitro.model.eventbus.OpenOrderTrackingEvent;
import com.zalvitro.repository.UserBL;
import com.zalvitro.repository.place.PlaceBL;
import com.zalvitro.repository.products.Product;
import com.zalvitro.repository.products.ProductDatabaseManager;
import com.zalvitro.utility.FontManager;
import com.zalvitro.utility.MessageEvent;
import com.zalvitro.utility.RaianraikaIntent;
import com.zalvitro.utility.StateMaintainer;
import com.zalvitro.utility.preference.SharedPreferenceManagerProvider;
import com.zalvitro.utility.preference.SharedPreferencesConstants;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class SplashActivity extends MasterActivity implements SplashContract.View {

    //-----------------------------------------------------------------------
    //---------------------------------MVP-----------------------------------
    //-----------------------------------------------------------------------
    private SplashContract.Presenter mPresenter;
    /**
     * Key under which the presenter is stored in and fetched from mStateMaintainer; it is the
     * fully qualified class name of this activity.
     */
    private final String ActivityName = SplashActivity.class.getName();
    /**
     * Created in a field initialiser, before onCreate runs. initializePresenter and onStop use it
     * to carry the presenter across activity recreation.
     */
    private final StateMaintainer mStateMaintainer = new StateMaintainer(getSupportFragmentManager(), ActivityName);
    //-----------------------------------------------------------------------
    //-------------------------------Bind Views------------------------------
    //-----------------------------------------------------------------------
    @BindView(R.id.videoView_spalsh)
    VideoView videoView;
    @BindView(R.id.updateLayout)
    ConstraintLayout updateLayout;
    /**
     * Both fields are set in goToNextActivity, before the presenter is asked to switch store.
     * startNotifAct later starts myIntent once that switch is done, or has failed.
     */
    private Class NotifActivity;   //  open in store type is different with first available sector
    private Intent myIntent;       //      Open in store type is different with first sector store type
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // Mode 0 is Context.MODE_PRIVATE. Both flags are rewritten on every launch, so a value
        // left by an earlier session never carries into this one.
        SharedPreferences sp = getApplicationContext().getSharedPreferences("me", 0);
        sp.edit().putBoolean("pay_in_trans_detail", false).apply();
        sp.edit().putBoolean("show_bottom_address", true).apply();
        initHomeOrdersSharedPrefs();
        ButterKnife.bind(this);

        ApplicationProvider.application = this.getApplication();

        Log.i("storeTypeId", "storeTypeIdFromPrefs 1 :" + new SharedPreferenceManagerProvider().provideSharedPreferences().getIntValue(SharedPreferencesConstants.storeTypeId, 0));
        // Must run before the routing calls below, because each of them goes through mPresenter.
        initializePresenter();
        // Only intents with a "from" extra are treated as notification opens, and the whole extras
        // bundle is passed to the presenter.
        if (getIntent().getExtras()!=null && getIntent().hasExtra("from")){
            mPresenter.setNotificationRoute(getIntent().getExtras());
        }

        // Only the "zalvitro" scheme is handled. Other schemes and a null URI are ignored.
        if (getIntent().getData() != null && getIntent().getData().getScheme() != null && getIntent().getData().getScheme().equals("zalvitro")) {
            if (getIntent().getData().getHost().equals("customer_order")) {
                // open OrderTracking Activity With orderNo
                Uri uri = getIntent().getData();
                String lastPathSegment = uri.getLastPathSegment() != null ? uri.getLastPathSegment() : "";
                // A URI without a path gives an empty segment, and then nothing is posted.
                if (!lastPathSegment.isEmpty()) {
                    EventBus.getDefault().postSticky(new OpenOrderTrackingEvent(uri.getLastPathSegment()));
                }
            } else {
                mPresenter.setSchemaRoute(getIntent().getData());
            }
        }
        // Called last, after any notification or deep-link route has been handed to the presenter.
        mPresenter.viewCreated();

        // count the distinct products in the basket and publish the basket count
        try {
            // A product is counted when its name differs from the previous row's and its cart
            // quantity is above zero. Only adjacent rows with the same name merge, so the result
            // depends on list order: names A, A, B with quantities 1, 1, 0 give 1, while A, B, A
            // with all quantities 1 give 3. A null or empty list posts 0.
            List<Product> productList = getAllUsers();
            int basketCount = 0;
            String prevName = "";
            if (productList != null && productList.size() > 0) {
                for (int i = 0; i < productList.size(); i++) {
                    if (!prevName.equals(productList.get(i).getName()) && productList.get(i).getShoppingCartQuantity() > 0)
                        basketCount++;
                    prevName = productList.get(i).getName();
                }
            }

            // Posted sticky so a screen that subscribes after the splash has finished still
            // receives the count. If an exception is thrown above, nothing is posted.
            MessageEvent messageEvent = new MessageEvent("basket_count", basketCount);
            EventBus.getDefault().postSticky(messageEvent);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // Any exception here only skips the tagging; startup goes on.
            String phone_id = UserBL.getInstance().getUserInfo().getMobilePhone();
            // A null or empty number leaves both the analytics and the crash-report user ids
            // unset.
            if (phone_id != null && !phone_id.isEmpty()) {
                FirebaseAnalytics.getInstance(this).setUserId(phone_id);
                FirebaseCrashlytics.getInstance().setUserId(phone_id);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the product rows from ProductDatabaseManager, which is reached through the
     * application context; onCreate uses them for the basket count.
     */
    public List<Product> getAllUsers() {
        return ProductDatabaseManager.getInstance(getApplicationContext()).getAllUsers();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Unlike onCreate, this path does not treat the customer_order host specially; every
        // zalvitro URI goes to the presenter.
        super.onNewIntent(intent);
        // Take the intent and pass it to the Presenter
        if (intent.getData() != null && intent.getData().getScheme() != null && intent.getData().getScheme().equals("zalvitro")) {
            // Only "zalvitro" scheme intents are forwarded. Anything else delivered to the running
            // splash is dropped.
            mPresenter.onNewIntent(intent.getData());
        }
    }

    /**
     * Stores the new presenter at once, so a recreated activity can find it through
     * initializePresenter.
     */
    private void makeNewPresenter() {
        mPresenter = new SplashPresenter(this);
        mStateMaintainer.put(mPresenter);
    }

    @Override
    public void goToNextActivity(Class className, final Bundle notifBundle) {
        // Without notification data the target starts at once and the splash finishes. With it,
        // the bundle is attached as "notifData" and from_notification_click is set to true.
        Intent intent = new Intent(getActivity(), className);
        SharedPreferences sp = getApplicationContext().getSharedPreferences("me", 0);
        if (notifBundle != null) {
            intent.putExtra("notifData", notifBundle);
            sp.edit().putBoolean("from_notification_click", true).apply();
            try {
                // The store type is read from the bundle's string form. The text after its first
                // 14 characters is parsed as a URI, and its storetype query parameter is stripped
                // to digits and parsed; for example "st3" becomes 3. A missing parameter or one
                // with no digits throws, and the catch then starts the target directly.
                int notifType = Integer.parseInt(Uri.parse(notifBundle.toString().substring(14)).getQueryParameter("storetype").replaceAll("[^0-9]", ""));
                // Saved before the comparison so startNotifAct can launch this same intent after
                // the presenter has switched store.
                NotifActivity = className;
                myIntent = intent;
                // A match with the first place's store type means no switch is needed. Otherwise
                // the splash stays open and the presenter is asked to change store.
                if (notifType == PlaceBL.getInstance().getFirstPlace().getStoreTypeId()) {
                    startActivity(intent);
                    finish();
                } else
                    mPresenter.selectStoreFromNotif(notifType);
            } catch (Exception e) {
                e.printStackTrace();
                startActivity(intent);
                finish();
            }

        } else {
            startActivity(intent);
            finish();
        }
    }

    /**
     * On first entry a new presenter is made. On recreation the retained presenter is rebound to
     * this new view with setView, and a fresh one is made if none was kept.
     */
    private void initializePresenter() {
        if (mStateMaintainer.firstTimeIn()) {
            makeNewPresenter();
        } else {
            mPresenter = (SplashContract.Presenter) mStateMaintainer.get(ActivityName);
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
        // Stored again on every stop so the retained instance is the current one if the activity
        // is recreated.
        mStateMaintainer.put(mPresenter);
    }

    @Override
    public void initVideoView() {
        try {
            // The video is addressed as a resource inside this package by its numeric id.
            Uri video = Uri.parse("android.resource://" + getPackageName() + "/2131755016");
            videoView.setVideoURI(video);
            // setZOrderOnTop puts the video surface above this window, so it draws over the other
            // views of the layout.
            videoView.setZOrderOnTop(true);
            videoView.start();
            // Returning false after the log line leaves the error to VideoView's own handling.
            videoView.setOnErrorListener((mediaPlayer, a, b) -> {
                Log.d("mediaPlayer", "mediaPlayer:" + a + " a:" + b);
                return false;
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showOfoghKouroshRetryDialog(String message) {
        // Skipped while the activity is finishing, since a dialog cannot be shown on a closing
        // window. The dialog is not cancelable, so the user must pick one of its two buttons.
        if (!isFinishing())
            new MaterialDialog.Builder(this)
                    .autoDismiss(true)
                    .cancelable(false)
                    .title("اشکال")
                    .typeface(FontManager.getInstance().getIranSans(), FontManager.getInstance().getIranSans())
                    .content("\n" + message)
                    .positiveColorRes(R.color.md_blue_500)
                    .positiveText("تلاش بیشتر")
                    .onPositive((dialog, which) -> {
                        mPresenter.onPositiveDialogClick();
                        dialog.dismiss();
                    })
                    .negativeText("خروج")
                    .negativeColorRes(R.color.md_blue_500)
                    .onNegative((dialog, which) -> {
                        // The presenter is told before the splash finishes.
                        mPresenter.onNegativeClick();
                        finish();
                    })
                    .show();
    }

    @Override
    public void showUpdateDialogAndContiniution(VersionAppControl versionAppControl) {
        // Builds a full-screen, non-cancelable dialog from dialog_update. The update button
        // reports dialogUpdateClicked, and the close button lets the user carry on through
        // dialogButtonContinueClicked.
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.fullScreenDialog);
        View dialogView = getLayoutInflater().inflate(R.layout.dialog_update, null, false);
        CustomTextViewMedium version = dialogView.findViewById(R.id.textView_updateDialog_version);
        CustomTextView date = dialogView.findViewById(R.id.textView_updateDialog_date);
        CustomTextView message = dialogView.findViewById(R.id.textView_updateDialog_messageContent);
        CustomButton updateButton = dialogView.findViewById(R.id.button_updateDialog_updateButton);
        CustomButton closeButton = dialogView.findViewById(R.id.button_updateDialog_cancelButton);
        builder.setView(dialogView);
        final AlertDialog alertDialog = builder.create();
        alertDialog.setCancelable(false);
        alertDialog.show();
        // The window is resized after show() to fill the screen in both dimensions; a null window
        // keeps the default size.
        Window window = alertDialog.getWindow();
        if (window != null) {
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
            lp.copyFrom(alertDialog.getWindow().getAttributes());
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(lp);
        }

        version.setText("نسخه " + versionAppControl.getVersion());
        message.setText(versionAppControl.getDescription());


        updateButton.setOnClickListener(v -> {
            alertDialog.dismiss();
            // The dialog is dismissed before the presenter is notified, so any screen change that
            // the presenter starts begins with the dialog gone.
            mPresenter.dialogUpdateClicked();
        });
        closeButton.setOnClickListener(v -> {
            alertDialog.dismiss();
            mPresenter.dialogButtonContinueClicked();
        });
    }

    @Override
    public void forceCloseDialog() {
        // No dialog is shown without a live activity, and any exception while building or showing
        // it is swallowed. Its single button dismisses the dialog and reports
        // dialogButtonCloseClicked.
        AppCompatActivity activity = getActivity();
        if (activity == null) return;
        try {
            MaterialDialog.Builder dialog = new MaterialDialog.Builder(activity)
                    .title("توجه")
                    .titleGravity(GravityEnum.START)
                    .buttonsGravity(GravityEnum.END)
                    .theme(Theme.LIGHT)
                    .contentGravity(GravityEnum.START)
                    .cancelable(false)
                    .autoDismiss(true)
                    .content("شما به اینترنت دسترسی ندارید ")
                    .typeface(FontManager.getInstance().getIranSans(), FontManager.getInstance().getIranSans())
                    .positiveText("متوجه شدم.")
                    .onPositive((dialogInterface, which) -> {
                        dialogInterface.dismiss();
                        mPresenter.dialogButtonCloseClicked();
                    });
            dialog.show();
        } catch (Exception ex) {

        }
    }

    @Override
    public void shouldBeUpdateDialog(VersionAppControl versionAppControl) {

        // Uses the same layout and sizing as showUpdateDialogAndContiniution, but the close button
        // gets new text and reports dialogShouldUpdateCloseClicked instead of continuing.
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.fullScreenDialog);
        View dialogView = getLayoutInflater().inflate(R.layout.dialog_update, null, false);
        CustomTextViewMedium version = dialogView.findViewById(R.id.textView_updateDialog_version);
        CustomTextView date = dialogView.findViewById(R.id.textView_updateDialog_date);
        CustomTextView message = dialogView.findViewById(R.id.textView_updateDialog_messageContent);
        CustomButton updateButton = dialogView.findViewById(R.id.button_updateDialog_updateButton);
        CustomButton closeButton = dialogView.findViewById(R.id.button_updateDialog_cancelButton);
        builder.setView(dialogView);
        final AlertDialog alertDialog = builder.create();
        alertDialog.setCancelable(false);
        alertDialog.show();
        Window window = alertDialog.getWindow();
        if (window != null) {
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
            lp.copyFrom(alertDialog.getWindow().getAttributes());
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(lp);
        }
        closeButton.setText("خروج");
        version.setText("نسخه " + versionAppControl.getVersion());
        message.setText(versionAppControl.getDescription());


        updateButton.setOnClickListener(v -> {
            alertDialog.dismiss();

            mPresenter.dialogShouldUpdateClicked();
        });
        closeButton.setOnClickListener(v -> {
            alertDialog.dismiss();
            mPresenter.dialogShouldUpdateCloseClicked();
        });
    }

    @Override
    public void intentWeb(String s) {
        // Opening the URL is delegated to RaianraikaIntent with the activity context.
        new RaianraikaIntent(getActivityContext()).openLinkInBrowser(s);
    }

    @Override
    public void closeApp() {
        getActivity().finish();
    }

    @Override
    public int getVerstionCode() {
        try {
            // Returns 0 when the package info cannot be read.
            return getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    @Override
    public void showUpdate() {
        // Only shows a toast; no other state changes.
        toast("دسترسی خود به اینترنت را بررسی نمایید ");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Passes destruction on to the presenter after the framework's own teardown.
        mPresenter.onDestroy();
    }

    //reset home shared prefs
    private void initHomeOrdersSharedPrefs() {
        // Sets six counters to 0 and hg to false in the "me" preferences on every launch. Each
        // value is applied in its own edit.
        SharedPreferences sp = getActivity().getSharedPreferences("me", 0);
        sp.edit().putInt("daily_offer_cont", 0).apply();
        sp.edit().putInt("most_discount_cont", 0).apply();
        sp.edit().putInt("jet_print_cont", 0).apply();
        sp.edit().putInt("offer_cont", 0).apply();
        sp.edit().putInt("new_cont", 0).apply();
        sp.edit().putInt("prod_cont", 0).apply();
        sp.edit().putBoolean("hg", false).apply();
    }

    //save product to db
    public int addUserToDB(Product user) {
        // Returns the result of insertUserItem unchanged.
        return ProductDatabaseManager.getInstance(getActivity()).insertUserItem(user, true);
    }

    @Override
    public void startNotifAct() {
        // Precondition: goToNextActivity has already stored myIntent in its store-switch branch;
        // before that, myIntent is still null.
        startActivity(myIntent);
        finish();
    }
    public Map<String, String> getQueryMap(String query) {
        // Splits on & and then on =, so "a=1&b=2" gives {a=1, b=2}. A repeated name keeps its last
        // value, a pair without = throws at index 1, and values are not URL-decoded.
        String[] params = query.split("&");
        Map<String, String> map = new HashMap<>();
        for (String param : params) {
            String name = param.split("=")[0];
            String value = param.split("=")[1];
            map.put(name, value);
        }
        return map;
    }

}
