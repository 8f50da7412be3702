/*
 * Collects card details for one payment and hands a result code back to whatever started the
 * activity. onCreate reads the intent extras and picks a MainPresenter constructor from the
 * integer "type" extra. It then builds the views, fills the screen from the extras and wires the
 * listeners. The device checks in setupFromExtras decide whether presenter.init() runs or the
 * activity exits after a short delay. From there the presenter drives the flow through the View2
 * callbacks: it asks this view to build request objects from the current field values, to show
 * merchant, toll, travel and validation data, and to start or stop the ten-minute cancel timer.
 * The paths share state in selectedCard, addCardChecked and the panAccepted/expireAccepted flags,
 * which make isSavedCardMode() drop CVV2 and expiry from validation and requests.
 */
package ir.draritra.paymentmodule.Screen.Main;

import a.a.a.f;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import ir.draritra.paymentmodule.Helper.AppLogger;
import ir.draritra.paymentmodule.Helper.BankInfo;
import ir.draritra.paymentmodule.Helper.BankResolver;
import ir.draritra.paymentmodule.Helper.BankSuggestionAdapter;
import ir.draritra.paymentmodule.Helper.DeviceInfo;
import ir.draritra.paymentmodule.Helper.EmulatorDetector;
import ir.draritra.paymentmodule.Helper.FontHelper;
import ir.draritra.paymentmodule.Helper.ForbiddenAppChecker;
import ir.draritra.paymentmodule.Helper.InstantAutoCompleteTextView;
import ir.draritra.paymentmodule.Helper.MaskTransformation;
import ir.draritra.paymentmodule.Helper.ProviderInfo;
import ir.draritra.paymentmodule.Helper.RootChecker;
import ir.draritra.paymentmodule.Model.ValidationResult;
import ir.draritra.paymentmodule.Model.request.PaymentRequest;
import ir.draritra.paymentmodule.Model.request.advice.PaymentAdviceRequest;
import ir.draritra.paymentmodule.Model.request.cardinfo.CardInfoRequest;
import ir.draritra.paymentmodule.Model.request.cardinfo.RequestBody;
import ir.draritra.paymentmodule.Model.response.PaymentInfo;
import ir.draritra.paymentmodule.Model.response.card.SavedCard;
import ir.draritra.paymentmodule.Model.response.merchant.MerchantInfo;
import ir.draritra.paymentmodule.Model.response.travel.TravelTypeModel;
import ir.draritra.paymentmodule.Multiplexing;
import ir.draritra.paymentmodule.R;
import ir.draritra.paymentmodule.Screen.base.BaseActivity;
import ir.draritra.paymentmodule.ui.Cvv2Keypad;
import ir.draritra.paymentmodule.ui.ConfirmDialog;
import ir.draritra.paymentmodule.ui.LoadingDialog;
import ir.draritra.paymentmodule.ui.MessageDialog;
import ir.draritra.paymentmodule.ui.PanFormatWatcher;
import ir.draritra.paymentmodule.ui.Pin2Keypad;
import ir.draritra.paymentmodule.ui.ResultDialog;
import ir.draritra.paymentmodule.ui.ValidationMessages;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class View_Main extends BaseActivity<MainContract.Presenter> implements MainContract.View2 {

    /**
     * Both codes are public, static and mutable, so a change affects every instance. In saved-card
     * mode buildPaymentRequest passes billServiceCode where manual mode passes the expiry, and
     * paymentServiceCode where it passes CVV2.
     */
    public static String paymentServiceCode = "9999";
    public static String billServiceCode = "9912";
    private Activity activity;
    /**
     * Created in the runnable that initViews posts, so it stays null until the main looper runs
     * that runnable after onCreate returns. startCancelTimer, stopCancelTimer and
     * showPaymentResult dereference it.
     */
    private CountDownTimer cancelTimer;
    /**
     * Starts from the "amount" extra (0 when absent). For a fixed charge it is replaced by
     * chargeAmount, for bills by BankInfo.getAmount(payId), and for toll or travel by showTollInfo
     * or showTravelInfo. buildPaymentRequest sends the latest value.
     */
    private Long amount;
    private Long orderId;
    /**
     * Bundle.getLong returns 0 when the key is missing, so after autoboxing this is never null,
     * and the unboxing at the type 3 constructor cannot fail.
     */
    private Long chargeAmount;
    private boolean tokenToAdvice;
    private boolean saveCardWithSms;
    /**
     * Only 1, 2, 3, 4, 5 and 7 reach a setPresenter call in onCreate. Types 2 and 3 are the only
     * ones isSavedCardMode can answer true for.
     */
    private int serviceType;
    private String phoneNumber;
    private String buyToken;
    private String nationalCode;
    private int travelTypeCode;
    private String billId;
    private String payId;
    private String providerId;
    private String merchantId;
    private String terminalId;
    private String invoiceId;
    Multiplexing multiplexing;
    private String targetPhoneNumber;
    /**
     * Stays null when the extra is absent or carries -1. In setupFromExtras, null means the charge
     * amount itself is shown and charged.
     */
    private Integer topupServiceCode = null;
    /**
     * Both flags are written only by applyValidation and read through isSavedCardMode: panAccepted
     * for charge (type 3), expireAccepted for bills (type 2).
     */
    private boolean panAccepted = false;
    private boolean expireAccepted = false;
    private String appId;
    /**
     * A custom receipt is used only when this is non-zero and receiptDescription is non-empty.
     * Otherwise the plain ResultDialog constructor is used.
     */
    int receiptLogo = 0;
    String receiptDescription = "";
    private TravelTypeModel travelTypes;
    private String defaultText = "";

    private LinearLayout toolbarBackLayout, cvv2Layout, expireDateLayout;
    private Button payButton, cancelButton;
    private ImageView merchantLogo, clearPanIcon, clearPin2Icon, clearCvv2Icon;
    private LinearLayout addCardLayout, addCardDescLayout;
    private ImageView addCardCheckbox;
    private TextView addCardText, resendLabel, addCardDescText, resendTimerText;
    private ImageView chargeIcon;
    private TextView chargeTitle;
    private ImageView billIcon;
    private TextView billTitle;
    private TextView payIdText, payIdTitle, billIdText, billIdTitle;
    private LinearLayout billHolder, chargeHolder, addCardHolder;
    private TextView merchantTitle, amountText;
    private InstantAutoCompleteTextView panInput;
    private EditText pin2Input, cvv2Input;
    private EditText expireMonthInput, expireYearInput;
    private TextView toolbarTitle, toolbarSubtitle;
    private LoadingDialog progressDialog;
    private MessageDialog infoDialog;
    private ConfirmDialog messageDialog;
    private ResultDialog resultDialog;
    private CountDownTimer resendTimer;
    private LinearLayout resendLayout;
    private LinearLayout toolbarInfoLayout;
    PanFormatWatcher panTextWatcher;
    Animation shakeAnimation;
    private TextView tollTitle;
    private LinearLayout tollHolder;
    BankSuggestionAdapter suggestionAdapter;
    /**
     * The no-argument Handler binds to the looper of the thread that constructs the activity,
     * which is the main thread for an Activity, so posted runnables may touch views.
     */
    private Handler uiHandler = new Handler();
    /**
     * Non-null once a saved card is picked from the suggestion list. While it is set,
     * validateAndPay skips the card-number check, and its token goes into PaymentRequest in place
     * of "".
     */
    SavedCard selectedCard = null;
    /**
     * Flipped by toggleSaveCard, cleared by resetCardEntry(false), and read by the presenter
     * through isAddCardChecked.
     */
    boolean addCardChecked = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Until another result is sent the caller gets CANCELED, not the platform's default 0,
        // which it reads as SUCCESS.
        setResult(MainPresenter.MainResult.CANCELED.code);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Sets FLAG_SECURE so the window cannot be captured while card data is on screen. It is
        // lifted only just before the result dialog is shown and in onDestroy.
        clearSecureFlag(false);
        setContentView(R.layout.activity_sadadpay);
        activity = this;
        // The window already asked for FEATURE_NO_TITLE; hiding a remaining action bar keeps the
        // custom toolbar layout as the only header.
        if (Build.VERSION.SDK_INT >= 11 && getActionBar() != null) {
            getActionBar().hide();
        }
        // Every extra is read before the presenter is built, because the constructors below take
        // them as arguments.
        appId = getIntent().getStringExtra("appId");
        terminalId = getIntent().getExtras().getString("terminalId");
        merchantId = getIntent().getExtras().getString("merchantId");
        payId = getIntent().getExtras().getString("payId");
        billId = getIntent().getExtras().getString("billId");
        providerId = getIntent().getExtras().getString("providerId");
        chargeAmount = getIntent().getExtras().getLong("chargeAmount");
        targetPhoneNumber = getIntent().getExtras().getString("targetPhoneNumber");
        // The -1 default separates "not sent" from a real code. A caller that sends -1 gets the
        // same handling as one that sends nothing.
        if (getIntent().getExtras().getInt("topupServiceCode", -1) != -1) {
            topupServiceCode = getIntent().getExtras().getInt("topupServiceCode");
        }
        tokenToAdvice = getIntent().getExtras().getBoolean("getTokenToAdvice");
        invoiceId = getIntent().getExtras().getString("invoiceId");
        // The "multiplex" string extra is turned into a Multiplexing object by f.a. Only the type
        // 1 constructor and buildPaymentAdviceRequest use it.
        multiplexing = new f().a(getIntent().getExtras().getString("multiplex"),
                Multiplexing.class);
        phoneNumber = getIntent().getExtras().getString("phoneNumber");
        serviceType = getIntent().getExtras().getInt("type");
        buyToken = getIntent().getExtras().getString("buyToken");
        nationalCode = getIntent().getExtras().getString("nationalCode");
        travelTypeCode = getIntent().getExtras().getInt("travelTypeCode");
        receiptLogo = getIntent().getExtras().getInt("receiptLogo");
        receiptDescription = getIntent().getExtras().getString("receiptDescription");

        // Arrives as a Serializable extra and is only handed to the type 5 constructor.
        travelTypes = (TravelTypeModel) getIntent().getSerializableExtra("travelTypes");

        // Each type gets its own constructor and arguments. Type 1 takes multiplexing and
        // invoiceId. Type 4 takes buyToken. Type 2 takes payId and billId. Type 3 takes the
        // provider, chargeAmount, target phone and topup code. Type 5 takes national code and
        // travel data. Type 7 is type 3 without an amount.
        if (serviceType == 1) {
            setPresenter(new MainPresenter(this, this, appId, terminalId, merchantId, phoneNumber, multiplexing, tokenToAdvice, invoiceId));
        } else if (serviceType == 4) {
            setPresenter(new MainPresenter(this, this, appId, terminalId, merchantId, buyToken, phoneNumber
                    , tokenToAdvice));
        } else if (serviceType == 2) {
            setPresenter(new MainPresenter(this, this, appId, terminalId, merchantId, phoneNumber, tokenToAdvice
                    , payId, billId));
        } else if (serviceType == 3) {
            setPresenter(new MainPresenter(this, this, appId, terminalId, merchantId, phoneNumber, tokenToAdvice
                    , providerId, chargeAmount.longValue(), targetPhoneNumber, topupServiceCode));
        } else if (serviceType == 5) {
            setPresenter(new MainPresenter(this, this, appId, terminalId, merchantId, phoneNumber, tokenToAdvice
                    , nationalCode, travelTypeCode, travelTypes));
        } else if (serviceType == 7) {
            setPresenter(new MainPresenter(this, this, appId, terminalId, merchantId, phoneNumber, tokenToAdvice
                    , providerId, targetPhoneNumber, topupServiceCode));
        }

        // Order matters: setupFromExtras writes into views that initViews looks up, and calls
        // getPresenter(), which the block above sets. bindListeners then attaches handlers to
        // fields that are already filled.
        initViews();
        setupFromExtras(getIntent().getExtras());
        bindListeners();
    }

    /**
     * Looks up every view, applies the default typeface and the primary-colour tint, and creates
     * the loading dialog and both countdown timers.
     */
    private void initViews() {
        toolbarBackLayout = findViewById(R.id.ll_toolbar_back);
        toolbarInfoLayout = findViewById(R.id.ll_toolbar_info);
        toolbarTitle = findViewById(R.id.amt_toolbar_title_Tv);
        toolbarSubtitle = findViewById(R.id.amt_toolbar_subtitle_Tv);

        addCardDescText = findViewById(R.id.am_addCardDesc_Tv);

        toolbarTitle.setTypeface(FontHelper.getDefaultTypeface(this));
        toolbarSubtitle.setTypeface(FontHelper.getDefaultTypeface(this));

        merchantLogo = findViewById(R.id.iv_merchantLogo);
        merchantTitle = findViewById(R.id.am_merchantTitle_Tv);

        chargeIcon = findViewById(R.id.iv_charge);
        chargeTitle = findViewById(R.id.tv_charge_title);
        chargeTitle.setTypeface(FontHelper.getDefaultTypeface(this));

        billIcon = findViewById(R.id.iv_bill);
        billTitle = findViewById(R.id.tv_bill_title);
        billTitle.setTypeface(FontHelper.getDefaultTypeface(this));

        payIdText = findViewById(R.id.tv_payid);
        payIdText.setTypeface(FontHelper.getDefaultTypeface(this));
        payIdTitle = findViewById(R.id.tv_title_payid);
        payIdTitle.setTypeface(FontHelper.getDefaultTypeface(this));

        billIdText = findViewById(R.id.tv_billid);
        billIdText.setTypeface(FontHelper.getDefaultTypeface(this));
        billIdTitle = findViewById(R.id.tv_title_billid);
        billIdTitle.setTypeface(FontHelper.getDefaultTypeface(this));

        amountText = findViewById(R.id.am_amount_Tv);
        panInput = findViewById(R.id.am_pan_Et);
        clearPanIcon = findViewById(R.id.iv_activity_sadadpay_clear_pan);
        pin2Input = findViewById(R.id.am_pin2_Et);
        pin2Input.setTransformationMethod(new MaskTransformation());
        clearPin2Icon = findViewById(R.id.iv_activity_sadadpay_clear_pin2);
        cvv2Input = findViewById(R.id.am_cvv2_Et);
        cvv2Input.setTransformationMethod(new MaskTransformation());
        cvv2Layout = findViewById(R.id.am_cvv2_Ll);
        clearCvv2Icon = findViewById(R.id.iv_activity_sadadpay_clear_cvv2);
        expireMonthInput = findViewById(R.id.am_expireDateMonth_Et);
        expireYearInput = findViewById(R.id.am_expireDateYear_Et);
        expireDateLayout = findViewById(R.id.am_expireDate_Ll);
        payButton = findViewById(R.id.am_pay_Bt);
        cancelButton = findViewById(R.id.am_cancel_Bt);
        billHolder = findViewById(R.id.holder_bill);
        chargeHolder = findViewById(R.id.holder_charge);
        addCardHolder = findViewById(R.id.holder_addcard);
        addCardLayout = findViewById(R.id.am_addCard_Ll);
        addCardDescLayout = findViewById(R.id.am_addCardDesc_Ll);
        addCardCheckbox = findViewById(R.id.iv_addCard_checkbox);
        addCardText = findViewById(R.id.am_addCard_Tv);

        tollTitle = findViewById(R.id.tv_toll_title);
        tollTitle.setTypeface(FontHelper.getDefaultTypeface(this));
        tollHolder = findViewById(R.id.holder_toll);

        addCardText.setTypeface(FontHelper.getDefaultTypeface(activity));
        merchantTitle.setTypeface(FontHelper.getDefaultTypeface(this));
        amountText.setTypeface(FontHelper.getDefaultTypeface(this));
        panInput.setTypeface(FontHelper.getDefaultTypeface(this));
        pin2Input.setTypeface(FontHelper.getDefaultTypeface(this));
        cvv2Input.setTypeface(FontHelper.getDefaultTypeface(this));
        expireMonthInput.setTypeface(FontHelper.getDefaultTypeface(this));
        expireYearInput.setTypeface(FontHelper.getDefaultTypeface(this));
        payButton.setTypeface(FontHelper.getDefaultTypeface(this));
        cancelButton.setTypeface(FontHelper.getDefaultTypeface(this));
        addCardDescText.setTypeface(FontHelper.getDefaultTypeface(this));

        // INVISIBLE rather than GONE keeps the description's space reserved, so showing it on
        // check does not shift the rows below.
        addCardDescLayout.setVisibility(View.INVISIBLE);

        shakeAnimation = AnimationUtils.loadAnimation(this, R.anim.shake);

        ((TextView) findViewById(R.id.am_amountTitle_Tv)).setTypeface(FontHelper.getDefaultTypeface(this));
        ((TextView) findViewById(R.id.am_panTitle_Tv)).setTypeface(FontHelper.getDefaultTypeface(this));
        ((TextView) findViewById(R.id.am_pin2Title_Tv)).setTypeface(FontHelper.getDefaultTypeface(this));
        ((TextView) findViewById(R.id.am_cvv2Title_Tv)).setTypeface(FontHelper.getDefaultTypeface(this));
        ((TextView) findViewById(R.id.am_expireDateTitle_Tv)).setTypeface(FontHelper.getDefaultTypeface(this));

        panInput.requestFocus();

        toolbarBackLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        int defColor = getResources().getColor(R.color.colorPrimary_SadadPay);
        panInput.getBackground().setColorFilter(defColor, PorterDuff.Mode.SRC_IN);
        // One PanFormatWatcher instance is shared. bindListeners adds it, picking a suggestion
        // removes it so the saved card's text is not reformatted, and the clear and tap handlers
        // add it back.
        panTextWatcher = new PanFormatWatcher(panInput);
        pin2Input.getBackground().setColorFilter(defColor, PorterDuff.Mode.SRC_IN);
        // On API 21 and above the system keyboard is kept from opening on focus, because PIN2 and
        // CVV2 come from the Pin2Keypad and Cvv2Keypad dialogs opened in the touch listeners.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            pin2Input.setShowSoftInputOnFocus(false);
            cvv2Input.setShowSoftInputOnFocus(false);
        }
        cvv2Input.getBackground().setColorFilter(defColor, PorterDuff.Mode.SRC_IN);
        expireMonthInput.getBackground().setColorFilter(defColor, PorterDuff.Mode.SRC_IN);
        expireYearInput.getBackground().setColorFilter(defColor, PorterDuff.Mode.SRC_IN);

        progressDialog = new LoadingDialog(this);

        // A zero delay still defers creation until the looper's next pass, so both timers exist
        // only after the current main-thread work, including onCreate, has finished.
        uiHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Counts down 59 seconds in 1-second ticks and zero-pads single digits. With
                // millis 8400, s is 8 and the text is "(08)"; with millis 12000 it is "(12)". On
                // finish it switches to the icon typeface, shows "b", and re-enables the resend
                // row.
                resendTimer = new CountDownTimer(59 * 1000, 1000) {
                    @Override
                    public void onTick(long millis) {
                        resendTimerText.setTypeface(FontHelper.getDefaultTypeface(View_Main.this));
                        Long s = millis / 1000;
                        resendTimerText.setText(
                                "(" + (s > 9 ? s : "0" + s) + ")");
                    }

                    @Override
                    public void onFinish() {
                        resendTimerText.setTypeface(FontHelper.getIconTypeface(View_Main.this));
                        resendTimerText.setText("b");
                        if (Build.VERSION.SDK_INT >= 11) {
                            resendLabel.setAlpha(1f);
                        }
                        resendLayout.setEnabled(true);
                    }
                };
                // Ten-minute limit shown on the cancel button as minutes and seconds after a fixed
                // label. With millis 125000, sec is 125, min is 2 and secx is 5, giving "(02:05)".
                // onFinish clicks cancel, so running out behaves exactly like the user cancelling.
                cancelTimer = new CountDownTimer(10 * 60 * 1000, 1000) {
                    @Override
                    public void onTick(long millis) {
                        Long sec = millis / 1000;
                        int min = (int) (sec / 60);
                        int secx = (int) (sec % 60);
                        cancelButton.setText("\u0627\u0646\u0635\u0631\u0627\u0641 (" + (min > 9 ? min : "0" + min) + ":" + (secx > 9 ? secx : "0" + secx) + ")");
                    }

                    @Override
                    public void onFinish() {
                        cancelButton.performClick();
                    }
                };
            }
        }, 0);
    }

    /**
     * Formats amount and labels, runs the device checks that either start the presenter or
     * schedule an exit, then shows the service-specific header for charge, bill or toll.
     */
    private void setupFromExtras(Bundle extras) {
        if (extras != null) {
            // Bundle.getLong and getBoolean return 0 and false for missing keys, so amount and
            // orderId are never null once this branch runs.
            amount = extras.getLong("amount");
            orderId = extras.getLong("orderId");
            saveCardWithSms = extras.getBoolean("saveCardWithSms");
            merchantTitle.setText("\u067e\u0630\u06cc\u0631\u0646\u062f\u0647: ");
            // "#,###" groups thousands with the default locale's separator, so 1500000 shows as
            // "1,500,000" before the currency word.
            DecimalFormat toman = new DecimalFormat("#,###");
            amountText.setText(toman.format(amount) + " \u0631\u06cc\u0627\u0644");

            // The add-card row is removed only when all three hold: SMS saving is on, the
            // presenter says to hide it for this phone, and the phone is not registered on the
            // device.
            if (saveCardWithSms && getPresenter().shouldHideAddCard(this, phoneNumber) && !DeviceInfo.isPhoneRegistered(this, phoneNumber)) {
                addCardLayout.setVisibility(View.GONE);
                addCardDescLayout.setVisibility(View.GONE);
            }

            // exitAction sends CANCELED with an empty bundle and finishes. Posting it 2 seconds
            // later leaves time for the long toast to appear first.
            Handler handler = new Handler(Looper.getMainLooper());
            Runnable exitAction = new Runnable() {
                @Override
                public void run() {
                    getPresenter().sendResult(MainPresenter.MainResult.CANCELED, Bundle.EMPTY);
                    finish();
                }
            };

            // The checks run in order and only the first match acts: forbidden app, then root,
            // then emulator, then USB debugging. presenter.init() runs only when none match, so a
            // blocked device never reaches payment.
            String suspiciousApp = ForbiddenAppChecker.findForbiddenApp(this);
            if (suspiciousApp != null) {
                Toast.makeText(this, "\u0644\u0637\u0641\u0627 \u0627\u0628\u0632\u0627\u0631 " + suspiciousApp
                        + " \u0631\u0627 \u0627\u0632 \u062f\u0633\u062a\u06af\u0627\u0647 \u062d\u0630\u0641 \u0646\u0645\u0627\u06cc\u06cc\u062f", Toast.LENGTH_LONG).show();
                handler.postDelayed(exitAction, 2000);
            } else if (RootChecker.isRooted(this)) {
                Toast.makeText(this, "\u0628\u0647 \u062f\u0644\u0627\u06cc\u0644 \u0627\u0645\u0646\u06cc\u062a\u06cc\u060c \u0627\u06cc\u0646 \u0628\u0631\u0646\u0627\u0645\u0647 \u0631\u0648\u06cc \u062f\u0633\u062a\u06af\u0627\u0647\u200c\u0647\u0627\u06cc \u0631\u0648\u062a\u200c\u0634\u062f\u0647 \u0627\u062c\u0631\u0627 \u0646\u0645\u06cc\u200c\u0634\u0648\u062f", Toast.LENGTH_LONG).show();
                handler.postDelayed(exitAction, 2000);
            } else if (EmulatorDetector.isEmulator()) {
                Toast.makeText(this, "\u0628\u0647 \u062f\u0644\u0627\u06cc\u0644 \u0627\u0645\u0646\u06cc\u062a\u06cc\u060c \u0627\u06cc\u0646 \u0628\u0631\u0646\u0627\u0645\u0647 \u0631\u0648\u06cc \u062f\u0633\u062a\u06af\u0627\u0647\u200c\u0647\u0627\u06cc \u0634\u0628\u06cc\u0647\u200c\u0633\u0627\u0632 \u0627\u062c\u0631\u0627 \u0646\u0645\u06cc\u200c\u0634\u0648\u062f", Toast.LENGTH_LONG).show();
                handler.postDelayed(exitAction, 2000);
            } else if (Settings.Secure.getInt(getContentResolver(), Settings.Global.ADB_ENABLED, 0) == 1) {
                // The dialog's action opens the developer settings screen in a new task. This
                // activity then finishes, and the delayed exitAction still sends CANCELED
                // afterwards.
                new ConfirmDialog(this, getResources().getString(R.string.initFailed_usbDebugging), "\u062a\u0646\u0638\u06cc\u0645\u0627\u062a", true, new ConfirmDialog.MessageActionListener() {
                    @Override
                    public void onAction() {
                        try {
                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DEVELOPMENT_SETTINGS);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                            // The caller gets the CANCELED result set in onCreate; exitAction,
                            // posted before finish(), runs 2 seconds after the activity finishes.
                            handler.postDelayed(exitAction, 2000);
                            finish();
                        } catch (Exception e) {
                            Toast.makeText(View_Main.this, getResources().getString(R.string.initFailed_usbDebugging_manual), Toast.LENGTH_LONG).show();
                            handler.postDelayed(exitAction, 2000);
                            finish();
                        }

                    }
                }).show();
            } else {
                getPresenter().init();
            }
        } else {
            // With no extras there is nothing to pay, so FAILED_INIT is sent with a null bundle.
            getPresenter().sendResult(MainPresenter.MainResult.FAILED_INIT, null);
            finish();
        }
        // This block runs whatever happened above, including after a finish() call, so the headers
        // are filled even on an activity that is about to close.
        if (serviceType == 3 || serviceType == 7) {
            chargeHolder.setVisibility(View.VISIBLE);
            Bundle providerInfo = ProviderInfo.getProvider(providerId);
            // A null topupServiceCode means a fixed-amount charge: the title shows the amount and
            // provider name, and amount is replaced by chargeAmount. With chargeAmount 20000 the
            // amount reads "20,000". Otherwise the "amount" extra stays in force.
            if (topupServiceCode == null) {
                DecimalFormat toman = new DecimalFormat("#,###");
                chargeTitle.setText("\u0634\u0627\u0631\u0698 " + toman.format(chargeAmount) + " \u0631\u06cc\u0627\u0644\u06cc " + providerInfo.getString("name"));
                chargeTitle.setSelected(true);
                amount = chargeAmount;
                amountText.setText(toman.format(chargeAmount) + " \u0631\u06cc\u0627\u0644");
            }
            chargeIcon.setImageResource(providerInfo.getInt("logo"));
            // Only the generic mobile drawable gets the gray tint; provider logos keep their own
            // colours.
            if (providerInfo.getInt("logo") == R.drawable.mobile) {
                chargeIcon.setColorFilter(getResources().getColor(R.color.gray_dolphin_SadadPay), PorterDuff.Mode.SRC_IN);
            }
        } else if (serviceType == 2) {
            billHolder.setVisibility(View.VISIBLE);
            // The 12th character of billId (index 11) is read as one digit to choose the bill
            // type. For billId "12345678901234" that character is '2', so bankId is 2. billId must
            // be at least 12 characters with a digit there, or substring or parseInt throws.
            int bankId = Integer.parseInt(billId.substring(11, 12));
            // BankInfo.getBillType returns a map whose "title" is a string resource id and whose
            // "icon1" is a drawable id; the title is joined to the generic bill label.
            String s = String.format("%1$s %2$s", getResources().getString(R.string.bill), getResources().getString(((Integer) BankInfo.getBillType(bankId).get("title")).intValue()));
            billTitle.setText(s);
            billIcon.setImageResource((Integer) BankInfo.getBillType(bankId).get("icon1"));
            billIdText.setText(billId);
            payIdText.setText(payId);
            // For bills, the charged amount is derived from payId and overrides the "amount"
            // extra, so the screen and the request agree.
            amount = BankInfo.getAmount(payId);
            DecimalFormat toman = new DecimalFormat("#,###");
            amountText.setText(toman.format(BankInfo.getAmount(payId)) + " \u0631\u06cc\u0627\u0644");
            chargeHolder.setVisibility(View.GONE);
        } else if (serviceType == 1) {
            billHolder.setVisibility(View.GONE);
            chargeHolder.setVisibility(View.GONE);
        } else if (serviceType == 5) {
            billHolder.setVisibility(View.GONE);
            chargeHolder.setVisibility(View.GONE);
            tollHolder.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Attaches text, focus, click and touch handlers. Together they switch between manual entry
     * and a picked saved card, and route PIN2 and CVV2 entry through keypad dialogs.
     */
    void bindListeners() {

        // Clearing returns to manual entry: it empties the number, re-adds the format watcher that
        // picking a suggestion removed, drops selectedCard and PIN2, and shows the add-card holder
        // again. CVV2 and expiry are reset unless saved-card mode hides them.
        clearPanIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                panInput.setText(null);
                panInput.addTextChangedListener(panTextWatcher);
                selectedCard = null;
                panInput.requestFocus();
                pin2Input.setText(null);
                addCardHolder.setVisibility(View.VISIBLE);
                if (!isSavedCardMode()) {
                    resetCardEntry(true);
                }
            }
        });

        panInput.addTextChangedListener(panTextWatcher);
        panInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                ((ImageView) findViewById(R.id.iv_activity_sadadpay_panbank)).setImageResource(BankResolver.resolve(charSequence.toString().replaceAll("-", ""), activity).getLogo());
                if (charSequence.length() == 0) {
                    clearPanIcon.setVisibility(View.INVISIBLE);
                } else {
                    clearPanIcon.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        pin2Input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (charSequence.length() == 0) {
                    clearPin2Icon.setVisibility(View.INVISIBLE);
                } else {
                    clearPin2Icon.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        cvv2Input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (charSequence.length() == 0) {
                    clearCvv2Icon.setVisibility(View.INVISIBLE);
                } else {
                    clearCvv2Icon.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        // Tapping the field while a saved card is selected discards that card and returns to
        // manual entry, the same steps the focus listener below takes when focus arrives another
        // way.
        panInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (selectedCard != null) {
                    selectedCard = null;
                    panInput.setText("");
                    panInput.addTextChangedListener(panTextWatcher);
                    if (!isSavedCardMode()) {
                        resetCardEntry(true);
                    }
                }
            }
        });
        panInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    if (selectedCard != null) {
                        selectedCard = null;
                        panInput.setText("");
                        panInput.addTextChangedListener(panTextWatcher);
                        if (!isSavedCardMode()) {
                            resetCardEntry(true);
                        }
                    }
                }
            }
        });
        clearPin2Icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pin2Input.setText(null);
                pin2Input.requestFocus();
            }
        });
        clearCvv2Icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cvv2Input.setText(null);
                cvv2Input.requestFocus();
            }
        });
        // Two month characters move focus to the year field, so a value such as "05" advances on
        // its own.
        expireMonthInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() == 2) {
                    expireYearInput.requestFocus();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Back presses and the cancel timer both end here. The 200 ms delay lets the button's
        // press feedback show before CANCELED is sent and the activity finishes.
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cancelButton.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        getPresenter().sendResult(MainPresenter.MainResult.CANCELED, null);
                        finish();
                    }
                }, 200);
            }
        });
        payButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The 200 ms delay lets the press feedback show before validation. Payment starts
                // only if validateAndPay reaches presenter.pay().
                payButton.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        validateAndPay();
                    }
                }, 200);
            }
        });
        // PIN2 is entered through Pin2Keypad, so any soft keyboard still open from an earlier
        // field is closed on focus.
        pin2Input.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    hideKeyboard();
                }
            }
        });
        // On ACTION_UP the keypad opens with the current PIN2, and its callback writes the chosen
        // value with the cursor at the end. Returning false lets normal touch handling, such as
        // focusing, continue.
        pin2Input.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    Pin2Keypad keypad = new Pin2Keypad(activity, pin2Input.getText().toString().trim(), new Pin2Keypad.PinSelectListener() {
                        @Override
                        public void onPinSelected(String pin) {
                            pin2Input.setText(pin);
                            pin2Input.setSelection(pin.length());
                        }
                    });
                    showDialog(keypad);
                    hideKeyboard();
                }
                return false;
            }
        });
        cvv2Input.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    hideKeyboard();
                }
            }
        });
        cvv2Input.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    // Same pattern for CVV2. During manual entry (no selectedCard) the chosen
                    // value also moves focus to the expiry month and opens the keyboard, so entry
                    // continues in order.
                    Cvv2Keypad keypad = new Cvv2Keypad(activity, cvv2Input.getText().toString().trim(), new Cvv2Keypad.CvvSelectListener() {
                        @Override
                        public void onCvvSelected(String cvv) {
                            cvv2Input.setText(cvv);
                            cvv2Input.setSelection(cvv.length());
                            if (selectedCard == null) {
                                expireMonthInput.requestFocus();
                                showKeyboard(expireMonthInput);
                            }
                        }
                    });
                    showDialog(keypad);
                    hideKeyboard();
                }
                return false;
            }
        });
        addCardLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toggleSaveCard();
            }
        });
    }

    /**
     * Despite the name, true hides the CVV2 and expiry rows, while false shows them together with
     * the add-card holder.
     */
    private void setCardFieldsVisible(boolean hide) {
        if (hide) {
            cvv2Layout.setVisibility(View.GONE);
            expireDateLayout.setVisibility(View.GONE);
        } else {
            cvv2Layout.setVisibility(View.VISIBLE);
            expireDateLayout.setVisibility(View.VISIBLE);
            addCardHolder.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Checks fields in order: card number, PIN2, CVV2, month, year. The first failure sets that
     * field's error and returns, so presenter.pay() runs only when every required field passes.
     */
    private void validateAndPay() {
        if (selectedCard == null) {
            // Dashes added by the format watcher are stripped first. The number must then be
            // exactly 16 digits and also pass BankResolver.isValidPan.
            String pan = panInput.getText().toString().replaceAll("-", "");
            if (TextUtils.getTrimmedLength(pan) != 16 || !TextUtils.isDigitsOnly(pan) || !BankResolver.isValidPan(pan)) {
                panInput.setError(ValidationMessages.format("\u0634\u0645\u0627\u0631\u0647 \u06a9\u0627\u0631\u062a \u0635\u062d\u06cc\u062d \u0646\u06cc\u0633\u062a", this));
                panInput.requestFocus();
                return;
            }
            panInput.setError(null);
        }

        // PIN2 must have 5 to 12 characters after trimming, whether the card was typed or picked.
        if (TextUtils.getTrimmedLength(pin2Input.getText()) < 5 || TextUtils.getTrimmedLength(pin2Input.getText()) > 12) {
            pin2Input.setError(ValidationMessages.format("\u0631\u0645\u0632 \u0648\u0627\u0631\u062f \u0634\u062f\u0647 \u0635\u062d\u06cc\u062d \u0646\u06cc\u0633\u062a", this));
            return;
        } else {
            pin2Input.setError(null);
        }

        // In saved-card mode CVV2 and expiry are hidden and not sent, so both checks are skipped.
        if (!isSavedCardMode()) {

            // CVV2 must be 3 or 4 characters after trimming.
            if (TextUtils.getTrimmedLength(cvv2Input.getText()) < 3 || TextUtils.getTrimmedLength(cvv2Input.getText()) > 4) {
                cvv2Input.setError(ValidationMessages.format("\u200fCVV2 \u0648\u0627\u0631\u062f \u0634\u062f\u0647 \u0635\u062d\u06cc\u062d \u0646\u06cc\u0633\u062a", this));
                return;
            } else {
                cvv2Input.setError(null);
            }
        }

        if (!isSavedCardMode()) {
            // Expiry is needed unless the picked card already carries one. The month must be 1 to
            // 12, and a single digit is padded, so "7" becomes "07" before it is combined with the
            // year.
            if (selectedCard == null || (selectedCard != null && !selectedCard.hasExpireDate())) {
                if (TextUtils.getTrimmedLength(expireMonthInput.getText()) == 0 || Integer.parseInt(expireMonthInput.getText().toString()) == 0 || Integer.parseInt(expireMonthInput.getText().toString()) > 12) {
                    expireMonthInput.setError(ValidationMessages.format("\u0645\u0627\u0647 \u0627\u0646\u0642\u0636\u0627\u06cc \u06a9\u0627\u0631\u062a \u0635\u062d\u06cc\u062d \u0646\u06cc\u0633\u062a", this));
                    expireMonthInput.requestFocus();
                    return;
                } else {
                    expireMonthInput.setError(null);
                    if (TextUtils.getTrimmedLength(expireMonthInput.getText()) == 1)
                        expireMonthInput.setText("0" + expireMonthInput.getText());
                }
            }

            if (selectedCard == null || (selectedCard != null && !selectedCard.hasExpireDate())) {
                // The year must be exactly two characters; with month "03" and year "27" the
                // requests later send "2703".
                if (TextUtils.getTrimmedLength(expireYearInput.getText()) != 2) {
                    expireYearInput.setError(ValidationMessages.format("\u0633\u0627\u0644 \u0627\u0646\u0642\u0636\u0627\u06cc \u06a9\u0627\u0631\u062a \u0635\u062d\u06cc\u062d \u0646\u06cc\u0633\u062a", this));
                    expireYearInput.requestFocus();
                    return;
                } else {
                    expireYearInput.setError(null);
                }
            }
        }
        getPresenter().pay();
    }

    /**
     * Only bill payments with expireAccepted, or charges with panAccepted, run in saved-card mode.
     * Every other type always validates and sends CVV2 and expiry.
     */
    boolean isSavedCardMode() {
        return (serviceType == 2 && expireAccepted) || (serviceType == 3 && panAccepted);
    }

    private void hideKeyboard() {
        View view = this.getCurrentFocus();
        if (view != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    private void showKeyboard(final View view) {
        view.postDelayed(new Runnable() {
            @Override
            public void run() {
                InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                inputMethodManager.showSoftInput(view, 0);
            }
        }, 50);

    }

    /**
     * Flips addCardChecked and the checkbox image. On checking, the shaking description appears
     * only when SMS saving is on and the phone is not registered on the device.
     */
    private void toggleSaveCard() {
        if (addCardChecked) {
            addCardCheckbox.setImageResource(R.drawable.ic_check_off);
            addCardChecked = false;
            addCardDescLayout.setAnimation(null);
            addCardDescLayout.setVisibility(View.INVISIBLE);
        } else {
            addCardCheckbox.setImageResource(R.drawable.ic_check_on);
            addCardChecked = true;
            if (DeviceInfo.isPhoneRegistered(this, phoneNumber) || !saveCardWithSms || DeviceInfo.isPhoneRegistered(this, phoneNumber))
                return;
            addCardDescLayout.setVisibility(View.VISIBLE);
            addCardDescLayout.startAnimation(shakeAnimation);
        }
    }

    @Override
    public void showProgress(boolean show) {
        if (show) {
            showDialog(progressDialog);
        } else {
            dismissDialog(progressDialog);
        }
    }

    public void dismissDialog(Dialog dialog) {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public void stopCancelTimer() {
        cancelTimer.cancel();
    }

    @Override
    public void startCancelTimer() {
        cancelTimer.start();
    }

    /**
     * Ignores null and dialogs that are already showing, so callers may call it repeatedly.
     */
    public void showDialog(Dialog dialog) {
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
    }

    @Override
    public void close() {
        finish();
    }

    @Override
    public PaymentRequest buildPaymentRequest() {
        // Manual mode sends expiry as year followed by month, CVV2, and 4 as the final argument.
        // Saved-card mode sends the two static service codes in those positions and 2. Either way
        // the token is the picked card's, or "" when typed.
        if (!isSavedCardMode()) {
            return new PaymentRequest(
                    this,
                    pin2Input.getText().toString().trim(),
                    panInput.getText().toString().trim().replaceAll("-", ""),
                    expireYearInput.getText().toString().trim() + expireMonthInput.getText().toString().trim(),
                    cvv2Input.getText().toString().trim(),
                    amount,
                    DeviceInfo.getDeviceId(this),
                    selectedCard != null ? selectedCard.getToken() : "",
                    4);
        }
        return new PaymentRequest(
                this,
                pin2Input.getText().toString().trim(),
                panInput.getText().toString().trim().replaceAll("-", ""),
                billServiceCode,
                paymentServiceCode,
                amount,
                DeviceInfo.getDeviceId(this),
                selectedCard != null ? selectedCard.getToken() : "",
                2);
    }

    @Override
    public PaymentAdviceRequest buildPaymentAdviceRequest(PaymentRequest paymentRequest) {
        // orderId is non-null after setupFromExtras ran with extras. A null invoiceId becomes "".
        // buyToken is only sent, with its flag true, for service type 4.
        return new PaymentAdviceRequest(
                this,
                paymentRequest,
                terminalId,
                paymentRequest.getPan(),
                merchantId,
                orderId.toString(),
                invoiceId == null ? "" : invoiceId,
                multiplexing,
                "",
                4,
                serviceType == 4,
                serviceType == 4 ? buyToken : "",
                tokenToAdvice);
    }

    @Override
    public CardInfoRequest buildCardInfoRequest() {
        // The two requests differ only in the expiry argument, which is "" in saved-card mode
        // because those fields are hidden there. Both carry the dash-free number and the app
        // token.
        return isSavedCardMode() ?
                new CardInfoRequest(
                        activity,
                        DeviceInfo.getAppToken(activity),
                        "",
                        "",
                        panInput.getText().toString().trim().replaceAll("-", ""),
                        new f().a(new RequestBody()))
                :
                new CardInfoRequest(
                        activity,
                        DeviceInfo.getAppToken(activity),
                        "",
                        expireYearInput.getText().toString().trim() + expireMonthInput.getText().toString().trim(),
                        panInput.getText().toString().trim().replaceAll("-", ""),
                        new f().a(new RequestBody()));
    }

    /**
     * An empty merchant name hides the title, and a null logo hides the image; otherwise the
     * presenter decodes the logo into a bitmap.
     */
    @Override
    public void showMerchantInfo(MerchantInfo merchantInfo) {

        if (!TextUtils.isEmpty(merchantInfo.getMerchant().getName())) {
            merchantTitle.setText(getString(R.string.label_merchant) + " " + merchantInfo.getMerchant().getName());
        } else {
            merchantTitle.setVisibility(View.GONE);
        }

        if (merchantInfo.getMerchant().getLogo() != null) {
            merchantLogo.setVisibility(View.VISIBLE);
            merchantLogo.setImageBitmap(getPresenter().decodeLogo(merchantInfo.getMerchant().getLogo()));
        } else {
            merchantLogo.setVisibility(View.GONE);
        }
    }

    /**
     * Used for errors that end the session: confirming sends FAILED_PAYMENT and closes the
     * activity.
     */
    @Override
    public void showExitError(String message) {
        messageDialog = new ConfirmDialog(this, message, "\u062e\u0631\u0648\u062c", false, new ConfirmDialog.MessageActionListener() {
            @Override
            public void onAction() {
                getPresenter().sendResult(MainPresenter.MainResult.FAILED_PAYMENT, null);
                close();
            }
        });
        showDialog(messageDialog);
    }

    @Override
    public void showBackError(String message) {
        // The action listener is empty, so confirming leaves the user on the form to correct
        // input.
        messageDialog = new ConfirmDialog(this, message, "\u0628\u0627\u0632\u06af\u0634\u062a", true, new ConfirmDialog.MessageActionListener() {
            @Override
            public void onAction() {
            }
        });
        showDialog(messageDialog);
    }

    @Override
    public void showPaymentResult(PaymentInfo paymentInfo) {
        // The cancel timer is stopped first, so its onFinish cannot click cancel behind the
        // result. FLAG_SECURE is lifted before the result dialog appears.
        stopCancelTimer();
        if (receiptLogo != 0 && !TextUtils.isEmpty(receiptDescription)) {
            resultDialog = new ResultDialog(this, paymentInfo, serviceType, receiptLogo, receiptDescription);
        } else {
            resultDialog = new ResultDialog(this, paymentInfo, serviceType);
        }
        clearSecureFlag(true);
        showDialog(resultDialog);
    }

    /**
     * true removes FLAG_SECURE and false sets it.
     */
    private void clearSecureFlag(boolean clear) {
        if (clear) {
            this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
        } else {
            this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }
    }

    /**
     * With true, reopens manual entry: CVV2 and expiry are shown empty with errors cleared, and if
     * saving is checked the description appears with a shake unless the phone is registered. With
     * false, the add-card holder is hidden and addCardChecked cleared, since a picked card is
     * already saved.
     */
    private void resetCardEntry(boolean fromManual) {
        if (fromManual) {
            cvv2Layout.setVisibility(View.VISIBLE);
            cvv2Input.setText("");
            cvv2Input.setError(null);
            expireDateLayout.setVisibility(View.VISIBLE);
            expireMonthInput.setText("");
            expireYearInput.setText("");
            expireMonthInput.setError(null);
            expireYearInput.setError(null);
            if (addCardChecked) {
                if (!DeviceInfo.isPhoneRegistered(this, phoneNumber)) {
                    addCardDescLayout.setVisibility(View.VISIBLE);
                    addCardDescLayout.startAnimation(shakeAnimation);
                } else {
                    addCardDescLayout.setAnimation(null);
                    addCardDescLayout.setVisibility(View.GONE);
                }
            }
        } else {
            addCardHolder.setVisibility(View.GONE);
            addCardChecked = false;
            addCardDescLayout.setAnimation(null);
        }

    }

    @Override
    public boolean isAddCardChecked() {
        return addCardChecked;
    }

    /**
     * A threshold of 1 opens suggestions after one character. The adapter keeps panInput, so it
     * can read the field's text.
     */
    @Override
    public void setBankSuggestions(ArrayList<SavedCard> savedCards) {
        suggestionAdapter = new BankSuggestionAdapter(this, panInput, savedCards);
        panInput.setAdapter(suggestionAdapter);
        panInput.setThreshold(1);
        panInput.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Setting the text to itself runs the text watchers and the dropdown filter again,
                // so touching shows matching cards. The saved selection start puts the cursor back
                // where setText moved it.
                int inType = panInput.getSelectionStart();
                panInput.setText(panInput.getText());
                panInput.setSelection(inType);
                return false;
            }
        });
        panInput.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The format watcher is removed before the card is taken so its text is not
                // reformatted. PIN2 is cleared, expiry shows only when the card lacks one, and
                // resetCardEntry(false) hides the add-card option.
                panInput.removeTextChangedListener(panTextWatcher);
                InputMethodManager inputManager = (InputMethodManager) activity.getSystemService(INPUT_METHOD_SERVICE);
                inputManager.hideSoftInputFromWindow(panInput.getWindowToken(), 0);
                selectedCard = suggestionAdapter.getItem(i);
                pin2Input.setText("");
                panInput.setError(null);
                if (!isSavedCardMode()) {
                    if (selectedCard.hasExpireDate()) {
                        expireDateLayout.setVisibility(View.GONE);
                    } else {
                        expireDateLayout.setVisibility(View.VISIBLE);
                    }
                }
                resetCardEntry(false);
            }
        });
    }

    /**
     * The presenter supplies the toll amount, and it replaces amount so the request matches what
     * is shown.
     */
    @Override
    public void showTollInfo(String name, long amount) {
        this.amount = amount;
        DecimalFormat toman = new DecimalFormat("#,###");
        amountText.setText(toman.format(amount) + " \u0631\u06cc\u0627\u0644");
        tollTitle.setText(name);
    }

    @Override
    public void applyValidation(ValidationResult validationResult) {
        // A mode of 2 marks the flag as accepted; any other value clears it.
        panAccepted = validationResult.getChargeMode() == 2;
        expireAccepted = validationResult.getBillMode() == 2;

        if (serviceType == 3) {
            if (panAccepted) {
                setCardFieldsVisible(true);
            }
        } else if (serviceType == 2) {
            // Bills keep saved-card mode only up to 2,000,000. An amount of 2,500,000 resets
            // expireAccepted to false and shows CVV2 and expiry again. amount is unboxed here, so
            // it must be set by then.
            if (amount <= 2000000 && expireAccepted) {
                setCardFieldsVisible(true);
            } else {
                expireAccepted = false;
                setCardFieldsVisible(false);
            }
        }
    }

    @Override
    public void showTravelInfo(String name, long amount) {
        // Travel details reuse the charge title: provider name, a dash, then the given name. The
        // amount shown and charged is replaced.
        this.amount = amount;
        Bundle providerInfo = ProviderInfo.getProvider(providerId);
        chargeTitle.setText(providerInfo.getString("name") + " - " + name);
        chargeTitle.setSelected(true);
        DecimalFormat toman = new DecimalFormat("#,###");
        amountText.setText(toman.format(amount) + " \u0631\u06cc\u0627\u0644");
    }

    @Override
    protected void onDestroy() {
        // FLAG_SECURE is cleared first. Dialogs are dismissed and dropped only when the activity
        // is really finishing, not when it is destroyed to be recreated.
        clearSecureFlag(true);
        AppLogger.log("onDestroy()");
        super.onDestroy();
        if (isFinishing()) {
            dismissDialog(progressDialog);
            progressDialog = null;
            dismissDialog(infoDialog);
            infoDialog = null;
            dismissDialog(messageDialog);
            messageDialog = null;
            dismissDialog(resultDialog);
            resultDialog = null;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Applies the screen's enter animations. Focus moves from panInput to its container so the
        // field is not focused when the screen comes back.
        overridePendingTransition(R.anim.come_in, R.anim.go_out);
        panInput.clearFocus();
        findViewById(R.id.am_pan_rl).requestFocus();
    }

    @Override
    protected void onPause() {
        super.onPause();
        overridePendingTransition(R.anim.come_out, R.anim.go_in);
    }

    @Override
    public void onBackPressed() {
        // Back does not close the activity directly; it goes through the cancel button's delayed
        // CANCELED result.
        cancelButton.performClick();
    }
}
