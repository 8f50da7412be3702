/*
 * Serves as the home screen's data layer, sitting between the home presenter and the network
 * connections and local category caches. Most request methods follow one pattern: build a
 * connection, attach an anonymous listener that forwards the parsed result or error string to the
 * matching ModelPresenter callback, and pass the returned subscription to addDispose. Results
 * arrive later through those listeners, so no request method returns data directly. Root
 * categories and subcategories are also written to local databases, and their stored creation time
 * drives a 24-hour freshness check. The remaining members hold plain state the presenter reads and
 * writes, or delegate flags to MyPreference, MasterApplication and ShowCase.
 */
package com.zalvitro.fragment.home;

import android.content.Context;
import android.content.SharedPreferences;

import com.mapbox.mapboxsdk.Mapbox;
import com.zalvitro.base.BaseSubscriber;
import com.zalvitro.base.MasterApplication;
import com.zalvitro.base.MasterFragmentModel;
import com.zalvitro.connection.ContentConnection;
import com.zalvitro.connection.GetSliderWithLinkConnection;
import com.zalvitro.connection.GetStoreBySectorIdConnection;
import com.zalvitro.connection.active_orders.GetActiveOrdersConnection;
import com.zalvitro.connection.active_orders.GetActiveOrdersResponse;
import com.zalvitro.connection.address.NewAddressConnection;
import com.zalvitro.connection.address.SetDefaultAddressConnection;
import com.zalvitro.connection.basket.BasketItemConnection;
import com.zalvitro.connection.basket.ChangeShoppingCartStoreConnection;
import com.zalvitro.connection.category.CategoryByStoreConnection;
import com.zalvitro.connection.category.CategorySubConnection;
import com.zalvitro.connection.home.AdvertisingBannersConnection;
import com.zalvitro.connection.home.ProductRecommendationConnection;
import com.zalvitro.connection.home.SpecialOffersConnection;
import com.zalvitro.connection.notidfication.GetNotifConnection;
import com.zalvitro.connection.product.GetInfoConnection;
import com.zalvitro.connection.product.GetProductOfferConnection;
import com.zalvitro.connection.product.ProductByIdConnection;
import com.zalvitro.connection.product.ProductGetJetPrintConnection;
import com.zalvitro.connection.product.ProductGetNewConnection;
import com.zalvitro.connection.product.ProductGetOfferConnection;
import com.zalvitro.connection.product.ProductMostDiscount;
import com.zalvitro.connection.product.ProductSearchMobileHomeConnection;
import com.zalvitro.connection.product.ProductSearchSuggestionConnection;
import com.zalvitro.connection.product.RelateProductConnection;
import com.zalvitro.connection.user.PasswordChangedConnection;
import com.zalvitro.connection.user.SetCustomerTokenConnection;
import com.zalvitro.helperclass.RouteHelper;
import com.zalvitro.interfaces.LogoutUserListener;
import com.zalvitro.interfaces.home.WebApiSpecialOffersInterface;
import com.zalvitro.interfaces.webservice.BaseResponseInterface;
import com.zalvitro.interfaces.webservice.WebApiCategortInterface;
import com.zalvitro.interfaces.webservice.WebApiContentInterface;
import com.zalvitro.interfaces.webservice.WebApiGetSliderWithLinkInterface;
import com.zalvitro.interfaces.webservice.WebApiGetStoreIdInterface;
import com.zalvitro.interfaces.webservice.WebApiProductRecommendationInterface;
import com.zalvitro.interfaces.webservice.WebApiSubCategortInterface;
import com.zalvitro.interfaces.webservice.basket.WebApiBasketItemInterface;
import com.zalvitro.interfaces.webservice.basket.WebApiChangeShoppingCartStoreInterface;
import com.zalvitro.interfaces.webservice.product.WebApiInfoInterface;
import com.zalvitro.interfaces.webservice.product.WebApiProductByIdInterface;
import com.zalvitro.interfaces.webservice.product.WebApiProductOfferInterface;
import com.zalvitro.interfaces.webservice.product.WebApiProductSearchMobileHomeInterface;
import com.zalvitro.interfaces.webservice.product.WebApiProductSearchSuggestionInterface;
import com.zalvitro.interfaces.webservice.product.WebApiRelateProductInterface;
import com.zalvitro.interfaces.webservice.wishlist.WebApiGetActiveOrders;
import com.zalvitro.interfaces.webservice.wishlist.WebApiGetNotifInterface;
import com.zalvitro.model.Category;
import com.zalvitro.model.Place;
import com.zalvitro.model.PlaceNew;
import com.zalvitro.model.RelateProduct;
import com.zalvitro.model.WebApiAddressNewInterface;
import com.zalvitro.model.address.Address;
import com.zalvitro.model.basket.Basket;
import com.zalvitro.model.coontent.Content;
import com.zalvitro.model.eventbus.CatChangeEvent;
import com.zalvitro.model.product.Products;
import com.zalvitro.model.product.SearchProduct;
import com.zalvitro.model.webapiresponse.GetSliderWithLinkResponse;
import com.zalvitro.model.webapiresponse.PasswordChangedResponse;
import com.zalvitro.model.webapiresponse.ProductRecommendationResponse;
import com.zalvitro.model.webapiresponse.address.AddressListResponse;
import com.zalvitro.model.webapiresponse.home.SpecialOffersResponse;
import com.zalvitro.model.webapiresponse.notification.NotifResponse;
import com.zalvitro.model.webapiresponse.product.ProductOfferResponse;
import com.zalvitro.model.webapiresponse.product.ProductSearchMobileHomeResponse;
import com.zalvitro.model.webapiresponse.product.UserInfoModel;
import com.zalvitro.repository.UserBL;
import com.zalvitro.repository.categories.CategoryDatabaseManager;
import com.zalvitro.repository.place.PlaceBL;
import com.zalvitro.repository.subcat.SubCat;
import com.zalvitro.repository.subcat.SubCatDatabaseManager;
import com.zalvitro.utility.LoginHelper;
import com.zalvitro.utility.preference.MyPreference;
import com.zalvitro.utility.preference.ShowCase;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * this class use for get data from server or get data from local database.
 * all function call by Home presenter and in this class notify data from server to presenter for complete or error
 */

