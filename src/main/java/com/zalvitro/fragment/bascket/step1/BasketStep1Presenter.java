/*
 * Loads the basket for the first checkout step and fills the item list and price summary. It
 * copies each item into a local product database and posts cart counts and change events on
 * EventBus. If the local database has rows, the presenter uses the newer basket request; if it is
 * empty, it uses the older one. A waiting flag on the model stops a second request from starting
 * while one is running, and the server callbacks clear that flag. Leaving the step runs a location
 * check, a replacement-product check and, on a kiosk, a phone or OTP step, and only then opens
 * step 2.
 */
package com.zalvitro.fragment.bascket.step1;

import com.mapbox.mapboxsdk.Mapbox;
import com.zalvitro.R;
import com.zalvitro.base.BaseSubscriber;
import com.zalvitro.base.MasterApplication;
import com.zalvitro.base.MasterFragment;
import com.zalvitro.core.Constants;
import com.zalvitro.fragment.bascket.step2.BasketStep2Model;
import com.zalvitro.fragment.user.login.LoginFragment;
import com.zalvitro.helperclass.BasketHelper;
import com.zalvitro.helperclass.PlaceHelper;
import com.zalvitro.interfaces.LogoutUserListener;
import com.zalvitro.interfaces.basket.BasketInterface;
import com.zalvitro.interfaces.place.PlaceInterface;
import com.zalvitro.interfaces.webservice.basket.NewWebApiData;
import com.zalvitro.model.Configs;
import com.zalvitro.model.Place;
import com.zalvitro.model.User;
import com.zalvitro.model.address.Address;
import com.zalvitro.model.basket.Basket;
import com.zalvitro.model.basket.ReplaceProduct;
import com.zalvitro.model.eventbus.BasketChangeItem;
import com.zalvitro.model.eventbus.BasketChangeItemV2;
import com.zalvitro.model.eventbus.BasketItemsReportEvent;
import com.zalvitro.model.product.Products;
import com.zalvitro.model.webapiresponse.IsProfileCompleteResponse;
import com.zalvitro.model.webapiresponse.eventbus.BasketAddItemEventBus;
import com.zalvitro.repository.UserBL;
import com.zalvitro.repository.products.Product;
import com.zalvitro.repository.products.ProductDatabaseManager;
import com.zalvitro.utility.EventAnalytic;
import com.zalvitro.utility.EventForCatDetail;
import com.zalvitro.utility.EventForProductDetails;
import com.zalvitro.utility.EventForProductInSearch;
import com.zalvitro.utility.LoginHelper;
import com.zalvitro.utility.MessageEvent;
import com.zalvitro.utility.TextUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Serves as both the view's presenter and the model's callback target, so model requests report
 * back through the WebApi and login methods below.
 */
class BasketStep1Presenter implements BasketStep1Contract.Presenter, BasketStep1Contract.ModelPresenter {

    private BasketStep1Contract.View mView;
    private BasketStep1Contract.Model mModel;
    /**
     * Read once when the presenter is built. viewCreated and onClickNext use this copy, while
     * other paths ask the model or UserBL again.
     */
    private final User user;


    /**
     * Passes this presenter to the model, so every server result the model gets is delivered back
     * to this instance.
     */
    BasketStep1Presenter(BasketStep1Contract.View view) {
        mView = view;
        mModel = new BasketStep1Model(this);
        user = UserBL.getInstance().getUserInfo();
    }

    private BasketStep1Contract.View getView() {
        return mView;
    }

    private BasketStep1Contract.Model getModel() {
        return mModel;
    }

