/*
 * Runs the final checkout step of the basket: it loads wallet credit, payment types, club (Icrm)
 * discounts and discount codes, recomputes the displayed totals, then submits the basket as an
 * order and starts the chosen payment. State is shared through BasketSingleton (payment type,
 * club, discount code, pos, order, receipt total, wallet balance) and the model, which calls back
 * into this presenter through the ModelPresenter methods. The usual path is viewCreated, which
 * fires the background requests, then onClickStepDone, onClickPay, nextPage1 and shoppingToOrder.
 * The model then answers through WebApiShoppingToOrderSuccessFulResult or one of its variants,
 * which routes to in-app payment, a bank page, a wallet charge or a wallet payment. The success
 * callbacks clear the local product table and post a sticky basket count of 0.
 */
package com.zalvitro.fragment.bascket.step3;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.mapbox.mapboxsdk.Mapbox;
import com.zalvitro.R;
import com.zalvitro.base.BaseSubscriber;
import com.zalvitro.base.MasterApplication;
import com.zalvitro.connection.customerWallet.WalletConnection;
import com.zalvitro.core.Constants;
import com.zalvitro.core.Enums;
import com.zalvitro.helperclass.BasketHelper;
import com.zalvitro.helperclass.PlaceHelper;
import com.zalvitro.interfaces.LogoutUserListener;
import com.zalvitro.interfaces.basket.BasketCountInterface;
import com.zalvitro.interfaces.basket.BasketInterface;
import com.zalvitro.interfaces.place.PlaceInterface;
import com.zalvitro.interfaces.webservice.BaseResponseInterface;
import com.zalvitro.model.Configs;
import com.zalvitro.model.DiscountCode;
import com.zalvitro.model.Place;
import com.zalvitro.model.Pos;
import com.zalvitro.model.ShippingCostSettings;
import com.zalvitro.model.Transaction;
import com.zalvitro.model.User;
import com.zalvitro.model.address.Address;
import com.zalvitro.model.basket.Basket;
import com.zalvitro.model.basket.PaymentType;
import com.zalvitro.model.eventbus.BasketChangeItem;
import com.zalvitro.model.eventbus.BasketRemoveItemEventBuss;
import com.zalvitro.model.eventbus.CanBackEventBus;
import com.zalvitro.model.eventbus.EventBusRefreshHybridSwitch;
import com.zalvitro.model.icrm.Icrm;
import com.zalvitro.model.inappapiresponse.StartPaymentInAppResponse;
import com.zalvitro.model.webapiresponse.basket.DiscountCodeResponse;
import com.zalvitro.model.webapiresponse.basket.ShoppingToOrderResponse;
import com.zalvitro.model.webapiresponse.wallet.GetCreditResponse;
import com.zalvitro.repository.UserBL;
import com.zalvitro.repository.place.PlaceBL;
import com.zalvitro.repository.products.Product;
import com.zalvitro.repository.products.ProductDatabaseManager;
import com.zalvitro.utility.BasketSingleton;
import com.zalvitro.utility.EventAnalytic;
import com.zalvitro.utility.EventForProductDetails;
import com.zalvitro.utility.KeyboardHelper;
import com.zalvitro.utility.MessageEvent;
import com.zalvitro.utility.TextUtil;
import com.zalvitro.utility.preference.MyPreference;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Serves both the view-facing presenter contract and the model's callback contract; the
 * constructor passes this to the model so every network result returns here.
 */
class BasketStep3Presenter implements BasketStep3Contract.Presenter, BasketStep3Contract.ModelPresenter {

    /**
     * Package-visible so it can be set from outside; it is unbound from the fragment's context
     * once a V2 order response succeeds.
     */
    ServiceConnection serviceConnection;
    private BasketStep3Contract.View mView;
    private BasketStep3Contract.Model mModel;
    /**
     * Cached in viewCreated and read later in the wallet response callback to rewrite payment type
     * descriptions.
     */
    private BasketHelper helper;

    BasketStep3Presenter(BasketStep3Contract.View view) {
        mView = view;
        mModel = new BasketStep3Model(this);
    }

    /**
     * The club's discount by the club's redeem type, or 0 when the basket does not use it.
     */
    private long clubDiscount() {
        // Returns a non-zero amount only when the club list is loaded, the use flag is on and the
        // club is active; with the flag off it returns 0 even if a club entry is selected, and any
        // other redeem type also leaves 0.
        long discountIcrm = 0;
        List<Icrm> icrm = getModel().getBasketHelper().getIcrm();
        if (icrm != null && getModel().getBasketSingleton().isUseIcrmDiscount() && getModel().getConfigs().isClubActive()) {
            int type = getModel().getBasketSingleton().getClub().getType();
            if (type == Enums.CalculateRedeemPointType.ClubOnly.getType()) {
                discountIcrm = getModel().getBasketSingleton().getClub().getPointDiscount();
            }
            if (type == Enums.CalculateRedeemPointType.SpecialOnly.getType()) {
                discountIcrm = getModel().getBasketSingleton().getClub().getSpecialDiscount();
            }
            if (type == Enums.CalculateRedeemPointType.SpecialAndClub.getType()) {
                discountIcrm = getModel().getBasketSingleton().getClub().getTotalDiscount();
            }
        }
        return discountIcrm;
    }

    private BasketStep3Contract.View getView() {
        return mView;
    }

    private BasketStep3Contract.Model getModel() {
        return mModel;
    }

    @Override
    public void setShippingCostFromIntent(long shippingCost) {
        // This value feeds the payable sum in updateView and getWalletFromServer, and it is sent
        // with the club discount request.
        getModel().setShippingCost(shippingCost);
    }

