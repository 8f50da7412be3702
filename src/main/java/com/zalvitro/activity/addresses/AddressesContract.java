/*
 * Declares the view, presenter, model and model-callback roles for the address list; only
 * Presenter declares a method, viewCreated.
 */
package com.zalvitro.activity.addresses;

import com.zalvitro.interfaces.MasterActivityInterface;

class AddressesContract {

    interface View extends MasterActivityInterface {

    }

    interface Presenter {
        void viewCreated();
    }


    interface Model {

    }

    interface ModelPresenter {

    }

}
