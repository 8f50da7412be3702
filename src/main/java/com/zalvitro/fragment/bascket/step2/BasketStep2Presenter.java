/*
 * Runs the second checkout step of the basket: it loads the customer's addresses, delivery
 * schedule and basket totals, and shows them in the view. BasketStep2Model sends the server
 * requests and returns results through the ModelPresenter callbacks here. Those callbacks fill a
 * shared BasketSingleton with the default address and delivery name, and they mark the chosen
 * shipping types and time ranges on the schedule beans the view holds. Leaving the step runs in a
 * fixed order: a location check, then checks for address, recipient name and shipping choices,
 * then ShippingCostSettings are built and passed to the view with the summed shipping cost.
 */
package com.zalvitro.fragment.bascket.step2;

import android.view.View;

import com.zalvitro.R;
import com.zalvitro.base.BaseSubscriber;
import com.zalvitro.connection.address.AddressConnection;
import com.zalvitro.core.Constants;
import com.zalvitro.customview.CustomTextView;
import com.zalvitro.helperclass.PlaceHelper;
import com.zalvitro.interfaces.LogoutUserListener;
import com.zalvitro.interfaces.basket.BasketCountInterface;
import com.zalvitro.interfaces.place.PlaceInterface;
import com.zalvitro.model.Place;
import com.zalvitro.model.ShippingCostSettings;
import com.zalvitro.model.User;
import com.zalvitro.model.address.Address;
import com.zalvitro.model.basket.Basket;
import com.zalvitro.model.basket.DeliveryDate;
import com.zalvitro.model.basket.GetScheduleActiveShoppingCartCustomerResponse;
import com.zalvitro.model.basket.GetScheduleActiveShoppingCartCustomerResponse.DataBean.PartItemsBean;
import com.zalvitro.model.basket.GetScheduleActiveShoppingCartCustomerResponse.DataBean.PartItemsBean.DeliverTimesBean;
import com.zalvitro.model.basket.GetScheduleActiveShoppingCartCustomerResponse.DataBean.PartItemsBean.DeliverTimesBean.RangesBean;
import com.zalvitro.model.basket.GetScheduleActiveShoppingCartCustomerResponse.DataBean.PartItemsBean.ShippingTypesBean;
import com.zalvitro.model.webapiresponse.basket.BasketAddressListResponse;
import com.zalvitro.model.webapiresponse.eventbus.EventBusAddressSelect;
import com.zalvitro.repository.UserBL;
import com.zalvitro.utility.BasketSingleton;
import com.zalvitro.utility.EventAnalytic;
import com.zalvitro.utility.Singleton;
import com.zalvitro.utility.TextUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

class BasketStep2Presenter implements BasketStep2Contract.Presenter, BasketStep2Contract.ModelPresenter {

    private BasketStep2Contract.View mView;
    private BasketStep2Contract.Model mModel;
    private final AddressConnection addressConnection;

    /**
     * The model receives this presenter so its server responses come back through the
     * ModelPresenter callbacks below.
     */
    BasketStep2Presenter(BasketStep2Contract.View view) {
        mView = view;
        mModel = new BasketStep2Model(this);
        addressConnection = new AddressConnection();
    }

    public BasketStep2Contract.View getView() {
        return mView;
    }

    protected BasketStep2Contract.Model getModel() {
        return mModel;
    }


    /**
     * Handles the address list response. Any default address is stored in the basket singleton and
     * shown; otherwise the first address is used.
     */
    @Override
    public void WebApiAddressListSuccessFulResult(BaseSubscriber baseSubscriber, Object responses) {
        if (responses instanceof BasketAddressListResponse) {
            BasketAddressListResponse response = (BasketAddressListResponse) responses;
            List<Address> responseList = response.data;
            // With no addresses the cover view is shown, and the completion handler below then has
            // nothing to fall back to.
            if (responseList.size() == 0) {
                getView().getAddressLayout().setBackgroundResource(R.drawable.shape_background_basket_trans);
                getView().getAddressLayoutAll().setBackgroundResource(R.drawable.shape_background_basket_trans);
                getView().getAddressCover().setVisibility(View.VISIBLE);
            }
            getModel().setAddressList(responseList);
            // The iteration runs on the io scheduler and results are delivered on the main thread,
            // so the view is touched only there. If several addresses are flagged default, each
            // one calls setDefault in turn and the last one stays.
            Observable.fromIterable(responseList)
                    .filter(Address::getIsDefault)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(
                            address -> {
                                getModel().getBasketSingleton().setDefault(address);
                                fillAddress();
                            },
                            (Throwable throwable) -> {

                            }, () -> {
                                // no default address in the list: fall back to the first one
                                if (getModel().getBasketSingleton().getDefaultAddress() == null) {
                                    if (responseList.size() > 0) {
                                        getModel().getBasketSingleton().setDefault(responseList.get(0));
                                        fillAddress();
                                    }
                                }
                            });

        }
    }

