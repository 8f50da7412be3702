/*
 * Model for the report screen; it only keeps the presenter callback passed in by ReportPresenter.
 */
package com.zalvitro.fragment.user.paymentService.report;

import com.zalvitro.base.MasterFragmentModel;

public class ReportModel extends MasterFragmentModel implements ReportContract.Model {

    private ReportContract.ModelPresenter mModelPresenter;

    ReportModel(ReportContract.ModelPresenter pModelPresenter) {
        this.mModelPresenter = pModelPresenter;
    }
}
