/*
 * Hosts the app's web front end in one WebView behind a splash video or image, and picks the first
 * page to open from the launch URI, a dynamic link or the plain site root. onCreate chooses a
 * path; most paths configure the WebView, wait on fixed delays while no FCM token is stored,
 * register the bridge and load a URL. Most WebViewClients installed here send payment URLs to an
 * external app and hide the splash when a page finishes, then call checkNet to swap in the offline
 * panel if there is no network. getApiVersion compares the server version with the installed one
 * and shows a forced or optional update dialog, or calls showApp. State is shared through fields
 * such as splashFlag and the dialog texts, and through ZalvitroApplication.settings keys such as
 * fcm_token, advertising_id and the update-prompt counters.
 */
package com.zalvitro.activities

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.location.LocationManager
import android.media.MediaPlayer
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.AsyncTask
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.GeolocationPermissions
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import android.widget.VideoView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.dynamiclinks.ktx.dynamicLinks
import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.FirebaseMessaging
import com.zalvitro.ZalvitroApplication
import com.zalvitro.R
import com.zalvitro.utilities.RetrofitHandler
import com.zalvitro.utilities.VersionConnection
import com.zalvitro.utilities.VersionResponse

import ir.dorravo.webbridge.MetrixBridge

import java.io.IOException

/**
 * Implements View.OnClickListener itself so the retry button can use the activity as its listener;
 * onClick picks the action by view id.
 */
class MainActivity : AppCompatActivity(), View.OnClickListener {
    companion object {
        /**
         * An instance property further down has the same name. requestLocationPermission and
         * onRequestPermissionsResult both refer to it by that name, so the code sent with the
         * request and the code matched in the result resolve to the same value.
         */
        private const val MY_PERMISSIONS_REQUEST_LOCATION = 99
        /**
         * Request code matched by the second branch of onRequestPermissionsResult.
         */
        private const val MY_PERMISSIONS_REQUEST_BACKGROUND_LOCATION = 66
    }


