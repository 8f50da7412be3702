/*
 * Keeps the add-comment screen's state and issues its three web requests. Each send method creates
 * a fresh connection object, attaches a listener that forwards success or error to the
 * ModelPresenter given at construction, and passes the returned Disposable to addDispose. The
 * presenter calls cancelDispose when the view is destroyed. The rest is plain state that the
 * presenter reads and writes between calls: the product, the chosen rate, whether the user moved
 * the rate bar, whether the screen may close after sending, and how many replies are still
 * pending.
 */
package com.zalvitro.fragment.comment.add;

import com.zalvitro.base.MasterFragmentModel;
import com.zalvitro.connection.comment.DoRecommendConnection;
import com.zalvitro.connection.comment.RateConnection;
import com.zalvitro.connection.comment.sendCommentConnection;
import com.zalvitro.helperclass.RouteHelper;
import com.zalvitro.interfaces.webservice.comment.WebApDoRecommendInterface;
import com.zalvitro.interfaces.webservice.comment.WebApSendRateInterface;
import com.zalvitro.interfaces.webservice.comment.WebApisendCommentProductsByIdInterface;
import com.zalvitro.model.Configs;
import com.zalvitro.model.product.Products;

class AddCommentModel extends MasterFragmentModel implements AddCommentContract.Model {
    private Products mProducts;
    private AddCommentContract.ModelPresenter mModelPresenter;
    /**
     * Rate to send; the presenter seeds it with the product's saved rate, then overwrites it with
     * each final seekbar value.
     */
    private int mSeekBarChange = 0;
    /**
     * Set true at the start of each send and cleared by any failed reply; it decides whether the
     * screen closes once all replies are in.
     */
    private boolean isAllowsPop = false;
    /**
     * Only onChangeSeekBar sets this, so an untouched bar sends no rate request.
     */
    private boolean seekBarChanged;
    /**
     * Number of sent requests whose reply has not arrived; it starts at zero, and each send adds
     * one to three.
     */
    private int loadingCounter = 0;

    AddCommentModel(AddCommentContract.ModelPresenter mModelPresenter) {
        this.mModelPresenter = mModelPresenter;
    }

    @Override
    public void sendComment(Long userId, long productId, String commentText) {
        sendCommentConnection mSendCommentWebAPi = new sendCommentConnection<>();
        mSendCommentWebAPi.setWebApiListener(new WebApisendCommentProductsByIdInterface() {
            @Override
            public void sendCommentDone() {
                mModelPresenter.WebApiSendCommentSuccessFulResult();
            }

            @Override
            public void errorInWebservice(String result) {
                mModelPresenter.WebApiSendCommentErrorHappened(result);
            }
        });
        addDispose(mSendCommentWebAPi.sendCommentProductsById(userId, productId, commentText));
    }

    @Override
    public void setProduct(Products mProducts) {
        this.mProducts = mProducts;
    }

    @Override
    public Products getProducts() {
        return mProducts;
    }

    @Override
    public void sendRateToServer(Long userId, long productId, int seekBarResult) {
        RateConnection mSendRateWebAPi = new RateConnection<>();
        mSendRateWebAPi.setWebApiListener(new WebApSendRateInterface() {
            @Override
            public void sendRateDone() {
                mModelPresenter.WebApiSendRateSuccessFulResult();
            }

            @Override
            public void errorInWebservice(String errorMessage) {
                mModelPresenter.WebApiSendRateErrorHappened(errorMessage);
            }
        });
        addDispose(mSendRateWebAPi.sendRate(userId, productId, seekBarResult));
    }

    @Override
    public void sendRecommendToServer(Long userId, long productId, boolean isRecommend) {
        DoRecommendConnection mSendRecommend = new DoRecommendConnection<>();
        mSendRecommend.setWebApiListener(new WebApDoRecommendInterface() {
            @Override
            public void DoRecommendDone() {
                // Recommend replies reuse the rate callbacks, so they count down the same loading
                // counter.
                mModelPresenter.WebApiSendRateSuccessFulResult();
            }

            @Override
            public void errorInWebservice(String errorMessage) {
                mModelPresenter.WebApiSendRateErrorHappened(errorMessage);
            }
        });
        addDispose(mSendRecommend.sendRecommend(userId, productId, isRecommend));
    }

    @Override
    public void setSeekBarChange(int seekBarChange) {
        mSeekBarChange = seekBarChange;
    }

    @Override
    public int getSeekBarChange() {
        return mSeekBarChange;
    }

    @Override
    public boolean isAllowsPop() {
        return isAllowsPop;
    }

    @Override
    public void setAllowsPop(boolean isAllowsPop) {
        this.isAllowsPop = isAllowsPop;
    }

    @Override
    public int getMaxCommentLength() {
        // Read from the global Configs on every call instead of being cached.
        return Configs.getConfigs().getCommentCharacterLimit();
    }

    @Override
    public void setSeekBarChanged(boolean isSeekBarChanged) {
        seekBarChanged = isSeekBarChanged;
    }

    @Override
    public boolean isSeekBarChanged() {
        return seekBarChanged;
    }

    @Override
    public int increaseLoadingCounter() {
        // Increments before returning, so the caller gets the count after the change.
        loadingCounter++;
        return loadingCounter;
    }

    @Override
    public int decreaseLoadingCounter() {
        loadingCounter--;
        return loadingCounter;
    }

    @Override
    public RouteHelper getRoutHelper() {
        return RouteHelper.getInstance();
    }
}
