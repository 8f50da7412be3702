/*
 * Drives a sub-category screen: it takes user events from the view, asks its model to fetch
 * categories and slider images for a category id, and sends results back to the view through the
 * model's callbacks. The screen's inputs (category list, child id and header image) are stored in
 * the model by the pSet methods and read by viewCreated, so they must be set before it runs. A
 * shared mLoading flag is paired with a check that runs 200 ms later, so the progress bar appears
 * only when a response is still outstanding at that point.
 */
package com.zalvitro.fragment.category.subcatgory;

import android.view.View;

import com.zalvitro.helperclass.BasketHelper;
import com.zalvitro.model.Category;
import com.zalvitro.model.CategorySliderModel;
import com.zalvitro.utility.EventAnalytic;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

class SubCategoryPresenter implements SubCategoryContract.Presenter, SubCategoryContract.ModelPresenter {

    private SubCategoryContract.View mView;

    private SubCategoryContract.Model mModel;

    /**
     * True from the start of a category request until its success or error callback arrives; the
     * delayed progress check reads it.
     */
    private boolean mLoading;

    SubCategoryPresenter(SubCategoryContract.View mView) {
        this.mView = mView;
        // The model gets this presenter as its ModelPresenter, so its server results come back to
        // the WebApi methods below.
        mModel = new SubCategoryModel(this);
    }

    private SubCategoryContract.View getView() {
        return mView;
    }

    private SubCategoryContract.Model getModel() {
        return mModel;
    }

    @Override
    public void viewCreated() {
        // The image path gets a fixed size suffix: a title of "a/b" becomes "a/b/300/300".
        getView().setImageSubCategory(getModel().getImageViewTitle()+"/"+300+"/"+300);
        // Set before the request starts, so a response that arrives early clears the flag instead
        // of being overwritten by it afterwards.
        mLoading = true;
        getModel().getCategoryFromServer(getModel().getChildId());
        getView().initCategory(getModel().getCatagorie(), getModel().getChildId());

        // After 200 ms on the main thread, the bar is shown only if no result has cleared mLoading
        // yet; a response within 200 ms means no bar appears.
        Observable.just(true)
                .delay(200, TimeUnit.MILLISECONDS, Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(aBoolean -> {
                    if (mLoading) getView().showProgressBar(View.VISIBLE);
                });


        mModel.getSliderImagesFromServer(getModel().getChildId());
    }

    @Override
    public void onDestroy() {
        getModel().cancelDispose();
    }

    @Override
    public void onClickBack() {
        getView().popBackStack();
    }

    @Override
    public void onClickSubItem(View view, List<Category> categoryList) {
        // A view without a Category tag skips analytics but still opens the category list.
        if (view.getTag() != null) {
            Map<String, String> stringMap = new HashMap<>();
            String categoryName = ((Category) view.getTag()).getName();
            stringMap.put("Category_Name", categoryName);
            EventAnalytic.send("ZALVITRO_Product_Bottom_Category_Selected|sdahw|0", stringMap, null);
            saveAttribute(categoryName);
        }
        getView().showFragmentListCategory(view, categoryList);
    }

    private void saveAttribute(String categoryName) {
        // Increments a per-user counter whose key is a fixed prefix followed by the category name.
        EventAnalytic.saveIncrementUserAttribute("زیر_دسته:" + categoryName);
    }

    @Override
    public void pSetCatagorie(List<Category> categories) {
        getModel().setCatagorie(categories);
    }

    @Override
    public void pSetChildId(Integer childId) {
        getModel().setChildId(childId);
    }

    @Override
    public void pSetImageViewTitle(String imageTitle) {
        getModel().setImageViewTitle(imageTitle);
    }

    @Override
    public void onClickTagItem(View view) {
        Category category = (Category) view.getTag();
        if (category != null) {
            Map<String, String> stringMap = new HashMap<>();
            EventAnalytic.send("ZALVITRO_Product_Top_Category_Selected|bxsli|1", stringMap, null);
            stringMap.put("Category_Name", category.getName());

            if (category.getLargeImage() != null) {
                getView().setImageSubCategory(category.getLargeImage() +"/"+300+"/"+300);
            }

            // The model's registered requests go to cancelDispose and the list is emptied before
            // the new request, so no entries from the previous category stay on screen while the
            // new one loads.
            getModel().cancelDispose();

            getView().initSubCategory(new ArrayList<>());
            mLoading = true;
            getModel().getCategoryFromServer(category.getId());
            getModel().setChildId(category.getId());

            Observable.just(true)
                    .delay(200, TimeUnit.MILLISECONDS, Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(aBoolean -> {
                        if (mLoading) getView().showProgressBar(View.VISIBLE);
                    });

        } else {
            // A null tag, meaning no Category is attached, shows a fixed error toast instead.
            getView().toast("مشکل در دریافت دسته");
        }
    }

    @Override
    public void onclickItem(View view) {

    }

    @Override
    public void onClickShowBasket() {
        // The basket is shown on the activity that hosts the view's fragment.
        BasketHelper.getInstance().showBasket(getView().getFragment().getActivity());
    }

    @Override
    public void WebApiCategorySuccessFulResult(List<Category> result) {
        getView().dismissLoadingDialog();
        // Clearing the flag stops a pending delayed check from showing the bar once the result is
        // in.
        mLoading = false;
        getView().initSubCategory(result);
        getView().showProgressBar(View.GONE);
    }

    @Override
    public void WebApiCategorySliderSuccessFulResult(List<CategorySliderModel> result) {
        getView().getSliderResponse(result);
    }

    @Override
    public void WebApiCategortErrorHappened(String error) {
        // Errors leave the current list as it is; after a tag click, that is the empty list set
        // there.
        mLoading = false;
        getView().dismissLoadingDialog();
        getView().showProgressBar(View.GONE);
    }

    @Override
    public void WebApiBasketCountSuccessfulResult(int count) {

    }

    @Override
    public void WebApiBasketCountErrorHappened(String error) {
        getView().toast(error);
    }

    @Override
    public void onReceiveEventChangeBasket(int countBasket) {

    }
}
