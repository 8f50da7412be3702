/*
 * Drives the splash screen's startup: it asks the model for order limits and configs, then picks
 * the next screen once the server calls back. viewCreated starts the flow. A config success starts
 * the version check, and its result either shows an update dialog or calls gotoNextActivity, which
 * routes by kiosk mode, first visit, saved place and the OTP setting. The model holds the
 * notification data and the notification store type, which the routing and the notification store
 * path share. The isFinished flag is set once navigation or a failure is reached, and it stops the
 * delayed loading dialog from opening afterwards.
 */
package com.zalvitro.activity.splash;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.widget.Toast;

import com.lorredex.push.AdpPushClient;
import com.mapbox.mapboxsdk.Mapbox;
import com.zalvitro.activity.addresses.AddressesActivity;
import com.zalvitro.activity.intro.IntroActivity;
import com.zalvitro.activity.login.LoginActivity;
import com.zalvitro.activity.main.MainActivity;
import com.zalvitro.base.MasterApplication;
import com.zalvitro.base.MasterPresenter;
import com.zalvitro.core.Constants;
import com.zalvitro.interfaces.LogoutUserListener;
import com.zalvitro.model.Configs;
import com.zalvitro.model.Place;
import com.zalvitro.model.User;
import com.zalvitro.model.VersionAppControl;
import com.zalvitro.model.eventbus.UserEntryFromSplashEvent;
import com.zalvitro.model.webapiresponse.ConfigResponse;
import com.zalvitro.model.webapiresponse.product.LimitsResponse;
import com.zalvitro.repository.place.PlaceBL;
import com.zalvitro.repository.products.Limits;
import com.zalvitro.repository.products.LimitsDatabaseManager;
import com.zalvitro.utility.LoginHelper;
import com.zalvitro.utility.Singleton;
import com.zalvitro.utility.preference.MyPreference;
import com.zalvitro.utility.preference.SharedPreferenceManagerProvider;
import com.zalvitro.utility.preference.SharedPreferencesConstants;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

/**
 * Serves as the view's presenter and as the model's callback target, so each server result returns
 * here and is turned into view calls.
 */
class SplashPresenter extends MasterPresenter implements SplashContract.Presenter, SplashContract.ModelPresenter {
    /**
     * Can be swapped through setView, and every callback reads it through getView, so a replaced
     * view gets later results.
     */
    private SplashContract.View view;
    private SplashContract.Model model;

    public SplashContract.View getView() {
        return view;
    }

    public SplashContract.Model getModel() {
        return model;
    }
    /**
     * Starts false and is set by every path that navigates, shows an update screen or ends in an
     * error, so the 2500 ms dialog task can tell the flow is over.
     */
    private boolean isFinished;

    /**
     * The model gets this presenter as its callback receiver and is created once, so the WebApi
     * methods below always report to this instance.
     */
    SplashPresenter(SplashContract.View view) {
        this.view = view;
        model = new SplashModel(this);
    }


    @Override
    public void setView(SplashContract.View view) {
        this.view = view;
    }