    /**
     * get data from server for new basket user when
     * 1. swipe refresh
     * 2. receive Event Change In basket
     * 3. receive Event Remove Item From basket
     */
    private void getDataFromServer() {
        // Reads the basket_error flag from the private "me" preferences. A missing key counts as
        // false, so loading goes ahead.
        boolean basketError = Mapbox.getApplicationContext().getSharedPreferences("me", 0).getBoolean("basket_error", false);
        // skip loading while the basket error flag is set; a request already in progress clears the flag
        if (!basketError) {
            // If a request is already running, no new request starts. The else branch only resets
            // the error flag.
            if (!getModel().isWaiting()) {
                getModel().setWaiting(true);
                getView().setRefreshSwipe(true);
                User userInfo1 = getModel().getUserInfo();
                String uuid1 = getModel().getUUID();
                int storeId1 = getModel().getStoreId();
                // A guest has no user id, so null is sent and the server works from the uuid and
                // store id alone.
                getModel().getBasketItemFromServer(userInfo1 != null ? userInfo1.getId() : null, uuid1, storeId1);
            } else
                Mapbox.getApplicationContext().getSharedPreferences("me", 0).edit().putBoolean("basket_error", false).apply();
        }
    }

    /**
     * get data from server for old basket user when
     * 1. swipe refresh
     * 2. receive Event Change In basket
     * 3. receive Event Remove Item From basket
     */
    private void getDataFromServerOld() {
        // Uses the same waiting guard as getDataFromServer but does not check the error flag.
        if (!getModel().isWaiting()) {
            getModel().setWaiting(true);
            getView().setRefreshSwipe(true);
            User userInfo = getModel().getUserInfo();
            String uuid = getModel().getUUID();
            int storeId = getModel().getStoreId();
            getModel().getBasketItemFromServerOld(userInfo != null ? userInfo.getId() : null, uuid, storeId);
        }
    }


    @Override
    public void onDestroy() {
        // Disposes both the model's and the basket helper's subscriptions, so late server replies
        // don't call into a destroyed view.
        getModel().cancelDispose();
        getModel().getBasketHelper().cancelDispose();
    }

    @Override
    public void onClickButtonGotoNextStep() {
        EventAnalytic.send("ZALVITRO_Cart_Continue_Taped|gvbfi|0");
        // Passes the model's fingerprint setting so the view can choose which confirmation dialog
        // to show.
        getView().showDialogFingerPrints(getModel().isFingerPrint());
    }

    @Override
    public void onRefreshList() {
        // A non-empty local product table selects the newer basket request and an empty one
        // selects the older request. The two event handlers below use the same test.
        if (getAllUsers().size() > 0) {
            getDataFromServer();
        } else
            getDataFromServerOld();
    }

    @Override
    public void onReceiveEventChangeItemBasket() {
        if (getAllUsers().size() == 0)
            getDataFromServerOld();
        else
            getDataFromServer();
    }

    @Override
    public void onReceiveEventRemoveItemBasket() {
        if (getAllUsers().size() == 0)
            getDataFromServerOld();
        else
            getDataFromServer();
    }

    @Override
    public void ShowFragmentReplaceProduct(android.view.View view) {
        // The clicked view's tag must hold a Products object; any other tag type throws
        // ClassCastException.
        Products products = (Products) view.getTag();
        User _user = getModel().getUserInfo();
        if (_user != null) {
            getView().showLoadingDialog("در حال دریافت اطلاعات ...");
            // Asks for the first page of 20 replacement candidates for this product in the current
            // store. The reply comes back to WebApiReplaceProductSuccessFulResult or
            // WebApiReplaceProductErrorHappened.
            getModel().getReplacementProductFromServer(_user.getId(), products.getProductId(), getModel().getStoreId(), "", 1, 20);
        } else {
            getView().showLoginDialogMessage(true);
        }

    }

    @Override
    public void onClickNext() {
        // The current place is only used inside the logged-in branch, but there it must not be
        // null.
        Place currentPlace = PlaceHelper.getInstance().getCurrentPlace();
        if (user != null) {
            // PlaceHelper checks the location first. On success the flow goes on to nextPage; if
            // the basket has to change for the new place, the activity closes.
            PlaceHelper.getInstance().getCurrentLocation(getView().getFragment().getActivity(), user.getId(), currentPlace.getSectorPartId(), currentPlace.getLat(), currentPlace.getLng(), null, currentPlace, new PlaceInterface() {
                @Override
                public void WebApiPlaceSuccessFulResult() {
                    nextPage();
                }

                @Override
                public void WebApiChangeBasketSuccessFulResult() {
                    getView().getFragment().getActivity().finish();
                }
            });
        } else {
            getView().showLoginDialogMessage(true);
        }
    }

