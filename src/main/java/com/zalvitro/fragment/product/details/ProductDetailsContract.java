/*
 * Declares the interfaces the product details screen is split along. View is driven by the
 * presenter; Presenter receives lifecycle steps, clicks and events; Model does the fetching;
 * ModelPresenter receives the fetch outcomes. Every fetch method in Model returns void, and each
 * outcome has a success and an error callback in ModelPresenter. The outer class and its nested
 * interfaces have package access, so only code in this package can implement or use them.
 */
package com.zalvitro.fragment.product.details;

import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalvitro.customview.CustomTextView;
import com.zalvitro.helperclass.BasketHelper;
import com.zalvitro.interfaces.MasterFragmentInterface;
import com.zalvitro.model.User;
import com.zalvitro.model.eventbus.BasketChangeItem;
import com.zalvitro.model.eventbus.EventBusProductDetails;
import com.zalvitro.model.product.ProductFeature;
import com.zalvitro.model.product.Products;

import java.util.List;

/**
 * The roles of the product details screen, shared by its versions (ProductDetailsFragment, 2, 3, 4 and
 * BasketItemFragment) and ProductDetailsPresenter / ProductDetailsModel.
 */
class ProductDetailsContract {

    /**
     * Extends MasterFragmentInterface, so an implementing fragment must also provide that
     * interface's methods.
     */
    interface View extends MasterFragmentInterface {

        /**
         * Each constant names a text view that setTextView can write to. Enums nested in an
         * interface are implicitly public and static.
         */
        enum TextViewType {CATEGORY_AME, TITLE, PRICE, OKPRICE, RATE, COMMENT_COUNT, RECOMMENDED, DESCRIPTION, LONG_DESCRIPTION, ADDTOBASKET, BASKETCOUNT}

        /**
         * PRICE exists in both enums as two separate constants. TextViewType.PRICE goes to
         * setTextView and ViewType.PRICE goes to setVisibility; they are not interchangeable.
         */
        enum ViewType {SIMILAR, SUPPLEMENTARY, OFFER, PRICE}

        /**
         * These getters hand the caller the widgets themselves, so a presenter can change them
         * directly instead of through the setter-style methods below.
         */
        ConstraintLayout getViewCons();
        CustomTextView getTvBasketCount();
        ImageView getImageViewMinus();
        ImageView getImageViewRemove();
        ImageView getIvAdd();
        TextView getTextViewCons();
        TextView getTvAddToBasket();
        ViewFlipper getSlider();
        android.view.View getViewAddToBasket();
        void initSlider(ViewFlipper viewFlipper, List<String> images);
        void changeColorBackground(int color);
        void hideDiscountBadge();
        void showDiscountBadge(int offer);
        void initOfferProduct(List<Products> list);
        void initSimilarProduct(List<Products> list);
        void initSupplementaryProduct(List<Products> list);
        void onProductDescriptionProvided(String description);
        void onProductFeaturesProvided(List<ProductFeature> list);
        void setScrollPos(int y);
        void setTextView(TextViewType type, String text);
        void setVisibility(ViewType type, int visibility);
        void setVisibilityPrice(boolean isPriceVisible, String priceIsNull, boolean isAvailable);
        void showChorveAddBasket(int count);
        void showFragmentComment(Products products);
        void showFragmentProductDetails(Products products);
        void showProductMoreListFragment(String type, long productId, String title);
        void updateBasketCount(int count);
    }

    /**
     * Presenter exposes both viewCreated and onDestroy, so it is the implementing view that has to
     * call them at the matching points of its own lifecycle.
     */
    interface Presenter {
        void viewCreated();
        void onDestroy();
        Products getProductsMine();
        /**
         * The product can be supplied as a full Products object or as an id. The id arrives as a
         * String, while Model.getProductDetailsFromServer takes a long.
         */
        void setProductsFromIntent(Products products);
        void setProductIdFromIntent(String id);
        void onClickBackButton();
        void onClickButtonShowComment();
        void onClickItemProducts(Products products);
        void onClickButtonAddBasket();
        void onClickMoreButton();
        void onClickSupplementButton();
        void onClickButtonShare();
        void onClickButtonBasket();
        void onReceiveEventReferesh(EventBusProductDetails eventBusProductDetails);
        /**
         * A basket change arrives either as a bare count or as a BasketChangeItem event object,
         * through two separate methods.
         */
        void onReceiveEventChangeBasket(int count);
        void onReceiveEventBasketChangeItem(BasketChangeItem basketChangeItem);
        void getProductFeatureList();
        void getProductDescription();
    }

    /**
     * Each request has a Successful/SuccessFul and an ErrorHappened callback; the error side
     * carries only a message string. The last two names start in lower case. Java names are
     * case-sensitive, so implementers must match each spelling exactly.
     */
    interface ModelPresenter {
        void WebApiBasketCountSuccessfulResult(int count);
        void WebApiBasketCountErrorHappened(String errorMessage);
        void WebApiSimilarProductSuccessFulResult(List<Products> list);
        void WebApiSimilarProductErrorHappened(String errorMessage);
        void WebApiProductsDetailsSuccessfulResult(Products products);
        void WebApiProductsDetailsErrorHappened(String errorMessage);
        /**
         * The add-to-basket success carries a bare int response rather than a model object.
         */
        void WebApiAddItemToBasketSuccessfulResult(int response);
        void WebApiAddItemToBasketErrorHappened(String errorMessage);
        void WebApiSupplementarySuccessFulResult(List<Products> list);
        void WebApiSupplementaryErrorHappened(String errorMessage);
        void WebApiProductOfferSuccessFulResult(List<Products> list);
        void WebApiProductOfferErrorHappened(String errorMessage);
        void WebApiProductFeatureListSuccessfulResult(List<ProductFeature> productFeatures);
        void WebApiProductFeatureListErrorHappened(String errorMessage);
        void webApiProductDescriptionSuccessfulResult(String content);
        void webApiProductDescriptionErrorHappened(String errorMessage);
    }

    interface Model {
        /**
         * customerId is a boxed Long, so it can be null; productId is a primitive long and always
         * has a value.
         */
        void getProductDetailsFromServer(long productId, int storeId, Long customerId, String token);
        void setProducts(Products products);
        Products getProducts();
        /**
         * Similar and offer requests take page number, page size and an orderType flag;
         * supplementary takes paging only; feature list and description take just the product id.
         */
        void getSimilarProductsFromServer(Long userId, String userToken, long productId, int storeId, int pageNumber, int pageSize, boolean orderType);
        void getSupplementaryFromServer(Long userId, String userToken, long productId, int storeId, int pageNumber, int pageSize);
        void getProductOfferFromServer(Long userId, String userToken, long productId, int storeId, int pageNumber, int pageSize, boolean orderType);
        void getProductFeatureList(long productId);
        void getProductDescription(long productId);
        /**
         * The flag pairs below, and isWaiting/setWaiting, keep state in the Model between calls,
         * so what the presenter sets it can later read back from the same Model instance.
         */
        void setSimilarFlag(boolean isShowMore);
        boolean isShowSimilarMore();
        void setSupplementaryFlag(boolean isShowMore);
        boolean isShowSupplementaryMore();
        boolean isWaiting();
        void setWaiting(boolean waiting);
        User getUserInfo();
        int getStoreId();
        String getUUID();
        BasketHelper getBasketHelper();
        /**
         * cancelDispose is the only teardown method Model declares.
         */
        void cancelDispose();
    }
}
