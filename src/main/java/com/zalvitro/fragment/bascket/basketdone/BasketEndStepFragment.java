/*
 * Shows the final basket step. It inflates the layout and binds views, then creates a presenter
 * for itself and signals that the view exists. On view teardown it has the presenter cancel the
 * model's tracked disposables before unbinding views. The fragment instance is retained across
 * configuration changes.
 */
package com.zalvitro.fragment.bascket.basketdone;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zalvitro.R;
import com.zalvitro.base.MasterFragment;

public class BasketEndStepFragment extends MasterFragment implements BasketEndStepContract.View {

    private BasketEndStepContract.Presenter mPresenter;
    private Unbinder mUnbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.payment_end_step, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mUnbinder = ButterKnife.bind(this, view);

        // A new presenter, and with it a new model, is built every time the view is created, even
        // though the fragment instance itself is retained.
        mPresenter = new BasketEndStepPresenter(this);

        mPresenter.viewCreated();
    }

    @Override
    public void connectInternet() {

    }

    @Override
    public void disConnectInternet() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRetainInstance(true);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Teardown runs before unbind so that the presenter still finishes while bindings exist.
        mPresenter.onDestroy();
        mUnbinder.unbind();

    }

}