    private void nextPage() {
        // Keeps the items whose replacement method code is 2 and that have no replacement items.
        // Filtering runs on an io thread and the result is handled on the main thread. For
        // example, if 3 items include 1 with code 2 and count 0, the list size is 1 and the user
        // is asked to choose a replacement.
        Observable.fromIterable(getView().getListItems())
                .filter(products -> products.getReplaceItemsCount() == 0 && products.getReplaceItemMethodCode() == 2)
                .toList()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(products -> {
                    // The flow goes on only when no item is still waiting for a replacement
                    // choice.
                    if (products.size() == 0) {
                        if (getModel().getUserInfo() == null) {
                            LoginFragment.setAfterLoginFragment((MasterFragment) getView().getFragment());
                            getView().showLoginDialogMessage(true);
                        } else {
                            if (getModel().getBasketList() != null && getModel().getBasketList().getItems() != null
                                    && getModel().getBasketList().getItems().size() > 0
                            ) {
                                // getUserInfo is known to be non-null here. A kiosk goes to phone
                                // entry unless the kiosk login setting is 3 and the user is not a
                                // kiosk user; in that case, and when kiosk mode is off, step 2
                                // opens directly.
                                if (Constants.isKioskEnabled() && (Configs.getConfigs().getKioskLogin() != 3 || mModel.getUserInfo().getCustomerType() == Constants.User.USER_TYPE_KIOSK)) {
                                    getView().openEnterPhoneFragment();
                                } else {
                                    goToNextStep();
                                }
                            } else {
                                getView().toast("سبد خالی است.");
                                // An empty basket posts a sticky basket message with 0 so other
                                // screens show it as empty.
                                EventBus.getDefault().postSticky(new MessageEvent("basket", 0));
                            }

                        }
                    } else {
                        getView().toast("لطفا کالای جایگزین را انتخاب نمایید");
                    }
                });
    }

    private void goToNextStep() {
        // Marks the return from step 2 before navigating; onResumed clears the mark.
        mModel.setReturnedFromStep2(true);
        getView().gotoStep2(getModel().getBasketList());
    }

    @Override
    public void WebApiBasketItemSuccessFulResult(Basket basket) {
        // Clears the spinner, the waiting flag and the dialog first, so a later refresh can start.
        getView().setRefreshSwipe(false);
        getModel().setWaiting(false);
        getView().dismissLoadingDialog();
        // Posts the basket as received, even when it is null, before any emptiness check.
        EventBus.getDefault().post(basket);
        getModel().getBasketHelper().setBasket(basket);
        // A basket with at least one item fills the list, stores it on the model and shows the
        // content hidden in viewCreated.
        if (basket != null && basket.getItems() != null && basket.getItems().size() > 0) {
            getView().initList(basket.getItems(), Configs.getConfigs().isActiveCallMe());
            getModel().setBasketList(basket);
            updateView(basket);
            getView().setVisibility(true);
            EventBus.getDefault().postSticky(new BasketItemsReportEvent(basket));
        } else {
            // A null or empty basket shows zero totals, posts a sticky change event and closes the
            // screen.
            Basket basket1 = new Basket();
            basket1.setItems(new ArrayList<>());
            updateView(basket1);
            getView().initList(new ArrayList<>(), Configs.getConfigs().isActiveCallMe());
            BasketChangeItem basketChangeItem = new BasketChangeItem();
            EventBus.getDefault().postSticky(basketChangeItem);
            getView().getFragment().getActivity().finish();
        }
        // Wipes the local product table and rebuilds it from this reply. Once rows exist, later
        // loads use the newer request.
        ProductDatabaseManager.getInstance(Mapbox.getApplicationContext()).clearAllData();
        if (basket != null && basket.getItems() != null) {
            for (int i = 0; i < basket.getItems().size(); i++) {
                // Each insert also posts its own running basket_count, and the final count is
                // posted below.
                addItemToDatabase(basket.getItems().get(i));
            }
        }

        // count distinct product names that still have a quantity in the cart
        List<Product> allUsers = getAllUsers();
        String nameUserDelete = "";
        int count_content = 0;
        // Only the previous row's name is compared, so a name is counted once per run of adjacent
        // rows, at the run's first row, and only when that row's quantity is above zero. For
        // example, rows A(2), A(1), B(0), C(3) give a count of 2.
        for (int i = 0; i < allUsers.size(); i++) {
            if (!nameUserDelete.equals(allUsers.get(i).getName())) {
                if (allUsers.get(i).getShoppingCartQuantity() > 0)
                    count_content = count_content + 1;
            }
            nameUserDelete = allUsers.get(i).getName();
        }

        // Posted sticky so a badge created later still gets the latest count.
        EventBus.getDefault().postSticky(new MessageEvent("basket_count", count_content));

    }

