package com.zalvitro.places;

import android.app.Activity;

import com.zalvitro.AppTest;

import org.junit.Before;

/**
 * The places tests' common part: the mobile config read as the app reads it, and screens started as a device shows
 * them.
 */
abstract class PlacesTestBase extends AppTest {

    @Before
    public void readConfigs() {
        loadConfigs();
    }

    /**
     * Starts the activity while the server waits, so that the replies to what the screen asks on creation come once
     * it is on screen, as they do on a device (a screen drops replies that come before it is shown).
     */
    <T extends Activity> T start(Class<T> type) throws Exception {
        return held(server, () -> launch(type));
    }
}
