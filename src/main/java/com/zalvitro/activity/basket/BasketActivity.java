/*
 * Hosts the basket screen. It binds the delete and toolbar views, creates or reuses a presenter,
 * and forwards clicks, back presses and EventBus events to it. The presenter is kept in a
 * StateMaintainer keyed by the class name, so a recreated activity can pick up the same instance
 * and reattach it through setView. EventBus registration lasts from onStart to onStop, so basket
 * and can-back events are handled only while the activity is started. setupUI installs touch
 * listeners that restart the presenter's inactivity timer when kiosk mode is on.
 */
package com.zalvitro.activity.basket;

import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalvitro.R;
import com.zalvitro.base.MasterActivity;
import com.zalvitro.core.Constants;
import com.zalvitro.fragment.bascket.step1.BasketStep1Fragment;
import com.zalvitro.model.basket.Basket;
import com.zalvitro.model.eventbus.CanBackEventBus;
import com.zalvitro.utility.StateMaintainer;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BasketActivity extends MasterActivity implements BasketContract.View {
    private final String ActivityName = BasketActivity.class.getName();
    /**
     * Holds the presenter across recreation, looked up by the class name in ActivityName.
     */
    private final StateMaintainer mStateMaintainer = new StateMaintainer(getSupportFragmentManager(), ActivityName);
    @BindView(R.id.ll_row_basket_step1_delete)
    View btnDelete;
    private BasketContract.Presenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_basket);
        // Binding happens before viewCreated, so btnDelete is already set when the presenter first
        // runs.
        ButterKnife.bind(this);
        initializePresenter();
        mPresenter.viewCreated();
    }

    private void initializePresenter() {
        // A retained presenter is reused, attached to this activity, when present. If none was
        // stored under this key, a new one is made.
        if (mStateMaintainer.firstTimeIn())
            makeNewPresenter();
        else {
            mPresenter = (BasketContract.Presenter) mStateMaintainer.get(ActivityName);
            if (mPresenter == null)
                makeNewPresenter();
            else
                mPresenter.setView(this);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Paired with the unregister in onStop. Events posted while the activity is stopped are
        // not delivered to these non-sticky subscriber methods.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The current presenter is stored again on every stop, so a later recreation finds this
        // instance.
        mStateMaintainer.put(mPresenter);
        EventBus.getDefault().unregister(this);
    }

    private void makeNewPresenter() {
        mPresenter = new BasketPresenter(this);
        mStateMaintainer.put(mPresenter);
    }

    @Override
    public void onBackPressed() {
        // The system back press goes entirely to the presenter. super.onBackPressed is not called,
        // so the activity finishes only if the presenter makes it.
        mPresenter.onBackPressed();
    }

    @Override
    public FragmentManager getSupportFragmentManager() {
        return super.getSupportFragmentManager();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy and lets the presenter cancel its subscriptions.
        mPresenter.onDestroy();
    }

    @Override
    public void showFragmentBasket() {
        goToFragment(new BasketStep1Fragment(), "BasketStep1Fragment", R.id.fr_activity_main_container);
    }

    @Override
    public void onClickBack() {
        getActivity().finish();
    }

    @Override
    public void setVisibility(boolean isVisibility) {
        // Changes only whether the delete view is enabled; its visibility stays the same.
        btnDelete.setEnabled(isVisibility);
    }

    @OnClick({R.id.ll_row_basket_step1_delete, R.id.imageview_toolbar_basket_profile})
    public void onClick(View view) {
        // One handler serves both bound views and dispatches by id. The delete view asks the
        // presenter to confirm deletion, and the toolbar image triggers the back action.
        switch (view.getId()) {
            case R.id.ll_row_basket_step1_delete:
                mPresenter.onClickDeleteBasket();
                break;
            case R.id.imageview_toolbar_basket_profile:
                mPresenter.onClickBackButton();
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBasketEvent(Basket basket) {
        mPresenter.onEventReceive(basket);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCanBackEvent(CanBackEventBus can) {
        mPresenter.onEventReceiveCanBack();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every attached fragment receives the result, not just the one that started the request,
        // before the activity's own handling runs.
        List<Fragment> lsIntent = getSupportFragmentManager().getFragments();
        for (Fragment item : lsIntent) {
            item.onActivityResult(requestCode, resultCode, data);
        }
        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    public void setupUI(boolean can, View... views) {

        // Each view that is not an EditText gets a touch listener that restarts the logout timer
        // in kiosk mode. The listener always returns false, so the touch still reaches the view's
        // normal handling.
        for (View view : views) {
            if (!(view instanceof EditText)) {
                view.setOnTouchListener((view1, motionEvent) -> {
                    if (Constants.isKioskEnabled()) {
                        mPresenter.resetLogoutTimer();
                        return false;
                    } else
                        return false;
                });
            }
            // With can false the method returns right after the first view; for example,
            // setupUI(false, a, b) handles only a and walks no children. With can true, each
            // ViewGroup's children are walked recursively, also with can true.
            if (!can) return;
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    View innerView = ((ViewGroup) view).getChildAt(i);
                    setupUI(true, innerView);
                }
            }

        }

    }

    @Override
    public View getView() {
        // Looked up on each call, and null if the current layout has no view with that id.
        return findViewById(R.id.activity_basket_root);
    }

}
