/*
 * Application subclass whose onCreate sets up process-wide services: the security provider and
 * multidex, the SQLCipher native libraries, analytics and attribution trackers, push clients,
 * image loading, places and maps. It also runs a data wipe tied to specific installed versions. It
 * keeps itself in a static instance, reached through getInstance by other code and by later steps
 * of its own onCreate, and it creates one analytics Tracker on first use. It also supplies device
 * and kiosk identifiers that are saved when first made, a storage permission check, and a cap on
 * font scale.
 */
package com.zalvitro.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import androidx.annotation.ColorRes;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustConfig;
import com.adjust.sdk.LogLevel;
import com.lorredex.push.AdpPushClient;
import com.lorredex.push.config.Environment;
import com.allenliu.badgeview.BadgeView;
import com.cedarstudios.cedarmapssdk.CedarMaps;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.security.ProviderInstaller;
import com.google.android.libraries.places.api.Places;
import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.zalvitro.R;
import com.zalvitro.model.Pref;
import com.zalvitro.repository.PrefBL;
import com.zalvitro.utility.AppSignatureHelper;
import com.zalvitro.utility.SecurityHelper;
import com.zalvitro.utility.UserLocationHelper;
import com.zalvitro.utility.preference.MyPreference;
import com.onesignal.OneSignal;
import com.yandex.metrica.YandexMetrica;
import com.yandex.metrica.YandexMetricaConfig;

import ir.dorravo.sdk.Metrix;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.UUID;

import net.sqlcipher.database.SQLiteDatabase;

public class MasterApplication extends MultiDexApplication {

    /**
     * Stays null until onCreate assigns it, which happens after the tracker setup.
     */
    private static MasterApplication sInstance;
    private FirebaseAnalytics mFirebaseAnalytics;

    public static MasterApplication getInstance() {
        return sInstance;
    }

    public FirebaseAnalytics getFirebaseAnalytics() {
        return mFirebaseAnalytics;
    }

    private void initAnalytic() {
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
    }


    /**
     * Created by the first getDefaultTracker call and reused after that.
     */
    private Tracker mTracker;
    /**
     * Held only in memory, so it is false again on every process start.
     */
    private boolean mSendCourentLocaton = false;


    public static BadgeView badgeView;
    public static CountDownTimer timer;
    /**
     * Captured once when the class is initialized and never refreshed here.
     */
    public static Calendar epochTime = Calendar.getInstance();

    @Override
    public void onCreate() {
        super.onCreate();

        // The returned signatures are not kept.
        new AppSignatureHelper(this.getApplicationContext()).getAppSignatures();

        Configuration configuration = getResources().getConfiguration();
        adjustFontScale(configuration);

        initPlayService();

        // SQLCipher's native libraries must be loaded before any SQLCipher database is opened.
        SQLiteDatabase.loadLibs(this);


        // getDefaultTracker returns the same Tracker each time, so all three settings apply to one
        // instance.
        getDefaultTracker().enableAdvertisingIdCollection(true);
        getDefaultTracker().enableAutoActivityTracking(true);
        getDefaultTracker().enableExceptionReporting(true);

        // Later steps that go through getInstance, such as the preferences lookup and initPlaces,
        // depend on this assignment.
        sInstance = this;
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        // Firebase from res/values/push.xml; where FirebaseInitProvider already did it, this keeps that app
        FirebaseApp.initializeApp(this);
        initAnalytic();
        Metrix.initialize(this, "YOUR_METRIX_APP_ID");

        // Notifications that arrive while the app is in the foreground are shown as system
        // notifications, and the subscription is dropped when the user disables notifications.
        OneSignal.startInit(this)
                .inFocusDisplaying(OneSignal.OSInFocusDisplayOption.Notification)
                .unsubscribeWhenNotificationsAreDisabled(true)
                .init();

        initImageLoader();
        // The returned instance is not kept; the call only creates the shared instance early.
        UserLocationHelper.getInstance();

        /// Adjust

        AdjustConfig config = new AdjustConfig(this, "YOUR_ADJUST_APP_TOKEN",
                "production");
        config.setLogLevel(LogLevel.VERBOSE);
        Adjust.onCreate(config);
        // Adjust needs onResume and onPause from each activity, and these callbacks forward
        // exactly those two events.
        registerActivityLifecycleCallbacks(new MasterApplication.AdjustLifecycleCallbacks());

        SharedPreferences sp = getApplicationContext().getSharedPreferences("me",MODE_PRIVATE);

        // first_entrance stays true, and this check runs again on every launch, until a launch
        // happens with versionName "3.7.7"; only then is the database deleted, this file cleared
        // and the flag set to false.
        if (sp.getBoolean("first_entrance",true)) {
            try {
                PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 0);
                String version = info.versionName;
                if ((info.versionName).equals("3.7.7")){

                    deleteDatabase("ICRM_ZALVITRO");
                    // The two editors are applied in order, so the clear cannot remove the flag
                    // written after it.
                    sp.edit().clear().apply();
                    sp.edit().putBoolean("first_entrance",false).apply();
                }
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        }
        try {
            SharedPreferences preferences;
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 0);
            preferences = MasterApplication.getInstance()
                    .getSharedPreferences("ICRM_ZALVITRO", MODE_PRIVATE);
            if (preferences != null){
                // The key is SecurityHelper's encryption of "version"; a missing entry defaults to
                // "0", which skips the check. A non-numeric stored value makes Integer.parseInt
                // throw NumberFormatException, and only NameNotFoundException is caught.
                String getVersion = preferences.getString(SecurityHelper.getInstance().
                        encrypt("version"), "0");

                if (!(getVersion.equals("0"))) {
                    // The wipe needs an upgrade onto exactly version code 113: stored 112 with 113
                    // installed clears the database and this file, while stored 113, or 114
                    // installed, does nothing.
                    if (info.versionCode > Integer.parseInt(getVersion)) {
                        if ((info.versionCode == 113)) {
                            deleteDatabase("ICRM_ZALVITRO");
                            preferences.edit().clear().apply();
                        }
                    }
                }
            }

            // After any wipe, the installed versionCode is saved as a string, so 113 becomes
            // "113"; a Pref record is inserted on the first run and updated after that.
            Pref pref = PrefBL.getInstance().getPref();
            if (pref == null) {
                pref = new Pref();
                pref.setVersion(info.versionCode+"");
                PrefBL.getInstance().insertNewPref(pref);
            } else {
                pref.setVersion(info.versionCode+"");
                PrefBL.getInstance().updatePref(pref);
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }


        initChabok();
        initPlaces();
        CedarMaps.getInstance().setClientID("YOUR_CEDAR_CLIENT_ID")
                .setClientSecret("YOUR_CEDAR_CLIENT_SECRET")
                .setContext(getApplicationContext());

        YandexMetricaConfig configYandex = YandexMetricaConfig
                .newConfigBuilder("YOUR_YANDEX_API_KEY")
                .build();

        YandexMetrica.activate(getApplicationContext(), configYandex);
        YandexMetrica.enableActivityAutoTracking(this);
    }


