/*
 * Connects the store chooser's view and model. It keeps the view it is given and builds its own
 * model, passing itself in as that model's ModelPresenter. viewCreated hands off to
 * getIntroPagesFromServer.
 */
package com.zalvitro.activity.storeChoose;

class StoreChoosePresenter implements  StoreChooseContract.Presenter,
        StoreChooseContract.ModelPresenter {

    int countPage = 0;
    private StoreChooseContract.View mView;
    private StoreChooseContract.Model mModel;


    public StoreChoosePresenter(StoreChooseContract.View view) {
        this.mView = view;
        mModel = new StoreChooseModel(this);

    }

    @Override
    public void viewCreated() {
        getIntroPagesFromServer();

    }

    public StoreChooseContract.View getView() {
        return mView;
    }

    public StoreChooseContract.Model getModel() {
        return mModel;
    }




    private void getIntroPagesFromServer() {

    }
}
