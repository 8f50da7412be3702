/*
 * Hosts the change-password screen: it inflates the layout, binds three password fields and a
 * toolbar, and forwards the send and back clicks to a presenter created once the view exists.
 * Every View method maps an EditTextType to one of the three fields and then reads it, attaches a
 * validator, runs validation or plays an animation on it. Presenter calls rely on the bindings
 * made in onViewCreated, and onDestroyView releases them.
 */
package com.zalvitro.fragment.user.changePass;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.zalvitro.R;
import com.zalvitro.base.MasterActivity;
import com.zalvitro.base.MasterFragment;
import com.rengwuxian.materialedittext.MaterialEditText;
import com.rengwuxian.materialedittext.validation.METValidator;

public class ChangePasswordFragment extends MasterFragment implements ChangePasswordContract.View {


    private ChangePasswordContract.Presenter mPresenter;
    private Unbinder mUnbinder;

    @BindView(R.id.edittext_change_pass_old_pass)
    MaterialEditText etOldPass;
    @BindView(R.id.edittext_change_pass_password)
    MaterialEditText etNewPass;
    @BindView(R.id.edittext_change_pass_password_retype)
    MaterialEditText newPassRetype;
    @BindView(R.id.toolbar)
    Toolbar toolbar;


    /**
     * Builds the fragment with an empty argument bundle; nothing here reads arguments back.
     */
    public static ChangePasswordFragment newInstance() {
        Bundle args = new Bundle();
        ChangePasswordFragment fragment = new ChangePasswordFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_change_password, container, false);
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must come before the presenter is created, because viewCreated attaches
        // validators to the bound fields at once.
        mUnbinder = ButterKnife.bind(this, view);

        mPresenter = new ChangePasswordPresenter(this);
        mPresenter.viewCreated();


        ((MasterActivity) getActivity()).setupUI(true, view);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment instance survives configuration changes, yet each recreated view still gets
        // new bindings and a fresh presenter in onViewCreated.
        this.setRetainInstance(true);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the field references and click listeners set up by bind; a second unbind on the
        // same binding throws.
        mUnbinder.unbind();
    }

    @OnClick({R.id.button_change_pass_send,
            R.id.imageview_change_password_toolbar_back
    })
    public void onClick(View v) {
        // Both bound click targets share this handler and are told apart by view id.
        switch (v.getId()) {
            case R.id.imageview_change_password_toolbar_back:
                mPresenter.buttonToolbarBackClicked();
                break;
            case R.id.button_change_pass_send:
                mPresenter.clickButtonChangePass();
                break;
        }
    }

    //--------------- interface -----------
    @Override
    public String getInputBoxValue(ChangePasswordContract.EditTextType type) {
        switch (type) {
            case oldPass: {
                return etOldPass.getText().toString();
            }
            case newPass: {
                return etNewPass.getText().toString();
            }
            case newPassRetype: {
                return newPassRetype.getText().toString();
            }
        }
        // Each of the three constants returns earlier; this return only satisfies Java's rule that
        // the method end with a value.
        return "";
    }

    @Override
    public void addInputBoxValidator(ChangePasswordContract.EditTextType type, METValidator validator) {
        switch (type) {
            case oldPass: {
                // Validators are added, not replaced, so calling this twice for one type leaves
                // both attached to the field.
                etOldPass.addValidator(validator);
                break;
            }
            case newPass: {
                etNewPass.addValidator(validator);
                break;
            }
            case newPassRetype: {
                newPassRetype.addValidator(validator);
                break;
            }
        }
    }

    @Override
    public Boolean validateInputBox(ChangePasswordContract.EditTextType type) {
        switch (type) {
            case oldPass: {
                // validate() runs the validators attached through addInputBoxValidator and shows a
                // failing one's message on the field.
                return etOldPass.validate();
            }
            case newPass: {
                return etNewPass.validate();
            }
            case newPassRetype: {
                return newPassRetype.validate();
            }
        }
        return false;
    }

    @Override
    public void animateInputBox(ChangePasswordContract.EditTextType type) {
        switch (type) {
            case oldPass: {
                YoYo.with(Techniques.Tada)
                        .playOn(etOldPass);
                break;
            }
            case newPass: {
                YoYo.with(Techniques.Tada)
                        .playOn(etNewPass);
                break;
            }
            case newPassRetype: {
                YoYo.with(Techniques.Tada)
                        .playOn(newPassRetype);
                break;
            }
        }
    }

    @Override
    public Boolean validatePasswordFieldsForEqualText(METValidator validator) {
        // validateWith runs only the given validator against the retype field's text, apart from
        // the validators added earlier; the presenter passes one that compares it with the new
        // password.
        return newPassRetype.validateWith(validator);
    }

    @Override
    public void popBackStack() {
        // Pops the fragment manager's back stack; the presenter calls this for the toolbar back
        // button and after a successful change.
        getFragment().getFragmentManager()
                .popBackStack();
    }

    @Override
    public boolean validatePasswordOldWithNewPass(METValidator validator) {
        // The retype field is checked first, the new-password field only if that check fails, and
        // either passing makes the result true.
        return newPassRetype.validateWith(validator) || etNewPass.validateWith(validator);
    }

    @Override
    public void connectInternet() {
    }

    @Override
    public void disConnectInternet() {
    }

    @Override
    public void init() {
    }
}
