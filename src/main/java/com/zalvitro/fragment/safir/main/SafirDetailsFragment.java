/*
 * Shows a map screen with a basket counter and a back button, and forwards each lifecycle step and
 * click to a presenter that is rebuilt in every onViewCreated. The map starts only when the
 * presenter calls initMap; the ready callback stores the map and hands it back to the presenter.
 * Basket count changes arrive as sticky main-thread events and are passed on as a plain int.
 */
package com.zalvitro.fragment.safir.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.zalvitro.R;
import com.zalvitro.base.MasterFragment;
import com.zalvitro.customview.CustomTextView;
import com.zalvitro.model.webapiresponse.eventbus.BasketAddItemEventBus;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SafirDetailsFragment extends MasterFragment implements SafirDetailsContract.View {

    @BindView(R.id.textview_safir_toolbar_basket_number)
    CustomTextView tvCounttemBasket;
    @BindView(R.id.mapview_safir)
    MapView mapView;

    private GoogleMap mGoogleMap;

    /**
     * Inner class so it can write mGoogleMap and reach mPresenter; initMap runs only from the
     * presenter's viewCreated, so mPresenter is already assigned when this fires.
     */
    private class OnMapReadyObject implements OnMapReadyCallback {
        @Override
        public void onMapReady(GoogleMap googleMap) {
            mGoogleMap = googleMap;
            mPresenter.onMapAsync(googleMap);
        }
    }

    private SafirDetailsContract.Presenter mPresenter;
    private Unbinder mUnbinder;

    public SafirDetailsFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_safir, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must come first because mapView is null until ButterKnife.bind fills it;
        // viewCreated comes after mapView.onCreate because it leads to initMap and getMapAsync on
        // that created MapView.
        mUnbinder = ButterKnife.bind(this, view);
        mPresenter = new SafirDetailsPresenter(this);
        mapView.onCreate(savedInstanceState);
        mPresenter.viewCreated();
    }

    @Override
    public void initMap() {
        mapView.getMapAsync(new OnMapReadyObject());
        MapsInitializer.initialize(getActivity());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment instance survives configuration changes but its views do not, so bindings
        // and the presenter are recreated in onViewCreated.
        setRetainInstance(true);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Disposables are cancelled before unbinding; unbind sets mapView to null, which is why
        // onResume, onPause and onDestroy check it first.
        mPresenter.onDestroy();
        mapView.onDestroy();
        mUnbinder.unbind();
    }

    @Override
    public CustomTextView getTvCountItemBasket() {
        return tvCounttemBasket;
    }

    /**
     * Being sticky, the subscriber also gets the most recent BasketAddItemEventBus as soon as it
     * subscribes, delivered on the main thread where the counter view may be touched.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onReciveMessage(BasketAddItemEventBus basketAddItemEvent) {
        mPresenter.onReceiveEventChangeBasket(basketAddItemEvent.getmCountBasket());
    }

    @OnClick({R.id.container_transaction_basket, R.id.btn_safir_back})
    public void onClick(android.view.View view) {
        switch (view.getId()) {
            case R.id.container_transaction_basket:
                mPresenter.onClickBasket();
                break;
            case R.id.btn_safir_back:
                mPresenter.onClickBack();
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mapView != null)
            mapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mapView != null)
            mapView.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mapView != null)
            mapView.onDestroy();
    }

}
