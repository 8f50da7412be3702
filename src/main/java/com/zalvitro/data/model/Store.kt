/*
 * Pairs a store slug with an optional package name, null when unset.
 */
package com.zalvitro.data.model

data class Store(
    val slug: String,
    val packageName: String? = null
)
