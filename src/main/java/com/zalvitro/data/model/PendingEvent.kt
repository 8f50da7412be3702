/*
 * Holds an event awaiting delivery; each new instance draws a random UUID eventId unless one is
 * given, and retryCount starts at zero.
 */
package com.zalvitro.data.model

import java.util.UUID

data class PendingEvent(
    val eventId: String = UUID.randomUUID().toString(),
    val name: String,
    val occurrence: String,
    val retryCount: Int = 0
)
