package com.zalvitro;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;

import com.zalvitro.activity.intro.IntroActivity;
import com.zalvitro.activity.splash.SplashActivity;
import com.zalvitro.model.Configs;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** The app's start: the manifest's launcher, run against the stub server, reaches its next screen. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private StubServer server;

    @Before
    public void startServer() {
        server = StubServer.start(0);
        System.setProperty("zalvitro.server", server.url());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void freshInstallGoesFromTheSplashToTheIntroWithTheServersConfig() throws Exception {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage("com.zalvitro");
        List<ResolveInfo> launchers = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0);
        assertEquals(SplashActivity.class.getName(), launchers.get(0).activityInfo.name);

        Activity splash = Robolectric.buildActivity(SplashActivity.class, main).setup().get();
        Intent next = null;
        for (long end = System.currentTimeMillis() + 15000; next == null && System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(splash).getNextStartedActivity();
        }
        assertNotNull("the splash started no screen", next);
        assertEquals(IntroActivity.class.getName(), next.getComponent().getClassName());
        assertNotNull(Configs.getConfigs());
        assertEquals(server.state().record("configs").get("mapType").getAsInt(), Configs.getConfigs().getMapType());
    }
}