    /**
     * Set to this at the start of onCreate. versionCode, the typeface lookups and triggerRebirth
     * read it, so none of them may run before onCreate.
     */
    private lateinit var context: Activity
    private lateinit var btnRetry: Button
    lateinit var ivSpl: ImageView
    lateinit var video: VideoView
    private lateinit var consInternet: ConstraintLayout
    private lateinit var tvNoNet1: TextView
    private lateinit var tvNoNet2: TextView
    /**
     * Set to true when a page finishes after splashFlag is already true, meaning the web view was
     * revealed without the extra 2 second delay.
     */
    var flag = false
    /**
     * Becomes true only 3 seconds after showApp runs. Until then every onPageFinished handler
     * waits 2 seconds before revealing the web view instead of doing it at once.
     */
    var splashFlag = false
    /**
     * Filled from the server response in getApiVersion, compared there with versionCode(), and
     * shown as the version line in both update dialogs.
     */
    private var currentApiVersion = 0
    /**
     * Server text used as the body of both update dialogs; it stays empty until getApiVersion
     * succeeds.
     */
    private var updateDescription = ""
    /**
     * Download link from the server. gotoLink may add a scheme in front of it before opening it.
     */
    private var url = ""
    /**
     * Assigned on every onCreate path that reaches checkNet2, and also by the dynamic-link
     * listener. checkNet, onBackPressed and the update dialog assume it is already set.
     */
    lateinit var webview: WebView
    /**
     * Written by the FCM token listener in onCreate. The delayed paths in getIMEI put this field
     * into the start URL, not a fresh read from settings.
     */
    private var fcmToken = ""
    var MY_PERMISSIONS_REQUEST_LOCATION = 102
    /**
     * Label that shows the URL being loaded. Every write goes through ?., so the code also works
     * when the lookup returns null.
     */
    private var tvUrl: TextView? = null
    /**
     * Order matters here: views are looked up before any handler touches them, and the emulator
     * check returns before the launch URI is handled. The font setup, retry wiring and checkNet2
     * at the end run only when no branch returned early.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        context = this
        // Reads the advertising ID off the main thread and stores it as advertising_id. The URL
        // builders read that key with the default "0", so a load made before the task finishes
        // sends 0.
        val getAdvertisingIdTask = GetGAIDTask()
        getAdvertisingIdTask.execute()

        // This first dynamic-link listener only shows a toast when a link is present. The second
        // listener below is the one that loads a page.
        FirebaseDynamicLinks.getInstance()
            .getDynamicLink(intent)
            .addOnSuccessListener(
                this
            ) { pendingDynamicLinkData ->
                if (pendingDynamicLinkData != null) {
                    val deepLink: Uri? = pendingDynamicLinkData.link
                    Toast.makeText(this, "Success", Toast.LENGTH_LONG).show()
                }
            }
            .addOnFailureListener(
                this
            ) { e -> Log.w("ContentValues", "getDynamicLink:onFailure", e) }


        // The launch URI. It is null when the activity starts without one, for example from the
        // launcher, and that sends control to getIMEI further down.
        val data: Uri? = intent.data
        tvUrl = findViewById(R.id.tv_url)
        ivSpl = findViewById(R.id.iv_spl)
        // Both splash views are looked up here, before any handler reads them. Every reveal path
        // sets both to GONE, whichever one was shown.
        video = findViewById(R.id.videoView_spalsh)
        consInternet = findViewById(R.id.cons_internet)
        // currentVersion() returns "Lollipop" for releases from 5.0 up to, but not including, 6.0
        // (for example "5.1.1" gives 5.1). Those devices get the static splash image, and the
        // video is never started.
        if (currentVersion() == "Lollipop") {
            video.visibility = View.GONE
            ivSpl.visibility = View.VISIBLE
        } else {
            video.visibility = View.VISIBLE
            ivSpl.visibility = View.GONE
            // Playback starts at once; the page-finished handlers or checkNet hide the video
            // later.
            initVideoView()
        }

        //init FireBase instance
        FirebaseAnalytics.getInstance(this)
        // The token arrives asynchronously. Code below that finds fcm_token empty therefore waits
        // on fixed delays and reads the setting again. A task that does not succeed stores
        // nothing.
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (!task.isSuccessful) {
                return@addOnCompleteListener
            }
            try {
                // Get new FCM registration token
                fcmToken = task.result!!
                // Persisted so the loading paths can read it from settings. The length > 1 checks
                // elsewhere treat the empty default as "not delivered yet".
                ZalvitroApplication.settings.edit().putString("fcm_token", fcmToken).apply()
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }

// Firebase Dynamic Link
        Firebase.dynamicLinks
            .getDynamicLink(intent)
            .addOnSuccessListener(this) { pendingDynamicLinkData ->
                // Get deep link from result (may be null if no link is found)
                var deepLink: Uri? = null
                if (pendingDynamicLinkData != null) {
                    deepLink = pendingDynamicLinkData.link
                    // Computed inside try, so an index past the end falls back to "". For example,
                    // a null data becomes the 4-character string "null", substring throws, and the
                    // result is "".
                    val DynamicUrl = try {
                        data.toString().substring(
                            24,
                            data.toString().length
                        )
                    } catch (e: Exception) {
                        ""
                    }
                    // The listener assigns webview itself because it can run on paths where no
                    // launch-URI branch has done so.
                    webview = findViewById(R.id.webView)
                    val webSettings = webview.settings
                    webSettings.javaScriptEnabled = true
                    webSettings.domStorageEnabled = true
                    webSettings.javaScriptCanOpenWindowsAutomatically = true
                    // Geolocation requests from pages are granted for the requesting origin with
                    // retain set to true. This happens before the OS permission check, which then
                    // runs through checkLocationPermission and checkGPS.
                    webview.setWebChromeClient(object : WebChromeClient() {
                        override fun onGeolocationPermissionsShowPrompt(
                            origin: String,
                            callback: GeolocationPermissions.Callback
                        ) {
                            callback.invoke(origin, true, true)
                            webview.settings.setGeolocationEnabled(true)
                            checkLocationPermission()
                            checkGPS()
                        }
                    })
                    webview.getSettings().setGeolocationEnabled(true)
                    // Re-read from settings rather than the field, because the FCM listener may
                    // not have written it yet.
                    val fcm = ZalvitroApplication.settings.getString("fcm_token", "")
                    // A token longer than one character means FCM already delivered it, so the
                    // page is built now. Otherwise loadApp waits 2 seconds and then re-reads the
                    // setting itself.
                    if (fcm?.length!! > 1) {
                        loadApp(deepLink)
                    } else {
                        val handler = Handler()
                        handler.postDelayed(
                            {
                                loadApp(deepLink)
                            },
                            2000
                        )
                    }
                }
            }
            .addOnFailureListener(
                this
            ) { e -> Log.w("ContentValues", "getDynamicLink:onFailure", e) }

        // On an emulator the activity shows a toast and finishes after 2 seconds. Returning here
        // skips the launch-URI handling, the retry wiring and checkNet2, but the listeners
        // registered above stay attached.
        if (isRunningOnEmulator()) {
            val handler = Handler()
            handler.postDelayed(
                {
                    finish()
                },
                2000
            )
            Toast.makeText(
                context,
                "دسترسی محدود شده است", Toast.LENGTH_LONG
            ).show()
            return
        }
        // Branches are tested in order and the first match wins. For example, a URI with the app's
        // custom scheme that also contains "share" takes the custom-scheme branch.
        if (data != null) {
            if (data.toString().contains("zalvitro://")) {
                // Drops the first 8 characters. Any URI reaching this line contains the
                // 11-character scheme text, so it is at least 11 characters long and substring
                // cannot run past the end.
                val DynamicUrl = data.toString().substring(
                    8,
                    data.toString().length
                )
                // JavaScript, DOM storage and script-opened windows are enabled before any URL is
                // loaded, so the first page already runs with them.
                webview = findViewById(R.id.webView)
                val webSettings = webview.settings
                webSettings.javaScriptEnabled = true
                webSettings.domStorageEnabled = true
                webSettings.javaScriptCanOpenWindowsAutomatically = true
                webview.setWebChromeClient(object : WebChromeClient() {
                    override fun onGeolocationPermissionsShowPrompt(
                        origin: String,
                        callback: GeolocationPermissions.Callback
                    ) {
                        callback.invoke(origin, true, true)
                        webview.settings.setGeolocationEnabled(true)
                        checkLocationPermission()
                        checkGPS()
                    }
                })
                try {
                    ZalvitroApplication.settings.edit().putString(
                        "version_code",
                        context.packageManager.getPackageInfo(context.packageName, 0).versionName
                    )
                } catch (e: PackageManager.NameNotFoundException) {
                    e.printStackTrace()
                }
                webview.getSettings().setGeolocationEnabled(true)
                // The token decides between loading on a short timer now and the longer chain in
                // the else path.
                val fcm = ZalvitroApplication.settings.getString("fcm_token", "")
                // With a stored token, the full client is installed now and the page loads after 2
                // seconds. Without one, the else path waits 2 seconds, installs a plain client,
                // then waits 2 more before loading, so the first load comes about 4 seconds in.
                if (fcm?.length!! > 1) {
                    webview.setWebViewClient(object : WebViewClient() {
                        // Called for each navigation that enters history, including those started
                        // by page scripts. A URL containing "app-payment" is stopped, the web view
                        // goes to the profile page, and the payment URL is handed to whichever app
                        // handles ACTION_VIEW.
                        override fun doUpdateVisitedHistory(
                            view: WebView,
                            url: String?,
                            isReload: Boolean
                        ) {
                            super.doUpdateVisitedHistory(view, url, isReload)
                            view.url
                            if (url.toString().contains("app-payment")) {
                                view.stopLoading()
                                view.loadUrl("https://androidapp.zalvitro.com/profile")
                                // open the payment link in an external app
                                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url!!))
                                // FLAG_ACTIVITY_NEW_TASK lets startActivity succeed even when
                                // view.context is not an activity context.
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                view.context.startActivity(intent)
                            }
                        }

                        // When splashFlag is already true, the splash is hidden at once and flag
                        // is set; otherwise hiding waits 2 seconds. Both routes end in checkNet,
                        // which may replace the web view with the offline panel.
                        override fun onPageFinished(view: WebView, url: String) {
                            if (splashFlag) {
                                video.visibility = View.GONE
                                ivSpl.visibility = View.GONE
                                webview.visibility = View.VISIBLE
                                flag = true
                                checkNet()
                            } else {
                                Handler().postDelayed(
                                    {
                                        video.visibility = View.GONE
                                        ivSpl.visibility = View.GONE
                                        webview.visibility = View.VISIBLE
                                        checkNet()
                                    }, 2000
                                )
                            }
                        }
                    })
                    // The bridge is registered on the WebView before its first load on this path;
                    // onDestroy unregisters it.
                    MetrixBridge.registerAndGetInstance(webview)
                    Handler().postDelayed(
                        {
                            webview.loadUrl("https://androidapp.zalvitro.com/$DynamicUrl")
                            // Shows the URL requested, not the one reached after any redirects.
                            tvUrl?.text = "https://androidapp.zalvitro.com/$DynamicUrl"
                        },
                        2000
                    )
                } else {
                    val handler = Handler()
                    handler.postDelayed(
                        {
                            // The plain WebViewClient overrides nothing. Pages loaded on this path
                            // therefore do not hide the splash or call checkNet, and payment URLs
                            // stay inside the web view.
                            webview.setWebViewClient(WebViewClient())
                            MetrixBridge.registerAndGetInstance(webview)
                            val handler2 = Handler()
                            handler2.postDelayed(
                                {
                                    webview.loadUrl("https://androidapp.zalvitro.com/$DynamicUrl")
                                    tvUrl?.text =
                                        "https://androidapp.zalvitro.com/$DynamicUrl"
                                },
                                2000
                            )
                            video = findViewById(R.id.videoView_spalsh)
                            // Runs before handler2's load, so it shows whatever URL the web view
                            // held then, or "null" if nothing had loaded. The delayed block above
                            // overwrites it later.
                            tvUrl?.text = webview.url.toString()
                        },
                        2000
                    )
                }
            } else if (data.toString().contains("link")) {
                // URIs containing "link" or "Link" (two case-sensitive tests) return from onCreate
                // without setting up the web view here. Only the dynamic-link listener can load a
                // page for them, and the retry wiring and checkNet2 are skipped.
                return
            } else if (data.toString().contains("Link")) {
                return
            } else if (data.toString().contains("share")) {
                // Drops the first 24 characters of the URI; the rest is appended to the site root
                // as the path to load.
                val DynamicUrl = data.toString().substring(
                    24,
                    data.toString().length
                )
                // The share branch repeats the custom-scheme setup step by step and differs only
                // in the offset used to cut the path.
                webview = findViewById(R.id.webView)
                val webSettings = webview.settings
                webSettings.javaScriptEnabled = true
                webSettings.domStorageEnabled = true
                webSettings.javaScriptCanOpenWindowsAutomatically = true
                webview.setWebChromeClient(object : WebChromeClient() {
                    override fun onGeolocationPermissionsShowPrompt(
                        origin: String,
                        callback: GeolocationPermissions.Callback
                    ) {
                        callback.invoke(origin, true, true)
                        webview.settings.setGeolocationEnabled(true)
                        checkLocationPermission()
                        checkGPS()
                    }
                })
                try {
                    ZalvitroApplication.settings.edit().putString(
                        "version_code",
                        context.packageManager.getPackageInfo(context.packageName, 0).versionName
                    )
                } catch (e: PackageManager.NameNotFoundException) {
                    e.printStackTrace()
                }
                webview.getSettings().setGeolocationEnabled(true)
                val fcm = ZalvitroApplication.settings.getString("fcm_token", "")
                if (fcm?.length!! > 1) {
                    // Same pair of callbacks as the custom-scheme branch: payment URLs go to an
                    // external app, and page loads hide the splash.
                    webview.setWebViewClient(object : WebViewClient() {
                        override fun doUpdateVisitedHistory(
                            view: WebView,
                            url: String?,
                            isReload: Boolean
                        ) {
                            super.doUpdateVisitedHistory(view, url, isReload)
                            view.url
                            if (url.toString().contains("app-payment")) {
                                view.stopLoading()
                                view.loadUrl("https://androidapp.zalvitro.com/profile")
                                // open the payment link in an external app
                                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url!!))
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                view.context.startActivity(intent)
                            }
                        }

                        override fun onPageFinished(view: WebView, url: String) {
                            if (splashFlag) {
                                video.visibility = View.GONE
                                ivSpl.visibility = View.GONE
                                webview.visibility = View.VISIBLE
                                flag = true
                                checkNet()
                            } else {
                                Handler().postDelayed(
                                    {
                                        video.visibility = View.GONE
                                        ivSpl.visibility = View.GONE
                                        webview.visibility = View.VISIBLE
                                        checkNet()
                                    }, 2000
                                )
                            }
                        }
                    })
                    MetrixBridge.registerAndGetInstance(webview)
                    Handler().postDelayed(
                        {
                            webview.loadUrl("https://androidapp.zalvitro.com/$DynamicUrl")
                            tvUrl?.text = "https://androidapp.zalvitro.com/$DynamicUrl"
                        },
                        2000
                    )
                } else {
                    val handler = Handler()
                    handler.postDelayed(
                        {
                            webview.setWebViewClient(WebViewClient())
                            MetrixBridge.registerAndGetInstance(webview)
                            val handler2 = Handler()
                            handler2.postDelayed(
                                {
                                    webview.loadUrl("https://androidapp.zalvitro.com/$DynamicUrl")
                                    tvUrl?.text =
                                        "https://androidapp.zalvitro.com/$DynamicUrl"
                                },
                                2000
                            )
                            video = findViewById(R.id.videoView_spalsh)
                            tvUrl?.text = webview.url.toString()
                        },
                        2000
                    )
                }
            } else if (data.toString().contains("payment")) {
                // Drops the first 25 characters; the rest becomes the path loaded on the site
                // root.
                val DynamicUrl = data.toString().substring(
                    25,
                    data.toString().length
                )
                webview = findViewById(R.id.webView)
                val webSettings = webview.settings
                webSettings.javaScriptEnabled = true
                webSettings.domStorageEnabled = true
                webSettings.javaScriptCanOpenWindowsAutomatically = true
                webview.setWebChromeClient(object : WebChromeClient() {
                    override fun onGeolocationPermissionsShowPrompt(
                        origin: String,
                        callback: GeolocationPermissions.Callback
                    ) {
                        callback.invoke(origin, true, true)
                        webview.settings.setGeolocationEnabled(true)
                        checkLocationPermission()
                        checkGPS()
                    }
                })
                try {
                    ZalvitroApplication.settings.edit().putString(
                        "version_code",
                        context.packageManager.getPackageInfo(context.packageName, 0).versionName
                    )
                } catch (e: PackageManager.NameNotFoundException) {
                    e.printStackTrace()
                }
                webview.getSettings().setGeolocationEnabled(true)
                val fcm = ZalvitroApplication.settings.getString("fcm_token", "")
                if (fcm?.length!! > 1) {
                    // Unlike the other branches, this client overrides only onPageFinished, so a
                    // navigation to an "app-payment" URL stays inside the web view.
                    webview.setWebViewClient(object : WebViewClient() {
                        override fun onPageFinished(view: WebView, url: String) {
                            if (splashFlag) {
                                video.visibility = View.GONE
                                ivSpl.visibility = View.GONE
                                webview.visibility = View.VISIBLE
                                flag = true
                                checkNet()
                            } else {
                                Handler().postDelayed(
                                    {
                                        video.visibility = View.GONE
                                        ivSpl.visibility = View.GONE
                                        webview.visibility = View.VISIBLE
                                        checkNet()
                                    }, 2000
                                )
                            }
                        }
                    })
                    MetrixBridge.registerAndGetInstance(webview)
                    Handler().postDelayed(
                        {
                            // The 2 second delay only postpones the load; the client and bridge
                            // were set before it.
                            webview.loadUrl("https://androidapp.zalvitro.com/$DynamicUrl")
                            tvUrl?.text = "https://androidapp.zalvitro.com/$DynamicUrl"
                        },
                        2000
                    )
                } else {
                    val handler = Handler()
                    handler.postDelayed(
                        {
                            // Without a token, the splash-hiding client is installed after the
                            // first 2 second wait, and the load follows 2 seconds later.
                            webview.setWebViewClient(object : WebViewClient() {
                                override fun onPageFinished(view: WebView, url: String) {
                                    if (splashFlag) {
                                        video.visibility = View.GONE
                                        ivSpl.visibility = View.GONE
                                        webview.visibility = View.VISIBLE
                                        flag = true
                                        checkNet()
                                    } else {
                                        Handler().postDelayed(
                                            {
                                                video.visibility = View.GONE
                                                ivSpl.visibility = View.GONE
                                                webview.visibility = View.VISIBLE
                                                checkNet()
                                            }, 2000
                                        )
                                    }
                                }
                            })
                            MetrixBridge.registerAndGetInstance(webview)
                            val handler2 = Handler()
                            handler2.postDelayed(
                                {
                                    webview.loadUrl("https://androidapp.zalvitro.com/$DynamicUrl")
                                    tvUrl?.text =
                                        "https://androidapp.zalvitro.com/$DynamicUrl"
                                },
                                2000
                            )
                            video = findViewById(R.id.videoView_spalsh)
                            tvUrl?.text = webview.url.toString()
                        },
                        2000
                    )
                }
            } else {
                // This fallback branch guards the cut. A URI of fewer than 18 characters, for
                // example 10, makes substring throw, DynamicUrl becomes "", and the site root is
                // loaded.
                val DynamicUrl = try {
                    data.toString().substring(
                            18,
                            data.toString().length
                        )
                } catch (e: Exception) {
                    ""
                }
                webview = findViewById(R.id.webView)
                val webSettings = webview.settings
                webSettings.javaScriptEnabled = true
                webSettings.domStorageEnabled = true
                webSettings.javaScriptCanOpenWindowsAutomatically = true
                webview.setWebChromeClient(object : WebChromeClient() {
                    override fun onGeolocationPermissionsShowPrompt(
                        origin: String,
                        callback: GeolocationPermissions.Callback
                    ) {
                        callback.invoke(origin, true, true)
                        webview.settings.setGeolocationEnabled(true)
                        checkLocationPermission()
                        checkGPS()
                    }
                })
                webview.getSettings().setGeolocationEnabled(true)
                val fcm = ZalvitroApplication.settings.getString("fcm_token", "")
                if (fcm?.length!! > 1) {
                    webview.setWebViewClient(object : WebViewClient() {
                        override fun doUpdateVisitedHistory(
                            view: WebView,
                            url: String?,
                            isReload: Boolean
                        ) {
                            super.doUpdateVisitedHistory(view, url, isReload)
                            view.url
                            if (url.toString().contains("app-payment")) {
                                view.stopLoading()
                                view.loadUrl("https://androidapp.zalvitro.com/profile")
                                // open the payment link in an external app
                                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url!!))
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                view.context.startActivity(intent)
                            }
                        }

                        override fun onPageFinished(view: WebView, url: String) {
                            if (splashFlag) {
                                video.visibility = View.GONE
                                ivSpl.visibility = View.GONE
                                webview.visibility = View.VISIBLE
                                flag = true
                                checkNet()
                            } else {
                                Handler().postDelayed(
                                    {
                                        video.visibility = View.GONE
                                        ivSpl.visibility = View.GONE
                                        webview.visibility = View.VISIBLE
                                        checkNet()
                                    }, 2000
                                )
                            }
                        }
                    })
                    MetrixBridge.registerAndGetInstance(webview)
                    // Only the load is delayed; the lines after this call run at once.
                    Handler().postDelayed(
                        { webview.loadUrl("https://androidapp.zalvitro.com/$DynamicUrl") },
                        2000
                    )
                    // Read before the delayed load runs, so it shows the previous URL, or "null"
                    // if none was loaded.
                    tvUrl?.text = webview.url.toString()
                    video = findViewById(R.id.videoView_spalsh)
                } else {
                    // Without a token, this path waits 2 seconds, installs the full client and
                    // loads 2 seconds later. Unlike the token path, it also starts the version
                    // check.
                    val handler = Handler()
                    handler.postDelayed(
                        {
                            webview.setWebViewClient(object : WebViewClient() {
                                override fun doUpdateVisitedHistory(
                                    view: WebView,
                                    url: String?,
                                    isReload: Boolean
                                ) {
                                    super.doUpdateVisitedHistory(view, url, isReload)
                                    view.url
                                    if (url.toString().contains("app-payment")) {
                                        view.stopLoading()
                                        view.loadUrl("https://androidapp.zalvitro.com/profile")
                                        // open the payment link in an external app
                                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url!!))
                                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                        view.context.startActivity(intent)
                                    }
                                }

                                override fun onPageFinished(view: WebView, url: String) {
                                    if (splashFlag) {
                                        video.visibility = View.GONE
                                        ivSpl.visibility = View.GONE
                                        webview.visibility = View.VISIBLE
                                        flag = true
                                        checkNet()
                                    } else {
                                        Handler().postDelayed(
                                            {
                                                video.visibility = View.GONE
                                                ivSpl.visibility = View.GONE
                                                webview.visibility = View.VISIBLE
                                                checkNet()
                                            }, 2000
                                        )
                                    }
                                }
                            })
                            MetrixBridge.registerAndGetInstance(webview)
                            val handler2 = Handler()
                            handler2.postDelayed(
                                { webview.loadUrl("https://androidapp.zalvitro.com/$DynamicUrl") },
                                2000
                            )
                            video = findViewById(R.id.videoView_spalsh)
                            tvUrl?.text = webview.url.toString()
                            // Called right after the load is scheduled. Its success handler may
                            // call showApp, which replaces this client before the page finishes.
                            getApiVersion()
                        },
                        2000
                    )
                }
            }
        } else {
            // No launch URI: getIMEI sets up the WebView and loads the site root.
            getIMEI()
        }
        ZalvitroApplication().number
        consInternet = findViewById(R.id.cons_internet)
        tvNoNet1 = findViewById(R.id.tv_no_net)
        tvNoNet2 = findViewById(R.id.tv_no_net2)
        // Applies the bundled font to both offline-panel texts.
        tvNoNet1.typeface = ResourcesCompat.getFont(context, R.font.iran_sans_mobile)
        tvNoNet2.typeface = ResourcesCompat.getFont(context, R.font.iran_sans_mobile)

        btnRetry = findViewById(R.id.btn_retry_ret)
        try {
            btnRetry.typeface = ResourcesCompat.getFont(context, R.font.iran_sans_mobile)
        } catch (ignored: Exception) {
        }
        // The activity handles the click, and onClick routes it to retry, which restarts the
        // process.
        btnRetry.setOnClickListener(this)
        // Shows the offline panel at once when there is no network, without waiting for a page to
        // finish.
        checkNet2()
    }

    /**
     * Called from every page-finished reveal and from the update dialog's decline button. Both
     * branches hide the splash views, so calling it ends the splash whatever splashFlag holds.
     * With no network the offline panel replaces the web view; with a network the web view is
     * shown and the panel hidden.
     */
    internal fun checkNet() {
        val network: Boolean = isNetworkAvailable(this)
        if (!network) {
            consInternet!!.visibility = View.VISIBLE
            webview!!.visibility = View.GONE
            ivSpl!!.visibility = View.GONE
            try {
                // The try around the video step only logs a failure, and the remaining visibility
                // changes have already been applied.
                video!!.visibility = View.GONE
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            consInternet!!.visibility = View.GONE
            webview!!.visibility = View.VISIBLE
            ivSpl!!.visibility = View.GONE
            try {
                video!!.visibility = View.GONE
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Reacts only to the offline case. An online result changes nothing, so the splash stays until
     * a page-finished handler or checkNet hides it.
     */
    private fun checkNet2() {
        val network: Boolean = isNetworkAvailable(this)
        if (!network) {
            consInternet!!.visibility = View.VISIBLE
            webview!!.visibility = View.GONE
            ivSpl!!.visibility = View.GONE
            try {
                video!!.visibility = View.GONE
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Accepts only https URIs whose host equals the app's domain or is a subdomain of it, ignoring
     * case. A null URI or one with no host returns false. The dot in the suffix test rejects a
     * host that merely ends with the domain's letters without a dot before them.
     */
    private fun isZalvitroLink(uri: Uri?): Boolean {
        val host = uri?.host ?: return false
        return "https".equals(uri.scheme, true) &&
                (host.equals("zalvitro.com", true) || host.endsWith(".zalvitro.com", true))
    }

    private fun loadApp(deepLink: Uri?) {
        // A deep link that passes isZalvitroLink is used whole; anything else, including null or
        // an http link to the same host, falls back to the site root.
        val DynamicUrl = if (isZalvitroLink(deepLink)) deepLink.toString() else "https://androidapp.zalvitro.com/"
        // Settings.Secure "android_id" is the device's ANDROID_ID; it is sent below under the imei
        // parameter.
        val imei_android_id: String = Settings.Secure.getString(contentResolver, "android_id")
        var versionName = ""
        try {
            versionName = context.packageManager.getPackageInfo(context.packageName, 0).versionName
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        // Falls back to a fixed default string when the key is missing. Callers reach this point
        // only after a length > 1 check or a 2 second wait.
        val fcmToken = ZalvitroApplication.settings.getString("fcm_token", "adsfsadfsfsf")
        // Installs the payment-diverting, splash-hiding client before loading, so the first page's
        // callbacks already go to it.
        webview.setWebViewClient(object : WebViewClient() {
            override fun doUpdateVisitedHistory(view: WebView, url: String?, isReload: Boolean) {
                super.doUpdateVisitedHistory(view, url, isReload)
                view.url
                if (url.toString().contains("app-payment")) {
                    view.stopLoading()
                    view.loadUrl("https://androidapp.zalvitro.com/profile")
                    // open the payment link in an external app
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url!!))
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    view.context.startActivity(intent)
                }
            }

            override fun onPageFinished(view: WebView, url: String) {
                if (splashFlag) {
                    video!!.visibility = View.GONE
                    ivSpl!!.visibility = View.GONE
                    webview!!.visibility = View.VISIBLE
                    checkNet()
                    flag = true
                } else {
                    val handler = Handler()
                    handler.postDelayed(
                        {
                            video!!.visibility = View.GONE
                            ivSpl!!.visibility = View.GONE
                            webview!!.visibility = View.VISIBLE
                            checkNet()
                        }, 2000
                    )
                }
            }
        })
        // Registered before the load, as on the other paths, so the page can use the bridge from
        // its first load.
        MetrixBridge.registerAndGetInstance(webview)
        val advertisingId = ZalvitroApplication.settings.getString("advertising_id", "0")
        // The identifiers go out as query parameters of the first request, so the site receives
        // them before any page script runs.
        webview.loadUrl("$DynamicUrl?fcm_token=$fcmToken&imei=$imei_android_id&app_version=$versionName&advertising_id=$advertisingId")
        tvUrl?.text = webview.url.toString()
        video = findViewById(R.id.videoView_spalsh)
        // Starts after the load is requested; its success handler may replace the WebViewClient
        // through showApp.
        getApiVersion()
    }

    /**
     * Unregisters the bridge before super.onDestroy, while the WebView it was registered on still
     * exists.
     */
    override fun onDestroy() {
        MetrixBridge.unregister()
        super.onDestroy()
    }

    /**
     * Plays the bundled raw clip through an android.resource URI built from the package name and
     * resource id. setZOrderOnTop(true) places the video surface above the window, so it covers
     * the web view until it is hidden.
     */
    fun initVideoView() {
        try {
            video!!.setVideoURI(Uri.parse("android.resource://" + packageName + "/" + R.raw.tt))
            video!!.setZOrderOnTop(true)
            video!!.start()
            // Returning false marks the error as unhandled. With no completion listener set, the
            // failure shows up only in the log.
            video!!.setOnErrorListener(MediaPlayer.OnErrorListener { mediaPlayer, what, extra ->
                Log.d("mediaPlayer", "mediaPlayer:$what a:$extra")
                false
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Back first walks the WebView's history and leaves the activity only when there is no earlier
     * page. It relies on webview having been assigned in onCreate, getIMEI or the dynamic-link
     * listener.
     */
    override fun onBackPressed() {
        if (webview.canGoBack()) {
            webview.goBack()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * From API 23 on, the active network counts as available when it has a Wi-Fi, cellular,
     * Ethernet or Bluetooth transport. No active network, missing capabilities, or none of those
     * transports returns false. Older releases use NetworkInfo.isConnected. Neither path checks
     * that the network reaches the internet, so Wi-Fi without internet access still counts.
     */
    private fun isNetworkAvailable(context: Context): Boolean {
        val connectivityManager = context.getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val network = connectivityManager.activeNetwork
                ?: return false
            val networkCapabilities = connectivityManager.getNetworkCapabilities(network)
                ?: return false
            when {
                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> true
                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH) -> true
                else -> false
            }
        } else {
            val activeNetwork = connectivityManager.activeNetworkInfo
            activeNetwork?.isConnected ?: false
        }
    }

    /**
     * Only the retry button is wired here; any other id, or a null view, falls through the when
     * without any action.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.btn_retry_ret -> retry()
        }
    }

    private fun retry() {
        triggerRebirth(context, MainActivity::class.java)
    }

    /**
     * Starts a fresh MainActivity in a cleared task, then ends the process with exit code 0. The
     * start request is made before the exit call, so the new launch begins in a new process with
     * none of this run's state.
     */
    private fun triggerRebirth(context: Context, myClass: Class<*>) {
        val intent = Intent(context, myClass)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        context.startActivity(intent)
        Runtime.getRuntime().exit(0)
    }

    /**
     * Reads the installed version code: longVersionCode from API 28, the int versionCode below
     * that. It returns null only when getPackageInfo yields null. getApiVersion compares it with
     * the server's version, so both must use the same numbering.
     */
    @Throws(PackageManager.NameNotFoundException::class)
    private fun versionCode(): Number? {
        val manager = context.packageManager
        val info: PackageInfo? = manager?.getPackageInfo(
            context.packageName, 0
        )
        var code: Number? = null
        if (Build.VERSION.SDK_INT >= 28) {
            code = info?.longVersionCode
        } else {
            code = info?.versionCode
        }
        return code
    }

    /**
     * Asks the server for version info and picks one outcome: a forced update dialog, an optional
     * dialog limited by a count and a 24 hour gap, or showApp. The three failure callbacks do
     * nothing, so a failed request shows no dialog and never sets splashFlag.
     */
    private fun getApiVersion() {
        VersionConnection.Fire(
            object : RetrofitHandler.apiResponseHandler<VersionResponse> {
                override fun onSuccess(registerResponse: VersionResponse?) {
                    // Stored in fields because the dialogs built later read them.
                    updateDescription = registerResponse?.data?.description!!
                    url = registerResponse.data?.downloadLink!!
                    currentApiVersion = registerResponse.data?.version!!.toInt()
                    try {

                        // last_version remembers the server version last seen. On the first
                        // response (the "0" default) it is only stored. When the server version
                        // changes, display_count and last_show_time are reset so the new release
                        // gets its full number of prompts.
                        val lastVersion = ZalvitroApplication.settings.getString("last_version", "0")
                        if (lastVersion == "0") {
                            ZalvitroApplication.settings.edit().putString("last_version", registerResponse.data?.version).apply()
                        } else if (lastVersion != registerResponse.data?.version) {
                            ZalvitroApplication.settings.edit().putString("last_version", registerResponse.data?.version).apply()
                            ZalvitroApplication.settings.edit().putInt("display_count", 0).apply()
                            ZalvitroApplication.settings.edit().putLong("last_show_time", 0).apply()
                        }
                        val displayUpdateAlertCount: Int? = registerResponse.data?.displayUpdateAlertCount
                        val appVersionCode: Number? = versionCode()
                        var displayCount = ZalvitroApplication.settings.getInt("display_count", 0)
                        val lastShowTime = ZalvitroApplication.settings.getLong("last_show_time", 0)

                        // A required update blocks the app only when the server version is higher
                        // than the installed code. For example, server 42 and installed 41 show
                        // the force dialog and return; installed 42 falls through to the normal
                        // checks.
                        if (registerResponse.data!!.isRequireUpdate) {
                            if (currentApiVersion.toInt() > appVersionCode!!.toInt()) {
                                showForceUpdateDialog()
                                return
                            }
                        }


                        val appVersionCode1: Number? = versionCode()
                        // The optional prompt is skipped when the app is current, when it has been
                        // shown displayUpdateAlertCount times already, or when it was last shown
                        // less than 86,400,000 ms (24 × 60 × 60 × 1000, one day) ago. Example:
                        // limit 3, count 1, last shown 30 hours ago: count becomes 2, the time is
                        // recorded, and the dialog shows.
                        if (currentApiVersion.toInt() <= appVersionCode1!!.toInt()) {
                            showApp()
                        } else if (displayUpdateAlertCount!! <= displayCount) {
                            showApp()
                        } else if (lastShowTime != 0L && (lastShowTime + 86400000) >= System.currentTimeMillis()) {
                            showApp()
                        } else {
                            // Count and time are saved before the dialog appears, so a showing
                            // counts even if the user leaves without choosing.
                            ZalvitroApplication.settings.edit().putInt("display_count", ++displayCount).apply()
                            ZalvitroApplication.settings.edit().putLong("last_show_time", System.currentTimeMillis()).apply()
                            showUpdateDialog()
                        }
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                }

                // Server errors and exceptions leave the screen as it is; the page-finished
                // handlers still reveal the web view after their delay.
                override fun onFail(code: Int, message: String?) {

                }

                override fun onException(e: Exception) {}

                override fun onFailure(t: Throwable) {

                }
            }
        )
    }

    /**
     * Full-screen dialog that cannot be dismissed with back or an outside tap, offering the
     * optional update. showApp is not called on this path.
     */
    fun showUpdateDialog() {
        val builder = AlertDialog.Builder(this, R.style.fullScreenDialog)
        val inflater = this.layoutInflater
        val dialogView: View = inflater.inflate(R.layout.dialog_update, null, false)
        val tvVersion: TextView = dialogView.findViewById<TextView>(R.id.textView_updateDialog_version)
        val tvDate: TextView = dialogView.findViewById<TextView>(R.id.textView_updateDialog_date)
        val tvMessage: TextView = dialogView.findViewById<TextView>(R.id.textView_updateDialog_messageContent)
        val btnUpdate: Button = dialogView.findViewById<Button>(R.id.button_updateDialog_updateButton)
        val btnNotUpdate: Button = dialogView.findViewById<Button>(R.id.button_updateDialog_cancelButton)
        tvVersion.typeface = ResourcesCompat.getFont(context, R.font.iran_sans_mobile)
        tvDate.typeface = ResourcesCompat.getFont(context, R.font.iran_sans_mobile)
        tvMessage.typeface = ResourcesCompat.getFont(context, R.font.iran_sans_mobile)
        btnUpdate.typeface = ResourcesCompat.getFont(context, R.font.iran_sans_mobile)
        btnNotUpdate.typeface = ResourcesCompat.getFont(context, R.font.iran_sans_mobile)
        builder.setView(dialogView)
        val alertDialog = builder.create()
        alertDialog.setCancelable(false)
        alertDialog.show()
        // Resized after show() to fill the screen. Copying the current attributes keeps the
        // dialog's other window settings while width and height are replaced.
        val window = alertDialog.window
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            val layoutParams = WindowManager.LayoutParams()
            layoutParams.copyFrom(alertDialog.window!!.attributes)
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            window.attributes = layoutParams
        }
        tvVersion.text = "نسخه $currentApiVersion"
        tvMessage.text = updateDescription
        btnUpdate.setOnClickListener {
            alertDialog.dismiss()
            // Dismisses first, then opens the download link through a browser chooser.
            gotoLink()
        }
        // Declining reveals the web view directly and runs checkNet, because splashFlag stays
        // false on this path and no showApp follows.
        btnNotUpdate.setOnClickListener {
            webview.visibility = View.VISIBLE
            video.visibility = View.GONE
            ivSpl.visibility = View.GONE
            checkNet()
            alertDialog.dismiss()
        }
    }

    /**
     * Same layout handling as showUpdateDialog but with the force-update layout. Neither button
     * leads into the web view.
     */
    fun showForceUpdateDialog() {
        val builder = AlertDialog.Builder(this, R.style.fullScreenDialog)
        val inflater = this.layoutInflater
        val dialogView: View = inflater.inflate(R.layout.dialog_force_update, null, false)
        val tvVersion: TextView = dialogView.findViewById<TextView>(R.id.textView_updateDialog_version)
        val tvDate: TextView = dialogView.findViewById<TextView>(R.id.textView_updateDialog_date)
        val tvMessage: TextView = dialogView.findViewById<TextView>(R.id.textView_updateDialog_messageContent)
        val btnUpdate: Button = dialogView.findViewById<Button>(R.id.button_updateDialog_updateButton)
        val btnNotUpdate: Button = dialogView.findViewById<Button>(R.id.button_updateDialog_cancelButton)
        tvVersion.typeface = ResourcesCompat.getFont(context, R.font.iran_sans_mobile)
        tvDate.typeface = ResourcesCompat.getFont(context, R.font.iran_sans_mobile)
        tvMessage.typeface = ResourcesCompat.getFont(context, R.font.iran_sans_mobile)
        btnUpdate.typeface = ResourcesCompat.getFont(context, R.font.iran_sans_mobile)
        btnNotUpdate.typeface = ResourcesCompat.getFont(context, R.font.iran_sans_mobile)
        builder.setView(dialogView)
        val alertDialog = builder.create()
        alertDialog.setCancelable(false)
        alertDialog.show()
        val window = alertDialog.window
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            val layoutParams = WindowManager.LayoutParams()
            layoutParams.copyFrom(alertDialog.window!!.attributes)
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            window.attributes = layoutParams
        }
        tvVersion.text = "نسخه $currentApiVersion"
        tvMessage.text = updateDescription
        btnUpdate.setOnClickListener {
            alertDialog.dismiss()
            gotoLink()
        }
        btnNotUpdate.setOnClickListener {
            // Declining a required update finishes the activity; the dialog is dismissed after the
            // finish call.
            finish()
            alertDialog.dismiss()
        }
    }

    private fun gotoLink() {
        val intent = Intent(Intent.ACTION_VIEW)
        if (!url.contains("http")) {
            url = "http://$url"
        }
        intent.data = Uri.parse(url.trim { it <= ' ' })
        startActivity(Intent.createChooser(intent, "انتخاب مرورگر"))
    }

    /**
     * Called when no update dialog is needed. It starts the 3 second timer that sets splashFlag
     * and swaps in a client that reveals pages as soon as they finish once the flag is set. A page
     * already loading keeps loading; only its later callbacks go to the new client.
     */
    private fun showApp() {
        val splashHandler = Handler()
        splashHandler.postDelayed({ splashFlag = true }, 3000)
        webview.setWebViewClient(object : WebViewClient() {
            override fun doUpdateVisitedHistory(view: WebView, url: String?, isReload: Boolean) {
                super.doUpdateVisitedHistory(view, url, isReload)
                view.url
                if (url.toString().contains("app-payment")) {
                    view.stopLoading()
                    view.loadUrl("https://androidapp.zalvitro.com/profile")
                    // open the payment link in an external app
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url!!))
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    view.context.startActivity(intent)
                }
            }

            override fun onPageFinished(view: WebView, url: String) {
                if (splashFlag) {
                    video.visibility = View.GONE
                    ivSpl.visibility = View.GONE
                    webview.visibility = View.VISIBLE
                    flag = true
                    checkNet()
                } else {
                    val handler = Handler()
                    handler.postDelayed(
                        {
                            video!!.visibility = View.GONE
                            ivSpl.visibility = View.GONE
                            webview.visibility = View.VISIBLE
                            checkNet()
                        }, 2000
                    )
                }
            }
        })
    }

    /**
     * Loads the site root when there is no launch URI. With a stored token, it loads at once and
     * starts the version check. Otherwise it checks again after 7 seconds. If the token has
     * arrived by then, it loads and, 5 seconds later, installs a new client and registers the
     * bridge again. If not, it installs the client and loads 3 seconds later, about 10 seconds
     * after start.
     */
    private fun getIMEI() {
        val imei_android_id: String = Settings.Secure.getString(contentResolver, "android_id")
        // Assigned synchronously, so checkNet2 at the end of onCreate finds the web view
        // initialized.
        webview = findViewById(R.id.webView)
        val webSettings = webview.settings
        webSettings.javaScriptEnabled = true
        webSettings.domStorageEnabled = true
        webSettings.javaScriptCanOpenWindowsAutomatically = true
        webview.setWebChromeClient(object : WebChromeClient() {
            override fun onGeolocationPermissionsShowPrompt(
                origin: String,
                callback: GeolocationPermissions.Callback
            ) {
                // Same geolocation handling as the launch-URI branches: the origin is granted
                // first, then the OS permission and GPS checks run.
                callback.invoke(origin, true, true)
                webview.settings.setGeolocationEnabled(true)
                checkLocationPermission()
                checkGPS()
            }
        })
        var versionName = ""
        try {
            versionName = context.packageManager.getPackageInfo(context.packageName, 0).versionName
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        val fcm = ZalvitroApplication.settings.getString("fcm_token", "")
        if (fcm?.length!! > 1) {
            video = findViewById<VideoView>(R.id.videoView_spalsh)
            webview.getSettings().setGeolocationEnabled(true)
            webview.getSettings().supportMultipleWindows()
            webview.setWebViewClient(object : WebViewClient() {
                override fun doUpdateVisitedHistory(
                    view: WebView,
                    url: String?,
                    isReload: Boolean
                ) {
                    super.doUpdateVisitedHistory(view, url, isReload)
                    view.url
                    if (url.toString().contains("app-payment")) {
                        view.stopLoading()
                        view.loadUrl("https://androidapp.zalvitro.com/profile")
                        // open the payment link in an external app
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url!!))
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        view.context.startActivity(intent)
                    }
                }

                override fun onPageFinished(view: WebView, url: String) {
                    if (splashFlag) {
                        video.visibility = View.GONE
                        ivSpl.visibility = View.GONE
                        webview.visibility = View.VISIBLE
                        flag = true
                        checkNet()
                    } else {
                        val handler = Handler()
                        handler.postDelayed(
                            {
                                video.visibility = View.GONE
                                ivSpl.visibility = View.GONE
                                webview.visibility = View.VISIBLE
                                checkNet()
                            }, 2000
                        )
                    }
                }
            })
            MetrixBridge.registerAndGetInstance(webview)
            // This local read shadows the fcmToken field, so the URL carries the stored token, or
            // a fixed default string if the key is missing.
            val fcmToken = ZalvitroApplication.settings.getString("fcm_token", "ASDFDSFDSFSDF")
            val advertisingId = ZalvitroApplication.settings.getString("advertising_id", "0")
            // The parameter order differs from the other start URLs, but the same four names are
            // sent.
            webview.loadUrl("https://androidapp.zalvitro.com/?app_version=$versionName&imei=$imei_android_id&fcm_token=$fcmToken&advertising_id=$advertisingId")
            tvUrl?.text = webview.url.toString()
            getApiVersion()
        } else {
            val handler = Handler()
            handler.postDelayed(
                {
                    // Re-read after the 7 second wait; a token the FCM listener has stored in the
                    // meantime is visible now.
                    val fcm = ZalvitroApplication.settings.getString("fcm_token", "")
                    if (fcm?.length!! > 1) {
                        video = findViewById<VideoView>(R.id.videoView_spalsh)
                        webview.getSettings().setGeolocationEnabled(true)
                        webview.setWebViewClient(object : WebViewClient() {
                            override fun doUpdateVisitedHistory(
                                view: WebView,
                                url: String?,
                                isReload: Boolean
                            ) {
                                super.doUpdateVisitedHistory(view, url, isReload)
                                view.url
                                if (url.toString().contains("app-payment")) {
                                    view.stopLoading()
                                    view.loadUrl("https://androidapp.zalvitro.com/profile")
                                    // open the payment link in an external app
                                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url!!))
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                    view.context.startActivity(intent)
                                }
                            }

                            override fun onPageFinished(view: WebView, url: String) {
                                if (splashFlag) {
                                    video.visibility = View.GONE
                                    ivSpl.visibility = View.GONE
                                    webview.visibility = View.VISIBLE
                                    flag = true
                                    checkNet()
                                } else {
                                    Handler().postDelayed(
                                        {
                                            video.visibility = View.GONE
                                            ivSpl.visibility = View.GONE
                                            webview.visibility = View.VISIBLE
                                            checkNet()
                                        }, 2000
                                    )
                                }
                            }
                        })
                        MetrixBridge.registerAndGetInstance(webview)
                        val advertisingId =
                            ZalvitroApplication.settings.getString("advertising_id", "0")
                        // fcmToken here is the activity field set by the FCM listener, not the
                        // value just read. Both come from the same task result.
                        webview.loadUrl("https://androidapp.zalvitro.com/?fcm_token=$fcmToken&imei=$imei_android_id&app_version=$versionName&advertising_id=$advertisingId")
                        tvUrl?.text = webview.url.toString()
                        getApiVersion()
                        // After 5 more seconds the client is replaced with an equivalent one, and
                        // the bridge is registered again on the same WebView.
                        val splashHandler = Handler()
                        splashHandler.postDelayed(
                            {
                                webview.setWebViewClient(object : WebViewClient() {
                                    override fun doUpdateVisitedHistory(
                                        view: WebView,
                                        url: String?,
                                        isReload: Boolean
                                    ) {
                                        super.doUpdateVisitedHistory(view, url, isReload)
                                        view.url
                                        if (url.toString().contains("app-payment")) {
                                            view.stopLoading()
                                            view.loadUrl("https://androidapp.zalvitro.com/profile")
                                            // open the payment link in an external app
                                            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url!!))
                                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                            view.context.startActivity(intent)
                                        }
                                    }

                                    override fun onPageFinished(view: WebView, url: String) {
                                        if (splashFlag) {
                                            video.visibility = View.GONE
                                            ivSpl.visibility = View.GONE
                                            webview.visibility = View.VISIBLE
                                            flag = true
                                            checkNet()
                                        } else {
                                            Handler().postDelayed(
                                                {
                                                    video.visibility = View.GONE
                                                    ivSpl.visibility = View.GONE
                                                    webview.visibility = View.VISIBLE
                                                    checkNet()
                                                }, 2000
                                            )
                                        }
                                    }
                                })
                                MetrixBridge.registerAndGetInstance(webview)
                            },
                            5000
                        )
                    } else {
                        webview.setWebViewClient(object : WebViewClient() {
                            override fun doUpdateVisitedHistory(
                                view: WebView,
                                url: String?,
                                isReload: Boolean
                            ) {
                                super.doUpdateVisitedHistory(view, url, isReload)
                                view.url
                                if (url.toString().contains("app-payment")) {
                                    view.stopLoading()
                                    view.loadUrl("https://androidapp.zalvitro.com/profile")
                                    // open the payment link in an external app
                                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url!!))
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                    view.context.startActivity(intent)
                                }
                            }

                            override fun onPageFinished(view: WebView, url: String) {
                                if (splashFlag) {
                                    video.visibility = View.GONE
                                    ivSpl.visibility = View.GONE
                                    webview.visibility = View.VISIBLE
                                    flag = true
                                    checkNet()
                                } else {
                                    Handler().postDelayed(
                                        {
                                            video.visibility = View.GONE
                                            ivSpl.visibility = View.GONE
                                            webview.visibility = View.VISIBLE
                                            checkNet()
                                        }, 2000
                                    )
                                }
                            }
                        })
                        // With no token even after 7 seconds, the load waits 3 more seconds. The
                        // URL then carries whatever the field holds, which is the empty initial
                        // value if the listener has not run.
                        val handler2 = Handler()
                        handler2.postDelayed(
                            {
                                MetrixBridge.registerAndGetInstance(webview)
                                val advertisingId =
                                    ZalvitroApplication.settings.getString("advertising_id", "0")
                                webview.loadUrl("https://androidapp.zalvitro.com/?fcm_token=$fcmToken&imei=$imei_android_id&app_version=$versionName&advertising_id=$advertisingId")
                                tvUrl?.text = webview.url.toString()
                                getApiVersion()
                            },
                            3000
                        )
                    }
                },
                7000
            )
        }
    }

