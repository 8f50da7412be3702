/*
 * Drives a profile-style screen. On creation it loads the stored user's profile and points, fills
 * in the name, email and place text, and shows or hides the club section depending on the configs.
 * Most click handlers log an analytic event first. Many of them then open the requested fragment,
 * or show a login prompt when no user is stored. Network results come back through the
 * ModelPresenter callbacks, which update the view and close any loading dialog opened before the
 * request. The presenter also tracks the current basket for the delete action and runs a
 * four-minute inactivity timer that asks the user to log out.
 */
package com.zalvitro.activity.basket;

import android.view.View;

import com.zalvitro.R;
import com.zalvitro.base.BaseSubscriber;
import com.zalvitro.base.MasterFragmentModel;
import com.zalvitro.connection.customerWallet.WalletConnection;
import com.zalvitro.helperclass.BasketHelper;
import com.zalvitro.interfaces.LogoutUserListener;
import com.zalvitro.interfaces.basket.BasketInterface;
import com.zalvitro.interfaces.webservice.BaseResponseInterface;
import com.zalvitro.model.Place;
import com.zalvitro.model.User;
import com.zalvitro.model.basket.Basket;
import com.zalvitro.model.eventbus.BasketChangeItem;
import com.zalvitro.model.webapiresponse.eventbus.BasketAddItemEventBus;
import com.zalvitro.model.webapiresponse.icrm.GetPointResponse;
import com.zalvitro.model.webapiresponse.wallet.GetCreditResponse;
import com.zalvitro.repository.UserBL;
import com.zalvitro.utility.EventAnalytic;
import com.zalvitro.utility.TextUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

class BasketActPresenter extends MasterFragmentModel implements BasketActContract.Presenter, BasketActContract.ModelPresenter {

    /**
     * Held directly, so mView and getView() always refer to the same object. Nothing here replaces
     * it after construction.
     */
    private BasketActContract.View mView;
    private BasketActContract.Model mModel;

    BasketActPresenter(BasketActContract.View view) {
        this.mView = view;
        // The model gets this presenter as its ModelPresenter, so its network callbacks land on
        // the WebApi methods below.
        this.mModel = new BasketActModel(this);
    }

    private BasketActContract.View getView() {
        return mView;
    }

    private BasketActContract.Model getModel() {
        return mModel;
    }

    /**
     * The pending inactivity countdown. resetLogoutTimer disposes the previous one before
     * replacing it, so at most one countdown is live.
     */
    private Disposable logoutTimer;

    @Override
    public void viewCreated() {
        User userInfo = getModel().getUserInfo();
        if (userInfo != null) {
            // The profile refresh and the point fetch both run asynchronously. initView fills the
            // screen from the stored user now, and again from the fresh profile when it arrives.
            getModel().refreshProfile(userInfo.getId());
            getModel().getPointFromServer(userInfo.getId());
            initView(userInfo);
        }

        // With configs present, the club section is visible only when isClubActive is true.
        // Without them, configs are requested and the section keeps its current visibility.
        if (getModel().getConfigs() != null)
            getView().setVisibility(BasketActContract.VisibilityType.POINT_CLUB, getModel().getConfigs().isClubActive() ? View.VISIBLE : View.GONE);
        else
            getModel().getConfigsFromServer();
    }

    public void getWalletFromServer() {
        WalletConnection walletConnection = new WalletConnection<>();
        // getUserInfo is dereferenced without a null check, so this must only run while a user is
        // stored. The subscription is registered with the model so cancelDispose in onDestroy
        // stops it.
        getModel().addDispose(walletConnection.call(walletConnection.getCreditResponse(getModel().getUserInfo().getMobilePhone()), new BaseResponseInterface() {
            @Override
            public void onDataReceived(BaseSubscriber baseSubscriber, Object data) {
                GetCreditResponse response = (GetCreditResponse) data;
                // The credit is converted with Long.valueOf, passed through the currency formatter
                // and inserted into the profile_credit string resource.
                mView.setCredit(mView.getFragment().getString(R.string.profile_credit, TextUtil.getCurrencyFormat(Long.valueOf(response.getData().getCredit()))));
            }

            @Override
            public void onErrorReceived(BaseSubscriber baseSubscriber, Throwable e) {

            }
        }));
    }

    private void ChangeFingerUi() {
        if (getView().getSwitchCompatFingerPrinter() != null) {
            getModel().setBindFinger(true);
            getView().getSwitchCompatFingerPrinter().setChecked(getModel().isFingerPrint());
            getModel().setBindFinger(false);
        }
    }

    private void initView(User userInfo) {
        getView().setEmailText(userInfo);
        getView().setTextViewName(userInfo.getFirstName());
        // Only the first stored place is shown, joined as city then sector part; for example "A"
        // and "B" become "A, B". With no place, the sector text is left as it was.
        Place place = getPlaceBL().getFirstPlace();
        if (place != null)
            getView().setTextSectorName(place.getCityName() + ", " + place.getSectorPartName());

    }

