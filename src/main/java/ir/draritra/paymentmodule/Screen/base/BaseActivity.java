/*
 * Holds one presenter per screen, typed by P. attachPresenter simply calls setPresenter, and
 * getPresenter returns null until a presenter has been set.
 */
package ir.draritra.paymentmodule.Screen.base;

import android.app.Activity;

/**
 * A module screen with its presenter.
 */
public abstract class BaseActivity<P> extends Activity {
    private P presenter;

    protected void setPresenter(P presenter) {
        this.presenter = presenter;
    }

    protected void attachPresenter(P presenter) {
        setPresenter(presenter);
    }

    public P getPresenter() {
        return presenter;
    }
}
