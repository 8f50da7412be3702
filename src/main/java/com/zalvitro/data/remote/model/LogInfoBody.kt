/*
 * Log request body; only data is required, and type defaults to a fixed trace label.
 */
package com.zalvitro.data.remote.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LogInfoBody(
    @Json(name = "data")
    val data: String,
    @Json(name = "type")
    val type: String = "payment-trace-android",
)
