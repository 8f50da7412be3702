package com.zalvitro.config;

import android.app.Application;

/**
 * The running Application, as SplashActivity hands it on at start.
 */
public class ApplicationProvider {

    public static Application application;
}
