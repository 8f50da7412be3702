/*
 * Answers page geolocation prompts for MainActivity. Only https pages on app.store.example are
 * granted, after which location is enabled and the activity's permission and GPS checks run. Any
 * other origin, or a null one, is denied.
 */
package com.zalvitro.activities

import android.net.Uri
import android.webkit.GeolocationPermissions
import android.webkit.WebChromeClient

class OnCreateChromeClient4(private val activity: MainActivity) : WebChromeClient() {


    override fun onGeolocationPermissionsShowPrompt(
        origin: String, callback: GeolocationPermissions.Callback
    ) {
        if (!isAppOrigin(origin)) {
            callback.invoke(origin, false, false)
            return
        }
        // The last argument, retain, is true, so the web view keeps this grant for later requests
        // from the origin.
        callback.invoke(origin, true, true)
        activity.webview.settings.setGeolocationEnabled(true)
        activity.checkLocationPermission()
        activity.checkGPS()

    }

    private fun isAppOrigin(origin: String?): Boolean {
        val uri = Uri.parse(origin ?: return false)
        return uri.scheme.equals("https", ignoreCase = true) &&
            uri.host.equals("app.store.example", ignoreCase = true)
    }
}