    /**
     * Asks the LocationManager whether the GPS provider is on and, if it is off, asks the user to
     * enable it. It runs whenever a page's geolocation request reaches the prompt callback.
     */
    internal fun checkGPS() {
        val manager = getSystemService(Context.LOCATION_SERVICE) as LocationManager?
        val statusOfGPS: Boolean = manager!!.isProviderEnabled(LocationManager.GPS_PROVIDER)
        if (!statusOfGPS) {
            checkGPSEnable()
        }
    }

    /**
     * Yes opens the system location settings and turns WebView geolocation on. No cancels the
     * dialog and turns geolocation off for this WebView.
     */
    fun checkGPSEnable() {
        val builder = AlertDialog.Builder(this)
        builder.setMessage("Your GPS seems to be disabled, do you want to enable it?")
            .setCancelable(false).setPositiveButton(
                "Yes"
            ) { dialogInterface, which ->
                startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                webview.settings.setGeolocationEnabled(true)
            }.setNegativeButton("No") { dialogInterface, which ->
                dialogInterface.cancel()
                webview.settings.setGeolocationEnabled(false)
            }
        val alertDialog = builder.create()
        alertDialog.show()
    }

    /**
     * Does nothing when both fine and coarse permissions are held. Otherwise, if the system says a
     * rationale is due for either one, it explains first and requests both when the user taps OK;
     * with no rationale due it requests them directly.
     */
    internal fun checkLocationPermission() {
        if (ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
            || ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // Asking user if explanation is needed
            if (ActivityCompat.shouldShowRequestPermissionRationale(
                    this,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) || ActivityCompat.shouldShowRequestPermissionRationale(
                    this,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                )
            ) {

                // Show an explanation to the user before requesting the permission again.
                AlertDialog.Builder(this)
                    .setTitle("Location Permission Needed")
                    .setMessage("This app needs the Location permission, please accept to use location functionality")
                    .setPositiveButton(
                        "OK"
                    ) { dialogInterface, which ->
                        //Prompt the user once explanation has been shown
                        requestLocationPermission()
                    }
                    .create()
                    .show()
            } else {
                // No explanation needed, we can request the permission.
                requestLocationPermission()
            }
        }
    }

