package com.zalvitro.base;

import com.zalvitro.connection.config.ConfigConnection;
import com.zalvitro.helperclass.BasketHelper;
import com.zalvitro.interfaces.MasterFragmentModelInterface;
import com.zalvitro.interfaces.webservice.BaseResponseInterface;
import com.zalvitro.model.Configs;
import com.zalvitro.model.Place;
import com.zalvitro.model.User;
import com.zalvitro.model.webapiresponse.ConfigResponse;
import com.zalvitro.repository.UserBL;
import com.zalvitro.repository.place.PlaceBL;
import com.zalvitro.utility.BasketSingleton;
import com.zalvitro.utility.UserLocationHelper;
import com.zalvitro.utility.preference.ShowCase;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Base of the MVP models: keeps the model's server calls so they can be cancelled together, and
 * gives shortcuts to the user, place, basket and location singletons.
 */
public class MasterFragmentModel implements MasterFragmentModelInterface {

    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Nothing marks a view as attached, so it counts as attached until setIsViewAttached(false).
     */
    private Boolean viewAttached = Boolean.TRUE;

    public MasterFragmentModel() {
    }

    public void addDispose(Disposable disposable) {
        if (disposable != null) {
            compositeDisposable.add(disposable);
        }
    }

    /**
     * Cancels every call added so far; the model can go on adding new ones.
     */
    public void cancelDispose() {
        compositeDisposable.clear();
    }

    /**
     * The logged-in user, or null for a guest.
     */
    public User getUserInfo() {
        return UserBL.getInstance().getUserInfo();
    }

    public BasketHelper getBasketHelper() {
        return BasketHelper.getInstance();
    }

    public BasketSingleton getBasketSingleton() {
        return BasketSingleton.getInstance();
    }

    public PlaceBL<Place> getPlaceBL() {
        return PlaceBL.getInstance();
    }

    /**
     * The store of the chosen place, or 0 when no place is chosen.
     */
    public int getStoreId() {
        Place place = getPlaceBL().getFirstPlace();
        return place == null ? 0 : place.getStoreId();
    }

    /**
     * The app's anonymous id for a guest; "" once a user is logged in.
     */
    public String getUUID() {
        return getUserInfo() == null ? MasterApplication.getInstance().getId() : "";
    }

    public UserLocationHelper getUserLocation() {
        return UserLocationHelper.getInstance();
    }

    public UserLocationHelper getUserLocationHelper() {
        return UserLocationHelper.getInstance();
    }

    public boolean canShowCaseDisplay(String key) {
        return ShowCase.casShowCaseDisplay(key);
    }

    /**
     * Fetches the mobile configs and keeps them in Configs; on failure the ones kept stay.
     */
    public void getConfigsFromServer() {
        ConfigConnection connection = new ConfigConnection();
        addDispose(connection.call(connection.getAll(), new BaseResponseInterface() {
            @Override
            public void onDataReceived(BaseSubscriber subscriber, Object data) {
                ConfigResponse.Configs configs = ((ConfigResponse) data).getData();
                if (configs != null) {
                    Configs.setConfigs(configs);
                }
            }

            @Override
            public void onErrorReceived(BaseSubscriber subscriber, Throwable throwable) {
            }
        }));
    }

    @Override
    public Boolean isViewAttached() {
        return viewAttached;
    }

    @Override
    public void setIsViewAttached(Boolean isViewAttached) {
        this.viewAttached = isViewAttached;
    }
}
