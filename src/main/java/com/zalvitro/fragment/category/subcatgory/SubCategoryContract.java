/*
 * Declares the roles of the sub-category screen's MVP split. The fragment implements View, the
 * object built by SubCategoryPresenter implements Presenter, and SubCategoryModel implements
 * Model. The Model reports network results through ModelPresenter callbacks rather than return
 * values. Control runs from fragment events into Presenter, and the fetch methods on Model answer
 * later through the ModelPresenter given to the model.
 */
package com.zalvitro.fragment.category.subcatgory;

import com.zalvitro.customview.CustomTextView;
import com.zalvitro.helperclass.BasketHelper;
import com.zalvitro.interfaces.MasterFragmentInterface;
import com.zalvitro.model.Category;
import com.zalvitro.model.CategorySliderModel;
import com.zalvitro.model.User;

import io.reactivex.disposables.Disposable;

import java.util.List;

class SubCategoryContract {


    interface View extends MasterFragmentInterface {

        void initChildCategory(List<Category> items);

        /**
         * The fragment scrolls to the entry whose category id equals position, so position carries
         * a category id rather than a list index.
         */
        void initCategory(List<Category> categories, Integer position);

        void initSubCategory(List<Category> items);

        void setImageSubCategory(String path);

        void updateBasketCount(int count);

        /**
         * The fragment passes state straight to setVisibility, so callers supply a View visibility
         * constant such as View.VISIBLE or View.GONE.
         */
        void showProgressBar(int state);

        void showFragmentListCategory(android.view.View view, List<com.zalvitro.model.Category> categories);

        CustomTextView getTvBasketCount();

        /**
         * Despite its getter-style name, this delivers slider entries to the view. A null or empty
         * list makes the fragment show the single header image instead.
         */
        void getSliderResponse(List<CategorySliderModel> categorySliderModelList);
    }

    interface Presenter {
        void onclickItem(android.view.View view);
        void onClickShowBasket();
        void onClickBack();
        void onReceiveEventChangeBasket(int countBasket);
        void pSetChildId(Integer id);
        void pSetCatagorie(List<Category> categories);
        void onClickTagItem(android.view.View view);
        void pSetImageViewTitle(String s);
        void viewCreated();
        void onClickSubItem(android.view.View view, List<Category> categories);
        void onDestroy();
    }

    interface Model {
        Integer getChildId();

        void setChildId(Integer id);

        void setCatagorie(List<Category> categories);

        List<Category> getCatagorie();

        User getUserInfo();

        /**
         * SubCategoryModel hands the Disposable of each network request it starts to this method.
         */
        void addDispose(Disposable disposable);

        int getStoreId();

        void cancelDispose();
        BasketHelper getBasketHelper();
        void setImageViewTitle(String s);
        String getImageViewTitle();
        String getUUID();
        /**
         * Both fetch methods return nothing; their results and errors arrive later through the
         * ModelPresenter callbacks.
         */
        void getSliderImagesFromServer(int storeId);
        void getCategoryFromServer(int childId);
    }

    /**
     * Callback side for the Model. Category and slider failures both arrive through
     * WebApiCategortErrorHappened, and cached and network category lists both arrive through
     * WebApiCategorySuccessFulResult.
     */
    interface ModelPresenter {
        void WebApiCategortErrorHappened(String message);
        void WebApiCategorySuccessFulResult(List<Category> categories);
        void WebApiCategorySliderSuccessFulResult(List<CategorySliderModel> categorySliderModelList);
        void WebApiBasketCountSuccessfulResult(int basketCount);
        void WebApiBasketCountErrorHappened(String textError);
    }
}
