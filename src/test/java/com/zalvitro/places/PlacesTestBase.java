package com.zalvitro.places;

import android.app.Activity;

import com.zalvitro.AppTest;

import org.junit.Before;

import java.io.IOException;
import java.net.URL;
import java.util.concurrent.CountDownLatch;

import server.StubServer;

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
        CountDownLatch held = new CountDownLatch(1);
        CountDownLatch release = new CountDownLatch(1);
        server.route("GET", "/hold", request -> {
            held.countDown();
            release.await();
            return StubServer.ok(null);
        });
        new Thread(() -> {
            try {
                new URL(server.url() + "hold").openStream().close();
            } catch (IOException ignored) {
            }
        }).start();
        held.await();
        T activity = launch(type);
        release.countDown();
        return activity;
    }
}
