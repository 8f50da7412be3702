/*
 * Generic envelope that wraps any payload with a success flag, an optional message, an error code
 * and a validation-error flag.
 */
package com.zalvitro.data.remote.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The non-null flags must appear in the JSON; message and errorCode may be omitted.
 */
@JsonClass(generateAdapter = true)
data class ApiResponse<T>(
    @Json(name = "data")
    val data: T,
    @Json(name = "message")
    val message: String?,
    @Json(name = "success")
    val success: Boolean,
    @Json(name = "errorCode")
    val errorCode: Int?,
    @Json(name = "hasValidationError")
    val hasValidationError: Boolean
)
