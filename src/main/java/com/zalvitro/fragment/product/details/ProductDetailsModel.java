/*
 * Holds the product details screen's data and issues its web requests. Each request method sets a
 * listener on a connection; the listener forwards the success payload or the error message to the
 * matching ModelPresenter callback. The method then passes the value returned by the request call
 * to addDispose from MasterFragmentModel. Alongside the requests, the class keeps plain state for
 * the presenter: the current Products, two show-more flags and a waiting flag, none of which any
 * request method here reads or changes.
 */
package com.zalvitro.fragment.product.details;

import com.zalvitro.base.MasterFragmentModel;
import com.zalvitro.connection.product.AlternativeSameProductConnection;
import com.zalvitro.connection.product.GetProductOfferConnection;
import com.zalvitro.connection.product.ProductByIdConnection;
import com.zalvitro.connection.product.ProductDescriptionConnection;
import com.zalvitro.connection.product.ProductFeaturesConnection;
import com.zalvitro.connection.product.SupplementaryCategoryProductConnection;
import com.zalvitro.interfaces.webservice.product.WebApiAlternativeSameProductInterface;
import com.zalvitro.interfaces.webservice.product.WebApiProductByIdInterface;
import com.zalvitro.interfaces.webservice.product.WebApiProductDescriptionInterface;
import com.zalvitro.interfaces.webservice.product.WebApiProductFeaturesInterface;
import com.zalvitro.interfaces.webservice.product.WebApiProductOfferInterface;
import com.zalvitro.model.product.Products;
import com.zalvitro.model.webapiresponse.product.ProductDescriptionResponse;
import com.zalvitro.model.webapiresponse.product.ProductFeaturesResponse;
import com.zalvitro.model.webapiresponse.product.ProductOfferResponse;

import java.util.List;

class ProductDetailsModel extends MasterFragmentModel implements ProductDetailsContract.Model {

    /**
     * mProducts starts null and is set only through setProducts; the product details request does
     * not store its result here and only hands it to the presenter.
     */
    private Products mProducts;
    private boolean mShowMore;
    private boolean mSupplementary;
    private ProductDetailsContract.ModelPresenter mModelPresenter;
    /**
     * waiting is public and is also exposed through isWaiting and setWaiting; both paths read and
     * write the same field.
     */
    public boolean waiting;
    /**
     * Unlike the other connections, these two are created once in the constructor and reused by
     * every getProductFeatureList and getProductDescription call, each of which sets a listener on
     * the same instance again.
     */
    private ProductFeaturesConnection productFeaturesConnection;
    private ProductDescriptionConnection productDescriptionConnection ;


    /**
     * presenter receives every result and error callback and is stored as given.
     */
    ProductDetailsModel(ProductDetailsContract.ModelPresenter presenter) {
        mModelPresenter = presenter;
        productFeaturesConnection = new ProductFeaturesConnection<>();
        productDescriptionConnection = new ProductDescriptionConnection<>();
    }

    @Override
    public void getProductDetailsFromServer(long productId, int userId, Long userId_key, String token) {

        // A new connection is created per call, so overlapping requests each get their own
        // connection and listener.
        ProductByIdConnection productByIdConnection = new ProductByIdConnection<>();

        productByIdConnection.setWebApiListener(new WebApiProductByIdInterface() {
            @Override
            public void dataReceive(Products productDetails) {
                mModelPresenter.WebApiProductsDetailsSuccessfulResult(productDetails);
            }

            @Override
            public void errorInWebservice(String message) {
                mModelPresenter.WebApiProductsDetailsErrorHappened(message);
            }
        });
        // Arguments pass through unchanged and in the same order, with userId as int and
        // userId_key as Long.
        addDispose(productByIdConnection.getProductById(productId, userId, userId_key, token));
    }

    @Override
    public void setProducts(Products products) {
        mProducts = products;
    }

    @Override
    public Products getProducts() {
        return mProducts;
    }

    @Override
    public void getSimilarProductsFromServer(Long userId, String userToken, long productId, int type, int pagingParameter, int orderName, boolean orderType) {

        AlternativeSameProductConnection processGetSimilarAlternativeSameProduct = new AlternativeSameProductConnection<>();

        processGetSimilarAlternativeSameProduct.setWebApiListener(new WebApiAlternativeSameProductInterface() {
            @Override
            public void dataReceive(List<Products> productsAlternative) {
                mModelPresenter.WebApiSimilarProductSuccessFulResult(productsAlternative);
            }

            @Override
            public void errorInWebservice(String message) {
                mModelPresenter.WebApiSimilarProductErrorHappened(message);
            }
        });

        // All seven arguments are passed through in declaration order, and success delivers the
        // list as received.
        addDispose(processGetSimilarAlternativeSameProduct.getAlternativeSameProduct(userId, userToken, productId, type,
                pagingParameter, orderName, orderType));
    }