    /**
     * Shows the singleton's default address. It also stores the recipient name back into the
     * singleton, which nextPage checks later.
     */
    private void fillAddress() {

        Place place = getModel().getPlaceBL().getFirstPlace();
        // With no default yet, an address list request is sent instead, using the same arguments
        // as viewCreated. Its response calls back into WebApiAddressListSuccessFulResult, which
        // sets a default and calls this method again, so the repeat stops once an address exists
        // or the list comes back empty.
        if (getModel().getBasketSingleton().getDefaultAddress() != null) {
            if (getModel().getBasketSingleton().getDefaultAddress().getPlaque() != null) {
                getView().setTextView(BasketStep2Contract.TextViewType.ADREESS, getModel().getBasketSingleton().getDefaultAddress().getAddress() + " پلاک " + getModel().getBasketSingleton().getDefaultAddress().getPlaque());
            } else {
                getView().setTextView(BasketStep2Contract.TextViewType.ADREESS, getModel().getBasketSingleton().getDefaultAddress().getAddress());
            }
            // An empty or null transferee falls back to the address's customer name, so the
            // delivery name is filled in whenever an address is shown.
            if (getModel().getBasketSingleton().getDefaultAddress().getTransferee() != null && getModel().getBasketSingleton().getDefaultAddress().getTransferee().length() != 0) {
                getView().setTextView(BasketStep2Contract.TextViewType.DELIVERY_NAME, "نام تحویل گیرنده:" + getModel().getBasketSingleton().getDefaultAddress().getTransferee());
                getModel().getBasketSingleton().setDeliveryName(getModel().getBasketSingleton().getDefaultAddress().getTransferee());
            } else {
                getView().setTextView(BasketStep2Contract.TextViewType.DELIVERY_NAME, "نام تحویل گیرنده:" + getModel().getBasketSingleton().getDefaultAddress().getCustomerName());
                getModel().getBasketSingleton().setDeliveryName(getModel().getBasketSingleton().getDefaultAddress().getCustomerName());
            }

            getView().setTextView(BasketStep2Contract.TextViewType.MOBILE, "شماره موبایل تحویل گیرنده:" + getModel().getUserInfo().getMobilePhone());

        } else {

            User user = getModel().getUserInfo();
            if (user != null && place != null) {
                getModel().getAddressListFromServer(user.getId(), 1, 20, place.getSectorId().intValue(), null, place.getStoreId());
            }
        }
    }

    @Override
    public void onDestroy() {
        getModel().cancelDispose();
        getModel().getBasketHelper().cancelDispose();
    }


    @Override
    public void onClickNextStep() {
        // The analytics event is sent before any check, so it is recorded even when moving on
        // later fails.
        EventAnalytic.send("ZALVITRO_Cart_Save_Continue_Taped|wpays|0");
        prepareGotoNextStep();
    }

    /**
     * Checks the current location for the logged-in user before leaving the step. A plain success
     * continues to nextPage, while a basket-change result closes the activity. With no user,
     * nothing happens.
     */
    private void prepareGotoNextStep() {
        User user = UserBL.getInstance().getUserInfo();
        Place place = PlaceHelper.getInstance().getCurrentPlace();
        if (user != null) {
            PlaceHelper.getInstance().getCurrentLocation(getView().getFragment().getActivity(), user.getId(), place.getSectorPartId(), place.getLat(), place.getLng(), null, place, new PlaceInterface() {
                @Override
                public void WebApiPlaceSuccessFulResult() {
                    nextPage();

                }

                @Override
                public void WebApiChangeBasketSuccessFulResult() {
                    getView().getFragment().getActivity().finish();
                }
            });
        }
    }

