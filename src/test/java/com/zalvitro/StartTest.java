/*
 * Checks the app's start under Robolectric against the stub server. The manifest must resolve the
 * launcher intent to the splash screen. On a fresh install the splash moves on to the intro with
 * the server's config loaded. When the server's version rows demand a newer build, the splash
 * shows a dialog instead, and its update button opens the download page and finishes the splash.
 * The second test edits the server's rows before launching, so the splash sees them on its first
 * request.
 */
package com.zalvitro;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import com.google.gson.JsonObject;
import com.zalvitro.activity.intro.IntroActivity;
import com.zalvitro.activity.splash.SplashActivity;
import com.zalvitro.model.Configs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The app's start: the manifest's launcher, run against the stub server, reaches its next screen. */
@RunWith(RobolectricTestRunner.class)
public class StartTest extends AppTest {

    @Test
    public void freshInstallGoesFromTheSplashToTheIntroWithTheServersConfig() {
        // The launcher query is limited to the app's own package, so any other launchers the test
        // environment knows of cannot come first in the list.
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage("com.zalvitro");
        List<ResolveInfo> launchers = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0);
        // get(0) expects at least one match; an empty list throws here rather than failing the
        // assertion.
        assertEquals(SplashActivity.class.getName(), launchers.get(0).activityInfo.name);

        Activity splash = launch(SplashActivity.class, main);
        // The one-element array lets the lambda keep the intent it polled. getNextStartedActivity
        // removes the intent it returns, so the value seen inside the poll is the only copy.
        Intent[] next = new Intent[1];
        waitFor("the splash's next screen", () -> (next[0] = shadowOf(splash).getNextStartedActivity()) != null);
        assertNotNull("the splash started no screen", next[0]);
        assertEquals(IntroActivity.class.getName(), next[0].getComponent().getClassName());
        assertNotNull(Configs.getConfigs());
        // Comparing against the server's own mapType shows the config came from the stub server
        // and not from a local default.
        assertEquals(server.state().record("configs").get("mapType").getAsInt(), Configs.getConfigs().getMapType());
    }

    @Test
    public void aRequiredNewerVersionOnlyLetsTheUserUpdateOrLeave() {
        // Every version row is edited, so whichever row the splash reads names version 120 and
        // requires the update.
        for (JsonObject row : server.state().table("versions")) {
            row.addProperty("version", "120");
            row.addProperty("requireUpdate", true);
        }
        Activity splash = launch(SplashActivity.class);
        waitFor("the update dialog", () -> dialogShows("نسخه 120"));
        // The dialog offers only the update button and an exit button.
        assertTrue(dialogShows("خروج"));
        click(view(dialog().getWindow().getDecorView(), "button_updateDialog_updateButton"));
        Intent web = shadowOf(splash).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        // The download address is built from the stub server's URL, so the test holds whatever
        // port the server runs on.
        assertEquals(server.url() + "download/android", web.getDataString());
        assertTrue(splash.isFinishing());
    }
}
