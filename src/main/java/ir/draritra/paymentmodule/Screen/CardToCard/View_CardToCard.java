/*
 * Runs a card-to-card transfer screen. It reads credentials and merchant identifiers from the
 * launching Intent and hands them to a CardToCardPresenterImpl. It refuses to start, reporting
 * CANCELED, when a forbidden app, root, an emulator or USB debugging is detected. The user types
 * or picks a saved source card, enters PIN2 and CVV2 through keypad dialogs, and fills in the
 * expiry, destination card and amount; validateAndPay checks these in a fixed order and then
 * passes buildTransferRequest to the presenter. The presenter answers through the view callbacks:
 * the loading dialog, saved cards, supported BINs, the OTP dialog and the final result. State
 * shared across these paths is selectedCard, which switches between typed and saved-card modes,
 * and the BIN lists that decide which source cards are accepted.
 */
package ir.draritra.paymentmodule.Screen.CardToCard;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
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
import android.widget.FrameLayout;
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
import ir.draritra.paymentmodule.Helper.RootChecker;
import ir.draritra.paymentmodule.Model.request.cardinfo.CardInfoRequest;
import ir.draritra.paymentmodule.Model.request.cardinfo.RequestBody;
import ir.draritra.paymentmodule.Model.request.transfer.CardTransferRequest;
import ir.draritra.paymentmodule.Model.request.transfer.OtpRequest;
import ir.draritra.paymentmodule.Model.response.savedcard.SavedCard;
import ir.draritra.paymentmodule.Model.response.transfer.CardTokenResult;
import ir.draritra.paymentmodule.Model.response.transfer.TransferResult;
import ir.draritra.paymentmodule.R;
import ir.draritra.paymentmodule.Screen.CardToCard.dialog.OtpDialog;
import ir.draritra.paymentmodule.Screen.CardToCard.dialog.TransferResultDialog;
import ir.draritra.paymentmodule.Screen.Main.MainContract;
import ir.draritra.paymentmodule.Screen.base.BaseActivity;
import ir.draritra.paymentmodule.ui.AmountFormatWatcher;
import ir.draritra.paymentmodule.ui.ConfirmDialog;
import ir.draritra.paymentmodule.ui.Cvv2Keypad;
import ir.draritra.paymentmodule.ui.LoadingDialog;
import ir.draritra.paymentmodule.ui.PanFormatWatcher;
import ir.draritra.paymentmodule.ui.Pin2Keypad;
import ir.draritra.paymentmodule.ui.ResultDialog;
import ir.draritra.paymentmodule.ui.ValidationMessages;
import thirdparty.serialization.core.ObjectSerializer;

import java.util.ArrayList;

public class View_CardToCard extends BaseActivity<CardToCardContract.CardToCardPresenter> implements CardToCardContract.CardToCardView {

    private LinearLayout cardToCardHolder;

    private InstantAutoCompleteTextView panInput;
    private ImageView panClearIcon;

    private EditText panToInput;
    private ImageView panToClearIcon;

    private EditText pin2Input;
    private ImageView pin2ClearIcon;

    private EditText cvv2Input;
    private ImageView cvv2ClearIcon;

    private LinearLayout cvv2Layout;
    private EditText amountInput;
    private EditText expireMonthInput;
    private EditText expireYearInput;

    private Button payButton;
    private Button cancelButton;

    /**
     * Same object as this, kept so anonymous listeners can pass a Context without writing
     * View_CardToCard.this.
     */
    private Activity activity;

    private String appId;
    private String phoneNumber;

    private LoadingDialog loadingDialog;
    private ConfirmDialog messageDialog;
    private ResultDialog waitDialog;

    private TextView toolbarTitle;
    private TextView toolbarSubtitle;

    private String userName;
    private String password;
    private String cardToCardToken;

    /**
     * Created by a runnable posted from initViews and only started or cancelled through
     * startCountdown and stopCountdown.
     */
    private CountDownTimer countDownTimer;

    private LinearLayout toolbarBackLayout;
    private LinearLayout toolbarInfoLayout;

    /**
     * Created during construction on the main thread, so it posts to the main looper and its
     * runnables may touch views.
     */
    private Handler handler = new Handler();

    private Gallery_CardToCard cardGallery;
    private FrameLayout galleryContainer;
    private ImageView galleryLeftArrow;
    private ImageView galleryRightArrow;

    String terminalId;
    String merchantId;

    Animation shakeAnimation;

    BankSuggestionAdapter bankAdapter;

    PanFormatWatcher panWatcher;

    /**
     * Non-null while a saved card from the suggestion list is in use; null means the source card
     * is typed by hand, which turns on source PAN validation and the full card form.
     */
    SavedCard selectedCard = null;

    private LinearLayout expireDateLayout;

    private LinearLayout addCardLayout;
    private LinearLayout addCardHolder;
    private ImageView addCardCheckbox;
    private TextView addCardLabel;

    /**
     * addCardChecked is the user's checkbox choice reported by isAddCardChecked; saveCardEnabled
     * is derived from the typed BIN's isSaveAllowed and is handed to the OTP dialog.
     */
    boolean addCardChecked = false;
    boolean saveCardEnabled = false;

    private TextView sourcesText;

    /**
     * allBins keeps every supported BIN for input checks, while cards is later narrowed to one BIN
     * per bank for the gallery.
     */
    ArrayList<BinEntry> cards;
    ArrayList<BinEntry> allBins;

