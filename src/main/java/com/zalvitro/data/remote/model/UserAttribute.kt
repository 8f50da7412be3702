/*
 * Holds user and device attributes that Moshi maps to and from JSON under the listed key names.
 * Non-null fields default to the running device's Build values or to fixed strings, so a
 * constructor call with only the identifiers still yields a complete object.
 */
package com.zalvitro.data.remote.model

import android.os.Build
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * With the generated adapter, keys missing from incoming JSON fall back to these Kotlin defaults.
 */
@JsonClass(generateAdapter = true)
data class UserAttribute(
    @Json(name = "userId") val userId: Int? = null,
    @Json(name = "appPushId") val appPushId: String? = null,
    @Json(name = "metrixUserId") val metrixUserId: String? = null,
    @Json(name = "advertisingId") val advertisingId: String? = null,
    @Json(name = "deviceModel") val deviceModel: String = Build.MODEL,
    @Json(name = "lastDeviceTypeCode") val lastDeviceTypeCode: Int = 8,
    @Json(name = "osVersion") val osVersion: String = Build.VERSION.RELEASE,
    @Json(name = "deviceBrand") val deviceBrand: String = Build.MANUFACTURER,
    @Json(name = "appVersion") val appVersion: String = "5.2.1-mk",
    @Json(name = "isGooglePlayServicesAvailable") val isGooglePlayServicesAvailable: Boolean? = null,
    @Json(name = "app") val app: String = "ZALVITRO",
    @Json(name = "deviceId") val deviceId: String = "",
)
