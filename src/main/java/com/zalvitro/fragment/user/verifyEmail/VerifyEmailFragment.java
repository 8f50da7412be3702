/*
 * Hosts the email-confirmation screen. It binds its views with ButterKnife, creates a presenter
 * once the view exists, and forwards lifecycle events and clicks to it. The presenter calls back
 * through the View methods to update the countdown button or to open MainActivity. In
 * onDestroyView the presenter is torn down first and the bindings are released after it.
 */
package com.zalvitro.fragment.user.verifyEmail;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.zalvitro.R;
import com.zalvitro.activity.main.MainActivity;
import com.zalvitro.base.MasterFragment;
import com.zalvitro.customview.CustomButton;

public class VerifyEmailFragment extends MasterFragment implements VerifyEmailContract.View {

    private VerifyEmailContract.Presenter mPresenter;

    private Unbinder mUnbinder;

    @BindView(R.id.ev_verify_code)
    EditText evVerifyVode;

    @BindView(R.id.cr_interval_time)
    CustomButton crTime;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_verify_email, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mUnbinder = ButterKnife.bind(this, view);
        // The presenter is built after binding so that viewCreated can already reach the bound
        // views; a retained instance runs this again for each new view, which replaces the
        // presenter.
        mPresenter = new verifyEmailPresenter(this);
        mPresenter.viewCreated();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the same fragment object across configuration changes; only its view is recreated.
        setRetainInstance(true);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The presenter is stopped before unbind nulls the view fields it may still use.
        mPresenter.onDestroy();
        mUnbinder.unbind();
    }

    @Override
    public void dismisDialog() {

    }

    @Override
    public void setTextChrometer(String time) {
        crTime.setText(time);
    }

    @Override
    public void setVisibilityBtnConfirm(int visible) {
        crTime.setVisibility(visible);
    }

    @Override
    public void onPause() {
        super.onPause();
        mPresenter.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        mPresenter.onResume();
    }

    @Override
    public void goToMainActivity() {
        // The new MainActivity is started from the host activity, which is then finished so that
        // back navigation does not return here.
        Intent intent = new Intent(getFragment().getActivity(), MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        getFragment().getActivity().startActivity(intent);
        getFragment().getActivity().finish();
    }

    @OnClick({R.id.btn_send_verify_email,
            R.id.imageview_confirm_email_toolbar_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_send_verify_email: {
                // An empty field never reaches the presenter; a toast is shown instead.
                if (evVerifyVode.getText() != null && !evVerifyVode.getText().toString().equals("")) {
                    mPresenter.buttonVerifyClicked(String.valueOf(evVerifyVode.getText()));
                } else {
                    toast("لطفا کد را وارد نمایید");
                }
                break;
            }
            case R.id.imageview_confirm_email_toolbar_back: {
                mPresenter.buttonToolbarBack();
                break;
            }
        }
    }
}
