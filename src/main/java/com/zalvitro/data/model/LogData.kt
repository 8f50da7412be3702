/*
 * Bundles optional log details with device facts; the defaults read model, manufacturer, OS
 * release and SDK level from android.os.Build when each instance is created, while both app
 * version fields default to fixed strings.
 */
package com.zalvitro.data.model

import android.os.Build

data class LogData(
    val message: String? = null,
    val targetUrl: String? = null,
    val originalUrl: String? = null,
    val phoneNumber: String? = null,
    val defaultBrowser: String? = null,
    val phoneModel: String = Build.MODEL,
    val manufacturer: String = Build.MANUFACTURER,
    val osVersionName: String = Build.VERSION.RELEASE,
    val appVersionName: String = "5.2.1-mk",
    val osVersionCode: String = Build.VERSION.SDK_INT.toString(),
    val appVersionCode: String = "549",
)