    /**
     * Reads the com.google.android.geo.API_KEY manifest meta-data; returns null if the package
     * lookup fails or the key is absent.
     */
    private String getKey() {
        String key = null;
        try {
            ApplicationInfo app = getPackageManager().getApplicationInfo
                    (this.getPackageName(),
                            PackageManager.GET_META_DATA);
            Bundle bundle = app.metaData;
            key = bundle.getString("com.google.android.geo.API_KEY");
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return key;
    }

    private void initPlaces() {
        Places.initialize(MasterApplication.getInstance(), getKey());
    }

    /**
     * The context and production environment are set before AdpPushClient.get() is first called,
     * and the tracker is set after it.
     */
    private void initChabok() {

        AdpPushClient.setApplicationContext(this);
        AdpPushClient.configureEnvironment(Environment.PRODUCTION);
        AdpPushClient.get();
        AdpPushClient.setDefaultTracker("YOUR_CHABOK_TRACKER_ID");
    }

    @Override
    public void onTerminate() {
        // Android calls onTerminate only in emulated environments, so on real devices this cleanup
        // does not run.
        if (AdpPushClient.get() != null) {
            AdpPushClient.get().dismiss();
        }
        super.onTerminate();
    }

    /**
     * Updates the security provider through Google Play services; if Play services are missing or
     * need repair, the exception is only printed and startup continues with the current provider.
     */
    private void initPlayService() {
        try {
            ProviderInstaller.installIfNeeded(this);
        } catch (GooglePlayServicesRepairableException e) {
            e.printStackTrace();
        } catch (GooglePlayServicesNotAvailableException e) {
            e.printStackTrace();
        }
        MultiDex.install(this);
    }

    /**
     * Synchronized so that two first calls at the same time still create only one Tracker.
     */
    synchronized public Tracker getDefaultTracker() {
        if (mTracker == null) {
            GoogleAnalytics analytics = GoogleAnalytics.getInstance(this);
            mTracker = analytics.newTracker(R.xml.app_tracker);
        }
        return mTracker;
    }

    public void initImageLoader() {

        ImageLoaderConfiguration.Builder config = new ImageLoaderConfiguration.Builder(this);
        // Image loads run at priority 5 - 2 = 3, and the newest request is served first because
        // the queue is LIFO.
        config.threadPriority(Thread.NORM_PRIORITY - 2);
        config.diskCacheFileCount(5000);

        // Images saved to disk are capped at 480x800; the disk cache holds up to 5000 files and
        // 200 * 1024 * 1024 = 209,715,200 bytes, under MD5-hashed names.
        config.diskCacheExtraOptions(480, 800, null);
        // Only one size of each image is kept in memory.
        config.denyCacheImageMultipleSizesInMemory();
        config.diskCacheFileNameGenerator(new Md5FileNameGenerator());
        config.diskCacheSize(200 * 1024 * 1024);
        config.defaultDisplayImageOptions(getDisplayImageOption(R.drawable.ic_no_image_product));
        config.tasksProcessingOrder(QueueProcessingType.LIFO);

        config.writeDebugLogs();
        ImageLoader.getInstance().init(config.build());
    }


    /**
     * One drawable serves as the loading placeholder, the empty-URI image and the failure image.
     * Images are cached in memory and on disk, decoded as RGB_565 (2 bytes per pixel), scaled
     * exactly to the view, turned by EXIF orientation and faded in over 800 ms.
     */
    public DisplayImageOptions getDisplayImageOption(int placeholderImage_and_empty_uri_and_Fail) {
        return new DisplayImageOptions.Builder()
                .showImageOnLoading(placeholderImage_and_empty_uri_and_Fail)
                .showImageForEmptyUri(placeholderImage_and_empty_uri_and_Fail)
                .showImageOnFail(placeholderImage_and_empty_uri_and_Fail)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .imageScaleType(ImageScaleType.EXACTLY)
                .considerExifParams(true)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .displayer(new FadeInBitmapDisplayer(800))
                .build();
    }


    public int getResourceColor(@ColorRes int resourceColor) {
        // Resolves through the static instance, so it works only after onCreate has set it.
        return ContextCompat.getColor(MasterApplication.sInstance, resourceColor);
    }

    /**
     * Forwards only resume and pause to Adjust; every other lifecycle event is ignored.
     */
    private static final class AdjustLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
            Adjust.onPause();
        }