    @Override
    public void onDestroy() {
        // Cancels every subscription registered with the model, including the wallet request and
        // the logout timer, so no callback reaches a destroyed view.
        getModel().cancelDispose();
    }

    @Override
    public void onClickBack() {
        getView().popBackStack();
    }

    @Override
    public void onClickButtonTransaction() {
        // The event is logged whether or not a user is stored; only the navigation depends on
        // being logged in.
        EventAnalytic.send("ZALVITRO_Profile_PurchaseHistoryVC_Selected|byhzj|1");
        if (getModel().getUserInfo() != null)
            getView().showFragmentTransaction();
        else
            getView().showLoginDialogMessage();
    }

    @Override
    public void onClickButtonCreditCard() {
        EventAnalytic.send("ZALVITRO_Profile_CardListNav_Selected|owtol|0");
        if (getModel().getUserInfo() != null)
            getView().showFragmentCreditCard();
        else
            getView().showLoginDialogMessage();
    }

    @Override
    public void onClickUpdateProfileButton() {
        EventAnalytic.send("ZALVITRO_Profile_EditProfileVC_Selected|iznis|0");
        if (getModel().getUserInfo() != null)
            getView().showFragmentUpdateProfile();
        else
            getView().showLoginDialogMessage();
    }

    @Override
    public void onclickButtonExit() {
        getView().LogoutApp();
    }

    @Override
    public void onClickButtonAddress() {
        EventAnalytic.send("ZALVITRO_Profile_AddressesVC_Selected|evypd|0");
        if (getModel().getUserInfo() != null) {
            getView().showFragmentMyAddresses();
        } else
            getView().showLoginDialogMessage();

    }

    @Override
    public void onClickNotification() {
        EventAnalytic.send("ZALVITRO_Profile_MessagesVC_Selected|ruqnu|0");
        if (getModel().getUserInfo() != null)
            getView().showFragmentNotification();
        else
            getView().showLoginDialogMessage();
    }

    @Override
    public void onClickContainerSectorName() {
        EventAnalytic.send("ZALVITRO_Profile_Region_Selected|mnzah|1");
        getView().showActivityChooserPlace();
    }

    @Override
    public void onClickButtonRequest() {
        if (getModel().getUserInfo() == null)
            getView().showLoginDialogMessage();
    }

    @Override
    public void onClickButtonComplication() {
        EventAnalytic.send("ZALVITRO_Profile_CaseManagement_Selected|iyrpv|1");
        if (getModel().getUserInfo() != null)
            getView().showFragmentMyComplications();
        else
            getView().showLoginDialogMessage();
    }

    @Override
    public void onClickBasket() {
        getBasketHelper().showBasket(getView().getFragment().getActivity());
    }

    @Override
    public void onClickButtonInvite() {
        EventAnalytic.send("ZALVITRO_Profile_inviteVC_Selected|snfor|1");
        if (getModel().getUserInfo() != null)
            getView().showFragmentInvite();
        else
            getView().showLoginDialogMessage();
    }

    @Override
    public void onClickButtonDiscount() {
        EventAnalytic.send("ZALVITRO_Profile_GiftVC_Selected|sjqci|1");
        if (getModel().getUserInfo() != null)
            getView().showFragmentDiscount();
        else
            getView().showLoginDialogMessage();
    }

    @Override
    public void btnClickSendVerifyEmail() {
        // Reads the user from the repository and not from the model. The address must not be null:
        // an empty one skips the request, and no dialog is opened.
        User userInfo = UserBL.getInstance().getUserInfo();
        if (userInfo != null && !userInfo.getEmailAddress().equals("")) {
            // This loading dialog is closed by whichever WebApiSendEmail callback runs.
            getView().showLoadingDialog("در حال دریافت داده");
            getModel().sendEmailToServer(userInfo.getId(), userInfo.getEmailAddress());
        }
    }

    @Override
    public void btnClickHelp() {
        EventAnalytic.send("ZALVITRO_Profile_HelpVC_Selected|usdbt|0");
        getView().gotoHelpFragment();
    }

    @Override
    public void onClickReagent() {
        getView().showFragmentReagent();
    }

    @Override
    public void onClickAbout() {
        EventAnalytic.send("ZALVITRO_Profile_AboutVC_Selected|kvwwo|0");
        getView().showAboutFragment();
    }

    @Override
    public void onClickNotificationSetting() {
        getView().showFragmentNotificationSetting();
    }

    @Override
    public void onClickWallet() {
        getView().showFragmentWallet();
    }


    @Override
    public void WebApiRefreshProfileErrorHappened(String message) {
        // The loading dialog is dismissed on both outcomes of the profile refresh, and the error
        // message is shown as a toast.
        getView().dismissLoadingDialog();
        getView().toast(message);
    }

    @Override
    public void WebApiBasketCountSuccessfulResult(int count) {

    }

