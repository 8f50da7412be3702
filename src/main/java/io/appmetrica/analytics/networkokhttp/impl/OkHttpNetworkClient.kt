/*
 * Adapts the NetworkClient API by turning each Request into a Call built from one kept
 * NetworkHttpClient together with the client settings.
 */
package io.appmetrica.analytics.networkokhttp.impl

import io.appmetrica.analytics.networkapi.Call
import io.appmetrica.analytics.networkapi.NetworkClient
import io.appmetrica.analytics.networkapi.NetworkClientSettings
import io.appmetrica.analytics.networkapi.Request

import unnamed.NetworkHttpClient

/**
 * When no client is passed, one is made from the settings at construction time.
 */
internal class OkHttpNetworkClient @JvmOverloads constructor(
    settings: NetworkClientSettings,
    private val client: NetworkHttpClient = f.b(settings)
) : NetworkClient(settings) {

    override fun newCall(request: Request): Call {
        return c(client, request, settings)
    }

    override fun toString(): String {
        return "OkHttpNetworkClient(settings=$settings)"
    }
}
