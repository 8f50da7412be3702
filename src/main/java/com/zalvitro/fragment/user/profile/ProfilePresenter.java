/*
 * Runs the user profile screen as a presenter between a view and a model. On creation it reads the
 * cached user from the model, fills in name, email and the first saved place, and starts server
 * requests for a profile refresh, wallet credit and club points. The model answers through the
 * WebApi callbacks, which close the loading dialog and update the view. Click handlers log an
 * analytics event and, for most screens, open them only when a user is cached, otherwise showing
 * the login dialog. Every subscription is handed to the model and cancelled in onDestroy.
 */
package com.zalvitro.fragment.user.profile;

import android.os.Build;
import android.view.View;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.zalvitro.R;
import com.zalvitro.base.BaseSubscriber;
import com.zalvitro.base.MasterFragmentModel;
import com.zalvitro.connection.customerWallet.WalletConnection;
import com.zalvitro.helperclass.FingerprintHandler;
import com.zalvitro.interfaces.basket.FingerPrintInterface;
import com.zalvitro.interfaces.webservice.BaseResponseInterface;
import com.zalvitro.model.Place;
import com.zalvitro.model.User;
import com.zalvitro.model.webapiresponse.icrm.GetPointResponse;
import com.zalvitro.model.webapiresponse.wallet.GetCreditResponse;
import com.zalvitro.repository.UserBL;
import com.zalvitro.utility.EventAnalytic;
import com.zalvitro.utility.Singleton;
import com.zalvitro.utility.TextUtil;

/**
 * Acts as the view's presenter and as the model's callback target, so the model reports request
 * results straight back to this object.
 */
class ProfilePresenter extends MasterFragmentModel implements ProfileContract.Presenter, ProfileContract.ModelPresenter {

    /**
     * Set once in the constructor. Every view update goes through this reference.
     */
    private ProfileContract.View mView;
    /**
     * Built here with this presenter passed in, so results from the model arrive at the
     * ModelPresenter methods below.
     */
    private ProfileContract.Model mModel;

    ProfilePresenter(ProfileContract.View view) {

        mView = view;
        mModel = new ProfileModel(this);
    }

    final ProfileContract.View getView(){
        return mView;
    }

    final ProfileContract.Model getModel(){
        return mModel;
    }

    /**
     * Redraws the screen from the cached user without starting any request. A guest with no cached
     * user leaves the view untouched.
     */
    @Override
    public void onResumed() {
        User userInfo = getModel().getUserInfo();
        if (userInfo != null) {
            initView(userInfo);
        }
    }

    /**
     * Requests start only for a cached user, and points only when configs are loaded and the club
     * is active. Without configs, neither the points request nor the club row's visibility is
     * handled here. The configs fetch is started instead. The fingerprint row is set up for guests
     * as well.
     */
    @Override
    public void viewCreated() {
        User userInfo = getModel().getUserInfo();
        if (userInfo != null) {

            getModel().refreshProfile(userInfo.getId());
            getWalletFromServer();
            if (getModel().getConfigs() != null && getModel().getConfigs().isClubActive())
                getModel().getPointFromServer(userInfo.getId());
            initView(userInfo);
        }

        if (getModel().getConfigs() != null)
            getView().setVisibility(ProfileContract.VisibilityType.POINT_CLUB, getModel().getConfigs().isClubActive() ? View.VISIBLE : View.GONE);
        else getModel().getConfigsFromServer();
        initFingerPrint();
    }

    /**
     * Asks the wallet service for credit by the cached user's mobile number. The returned
     * disposable is registered with the model so that onDestroy can cancel it.
     */
    public void getWalletFromServer(){
        WalletConnection<GetCreditResponse> connection = new WalletConnection<>();
        getModel().addDispose(connection.call(
                connection.getCreditResponse(getModel().getUserInfo().getMobilePhone()),
                new BaseResponseInterface<GetCreditResponse>() {
                    @Override
                    public void onDataReceived(BaseSubscriber call, GetCreditResponse response) {
                        // The credit is currency-formatted by TextUtil and placed into the
                        // profile_credit string resource before being shown.
                        getView().setCredit(getView().getFragment().getString(R.string.profile_credit, TextUtil.getCurrencyFormat(response.getData().getCredit())));
                    }
                    // Errors are dropped, so the credit text keeps its previous value.
                    @Override
                    public void onErrorReceived(BaseSubscriber call, Throwable t) {

                    }
                }));
    }

