/*
 * Android fragment that shows the user's current phone number, takes a new number and password,
 * and routes button presses to a ChangePhonePresenter. A new presenter is created each time the
 * view is created, and it is told to fill the screen. When the view is destroyed, the presenter
 * drops pending work before the bound views are released. On a successful request the presenter
 * calls back into showConfirmFragment, which hands the typed number to the confirmation screen.
 */
package com.zalvitro.fragment.user.changePhone;

import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.zalvitro.R;
import com.zalvitro.base.MasterFragment;
import com.zalvitro.customview.CustomTextViewBold;
import com.zalvitro.fragment.user.confirmChangePhone.ConfirmChangePhoneFragment;
import com.rengwuxian.materialedittext.MaterialEditText;

public class ChangePhoneFragment extends MasterFragment implements ChangePhoneContract.View{

    @BindView(R.id.fragment_change_phone_number)
    MaterialEditText phoneNumberEt;

    @BindView(R.id.fragment_change_phone_password)
    MaterialEditText passwordEt;

    @BindView(R.id.fragment_change_phone)
    CustomTextViewBold phoneTv;
    private ChangePhoneContract.Presenter mPresenter;
    private Unbinder mUnbinder;

    /**
     * One handler serves the submit, back and show-password buttons, dispatching on the clicked
     * view's id.
     */
    @OnClick({R.id.fragment_change_phone_submit, R.id.back, R.id.show_password})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fragment_change_phone_submit:
                mPresenter.onClickSubmit();
                break;
            case R.id.back:
                popBackStack();
                break;
            case R.id.show_password:
                mPresenter.showPasswordButtonClicked();
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_change_phone, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mUnbinder = ButterKnife.bind(this, view);
        // A new presenter is built per view, so a retained fragment gets a fresh one after its
        // view is recreated. It must come after binding because viewCreated writes to phoneTv.
        mPresenter = new ChangePhonePresenter(this);
        mPresenter.viewCreated();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps this fragment instance across configuration changes; only the view and the
        // presenter are rebuilt.
        setRetainInstance(true);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Presenter cleanup runs before unbind sets the bound views to null.
        mPresenter.onDestroy();
        mUnbinder.unbind();
    }

    @Override
    public void showConfirmFragment() {

        ConfirmChangePhoneFragment confirmChangePhoneFragment = new ConfirmChangePhoneFragment();
        Bundle bundle = new Bundle();
        bundle.putString("NEW_USER_NAME_KEY", getPhoneNumber());
        confirmChangePhoneFragment.setArguments(bundle);
        // Replaces this fragment inside the container that holds its view, found through the
        // parent's id, so getView must not be null here.
        goToFragmentWithReplacingCurrent(confirmChangePhoneFragment, "ConfirmChangePhoneFragment", ((ViewGroup) getView().getParent()).getId());
    }

    @Override
    public String getPhoneNumber() {
        return phoneNumberEt.getText().toString();
    }

    @Override
    public String getPassword() {
        return passwordEt.getText().toString();
    }

    @Override
    public void setPhoneNumber(String userName) {
        phoneTv.setText(getString(R.string.your_phone_number, userName));
    }

    @Override
    public void showPassword() {
        passwordEt.setTransformationMethod(HideReturnsTransformationMethod.getInstance());

        // Reveals the password for 2000 ms, then masks it again.
        passwordEt.postDelayed(new Runnable() {
            @Override
            public void run() {
                // unbind sets passwordEt to null, so this check skips re-masking if the view was
                // destroyed within the delay.
                if (passwordEt != null)
                    passwordEt.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
        }, 2000);
    }
}
