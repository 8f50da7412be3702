/*
 * Defines three onboarding screens as singleton objects, each holding Android resource IDs for its
 * title text, image drawable and description text.
 */
package com.zalvitro.data.model

import com.zalvitro.R

/**
 * Sealed, so a when over pages can be exhaustive across First, Second and Third.
 */
sealed class OnBoardingPage(
    val title: Int,
    val image: Int,
    val description: Int
) {
    object First : OnBoardingPage(
        R.string.first_onboarding_title,
        R.drawable.onboarding_first,
        R.string.first_onboarding_description,
    )

    object Second : OnBoardingPage(
        R.string.second_onboarding_title,
        R.drawable.onboarding_second,
        R.string.second_onboarding_description,
    )

    object Third : OnBoardingPage(
        R.string.third_onboarding_title,
        R.drawable.onboarding_third,
        R.string.third_onboarding_description
    )
}
