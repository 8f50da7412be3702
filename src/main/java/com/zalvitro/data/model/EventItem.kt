/*
 * Holds one event entry; the Moshi-generated adapter maps name and occurrence to same-named JSON
 * keys.
 */
package com.zalvitro.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EventItem(
    @Json(name = "name") val name: String,
    @Json(name = "occurrence") val occurrence: String,
)
