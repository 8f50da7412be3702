/*
 * Moshi-mapped, Parcelable record of an external link with its title, description and intent data.
 */
package com.zalvitro.data.model.update

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Parcelize
data class LinkToOpenOutOfApp(
    @Json(name = "link")
    val link: String,
    @Json(name = "title")
    val title: String,
    @Json(name = "description")
    val description: String,
    @Json(name = "intent")
    val intent: IntentData
) : Parcelable