    @Override
    public void getSupplementaryFromServer(Long userId, String userToken, long productId, int categoryId, int page, int take) {
        SupplementaryCategoryProductConnection supplementaryCategoryProductConnection = new SupplementaryCategoryProductConnection<>();

        // The supplementary request reuses WebApiAlternativeSameProductInterface, so its success
        // callback also receives a List of Products.
        supplementaryCategoryProductConnection.setWebApiListener(new WebApiAlternativeSameProductInterface() {
            @Override
            public void dataReceive(List<Products> productsAlternative) {
                mModelPresenter.WebApiSupplementarySuccessFulResult(productsAlternative);
            }

            @Override
            public void errorInWebservice(String message) {
                mModelPresenter.WebApiSupplementaryErrorHappened(message);
            }
        });

        addDispose(supplementaryCategoryProductConnection.getSupplementaryCategory(userId, userToken, productId, categoryId, page, take));
    }

    @Override
    public void getProductOfferFromServer(Long userId, String userToken, long storeId, int categoryId, int pageIndex, int take, boolean orderType) {
        GetProductOfferConnection  getProductOfferConnection = new GetProductOfferConnection<>() ;
        getProductOfferConnection.setWebApiListener(new WebApiProductOfferInterface() {
            @Override
            public void dataReceive(ProductOfferResponse productOfferResponse) {
                // Only the payload from getData() reaches the presenter, not the whole response.
                mModelPresenter.WebApiProductOfferSuccessFulResult(productOfferResponse.getData());
            }

            @Override
            public void errorInWebservice(String message) {
                mModelPresenter.WebApiProductOfferErrorHappened(message);
            }
        });

        // Arguments are reordered for the connection: storeId and categoryId come first, then
        // userId and userToken, then pageIndex and take.
        addDispose(getProductOfferConnection.getProductOffers(storeId , categoryId , userId , userToken , pageIndex , take));

    }

    @Override
    public void getProductFeatureList(long productId) {

        productFeaturesConnection.setWebApiListener(new WebApiProductFeaturesInterface() {
            @Override
            public void dataReceive(ProductFeaturesResponse productFeaturesResponse) {
                // Unwraps getData() so the presenter receives only the payload.
                mModelPresenter.WebApiProductFeatureListSuccessfulResult(productFeaturesResponse.getData());
            }

            @Override
            public void errorInWebservice(String message) {
                mModelPresenter.WebApiProductFeatureListErrorHappened(message);
            }
        });
        addDispose(productFeaturesConnection.getProductFeatures(productId));
    }

    @Override
    public void getProductDescription(long productId) {
        // Follows the same pattern as getProductFeatureList: the long-lived connection gets a new
        // listener on each call, and the presenter receives only getData().
        productDescriptionConnection.setWebApiListener(new WebApiProductDescriptionInterface() {
            @Override
            public void dataReceive(ProductDescriptionResponse descriptionResponse) {
                mModelPresenter.webApiProductDescriptionSuccessfulResult(descriptionResponse.getData());
            }

            @Override
            public void errorInWebservice(String message) {
                mModelPresenter.webApiProductDescriptionErrorHappened(message);
            }
        });

        addDispose(productDescriptionConnection.getProductDescription(productId));
    }


    /**
     * Stores a value that isShowSimilarMore returns; the model attaches no other meaning to it.
     */
    @Override
    public void setSimilarFlag(boolean isShowMore) {
        mShowMore = isShowMore;
    }

    @Override
    public boolean isShowSimilarMore() {
        return mShowMore;
    }

    /**
     * Stores a value that isShowSupplementaryMore returns, kept separately from the
     * similar-products flag.
     */
    @Override
    public void setSupplementaryFlag(boolean isShowMore) {
        mSupplementary = isShowMore;
    }

    @Override
    public boolean isShowSupplementaryMore() {
        return mSupplementary;
    }

    @Override
    public boolean isWaiting() {
        return waiting;
    }

    @Override
    public void setWaiting(boolean waiting) {
        this.waiting = waiting;
    }
}