class HomeModel extends MasterFragmentModel implements HomeContract.Model {

    /**
     * Receives every success and error callback from the listeners below; it is set once in the
     * constructor and never replaced.
     */
    private HomeContract.ModelPresenter mModelPresenter;
    /**
     * Only stored and returned through isWaitingForResponse and setWaitingForResponse; no request
     * method in this class changes it, so the presenter owns its meaning.
     */
    private boolean WaitingForRespons = false;
    /**
     * This flag and the three below are plain presenter-owned switches: the fetch methods here
     * neither read nor set them.
     */
    private boolean ifGetNewProduct = false;
    private boolean ifGetOfferProduct = false;
    private boolean ifGetDailyOfferProduct = false;
    private boolean ifGetJetPrint = false;
    /**
     * Filled only through setCategories; getCategoryFromServer hands its results to the presenter
     * and does not write this field, so it stays null until the presenter stores a list.
     */
    private List<Category> categories;
    /**
     * Both banner lists start empty, so their getters return a non-null list until a setter
     * replaces the reference.
     */
    private List<GetSliderWithLinkResponse.DataBean> sliderBanners = new ArrayList<>();
    private List<GetSliderWithLinkResponse.DataBean> advertisingBanners = new ArrayList<>();

    /**
     * Null until setAddressList is called; getAddressListFromServer reports to the presenter and
     * does not fill this field.
     */
    private List<Address> addressList;

    /**
     * Only records the presenter; no request is sent until the presenter calls one of the methods
     * below.
     */
    HomeModel(HomeContract.ModelPresenter presenter) {
        mModelPresenter = presenter;
        this.sliderBanners.clear();
        this.advertisingBanners.clear();
    }

    @Override
    public List<Address> getAddressList() {
        return addressList;
    }

    @Override
    public void setAddressList(List<Address> addressList) {
        this.addressList = addressList;
    }

    @Override
    public void setDefaultAddress(long addressId, int lifetime) {
        SetDefaultAddressConnection connection = new SetDefaultAddressConnection();
        addDispose(connection.setDefaultAddress(addressId));
    }

    @Override
    public void removeAddressFromServer(Address address) {

    }