    @Override
    public void WebApiBasketItemErrorHappened(String errorMessage) {
        // Resets the same spinner and waiting flag as the success path, so the user can retry by
        // refreshing.
        getView().setRefreshSwipe(false);
        getModel().setWaiting(false);
        getView().toast(errorMessage);
        getView().dismissLoadingDialog();

    }

    private void updateView(Basket basket) {
        // Counts item rows, not the total quantity. Each label below formats the amount and adds a
        // fixed unit suffix.
        getView().setTexView(BasketStep1Contract.TextViewType.BASKETCOUNT, basket.getItems().size() + " عدد ");
        getView().setTexView(BasketStep1Contract.TextViewType.PRICE_TOTAL, TextUtil.getCurrencyFormat(basket.getTotalPrice()) + " \u0631\u06cc\u0627\u0644 ");
        // The discount is the total price minus the payable price. For example, 120000 minus
        // 100000 gives 20000.
        getView().setTexView(BasketStep1Contract.TextViewType.DISCOUNT, TextUtil.getCurrencyFormat(basket.getTotalPrice() - basket.getTotalOkPrice()) + " \u0631\u064a\u0627\u0644 ");
        getView().setTexView(BasketStep1Contract.TextViewType.PAYMENTPRCE, TextUtil.getCurrencyFormat(basket.getTotalOkPrice()) + " \u0631\u06cc\u0627\u0644 ");
        // Shows this label and the last one as a fixed zero. The sum and discount-ok labels repeat
        // the payable amount.
        getView().setTexView(BasketStep1Contract.TextViewType.JASHNVARE, "0 \u0631\u064a\u0627\u0644 ");
        getView().setTexView(BasketStep1Contract.TextViewType.SUMPRICE, TextUtil.getCurrencyFormat(basket.getTotalOkPrice()) + " \u0631\u064a\u0627\u0644 ");
        getView().setTexView(BasketStep1Contract.TextViewType.DISCOUNTOK, TextUtil.getCurrencyFormat(basket.getTotalOkPrice()) + " \u0631\u064a\u0627\u0644 ");
        getView().setTexView(BasketStep1Contract.TextViewType.ICRMDISCOUNT, "0 \u0631\u064a\u0627\u0644 ");
    }

    @Override
    public void WebApiReplaceProductSuccessFulResult(List<ReplaceProduct> replaceProductList, long productId) {
        getView().dismissLoadingDialog();
        getView().showDialogReplaceProduct(replaceProductList, productId);
    }

    @Override
    public void WebApiReplaceProductErrorHappened(String error) {
        getView().dismissLoadingDialog();
        getView().toast(error);
    }

    @Override
    public void WebApiProductOfferSuccessFulResult(List<Products> productsList) {
        getView().dismissLoadingDialog();
        // Shows the offer panel only for a non-empty list; a null or empty list hides it.
        if (productsList != null && productsList.size() > 0) {
            getView().setOfferVisibility(android.view.View.VISIBLE);
            getView().initOfferProduct(productsList);
        } else {
            getView().setOfferVisibility(android.view.View.GONE);
        }
    }

