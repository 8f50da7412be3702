/*
 * Presenter for the address list: it keeps the view and builds an AddressesModel with itself as
 * the callback, and viewCreated has an empty body.
 */
package com.zalvitro.activity.addresses;

class AddressesPresenter implements AddressesContract.Presenter, AddressesContract.ModelPresenter {


    private AddressesContract.View mView;
    private AddressesContract.Model mModel;

    public AddressesPresenter(AddressesContract.View view) {
        mView = view;
        mModel = new AddressesModel(this);
    }
    
    @Override
    public void viewCreated() {
        
    }
}
