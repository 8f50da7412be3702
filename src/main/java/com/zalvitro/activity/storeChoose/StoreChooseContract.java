/*
 * Declares the view, presenter and model roles of the store chooser; only Presenter declares a
 * method, viewCreated.
 */
package com.zalvitro.activity.storeChoose;

import com.zalvitro.interfaces.MasterActivityInterface;

class StoreChooseContract  {
    interface View extends MasterActivityInterface {
    }

    interface ModelPresenter {

    }

    interface Presenter {
        void viewCreated();

    }

    interface Model {

    }
}
