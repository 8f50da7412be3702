/*
 * Flags whether a connection is available, optionally carrying an exception; the defaults mean
 * available with no exception.
 */
package com.zalvitro.data.model

data class ConnectionStatus(
    val isAvailable: Boolean = true,
    val exception: Exception? = null,
)
