/*
 * Parcelable request body that describes the running device and app version, so UpdateBody() can
 * be built with no arguments.
 */
package com.zalvitro.data.remote.model

import android.os.Build
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * Build defaults are read at construction on the current device, and the version code is sent as a
 * string.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class UpdateBody(
    @Json(name = "model")
    val model: String = Build.MODEL,
    @Json(name = "osVersion")
    val osVersion: Int = Build.VERSION.SDK_INT,
    @Json(name = "manufacturer")
    val manufacturer: String = Build.MANUFACTURER,
    @Json(name = "appVersionName")
    val appVersionName: String = "5.2.1-mk",
    @Json(name = "appVersionCode")
    val appVersionCode: String = "549",
) :
    Parcelable
