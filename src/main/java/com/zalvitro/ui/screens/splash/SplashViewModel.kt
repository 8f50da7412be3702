/*
 * Runs splash start-up on creation. It publishes a SplashState carrying the encoded device key and
 * makes sure a device id is stored in shared preferences. It records whether that id was newly
 * created or loaded, then registers the device over HTTP. SplashCallback receives the asynchronous
 * result together with this ViewModel and the state published first.
 */
package com.zalvitro.ui.screens.splash

import android.os.Build
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import api.ApiService
import com.squareup.moshi.Moshi
import encoding.encodeDeviceKey
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import settings.Preferences
import splash.SplashCallback
import splash.SplashState
import tracking.EventTrackingRepository
import java.util.UUID
import java.util.concurrent.TimeUnit

class SplashViewModel(
    private val deviceKey: String,
    private val preferences: Preferences,
    private val moshi: Moshi,
    private val eventTrackingRepository: EventTrackingRepository
) : ViewModel() {

    private val _splashState = MutableStateFlow(SplashState())
    val splashStateFlow = _splashState.asStateFlow()

    init {
        initialize()
    }

    /**
     * This is public, so calling it again builds a new client, emits a fresh state and repeats the
     * registration.
     */
    fun initialize() {
        val encodedDeviceKey = deviceKey.encodeDeviceKey()
        val splashState = SplashState(encodedDeviceKey = encodedDeviceKey)

        viewModelScope.launch {
            _splashState.emit(splashState)
        }

        // With one-second connect and read timeouts, a slow or unreachable gateway fails quickly
        // and the failure goes to the callback.
        val httpClient = OkHttpClient.Builder()
            .connectTimeout(1, TimeUnit.SECONDS)
            .readTimeout(1, TimeUnit.SECONDS)
            .build()

        val retrofit = Retrofit.Builder()
            .baseUrl("https://apigateway.store.example/")
            .client(httpClient)
            .addConverterFactory(MoshiConverterFactory.create(moshi).asLenient())
            .build()

        val service = retrofit.create(ApiService::class.java)

        var deviceId = preferences.sharedPreferences.getString("device_id", null)
        // A blank stored id counts as missing, so a new UUID replaces it. The apply call saves the
        // UUID asynchronously while the in-memory value is used at once.
        if (deviceId == null || deviceId.isBlank()) {
            deviceId = UUID.randomUUID().toString()
            preferences.sharedPreferences.edit().putString("device_id", deviceId).apply()
            viewModelScope.launch {
                eventTrackingRepository.register(
                    parentEventName = EventNames.App.NAME,
                    eventName = EventNames.App.DEVICE_ID_REGISTERED
                )
            }
        } else {
            viewModelScope.launch {
                eventTrackingRepository.register(
                    parentEventName = EventNames.App.NAME,
                    eventName = EventNames.App.DEVICE_ID_LOADED
                )
            }
        }

        // enqueue runs the call off the main thread and passes the outcome to SplashCallback. The
        // call is not tied to viewModelScope, so clearing the ViewModel does not cancel it.
        val call = service.registerDevice(Build.MODEL, Build.VERSION.SDK_INT, Build.MANUFACTURER, "5.0.1-mk", "540", deviceId)
        call.enqueue(SplashCallback(this, splashState))
    }

}