    @Override
    public void WebApiProductOfferErrorHappened(String errorMessage) {
        getView().toast(errorMessage);
        getView().dismissLoadingDialog();
    }

    @Override
    public void checkIsProfileCompleteResponse(IsProfileCompleteResponse response) {
        // Whatever the profile data says, the view is initialised and the basket loaded, the same
        // as the direct branch in viewCreated.
        mView.dismissLoadingDialog();
        if (response.getData() != null) {
            response.getData().booleanValue();
        }
        getView().initView();
        runInitialTasks();

    }

    /**
     * Shows the target area, fetches the replacement enums only if the helper does not have them
     * yet, then loads the basket using the same choice of request as onRefreshList.
     */
    public void runInitialTasks() {
        mView.setTargetVisibility(android.view.View.VISIBLE);
        if (getModel().getBasketHelper().getEnumReplace() == null)
            getModel().getBasketHelper().getEnumsFromServer(null);
        if (getAllUsers().size() > 0) {
            getDataFromServer();
        } else
            getDataFromServerOld();
    }

    @Override
    public void checkIsProfileCompleteFailed(Throwable e) {
        mView.dismissLoadingDialog();
        mView.toast(e.getMessage());
        // If the profile check fails, the message is shown and the fragment is popped from the
        // back stack.
        mView.popBackStack();
    }

    @Override
    public NewWebApiData.DataBean getCurrentBasket() {
        return mModel.getCurrentBasketData();
    }


    @Override
    public void onClickDeleteBasket() {
        // Acts only when a basket with at least one item has been loaded; getItems must not be
        // null here.
        if (getModel().getBasketList() != null && getModel().getBasketList().getItems().size() > 0) {
            BasketHelper.getInstance().showDialogDeleteBasket(getView().getFragment().getActivity(), new BasketInterface() {
                @Override
                public void WebApiDeleteBasketSuccessFulResult() {
                    // For each item, sticky events tell the detail, search and list screens that
                    // its quantity is now zero, both by name and by product name. The local copy's
                    // quantities are then set to zero.
                    for (int i = 0; i < getModel().getBasketList().getItems().size(); i++) {
                        EventBus.getDefault().postSticky(new BasketChangeItemV2(getModel().getBasketList().getItems().get(i)));
                        EventBus.getDefault().postSticky(new EventForProductDetails(getModel().getBasketList().getItems().get(i).getName(), 0));
                        EventBus.getDefault().postSticky(new EventForProductDetails(getModel().getBasketList().getItems().get(i).getProductName(), 0));
                        EventBus.getDefault().postSticky(new EventForProductInSearch(getModel().getBasketList().getItems().get(i).getProductName(), 0));
                        getModel().getBasketList().getItems().get(i).setShoppingCartQuantity(0);
                        getModel().getBasketList().getItems().get(i).setQuantity(0);
                        // Sets the from_basket_seyyed flag in the "me" preferences.
                        Mapbox.getApplicationContext().getSharedPreferences("me", 0).edit().putBoolean("from_basket_seyyed", true).apply();
                    }
                    // After the loop, zero counts are posted to the add-item and badge listeners,
                    // a change event is posted, and the screen closes.
                    EventBus.getDefault().postSticky(new BasketAddItemEventBus(0));
                    BasketChangeItem basketChangeItem = new BasketChangeItem();
                    EventBus.getDefault().postSticky(basketChangeItem);
                    EventBus.getDefault().postSticky(new MessageEvent("basket_count", 0));
                    getView().getFragment().getActivity().finish();
                }

                @Override
                public void WebApiDeleteBasketErrorHappened(String errorMessage) {

                }
            });
        }
    }