    @Override
    public void getActiveOrders() {
        GetActiveOrdersConnection notifConnection = new GetActiveOrdersConnection<>();
        notifConnection.setInAppApiListener(new WebApiGetActiveOrders() {
            @Override
            public void dataReceive(GetActiveOrdersResponse getActiveOrdersResponse) {
                mModelPresenter.WebApiReturnedReasonsSuccessFull(getActiveOrdersResponse);
            }

            @Override
            public void errorInWebservice(String error) {

            }
        });

        // Any exception raised while building the request, for example while reading the first
        // user, is caught and printed, so the call then simply sends nothing and the presenter
        // gets no callback.
        try {
            addDispose(notifConnection.getSlider(UserBL.getInstance().getFirstUser().getMobilePhone()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getCategoryFromServer(int lastUpdated) {
        CategoryByStoreConnection connection = new CategoryByStoreConnection<>();

        connection.setWebApiListener(new WebApiCategortInterface() {
            @Override
            public void dataReceive(List<Category> data) {
                // The presenter gets the server data first; afterwards the local table is wiped
                // and rebuilt so it mirrors exactly this response.
                mModelPresenter.WebApiCategorySuccessFulResult(data);
                // Clearing before the inserts keeps rows from an earlier fetch from surviving
                // alongside the new ones.
                CategoryDatabaseManager.getInstance(Mapbox.getApplicationContext()).clearAllData();
                int i = 0;
                while (i < data.size()) {
                    com.zalvitro.repository.categories.Category category = new com.zalvitro.repository.categories.Category();
                    // Each row gets the current time; the freshness check below reads the created
                    // value of the first row, so the whole table ages together from this moment.
                    category.setCreated(System.currentTimeMillis());
                    category.setDescription(data.get(i).getDescription());
                    category.setIcon(data.get(i).getIcon());
                    category.setId(data.get(i).getId());
                    category.setLargeImage(data.get(i).getLargeImage());
                    category.setLevel(data.get(i).getLevel());
                    category.setName(data.get(i).getName());
                    category.setParentId(data.get(i).getParentId());
                    category.setParentName(data.get(i).getParentName());
                    category.setSmallimage(data.get(i).getSmallimage());
                    CategoryDatabaseManager.getInstance(Mapbox.getApplicationContext()).insertUserItem(category, true);
                    i++;
                }
                // Posted as sticky so a subscriber that registers after this fetch still receives
                // the latest category list; the cached path further down does not post this event.
                EventBus.getDefault().postSticky(new CatChangeEvent(data));
            }
            @Override
            public void errorInWebservice(String error) {
                mModelPresenter.WebApiCategoryErrorHappened(error);
            }
        });

        List<com.zalvitro.repository.categories.Category> data = new ArrayList<>();
        // The private preferences file "me" holds the reset_cat_data flag, which forces a server
        // fetch on the next call whatever the cache age.
        SharedPreferences sharedPreferences = Mapbox.getApplicationContext().getSharedPreferences("me", Context.MODE_PRIVATE);
        data = getAllCats();
        // Named isNull but it ends up true only when the cached list exists and has at least one
        // row.
        Boolean isNull = data != null;
        isNull = isNull & data.size() > 0;
        // An empty cache, or the reset flag, asks the server (the cache age below needs a first row).
        if (isNull == false || sharedPreferences.getBoolean("reset_cat_data", false) == true) {
            // The store used for root categories is the one of the first saved place.
            addDispose(connection.getRootCategory(getPlaceBL().getFirstPlace().getStoreId()));
            // The reset flag is cleared as soon as a fetch is requested, so the following call can
            // use the cache again.
            sharedPreferences.edit().putBoolean("reset_cat_data", false).apply();
        } else if (System.currentTimeMillis() - data.get(0).getCreated() > 86400000 || sharedPreferences.getBoolean("reset_cat_data", false) == true) {
            addDispose(connection.getRootCategory(getPlaceBL().getFirstPlace().getStoreId()));
            sharedPreferences.edit().putBoolean("reset_cat_data", false).apply();

        } else {
            // Fresh cache: each database row is copied field by field into a model Category, in
            // table order, and the list goes to the same success callback the server path uses,
            // synchronously and without any network call; the created time is not copied.
            List<Category> tdata = new ArrayList<>();
            int i = 0;
            while (i < data.size()) {

                Category category = new Category();
                category.setId(data.get(i).getId());
                category.setDescription(data.get(i).getDescription());
                category.setIcon(data.get(i).getIcon());

                category.setLargeImage(data.get(i).getLargeImage());
                category.setLevel(data.get(i).getLevel());
                category.setName(data.get(i).getName());
                category.setParentId(data.get(i).getParentId());
                category.setParentName(data.get(i).getParentName());
                category.setSmallimage(data.get(i).getSmallimage());
                tdata.add(category);
                i++;
            }
            mModelPresenter.WebApiCategorySuccessFulResult(tdata);

        }
    }

    @Override
    public void getSliderFromServer(int baneerGroup, String token, int pageSize) {
        GetSliderWithLinkConnection bannerConnection = new GetSliderWithLinkConnection<>();
        bannerConnection.setWebApiListener(new WebApiGetSliderWithLinkInterface() {
            @Override
            public void dataReceive(GetSliderWithLinkResponse data) {
                mModelPresenter.WebApiSliderSuccessFulResult(data.getData());
            }

            @Override
            public void errorInWebservice(String error) {

            }
        });
        addDispose(bannerConnection.getSlider(baneerGroup, token, pageSize));
    }

    @Override
    public void getAdvertisingBannersFromServer(int bannerType) {
        AdvertisingBannersConnection bannerConnection = new AdvertisingBannersConnection<>();
        bannerConnection.setWebApiListener(new WebApiGetSliderWithLinkInterface() {
            @Override
            public void dataReceive(GetSliderWithLinkResponse data) {
                mModelPresenter.webApiAdvertisingBannerSuccessfulResponse(data.getData());
            }

            @Override
            public void errorInWebservice(String error) {

            }
        });
        addDispose(bannerConnection.getAdvertisingBanners(bannerType));
    }

    @Override
    public void getProductRecommendation() {

        if (UserBL.getInstance().getUserInfo() != null && PlaceBL.getInstance().getPlaceInfo() != null) {
            ProductRecommendationConnection productRecommendationConnection = new ProductRecommendationConnection<>();
            productRecommendationConnection.setWebApiListener(new WebApiProductRecommendationInterface() {
                @Override
                public void dataReceive(ProductRecommendationResponse productRecommendationResponse) {
                    mModelPresenter.webApiProductRecommendationSuccessfulResponse(productRecommendationResponse);
                }

                @Override
                public void errorInWebservice(String error) {
                    mModelPresenter.webApiProductRecommendationErrorHappened(error);

                }
            });
           // The recommendation is requested for the stored user's id and the store id of the
           // stored place.
           addDispose( productRecommendationConnection.getProductRecommendation(UserBL.getInstance().getUserInfo().getId(), PlaceBL.getInstance().getPlaceInfo().getStoreId()));
        }
    }

    @Override
    public void getRalteProductFromServer(int product_Id, Long storeid, String localtoken) {
        RelateProductConnection connection = new RelateProductConnection<>();
        connection.setWebApiListener(new WebApiRelateProductInterface() {
            @Override
            public void dataReceive(List<RelateProduct> data) {
                mModelPresenter.WebApiRelateProductSuccessFulResult(data);
            }

            @Override
            public void errorInWebservice(String error) {
                mModelPresenter.WebApiRelateProductErrorHappened(error);
            }
        });
        addDispose(connection.getRelateProduct(product_Id, storeid, localtoken));
    }

    @Override
    public void searchPruductByFilter(int categoryId, String searchToken) {
        ProductSearchSuggestionConnection prs = new ProductSearchSuggestionConnection<>();
        prs.setWebApiListener(new WebApiProductSearchSuggestionInterface() {
            @Override
            public void dataReceive(List<SearchProduct> data) {
                mModelPresenter.WebApiSearchProductSuccessFulResult(data);
            }

            @Override
            public void errorInWebservice(String error) {
                mModelPresenter.WebApiSearchProductErrorHappened(error);
            }
        });
        addDispose(prs.getProductSearchSuggestion(categoryId, searchToken));
    }

    @Override
    public void getProductById(long product_id, int storeType, Long storeId, String token) {
        ProductByIdConnection productByIdConnection = new ProductByIdConnection<>();
        productByIdConnection.setWebApiListener(new WebApiProductByIdInterface() {
            @Override
            public void dataReceive(Products data) {
                mModelPresenter.WebApiProductsDetailsSuccessFulResult(data);
            }

            @Override
            public void errorInWebservice(String error) {
                mModelPresenter.WebApiProductsDetailsErrorHappened(error);
            }
        });

        addDispose(productByIdConnection.getProductById(product_id, storeType, storeId, token));
    }

    @Override
    public void getListCategoryFromServer(int parentID, int level, String id) {

        CategorySubConnection connection = new CategorySubConnection<>();
        connection.setWebApiListener(new WebApiSubCategortInterface() {
            @Override
            public void dataReceive(List<Category> data) {
                mModelPresenter.WebApiListCategorySuccessFulResult(data, parentID, id, level);
                // For every returned row whose parent is parentID, cached rows with the same name
                // are deleted before all returned rows are inserted again below.
                for (int i = 0; i < data.size(); i++) {
                    if (data.get(i).getParentId() == parentID) {
                        SubCatDatabaseManager.getInstance(Mapbox.getApplicationContext()).deleteUser(data.get(i).getName());
                    }
                }
                int i = 0;
                while (i < data.size()) {
                    SubCat subCat = new SubCat();
                    // Each inserted row is stamped with the current time, which the age check
                    // below reads from the first cached row.
                    subCat.setCreate(System.currentTimeMillis());
                    subCat.setDescription(data.get(i).getDescription());
                    subCat.setIcon(data.get(i).getIcon());
                    subCat.setId(data.get(i).getId());
                    subCat.setLargeImage(data.get(i).getLargeImage());
                    subCat.setLevel(data.get(i).getLevel());
                    subCat.setName(data.get(i).getName());
                    subCat.setParentId(data.get(i).getParentId());
                    subCat.setParentName(data.get(i).getParentName());
                    subCat.setSmallimage(data.get(i).getSmallimage());
                    SubCatDatabaseManager.getInstance(Mapbox.getApplicationContext()).insertUserItem(subCat, true);
                    i++;
                }
            }

            @Override
            public void errorInWebservice(String error) {
                mModelPresenter.WebApiListCategoryErrorHappened(error);
            }
        });
        List<SubCat> subcats = new ArrayList<>();
        Boolean exists = false;
        subcats = getAllSubs();
        // Scans the whole cached subcategory table to see whether any row belongs to parentID.
        for (int i = 0; i < subcats.size(); i++) {
            if (subcats.get(i).getParentId() == parentID) {
                exists = true;
            }
        }
        // Named isNull but it ends up true only when the cache is non-empty and contains at least
        // one child of parentID.
        Boolean isNull = subcats != null;
        isNull = isNull & subcats.size() > 0;
        isNull = isNull & exists == true;
        if (isNull == true) {
            // The age comes from the first row of the whole table, which need not be a child of
            // parentID; older than 86400000 ms (24 hours) means a refetch.
            if (System.currentTimeMillis() - subcats.get(0).getCreate() > 86400000) {
                addDispose(connection.getSubCategory(parentID));
            } else {
                List<Category> subs = new ArrayList<>();
                int i = 0;
                while (i < subcats.size()) {
                    if (subcats.get(i).getParentId() == parentID) {
                        Category category = new Category();
                        category.setId(subcats.get(i).getId());
                        category.setDescription(subcats.get(i).getDescription());
                        category.setIcon(subcats.get(i).getIcon());
                        category.setLargeImage(subcats.get(i).getLargeImage());
                        category.setLevel(subcats.get(i).getLevel());
                        category.setName(subcats.get(i).getName());
                        category.setParentId(subcats.get(i).getParentId());
                        category.setParentName(subcats.get(i).getParentName());
                        category.setSmallimage(subcats.get(i).getSmallimage());
                        subs.add(category);
                    }
                    i++;
                }
                addDispose(connection.getSubCategory(parentID));
            }
        }
        // Runs on every path through the checks above, so each call asks the server for the
        // children of parentID whatever the cache state.
        addDispose(connection.getSubCategory(parentID));


    }

    @Override
    public void getContentByTypeFromServer(int contentType, String token) {
        ContentConnection connection = new ContentConnection<>();
        connection.setWebApiListener(new WebApiContentInterface() {
            @Override
            public void dataReceive(List<Content> data) {
                mModelPresenter.WebApiContentSuccessFulResult(data);
            }

            @Override
            public void errorInWebservice(String error) {
                mModelPresenter.WebApiContentErrorHappened(error);
            }
        });
        addDispose(connection.getContent(contentType, token));
    }

    @Override
    public void getProductListFromServer(int storeType, Long storId, String token,
                                         int pageIndex, int pageSize) {
        ProductSearchMobileHomeConnection connection = new ProductSearchMobileHomeConnection<>();
        connection.setWebApiListener(new WebApiProductSearchMobileHomeInterface() {
            @Override
            public void dataReceive(ProductSearchMobileHomeResponse data) {
                mModelPresenter.WebApiProductSearchMobileHomeSuccessFulResult(data);
            }

            @Override
            public void errorInWebservice(String error) {
                mModelPresenter.WebApiProductSearchMobileHomeErrorHappened(error);
            }
        });
        addDispose(connection.getProductSearchMobileHome(storeType, storId, token, pageIndex, pageSize));
    }

    @Override
    public void getInfo() {
        GetInfoConnection possc = new GetInfoConnection<>();
        possc.setWebApiListener(new WebApiInfoInterface() {
            @Override
            public void dataReceive(UserInfoModel data) {
                mModelPresenter.WebApiUserInfoMobileHomeSuccessFulResult(data);
            }

            @Override
            public void errorInWebservice(String error) {
                mModelPresenter.WebApiProductSearchMobileHomeErrorHappened(error);
            }
        });
        addDispose(possc.getInfo());
    }

    @Override
    public void getNewProductListFromServer(int storeType, Long storId, String token,
                                            int pageIndex, int pageSize) {
        ProductGetNewConnection connection = new ProductGetNewConnection<>();
        connection.setWebApiListener(new WebApiProductSearchMobileHomeInterface() {
            @Override
            public void dataReceive(ProductSearchMobileHomeResponse data) {
                mModelPresenter.WebApiNewProductSuccessFulResult(data);
            }

            @Override
            public void errorInWebservice(String error) {
                mModelPresenter.WebApiProductSearchMobileHomeErrorHappened(error);
            }
        });
        addDispose(connection.getProductSearchMobileHome(storeType, storId, token, pageIndex, pageSize, true));
    }

    @Override
    public void getOfferProductListFromServer(int storeType, Long storId, String token,
                                              int pageIndex, int pageSize) {
        ProductGetOfferConnection connection = new ProductGetOfferConnection<>();
        connection.setWebApiListener(new WebApiProductSearchMobileHomeInterface() {
            @Override
            public void dataReceive(ProductSearchMobileHomeResponse data) {
                mModelPresenter.WebApiOfferProductSuccessFulResult(data);
            }

            @Override
            public void errorInWebservice(String error) {
                mModelPresenter.WebApiProductSearchMobileHomeErrorHappened(error);
            }
        });
        addDispose(connection.getProductSearchMobileHome(storeType, storId, token, pageIndex, pageSize, true));
    }

    @Override
    public void getJetPrintProductListFromServer(int storeType, Long storId, String token,
                                                 int pageIndex, int pageSize) {
        ProductGetJetPrintConnection connection = new ProductGetJetPrintConnection<>();
        connection.setWebApiListener(new WebApiProductSearchMobileHomeInterface() {
            @Override
            public void dataReceive(ProductSearchMobileHomeResponse data) {
            }

            @Override
            public void errorInWebservice(String error) {
                mModelPresenter.WebApiProductSearchMobileHomeErrorHappened(error);
            }
        });
        addDispose(connection.getProductSearchMobileHome(storeType, storId, token, pageIndex, pageSize, true));
    }

    @Override
    public void getNotif() {

        GetNotifConnection notifConnection = new GetNotifConnection<>();
        notifConnection.setWebApiListener(new WebApiGetNotifInterface() {
            @Override
            public void dataReceive(NotifResponse notifResponse) {
                mModelPresenter.WebApiNotifSuccessFulResult(notifResponse);
            }

            @Override
            public void errorInWebservice(String error) {

            }
        });
        // As in getActiveOrders, any exception while building the request is caught and printed,
        // leaving the presenter without a callback.
        try {
            addDispose(notifConnection.getNotif(UserBL.getInstance().getFirstUser().getId()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getBasketItemFromServer(Long userId, String token, int basketId) {
        BasketItemConnection connection = new BasketItemConnection<>();
        connection.setWebApiListener(new WebApiBasketItemInterface() {
            @Override
            public void dataReceive(Basket data) {
                mModelPresenter.WebApiBasketItemSuccessFulResult(data);
            }

            @Override
            public void errorInWebservice(String error) {
            }
        });
        addDispose(connection.getBasketItem(userId, token, basketId));
    }

    @Override
    public void getMostDiscountListFromServer(int storetype, Long storeId, String token, int pageIndex, int pageSize, boolean isAvalavel) {
        ProductMostDiscount connection = new ProductMostDiscount<>();
        connection.setWebApiListener(new WebApiProductSearchMobileHomeInterface() {
            @Override
            public void dataReceive(ProductSearchMobileHomeResponse data) {
                mModelPresenter.WebApiMostDiscountSuccessFulResult(data);
            }

            @Override
            public void errorInWebservice(String error) {
                mModelPresenter.WebApiProductSearchMobileHomeErrorHappened(error);
            }
        });
        addDispose(connection.getProductSearchMobileHome(storetype, storeId, token, pageIndex, pageSize, isAvalavel));
    }

    @Override
    public void getProductOfferFromServer(int Storetype, Long StoreId, String token, int pageIndex, int pageSize) {
        GetProductOfferConnection connection = new GetProductOfferConnection<>();
        connection.setWebApiListener(new WebApiProductOfferInterface() {
            @Override
            public void dataReceive(ProductOfferResponse data) {
                mModelPresenter.WebApiGetProductOfferSuccessFulResult(data);
            }

            @Override
            public void errorInWebservice(String error) {
                mModelPresenter.WebApiProductSearchMobileHomeErrorHappened(error);
            }
        });
        addDispose(connection.getProductOffers(null, Storetype, StoreId, token, pageIndex, pageSize));
    }

    @Override
    public List<GetSliderWithLinkResponse.DataBean> getSliderBanners() {
        return sliderBanners;
    }

    @Override
    public void setSliderBanners(List<GetSliderWithLinkResponse.DataBean> sliderBanners) {
        this.sliderBanners = sliderBanners;
    }

    @Override
    public List<GetSliderWithLinkResponse.DataBean> getAdvertisingBanners() {
        return advertisingBanners;
    }

    @Override
    public void setAdvertisingBanners(List<GetSliderWithLinkResponse.DataBean> advertisingBanners) {
        this.advertisingBanners = advertisingBanners;
    }

    @Override
    public void checkStoreCapacity(Long sectorId, Long sectorPartId, Double lat, Double lng,
                                   String sectorName, Place place) {
        GetStoreBySectorIdConnection connection = new GetStoreBySectorIdConnection<>();
        connection.setWebApiListener(new WebApiGetStoreIdInterface() {
            @Override
            public void removeBasket(String data, List<Place> Places) {
            }

            @Override
            public void dataReceive(List<Place> Places) {
                mModelPresenter.onCheckStoreCapacitySuccessfulResult(Places);
            }

            @Override
            public void errorInWebservice(String error) {
                mModelPresenter.onCheckStoreCapacityErrorHappened(error);
            }
        });

        addDispose(connection.getStoreBySectorId(sectorId, sectorPartId, lat, lng,
                sectorName, place));
    }

    @Override
    public void getSpecialOffers(int categoryId, Long storeId, String token,
                                 int pageIndex, int pageSize) {
        SpecialOffersConnection connection = new SpecialOffersConnection<>();
        connection.setWebApiListener(new WebApiSpecialOffersInterface() {
            @Override
            public void dataReceive(SpecialOffersResponse data) {
                mModelPresenter.onSpecialOffersWebApiSuccessfulResult(data);
            }

            @Override
            public void errorInWebservice(String error) {
                mModelPresenter.onSpecialOffersWebApiErrorHappened(error);
            }
        });
        addDispose(connection.getSpecialOffers(categoryId, storeId, token, pageIndex, pageSize, true));
    }

    @Override
    public boolean isWaitingForResponse() {
        return WaitingForRespons;
    }

    @Override
    public void setWaitingForResponse(boolean waitingForResponse) {
        this.WaitingForRespons = waitingForResponse;
    }

    @Override
    public boolean ifGetNewProduct() {
        return ifGetNewProduct;
    }

    @Override
    public void setIfGetNewProduct(boolean ifGetNewProduct) {
        this.ifGetNewProduct = ifGetNewProduct;
    }

    /**
     * Presenter-owned flag, read and written only through getExclude and setExclude.
     */
    private boolean exclude;

    @Override
    public boolean getExclude() {
        return exclude;
    }

    @Override
    public void setExclude(boolean e) {
        exclude = e;
    }

    @Override
    public boolean ifGetJetPrint() {
        return ifGetJetPrint;
    }

    @Override
    public void setIfGetJetPrint(boolean ifGetJetPrint) {
        this.ifGetJetPrint = ifGetJetPrint;
    }

    @Override
    public boolean ifGetOfferProduct() {
        return ifGetOfferProduct;
    }

    @Override
    public void setIfGetOfferProduct(boolean ifGetOfferProduct) {
        this.ifGetOfferProduct = ifGetOfferProduct;
    }

    @Override
    public boolean ifGetDailyOfferProduct() {
        return ifGetDailyOfferProduct;
    }

    @Override
    public void setIfGetDailyOfferProduct(boolean ifGetDailyOfferProduct) {
        this.ifGetDailyOfferProduct = ifGetDailyOfferProduct;
    }

    @Override
    public List<Category> getCategories() {
        return categories;
    }

    @Override
    public void setCategories(List<Category> categories) {
        this.categories = categories;
    }

    @Override
    public boolean isSendFcmToken() {
        return MyPreference.getInstance().isFcmTokenSent();
    }

    @Override
    public void setSendFcmStatus(boolean isSent) {
        MyPreference.getInstance().setFcmTokenSentStatus(isSent);
    }

    @Override
    public void setTokenToServer(Long userId, String fcmToken, String deviceId, int platformType) {
        SetCustomerTokenConnection setCustomerTokenConnection = new SetCustomerTokenConnection();
        setCustomerTokenConnection.call(setCustomerTokenConnection.setToken(userId, fcmToken, deviceId, platformType), new BaseResponseInterface() {
            @Override
            public void onDataReceived(BaseSubscriber subscriber, Object result) {
                mModelPresenter.WebApiFcmTokenSuccessFulResult();
            }

            @Override
            public void onErrorReceived(BaseSubscriber subscriber, Throwable throwable) {
                mModelPresenter.WebApiFcmTokenErrorHappened(throwable.getMessage());
            }
        });
    }

    @Override
    public String getFcmToken() {
        return MyPreference.getInstance().getFcmToken();
    }

    @Override
    public void getStoreBySectorFromServer(Long sectorId, Long sectorPartId, Double latitude,
                                           Double longitude, String SectorName, Place Place) {
        GetStoreBySectorIdConnection connection = new GetStoreBySectorIdConnection<>();
        connection.setWebApiListener(new WebApiGetStoreIdInterface() {
            @Override
            public void removeBasket(String data, List<Place> Places) {
                mModelPresenter.WebApiRemoveBasketSuccessFulResult(data, Places, sectorPartId, latitude, longitude);
            }

            @Override
            public void dataReceive(List<Place> Places) {
                mModelPresenter.WebApiStoreIdSuccessfulResult(Places);
            }

            @Override
            public void errorInWebservice(String error) {
                mModelPresenter.WebApiStoreIdErrorHappened(error);
            }
        });
        addDispose(connection.getStoreBySectorId(sectorId, sectorPartId, latitude, longitude, SectorName, Place));
    }

    @Override
    public void getStoreBySectorFromServer2(Long sectorId, Long sectorPartId, Double latitude,
                                            Double longitude, String SectorName, Place Place) {
        GetStoreBySectorIdConnection connection = new GetStoreBySectorIdConnection<>();
        connection.setWebApiListener(new WebApiGetStoreIdInterface() {
            @Override
            public void removeBasket(String data, List<Place> Places) {
                mModelPresenter.WebApiRemoveBasketSuccessFulResult(data, Places, sectorPartId, latitude, longitude);
            }

            @Override
            public void dataReceive(List<Place> Places) {
                mModelPresenter.WebApiStoreIdSuccessfulResult2(Places);
            }

            @Override
            public void errorInWebservice(String error) {
                mModelPresenter.WebApiStoreIdErrorHappened(error);
            }
        });
        addDispose(connection.getStoreBySectorId(sectorId, sectorPartId, latitude, longitude, SectorName, Place));
    }

    @Override
    public void changeShopping(Long userId, String userToken, Long storeId,
                               double latitude, double longitude, boolean showMessage) {
        ChangeShoppingCartStoreConnection connection = new ChangeShoppingCartStoreConnection<>();
        connection.setWebApiListener(new WebApiChangeShoppingCartStoreInterface() {
            @Override
            public void changeShoppingDone(List<PlaceNew> data, String message) {
                mModelPresenter.WebApiChangeCardSuccessFulResult(map(data), showMessage);
            }

            @Override
            public void errorInWebservice(String error) {
                mModelPresenter.WebApiChangeShoppingErrorHappened(error);
            }
        });
        // The last argument is passed as null.
        addDispose(connection.ChangeShoppingCartStore(userId, userToken, storeId, latitude,
                longitude, null));
    }

    @Override
    public boolean isSendCurrentLocation() {
        return MasterApplication.getInstance().isSendCurrentLocation();
    }

    @Override
    public void setSendCurrentLocation(boolean isSent) {
        MasterApplication.getInstance().setSendCurrentLocation(isSent);
    }


    @Override
    public boolean canShowCaseDisplay(String key) {
        return ShowCase.casShowCaseDisplay(key);
    }

    @Override
    public void passwordChangeChecked(Long userId, String password, Long epochDateBits) {
        PasswordChangedConnection passwordChangedConnection = new PasswordChangedConnection();
        passwordChangedConnection.call(passwordChangedConnection.check(userId, password, epochDateBits), new BaseResponseInterface() {
            @Override
            public void onDataReceived(BaseSubscriber subscriber, Object result) {
                mModelPresenter.WebApiPasswordChangeSuccessFulResult(((PasswordChangedResponse) result).data);
            }

            @Override
            public void onErrorReceived(BaseSubscriber subscriber, Throwable throwable) {
                Throwable error = throwable;
                // When the error has no message, the message of its cause is used instead, for
                // example a wrapping exception whose inner exception carries the text.
                if (throwable.getMessage() == null) {
                    error = throwable.getCause();
                }
                mModelPresenter.WebApiPasswordChangeErrorHappened(error.getMessage());
            }
        });
    }

    @Override
    public void logOutUser(LogoutUserListener listener) {
        LoginHelper.getInstance().logoutUser(listener);
    }

    @Override
    public RouteHelper getRoutHelper() {
        return RouteHelper.getInstance();
    }

    @Override
    public String getPasswordEpochDate() {
        return MyPreference.getInstance().getPasswordEpchoDate();
    }


    /**
     * Copies each PlaceNew into a new Place field by field, keeping order and count: three places
     * in give three places out, and an empty list gives an empty list.
     */
    public List<Place> map(List<PlaceNew> places) {
        List<Place> p = new ArrayList<>();
        for (PlaceNew placeNew : places) {
            Place place = new Place();
            place.setCityId(placeNew.getCityId());
            place.setCityName(placeNew.getCityName());
            place.setCustomerId(placeNew.getCustomerId());
            place.setDescription(placeNew.getDescription());
            place.setImageUrl(placeNew.getImageUrl());
            place.setLat(placeNew.getLat());
            place.setLng(placeNew.getLng());
            place.setSectorId(placeNew.getSectorId());
            place.setSectorName(placeNew.getSectorName());
            place.setSectorPartId(placeNew.getSectorPartId());
            place.setSectorPartName(placeNew.getSectorPartName());
            place.setStoreId(placeNew.getStoreId());
            place.setStoreType(placeNew.getStoreType());
            place.setStoreTypeId(placeNew.getStoreTypeId());
            p.add(place);
        }
        return p;

    }

    /**
     * Reads the whole cached root category table through the database singleton, using the Mapbox
     * application context as the Android context.
     */
    public List<com.zalvitro.repository.categories.Category> getAllCats() {
        return CategoryDatabaseManager.getInstance(Mapbox.getApplicationContext()).getAllCats();
    }

    /**
     * Reads the whole cached subcategory table the same way; getListCategoryFromServer filters it
     * by parent itself.
     */
    public List<SubCat> getAllSubs() {
        return SubCatDatabaseManager.getInstance(Mapbox.getApplicationContext()).getAllSubs();
    }

    @Override
    public void getAddressListFromServer(Long lastUpdated) {
        NewAddressConnection addressListConnection = new NewAddressConnection<>();
        addressListConnection.setWebApiListener(new WebApiAddressNewInterface() {
            @Override
            public void dataReceive(AddressListResponse addressListResponse) {
                mModelPresenter.WebApiAddressSuccessFulResult(addressListResponse);
            }

            @Override
            public void errorInWebservice(String error) {

            }
        });
        addDispose(addressListConnection.getInfo(UserBL.getInstance().getFirstUser().getId()));
    }
}
