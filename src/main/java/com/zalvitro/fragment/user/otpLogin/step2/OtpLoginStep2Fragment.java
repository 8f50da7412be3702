/*
 * Collects the verification code in up to five single-character boxes and hands a complete code to
 * the presenter. setMaxCodeLength decides how many boxes are shown and read. The Contract's view
 * methods, such as setMaxCodeLength, index into codeBoxes, so onViewCreated builds that array
 * before it creates the presenter and calls viewCreated. codeLength stays 0 until setMaxCodeLength
 * runs. The EventBus subscription lasts from onStart to onStop, and the countdown is cancelled
 * when the view is destroyed.
 */
package com.zalvitro.fragment.user.otpLogin.step2;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import com.airbnb.lottie.LottieAnimationView;
import com.zalvitro.R;
import com.zalvitro.activity.addresses.AddressesActivity;
import com.zalvitro.activity.placeactivity.PlaceChooserActivity;
import com.zalvitro.base.MasterFragment;
import com.zalvitro.customview.CustomLinearLayout;
import com.zalvitro.customview.CustomTextView;
import com.zalvitro.model.webapiresponse.address.AddressListResponse;
import com.zalvitro.utility.EventForPasteText;
import com.zalvitro.utility.KeyboardHelper;
import com.zalvitro.utility.Singleton;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Second OTP login step: the code sent to the mobile number, typed one digit a box, with a countdown before a new
 * code may be asked for. Opened by OtpLoginStep1Fragment, and by the basket (returning: the result goes back to the
 * target fragment, 22222 on success, 33333 when the user goes back).
 */
public class OtpLoginStep2Fragment extends MasterFragment implements OtpLoginStep2Contract.View {

    private static final String KEY_MOBILE = "KEY_MOBILE";
    /**
     * Request code sent to the target fragment's onActivityResult when the user leaves this step
     * in returning mode. It comes with RESULT_OK, so the receiver must recognise a back press by
     * this code, not by the result code.
     */
    private static final int REQUEST_BACK_FROM_STEP2 = 33333;

