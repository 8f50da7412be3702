package com.zalvitro;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.ComponentName;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.service.notification.StatusBarNotification;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.snackbar.SnackbarContentLayout;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import server.StubServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The host's part of a start: runs the app as a device would, under Robolectric. It starts the stub shop
 * server, points the app at it (setting "zalvitro.server"), resolves the launcher through the manifest, runs
 * it, follows each activity it starts, lets the main looper run while network work finishes (its clock going on,
 * so delayed work runs), and prints each screen's class and visible texts, its shown dialogs, field errors, toasts
 * and new notifications, and saves a PNG of it (target/screens).
 * <p>
 * As a device, it keeps the app's screens in a task: the screen left is paused and stopped; when the top one
 * finishes, the one under it comes back with its result (onActivityResult); a screen already open gets the intent
 * through onNewIntent when its launch mode or the intent's flags say so. A screen is created, started and resumed
 * while the server holds its replies, as create to resume is one step on a device. Its microphone gives silence, as
 * fast as it is spoken.
 * <p>
 * Run: mvn -q test -Dtest=Launcher [-Dsteps="tap:text,click:id_name,text:id_name=value,back,wait"] [-Dtree=true].
 * Steps act in order on the screen on top, like a user's hand: on its topmost dialog first, then a drawer slid open,
 * then its topmost fragment, then the rest; a hidden or disabled view takes no tap, a view laid over the whole screen
 * takes them all, where they fall, and the back key first; a shown dialog or sheet takes every touch and key, so a
 * step naming a view under it does nothing.
 * <ul>
 * <li>click:id_name taps the view with the id; click:id_name@text the one in the list row that shows the text.
 * <li>tap:text taps the shown view that shows the text (or the button or list row holding it).
 * <li>text:id_name=value types into a field; text:a;b;c=value one character a box (a shorter value fills the first
 * boxes); a value {otp:MOBILE} is the code the server sent to that number.
 * <li>pick:list_id_name=text taps the row of a list (of the pager page shown) that shows the text.
 * <li>choose:spinner_id_name=text picks the spinner's entry that shows the text.
 * <li>page:pager_id_name=n shows a pager's page n, as its tab brings it.
 * <li>back presses the back key (a shown dialog takes it first); wait lets a second go by.
 * <li>allow allows what the system's permission dialog asks for (e.g. the microphone).
 * <li>location:lat;lng gives the device its position (with the location permissions granted).
 * <li>link:uri opens a link from outside the app.
 * <li>browser loads the web page the app opened (from the stub server) and follows its zalvitro:// link back.
 * <li>token:value gives the app a Firebase push token.
 * <li>firebase:key=value;key=value delivers a Firebase data message to the app's messaging service.
 * <li>push:key=value;key=value delivers a message of the push client (from=...;title=...;message=...) to its handler.
 * <li>notification taps the last notification posted.
 * </ul>
 * -Dserver.NAME.KEY=VALUE changes a field of the server's record NAME or of each row of its table NAME, e.g.
 * -Dserver.configs.isActiveOTPRegister=false (the mobile config) or -Dserver.versions.version=120
 * -Dserver.versions.requireUpdate=true (the app's current version).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@org.robolectric.annotation.Config(qualifiers = "w411dp-h820dp")
public class Launcher {

    private static final File SCREENS = new File("target/screens");
    private static final Pattern LINK = Pattern.compile("zalvitro://[^\"'\\s<>]+");
    private int shot;
    private StubServer server;
    /** The app's task, bottom first: the screen on top is resumed, the ones under it stopped. */
    private final List<Screen> task = new ArrayList<>();
    /** What the app opened outside itself (a web page, the dialer, ...) while it is in front, else null. */
    private Intent outside;
    /** The permissions the app asked for last, while the system's dialog asks the user, else null (it goes with the screen that asked). */
    private Screen asked;
    private static final String PERMISSIONS = "android.content.pm.extra.REQUEST_PERMISSIONS_NAMES";
    /** The web page the app opened last. */
    private Uri page;
    /** Some activity of the app, whose shadow reads the activities started. */
    private Activity any;
    private int toastsShown;
    /** The windows watched for Snackbars, the Snackbars seen, and the texts of those not printed yet. */
    private final Set<View> watched = Collections.newSetFromMap(new IdentityHashMap<>());
    private final Set<View> snackbarsSeen = Collections.newSetFromMap(new IdentityHashMap<>());
    private final List<String> snackbars = new ArrayList<>();
    private final Set<Notification> notificationsShown = Collections.newSetFromMap(new IdentityHashMap<>());

    /** A screen of the task: its activity, the intent and request code it was started with, and who started it. */
    private static final class Screen {
        ActivityController<? extends Activity> controller;
        final Intent intent;
        final int requestCode;
        final Screen caller;
        boolean resumed;
        boolean stopped = true;
        boolean focused;

        Screen(Intent intent, int requestCode, Screen caller) {
            this.intent = intent;
            this.requestCode = requestCode;
            this.caller = caller;
        }

        Activity get() {
            return controller.get();
        }
    }

    @Test
    public void start() throws Exception {
        // as on a device, a frame waits for the clock: an animation does not move it (unpaused, each frame posted
        // moves the clock one frame on)
        ShadowChoreographer.setPaused(true);
        server = StubServer.start(0);
        System.setProperty("zalvitro.server", server.url());
        // -Dserver.NAME.KEY=VALUE sets a field of the server's record NAME (configs: the mobile config it gives) or of
        // each row of its table NAME (versions: the app's current version of each device type)
        for (String key : System.getProperties().stringPropertyNames()) {
            String[] part = key.split("\\.", 3);
            if (part.length == 3 && part[0].equals("server")) {
                JsonElement value = JsonParser.parseString(System.getProperty(key));
                List<JsonObject> rows = server.state().table(part[1]);
                if (rows.isEmpty()) server.state().record(part[1]).add(part[2], value);
                for (JsonObject row : rows) row.add(part[2], value);
            }
        }
        // the device's microphone: silence, coming as fast as it is spoken (16 bits a sample)
        ShadowAudioRecord.setSourceProvider(record -> new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInByteArray(byte[] audioData, int offsetInBytes, int sizeInBytes, boolean isBlocking) {
                try {
                    Thread.sleep(sizeInBytes * 1000L / (2L * record.getSampleRate() * record.getChannelCount()));
                } catch (InterruptedException e) {
                    return 0;
                }
                return sizeInBytes;
            }
        });
        // a device has an id (the app sends it as a request header)
        android.provider.Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                android.provider.Settings.Secure.ANDROID_ID, "5a1e7c0d3b9f2e64");
        try {
            Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .setPackage(RuntimeEnvironment.getApplication().getPackageName());
            List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0);
            if (found.isEmpty()) throw new AssertionError("no launcher in the manifest");
            main.setComponent(new ComponentName(found.get(0).activityInfo.packageName, found.get(0).activityInfo.name));
            open(main.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK), -1);
            settle();
            String steps = System.getProperty("steps", "");
            for (String step : steps.isEmpty() ? new String[0] : steps.split(",")) {
                act(step.trim());
            }
        } finally {
            server.stop();
        }
    }

    private Screen top() {
        return task.isEmpty() ? null : task.get(task.size() - 1);
    }

    /**
     * Starts what the intent names as the system does: a screen of the app (a new one on top, or one already open
     * that takes the intent), or another app of the device (a browser for a web page), which comes in front.
     */
    private void open(Intent intent, int requestCode) throws Exception {
        PackageManager packages = RuntimeEnvironment.getApplication().getPackageManager();
        if (PackageManager.ACTION_REQUEST_PERMISSIONS.equals(intent.getAction())) {
            // the system's dialog asks the user; the screen waits for the answer (allow)
            asked = new Screen(intent, requestCode, top());
            return;
        }
        if (intent.getComponent() == null) {
            // the user picks an app of the chooser's
            Intent shown = Intent.ACTION_CHOOSER.equals(intent.getAction()) ? intent.getParcelableExtra(Intent.EXTRA_INTENT) : intent;
            ResolveInfo to = packages.resolveActivity(shown, PackageManager.MATCH_DEFAULT_ONLY);
            if (to == null || !to.activityInfo.packageName.equals(RuntimeEnvironment.getApplication().getPackageName())) {
                System.out.println("== outside the app: " + shown.getAction() + " " + shown.getData());
                if (shown.getData() != null && String.valueOf(shown.getData().getScheme()).startsWith("http")) page = shown.getData();
                outside = shown;
                leave(top());
                return;
            }
            intent = new Intent(shown).setComponent(new ComponentName(to.activityInfo.packageName, to.activityInfo.name));
        }
        ActivityInfo info = packages.getActivityInfo(intent.getComponent(), 0);
        // a screen of the app comes in front of what it opened outside
        outside = null;
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0 && (intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
            for (Screen screen : task) screen.get().finish();
        }
        Screen open = null;
        for (Screen screen : task) {
            if (!screen.get().isFinishing() && screen.get().getClass().getName().equals(info.name)) open = screen;
        }
        boolean singleTop = info.launchMode == ActivityInfo.LAUNCH_SINGLE_TOP || (intent.getFlags() & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0;
        boolean ownTask = info.launchMode == ActivityInfo.LAUNCH_SINGLE_TASK || info.launchMode == ActivityInfo.LAUNCH_SINGLE_INSTANCE;
        if (open != null && (ownTask || (intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0 || singleTop && open == top())) {
            // the screens above the open one go; it takes the intent, else it goes too and a new one comes
            for (Screen screen : task.subList(task.indexOf(open) + 1, task.size())) screen.get().finish();
            if (singleTop || ownTask) {
                if (top().resumed) pause(top());
                comeBack(open, null, intent);
                destroyFinished();
                return;
            }
            open.get().finish();
        }
        Screen left = top();
        if (left != null && left.resumed) pause(left);
        Screen screen = new Screen(intent, requestCode, left);
        Intent started = intent;
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(info.name);
        // on a device create to resume is one step: no reply comes between
        AppTest.held(server, () -> {
            screen.controller = Robolectric.buildActivity(type, started).create();
            // an activity that finishes in onCreate is neither started nor resumed
            if (!screen.get().isFinishing()) {
                screen.controller.start().postCreate(null).resume().visible();
                screen.resumed = true;
                screen.stopped = false;
            }
            return null;
        });
        any = screen.get();
        task.add(screen);
        if (screen.resumed) leave(left);
        destroyFinished();
    }

    private static void pause(Screen screen) {
        focus(screen, false);
        screen.controller.pause();
        screen.resumed = false;
    }

    /**
     * As a device gives it, the window in front has the focus: the screen's, when no dialog or other app is over it,
     * once its window is laid out (on its first frame).
     */
    private static void focus(Screen screen, boolean has) {
        if (screen.focused == has || !screen.get().getWindow().getDecorView().isAttachedToWindow()) return;
        screen.controller.windowFocusChanged(has);
        screen.focused = has;
    }

    /** The screen goes out of sight: paused, then stopped. */
    private static void leave(Screen screen) {
        if (screen == null) return;
        if (screen.resumed) pause(screen);
        if (!screen.stopped) screen.controller.stop();
        screen.stopped = true;
    }

    /**
     * The screen comes back on top: started again if it was stopped, given the result of the screen that went
     * (when it waited for it) or a new intent, and resumed unless it finished meanwhile.
     */
    private void comeBack(Screen screen, Screen gone, Intent intent) {
        if (screen.stopped) {
            screen.controller.restart();
            screen.stopped = false;
        }
        if (gone != null && gone.requestCode >= 0 && gone.caller == screen) {
            ShadowActivity result = shadowOf(gone.get());
            shadowOf(screen.get()).receiveResult(gone.intent, result.getResultCode(), result.getResultIntent());
        }
        if (intent != null) screen.controller.newIntent(intent);
        if (!screen.get().isFinishing() && !screen.resumed) {
            screen.controller.resume();
            screen.resumed = true;
        }
    }

    /** Screens that finished under the top one are destroyed. */
    private void destroyFinished() {
        for (Screen screen : new ArrayList<>(task)) {
            if (screen != top() && screen.get().isFinishing()) {
                destroy(screen);
                task.remove(screen);
            }
        }
    }

    /** The finished screen on top goes: the one under it comes back. */
    private void finishTop() {
        Screen gone = top();
        if (gone.resumed) pause(gone);
        task.remove(gone);
        if (top() != null) comeBack(top(), gone, null);
        destroy(gone);
        if (task.isEmpty()) System.out.println("== the app is closed");
    }

    /** The screen is destroyed; a permission request it made goes with it. */
    private void destroy(Screen screen) {
        leave(screen);
        screen.controller.destroy();
        if (asked != null && asked.caller == screen) asked = null;
    }

    /**
     * Lets the main looper run, its clock going on as the real one does, following the screens the app starts and
     * finishes, until the app is quiet for a while, by the real clock (replies come from other threads) and by the app's
     * (its delayed work runs in it; while frames are slow to draw it goes on slower); then shows the screen on top.
     */
    private void settle() throws Exception {
        long quietSince = System.currentTimeMillis();
        long quietSinceUptime = SystemClock.uptimeMillis();
        long end = System.currentTimeMillis() + Long.getLong("settle.max", 20000);
        while (System.currentTimeMillis() < end) {
            // a reply from another thread waits on the looper
            boolean busy = !shadowOf(Looper.getMainLooper()).isIdle();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            ShadowActivity.IntentForResult next = any == null ? null : shadowOf(any).getNextStartedActivityForResult();
            if (next != null) {
                if (top() != null && outside == null && !PackageManager.ACTION_REQUEST_PERMISSIONS.equals(next.intent.getAction())) show();
                open(next.intent, next.requestCode);
                busy = true;
            } else if (top() != null && top().get().isFinishing()) {
                finishTop();
                busy = true;
            }
            if (top() != null) focus(top(), top().resumed && outside == null && dialogs(top().get()).isEmpty());
            if (busy) {
                quietSince = System.currentTimeMillis();
                quietSinceUptime = SystemClock.uptimeMillis();
            }
            long quiet = Long.getLong("settle.quiet", 3000);
            if (System.currentTimeMillis() - quietSince > quiet && SystemClock.uptimeMillis() - quietSinceUptime > quiet) break;
            Thread.sleep(50);
        }
        if (outside == null) show();
    }

    private void act(String step) throws Exception {
        System.out.println("== step " + step);
        if (outside != null && !step.equals("browser")) {
            // the user comes back to the app
            outside = null;
            if (top() != null) comeBack(top(), null, null);
            if (step.equals("back")) {
                settle();
                return;
            }
        }
        Activity activity = top() == null ? null : top().get();
        if (activity == null && !step.matches("wait|browser|notification|(link|token|firebase|push):.*")) {
            throw new IllegalArgumentException("the app is closed: no screen for " + step);
        }
        if (step.equals("back")) {
            List<Dialog> dialogs = dialogs(activity);
            // a view laid over the window (a showcase) takes the key first; what it leaves goes to the screen
            View over = dialogs.isEmpty() ? over(activity.getWindow().getDecorView()) : null;
            boolean taken = over != null && over.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
                    & over.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
            if (taken) System.out.println("   (the " + over.getClass().getSimpleName() + " over the screen takes the key)");
            else if (dialogs.isEmpty()) activity.onBackPressed();
            else dialogs.get(dialogs.size() - 1).onBackPressed();
        } else if (step.equals("wait")) {
            for (int i = 0; i < 20; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                Thread.sleep(50);
            }
        } else if (step.startsWith("click:")) {
            String[] at = step.substring(6).split("@", 2);
            int id = activity.getResources().getIdentifier(at[0], "id", activity.getPackageName());
            View view = null;
            if (at.length == 2) {
                // the view with the id in the row, or the part of the screen, that shows the text
                for (View up = showing(activity, at[1]); up != null && view == null; up = up.getParent() instanceof View ? (View) up.getParent() : null) {
                    view = first(up, true, v -> v.getId() == id);
                }
            } else {
                view = find(activity, id);
            }
            if (view == null || id == 0) throw new IllegalArgumentException("no view " + step.substring(6) + " on " + activity.getClass().getName());
            tap(activity, view);
        } else if (step.startsWith("tap:")) {
            tap(activity, showing(activity, step.substring(4)));
        } else if (step.startsWith("text:")) {
            String[] kv = step.substring(5).split("=", 2);
            // {otp:MOBILE} is the code the server sent to that number, as the user reads it in the SMS
            String value = kv[1].startsWith("{otp:") ? server.state().otp(kv[1].substring(5, kv[1].length() - 1)) : kv[1];
            // boxes of one character each: text:first;second;...=value, a shorter value filling the first boxes
            String[] ids = kv[0].split(";");
            for (int i = 0; i < ids.length && (ids.length == 1 || i < value.length()); i++) {
                View box = find(activity, ids[i]);
                if (!reached(activity, box)) break;
                // a validating field holds its box as its first child
                while (!(box instanceof EditText)) box = ((ViewGroup) box).getChildAt(0);
                // as a keyboard's typing does, it hides the box's error unless the typing set it anew
                ((EditText) box).resetErrorChangedFlag();
                ((EditText) box).setText(ids.length == 1 ? value : value.substring(i, i + 1));
                ((EditText) box).hideErrorIfUnchanged();
            }
        } else if (step.startsWith("pick:")) {
            String[] kv = step.substring(5).split("=", 2);
            ViewGroup list = (ViewGroup) find(activity, kv[0]);
            View row = null;
            for (int i = 0; i < list.getChildCount() && row == null; i++) {
                if (shows(list.getChildAt(i), kv[1])) row = list.getChildAt(i);
            }
            if (row == null) throw new IllegalArgumentException("no row with " + kv[1] + " in " + kv[0]);
            tap(activity, row);
        } else if (step.startsWith("choose:")) {
            // the spinner's list opens and the user taps the entry
            String[] kv = step.substring(7).split("=", 2);
            Spinner spinner = (Spinner) find(activity, kv[0]);
            int entry = -1;
            for (int i = 0; i < spinner.getCount() && entry < 0; i++) {
                if (shows(spinner.getAdapter().getDropDownView(i, null, spinner), kv[1])) entry = i;
            }
            if (entry < 0) throw new IllegalArgumentException("no entry " + kv[1] + " in " + kv[0]);
            if (reached(activity, spinner)) spinner.setSelection(entry);
        } else if (step.equals("allow")) {
            // the user allows what the system's dialog asks, and the screen that asked gets the answer
            if (asked == null) throw new IllegalArgumentException("the app asked for no permission");
            String[] names = asked.intent.getStringArrayExtra(PERMISSIONS);
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(names);
            Screen by = asked.caller;
            if (by.resumed) pause(by);
            shadowOf(by.get()).receiveResult(asked.intent, Activity.RESULT_OK, new Intent().putExtra(PERMISSIONS, names)
                    .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[names.length]));
            asked = null;
            if (by == top()) comeBack(by, null, null);
        } else if (step.startsWith("location:")) {
            // the device's position: location permissions granted and a fix from its providers
            String[] latLng = step.substring(9).split(";");
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_NETWORK_STATE);
            for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
                Location fix = new Location(provider);
                fix.setLatitude(Double.parseDouble(latLng[0]));
                fix.setLongitude(Double.parseDouble(latLng[1]));
                shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
            }
        } else if (step.startsWith("page:")) {
            // a pager's page, as tapping its tab brings it
            String[] kv = step.substring(5).split("=", 2);
            View pager = find(activity, kv[0]);
            if (reached(activity, pager)) ((androidx.viewpager.widget.ViewPager) pager).setCurrentItem(Integer.parseInt(kv[1]));
        } else if (step.startsWith("link:")) {
            link(step.substring(5));
        } else if (step.equals("browser")) {
            // the browser loads the page (its host is this machine's stub server) and follows its link into the app
            if (page == null) throw new IllegalArgumentException("the app opened no web page");
            String html = AppTest.send(server, "GET", page.getEncodedPath().substring(1)
                    + (page.getEncodedQuery() == null ? "" : "?" + page.getEncodedQuery()), null, null, null);
            System.out.println("   [page] " + html.replaceAll("<[^>]*>", " ").replaceAll("\\s+", " ").trim());
            Matcher back = LINK.matcher(html.replace("&amp;", "&"));
            page = null;
            if (!back.find()) {
                System.out.println("   (the page leads back nowhere)");
                return;
            }
            outside = null;
            link(back.group());
        } else if (step.startsWith("token:")) {
            AppTest.firebase(new Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", step.substring(6)));
        } else if (step.startsWith("firebase:")) {
            AppTest.firebase(new Intent("com.google.android.c2dm.intent.RECEIVE").putExtra("from", "000000000000")
                    .putExtra("google.message_id", "0:" + System.currentTimeMillis()).putExtras(data(step.substring(9))));
        } else if (step.startsWith("push:")) {
            AppTest.pushClientMessage(data(step.substring(5)));
        } else if (step.equals("notification")) {
            // the user opens the notification shade and taps the notification posted last
            List<StatusBarNotification> posted = posted();
            if (posted.isEmpty()) throw new IllegalArgumentException("no notification");
            posted.get(posted.size() - 1).getNotification().contentIntent.send();
        } else {
            throw new IllegalArgumentException("unknown step " + step);
        }
        settle();
    }

    /** A message's data given as key=value;key=value. */
    private static Bundle data(String pairs) {
        Bundle data = new Bundle();
        for (String pair : pairs.split(";")) {
            String[] kv = pair.split("=", 2);
            data.putString(kv[0], kv[1]);
        }
        return data;
    }

    /** A link opened from outside the app, as the system opens it: resolved through the manifest. */
    private void link(String uri) throws Exception {
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(uri)).addCategory(Intent.CATEGORY_BROWSABLE);
        ResolveInfo to = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(view, PackageManager.MATCH_DEFAULT_ONLY);
        if (to == null) throw new IllegalArgumentException("no screen takes " + uri);
        open(view.setComponent(new ComponentName(to.activityInfo.packageName, to.activityInfo.name)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK), -1);
    }

    /**
     * A touch on a shown view: it goes to the view, or to the nearest one holding it that takes touches (a button, a
     * list's row); a disabled one takes it and does nothing; a view laid over the whole window takes every touch, at
     * the point of the view touched; a view under a shown dialog is not reached.
     */
    private static void tap(Activity activity, View view) {
        if (!reached(activity, view)) return;
        View over = over(view.getRootView());
        View target = view;
        while (!target.isClickable() && !(target.getParent() instanceof AdapterView) && target.getParent() instanceof View) {
            target = (View) target.getParent();
        }
        if (over != null && over != view) {
            System.out.println("   (the tap goes to the " + over.getClass().getSimpleName() + " over the screen)");
            touch(over, view);
        } else if (!view.isShown() || view.getWidth() == 0 || view.getHeight() == 0 || !target.isEnabled()) {
            System.out.println("   (" + name(target) + " is " + (target.isEnabled() ? "not shown" : "disabled") + ": the tap does nothing)");
        } else if (!target.isClickable() && target.getParent() instanceof AdapterView) {
            AdapterView<?> list = (AdapterView<?>) target.getParent();
            int at = list.getPositionForView(target);
            list.performItemClick(target, at, list.getItemIdAtPosition(at));
        } else {
            target.performClick();
        }
    }

    /** A finger's touch, down and up, on the middle of the view as the window places it, given to the view over it. */
    private static void touch(View over, View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        long now = SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent event = MotionEvent.obtain(now, now, action, at[0] + view.getWidth() / 2f, at[1] + view.getHeight() / 2f, 0);
            over.dispatchTouchEvent(event);
            event.recycle();
        }
    }

    /** A view that a library laid over the whole window (such as a showcase) and that takes every touch, or null. */
    private static View over(View window) {
        ViewGroup decor = (ViewGroup) window;
        for (int i = decor.getChildCount() - 1; i > 0; i--) {
            View child = decor.getChildAt(i);
            if (child.getVisibility() == View.VISIBLE && child.isClickable() && child.getWidth() == decor.getWidth()
                    && child.getHeight() == decor.getHeight()) return child;
        }
        return null;
    }

    /**
     * Whether a hand reaches the view: a shown dialog or sheet takes every touch and key, as its window does on a device
     * (a window that lets touches outside it through aside), so a view under it is not reached, and that is said.
     */
    private static boolean reached(Activity activity, View view) {
        List<Dialog> dialogs = dialogs(activity);
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            android.view.Window window = dialogs.get(i).getWindow();
            if (view.getRootView() == window.getDecorView()) return true;
            if ((window.getAttributes().flags & android.view.WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL) == 0) {
                System.out.println("   (" + name(view) + " is under a shown dialog: the step does nothing)");
                return false;
            }
        }
        return true;
    }

    /** The shown dialogs of the screen, bottom first. */
    private static List<Dialog> dialogs(Activity activity) {
        List<Dialog> shown = new ArrayList<>();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            Context owner = dialog.getContext();
            while (owner instanceof ContextWrapper && !(owner instanceof Activity)) owner = ((ContextWrapper) owner).getBaseContext();
            if (dialog.isShowing() && owner == activity) shown.add(dialog);
        }
        return shown;
    }

    /**
     * Where a hand looks, in turn: the screen's dialogs (topmost first), its drawers slid open, its fragments shown
     * (topmost first), all of it.
     */
    private static List<View> places(Activity activity) {
        List<View> places = new ArrayList<>();
        List<Dialog> dialogs = dialogs(activity);
        for (int i = dialogs.size() - 1; i >= 0; i--) places.add(dialogs.get(i).getWindow().getDecorView());
        drawers(activity.getWindow().getDecorView(), places);
        if (activity instanceof FragmentActivity) fragments(((FragmentActivity) activity).getSupportFragmentManager(), places);
        places.add(activity.getWindow().getDecorView());
        return places;
    }

    /** The drawers slid open under the view (a filter drawer over a list, ...): they lie over the screen beside them. */
    private static void drawers(View view, List<View> places) {
        if (!(view instanceof ViewGroup) || view.getVisibility() != View.VISIBLE) return;
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            View child = ((ViewGroup) view).getChildAt(i);
            if (view instanceof DrawerLayout && ((DrawerLayout.LayoutParams) child.getLayoutParams()).gravity != Gravity.NO_GRAVITY
                    && ((DrawerLayout) view).isDrawerOpen(child)) places.add(child);
            drawers(child, places);
        }
    }

    private static void fragments(FragmentManager manager, List<View> places) {
        List<Fragment> added = manager.getFragments();
        for (int i = added.size() - 1; i >= 0; i--) {
            Fragment fragment = added.get(i);
            if (fragment.isVisible() && fragment.getView().getGlobalVisibleRect(new Rect())) {
                fragments(fragment.getChildFragmentManager(), places);
                places.add(fragment.getView());
            }
        }
    }

    /**
     * The view with the id where a hand looks first: in each place, one on the screen (a pager's page shown), else one
     * shown further on; else a hidden one; null if none.
     */
    private static View find(Activity activity, int id) {
        for (View place : places(activity)) {
            View view = first(place, true, v -> v.getId() == id && v.getGlobalVisibleRect(new Rect()));
            if (view == null) view = first(place, true, v -> v.getId() == id);
            if (view != null) return view;
        }
        for (View place : places(activity)) {
            View view = first(place, false, v -> v.getId() == id);
            if (view != null) return view;
        }
        return null;
    }

    private static View find(Activity activity, String idName) {
        View view = find(activity, activity.getResources().getIdentifier(idName, "id", activity.getPackageName()));
        if (view == null) throw new IllegalArgumentException("no view " + idName + " on " + activity.getClass().getName());
        return view;
    }

    /**
     * The shown view that shows the text (the whole text first, else a part) where a hand looks first: in each place,
     * one on the screen (not a pager's page aside), else one shown further on.
     */
    private static View showing(Activity activity, String text) {
        for (View place : places(activity)) {
            for (boolean onScreen : new boolean[]{true, false}) {
                Predicate<View> shows = v -> v instanceof TextView && (!onScreen || v.getGlobalVisibleRect(new Rect()));
                View view = first(place, true, v -> shows.test(v) && ((TextView) v).getText().toString().trim().equals(text));
                if (view == null) view = first(place, true, v -> shows.test(v) && ((TextView) v).getText().toString().contains(text));
                if (view != null) return view;
            }
        }
        throw new IllegalArgumentException("nothing shows " + text + " on " + activity.getClass().getName());
    }

    /** The first view under the root (itself included) that matches, among the shown ones only if asked. */
    private static View first(View root, boolean shownOnly, Predicate<View> match) {
        if (shownOnly && root.getVisibility() != View.VISIBLE) return null;
        if (match.test(root)) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = first(((ViewGroup) root).getChildAt(i), shownOnly, match);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Prints the screen on top: its class and visible texts, its shown dialogs' texts, field errors, the toasts,
     * Snackbars and notifications shown since, and saves a PNG of it with its dialogs.
     */
    private void show() throws Exception {
        if (top() == null) return;
        Activity activity = top().get();
        View root = activity.getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        System.out.println("== screen " + activity.getClass().getName());
        for (String t : texts) System.out.println("   " + t);
        if (over(root) != null) System.out.println("   [over the screen] " + over(root).getClass().getSimpleName());
        List<View> windows = new ArrayList<>();
        windows.add(root);
        for (Dialog dialog : dialogs(activity)) {
            windows.add(dialog.getWindow().getDecorView());
            texts.clear();
            collect(dialog.getWindow().getDecorView(), texts);
            System.out.println("   [dialog] " + String.join(" | ", texts));
        }
        for (View window : windows) {
            first(window, true, v -> {
                if (v instanceof TextView && ((TextView) v).getError() != null) {
                    System.out.println("   [error] " + name(v) + ": " + ((TextView) v).getError());
                }
                return false;
            });
        }
        List<Toast> toasts = shadowOf(RuntimeEnvironment.getApplication()).getShownToasts();
        for (; toastsShown < toasts.size(); toastsShown++) {
            Toast toast = toasts.get(toastsShown);
            String text = ReflectionHelpers.getField(Shadow.extract(toast), "text");
            if (text == null && toast.getView() != null) {
                texts.clear();
                collect(toast.getView(), texts);
                text = String.join(" | ", texts);
            }
            System.out.println("   [toast] " + text);
        }
        // a Snackbar is read while it is shown: each window printed is looked at before each of its frames is drawn
        for (View window : windows) {
            if (watched.add(window)) window.getViewTreeObserver().addOnPreDrawListener(() -> snackbars(window));
            snackbars(window);
        }
        for (String text : snackbars) System.out.println("   [snackbar] " + text);
        snackbars.clear();
        for (StatusBarNotification notification : posted()) {
            if (!notificationsShown.add(notification.getNotification())) continue;
            Bundle extras = notification.getNotification().extras;
            System.out.println("   [notification] " + extras.get(Notification.EXTRA_TITLE) + ": " + extras.get(Notification.EXTRA_TEXT));
        }
        if (asked != null) System.out.println("   [the system asks for] " + String.join(", ", asked.intent.getStringArrayExtra(PERMISSIONS)));
        if (Boolean.getBoolean("tree")) {
            for (View window : windows) tree(window, "   ");
        }
        SCREENS.mkdirs();
        if (root.getWidth() > 0 && root.getHeight() > 0) {
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            root.draw(canvas);
            // each dialog over the dimmed screen, where its window stands
            for (View window : windows.subList(1, windows.size())) {
                canvas.drawColor(Color.argb(110, 0, 0, 0));
                Rect at = new Rect();
                android.view.WindowManager.LayoutParams place = (android.view.WindowManager.LayoutParams) window.getLayoutParams();
                Gravity.apply(place.gravity, window.getWidth(), window.getHeight(), new Rect(0, 0, root.getWidth(), root.getHeight()), place.x, place.y, at);
                canvas.save();
                canvas.translate(at.left, at.top);
                window.draw(canvas);
                canvas.restore();
            }
            File png = new File(SCREENS, String.format("%02d-%s.png", ++shot, activity.getClass().getSimpleName()));
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("   (" + png + ")");
        }
    }

    /** Keeps the text of each Snackbar shown in the window that was not seen before; the frame is drawn. */
    private boolean snackbars(View window) {
        first(window, true, v -> {
            if (v instanceof SnackbarContentLayout && snackbarsSeen.add(v)) {
                String text = ((SnackbarContentLayout) v).getMessageView().getText().toString().trim();
                if (!text.isEmpty()) snackbars.add(text);
            }
            return false;
        });
        return true;
    }

    /** The notifications in the shade, in the order they were posted (a notification posted again comes last). */
    private static List<StatusBarNotification> posted() {
        List<StatusBarNotification> posted = new ArrayList<>(Arrays.asList(shadowOf((NotificationManager) RuntimeEnvironment
                .getApplication().getSystemService(Context.NOTIFICATION_SERVICE)).getActiveNotifications()));
        posted.sort(Comparator.comparingLong(StatusBarNotification::getPostTime));
        return posted;
    }

    private static String name(View view) {
        return idName(view).isEmpty() ? view.getClass().getSimpleName() : idName(view);
    }

    /** The view's id as the app's resources name it, or "". */
    private static String idName(View view) {
        return view.getId() > 0 && view.getId() >>> 24 == 0x7f ? view.getResources().getResourceEntryName(view.getId()) : "";
    }

    /** With -Dtree=true: the view tree, one view a line (class, id, size, visibility). */
    private static void tree(View view, String indent) {
        System.out.println(indent + view.getClass().getSimpleName() + " " + idName(view) + " " + view.getWidth() + "x" + view.getHeight()
                + (view.getVisibility() == View.VISIBLE ? "" : view.getVisibility() == View.GONE ? " GONE" : " INVISIBLE"));
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) tree(((ViewGroup) view).getChildAt(i), indent + "  ");
        }
    }

    /** Whether a shown text under the view holds the text. */
    private static boolean shows(View view, String text) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts.stream().anyMatch(t -> t.contains(text));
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