    /**
     * Runs in order each time the fragment's view is created. It clears the earlier delivery time,
     * initialises the view, starts the address, basket-count and config requests, and shows the
     * schedule from the static cache or requests it.
     */
    @Override
    public void viewCreated() {

        if (Constants.isKioskEnabled())
            mView.showLogoutButton();

        // The delivery time is reset here, so a choice from an earlier visit does not carry into
        // this screen.
        getModel().getBasketSingleton().setDeliveryTime(null);

        getView().initView();

        Place place = getModel().getPlaceBL().getFirstPlace();
        if (place != null) {
            getView().setTextSectorName(place.getCityName() + ", " + place.getSectorPartName());
            User model = getModel().getUserInfo();
            if (model != null) {
                getModel().getAddressListFromServer(model.getId(), 1, 20, place.getSectorId().intValue(), null, place.getStoreId());
            }
        }

        // This runs straight after the request above. If the singleton has no default address yet,
        // fillAddress sends a second identical request.
        fillAddress();
        getModel().getBasketHelper().getBasketItemCountFromServer(null, new BasketCountInterface() {
            @Override
            public void BeforeCallService() {

            }

            @Override
            public void WebApiAddItemToBasketSuccessfulResult(int count) {
                // A basket with zero items on the server closes the activity, since there is
                // nothing to check out.
                if (count == 0)
                    getView().getFragment().getActivity().finish();
            }

            @Override
            public void WebApiAddItemToBasketErrorHappened(String message) {

            }

            @Override
            public void WebApiChangeBasketSuccessFulResult() {

            }
        });

        getView().getEtDescription().setText(getModel().getBasketSingleton().getDescription());

        getModel().getConfigsFromServer();

        // The schedule is fetched only when the static cache is empty. A cached response, shared
        // across presenter instances, is reused without a request.
        if (BasketStep2Model.cachedSchedule == null) {
            if (mModel.getUserInfo() != null)
                getModel().getScheduleActiveShoppingCartCustomerConnection(mModel.getUserInfo().getId());
        } else {
            updateScheduleItems(BasketStep2Model.cachedSchedule);
        }
    }


    /**
     * Builds one ShippingCostSettings per schedule part, or returns null after warning the user if
     * any part lacks a choice. For example, with two parts where the first has type code 1
     * selected and the second has type 2 with a selected range, the first entry gets no epochs and
     * the second gets that range's start and end epochs. An empty part list gives an empty list,
     * not null.
     */
    private ArrayList<ShippingCostSettings> getShippingCostSettings() {

        List<PartItemsBean> partItemsBeans = mView.getScheduleItems();

        ArrayList<ShippingCostSettings> shippingCostSettings = new ArrayList<>();

        for (GetScheduleActiveShoppingCartCustomerResponse.DataBean.PartItemsBean p : partItemsBeans) {

            ShippingCostSettings s = new ShippingCostSettings();

            // A fresh sentinel is the default for first(), so the identity check below tells
            // "nothing selected" apart from a real bean.
            ShippingTypesBean noItemModel = new ShippingTypesBean();

            ShippingTypesBean selectedShippingTypesBean = Observable.fromIterable(p.getShippingCostSettings())
                    .filter(ShippingTypesBean::isSelected)
                    .first(noItemModel).blockingGet();

            if (noItemModel == selectedShippingTypesBean) {
                getView().scrollToShippingTypes(p);
                getView().toast(getView().getFragment().getString(R.string.required_shipping_time, p.getTitle()));
                return null;
            }

            // Only type code 2 needs a time range. A type-2 part with null or empty deliver times
            // is still added, without epochs.
            if (selectedShippingTypesBean.getTypeCode() == 2) {
                if (p.getDeliverTimes() != null && p.getDeliverTimes().size() > 0) {

                    DeliverTimesBean.RangesBean noSelectedModel = new DeliverTimesBean.RangesBean();

                    // Ranges from every day of the part are flattened, and the first selected one
                    // is used.
                    DeliverTimesBean.RangesBean selectedModel = Observable.fromIterable(p.getDeliverTimes())
                            .flatMap(deliverTimesBean -> Observable.fromIterable(deliverTimesBean.getRanges()))
                            .filter(RangesBean::isSelected)
                            .first(noSelectedModel).blockingGet();

                    if (selectedModel == noSelectedModel) {
                        getView().toast(getView().getFragment().getString(R.string.required_choose_time, p.getTitle()));
                        fillAddress();
                        return null;
                    }

                    if (selectedShippingTypesBean.getTypeCode() == 2) {
                        s.setShippingStartTimeEpoch(selectedModel.getStartEpoch());
                        s.setShippingFinishTimeEpoch(selectedModel.getEndEpoch());
                    }

                }
            }

            s.setStoreId(p.getStoreId());
            s.setShippingCostSettingsId(selectedShippingTypesBean.getId());
            s.setShippingTypeCode(selectedShippingTypesBean.getTypeCode());

            shippingCostSettings.add(s);
        }

        return shippingCostSettings;
    }

