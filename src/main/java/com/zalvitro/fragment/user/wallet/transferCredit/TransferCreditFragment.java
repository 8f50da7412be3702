/*
 * Hosts the credit transfer screen: it inflates the layout, binds the phone and amount fields
 * through ButterKnife, creates a presenter once the view exists and forwards pay and back clicks
 * to it. The presenter calls back to read the phone and amount and to open the confirm dialog,
 * whose OK button leads into the presenter's confirmation step. When the view is destroyed,
 * pending calls are cancelled before the fields are unbound.
 */
package com.zalvitro.fragment.user.wallet.transferCredit;

import android.content.Context;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.afollestad.materialdialogs.MaterialDialog;
import com.zalvitro.R;
import com.zalvitro.base.MasterFragment;
import com.zalvitro.customview.CustomEditText;
import com.zalvitro.customview.PriceEditText;

import net.yslibrary.android.keyboardvisibilityevent.Unregistrar;

public class TransferCreditFragment extends MasterFragment implements TransferCreditContract.View {
    @BindView(R.id.fragment_transfer_credit_mobile)
    CustomEditText etMobile;
    @BindView(R.id.fragment_transfer_credit_custom_credit)
    PriceEditText customAmount;
    private Unbinder mUnbinder;
    private Unregistrar keyboardListener;
    private TransferCreditContract.Presenter mPresenter;

    public static TransferCreditFragment newInstance() {
        Bundle args = new Bundle();
        TransferCreditFragment fragment = new TransferCreditFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public android.view.View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_transfer_credit, container, false);
    }

    protected InputMethodManager getInputMethodManager() {
        return (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    }


    @Override
    public void onViewCreated(android.view.View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mUnbinder = ButterKnife.bind(this, view);
        // The presenter is built only after binding because viewCreated immediately calls
        // setEtMobileMaxCharacters, which needs etMobile already bound.
        mPresenter = new TransferCreditPresenter(this);
        mPresenter.viewCreated();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment instance survives configuration changes but its view does not, so
        // onViewCreated runs again and builds a fresh presenter each time.
        setRetainInstance(true);
    }

    /**
     * Both views share this handler, and the view id picks the presenter method.
     */
    @OnClick({R.id.fragment_transfer_credit_pay, R.id.imageview_profile_toolbar_back})
    public void onClick(android.view.View view) {
        switch (view.getId()) {
            case R.id.fragment_transfer_credit_pay:
                mPresenter.onPayClicked();
                break;
            case R.id.imageview_profile_toolbar_back:
                mPresenter.buttonToolbarBack();
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pending network calls are cancelled before unbinding, so no response callback reaches
        // the view after its fields are cleared.
        mPresenter.onDestroy();
        mUnbinder.unbind();
        if (keyboardListener != null) keyboardListener.unregister();
    }

    @Override
    public void setEtMobileMaxCharacters(int characters) {

        // Replaces any filters already on etMobile with this single length filter; with the
        // presenter's 11, typing stops at the eleventh character.
        InputFilter[] myFilterArray = new InputFilter[1];
        myFilterArray[0] = new InputFilter.LengthFilter(characters);
        etMobile.setFilters(myFilterArray);
    }

    @Override
    public long getAmount() {
        // If reading the value throws, the stack trace is printed and 0 is returned, so the
        // request goes out with an amount of 0.
        try {
            return customAmount.getValue();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    @Override
    public MaterialDialog showConfirmDialog(String description) {
        android.view.View view = View.inflate(getActivity(), R.layout.dialog_confirm_transfer_credit, null);
        ((TextView) view.findViewById(R.id.textView_dialog_message)).setText(description);
        // Not cancelable, so only the two buttons below close it; their listeners are attached
        // after show(), which still precedes any click.
        MaterialDialog dialog = new MaterialDialog.Builder(getActivity()).cancelable(false).customView(view, false).show();
        view.findViewById(R.id.dialog_confirm_transfer_credit_cancel).setOnClickListener(view1 -> dialog.dismiss());
        view.findViewById(R.id.dialog_confirm_transfer_credit_ok).setOnClickListener(view1 -> {
            // Starts the confirmation call first, then closes the dialog; the presenter shows its
            // own loading dialog meanwhile.
            mPresenter.onConfirmCreditClicked();
            dialog.dismiss();
        });
        return dialog;
    }

    @Override
    public String getPhone() {
        // Returns the text as typed, with no trimming, and the presenter passes it on unchanged.
        return etMobile.getText().toString();
    }
}
