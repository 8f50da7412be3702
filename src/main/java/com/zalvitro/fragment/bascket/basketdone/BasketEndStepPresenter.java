/*
 * Links the final-step fragment to its model. The constructor creates the model with the presenter
 * as its callback, and onDestroy cancels the model's tracked disposables.
 */
package com.zalvitro.fragment.bascket.basketdone;

class BasketEndStepPresenter implements BasketEndStepContract.Presenter, BasketEndStepContract.ModelPresenter {

    private BasketEndStepContract.View mView;
    private BasketEndStepContract.Model mModel;

    private BasketEndStepContract.View getView() {
        return mView;
    }

    private BasketEndStepContract.Model getModel() {
        return mModel;
    }

    BasketEndStepPresenter(BasketEndStepContract.View view) {
        this.mView = view;
        this.mModel = new BasketEndStepModel(this);
    }

    @Override
    public void viewCreated() {

    }

    @Override
    public void onDestroy() {
        getModel().cancelDispose();
    }

}