    /**
     * Requests delivery times only when the helper holds none. The loading dialog is dismissed in
     * WebApiDeliveryTimeSuccessFulResult or WebApiDeliveryTimeErrorHappened.
     */
    @Override
    public void onClickShowDialogDeliveryTime() {
        if (getModel().getBasketHelper().getDeliveryTime() == null
                || getModel().getBasketHelper().getDeliveryTime().size() == 0) {
            getView().showLoadingDialog("لطفا منتظر باشید ...");
            getModel().getDeliveryTimeFromServer(getModel().getUserInfo().getId());
            getModel().setShowDialogDeliveryTime(true);
        }
    }

    /**
     * Needs onTimeClicked to have set the selected part item first. It records the chosen day and
     * range in the singleton and marks that range as the only selected one in the part.
     */
    @Override
    public void userChooseTime(RangesBean rangesBean, DeliverTimesBean day) {

        BasketSingleton.getInstance().setSelectedScheduleDate(day);
        BasketSingleton.getInstance().setSelectedScheduleTime(rangesBean);

        // Every range of the part is cleared first, so at most one stays selected.
        // getShippingCostSettings and onTimeClicked each take a single selected range.
        for (GetScheduleActiveShoppingCartCustomerResponse.DataBean.PartItemsBean.DeliverTimesBean deliverTimesBean : getModel().getSelectedPartItem().getDeliverTimes()) {
            for (GetScheduleActiveShoppingCartCustomerResponse.DataBean.PartItemsBean.DeliverTimesBean.RangesBean rangesBeanVar : deliverTimesBean.getRanges()) {
                rangesBeanVar.setSelected(false);
            }
        }


        rangesBean.setSelected(true);

        // Building the button text can throw, for example on a null date. The error is only
        // printed, and the item is still refreshed below.
        try {
            mModel.getSelectedPartItem().setButtonText(day.getDateStr() + " (" + rangesBean.getTitle() + ")");
        } catch (Exception e) {
            e.printStackTrace();
        }
        mView.notifyTimeItemChange(mModel.getSelectedPartItem());
    }


    @Override
    public void onClickEditAddress() {
        // Opening the address screen needs an existing default address, whose id is passed along.
        // Otherwise the user gets a confirm dialog asking them to add one.
        if (getModel().getBasketSingleton().getDefaultAddress() != null) {
            Singleton.getInstance().setUserComesFromMainPage(false);
            Singleton.getInstance().setUserComesFromLogin(false);
            EventAnalytic.send("ZALVITRO_Cart_Progress_Change_Address|hrfhd|0");
            getView().showFragmentBasketAddress(getModel().getBasketSingleton().getDefaultAddress().getId());
        } else {
            mView.showConfirmDialog("شما هنوز آدرسی ثبت نکرده اید. لطفا آدرس جدید اضافه نمایید", null);
        }
    }

    /**
     * The picked address becomes both the selected and the default address before the view is
     * refilled.
     */
    @Override
    public void onReceivedItem(EventBusAddressSelect eventBusItem) {
        getModel().getBasketSingleton().setSelectedAddress(eventBusItem.getSelectedAddress());
        getModel().getBasketSingleton().setDefault(eventBusItem.getSelectedAddress());
        fillAddress();
    }

    /**
     * The phone shown is the singleton's phone number if it is not empty, then the user's mobile,
     * then an empty string.
     */
    @Override
    public void onClickEditName() {
        getView().showDialogEditName(getModel().getBasketSingleton().getDeliveryName() != null ? getModel().getBasketSingleton().getDeliveryName() : "", !TextUtil.isEmpty(getModel().getBasketSingleton().getPhoneNumber()) ? getModel().getBasketSingleton().getPhoneNumber() : getModel().getUserInfo().getMobilePhone() != null ? getModel().getUserInfo().getMobilePhone() : "");
    }

    @Override
    public void setDeliveryName(String name) {
        getModel().getBasketSingleton().setDeliveryName(name);
        getView().setTextView(BasketStep2Contract.TextViewType.DELIVERY_NAME, "نام تحویل گیرنده: " + name);
    }


    @Override
    public void onClickBack() {
        getView().popBackStack();
    }

    /**
     * Changing either discount flag recomputes the totals from the helper's current basket.
     */
    @Override
    public void setUseIcrmDiscount(boolean use) {
        getModel().getBasketSingleton().setUseIcrmDiscount(use);
        updateView(getModel().getBasketHelper().getBasketItem());

    }

