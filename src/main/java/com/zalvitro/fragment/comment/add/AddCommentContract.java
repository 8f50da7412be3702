/*
 * Defines the parts of the add-comment screen and the calls between them. The fragment implements
 * View, and the presenter implements both Presenter, for user events, and ModelPresenter, for web
 * replies that the model forwards back to it. The model holds the product, the chosen rate, the
 * flag that allows closing the screen, and a counter of requests still awaiting a reply.
 */
package com.zalvitro.fragment.comment.add;

import com.zalvitro.helperclass.RouteHelper;
import com.zalvitro.interfaces.MasterFragmentInterface;
import com.zalvitro.model.User;
import com.zalvitro.model.product.Products;
import com.rengwuxian.materialedittext.validation.METValidator;

import io.reactivex.disposables.Disposable;

class AddCommentContract {
    interface Presenter {
        void viewCreated();

        void onDestroy();

        void onclickBack();

        void onClickButtonSendComment();

        void setProductsFromServer(Products products);

        void onChangeSeekBar(int i);
    }


    interface Model {
        void sendComment(Long userId, long productId, String commentText);

        void setProduct(Products mProducts);

        Products getProducts();

        void addDispose(Disposable disposable);

        void cancelDispose();

        void sendRateToServer(Long userId, long productId, int seekBarResult);

        void sendRecommendToServer(Long userId, long productId, boolean isRecommend);

        void setSeekBarChange(int i);

        int getSeekBarChange();

        boolean isAllowsPop();

        void setAllowsPop(boolean b);

        int getMaxCommentLength();

        void setSeekBarChanged(boolean b);

        boolean isSeekBarChanged();

        /**
         * Both counter calls return the new count, which the presenter compares with zero to tell
         * when every pending request has answered.
         */
        int increaseLoadingCounter();

        int decreaseLoadingCounter();

        User getUserInfo();

        RouteHelper getRoutHelper();
    }

    /**
     * Recommend replies also arrive through the two rate callbacks, since no recommend callback is
     * declared here.
     */
    interface ModelPresenter {
        void WebApiSendCommentSuccessFulResult();

        void WebApiSendCommentErrorHappened(String errorMessage);

        void WebApiSendRateSuccessFulResult();

        void WebApiSendRateErrorHappened(String errorMessage);
    }

    interface View extends MasterFragmentInterface {
        String getCommentText();

        void initView();

        boolean isRecommended();

        void setIsRecommended(boolean isRecommended);

        void setRate(int rate);

        void showMaxLengthError(int maxLength);

        void addValidatorForInputBoxes(int maxCommentLength);

        void addInputBoxValidator(EditTextType type, METValidator... mValidator);

        boolean isValid(EditTextType type);

        void animateInputBox(EditTextType type);

        void setMaxCommentLength(int maxCommentLength);
    }


    /**
     * Selects which input box a View call targets; COMMENT is the only one.
     */
    public enum EditTextType {
        COMMENT
    }

}