        @Override
        public void onActivityResumed(Activity activity) {
            Adjust.onResume();
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

        }

        @Override
        public void onActivityStarted(Activity activity) {

        }

        @Override
        public void onActivityStopped(Activity activity) {

        }

    }

    /**
     * The first call that finds an empty stored key makes a random UUID and saves it; later calls
     * return the saved value.
     */
    public String getId() {
        String uuid;
        if (MyPreference.getInstance().getAppKey().length() == 0) {
            uuid = UUID.randomUUID().toString();
            MyPreference.getInstance().setAppKey(uuid);
        } else {
            uuid = MyPreference.getInstance().getAppKey();
        }
        return uuid;
    }

    /**
     * Same pattern as getId, but the value is "k_" plus the current millis minus a fixed offset: a
     * clock of 2,000,000,000,000 ms gives "k_1998447693619".
     */
    public String getKioskId(){

        String kioskId;
        if (MyPreference.getInstance().getKioskId().length()==0){
            kioskId = "k_" + (System.currentTimeMillis() - 1552306381L);
            MyPreference.getInstance().setKioskId(kioskId);
        }else {
            kioskId = MyPreference.getInstance().getKioskId();
        }
        return kioskId;
    }

    /**
     * Returns true only if storage permissions are already granted; otherwise it asks for the
     * missing ones with request code 100 and returns false, and the answer arrives later in the
     * activity's onRequestPermissionsResult.
     */
    public boolean checkAndRequestPermissions(Activity activity) {
        List<String> listPermissionsNeeded = new ArrayList<>();
        // READ_EXTERNAL_STORAGE is checked only from API 16 on; the write permission is always
        // checked.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            int readExternal = ContextCompat.checkSelfPermission(activity, android.Manifest.permission.READ_EXTERNAL_STORAGE);
            if (readExternal != PackageManager.PERMISSION_GRANTED) {
                listPermissionsNeeded.add(android.Manifest.permission.READ_EXTERNAL_STORAGE);
            }
        }

        int write = ContextCompat.checkSelfPermission(activity, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (write != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        if (!listPermissionsNeeded.isEmpty()) {
            ActivityCompat.requestPermissions(activity, listPermissionsNeeded.
                    toArray(new String[listPermissionsNeeded.size()]), 100);
            return false;
        }
        return true;
    }

    public boolean isSendCurrentLocation() {
        return mSendCourentLocaton;
    }

    public void setSendCurrentLocation(boolean mSendCourentLocaton) {
        this.mSendCourentLocaton = mSendCourentLocaton;
    }

    /**
     * Caps fontScale at 1.3: a user setting of 1.5 becomes 1.3 and scaledDensity is recomputed as
     * 1.3 × density (1.3 × 2.0 = 2.6), while scales up to 1.3 leave the configuration untouched.
     */
    public void adjustFontScale(Configuration configuration) {
        if (configuration.fontScale > 1.3 ) {
            configuration.fontScale = (float) 1.3;
            DisplayMetrics metrics =getResources().getDisplayMetrics();
            WindowManager wm = (WindowManager)getSystemService(Context.WINDOW_SERVICE);
            wm.getDefaultDisplay().getMetrics(metrics);
            metrics.scaledDensity = configuration.fontScale * metrics.density;
            getBaseContext().getResources().updateConfiguration(configuration, metrics);
        }
    }

}