    @Override
    public void viewCreated() {
        getView().initVideoView();
        // The limits request is sent before the connectivity check, so it goes out even when the
        // device is offline.
        getModel().getLimitsFromServer();
        if (isInternetAvailable())
        {
            // Emits one value after 2500 ms and handles it on the main thread, so the dialog opens
            // only when the config or version callbacks have not finished by then.
            Observable.just(true)
                    .delay(2500, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(v -> {
                        if (getView() != null && !isFinished)
                            getView().showLoadingDialog("لطفا منتظر باشید ...");
                    });

            // In kiosk mode a stored user who is not a kiosk user is logged out first, and configs
            // load only after the logout succeeds.
            if (Constants.isKioskEnabled() &&  getModel().getUserInfo() != null && !getModel().getUserInfo().isKiosk()) {
                LoginHelper.getInstance().logoutUser(new LogoutUserListener() {
                    @Override
                    public void onSuccess() {
                       getModel().getConfigsFromServer();
                    }

                    @Override
                    public void onError(String message) {
                        // On logout failure only a toast is shown, so configs are never fetched
                        // and the splash stays open.
                        getView().toast(message);
                    }
                });
            } else {
                // When the check fails only a toast is shown and no config request is made, so the
                // flow stops here.
                if (!isAppValid(Mapbox.getApplicationContext().getFilesDir().getAbsolutePath())){
                    Toast.makeText(Mapbox.getApplicationContext(),"این نسخه از اپلیکیشن معتبر نیست",Toast.LENGTH_LONG).show();
                }else {
                    getModel().getConfigsFromServer();
                }
            }
        } else {
            // With no network nothing further is requested, and the view's force-close dialog
            // takes over.
            getView().forceCloseDialog();
        }


    }

    /**
     * Counts the dots in the files path; on API 23 and above it needs exactly one dot, the text
     * "user/0" and the expected package name. For example, "/data/user/0/a.b/files" has c = 1 and
     * contains "user/0", so it passes if the package name matches. Below API 23 only the package
     * name is compared.
     */
    private boolean isAppValid(String absolutePath) {
        short c = 0;
        for (int i = 0; i < absolutePath.length(); i++) {
            if (absolutePath.charAt(i) == '.')
                c++;
        }
        if (Build.VERSION.SDK_INT >= 23) {
            if (c == 1 && absolutePath.contains("user/0") && Mapbox.getApplicationContext().getPackageName().equals("com.zalvitro"))
                return true;
            else
                return false;
        } else {
            return Mapbox.getApplicationContext().getPackageName().equals("com.zalvitro");
        }
    }



    @Override
    public void selectStoreFromNotif(int storeTypeId) {
        // The store type is saved before the request because WebApiStoreIdSuccessfulResult2
        // compares each returned place against it.
        getModel().setNotifStoreType(storeTypeId);
        User user = getModel().getUserInfo();
        // The saved place must exist, since its sector, latitude and longitude are read without a
        // null check.
        Place place = PlaceBL.getInstance().getPlaceInfo();
        // A guest sends a null user id and passes the place along, while a signed-in user sends
        // their id and a null place.
        if (user == null) {
            getModel().getStoreBySectorFromServer2(
                    null,
                    place.getSectorPartId(),
                    place.getLat(),
                    place.getLng(),
                    MasterApplication.getInstance().getId(),
                    place);
        } else {
            getModel().getStoreBySectorFromServer2(
                    user.getId(),
                    place.getSectorPartId(),
                    place.getLat(),
                    place.getLng(),
                    MasterApplication.getInstance().getId(), null);
        }
    }


    /**
     * Routing order: kiosk mode goes to login; a first visit goes to the intro; a saved place goes
     * to the main screen; otherwise the OTP setting picks login or the address screen.
     */
    private void gotoNextActivity() {
        isFinished = true;
        if (Constants.isKioskEnabled()) {
            getView().goToNextActivity(LoginActivity.class, null);
        } else {
            Place place = getModel().getPlaceBL().getFirstPlace();
            if (getModel().isFirstVisit()) {
                getView().goToNextActivity(IntroActivity.class, null);
            } else {
                if (place != null) {
                    // The event is posted sticky before the main screen starts, so that screen
                    // still receives it if it registers with EventBus after the post.
                    EventBus.getDefault().postSticky(new UserEntryFromSplashEvent());
                    // The notification or deep-link bundle stored by setNotificationRoute or
                    // setSchemaRoute is handed on here, and may be null.
                    getView().goToNextActivity(MainActivity.class, model.getNotifData());

                } else if (Configs.getConfigs().isActiveOTPRegister())
                    getView().goToNextActivity(LoginActivity.class, null);
                else {
                    // Marks the user as coming from login before the address screen opens without
                    // a saved place.
                    Singleton.getInstance().setUserComesFromLogin(true);
                    getView().goToNextActivity(AddressesActivity.class, null);
                }
            }
        }
    }

    /**
     * Logs the push client in with its stored user id, or logs it out when that id is null or
     * empty.
     */
    private void addChabokUser() {
        final String userId = AdpPushClient.get().getUserId();
        if (userId != null && !userId.isEmpty()) {
            AdpPushClient.get().login(userId);
        } else {
            AdpPushClient.get().logout();
        }
    }

    @Override
    public void WebApiLimitsSuccess(LimitsResponse limitsResponse) {
        LimitsDatabaseManager limitsDatabaseManager;
        limitsDatabaseManager = LimitsDatabaseManager.getInstance(Mapbox.getApplicationContext());
        // The table is cleared before inserting, so it mirrors the latest response, and an empty
        // list leaves it empty.
        limitsDatabaseManager.clearAllLimitsData();
        Limits limits;
        // Each response item is copied into a Limits holding its store type, category, maximum
        // order and name, then stored by addItemToDatabase.
        for (int i = 0; i < limitsResponse.getDataX().size(); i++) {
            limits = new Limits();
            limits.setStoreTypeId(limitsResponse.getDataX().get(i).getStoreTypeId());
            limits.setCategoryId(limitsResponse.getDataX().get(i).getCategoryId());
            limits.setMaximumOrder(limitsResponse.getDataX().get(i).getMaximumOrder());
            limits.setName(limitsResponse.getDataX().get(i).getName());
            addItemToDatabase(limits);
        }
    }

    /**
     * Builds a fresh Limits from the given one's four fields and inserts it through addUserToDB.
     */
    private void addItemToDatabase(Limits limitsResponse) {

        Limits limits = new Limits();


        limits.setCategoryId(limitsResponse.getCategoryId());
        limits.setMaximumOrder(limitsResponse.getMaximumOrder());
        limits.setStoreTypeId(limitsResponse.getStoreTypeId());
        limits.setName(limitsResponse.getName());

        addUserToDB(limits);

    }
    public int addUserToDB(Limits limits) {

        LimitsDatabaseManager manager = LimitsDatabaseManager.getInstance(Mapbox.getApplicationContext());
        // The row id from the insert is narrowed from long to int before it is returned.
        int id = (int) manager.insertUserItem(limits, false);
        return id;
    }


    @Override
    public void WebApiFCMTokenSuccessFulResult() {

    }

    @Override
    public void WebApiFCMTokenErrorHappened(String msg) {

    }

    @Override
    public void WebApiOfoghKouroshIdSuccessFulResult(String offoghResponse) {
        getView().dismissLoadingDialog();
        // A non-empty id is saved to preferences and navigation goes ahead. An empty one opens the
        // retry dialog with an empty message instead of navigating.
        if (offoghResponse.length() > 0) {
            MyPreference.getInstance().setNazarporId(offoghResponse);
            gotoNextActivity();
        } else {
            getView().showOfoghKouroshRetryDialog("");
        }
    }

    @Override
    public void WebApiOfoghKouroshIdErrorHappened(String msg) {
        getView().dismissLoadingDialog();
        getView().showOfoghKouroshRetryDialog(msg);
    }


    /**
     * Returns false for a null context or a missing connectivity service.
     */
    public static boolean isNetworkAvailable(Context ctx) {
        if (ctx==null)  return false;
        ConnectivityManager connectivityManager = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager != null) {
            // On API 29 and above, the active network counts as connected only if it uses
            // cellular, Wi-Fi or Ethernet transport. Null capabilities fall through to false.
            if (Build.VERSION.SDK_INT>=29) {
                NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
                if (networkCapabilities != null)
                    if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR))
                        return true;
                    else if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI))
                        return true;
                    else return networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET);
            }
            else {
                // Older APIs use the active NetworkInfo, and any exception thrown there is
                // swallowed, so the result is false.
                try {
                    NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                    if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                        return true;
                    }
                }catch (Exception ignored){}
            }
        }
        return false;
    }

    @Override
    public void WebApiVersionControlErrorHappened(String toastError) {
        // A failed version check does not block startup: the error is shown as a toast and routing
        // goes ahead.
        isFinished = true;
        getView().dismissLoadingDialog();
        getView().toast(toastError);
        gotoNextActivity();
    }

    @Override
    public void dialogShouldUpdateClicked() {
        // Opens the download link from the version response stored earlier, then closes the app,
        // so the user cannot go on with the current version.
        getView().intentWeb(getModel().getVersionControl().getDownloadLink());
        getView().closeApp();
    }

    @Override
    public void dialogShouldUpdateCloseClicked() {
        getView().closeApp();
    }

    @Override
    public void onDestroy() {
        getModel().cancelDispose();
    }

    @Override
    public void setNotificationRoute(Bundle extras) {
        // The extras are held by the model and reach the main screen through gotoNextActivity.
        model.setNotifData(extras);
    }


    @Override
    public void setSchemaRoute(Uri data) {
        Uri d = data;
        if (d != null) {
            // The full URI text is wrapped under "QUERY" so a deep link travels the same path as
            // notification extras. The push client is also told about the URL.
            Bundle bundle = new Bundle();
            bundle.putString("QUERY", data.toString());
            model.setNotifData(bundle);
            AdpPushClient.get().appWillOpenUrl(d);
        }
    }

    @Override
    public void onNewIntent(Uri intentData) {
        AdpPushClient.get().appWillOpenUrl(intentData);
    }

    @Override
    public void onPositiveDialogClick() {

    }

    @Override
    public void onNegativeClick() {

    }

    @Override
    public void showUpdate() {

    }

    @Override
    public void dialogButtonCloseClicked() {
        getView().closeApp();
    }

    @Override
    public void dialogUpdateClicked() {
        getView().intentWeb(getModel().getVersionControl().getDownloadLink());
        getView().closeApp();
    }

    @Override
    public void dialogButtonContinueClicked() {
        gotoNextActivity();
    }

    @Override
    public void WebApiIpInfoeSuccessFulResult(String countryCode) {
        getView().dismissLoadingDialog();
        // The country code is compared in lower case, so "IR" and "ir" both count as valid, and
        // the result is passed to the model.
        if (countryCode.toLowerCase().equals("ir")){
            getModel().isIpValid(true);
        }else {
            getModel().isIpValid(false);
        }
    }

    @Override
    public void WebApiIpInfoErrorHappened(String message) {
        getView().dismissLoadingDialog();
    }

    @Override
    public void WebApiContactInfoDoneSuccess(User user) {
        getView().dismissLoadingDialog();
    }

    @Override
    public void WebApiContactInfoDoneError(String errorMsg) {
        getView().dismissLoadingDialog();
        getView().toast(errorMsg);
    }

    @Override
    public void WebApiGetConfigsSuccess(ConfigResponse.Configs configs) {

        // Valid configs are stored globally before the version check starts, because later steps
        // such as routing read them through Configs.getConfigs().
        if (configs != null) {
            Configs.setConfigs(configs);
            getModel().checkVersionControl();
            if (configs.getCustomerInvitee() != null)
                Singleton.getInstance().setInviteText(configs.getCustomerInvitee());
        } else {
            getView().dismissLoadingDialog();
        }
        // This push check runs in both branches and reads the globally stored configs, not the
        // method argument.
        if (Configs.getConfigs().isChabokServiceEnable())
            addChabokUser();


    }

    @Override
    public void WebApiGetConfigsFailed(Throwable e) {
        isFinished = true;
        e.printStackTrace();
        getView().dismissLoadingDialog();
        // Outside kiosk mode a config failure shows the update screen. In kiosk mode only the
        // dialog is dismissed and the splash stays open.
        if (!Constants.isKioskEnabled()) {
            getView().showUpdate();
        }
    }

    @Override
    public void errorInLogin(String errorString) {
        isFinished = true;
        getView().dismissLoadingDialog();
        getView().toast(errorString);
    }

    @Override
    public void webApiLoginUserIsNotActive() {
        getView().toast("این کاربر غیر فعال است.");
    }

    @Override
    public void loginDone(User user) {
        // The token is saved before configs are fetched again after login.
        MyPreference.getInstance().setToken(user.getToken());
        getModel().getConfigsFromServer();
    }

    public boolean isInternetAvailable(){
        ConnectivityManager connectivityManager = (ConnectivityManager) getView().getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Connectivity is checked with the application's base context, not the activity's.
        Boolean isConnected = isNetworkAvailable(MasterApplication.getInstance().getBaseContext());
        return isConnected;
    }


    @Override
    public void WebApiVersionControlSuccessFulResult(VersionAppControl response) {
        getView().dismissLoadingDialog();
        getModel().setVersionControl(response);
        // The server version must be a plain integer string, or parseInt throws. For example, a
        // server value "42" against local code 41 opens an update dialog, while 41 or lower goes
        // straight to routing.
        int serverCode = Integer.parseInt(response.getVersion());
        int nowCode = getView().getVerstionCode();
        isFinished = true;
        if (serverCode > nowCode) {
            // A required update opens the dialog that can only update or close. Otherwise the
            // dialog also offers to continue through dialogButtonContinueClicked.
            if (response.isRequireUpdate())
                getView().shouldBeUpdateDialog(response);
            else
                getView().showUpdateDialogAndContiniution(response);
        } else
            gotoNextActivity();
    }

    @Override
    public void WebApiRemoveBasketSuccessFulResult(String response, List<Place> places, Long id, double lat, double lng) {
        getView().dismissLoadingDialog();
    }

    @Override
    public void WebApiStoreIdSuccessfulResult2(List<Place> response) {
        getView().dismissLoadingDialog();
        // A null or empty list only closes the dialog, and the notification screen is not started.
        if (response != null && response.size() > 0) {
            for (int i=0;i<response.size();i++){
                // Only the first place whose store type matches the notification is saved, because
                // of the return.
                if (response.get(i).getStoreTypeId()==getModel().getNotifStoreType()){
                    SharedPreferenceManagerProvider sharedPreferenceManagerProvider =
                            new SharedPreferenceManagerProvider();
                    // The stored store type preference is set to 1 whenever a match is found.
                    sharedPreferenceManagerProvider.provideSharedPreferences().
                            setIntValue(SharedPreferencesConstants.storeTypeId,1);
                    int storeType = sharedPreferenceManagerProvider.provideSharedPreferences()
                              .getIntValue(SharedPreferencesConstants.storeTypeId,0);
                    Place place = response.get(i);
                    PlaceBL.getInstance().insertNewPlaceAndRemoveOld(place);
                    getView().startNotifAct();
                    return;
                }
            }
            // With no matching store type, the preference is still set to 1 and the current first
            // place is stored again before the notification screen opens.
            SharedPreferenceManagerProvider sharedPreferenceManagerProvider =
                    new SharedPreferenceManagerProvider();
            sharedPreferenceManagerProvider.provideSharedPreferences().
                    setIntValue(SharedPreferencesConstants.storeTypeId,1);
            PlaceBL.getInstance().insertNewPlaceAndRemoveOld(PlaceBL.getInstance().getFirstPlace());
            getView().startNotifAct();
        }
    }

    @Override
    public void WebApiStoreIdErrorHappened(String error) {
        // The store could not be switched, so the target opens in the kept store.
        getView().dismissLoadingDialog();
        getView().toast(error);
        getView().startNotifAct();
    }

}