    /**
     * Sets the switch to the stored state before any listener is attached, so this first
     * setChecked does not start a fingerprint scan.
     */
    private void initFingerPrint() {
        getView().getSwitchCompatFingerPrinter().setChecked(getModel().isFingerPrint());
        // Fingerprint APIs exist only from Android 6.0 (API 23). Older devices, and devices where
        // the handler's check fails, get the row hidden and no listener.
        if (Build.VERSION.SDK_INT >= 23) {
            if (FingerprintHandler.getInstance().check(getView().getFragment().getActivity())) {
                getView().setVisibility(ProfileContract.VisibilityType.FINGER_PRINTER, View.VISIBLE);

                getView().getSwitchCompatFingerPrinter().setOnCheckedChangeListener((buttonView, isChecked) -> {

                    // ignore changes made programmatically by ChangeFingerUi
                    if (!getModel().isBindFinger()) {
                        // Turning the switch on while fingerprint is off asks for a scan to enable
                        // it. Any other user change while fingerprint is on asks for a scan to
                        // disable it. Either way the stored flag changes only after a successful
                        // scan.
                        if (isChecked && !getModel().isFingerPrint()) {

                            FingerprintHandler.getInstance().startIdentifySomsungDialog(getView().getFragment().getActivity(), false, new FingerPrintInterface() {

                                // Kept in the anonymous callback so that onCompleted can close the
                                // dialog that showDialog built.
                                MaterialDialog dialogFingerPrint;

                                @Override
                                public void onCompleted() {
                                    getModel().setFingerPrintAuth(true);
                                    ChangeFingerUi();
                                    if (dialogFingerPrint != null)
                                        dialogFingerPrint.dismiss();
                                }

                                @Override
                                public void onAuthenticationFailed() {
                                    getModel().setFingerPrintAuth(false);
                                    // ChangeFingerUi puts the switch back to the stored value, so
                                    // a failed scan reverts the user's toggle.
                                    ChangeFingerUi();
                                }

                                @Override
                                public void showDialog() {
                                    // The dialog cannot be cancelled or closed automatically. It
                                    // goes away only on a completed scan or on the negative
                                    // button, which also stops the identify session.
                                    dialogFingerPrint = new MaterialDialog.Builder(getView().getFragment().getActivity())
                                            .customView(R.layout.row_finger, false)
                                            .buttonsGravity(GravityEnum.CENTER)
                                            .autoDismiss(false)
                                            .cancelable(false)
                                            .negativeText("خیر")
                                            .onNegative((dialog, which) -> {
                                                dialog.dismiss();
                                                if (android.os.Build.VERSION.SDK_INT >= 23) {
                                                    FingerprintHandler.getInstance().cancelIdentify();
                                                }
                                            })
                                            .show();
                                }
                            });
                        }
                        else if (getModel().isFingerPrint())
                        {
                            FingerprintHandler.getInstance().startIdentifySomsungDialog(getView().getFragment().getActivity(), false, new FingerPrintInterface() {
                                MaterialDialog dialogFingerPrint;

                                @Override
                                public void onCompleted() {
                                    // A successful scan here turns fingerprint login off. The
                                    // switch then follows the stored value.
                                    getModel().setFingerPrintAuth(false);

                                    ChangeFingerUi();

                                    if (dialogFingerPrint != null)
                                        dialogFingerPrint.dismiss();
                                }

                                @Override
                                public void onAuthenticationFailed() {
                                    // The stored flag stays on, and the switch is only reset to
                                    // match it.
                                    ChangeFingerUi();
                                }

                                @Override
                                public void showDialog() {
                                    dialogFingerPrint = new MaterialDialog.Builder(getView().getFragment().getActivity())
                                            .customView(R.layout.row_finger, false)
                                            .buttonsGravity(GravityEnum.CENTER)
                                            .cancelable(false)
                                            .autoDismiss(false)
                                            .negativeText("خیر")
                                            .onNegative((dialog, which) -> {
                                                dialog.dismiss();
                                                if (android.os.Build.VERSION.SDK_INT >= 23) {
                                                    FingerprintHandler.getInstance().cancelIdentify();
                                                }
                                            })
                                            .show();
                                }
                            });
                        }
                    }
                });
            }
            else getView().setVisibility(ProfileContract.VisibilityType.FINGER_PRINTER, View.GONE);
        }
        else getView().setVisibility(ProfileContract.VisibilityType.FINGER_PRINTER, View.GONE);
    }