    @Override
    public void viewCreated() {

        // In kiosk mode a logout button is offered in place of normal navigation.
        if (Constants.isKioskEnabled())
            mView.showLogoutButton();

        // goPayment is false here, so the response only refreshes the credit label, the balance
        // and the stored credit response; no order is placed.
        getWalletFromServer(false);

        // Back is hidden only when kiosk mode is on and kiosk login mode equals 2, the same case
        // in which onPaused sends the user to login.
        getView().setBackButtonVisibility(Constants.isKioskEnabled() && Configs.getConfigs().getKioskLogin() == 2 ? View.GONE : View.VISIBLE);

        helper = getModel().getBasketHelper();

        // Resets the club to an empty Icrm on every creation, so an earlier selection is not
        // carried into this screen; updateView then reads the empty entry's type.
        getModel().getBasketSingleton().setClub(new Icrm());
        getView().initView(getModel().getConfigs().isClubActive());
        // First render uses only the cached basket and shipping cost; it is redrawn again when the
        // club and wallet responses arrive.
        updateView(helper.getBasketItem(), mModel.getShippingCost());

        try {
            // Stores the basket's ok price as the receipt total that
            // WebApiShoppingToOrderSuccessFulResult later subtracts discounts from; any exception,
            // such as a null basket, is printed and ignored.
            BasketSingleton.getInstance().setTotalRecipt(helper.getBasketItem().getTotalOkPrice());
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Payment types are fetched only when none are cached; both paths end in initPaymentList
        // so the first type is preselected.
        if (helper.getPaymentType() == null || helper.getPaymentType().size() == 0) {
            helper.getPaymentTypeFromServer(new BasketInterface() {
                @Override
                public void WebApiDeleteBasketErrorHappened(String message) {
                    getView().toast(message);
                }

                @Override
                public void WebApiDeleteBasketSuccessFulResult() {
                    initPaymentList();
                }
            }, getModel().getUserInfo().getId());
        } else
            initPaymentList();

        // A returned basket item id of 0 finishes the activity, so checkout closes when the server
        // reports nothing in the basket.
        getModel().getBasketHelper().getBasketItemCountFromServer(null, new BasketCountInterface() {
            @Override
            public void BeforeCallService() {

            }

            @Override
            public void WebApiAddItemToBasketSuccessfulResult(int BasketItemId) {
                if (BasketItemId == 0) {
                    getView().getFragment().getActivity().finish();
                }
            }

            @Override
            public void WebApiAddItemToBasketErrorHappened(String ErrorMessage) {
            }

            @Override
            public void WebApiChangeBasketSuccessFulResult() {

            }
        });

        // Fetching club discounts triggers its own redraw in both its success and error callbacks.
        getIcrmDiscountFromServer();

        getView().getEtDescription().setMaxCharacters(Configs.getConfigs().getCaseCharacterLimit());

        getView().initClubView(false);
        // Refills the input with a code that was applied earlier, so returning to this step keeps
        // it visible.
        if (getModel().getBasketSingleton() != null && getModel().getBasketSingleton().getDiscountCode() != null)
            mView.setDiscountCode(getModel().getBasketSingleton().getDiscountCode().getCode());

        getView().addValidatorForInputBoxes();

    }

    /**
     * Hides the discount row and shows a loading dialog before the request. A response with a
     * non-empty data list counts as applied; an empty or null list shows the server message
     * instead. Either way a hybrid switch refresh is posted 400 ms later.
     */
    private void getDiscountCodeFromServer(String code) {
        getView().setVisibility(BasketStep3Contract.VisibilityType.TV_DISCOUNTCODE, View.GONE);
        getView().showLoadingDialog("لطفا منتظر باشید ...");

                getModel().getBasketHelper().getDiscountCode(code, new BaseResponseInterface() {
                    @Override
                    public void onDataReceived(BaseSubscriber caller, Object result) {
                        DiscountCodeResponse response = (DiscountCodeResponse) result;
                        if (response.data != null && response.data.size() != 0) {
                            if (getView() != null) {
                                getView().dismissLoadingDialog();
                                getView().toast("کد تخفیف اعمال شد.");
                                EventBus.getDefault().post(new EventForDiscount());
                                // Posted through a Handler on the callback thread's looper, so the
                                // redraw and the club discount refetch run 400 ms after the code
                                // is stored.
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        updateView();
                                        getIcrmDiscountFromServer();
                                    }
                                }, 400);
                            }
                        } else {
                            getView().dismissLoadingDialog();
                            getView().toast("" + response.getMessage());
                        }
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                EventBus.getDefault().post(new EventBusRefreshHybridSwitch());
                            }
                        }, 400);
                    }

                    @Override
                    public void onErrorReceived(BaseSubscriber caller, Throwable error) {
                        if (getView() != null) {
                            BasketStep3Fragment.mustGoToDoneStep = false;
                            getView().dismissLoadingDialog();
                            // Prefers the cause's message when the cause exists and has one;
                            // otherwise it uses the error's own message.
                            getView().toast((error.getCause() != null && error.getCause().getMessage() != null ? error.getCause() : error).getMessage());
                            getView().setVisibility(BasketStep3Contract.VisibilityType.TV_DISCOUNTCODE, View.GONE);
                            updateView();
                        }
                    }
                });
    }

    /**
     * Requires at least one payment type, since it reads element 0. The first type becomes the
     * selection, and if it has online methods the first of them becomes the pos; with an empty
     * methods list the pos is left as it was.
     */
    private void initPaymentList() {
        BasketHelper basketHelper = getModel().getBasketHelper();
        getModel().getBasketSingleton().setPaymentType(basketHelper.getPaymentType().get(0));
        if (basketHelper.getPaymentType().get(0).getOnlineMethods() != null && basketHelper.getPaymentType().get(0).getOnlineMethods().size() > 0)
            BasketSingleton.getInstance().setPos(basketHelper.getPaymentType().get(0).getOnlineMethods().get(0));
        getView().initPaymentType(basketHelper.getPaymentType(), getModel().getBasketSingleton().getPaymentType());
    }

    @Override
    public void onDestroy() {
        // Cancels pending subscriptions of both model and helper so no callback touches a
        // destroyed view.
        getModel().cancelDispose();
        getModel().getBasketHelper().cancelDispose();
    }

    @Override
    public void getWalletFromServer(boolean goPayment) {

        if (goPayment)
            getView().showLoadingDialog("");

        WalletConnection<GetCreditResponse> getCreditResponseGetCreditConnection = new WalletConnection<>();

        // The disposable is handed to the model so onDestroy can cancel this request.
        getModel().addDispose(getCreditResponseGetCreditConnection.call(getCreditResponseGetCreditConnection.getCreditResponse(getModel().getUserInfo().getMobilePhone()), new BaseResponseInterface() {
            @Override
            public void onDataReceived(BaseSubscriber caller, Object result) {


                // The same formatted string is used for the credit label and as the description of
                // matching payment types below.
                String creditStr = mView.getFragment().getString(R.string.profile_credit, TextUtil.getCurrencyFormat(((GetCreditResponse) result).getData().getCredit()));
                mView.setCredit(creditStr);

                mView.tvBalance().setText(String.format("%s ريال", TextUtil.getCurrencyFormat(Long.valueOf(((GetCreditResponse) result).getData().getCredit()))));

                BasketSingleton.getInstance().setWalletBalance(((GetCreditResponse) result).getData().getCredit());

                // Every payment type with status code 3 gets the credit string as its description;
                // subscribeOn io and observeOn main make setDescription run on the main thread.
                Observable.fromIterable(helper.getPaymentType()).
                        observeOn(AndroidSchedulers.mainThread()).
                        subscribeOn(Schedulers.io()).
                        filter(paymentType -> paymentType.getStatusCode() == 3).
                        subscribe(paymentType -> paymentType.setDescription(creditStr));

                mModel.setCreditResponse((GetCreditResponse) result);


                long discountIcrm = clubDiscount(), discountCode, sumPrice;

                Basket basket = helper.getBasketItem();

                discountCode = getModel().getBasketSingleton().getDiscountCode() != null && getModel().getBasketSingleton().getDiscountCode().isIsActive() ? getModel().getBasketSingleton().getDiscountCode().getDiscountAmount() : 0;

                // For example, an ok price of 400,000, shipping 30,000, club discount 20,000 and
                // code 10,000 give 400,000 ريال to compare with the credit.
                sumPrice = basket.getTotalOkPrice() + mModel.getShippingCost() - discountIcrm - discountCode;


                if (goPayment) {

                    getView().showLoadingDialog("");
                    // Falls back to the first payment type if none was chosen before routing.
                    if (getModel().getBasketSingleton().getPaymentType() == null)
                        initPaymentList();

                    // Both credit card flags on: submit the order and go to payment. Only the
                    // first flag on: start a wallet payment on the order already stored, with pos
                    // id 0 when no pos is set. Neither flag: submit without payment only if the
                    // credit covers sumPrice; credit 350,000 against 400,000 shows a failure toast
                    // instead.
                    if (BasketSingleton.getInstance().isPayByCreditCard() && BasketSingleton.getInstance().isPayByCreditCard2()) {
                        shoppingToOrder(true);
                    } else if (BasketSingleton.getInstance().isPayByCreditCard() && !BasketSingleton.getInstance().isPayByCreditCard2()) {
                        Pos pos = getModel().getBasketSingleton().getPos();

                        int posId =0;
                        if(pos != null)
                        {
                            posId =pos.getId();
                        }

                        getModel().getBasketSingleton().setOrder(getModel().getBasketSingleton().getOrder());

                        mView.showLoadingDialog("");
                        // Reads the id of an order stored earlier in the singleton, so an order
                        // must already exist when this branch runs.
                        getModel().StartWalletPayment(getModel().getUserInfo().getMobilePhone(), getModel().getBasketSingleton().getOrder().getId(),posId, 2);
                    } else {
                        if (((GetCreditResponse) result).getData().getCredit() >= sumPrice) {
                            shoppingToOrder(false);
                        } else {
                            mView.toast("پرداخت ناموفق");
                        }
                    }
                }
            }

            @Override
            public void onErrorReceived(BaseSubscriber caller, Throwable error) {
                // Errors are shown only when a payment was requested; background refreshes fail
                // silently.
                if (goPayment && getView() != null) {
                    getView().dismissLoadingDialog();
                    getView().toast("پرداخت ناموفق");
                }
            }
        }));
    }

    @Override
    public boolean isSelectedPaymentType() {
        return mModel.isSelectedPaymentType();
    }

    @Override
    public void onClickStepDone() {

        // An invalid input box stops the flow here with an animation, before any analytics or
        // requests.
        if (!getView().validateInputBox()) {
            getView().animateInputBox();
            return;
        }

        if (mModel.isSelectedPaymentType()) {


            EventAnalytic.send("ZALVITRO_Cart_Final_Confirm_Taped|szoqq|1");

            // Disabled to block a second tap; it is re-enabled in both place callbacks inside
            // onClickPay.
            getView().btnConfirm().setEnabled(false);
            mView.updateEventValues();
            onClickPay();

        } else
            getView().toast("لطفا نحوه پرداخت را انتخاب نمایید");

    }

    @Override
    public void setPaymentType(PaymentType paymentType) {
        // Redraws because the wallet row and payable amount in updateView depend on whether the
        // selected type has status code 3.
        getModel().getBasketSingleton().setPaymentType(paymentType);
        updateView();
        showBankView();
    }

    private void showBankView() {


        if (getModel().getBasketSingleton().getPaymentType() == null || !getModel().getBasketSingleton().getPaymentType().isOnline()) {
            getView().setVisibility(BasketStep3Contract.VisibilityType.POS, View.VISIBLE);
        } else
            getView().setVisibility(BasketStep3Contract.VisibilityType.POS, View.VISIBLE);

    }

    @Override
    public void onClickBack() {
        // Posted sticky so the earlier step receives the change even if it subscribes after this
        // post.
        BasketChangeItem event = new BasketChangeItem();
        EventBus.getDefault().postSticky(event);

        Intent i = new Intent();
        // Delivers RESULT_OK straight to the target fragment before popping, so a target fragment
        // must have been set on this fragment.
        mView.getFragment().getTargetFragment().onActivityResult(mView.getFragment().getTargetRequestCode(), Activity.RESULT_OK, i);

        getView().popBackStack();
    }

    @Override
    public void onClickPay() {

        // Confirms the current place with the server before ordering. A success result re-enables
        // the button and continues to nextPage1; a basket change result finishes the activity.
        // When there is no user, nothing is sent.
        User user = UserBL.getInstance().getUserInfo();

        Place place = PlaceHelper.getInstance().getCurrentPlace();
        if (user != null) {
            PlaceHelper.getInstance().getCurrentLocation(getView().getFragment().getActivity(),
                    user.getId(), place.getSectorPartId(),
                    place.getLat(),
                    place.getLng(),
                    null,
                    place, new PlaceInterface() {
                        @Override
                        public void WebApiPlaceSuccessFulResult() {
                            getView().btnConfirm().setEnabled(true);
                            nextPage1();
                        }

                        @Override
                        public void WebApiChangeBasketSuccessFulResult() {
                            getView().getFragment().getActivity().finish();
                            getView().btnConfirm().setEnabled(true);
                        }
                    });
        }


    }

    /**
     * Only when both credit card flags are on is the order submitted with goForPayment true; one
     * flag alone gives false.
     */
    private void nextPage1() {
        if (BasketSingleton.getInstance().isPayByCreditCard() && BasketSingleton.getInstance().isPayByCreditCard2())
            shoppingToOrder(true);
        else
            shoppingToOrder(false);
    }

    /**
     * Each check below shows a toast and returns before the loading dialog appears, so a failed
     * check leaves no dialog open. The checks run in this order: non-empty basket, default
     * address, logged-in user, payment type.
     */
    private void shoppingToOrder(boolean goForPayment) {
        Basket basket = getModel().getBasketHelper().getBasketItem();

        if (basket == null || basket.getItems() == null || basket.getItems().size() == 0) {
            getView().toast("مشکل در دریافت سبد");
            return;
        }

        // shoppingCartId
        int shoppingCartId = basket.getItems().get(0).getShoppingCartId();

        // addressId
        Address address = getModel().getBasketSingleton().getDefaultAddress();
        if (address == null) {
            getView().toast("آدرس خالی است.");
            return;
        }

        User user = getModel().getUserInfo();
        if (user == null) {
            getView().toast("کاربر وارد نشده است");
            return;
        }

        String name = getModel().getBasketSingleton().getDeliveryName();

        if (getModel().getBasketSingleton().getPaymentType() == null) {
            getView().toast("لطفا نوع تحویل را مشخص نمایید.");
            return;
        }

        // Writes order_submit into the private preferences file "me" through the Mapbox
        // application context before the request is sent.
        SharedPreferences sph = Mapbox.getApplicationContext().getSharedPreferences("me", Context.MODE_PRIVATE);
        sph.edit().putBoolean("order_submit", true).apply();

        String description = getView().getEtDescription().getText().toString();

        getView().showLoadingDialog("در حال ارسال اطلاعات ...");

        Long specialPointDiscount = null;
        Long pointDiscount = null;
        long type = 0;

        // When the club applies, type takes the club's type. ClubOnly sends consumed points,
        // SpecialOnly sends the special discount, and SpecialAndClub sends both. The Long values
        // stay null otherwise, and type stays 0 when the club is unused.
        if (getModel().getBasketHelper().getIcrm() != null && getModel().getBasketSingleton().isUseIcrmDiscount() && getModel().getConfigs() != null && getModel().getConfigs().isClubActive()) {
            type = getModel().getBasketSingleton().getClub().getType();

            if (type == Enums.CalculateRedeemPointType.ClubOnly.getType()) {
                pointDiscount = getModel().getBasketSingleton().getClub().getConsumedPoint();
            } else if (type == Enums.CalculateRedeemPointType.SpecialOnly.getType()) {
                specialPointDiscount = getModel().getBasketSingleton().getClub().getSpecialDiscount();
            } else if (type == Enums.CalculateRedeemPointType.SpecialAndClub.getType()) {
                specialPointDiscount = getModel().getBasketSingleton().getClub().getSpecialDiscount();
                pointDiscount = getModel().getBasketSingleton().getClub().getConsumedPoint();
            }
        }

        // An id of 0 is sent when no discount code is set.
        long discountId = getModel().getBasketSingleton().getDiscountCode() != null ? getModel().getBasketSingleton().getDiscountCode().getId() : 0;
        long scheduleTime = getModel().getBasketSingleton().getShoppingTimeEpoch();


        long userId = user.getId();
        int usserAddId = address.getId();

        // With goForPayment, the return switch picks the V2 endpoint and the selected type's id is
        // sent. Without it, a fixed id is sent: 1 for an online type, 3 when the switch is on, 2
        // otherwise. Type3 is set in the singleton to match the last two.
        if (goForPayment) {

            sph.edit().putBoolean("order_submit", true).apply();

            if (getView().returnSwitch().isChecked()) {

                getModel().ShoppingToOrderV2(shoppingCartId, usserAddId, description, name, userId, getModel().getBasketSingleton().getPaymentType().getId(), specialPointDiscount, pointDiscount, discountId, type, scheduleTime, mModel.getShoppingCostFrom());
            } else
                getModel().ShoppingToOrder(shoppingCartId, usserAddId, description, name, userId, getModel().getBasketSingleton().getPaymentType().getId(), specialPointDiscount, pointDiscount, discountId, type, scheduleTime, mModel.getShoppingCostFrom());
        } else {
            sph.edit().putBoolean("order_submit", true).apply();

            if (getModel().getBasketSingleton().getPaymentType().isOnline())
                getModel().ShoppingToOrder(shoppingCartId, usserAddId, description, name, userId, 1, specialPointDiscount, pointDiscount, discountId, type, scheduleTime, mModel.getShoppingCostFrom());
            else if (getView().returnSwitch().isChecked()) {

                BasketSingleton.getInstance().setType3(true);

                getModel().ShoppingToOrder(shoppingCartId, usserAddId, description, name, userId, 3, specialPointDiscount, pointDiscount, discountId, type, scheduleTime, mModel.getShoppingCostFrom());
            } else {

                BasketSingleton.getInstance().setType3(false);

                getModel().ShoppingToOrder(shoppingCartId, usserAddId, description, name, userId, 2, specialPointDiscount, pointDiscount, discountId, type, scheduleTime, mModel.getShoppingCostFrom());
            }
        }
    }

    private void updateView(Basket basket, long shipCost) {

        // A null basket or item list closes the activity instead of drawing empty totals.
        if (basket == null || basket.getItems() == null) {
            getView().toast("سبد خرید شما خالی شد.");
            getView().getFragment().getActivity().finish();
            return;
        }

        KeyboardHelper.hideKeyboard(getView().getFragment().getActivity());

        getView().setTextView(BasketStep3Contract.TextViewType.BASKETCOUNT, "" + basket.getItems().size() + " " + "عدد ");
        getView().setTextView(BasketStep3Contract.TextViewType.PRICE_TOTAL, TextUtil.getCurrencyFormat(basket.getTotalPrice()) + " " + "ریال ");
        // The discount row is list price minus ok price, for example 500,000 − 450,000 = 50,000.
        getView().setTextView(BasketStep3Contract.TextViewType.DISCOUNT, TextUtil.getCurrencyFormat(basket.getTotalPrice() - basket.getTotalOkPrice()) + " " + "ريال ");

        long discountIcrm = 0, discountCode = 0;
        List<Icrm> icrm = getModel().getBasketHelper().getIcrm();

        if (icrm != null && getModel().getBasketSingleton().isUseIcrmDiscount() && getModel().getConfigs().isClubActive()) {

            // The club discount row appears only when an alternative id is stored in preferences;
            // the club section itself is shown regardless.
            if (!TextUtils.isEmpty(MyPreference.getInstance().getAlternativeId())) {
                getView().setVisibility(BasketStep3Contract.VisibilityType.ROW_CLUB_DISCOUNT, View.VISIBLE);
            }

            getView().setVisibility(BasketStep3Contract.VisibilityType.CLUB, View.VISIBLE);
            Icrm icrm1 = getModel().getBasketSingleton().getClub();
            // A null club maps to the None type, so discountIcrm stays 0 in the checks below.
            int type = icrm1 == null ? Enums.CalculateRedeemPointType.None.getType() : icrm1.getType();


            if (type == Enums.CalculateRedeemPointType.ClubOnly.getType()) {
                discountIcrm = icrm1.getPointDiscount();
            }

            if (type == Enums.CalculateRedeemPointType.SpecialOnly.getType()) {
                discountIcrm = icrm1.getSpecialDiscount();
            }

            if (type == Enums.CalculateRedeemPointType.SpecialAndClub.getType()) {
                discountIcrm = icrm1.getTotalDiscount();
            }

        } else getView().setVisibility(BasketStep3Contract.VisibilityType.CLUB, View.GONE);

        // Only an active code reduces the total; an inactive one is shown as 0 and its row is
        // hidden.
        if (getModel().getBasketSingleton().getDiscountCode() != null && getModel().getBasketSingleton().getDiscountCode().isIsActive()) {

            discountCode = getModel().getBasketSingleton().getDiscountCode().getDiscountAmount();

            getView().setVisibility(BasketStep3Contract.VisibilityType.TV_DISCOUNTCODE, View.VISIBLE);
            getView().setTextView(BasketStep3Contract.TextViewType.DISCOUNT_CODE, String.format(" %s ریال ", TextUtil.getCurrencyFormat(Long.valueOf(discountCode))));
            // Switches the discount button to its remove label; removeDiscountCode switches it
            // back.
            changImageDiscont("حذف");

        } else {
            getView().setTextView(BasketStep3Contract.TextViewType.DISCOUNT_CODE, "0 ریال ");
            getView().setVisibility(BasketStep3Contract.VisibilityType.TV_DISCOUNTCODE, View.GONE);
        }


        PaymentType selectedPaymentType = getModel().getBasketSingleton().getPaymentType();

        boolean isWalelt = false;
        if (selectedPaymentType != null) {
            // Payment types with status code 3 turn on the wallet row below.
            if (selectedPaymentType.getStatusCode() == 3) {
                isWalelt = true;
            }
        }

        long walletAmount = 0;
        long rePay = 0;

        try {
            // Before the first wallet response the credit response is missing; the exception is
            // printed and walletAmount stays 0, so the wallet row is hidden.
            walletAmount = mModel.getCreditResponse().getData().getCredit();
        } catch (Exception e) {
            e.printStackTrace();
        }

        long sumPrice = basket.getTotalOkPrice() + shipCost - discountIcrm - discountCode;
        // Only the displayed value is clamped at 0; sumPrice itself can be negative and is used as
        // is below.
        getView().setTextView(BasketStep3Contract.TextViewType.PAYMENTPRCE, "" + TextUtil.getCurrencyFormat(Long.valueOf(sumPrice < 0 ? 0 : sumPrice)) + " ریال ");
        getView().setTextView(BasketStep3Contract.TextViewType.TRANSFER_COST, TextUtil.getCurrencyFormat(shipCost) + " ریال ");

        // With sumPrice 400,000 and credit 150,000, the wallet row shows 150,000 and the payable
        // 250,000. With credit 600,000, it shows 400,000 and the payable 0.
        if (walletAmount > 0 && isWalelt) {
            long w = Math.min(walletAmount, sumPrice);

            mView.setWalletValue(TextUtil.convertToPointFormat(w) + " ریال ");

            mView.showWalletRow(true);

            rePay = (sumPrice - Math.min(walletAmount, sumPrice));

            getView().setTextView(BasketStep3Contract.TextViewType.PAYMENTPRCE, "" + TextUtil.getCurrencyFormat(Long.valueOf(rePay >= 0 ? rePay : 0)) + " ریال ");


        } else {
            mView.showWalletRow(false);
        }

        getView().setTextView(BasketStep3Contract.TextViewType.CLUBDISCOUNT, TextUtil.getCurrencyFormat(discountIcrm) + " ریال ");
        getView().setTextView(BasketStep3Contract.TextViewType.SUMPRICE, TextUtil.getCurrencyFormat(basket.getTotalOkPrice()) + " ریال ");
    }

    private void changImageDiscont(String text) {
        // Sets the text of the discount code button, not an image.
        getView().getIvDiscountCode().setText(text);
    }

    @Override
    public void WebApiShoppingToOrderSuccessFulResult(Transaction transaction) {
        getView().dismissLoadingDialog();
        getModel().getBasketSingleton().setOrder(transaction);

        DiscountCode discountCode = BasketSingleton.getInstance().getDiscountCode();
        // Uses the code's amount whenever a code is set, without checking isIsActive as updateView
        // does.
        long discountlong = (discountCode == null) ? 0 : BasketSingleton.getInstance().getDiscountCode().getDiscountAmount();
        long walletBalance = BasketSingleton.getInstance().getWalletBalance();

        long discountIcrm = clubDiscount();

        // The receipt already holds shipping (the fragment adds it); the discount code and club
        // discount are subtracted. For example, a receipt of 500,000 with no club discount, a
        // 50,000 code and a 100,000 wallet balance leads to a wallet charge of 350,000 at the
        // payWalletDifference calls.
        long totalSumePrice = BasketSingleton.getInstance().getTotalRecipt() - discountlong - discountIcrm;
        Pos pos = getModel().getBasketSingleton().getPos();

        if (getModel().getBasketSingleton().getPaymentType().isOnline()) {


            EventBus.getDefault().post(new CanBackEventBus());
            getView().showLoadingDialog("لطفا منتظر باشید...");

            if (pos.getPosType() == Enums.PosType.INAPP.getPosType()) {
                getModel().StartPaymentInApp(getModel().getBasketSingleton().getOrder().getId(), pos.getId(), 2);

            } else {
                if (!getView().returnSwitch().isChecked()) {
                    getModel().EncryptPaymentFromServer(getModel().getBasketSingleton().getOrder().getId(), pos.getId(), 2);
                    // For this one pos id the local product rows are deleted right after the
                    // payment token is requested.
                    if (pos.getId() == 5538) {
                        deleteBasketItemsFromDatabase();
                    }
                } else {
                    payWalletDifference(totalSumePrice - walletBalance);
                }
            }
        } else if (getModel().getBasketSingleton().getPaymentType().getStatusCode() == 3) {


            int posId = 0;
            if (pos != null) posId = pos.getId();
            mView.showLoadingDialog("");
            getModel().StartWalletPayment(getModel().getUserInfo().getMobilePhone(), getModel().getBasketSingleton().getOrder().getId(), posId, 2);

        } else {
            // For example, a balance of 500,000 against a total of 450,000 with the switch on pays
            // in-app without a charge.
            if (walletBalance >= totalSumePrice && getView().returnSwitch().isChecked()) {

                Pos pos1 = getModel().getBasketSingleton().getPos();
                getModel().StartPaymentInApp(getModel().getBasketSingleton().getOrder().getId(), pos1.getId(), 2);
            } else if (BasketSingleton.getInstance().isPayByCreditCard2()) {

                // Repeats the checks of shoppingToOrder and submits the order again with the fixed
                // payment type id 2 and the current club and discount values.
                Basket basket = getModel().getBasketHelper().getBasketItem();

                if (basket == null || basket.getItems() == null || basket.getItems().size() == 0) {
                    getView().toast("مشکل در دریافت سبد");
                    return;
                }

                // shoppingCartId
                int shoppingCartId = basket.getItems().get(0).getShoppingCartId();

                // addressId
                Address address = getModel().getBasketSingleton().getDefaultAddress();
                if (address == null) {
                    getView().toast("آدرس خالی است.");
                    return;
                }

                User user = getModel().getUserInfo();
                if (user == null) {
                    getView().toast("کاربر وارد نشده است");
                    return;
                }

                String name = getModel().getBasketSingleton().getDeliveryName();

                if (getModel().getBasketSingleton().getPaymentType() == null) {
                    getView().toast("لطفا نوع تحویل را مشخص نمایید.");
                    return;
                }

                String description = getView().getEtDescription().getText().toString();

                getView().showLoadingDialog("در حال ارسال اطلاعات ...");

                Long specialPointDiscount = null;
                Long pointDiscount = null;
                long type = 0;

                if (getModel().getBasketHelper().getIcrm() != null && getModel().getBasketSingleton().isUseIcrmDiscount() && getModel().getConfigs() != null && getModel().getConfigs().isClubActive()) {
                    type = getModel().getBasketSingleton().getClub().getType();

                    if (type == Enums.CalculateRedeemPointType.ClubOnly.getType()) {
                        pointDiscount = getModel().getBasketSingleton().getClub().getConsumedPoint();
                    } else if (type == Enums.CalculateRedeemPointType.SpecialOnly.getType()) {
                        specialPointDiscount = getModel().getBasketSingleton().getClub().getSpecialDiscount();
                    } else if (type == Enums.CalculateRedeemPointType.SpecialAndClub.getType()) {
                        specialPointDiscount = getModel().getBasketSingleton().getClub().getSpecialDiscount();
                        pointDiscount = getModel().getBasketSingleton().getClub().getConsumedPoint();
                    }
                }

                long userId = user.getId();
                int usserAddId = address.getId();
                long discountIdL = getModel().getBasketSingleton().getDiscountCode() != null ? getModel().getBasketSingleton().getDiscountCode().getId() : 0;
                long scheduleTime = getModel().getBasketSingleton().getShoppingTimeEpoch();

                getModel().ShoppingToOrder(shoppingCartId, usserAddId, description, name, userId, 2, specialPointDiscount, pointDiscount, discountIdL, type, scheduleTime, mModel.getShoppingCostFrom());
            } else if (getView().returnSwitch().isChecked()) {
                payWalletDifference(totalSumePrice - walletBalance);
            } else {
                getModel().EncryptPaymentFromServer(getModel().getBasketSingleton().getOrder().getId(), pos.getId(), 2);
                if (pos.getId() == 5538) {
                    deleteBasketItemsFromDatabase();
                }
            }
        }
    }

    @Override
    public void updateBasket() {
        User user = getModel().getUserInfo();
        getModel().getBasketItemFromServerOld(user != null ? user.getId() : null, MasterApplication.getInstance().getId(), PlaceBL.getInstance().getFirstPlace().getStoreId());
    }


    @Override
    public void WebApiShoppingToOrderSuccessFulResultV2(Transaction transaction) {
        // Clears local products and posts a sticky count of 0 before showing the done screen, so
        // badges elsewhere reset.
        ProductDatabaseManager.getInstance(Mapbox.getApplicationContext()).clearAllData();
        EventBus.getDefault().postSticky(new MessageEvent("basket_count", 0));
        getView().dismissLoadingDialog();
        getView().showVerifiedMessage();
        getView().showFragmentBasketDone(transaction);
    }

    @Override
    public void WebApiShoppingToOrderSuccessFulResultV3(Transaction transaction) {
        // Stores the new transaction and starts a wallet payment for it, using pos id 0 when no
        // pos is set.
        Pos pos = getModel().getBasketSingleton().getPos();

        int posId = 0;
        if (pos != null) posId = pos.getId();

        getModel().getBasketSingleton().setOrder(transaction);

        mView.showLoadingDialog("");
        getModel().StartWalletPayment(getModel().getUserInfo().getMobilePhone(), transaction.getId(), posId, 2);
    }

    @Override
    public void WebApiShoppingToOrderV2SuccessFulResult(ShoppingToOrderResponse response) {
        ProductDatabaseManager.getInstance(Mapbox.getApplicationContext()).clearAllData();
        EventBus.getDefault().postSticky(new MessageEvent("basket_count", 0));
        getView().dismissLoadingDialog();
        getView().showVerifiedMessage();
        getView().showFragmentBasketDone(response.data.getOrder());
        // Needs serviceConnection to be bound to this context at this point.
        mView.getFragment().getContext().unbindService(serviceConnection);
    }

    @Override
    public void webApiShoppingToOrderV2ErrorHappened(String ErrorMessage) {
        getView().toast(ErrorMessage);
    }


    private void payWalletDifference(long totalSumePrice) {
        // The amount passed is the total minus the wallet balance; the view opens the wallet
        // charge with the user's mobile number.
        getView().showLoadingDialog("لطفا منتظر باشید ...");
        requestAddCreditNew(totalSumePrice);
    }

    private void requestAddCreditNew(long totalSumePrice) {
        mView.goForWalletCharge(totalSumePrice, mModel.getUserInfo().getMobilePhone());
    }

    @Override
    public void WebApiShoppingToOrderErrorHappened(String message) {
        getView().dismissLoadingDialog();
        // A null or empty message only dismisses the loading dialog; a message containing # opens
        // a dialog, and any other message shows a toast.
        if (message != null && !message.isEmpty()) {
            if (message.contains("#"))
                getView().showShoppingErrorDialog(message);
            else
                mView.showShoppingErrorToast(message);
        }
    }

    private void getIcrmDiscountFromServer() {

        // Runs only when the club is active, so with the club inactive no redraw follows. The
        // shipping cost is sent so the server can compute the discount. Success selects a default
        // club entry, rebuilds the club list and redraws; an error only redraws.
        if (getModel().getConfigs().isClubActive()) {
            getView().setVisibility(BasketStep3Contract.VisibilityType.PROGRESSCLUB, View.VISIBLE);
            getModel().getBasketHelper().getIcrmDiscountFromServer(mModel.getShippingCost(), new BaseResponseInterface() {
                @Override
                public void onDataReceived(BaseSubscriber caller, Object result) {
                    getView().setVisibility(BasketStep3Contract.VisibilityType.PROGRESSCLUB, View.INVISIBLE);
                    fillDefaultIcrmItem();
                    getView().initClub(getModel().getBasketHelper().getIcrm());
                    updateView();
                }

                @Override
                public void onErrorReceived(BaseSubscriber caller, Throwable error) {
                    getView().setVisibility(BasketStep3Contract.VisibilityType.PROGRESSCLUB, View.INVISIBLE);
                    updateView();
                }
            });
        }
    }


    private void updateView() {
        // Rereads the basket and shipping cost each time instead of using values captured earlier.
        updateView(getModel().getBasketHelper().getBasketItem(), mModel.getShippingCost());
    }

    @Override
    public void onClickClub(View v) {
        // The use flag is set for any click, but the refetch and the 50 ms delayed redraw run only
        // when the view carries an Icrm tag; the tag itself is not stored here.
        getModel().getBasketSingleton().setUseIcrmDiscount(true);
        Icrm tag = (Icrm) v.getTag();
        if (tag != null) {
            getIcrmDiscountFromServer();
            new Handler().postDelayed(() -> {
                updateView(getModel().getBasketHelper().getBasketItem(), mModel.getShippingCost());
            }, 50);
        }
    }

    @Override
    public void onCheckedChangeIcrmUse(boolean checked) {

        // The flag follows the switch, and the refetch then redraws when the club is active.
        if (checked) {
            getModel().getBasketSingleton().setUseIcrmDiscount(true);
        } else {
            getModel().getBasketSingleton().setUseIcrmDiscount(false);
        }

        getIcrmDiscountFromServer();
    }

    @Override
    public void onClickClearDataBase() {
        // On success the user goes to login; on error only the loading dialog closes.
        mView.showLoadingDialog("لطفا کمی صبر کنید");
        getModel().logOutUser(new LogoutUserListener() {
            @Override
            public void onSuccess() {
                mView.gotoActivtyLogin();
                mView.dismissLoadingDialog();
            }

            @Override
            public void onError(String error) {
                mView.dismissLoadingDialog();
            }
        });
    }

    @Override
    public void onClickSendDiscountCode() {

        // Empty input clears the fragment's mustGoToDoneStep flag. When a code is already applied,
        // the user is asked to remove it rather than apply a second one.
        if (getView().getEtDiscountCode().length() < 1) {
            BasketStep3Fragment.mustGoToDoneStep = false;
            getView().toast("لطفا کد تخفیف را به صورت صحیح وارد کنید.");
        } else {
            if (getModel().getBasketSingleton().getDiscountCode() != null) {
                getView().showAskRemoveDiscountDialog();

            } else {
                getDiscountCodeFromServer(getView().getEtDiscountCode().getText().toString());
            }
        }

    }

    private void removeDiscountCode() {
        // Clears the code, resets the button label and input, refetches club discounts and
        // redraws, then tells the hybrid switch to refresh.
        BasketSingleton.getInstance().setDiscountCode(null);
        changImageDiscont("اعمال");
        getView().getEtDiscountCode().setText("");
        getIcrmDiscountFromServer();
        updateView();
        EventBus.getDefault().post(new EventBusRefreshHybridSwitch());
    }


    private void fillDefaultIcrmItem() {
        // Acts only when no club is set and a club list exists. It takes the first SpecialAndClub
        // entry from the list synchronously through blockingFirst.
        if (getModel().getBasketSingleton().getClub() == null && getModel().getBasketHelper().getIcrm() != null) {
            Icrm itemType1 = Observable.fromIterable(getModel().getBasketHelper().getIcrm()).filter(icrm -> icrm.getType() == Enums.CalculateRedeemPointType.SpecialAndClub.getType()).blockingFirst();
            if (itemType1 != null) {
                getModel().getBasketSingleton().setClub(itemType1);
            }
        }
    }


    @Override
    public void WebApiPasswordChangeSuccessFulResult(boolean resultForceChangePassword) {

        // Only a forced password change cancels the helper's requests and logs the user out.
        if (resultForceChangePassword) {
            getModel().getBasketHelper().cancelDispose();
            getView().LogoutUser();
        }

    }

    @Override
    public void WebApiPasswordChangeErrorHappened(String ErrorMessage) {

    }

    @Override
    public void WebApiEncryptPaymentSuccessFulResult(String token) {
        getView().dismissLoadingDialog();
        // The bank page URL is the configured website plus /payment/MobileStartPayment?token= and
        // the token, so a token abc yields website/payment/MobileStartPayment?token=abc. Local
        // products are cleared after the browser opens.
        String url = getModel().getConfigs().getWebSite() + "/payment/MobileStartPayment?token=" + token;
        getView().showBrowserForBank(url);
        ProductDatabaseManager.getInstance(Mapbox.getApplicationContext()).clearAllData();
    }


    @Override
    public void WebApiEncryptPaymentErrorHappened(String ErrorMessage) {
        getView().dismissLoadingDialog();
        getView().toast(ErrorMessage);
    }

    @Override
    public void InAppApiStartPaymentSuccessFulResult(StartPaymentInAppResponse response) {
        // Shows the done screen for the order stored by WebApiShoppingToOrderSuccessFulResult,
        // then resets local products and the count.
        getView().dismissLoadingDialog();
        getView().showVerifiedMessage();
        getView().showFragmentBasketDone(getModel().getBasketSingleton().getOrder());
        ProductDatabaseManager.getInstance(Mapbox.getApplicationContext()).clearAllData();
        EventBus.getDefault().postSticky(new MessageEvent("basket_count", 0));
    }

    @Override
    public void WebApiBasketItemSuccessFulResult(Basket basket) {
        // Rebuilds the local product table from the server basket. Items are inserted one by one,
        // and the count includes only items with a positive cart quantity: cart quantities 2, 0
        // and 1 give a count of 2. Each item also gets a sticky details event, with its plain
        // quantity used when the cart quantity is 0.
        ProductDatabaseManager.getInstance(getView().getFragment().getActivity()).clearAllData();
        int count = 0;
        for (int i = 0; i < basket.getItems().size(); i++) {
            Product user = new Product();
            user.setProductId(basket.getItems().get(i).getId());
            user.setShoppingCartId(basket.getItems().get(i).getShoppingCartId());
            user.setThumbImage(basket.getItems().get(i).getThumbImage());
            user.setStoreId(basket.getItems().get(i).getStoreId());
            user.setQuantity(basket.getItems().get(i).getQuantity());
            user.setShoppingCartQuantity(basket.getItems().get(i).getShoppingCartQuantity());
            user.setId(basket.getItems().get(i).getId());
            user.setName(basket.getItems().get(i).getProductName());
            user.setProductName(basket.getItems().get(i).getProductName());
            user.setPrice(basket.getItems().get(i).getPrice());
            user.setOkPrice(basket.getItems().get(i).getOkPrice());

            addUserToDB(user);

            if (user.getShoppingCartQuantity() > 0)
                count++;

            if (user.getShoppingCartQuantity() != 0)
                EventBus.getDefault().postSticky(new EventForProductDetails(user.getName(), user.getShoppingCartQuantity()));
            else
                EventBus.getDefault().postSticky(new EventForProductDetails(user.getName(), user.getQuantity()));
        }

        EventBus.getDefault().postSticky(new MessageEvent("basket_count", count));

    }


    public List<Product> getAllUsers() {

        // Returns every row of the local product table.
        return ProductDatabaseManager.getInstance(Mapbox.getApplicationContext()).getAllUsers();
    }


    public int addUserToDB(Product user) {
        // Inserts the product with the flag set to true and returns the manager's result
        // unchanged.
        return ProductDatabaseManager.getInstance(Mapbox.getApplicationContext()).insertUserItem(user, true);
    }


    @Override
    public void InAppApiStartPaymentErrorHappened(String message) {
        getView().dismissLoadingDialog();
        // Shows the server message in a confirm dialog; a message containing 55003 also triggers a
        // hybrid switch refresh.
        mView.showConfirmDialog("خطا در انجام تراکنش", message, "تایید", null, false, 5);
        if (message.contains("55003")) {
            EventBus.getDefault().post(new EventBusRefreshHybridSwitch());
        }
    }

    @Override
    public void WalletPaymentSuccessFulResult(StartPaymentInAppResponse response) {
        getView().dismissLoadingDialog();
        // Both outcomes show the done screen for the stored order, but only a successful response
        // clears local products and resets the basket count.
        if (response.getSuccess()) {
            ProductDatabaseManager.getInstance(Mapbox.getApplicationContext()).clearAllData();
            EventBus.getDefault().postSticky(new MessageEvent("basket_count", 0));
            getView().dismissLoadingDialog();
            getView().showVerifiedMessage();
            getView().showFragmentBasketDone(getModel().getBasketSingleton().getOrder());
        } else {
            getView().showVerifiedMessage();
            getView().showFragmentBasketDone(getModel().getBasketSingleton().getOrder());
        }
    }

    @Override
    public void setShoppingCostFromIntent(ArrayList<ShippingCostSettings> shoppingCostFrom) {
        // Kept in the model and sent with every order submission in this class.
        mModel.setShoppingCostFrom(shoppingCostFrom);
    }

    @Override
    public void onClickedRemoveDiscountCode() {
        removeDiscountCode();
    }

    @Override
    public void onLogoutClicked() {
        // Shows a dialog with a 10-second timer; the positive button and the last callback both
        // log out, while the negative button does nothing.
        mView.showQuestionDialogTimer(10, getView().getStringFromResource(R.string.exit_app), mView.getStringFromResource(R.string.logout_kiosk), v -> onClickClearDataBase(), v -> {
        }, this::onClickClearDataBase);


    }

    @Override
    public void onPaused() {
        // In kiosk mode with kiosk login 2, leaving the screen sends the user to login.
        if (Constants.isKioskEnabled()) {
            if (Configs.getConfigs().getKioskLogin() == 2) {
                mView.gotoActivtyLogin();
            }
        }
    }

    @Override
    public void setSelectedPaymentType(boolean selectedPaymentType) {
        getModel().setSelectedPaymentType(selectedPaymentType);
    }


    private void deleteBasketItemsFromDatabase() {
        // Shows a short toast, then removes each stored product by name; every removal posts its
        // own removal event.
        Toast.makeText(Mapbox.getApplicationContext(), "Tara", Toast.LENGTH_SHORT).show();
        List<Product> products = getAllUsers();
        for (int i = 0; i < products.size(); i++) {
            remoeveUserFromDb(products.get(i));
        }
    }


    public int remoeveUserFromDb(Product user) {
        // Deletes by product name and returns the count from the manager; a
        // BasketRemoveItemEventBuss is posted after each call.
        int count = ProductDatabaseManager.getInstance(Mapbox.getApplicationContext()).deleteUser(user.getName());
        EventBus.getDefault().post(new BasketRemoveItemEventBuss());
        return count;
    }

}
