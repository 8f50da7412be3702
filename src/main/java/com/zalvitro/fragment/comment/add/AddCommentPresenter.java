/*
 * Drives the add-comment screen: it fills the form from the product when the view is created,
 * validates and sends on the send click, and turns web replies into dialog, toast and navigation
 * calls. A send issues up to three separate requests. Each reply counts down a shared loading
 * counter, so the dialog closes only after the last one, and any error reply keeps the screen
 * open. The presenter creates its own model and passes itself as that model's callback target.
 */
package com.zalvitro.fragment.comment.add;

import com.zalvitro.core.Enums;
import com.zalvitro.model.User;
import com.zalvitro.model.product.Products;

class AddCommentPresenter implements AddCommentContract.Presenter, AddCommentContract.ModelPresenter {

    private AddCommentContract.Model mModel;
    private AddCommentContract.View mView;


    AddCommentPresenter(AddCommentContract.View mViewInterface) {
        this.mView = mViewInterface;
        this.mModel = new AddCommentModel(this);
    }

    private AddCommentContract.View getView() {
        return mView;
    }

    private AddCommentContract.Model getModel() {
        return mModel;
    }


    @Override
    public void viewCreated() {
        getView().initView();
        // Assumes setProductsFromServer has already run; the fragment calls it just before
        // viewCreated.
        int rate = getModel().getProducts().getCustomerRateValue();
        getView().setRate(rate);
        // Seeds the model's rate without marking it changed, so if the user never moves the bar,
        // no rate request goes out.
        getModel().setSeekBarChange(rate);
        getView().setIsRecommended(getModel().getProducts().isIsCustomerRecommended());
        getView().addValidatorForInputBoxes(getModel().getMaxCommentLength());
        getView().setMaxCommentLength(getModel().getMaxCommentLength());
    }

    @Override
    public void onDestroy() {
        getModel().cancelDispose();
    }

    @Override
    public void onclickBack() {
        getView().popBackStack();
    }

    @Override
    public void onClickButtonSendComment() {
        if (!getView().isValid(AddCommentContract.EditTextType.COMMENT)) {
            getView().animateInputBox(AddCommentContract.EditTextType.COMMENT);
            return;
        }
        String commentText = getView().getCommentText();
        User userInfo = getModel().getUserInfo();

        // With no signed-in user nothing is sent; the product and route type are stored in the
        // route helper before the login prompt appears.
        if (userInfo != null) {
            getView().showLoadingDialog("در حال ارسال ...");
            getModel().setAllowsPop(true);

            // An empty comment is skipped, but rate and recommend still go out. For example, empty
            // text and a moved bar give a counter of 2, one for rate and one for recommend.
            if (commentText.length() != 0) {
                getModel().sendComment(userInfo.getId(), getModel().getProducts().getId(), commentText);
                getModel().increaseLoadingCounter();
            }
            if (getModel().isSeekBarChanged()) {
                getModel().sendRateToServer(userInfo.getId(), getModel().getProducts().getId(), getModel().getSeekBarChange());
                getModel().increaseLoadingCounter();
            }

            // The recommend flag is sent on every send that reaches this point, so the counter
            // rises by at least one.
            getModel()
                    .sendRecommendToServer(userInfo.getId(), getModel().getProducts().getId(), getView().isRecommended());
            getModel().increaseLoadingCounter();

        } else {
            getModel().getRoutHelper().setType(Enums.RouteType.PRODUCT_DETAILS);
            getModel().getRoutHelper().setProducts(getModel().getProducts());
            getView().showLoginDialogMessage();
        }
    }

    @Override
    public void setProductsFromServer(Products products) {
        getModel().setProduct(products);
    }

    @Override
    public void onChangeSeekBar(int i) {
        getModel().setSeekBarChanged(true);
        getModel().setSeekBarChange(i);
    }

    @Override
    public void WebApiSendCommentSuccessFulResult() {
        decreaseLoadingCounterOrDismissDialog(true);
    }

    private void decreaseLoadingCounterOrDismissDialog(boolean back) {
        // Only the reply that brings the counter to zero dismisses the dialog. The success toast
        // and the pop follow only when no reply of this send failed.
        if (!back) {
            getModel().setAllowsPop(false);
        }
        // Example: the counter is 3 and the replies arrive as success, error, success. The counter
        // goes 3 to 2 to 1 to 0, and the error clears the flag, so at zero the dialog closes
        // without leaving the screen.
        if (getModel().decreaseLoadingCounter() == 0) {
            getView().dismissLoadingDialog();
            if (getModel().isAllowsPop()) {
                getView().toast("نظر شما با موفقیت ثبت شد.");
                getView().popBackStack();
            }
        }
    }

    @Override
    public void WebApiSendCommentErrorHappened(String errorMessage) {
        getView().toast(errorMessage);
        decreaseLoadingCounterOrDismissDialog(false);
    }

    @Override
    public void WebApiSendRateSuccessFulResult() {
        decreaseLoadingCounterOrDismissDialog(true);
    }

    @Override
    public void WebApiSendRateErrorHappened(String errorMessage) {
        getView().toast(errorMessage);
        decreaseLoadingCounterOrDismissDialog(false);
    }


}
