/*
 * Holds the help entry for the detail screen from the moment the fragment hands it over from its
 * arguments until the presenter reads it back in viewCreated.
 */
package com.zalvitro.fragment.help.detail;

import com.zalvitro.base.MasterFragmentModel;
import com.zalvitro.connection.faq.FaqRowQuestion;

class DetailHelpModel extends MasterFragmentModel implements DetailHelpContract.Model {

    private FaqRowQuestion contentModel;
    private DetailHelpContract.ModelPresenter mModelPresenter;

    DetailHelpModel(DetailHelpContract.ModelPresenter mModelPresenter) {
        this.mModelPresenter = mModelPresenter;
    }

    @Override
    public void setFaqRowQuestion(FaqRowQuestion contentModel) {
        this.contentModel = contentModel;
    }

    @Override
    public FaqRowQuestion getFaqRowQuestion() {
        return contentModel;
    }
}