    @Override
    public void setUseSpecialDiscount(boolean use) {
        getModel().getBasketSingleton().setUseSpecialDiscount(use);
        updateView(getModel().getBasketHelper().getBasketItem());
    }

    @Override
    public void onClickAddAddress() {
        Singleton.getInstance().setUserComesFromMainPage(false);
        Singleton.getInstance().setUserComesFromLogin(false);
        EventAnalytic.send("ZALVITRO_Cart_Progress_Add_New_Address|wgoyj|0");
        getView().showAddAddressFragment();
    }


    /**
     * Stores the tapped part for userChooseTime and opens the time dialog with its selected range,
     * or null if none. If several ranges were selected, the last one found wins.
     */
    @Override
    public void onTimeClicked(PartItemsBean item) {
        mModel.setSelectedPartItem(item);

        GetScheduleActiveShoppingCartCustomerResponse.DataBean.PartItemsBean.DeliverTimesBean.RangesBean selected = null;

        for (DeliverTimesBean deliverTime : item.getDeliverTimes()) {
            for (RangesBean range : deliverTime.getRanges()) {
                if (range.isSelected()) {
                    selected = range;
                }
            }
        }
        getView().showDialogDeliveryTime(item.getDeliverTimes(), selected);
    }

    @Override
    public void onShippingTypeChangeListener(ShippingTypesBean shippingTypesBean) {
        updateView(getModel().getBasketHelper().getBasketItem());
    }

    /**
     * The checks run in order: default address, then recipient name (skipped in kiosk mode), then
     * shipping choices. Each failure shows a toast and stops.
     */
    private void nextPage() {
        if (getModel().getBasketSingleton().getDefaultAddress() == null) {
            getView().toast("لطفا ادرس خود را وارد کنید");
            fillAddress();
            return;
        }

        if (!Constants.isKioskEnabled())
            if (getModel().getBasketSingleton().getDeliveryName() == null
                    || getModel().getBasketSingleton().getDeliveryName().length() == 0) {
                getView().toast("نام گیرنده را وارد کنید");
                fillAddress();
                return;
            }

        // This call only validates. It shows its own warning and returns null, and the list it
        // builds is thrown away.
        if (getShippingCostSettings() == null)
            return;

        getModel().getBasketSingleton().setDescription(getView().getEtDescription().getText().toString());
        gotoNextStep();
    }

    /**
     * Builds the shipping settings again from the same schedule items, which just passed
     * validation in nextPage.
     */
    private void gotoNextStep() {
        getView().gotoNextStep(getShippingCostSettings(), calcShippingCost());
    }


    @Override
    public CustomTextView getLowMargin() {
        return getView().getLowMargin();
    }


    /**
     * Shows a question dialog with 10L as its timer value. The first and last callbacks both log
     * out; the second calls resetLogoutTimer, whose body is empty.
     */
    @Override
    public void onLogoutClicked() {

        mView.showQuestionDialogTimer(10L, getView().getStringFromResource(R.string.exit_app)
                , mView.getStringFromResource(R.string.logout_kiosk),
                view -> onClickClearDataBase()
                , view -> resetLogoutTimer()
                , () -> onClickClearDataBase());
    }

    /**
     * On success the view moves to login before the loading dialog is dismissed. On error the
     * dialog is only dismissed, and no message is shown.
     */
    private void onClickClearDataBase() {
        mView.showLoadingDialog("لطفا کمی صبر کنید");
        getModel().logOutUser(new LogoutUserListener() {
            @Override
            public void onSuccess() {
                mView.gotoActivtyLogin();
                mView.dismissLoadingDialog();
            }

            @Override
            public void onError(String message) {
                mView.dismissLoadingDialog();
            }
        });

    }


    @Override
    public void resetLogoutTimer() {

    }

    @Override
    public void WebApiShoppingTypeErrorHappened(String message) {
        mView.toast(message);
    }


