/*
 * Holds a user record whose id, token and userName are all nullable and default to null.
 */
package com.zalvitro.data.model

data class User(
    val id: Int? = null,
    val token: String? = null,
    val userName: String? = null
)
