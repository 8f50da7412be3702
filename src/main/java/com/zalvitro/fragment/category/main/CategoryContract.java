/*
 * Defines the four interfaces of the category screen's view, presenter and model split. The
 * fragment implements View, CategoryPresenter implements both Presenter and ModelPresenter, and
 * CategoryModel implements Model. User actions go from View to Presenter, and the presenter asks
 * Model to load categories. Model reports back through the ModelPresenter callbacks, which the
 * presenter turns into View updates.
 */
package com.zalvitro.fragment.category.main;

import android.widget.TextView;

import com.zalvitro.interfaces.MasterFragmentInterface;
import com.zalvitro.model.Category;
import com.zalvitro.model.User;

import io.reactivex.disposables.Disposable;

import java.util.List;

class CategoryContract {

    interface View extends MasterFragmentInterface {
        void initCategory(List<Category> list);

        void showFragmentCategoryPage2(List<Category> list, Category categoryItem);

        void initView();

        void showProfile();

        void showSwipeRefresh(boolean state);

        void updateBasketCount(int count);

        @Override
        void checkInternetConnection();

        /**
         * The visibility argument is an android.view.View constant such as VISIBLE, INVISIBLE or
         * GONE.
         */
        void setLlInternetState(int visibility);

        boolean isViewFilled();

        TextView getBasketItemCount();

        void showUserIconLogin(boolean isLogin);

        void setProfileVisibility(int visibility);
    }

    interface Presenter {
        void viewCreated();

        void onClickItemCategory(List<Category> list, Category categoryItem);

        void connectInternet();

        void disConnectInternet();

        void onDestroy();

        void onClickBasket();

        void onClickProfile();

        void onSwipeRefresh();

        void onReceiveEventChangeBasket(int count);
    }

    interface Model {
        void getCategoryFromServer();

        String getUUID();

        User getUserInfo();

        int getStoreId();

        /**
         * Disposables added here are cancelled together by cancelDispose, which the presenter
         * calls when the view is destroyed.
         */
        void addDispose(Disposable disposable);

        void cancelDispose();
    }

    interface ModelPresenter {
        void WebApiCategorySuccessFulResult(List<Category> list);

        void WebApiCategoryErrorHappened(String msg);

        void WebApiBasketCountErrorHappened(String msg);

        void WebApiBasketCountSuccessfulResult(int count);
    }

}
