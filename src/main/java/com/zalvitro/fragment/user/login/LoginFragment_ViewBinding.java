/*
 * Connects LoginFragment's annotated fields and onClick handler to the inflated layout. It looks
 * up four views and assigns them to the fragment's fields, then puts click listeners on three of
 * them that call LoginFragment.onClick. unbind reverses all of this, and a second call throws.
 */
package com.zalvitro.fragment.user.login;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvitro.R;
import com.zalvitro.customview.CustomTextView;

import me.omidh.ripplevalidatoredittext.RippleValidatorEditText;

public class LoginFragment_ViewBinding implements Unbinder {
    private LoginFragment target;

    /**
     * Keep the three clickable views so that unbind can remove their listeners.
     */
    private View view7f0a061c;
    private View view7f0a0108;
    private View view7f0a0589;

    public LoginFragment_ViewBinding(final LoginFragment target, View source) {
        this.target = target;

        View view;
        // Throws if the layout lacks this id. The description string names the field and method
        // for that error message.
        view = Utils.findRequiredView(source, R.id.textview_login_forgetpass, "field 'tvForgetPass' and method 'onClick'");
        target.tvForgetPass = Utils.castView(view, R.id.textview_login_forgetpass, "field 'tvForgetPass'", CustomTextView.class);
        view7f0a061c = view;
        // ButterKnife's debouncing listener passes the click on to the fragment's single onClick,
        // which switches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // These three are fields only. The login button gets its own listener in
        // LoginFragment.onViewCreated.
        target.loginButton = Utils.findRequiredViewAsType(source, R.id.button_login_enter, "field 'loginButton'", CustomTextView.class);
        target.etUserName = Utils.findRequiredViewAsType(source, R.id.editText_login_userName, "field 'etUserName'", RippleValidatorEditText.class);
        target.etPassword = Utils.findRequiredViewAsType(source, R.id.editText_login_pass, "field 'etPassword'", RippleValidatorEditText.class);
        view = Utils.findRequiredView(source, R.id.cardView_fr_login_signup, "method 'onClick'");
        view7f0a0108 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.show_password, "method 'onClick'");
        view7f0a0589 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        LoginFragment target = this.target;
        // Clearing target first makes a second unbind fail with this exception instead of touching
        // null views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvForgetPass = null;
        target.loginButton = null;
        target.etUserName = null;
        target.etPassword = null;

        // Detaching listeners stops the views from holding a reference to the fragment through the
        // anonymous listener classes.
        view7f0a061c.setOnClickListener(null);
        view7f0a061c = null;
        view7f0a0108.setOnClickListener(null);
        view7f0a0108 = null;
        view7f0a0589.setOnClickListener(null);
        view7f0a0589 = null;
    }
}
