/*
 * Declares the welcome screen's ViewModel, which only holds a settings repository.
 */
package com.zalvitro.ui.screens.onboarding

import androidx.lifecycle.ViewModel
import settings.SettingsRepository

class WelcomeViewModel(
    private val settingsRepository: SettingsRepository
) : ViewModel()
