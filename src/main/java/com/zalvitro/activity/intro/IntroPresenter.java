/*
 * Drives the intro screen. On creation it requests four content items once, hands the result to
 * the view and remembers how many came back. A finish click, or selecting a page whose one-based
 * number exceeds that count, records the visit in preferences and sends the view onward.
 */
package com.zalvitro.activity.intro;

import com.zalvitro.model.webapiresponse.AllContentResponse;

import java.util.List;

class IntroPresenter implements IntroContract.Presenter, IntroContract.ModelPresenter {

    private IntroContract.View mView;
    private IntroContract.Model mModel;
    /**
     * Stays zero until a load succeeds, so before that, pageChanged treats any position as past
     * the end.
     */
    int countPage = 0;

    public IntroPresenter(IntroContract.View view) {
        mView = view;
        mModel = new IntroModel(this);

    }

    @Override
    public void viewCreated() {
        getIntroPagesFromServer();
    }

    @Override
    public void onFinishClick() {
        getModel().changeIntroModeAtSharedPreference();
        getView().goToLoginActivity();
    }


    @Override
    public void pageChanged(int position) {
        // Example: with countPage 4, position 3 gives 4, which is not above 4, so the screen
        // stays; only position 4 or more leaves.
        if (position + 1 > countPage) {
            getModel().changeIntroModeAtSharedPreference();
            getView().goToLoginActivity();
        }
    }

    public IntroContract.View getView() {
        return mView;
    }

    public IntroContract.Model getModel() {
        return mModel;
    }

    private void getIntroPagesFromServer() {
        // The wait flag blocks a second request while one is out. It is not cleared on success or
        // error here, so a failed load is not retried by this path.
        if (!getModel().isWait()) {
            getModel().setWait(true);
            getModel().getIntros(4);
        }
    }

    @Override
    public void WebApiAllContentSuccessFulResult(List<AllContentResponse.DataBean> dataBeans) {
        // Recorded before initViewPager so the count is in place when page events arrive.
        countPage = dataBeans.size();
        getView().dismissLoadingDialog();
        mView.initViewPager(dataBeans);
    }

    @Override
    public void WebApiAllContentErrorHappened(String error) {
        getView().dismissLoadingDialog();
        mView.showConfirmDialog("خطا در دریافت اطلاعات", error, "تایید", null, false, 5);
    }
}