    @Override
    public void viewCreated() {

        // Shows the logout button only in kiosk mode.
        if (Constants.isKioskEnabled()) {
            mView.showLogoutButton();
        }
        // Clears step 2's static cached schedule so step 2 loads fresh data.
        BasketStep2Model.cachedSchedule = null;

        getModel().getBasketHelper().getTimeFromServer();

        // Hides the content until a non-empty basket arrives in WebApiBasketItemSuccessFulResult.
        getView().setVisibility(false);

        if (user != null) {
            getView().showLoadingDialog("در حال دریافت اطلاعات ...");
            // When OTP registration is on and this is not a kiosk, the profile check runs first
            // and continues in checkIsProfileCompleteResponse or checkIsProfileCompleteFailed.
            if (Configs.getConfigs().isActiveOTPRegister() && !Constants.isKioskEnabled()) {
                getModel().checkIsProfileComplete(user.getId());
            } else {
                getView().initView();
                runInitialTasks();
            }
        } else {
            // A guest gets the login prompt and no basket load starts.
            getView().showLoginDialogMessage();
        }

        // Reads the user from UserBL again, separately from the field, and sends the basket log
        // only for a logged-in user.
        User userInfo = UserBL.getInstance().getUserInfo();
        if (userInfo != null) {
            getModel().sendBasketLog(userInfo.getId());
        }
    }

    @Override
    public void onClickItemProducts(Products value) {
        getView().showFragmentProductDetails(value);
    }

    @Override
    public void onClickBack() {
        // Sets back_from_basket and posts a change event so other screens refresh, then closes the
        // activity. After that it always issues the older basket request, whatever the local table
        // holds.
        getView().getFragment().getActivity().getSharedPreferences("me", 0).edit().putBoolean("back_from_basket", true).apply();
        BasketChangeItem basketChangeItem = new BasketChangeItem();
        EventBus.getDefault().postSticky(basketChangeItem);
        getView().getFragment().getActivity().finish();
        User userInfo = getModel().getUserInfo();
        String uuid = getModel().getUUID();
        int storeId = getModel().getStoreId();
        getModel().getBasketItemFromServerOld(userInfo != null ? userInfo.getId() : null, uuid, storeId);
    }

    /**
     * Returns every row of the local product table. Its size decides which basket request to use.
     */
    public List<Product> getAllUsers() {
        return ProductDatabaseManager.getInstance(Mapbox.getApplicationContext()).getAllUsers();

    }

    @Override
    public void onLogoutClicked() {
        BasketStep1Presenter presenter = this;
        // Passes a 10-unit timer. Confirming and the timer's expiry both call
        // onClickClearDataBase; cancelling calls resetLogoutTimer.
        mView.showQuestionDialogTimer(
                10,
                getView().getStringFromResource(R.string.exit_app),
                mView.getStringFromResource(R.string.logout_kiosk),
                view -> onClickClearDataBase(),
                view -> resetLogoutTimer(),
                () -> presenter.onClickClearDataBase()
        );
    }

    private void onClickClearDataBase() {
        mView.showLoadingDialog("لطفا کمی صبر کنید");
        // On success the login activity opens; on error only the loading dialog closes.
        getModel().logOutUser(new LogoutUserListener() {
            @Override
            public void onSuccess() {
                mView.gotoActivtyLogin();
                mView.dismissLoadingDialog();
            }

            @Override
            public void onError(String errorMessage) {
                mView.dismissLoadingDialog();
            }
        });
    }

    @Override
    public void WebApiAddressListSuccessFulResult(BaseSubscriber subscriber, List<Address> list) {

    }

    @Override
    public void onClickReplaceProduct() {

    }

    @Override
    public void resetLogoutTimer() {

    }

    @Override
    public void onEnterPhoneOtp(String phoneNumber) {
        // The OTP flow ends in onSuccessOtpLogin, which goes to step 2 the same way as the direct
        // path.
        mView.openOtpStep2Fragment(phoneNumber);
    }

    @Override
    public void onSuccessOtpLogin() {
        goToNextStep();
    }

