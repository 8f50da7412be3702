package com.zalvitro;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import server.StubServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The host's part of a start: runs the app as a device would, under Robolectric. It starts the stub shop
 * server, points the app at it (setting "zalvitro.server"), resolves the launcher through the manifest, runs
 * it, follows each activity it starts, idles the main looper while network work finishes, and prints each
 * screen's class and visible texts and saves a PNG of it (target/screens).
 * Run: mvn -q test -Dtest=Launcher [-Dsteps="click:id_name,text:id_name=value,back,wait"]
 * text:a;b;c=value types one character a box; a value {otp:MOBILE} is the code the server sent to that number.
 * Steps act on the screen reached last (on its topmost dialog first), in order, like a user's taps; also
 * pick:list_id_name=text (tap the row of a list that shows the text), page:pager_id_name=n (a pager's page n, as
 * its tab brings it), location:lat;lng (the device's position, with the location permissions granted) and
 * link:uri (a link opened from outside the app).
 * -Dserver.configs.KEY=VALUE changes the server's mobile config (e.g. -Dserver.configs.isActiveOTPRegister=false).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@org.robolectric.annotation.Config(qualifiers = "w411dp-h820dp")
public class Launcher {

    private static final File SCREENS = new File("target/screens");
    private int shot;
    private ActivityController<? extends Activity> current;
    private StubServer server;

    @Test
    public void start() throws Exception {
        server = StubServer.start(0);
        System.setProperty("zalvitro.server", server.url());
        // -Dserver.configs.KEY=VALUE sets a field of the mobile config the server gives (e.g. isActiveOTPRegister)
        for (String key : System.getProperties().stringPropertyNames()) {
            if (key.startsWith("server.configs.")) {
                server.state().record("configs").add(key.substring(15), com.google.gson.JsonParser.parseString(System.getProperty(key)));
            }
        }
        // a device has an id (the app sends it as a request header)
        android.provider.Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                android.provider.Settings.Secure.ANDROID_ID, "5a1e7c0d3b9f2e64");
        try {
            Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .setPackage(RuntimeEnvironment.getApplication().getPackageName());
            List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0);
            if (found.isEmpty()) throw new AssertionError("no launcher in the manifest");
            main.setComponent(new ComponentName(found.get(0).activityInfo.packageName, found.get(0).activityInfo.name));
            open(main);
            String steps = System.getProperty("steps", "");
            for (String step : steps.isEmpty() ? new String[0] : steps.split(",")) {
                act(step.trim());
            }
        } finally {
            server.stop();
        }
    }

    /** Starts the activity an intent names, then follows whatever it starts in turn. */
    private void open(Intent intent) throws Exception {
        while (intent != null) {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            current = Robolectric.buildActivity(type, intent).create();
            // as a device does, an activity that finishes in onCreate is neither started nor resumed
            if (!current.get().isFinishing()) current.start().postCreate(null).resume().visible();
            intent = settle();
        }
    }

    /** Idles the main looper until the app is quiet for a while; returns the next activity it started, if any. */
    private Intent settle() throws Exception {
        long quietSince = System.currentTimeMillis();
        long end = System.currentTimeMillis() + Long.getLong("settle.max", 20000);
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(current.get()).getNextStartedActivity();
            if (next == null) next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                show();
                return next;
            }
            if (!shadowOf(Looper.getMainLooper()).isIdle()) quietSince = System.currentTimeMillis();
            if (System.currentTimeMillis() - quietSince > Long.getLong("settle.quiet", 3000)) break;
            Thread.sleep(50);
        }
        show();
        return null;
    }

    private void act(String step) throws Exception {
        Activity activity = current.get();
        if (step.equals("back")) {
            activity.onBackPressed();
        } else if (step.equals("wait")) {
            Thread.sleep(1000);
        } else if (step.startsWith("click:")) {
            find(activity, step.substring(6)).performClick();
        } else if (step.startsWith("text:")) {
            String[] kv = step.substring(5).split("=", 2);
            // {otp:MOBILE} is the code the server sent to that number, as the user reads it in the SMS
            String value = kv[1].startsWith("{otp:") ? server.state().otp(kv[1].substring(5, kv[1].length() - 1)) : kv[1];
            // boxes of one character each: text:first;second;...=value
            String[] ids = kv[0].split(";");
            for (int i = 0; i < ids.length; i++) {
                View box = find(activity, ids[i]);
                // a validating field holds its box as its first child
                while (!(box instanceof EditText)) box = ((ViewGroup) box).getChildAt(0);
                ((EditText) box).setText(ids.length == 1 ? value : value.substring(i, i + 1));
            }
        } else if (step.startsWith("pick:")) {
            String[] kv = step.substring(5).split("=", 2);
            ViewGroup list = (ViewGroup) find(activity, kv[0]);
            View row = null;
            for (int i = 0; i < list.getChildCount() && row == null; i++) {
                List<String> texts = new ArrayList<>();
                collect(list.getChildAt(i), texts);
                if (texts.stream().anyMatch(t -> t.contains(kv[1]))) row = list.getChildAt(i);
            }
            if (row == null) throw new IllegalArgumentException("no row with " + kv[1] + " in " + kv[0]);
            row.performClick();
        } else if (step.startsWith("location:")) {
            // the device's position: location permissions granted and a fix from its providers
            String[] latLng = step.substring(9).split(";");
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_NETWORK_STATE);
            for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
                Location fix = new Location(provider);
                fix.setLatitude(Double.parseDouble(latLng[0]));
                fix.setLongitude(Double.parseDouble(latLng[1]));
                shadowOf((LocationManager) activity.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
            }
        } else if (step.startsWith("page:")) {
            // a pager's page, as tapping its tab brings it
            String[] kv = step.substring(5).split("=", 2);
            ((androidx.viewpager.widget.ViewPager) find(activity, kv[0])).setCurrentItem(Integer.parseInt(kv[1]));
        } else if (step.startsWith("link:")) {
            // a link opened from outside the app, as the system opens it: resolved through the manifest
            Intent view = new Intent(Intent.ACTION_VIEW, android.net.Uri.parse(step.substring(5))).addCategory(Intent.CATEGORY_BROWSABLE);
            ResolveInfo to = activity.getPackageManager().resolveActivity(view, 0);
            System.out.println("== step " + step);
            open(view.setComponent(new ComponentName(to.activityInfo.packageName, to.activityInfo.name)));
            return;
        } else {
            throw new IllegalArgumentException("unknown step " + step);
        }
        System.out.println("== step " + step);
        Intent next = settle();
        if (next != null) open(next);
    }

    /** The view with the id on the topmost dialog that shows, else on the screen. */
    private static View find(Activity activity, String idName) {
        int id = activity.getResources().getIdentifier(idName, "id", activity.getPackageName());
        View v = null;
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0 && v == null && id != 0; i--) {
            if (dialogs.get(i).isShowing()) v = dialogs.get(i).findViewById(id);
        }
        if (v == null && id != 0) v = activity.getWindow().getDecorView().findViewById(id);
        if (v == null) throw new IllegalArgumentException("no view " + idName + " on " + activity.getClass().getName());
        return v;
    }

    /** Prints the screen's class and visible texts and saves a PNG of it. */
    private void show() throws Exception {
        Activity activity = current.get();
        View root = activity.getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        System.out.println("== screen " + activity.getClass().getName());
        for (String t : texts) System.out.println("   " + t);
        if (Boolean.getBoolean("tree")) tree(root, "   ");
        SCREENS.mkdirs();
        if (root.getWidth() > 0 && root.getHeight() > 0) {
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File png = new File(SCREENS, String.format("%02d-%s.png", ++shot, activity.getClass().getSimpleName()));
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("   (" + png + ")");
        }
    }

    /** With -Dtree=true: the view tree, one view a line (class, id, size, visibility). */
    private static void tree(View view, String indent) {
        String id = view.getId() > 0 && view.getId() >>> 24 == 0x7f ? view.getResources().getResourceEntryName(view.getId()) : "";
        System.out.println(indent + view.getClass().getSimpleName() + " " + id + " " + view.getWidth() + "x" + view.getHeight()
                + (view.getVisibility() == View.VISIBLE ? "" : view.getVisibility() == View.GONE ? " GONE" : " INVISIBLE"));
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) tree(((ViewGroup) view).getChildAt(i), indent + "  ");
        }
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            CharSequence t = ((TextView) view).getText();
            if (t != null && t.toString().trim().length() > 0) texts.add(t.toString().trim());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }
}