    @BindView(R.id.btn_confirm)
    TextView submitCard;
    @BindView(R.id.tv_verify_number_timer)
    CustomTextView tvTimer;
    @BindView(R.id.fragment_otp_login_step2_mobile)
    CustomTextView mobileView;
    @BindView(R.id.layout)
    CustomLinearLayout layout;
    @BindView(R.id.tv_txt)
    TextView tvTxt;
    @BindView(R.id.code_first)
    EditText etCode1;
    @BindView(R.id.code_sec)
    EditText etCode2;
    @BindView(R.id.code_thi)
    EditText etCode3;
    @BindView(R.id.code_for)
    EditText etCode4;
    @BindView(R.id.code_fif)
    EditText etCode5;
    @BindView(R.id.tv_resend)
    TextView tvResend;
    @BindView(R.id.l_digits)
    LinearLayout lDigits;
    @BindView(R.id.loading)
    LottieAnimationView loading;
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.l_back)
    LinearLayout lBack;

    private OtpLoginStep2Contract.Presenter mPresenter;
    /**
     * Index 0 holds the first digit, up to index 4 for the fifth.
     */
    private EditText[] codeBoxes;
    /**
     * Number of boxes in use, kept between 1 and 5 by setMaxCodeLength; it is 0 before that call.
     */
    private int codeLength;
    private CountDownTimer countDownTimer;
    private boolean returning;

    /**
     * The values go into the arguments Bundle, so they are still available when the framework
     * recreates the fragment.
     */
    public static OtpLoginStep2Fragment newInstance(String mobile, boolean returning) {
        Bundle arguments = new Bundle();
        arguments.putString(KEY_MOBILE, mobile);
        arguments.putBoolean(OtpLoginStep2Contract.KEY_RETURNING, returning);
        OtpLoginStep2Fragment fragment = new OtpLoginStep2Fragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.new_fragment_otp_login_step2, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding has to come first: codeBoxes is built from the bound fields, which are null
        // before this call.
        mUnBinder = ButterKnife.bind(this, view);
        codeBoxes = new EditText[]{etCode1, etCode2, etCode3, etCode4, etCode5};
        for (int i = 0; i < codeBoxes.length; i++) {
            watchCodeBox(i);
        }
        lBack.setOnClickListener(v -> goBack());
        tvBack.setOnClickListener(v -> goBack());

        // False when there are no arguments. The mobile number passed on below is null in that
        // case too.
        returning = getArguments() != null && getArguments().getBoolean(OtpLoginStep2Contract.KEY_RETURNING);
        mPresenter = new OtpLoginStep2Presenter(this);
        mPresenter.setMobile(getArguments() == null ? null : getArguments().getString(KEY_MOBILE));
        mPresenter.setReturningFromIntent(returning);
        mPresenter.viewCreated();
    }

    /**
     * A digit moves on to the next box, Back in an empty box goes to the previous one.
     */
    private void watchCodeBox(int index) {
        EditText box = codeBoxes[index];
        // Caps each box at one character, so a further keystroke in a full box is dropped. Longer
        // input only arrives through the paste handler.
        box.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1)});
        box.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The index check keeps focus off hidden boxes: with codeLength 4, a digit typed
                // in index 3 moves nowhere, since index 4 is GONE. The watcher also fires on
                // setText from paste and resend; a cleared box has length 0 and moves nothing.
                if (s.length() == 1 && index + 1 < codeLength)
                    codeBoxes[index + 1].requestFocus();
            }
        });
        box.setOnKeyListener((v, keyCode, event) -> {
            // Back in an empty box clears the previous box and focuses it. For example, with "1",
            // "2", "" and Back in the third box, the second box becomes empty and takes focus.
            // Only ACTION_DOWN counts, so one press acts once. A non-empty box returns false and
            // deletes its own character as usual.
            if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN
                    && box.getText().length() == 0 && index > 0) {
                codeBoxes[index - 1].setText("");
                codeBoxes[index - 1].requestFocus();
                return true;
            }
            return false;
        });
    }

    private String getCode() {
        StringBuilder code = new StringBuilder();
        // Reads only the first codeLength boxes. An empty box adds nothing, so a gap makes the
        // result shorter than codeLength.
        for (int i = 0; i < codeLength; i++) {
            code.append(codeBoxes[i].getText().toString().trim());
        }
        return code.toString();
    }

    private void goBack() {
        // The back stack is popped first. The target is notified only in returning mode and only
        // when one was set.
        popBackStack();
        if (returning && getTargetFragment() != null)
            getTargetFragment().onActivityResult(REQUEST_BACK_FROM_STEP2, Activity.RESULT_OK, new Intent());
    }

    @OnClick({R.id.btn_confirm, R.id.tv_resend})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_confirm:
                String code = getCode();
                // With codeLength 5, boxes "1", "2", "", "4", "5" give "1245", which has length 4
                // and is less than 5, so the error is shown and nothing is sent.
                if (code.length() < codeLength) {
                    showErrorMessage("لطفا کد تایید را کامل وارد نمایید");
                } else {
                    mPresenter.setCode(code);
                    mPresenter.buttonSubmitCodeClicked(code);
                }
                break;
            case R.id.tv_resend:
                // Clearing fires each box's watcher with length 0, which moves no focus; focus is
                // then put back on the first box explicitly.
                for (EditText box : codeBoxes) {
                    box.setText("");
                }
                codeBoxes[0].requestFocus();
                mPresenter.buttonResendCodeClicked();
                break;
        }
    }

    /**
     * A pasted code (MonitoringEditText reports the paste) is spread over the boxes.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onPasteText(EventForPasteText event) {
        // A sticky event stays and is delivered again at the next registration until it is
        // removed. Removing it first means a paste is applied once, not again at the next onStart.
        EventBus.getDefault().removeStickyEvent(event);
        ClipboardManager clipboard = (ClipboardManager) requireContext().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = clipboard == null ? null : clipboard.getPrimaryClip();
        if (clip == null || clip.getItemCount() == 0 || clip.getItemAt(0).getText() == null)
            return;
        // The event's own content is not used; the clipboard is read again. Everything except 0 to
        // 9 is stripped, so "Code: 12-345" gives "12345". Each box in use gets one digit; boxes
        // past the last digit are cleared, and digits past codeLength are ignored.
        String digits = clip.getItemAt(0).getText().toString().replaceAll("[^0-9]", "");
        for (int i = 0; i < codeLength; i++) {
            codeBoxes[i].setText(i < digits.length() ? String.valueOf(digits.charAt(i)) : "");
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered only between onStart and onStop, so a paste reported while the fragment is
        // stopped, if posted sticky, arrives at the next onStart.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        // Cancelled here so that onTick and onFinish do not touch the views after they are gone.
        if (countDownTimer != null)
            countDownTimer.cancel();
        super.onDestroyView();
    }

    @Override
    public void initTimer(int validationExpirationTimeInSecond) {
        if (countDownTimer != null)
            countDownTimer.cancel();
        tvResend.setEnabled(false);
        tvResend.setVisibility(View.INVISIBLE);
        // Multiplying by 1000L makes the product a long, so a large number of seconds does not
        // overflow int. For example, 90 seconds becomes 90000 ms with a tick each second.
        countDownTimer = new CountDownTimer(validationExpirationTimeInSecond * 1000L, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Whole seconds left, split into minutes and seconds: 65000 ms gives 65 s, shown
                // as 01:05.
                long seconds = millisUntilFinished / 1000;
                tvTimer.setText(String.format("%02d:%02d", seconds / 60, seconds % 60));
            }

            @Override
            public void onFinish() {
                tvTimer.setText("00:00");
                tvResend.setEnabled(true);
                tvResend.setVisibility(View.VISIBLE);
            }
        }.start();
    }

    @Override
    public void setMaxCodeLength(int lengthValidationCode) {
        // Clamped to 1 through 5: 0 or a negative value gives 1, 8 gives 5, and 4 gives 4 with the
        // fifth box set to GONE.
        codeLength = Math.min(Math.max(lengthValidationCode, 1), codeBoxes.length);
        for (int i = 0; i < codeBoxes.length; i++) {
            codeBoxes[i].setVisibility(i < codeLength ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void setPhone(String mobile) {
        // The mobile number is filled into the string resource as its format argument.
        mobileView.setText(getString(R.string.fragment_verify_code_top_text, mobile));
    }

    @Override
    public void setResendCodeText(String string) {
        tvResend.setText(string);
    }

    @Override
    public void showErrorMessage(String s) {
        toast(s, Toast.LENGTH_SHORT);
    }

    @Override
    public void hideKeyboard() {
        KeyboardHelper.hideKeyboard(getActivity());
    }

    /**
     * A customer with saved addresses picks one of them.
     */
    @Override
    public void goToAddressListPage() {
        // The flag is set before the new screen starts. finish() then closes the hosting activity,
        // so Back does not return to this login screen.
        Singleton.getInstance().setUserComesFromLogin(true);
        startActivity(new Intent(getActivity(), AddressesActivity.class));
        getActivity().finish();
    }

    /**
     * A customer without an address chooses a place first, as after the kiosk login of step 1.
     */
    @Override
    public void goToMainActivity() {
        Singleton.getInstance().setUserComesFromLogin(true);
        // Unlike goToAddressListPage, this path also calls setDemoView(1) before opening the place
        // chooser.
        Singleton.getInstance().setDemoView(1);
        startActivity(new Intent(getActivity(), PlaceChooserActivity.class));
        getActivity().finish();
    }

    @Override
    public void whereShouldGo(AddressListResponse addressListResponse) {
        // A non-empty address list leads to the address page; a null or empty list leads to the
        // place chooser. The response object itself has to be non-null.
        if (addressListResponse.getData() != null && addressListResponse.getData().size() > 0)
            goToAddressListPage();
        else
            goToMainActivity();
    }
}