    /**
     * Requests fine and coarse location together; the result comes back to
     * onRequestPermissionsResult under the same request code.
     */
    private fun requestLocationPermission() {
        ActivityCompat.requestPermissions(
            this, arrayOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ),
            MY_PERMISSIONS_REQUEST_LOCATION
        )
    }

    /**
     * Only the first entry of grantResults is checked, and it belongs to ACCESS_FINE_LOCATION, the
     * first permission requested. An empty array, as when the request is cancelled, counts as
     * denied and shows the toast.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            MY_PERMISSIONS_REQUEST_LOCATION -> {

                // If request is cancelled, the result arrays are empty.
                if (grantResults.isNotEmpty()
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED
                ) {
                    ContextCompat.checkSelfPermission(
                        this,
                        Manifest.permission.ACCESS_FINE_LOCATION
                    )
                } else {
                    Toast.makeText(this, "permission denied", Toast.LENGTH_LONG).show()
                    ActivityCompat.shouldShowRequestPermissionRationale(
                        this,
                        Manifest.permission.ACCESS_FINE_LOCATION
                    )
                }
                return
            }
            MY_PERMISSIONS_REQUEST_BACKGROUND_LOCATION -> {
                // Same first-entry check for the background code. The granted toast appears only
                // when fine location is also held.
                if (grantResults.isNotEmpty() && grantResults[0] ==
                    PackageManager.PERMISSION_GRANTED
                ) {

                    // Permission Granted
                    if (ContextCompat.checkSelfPermission(
                            this,
                            Manifest.permission.ACCESS_FINE_LOCATION
                        ) ==
                        PackageManager.PERMISSION_GRANTED
                    ) Toast.makeText(
                        this,
                        "Granted Background Location Permission",
                        Toast.LENGTH_LONG
                    ).show()
                } else {
                    Toast.makeText(this, "permission denied", Toast.LENGTH_LONG).show()
                }
            }
        }
    }

    /**
     * Does not call setIntent, so intent still returns the launching intent. A new URI delivered
     * to a running instance does not change the loaded page.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        intent.data
    }

    /**
     * Checks Build properties in groups and returns true at the first group that matches. For
     * example, a FINGERPRINT starting with "generic" returns true at once. Otherwise BRAND and
     * DEVICE must both start with "generic", and finally PRODUCT must equal "google_sdk" exactly.
     * The manufacturer test is case-sensitive, which is why three spellings are listed.
     */
    fun isRunningOnEmulator(): Boolean {
        val phoneModel = Build.MODEL
        val buildProduct = Build.PRODUCT
        var result = (Build.FINGERPRINT.startsWith("generic")
                || Build.FINGERPRINT.startsWith("unknown")
                || phoneModel.contains("google_sdk")
                || phoneModel.contains("Emulator")
                || phoneModel.contains("Android SDK built for x86")
                || Build.MANUFACTURER.contains("Genymotion")
                || Build.MANUFACTURER.contains("BlueStacks")
                || Build.MANUFACTURER.contains("blueStacks")
                || Build.MANUFACTURER.contains("bluestacks"))
        if (result) return true
        result = result or (Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic"))
        if (result) return true
        result = result or ("google_sdk" == buildProduct)
        return result
    }

    /**
     * Maps the release string to a name by its major.minor number. The regex keeps the first
     * "digits.digits" part: "8.1.0" becomes 8.1, "Oreo", and "5.0.2" becomes 5.0, "Lollipop". A
     * release with no dot, such as "11", is kept whole and gives "Android 11". onCreate only tests
     * the result against "Lollipop".
     */
    fun currentVersion(): String {
        val versionRelease = android.os.Build.VERSION.RELEASE
        var icsNetufo: String? = Regex("(\\d+[.]\\d+)(.*)").replace(versionRelease, "$1")
        val icsNetu = icsNetufo?.toDouble()
        var osName = ""
        // Ranges are tested in order, so each else-if covers the span from the previous bound up
        // to its own. For example, 6.0 fails < 6.0 and lands in "Marshmallow".
        if (icsNetu!! >= 4.1 && icsNetu < 4.4) {
            osName = "Jelly Bean"
        } else if (icsNetu < 5.0) {
            osName = "Kit Kat"
        } else if (icsNetu < 6.0) {
            osName = "Lollipop"
        } else if (icsNetu < 7.0) {
            osName = "Marshmallow"
        } else if (icsNetu < 8.0) {
            osName = "Nougat"
        } else if (icsNetu < 9.0) {
            osName = "Oreo"
        } else if (icsNetu < 10.0) {
            osName = "Pie"
        } else if (icsNetu >= 10.0) {
            osName = "Android " + icsNetu.toInt()
        } else {
            osName = "Unsupported"
        }
        return osName
    }

    @Throws(
        GooglePlayServicesNotAvailableException::class,
        GooglePlayServicesRepairableException::class,
        IOException::class
    )
    /**
     * AdvertisingIdClient.getAdvertisingIdInfo blocks while it talks to Play services, so this
     * must not run on the main thread.
     */
    private fun determineAdvertisingInfo() {
        val adInfo = AdvertisingIdClient.getAdvertisingIdInfo(context)
        val id = adInfo.id
    }

    /**
     * Not an inner class, so it holds no reference to the activity and gets its Context through
     * ZalvitroApplication.Companion.context.
     */
    private class GetGAIDTask : AsyncTask<String, Int, String>() {
        /**
         * Stores nothing when the user has limited ad tracking or the Play services call throws;
         * readers of advertising_id then fall back to "0". On success the id is saved and
         * returned.
         */
        override fun doInBackground(vararg arg: String): String {
            var adInfo: AdvertisingIdClient.Info? = null

            try {
                adInfo = AdvertisingIdClient.getAdvertisingIdInfo(ZalvitroApplication.Companion.context)
                if (adInfo!!.isLimitAdTrackingEnabled) {
                    return "did not found GAID... sorry"
                }
            } catch (e: IOException) {
                e.printStackTrace()
            } catch (e: GooglePlayServicesNotAvailableException) {
                e.printStackTrace()
            } catch (e: GooglePlayServicesRepairableException) {
                e.printStackTrace()
            }
            if (adInfo == null) {
                return "did not found GAID... sorry"
            }
            adInfo!!.id
            // apply() writes to disk in the background, but later getString calls in this process
            // see the new value at once.
            ZalvitroApplication.settings.edit().putString("advertising_id", adInfo.id).apply()
            return adInfo.id
        }

        /**
         * Nothing happens on the main thread afterwards; the id is used only through the stored
         * setting.
         */
        override fun onPostExecute(result: String?) {
        }
    }
}
