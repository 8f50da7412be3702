/*
 * Connects ReportFragment to ReportModel. It builds the model with itself as the callback, and on
 * viewCreated it asks the view to build its pager.
 */
package com.zalvitro.fragment.user.paymentService.report;

import androidx.fragment.app.FragmentManager;

class ReportPresenter implements ReportContract.Presenter, ReportContract.ModelPresenter {
    private ReportContract.View mView;
    private ReportContract.Model mModel;

    ReportPresenter(ReportContract.View pView) {
        this.mView = pView;
        mModel = new ReportModel(this);
    }

    private ReportContract.View getView() {
        return mView;
    }

    @Override
    public void viewCreated() {
        initViewPager();
    }

    private void initViewPager() {
        mView.initViewPager();
    }

    @Override
    public void onPageScrolled(FragmentManager pFragmentManager) {
        // A null manager is ignored entirely; otherwise the loading dialog is dismissed even when
        // the back stack is empty.
        if (pFragmentManager != null) {
            if (pFragmentManager.getBackStackEntryCount() > 0) {
                // popBackStack is asynchronous, so the count does not drop during the loop and one
                // pop is queued per entry.
                for (int i = 0; i < pFragmentManager.getBackStackEntryCount(); i++) {
                    pFragmentManager.popBackStack();
                }
            }
            getView().dismissLoadingDialog();
        }
    }


    public ReportContract.Model getModel() {
        return mModel;
    }

}
