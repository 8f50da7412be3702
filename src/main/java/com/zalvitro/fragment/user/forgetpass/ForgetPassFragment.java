/*
 * Hosts the forgotten-password screen. It inflates the layout, binds the send button and mobile
 * field, then creates a ForgetPassPresenter and hands every click to it. The presenter calls back
 * into this fragment to validate and animate the mobile field and to read its text. On success it
 * also swaps in a RecoverPassFragment that carries the phone number. The presenter is only created
 * in onViewCreated, so clicks and onActivityResult depend on the view having been created first.
 */
package com.zalvitro.fragment.user.forgetpass;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.zalvitro.R;
import com.zalvitro.base.MasterActivity;
import com.zalvitro.base.MasterFragment;
import com.zalvitro.customview.CustomButton;
import com.zalvitro.fragment.user.recoverpassword.RecoverPassFragment;

import me.omidh.ripplevalidatoredittext.RippleValidatorEditText;
import me.omidh.ripplevalidatoredittext.validator.RVEValidator;

public class ForgetPassFragment extends MasterFragment implements ForgetPassContract.View {
    @BindView(R.id.button_forget_pass_send)
    CustomButton buttonSendCode;
    @BindView(R.id.editText_forget_pass_mobile)
    RippleValidatorEditText etMobile;

    private ForgetPassContract.Presenter mPresenter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_forget_pass, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding has to come before the presenter because viewCreated at once adds validators to
        // etMobile through addInputBoxValidator.
        ButterKnife.bind(this, view);
        mPresenter = new ForgetPassPresenter(this);
        mPresenter.viewCreated();
        ((MasterActivity) getActivity()).setupUI(true, view);

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the fragment instance across configuration changes, but onViewCreated still builds
        // a new presenter each time the view is recreated.
        setRetainInstance(true);
    }

    /**
     * Both bound views land here, and the switch dispatches by view id, so any other id does
     * nothing.
     */
    @OnClick({R.id.button_forget_pass_send, R.id.imageview_forget_pass_toolbar_back})
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.button_forget_pass_send:
                mPresenter.buttonSendCodeClicked();
                break;
            case R.id.imageview_forget_pass_toolbar_back:
                mPresenter.buttonToolbarBackClicked();
                break;
        }

    }

    @Override
    public String getInputMobile() {
        // Returns the raw field text; the presenter converts the digits afterwards.
        return etMobile.getText().toString();
    }

    @Override
    public void goToRecoverPassFragment(String phoneNumber) {
        RecoverPassFragment recoverPassFragment = RecoverPassFragment.newInstance(phoneNumber);
        FragmentTransaction transaction=getActivity().getSupportFragmentManager().beginTransaction();
        transaction.setCustomAnimations(R.anim.fade_in,R.anim.fade_out);
        // Removing this fragment and adding the new one in a single back-stack transaction means
        // popping it reverses both steps and brings this screen back.
        transaction.remove(this);
        transaction.addToBackStack("ForgetPassFragment");
        transaction.add(R.id.view_login_container,recoverPassFragment);
        transaction.commit();
    }

    @Override
    public void addInputBoxValidator(RVEValidator... rveValidators) {
        etMobile.addValidator(rveValidators);
    }

    @Override
    public Boolean validateInputBox() {
        // Runs the validators that were attached in viewCreated.
        return etMobile.isValid(false);
    }

    @Override
    public void animateInputBox() {
        YoYo.with(Techniques.Tada).playOn(etMobile);
    }

    @Override
    public void finishFragmentAndGoBack() {
        getActivity().getSupportFragmentManager().popBackStack();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        mPresenter.onActivityResult(resultCode, requestCode);
    }

    @Override
    public void connectInternet() {

    }

    @Override
    public void disConnectInternet() {

    }
}
