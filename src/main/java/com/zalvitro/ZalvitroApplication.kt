/*
 * Sets up process-wide state on start: it publishes the application context and the "me"
 * preferences through companion fields, resets the cached FCM token when the stored version no
 * longer matches, then initializes Firebase and activates AppMetrica.
 */
package com.zalvitro

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import com.google.firebase.FirebaseApp
import com.yandex.metrica.YandexMetrica
import com.yandex.metrica.YandexMetricaConfig

class ZalvitroApplication: Application() {
    var number: Int = 0
    override fun onCreate() {
        super.onCreate()
        context = this
        // Mode 0 is MODE_PRIVATE.
        settings = applicationContext.getSharedPreferences("me", 0)

        // A stored version that differs from the installed one invalidates the cached FCM token
        if (
            settings.getString("version_code","") != this.packageManager.getPackageInfo(context.packageName, 0).versionName
        ) {
            settings.edit().putString("fcm_token", "").apply()
        }

       FirebaseApp.initializeApp(applicationContext)
        val config =
            YandexMetricaConfig.newConfigBuilder("YOUR_APPMETRICA_API_KEY").build()
        YandexMetrica.activate(applicationContext, config)
        YandexMetrica.enableActivityAutoTracking(this)

        number = 2;
    }

    companion object {
        /**
         * Both fields are assigned only in onCreate, so reading them earlier throws
         * UninitializedPropertyAccessException.
         */
        lateinit var context: Context
        lateinit var settings: SharedPreferences

    }
}