    OtpDialog otpDialog;
    /**
     * Token from the OTP step, kept so showResultDialog can pass it to the result dialog.
     */
    String transferToken;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, otherwise Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Passing false sets FLAG_SECURE, so the window's content is blocked from screenshots and
        // the recent-apps preview; onDestroy clears it again.
        setSecureFlag(false);
        setContentView(R.layout.activity_sadadpay_cardtocard);
        activity = this;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            if (getActionBar() != null) {
                getActionBar().hide();
            }
        }

        // Any of these extras may be null if the caller left it out; they go to the presenter
        // unchanged.
        appId = getIntent().getStringExtra("appId");
        userName = getIntent().getStringExtra("userName");
        password = getIntent().getStringExtra("password");
        cardToCardToken = getIntent().getStringExtra("cardToCardToken");
        phoneNumber = getIntent().getStringExtra("phoneNumber");
        terminalId = getIntent().getStringExtra("terminalId");
        merchantId = getIntent().getStringExtra("merchantId");


        // Attached before handleIntentExtras runs, because that method calls getPresenter() on
        // every path.
        attachPresenter(new CardToCardPresenterImpl(this, this, appId, userName, password, cardToCardToken, phoneNumber, terminalId, merchantId));


        // Views must be bound first: handleIntentExtras may show dialogs and setListeners wires
        // the fields that initViews assigns.
        initViews();
        handleIntentExtras(getIntent().getExtras());
        setListeners();
    }

    /**
     * Binds every view field, applies the shared typeface and primary-colour tint, and prepares
     * the loading dialog and countdown. The only listener set here is the toolbar back button,
     * which goes through onBackPressed and therefore through cancel.
     */
    private void initViews() {
        // Toolbar initialization
        toolbarBackLayout = (LinearLayout) findViewById(R.id.ll_toolbar_back);
        toolbarInfoLayout = (LinearLayout) findViewById(R.id.ll_toolbar_info);
        toolbarTitle = (TextView) findViewById(R.id.amt_toolbar_title_Tv);
        toolbarSubtitle = (TextView) findViewById(R.id.amt_toolbar_subtitle_Tv);
        toolbarTitle.setTypeface(FontHelper.getTypeface(this));
        toolbarSubtitle.setTypeface(FontHelper.getTypeface(this));

        // Card gallery
        cardToCardHolder = (LinearLayout) findViewById(R.id.holder_cardtocard);
        // Hidden until the BIN list arrives; updateCardGallery then sets it to GONE.
        cardToCardHolder.setVisibility(View.INVISIBLE);
        cardGallery = (Gallery_CardToCard) findViewById(R.id.gallery_cardtocard);
        galleryContainer = (FrameLayout) findViewById(R.id.frame_gallery_container);
        galleryLeftArrow = (ImageView) findViewById(R.id.iv_cardtocard_gallery_left);
        galleryRightArrow = (ImageView) findViewById(R.id.iv_cardtocard_gallery_right);

        // PAN (source card number)
        panInput = (InstantAutoCompleteTextView) findViewById(R.id.am_pan_Et);
        panClearIcon = (ImageView) findViewById(R.id.iv_activity_sadadpay_clear_pan);

        // PAN to (destination card number)
        panToInput = (EditText) findViewById(R.id.am_panTo_Et);
        panToClearIcon = (ImageView) findViewById(R.id.iv_activity_sadadpay_clear_panTo);

        // PIN2
        pin2Input = (EditText) findViewById(R.id.am_pin2_Et);
        pin2Input.setTransformationMethod(new MaskTransformation());
        pin2ClearIcon = (ImageView) findViewById(R.id.iv_activity_sadadpay_clear_pin2);

        // CVV2
        cvv2ClearIcon = (ImageView) findViewById(R.id.iv_activity_sadadpay_clear_cvv2);
        cvv2Input = (EditText) findViewById(R.id.am_cvv2_Et);
        cvv2Input.setTransformationMethod(new MaskTransformation());
        cvv2Layout = (LinearLayout) findViewById(R.id.am_cvv2_Ll);

        // Amount
        amountInput = (EditText) findViewById(R.id.am_amount_Et);

        // Expiry date
        expireMonthInput = (EditText) findViewById(R.id.am_expireDateMonth_Et);
        expireYearInput = (EditText) findViewById(R.id.am_expireDateYear_Et);
        expireDateLayout = (LinearLayout) findViewById(R.id.am_expireDate_Ll);

        // Add card
        addCardHolder = (LinearLayout) findViewById(R.id.holder_addcard);

        // Buttons
        payButton = (Button) findViewById(R.id.am_pay_Bt);
        cancelButton = (Button) findViewById(R.id.am_cancel_Bt);

        // Add card checkbox
        addCardLayout = (LinearLayout) findViewById(R.id.am_addCard_Ll);
        addCardCheckbox = (ImageView) findViewById(R.id.iv_addCard_checkbox);
        addCardLabel = (TextView) findViewById(R.id.am_addCard_Tv);

        // Sources text
        sourcesText = (TextView) findViewById(R.id.tv_cardtocard_sources);

        // Typefaces
        addCardLabel.setTypeface(FontHelper.getTypeface(activity));
        sourcesText.setTypeface(FontHelper.getTypeface(activity));
        panInput.setTypeface(FontHelper.getTypeface(this));
        panToInput.setTypeface(FontHelper.getTypeface(this));
        pin2Input.setTypeface(FontHelper.getTypeface(this));
        cvv2Input.setTypeface(FontHelper.getTypeface(this));
        amountInput.setTypeface(FontHelper.getTypeface(this));
        expireMonthInput.setTypeface(FontHelper.getTypeface(this));
        expireYearInput.setTypeface(FontHelper.getTypeface(this));
        payButton.setTypeface(FontHelper.getTypeface(this));
        cancelButton.setTypeface(FontHelper.getTypeface(this));

        // Shake animation for invalid input; it is loaded once here and reused.
        shakeAnimation = AnimationUtils.loadAnimation(this, R.anim.shake);

        // Setting titles' typefaces
        ((TextView) findViewById(R.id.am_panTitle_Tv)).setTypeface(FontHelper.getTypeface(this));
        ((TextView) findViewById(R.id.am_panToTitle_Tv)).setTypeface(FontHelper.getTypeface(this));
        ((TextView) findViewById(R.id.am_amountTitle_Tv)).setTypeface(FontHelper.getTypeface(this));
        ((TextView) findViewById(R.id.am_pin2Title_Tv)).setTypeface(FontHelper.getTypeface(this));
        ((TextView) findViewById(R.id.am_cvv2Title_Tv)).setTypeface(FontHelper.getTypeface(this));
        ((TextView) findViewById(R.id.am_expireDateTitle_Tv)).setTypeface(FontHelper.getTypeface(this));

        panInput.requestFocus();

        toolbarBackLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        int color = getResources().getColor(R.color.colorPrimary_SadadPay);
        panInput.getBackground().setColorFilter(color, PorterDuff.Mode.SRC_IN);
        panToInput.getBackground().setColorFilter(color, PorterDuff.Mode.SRC_IN);
        amountInput.getBackground().setColorFilter(color, PorterDuff.Mode.SRC_IN);

        // A single PanFormatWatcher, built around panInput, serves both card fields; it is
        // detached and reattached as saved-card mode changes.
        panWatcher = new PanFormatWatcher(panInput);

        pin2Input.getBackground().setColorFilter(color, PorterDuff.Mode.SRC_IN);
        // On API 21 and later the system keyboard is kept off PIN2 and CVV2, because the keypad
        // dialogs supply their values; older versions rely on hideKeyboard in the focus listeners.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            pin2Input.setShowSoftInputOnFocus(false);
            cvv2Input.setShowSoftInputOnFocus(false);
        }
        cvv2Input.getBackground().setColorFilter(color, PorterDuff.Mode.SRC_IN);
        expireMonthInput.getBackground().setColorFilter(color, PorterDuff.Mode.SRC_IN);
        expireYearInput.getBackground().setColorFilter(color, PorterDuff.Mode.SRC_IN);

        loadingDialog = new LoadingDialog(this);
        // The timer is built by a posted runnable, so it exists only after this pass of the main
        // loop; it is not started here.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Ten minutes (600000 ms) with one-second ticks. Example: at 125000 ms left,
                // seconds is 125, minute 2 and second 5, so the button reads the cancel word
                // followed by (02:05).
                countDownTimer = new CountDownTimer(10 * 60 * 1000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        Long seconds = millisUntilFinished / 1000;
                        int minute = (int) (seconds / 60);
                        int second = (int) (seconds % 60);

                        cancelButton.setText("انصراف (" + (minute > 9 ? minute : "0" + minute) + ":" + (second > 9 ? second : "0" + second) + ")");
                    }

                    @Override
                    public void onFinish() {
                        // Expiry acts like a cancel tap, so the screen reports CANCELED and
                        // closes.
                        cancelButton.performClick();
                    }
                };
            }
        }, 0);
    }

    /**
     * If there are no extras at all, init has failed. Otherwise the environment checks run in
     * order, and only the first one that matches acts; presenter initialization is reached only
     * when all of them pass.
     */
    private void handleIntentExtras(Bundle extras) {
        if (extras != null) {
            // Main-looper handler, so the delayed finish runs on the UI thread.
            final Handler finishHandler = new Handler(Looper.getMainLooper());
            final Runnable finishRunnable = new Runnable() {
                @Override
                public void run() {
                    getPresenter().deliverResult(MainContract.MainResult.CANCELED, Bundle.EMPTY);
                    finish();
                }
            };

            String forbiddenApp = ForbiddenAppChecker.findForbiddenApp(this);
            if (forbiddenApp != null) {
                Toast.makeText(this, "لطفا ابزار " + forbiddenApp + " را از دستگاه حذف نمایید", Toast.LENGTH_LONG).show();
                // The 2000 ms delay keeps the toast on screen before the result is delivered and
                // the activity closes; the root and emulator branches use the same delay.
                finishHandler.postDelayed(finishRunnable, 2000);
            } else if (RootChecker.isRooted(this)) {
                Toast.makeText(this, "به دلایل امنیتی، این برنامه روی دستگاه\u200cهای روت\u200cشده اجرا نمی\u200cشود", Toast.LENGTH_LONG).show();
                finishHandler.postDelayed(finishRunnable, 2000);
            } else if (EmulatorDetector.isEmulator()) {
                Toast.makeText(this, "به دلایل امنیتی، این برنامه روی دستگاه\u200cهای شبیه\u200cساز اجرا نمی\u200cشود", Toast.LENGTH_LONG).show();
                finishHandler.postDelayed(finishRunnable, 2000);
            } else if (Settings.Secure.getInt(getContentResolver(), Settings.Global.ADB_ENABLED, 0) == 1) {
                // The dialog action opens developer settings in a new task and then cancels. If
                // that settings screen cannot be started, a manual-instructions toast appears and
                // the screen cancels anyway.
                new ConfirmDialog(this, getResources().getString(R.string.initFailed_usbDebugging), "تنظیمات", true, new ConfirmDialog.MessageActionListener() {
                    @Override
                    public void onAction() {
                        try {
                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DEVELOPMENT_SETTINGS);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                            getPresenter().deliverResult(MainContract.MainResult.CANCELED, Bundle.EMPTY);
                            finish();
                        } catch (Exception ex) {
                            Toast.makeText(View_CardToCard.this, getResources().getString(R.string.initFailed_usbDebugging_manual), Toast.LENGTH_LONG).show();
                            getPresenter().deliverResult(MainContract.MainResult.CANCELED, Bundle.EMPTY);
                            finish();
                        }
                    }
                }).show();
            } else {
                getPresenter().initialize();
            }
        } else {
            // Passes a null bundle here, unlike the CANCELED paths that pass Bundle.EMPTY.
            getPresenter().deliverResult(MainContract.MainResult.FAILED_INIT, null);
            finish();
        }
    }

    /**
     * Wires the input watchers, clear icons, keypad dialogs and buttons; it depends on initViews
     * having set every field, including panWatcher.
     */
    void setListeners() {
        panClearIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing the source card also leaves saved-card mode. The PAN formatter is
                // reattached, selectedCard is dropped, PIN2 is wiped, and the full card form comes
                // back with empty CVV2 and expiry.
                panInput.setText(null);
                panInput.setError(null);
                panInput.addTextChangedListener(panWatcher);
                selectedCard = null;
                panInput.requestFocus();
                pin2Input.setText(null);

                setCardFormVisible(true);
            }
        });


        panToClearIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                panToInput.setText(null);
                panToInput.setError(null);
                panToInput.addTextChangedListener(panWatcher);
                panToInput.requestFocus();
            }
        });

        panInput.addTextChangedListener(panWatcher);

        panInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
                // Dashes come from the formatter, so they are removed before any BIN logic.
                CharSequence typedPanSeq = s.toString().replaceAll("-", "");


                // Change bank icon
                ImageView icon = (ImageView) findViewById(R.id.iv_activity_sadadpay_panbank);
                // The bank logo is refreshed on every edit from the dash-free digits, so a partly
                // typed number still goes through BankResolver.
                icon.setImageResource(BankResolver.resolve(typedPanSeq.toString(), activity).getLogo());

                // Show an error when the BIN is not in the supported list
                if (typedPanSeq.length() > 6 && !isBinListed(typedPanSeq.toString())) {
                    if (typedPanSeq.length() != 0) {
                        panInput.setError("این بانک در حال حاضر پشتیبانی نمی\u200cشود");
                    }
                } else {
                    panInput.setError(null);
                    // Below six characters isCardEligible fails its substring and returns false,
                    // so partial input never enables saving.
                    saveCardEnabled = isCardEligible(typedPanSeq.toString());

                }

                // The clear icon is visible only while the field has text; the PIN2, CVV2 and
                // destination watchers follow the same rule.
                if (typedPanSeq.length() == 0) {
                    panClearIcon.setVisibility(View.INVISIBLE);
                } else {
                    panClearIcon.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {


            }
        });

        // Tapping the field while a saved card is shown discards it and returns to typed entry,
        // with an empty field and the formatter reattached.
        panInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (selectedCard != null) {
                    selectedCard = null;
                    panInput.setText("");
                    panInput.addTextChangedListener(panWatcher);

                    setCardFormVisible(true);
                }
            }
        });

        // Same as PAN clicked
        panInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                // Only gaining focus matters; losing focus keeps the saved card.
                if (hasFocus && selectedCard != null) {
                    selectedCard = null;
                    panInput.setText("");
                    panInput.addTextChangedListener(panWatcher);

                    setCardFormVisible(true);
                }
            }
        });

        pin2Input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {

                if (s.length() == 0) {
                    pin2ClearIcon.setVisibility(View.INVISIBLE);
                } else {
                    pin2ClearIcon.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        cvv2Input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {

                if (s.length() == 0) {
                    cvv2ClearIcon.setVisibility(View.INVISIBLE);
                } else {
                    cvv2ClearIcon.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // The same shared formatter also groups the destination number.
        panToInput.addTextChangedListener(panWatcher);

        panToInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {

                // Change bank icon
                ImageView icon = (ImageView) findViewById(R.id.iv_activity_sadadpay_panbankTo);
                // Dashes are stripped only for the lookup; the field keeps its formatted text.
                icon.setImageResource(BankResolver.resolve(s.toString().replaceAll("-", ""), activity).getLogo());

                if (s.length() == 0) {
                    panToClearIcon.setVisibility(View.INVISIBLE);
                } else {
                    panToClearIcon.setVisibility(View.VISIBLE);
                }


            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        pin2ClearIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pin2Input.setText(null);
                pin2Input.requestFocus();
            }
        });

        cvv2ClearIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cvv2Input.setText(null);
                cvv2Input.requestFocus();
            }
        });

        expireMonthInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
                // After two month characters, focus moves to the year field; the month's range is
                // checked only in validateAndPay.
                if (s.length() == 2) {
                    expireYearInput.requestFocus();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The cancel action runs 200 ms after the tap; the back button and the countdown
                // reuse it through performClick.
                cancelButton.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // CANCELED with a null bundle, unlike the Bundle.EMPTY used by the
                        // environment checks.
                        getPresenter().deliverResult(MainContract.MainResult.CANCELED, null);
                        finish();
                    }
                }, 200);
            }
        });

        payButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Payment validation also runs 200 ms after the tap, not inside the click
                // callback.
                payButton.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        validateAndPay();
                    }
                }, 200);
            }
        });

        // Focus on PIN2 hides any open soft keyboard, since input comes from the keypad dialog.
        pin2Input.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    hideKeyboard();
                }
            }
        });

        pin2Input.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // The keypad opens only on touch-up, seeded with the current trimmed PIN2;
                // returning false still lets the EditText take focus from the touch.
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    Pin2Keypad pin2Keypad = new Pin2Keypad(activity, pin2Input.getText().toString().trim(), new Pin2Keypad.PinSelectListener() {

                        @Override
                        public void onPinSelected(String pin2) {
                            // The cursor goes to the end of the returned value.
                            pin2Input.setText(pin2);
                            pin2Input.setSelection(pin2.length());
                        }
                    });
                    presentDialog(pin2Keypad);
                    hideKeyboard();
                }
                return false;
            }
        });

        cvv2Input.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    hideKeyboard();
                }
            }
        });

        cvv2Input.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    // Same pattern as PIN2: the keypad is seeded with the current trimmed CVV2,
                    // and the result is written back with the cursor at the end.
                    Cvv2Keypad pin2Keypad = new Cvv2Keypad(activity, cvv2Input.getText().toString().trim(), new Cvv2Keypad.CvvSelectListener() {

                        @Override
                        public void onCvvSelected(String pin2) {
                            cvv2Input.setText(pin2);
                            cvv2Input.setSelection(pin2.length());
                            // With a typed card the flow moves on to the expiry month; in
                            // saved-card mode focus stays where it is.
                            if (selectedCard == null) {
                                expireMonthInput.requestFocus();
                                // The keyboard request is posted 50 ms later rather than made at
                                // once.
                                showKeyboardDelayed(expireMonthInput);
                            }
                        }
                    });
                    presentDialog(pin2Keypad);
                    hideKeyboard();
                }
                return false;
            }
        });

        // The amount field gets its own formatter; validateAndPay strips the separators it may
        // insert.
        amountInput.addTextChangedListener(new AmountFormatWatcher(amountInput));

        addCardLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toggleAddCard();
            }
        });

    }

    /**
     * Flips the checkbox image and the flag together, so the icon matches what isAddCardChecked
     * reports.
     */
    private void toggleAddCard() {
        if (addCardChecked) {
            addCardCheckbox.setImageResource(R.drawable.ic_check_off);
            addCardChecked = false;
        } else {
            addCardCheckbox.setImageResource(R.drawable.ic_check_on);
            addCardChecked = true;
        }
    }

    /**
     * Checks fields in a fixed order, stops at the first failure and marks that field with an
     * error; submitPayment is called only when everything passes. PIN2 and CVV2 failures set an
     * error without moving focus, while the other checks also request focus.
     */
    private void validateAndPay() {
        // The source PAN checks run only for a typed card; a saved card's number is not checked
        // again.
        if (selectedCard == null) {
            String pan = panInput.getText().toString().replaceAll("-", "");

            if (TextUtils.isEmpty(pan.trim())) {
                panInput.setError(ValidationMessages.format("لطفا کارت مبدا را وارد نمایید", this));
                panInput.requestFocus();
                return;
            }

            // After dashes are removed, the PAN must be exactly 16 digits and pass
            // BankResolver.isValidPan.
            if (TextUtils.getTrimmedLength(pan) != 16 || !TextUtils.isDigitsOnly(pan) || !BankResolver.isValidPan(pan)) {
                panInput.setError(ValidationMessages.format("شماره کارت صحیح نیست", this));
                panInput.requestFocus();
                return;
            }

            // isBinListed strips dashes itself, so the raw field text is passed; if no BIN list is
            // loaded, every PAN passes.
            if (!isBinListed(panInput.getText().toString())) {
                panInput.setError(ValidationMessages.format("این بانک در حال حاضر پشتیبانی نمی\u200cشود", this));
                panInput.requestFocus();
                return;
            } else {
                panInput.setError(null);
            }
        }

        // PIN2 must be 5 to 12 characters after trimming. CVV2 (3 or 4 characters) is checked only
        // in the else branch, so only one of these errors shows at a time.
        if (TextUtils.getTrimmedLength(pin2Input.getText()) < 5 || TextUtils.getTrimmedLength(pin2Input.getText()) > 12) {
            pin2Input.setError(ValidationMessages.format("رمز وارد شده صحیح نیست", this));
        } else {
            pin2Input.setError(null);

            if (TextUtils.getTrimmedLength(cvv2Input.getText()) < 3 || TextUtils.getTrimmedLength(cvv2Input.getText()) > 4) {
                cvv2Input.setError(ValidationMessages.format("\u200fCVV2 وارد شده صحیح نیست", this));
            } else {
                cvv2Input.setError(null);

                // The expiry is required for a typed card and for a saved card without a stored
                // expiry. The year is checked before the month and must be exactly two characters.
                if (selectedCard == null || (selectedCard != null && !selectedCard.hasStoredExpireDate())) {
                    if (TextUtils.isEmpty(expireYearInput.getText())) {
                        expireYearInput.setError(ValidationMessages.format("لطفا سال انقضای کارت را وارد نمایید", this));
                        expireYearInput.requestFocus();
                        return;
                    }
                    if (TextUtils.getTrimmedLength(expireYearInput.getText()) != 2) {
                        expireYearInput.setError(ValidationMessages.format("سال انقضای کارت صحیح نیست", this));
                        expireYearInput.requestFocus();
                        return;
                    } else {
                        expireYearInput.setError(null);
                    }
                }


                if (selectedCard == null || (selectedCard != null && !selectedCard.hasStoredExpireDate())) {
                    if (TextUtils.isEmpty(expireMonthInput.getText())) {
                        expireMonthInput.setError(ValidationMessages.format("لطفا ماه انقضای کارت را وارد نمایید", this));
                        expireMonthInput.requestFocus();
                        return;
                    }
                    // The month must parse to a value from 1 to 12. A single digit is zero-padded
                    // (7 becomes 07), so year plus month gives four characters.
                    if (TextUtils.getTrimmedLength(expireMonthInput.getText()) == 0 || Integer.parseInt(expireMonthInput.getText().toString()) == 0 || Integer.parseInt(expireMonthInput.getText().toString()) > 12) {
                        expireMonthInput.setError(ValidationMessages.format("ماه انقضای کارت صحیح نیست", this));
                        expireMonthInput.requestFocus();
                        return;
                    } else {
                        expireMonthInput.setError(null);
                        if (TextUtils.getTrimmedLength(expireMonthInput.getText()) == 1) {
                            expireMonthInput.setText("0" + expireMonthInput.getText());
                        }
                    }
                }

                // The destination card gets the same 16-digit and isValidPan checks as a typed
                // source card, but no BIN-list check.
                String panTo = panToInput.getText().toString().replaceAll("-", "");

                if (TextUtils.isEmpty(panTo.trim())) {
                    panToInput.setError(ValidationMessages.format("لطفا کارت مقصد را وارد نمایید", this));
                    panToInput.requestFocus();
                    return;
                }

                if (TextUtils.getTrimmedLength(panTo) != 16 || !TextUtils.isDigitsOnly(panTo) || !BankResolver.isValidPan(panTo)) {
                    panToInput.setError(ValidationMessages.format("شماره کارت مقصد صحیح نیست", this));
                    panToInput.requestFocus();
                    return;
                } else {
                    panToInput.setError(null);
                }

                // Removes the Arabic thousands separator (U+066C), ASCII commas and the Arabic
                // comma (U+060C) before parsing. Example: 12,500 becomes 12500 and passes; 9,999
                // becomes 9999 and fails the 10000 minimum.
                String amount = amountInput.getText().toString().trim().replaceAll("\u066c", "").replaceAll(",", "").replaceAll("\u060c", "");
                if (amount.length() == 0) {
                    amountInput.setError("لطفا مبلغ را وارد نمایید");
                    amountInput.requestFocus();
                    return;
                } else if (Long.parseLong(amount) < 10000) {
                    amountInput.setError("مبلغ صحیح نیست");
                    amountInput.requestFocus();
                    return;
                }

                submitPayment();
            }
        }
    }

    /**
     * Both branches send the dash-free PANs, trimmed PIN2 and CVV2, the expiry as year followed by
     * month (YY then MM), the amount without commas, the phone number, device model and id, the
     * platform name and the http.agent system property. They differ only in the expiry and the
     * final argument.
     */
    public CardTransferRequest buildTransferRequest() {
        CardTransferRequest transferRequest;

        if (selectedCard == null) {
            String pan = panInput.getText().toString().replaceAll("-", "");
            transferRequest = new CardTransferRequest(activity, userName, password, cardToCardToken, new CardTransferRequest.TransferParams(panInput.getText().toString().trim().replaceAll("-", ""),
                    pin2Input.getText().toString().trim(), cvv2Input.getText().toString().trim(), expireYearInput.getText().toString().trim() + expireMonthInput.getText().toString().trim(),
                    amountInput.getText().toString().trim().replaceAll(",", ""), panToInput.getText().toString().trim().replaceAll("-", ""), phoneNumber,
                    1, DeviceInfo.getDeviceModel(), DeviceInfo.getDeviceId(activity), "Android", System.getProperty("http.agent"), "", ""));
        } else {
            // A saved card is sent with its card id, and with a placeholder expire date unless the user typed one
            transferRequest = new CardTransferRequest(activity, userName, password, cardToCardToken, new CardTransferRequest.TransferParams(panInput.getText().toString().trim().replaceAll("-", ""),
                    pin2Input.getText().toString().trim(), cvv2Input.getText().toString().trim(), selectedCard.hasStoredExpireDate() ? "0012" : expireYearInput.getText().toString().trim() + expireMonthInput.getText().toString().trim(),
                    amountInput.getText().toString().trim().replaceAll(",", ""), panToInput.getText().toString().trim().replaceAll("-", ""), phoneNumber,
                    1, DeviceInfo.getDeviceModel(), DeviceInfo.getDeviceId(activity), "Android", System.getProperty("http.agent"), "",
                    selectedCard.getCardId()));
        }

        return transferRequest;
    }

    /**
     * The loading dialog is shown before the request is handed over, and it stays up until
     * setLoading(false) arrives through the view interface.
     */
    private void submitPayment() {
        setLoading(true);
        getPresenter().requestTransfer(buildTransferRequest());
    }


    /**
     * Uses the focused view's window token; if nothing has focus, the call is skipped.
     */
    private void hideKeyboard() {
        View view = getCurrentFocus();

        if (view != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Posts the request 50 ms later on the given view's queue, instead of asking the input method
     * at once.
     */
    private void showKeyboardDelayed(final View view) {
        view.postDelayed(new Runnable() {
            @Override
            public void run() {
                InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager.showSoftInput(view, 0);
            }
        }, 50);
    }

    @Override
    public void setLoading(boolean loading) {
        // true shows the shared loading dialog through presentDialog; false dismisses it.
        if (loading) {
            presentDialog(loadingDialog);
        } else {
            closeDialog(loadingDialog);
        }
    }

    public void closeDialog(Dialog dialog) {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * Depends on the timer created by the runnable posted in initViews.
     */
    @Override
    public void stopCountdown() {
        countDownTimer.cancel();
    }

    @Override
    public void startCountdown() {
        countDownTimer.start();
    }

    /**
     * Skips null dialogs and ones already showing, so repeated setLoading(true) calls show the
     * loading dialog only once.
     */
    public void presentDialog(Dialog dialog) {
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
    }

    @Override
    public void finishScreen() {
        finish();
    }


    /**
     * Builds the card-info request from the typed fields: app version, trimmed CVV2, expiry as
     * year plus month, the dash-free source PAN and a serialized, newly constructed RequestBody.
     */
    @Override
    public CardInfoRequest buildTransactionRequest() {
        return new CardInfoRequest(activity, DeviceInfo.getAppVersion(activity), cvv2Input.getText().toString().trim(), expireYearInput.getText().toString().trim() + expireMonthInput.getText().toString().trim(),
                panInput.getText().toString().trim().replaceAll("-", ""), new ObjectSerializer().serialize(new RequestBody()));
    }

    @Override
    public void showErrorDialog(String message) {
        // A new dialog is created for each message, and its action is empty, so the button only
        // closes it; the field keeps the latest one for onDestroy.
        messageDialog = new ConfirmDialog(this, message, "بازگشت", true, new ConfirmDialog.MessageActionListener() {
            @Override
            public void onAction() {
                // Do nothing
            }
        });

        presentDialog(messageDialog);
    }

    /**
     * The flag is inverted: true clears FLAG_SECURE and false sets it.
     */
    private void setSecureFlag(boolean insecure) {
        if (insecure) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
        } else {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }
    }

    /**
     * Showing resets the CVV2 and expiry text and errors and reveals the add-card option. Hiding
     * removes the expiry and add-card rows from layout and resets addCardChecked. The CVV2 row
     * stays visible in both cases.
     */
    private void setCardFormVisible(boolean isCardFormVisible) {
        if (isCardFormVisible) {
            cvv2Layout.setVisibility(View.VISIBLE);
            cvv2Input.setText("");
            cvv2Input.setError(null);

            expireDateLayout.setVisibility(View.VISIBLE);
            expireMonthInput.setText("");
            expireYearInput.setText("");
            expireMonthInput.setError(null);
            expireYearInput.setError(null);

            addCardHolder.setVisibility(View.VISIBLE);
        } else {
            expireDateLayout.setVisibility(View.GONE);

            addCardHolder.setVisibility(View.GONE);
            addCardChecked = false;
        }
    }

    @Override
    public boolean isAddCardChecked() {
        return addCardChecked;
    }

    /**
     * A threshold of 1 lets suggestions appear after one typed character.
     */
    @Override
    public void setBankSuggestions(final ArrayList<SavedCard> suggestions) {
        bankAdapter = new BankSuggestionAdapter(this, panInput, suggestions);
        panInput.setAdapter(bankAdapter);
        panInput.setThreshold(1);

        panInput.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent motionEvent) {
                // Setting the text again moves the cursor, so its position is saved and restored;
                // returning false keeps the normal touch handling.
                int inType = panInput.getSelectionStart(); // keep the cursor position
                panInput.setText(panInput.getText());
                panInput.setSelection(inType);
                return false;
            }
        });

        panInput.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Detaches the PAN formatter while a saved card fills the field; the clear icon,
                // field tap and focus handlers reattach it.
                panInput.removeTextChangedListener(panWatcher);

                InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
                inputMethodManager.hideSoftInputFromWindow(panInput.getWindowToken(), 0);
                selectedCard = (SavedCard) bankAdapter.getItem(i);
                pin2Input.setText("");
                panInput.setError(null);

                // The form is hidden first, then the expiry row is shown again only when the
                // chosen card has no stored expiry.
                setCardFormVisible(false);

                if (selectedCard.hasStoredExpireDate()) {
                    expireDateLayout.setVisibility(View.GONE);
                } else {
                    expireDateLayout.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * A null response leaves both lists empty. isBinListed then accepts every card, and the
     * gallery falls back to the plain title.
     */
    @Override
    public void showCardBins(BinListResponse binListResponse) {
        cards = new ArrayList<>();
        allBins = new ArrayList<>();

        if (binListResponse != null) {
            ArrayList<BinEntry> filteredCards = new ArrayList<>();

            for (BinEntry entry : binListResponse.getBins()) {
                filteredCards.add(new BinEntry(entry.getBin(), entry.isSaveAllowed()));
            }

            // Both fields start as the same list object. filterDuplicateBanks later gives cards a
            // new list, so allBins keeps every BIN.
            cards = filteredCards;
            allBins = filteredCards;
        }

        updateCardGallery();
    }

    @Override
    public void showOtpDialog(CardTokenResult cardToken, final OtpRequest request) {
        // Saved before the dialog opens, so showResultDialog can still pass it after the OTP
        // dialog is gone.
        transferToken = cardToken.getToken();

        String amount = amountInput.getText().toString().trim().replaceAll(",", "");
        otpDialog = new OtpDialog(this, amount, request, cardToken, new OtpDialog.OtpListener() {
            @Override
            public void onOtpEntered(String otp) {
                // The OTP is written into the same request the presenter supplied, then sent back
                // for confirmation.
                request.setOtp(otp);
                getPresenter().confirmTransfer(request);
            }
        }, saveCardEnabled);

        otpDialog.show();
    }

    @Override
    public void showResultDialog(TransferResult transferResult) {
        // Any open OTP dialog is dismissed before the result dialog appears.
        if (otpDialog != null && otpDialog.isShowing()) {
            otpDialog.dismiss();
        }

        TransferResultDialog resultDialog = new TransferResultDialog(this, transferResult, transferToken);
        resultDialog.show();
    }

    /**
     * Hides the holder, and when no supported cards exist it shows only the plain title with no
     * gallery. Otherwise it collapses the list to one BIN per bank before building the adapter.
     */
    private void updateCardGallery() {
        cardToCardHolder.setVisibility(View.GONE);

        if (cards.size() == 0) {
            sourcesText.setText("کارت\u200c به \u200cکارت");
            galleryContainer.setVisibility(View.GONE);
        } else {
            filterDuplicateBanks();

            CardGalleryAdapter adapter = new CardGalleryAdapter(this, cards);
            cardGallery.setAdapter(adapter);
            // Start near the middle of the endless range so the gallery can scroll both ways
            cardGallery.setSelection(1073741823 - 1073741823 % cards.size());

            // More than five banks get an endless gallery scrolled by the arrows. The start index
            // is a multiple of the count, so it lands on the first card. Example: 1073741823 = 7 ×
            // 153391689, so with 7 cards the remainder is 0 and the selection maps to index 0.
            if (cards.size() > 5) {
                cardGallery.setSelection(1073741823 - 1073741823 % cards.size());

                galleryLeftArrow.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        cardGallery.scrollLeft();
                    }
                });

                galleryRightArrow.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        cardGallery.scrollRight();
                    }
                });
            } else {
                // Five or fewer banks: touches are consumed so the row cannot be swiped, the
                // middle card is selected (4 cards gives index 2), the position is locked and the
                // arrows are hidden.
                cardGallery.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View view, MotionEvent motionEvent) {
                        return true;
                    }
                });

                cardGallery.setSelection(cards.size() / 2);
                cardGallery.lockPosition();
                galleryRightArrow.setVisibility(View.GONE);
                galleryLeftArrow.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Keeps the first BIN for each bank name and drops those resolving to the generic other name.
     * Example: BINs A and B of one bank plus C of other leave only A.
     */
    private void filterDuplicateBanks() {
        ArrayList<BinEntry> filteredList = new ArrayList<>();
        ArrayList<String> currentBanks = new ArrayList<>();

        for (BinEntry entry : cards) {
            BankInfo info = BankResolver.resolve(entry.getBin(), this);
            if (currentBanks.contains(info.bankName) || info.bankName.equals(getResources().getString(R.string.other))) {
                continue;
            }

            filteredList.add(entry);
            currentBanks.add(info.bankName);
        }

        cards = filteredList;
    }

    /**
     * Compares only the first six dash-free digits with each entry. An empty or missing list
     * accepts everything, while a number shorter than six digits is rejected.
     */
    private boolean isBinListed(String pan) {
        if (allBins == null || allBins.size() == 0) {
            return true;
        }

        pan = pan.replaceAll("-", "");

        if (pan.length() < 6) {
            return false;
        }

        String bin = pan.substring(0, 6);

        for (BinEntry entry : allBins) {
            if (entry.getBin().equals(bin)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Scans allBins for the first six characters; if several entries share a BIN, the last one
     * wins. A shorter PAN or a null allBins throws inside the try and yields false.
     */
    private boolean isCardEligible(String pan) {
        try {
            String bin = pan.substring(0, 6);
            BinEntry selectedBin = new BinEntry();

            for (BinEntry entry : allBins) {
                if (entry.getBin().equals(bin)) {
                    selectedBin = entry;
                }
            }

            return selectedBin.isSaveAllowed();
        } catch (Exception ex) {
            return false;
        }
    }

    /**
     * FLAG_SECURE is cleared first. Dialogs are dismissed and released only when the activity is
     * really finishing, not when it is recreated.
     */
    @Override
    protected void onDestroy() {
        setSecureFlag(true);
        AppLogger.log("onDestroy()");
        super.onDestroy();
        if (isFinishing()) {
            closeDialog(loadingDialog);
            loadingDialog = null;
            closeDialog(messageDialog);
            messageDialog = null;
            closeDialog(waitDialog);
            waitDialog = null;
        }
    }

    /**
     * Moves focus from the PAN field to its container, so coming back to the screen does not focus
     * the PAN field, which would drop a selected saved card through its focus listener.
     */
    @Override
    protected void onResume() {
        super.onResume();
        overridePendingTransition(R.anim.come_in, R.anim.go_out);
        panInput.clearFocus();
        findViewById(R.id.am_pan_rl).requestFocus();
    }

    @Override
    protected void onPause() {
        super.onPause();
        overridePendingTransition(R.anim.come_out, R.anim.go_in);
    }

    /**
     * Back behaves exactly like the cancel button, including the 200 ms delay and the CANCELED
     * result.
     */
    @Override
    public void onBackPressed() {
        cancelButton.performClick();
    }
}
