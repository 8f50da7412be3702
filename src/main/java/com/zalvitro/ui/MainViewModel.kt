/*
 * Holds an app-wide connection status for Compose to read. On creation it starts two connectivity
 * observers in the ViewModel's scope, so both run until the ViewModel is cleared.
 */
package com.zalvitro.ui

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalvitro.data.model.ConnectionStatus
import connectivity.ConnectivityObserver
import kotlinx.coroutines.launch
import settings.SettingsRepository
import tracking.EventTrackingRepository

class MainViewModel(
    private val settingsRepository: SettingsRepository,
    private val connectivityObserver: ConnectivityObserver,
    private val vpnConnectivityObserver: ConnectivityObserver,
    private val eventTrackingRepository: EventTrackingRepository
) : ViewModel() {

    private val defaultConnectionStatus = ConnectionStatus(true, null)

    val connectionStatus = mutableStateOf(defaultConnectionStatus)

    init {
        viewModelScope.launch {
            connectivityObserver.observeConnectivity()
        }

        // A separate coroutine for each observer lets them suspend independently. In a single
        // coroutine, the second observer would start only after the first call returned.
        viewModelScope.launch {
            vpnConnectivityObserver.observeConnectivity()
        }
    }

}