    /**
     * Syncs the switch to the stored fingerprint flag. The bind flag is raised around setChecked
     * so the listener ignores this programmatic change. It must be lowered again afterwards, or
     * later user toggles would be ignored too.
     */
    final void ChangeFingerUi() {
        if (getView().getSwitchCompatFingerPrinter() !=null) {
            getModel().setBindFinger(true);
            getView().getSwitchCompatFingerPrinter().setChecked(getModel().isFingerPrint());
            getModel().setBindFinger(false);
        }
    }

    /**
     * Fills the name and email fields. The sector line joins city and sector part with a comma,
     * for example "A" and "B" give "A, B". With no saved place, the sector text is left as it was.
     */
    private void initView(User userInfo) {

        getView().setEmailText(userInfo);
        getView().setTextViewName(userInfo.getFirstName());
        Place firstPlace = getPlaceBL().getFirstPlace();
        if (firstPlace != null) {

            String cityName = firstPlace.getCityName() + ", " + firstPlace.getSectorPartName();
            getView().setTextSectorName(cityName);
        }
    }

    /**
     * Cancels every subscription the model collected, including the wallet request, so no callback
     * reaches a destroyed view.
     */
    @Override
    public void onDestroy() {
        getModel().cancelDispose();
    }

    @Override
    public void onClickBack() {
        getView().popBackStack();
    }

    @Override
    public void onClickButtonTransaction() {
        // The analytics event is sent before the login check, so guest taps are recorded too.
        EventAnalytic.send("ZALVITRO_Profile_PurchaseHistoryVC_Selected|byhzj|1");
        if (getModel().getUserInfo() != null)
            getView().showFragmentTransaction();
        else getView().showLoginDialogMessage();
    }

    @Override
    public void onClickButtonCreditCard() {
        EventAnalytic.send("ZALVITRO_Profile_CardListNav_Selected|owtol|0");
        if (getModel().getUserInfo() != null)
            getView().showFragmentCreditCard();
        else getView().showLoginDialogMessage();
    }

    @Override
    public void onClickUpdateProfileButton() {
        EventAnalytic.send("ZALVITRO_Profile_EditProfileVC_Selected|iznis|0");
        if (getModel().getUserInfo() != null)
            getView().showFragmentUpdateProfile();
        else getView().showLoginDialogMessage();
    }

    @Override
    public void onclickButtonExit() {
        getView().LogoutApp();
    }

    @Override
    public void onClickButtonAddress()
    {
        // Both navigation-origin flags are cleared before the addresses screen opens, for guests
        // as well.
        Singleton.getInstance().setUserComesFromMainPage(false);
        Singleton.getInstance().setUserComesFromLogin(false);
        EventAnalytic.send("ZALVITRO_Profile_AddressesVC_Selected|evypd|0");
        if (getModel().getUserInfo() != null)
            getView().showFragmentMyAddresses();
        else getView().showLoginDialogMessage();
    }