    @Override
    public void onResumed() {
        // Clears the return mark set by goToNextStep.
        if (mModel.isReturnedFromStep2()) {
            mModel.setReturnedFromStep2(false);
        }
    }

    @Override
    public void goBackFromStep2() {
        // Only a kiosk with login setting 1 logs in again, passing the kiosk id as both arguments.
        // The result arrives in loginDone, webApiLoginUserIsNotActive or errorInLogin.
        if (Constants.isKioskEnabled() && Configs.getConfigs().getKioskLogin() == 1) {
            mView.showLoadingDialog(R.string.loading);
            mModel.loginFromServer(MasterApplication.getInstance().getKioskId(), MasterApplication.getInstance().getKioskId());
        }
    }

    @Override
    public void loginDone(User user) {
        mView.dismissLoadingDialog();
        // Saves the token before the user row, then LoginHelper marks the user as logged in.
        getModel().saveToken(user.getToken());
        getModel().saveUserInfoAtDb(user);
        LoginHelper.getInstance().loginUser();
    }

    @Override
    public void webApiLoginUserIsNotActive() {
        mView.dismissLoadingDialog();
    }

    @Override
    public void errorInLogin(String errorMessage) {
        mView.dismissLoadingDialog();
        mView.toast(errorMessage);
    }

    /**
     * Copies the item's product name, quantity, product id and both category ids into a local
     * Product row.
     */
    private void addItemToDatabase(Products value) {
        Product product = new Product();
        product.setName(value.getProductName());
        product.setShoppingCartQuantity(value.getQuantity());
        product.setProductId(value.getProductId());
        product.setC3Id(value.getC3Id());
        product.setC4Id(value.getC4Id());
        addUserToDB(product);
    }

    public int addUserToDB(Product product) {
        // The true argument is passed through to the database manager. The returned code selects a
        // branch below and is returned unchanged.
        int result = ProductDatabaseManager
                .getInstance(Mapbox.getApplicationContext())
                .insertUserItem(product,
                        true);
        // Code 0 posts the recount and also an EventForCatDetail with the product's name and
        // quantity. Code 1 and any other code post only the recount, using the same adjacent-name
        // counting as above.
        if (result == 0) {
            List<Product> allUsers = ProductDatabaseManager.getInstance(Mapbox.getApplicationContext()).getAllUsers();
            String nameUserDelete = "";
            int count_content = 0;
            for (int i = 0; i < allUsers.size(); i++) {
                if (!nameUserDelete.equals(allUsers.get(i).getName()))
                    if (allUsers.get(i).getShoppingCartQuantity() > 0)
                        count_content = count_content + 1;

                nameUserDelete = allUsers.get(i).getName();
            }

            EventBus.getDefault().postSticky(new MessageEvent("basket_count", count_content));
            EventBus.getDefault().postSticky(new EventForCatDetail(product.getName(), product.getShoppingCartQuantity()));

        } else if (result == 1) {

            List<Product> allUsers = ProductDatabaseManager.getInstance(Mapbox.getApplicationContext()).getAllUsers();
            String nameUserDelete = "";
            int count_content = 0;
            for (int i = 0; i < allUsers.size(); i++) {
                if (!nameUserDelete.equals(allUsers.get(i).getName()))
                    if (allUsers.get(i).getShoppingCartQuantity() > 0)
                        count_content = count_content + 1;

                nameUserDelete = allUsers.get(i).getName();
            }

            EventBus.getDefault().postSticky(new MessageEvent("basket_count", count_content));
        } else {
            List<Product> allUsers = getAllUsers();
            String nameUserDelete = "";
            int count_content = 0;
            for (int i = 0; i < allUsers.size(); i++) {
                if (!nameUserDelete.equals(allUsers.get(i).getName()))
                    if (allUsers.get(i).getShoppingCartQuantity() > 0)
                        count_content = count_content + 1;

                nameUserDelete = allUsers.get(i).getName();
            }
            EventBus.getDefault().postSticky(new MessageEvent("basket_count", count_content));
        }
        return result;
    }
}