    /**
     * A basket that exists but has a null item list is treated as emptied, and the activity is
     * closed.
     */
    private void updateView(Basket basket) {

        if (basket != null && basket.getItems() == null) {
            getView().toast("سبد خرید شما خالی شد.");
            getView().getFragment().getActivity().finish();
            return;
        }

        try {
            getView().setTextView(BasketStep2Contract.TextViewType.BASKETCOUNT, basket.getItems().size() + " عدد ");

            getView().setTextView(BasketStep2Contract.TextViewType.PRICE_TOTAL, TextUtil.getCurrencyFormat(basket.getTotalPrice()) + " ریال ");

            // The discount is the total price minus the total OK price, and the payment is the
            // total OK price plus shipping. For example, a total of 1,000,000, an OK price of
            // 900,000 and shipping of 50,000 show a discount of 100,000 and a payment of 950,000.
            getView().setTextView(BasketStep2Contract.TextViewType.DISCOUNT, TextUtil.getCurrencyFormat(basket.getTotalPrice() - basket.getTotalOkPrice()) + " ريال ");

            long transferPrice = calcShippingCost();
            long paymentPrice = basket.getTotalOkPrice() + transferPrice - 0 - 0;
            getView().setTextView(BasketStep2Contract.TextViewType.PAYMENTPRCE, TextUtil.getCurrencyFormat(paymentPrice) + " ریال ");

            getView().setTextView(BasketStep2Contract.TextViewType.TRANSFER_COST, TextUtil.getCurrencyFormat(transferPrice) + " ریال ");

            getView().setTextView(BasketStep2Contract.TextViewType.JASHNVARE, "0 ريال ");

            getView().setTextView(BasketStep2Contract.TextViewType.SUMPRICE, TextUtil.getCurrencyFormat(basket.getTotalOkPrice()) + " ريال ");


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Adds the cost of every selected shipping type across all parts of the view's schedule items.
     * For example, one part with a selected cost of 30,000 and another with 20,000 give 50,000.
     * With no parts or no selections the result is 0.
     */
    private long calcShippingCost() {
        List<PartItemsBean> scheduleItems = mView.getScheduleItems();

        long transferPrice = 0;
        for (PartItemsBean scheduleItem : scheduleItems) {
            for (ShippingTypesBean shippingTypesBean : scheduleItem.getShippingCostSettings()) {
                if (shippingTypesBean.isSelected())
                    transferPrice += shippingTypesBean.getCost();
            }
        }
        return transferPrice;
    }


    /**
     * The returned dates are not used here; the response only closes the loading dialog and
     * updates the low-margin message.
     */
    @Override
    public void WebApiDeliveryTimeSuccessFulResult(List<DeliveryDate> response) {
        getView().dismissLoadingDialog();
        mView.setLowMarginMessage();
    }

    @Override
    public void WebApiDeliveryTimeErrorHappened(String error) {
        getView().dismissLoadingDialog();
        getView().toast(error);
    }


    @Override
    public void WebApiErrorHappened(String errorMessage) {
        getView().toast(errorMessage);
    }

    @Override
    public void WebApiShoppingTimeSuccessFulResult(long serializedDateTime) {
    }


    @Override
    public void WebApiSuccessScheduleFromServer(GetScheduleActiveShoppingCartCustomerResponse response) {

        // The response is stored in the static cache that viewCreated reads, so later screens skip
        // the request.
        BasketStep2Model.cachedSchedule = response;

        boolean lowMarginProduct = false;
        // The item lists of all parts are scanned; any item with lowMargin above zero shows the
        // low-margin notice.
        outer:
        for (PartItemsBean part : response.getData().getPartItems()) {
            for (int i = 0; i < part.getItems().size(); i++) {
                if (part.getItems().get(i).getLowMargin() > 0) {
                    lowMarginProduct = true;
                    break outer;
                }
            }
        }

        // The low-margin view is shown or hidden on every response, so a stale state from an
        // earlier schedule is replaced.
        if (lowMarginProduct)
            getView().getLowMargin().setVisibility(View.VISIBLE);
        else
            getView().getLowMargin().setVisibility(View.GONE);

        updateScheduleItems(response);
    }

    /**
     * Runs synchronously, since no scheduler is set. Parts offering exactly one shipping type get
     * it preselected.
     */
    public void updateScheduleItems(GetScheduleActiveShoppingCartCustomerResponse response) {
        final List<PartItemsBean> partItems = response.getData().getPartItems();
        Observable.fromIterable(partItems)
                .map(partItemsBean -> {

                    // a single shipping type is selected automatically
                    if (partItemsBean.getShippingCostSettings().size() == 1)
                        partItemsBean.getShippingCostSettings().get(0).setSelected(true);

                    return partItemsBean;
                })
                .doOnComplete(() -> {
                    // The items must reach the view before updateView, because calcShippingCost
                    // reads the view's schedule items to total the shipping cost.
                    mView.addScheduleItems(partItems);
                    updateView(getModel().getBasketHelper().getBasketItem());
                })
                .subscribe();
    }
}
