/*
 * Declares the city chooser's MVP roles. The view fills its list from a CityChooserResponse, the
 * presenter starts loading, the model fetches from the server, and the model-presenter receives
 * either the result or an error message.
 */
package com.zalvitro.activity.cityChooser;

import com.zalvitro.interfaces.MasterActivityInterface;
import com.zalvitro.model.CityChooserResponse;

class CistyChooserContract {

    interface View extends MasterActivityInterface {
        void fillList(CityChooserResponse cityChooserResponse);
    }

    interface Presenter {
        void viewCreated();

        void WebApiCitySuccessFulResult(CityChooserResponse result);
    }


    interface Model {
        void getCitiesFromServer();
    }

    interface ModelPresenter {
        void WebApiCitySuccessFulResult(CityChooserResponse result);

        void WebApiCityErrorHappened(String error);
    }
}
