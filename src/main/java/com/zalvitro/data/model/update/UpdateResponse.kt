/*
 * Response pairing a required config with an optional update; Moshi parses it with a generated
 * adapter.
 */
package com.zalvitro.data.model.update

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * A null or absent "update" key gives null, while config must be present.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class UpdateResponse(
    @Json(name = "config")
    val config: Config,
    @Json(name = "update")
    val update: Update?
) : Parcelable
