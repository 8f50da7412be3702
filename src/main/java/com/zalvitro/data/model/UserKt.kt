/*
 * Helpers that test a User for a non-blank token and turn a URL-encoded JSON string into a User.
 */
package com.zalvitro.data.model

import com.squareup.moshi.Moshi
import org.json.JSONObject
import java.net.URLDecoder
import unnamed.JsonAdapterFactory

fun User?.hasToken(): Boolean {
    // A null User counts as having no token, because the safe call yields null, which
    // isNullOrBlank treats as blank.
    return !(this?.token.isNullOrBlank())
}

fun String.toUser(): User? {
    return try {
        val json = URLDecoder.decode(this, "UTF-8")
        val jsonObject = JSONObject(json)
        val jsonString = jsonObject.toString(4)
        val user =
            Moshi.Builder()
                .add(JsonAdapterFactory(0))
                .build()
        val adapter = user.adapter(User::class.java)
        adapter.fromJson(jsonString)
    } catch (e: Exception) {
        // Decoding, JSON parsing and adapter failures all end here, so callers get null instead of
        // an exception.
        null
    }
}