    @Override
    public void WebApiBasketCountErrorHappened(String message) {
        getView().toast(message);

    }

    @Override
    public void WebApiRefreshProfileSuccessFulResult(User user) {
        getView().dismissLoadingDialog();
        // A null user leaves both the stored data and the screen unchanged. Otherwise the fresh
        // profile is saved first, and then the screen is redrawn from it.
        if (user != null) {
            getModel().saveUserInfoAtDb(user);
            //set email validate
            getView().verifyEmail();
            initView(user);
        }
    }

    @Override
    public void WebApiSendEmailErrorHappened(String mess) {
        getView().dismissLoadingDialog();
        getView().toast(mess);
    }

    @Override
    public void WebApiSendEmailSuccessFulResult(String response, String response1) {
        getView().dismissLoadingDialog();
        // Success only moves on to the next verification step; neither response string is used
        // here.
        getView().goToFragmentVerifyEmailTwo();
    }

    @Override
    public void WebApiGetPointSuccessFulResult(GetPointResponse getPointResponse) {
        getView().setTvPoint("" + TextUtil.getCurrencyFormat(getPointResponse.data));
    }

    @Override
    public void WebApiGetPintErrorHappned(String message) {

    }

    @Override
    public void onBackPressed() {

    }

    @Override
    public void onClickBackButton() {
        // The view handles the back action first. Then a sticky BasketChangeItem is posted, so
        // sticky subscribers that register later still receive it.
        getView().onClickBack();
        BasketChangeItem basketChangeItem = new BasketChangeItem();
        EventBus.getDefault().postSticky(basketChangeItem);
    }

    @Override
    public void onClickDeleteBasket() {
        // The confirmation dialog is offered only for a basket with at least one item. A null
        // basket, null items or an empty list do nothing.
        if (getModel().getBasket() != null && getModel().getBasket().getItems() != null && getModel().getBasket().getItems().size() > 0) {
            BasketHelper.getInstance().showDialogDeleteBasket(getView().getFragment().getActivity(), new BasketInterface() {
                @Override
                public void WebApiDeleteBasketSuccessFulResult() {
                    // After a successful delete, a BasketAddItemEventBus built with 0 and a
                    // BasketChangeItem are posted as sticky events, so other screens can pick them
                    // up even if they register later.
                    BasketAddItemEventBus order = new BasketAddItemEventBus(0);
                    EventBus.getDefault().postSticky(order);
                    BasketChangeItem basketChangeItem = new BasketChangeItem();
                    EventBus.getDefault().postSticky(basketChangeItem);

                }

                @Override
                public void WebApiDeleteBasketErrorHappened(String mess) {

                }
            });
        }
    }

    @Override
    public void onReceiveEventChangeBasket(int count) {
    }

    @Override
    public void onEventReceive(Basket basket) {
        // The basket is stored even when null, so getBasket returns whatever the latest event
        // carried. setVisibility gets true only for a non-empty item list.
        getModel().setBasket(basket);
        if (basket != null && basket.getItems() != null && basket.getItems().size() > 0) {
            getView().setVisibility(true);
        } else {
            getView().setVisibility(false);
        }
    }

    @Override
    public void onEventReceiveCanBack() {
        getModel().setCanBack(true);

    }

    @Override
    public void resetLogoutTimer() {
        // Disposing the old timer first stops repeated touches from stacking countdowns. Each call
        // restarts the full four minutes.
        if (logoutTimer != null)
            logoutTimer.dispose();

        // Emits once after four minutes and then shows the logout question on the main thread.
        final Disposable waitThenShowAd =
                Observable.just(true)
                        .delay(4, TimeUnit.MINUTES)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .subscribe((ignore) -> onLogoutClicked());

        logoutTimer = waitThenShowAd;

        // Each new timer is also added to the model's disposables, so cancelDispose on destroy
        // stops a pending countdown.
        mModel.addDispose(logoutTimer);
    }

    @Override
    public void onLogoutClicked() {
        // Passes 10 to the dialog along with three actions. The first click handler and the
        // trailing callback both clear data and log out, while the second click handler restarts
        // the inactivity timer.
        mView.showQuestionDialogTimer(10, getView().getFragment().getActivity().getString(R.string.exit_app),
                mView.getFragment().getActivity().getString(R.string.logout_kiosk),
                v -> onClickClearDataBase(),
                v -> resetLogoutTimer(),
                this::onClickClearDataBase);
    }

    private void onClickClearDataBase() {
        // The loading dialog is closed on both outcomes. On success, the login screen is opened
        // before the dialog is dismissed.
        mView.showLoadingDialog("لطفا کمی صبر کنید");
        getModel().logOutUser(new LogoutUserListener() {
            @Override
            public void onSuccess() {
                mView.gotoActivtyLogin();
                mView.dismissLoadingDialog();
            }

            @Override
            public void onError(String msg) {
                mView.dismissLoadingDialog();
            }
        });

    }

}
