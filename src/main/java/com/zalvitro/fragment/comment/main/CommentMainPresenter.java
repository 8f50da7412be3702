/*
 * Drives the comment screen. On view creation it sets up the list and refresh colours, requests
 * the first comment page and the full product details, and fills the header from the product it
 * already holds. Each comment page is appended to both the model and the adapter. A non-empty page
 * advances the page counter, and a page shorter than the row size ends paging. When product
 * details arrive, they replace the stored product and refill the header. Scroll requests are
 * ignored while a page is in flight or after the end is reached.
 */
package com.zalvitro.fragment.comment.main;

import android.view.View;

import com.zalvitro.R;
import com.zalvitro.model.Comment;
import com.zalvitro.model.User;
import com.zalvitro.model.eventbus.EventBusProductDetails;
import com.zalvitro.model.product.Products;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

class CommentMainPresenter implements CommentMainContract.Presenter, CommentMainContract.ModelPresenter {

    private CommentMainContract.View mView;
    private CommentMainContract.Model mModel;

    CommentMainPresenter(CommentMainContract.View view) {
        this.mView = view;
        // The model receives this presenter as its ModelPresenter, so both web results come back
        // here.
        mModel = new CommentMainModel(this);
    }

    private CommentMainContract.View getView() {
        return mView;
    }

    private CommentMainContract.Model getModel() {
        return mModel;
    }

    @Override
    public void viewCreated() {
        getView().initCommentList();
        Products products = getModel().getProducts();

        getView().initSwipeLayout(R.color.md_amber_400, R.color.md_red_400, R.color.md_blue_400,
                R.color.md_green_400);

        getFromServer();

        User user = getModel().getUserInfo();
        // A missing user sends a null user id; the product must already be set, which is why the
        // fragment calls setProductsFromIntent first.
        getModel().getProductDetailsFromServer(getModel().getProducts().getId(),getModel().getStoreId(), (user == null) ? null : user.getId(), getModel().getUUID());

        // Fills the header at once from the product passed in the arguments; the details response
        // later overwrites the same fields.
        fillData(products);
    }

    private void fillData(Products products) {
        getView().setTextViewByType(CommentMainContract.EditTextType.TITLE, products.getName());
        getView().setTextViewByType(CommentMainContract.EditTextType.DESCRIPTION, products.getDescription());
        getView().setTextViewByType(CommentMainContract.EditTextType.RATE, String.valueOf(products.getAvgRate()));
        // Each count is joined with fixed text into one sentence for its view.
        getView().setTextViewByType(CommentMainContract.EditTextType.COMMENT_COUNT, products.getRateCount() + " کاربر " + "رای داده اند. ");
        getView().setTextViewByType(CommentMainContract.EditTextType.COMMENT_RECOMMENDED, products.getRecommendCount() + " کاربر " + "پیشنهاد کرده اند. ");

        getView().setRate(products.getAvgRate());
        getView().loadImage(products.getThumbImage());
    }

    @Override
    public void onDestroy() {
        getModel().cancelDispose();
    }

    @Override
    public void onclickBack() {
        getView().popBackStack();
        // Posted as sticky, so a subscriber that registers after this call still receives the
        // event.
        EventBus.getDefault().postSticky(new EventBusProductDetails());
    }

    @Override
    public void clickAddButton() {
        getView().showFragmentAddButton(getModel().getProducts());
    }

    @Override
    public void setProductsFromIntent(Products products) {
        getModel().setProducts(products);
    }

    @Override
    public void WebApiCommentProductsSuccessFulResult(List<Comment> list) {
        // Stops the refresh spinner for empty and non-empty pages alike.
        getView().setSwipeLayoutRefreshStatus(false);
        if (list != null && list.size() != 0) {
            getView().showNoResult(View.INVISIBLE);
            getModel().addCommentList(list);
            getView().updateList(list);
            // Once a page has loaded, the swipe gesture loads only from the bottom.
            getView().setSwipeListDirection(SwipyRefreshLayoutDirection.BOTTOM);

            // add paging index

            getModel().addPagingIndex();

            // a page shorter than the row number means the list has reached its end
            if (list.size() < getModel().getRowNumber()) {
                // With a row number of 20, a page of 7 ends paging here and disables the swipe
                // gesture. A full page of 20 does not, so one more request follows.
                getModel().setListReachEnd(true);
                getView().setSwipeLayoutEnableStatus(false);
            }


        } else if (getModel().getPageNumber() == 1) {
            // Only an empty first page shows the no-result view; an empty later page leaves the
            // list as it is.
            getView().showNoResult(View.VISIBLE);
        }
    }

    @Override
    public void WebApiCommentProductsErrorHappened(String s) {
        getView().setSwipeLayoutRefreshStatus(false);
        // The page number is not advanced on error, so the next scroll asks for the same page
        // again.
        getView().toast(s);
    }

    @Override
    public void WebApiProductsDetailsSuccessfulResult(Products products) {
        // The loading dialog is closed whether or not details came back.
        getView().dismissLoadingDialog();
        if (products != null) {
            getModel().setProducts(products);
            fillData(getModel().getProducts());
        }
    }

    @Override
    public void WebApiProductsDetailsErrorHappened(String s) {
        getView().dismissLoadingDialog();
        getView().toast(s);
    }

    @Override
    public void userScrolledForNewData() {
        // Together these guards keep the repeated scroll events at the list's end from sending a
        // request after the last page or while one is already pending.
        if (getModel().isListReachEnd())
            return;
        if (getModel().isWaitForResponseServer())
            return;

        getFromServer();
    }

    private void getFromServer() {
        // Requests the page the model currently points at, with the fixed row count.
        getView().setSwipeLayoutRefreshStatus(true);
        getModel().getCommentByProductsId(getModel().getProducts().getId(), getModel().getPageNumber(), getModel().getRowNumber());
    }

}
