/*
 * Holds the single ComplicationRequest shown on the details screen; the presenter writes it from
 * the fragment arguments and reads it when filling the view.
 */
package com.zalvitro.fragment.complications.details;

import com.zalvitro.model.complication.ComplicationRequest;

class RequestManagerDetailsModel implements RequestManagerDetailsContract.Model {
    private ComplicationRequest mComplicationRequest;
    private RequestManagerDetailsContract.ModelPresenter mModelPresenter;

    RequestManagerDetailsModel(RequestManagerDetailsContract.ModelPresenter modelPresenter){
        mModelPresenter = modelPresenter;

    }

    @Override
    public void setComplicationRequest(ComplicationRequest complicationRequest) {
        // Stored as given, with no copy or null check, so a null stays until replaced.
        this.mComplicationRequest = complicationRequest;
    }

    @Override
    public ComplicationRequest getComplicationRequest() {
        return mComplicationRequest;
    }
}
