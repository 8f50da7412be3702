/*
 * Shows the wallet-charge screen and forwards its clicks and keyboard actions to a WalletPresenter
 * created each time the view is made. After binding views in onViewCreated it asks the presenter
 * to load prices and credit, then draws whatever prices and credit the presenter hands back. Pay
 * starts PaymentWaitingActivity with request code 6544, and returning with that code makes the
 * presenter read the credit again. Bound views, the delayed runnable and the keyboard listener are
 * released in onDestroyView.
 */
package com.zalvitro.fragment.user.wallet.charge;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.zalvitro.R;
import com.zalvitro.activity.payment_waiting.PaymentWaitingActivity;
import com.zalvitro.base.MasterFragment;
import com.zalvitro.customview.CustomEditText;
import com.zalvitro.customview.PriceEditText;
import com.zalvitro.customview.PriceTextView;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent;
import net.yslibrary.android.keyboardvisibilityevent.Unregistrar;

public class WalletFragment extends MasterFragment implements WalletContract.View {

    private WalletContract.Presenter mPresenter;
    @BindView(R.id.fragment_wallet_custom_price)
    PriceEditText customPrice;
    @BindView(R.id.fragment_wallet_credit)
    PriceTextView creditView;
    @BindView(R.id.fragment_wallet_price_target)
    View priceTargetView;
    @BindView(R.id.fragment_wallet_price)
    PriceEditText priceEditText;
    @BindView(R.id.fragment_wallet_custom_price_target)
    View customPriceTarget;
    @BindView(R.id.fragment_wallet_custom_price_button)
    View priceButton;
    private Unbinder mUnbinder;
    private Unregistrar keyboardListener;
    /**
     * Bound to the main looper, so the delayed runnable in hidePriceView runs on the UI thread,
     * where touching views is allowed.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    @BindView(R.id.fragment_wallet_credit_target)
    View creditTarget;
    @BindView(R.id.fragment_wallet_price_wrapper)
    LinearLayout creditWrapper;

    /**
     * Arguments are an empty Bundle; the screen takes no input.
     */
    public static WalletFragment newInstance() {

        Bundle args = new Bundle();

        WalletFragment fragment = new WalletFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_wallet, container, false);
    }

    /**
     * Animates the price field with a flip, asks the keyboard to show, and after 360 ms enables
     * the field and focuses it.
     */
    @Override
    public void hidePriceView() {
        YoYo.with(Techniques.FlipInX)
                .playOn(priceEditText);

        getInputMethodManager().showSoftInput(priceEditText, InputMethodManager.SHOW_IMPLICIT);

        Runnable runnable = () -> {
            priceEditText.setEnabled(true);
            priceEditText.requestFocus();
        };
        mHandler.postDelayed(runnable, 360L);
    }

    @Override
    public Activity getWalletFragmentActivity() {
        return getActivity();
    }

    @Override
    public CustomEditText getPriceEditText() {
        return priceEditText;
    }

    @Override
    public void goForWalletCharge(long amount, String mobile) {
        Intent intent = new Intent(getContext(), PaymentWaitingActivity.class);
        intent.putExtra("amount", amount);
        intent.putExtra("mobile", mobile);
        intent.putExtra("isUserComesFromWallet", true);
        startActivityForResult(intent, 6544);
    }

    /**
     * Back from the charge's payment page: the credit is read again, whatever the result.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 6544)
            mPresenter.getCredit();
    }

    protected InputMethodManager getInputMethodManager() {
        return (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    @Override
    public void setCreditValue(long credit) {
        creditView.setText(credit);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must come before the presenter is made and viewCreated runs, because viewCreated
        // calls setPrice on the bound edit texts.
        mUnbinder = ButterKnife.bind(this, view);
        // A new presenter, and with it a new model, is made for each view, so range and price
        // state do not survive view recreation even though the fragment instance is retained.
        mPresenter = new WalletPresenter(this);
        mPresenter.viewCreated();

        // On the Done action the typed value goes to the presenter as the model price; returning
        // false lets the editor run its default Done handling, while returning true for any other
        // action consumes it. Errors from reading the value are only printed.
        priceEditText.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                try {
                    mPresenter.onChangeCustomPrice(priceEditText.getValue());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return false;
            }
            return true;
        });
        // Hide the credit section while the keyboard is open
        keyboardListener = KeyboardVisibilityEvent.registerEventListener(getActivity(), isVisible -> {
            if (isVisible) {
                creditTarget.setVisibility(View.GONE);
            } else {
                creditTarget.setVisibility(View.VISIBLE);
            }
        });
        addTextWatcher();
    }

    public void addTextWatcher() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the fragment instance across configuration changes; only the view is torn down and
        // rebuilt, which is why onDestroyView and onViewCreated pair up the bindings and
        // listeners.
        setRetainInstance(true);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls every bound view, so a runnable still pending from hidePriceView is
        // removed first.
        mHandler.removeCallbacksAndMessages(null);
        // After this the bound fields are null, so nothing may touch them until the next
        // onViewCreated binds again.
        mUnbinder.unbind();
        if (keyboardListener!=null)
            keyboardListener.unregister();
    }

    /**
     * Plus, minus, custom price and pay go to the presenter; the toolbar back button pops the back
     * stack directly rather than through the presenter's buttonToolbarBack.
     */
    @OnClick({R.id.fragment_wallet_minus, R.id.fragment_wallet_plus, R.id.fragment_wallet_custom_price_button, R.id.fragment_wallet_pay, R.id.imageview_profile_toolbar_back})
    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.fragment_wallet_plus:
                mPresenter.onPlusClicked();
                break;

            case R.id.fragment_wallet_minus:
                mPresenter.onMinusClicked();
                break;

            case R.id.fragment_wallet_custom_price_button:
                mPresenter.onCustomPriceButtonClicked();
                break;

            case R.id.fragment_wallet_pay:
                mPresenter.onPayClicked();
                break;

            case R.id.imageview_profile_toolbar_back:
                popBackStack();
                break;

        }
    }

    @Override
    public void setPrice(long price) {
        priceEditText.setText(price);
        customPrice.setText(price);
    }
}
