/*
 * Backs the home screen. It encodes the base URL and exposes token, error and event flows. On
 * creation it launches long-running observers for the user session, base URL, tracked events, API
 * errors and session tokens, all in viewModelScope. A companion extension rebuilds the signed-in
 * user from WebView cookies for a URL, and updateUserAttributes sends attributes in the
 * background.
 */
package com.zalvitro.ui.screens.home

import android.webkit.CookieManager
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import attributes.UpdateUserAttributesRepository
import com.zalvitro.data.model.User
import com.zalvitro.data.model.toUser
import encoding.encodeBaseUrl
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import react.ReactApiRepository
import session.SessionStore
import settings.SettingsRepository
import tracking.EventTrackingRepository
import user.UserRepository

class HomeViewModel(
    private val baseUrl: String,
    private val settingsRepository: SettingsRepository,
    private val reactApiRepository: ReactApiRepository,
    private val sessionStore: SessionStore,
    private val updateUserAttributesRepository: UpdateUserAttributesRepository,
    private val eventTrackingRepository: EventTrackingRepository,
    private val userRepository: UserRepository,
) : ViewModel() {

    private var isFirstLaunch: Boolean = true
    private var isActive = true

    private val encodedBaseUrl = baseUrl.encodeBaseUrl()

    private val encodedBaseUrlState = mutableStateOf(encodedBaseUrl)

    private val tokenState = MutableStateFlow<String?>(null)
    val tokenStateFlow = tokenState.asStateFlow()
    private val errorState = MutableStateFlow<String?>(null)
    val errorStateFlow = errorState.asStateFlow()


    /**
     * Channel() is an unbuffered rendezvous channel, so a send suspends until a collector of
     * eventFlow takes the event. receiveAsFlow hands each event to only one collector.
     */
    private val eventChannel: Channel<Event> = Channel()
    val eventFlow = eventChannel.receiveAsFlow()

    private var lastToken = ""
    private var isUpdating = false
    private var isNavigating = false

    init {
        viewModelScope.launch {
            userRepository.observeUserSession()
        }
        settingsRepository.collectIn(viewModelScope)

        viewModelScope.launch {
            settingsRepository.observeBaseUrl()
        }
        viewModelScope.launch {
            eventTrackingRepository.observeEvents()
        }
        viewModelScope.launch {
            reactApiRepository.observeErrors()
        }
        viewModelScope.launch {
            sessionStore.observeTokens()
        }
    }

    companion object {
        // Reads the "token" and "user" cookies stored for this URL.
        fun String.getUserFromCookies(): User? {
            // getCookie returns null when no cookies are stored for the URL; the elvis then yields
            // an empty list for both lookups.
            val cookies = CookieManager.getInstance().getCookie(this)
            val cookieList = cookies?.split(";") ?: emptyList()

            val token = findCookieValue("token", cookieList)
            val userJson = findCookieValue("user", cookieList)

            // The result is null unless a user cookie is found and converts to a User. The token
            // cookie's value, which may be null, then replaces that user's token.
            return userJson?.toUser()?.copy(token = token)
        }
    }

    /**
     * The request runs in viewModelScope, so it is cancelled if the ViewModel is cleared first.
     * The URL comes from the caller, not from the encodedBaseUrl field.
     */
    fun updateUserAttributes(encodedBaseUrl: String) {
        viewModelScope.launch {
            updateUserAttributesRepository.sendUserAttributes(encodedBaseUrl)
        }
    }
}