    @Override
    public void onClickNotification()
    {
        EventAnalytic.send("ZALVITRO_Profile_MessagesVC_Selected|ruqnu|0");
        if(getModel().getUserInfo() != null)
            getView().showFragmentNotification();
        else getView().showLoginDialogMessage();
    }

    @Override
    public void onClickContainerSectorName() {
        // The sector chooser has no login gate.
        EventAnalytic.send("ZALVITRO_Profile_Region_Selected|mnzah|1");
        getView().showActivityChooserPlace();
    }

    @Override
    public void onClickButtonRequest()
    {
        // Only a guest gets a response here: the login dialog.
        if(getModel().getUserInfo() == null)
            getView().showLoginDialogMessage();
    }

    @Override
    public void onClickButtonComplication() {

        EventAnalytic.send("ZALVITRO_Profile_CaseManagement_Selected|iyrpv|1");
        if(getModel().getUserInfo() != null)
            getView().showFragmentMyComplications();
        else getView().showLoginDialogMessage();
    }

    @Override
    public void onClickBasket() {
        // Opens the basket from the fragment's activity through the helper from the base class.
        getBasketHelper().showBasket(getView().getFragment().getActivity());
    }

    @Override
    public void onClickButtonInvite()
    {
        EventAnalytic.send("ZALVITRO_Profile_inviteVC_Selected|snfor|1");
        if (getModel().getUserInfo() != null)
            getView().showFragmentInvite();
        else getView().showLoginDialogMessage();
    }

    @Override
    public void onClickButtonDiscount()
    {
        EventAnalytic.send("ZALVITRO_Profile_GiftVC_Selected|sjqci|1");
        if (getModel().getUserInfo() != null)
            getView().showFragmentDiscount();
        else getView().showLoginDialogMessage();
    }


    @Override
    public void onReceiveEventChangeBasket(int type) {

    }

    @Override
    public void WebApiBasketCountSuccessfulResult(int count) {

    }

    @Override
    public void WebApiBasketCountErrorHappened(String message)
    {
        // Shows the basket-count error text as a toast.
        getView().toast(message);
    }



    @Override
    public void btnClickSendVerifyEmail() {

        // Reads the user from UserBL directly rather than through the model. No request is sent
        // for a guest or for an empty email address.
        User user = UserBL.getInstance().getUserInfo();

        if (user != null) {
            if (!user.getEmailAddress().equals("")) {

                // The loading dialog shown here is closed by whichever WebApiSendEmail callback
                // the model calls.
                getView().showLoadingDialog("در حال دریافت داده");
                getModel().sendEmailToServer(user.getId(), user.getEmailAddress());
            }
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
    public void onClickService() {

        getView().showFragmentService();
    }

    /**
     * The loading dialog is dismissed even when the user is null. Only a non-null user is saved to
     * the database and then shown.
     */
    @Override
    public void WebApiRefreshProfileSuccessFulResult(User user) {
        getView().dismissLoadingDialog();
        if (user != null) {
            getModel().saveUserInfoAtDb(user);
            getView().verifyEmail();
            initView(user);
        }
    }

    @Override
    public void WebApiRefreshProfileErrorHappened(String message) {
        getView().dismissLoadingDialog();
        getView().toast(message);
    }

    /**
     * On success the view moves to the next email verification step. The user name and email
     * passed in are not used here.
     */
    @Override
    public void WebApiSendEmailSuccessFulResult(String userName, String email) {
        getView().dismissLoadingDialog();
        getView().goToFragmentVerifyEmailTwo();
    }

    @Override
    public void WebApiSendEmailErrorHappened(String message) {
        getView().dismissLoadingDialog();
        getView().toast(message);
    }

    @Override
    public void WebApiGetPintErrorHappned(String message) {

    }
    @Override
    public void WebApiGetPointSuccessFulResult(GetPointResponse result) {

        // Concatenating with an empty string turns the formatted points value into the text shown
        // on the points label.
        getView().setTvPoint("" + TextUtil.getCurrencyFormat(result.data));
    }
}
