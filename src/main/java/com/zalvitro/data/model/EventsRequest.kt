/*
 * The Moshi-generated adapter writes installId, version and an events array of EventItem objects
 * as one JSON body.
 */
package com.zalvitro.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EventsRequest(
    @Json(name = "installId") val installId: String,
    @Json(name = "version") val version: String,
    @Json(name = "events") val events: List<EventItem>,
)
